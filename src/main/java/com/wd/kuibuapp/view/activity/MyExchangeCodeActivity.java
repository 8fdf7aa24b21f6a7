/*
 * Shows the signed-in user's redemption codes as a paged list, optionally filtered by an order
 * serial number and SKU id taken from the launching intent. initView must run before initData,
 * because initData uses the views that initView assigns. Each request goes through the presenter's
 * loadUserConversion with a page size of 15, and the answer comes back in showConversion.
 * showConversion switches the empty state, replaces the list on page 1 and appends on later pages,
 * and on code 1000 clears the stored login and opens LoginActivity. The page and total fields are
 * shared between showConversion, the clear-filter click, onResume and the pull-to-refresh and
 * load-more tasks.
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

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.wd.kuibuapp.R;
import com.wd.kuibuapp.modle.bean.UserConversionBean;

import app.callback.UserConversionView;
import app.presenter.UserConversionPresenter;
import app.ui.adapter.RedeemCodeAdapter;
import app.ui.util.ClickUtils;
import app.ui.util.ToastUtils;
import app.ui.util.ViewUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的兑换码
 */
@Route(path = "/app/myexchangecodeActivity")
public class MyExchangeCodeActivity extends BaseActivity<UserConversionPresenter> implements UserConversionView {

    public ImageView backButton;
    public XRecyclerView recyclerView;
    public ImageView emptyImage;
    public TextView emptyText;
    /**
     * 1-based index of the page last requested. showConversion reads it to choose between
     * replacing and appending, so callers set it before each request.
     */
    public int page = 1;
    public RedeemCodeAdapter adapter;
    /**
     * Total item count from the server's page info. LoadMoreTask compares the list size with it to
     * stop paging.
     */
    public int total;
    /**
     * The same list instance is handed to the adapter, so it is changed in place and the adapter
     * is notified after each change.
     */
    public List<UserConversionBean.PageInfoBean.ListBean> dataList = new ArrayList<>();
    /**
     * Gives the versionName sent with every request. It stays null if the package lookup throws.
     */
    public PackageInfo packageInfo = null;
    public String orderSerialNumber;
    public TextView clearOrderView;
    public TextView collectButton;

    @Override
    public UserConversionPresenter createPresenter() {
        return new UserConversionPresenter();
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(2130772016, 2130772017);
    }

    @Override
    public void initData() {
        // The filter comes from the "OrderSerialNumber" extra, and the clear button is shown only
        // while that extra is non-empty.
        orderSerialNumber = getIntent().getStringExtra("OrderSerialNumber");
        if (orderSerialNumber != null && (!orderSerialNumber.isEmpty())) {
            clearOrderView.setVisibility(View.VISIBLE);
        } else {
            clearOrderView.setVisibility(View.GONE);
        }
        // Defaults to 0 when the extra is absent, the same SKU value that unfiltered requests
        // send.
        int skuId = getIntent().getIntExtra("SkuId", 0);
        PackageManager packageManager = getPackageManager();
        try {
            packageInfo = packageManager.getPackageInfo(getPackageName(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // 兑换码集合
        collectButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Drops taps that ClickUtils judges too close together.
                if (ClickUtils.isFastClick()) {
                    return;
                }

               startActivity(new Intent(MyExchangeCodeActivity.this, CollecttheredemptioncodeActivity.class));
            }
        });

        ViewUtils.expandTouchArea(backButton, 50);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ClickUtils.isFastClick()) {
                    return;
                }

