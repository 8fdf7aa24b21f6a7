/*
 * Shows a paged course list with pull-to-refresh and load-more, fetched through CoursePresenter 15
 * items per page. Tapping a course asks the presenter for that course's address and opens it in an
 * external app. pageNo is shared state: initData and the refresh listeners set it before each
 * request, and showCourse reads it to decide whether to replace or append the results. A response
 * code of 1000 clears the stored login data and restarts the app at the login screen.
 */
package com.wd.kuibuapp.view.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.jiguang.analytics.android.api.JAnalyticsInterface;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.wd.kuibuapp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.wd.kuibuapp.modle.bean.GetCourseUrlBean;
import com.wd.kuibuapp.modle.bean.SelCourseBean;
import com.wd.kuibuapp.modle.bean.SelLearningRecordBean;
import com.wd.kuibuapp.modle.bean.SelUserCourseByUserIdBean;

import app.callback.CourseView;
import app.presenter.CoursePresenter;
import app.ui.adapter.CourseCatalogAdapter;
import app.ui.util.ClickUtils;
import app.ui.util.ViewUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The route path lets this screen be opened by path through ARouter as well as by class.
 */
@Route(path = "/app/courseareaactivity")
public class CourseAreaActivity extends BaseActivity<CoursePresenter> implements CourseView {

    public ImageView backButton;

    public TextView myCourseButton;

    public RecyclerView courseRecyclerView;

    public ImageView emptyImage;
    public TextView emptyText;

    public SmartRefreshLayout refreshLayout;

    /**
     * pageNo counts from 1. total is the server's full course count, taken from the most recent
     * successful response.
     */
    public int pageNo = 1;
    public int total;
    /**
     * This list instance is handed to the adapter, so it is changed in place with clear and addAll
     * rather than reassigned.
     */
    public List<SelCourseBean.DataBean.ListBean> courses = new ArrayList<>();
    public CourseCatalogAdapter courseAdapter;

    public PackageInfo packageInfo = null;

    @Override
    public void initData() {
        PackageManager pm = this.getPackageManager();
        try {
            packageInfo = pm.getPackageInfo(this.getPackageName(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Widens the touch area of the back and my-course controls by 50 through ViewUtils.
        ViewUtils.expandTouchArea(backButton, 50);
        ViewUtils.expandTouchArea(myCourseButton, 50);

        myCourseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ClickUtils.isFastClick()) return;
                startActivity(new Intent(CourseAreaActivity.this, MyCourseActivity.class));
            }
        });
        SharedPreferences sharedPreferences_accountToken = getSharedPreferences("accountTokenverification", Context.MODE_PRIVATE);
        String accountToken = sharedPreferences_accountToken.getString("accountToken", "");

