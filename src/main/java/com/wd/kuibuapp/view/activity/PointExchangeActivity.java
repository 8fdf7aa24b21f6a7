/*
 * Lists goods that can be exchanged for points in a two-column grid, fetched page by page with
 * ShoppingPresenter's getPickOfTheWeek under category SCORE_A_A. initData reads the app version
 * and stored credentials, sends the page-1 request, and installs PointLoadingListener, whose tasks
 * change paging state through the static accessors. showPickOfTheWeekDetail records the total and
 * replaces or extends goodsList, the list the adapter renders, and tapping an item opens
 * ProductDetailsActivity with an extra "point".
 */
package com.wd.kuibuapp.view.activity;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import cn.jiguang.analytics.android.api.JAnalyticsInterface;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.wd.kuibuapp.R;
import com.wd.kuibuapp.modle.bean.GoldCoinExchangeBean;
import com.wd.kuibuapp.modle.bean.PickOfTheWeekBean;

import app.callback.GoldCoinCallback;
import app.presenter.ShoppingPresenter;
import app.ui.adapter.PointExchangeProductAdapter;
import app.ui.util.ClickUtils;
import app.ui.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 积分兑换商品
 */
@Route(path = "/app/pointexchangeactivity")
public class PointExchangeActivity extends BaseActivity<ShoppingPresenter> implements GoldCoinCallback {

    public XRecyclerView recyclerView;
    public ImageView backButton;
    public ImageView emptyImage;
    public TextView emptyText;
    /**
     * One-based page index; 1 makes showPickOfTheWeekDetail replace the list, higher values
     * append.
     */
    public int page = 1;
    /**
     * Same instance the adapter renders, so it is mutated in place.
     */
    public List<PickOfTheWeekBean.DataBean.SortListProductBean.ProductPageInfoBean.ListBean> goodsList = new ArrayList<>();
    public PointExchangeProductAdapter adapter;
    /**
     * Reported item total; PointLoadMoreTask compares goodsList.size() with it to stop paging.
     */
    public int total;
    /**
     * Set in initData; every request sends its versionName.
     */
    public PackageInfo packageInfo = null;

    // 供加载监听器访问分页状态
    public static List getGoodsList(PointExchangeActivity activity) {
        return activity.goodsList;
    }

    public static int getTotal23(PointExchangeActivity activity) {
        return activity.total;
    }

    public static XRecyclerView getRecyclerView(PointExchangeActivity activity) {
        return activity.recyclerView;
    }

    public static int getPage(PointExchangeActivity activity) {
        return activity.page;
    }

    public static int nextPage(PointExchangeActivity activity) {
        // Returns the old page and leaves the incremented one, e.g. 1 returns 1 and sets 2.
        return activity.page++;
    }

    public static int setPage(PointExchangeActivity activity, int page) {
        activity.page = page;
        return page;
    }

    @Override
    public void initData() {


        // Must succeed before the request below reads packageInfo.versionName.
        PackageManager manager = getPackageManager();
        try {
            packageInfo = manager.getPackageInfo(getPackageName(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Empty string when no token or user id has been stored.
        String accountToken = getSharedPreferences("accountTokenverification", MODE_PRIVATE).getString("accountToken", "");
        String userId = getSharedPreferences("userId", MODE_PRIVATE).getString("userId", "");


        // First request: page 1, 15 items.
        getPresenter().getPickOfTheWeek(this, "SCORE_A_A", accountToken, userId, page, 15, packageInfo.versionName, "android");

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastClick()) {
                    return;
                }
                finish();
            }
        });
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerView.setRefreshProgressStyle(25);
        recyclerView.setLoadingMoreProgressStyle(18);

        adapter = new PointExchangeProductAdapter(this, goodsList);
        recyclerView.setAdapter(adapter);
        // The listener captures the token and user id read above and reuses them for every later
        // page.
        recyclerView.setLoadingListener(new PointLoadingListener(this,accountToken,userId));
        adapter.setOnItemClickListener(new PointExchangeProductAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                if (ClickUtils.isFastClick()) {
                    return;
                }
                Intent intent = new Intent(PointExchangeActivity.this, ProductDetailsActivity.class);
                // The position indexes goodsList, which must still hold the tapped item.
                intent.putExtra("productId", goodsList.get(position).getId());
                intent.putExtra("point", "point");
                startActivity(intent);
            }
        });

    }

    @Override
    public void showPickOfTheWeek(PickOfTheWeekBean pickOfTheWeekBean) {

    }

    @Override
    public void showPickOfTheWeekDetail(PickOfTheWeekBean pickOfTheWeekBean) {
        // Only page 1 decides the empty state: 201 hides the grid and shows the empty image and
        // text, 200 shows the grid, other codes change nothing.
        if (page == 1) {
            if (pickOfTheWeekBean.getCode() == 201) {
                recyclerView.setVisibility(View.GONE);
                emptyImage.setVisibility(View.VISIBLE);
                emptyText.setVisibility(View.VISIBLE);
            } else if (pickOfTheWeekBean.getCode() == 200) {
                recyclerView.setVisibility(View.VISIBLE);
                emptyImage.setVisibility(View.GONE);
                emptyText.setVisibility(View.GONE);
            }
        }
        if (pickOfTheWeekBean.getCode() == 200) {
            if (null != pickOfTheWeekBean) {
                // Total and items are taken from the first sort-list entry.
                total = pickOfTheWeekBean.getData().getSortListProduct().get(0).getProductPageInfo().getTotal();
                // Page 1 replaces the list and later pages append, e.g. a total of 20 gives 15
                // then 20 items, after which load-more is turned off.
                if (page == 1) {
                    goodsList.clear();
                    goodsList.addAll(pickOfTheWeekBean.getData().getSortListProduct().get(0).getProductPageInfo().getList());
                    adapter.notifyDataSetChanged();
                } else {
                    goodsList.addAll(pickOfTheWeekBean.getData().getSortListProduct().get(0).getProductPageInfo().getList());
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    public void showGoldCoinExchange(GoldCoinExchangeBean quarySeparatelyClassifiedGoodsBean) {

    }

    @Override
    public int getLayoutId() {
        // Raw enter and exit animation resources, and the layout resource id as a raw integer.
        overridePendingTransition(2130772005, 2130772016);
        return 2131427455;
    }

    @Override
    public void initView() {
        // initData uses these views, so they must be bound first.
        recyclerView = findViewById(R.id.recyclerView);
        backButton = findViewById(R.id.back_button);
        emptyImage = findViewById(R.id.empty_image);
        emptyText = findViewById(R.id.on_order);

        Window window = getWindow();
        window.setStatusBarColor(getResources().getColor(R.color.white));
        View view = window.getDecorView();
        view.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(2130772016, 2130772017);
    }

    @Override
    public ShoppingPresenter createPresenter() {
        return new ShoppingPresenter();
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels any toast still showing, such as the no-more-data one from PointLoadMoreTask.
        ToastUtils.cancel();
    }

    @Override
    public void onPause() {
        // Pairs with the page-start call in onResume, both under the same page name.
        JAnalyticsInterface.onPageEnd(this,"积分兑换商品");
        super.onPause();
    }
    @Override
    public void onResume() {
        JAnalyticsInterface.onPageStart(this,"积分兑换商品");
        super.onResume();
    }
}
