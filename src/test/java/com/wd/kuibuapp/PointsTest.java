/*
 * Exercises the points, frozen points, exchange, withdrawal, withdrawal records, revenue and
 * wallet screens under Robolectric. Each test primes the ApiServer rule with JSON per path and
 * then waits for the screen to show it. Static helpers write the logged-in state and start an
 * activity from an intent. Others click past the fast-click guard, lay a RecyclerView out to reach
 * a row, find views by resource name and read the next started intent. The tests check started
 * intents and their extras, toasts, dialogs, and the recorded request paths and bodies.
 */
package com.wd.kuibuapp;

import static com.wd.kuibuapp.ApiServer.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.wd.kuibuapp.view.activity.EmbodiedRecordsActivity;
import com.wd.kuibuapp.view.activity.FreezePointActivity;
import com.wd.kuibuapp.view.activity.GoldCoinExchangeActivity;
import com.wd.kuibuapp.view.activity.IntegralWithdrawalActivity;
import com.wd.kuibuapp.view.activity.LoginActivity;
import com.wd.kuibuapp.view.activity.MyMoneyActivity;
import com.wd.kuibuapp.view.activity.MyPointsActivity;
import com.wd.kuibuapp.view.activity.PointExchangeActivity;
import com.wd.kuibuapp.view.activity.ProductDetailsActivity;
import com.wd.kuibuapp.view.activity.RevenueAnalysisActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

/** Points, frozen points, exchange, withdrawal, records, revenue and the wallet. */
@RunWith(RobolectricTestRunner.class)
public class PointsTest {
    /**
     * A new rule per test instance, so answers and recorded requests never carry over between
     * tests.
     */
    @Rule public ApiServer api = new ApiServer();

    // ---- helpers shared by CouponsTest and CardsTest ----

    /** Writes the logged-in state the screens read. */
    static void login() {
        // Besides the token and user id 7, this also stores isscare as 1 in the same preference
        // file.
        Context c = RuntimeEnvironment.getApplication();
        c.getSharedPreferences("accountTokenverification", Context.MODE_PRIVATE).edit()
                .putString("accountToken", "tok").putString("isscare", "1").commit();
        c.getSharedPreferences("userId", Context.MODE_PRIVATE).edit().putString("userId", "7").commit();
    }

