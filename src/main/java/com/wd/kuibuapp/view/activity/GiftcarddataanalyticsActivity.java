/*
 * Shows a signed-in user's gift-card figures: totals for one year, totals for one month, a bar
 * chart of spending per month, and a list of card records. initView must run before initData,
 * because initData uses the views that initView binds. initData reads the stored token and user
 * id, asks the presenter for all four data sets for the current year and month, and sets up a
 * month picker and a year picker that request fresh data when a choice is made. The presenter
 * answers through the show methods, which fill the texts, switch between the list and the empty
 * image, or rebuild the chart. A nested renderer draws the chart bars with rounded top corners.
 */
package com.wd.kuibuapp.view.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.jiguang.analytics.android.api.JAnalyticsInterface;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.buffer.BarBuffer;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.highlight.Range;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.renderer.BarChartRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.wd.kuibuapp.R;
import com.wd.kuibuapp.modle.bean.GiftCardMonthDataBean;
import com.wd.kuibuapp.modle.bean.GiftCardYearDataBean;
import com.wd.kuibuapp.modle.bean.SelGiftCardRecordBean;
import com.wd.kuibuapp.modle.bean.YearDataChartBean;

import app.callback.GiftCardChartCallback;
import app.presenter.GiftCardPresenter;
import app.ui.adapter.GiftCardRecordAdapter;
import app.ui.util.ClickUtils;
import com.bigkoo.pickerview.TimePickerView;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Registers this screen under the given path, so the router can open it by path instead of by
 * class.
 */
@Route(path = "/app/giftcarddataanalyticsactivity")
public class GiftcarddataanalyticsActivity extends BaseActivity<GiftCardPresenter> implements GiftCardChartCallback {


    /**
     * View fields stay null until initView binds them. The listeners and callbacks below use them
     * without null checks.
     */
    public ImageView backButton;
    public BarChart chart;
    public ImageView emptyView;
    public RecyclerView recordList;
    public TextView yearText;
    public TextView yearCardNumText;
    public TextView yearPayText;
    public TextView yearActivationText;
    public TextView yearGiveText;
    public TextView monthText;
    public TextView monthGiveText;
    public TextView monthPayText;
    public TextView monthActivationText;

    /**
     * Calendar.MONTH counts from zero, so one is added to get 1 to 12. For example, March gives 3.
     * The value comes from the device clock and the default time zone.
     */
    public static int getCurrentMonth(){
        Calendar calendar = Calendar.getInstance();
        return calendar.get(Calendar.MONTH) + 1;
    }
    /**
     * Gives the calendar year from the device clock, which initData uses as the starting year.
     */
    public static int getCurrentYear(){
        Calendar calendar = Calendar.getInstance();
        return calendar.get(Calendar.YEAR);
    }

    /**
     * Returns the month header of the given activity, or null if initView has not run on it yet.
     */
    public static TextView getMonthText(GiftcarddataanalyticsActivity gift) {
        return gift.monthText;
    }

    /**
     * Returns the year header of the given activity. Like the month accessor, it is null before
     * initView.
     */
    public static TextView getYearText(GiftcarddataanalyticsActivity gift) {
        return gift.yearText;
    }

    /**
     * Holds this app's own package info, filled in initData. Its versionName is sent with every
     * presenter request below.
     */
    public PackageInfo packageInfo = null;

    @Override
    public void finish() {
        super.finish();
        // Called after super.finish so these animation resources replace the default closing
        // transition.
        overridePendingTransition(2130772016, 2130772017);
    }

