/*
 * Lists the comments the logged-in user has written, page by page, in an XRecyclerView. initData
 * reads the stored token and user ID, requests the first page of 15 through the presenter, and
 * installs CommentLoadingListener for refresh and load-more. Each response arrives in
 * showProductComments. On page one it switches between the list and an empty-state view, then
 * replaces or appends rows in the list the adapter reads. On code 1000 it wipes stored login data
 * and returns to the login screen.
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

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.wd.kuibuapp.R;
import com.wd.kuibuapp.modle.bean.SelProductCommentByUserIdBean;

import app.callback.ProductCommentView;
import app.presenter.ProductCommentPresenter;
import app.ui.adapter.MyProductCommentAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的评论
 */
@Route(path = "/app/mycontentactivity")
public class MycontentActivity extends BaseActivity<ProductCommentPresenter> implements ProductCommentView {
    public MyProductCommentAdapter adapter;
    /**
     * Current page, starting at 1. showProductComments uses page == 1 to choose between replacing
     * and appending rows.
     */
    public int page = 1;
    /**
     * Total count reported by the server, kept from the latest code-200 response.
     */
    public int total;
    /**
     * Backing list owned by this activity and shared with the adapter, so rows change by mutating
     * it and then notifying the adapter.
     */
    public List<SelProductCommentByUserIdBean.DataBean.ListBean> list = new ArrayList<>();
    public ImageView btnBack, emptyImage;
    public TextView emptyText;
    public XRecyclerView xRecyclerView;
    public PackageInfo packageInfo = null;

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(2130772016, 2130772017);
    }

    @Override
    public void initData() {

        //获取版本号和版本名
        PackageManager manager = this.getPackageManager();

        try {
            // Flag 0 asks for no extra package details; only versionName is read later and sent
            // with each request.
            packageInfo = manager.getPackageInfo(this.getPackageName(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MycontentActivity.this.finish();
            }
        });
        // Both stored values default to an empty string when nothing was saved.
        String account = getSharedPreferences("accountTokenverification", Context.MODE_PRIVATE).getString("accountToken", "");
        String userId = getSharedPreferences("userId", Context.MODE_PRIVATE).getString("userId", "");
        // Requests page 1 with 15 rows per page, sending the version name and "android" as client
        // details.
        getPresenter().loadProductComments(MycontentActivity.this, account, page, 15, Integer.parseInt(userId),packageInfo.versionName,"android");

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        xRecyclerView.setLayoutManager(layoutManager);

        //设置刷新样式
        xRecyclerView.setRefreshProgressStyle(25);
        xRecyclerView.setLoadingMoreProgressStyle(18);
        adapter=new MyProductCommentAdapter(this,list);
        xRecyclerView.setAdapter(adapter);

        // Refresh and load-more go to CommentLoadingListener with the same token and user ID used
        // for the first request.
        xRecyclerView.setLoadingListener(new CommentLoadingListener(this, account, userId));

    }

    @Override
    public int getLayoutId() {
        overridePendingTransition(2130772005, 2130772016);
        return 2131427446;
    }

    @Override
    public void initView() {
        btnBack = findViewById(2130230919 + 1000000);
        xRecyclerView = findViewById(2131231823);
        emptyImage = findViewById(2131231900);
        emptyText = findViewById(2131231901);
        /*设置沉浸式状态栏*/
        Window window = getWindow();
        //设置状态栏颜色
        window.setStatusBarColor(getResources().getColor(R.color.white));
        //设置状态栏字体颜色
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

    }

    @Override
    public ProductCommentPresenter createPresenter() {
        return new ProductCommentPresenter();
    }

    @Override
    public void showProductComments(SelProductCommentByUserIdBean bean) {
        // Only the first page decides the empty state: 201 hides the list and shows the empty
        // image and text, while 200 shows the list.
        if (page==1){
            if (bean.getCode()==201){
                xRecyclerView.setVisibility(View.GONE);
                emptyImage.setVisibility(View.VISIBLE);
                emptyText.setVisibility(View.VISIBLE);
            }else if (bean.getCode()==200){
                xRecyclerView.setVisibility(View.VISIBLE);
                emptyImage.setVisibility(View.GONE);
                emptyText.setVisibility(View.GONE);
            }
        }
        if (bean.getCode()==200){
            if (bean!=null){
                total=bean.getData().getTotal();
                // For example, page 1 clears the old rows before adding the new ones, while page 2
                // adds its rows after the first 15.
                if (page==1){
                    list.clear();
                    list.addAll(bean.getData().getList());
                    adapter.notifyDataSetChanged();
                }else {
                    list.addAll(bean.getData().getList());
                    adapter.notifyDataSetChanged();
                }
            }
        }

        // Code 1000 clears the stored token, IDs and login flag and resets isscare to "0", then
        // opens LoginActivity.
        if (bean.getCode() == 1000) {
            getSharedPreferences("accountTokenverification", Context.MODE_PRIVATE).edit().putString("accountToken", "").commit();
            getSharedPreferences("ID", Context.MODE_PRIVATE).edit().putString("openId", "").commit();
            getSharedPreferences("ID", Context.MODE_PRIVATE).edit().putString("unionId", "").commit();
            getSharedPreferences("userId", Context.MODE_PRIVATE).edit().putString("userId", "").commit();
            getSharedPreferences("accountTokenverification", Context.MODE_PRIVATE).edit().putString("isscare", "0").commit();
            getSharedPreferences("jigunaglogin", Context.MODE_PRIVATE).edit().putString("success", "").commit();
            Intent intent = new Intent(this, LoginActivity.class);
            // NEW_TASK with CLEAR_TASK empties the existing task, so Back cannot return to this
            // screen or any screen behind it.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }
    }
}
