/*
 * Robolectric tests cover order review and submission, the bed-information form, signing the
 * bank-card agreement with an SMS code, and entering learner information, with every API path
 * answered by the shared server rule. Before each test a token and user id are committed to shared
 * preferences. cart builds the one-item cart passed as the ShoppingBean extra; review serves two
 * addresses and a price answer and waits until the screen has priced the order or shown a dialog;
 * submit then adds an order answer and taps the pay control. click calls ApiServer.allowNextClick
 * before each tap and idles the main looper, so posted work has run before anything is checked.
 */
package com.wd.kuibuapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.wd.kuibuapp.modle.bean.LearerinformationBean;
import com.wd.kuibuapp.modle.bean.QuaryBankBean;
import com.wd.kuibuapp.modle.bean.ShoppingCartBean;
import com.wd.kuibuapp.modle.bean.SmartBedInfoBean;
import com.wd.kuibuapp.view.activity.AvailablebedinformationActivity;
import com.wd.kuibuapp.view.activity.ClipCouponsActivity;
import com.wd.kuibuapp.view.activity.ConfirmOrderActivity;
import com.wd.kuibuapp.view.activity.LearnerinformationActivity;
import com.wd.kuibuapp.view.activity.LoginActivity;
import com.wd.kuibuapp.view.activity.MainActivity;
import com.wd.kuibuapp.view.activity.MyAddressActivity;
import com.wd.kuibuapp.view.activity.UserXiYiActivity;
import com.wd.kuibuapp.view.activity.WeiXinPayActivity;
import com.wd.kuibuapp.view.activity.XiYiBankActivity;
import com.wd.kuibuapp.view.activity.ZhiFuBaoPayActivity;

import java.time.Duration;
import java.util.List;
import java.util.function.Consumer;

import app.ui.util.ClickUtils;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Review and submit an order, bed information, the entrustment agreement and learner information. */
@RunWith(RobolectricTestRunner.class)
public class CheckoutTest {
    /**
     * Per-test server rule; paths with no registered answer get a 404, which the failure tests
     * depend on.
     */
    @Rule
    public ApiServer api = new ApiServer();

    private Context app;

    /**
     * Two addresses, ids 5 and 6; the review screen picks the first, and the address picker's
     * index 1 selects the second.
     */
    static final String ADDRESSES = "{\"code\":200,\"data\":{\"logisticsAddress\":["
            + "{\"id\":5,\"contact\":\"张三\",\"phone\":\"13800138000\",\"region\":\"北京市\",\"address\":\"一号\"},"
            + "{\"id\":6,\"contact\":\"李四\",\"phone\":\"13900139000\",\"region\":\"上海市\",\"address\":\"二号\"}]}}";

    /**
     * Price answer with the given code and freight: total 100.00, payable 90.50 and 3 points, plus
     * one activity line for product 11, sku 21.
     */
    static String price(int code, int freight) {
        return "{\"code\":" + code + ",\"message\":\"价格已变\",\"data\":{\"price\":{\"totalPrice\":100.00,\"preferential\":10,\"price\":90.50,"
                + "\"freight\":" + freight + ",\"points\":3,\"integralPrice\":200,\"coinsPrice\":0,"
                + "\"activicts\":[{\"productId\":11,\"skuId\":21,\"activityId\":4,\"preferential\":10,\"preferentialPrice\":90.5}]}}}";
    }

    @Before
    public void login() {
        app = RuntimeEnvironment.getApplication();
        // commit writes synchronously, so the token is in place before any screen reads it.
        app.getSharedPreferences("accountTokenverification", Context.MODE_PRIVATE).edit().putString("accountToken", "tok").commit();
        app.getSharedPreferences("userId", Context.MODE_PRIVATE).edit().putString("userId", "7").commit();
    }

    /**
     * One-item cart (product 11, sku 21, current price 100); special is what drives the
     * special-row handling, and 2 triggers the delivery-date check.
     */
    static ShoppingCartBean cart(int special) {
        return new Gson().fromJson("{\"data\":{\"list\":[{\"productId\":11,\"skuId\":21,\"spuId\":31,\"num\":1,\"productName\":\"智能床\","
                + "\"skuName\":\"大\",\"spuName\":\"白\",\"current\":100,\"isRefundable\":\"yes\",\"special\":" + special + "}]}}", ShoppingCartBean.class);
    }

