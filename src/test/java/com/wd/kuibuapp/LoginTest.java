/*
 * Robolectric tests cover the guide's enter button and the login screen. They check the phone
 * before a code is sent, the send-code countdown, phone login gated by code, agreement and a
 * slider popup, WeChat login answered through WXEntryActivity while the login screen is stopped,
 * and failure paths that must hide the loading dialog. Each test gets a fresh LoginActivity
 * through an ActivityController, so lifecycle steps can be driven by hand, and each tap is
 * preceded by ApiServer.allowNextClick.
 */
package com.wd.kuibuapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.SeekBar;

import com.wd.kuibuapp.view.activity.GuiDeActivity;
import com.wd.kuibuapp.view.activity.LoginActivity;
import com.wd.kuibuapp.view.activity.MainActivity;
import com.wd.kuibuapp.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The guide and the phone login. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    @Rule
    public ApiServer api = new ApiServer();

    /**
     * The controller is kept so that tests can pause, stop, restart and resume the same
     * LoginActivity that login points to.
     */
    private ActivityController<LoginActivity> controller;
    private LoginActivity login;

    @Before
    public void openLogin() {
        // allowNextClick is also called once before the screen is built.
        ApiServer.allowNextClick();
        controller = Robolectric.buildActivity(LoginActivity.class).setup();
        login = controller.get();
    }

    /**
     * Every tap on the login screen goes through this method, so allowNextClick always precedes
     * performClick.
     */
    private void click(int id) {
        ApiServer.allowNextClick();
        login.findViewById(id).performClick();
    }

    @Test
    public void guideEnterButtonOpensLogin() {
        GuiDeActivity guide = Robolectric.buildActivity(GuiDeActivity.class).setup().get();
        ApiServer.allowNextClick();
        guide.findViewById(2131230963).performClick();
        Intent next = shadowOf(guide).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void phoneIsCheckedBeforeTheCodeIsSent() {
        // With an empty phone field, the send-code tap stops at the empty-phone toast.
        click(R.id.login_code_button);
        assertEquals("请先输入手机号", ShadowToast.getTextOfLatestToast());
        ((EditText) login.findViewById(R.id.phone)).setText("1381234567");
        // Ten digits pass the empty check but fail the format check.
        click(R.id.login_code_button);
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        // Settling first means a late request would still be counted, so zero proves neither tap
        // reached the server.
        api.idleUntilSettled();
        assertEquals(0, api.requests.size());
    }

    @Test
    public void sendCodeSendsThePhoneAndStartsTheCountdown() {
        api.answer("/app/sms/sendCode", "{\"code\":200,\"message\":\"验证码已发送\"}");
        ((EditText) login.findViewById(R.id.phone)).setText("13812345678");
        // Eleven digits pass both checks, and the number is sent as the phone query parameter.
        click(R.id.login_code_button);
        ApiServer.idleUntil(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("验证码已发送", ShadowToast.getTextOfLatestToast());
        assertEquals("13812345678", api.request("/app/sms/sendCode").getRequestUrl().queryParameter("phone"));
        // The disabled button shows that the countdown started after the send.
        assertFalse(login.findViewById(R.id.login_code_button).isEnabled());
    }

    @Test
    public void loginNeedsCodeAndAgreementThenOpensTheSalesmanHome() {
        api.answer("/app/weChat/LoginPhone", "{\"code\":200,\"message\":\"成功\",\"data\":{\"userInfo\":"
                + "{\"isSaler\":\"1\",\"accountToken\":\"tok\",\"userId\":\"7\",\"phone\":\"13812345678\"}}}");
        ((EditText) login.findViewById(R.id.phone)).setText("13812345678");
        // Login checks run in order: the code first, then the agreement checkbox. Only when both
        // pass does the slider popup appear.
        click(R.id.login_button);
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        ((EditText) login.findViewById(R.id.verification_code)).setText("1234");
        click(R.id.login_button);
        assertEquals("请仔细阅读协议", ShadowToast.getTextOfLatestToast());

        ((CheckBox) login.findViewById(R.id.agreement_checkbox)).setChecked(true);
        click(R.id.login_button);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        SeekBar slider = popup.getContentView().findViewById(R.id.slider);
        // setProgress does not call onStopTrackingTouch, so the release is delivered by hand after
        // the slider is moved to its maximum.
        slider.setProgress(slider.getMax());
        shadowOf(slider).getOnSeekBarChangeListener().onStopTrackingTouch(slider);

        ApiServer.idleUntil(() -> shadowOf(login).peekNextStartedActivity() != null);
        Intent next = shadowOf(login).getNextStartedActivity();
        assertNotNull(next);
        // A userInfo with isSaler "1" opens MainActivity. The code is sent as a query parameter,
        // and the token is stored under accountToken.
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1234", api.request("/app/weChat/LoginPhone").getRequestUrl().queryParameter("code"));
        assertEquals("tok", login.getSharedPreferences("accountTokenverification", 0).getString("accountToken", ""));
    }

    @Test
    public void wechatAnswerWhileTheLoginScreenIsStoppedLogsIn() {
        api.answer("/app/weChat/loginOpenId", "{\"code\":200,\"data\":{\"wxLoginMap\":{\"openId\":\"o1\",\"unionId\":\"u1\"}}}");
        api.answer("/app/weChat/selUserWeChatUnionId", "{\"code\":200,\"data\":{\"userInfo\":{\"isSaler\":\"1\",\"accountToken\":\"t\",\"userId\":\"5\"}}}");
        ((CheckBox) login.findViewById(R.id.agreement_checkbox)).setChecked(true);
        // WeChat login also requires the agreement to be checked first.
        click(R.id.wechat_login_button);
        // WeChat comes to the front: the login screen stops, and WeChat answers through WXEntryActivity
        controller.pause().stop();
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = 0;
        resp.code = "wxcode";
        // The WeChat reply reaches WXEntryActivity while the login screen is stopped. After
        // restart, the code wxcode must have gone to loginOpenId and the union-id lookup must have
        // opened MainActivity.
        Robolectric.buildActivity(WXEntryActivity.class).create().get().onResp(resp);
        controller.restart().resume();
        ApiServer.idleUntil(() -> shadowOf(login).peekNextStartedActivity() != null);
        assertEquals("wxcode", api.request("/app/weChat/loginOpenId").getRequestUrl().queryParameter("code"));
        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void wechatDenialClosesTheWechatScreenAndTheLoadingDialog() {
        ((CheckBox) login.findViewById(R.id.agreement_checkbox)).setChecked(true);
        click(R.id.wechat_login_button);
        controller.pause().stop();
        SendAuth.Resp resp = new SendAuth.Resp();
        // A denied authorization must finish WXEntryActivity and, once login resumes, hide the
        // loading dialog.
        resp.errCode = BaseResp.ErrCode.ERR_AUTH_DENIED;
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class).create().get();
        entry.onResp(resp);
        controller.restart().resume();
        assertTrue(entry.isFinishing());
        assertFalse(login.loadingDialog.isShowing());
    }

    @Test
    public void failedPhoneLoginSaysSoAndClosesTheLoadingDialog() {
        // a WeChat account waiting to be bound; LoginPhone is not answered: the stand-in server says 404
        login.getSharedPreferences("ID", 0).edit().putString("openId", "o1").putString("unionId", "u1").commit();
        ((EditText) login.findViewById(R.id.phone)).setText("13812345678");
        ((EditText) login.findViewById(R.id.verification_code)).setText("1234");
        ((CheckBox) login.findViewById(R.id.agreement_checkbox)).setChecked(true);
        click(R.id.login_button);
        SeekBar slider = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.slider);
        slider.setProgress(slider.getMax());
        shadowOf(slider).getOnSeekBarChangeListener().onStopTrackingTouch(slider);
        // The loading dialog is already showing once the slider is released, before the login
        // request has finished.
        assertTrue(login.loadingDialog.isShowing());
        // After the failed call settles, the failure toast must show and the loading dialog must
        // be hidden again.
        api.idleUntilSettled();
        assertEquals("登录失败", ShadowToast.getTextOfLatestToast());
        assertFalse(login.loadingDialog.isShowing());
    }
}
