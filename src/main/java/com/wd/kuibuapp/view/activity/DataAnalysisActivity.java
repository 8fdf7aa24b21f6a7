/*
 * Shows a sales dashboard made of summary counters plus three line charts for customers, trades
 * and reading time, each filled from a presenter callback. initView looks up the widgets and
 * builds three popup windows. initData dereferences those widgets, so it must run after initView;
 * it reads the stored token and user id, wires the info cards and period filters, and fires four
 * presenter loads with period code 1. Each chart callback clears an existing chart and rebuilds it
 * through a setup method. The filter listener classes reach back into this activity through its
 * public fields and getters, and they share its single filter popup and single period popup.
 */
package com.wd.kuibuapp.view.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Matrix;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.jiguang.analytics.android.api.JAnalyticsInterface;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.wd.kuibuapp.R;
import com.wd.kuibuapp.modle.bean.FindSalerDataBean;
import com.wd.kuibuapp.modle.bean.SelSalerReadTimeBean;
import com.wd.kuibuapp.modle.bean.SelSalerUserBySalerNum;
import com.wd.kuibuapp.modle.bean.SelTradeInfoBean;
import com.wd.kuibuapp.view.customview.StickyScrollView;

import app.callback.SalerCallback;
import app.presenter.SalerPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * ARouter can open this activity by this path rather than by class.
 */
@Route(path = "/app/databoardactivity")
public class DataAnalysisActivity extends BaseActivity<SalerPresenter> implements SalerCallback {


    public TextView userCountText;
    public LinearLayout orderRangeButton, scoreRangeButton, readTimeRangeButton, tradeRangeButton;
    public TextView amountLabel, orderLabel;
    public TextView lastDayUserText;
    public TextView validUserText;
    public TextView lastDayValidUserText;
    public TextView ratioText;
    public TextView tradeNumText;
    public TextView lastDayTradeNumText;
    public TextView tradeAmountText;
    public TextView lastDayTradeAmountText;
    public TextView scoreText;
    public TextView lastDayScoreText;
    public TextView readTimeText;
    public TextView lastDayReadTimeText;
    public ImageView backButton;
    /**
     * One tooltip popup serves all seven info cards; each card handler swaps in its own text
     * before showing it.
     */
    public PopupWindow labelPopup;
    public TextView labelPopupText;
    public View labelPopupView;
    /**
     * Set in initData and null until then; it also stays null if the lookup throws. Every
     * presenter call, here and in the filter listeners, reads versionName from it.
     */
    public PackageInfo packageInfo = null;
    /**
     * Two-row popup (rows A and B) reused by the amount, conversion, order, score and both
     * read-time filters. Each opening rebinds its row and dismiss handlers.
     */
    public PopupWindow filterPopup;
    public View filterPopupView;
    public LinearLayout filterOptionA, filterOptionB;

    public TextView dateRangeLabel;
    /**
     * Three-row popup (rows A, B and C) reused by the saler and trade filters for the all-time,
     * 7-day and 30-day choices.
     */
    public PopupWindow periodPopup;
    public View periodPopupView;
    public LinearLayout periodOptionA, periodOptionB, periodOptionC;


    @Override
    public void finish() {
        super.finish();
        // overridePendingTransition must follow finish() to apply to this exit; the pair used here
        // is the close animation.
        overridePendingTransition(R.anim.activity_close_enter, R.anim.activity_close_exit);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }

    @Override
    public void onPause() {
        // Ends the JAnalytics page named 数据分析 before the superclass pause. This matches the
        // onPageStart in onResume, so each visible stretch is recorded as one page view.
        JAnalyticsInterface.onPageEnd(this, "数据分析");
        super.onPause();
    }

    @Override
    public void onResume() {
        JAnalyticsInterface.onPageStart(this, "数据分析");
        super.onResume();
    }

    public LinearLayout customerCountCard, orderCountCard, conversionCard, paidOrderCard, amountCard, scoreCard, readTimeCard;
    public TextView readTimeLabel;

    /**
     * Changes the alpha of the whole window, which dims everything behind a popup. Filter
     * listeners pass 0.7 when opening a popup and their dismiss handlers pass 1.0. The change
     * reaches the window only through the setAttributes call.
     */
    public void setWindowAlpha(float alpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = alpha;
        getWindow().setAttributes(lp);
    }


    public LineChart customerChart, tradeChart, readTimeChart;

    /**
     * Rebuilds the trade chart from the list. Item i becomes x = i in three series (trade count,
     * trade amount and score), all scaled on the left axis, and the item's time string becomes its
     * x label. With 3 items the points sit at x = 0, 1 and 2, and the axis spans 0 to 2.5. setData
     * below replaces whatever data the chart held before.
     */
    public final void setupTradeChart(LineChart chart, List<SelTradeInfoBean.DataBean> tradeInfoList) {
        List<Entry> tradeEntries = new ArrayList<>();
        List<Entry> amountEntries = new ArrayList<>();
        List<Entry> scoreEntries = new ArrayList<>();

        List<String> labels = new ArrayList<>();

        for (int i = 0; i < tradeInfoList.size(); i++) {
            tradeEntries.add(new Entry(i, tradeInfoList.get(i).getTradeNum()));
            // The BigDecimal amount is converted to float. stripTrailingZeros leaves its value
            // unchanged, and floatValue can round amounts that exceed float precision.
            amountEntries.add(new Entry(i, tradeInfoList.get(i).getTradeAmount().stripTrailingZeros().floatValue()));
            scoreEntries.add(new Entry(i, tradeInfoList.get(i).getSumScore()));

            labels.add(tradeInfoList.get(i).getTime());
        }

        LineDataSet tradeDataSet = new LineDataSet(tradeEntries, "Label");
        LineDataSet amountDataSet = new LineDataSet(amountEntries, "Label");
        LineDataSet scoreDataSet = new LineDataSet(scoreEntries, "Label");

        tradeDataSet.setMode(LineDataSet.Mode.LINEAR);
        tradeDataSet.setDrawFilled(true);
        tradeDataSet.setFillColor(Color.parseColor("#FFC505"));
        tradeDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);

