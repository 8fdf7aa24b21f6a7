/*
 * Handles the card-action callback from NotActivatedGiftCardAdapter by showing a confirmation
 * dialog. Only the confirm button goes on, handing the row position to ActivateConfirmListener
 * along with the token and user id held here.
 */
package com.wd.kuibuapp.view.fragment;

import android.view.View;

import app.widget.dialog.AlertDialogBuilder;
import app.ui.adapter.NotActivatedGiftCardAdapter;
import app.ui.util.ClickUtils;

public class ActivateListener implements NotActivatedGiftCardAdapter.OnCardActionListener {
    public final MygiftcardisnitactivatingFragment fragment;
    public final String accountToken;
    public final String userId;

    public ActivateListener(MygiftcardisnitactivatingFragment fragment, String accountToken, String userId) {
        this.fragment = fragment;
        this.accountToken = accountToken;
        this.userId = userId;
    }

    @Override
    public void onCardAction(int position) {
        // Taps inside ClickUtils' fast-click window are ignored, so rapid taps open only one
        // dialog.
        if (ClickUtils.isFastClick()) return;
        AlertDialogBuilder dialog = new AlertDialogBuilder(fragment.getContext());
        dialog.builder();
        dialog.setCancelable(false);
        dialog.setTitle("提交");
        dialog.setMsg("激活后，该卡将自己使用，无法转赠和退款，是否继续进行操作？");
        // Only the position is passed on, so the card is resolved against the list as it stands at
        // confirm time.
        dialog.setPositiveButton("确认", new ActivateConfirmListener(this, position));
        dialog.setNegativeButton("取消", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        dialog.show();
    }
}
