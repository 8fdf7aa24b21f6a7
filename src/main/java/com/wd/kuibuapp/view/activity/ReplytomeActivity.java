/*
 * Lists reply comments for the stored user id, 15 at a time, fetched through CommentPresenter and
 * shown in an XRecyclerView. The user can like a reply or answer it through a CommentDialog.
 * initView finds the views; initData reads the stored id and token, requests page 1 and attaches
 * ReplytomeLoadingListener, whose runnables later change page and call the presenter again.
 * Results come back through the CommentView callbacks, where showReplies fills comments and sets
 * totalCount. The helper classes read and change page, comments, totalCount and packageInfo
 * directly through these public fields.
 */
package com.wd.kuibuapp.view.activity;

import android.content.Context;
import android.content.Intent;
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
import com.wd.kuibuapp.modle.bean.InsertCommentBean;
import com.wd.kuibuapp.modle.bean.TongMessageBean;

import app.callback.CommentView;
import app.presenter.CommentPresenter;
import app.ui.adapter.ReplyCommentAdapter;
import lib.app.core.ui.util.CommentDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 回复我的
 */
@Route(path = "/app/replytomeactivity")
public class ReplytomeActivity extends BaseActivity<CommentPresenter> implements CommentView {

    public ImageView backButton;
    /**
     * 滑动组件
     */
    public XRecyclerView recyclerView;
    /**
     * 数据源
     */
    public List<FndReplyCommentBean.DataBean.ListBean> comments = new ArrayList<>();
    /**
     * 显示回复框
     */
    public CommentDialog dialog;
    /**
     * 页码
     */
    public int page = 1;
    /**
     * 总条数
     */
    public int totalCount;

    /**
     * 列表适配器
     */
    public ReplyCommentAdapter adapter;
    /**
     * 应用包信息
     */
    public PackageInfo packageInfo = null;
    /**
     * 空界面提示文字
     */
    public TextView emptyText;
    /**
     * 空界面显示图标
     */
    public ImageView emptyImage;

    /**
     * 弹出回复框时列表滑动的距离
     */
    public int scrollOffset;

    @Override
    public void finish() {
        super.finish();
        // Plays the closing transition; the opening one is applied in getLayoutId.
        overridePendingTransition(2130772016, 2130772017);
    }

    @Override
    public void initData() {
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        PackageManager packageManager = getPackageManager();

        // Looks up this app's own package to read versionName, which is sent with every presenter
        // call; if the lookup throws, packageInfo stays null.
        try {
            packageInfo = packageManager.getPackageInfo(getPackageName(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }

        //获取用户ID
        String id = getSharedPreferences("userId", Context.MODE_PRIVATE).getString("userId", "");

        //获取token
        String accountToken = getSharedPreferences("accountTokenverification",
                Context.MODE_PRIVATE).getString("accountToken", "");
        // The stored id is read as a string and must parse as an int. The string form is passed to
        // the loading listener, which parses it again on every refresh and load-more.
        int userId = Integer.parseInt(id);
        getPresenter().loadReplyComments(this, accountToken, userId,
                packageInfo.versionName, "android", page, 15);

        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(manager);
        recyclerView.setRefreshProgressStyle(25);//loading样式
        recyclerView.setLoadingMoreProgressStyle(18);
        // The adapter is given the comments list; showReplies updates the screen by changing that
        // list and then calling notifyDataSetChanged.
        adapter = new ReplyCommentAdapter(this, comments);
        recyclerView.setAdapter(adapter);
        // The listener captures the token and id read above, so refreshes and later pages keep
        // using these values even if the stored ones change.
        recyclerView.setLoadingListener(new ReplytomeLoadingListener
                (ReplytomeActivity.this, accountToken, id));
    }

    @Override
    public int getLayoutId() {
        overridePendingTransition(2130772005, 2130772016);
        return 2131427465;
    }

    @Override
    public void initView() {
        backButton = findViewById(R.id.id_iv_back_action);
        recyclerView = findViewById(R.id.id_xrecycler_Comment);
        emptyImage = findViewById(R.id.id_iv_show_empty_icon);
        emptyText = findViewById(R.id.id_tv_show_empty_txt);

        // 设置状态栏样式
        Window window = getWindow();
        window.setStatusBarColor(getResources().getColor(R.color.white));
        View decorView = window.getDecorView();
        decorView.setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        );
    }

    /**
     * Dismisses a showing dialog, cancels it and drops the reference, so the next showReplyDialog
     * builds a fresh dialog. Does nothing when dialog is null.
     */
    public final void dismissDialog() {
        if (null != dialog) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            dialog.cancel();
            dialog = null;
        }
    }

    @Override
    public void onPause() {
        // Page start and end events are reported to analytics under the same page name, so each
        // visit is timed from resume to pause.
        JAnalyticsInterface.onPageEnd(this, "回复我的");
        super.onPause();
    }

    @Override
    public void onResume() {
        JAnalyticsInterface.onPageStart(this, "回复我的");
        super.onResume();
    }

    /**
     * Requires dialog to be non-null; showReplyDialog creates it just before calling this.
     */
    public final void showDialog() {
        dialog.show();
    }

    @Override
    public CommentPresenter createPresenter() {
        return new CommentPresenter();
    }

