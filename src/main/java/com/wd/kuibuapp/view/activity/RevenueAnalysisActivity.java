/*
 * Shows a points overview, an income list and a three-line trend chart, each filled by an
 * IntegralPresenter callback. initView inflates the views and builds two popups: the tip popup and
 * the date-options popup, which the four date listener classes reach through the static accessors.
 * initData reads the token and user id from preferences, sends the first three requests, and wires
 * the click handlers. When a listener chooses a custom range, it first stores start, end and
 * current dates through the static setters and then opens a DateRangeDialog. That dialog is built
 * once per screen and re-queries the list or the trend after checking the range length. A result
 * code of 1000 clears the stored credentials and restarts the task at the login screen.
 */
package com.wd.kuibuapp.view.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Matrix;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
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
import com.wd.kuibuapp.modle.bean.IncomeTrendBean;
import com.wd.kuibuapp.modle.bean.IntegralIncomeList;
import com.wd.kuibuapp.modle.bean.IntegralIncomeListBean;
import com.wd.kuibuapp.modle.bean.IntegralOverviewBean;
import com.wd.kuibuapp.view.customview.StickyScrollView;

import app.callback.IntegralCallback;
import app.presenter.IntegralPresenter;
import app.ui.adapter.IncomeListAdapter;
import app.ui.util.ClickUtils;
import app.ui.util.ToastUtils;
import ext.widget.date.DateRangeDialog;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The presenter type comes from createPresenter, and its results arrive through the
 * IntegralCallback methods below.
 */
@Route(path = "/app/revenueanalysisactivity")
public class RevenueAnalysisActivity extends BaseActivity<IntegralPresenter> implements IntegralCallback {


    /**
     * View references filled in initView; several are public so that the listener classes in this
     * package can reach them.
     */
    public ImageView fanhui;
    public TextView jinridoushouyi, zuorijieshou, qilingquyanzheng, shengyushouyi, imeirimianful;
    public ListView shouyilist;
    public RelativeLayout iranyongbiyanzheng;
    public TextView shouyizhuxingriqi, shouyilistriqi;
    public ImageView shuju;
    public LinearLayout shouyizhuxinglinear;
    public LinearLayout shourifanwelinear;
    public LinearLayout qiliqnglayout;
    public LinearLayout kekuquqianlayout;
    public LinearLayout tixianlayout;
    /**
     * 点击弹窗的布局
     */
    public View view;
    /**
     * Tip popup whose text tis is reset before each show by the two click handlers in initData.
     */
    public PopupWindow window;
    public TextView tis;

    public View shouyifanweilinear;
    /**
     * Date-options popup shared by all four date listener classes; its dismiss and option
     * listeners are replaced each time one of them opens it.
     */
    public PopupWindow riqiwindow;
    public LinearLayout benzhoulayout, benyuelayout, guleslayout;

    /**
     * Both dialogs stay null until their show method first runs, and then each is kept for the
     * life of the activity.
     */
    public DateRangeDialog trendDateDialog;
    public DateRangeDialog incomeDateDialog;

    //选择的开始时间
    public String startTime;
    //当前部分日期的最大值 和 选择结束时间
    public String endTime;
    //当前日期
    public String newTime;

    public LineChart lineChart;

    public TextView titlelist;

    /**
     * Filled in initData; every request passes its versionName.
     */
    public PackageInfo packageInfo = null;

    /**
     * Static accessors give the listener classes the shared popup, its three option views and the
     * two date texts.
     */
    public static PopupWindow getDateOptionsPopup(RevenueAnalysisActivity activity) {
        return activity.riqiwindow;
    }

    public static TextView getIncomeDateText(RevenueAnalysisActivity activity) {
        return activity.shouyilistriqi;
    }

    public static TextView getTrendDateText(RevenueAnalysisActivity activity) {
        return activity.shouyizhuxingriqi;
    }

    public static LinearLayout getWeekOptionView(RevenueAnalysisActivity activity) {
        return activity.benzhoulayout;
    }

    public static LinearLayout getMonthOptionView(RevenueAnalysisActivity activity) {
        return activity.benyuelayout;
    }

    public static LinearLayout getCustomOptionView(RevenueAnalysisActivity activity) {
        return activity.guleslayout;
    }

    /**
     * Each setter stores its value on the given activity and returns it unchanged; the stored
     * values are read only when a DateRangeDialog is constructed.
     */
    public static String setStartDate(RevenueAnalysisActivity activity, String startTime) {
        activity.startTime = startTime;
        return startTime;
    }

