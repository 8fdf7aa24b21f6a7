package com.wd.kuibuapp;

import static com.wd.kuibuapp.ProfileTest.click;
import static com.wd.kuibuapp.ProfileTest.row;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.webkit.WebView;
import android.widget.TextView;

import com.wd.kuibuapp.view.activity.ActivitiesActivity;
import com.wd.kuibuapp.view.activity.CarddragonBoatFestivalActivity;
import com.wd.kuibuapp.view.activity.CourseAreaActivity;
import com.wd.kuibuapp.view.activity.DragonBoatFestivalActivity;
import com.wd.kuibuapp.view.activity.HistoricalActivity;
import com.wd.kuibuapp.view.activity.HistoricalEventDetailsActivity;
import com.wd.kuibuapp.view.activity.LearningRecordActivity;
import com.wd.kuibuapp.view.activity.LoginActivity;
import com.wd.kuibuapp.view.activity.MyCourseActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.link.route.DeepLinkRouter;

/** Marketing activities and greeting cards, courses. */
@RunWith(RobolectricTestRunner.class)
public class MarketingTest {
    /**
     * JUnit builds a new test instance per test method, so each test gets its own rule with fresh
     * answers and recorded requests.
     */
    @Rule public ApiServer api = new ApiServer();

    /**
     * Runs before every test; commit() writes synchronously, so activities built right after
     * already see the token and user id.
     */
    @Before
    public void login() {
        Context c = RuntimeEnvironment.getApplication();
        c.getSharedPreferences("accountTokenverification", Context.MODE_PRIVATE).edit().putString("accountToken", "tok").putString("isscare", "1").commit();
        c.getSharedPreferences("userId", Context.MODE_PRIVATE).edit().putString("userId", "7").commit();
    }

