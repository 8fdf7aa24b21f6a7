/*
 * Opens the activity's shared date-options popup under the income-list date text and dims the
 * window while it is open. Each click re-binds the popup's dismiss listener and all three option
 * views to fresh nested listeners. The view from getWeekOptionView seeds the activity's picker
 * dates and opens the income-list range picker. The month and custom option views send preset
 * queries (day 1 or 2, with no start or end time) through the activity's presenter. The activity
 * binds this listener to shourifanwelinear.
 */
package com.wd.kuibuapp.view.activity;

import static com.wd.kuibuapp.view.activity.RevenueAnalysisActivity.getCustomOptionView;
import static com.wd.kuibuapp.view.activity.RevenueAnalysisActivity.getDateOptionsPopup;
import static com.wd.kuibuapp.view.activity.RevenueAnalysisActivity.getIncomeDateText;
import static com.wd.kuibuapp.view.activity.RevenueAnalysisActivity.getMonthOptionView;
import static com.wd.kuibuapp.view.activity.RevenueAnalysisActivity.getWeekOptionView;

import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;

import com.wd.kuibuapp.modle.bean.IntegralIncomeList;

import java.text.SimpleDateFormat;
import java.util.Date;

public class IncomeDateAltListener implements View.OnClickListener {

    private final RevenueAnalysisActivity activity;
    /**
     * Captured once, when the activity wires its listeners, and never re-read; userId is parsed to
     * an int on every preset request.
     */
    private final String token;
    private final String userId;

    public IncomeDateAltListener(RevenueAnalysisActivity activity, String token, String userId) {
        this.activity = activity;
        this.token = token;
        this.userId = userId;
    }

    @Override
    public void onClick(View v) {
        // Set before showing because PopupWindow applies focusability on its next show.
        getDateOptionsPopup(activity).setFocusable(true);
        getDateOptionsPopup(activity).showAsDropDown(getIncomeDateText(activity), 0, 0, Gravity.RIGHT);

        // Dimmed to 0.7 here and restored to 1.0 only by PopupDismissListener, so the popup must
        // be closed through dismiss().
        activity.setWindowAlpha(0.7f);

        getDateOptionsPopup(activity).setOnDismissListener(new PopupDismissListener(this));

        // The popup and option views belong to the activity and are shared with the trend
        // listeners, so they are re-bound on every show; an option click acts for whichever
        // listener opened the popup last.
        getWeekOptionView(activity).setOnClickListener(new DefaultRangeClickListener(this));

        getMonthOptionView(activity).setOnClickListener(new Last7DaysClickListener(this));

        getCustomOptionView(activity).setOnClickListener(new Last30DaysClickListener(this));
    }

    private static class PopupDismissListener implements PopupWindow.OnDismissListener {

        private final IncomeDateAltListener listener;

        public PopupDismissListener(IncomeDateAltListener listener) {
            this.listener = listener;
        }

        @Override
        public void onDismiss() {
            listener.activity.setWindowAlpha(1.0f);
        }
    }

    private static class DefaultRangeClickListener implements View.OnClickListener {

        private final IncomeDateAltListener listener;

        public DefaultRangeClickListener(IncomeDateAltListener listener) {
            this.listener = listener;
        }

        @Override
        public void onClick(View v) {
            // One timestamp feeds all three formatters, so year, month and day come from the same
            // instant even across midnight.
            long mDataTime = System.currentTimeMillis();

            SimpleDateFormat mDataformat = new SimpleDateFormat("yyyy");
            /**
             * 年
             */
            String mData = mDataformat.format(new Date(mDataTime));


            SimpleDateFormat mDataformat1 = new SimpleDateFormat("MM");
            /**
             * 月份
             */
            String mData1 = mDataformat1.format(new Date(mDataTime));


            SimpleDateFormat mDataformat2 = new SimpleDateFormat("dd");
            /**
             * 天数
             */
            String mData2 = mDataformat2.format(new Date(mDataTime));


            // End and current date are today as zero-padded yyyy-MM-dd. The activity builds its
            // picker only once and keeps the strings it was given, so these values matter only on
            // the first opening.
            RevenueAnalysisActivity.setStartDate(listener.activity, "2022-9-1");
            RevenueAnalysisActivity.setEndDate(listener.activity, mData + "-" + mData1 + "-" + mData2);
            RevenueAnalysisActivity.setCurrentDate(listener.activity, mData + "-" + mData1 + "-" + mData2);

            // The popup stays open here; the picker's accept handler dismisses it once a valid
            // range is chosen.
            listener.activity.showIncomeDatePicker();


        }
    }

    private static class Last7DaysClickListener implements View.OnClickListener {

        private final IncomeDateAltListener listener;

        public Last7DaysClickListener(IncomeDateAltListener listener) {
            this.listener = listener;
        }

        @Override
        public void onClick(View v) {
            // Dismissing fires PopupDismissListener, which restores full window alpha.
            getDateOptionsPopup(listener.activity).dismiss();

            getIncomeDateText(listener.activity).setText("最近7天");

            IntegralIncomeList integralIncomeList = new IntegralIncomeList();

            // Day 1 with both times null is the same preset query that the activity's first load
            // uses.
            integralIncomeList.setDay(1);
            integralIncomeList.setEndTime(null);
            integralIncomeList.setStartTime(null);

            listener.activity.getPresenter().loadIntegralIncomeList(listener.activity, listener.token, Integer.parseInt(listener.userId), integralIncomeList, listener.activity.packageInfo.versionName, "android");


        }
    }

    private static class Last30DaysClickListener implements View.OnClickListener {

        private final IncomeDateAltListener listener;

        public Last30DaysClickListener(IncomeDateAltListener listener) {
            this.listener = listener;
        }

        @Override
        public void onClick(View v) {
            getDateOptionsPopup(listener.activity).dismiss();

            getIncomeDateText(listener.activity).setText("最近30天");

            IntegralIncomeList integralIncomeList = new IntegralIncomeList();

            // Day 2 is the preset paired with the last-30-days label.
            integralIncomeList.setDay(2);
            integralIncomeList.setEndTime(null);
            integralIncomeList.setStartTime(null);

            listener.activity.getPresenter().loadIntegralIncomeList(listener.activity, listener.token, Integer.parseInt(listener.userId), integralIncomeList, listener.activity.packageInfo.versionName, "android");


        }
    }
}
