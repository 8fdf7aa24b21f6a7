/*
 * Robolectric tests drive MainActivity with its HomeFragment, the user home
 * InterpageOvershootActivity and AccountManagerCertificationActivity against canned JSON replies
 * that the ApiServer rule serves per request path. Before each test, login writes a session into
 * shared preferences. Each test then registers its replies, builds a screen and taps views through
 * click, which steps the main looper past a one-second tap throttle. It checks results through the
 * next started Intent, the latest toast or dialog, view visibility, stored preferences, or the
 * requests the server recorded. The static helpers share Robolectric's application and main
 * looper, so every assertion sees what the taps before it queued.
 */
package com.wd.kuibuapp;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.wd.kuibuapp.view.activity.AccountManagerCertificationActivity;
import com.wd.kuibuapp.view.activity.ActivitiesActivity;
import com.wd.kuibuapp.view.activity.AdmissionfeeActivity;
import com.wd.kuibuapp.view.activity.ArtifialActivity;
import com.wd.kuibuapp.view.activity.DataAnalysisActivity;
import com.wd.kuibuapp.view.activity.HistoricalActivity;
import com.wd.kuibuapp.view.activity.IntegralWithdrawalActivity;
import com.wd.kuibuapp.view.activity.InterpageOvershootActivity;
import com.wd.kuibuapp.view.activity.KnowLadgeBaseActivity;
import com.wd.kuibuapp.view.activity.LoginActivity;
import com.wd.kuibuapp.view.activity.MainActivity;
import com.wd.kuibuapp.view.activity.MyMessageActivity;
import com.wd.kuibuapp.view.activity.MyPointsActivity;
import com.wd.kuibuapp.view.activity.OnlineproductionsaidyesActivity;
import com.wd.kuibuapp.view.activity.OtherActivity;
import com.wd.kuibuapp.view.activity.ProductDetailsActivity;
import com.wd.kuibuapp.view.activity.RevenueAnalysisActivity;
import com.wd.kuibuapp.view.activity.ServiceListActivity;
import com.wd.kuibuapp.view.activity.ServiceSelectionActivity;
import com.wd.kuibuapp.view.activity.WenZhangXiangQingActivity;
import com.wd.kuibuapp.view.fragment.HomeFragment;

import java.time.Duration;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The main shell and salesman home tab, and the user home and account-manager certification. */
@RunWith(RobolectricTestRunner.class)
public class MainShellTest {
    /**
     * A fresh server for every test: answer(path, json) sets the reply for a path, and
     * request(path) gives back what was received there. The tests treat a null from request(path)
     * as "not requested yet".
     */
    @Rule public ApiServer api = new ApiServer();
    /**
     * Robolectric's application: its shadow holds started Intents, popup windows and granted
     * permissions, and its preferences hold the session the screens read.
     */
    Application app;

    /**
     * Every test starts logged in as user "7" with isscare "1", the value that a successful
     * certification writes and that an expired session resets to "0".
     */
    @Before
    public void login() {
        // Must be read before login(app, ...), because login writes into this application's
        // preference files.
        app = RuntimeEnvironment.getApplication();
        login(app, "7");
    }

    /**
     * Writes the token, the isscare flag and the phone into one preference file and the userId
     * into another. commit() writes synchronously, so an activity built right after sees the
     * values. The phone written here is the one later expected in the findSalerByPhone and
     * addSaler query strings.
     */
    static void login(Context c, String userId) {
        c.getSharedPreferences("accountTokenverification", Context.MODE_PRIVATE).edit().putString("accountToken", "tok")
                .putString("isscare", "1").putString("phone", "13800000000").commit();
        c.getSharedPreferences("userId", Context.MODE_PRIVATE).edit().putString("userId", userId).commit();
    }

