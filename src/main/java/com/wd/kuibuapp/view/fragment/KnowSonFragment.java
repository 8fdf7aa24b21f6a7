/*
 * Shows a paged list of knowledge items for one sort id in an XRecyclerView, requesting 15 items
 * per page through the presenter and drawing each result in showSort. initData reads the sort id,
 * the app version name and the stored token and user id. It asks for page 1, then attaches the
 * adapter and the refresh and load-more listeners. Those listeners change the shared page counter
 * before each request, and showSort reads it when a reply arrives to decide whether to replace or
 * append the list.
 */
package com.wd.kuibuapp.view.fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.wd.kuibuapp.R;
import com.wd.kuibuapp.modle.bean.SelSortBean;
import com.wd.kuibuapp.modle.bean.SelSubSortByNameBean;

import app.callback.SortCallback;
import app.presenter.SortPresenter;
import app.ui.adapter.KnowledgeAdapter;
import app.ui.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class KnowSonFragment extends BaseFragment<SortPresenter> implements SortCallback {

    public XRecyclerView recyclerView;
    /**
     * One-based page number. showSort reads it at reply time, so it must already hold the page
     * that was requested.
     */
    public int page = 1;
    public List<SelSortBean.DataBean.KnowledgePageInfoBean.ListBean> list = new ArrayList<>();
    public KnowledgeAdapter adapter;
    public String sortId;
    /**
     * Item count reported by the most recent successful reply, compared with the list size to stop
     * loading more.
     */
    public int total;
    public PackageInfo packageInfo = null;
    public ImageView emptyImage;
    public TextView emptyText;

    public KnowSonFragment() {
    }

    /**
     * The sort id goes into the arguments bundle so initData can read it back after the fragment
     * is created.
     */
    public KnowSonFragment(String sortId) {
        Bundle args = new Bundle();
        args.putString("sortId", sortId);
        setArguments(args);
    }
    @Override
    public void initData() {
        // Requires the fragment to have been built with the sortId constructor, since the id is
        // read from its arguments.
        sortId = getArguments().getString("sortId");
        PackageManager packageManager = getActivity().getPackageManager();
        try {
            packageInfo = packageManager.getPackageInfo(getActivity().getPackageName(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        SharedPreferences verification = getActivity().getSharedPreferences("accountTokenverification", Context.MODE_PRIVATE);
        String accountToken = verification.getString("accountToken", "");

        SharedPreferences spuserId = getActivity().getSharedPreferences("userId", Context.MODE_PRIVATE);
        // The stored value must be a decimal integer, because every request passes it through
        // Integer.parseInt.
        String userId = spuserId.getString("userId", "");
//查询知识tab下知识列表
        getPresenter().getSortList(getActivity(), accountToken, Integer.parseInt(userId), sortId, 15, page, packageInfo.versionName, "android");
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        //加载更多我的方式
        recyclerView.setRefreshProgressStyle(25);
        recyclerView.setLoadingMoreProgressStyle(18);
        adapter = new KnowledgeAdapter(getContext(), list);
        recyclerView.setAdapter(adapter);
        recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // The work is posted 500 ms later on a Handler created here, so the spinner shows
                // briefly before the request is sent.
                new Handler().postDelayed(() -> {
                    //刷新要执行的代码
                    page = 1;
                    // Resetting to page 1 makes showSort clear and replace the list. Load-more is
                    // re-enabled here because it may have been turned off after the last page.
                    getPresenter().getSortList(getActivity(), accountToken, Integer.parseInt(userId), sortId, 15, page, packageInfo.versionName, "android");
                    recyclerView.refreshComplete();
                    recyclerView.setLoadingMoreEnabled(true);
                }, 500);
            }

            @Override
            public void onLoadMore() {
                //加载更多要执行的代码
                new Handler().postDelayed(() -> {
                    // With total 32, pages of 15, 15 and 2 bring the list to 32, so the next pull
                    // shows the toast and disables load-more.
                    if (list.size() == total) {
                        ToastUtils.show("暂时没有数据了");
                        recyclerView.loadMoreComplete();
                        recyclerView.setLoadingMoreEnabled(false);
                        return;
                    }
                    // The page is incremented before the request so that showSort appends the
                    // reply instead of replacing the list.
                    page++;
                    recyclerView.loadMoreComplete();
                    getPresenter().getSortList(getActivity(), accountToken, Integer.parseInt(userId), sortId, 15, page, packageInfo.versionName, "android");

                }, 500);
            }
        });


    }

    @Override
    public void initView(View view) {
        recyclerView = view.findViewById(R.id.xrecyclerview);
        emptyImage = view.findViewById(R.id.empty_image);
        emptyText = view.findViewById(R.id.empty_text);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_know_son;
    }

    @Override
    public SortPresenter createPresenter() {
        return new SortPresenter();
    }

    @Override
    public void showSort(SelSortBean selSortBean) {
        // Only the first page toggles the empty view. Code 201 hides the list and shows the empty
        // image and text, and code 200 does the reverse.
        if(page==1){
            if (selSortBean.getCode() == 201) {
                recyclerView.setVisibility(View.GONE);
                emptyImage.setVisibility(View.VISIBLE);
                emptyText.setVisibility(View.VISIBLE);
            } else if (selSortBean.getCode() == 200) {
                recyclerView.setVisibility(View.VISIBLE);
                emptyImage.setVisibility(View.GONE);
                emptyText.setVisibility(View.GONE);
            }
        }
        if(selSortBean.getCode()==200&&selSortBean!=null){

            // The total is refreshed on every successful reply, so a change on the server moves
            // the load-more stopping point.
            total = selSortBean.getData().getKnowledgePageInfo().getTotal();
            if (page == 1) {
                list.clear();
                list.addAll(selSortBean.getData().getKnowledgePageInfo().getList());
                this.adapter.notifyDataSetChanged();
            } else {
                list.addAll(selSortBean.getData().getKnowledgePageInfo().getList());
                this.adapter.notifyDataSetChanged();
            }
        }

    }

    /**
     * Left empty because this fragment only requests the sort list.
     */
    @Override
    public void showSubSortByName(SelSubSortByNameBean selSubSortByNameBean) {

    }
}
