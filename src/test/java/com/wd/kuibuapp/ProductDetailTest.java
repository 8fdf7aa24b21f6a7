/*
 * Drives ProductDetailsActivity under Robolectric. Each server path is answered with fixed JSON,
 * and the tests check views, started intents, toasts and recorded requests. Every test logs in
 * first, builds a product with product() and opens the screen with open(). open() also answers the
 * recommendation and marketing paths, then waits for the product to load. chooseSpec must come
 * after open, because it taps the bottom button to show the popup whose first row it picks. next()
 * consumes the next started intent, so successive calls check launches in the order the taps
 * caused them.
 */
package com.wd.kuibuapp;

import static com.wd.kuibuapp.MainShellTest.dialogButton;
import static com.wd.kuibuapp.ShopTest.row;
import static com.wd.kuibuapp.ShopTest.tap;
import static com.wd.kuibuapp.ShopTest.toast;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import app.wxapi.WxApiHolder;

import com.wd.kuibuapp.modle.bean.ShoppingCartBean;
import com.wd.kuibuapp.view.activity.AllContenActivity;
import com.wd.kuibuapp.view.activity.AvailablebedinformationActivity;
import com.wd.kuibuapp.view.activity.ConfirmOrderActivity;
import com.wd.kuibuapp.view.activity.FloatingWindowsActivity;
import com.wd.kuibuapp.view.activity.KnowledgeBaseDetailsActivity;
import com.wd.kuibuapp.view.activity.LoginActivity;
import com.wd.kuibuapp.view.activity.MainActivity;
import com.wd.kuibuapp.view.activity.ProductDetailsActivity;
import com.wd.kuibuapp.view.activity.UserXiYiActivity;
import com.wd.kuibuapp.view.fragment.DetailsFragment;
import com.wd.kuibuapp.view.fragment.EvaluateFragment;
import com.wd.kuibuapp.view.fragment.ShoppingRecommendedArticlesFragment;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;

/** Product detail: price modes, recommendations, knowledge links, favourite, specs, cart, buy now, share. */
@RunWith(RobolectricTestRunner.class)
public class ProductDetailTest {
    /**
     * Per-test server. Answers are registered by path with answer(), and received requests are
     * read back with request(). Its port also goes into the product thumbnail URL, so the share
     * test can see the image being fetched.
     */
    @Rule public ApiServer api = new ApiServer();

    @Before
    public void login() {
        // Reuses ShopTest's login step so each screen opens with a stored session. The
        // expired-session test later checks that this session's userId is cleared.
        new ShopTest().login();
    }

    /** One product with one SKU (id 6) of {@code stock}; special 20 gives it one spec group instead of a flat spec list. */
    String product(int special, String specialType, int stock) {
        // The same one-entry SPU array serves as both the SKU's flat spuList and the single Size
        // group's list. Either spec layout therefore yields spu id 7 when its first row is picked.
        String spu = "[{\"id\":7,\"spuName\":\"Red\",\"spuQuantity\":" + stock + "}]";
        // special is inserted unquoted and specialType quoted. The prices are all distinct (base
        // 200, preferential 150, score 300, coins 40), so each price mode shows a recognisable
        // value. The two knowledge sorts differ in count (2 and 1), and the tests expect row 0 to
        // open FloatingWindowsActivity and row 1 to open KnowledgeBaseDetailsActivity.
        return "{\"code\":200,\"data\":{\"product\":{\"id\":5,\"productName\":\"Bed\",\"collect\":false,\"collectCount\":\"3\",\"isShare\":\"yes\",\"isShoppingCart\":\"yes\",\"isWindow\":\"yes\","
                + "\"special\":" + special + ",\"sales\":\"9\",\"basePrice\":200,\"platformPreferentialPrice\":150,\"scorePrice\":300,\"coinsRecordPrice\":40,\"productLogisticsType\":\"1\","
                + "\"isRefundable\":\"yes\",\"correlationType\":\"c\",\"status\":\"1\",\"productCms\":{\"productTitle\":\"Bed T\",\"productSubtitle\":\"Soft\",\"productDetailParatext\":\"<p>d</p>\","
                + "\"productScrollImg\":\"[{\\\"src\\\":\\\"http://127.0.0.1:1/a.png\\\"}]\",\"productThumbnailImg\":\"http://127.0.0.1:" + api.server.getPort() + "/t.png\"},"
                + "\"skuList\":[{\"id\":6,\"productId\":5,\"skuName\":\"L\",\"skuQuantity\":" + stock + ",\"skuBasicPrice\":200,\"skuLowestPrice\":150,\"specialType\":\"" + specialType + "\",\"sales\":\"2\","
                + "\"purchaseSeparately\":\"yes\",\"spuList\":" + spu + ",\"spuSortDtoList\":[{\"sortName\":\"Size\",\"spuList\":" + spu + "}]}],"
                + "\"sortKnowledgeDtoList\":[{\"sortName\":\"S\",\"columnName\":\"C\",\"count\":2,\"knowledgeList\":[{\"id\":\"11\"}]},{\"sortName\":\"S2\",\"columnName\":\"C2\",\"count\":1,\"knowledgeList\":[{\"id\":\"12\"}]}]}}}";
    }

