package com.wd.kuibuapp.view.customview;

import app.ui.util.ViewUtils;

/**
 * 就是 ViewUtils（setTouchDelegate 在那里）。
 */
public class SetTouchDelegate extends ViewUtils {
}