    /**
     * allowNextClick runs before every tap; idling the main looper afterwards runs the work the
     * click posted before the test reads its results.
     */
    static void click(View v) {
        ApiServer.allowNextClick();
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Pops the next started intent, so later calls see the intents started after it.
     */
    private static Intent next(Activity a) {
        return shadowOf(a).getNextStartedActivity();
    }

    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Chooses row {@code row} of the latest picker dialog and submits it. */
    static void pick(int row) {
        // Reads the dialog shown most recently, found by its column0 and submit tags; run it right
        // after the tap that opens the picker.
        Dialog d = ShadowDialog.getLatestDialog();
        ((NumberPicker) d.getWindow().getDecorView().findViewWithTag("column0")).setValue(row);
        d.getWindow().getDecorView().findViewWithTag("submit").performClick();
    }

    private ConfirmOrderActivity review(Intent extras, String price) {
        api.answer("/app/logistics/getAddressByUser", ADDRESSES).answer("/app/marketing/getPrice", price);
        Intent i = new Intent(app, ConfirmOrderActivity.class).putExtra("ShoppingBean", cart(0)).putExtras(extras);
        ConfirmOrderActivity a = Robolectric.buildActivity(ConfirmOrderActivity.class, i).setup().get();
        // A code-900 price answer shows a dialog and never sets payPrice, so the wait also ends
        // when a dialog exists.
        ApiServer.idleUntil(() -> a.payPrice != null || ShadowDialog.getLatestDialog() != null);
        return a;
    }

    @Test
    public void reviewShowsAddressAndPrice() {
        ConfirmOrderActivity a = review(new Intent(), price(200, 8));
        assertEquals("张三", a.addressNameText.getText().toString());
        assertEquals("北京市一号", a.addressText.getText().toString());
        // 100.00 and 90.50 show as ¥100 and ¥90.5, with trailing zeros dropped.
        assertEquals("¥100", a.totalPriceText.getText().toString());
        assertEquals("¥90.5", a.cashText.getText().toString());
        assertEquals("¥8", a.freightView.getText().toString());
        assertEquals(View.VISIBLE, a.freightLayout.getVisibility());
        assertEquals(1, a.adapter.getItemCount());
        String body = api.request("/app/marketing/getPrice").getBody().readUtf8();
        // The first address (id 5) is priced together with the cart's sku 21.
        assertTrue(body, body.contains("\"addressId\":5") && body.contains("\"skuId\":21"));
    }

    @Test
    public void rowCouponOpensCouponScreenAndRepricesOrder() {
        api.answer("/app/coupons/selectProductCoupons", "{\"data\":{\"couponsUsers\":[{\"id\":41,\"couponsName\":\"满减券\","
                + "\"endTime\":\"2030-01-31 00:00:00\",\"preferentialPrice\":10,\"productId\":11,\"scope\":\"all\",\"zifu\":\"1\"}]}}");
        api.answer("/app/logistics/getAddressByUser", ADDRESSES).answer("/app/marketing/getPrice", price(200, 8));
        ActivityController<ConfirmOrderActivity> order = Robolectric.buildActivity(ConfirmOrderActivity.class,
                new Intent(app, ConfirmOrderActivity.class).putExtra("ShoppingBean", cart(0))).setup();
        ConfirmOrderActivity a = order.get();
        // Waits for both the price and the coupon list, since the row's coupon button depends on
        // the coupon lookup.
        ApiServer.idleUntil(() -> a.payPrice != null && a.couponList != null);
        assertTrue(api.request("/app/coupons/selectProductCoupons").getPath().contains("productIds=11"));
        // Forces a measure and layout so findViewHolderForAdapterPosition returns a bound holder.
        a.recyclerView.measure(0, 0);
        a.recyclerView.layout(0, 0, 1000, 3000);
        TextView couponButton = a.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.procutquan);
        assertEquals("可用优惠券", couponButton.getText().toString());
        click(couponButton);
        Intent clip = next(a);
        assertEquals(ClipCouponsActivity.class.getName(), clip.getComponent().getClassName());
        // Pausing and stopping the order screen stands for it being covered while the coupon
        // screen is open.
        order.pause().stop();

        ActivityController<ClipCouponsActivity> coupons = Robolectric.buildActivity(ClipCouponsActivity.class, clip).setup();
        ClipCouponsActivity c = coupons.get();
        c.rvCoupons.measure(0, 0);
        c.rvCoupons.layout(0, 0, 1000, 3000);
        View row = c.rvCoupons.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("满减券", ((TextView) row.findViewById(R.id.coupon_yongchu)).getText().toString());
        ((CheckBox) row.findViewById(R.id.cb_save)).setChecked(true);
        assertEquals("-￥10", c.tvDiscount.getText().toString());
        // The next price answer drops the payable to 80.50, so a repriced order can be told apart
        // from the first.
        api.answer("/app/marketing/getPrice", price(200, 8).replace("90.50", "80.50"));
        click(c.tvConfirm);
        assertTrue(c.isFinishing());
        // The order screen comes back before the coupon screen is destroyed, as it would when the
        // coupon screen finishes.
        order.restart().resume();
        coupons.pause().stop().destroy();
        ApiServer.idleUntil(() -> "¥80.5".contentEquals(a.cashText.getText()));
        assertEquals("¥80.5", a.cashText.getText().toString());
        assertEquals("重新选择优惠券", couponButton.getText().toString());
        // The most recent request is the repricing call, and it carries the chosen coupon id 41.
        String body = api.requests.get(api.requests.size() - 1).getBody().readUtf8();
        assertTrue(body, body.contains("\"couponsId\":[41]"));
    }

