/*
 * Shows a sort's products in a grid and opens ProductDetailsActivity with the tapped product's id.
 * initData sets up the grid and the adapter over goodsList and makes the first request through
 * loadGoods. ShoppingListPresenter answers through showClassifiedGoods, which refills goodsList.
 * sortName records which sort was last requested, and onResume compares it with the stored
 * preference to decide whether to reload. loadGoods reads packageInfo, so it depends on the lookup
 * at the start of initData.
 */
package com.wd.kuibuapp.view.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.wd.kuibuapp.R;
import com.wd.kuibuapp.modle.bean.QuaryAllShoppingBean;
import com.wd.kuibuapp.modle.bean.QuarySeparatelyClassifiedGoodsBean;
import com.wd.kuibuapp.view.activity.ProductDetailsActivity;

import app.callback.ShoppingView;
import app.presenter.ShoppingListPresenter;
import app.ui.adapter.GoodsAdapter;
import app.ui.util.ClickUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The shop tab of MainActivity: the products of one sort in a two-column grid. The sort is the one
 * stored under "shoppingname" (set by links and messages that open the shop), else the home sort
 * PRO_INDEX.
 */
public class ShoppFragment extends BaseFragment<ShoppingListPresenter> implements ShoppingView {

    public RecyclerView recyclerView;
    public ImageView emptyImage;
    public TextView emptyText;
    /**
     * The adapter holds this same list, so updates clear and refill it in place, and a tapped
     * position indexes it directly.
     */
    public List<QuarySeparatelyClassifiedGoodsBean.DataBean.SortListProductBean.ProductPageInfoBean.ListBean> goodsList = new ArrayList<>();
    public GoodsAdapter adapter;
    /**
     * Never empty after loadGoods, because an empty preference becomes PRO_INDEX there.
     */
    public String sortName;
    public PackageInfo packageInfo = null;

    @Override
    public ShoppingListPresenter createPresenter() {
        return new ShoppingListPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_shopp;
    }

    @Override
    public void initView(View view) {
        recyclerView = view.findViewById(R.id.shopp_recycleview);
        emptyImage = view.findViewById(R.id.empty_image);
        emptyText = view.findViewById(R.id.empty_text);
    }

    @Override
    public void initData() {
        PackageManager packageManager = getActivity().getPackageManager();
        try {
            packageInfo = packageManager.getPackageInfo(getActivity().getPackageName(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        adapter = new GoodsAdapter(getActivity(), goodsList);
        recyclerView.setAdapter(adapter);
        adapter.setListener(new GoodsAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // A tap that ClickUtils.isFastClick() flags opens nothing.
                if (ClickUtils.isFastClick()) {
                    return;
                }
                Intent intent = new Intent(getActivity(), ProductDetailsActivity.class);
                intent.putExtra("productId", goodsList.get(position).getId());
                startActivity(intent);
            }
        });
        // The first load happens here; after that, onResume reloads only when the stored sort has
        // changed.
        loadGoods();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A link or message may have asked for another sort since the list was loaded.
        String storedName = getActivity().getSharedPreferences("shoppingname", Context.MODE_PRIVATE).getString("shoppingname", "");
        // An empty preference never triggers a reload. Example: the list was loaded as PRO_INDEX
        // with nothing stored. If a link then stores another name, the next onResume sees a
        // non-empty name that differs and reloads. A preference that is still empty is skipped,
        // even though it also differs from PRO_INDEX.
        if (!storedName.equals("") && !storedName.equals(sortName)) {
            loadGoods();
        }
    }

    public void loadGoods() {
        // Read here rather than passed in, so sortName always matches the preference at the moment
        // of the request.
        sortName = getActivity().getSharedPreferences("shoppingname", Context.MODE_PRIVATE).getString("shoppingname", "");
        if (sortName.equals("")) {
            sortName = "PRO_INDEX";
        }
        String accountToken = getActivity().getSharedPreferences("accountTokenverification", Context.MODE_PRIVATE).getString("accountToken", "");
        String userId = getActivity().getSharedPreferences("userId", Context.MODE_PRIVATE).getString("userId", "");
        // Always page 1 with 15 products; unlike the tickets screen, the user id is passed as the
        // stored string.
        getPresenter().loadClassifiedGoods(getActivity(), sortName, accountToken, userId, 1, 15, packageInfo.versionName, "android");
    }

    @Override
    public void showClassifiedGoods(QuarySeparatelyClassifiedGoodsBean bean) {
        // Only the first group in getSortListProduct is shown, and only its first page. A non-200
        // code, missing data or no groups shows the empty state and leaves the old products hidden
        // in goodsList.
        if (bean.getCode() == 200 && bean.getData() != null && bean.getData().getSortListProduct().size() != 0) {
            recyclerView.setVisibility(View.VISIBLE);
            emptyImage.setVisibility(View.GONE);
            emptyText.setVisibility(View.GONE);
            goodsList.clear();
            goodsList.addAll(bean.getData().getSortListProduct().get(0).getProductPageInfo().getList());
            adapter.notifyDataSetChanged();
        } else {
            recyclerView.setVisibility(View.GONE);
            emptyImage.setVisibility(View.VISIBLE);
            emptyText.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showAllShopping(QuaryAllShoppingBean quaryAllShoppingBean) {
    }

    @Override
    public void refresh() {
    }
}
