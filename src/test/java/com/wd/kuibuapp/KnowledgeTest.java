/*
 * Robolectric tests cover the knowledge base screens: the home screen with a banner, columns and
 * recommended entries; the column screen with sub-sort tabs and paged entries; the entry detail
 * with like, favourite and reading-time records; and the floating-window list. Each test stores a
 * token and a user id in shared preferences, gives the ApiServer rule JSON answers per path,
 * builds the activity and waits on its state with ApiServer.idleUntil. It then checks the started
 * Intents, the toasts and the query strings of recorded requests. The static helpers build answer
 * JSON, read back Intent targets and drive XRecyclerView load-more for all tests.
 */
package com.wd.kuibuapp;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.wd.kuibuapp.view.activity.FloatingWindowsActivity;
import com.wd.kuibuapp.view.activity.KnowLadgeBaseActivity;
import com.wd.kuibuapp.view.activity.KnowLadgeBaseSonActivity;
import com.wd.kuibuapp.view.activity.KnowledgeBaseDetailsActivity;
import com.wd.kuibuapp.view.activity.OnlineproductionsaidyesActivity;
import com.wd.kuibuapp.view.fragment.KnowSonFragment;

import java.time.Duration;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Knowledge base. */
@RunWith(RobolectricTestRunner.class)
public class KnowledgeTest {
    /**
     * JUnit builds a new test instance for each method, so each test gets its own ApiServer.
     */
    @Rule public ApiServer api = new ApiServer();

    /**
     * Writes the login straight into preferences instead of going through LoginActivity.
     * code1000LogsOut calls it again before each screen, because a code 1000 answer empties the
     * token.
     */
    @Before
    public void login() {
        Context c = RuntimeEnvironment.getApplication();
        // commit() writes synchronously, so the token and the isscare flag are stored before the
        // activity is built.
        c.getSharedPreferences("accountTokenverification", Context.MODE_PRIVATE).edit().putString("accountToken", "tok").putString("isscare", "1").commit();
        c.getSharedPreferences("userId", Context.MODE_PRIVATE).edit().putString("userId", "7").commit();
    }

    /**
     * Builds an explicit Intent for class c. classOf can later read c back from its component.
     */
    static Intent intent(Class<?> c) {
        return new Intent(RuntimeEnvironment.getApplication(), c);
    }

