/*
 * Runs the account cancellation from the dialog's positive button by calling the fragment
 * presenter's logout with the listener's token, its userId parsed as an int, the fragment's app
 * versionName and "android".
 */
package com.wd.kuibuapp.view.fragment;

import android.content.DialogInterface;

public class ConfirmCancelListener implements DialogInterface.OnClickListener {
    public final CancelAccountClickListener listener;

    public ConfirmCancelListener(CancelAccountClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        listener.fragment.getPresenter().logout(listener.fragment.getContext(),
                listener.accountToken, Integer.parseInt(listener.userId),
                listener.fragment.packinfo.versionName, "android");
    }
}
