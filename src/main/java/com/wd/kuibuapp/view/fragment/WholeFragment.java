/*
 * Shows the signed-in user's full order list with paging, an empty state, recommended products
 * once every order is loaded, and a payment popup. Loads go through OrderListPresenter with the
 * token and user id read from shared preferences, a page size of 15 and the app version name.
 * Responses come back through the OrderCallback methods, chiefly showMyOrder, which fills
 * orderList in place so the adapter built on that same list sees each change. The page field is
 * shared state: each fresh load sets it to 1, load-more increments it, and showMyOrder uses it to
 * choose between replacing and appending. Payment prompts arrive as WholeMessageBean events,
 * delivered only between onStart and onStop while the fragment is registered on EventBus.
 */
package com.wd.kuibuapp.view.fragment;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.wd.kuibuapp.modle.bean.WholeMessageBean;
import com.wd.kuibuapp.view.activity.ActivitiesActivity;
import com.wd.kuibuapp.view.activity.MyOrderActivity;
import com.wd.kuibuapp.view.activity.ProductDetailsActivity;
import com.wd.kuibuapp.view.activity.WeiXinPayActivity;
import com.wd.kuibuapp.view.activity.ZhiFuBaoPayActivity;

import app.callback.OrderCallback;
import app.presenter.OrderListPresenter;
import app.ui.adapter.PickOfTheWeekProductAdapter;
import app.ui.adapter.WholeOrderAdapter;
import app.ui.util.ToastUtils;
import app.ui.util.ClickUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WholeFragment extends BaseFragment<OrderListPresenter> implements OrderCallback {
    public NestedScrollView scrollView;
    public RecyclerView productRecyclerView;
    public LinearLayout recommendLayout;
    /**
     * Created once in initView and reused for every payment prompt.
     */
    public PopupWindow popupWindow;
    public ImageView emptyImage;
    public TextView emptyText;
    public LinearLayout alipayLayout;
    public LinearLayout wechatPayLayout;
    public XRecyclerView xRecyclerView;
    /**
     * Backing list handed to the adapter in initData; it is cleared and refilled in place, never
     * replaced, so the adapter keeps seeing it. Adapter click positions index this list.
     */
    public List<MyOrderBean.DataBean.OrderBean.ListBean> orderList = new ArrayList<>();
    /**
     * Next page to request, counted from 1; it is set to 1 before any reload so showMyOrder
     * replaces the list instead of appending.
     */
    public int page = 1;
    /**
     * Total order count from the last code-200 response; it stays 0 until then.
     */
    public int total;
    public WholeOrderAdapter orderAdapter;
    /**
     * Filled in onResume and initData; every request reads versionName from it, so it must be set
     * before the first load.
     */
    public PackageInfo packageInfo = null;
    /**
     * Its listeners drive refresh and load-more, while XRecyclerView's own gestures are switched
     * off in initData.
     */
    public SmartRefreshLayout refreshLayout;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }
    /**
     * Runs on the main thread because it touches popup views. bean.getPosition() indexes the
     * tapped tab's orders (this tab's orderList when the bean carries none), so it must still be a
     * valid index when a pay button is tapped. Both click listeners are replaced on every event,
     * so only the latest position is used.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void WholeMess(WholeMessageBean bean) {
        final List<MyOrderBean.DataBean.OrderBean.ListBean> orderList = bean.orders == null ? this.orderList : bean.orders;
        //显示对话框
        popupWindow.setFocusable(true);
        // getView() must be non-null here, so an event is only usable while the fragment's view
        // exists; the popup anchors at the bottom of that view's window.
        popupWindow.showAtLocation(getView(), Gravity.BOTTOM, 0, 0);
        // Dims the whole host window to 70 percent while the popup is up; the dismiss listener
        // restores full opacity however the popup closes.
        setWindowAlpha(0.7f);
        //半透明
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlpha(1f);
            }
        });

        alipayLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastClick()) {
                    return;
                }
                //获取订单号和总价,跳转到支付宝支付订单
                Intent intent = new Intent(getContext(), ZhiFuBaoPayActivity.class);
                // The amount is turned into a String by concatenation, so the pay screen receives
                // text rather than a number.
                intent.putExtra("serialNumber", orderList.get(bean.getPosition()).getOrderSerialNumber());
                intent.putExtra("totalAmount", orderList.get(bean.getPosition()).getAmountPay() + "");
                //存入商品的body
                intent.putExtra("body", orderList.get(bean.getPosition()).getBody());
                intent.putExtra("OrderTitle", orderList.get(bean.getPosition()).getOrderTitle());
                //ticket类型的订单存入"789"和订单号
                if(orderList.get(bean.getPosition()).getOrderType().equals("ticket")){
                    // commit() writes synchronously, so both values are stored before the pay
                    // activity starts; the WeChat branch writes the same two files.
                    getActivity().getSharedPreferences("order",getActivity().MODE_PRIVATE).edit().putString("order","789").commit();
                    getActivity().getSharedPreferences("ordernum",getActivity().MODE_PRIVATE).edit().putString("ordernum",orderList.get(bean.getPosition()).getOrderSerialNumber()).commit();

                }
                getActivity().startActivity(intent);
                popupWindow.dismiss();
                // Besides dismissing the popup, this path also finishes the host activity after
                // starting ZhiFuBaoPayActivity.
                getActivity().finish();
            }
        });
        wechatPayLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastClick()) {
                    return;
                }
                //获取订单号和总价,跳转到微信支付订单
                Intent intent = new Intent(getContext(), WeiXinPayActivity.class);
                intent.putExtra("serialNumber", orderList.get(bean.getPosition()).getOrderSerialNumber());
                intent.putExtra("totalAmount", orderList.get(bean.getPosition()).getAmountPay() + "");
                //存入商品的body
                intent.putExtra("body", orderList.get(bean.getPosition()).getBody());
                intent.putExtra("OrderTitle", orderList.get(bean.getPosition()).getOrderTitle());
                //ticket类型的订单存入"789"和订单号
                if(orderList.get(bean.getPosition()).getOrderType().equals("ticket")){
                    getActivity().getSharedPreferences("order",getActivity().MODE_PRIVATE).edit().putString("order","789").commit();
                    getActivity().getSharedPreferences("ordernum",getActivity().MODE_PRIVATE).edit().putString("ordernum",orderList.get(bean.getPosition()).getOrderSerialNumber()).commit();
                }
                getActivity().startActivity(intent);
                // This path dismisses the popup but leaves the host activity running.
                popupWindow.dismiss();
            }
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters again even though onStop already did; the adapter null check covers a
        // fragment destroyed before initData built it.
        EventBus.getDefault().unregister(this);
        //取消所有倒计时
        if (orderAdapter != null) {
            orderAdapter.cancelAllTimers();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // 10111 must match the request code passed to requestPermission from the gift-card
        // listener. An empty result or a denied first entry stops here; otherwise the call is
        // placed.
        if (requestCode == 10111) {
            // Android hands over an empty array when the permission dialog is interrupted, which
            // is why the length is checked before indexing.
            if (grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(getActivity(), "请允许拨号权限后再试", Toast.LENGTH_SHORT).show();
                return;
            }
            // Places the same call the gift-card listener places when the permission was already
            // granted.
            Intent call = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + "000-000-0000"));
            startActivity(call);
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        PackageManager packageManager = getActivity().getPackageManager();
        try {
            // If this lookup throws, packageInfo keeps its previous value, which is still null on
            // a first run before initData.
            packageInfo = packageManager.getPackageInfo(getActivity().getPackageName(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Both checks must pass: the fragment is added and shown, and its tab is the one the user
        // sees.
        if (isVisible()) {
            if (getUserVisibleHint()) {
                //获取accountToken
                String accountToken = getActivity().getSharedPreferences("accountTokenverification", Context.MODE_PRIVATE).getString("accountToken", "");
                //用户id
                String userId = getActivity().getSharedPreferences("userId", Context.MODE_PRIVATE).getString("userId", "");
                // Resetting to page 1 makes showMyOrder replace the list with the fresh response
                // instead of appending to it.
                page = 1;
                // Integer.parseInt needs the stored user id to be a decimal integer; it throws
                // NumberFormatException on anything else, including the empty default.
                getPresenter().loadMyOrders(getActivity(),accountToken, Integer.parseInt(userId),"all",page,15,packageInfo.versionName,"android");

            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering here, paired with onStop, means payment events posted while the fragment is
        // stopped are not delivered to it.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }


    @Override
    public void initData() {
        PackageManager packageManager = getActivity().getPackageManager();
        try {
            packageInfo = packageManager.getPackageInfo(getActivity().getPackageName(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        //获取accountToken
        String accountToken = getActivity().getSharedPreferences("accountTokenverification", Context.MODE_PRIVATE).getString("accountToken", "");
        //用户id
        String userId = getActivity().getSharedPreferences("userId", Context.MODE_PRIVATE).getString("userId", "");
        // page is still 1 on a first load, so the response fills the list from scratch.
        getPresenter().loadMyOrders(getActivity(),accountToken, Integer.parseInt(userId),"all",page,15,packageInfo.versionName,"android");
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        //设置适配器
        xRecyclerView.setLayoutManager(manager);
        xRecyclerView.setRefreshProgressStyle(25);
        xRecyclerView.setLoadingMoreProgressStyle(18);
        // The adapter holds the same orderList instance that showMyOrder mutates, which is why
        // notifyDataSetChanged alone is enough after each response.
        orderAdapter = new WholeOrderAdapter(getContext(), orderList);
        xRecyclerView.setAdapter(orderAdapter);
        refreshLayout.setDisableContentWhenRefresh(true);//是否在刷新的时候禁止列表的操作
        refreshLayout.setDisableContentWhenLoading(true);//是否在加载的时候禁止列表的操作
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                //重新加载
                page = 1;
                getPresenter().loadMyOrders(getActivity(),accountToken, Integer.parseInt(userId),"all",page,15,packageInfo.versionName,"android");
                // The header closes 500 ms later whether or not the response has arrived.
                refreshlayout.finishRefresh(500);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Before any response, total and the list size are both 0, so this branch ends
                // loading. Example with total 32: pages of 15 give sizes 15, 30, then 32; at 32
                // further pulls stop here.
                if (total == orderList.size()){
                    refreshLayout.finishLoadMore();
                    refreshLayout.finishLoadMoreWithNoMoreData();//将不会再次触发加载更多事件
                }else {
                    // page is advanced before the request, so showMyOrder sees a page above 1 and
                    // appends.
                    page++;
                    getPresenter().loadMyOrders(getActivity(),accountToken, Integer.parseInt(userId),"all",page,15,packageInfo.versionName,"android");


                }
                refreshlayout.finishLoadMore(500);
            }
        });
        // With XRecyclerView's own pull gestures off, refresh and load-more come from the
        // surrounding SmartRefreshLayout, whose listeners are set above.
        xRecyclerView.setPullRefreshEnabled(false);//禁止下拉
        xRecyclerView.setLoadingMoreEnabled(false);//禁止上拉
        //上拉下拉刷新
        xRecyclerView.setLoadingListener(new LoadingListenerImpl(this, accountToken, userId));

    }


    @Override
    public OrderListPresenter createPresenter() {
        return new OrderListPresenter();
    }

    @Override
    public void initView(View view) {
        xRecyclerView = (XRecyclerView) view.findViewById(R.id.list_order);
        scrollView = view.findViewById(R.id.scrollview);
        productRecyclerView = view.findViewById(R.id.recycler_view);
        emptyImage = view.findViewById(R.id.empty_page);
        emptyText = view.findViewById(R.id.empty_text);
        recommendLayout = view.findViewById(R.id.recommend_layout);
        refreshLayout = view.findViewById(R.id.refresh_layout);
        // The popup view is inflated once here; both pay layouts are looked up in it, not in the
        // fragment view.
        View inflater = LayoutInflater.from(getContext()).inflate(R.layout.pay_popup, null);
        popupWindow = new PopupWindow(inflater, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        alipayLayout = inflater.findViewById(R.id.alipay_layout);
        wechatPayLayout = inflater.findViewById(R.id.wechat_pay_layout);

    }


    @Override
    public int getLayoutId() {
        return R.layout.whole_layout;
    }

    /**
     * Presenter callback for loadMyOrders. Code 201 on page 1 switches to the empty view; code 200
     * stores total and either replaces (page 1) or appends the list; any other code leaves the
     * list unchanged. The adapter listeners below are set again on every response.
     */
    @Override
    public void showMyOrder(MyOrderBean bean) {
        //显示空页面
        if (page == 1) {
            // Only page 1 chooses between the list and the empty view, so a 201 on a later page
            // keeps what is already shown.
            if (bean.getCode() == 201) {
                //列表隐藏空页面显示
                xRecyclerView.setVisibility(View.GONE);
                emptyImage.setVisibility(View.VISIBLE);
                emptyText.setVisibility(View.VISIBLE);
                //为你推荐隐藏
                recommendLayout.setVisibility(View.GONE);
                productRecyclerView.setVisibility(View.GONE);
            } else if (bean.getCode() == 200) {
                //列表显示空页面隐藏
                xRecyclerView.setVisibility(View.VISIBLE);
                emptyImage.setVisibility(View.GONE);
                emptyText.setVisibility(View.GONE);
            }

        }

        //判断是否还有更多数据，总数与集合长度判断
        if (bean.getCode() == 200) {
            total = bean.getData().getOrder().getTotal();

            if (page == 1) {
                //加载数据
                orderList.clear();
                orderList.addAll(bean.getData().getOrder().getList());
                orderAdapter.notifyDataSetChanged();
                // Recommendations are hidden on each first page and shown again only when
                // showPickOfTheWeek gets a code-200 reply.
                recommendLayout.setVisibility(View.GONE);
                productRecyclerView.setVisibility(View.GONE);

            } else {
                //加载数据
                orderList.addAll((bean.getData().getOrder().getList()));
                orderAdapter.notifyDataSetChanged();
            }
            //获取为你推荐
            if (orderList.size() == bean.getData().getOrder().getTotal()) {
                //获取accountToken
                String accountToken = getActivity().getSharedPreferences("accountTokenverification", Context.MODE_PRIVATE).getString("accountToken", "");
                //用户id
                String userId = getActivity().getSharedPreferences("userId", Context.MODE_PRIVATE).getString("userId", "");
                getPresenter().loadRecommendShopping(getActivity(),accountToken, Integer.parseInt(userId),Integer.parseInt(userId),packageInfo.versionName,"android");
            }
        }


        //点击礼品卡
        orderAdapter.setGiftCardListener(new WholeOrderAdapter.GiftCardListener() {
            @Override
            public void onGiftCardClick(int position) {
                if (ClickUtils.isFastClick()) {
                    return;
                }
                // When not yet granted, the system prompt is shown and the call continues in
                // onRequestPermissionsResult with code 10111.
                if (!requestPermission(Manifest.permission.CALL_PHONE, 10111)) {
                    return;
                }
                //权限通过开始打电话
                Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + "000-000-0000"));
                startActivity(intent);
            }
        });
        //监听倒计时归零事件，自动刷新列表
        orderAdapter.setListener(new WholeOrderAdapter.OnTimeoutListener() {
            @Override
            public void onTimeout(int position) {
                if (ClickUtils.isFastClick()) {
                    return;
                }
                // 刷新未支付标签页
                MyOrderActivity activity = (MyOrderActivity) getActivity();
                if (activity != null) {
                    activity.refreshUnpaidTab();
                }
                page = 1;
                // 重置NestedScrollView滚动位置并刷新
                scrollView.scrollTo(0, 0);
                // autoRefresh triggers the OnRefreshListener set in initData after a 1500 ms
                // delay, and that listener reloads page 1.
                refreshLayout.autoRefresh(1500);
            }
        });

        //点击确定
        orderAdapter.setReceiptListener(new WholeOrderAdapter.ReceiptListener() {
            @Override
            public void onReceiptConfirm(int position) {
                if (ClickUtils.isFastClick()) {
                    return;
                }
                //确认收货
                //获取accountToken
                String accountToken = getActivity().getSharedPreferences("accountTokenverification", Context.MODE_PRIVATE).getString("accountToken", "");
                //用户id
                String userId = getActivity().getSharedPreferences("userId", Context.MODE_PRIVATE).getString("userId", "");
                // position indexes orderList, the adapter's own list, so it matches the tapped
                // row.
                getPresenter().loadConfirmState(getActivity(),accountToken, orderList.get(position).getMainId(), Integer.parseInt(userId),packageInfo.versionName,"android");
            }
        });
        //点击取消
        orderAdapter.setItemActionListener(new WholeOrderAdapter.ItemActionListener() {
            @Override
            public void onItemAction(int position) {
                if (ClickUtils.isFastClick()) {
                    return;
                }
                //取消发货
                //获取accountToken
                String accountToken = getActivity().getSharedPreferences("accountTokenverification", Context.MODE_PRIVATE).getString("accountToken", "");
                //用户id
                String userId = getActivity().getSharedPreferences("userId", Context.MODE_PRIVATE).getString("userId", "");
                // Cancellation is keyed by the serial number, whereas receipt confirmation above
                // uses the main id.
                getPresenter().cancelExchange(getActivity(),accountToken, orderList.get(position).getOrderSerialNumber(), Integer.parseInt(userId),packageInfo.versionName,"android");
            }

        });
        //点击申请售后
        orderAdapter.setAfterSaleListener(new WholeOrderAdapter.AfterSaleListener() {
            @Override
            public void onAfterSale(int position) {
                if (ClickUtils.isFastClick()) {
                    return;
                }
                //申请售后
                //获取accountToken
                String accountToken = getActivity().getSharedPreferences("accountTokenverification", Context.MODE_PRIVATE).getString("accountToken", "");
                //用户id
                String userId = getActivity().getSharedPreferences("userId", Context.MODE_PRIVATE).getString("userId", "");
                // Looks up the order's activity; the reply arrives in showMarkingActivity.
                getPresenter().loadMarkingActivity(getActivity(),accountToken, orderList.get(position).getActivityId(), Integer.parseInt(userId),packageInfo.versionName,"android");

            }
        });
    }

    @Override
    public void showMarkingActivity(SelMarkingActivityBean bean) {
        // Code 200 opens the returned link in ActivitiesActivity with markingId fixed to "0"; any
        // other code only shows the server message.
        if (bean.getCode() == 200) {
            Intent intent = new Intent(getContext(), ActivitiesActivity.class);
            intent.putExtra("linkUrl", bean.getData().getLinkUrl());
            intent.putExtra("markingId", "0");
            startActivity(intent);
        } else {
            ToastUtils.show(bean.getMessage());
        }


    }


    @Override
    public void showPickOfTheWeek(PickOfTheWeekBean bean) {
        // Only code 200 makes the section visible; 201 hides the heading but leaves
        // productRecyclerView as it was, and other codes change nothing.
        if (bean.getCode() == 200) {
            recommendLayout.setVisibility(View.VISIBLE);
            productRecyclerView.setVisibility(View.VISIBLE);
            if (bean.getData() != null) {
                // Only the first sort group's products are shown, so the data must carry at least
                // one group or get(0) throws IndexOutOfBoundsException.
                PickOfTheWeekProductAdapter productAdapter = new PickOfTheWeekProductAdapter(getActivity(), bean.getData().getSortListProduct().get(0).getProductList());

                productRecyclerView.setAdapter(productAdapter);
                //网格布局
                GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2);
                productRecyclerView.setLayoutManager(layoutManager);
                //商品点击
                productAdapter.setListener(new PickOfTheWeekProductAdapter.OnProductClickListener() {
                    @Override
                    public void onProductClick(int position) {
                        if (ClickUtils.isFastClick()) {
                            return;
                        }
                        Intent intent = new Intent(getActivity(), ProductDetailsActivity.class);
                        // The click reads the same bean again, so position indexes the product
                        // list the adapter was built on.
                        intent.putExtra("productId", bean.getData().getSortListProduct().get(0).getProductList().get(position).getId());
                        startActivity(intent);
                    }
                });
            }

        } else if (bean.getCode() == 201) {
            recommendLayout.setVisibility(View.GONE);
        }


    }


    @Override
    public void showOrderNum(OrderNumBean bean) {

    }

    @Override
    public void showTongMessage(TongMessageBean bean) {
        // Relies on MyOrderActivity.currentActivity being set; finishing it and starting a new
        // MyOrderActivity with myorder 0 rebuilds the order screen.
        if (bean.getCode() == 200) {
            //关闭当前页面
            MyOrderActivity.currentActivity.finish();
            //重新进入我的订单
            Intent intent = new Intent(getContext(), MyOrderActivity.class);
            intent.putExtra("myorder", 0);
            getContext().startActivity(intent);
        }

    }
    @Override
    public void showTongMessageUpdate(TongMessageBean bean) {
        if (bean.getCode() == 200) {
            //关闭当前页面
            MyOrderActivity.currentActivity.finish();
            //重新进入我的订单
            Intent intent = new Intent(getContext(), MyOrderActivity.class);
            intent.putExtra("myorder", 0);
            getContext().startActivity(intent);
        }else if (bean.getCode() == 900){
            ToastUtils.show(bean.getMessage());
        }

    }

    //popupwindow 的透明度
    public void setWindowAlpha(float alpha) {
        // Alpha applies to the whole activity window, not only the fragment, so it must be set
        // back to 1 when the popup closes.
        WindowManager.LayoutParams layoutParams = getActivity().getWindow().getAttributes();
        layoutParams.alpha = alpha;
        getActivity().getWindow().setAttributes(layoutParams);

    }
    /**
     * Returns true only when the permission is already granted; otherwise it asks through the
     * fragment's own requestPermissions, so the answer reaches this fragment's
     * onRequestPermissionsResult with the same requestCode, and returns false.
     */
    public boolean requestPermission(String permission, int requestCode) {
        int permissionsCheck = ContextCompat.checkSelfPermission(getActivity(), permission);
        if (permissionsCheck != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{permission}, requestCode);
            return false;
        }
        return true;
    }
}
