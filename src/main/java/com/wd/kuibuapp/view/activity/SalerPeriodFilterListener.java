/*
 * Opens the three-row period popup, right-aligned under the date range label, and dims the window
 * to 0.7 alpha; the activity attaches this listener to that label. It binds the popup's dismiss
 * handler and its rows to saler handlers carrying this listener's token and user id. Row A reloads
 * saler data for all time with code 1, row B for 7 days with code 2, and row C for 30 days with
 * code 3. The period popup is shared with the trade filter, so the last opener owns its rows.
 */
package com.wd.kuibuapp.view.activity;

import android.view.Gravity;
import android.view.View;

public class SalerPeriodFilterListener implements View.OnClickListener {
    public final DataAnalysisActivity activity;

    public final String token;
    public final String userId;

    public SalerPeriodFilterListener(DataAnalysisActivity activity, String token, String userId) {
        this.activity = activity;

        this.token = token;
        this.userId = userId;
    }


    @Override
    public void onClick(View v) {
        activity.getPeriodPopup().setFocusable(true);
        //参数1：参考的view
        //参数2：偏移量x（正负和方向有关）
        //参数3：偏移量y
        //参数4：控制显示位置   int gravity  CENTER BOTTOM CENTER_VERTICAL CENTER_HORIZONTAL
        activity.getPeriodPopup().showAsDropDown(activity.getDateRangeLabel(), 0, 0, Gravity.RIGHT);
        activity.setWindowAlpha(0.7f);
        //添加pop窗口关闭事件
        activity.getPeriodPopup().setOnDismissListener(new SalerPeriodDismissListener(this));

        // 设置所有数据的选项框的点击事件
        activity.getPeriodOptionA().setOnClickListener(new SalerTotalPeriodListener(this));

        activity.getPeriodOptionB().setOnClickListener(new SalerLast7DaysListener(this));

        activity.getPeriodOptionC().setOnClickListener(new SalerLast30DaysListener( this));

    }
}
