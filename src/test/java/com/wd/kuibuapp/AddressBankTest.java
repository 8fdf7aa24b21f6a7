/*
 * Robolectric tests for the delivery-address and bank-card screens. An ApiServer rule answers
 * chosen API paths with fixed JSON and records each request it receives. Before every test, shared
 * preferences get an account token and user id "7". Each test then registers answers, builds an
 * activity, and waits with ApiServer.idleUntil for the asynchronous response to be handled. It
 * then clicks views and checks toasts, activity results, started intents and the recorded request
 * path or body. Paths left without an answer make the matching call fail, which the failure tests
 * use to reach the error toasts.
 */
package com.wd.kuibuapp;

import static com.wd.kuibuapp.CheckoutTest.click;
import static com.wd.kuibuapp.CheckoutTest.pick;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.wd.kuibuapp.modle.bean.AllAddressBean;
import com.wd.kuibuapp.modle.bean.QuaryBankBean;
import com.wd.kuibuapp.view.activity.AddAdressActivity;
import com.wd.kuibuapp.view.activity.AddMyBankActivity;
import com.wd.kuibuapp.view.activity.IntegralWithdrawalActivity;
import com.wd.kuibuapp.view.activity.LoginActivity;
import com.wd.kuibuapp.view.activity.MOdifityBankActivity;
import com.wd.kuibuapp.view.activity.ModifyAddressActivity;
import com.wd.kuibuapp.view.activity.MyAddressActivity;
import com.wd.kuibuapp.view.activity.MyBankActivity;
import com.wd.kuibuapp.view.activity.MyOrderActivity;

import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Delivery addresses and bank cards. */
@RunWith(RobolectricTestRunner.class)
public class AddressBankTest {
    /**
     * As a JUnit rule on an instance field, the server is set up fresh for each test, so answers
     * registered in one test do not carry into the next.
     */
    @Rule
    public ApiServer api = new ApiServer();

    private Context app;

    /**
     * One address in server JSON. addresses() clones it with another contact and id 6 to build a
     * two-row list. modify() parses it into the bean the edit screen takes, so the edit and delete
     * tests can assert its area name and id 5.
     */
    private static final String ADDRESS = "{\"id\":5,\"contact\":\"张三\",\"phone\":\"13800138000\",\"region\":\"北京市\",\"address\":\"一号\","
            + "\"provinceCode\":\"11\",\"provinceName\":\"北京\",\"cityCode\":\"1101\",\"cityName\":\"北京市\",\"areaCode\":\"110105\","
            + "\"areaName\":\"朝阳区\",\"townName\":\"某街道\"}";
    /**
     * One bank card in server JSON. accountType "1" is expected to show as the private-account
     * label, and the 19-digit card number is what the list masks to its first and last four
     * digits.
     */
    private static final String CARD = "{\"id\":3,\"userName\":\"王五\",\"phone\":\"13800138000\",\"idCardNumber\":\"110105199003071239\","
            + "\"bankCardNumber\":\"6222021234567890128\",\"bankName\":\"朝阳支行\",\"bankInfo\":\"工商银行\",\"address\":\"北京\","
            + "\"accountType\":\"1\",\"cardType\":\"0\"}";

