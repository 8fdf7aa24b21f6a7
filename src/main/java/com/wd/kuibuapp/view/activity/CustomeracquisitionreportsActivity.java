/*
 * Shows a weekly or monthly customer-acquisition report: total users, valid users and conversion
 * rate, each with its change against the previous period, plus a channel-rate ring and a pie chart
 * splitting users by source. initData picks weekly or monthly wording from the type extra and
 * points the detail link to PointsreportActivity with the same type and id. It then asks
 * SalerReportPresenter for the report using the stored token and user id. showSalerUserReport
 * shows an empty state on code 201, fills every widget on 200, or on 1000 clears the saved session
 * and restarts at login. calcPercent supplies the rounded share printed in each pie label.
 */
package com.wd.kuibuapp.view.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.jiguang.analytics.android.api.JAnalyticsInterface;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.wd.kuibuapp.R;
import com.wd.kuibuapp.modle.bean.FindSalerUserReportBean;
import com.wd.kuibuapp.view.customview.CircleProgressView;
import com.wd.kuibuapp.view.customview.MyPieChart;

import app.callback.SalerUserReportCallback;
import app.presenter.SalerReportPresenter;
import app.ui.util.ClickUtils;
import app.ui.util.ViewUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class CustomeracquisitionreportsActivity extends BaseActivity<SalerReportPresenter>  implements SalerUserReportCallback {

    public ImageView backButton;
    public MyPieChart pieChart;
    public List<PieEntry> pieEntries;

    public CircleProgressView progressView;
    public PackageInfo packageInfo = null;
    public TextView userSumText;
    public ImageView sumChangeIcon;
    public TextView sumChangeRateText;
    public TextView userValidText;
    public ImageView validChangeIcon;
    public TextView validChangeRateText;
    public TextView rateText;
    public ImageView rateChangeIcon;
    public TextView rateChangeRateText;
    public TextView channelRateLabelText;
    public TextView channelRateText;
    public TextView detailLink;
    public TextView titleText;
    public TextView compareText1;
    public TextView compareText2;
    public TextView compareText3;
    public ImageView emptyIcon;
    public TextView emptyText;
    public LinearLayout contentLayout;
    /**
     * Assigned in onCreate to the activity just created, so other code can reach it statically;
     * nothing in this class resets it.
     */
    public static CustomeracquisitionreportsActivity instance;

    @Override
    public int getLayoutId() {
        // Plays the slide-in animation as a side effect of supplying the layout; finish plays the
        // matching exit animation.
        overridePendingTransition(R.anim.anim_enter, R.anim.anim_no);
        return R.layout.activity_customeracquisitionreports;
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void initView() {
        backButton = findViewById(R.id.img_return);
        pieChart = findViewById(R.id.cajr_pie_chart);
        titleText = findViewById(R.id.tv_report_title);
        compareText1 = findViewById(R.id.tv_compare1);
        compareText2 = findViewById(R.id.tv_compare2);
        compareText3 = findViewById(R.id.tv_compare3);

        progressView = findViewById(R.id.progress_view);
        detailLink = findViewById(R.id.tv_detail);
        userSumText = findViewById(R.id.tv_user_sum);
        sumChangeIcon = findViewById(R.id.iv_sum_change);
        sumChangeRateText = findViewById(R.id.tv_sum_change_rate);
        userValidText = findViewById(R.id.tv_user_valid);
        validChangeIcon = findViewById(R.id.iv_valid_change);
        validChangeRateText = findViewById(R.id.tv_valid_change_rate);
        rateText = findViewById(R.id.tv_rate);
        rateChangeIcon = findViewById(R.id.iv_rate_change);
        rateChangeRateText = findViewById(R.id.tv_rate_change_rate);
        channelRateLabelText = findViewById(R.id.tv_channel_rate_label);
        channelRateText = findViewById(R.id.tv_channel_rate);
        contentLayout = findViewById(R.id.content_layout);
        emptyIcon = findViewById(R.id.empty_icon);
        emptyText = findViewById(R.id.empty_text);

        Window window = getWindow();
        //设置  Window 的状态栏颜色
        window.setStatusBarColor(getResources().getColor(R.color.white));
        //状态栏使用深色图标
        View view = window.getDecorView();
        // Dark status-bar icons keep them visible on the white bar set just above.
        view.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    @Override
    public void initData() {

        PackageManager pm = this.getPackageManager();
        try {
            // Flags 0 asks only for basic package data, which is enough for versionName sent with
            // the report request.
            packageInfo = pm.getPackageInfo(this.getPackageName(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        ViewUtils.expandTouchArea(backButton, 50);

        String reportType = getIntent().getStringExtra("type");
        // type must be present, because equals is called on it directly and a missing extra throws
        // NullPointerException; any value other than WEEK gets the monthly wording.
        if (reportType.equals("WEEK")) {
            titleText.setText("周报详情");
            compareText1.setText("同比上周 ");
            compareText2.setText("同比上周 ");
            compareText3.setText("同比上周 ");
        } else {
            titleText.setText("月报详情");
            compareText1.setText("同比上月 ");
            compareText2.setText("同比上月 ");
            compareText3.setText("同比上月 ");
        }

        // Defaults to 0 when absent; the same id goes to both the detail screen and the report
        // request.
        int id = getIntent().getIntExtra("id", 0);
        detailLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Returns without opening the detail screen when ClickUtils.isFastClick reports a
                // repeated tap, so rapid taps don't stack several copies.
                if (ClickUtils.isFastClick()) {
                    return;
                }

                // Passes the type and id unchanged, so the detail screen shows the same period as
                // this one.
                Intent intent = new Intent(CustomeracquisitionreportsActivity.this, PointsreportActivity.class);
                intent.putExtra("type", reportType);
                intent.putExtra("id", id);
                CustomeracquisitionreportsActivity.this.startActivity(intent);
            }
        });

        SharedPreferences app1 = getSharedPreferences("accountTokenverification", Context.MODE_PRIVATE);
        String token = app1.getString("accountToken", "");

        SharedPreferences appuserid = getSharedPreferences("userId", Context.MODE_PRIVATE);
        // Defaults to empty; parseInt below needs userId to hold a decimal integer and throws
        // NumberFormatException on the empty default.
        String userid = appuserid.getString("userId", "");

        // The reply arrives in showSalerUserReport.
        getPresenter().loadSalerReport(this, token, id, Integer.parseInt(userid), packageInfo.versionName, "android");

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });


    }

    @Override
    public SalerReportPresenter createPresenter() {
        return new SalerReportPresenter();
    }

    @Override
    public void showSalerUserReport(FindSalerUserReportBean findSalerUserReportBean) {
        // Code 201 hides the content and shows the empty icon and text; 200 does the reverse and
        // fills the widgets; 1000 logs out; other codes leave the screen as it is.
        if (findSalerUserReportBean.getCode() == 201) {

            contentLayout.setVisibility(View.GONE);
            emptyIcon.setVisibility(View.VISIBLE);
            emptyText.setVisibility(View.VISIBLE);

        } else if (findSalerUserReportBean.getCode() == 200) {

            contentLayout.setVisibility(View.VISIBLE);
            emptyIcon.setVisibility(View.GONE);
            emptyText.setVisibility(View.GONE);


            userSumText.setText(findSalerUserReportBean.getData().getUserSum() + "");
            // Flag 1 shows the up arrow in red, -1 the down arrow in green, and 0 the up arrow in
            // red like a rise; any other value leaves icon and rate text as laid out. The rate is
            // a fraction cut to a whole percent, so 0.256 shows as 25%.
            if (findSalerUserReportBean.getData().getSumChange() == 1) {

            sumChangeIcon.setImageResource(R.mipmap.btn_guideup);
            sumChangeRateText.setText((int) (findSalerUserReportBean.getData().getSumChangeRate() * 100) + "%");
            sumChangeRateText.setTextColor(Color.parseColor("#FF3030"));
            } else if (findSalerUserReportBean.getData().getSumChange() == -1) {

            sumChangeIcon.setImageResource(R.mipmap.btn_guidedown);
            sumChangeRateText.setText((int) (findSalerUserReportBean.getData().getSumChangeRate() * 100) + "%");
            sumChangeRateText.setTextColor(Color.parseColor("#3EBCA2"));
            } else if (findSalerUserReportBean.getData().getSumChange() == 0) {

            sumChangeIcon.setImageResource(R.mipmap.btn_guideup);
            sumChangeRateText.setText((int) (findSalerUserReportBean.getData().getSumChangeRate() * 100) + "%");
            sumChangeRateText.setTextColor(Color.parseColor("#FF3030"));
            }



            userValidText.setText(findSalerUserReportBean.getData().getUserValid() + "");
            // Same flag-to-arrow and color rules as the user total above.
            if (findSalerUserReportBean.getData().getValidChange() == 1) {

            validChangeIcon.setImageResource(R.mipmap.btn_guideup);
            validChangeRateText.setTextColor(Color.parseColor("#FF3030"));
            validChangeRateText.setText((int) (findSalerUserReportBean.getData().getValidChangeRate() * 100) + "%");
            }else if (findSalerUserReportBean.getData().getValidChange() == -1) {

            validChangeIcon.setImageResource(R.mipmap.btn_guidedown);
            validChangeRateText.setTextColor(Color.parseColor("#3EBCA2"));
            validChangeRateText.setText((int) (findSalerUserReportBean.getData().getValidChangeRate() * 100) + "%");
            }else if (findSalerUserReportBean.getData().getValidChange() == 0) {

            validChangeIcon.setImageResource(R.mipmap.btn_guideup);
            validChangeRateText.setTextColor(Color.parseColor("#FF3030"));
            validChangeRateText.setText((int) (findSalerUserReportBean.getData().getValidChangeRate() * 100) + "%");
            }




            // The rate is a fraction shown as a truncated whole percent, so 0.499 becomes 49%.
            rateText.setText((int) (findSalerUserReportBean.getData().getRate() * 100) + "%");
            // Same flag-to-arrow and color rules as the two blocks above.
            if (findSalerUserReportBean.getData().getRateChange() == 1) {

            rateChangeIcon.setImageResource(R.mipmap.btn_guideup);
            rateChangeRateText.setTextColor(Color.parseColor("#FF3030"));
            rateChangeRateText.setText((int) (findSalerUserReportBean.getData().getRateChangeRate() * 100) + "%");
            }else if (findSalerUserReportBean.getData().getRateChange() == -1) {

            rateChangeIcon.setImageResource(R.mipmap.btn_guidedown);
            rateChangeRateText.setTextColor(Color.parseColor("#3EBCA2"));
            rateChangeRateText.setText((int) (findSalerUserReportBean.getData().getRateChangeRate() * 100) + "%");
            }else if (findSalerUserReportBean.getData().getRateChange() == 0) {

            rateChangeIcon.setImageResource(R.mipmap.btn_guideup);
            rateChangeRateText.setTextColor(Color.parseColor("#FF3030"));
            rateChangeRateText.setText((int) (findSalerUserReportBean.getData().getRateChangeRate() * 100) + "%");
            }



            progressView.setProgress(-(int) (findSalerUserReportBean.getData().getChannelRate() * 100));
            // Both labels show the channel rate truncated to a whole percent.
            channelRateText.setText((int) (findSalerUserReportBean.getData().getChannelRate() * 100) + "%");
            channelRateLabelText.setText((int) (findSalerUserReportBean.getData().getChannelRate() * 100) + "%");

            // Entry values are raw user counts; usePercentValues makes the chart turn them into
            // shares of their sum.
            pieChart.setUsePercentValues(true);
            pieEntries = new ArrayList<>();

            // The entries run article share, product share, manual entry, card activation, the
            // order the four colors below follow. Each label embeds the count and calcPercent of
            // userSum, so 3 of 8 users reads 38.0%. A userSum of 0 makes calcPercent throw
            // ArithmeticException.
            pieEntries.add(new PieEntry(findSalerUserReportBean.getData().getArticleUser(), "文章分享" + "(" + findSalerUserReportBean.getData().getArticleUser() + "人 " + (float) calcPercent(findSalerUserReportBean.getData().getArticleUser(), findSalerUserReportBean.getData().getUserSum(), 2) + "%" + ")"));
            pieEntries.add(new PieEntry(findSalerUserReportBean.getData().getProductUser(), "商品分享" + "(" + findSalerUserReportBean.getData().getProductUser() + "人 " + calcPercent(findSalerUserReportBean.getData().getProductUser(), findSalerUserReportBean.getData().getUserSum(), 2) + "%" + ")"));
            pieEntries.add(new PieEntry(findSalerUserReportBean.getData().getInputUser(), "手动录入" + "(" + findSalerUserReportBean.getData().getInputUser() + "人 " + calcPercent(findSalerUserReportBean.getData().getInputUser(), findSalerUserReportBean.getData().getUserSum(), 2) + "%" + ")"));
            pieEntries.add(new PieEntry(findSalerUserReportBean.getData().getCardUser(), "卡激活" + "(" + findSalerUserReportBean.getData().getCardUser() + "人 " + calcPercent(findSalerUserReportBean.getData().getCardUser(), findSalerUserReportBean.getData().getUserSum(), 2) + "%" + ")"));



            PieDataSet dataSet = new PieDataSet(pieEntries, "");
            PieData data = new PieData(dataSet);
            // Values are formatted as percents, but text size 0 keeps them from showing on the
            // slices.
            data.setValueFormatter(new PercentFormatter());
            data.setValueTextSize(0f);
            data.setValueTextColor(Color.BLACK);
            pieChart.setData(data);
            // The chart holds this dataSet, so colors set after setData still apply when it
            // redraws.
            dataSet.setColors(Color.parseColor("#FF5700"), Color.parseColor("#5EC269"), Color.parseColor("#0574FF"), Color.parseColor("#7367F2"));

            // Radius 0 draws a full pie with no centre hole, and the transparent ring is removed
            // too.
            pieChart.setHoleRadius(0f);

            pieChart.setTransparentCircleRadius(0f);

            // Entry and value labels are hidden, which leaves the legend as the only place the
            // labels with counts and percentages appear.
            pieChart.setEntryLabelTextSize(0f);
            pieChart.setEntryLabelColor(Color.BLACK);
            pieChart.setDrawEntryLabels(false);

            dataSet.setValueTextSize(0f);

            dataSet.setValueLineColor(Color.BLACK);

            dataSet.setValueLinePart1OffsetPercentage(0.f);

            dataSet.setValueLinePart1Length(0.f);

            dataSet.setValueLinePart2Length(0.f);

            pieChart.getDescription().setEnabled(false);

            Legend legend = pieChart.getLegend();
            legend.setEnabled(true);

            // Wrapping and a vertical list under the chart give each long label its own line.
            legend.setWordWrapEnabled(true);

            legend.setOrientation(Legend.LegendOrientation.VERTICAL);


            // Rotation is off so the slices stay where the legend order places them.
            pieChart.setRotationEnabled(false);

            legend.setPosition(Legend.LegendPosition.BELOW_CHART_CENTER);

            // Null clears any slice highlighted by an earlier report.
            pieChart.highlightValues(null);


            // Extra room on the left, top, right and bottom, in that order.
            pieChart.setExtraOffsets(26f, 5f, 26f, 5f);

            // Recomputes from the new data before invalidate redraws; animateY then grows the
            // slices over 1000 ms.
            pieChart.notifyDataSetChanged();

            pieChart.invalidate();

            pieChart.animateY(1000);

        } else if (findSalerUserReportBean.getCode() == 1000) {
            // Blanks the token, openId, unionId, user id and login flag and resets isscare to 0,
            // so the next start finds no session; commit writes each change synchronously.
            SharedPreferences app = getSharedPreferences("accountTokenverification", Context.MODE_PRIVATE);
            app.edit().putString("accountToken", "").commit();

            SharedPreferences appid = getSharedPreferences("ID", Context.MODE_PRIVATE);
            appid.edit().putString("openId", "").commit();

            SharedPreferences appid1 = getSharedPreferences("ID", Context.MODE_PRIVATE);
            appid1.edit().putString("unionId", "").commit();

            SharedPreferences appuserid = getSharedPreferences("userId", Context.MODE_PRIVATE);
            appuserid.edit().putString("userId", "").commit();

            SharedPreferences appcare = getSharedPreferences("accountTokenverification", Context.MODE_PRIVATE);
            appcare.edit().putString("isscare", "0").commit();

            SharedPreferences appjiguang = getSharedPreferences("jigunaglogin", Context.MODE_PRIVATE);
            appjiguang.edit().putString("success", "").commit();

            Intent intent = new Intent(this, LoginActivity.class);
            // NEW_TASK with CLEAR_TASK removes every activity in the task, this one included, so
            // Back cannot return to the signed-out screens.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            this.startActivity(intent);
        }
    }

    // x占y的百分比，保留scale位小数
    public static double calcPercent(int x, int y, int scale) {
        // A negative scale is rejected. scale also rounds the ratio before the multiply by 100, so
        // scale 2 yields whole percents.
        if (scale < 0) {
            throw new IllegalArgumentException(
                    "The scale must be a positive integer or zero");
        }
        // Double.toString gives exact decimal forms such as 3.0 and 8.0; a y of 0 makes divide
        // throw ArithmeticException.
        BigDecimal b1 = new BigDecimal(Double.toString(x));
        BigDecimal b2 = new BigDecimal(Double.toString(y));
        // For x 3, y 8, scale 2: 0.375 rounded half up becomes 0.38.
        double lv_percentNum = b1.divide(b2, scale, BigDecimal.ROUND_HALF_UP)
                .doubleValue();
        // Multiplying in double can leave binary noise; 0.29 * 100 gives 28.999999999999996.
        double lv_result = lv_percentNum * 100;
        Log.i("ATG", lv_result + "#");

        BigDecimal b3 = new BigDecimal(Double.toString(lv_result));
        BigDecimal b4 = new BigDecimal(Double.toString(1));

        // Dividing by 1 at the same scale rounds that noise away, returning 29.0 in the case above
        // and 38.0 for 3 of 8.
        return b3.divide(b4, scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    @Override
    public void finish() {
        super.finish();
        // Runs after super.finish so the exit animation replaces the default close transition.
        overridePendingTransition(R.anim.anim_no, R.anim.anim_exit2);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set after super.onCreate, so the static field refers to this activity from then on.
        instance = this;
    }


    @Override
    public void onResume() {
        // This page name must match the one in onPageEnd so the analytics SDK can pair the start
        // and end of the visit.
        JAnalyticsInterface.onPageStart(this, "获客报告");
        super.onResume();
    }


    @Override
    public void onPause() {
        JAnalyticsInterface.onPageEnd(this, "获客报告");
        super.onPause();
    }

}
