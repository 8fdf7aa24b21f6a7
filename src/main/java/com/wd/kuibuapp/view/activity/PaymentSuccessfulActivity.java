/*
 * Shows the screen after a successful payment: two buttons return to MainActivity, and a
 * two-column grid lists goods fetched page by page from ShoppingListPresenter. initData binds the
 * buttons, reads the app version and stored credentials, sends the page-1 request and installs
 * PaymentLoadingListener, whose tasks later change paging state through the static accessors. Each
 * response arrives in showClassifiedGoods, which records the total and replaces or extends
 * goodsList, the same list the adapter renders.
 */
package com.wd.kuibuapp.view.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.wd.kuibuapp.R;
import com.wd.kuibuapp.modle.bean.QuaryAllShoppingBean;
import com.wd.kuibuapp.modle.bean.QuarySeparatelyClassifiedGoodsBean;

import app.callback.ShoppingView;
import app.presenter.ShoppingListPresenter;
import app.ui.adapter.GoodsAdapter;
import app.ui.util.ClickUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 支付成功
 */
public class PaymentSuccessfulActivity extends BaseActivity<ShoppingListPresenter> implements ShoppingView {


    public XRecyclerView recyclerView;
    public ImageView emptyImage;
    public TextView emptyText;
    public TextView goHomeButton;
    public TextView continueButton;
    /**
     * One-based page index; showClassifiedGoods treats 1 as replace and any other value as append.
     */
    public int page = 1;
    public GoodsAdapter adapter;
    /**
     * Shared with GoodsAdapter by reference, so it is changed in place and followed by
     * notifyDataSetChanged.
     */
    public List<QuarySeparatelyClassifiedGoodsBean.DataBean.SortListProductBean.ProductPageInfoBean.ListBean> goodsList = new ArrayList<>();
    /**
     * Total item count from the latest successful response; PaymentLoadMoreTask stops paging when
     * goodsList.size() equals it.
     */
    public int total;
    public PackageInfo packageInfo = null;

    // 供加载监听器访问分页状态
    public static List getGoodsList(PaymentSuccessfulActivity activity) {
        return activity.goodsList;
    }

    public static int getTotal22(PaymentSuccessfulActivity activity) {
        return activity.total;
    }

    public static XRecyclerView getRecyclerView(PaymentSuccessfulActivity activity) {
        return activity.recyclerView;
    }

    public static int getPage(PaymentSuccessfulActivity activity) {
        return activity.page;
    }

    /**
     * Post-increment: returns the old page and leaves the next one, e.g. a page of 2 returns 2 and
     * sets 3.
     */
    public static int nextPage(PaymentSuccessfulActivity activity) {
        return activity.page++;
    }

    public static int setPage(PaymentSuccessfulActivity activity, int page) {
        activity.page = page;
        return page;
    }

