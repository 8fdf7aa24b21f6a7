/*
 * Robolectric tests for the seller's report screens, each run against the ApiServer rule, which
 * answers chosen API paths with canned JSON and records the requests the app sends. A test
 * registers its answers, builds the activity, and waits on a condition over the screen's views
 * until the asynchronous loads have landed. It then asserts on displayed text, chart values,
 * toasts, recorded query strings and the intent started next. Failure tests leave paths unanswered
 * and count the toasts that follow, and the report-file tests replace the server's dispatcher to
 * serve a raw body.
 */
package com.wd.kuibuapp;

import static com.wd.kuibuapp.VisitReminderTest.click;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.github.mikephil.charting.charts.LineChart;
import com.wd.kuibuapp.view.activity.CustomeracquisitionreportsActivity;
import com.wd.kuibuapp.view.activity.DataAnalysisActivity;
import com.wd.kuibuapp.view.activity.DataBoardActivity;
import com.wd.kuibuapp.view.activity.LoginActivity;
import com.wd.kuibuapp.view.activity.PointsreportActivity;
import com.wd.kuibuapp.view.activity.RankinglistUserActivity;
import com.wd.kuibuapp.view.activity.Report2Activity;
import com.wd.kuibuapp.view.fragment.CinchAllFragment;
import com.wd.kuibuapp.view.fragment.CinchBaoFragment;
import com.wd.kuibuapp.view.fragment.CustomerListFragment;
import com.wd.kuibuapp.view.fragment.TransactionListFragment;

import okio.Buffer;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The data board and rankings, and weekly/monthly reports and a client report as PDF / web page / image. */
@RunWith(RobolectricTestRunner.class)
public class ReportsTest {
    /**
     * JUnit makes a new test instance per test, so each test gets its own server and its own
     * answers, registered before the activity is built.
     */
    @Rule public ApiServer api = new ApiServer();

    @Before
    public void login() {
        // Reuses VisitReminderTest's login on a fresh instance, so every test here starts from the
        // same stored login state as that class.
        new VisitReminderTest().login();
    }

    /**
     * Reads the Y value of entry i in data set number set; before the chart holds data getData()
     * is null and the chain throws, which is why the tests wait for getData() != null first.
     */
    static float y(LineChart chart, int set, int i) {
        return chart.getData().getDataSetByIndex(set).getEntryForIndex(i).getY();
    }