    /**
     * Recovers the target class from an Intent. A class that cannot be loaded becomes a test
     * failure instead of a checked exception.
     */
    static Class<?> classOf(Intent in) {
        try {
            return Class.forName(in.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Builds the JSON for one knowledge entry. The id and clickQuantity are strings; for example,
     * entry(3, "K3") gives id "3", which the detail Intent later carries as its id extra.
     */
    static String entry(int id, String title) {
        return "{\"id\":\"" + id + "\",\"title\":\"" + title + "\",\"columnName\":\"c\",\"clickQuantity\":\"3\",\"imageUrl\":\"\"}";
    }

    /**
     * Builds a selSort page answer. total is the server's entry count and rows form the list. For
     * example, sortPage(2, entry(1, "K1")) reports two entries but delivers one, so there is a
     * second page to load.
     */
    static String sortPage(int total, String... rows) {
        return "{\"code\":200,\"data\":{\"knowledgePageInfo\":{\"total\":" + total + ",\"list\":[" + String.join(",", rows) + "]}}}";
    }

    /**
     * Drives load more by hand: first loadMoreComplete, then an idle scroll-state change as if a
     * scroll had stopped. Idling 600 ms then lets the resulting request or toast run.
     */
    static void loadMore(RecyclerView rv) {
        ((com.jcodecraeer.xrecyclerview.XRecyclerView) rv).loadMoreComplete();
        ((com.jcodecraeer.xrecyclerview.XRecyclerView) rv).onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        ArticlesTest.idle(Duration.ofMillis(600));
    }

    /**
     * getNextStartedActivity removes the Intent it returns, so each start can be checked only
     * once. The null check gives a clear failure before the class is compared.
     */
    static void assertStarted(Activity a, Class<?> c) {
        Intent i = shadowOf(a).getNextStartedActivity();
        assertNotNull(i);
        assertEquals(c.getName(), i.getComponent().getClassName());
    }

    @Test
    public void bannerColumnsAndRecommendedEntries() {
        // The banner's route carries name and sortname query parameters, and tapping it must open
        // OnlineproductionsaidyesActivity.
        api.answer("/app/rotationChart/selRotationChart", "{\"code\":200,\"data\":[{\"img\":\"\",\"route\":\"app://x/Onlineproductionsaidyes?name=N&sortname=S\"}]}");
        api.answer("/app/knowledge/selSortByName", "{\"code\":200,\"data\":{\"knowledgeColumnSortList\":[{\"columnName\":\"护眼\",\"sortName\":\"eye\",\"columnIcon\":\"\"},{\"columnName\":\"睡眠\",\"sortName\":\"sleep\",\"columnIcon\":\"\"}],"
                + "\"sortKnowledgeDto\":{\"knowledgeList\":[" + entry(3, "K3") + "]}}}");
        KnowLadgeBaseActivity a = Robolectric.buildActivity(KnowLadgeBaseActivity.class).setup().get();
        // Waits for both the single recommended entry and the banner request, because the banner
        // and the lists are fetched separately.
        ApiServer.idleUntil(() -> ArticlesTest.count(a.knowledgeRecyclerView) == 1 && api.request("/app/rotationChart/selRotationChart") != null);
        assertEquals(2, ArticlesTest.count(a.columnRecyclerView));
        // The home screen asks for its columns and entries with sortName=SORT_INDEX, and for the
        // banner with KNOW_INDEX_BANNER.
        assertTrue(api.request("/app/knowledge/selSortByName").getPath().contains("sortName=SORT_INDEX"));
        assertTrue(api.request("/app/rotationChart/selRotationChart").getPath().contains("KNOW_INDEX_BANNER"));
        // a recommended entry opens its detail
        ArticlesTest.click(ArticlesTest.row(a.knowledgeRecyclerView, 0));
        // The detail Intent carries the entry's id as a string extra, here "3" from entry(3,
        // "K3").
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(KnowledgeBaseDetailsActivity.class.getName(), i.getComponent().getClassName());
        assertEquals("3", i.getStringExtra("id"));
        // a column opens its sub-sorts
        ArticlesTest.click(ArticlesTest.row(a.columnRecyclerView, 1));
        i = shadowOf(a).getNextStartedActivity();
        assertEquals(KnowLadgeBaseSonActivity.class.getName(), i.getComponent().getClassName());
        assertEquals("sleep", i.getStringExtra("sortName"));
        // the banner follows its route
        ViewGroup pager = (ViewGroup) a.bannerView.getChildAt(0);
        ApiServer.idleUntil(() -> pager.getChildCount() > 0);
        ArticlesTest.click(pager.getChildAt(0));
        assertStarted(a, OnlineproductionsaidyesActivity.class);
    }

    @Test
    public void columnSubSortsWithPagedEntries() {
        api.answer("/app/knowledge/selSubSortByName", "{\"code\":200,\"data\":[{\"columnName\":\"儿童\",\"sortName\":\"kid\"},{\"columnName\":\"老人\",\"sortName\":\"old\"}]}");
        api.answer("/app/knowledge/selSort", sortPage(2, entry(1, "K1")));
        // The sortName extra becomes the sortName query parameter of selSubSortByName. Its two
        // sub-sorts give two tabs.
        KnowLadgeBaseSonActivity a = Robolectric.buildActivity(KnowLadgeBaseSonActivity.class,
                intent(KnowLadgeBaseSonActivity.class).putExtra("ColumnName", "睡眠").putExtra("sortName", "sleep")).setup().get();
        ApiServer.idleUntil(() -> a.tabLayout.getTabCount() == 2);
        assertTrue(api.request("/app/knowledge/selSubSortByName").getPath().contains("sortName=sleep"));
        // The first fragment is taken as the first tab's KnowSonFragment, which loads selSort on
        // its own.
        KnowSonFragment f = (KnowSonFragment) a.getSupportFragmentManager().getFragments().get(0);
        ApiServer.idleUntil(() -> f.list.size() == 1);
        assertEquals(1, ArticlesTest.count(f.recyclerView));
        // The second answer still reports total 2, so after it the list holds both entries.
        api.answer("/app/knowledge/selSort", sortPage(2, entry(2, "K2")));
        loadMore(f.recyclerView);
        ApiServer.idleUntil(() -> f.list.size() == 2);
        // The second page must be requested with pageNum=2.
        assertTrue(api.requests.stream().anyMatch(r -> r.getPath().contains("/app/knowledge/selSort?") && r.getPath().contains("pageNum=2")));
        loadMore(f.recyclerView);
        // With 2 of 2 entries loaded, another load more only shows the no-more-data toast.
        assertEquals("暂时没有数据了", ShadowToast.getTextOfLatestToast());
        ArticlesTest.click(ArticlesTest.row(f.recyclerView, 1));
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(KnowledgeBaseDetailsActivity.class.getName(), i.getComponent().getClassName());
        assertEquals("2", i.getStringExtra("id"));
        // the second sub-sort tab turns the page
        a.tabLayout.getTabAt(1).select();
        assertEquals(1, a.viewPager.getCurrentItem());
    }

    @Test
    public void subSortTabKeepsItsSortAcrossRecreation() {
        api.answer("/app/knowledge/selSubSortByName", "{\"code\":200,\"data\":[{\"columnName\":\"儿童\",\"sortName\":\"kid\"}]}");
        api.answer("/app/knowledge/selSort", sortPage(1, entry(1, "K1")));
        ActivityController<KnowLadgeBaseSonActivity> c = Robolectric.buildActivity(KnowLadgeBaseSonActivity.class,
                intent(KnowLadgeBaseSonActivity.class).putExtra("ColumnName", "睡眠").putExtra("sortName", "sleep")).setup();
        ApiServer.idleUntil(() -> c.get().tabLayout.getTabCount() == 1);
        // recreate destroys and rebuilds the activity. The new fragment must still hold sort kid.
        c.recreate();
        KnowSonFragment f = (KnowSonFragment) c.get().getSupportFragmentManager().getFragments().get(0);
        ApiServer.idleUntil(() -> f.list.size() == 1);
        assertEquals("kid", f.sortId);
        // Two selSort requests for kid are expected: one from the first creation and one after
        // recreate.
        assertEquals(2, api.requests.stream().filter(r -> r.getPath().startsWith("/app/knowledge/selSort?") && r.getPath().contains("sortName=kid")).count());
    }

    @Test
    public void readEntryLikeFavouriteAndReadingTime() {
        // The entry starts with like and coollect both false, and the later taps are checked
        // against that state.
        api.answer("/app/knowledge/selKnowledgeById", "{\"code\":200,\"data\":{\"title\":\"护眼知识\",\"titleDescribe\":\"d\",\"knowledgeContent\":\"<p>x</p>\",\"like\":false,\"coollect\":false,\"likeCount\":2,\"clickQuantity\":\"5\"}}");
        api.answer("/app/knowledge/likeKnowledge", "{\"code\":200}");
        api.answer("/app/knowledge/collectKnowledge", "{\"code\":200}");
        api.answer("/app/article/addTimeRecord", "{\"code\":200}");
        ActivityController<KnowledgeBaseDetailsActivity> c = Robolectric.buildActivity(KnowledgeBaseDetailsActivity.class,
                intent(KnowledgeBaseDetailsActivity.class).putExtra("id", "12")).setup();
        KnowledgeBaseDetailsActivity a = c.get();
        ApiServer.idleUntil(() -> a.knowledgeData != null);
        assertEquals("护眼知识", a.titleView.getText().toString());
        assertTrue(api.request("/app/knowledge/selKnowledgeById").getPath().contains("knowledgeId=12"));
        // Tapping like on an entry that is not liked sends likeKnowledge with collect=true in its
        // query.
        ArticlesTest.click(a.likeIcon);
        ApiServer.idleUntil(() -> api.request("/app/knowledge/likeKnowledge") != null);
        assertTrue(api.request("/app/knowledge/likeKnowledge").getPath().contains("collect=true"));
        // The icon and the text toggle the same favourite state: the first tap gives 收藏成功 and the
        // second, on the text, gives 取消收藏.
        ArticlesTest.click(a.collectIcon);
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());
        ArticlesTest.click(a.collectText);
        assertEquals("取消收藏", ShadowToast.getTextOfLatestToast());
        // Pausing the detail screen sends addTimeRecord with the entry id 12 and type=knowledge.
        c.pause();
        ApiServer.idleUntil(() -> api.request("/app/article/addTimeRecord") != null);
        String p = api.request("/app/article/addTimeRecord").getPath();
        assertTrue(p, p.contains("id=12") && p.contains("type=knowledge"));
    }

    @Test
    public void floatingWindowEntries() {
        // total 1 with one row means the first load more finds no further page.
        api.answer("/app/knowledge/selSort", sortPage(1, entry(4, "K4")));
        FloatingWindowsActivity a = Robolectric.buildActivity(FloatingWindowsActivity.class,
                intent(FloatingWindowsActivity.class).putExtra("sortname", "eye").putExtra("columname", "护眼")).setup().get();
        ApiServer.idleUntil(() -> ArticlesTest.count(a.recyclerView) == 1);
        // The sortname extra reaches selSort as its sortName query parameter.
        assertTrue(api.request("/app/knowledge/selSort").getPath().contains("sortName=eye"));
        loadMore(a.recyclerView);
        assertEquals("暂时没有数据了", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void code1000LogsOut() {
        // All three screens get a code 1000 answer from their first request.
        api.answer("/app/knowledge/selSortByName", "{\"code\":1000}");
        api.answer("/app/knowledge/selSubSortByName", "{\"code\":1000}");
        api.answer("/app/knowledge/selKnowledgeById", "{\"code\":1000}");
        Intent[] screens = {intent(KnowLadgeBaseActivity.class), intent(KnowLadgeBaseSonActivity.class).putExtra("sortName", "s"),
                intent(KnowledgeBaseDetailsActivity.class).putExtra("id", "1")};
        for (Intent in : screens) {
            // A previous screen's code 1000 has already emptied the token, so the login is stored
            // again before each screen is built.
            login();
            @SuppressWarnings("unchecked")
            Activity a = Robolectric.buildActivity((Class<Activity>) (Class<?>) classOf(in), in).setup().get();
            ApiServer.idleUntil(() -> shadowOf(a).peekNextStartedActivity() != null);
            assertStarted(a, com.wd.kuibuapp.view.activity.LoginActivity.class);
        }
        // After a code 1000 answer the token is stored as an empty string rather than removed. The
        // null default would reveal a removal.
        assertEquals("", RuntimeEnvironment.getApplication().getSharedPreferences("accountTokenverification", 0).getString("accountToken", null));
    }

    @Test
    public void readingTimeSurvivesLateAnswerAndLogout() {
        api.answer("/app/knowledge/selKnowledgeById", "{\"code\":200,\"data\":{\"title\":\"T\",\"knowledgeContent\":\"<p>x</p>\",\"clickQuantity\":\"1\"}}");
        api.answer("/app/article/addTimeRecord", "{\"code\":200}");
        ActivityController<KnowledgeBaseDetailsActivity> c = Robolectric.buildActivity(KnowledgeBaseDetailsActivity.class,
                intent(KnowledgeBaseDetailsActivity.class).putExtra("id", "12")).setup();
        ApiServer.idleUntil(() -> c.get().knowledgeData != null);
        // the user comes back before the first record's answer arrives, then leaves again
        c.pause().resume();
        ApiServer.idleUntil(() -> api.request("/app/article/addTimeRecord") != null);
        api.idleUntilSettled();
        c.pause();
        // Exactly two addTimeRecord requests must exist, one for each pause, so the early resume
        // neither drops nor merges a record.
        ApiServer.idleUntil(() -> api.requests.stream().filter(r -> r.getPath().startsWith("/app/article/addTimeRecord")).count() == 2);
        // an expired session clears the user id and opens login, then the screen pauses
        api.answer("/app/knowledge/selKnowledgeById", "{\"code\":1000}");
        ActivityController<KnowledgeBaseDetailsActivity> d = Robolectric.buildActivity(KnowledgeBaseDetailsActivity.class,
                intent(KnowledgeBaseDetailsActivity.class).putExtra("id", "12")).setup();
        ApiServer.idleUntil(() -> shadowOf(d.get()).peekNextStartedActivity() != null);
        // The pause comes after login has been started, and the login Intent must still be the
        // next one started.
        d.pause();
        assertStarted(d.get(), com.wd.kuibuapp.view.activity.LoginActivity.class);
    }
}
