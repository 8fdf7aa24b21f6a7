/*
 * Shows a two-column grid of products whose ids arrive as a comma-separated "scope" extra, fetched
 * 15 per page through ProductListPresenter, which hands each reply to showShoppingCode. initView
 * must run before initData, which reads the stored token and user id, requests page 1 and installs
 * ShoppingLoadingListener. Refresh and load-more run in ShoppingRefreshTask and
 * ShoppingLoadMoreTask, which read and change this activity's public pageNum, total, productList,
 * recyclerView and packageInfo directly, so those fields are the shared paging state.
 * showShoppingCode replaces the list on page 1 and appends on later pages.
 */
package com.wd.kuibuapp.view.activity;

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
import com.wd.kuibuapp.modle.bean.MyCodeShoppingBean;
import com.wd.kuibuapp.modle.bean.SelProListByProIdListBean;

import app.callback.ShoppingCodeView;
import app.presenter.ProductListPresenter;
import app.ui.adapter.ShoppingAdapter;
import app.ui.util.ClickUtils;

import java.util.ArrayList;
import java.util.List;

public class MyCodeShoppingActivity extends BaseActivity<ProductListPresenter> implements ShoppingCodeView {

    public ImageView backButton;
    /**
     * Backing list handed to ShoppingAdapter, so it is only cleared and appended in place, then
     * announced with notifyDataSetChanged.
     */
    public List<MyCodeShoppingBean.DataBean.ListBean> productList = new ArrayList<>();
    public XRecyclerView recyclerView;
    public ImageView emptyImage;
    public TextView emptyText;
    /**
     * 1-based page of the latest request; the refresh task resets it to 1 and the load-more task
     * raises it before asking for the next page.
     */
    public int pageNum = 1;
    /**
     * Item count from the last 200 reply; the load-more task stops paging once productList.size()
     * equals it.
     */
    public int total;
    public ShoppingAdapter adapter;
    /**
     * Filled in initData; its versionName is sent with every product request.
     */
    public PackageInfo packageInfo = null;

    @Override
    public ProductListPresenter createPresenter() {
        return new ProductListPresenter();
    }
    /**
     * 销毁
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(2130772016, 2130772017);
    }
    /**
     * 绑定布局
     */
    @Override
    public int getLayoutId() {
        overridePendingTransition(2130772005, 2130772016);
        return 2131427431;
    }

    /**
     * 初始化View
     */
    @Override
    public void initView() {
        recyclerView = findViewById(R.id.shopping_recyclerview);
        emptyImage = findViewById(R.id.empty_iv);
        emptyText = findViewById(R.id.empty_tv);
        backButton = findViewById(R.id.back);
        //沉浸式通知栏
        Window window = MyCodeShoppingActivity.this.getWindow();
        window.setStatusBarColor(getResources().getColor(R.color.white));
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    /**
     * 初始化数据
     */
    @Override
    public void initData() {
        //获取版本号
        PackageManager manager = this.getPackageManager();
        try {
            packageInfo = manager.getPackageInfo(this.getPackageName(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        //返回
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastClick()) return;
                finish();
            }
        });
        //拿到传过来的scope（产品id）
        String scope = getIntent().getStringExtra("scope");
        List<Integer> productIds = new ArrayList<>();
        // Example: a scope of "12, 7,abc" is split on commas and trimmed to [12, 7]; "abc" fails
        // to parse and is dropped, and a null or empty scope leaves the id list empty.
        if (scope != null && !scope.isEmpty()) {
            String[] productIdArray = scope.split(",");
            for (String productId : productIdArray) {
                try {
                    productIds.add(Integer.parseInt(productId.trim()));
                } catch (NumberFormatException e) {
                    // 跳过非数字的id
                }
            }
        }
        //拿到token
        SharedPreferences sharedPreferences = getSharedPreferences("accountTokenverification", MODE_PRIVATE);
        // Both values default to an empty string when nothing was stored; userId goes through
        // Integer.parseInt on every request, so it has to hold a decimal integer.
        String token = sharedPreferences.getString("accountToken", "");
        //拿到登录的id
        SharedPreferences sharedpreferences = getSharedPreferences("userId", MODE_PRIVATE);
        String userId = sharedpreferences.getString("userId", "");
        //请求网络，展示商品（每页15个）
        SelProListByProIdListBean bean = new SelProListByProIdListBean();
        bean.setPageNum(pageNum);
        bean.setPageSize(15);
        bean.setProIdList(productIds);
        getPresenter().loadProductList(MyCodeShoppingActivity.this, bean, token, Integer.parseInt(userId), packageInfo.versionName, "android");
        recyclerView.setLayoutManager(new GridLayoutManager(MyCodeShoppingActivity.this, 2));
        recyclerView.setRefreshProgressStyle(25);
        recyclerView.setLoadingMoreProgressStyle(18);
        adapter = new ShoppingAdapter(MyCodeShoppingActivity.this, productList);
        recyclerView.setAdapter(adapter);
        // The listener keeps the parsed ids, token and user id, so refresh and load-more resend
        // the same query with only pageNum changed.
        recyclerView.setLoadingListener(new ShoppingLoadingListener(MyCodeShoppingActivity.this, productIds, token, userId));
    }

