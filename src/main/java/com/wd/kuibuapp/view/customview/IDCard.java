package com.wd.kuibuapp.view.customview;

import app.core.mvp.utils.common.IdCardUtils;

/**
 * 就是 IdCardUtils（isIdNum 在那里）。
 */
public class IDCard extends IdCardUtils {
}