    // ---- the data board totals and its charts hold what the server gave; a period filter reloads
    @Test
    public void dataBoard() {
        // findSalerData feeds the total text views and the other three paths feed one chart each;
        // every series has two days, so index 1 below is the second day.
        api.answer("/app/salerUser/findSalerData", "{\"code\":200,\"data\":{\"userCount\":42,\"lastDayUser\":3,\"validUser\":20,\"ratio\":\"47%\",\"tradeNum\":9,"
                + "\"tradeAmount\":3200.00,\"lastDayTradeAmount\":100.50,\"score\":77,\"readTime\":15}}");
        api.answer("/app/saler/selSalerReadTime", "{\"data\":[{\"time\":\"06-01\",\"readTime\":5},{\"time\":\"06-02\",\"readTime\":8}]}");
        api.answer("/app/saler/selTradeInfo", "{\"data\":[{\"time\":\"06-01\",\"tradeNum\":2,\"tradeAmount\":300,\"sumScore\":10},{\"time\":\"06-02\",\"tradeNum\":4,\"tradeAmount\":500,\"sumScore\":12}]}");
        api.answer("/app/salerUser/selSalerUserBySalerNum", "{\"data\":[{\"time\":\"06-01\",\"userCount\":6,\"ratio\":50},{\"time\":\"06-02\",\"userCount\":7,\"ratio\":40}]}");
        DataAnalysisActivity a = Robolectric.buildActivity(DataAnalysisActivity.class).setup().get();
        // All four checks are needed because the totals and each chart fill from separate
        // responses whose order the test does not fix.
        ApiServer.idleUntil(() -> a.userCountText.getText().length() > 0 && a.readTimeChart.getData() != null
                && a.tradeChart.getData() != null && a.customerChart.getData() != null);
        assertEquals("42", a.userCountText.getText().toString());
        assertEquals("昨日 3", a.lastDayUserText.getText().toString());
        // The answer's 3200.00 shows as "3200", so a zero fraction is dropped on display.
        assertEquals("3200", a.tradeAmountText.getText().toString());
        assertEquals("47%", a.ratioText.getText().toString());
        // Index 1 is the second day: readTime 8, tradeNum 4 (not tradeAmount 500, so the trade
        // chart's first data set is the count) and userCount 7.
        assertEquals(8f, y(a.readTimeChart, 0, 1), 0.001);
        assertEquals(4f, y(a.tradeChart, 0, 1), 0.001);
        assertEquals(7f, y(a.customerChart, 0, 1), 0.001);
        // The first load asks for period type=1; the period popup below switches it.
        assertTrue(api.request("/app/salerUser/findSalerData").getRequestUrl().query().contains("type=1"));

        // Clearing the recorded requests means a findSalerData request found after the click
        // belongs to the reload, not the first load.
        api.requests.clear();
        click(a.dateRangeLabel);
        assertTrue(a.getPeriodPopup().isShowing());
        // Option B is the seven-day period: the label changes to "最近7天" and the reload sends
        // type=2.
        click(a.getPeriodOptionB());
        ApiServer.idleUntil(() -> api.request("/app/salerUser/findSalerData") != null);
        assertEquals("最近7天", a.dateRangeLabel.getText().toString());
        assertTrue(api.request("/app/salerUser/findSalerData").getRequestUrl().query().contains("type=2"));
    }

    @Test
    public void dataBoardExpiredSession() {
        // A code of 1000 on the totals load must start LoginActivity and leave the isscare
        // preference at "0".
        api.answer("/app/salerUser/findSalerData", "{\"code\":1000,\"message\":\"登录过期\"}");
        DataAnalysisActivity a = Robolectric.buildActivity(DataAnalysisActivity.class).setup().get();
        VisitReminderTest.assertStarted(a, LoginActivity.class);
        assertEquals("0", RuntimeEnvironment.getApplication().getSharedPreferences("accountTokenverification", 0).getString("isscare", ""));
    }

