/*
 * Robolectric tests of MyOrderActivity and its five tab fragments, loaded from the single
 * allPageOrder path that the ApiServer rule answers. Tab indexes are 0 all, 1 unpaid, 2 to ship, 3
 * to receive, 4 finished. order() and orders() build the JSON rows and pages. open() and
 * openFromMine() build the screen and wait until the lists hold the rows. row() lays a list out so
 * its rows can be found, byText() finds a visible button by its label, and click() gets past the
 * repeat-tap guard before idling the main looper. next() then reads the intent a tap started.
 * Before each test, login1 writes the token and user id into shared preferences, and the static
 * MyOrderActivity.currentActivity is cleared.
 */
package com.wd.kuibuapp;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.wd.kuibuapp.view.activity.ActivitiesActivity;
import com.wd.kuibuapp.view.activity.FaBiaoPingLunActivity;
import com.wd.kuibuapp.view.activity.LogisticsandActivity;
import com.wd.kuibuapp.view.activity.MyAddressActivity;
import com.wd.kuibuapp.view.activity.MyExchangeCodeActivity;
import com.wd.kuibuapp.view.activity.MyGiftCardActivity;
import com.wd.kuibuapp.view.activity.MyOrderActivity;
import com.wd.kuibuapp.view.activity.ReservationformActivity;
import com.wd.kuibuapp.view.activity.ReturnShoppingActivity;
import com.wd.kuibuapp.view.activity.ServiceCardListActivity;
import com.wd.kuibuapp.view.activity.WeiXinPayActivity;
import com.wd.kuibuapp.view.activity.ZhiFuBaoPayActivity;
import com.wd.kuibuapp.view.fragment.GoodsToBeReceivedFragment;
import com.wd.kuibuapp.view.fragment.ToBePaidFragment;
import com.wd.kuibuapp.view.fragment.WholeFragment;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import app.ui.util.ClickUtils;

/** Order list jobs, through MyOrderActivity and its tabs. */
@RunWith(RobolectricTestRunner.class)
public class OrdersTest {
    /**
     * Answers are registered per path and can be replaced mid-test to change what the next request
     * returns; api.requests records every request path with its query.
     */
    @Rule public ApiServer api = new ApiServer();

    @Before
    public void login() {
        login1();
        // order screens of earlier tests are never destroyed: none of them is being replaced
        MyOrderActivity.currentActivity = null;
    }

    /**
     * Writes the same preference keys the app reads for the session: token "tok", isscare "1" and
     * user id "7".
     */
    static void login1() {
        Context c = RuntimeEnvironment.getApplication();
        c.getSharedPreferences("accountTokenverification", Context.MODE_PRIVATE).edit().putString("accountToken", "tok").putString("isscare", "1").commit();
        c.getSharedPreferences("userId", Context.MODE_PRIVATE).edit().putString("userId", "7").commit();
    }

    /**
     * `extra` is inserted as-is just before orderDtos, so a non-empty value must end with a comma.
     * paymentExpireTime is ten minutes (600000 ms) after the build time, so unpaid rows normally
     * have time left. mainId 1 and activityId 3 reappear in the request queries as orderMainId=1
     * and markingId=3.
     */
    static String order(String sn, String state, String exchange, String extra) {
        return "{\"mainId\":1,\"activityId\":3,\"orderSerialNumber\":\"" + sn + "\",\"orderState\":\"" + state + "\",\"orderType\":\"ordinary\",\"exchangeState\":\"" + exchange
                + "\",\"productType\":\"yes\",\"isRefundable\":\"yes\",\"isProof\":\"no\",\"amountPay\":\"99\",\"preferential\":0,\"createTime\":0,\"isRevealInvoice\":1,"
                + "\"paymentExpireTime\":" + (System.currentTimeMillis() + 600000) + ",\"name\":\"Li\",\"phone\":\"13800000000\",\"address\":\"Road 1\",\"orderTitle\":\"T\",\"body\":\"B\"," + extra
                + "\"orderDtos\":[{\"itemId\":3,\"productId\":5,\"skuId\":6,\"productName\":\"Bed\",\"skuName\":\"L\",\"spuName\":\"S\",\"saleCount\":1,\"exCount\":0,\"isRefundable\":\"yes\",\"actualPrice\":99,\"totalPrice\":99,\"isDisplayInstall\":\"no\"}]}";
    }

