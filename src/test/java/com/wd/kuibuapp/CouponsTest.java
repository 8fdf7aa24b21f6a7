/*
 * Robolectric tests for the coupon list, giving a coupon to a client, the coupon product grid,
 * exchange codes and claiming them, all using PointsTest's helpers to start screens, wait, click
 * rows and read toasts. Each test registers canned ApiServer answers before starting the screen
 * whose first load uses them, then waits for the reply to reach a RecyclerView before acting.
 * Recorded requests are checked afterwards to see which ids and filters the app sent.
 */
package com.wd.kuibuapp;

import static com.wd.kuibuapp.ApiServer.idleUntil;
import static com.wd.kuibuapp.PointsTest.assertLoggedOut;
import static com.wd.kuibuapp.PointsTest.click;
import static com.wd.kuibuapp.PointsTest.clickRow;
import static com.wd.kuibuapp.PointsTest.next;
import static com.wd.kuibuapp.PointsTest.row;
import static com.wd.kuibuapp.PointsTest.rows;
import static com.wd.kuibuapp.PointsTest.start;
import static com.wd.kuibuapp.PointsTest.toast;
import static com.wd.kuibuapp.PointsTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;

import com.wd.kuibuapp.view.activity.AddClientActivity;
import com.wd.kuibuapp.view.activity.CollecttheredemptioncodeActivity;
import com.wd.kuibuapp.view.activity.CouponActivity;
import com.wd.kuibuapp.view.activity.MyCodeActivity;
import com.wd.kuibuapp.view.activity.MyCodeShoppingActivity;
import com.wd.kuibuapp.view.activity.MyExchangeCodeActivity;
import com.wd.kuibuapp.view.activity.ProductDetailsActivity;

import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Coupons, giving a coupon, exchange codes and claiming one. */
@RunWith(RobolectricTestRunner.class)
public class CouponsTest {
    @Rule public ApiServer api = new ApiServer();

    /**
     * The three coupons differ only in scope, which decides where "use" leads: "all" goes back to
     * the shop, a comma list ("5,6") opens the product grid and a single id ("9") opens that
     * product.
     */
    private static final String COUPONS = "{\"code\":200,\"data\":{\"total\":3,\"list\":["
            + "{\"id\":11,\"couponsName\":\"全场券\",\"endTime\":\"2030-01-01\",\"preferentialPrice\":\"10\",\"scope\":\"all\"},"
            + "{\"id\":12,\"couponsName\":\"多品券\",\"endTime\":\"2030-01-01\",\"preferentialPrice\":\"20\",\"scope\":\"5,6\"},"
            + "{\"id\":13,\"couponsName\":\"单品券\",\"endTime\":\"2030-01-01\",\"preferentialPrice\":\"30\",\"scope\":\"9\"}]}}";

    /**
     * Starts a new coupon screen each time; listCouponsAndUseOne calls it again after every use
     * because each use navigates away or finishes the screen.
     */
    private MyCodeActivity coupons() {
        api.answer("/app/coupons/selUserCouponsList", COUPONS);
        MyCodeActivity a = start(MyCodeActivity.class, null);
        waitFor(() -> rows(a.codeList) == 3);
        return a;
    }

    @Test
    public void listCouponsAndUseOne() {
        MyCodeActivity a = coupons();
        // a list of products → the product grid
        click(row(a.codeList, 1).findViewById(R.id.usercodeimage));
        Intent i = next(a);
        assertEquals(MyCodeShoppingActivity.class.getName(), i.getComponent().getClassName());
        assertEquals("5,6", i.getStringExtra("scope"));
        // one product → its detail
        a = coupons();
        click(row(a.codeList, 2).findViewById(R.id.usercodeimage));
        i = next(a);
        assertEquals(ProductDetailsActivity.class.getName(), i.getComponent().getClassName());
        // The single-id scope "9" is passed on as an int productId of 9.
        assertEquals(9, i.getIntExtra("productId", 0));
        // all products → back to the Shop tab
        MyCodeActivity b = coupons();
        click(row(b.codeList, 0).findViewById(R.id.usercodeimage));
        // The all-products coupon stores "123" under the "shopping" preference and finishes the
        // screen instead of starting another.
        assertEquals("123", b.getSharedPreferences("shopping", Context.MODE_PRIVATE).getString("shopping", ""));
        assertTrue(b.isFinishing());
    }

