/*
 * Lists the user's orders for the status send, 15 per page, and offers confirm, cancel and
 * activity actions on each order through OrderListPresenter. Paging runs through the
 * SmartRefreshLayout listeners set in initData; the inner XRecyclerView has its own refresh and
 * load more turned off, though an OrderLoadingListener is still attached. Each presenter reply
 * arrives in a show method. showMyOrder fills orders, using page to choose between replace and
 * append, and requests recommended products once every order is loaded. showPickOfTheWeek fills a
 * product grid under the orders. The remaining callbacks react to the actions by relaunching
 * MyOrderActivity, opening an activity page or showing the server message.
 */
package com.wd.kuibuapp.view.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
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
import com.wd.kuibuapp.view.activity.ActivitiesActivity;
import com.wd.kuibuapp.view.activity.MyOrderActivity;
import com.wd.kuibuapp.view.activity.ProductDetailsActivity;

import app.callback.OrderCallback;
import app.presenter.OrderListPresenter;
import app.ui.adapter.OrderListAdapter;
import app.ui.adapter.PickOfTheWeekProductAdapter;
import app.ui.util.ClickUtils;
import app.ui.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 待收货
 */
public class GoodsToBeReceivedFragment extends BaseFragment<OrderListPresenter> implements OrderCallback {

    /**
     * Grid of recommended products under the orders; it is hidden on each first-page order reply
     * and shown again by showPickOfTheWeek on a 200 reply.
     */
    public RecyclerView productRecyclerView;
    public XRecyclerView recyclerView;
    /**
     * Drives refresh and load more for this screen.
     */
    public SmartRefreshLayout refreshLayout;
    public OrderListAdapter adapter;
    public List<MyOrderBean.DataBean.OrderBean.ListBean> orders = new ArrayList<>();
    /**
     * Page for the next request. It is reset to 1 on refresh and raised before each load more, and
     * showMyOrder reads it to choose between replace and append.
     */
    public int page = 1;
    public PackageInfo packageInfo = null;
    /**
     * Order total from the last 200 reply; load more stops once orders holds this many.
     */
    public int total;
    public ImageView emptyImage;
    public TextView emptyText;
    /**
     * Header and container of the recommendation area, toggled together with productRecyclerView.
     */
    public LinearLayout productLayout;

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void nextPage() {
        page++;
    }

    public XRecyclerView getRecyclerView() {
        return recyclerView;
    }

    @Override
    public void initData() {
        //版本号
        PackageManager manager = getActivity().getPackageManager();

        try {
            packageInfo = manager.getPackageInfo(getActivity().getPackageName(), 0);

        } catch (Exception e) {
            e.printStackTrace();
        }

        SharedPreferences sp = getActivity().getSharedPreferences("accountTokenverification", Context.MODE_PRIVATE);
        final String token = sp.getString("accountToken", "");

        SharedPreferences sp2 = getActivity().getSharedPreferences("userId", Context.MODE_PRIVATE);
        final String userId = sp2.getString("userId", "");

        // Integer.parseInt turns the stored user id string into the int the presenter takes; the
        // status string send goes with every order request from this screen and its tasks.
        getPresenter().loadMyOrders(getActivity(), token, Integer.parseInt(userId), "send", page, 15, packageInfo.versionName,"android");

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());

        recyclerView.setLayoutManager(layoutManager);
        // XRecyclerView ProgressStyle values
        recyclerView.setRefreshProgressStyle(25);
        recyclerView.setLoadingMoreProgressStyle(18);

        adapter = new OrderListAdapter(getContext(), orders);
        recyclerView.setAdapter(adapter);