    @Test
    public void pickedAddressIsReloadedAndPriced() {
        ConfirmOrderActivity a = review(new Intent(), price(200, 8));
        click(a.addressContainer);
        Intent picker = next(a);
        assertEquals(MyAddressActivity.class.getName(), picker.getComponent().getClassName());
        // Result code 200 with data2 = 1 picks the second address, so the name, the text and
        // addressId 6 all come from it.
        shadowOf(a).receiveResult(picker, 200, new Intent().putExtra("data2", 1));
        ApiServer.idleUntil(() -> "李四".contentEquals(a.addressNameText.getText()));
        assertEquals("上海市二号", a.addressText.getText().toString());
        assertEquals(6, a.addressId);
    }

    @Test
    public void priceCode900ClosesAfterDialogAnd901MarksInvalid() {
        // Code 900 shows its message in a dialog, and confirming it closes the order screen.
        ConfirmOrderActivity a = review(new Intent(), "{\"code\":900,\"message\":\"商品已下架\"}");
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        assertEquals("商品已下架", ((TextView) d.findViewById(R.id.txt_msg)).getText().toString());
        d.findViewById(R.id.btn_pos).performClick();
        assertTrue(a.isFinishing());

        // Clears the recorded dialog so the next review's wait does not end on the old dialog.
        ShadowDialog.reset();
        ConfirmOrderActivity b = review(new Intent(), price(901, 0));
        // Code 901 still fills the screen, including the 3 points, but keeps the message and marks
        // the price invalid.
        assertEquals(false, b.isPriceValid);
        assertEquals("价格已变", b.priceMessage);
        assertEquals("3", b.pointsCountText.getText().toString());
    }

    /**
     * Reviews with the given freight, answers the order call with serial SN9 and amount 90.5 plus
     * an optional msg, lets choose set up the screen, then taps the pay control.
     */
    private ConfirmOrderActivity submit(Intent extras, int freight, String msg, Consumer<ConfirmOrderActivity> choose) {
        ConfirmOrderActivity a = review(extras, price(200, freight));
        api.answer("/app/order/instOrder", "{\"code\":200,\"message\":\"成功\",\"data\":{\"body\":{\"serialNumber\":\"SN9\","
                + "\"totalAmount\":\"90.5\",\"body\":\"B\",\"orderTitle\":\"T\"" + (msg == null ? "" : ",\"msg\":\"" + msg + "\"") + "}}}");
        choose.accept(a);
        click(a.payTypeText);
        // Submission ends in one of three ways: a started screen, a toast, or an AlertDialog
        // asking for confirmation.
        ApiServer.idleUntil(() -> shadowOf(a).peekNextStartedActivity() != null || toast() != null || ShadowDialog.getLatestDialog() instanceof AlertDialog);
        return a;
    }

