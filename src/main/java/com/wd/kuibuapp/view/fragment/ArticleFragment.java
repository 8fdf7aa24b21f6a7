/*
 * Shows the user's articles in an XRecyclerView, fetched from the presenter 15 at a time using a
 * stored account token, the user id and the app version name. initData sends the first request for
 * page 1, binds the adapter to the shared articleList and installs a RefreshListener. The refresh
 * and load-more tasks change page and request again. Each response arrives in showMyArticle, which
 * replaces the list on page 1 and appends on later pages, and keeps total so load-more knows when
 * to stop.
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

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.wd.kuibuapp.R;
import com.wd.kuibuapp.modle.bean.MyArticeBean;
import com.wd.kuibuapp.view.activity.WenZhangXiangQingActivity;

import app.callback.MyArticleCallback;
import app.presenter.ArticleCollectionPresenter;
import app.ui.adapter.MyArticleAdapter;
import app.ui.util.ClickUtils;

import java.util.ArrayList;
import java.util.List;

public class ArticleFragment extends BaseFragment<ArticleCollectionPresenter> implements MyArticleCallback {

    /**
     * The adapter holds this same list, so it must be changed in place and followed by a notify
     * call, never reassigned.
     */
    public List<MyArticeBean.PageInfoBean.ListBean> articleList = new ArrayList<>();
    public MyArticleAdapter adapter;
    /**
     * Total count from the last successful response; LoadMoreTask compares it with articleList's
     * size.
     */
    public int total;
    public PackageInfo packageInfo = null;
    /**
     * 1-based page of the request in flight; RefreshTask resets it to 1 and LoadMoreTask
     * increments it before requesting, and showMyArticle reads it to choose replace or append.
     */
    public int page = 1;

    public XRecyclerView recyclerView;
    public ImageView emptyImage;
    public TextView emptyText;

    @Override
    public void initData() {
        PackageManager packageManager = getActivity().getPackageManager();
        try {
            // The version name read here is sent with every article request, including those from
            // RefreshTask and LoadMoreTask.
            packageInfo = packageManager.getPackageInfo(getActivity().getPackageName(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Missing preferences default to empty strings, and the request is still sent with them.
        SharedPreferences sAT = getActivity().getSharedPreferences("accountTokenverification", Context.MODE_PRIVATE);
        String accountToken = sAT.getString("accountToken", "");
        SharedPreferences sharedPreferences = getActivity().getSharedPreferences("userId", Context.MODE_PRIVATE);
        String userId = sharedPreferences.getString("userId", "");
        //拿到Bean(获取文章数据)
        getPresenter().loadArticles(getActivity(), accountToken, userId, page, 15, packageInfo.versionName, "android");
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setRefreshProgressStyle(25);
        recyclerView.setLoadingMoreProgressStyle(18);
        adapter = new MyArticleAdapter(getContext(), articleList);
        recyclerView.setAdapter(adapter);
        // The click reads articleList by position, so adapter positions must match the list order.
        adapter.setListener(new MyArticleAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Taps that isFastClick reports as too quick are dropped, so a burst of taps opens
                // only one detail screen.
                if (ClickUtils.isFastClick()) {
                    return;
                }
                Intent intent = new Intent(getActivity(), WenZhangXiangQingActivity.class);
                intent.putExtra("articleId", articleList.get(position).getArticleId());
                intent.putExtra("index", "banner");
                intent.putExtra("title", articleList.get(position).getTitle());
                intent.putExtra("image", articleList.get(position).getImageUrl());
                startActivity(intent);
            }
        });
        // Token and user id are captured once here; every later refresh and load-more reuses these
        // values.
        recyclerView.setLoadingListener(new RefreshListener(this, accountToken, userId));
    }

    @Override
    public void initView(View inflate) {
        // BaseFragment calls initView before initData, so these views already exist when initData
        // uses them.
        recyclerView = (XRecyclerView) inflate.findViewById(R.id.my_xrecycler_view);
        emptyImage = inflate.findViewById(R.id.my_article_empty_image);
        emptyText = inflate.findViewById(R.id.my_article_empty_text);
    }

    @Override
    public int getLayoutId() {
        return R.layout.my_artice_page_frage;
    }

    @Override
    public ArticleCollectionPresenter createPresenter() {
        return new ArticleCollectionPresenter();
    }

    /**
     * Visibility is toggled only for page 1: code 201 hides the list and shows the empty image and
     * text, code 200 does the reverse, and any other code leaves visibility unchanged.
     */
    @Override
    public void showMyArticle(MyArticeBean myArticeBean) {
        //判断是否有数据
        if (page == 1) {
            if (myArticeBean.getCode() == 201) {
                recyclerView.setVisibility(View.GONE);
                emptyImage.setVisibility(View.VISIBLE);
                emptyText.setVisibility(View.VISIBLE);
            } else if (myArticeBean.getCode() == 200) {
                recyclerView.setVisibility(View.VISIBLE);
                emptyImage.setVisibility(View.GONE);
                emptyText.setVisibility(View.GONE);
            }
        }
        // Only code 200 updates the list. Example: a refresh on page 1 returns 15 of total 40, so
        // the list is cleared and holds 15; load-more on page 2 appends 15 more, giving 30.
        if (myArticeBean.getCode() == 200 && myArticeBean != null) {
            total = myArticeBean.getPageInfo().getTotal();
            if (page == 1) {
                articleList.clear();
                articleList.addAll(myArticeBean.getPageInfo().getList());
                adapter.notifyDataSetChanged();
            } else {
                articleList.addAll(myArticeBean.getPageInfo().getList());
                adapter.notifyDataSetChanged();
            }
        }
    }

}
