package com.wd.kuibuapp.view.customview;

import app.ui.util.ClickUtils;

/**
 * 就是 ClickUtils（isFastDoubleClick 在那里）。
 */
public class CommonUtils extends ClickUtils {
}
