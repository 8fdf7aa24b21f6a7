/*
 * Robolectric tests that drive the Mine tab of MainActivity against the ApiServer rule, which
 * answers registered API paths with canned JSON. Each test logs in through MainShellTest.login and
 * builds a fresh MainActivity with mine(). mine() taps the Mine tab and stores the fragment at
 * index 4 in the static mine field. The static click reads that field to push the fragment's
 * lastClickTime far into the past, so taps in a row are not swallowed by the tab's repeat-tap
 * guard. Network-fed views are awaited with ApiServer.idleUntil. Started screens, dialogs, toasts
 * and shared preferences are then checked through MainShellTest.next, dialogText, dialogButton,
 * ShadowToast and the application's preferences.
 */
package com.wd.kuibuapp;

import static com.wd.kuibuapp.MainShellTest.dialogButton;
import static com.wd.kuibuapp.MainShellTest.dialogText;
import static com.wd.kuibuapp.MainShellTest.next;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.TextView;

import com.wd.kuibuapp.view.activity.ArtifialActivity;
import com.wd.kuibuapp.view.activity.CardActivationActivity;
import com.wd.kuibuapp.view.activity.DataAnalysisActivity;
import com.wd.kuibuapp.view.activity.GiftcarddataanalyticsActivity;
import com.wd.kuibuapp.view.activity.LoginActivity;
import com.wd.kuibuapp.view.activity.MainActivity;
import com.wd.kuibuapp.view.activity.MyCodeActivity;
import com.wd.kuibuapp.view.activity.MyCollectionActivity;
import com.wd.kuibuapp.view.activity.MyExchangeCodeActivity;
import com.wd.kuibuapp.view.activity.MyGiftCardActivity;
import com.wd.kuibuapp.view.activity.MyMessageActivity;
import com.wd.kuibuapp.view.activity.MyMoneyActivity;
import com.wd.kuibuapp.view.activity.MyOrderActivity;
import com.wd.kuibuapp.view.activity.MyPointsActivity;
import com.wd.kuibuapp.view.activity.MyTicketsActivity;
import com.wd.kuibuapp.view.activity.MycontentActivity;
import com.wd.kuibuapp.view.activity.OtherActivity;
import com.wd.kuibuapp.view.activity.PersonalInformationActivity;
import com.wd.kuibuapp.view.activity.QueryOpertorByJobNumberActivity;
import com.wd.kuibuapp.view.activity.RankinglistUserActivity;
import com.wd.kuibuapp.view.activity.RevenueAnalysisActivity;
import com.wd.kuibuapp.view.activity.ServiceCardListActivity;
import com.wd.kuibuapp.view.activity.ServiceRecordActivity;
import com.wd.kuibuapp.view.activity.ShoppingCartActivity;
import com.wd.kuibuapp.view.fragment.MineFragment;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** The Mine tab (figures, badges, entries, customer service, logout, cancel account). */
@RunWith(RobolectricTestRunner.class)
public class MineTabTest {
    /**
     * Each test registers its answers before the screen loads. The failure test relies on a path
     * left without an answer failing.
     */
    @Rule public ApiServer api = new ApiServer();
    Application app;

    @Before
    public void login() {
        app = RuntimeEnvironment.getApplication();
        // Every test starts logged in as user "7", who does not see the cancel-account entry; the
        // cancel tests log in again as "138615".
        MainShellTest.login(app, "7");
    }

    /**
     * Each call sets up a new MainActivity, so callers that need a clean screen (later permission
     * rounds, the second findIntegral code) call it again. The tab tap here happens before mine is
     * reassigned, so it still resets the fragment kept from the previous call or test, if any.
     */
    MineFragment mine() {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(a.findViewById(R.id.main_tab_mine));
        return mine = (MineFragment) a.fragments.get(4);
    }

    /** A tap long after the previous one (the tab also keeps its own one-second guard). */
    static void click(View v) {
        if (mine != null) {
            // Long.MIN_VALUE / 4 is -2305843009213693952. A current millisecond time minus it is
            // about 2.3e18 larger than that time and still fits in a long, which Long.MIN_VALUE
            // itself would not.
            mine.lastClickTime = Long.MIN_VALUE / 4;
        }
        MainShellTest.click(v);
    }

    /**
     * Static, so it outlives a single test and holds the last fragment built by mine(); it is null
     * only before the first call in the JVM.
     */
    static MineFragment mine;

    static String t(TextView v) {
        return v.getText().toString();
    }

