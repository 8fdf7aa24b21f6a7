/*
 * Shows the user's points totals and a paged list of point records, with entry points to the
 * withdraw, exchange and frozen-points screens. onResume asks PointsPresenter for the summary and
 * for page 1 of the records. Replies come back to showUserPoints, which fills the totals and keeps
 * pointsData and frozenPoints for the buttons, and to showPointsRecord, which replaces or extends
 * records. Pull-to-refresh and load-more go through PageLoadingListener, whose tasks run 500 ms
 * later and share page, total and records with the activity. A summary code of 1000 clears the
 * stored login data and restarts at LoginActivity.
 */
package com.wd.kuibuapp.view.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.jiguang.analytics.android.api.JAnalyticsInterface;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.wd.kuibuapp.R;
import com.wd.kuibuapp.modle.bean.PointsRecordBean;
import com.wd.kuibuapp.modle.bean.UserPointsBean;

import app.callback.PointsCallback;
import app.presenter.PointsPresenter;
import app.ui.adapter.PointsRecordAdapter;
import app.ui.util.ClickUtils;
import app.ui.util.ToastUtils;
import app.ui.util.ViewUtils;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/app/mypointsactivity")
public class MyPointsActivity extends BaseActivity<PointsPresenter> implements PointsCallback {

    public ImageView backButton;              //返回上一界面按钮
    public XRecyclerView recyclerView;        //积分明细
    public TextView deductibleText;           //可抵扣余额
    public TextView scoreText;                //总积分
    public TextView withdrawalText;           //可提现
    public ImageView emptyImage;              //没有积分明细的图片
    public TextView emptyText;                //没有积分明细的文字
    public PointsRecordAdapter adapter;       //积分详情适配器
    /**
     * The list handed to PointsRecordAdapter; showPointsRecord changes it and then calls
     * notifyDataSetChanged.
     */
    public List<PointsRecordBean.DataBean.PageInfoBean.ListBean> records = new ArrayList<>();
    public int page = 1;                      //要展示的数据的页数
    public int total;                         //总数据个数
    /**
     * Null until a 200 summary with data arrives; until then the withdraw button does nothing.
     */
    public UserPointsBean.DataBean pointsData;//积分相关数据
    public LinearLayout withdrawalLayout;     //去提现的整个布局
    public LinearLayout exchangeLayout;       //去兑换的整个布局
    public TextView frozenText;               //冻结积分
    /**
     * Updated from each summary and passed on when the frozen-points screen opens; it stays 0
     * until the first summary arrives.
     */
    public int frozenPoints = 0;              //冻结积分
    public LinearLayout freezeLayout;         //解冻布局
    @Override
    public void initData() {
        //获取版本名称
        PackageManager manager = getPackageManager();
        try {
            // Only looked up here; onResume and the paging tasks read versionName from this field.
            packageInfo = manager.getPackageInfo(getPackageName(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }

        freezeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(ClickUtils.isFastClick()){
                    return;
                }
                //创建intent对象，页面跳转
                Intent intent = new Intent(MyPointsActivity.this, FreezePointActivity.class);
                // Sends the frozen total from the latest summary as the "jifen" extra.
                intent.putExtra("jifen",frozenPoints);
                startActivity(intent);
            }
        });

        SharedPreferences weixinuserId = getSharedPreferences("userId", Context.MODE_PRIVATE);
        String user_id = weixinuserId.getString("userId", "");
        // The withdrawal entry is hidden when the stored user id equals this fixed value.
        if (user_id.equals("138615")){
            withdrawalLayout.setVisibility(View.GONE);
        }
        //扩大按钮触摸区域
        ViewUtils.expandTouchArea(backButton,50);

        //返回按钮功能
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //防止点击过快的方法
                if (ClickUtils.isFastClick()){
                    return;
                }

