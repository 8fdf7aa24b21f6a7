/*
 * Runs an Alipay payment for an order passed in by intent. initData builds a ZhiFuBean from the
 * intent extras and asks the presenter for payment info, and showAlipay hands the returned order
 * string to payRunner on a new thread. The runner's result map is posted to the handler, which
 * branches on resultStatus and then on the "order" preference. That preference picks the toast,
 * the next screen and which preferences are reset. The static payRunner is shared by all instances
 * and starts out as ALIPAY.
 */
package com.wd.kuibuapp.view.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import app.callback.AlipayCallback;
import app.presenter.AlipayPresenter;
import app.ui.util.ClickUtils;
import app.ui.util.ToastUtils;
import app.ui.util.ViewUtils;

import com.alipay.sdk.app.PayTask;
import com.wd.kuibuapp.R;
import com.wd.kuibuapp.modle.bean.ZhiFuBaoBean;
import com.wd.kuibuapp.modle.bean.ZhiFuBean;

import java.util.Map;

public class ZhiFuBaoPayActivity extends BaseActivity<AlipayPresenter> implements AlipayCallback {
    /** Alipay's PayTask.payV2 (the app always uses it); only a test puts another PayRunner here. */
    public static final PayRunner ALIPAY = (activity, orderInfo) -> new PayTask(activity).payV2(orderInfo, true);
    /**
     * Static and reassignable, so any replacement stays in effect for all later payments until it
     * is set back to ALIPAY.
     */
    public static PayRunner payRunner = ALIPAY;

    /**
     * Wraps the blocking pay call behind one method; an implementation must return a non-null map
     * holding "resultStatus", because the handler reads that key without checking it.
     */
    public interface PayRunner {
        Map<String, String> payV2(Activity activity, String orderInfo);
    }

    /**
     * Set in initData, which needs its versionName for the payment request sent from the same
     * method.
     */
    public PackageInfo packageInfo = null;
    public ImageView backButton;