    static <T extends Activity> T start(Class<T> cls, Intent intent) {
        // Logs in on every start, so a test never depends on an earlier one having written the
        // session.
        login();
        if (intent == null) {
            // A null intent gets a fresh one. A given intent keeps its extras but is retargeted at
            // cls below, so callers can pass new Intent().putExtra(...) with no component.
            intent = new Intent(RuntimeEnvironment.getApplication(), cls);
        }
        intent.setClass(RuntimeEnvironment.getApplication(), cls);
        // setup() takes the activity through create, start, resume and visible before it is
        // returned.
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** Clicks as a user would, past the app's 1-second fast-click guard. */
    static void click(View v) {
        ApiServer.allowNextClick();
        // performClick returns false when no click listener ran, which fails the test with
        // "clickable".
        assertTrue("clickable", v.performClick());
        idleUntil(() -> true);
    }

    static int rows(RecyclerView rv) {
        // Zero while no adapter is set, so waits can poll before the screen attaches one.
        return rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
    }

    /** Lays the list out and gives its row {@code i}. */
    static View row(RecyclerView rv, int i) {
        // Exact 1080 by 4000 specs give the list a tall viewport so the early rows get bound;
        // unbound positions have no view holder.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(i);
        assertNotNull("row " + i, h);
        return h.itemView;
    }

    static void clickRow(RecyclerView rv, int i) {
        click(row(rv, i));
    }

    static void waitFor(BooleanSupplier cond) {
        // The assert turns an unmet condition into a failure once idleUntil returns, instead of
        // letting the test go on.
        idleUntil(cond);
        assertTrue("condition not met", cond.getAsBoolean());
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    static Intent next(Activity a) {
        return shadowOf(a).getNextStartedActivity();
    }

    static void assertNext(Activity a, Class<?> cls) {
        // Consumes the intent; a second assertNext sees the following one, or fails if there is
        // none.
        Intent i = next(a);
        assertNotNull("no next screen", i);
        assertEquals(cls.getName(), i.getComponent().getClassName());
    }

    /** Code 1000 clears the session and opens LoginActivity. */
    static void assertLoggedOut(Activity a) {
        // peek leaves the intent queued so that assertNext below can still consume it.
        waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        assertNext(a, LoginActivity.class);
        // The default "x" tells a missing key from a cleared one: the token must be present and
        // empty.
        assertEquals("", a.getSharedPreferences("accountTokenverification", Context.MODE_PRIVATE).getString("accountToken", "x"));
    }

    static <T extends View> T view(Activity a, String id) {
        // Resolves the id by name at runtime; a name with no matching view fails the assert with
        // the name as message.
        int res = a.getResources().getIdentifier(id, "id", a.getPackageName());
        T v = a.findViewById(res);
        assertNotNull(id, v);
        return v;
    }

    static String text(Activity a, String id) {
        return ((TextView) view(a, id)).getText().toString();
    }

    // ---- jobs ----

    @Test
    public void pointsBalancesAndHistoryShow() {
        // Balances arrive as a mix of strings and numbers; frozen 30 must show as "30" and travel
        // on as the int extra 30.
        api.answer("/app/IntegralInformation/findIntegral",
                "{\"code\":200,\"data\":{\"itemcent\":{\"deductible\":\"12.5\",\"frozen\":30,\"score\":\"880\",\"withdrawalIntegral\":500}}}");
        api.answer("/app/IntegralInformation/findIntegralRecord",
                "{\"code\":200,\"data\":{\"pageInfo\":{\"total\":2,\"list\":[{\"nowTime\":1700000000000,\"orderInfo\":\"o1\",\"recordCount\":\"10\",\"source\":\"下单\",\"type\":\"1\"},"
                        + "{\"nowTime\":1700000000000,\"orderInfo\":\"o2\",\"recordCount\":\"20\",\"source\":\"分享\",\"type\":\"2\"}]}}}");
        MyPointsActivity a = start(MyPointsActivity.class, null);
        waitFor(() -> rows(a.recyclerView) == 2 && "880".equals(a.scoreText.getText().toString()));
        assertEquals("500", a.withdrawalText.getText().toString());
        assertEquals("30", a.frozenText.getText().toString());
        // frozen points → FreezePointActivity with the count
        click(a.freezeLayout);
        Intent i = next(a);
        assertEquals(FreezePointActivity.class.getName(), i.getComponent().getClassName());
        // jifen carries the frozen count as an int.
        assertEquals(30, i.getIntExtra("jifen", 0));
        // a drag down on the history, let go, loads its first page again
        long t = android.os.SystemClock.uptimeMillis();
        a.recyclerView.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 10, 10, 0));
        a.recyclerView.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 100, android.view.MotionEvent.ACTION_UP, 10, 300, 0));
        // Two page-1 requests in total: one from opening the screen and one from the drag.
        waitFor(() -> api.requests.stream().filter(r -> r.getPath().contains("findIntegralRecord") && r.getPath().contains("pageNum=1")).count() == 2);
    }

    @Test
    public void frozenPointsAndRecordsShow() {
        // This reply has total and list directly under data, not under pageInfo as the points
        // history has them.
        api.answer("/app/IntegralInformation/selUserFrozen",
                "{\"code\":200,\"data\":{\"total\":1,\"list\":[{\"createTime\":1700000000000,\"orderInfo\":\"o1\",\"recordCount\":\"30\",\"source\":\"下单\",\"type\":\"1\"}]}}");
        FreezePointActivity a = start(FreezePointActivity.class, new Intent().putExtra("jifen", 30));
        // Checked straight after start, without waiting on the server.
        assertEquals("30", a.pointsText.getText().toString());
        waitFor(() -> rows(a.recyclerView) == 1);
    }

    /**
     * One reply serves both exchange screens. The points screen lists productPageInfo.list, where
     * id 41 is a number. The gold coin screen lists productList, where id "42" is a string. Each
     * screen ends up with one row.
     */
    private static final String PRODUCTS = "{\"code\":200,\"data\":{\"sortListProduct\":[{\"productPageInfo\":{\"total\":1,\"list\":["
            + "{\"id\":41,\"basePrice\":99,\"scorePrice\":500,\"sales\":3,\"productCms\":{\"productTitle\":\"茶具\",\"productDisplayImg\":\"\"}}]},"
            + "\"productList\":[{\"id\":\"42\",\"coinsRecordPrice\":60,\"sales\":1,\"productCms\":{\"productTitle\":\"水杯\",\"productDisplayImg\":\"\"}}]}]}}";

    @Test
    public void exchangePointsForAProductOpensItInPointMode() {
        api.answer("/app/product/selSortByNameProduct", PRODUCTS);
        PointExchangeActivity a = start(PointExchangeActivity.class, null);
        waitFor(() -> rows(a.recyclerView) == 1);
        // The points listing must ask for sort name SCORE_A_A in its path.
        assertTrue(api.request("/app/product/selSortByNameProduct").getPath().contains("SCORE_A_A"));
        clickRow(a.recyclerView, 0);
        Intent i = next(a);
        assertEquals(ProductDetailsActivity.class.getName(), i.getComponent().getClassName());
        assertEquals(41, i.getIntExtra("productId", 0));
        // The point extra is "point" here and "money" from the gold coin screen.
        assertEquals("point", i.getStringExtra("point"));
    }

    @Test
    public void exchangeGoldCoinsForAProductOpensItInMoneyMode() {
        api.answer("/app/product/selSortByNameProduct", PRODUCTS);
        GoldCoinExchangeActivity a = start(GoldCoinExchangeActivity.class, null);
        waitFor(() -> rows(a.recyclerView) == 1);
        assertTrue(api.request("/app/product/selSortByNameProduct").getPath().contains("GOLD_RELATED"));
        clickRow(a.recyclerView, 0);
        Intent i = next(a);
        assertEquals(ProductDetailsActivity.class.getName(), i.getComponent().getClassName());
        assertEquals(42, i.getIntExtra("productId", 0));
        assertEquals("money", i.getStringExtra("point"));
    }

    private IntegralWithdrawalActivity withdrawal(String banks) {
        // A bare code 200 for the rights record check, with no data.
        api.answer("/app/userRightsRecord/selUserRightsRecord", "{\"code\":200}");
        api.answer("/app/user/getBankInfo", banks);
        // 500 points available, which is why 501 is refused in withdrawalChecks.
        IntegralWithdrawalActivity a = start(IntegralWithdrawalActivity.class, new Intent().putExtra("IntegralWithdrawal", 500));
        // Waits until the bank list was requested and linearLayout1 is hidden, then until the
        // account text is filled, with a card or with the no-card message.
        idleUntil(() -> api.request("/app/user/getBankInfo") != null && a.linearLayout1.getVisibility() == View.GONE);
        idleUntil(() -> a.account.getText().length() > 0);
        return a;
    }

    /**
     * One card; the account text must start with its bank info and the apply request must carry
     * its number.
     */
    private static final String BANKS = "{\"code\":200,\"data\":[{\"bankInfo\":\"招商银行\",\"bankName\":\"储蓄卡\",\"bankCardNumber\":\"6225880112345678\",\"id\":3}]}";

    @Test
    public void withdrawPointsToABankCard() {
        // The fee reply has no code; its message must appear as the confirm dialog's text.
        api.answer("/app/product/deductMoney", "{\"data\":{\"message\":\"本次提现将扣除手续费2元\"}}");
        api.answer("/app/product/applyWithdrawals", "{\"code\":200,\"message\":\"提现申请已提交\"}");
        IntegralWithdrawalActivity a = withdrawal(BANKS);
        assertTrue(a.account.getText().toString().startsWith("招商银行"));
        a.withdrawalAmount.setText("200");
        // The first click only fetches the fee and shows the dialog; the positive button is what
        // sends applyWithdrawals.
        click(a.withdrawal);
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
        TextView msg = d.findViewById(android.R.id.message);
        assertEquals("本次提现将扣除手续费2元", msg.getText().toString());
        click(d.getButton(DialogInterface.BUTTON_POSITIVE));
        waitFor(() -> "提现申请已提交".equals(toast()));
        // On success, the server message is toasted and the screen closes.
        assertTrue(a.isFinishing());
        String body = api.request("/app/product/applyWithdrawals").getBody().readUtf8();
        // The body must carry the card number and the amount 200.
        assertTrue(body, body.contains("6225880112345678") && body.contains("200"));
    }

    @Test
    public void withdrawalChecks() {
        // A reply with no data, so no bank card is on file.
        IntegralWithdrawalActivity a = withdrawal("{\"code\":200}");
        assertEquals("暂无银行卡信息，请选择添加", a.account.getText().toString());
        a.withdrawalAmount.setText("200");
        click(a.withdrawal);
        assertEquals("你还没有绑定银行卡", toast());
        // An empty list gets past the bank card check, so the amount checks below are the ones
        // reached.
        a.bankPositionListData = new java.util.ArrayList<>();
        // Each input with its expected toast: empty, 501 over the 500 available, 0, and 99 under
        // 100.
        String[][] cases = {{"", "请输入要提现的金额"}, {"501", "积分不足"}, {"0", "提现金额不能为0"}, {"99", "提现金额不能小于100"}};
        for (String[] c : cases) {
            a.withdrawalAmount.setText(c[0]);
            click(a.withdrawal);
            assertEquals(c[0], c[1], toast());
        }
        // the agreement must be ticked where the server asks for it
        a.linearLayout1.setVisibility(View.VISIBLE);
        a.checkBox.setChecked(false);
        click(a.withdrawal);
        assertEquals("请仔细略读协议", toast());
        // After everything settles, none of the refused attempts may have reached the fee request.
        api.idleUntilSettled();
        assertEquals(null, api.request("/app/product/deductMoney"));
    }

    @Test
    public void withdrawalRecordsShow() {
        api.answer("/app/product/withdrawalsRecord",
                "{\"code\":200,\"data\":{\"total\":2,\"list\":[{\"bankCardNumber\":\"6225880112345678\",\"bankName\":\"招商银行\",\"lastUpdateTime\":1700000000000,\"status\":\"1\",\"withdrawalAmount\":\"200\"},"
                        + "{\"bankCardNumber\":\"6225880112345678\",\"bankName\":\"招商银行\",\"lastUpdateTime\":1700000000000,\"status\":\"2\",\"withdrawalAmount\":\"300\"}]}}");
        EmbodiedRecordsActivity a = start(EmbodiedRecordsActivity.class, null);
        waitFor(() -> rows(a.recyclerView) == 2);
    }

    @Test
    public void revenueOverviewIncomeListTrendAndDateFilters() {
        api.answer("/app/IntegralInformation/integralOverview",
                "{\"code\":200,\"data\":{\"today\":\"15\",\"yesterday\":\"8\",\"cumulativeIntegral\":\"900\",\"withdrawalIntegral\":450}}");
        api.answer("/app/IntegralInformation/integralIncomeList",
                "{\"code\":200,\"data\":[{\"time\":\"2024-05-01\",\"share\":\"3\",\"recoreCount\":\"15\"},{\"time\":\"2024-05-02\",\"share\":\"1\",\"recoreCount\":\"8\"}]}");
        api.answer("/app/IntegralInformation/incomeTrend",
                "{\"data\":[{\"time\":\"05-01\",\"count\":15,\"income\":15,\"recordCount\":3},{\"time\":\"05-02\",\"count\":8,\"income\":8,\"recordCount\":1}]}");
        RevenueAnalysisActivity a = start(RevenueAnalysisActivity.class, null);
        ListView list = a.shouyilist;
        // Three things must be in place: today's figure, the income list adapter and the chart
        // data.
        waitFor(() -> "15".equals(a.jinridoushouyi.getText().toString()) && list.getAdapter() != null
                && a.lineChart.getData() != null);
        assertEquals("昨日收益 8", a.zuorijieshou.getText().toString());
        // The remaining figure comes from withdrawalIntegral, and the withdraw button below passes
        // on the same 450.
        assertEquals("450", a.shengyushouyi.getText().toString());
        assertEquals(2, list.getAdapter().getCount());
        // the income list's filter: last 30 days
        click(a.shouyilistriqi);
        // Opening the filter and picking guleslayout must label it "最近30天" and send an income list
        // request whose body has "day":2.
        click(a.guleslayout);
        assertEquals("最近30天", a.shouyilistriqi.getText().toString());
        waitFor(() -> api.requests.stream().anyMatch(r -> r.getPath().endsWith("integralIncomeList")
                && r.getBody().clone().readUtf8().contains("\"day\":2")));
        // a custom range longer than a month is refused
        click(a.shouyilistriqi);
        click(a.benzhoulayout);
        Dialog d = ShadowDialog.getLatestDialog();
        DatePicker start = d.findViewById(R.id.date_range_start);
        // DatePicker months are zero-based, so this is 1 September 2022; the toast shows the range
        // is refused as longer than a month.
        start.updateDate(2022, 8, 1);
        click(d.findViewById(R.id.date_range_confirm));
        assertEquals("请选择一个月以内的时间", toast());
        // withdraw from here
        click(a.tixianlayout);
        Intent i = next(a);
        assertEquals(IntegralWithdrawalActivity.class.getName(), i.getComponent().getClassName());
        // The remaining 450 travels on as an int extra, the cap the withdrawal screen checks
        // against.
        assertEquals(450, i.getIntExtra("IntegralWithdrawal", 0));
    }

    @Test
    public void walletBalanceAndRecordsShow() {
        // The balance comes as the string "66.80" and must show unchanged, trailing zero included.
        api.answer("/app/goldCoins/selGoldCoins", "{\"code\":200,\"data\":\"66.80\"}");
        // The records sit under pageInfo at the top level, beside data rather than inside it.
        api.answer("/app/goldCoins/selGoldCoinsRecord",
                "{\"code\":200,\"pageInfo\":{\"list\":[{\"createTime\":1700000000000,\"recordCount\":\"5\",\"source\":\"返现\",\"type\":\"1\",\"updateInfo\":\"\"}]}}");
        MyMoneyActivity a = start(MyMoneyActivity.class, null);
        waitFor(() -> "66.80".equals(a.balanceText.getText().toString()) && rows(a.recyclerView) == 1);
    }

    @Test
    public void expiredSessionOpensLogin() {
        // A 1000 reply to each screen's first request must clear the session and open login.
        api.answer("/app/IntegralInformation/findIntegral", "{\"code\":1000}");
        assertLoggedOut(start(MyPointsActivity.class, null));
        api.answer("/app/user/getBankInfo", "{\"code\":1000}");
        assertLoggedOut(start(IntegralWithdrawalActivity.class, null));
        api.answer("/app/IntegralInformation/integralOverview", "{\"code\":1000}");
        assertLoggedOut(start(RevenueAnalysisActivity.class, null));
    }

    @Test
    public void withdrawTapBeforeBalanceDoesNothing() {
        // A 500 reply leaves no balance loaded, so tapping withdraw must start nothing.
        api.answer("/app/IntegralInformation/findIntegral", "{\"code\":500}");
        MyPointsActivity points = start(MyPointsActivity.class, null);
        // Lets the failed request finish so the tap happens after it.
        api.idleUntilSettled();
        click(points.withdrawalLayout);
        assertEquals(null, shadowOf(points).getNextStartedActivity());
        // The same must hold for the revenue screen's withdraw button after its overview request
        // fails.
        api.answer("/app/IntegralInformation/integralOverview", "{\"code\":500}");
        RevenueAnalysisActivity revenue = start(RevenueAnalysisActivity.class, null);
        api.idleUntilSettled();
        click(revenue.tixianlayout);
        assertEquals(null, shadowOf(revenue).getNextStartedActivity());
    }
}
