/*
 * Lists the signed-in user's courses in a SmartRefreshLayout, 15 per page, through
 * CoursePresenter, which hands pages to showUserCourses and course links to showCourseUrl.
 * initData reads the stored token and user id, requests page 1 and wires pull-to-refresh, which
 * resets pageNum to 1, and load-more, which raises pageNum until courseList holds total items.
 * showUserCourses uses pageNum to replace or append, and lowers it again when a later page comes
 * back with a code other than 200. Tapping a course requests its link and a 200 reply opens it
 * with an ACTION_VIEW intent; a 1000 code on the list clears the stored login and returns to
 * LoginActivity.
 */
package com.wd.kuibuapp.view.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.jiguang.analytics.android.api.JAnalyticsInterface;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.wd.kuibuapp.R;
import com.wd.kuibuapp.modle.bean.GetCourseUrlBean;
import com.wd.kuibuapp.modle.bean.SelCourseBean;
import com.wd.kuibuapp.modle.bean.SelLearningRecordBean;
import com.wd.kuibuapp.modle.bean.SelUserCourseByUserIdBean;

import app.callback.CourseView;
import app.presenter.CoursePresenter;
import app.ui.adapter.CourseAdapter;
import app.ui.util.ClickUtils;
import app.ui.util.ViewUtils;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/app/mycourseactivity")
public class MyCourseActivity extends BaseActivity<CoursePresenter> implements CourseView {
    public SmartRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public TextView learningRecordButton;
    public ImageView backButton;
    /**
     * 1-based page of the latest request, put back by one when a later page is not loaded.
     * showUserCourses reads it to choose between replacing the list and appending to it.
     */
    public int pageNum = 1;
    public CourseAdapter adapter;
    /**
     * Backing list shared with CourseAdapter; it is only cleared and appended in place, then
     * announced with notifyDataSetChanged.
     */
    public List<SelUserCourseByUserIdBean.DataBean.ListBean> courseList = new ArrayList<>();
    public ImageView emptyImage;
    public TextView emptyText;
    /**
     * Item count from the last 200 reply; it starts at 0, so before the first page arrives it
     * equals the empty list's size and load-more reports no more data.
     */
    public int total;
    /**
     * Set in initData; its versionName is sent with every course and link request.
     */
    public PackageInfo packageInfo = null;


    @Override
    public CoursePresenter createPresenter() {
        return new CoursePresenter();
    }

    /**
     * 销毁
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(2130772016, 2130772017);
    }

    /**
     * 绑定布局
     */
    @Override
    public int getLayoutId() {
        overridePendingTransition(2130772005, 2130772016);
        return 2131427434;
    }

