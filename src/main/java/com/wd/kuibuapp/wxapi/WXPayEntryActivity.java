/*
 * Handles WeChat Pay results and routes the user onward by a marker stored under key order in the
 * order preferences file. Success and cancel each branch on that marker. Some branches close this
 * screen together with the open WeiXinPayActivity; others open order details, the main screen or a
 * payment-success screen. Several branches reset the marker so that the next payment starts from a
 * known state. Errors only show a toast and close.
 */
package com.wd.kuibuapp.wxapi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.wd.kuibuapp.view.activity.MainActivity;
import com.wd.kuibuapp.view.activity.OrderdetailsActivity;
import com.wd.kuibuapp.view.activity.PaymentSuccessfulActivity;
import com.wd.kuibuapp.view.activity.WeiXinPayActivity;

import app.ui.util.ToastUtils;
import app.wxapi.WxApiHolder;

/**
 * 类描述：微信支付结果回调
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The launch intent is dispatched through whichever instance the holder already contains.
        // Only afterwards is the holder replaced with a newly created and registered instance,
        // which then serves later calls such as onNewIntent.
        WxApiHolder.wxApi.handleIntent(getIntent(), this);
        WxApiHolder.wxApi = WXAPIFactory.createWXAPI(this, "your_wechat_app_id", true);
        WxApiHolder.wxApi.registerApp("your_wechat_app_id");
    }
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A reused instance receives later pay results here and must pass them to the SDK again.
        WxApiHolder.wxApi.handleIntent(intent, this);
    }
    @Override
    public void onReq(BaseReq baseReq) {
    }
    @Override
    public void onResp(BaseResp baseResp) {
        // Responses of any other type are ignored and do not finish the activity.
        if (baseResp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            switch (baseResp.errCode) {
                case 0://成功
                    SharedPreferences order1 = getSharedPreferences("order", Context.MODE_PRIVATE);
                    // An absent marker reads as the empty string, which matches none of the
                    // literals below and so falls to the final else branch.
                    String shang = order1.getString("order", "");
                    if (shang.equals("456")){
                        ToastUtils.show("支付成功");
                        finish();
                        // The pay screen is closed through its static reference as well, so the
                        // user does not return to it; the null check skips this when no instance
                        // is held.
                        if (WeiXinPayActivity.activeInstance != null) {
                            WeiXinPayActivity.activeInstance.finish();
                        }
                        // Clearing the marker after use means a later payment falls to the default
                        // branch unless the marker is set again.
                        SharedPreferences order = getSharedPreferences("order", Context.MODE_PRIVATE);
                        SharedPreferences.Editor edit = order.edit();
                        edit.putString("order", "");
                        edit.commit();
                    } else if (shang.equals("789")){
                        ToastUtils.show("支付成功");
                        // The order number saved before paying is forwarded as the ordernum extra;
                        // if none was saved, the extra is an empty string.
                        SharedPreferences name = getSharedPreferences("ordernum", Context.MODE_PRIVATE);
                        String iiii = name.getString("ordernum", "");
                        Intent intent = new Intent(WXPayEntryActivity.this, OrderdetailsActivity.class);
                        intent.putExtra("ordernum", iiii);
                        startActivity(intent);
                        finish();
                        // The order number and the marker are cleared only after the intent has
                        // been built, so the value read above is already carried in the extra.
                        SharedPreferences ordernum = getSharedPreferences("ordernum", Context.MODE_PRIVATE);
                        SharedPreferences.Editor edit = ordernum.edit();
                        edit.putString("ordernum", "");
                        edit.commit();
                        SharedPreferences order = getSharedPreferences("order", Context.MODE_PRIVATE);
                        SharedPreferences.Editor edit1 = order.edit();
                        edit1.putString("order", "");
                        edit1.commit();
                    } else if (shang.equals("101112")){
                        ToastUtils.show("支付成功");
                        // This branch neither closes the pay screen nor clears the marker, so
                        // 101112 is still there when the next result arrives.
                        Intent intent = new Intent(WXPayEntryActivity.this, MainActivity.class);
                        startActivity(intent);
                        finish();
                    } else {
                        ToastUtils.show("支付成功");
                        // Any unrecognised marker, including the empty string, leads to the
                        // generic success screen, and the marker is left unchanged.
                        Intent intent = new Intent(WXPayEntryActivity.this, PaymentSuccessfulActivity.class);
                        startActivity(intent);
                        finish();
                    }

                    break;
                case -1://错误
                    // A failed payment neither reads nor changes the marker and opens no other
                    // screen.
                    ToastUtils.show("支付失败");
                    finish();
                    break;
                case -2://用户取消
                    SharedPreferences order2 = getSharedPreferences("order", Context.MODE_PRIVATE);
                    String shang2 = order2.getString("order", "");
                    if (shang2.equals("456")){
                        ToastUtils.show("支付取消");
                        // Cancelling with marker 456 behaves like its success path: it closes both
                        // screens and clears the marker.
                        finish();
                        if (WeiXinPayActivity.activeInstance != null) {
                            WeiXinPayActivity.activeInstance.finish();
                        }
                        SharedPreferences order = getSharedPreferences("order", Context.MODE_PRIVATE);
                        SharedPreferences.Editor edit = order.edit();
                        edit.putString("order", "");
                        edit.commit();
                    } else if (shang2.equals("789")){
                        ToastUtils.show("支付取消");
                        Intent intent = new Intent(WXPayEntryActivity.this, MainActivity.class);
                        SharedPreferences order = getSharedPreferences("order", Context.MODE_PRIVATE);
                        SharedPreferences.Editor edit = order.edit();
                        // Unlike the success path, cancelling here sets the marker to 123 rather
                        // than clearing it. Since 123 matches none of the checked values, the next
                        // result takes the default branch.
                        edit.putString("order", "123");
                        edit.commit();
                        startActivity(intent);
                        finish();
                    } else if (shang2.equals("101112")){
                        ToastUtils.show("支付取消");
                        // Cancelling with 101112 closes the pay screen and clears the marker,
                        // whereas its success path opens the main screen and keeps the marker.
                        finish();
                        if (WeiXinPayActivity.activeInstance != null) {
                            WeiXinPayActivity.activeInstance.finish();
                        }
                        SharedPreferences order = getSharedPreferences("order", Context.MODE_PRIVATE);
                        SharedPreferences.Editor edit = order.edit();
                        edit.putString("order", "");
                        edit.commit();
                    } else {
                        ToastUtils.show("支付取消");
                        Intent intent = new Intent(WXPayEntryActivity.this, MainActivity.class);
                        SharedPreferences order = getSharedPreferences("order", Context.MODE_PRIVATE);
                        SharedPreferences.Editor edit = order.edit();
                        // The fallback cancel also writes 123 before returning to the main screen.
                        edit.putString("order", "123");
                        edit.commit();
                        startActivity(intent);
                        finish();
                    }

                    break;
                default:
                    // Codes other than 0, -1 and -2 leave the activity open with no feedback.
                    break;
            }
        }
    }

}