    /**
     * `total` is the count the server claims and may exceed the rows sent. For example, 16 with 15
     * rows leaves one more page to load.
     */
    static String orders(int total, String... rows) {
        return "{\"code\":200,\"data\":{\"order\":{\"total\":" + total + ",\"list\":[" + String.join(",", rows) + "]}}}";
    }

    /** Taps a view as a user would (past the 1 s repeat-tap guard) and lets the main looper run. */
    static void click(View v) {
        // allowNextClick lets this tap past the 1 s guard, so tapping twice in a row inside a test
        // still registers.
        ApiServer.allowNextClick();
        v.performClick();
        ApiServer.idleUntil(() -> true);
    }

    /** The laid-out row {@code i} of a list. */
    static View row(RecyclerView rv, int i) {
        // Without a measure and layout pass, the RecyclerView has bound no holders, and
        // findViewHolderForAdapterPosition returns null. The 20000 px height has to be enough for
        // every row a test reads, or the missing row fails with a NullPointerException.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 20000);
        return rv.findViewHolderForAdapterPosition(i).itemView;
    }

    /**
     * Reads a field declared on the object's own class only (not inherited ones), making private
     * fields readable. Any reflection failure becomes an AssertionError so the test fails loudly.
     */
    @SuppressWarnings("unchecked")
    static <T> T field(Object o, String name) {
        try {
            java.lang.reflect.Field f = o.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return (T) f.get(o);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Depth-first search that includes the root; it returns the first match in child order, or
     * null when none exists.
     */
    static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T t = find(((ViewGroup) root).getChildAt(i), type);
                if (t != null) return t;
            }
        }
        return null;
    }

    /**
     * Only the matching TextView's own visibility is checked, so a label hidden on one row state
     * is skipped. Text must match exactly.
     */
    static View byText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString()) && root.getVisibility() == View.VISIBLE) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View t = byText(((ViewGroup) root).getChildAt(i), text);
                if (t != null) return t;
            }
        }
        return null;
    }

    /**
     * Removes and returns the oldest intent that activity started, or null when none is left, so
     * each call moves past one start.
     */
    static Intent next(Activity a) {
        return shadowOf(a).getNextStartedActivity();
    }

    MyOrderActivity screen;
    WholeFragment whole;

    /** Opens 我的订单 (the "all" tab) with the given order rows; returns row 0. */
    View open(String... rows) {
        api.answer("/app/order/allPageOrder", orders(rows.length, rows));
        screen = Robolectric.buildActivity(MyOrderActivity.class, new Intent()).setup().get();
        whole = (WholeFragment) screen.fragments.get(0);
        ApiServer.idleUntil(() -> whole.orderList.size() == rows.length);
        return row(whole.xRecyclerView, 0);
    }

    @Test
    public void listOrdersPagedWithRecommendations() {
        // 15 rows with a claimed total of 16 fill the 15-row first page and leave one order for
        // load-more.
        String[] page1 = new String[15];
        for (int i = 0; i < 15; i++) page1[i] = order("SN" + i, "unpay", "EXNORDER", "");
        api.answer("/app/order/allPageOrder", orders(16, page1));
        api.answer("/app/product/recommendedProduct", "{\"code\":200,\"data\":{\"sortListProduct\":[{\"productList\":[{\"id\":9,\"basePrice\":120,\"platformPreferentialPrice\":99,\"sales\":3,\"productCms\":{\"productTitle\":\"Pillow\"}}]}]}}");
        screen = Robolectric.buildActivity(MyOrderActivity.class, new Intent()).setup().get();
        whole = (WholeFragment) screen.fragments.get(0);
        // initData and onResume both load page 1; wait for both answers before paging on
        ApiServer.idleUntil(() -> whole.orderList.size() == 15 && requested("pageNum=1") && api.requests.stream().filter(r -> r.getPath().contains("orderState=all&pageNum=1&")).count() >= 2);
        // Half a second of wall time lets any late duplicate page-1 answer land before the list is
        // asserted.
        long settle = System.currentTimeMillis() + 500;
        ApiServer.idleUntil(() -> System.currentTimeMillis() > settle);
        assertTrue(requested("orderState=all&pageNum=1&pageSize=15"));
        assertEquals("SN0", ((TextView) row(whole.xRecyclerView, 0).findViewById(R.id.ordercretetime_text)).getText().toString());
        // Recommendations are not asked for while the list is still incomplete.
        assertNull(api.request("/app/product/recommendedProduct"));
        // the next page completes the list, then the recommendations show
        api.answer("/app/order/allPageOrder", orders(16, order("SN15", "send", "EXNORDER", "")));
        whole.refreshLayout.autoLoadMore();
        ApiServer.idleUntil(() -> whole.productRecyclerView.getAdapter() != null);
        assertEquals(16, whole.xRecyclerView.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, whole.recommendLayout.getVisibility());
        assertEquals("Pillow", ((TextView) row(whole.productRecyclerView, 0).findViewById(R.id.title)).getText().toString());
        click(row(whole.productRecyclerView, 0));
        // Tapping a recommended product starts a screen with that product's id, 9.
        assertEquals(9, next(screen).getIntExtra("productId", 0));
    }

    @Test
    public void eachTabListsItsState() {
        api.answer("/app/order/allPageOrder", orders(1, order("SN1", "unsend", "EXNORDER", "")));
        // Mine entry 2 lands on tab 3, the to-receive tab.
        screen = Robolectric.buildActivity(MyOrderActivity.class, new Intent().putExtra("myorder", 2)).setup().get();
        assertEquals(3, screen.viewPager.getCurrentItem());
        // Every tab requests its own orderState once the screen is up, not only the visible one.
        for (String s : new String[]{"all", "unpay", "unsend", "send", "finish"}) {
            ApiServer.idleUntil(() -> requested("orderState=" + s));
            assertTrue(s, requested("orderState=" + s));
        }
        // The server returns the same row whatever the state, so every tab lists exactly that one
        // row.
        for (Fragment f : screen.fragments) {
            ApiServer.idleUntil(() -> find(f.getView(), XRecyclerView.class).getAdapter().getItemCount() == 1);
            assertEquals(f.toString(), 1, find(f.getView(), XRecyclerView.class).getAdapter().getItemCount());
        }
    }

    /**
     * Substring match on the recorded path, which includes the query string.
     */
    boolean requested(String q) {
        return api.requests.stream().anyMatch(r -> r.getPath().contains(q));
    }

    @Test
    public void payUnpaidOrder() {
        View row = open(order("SN1", "unpay", "EXNORDER", ""));
        // The pay button opens a popup; the Alipay choice passes the order's serial number and
        // amountPay as "totalAmount".
        click(byText(row, "去付款"));
        PopupWindow pay = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(pay.isShowing());
        click(pay.getContentView().findViewById(R.id.alipay_layout));
        Intent i = next(screen);
        assertEquals(ZhiFuBaoPayActivity.class.getName(), i.getComponent().getClassName());
        assertEquals("SN1", i.getStringExtra("serialNumber"));
        assertEquals("99", i.getStringExtra("totalAmount"));
    }

    @Test
    public void payWithWeChatOnTheRowThatSaysSo() {
        View row = open(order("SN1", "unpay", "EXNORDER", ""));
        click(byText(row, "去付款"));
        View content = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        View label = byText(content, "微信支付");
        // The label's parent is the WeChat layout itself, so tapping that container is what the
        // user's tap on the label reaches.
        assertSame(content.findViewById(R.id.wechat_pay_layout), label.getParent());
        click((View) label.getParent());
        assertEquals(WeiXinPayActivity.class.getName(), next(screen).getComponent().getClassName());
    }

    @Test
    public void confirmReceipt() {
        View row = open(order("SN1", "send", "EXNORDER", ""));
        api.answer("/app/order/confirmOrder", "{\"code\":200,\"message\":\"ok\"}");
        click(byText(row, "确认收货"));
        // A successful confirmation finishes the screen and reopens the orders with "myorder" 0,
        // sending the main id in the query.
        ApiServer.idleUntil(() -> screen.isFinishing());
        assertTrue(api.request("/app/order/confirmOrder").getPath().contains("orderMainId=1"));
        assertEquals(0, next(screen).getIntExtra("myorder", -1));
    }

    @Test
    public void cancelExchange() {
        // Exchange state "ExSuccess" shows the cancel-exchange control on this row.
        View row = open(order("SN1", "unsend", "ExSuccess", ""));
        // A non-200 code shows the server's message as a toast and leaves the screen open; the 200
        // answer afterwards finishes it.
        api.answer("/app/order/cancelExchange", "{\"code\":900,\"message\":\"已发货\"}");
        click(row.findViewById(R.id.quxiaotuihuan_text));
        ApiServer.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("已发货", ShadowToast.getTextOfLatestToast());
        api.answer("/app/order/cancelExchange", "{\"code\":200,\"message\":\"ok\"}");
        click(row.findViewById(R.id.quxiaotuihuan_text));
        ApiServer.idleUntil(() -> screen.isFinishing());
        assertTrue(api.request("/app/order/cancelExchange").getPath().contains("serialNumber=SN1"));
        assertEquals(0, next(screen).getIntExtra("myorder", -1));
    }

    @Test
    public void changeAddressOfUnshippedOrder() {
        View row = open(order("SN1", "unsend", "EXNORDER", ""));
        // The address screen gets the serial number. Choosing the first address there and
        // confirming sends the serial number with that address's id, 4.
        click(byText(row, "修改地址"));
        Intent i = next(screen);
        assertEquals(MyAddressActivity.class.getName(), i.getComponent().getClassName());
        assertEquals("SN1", i.getStringExtra("serialNumber"));
        api.answer("/app/logistics/getAddressByUser", "{\"code\":200,\"data\":{\"logisticsAddress\":[{\"id\":4,\"contact\":\"Li\",\"phone\":\"1\",\"region\":\"R\",\"address\":\"A\"}]}}");
        api.answer("/app/order/updateAddress", "{\"code\":200,\"message\":\"ok\"}");
        MyAddressActivity addr = Robolectric.buildActivity(MyAddressActivity.class, i).setup().get();
        RecyclerView list = addr.findViewById(R.id.address_recycleview);
        ApiServer.idleUntil(() -> list.getAdapter() != null);
        click(row(list, 0));
        click(addr.confirmText);
        ApiServer.idleUntil(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertTrue(api.request("/app/order/updateAddress").getPath().contains("serialNumber=SN1&addressId=4"));
    }

    @Test
    public void rowEntriesOpenTheirScreens() {
        // Row 0 is to ship, row 1 to receive and row 2 finished; each shows the entries tested
        // here for its state.
        View row = open(order("SN1", "unsend", "EXNORDER", ""), order("SN2", "send", "EXNORDER", ""), order("SN3", "finish", "EXNORDER", ""));
        click(byText(row, "退换商品"));
        Intent i = next(screen);
        assertEquals(ReturnShoppingActivity.class.getName(), i.getComponent().getClassName());
        assertEquals("SN1", i.getStringExtra("OrderSerialNumber"));
        assertEquals("EXNORDER", i.getStringExtra("ExchangeState"));
        // After-sales first asks for the marketing activity by the order's activityId, 3, and
        // starts ActivitiesActivity only once that answer arrives, hence the wait.
        api.answer("/app/marking/selMarkingActivity", "{\"code\":200,\"data\":{\"linkUrl\":\"http://127.0.0.1/a\"}}");
        click(byText(row, "申请售后"));
        ApiServer.idleUntil(() -> shadowOf(screen).peekNextStartedActivity() != null);
        assertEquals(ActivitiesActivity.class.getName(), next(screen).getComponent().getClassName());
        assertTrue(api.request("/app/marking/selMarkingActivity").getPath().contains("markingId=3"));
        click(byText(row(whole.xRecyclerView, 1), "查看物流"));
        i = next(screen);
        assertEquals(LogisticsandActivity.class.getName(), i.getComponent().getClassName());
        assertEquals("SN2", i.getStringExtra("OrderSerialNumber"));
        click(row(whole.xRecyclerView, 2).findViewById(R.id.comment_icon));
        i = next(screen);
        assertEquals(FaBiaoPingLunActivity.class.getName(), i.getComponent().getClassName());
        assertEquals("SN3", i.getStringExtra("OrderSerialNumber"));
    }

    @Test
    public void orderLineOpensCardsCodesAndInstallation() {
        // The string ends inside correlationType's value, so each use appends "1", "2" or "3" and
        // closes the quote and object.
        String line = "{\"skuId\":6,\"productName\":\"P\",\"skuName\":\"L\",\"saleCount\":1,\"actualPrice\":1,\"isRefundable\":\"yes\",\"isDisplayInstall\":\"yes\",\"installStatus\":1,\"correlationType\":\"";
        // The greedy pattern runs to the last "]" in the order, which closes orderDtos because
        // orderDtos is the order's last field. The single line item is replaced by three lines.
        String o = order("SN1", "send", "EXNORDER", "").replaceFirst("\"orderDtos\":\\[.*\\]", "\"orderDtos\":[" + line + "1\"}," + line + "2\"}," + line + "3\"}]");
        View row = open(o);
        RecyclerView lines = row.findViewById(R.id.whole_recycleview);
        // correlationType 1, 2 and 3 open exchange codes, service cards and gift cards. Only the
        // first two carry the SkuId extra, 6.
        Class<?>[] expect = {MyExchangeCodeActivity.class, ServiceCardListActivity.class, MyGiftCardActivity.class};
        for (int k = 0; k < 3; k++) {
            click(row(lines, k).findViewById(R.id.exchange_layout));
            Intent i = next(screen);
            assertEquals(expect[k].getName(), i.getComponent().getClassName());
            if (k < 2) assertEquals(6, i.getIntExtra("SkuId", 0));
        }
        // A line with isDisplayInstall "yes" shows an install entry that opens the reservation
        // form for the order.
        click(row(lines, 0).findViewById(R.id.install_layout));
        Intent i = next(screen);
        assertEquals(ReservationformActivity.class.getName(), i.getComponent().getClassName());
        assertEquals("SN1", i.getStringExtra("OrderSerialNumber"));
    }

    /** Opens 我的订单 as the Mine tab's order entry {@code mineEntry} (0 unpaid .. 3 finished, 4 all) does. */
    MyOrderActivity openFromMine(int mineEntry) {
        return Robolectric.buildActivity(MyOrderActivity.class, new Intent().putExtra("myorder", mineEntry)).setup().get();
    }

    @Test
    public void payFromUnpaidTabPaysTheTappedOrder() {
        // Two unpaid orders: SN1 for 99 and SN2 for 50. The later amount check shows which order
        // was paid.
        api.answer("/app/order/allPageOrder", orders(2, order("SN1", "unpay", "EXNORDER", ""), order("SN2", "unpay", "EXNORDER", "").replace("\"amountPay\":\"99\"", "\"amountPay\":\"50\"")));
        screen = openFromMine(0);
        // Mine entry 0 lands on tab 1, the unpaid tab.
        assertEquals(1, screen.viewPager.getCurrentItem());
        whole = (WholeFragment) screen.fragments.get(0);
        ToBePaidFragment unpaid = (ToBePaidFragment) screen.fragments.get(1);
        ApiServer.idleUntil(() -> whole.orderList.size() == 2 && unpaid.orders.size() == 2);
        // SN1 has run out: pulling the 待付款 tab leaves SN2 alone there, while 全部 still lists SN1 first
        api.answer("/app/order/allPageOrder", orders(1, order("SN2", "unpay", "EXNORDER", "").replace("\"amountPay\":\"99\"", "\"amountPay\":\"50\"")));
        // Only the unpaid tab refreshes, so its row 0 is SN2 while row 0 of the all tab stays SN1.
        // Paying must use the tapped tab's own list.
        unpaid.refreshLayout.autoRefresh(0);
        ApiServer.idleUntil(() -> unpaid.orders.size() == 1);
        click(byText(row(unpaid.xRecyclerView, 0), "去付款"));
        PopupWindow pay = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(pay.isShowing());
        click(pay.getContentView().findViewById(R.id.alipay_layout));
        Intent i = next(screen);
        assertEquals(ZhiFuBaoPayActivity.class.getName(), i.getComponent().getClassName());
        assertEquals("SN2", i.getStringExtra("serialNumber"));
        assertEquals("50", i.getStringExtra("totalAmount"));
    }

    @Test
    public void confirmReceiptOnToReceiveTab() {
        // The second order gets mainId 2, so the query proves which row was confirmed.
        api.answer("/app/order/allPageOrder", orders(2, order("SN1", "send", "EXNORDER", ""), order("SN2", "send", "EXNORDER", "").replace("\"mainId\":1", "\"mainId\":2")));
        api.answer("/app/order/confirmOrder", "{\"code\":200,\"message\":\"ok\"}");
        screen = openFromMine(2);
        assertEquals(3, screen.viewPager.getCurrentItem());
        GoodsToBeReceivedFragment toReceive = (GoodsToBeReceivedFragment) screen.fragments.get(3);
        ApiServer.idleUntil(() -> toReceive.orders.size() == 2);
        click(byText(row(toReceive.recyclerView, 1), "确认收货"));
        ApiServer.idleUntil(() -> screen.isFinishing());
        assertTrue(api.request("/app/order/confirmOrder").getPath().contains("orderMainId=2"));
        // After the screen finishes, waiting for everything to settle shows that confirming did
        // not also cancel an exchange.
        api.idleUntilSettled();
        assertNull(api.request("/app/order/cancelExchange"));
    }

    @Test
    public void eachCallerLandsOnItsTab() {
        // rows: 退换中 (取消退换 on 待收货), 待收货 (确认收货), 待发货 (修改地址)
        api.answer("/app/order/allPageOrder", orders(3, order("SN1", "send", "ExSuccess", ""), order("SN2", "send", "EXNORDER", ""), order("SN3", "unsend", "EXNORDER", "")));
        api.answer("/app/order/cancelExchange", "{\"code\":200,\"message\":\"ok\"}");
        api.answer("/app/order/confirmOrder", "{\"code\":200,\"message\":\"ok\"}");
        api.answer("/app/logistics/getAddressByUser", "{\"code\":200,\"data\":{\"logisticsAddress\":[{\"id\":4,\"contact\":\"Li\",\"phone\":\"1\",\"region\":\"R\",\"address\":\"A\"}]}}");
        api.answer("/app/order/updateAddress", "{\"code\":200,\"message\":\"ok\"}");
        // Mine's entries 待付款, 待发货, 待收货, 已完成, 全部; the user goes back to Mine after each
        int[] mineTabs = {1, 2, 3, 4, 0};
        for (int k = 0; k < 5; k++) {
            ActivityController<MyOrderActivity> c = Robolectric.buildActivity(MyOrderActivity.class, new Intent().putExtra("myorder", k)).setup();
            assertEquals(mineTabs[k], c.get().viewPager.getCurrentItem());
            click(c.get().backButton);
            c.pause().stop().destroy();
        }
        // the screens that close the orders and open them again name the tab itself
        screen = openFromMine(4);
        GoodsToBeReceivedFragment toReceive = (GoodsToBeReceivedFragment) screen.fragments.get(3);
        ApiServer.idleUntil(() -> toReceive.orders.size() == 3);
        // Cancelling the exchange of row 0 (SN1, "ExSuccess") on the to-receive tab reopens the
        // orders on that same tab, 3.
        click(row(toReceive.recyclerView, 0).findViewById(R.id.tv_cancel));
        ApiServer.idleUntil(() -> screen.isFinishing());
        screen = Robolectric.buildActivity(MyOrderActivity.class, next(screen)).setup().get();
        assertEquals("待收货 after cancelling an exchange there", 3, screen.viewPager.getCurrentItem());
        GoodsToBeReceivedFragment again = (GoodsToBeReceivedFragment) screen.fragments.get(3);
        ApiServer.idleUntil(() -> again.orders.size() == 3);
        // Confirming SN2 on the to-receive tab reopens the orders on the finished tab, 4.
        click(byText(row(again.recyclerView, 1), "确认收货"));
        ApiServer.idleUntil(() -> screen.isFinishing());
        screen = Robolectric.buildActivity(MyOrderActivity.class, next(screen)).setup().get();
        assertEquals("已完成 after confirming receipt there", 4, screen.viewPager.getCurrentItem());
        whole = (WholeFragment) screen.fragments.get(0);
        ApiServer.idleUntil(() -> whole.orderList.size() == 3);
        // Confirming the same order from the all tab reopens the orders on tab 0 instead.
        click(byText(row(whole.xRecyclerView, 1), "确认收货"));
        ApiServer.idleUntil(() -> screen.isFinishing());
        screen = Robolectric.buildActivity(MyOrderActivity.class, next(screen)).setup().get();
        assertEquals("全部 after confirming receipt there", 0, screen.viewPager.getCurrentItem());
        whole = (WholeFragment) screen.fragments.get(0);
        ApiServer.idleUntil(() -> whole.orderList.size() == 3);
        // Changing SN3's address goes through MyAddressActivity, and its confirm reopens the
        // orders on the to-ship tab, 2.
        click(byText(row(whole.xRecyclerView, 2), "修改地址"));
        MyAddressActivity addr = Robolectric.buildActivity(MyAddressActivity.class, next(screen)).setup().get();
        RecyclerView list = addr.findViewById(R.id.address_recycleview);
        ApiServer.idleUntil(() -> list.getAdapter() != null);
        click(row(list, 0));
        click(addr.confirmText);
        ApiServer.idleUntil(() -> addr.isFinishing());
        screen = Robolectric.buildActivity(MyOrderActivity.class, next(addr)).setup().get();
        assertEquals("待发货 after changing the address", 2, screen.viewPager.getCurrentItem());
    }

    @Test
    public void unpaidOrdersPastTheirDeadlineStillList() {
        // the deadline ran out while the list was loading: each row's countdown ends as it is bound
        String ordinary = order("SN1", "unpay", "EXNORDER", "").replaceFirst("\"paymentExpireTime\":\\d+", "\"paymentExpireTime\":1000");
        // The replace matches isRefundable only where it precedes isProof, which changes the
        // order-level flag and leaves the line item's flag alone.
        String noRefund = ordinary.replace("SN1", "SN2").replace("\"isRefundable\":\"yes\",\"isProof\"", "\"isRefundable\":\"no\",\"isProof\"");
        String conversion = ordinary.replace("SN1", "SN3").replace("\"orderType\":\"ordinary\"", "\"orderType\":\"conversion\"");
        api.answer("/app/order/allPageOrder", orders(3, ordinary, noRefund, conversion));
        screen = openFromMine(0);
        whole = (WholeFragment) screen.fragments.get(0);
        ToBePaidFragment unpaid = (ToBePaidFragment) screen.fragments.get(1);
        ApiServer.idleUntil(() -> whole.orderList.size() == 3 && unpaid.orders.size() == 3);
        for (int i = 0; i < 3; i++) {
            assertEquals("SN" + (i + 1), ((TextView) row(whole.xRecyclerView, i).findViewById(R.id.ordercretetime_text)).getText().toString());
            // All three expired orders keep their row and their unpaid label on the unpaid tab.
            assertNotNull(byText(row(unpaid.xRecyclerView, i), "待付款"));
        }
    }

    // ---- a load-more page that comes back with a non-200 code is asked for again, not skipped
    @Test
    public void unloadedPageIsAskedAgain() {
        String[] page1 = new String[15];
        for (int i = 0; i < 15; i++) page1[i] = order("SN" + i, "unsend", "EXNORDER", "");
        api.answer("/app/order/allPageOrder", orders(16, page1));
        // Mine entry 1 lands on tab 2, the to-ship tab, whose fragment sits at index 2.
        screen = Robolectric.buildActivity(MyOrderActivity.class, new Intent().putExtra("myorder", 1)).setup().get();
        com.wd.kuibuapp.view.fragment.ToBeShippedFragment shipped = (com.wd.kuibuapp.view.fragment.ToBeShippedFragment) screen.fragments.get(2);
        ApiServer.idleUntil(() -> shipped.orders.size() == 15);
        api.idleUntilSettled();
        // A 500 answer for the second page must not advance the page counter.
        api.answer("/app/order/allPageOrder", "{\"code\":500}");
        shipped.refreshLayout.autoLoadMore();
        ApiServer.idleUntil(() -> requested("orderState=unsend&pageNum=2&"));
        api.idleUntilSettled();
        // Advancing the main looper 600 ms lets delayed work left by the failed load-more finish
        // before the next attempt.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600));
        // Clearing the recorded requests leaves only the retry for the checks below.
        api.requests.clear();
        api.answer("/app/order/allPageOrder", orders(16, order("SN15", "unsend", "EXNORDER", "")));
        shipped.refreshLayout.autoLoadMore();
        ApiServer.idleUntil(() -> shipped.orders.size() == 16);
        // The retry asks for page 2 again, and nothing asks for page 3.
        assertTrue(requested("orderState=unsend&pageNum=2&"));
        assertFalse(requested("orderState=unsend&pageNum=3&"));
    }

    // an Activity order's gift-card call: an interrupted permission request tells and places no call
    @Test
    public void giftCardCallInterrupted() {
        // An order of type "Activity" makes the row's main layout start a call-permission request.
        View row = open(order("SN1", "send", "EXNORDER", "").replace("\"orderType\":\"ordinary\"", "\"orderType\":\"Activity\""));
        click(row.findViewById(R.id.all_linearlayout));
        ShadowActivity.PermissionsRequest asked = shadowOf(screen).getLastRequestedPermission();
        // the permission request itself shows as a started activity
        shadowOf(screen).clearNextStartedActivities();
        // Empty arrays stand for an interrupted permission request.
        screen.onRequestPermissionsResult(asked.requestCode, new String[0], new int[0]);
        assertEquals("请允许拨号权限后再试", ShadowToast.getTextOfLatestToast());
        assertNull(next(screen));
    }

    @Test
    public void failedConfirmReceiptSaysSo() {
        // confirmOrder has no registered answer, so the request fails and the failure toast must
        // appear.
        View row = open(order("SN1", "send", "EXNORDER", ""));
        click(byText(row, "确认收货"));
        api.idleUntilSettled();
        assertTrue(ShadowToast.showedToast("确认收货失败"));
    }

    @Test
    public void failedCancelExchangeSaysSo() {
        // cancelExchange has no registered answer; the request is still sent, and its failure
        // shows a toast.
        View row = open(order("SN1", "unsend", "ExSuccess", ""));
        click(row.findViewById(R.id.quxiaotuihuan_text));
        api.idleUntilSettled();
        assertNotNull(api.request("/app/order/cancelExchange"));
        assertTrue(ShadowToast.showedToast("取消换货失败"));
    }
}
