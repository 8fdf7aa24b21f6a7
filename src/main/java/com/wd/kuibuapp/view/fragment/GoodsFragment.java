/*
 * Shows the user's collected products in a two-column XRecyclerView and pages through them 15 at a
 * time. initData reads the token and user id from SharedPreferences, asks
 * ProductCollectionPresenter for page one, and hands a GoodsLoadingListener to the list. That
 * listener's delayed tasks change page through setPage and nextPage and then request that page.
 * showMyProduct is the presenter callback and reads page to decide whether a reply replaces or
 * extends products, so page must be set before each request goes out.
 */
package com.wd.kuibuapp.view.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.wd.kuibuapp.R;
import com.wd.kuibuapp.modle.bean.MyProductBean;
import com.wd.kuibuapp.view.activity.ProductDetailsActivity;

import app.callback.ProductCallback;
import app.presenter.ProductCollectionPresenter;
import app.ui.adapter.CollectedProductAdapter;
import app.ui.util.ClickUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品
 */
@Route(path = "/app/goodsfragment")
public class GoodsFragment extends BaseFragment<ProductCollectionPresenter> implements ProductCallback {

    public XRecyclerView recyclerView;
    public CollectedProductAdapter adapter;
    /**
     * Page for the next request. It starts at 1, is reset to 1 on refresh and is raised by one on
     * each load more, and showMyProduct reads it to choose between replace and append.
     */
    public int page = 1;
    /**
     * Total item count from the last 200 reply; load more stops once products holds this many.
     */
    public int total;
    /**
     * List passed to the adapter; it is changed in place and each change is followed by
     * notifyDataSetChanged.
     */
    public List<MyProductBean.PageInfoBean.ListBean> products = new ArrayList<>();
    /**
     * Filled in initData; its versionName goes with every product request, including those sent by
     * the loading tasks.
     */
    public PackageInfo packageInfo = null;
    public ImageView emptyImage;
    public TextView emptyText;

    public List<MyProductBean.PageInfoBean.ListBean> getProducts() {
        return products;
    }

    public int getTotal() {
        return total;
    }

    public XRecyclerView getRecyclerView() {
        return recyclerView;
    }

    public void nextPage() {
        page++;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    @Override
    public void initData() {

        //版本号
        PackageManager manager = getActivity().getPackageManager();

        try {

            // Flag 0 asks for no extra package details; only versionName is read afterwards.
            packageInfo = manager.getPackageInfo(getActivity().getPackageName(), 0);

        } catch (Exception e) {

            e.printStackTrace();

        }

        SharedPreferences sp = getActivity().getSharedPreferences("accountTokenverification", Context.MODE_PRIVATE);
        String token = sp.getString("accountToken", "");

        SharedPreferences sp2 = getActivity().getSharedPreferences("userId", Context.MODE_PRIVATE);
        String userID = sp2.getString("userId", "");

        // Requests page one with 15 items per page and the platform name android; the loading
        // tasks repeat these arguments with other page numbers.
        getPresenter().loadMyProducts(getActivity(), token, userID, page, 15, packageInfo.versionName, "android");

        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);

        recyclerView.setLayoutManager(layoutManager);
        // XRecyclerView ProgressStyle values
        recyclerView.setRefreshProgressStyle(25);
        recyclerView.setLoadingMoreProgressStyle(18);

        adapter = new CollectedProductAdapter(getActivity(), products);
        recyclerView.setAdapter(adapter);

        adapter.setListener(new CollectedProductAdapter.ProductItemListener() {
            @Override
            public void onItemClick(int position) {
                if (ClickUtils.isFastClick()) {
                    return;
                }

                Intent intent = new Intent(getActivity(), ProductDetailsActivity.class);
                // Products of type integral open details with point=point and coinsRecord with
                // point=money; any other type passes no point extra.
                intent.putExtra("productId", products.get(position).getId());

                if (products.get(position).getProductType().equals("integral")) {
                    intent.putExtra("point", "point");
                } else if (products.get(position).getProductType().equals("coinsRecord")) {
                    intent.putExtra("point", "money");
                }

                startActivity(intent);
            }
        });

        // The listener keeps this token and user id, so later pages reuse the values read here
        // instead of reading SharedPreferences again.
        recyclerView.setLoadingListener(new GoodsLoadingListener(GoodsFragment.this,token, userID));

    }

    @Override
    public void initView(View v) {

        recyclerView = v.findViewById(R.id.recyclerView);

        emptyImage = v.findViewById(R.id.empty_image);
        emptyText = v.findViewById(R.id.empty_text);

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_goods;
    }

    @Override
    public ProductCollectionPresenter createPresenter() {
        return new ProductCollectionPresenter();
    }

    @Override
    public void showMyProduct(MyProductBean bean) {

        // Only a first-page reply switches between the list and the empty image and text: 201
        // shows the empty state and 200 shows the list. Later pages leave visibility alone.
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

            if (bean != null) {

                // Total is refreshed from every 200 reply. For example, a total of 32 gives pages
                // of 15, 15 and 2; after the third reply products.size() equals 32, so
                // GoodsLoadMoreTask stops paging.
                total = bean.getPageInfo().getTotal();

                // Page one replaces the list, which is how a refresh drops the rows loaded before
                // it; later pages append.
                if (page == 1) {
                    products.clear();
                    products.addAll(bean.getPageInfo().getList());
                    adapter.notifyDataSetChanged();

                } else {

                    products.addAll(bean.getPageInfo().getList());
                    adapter.notifyDataSetChanged();
                }
            }

        }
    }
}
