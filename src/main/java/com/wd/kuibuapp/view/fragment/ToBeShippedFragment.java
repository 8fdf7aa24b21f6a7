/*
 * Shows the signed-in user's orders in the "unsend" state as a paged list, together with an empty
 * placeholder and a grid of recommended products. initData reads the stored token and user id,
 * asks OrderListPresenter for page 1 of 15 orders, and wires SmartRefreshLayout so refresh reloads
 * page 1 and load-more fetches the next page. The presenter answers through the OrderCallback
 * methods. showMyOrder merges each page into the shared orders list, switches the empty views and,
 * once the list holds every order, asks for recommendations that showPickOfTheWeek renders. The
 * listeners and showMyOrder share the page and total fields, so each response is read against
 * whatever page currently holds.
 */
package com.wd.kuibuapp.view.fragment;

import android.Manifest;
import android.content.Intent;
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
import app.ui.adapter.ToBeShippedOrderAdapter;
import app.ui.adapter.PickOfTheWeekProductAdapter;
import app.ui.util.ClickUtils;
import app.ui.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import static android.content.Context.MODE_PRIVATE;

/**
 * Binds BaseFragment to OrderListPresenter, so getPresenter() here returns that type, and
 * implements OrderCallback to receive the presenter's results.
 */
public class ToBeShippedFragment extends BaseFragment<OrderListPresenter> implements OrderCallback {

  //拨号权限的请求码
  private static final int RQF_PHONE = 10111;

  public XRecyclerView orderRecyclerView;
  //暂无订单图片
  public ImageView emptyImage;
  //暂无订单文字
  public TextView emptyText;
  public ToBeShippedOrderAdapter orderAdapter;
  /**
   * Backing list owned by the fragment and handed to orderAdapter by reference. showMyOrder clears
   * or appends to it and then notifies the adapter, and the row click listeners index into it by
   * adapter position.
   */
  public List<MyOrderBean.DataBean.OrderBean.ListBean> orders = new ArrayList<>();
  //当前页数
  public int page = 1;
  /**
   * Total order count from the last 200 response, and load-more stops once orders.size() equals
   * it. It starts at 0, so a load-more before any successful reply sees 0 == 0 and reports no more
   * data.
   */
  public int total;
  public SmartRefreshLayout refreshLayout;
  //展示推荐商品的布局
  public LinearLayout productLayout;
  //展示推荐商品
  public RecyclerView productRecyclerView;
  //获取当前包信息
  public PackageInfo packageInfo = null;

  @Override
  public int getLayoutId() {
    return 2131427603;
  }

  @Override
  public void initView(View view) {
    NestedScrollView norderNsv = view.findViewById(R.id.norder_nsv);

    //查看全部订单展示的RecyclerView
    orderRecyclerView = view.findViewById(R.id.norder_recycle);
    //推荐的商品
    productRecyclerView = view.findViewById(R.id.product_recycler);
    //暂无订单图片
    emptyImage = view.findViewById(R.id.order_empty_image);
    //暂无订单文字
    emptyText = view.findViewById(R.id.order_empty_text);
    //展示推荐商品的布局
    productLayout = view.findViewById(R.id.tobeshipped_product_layout);

    refreshLayout = view.findViewById(R.id.refreshLayout);

  }

