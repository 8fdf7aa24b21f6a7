/*
 * Robolectric tests drive the shopping cart screen and the coupon picker against the HTTP server
 * rule, registering an answer for each API path before the activity is built. Most tests log in
 * through ShopTest, open the cart with open, which serves the given item JSON plus one
 * recommendation and idles until the screen has loaded, then tap views and check texts, toasts,
 * sent request bodies and the next started activity. The two coupon tests post a sticky coupon
 * bean on the default EventBus before building the picker, and remove all sticky events at the end
 * so later tests start without it.
 */
package com.wd.kuibuapp;

import static com.wd.kuibuapp.ShopTest.row;
import static com.wd.kuibuapp.ShopTest.tap;
import static com.wd.kuibuapp.ShopTest.toast;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.google.gson.Gson;
import com.wd.kuibuapp.modle.bean.QuaryCouponBean;
import com.wd.kuibuapp.modle.bean.ShoppingCartBean;
import com.wd.kuibuapp.view.activity.AvailablebedinformationActivity;
import com.wd.kuibuapp.view.activity.ClipCouponsActivity;
import com.wd.kuibuapp.view.activity.ConfirmOrderActivity;
import com.wd.kuibuapp.view.activity.LoginActivity;
import com.wd.kuibuapp.view.activity.ProductDetailsActivity;
import com.wd.kuibuapp.view.activity.ShoppingCartActivity;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The cart and coupon picking. */
@RunWith(RobolectricTestRunner.class)
public class CartTest {
    /**
     * Per-test server: answer registers a response body for a path, request returns the recorded
     * call for a path, and paths with no answer get a 404, which the failure tests rely on.
     */
    @Rule public ApiServer api = new ApiServer();

    @Before
    public void login() {
        // Reuses ShopTest's login so the cart screen finds a session; without it the screen would
        // take the expired-session path to the login screen.
        new ShopTest().login();
    }

    /**
     * Builds one cart item JSON whose ids are derived from productId: item(5, ...) gives skuId 6
     * and spuId 7, which is why the update body later must contain spuId 7; each item costs 20
     * with a current price of 15 and a quantity of 1.
     */
    static String item(int productId, String skuType, String separately, int special) {
        // Only special 20 adds a spuInfo array; checkOutSelected uses that value to reach the
        // bed-information screen.
        return "{\"productId\":" + productId + ",\"skuId\":" + (productId + 1) + ",\"spuId\":" + (productId + 2) + ",\"productName\":\"P" + productId + "\",\"skuName\":\"L\",\"spuName\":\"Red\","
                + "\"num\":1,\"price\":20,\"current\":15,\"skuType\":\"" + skuType + "\",\"purchaseSeparately\":\"" + separately + "\",\"special\":" + special
                + (special == 20 ? ",\"spuInfo\":[{\"sortName\":\"Size\",\"spuName\":\"M\",\"spuId\":40}]" : "") + "}";
    }

    /**
     * Serves the cart list (an empty list when no items are given) and a single recommended
     * product with id 9, builds the cart screen and returns it once loading has settled.
     */
    ShoppingCartActivity open(String... items) {
        api.answer("/app/cart/findCartList", items.length == 0 ? "{\"code\":200,\"data\":{\"list\":[]}}" : "{\"code\":200,\"data\":{\"list\":[" + String.join(",", items) + "]}}");
        api.answer("/app/product/recommendedProduct", "{\"code\":200,\"data\":{\"sortListProduct\":[{\"productList\":[{\"id\":9,\"basePrice\":3,\"platformPreferentialPrice\":2,\"sales\":1,\"productCms\":{\"productTitle\":\"Rec\"}}]}]}}");
        ShoppingCartActivity a = Robolectric.buildActivity(ShoppingCartActivity.class).setup().get();
        // The wait ends when the cart bean is set, the list is empty, or another screen was
        // started (such as login), and in every case only once the recommendation adapter exists,
        // so row 0 of the recommendation list can be tapped.
        ApiServer.idleUntil(() -> (a.cartBean != null || items.length == 0 || shadowOf(a).peekNextStartedActivity() != null) && a.recommendRecyclerView.getAdapter() != null);
        return a;
    }

    /**
     * Pops the next started intent, so a second call sees the one after it, and fails unless its
     * component is the expected activity.
     */
    static Intent next(ShoppingCartActivity a, Class<?> expected) {
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return next;
    }

