/*
 * Receives WeChat SDK callbacks for this app. Each launch or re-delivered intent is handed to the
 * shared API held in WxApiHolder, which reports back through onResp. An authorization result
 * either posts the returned code on the event bus or records a refusal in shared preferences. A
 * share result simply closes the screen.
 */
package com.wd.kuibuapp.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.wd.kuibuapp.modle.bean.IsLoginBean;

import app.ui.util.ToastUtils;
import app.wxapi.WxApiHolder;

import org.greenrobot.eventbus.EventBus;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hands the launch intent to the SDK, which reports the result back to this same activity
        // through onResp.
        WxApiHolder.wxApi.handleIntent(getIntent(), this);
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ToastUtils.cancel();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // When an existing instance is reused, a new result arrives only here, so it must be
        // dispatched again or it would be ignored.
        WxApiHolder.wxApi.handleIntent(intent, this);
    }

    @Override
    public void onResp(BaseResp baseResp) {
        if (baseResp.getType() == ConstantsAPI.COMMAND_SENDAUTH) {//分享类型为授权类
            switch (baseResp.errCode) {
                case BaseResp.ErrCode.ERR_AUTH_DENIED:
                    Log.i("WXTest", "onResp ERR_AUTH_DENIED");
                    // A denial is recorded exactly like a cancel below: key loginis in the islogin
                    // file is set to hhh, and then the screen closes.
                    getSharedPreferences("islogin", Activity.MODE_PRIVATE).edit().putString("loginis" , "hhh").commit();
                    finish();
                    break;
                case BaseResp.ErrCode.ERR_OK:
                    // Only an auth response carries a code, so any other subtype leaves the
                    // activity open because finish is never reached.
                    if (baseResp instanceof SendAuth.Resp) {
                        SendAuth.Resp resp = (SendAuth.Resp) baseResp;
                        String authCode = resp.code;
                        //传递微信授权码
                        EventBus.getDefault().postSticky(new IsLoginBean(authCode));
                        finish();
                    }
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    SharedPreferences login = getSharedPreferences("islogin", Activity.MODE_PRIVATE);
                    SharedPreferences.Editor edit = login.edit();
                    edit.putString("loginis" , "hhh");
                    edit.commit();
                    finish();
                    break;
                default:
                    // Other error codes are only logged, and the activity is not finished here.
                    Log.i("WXTest", "onResp default errCode " + baseResp.errCode);

                    break;
            }

        } else if (baseResp.getType() == ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX) {//分享类型为分享类
            // Share results close the screen whatever their error code.
            finish();
        }

    }
}
