/*
 * Shows the products of one category in a two-column grid and opens product details when one is
 * tapped. The category id travels in the fragment arguments. initData reads it, along with the app
 * version, the stored token and the stored user id, and asks ShoppingPresenter for the list. The
 * answer comes back through showPickOfTheWeek, and only the first group of its sort list is shown.
 */
package com.wd.kuibuapp.view.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.wd.kuibuapp.R;
import com.wd.kuibuapp.modle.bean.GoldCoinExchangeBean;
import com.wd.kuibuapp.modle.bean.PickOfTheWeekBean;
import com.wd.kuibuapp.view.activity.ProductDetailsActivity;

import app.callback.GoldCoinCallback;
import app.presenter.ShoppingPresenter;
import app.ui.adapter.PickOfTheWeekProductAdapter;
import app.ui.util.ClickUtils;

public class PickOfTheWeekFragment extends BaseFragment<ShoppingPresenter> implements GoldCoinCallback {
    public RecyclerView recyclerView;
    public ImageView emptyImage;
    public TextView emptyText;
    public String categoryId;
    public PackageInfo packageInfo = null;

    /**
     * The system calls this constructor when it recreates the fragment, and the arguments bundle
     * it restores still carries categoryId.
     */
    public PickOfTheWeekFragment() {
    }

    /**
     * categoryId goes into the arguments bundle rather than a field, so it survives recreation
     * through the empty constructor.
     */
    public PickOfTheWeekFragment(String categoryId) {
        Bundle args = new Bundle();
        args.putString("categoryId", categoryId);
        setArguments(args);
    }
    @Override
    public int getLayoutId() {
        return R.layout.fragment_pickoftheweek;
    }

    @Override
    public void initView(View view) {
        recyclerView = view.findViewById(R.id.recycler_view);
        emptyImage = view.findViewById(R.id.empty_image);
        emptyText = view.findViewById(R.id.empty_text);
    }

    @Override
    public void initData() {
        // The arguments must hold categoryId. Both it and the stored user id go through
        // Integer.parseInt below, so each must be a numeric string.
        categoryId = getArguments().getString("categoryId");
        PackageManager packageManager = getActivity().getPackageManager();
        try {
            // A failed lookup is only logged and leaves packageInfo null.
            packageInfo = packageManager.getPackageInfo(getActivity().getPackageName(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        SharedPreferences sh = getActivity().getSharedPreferences("accountTokenverification", Context.MODE_PRIVATE);
        String accountToken = sh.getString("accountToken", "");
        SharedPreferences sh2 = getActivity().getSharedPreferences("userId", Context.MODE_PRIVATE);
        String userId = sh2.getString("userId", "");

        getPresenter().getTuiJianShopping2(getActivity(), accountToken, Integer.parseInt(categoryId), Integer.parseInt(userId), packageInfo.versionName, "android");
    }

    @Override
    public ShoppingPresenter createPresenter() {
        return new ShoppingPresenter();
    }

    @Override
    public void showGoldCoinExchange(GoldCoinExchangeBean goldCoinExchangeBean) {

    }

    @Override
    public void showPickOfTheWeekDetail(PickOfTheWeekBean pickOfTheWeekBean) {

    }

    @Override
    public void showPickOfTheWeek(PickOfTheWeekBean pickOfTheWeekBean) {
        // Any code other than 200 hides the grid and shows the empty views.
        if (pickOfTheWeekBean.getCode() == 200) {
            // A code of 200 with a non-empty sort list shows the grid. get(0) needs at least one
            // group. With 200 and a null or empty list, no visibility is changed.
            if (pickOfTheWeekBean.getData().getSortListProduct() != null && !pickOfTheWeekBean.getData().getSortListProduct().isEmpty()) {
                emptyText.setVisibility(View.GONE);
                emptyImage.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
                // A new adapter and a new layout manager are set for each answer, so the grid
                // always shows the latest answer only.
                PickOfTheWeekProductAdapter adapter = new PickOfTheWeekProductAdapter(getContext(), pickOfTheWeekBean.getData().getSortListProduct().get(0).getProductList());
                recyclerView.setAdapter(adapter);
                // Two items per row.
                recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
                adapter.setListener(new PickOfTheWeekProductAdapter.OnProductClickListener() {
                    @Override
                    public void onProductClick(int position) {
                        if (ClickUtils.isFastClick()) {
                            return;
                        }
                        Intent intent = new Intent(getContext(), ProductDetailsActivity.class);
                        // The product id is taken from the answer at click time, using the same
                        // index into the first group's product list that the adapter shows.
                        intent.putExtra("productId", pickOfTheWeekBean.getData().getSortListProduct().get(0).getProductList().get(position).getId());
                        startActivity(intent);
                    }
                });

            }
        } else {
            emptyText.setVisibility(View.VISIBLE);
            emptyImage.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
    }
}
