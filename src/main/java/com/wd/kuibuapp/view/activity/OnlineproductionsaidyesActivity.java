/*
 * Shows a paged list of articles for the group named by the "sortname" extra, fetching 15 items
 * per request through the presenter. initData reads the stored token and user id, sends the user
 * to login when no id is stored, requests page 1, and attaches the adapter and a
 * pull-to-refresh/load-more listener. Every response reaches showConsultGroup, which replaces the
 * items on page 1 and appends them on later pages. RefreshTask and LoadMoreTask run 500 ms after a
 * gesture and share the activity's page, total and items fields to decide which page to request
 * next.
 */
package com.wd.kuibuapp.view.activity;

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

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.wd.kuibuapp.R;
import com.wd.kuibuapp.modle.bean.ZiXunFenZuBean;

import app.callback.ConsultGroupCallback;
import app.presenter.FenZuPresenter;
import app.ui.adapter.InfoAdapter;
import app.ui.util.ClickUtils;
import app.ui.util.ToastUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class OnlineproductionsaidyesActivity extends BaseActivity<FenZuPresenter> implements ConsultGroupCallback {

    public ImageView backButton;
    public TextView titleText;
    public XRecyclerView recyclerView;
    public ImageView emptyImage;
    public TextView emptyText;

    /**
     * The adapter receives this exact list in initData, and showConsultGroup changes it in place
     * before notifying, so the field must not be reassigned.
     */
    public List<ZiXunFenZuBean.DataBean.ColumnsBean.PageInfoBean.ListBean> items = new ArrayList<ZiXunFenZuBean.DataBean.ColumnsBean.PageInfoBean.ListBean>();
    public InfoAdapter adapter;

    /**
     * Page number starting at 1 and sent with every request. Refresh sets it back to 1 and
     * load-more increases it. showConsultGroup reads it to tell a first page from an appended one.
     */
    public int page = 1;
    /**
     * Server-reported item count from the latest successful response. Load-more stops once
     * items.size() equals it.
     */
    public int total;

    /**
     * Set in initData. Its versionName goes out with every request.
     */
    public PackageInfo packageInfo = null;

    /**
     * 设置布局xml
     */
    @Override
    public int getLayoutId() {
        overridePendingTransition(2130772005, 2130772016);//activity切换动画
        return 2131427448;
    }


    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(2130772016, 2130772017);
    }

    /**
     * 初始化控件
     */
    @Override
    public void initView() {
        backButton = findViewById(R.id.back);
        titleText = findViewById(R.id.title_layout);
        TextView subtitle = findViewById(R.id.subtitle);
        recyclerView = findViewById(R.id.recyclerview);
        emptyImage = findViewById(R.id.empty_image);
        emptyText = findViewById(R.id.empty_text);
        Window window = getWindow();
        // White status bar plus the light-status-bar flag, which asks for dark icons so they stay
        // visible on the white background.
        window.setStatusBarColor(getResources().getColor(R.color.white));
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    /**
     * 初始化数据
     */
    @Override
    public void initData() {
        Intent intent = getIntent();
        // name only sets the title. sortname is the group key sent with every presenter request.
        String name = intent.getStringExtra("name");
        String sortname = intent.getStringExtra("sortname");
        titleText.setText(name);

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        SharedPreferences token = getSharedPreferences("accountTokenverification", MODE_PRIVATE);
        // Both preferences default to an empty string when nothing is stored.
        String accounttoken = token.getString("accountToken", "");
        SharedPreferences user = getSharedPreferences("userId", MODE_PRIVATE);
        String userId = user.getString("userId", "");
        // An empty user id would make Integer.parseInt below throw, so login opens and this screen
        // closes before any request is made.
        if (userId.equals("")) {
            startActivity(new Intent(this, LoginActivity.class));
            finish();
            return;
        }
        PackageManager pm = this.getPackageManager();

        try {
            packageInfo = pm.getPackageInfo(getPackageName(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }


        // First request: page 1, 15 per page. The activity is passed as the ConsultGroupCallback,
        // so the result is handled by showConsultGroup.
        getPresenter().getFenZu(this, accounttoken, sortname, Integer.parseInt(userId), page, 15, packageInfo.versionName, "android");

        //item布局管理器
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);

        recyclerView.setRefreshProgressStyle(25);
        recyclerView.setLoadingMoreProgressStyle(18);

        adapter = new InfoAdapter(this, items);
        recyclerView.setAdapter(adapter);

        // The listener keeps the token, sort name and user id read here, so refresh and load-more
        // repeat the same query.
        recyclerView.setLoadingListener(new RefreshLoadListener(this, accounttoken, sortname, userId));

    }

    /**
     * 创建presenter层
     */
    @Override
    public FenZuPresenter createPresenter() {
        return new FenZuPresenter();
    }

    /**
     * 获取资讯分组数据
     */
    @Override
    public void showConsultGroup(ZiXunFenZuBean consultgroupBean) {

        // Visibility changes only for the first page: code 201 replaces the list with the empty
        // image and text, code 200 shows the list, and any other code leaves the views as they
        // are.
        if (page == 1) {
            if (consultgroupBean.getCode() == 201) {
                recyclerView.setVisibility(View.GONE);
                emptyImage.setVisibility(View.VISIBLE);
                emptyText.setVisibility(View.VISIBLE);
            } else if (consultgroupBean.getCode() == 200) {
                recyclerView.setVisibility(View.VISIBLE);
                emptyImage.setVisibility(View.GONE);
                emptyText.setVisibility(View.GONE);
            }
        }

        if (consultgroupBean.getCode() == 200 && consultgroupBean != null) {
            // total is refreshed on each successful page, so load-more always compares against the
            // latest count.
            total = consultgroupBean.getData().getColumns().getPageInfo().getTotal();

            // Page 1 clears the list first, so a refresh does not duplicate rows; later pages
            // append. With a total of 40, pages 1 and 2 leave 30 items.
            if (page == 1) {
                items.clear();
                items.addAll(consultgroupBean.getData().getColumns().getPageInfo().getList());
                adapter.notifyDataSetChanged();
            } else {
                items.addAll(consultgroupBean.getData().getColumns().getPageInfo().getList());
                adapter.notifyDataSetChanged();
            }

            // The listener is set again on every response. It reads items when clicked, so
            // position indexes the current contents.
            adapter.setListener(new InfoAdapter.InfoItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    // Repeated taps that ClickUtils treats as too fast are ignored, so the detail
                    // screen is not opened twice.
                    if (ClickUtils.isFastClick()) {
                        return;
                    }
                    Intent intent = new Intent(OnlineproductionsaidyesActivity.this, WenZhangXiangQingActivity.class);
                    // The list bean is cast to Serializable and passed whole to the detail screen.
                    intent.putExtra("ziXunBean", (Serializable) items.get(position));
                    intent.putExtra("index", "wenzhang");
                    startActivity(intent);
                }
            });

        }
    }


    @Override
    public void showConsultGroupDetail(ZiXunFenZuBean consultgroupdetailBean) {

    }

    @Override
    public void refreshConsultGroup() {

    }

    /**
     * 刷新加载类
     */
    class RefreshLoadListener implements XRecyclerView.LoadingListener {

        private OnlineproductionsaidyesActivity activity;
        private String accountToken;
        private String sortName;
        private String userId;

        public RefreshLoadListener(OnlineproductionsaidyesActivity activity, String accountToken, String sortName, String userId) {
            this.activity = activity;
            this.accountToken = accountToken;
            this.sortName = sortName;
            this.userId = userId;
        }

        /**
         * 上拉加载
         */
        @Override
        public void onLoadMore() {
            new Handler().postDelayed(new LoadMoreTask(this), 500);
        }

        /**
         * 下拉刷新
         */
        @Override
        public void onRefresh() {
            new Handler().postDelayed(new RefreshTask(this), 500);
        }
    }

    /**
     * 刷新
     */
    static class RefreshTask implements Runnable {

        private final RefreshLoadListener listener;

        public RefreshTask(RefreshLoadListener listener) {
            this.listener = listener;
        }

        @Override
        public void run() {
            // The page is reset before the request, so showConsultGroup takes the replace branch.
            listener.activity.page = 1;
            listener.activity.getPresenter().getFenZu(listener.activity, listener.accountToken, listener.sortName, Integer.parseInt(listener.userId), listener.activity.page, 15, listener.activity.packageInfo.versionName, "android");
            // The refresh indicator stops as soon as the request is issued, without waiting for
            // the response.
            listener.activity.recyclerView.refreshComplete();
            //可加载更多
            listener.activity.recyclerView.setLoadingMoreEnabled(true);
        }
    }

    /**
     * 加载更多
     */
    static class LoadMoreTask implements Runnable {

        private final RefreshLoadListener listener;

        public LoadMoreTask(RefreshLoadListener listener) {
            this.listener = listener;
        }

        @Override
        public void run() {
            // Equality is the only end condition. With a total of 37 and 30 loaded, page becomes 3
            // and is requested; once 37 are loaded, only the toast appears.
            if (listener.activity.items.size() == listener.activity.total) {
                ToastUtils.show("暂时没有数据了");
                listener.activity.recyclerView.loadMoreComplete();
            } else {
                // The page is increased before the request, so both the request and
                // showConsultGroup's append branch see the new page.
                listener.activity.page += 1;
                listener.activity.recyclerView.loadMoreComplete();
                listener.activity.getPresenter().getFenZu(listener.activity, listener.accountToken, listener.sortName, Integer.parseInt(listener.userId), listener.activity.page, 15, listener.activity.packageInfo.versionName, "android");
            }
        }
    }

}