  @Override
  public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
    switch (requestCode) {
      // Must match the request code passed to checkPermission, or the dial reply is not recognised
      // here.
      case RQF_PHONE:
        // An empty result array means the request was cancelled, so it is treated the same as a
        // denial.
        if (grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
          Toast.makeText(getActivity(), "请允许拨号权限后再试", Toast.LENGTH_SHORT).show();
        } else {
          // The permission was granted after an after-sale tap, so the call that checkPermission
          // held back is placed now.
          Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + "400-555-0100"));
          startActivity(intent);
        }
        break;
    }
  }

  @Override
  public void initData() {
    PackageManager packageManager = getActivity().getPackageManager();

    try {
      // Only versionName is read from this result, and it is sent with every presenter request in
      // this class.
      packageInfo = packageManager.getPackageInfo(getActivity().getPackageName(), 0);
    } catch (Exception e) {
      e.printStackTrace();
    }
    //从本地获取accountToken
    String accountToken = getActivity().getSharedPreferences("accountTokenverification", MODE_PRIVATE).getString("accountToken", "");
    //从本地获取userId
    String userId = getActivity().getSharedPreferences("userId", MODE_PRIVATE).getString("userId", "");
    //访问网络数据
    getPresenter().loadMyOrders(getActivity(), accountToken, Integer.parseInt(userId), "unsend", page, 15, packageInfo.versionName, "android");
    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
    //设置布局显示默认垂直显示
    orderRecyclerView.setLayoutManager(linearLayoutManager);
    orderRecyclerView.setRefreshProgressStyle(25);
    orderRecyclerView.setLoadingMoreProgressStyle(18);
    //初始化订单适配器
    orderAdapter = new ToBeShippedOrderAdapter(getContext(), orders);
    //设置订单数据的adapter
    orderRecyclerView.setAdapter(orderAdapter);
    // Content is locked while refreshing or loading, so rows cannot be tapped while the list is
    // about to be cleared or extended.
    refreshLayout.setDisableContentWhenRefresh(true);
    refreshLayout.setDisableContentWhenLoading(true);

    refreshLayout.setOnRefreshListener(new OnRefreshListener() {
      @Override
      public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Refresh always restarts at page 1. showMyOrder then sees page == 1 and replaces the list
        // instead of appending to it.
        page = 1;
        getPresenter().loadMyOrders(getActivity(), accountToken, Integer.parseInt(userId), "unsend", page, 15, packageInfo.versionName, "android");
        // The header closes after 500 ms whether or not the response has arrived yet.
        refreshLayout.finishRefresh(500);
      }
    });

    refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
      @Override
      public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Equal counts mean every order is already loaded. For example, total 30 after two pages
        // of 15 gives 30 == 30, so the footer switches to no-more-data instead of requesting page
        // 3.
        if (total == orders.size()) {
          ToBeShippedFragment.this.refreshLayout.finishLoadMore();
          ToBeShippedFragment.this.refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
          // page is advanced before the request so that showMyOrder appends the reply. If that
          // reply is not 200, showMyOrder steps page back.
          page++;
          getPresenter().loadMyOrders(getActivity(), accountToken, Integer.parseInt(userId), "unsend", page, 15, packageInfo.versionName, "android");
        }
        refreshLayout.finishLoadMore(500);
      }
    });

    //拉刷新加载
    orderRecyclerView.setPullRefreshEnabled(false);
    // Pull refresh and load-more are both switched off on the XRecyclerView, so paging comes from
    // the SmartRefreshLayout listeners above. The listener below repeats the same requests after a
    // 500 ms delay.
    orderRecyclerView.setLoadingMoreEnabled(false);
    orderRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
      @Override
      public void onRefresh() {
        new Handler().postDelayed(new Runnable() {
          @Override
          public void run() {
            page = 1;
            getPresenter().loadMyOrders(getActivity(), accountToken, Integer.parseInt(userId), "unsend", page, 15, packageInfo.versionName, "android");
            orderRecyclerView.refreshComplete();
          }
        }, 500);

      }

      @Override
      public void onLoadMore() {
        //延时
        new Handler().postDelayed(new Runnable() {
          @Override
          public void run() {
            page++;
            getPresenter().loadMyOrders(getActivity(), accountToken, Integer.parseInt(userId), "unsend", page, 15, packageInfo.versionName, "android");
            orderRecyclerView.loadMoreComplete();
          }
        }, 500);
      }
    });


  }

  @Override
  public OrderListPresenter createPresenter() {
    return new OrderListPresenter();
  }

  @Override
  public void showTongMessageUpdate(TongMessageBean tongMessageBean) {
    // On code 200 the running MyOrderActivity is finished through its static currentActivity field
    // and started again with extra myorder set to 2. Code 900 shows the server message, and any
    // other code is ignored.
    if (tongMessageBean.getCode() == 200) {
      MyOrderActivity.currentActivity.finish();
      Intent intent = new Intent(getContext(), MyOrderActivity.class);
      intent.putExtra("myorder", 2);
      getContext().startActivity(intent);
    } else if (tongMessageBean.getCode() == 900) {
      ToastUtils.show(tongMessageBean.getMessage());
    }
  }

  /**
   * Left empty, so these two callbacks have no effect on this screen.
   */
  @Override
  public void showTongMessage(TongMessageBean tongMessageBean) {

  }

  @Override
  public void showOrderNum(OrderNumBean o) {
  }

  /**
   * The page-1 block only switches between the list and the empty views. A 201 reply does not
   * touch orders, so any earlier rows stay in the adapter but are hidden.
   */
  @Override
  public void showMyOrder(MyOrderBean myOrderBean) {
    //处理无订单的数据
    if (page == 1) {
      //  code:201 没有数据 页面展示为暂无订单
      if (myOrderBean.getCode() == 201) {
        orderRecyclerView.setVisibility(View.GONE);
        emptyImage.setVisibility(View.VISIBLE);
        emptyText.setVisibility(View.VISIBLE);
      } else if (myOrderBean.getCode() == 200) {
        //显示展示订单信息的RecyclerView
        orderRecyclerView.setVisibility(View.VISIBLE);
        //隐藏显示暂无订单的图片和文字
        emptyImage.setVisibility(View.GONE);
        emptyText.setVisibility(View.GONE);
      }
    }
    // Only a 200 response updates total and the list. Any other code keeps the previous list.
    if (myOrderBean.getCode() == 200) {
      // total is replaced on every 200 reply, so the load-more check always uses the latest count
      // from the server.
      total = myOrderBean.getData().getOrder().getTotal();
      if (page == 1) {
        // Clearing first makes a refresh replace the first rows instead of duplicating them.
        orders.clear();
        //重新赋值
        orders.addAll(myOrderBean.getData().getOrder().getList());
        orderAdapter.notifyDataSetChanged();
        //隐藏推荐商品的布局
        productLayout.setVisibility(View.GONE);
        // Recommendations are hidden on every first-page load and shown again only when the list
        // turns out to be complete.
        productRecyclerView.setVisibility(View.GONE);
      } else {
        orders.addAll(myOrderBean.getData().getOrder().getList());
        orderAdapter.notifyDataSetChanged();
      }
      // When the list holds every order, recommendations are requested. For example, total 7 with
      // page 1 returning 7 rows gives 7 == 7. The parsed user id fills both id parameters.
      if (orders.size() == myOrderBean.getData().getOrder().getTotal()) {
        //从本地获取accountToken
        String accountToken = getActivity().getSharedPreferences("accountTokenverification", MODE_PRIVATE).getString("accountToken", "");
        //从本地获取userId
        String userId = getActivity().getSharedPreferences("userId", MODE_PRIVATE).getString("userId", "");
        //访问网络数据
        getPresenter().loadRecommendShopping(getActivity(), accountToken, Integer.parseInt(userId), Integer.parseInt(userId), packageInfo.versionName, "android");
      }
    } else if (page > 1) {
      // The requested page was not loaded, so the next load-more asks for it again.
      page--;
    }
    // These listeners are set inside showMyOrder rather than in initData, so they are assigned
    // again on every response, whatever its code.
    orderAdapter.setAfterSaleListener(new ToBeShippedOrderAdapter.AfterSaleListener() {
      @Override
      public void onAfterSale(int position) {
        if (ClickUtils.isFastClick()) return;
        // When the permission is missing, checkPermission requests it and returns false, and the
        // call is placed later from onRequestPermissionsResult.
        if (checkPermission(Manifest.permission.CALL_PHONE, RQF_PHONE)) {
          Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + "400-555-0100"));
          startActivity(intent);
        }
      }
    });
    orderAdapter.setOrderActionListener(new ToBeShippedOrderAdapter.OrderActionListener() {
      @Override
      public void onOrderAction(int position) {
        if (ClickUtils.isFastClick()) return;
        //从本地获取accountToken
        String accountToken = getActivity().getSharedPreferences("accountTokenverification", MODE_PRIVATE).getString("accountToken", "");
        //从本地获取userId
        String userId = getActivity().getSharedPreferences("userId", MODE_PRIVATE).getString("userId", "");
        // position indexes the shared orders list, so the adapter's rows must stay in the same
        // order as that list. The order's serial number is what gets sent.
        getPresenter().cancelExchange(getActivity(), accountToken, orders.get(position).getOrderSerialNumber(), Integer.parseInt(userId), packageInfo.versionName, "android");
      }
    });
    //参与活动
    orderAdapter.setActivityListener(new ToBeShippedOrderAdapter.ActivityListener() {
      @Override
      public void onActivityClick(int position) {
        if (ClickUtils.isFastClick()) return;
        //从本地获取accountToken
        String accountToken = getActivity().getSharedPreferences("accountTokenverification", MODE_PRIVATE).getString("accountToken", "");
        //从本地获取userId,即uid
        String userId = getActivity().getSharedPreferences("userId", MODE_PRIVATE).getString("userId", "");
        //访问网络
        getPresenter().loadMarkingActivity(getActivity(), accountToken, orders.get(position).getActivityId(), Integer.parseInt(userId), packageInfo.versionName, "android");

      }
    });


  }

  @Override
  public void showMarkingActivity(SelMarkingActivityBean selMarkingActivityBean) {
    // A 200 reply opens ActivitiesActivity with the returned link and markingId "0". Any other
    // code shows the server message.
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
  public void showPickOfTheWeek(PickOfTheWeekBean pickOfTheWeekBean) {
    //200 成功获取数据
    if (pickOfTheWeekBean.getCode() == 200) {
      //显示    展示推荐商品的布局
      productLayout.setVisibility(View.VISIBLE);
      //展示推荐商品
      productRecyclerView.setVisibility(View.VISIBLE);
      // Only the first sort group's product list is shown, in a two-column grid. The click
      // listener reads the same list, so a position maps directly to a product id.
      if (pickOfTheWeekBean.getData() != null) {
        //展示推荐商品
        PickOfTheWeekProductAdapter productAdapter = new PickOfTheWeekProductAdapter(getActivity(), pickOfTheWeekBean.getData().getSortListProduct().get(0).getProductList());
        productRecyclerView.setAdapter(productAdapter);
        //设置GridLayoutManager
        productRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));

        productAdapter.setListener(new PickOfTheWeekProductAdapter.OnProductClickListener() {
          @Override
          public void onProductClick(int position) {
            //防止快速点击
            if (ClickUtils.isFastClick()) return;
            Intent intent = new Intent(getActivity(), ProductDetailsActivity.class);
            intent.putExtra("productId",
                                    pickOfTheWeekBean.getData().getSortListProduct().get(0).getProductList().get(position).getId());
            startActivity(intent);
          }
        });
      }
    } else if (pickOfTheWeekBean.getCode() == 201) {
      //隐藏  展示推荐商品的布局
      productLayout.setVisibility(View.GONE);
    }
  }

  /**
   * 申请权限
   */
  public boolean checkPermission(String permission, int requestCode) {
    // Returns true only when the permission is already held. Otherwise it starts the fragment's
    // permission request with requestCode, and the answer arrives in onRequestPermissionsResult.
    if (ContextCompat.checkSelfPermission(getActivity(), permission)
            != PackageManager.PERMISSION_GRANTED) {
      requestPermissions(new String[]{permission}, requestCode);
      return false;
    }
    return true;
  }

  @Override
  public void onResume() {
    super.onResume();
  }

}
