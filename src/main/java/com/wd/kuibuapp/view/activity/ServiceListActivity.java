/*
 * Shows the available services in a four-column grid and, when one is tapped and confirmed in a
 * dialog, launches a mini program page at that service's path through the WeChat open SDK.
 * initView binds the views; initData reads the app version and stored credentials and asks
 * ServicesPresenter for the "valid" services list. showServicesListAll receives the result, builds
 * the adapter and its click handling, and on code 1000 clears stored login data and restarts at
 * LoginActivity, as the card list screen does.
 */
package com.wd.kuibuapp.view.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.jiguang.analytics.android.api.JAnalyticsInterface;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.wd.kuibuapp.R;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.wd.kuibuapp.modle.bean.ServicesListAllBean;

import app.callback.ServicesCallback;
import app.presenter.ServicesPresenter;
import app.ui.adapter.ServiceAdapter;
import app.ui.util.ClickUtils;
import app.ui.util.ViewUtils;

/**
 * Registered with ARouter under this path so other screens can open it by path.
 */
@Route(path = "/app/servicelistactivity")
public class ServiceListActivity extends BaseActivity<ServicesPresenter> implements ServicesCallback {


    public ImageView backButton;
    public RecyclerView serviceRecyclerView;
    /**
     * Filled in initData; its versionName is sent with the list request.
     */
    public PackageInfo packageInfo = null;

    /**
     * 服务列表回调
     * @param servicesListAllBean 服务列表数据
     */
    @Override
    public void showServicesListAll(final ServicesListAllBean servicesListAllBean) {
        // Adapter and grid are set only when data is present; the 1000 check below runs either
        // way.
        if (servicesListAllBean.getData() != null) {
            // A new adapter is built on each response, replacing any earlier one.
            ServiceAdapter serviceAdapter = new ServiceAdapter(ServiceListActivity.this, servicesListAllBean.getData().getServiceDtoList());
            serviceRecyclerView.setAdapter(serviceAdapter);
            serviceAdapter.setListener(new ServiceAdapter.ServiceClickListener() {
                @Override
                public void onItemClick(final int position) {
                    // 判断事件点击的类型
                    if (ClickUtils.isFastClick()) {
                        // 快速点击
                        return;
                    }

                    // Confirmation dialog; the cancel button only closes it.
                    AlertDialog.Builder adb = new AlertDialog.Builder(ServiceListActivity.this);
                    adb.setMessage("请前往示例小程序使用服务");
                    adb.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    });
                    adb.setPositiveButton("确认", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Registers the app id with the SDK and sends a release-type mini
                            // program request.
                            IWXAPI api = WXAPIFactory.createWXAPI(ServiceListActivity.this, "YOUR_WECHAT_APP_ID");
                            api.registerApp("YOUR_WECHAT_APP_ID");
                            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                            req.userName = "YOUR_MINI_PROGRAM_ID"; // 填小程序原始id
                            // The path is read from the response at confirm time, using the tapped
                            // position.
                            req.path = servicesListAllBean.getData().getServiceDtoList().get(position).getPath(); //拉起小程序页面的可带参路径
                            req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
                            api.sendReq(req);
                        }
                    });
                    adb.show();
                }
            });
            // Four columns; the layout manager is attached after the adapter.
            serviceRecyclerView.setLayoutManager(new GridLayoutManager(ServiceListActivity.this, 4));
        }
        // Code 1000 clears the saved token, openId, unionId and userId, resets isscare to "0" and
        // the login success marker, then starts LoginActivity in a new cleared task.
        if(servicesListAllBean.getCode() == 1000){
            SharedPreferences sp = ServiceListActivity.this.getSharedPreferences("accountTokenverification", MODE_PRIVATE);
            SharedPreferences.Editor editor = sp.edit();
            editor.putString("accountToken","");
            editor.commit();
            SharedPreferences shared1=ServiceListActivity.this.getSharedPreferences("ID",MODE_PRIVATE);
            SharedPreferences.Editor editor1 = shared1.edit();
            editor1.putString("openId","");
            editor1.commit();
            SharedPreferences shared2=ServiceListActivity.this.getSharedPreferences("ID",MODE_PRIVATE);
            SharedPreferences.Editor editor2 = shared2.edit();
            editor2.putString("unionId","");
            editor2.commit();
            SharedPreferences userIdShared = ServiceListActivity.this.getSharedPreferences("userId", Context.MODE_PRIVATE);
            SharedPreferences.Editor userIdShared2 = userIdShared.edit();
            userIdShared2.putString("userId","");
            userIdShared2.commit();

            //修改isscare
            SharedPreferences token3 = ServiceListActivity.this.getSharedPreferences("accountTokenverification", MODE_PRIVATE);
            SharedPreferences.Editor editorscare = token3.edit();
            editorscare.putString("isscare","0");
            editorscare.commit();
            SharedPreferences sharedsuccess = ServiceListActivity.this.getSharedPreferences("jigunaglogin", MODE_PRIVATE);
            SharedPreferences.Editor editorsuccess = sharedsuccess.edit();
            editorsuccess.putString("success","");
            editorsuccess.commit();

            Intent intent = new Intent(ServiceListActivity.this, LoginActivity.class);
            // The combined flags drop every earlier screen from the back stack.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }
    }

    /**
     * 销毁activity动画
     */
    @Override
    public void finish() {
        super.finish();
        // Applies the exit transition after finishing, with the same resources as the card list
        // screen.
        overridePendingTransition(2130772016, 2130772017);
    }

    @Override
    public void onPause() {
        // Ends the analytics page timer started in onResume under the same page name.
        JAnalyticsInterface.onPageEnd(this, "服务列表");
        super.onPause();
    }

    @Override
    public void onResume() {
        JAnalyticsInterface.onPageStart(this, "服务列表");
        super.onResume();
    }

    @Override
    public ServicesPresenter createPresenter() {
        return new ServicesPresenter();
    }

    /**
     * 初始化数据
     */
    @Override
    public void initData() {
        // A lookup failure is only printed; the request below reads versionName from packageInfo.
        PackageManager mPackageManager = getPackageManager();
        try {
            packageInfo = mPackageManager.getPackageInfo(getPackageName(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Enlarges the back button's tap target by 50 through ViewUtils.
        ViewUtils.expandTouchArea(backButton, 50);
        //返回上一页
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 判断事件点击的类型
                if (ClickUtils.isFastClick()) {
                    // 快速点击
                    return;
                } else {
                    finish();
                }
            }
        });

        SharedPreferences accountShared = getSharedPreferences("accountTokenverification", Context.MODE_PRIVATE);
        String accountToken = accountShared.getString("accountToken", "");
        SharedPreferences userIdShared = getSharedPreferences("userId", Context.MODE_PRIVATE);
        String userId = userIdShared.getString("userId","");
        // The list is requested once here; onResume only records analytics and does not reload.
        getPresenter().loadServicesList(ServiceListActivity.this,accountToken,"valid", userId,packageInfo.versionName, "android");
    }
    /**
     * 获取布局id
     */
    @Override
    public int getLayoutId() {
        //进入页面动画
        overridePendingTransition(2130772005, 2130772016);
        return 2131427474;
    }

    @Override
    public void initView() {
        backButton = findViewById(2131230919);
        serviceRecyclerView = findViewById(2131232303);

        //修改状态栏颜色
        Window window = this.getWindow();
        //设置状态栏颜色为白色
        window.setStatusBarColor(getResources().getColor(R.color.white));
        //状态栏使用深色图标
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
}
