/*
 * Shows one weekly or monthly customer visit report, chosen by the "type" and "id" extras.
 * initData sets the titles and requests the report by id, and showVisitData either shows an empty
 * state or fills the visitor count, the trend indicator and a pie chart of visitors by star level
 * from zero to five. calculatePercent builds the percentages printed in the legend labels. The
 * back text closes this screen together with any open instances of three other report screens.
 */
package com.wd.kuibuapp.view.activity;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.wd.kuibuapp.R;
import com.wd.kuibuapp.modle.bean.FindVisitDataBean;
import com.wd.kuibuapp.view.customview.MyPieChart;

import app.callback.VisitDataView;
import app.presenter.FindVisitPresenter;
import app.ui.util.ViewUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

// 到店报告页面(周报告和月报告共用一个页面，按id查询)
public class VisitthereportActivity extends BaseActivity<FindVisitPresenter> implements VisitDataView {
    public ImageView backIcon;
    public TextView titleLabel;
    public MyPieChart pieChart;
    public TextView backText;
    public TextView userNumView;
    public TextView changeView;
    public ImageView changeIcon;
    public LinearLayout contentLayout;
    public ImageView emptyIcon;
    public TextView emptyText;
    public TextView compareLabel;

    public PackageInfo packageInfo = null;
    /**
     * Six slices, zero-star through five-star, rebuilt on each successful response.
     */
    public List<PieEntry> entries;

    @Override
    public void initData() {
        //获取版本信息
        PackageManager manager = getPackageManager();
        try {
            packageInfo = manager.getPackageInfo(getPackageName(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }

        ViewUtils.expandTouchArea(backIcon, 50);
        // Any type other than "WEEK" is shown as a monthly report.
        if (getIntent().getStringExtra("type").equals("WEEK")) {
            titleLabel.setText("周报详情");
            compareLabel.setText("同比上周 ");
        } else {
            titleLabel.setText("月报详情");
            compareLabel.setText("同比上月 ");
        }
        // Falls back to 0 when no "id" extra is passed.
        int id = getIntent().getIntExtra("id", 0);
        backText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closes this screen and then each of the three report screens whose static
                // instance reference is still set, all in one tap.
                finish();
                if (null != ProductReportActivity.instance) {
                    ProductReportActivity.instance.finish();
                }
                if (null != PointsreportActivity.instance) {
                    PointsreportActivity.instance.finish();
                }
                if (null != CustomeracquisitionreportsActivity.instance) {
                    CustomeracquisitionreportsActivity.instance.finish();
                }
            }
        });
        String token=getSharedPreferences("accountTokenverification",Context.MODE_PRIVATE).getString("accountToken","");
        String userid=getSharedPreferences("userId",MODE_PRIVATE).getString("userId","");
        // userid from preferences is parsed to an int; the token and app version are sent with the
        // report id.
        getPresenter().loadFindVisitData(this, token, id, Integer.parseInt(userid), packageInfo.versionName, "android");
        backIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public FindVisitPresenter createPresenter() {
        return new FindVisitPresenter();
    }

