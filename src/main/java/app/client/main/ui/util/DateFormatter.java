/*
 * Subtracts the date from the current clock and tests the largest unit first, so the label uses a
 * single unit whose count is floored by integer division.
 */
package app.client.main.ui.util;

import java.util.Date;

/**
 * 把时间显示成距现在多久：不到 1 分钟为“刚刚”，然后依次为“x分钟前”“x小时前”“x天前”“x个月前”“x年前”
 * （一个月按 30 天、一年按 365 天算）。
 */
public class DateFormatter {

    private static final long MINUTE = 60 * 1000L;
    private static final long HOUR = 60 * MINUTE;
    private static final long DAY = 24 * HOUR;
    private static final long MONTH = 30 * DAY;
    private static final long YEAR = 365 * DAY;

    public String getTimeFormatText(Date date) {
        // A future date gives a negative diff that fails every test and yields 刚刚; date must not
        // be null.
        long diff = System.currentTimeMillis() - date.getTime();
        // For example, 90 minutes is 5,400,000 ms, below DAY but at least HOUR, so the result is
        // 1小时前.
        if (diff >= YEAR) {
            return diff / YEAR + "年前";
        }
        if (diff >= MONTH) {
            return diff / MONTH + "个月前";
        }
        if (diff >= DAY) {
            return diff / DAY + "天前";
        }
        if (diff >= HOUR) {
            return diff / HOUR + "小时前";
        }
        if (diff >= MINUTE) {
            return diff / MINUTE + "分钟前";
        }
        return "刚刚";
    }
}
