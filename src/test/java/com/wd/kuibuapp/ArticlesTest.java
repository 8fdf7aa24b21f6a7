/*
 * Robolectric tests drive the app's article screens against an HTTP server rule. Each test
 * registers a JSON body per API path with api.answer, then builds an activity or fragment. It
 * idles the main looper until the screen reflects that body, then checks views, toasts, started
 * intents and the requests the server recorded. The @Before step stores a token and a user id so
 * the screens run as a signed-in user; later tests blank the user id or answer code 1000 to check
 * the redirect to LoginActivity. The static helpers build page JSON, lay out lists so rows can be
 * reached, and click views.
 */
package com.wd.kuibuapp;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.wd.kuibuapp.view.activity.ArticleSearchActivity;
import com.wd.kuibuapp.view.activity.IbrowsedActivity;
import com.wd.kuibuapp.view.activity.LoginActivity;
import com.wd.kuibuapp.view.activity.MainActivity;
import com.wd.kuibuapp.view.activity.MyCollectionActivity;
import com.wd.kuibuapp.view.activity.MycontentActivity;
import com.wd.kuibuapp.view.activity.OnlineproductionsaidyesActivity;
import com.wd.kuibuapp.view.activity.ProductDetailsActivity;
import com.wd.kuibuapp.view.activity.ReplytomeActivity;
import com.wd.kuibuapp.view.activity.WenZhangXiangQingActivity;
import com.wd.kuibuapp.view.fragment.InformationFragment;

import java.time.Duration;

import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import app.ui.util.ClickUtils;

/** Information tab, articles and collections. */
@RunWith(RobolectricTestRunner.class)
public class ArticlesTest {
    /**
     * A JUnit rule, so each test starts with its own answers and its own api.requests record;
     * request(path) gives a recorded request for that path, or null when none was made (as the
     * search test relies on).
     */
    @Rule public ApiServer api = new ApiServer();

    @Before
    public void login() {
        Context c = RuntimeEnvironment.getApplication();
        // These preference file and key names are the ones assertLoggedOut reads back; a logout
        // has to reset both values to an empty string, so "tok" and "7" only need to be non-empty.
        c.getSharedPreferences("accountTokenverification", Context.MODE_PRIVATE).edit().putString("accountToken", "tok").putString("isscare", "1").commit();
        c.getSharedPreferences("userId", Context.MODE_PRIVATE).edit().putString("userId", "7").commit();
    }

    // ---- shared helpers ----

    static void click(View v) {
        // Every click in these tests goes through ApiServer.allowNextClick before the click
        // itself.
        ApiServer.allowNextClick();
        // performClick returns true only when a click listener is attached, so this also fails on
        // a view that has no handler; idling afterwards runs whatever the listener posted to the
        // main thread.
        assertTrue(v.performClick());
        ShadowLooper.idleMainLooper();
    }

    /** The row at {@code i} of a list, laid out at a fixed size so that every row exists. */
    static View row(RecyclerView rv, int i) {
        // With exact 1000 by 20000 pixel specs the list lays out enough rows for these small test
        // lists; a row outside the laid-out area has no view holder, and the call below would then
        // throw a NullPointerException.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1000, 20000);
        return rv.findViewHolderForAdapterPosition(i).itemView;
    }

    static void idle(Duration d) {
        // Advances the paused main looper clock by d and runs every delayed message due in that
        // window; the tests pass 600 ms to get past the screens' 500 ms delays.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(d);
    }

    static int count(RecyclerView rv) {
        // -1 for a list with no adapter keeps apart "not loaded yet" and "loaded but empty" (0),
        // so a wait for a count of 1 keeps polling until the adapter exists.
        return rv.getAdapter() == null ? -1 : rv.getAdapter().getItemCount();
    }

    static RecyclerView list(Activity a, int id) {
        return a.findViewById(id);
    }

    static Intent next(Activity a) {
        // getNextStartedActivity removes the intent it returns, so a second call yields the next
        // intent, or null; the waits use peekNextStartedActivity so this call can still consume
        // the intent.
        return shadowOf(a).getNextStartedActivity();
    }

    /**
     * For example page(2, a, b) gives {"total":2,"list":[a,b]}; total and the row count are set
     * separately so a test can claim more rows than one page holds.
     */
    static String page(int total, String... rows) {
        return "{\"total\":" + total + ",\"list\":[" + String.join(",", rows) + "]}";
    }

    static String articleRow(int id, String title) {
        // articleId and id carry the same number, so whichever field a screen reads, the intent
        // extra equals the id given here.
        return "{\"articleId\":" + id + ",\"id\":" + id + ",\"title\":\"" + title + "\",\"titleDescribe\":\"d\",\"imageUrl\":\"\"}";
    }

