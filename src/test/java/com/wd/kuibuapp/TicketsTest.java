/*
 * Robolectric tests for admission tickets: browsing and opening a ticket product, choosing its
 * spec and class and buying it, and viewing the user's own tickets, their details and binding one
 * to a customer. Before each test the preferences hold a token, isscare "1" and user id "7", with
 * the product, sku and spu ids cleared. ticketProduct builds the detail answer for one product
 * with one spec and one class, with stock and special type set by the test. detail() opens the
 * detail screen on that answer and waits for the product, and each test then checks the next
 * started screen, the shown values or a toast.
 */
package com.wd.kuibuapp;

import static com.wd.kuibuapp.ProfileTest.click;
import static com.wd.kuibuapp.ProfileTest.row;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.wd.kuibuapp.view.activity.AdmissionfeeActivity;
import com.wd.kuibuapp.view.activity.ConfirmOrderActivity;
import com.wd.kuibuapp.view.activity.LoginActivity;
import com.wd.kuibuapp.view.activity.MyTicketDetailsActivity;
import com.wd.kuibuapp.view.activity.MyTicketDetailsInvaildActivity;
import com.wd.kuibuapp.view.activity.MyTicketsActivity;
import com.wd.kuibuapp.view.activity.TicketsDetailsActivity;
import com.wd.kuibuapp.view.activity.UserXiYiActivity;
import com.wd.kuibuapp.view.fragment.MyTicketsIninvalidFragment;
import com.wd.kuibuapp.view.fragment.MyTicketsInvalidFragment;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Tickets (admission). */
@RunWith(RobolectricTestRunner.class)
public class TicketsTest {
    @Rule public ApiServer api = new ApiServer();

    @Before
    public void login() {
        Context c = RuntimeEnvironment.getApplication();
        // commit() writes synchronously, so the values are stored before any activity in the test
        // reads them.
        c.getSharedPreferences("accountTokenverification", Context.MODE_PRIVATE).edit().putString("accountToken", "tok").putString("isscare", "1").commit();
        c.getSharedPreferences("userId", Context.MODE_PRIVATE).edit().putString("userId", "7").commit();
        // Cleared so each test starts with no stored product, sku or spu ids.
        c.getSharedPreferences("productIdskuIdspuId", Context.MODE_PRIVATE).edit().clear().commit();
    }

    /**
     * stock sets both the spec's skuQuantity and its class's spuQuantity; specialType "1" routes a
     * purchase through UserXiYiActivity and "0" straight to ConfirmOrderActivity, as the buy tests
     * show.
     */
    static String ticketProduct(String specialType, int stock) {
        return "{\"code\":200,\"data\":{\"product\":{\"id\":5,\"special\":0,\"status\":\"1\",\"ticketUrl\":\"http://127.0.0.1:1/ticket/5\",\"platformPreferentialPrice\":99,"
                + "\"productCms\":{\"productTitle\":\"Expo\"},\"skuList\":[{\"id\":6,\"productId\":5,\"skuName\":\"Adult\",\"skuQuantity\":" + stock + ",\"skuBasicPrice\":120,"
                + "\"skuLowestPrice\":99,\"specialType\":\"" + specialType + "\",\"sales\":\"2\",\"spuList\":[{\"id\":7,\"spuName\":\"Day\",\"spuQuantity\":" + stock + "}]}]}}}";
    }

    /**
     * Registers the answer before building the activity and returns only once getProduct() is set,
     * so callers can click at once.
     */
    TicketsDetailsActivity detail(String json) {
        api.answer("/app/product/selProductByIdDetails", json);
        TicketsDetailsActivity a = Robolectric.buildActivity(TicketsDetailsActivity.class, new Intent().putExtra("productId", 5)).setup().get();
        ApiServer.idleUntil(() -> a.getProduct() != null);
        return a;
    }