    /**
     * 初始化View
     */
    @Override
    public void initView() {
        backButton = findViewById(R.id.back);
        learningRecordButton = findViewById(R.id.learning_record_button);
        recyclerView = findViewById(R.id.mycourse_recyclerview);
        emptyImage = findViewById(R.id.empty_iv);
        emptyText = findViewById(R.id.empty_tv);
        refreshLayout = findViewById(R.id.refresh_layout);
        //沉浸式通知栏
        Window window = MyCourseActivity.this.getWindow();
        window.setStatusBarColor(getResources().getColor(R.color.white));
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    /**
     * 初始化数据
     */
    @Override
    public void initData() {
        //获取版本号
        PackageManager manager = this.getPackageManager();
        try {
            packageInfo = manager.getPackageInfo(this.getPackageName(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ViewUtils.expandTouchArea(backButton, 50);
        ViewUtils.expandTouchArea(learningRecordButton, 50);
        learningRecordButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastClick()) return;
                startActivity(new Intent(MyCourseActivity.this, LearningRecordActivity.class));
            }
        });
        //拿到token
        SharedPreferences sharedPreferences = getSharedPreferences("accountTokenverification", MODE_PRIVATE);
        // Both values default to an empty string; userId goes through Integer.parseInt on every
        // request, so it has to hold a decimal integer.
        String token = sharedPreferences.getString("accountToken", "");
        //拿到登录的id
        SharedPreferences sharedpreferences = getSharedPreferences("userId", MODE_PRIVATE);
        String userId = sharedpreferences.getString("userId", "");
        // First page request; the adapter created below wraps courseList, which stays empty until
        // showUserCourses fills it.
        getPresenter().loadUserCourses(MyCourseActivity.this, token, pageNum, 15, Integer.parseInt(userId), packageInfo.versionName, "android");
        // 创建线性布局管理器
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        adapter = new CourseAdapter(this, courseList);
        // 设置RecyclerView的适配器
        recyclerView.setAdapter(adapter);
        // 设置RecyclerView的布局管理器
        recyclerView.setLayoutManager(layoutManager);
        //刷新功能
        refreshLayout.setDisableContentWhenRefresh(true);
        // With the line above, the list content ignores touches while a refresh or load-more is
        // running, so a course cannot be tapped mid-reload.
        refreshLayout.setDisableContentWhenLoading(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to 1 before the request makes showUserCourses clear courseList instead
                // of appending; finishRefresh(500) ends the header animation 500 ms later whether
                // or not the reply has arrived.
                pageNum = 1;
                getPresenter().loadUserCourses(MyCourseActivity.this, token, pageNum, 15, Integer.parseInt(userId), packageInfo.versionName, "android");
                refreshLayout.finishRefresh(500);
            }
        });
        //上拉加载的功能
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: with total 32 and 30 courses shown, pageNum goes from 2 to 3 and the
                // reply adds the last 2; once the size equals total, the footer closes in the
                // no-more-data state and no request is sent.
                if (total == courseList.size()) {
                    MyCourseActivity.this.refreshLayout.finishLoadMore();
                    MyCourseActivity.this.refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    pageNum++;
                    getPresenter().loadUserCourses(MyCourseActivity.this, token, pageNum, 15, Integer.parseInt(userId), packageInfo.versionName, "android");
                }
                // Runs on both branches, closing the footer 500 ms later independently of the
                // reply.
                refreshLayout.finishLoadMore(500);
            }
        });
    }

    //页面统计
    @Override
    public void onResume() {
        // Starts the page timing on every resume; onPause ends it under the same page name.
        JAnalyticsInterface.onPageStart(MyCourseActivity.this, "我的课程");
        super.onResume();
    }

    @Override
    public void onPause() {
        JAnalyticsInterface.onPageEnd(MyCourseActivity.this, "我的课程");
        super.onPause();
    }

    //展示加载的课程
    @Override
    public void showUserCourses(SelUserCourseByUserIdBean bean) {
        // Empty-state handling applies to page 1 only: 201 hides the list and shows the
        // placeholder, 200 shows the list, and other codes leave visibility unchanged.
        if (pageNum == 1) {
            if (bean.getCode() == 201) {
                //展示缺省页
                recyclerView.setVisibility(View.GONE);
                emptyImage.setVisibility(View.VISIBLE);
                emptyText.setVisibility(View.VISIBLE);
            } else if (bean.getCode() == 200) {
                recyclerView.setVisibility(View.VISIBLE);
                emptyImage.setVisibility(View.GONE);
                emptyText.setVisibility(View.GONE);
            }
        }
        // Only a 200 reply changes total and courseList; on page 1 the list is cleared first so a
        // refresh replaces rather than duplicates.
        if (bean.getCode() == 200 && bean != null) {
            total = bean.getData().getTotal();
            if (pageNum == 1) {
                courseList.clear();
                courseList.addAll(bean.getData().getList());
                adapter.notifyDataSetChanged();
            } else {
                courseList.addAll(bean.getData().getList());
                adapter.notifyDataSetChanged();
            }
            // Reinstalled on each 200 reply; the tapped course is looked up in courseList when the
            // tap happens.
            adapter.setItemClickListener(new CourseAdapter.CourseClickListener() {
                @Override
                public void onItemClick(int position) {
                    if (ClickUtils.isFastClick()) return;
                    //拿到token
                    SharedPreferences sharedPreferences = getSharedPreferences("accountTokenverification", MODE_PRIVATE);
                    // Token and user id are read again at tap time rather than taken from
                    // initData.
                    String token = sharedPreferences.getString("accountToken", "");
                    //拿到登录的id
                    SharedPreferences sharedpreferences = getSharedPreferences("userId", MODE_PRIVATE);
                    String userId = sharedpreferences.getString("userId", "");
                    // 调用获取课程链接的网络请求
                    CoursePresenter presenter = getPresenter();
                    // The course id comes from the tapped position; the link arrives later in
                    // showCourseUrl.
                    presenter.loadCourseUrl(MyCourseActivity.this, token, courseList.get(position).getId(), Integer.parseInt(userId), packageInfo.versionName, "android");
                }
            });
        } else if (pageNum > 1) {
            // The requested page was not loaded, so the next load-more asks for it again.
            pageNum--;
        }
        // A 1000 code blanks the stored token, openId, unionId, userId and "success" values, sets
        // "isscare" to "0", and starts LoginActivity with NEW_TASK and CLEAR_TASK so the existing
        // activities of the task are removed; each commit writes synchronously.
        if (bean.getCode() == 1000) {
            //清除登录信息
            SharedPreferences sharedPreferences = getSharedPreferences("accountTokenverification", MODE_PRIVATE);
            sharedPreferences.edit().putString("accountToken", "").commit();

            SharedPreferences sharedPreferences1 = getSharedPreferences("ID", MODE_PRIVATE);
            sharedPreferences1.edit().putString("openId", "").commit();

            SharedPreferences sharedPreferences2 = getSharedPreferences("ID", MODE_PRIVATE);
            sharedPreferences2.edit().putString("unionId", "").commit();

            SharedPreferences sharedpreferences = getSharedPreferences("userId", MODE_PRIVATE);
            sharedpreferences.edit().putString("userId", "").commit();

            SharedPreferences sharedPreferences3 = getSharedPreferences("accountTokenverification", MODE_PRIVATE);
            sharedPreferences3.edit().putString("isscare", "0").commit();

            SharedPreferences sharedPreferences4 = getSharedPreferences("jigunaglogin", MODE_PRIVATE);
            sharedPreferences4.edit().putString("success", "").commit();
            // 跳转到登录页面
            Intent intent = new Intent(MyCourseActivity.this, LoginActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }
    }

    @Override
    public void showCourseUrl(GetCourseUrlBean bean) {
        // Only a 200 reply with non-null data is opened; the string is parsed as a URI and handed
        // to an app that handles ACTION_VIEW for it, and other replies are ignored without notice.
        if (bean.getCode() == 200 && bean.getData() != null) {
            // 将字符串转换为 Uri
            Uri webpage = Uri.parse(bean.getData());
            // 创建一个打开网页的 Intent
            Intent intent = new Intent(Intent.ACTION_VIEW, webpage);
            // 启动 Intent
            startActivity(intent);
        }
    }

    @Override
    public void showCourse(SelCourseBean bean) {

    }

    @Override
    public void showLearningRecord(SelLearningRecordBean bean) {

    }
}
