/*
 * Opens the activity's shared two-row filter popup, right-aligned under the amount label, and dims
 * the window to 0.7 alpha. It then binds the popup's dismiss handler and both rows to amount
 * handlers that read this listener's activity, token and user id: row A loads 7 days and row B
 * loads 30 days. The popup is shared, so whichever filter opened it last decides what its rows do.
 */
package com.wd.kuibuapp.view.activity;

import android.view.Gravity;
import android.view.View;

public class AmountPeriodFilterListener implements View.OnClickListener {
    public final DataAnalysisActivity activity;
    public final String token;
    public final String userId;

    public AmountPeriodFilterListener(DataAnalysisActivity activity, String token, String userId) {
        this.activity = activity;
        this.token = token;
        this.userId = userId;
    }


    @Override
    public void onClick(View v) {
        activity.getFilterPopup().setFocusable(true);
        //参数1：参考的view
        //参数2：偏移量x（正负和方向有关）
        //参数3：偏移量y
        //参数4：控制显示位置   int gravity  CENTER BOTTOM CENTER_VERTICAL CENTER_HORIZONTAL
        activity.getFilterPopup().showAsDropDown(activity.getAmountLabel(), 0, 0, Gravity.RIGHT);
        activity.setWindowAlpha(0.7f);
        //添加pop窗口关闭事件
        activity.getFilterPopup().setOnDismissListener(new AmountPeriodDismissListener(this));

        activity.getFilterOptionA().setOnClickListener(new AmountLast7DaysListener(this));

        activity.getFilterOptionB().setOnClickListener(new AmountLast30DaysListener(this));

    }
}
