/*
 * Drives login, notification routing, the privacy link and the settings screen under Robolectric,
 * with the ApiServer rule stubbing backend replies per path and recording the requests the screens
 * send. Each test builds the real activity, clicks its views, then inspects the started Intent,
 * the latest toast, shared preferences or a recorded request. The WeChat login is simulated in two
 * steps. The login button is clicked first, then a synthetic SendAuth response is delivered to
 * WXEntryActivity, so both endpoint stubs must be registered before the click.
 */
package com.wd.kuibuapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.Switch;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.wd.kuibuapp.view.activity.AgreementActivity;
import com.wd.kuibuapp.view.activity.LegalActivity;
import com.wd.kuibuapp.view.activity.LoginActivity;
import com.wd.kuibuapp.view.activity.MainActivity;
import com.wd.kuibuapp.view.activity.MyCourseActivity;
import com.wd.kuibuapp.view.activity.OtherActivity;
import com.wd.kuibuapp.view.activity.ProductDetailsActivity;
import com.wd.kuibuapp.view.activity.RouterActivity;
import com.wd.kuibuapp.wxapi.WXEntryActivity;

import java.time.Duration;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** WeChat login, link entries, agreements and settings. */
@RunWith(RobolectricTestRunner.class)
public class EntryTest {
    /**
     * JUnit builds a new test instance per test method, so each test gets its own ApiServer and no
     * stubs or recorded requests carry over.
     */
    @Rule
    public ApiServer api = new ApiServer();

    private static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * getNextStartedActivity removes the Intent it returns, so a second call yields the following
     * start; null means nothing was started.
     */
    private static String nextOf(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    /**
     * Stubs both WeChat endpoints, ticks the agreement box and clicks the WeChat button, then
     * hands WXEntryActivity a successful response carrying the code "wxcode". It returns before
     * the replies are handled, so callers idle until the outcome they expect appears.
     */
    private LoginActivity wechatLogin(String unionIdAnswer) {
        api.answer("/app/weChat/loginOpenId", "{\"code\":200,\"data\":{\"wxLoginMap\":{\"openId\":\"o1\",\"unionId\":\"u1\"}}}");
        api.answer("/app/weChat/selUserWeChatUnionId", unionIdAnswer);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((CheckBox) login.findViewById(R.id.agreement_checkbox)).setChecked(true);
        ApiServer.allowNextClick();
        login.findViewById(R.id.wechat_login_button).performClick();
        // WeChat answers the auth request through WXEntryActivity
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class).create().get();
        // errCode 0 is the SDK's success code; the code set here is what the first test expects to
        // see as the code query parameter of loginOpenId.
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = 0;
        resp.code = "wxcode";
        entry.onResp(resp);
        return login;
    }

    @Test
    public void wechatLoginOfAnAccountWithoutPhoneAsksToBindOne() {
        // A 201 from the unionId lookup is the unbound case. The screen toasts the phone-binding
        // prompt and stores the unionId from the first reply in the "ID" preferences.
        LoginActivity login = wechatLogin("{\"code\":201,\"message\":\"未绑定\"}");
        ApiServer.idleUntil(() -> "第一次微信登录需要绑定手机号,请输入手机号绑定".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("第一次微信登录需要绑定手机号,请输入手机号绑定", ShadowToast.getTextOfLatestToast());
        assertEquals("wxcode", api.request("/app/weChat/loginOpenId").getRequestUrl().queryParameter("code"));
        assertEquals("u1", login.getSharedPreferences("ID", 0).getString("unionId", ""));
    }

    @Test
    public void wechatLoginOfABoundSalesmanOpensTheHome() {
        LoginActivity login = wechatLogin("{\"code\":200,\"data\":{\"userInfo\":{\"isSaler\":\"1\",\"accountToken\":\"t\",\"userId\":\"5\"}}}");
        // peekNextStartedActivity leaves the Intent queued, so nextOf can still consume it on the
        // next line.
        ApiServer.idleUntil(() -> shadowOf(login).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), nextOf(login));
    }

    private String routed(String router) {
        Intent intent = new Intent(app(), RouterActivity.class).putExtra("notificationExtras", "{\"router\":\"" + router + "\"}");
        RouterActivity activity = Robolectric.buildActivity(RouterActivity.class, intent).setup().get();
        Intent next = shadowOf(activity).getNextStartedActivity();
        if (next == null) {
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        return next.getComponent().getClassName() + (next.hasExtra("productId") ? "#" + next.getIntExtra("productId", 0) : "");
    }

    @Test
    public void notificationLinksOpenTheirScreens() {
        assertEquals(ProductDetailsActivity.class.getName() + "#12", routed("app://GoodsDetails?productId=12"));
        assertEquals(MyCourseActivity.class.getName(), routed("app://MyCourseActivity"));
        assertEquals(AgreementActivity.class.getName(), routed("app://Agreement"));
    }

    @Test
    public void privacyLinkOnLoginShowsThePrivacyPolicy() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ApiServer.allowNextClick();
        login.findViewById(R.id.privacy_policy).performClick();
        Intent next = shadowOf(login).getNextStartedActivity();
        // The privacy link passes index "4". An AgreementActivity built from that very Intent must
        // then load the privacy page in its WebView.
        assertEquals("4", next.getStringExtra("index"));
        AgreementActivity page = Robolectric.buildActivity(AgreementActivity.class, next).setup().get();
        WebView web = page.findViewById(R.id.webView);
        assertEquals("https://portal.example/privacy.html", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void settingsToggleIsSavedAndRecordAndLegalPagesOpen() {
        OtherActivity settings = Robolectric.buildActivity(OtherActivity.class).setup().get();
        ((Switch) settings.findViewById(R.id.setting_switch)).setChecked(true);
        // The ProgressDialog appears as soon as the switch changes. The preference is read only
        // after two seconds of main-looper time, which covers a delayed save.
        assertTrue(ShadowDialog.getLatestDialog() instanceof ProgressDialog);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // File and key are both spelled "swith", and the value is stored as the string "true".
        assertEquals("true", settings.getSharedPreferences("swith", 0).getString("swith", ""));

        // Only the Intent's data URI is checked here, not a component.
        settings.findViewById(R.id.record_text).performClick();
        Intent record = shadowOf(settings).getNextStartedActivity();
        assertEquals(Uri.parse("https://beian.miit.gov.cn/?record=沪ICP备19044674号"), record.getData());
        ApiServer.allowNextClick();
        settings.findViewById(R.id.about_layout).performClick();
        assertEquals(LegalActivity.class.getName(), nextOf(settings));
    }

    @Test
    public void notificationLinksWithoutTheirIdOpenNothing() {
        // Each link lacks the id its screen needs: goods details without productId, an article
        // link with only an image, and an activities link with a linkUrl but no id. Neither the
        // activity nor the application may start anything, and the router must finish itself.
        for (String link : new String[] {"app://GoodsDetails", "app://ArticleDetails?image=a.png", "app://Activities?linkUrl=http://127.0.0.1:1/act#scene=home"}) {
            Intent intent = new Intent(app(), RouterActivity.class).putExtra("notificationExtras", "{\"router\":\"" + link + "\"}");
            RouterActivity activity = Robolectric.buildActivity(RouterActivity.class, intent).setup().get();
            org.junit.Assert.assertNull(link, shadowOf(activity).getNextStartedActivity());
            org.junit.Assert.assertNull(link, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
            assertTrue(activity.isFinishing());
        }
    }
}