    @Override
    public void initData() {
        goHomeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastClick()) {
                    return;
                }
                Intent intent = new Intent(PaymentSuccessfulActivity.this, MainActivity.class);
                startActivity(intent);
                finish();
            }
        });
        continueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastClick()) {
                    return;
                }
                Intent intent = new Intent(PaymentSuccessfulActivity.this, MainActivity.class);
                // commit writes synchronously, so the value is stored before MainActivity is
                // started.
                SharedPreferences preferences = getSharedPreferences("order", Context.MODE_PRIVATE);
                preferences.edit().putString("order", "123").commit();
                startActivity(intent);
                finish();
            }
        });


        // packageInfo must be set before the request below, which sends its versionName.
        PackageManager manager = getPackageManager();
        try {
            packageInfo = manager.getPackageInfo(getPackageName(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Both fall back to an empty string when nothing is stored.
        String accountToken = getSharedPreferences("accountTokenverification", MODE_PRIVATE).getString("accountToken", "");
        String userId = getSharedPreferences("userId", MODE_PRIVATE).getString("userId", "");


        // Initial request: page 1, 15 items per page.
        getPresenter().loadClassifiedGoods(this, "PRO_B_D", accountToken, userId, page, 15, packageInfo.versionName, "android");


        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerView.setRefreshProgressStyle(25);
        recyclerView.setLoadingMoreProgressStyle(18);
        // Pull-to-refresh is off, so pulling down does not trigger onRefresh.
        recyclerView.setPullRefreshEnabled(false);


        adapter = new GoodsAdapter(this, goodsList);
        recyclerView.setAdapter(adapter);

        recyclerView.setLoadingListener(new PaymentLoadingListener(this, accountToken, userId));
    }

    @Override
    public void showAllShopping(QuaryAllShoppingBean quaryAllShoppingBean) {

    }

    @Override
    public void showClassifiedGoods(QuarySeparatelyClassifiedGoodsBean quarySeparatelyClassifiedGoodsBean) {
        // Empty state is decided only on page 1: code 201 hides the grid and shows the empty image
        // and text, 200 shows the grid, and any other code leaves visibility unchanged.
        if (page == 1) {
            if (quarySeparatelyClassifiedGoodsBean.getCode() == 201) {
                recyclerView.setVisibility(View.GONE);
                emptyImage.setVisibility(View.VISIBLE);
                emptyText.setVisibility(View.VISIBLE);
            } else if (quarySeparatelyClassifiedGoodsBean.getCode() == 200) {
                recyclerView.setVisibility(View.VISIBLE);
                emptyImage.setVisibility(View.GONE);
                emptyText.setVisibility(View.GONE);
            }
        }
        if (quarySeparatelyClassifiedGoodsBean.getCode() == 200) {
            if (null != quarySeparatelyClassifiedGoodsBean) {
                // Total and items come from the first sort-list entry only.
                total = quarySeparatelyClassifiedGoodsBean.getData().getSortListProduct().get(0).getProductPageInfo().getTotal();
                // Example with a total of 40, if each page returns up to 15: pages 1, 2 and 3
                // leave 15, 30 and 40 items, and at 40 load-more stops.
                if (page == 1) {
                    goodsList.clear();
                    goodsList.addAll(quarySeparatelyClassifiedGoodsBean.getData().getSortListProduct().get(0).getProductPageInfo().getList());
                    adapter.notifyDataSetChanged();
                } else {
                    goodsList.addAll(quarySeparatelyClassifiedGoodsBean.getData().getSortListProduct().get(0).getProductPageInfo().getList());
                    adapter.notifyDataSetChanged();
                }
            }
        }


        // Set again on every response; the click position indexes goodsList, and that item's id
        // goes to ProductDetailsActivity.
        adapter.setListener(new GoodsAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                if (ClickUtils.isFastClick()) {
                    return;
                }
                Intent intent = new Intent(PaymentSuccessfulActivity.this, ProductDetailsActivity.class);
                intent.putExtra("productId", goodsList.get(position).getId());
                startActivity(intent);
            }
        });

    }

    @Override
    public void refresh() {

    }

    @Override
    public int getLayoutId() {
        // overridePendingTransition takes enter and exit animation resources; the returned value
        // is the layout resource id.
        overridePendingTransition(2130772005, 2130772016);
        return 2131427452;
    }

    @Override
    public void initView() {
        // initData uses these views, so they must be bound before it runs.
        recyclerView = findViewById(R.id.recyclerView);
        emptyImage = findViewById(R.id.empty_image);
        emptyText = findViewById(R.id.on_order);
        goHomeButton = findViewById(R.id.go_home_button);
        continueButton = findViewById(R.id.continue_button);


        // White status bar with dark status-bar icons.
        Window window = getWindow();
        window.setStatusBarColor(getResources().getColor(R.color.white));
        View view = window.getDecorView();
        view.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    @Override
    public ShoppingListPresenter createPresenter() {
        return new ShoppingListPresenter();
    }

    @Override
    public void finish() {
        // Plays the exit animation after every finish call, including the button handlers'.
        super.finish();
        overridePendingTransition(2130772016, 2130772017);
    }


}
