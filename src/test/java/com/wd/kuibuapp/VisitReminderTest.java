/*
 * Robolectric tests for a client's screen, driving its visit-record and follow-up reminder
 * fragments against the ApiServer rule. Each endpoint gets a canned JSON answer, and the tests
 * then check the requests sent, toasts, started activities and list contents. Helpers open the
 * screen from a client bean extra, search nested fragments, build list JSON, click views while
 * draining the main looper, and press a picker's confirm button. Login data is seeded in
 * preferences before every test. A nested content provider records calendar event inserts. An
 * answer must be registered before the click, build or resume step that sends its request.
 */
package com.wd.kuibuapp;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.CalendarContract;
import java.util.ArrayList;
import java.util.List;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.wd.kuibuapp.modle.bean.ClientBean;
import com.wd.kuibuapp.view.activity.AddReminderRecordActivity;
import com.wd.kuibuapp.view.activity.AddVisitRecordsActivity;
import com.wd.kuibuapp.view.activity.LoginActivity;
import com.wd.kuibuapp.view.activity.QuaryReminderRecordActivityActivity;
import com.wd.kuibuapp.view.activity.QuaryVisitRecordsActivity;
import com.wd.kuibuapp.view.fragment.MyClientFollowupwithremindersFragment;
import com.wd.kuibuapp.view.activity.MyClientActivity;
import com.wd.kuibuapp.view.fragment.MyClientVisitRecordsFragment;


import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Follow-up reminders and visit records of one client. */
@RunWith(RobolectricTestRunner.class)
public class VisitReminderTest {
    /**
     * A fresh rule instance per test; answer ties a path to a response body, and request returns
     * what reached that path, or null if nothing did, which reminderChecks relies on.
     */
    @Rule public ApiServer api = new ApiServer();
    final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void login() {
        // The token set here must end up as an empty string after the code-1000 answer in
        // reminderChecks; isscare is stored as the code reads it.
        app.getSharedPreferences("accountTokenverification", Context.MODE_PRIVATE).edit().putString("accountToken", "tok").putString("isscare", "1").commit();
        // This id is the value addVisitThenSeeIt expects in the userId request header.
        app.getSharedPreferences("userId", Context.MODE_PRIVATE).edit().putString("userId", "7").commit();
    }