    public static String setEndDate(RevenueAnalysisActivity activity, String endTime) {
        activity.endTime = endTime;
        return endTime;
    }

    public static String setCurrentDate(RevenueAnalysisActivity activity, String newTime) {
        activity.newTime = newTime;
        return newTime;
    }

    /**
     * The exit transition is applied after super.finish(), so it replaces the default animation
     * for this close.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(2130772016, 2130772017);
    }

    /**
     * Requesting the layout id also sets the enter transition as a side effect.
     */
    @Override
    public int getLayoutId() {
        overridePendingTransition(2130772005, 2130772016);
        return 2131427469;
    }

    @Override
    public void initView() {
        // Some views are looked up into local variables and are not kept after this method.
        fanhui = findViewById(R.id.fanhui);
        jinridoushouyi = findViewById(R.id.jinridoushouyi);
        shourifanwelinear = findViewById(R.id.shourifanwelinear);
        zuorijieshou = findViewById(R.id.zuorijieshou);
        qilingquyanzheng = findViewById(R.id.qilingquyanzheng);
        shengyushouyi = findViewById(R.id.shengyushouyi);
        imeirimianful = findViewById(R.id.imeirimianful);
        RelativeLayout iqishourifanwei = findViewById(R.id.iqishourifanwei);
        ImageView jinridoushuju = findViewById(R.id.jinridoushuju);
        shouyizhuxingriqi = findViewById(R.id.shouyizhuxingriqi);
        lineChart = findViewById(R.id.mLineChart);
        iranyongbiyanzheng = findViewById(R.id.iranyongbiyanzheng);
        shouyizhuxinglinear = findViewById(R.id.shouyizhuxinglinear);
        RelativeLayout geleshishan = findViewById(R.id.geleshishan);
        ImageView shuju1 = findViewById(R.id.shuju1);
        shouyilistriqi = findViewById(R.id.shouyilistriqi);
        titlelist = findViewById(R.id.titlelist);
        RelativeLayout liebiaolayout = findViewById(R.id.liebiaolayout);
        tixianlayout = findViewById(R.id.tixianlayout);
        StickyScrollView stickyScrollView = findViewById(R.id.huadong);
        LinearLayout gengduolayout = findViewById(R.id.gengduolayout);
        shuju = findViewById(R.id.shuju);
        qiliqnglayout = findViewById(R.id.qiliqnglayout);
        kekuquqianlayout = findViewById(R.id.kekuquqianlayout);
        shouyilist = findViewById(R.id.shouyilist);
        /**
         * 状态栏保持白色
         */
        Window window = getWindow();
        // White status bar with dark icons, through the light-status-bar flag.
        window.setStatusBarColor(getResources().getColor(R.color.white));
        // 状态栏字体设置为黑色
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        //日期选项弹窗的布局
        shouyifanweilinear = LayoutInflater.from(this).inflate(2131427783, null);
        // The option views come from the inflated popup layout, not from the activity layout, so
        // they exist before any listener binds to them.
        benzhoulayout = shouyifanweilinear.findViewById(R.id.benzhoulayout);
        benyuelayout = shouyifanweilinear.findViewById(R.id.benyuelayout);
        guleslayout = shouyifanweilinear.findViewById(R.id.guleslayout);
        //日期选项弹窗
        riqiwindow = new PopupWindow(shouyifanweilinear, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);


        view = LayoutInflater.from(this).inflate(2131427788, null);
        tis = view.findViewById(R.id.tis);
        // this.window is the field; the local window above is the activity's Window.
        this.window = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }


    @Override
    public void onPause() {
          // Page tracking is paired: onPause ends the label that onResume starts.
          JAnalyticsInterface.onPageEnd(this, "收益分析");
        super.onPause();
    }

    @Override
    public void onResume() {

          JAnalyticsInterface.onPageStart(this, "收益分析");
        super.onResume();
    }