    @Override
    public void initData() {
        // Looks up the installed version of this app. If the lookup throws, the stack trace is
        // printed and packageInfo keeps its earlier value.
        PackageManager packageManager = getPackageManager();
        try {
            packageInfo = packageManager.getPackageInfo(getPackageName(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        //年
        int year = getCurrentYear();
        //月
        int month = getCurrentMonth();
        // Both stored values default to an empty string when nothing is saved. The user id is then
        // parsed to an int for each request.
        SharedPreferences sp = getSharedPreferences("accountTokenverification", MODE_PRIVATE);
        String accountToken = sp.getString("accountToken", "");
        SharedPreferences sp1 = getSharedPreferences("userId", MODE_PRIVATE);
        String userId = sp1.getString("userId", "");
        yearText.setText(year+"年");
        // These three requests do not depend on each other. Each result comes back through the
        // matching show method of the callback interface.
        getPresenter().loadGiftCardYearData(this,accountToken,Integer.parseInt(userId),year+"",packageInfo.versionName,"android");
        getPresenter().loadYearDataChart(this,accountToken,Integer.parseInt(userId),year+"",packageInfo.versionName,"android");
        getPresenter().loadSelGiftCardRecord(this,accountToken,Integer.parseInt(userId),packageInfo.versionName,"android");
        // Single-digit months get a leading zero for the request, but the header shows the number
        // without it. For March the request sends "03" and the header ends in "3月"; for November
        // it sends "11".
        if (month<10){
            monthText.setText(year+"年"+month+"月");
            getPresenter().loadGiftCardMonthData(this,accountToken,Integer.parseInt(userId),year+"","0"+month,packageInfo.versionName,"android");
        }else {
            monthText.setText(year+"年"+month+"月");
            getPresenter().loadGiftCardMonthData(this,accountToken,Integer.parseInt(userId),year+"",month+"",packageInfo.versionName,"android");
        }
        // The fast-click check drops a second tap that arrives too soon, so finish and its
        // animation are not started twice.
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(ClickUtils.isFastClick()){
                    return;
                }
                finish();
            }
        });

        //选择月份
        //1.创建时间选择器
        //起始时间
        Calendar startDate = Calendar.getInstance();
        //终止时间
        Calendar endDate = Calendar.getInstance();
        //选中时间
        Calendar selectedDate = Calendar.getInstance();

        // The current time is formatted into year, month and day strings and parsed back to ints
        // to give the picker limits.
        long curDate = System.currentTimeMillis();
        String year1 = new SimpleDateFormat("yyyy").format(new Date(curDate));
        String month1 = new SimpleDateFormat("MM").format(new Date(curDate));
        String day1 = new SimpleDateFormat("dd").format(new Date(curDate));

        // Calendar months are zero-based, so the parsed month below needs -1.
        startDate.set(1940,Calendar.JANUARY,01);
        // The end date and the selected date are both today, so neither picker offers a month
        // after the current one.
        endDate.set(Integer.parseInt(year1),Integer.parseInt(month1)-1,Integer.parseInt(day1));
        selectedDate.set(Integer.parseInt(year1),Integer.parseInt(month1)-1,Integer.parseInt(day1));

        //时间选择器
        TimePickerView.Builder timePickerBuilder = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Runs when the user confirms a month. The year and the zero-padded month are
                // taken from the chosen date.
                @SuppressLint("SimpleDateFormat") SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy");
                @SuppressLint("SimpleDateFormat") SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("MM");
                String customDate = simpleDateFormat.format(date);
                String customDate1 = simpleDateFormat1.format(date);
                // The header is set here and again, identically, inside each branch.
                monthText.setText(customDate+"年"+customDate1+"月");
                // Both branches send the same arguments. For a chosen March, "03" parses to 3 and
                // takes the first branch; "12" takes the second. Either way the padded string goes
                // to the presenter.
                if (Integer.parseInt(customDate1)<10){
                    monthText.setText(customDate+"年"+customDate1+"月");
                    // "MM" 已补零为两位
                    getPresenter().loadGiftCardMonthData(GiftcarddataanalyticsActivity.this,accountToken,Integer.parseInt(userId),customDate,customDate1,packageInfo.versionName,"android");
                }else {
                    monthText.setText(customDate+"年"+customDate1+"月");
                    getPresenter().loadGiftCardMonthData(GiftcarddataanalyticsActivity.this,accountToken,Integer.parseInt(userId),customDate,customDate1,packageInfo.versionName,"android");
                }
            }
        });
        //区域选中 默认滚轮
        timePickerBuilder.setType(new boolean[]{true, true, false, false, false, false});
        //取消
        timePickerBuilder.setCancelText("取消");
        //确认
        timePickerBuilder.setSubmitText("确定");
        //循环
        timePickerBuilder.isCyclic(false);
        //选中时间
        timePickerBuilder.setDate(selectedDate);
        //起始时间  终止时间
        timePickerBuilder.setRangDate(startDate, endDate);
        //每一级对应的显示文字
        timePickerBuilder.setLabel("年","月","","","","");
        //如果是系统默认显示形式
        timePickerBuilder.isCenterLabel(false);

        // The picker is built once and shown again on each tap. It opens on the selected date,
        // which is today.
        TimePickerView time = timePickerBuilder.build();
        // Any soft keyboard is hidden before the fast-click check, so even an ignored tap closes
        // the keyboard.
        monthText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getCurrentFocus() != null) {
                    ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
                if(ClickUtils.isFastClick()){
                    return;
                }
                //显示选择器
                time.show();
            }
        });

        // A picker with only the year wheel. Choosing a year reloads the year totals and the
        // chart, but not the month figures or the record list.
        TimePickerView.Builder timePickerBuilder1 = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy");
                String customDate = simpleDateFormat.format(date);
                yearText.setText(customDate+"年");
                getPresenter().loadGiftCardYearData(GiftcarddataanalyticsActivity.this,accountToken,Integer.parseInt(userId),customDate,packageInfo.versionName,"android");
                getPresenter().loadYearDataChart(GiftcarddataanalyticsActivity.this,accountToken,Integer.parseInt(userId),customDate+"",packageInfo.versionName,"android");
            }
        });
        //区域选中 默认滚轮
        timePickerBuilder1.setType(new boolean[]{true, false, false, false, false, false});
        //取消
        timePickerBuilder1.setCancelText("取消");
        //确认
        timePickerBuilder1.setSubmitText("确定");
        //循环
        timePickerBuilder1.isCyclic(false);
        //选中时间
        timePickerBuilder1.setDate(selectedDate);
        //起始时间  终止时间
        timePickerBuilder1.setRangDate(startDate, endDate);
        //每一级对应的显示文字
        timePickerBuilder1.setLabel("年","","","","","");
        //如果是系统默认显示形式
        timePickerBuilder1.isCenterLabel(false);

        // This picker uses the same start, end and selected Calendar objects as the month picker,
        // so both have the same range.
        TimePickerView time1 = timePickerBuilder1.build();

        yearText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getCurrentFocus() != null) {
                    ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
                if(ClickUtils.isFastClick()){
                    return;
                }
                //显示选择器
                time1.show();
            }
        });

    }

    @Override
    public int getLayoutId() {
        // Besides giving the layout resource, this applies the opening transition with the given
        // animation resources before the content is shown.
        overridePendingTransition(2130772005, 2130772016);
        return 2131427400;
    }

    @Override
    public void initView() {
        // Views are looked up by raw resource ids, so these must match the ids in the layout
        // returned by getLayoutId.
        backButton = (ImageView) findViewById(2131230919);
        chart = (BarChart) findViewById(2131231233);
        emptyView = (ImageView) findViewById(2131231900);
        recordList = (RecyclerView) findViewById(2131232556);
        yearText = (TextView) findViewById(2131232782);
        yearCardNumText = (TextView) findViewById(2131232785);
        yearPayText = (TextView) findViewById(2131232786);
        yearActivationText = (TextView) findViewById(2131232783);
        yearGiveText = (TextView) findViewById(2131232784);
        TextView unusedText = (TextView) findViewById(2131231348);
        monthText = (TextView) findViewById(2131231009);
        monthGiveText = (TextView) findViewById(2131231008);
        monthPayText = (TextView) findViewById(2131231010);
        monthActivationText = (TextView) findViewById(2131231007);
        //白色状态栏 深色图标
        Window window = getWindow();
        // A white status bar together with the light-status-bar flag turns the status icons dark,
        // so they stay visible.
        window.setStatusBarColor(getResources().getColor(R.color.white));
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    @Override
    public void onPause() {
        // The page name here must match the one in onResume, so the analytics start and end events
        // pair up for each visit.
        JAnalyticsInterface.onPageEnd(this,"商城卡分析");
        super.onPause();
    }

    @Override
    public void onResume() {
        // The page timer starts on every resume, so a visit that returns from another screen is
        // counted again.
        JAnalyticsInterface.onPageStart(this,"商城卡分析");
        super.onResume();
    }

    @Override
    public void showGiftCardMonthData(GiftCardMonthDataBean bean) {
        // Code 200 fills the month texts and code 1000 signs the user out. Any other code leaves
        // the old figures on screen.
        if (bean.getCode()==200){
            monthGiveText.setText(bean.getData().getGive()+"");
            // "0.00" gives two decimal places, so 12.5 shows as "12.50" and 0 shows as "0.00".
            DecimalFormat df = new DecimalFormat("0.00");
            monthPayText.setText(df.format(bean.getData().getTotalPay()));
            monthActivationText.setText(bean.getData().getActivation()+"");
        }else if (bean.getCode() ==1000){
            // Each stored login value is cleared with commit, which writes synchronously, so the
            // login screen never reads stale values. The "ID" file is opened twice, once for each
            // key.
            SharedPreferences sp1 = getSharedPreferences("accountTokenverification", MODE_PRIVATE);
            SharedPreferences.Editor edit1 = sp1.edit();
            edit1.putString("accountToken","").commit();
            SharedPreferences sp2 = getSharedPreferences("ID", MODE_PRIVATE);
            SharedPreferences.Editor edit2 = sp2.edit();
            edit2.putString("openId","").commit();
            SharedPreferences sp3 = getSharedPreferences("ID", MODE_PRIVATE);
            SharedPreferences.Editor edit3 = sp3.edit();
            edit3.putString("unionId","").commit();
            SharedPreferences sp5 = getSharedPreferences("userId", MODE_PRIVATE);
            SharedPreferences.Editor edit4 = sp5.edit();
            edit4.putString("userId","").commit();
            SharedPreferences sp6 = getSharedPreferences("accountTokenverification", MODE_PRIVATE);
            SharedPreferences.Editor edit5 = sp6.edit();
            edit5.putString("isscare","0").commit();
            SharedPreferences sp7 = getSharedPreferences("jigunaglogin", MODE_PRIVATE);
            SharedPreferences.Editor edit6 = sp7.edit();
            edit6.putString("success","").commit();

            // NEW_TASK together with CLEAR_TASK empties the task, so pressing back from the login
            // screen cannot return here.
            Intent intent = new Intent(GiftcarddataanalyticsActivity.this, LoginActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }
    }

    @Override
    public GiftCardPresenter createPresenter() {
        // Gives the base class the presenter that getPresenter returns for every load on this
        // screen.
        return new GiftCardPresenter();
    }

    @Override
    public void showGiftCardYearData(GiftCardYearDataBean bean) {
        // Only code 200 is handled here. For other codes the year figures from the previous load
        // stay on screen.
        if (bean.getCode()==200){
            yearCardNumText.setText(bean.getData().getGiftCardNum()+"张");
            DecimalFormat df = new DecimalFormat("0.00");
            // Uses the same two-decimal format as the month figures, then adds the currency unit;
            // the card count gets its own unit.
            yearPayText.setText(df.format(bean.getData().getTotalPay())+"元");
            yearGiveText.setText(bean.getData().getGive()+"");
            yearActivationText.setText(bean.getData().getActivation()+"");
        }
    }

    @Override
    public void showGiftCardRecord(SelGiftCardRecordBean bean) {
        // Code 200 shows the list and code 201 shows the empty image. Other codes leave whichever
        // view is already showing.
        if (bean.getCode() ==200){
            emptyView.setVisibility(View.GONE);
            recordList.setVisibility(View.VISIBLE);
            // A new adapter is made for each successful response, holding the list from that
            // response.
            GiftCardRecordAdapter giftCardRecordAdapter = new GiftCardRecordAdapter(this,bean.getData());
            recordList.setAdapter(giftCardRecordAdapter);
            recordList.setLayoutManager(new LinearLayoutManager(this));
            // Turning off nested scrolling lets this list scroll together with the page around it
            // instead of on its own.
            recordList.setNestedScrollingEnabled(false);
            giftCardRecordAdapter.setListener(new GiftCardRecordAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(int pistion) {
                    if(ClickUtils.isFastClick()){
                        return;
                    }
                    Intent intent = new Intent(GiftcarddataanalyticsActivity.this,ProductDetailsActivity.class);
                    intent.putExtra("productId",bean.getData().get(pistion).getId());
                    startActivity(intent);
                }
            });
        }else if (bean.getCode() ==201){
            emptyView.setVisibility(View.VISIBLE);
            recordList.setVisibility(View.GONE);
        }
    }

    @Override
    public void showYearDataChart(YearDataChartBean bean) {
        // When the chart already has data, its values are cleared and the viewport matrix is reset
        // to identity, so a drag position from the previous year is not kept before the new bars
        // are drawn.
        if (bean.getData() != null) {
            List<YearDataChartBean.DataBean> data = bean.getData();
            if (chart.getData() != null) {
                chart.clearValues();
                chart.invalidate();
                // Sets the scale minima to 1 so the chart returns to its unzoomed, full-width
                // view.
                chart.setScaleMinima(1f, 1f);
                chart.getViewPortHandler().refresh(new Matrix(), chart, true);
                setBarChartData(chart,data);
            }else {
                setBarChartData(chart,data);
            }
        }else {
            // Without data, the chart is cleared before the no-data text is set, because that text
            // is only drawn when the chart holds no data.
            if (chart.getData() != null) {
                chart.clearValues();
                chart.invalidate();
                chart.setNoDataText("没有数据哦");
                chart.setNoDataTextColor(Color.GRAY);
            }else {
                chart.setNoDataText("没有数据哦");
                chart.setNoDataTextColor(Color.GRAY);
            }
        }
    }

    /**
     * Adds one bar per element at x equal to its index, with that element's pay as the height, and
     * a label "<month>月" at the same index. For months 1, 2 and 3 with pay 100.5, 0 and 20, the
     * bars are at x 0, 1 and 2, labelled "1月", "2月" and "3月".
     */
    public final void setBarChartData(BarChart barChart, List<YearDataChartBean.DataBean> data) {
        List<String> xLabels = new ArrayList<>();
        List<BarEntry> entries = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            // stripTrailingZeros does not change the number; floatValue then turns it into the
            // float the chart needs, keeping the fraction.
            entries.add(new BarEntry(i,data.get(i).getTotalPay().stripTrailingZeros().floatValue()));
            xLabels.add(data.get(i).getMonth()+"月");
        }
        // 创建数据集
        BarDataSet dataSet = new BarDataSet(entries, "Label");
        //依附左侧Y轴
        dataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
        dataSet.setColor(Color.parseColor("#76BCFE")); // 设置柱状图颜色
        //不显示数值
        dataSet.setDrawValues(false);
        //点击柱子高亮
        dataSet.setHighLightColor(Color.parseColor("#76BCFE"));
        //数值显示为整数
        dataSet.setValueFormatter(new IValueFormatter() {
            @Override
            public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                // Casting drops the fraction toward zero, so 99.9 would show as "99".
                return String.valueOf((int)value);
            }
        });

        // 获取右侧副坐标轴
        YAxis rightAxis = barChart.getAxisRight();
        // 隐藏右侧副坐标轴
        rightAxis.setEnabled(false);
        // 左侧Y轴
        YAxis y = barChart.getAxisLeft();
        y.setEnabled(true);
        // The axis minimum is set to 0 again further down, and those later calls decide the final
        // floor.
        y.setStartAtZero(false);
        y.setTextColor(Color.parseColor("#999999"));
        y.setGridColor(Color.parseColor("#999999"));
        y.setAxisLineColor(Color.parseColor("#999999"));

        //x轴
        XAxis xAxis = barChart.getXAxis();
        //最小间隔为1
        xAxis.setGranularity(1f);
        //设置坐标颜色
        xAxis.setTextColor(Color.parseColor("#999999"));
        //文字大小
        xAxis.setTextSize(10f);
        // 不绘制X轴线
        xAxis.setDrawAxisLine(false);
        // 不绘制网格线
        xAxis.setDrawGridLines(false);
        //设置是否绘制坐标上的标签字体
        xAxis.setDrawLabels(true);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // Requests one label per bar without forcing it, so the chart may show fewer labels when
        // space is short.
        xAxis.setLabelCount(xLabels.size(),false);
        //设置x坐标的标签
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // The value is used as an index into the labels. With 3 labels, 2.0 gives "3月" and
                // 3.0 gives null, so no text is drawn. The granularity of 1 keeps the values
                // whole.
                if (value < xLabels.size()) {
                    return xLabels.get((int) value);
                }
                return null;
            }
        });
        //y轴
        y.setLabelCount(7,true);
        //设置Y轴最小值为0
        y.setAxisMinimum(0f);
        //Y轴文字的大小
        y.setTextSize(10f);
        //设置Y轴最小值为0
        y.setAxisMinimum(0f);
        // With granularity on, the seven labels on the y axis are not placed closer than the axis
        // granularity allows.
        y.setGranularityEnabled(true);

        // 不显示图例形状
        Legend legend = barChart.getLegend();
        // Hides the colour box of the legend; the next line only makes its text white.
        legend.setForm(Legend.LegendForm.NONE);
        //不显示图例颜色
        legend.setTextColor(Color.WHITE);

        // 设置描述文字
        Description description = new Description();
        // 隐藏描述标签
        description.setEnabled(false);
        barChart.setDescription(description);

        // 支持拖拽
        barChart.setDragEnabled(true);
        // 禁用缩放
        barChart.setScaleEnabled(false);
        // 禁用双击缩放
        barChart.setDoubleTapToZoomEnabled(false);
        //设置数据集
        BarData barData = new BarData(dataSet);
        // Left and right are replaced by the two extra-offset calls further down, so only the top
        // value of 10 and the bottom value of 0 stay.
        barChart.setExtraOffsets(10f,10f,10f,0f); // 设置图表扩展边距
        // Each bar takes 0.3 of the one-unit gap between neighbouring x values, leaving most of
        // the gap empty.
        barData.setBarWidth(0.3f); // 设置柱状图宽度

        //圆角柱子
        RoundedBarRenderer r = new RoundedBarRenderer( barChart, barChart.getAnimator(), barChart.getViewPortHandler());
        // The radius is a pixel size for the corners. roundedRectPath later limits it to half the
        // width or height of each bar.
        r.setRadius(15);
        barChart.setRenderer(r);

        // The renderer is set before the data, so the first draw of the new bars already uses the
        // rounded shape.
        barChart.setData(barData);
        // 设置图表内容偏移
        int paddingInDp = 5; // 设置偏移量为 paddingInDp 个 dp
        // Converts 5 dp to pixels for the screen density. At density 3 this gives 15.
        int paddingInPx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, paddingInDp, getResources().getDisplayMetrics());
        barChart.setExtraRightOffset(paddingInPx);
        barChart.setExtraLeftOffset(paddingInPx);
        // 刷新图表
        barChart.notifyDataSetChanged();
        // notifyDataSetChanged recalculates the axes from the new data, then invalidate asks for a
        // redraw.
        barChart.invalidate();

    }

    /**
     * A bar renderer that rebuilds bar drawing and highlight drawing so each rectangle is drawn as
     * a path with round top corners and square bottom corners.
     */
    public class RoundedBarRenderer extends BarChartRenderer {

        /**
         * Corner size in pixels. It is 0 until setRadius is called, which gives square corners.
         */
        public int radius;
        /**
         * One rectangle reused for every shadow bar, so no new object is made per bar in that
         * loop.
         */
        public final RectF shadowRect = new RectF();

        public RoundedBarRenderer(BarDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
            super(chart, animator, viewPortHandler);
        }

        public void setRadius(int radius) {
            this.radius = radius;
        }

        @Override
        public void drawDataSet(Canvas c, IBarDataSet dataSet, int index) {
            // Picks the transformer for the axis the set belongs to. That transformer maps chart
            // values to screen pixels for both the shadows and the bars.
            Transformer trans = mChart.getTransformer(dataSet.getAxisDependency());
            mBarBorderPaint.setColor(dataSet.getBarBorderColor());
            mBarBorderPaint.setStrokeWidth(Utils.convertDpToPixel(dataSet.getBarBorderWidth()));
            mShadowPaint.setColor(dataSet.getBarShadowColor());

            // Borders are only drawn when the set has a width above zero.
            boolean drawBorder = dataSet.getBarBorderWidth() > 0.f;
            // The animator phases scale how many bars appear and how tall they are while an
            // animation runs. Both are 1 when no animation is running.
            float phaseX = mAnimator.getPhaseX();
            float phaseY = mAnimator.getPhaseY();

            if (mChart.isDrawBarShadowEnabled()) {
                mShadowPaint.setColor(dataSet.getBarShadowColor());
                float barWidth = mChart.getBarData().getBarWidth();
                float barWidthHalf = barWidth / 2.0f;
                float left;
                float right;

                // Shadows are drawn for the share of entries given by phaseX. For 12 entries at
                // phase 0.5, that is the first 6.
                int dataSetCount = (int) Math.min(
                        Math.ceil((int) (double) (dataSet.getEntryCount() * phaseX)),
                        dataSet.getEntryCount());
                for (int i = 0; i < dataSetCount; i++) {

                    BarEntry e = dataSet.getEntryForIndex(i);

                    left = e.getX() - barWidthHalf;
                    right = e.getX() + barWidthHalf;
                    shadowRect.left = left;
                    shadowRect.right = right;

                    trans.rectValueToPixel(shadowRect);

                    // Skips bars whose right edge lies left of the visible area. The next check
                    // stops the loop at the first bar that starts past the right edge, since x
                    // grows with the index here.
                    if (!mViewPortHandler.isInBoundsLeft(shadowRect.right)) {
                        continue;
                    }

                    if (!mViewPortHandler.isInBoundsRight(shadowRect.left))
                        break;

                    shadowRect.top = mViewPortHandler.contentTop();
                    shadowRect.bottom = mViewPortHandler.contentBottom();

                    c.drawRoundRect(mBarRect, radius, radius, mShadowPaint);
                }
            }

            // initialize the buffer
            BarBuffer buffer = mBarBuffers[index];
            // The buffer turns every entry into four floats (left, top, right, bottom) in value
            // space, using the phases, inversion and width set here. pointValuesToPixel then
            // converts them to screen pixels in place.
            buffer.setPhases(phaseX, phaseY);
            buffer.setDataSet(index);
            buffer.setInverted(mChart.isInverted(dataSet.getAxisDependency()));
            buffer.setBarWidth(mChart.getBarData().getBarWidth());

            buffer.feed(dataSet);

            trans.pointValuesToPixel(buffer.buffer);

            // With one colour, the paint is set once, before the loop, instead of once per bar.
            final boolean isSingleColor = dataSet.getColors().size() == 1;

            if (isSingleColor) {
                mRenderPaint.setColor(dataSet.getColor());
            }

            // The loop moves four floats at a time, one bar each, so j / 4 is the bar index. For
            // example, j = 8 is the third bar.
            for (int j = 0; j < buffer.size(); j += 4) {

                // Bars off the left edge are skipped. The first bar past the right edge ends the
                // loop.
                if (!mViewPortHandler.isInBoundsLeft(buffer.buffer[j + 2]))
                    continue;

                if (!mViewPortHandler.isInBoundsRight(buffer.buffer[j]))
                    break;

                if (!isSingleColor) {
                    // Set the color for the currently drawn value. If the index
                    // is out of bounds, reuse
                    // colors.
                    mRenderPaint.setColor(dataSet.getColor(j / 4));
                }
                // Rounds only the top-left and top-right corners, so bars stay flat where they
                // meet the axis.
                RectF rectF = new RectF(buffer.buffer[j],buffer.buffer[j+1],buffer.buffer[j+2],buffer.buffer[j+3]);
                c.drawPath(roundedRectPath(rectF,radius,radius,true,true,false,false),mRenderPaint);
                if (drawBorder) {
                    // The border follows the same rounded outline as the fill, so the two line up.
                    RectF rectF2 = new RectF(buffer.buffer[j],buffer.buffer[j+1],buffer.buffer[j+2],buffer.buffer[j+3]);
                    c.drawPath(roundedRectPath(rectF2,radius,radius,true,true,false,false),mBarBorderPaint);
                }
            }
        }

        @Override
        public void drawHighlighted(Canvas c, Highlight[] indices) {
            BarData barData = mChart.getBarData();
            for (Highlight high : indices) {
                IBarDataSet set = barData.getDataSetByIndex(high.getDataSetIndex());
                if (set == null || !set.isHighlightEnabled()) {
                    continue;
                }
                BarEntry e = set.getEntryForXValue(high.getX(), high.getY());
                if (!isInBoundsX(e, set)) {
                    continue;
                }
                Transformer trans = mChart.getTransformer(set.getAxisDependency());
                mHighlightPaint.setColor(set.getHighLightColor());
                mHighlightPaint.setAlpha(set.getHighLightAlpha());

                // Counts as a stacked highlight only when a stack index was picked and the entry
                // really has stacked values.
                boolean isStack = (high.getStackIndex() >= 0
                        && e.isStacked()) ? true : false;

                final float y1;
                final float y2;

                if (isStack) {
                    // When highlighting the full bar, the span runs from the positive sum to the
                    // negated negative sum. Otherwise it covers only the chosen segment's range.
                    if (mChart.isHighlightFullBarEnabled()) {
                        y1 = e.getPositiveSum();
                        y2 = -e.getNegativeSum();
                    } else {
                        Range range = e.getRanges()[high.getStackIndex()];
                        y1 = range.from;
                        y2 = range.to;
                    }
                } else {
                    // A bar that is not stacked is highlighted from its value down to zero.
                    y1 = e.getY();
                    y2 = 0.f;
                }
                // Fills mBarRect with the pixel bounds of the highlight and stores the draw
                // position on the Highlight. The copy that follows is what gets drawn.
                prepareBarHighlight(e.getX(), y1, y2, barData.getBarWidth() / 2f, trans);
                    setHighlightDrawPos(high, mBarRect);
                RectF rectf = new RectF(mBarRect.left,mBarRect.top,mBarRect.right,mBarRect.bottom);

                c.drawPath(roundedRectPath(rectf,radius,radius,true,true,false,false),mHighlightPaint);
            }
        }
        /**
         * Builds a closed path starting on the right edge: it goes along the top to the left, down
         * the left side, along the bottom to the right and back up. The first size argument is the
         * horizontal extent of every corner and the second is the vertical extent. For a bar 30
         * wide and 100 tall with 15 and 15, the straight top part is 0 long and each side has 70
         * straight, so the top is two curves meeting in the middle.
         */
        public final Path roundedRectPath(final RectF r, float topLeftDiameter, float topRightDiameter, boolean roundedTopLeft, boolean roundedTopRight, boolean roundedBottomRight, boolean roundedBottomLeft) {
            float bottom = r.bottom, left = r.left, right = r.right, top = r.top;
            Path path = new Path();
            // Negative sizes are raised to 0, which gives square corners.
            if (topLeftDiameter < 0)
                topLeftDiameter = 0;
            if (topRightDiameter < 0)
                topRightDiameter = 0;

            // The horizontal extent is limited to half the width and the vertical extent to half
            // the height. A bar 10 pixels tall with a size of 15 gets corners 5 tall and no
            // straight side.
            if (topLeftDiameter > (right - left) / 2)
                topLeftDiameter = (right - left) / 2;
            if (topRightDiameter > (bottom - top) / 2)
                topRightDiameter = (bottom - top) / 2;
            // The straight parts of the edges are what is left after both corners. They never go
            // below 0 because of the limits above.
            float widthMinusCorners = (right - left - (2 * topLeftDiameter));
            float heightMinusCorners = (bottom - top - (2 * topRightDiameter));

            // Top right corner
            path.moveTo(right, top + topRightDiameter);
            // A relative quadratic curve with its control point at the square corner gives the
            // rounded corner. Otherwise two straight lines trace the square corner over the same
            // distance.
            if (roundedTopRight) {
                path.rQuadTo(0, -topRightDiameter, -topLeftDiameter, -topRightDiameter);
            } else {
                path.rLineTo(0, -topRightDiameter);
                path.rLineTo(-topLeftDiameter, 0);
            }
            path.rLineTo(-widthMinusCorners, 0);

            // Top left corner
            if (roundedTopLeft) {
                path.rQuadTo(-topLeftDiameter, 0, -topLeftDiameter, topRightDiameter);
            } else {
                path.rLineTo(-topLeftDiameter, 0);
                path.rLineTo(0, topRightDiameter);
            }
            // Draws the straight part of the left side down to the start of the bottom-left
            // corner.
            path.rLineTo(0, heightMinusCorners);
            if (roundedBottomLeft) {
                // Bottom left corner
                path.rQuadTo(0, topRightDiameter, topLeftDiameter, topRightDiameter);
            } else {
                path.rLineTo(0, topRightDiameter);
                path.rLineTo(topLeftDiameter, 0);
            }
            // Draws the straight part of the bottom edge toward the bottom-right corner.
            path.rLineTo(widthMinusCorners, 0);
            if (roundedBottomRight) {
                // Bottom right corner
                path.rQuadTo(topLeftDiameter, 0, topLeftDiameter, -topRightDiameter);
            } else {
                path.rLineTo(topLeftDiameter, 0);
                path.rLineTo(0, -topRightDiameter);
            }
            // back up to top.
            path.rLineTo(0, -heightMinusCorners);
            // Closing the path joins the last point to the start on the right edge, so the fill
            // has no gap.
            path.close();
            return path;
        }

    }

}