    void assertLoggedOut(Activity a) {
        Intent i = next(a);
        assertNotNull(i);
        assertEquals(LoginActivity.class.getName(), i.getComponent().getClassName());
        Context c = RuntimeEnvironment.getApplication();
        // The values must be empty strings, not removed keys: a removed key returns the null
        // default and fails these checks.
        assertEquals("", c.getSharedPreferences("accountTokenverification", 0).getString("accountToken", null));
        assertEquals("", c.getSharedPreferences("userId", 0).getString("userId", null));
    }

    // ---- Information tab ----

    static final String COLUMN = "{\"code\":200,\"data\":{\"columns\":{\"pageInfo\":";

    @Test
    public void informationTabShowsColumnsAndPagedArticles() {
        // Two columns come back, so the fragment has to build two tabs and two child fragments,
        // checked just below.
        api.answer("/app/article/selInformations", "{\"code\":200,\"data\":{\"columns\":[{\"name\":\"早报\",\"sortName\":\"zb\"},{\"name\":\"操作手册\",\"sortName\":\"sc\"}]}}");
        // COLUMN opens data.columns.pageInfo and the trailing "}}}" closes columns, data and the
        // root object.
        api.answer("/app/article/getArticle", COLUMN + page(16, articleRow(1, "A1"), articleRow(2, "A2")) + "}}}");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        InformationFragment f = new InformationFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        // idleUntil keeps running the main looper until the condition holds, which lets the
        // response reach the fragment.
        ApiServer.idleUntil(() -> f.fragments.size() == 2);
        assertEquals(2, f.tabLayout.getTabCount());
        assertEquals("早报", ((TextView) f.tabLayout.getTabAt(0).getCustomView().findViewById(R.id.tab_item_title)).getText().toString());
        com.wd.kuibuapp.view.fragment.DailyMorningPostFragment col = (com.wd.kuibuapp.view.fragment.DailyMorningPostFragment) f.fragments.get(0);
        // Both column fragments query the same path and get the same two-row answer, so each must
        // reach two rows.
        ApiServer.idleUntil(() -> col.list.size() == 2 && ((com.wd.kuibuapp.view.fragment.DailyMorningPostFragment) f.fragments.get(1)).list.size() == 2);
        assertEquals(2, count(col.recyclerView));
        // The first page asks for pageNum=1 and pageSize=15; with total 16 and 15 per page, a
        // second page exists.
        assertTrue(api.request("/app/article/getArticle").getPath().contains("pageNum=1&pageSize=15"));
        // load more: page 2 appended
        api.requests.clear();
        api.answer("/app/article/getArticle", COLUMN + page(3, articleRow(3, "A3")) + "}}}");
        // Reporting an idle scroll state on the list starts its load-more, which the 600 ms idle
        // lets run.
        col.recyclerView.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        idle(Duration.ofMillis(600));
        // Page 2 is appended, not swapped in: 2 rows plus 1 gives 3.
        ApiServer.idleUntil(() -> col.list.size() == 3);
        assertTrue(api.request("/app/article/getArticle").getPath().contains("pageNum=2"));
        // end of the list
        col.recyclerView.loadMoreComplete();
        col.recyclerView.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        idle(Duration.ofMillis(600));
        assertEquals("暂时没有数据了", ShadowToast.getTextOfLatestToast());
        // a tap opens the article
        click(row(col.recyclerView, 2));
        Intent i = next(host);
        assertEquals(WenZhangXiangQingActivity.class.getName(), i.getComponent().getClassName());
        // Column lists open the article with index "wenzhang", while search and the other screens
        // here pass "banner".
        assertEquals("wenzhang", i.getStringExtra("index"));
    }

    @Test
    public void informationTabCode1000LogsOut() {
        api.answer("/app/article/selInformations", "{\"code\":1000}");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // assertLoggedOut reads the started intent from host, which this line also stores in the
        // static MainActivity.activityInstance.
        MainActivity.activityInstance = host;
        InformationFragment f = new InformationFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        // loadState becomes 1 once the response has been handled, even when that response is a
        // code 1000 logout.
        ApiServer.idleUntil(() -> f.loadState == 1);
        assertLoggedOut(host);
    }

