/*
 * Lists the articles the user has viewed, 15 per page, and opens an article's detail screen on
 * tap. initData reads the token and user id from SharedPreferences, requests page 1 through
 * CommentPresenter, and attaches an IbrowsedRefreshListener whose delayed tasks move the page
 * through the static helpers and request again. Responses arrive in showWatchedArticles. It reads
 * the shared page field to replace or append to the shared articles list held by the adapter, and
 * it sets up item clicks.
 */
package com.wd.kuibuapp.view.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.jiguang.analytics.android.api.JAnalyticsInterface;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.wd.kuibuapp.R;
import com.wd.kuibuapp.modle.bean.FindLikeCommentBean;
import com.wd.kuibuapp.modle.bean.FndReplyCommentBean;
import com.wd.kuibuapp.modle.bean.FndWatchArticleBean;
import com.wd.kuibuapp.modle.bean.TongMessageBean;

import app.callback.CommentView;
import app.presenter.CommentPresenter;
import app.ui.adapter.BrowsedArticleAdapter;
import app.ui.util.ClickUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 我浏览的
 * */
@Route(path = "/app/ibrowsedactivity")
public class IbrowsedActivity extends BaseActivity<CommentPresenter> implements CommentView {
    public ImageView backButton;
    public XRecyclerView recyclerView;
    public ImageView emptyImage;
    public TextView emptyText;
    public BrowsedArticleAdapter adapter;
    /**
     * Server total from the last successful response; the load-more task stops paging once
     * articles.size() equals it.
     */
    public int total;
    /**
     * 1-based index of the latest request. It is set before each request because
     * showWatchedArticles reads it to choose between clearing and appending.
     */
    public int page = 1;
    /**
     * Shared with the adapter, so it is changed in place and never replaced.
     */
    public List<FndWatchArticleBean.DataBean.ListBean> articles = new ArrayList<>();
    public PackageInfo packageInfo = null;

    //供刷新和加载更多任务访问的辅助方法
    public static List getArticles(IbrowsedActivity activity) {
        return activity.articles;
    }

    public static int getTotal(IbrowsedActivity activity) {
        return activity.total;
    }

    public static XRecyclerView getRecyclerView(IbrowsedActivity activity) {
        return activity.recyclerView;
    }

    public static int getPage(IbrowsedActivity activity) {
        return activity.page;
    }

    public static int nextPage(IbrowsedActivity activity) {
        // Returns the old page, then increments, e.g. page 1 returns 1 and leaves page at 2.
        return activity.page++;
    }

    public static int setPage(IbrowsedActivity activity, int page) {
        activity.page = page;
        return page;
    }

    @Override
    public int getLayoutId() {
        //进入动画效果
        overridePendingTransition(2130772005, 2130772016);
        return 2131427406;
    }

    @Override
    public void finish() {
        super.finish();
        //关闭动画效果
        overridePendingTransition(2130772016, 2130772017);
    }

    @Override
    public CommentPresenter createPresenter() {
        return new CommentPresenter();
    }

    @Override
    public void initView() {
        backButton = (ImageView) findViewById(2131230919);
        recyclerView = (XRecyclerView) findViewById(2131231197);
        emptyImage = (ImageView) findViewById(2131231900);
        emptyText = (TextView) findViewById(2131231901);
        Window window = getWindow();
        int colorBg = getResources().getColor(R.color.white);
        window.setStatusBarColor(colorBg);
        //改成状态栏白底黑字
        View view = window.getDecorView();
        view.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    @Override
    public void onResume() {
        //页面统计
        JAnalyticsInterface.onPageStart(this, "我浏览的");
        super.onResume();
    }

    @Override
    public void onPause() {
        //页面统计
        JAnalyticsInterface.onPageEnd(this, "我浏览的");
        super.onPause();
    }

    @Override
    public void initData() {
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
        // There is no ClickUtils fast-click check here, unlike the item clicks below.
        finish();

            }
        });
        PackageManager packageManager = getPackageManager();
        try {
            // versionName is sent with this request and with each later one made by the refresh
            // and load-more tasks.
            packageInfo = packageManager.getPackageInfo(getPackageName(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }

        SharedPreferences tokenverification = getSharedPreferences("accountTokenverification", Context.MODE_PRIVATE);
      String   token = tokenverification.getString("accountToken", "");

        SharedPreferences spUserId = getSharedPreferences("userId", Context.MODE_PRIVATE);
        // Both values default to empty strings; an empty userId makes Integer.parseInt below throw
        // NumberFormatException.
        String   userId = spUserId.getString("userId", "");

        // The first request uses the current page, 1 here, and a page size of 15, matching the
        // tasks.
        getPresenter().loadWatchArticles(this,token,Integer.parseInt(userId),packageInfo.versionName,"android",page,15);

        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(manager);
        //设置下拉刷新动画类型
        recyclerView.setRefreshProgressStyle(25);
        //设置加载更多动画类型
        recyclerView.setLoadingMoreProgressStyle(18);
        adapter = new BrowsedArticleAdapter(this, articles);
        recyclerView.setAdapter(adapter);
        // The listener keeps the token and user id read here for every later refresh and load
        // more.
        recyclerView.setLoadingListener(new IbrowsedRefreshListener(this,token,userId));
    }

    @Override
    public void showWatchedArticles(FndWatchArticleBean articleBean) {
        // Only a first-page response changes the empty state. Code 201 hides the list and shows
        // the empty image and text, 200 shows the list, and any other code leaves them as they
        // are.
        if (page == 1) {
            if (articleBean.getCode() == 201) {
                recyclerView.setVisibility(View.GONE);
                emptyImage.setVisibility(View.VISIBLE);
                emptyText.setVisibility(View.VISIBLE);
            } else if (articleBean.getCode() == 200) {
                recyclerView.setVisibility(View.VISIBLE);
                emptyImage.setVisibility(View.GONE);
                emptyText.setVisibility(View.GONE);
            }
        }
        // On 200, page 1 clears and refills the list and later pages append; after pages 1 to 3 of
        // 15 each, the list holds 45 items.
        if (articleBean.getCode()==200){
            if (articleBean!=null){
                total = articleBean.getData().getTotal();
                if (page == 1) {
                    articles.clear();
                    articles.addAll(articleBean.getData().getList());
                    adapter.notifyDataSetChanged();
                } else {
                    articles.addAll(articleBean.getData().getList());
                    adapter.notifyDataSetChanged();
                }
                // The listener is attached only after a 200 response. It reads articles at click
                // time, so positions map to the list as it currently stands.
                adapter.setClickListener(new BrowsedArticleAdapter.ArticleClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        //防止重复点击
                        if (ClickUtils.isFastClick()){
                            return;
                        }
                        Intent intent = new Intent(IbrowsedActivity.this, WenZhangXiangQingActivity.class);
                        intent.putExtra("articleId", articles.get(position).getId());
                        // The detail screen receives the article id, the fixed "banner" index
                        // value and the image URL.
                        intent.putExtra("index", "banner");
                        intent.putExtra("image", articles.get(position).getImageUrl());
                        startActivity(intent);

                    }
                });
            }
        }

    }

    /**
     * These callbacks have empty bodies, so liked-comment, reply and message results are ignored
     * on this screen.
     */
    @Override
    public void showLikedComments(FindLikeCommentBean findLikeCommentBean) {

    }

    @Override
    public void showReplies(FndReplyCommentBean replyCommentBean) {

    }

    @Override
    public void showMessageNew(TongMessageBean tongMessageBean) {


    }

    @Override
    public void showMessageUpdated(TongMessageBean tongMessageBean) {


    }
}
