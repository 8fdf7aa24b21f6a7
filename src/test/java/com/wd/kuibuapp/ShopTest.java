/*
 * Tests the Shop tab fragment and the product search screen under Robolectric with queued replies,
 * and holds the static helpers ctx, tap, row, toast and goods that other test classes call. A
 * token, the isscare flag and a userId are stored before each test, so the screens act signed in.
 * Each test queues answers by path, builds the screen and waits until its list is filled. It then
 * checks request query strings, list sizes, paging and the productId handed to
 * ProductDetailsActivity on a tap.
 */
package com.wd.kuibuapp;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.util.ClickUtils;

import com.wd.kuibuapp.view.activity.FuzzyQueryCommodityActivity;
import com.wd.kuibuapp.view.activity.LoginActivity;
import com.wd.kuibuapp.view.activity.ProductDetailsActivity;
import com.wd.kuibuapp.view.fragment.ShoppFragment;

import java.time.Duration;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The Shop tab and product search; also holds the small helpers the shop tests share. */
@RunWith(RobolectricTestRunner.class)
public class ShopTest {
    @Rule public ApiServer api = new ApiServer();

    static Context ctx() {
        return RuntimeEnvironment.getApplication();
    }

    @Before
    public void login() {
        // commit() writes synchronously, so the values are stored before any screen is built.
        ctx().getSharedPreferences("accountTokenverification", Context.MODE_PRIVATE).edit().putString("accountToken", "tok").putString("isscare", "1").commit();
        ctx().getSharedPreferences("userId", Context.MODE_PRIVATE).edit().putString("userId", "7").commit();
    }

    /** A tap the way a user makes it, past ClickUtils' one-second guard. */
    static void tap(View v) {
        // allowNextClick lets this click through ClickUtils' guard; idling the main looper then
        // runs whatever the click posted.
        ApiServer.allowNextClick();
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Row {@code pos} of a list, laid out first if the list has not been yet. */
    static View row(RecyclerView rv, int pos) {
        // A row has no view holder until the list is laid out; the AT_MOST height of 20000 leaves
        // room for rows far down, such as position 15 in the search test.
        if (rv.findViewHolderForAdapterPosition(pos) == null) {
            rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
            rv.layout(0, 0, 1080, rv.getMeasuredHeight());
        }
        return rv.findViewHolderForAdapterPosition(pos).itemView;
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * Builds n comma-joined product objects; product i has id 9+i and title Pi, so goods(2) gives
     * ids 9 and 10.
     */
    static String goods(int n) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < n; i++) {
            b.append(i == 0 ? "" : ",").append("{\"id\":").append(9 + i).append(",\"basePrice\":20,\"platformPreferentialPrice\":15,\"lowestPrice\":15,\"highestPrice\":18,\"sales\":3,")
                    .append("\"productCms\":{\"productTitle\":\"P").append(i).append("\",\"productDisplayImg\":\"\"}}");
        }
        return b.toString();
    }

    @Test
    public void browseShopTabBySort() throws Exception {
        // The stored sort name must come back as the sortName query parameter.
        ctx().getSharedPreferences("shoppingname", Context.MODE_PRIVATE).edit().putString("shoppingname", "PRO_BED").commit();
        String image = "http://127.0.0.1:" + api.server.getPort() + "/p.png";
        // The local server answers the image path with the app's launcher icon, so Glide has a
        // real image to decode.
        api.answerFile("/p.png", "src/main/res/mipmap/ic_launcher.png");
        api.answer("/app/product/selSortByNameProduct", "{\"code\":200,\"data\":{\"sortListProduct\":[{\"productPageInfo\":{\"total\":2,\"list\":["
                + goods(2).replace("\"productDisplayImg\":\"\"", "\"productDisplayImg\":\"" + image + "\"") + "]}}]}}");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ShoppFragment f = new ShoppFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        ApiServer.idleUntil(() -> f.goodsList.size() == 2);
        assertEquals(2, f.recyclerView.getAdapter().getItemCount());
        assertTrue(api.request("/app/product/selSortByNameProduct").getPath().contains("sortName=PRO_BED&pageNum=1&pageSize=15"));
        android.widget.ImageView picture = row(f.recyclerView, 0).findViewById(R.id.goods_image);
        ApiServer.idleUntil(() -> picture.getDrawable() != null);
        assertNotNull("Glide put the product image in its row", picture.getDrawable());
        // Row 1 is the product with id 10, so its tap must pass productId 10.
        tap(row(f.recyclerView, 1));
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(ProductDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(10, next.getIntExtra("productId", -1));
    }

    @Test
    public void searchByNamePagedAndOpen() {
        FuzzyQueryCommodityActivity a = Robolectric.buildActivity(FuzzyQueryCommodityActivity.class).setup().get();
        // Searching with an empty box must show the empty-input toast.
        tap(a.searchButton);
        assertEquals("输入的内容是空的", toast());
        // The reply claims a total of 16 but carries 8 items, so the list must ask for page 2; the
        // same answer serves it, which makes 16.
        api.answer("/app/product/selProductByName", "{\"code\":200,\"data\":{\"pageInfo\":{\"total\":16,\"list\":[" + goods(8) + "]}}}");
        a.searchEditText.setText("bed");
        tap(a.searchButton);
        ApiServer.idleUntil(() -> a.list.size() == 8);
        assertTrue(api.request("/app/product/selProductByName").getPath().contains("pageNum=1&pageSize=15&productName=bed"));
        // Laying out up to row 7 and reporting an idle scroll lets the list see its last row; the
        // looper is then advanced 600 ms so posted work runs.
        row(a.recyclerView, 7);
        a.recyclerView.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        ApiServer.idleUntil(() -> a.list.size() == 16);
        assertEquals(16, a.recyclerView.getAdapter().getItemCount());
        // The newest recorded request must be the one that asked for page 2.
        assertTrue(api.requests.get(api.requests.size() - 1).getPath().contains("pageNum=2"));
        row(a.recyclerView, 15);
        a.recyclerView.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        // With 16 of 16 loaded, another scroll to the end must show the no-more-data toast.
        assertEquals("暂时没有数据了", toast());
        // Row 2 is the product with id 11.
        tap(row(a.recyclerView, 2));
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(ProductDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(11, next.getIntExtra("productId", -1));
    }

    @Test
    public void searchExpiredSessionGoesToLogin() {
        // Code 1000 ends the session: the search must open LoginActivity and store an empty token;
        // the default "x" makes a removed key fail.
        api.answer("/app/product/selProductByName", "{\"code\":1000}");
        FuzzyQueryCommodityActivity a = Robolectric.buildActivity(FuzzyQueryCommodityActivity.class).setup().get();
        a.searchEditText.setText("bed");
        tap(a.searchButton);
        ApiServer.idleUntil(() -> shadowOf(a).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertEquals("", ctx().getSharedPreferences("accountTokenverification", Context.MODE_PRIVATE).getString("accountToken", "x"));
    }
}
