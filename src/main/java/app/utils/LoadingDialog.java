/*
 * Shares one static dialog across callers and replaces it whenever a different Activity asks for
 * one.
 */
package app.utils;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;

/**
 * 加载提示框：一个显示调用方文字的进度对话框，dismiss() 关闭它。
 * create(Context) 返回当前页面正在用的那个对话框（没有时新建一个并记为当前），setCurrent(null) 清掉它。
 */
public class LoadingDialog extends ProgressDialog {

    private static LoadingDialog current;

    public LoadingDialog(Context context) {
        super(context);
    }

    public static LoadingDialog create(Context context) {
        // Reuse happens when the context is the same owner Activity or is not an Activity at all;
        // after Activity A then B, B gets a new dialog and A's is dropped.
        if (current == null || (context instanceof Activity && current.getOwnerActivity() != context)) {
            current = new LoadingDialog(context);
            if (context instanceof Activity) {
                current.setOwnerActivity((Activity) context);
            }
        }
        return current;
    }

    public static void setCurrent(LoadingDialog dialog) {
        current = dialog;
    }
}