    // ---- name, balances, order badges, channels, trades and score, rank, certification, unread badge
    @Test
    public void figures() {
        api.answer("/app/IntegralInformation/findIntegral", MainShellTest.POINTS);
        // The saler number answered here is expected back in the "salerNum" preferences at the end
        // of the test.
        api.answer("/app/saler/findSalerByUserId", "{\"code\":200,\"data\":{\"salerInfo\":{\"salerNum\":\"A001\"}}}");
        api.answer("/app/user/selectUserInfo", "{\"code\":200,\"data\":{\"userInfo\":{\"name\":\"Wang Wu\",\"avatarImg\":\"\"}}}");
        // "all" arrives as a string while the other counts are numbers; both end up as plain
        // digits in their badges.
        api.answer("/app/order/getOrderNum", "{\"data\":{\"collect\":{\"all\":\"9\",\"unpay\":2,\"unsend\":0,\"send\":1,\"finish\":6}}}");
        api.answer("/app/salerUser/findSalerData", "{\"code\":200,\"data\":{\"lastDayUser\":2,\"userCount\":12,\"lastDayTradeNum\":0,\"tradeNum\":3,"
                + "\"lastDayScore\":5,\"score\":88,\"lastDayGiftCard\":12.50,\"totalGiftCard\":3.20}}");
        api.answer("/app/saler/selMyRank", "{\"code\":200,\"data\":{\"userRank\":\"No.4\",\"tradeRank\":\"No.9\"}}");
        // A single message with status "unread" is enough to make the unread badge visible.
        api.answer("/app/msgQueuing/selMsgQueuing", "{\"code\":200,\"pageInfo\":{\"list\":[{\"id\":1,\"status\":\"unread\",\"msgType\":\"X\"}]}}");
        MineFragment m = mine();
        // The answers land in any order and each fills different views, so the wait covers one
        // view from each request before anything is asserted.
        ApiServer.idleUntil(() -> t(m.userRankText).equals("No.4") && t(m.userNameText).equals("Wang Wu") && t(m.frozenText).equals("2")
                && t(m.orderCountText).equals("9") && t(m.authenticationText).equals("已认证") && t(m.scoreText).equals("88")
                && m.unreadText.getVisibility() == View.VISIBLE);
        // These three figures come from MainShellTest.POINTS, not from an answer in this test.
        assertEquals("40", t(m.withdrawableText));
        assertEquals("150", t(m.integralText));
        assertEquals("5", t(m.deductibleText));
        assertEquals("2", t(m.unpaidCountText));
        // An order count of 0 hides its badge instead of showing "0".
        assertEquals(View.GONE, m.unsendCountText.getVisibility());
        assertEquals("1", t(m.sendCountText));
        assertEquals("6", t(m.finishCountText));
        assertEquals("+2", t(m.todayUserText));
        assertEquals("12人", t(m.userCountText));
        // A previous-day trade count of 0 shows " ---" rather than "+0", while a non-zero
        // previous-day user count of 2 shows "+2".
        assertEquals(" ---", t(m.todayTradeText));
        assertEquals("3次", t(m.tradeCountText));
        assertEquals("+5", t(m.todayScoreText));
        // 12.50 is shown as "12.5", and the total 3.20 as "3.2W".
        assertEquals("12.5", t(m.todayGiftCardText));
        assertEquals("3.2W", t(m.totalGiftCardText));
        assertEquals("No.9", t(m.tradeRankText));
        assertEquals("A001", app.getSharedPreferences("salerNum", 0).getString("salerNum", ""));
        // The cancel-account entry stays hidden for user "7".
        assertEquals(View.GONE, m.cancelAccountText.getVisibility());
    }