    /** Taps a view the way a user does: long after the previous tap (the code drops taps within a second of the last one). */
    static void click(View v) {
        // The server is told a tap is coming before the clock moves, and only then does the tap
        // run.
        ApiServer.allowNextClick();
        // 1100 ms is just over the one-second throttle, so two click calls in a row never land
        // within a second of each other and neither is dropped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        v.performClick();
        // Runs what the click handler posted (dialogs, popups, activity starts) so the caller can
        // assert right away.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Each call takes one Intent off the application's queue, so the order of next calls must
     * match the order of taps. A null screen skips the component check for implicit Intents such
     * as ACTION_VIEW or ACTION_CALL.
     */
    static Intent next(Class<?> screen) {
        Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("nothing was started", i);
        if (screen != null) {
            assertEquals(screen.getName(), i.getComponent().getClassName());
        }
        return i;
    }

    /**
     * Waits until the adapter is set and more than pos children are laid out (pos 1 needs two),
     * then returns the view bound to adapter position pos. Laid-out children are counted, not
     * adapter items.
     */
    static View row(RecyclerView rv, int pos) {
        ApiServer.idleUntil(() -> rv.getAdapter() != null && rv.getChildCount() > pos);
        return rv.getLayoutManager().findViewByPosition(pos);
    }

    /**
     * The id must name a TextView (or a subclass) inside root, otherwise the cast fails.
     */
    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Presses a button on the most recent dialog. An AlertDialog is pressed through its standard
     * buttons. Any other dialog must have its own btn_pos and btn_neg views, or findViewById
     * returns null and the click throws.
     */
    static void dialogButton(boolean positive) {
        Dialog d = ShadowDialog.getLatestDialog();
        if (d instanceof AlertDialog) {
            ((AlertDialog) d).getButton(positive ? AlertDialog.BUTTON_POSITIVE : AlertDialog.BUTTON_NEGATIVE).performClick();
        } else {
            d.findViewById(positive ? R.id.btn_pos : R.id.btn_neg).performClick();
        }
        // Lets the button's work (permission request, logout, activity start) run before
        // returning.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Reads a text view from the most recent dialog, so it must be called after the dialog has
     * been shown.
     */
    static String dialogText(int id) {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(id)).getText().toString();
    }

    MainActivity main() {
        // setup() takes the activity through create, start, resume and visible, so its first
        // requests are sent during this call.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * myFigures expects these as displayed text: userCount 12, tradeNum 3, score 88.
     */
    static final String SALER = "{\"code\":200,\"data\":{\"userCount\":12,\"tradeNum\":3,\"score\":88}}";
    /**
     * The string score "150" is shown as the points figure, and withdrawalIntegral 40 is what the
     * withdraw shortcuts pass as the IntegralWithdrawal extra.
     */
    static final String POINTS = "{\"code\":200,\"data\":{\"itemcent\":{\"score\":\"150\",\"withdrawalIntegral\":40,\"deductible\":\"5\",\"frozen\":2}}}";

    /**
     * Builds one recommended section holding one product, titled "P" plus its id; sort("Pillows",
     * 9) gives product P9 with id 9. homeSectionWithoutProducts swaps these exact strings out of
     * HOME with String.replace, so the format here and in HOME must stay identical.
     */
    static String sort(String title, int productId) {
        return "{\"sortName\":\"S\",\"sortCms\":{\"sortTitle\":\"" + title + "\"},\"productList\":[{\"id\":" + productId
                + ",\"productCms\":{\"productTitle\":\"P" + productId + "\"}}]}";
    }

    /**
     * Two recommended sections (Beds with product 8, Pillows with product 9), one banner linking
     * to product 5, one column article, one home article and one column-list entry named Manual.
     */
    static final String HOME = "{\"code\":200,\"data\":{\"recomIndex\":[" + sort("Beds", 8) + "," + sort("Pillows", 9) + "],"
            + "\"rotationChart\":[{\"id\":31,\"appUrl\":\"kb://app/GoodsDetails?productId=5\"}],"
            + "\"columns\":{\"pageInfo\":{\"list\":[{\"articleId\":41,\"columnId\":4,\"title\":\"Column A\",\"titleDescribe\":\"ca\"}]}},"
            + "\"homeArticle\":[{\"id\":51,\"columnId\":5,\"title\":\"Article B\",\"titleDescribe\":\"ab\"}],"
            + "\"columnList\":[{\"name\":\"Manual\",\"sortName\":\"MANUAL\"}]}}";

    // ---- switch tabs by click and by swipe
    @Test
    public void switchTabs() {
        // The shop tab requests its product list when shown; one goods item lets the wait below
        // end on an item count of 1.
        api.answer("/app/product/selSortByNameProduct", "{\"code\":200,\"data\":{\"sortListProduct\":[{\"productPageInfo\":{\"total\":1,"
                + "\"list\":[" + ShopTest.goods(1) + "]}}]}}");
        MainActivity a = main();
        // Five pages. The taps below show that the mine tab selects page 4 and the shop tab page
        // 1.
        assertEquals(5, a.viewPager.getAdapter().getCount());
        click(a.findViewById(R.id.main_tab_mine));
        assertEquals(4, a.viewPager.getCurrentItem());
        click(a.findViewById(R.id.main_tab_shop));
        assertEquals(1, a.viewPager.getCurrentItem());
        // Page 1 of the fragment list is the shop fragment, whose list fills only after its
        // request is answered.
        com.wd.kuibuapp.view.fragment.ShoppFragment shop = (com.wd.kuibuapp.view.fragment.ShoppFragment) a.fragments.get(1);
        ApiServer.idleUntil(() -> shop.recyclerView.getAdapter() != null && shop.recyclerView.getAdapter().getItemCount() == 1);
        assertEquals(1, shop.recyclerView.getAdapter().getItemCount());
        a.viewPager.setCurrentItem(3, true); // a swipe ends in the page change
        shadowOf(Looper.getMainLooper()).idle();
        // A page change made without a tab tap still checks the matching tab: page 3 checks the
        // client tab.
        assertEquals(R.id.main_tab_client, a.tabGroup.getCheckedRadioButtonId());
        // The stored index is one more than the page index, so page 3 writes "4".
        assertEquals("4", app.getSharedPreferences("shoppingindex", 0).getString("shoppingindex", ""));
    }

    // ---- the update prompt (later / update / market)
    HomeFragment withUpdatePrompt() {
        // Each call builds a new MainActivity, so each of the three prompt choices below starts
        // from a freshly shown popup.
        HomeFragment h = main().homeFragment;
        ApiServer.idleUntil(() -> h.updatePopup.isShowing());
        assertTrue(h.updatePopup.isShowing());
        return h;
    }

    @Test
    public void updatePrompt() {
        // The data field of the selBase reply is the download URL that the update choice opens.
        api.answer("/app/base/selBase", "{\"code\":200,\"data\":\"https://dl.example/app.apk\"}");
        HomeFragment h = withUpdatePrompt();
        // Choosing "later" closes the prompt, and only then is the login-action request sent.
        click(h.laterText);
        assertFalse(h.updatePopup.isShowing());
        ApiServer.idleUntil(() -> api.request("/app/marking/findLoginAction") != null);
        assertNotNull(api.request("/app/marking/findLoginAction"));

        h = withUpdatePrompt();
        // Choosing "update" opens the download URL in a VIEW Intent with no component and closes
        // the prompt.
        click(h.updateText);
        Intent update = next(null);
        assertEquals(Intent.ACTION_VIEW, update.getAction());
        assertEquals("https://dl.example/app.apk", update.getDataString());
        assertFalse(h.updatePopup.isShowing());

        h = withUpdatePrompt();
        // With no app-store package installed, the store choice only shows a toast and starts
        // nothing.
        click(h.appStoreText);
        assertEquals("请下载应用宝进行应用更新", ShadowToast.getTextOfLatestToast());
        // Installing a package with the store's package name lets the next tap target it with a
        // market details link for this app's own package.
        PackageInfo market = new PackageInfo();
        market.packageName = "com.tencent.android.qqdownloader";
        shadowOf(app.getPackageManager()).installPackage(market);
        click(h.appStoreText);
        Intent m = next(null);
        assertEquals("market://details?id=com.wd.kuibuapp", m.getDataString());
        assertEquals("com.tencent.android.qqdownloader", m.getPackage());
        assertFalse(h.updatePopup.isShowing());
    }

    // ---- promotion popups after login, with their daily limit
    @Test
    public void promotionPopups() {
        // selBase is answered with code 900, not 200, so that the promotion popups are the ones
        // the test waits for.
        api.answer("/app/base/selBase", "{\"code\":900}");
        // Two LOGIN actions: a "page" action that opens product 6 in the app, and an "h5" action
        // with a web link, each with time 1.
        api.answer("/app/marking/findLoginAction", "{\"code\":200,\"data\":["
                + "{\"actionType\":\"page\",\"linkUrl\":\"kb://app/GoodsDetails?productId=6\",\"markingId\":1,\"ruleType\":\"LOGIN\",\"time\":1},"
                + "{\"actionType\":\"h5\",\"linkUrl\":\"https://act.example/a\",\"markingId\":2,\"ruleType\":\"LOGIN\",\"time\":1}]}");
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        ApiServer.idleUntil(() -> shadowOf(app).getLatestPopupWindow() != null);
        PopupWindow first = shadowOf(app).getLatestPopupWindow();
        assertTrue(first.isShowing());
        // Tapping the popup image follows the action's link and closes that popup.
        click(first.getContentView().findViewById(R.id.login_image));
        assertEquals(6, next(ProductDetailsActivity.class).getIntExtra("productId", 0));
        assertFalse(first.isShowing());
        // the click-through paused the queue; coming back to the home tab shows the next one
        c.pause().resume();
        // Resuming the activity shows the next queued action in a new popup window.
        shadowOf(Looper.getMainLooper()).idle();
        PopupWindow second = shadowOf(app).getLatestPopupWindow();
        assertNotSame(first, second);
        click(second.getContentView().findViewById(R.id.login_image));
        Intent act = next(ActivitiesActivity.class);
        // An h5 action opens ActivitiesActivity with the link and the markingId passed as a
        // string.
        assertEquals("https://act.example/a", act.getStringExtra("linkUrl"));
        assertEquals("2", act.getStringExtra("markingId"));
        // each was shown once today (time = 1): the next login shows none
        assertEquals(1, app.getSharedPreferences("LOGIN1", 0).getInt("count", 0));
        // A second MainActivity sends the same request, but with each action already at its limit
        // nothing is queued and no popup newer than the second one appears.
        HomeFragment h = main().homeFragment;
        api.idleUntilSettled();
        // Half a second more lets any delayed popup post run before the check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(h.pendingLoginActions.isEmpty());
        assertSame(second, shadowOf(app).getLatestPopupWindow());
    }

    // ---- home banner, recommended products, columns, articles, column list, button grid
    @Test
    public void browseHome() {
        api.answer("/app/home/selHomeResources", HOME);
        api.answer("/app/base/selHomeButton", "{\"code\":200,\"data\":[{\"buttonName\":\"Cart\",\"buttonUrl\":\"kb://app/FindCartList\"},"
                + "{\"buttonName\":\"Art\",\"buttonUrl\":\"kb://app/ArticleDetails?articleId=77&image=x\"}]}");
        HomeFragment h = main().homeFragment;
        // Row 1 is the Pillows section, and its first product slot is item2_title, holding P9.
        View recom = row(h.recomRecycler, 1);
        assertEquals(2, h.recomRecycler.getAdapter().getItemCount());
        assertEquals("Pillows", text(recom, R.id.sort_title));
        assertEquals("P9", text(recom, R.id.item2_title));
        // item0_layout is the section's first product card, so it opens product 9.
        click(recom.findViewById(R.id.item0_layout));
        assertEquals(9, next(ProductDetailsActivity.class).getIntExtra("productId", 0));

        // The column section is shown because the columns list in the reply has an entry.
        assertEquals(View.VISIBLE, h.column_section.getVisibility());
        click(row(h.columnRecycler, 0));
        Intent col = next(WenZhangXiangQingActivity.class);
        // Column articles and home articles both open the article screen with index "wenzhang".
        assertEquals("wenzhang", col.getStringExtra("index"));
        assertEquals("Column A", text(row(h.columnRecycler, 0), R.id.item_home_resource_title));

        assertEquals("Article B", text(row(h.homeArticleRecycler, 0), R.id.title_text));
        click(row(h.homeArticleRecycler, 0));
        assertEquals("wenzhang", next(WenZhangXiangQingActivity.class).getStringExtra("index"));

        assertEquals(View.VISIBLE, h.column_list_layout.getVisibility());
        click(row(h.columnListRecycler, 0));
        // A column-list entry passes its name and sortName to the list screen.
        Intent list = next(OnlineproductionsaidyesActivity.class);
        assertEquals("Manual", list.getStringExtra("name"));
        assertEquals("MANUAL", list.getStringExtra("sortname"));

        // The banner's first child is a container whose first child is the first page, the one
        // bound to rotationChart id 31.
        View banner = ((ViewGroup) h.bannerView.getChildAt(0)).getChildAt(0);
        click(banner);
        assertEquals(5, next(ProductDetailsActivity.class).getIntExtra("productId", 0));
        // A banner tap also reports the click, with the banner id as the last path parameter.
        ApiServer.idleUntil(() -> api.request("/app/rotationChart/addClickQuantity") != null);
        assertTrue(api.request("/app/rotationChart/addClickQuantity").getPath().endsWith("id=31"));

        assertEquals("Cart", text(row(h.buttonRecycler, 0), R.id.name_text_view));
        click(row(h.buttonRecycler, 1));
        Intent art = next(WenZhangXiangQingActivity.class);
        assertEquals(77, art.getIntExtra("articleId", 0));
        assertEquals("banner", art.getStringExtra("index"));
    }

    // ---- my figures (clients, trades, score, points)
    @Test
    public void myFigures() {
        api.answer("/app/salerUser/findSalerData", SALER);
        api.answer("/app/IntegralInformation/findIntegral", POINTS);
        HomeFragment h = main().homeFragment;
        // The two figures come from two separate requests, so the test waits for both before
        // reading the rest.
        ApiServer.idleUntil(() -> h.scoreText.getText().toString().equals("88") && h.pointsText.getText().toString().equals("150"));
        assertEquals("12", h.userCountText.getText().toString());
        assertEquals("3", h.tradeNumText.getText().toString());
        assertEquals("150", h.pointsText.getText().toString());
    }

    // ---- an unread message opens ServiceSelectionActivity (WASH/APOE) or the message list
    @Test
    public void unreadMessages() {
        // Of three messages, only the two unread ones (61 WASH and 63 ORDER) are expected in the
        // list; the read one is left out.
        api.answer("/app/msgQueuing/selMsgQueuing", "{\"code\":200,\"pageInfo\":{\"list\":["
                + "{\"id\":61,\"msgType\":\"WASH\",\"status\":\"unread\",\"title\":\"Wash due\",\"customerName\":\"Li\",\"customerNum\":\"110\",\"createTime\":0},"
                + "{\"id\":62,\"msgType\":\"ORDER\",\"status\":\"read\",\"title\":\"Old\",\"createTime\":0},"
                + "{\"id\":63,\"msgType\":\"ORDER\",\"status\":\"unread\",\"title\":\"Shipped\",\"createTime\":0}]}}");
        HomeFragment h = main().homeFragment;
        // Position 1 is the unread ORDER message; it is tapped last and opens the message list.
        View first = row(h.messageRecycler, 1);
        assertEquals(2, h.messageRecycler.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, h.message_layout.getVisibility());
        // Position 0 is the WASH message. It opens service selection with its type, customerName
        // as "name" and customerNum as "idcard".
        click(h.messageRecycler.getLayoutManager().findViewByPosition(0));
        Intent wash = next(ServiceSelectionActivity.class);
        assertEquals("WASH", wash.getStringExtra("type"));
        assertEquals("Li", wash.getStringExtra("name"));
        assertEquals("110", wash.getStringExtra("idcard"));
        // Opening the message also marks it read on the server, with id 61 at the end of the path.
        ApiServer.idleUntil(() -> api.request("/app/msgQueuing/updateMsgStatus") != null);
        assertTrue(api.request("/app/msgQueuing/updateMsgStatus").getPath().endsWith("id=61"));
        click(first);
        next(MyMessageActivity.class);
    }

    // ---- the home shortcuts
    @Test
    public void shortcuts() {
        api.answer("/app/IntegralInformation/findIntegral", POINTS);
        MainActivity a = main();
        HomeFragment h = a.homeFragment;
        // Waits for the points so the withdraw taps below carry 40 and not a default.
        ApiServer.idleUntil(() -> h.pointsData != null);
        // Each pair is a shortcut view and the screen it must open. The loop taps them in order
        // and takes one Intent per tap.
        Object[][] entries = {{h.historyLayout, HistoricalActivity.class}, {h.knowledgeLayout, KnowLadgeBaseActivity.class},
                {h.pointsLayout, MyPointsActivity.class}, {h.pointsEntryLayout, MyPointsActivity.class},
                {h.analysisLayout, DataAnalysisActivity.class}, {h.revenueLayout, RevenueAnalysisActivity.class},
                {h.admissionLayout, AdmissionfeeActivity.class}, {h.serviceListLayout, ServiceListActivity.class},
                {h.messageLayout, MyMessageActivity.class}, {h.message_layout, MyMessageActivity.class}};
        for (Object[] e : entries) {
            click((View) e[0]);
            next((Class<?>) e[1]);
        }
        click(h.withdrawLayout);
        assertEquals(40, next(IntegralWithdrawalActivity.class).getIntExtra("IntegralWithdrawal", 0));
        click(h.withdrawText);
        assertEquals(40, next(IntegralWithdrawalActivity.class).getIntExtra("IntegralWithdrawal", 0));
        click(h.analysisTwoLayout);
        assertEquals("two", next(DataAnalysisActivity.class).getStringExtra("index"));
        // These two shortcuts switch tabs instead of starting a screen: client to page 3, service
        // to page 2. The service one also stores "gonglv".
        click(h.clientTabLayout);
        assertEquals(3, a.viewPager.getCurrentItem());
        click(h.serviceEntryLayout);
        assertEquals(2, a.viewPager.getCurrentItem());
        assertEquals("gonglv", app.getSharedPreferences("gonglv", 0).getString("gonglv", ""));
    }

    // ---- call customer service (permission dialog, interrupted request, tel: Intent) or online service
    @Test
    public void callService() {
        HomeFragment h = main().homeFragment;
        click(h.callServiceLayout);
        // The customer-service tap opens a popup with a phone choice and an online choice.
        assertTrue(h.callPopup.isShowing());
        click(h.phoneLayout);
        assertEquals("客服通话需要获取您的电话权限,您确认是否还要继续", dialogText(R.id.txt_msg));
        // Confirming the permission dialog requests CALL_PHONE.
        dialogButton(true);
        assertEquals(Manifest.permission.CALL_PHONE, shadowOf(h.getActivity()).getLastRequestedPermission().requestedPermissions[0]);
        // Clears the queue so the null check below only sees what the denial starts.
        shadowOf(app).clearNextStartedActivities();
        // Empty permission and result arrays are handled as a refusal: a toast is shown and no
        // call is started.
        h.getActivity().onRequestPermissionsResult(shadowOf(h.getActivity()).getLastRequestedPermission().requestCode, new String[0], new int[0]);
        assertEquals("请允许拨号权限后再试", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app).getNextStartedActivity());

        // Once the permission is granted, the phone tap goes straight to ACTION_CALL without the
        // dialog and closes the popup.
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE);
        click(h.phoneLayout);
        Intent call = next(null);
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:400-000-0000", call.getDataString());
        assertFalse(h.callPopup.isShowing());

        click(h.callServiceLayout);
        click(h.artificialLayout);
        next(ArtifialActivity.class);
        assertFalse(h.callPopup.isShowing());
    }