                MyPointsActivity.this.finish();
            }
        });

        exchangeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //防止点击过快的方法
                if (ClickUtils.isFastClick()){
                    return;
                }

                Intent intent = new Intent(MyPointsActivity.this,PointExchangeActivity.class);
                startActivity(intent);
            }
        });

        //去提现按钮功能
        withdrawalLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //防止点击过快的方法
                if (ClickUtils.isFastClick()){
                    return;
                }

                if (pointsData == null) {
                    // Withdrawal opens only after a summary has been received.
                    return;
                }

                Intent intent = new Intent(MyPointsActivity.this,IntegralWithdrawalActivity.class);
                // Passes the withdrawable amount from the latest summary, not from the text shown
                // on screen.
                intent.putExtra("IntegralWithdrawal",pointsData.getItemcent().getWithdrawalIntegral());
                startActivity(intent);
            }
        });

        SharedPreferences accountTokenverification = getSharedPreferences("accountTokenverification", Context.MODE_PRIVATE);
        // The token and id read here are kept by PageLoadingListener. Paging keeps using these
        // values even if showUserPoints later clears them.
        String accountToken = accountTokenverification.getString("accountToken", "");
        SharedPreferences userId = getSharedPreferences("userId", Context.MODE_PRIVATE);
        String user_Id = userId.getString("userId", "");

        //创建默认的线性LayoutManager
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);

        recyclerView.setRefreshProgressStyle(25);
        recyclerView.setLoadingMoreProgressStyle(18);

        // The adapter is given records itself, so the list updates only need notifyDataSetChanged.
        adapter = new PointsRecordAdapter(this, records);
        recyclerView.setAdapter(adapter);

        //下拉刷新上拉加载的接口
        recyclerView.setLoadingListener(new PageLoadingListener(accountToken,user_Id));

    }

    @Override
    public int getLayoutId() {
        overridePendingTransition(2130772005, 2130772016);
        // Starts the enter transition; finish applies the matching exit transition.
        return 2131427441;
    }

    @Override
    public void initView() {
        backButton = findViewById(R.id.back_button);
        recyclerView = findViewById(R.id.recycler_view_point);
        deductibleText = findViewById(R.id.deductible_text);
        scoreText = findViewById(R.id.score_text);
        withdrawalText = findViewById(R.id.withdrawal_text);
        emptyImage = findViewById(R.id.empty_image);
        emptyText = findViewById(R.id.empty_text);
        withdrawalLayout = findViewById(R.id.withdrawal_layout);
        exchangeLayout = findViewById(R.id.exchange_layout);
        frozenText = findViewById(R.id.frozen_text);
        freezeLayout = findViewById(R.id.freeze_layout);

        Window window = getWindow();
        // A white status bar with the dark-icon flag keeps the status icons visible.
        window.setStatusBarColor(getResources().getColor(R.color.white));
        View decorView = window.getDecorView();
        //状态栏使用深色图标
        int option = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        decorView.setSystemUiVisibility(option);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels toasts through ToastUtils when the screen is destroyed.
        ToastUtils.cancel();
    }

    //积分明细列表模块
    public class PageLoadingListener implements XRecyclerView.LoadingListener {
        /**
         * Token and user id from initData, used unchanged for every refresh and load-more request.
         */
        public final String accountToken;
        public final String user_Id;

        public PageLoadingListener(String accountToken, String user_Id) {
            this.accountToken = accountToken;
            this.user_Id = user_Id;
        }

        //下拉刷新
        @Override
        public void onRefresh() {
            // The 500 ms delay sits between the pull and the request; page is reset in
            // RefreshTask, not here.
            new Handler().postDelayed(new RefreshTask(), 500);
        }

        //加载更多
        @Override
        public void onLoadMore() {
            new Handler().postDelayed(new LoadMoreTask(), 500);
        }

        public class RefreshTask implements Runnable {

            @Override
            public void run() {
                // Going back to page 1 makes showPointsRecord replace records.
                page = 1;
                getPresenter().loadPointsRecord(MyPointsActivity.this, accountToken, user_Id, page, 15, packageInfo.versionName, "android");
                // The refresh indicator stops as soon as the request is sent, not when the reply
                // arrives.
                recyclerView.refreshComplete();
                //重新恢复加载更多功能
                recyclerView.setLoadingMoreEnabled(true);
            }
        }

        public class LoadMoreTask implements Runnable {

            @Override
            public void run() {
                // For example, with total 20, pages of 15 and 5 give 20 records, so the next
                // load-more shows the toast. It also turns load-more off until a refresh turns it
                // back on.
                if (records.size() == total) {
                    ToastUtils.show("暂时没有数据了");
                    //如果数据全部加载了就不再进行加载更多功能
                    recyclerView.loadMoreComplete();
                    recyclerView.setLoadingMoreEnabled(false);
                } else {
                    // page goes up before the request so showPointsRecord appends the reply.
                    page ++;
                    recyclerView.loadMoreComplete();
                    getPresenter().loadPointsRecord(MyPointsActivity.this, accountToken, user_Id, page, 15, packageInfo.versionName, "android");
                }

            }
        }
    }

    //PackageInfo对象
    public PackageInfo packageInfo = null;

    //当此页面重新回到前台时候刷新积分数据
    @Override
    public void onResume() {
        //页面统计
        JAnalyticsInterface.onPageStart(this,"我的积分");

        super.onResume();

        SharedPreferences accountTokenverification = getSharedPreferences("accountTokenverification", Context.MODE_PRIVATE);
        String accountToken = accountTokenverification.getString("accountToken", "");
        //根据id去获取用户积分消息
        SharedPreferences userId = getSharedPreferences("userId", Context.MODE_PRIVATE);
        String user_Id = userId.getString("userId", "");
        // Reuses packageInfo from initData instead of looking it up again.
        getPresenter().loadUserPoints(this, accountToken,user_Id,packageInfo.versionName,"android");

        //根据id去获取用户积分记录
        page = 1;
        // Resetting to page 1 first means the reply replaces whatever records were loaded before.
        getPresenter().loadPointsRecord(this,accountToken,user_Id,page,15,packageInfo.versionName,"android");
    }

    @Override
    public void onPause() {
        //页面统计
        JAnalyticsInterface.onPageEnd(MyPointsActivity.this,"我的积分");

        super.onPause();

    }

    @Override
    public PointsPresenter createPresenter() {
        return new PointsPresenter();
    }

    @Override
    public void showUserPoints(UserPointsBean userPointsBean) {
        // 200 with data fills the totals, 1000 logs the user out, and any other code changes
        // nothing.
        if (userPointsBean.getCode() == 200) {
            if (userPointsBean.getData() != null) {
                pointsData = userPointsBean.getData();
                // Adding "" turns each value into text before it goes to setText.
                withdrawalText.setText(userPointsBean.getData().getItemcent().getWithdrawalIntegral()+"");
                scoreText.setText(userPointsBean.getData().getItemcent().getScore()+"");
                deductibleText.setText(userPointsBean.getData().getItemcent().getDeductible() + "");
                frozenText.setText(userPointsBean.getData().getItemcent().getFrozen()+"");
                frozenPoints = userPointsBean.getData().getItemcent().getFrozen();
            }
        }else if (userPointsBean.getCode() == 1000){
            //返回码为1000时，清空登录相关数据，让用户重新登录
            SharedPreferences accountTokenverification = getSharedPreferences("accountTokenverification", Context.MODE_PRIVATE);
            // Each commit writes synchronously, so all login data is cleared before LoginActivity
            // starts.
            accountTokenverification.edit().putString("accountToken","").commit();
            SharedPreferences openIId = getSharedPreferences("ID", Context.MODE_PRIVATE);
            openIId.edit().putString("openId", "").commit();
            SharedPreferences unioData = getSharedPreferences("ID", Context.MODE_PRIVATE);
            unioData.edit().putString("unionId", "").commit();
            //清空用户id
            SharedPreferences userId = getSharedPreferences("userId", Context.MODE_PRIVATE);
            userId.edit().putString("userId", "").commit();
            //重置isscare标记
            SharedPreferences storeIsFoucesOnWxOfficialAccounts = getSharedPreferences("accountTokenverification", Context.MODE_PRIVATE);
            // Stored in the same preferences file as the token and reset to "0".
            storeIsFoucesOnWxOfficialAccounts.edit().putString("isscare", "0").commit();
            //清空极光推送的信息
            SharedPreferences jiguangacount = getSharedPreferences("jigunaglogin", Context.MODE_PRIVATE);
            jiguangacount.edit().putString("success", "").commit();

            Intent intent = new Intent(MyPointsActivity.this, LoginActivity.class);
            // NEW_TASK with CLEAR_TASK removes this screen and the rest of its task, so Back
            // cannot return to it.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }
    }

    @Override
    public void showPointsRecord(PointsRecordBean pointsRecordBean) {
        // The empty state changes only on a page-1 reply: 201 shows the empty image and text, 200
        // shows the list.
        if (page == 1){
            if (pointsRecordBean.getCode() == 201){
                recyclerView.setVisibility(View.GONE);
                emptyImage.setVisibility(View.VISIBLE);
                emptyText.setVisibility(View.VISIBLE);
            }else if (pointsRecordBean.getCode() == 200){
                recyclerView.setVisibility(View.VISIBLE);
                emptyImage.setVisibility(View.GONE);
                emptyText.setVisibility(View.GONE);
            }
        }
        if (pointsRecordBean.getCode() == 200) {
            if (pointsRecordBean != null) {
                // Kept so LoadMoreTask can compare it with records.size().
                total = pointsRecordBean.getData().getPageInfo().getTotal();
                if (page == 1) {
                    records.clear();
                    records.addAll(pointsRecordBean.getData().getPageInfo().getList());
                    adapter.notifyDataSetChanged();
                }else {
                    records.addAll(pointsRecordBean.getData().getPageInfo().getList());
                    adapter.notifyDataSetChanged();
                }
            }
        }

    }

    //该界面销毁重置Activity进场动画
    @Override
    public void finish() {
        super.finish();
        // Applied after super.finish so the exit animation replaces the default one.
        overridePendingTransition(2130772016, 2130772017);
    }
}
