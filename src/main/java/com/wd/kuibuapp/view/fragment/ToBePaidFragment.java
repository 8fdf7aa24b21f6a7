/*
 * Shows the signed-in user's unpaid orders in a paged list, followed by a grid of recommended
 * products. initData reads the stored token and user id, requests page 1 of "unpay" orders at 15
 * per page, and wires the pull-to-refresh and load-more gestures to re-request pages. showMyOrder
 * replaces the list on page 1 and appends on later pages, switching between the list and the empty
 * views. Once the loaded count reaches the server total, it requests recommendations, and
 * showPickOfTheWeek fills a two-column grid. The fields page, total and orders are shared by every
 * listener and callback.
 */
package com.wd.kuibuapp.view.fragment;

import static android.content.Context.MODE_PRIVATE;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.wd.kuibuapp.R;
import com.wd.kuibuapp.modle.bean.MyOrderBean;
import com.wd.kuibuapp.modle.bean.OrderNumBean;
import com.wd.kuibuapp.modle.bean.PickOfTheWeekBean;
import com.wd.kuibuapp.modle.bean.SelMarkingActivityBean;
import com.wd.kuibuapp.modle.bean.TongMessageBean;
import com.wd.kuibuapp.view.activity.ProductDetailsActivity;

import app.callback.OrderCallback;
import app.presenter.OrderListPresenter;
import app.ui.adapter.ToBePaidOrderAdapter;
import app.ui.adapter.PickOfTheWeekProductAdapter;
import app.ui.util.ClickUtils;

import java.util.ArrayList;
import java.util.List;

public class ToBePaidFragment extends BaseFragment<OrderListPresenter> implements OrderCallback {

    public RecyclerView productRecyclerView;


    public LinearLayout productContainer;
    public ImageView emptyImage;
    public TextView emptyText;
    /**
     * The adapter is built on this same list instance, so clearing or appending here and then
     * calling notifyDataSetChanged is how the screen updates.
     */
    public List<MyOrderBean.DataBean.OrderBean.ListBean> orders = new ArrayList<>();
    /**
     * Page number is 1-based. Refresh resets it to 1, and load-more increments it before
     * requesting.
     */
    public int page = 1;
    /**
     * Server-reported order count from the last successful response. It stays 0 until one arrives.
     */
    public int total;
    /**
     * Supplies versionName to every request. It stays null if the package lookup in initData
     * throws.
     */
    public PackageInfo packageInfo = null;

