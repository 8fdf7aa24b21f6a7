/*
 * Lists the user's main businesses with swipe-to-refresh, an add button and delete on each item.
 * Each load reads the token and user id from shared preferences and asks the presenter, which
 * answers through showMainBusiness. A delete answers through showTongMessage, and when it succeeds
 * that method reloads the list. A code of 1000 in the list response wipes the stored login state
 * and restarts at the login screen. Every request also sends the version name from packageInfo,
 * which initData reads.
 */
package com.wd.kuibuapp.view.activity;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.jiguang.analytics.android.api.JAnalyticsInterface;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.wd.kuibuapp.R;
import com.wd.kuibuapp.modle.bean.MainBusiness;
import com.wd.kuibuapp.modle.bean.TongMessageBean;
import com.wd.kuibuapp.view.customview.CustomRecyclerBankView;

import app.callback.BusinessCallback;
import app.presenter.BusinessPresenter;
import app.ui.adapter.BusinessAdapter;
import app.ui.util.ClickUtils;
import app.ui.util.ToastUtils;
import app.ui.util.ViewUtils;

@Route(path = "/app/mainbusinessactivity")
public class MainBusinessActivity extends BaseActivity<BusinessPresenter> implements BusinessCallback, SwipeRefreshLayout.OnRefreshListener {

    public CustomRecyclerBankView recyclerView;
    public ImageView addButton;
    public ImageView backButton;
    public PackageInfo packageInfo = null;
    public SwipeRefreshLayout refreshLayout;
    public ImageView emptyImage;
    public TextView emptyText;

    /**
     * Static accessor letting other classes in the package reach the refresh layout.
     */
    public static SwipeRefreshLayout getRefreshLayout(MainBusinessActivity activity) {
        return activity.refreshLayout;
    }

    @Override
    public void finish() {
        // The close transition is applied after super.finish() so it replaces the default exit
        // animation.
        super.finish();
        //销毁时关闭动画
        overridePendingTransition(R.anim.activity_left_in,R.anim.stay);
    }

