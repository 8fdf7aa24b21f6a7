/*
 * Shows one category of knowledge entries as a paged list with pull-to-refresh and pull-up
 * loading, or an empty state. The category name and the title come from the sortname and columname
 * extras. The stored token and user id are sent with every request to SortPresenter, which asks
 * for 15 entries per page. The page counter, the dataList handed to KnowledgeAdapter and the total
 * dataNum are shared state: the refresh and load-more listeners set page before requesting data,
 * and showSort uses page to decide whether to replace or append. A 1000 response code clears the
 * stored login and restarts at LoginActivity.
 */
package com.wd.kuibuapp.view.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.jiguang.analytics.android.api.JAnalyticsInterface;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.wd.kuibuapp.R;
import com.wd.kuibuapp.modle.bean.SelSortBean;
import com.wd.kuibuapp.modle.bean.SelSubSortByNameBean;

import app.callback.SortCallback;
import app.presenter.SortPresenter;
import app.ui.adapter.KnowledgeAdapter;
import app.ui.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class FloatingWindowsActivity extends BaseActivity<SortPresenter> implements SortCallback {
    public XRecyclerView recyclerView;
    public ImageView emptyImage;
    public TextView emptyText;
    public TextView titleText;
    public ImageView backButton;
    /**
     * Page last requested, starting at 1; showSort reads it to decide whether a response replaces
     * the list or is appended to it.
     */
    public int page = 1;
    public KnowledgeAdapter adapter;
    /**
     * The adapter holds this same list, so showSort edits it in place and notifies the adapter
     * instead of creating a new one.
     */
    public List<SelSortBean.DataBean.KnowledgePageInfoBean.ListBean> dataList = new ArrayList<>();
    /**
     * Total entry count from the latest 200 response; load-more stops once dataList holds this
     * many entries.
     */
    public int dataNum;
    public PackageInfo packageInfo = null;
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(2130772016,2130772017);
    }
    @Override
    public void initData() {
        PackageManager manager = this.getPackageManager();
        try {
            //获取包的信息
            packageInfo = manager.getPackageInfo(this.getPackageName(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FloatingWindowsActivity.this.finish();
            }
        });
        Intent intent = getIntent();
        String archiveSortName = intent.getStringExtra("sortname");
        String columName = intent.getStringExtra("columname");
        titleText.setText(columName);
        SharedPreferences sp = getSharedPreferences("accountTokenverification", Context.MODE_PRIVATE);
        //token凭证
        String name1 = sp.getString("accountToken", "");
        SharedPreferences sp1 = getSharedPreferences("userId", Context.MODE_PRIVATE);
        //用户id
        String userId = sp1.getString("userId", "");
        // First request, for page 1 with 15 entries per page; the result is handled in showSort.
        getPresenter().getSortList(FloatingWindowsActivity.this, name1, Integer.parseInt(userId), archiveSortName, 15, page,packageInfo.versionName,"android");
        recyclerView.setLayoutManager(new LinearLayoutManager(FloatingWindowsActivity.this));
        //设置样式
        recyclerView.setRefreshProgressStyle(25);
        recyclerView.setLoadingMoreProgressStyle(18);

        // Wraps dataList itself, so the later clear and addAll calls in showSort appear after
        // notifyDataSetChanged.
        adapter = new KnowledgeAdapter(FloatingWindowsActivity.this, dataList);
        recyclerView.setAdapter(adapter);

        // 设置刷新监听
        recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            // 下拉刷新
            @Override
            public void onRefresh() {
                // 设置延迟0.5秒
                new Handler().postDelayed(() -> {
                    // Resetting page before the request makes showSort clear the list and put the
                    // first page in its place.
                    page = 1;
                    getPresenter().getSortList(FloatingWindowsActivity.this, name1, Integer.parseInt(userId), archiveSortName, 15, page,packageInfo.versionName,"android");
                    // 结束刷新
                    recyclerView.refreshComplete();
                    // Load-more may have been switched off when the end was reached, and a refresh
                    // turns it back on. The refresh spinner above is stopped right after the
                    // request is sent, not when the data arrives.
                    recyclerView.setLoadingMoreEnabled(true);
                }, 500);
            }

            @Override
            public void onLoadMore() { // 上拉加载数据
                new Handler().postDelayed(() -> {
                    // The end of the data is detected by count. With a total of 32 and 15 per
                    // page, pages 1 to 3 fill the list to 32, so the next pull shows the toast and
                    // disables loading. With 30 of 32 loaded, page 3 is requested instead.
                    if (dataList.size() == dataNum) {
                        ToastUtils.show("暂时没有数据了");
                        // 结束加载更多
                        recyclerView.loadMoreComplete();
                        // 禁用上拉加载更多
                        recyclerView.setLoadingMoreEnabled(false);
                    } else {
                        // Incremented before the request so that showSort appends the response
                        // rather than replacing the list.
                        page++;
                        // 结束加载更多
                        recyclerView.loadMoreComplete();
                        getPresenter().getSortList(FloatingWindowsActivity.this, name1, Integer.parseInt(userId), archiveSortName, 15, page,packageInfo.versionName,"android");
                    }
                }, 500);
            }
        });
    }

    @Override
    public int getLayoutId() {
        overridePendingTransition(2130772005,2130772016);
        return 2131427395;
    }

    @Override
    public void initView() {
        //recyclerView
        recyclerView = findViewById(R.id.xRecyclerView);
        emptyImage = findViewById(R.id.emptyImage);
        emptyText = findViewById(R.id.emptyText);
        //标题
        titleText = findViewById(R.id.title);
        //返回
        backButton = findViewById(R.id.back);
        Window window = getWindow();
        // 实现状态栏图标和文字颜色为暗色
        window.setStatusBarColor(getResources().getColor(R.color.white));
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    @Override
    public SortPresenter createPresenter() {
        return new SortPresenter();
    }

    @Override
    public void onPause() {
        // Start and end events share one page name, so JAnalytics can time the visit.
        JAnalyticsInterface.onPageEnd(this,"知识库");
        super.onPause();
    }

    @Override
    public void onResume() {
        JAnalyticsInterface.onPageStart(this,"知识库");
        super.onResume();
    }

    @Override
    public void showSort(SelSortBean sortBean) {
        // Only the first page switches between the list and the empty state; a 201 on a later page
        // leaves the list visible.
        if (page==1){
            if (sortBean.getCode()==201){
                recyclerView.setVisibility(View.GONE);
                emptyImage.setVisibility(View.VISIBLE);
                emptyText.setVisibility(View.VISIBLE);
            }else if (sortBean.getCode()==200){
                recyclerView.setVisibility(View.VISIBLE);
                emptyImage.setVisibility(View.GONE);
                emptyText.setVisibility(View.GONE);
            }
        }
        if (sortBean.getCode() == 200) {
            if (sortBean != null) {
                // Refreshed from every 200 response, so the end-of-list check in onLoadMore
                // compares against the latest total.
                dataNum = sortBean.getData().getKnowledgePageInfo().getTotal();
                if (page == 1) {
                    // On page 1 the old rows are removed first, so a refresh replaces the list
                    // instead of adding duplicates.
                    dataList.clear();
                    //添加数据到集合
                    dataList.addAll(sortBean.getData().getKnowledgePageInfo().getList());
                    adapter.notifyDataSetChanged();
                } else {
                    //添加数据到集合
                    dataList.addAll(sortBean.getData().getKnowledgePageInfo().getList());
                    adapter.notifyDataSetChanged();
                }
            }
        }if (sortBean.getCode()==1000){
            // 清除登录信息并跳转登录页
            SharedPreferences sp = getSharedPreferences("accountTokenverification", Context.MODE_PRIVATE);
            // Logging out: commit writes each cleared value synchronously before LoginActivity
            // starts, and NEW_TASK with CLEAR_TASK below removes this screen from the back stack.
            sp.edit().putString("accountToken", "").commit();
            getSharedPreferences("ID",Context.MODE_PRIVATE).edit().putString("openId","").commit();
            getSharedPreferences("ID",Context.MODE_PRIVATE).edit().putString("unionId","").commit();
            getSharedPreferences("userId",Context.MODE_PRIVATE).edit().putString("userId","").commit();
            getSharedPreferences("accountTokenverification",Context.MODE_PRIVATE).edit().putString("isscare","0").commit();
            getSharedPreferences("jigunaglogin",Context.MODE_PRIVATE).edit().putString("success","").commit();
            Intent intent =new Intent(FloatingWindowsActivity.this, LoginActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            FloatingWindowsActivity.this.startActivity(intent);
        }
    }

    @Override
    public void showSubSortByName(SelSubSortByNameBean selSubSortByNameBean) {

    }
}
