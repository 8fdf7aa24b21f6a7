package com.wd.kuibuapp.view.customview;

import app.ui.util.BankCardFormatter;

/**
 * 就是 BankCardFormatter（hideCardNo 在那里）。
 */
public class HideDataUtil extends BankCardFormatter {
}