    @Test
    public void viewCartAndOpenARecommendation() {
        ShoppingCartActivity a = open(item(5, "A", "yes", 0), item(8, "A", "yes", 0));
        assertEquals(2, a.cartRecyclerView.getAdapter().getItemCount());
        // Rows keep the served order: row 1 is the second item, productId 8.
        assertEquals("P8", ((TextView) row(a.cartRecyclerView, 1).findViewById(R.id.cart_tv_name)).getText().toString());
        assertEquals(View.GONE, a.emptyText.getVisibility());
        tap(row(a.recommendRecyclerView, 0));
        // The recommendation's id 9 from open is passed on as the productId extra; -1 would mean
        // the extra is missing.
        assertEquals(9, next(a, ProductDetailsActivity.class).getIntExtra("productId", -1));
    }

    @Test
    public void changeQuantityNeverBelowOne() throws Exception {
        ShoppingCartActivity a = open(item(5, "A", "yes", 0));
        api.answer("/app/cart/updateCart", "{\"code\":200}");
        View r = row(a.cartRecyclerView, 0);
        TextView num = r.findViewById(R.id.num_text);
        // The count changes locally first, then an updateCart call is sent with the new quantity.
        tap(r.findViewById(R.id.add_button));
        assertEquals("2", num.getText().toString());
        ApiServer.idleUntil(() -> api.request("/app/cart/updateCart") != null);
        String body = api.request("/app/cart/updateCart").getBody().readUtf8();
        // The body carries productId 5 and spuId 7 (5 + 2 from item), so the update names the
        // exact variant.
        assertTrue(body, body.contains("\"num\":2") && body.contains("\"productId\":5") && body.contains("\"spuId\":7"));
        tap(r.findViewById(R.id.reduce_button));
        // Two reduces from 2: the first goes to 1, the second is refused, so the quantity stays at
        // 1 in both the view and the model.
        tap(r.findViewById(R.id.reduce_button));
        assertEquals("1", num.getText().toString());
        assertEquals(1, a.cartItems.get(0).getNum());
    }

    @Test
    public void selectAllAndUnselectAll() {
        ShoppingCartActivity a = open(item(5, "A", "yes", 0), item(8, "A", "yes", 0));
        tap(a.selectAllLayout);
        // Count in the label is 2 after selecting both rows; the total is 15 + 15 at the current
        // price, not the list price of 20.
        assertEquals("已选(2)", a.selectAllText.getText().toString());
        assertEquals("¥30", a.totalPriceText.getText().toString());
        assertTrue(((CheckBox) a.selectAllCheckBox).isChecked());
        // A second tap on the same layout toggles back, clearing every row's checked flag.
        tap(a.selectAllLayout);
        assertEquals("全选", a.selectAllText.getText().toString());
        assertFalse(a.cartItems.get(1).isIschecked());
    }

    @Test
    public void deleteSelected() throws Exception {
        ShoppingCartActivity a = open(item(5, "A", "yes", 0), item(8, "A", "yes", 0));
        // With nothing checked, delete only shows a toast and sends no request.
        tap(a.deleteButton);
        assertEquals("您还没有选择要删除的商品", toast());
        api.answer("/app/cart/delProductToCartList", "{\"message\":\"成功\"}");
        // Checks only row 1 (productId 8), so the body must name 8 and leave out 5.
        tap(row(a.cartRecyclerView, 1).findViewById(R.id.cart_rb_choose));
        tap(a.deleteButton);
        ApiServer.idleUntil(() -> "删除成功".equals(toast()));
        assertEquals("删除成功", toast());
        String body = api.request("/app/cart/delProductToCartList").getBody().readUtf8();
        assertTrue(body, body.contains("\"productId\":8") && !body.contains("\"productId\":5"));
        // A successful delete reloads the cart: findCartList is asked twice, once when the screen
        // opened and once after the delete.
        ApiServer.idleUntil(() -> api.requests.stream().filter(r -> r.getPath().startsWith("/app/cart/findCartList")).count() == 2);
    }

    @Test
    public void failedDeleteSaysSo() {
        ShoppingCartActivity a = open(item(5, "A", "yes", 0));
        // delProductToCartList is not answered: the stand-in server says 404
        tap(row(a.cartRecyclerView, 0).findViewById(R.id.cart_rb_choose));
        tap(a.deleteButton);
        // Waiting for the request alone is not enough; idleUntilSettled lets the 404 reach the
        // main thread before the toast is read.
        ApiServer.idleUntil(() -> api.request("/app/cart/delProductToCartList") != null);
        api.idleUntilSettled();
        assertEquals("商品删除失败", toast());
    }

