/*
 * Opens the shared two-row filter popup, right-aligned under the amount label, and dims the window
 * to 0.7 alpha; the activity attaches this listener to the score range button. It binds the
 * popup's dismiss handler and both rows to score handlers carrying this listener's token and user
 * id: row A reloads trade info for 7 days and row B for 30 days. The last filter to open the popup
 * owns its rows.
 */
package com.wd.kuibuapp.view.activity;

import android.view.Gravity;
import android.view.View;

public class ScorePeriodFilterListener implements View.OnClickListener {
    public final DataAnalysisActivity activity;
    public final String token;
    public final String userId;

    public ScorePeriodFilterListener(DataAnalysisActivity activity, String token, String userId) {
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
        activity.getFilterPopup().setOnDismissListener(new ScorePeriodDismissListener(this));

        activity.getFilterOptionA().setOnClickListener(new ScoreLast7DaysListener(this));

        activity.getFilterOptionB().setOnClickListener(new ScoreLast30DaysListener(this));

    }
}