    @Override
    public void initData() {
        // If getPackageInfo throws, the stack trace is printed and packageInfo stays null.
        PackageManager manager = this.getPackageManager(); //通过getPackageManager()的到PackageManager对象
        PackageInfo info = null;
        try {
            /**
             * 通过getPackageInfo（）的到PackageInfo对象，PackageInfo对象包含了应用的全部信息，
             * 包括Activity、Service、BroadcastReceivers、ContentProvider、permission等信息，也包括应用信息和这些组件的信息。
             */
            info = manager.getPackageInfo(this.getPackageName(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        packageInfo = info;

        qiliqnglayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tip text is set before the popup shows, so one popup serves both anchors.
                tis.setText("已获得积分总数");
                window.setFocusable(true);
                window.showAsDropDown(qiliqnglayout, 0, 0, Gravity.BOTTOM);
            }
        });
        kekuquqianlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tis.setText("我剩余的可提现积分总量");
                window.setFocusable(true);
                window.showAsDropDown(kekuquqianlayout, 0, 0, Gravity.BOTTOM);
            }
        });


        // Read once here and passed to the four date listeners. The picker accept handlers read
        // the preferences again on each accept.
        SharedPreferences shared = getSharedPreferences("accountTokenverification", MODE_PRIVATE);
        String accountToken = shared.getString("accountToken", "");

        SharedPreferences shared1 = getSharedPreferences("userId", MODE_PRIVATE);
        String userId = shared1.getString("userId", "");


        /***
         * 加载积分总览
         */
        getPresenter().loadIntegralOverview(this, accountToken, Integer.parseInt(userId), packageInfo.versionName, "android");
        /**
         * 加载积分收益列表
         */
        IntegralIncomeList integralIncomeList = new IntegralIncomeList();
        //按日期查询  1为最近7天
        integralIncomeList.setDay(1);
        // The same day-1 object is passed to both the list load and the trend load, so both
        // sections start on the preset query.
        getPresenter().loadIntegralIncomeList(this, accountToken, Integer.parseInt(userId), integralIncomeList, packageInfo.versionName, "android");
        /**
         * 加载收益趋势日期
         */
        getPresenter().loadIncomeTrend(this, accountToken, Integer.parseInt(userId), integralIncomeList, packageInfo.versionName, "android");


        /***
         * 点击返回
         */
        fanhui.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        /**
         * 点击提现
         */
        imeirimianful.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Does nothing until showIntegralOverview has stored a successful overview, or
                // when ClickUtils reports a fast repeat click.
                if (overviewData == null || ClickUtils.isFastClick()) {
                    return;
                }

                Intent intent = new Intent(RevenueAnalysisActivity.this, IntegralWithdrawalActivity.class);
                // The withdrawable amount is taken from the last successful overview response.
                intent.putExtra("IntegralWithdrawal", overviewData.getWithdrawalIntegral());
                startActivity(intent);
            }
        });

        /**
         * 点击去提现
         */
        tixianlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (overviewData == null || ClickUtils.isFastClick()) {
                    return;
                }

                Intent intent = new Intent(RevenueAnalysisActivity.this, IntegralWithdrawalActivity.class);
                intent.putExtra("IntegralWithdrawal", overviewData.getWithdrawalIntegral());
                startActivity(intent);
            }
        });

        /**
         * 点击收益列表日期
         */
        shouyilistriqi.setOnClickListener(new IncomeDateFilterListener(RevenueAnalysisActivity.this, accountToken, userId));
        /**
         * 点击收益列表日期的布局
         */
        shourifanwelinear.setOnClickListener(new IncomeDateAltListener(RevenueAnalysisActivity.this, accountToken, userId));
        /**
         * 点击收益趋势图日期
         */
        shouyizhuxingriqi.setOnClickListener(new TrendDateFilterListener(RevenueAnalysisActivity.this, accountToken, userId));
        /**
         * 点击收益趋势图日期的布局
         */
        shouyizhuxinglinear.setOnClickListener(new TrendDateAltListener(RevenueAnalysisActivity.this, accountToken, userId));


    }

    /**
     * 点击选时间（收益列表）
     */
    public void showIncomeDatePicker() {

        // Built only on the first call, so the dialog keeps the start, end and current strings
        // that were set before that call.
        if (incomeDateDialog == null) {
            incomeDateDialog = new DateRangeDialog(this, startTime, endTime, newTime);
            incomeDateDialog.setDateRangeListener(new DateRangeDialog.DateRangeListener() {
                @Override
                public void onDateRangeSelected(final String startDate, final String endDate) {// 确定选择时间


                    // Both dates are parsed in yyyy-MM-dd form; a ParseException skips the whole
                    // request.
                    SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");

                    Date date = null;

                    Date date1 = null;


                    try {
                        date = formatter.parse(startDate);

                        date1 = formatter.parse(endDate);


                        long startLongtime = date.getTime();
                        // Moves the end to 100 ms before the next midnight, so the chosen end day
                        // is included in full.
                        long endLongtime = date1.getTime() + ((1000 * 60 * 60 * 24) - 100);


                        // Integer day count, truncated. For one chosen day the span is 86,399,900
                        // ms, which gives 0.
                        long theDayDifference = (endLongtime - startLongtime) / (1000 * 60 * 60 * 24);


                        // Allows at most 32 calendar days. A start plus 31 days gives
                        // 32·86,400,000−100 ms, which is 31 days and passes; a start plus 32 days
                        // gives 32 and shows the toast. An end before the start gives a negative
                        // count and also passes.
                        if (theDayDifference <= 31L) {


                            // Read from preferences at accept time rather than captured, so the
                            // current stored token and user id are used.
                            SharedPreferences shared = getSharedPreferences("accountTokenverification", RevenueAnalysisActivity.this.MODE_PRIVATE);
                            String accountToken = shared.getString("accountToken", "");

                            SharedPreferences shared1 = getSharedPreferences("userId", RevenueAnalysisActivity.this.MODE_PRIVATE);
                            String userId = shared1.getString("userId", "");

                            /**
                             * 收益明细列表
                             */
                            IntegralIncomeList integralIncomeList = new IntegralIncomeList();

                            integralIncomeList.setEndTime(null);
                            integralIncomeList.setStartTime(null);

                            // Day 0 marks a custom range, and the explicit times set below replace
                            // the nulls.
                            integralIncomeList.setDay(0);

                            shouyilistriqi.setText(startDate + "至" + endDate);

                            // Closing the date popup fires its dismiss listener, which restores
                            // the window alpha.
                            riqiwindow.dismiss();
                            integralIncomeList.setStartTime(date.getTime());
                            // Uses the same end-of-day value as the length check, so the request
                            // covers exactly the range that was checked.
                            integralIncomeList.setEndTime(date1.getTime() + ((1000 * 60 * 60 * 24) - 100));
                            getPresenter().loadIntegralIncomeList(RevenueAnalysisActivity.this, accountToken, Integer.parseInt(userId), integralIncomeList, packageInfo.versionName, "android");

                        } else {
                            ToastUtils.show("请选择一个月以内的时间");
                        }


                    } catch (ParseException e) {
                        // An unparseable date only prints the trace; the label and the list keep
                        // their previous state.
                        e.printStackTrace();
                    }

                }

            });


            // Cancelling the dialog leaves the label, the popup and the data as they were.
            incomeDateDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface arg0) { // 取消选择时间

                }
            });
        }

        // The isShowing check keeps a second click from showing the dialog again while it is
        // already up.
        if (!incomeDateDialog.isShowing()) {
            incomeDateDialog.show(); // 弹出时间选择
        }
    }


    /**
     * 点击选时间（收益趋势）
     */
    public void showTrendDatePicker() {

        // Built once from startTime, endTime and newTime as they are at the first call; this
        // dialog is separate from the income dialog and has its own copy of those values.
        if (trendDateDialog == null) {
            trendDateDialog = new DateRangeDialog(this, startTime, endTime, newTime);
            trendDateDialog.setDateRangeListener(new DateRangeDialog.DateRangeListener() {
                @Override
                public void onDateRangeSelected(final String startDate, final String endDate) {// 确定选择时间


                    SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");

                    Date date = null;

                    Date date1 = null;


                    try {
                        date = formatter.parse(startDate);

                        date1 = formatter.parse(endDate);


                        long startLongtime = date.getTime();
                        long endLongtime = date1.getTime() + ((1000 * 60 * 60 * 24) - 100);


                        long theDayDifference = (endLongtime - startLongtime) / (1000 * 60 * 60 * 24);


                        if (theDayDifference <= 31L) {


                            // Unlike the income handler, the label is set and the popup is closed
                            // before the preferences are read; the result is the same.
                            shouyizhuxingriqi.setText(startDate + "至" + endDate);
                            riqiwindow.dismiss();


                            SharedPreferences shared = getSharedPreferences("accountTokenverification", RevenueAnalysisActivity.this.MODE_PRIVATE);
                            String accountToken = shared.getString("accountToken", "");

                            SharedPreferences shared1 = getSharedPreferences("userId", RevenueAnalysisActivity.this.MODE_PRIVATE);
                            String userId = shared1.getString("userId", "");

                            /**
                             * 收益趋势查询条件
                             */
                            IntegralIncomeList integralIncomeList = new IntegralIncomeList();

                            integralIncomeList.setEndTime(null);
                            integralIncomeList.setStartTime(null);
                            // Day 0 with explicit start and end times asks for the trend over the
                            // custom range.
                            integralIncomeList.setDay(0);

                            integralIncomeList.setStartTime(date.getTime());
                            integralIncomeList.setEndTime(date1.getTime() + ((1000 * 60 * 60 * 24) - 100));


                            // The result arrives in showIncomeTrend, which redraws the chart.
                            getPresenter().loadIncomeTrend(RevenueAnalysisActivity.this, accountToken, Integer.parseInt(userId), integralIncomeList, packageInfo.versionName, "android");


                        } else {
                            ToastUtils.show("请选择一个月以内的时间");
                        }


                    } catch (ParseException e) {
                        e.printStackTrace();
                    }

                }

            });


            trendDateDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface arg0) { // 取消选择时间

                }
            });
        }

        if (!trendDateDialog.isShowing()) {
            trendDateDialog.show(); // 弹出时间选择
        }
    }


    @Override
    public IntegralPresenter createPresenter() {
        return new IntegralPresenter();
    }

    public IntegralOverviewBean.DataBean overviewData;

    @Override
    public void showIntegralOverview(IntegralOverviewBean bean) {
        // overviewData is set only on code 200 with data; other codes keep the previous value and
        // leave the texts unchanged.
        if (bean.getCode() == 200 && bean.getData() != null) {
            overviewData = bean.getData();
            jinridoushouyi.setText(bean.getData().getToday() + "");
            zuorijieshou.setText("昨日收益 " + bean.getData().getYesterday());
            qilingquyanzheng.setText(bean.getData().getCumulativeIntegral() + "");
            shengyushouyi.setText(bean.getData().getWithdrawalIntegral() + "");
        }
        if (bean.getCode() == 1000) {
            // Code 1000 empties the stored token, user id and other login values, then starts
            // LoginActivity; NEW_TASK with CLEAR_TASK removes this activity's task first.
            getSharedPreferences("accountTokenverification", RevenueAnalysisActivity.this.MODE_PRIVATE).edit().putString("accountToken", "").commit();
            getSharedPreferences("ID", RevenueAnalysisActivity.this.MODE_PRIVATE).edit().putString("openId", "").commit();
            getSharedPreferences("ID", RevenueAnalysisActivity.this.MODE_PRIVATE).edit().putString("unionId", "").commit();
            getSharedPreferences("userId", RevenueAnalysisActivity.this.MODE_PRIVATE).edit().putString("userId", "").commit();
            getSharedPreferences("accountTokenverification", RevenueAnalysisActivity.this.MODE_PRIVATE).edit().putString("isscare", "0").commit();
            getSharedPreferences("jigunaglogin", RevenueAnalysisActivity.this.MODE_PRIVATE).edit().putString("success", "").commit();
            Intent intent = new Intent(this, LoginActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }
    }

    @Override
    public void showIntegralIncomeList(IntegralIncomeListBean bean) {
        // Code 201 shows the empty-state views and hides the list. Code 200 does the opposite,
        // with a new adapter. Any other code leaves the section as it was.
        if (bean.getCode() == 201) {//无收益明细不显示列表
            shuju.setVisibility(View.VISIBLE);
            iranyongbiyanzheng.setVisibility(View.VISIBLE);
            shouyilist.setVisibility(View.GONE);
            titlelist.setVisibility(View.GONE);
        } else if (bean.getCode() == 200) {
            shuju.setVisibility(View.GONE);
            iranyongbiyanzheng.setVisibility(View.GONE);
            shouyilist.setVisibility(View.VISIBLE);
            titlelist.setVisibility(View.VISIBLE);
            shouyilist.setAdapter(new IncomeListAdapter(RevenueAnalysisActivity.this, bean.getData()));
        }
    }

    @Override
    public void showIncomeTrend(IncomeTrendBean bean) {
        // A null data list leaves the chart unchanged.
        if (bean.getData() != null) {
            List<IncomeTrendBean.DataBean> be = bean.getData();
            // A chart that already holds data is cleared and its zoom reset before initChart
            // rebuilds it; a fresh chart is built directly.
            if (lineChart.getData() != null) {
                lineChart.clear();
                lineChart.notifyDataSetChanged();
                lineChart.invalidate();
                lineChart.setScaleMinima(1f, 1f);
                // Refreshing with an identity Matrix resets the viewport's pan and zoom, so the
                // new data starts unscrolled.
                lineChart.getViewPortHandler().refresh(new Matrix(), lineChart, true);
                initChart(lineChart, be);
            } else {
                initChart(lineChart, be);
            }
        }
    }

    /**
     * 绘图
     *
     * @param mLineChart
     * @param be
     */
    public final void initChart(final LineChart mLineChart, final List<IncomeTrendBean.DataBean> be) {
        // Each response element i becomes the point at x = i in all three series, and its time
        // string becomes label i.
        List<Entry> values = new ArrayList<>();//记录数
        List<Entry> values2 = new ArrayList<>();//总收益
        List<Entry> values3 = new ArrayList<>();//回收数
        final List labels = new ArrayList<>();//x轴数据

        for (int i = 0; i < be.size(); i++) {
            // Converted through stripTrailingZeros() and then floatValue(); count is used as it
            // is.
            values.add(new Entry(i, be.get(i).getRecordCount().stripTrailingZeros().floatValue()));
            values2.add(new Entry(i, be.get(i).getIncome().stripTrailingZeros().floatValue()));
            values3.add(new Entry(i, be.get(i).getCount()));
            labels.add(be.get(i).getTime());
        }
        /**
         * 三条折线的数据集
         */
        LineDataSet setComp1 = new LineDataSet(values, "Label");
        LineDataSet setComp2 = new LineDataSet(values2, "Label");
        LineDataSet setComp3 = new LineDataSet(values3, "Label");

        setComp1.setMode(LineDataSet.Mode.LINEAR);
        setComp1.setDrawFilled(true);
        setComp1.setFillColor(Color.parseColor("#FFC505"));
        setComp1.setAxisDependency(YAxis.AxisDependency.LEFT);
        /**
         * 总收益
         */
        setComp2.setMode(LineDataSet.Mode.LINEAR);
        setComp2.setAxisDependency(YAxis.AxisDependency.LEFT);

        /**
         * 回收数
         */
        setComp3.setMode(LineDataSet.Mode.LINEAR);
        setComp3.setAxisDependency(YAxis.AxisDependency.LEFT);


        /**
         * 记录数线条
         */
        setComp1.setColor(Color.parseColor("#FFC505"));
        setComp1.setCircleColor(Color.parseColor("#FFC505"));
        setComp1.setDrawValues(false);
        setComp1.setDrawCircleHole(true);
        setComp1.setCircleColor(Color.parseColor("#FFC505"));
        setComp1.setHighLightColor(Color.parseColor("#FFC505"));
        setComp1.setLineWidth(2f);
        // These formatters truncate to whole numbers, but setDrawValues(false) keeps point values
        // from being drawn.
        setComp1.setValueFormatter(new IValueFormatter() {
            @Override
            public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                return String.valueOf((int) value);// 保留0个小数
            }
        });
        /**
         * 总收益线条
         */
        setComp2.setColor(Color.parseColor("#28B449"));
        setComp2.setDrawFilled(true);
        setComp2.setFillColor(Color.parseColor("#28B449"));
        setComp2.setCircleColor(Color.parseColor("#28B449"));
        setComp2.setDrawValues(false);
        setComp2.setDrawCircleHole(true);
        setComp2.setCircleColor(Color.parseColor("#28B449"));
        setComp2.setHighLightColor(Color.parseColor("#28B449"));
        setComp2.setLineWidth(2f);
        setComp2.setValueFormatter(new IValueFormatter() {
            @Override
            public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                return String.valueOf((int) value);// 保留0个小数
            }
        });
        /**
         * 回收数
         */
        setComp3.setColor(Color.parseColor("#FF5700"));
        setComp3.setDrawFilled(true);
        setComp3.setFillColor(Color.parseColor("#FF5700"));
        setComp3.setCircleColor(Color.parseColor("#FF5700"));
        setComp3.setDrawValues(false);
        setComp3.setDrawCircleHole(true);
        setComp3.setCircleColor(Color.parseColor("#FF5700"));
        setComp3.setHighLightColor(Color.parseColor("#FF5700"));
        setComp3.setLineWidth(2f);
        setComp3.setValueFormatter(new IValueFormatter() {
            @Override
            public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                return String.valueOf((int) value);// 保留0个小数
            }
        });

        /**
         * 关闭右侧y轴
         */
        mLineChart.getAxisRight().setEnabled(false);
        /**
         * 获取左边的 轴线
         */
        YAxis leftAxis = mLineChart.getAxisLeft();
        /**
         * 开启“左边”坐标轴
         */
        leftAxis.setEnabled(true);
        // setAxisMinimum(0f) further down fixes the left axis at zero anyway.
        leftAxis.setStartAtZero(false);
        /**
         * 坐标轴文字颜色
         */
        leftAxis.setTextColor(Color.parseColor("#ffa9ceff"));
        /**
         * 坐标网格线颜色
         */
        leftAxis.setGridColor(Color.parseColor("#ffa9ceff"));
        /**
         * 坐标轴线颜色
         */
        leftAxis.setAxisLineColor(Color.parseColor("#ffffff"));
        /**
         * 获取X轴线
         */
        XAxis xAxis = mLineChart.getXAxis();
        // Pads half a step at the right end: with 7 labels the maximum is 6.5. The minimum is
        // reset to 0 further down.
        xAxis.setAxisMinimum(-0.5f);
        xAxis.setAxisMaximum(labels.size() - 1 + 0.5f);
        // 这里的7 是可见的个数 不是X轴的个数
        mLineChart.setVisibleXRange(0f, 7);
        /**
         * 坐标轴文字颜色
         */
        xAxis.setTextColor(Color.parseColor("#ffa9ceff"));
        /**
         * 坐标轴文字大小
         */
        xAxis.setTextSize(10f);
        /**
         * 设置最小值
         */
        xAxis.setAxisMinimum(0f);
        /**
         * 不绘制 x 轴
         */
        xAxis.setDrawAxisLine(false);
        /**
         * 不绘制坐标网格
         */
        xAxis.setDrawGridLines(false);
        /**
         * 绘制 坐标轴文字
         */
        xAxis.setDrawLabels(true);
        /**
         * X坐标轴位置
         */
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // 设置1f的轴间间隔
        xAxis.setGranularity(1f);
        /**
         * 标签自定义显示
         */
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // The cast binds before the modulo, so value is truncated and then wrapped into
                // the label range. An empty list gives an empty label.
                if (labels.isEmpty()) {
                    return "";
                }
                return (String) labels.get((int) value % labels.size());
            }
        });

        // Y轴样式
        leftAxis.setLabelCount(6, true);
        leftAxis.setAxisMinimum(0f);
        //文字大小
        leftAxis.setTextSize(10f);
        leftAxis.setAxisMinimum(0f);
        leftAxis.setGranularityEnabled(true);


        Legend legend = mLineChart.getLegend();

        /**
         * 样式
         */
        legend.setForm(Legend.LegendForm.NONE);

        /**
         * 字体颜色
         */
        legend.setTextColor(Color.WHITE);

        Description description = new Description();
        /**
         *  描述
         */
        description.setEnabled(false);

        mLineChart.setDescription(description);


        /**
         * 沿x轴可拖动
         */
        mLineChart.setDragEnabled(true);

        /**
         * 设置缩放
         */
        mLineChart.setScaleEnabled(false);

        /**
         * 是否可以双击缩放图表
         */
        mLineChart.setDoubleTapToZoomEnabled(false);


        /**
         * 添加数据
         */
        mLineChart.setData(new LineData(setComp1, setComp2, setComp3));

        // 5 dp converted to pixels, e.g. 15 px at density 3, and then truncated to an int.
        int leftRightOffset = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, getResources().getDisplayMetrics());
        // 设置折线数据的左右偏移
        mLineChart.setExtraRightOffset(leftRightOffset);
        mLineChart.setExtraLeftOffset(leftRightOffset);

        // notifyDataSetChanged recomputes the chart's bounds from the new data, and invalidate
        // then redraws it.
        mLineChart.notifyDataSetChanged();
        mLineChart.invalidate();


    }

    /**
     * 设置窗口透明度
     *
     * @param f
     */
    public void setWindowAlpha(float f) {
        // Changes the alpha of the whole activity window; the date popup sets 0.7 when it opens
        // and 1.0 when it is dismissed.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = f;
        getWindow().setAttributes(params);


    }


}
