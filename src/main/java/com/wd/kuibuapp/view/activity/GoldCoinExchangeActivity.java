/*
 * Shows the products that can be bought with gold coins, in a two-column grid. initData reads the
 * stored account token and user id and calls ShoppingPresenter.getPickOfTheWeekGoldCoin with
 * "GOLD_RELATED". The reply comes back through showGoldCoinExchange, which switches between the
 * list and an empty view and builds the grid adapter. Pull-to-refresh and load-more only stop
 * their spinners after 500 ms and send no new request. Tapping a product opens
 * ProductDetailsActivity, and a reply code of 1000 wipes the stored login data and restarts at the
 * login screen.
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

import androidx.recyclerview.widget.GridLayoutManager;

import cn.jiguang.analytics.android.api.JAnalyticsInterface;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.wd.kuibuapp.R;
import com.wd.kuibuapp.modle.bean.GoldCoinExchangeBean;
import com.wd.kuibuapp.modle.bean.PickOfTheWeekBean;

import app.callback.GoldCoinCallback;
import app.presenter.ShoppingPresenter;
import app.ui.adapter.CoinExchangeAdapter;
import app.ui.util.ClickUtils;

/**
 * 金币兑换商品页面
 */
@Route(path = "/app/goldcoinexchnageactivity")
public class GoldCoinExchangeActivity extends BaseActivity<ShoppingPresenter> implements GoldCoinCallback {

    public XRecyclerView recyclerView;
    public ImageView backButton;
    public ImageView emptyImage;
    public TextView emptyText;
    //版本号
    public PackageInfo packageInfo = null;

    @Override
    public void finish() {
        super.finish();
        // The exit animation is applied right after finishing so it replaces the default
        // transition.
        overridePendingTransition(2130772016, 2130772017);
    }

    @Override
    public ShoppingPresenter createPresenter() {
        return new ShoppingPresenter();
    }

    @Override
    public int getLayoutId() {
        // Sets the enter animation as a side effect of supplying the layout.
        overridePendingTransition(2130772005, 2130772016);
        return R.layout.goldcoin_exchange_activity;
    }