        SharedPreferences sharedPreferences_userId = getSharedPreferences("userId", Context.MODE_PRIVATE);
        String userId = sharedPreferences_userId.getString("userId", "");
        // The first load asks for page 1 with 15 items. userId is parsed to an int for every
        // course request.
        getPresenter().loadCourses(this, accountToken, pageNo, 15, Integer.parseInt(userId), packageInfo.versionName, "android");
        //适配器
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        courseAdapter = new CourseCatalogAdapter(this, courses);
        courseRecyclerView.setAdapter(courseAdapter);
        courseRecyclerView.setLayoutManager(linearLayoutManager);
        // Blocks taps on the list while a refresh or load-more is running.
        refreshLayout.setDisableContentWhenRefresh(true);//是否在刷新的时候禁止列表的操作
        refreshLayout.setDisableContentWhenLoading(true);//是否在加载的时候禁止列表的操作
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to page 1 makes showCourse replace the list. finishRefresh(500) ends
                // the animation after a 500 ms delay, whether or not the response has arrived.
                pageNo = 1;
                getPresenter().loadCourses(CourseAreaActivity.this, accountToken, pageNo, 15, Integer.parseInt(userId), packageInfo.versionName, "android");
                refreshLayout.finishRefresh(500);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Stops once every course is loaded. Example: with total 32, pages give 15, 30,
                // then 32 rows; at 32 == total no more requests are sent and the footer shows no
                // more data. Otherwise pageNo is raised before the request, so showCourse appends.
                if (total == courses.size()) {
                    refreshLayout.finishLoadMore();
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    pageNo++;
                    getPresenter().loadCourses(CourseAreaActivity.this, accountToken, pageNo, 15, Integer.parseInt(userId), packageInfo.versionName, "android");
                }
                refreshLayout.finishLoadMore(500);
            }
        });
    }

    @Override
    public int getLayoutId() {
        overridePendingTransition(2130772005, 2130772016);
        return 2131427382;
    }

    @Override
    public void initView() {
        backButton = findViewById(R.id.back_button);
        myCourseButton = findViewById(R.id.my_course_button);
        courseRecyclerView = findViewById(R.id.courses_recyclerview);
        emptyImage = findViewById(R.id.empty_image);
        emptyText = findViewById(R.id.empty_text);
        refreshLayout = findViewById(R.id.course_refresh_layout);
        Window window = getWindow();
        window.setStatusBarColor(this.getResources().getColor(R.color.white));
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    @Override
    public CoursePresenter createPresenter() {
        return new CoursePresenter();
    }

    @Override
    public void onResume() {
        // The page start here pairs with the page end in onPause, so the analytics time on this
        // screen is recorded for each visit.
        JAnalyticsInterface.onPageStart(this, "课程专区");
        super.onResume();
    }

    @Override
    public void onPause() {
        JAnalyticsInterface.onPageEnd(this, "课程专区");
        super.onPause();
    }

    @Override
    public void showUserCourses(SelUserCourseByUserIdBean bean) {

    }

    @Override
    public void showCourse(SelCourseBean bean) {
        // The empty state is switched only for the first page. A 201 on a later page leaves the
        // rows already shown.
        if (pageNo == 1) {
            if (bean.getCode() == 201) {
                courseRecyclerView.setVisibility(View.GONE);
                emptyImage.setVisibility(View.VISIBLE);
                emptyText.setVisibility(View.VISIBLE);
            } else if (bean.getCode() == 200) {
                courseRecyclerView.setVisibility(View.VISIBLE);
                emptyImage.setVisibility(View.GONE);
                emptyText.setVisibility(View.GONE);
            }
        }
        if (bean.getCode() == 200) {
            if (bean != null) {
                total = bean.getData().getTotal();
                if (pageNo == 1) {
                    // Page 1 replaces the rows and later pages append them. Either way, the
                    // adapter is told to redraw everything.
                    courses.clear();
                    courses.addAll(bean.getData().getList());
                    courseAdapter.notifyDataSetChanged();
                } else {
                    courses.addAll(bean.getData().getList());
                    courseAdapter.notifyDataSetChanged();
                }

                // The listener is set again on each response. It reads courses when a tap happens,
                // so a position matches the list as it is now.
                courseAdapter.setListener(new CourseCatalogAdapter.CourseItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        if (ClickUtils.isFastClick()) return;
                        SharedPreferences sharedPreferences_accountToken = getSharedPreferences("accountTokenverification", Context.MODE_PRIVATE);
                        String accountToken = sharedPreferences_accountToken.getString("accountToken", "");

                        SharedPreferences sharedPreferences_userId = getSharedPreferences("userId", Context.MODE_PRIVATE);
                        String userId = sharedPreferences_userId.getString("userId", "");
                        getPresenter().loadCourseUrl(CourseAreaActivity.this,
                                accountToken, courses.get(position).getId(), Integer.parseInt(userId), packageInfo.versionName, "android");
                    }
                });
            }
        }else if (bean.getCode() == 1000) {
            // Code 1000 empties the stored token, ids and login flags. commit writes them before
            // the login screen starts. NEW_TASK with CLEAR_TASK drops the current back stack, so
            // back cannot return here.
            getSharedPreferences("accountTokenverification", MODE_PRIVATE).edit().putString("accountToken", "").commit();
            getSharedPreferences("ID", MODE_PRIVATE).edit().putString("openId", "").commit();
            getSharedPreferences("ID", MODE_PRIVATE).edit().putString("unionId", "").commit();
            getSharedPreferences("userId", MODE_PRIVATE).edit().putString("userId", "").commit();
            getSharedPreferences("accountTokenverification", MODE_PRIVATE).edit().putString("isscare", "0").commit();
            getSharedPreferences("jigunaglogin", MODE_PRIVATE).edit().putString("success", "").commit();
            Intent intent = new Intent(this, LoginActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }
    }

    @Override
    public void showCourseUrl(GetCourseUrlBean bean) {
        if (bean.getCode() == 200) {
            if (bean.getData() != null) {
                // The data string is parsed as a URI and opened with ACTION_VIEW in whatever app
                // handles it. A response without data opens nothing.
                Uri uri = Uri.parse(bean.getData());
                startActivity(new Intent(Intent.ACTION_VIEW, uri));
            }
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Plays the exit transition after the screen finishes, matching the entering one set in
        // getLayoutId.
        overridePendingTransition(2130772016, 2130772017);
    }

    @Override
    public void showLearningRecord(SelLearningRecordBean bean) {

    }
}
