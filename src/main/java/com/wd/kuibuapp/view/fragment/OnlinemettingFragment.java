/*
 * Shows a paged, pull-to-refresh list of articles for one column in an XRecyclerView, and opens
 * the article detail screen when a row is tapped. initData reads the app version name, the stored
 * account token and the stored user id, then asks FenZuPresenter for a page of 15 items and binds
 * the adapter to the shared items list. The refresh and load-more listener posts delayed tasks
 * that reset or advance the page field and repeat the request. The presenter answers through
 * showConsultGroup, which replaces or appends to items depending on page, or through
 * refreshConsultGroup on error. columnId is sent as it stands in every request.
 */
package com.wd.kuibuapp.view.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.wd.kuibuapp.R;
import com.wd.kuibuapp.modle.bean.ZiXunFenZuBean;
import com.wd.kuibuapp.view.activity.WenZhangXiangQingActivity;

import app.callback.ConsultGroupCallback;
import app.presenter.FenZuPresenter;
import app.ui.adapter.ArticleListAdapter;
import app.ui.util.ClickUtils;
import app.ui.util.ToastUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class OnlinemettingFragment extends BaseFragment <FenZuPresenter> implements ConsultGroupCallback {

    public XRecyclerView recyclerView;
    public ImageView emptyImage;
    public TextView emptyText;
    /**
     * Shared with the adapter built in initData, so showConsultGroup changes this list in place
     * and notifies the adapter instead of building a new one.
     */
    public List<ZiXunFenZuBean.DataBean.ColumnsBean.PageInfoBean.ListBean> items = new ArrayList<>();
    public String columnId;
    /**
     * 1-based page number sent with each request; showConsultGroup reads it to choose between
     * replacing and appending, so it must still hold the page of the request whose answer arrives.
     */
    public int page = 1;
    /**
     * Item count reported by the last answer with code 200. Before any such answer both total and
     * items.size() are 0, so load-more only shows the toast.
     */
    public int total;
    public ArticleListAdapter adapter;
    /**
     * Filled in initData; its versionName goes into every request. It stays null if the lookup
     * throws.
     */
    public PackageInfo packageInfo = null;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_onlinmetting2;
    }
    /**
     * Holds the token and user id read once in initData, so refresh and load-more reuse those
     * values instead of reading the preferences again.
     */
    private class RefreshListener implements XRecyclerView.LoadingListener {
        private final OnlinemettingFragment fragment;
        private final String accountToken;
        private final String userId;
        public RefreshListener(OnlinemettingFragment fragment, String accountToken, String userId) {
            this.fragment = fragment;
            this.accountToken = accountToken;
            this.userId = userId;
        }

        @Override
        public void onRefresh() {
            // The Handler is bound to the calling thread's looper, so the reload runs on that
            // thread 500 ms later.
            new Handler().postDelayed(new RefreshTask(this), 500);
        }

        @Override
        public void onLoadMore() {
            // Same 500 ms delay as refresh, before the next page is requested.
            new Handler().postDelayed(new LoadMoreTask(this), 500);
        }
    }

    private class RefreshTask implements Runnable {
        private final RefreshListener listener;

        public RefreshTask(RefreshListener listener) {
            this.listener = listener;
        }

        @Override
        public void run() {
            // Resetting page before the request makes showConsultGroup clear items and set the
            // empty views from this answer.
            listener.fragment.page = 1;
            FenZuPresenter presenter = listener.fragment.getPresenter();
            Context context = listener.fragment.getContext();
            // Same guard as in initData: an empty user id skips the request, but the indicator
            // below is still closed.
            if (!listener.userId.equals("")) {
                presenter.getFenZu(context, listener.accountToken, listener.fragment.columnId, Integer.parseInt(listener.userId), listener.fragment.page, 15, listener.fragment.packageInfo.versionName, "android");
            }
            // The indicator is closed right after sending, not when the answer arrives, and
            // load-more is turned back on for the fresh first page.
            listener.fragment.recyclerView.refreshComplete();
            listener.fragment.recyclerView.setLoadingMoreEnabled(true);
        }
    }

    private class LoadMoreTask implements Runnable {
        private final RefreshListener listener;

        public LoadMoreTask(RefreshListener listener) {
            this.listener = listener;
        }

        @Override
        public void run() {
            // Equal counts mean everything is loaded; for example, total 30 with 15 per page stops
            // once two pages have filled items with 30 entries.
            if (listener.fragment.items.size() == listener.fragment.total) {
                ToastUtils.show("暂时没有数据了");
                listener.fragment.recyclerView.loadMoreComplete();
            } else {
                // Incremented before the request so showConsultGroup, which reads page, appends
                // instead of replacing.
                listener.fragment.page++;
                listener.fragment.recyclerView.loadMoreComplete();
                FenZuPresenter presenter = listener.fragment.getPresenter();
                Context context = listener.fragment.getContext();
                // No empty check here, so userId must parse as an integer.
                presenter.getFenZu(context, listener.accountToken, listener.fragment.columnId, Integer.parseInt(listener.userId), listener.fragment.page, 15, listener.fragment.packageInfo.versionName, "android");
            }
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void initData() {
        // A failed lookup is only logged and leaves packageInfo null.
        PackageManager packageManager = getActivity().getPackageManager();
        try {
            packageInfo = packageManager.getPackageInfo(getActivity().getPackageName(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        SharedPreferences sh = getActivity().getSharedPreferences("accountTokenverification", Context.MODE_PRIVATE);
        String accountToken = sh.getString("accountToken", "");
        SharedPreferences sh2 = getActivity().getSharedPreferences("userId", Context.MODE_PRIVATE);
        String userId = sh2.getString("userId", "");
        // Both stored strings default to empty. With no stored user id nothing is loaded, since
        // userId goes through Integer.parseInt.
        if (!userId.equals("")) {
            getPresenter().getFenZu(getContext(), accountToken, columnId, Integer.parseInt(userId), page, 15, packageInfo.versionName, "android");
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        //设置刷新样式
        recyclerView.setRefreshProgressStyle(25);
        recyclerView.setLoadingMoreProgressStyle(18);
        adapter = new ArticleListAdapter(getContext(), items);
        recyclerView.setAdapter(adapter);
        //RecyclerView滑动监听
        recyclerView.setLoadingListener(new RefreshListener(this, accountToken, userId));
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void initView(View view) {
        recyclerView = view.findViewById(R.id.recycler_view);
        emptyImage = view.findViewById(R.id.empty_image);
        emptyText = view.findViewById(R.id.empty_text);
    }

    @Override
    public FenZuPresenter createPresenter() {
        return new FenZuPresenter();
    }

    /**
     * Error path from the presenter: it shows a toast and the empty views, but leaves the list
     * visible and items unchanged.
     */
    @Override
    public void refreshConsultGroup() {
        ToastUtils.show("接口访问错误");
        emptyImage.setVisibility(View.VISIBLE);
        emptyText.setVisibility(View.VISIBLE);
    }

    @Override
    public void showConsultGroupDetail(ZiXunFenZuBean ziXunFenZuBean) {
    }

    @Override
    public void showConsultGroup(ZiXunFenZuBean ziXunFenZuBean) {

        // Only a first-page answer changes visibility: 201 hides the list, 200 shows it, and any
        // other code leaves things as they were.
        if (page == 1) {
            if (ziXunFenZuBean.getCode() == 201) {
                recyclerView.setVisibility(View.GONE);
                emptyImage.setVisibility(View.VISIBLE);
                emptyText.setVisibility(View.VISIBLE);
            } else if (ziXunFenZuBean.getCode() == 200) {
                recyclerView.setVisibility(View.VISIBLE);
                emptyImage.setVisibility(View.GONE);
                emptyText.setVisibility(View.GONE);
            }
        }
        // Only code 200 changes items or total.
        if(ziXunFenZuBean.getCode() == 200) {
            if (ziXunFenZuBean != null) {
                // total is refreshed from every successful page, not only from the first.
                total = ziXunFenZuBean.getData().getColumns().getPageInfo().getTotal();
                if (page == 1) {
                    // Page 1 replaces the contents (clear, then add); later pages append. Either
                    // way the adapter is told that the whole data set changed.
                    items.clear();
                    items.addAll(ziXunFenZuBean.getData().getColumns().getPageInfo().getList());//赋值
                    adapter.notifyDataSetChanged();
                } else {
                    items.addAll(ziXunFenZuBean.getData().getColumns().getPageInfo().getList());//赋值
                    adapter.notifyDataSetChanged();
                }
                // The listener is set again on every answer; it reads items at click time, so a
                // position maps into the current merged list.
                adapter.setClickListener(new ArticleListAdapter.ArticleClickListener() {
                    @Override
                    public void onItemClick(int position) {
                       // Taps that come too quickly after the previous one are dropped.
                       if (ClickUtils.isFastClick()) {
                           return;
                       }
                        Intent intent = new Intent(getActivity(), WenZhangXiangQingActivity.class);
                        // The item itself travels as a Serializable extra, together with the index
                        // value wenzhang.
                        intent.putExtra("ziXunBean", (Serializable) items.get(position));
                        intent.putExtra("index", "wenzhang");
                        startActivity(intent);
                    }
                });
            }
        }
    }
}