    @Test
    public void checkOutSelected() {
        ShoppingCartActivity a = open(item(5, "A", "yes", 0), item(8, "A", "yes", 0));
        // Checks only row 0, so the serialized bean passed to the order screen keeps row 0 checked
        // and row 1 unchecked.
        tap(row(a.cartRecyclerView, 0).findViewById(R.id.cart_rb_choose));
        tap(a.settleButton);
        ShoppingCartBean bean = (ShoppingCartBean) next(a, ConfirmOrderActivity.class).getSerializableExtra("ShoppingBean");
        assertTrue(bean.getData().getList().get(0).isIschecked());
        assertFalse(bean.getData().getList().get(1).isIschecked());
        // A selected item with special 20 goes to the bed-information screen instead of the order
        // screen.
        a = open(item(5, "A", "yes", 20));
        tap(a.selectAllLayout);
        tap(a.settleButton);
        next(a, AvailablebedinformationActivity.class);
    }

    @Test
    public void checkoutChecksAndExpiredSession() {
        // Items of sku types A and B cannot be ordered together, which the second settle attempt
        // reports.
        ShoppingCartActivity a = open(item(5, "A", "yes", 0), item(8, "B", "yes", 0));
        tap(a.settleButton);
        assertEquals("您还没有选择商品", toast());
        tap(a.selectAllLayout);
        tap(a.settleButton);
        assertEquals("商品类型不同无法下单", toast());
        // purchaseSeparately "no" blocks checkout even for a single selected item.
        a = open(item(5, "A", "no", 0));
        tap(a.selectAllLayout);
        tap(a.settleButton);
        assertEquals("此类商品不可单独购买", toast());
        // With an empty list the empty text shows, and both settle and select-all answer with a
        // toast.
        a = open();
        assertEquals(View.VISIBLE, a.emptyText.getVisibility());
        tap(a.settleButton);
        assertEquals("购物车是空的", toast());
        tap(a.selectAllLayout);
        assertEquals("没有商品可选", toast());
        // Code 1000 on the cart list sends the user to login; the screen is built directly and the
        // wait is only for the started screen.
        api.answer("/app/cart/findCartList", "{\"code\":1000}");
        ShoppingCartActivity b = Robolectric.buildActivity(ShoppingCartActivity.class).setup().get();
        ApiServer.idleUntil(() -> shadowOf(b).peekNextStartedActivity() != null);
        next(b, LoginActivity.class);
    }

    @Test
    public void pickCouponsWithinTheMaximum() {
        // Coupon JSON template filled with id, name suffix, discount and scope; every coupon names
        // productId 5.
        String coupon = "{\"id\":%d,\"couponsName\":\"C%d\",\"endTime\":\"2030-01-01 00:00\",\"preferentialPrice\":%d,\"productId\":5,\"scope\":\"%s\",\"zifu\":\"1\"}";
        // Three coupons: 10 off with scope all, 5 off with scope 5,6, and 7 off with scope 99,
        // which does not include product 5.
        QuaryCouponBean bean = new Gson().fromJson("{\"data\":{\"couponsUsers\":[" + String.format(coupon, 1, 1, 10, "all") + "," + String.format(coupon, 2, 2, 5, "5,6")
                + "," + String.format(coupon, 3, 3, 7, "99") + "]}}", QuaryCouponBean.class);
        // Sticky, so the picker still receives the bean although it is built after the post.
        EventBus.getDefault().postSticky(bean);
        Intent i = new Intent().putExtra("productIds", 5).putExtra("skuid", 6).putExtra("spuid", 7).putExtra("position", 0).putExtra("num", 1);
        ClipCouponsActivity a = Robolectric.buildActivity(ClipCouponsActivity.class, i).setup().get();
        assertEquals("本商品可选1张", a.tvTip.getText().toString());
        // Two rows: the scope-99 coupon is left out for product 5.
        assertEquals(2, a.rvCoupons.getAdapter().getItemCount());
        tap(row(a.rvCoupons, 0).findViewById(R.id.cb_save));
        // Checking the first coupon shows its 10 off as the discount.
        assertEquals("-￥10", a.tvDiscount.getText().toString());
        // A second check is refused with a toast because this product allows only one coupon, and
        // the confirm count stays at 1.
        tap(row(a.rvCoupons, 1).findViewById(R.id.cb_save));
        assertEquals("只能选择1张优惠券", toast());
        assertEquals("确认(1)", a.tvConfirm.getText().toString());
        tap(a.tvConfirm);
        assertTrue(a.isFinishing());
        // Clears the sticky bean so another test's picker does not receive it.
        EventBus.getDefault().removeAllStickyEvents();
    }