                finish();
            }
        });

        // The token and user id default to "" when nothing is stored.
        SharedPreferences sp = getSharedPreferences("accountTokenverification", Context.MODE_PRIVATE);
        String accessToken = sp.getString("accountToken", "");

        SharedPreferences spuser = getSharedPreferences("userId", Context.MODE_PRIVATE);
        String userId = spuser.getString("userId", "");
        if (orderSerialNumber != "") {
            // First load: page 1 with 15 items, filtered by the order and SKU when they are
            // present.
            getPresenter().loadUserConversion(MyExchangeCodeActivity.this, accessToken, userId, page, 15, packageInfo.versionName, "android", orderSerialNumber, skuId);
        } else {
            getPresenter().loadUserConversion(MyExchangeCodeActivity.this, accessToken, userId, page, 15, packageInfo.versionName, "android", "", 0);
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setRefreshProgressStyle(25);
        recyclerView.setLoadingMoreProgressStyle(18);
        adapter = new RedeemCodeAdapter(MyExchangeCodeActivity.this, dataList);
        recyclerView.setAdapter(adapter);

        // The listener copies the token, user id and SKU at this moment. Later changes to
        // preferences are not seen by refresh or load-more.
        recyclerView.setLoadingListener(new PageLoadListener(accessToken, userId, skuId));

        // 监听清除订单搜索
        clearOrderView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ClickUtils.isFastClick()) {
                    return;
                }

                // Resetting the page first makes showConversion treat the response as a fresh
                // first page and replace the list.
                page = 1;
                getPresenter().loadUserConversion(MyExchangeCodeActivity.this, accessToken, userId, page, 15, packageInfo.versionName, "android", "", 0);
                clearOrderView.setVisibility(View.GONE);
                // Clearing the field makes showConversion show the generic empty text instead of
                // the order-specific one.
                orderSerialNumber = "";
            }
        });
    }

    @Override
    public int getLayoutId() {
        // Applies the opening transition here, then returns the layout resource id as a raw
        // number.
        overridePendingTransition(2130772005, 2130772016);
        return 2131427436;
    }

    @Override
    public void initView() {
        // 清除订单搜索
        clearOrderView = findViewById(R.id.clear_order_text);
        backButton = findViewById(R.id.backup_page);
        recyclerView = findViewById(R.id.recycler_view_redeem);
        emptyImage = findViewById(R.id.image_empty_view);
        emptyText = findViewById(R.id.text_empty_view);
        collectButton = findViewById(R.id.collect_button);

        Window window = getWindow();
        window.setStatusBarColor(getResources().getColor(R.color.white)); // 状态栏所需颜色
        // Light status bar flag pairs dark status icons with the white bar set above.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels any toast shown through ToastUtils once the screen is destroyed.
        ToastUtils.cancel();
    }

    @Override
    public void onPause() {
        // Ends the analytics page span that onResume starts under the same page name.
        JAnalyticsInterface.onPageEnd(this, "我的兑换码");
        super.onPause();
    }

    @Override
    public void onResume() {
        JAnalyticsInterface.onPageStart(this, "我的兑换码");
        super.onResume();

        PackageManager packageManager = getPackageManager();
        try {
            packageInfo = packageManager.getPackageInfo(getPackageName(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The filter is read again from the launching intent on every resume and the page goes
        // back to 1, so the list restarts from its first page.
        orderSerialNumber = getIntent().getStringExtra("OrderSerialNumber");
        int skuId = getIntent().getIntExtra("SkuId", 0);

        SharedPreferences sp = getSharedPreferences("accountTokenverification", Context.MODE_PRIVATE);
        String accessToken = sp.getString("accountToken", "");

        SharedPreferences spuser = getSharedPreferences("userId", Context.MODE_PRIVATE);
        String userId = spuser.getString("userId", "");

        page = 1;

        if (orderSerialNumber != null && (!orderSerialNumber.isEmpty())) {
            getPresenter().loadUserConversion(MyExchangeCodeActivity.this, accessToken, userId, page, 15, packageInfo.versionName, "android", orderSerialNumber, skuId);
        } else {
            getPresenter().loadUserConversion(MyExchangeCodeActivity.this, accessToken, userId, page, 15, packageInfo.versionName, "android", "", 0);
        }
    }

    @Override
    public void showConversion(UserConversionBean bean) {
        // The empty state is decided only for page 1. Code 201 hides the list, and code 200 shows
        // it again.
        if (page == 1) {
            if (bean.getCode() == 201) {
                recyclerView.setVisibility(View.GONE);
                emptyImage.setVisibility(View.VISIBLE);
                emptyText.setVisibility(View.VISIBLE);
                // With a filter active the message says every card or code for that item is
                // already activated. Without one, the clear button is also hidden.
                if (orderSerialNumber != null && (!orderSerialNumber.isEmpty())) {
                    emptyText.setText("该商品对应的卡或兑换码已全部激活，请更换其他商品或订单查看");
                } else {
                    clearOrderView.setVisibility(View.GONE);
                    emptyText.setText("暂无数据");
                }
            } else if (bean.getCode() == 200) {
                recyclerView.setVisibility(View.VISIBLE);
                emptyImage.setVisibility(View.GONE);
                emptyText.setVisibility(View.GONE);
            }
        }

        // Code 200 stores the total, then either replaces or extends the list. Example: total 40,
        // pages of 15 give 15, 30 and then 40 items, at which point LoadMoreTask stops.
        if (bean.getCode() == 200 && bean != null) {
            total = bean.getPageInfo().getTotal();
            if (page == 1) {//代表的是下拉刷新
                dataList.clear();
                dataList.addAll(bean.getPageInfo().getList());
                adapter.notifyDataSetChanged();
            } else {//代表的是上拉加载
                dataList.addAll(bean.getPageInfo().getList());
                adapter.notifyDataSetChanged();
            }
        }
        // Code 1000 wipes the stored token, open and union ids, user id and related flags, then
        // sends the user to login.
        if (bean.getCode() == 1000) {
            SharedPreferences sp = getSharedPreferences("accountTokenverification", Context.MODE_PRIVATE);
            sp.edit().putString("accountToken", "").commit();

            SharedPreferences sp2 = getSharedPreferences("ID", Context.MODE_PRIVATE);
            sp2.edit().putString("openId", "").commit();
            sp2.edit().putString("unionId", "").commit();

            SharedPreferences sp3 = getSharedPreferences("userId", Context.MODE_PRIVATE);
            sp3.edit().putString("userId", "").commit();

            SharedPreferences spisscare = getSharedPreferences("accountTokenverification", Context.MODE_PRIVATE);
            spisscare.edit().putString("isscare", "0").commit();

            SharedPreferences jigunag = getSharedPreferences("jigunaglogin", Context.MODE_PRIVATE);
            jigunag.edit().putString("success", "").commit();

            Intent mIntent = new Intent(MyExchangeCodeActivity.this, LoginActivity.class);
            // NEW_TASK with CLEAR_TASK drops the existing back stack, so Back from login cannot
            // return here.
            mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(mIntent);
        }
    }

    // 监听下拉刷新、上拉加载
    public class PageLoadListener implements XRecyclerView.LoadingListener {
        /**
         * Request values fixed when initData builds the listener.
         */
        public final String accessToken;
        public final String userId;
        public final int skuId;

        public PageLoadListener(String accessToken, String userId, int skuId) {
            this.accessToken = accessToken;
            this.userId = userId;
            this.skuId = skuId;
        }

        @Override
        public void onRefresh() {//下拉刷新
            // Runs the reload after 500 ms through a Handler bound to the calling thread's looper.
            new Handler().postDelayed(new RefreshTask(), 500);
        }

        public class RefreshTask implements Runnable {

            @Override
            public void run() {
                page = 1;
                if (orderSerialNumber != "") {
                    getPresenter().loadUserConversion(MyExchangeCodeActivity.this, accessToken, userId, page, 15, packageInfo.versionName, "android", orderSerialNumber, skuId);
                } else {
                    getPresenter().loadUserConversion(MyExchangeCodeActivity.this, accessToken, userId, page, 15, packageInfo.versionName, "android", "", 0);
                }
                // The spinner is stopped right after the request is sent, not when the response
                // arrives. Load-more is turned back on because LoadMoreTask turns it off at the
                // end of the data.
                recyclerView.refreshComplete();
                recyclerView.setLoadingMoreEnabled(true);
            }
        }

        @Override
        public void onLoadMore() {//设置加载更多监听
            new Handler().postDelayed(new LoadMoreTask(), 500);
        }

        public class LoadMoreTask implements Runnable {

            @Override
            public void run() {
                // Equality with total means every item is loaded. It then shows a toast and
                // disables further load-more until a refresh.
                if (dataList.size() == total) {
                    ToastUtils.show("暂时没有数据了");
                    recyclerView.loadMoreComplete();
                    recyclerView.setLoadingMoreEnabled(false);
                } else {
                    // The page is increased before the request so that showConversion appends the
                    // response instead of replacing the list.
                    page++;
                    recyclerView.loadMoreComplete();
                    if (orderSerialNumber != "") {
                        getPresenter().loadUserConversion(MyExchangeCodeActivity.this, accessToken, userId, page, 15, packageInfo.versionName, "android", orderSerialNumber, skuId);
                    } else {
                        getPresenter().loadUserConversion(MyExchangeCodeActivity.this, accessToken, userId, page, 15, packageInfo.versionName, "android", "", 0);
                    }
                }
            }
        }
    }
}