    @SuppressLint("HandlerLeak")
    public Handler handler = new Handler(){
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            Map<String, String> map = (Map<String, String>) msg.obj;
            String resultStatus = map.get("resultStatus");
            // Status "9000" takes the branch that toasts success; every other status goes to the
            // branch that toasts cancellation.
            if (resultStatus.equals("9000")){
                // On success the "order" value picks the next step: "456" only closes this screen,
                // "789" opens order details for the saved order number, "101112" opens
                // MainActivity, and any other value opens the payment-success screen.
                String order = getSharedPreferences("order", MODE_PRIVATE).getString("order", "");

                if (order.equals("456")){
                    ToastUtils.show("支付成功");
                    finish();
                    // Only the "456" and "789" branches clear the marker; the "101112" and default
                    // success branches leave it as it was.
                    getSharedPreferences("order", MODE_PRIVATE).edit().putString("order","").commit();
                } else if (order.equals("789")) {
                    ToastUtils.show("支付成功");
                    String ordernum = getSharedPreferences("ordernum", MODE_PRIVATE).getString("ordernum", "");
                    Intent intent = new Intent(ZhiFuBaoPayActivity.this, OrderdetailsActivity.class);
                    intent.putExtra("ordernum",ordernum);
                    startActivity(intent);
                    finish();
                    // The order number and the marker are cleared only after the details intent
                    // has already taken the number as its extra.
                    getSharedPreferences("ordernum", MODE_PRIVATE).edit().putString("ordernum","").commit();
                    getSharedPreferences("order", MODE_PRIVATE).edit().putString("order","").commit();
                }else if (order.equals("101112")){
                    ToastUtils.show("支付成功");
                    Intent intent = new Intent(ZhiFuBaoPayActivity.this, MainActivity.class);
                    startActivity(intent);
                    finish();
                }else{
                    ToastUtils.show("支付成功");
                    Intent intent = new Intent(ZhiFuBaoPayActivity.this, PaymentSuccessfulActivity.class);
                    startActivity(intent);
                    finish();
                }
            } else {
                // On failure the marker is read again and leads elsewhere: "456" and "101112" just
                // close and clear it, while "789" and any other value open MainActivity and set it
                // to "123" instead of clearing it.
                String order = ZhiFuBaoPayActivity.this.getSharedPreferences("order", MODE_PRIVATE).getString("order", "");
                if (order.equals("456")){
                    ToastUtils.show("支付取消");
                    finish();
                    getSharedPreferences("order", MODE_PRIVATE).edit().putString("order","").commit();
                } else if (order.equals("789")) {
                    ToastUtils.show("支付取消");
                    Intent intent = new Intent(ZhiFuBaoPayActivity.this, MainActivity.class);
                    getSharedPreferences("order", MODE_PRIVATE).edit().putString("order","123").commit();
                    startActivity(intent);
                    finish();
                }else if (order.equals("101112")){
                    ToastUtils.show("支付取消");
                    finish();
                    getSharedPreferences("order", MODE_PRIVATE).edit().putString("order","").commit();
                }else{
                    ToastUtils.show("支付取消");
                    Intent intent = new Intent(ZhiFuBaoPayActivity.this, MainActivity.class);
                    getSharedPreferences("order", MODE_PRIVATE).edit().putString("order","123").commit();
                    startActivity(intent);
                    finish();
                }
            }
        }
    };



    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(2130772016, 2130772017);
    }

    @Override
    public void initData() {
        PackageManager packageManager = getPackageManager();
        try {
            packageInfo = packageManager.getPackageInfo(getPackageName(), 0);//获取包信息
        } catch (Exception e) {
            e.printStackTrace();
        }



        //扩大点击区域
        ViewUtils.expandTouchArea(backButton,50);
        /*************************点击事件监听*******************************/
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ClickUtils.isFastClick()) return;
                finish();
            }
        });
        
        // A missing extra makes getStringExtra return null, and that null goes into the bean
        // unchanged.
        String serialNumber = getIntent().getStringExtra("serialNumber");
        String totalAmount = getIntent().getStringExtra("totalAmount");
        String title = getIntent().getStringExtra("OrderTitle");
        String body = getIntent().getStringExtra("body");

        ZhiFuBean zhiFuBean = new ZhiFuBean();
        zhiFuBean.setBody(body);
        // The open id, return URL and scope are fixed literals; only body, trade number, subject
        // and amount change from order to order.
        zhiFuBean.setOpenId("openId");
        zhiFuBean.setOutTradeNo(serialNumber);
        zhiFuBean.setReturnUrl("http://www.baidu.com");
        zhiFuBean.setScope("AliPay-app");
        zhiFuBean.setSubject(title);
        zhiFuBean.setTotalAmount(totalAmount);

        // The presenter's answer arrives in showAlipay, which starts the actual payment.
        getPresenter().requestAlipay(this,zhiFuBean,packageInfo.versionName,"android");
    }

    @Override
    public int getLayoutId() {
        //进入动画
        overridePendingTransition(2130772005, 2130772016);
        return 2131427487;
    }

    @Override
    public void initView() {
        backButton = findViewById(R.id.close_back_picture);//返回点击

        //***************设置状态栏背景以及字体颜色*****************
        Window window = getWindow();
        window.setStatusBarColor(getResources().getColor(R.color.white));
        View decorView = window.getDecorView();
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

    }

    @Override
    public void showAlipay(ZhiFuBaoBean bean) {
        // With null return info, no thread starts and the screen stays open until the back button
        // is used.
        if (bean.getData().getReturnInfo() != null){
            // payV2 blocks until the payment flow ends, so it runs off the main thread, and its
            // result reaches the UI only through the handler message.
            Runnable payRunnable=new Runnable() {
                @Override
                public void run() {
                    // The second argument of payV2 asks the SDK to show its own loading indicator.
                    Map<String,String> result=payRunner.payV2(ZhiFuBaoPayActivity.this, bean.getData().getReturnInfo().getUrl());
                    Message msg=new Message();
                    msg.obj=result;
                    handler.sendMessage(msg);
                }
            };

            // Each call to showAlipay starts its own plain thread, and the result is handed back
            // only through the handler message.
            Thread payThread=new Thread(payRunnable);
            payThread.start();
        }
    }

    @Override
    public AlipayPresenter createPresenter() {
        return new AlipayPresenter();
    }
}
