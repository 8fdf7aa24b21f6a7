/*
 * Robolectric tests for the product review tabs of MyEvaluteActivity, opened directly with a "pid"
 * extra. One test answers the comment query with two reviews and a count per kind, then waits
 * until the tab strip has four tabs and the first tab's list is bound. It checks the tab titles,
 * both rows, the video address handed to the player and the request's query and header. The other
 * test leaves the query unanswered and expects the failure toast, and reviews() serves as the wait
 * condition for whichever tab is being checked.
 */
package com.wd.kuibuapp;

import static org.junit.Assert.*;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.wd.kuibuapp.view.activity.MyEvaluteActivity;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The review tabs of MyEvaluteActivity (unreached in the app, so opened with its "pid" extra). */
@RunWith(RobolectricTestRunner.class)
public class ReviewsTest {
    @Rule public ApiServer api = new ApiServer();

    @Test
    public void tabsShowCountsAndTheProductsReviews() {
        OrdersTest.login1();
        String video = "http://127.0.0.1:" + api.server.getPort() + "/v.mp4";
        api.answer("/app/comment/selProductCommentByProductId", "{\"code\":200,\"data\":{\"commentInfo\":{\"goodCommentNum\":1,\"imageCommentNum\":0,\"badCommentNum\":1,\"commentList\":["
                + "{\"userName\":\"Li\",\"content\":\"Soft bed\",\"createTime\":\"2024-01-02T10:00:00.000\",\"star\":5},"
                + "{\"userName\":\"Wang\",\"content\":\"Too hard\",\"createTime\":\"2024-01-03T10:00:00.000\",\"star\":1,\"videoUrl\":\"" + video + "\"}]}}}");
        MyEvaluteActivity a = Robolectric.buildActivity(MyEvaluteActivity.class, new Intent().putExtra("pid", 5)).setup().get();
        // The tab layout's first child is the strip holding one view per tab, and each tab's first
        // child is the title TextView read in the loop below.
        ViewGroup strip = (ViewGroup) ((ViewGroup) a.findViewById(R.id.myevaulte_xtablayout)).getChildAt(0);
        ApiServer.idleUntil(() -> strip.getChildCount() == 4 && reviews(a, 0) != null);
        // Titles carry goodCommentNum 1, imageCommentNum 0 and badCommentNum 1 after two spaces;
        // the first tab has no count.
        String[] titles = {"全部", "好评  1", "有图  0", "差评  1"};
        for (int i = 0; i < 4; i++) {
            assertEquals(titles[i], ((TextView) ((ViewGroup) strip.getChildAt(i)).getChildAt(0)).getText().toString());
        }
        assertRows(reviews(a, 0));
        // the video review hands the server's video to the player
        assertEquals(video, ((JCVideoPlayerStandard) ShopTest.row(reviews(a, 0), 1).findViewById(R.id.videoView)).url);
        RecordedRequest r = api.request("/app/comment/selProductCommentByProductId");
        // productId comes from the "pid" extra 5; the first page is asked for with 15 per page,
        // and the scope header must be "android".
        assertTrue(r.getPath(), r.getPath().contains("productId=5") && r.getPath().contains("pageNum=1") && r.getPath().contains("pageSize=15"));
        assertEquals("android", r.getHeader("scope"));
        // the API has no star filter: the 差评 tab lists the same reviews
        ShopTest.tap(strip.getChildAt(3));
        ApiServer.idleUntil(() -> reviews(a, 3) != null);
        assertRows(reviews(a, 3));
    }

    @Test
    public void failedReviewsSaySo() {
        OrdersTest.login1();
        // selProductCommentByProductId is not answered: the stand-in server says 404
        Robolectric.buildActivity(MyEvaluteActivity.class, new Intent().putExtra("pid", 5)).setup();
        // Waiting for the request first makes sure it was sent before settling; showedToast then
        // finds the text among all toasts shown, not only the latest.
        ApiServer.idleUntil(() -> api.request("/app/comment/selProductCommentByProductId") != null);
        api.idleUntilSettled();
        assertTrue(ShadowToast.showedToast("评价加载失败"));
    }

    /** The list of tab {@code i} once its adapter is set, else null. */
    static RecyclerView reviews(MyEvaluteActivity a, int i) {
        ViewPager pager = a.findViewById(R.id.myevaulte_viewpager);
        if (pager.getAdapter() == null || ((FragmentPagerAdapter) pager.getAdapter()).getItem(i).getView() == null) {
            return null;
        }
        RecyclerView rv = ((FragmentPagerAdapter) pager.getAdapter()).getItem(i).getView().findViewById(R.id.evaluatefragment_recycleview);
        return rv.getAdapter() == null ? null : rv;
    }

    /**
     * Checks both reviews in the server's order, the name and then the text of each row, found by
     * their view ids.
     */
    static void assertRows(RecyclerView rv) {
        assertEquals(2, rv.getAdapter().getItemCount());
        String[][] rows = {{"Li", "Soft bed"}, {"Wang", "Too hard"}};
        for (int i = 0; i < 2; i++) {
            ViewGroup row = (ViewGroup) ShopTest.row(rv, i);
            assertEquals(rows[i][0], ((TextView) row.findViewById(R.id.evalute_name)).getText().toString());
            assertEquals(rows[i][1], ((TextView) row.findViewById(R.id.evalute_text)).getText().toString());
        }
    }
}
