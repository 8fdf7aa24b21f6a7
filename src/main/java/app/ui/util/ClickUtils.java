/*
 * Throttles clicks per calling class through one shared map of last allowed click times.
 */
package app.ui.util;

import java.util.HashMap;
import java.util.Map;

/**
 * 防止重复点击：同一个类里，距上一次被放行的点击不到 1000 毫秒的点击算作快速点击。
 * 时间按调用的类分开记（适配器放行的一次点击，交给页面的监听再查一次时仍放行）。
 */
public class ClickUtils {

    private static final int MIN_DELAY_TIME = 1000;
    private static final Map<String, Long> lastClickTimes = new HashMap<>();

    public static boolean isFastClick() {
        // Element 1 of the stack trace is the method that called isFastClick().
        return isFastClick(new Throwable().getStackTrace()[1].getClassName());
    }

    private static boolean isFastClick(String caller) {
        String outer = caller.split("\\$")[0];
        long currentClickTime = System.currentTimeMillis();
        Long lastClickTime = lastClickTimes.get(outer);
        // Only allowed clicks update the map, so clicks at 0, 600 and 1100 ms come out as passed,
        // fast, passed.
        if (lastClickTime != null && currentClickTime - lastClickTime < MIN_DELAY_TIME) {
            return true;
        }
        lastClickTimes.put(outer, currentClickTime);
        return false;
    }
}