    /**
     * commit() writes the token and user id synchronously before any screen is built.
     * newAddressBelongsToTheStoredUser relies on this id "7" reaching the save body as the number
     * 7.
     */
    @Before
    public void login() {
        app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("accountTokenverification", Context.MODE_PRIVATE).edit().putString("accountToken", "tok").commit();
        app.getSharedPreferences("userId", Context.MODE_PRIVATE).edit().putString("userId", "7").commit();
    }

    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * A RecyclerView built under Robolectric has no view holders until it is measured and laid
     * out, so the list is laid out into a 1000 by 3000 box first. A row outside that box has no
     * holder, and reading itemView would then throw.
     */
    private static View row(RecyclerView rv, int i) {
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 3000);
        return rv.findViewHolderForAdapterPosition(i).itemView;
    }

    /**
     * Answers the list call with two addresses, ids 5 and 6, then waits until the adapter is
     * attached, which happens only once the response is handled. The extras choose the mode: with
     * a "serialNumber" extra, a row tap changes a placed order's address instead of returning a
     * pick.
     */
    private MyAddressActivity addresses(Intent extras) {
        api.answer("/app/logistics/getAddressByUser", "{\"code\":200,\"data\":{\"logisticsAddress\":[" + ADDRESS + ","
                + ADDRESS.replace("张三", "李四").replace("\"id\":5", "\"id\":6") + "]}}");
        MyAddressActivity a = Robolectric.buildActivity(MyAddressActivity.class, extras.setClass(app, MyAddressActivity.class)).setup().get();
        ApiServer.idleUntil(() -> a.recyclerView.getAdapter() != null);
        return a;
    }

    @Test
    public void listAddressesAndPickOneForTheOrder() {
        MyAddressActivity a = addresses(new Intent());
        assertEquals(2, a.recyclerView.getAdapter().getItemCount());
        assertEquals("李四", ((TextView) row(a.recyclerView, 1).findViewById(R.id.tv_contact)).getText().toString());
        // With no serialNumber, a row tap hands the pick back to the caller: result code 200, with
        // the tapped position (1 here) under "data2".
        click(row(a.recyclerView, 1));
        assertEquals(200, shadowOf(a).getResultCode());
        assertEquals(1, shadowOf(a).getResultIntent().getIntExtra("data2", -1));
    }

    @Test
    public void pickAddressForPlacedOrderSavesIt() {
        // MyOrderActivity.currentActivity is pointed at a live blank activity before the
        // order-address flow begins.
        MyOrderActivity.currentActivity = Robolectric.buildActivity(Activity.class).setup().get();
        api.answer("/app/order/updateAddress", "{\"code\":200,\"message\":\"成功\"}");
        MyAddressActivity a = addresses(new Intent().putExtra("serialNumber", "SN1"));
        click(row(a.recyclerView, 1));
        // With a serialNumber, the tap opens a confirm popup instead. Confirming sends
        // updateAddress with SN1 in its path, then starts MyOrderActivity with "myorder" set to 2.
        assertTrue(a.popupWindow.isShowing());
        click(a.confirmText);
        ApiServer.idleUntil(() -> "修改成功".equals(toast()));
        assertTrue(api.request("/app/order/updateAddress").getPath().contains("SN1"));
        Intent orders = shadowOf(a).getNextStartedActivity();
        assertEquals(MyOrderActivity.class.getName(), orders.getComponent().getClassName());
        assertEquals(2, orders.getIntExtra("myorder", 0));
    }

    @Test
    public void addressListWithExpiredSessionOpensLogin() {
        // Code 1000 in the list answer counts as an expired session. The wait ends on the first
        // started activity, which must be LoginActivity.
        api.answer("/app/logistics/getAddressByUser", "{\"code\":1000}");
        MyAddressActivity a = Robolectric.buildActivity(MyAddressActivity.class).setup().get();
        ApiServer.idleUntil(() -> shadowOf(a).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void addAddressThroughTheAreaCascade() {
        // Each cascade level has its own endpoint. The province list puts the wanted entry second,
        // so the test proves the picker index (1) is honoured, not just the first entry.
        api.answer("/app/logistics/getProvince", "{\"code\":200,\"data\":{\"province\":[{\"provinceName\":\"天津\",\"provinceCode\":\"12\"},{\"provinceName\":\"北京\",\"provinceCode\":\"11\"}]}}")
                .answer("/app/logistics/getCity", "{\"code\":200,\"data\":{\"city\":[{\"cityName\":\"北京市\",\"cityCode\":\"1101\"}]}}")
                .answer("/app/logistics/getArea", "{\"code\":200,\"data\":{\"area\":[{\"areaName\":\"朝阳区\",\"areaCode\":\"110105\"}]}}")
                .answer("/app/logistics/getTown", "{\"code\":200,\"data\":[{\"townName\":\"某街道\",\"townCode\":\"110105001\"}]}")
                .answer("/app/logistics/saveInfo", "{\"code\":200,\"message\":\"成功\"}");
        AddAdressActivity a = Robolectric.buildActivity(AddAdressActivity.class).setup().get();
        a.viewById1.setText("张三");
        a.viewById2.setText("13800138000");
        TextView[] levels = {a.viewById3, a.viewById4, a.viewById5, a.viewById6};
        String[] picked = {"北京", "北京市", "朝阳区", "某街道"};
        for (int i = 0; i < levels.length; i++) {
            // Counting requests before the click forces the wait to see both the new level's
            // request and a showing dialog, so pick() never acts on the previous level's picker.
            int before = api.requests.size();
            click(levels[i]);
            ApiServer.idleUntil(() -> api.requests.size() > before && ShadowDialog.getLatestDialog() != null
                    && ShadowDialog.getLatestDialog().isShowing());
            // Province takes index 1 (code 11), and every lower level takes its only entry, index
            // 0. The chosen name must then appear in that level's TextView.
            pick(i == 0 ? 1 : 0);
            assertEquals(picked[i], levels[i].getText().toString());
        }
        a.viewById7.setText("一号");
        // viewById9 submits the form. Success is detected by the activity finishing, and the saved
        // body must carry the picked province and town codes and the contact.
        click(a.viewById9);
        ApiServer.idleUntil(a::isFinishing);
        assertEquals("成功", toast());
        String body = api.request("/app/logistics/saveInfo").getBody().readUtf8();
        assertTrue(body, body.contains("\"provinceCode\":\"11\"") && body.contains("\"townCode\":\"110105001\"") && body.contains("\"contact\":\"张三\""));
    }

    @Test
    public void addAddressChecksFieldsInOrder() {
        AddAdressActivity a = Robolectric.buildActivity(AddAdressActivity.class).setup().get();
        // Opening the city level before a province is chosen is refused with a toast, and no
        // request is made.
        click(a.viewById4);
        assertEquals("请选择省份", toast());
        // Submit reports only the first field still missing or invalid, so each toast must come in
        // exactly this order. The phone is first set to "123" so the invalid-number toast is
        // checked before a valid number is entered.
        String[][] steps = {{"请输入联系人名字", null}, {"请输入手机号", "1"}, {"请输入正确的手机号", "2"}, {"请选择所在省", "3"},
                {"请选择所在市", "4"}, {"请选择所在区", "5"}, {"请选择所在镇", "6"}, {"请输入详细地址", null}};
        for (String[] step : steps) {
            click(a.viewById9);
            assertEquals(step[0], toast());
            switch (step[0]) {
                case "请输入联系人名字": a.viewById1.setText("张三"); break;
                case "请输入手机号": a.viewById2.setText("123"); break;
                case "请输入正确的手机号": a.viewById2.setText("13800138000"); break;
                case "请选择所在省": a.viewById3.setText("北京"); break;
                case "请选择所在市": a.viewById4.setText("北京市"); break;
                case "请选择所在区": a.viewById5.setText("朝阳区"); break;
                case "请选择所在镇": a.viewById6.setText("某街道"); break;
                default: break;
            }
        }
        // No submit in the loop gets past validation, because the address line is never filled, so
        // saveInfo must never have been requested.
        api.idleUntilSettled();
        assertEquals(null, api.request("/app/logistics/saveInfo"));
    }

    /**
     * Parses ADDRESS with Gson into the list's bean type and passes it as the
     * "LogisticsAddressBean" extra that the edit screen reads.
     */
    private ModifyAddressActivity modify() {
        AllAddressBean.DataBean.LogisticsAddressBean address = new Gson().fromJson(ADDRESS, AllAddressBean.DataBean.LogisticsAddressBean.class);
        return Robolectric.buildActivity(ModifyAddressActivity.class,
                new Intent(app, ModifyAddressActivity.class).putExtra("LogisticsAddressBean", address)).setup().get();
    }

    @Test
    public void editAndDeleteAnAddress() throws Exception {
        api.answer("/app/logistics/updateAddress", "{\"code\":200,\"message\":\"成功\"}")
                .answer("/app/logistics/deleteAddress", "{\"code\":200,\"message\":\"成功\"}");
        ModifyAddressActivity a = modify();
        // The area name comes from the passed bean, which shows the form is pre-filled before any
        // edit.
        assertEquals("朝阳区", ((TextView) a.findViewById(R.id.areaView)).getText().toString());
        ((TextView) a.findViewById(R.id.contactInput)).setText("张小三");
        click(a.findViewById(R.id.saveButton));
        ApiServer.idleUntil(a::isFinishing);
        String body = api.request("/app/logistics/updateAddress").getBody().readUtf8();
        assertTrue(body, body.contains("张小三"));

        ModifyAddressActivity b = modify();
        click(b.findViewById(R.id.openPickerButton));
        // The delete button belongs to a popup the activity holds in a private field. It is
        // reached by reflection after openPickerButton has shown the popup.
        Field delete = ModifyAddressActivity.class.getDeclaredField("popupDeleteView"); // the shown popup's delete button
        delete.setAccessible(true);
        click((View) delete.get(b));
        ApiServer.idleUntil(b::isFinishing);
        assertEquals("成功", toast());
        // The delete request path carries the address id 5 from ADDRESS.
        assertTrue(api.request("/app/logistics/deleteAddress").getPath().contains("5"));
    }

    @Test
    public void failedAddressDeleteSaysSo() throws Exception {
        // deleteAddress is not answered: the stand-in server says 404
        ModifyAddressActivity a = modify();
        click(a.findViewById(R.id.openPickerButton));
        Field delete = ModifyAddressActivity.class.getDeclaredField("popupDeleteView");
        delete.setAccessible(true);
        click((View) delete.get(a));
        // First waits for the delete request to reach the server, then for all work to settle.
        // This way the toast is read only after the failed response is handled, and the screen
        // must still be open.
        ApiServer.idleUntil(() -> api.request("/app/logistics/deleteAddress") != null);
        api.idleUntilSettled();
        assertEquals("地址删除失败", toast());
        assertFalse(a.isFinishing());
    }

    private MyBankActivity banks() {
        // Two cards that differ only in id: 3 and 4.
        api.answer("/app/user/getBankInfo", "{\"code\":200,\"data\":[" + CARD + "," + CARD.replace("\"id\":3", "\"id\":4") + "]}");
        MyBankActivity a = Robolectric.buildActivity(MyBankActivity.class).setup().get();
        ApiServer.idleUntil(() -> a.recyclerView.getAdapter() != null);
        return a;
    }

    @Test
    public void listCardsAndPickOneForWithdrawal() {
        MyBankActivity a = banks();
        assertEquals(2, a.recyclerView.getAdapter().getItemCount());
        // The label is the bank info followed by the card number masked in brackets. For the 19
        // digits here, the first 4 show, then 11 stars, then the last 4.
        assertEquals("工商银行(6222***********0128)", ((TextView) row(a.recyclerView, 0).findViewById(R.id.bankNameView)).getText().toString());
        // Tapping deleteLayout on row 1 picks that card: result code 2000, with position 1 under
        // "data3".
        click(row(a.recyclerView, 1).findViewById(R.id.deleteLayout));
        assertEquals(2000, shadowOf(a).getResultCode());
        assertEquals(1, shadowOf(a).getResultIntent().getIntExtra("data3", -1));
    }

    /** A finger's tap where {@code v} is drawn: only a view that shows on screen and hands the touch to a listener does anything. */
    private static void tap(View v) {
        ApiServer.allowNextClick();
        // Unlike click(), a tap needs the view shown with a real size, so a hidden or zero-sized
        // view fails here instead of receiving a synthetic click.
        assertTrue(v.isShown() && v.getWidth() > 0 && v.getHeight() > 0);
        int[] at = new int[2];
        v.getLocationInWindow(at);
        // Aims at the view's centre: a view at window position (100, 200) sized 300 by 80 is hit
        // at (250, 240).
        float x = at[0] + v.getWidth() / 2f, y = at[1] + v.getHeight() / 2f;
        long t = android.os.SystemClock.uptimeMillis();
        // DOWN and then UP 50 ms later at the same point go through the root view. Normal touch
        // routing therefore decides which view receives the tap, so a view lying on top would take
        // it instead.
        v.getRootView().dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        v.getRootView().dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
        ApiServer.idleUntil(() -> true);
    }

    @Test
    public void withdrawalPicksACardByTappingItsName() {
        // selUserRightsRecord answers a bare 200 so the withdrawal screen can load. The second
        // card is given another bank name so the switch after picking shows up in the account
        // label.
        api.answer("/app/userRightsRecord/selUserRightsRecord", "{\"code\":200}").answer("/app/user/getBankInfo", "{\"code\":200,\"data\":["
                + CARD + "," + CARD.replace("\"id\":3", "\"id\":4").replace("工商银行", "建设银行") + "]}");
        org.robolectric.android.controller.ActivityController<IntegralWithdrawalActivity> withdrawal =
                Robolectric.buildActivity(IntegralWithdrawalActivity.class).setup();
        IntegralWithdrawalActivity w = withdrawal.get();
        // The account label starts with the first card's bank once getBankInfo has been handled.
        ApiServer.idleUntil(() -> w.account.getText().toString().startsWith("工商银行("));
        tap(w.account);
        org.robolectric.shadows.ShadowActivity.IntentForResult opened = shadowOf(w).getNextStartedActivityForResult();
        assertEquals(MyBankActivity.class.getName(), opened.intent.getComponent().getClassName());
        // The withdrawal screen is paused while the bank list is in front and resumed after the
        // result, matching the lifecycle around startActivityForResult.
        withdrawal.pause();

        // The bank list is built from the exact intent the withdrawal screen sent, so it runs with
        // the same extras it would get in the app.
        MyBankActivity a = Robolectric.buildActivity(MyBankActivity.class, opened.intent).setup().get();
        ApiServer.idleUntil(() -> a.recyclerView.getChildCount() == 2);
        TextView second = a.recyclerView.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.bankNameView);
        assertTrue(second.getText().toString().startsWith("建设银行("));
        tap(second);
        assertTrue(a.isFinishing());
        assertEquals(2000, shadowOf(a).getResultCode());

        // The two activities are built separately, so the bank list's result is delivered to the
        // withdrawal screen by hand. Its label must then switch to the second card's bank.
        shadowOf(w).receiveResult(opened.intent, 2000, shadowOf(a).getResultIntent());
        withdrawal.resume();
        ApiServer.idleUntil(() -> w.account.getText().toString().startsWith("建设银行("));
        assertTrue(w.account.getText().toString().startsWith("建设银行("));
    }

    @Test
    public void deleteACardReloadsTheList() {
        MyBankActivity a = banks();
        api.answer("/app/user/delBankInfo", "{\"code\":200,\"message\":\"成功\"}");
        // Deleting row 1 (card id 4) through contentLayout is followed by a fresh getBankInfo. The
        // wait therefore needs two new requests, and the last recorded path, with its query
        // removed, must be the list call.
        int before = api.requests.size();
        click(row(a.recyclerView, 1).findViewById(R.id.contentLayout));
        ApiServer.idleUntil(() -> api.requests.size() >= before + 2);
        assertTrue(api.request("/app/user/delBankInfo").getPath().contains("4"));
        assertEquals("/app/user/getBankInfo", api.requests.get(api.requests.size() - 1).getPath().split("\\?")[0]);
    }

    @Test
    public void bankListWithExpiredSessionOpensLogin() {
        // As with addresses, code 1000 from the card list sends the user to LoginActivity.
        api.answer("/app/user/getBankInfo", "{\"code\":1000}");
        MyBankActivity a = Robolectric.buildActivity(MyBankActivity.class).setup().get();
        ApiServer.idleUntil(() -> shadowOf(a).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Answers the lookups the add-card screen makes on start, bank names and addresses, plus the
     * insert call, so each add test begins from a loaded form.
     */
    private AddMyBankActivity addBank() {
        api.answer("/app/user/getBank", "{\"code\":200,\"data\":[{\"bankName\":\"工商银行\"}]}")
                .answer("/app/logistics/selAllAddress", "{\"code\":200,\"data\":[]}")
                .answer("/app/user/instBankInfo", "{\"code\":200,\"message\":\"添加成功\"}");
        return Robolectric.buildActivity(AddMyBankActivity.class).setup().get();
    }

    @Test
    public void addACardClosesOn200() {
        AddMyBankActivity a = addBank();
        a.holderNameInput.setText("王五");
        a.phoneInput.setText("13800138000");
        a.idCardInput.setText("110105199003071239");
        a.bankNameView.setText("工商银行");
        a.addressView.setText("北京");
        a.bankNameInput.setText("朝阳支行");
        click(a.accountTypeView);
        // pick(0) takes the first entry of the picker the click just opened. For account type,
        // this must reach the body as "1". For card type, it must show the debit-card label.
        pick(0);
        click(a.cardTypeView);
        pick(0);
        assertEquals("借记卡(储蓄卡)", a.cardTypeView.getText().toString());
        a.cardNumberInput.setText("6222021234567890128");
        click(a.submitButton);
        ApiServer.idleUntil(a::isFinishing);
        assertEquals("添加成功", toast());
        String body = api.request("/app/user/instBankInfo").getBody().readUtf8();
        assertTrue(body, body.contains("\"bankCardNumber\":\"6222021234567890128\"") && body.contains("\"accountType\":\"1\""));
    }

    @Test
    public void addACardChecksFieldsInOrder() {
        AddMyBankActivity a = addBank();
        // Each row holds the toast expected on submit, the field to fill next and the value to put
        // there. The name, phone, ID number and card number first get a bad value (one character,
        // too short, wrong check digit, failing checksum), so the "correct ..." toast is checked
        // before the good value. Choosing the credit-card type adds expiry and check value as two
        // more required fields.
        Object[][] steps = {{"请输入持卡人姓名", a.holderNameInput, "王"}, {"请输入正确的持卡人姓名", a.holderNameInput, "王五"},
                {"请输入银行预留手机号", a.phoneInput, "123"}, {"请输入正确的手机号", a.phoneInput, "13800138000"},
                {"请输入身份证号", a.idCardInput, "110105199003071230"}, {"请输入正确的身份证号", a.idCardInput, "110105199003071239"},
                {"请选择银行", a.bankNameView, "工商银行"}, {"请选择银行所在地", a.addressView, "北京"}, {"请填写开户行", a.bankNameInput, "朝阳支行"},
                {"请选择账户类型", a.accountTypeView, "对私账户"}, {"请选择银行卡类型", a.cardTypeView, "贷记卡(信用卡)"},
                {"请输入银行卡号", a.cardNumberInput, "6222021234567890127"}, {"请输入正确的银行卡号", a.cardNumberInput, "6222021234567890128"},
                {"请输入贷记卡有效期", a.creditExpireView, "2030-01"}, {"请输入贷记卡校验值", a.creditCvvInput, "123"}};
        for (Object[] step : steps) {
            click(a.submitButton);
            assertEquals(step[0], toast());
            ((TextView) step[1]).setText((String) step[2]);
        }
        api.idleUntilSettled();
        // The loop ends after filling the check value without another submit, so no insert request
        // may have been sent.
        assertEquals(null, api.request("/app/user/instBankInfo"));
    }

    @Test
    public void editACardShowsSaved() {
        api.answer("/app/user/getBank", "{\"code\":200,\"data\":[]}")
                .answer("/app/logistics/selAllAddress", "{\"code\":200,\"data\":[]}")
                .answer("/app/user/updateBankInfo", "{\"code\":200,\"message\":\"成功\"}");
        // Gson turns CARD into the bean the edit screen reads as "bankBean". Its accountType "1"
        // must show as the private-account label before any edit.
        QuaryBankBean.DataBean card = new Gson().fromJson(CARD, QuaryBankBean.DataBean.class);
        MOdifityBankActivity a = Robolectric.buildActivity(MOdifityBankActivity.class,
                new Intent(app, MOdifityBankActivity.class).putExtra("bankBean", card)).setup().get();
        assertEquals("对私账户", a.accountTypeView.getText().toString());
        a.bankNameInput.setText("海淀支行");
        click(a.submitButton);
        ApiServer.idleUntil(a::isFinishing);
        assertEquals("修改成功", toast());
        assertTrue(api.request("/app/user/updateBankInfo").getBody().readUtf8().contains("海淀支行"));
    }

    @Test
    public void failedCardUpdateSaysSo() {
        // updateBankInfo is not answered: the stand-in server says 404
        api.answer("/app/user/getBank", "{\"code\":200,\"data\":[]}")
                .answer("/app/logistics/selAllAddress", "{\"code\":200,\"data\":[]}");
        QuaryBankBean.DataBean card = new Gson().fromJson(CARD, QuaryBankBean.DataBean.class);
        MOdifityBankActivity a = Robolectric.buildActivity(MOdifityBankActivity.class,
                new Intent(app, MOdifityBankActivity.class).putExtra("bankBean", card)).setup().get();
        click(a.submitButton);
        // Waits until the update request has been recorded, then for the failed response to
        // settle. Only then are the failure toast and the still-open screen checked.
        ApiServer.idleUntil(() -> api.request("/app/user/updateBankInfo") != null);
        api.idleUntilSettled();
        assertEquals("修改银行卡失败", toast());
        assertFalse(a.isFinishing());
    }

    @Test
    public void newAddressBelongsToTheStoredUser() {
        // The body must carry userId as the number 7 from the preference stored in login(), not a
        // value typed on the form.
        api.answer("/app/logistics/saveInfo", "{\"code\":200,\"message\":\"成功\"}");
        AddAdressActivity a = Robolectric.buildActivity(AddAdressActivity.class).setup().get();
        fillAddress(a);
        click(a.viewById9);
        ApiServer.idleUntil(a::isFinishing);
        String body = api.request("/app/logistics/saveInfo").getBody().readUtf8();
        assertTrue(body, body.contains("\"userId\":7"));
    }

    @Test
    public void failedAreaListAndSaveSaySo() {
        // getProvince and saveInfo are not answered: the stand-in server says 404
        AddAdressActivity a = Robolectric.buildActivity(AddAdressActivity.class).setup().get();
        // With nothing answered, the province call fails with its own toast. The filled form's
        // save then fails too and shows a different toast, proving the two failures are told
        // apart.
        click(a.viewById3);
        api.idleUntilSettled();
        assertEquals("省份加载失败", toast());
        fillAddress(a);
        click(a.viewById9);
        api.idleUntilSettled();
        assertEquals("地址保存失败", toast());
    }

    /**
     * Fills every field the form validates, writing area names straight into the cascade views
     * instead of going through the pickers.
     */
    private static void fillAddress(AddAdressActivity a) {
        a.viewById1.setText("张三");
        a.viewById2.setText("13800138000");
        a.viewById3.setText("北京");
        a.viewById4.setText("北京市");
        a.viewById5.setText("朝阳区");
        a.viewById6.setText("某街道");
        a.viewById7.setText("一号");
    }
}