    @Test
    public void couponProductGridOpensAProduct() {
        api.answer("/app/product/selProListByProIdList", "{\"code\":200,\"data\":{\"total\":2,\"list\":["
                + "{\"id\":5,\"productName\":\"茶叶\",\"basePrice\":10,\"platformPreferentialPrice\":9,\"lowestPrice\":9,\"highestPrice\":9,\"sales\":1,\"productType\":\"ordinary\",\"productCms\":{\"productTitle\":\"茶叶\",\"productDisplayImg\":\"\"}},"
                + "{\"id\":6,\"productName\":\"茶杯\",\"basePrice\":20,\"platformPreferentialPrice\":19,\"lowestPrice\":19,\"highestPrice\":19,\"sales\":2,\"productType\":\"ordinary\",\"productCms\":{\"productTitle\":\"茶杯\",\"productDisplayImg\":\"\"}}]}}");
        MyCodeShoppingActivity a = start(MyCodeShoppingActivity.class, new Intent().putExtra("scope", "5,6"));
        waitFor(() -> rows(a.recyclerView) == 2);
        // The scope "5,6" is sent in the body as the JSON array [5,6]; row 1 is then product 6.
        assertTrue(api.request("/app/product/selProListByProIdList").getBody().readUtf8().contains("[5,6]"));
        clickRow(a.recyclerView, 1);
        Intent i = next(a);
        assertEquals(ProductDetailsActivity.class.getName(), i.getComponent().getClassName());
        assertEquals(6, i.getIntExtra("productId", 0));
    }

    @Test
    public void giveACouponToAClient() {
        // The gift popup's client list; its answer also serves the search below, so row 1 stays 李四
        // with userId 302.
        api.answer("/app/saler/selectSalerUser", "{\"code\":200,\"data\":{\"salerUserList\":["
                + "{\"id\":1,\"userId\":\"301\",\"userName\":\"张三\",\"phone\":\"13800000000\"},{\"id\":2,\"userId\":\"302\",\"userName\":\"李四\",\"phone\":\"13900000000\"}]}}");
        api.answer("/app/coupons/sendCoupons", "{\"code\":200,\"message\":\"ok\"}");
        MyCodeActivity a = coupons();
        // Row 2 is coupon 13, so the gift request must carry id=13.
        click(row(a.codeList, 2).findViewById(R.id.usercodesendimage));
        waitFor(() -> a.popupWindow.isShowing() && rows(a.clientList) == 2);
        // nobody picked yet
        click(a.bindButton);
        assertEquals("请选择要绑定的客户", toast());
        // empty search
        click(a.submitButton);
        assertEquals("输入的内容是空的", toast());
        // search a name
        a.inputEdit.setText("李四");
        click(a.submitButton);
        // The search text is sent percent-encoded in the path as condition.
        waitFor(() -> api.requests.stream().anyMatch(r -> r.getPath().contains("condition=%E6%9D%8E%E5%9B%9B")));
        clickRow(a.clientList, 1);
        click(a.bindButton);
        waitFor(() -> "赠送成功".equals(toast()));
        RecordedRequest r = api.request("/app/coupons/sendCoupons");
        // The client is sent by its userId (302), not by its list id (2).
        assertTrue(r.getPath(), r.getPath().contains("id=13") && r.getPath().contains("salerUserId=302"));
        assertFalse(a.popupWindow.isShowing());
        // "add client" leads to AddClientActivity
        click(row(a.codeList, 0).findViewById(R.id.usercodesendimage));
        click(a.addClientButton);
        assertEquals(AddClientActivity.class.getName(), next(a).getComponent().getClassName());
    }

