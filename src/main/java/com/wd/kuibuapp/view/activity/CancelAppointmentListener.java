/*
 * Handles the main action button on an appointment row by opening a non-cancelable dialog that
 * asks whether to cancel the appointment. The cancel button's handler is empty, and only the
 * confirm button acts: CancelConfirmListener gets the row position and reads the activity, token
 * and user id held here.
 */
package com.wd.kuibuapp.view.activity;

import app.ui.adapter.AppointmentAdapter;
import app.ui.util.ClickUtils;
import app.widget.dialog.AlertDialogBuilder;

public class CancelAppointmentListener implements AppointmentAdapter.PrimaryActionListener {
    public  final ServiceRecordActivity activity;
    public  final String accountToken;
    public  final String userId;
    public CancelAppointmentListener(ServiceRecordActivity activity,String accountToken,String userId) {
        this.activity=activity;this.accountToken=accountToken;this.userId=userId;
    }
    @Override
    public void onItemClick(int position) {
        //防多次点击
        if (ClickUtils.isFastClick()) {
            return;
        }

        //取消订单点击事件
        AlertDialogBuilder alert = new AlertDialogBuilder(activity);
        alert.builder();
        alert.setCancelable(false);
        //设置标题
        alert.setTitle("温馨提示");
        //设置提示内容
        alert.setMsg("是否确定取消预约");
        //取消
        alert.setNegativeButton("取消", v -> {

        });
        //确认
        alert.setPositiveButton("确认", new CancelConfirmListener(this,position));
        //显示
        alert.show();
    }
}
