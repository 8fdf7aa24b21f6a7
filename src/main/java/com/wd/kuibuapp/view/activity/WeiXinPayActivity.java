/*
 * Requests a WeChat app payment for an order passed in through the launching Intent, then hands
 * the server's prepay data to the WeChat SDK. initData reads the extras serialNumber, totalAmount,
 * OrderTitle and body into a ZhiFuBean and asks the PayPresenter to load the payment, adding the
 * installed version name and "android". The presenter answers through showWeiXinPay, which builds
 * a PayReq and sends it through WxApiHolder.wxApi. The back button writes to the "order"
 * preferences and opens MainActivity. Enter and exit use custom animations.
 */
package com.wd.kuibuapp.view.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import app.callback.WeiXinPayCallback;
import app.presenter.PayPresenter;
import app.wxapi.WxApiHolder;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.wd.kuibuapp.R;
import com.wd.kuibuapp.modle.bean.WeiXinPayBean;
import com.wd.kuibuapp.modle.bean.ZhiFuBean;

import app.ui.util.ClickUtils;
import app.ui.util.ToastUtils;
import app.ui.util.ViewUtils;

public class WeiXinPayActivity extends BaseActivity<PayPresenter> implements WeiXinPayCallback {
    /**
     * Public and static, so it can be reached without a reference; set in onCreate and never
     * cleared in this class.
     */
    public static Activity activeInstance;
    public ImageView backView;
    /**
     * Filled in initData; stays null if the package lookup throws.
     */
    public PackageInfo packageInfo = null;
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        WeiXinPayActivity.activeInstance = this;
    }

    @Override
    public void showWeiXinPay(WeiXinPayBean weiXinPayBean) {
        // Code 900 only shows the server's message. Any other code goes on to payment, and only
        // when returnInfo is present; otherwise nothing happens.
        if (weiXinPayBean.getCode()==900){
            ToastUtils.show(weiXinPayBean.getMessage());
        }else {
            if (weiXinPayBean.getData().getReturnInfo()!=null){
                // Every field except appId is copied unchanged from returnInfo, because sign
                // arrives from the server together with those values.
                PayReq request = new PayReq();
                request.appId="YOUR_WECHAT_APP_ID";
                request.partnerId= weiXinPayBean.getData().getReturnInfo().getPartnerId();
                request.prepayId= weiXinPayBean.getData().getReturnInfo().getPrepayId();
                request.nonceStr=weiXinPayBean.getData().getReturnInfo().getNonceStr();
                request.timeStamp=weiXinPayBean.getData().getReturnInfo().getTimeStamp();
                request.packageValue=weiXinPayBean.getData().getReturnInfo().getPackageX();
                request.sign= weiXinPayBean.getData().getReturnInfo().getPaySign();
                // sendReq only hands the request to WeChat, and its boolean result is not checked
                // here.
                WxApiHolder.wxApi.sendReq(request);
            }
        }

    }

    @Override
    public void finish() {
        super.finish();
        // Runs after super.finish so the custom exit animation replaces the default transition.
        overridePendingTransition(R.anim.activity_funk, R.anim.activity_scale);
    }

    @Override
    public int getLayoutId() {
        // Sets the enter animation when the base class asks for the layout.
        overridePendingTransition(R.anim.activity_enter, R.anim.activity_funk);
        return R.layout.zfb_layout;
    }

    @Override
    public void initView() {
        backView = findViewById(R.id.zhifu_back);
        Window window = getWindow();
        // White status bar, with the light-status-bar flag so the icons draw dark on it.
        window.setStatusBarColor(getResources().getColor(com.wd.kuibuapp.R.color.white));
        View decor = window.getDecorView();
        decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    @Override
    public PayPresenter createPresenter() {
        return new PayPresenter();
    }

    @Override
    public void initData() {
        PackageManager packageManager = this.getPackageManager();

        try {
            packageInfo = packageManager.getPackageInfo(this.getPackageName(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        ViewUtils.expandTouchArea(backView, 50);
        backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignores rapid repeated taps so the target is not started twice.
                if (ClickUtils.isFastClick()) return;
                Intent intent = new Intent(WeiXinPayActivity.this, MainActivity.class);
                SharedPreferences sharedPreferences = getSharedPreferences("order", Context.MODE_PRIVATE);
                SharedPreferences.Editor edit = sharedPreferences.edit();
                // commit writes synchronously, so the value is stored before MainActivity starts;
                // this activity itself is not finished.
                edit.putString("order", "123").commit();
                startActivity(intent);
            }
        });
        String serialNumber = getIntent().getStringExtra("serialNumber");
        String totalAmount = getIntent().getStringExtra("totalAmount");
        String OrderTitle = getIntent().getStringExtra("OrderTitle");
        String body = getIntent().getStringExtra("body");
        ZhiFuBean zhiFuBean = new ZhiFuBean();
        zhiFuBean.setBody(body);
        zhiFuBean.setOutTradeNo(serialNumber);
        zhiFuBean.setScope("WeChatPay-app");
        zhiFuBean.setSubject(OrderTitle);
        zhiFuBean.setTotalAmount(totalAmount);
        // Uses packageInfo from the lookup above; scope is always "WeChatPay-app".
        getPresenter().loadWeiXinPay(this,zhiFuBean,packageInfo.versionName,"android");
    }

}
