/*
 * Shows the user's orders with status "finish" in pages of 15, and lets the user act on each
 * order. initData first reads the app's package info, since every presenter call below sends its
 * versionName; it then asks the presenter for page 1 and wires two sets of pull-to-refresh and
 * load-more listeners. All paths share pageNumber, orderList and total: a refresh sets pageNumber
 * to 1, load-more raises it, and showMyOrder replaces or appends rows to match. When the list
 * holds every order, recommended products are requested and showPickOfTheWeek draws them in a
 * two-column grid. Row buttons place a phone call, send a cancelExchange request or open a
 * marketing activity page.
 */
package com.wd.kuibuapp.view.fragment;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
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
import app.ui.adapter.ToBeEvaluatedOrderAdapter;
import app.ui.adapter.PickOfTheWeekProductAdapter;
import app.ui.util.ClickUtils;
import app.ui.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class ToBeEvaluatedFragment extends BaseFragment<OrderListPresenter> implements OrderCallback {

    /**
     * Has its own refresh and load-more listener, set in initData, alongside the listeners on
     * refreshLayout.
     */
    public XRecyclerView orderListView;
    public RecyclerView productListView;
    public ImageView emptyImage;
    public TextView emptyText;
    public LinearLayout recommendLayout;
    /**
     * Order count from the latest successful reply; onLoadMore compares it with orderList.size()
     * to decide whether another page exists.
     */
    public int total;
    public ToBeEvaluatedOrderAdapter orderAdapter;
    /**
     * The list handed to orderAdapter; it is changed in place and then followed by
     * notifyDataSetChanged.
     */
    public List<MyOrderBean.DataBean.OrderBean.ListBean> orderList = new ArrayList<>();
    public SmartRefreshLayout refreshLayout;
    /**
     * Page index that starts at 1; a value of 1 makes showMyOrder replace the list, any other
     * value makes it append.
     */
    public int pageNumber = 1;
    /**
     * Null until initData or onResume reads it; every presenter call reads its versionName, so it
     * must be set before any request is made.
     */
    public PackageInfo packageInfo = null;


    /**
     * Only request code 10111 is handled, the code checkPermission uses from onAfterSale; other
     * codes are ignored. When the grant comes back, the call is started here, because onAfterSale
     * returned early without calling.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case 10111:
                // A cancelled request can return empty arrays, so the length check guards
                // grantResults[0] and sends that case to the toast.
                if (permissions.length != 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + "400-123-4567")));
                } else {
                    Toast.makeText(getActivity(), "请允许拨号权限后再试", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    /**
     * Runs for every page reply; the visibility switch below applies only to page 1, and a reply
     * code other than 200 or 201 leaves the views unchanged.
     */
    @Override
    public void showMyOrder(MyOrderBean myOrderBean) {
        if (pageNumber == 1) {
            if (myOrderBean.getCode() == 201) {
                orderListView.setVisibility(View.GONE);
                emptyImage.setVisibility(View.VISIBLE);
                emptyText.setVisibility(View.VISIBLE);
            } else if (myOrderBean.getCode() == 200) {
                orderListView.setVisibility(View.VISIBLE);
                emptyImage.setVisibility(View.GONE);
                emptyText.setVisibility(View.GONE);
            }

        }


        // Example: with total 32, pages of 15 give 15, then 30, then 32 rows; at 32 the size
        // equals total and recommendations are requested. A page-1 reply with total 0 also matches
        // at once.
        if (myOrderBean.getCode() == 200) {
            total = myOrderBean.getData().getOrder().getTotal();
            if (pageNumber == 1) {
                orderList.clear();
                orderList.addAll(myOrderBean.getData().getOrder().getList());
                orderAdapter.notifyDataSetChanged();
                // Recommendations are hidden on each first page and shown again only through
                // showPickOfTheWeek, once the whole list has loaded.
                recommendLayout.setVisibility(View.GONE);
                productListView.setVisibility(View.GONE);
            } else {
                orderList.addAll(myOrderBean.getData().getOrder().getList());
                orderAdapter.notifyDataSetChanged();
            }

            if (orderList.size() == myOrderBean.getData().getOrder().getTotal()) {
                // The stored user id must parse as an int, because Integer.parseInt gets the
                // stored string as it is.
                SharedPreferences sharedPreferences = getActivity().getSharedPreferences("accountTokenverification", Context.MODE_PRIVATE);
                String accountToken = sharedPreferences.getString("accountToken", "");
                SharedPreferences sharedPreferences1 = getActivity().getSharedPreferences("userId", Context.MODE_PRIVATE);
                String userId = sharedPreferences1.getString("userId", "");
                getPresenter().loadRecommendShopping(getActivity(), accountToken, Integer.parseInt(userId), Integer.parseInt(userId), packageInfo.versionName, "android");
            }
        }
        // The row listeners are attached after each reply, not in initData; the position they get
        // indexes into orderList.
        orderAdapter.setAfterSaleListener(new ToBeEvaluatedOrderAdapter.AfterSaleListener() {
            @Override
            public void onAfterSale(int position) {
                if (ClickUtils.isFastClick()) {
                    return;
                }
                // checkPermission returns false and asks for the permission when it is missing, so
                // the call here runs only if it was already granted.
                if (checkPermission(Manifest.permission.CALL_PHONE, 10111)) {
                    Intent intent = new Intent(Intent.ACTION_CALL);
                    Uri data = Uri.parse("tel:" + "400-123-4567");
                    intent.setData(data);
                    startActivity(intent);
                }
            }
        });
        orderAdapter.setReceiveListener(new ToBeEvaluatedOrderAdapter.ReceiveListener() {
            @Override
            public void onReceive(int position) {
                if (ClickUtils.isFastClick()) {
                    return;
                }
                SharedPreferences preferences = getActivity().getSharedPreferences("accountTokenverification", Context.MODE_PRIVATE);
                String accountToken = preferences.getString("accountToken", "");

                SharedPreferences preferences1 = getActivity().getSharedPreferences("userId", Context.MODE_PRIVATE);
                String userId1 = preferences1.getString("userId", "");
                // Sends the order's serial number from orderList at the clicked position, along
                // with the token and user id read from preferences at click time.
                getPresenter().cancelExchange(getActivity(), accountToken, orderList.get(position).getOrderSerialNumber(),
                        Integer.parseInt(userId1), packageInfo.versionName, "android");
            }
        });

        orderAdapter.setActivityListener(new ToBeEvaluatedOrderAdapter.ActivityListener() {
            @Override
            public void onActivityClick(int position) {
                if (ClickUtils.isFastClick()) {
                    return;
                }
                SharedPreferences preferences = getActivity().getSharedPreferences("accountTokenverification", Context.MODE_PRIVATE);
                String accountToken = preferences.getString("accountToken", "");

                SharedPreferences preferences1 = getActivity().getSharedPreferences("userId", Context.MODE_PRIVATE);
                String userId1 = preferences1.getString("userId", "");
                // Sends the clicked order's activity id; showMarkingActivity handles opening the
                // page.
                getPresenter().loadMarkingActivity(getActivity(), accountToken, orderList.get(position).getActivityId(),
                        Integer.parseInt(userId1), packageInfo.versionName, "android");
            }
        });
    }

    @Override
    public void showOrderNum(OrderNumBean orderNumBean) {

    }

    @Override
    public void showPickOfTheWeek(PickOfTheWeekBean pickOfTheWeekBean) {

        // Code 200 shows both views even when data is null; in that case no new adapter is set.
        // Code 201 hides only recommendLayout, and productListView keeps its state.
        if (pickOfTheWeekBean.getCode() == 200) {
            recommendLayout.setVisibility(View.VISIBLE);
            productListView.setVisibility(View.VISIBLE);
            if (pickOfTheWeekBean.getData() != null) {
                // Only the first entry of getSortListProduct is shown, so that list must not be
                // empty when data is present.
                PickOfTheWeekProductAdapter productAdapter = new PickOfTheWeekProductAdapter(getActivity(),
                        pickOfTheWeekBean.getData().getSortListProduct().get(0).getProductList());
                productListView.setAdapter(productAdapter);
                productListView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
                productAdapter.setListener(new PickOfTheWeekProductAdapter.OnProductClickListener() {
                    @Override
                    public void onProductClick(int position) {
                        if (ClickUtils.isFastClick()) {
                            return;
                        }
                        Intent intent = new Intent(getActivity(), ProductDetailsActivity.class);
                        // The click reads the same product list the adapter was built from, so
                        // position maps straight to a product.
                        intent.putExtra("productId", pickOfTheWeekBean.getData().getSortListProduct().get(0).getProductList().get(position).getId());
                        startActivity(intent);
                    }
                });
            }
        } else if (pickOfTheWeekBean.getCode() == 201) {
            recommendLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void showTongMessage(TongMessageBean tongMessageBean) {

    }

    @Override
    public void showTongMessageUpdate(TongMessageBean tongMessageBean) {
        // On 200 the running MyOrderActivity is finished through its static currentActivity field,
        // and a new one starts with "myorder" set to 4. On 900 the server message is shown, and
        // any other code is ignored.
        if (tongMessageBean.getCode() == 200) {
            MyOrderActivity.currentActivity.finish();
            Intent intent = new Intent(getContext(), MyOrderActivity.class);
            intent.putExtra("myorder", 4);
            getContext().startActivity(intent);
        } else if (tongMessageBean.getCode() == 900) {
            ToastUtils.show(tongMessageBean.getMessage());
        }
    }

    @Override
    public void showMarkingActivity(SelMarkingActivityBean selMarkingActivityBean) {
        // The link URL from the reply goes to ActivitiesActivity, with markingId passed as the
        // string "0"; any code other than 200 shows the reply message.
        if (selMarkingActivityBean.getCode() == 200) {
            Intent intent = new Intent(getContext(), ActivitiesActivity.class);
            intent.putExtra("linkUrl", selMarkingActivityBean.getData().getLinkUrl());
            intent.putExtra("markingId", "0");
            startActivity(intent);
        } else {
            ToastUtils.show(selMarkingActivityBean.getMessage());
        }
    }

    @Override
    public int getLayoutId() {
        return 2131427601;
    }


    @Override
    public OrderListPresenter createPresenter() {
        return new OrderListPresenter();
    }

    //初始化Views
    @Override
    public void initView(View view) {
        NestedScrollView scroll = view.findViewById(R.id.noncommec_scroll_view);
        orderListView = view.findViewById(R.id.order_list);
        productListView = view.findViewById(R.id.my_order_recommend_goods_view);
        emptyImage = view.findViewById(R.id.empty_image);
        emptyText = view.findViewById(R.id.empty_text);
        recommendLayout = view.findViewById(R.id.recommend_layout);
        refreshLayout = view.findViewById(R.id.refresh_layout);
    }

    //初始化Data
    @Override
    public void initData() {
        // Package info is read before the first request because that request sends versionName; if
        // the lookup fails the stack trace is printed and packageInfo stays null.
        PackageManager manager = getActivity().getPackageManager();

        try {
            packageInfo = manager.getPackageInfo(getActivity().getPackageName(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }


        // The token and user id are read once here and captured by all four listeners below, so
        // values stored later are not seen by them.
        SharedPreferences preferences = getActivity().getSharedPreferences("accountTokenverification", Context.MODE_PRIVATE);
        String accountToken = preferences.getString("accountToken", "");

        SharedPreferences preferences1 = getActivity().getSharedPreferences("userId", Context.MODE_PRIVATE);
        String userId = preferences1.getString("userId", "");
        getPresenter().loadMyOrders(getActivity(), accountToken, Integer.parseInt(userId), "finish", pageNumber, 15,
                packageInfo.versionName, "android");

        LinearLayoutManager manager1 = new LinearLayoutManager(getActivity());
        orderListView.setLayoutManager(manager1);
        orderListView.setRefreshProgressStyle(25);
        orderListView.setLoadingMoreProgressStyle(18);

        // The adapter wraps orderList, so the clear and addAll calls in showMyOrder show up after
        // notifyDataSetChanged.
        orderAdapter = new ToBeEvaluatedOrderAdapter(getContext(), orderList);
        orderListView.setAdapter(orderAdapter);

        // The list stays touchable while a refresh or load-more is running.
        refreshLayout.setDisableContentWhenRefresh(false);
        refreshLayout.setDisableContentWhenLoading(false);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to 1 makes the next showMyOrder clear the list and re-check the empty
                // views.
                pageNumber = 1;
                getPresenter().loadMyOrders(getActivity(), accountToken, Integer.parseInt(userId), "finish", pageNumber, 15,
                        packageInfo.versionName, "android");

                // The header closes after 500 ms whether or not the reply has arrived.
                refreshLayout.finishRefresh(500);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout layout) {
                // Example: with total 30 and 30 rows, no request is sent and footer shows no more
                // data. With 15 rows, page 2 is requested.
                if ((total) == orderList.size()) {
                    refreshLayout.finishLoadMore();
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    pageNumber++;
                    getPresenter().loadMyOrders(getActivity(), accountToken, Integer.parseInt(userId), "finish", pageNumber, 15,
                            packageInfo.versionName, "android");
                }
                // Closes the footer after 500 ms on both branches.
                layout.finishLoadMore(500);
            }
        });

        // This second path runs through XRecyclerView's own gestures, and both actions are delayed
        // by 500 ms.
        orderListView.setPullRefreshEnabled(true);
        orderListView.setLoadingMoreEnabled(true);
        orderListView.setLoadingListener(new XRecyclerView.LoadingListener() {

            @Override
            public void onRefresh() {
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    public void run() {
                        pageNumber = 1;
                        getPresenter().loadMyOrders(getActivity(), accountToken, Integer.parseInt(userId), "finish", pageNumber, 15,
                                packageInfo.versionName, "android");
                        orderListView.refreshComplete();
                    }

                }, 500);

            }

            @Override
            public void onLoadMore() {
                // load more data here
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    public void run() {
                        // Unlike refreshLayout's onLoadMore, this path has no check against total,
                        // so it always asks for the next page.
                        pageNumber++;
                        getPresenter().loadMyOrders(getActivity(), accountToken, Integer.parseInt(userId), "finish", pageNumber, 15,
                                packageInfo.versionName, "android");

                        orderListView.loadMoreComplete();
                    }

                }, 500);
            }
        });
    }

    /**
     * Returns true only when the permission is already granted; otherwise it starts the request,
     * whose result arrives in onRequestPermissionsResult with the same code.
     */
    public boolean checkPermission(String permission, int requestCode) {
        boolean flag = true;
        if (ContextCompat.checkSelfPermission(getActivity(), permission)
                != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{permission}, requestCode);
            flag = false;
        }
        return flag;
    }

    @Override
    public void onResume() {
        super.onResume();
        PackageManager manager = getActivity().getPackageManager();

        try {
            // Package info is read again so versionName is available for the reload below.
            packageInfo = manager.getPackageInfo(getActivity().getPackageName(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The list reloads only when the fragment is shown and its user-visible hint is set, so a
        // hidden fragment sends no request.
        if (isVisible() && getUserVisibleHint()) {

            SharedPreferences preferences = getActivity().getSharedPreferences("accountTokenverification", Context.MODE_PRIVATE);
            String accountToken = preferences.getString("accountToken", "");

            SharedPreferences preferences1 = getActivity().getSharedPreferences("userId", Context.MODE_PRIVATE);
            String userId1 = preferences1.getString("userId", "");

            // Page 1 makes the reply replace the list instead of appending to what was shown
            // before.
            pageNumber = 1;

            getPresenter().loadMyOrders(getActivity(), accountToken, Integer.parseInt(userId1), "finish", pageNumber, 15, packageInfo.versionName, "android");
        }
    }
}
