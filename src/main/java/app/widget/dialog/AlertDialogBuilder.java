/*
 * Adds two forwarding methods to IOSDialog; both return the parent's IOSDialog result, so chained
 * calls continue on that type.
 */
package app.widget.dialog;

import android.content.Context;

import com.zalnozo.iosdialog.IOSDialog;

/**
 * 提示对话框，就是 IOSDialog；init 是 builder() 的另一种写法，
 * setMessage 是 setMsg 的另一种写法；这两个只有 WelcomeActivity 的应用检查提示框还在用。
 */
public class AlertDialogBuilder extends IOSDialog {

    public AlertDialogBuilder(Context context) {
        super(context);
    }

    public IOSDialog init() {
        return builder();
    }

    public IOSDialog setMessage(String msg) {
        return setMsg(msg);
    }
}
