/*
 * Wraps a bottom sheet holding one text input and a send button, and reports through a
 * CommentDialogListener that the caller installs with setListener. Sending hands the text to
 * onSend and closes the sheet, which in turn fires the dismiss listener. A send therefore always
 * produces onSend followed by dismiss().
 */
package lib.app.core.ui.util;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.wd.kuibuapp.R;

/**
 * 底部弹出的评论输入框：点“发送”把输入的文字交给监听器的 onSend 并关闭；
 * 对话框关闭时回调监听器的 dismiss()。
 */
public class CommentDialog extends BottomSheetDialog {

    private final EditText input;
    private CommentDialogListener listener;

    public CommentDialog(Context context, int theme) {
        super(context, theme);
        setContentView(R.layout.dialog_comment);
        input = findViewById(R.id.comment_dialog_input);
        findViewById(R.id.comment_dialog_send).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener has to be set before the user can send or close the sheet, because
                // both handlers call it without a null check.
                listener.onSend(input.getText().toString());
                dismiss();
            }
        });
        // Runs for every way the sheet closes, including the back key or swiping it away, not only
        // after a send.
        setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                listener.dismiss();
            }
        });
    }

    public void setListener(CommentDialogListener listener) {
        this.listener = listener;
    }

    public void setHint(String hint) {
        input.setHint(hint);
    }

    public interface CommentDialogListener {
        void onSend(String content);

        void dismiss();
    }
}