    /**
     * ApiServer.allowNextClick runs before each click, and the main looper is idled afterwards so
     * the handlers the click posted have run before the caller asserts.
     */
    static void click(View v) {
        ApiServer.allowNextClick();
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The id (31) and userId ("55") differ on purpose: requests are expected to carry 55 as
     * salerUserId or userId, and the star 3 shows up as the text "3".
     */
    static ClientBean.DataBean.SalerUserListBean client() {
        ClientBean.DataBean.SalerUserListBean c = new ClientBean.DataBean.SalerUserListBean();
        c.id = 31; c.userId = "55"; c.userName = "Wang Li"; c.userStar = 3; c.phone = "13800000001";
        c.createTime = "2024-01-02 10:00:00"; c.lastUpdateTime = "2024-02-03 10:00:00"; c.status = "valid";
        c.tradeNum = "2"; c.tradeAmount = new java.math.BigDecimal("100.50"); c.scores = "9"; c.type = "VIP";
        c.userCode = "UC1"; c.salerNum = "S9";
        return c;
    }

    /**
     * setup() runs create, start and resume, so the fragments exist and have already sent their
     * first list request when this returns.
     */
    static ActivityController<MyClientActivity> clientScreen() {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), MyClientActivity.class).putExtra("SalerUserListBean", client());
        return Robolectric.buildActivity(MyClientActivity.class, i).setup();
    }

    /** The fragment of class {@code c} in {@code a}, searching child fragments too. */
    static <T> T fragment(androidx.fragment.app.FragmentActivity a, Class<T> c) {
        // Starts from the activity's top-level fragments; a miss fails the test with the wanted
        // class name.
        T f = find(a.getSupportFragmentManager(), c);
        if (f == null) throw new AssertionError(c.getSimpleName());
        return f;
    }

    /**
     * Depth-first: each fragment is tested before its children, so the first match in fragment
     * order wins; fragments that are not added have their child managers skipped.
     */
    static <T> T find(androidx.fragment.app.FragmentManager m, Class<T> c) {
        for (androidx.fragment.app.Fragment f : m.getFragments()) {
            if (c.isInstance(f)) return c.cast(f);
            T child = f.isAdded() ? find(f.getChildFragmentManager(), c) : null;
            if (child != null) return child;
        }
        return null;
    }

    /**
     * Records get ids 1 to n in argument order and total equals the count; visits("A", "B") gives
     * ids 1 and 2, so row position 1 carries id 2. Contents are pasted in raw, so they must not
     * hold quotes or backslashes.
     */
    static String visits(String... contents) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < contents.length; i++)
            sb.append(i == 0 ? "" : ",").append("{\"id\":").append(i + 1).append(",\"userName\":\"Wang Li\",\"createTime\":1700000000000,\"visitTime\":1700000000000,\"visitType\":\"上门\",\"content\":\"").append(contents[i]).append("\"}");
        return "{\"code\":200,\"data\":{\"total\":" + contents.length + ",\"list\":[" + sb + "]}}";
    }

    // ---- record a visit and see it in the client's visit list
    @Test
    public void addVisitThenSeeIt() throws Exception {
        // A 201 code is expected to leave the list empty and show emptyText; it is answered first
        // because the fragment loads as soon as the screen is set up.
        api.answer("/app/visitRecord/findVisitRecordList", "{\"code\":201}");
        ActivityController<MyClientActivity> c = clientScreen();
        MyClientVisitRecordsFragment f = fragment(c.get(), MyClientVisitRecordsFragment.class);
        ApiServer.idleUntil(() -> f.emptyText.getVisibility() == View.VISIBLE);
        // The regex keeps only the salerUserId pair; if the parameter is missing the query comes
        // back unchanged and the comparison fails.
        assertEquals("salerUserId=55", api.request("/app/visitRecord/findVisitRecordList").getRequestUrl().query().replaceAll(".*(salerUserId=\\d+).*", "$1"));

        click(f.addButton);
        // Robolectric records the started intent instead of launching it, so the add screen is
        // built by hand from that intent.
        Intent next = shadowOf(c.get()).getNextStartedActivity();
        assertEquals(AddVisitRecordsActivity.class.getName(), next.getComponent().getClassName());
        AddVisitRecordsActivity add = Robolectric.buildActivity(AddVisitRecordsActivity.class, next).setup().get();
        assertEquals("Wang Li", add.nameInput.getText().toString());
        assertEquals("3", add.starView.getText().toString());
        // The time view opens a picker dialog; pickerSubmit confirms it, and the text must then
        // read as year-month-day hour:minute.
        click(add.timeView);
        pickerSubmit();
        assertTrue(add.timeView.getText().toString().matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d"));
        add.visitTypeInput.setText("上门");
        add.contentInput.setText("谈了续保");
        // Registered before the submit click, since the click sends the request.
        api.answer("/app/visitRecord/addVisitRecord", "{\"code\":200,\"message\":\"添加成功\"}");
        click(add.submitButton);
        // The add request is asynchronous, so the test waits for the activity to finish rather
        // than asserting right after the click.
        ApiServer.idleUntil(add::isFinishing);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        RecordedRequest r = api.request("/app/visitRecord/addVisitRecord");
        String body = r.getBody().readUtf8();
        // userId is checked as a bare number, so it has to be sent unquoted.
        assertTrue(body, body.contains("\"userId\":55") && body.contains("\"content\":\"谈了续保\"") && body.contains("\"visitType\":\"上门\""));
        assertEquals("7", r.getHeader("userId"));

        api.answer("/app/visitRecord/findVisitRecordList", visits("谈了续保"));
        // The list is expected to reload on resume, so the one-item answer is registered before
        // the pause and resume.
        c.pause().resume();
        ApiServer.idleUntil(() -> f.records.size() == 1);
        RecyclerView rv = f.recyclerView;
        assertEquals(View.VISIBLE, rv.getVisibility());
        assertEquals(1, f.adapter.getItemCount());
        // The extra idle lets the RecyclerView lay out its row before findViewById looks inside
        // it.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("谈了续保", ((TextView) rv.findViewById(R.id.visit_content_tv)).getText().toString());
    }

    // ---- delete a visit and open one (QuaryVisitRecordsActivity shows the record)
    @Test
    public void deleteAndOpenVisit() {
        api.answer("/app/visitRecord/findVisitRecordList", visits("A", "B"));
        ActivityController<MyClientActivity> c = clientScreen();
        MyClientVisitRecordsFragment f = fragment(c.get(), MyClientVisitRecordsFragment.class);
        ApiServer.idleUntil(() -> f.records.size() == 2);
        // Position 1 is the second record, id 2, which both the open and delete requests must
        // name.
        View row = ClientsTest.rowView(f.recyclerView, 1);
        click(row);
        Intent open = shadowOf(c.get()).getNextStartedActivity();
        assertEquals(QuaryVisitRecordsActivity.class.getName(), open.getComponent().getClassName());
        // The detail screen loads while it is being set up, so its answer comes first.
        api.answer("/app/visitRecord/findVisitRecord", "{\"code\":200,\"data\":{\"userName\":\"Wang Li\",\"userStar\":\"3\",\"visitTime\":1700000000000,\"visitType\":\"电话\",\"content\":\"B\",\"note\":\"带资料\"}}");
        QuaryVisitRecordsActivity q = Robolectric.buildActivity(QuaryVisitRecordsActivity.class, open).setup().get();
        ApiServer.idleUntil(() -> q.contentText.getText().length() > 0);
        assertEquals("B", q.contentText.getText().toString());
        assertEquals("电话", q.visitTypeText.getText().toString());
        assertEquals("带资料", q.noteText.getText().toString());
        assertTrue(api.request("/app/visitRecord/findVisitRecord").getRequestUrl().query().contains("id=2"));

        // Deleting is followed by a reload, so both the delete and the shorter list are answered
        // before the click.
        api.answer("/app/visitRecord/deleteVisitRecord", "{\"code\":200,\"message\":\"删除成功\"}");
        api.answer("/app/visitRecord/findVisitRecordList", visits("A"));
        // For visit rows the delete is triggered from item_layout inside the row view kept from
        // before.
        click(row.findViewById(R.id.item_layout));
        ApiServer.idleUntil(() -> f.records.size() == 1);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertTrue(api.request("/app/visitRecord/deleteVisitRecord").getRequestUrl().query().contains("id=2"));
    }

    static String reminders(String... contents) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < contents.length; i++)
            sb.append(i == 0 ? "" : ",").append("{\"id\":").append(i + 1).append(",\"userName\":\"Wang Li\",\"userStar\":\"3\",\"createTime\":1700000000000,\"remindTime\":1700000000000,\"remindContent\":\"").append(contents[i]).append("\"}");
        return "{\"code\":200,\"data\":{\"total\":" + contents.length + ",\"list\":[" + sb + "]}}";
    }

    /** A calendar provider that keeps what is written to it. */
    public static class Calendar extends ContentProvider {
        /**
         * Static, so it outlives a single test; addReminderThenList clears it before counting.
         */
        static final List<ContentValues> events = new ArrayList<>();
        @Override public boolean onCreate() { return true; }
        /**
         * Every query returns one row with _id 1, so any calendar lookup finds exactly one
         * calendar.
         */
        @Override public Cursor query(Uri u, String[] p, String s, String[] a, String o) {
            MatrixCursor c = new MatrixCursor(new String[]{"_id"});
            c.addRow(new Object[]{1L});
            return c;
        }
        @Override public String getType(Uri u) { return null; }
        /**
         * Only URIs whose path contains "events" are recorded; the returned id is the list size
         * after the add, for example 1 for the first event.
         */
        @Override public Uri insert(Uri u, ContentValues v) {
            if (u.getPath().contains("events")) events.add(v);
            return ContentUris.withAppendedId(u, events.size());
        }
        @Override public int delete(Uri u, String s, String[] a) { return 0; }
        @Override public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
    }

    // ---- add a follow-up reminder (calendar event + saved), then list, open and delete reminders
    @Test
    public void addReminderThenList() {
        api.answer("/app/userRemind/findUserRemindList", "{\"code\":201}");
        ActivityController<MyClientActivity> c = clientScreen();
        MyClientFollowupwithremindersFragment f = fragment(c.get(), MyClientFollowupwithremindersFragment.class);
        ApiServer.idleUntil(() -> f.emptyText.getVisibility() == View.VISIBLE);
        click(f.addButton);
        Intent next = shadowOf(c.get()).getNextStartedActivity();
        assertEquals(AddReminderRecordActivity.class.getName(), next.getComponent().getClassName());
        // The provider is registered under the calendar authority before the add screen is built,
        // so the screen's writes land in it.
        Robolectric.setupContentProvider(Calendar.class, CalendarContract.AUTHORITY);
        Calendar.events.clear();
        // With both permissions granted, the submit goes straight to the calendar and server
        // instead of asking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR);
        AddReminderRecordActivity add = Robolectric.buildActivity(AddReminderRecordActivity.class, next).setup().get();
        assertEquals("Wang Li", add.nameInput.getText().toString());
        click(add.timeView);
        pickerSubmit();
        add.contentInput.setText("回访续保");
        api.answer("/app/userRemind/addUserRemind", "{\"code\":200,\"message\":\"添加成功\"}");
        click(add.submitButton);
        ApiServer.idleUntil(add::isFinishing);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        // Exactly one event is expected, with its title taken from the reminder content.
        assertEquals(1, Calendar.events.size());
        assertEquals("回访续保", Calendar.events.get(0).getAsString(CalendarContract.Events.TITLE));
        String body = api.request("/app/userRemind/addUserRemind").getBody().readUtf8();
        // userStar and userId are checked as bare numbers in the body.
        assertTrue(body, body.contains("\"remindContent\":\"回访续保\"") && body.contains("\"userStar\":3") && body.contains("\"userId\":55"));

        api.answer("/app/userRemind/findUserRemindList", reminders("回访续保", "送资料"));
        c.pause().resume();
        ApiServer.idleUntil(() -> f.records.size() == 2);
        View row = ClientsTest.rowView(f.recyclerView, 1);
        click(row);
        Intent open = shadowOf(c.get()).getNextStartedActivity();
        assertEquals(QuaryReminderRecordActivityActivity.class.getName(), open.getComponent().getClassName());
        api.answer("/app/userRemind/findUserRemind", "{\"code\":200,\"data\":{\"userName\":\"Wang Li\",\"userStar\":\"3\",\"remindTime\":1700000000000,\"remindContent\":\"送资料\",\"note\":\"下午\"}}");
        QuaryReminderRecordActivityActivity q = Robolectric.buildActivity(QuaryReminderRecordActivityActivity.class, open).setup().get();
        ApiServer.idleUntil(() -> q.contentText.getText().length() > 0);
        assertEquals("送资料", q.contentText.getText().toString());
        assertEquals("下午", q.noteText.getText().toString());

        api.answer("/app/userRemind/deleteUserRemind", "{\"code\":200,\"message\":\"删除成功\"}");
        api.answer("/app/userRemind/findUserRemindList", reminders("回访续保"));
        // Reminder rows delete through item_del, unlike visit rows.
        click(row.findViewById(R.id.item_del));
        ApiServer.idleUntil(() -> f.records.size() == 1);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertTrue(api.request("/app/userRemind/deleteUserRemind").getRequestUrl().query().contains("id=2"));
    }

    // ---- the add-reminder checks, the calendar permission refusal and code 1000
    @Test
    public void reminderChecks() {
        // Empty name and star extras let the checks fail one at a time, in the order name, star,
        // time, content.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), AddReminderRecordActivity.class).putExtra("id", "55").putExtra("name", "").putExtra("star", "");
        AddReminderRecordActivity add = Robolectric.buildActivity(AddReminderRecordActivity.class, i).setup().get();
        click(add.submitButton);
        assertEquals("请输入客户姓名", ShadowToast.getTextOfLatestToast());
        add.nameInput.setText("Wang");
        click(add.submitButton);
        assertEquals("请输入客户星级", ShadowToast.getTextOfLatestToast());
        add.starView.setText("4");
        click(add.submitButton);
        assertEquals("请选择提醒时间", ShadowToast.getTextOfLatestToast());
        add.timeView.setText("2030-01-02 10:00");
        click(add.submitButton);
        assertEquals("请输入提醒事项", ShadowToast.getTextOfLatestToast());
        // 310 characters are set, and setText alone, with no click, is expected to cut the text to
        // 300 and show the limit toast.
        add.contentInput.setText(new String(new char[310]).replace('\0', 'x'));
        assertEquals("最多输入300字", ShadowToast.getTextOfLatestToast());
        assertEquals(300, add.contentInput.getText().length());
        click(add.submitButton); // no calendar permission yet: it is asked for and refused
        // The refusal is fed by hand: request code 1024 with -1, which is
        // PackageManager.PERMISSION_DENIED.
        add.onRequestPermissionsResult(1024, new String[]{Manifest.permission.READ_CALENDAR}, new int[]{-1});
        assertEquals("请打开应用日历权限再重新提交", ShadowToast.getTextOfLatestToast());
        // After everything settles, no add request may have reached the server.
        api.idleUntilSettled();
        assertNull(api.request("/app/userRemind/addUserRemind"));

        Robolectric.setupContentProvider(Calendar.class, CalendarContract.AUTHORITY);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR);
        // Code 1000 is expected to send the user to LoginActivity and blank the stored token.
        api.answer("/app/userRemind/addUserRemind", "{\"code\":1000,\"message\":\"登录过期\"}");
        click(add.submitButton);
        assertStarted(add, LoginActivity.class);
        // The default "x" makes a removed key fail too; the token must be present and empty.
        assertEquals("", RuntimeEnvironment.getApplication().getSharedPreferences("accountTokenverification", 0).getString("accountToken", "x"));
    }

    /** Waits until {@code a} has started {@code screen} (other started intents are skipped); false if it never does. */
    static boolean started(android.app.Activity a, Class<?> screen) {
        // Each call takes one intent off the started queue, so skipped intents are consumed;
        // intents without a component are passed over.
        for (Intent i; (i = shadowOf(a).getNextStartedActivity()) != null; )
            if (i.getComponent() != null && screen.getName().equals(i.getComponent().getClassName())) return true;
        return false;
    }

    static void assertStarted(android.app.Activity a, Class<?> screen) {
        // A one-element array lets the lambda set the flag, and |= keeps it true once seen, since
        // the intents that were read are gone.
        boolean[] seen = {false};
        ApiServer.idleUntil(() -> seen[0] |= started(a, screen));
        assertTrue(screen.getSimpleName(), seen[0]);
    }

    /** Presses the submit button of the picker dialog shown last. */
    static void pickerSubmit() {
        // Only the most recently shown dialog is searched for the confirm label.
        java.util.List<Dialog> shown = ShadowDialog.getShownDialogs();
        click(findButton(shown.get(shown.size() - 1).getWindow().getDecorView(), "确定"));
    }

    static View findButton(View root, String text) {
        // contentEquals compares any CharSequence, so styled text also matches; the root is
        // checked before its children, depth-first.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return root;
        if (root instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
            View v = findButton(((ViewGroup) root).getChildAt(i), text);
            if (v != null) return v;
        }
        return null;
    }

    @Test
    public void failedReminderSaysSo() {
        // With the provider and permissions in place and valid fields set, the submit gets past
        // every local check and reaches the server, so the toast comes from the failed request.
        Robolectric.setupContentProvider(Calendar.class, CalendarContract.AUTHORITY);
        shadowOf(app).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR);
        Intent i = new Intent(app, AddReminderRecordActivity.class).putExtra("id", "55").putExtra("name", "Wang").putExtra("star", "3");
        AddReminderRecordActivity add = Robolectric.buildActivity(AddReminderRecordActivity.class, i).setup().get();
        add.timeView.setText("2030-01-02 10:00");
        add.contentInput.setText("回访续保");
        // addUserRemind is not answered: the stand-in server says 404
        click(add.submitButton);
        api.idleUntilSettled();
        assertEquals("提醒添加失败", ShadowToast.getTextOfLatestToast());
    }
}