    @Test
    public void submitWithAlipayOpensAlipayScreen() {
        ConfirmOrderActivity a = submit(new Intent(), 8, null, o -> click(o.alipayCheckBox));
        Intent pay = next(a);
        assertEquals(ZhiFuBaoPayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("SN9", pay.getStringExtra("serialNumber"));
        String body = api.request("/app/order/instOrder").getBody().readUtf8();
        // The order body carries the chosen pay type and the first address's id and contact.
        assertTrue(body, body.contains("\"paymentType\":\"alipay\"") && body.contains("\"addressId\":5") && body.contains("\"name\":\"张三\""));
    }

    @Test
    public void nonRefundableOrderAsksFirstThenOpensWeChatPay() {
        // A msg in the order answer makes the screen ask before paying, using the AlertDialog
        // checked below.
        ConfirmOrderActivity a = submit(new Intent(), 8, "不可退换", o -> { });
        AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("此订单包含不可退换商品,一经售出概不退换", ((TextView) d.findViewById(android.R.id.message)).getText().toString());
        // The balance box is checked while the dialog is open; confirming then leads to the WeChat
        // pay screen with the order's amount.
        a.balanceCheckBox.setChecked(true);
        click(d.getButton(DialogInterface.BUTTON_POSITIVE));
        Intent pay = next(a);
        assertEquals(WeiXinPayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("90.5", pay.getStringExtra("totalAmount"));
    }

    @Test
    public void zeroFreightPointsOrderGoesHome() {
        // The point extra plus zero freight skips payment: the screen goes home and stores 123
        // under order.
        ConfirmOrderActivity a = submit(new Intent().putExtra("point", "point"), 0, null, o -> { });
        assertEquals(MainActivity.class.getName(), next(a).getComponent().getClassName());
        assertEquals("123", app.getSharedPreferences("order", 0).getString("order", ""));
    }

    @Test
    public void submitChecksPayMethodAndDeliveryDate() {
        ConfirmOrderActivity a = submit(new Intent(), 8, null, o -> { });
        // With no pay method chosen, submit stops at a toast.
        assertEquals("请选择支付方式", toast());

        api.answer("/app/logistics/getAddressByUser", ADDRESSES).answer("/app/marketing/getPrice", price(200, 8));
        ConfirmOrderActivity b = Robolectric.buildActivity(ConfirmOrderActivity.class,
                new Intent(app, ConfirmOrderActivity.class).putExtra("ShoppingBean", cart(2))).setup().get();
        ApiServer.idleUntil(() -> b.payPrice != null);
        click(b.payTypeText);
        assertEquals("请选择发货日期", toast());
        RecyclerView rv = b.recyclerView;
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 3000);
        assertEquals(View.VISIBLE, rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.special).getVisibility());
    }

    @Test
    public void addressLoadWithExpiredSessionOpensLogin() {
        api.answer("/app/logistics/getAddressByUser", "{\"code\":1000}");
        ConfirmOrderActivity a = Robolectric.buildActivity(ConfirmOrderActivity.class,
                new Intent(app, ConfirmOrderActivity.class).putExtra("ShoppingBean", cart(0))).setup().get();
        ApiServer.idleUntil(() -> shadowOf(a).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(), next(a).getComponent().getClassName());
        // The default x would come back if the key were gone, so this shows the token is
        // overwritten with an empty value, not removed.
        assertEquals("", app.getSharedPreferences("accountTokenverification", 0).getString("accountToken", "x"));
    }