    /**
     * Registers the detail answer plus one recommended product and one marketing entry, then
     * starts the activity with productId 5 and the optional point extra. It idles until the
     * product is parsed or another activity has started. The second condition covers the code-1000
     * answer, where the screen goes to login instead.
     */
    ProductDetailsActivity open(String json, String point) {
        api.answer("/app/product/selProductByIdDetails", json);
        api.answer("/app/product/selRelationProduct", "{\"code\":200,\"data\":{\"sortListProduct\":[{\"productPageInfo\":{\"total\":1,\"list\":[{\"id\":9,\"scorePrice\":2,\"sales\":4,\"productCms\":{\"productTitle\":\"Rec\"}}]}}]}}");
        api.answer("/app/marking/selMarkingByType", "{\"code\":200,\"data\":[{\"buttonText\":\"Go\",\"description\":\"Sale\",\"linkUrl\":\"http://127.0.0.1:1/m\",\"markingId\":\"3\"}]}");
        Intent i = new Intent().putExtra("productId", 5);
        if (point != null) i.putExtra("point", point);
        ProductDetailsActivity a = Robolectric.buildActivity(ProductDetailsActivity.class, i).setup().get();
        ApiServer.idleUntil(() -> a.product != null || shadowOf(a).peekNextStartedActivity() != null);
        return a;
    }

    /** Opens the spec popup from the bottom button and picks the first spec (a flat list, or the first group's list). */
    ProductDetailsActivity chooseSpec(ProductDetailsActivity a) {
        tap(a.bottomButton);
        assertTrue(a.popupWindow.isShowing());
        View spec = row(a.popupSpecRecyclerView, 0);
        // listCount 20 matches product(20, ...). Each spec row is then a group holding its own
        // button_list, so the first option inside that nested list is tapped rather than the group
        // row.
        if (a.listCount == 20) spec = row((androidx.recyclerview.widget.RecyclerView) spec.findViewById(R.id.button_list), 0);
        tap(spec);
        return a;
    }

    /**
     * Pops rather than peeks, so consecutive calls walk through launches in the order they
     * happened. When nothing was started, the intent is null and the component lookup throws.
     */
    static Intent next(ProductDetailsActivity a, Class<?> expected) {
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return next;
    }

    @Test
    public void openProductWithRecommendationsAndKnowledgeLinks() {
        // special 0, SKU type 0 and stock 4 make the plain case. With no point extra, the main
        // price shows the platform preferential ¥150 and the original price shows the base ¥200.
        ProductDetailsActivity a = open(product(0, "0", 4), null);
        assertEquals("Bed T", a.titleView.getText().toString());
        assertEquals("¥150", a.clientCardText.getText().toString());
        assertEquals("¥200", a.originalPriceView.getText().toString());
        assertEquals("可获得1积分", a.pointText.getText().toString());
        assertTrue(api.request("/app/product/selProductByIdDetails").getPath().contains("productId=5"));
        // Recommendations and knowledge links arrive after the product, so both adapters are
        // awaited before any row is tapped.
        ApiServer.idleUntil(() -> a.productList.getAdapter().getItemCount() == 1 && a.listRecyclerView.getAdapter() != null);
        assertEquals(1, a.listRecyclerView.getAdapter().getItemCount());
        tap(row(a.productList, 0));
        // Recommended product 9 relaunches this same activity with its own id.
        assertEquals(9, next(a, ProductDetailsActivity.class).getIntExtra("productId", -1));
        assertTrue(a.specPopupWindow.isShowing());
        tap(row(a.knowledgeRecyclerView, 0));
        assertEquals("S", next(a, FloatingWindowsActivity.class).getStringExtra("sortname"));
        tap(row(a.knowledgeRecyclerView, 1));
        assertEquals("12", next(a, KnowledgeBaseDetailsActivity.class).getStringExtra("id"));
    }

