/*
 * Keeps the latest toast in a static field so that cancel can reach it.
 */
package app.ui.util;

import android.widget.Toast;

import com.wd.kuibuapp.app.MyApplication;

/**
 * 吐司工具：在应用的 Context 上显示一条短吐司。
 * showToast 只转给 show，留给 WelcomeActivity 用；
 * cancel 取消当前吐司。
 */
public class ToastUtils {

    private static Toast toast;

    public static void show(String msg) {
        // The previous toast is not cancelled here, so after two quick calls cancel only reaches
        // the second.
        toast = Toast.makeText(MyApplication.getContext(), msg, Toast.LENGTH_SHORT);
        toast.show();
    }

    public static void showToast(String msg) {
        show(msg);
    }

    public static void cancel() {
        if (toast != null) {
            toast.cancel();
            toast = null;
        }
    }
}