    @Test
    public void bedInformationContinuesToConfirmOrder() {
        AvailablebedinformationActivity a = Robolectric.buildActivity(AvailablebedinformationActivity.class,
                new Intent(app, AvailablebedinformationActivity.class).putExtra("ShoppingBean", cart(0))).setup().get();
        click(a.submitButton);
        // Submitting without a bed type only shows a toast.
        assertEquals("请选择是否有床", toast());
        click(a.bedTypeText);
        // Row 0 of the picker sets the bed type text shown below.
        pick(0);
        assertEquals("有床", a.bedTypeText.getText().toString());
        a.insideDiameterEdit.setText("90");
        click(a.submitButton);
        assertTrue(a.popupWindow.isShowing());
        // Advances the main looper clock 7 seconds; after that the popup's button shows its final
        // text and can be used.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7));
        assertEquals("我已知晓", a.knownText.getText().toString());
        a.knownText.performClick();
        Intent order = next(a);
        assertEquals(ConfirmOrderActivity.class.getName(), order.getComponent().getClassName());
        SmartBedInfoBean bed = (SmartBedInfoBean) order.getSerializableExtra("SmartBedInfoBean");
        // The bed type and inner diameter go to the order screen inside a serialized
        // SmartBedInfoBean.
        assertEquals("有床", bed.getExistingBed());
        assertEquals("90", bed.getInsideDiameter());
    }

