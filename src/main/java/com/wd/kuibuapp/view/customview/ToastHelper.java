package com.wd.kuibuapp.view.customview;

import app.ui.util.ToastUtils;

/**
 * 就是 ToastUtils（showShort、cancelToast 都在那里）。
 */
public class ToastHelper extends ToastUtils {
}