    // ---- every entry opens its screen
    @Test
    public void entries() {
        MineFragment m = mine();
        // View-to-screen pairs. The user and trade charts both open DataAnalysisActivity, and the
        // certification text doubles as the entry to QueryOpertorByJobNumberActivity.
        Object[][] entries = {{m.personalInfoLayout, PersonalInformationActivity.class}, {m.walletLayout, MyMoneyActivity.class},
                {m.messageLayout, MyMessageActivity.class}, {m.cartLayout, ShoppingCartActivity.class}, {m.myCodeLayout, MyCodeActivity.class},
                {m.exchangeCodeLayout, MyExchangeCodeActivity.class}, {m.pointsLayout, MyPointsActivity.class},
                {m.collectionLayout, MyCollectionActivity.class}, {m.contentLayout, MycontentActivity.class},
                {m.serviceRecordLayout, ServiceRecordActivity.class}, {m.giftCardLayout, MyGiftCardActivity.class},
                {m.giftCardAnalyticsLayout, GiftcarddataanalyticsActivity.class}, {m.userChartLayout, DataAnalysisActivity.class},
                {m.tradeChartLayout, DataAnalysisActivity.class}, {m.revenueLayout, RevenueAnalysisActivity.class},
                {m.ticketsLayout, MyTicketsActivity.class}, {m.serviceCardLayout, ServiceCardListActivity.class},
                {m.cardActivationLayout, CardActivationActivity.class}, {m.otherLayout, OtherActivity.class},
                {m.authenticationText, QueryOpertorByJobNumberActivity.class}};
        for (Object[] e : entries) {
            click((View) e[0]);
            next((Class<?>) e[1]);
        }
        // The five order entries pass their array index as "myorder": 0 unpaid, 1 to ship, 2 to
        // receive, 3 finished, 4 all, matching the mapping OrdersTest checks.
        View[] orders = {m.obligationLayout, m.sendLayout, m.receiptLayout, m.overLayout, m.allOrdersLayout};
        for (int i = 0; i < orders.length; i++) {
            click(orders[i]);
            assertEquals(i, next(MyOrderActivity.class).getIntExtra("myorder", -1));
        }
        // Both rank entries open the same ranking screen and differ only in the "index" extra:
        // "one" for users, "two" for trades.
        click(m.userRankLayout);
        assertEquals("one", next(RankinglistUserActivity.class).getStringExtra("index"));
        click(m.tradeRankLayout);
        assertEquals("two", next(RankinglistUserActivity.class).getStringExtra("index"));
    }

    // ---- call customer service or open online service, with the permission checks
    @Test
    public void customerService() {
        MineFragment m = mine();
        click(m.customerServiceLayout);
        assertTrue(m.popupWindow.isShowing());
        // The first call tap asks for confirmation; confirming triggers the CALL_PHONE request
        // checked next.
        click(m.popupCallLayout);
        assertEquals("客服通话需要获取您的电话权限,您确认是否还要继续", dialogText(R.id.txt_msg));
        dialogButton(true);
        assertEquals(Manifest.permission.CALL_PHONE, shadowOf(m.getActivity()).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE);
        // With the permission granted at application level, a second tap starts an ACTION_CALL
        // intent for the service number.
        click(m.popupCallLayout);
        Intent call = next(null);
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:400-555-0100", call.getDataString());
        click(m.customerServiceLayout);
        // The online-service entry opens ArtifialActivity and closes the popup.
        click(m.artificialLayout);
        next(ArtifialActivity.class);
        assertFalse(m.popupWindow.isShowing());

        // With "call" marked in the callphone preferences and the permission still granted, the
        // tap places the call without a dialog being answered.
        app.getSharedPreferences("callphone", 0).edit().putString("call", "yes").commit();
        click(m.customerServiceLayout);
        click(m.popupCallLayout);
        assertEquals("tel:400-555-0100", next(null).getDataString());
        // Once the permission is denied and "phone" is also marked, the tap shows the refusal
        // toast instead of calling.
        shadowOf(app).denyPermissions(Manifest.permission.CALL_PHONE);
        app.getSharedPreferences("callphone", 0).edit().putString("phone", "yes").commit();
        click(m.popupCallLayout);
        assertEquals("用户拒绝访问,请您手动打开存储权限后再试", ShadowToast.getTextOfLatestToast());
    }

    // ---- log out
    @Test
    public void logout() {
        MineFragment m = mine();
        click(m.exitLoginLayout);
        assertEquals("是否确认退出登录", dialogText(R.id.txt_msg));
        // Confirming starts LoginActivity and finishes the host activity.
        dialogButton(true);
        next(LoginActivity.class);
        // The default "x" makes the check fail if the key were removed rather than set to the
        // empty string.
        assertEquals("", app.getSharedPreferences("accountTokenverification", 0).getString("accountToken", "x"));
        assertEquals("0", app.getSharedPreferences("accountTokenverification", 0).getString("isscare", ""));
        assertTrue(m.getActivity().isFinishing());
    }

