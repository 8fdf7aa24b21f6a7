/*
 * Shows the user's shared articles from a single request for page 1 and opens the article detail
 * screen when a row is tapped. The token and user id stay local to initData, so no further page is
 * requested from here. showMyShareArticles switches between the list and the empty views.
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

public class ShareArticlesMoreFragment extends BaseFragment<SharePresenter> implements ShareView {
    public RecyclerView recyclerView;
    public ImageView emptyImage;
    public TextView emptyText;
    public PackageInfo packageInfo = null;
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
            // A failed lookup is only logged and leaves packageInfo null.
            e.printStackTrace();
        }
        SharedPreferences sh = getActivity().getSharedPreferences("accountTokenverification", Context.MODE_PRIVATE);
        String accountToken = sh.getString("accountToken", "");
        SharedPreferences sh2 = getActivity().getSharedPreferences("userId", Context.MODE_PRIVATE);
        String userId = sh2.getString("userId", "");
        getPresenter().loadMyShareArticles(getActivity(), accountToken, 1, userId, packageInfo.versionName, "android");
    }

    @Override
    public SharePresenter createPresenter() {
        return new SharePresenter();
    }

    @Override
    public void showMyShareArticles(MyShareArticleBean myShareArticleBean) {
        // Only null data leads to the empty views; an empty list still shows the list view, with
        // no rows.
        if (myShareArticleBean.getData() != null) {
            recyclerView.setVisibility(View.VISIBLE);
            emptyImage.setVisibility(View.GONE);
            emptyText.setVisibility(View.GONE);

            // A new adapter and layout manager are set for every answer, replacing any earlier
            // list.
            MyShareArticleAdapter adapter = new MyShareArticleAdapter(getActivity(), myShareArticleBean.getData());
            recyclerView.setAdapter(adapter);
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

            // One Intent is built per answer and reused for every tap; each tap overwrites the
            // same extras before the activity starts.
            Intent intent = new Intent(getActivity(), WenZhangXiangQingActivity.class);
            adapter.setListener(new MyShareArticleAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    if (ClickUtils.isFastClick()) {
                        return;
                    }
                    // Only articleId and the index value banner are sent, without the title and
                    // image extras that ShareArticlesFragment adds.
                    intent.putExtra("articleId", myShareArticleBean.getData().get(position).getArticleId());
                    intent.putExtra("index", "banner");
                    startActivity(intent);
                }
            });
        } else {
            recyclerView.setVisibility(View.GONE);
            emptyImage.setVisibility(View.VISIBLE);
            emptyText.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void showShareProducts(ShareProductBean myShareArticleBean) {

    }
}