        amountDataSet.setMode(LineDataSet.Mode.LINEAR);
        amountDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);

        scoreDataSet.setMode(LineDataSet.Mode.LINEAR);
        scoreDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);

        tradeDataSet.setColor(Color.parseColor("#FFC505"));
        tradeDataSet.setCircleColor(Color.parseColor("#FFC505"));
        tradeDataSet.setDrawValues(false);
        tradeDataSet.setDrawCircleHole(true);
        tradeDataSet.setCircleColor(Color.parseColor("#FFC505"));
        tradeDataSet.setHighLightColor(Color.parseColor("#FFC505"));
        tradeDataSet.setLineWidth(2f);

        // Truncates toward zero, so 12.9 would read 12. setDrawValues(false) above keeps values
        // off the chart, so this formatting only shows if value drawing is turned on.
        tradeDataSet.setValueFormatter(new IValueFormatter() {
            @Override
            public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                return String.valueOf((int) value);
            }
        });

        amountDataSet.setColor(Color.parseColor("#28B449"));
        amountDataSet.setDrawFilled(true);
        amountDataSet.setFillColor(Color.parseColor("#28B449"));
        amountDataSet.setCircleColor(Color.parseColor("#28B449"));
        amountDataSet.setDrawValues(false);
        amountDataSet.setDrawCircleHole(true);
        amountDataSet.setCircleColor(Color.parseColor("#28B449"));
        amountDataSet.setHighLightColor(Color.parseColor("#28B449"));
        amountDataSet.setLineWidth(2f);

        amountDataSet.setValueFormatter(new IValueFormatter() {
            @Override
            public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                return String.valueOf((int) value);
            }
        });

        scoreDataSet.setColor(Color.parseColor("#FF5700"));
        scoreDataSet.setDrawFilled(true);
        scoreDataSet.setFillColor(Color.parseColor("#FF5700"));
        scoreDataSet.setCircleColor(Color.parseColor("#FF5700"));
        scoreDataSet.setDrawValues(false);
        scoreDataSet.setDrawCircleHole(true);
        scoreDataSet.setCircleColor(Color.parseColor("#FF5700"));
        scoreDataSet.setHighLightColor(Color.parseColor("#FF5700"));
        scoreDataSet.setLineWidth(2f);

        scoreDataSet.setValueFormatter(new IValueFormatter() {
            @Override
            public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                return String.valueOf((int) value);
            }
        });

        // With the right axis off, all three series are scaled together against the one left axis.
        chart.getAxisRight().setEnabled(false);

        YAxis primayYAxis = chart.getAxisLeft();
        primayYAxis.setEnabled(true);
        // setStartAtZero(false) is superseded by the fixed minimum of 0 set further down.
        primayYAxis.setStartAtZero(false);

        primayYAxis.setTextColor(Color.parseColor("#ffa9ceff"));
        primayYAxis.setGridColor(Color.parseColor("#ffa9ceff"));
        primayYAxis.setAxisLineColor(Color.parseColor("#ffffff"));

        XAxis xAxis = chart.getXAxis();
        xAxis.setAxisMinimum(-0.5f);
        // Adds half a unit of padding past the last index; for 3 labels, (3 - 1) + 0.5 = 2.5.
        xAxis.setAxisMaximum((labels.size() - 1) + 0.5f);

        chart.setVisibleXRange(0, 7);

        xAxis.setTextColor(Color.parseColor("#ffa9ceff"));
        xAxis.setTextSize(10f);
        // Replaces the -0.5 minimum set above, so the first point lands on the left edge while the
        // right edge keeps its half-unit padding.
        xAxis.setAxisMinimum(0f);
        xAxis.setDrawAxisLine(false);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawLabels(true);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // Granularity 1 keeps axis labels on whole x positions, one per data item.
        xAxis.setGranularity(1f);
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase xAxis) {
                if (labels.isEmpty()) {
                    return "";
                }
                // The (int) cast truncates the axis position to an index, and % wraps it into
                // range: with labels [a, b, c], position 2 gives c and position 3 would give a.
                // The empty check above prevents a modulo by zero, which would throw
                // ArithmeticException.
                return labels.get(((int) value) % labels.size());
            }
        });

        // Passing true forces exactly six evenly spaced labels between the axis minimum and
        // maximum.
        primayYAxis.setLabelCount(6, true);
        primayYAxis.setAxisMinimum(0f);
        primayYAxis.setTextSize(10f);

        primayYAxis.setAxisMinimum(0f);
        primayYAxis.setGranularityEnabled(true);

        Legend legend = chart.getLegend();
        // LegendForm.NONE hides the colour keys, leaving only the "Label" texts in white.
        legend.setForm(Legend.LegendForm.NONE);
        legend.setTextColor(Color.WHITE);
        Description description = new Description();
        description.setEnabled(false);
        chart.setDescription(description);

        // Dragging scrolls through the points, while pinch zoom and double-tap zoom stay off.
        chart.setDragEnabled(true);
        chart.setScaleEnabled(false);
        chart.setDoubleTapToZoomEnabled(false);

        // The sets keep this order in the data: trade, amount, score.
        LineData lineData = new LineData(tradeDataSet, amountDataSet, scoreDataSet);
        chart.setData(lineData);
        //左右分别设置偏移量
        float leftDis = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5.0f, this.getResources().getDisplayMetrics());
        float rightDis = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5.0f, this.getResources().getDisplayMetrics());

        chart.setExtraRightOffset(leftDis);
        chart.setExtraLeftOffset(rightDis);

        // notifyDataSetChanged recomputes the ranges from the new data before invalidate redraws
        // the chart.
        chart.notifyDataSetChanged(); // let the chart know it's data has changed
        chart.invalidate();
    }


    /**
     * Updates the summary counters from the presenter's response. Code 200 with non-null data
     * fills every counter, with yesterday's values prefixed by 昨日. Code 1000 blanks the stored
     * login values and restarts at LoginActivity in a new task. Any other code, or code 200 with
     * null data, leaves the screen as it was.
     */
    @Override
    public void showSalerData(FindSalerDataBean salerDataBean) {

        if (salerDataBean.getCode() == 200) {
            if (salerDataBean.getData() != null) {

                // Appending "" makes the number a String; an int passed straight to setText would
                // be taken as a string resource id.
                userCountText.setText(salerDataBean.getData().getUserCount() + "");
                lastDayUserText.setText("昨日 " + salerDataBean.getData().getLastDayUser());
                validUserText.setText(salerDataBean.getData().getValidUser() + "");
                lastDayValidUserText.setText("昨日 " + salerDataBean.getData().getLastDayValidUser());
                ratioText.setText(salerDataBean.getData().getRatio());
                tradeNumText.setText(salerDataBean.getData().getTradeNum() + "");
                lastDayTradeNumText.setText("昨日 " + salerDataBean.getData().getLastDayTradeNum());
                // stripTrailingZeros().toPlainString() prints 12.50 as 12.5 and 100.00 as 100,
                // where toString on the stripped value would give 1E+2.
                tradeAmountText.setText(salerDataBean.getData().getTradeAmount().stripTrailingZeros().toPlainString());
                lastDayTradeAmountText.setText("昨日 " + salerDataBean.getData().getLastDayTradeAmount().stripTrailingZeros().toPlainString());
                scoreText.setText(salerDataBean.getData().getScore() + "");
                lastDayScoreText.setText("昨日 " + salerDataBean.getData().getLastDayScore());
                readTimeText.setText(salerDataBean.getData().getReadTime() + "");
                lastDayReadTimeText.setText("昨日 " + salerDataBean.getData().getLastDayReadTime());

            }
        } else if (salerDataBean.getCode() == 1000) {

            // Blanks the token, openId, unionId and userId, resets isscare to 0 and clears
            // success, across four preference files. commit writes each change synchronously, so
            // the values are stored before LoginActivity starts.
            SharedPreferences acp = getSharedPreferences("accountTokenverification", Context.MODE_PRIVATE);
            acp.edit().putString("accountToken", "").commit();
            SharedPreferences oid = getSharedPreferences("ID", Context.MODE_PRIVATE);
            oid.edit().putString("openId", "").commit();

            SharedPreferences uoid = getSharedPreferences("ID", Context.MODE_PRIVATE);
            uoid.edit().putString("unionId", "").commit();
            SharedPreferences uii = getSharedPreferences("userId", Context.MODE_PRIVATE);
            uii.edit().putString("userId", "").commit();
            SharedPreferences iss = getSharedPreferences("accountTokenverification", Context.MODE_PRIVATE);
            iss.edit().putString("isscare", "0").commit();

            SharedPreferences ius = getSharedPreferences("jigunaglogin", Context.MODE_PRIVATE);
            ius.edit().putString("success", "").commit();

            Intent intent = new Intent(DataAnalysisActivity.this, LoginActivity.class);
            // CLEAR_TASK together with NEW_TASK removes this and every other activity in the task,
            // so pressing back on the login screen does not return here.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);

        }

    }

    /**
     * Fetches this app's PackageInfo, gives the back button and the seven info cards their
     * handlers, reads the token and user id from preferences, issues four loads with period code
     * 1, and attaches the eight period filter listeners. The token and user id are read once here
     * and copied into every filter listener, so later changes to the stored values do not reach
     * them.
     */
    @Override
    public void initData() {
        PackageManager manager = this.getPackageManager();
        try {
            // Flag 0 asks for no extra package details; only versionName is used afterwards. On
            // failure the stack trace is printed and packageInfo stays null.
            packageInfo = manager.getPackageInfo(this.getPackageName(), 0);

        } catch (Exception e) {
            e.printStackTrace();
        }


        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                finish();
            }
        });

        // Every card handler follows the same steps: set the shared tooltip's text, make it
        // focusable, then show it under the tapped card. The text must be set first because one
        // popup serves all seven cards.
        customerCountCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                getLabelPopupText().setText("我的所有客户总数量");
                getLabelPopup().setFocusable(true);
                //参数1：参考的view
                //参数2：偏移量x（正负和方向有关）
                //参数3：偏移量y
                //参数4：控制显示位置   int gravity  CENTER BOTTOM CENTER_VERTICAL CENTER_HORIZONTAL

                getLabelPopup().showAsDropDown(getCustomerCountCard(), 0, 0, Gravity.BOTTOM);
            }
        });
        orderCountCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                getLabelPopupText().setText("构成订单交易的总客户数量");
                getLabelPopup().setFocusable(true);
                //参数1：参考的view
                //参数2：偏移量x（正负和方向有关）
                //参数3：偏移量y
                //参数4：控制显示位置   int gravity  CENTER BOTTOM CENTER_VERTICAL CENTER_HORIZONTAL

                getLabelPopup().showAsDropDown(getOrderCountCard(), 0, 0, Gravity.BOTTOM);
            }
        });
        conversionCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // The tooltip text gives the formula: conversion rate equals customers with orders
                // divided by total customers.
                getLabelPopupText().setText("客户转化率=成单客户/总客户数");
                getLabelPopup().setFocusable(true);
                //参数1：参考的view
                //参数2：偏移量x（正负和方向有关）
                //参数3：偏移量y
                //参数4：控制显示位置   int gravity  CENTER BOTTOM CENTER_VERTICAL CENTER_HORIZONTAL

                getLabelPopup().showAsDropDown(getConversionCard(), 0, 0, Gravity.BOTTOM);
            }
        });
        paidOrderCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                getLabelPopupText().setText("所有已促成成交的订单总数");
                getLabelPopup().setFocusable(true);
                //参数1：参考的view
                //参数2：偏移量x（正负和方向有关）
                //参数3：偏移量y
                //参数4：控制显示位置   int gravity  CENTER BOTTOM CENTER_VERTICAL CENTER_HORIZONTAL

                getLabelPopup().showAsDropDown(getPaidOrderCard(), 0, 0, Gravity.BOTTOM);
            }
        });
        amountCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                getLabelPopupText().setText("所有以促成成交的订单总金额");
                getLabelPopup().setFocusable(true);
                //参数1：参考的view
                //参数2：偏移量x（正负和方向有关）
                //参数3：偏移量y
                //参数4：控制显示位置   int gravity  CENTER BOTTOM CENTER_VERTICAL CENTER_HORIZONTAL

                getLabelPopup().showAsDropDown(getAmountCard(), 0, 0, Gravity.BOTTOM);
            }
        });
        scoreCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                getLabelPopupText().setText("已获得积分总数");
                getLabelPopup().setFocusable(true);
                //参数1：参考的view
                //参数2：偏移量x（正负和方向有关）
                //参数3：偏移量y
                //参数4：控制显示位置   int gravity  CENTER BOTTOM CENTER_VERTICAL CENTER_HORIZONTAL

                getLabelPopup().showAsDropDown(getScoreCard(), 0, 0, Gravity.BOTTOM);
            }
        });
        readTimeCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // The read-time tooltip gives its unit as minutes.
                getLabelPopupText().setText("观看文章内容的总时间（单位：分钟）");
                getLabelPopup().setFocusable(true);
                //参数1：参考的view
                //参数2：偏移量x（正负和方向有关）
                //参数3：偏移量y
                //参数4：控制显示位置   int gravity  CENTER BOTTOM CENTER_VERTICAL CENTER_HORIZONTAL

                getLabelPopup().showAsDropDown(getReadTimeCard(), 0, 0, Gravity.BOTTOM);
            }
        });


        // Both lookups fall back to an empty string. Integer.parseInt needs userId to be a decimal
        // integer string; otherwise it throws NumberFormatException before any load is sent.
        SharedPreferences ids = getSharedPreferences("accountTokenverification", Context.MODE_PRIVATE);
        String token = ids.getString("accountToken", "");

        SharedPreferences user = getSharedPreferences("userId", Context.MODE_PRIVATE);

        String userId = user.getString("userId", "");
        // Each load receives this activity as its first argument, then the token, the parsed id,
        // period code 1, this app's versionName and the platform string android.
        getPresenter().loadSalerData(this, token, Integer.parseInt(userId), 1, packageInfo.versionName, "android");

        getPresenter().loadSalerReadTime(this, token, Integer.parseInt(userId), 1, packageInfo.versionName, "android");
        getPresenter().loadTradeInfo(this, token, Integer.parseInt(userId), 1, packageInfo.versionName, "android");
        getPresenter().loadSalerUserBySalerNum(this, token, Integer.parseInt(userId), 1, packageInfo.versionName, "android");

        // dateRangeLabel and tradeRangeButton open the three-row period popup; the other six
        // controls open the two-row filter popup. Every listener gets the same token and the
        // unparsed userId string, which the option handlers parse again on each tap.
        dateRangeLabel.setOnClickListener(new SalerPeriodFilterListener(this, token, userId));
        tradeRangeButton.setOnClickListener(new TradePeriodFilterListener(this, token, userId));
        orderLabel.setOnClickListener(new OrderPeriodFilterListener(this, token, userId));
        orderRangeButton.setOnClickListener(new ConversionPeriodFilterListener(this, token, userId));
        amountLabel.setOnClickListener(new AmountPeriodFilterListener(this, token, userId));
        scoreRangeButton.setOnClickListener(new ScorePeriodFilterListener(this, token, userId));
        readTimeLabel.setOnClickListener(new ReadTimePeriodFilterListener(this, token, userId));
        readTimeRangeButton.setOnClickListener(new ReadTimeCardFilterListener(this, token, userId));


    }

    @Override
    public int getLayoutId() {
        // Besides naming the layout, this plays the open animation pair as a side effect.
        overridePendingTransition(R.anim.activity_open_enter, R.anim.activity_close_enter);
        return R.layout.activity_data_analysis;
    }

    /**
     * Finds every widget in the inflated layout and builds the tooltip, filter and period popups
     * from their own layouts. It then sets a white status bar with dark icons. initData, the chart
     * callbacks and the filter listeners all rely on the fields set here.
     */
    @Override
    public void initView() {
        userCountText = (TextView) findViewById(R.id.user_count_text);

        // The field named orderRangeButton holds conversion_range_button, while order_range_button
        // is stored in the local orderRangeLayout further down.
        orderRangeButton = (LinearLayout) findViewById(R.id.conversion_range_button);
        scoreRangeButton = (LinearLayout) findViewById(R.id.score_range_button);
        readTimeRangeButton = (LinearLayout) findViewById(R.id.read_time_range_button);
        tradeRangeButton = (LinearLayout) findViewById(R.id.trade_range_button);
        amountLabel = (TextView) findViewById(R.id.amount_label);
        orderLabel = (TextView) findViewById(R.id.order_label);

        lastDayUserText = (TextView) findViewById(R.id.last_day_user_text);
        validUserText = (TextView) findViewById(R.id.valid_user_text);
        lastDayValidUserText = (TextView) findViewById(R.id.last_day_valid_user_text);
        ratioText = (TextView) findViewById(R.id.ratio_text);
        tradeNumText = (TextView) findViewById(R.id.trade_num_text);
        lastDayTradeNumText = (TextView) findViewById(R.id.last_day_trade_num_text);
        tradeAmountText = (TextView) findViewById(R.id.trade_amount_text);
        lastDayTradeAmountText = (TextView) findViewById(R.id.last_day_trade_amount_text);
        scoreText = (TextView) findViewById(R.id.score_text);
        lastDayScoreText = (TextView) findViewById(R.id.last_day_score_text);
        readTimeText = (TextView) findViewById(R.id.read_time_text);
        lastDayReadTimeText = (TextView) findViewById(R.id.last_day_read_time_text);
        backButton = (ImageView) findViewById(R.id.back_button);
        dateRangeLabel = (TextView) findViewById(R.id.date_range_label);
        customerCountCard = (LinearLayout) findViewById(R.id.customer_count_card);
        orderCountCard = (LinearLayout) findViewById(R.id.order_count_card);
        conversionCard = (LinearLayout) findViewById(R.id.conversion_card);
        paidOrderCard = (LinearLayout) findViewById(R.id.paid_order_card);
        amountCard = (LinearLayout) findViewById(R.id.amount_card);
        scoreCard = (LinearLayout) findViewById(R.id.score_card);
        readTimeCard = (LinearLayout) findViewById(R.id.read_time_card);
        LinearLayout tradeRangeLayout = (LinearLayout) findViewById(R.id.trade_range_layout);
        ImageView tradeRangePopup = (ImageView) findViewById(R.id.trade_range_popup);
        readTimeLabel = (TextView) findViewById(R.id.read_time_label);
        customerChart = (LineChart) findViewById(R.id.customer_chart);
        LinearLayout readTimeRangeLayout = (LinearLayout) findViewById(R.id.read_time_range_layout);
        ImageView readTimeDownArrow = (ImageView) findViewById(R.id.read_time_down_arrow);
        tradeChart = (LineChart) findViewById(R.id.trade_chart);
        LinearLayout orderRangeLayout = (LinearLayout) findViewById(R.id.order_range_button);
        ImageView orderDownArrow = (ImageView) findViewById(R.id.order_down_arrow);
        readTimeChart = (LineChart) findViewById(R.id.read_time_chart);
        StickyScrollView sticky = (StickyScrollView) findViewById(R.id.sticky);
        // Inflated with no parent, so the root's layout params are dropped; the popup's size comes
        // from the WRAP_CONTENT values passed to the PopupWindow.
        labelPopupView = LayoutInflater.from(DataAnalysisActivity.this).inflate(R.layout.label_popup, null);
        labelPopupText = (TextView) labelPopupView.findViewById(R.id.label_popup_text);
        labelPopup = new PopupWindow(labelPopupView, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        filterPopupView = LayoutInflater.from(DataAnalysisActivity.this).inflate(R.layout.filter_popup, null);

        // The option rows are looked up inside the popup's view, not the activity layout, because
        // they exist only in the inflated popup.
        filterOptionA = (LinearLayout) filterPopupView.findViewById(R.id.filter_option_a);
        filterOptionB = (LinearLayout) filterPopupView.findViewById(R.id.filter_option_b);
        filterPopup = new PopupWindow(filterPopupView, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        periodPopupView = LayoutInflater.from(DataAnalysisActivity.this).inflate(R.layout.activity_salerchart, null);


        // In the period filter listeners, these three rows map to all-time, 7 days and 30 days.
        periodOptionA = (LinearLayout) periodPopupView.findViewById(R.id.a);
        periodOptionB = (LinearLayout) periodPopupView.findViewById(R.id.b);
        periodOptionC = (LinearLayout) periodPopupView.findViewById(R.id.des);

        periodPopup = new PopupWindow(periodPopupView, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        Window window = getWindow();
        // setStatusBarColor needs API 21 or later.
        window.setStatusBarColor(getResources().getColor(com.wd.kuibuapp.R.color.white));

        View decorView = window.getDecorView();
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR switches the status bar icons to dark so they stay
        // visible on the white bar; it takes effect from API 23.
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);


    }


    @Override
    public SalerPresenter createPresenter() {

        return new SalerPresenter();
    }

    /**
     * Rebuilds the read-time chart from the response and ignores a response with null data; the
     * response code is not checked. When the chart already holds data, its values are cleared, the
     * scale minima reset to 1 and the viewport matrix replaced by an identity matrix. The new data
     * therefore starts unzoomed and scrolled back to the start. The first call goes straight to
     * setup.
     */
    @Override
    public void showSalerReadTime(SelSalerReadTimeBean mReadTime) {

        if (mReadTime.getData() != null) {
            List<SelSalerReadTimeBean.DataBean> readTimeData = mReadTime.getData();
            if (readTimeChart.getData() != null) {
                readTimeChart.clearValues();
                readTimeChart.invalidate();
                readTimeChart.setScaleMinima(1.0f, 1.0f);
                // refresh with a new identity Matrix drops any drag offset left from the previous
                // data.
                readTimeChart.getViewPortHandler().refresh(new Matrix(), readTimeChart, true);
                setupReadTimeChart(readTimeChart, readTimeData);
            } else {
                setupReadTimeChart(readTimeChart, readTimeData);
            }

        }
    }

    /**
     * Runs the same reset-then-rebuild sequence as showSalerReadTime, applied to the trade chart.
     */
    @Override
    public void showTradeInfo(SelTradeInfoBean mTradeInfo) {
        if (mTradeInfo.getData() != null) {
            List<SelTradeInfoBean.DataBean> tradeInfoBeans = mTradeInfo.getData();

            if (tradeChart.getData() != null) {
                tradeChart.clearValues();
                tradeChart.invalidate();
                tradeChart.setScaleMinima(1.0f, 1.0f);
                tradeChart.getViewPortHandler().refresh(new Matrix(), tradeChart, true);
                setupTradeChart(tradeChart, tradeInfoBeans);
            } else {
                setupTradeChart(tradeChart, tradeInfoBeans);

            }

        }
    }

    /**
     * Runs the same reset-then-rebuild sequence, applied to the customer chart.
     */
    @Override
    public void showSalerUser(SelSalerUserBySalerNum mSalerUser) {


        if (mSalerUser.getData() != null) {

            List<SelSalerUserBySalerNum.DataBean> salerUserBeans = mSalerUser.getData();


            if (customerChart.getData() != null) {
                customerChart.clearValues();
                customerChart.invalidate();
                customerChart.setScaleMinima(1.0f, 1.0f);
                customerChart.getViewPortHandler().refresh(new Matrix(), customerChart, true);
                setupCustomerChart(customerChart, salerUserBeans);
            } else {
                setupCustomerChart(customerChart, salerUserBeans);

            }

        }

    }


    /**
     * Rebuilds the customer chart with two series per list item: the customer count on the left
     * axis and the ratio on a right axis fixed from 0 to 100 with a percent suffix. The ratio is
     * multiplied by 100 before plotting, so 0.25 plots at 25 and the axis reads 25%. The x axis,
     * legend, gestures and offsets are set up the same way as in setupTradeChart.
     */
    public final void setupCustomerChart(LineChart chart, List<SelSalerUserBySalerNum.DataBean> userInfoList) {
        List<Entry> entries = new ArrayList<>();
        List<Entry> ratioEntries = new ArrayList<>();

        List<String> labels = new ArrayList<>();

        for (int i = 0; i < userInfoList.size(); i++) {
            entries.add(new Entry(i, userInfoList.get(i).getUserCount()));
            // For example, a ratio of 0.125 becomes 12.5, which the value formatter below would
            // print as 12.
            ratioEntries.add(new Entry(i, userInfoList.get(i).getRatio().stripTrailingZeros().floatValue() * 100));

            labels.add(userInfoList.get(i).getTime());
        }

        LineDataSet dataSet = new LineDataSet(entries, "Label"); // add entries to dataset
        LineDataSet ratioDataSet = new LineDataSet(ratioEntries, "Label"); // add entries to dataset

        dataSet.setMode(LineDataSet.Mode.LINEAR);
        dataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
        dataSet.setAxisDependency(YAxis.AxisDependency.LEFT);

        ratioDataSet.setMode(LineDataSet.Mode.LINEAR);
        ratioDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);

        dataSet.setColor(Color.parseColor("#FF5700"));
        dataSet.setCircleColor(Color.parseColor("#FF5700"));
        dataSet.setDrawFilled(true);
        dataSet.setFillColor(Color.parseColor("#FF5700"));

        dataSet.setDrawValues(false);


        dataSet.setDrawCircleHole(true);
        dataSet.setCircleColor(Color.parseColor("#FF5700"));
        dataSet.setHighLightColor(Color.parseColor("#FF5700"));
        dataSet.setLineWidth(2f);

        dataSet.setValueFormatter(new IValueFormatter() {
            @Override
            public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                return String.valueOf((int) value);
            }
        });

        ratioDataSet.setColor(Color.parseColor("#ff0775ff"));
        // Moves the ratio series to the right axis, replacing the LEFT dependency set a few steps
        // above.
        ratioDataSet.setAxisDependency(YAxis.AxisDependency.RIGHT);
        ratioDataSet.setCircleColor(Color.parseColor("#ff0775ff"));
        ratioDataSet.setDrawFilled(true);
        ratioDataSet.setFillColor(Color.parseColor("#ff0775ff"));
        ratioDataSet.setDrawValues(false);
        ratioDataSet.setDrawCircleHole(true);
        ratioDataSet.setCircleColor(Color.parseColor("#ff0775ff"));
        ratioDataSet.setHighLightColor(Color.parseColor("#ff0775ff"));
        ratioDataSet.setLineWidth(2f);
        ratioDataSet.setValueFormatter(new IValueFormatter() {
            @Override
            public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                return String.valueOf((int) value);
            }
        });

        YAxis secondYAxis = chart.getAxisRight();
        secondYAxis.setEnabled(true);
        secondYAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase xAxis) {
                // The cast truncates, so 33.3 is labelled 33%.
                return (int) value + "%";
            }
        });
        secondYAxis.setLabelCount(6);
        secondYAxis.setStartAtZero(false);
        secondYAxis.setTextColor(Color.parseColor("#ffa9ceff"));
        secondYAxis.setGridColor(Color.parseColor("#ffa9ceff"));
        secondYAxis.setAxisLineColor(Color.parseColor("#ffffff"));
        // This forced count of six replaces the unforced setLabelCount(6) above.
        secondYAxis.setLabelCount(6, true);
        secondYAxis.setAxisMinimum(0f);
        // With the top fixed at 100, a ratio above 1.0 would plot above the axis maximum.
        secondYAxis.setAxisMaximum(100f);
        secondYAxis.setTextSize(10f);
        secondYAxis.setGranularityEnabled(true);
        YAxis primayYAxis = chart.getAxisLeft();
        primayYAxis.setEnabled(true);
        primayYAxis.setStartAtZero(false);

        primayYAxis.setTextColor(Color.parseColor("#ffa9ceff"));
        primayYAxis.setGridColor(Color.parseColor("#ffa9ceff"));
        primayYAxis.setAxisLineColor(Color.parseColor("#ffffff"));

        XAxis xAxis = chart.getXAxis();
        xAxis.setAxisMinimum(-0.5f);
        xAxis.setAxisMaximum((labels.size() - 1) + 0.5f);

        chart.setVisibleXRange(0, 7);

        xAxis.setTextColor(Color.parseColor("#ffa9ceff"));
        xAxis.setTextSize(10f);
        xAxis.setAxisMinimum(0f);
        xAxis.setDrawAxisLine(false);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawLabels(true);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setGranularity(1f);
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase xAxis) {
                if (labels.isEmpty()) {
                    return "";
                }
                return labels.get(((int) value) % labels.size());
            }
        });

        primayYAxis.setLabelCount(6, true);
        primayYAxis.setAxisMinimum(0f);
        primayYAxis.setTextSize(10f);

        primayYAxis.setAxisMinimum(0f);
        primayYAxis.setGranularityEnabled(true);

        Legend legend = chart.getLegend();
        legend.setForm(Legend.LegendForm.NONE);
        legend.setTextColor(Color.WHITE);
        Description description = new Description();
        description.setEnabled(false);
        chart.setDescription(description);

        chart.setDragEnabled(true);
        chart.setScaleEnabled(false);
        chart.setDoubleTapToZoomEnabled(false);

        LineData lineData = new LineData(dataSet, ratioDataSet);
        chart.setData(lineData);

        //左右分别设置偏移量
        float leftDis = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5.0f, this.getResources().getDisplayMetrics());
        float rightDis = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5.0f, this.getResources().getDisplayMetrics());

        chart.setExtraRightOffset(leftDis);
        chart.setExtraLeftOffset(rightDis);

        chart.notifyDataSetChanged(); // let the chart know it's data has changed
        chart.invalidate();
    }

    /**
     * Rebuilds the read-time chart as a single series of minutes labelled 分钟. Unlike the other two
     * charts, each point shows its value as a truncated integer in the line colour. Both y axes
     * are hidden, so those printed values are the only y readout.
     */
    public final void setupReadTimeChart(LineChart chart, List<SelSalerReadTimeBean.DataBean> readTimeData) {
        List<Entry> entries = new ArrayList<>();

        List<String> labels = new ArrayList<>();

        for (int i = 0; i < readTimeData.size(); i++) {
            entries.add(new Entry(i, readTimeData.get(i).getReadTime()));

            labels.add(readTimeData.get(i).getTime());
        }

        LineDataSet dataSet = new LineDataSet(entries, "分钟"); // add entries to dataset

        dataSet.setMode(LineDataSet.Mode.LINEAR);
        dataSet.setAxisDependency(YAxis.AxisDependency.LEFT);

        dataSet.setDrawFilled(true);
        // Fill alpha uses a 0 to 255 scale, so 50 gives a fill about 20% opaque.
        dataSet.setFillAlpha(50);

        dataSet.setFillColor(Color.parseColor("#0574FF"));
        dataSet.setColor(Color.parseColor("#0574FF"));
        dataSet.setCircleColor(Color.parseColor("#0574FF"));

        dataSet.setDrawValues(true);
        dataSet.setValueTextSize(11f);

        dataSet.setDrawCircleHole(true);
        dataSet.setCircleColor(Color.parseColor("#0574FF"));
        dataSet.setHighLightColor(Color.parseColor("#0574FF"));
        dataSet.setLineWidth(2f);
        dataSet.setValueTextColor(Color.parseColor("#0574FF"));
        dataSet.setValueFormatter(new IValueFormatter() {
            @Override
            public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                return String.valueOf((int) value);
            }
        });

        chart.getAxisRight().setEnabled(false);

        YAxis primayYAxis = chart.getAxisLeft();
        // The left axis is hidden as well, so no y labels appear; the styling and the minimum of 0
        // below still configure it.
        primayYAxis.setEnabled(false);
        primayYAxis.setStartAtZero(false);

        primayYAxis.setTextColor(Color.parseColor("#ffa9ceff"));
        primayYAxis.setGridColor(Color.parseColor("#ffa9ceff"));
        primayYAxis.setAxisLineColor(Color.parseColor("#ffffff"));

        XAxis xAxis = chart.getXAxis();
        xAxis.setAxisMinimum(-0.5f);
        // Follows the same x range rule as the other charts; with 7 items the maximum is 6.5.
        xAxis.setAxisMaximum((labels.size() - 1) + 0.5f);

        chart.setVisibleXRange(0, 7);

        xAxis.setTextColor(Color.parseColor("#ffa9ceff"));
        xAxis.setTextSize(10f);
        xAxis.setAxisMinimum(0f);
        xAxis.setDrawAxisLine(false);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawLabels(true);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setGranularity(1f);
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase xAxis) {
                if (labels.isEmpty()) {
                    return "";
                }
                return labels.get(((int) value) % labels.size());
            }
        });

        primayYAxis.setLabelCount(6, true);
        primayYAxis.setAxisMinimum(0f);
        primayYAxis.setTextSize(10f);

        primayYAxis.setAxisMinimum(0f);
        primayYAxis.setGranularityEnabled(true);

        Legend legend = chart.getLegend();
        legend.setForm(Legend.LegendForm.NONE);
        legend.setTextColor(Color.WHITE);
        Description description = new Description();
        description.setEnabled(false);
        chart.setDescription(description);

        chart.setDragEnabled(true);
        chart.setScaleEnabled(false);
        chart.setDoubleTapToZoomEnabled(false);

        LineData lineData = new LineData(dataSet);
        chart.setData(lineData);

        //左右分别设置偏移量
        float leftDis = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5.0f, this.getResources().getDisplayMetrics());
        float rightDis = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5.0f, this.getResources().getDisplayMetrics());

        chart.setExtraRightOffset(leftDis);
        chart.setExtraLeftOffset(rightDis);

        chart.notifyDataSetChanged(); // let the chart know it's data has changed
        chart.invalidate();
    }


    public PopupWindow getLabelPopup() {
        return labelPopup;
    }


    public TextView getLabelPopupText() {
        return labelPopupText;
    }

    public PopupWindow getFilterPopup() {
        return filterPopup;
    }

    public TextView getDateRangeLabel() {
        return dateRangeLabel;
    }

    public PopupWindow getPeriodPopup() {
        return periodPopup;
    }

    public LinearLayout getPeriodOptionA() {
        return periodOptionA;
    }

    public LinearLayout getPeriodOptionB() {
        return periodOptionB;
    }

    public LinearLayout getPeriodOptionC() {
        return periodOptionC;
    }

    public TextView getOrderLabel() {
        return orderLabel;
    }

    public LinearLayout getFilterOptionA() {
        return filterOptionA;
    }

    public LinearLayout getFilterOptionB() {
        return filterOptionB;
    }

    public TextView getAmountLabel() {
        return amountLabel;
    }

    public TextView getReadTimeLabel() {
        return readTimeLabel;
    }

    public LinearLayout getOrderCountCard() {
        return orderCountCard;
    }

    public LinearLayout getConversionCard() {
        return conversionCard;
    }

    public LinearLayout getPaidOrderCard() {
        return paidOrderCard;
    }

    public LinearLayout getAmountCard() {
        return amountCard;
    }

    public LinearLayout getScoreCard() {
        return scoreCard;
    }

    public LinearLayout getReadTimeCard() {
        return readTimeCard;
    }

    public LinearLayout getCustomerCountCard() {
        return customerCountCard;
    }

}