    @Test
    public void categoryListIsPaged() {
        // One row against a total of 2 leaves a second page to fetch; after the next page, 2 rows
        // match the total and the end-of-list toast follows.
        api.answer("/app/article/getArticle", COLUMN + page(2, articleRow(1, "A1")) + "}}}");
        Intent in = new Intent(RuntimeEnvironment.getApplication(), OnlineproductionsaidyesActivity.class).putExtra("name", "产品").putExtra("sortname", "cp");
        OnlineproductionsaidyesActivity a = Robolectric.buildActivity(OnlineproductionsaidyesActivity.class, in).setup().get();
        ApiServer.idleUntil(() -> count(a.recyclerView) == 1);
        // The activity's "sortname" extra is sent as the SortName query parameter.
        assertTrue(api.request("/app/article/getArticle").getPath().contains("SortName=cp"));
        api.answer("/app/article/getArticle", COLUMN + page(2, articleRow(2, "A2")) + "}}}");
        a.recyclerView.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        idle(Duration.ofMillis(600));
        ApiServer.idleUntil(() -> count(a.recyclerView) == 2);
        a.recyclerView.loadMoreComplete();
        a.recyclerView.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        idle(Duration.ofMillis(600));
        assertEquals("暂时没有数据了", ShadowToast.getTextOfLatestToast());
        click(row(a.recyclerView, 1));
        assertEquals(WenZhangXiangQingActivity.class.getName(), next(a).getComponent().getClassName());
    }

    // ---- search ----

    @Test
    public void searchArticlesByTitle() {
        // Two hits come back; row 1 below is the second one, id 6.
        api.answer("/app/article/findArticleByName", "{\"code\":200,\"data\":[" + articleRow(5, "Sleep") + "," + articleRow(6, "Sleep 2") + "]}");
        ArticleSearchActivity a = Robolectric.buildActivity(ArticleSearchActivity.class).setup().get();
        ((EditText) a.findViewById(R.id.et_search_content)).setText("Sleep");
        click(a.findViewById(R.id.tv_search_search));
        RecyclerView rv = list(a, R.id.rv_search_list);
        ApiServer.idleUntil(() -> count(rv) == 2);
        assertTrue(api.request("/app/article/findArticleByName").getPath().contains("name=Sleep"));
        click(row(rv, 1));
        Intent i = next(a);
        assertEquals(WenZhangXiangQingActivity.class.getName(), i.getComponent().getClassName());
        assertEquals(6, i.getIntExtra("articleId", 0));
        assertEquals("banner", i.getStringExtra("index"));
    }

    @Test
    public void searchChecksAndCodes() {
        ArticleSearchActivity a = Robolectric.buildActivity(ArticleSearchActivity.class).setup().get();
        // With an empty search field the screen shows a toast and sends nothing.
        click(a.findViewById(R.id.tv_search_search));
        assertEquals("输入的内容是空的", ShadowToast.getTextOfLatestToast());
        // The screen is left to settle before checking, so a late request could not slip past the
        // null check.
        api.idleUntilSettled();
        assertNull(api.request("/app/article/findArticleByName"));
        // Code 201 counts as no results: the list is hidden and the empty view is shown, not a
        // toast or a logout.
        api.answer("/app/article/findArticleByName", "{\"code\":201}");
        ((EditText) a.findViewById(R.id.et_search_content)).setText("x");
        click(a.findViewById(R.id.tv_search_search));
        ApiServer.idleUntil(() -> a.findViewById(R.id.rv_search_list).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, a.findViewById(R.id.tv_search_empty).getVisibility());
        api.answer("/app/article/findArticleByName", "{\"code\":1000}");
        click(a.findViewById(R.id.tv_search_search));
        // Peek, not next, so the wait leaves the login intent for assertLoggedOut to consume.
        ApiServer.idleUntil(() -> shadowOf(a).peekNextStartedActivity() != null);
        assertLoggedOut(a);
    }

    // ---- article detail ----

    static String detail(String relation, String type, boolean like, boolean collect) {
        return "{\"code\":200,\"data\":{\"articleInfoDto\":{\"title\":\"Sleep well\",\"titleDescribe\":\"d\",\"articleContent\":\"<p>x</p>\",\"authorName\":\"Wang\","
                + "\"createTime\":\"2024-05-06 10:00\",\"like\":" + like + ",\"collect\":" + collect + ",\"likeCount\":4,\"clickQuantity\":\"9\","
                + "\"relationContent\":" + (relation == null ? "null" : "\"" + relation + "\"") + ",\"type\":" + (type == null ? "null" : "\"" + type + "\"")
                + ",\"buttonText\":\"Go\",\"appUrl\":\"app://x/Onlineproductionsaidyes?name=N&sortname=S\","
                + "\"productInfoVos\":[{\"basePrice\":10,\"platformPreferentialPrice\":8,\"productCms\":{\"productId\":\"31\",\"productTitle\":\"Bed\",\"productDisplayImg\":\"\"}}]}}}";
    }

    static String comment(int id, String user) {
        // sonCommentNum 1 is the reply count that the reply link and the reply header show.
        return "{\"id\":" + id + ",\"userName\":\"" + user + "\",\"content\":\"c" + id + "\",\"commentTime\":0,\"like\":false,\"likeNum\":1,\"sonCommentNum\":1,\"userImage\":\"\"}";
    }