    @Override
    public void showVisitData(FindVisitDataBean dataBean) {
        //获取顾客到店详情报告返回数据
        if (dataBean.getCode() == 201) {
            contentLayout.setVisibility(View.GONE);
            emptyIcon.setVisibility(View.VISIBLE);
            emptyText.setVisibility(View.VISIBLE);
        } else if (dataBean.getCode() == 200) {
            contentLayout.setVisibility(View.VISIBLE);
            emptyIcon.setVisibility(View.GONE);
            emptyText.setVisibility(View.GONE);
            //显示基本的数据信息(顾客到店详情)
            userNumView.setText(dataBean.getData().getUserNum() + "");
            // Trend: 1 gives the rise icon with red text, -1 the fall icon with green text, and 0
            // is drawn like a rise; other values leave icon and colour unchanged.
            if (dataBean.getData().getSumChange() == 1) {//增长
                changeIcon.setImageResource(2131558434);
                changeView.setTextColor(Color.parseColor("#FF3030"));
            } else if (dataBean.getData().getSumChange() == -1) {//下降
                changeIcon.setImageResource(2131558716);
                changeView.setTextColor(Color.parseColor("#3EBCA2"));
            } else if (dataBean.getData().getSumChange() == 0) {
                changeIcon.setImageResource(2131558434);
                changeView.setTextColor(Color.parseColor("#FF3030"));
            }
            //绘制饼图
            pieChart.setUsePercentValues(true);
            entries = new ArrayList<>();
            // Each label embeds calculatePercent(count, userNum, 2); e.g. 3 one-star visitors out
            // of 8 gives 0.375, rounded to 0.38, then 38.0, so the label reads "一星(38.0%)".
            entries.add(new PieEntry(dataBean.getData().getZeroStar(), "零星(" + calculatePercent(dataBean.getData().getZeroStar(), dataBean.getData().getUserNum(), 2) + "%)"));
            entries.add(new PieEntry(dataBean.getData().getOneStar(), "一星(" + calculatePercent(dataBean.getData().getOneStar(), dataBean.getData().getUserNum(), 2) + "%)"));
            entries.add(new PieEntry(dataBean.getData().getTwoStar(), "两星(" + calculatePercent(dataBean.getData().getTwoStar(), dataBean.getData().getUserNum(), 2) + "%)"));
            entries.add(new PieEntry(dataBean.getData().getThreeStar(), "三星(" + calculatePercent(dataBean.getData().getThreeStar(), dataBean.getData().getUserNum(), 2) + "%)"));
            entries.add(new PieEntry(dataBean.getData().getFourStar(), "四星(" + calculatePercent(dataBean.getData().getFourStar(), dataBean.getData().getUserNum(), 2) + "%)"));
            entries.add(new PieEntry(dataBean.getData().getFiveStar(), "五星(" + calculatePercent(dataBean.getData().getFiveStar(), dataBean.getData().getUserNum(), 2) + "%)"));

            PieDataSet dataSet = new PieDataSet(entries, "");//UI设置
            PieData data = new PieData(dataSet);
            //标记值通过 setValueTextSize 设为0来隐藏
            data.setValueFormatter(new PercentFormatter());
            data.setValueTextSize(0);//标记值的大小0
            data.setValueTextColor(Color.BLACK);//标注字的颜色

            pieChart.setData(data);
            //设置饼图各个区段的饼的颜色
            dataSet.setColors(
                    Color.parseColor("#F7DBB2"),
                    Color.parseColor("#0574FF"),
                    Color.parseColor("#E1B53E"),
                    Color.parseColor("#5EC269"),
                    Color.parseColor("#FF5700"),
                    Color.parseColor("#ff7367f2"));

            // Zero hole and transparent-circle radii draw a full pie instead of a ring.
            pieChart.setHoleRadius(0f);
            pieChart.setTransparentCircleRadius(0f);
            // With label and value text at size zero and marker lines of zero length, slices carry
            // no text, and the legend is the only place the labels appear.
            pieChart.setEntryLabelTextSize(0f);  //设置文字的大小
            pieChart.setEntryLabelColor(Color.BLACK);//设置字体的颜色
            dataSet.setValueTextSize(0f);
            dataSet.setValueLineColor(Color.BLACK);//标记线的颜色
            pieChart.setDrawEntryLabels(false);/*是否在图表内绘制标签 */
            dataSet.setValueLinePart1OffsetPercentage(0f);/*标记线起点的偏移*/
            dataSet.setValueLinePart1Length(0f);/*标记线第一段的长度*/
            dataSet.setValueLinePart2Length(0f);/*标记线第二段的长度*/
            Description description = pieChart.getDescription();
            description.setEnabled(false);

            Legend legend = pieChart.getLegend();
            legend.setEnabled(true);
            legend.setWordWrapEnabled(true);/*表示自动换行*/

            legend.setOrientation(Legend.LegendOrientation.VERTICAL);/*标示方向*/
            pieChart.setRotationEnabled(false);//禁止转动
            legend.setPosition(Legend.LegendPosition.BELOW_CHART_CENTER);
            // Clears any slice highlight left from an earlier render.
            pieChart.highlightValues(null);
            pieChart.setExtraOffsets(26, 5, 26, 5);
            // Refreshes the chart with the new data, then animateY grows it in over 1000 ms.
            pieChart.notifyDataSetChanged();
            pieChart.invalidate();

            pieChart.animateY(1000);
        }
    }
    //百分数处理方法
    public static double calculatePercent(int numerator, int denominator, int scale) {
        // A negative scale is rejected before dividing. A zero denominator gives 0.
        if (scale < 0) {
            throw new IllegalArgumentException("The scale must be a positive integer or zero");
        }
        // A zero denominator returns 0 without dividing, so with userNum 0 every label shows 0.0%.
        if (denominator == 0) {
            return 0;
        }
        // Rounds the ratio half-up to scale decimals before scaling to percent, so with scale 2
        // the percentage has whole-number precision: 1/3 becomes 0.33 and then 33.0.
        // Double.toString gives BigDecimal the short decimal form instead of the exact binary
        // value.
        double result = new BigDecimal(Double.toString(numerator)).divide(new BigDecimal(Double.toString(denominator)), scale, BigDecimal.ROUND_HALF_UP).doubleValue();
        result = result * 100;
        Log.i("ATG", result + "#");
        BigDecimal b = new BigDecimal(Double.toString(result));
        // Dividing by 1 at the same scale removes floating-point noise from the multiplication,
        // e.g. 0.57 * 100 gives 56.99999999999999, which becomes 57.0.
        return b.divide(new BigDecimal(Double.toString(1d)), scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    @Override
    public int getLayoutId() {
        overridePendingTransition(2130772005, 2130772016);
        // Sets the enter transition while the base class asks for the layout.
        return 2131427482;
    }

    @Override
    public void initView() {
        backIcon = (ImageView) findViewById(2131230919);
        pieChart = (MyPieChart) findViewById(2131232681);
        backText = (TextView) findViewById(2131231888);
        userNumView = (TextView) findViewById(2131232679);
        changeIcon = (ImageView) findViewById(2131231983);
        changeView = (TextView) findViewById(2131231984);
        contentLayout = (LinearLayout) findViewById(2131232682);
        emptyIcon = (ImageView) findViewById(2131231900);
        emptyText = (TextView) findViewById(2131231901);
        titleLabel = (TextView) findViewById(2131232531);
        compareLabel = (TextView) findViewById(2131231985);
        //白色状态栏，深色状态栏图标
        Window window = getWindow();
        window.setStatusBarColor(getResources().getColor(R.color.white));
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    @Override
    public void finish() {
        super.finish();
        // Applies the exit transition on every finish call, including those from the back icon and
        // the back text.
        overridePendingTransition(2130772016, 2130772017);
    }


}
