/*
 * Displays a weekly or monthly points report for the signed-in user and tracks how long the page
 * is visible. initView binds the layout's views and styles the status bar. initData reads the
 * report type and id from the launching Intent, plus the stored token and user id, then asks
 * StatementPresenter for the statement. The result comes back through showStatement, which depends
 * on the response code: it shows an empty state, fills a score summary and pie chart, or clears
 * the stored login data and opens the login screen. The detail button passes the same type and id
 * on to ProductReportActivity.
 */
package com.wd.kuibuapp.view.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.jiguang.analytics.android.api.JAnalyticsInterface;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.wd.kuibuapp.R;
import com.wd.kuibuapp.modle.bean.SelStatementBean;

import app.callback.StatementCallback;
import app.presenter.StatementPresenter;
import app.ui.util.ClickUtils;
import app.ui.util.ViewUtils;

import java.util.ArrayList;
import java.util.List;

public class PointsreportActivity extends BaseActivity<StatementPresenter> implements StatementCallback {


    public ImageView backButton;
    public PieChart pieChart;
    public TextView detailButton;
    public TextView scoreText;
    public List<PieEntry> pieEntries;
    public TextView titleText;
    public TextView compareText;
    public ImageView arrowImage;
    public TextView percentText;
    /**
     * Holds the most recently created instance of this activity, assigned in onCreate, so other
     * code can reach it without a reference.
     */
    public static PointsreportActivity instance;
    public LinearLayout contentLayout;
    public ImageView emptyImage;
    public TextView emptyText;
    /**
     * Stays null until initData reads this app's package info; its versionName is sent with the
     * statement request.
     */
    public PackageInfo packageInfo = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
    }
    @Override
    public StatementPresenter createPresenter() {
        return new StatementPresenter();
    }

    @Override
    public void onPause() {
        // Ends the analytics page timing that onResume started, so each visible period is measured
        // as one page visit.
        JAnalyticsInterface.onPageEnd(this, "周报详情");
        super.onPause();
    }
    @Override
    public void onResume() {
        JAnalyticsInterface.onPageStart(this, "周报详情");
        super.onResume();
    }

    @Override
    public void initView() {
        backButton = findViewById(R.id.back_image_view);
        pieChart =findViewById(R.id.chart);
        detailButton = findViewById(R.id.detail_text_view);
        scoreText = findViewById(R.id.score_text_view);
        titleText = findViewById(R.id.title_text_view);
        compareText = findViewById(R.id.compared_to_last_text_view);
        arrowImage = findViewById(R.id.arrow_image_view);
        percentText = findViewById(R.id.percent_text_view);
        contentLayout = findViewById(R.id.linearlayout);
        emptyImage = findViewById(R.id.empty_image);
        emptyText = findViewById(R.id.empty_text);


        Window window = getWindow();
        // Sets a white status bar, and the light-status-bar flag on the next line draws dark icons
        // so they stay visible on it.
        window.setStatusBarColor(getResources().getColor(com.wd.kuibuapp.R.color.white));
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
    @Override
    public void initData() {
        PackageManager packageManager = getPackageManager();
        try {
            packageInfo = packageManager.getPackageInfo(getPackageName(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Enlarges the back button's touch area through ViewUtils, so taps just outside the icon
        // still count.
        ViewUtils.expandTouchArea(backButton,50);
        final String type = getIntent().getStringExtra("type");
        // "WEEK" selects the weekly title and comparison label; any other value selects the
        // monthly ones.
        if (type.equals("WEEK")){
            titleText.setText("周报详情");
            compareText.setText("同比上周 ");
        }else {
            titleText.setText("月报详情");
            compareText.setText("同比上月 ");
        }
        // Falls back to 0 when the Intent carries no "id" extra.
        final int id = getIntent().getIntExtra("id", 0);
        // The token and user id are read from two separate preference files, and an empty string
        // is the default when nothing is stored.
        String token = getSharedPreferences("accountTokenverification", MODE_PRIVATE).getString("accountToken", "");
        String de = getSharedPreferences("userId", MODE_PRIVATE).getString("userId", "");
        // The presenter receives this activity as its StatementCallback and delivers the response
        // to showStatement.
        getPresenter().getStatement(PointsreportActivity.this,token,id,Integer.parseInt(de),packageInfo.versionName,"android");
        detailButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap that comes too soon after the previous one is ignored, so repeated taps
                // don't open more than one report screen.
                if (ClickUtils.isFastClick())
                    return;
                Intent intent = new Intent(PointsreportActivity.this,ProductReportActivity.class);
                intent.putExtra("type",type);
                intent.putExtra("id",id);
                startActivity(intent);
            }
        });
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
    @Override
    public int getLayoutId() {
        // Sets the entry transition here because this method is called while the activity is being
        // created; finish sets the matching exit transition.
        overridePendingTransition(R.anim.alpha,R.anim.fade);
        return R.layout.activity_pointsreport;
    }
    @Override
    public void showStatement(SelStatementBean bean) {
        // Code 201 means there is no report to show: the content is hidden and the empty image and
        // text are shown. Codes other than 201, 200 and 1000 leave the screen unchanged.
        if (bean.getCode() == 201){
            contentLayout.setVisibility(View.GONE);
            emptyImage.setVisibility(View.VISIBLE);
            emptyText.setVisibility(View.VISIBLE);
        }else if (bean.getCode() == 200){
            contentLayout.setVisibility(View.VISIBLE);
            emptyImage.setVisibility(View.GONE);
            emptyText.setVisibility(View.GONE);
            scoreText.setText(bean.getData().getScore()+"");
            if (bean.getData().getArrow() == 1){
                arrowImage.setImageResource(R.mipmap.up);
                percentText.setTextColor(Color.parseColor("#FF3030"));
                // The ratio becomes a whole percent by truncation, not rounding. For example,
                // 0.159 becomes 15.9 and then 15, so "15%" is shown.
                percentText.setText((int)( bean.getData().getScorePercent()*100.0 ) +"%");
            }else if (bean.getData().getArrow() == -1){
                // A falling score uses a different arrow image and text color. Arrow 0 is styled
                // the same way as a rise.
                arrowImage.setImageResource(R.mipmap.up_green);
                percentText.setTextColor(Color.parseColor("#3EBCA2"));
                percentText.setText((int)( bean.getData().getScorePercent()*100.0 ) +"%");
            }else if (bean.getData().getArrow() == 0){
                arrowImage.setImageResource(R.mipmap.up);
                percentText.setTextColor(Color.parseColor("#FF3030"));
                percentText.setText((int)( bean.getData().getScorePercent()*100.0 ) +"%");
            }
            // 全部图形占比
            pieChart.setUsePercentValues(true);
            //填入图形位置数据
            pieEntries = new ArrayList<>();
            // Zero values are left out so the chart doesn't draw an empty slice or a label for it.
            // If both values are zero, the chart has no entries.
            if (bean.getData().getRecommended() != 0){
                pieEntries.add(new PieEntry(bean.getData().getRecommended(),"推荐购买"));
            }
            if (bean.getData().getProduct() != 0){
                pieEntries.add(new PieEntry(bean.getData().getProduct(),"购买商品"));
            }
            PieDataSet pieDataSet = new PieDataSet(pieEntries,"");
            //创建pieData
            PieData pieData = new PieData(pieDataSet);
            // Because percent values are on, each slice shows its share of the total. For example,
            // recommended 30 and product 10 are shown as 75% and 25%.
            pieData.setValueFormatter(new PercentFormatter());
            pieData.setValueTextSize(13f);
            pieData.setValueTextColor(Color.BLACK);
            pieChart.setData(pieData);
            ArrayList arrayList = new ArrayList();
            arrayList.add(Color.parseColor("#5EC269"));
            arrayList.add(Color.parseColor("#0775FF"));
            // The colors are applied to slices in order, so with only one entry, only the first
            // color is used.
            pieDataSet.setColors(arrayList);
            //图形控件上面圆的半径
            pieChart.setHoleRadius(50f);
            //设置环形边界渲染半径
            pieChart.setTransparentCircleRadius(50f);
            //设置圆圈颜色
            pieChart.setHoleColor(Color.WHITE);
            //图形空白处的标签
            pieChart.setCenterText("积分"+bean.getData().getScore());
            pieChart.setCenterTextColor(Color.BLACK);
            pieChart.setCenterTextSize(16f);
            pieChart.setEntryLabelTextSize(13f);
            pieChart.setEntryLabelColor(Color.BLACK);
            pieDataSet.setValueTextSize(13f);
            pieDataSet.setValueLineColor(Color.BLACK);
            // The X and Y value positions put the slice labels and percentages outside the ring,
            // connected by the black value lines. The extra side offsets set later leave room for
            // them.
            pieDataSet.setXValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
            pieDataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
            //设置描述是否可用
            pieChart.getDescription().setEnabled(false);

            Legend legend = pieChart.getLegend();
            legend.setEnabled(true);
            pieChart.setRotationEnabled(false);
            legend.setPosition(Legend.LegendPosition.BELOW_CHART_CENTER);
            //刷新图表
            pieChart.highlightValues(null);
            pieChart.setExtraOffsets(26, 5, 26, 5);
            // The chart must first be told that its data changed, then redrawn, and only then
            // animated, so the new slices appear.
            pieChart.notifyDataSetChanged();
            pieChart.invalidate();
            pieChart.animateY(1000);

        } else if (bean.getCode() == 1000) {
            // Code 1000 logs the user out locally. The token, openId, unionId and userId are
            // cleared, and the "isscare" flag is reset to "0".
            SharedPreferences token = getSharedPreferences("accountTokenverification", MODE_PRIVATE);
            // commit writes synchronously, so the cleared values are stored before the login
            // screen starts and reads them.
            token.edit().putString("accountToken", "").commit();
            SharedPreferences openId = getSharedPreferences("ID", MODE_PRIVATE);
            openId.edit().putString("openId", "").commit();
            SharedPreferences unionId = getSharedPreferences("ID", MODE_PRIVATE);
            unionId.edit().putString("unionId", "").commit();
            SharedPreferences id = getSharedPreferences("userId", MODE_PRIVATE);
            id.edit().putString("userId","").commit();
            SharedPreferences isscare = getSharedPreferences("accountTokenverification", MODE_PRIVATE);
            isscare.edit().putString("isscare", "0").commit();

            SharedPreferences jiguangtoken = getSharedPreferences("jigunaglogin", MODE_PRIVATE);

            jiguangtoken.edit().putString("success","").commit();
            Intent intent1 = new Intent(PointsreportActivity.this,LoginActivity.class);
            // Together, these flags start login in a fresh task and remove every existing
            // activity, so pressing back can't return to this screen.
            intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                    Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent1);
        }
    }



    @Override
    public void finish() {
        super.finish();
        // Setting the exit transition right after super.finish() overrides the default closing
        // animation.
        overridePendingTransition(R.anim.fade, R.anim.hold);
    }
}