    /**
     * Answers every path the detail screen may call, so that a test only has to act. It opens
     * article 5 with index "banner", then waits for the article data and both comments, in that
     * order of need.
     */
    WenZhangXiangQingActivity openArticle(String detailJson) {
        api.answer("/app/article/getArticleInfo", detailJson);
        api.answer("/app/comment/findComment", "{\"code\":200,\"data\":" + page(2, comment(11, "Li"), comment(12, "Zhao")) + "}");
        api.answer("/app/article/insertArticleLikeDetails", "{\"code\":200}");
        api.answer("/app/article/insertArticleCollectDetails", "{\"code\":200}");
        api.answer("/app/comment/commentLike", "{\"code\":200}");
        api.answer("/app/comment/insertComment", "{\"code\":200}");
        api.answer("/app/comment/findSonComment", "{\"code\":200,\"data\":" + page(1, comment(21, "Sun")) + "}");
        api.answer("/app/user/insertReadRecord", "{\"code\":200}");
        Intent in = new Intent(RuntimeEnvironment.getApplication(), WenZhangXiangQingActivity.class)
                .putExtra("index", "banner").putExtra("articleId", 5).putExtra("image", "");
        WenZhangXiangQingActivity a = Robolectric.buildActivity(WenZhangXiangQingActivity.class, in).setup().get();
        ApiServer.idleUntil(() -> a.articleData != null && count(a.commentRecycler) == 2);
        return a;
    }

    /** The WebView reports the page loaded; the bottom bar is filled 500 ms later. */
    static void pageLoaded(WenZhangXiangQingActivity a) {
        WebView w = a.findViewById(R.id.wenzhang_webview);
        // Calls the WebChromeClient the screen registered with progress 100, as if the page had
        // finished loading; the 600 ms idle then covers the 500 ms delay.
        shadowOf(w).getWebChromeClient().onProgressChanged(w, 100);
        idle(Duration.ofMillis(600));
    }

    @Test
    public void readArticleRecordsReadAndShowsComments() {
        WenZhangXiangQingActivity a = openArticle(detail(null, null, false, false));
        assertEquals("Sleep well", a.titleText.getText().toString());
        assertEquals("作者：Wang", a.authorText.getText().toString());
        // Only the date part of createTime is shown; the time after the space is dropped.
        assertEquals("2024-05-06", a.timeText.getText().toString());
        // The comment count comes from the page total, here 2.
        assertEquals("评论2", a.commentCountText.getText().toString());
        assertTrue(api.request("/app/article/getArticleInfo").getPath().contains("articleId=5"));
        pageLoaded(a);
        assertEquals("4", a.likeCountText.getText().toString());
        // the read is recorded after a minute on the page
        idle(Duration.ofSeconds(61));
        ApiServer.idleUntil(() -> api.request("/app/user/insertReadRecord") != null);
        // The read record is sent with the article's id, 5, as its id parameter.
        assertEquals("5", api.request("/app/user/insertReadRecord").getRequestUrl().queryParameter("id"));
        // sort by the other order
        api.requests.clear();
        // Checking the other sort option reloads the comments; the reload is expected to carry
        // sort=1.
        a.sortRadioGroup.check(2131231087);
        ApiServer.idleUntil(() -> api.request("/app/comment/findComment") != null);
        assertEquals("1", api.request("/app/comment/findComment").getRequestUrl().queryParameter("sort"));
    }

