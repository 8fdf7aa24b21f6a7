package com.wd.kuibuapp.view.customview;

import app.ui.util.FileUtils;

/**
 * 就是 FileUtils（compressImage 在那里）。
 */
public class BitmapUtil extends FileUtils {
}
