/*
 * Shows a paged list of the user's past events and opens one in a detail screen on tap. initData
 * reads the token and user id from SharedPreferences, asks the presenter for page 1 with 15 items,
 * and wires the XRecyclerView to a HistoricalRefreshListener. That listener's delayed tasks change
 * the page through the static helpers and call the presenter again. Each response arrives in
 * showHistoryActivity, which reads the shared page field to decide whether to replace or append to
 * the shared events list that the adapter displays.
 */
package com.wd.kuibuapp.view.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.jiguang.analytics.android.api.JAnalyticsInterface;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.wd.kuibuapp.R;
import com.wd.kuibuapp.modle.bean.SelHistoryActivityBean;

import app.callback.HistoryActivityView;
import app.presenter.ActivityHistoryPresenter;
import app.ui.adapter.ActivityListAdapter;
import app.ui.util.ClickUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 历史活动
 * */
@Route(path = "/app/historicalactivity")
public class HistoricalActivity extends BaseActivity<ActivityHistoryPresenter> implements HistoryActivityView {
    public ImageView backButton;
    public XRecyclerView recyclerView;
    public ImageView emptyImage;
    public TextView emptyText;
    /**
     * Item count from the last successful response; the load-more task compares it with
     * events.size() to decide whether another page exists.
     */
    public int total;
    public ActivityListAdapter adapter;
    /**
     * 1-based index of the most recent request. It must be updated before each request, because
     * showHistoryActivity reads it to decide whether to clear the list.
     */
    public int page = 1;
    /**
     * The adapter is given this same list instance, so the list is changed in place and never
     * reassigned.
     */
    public List<SelHistoryActivityBean.DataBean.ListBean> events = new ArrayList<>();
    public PackageInfo packageInfo = null;

    //供刷新和加载更多任务访问的辅助方法
    public static List getEvents(HistoricalActivity activity) {
        return activity.events;
    }

    public static int getTotal(HistoricalActivity activity) {
        return activity.total;
    }

    public static XRecyclerView getRecyclerView(HistoricalActivity activity) {
        return activity.recyclerView;
    }

    public static int getPage(HistoricalActivity activity) {
        return activity.page;
    }

    /**
     * Post-increment: returns the page before the step, e.g. page 2 returns 2 and leaves page at
     * 3.
     */
    public static int nextPage(HistoricalActivity activity) {
        return activity.page++;
    }

    public static int setPage(HistoricalActivity activity, int page) {
        activity.page = page;
        return page;
    }

    @Override
    public int getLayoutId() {
        //进入动画效果
        overridePendingTransition(2130772005, 2130772016);
        return 2131427404;
    }

    @Override
    public void finish() {
        super.finish();
        //关闭动画效果
        overridePendingTransition(2130772016, 2130772017);
    }

    @Override
    public void initView() {
        backButton = (ImageView) findViewById(2131230919);
        recyclerView = (XRecyclerView) findViewById(2131231438);
        emptyImage = (ImageView) findViewById(2131231900);
        emptyText = (TextView) findViewById(2131231901);
        Window window = getWindow();
        int colorBg = getResources().getColor(R.color.white);
        window.setStatusBarColor(colorBg);
        //改成状态栏白底黑字
        View view = window.getDecorView();
        view.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    @Override
    public void onResume() {
        //页面统计
        JAnalyticsInterface.onPageStart(this, "历史活动");
        super.onResume();
    }

    @Override
    public void onPause() {
        //页面统计
        JAnalyticsInterface.onPageEnd(this, "历史活动");
        super.onPause();
    }

    @Override
    public void initData() {
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastClick()) {
                    return;
                }
                finish();
            }
        });
        PackageManager packageManager = getPackageManager();
        try {
            // The version name is sent with this request and with every later one from the refresh
            // and load-more tasks, which read packageInfo directly.
            packageInfo = packageManager.getPackageInfo(getPackageName(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        SharedPreferences account = getSharedPreferences("accountTokenverification", Context.MODE_PRIVATE);
        String accountToken = account.getString("accountToken", "");
        SharedPreferences userid = getSharedPreferences("userId", Context.MODE_PRIVATE);
        // Both values default to empty strings; an empty userId makes Integer.parseInt on the next
        // line throw NumberFormatException.
        String userId = userid.getString("userId", "");
        // The first request uses the current page, 1 at this point, and a page size of 15, the
        // same size the tasks use.
        getPresenter().loadSelHistoryActivity(this, accountToken, Integer.parseInt(userId), packageInfo.versionName, "android", page, 15);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(manager);
        //设置下拉刷新动画类型
        recyclerView.setRefreshProgressStyle(25);
        //设置加载更多动画类型
        recyclerView.setLoadingMoreProgressStyle(18);
        adapter = new ActivityListAdapter(this, events);
        recyclerView.setAdapter(adapter);
        // The listener keeps the token and user id read here for every later refresh and load
        // more, so later preference changes are not seen.
        recyclerView.setLoadingListener(new HistoricalRefreshListener(this, accountToken, userId));
    }

    @Override
    public ActivityHistoryPresenter createPresenter() {
        return new ActivityHistoryPresenter();
    }

    @Override
    public void showHistoryActivity(SelHistoryActivityBean historyActivityBean) {
        // The empty state only changes on the first page. Code 201 hides the list and shows the
        // empty image and text, 200 shows the list, and any other code leaves visibility as it
        // was.
        if (page == 1) {
            if (historyActivityBean.getCode() == 201) {
                recyclerView.setVisibility(View.GONE);
                emptyImage.setVisibility(View.VISIBLE);
                emptyText.setVisibility(View.VISIBLE);
            } else if (historyActivityBean.getCode() == 200) {
                recyclerView.setVisibility(View.VISIBLE);
                emptyImage.setVisibility(View.GONE);
                emptyText.setVisibility(View.GONE);
            }
        }
        // On 200, page 1 replaces the list and later pages append, e.g. after pages 1 and 2 of 15
        // each the list holds 30 items.
        if (historyActivityBean.getCode() == 200) {
            if (historyActivityBean != null) {
                total = historyActivityBean.getData().getTotal();
                if (page == 1) {
                    events.clear();
                    events.addAll(historyActivityBean.getData().getList());
                    adapter.notifyDataSetChanged();
                } else {
                    events.addAll(historyActivityBean.getData().getList());
                    adapter.notifyDataSetChanged();
                }
            }
        }
        // The listener is attached on every response, whatever its code. It reads events at click
        // time, so a position maps into the list as it stands then.
        adapter.setListener(new ActivityListAdapter.OnActivityClickListener() {
            @Override
            public void onItemClick(int position) {
                if (ClickUtils.isFastClick()) {
                    return;
                }
                Intent intent = new Intent(HistoricalActivity.this, HistoricalEventDetailsActivity.class);
                // The detail screen reads this "linkurl" extra and loads it in a WebView.
                intent.putExtra("linkurl", events.get(position).getLinkUrl());
                startActivity(intent);
            }
        });
    }
}
