/*
 * Lists the articles the user has shared and opens one in the article detail screen. initData
 * reads the app version and keeps the token and user id in fields, so loadPage can request other
 * pages later with the same values; the first request asks for page 0. SharePresenter answers
 * through showMyShareArticles, which shows either the list or the empty views.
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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.wd.kuibuapp.R;
import com.wd.kuibuapp.modle.bean.MyShareArticleBean;
import com.wd.kuibuapp.modle.bean.ShareProductBean;
import com.wd.kuibuapp.view.activity.WenZhangXiangQingActivity;

import app.callback.ShareView;
import app.presenter.SharePresenter;
import app.ui.adapter.MyShareArticleAdapter;
import app.ui.util.ClickUtils;

public class ShareArticlesFragment extends BaseFragment<SharePresenter> implements ShareView {

    public RecyclerView recyclerView;
    public ImageView emptyImage;
    public TextView emptyText;
    public PackageInfo packageInfo = null;
    /**
     * accountToken and userId are fields so that loadPage can reuse them after initData.
     */
    public String accountToken;
    public String userId;
    @Override
    public int getLayoutId() {
        return R.layout.fragment_sharearticles;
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

        // Starts at page 0, while ShareArticlesMoreFragment starts at 1.
        getPresenter().loadMyShareArticles(getActivity(), accountToken,0,userId, packageInfo.versionName,"android");

    }

    @Override
    public void onResume() {
        super.onResume();
        // Only the version lookup is repeated on resume; no request is sent.
        PackageManager packageManager = getActivity().getPackageManager();
        try {
            packageInfo = packageManager.getPackageInfo(getActivity().getPackageName(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public SharePresenter createPresenter() {
        return new SharePresenter();
    }

    @Override
    public void showMyShareArticles(MyShareArticleBean myShareArticleBean) {
        // Null data and an empty list both lead to the empty views.
        if (myShareArticleBean.getData() != null && myShareArticleBean.getData().size() != 0) {
            emptyImage.setVisibility(View.GONE);
            emptyText.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            // Each answer builds a new adapter over its own list, so a page loaded through
            // loadPage replaces what is shown rather than adding to it.
            MyShareArticleAdapter adapter = new MyShareArticleAdapter(getActivity(), myShareArticleBean.getData());
            recyclerView.setAdapter(adapter);
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            adapter.setListener(new MyShareArticleAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                 if (ClickUtils.isFastClick()) {
                     return;
                 }
                    // The id, title and image URL are sent as separate extras with index banner,
                    // not the whole item.
                    Intent intent = new Intent(getActivity(), WenZhangXiangQingActivity.class);
                    intent.putExtra("articleId", myShareArticleBean.getData().get(position).getArticleId());
                    intent.putExtra("index", "banner");
                    intent.putExtra("title", myShareArticleBean.getData().get(position).getTitle());
                    intent.putExtra("image", myShareArticleBean.getData().get(position).getImageUrl());
                    startActivity(intent);
                }
            });
        } else {
            emptyImage.setVisibility(View.VISIBLE);
            emptyText.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
    }

    @Override
    public void showShareProducts(ShareProductBean myShareArticleBean) {
    }
    /**
     * initData must run first, since this uses the token, user id and packageInfo that it stores.
     */
    public void loadPage(int page) {
        getPresenter().loadMyShareArticles(getActivity(), accountToken, page, userId, packageInfo.versionName, "android");
    }
}