    @Test
    public void likeAndFavouriteArticle() {
        WenZhangXiangQingActivity a = openArticle(detail(null, null, false, false));
        pageLoaded(a);
        click(a.likeImage);
        // The count goes from 4 to 5 right on the tap, before the like request below has been
        // seen.
        assertEquals("5", a.likeCountText.getText().toString());
        ApiServer.idleUntil(() -> api.request("/app/article/insertArticleLikeDetails") != null);
        // The article started out unliked, so the first tap sends like=true.
        assertTrue(api.request("/app/article/insertArticleLikeDetails").getPath().contains("like=true"));
        click(a.collectImage);
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());
        // The second tap takes the favourite back off. Each tap posts its own request, so the wait
        // below looks for exactly 2.
        click(a.collectImage);
        assertEquals("取消收藏", ShadowToast.getTextOfLatestToast());
        ApiServer.idleUntil(() -> api.requests.stream().filter(r -> r.getPath().contains("insertArticleCollectDetails")).count() == 2);
    }

    @Test
    public void commentsLikeRepliesAndPosting() throws Exception {
        WenZhangXiangQingActivity a = openArticle(detail(null, null, false, false));
        // like a comment
        click(row(a.commentRecycler, 0).findViewById(R.id.like_layout));
        ApiServer.idleUntil(() -> api.request("/app/comment/commentLike") != null);
        // Passes if the path carries commentId=11, or else the id 11 anywhere in it.
        assertTrue(api.request("/app/comment/commentLike").getPath().contains("commentId=11") || api.request("/app/comment/commentLike").getPath().contains("11"));
        // open a comment's replies
        click(row(a.commentRecycler, 1).findViewById(R.id.reply_count_text));
        ApiServer.idleUntil(() -> a.replyRecycler != null && count(a.replyRecycler) == 1);
        // The reply header count comes from the reply page total, 1.
        assertEquals("回复1", a.replyCountText.getText().toString());
        assertTrue(api.request("/app/comment/findSonComment").getPath().contains("12"));
        // post a comment from the input bar: the dialog sends it, then the list reloads
        api.requests.clear();
        // The reload returns 3 comments, so a list of 3 rows shows that posting was followed by a
        // fresh fetch.
        api.answer("/app/comment/findComment", "{\"code\":200,\"data\":" + page(3, comment(10, "Me"), comment(11, "Li"), comment(12, "Zhao")) + "}");
        click(a.replyLayout);
        // Tapping the input bar opens the comment dialog, which is the latest dialog shown.
        android.app.Dialog d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.comment_dialog_input)).setText("Nice");
        click(d.findViewById(R.id.comment_dialog_send));
        ApiServer.idleUntil(() -> count(a.commentRecycler) == 3);
        RecordedRequest post = api.request("/app/comment/insertComment");
        assertEquals("POST", post.getMethod());
        String body = post.getBody().readUtf8();
        // The comment goes as a POST with a JSON body carrying the typed text and the article id
        // 5; the body text is the message if the assert fails.
        assertTrue(body, body.contains("\"content\":\"Nice\"") && body.contains("\"articleId\":5"));
    }

    @Test
    public void linkedProductsAndRouteButton() {
        // Relation "product" makes the linked product list show its one item.
        WenZhangXiangQingActivity a = openArticle(detail("product", null, false, false));
        pageLoaded(a);
        RecyclerView products = a.findViewById(R.id.articleshoppinglist);
        assertEquals(1, count(products));
        click(row(products, 0).findViewById(R.id.liner_product));
        Intent i = next(a);
        assertEquals(ProductDetailsActivity.class.getName(), i.getComponent().getClassName());
        // the route button of a "route" article follows its link
        WenZhangXiangQingActivity b = openArticle(detail("product", "route", false, false));
        pageLoaded(b);
        click(b.routeButton);
        i = next(b);
        assertEquals(OnlineproductionsaidyesActivity.class.getName(), i.getComponent().getClassName());
        assertEquals("S", i.getStringExtra("sortname"));
    }

    @Test
    public void shareButtonsOfNonRouteArticleOnlyHint() {
        // Relation "info" with type "all" is not a route article: both buttons should only show
        // the same hint toast, and neither may start an activity.
        WenZhangXiangQingActivity a = openArticle(detail("info", "all", false, false));
        pageLoaded(a);
        click(a.routeButton);
        assertEquals("请分享到微信小程序领取", ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        click(a.shareFriendText);
        assertEquals("请分享到微信小程序领取", ShadowToast.getTextOfLatestToast());
        assertNull(next(a));
    }

    @Test
    public void shareArticleToWechat() {
        WenZhangXiangQingActivity a = openArticle(detail(null, null, false, false));
        api.answer("/app/product/shareProduct", "{\"data\":{\"shareInfo\":{\"userName\":\"gh_1\",\"path\":\"/p\",\"miniprogramType\":0,\"webpageUrl\":\"http://127.0.0.1/w\"}}}");
        click(a.shareImage);
        PopupWindow p = a.sharePopup;
        // Tapping the share icon shows the popup; choosing a target must close it, which the waits
        // below check.
        assertTrue(p.isShowing());
        click(a.wechatLayout);
        ApiServer.idleUntil(() -> !p.isShowing());
        assertTrue(api.request("/app/product/shareProduct").getPath().contains("articleId=5"));
        click(a.shareImage);
        api.requests.clear();
        click(a.momentsLayout);
        ApiServer.idleUntil(() -> !p.isShowing());
        // Sharing to moments adds range=pyq to the request; the WeChat option above is only
        // checked for articleId=5.
        assertTrue(api.request("/app/product/shareProduct").getPath().contains("range=pyq"));
    }

    @Test
    public void shareColumnArticleToMoments() {
        api.answer("/app/article/getArticle", COLUMN + page(1, articleRow(5, "A5")) + "}}}");
        Intent in = new Intent(RuntimeEnvironment.getApplication(), OnlineproductionsaidyesActivity.class).putExtra("name", "产品").putExtra("sortname", "cp");
        OnlineproductionsaidyesActivity list = Robolectric.buildActivity(OnlineproductionsaidyesActivity.class, in).setup().get();
        ApiServer.idleUntil(() -> count(list.recyclerView) == 1);
        click(row(list.recyclerView, 0));
        api.answer("/app/article/getArticleInfo", detail(null, null, false, false));
        api.answer("/app/product/shareProduct", "{\"data\":{\"shareInfo\":{\"userName\":\"gh_1\",\"path\":\"/p\",\"miniprogramType\":0,\"webpageUrl\":\"http://127.0.0.1/w\"}}}");
        // The detail screen is built from the intent the list itself started, so the articleId 5
        // in the share request has to come from the tapped row's extras.
        WenZhangXiangQingActivity a = Robolectric.buildActivity(WenZhangXiangQingActivity.class, next(list)).setup().get();
        ApiServer.idleUntil(() -> a.articleData != null);
        click(a.shareImage);
        click(a.momentsLayout);
        ApiServer.idleUntil(() -> api.request("/app/product/shareProduct") != null);
        String share = api.request("/app/product/shareProduct").getPath();
        assertTrue(share, share.contains("articleId=5") && share.contains("range=pyq"));
    }

    @Test
    public void articleCode1000LogsOut() {
        // A code 1000 answer to the detail request logs the user out.
        api.answer("/app/article/getArticleInfo", "{\"code\":1000}");
        Intent in = new Intent(RuntimeEnvironment.getApplication(), WenZhangXiangQingActivity.class).putExtra("index", "banner").putExtra("articleId", 5);
        WenZhangXiangQingActivity a = Robolectric.buildActivity(WenZhangXiangQingActivity.class, in).setup().get();
        ApiServer.idleUntil(() -> shadowOf(a).peekNextStartedActivity() != null);
        assertLoggedOut(a);
    }

    // ---- my reading, replies, comments ----

    @Test
    public void articlesIHaveRead() {
        // Row id 8 must reach the detail screen as articleId 8.
        api.answer("/app/comment/findWatchArticle", "{\"code\":200,\"data\":" + page(1, articleRow(8, "Read")) + "}");
        IbrowsedActivity a = Robolectric.buildActivity(IbrowsedActivity.class).setup().get();
        ApiServer.idleUntil(() -> count(a.recyclerView) == 1);
        click(row(a.recyclerView, 0));
        Intent i = next(a);
        assertEquals(WenZhangXiangQingActivity.class.getName(), i.getComponent().getClassName());
        assertEquals(8, i.getIntExtra("articleId", 0));
    }

    @Test
    public void repliesToMeLikeAndReply() throws Exception {
        // The reply has id 41, parentId 11 and articleId 5; the reply posted later must use the
        // parent id and the author's name.
        api.answer("/app/comment/findReplyComment", "{\"code\":200,\"data\":" + page(1,
                "{\"id\":41,\"articleId\":5,\"parentId\":11,\"userName\":\"Li\",\"content\":\"hi\",\"commentTime\":0,\"like\":false,\"likeNum\":0,\"commentUser\":{\"content\":\"mine\"}}") + "}");
        api.answer("/app/comment/commentLike", "{\"code\":200}");
        api.answer("/app/comment/insertComment", "{\"code\":200}");
        ReplytomeActivity a = Robolectric.buildActivity(ReplytomeActivity.class).setup().get();
        ApiServer.idleUntil(() -> count(a.recyclerView) == 1);
        View r = row(a.recyclerView, 0);
        click(r.findViewById(R.id.like_button));
        ApiServer.idleUntil(() -> api.request("/app/comment/commentLike") != null);
        click(row(a.recyclerView, 0).findViewById(R.id.reply_button));
        android.app.Dialog d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.comment_dialog_input)).setText("thanks");
        click(d.findViewById(R.id.comment_dialog_send));
        ApiServer.idleUntil(() -> api.request("/app/comment/insertComment") != null);
        String body = api.request("/app/comment/insertComment").getBody().readUtf8();
        // A reply to a reply posts the parentId of the comment it answers and names its author as
        // replyName.
        assertTrue(body, body.contains("\"parentId\":11") && body.contains("\"replyName\":\"Li\""));
    }

    @Test
    public void failedReplyToMeSaysSo() {
        api.answer("/app/comment/findReplyComment", "{\"code\":200,\"data\":" + page(1,
                "{\"id\":41,\"articleId\":5,\"parentId\":11,\"userName\":\"Li\",\"content\":\"hi\",\"commentTime\":0,\"like\":false,\"likeNum\":0,\"commentUser\":{\"content\":\"mine\"}}") + "}");
        // insertComment is not answered: the stand-in server says 404
        ReplytomeActivity a = Robolectric.buildActivity(ReplytomeActivity.class).setup().get();
        ApiServer.idleUntil(() -> count(a.recyclerView) == 1);
        click(row(a.recyclerView, 0).findViewById(R.id.reply_button));
        android.app.Dialog d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.comment_dialog_input)).setText("thanks");
        click(d.findViewById(R.id.comment_dialog_send));
        // Waiting for the request first and then for the screen to settle makes sure the failure
        // toast has had its chance to show.
        ApiServer.idleUntil(() -> api.request("/app/comment/insertComment") != null);
        api.idleUntilSettled();
        // showedToast checks every toast shown so far, not only the latest one.
        assertTrue(ShadowToast.showedToast("评论发表失败"));
    }

    @Test
    public void myProductComments() {
        api.answer("/app/comment/selProductCommentByUserId", "{\"code\":200,\"data\":" + page(1,
                "{\"productName\":\"Bed\",\"skuName\":\"L\",\"spuName\":\"s\",\"sortName\":\"x\",\"saleCount\":\"1\",\"skuImg\":\"\",\"star\":4,\"commentTime\":0}") + "}");
        MycontentActivity a = Robolectric.buildActivity(MycontentActivity.class).setup().get();
        ApiServer.idleUntil(() -> count(a.xRecyclerView) == 1);
        assertEquals("Bed", ((TextView) row(a.xRecyclerView, 0).findViewById(R.id.productName)).getText().toString());
    }

    @Test
    public void commentsLikedByMe() {
        // This body has a list but no total, and each row's text is taken from its nested comment
        // object.
        api.answer("/app/comment/findLikeComment", "{\"code\":200,\"data\":{\"list\":[{\"createTime\":0,\"comment\":{\"content\":\"good\",\"userName\":\"Li\",\"userImage\":\"\"}}]}}");
        com.wd.kuibuapp.view.activity.AgreewithmeActivity a = Robolectric.buildActivity(com.wd.kuibuapp.view.activity.AgreewithmeActivity.class).setup().get();
        ApiServer.idleUntil(() -> count(a.recyclerView) == 1);
        assertEquals("good", ((TextView) row(a.recyclerView, 0).findViewById(R.id.contentView)).getText().toString());
    }

    // ---- collections ----

    @Test
    public void myFavouriteProductsAndArticles() {
        // Unlike the other paths, pageInfo sits at the root here and not under data; the productId
        // "31" arrives in the intent as the int 31.
        api.answer("/app/product/selProductCollect", "{\"code\":200,\"pageInfo\":" + page(1,
                "{\"id\":\"31\",\"productType\":\"ordinary\",\"basePrice\":10,\"platformPreferentialPrice\":8,\"sales\":1,\"productCms\":{\"productTitle\":\"Bed\",\"productDisplayImg\":\"\"}}") + "}");
        api.answer("/app/article/selArticleCollect", "{\"code\":200,\"pageInfo\":" + page(1, articleRow(9, "Fav")) + "}");
        MyCollectionActivity a = Robolectric.buildActivity(MyCollectionActivity.class).setup().get();
        RecyclerView goods = a.findViewById(R.id.recyclerView);
        RecyclerView arts = a.findViewById(R.id.my_xrecycler_view);
        ApiServer.idleUntil(() -> count(goods) == 1 && count(arts) == 1);
        click(row(goods, 0));
        Intent i = next(a);
        assertEquals(ProductDetailsActivity.class.getName(), i.getComponent().getClassName());
        assertEquals(31, i.getIntExtra("productId", 0));
        click(row(arts, 0));
        i = next(a);
        assertEquals(WenZhangXiangQingActivity.class.getName(), i.getComponent().getClassName());
        assertEquals(9, i.getIntExtra("articleId", 0));
    }

    @Test
    public void tappingAReplysReplyCountKeepsTheReplies() {
        WenZhangXiangQingActivity a = openArticle(detail(null, null, false, false));
        click(row(a.commentRecycler, 1).findViewById(R.id.reply_count_text));
        ApiServer.idleUntil(() -> a.replyRecycler != null && count(a.replyRecycler) == 1);
        // The reply row shows its own reply count link, built from sonCommentNum 1.
        View more = row(a.replyRecycler, 0).findViewById(R.id.reply_count_text);
        assertEquals("查看全部1条回复", ((TextView) more).getText().toString());
        click(more);
        // Tapping that link inside the reply list keeps the one reply in place and leaves the
        // activity open.
        assertEquals(1, count(a.replyRecycler));
        assertFalse(a.isFinishing());
    }

    // ---- crashes on plain input ----

    @Test
    public void infoArticleWithoutTypeShowsCommentBar() {
        // Relation "info" with no type shows the comment container and hides the bottom bar.
        WenZhangXiangQingActivity a = openArticle(detail("info", null, false, false));
        pageLoaded(a);
        assertEquals(View.VISIBLE, a.commentContainer.getVisibility());
        assertEquals(View.GONE, a.bottomBarLayout.getVisibility());
    }

    @Test
    public void searchWithoutStoredUserOpensLogin() {
        // An empty user id counts as not signed in, so a search opens the login screen instead of
        // sending the search.
        RuntimeEnvironment.getApplication().getSharedPreferences("userId", Context.MODE_PRIVATE).edit().putString("userId", "").commit();
        ArticleSearchActivity a = Robolectric.buildActivity(ArticleSearchActivity.class).setup().get();
        ((EditText) a.findViewById(R.id.et_search_content)).setText("Sleep");
        click(a.findViewById(R.id.tv_search_search));
        assertEquals(LoginActivity.class.getName(), next(a).getComponent().getClassName());
    }

    @Test
    public void categoryListWithoutStoredUserOpensLogin() {
        // With no user id the category list opens login as it starts, and finishes itself.
        RuntimeEnvironment.getApplication().getSharedPreferences("userId", Context.MODE_PRIVATE).edit().putString("userId", "").commit();
        Intent in = new Intent(RuntimeEnvironment.getApplication(), OnlineproductionsaidyesActivity.class).putExtra("name", "产品").putExtra("sortname", "cp");
        OnlineproductionsaidyesActivity a = Robolectric.buildActivity(OnlineproductionsaidyesActivity.class, in).setup().get();
        assertEquals(LoginActivity.class.getName(), next(a).getComponent().getClassName());
        assertTrue(a.isFinishing());
    }

    @Test
    public void mainColumnWithoutStoredUserSkipsTheLoad() {
        RuntimeEnvironment.getApplication().getSharedPreferences("userId", Context.MODE_PRIVATE).edit().putString("userId", "").commit();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Without a user id the main column fragment skips its load, but it still has to create
        // its view.
        com.wd.kuibuapp.view.fragment.MainDailyMorningPostFragment f = new com.wd.kuibuapp.view.fragment.MainDailyMorningPostFragment("cp");
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        assertNotNull(f.getView());
    }

    @Test
    public void columnListsKeepTheirColumnAcrossRecreation() {
        // Both column fragments are added in one commit, then the activity is recreated so that
        // they are rebuilt from saved state.
        org.robolectric.android.controller.ActivityController<FragmentActivity> c = Robolectric.buildActivity(FragmentActivity.class).setup();
        c.get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new com.wd.kuibuapp.view.fragment.MainDailyMorningPostFragment("cp"))
                .add(android.R.id.content, new com.wd.kuibuapp.view.fragment.DailyMorningPostFragment("zb")).commitNow();
        c.recreate();
        for (String column : new String[]{"cp", "zb"}) {
            // Each column must be asked for exactly twice, once before and once after recreation,
            // and with its own SortName both times. The lambda can read column because each pass
            // of the enhanced for loop has its own effectively final variable.
            ApiServer.idleUntil(() -> api.requests.stream().filter(r -> r.getPath().startsWith("/app/article/getArticle?") && r.getPath().contains("SortName=" + column)).count() == 2);
        }
    }

    @Test
    public void columnListWithoutStoredUserSkipsTheLoadAndRefresh() {
        RuntimeEnvironment.getApplication().getSharedPreferences("userId", Context.MODE_PRIVATE).edit().putString("userId", "").commit();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        com.wd.kuibuapp.view.fragment.OnlinemettingFragment f = new com.wd.kuibuapp.view.fragment.OnlinemettingFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        // a drag down on the empty list, let go, asks for a refresh
        long t = android.os.SystemClock.uptimeMillis();
        // A press at y 10 and a release at y 300 make a 290 pixel drag down on the list, which a
        // pull to refresh responds to.
        f.recyclerView.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 10, 10, 0));
        f.recyclerView.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 100, android.view.MotionEvent.ACTION_UP, 10, 300, 0));
        idle(Duration.ofMillis(600));
        // Neither the first load nor the refresh may send a request while no user is stored.
        assertNull(api.request("/app/article/getArticle"));
    }

    @Test
    public void failedFavouriteArticlesSaySo() {
        // neither list is answered: the stand-in server says 404
        Robolectric.buildActivity(MyCollectionActivity.class).setup();
        // Both favourite lists fail; the check covers the articles list's failure toast.
        api.idleUntilSettled();
        assertTrue(ShadowToast.showedToast("文章加载失败"));
    }
}