    /** The screen a deep link opens, started from the Intent the router built. */
    static <T extends Activity> T route(String url, Class<T> screen) {
        // A bare activity serves only as the router's context, so its shadow records whatever
        // Intent the router starts.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        DeepLinkRouter.routeUrl(host, url);
        Intent next = shadowOf(host).getNextStartedActivity();
        // Fails the test if the link led to any screen other than the one expected.
        assertEquals(screen.getName(), next.getComponent().getClassName());
        // setup() runs create, start and resume, so the screen's views and first loads are in
        // place before it is returned.
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    /**
     * Pops the next started Intent and gives its class name, or its action for an implicit Intent
     * such as ACTION_VIEW, or null if nothing started; because it consumes the Intent, a second
     * call sees the one after.
     */
    static String nextScreen(Activity a) {
        Intent next = shadowOf(a).getNextStartedActivity();
        return next == null ? null : next.getComponent() == null ? next.getAction() : next.getComponent().getClassName();
    }

    @Test
    public void joinActivity() {
        // The link carries the page in linkUrl and more parameters after the '#'; the expected URL
        // shows the screen building userId=7 from preferences, then markingId=4, source=app and
        // scene=home, with from=app not passed on.
        ActivitiesActivity a = route("app://Activities?linkUrl=http://127.0.0.1:1/act&from=app#scene=home&markingId=4&source=app", ActivitiesActivity.class);
        WebView web = a.findViewById(R.id.wbv_web_view);
        assertEquals("http://127.0.0.1:1/act?userId=7&markingId=4&source=app&scene=home", shadowOf(web).getLastLoadedUrl());
        // the page asks, through its JavaScript bridge, for a greeting card screen
        ApiServer.allowNextClick();
        ((ActivitiesActivity.AndroidBridge) shadowOf(web).getJavascriptInterface("Android")).showToast("app://Greetingcard?markingId=4");
        // The singular Greetingcard link opens DragonBoatFestivalActivity, while card() below
        // routes Greetingcards to CarddragonBoatFestivalActivity.
        assertEquals(DragonBoatFestivalActivity.class.getName(), nextScreen(a));
    }

    @Test
    public void pastActivities() {
        // Start and end times of 0 put both events in the past, which is why the detail screen
        // ends with the expiry toast.
        api.answer("/app/marking/selHistoryActivity", "{\"code\":200,\"data\":{\"total\":2,\"list\":[{\"activityName\":\"Spring\",\"activityImg\":\"\",\"startTime\":0,\"endTime\":0,"
                + "\"linkUrl\":\"http://127.0.0.1:1/spring\"},{\"activityName\":\"Summer\",\"activityImg\":\"\",\"startTime\":0,\"endTime\":0,\"linkUrl\":\"http://127.0.0.1:1/summer\"}]}}");
        HistoricalActivity a = Robolectric.buildActivity(HistoricalActivity.class).setup().get();
        ApiServer.idleUntil(() -> a.adapter.getItemCount() == 2);
        assertEquals("Summer", a.events.get(1).getActivityName());
        // Forces a rebind so the row views exist before one is clicked.
        a.adapter.notifyDataSetChanged();
        // Row 2 is taken when the adapter holds an extra row beside the two events, otherwise row
        // 1, aiming at the second event, "Summer", in both cases.
        click(row(a.recyclerView, a.recyclerView.getAdapter().getItemCount() > 2 ? 2 : 1));
        Intent detail = shadowOf(a).getNextStartedActivity();
        // The detail Intent carries the event link under the lower-case key "linkurl".
        assertEquals("http://127.0.0.1:1/summer", detail.getStringExtra("linkurl"));
        // Building the detail screen from that Intent checks that it loads the same link in its
        // WebView.
        HistoricalEventDetailsActivity d = Robolectric.buildActivity(HistoricalEventDetailsActivity.class, detail).setup().get();
        assertEquals("http://127.0.0.1:1/summer", shadowOf(d.webView).getLastLoadedUrl());
        assertEquals("活动已到期", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Two entries with the same image URL give the pager two pages; after the adapter appears, the
     * request must carry markingId=4 taken from the link's query.
     */
    CarddragonBoatFestivalActivity card(String imgUrl) {
        api.answer("/app/marking/selMarkingImgList", "{\"code\":200,\"data\":{\"salerInfo\":{\"company\":\"02738611\",\"phone\":\"138\",\"salerName\":\"Ann\"},"
                + "\"imgList\":[{\"imgUrl\":\"" + imgUrl + "\"},{\"imgUrl\":\"" + imgUrl + "\"}]}}");
        CarddragonBoatFestivalActivity a = route("app://Greetingcards?markingId=4", CarddragonBoatFestivalActivity.class);
        ApiServer.idleUntil(() -> a.adapter != null);
        assertTrue(api.request("/app/marking/selMarkingImgList").getPath().contains("markingId=4"));
        return a;
    }

    /** Taps the card's picture and confirms the save dialog. */
    static void tapAndConfirm(CarddragonBoatFestivalActivity a) {
        // Passing the current pager item stands in for a tap on the picture the user is looking
        // at.
        a.onPageClick(a.viewPager.getCurrentItem());
        Dialog d = ShadowDialog.getLatestDialog();
        assertEquals("是否保存当前图片，是否继续进行操作？", ((TextView) d.findViewById(R.id.txt_msg)).getText().toString());
        // btn_pos is the dialog's confirming button, which goes on to the permission check and the
        // save.
        click(d.findViewById(R.id.btn_pos));
    }

    @Test
    public void greetingCard() {
        CarddragonBoatFestivalActivity a = card("http://127.0.0.1:1/x.png");
        assertEquals("Ann", a.salerNameView.getText().toString());
        assertEquals("138", a.phoneView.getText().toString());
        assertEquals("示例企业01", a.companyView.getText().toString());
        // The counter is one-based over the two images, so "1/2" before and "2/2" after one step
        // forward.
        assertEquals("1/2", a.pageIndexView.getText().toString());
        click(a.nextView);
        assertEquals("2/2", a.pageIndexView.getText().toString());
    }

    @Test
    public void greetingCardChecks() {
        // Points at the real test server with a path that has no registered answer, so the final
        // download attempt ends in the failure toast.
        CarddragonBoatFestivalActivity a = card("http://127.0.0.1:" + api.server.getPort() + "/missing.png");
        tapAndConfirm(a);
        // The first confirmed tap, without storage permission, makes the screen request
        // WRITE_EXTERNAL_STORAGE.
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, shadowOf(a).getLastRequestedPermission().requestedPermissions[0]);
        // A denied result for request code 100 only shows the toast asking for storage permission.
        a.onRequestPermissionsResult(100, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("请先打开存储权限", ShadowToast.getTextOfLatestToast());
        // Granting on the shadow first makes later permission checks pass; the granted result
        // itself just asks the user to tap again, so a second tapAndConfirm is needed to start the
        // download.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        a.onRequestPermissionsResult(100, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals("权限已打开请再次点击下载图片", ShadowToast.getTextOfLatestToast());
        tapAndConfirm(a);
        // The download finishes off the main thread, so the toast is awaited rather than read at
        // once.
        ApiServer.idleUntil(() -> "无法下载图片".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("无法下载图片", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void courses() {
        api.answer("/course/selCourse", "{\"code\":200,\"data\":{\"total\":2,\"list\":[{\"id\":5,\"courseName\":\"Sleep\",\"courseImg\":\"\",\"courseTitle\":\"T\",\"studentNumber\":\"3\"},"
                + "{\"id\":6,\"courseName\":\"Tea\",\"courseImg\":\"\",\"courseTitle\":\"T\",\"studentNumber\":\"1\"}]}}");
        api.answer("/course/getCourseUrl", "{\"code\":200,\"data\":\"http://127.0.0.1:1/course/6\"}");
        CourseAreaActivity a = route("app://CourseArea", CourseAreaActivity.class);
        ApiServer.idleUntil(() -> a.courseAdapter.getItemCount() == 2);
        // Row 1 is "Tea" (id 6); tapping it first fetches the course URL, then opens it with an
        // implicit ACTION_VIEW Intent, which is why the wait is on any started activity.
        click(row(a.courseRecyclerView, 1));
        ApiServer.idleUntil(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent open = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("http://127.0.0.1:1/course/6", open.getDataString());
        assertTrue(api.request("/course/getCourseUrl").getPath().contains("6"));
        click(a.myCourseButton);
        // Unlike a course row, the button opens MyCourseActivity with no server round trip.
        assertEquals(MyCourseActivity.class.getName(), nextScreen(a));
    }

    @Test
    public void myCoursesAndLearningRecord() {
        api.answer("/course/selUserCourseByUserId", "{\"code\":200,\"data\":{\"total\":1,\"list\":[{\"id\":5,\"courseName\":\"Sleep\",\"courseImg\":\"\"}]}}");
        api.answer("/course/selLearningRecord", "{\"code\":200,\"data\":{\"total\":2,\"list\":[{\"id\":5,\"courseName\":\"Sleep\",\"courseImg\":\"\",\"courseTitle\":\"T\",\"courseType\":\"1\",\"lastUpdateTime\":0},"
                + "{\"id\":6,\"courseName\":\"Tea\",\"courseImg\":\"\",\"courseTitle\":\"T\",\"courseType\":\"1\",\"lastUpdateTime\":0}]}}");
        MyCourseActivity a = Robolectric.buildActivity(MyCourseActivity.class).setup().get();
        ApiServer.idleUntil(() -> a.adapter.getItemCount() == 1);
        assertEquals("Sleep", a.courseList.get(0).getCourseName());
        click(a.learningRecordButton);
        // The Intent started by the learning-record button is reused as is, so any extras it
        // carries reach LearningRecordActivity.
        Intent next = shadowOf(a).getNextStartedActivity();
        LearningRecordActivity r = Robolectric.buildActivity(LearningRecordActivity.class, next).setup().get();
        ApiServer.idleUntil(() -> r.adapter.getItemCount() == 2);
        assertEquals(2, r.adapter.getItemCount());
    }

    // ---- a course load-more page that comes back with a non-200 code is asked for again, not skipped
    @Test
    public void coursePageNotLoadedIsAskedAgain() {
        StringBuilder page1 = new StringBuilder();
        // Builds 15 rows with ids 0 to 14; with total 16 the list still needs one more row after
        // the first page.
        for (int i = 0; i < 15; i++) page1.append(i == 0 ? "" : ",").append("{\"id\":").append(i).append(",\"courseName\":\"C\",\"courseImg\":\"\"}");
        String path = "/course/selUserCourseByUserId";
        api.answer(path, "{\"code\":200,\"data\":{\"total\":16,\"list\":[" + page1 + "]}}");
        MyCourseActivity a = Robolectric.buildActivity(MyCourseActivity.class).setup().get();
        ApiServer.idleUntil(() -> a.courseList.size() == 15);
        // Lets the first-page traffic end so no late reply is matched to the error answer set
        // next.
        api.idleUntilSettled();
        api.answer(path, "{\"code\":500}");
        a.refreshLayout.autoLoadMore();
        // The trailing '&' keeps "pageNum=2" from also matching a value such as 20.
        ApiServer.idleUntil(() -> api.request(path, "pageNum=2&") != null);
        api.idleUntilSettled();
        // Runs main-thread tasks due within 600 ms, such as those ending the failed load, before a
        // second load-more is triggered.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600));
        // Clearing the log means the checks below see only the retry's requests.
        api.requests.clear();
        api.answer(path, "{\"code\":200,\"data\":{\"total\":16,\"list\":[{\"id\":15,\"courseName\":\"C\",\"courseImg\":\"\"}]}}");
        a.refreshLayout.autoLoadMore();
        ApiServer.idleUntil(() -> a.courseList.size() == 16);
        // The retry still asks for page 2, so the failed page did not move the page counter on;
        // with 16 of 16 rows loaded, no page 3 request follows.
        assertNotNull(api.request(path, "pageNum=2&"));
        assertNull(api.request(path, "pageNum=3&"));
    }

    @Test
    public void coursesSessionExpired() {
        // Code 1000 means the session has ended, and the screen goes to LoginActivity instead of
        // showing courses.
        api.answer("/course/selCourse", "{\"code\":1000}");
        CourseAreaActivity a = Robolectric.buildActivity(CourseAreaActivity.class).setup().get();
        ApiServer.idleUntil(() -> shadowOf(a).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(), nextScreen(a));
    }
}