    @Test
    public void reviewsAndAllReviews() {
        // Registered before open, so the review tab's first load already finds one review.
        api.answer("/app/comment/selProductCommentByProductId", "{\"code\":200,\"data\":{\"total\":1,\"list\":[{\"userName\":\"Li\",\"isAnonymous\":\"no\",\"skuName\":\"L\",\"spuName\":\"Red\",\"star\":4,\"commentTime\":0}]}}");
        ProductDetailsActivity a = open(product(0, "0", 4), null);
        // Tab index 1 is the review fragment. Its list fills from the comment request, separately
        // from the product load.
        EvaluateFragment f = (EvaluateFragment) a.fragmentList.get(1);
        ApiServer.idleUntil(() -> f.list.size() == 1);
        assertEquals("Li", ((TextView) row(f.recyclerView, 0).findViewById(R.id.name)).getText().toString());
        tap(f.viewAllButton);
        assertEquals(5, next(a, AllContenActivity.class).getIntExtra("pid", 0));
        // Robolectric records started activities but does not launch them, so the all-reviews
        // screen is built here from the pid the intent carried.
        AllContenActivity all = Robolectric.buildActivity(AllContenActivity.class, new Intent().putExtra("pid", 5)).setup().get();
        ApiServer.idleUntil(() -> all.list.size() == 1);
        assertEquals(1, all.recyclerView.getAdapter().getItemCount());
    }

    @Test
    public void priceModes() {
        // Each pair is the point extra and the expected price text. point shows scorePrice 300 and
        // money shows coinsRecordPrice 40, both without a currency sign; clientcard shows the
        // ¥-prefixed 150.
        String[][] modes = {{"point", "300"}, {"money", "40"}, {"clientcard", "¥150"}};
        for (String[] m : modes) {
            ProductDetailsActivity a = open(product(0, "0", 4), m[0]);
            assertEquals(m[0], m[1], a.clientCardText.getText().toString());
            assertEquals(View.GONE, a.productList.getVisibility());
        }
        // None of the three point-mode screens asked for recommendations, even though open
        // registers an answer for that path.
        assertNull(api.request("/app/product/selRelationProduct"));
    }

    @Test
    public void favouriteAndUnfavourite() {
        ProductDetailsActivity a = open(product(0, "0", 4), null);
        // The toast appears at once, while the collect request is sent afterwards, so the test
        // waits for that request.
        tap(a.collectButton);
        assertEquals("收藏成功", toast());
        ApiServer.idleUntil(() -> api.request("/app/product/insertProductCollectDetails") != null);
        // collect=true follows from the product starting with collect false.
        assertTrue(api.request("/app/product/insertProductCollectDetails").getPath().contains("collect=true&productId=5"));
        tap(a.collectButton);
        assertEquals("取消收藏", toast());
        // The second tap toggles back; only the local flag is checked, not a second request.
        assertFalse(a.product.isCollect());
    }

    @Test
    public void chooseSpecAndQuantityThenAddToCart() throws Exception {
        api.answer("/app/cart/addProductToCartList", "{\"code\":200,\"message\":\"成功\",\"data\":\"ok\"}");
        ProductDetailsActivity a = chooseSpec(open(product(0, "0", 4), null));
        // Picking the SKU shows its stock of 4.
        assertEquals("库存4", a.cartText.getText().toString());
        // One add from the default quantity of 1 gives 2, which is the num the cart body must
        // carry.
        tap(a.adderAndSubtractor.getAdd_button());
        assertEquals("2", a.adderAndSubtractor.getNum_text().getText().toString());
        tap(a.addCartButton);
        ApiServer.idleUntil(() -> "加入购物车成功!".equals(toast()));
        assertEquals("加入购物车成功!", toast());
        String body = api.request("/app/cart/addProductToCartList").getBody().readUtf8();
        // The cart request posts a JSON body with quantity 2, sku 6, spu 7 and product 5. A
        // successful add then closes the popup.
        assertTrue(body, body.contains("\"num\":2") && body.contains("\"skuId\":6") && body.contains("\"spuId\":7") && body.contains("\"productId\":5"));
        assertFalse(a.popupWindow.isShowing());
    }

