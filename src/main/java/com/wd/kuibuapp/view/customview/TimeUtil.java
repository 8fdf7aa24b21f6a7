package com.wd.kuibuapp.view.customview;

import app.client.main.ui.util.DateFormatter;

/**
 * 就是 DateFormatter（getTimeFormatText 在那里）。
 */
public class TimeUtil extends DateFormatter {
}
