/*
 * Handles the meal submit button by showing a non-cancelable warning that chosen meals can't be
 * changed after confirmation. Confirming hands off to ConfirmMealListener, which reads the
 * activity, id card, name, token and user id stored here; the "我再看看" button's handler is empty.
 */
package com.wd.kuibuapp.view.activity;

import android.view.View;

import app.ui.util.ClickUtils;
import app.widget.dialog.AlertDialogBuilder;

public class SubmitClickListener  implements View.OnClickListener{

    public final ServiceSelectionActivity activity;
    public final String idCard;
    public  final String name;
    public final String accountToken;
    public  final String userId;


    public SubmitClickListener(ServiceSelectionActivity activity, String idCard, String name, String accountToken, String userId) {
        this.activity=activity;
        this.idCard=idCard;
        this.name=name;
        this.accountToken=accountToken;
        this.userId=userId;

    }

    @Override
    public void onClick(View v) {
        // Quick repeat taps return early, so a burst of taps opens one confirmation dialog.
        if (ClickUtils.isFastClick()) {
            return;
        }

        AlertDialogBuilder alert = new AlertDialogBuilder(activity);
        alert.builder();
        alert.setCancelable(false);
        //设置标题
        alert.setTitle("提示");
        //设置提示内容
        alert.setMsg("确认套餐后，信息将同步至客户，且无法修改已选择套餐内容，请核查无误后点击确认按钮。");
        //确认
        alert.setPositiveButton("确认", new ConfirmMealListener(this));
        //取消
        alert.setNegativeButton("我再看看", view -> {

        });
        //显示
        alert.show();
    }
}
