/*
 * Shows the reviews of one product, identified by pid, in an XRecyclerView fed by
 * EvaluatePresenter in pages of 15. initData reads pid, the app version, token and user id, and
 * asks for page 1 only when a user id is stored. It also wires a button that opens the full review
 * list and installs the adapter over the shared list; showEvaluate then replaces or appends
 * depending on the page field. Pull-to-refresh and load-more start disabled, and when the
 * listener's delayed tasks run they reset or advance the page and ask again. Video playback is
 * released on pause and destroy.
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

import androidx.recyclerview.widget.LinearLayoutManager;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.wd.kuibuapp.R;
import com.wd.kuibuapp.modle.bean.EvaluateBean;
import com.wd.kuibuapp.view.activity.AllContenActivity;

import app.callback.EvaluateCallback;
import app.presenter.EvaluatePresenter;
import app.ui.adapter.ProductDetailEvaluateAdapter;
import app.ui.util.ClickUtils;
import app.ui.util.ToastUtils;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;

import java.util.ArrayList;
import java.util.List;

public class EvaluateFragment extends BaseFragment<EvaluatePresenter> implements EvaluateCallback {
    public XRecyclerView recyclerView;
    /**
     * Page last requested; showEvaluate uses it to decide between replacing and appending.
     */
    public int page = 1;
    public List<EvaluateBean.DataBean.ListBean> list = new ArrayList<>();
    public PackageInfo packageInfo = null;
    public ProductDetailEvaluateAdapter adapter;
    public int pid;
    public ImageView noDataImage;
    public TextView noDataText;
    public TextView viewAllButton;
    /**
     * Review total from the latest successful response; load-more compares the list size against
     * it.
     */
    public int total;

    public EvaluateFragment() {
    }

    /**
     * Keeps pid in the arguments Bundle so it survives recreation through the empty constructor.
     */
    public EvaluateFragment(int pid){
        Bundle args = new Bundle();
        args.putInt("pid", pid);
        setArguments(args);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops every JCVideoPlayer instance so no video keeps playing once the fragment is gone;
        // onPause does the same when it leaves the screen.
        JCVideoPlayer.releaseAllVideos();
    }

    @Override
    public void onPause() {
        super.onPause();
        JCVideoPlayer.releaseAllVideos();
    }

    @Override
    public void initData() {
        pid = getArguments().getInt("pid");
        //获取包管理者对象
        PackageManager packageManager = getActivity().getPackageManager();
        try {
            //获取包对象信息
            packageInfo = packageManager.getPackageInfo(getActivity().getPackageName(), 0);

        } catch (Exception e) {
            e.printStackTrace();
        }
        //获取本地存储
        SharedPreferences preferences = getActivity().getSharedPreferences("accountTokenverification", Context.MODE_PRIVATE);
        SharedPreferences preference1 = getActivity().getSharedPreferences("userId", Context.MODE_PRIVATE);
        //取出token和userId
        final String accountToken = preferences.getString("accountToken", "");
        final String userId = preference1.getString("userId", "");

        // With no stored user id no request is made, and the list stays empty with the views in
        // their layout state.
        if (!userId.isEmpty()) {
            getPresenter().loadEvaluate(getContext(),
                    accountToken,
                    pid,
                    Integer.parseInt(userId),
                    page,
                    15,
                    packageInfo.versionName,
                    "android");
        }
        viewAllButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Repeated taps for which isFastClick reports true are ignored; otherwise the full
                // review screen opens with the same pid.
                if (ClickUtils.isFastClick()){
                    return;
                }
                Intent intent = new Intent(getActivity(), AllContenActivity.class);
                intent.putExtra("pid", pid);
                startActivity(intent);
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setRefreshProgressStyle(25);
        recyclerView.setLoadingMoreProgressStyle(18);
        // The adapter shares the list instance, so in-place changes show after
        // notifyDataSetChanged.
        adapter = new ProductDetailEvaluateAdapter(getActivity(), list);
        recyclerView.setAdapter(adapter);
         // Both gestures start off, so the listener's tasks run only once something turns them
         // back on; the refresh task itself re-enables load-more.
         recyclerView.setPullRefreshEnabled(false);
         recyclerView.setLoadingMoreEnabled(false);
        // The listener captures the token and user id read above for every later request.
        recyclerView.setLoadingListener(new EvaluateLoadingListener(this, accountToken, userId));

    }

    @Override
    public void initView(View view) {
        recyclerView = view.findViewById(R.id.rv_evaluate);
        noDataImage = view.findViewById(R.id.iv_no_data_img);
        noDataText = view.findViewById(R.id.tv_no_data_text);
        viewAllButton = view.findViewById(R.id.tv_view_all_button);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_evaluate;
    }

    @Override
    public EvaluatePresenter createPresenter() {
        return new EvaluatePresenter();
    }

    @Override
    public void showEvaluate(EvaluateBean bean) {
        // On the first page, 201 hides the list and the view-all button and shows the empty-state
        // views, 200 shows the list and button, and other codes change nothing.
        if (page == 1){
            if(bean.getCode() == 201){
                recyclerView.setVisibility(View.GONE);
                noDataImage.setVisibility(View.VISIBLE);
                noDataText.setVisibility(View.VISIBLE);
                viewAllButton.setVisibility(View.GONE);
            }else if (bean.getCode() == 200){
                recyclerView.setVisibility(View.VISIBLE);
                viewAllButton.setVisibility(View.VISIBLE);
                noDataImage.setVisibility(View.GONE);
                noDataText.setVisibility(View.GONE);
            }
        }
        if (bean.getCode() == 200){
            if (bean == null){
                return;
            }
            total = bean.getData().getTotal();
            // Page 1 clears and refills the list and later pages append, so with a total of 20,
            // pages 1 and 2 leave 15 and 20 reviews.
            if (page == 1){
                list.clear();
                list.addAll(bean.getData().getList());
                adapter.notifyDataSetChanged();
            }else {
                list.addAll(bean.getData().getList());
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Static class with an explicit fragment reference, so the delayed tasks can read and change
     * its page, list and total.
     */
    private static class EvaluateLoadingListener implements XRecyclerView.LoadingListener{
        private final EvaluateFragment fragment;
        private final String token;
        private final String userId;

        public EvaluateLoadingListener(EvaluateFragment fragment,String token, String userId){
            this.fragment = fragment;
            this.token = token;
            this.userId = userId;
        }
        @Override
        public void onRefresh() {
            // Delays the task 500 ms on the calling thread's looper.
            new Handler().postDelayed(new EvaluateRefreshTask(this), 500);
        }

        @Override
        public void onLoadMore() {
            new Handler().postDelayed(new EvaluateLoadMoreTask(this), 500);
        }
    }
    private static class EvaluateRefreshTask implements Runnable{

        private final EvaluateLoadingListener listener;

        public EvaluateRefreshTask(EvaluateLoadingListener listener){
            this.listener = listener;
        }
        @Override
        public void run() {

            // Page 1 makes the next showEvaluate replace the list.
            listener.fragment.page = 1;
            listener.fragment.getPresenter().loadEvaluate(listener.fragment.getContext(),
                    listener.token,
                    listener.fragment.pid,
                    Integer.parseInt(listener.userId),
                    listener.fragment.page, 15,
                    listener.fragment.packageInfo.versionName,
                    "android");
            // Refresh ends as soon as the request is sent, and load-more is enabled again in case
            // it was switched off after reaching the total.
            listener.fragment.recyclerView.refreshComplete();
            listener.fragment.recyclerView.setLoadingMoreEnabled(true);
        }
    }
    private static class EvaluateLoadMoreTask implements Runnable{

        private final EvaluateLoadingListener listener;

        public EvaluateLoadMoreTask(EvaluateLoadingListener listener){
            this.listener = listener;
        }
        @Override
        public void run() {
            // Once the list holds all reviews, load-more is switched off until a refresh turns it
            // back on. Otherwise the page is raised before the request so its response appends;
            // with 15 of 20 loaded, page moves from 1 to 2 and the last 5 are requested.
            if(listener.fragment.list.size() == listener.fragment.total){
                ToastUtils.show("暂时没有数据了");
                listener.fragment.recyclerView.loadMoreComplete();
                //设置false就不会再加载了
                listener.fragment.recyclerView.setLoadingMoreEnabled(false);
            }else {
                listener.fragment.page ++;
                listener.fragment.recyclerView.loadMoreComplete();
                listener.fragment.getPresenter().loadEvaluate(listener.fragment.getContext(),
                        listener.token,
                        listener.fragment.pid,
                        Integer.parseInt(listener.userId),
                        listener.fragment.page, 15,
                        listener.fragment.packageInfo.versionName,
                        "android");
            }
        }
    }
}
