/*
 * Shows a paged list of withdrawal records. initView finds the views and styles the status bar.
 * initData reads the stored token and user id and asks the presenter for page 1 of 15 records. It
 * also wires the XRecyclerView to the adapter and to a RefreshListener. The presenter answers
 * through showEmbodiedRecords, which toggles the empty state, replaces or appends records, or on
 * code 1000 clears the stored login data and opens LoginActivity. The static accessors let other
 * classes read and move the shared page, records, total and list. initData uses views found in
 * initView, so it needs to run after it.
 */
package com.wd.kuibuapp.view.activity;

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
import com.wd.kuibuapp.modle.bean.EmbodiedRecordsBean;

import app.callback.EmbodiedRecordsCallback;
import app.presenter.EmbodiedRecordsPresenter;
import app.ui.adapter.WithdrawalAdapter;
import app.ui.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 提现记录页面
 */
@Route(path = "/app/embodiedrecords")
public class EmbodiedRecordsActivity extends BaseActivity <EmbodiedRecordsPresenter> implements EmbodiedRecordsCallback {

    // 页数
    public int page = 1;

    // 变量定义
    public ImageView backButton;
    public XRecyclerView recyclerView;
    public WithdrawalAdapter adapter;
    /**
     * The adapter holds this same list, so changing it and calling notifyDataSetChanged updates
     * the screen.
     */
    public List <EmbodiedRecordsBean.DataBean.ListBean> records = new ArrayList <>();
    public int total;
    public PackageInfo packageInfo = null;
    public ImageView emptyImage;
    public TextView emptyText;

    public static List <EmbodiedRecordsBean.DataBean.ListBean> getRecords(EmbodiedRecordsActivity activity) {
        return activity.records;
    }

    public static int getTotal(EmbodiedRecordsActivity activity) {
        return activity.total;
    }

    public static XRecyclerView getRecyclerView(EmbodiedRecordsActivity activity) {
        return activity.recyclerView;
    }

    public static int getPage(EmbodiedRecordsActivity activity) {
        return activity.page;
    }

    /**
     * Post-increment returns the page before the step: with page 1 it returns 1 and leaves page at
     * 2.
     */
    public static int nextPage(EmbodiedRecordsActivity activity) {
        return activity.page++;
    }

    /**
     * Returns the value it was given, not the previous page.
     */
    public static int setPage(EmbodiedRecordsActivity activity, int page) {
        activity.page = page;
        return page;
    }

    @Override
    public void finish() {
        super.finish();
        // Set after finish so the given exit animation replaces the default.
        overridePendingTransition(2130772016, 2130772017);
    }

    @Override