    // ---- cancel the account (only the account the code names sees it)
    @Test
    public void cancelAccount() {
        MainShellTest.login(app, "138615");
        api.answer("/app/user/logoutUser", "{\"code\":200}");
        MineFragment m = mine();
        assertEquals(View.VISIBLE, m.cancelAccountText.getVisibility());
        click(m.cancelAccountText);
        // This dialog's text is read from android.R.id.message, unlike the custom txt_msg dialogs
        // used by logout and customer service.
        assertEquals("账号一旦注销，将无法恢复是否注销账号", ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
        dialogButton(true);
        ApiServer.idleUntil(() -> "注销成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("注销成功", ShadowToast.getTextOfLatestToast());
        // The logout request carries the accountToken header.
        assertNotNull(api.request("/app/user/logoutUser").getHeader("accountToken"));
        Intent i = next(LoginActivity.class);
        // LoginActivity is started with FLAG_ACTIVITY_CLEAR_TASK, and the stored userId is
        // emptied.
        assertTrue((i.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertEquals("", app.getSharedPreferences("userId", 0).getString("userId", "x"));
    }

    @Test
    public void failedCancelAccountSaysSo() {
        MainShellTest.login(app, "138615");
        MineFragment m = mine();
        click(m.cancelAccountText);
        // logoutUser is not answered: the stand-in server says 404
        dialogButton(true);
        // First wait for the request to be sent, then for its failed answer to be handled, before
        // looking for the toast.
        ApiServer.idleUntil(() -> api.request("/app/user/logoutUser") != null);
        api.idleUntilSettled();
        // showedToast looks at every toast shown, not just the latest, so a later toast cannot
        // hide the failure message.
        assertTrue(ShadowToast.showedToast("注销失败"));
    }

    // ---- server codes: 201 zeroes the balances, 1000 ends the session
    @Test
    public void pointCodes() {
        // Code 201 leaves the balances at "0" instead of keeping earlier text.
        api.answer("/app/IntegralInformation/findIntegral", "{\"code\":201}");
        MineFragment m = mine();
        ApiServer.idleUntil(() -> t(m.withdrawableText).equals("0"));
        assertEquals("0", t(m.integralText));

        api.answer("/app/IntegralInformation/findIntegral", "{\"code\":1000}");
        // A new MainActivity is needed so findIntegral is requested again and gets the 1000
        // answer.
        MineFragment expired = mine();
        ApiServer.idleUntil(() -> app.getSharedPreferences("userId", 0).getString("userId", "").isEmpty());
        Intent i;
        // Other screens may have been started earlier in this test, so intents are skipped until
        // the LoginActivity one.
        do {
            i = next(null);
        } while (!i.getComponent().getClassName().equals(LoginActivity.class.getName()));
        // Session end clears the "success" flag as well as userId, and finishes the activity.
        assertEquals("", app.getSharedPreferences("jigunaglogin", 0).getString("success", "x"));
        assertTrue(expired.getActivity().isFinishing());
    }

    // ---- the answer to the tab's own permission request reaches it: a refusal or an interrupted request tells, a grant calls
    @Test
    public void callPermissionAnswer() {
        MineFragment m = mine();
        click(m.customerServiceLayout);
        click(m.popupCallLayout);
        dialogButton(true);
        ShadowActivity.PermissionsRequest asked = shadowOf(m.getActivity()).getLastRequestedPermission();
        // The result is delivered straight to the activity, as Android would after a refusal, and
        // must produce the "allow the permission" toast.
        m.getActivity().onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("请允许拨号权限后再试", ShadowToast.getTextOfLatestToast());

        // The answer is handed to the screen directly, so Android still holds its request open and would
        // answer a second one there at once with empty arrays; each round below opens a new screen.
        app.getSharedPreferences("callphone", 0).edit().clear().commit();
        // Without the reset, the assertion below could pass on the toast left by the first round.
        ShadowToast.reset();
        m = mine();
        click(m.customerServiceLayout);
        click(m.popupCallLayout);
        dialogButton(true);
        asked = shadowOf(m.getActivity()).getLastRequestedPermission();
        // Clearing the queue first lets the null check below prove that the interrupted request
        // started nothing.
        shadowOf(app).clearNextStartedActivities();
        // Empty permission and result arrays stand for a request that was interrupted; it gets the
        // same toast as a refusal.
        m.getActivity().onRequestPermissionsResult(asked.requestCode, new String[0], new int[0]);
        assertEquals("请允许拨号权限后再试", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app).getNextStartedActivity());

        app.getSharedPreferences("callphone", 0).edit().clear().commit();
        m = mine();
        click(m.customerServiceLayout);
        click(m.popupCallLayout);
        dialogButton(true);
        asked = shadowOf(m.getActivity()).getLastRequestedPermission();
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE);
        // A grant delivered to the activity goes on to place the call.
        m.getActivity().onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals("tel:400-555-0100", next(null).getDataString());
    }
}