    @Test
    public void entrustmentAgreementIsSignedWithCardAndSmsCode() {
        // Code 201 from the rights lookup shows the auth layout; selSigned returns the protocol
        // number P77 that is later handed on.
        api.answer("/app/userRightsRecord/selUserRightsRecord", "{\"code\":201}")
                .answer("/app/user/selSigned", "{\"code\":200,\"data\":\"P77\"}")
                .answer("/app/user/insSigned", "{\"code\":200}");
        UserXiYiActivity a = Robolectric.buildActivity(UserXiYiActivity.class,
                new Intent(app, UserXiYiActivity.class).putExtra("ShoppingBean", cart(0))).setup().get();
        ApiServer.idleUntil(() -> api.request("/app/userRightsRecord/selUserRightsRecord") != null && a.authLayout.getVisibility() == View.VISIBLE);
        click(a.submitButton);
        assertEquals("请选择银行卡", toast());
        // The bank card comes back as a result with code 2000 and the card bean under data4, and
        // its number is shown.
        click(a.bankCardView);
        Intent banks = next(a);
        assertEquals(XiYiBankActivity.class.getName(), banks.getComponent().getClassName());
        QuaryBankBean.DataBean card = new Gson().fromJson("{\"id\":3,\"userName\":\"王五\",\"phone\":\"13800138000\","
                + "\"idCardNumber\":\"110105199003071239\",\"bankCardNumber\":\"6222021234567890128\",\"accountType\":\"1\",\"cardType\":\"0\"}",
                QuaryBankBean.DataBean.class);
        shadowOf(a).receiveResult(banks, 2000, new Intent().putExtra("data4", card));
        assertEquals("6222021234567890128", a.bankCardView.getText().toString());
        click(a.submitButton);
        assertEquals("请仔细阅读协议", toast());
        a.agreeCheckBox.setChecked(true);
        // With a card and the agreement checked, submit asks selSigned for a code and shows the
        // code layout.
        click(a.submitButton);
        ApiServer.idleUntil(() -> a.codeLayout.getVisibility() == View.VISIBLE);
        assertEquals("验证码发送成功", toast());
        click(a.submitButton);
        assertEquals("请填写验证码", toast());
        a.codeInput.setText("123456");
        click(a.submitButton);
        // The second submit with a code calls insSigned; on success the order screen opens
        // carrying P77 as outprotocolNum.
        ApiServer.idleUntil(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent order = next(a);
        assertEquals(ConfirmOrderActivity.class.getName(), order.getComponent().getClassName());
        assertEquals("P77", order.getStringExtra("outprotocolNum"));
        // The SMS code is sent in the insSigned request path.
        assertTrue(api.request("/app/user/insSigned").getPath().contains("123456"));
    }

    @Test
    public void failedAgreementStepsSaySo() {
        // selSigned (until answered below) and insSigned are not answered: the stand-in server says 404
        api.answer("/app/userRightsRecord/selUserRightsRecord", "{\"code\":200}");
        UserXiYiActivity a = Robolectric.buildActivity(UserXiYiActivity.class,
                new Intent(app, UserXiYiActivity.class).putExtra("ShoppingBean", cart(0))).setup().get();
        // Code 200 from the rights lookup keeps the auth layout hidden.
        ApiServer.idleUntil(() -> a.authLayout.getVisibility() == View.GONE);
        click(a.bankCardView);
        shadowOf(a).receiveResult(next(a), 2000, new Intent().putExtra("data4",
                new Gson().fromJson("{\"id\":3,\"bankCardNumber\":\"6222021234567890128\"}", QuaryBankBean.DataBean.class)));
        click(a.submitButton);
        ApiServer.idleUntil(() -> api.request("/app/user/selSigned") != null);
        api.idleUntilSettled();
        assertEquals("验证码发送失败", toast());
        // A failed code request keeps the code layout hidden, so the step can be retried.
        assertEquals(View.GONE, a.codeLayout.getVisibility());
        // Once selSigned is answered the same submit succeeds, showing that the failure left no
        // state behind.
        api.answer("/app/user/selSigned", "{\"code\":200,\"data\":\"P77\"}");
        click(a.submitButton);
        ApiServer.idleUntil(() -> a.codeLayout.getVisibility() == View.VISIBLE);
        a.codeInput.setText("123456");
        click(a.submitButton);
        ApiServer.idleUntil(() -> api.request("/app/user/insSigned") != null);
        api.idleUntilSettled();
        assertEquals("提交失败", toast());
        // A failed signing starts no screen.
        assertEquals(null, shadowOf(a).peekNextStartedActivity());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void learnerInformationIsCheckedAndReturned() {
        LearnerinformationActivity a = Robolectric.buildActivity(LearnerinformationActivity.class,
                new Intent(app, LearnerinformationActivity.class).putExtra("static", "待填写").putExtra("size", 1)).setup().get();
        a.rv.measure(0, 0);
        a.rv.layout(0, 0, 1000, 2000);
        View row = a.rv.findViewHolderForAdapterPosition(0).itemView;
        click(a.btn);
        assertEquals("请输入学员1姓名", toast());
        ((EditText) row.findViewById(R.id.edit_name)).setText("赵六");
        ((EditText) row.findViewById(R.id.edit_idCard)).setText("110105199003071230");
        click(a.btn);
        // This id number differs from the accepted one only in its last character, and it is
        // rejected.
        assertEquals("学员1证件号错误请检查后重新输入", toast());
        ((EditText) row.findViewById(R.id.edit_idCard)).setText("110105199003071239");
        ((EditText) row.findViewById(R.id.edit_contacts)).setText("赵七");
        ((EditText) row.findViewById(R.id.edit_phone)).setText("123");
        click(a.btn);
        // A three-digit phone is rejected after the name and id pass.
        assertEquals("学员1手机号错误请检查后重新输入", toast());
        ((EditText) row.findViewById(R.id.edit_phone)).setText("13800138000");
        click(a.btn);
        // Valid input finishes with result code 222 and the learners as a serializable list.
        assertEquals(222, shadowOf(a).getResultCode());
        List<LearerinformationBean> list = (List<LearerinformationBean>) shadowOf(a).getResultIntent().getSerializableExtra("list");
        assertEquals("赵六", list.get(0).getName());
    }

    @Test
    public void learnersFilledInGoWithTheOrder() {
        // no code in this tree opens the learner screen; its result arrives as the screen returns it
        ConfirmOrderActivity a = submit(new Intent(), 8, null, o -> {
            // Delivers the learner list the way the screen returns it, with request 111 and result
            // 222, before the pay method is chosen.
            o.onActivityResult(111, 222, new Intent().putExtra("list", new java.util.ArrayList<>(List.of(
                    new LearerinformationBean("赵六", "110105199003071239", "赵七", "13800138000")))));
            click(o.alipayCheckBox);
        });
        assertEquals(ZhiFuBaoPayActivity.class.getName(), next(a).getComponent().getClassName());
        String body = api.request("/app/order/instOrder").getBody().readUtf8();
        // Each learner goes into the order body under traineeInfoVoList with name, id card and
        // phone.
        assertTrue(body, body.contains("\"traineeInfoVoList\":[{") && body.contains("\"name\":\"赵六\"")
                && body.contains("\"idCardInfo\":\"110105199003071239\"") && body.contains("\"phone\":\"13800138000\""));
    }
}