    public SmartRefreshLayout refreshLayout;
    public XRecyclerView xRecyclerView;
    public NestedScrollView scrollView;
    public ToBePaidOrderAdapter orderAdapter;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // 在页面销毁时取消所有计时器
        if (orderAdapter != null) {
            orderAdapter.cancelAllTimers();
        }
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_to_be_paid;
    }

    @Override
    public void initView(View view) {



        //最外层滚动布局
        scrollView = view.findViewById(R.id.nsv_myOrderAllFragment2);
        //订单列表
        xRecyclerView = view.findViewById(R.id.xrv_myOrderAllFragment2);

        //热卖商品列表
        productRecyclerView = view.findViewById(R.id.rv_orderProduct);
        //订单列表为空时显示
        emptyImage = view.findViewById(R.id.iv_myOrderAllFragment2_empty);
        emptyText = view.findViewById(R.id.tv_myOrderAllFragment2_empty);


        productContainer = view.findViewById(R.id.ll_spike_list_container);

        refreshLayout=view.findViewById(R.id.smartRefreshLayout_myOrderAll);
    }

    @Override
    public void initData() {
        // The app's own package info is read once here and reused by every later request,
        // including the retries from refresh and load-more.
        PackageManager packageManager = getActivity().getPackageManager();
        try {
            packageInfo = packageManager.getPackageInfo(getActivity().getPackageName(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        SharedPreferences token = getActivity().getSharedPreferences("accountTokenverification", MODE_PRIVATE);
        final String s = token.getString("accountToken", "");
        SharedPreferences token2 = getActivity().getSharedPreferences("userId", MODE_PRIVATE);
        final String s2 = token2.getString("userId", "");
        // The first page is requested only when a user id is stored. The id must parse as an int,
        // or parseInt throws.
        if (!s2.isEmpty()) getPresenter().loadMyOrders(getActivity(), s, Integer.parseInt(s2), "unpay", page, 15, packageInfo.versionName, "android");



        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        xRecyclerView.setLayoutManager(layoutManager);

        // Passed as plain numbers to the library's progress style setters.
        xRecyclerView.setRefreshProgressStyle(25);    // 设置刷新样式
        xRecyclerView.setLoadingMoreProgressStyle(18);


        // The adapter shares the orders list, which starts empty until showMyOrder fills it.
        orderAdapter= new ToBePaidOrderAdapter(getContext(), orders);
        xRecyclerView.setAdapter(orderAdapter);

        //下拉刷新
        refreshLayout.setDisableContentWhenRefresh(true);//是否在刷新的时候禁止列表的操作
        refreshLayout.setDisableContentWhenLoading(true);//是否在加载的时候禁止列表的操作
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Reset to 1 so showMyOrder clears the list instead of appending.
                page = 1;
                if (!s2.isEmpty()) getPresenter().loadMyOrders(getActivity(), s, Integer.parseInt(s2), "unpay", page, 15, packageInfo.versionName, "android");
                // Ends the refresh animation after 500 ms, without waiting for the response.
                refreshlayout.finishRefresh(500);
            }
        });

        //上拉加载
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // All orders are shown once the list size equals total, e.g. with total 32 and 15
                // per page: 15, then 30, then 32 on page 3. Before any response both are 0, so
                // load-more also ends here.
                if (total == orders.size()) {
                    // 当所有订单展示完时，显示没有更多数据
                    refreshLayout.finishLoadMore();
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    // The page advances before the request, so showMyOrder sees page > 1 and
                    // appends.
                    page++;
                    if (!s2.isEmpty()) getPresenter().loadMyOrders(getActivity(), s, Integer.parseInt(s2), "unpay", page, 15, packageInfo.versionName, "android");
                }

                refreshlayout.finishLoadMore(500);
            }

        });

        // The list's own pull and load gestures are turned off, so the surrounding
        // SmartRefreshLayout drives them instead.
        xRecyclerView.setPullRefreshEnabled(false);
        xRecyclerView.setLoadingMoreEnabled(false);

        //    下拉刷新，上拉加载监听
        xRecyclerView.setLoadingListener(new RefreshLoadingListener(this, s, s2));
    }


    @Override
    public OrderListPresenter createPresenter() {
        return new OrderListPresenter();
    }

    @Override
    public void showMyOrder(MyOrderBean bean) {
        // Visibility is switched only for the first page. A 201 code there is treated as "no
        // orders", and the recommendation area is hidden too.
        if (page == 1) {
            if (bean.getCode() == 201) {
                xRecyclerView.setVisibility(View.GONE);
                emptyImage.setVisibility(View.VISIBLE);
                emptyText.setVisibility(View.VISIBLE);

                productContainer.setVisibility(View.GONE);
                productRecyclerView.setVisibility(View.GONE);
            } else if (bean.getCode() == 200) {
                xRecyclerView.setVisibility(View.VISIBLE);
                emptyImage.setVisibility(View.GONE);
                emptyText.setVisibility(View.GONE);
            }
        }
        if (bean.getCode() == 200) {
            // total is refreshed from every successful page, so the load-more check uses the
            // latest count.
            total = bean.getData().getOrder().getTotal();
            if (page == 1) {
                orders.clear();
                orders.addAll(bean.getData().getOrder().getList());
                // Page 1 replaces the whole list and hides the recommendations until all orders
                // are loaded again.
                orderAdapter.notifyDataSetChanged();

                //隐藏热卖
                productContainer.setVisibility(View.GONE);
                productRecyclerView.setVisibility(View.GONE);

            } else {
                orders.addAll(bean.getData().getOrder().getList());
                orderAdapter.notifyDataSetChanged();
            }
            //订单加载完后请求热卖
            if (orders.size() == bean.getData().getOrder().getTotal()) {
                SharedPreferences token = getActivity().getSharedPreferences("accountTokenverification", MODE_PRIVATE);
                final String s = token.getString("accountToken", "");
                SharedPreferences token2 = getActivity().getSharedPreferences("userId", MODE_PRIVATE);
                final String s2 = token2.getString("userId", "");
                // Reached only after an order response, which is requested only with a non-empty
                // user id, so the stored id is assumed numeric here.
                getPresenter().loadRecommendShopping(getActivity(), s, Integer.parseInt(s2), Integer.parseInt(s2), packageInfo.versionName, "android");
            }
        }

        // The expiry listener is installed again on every response and replaces the previous one.
        orderAdapter.setListener(new ToBePaidOrderAdapter.OrderExpiredListener() {
            @Override
            public void onOrderExpired(int position) {
                // If no orders remain, the empty state is shown at once, before the delayed
                // refresh runs.
                if (orders.size() == 0) {
                    productContainer.setVisibility(View.GONE);
                    productRecyclerView.setVisibility(View.GONE);

                    emptyImage.setVisibility(View.VISIBLE);
                    emptyText.setVisibility(View.VISIBLE);
                }
                // Scrolls to the top and starts a refresh after a 1500 ms delay. That refresh goes
                // through onRefresh and reloads page 1.
                page = 1;
                scrollView.scrollTo(0, 0);
                refreshLayout.autoRefresh(1500);
            }
        });

    }

    @Override
    public void showOrderNum(OrderNumBean bean) {

    }


    /**
     * Adapter between the list's loading callbacks and the fragment. It holds the fragment, token
     * and user id and posts delayed tasks on the current thread's looper.
     */
    private static class RefreshLoadingListener implements XRecyclerView.LoadingListener {
        private final ToBePaidFragment fragment;
        private final String token;
        private final String userId;

        public RefreshLoadingListener(ToBePaidFragment fragment, String token, String userId) {
            this.fragment = fragment;
            this.token = token;
            this.userId = userId;
        }

        @Override
        public void onLoadMore() {
            // The request itself runs 500 ms later inside LoadMoreTask.
            new Handler().postDelayed(new LoadMoreTask(this), 500);
        }

        @Override
        public void onRefresh() {
            new Handler().postDelayed(new RefreshTask(this), 500);
        }
    }

    private static class LoadMoreTask implements Runnable {
        private final RefreshLoadingListener listener;

        public LoadMoreTask(RefreshLoadingListener listener) {
            this.listener = listener;
        }

        @Override
        public void run() {
            // Writes the fragment's shared page field directly, so this path and the
            // SmartRefreshLayout path advance the same counter.
            listener.fragment.page++;
            listener.fragment.getPresenter().loadMyOrders(listener.fragment.getActivity(), listener.token, Integer.parseInt(listener.userId), "unpay", listener.fragment.page, 15, listener.fragment.packageInfo.versionName, "android");
            // Completion is signalled right after issuing the request, not when its result
            // arrives.
            listener.fragment.xRecyclerView.loadMoreComplete();
        }
    }

    private static class RefreshTask implements Runnable {
        private final RefreshLoadingListener listener;

        public RefreshTask(RefreshLoadingListener listener) {
            this.listener = listener;
        }

        @Override
        public void run() {
            // Same reset as onRefresh above, so the response replaces the list.
            listener.fragment.page = 1;
            listener.fragment.getPresenter().loadMyOrders(listener.fragment.getActivity(), listener.token, Integer.parseInt(listener.userId), "unpay", listener.fragment.page, 15, listener.fragment.packageInfo.versionName, "android");
            listener.fragment.xRecyclerView.refreshComplete();
        }
    }


    @Override
    public void showMarkingActivity(SelMarkingActivityBean bean) {

    }

    @Override
    public void showTongMessage(TongMessageBean bean) {

    }

    @Override
    public void showTongMessageUpdate(TongMessageBean bean) {

    }

    @Override
    public void showPickOfTheWeek(PickOfTheWeekBean bean) {
        // A 200 code reveals the grid area even if data turns out to be null.
        if (bean.getCode() == 200) {
            productContainer.setVisibility(View.VISIBLE);
            productRecyclerView.setVisibility(View.VISIBLE);

            if (bean.getData() != null) {
                // Only the first sort group's products are shown. The click handler below indexes
                // the same list by position.
                PickOfTheWeekProductAdapter productAdapter = new PickOfTheWeekProductAdapter(getActivity(), bean.getData().getSortListProduct().get(0).getProductList());
                productRecyclerView.setAdapter(productAdapter);
                // Two columns per row.
                productRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));

                productAdapter.setListener(new PickOfTheWeekProductAdapter.OnProductClickListener() {
                    @Override
                    public void onProductClick(int position) {
                        // 检查是否应该阻止点击事件
                        if (ClickUtils.isFastClick()) {
                            // 如果阻止点击事件，则不进行任何操作
                            return;
                        }
                        // 创建 Intent 对象
                        Intent intent = new Intent(getActivity(), ProductDetailsActivity.class);
                        // 根据需要传递参数
                        intent.putExtra("productId", bean.getData().getSortListProduct().get(0).getProductList().get(position).getId());
                        // 启动目标页面
                        startActivity(intent);
                    }
                });
            }
        }
        else if (bean.getCode() == 201) {

            // A 201 code hides only the container. The grid's own visibility is left as it was.
            productContainer.setVisibility(View.GONE);

        }
    }


}