    @Test
    public void buyNowOpensTheRightCheckout() {
        // Three products differing only in special and specialType check which screen each buy-now
        // route opens. The plain 0/0 case goes to ConfirmOrderActivity with a serialized cart bean
        // holding sku 6 and spu 7.
        ProductDetailsActivity a = chooseSpec(open(product(0, "0", 4), null));
        tap(a.buyNowButton);
        ShoppingCartBean bean = (ShoppingCartBean) next(a, ConfirmOrderActivity.class).getSerializableExtra("ShoppingBean");
        assertEquals(6, bean.getData().getList().get(0).getSkuId());
        assertEquals(7, bean.getData().getList().get(0).getSpuId());
        // SKU specialType "1" goes to UserXiYiActivity instead.
        a = chooseSpec(open(product(0, "1", 4), null));
        tap(a.buyNowButton);
        next(a, UserXiYiActivity.class);
        // special 20, with grouped specs, goes to AvailablebedinformationActivity.
        a = chooseSpec(open(product(20, "0", 4), null));
        tap(a.buyNowButton);
        next(a, AvailablebedinformationActivity.class);
    }

    @Test
    public void pointsProductBoughtNowSubmitsItsOrder() {
        ProductDetailsActivity a = chooseSpec(open(product(0, "0", 4), "point"));
        tap(a.buyNowButton);
        // The checkout intent from the points product is fed into a real ConfirmOrderActivity, so
        // the points purchase runs end to end.
        Intent checkout = next(a, ConfirmOrderActivity.class);
        // answer returns the server, so the three checkout answers chain. ADDRESSES and price(200,
        // 0) come from CheckoutTest.
        api.answer("/app/logistics/getAddressByUser", CheckoutTest.ADDRESSES).answer("/app/marketing/getPrice", CheckoutTest.price(200, 0))
                .answer("/app/order/instOrder", "{\"code\":200,\"message\":\"成功\",\"data\":{\"body\":{\"serialNumber\":\"SN9\"}}}");
        ConfirmOrderActivity order = Robolectric.buildActivity(ConfirmOrderActivity.class, checkout).setup().get();
        ApiServer.idleUntil(() -> order.payPrice != null);
        // For this points order, tapping the pay type places the order and returns to
        // MainActivity; the placed order must still name sku 6.
        tap(order.payTypeText);
        ApiServer.idleUntil(() -> shadowOf(order).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadowOf(order).getNextStartedActivity().getComponent().getClassName());
        assertTrue(api.request("/app/order/instOrder").getBody().readUtf8().contains("\"skuId\":6"));
    }

    @Test
    public void aMinuteOnAProductSendsItsReadRecord() {
        api.answer("/app/user/insertReadRecord", "{\"code\":200}");
        open(product(0, "0", 4), null);
        // Advances the main looper's clock by a full minute, which lets the screen's delayed
        // read-record task fire.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        ApiServer.idleUntil(() -> api.request("/app/user/insertReadRecord") != null);
        // The record is sent as the query parameters id=5 and scope=product.
        assertTrue(api.request("/app/user/insertReadRecord").getPath().contains("id=5&scope=product"));
    }

    @Test
    public void buyNowChecksThePurchaseLimit() {
        // Code 900 refuses the purchase, and the screen shows the server's message as the toast.
        api.answer("/app/product/selPurchaseRestriction", "{\"code\":900,\"message\":\"超出限购数量\"}");
        // special 3 is the product whose buy now asks the purchase-limit path first.
        ProductDetailsActivity a = chooseSpec(open(product(3, "0", 4), null));
        tap(a.buyNowButton);
        ApiServer.idleUntil(() -> "超出限购数量".equals(toast()));
        assertEquals("超出限购数量", toast());
        // skuId goes out as a JSON string here, unlike the numeric skuId in the cart body.
        assertTrue(api.request("/app/product/selPurchaseRestriction").getBody().readUtf8().contains("\"skuId\":\"6\""));
        // Re-answering the same path with 200 lets a second tap on the same popup reach checkout.
        api.answer("/app/product/selPurchaseRestriction", "{\"code\":200}");
        tap(a.buyNowButton);
        ApiServer.idleUntil(() -> shadowOf(a).peekNextStartedActivity() != null);
        next(a, ConfirmOrderActivity.class);
    }