        // Content ignores touches while a refresh or load more runs, so rows are not tapped while
        // orders is being replaced or extended.
        refreshLayout.setDisableContentWhenRefresh(true);
        refreshLayout.setDisableContentWhenLoading(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The page is reset before the request so that showMyOrder clears orders when the
                // reply comes.
                setPage(1);

                getPresenter().loadMyOrders(getActivity(), token, Integer.parseInt(userId), "send", getPage(), 15,packageInfo.versionName,"android");

                // finishRefresh(500) ends the header animation after 500 ms; it does not wait for
                // the reply.
                refreshlayout.finishRefresh(500);
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // For example, a total of 32 with 15 per page loads 15, then 30, then 32 orders;
                // only at 32 does this branch stop paging.
                if (total == orders.size()) {

                    refreshLayout.finishLoadMore();
                    refreshLayout.finishLoadMoreWithNoMoreData();//将不会再次触发加载更多事件

                } else {

                    nextPage();
                    getPresenter().loadMyOrders(getActivity(), token, Integer.parseInt(userId), "send", getPage(), 15,packageInfo.versionName,"android");
                }

                // Runs in both branches and ends the footer animation after 500 ms.
                refreshlayout.finishLoadMore(500);
            }
        });

        // Both XRecyclerView gestures are off, so paging on this screen goes through
        // refreshLayout.
        recyclerView.setPullRefreshEnabled(false);
        recyclerView.setLoadingMoreEnabled(false);

        recyclerView.setLoadingListener(new OrderLoadingListener(GoodsToBeReceivedFragment.this,token, userId));
    }

    @Override
    public void initView(View v) {
        NestedScrollView scrollView = v.findViewById(R.id.scroll_view);
        recyclerView = v.findViewById(R.id.recyclerView);

        productRecyclerView = v.findViewById(R.id.product_recyclerView);

        emptyImage = v.findViewById(R.id.empty_image);
        emptyText = v.findViewById(R.id.empty_text);

        productLayout = v.findViewById(R.id.product_layout);

        refreshLayout = v.findViewById(R.id.refreshLayout);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_goods_tobereceived;
    }

    @Override
    public OrderListPresenter createPresenter() {
        return new OrderListPresenter();
    }

    @Override
    public void showMyOrder(MyOrderBean bean) {

        // Only a first-page reply toggles between the list and the empty image and text: 201 shows
        // the empty state and 200 shows the list.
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

            // The total read from every 200 reply feeds the load-more check in initData.
            total = bean.getData().getOrder().getTotal();

            if (page == 1) {
                orders.clear();
                orders.addAll(bean.getData().getOrder().getList());
                adapter.notifyDataSetChanged();

                // A new first page hides the recommendation area until showPickOfTheWeek shows it
                // again.
                productLayout.setVisibility(View.GONE);
                productRecyclerView.setVisibility(View.GONE);

            } else {

                orders.addAll(bean.getData().getOrder().getList());
                adapter.notifyDataSetChanged();
            }

            // Once every order is loaded, the recommendation request is sent. The token and user
            // id are read again here rather than reused from initData, and the same parsed user id
            // fills both integer arguments.
            if (orders.size() == bean.getData().getOrder().getTotal()) {

                SharedPreferences sp = getActivity().getSharedPreferences("accountTokenverification", Context.MODE_PRIVATE);
                String token = sp.getString("accountToken", "");

                SharedPreferences sp2 = getActivity().getSharedPreferences("userId", Context.MODE_PRIVATE);
                String userId = sp2.getString("userId", "");

                getPresenter().loadRecommendShopping(getActivity(), token, Integer.parseInt(userId), Integer.parseInt(userId),packageInfo.versionName,"android");

            }
        }

        // The three action listeners are set on each reply and read the token and user id from
        // SharedPreferences at click time, so they use whatever values are stored then.
        adapter.setConfirmListener(new OrderListAdapter.OnConfirmListener() {
            @Override
            public void onConfirm(int position) {
                //防止点击过快
                if (ClickUtils.isFastClick()) {
                    return;
                }

                SharedPreferences sp = getActivity().getSharedPreferences("accountTokenverification", Context.MODE_PRIVATE);
                String token = sp.getString("accountToken", "");

                SharedPreferences sp2 = getActivity().getSharedPreferences("userId", Context.MODE_PRIVATE);
                String userId = sp2.getString("userId", "");

                // Confirming identifies the order by its mainId.
                getPresenter().loadConfirmState(getActivity(), token, orders.get(position).getMainId(), Integer.parseInt(userId), packageInfo.versionName, "android");

            }
        });

        adapter.setCancelListener(new OrderListAdapter.OnCancelListener() {
            @Override
            public void onCancel(int position) {
                //防止点击过快
                if (ClickUtils.isFastClick()) {
                    return;
                }

                SharedPreferences sp = getActivity().getSharedPreferences("accountTokenverification", Context.MODE_PRIVATE);
                String token = sp.getString("accountToken", "");

                SharedPreferences sp2 = getActivity().getSharedPreferences("userId", Context.MODE_PRIVATE);
                String userId = sp2.getString("userId", "");

                // Cancelling identifies the order by its orderSerialNumber.
                getPresenter().cancelExchange(getActivity(), token, orders.get(position).getOrderSerialNumber(), Integer.parseInt(userId), packageInfo.versionName, "android");

            }
        });

        adapter.setActivityListener(new OrderListAdapter.OnActivityClickListener() {
            @Override
            public void onActivityClick(int position) {
                //防止点击过快
                if (ClickUtils.isFastClick()) {
                    return;
                }

                SharedPreferences sp = getActivity().getSharedPreferences("accountTokenverification", Context.MODE_PRIVATE);
                String token = sp.getString("accountToken", "");

                SharedPreferences sp2 = getActivity().getSharedPreferences("userId", Context.MODE_PRIVATE);
                String userId = sp2.getString("userId", "");

                // Looks up the marketing activity by the order's activityId; the reply arrives in
                // showMarkingActivity.
                getPresenter().loadMarkingActivity(getActivity(), token, orders.get(position).getActivityId(), Integer.parseInt(userId), packageInfo.versionName, "android");

            }
        });

    }

    @Override
    public void showPickOfTheWeek(PickOfTheWeekBean bean) {

        // A 200 reply shows the recommendation header and grid. A 201 reply hides only
        // productLayout and leaves productRecyclerView as it was.
        if (bean.getCode() == 200) {

            productLayout.setVisibility(View.VISIBLE);
            productRecyclerView.setVisibility(View.VISIBLE);

            if (bean.getData() != null) {

                // Only the first entry of sortListProduct is displayed.
                PickOfTheWeekProductAdapter productAdapter = new PickOfTheWeekProductAdapter(getActivity(), bean.getData().getSortListProduct().get(0).getProductList());

                productRecyclerView.setAdapter(productAdapter);

                productRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));

                productAdapter.setListener(new PickOfTheWeekProductAdapter.OnProductClickListener() {
                    @Override
                    public void onProductClick(int position) {
                        if (ClickUtils.isFastClick()) {
                            return;
                        }

                        Intent intent = new Intent(getActivity(), ProductDetailsActivity.class);
                        // The click reads the product id again from the same bean, so position
                        // indexes the productList of that first entry.
                        intent.putExtra("productId", bean.getData().getSortListProduct().get(0).getProductList().get(position).getId());

                        startActivity(intent);
                    }
                });

            }
        } else if (bean.getCode() == 201) {
            productLayout.setVisibility(View.GONE);
        }
    }

    /**
     * OrderCallback requires this method; this screen ignores order counts.
     */
    @Override
    public void showOrderNum(OrderNumBean bean) {

    }

    @Override
    public void showTongMessage(TongMessageBean bean) {

        if (bean.getCode() == 200) {
            // Finishes the current MyOrderActivity through its static currentActivity reference,
            // then starts a fresh one with myorder=4, so the order screen is rebuilt rather than
            // stacked on the old one.
            MyOrderActivity.currentActivity.finish();

            Intent intent = new Intent(getContext(), MyOrderActivity.class);
            intent.putExtra("myorder", 4);

            getContext().startActivity(intent);

        }

    }

    @Override
    public void showTongMessageUpdate(TongMessageBean bean) {

        if (bean.getCode() == 200) {
            // Same relaunch as showTongMessage but with myorder=3; code 900 instead shows the
            // server message and keeps the current screen.
            MyOrderActivity.currentActivity.finish();

            Intent intent = new Intent(getContext(), MyOrderActivity.class);
            intent.putExtra("myorder", 3);

            getContext().startActivity(intent);

        } else if (bean.getCode() == 900) {

            ToastUtils.show(bean.getMessage());

        }
    }

    @Override
    public void showMarkingActivity(SelMarkingActivityBean bean) {

        if (bean.getCode() == 200) {
            // A 200 reply opens ActivitiesActivity with the returned linkUrl and markingId 0; any
            // other code shows the server message.
            Intent intent = new Intent(getContext(), ActivitiesActivity.class);

            intent.putExtra("linkUrl", bean.getData().getLinkUrl());
            intent.putExtra("markingId", "0");
            startActivity(intent);

        } else {
            ToastUtils.show(bean.getMessage());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
