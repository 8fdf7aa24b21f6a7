/*
 * Lists the current user's comments that others liked. initData wires the back button and a
 * CommentAdapter bound to the comments list, then asks CommentPresenter for page 1 with 15 items.
 * The reply arrives in showLikedComments, which either refills the list in place or shows the
 * empty image and text. Of the CommentView callbacks only that one acts; the other four are empty.
 * The @Route path lets ARouter open this screen by its path string.
 */
package com.wd.kuibuapp.view.activity;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.wd.kuibuapp.R;
import com.wd.kuibuapp.modle.bean.FindLikeCommentBean;
import com.wd.kuibuapp.modle.bean.FndReplyCommentBean;
import com.wd.kuibuapp.modle.bean.FndWatchArticleBean;
import com.wd.kuibuapp.modle.bean.TongMessageBean;

import app.callback.CommentView;
import app.presenter.CommentPresenter;
import app.ui.adapter.CommentAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 赞同我的: the comments of mine that others liked.
 */
@Route(path = "/app/agreewithmeactivity")
public class AgreewithmeActivity extends BaseActivity<CommentPresenter> implements CommentView {

    public ImageView backButton;
    public RecyclerView recyclerView;
    public ImageView emptyImage;
    public TextView emptyText;
    /**
     * The adapter holds this same list instance, so the list is changed in place and the adapter
     * notified, never replaced.
     */
    public List<FindLikeCommentBean.DataBean.ListBean> comments = new ArrayList<>();
    public CommentAdapter adapter;
    /**
     * This is filled in initData and used for its versionName in the request; it stays null if the
     * lookup throws.
     */
    public PackageInfo packageInfo = null;

    @Override
    public CommentPresenter createPresenter() {
        return new CommentPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_agreewithme;
    }

    @Override
    public void initView() {
        backButton = findViewById(R.id.iv_back);
        recyclerView = findViewById(R.id.recycler_view);
        emptyImage = findViewById(R.id.empty_image);
        emptyText = findViewById(R.id.empty_text);
    }

    @Override
    public void initData() {
        PackageManager packageManager = getPackageManager();
        try {
            packageInfo = packageManager.getPackageInfo(getPackageName(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CommentAdapter(this, comments);
        recyclerView.setAdapter(adapter);

        String accountToken = getSharedPreferences("accountTokenverification", MODE_PRIVATE).getString("accountToken", "");
        String userId = getSharedPreferences("userId", MODE_PRIVATE).getString("userId", "");
        // Only the first 15 items are requested; this screen has no paging or refresh.
        getPresenter().loadLikeComments(this, accountToken, Integer.parseInt(userId), packageInfo.versionName, "android", 1, 15);
    }

    @Override
    public void showLikedComments(FindLikeCommentBean bean) {
        // A non-200 code, null data or an empty list shows the empty state. Rows from an earlier
        // reply stay in comments but are hidden.
        if (bean.getCode() == 200 && bean.getData() != null && bean.getData().getList().size() != 0) {
            recyclerView.setVisibility(View.VISIBLE);
            emptyImage.setVisibility(View.GONE);
            emptyText.setVisibility(View.GONE);
            // Clearing before addAll makes the reply replace the rows instead of appending to
            // them.
            comments.clear();
            comments.addAll(bean.getData().getList());
            adapter.notifyDataSetChanged();
        } else {
            recyclerView.setVisibility(View.GONE);
            emptyImage.setVisibility(View.VISIBLE);
            emptyText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Required by CommentView; this screen does nothing with it.
     */
    @Override
    public void showReplies(FndReplyCommentBean bean) {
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
}