    public void initData() {
        // 创建包的管理者对象
        PackageManager pm = getPackageManager();
        try {
            // 拿到当前包名的PackageInfo
            packageInfo = pm.getPackageInfo(getPackageName(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // 返回
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override

            public void onClick(View v) {

                EmbodiedRecordsActivity.this.finish();
            }
        });
        // 获取token
        SharedPreferences logAccountToken = getSharedPreferences("accountTokenverification", MODE_PRIVATE);
        // A cleared token is stored as an empty string, so this default matches the logged-out
        // state.
        String accountToken = logAccountToken.getString("accountToken", "");
        // 获取用户Id
        SharedPreferences logUserId = getSharedPreferences("userId", MODE_PRIVATE);
        String userId = logUserId.getString("userId", "");
        // Requires a numeric user id in preferences, since parseInt throws NumberFormatException
        // otherwise. It also uses packageInfo, which stays null if the lookup above failed.
        getPresenter().loadEmbodiedRecords(EmbodiedRecordsActivity.this, accountToken, page, 15, Integer.parseInt(userId), packageInfo.versionName, "android");
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setRefreshProgressStyle(25);
        recyclerView.setLoadingMoreProgressStyle(18);
        adapter = new WithdrawalAdapter(EmbodiedRecordsActivity.this, records);
        recyclerView.setAdapter(adapter);
        // The listener gets the same token and user id read above for this request.
        recyclerView.setLoadingListener(new RefreshListener(this, accountToken, userId));

    }

    @Override
    public int getLayoutId() {
        // The entry animation is applied here as a side effect of supplying the layout.
        overridePendingTransition(2130772005, 2130772016);
        return 2131427391;
    }

    @Override
    public void initView() {
        backButton = findViewById(2131230919);
        recyclerView = findViewById(2131231306);
        emptyImage = (ImageView) findViewById(2131231900);
        emptyText = (TextView) findViewById(2131231901);

        Window window = getWindow();
        // A white status bar needs SYSTEM_UI_FLAG_LIGHT_STATUS_BAR below so its icons are drawn
        // dark and stay visible.
        window.setStatusBarColor(getResources().getColor(R.color.white));
        View decorView = window.getDecorView();
        int option = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        decorView.setSystemUiVisibility(option);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels any toast still showing so it does not outlive the screen.
        ToastUtils.cancel();
    }

    @Override
    public EmbodiedRecordsPresenter createPresenter() {
        return new EmbodiedRecordsPresenter();
    }

    @Override
    public void showEmbodiedRecords(EmbodiedRecordsBean bean) {
        // The empty state is decided only on the first page. Code 201 shows the empty image and
        // text, 200 shows the list, and any other code leaves visibility as it was.
        if (page == 1) {
            if (bean.getCode() == 201) {
                recyclerView.setVisibility(View.GONE);
                emptyImage.setVisibility(View.VISIBLE);
                emptyText.setVisibility(View.VISIBLE);
            } else if (bean.getCode() == 200) {
                recyclerView.setVisibility(View.VISIBLE);
                emptyImage.setVisibility(View.GONE);
                emptyText.setVisibility(View.GONE);
            }
        }
        if (bean.getCode() == 200) {
            if (bean != null) {
                // total is kept for callers of getTotal.
                total = bean.getData().getTotal();
                // Page 1 replaces the list, for example after a refresh. Later pages append, so
                // page 2 adds up to 15 more after the first 15.
                if (page == 1) {
                    records.clear();
                    records.addAll(bean.getData().getList());
                    adapter.notifyDataSetChanged();

                } else {
                    records.addAll(bean.getData().getList());
                    adapter.notifyDataSetChanged();
                }
            }
        }
//        token失效 跳转到登录页面
        if (bean.getCode() == 1000) {
            SharedPreferences sharedPreferences = getSharedPreferences("accountTokenverification", MODE_PRIVATE);
            sharedPreferences.edit().putString("accountToken", "").commit(); // 清空token
            SharedPreferences loclaSharedPreferences = getSharedPreferences("ID", MODE_PRIVATE);
            loclaSharedPreferences.edit().putString("openId", "").commit(); // 第三方登录的openId
            loclaSharedPreferences.edit().putString("unionId", "").commit(); // 第三方登录的unionId
            SharedPreferences shareuserid = getSharedPreferences("userId", MODE_PRIVATE);
            shareuserid.edit().putString("userId", "").commit(); //  用户id
            SharedPreferences isscare = getSharedPreferences("accountTokenverification", MODE_PRIVATE);
            isscare.edit().putString("isscare", "0").commit();
            SharedPreferences sp_logn = getSharedPreferences("jigunaglogin", MODE_PRIVATE);
            sp_logn.edit().putString("success", "").commit();
            Intent intent = new Intent(this, LoginActivity.class);
            // NEW_TASK with CLEAR_TASK drops this activity and its back stack, so Back cannot
            // return to the records.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }

    }

    @Override
    public void onPause() {
        // 统计页面
        JAnalyticsInterface.onPageEnd(this,"提现记录");
        super.onPause();
    }

    @Override
    public void onResume() {
        JAnalyticsInterface.onPageStart(this,"提现记录");
        super.onResume();
    }
}