    @Override
    public void initData() {
        // Looks up this app's own package to get the version name sent with each request; a lookup
        // failure is only printed and leaves packageInfo null.
        PackageManager manager = this.getPackageManager();
        try {
            packageInfo = manager.getPackageInfo(this.getPackageName(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        //动态设置TouchArea（触摸区域）
        ViewUtils.expandTouchArea(backButton, 50);
        // addButton gets the same enlarged touch area as backButton; both fields must already be
        // set by initView, or these calls and the listeners below meet null views.
        ViewUtils.expandTouchArea(addButton, 50);

        addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Fast repeat taps are ignored so AddBusinessActivity is not started twice.
                if (ClickUtils.isFastClick())
                    return;
                startActivity(new Intent(MainBusinessActivity.this, AddBusinessActivity.class));
            }
        });
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ClickUtils.isFastClick())
                    return;
                finish();
            }
        });
    }

    @Override
    public int getLayoutId() {
        //界面切换动画
        overridePendingTransition(R.anim.activity_right_in, R.anim.activity_left_in);
        return R.layout.activity_main_business;
    }


    @Override
    public void initView() {
        recyclerView = findViewById(R.id.recyclerView);
        addButton = findViewById(R.id.add_button);
        backButton = findViewById(R.id.back_button);



        //空页面信息
        emptyImage = findViewById(R.id.empty_image);
        emptyText = findViewById(R.id.empty_text);

        //刷新控件
        refreshLayout = findViewById(R.id.refresh_layout_baby);
        refreshLayout = (SwipeRefreshLayout) findViewById(R.id.refresh_layout_baby);
        // This activity is its own refresh listener, so a pull-down calls onRefresh below.
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setColorScheme(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_red_light,
                android.R.color.holo_orange_light);

        //状态栏颜色设置为白色
        Window window = this.getWindow();
        window.setStatusBarColor(this.getResources().getColor(R.color.white));
        //状态栏字体颜色设置为黑色
        View decor = window.getDecorView();

        // The light status bar flag makes the status bar icons dark so they stay visible on the
        // white bar.
        decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels any toast still showing so it does not outlive the screen.
        ToastUtils.cancel();
    }

    @Override
    public void onPause() {
        // Analytics page timing ends here and restarts in onResume under the same page name.
        JAnalyticsInterface.onPageEnd(this, "主营业务");
        super.onPause();
    }

    @Override
    public void onRefresh() {
        // The spinner is stopped before the request is sent, 500 ms after the pull, and the list
        // is then rebuilt in showMainBusiness.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                String accountToken = getSharedPreferences("accountTokenverification", MODE_PRIVATE).getString("accountToken", "");
                String userId = getSharedPreferences("userId", MODE_PRIVATE).getString("userId", "");

                refreshLayout.setRefreshing(false);
                getPresenter().getMainBusiness(MainBusinessActivity.this, accountToken, userId, packageInfo.versionName, "android");
            }
        }, 500);
    }

    @Override
    public void onResume() {
        JAnalyticsInterface.onPageStart(this, "主营业务");
        super.onResume();
        // Every return to the screen, including the first, shows the spinner and reloads the list
        // after 500 ms; showMainBusiness stops the spinner whatever code comes back.
        refreshLayout.setRefreshing(true);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                String accountToken = getSharedPreferences("accountTokenverification", MODE_PRIVATE).getString("accountToken", "");
                String userId = getSharedPreferences("userId", MODE_PRIVATE).getString("userId", "");

                getPresenter().getMainBusiness(MainBusinessActivity.this, accountToken, userId, packageInfo.versionName, "android");
            }
        }, 500);
    }

    @Override
    public BusinessPresenter createPresenter() {
        return new BusinessPresenter();
    }

    @Override
    public void showMainBusiness(final MainBusiness mainBusiness) {
        refreshLayout.setRefreshing(false);
        // Codes handled: 200 shows the list or the empty view, 1000 logs out, 201 shows the empty
        // view; any other code only stops the spinner.
        if (mainBusiness.getCode() == 200) {
            // A null data block or an empty list both fall through to the empty view.
            if (mainBusiness.getData() != null && mainBusiness.getData().getBusinessList().size() != 0) {
                recyclerView.setVisibility(View.VISIBLE);
                emptyImage.setVisibility(View.GONE);
                emptyText.setVisibility(View.GONE);
                // A new adapter and layout manager are set on every successful load, replacing the
                // previous ones.
                final BusinessAdapter adapter = new BusinessAdapter(this, mainBusiness.getData().getBusinessList());
                recyclerView.setAdapter(adapter);
                recyclerView.setLayoutManager(new LinearLayoutManager(this));
                adapter.setListener(new BusinessAdapter.BusinessItemClickListener() {

                    @Override
                    public void onItemClick(int position) {
                        // The click reads the list from this response, so position indexes the
                        // rows the adapter was given, and the id of that row is sent for deletion.
                        String accountToken = getSharedPreferences("accountTokenverification", MODE_PRIVATE).getString("accountToken", "");
                        String userId = getSharedPreferences("userId", MODE_PRIVATE).getString("userId", "");
                        getPresenter().deleteMainBusiness(MainBusinessActivity.this, accountToken, userId, mainBusiness.getData().getBusinessList().get(position).getId(), packageInfo.versionName, "android");
                    }
                });
            } else {
                recyclerView.setVisibility(View.GONE);
                emptyImage.setVisibility(View.VISIBLE);
                emptyText.setVisibility(View.VISIBLE);
            }
        } else if (mainBusiness.getCode() == 1000) {
            // Clears the saved token, open and union ids, user id and login flag, and resets
            // isscare to 0, so later screens see a logged-out user.
            getSharedPreferences("accountTokenverification", MODE_PRIVATE).edit().putString("accountToken", "").commit();
            getSharedPreferences("ID", MODE_PRIVATE).edit().putString("openId", "").commit();
            getSharedPreferences("ID", MODE_PRIVATE).edit().putString("unionId", "").commit();

            getSharedPreferences("userId", MODE_PRIVATE).edit().putString("userId", "").commit();
            getSharedPreferences("accountTokenverification", MODE_PRIVATE).edit().putString("isscare", "0").commit();

            getSharedPreferences("jigunaglogin", MODE_PRIVATE).edit().putString("success", "").commit();

            Intent intent = new Intent(MainBusinessActivity.this, LoginActivity.class);
            // NEW_TASK with CLEAR_TASK clears the existing task before login starts, so Back
            // cannot return to this screen after logout.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        } else if (mainBusiness.getCode() == 201) {
            recyclerView.setVisibility(View.GONE);
            emptyImage.setVisibility(View.VISIBLE);
            emptyText.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showTongMessage(TongMessageBean tongMessageBean) {
        // Success is recognised by the message text, not the code; a match reloads the list to
        // drop the deleted row, and any other message is shown as is.
        if (tongMessageBean.getMessage().equals("成功")) {
            ToastUtils.show("删除成功");
            String accountToken = getSharedPreferences("accountTokenverification", MODE_PRIVATE).getString("accountToken", "");
            String userId = getSharedPreferences("userId", MODE_PRIVATE).getString("userId", "");
            getPresenter().getMainBusiness(MainBusinessActivity.this, accountToken, userId, packageInfo.versionName, "android");
        } else {
            ToastUtils.show(tongMessageBean.getMessage());
        }
    }
}