    @Test
    public void failedDataAnalysisLoadsSaySo() {
        // the sales data and the three chart queries are not answered: the stand-in server says 404, and each failure says so
        Robolectric.buildActivity(DataAnalysisActivity.class).setup();
        api.idleUntilSettled();
        // One toast per failed request: the totals plus the three chart queries make four, all
        // with the same text.
        assertEquals(4, ShadowToast.shownToastCount());
        assertEquals("数据加载失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void failedDataBoardLoadsSaySo() {
        // selSevenDay and dataBoard are not answered: the stand-in server says 404
        Robolectric.buildActivity(DataBoardActivity.class).setup();
        api.idleUntilSettled();
        // DataBoardActivity sends two requests, so two toasts.
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals("数据加载失败", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Builds a userRank answer with n ranked sellers: entry i is named "Saler" plus i, with
     * tradeNum 20 − i and userCount 9 − i, so rank(5) runs from Saler0 with 20 trades down to
     * Saler4 with 16; the header gives rank 5, amountNum 12 and tradeNum 3.
     */
    static String rank(int n) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < n; i++)
            sb.append(i == 0 ? "" : ",").append("{\"salerName\":\"Saler").append(i).append("\",\"tradeNum\":\"").append(20 - i).append("\",\"userCount\":\"").append(9 - i).append("\",\"rankChange\":1}");
        return "{\"code\":200,\"data\":{\"userName\":\"Me\",\"rank\":5,\"amountNum\":12,\"tradeNum\":3,\"rankList\":[" + sb + "]}}";
    }

    // ---- the rankings — my rank, the podium of three and the list below, in both trade sub-tabs
    @Test
    public void rankings() {
        api.answer("/app/saler/userRank", rank(5));
        // The "index" extra is a string; "1" opens on the trade rankings page checked below, while
        // the name-masking test passes "0" and switches pages itself.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), RankinglistUserActivity.class).putExtra("index", "1");
        RankinglistUserActivity a = Robolectric.buildActivity(RankinglistUserActivity.class, i).setup().get();
        TransactionListFragment t = VisitReminderTest.fragment(a, TransactionListFragment.class);
        // Waiting on the rank text shows the header has loaded before its other fields are read.
        ApiServer.idleUntil(() -> "5".contentEquals(t.rankText.getText()));
        assertEquals("Me", t.nameText.getText().toString());
        // The trade count line shows amountNum 12, not tradeNum 3.
        assertEquals("成交数：12单", t.tradeCountText.getText().toString());
        CinchBaoFragment bao = VisitReminderTest.fragment(a, CinchBaoFragment.class);
        ApiServer.idleUntil(() -> bao.rankRecyclerView.getAdapter() != null);
        // Saler0 leads with 20 trades; its name shows as "S*0", keeping the first and last
        // character and replacing the middle with one asterisk.
        assertEquals("S*0", bao.firstNameText.getText().toString());
        assertEquals("20单", bao.firstTradeText.getText().toString());
        // Of rank(5)'s five entries the podium shows three, so the list below holds the remaining
        // two.
        assertEquals(2, bao.rankRecyclerView.getAdapter().getItemCount());
        CinchAllFragment all = VisitReminderTest.fragment(a, CinchAllFragment.class);
        ApiServer.idleUntil(() -> all.rankRecycler.getAdapter() != null);
        // The all-trades sub-tab likewise lists two rows below its podium.
        assertEquals(2, all.rankRecycler.getAdapter().getItemCount());
        assertNotNull(VisitReminderTest.fragment(a, CustomerListFragment.class));
    }

    // ---- a weekly customer-acquisition report and the next report in its chain
    @Test
    public void weeklyReport() {
        api.answer("/app/salerUserReport/findSalerUserReport", "{\"code\":200,\"data\":{\"userSum\":33,\"userValid\":\"12\",\"rate\":40}}");
        // The "id" extra 9 must reach the request as msgId=9, and both extras are passed on
        // unchanged to the next report.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), CustomeracquisitionreportsActivity.class).putExtra("type", "WEEK").putExtra("id", 9);
        CustomeracquisitionreportsActivity a = Robolectric.buildActivity(CustomeracquisitionreportsActivity.class, i).setup().get();
        ApiServer.idleUntil(() -> a.userSumText.getText().length() > 0);
        // The "WEEK" type sets the weekly title.
        assertEquals("周报详情", a.titleText.getText().toString());
        assertEquals("33", a.userSumText.getText().toString());
        assertTrue(api.request("/app/salerUserReport/findSalerUserReport").getRequestUrl().query().contains("msgId=9"));
        // The detail link starts PointsreportActivity carrying the same id and type.
        click(a.detailLink);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(PointsreportActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(9, next.getIntExtra("id", 0));
        assertEquals("WEEK", next.getStringExtra("type"));
    }

    @Test
    public void failedPointsReportSaysSo() {
        // selStatement is not answered: the stand-in server says 404
        Intent i = new Intent(RuntimeEnvironment.getApplication(), PointsreportActivity.class).putExtra("type", "WEEK").putExtra("id", 9);
        Robolectric.buildActivity(PointsreportActivity.class, i).setup();
        api.idleUntilSettled();
        // Only the latest toast is checked here, not a count.
        assertEquals("报告加载失败", ShadowToast.getTextOfLatestToast());
    }

    // ---- the report's rates come as fractions and show as whole percentages
    @Test
    public void reportRatesShowAsPercentages() {
        // Rates come as fractions and show multiplied by 100 with no decimals: 0.125 becomes
        // "12%", so the half is dropped rather than rounded up, and 0.3, 0.45, 0.05 and 0.6 become
        // 30%, 45%, 5% and 60%.
        api.answer("/app/salerUserReport/findSalerUserReport", "{\"code\":200,\"data\":{\"userSum\":33,\"userValid\":\"12\",\"sumChange\":1,\"sumChangeRate\":0.125,"
                + "\"validChange\":-1,\"validChangeRate\":0.3,\"rate\":0.45,\"rateChange\":0,\"rateChangeRate\":0.05,\"channelRate\":0.6}}");
        Intent i = new Intent(RuntimeEnvironment.getApplication(), CustomeracquisitionreportsActivity.class).putExtra("type", "WEEK").putExtra("id", 9);
        CustomeracquisitionreportsActivity a = Robolectric.buildActivity(CustomeracquisitionreportsActivity.class, i).setup().get();
        ApiServer.idleUntil(() -> a.userSumText.getText().length() > 0);
        assertEquals("33", a.userSumText.getText().toString());
        assertEquals("12%", a.sumChangeRateText.getText().toString());
        // validChange is -1 but the rate text carries no sign.
        assertEquals("30%", a.validChangeRateText.getText().toString());
        assertEquals("45%", a.rateText.getText().toString());
        assertEquals("5%", a.rateChangeRateText.getText().toString());
        assertEquals("60%", a.channelRateText.getText().toString());
    }

    /**
     * Opens Report2Activity with a string type and the report's address and returns after setup();
     * the tests use "3" for a PDF, "2" for a web page and "1" for an image.
     */
    static Report2Activity report(String type, String url) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), Report2Activity.class).putExtra("type", type).putExtra("appurl", url);
        return Robolectric.buildActivity(Report2Activity.class, i).setup().get();
    }

    // ---- a client report as a PDF, a web page or an image
    @Test
    public void clientReportViews() throws Exception {
        // Every request gets a body starting with a PDF header, whatever its path, so the PDF view
        // receives something it can open.
        api.server.setDispatcher(new okhttp3.mockwebserver.Dispatcher() {
            @Override
            public okhttp3.mockwebserver.MockResponse dispatch(okhttp3.mockwebserver.RecordedRequest r) {
                return new okhttp3.mockwebserver.MockResponse().setBody(new Buffer().writeUtf8("%PDF-1.4 report"));
            }
        });
        // The PDF type shows the PDF view and hides the web view, and the file is fetched from
        // this server: takeRequest waits up to one second for that request.
        Report2Activity pdf = report("3", "http://127.0.0.1:" + api.server.getPort() + "/r.pdf");
        assertEquals(View.VISIBLE, pdf.pdfView.getVisibility());
        assertEquals(View.GONE, pdf.webView.getVisibility());
        assertEquals("/r.pdf", api.server.takeRequest(1, java.util.concurrent.TimeUnit.SECONDS).getPath());

        // The web type hands the address straight to the web view instead of downloading it.
        Report2Activity web = report("2", "https://r.example/report.html");
        assertEquals(View.VISIBLE, web.webView.getVisibility());
        assertEquals("https://r.example/report.html", shadowOf(web.webView).getLastLoadedUrl());

        // The image type shows the image view and hides the PDF view; the back button then
        // finishes the activity.
        Report2Activity img = report("1", "https://r.example/report.png");
        assertEquals(View.VISIBLE, img.imageView.getVisibility());
        assertEquals(View.GONE, img.pdfView.getVisibility());
        click(img.backButton);
        assertTrue(img.isFinishing());
    }

    // ---- a seller name whose middle repeats its first character keeps that first character and masks the middle;
    // a two-character name of one doubled character ("丽丽") masks its second character
    @Test
    public void rankingNameWithRepeatedFirstCharacter() {
        // Saler0 and Saler3 get the three-character name and Saler1 and Saler4 the doubled
        // two-character one, so each name appears once on a podium and once in the list below it.
        String json = rank(5).replace("Saler0", "王王明").replace("Saler3", "王王明").replace("Saler1", "丽丽").replace("Saler4", "丽丽");
        api.answer("/app/saler/userRank", json);
        // Index "0" opens the user ranking page first; its podium shows Saler0 and Saler1 in first
        // and second place.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), RankinglistUserActivity.class).putExtra("index", "0");
        RankinglistUserActivity a = Robolectric.buildActivity(RankinglistUserActivity.class, i).setup().get();
        com.wd.kuibuapp.view.fragment.UserBaoRankingFragment user = VisitReminderTest.fragment(a, com.wd.kuibuapp.view.fragment.UserBaoRankingFragment.class);
        ApiServer.idleUntil(() -> user.rvRanking.getAdapter() != null);
        // A three-character name keeps its first and last character around one asterisk; a
        // two-character name keeps its first and masks the second.
        assertEquals("王*明", user.tvFirstName.getText().toString());
        assertEquals("丽*", user.tvSecondName.getText().toString());
        // Page 1 holds the trade rankings, where the list starts after the three podium entries,
        // so row 0 is the former Saler3 and row 1 the former Saler4.
        a.viewPager.setCurrentItem(1);
        CinchBaoFragment bao = VisitReminderTest.fragment(a, CinchBaoFragment.class);
        ApiServer.idleUntil(() -> bao.rankRecyclerView.getAdapter() != null);
        androidx.recyclerview.widget.RecyclerView rows = bao.rankRecyclerView;
        // Measuring and laying out at a fixed 1080×1920 makes the RecyclerView create and bind its
        // rows; without it findViewHolderForAdapterPosition returns null.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        app.ui.adapter.RankAdapter.RankViewHolder row = (app.ui.adapter.RankAdapter.RankViewHolder) rows.findViewHolderForAdapterPosition(0);
        assertEquals("王*明", row.salerName.getText().toString());
        assertEquals("丽*", bao.secondNameText.getText().toString());
        assertEquals("丽*", ((app.ui.adapter.RankAdapter.RankViewHolder) rows.findViewHolderForAdapterPosition(1)).salerName.getText().toString());
    }

    // ---- a PDF report over a slow network: the screen opens before the download ends, and the PDF reaches the viewer
    @Test
    public void pdfReportDownloadsOffTheMainThread() throws Exception {
        // The dispatcher holds each request on this latch for up to three seconds and flags once
        // it has answered.
        java.util.concurrent.CountDownLatch slow = new java.util.concurrent.CountDownLatch(1);
        java.util.concurrent.atomic.AtomicBoolean answered = new java.util.concurrent.atomic.AtomicBoolean();
        api.server.setDispatcher(new okhttp3.mockwebserver.Dispatcher() {
            @Override
            public okhttp3.mockwebserver.MockResponse dispatch(okhttp3.mockwebserver.RecordedRequest r) throws InterruptedException {
                slow.await(3, java.util.concurrent.TimeUnit.SECONDS);
                answered.set(true);
                return new okhttp3.mockwebserver.MockResponse().setBody("%PDF-1.4 report");
            }
        });
        Report2Activity pdf = report("3", "http://127.0.0.1:" + api.server.getPort() + "/r.pdf");
        // setup() has returned while the server still holds the request; had the download run on
        // the main thread, setup() would have waited for the answer and answered would be true.
        assertFalse(answered.get());
        // Releasing the latch lets the held answer through.
        slow.countDown();
        // PDFView keeps the loaded document in a private field named "document"; reading it by
        // reflection until it is non-null shows the PDF reached the viewer, and getDeclaredField
        // throws if the library names that field differently.
        java.lang.reflect.Field doc = com.github.barteksc.pdfviewer.PDFView.class.getDeclaredField("document");
        doc.setAccessible(true);
        ApiServer.idleUntil(() -> { try { return doc.get(pdf.pdfView) != null; } catch (IllegalAccessException e) { throw new AssertionError(e); } });
    }
}