    @Test
    public void listTicketsAndOpenOne() {
        // The list answer holds one ticket, id 5, inside the first sort group.
        api.answer("/app/product/selSortByNameProduct", "{\"code\":200,\"data\":{\"sortListProduct\":[{\"productPageInfo\":{\"total\":1,\"list\":[{\"id\":5,\"sales\":\"3\","
                + "\"platformPreferentialPrice\":99,\"productCms\":{\"productTitle\":\"Expo\",\"productDisplayImg\":\"\"}}]}}]}}");
        api.answer("/app/product/selProductByIdDetails", ticketProduct("0", 4));
        AdmissionfeeActivity a = Robolectric.buildActivity(AdmissionfeeActivity.class).setup().get();
        ApiServer.idleUntil(() -> a.adapter.getItemCount() == 1);
        // The list is requested with sortName=LSH_TICKET.
        assertTrue(api.request("/app/product/selSortByNameProduct").getPath().contains("sortName=LSH_TICKET"));
        RecyclerView list = a.recyclerView;
        // Clicking the last row, here the only one, must start a screen carrying productId 5,
        // which is then built from that same intent.
        click(row(list, list.getAdapter().getItemCount() - 1));
        Intent open = shadowOf(a).getNextStartedActivity();
        assertEquals(5, open.getIntExtra("productId", -1));
        TicketsDetailsActivity d = Robolectric.buildActivity(TicketsDetailsActivity.class, open).setup().get();
        ApiServer.idleUntil(() -> d.getProduct() != null);
        // The ticketUrl from the detail answer is loaded into the web view.
        assertEquals("http://127.0.0.1:1/ticket/5", shadowOf(d.mWebView).getLastLoadedUrl());
        assertEquals("¥99", d.mPrice.getText().toString());
    }

    /** Opens the spec popup and picks the first spec and its first class. */
    static void chooseSpec(TicketsDetailsActivity a) {
        click(a.mGouWu);
        click(row(a.mSkuRcycleView, 0));
        click(row(a.mSpuRecycleView, 0));
    }

    @Test
    public void buyTicket() {
        TicketsDetailsActivity a = detail(ticketProduct("0", 4));
        chooseSpec(a);
        // With a spec and class chosen and stock 4, buying starts ConfirmOrderActivity with a
        // serialized ShoppingBean.
        click(a.mBtnGoBuy);
        Intent order = shadowOf(a).getNextStartedActivity();
        assertEquals(ConfirmOrderActivity.class.getName(), order.getComponent().getClassName());
        assertNotNull(order.getSerializableExtra("ShoppingBean"));
    }

