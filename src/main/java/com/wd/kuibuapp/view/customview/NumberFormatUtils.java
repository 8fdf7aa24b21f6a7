package com.wd.kuibuapp.view.customview;

import app.ui.util.PriceFormatter;

/**
 * 就是 PriceFormatter（formatNum 在那里）。
 */
public class NumberFormatUtils extends PriceFormatter {
}
