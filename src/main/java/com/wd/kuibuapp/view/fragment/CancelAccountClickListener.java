/*
 * Handles a tap on the cancel-account entry. After the ClickUtils fast-click check, it builds an
 * AlertDialog on the fragment's activity that asks the user to confirm. The negative button has an
 * empty handler. The positive button gets a ConfirmCancelListener that holds this object and later
 * reads the fragment, token and userId from these public final fields.
 */
package com.wd.kuibuapp.view.fragment;

import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import app.ui.util.ClickUtils;

public class CancelAccountClickListener implements View.OnClickListener {
    public final MineFragment fragment;
    public final String accountToken;
    public final String userId;

    public CancelAccountClickListener(MineFragment fragment, String accountToken, String userId) {
        this.fragment = fragment;
        this.accountToken = accountToken;
        this.userId = userId;
    }

    @Override
    public void onClick(View view) {
        if (ClickUtils.isFastClick()) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(fragment.getActivity());
        builder.setMessage("账号一旦注销，将无法恢复是否注销账号");
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
            }
        });
        builder.setPositiveButton("确认", new ConfirmCancelListener(CancelAccountClickListener.this));
        builder.show();
    }
}