    @Test
    public void buySpecialTicketNeedsAgreement() {
        TicketsDetailsActivity a = detail(ticketProduct("1", 4));
        chooseSpec(a);
        click(a.mBtnGoBuy);
        // The same steps with special type "1" start the agreement screen instead of the order.
        assertEquals(UserXiYiActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void buyChecks() {
        TicketsDetailsActivity a = detail(ticketProduct("0", 4));
        click(a.mGouWu);
        // Buying is refused until a spec is chosen, then until a class is chosen, and no screen
        // starts.
        click(a.mBtnGoBuy);
        assertEquals("请先选择规格！", ShadowToast.getTextOfLatestToast());
        click(row(a.mSkuRcycleView, 0));
        click(a.mBtnGoBuy);
        assertEquals("请先选择分类！", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(a).getNextStartedActivity());
        // With stock 0 the refusal comes as soon as a class row is clicked, before any buy.
        TicketsDetailsActivity empty = detail(ticketProduct("0", 0));
        click(empty.mGouWu);
        click(row(empty.mSpuRecycleView, 0));
        assertEquals("商品库存不足", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void ticketsSessionExpired() {
        api.answer("/app/product/selSortByNameProduct", "{\"code\":1000}");
        AdmissionfeeActivity a = Robolectric.buildActivity(AdmissionfeeActivity.class).setup().get();
        // peekNextStartedActivity waits without consuming the intent, which getNextStartedActivity
        // then reads.
        ApiServer.idleUntil(() -> shadowOf(a).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void myTicketsAndDetails() {
        // Both tabs load from this one selTicket answer, and each is expected to show its single
        // ticket.
        api.answer("/app/ticket/selTicket", "{\"code\":200,\"data\":{\"list\":[{\"id\":\"41\",\"ticketName\":\"Expo\",\"imgUrl\":\"\",\"isBind\":\"0\",\"status\":\"0\","
                + "\"ticketType\":\"conversion\",\"amountPay\":99,\"validTime\":0}]}}");
        api.answer("/app/ticket/selTicketInfo", "{\"code\":200,\"data\":{\"ticketName\":\"Expo\",\"ticketCode\":\"C-1\",\"ticketType\":\"conversion\",\"isBind\":\"1\","
                + "\"customerName\":\"Bob\",\"imgUrl\":\"\",\"validTime\":0}}");
        MyTicketsActivity a = Robolectric.buildActivity(MyTicketsActivity.class).setup().get();
        MyTicketsInvalidFragment valid = (MyTicketsInvalidFragment) a.fragments.get(0);
        MyTicketsIninvalidFragment invalid = (MyTicketsIninvalidFragment) a.fragments.get(1);
        ApiServer.idleUntil(() -> valid.adapter != null && valid.adapter.getItemCount() == 1 && invalid.adapter != null && invalid.adapter.getItemCount() == 1);
        assertEquals(1, valid.adapter.getItemCount());
        assertEquals(1, invalid.adapter.getItemCount());
        // The detail button in the first tab's row opens MyTicketDetailsActivity, whose detail
        // request carries the ticket id 41.
        click(row(valid.recyclerView, 0).findViewById(R.id.detail_button));
        Intent open = shadowOf(a).getNextStartedActivity();
        assertEquals(MyTicketDetailsActivity.class.getName(), open.getComponent().getClassName());
        MyTicketDetailsActivity d = Robolectric.buildActivity(MyTicketDetailsActivity.class, open).setup().get();
        ApiServer.idleUntil(() -> d.nameText.getText().length() > 0);
        // isBind "1" shows the bound customer's name, and the code shows after its "兑换码：" prefix.
        assertEquals("兑换码：C-1", d.codeText.getText().toString());
        assertEquals("Bob", d.boundNameText.getText().toString());
        assertTrue(api.request("/app/ticket/selTicketInfo").getPath().contains("41"));
        // A row in the second tab opens MyTicketDetailsInvaildActivity; building it only checks
        // that it starts without throwing.
        click(row(invalid.recyclerView, 0));
        Intent old = shadowOf(a).getNextStartedActivity();
        assertEquals(MyTicketDetailsInvaildActivity.class.getName(), old.getComponent().getClassName());
        Robolectric.buildActivity(MyTicketDetailsInvaildActivity.class, old).setup();
    }

    @Test
    public void failedTicketInfoLoadSaysSo() {
        // selTicketInfo is not answered: the stand-in server says 404
        Robolectric.buildActivity(MyTicketDetailsActivity.class, new Intent().putExtra("id", "41")).setup();
        api.idleUntilSettled();
        assertEquals("票券加载失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void failedBindSaysSo() {
        // isBind "0" leaves the ticket unbound, and the selectSalerUser answer supplies the one
        // client offered for binding.
        api.answer("/app/ticket/selTicketInfo", "{\"code\":200,\"data\":{\"ticketName\":\"Expo\",\"ticketCode\":\"C-1\",\"ticketType\":\"conversion\",\"isBind\":\"0\","
                + "\"imgUrl\":\"\",\"validTime\":0}}");
        api.answer("/app/saler/selectSalerUser", "{\"code\":200,\"data\":{\"salerUserList\":[{\"id\":1,\"userId\":\"301\",\"userName\":\"张三\"}]}}");
        // ticketBoundCustomer is not answered: the stand-in server says 404
        MyTicketDetailsActivity d = Robolectric.buildActivity(MyTicketDetailsActivity.class, new Intent().putExtra("id", "41")).setup().get();
        ApiServer.idleUntil(() -> d.clientAdapter.getItemCount() == 1);
        // A client row must be chosen before the bind button; the bind request then fails and its
        // toast is the latest shown.
        click(row(d.clientRecyclerView, 0));
        click(d.bindButton);
        api.idleUntilSettled();
        assertEquals("客户绑定失败", ShadowToast.getTextOfLatestToast());
    }
}
