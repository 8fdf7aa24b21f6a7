package app.ui.util;

/**
 * 就是 ToastUtils。
 */
public class ToastUtil extends ToastUtils {
}