    @Test
    public void listExchangeCodesFilteredByOrder() {
        // Here pageInfo sits at the top level of the reply, not under data.
        api.answer("/app/user/getUserConversion", "{\"code\":200,\"pageInfo\":{\"total\":1,\"list\":["
                + "{\"redemptionCode\":\"ABCD-1234\",\"redemptionName\":\"体检兑换码\",\"status\":\"0\"}]}}");
        MyExchangeCodeActivity a = start(MyExchangeCodeActivity.class,
                new Intent().putExtra("OrderSerialNumber", "SN100").putExtra("SkuId", 8));
        waitFor(() -> rows(a.recyclerView) == 1);
        RecordedRequest r = api.request("/app/user/getUserConversion");
        // The OrderSerialNumber and SkuId extras become the orderSerialNumber and skuId filters.
        assertTrue(r.getPath(), r.getPath().contains("orderSerialNumber=SN100") && r.getPath().contains("skuId=8"));
        // clearing the order filter lists all codes
        click(a.clearOrderView);
        // Clearing the order filter reloads with skuId=0.
        waitFor(() -> api.requests.stream().anyMatch(q -> q.getPath().contains("skuId=0")));
        // collect → the claim screen
        click(a.collectButton);
        assertEquals(CollecttheredemptioncodeActivity.class.getName(), next(a).getComponent().getClassName());
    }

    /**
     * Opens the claim screen with one code (id 21), taps it and waits for the result popup; the
     * answer to getRedeemCodeById decides what the popup shows.
     */
    private CollecttheredemptioncodeActivity claim(String answer) {
        api.answer("/app/redeemCode/selRedeemCodeList", "{\"code\":200,\"data\":{\"total\":1,\"list\":["
                + "{\"id\":21,\"redemptionName\":\"体检兑换码\",\"startTime\":1700000000000,\"validity\":1900000000000}]}}");
        api.answer("/app/redeemCode/getRedeemCodeById", answer);
        CollecttheredemptioncodeActivity a = start(CollecttheredemptioncodeActivity.class, null);
        waitFor(() -> rows(a.recyclerView) == 1);
        clickRow(a.recyclerView, 0);
        waitFor(() -> a.popupWindow.isShowing());
        return a;
    }

    @Test
    public void claimAnExchangeCode() {
        CollecttheredemptioncodeActivity a = claim("{\"code\":200,\"data\":\"4\"}");
        assertEquals("领取成功", a.popupStatus.getText().toString());
        // With code 200, the reply's data ("4") is shown in the title in brackets as "[4]".
        assertTrue(a.popupTitle.getText().toString(), a.popupTitle.getText().toString().contains("[4]"));
        assertTrue(api.request("/app/redeemCode/getRedeemCodeById").getPath().contains("21"));
        click(a.confirmButton);
        assertTrue(a.isFinishing());
        // A fresh screen where code 900 makes the popup show the failure text.
        a = claim("{\"code\":900,\"data\":\"0\"}");
        assertEquals("领取失败", a.popupStatus.getText().toString());
    }

    @Test
    public void claimAProductCoupon() {
        // Neither answer has a code field; the claim's message is toasted and the screen then
        // finishes.
        api.answer("/app/coupons/findCoupons", "{\"data\":{\"couponsList\":[{\"id\":31,\"couponsName\":\"满减券\",\"endTime\":\"2030-01-01\",\"preferentialPrice\":5}]}}");
        api.answer("/app/coupons/addUserCoupons", "{\"message\":\"成功\"}");
        CouponActivity a = start(CouponActivity.class, new Intent().putExtra("productId", "77"));
        waitFor(() -> rows(a.couponRecycler) == 1);
        click(row(a.couponRecycler, 0).findViewById(R.id.tv_use));
        waitFor(() -> "成功".equals(toast()));
        String body = api.request("/app/coupons/addUserCoupons").getBody().readUtf8();
        assertTrue(body, body.contains("\"id\":31"));
        assertTrue(a.isFinishing());
    }

    @Test
    public void expiredSessionOpensLogin() {
        // Each screen's first load gets code 1000, and PointsTest.assertLoggedOut checks what
        // follows for each.
        api.answer("/app/coupons/selUserCouponsList", "{\"code\":1000}");
        assertLoggedOut(start(MyCodeActivity.class, null));
        api.answer("/app/redeemCode/selRedeemCodeList", "{\"code\":1000}");
        assertLoggedOut(start(CollecttheredemptioncodeActivity.class, null));
        api.answer("/app/user/getUserConversion", "{\"code\":1000}");
        assertLoggedOut(start(MyExchangeCodeActivity.class, null));
    }
}