    @Test
    public void cartClosedBeforeItsAnswersArriveDoesNotCrash() {
        // Holds every answer until released, so the screen can be destroyed while both requests
        // are still open.
        CountDownLatch hold = new CountDownLatch(1);
        api.server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) throws InterruptedException {
                // Waits at most 5 seconds, so a test that never counts down cannot hang the server
                // for long.
                hold.await(5, TimeUnit.SECONDS);
                String body = request.getPath().startsWith("/app/cart/findCartList") ? "{\"code\":200,\"data\":{\"list\":[" + item(5, "A", "yes", 0) + "]}}"
                        : "{\"code\":200,\"data\":{\"sortListProduct\":[]}}";
                return new MockResponse().setHeader("Content-Type", "application/json").setBody(body);
            }
        });
        // an exception thrown while an answer is delivered on the main thread reaches RxJava's error handler (on a device: the app dies)
        List<Throwable> crashes = new CopyOnWriteArrayList<>();
        // Collects errors in place of RxJava's default handler, so a crash in delivery shows up in
        // the final assertion instead of being lost.
        RxJavaPlugins.setErrorHandler(crashes::add);
        try {
            ActivityController<ShoppingCartActivity> screen = Robolectric.buildActivity(ShoppingCartActivity.class).setup();
            // The screen is destroyed before any answer arrives; only then is the latch released.
            screen.pause().stop().destroy();
            hold.countDown();
            api.idleUntilSettled();
            // The late cart answer must not fill the destroyed screen's bean.
            assertNull(screen.get().cartBean);
        } finally {
            // Restores the default handler so later tests are not affected, even when an assertion
            // above fails.
            RxJavaPlugins.setErrorHandler(null);
        }
        assertTrue(crashes.toString(), crashes.isEmpty());
    }

    @Test
    public void failedQuantityChangeIsRolledBack() {
        ShoppingCartActivity a = open(item(5, "A", "yes", 0));
        tap(row(a.cartRecyclerView, 0).findViewById(R.id.cart_rb_choose));
        // One checked item at the current price of 15 sets the baseline total.
        assertEquals("¥15", a.totalPriceText.getText().toString());
        // updateCart is not answered: the stand-in server says 404
        tap(row(a.cartRecyclerView, 0).findViewById(R.id.add_button));
        ApiServer.idleUntil(() -> api.request("/app/cart/updateCart") != null);
        api.idleUntilSettled();
        // The request did carry quantity 2, so the change was sent before it failed.
        assertTrue(api.request("/app/cart/updateCart").getBody().readUtf8().contains("\"num\":2"));
        assertEquals("更新购物车失败", toast());
        // On failure the quantity, the row text and the total all go back to their values before
        // the tap.
        assertEquals(1, a.cartItems.get(0).getNum());
        assertEquals("1", ((TextView) row(a.cartRecyclerView, 0).findViewById(R.id.num_text)).getText().toString());
        assertEquals("¥15", a.totalPriceText.getText().toString());
    }

    @Test
    public void couponScopedToAnotherProductIsNotOffered() {
        String coupon = "{\"id\":%d,\"couponsName\":\"C%d\",\"endTime\":\"2030-01-01 00:00\",\"preferentialPrice\":5,\"productId\":5,\"scope\":\"%s\",\"zifu\":\"1\"}";
        // Scopes 15,25 and 6,5 both contain the digit 5, but only the second lists product 5 as a
        // whole entry, so scopes are matched entry by entry rather than by substring.
        QuaryCouponBean bean = new Gson().fromJson("{\"data\":{\"couponsUsers\":[" + String.format(coupon, 1, 1, "15,25") + "," + String.format(coupon, 2, 2, "6,5")
                + "]}}", QuaryCouponBean.class);
        EventBus.getDefault().postSticky(bean);
        Intent i = new Intent().putExtra("productIds", 5).putExtra("skuid", 6).putExtra("spuid", 7).putExtra("position", 0).putExtra("num", 1);
        ClipCouponsActivity a = Robolectric.buildActivity(ClipCouponsActivity.class, i).setup().get();
        assertEquals(1, a.rvCoupons.getAdapter().getItemCount());
        assertEquals("C2", ((TextView) row(a.rvCoupons, 0).findViewById(R.id.coupon_yongchu)).getText().toString());
        // Clears the sticky bean for the tests that follow.
        EventBus.getDefault().removeAllStickyEvents();
    }
}