    @Override
    public void initData() {
        PackageManager packageManager = this.getPackageManager();
        try {
            packageInfo = packageManager.getPackageInfo(this.getPackageName(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Ignores a tap that isFastClick treats as too soon after the previous one.
                if (ClickUtils.isFastClick()) return;
                finish();
            }
        });
        SharedPreferences sharedPreferences = getSharedPreferences("accountTokenverification", MODE_PRIVATE);
        // Token and user id read as empty strings when nothing is stored; the user id is passed on
        // as a string.
        String accountToken = sharedPreferences.getString("accountToken", "");
        SharedPreferences sharedPreferences5 = getSharedPreferences("userId", MODE_PRIVATE);
        String userId1 = sharedPreferences5.getString("userId", "");
        // Only request this screen makes; the list is never fetched again by refresh or load-more.
        getPresenter().getPickOfTheWeekGoldCoin(this, accountToken, "GOLD_RELATED", userId1, packageInfo.versionName, "android");
        recyclerView.setRefreshProgressStyle(25);//设置下拉刷新的样式
        recyclerView.setLoadingMoreProgressStyle(18);//设置上拉的样式
        recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        // Only ends the refresh spinner; the displayed list is unchanged.
                        recyclerView.refreshComplete();
                    }
                }, 500);
            }

            @Override
            public void onLoadMore() {
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        // Only ends the load-more spinner; no further page is requested.
                        recyclerView.loadMoreComplete();
                    }
                }, 500);
            }
        });
    }

    @Override
    public void initView() {
        recyclerView = findViewById(R.id.exchange_message_products);
        backButton = findViewById(R.id.coupon_back);
        emptyImage = findViewById(R.id.item_emptyimage);
        emptyText = findViewById(R.id.item_emptytext);
        //更改文字颜色
        Window window = this.getWindow();
        //设置状态栏的颜色
        window.setStatusBarColor(this.getResources().getColor(R.color.white));
        //设置状态栏字体的颜色为灰色
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    @Override
    public void onPause() {
        // Ends the analytics page timing before the activity pauses.
        JAnalyticsInterface.onPageEnd(GoldCoinExchangeActivity.this, "金币兑换商品");
        super.onPause();
    }

    @Override
    public void onResume() {
        // Starts the analytics page timing; paired with onPageEnd in onPause.
        JAnalyticsInterface.onPageStart(GoldCoinExchangeActivity.this, "金币兑换商品");
        super.onResume();
    }

    @Override
    public void showPickOfTheWeek(PickOfTheWeekBean pickOfTheWeekBean) {

    }

    @Override
    public void showPickOfTheWeekDetail(PickOfTheWeekBean pickOfTheWeekBean) {

    }

    /**
     * 用户使用金币兑换的商品列表
     *
     * @param goldCoinExchangeBean
     */
    @Override
    public void showGoldCoinExchange(GoldCoinExchangeBean goldCoinExchangeBean) {
        // Code 200 shows the list and any other code shows the empty view; the next check can
        // still override this.
        if (goldCoinExchangeBean.getCode() == 200) {
            recyclerView.setVisibility(View.VISIBLE);
            emptyImage.setVisibility(View.GONE);
            emptyText.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.GONE);
            emptyImage.setVisibility(View.VISIBLE);
            emptyText.setVisibility(View.VISIBLE);
        }
        // Even with code 200, data whose sortListProduct is empty switches back to the empty view.
        if (goldCoinExchangeBean.getData() != null && goldCoinExchangeBean.getData().getSortListProduct().isEmpty()) {
            recyclerView.setVisibility(View.GONE);
            emptyImage.setVisibility(View.VISIBLE);
            emptyText.setVisibility(View.VISIBLE);
        } else if (goldCoinExchangeBean.getData() != null) {
            // Only the first sort group is shown; an empty sortListProduct shows the empty view.
            // A new adapter is built on every reply.
            CoinExchangeAdapter coinExchangeAdapter = new CoinExchangeAdapter(this, goldCoinExchangeBean.getData().getSortListProduct().get(0).getProductList());
            recyclerView.setAdapter(coinExchangeAdapter);
            // position indexes the same first group's product list that was given to the adapter.
            coinExchangeAdapter.setListener(new CoinExchangeAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    if (ClickUtils.isFastClick()) return;
                    Intent intent = new Intent(GoldCoinExchangeActivity.this, ProductDetailsActivity.class);
                    intent.putExtra("productId", goldCoinExchangeBean.getData().getSortListProduct().get(0).getProductList().get(position).getId());
                    // "point" is set to "money" for every product opened from this screen.
                    intent.putExtra("point", "money");
                    startActivity(intent);

                }
            });
            // Two columns; the layout manager is set again on each reply, after the adapter.
            recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        }
        // Code 1000 clears the token, openId, unionId and user id, sets isscare to "0", clears the
        // success flag and opens LoginActivity in a new task, with CLEAR_TASK removing the
        // activities already in it.
        if (goldCoinExchangeBean.getCode() == 1000) {
            SharedPreferences sharedPreferences1 = getSharedPreferences("accountTokenverification", MODE_PRIVATE);
            sharedPreferences1.edit().putString("accountToken", "").commit();

            SharedPreferences ID = getSharedPreferences("ID", MODE_PRIVATE);
            ID.edit().putString("openId", "").commit();
            SharedPreferences ID1 = getSharedPreferences("ID", MODE_PRIVATE);
            ID1.edit().putString("unionId", "").commit();

            SharedPreferences userId = getSharedPreferences("userId", MODE_PRIVATE);
            userId.edit().putString("userId", "").commit();

            SharedPreferences sharedPreferences5 = getSharedPreferences("accountTokenverification", MODE_PRIVATE);
            sharedPreferences5.edit().putString("isscare", "0").commit();

            SharedPreferences sharedPreferences6 = getSharedPreferences("jigunaglogin", MODE_PRIVATE);
            sharedPreferences6.edit().putString("success", "").commit();
            Intent intent = new Intent(this, LoginActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }
    }
}