    @Override
    public void showShoppingCode(MyCodeShoppingBean bean) {
        // The empty view is decided only for page 1: 201 hides the grid and shows the placeholder
        // image and text, 200 shows the grid, and other codes leave visibility as it was.
        if (pageNum == 1) {
            if (bean.getCode() == 201) {
                //展示缺省页
                recyclerView.setVisibility(View.GONE);
                emptyImage.setVisibility(View.VISIBLE);
                emptyText.setVisibility(View.VISIBLE);
            } else if (bean.getCode() == 200) {
                recyclerView.setVisibility(View.VISIBLE);
                emptyImage.setVisibility(View.GONE);
                emptyText.setVisibility(View.GONE);
            }
        }
        // Only a 200 reply updates total and the list; page 1 clears first so a refresh does not
        // duplicate items, and later pages are appended. Example: with total 40 the pages add 15,
        // 15 and 10 items.
        if (bean.getCode() == 200 && bean != null) {
            total = bean.getData().getTotal();
            if (pageNum == 1) {
                productList.clear();
                productList.addAll(bean.getData().getList());
                adapter.notifyDataSetChanged();
            } else {
                productList.addAll(bean.getData().getList());
                adapter.notifyDataSetChanged();
            }
        }
        // Set again on every reply whatever its code; the tapped product is looked up in
        // productList at click time and its id is passed as "productId".
        adapter.setListener(new ShoppingAdapter.ShoppingItemClickListener() {
            @Override
            public void onItemClick(int position) {
                if (ClickUtils.isFastClick()) return;
                // 点击商品跳转到商品详情
                Intent intent = new Intent(MyCodeShoppingActivity.this, ProductDetailsActivity.class);
                intent.putExtra("productId", productList.get(position).getId());
                startActivity(intent);
            }
        });
        // A 1000 code blanks the stored token, openId, unionId, userId and "success" values, sets
        // "isscare" to "0", and starts LoginActivity with NEW_TASK and CLEAR_TASK so the existing
        // activities of the task are removed; each commit writes synchronously.
        if (bean.getCode() == 1000) {
            //清除登录信息
            SharedPreferences sharedPreferences = getSharedPreferences("accountTokenverification", MODE_PRIVATE);
            sharedPreferences.edit().putString("accountToken", "").commit();

            SharedPreferences sharedPreferences1 = getSharedPreferences("ID", MODE_PRIVATE);
            sharedPreferences1.edit().putString("openId", "").commit();

            SharedPreferences sharedPreferences2 = getSharedPreferences("ID", MODE_PRIVATE);
            sharedPreferences2.edit().putString("unionId", "").commit();

            SharedPreferences sharedpreferences = getSharedPreferences("userId", MODE_PRIVATE);
            sharedpreferences.edit().putString("userId", "").commit();

            SharedPreferences sharedPreferences3 = getSharedPreferences("accountTokenverification", MODE_PRIVATE);
            sharedPreferences3.edit().putString("isscare", "0").commit();

            SharedPreferences sharedPreferences4 = getSharedPreferences("jigunaglogin", MODE_PRIVATE);
            sharedPreferences4.edit().putString("success", "").commit();
            // 跳转到登录页面
            Intent intent = new Intent(MyCodeShoppingActivity.this, LoginActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }
    }
}
