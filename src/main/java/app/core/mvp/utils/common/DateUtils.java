/*
 * Creates a new SimpleDateFormat on every call, so the instant depends on the device's default
 * time zone, and lenient parsing rolls out-of-range fields over.
 */
package app.core.mvp.utils.common;

import java.text.ParseException;
import java.text.SimpleDateFormat;

/**
 * 把选择器写出的 "yyyy-MM-dd HH:mm" 时间转成毫秒时间戳，解析失败返回 0。
 */
public class DateUtils {

    public static long toTimestamp(String time) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(time).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            return 0;
        }
    }
}