    @Test
    public void shareToWeChat() {
        // The share answer carries only data, with no code field.
        api.answer("/app/product/shareProduct", "{\"data\":{\"shareInfo\":{\"miniprogramType\":0,\"userName\":\"gh_1\",\"path\":\"/p?id=5\"}}}");
        api.answer("/t.png", "x");
        // Cleared first, so the wait below only passes once this tap has set the holder.
        WxApiHolder.wxApi = null;
        ProductDetailsActivity a = open(product(0, "0", 4), null);
        // cart_icon_view is the view that triggers sharing.
        tap(a.cart_icon_view);
        ApiServer.idleUntil(() -> WxApiHolder.wxApi != null);
        assertTrue(api.request("/app/product/shareProduct").getPath().contains("productId=5"));
        // The share fetches the thumbnail from the local server at /t.png.
        ApiServer.idleUntil(() -> api.request("/t.png") != null);
        assertNotNull(api.request("/t.png"));
    }

    @Test
    public void specChecksAndExpiredSession() {
        ProductDetailsActivity a = open(product(0, "0", 4), null);
        tap(a.bottomButton);
        // row only lays out the SKU list and nothing is tapped, so buy now finds no category
        // chosen.
        row(a.popupSkuRecyclerView, 0);
        tap(a.buyNowButton);
        assertEquals("请先选择分类！", toast());
        a = open(product(20, "0", 4), null);
        tap(a.bottomButton);
        // With grouped specs, the group row is laid out but no option is picked, so add-to-cart
        // names the missing group, Size.
        row(a.popupSpecRecyclerView, 0);
        tap(a.addCartButton);
        assertEquals("请选择Size", toast());
        // Stock 0: picking the SKU is refused, and add-to-cart is refused again.
        a = open(product(0, "0", 0), null);
        tap(a.bottomButton);
        tap(row(a.popupSkuRecyclerView, 0));
        assertEquals("商品库存不足", toast());
        tap(a.addCartButton);
        assertEquals("商品库存不足", toast());
        // Code 1000 ends the session: login is started and the stored userId becomes the empty
        // string.
        a = open("{\"code\":1000}", null);
        assertEquals(LoginActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertEquals("", ShopTest.ctx().getSharedPreferences("userId", Context.MODE_PRIVATE).getString("userId", "x"));
    }

    @Test
    public void anEmptyCallPermissionAnswerDialsNot() {
        ProductDetailsActivity a = open(product(0, "0", 4), null);
        // The call icon asks first through a dialog, and confirming it makes the runtime
        // permission request.
        tap(a.call_image);
        dialogButton(true);
        ShadowActivity.PermissionsRequest asked = shadowOf(a).getLastRequestedPermission();
        shadowOf(a).getNextStartedActivity(); // the system's permission dialog
        // Empty permission and result arrays, which Android delivers when a request is cancelled,
        // must not start a dial intent and must produce a toast instead.
        a.onRequestPermissionsResult(asked.requestCode, new String[0], new int[0]);
        assertNull(shadowOf(a).getNextStartedActivity());
        assertEquals("请允许拨号权限后再试", toast());
    }

    @Test
    public void productTabsKeepTheirContentAcrossRecreation() {
        // Inserts a recommendedArticle array right after status, so the third tab has one article.
        api.answer("/app/product/selProductByIdDetails", product(0, "0", 4).replace("\"status\":\"1\",", "\"status\":\"1\",\"recommendedArticle\":[{\"articleId\":3,\"title\":\"Art\"}],"));
        org.robolectric.android.controller.ActivityController<ProductDetailsActivity> c = Robolectric.buildActivity(ProductDetailsActivity.class, new Intent().putExtra("productId", 5)).setup();
        ApiServer.idleUntil(() -> c.get().product != null);
        // recreate destroys and rebuilds the activity; the tabs are then read from the new
        // instance's fragment manager.
        c.recreate();
        java.util.List<androidx.fragment.app.Fragment> tabs = c.get().getSupportFragmentManager().getFragments();
        assertEquals("<p>d</p>", shadowOf(((DetailsFragment) tabs.get(0)).webView).getLastLoadDataWithBaseURL().data);
        // Two comment requests for product 5, one per instance, show the review tab loaded again
        // after recreation.
        ApiServer.idleUntil(() -> api.requests.stream().filter(r -> r.getPath().startsWith("/app/comment/selProductCommentByProductId") && r.getPath().contains("productId=5")).count() == 2);
        assertEquals("Art", ((TextView) row(((ShoppingRecommendedArticlesFragment) tabs.get(2)).recyclerView, 0).findViewById(R.id.title6)).getText().toString());
    }
}
