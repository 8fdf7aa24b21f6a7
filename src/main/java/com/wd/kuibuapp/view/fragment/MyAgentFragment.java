/*
 * Lists the products the stored user has shared, filtered by shareType, through SharePresenter.
 * initData reads the version, token and user id into fields and sends the first request with the
 * current shareType. setShareType stores a new filter and, once a presenter exists, repeats the
 * request with the saved token and id. Each response with rows makes a fresh ShareProductAdapter,
 * and a missing or empty list shows the empty image and text.
 */
package com.wd.kuibuapp.view.fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.wd.kuibuapp.R;
import com.wd.kuibuapp.modle.bean.MyShareArticleBean;
import com.wd.kuibuapp.modle.bean.ShareProductBean;

import app.callback.ShareView;
import app.presenter.SharePresenter;
import app.ui.adapter.ShareProductAdapter;

/**
 * 我的代理: the products the user has shared, with how many users and products each share brought.
 * setShareType picks the filter sent as the request condition.
 */
public class MyAgentFragment extends BaseFragment<SharePresenter> implements ShareView {

    public RecyclerView recyclerView;
    public ImageView emptyImage;
    public TextView emptyText;
    public PackageInfo packageInfo = null;
    /**
     * Saved by initData so that setShareType can repeat the request without reading the
     * preferences again.
     */
    public String accountToken;
    public String userId;
    /**
     * This filter is sent with every request and stays 0 until setShareType changes it.
     */
    public int shareType = 0;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_agent;
    }

    @Override
    public void initView(View view) {
        recyclerView = view.findViewById(R.id.recycler_view);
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
        SharedPreferences sh = getActivity().getSharedPreferences("accountTokenverification", Context.MODE_PRIVATE);
        accountToken = sh.getString("accountToken", "");
        SharedPreferences sh2 = getActivity().getSharedPreferences("userId", Context.MODE_PRIVATE);
        userId = sh2.getString("userId", "");
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        getPresenter().loadShareProducts(getActivity(), accountToken, shareType, userId, packageInfo.versionName, "android");
    }

    /**
     * Sets the filter; once the page is shown the list is loaded again with it.
     */
    public void setShareType(int shareType) {
        this.shareType = shareType;
        // While getPresenter() returns null, only the field changes, and the first request from
        // initData then carries the new value. Once the presenter exists, this call depends on
        // initData having already filled accountToken, userId and packageInfo.
        if (getPresenter() != null) {
            getPresenter().loadShareProducts(getActivity(), accountToken, shareType, userId, packageInfo.versionName, "android");
        }
    }

    @Override
    public SharePresenter createPresenter() {
        return new SharePresenter();
    }

    @Override
    public void showShareProducts(ShareProductBean shareProductBean) {
        // Only the data list is checked here, not the response code. A null or empty list shows
        // the empty state and leaves any earlier adapter on the hidden list.
        if (shareProductBean.getData() != null && shareProductBean.getData().size() != 0) {
            emptyImage.setVisibility(View.GONE);
            emptyText.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            ShareProductAdapter adapter = new ShareProductAdapter(getActivity(), shareProductBean.getData());
            // The rows carry no product id, so a tap opens nothing; the adapter needs a listener.
            adapter.setListener(new ShareProductAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                }
            });
            recyclerView.setAdapter(adapter);
        } else {
            emptyImage.setVisibility(View.VISIBLE);
            emptyText.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * ShareView requires this method; this page asks only for shared products and leaves it empty.
     */
    @Override
    public void showMyShareArticles(MyShareArticleBean myShareArticleBean) {
    }
}
