/*
 * Reacts to a card tap in the give list by asking the user, in a modal dialog, to confirm giving
 * that card to the named client. Only the confirm button goes on to send the request, through a
 * GiftConfirmClickListener bound to the tapped position.
 */
package com.wd.kuibuapp.view.activity;

import android.view.View;

import app.ui.adapter.GiftCardGivingAdapter;
import app.ui.util.ClickUtils;
import app.widget.dialog.AlertDialogBuilder;

class GiftConfirmListener implements GiftCardGivingAdapter.OnCardClickListener {
    final MainGiftCardActivity activity;

    final String clientName;
    final String accountToken;
    final String userId;
    final String clientId;

    GiftConfirmListener(MainGiftCardActivity activity, String clientName, String accountToken, String userId, String clientId) {
        this.activity = activity;
        this.clientName = clientName;
        this.accountToken = accountToken;
        this.userId = userId;
        this.clientId = clientId;
    }

    @Override
    public void onCardClick(final int position) {
        // Repeated fast taps are dropped so only one dialog opens.
        if (ClickUtils.isFastClick())
            return;

        final AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(activity);
        alertDialogBuilder.builder();
        // Not cancelable, so the user must pick one of the two buttons.
        alertDialogBuilder.setCancelable(false);
        alertDialogBuilder.setTitle("提交");
        alertDialogBuilder.setMsg("是否将“" + MainGiftCardActivity.getCardList(activity).get(position).getCardName() + "”赠予" + clientName + "客户，赠送后您将无法查看或使用这张商城卡！");
        alertDialogBuilder.setPositiveButton("确认", new GiftConfirmClickListener(this, position));
        // Cancel does nothing of its own.
        alertDialogBuilder.setNegativeButton("取消", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        alertDialogBuilder.show();

    }
}
