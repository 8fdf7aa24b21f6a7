/*
 * Receives XRecyclerView's pull-to-refresh and load-more callbacks for MyCodeShoppingActivity and
 * posts ShoppingRefreshTask or ShoppingLoadMoreTask 500 ms later through a Handler on the calling
 * thread. Its final fields hold the query parts the tasks resend: product ids, token and user id.
 */
package com.wd.kuibuapp.view.activity;

import android.os.Handler;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.List;

public class ShoppingLoadingListener implements XRecyclerView.LoadingListener {
    public final List productIds;
    public final String token;
    public final String userId;
    public final MyCodeShoppingActivity activity;

    public ShoppingLoadingListener(MyCodeShoppingActivity activity, List productIds, String token, String userId) {
        this.activity = activity;
        this.productIds = productIds;
        this.token = token;
        this.userId = userId;
    }
    @Override
    public void onRefresh() {
        Handler handler = new Handler();
        handler.postDelayed(new ShoppingRefreshTask(this), 500);
    }
    @Override
    public void onLoadMore() {
        Handler handler = new Handler();
        handler.postDelayed(new ShoppingLoadMoreTask(this), 500);

    }
}