    /**
     * Scrolls the list by a vertical pixel delta, and negative values scroll back the other way.
     * Any exception is only printed.
     */
    public void scrollRecyclerBy(int deltaY) {
        try {
            recyclerView.smoothScrollBy(0, deltaY); // 滑动到指定位置
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Because dismissDialog always nulls dialog, a new dialog and listener are built on every
     * call, so onSend captures this call's arguments. With a view, the list scrolls by that view's
     * top, for example 600 px, and dismissing the dialog scrolls by -600 to return.
     */
    public final void showReplyDialog(View view, boolean isReply, String userId, int itemPosition) {
        dismissDialog();
        if (view != null) {
            scrollOffset = view.getTop();
            scrollRecyclerBy(scrollOffset);
        }

        if (dialog == null) {
            dialog = new CommentDialog(this, 2131821296);
            dialog.setListener(new CommentDialog.CommentDialogListener() {
                @Override
                public void onSend(String text) {
                    sendReply(isReply, userId, itemPosition, text);
                }

                @Override
                public void dismiss() {
                    scrollRecyclerBy(-scrollOffset);
                }
            });
        }

        showDialog();
    }

    @Override
    public void showReplies(FndReplyCommentBean bean) {
        // Only the first page decides between the empty state (code 201) and the list (code 200).
        // Other codes leave visibility as it is, and later pages never hide the list.
        if (page == 1) {
            if (bean.getCode() == 201) {
                recyclerView.setVisibility(View.GONE);
                emptyImage.setVisibility(View.VISIBLE);
                emptyText.setVisibility(View.VISIBLE);
            } else if (bean.getCode() == 200) {
                recyclerView.setVisibility(View.VISIBLE);
                emptyImage.setVisibility(View.GONE);
                emptyText.setVisibility(View.GONE);
            }
        }
        if (bean.getCode() == 200 && bean != null) {
            // totalCount is the server's total number of replies; the load-more runnable compares
            // it with comments.size() to stop paging.
            totalCount = bean.getData().getTotal();
            // Page 1 replaces the list, so a refresh drops old items; later pages append. Example:
            // with a total of 40, page 1 leaves 15 items and page 2 leaves 30.
            if (page == 1) {
                comments.clear();
                comments.addAll(bean.getData().getList());
                adapter.notifyDataSetChanged();
            } else {
                comments.addAll(bean.getData().getList());
                adapter.notifyDataSetChanged();
            }
            // Both listeners are attached again on every successful response. Each one looks up
            // comments by position only when clicked, so it sees the current list.
            adapter.setLikeListener(new ReplyCommentAdapter.ReplyLikeListener() {
                @Override
                public void onLikeClick(int position) {

                    //获取token
                    String accountToken = getSharedPreferences("accountTokenverification",
                            Context.MODE_PRIVATE).getString("accountToken", "");

                    //获取用户ID
                    String id = getSharedPreferences("userId",
                            Context.MODE_PRIVATE).getString("userId", "");
                    // Reads the stored token and id at click time, unlike load-more, which uses
                    // the values captured in initData.
                    int userId = Integer.parseInt(id);
                    getPresenter().likeComment(ReplytomeActivity.this, accountToken,
                            userId, comments.get(position).getId(), packageInfo.versionName, "android");
                }
            });

            adapter.setItemClickListener(new ReplyCommentAdapter.ReplyItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    // No view is passed, so no scroll happens before the dialog opens. The hint is
                    // set after showReplyDialog returns, when dialog holds the new instance.
                    showReplyDialog(null, false, null, position);
                    dialog.setHint("回复  " + comments.get(position).getUserName());

                }
            });
        } else if (bean.getCode() == 1000) {
            // 清除本地登录信息并跳转到登录页
            getSharedPreferences("accountTokenverification",
                    Context.MODE_PRIVATE).edit().putString("accountToken", "").commit();
            // Each value is written with commit, which saves it synchronously before the login
            // screen starts.
            getSharedPreferences("ID",
                    Context.MODE_PRIVATE).edit().putString("openId", "").commit();
            getSharedPreferences("ID",
                    Context.MODE_PRIVATE).edit().putString("unionId", "").commit();
            getSharedPreferences("userId",
                    Context.MODE_PRIVATE).edit().putString("userId", "").commit();
            getSharedPreferences("accountTokenverification",
                    Context.MODE_PRIVATE).edit().putString("isscare", "0").commit();
            getSharedPreferences("jigunaglogin",
                    Context.MODE_PRIVATE).edit().putString("success", "").commit();
            // NEW_TASK with CLEAR_TASK removes this activity and the rest of the back stack, so
            // back navigation cannot return to screens that relied on the cleared login.
            Intent intent = new Intent(this, LoginActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }
    }

    /**
     * This callback and the three below are required by CommentView and left empty on this screen.
     */
    @Override
    public void showLikedComments(FindLikeCommentBean bean) {

    }

    @Override
    public void showWatchedArticles(FndWatchArticleBean bean) {

    }

    @Override
    public void showMessageNew(TongMessageBean bean) {

    }

    @Override
    public void showMessageUpdated(TongMessageBean bean) {

    }

    /**
     * Builds an article comment that answers the item at itemPosition, copying its article id and
     * parent id and using its user name as the reply target. The comment is sent with the token
     * and user id stored at send time.
     */
    public final void sendReply(boolean isReply, String userId, int itemPosition, String text) {
        //获取token
        String accountToken = getSharedPreferences("accountTokenverification",
                Context.MODE_PRIVATE).getString("accountToken", "");

        String id = getSharedPreferences("userId",
                Context.MODE_PRIVATE).getString("userId", "");
        int userids = Integer.parseInt(id);
        InsertCommentBean bean = new InsertCommentBean();
        //传文章ID
        bean.setArticleId(comments.get(itemPosition).getArticleId());
        bean.setCommentType("article");
        bean.setContent(text); //(本条评论回复的内容)
        //用户发布的主评论的id
        bean.setParentId(comments.get(itemPosition).getParentId());
        bean.setReplyName(comments.get(itemPosition).getUserName());//传递回复的楼主用户名
        getPresenter().insertComment(this, accountToken, userids, bean,
                packageInfo.versionName, "android");

    }

}
