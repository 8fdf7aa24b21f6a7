package app.ui.util;

/**
 * 防止重复点击：距上一次被放行的点击不到 1000 毫秒的点击算作快速点击。
 * isFastClick / isFastDoubleClick / a 是同一个方法的不同写法。
 */
public class ClickUtils {

    private static final int MIN_DELAY_TIME = 1000;
    private static long lastClickTime;

    public static boolean isFastClick() {
        long currentClickTime = System.currentTimeMillis();
        if (currentClickTime - lastClickTime < MIN_DELAY_TIME) {
            return true;
        }
        lastClickTime = currentClickTime;
        return false;
    }

    public static boolean isFastDoubleClick() {
        return isFastClick();
    }

    public static boolean a() {
        return isFastClick();
    }
}
