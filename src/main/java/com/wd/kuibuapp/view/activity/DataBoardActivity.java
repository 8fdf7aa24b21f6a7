/*
 * Shows a data board screen with three totals at the top, a three-line chart of values per period,
 * and a tabbed pager of two share fragments whose share type is picked from a popup. initView
 * looks up the views and builds the popup, and initData, which needs those views already set,
 * reads the stored token and user id, wires the listeners and asks the ChartPresenter for both
 * data sets. The presenter answers through the ChartCallback methods: showLineChart stores the
 * points in chartData and draws them with setupChart, and showDataLook fills in the totals or, on
 * code 1000, clears the stored login and goes to LoginActivity. Each popup item sends the same
 * type number to both fragments.
 */
package com.wd.kuibuapp.view.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Build;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.jiguang.analytics.android.api.JAnalyticsInterface;

import com.androidkun.xtablayout.XTabLayout;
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
import com.wd.kuibuapp.modle.bean.DataLookBean;
import com.wd.kuibuapp.modle.bean.ZheXianTuBean;
import com.wd.kuibuapp.view.customview.AutoHeightViewPager;
import com.wd.kuibuapp.view.fragment.MyAgentFragment;
import com.wd.kuibuapp.view.fragment.ShareArticlesFragment;

import app.callback.ChartCallback;
import app.presenter.ChartPresenter;
import app.ui.util.ClickUtils;
import app.ui.util.ViewUtils;

import java.util.ArrayList;
import java.util.List;

public class DataBoardActivity extends BaseActivity<ChartPresenter> implements ChartCallback {
    public LineChart lineChart;
    public ImageView backIcon;
    public TextView userNumText;
    public TextView amountText;
    public XTabLayout tabLayout;
    public TextView readText;
    public TextView shareButton;
    public ShareArticlesFragment articlesFragment;
    public MyAgentFragment agentFragment;
    /**
     * Pages of the pager in tab order; the adapter reads this list and swaps in the fragment
     * instances the FragmentManager actually attaches.
     */
    public List<Fragment> fragments = new ArrayList<>();

    /**
     * Points from the last line chart response; set in showLineChart just before setupChart reads
     * them, and each point becomes one x position.
     */
    public List<ZheXianTuBean.DataBean> chartData;
    public View popupView;
    public PopupWindow sharePopup;
    /**
     * Titles for pager pages 0 and 1, read by position in getPageTitle, so there must be one entry
     * per fragment.
     */
    public String[] tabTitles = new String[]{"分享文章", "分享商品"};
    public LinearLayout articleTabItem;
    public LinearLayout productTabItem;
    public AutoHeightViewPager pager;
    public TextView scrollTitle;
    public NestedScrollView scrollView;
    public RelativeLayout headerLayout;
    /**
     * Filled in initData; its versionName is sent with both presenter requests.
     */
    public PackageInfo packageInfo = null;

    @Override
    public void finish() {
        super.finish();
        // Replaces the default closing transition with the same fixed pair of resource ids that
        // DgAgreementActivity uses.
        overridePendingTransition(2130772016, 2130772017);

    }

    @Override
    public int getLayoutId() {
        // Sets the opening transition as a side effect of asking for the layout, then returns the
        // fixed layout resource id.
        overridePendingTransition(2130772005, 2130772016);
        return 2131427387;
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void initData() {
        //获取token
        String sharePrefFile = "accountTokenverification";
        SharedPreferences sharedPreferences = getSharedPreferences(sharePrefFile, MODE_PRIVATE);
        // Token and user id default to empty strings when nothing is stored, and are passed as
        // they are to the presenter.
        String accountToken = sharedPreferences.getString("accountToken", "");

        //获取userId
        sharePrefFile = "userId";
        sharedPreferences = getSharedPreferences(sharePrefFile, MODE_PRIVATE);
        String userId = sharedPreferences.getString("userId", "");

        //获取版本信息
        PackageManager packageManager = this.getPackageManager();

        try {
            // Flag 0 asks for the basic package record; only its versionName is used.
            packageInfo = packageManager.getPackageInfo(this.getPackageName(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }

        scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

                // The threshold is 12 dp in pixels, e.g. 36 px at density 3, so the title stays
                // hidden for the first 36 px of scrolling and shows beyond that.
                int dp12 = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());

                if (scrollY <= 0) {
                    scrollTitle.setVisibility(View.GONE);
                } else if (scrollY > 0 && scrollY <= dp12) {
                    scrollTitle.setVisibility(View.GONE);
                } else {
                    scrollTitle.setVisibility(View.VISIBLE);
                }

            }
        });

