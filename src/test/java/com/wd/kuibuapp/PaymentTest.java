/*
 * Drives the payment screens under Robolectric against the ApiServer rule. Each test primes the
 * rule with a JSON reply per request path and later reads back what the screen sent. Before every
 * test, a login is written to shared preferences. order() stores the marker and serial number that
 * the WeChat and Alipay result handlers read when choosing the next screen. The WeChat test wraps
 * the real IWXAPI in a dynamic proxy to capture the PayReq, while the Alipay tests swap the static
 * ZhiFuBaoPayActivity.payRunner. The last tests open the success page and order details and follow
 * their clicks through the started intents.
 */
package com.wd.kuibuapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.wd.kuibuapp.view.activity.CredentialuploadActivity;
import com.wd.kuibuapp.view.activity.MainActivity;
import com.wd.kuibuapp.view.activity.MyMessageActivity;
import com.wd.kuibuapp.view.activity.OrderdetailsActivity;
import com.wd.kuibuapp.view.activity.PaymentSuccessfulActivity;
import com.wd.kuibuapp.view.activity.ProductDetailsActivity;
import com.wd.kuibuapp.view.activity.WeiXinPayActivity;
import com.wd.kuibuapp.view.activity.ZhiFuBaoPayActivity;
import com.wd.kuibuapp.wxapi.WXPayEntryActivity;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.ui.util.ClickUtils;
import app.wxapi.WxApiHolder;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Paying with WeChat and Alipay, the pay result routing, the success page and order details. */
@RunWith(RobolectricTestRunner.class)
public class PaymentTest {
    /**
     * JUnit builds a new test instance per test, so each test gets its own rule, with no answers
     * or recorded requests carried over.
     */
    @Rule
    public ApiServer api = new ApiServer();

    /**
     * Set in login() before every test; the tests use it to reach shared preferences and the
     * clipboard service.
     */
    private Context app;

    @Before
    public void login() {
        app = RuntimeEnvironment.getApplication();
        // commit() writes synchronously, so the token and the user id 7 are in place before any
        // activity is built.
        app.getSharedPreferences("accountTokenverification", Context.MODE_PRIVATE).edit().putString("accountToken", "tok").commit();
        app.getSharedPreferences("userId", Context.MODE_PRIVATE).edit().putString("userId", "7").commit();
    }

    /**
     * The marker is the routing input for the pay result handlers (see
     * weChatResultRoutesByOrderMarker), and SN1 is the serial number they pass on to order
     * details.
     */
    private void order(String marker) {
        app.getSharedPreferences("order", 0).edit().putString("order", marker).commit();
        app.getSharedPreferences("ordernum", 0).edit().putString("ordernum", "SN1").commit();
    }

    /**
     * Both pay screens are launched with serial number SN1, total 12.5, title and body; the
     * request-body checks expect SN1 back as outTradeNo.
     */
    private static Intent payIntent(Class<?> screen) {
        return new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("serialNumber", "SN1")
                .putExtra("totalAmount", "12.5").putExtra("OrderTitle", "T").putExtra("body", "B");
    }

    /** Clicks as a user would after a pause: clears ClickUtils' one-second double-click guard (real time) first. */
    static void click(View v) {
        // Without this, a click within a second of the previous one would be dropped and no next
        // screen would start.
        ApiServer.allowNextClick();
        v.performClick();
    }

    private static Intent next(Activity a) {
        // Robolectric removes the intent from the shadow's queue, so each call consumes one; the
        // result is null when nothing was started.
        return shadowOf(a).getNextStartedActivity();
    }

    @Test
    public void weChatPaySendsServersPrepayToWeChat() throws Exception {
        // Collects every request the screen hands to WeChat through sendReq.
        List<BaseReq> sent = new ArrayList<>();
        IWXAPI real = WXAPIFactory.createWXAPI(app, "YOUR_WECHAT_APP_ID", true);
        // The proxy records sendReq arguments and then forwards every call, sendReq included, to
        // the real API, so the screen runs as usual while the test sees the request.
        WxApiHolder.wxApi = (IWXAPI) Proxy.newProxyInstance(IWXAPI.class.getClassLoader(), new Class<?>[]{IWXAPI.class},
                (p, m, args) -> {
                    if (m.getName().equals("sendReq")) {
                        sent.add((BaseReq) args[0]);
                    }
                    return m.invoke(real, args);
                });
        // A code 200 reply with the prepay fields; prepayId and paySign must come out as the
        // PayReq's prepayId and sign.
        api.answer("/app/pay/payment", "{\"code\":200,\"data\":{\"returnInfo\":{\"partnerId\":\"P\",\"prepayId\":\"wx123\","
                + "\"nonceStr\":\"n\",\"timeStamp\":\"1\",\"package\":\"Sign=WXPay\",\"paySign\":\"S\"}}}");
        Robolectric.buildActivity(WeiXinPayActivity.class, payIntent(WeiXinPayActivity.class)).setup();
        // The payment request is sent after setup() returns, so wait until one request has been
        // captured.
        ApiServer.idleUntil(() -> !sent.isEmpty());
        PayReq req = (PayReq) sent.get(0);
        assertEquals("wx123", req.prepayId);
        assertEquals("S", req.sign);
        // The payment request body must name the intent's serial number as outTradeNo and the
        // WeChat app pay type.
        String body = api.request("/app/pay/payment").getBody().readUtf8();
        assertTrue(body, body.contains("\"outTradeNo\":\"SN1\"") && body.contains("WeChatPay-app"));
    }

