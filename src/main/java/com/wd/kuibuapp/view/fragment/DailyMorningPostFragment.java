/*
 * Shows a paged list of articles for one column, loaded through FenZuPresenter in pages of 15.
 * initData reads the column id, app version, token and user id, shows a loading dialog and asks
 * for page 1. The presenter answers through showConsultGroup on success or refreshConsultGroup on
 * failure. Pull-to-refresh and load-more go through PostLoadingListener, whose delayed tasks reset
 * or advance the shared page field before asking again, so the callback can tell whether to
 * replace or append. initData uses the views bound in initView, so initView must run first.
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
import app.ui.adapter.InfoAdapter;
import app.ui.util.ClickUtils;
import app.ui.util.ToastUtils;
import app.utils.LoadingDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DailyMorningPostFragment extends BaseFragment<FenZuPresenter> implements ConsultGroupCallback {

    public XRecyclerView recyclerView;
    public ImageView noDataImage;
    public TextView noDataText;
    /**
     * Page last requested, starting at 1; showConsultGroup reads it to choose between replacing
     * and appending, so it must be set before each request.
     */
    public int page = 1;
    /**
     * Same list instance the adapter renders; it is changed in place and each change is followed
     * by notifyDataSetChanged.
     */
    public List<ZiXunFenZuBean.DataBean.ColumnsBean.PageInfoBean.ListBean> list = new ArrayList<>();
    /**
     * Stays null if the package lookup fails; its versionName is sent with every request.
     */
    public PackageInfo packageInfo = null;
    public InfoAdapter adapter;
    public String columnId;
    /**
     * Total item count from the latest successful response; load-more stops when the list size
     * equals it.
     */
    public int total;
    public LoadingDialog loadingDialog;

    public DailyMorningPostFragment() {
    }

    /**
     * Keeps the column id in the arguments Bundle, which Android restores when it recreates the
     * fragment through the empty constructor.
     */
    public DailyMorningPostFragment(String columnId) {
        Bundle args = new Bundle();
        args.putString("columnId", columnId);
        setArguments(args);
    }

    @Override
    public FenZuPresenter createPresenter() {
        return new FenZuPresenter();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void initData() {
        columnId = getArguments().getString("columnId");
        //获取包管理者对象
        PackageManager packageManager = getActivity().getPackageManager();
        try {
            //获取包对象信息
            packageInfo = packageManager.getPackageInfo(getActivity().getPackageName(), 0);

        } catch (Exception e) {
            e.printStackTrace();
        }
        // Shown before the first request; both presenter callbacks dismiss it.
        loadingDialog = new LoadingDialog(getContext());
        loadingDialog.setMessage("数据加载中...");
        loadingDialog.show();
        //获取本地存储
        SharedPreferences preferences = getActivity().getSharedPreferences("accountTokenverification", Context.MODE_PRIVATE);
        SharedPreferences preference1 = getActivity().getSharedPreferences("userId", Context.MODE_PRIVATE);
        //取出token和userId
        String accountToken = preferences.getString("accountToken", "");
        final String userId = preference1.getString("userId", "");
        // Asks for the first page of 15 items, sending the token, column id, numeric user id, app
        // version and platform name.
        getPresenter().getFenZu(getContext(),
                accountToken,
                columnId,
                Integer.parseInt(userId),
                page,
                15,
                packageInfo.versionName,
                "android");
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setRefreshProgressStyle(25);
        recyclerView.setLoadingMoreProgressStyle(18);
        adapter = new InfoAdapter(getContext(), list);
        recyclerView.setAdapter(adapter);
        // The listener keeps the token and user id read here, so later refreshes and page loads
        // reuse them rather than reading storage again.
        recyclerView.setLoadingListener(new PostLoadingListener(DailyMorningPostFragment.this, accountToken, userId));

    }

    @Override
    public void initView(View view) {
        recyclerView = view.findViewById(R.id.recyclerview);
        noDataImage = view.findViewById(R.id.iv_no_data_img);
        noDataText = view.findViewById(R.id.tv_no_data_text);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_daily_post;
    }

    @Override
    public void showConsultGroup(ZiXunFenZuBean bean) {
        loadingDialog.dismiss();
        // Visibility changes only on the first page: code 201 hides the list and shows the
        // empty-state views, 200 restores the list, and any other code leaves them as they were.
        if (page == 1) {
            if (bean.getCode() == 201) {
                recyclerView.setVisibility(View.GONE);
                noDataImage.setVisibility(View.VISIBLE);
                noDataText.setVisibility(View.VISIBLE);
            } else if (bean.getCode() == 200) {
                recyclerView.setVisibility(View.VISIBLE);
                noDataImage.setVisibility(View.GONE);
                noDataText.setVisibility(View.GONE);
            }

        }
        if (bean.getCode() == 200) {
            if (bean == null) {
                return;
            }
            total = bean.getData().getColumns().getPageInfo().getTotal();
            // Page 1 replaces the list and later pages append; for example, with a total of 40,
            // pages 1, 2 and 3 leave 15, 30 and 40 items.
            if (page == 1) {
                list.clear();
                list.addAll(bean.getData().getColumns().getPageInfo().getList());
                adapter.notifyDataSetChanged();
            } else {
                list.addAll(bean.getData().getColumns().getPageInfo().getList());
                adapter.notifyDataSetChanged();
            }
            // Set again on each successful response; the position indexes the shared list, whose
            // item is passed to the detail screen as a Serializable extra.
            adapter.setListener(new InfoAdapter.InfoItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    // Taps for which isFastClick reports true are dropped, so a quick double tap
                    // opens one detail screen.
                    if (ClickUtils.isFastClick()) {
                        return;
                    }
                    Intent intent = new Intent(getActivity(), WenZhangXiangQingActivity.class);
                    intent.putExtra("ziXunBean", (Serializable) list.get(position));
                    intent.putExtra("index", "wenzhang");
                    startActivity(intent);
                }
            });
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void showConsultGroupDetail(ZiXunFenZuBean bean) {

    }

    @Override
    public void refreshConsultGroup() {
        ToastUtils.show("接口访问错误");
        // Failure shows the empty-state views and dismisses the dialog but leaves the list's
        // visibility and contents untouched.
        noDataImage.setVisibility(View.VISIBLE);
        noDataText.setVisibility(View.VISIBLE);
        loadingDialog.dismiss();
    }

    /**
     * Static class holding an explicit reference to the fragment, plus the token and user id
     * captured in initData.
     */
    static class PostLoadingListener implements XRecyclerView.LoadingListener {
        private final DailyMorningPostFragment fragment;
        private final String token;
        private final String userId;

        public PostLoadingListener(DailyMorningPostFragment fragment, String token, String userId) {
            this.fragment = fragment;
            this.token = token;
            this.userId = userId;
        }

        @Override
        public void onRefresh() {
            // new Handler() binds to the calling thread's looper, so the task runs there after 500
            // ms.
            new Handler().postDelayed(new PostRefreshTask(this), 500);
        }

        @Override
        public void onLoadMore() {
            new Handler().postDelayed(new PostLoadMoreTask(this), 500);

        }
    }

    static class PostRefreshTask implements Runnable {
        private final PostLoadingListener listener;

        public PostRefreshTask(PostLoadingListener listener) {
            this.listener = listener;
        }

        @Override
        public void run() {
            // Resetting to page 1 makes the next callback replace the list instead of appending.
            listener.fragment.page = 1;
            listener.fragment.getPresenter().getFenZu(listener.fragment.getContext(),
                    listener.token,
                    listener.fragment.columnId,
                    Integer.parseInt(listener.userId),
                    listener.fragment.page,
                    15,
                    listener.fragment.packageInfo.versionName,
                    "android");
            // The refresh spinner stops as soon as the request is sent, not when its response
            // arrives, and load-more is turned back on.
            listener.fragment.recyclerView.refreshComplete();
            listener.fragment.recyclerView.setLoadingMoreEnabled(true);
        }
    }

    static class PostLoadMoreTask implements Runnable {
        private final PostLoadingListener listener;

        public PostLoadMoreTask(PostLoadingListener listener) {
            this.listener = listener;
        }

        @Override
        public void run() {
            // Equal sizes mean every item is loaded, so a toast is shown and only the spinner
            // stops. Otherwise the page is raised first so the response appends; for example, with
            // 30 of 40 items loaded, page moves from 2 to 3 and the last 10 are requested.
            if (listener.fragment.list.size() == listener.fragment.total) {
                ToastUtils.show("暂时没有数据了");
                listener.fragment.recyclerView.loadMoreComplete();
            } else {
                listener.fragment.page++;
                listener.fragment.recyclerView.loadMoreComplete();
                listener.fragment.getPresenter().getFenZu(listener.fragment.getContext(),
                        listener.token,
                        listener.fragment.columnId,
                        Integer.parseInt(listener.userId),
                        listener.fragment.page,
                        15,
                        listener.fragment.packageInfo.versionName,
                        "android");
            }
        }
    }
}