    // ---- checks: call permission refused before, the 138615 account, code 1000
    @Test
    public void homeChecksAndExpiredSession() {
        HomeFragment h = main().homeFragment;
        click(h.callServiceLayout);
        // With "phone" set to "yes" in the callphone preferences, the phone tap only shows a
        // toast.
        app.getSharedPreferences("callphone", 0).edit().putString("phone", "yes").commit();
        click(h.phoneLayout);
        assertEquals("用户拒绝访问,请您手动打开存储权限后再试", ShadowToast.getTextOfLatestToast());
        // Adding "call" set to "yes" and granting the permission lets the tap start the call
        // Intent.
        app.getSharedPreferences("callphone", 0).edit().putString("call", "yes").commit();
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE);
        click(h.phoneLayout);
        assertEquals("tel:400-000-0000", next(null).getDataString());

        // User 138615 gets a home whose service-list entry is hidden. performClick still runs its
        // listener, which shows a message dialog instead of a screen.
        login(app, "138615");
        HomeFragment demo = main().homeFragment;
        assertEquals(View.GONE, demo.serviceListLayout.getVisibility());
        click(demo.serviceListLayout);
        assertEquals("请前往示例小程序使用服务", ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());

        login(app, "7");
        // Code 1000 from the figures request ends the session: the userId is emptied and
        // LoginActivity is started.
        api.answer("/app/salerUser/findSalerData", "{\"code\":1000}");
        main();
        ApiServer.idleUntil(() -> app.getSharedPreferences("userId", 0).getString("userId", "").isEmpty());
        Intent i;
        // Other screens may be started before the login screen, so Intents are skipped until it
        // appears. next fails the test if the queue runs dry first.
        do {
            i = next(null);
        } while (!i.getComponent().getClassName().equals(LoginActivity.class.getName()));
        assertEquals("", app.getSharedPreferences("accountTokenverification", 0).getString("accountToken", "x"));
        assertEquals("0", app.getSharedPreferences("accountTokenverification", 0).getString("isscare", ""));
    }

    // ---- the user home (banner, sorts, articles, paged services), settings, ICP, logout
    static final String USER_HOME = "{\"code\":200,\"data\":{\"rotationChart\":[{\"id\":1}],"
            + "\"product\":{\"list\":{\"sortList\":[{\"sortList\":[" + sort("Care", 3) + "]}]}},"
            + "\"columns\":{\"articleDtos\":[{\"articleId\":71,\"columnId\":7,\"title\":\"Guide\",\"titleDescribe\":\"g\"}]},"
            + "\"cardSortDto\":{\"columns\":[{\"serviceDto\":[" + "{\"rightName\":\"R\",\"cardSortServiceCms\":{}},".repeat(11)
            + "{\"rightName\":\"Last\",\"cardSortServiceCms\":{}}]}]}}}";

    @Test
    public void userHome() {
        // isscare "0" makes this an uncertified user, so the product, banner and service taps
        // below lead to certification.
        app.getSharedPreferences("accountTokenverification", 0).edit().putString("isscare", "0").commit();
        api.answer("/app/home/selHomeResources", USER_HOME);
        InterpageOvershootActivity a = Robolectric.buildActivity(InterpageOvershootActivity.class).setup().get();
        assertEquals("Care", text(row(a.sortRecyclerView, 0), R.id.layout_item_sort_tv_title));
        assertEquals("P3", text(row(a.sortRecyclerView, 0), R.id.layout_item_sort_tv_product0_title));
        assertEquals("Guide", text(row(a.articleRecyclerView, 0), R.id.article_tv_title));
        // The reply has twelve services, eleven named R and one named Last. Two pages are
        // expected: the first holds 10 (checked below), leaving 2 for the second.
        assertEquals(2, a.pageViewPager.getAdapter().getItemCount());
        assertEquals(200, a.progressBar.getMax());
        // The home request names the banner position it wants in its body.
        assertTrue(api.request("/app/home/selHomeResources").getBody().readUtf8().contains("APP_USER_INDEX_BANNER"));

        click(row(a.articleRecyclerView, 0));
        assertEquals("wenzhang", next(WenZhangXiangQingActivity.class).getStringExtra("index"));
        click(row(a.sortRecyclerView, 0).findViewById(R.id.layout_item_sort_rl_product0));
        next(AccountManagerCertificationActivity.class);
        click(((ViewGroup) a.banner.getChildAt(0)).getChildAt(0));
        next(AccountManagerCertificationActivity.class);
        // Page 0 of the pager is a RecyclerView whose first child holds the page's own service
        // list.
        RecyclerView services = (RecyclerView) ((RecyclerView) a.pageViewPager.getChildAt(0)).getChildAt(0).findViewById(R.id.servicerecycler);
        assertEquals(10, services.getAdapter().getItemCount());
        click(row(services, 0));
        next(AccountManagerCertificationActivity.class);
        a.pageViewPager.setCurrentItem(1, false);
        shadowOf(Looper.getMainLooper()).idle();
        // Showing the last page fills the progress bar to its maximum of 200.
        assertEquals(200, a.progressBar.getProgress());

        click(a.otherLayout);
        next(OtherActivity.class);
        click(a.icpText);
        // The ICP text opens the public filing-record site in a VIEW Intent.
        assertTrue(next(null).getDataString().startsWith("https://beian.miit.gov.cn/?record="));
        click(a.logoutLayout);
        assertEquals("是否确认退出登录", dialogText(R.id.txt_msg));
        // Confirming logout empties the userId, starts the login screen and finishes this one.
        dialogButton(true);
        next(LoginActivity.class);
        assertEquals("", app.getSharedPreferences("userId", 0).getString("userId", "x"));
        assertTrue(a.isFinishing());
    }

    @Test
    public void userHomeExpiredSession() {
        // Code 1000 here also ends the session, and the login screen starts with
        // FLAG_ACTIVITY_CLEAR_TASK.
        api.answer("/app/home/selHomeResources", "{\"code\":1000}");
        Robolectric.buildActivity(InterpageOvershootActivity.class).setup();
        ApiServer.idleUntil(() -> app.getSharedPreferences("userId", 0).getString("userId", "").isEmpty());
        Intent i = next(LoginActivity.class);
        assertTrue((i.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertEquals("0", app.getSharedPreferences("accountTokenverification", 0).getString("isscare", ""));
    }

    // ---- certify with an existing job number
    AccountManagerCertificationActivity certification() {
        // The user home is built first so activityInstance is set; a successful certification is
        // expected to finish it.
        Robolectric.buildActivity(InterpageOvershootActivity.class).setup();
        AccountManagerCertificationActivity a = Robolectric.buildActivity(AccountManagerCertificationActivity.class).setup().get();
        // Lets the startup requests (phone lookup and any others) finish before the test taps
        // anything.
        api.idleUntilSettled();
        return a;
    }

    @Test
    public void certifyWithJobNumber() {
        // The phone lookup fills the job-number field with the number found for the logged-in
        // phone.
        api.answer("/app/saler/findSalerByPhone", "{\"code\":200,\"data\":{\"salerInfo\":{\"salerNum\":\"A001\"}}}");
        api.answer("/app/saler/findSalerBySalerNum", "{\"code\":200,\"data\":{\"salerInfo\":{\"salerNum\":\"A001\",\"salerName\":\"Wang\","
                + "\"subCompany\":\"Sub\",\"cityCompany\":\"City\",\"provinceCompany\":\"Prov\",\"company\":\"Head\"}}}");
        api.answer("/app/saler/addSaler", "{\"code\":200}");
        AccountManagerCertificationActivity a = certification();
        ApiServer.idleUntil(() -> a.jobNumberInput.getText().toString().equals("A001"));
        assertTrue(api.request("/app/saler/findSalerByPhone").getPath().contains("phone=13800000000"));
        // The first submit looks the number up and shows the operator details in place of the
        // job-number field.
        click(a.submitButton);
        ApiServer.idleUntil(() -> a.operatorInfoLayout.getVisibility() == View.VISIBLE);
        assertEquals("姓名：Wang", a.nameLabel.getText().toString());
        assertEquals("总公司：Head", a.companyLabel.getText().toString());
        assertEquals(View.GONE, a.jobNumberLayout.getVisibility());
        // The second submit certifies with phone and salerNum. It finishes this screen, opens
        // MainActivity, stores isscare "1" and finishes the user home.
        click(a.submitButton);
        ApiServer.idleUntil(() -> a.isFinishing());
        assertTrue(api.request("/app/saler/addSaler").getPath().contains("phone=13800000000&salerNum=A001"));
        next(MainActivity.class);
        assertEquals("1", app.getSharedPreferences("accountTokenverification", 0).getString("isscare", ""));
        assertTrue(InterpageOvershootActivity.activityInstance.isFinishing());
    }

    @Test
    public void jobNumberChecks() {
        // Code 201 from the number lookup counts as "no such number".
        api.answer("/app/saler/findSalerBySalerNum", "{\"code\":201}");
        AccountManagerCertificationActivity a = certification();
        // An empty job number is refused with a toast and no request.
        click(a.submitButton);
        assertEquals("请输入服务经理工号", ShadowToast.getTextOfLatestToast());
        a.jobNumberInput.setText("Z");
        a.jobNumberInput.append(" "); // a typed space is dropped
        a.jobNumberInput.append("9");
        assertEquals("Z9", a.jobNumberInput.getText().toString());
        click(a.submitButton);
        // Waits for the toast, which only appears after the lookup reply.
        ApiServer.idleUntil(() -> "您输入的工号不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("您输入的工号不存在", ShadowToast.getTextOfLatestToast());
        // an unknown number opens the registration form with that number filled in
        assertEquals(View.GONE, a.jobNumberLayout.getVisibility());
        assertEquals(View.VISIBLE, a.certificationFormLayout.getVisibility());
        assertEquals("Z9", a.salerNumView.getText().toString());
    }

    @Test
    public void homeSectionWithoutProducts() {
        // A section with an empty product list still shows its title, but its product card and
        // button start nothing.
        String empty = "{\"sortName\":\"S\",\"sortCms\":{\"sortTitle\":\"Sofas\"},\"productList\":[]}";
        api.answer("/app/home/selHomeResources", HOME.replace(sort("Pillows", 9), empty));
        View sofas = row(main().homeFragment.recomRecycler, 1);
        assertEquals("Sofas", text(sofas, R.id.sort_title));
        click(sofas.findViewById(R.id.item0_layout));
        click(sofas.findViewById(R.id.item0_button));
        assertNull(shadowOf(app).getNextStartedActivity());
        // the only section of the page
        api.answer("/app/home/selHomeResources", HOME.replace(sort("Beds", 8) + "," + sort("Pillows", 9), empty));
        View only = row(main().homeFragment.recomRecycler, 0);
        assertEquals("Sofas", text(only, R.id.sort_title2));
        click(only.findViewById(R.id.one_card));
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    // ---- register a new service manager, reached by an unknown job number; its 11 checks in order
    @Test
    public void registerServiceManager() {
        // The unknown-number reply opens the registration form, which sends to insertSaler.
        api.answer("/app/saler/findSalerBySalerNum", "{\"code\":201}");
        api.answer("/app/saler/insertSaler", "{\"code\":200,\"data\":{\"message\":\"提交成功\"}}");
        AccountManagerCertificationActivity a = certification();
        a.jobNumberInput.setText("B002");
        click(a.submitButton);
        ApiServer.idleUntil(() -> a.certificationFormLayout.getVisibility() == View.VISIBLE);
        // The lookup filled in the number; clearing it makes the first check fire.
        a.salerNumView.setText("");
        // Each submit shows the toast of the first failing check, and only then is that field
        // filled. "123" fails the format check, so the ID card field appears twice, eleven steps
        // in all.
        Object[][] steps = {{"请输入工号", a.salerNumView, "B002"}, {"请输入姓名", a.salerNameInput, "Zhao"},
                {"请输入身份证", a.idCardInput, "123"}, {"请输入正确的身份证", a.idCardInput, "11010519491231002X"},
                {"请输入执业证编号", a.professionInput, "P1"}, {"请输入资格证编号", a.certificationInput, "C1"},
                {"请输入所属支公司", a.subCompanyInput, "Sub"}, {"请输入所属市公司", a.cityCompanyInput, "City"},
                {"请输入所属省公司", a.provinceCompanyInput, "Prov"}, {"请输入所属公司", a.companyInput, "Head"},
                {"请选择在职状态", a.professionStatusView, "在职"}};
        for (Object[] s : steps) {
            click(a.submitButton);
            assertEquals(s[0], ShadowToast.getTextOfLatestToast());
            ((TextView) s[1]).setText((String) s[2]);
        }
        // None of the refused submits sent a registration request.
        api.idleUntilSettled();
        assertNull(api.request("/app/saler/insertSaler"));
        // With every check passed, the submit sends the form, shows the server's message and
        // finishes the screen.
        click(a.submitButton);
        ApiServer.idleUntil(() -> a.isFinishing());
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        String body = api.request("/app/saler/insertSaler").getBody().readUtf8();
        assertTrue(body, body.contains("\"salerNum\":\"B002\"") && body.contains("\"professionStatus\":\"在职\""));
    }

    // ---- the screen's four requests fail (none answered: the stand-in server says 404)
    @Test
    public void failedCertificationRequestsSaySo() {
        // With no replies registered, the startup request fails and a load-failure toast is shown.
        AccountManagerCertificationActivity a = certification();
        assertEquals("数据加载失败", ShadowToast.getTextOfLatestToast());
        a.jobNumberInput.setText("A001");
        click(a.submitButton);
        api.idleUntilSettled();
        // A failed number lookup has its own toast.
        assertEquals("工号查询失败", ShadowToast.getTextOfLatestToast());
        api.answer("/app/saler/findSalerBySalerNum", "{\"code\":200,\"data\":{\"salerInfo\":{\"salerNum\":\"A001\"}}}");
        click(a.submitButton);
        ApiServer.idleUntil(() -> a.operatorInfoLayout.getVisibility() == View.VISIBLE);
        // With the lookup answered, the second submit's certification request fails and shows its
        // own toast.
        click(a.submitButton);
        api.idleUntilSettled();
        assertEquals("认证失败", ShadowToast.getTextOfLatestToast());
        // an unknown number's registration form, filled in and sent
        api.answer("/app/saler/findSalerBySalerNum", "{\"code\":201}");
        AccountManagerCertificationActivity b = certification();
        b.jobNumberInput.setText("B002");
        click(b.submitButton);
        ApiServer.idleUntil(() -> b.certificationFormLayout.getVisibility() == View.VISIBLE);
        // Filling every field with valid values lets the form pass all checks, so the failure
        // toast comes from the request.
        for (TextView t : new TextView[]{b.salerNameInput, b.professionInput, b.certificationInput, b.subCompanyInput,
                b.cityCompanyInput, b.provinceCompanyInput, b.companyInput}) {
            t.setText("X");
        }
        b.idCardInput.setText("11010519491231002X");
        b.professionStatusView.setText("在职");
        click(b.submitButton);
        api.idleUntilSettled();
        assertEquals("提交失败", ShadowToast.getTextOfLatestToast());
    }

    // ---- withdraw tapped while the points have not loaded (their request failed)
    @Test
    public void withdrawBeforePointsLoad() {
        // No points reply is registered, so the points request fails and pointsData stays null.
        HomeFragment h = main().homeFragment;
        api.idleUntilSettled();
        assertNull(h.pointsData);
        // Both withdraw entries do nothing while the points are missing.
        click(h.withdrawLayout);
        click(h.withdrawText);
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
