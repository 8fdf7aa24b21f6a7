/*
 * Lists the user's learning records, reading the token and user id from SharedPreferences and
 * asking CoursePresenter for pages of 15 records. The presenter answers through
 * showLearningRecord, which fills the shared records list behind LearningRecordAdapter. pageNumber
 * ties requests to responses: pull-to-refresh resets it to 1, load-more raises it until the record
 * count reaches the reported total, and a failed later page rolls it back. Tapping a record
 * requests its course URL, which showCourseUrl opens with ACTION_VIEW. Response code 1000 clears
 * the stored login values and starts LoginActivity in a fresh task.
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
import app.ui.adapter.LearningRecordAdapter;
import app.ui.util.ClickUtils;
import app.ui.util.ViewUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 学习记录
 **/
@Route(path = "/app/learningrecordactivity")
public class LearningRecordActivity extends BaseActivity<CoursePresenter> implements CourseView {
    public RecyclerView view;
    public ImageView back;
    public LearningRecordAdapter adapter;
    /**
     * The 1-based page last requested. showLearningRecord reads it to choose between replacing and
     * appending records, so it must be set before each request.
     */
    public int pageNumber = 1;
    public List<SelLearningRecordBean.DataBean.ListBean> records = new ArrayList<>();
    /**
     * Total record count from the last successful response; load-more compares it with
     * records.size() to detect the end.
     */
    public int totalCount;
    /**
     * Stays null if the lookup in initData fails. Its versionName is sent with every request.
     */
    public PackageInfo packageInfo = null;
    public SmartRefreshLayout layout;
    public ImageView emptyView;
    public TextView emptyText;

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.activity_half_pause,R.anim.activity_half_finish);
    }
    @Override
    public void initData() {
        PackageManager packageManager = this.getPackageManager();
        try {
            // Looks up this app's own package info; any exception is only printed.
            packageInfo = packageManager.getPackageInfo(this.getPackageName(),0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        ViewUtils.expandTouchArea(back,50);
        SharedPreferences preferences = getSharedPreferences("accountTokenverification", Context.MODE_PRIVATE);
        String token = preferences.getString("accountToken", "");
        SharedPreferences preferences1 = getSharedPreferences("userId", Context.MODE_PRIVATE);
        String id = preferences1.getString("userId", "");
        // Integer.parseInt needs the stored userId to be a decimal number; an empty or missing
        // value throws NumberFormatException.
        getPresenter().loadLearningRecords(this,token,pageNumber,15,Integer.parseInt(id),packageInfo.versionName,"android");
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        adapter = new LearningRecordAdapter(this, records);
        view.setAdapter(adapter);
        view.setLayoutManager(layoutManager);
        // Blocks touches on the list while a refresh or load is running, so a record cannot be
        // tapped while the list is being replaced.
        layout.setDisableContentWhenRefresh(true);
        layout.setDisableContentWhenLoading(true);
        layout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to page 1 makes the response replace records instead of appending to
                // them.
                pageNumber = 1;
                getPresenter().loadLearningRecords(LearningRecordActivity.this,token,pageNumber,15,Integer.parseInt(id),packageInfo.versionName,"android");
                // Closes the header after 500 ms whether or not the response has arrived yet.
                refreshLayout.finishRefresh(500);
            }
        });
        layout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // For example, with a total of 32 and 15 per page, after two pages records holds
                // 30, so page 3 is requested. After page 3 it holds 32, so the footer shows that
                // there is no more data.
                if (totalCount == records.size()) {
                    layout.finishLoadMore();
                    layout.finishLoadMoreWithNoMoreData();
                }else {
                    pageNumber++;
                    getPresenter().loadLearningRecords(LearningRecordActivity.this,token,pageNumber,15,Integer.parseInt(id),packageInfo.versionName,"android");
                }
                refreshLayout.finishLoadMore(500);
            }
        });

    }

    @Override
    public int getLayoutId() {
        // Applies the entrance animation as the layout id is supplied; finish() applies the
        // matching exit animation.
        overridePendingTransition(R.anim.activity_from_bottom,R.anim.activity_half_pause);
        return R.layout.activity_learningrecord;
    }
    @Override
    public void initView() {
        back = (ImageView) findViewById(R.id.iv_back);
        view = (RecyclerView) findViewById(R.id.learningRecordRecview);
        emptyView = (ImageView) findViewById(R.id.emptyImage);
        emptyText = (TextView) findViewById(R.id.emptyText);
        layout = (SmartRefreshLayout) findViewById(R.id.learningrecordsmartfreshingLayout);
        Window window = getWindow();
        //设置状态栏颜色
        window.setStatusBarColor(getResources().getColor(R.color.white));
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

    }
    @Override
    public void onPause() {
        JAnalyticsInterface.onPageEnd(this,"学习记录");
        super.onPause();
    }
    @Override
    public void onResume() {
        JAnalyticsInterface.onPageStart(this,"学习记录");
        super.onResume();
    }

    @Override
    public CoursePresenter createPresenter() {
        return new CoursePresenter();
    }

    @Override
    public void showCourse(SelCourseBean selCourseBean) {
    }

    @Override
    public void showUserCourses(SelUserCourseByUserIdBean selUserCourseByUserIdBean) {
    }

    @Override
    public void showCourseUrl(GetCourseUrlBean getCourseUrlBean) {
        // Opens the link only for code 200 with non-null data, and passes the data string to the
        // system as a URI to view.
        if (getCourseUrlBean.getCode()==200 && getCourseUrlBean.getData() != null) {
            Uri uri = Uri.parse(getCourseUrlBean.getData());
            startActivity(new Intent(Intent.ACTION_VIEW, uri));
        }
    }

    @Override
    public void showLearningRecord(SelLearningRecordBean selLearningRecordBean) {
        // Only the first page decides visibility: 201 shows the empty image and text, and 200
        // shows the list. Any other code leaves the current visibility unchanged.
        if (pageNumber == 1) {
            if (selLearningRecordBean.getCode() == 201) {
                view.setVisibility(View.GONE);
                emptyView.setVisibility(View.VISIBLE);
                emptyText.setVisibility(View.VISIBLE);
            }else if (selLearningRecordBean.getCode() == 200) {
                view.setVisibility(View.VISIBLE);
                emptyView.setVisibility(View.GONE);
                emptyText.setVisibility(View.GONE);

            }

        }
        if (selLearningRecordBean.getCode() == 200 && selLearningRecordBean != null) {
            totalCount = selLearningRecordBean.getData().getTotal();
            // Page 1 replaces the list, so a refresh never duplicates rows; later pages append to
            // it.
            if (pageNumber == 1) {
                records.clear();
                records.addAll(selLearningRecordBean.getData().getList());
                adapter.notifyDataSetChanged();
            }else {
                records.addAll(selLearningRecordBean.getData().getList());
                adapter.notifyDataSetChanged();
            }
            // Set again after each successful page. The click reads the token and id at tap time,
            // and position indexes the shared records list.
            adapter.setListener(new LearningRecordAdapter.OnRecordClickListener() {
                @Override
                public void onRecordClick(int position) {
                    // isFastClick returning true drops repeated taps so that only one URL request
                    // is sent.
                    if (ClickUtils.isFastClick()) return;
                    SharedPreferences preferences = getSharedPreferences("accountTokenverification", Context.MODE_PRIVATE);
                    String token = preferences.getString("accountToken", "");
                    SharedPreferences preferences1 = getSharedPreferences("userId", Context.MODE_PRIVATE);
                    String id = preferences1.getString("userId", "");
                    getPresenter().loadCourseUrl(LearningRecordActivity.this,token,records.get(position).getId(),Integer.parseInt(id),packageInfo.versionName,"android");

                }
            });

        } else if (pageNumber > 1) {
            // Rolls back a failed later page so the next load-more asks for the same page again.
            // For example, if page 3 fails, pageNumber returns to 2 and the next load-more
            // requests 3 again.
            pageNumber--;
        }
        // Code 1000 resets the stored login state: the token, openId, unionId, userId and
        // "success" values are cleared, and "isscare" is set to "0".
        if (selLearningRecordBean.getCode() == 1000) {
            SharedPreferences token = getSharedPreferences("accountTokenverification", MODE_PRIVATE);
            // commit() writes to disk synchronously, so the cleared values are stored before
            // LoginActivity starts.
            token.edit().putString("accountToken","").commit();
            SharedPreferences open = getSharedPreferences("ID", MODE_PRIVATE);
            open.edit().putString("openId","").commit();
            SharedPreferences union = getSharedPreferences("ID", MODE_PRIVATE);
            union.edit().putString("unionId","").commit();
            SharedPreferences userid = getSharedPreferences("userId", MODE_PRIVATE);
            userid.edit().putString("userId","").commit();
            SharedPreferences isscare = getSharedPreferences("accountTokenverification", MODE_PRIVATE);
            isscare.edit().putString("isscare","0").commit();
            SharedPreferences jiguang = getSharedPreferences("jigunaglogin", MODE_PRIVATE);
            jiguang.edit().putString("success","").commit();
            Intent intent = new Intent(LearningRecordActivity.this,LoginActivity.class);
            // NEW_TASK with CLEAR_TASK removes this activity and the rest of the back stack, so
            // Back cannot return to screens that need the cleared login.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }


    }
}