        // Touches outside the popup dismiss it; a touch that reaches the content view itself is
        // consumed and dismisses it too.
        sharePopup.setOutsideTouchable(true);
        sharePopup.getContentView().setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                sharePopup.dismiss();
                return true;
            }
        });

        // Enlarges the tap area of the two header controls by the amount given to ViewUtils.
        ViewUtils.expandTouchArea(backIcon, 50);
        ViewUtils.expandTouchArea(shareButton, 50);

        // For this one stored user id, the header and the tab strip are hidden, while the pager
        // stays.
        if("138615".equals(userId)){
            headerLayout.setVisibility(View.GONE);
            tabLayout.setVisibility(View.GONE);
        }

        //加载折线图
        getPresenter().loadZheXianTu(this, accountToken, userId, packageInfo.versionName, "android");
        //数据看板
        getPresenter().loadDataLook(this, accountToken, userId, packageInfo.versionName, "android");

        // Created before the adapter is set so that fragments holds both pages; these fields may
        // later be replaced in instantiateItem.
        articlesFragment = new ShareArticlesFragment();
        fragments.add(articlesFragment);
        agentFragment = new MyAgentFragment();
        fragments.add(agentFragment);

        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ClickUtils.isFastClick drops repeated taps that come in quick succession, here
                // and in the other listeners.
                if (ClickUtils.isFastClick()) {
                    return;
                }
                // Focusable so that the popup takes key and back events while it is shown.
                sharePopup.setFocusable(true);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    Rect rect = new Rect();
                    shareButton.getGlobalVisibleRect(rect);
                    // The popup height is the space from the button's visible bottom to the screen
                    // bottom, e.g. 2340 − 400 = 1940 px; below API 24 the wrap-content height is
                    // kept.
                    int h = shareButton.getResources().getDisplayMetrics().heightPixels - rect.bottom;
                    sharePopup.setHeight(h);
                }
                sharePopup.showAsDropDown(shareButton);
                // Dims the whole window to 70% while the popup shows; the dismiss listener set
                // next restores full alpha however the popup closes.
                setBackgroundAlpha(0.7f);
                sharePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        setBackgroundAlpha(1.0f);
                    }
                });

            }
        });

        articleTabItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastClick()) {
                    return;
                }
                sharePopup.dismiss();

                // Type 0 goes to both fragments so the two pages stay on the same share type; the
                // product item does the same with 1.
                articlesFragment.loadPage(0);
                agentFragment.setShareType(0);

            }
        });

        productTabItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastClick()) {
                    return;
                }
                sharePopup.dismiss();

                articlesFragment.loadPage(1);
                agentFragment.setShareType(1);
            }
        });

        backIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastClick()) {
                    return;
                }
                finish();
            }
        });

        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // super.instantiateItem returns the fragment the FragmentManager already holds for
                // this position, e.g. after recreation, so the list and the two fields are pointed
                // at that instance and the popup handlers reach the fragment on screen.
                Fragment fragment = (Fragment) super.instantiateItem(container, position);
                fragments.set(position, fragment);
                if (fragment instanceof ShareArticlesFragment) {
                    articlesFragment = (ShareArticlesFragment) fragment;
                } else if (fragment instanceof MyAgentFragment) {
                    agentFragment = (MyAgentFragment) fragment;
                }
                return fragment;
            }

            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                return tabTitles[position];
            }
        });
        // Tab labels come from getPageTitle.
        tabLayout.setupWithViewPager(pager);
        // A limit of 2 keeps both pages alive, so switching tabs does not rebuild them.
        pager.setOffscreenPageLimit(2);
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Lays the pager out again on each page change so it measures for the newly
                // selected page.
                pager.requestLayout();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

    }

    @Override
    public void onPause() {
        // Page end here and page start in onResume use the same page name, so each visit is
        // recorded as a pair.
        JAnalyticsInterface.onPageEnd(this, "数据看板");
        super.onPause();
    }

    @Override
    public void onResume() {
        JAnalyticsInterface.onPageStart(this, "数据看板");
        super.onResume();
    }



    @Override
    public void initView() {
        pager = findViewById(R.id.pager);
        lineChart = findViewById(R.id.linechart);
        backIcon = findViewById(R.id.backIcon);
        userNumText = findViewById(R.id.user_num_text);
        amountText = findViewById(R.id.amount_text);
        readText = findViewById(R.id.read_text);
        tabLayout = findViewById(R.id.table);
        shareButton = findViewById(R.id.share_button);
        scrollTitle = findViewById(R.id.title_text);
        scrollView = findViewById(R.id.nsv);
        headerLayout = findViewById(R.id.headerLayout);

        //设置沉浸式
        Window window = getWindow();
        // White status bar with dark icons, set through the light status bar flag.
        int color = getResources().getColor(R.color.white);
        window.setStatusBarColor(color);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        // Inflates the popup from a fixed layout id with no parent; its two items are looked up
        // here so that initData can attach their listeners.
        popupView = LayoutInflater.from(this).inflate(2131427781, null);
        sharePopup = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        articleTabItem = popupView.findViewById(R.id.article_tab_item);
        productTabItem = popupView.findViewById(R.id.product_tab_item);

    }

    public void setBackgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // The alpha of the window attributes applies to the whole activity window; 1.0 is fully
        // opaque.
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    @Override
    public ChartPresenter createPresenter() {
        return new ChartPresenter();
    }

    /**
     * Builds three lines for the user, amount and read counts from chartData, using the point
     * index as x, then styles them and puts them on the chart; chartData must be set first.
     */
    public final void setupChart(LineChart chart) {
        ArrayList<Entry> yVals1 = new ArrayList<Entry>();
        ArrayList<Entry> yVals2 = new ArrayList<Entry>();
        ArrayList<Entry> yVals3 = new ArrayList<Entry>();
        final List<String> labels = new ArrayList<>();

        int num = 0;
        for (int i = 0; i < chartData.size(); i++) {
            yVals1.add(new Entry(i, chartData.get(i).getUserNum()));
            yVals2.add(new Entry(i, chartData.get(i).getAmountNum()));
            yVals3.add(new Entry(i, chartData.get(i).getReadNum()));
            yVals3.add(new Entry(i, chartData.get(i).getReadNum()));
            // labels is indexed like x, so the x-axis formatter turns x = i back into the i-th
            // time string.
            labels.add(chartData.get(i).getTime());
            // num accumulates every value added in this step over all points; further down it sets
            // the top of the y axis.
            num += chartData.get(i).getUserNum() + chartData.get(i).getAmountNum() +
                    chartData.get(i).getReadNum() + chartData.get(i).getReadNum();
        }

        LineDataSet set1;
        LineDataSet set2;
        LineDataSet set3;

        set1 = new LineDataSet(yVals1, "Label");
        set2 = new LineDataSet(yVals2, "Label");
        set3 = new LineDataSet(yVals3, "Label");

        // All three lines use smoothed horizontal Bezier curves on the left axis; the right axis
        // is turned off further down.
        set1.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
        set1.setAxisDependency(YAxis.AxisDependency.LEFT);

        set2.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
        set2.setAxisDependency(YAxis.AxisDependency.LEFT);

        set3.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
        set3.setAxisDependency(YAxis.AxisDependency.LEFT);


        set1.setColor(Color.parseColor("#ff0775ff"));
        set1.setCircleColor(Color.parseColor("#ff0775ff"));
        // No value text is drawn over points; the formatter below turns values into whole numbers.
        set1.setDrawValues(false);
        set1.setDrawCircleHole(true);
        set1.setCircleColor(Color.parseColor("#ff0775ff"));
        set1.setHighLightColor(Color.parseColor("#ff0775ff"));
        set1.setLineWidth(2f);

        set1.setValueFormatter(new IValueFormatter() {
            @Override
            public String getFormattedValue(float value, Entry entry, int dataSetIndex,
                                            ViewPortHandler viewPortHandler) {
                return String.valueOf((int) value);
            }
        });


        set2.setColor(Color.parseColor("#0DAA89"));
        set2.setCircleColor(Color.parseColor("#0DAA89"));
        set2.setDrawValues(false);
        set2.setDrawCircleHole(true);
        set2.setCircleColor(Color.parseColor("#0DAA89"));
        set2.setHighLightColor(Color.parseColor("#0DAA89"));
        set2.setLineWidth(2f);

        set2.setValueFormatter(new IValueFormatter() {
            @Override
            public String getFormattedValue(float value, Entry entry, int dataSetIndex,
                                            ViewPortHandler viewPortHandler) {
                return String.valueOf((int) value);
            }
        });


        set3.setColor(Color.parseColor("#DA9226"));
        set3.setCircleColor(Color.parseColor("#DA9226"));
        set3.setDrawValues(false);
        set3.setDrawCircleHole(true);
        set3.setCircleColor(Color.parseColor("#DA9226"));
        set3.setHighLightColor(Color.parseColor("#DA9226"));
        set3.setLineWidth(2f);

        set3.setValueFormatter(new IValueFormatter() {
            @Override
            public String getFormattedValue(float value, Entry entry, int dataSetIndex,
                                            ViewPortHandler viewPortHandler) {
                return String.valueOf((int) value);
            }
        });


        chart.getAxisRight().setEnabled(false);

        //设置Y轴
        YAxis yAxis = chart.getAxisLeft();
        yAxis.setEnabled(true);
        yAxis.setStartAtZero(false);
        yAxis.setTextColor(Color.parseColor("#ffa9ceff"));
        yAxis.setGridColor(Color.parseColor("#ffa9ceff"));
        yAxis.setAxisLineColor(Color.parseColor("#ffffff"));

        //设置X轴
        XAxis xAxis = chart.getXAxis();
        xAxis.setTextColor(Color.parseColor("#ffa9ceff"));
        xAxis.setTextSize(10f);
        // The x axis starts at 0, matching the first point index.
        xAxis.setAxisMinimum(0f);

        xAxis.setDrawAxisLine(false);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawLabels(true);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // Granularity 1 keeps labels on whole x values, so the int cast in the formatter lands on
        // point indexes.
        xAxis.setGranularity(1f);
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                return labels.get((int) value);
            }

        });

        // Seven evenly spaced labels, including both ends, so the step is max / 6.
        yAxis.setLabelCount(7, true);
        yAxis.setAxisMinimum(0f);
        yAxis.setTextSize(10f);

        // Example: num 4 gives a 0..6 axis labelled in steps of 1, and num 30 gives 0..30 in steps
        // of 5.
        if (num < 6) {
            yAxis.setAxisMaximum(6f);
            yAxis.setAxisMinimum(0f);
        } else {
            yAxis.setAxisMaximum(num);
            yAxis.setAxisMinimum(0f);
        }

        Legend l = chart.getLegend();
        l.setForm(Legend.LegendForm.NONE);
        l.setTextColor(Color.WHITE);

        Description description = new Description();
        description.setEnabled(false);
        chart.setDescription(description);
        chart.setDragEnabled(true);
        // Dragging stays on while pinch scaling and double-tap zoom are off, so the fixed zoom
        // below can only be panned.
        chart.setScaleEnabled(false);
        chart.setDoubleTapToZoomEnabled(false);

        LineData data = new LineData(set1, set2, set3);
        chart.setData(data);

        chart.invalidate();
        // Zooms x by 3 and y by 1 from the origin, so about a third of the points fit on screen
        // and the rest are reached by dragging.
        chart.zoom(3, 1, 0, 0);
        chart.setExtraRightOffset(30);
        chart.setExtraLeftOffset(15);

    }

    @Override
    public void showLineChart(ZheXianTuBean bean) {
        // A null data list leaves the chart as it was.
        if (bean.getData() != null) {
            chartData = bean.getData();
            setupChart(lineChart);
        }

    }

    @Override
    public void showDataLook(DataLookBean bean) {
        // Code 200 fills in the three totals, 1000 is treated as an invalid login, and any other
        // code does nothing.
        if (bean.getCode() == 200) {
            if (bean.getData() != null) {
                userNumText.setText(bean.getData().getUserNum() + "");
                amountText.setText(bean.getData().getAmountNum() + "");
                readText.setText(bean.getData().getReadNum() + "");
            }
        } else if (bean.getCode() == 1000) {
            // Clears the token, open id, union id, user id and login flag, and resets isscare to
            // 0, each with a synchronous commit before leaving.
            getSharedPreferences("accountTokenverification", MODE_PRIVATE).edit().putString("accountToken", "").commit();
            getSharedPreferences("ID", MODE_PRIVATE).edit().putString("openId", "").commit();
            getSharedPreferences("ID", MODE_PRIVATE).edit().putString("unionId", "").commit();
            getSharedPreferences("userId", MODE_PRIVATE).edit().putString("userId", "").commit();
            getSharedPreferences("accountTokenverification", MODE_PRIVATE).edit().putString("isscare", "0").commit();
            getSharedPreferences("jigunaglogin", MODE_PRIVATE).edit().putString("success", "").commit();

            Intent intent = new Intent(DataBoardActivity.this, LoginActivity.class);
            // NEW_TASK together with CLEAR_TASK removes every activity of the task, leaving only
            // LoginActivity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }
    }
}
