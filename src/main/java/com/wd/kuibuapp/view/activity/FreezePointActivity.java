/*
 * Shows the user's frozen points. The screen has three parts: the figure passed in the jifen
 * extra, a centered popup opened from popupTrigger, and a paged list of records from
 * FrozenPresenter. initView inflates the popup layout and builds the PopupWindow once. initData
 * wires up the popup, the back button and the list, then asks for page 1 with 15 records using the
 * stored token and user id. The page counter, dataList and the total dataNum are shared: refresh
 * and load-more set page before each request, and showFrozenUser uses page to replace or append.
 * While the popup is open the whole window is dimmed, and a 1000 response code wipes the stored
 * login and restarts at LoginActivity.
 */
package com.wd.kuibuapp.view.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.jiguang.analytics.android.api.JAnalyticsInterface;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.wd.kuibuapp.R;
import com.wd.kuibuapp.modle.bean.SelUserFrozenBean;

import app.callback.FrozenUserView;
import app.presenter.FrozenPresenter;
import app.ui.adapter.FrozenRecordAdapter;
import app.ui.util.ClickUtils;
import app.ui.util.ToastUtils;
import app.ui.util.ViewUtils;

import java.util.ArrayList;
import java.util.List;

public class FreezePointActivity extends BaseActivity<FrozenPresenter> implements FrozenUserView {
    public ImageView backButton;
    public LinearLayout popupTrigger;
    public TextView pointsText;
    public TextView popupText;
    public XRecyclerView recyclerView;
    public ImageView emptyImage;
    public TextView emptyText;
    /**
     * Built once in initView around popupView at wrap-content size, then shown again on every tap
     * of the trigger.
     */
    public PopupWindow popupWindow;
    public View popupView;
    public FrozenRecordAdapter adapter;
    /**
     * Page last requested, starting at 1; showFrozenUser reads it to choose between replacing and
     * appending.
     */
    public int page = 1;
    public List<SelUserFrozenBean.DataBean.ListBean> dataList = new ArrayList<>();
    /**
     * Total record count from the latest 200 response, compared with dataList.size() to stop
     * load-more.
     */
    public int dataNum;
    public PackageInfo packageInfo = null;
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(2130772016,2130772017);
    }
    @Override
    public void initData() {
        PackageManager manager = this.getPackageManager();
        try {
            //获取包的信息
            packageInfo = manager.getPackageInfo(this.getPackageName(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Intent intent = getIntent();
        // A missing extra gives 0, which is shown as the text 0.
        int jifen1 = intent.getIntExtra("jifen",0);
        pointsText.setText(jifen1+"");
        //弹窗
        popupTrigger.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens centered with no offset and dims the window to 70 percent; the dismiss
                // listener set below restores full opacity.
                popupWindow.showAtLocation(popupView, Gravity.CENTER,0,0);
                setBackgroundAlpha(0.7f);
                // Both listeners are set again on every open and replace the previous ones, so
                // each close restores the alpha once.
                popupText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popupWindow.dismiss();
                    }
                });
                popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        setBackgroundAlpha(1f);
                    }
                });
            }
        });
        ViewUtils.expandTouchArea(backButton,50);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps for which ClickUtils.isFastClick returns true are dropped before finish is
                // called.
                if (ClickUtils.isFastClick()){
                    return;
                }
                FreezePointActivity.this.finish();
            }
        });
        SharedPreferences sp = getSharedPreferences("accountTokenverification", Context.MODE_PRIVATE);
        String name1 = sp.getString("accountToken", "");
        SharedPreferences sp1 = getSharedPreferences("userId", Context.MODE_PRIVATE);
        String name2 = sp1.getString("userId", "");

        // Argument order here is page, then page size 15; the response is handled in
        // showFrozenUser.
        getPresenter().loadFrozenUsers(FreezePointActivity.this,name1,Integer.parseInt(name2),page,15,packageInfo.versionName,"android");

        LinearLayoutManager layoutManager = new LinearLayoutManager(FreezePointActivity.this);
        recyclerView.setLayoutManager(layoutManager);
        //设置样式
        recyclerView.setRefreshProgressStyle(25);
        recyclerView.setLoadingMoreProgressStyle(18);
        //记录
        adapter = new FrozenRecordAdapter(FreezePointActivity.this, dataList);
        recyclerView.setAdapter(adapter);

        // 设置刷新监听
        recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            // 下拉刷新
            @Override
            public void onRefresh() {
                // 设置延迟0.5秒
                new Handler().postDelayed(() -> {
                    // With page back at 1, the response clears and replaces the list; load-more is
                    // switched back on in case the end had been reached earlier.
                    page = 1;
                    getPresenter().loadFrozenUsers(FreezePointActivity.this,name1,Integer.parseInt(name2),page,15,packageInfo.versionName,"android");
                    // 结束刷新
                    recyclerView.refreshComplete();
                    recyclerView.setLoadingMoreEnabled(true);
                }, 500);
            }

            @Override
            public void onLoadMore() { // 上拉加载数据
                new Handler().postDelayed(() -> {
                    // End check by count: with 20 records in total, page 1 gives 15 and page 2 the
                    // last 5. The next pull then finds 20 equal to dataNum, shows the toast and
                    // stops further loading.
                    if (dataList.size()==dataNum){
                        ToastUtils.show("暂时没有数据了");
                        // 结束加载更多
                        recyclerView.loadMoreComplete();
                        // 禁用上拉加载更多
                        recyclerView.setLoadingMoreEnabled(false);
                    }else {
                        // Raised before the request so the response is appended; the loading
                        // footer is closed at once, before the data arrives.
                        page++;
                        // 结束加载更多
                        recyclerView.loadMoreComplete();

                        getPresenter().loadFrozenUsers(FreezePointActivity.this,name1,Integer.parseInt(name2),page,15,packageInfo.versionName,"android");
                    }
                }, 500);
            }
        });
    }

    @Override
    public int getLayoutId() {
        // Besides returning the layout id, each call applies the transition for opening this
        // screen.
        overridePendingTransition(2130772005,2130772016);
        return 2131427396;
    }

    @Override
    public void initView() {
        //返回按钮
        backButton = findViewById(R.id.back);
        //弹窗触发
        popupTrigger = findViewById(R.id.popupTrigger);
        //积分
        pointsText = findViewById(R.id.pointsText);
        //recyclerView
        recyclerView = findViewById(R.id.frozenRecyclerView);
        emptyImage = findViewById(R.id.emptyImage);
        emptyText = findViewById(R.id.emptyText);
        // 加载自定义弹出框布局
        popupView = LayoutInflater.from(this).inflate(2131427778, null);
        popupText = popupView.findViewById(R.id.text1);
        // 创建PopupWindow对象
        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        Window window = getWindow();
        // 实现状态栏图标和文字颜色为暗色
        window.setStatusBarColor(getResources().getColor(R.color.white));
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    @Override
    public FrozenPresenter createPresenter() {
        return new FrozenPresenter();
    }

    @Override
    public void onPause() {
        // Start and end events share one page name, so JAnalytics can pair them.
        JAnalyticsInterface.onPageEnd(this,"冻结积分");
        super.onPause();
    }

    @Override
    public void onResume() {
        JAnalyticsInterface.onPageStart(this,"冻结积分");
        super.onResume();
    }

    /**
     * Changes the alpha of this activity's whole window: 0.7 while the popup is open, and 1 to
     * restore it.
     */
    public void setBackgroundAlpha(float alpha) {
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = alpha;
        getWindow().setAttributes(params);
    }

    @Override
    public void showFrozenUser(SelUserFrozenBean selUserFrozenBean) {
        // Only the first page switches between the list and the empty state; later pages keep the
        // current visibility.
        if(page==1){
            if (selUserFrozenBean.getCode()==201){
                recyclerView.setVisibility(View.GONE);
                emptyImage.setVisibility(View.VISIBLE);
                emptyText.setVisibility(View.VISIBLE);
            }else if (selUserFrozenBean.getCode()==200){
                recyclerView.setVisibility(View.VISIBLE);
                emptyImage.setVisibility(View.GONE);
                emptyText.setVisibility(View.GONE);
            }
        }
        if (selUserFrozenBean.getCode()==200){
            if (selUserFrozenBean!=null){
                // Each 200 response updates the total that the load-more check compares against.
                dataNum = selUserFrozenBean.getData().getTotal();
                if (page==1){
                    // Clearing first on page 1 makes a refresh replace the rows instead of
                    // duplicating them.
                    dataList.clear();
                    //添加数据到集合
                    dataList.addAll(selUserFrozenBean.getData().getList());
                    adapter.notifyDataSetChanged();
                }else {
                    //添加数据到集合
                    dataList.addAll(selUserFrozenBean.getData().getList());
                    adapter.notifyDataSetChanged();
                }
            }
        }
        if (selUserFrozenBean.getCode()==1000){
            // 清除登录信息并跳转登录页
            SharedPreferences sp = getSharedPreferences("accountTokenverification", Context.MODE_PRIVATE);
            // commit writes each cleared value before LoginActivity starts, and the flags below
            // clear the back stack so Back does not return here.
            sp.edit().putString("accountToken", "").commit();
            getSharedPreferences("ID",Context.MODE_PRIVATE).edit().putString("openId","").commit();
            getSharedPreferences("ID",Context.MODE_PRIVATE).edit().putString("unionId","").commit();
            getSharedPreferences("userId",Context.MODE_PRIVATE).edit().putString("userId","").commit();
            getSharedPreferences("accountTokenverification",Context.MODE_PRIVATE).edit().putString("isscare","0").commit();
            getSharedPreferences("jigunaglogin",Context.MODE_PRIVATE).edit().putString("success","").commit();
            Intent intent =new Intent(FreezePointActivity.this, LoginActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            FreezePointActivity.this.startActivity(intent);
        }
    }
}