    @Test
    public void weChatPayServerError900ShowsMessage() {
        // An error reply with code 900; the screen must show its message verbatim as a toast.
        api.answer("/app/pay/payment", "{\"code\":900,\"message\":\"订单已关闭\"}");
        Robolectric.buildActivity(WeiXinPayActivity.class, payIntent(WeiXinPayActivity.class)).setup();
        ApiServer.idleUntil(() -> "订单已关闭".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("订单已关闭", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Simulates WeChat reporting a result: stores the marker, builds the entry screen and calls
     * onResp directly with a PayResp carrying only errCode (0 success, -1 failure, -2 cancel in
     * these tests).
     */
    private WXPayEntryActivity weChatResult(String marker, int errCode) {
        order(marker);
        // Installs a plain API, replacing any proxy another test left in the static holder.
        WxApiHolder.wxApi = WXAPIFactory.createWXAPI(app, "YOUR_WECHAT_APP_ID", true);
        WXPayEntryActivity entry = Robolectric.buildActivity(WXPayEntryActivity.class).setup().get();
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        entry.onResp(resp);
        return entry;
    }

    @Test
    public void weChatResultRoutesByOrderMarker() {
        // Marker 789 with success: a success toast, then order details opened with the stored
        // serial number SN1.
        WXPayEntryActivity a = weChatResult("789", 0);
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        Intent i = next(a);
        assertEquals(OrderdetailsActivity.class.getName(), i.getComponent().getClassName());
        assertEquals("SN1", i.getStringExtra("ordernum"));

        // Marker 456: the screen closes without starting another, and the marker is reset to the
        // empty string.
        a = weChatResult("456", 0);
        assertTrue(a.isFinishing());
        assertNull(next(a));
        assertEquals("", app.getSharedPreferences("order", 0).getString("order", "x"));

        // Marker 101112: home opens, and building MainActivity from that very intent must open
        // MyMessageActivity in turn.
        a = weChatResult("101112", 0);
        assertTrue(a.isFinishing());
        Intent home = next(a);
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, home).setup().get();
        assertEquals(MyMessageActivity.class.getName(), next(main).getComponent().getClassName());
        // An empty marker falls through to the payment success page.
        assertEquals(PaymentSuccessfulActivity.class.getName(), next(weChatResult("", 0)).getComponent().getClassName());
    }

    @Test
    public void weChatCancelOrFailureIsNotPaid() {
        // Cancel with an empty marker: cancel toast, back to home, and the marker is then expected
        // to read 123, so a cancel writes it rather than clearing it.
        WXPayEntryActivity a = weChatResult("", -2);
        assertEquals("支付取消", ShadowToast.getTextOfLatestToast());
        assertEquals(MainActivity.class.getName(), next(a).getComponent().getClassName());
        assertEquals("123", app.getSharedPreferences("order", 0).getString("order", ""));
        assertTrue(a.isFinishing());
        // A failure with marker 789 starts nothing, unlike a success with the same marker; the
        // screen only closes.
        a = weChatResult("789", -1);
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        assertNull(next(a));
        assertTrue(a.isFinishing());
    }

    /**
     * Stores the marker, answers the payment endpoint with an order string under returnInfo.url,
     * then builds the screen; callers wait on a toast for the outcome.
     */
    private ZhiFuBaoPayActivity alipay(String marker) {
        order(marker);
        api.answer("/app/pay/payment", "{\"code\":200,\"data\":{\"returnInfo\":{\"url\":\"app_id=1&biz_content=x\"}}}");
        return Robolectric.buildActivity(ZhiFuBaoPayActivity.class, payIntent(ZhiFuBaoPayActivity.class)).setup().get();
    }

    @Test
    public void alipayUnpaidByDefaultIsCancelled() {
        // The default payRunner is left in place; the test expects this to end as a cancel.
        ZhiFuBaoPayActivity a = alipay("");
        ApiServer.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("支付取消", ShadowToast.getTextOfLatestToast());
        assertEquals(MainActivity.class.getName(), next(a).getComponent().getClassName());
        // The request must carry the Alipay app pay type and the serial number.
        String body = api.request("/app/pay/payment").getBody().readUtf8();
        assertTrue(body, body.contains("AliPay-app") && body.contains("\"outTradeNo\":\"SN1\""));
    }

    @Test
    public void alipayPaidRoutesToOrderDetails() {
        // Replaces the pay call with one returning resultStatus 9000, which the success toast
        // below shows is treated as paid.
        ZhiFuBaoPayActivity.payRunner = (activity, orderInfo) -> Collections.singletonMap("resultStatus", "9000");
        try {
            ZhiFuBaoPayActivity a = alipay("789");
            ApiServer.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
            assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
            Intent i = next(a);
            assertEquals(OrderdetailsActivity.class.getName(), i.getComponent().getClassName());
            assertEquals("SN1", i.getStringExtra("ordernum"));
        } finally {
            // payRunner is static, so it is restored even when an assertion fails, leaving later
            // tests on ALIPAY.
            ZhiFuBaoPayActivity.payRunner = ZhiFuBaoPayActivity.ALIPAY;
        }
    }

    @Test
    public void successPageShowsRecommendationsAndGoesHome() {
        // Two recommended products, ids 31 and 32; clicking the second row must open product 32.
        api.answer("/app/product/selSortByNameProduct", "{\"code\":200,\"data\":{\"sortListProduct\":[{\"productPageInfo\":{\"total\":2,"
                + "\"list\":[{\"id\":\"31\",\"lowestPrice\":9,\"highestPrice\":9,\"basePrice\":10,\"platformPreferentialPrice\":0,\"sales\":1,\"productCms\":{\"productTitle\":\"茶\"}},{\"id\":\"32\",\"lowestPrice\":5,\"highestPrice\":5,\"basePrice\":6,\"platformPreferentialPrice\":0,\"sales\":1,\"productCms\":{\"productTitle\":\"米\"}}]}}]}}");
        PaymentSuccessfulActivity a = Robolectric.buildActivity(PaymentSuccessfulActivity.class).setup().get();
        // The list fills after the reply arrives; wait for both items before checking the adapter.
        ApiServer.idleUntil(() -> a.goodsList.size() == 2);
        assertEquals(2, a.adapter.getItemCount());
        // The recommendation query must carry sort name PRO_B_D in its path.
        assertTrue(api.request("/app/product/selSortByNameProduct").getPath().contains("sortName=PRO_B_D"));
        // Measuring and laying out binds the rows; without it findViewHolderForAdapterPosition(1)
        // would return null.
        a.recyclerView.measure(0, 0);
        a.recyclerView.layout(0, 0, 1000, 2000);
        click(a.recyclerView.findViewHolderForAdapterPosition(1).itemView);
        Intent product = next(a);
        assertEquals(ProductDetailsActivity.class.getName(), product.getComponent().getClassName());
        // The string id "32" from the JSON must arrive as the int extra 32.
        assertEquals(32, product.getIntExtra("productId", 0));
        click(a.goHomeButton);
        assertEquals(MainActivity.class.getName(), next(a).getComponent().getClassName());
    }

    @Test
    public void orderDetailsCopyUploadAndBackHome() {
        // One order line with totalPrice 13.50 and saleCount "2"; the screen must show 13.5, "x2",
        // and amountPay 12.5.
        api.answer("/app/order/orderDetails", "{\"code\":200,\"data\":{\"orderSerialNumber\":\"SN1\",\"createTime\":0,\"amountPay\":\"12.5\","
                + "\"preferential\":1,\"isRefundable\":\"no\",\"orderDtos\":[{\"productName\":\"茶\",\"saleCount\":\"2\",\"skuName\":\"大\","
                + "\"spuName\":\"红\",\"totalPrice\":13.50}],\"traineeInfoVoList\":[]}}");
        OrderdetailsActivity a = Robolectric.buildActivity(OrderdetailsActivity.class,
                new Intent(app, OrderdetailsActivity.class).putExtra("ordernum", "SN1")).setup().get();
        // The detail reply arrives asynchronously; the order number text is the signal that it has
        // been applied.
        ApiServer.idleUntil(() -> a.orderNumberText.getText().length() > 0);
        assertEquals("SN1", a.orderNumberText.getText().toString());
        assertEquals("13.5", a.priceText.getText().toString());
        assertEquals("x2", a.countText.getText().toString());
        assertEquals(View.VISIBLE, a.refundText.getVisibility());
        // Copy must put the order number on the clipboard and show a success toast.
        click(a.copyButton);
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
        assertEquals("SN1", ((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE)).getText().toString());
        // Upload must pass the same serial number on to the credential screen.
        click(a.uploadButton);
        Intent upload = next(a);
        assertEquals(CredentialuploadActivity.class.getName(), upload.getComponent().getClassName());
        assertEquals("SN1", upload.getStringExtra("ordernum"));
        click(a.shoppingButton);
        assertEquals(MainActivity.class.getName(), next(a).getComponent().getClassName());
        assertTrue(((TextView) a.amountPayText).getText().toString().contains("12.5"));
    }
}
