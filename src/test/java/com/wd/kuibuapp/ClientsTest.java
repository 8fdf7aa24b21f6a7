/*
 * Robolectric tests drive the client screens against the server held by the ApiServer rule. Each
 * test registers JSON replies per path, opens the client tab or an activity, and acts on its
 * views. It then waits with ApiServer.idleUntil for the UI state or recorded request it expects.
 * Recorded requests let assertions read back the query strings and bodies the app sent. Clearing
 * api.requests before an action leaves only that action's calls to look up. Shared helpers build
 * client rows, open the tab, lay out list rows so their holders exist, and read texts and queries.
 */
package com.wd.kuibuapp;

import static com.wd.kuibuapp.VisitReminderTest.click;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.ContactsContract;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.wd.kuibuapp.view.activity.AddClientActivity;
import com.wd.kuibuapp.view.activity.LoginActivity;
import com.wd.kuibuapp.view.activity.MainActivity;
import com.wd.kuibuapp.view.activity.MyClientActivity;
import com.wd.kuibuapp.view.activity.MyClientListActivity;
import com.wd.kuibuapp.view.fragment.ClientFragment;
import com.wd.kuibuapp.view.fragment.CustomerreportFragment;
import com.wd.kuibuapp.view.fragment.PickOfTheWeekFragment;
import com.wd.kuibuapp.view.fragment.RecommendedArticlesFragment;
import com.wd.kuibuapp.view.activity.FengXiangLainLuActivity;
import com.wd.kuibuapp.view.activity.RightsActivity;

import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** The client tab (list, A–Z bar, filters, search, import, delete), adding a client, picking one. */
@RunWith(RobolectricTestRunner.class)
public class ClientsTest {
    /**
     * Per-test rule that replies to app requests with the JSON registered through answer and keeps
     * each request it receives, so tests can inspect what was sent.
     */
    @Rule public ApiServer api = new ApiServer();
    /**
     * Used to grant permissions, read the cleared login preference and fetch the latest popup
     * window.
     */
    final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void login() {
        // Reuses VisitReminderTest's login setup so every test here starts signed in.
        new VisitReminderTest().login();
    }

    /**
     * Builds one client's JSON from its id. userId is 50 + id, the phone is a fixed prefix ending
     * in the id, and the note is "n" + id. For id 1 that gives userId "51" and a phone ending in
     * 1. The trade figures are fixed at "2" trades and 1200.50, which browseClients expects
     * rendered as "2笔" and "¥1200.5".
     */
    static String row(int id, String name, String status) {
        return "{\"id\":" + id + ",\"userId\":\"" + (50 + id) + "\",\"userName\":\"" + name + "\",\"status\":\"" + status + "\",\"userStar\":4,"
                + "\"createTime\":\"2024-01-02 10:00\",\"lastUpdateTime\":\"2024-03-04 10:00\",\"tradeNum\":\"2\",\"tradeAmount\":1200.50,"
                + "\"scores\":\"30\",\"phone\":\"1380000000" + id + "\",\"note\":\"n" + id + "\"}";
    }

    /**
     * Two clients sent in reverse name order, Zhao (id 1, valid) before An (id 2, invalid). The
     * client tab showing An first proves it sorts, while pickClient shows MyClientListActivity
     * keeps this order.
     */
    static final String CLIENTS = "{\"code\":200,\"data\":{\"salerUserList\":[" + row(1, "Zhao", "valid") + "," + row(2, "An", "invalid") + "]}}";

    /**
     * Opens MainActivity with CLIENTS as the list reply, taps the client tab and returns its
     * ClientFragment once both rows are loaded. If several ClientFragments were attached, the loop
     * keeps the last one.
     */
    ClientFragment clientTab() {
        api.answer("/app/saler/selectSalerUser", CLIENTS);
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(a.findViewById(R.id.main_tab_client));
        ClientFragment f = null;
        for (Object o : a.getSupportFragmentManager().getFragments()) if (o instanceof ClientFragment) f = (ClientFragment) o;
        // A separate final copy is needed because f is reassigned in the loop and so cannot be
        // captured by the lambda below.
        ClientFragment cf = f;
        // Checks for a null adapter first, because the list has no adapter until the first reply
        // is handled.
        ApiServer.idleUntil(() -> cf.clientList.getAdapter() != null && cf.clientList.getAdapter().getItemCount() >= 2);
        // Drains the main looper so work posted while binding the rows has run before the caller
        // reads them.
        shadowOf(Looper.getMainLooper()).idle();
        return cf;
    }

    /**
     * RecyclerView only creates view holders for laid-out positions, so it is measured and laid
     * out at a fixed 1080×1920 first. A position that does not fit on that screen has no holder,
     * and the call fails with a NullPointerException.
     */
    static View rowView(RecyclerView rv, int adapterPos) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv.findViewHolderForAdapterPosition(adapterPos).itemView;
    }

    /**
     * Throws ClassCastException if the id is not a TextView, and NullPointerException if the id is
     * not under root.
     */
    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Returns null when no request to that path has been recorded, so callers asserting on the
     * result fail with a NullPointerException rather than a message.
     */
    String query(String path) {
        RecordedRequest r = api.request(path);
        return r == null ? null : r.getRequestUrl().query();
    }

    // ---- browse, sorted A–Z, with status, trade figures; the side bar jumps to a letter; the filter menu
    @Test
    public void browseClients() {
        ClientFragment f = clientTab();
        // The side bar must be wrap_content (-2) and measure narrower than 200 px, not stretch
        // across the row.
        assertEquals(View.VISIBLE, f.sideBar.getVisibility());
        assertTrue(f.sideBar.getLayoutParams().width == -2 && f.sideBar.getMeasuredWidth() < 200);
        // Position 0 is An although the server sent Zhao first, so the tab sorts by name. An's
        // "invalid" status is shown as the label 待开发.
        View first = rowView(f.clientList, 0);
        assertEquals("An", text(first, R.id.name));
        assertEquals("待开发", text(first, R.id.status));
        View second = rowView(f.clientList, 1);
        assertEquals("Zhao", text(second, R.id.name));
        assertEquals("有效客户", text(second, R.id.status));
        // The tradeNum string "2" gets the suffix 笔, and 1200.50 loses its trailing zero, giving
        // "¥1200.5".
        assertEquals("2笔", text(second, R.id.trade_count_info));
        assertEquals("¥1200.5", text(second, R.id.trade_amount_info));
        // lastUpdateTime is shown as its date part only, with slashes instead of dashes and the
        // time dropped.
        assertEquals("2024/03/04", text(second, R.id.lastUpdateTime));

        // ACTION_DOWN (action 0) at x = 1 and y = height × 25.5 / 27, the middle of the 26th of 27
        // equal slices of the bar. The test expects that slice to toast Z.
        f.sideBar.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, 0, 1, f.sideBar.getHeight() * 25.5f / 27, 0));
        assertEquals("Z", ShadowToast.getTextOfLatestToast());

        // Row 1 is Zhao; tapping it must open MyClientActivity with the whole client bean as the
        // serializable extra "SalerUserListBean".
        click(rowView(f.clientList, 1));
        Intent open = shadowOf(f.getActivity()).getNextStartedActivity();
        assertEquals(MyClientActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("Zhao", ((com.wd.kuibuapp.modle.bean.ClientBean.DataBean.SalerUserListBean) open.getSerializableExtra("SalerUserListBean")).getUserName());
        click(f.moreButton);
        assertTrue(f.menuPopup.isShowing());
        // The menu items in order; item i must reload with number = i + 1, so all → 1, recent → 2,
        // pending → 3, closed → 4.
        View[] items = {f.filterAllItem, f.filterRecentItem, f.filterPendingItem, f.filterClosedItem};
        for (int i = 0; i < 4; i++) {
            // Clearing first means the request found below comes from this tap, not from the
            // initial load or the previous item.
            api.requests.clear();
            click(items[i]);
            ApiServer.idleUntil(() -> api.request("/app/saler/selectSalerUser") != null);
            assertTrue(query("/app/saler/selectSalerUser"), query("/app/saler/selectSalerUser").contains("number=" + (i + 1)));
        }
        // The add item of the same menu opens AddClientActivity.
        click(f.addClientItem);
        assertEquals(AddClientActivity.class.getName(), shadowOf(f.getActivity()).getNextStartedActivity().getComponent().getClassName());
    }

    // ---- search (and the empty-search check)
    @Test
    public void searchClients() {
        ClientFragment f = clientTab();
        // An empty field must only toast; no search request is checked for here.
        f.searchEditText.setText("");
        searchAction(f);
        assertEquals("输入的内容是空的", ShadowToast.getTextOfLatestToast());
        // Cleared so that query below reads the search request, not the tab's first load.
        api.requests.clear();
        // The search reply holds just Zhao, so an item count of 1 shows the search result has
        // replaced the two-row list.
        api.answer("/app/saler/selectSalerUser", "{\"code\":200,\"data\":{\"salerUserList\":[" + row(1, "Zhao", "valid") + "]}}");
        f.searchEditText.setText("Zh");
        searchAction(f);
        ApiServer.idleUntil(() -> f.clientList.getAdapter().getItemCount() == 1);
        assertTrue(query("/app/saler/selectSalerUser").contains("condition=Zh"));
        assertEquals("Zhao", text(rowView(f.clientList, 0), R.id.name));
    }

    /** The keyboard's search/enter key on the search field. */
    static void searchAction(ClientFragment f) {
        // Only the ACTION_DOWN of Enter is sent; the search must fire on it without a matching
        // ACTION_UP.
        f.searchEditText.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        // Runs whatever the key handling posted, such as the toast or the request.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A contacts provider with one phone entry. */
    public static class Contacts extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri u, String[] p, String s, String[] a, String o) {
            MatrixCursor c = new MatrixCursor(new String[]{ContactsContract.CommonDataKinds.Phone.NUMBER, ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME});
            c.addRow(new Object[]{"13900000009", "Qian"});
            return c;
        }
        @Override public String getType(Uri u) { return null; }
        @Override public Uri insert(Uri u, ContentValues v) { return null; }
        @Override public int delete(Uri u, String s, String[] a) { return 0; }
        @Override public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
    }

    // ---- import the phone's contacts as clients
    @Test
    public void importContacts() throws Exception {
        // READ_CONTACTS is granted before the tap, so the tap alone must read the contacts and
        // upload them. importContactsOnTheFirstGrant covers the path where the permission is still
        // to be asked.
        ClientFragment f = clientTab();
        Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS);
        api.answer("/app/salerUser/addSalerUserList", "{\"code\":200,\"message\":\"导入成功\"}");
        click(f.importContactsItem);
        ApiServer.idleUntil(() -> "导入成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("导入成功", ShadowToast.getTextOfLatestToast());
        String body = api.request("/app/salerUser/addSalerUserList").getBody().readUtf8();
        // The upload body must carry the contact's display name as userName and its number as
        // phone.
        assertTrue(body, body.contains("\"userName\":\"Qian\"") && body.contains("\"phone\":\"13900000009\""));
    }

    // ---- delete a client (long press → confirm → 删除成功, list reloads)
    @Test
    public void deleteClient() {
        ClientFragment f = clientTab();
        // Long-pressing row 1 (Zhao, id 1) must open the delete popup.
        rowView(f.clientList, 1).performLongClick();
        assertTrue(f.deletePopup.isShowing());
        // Both replies are set before the confirm: the delete succeeds, and the reload returns
        // only An, so the item count dropping to 1 proves the list was reloaded.
        api.answer("/app/saler/delSalerUser", "{\"code\":200,\"message\":\"成功\"}");
        api.answer("/app/saler/selectSalerUser", "{\"code\":200,\"data\":{\"salerUserList\":[" + row(2, "An", "invalid") + "]}}");
        click(f.deleteConfirmButton);
        ApiServer.idleUntil(() -> f.clientList.getAdapter().getItemCount() == 1);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        // The delete sends the record's id (1), not its userId (51).
        assertTrue(query("/app/saler/delSalerUser").contains("id=1"));
        assertFalse(f.deletePopup.isShowing());
    }

    @Test
    public void failedClientDeleteSaysSo() {
        ClientFragment f = clientTab();
        rowView(f.clientList, 1).performLongClick();
        // delSalerUser is not answered: the stand-in server says 404
        click(f.deleteConfirmButton);
        // The request being recorded only means it was sent; idleUntilSettled then lets the failed
        // reply be handled so its toast exists.
        ApiServer.idleUntil(() -> api.request("/app/saler/delSalerUser") != null);
        api.idleUntilSettled();
        assertEquals("客户删除失败", ShadowToast.getTextOfLatestToast());
    }

    // ---- session expiry on the client list: code 1000 → LoginActivity
    @Test
    public void expiredSession() {
        // Code 1000 on the list load; no tab is tapped below, so this load must happen while
        // MainActivity is being set up.
        api.answer("/app/saler/selectSalerUser", "{\"code\":1000,\"message\":\"登录过期\"}");
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        ApiServer.idleUntil(() -> a.isFinishing());
        assertTrue(a.isFinishing());
        // The default "x" tells a missing key apart from the expected empty string, so the stored
        // userId must be overwritten with "".
        assertEquals("", app.getSharedPreferences("userId", 0).getString("userId", "x"));
        VisitReminderTest.assertStarted(a, LoginActivity.class);
    }

    /**
     * Opens the add-client screen fully set up (created, started, resumed) with no intent extras.
     */
    AddClientActivity addScreen() {
        return Robolectric.buildActivity(AddClientActivity.class).setup().get();
    }

    // ---- add a client; closes on 200
    @Test
    public void addClient() throws Exception {
        AddClientActivity a = addScreen();
        a.nameEdit.setText("Sun");
        a.phoneEdit.setText("13912345678");
        // Male, the ID-card type and an 18-character number.
        a.maleRadio.setChecked(true);
        a.idCardRadio.setChecked(true);
        a.idCardEdit.setText("110101199001011234");
        api.answer("/app/salerUser/addSalerUser", "{\"code\":200,\"message\":\"添加成功\"}");
        click(a.submitButton);
        ApiServer.idleUntil(a::isFinishing);
        assertTrue(a.isFinishing());
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        String body = api.request("/app/salerUser/addSalerUser").getBody().readUtf8();
        // Gender and document type are sent as their text labels, "男" and "身份证", in userSex and
        // cardType.
        assertTrue(body, body.contains("\"userName\":\"Sun\"") && body.contains("\"userSex\":\"男\"") && body.contains("\"cardType\":\"身份证\""));
    }

    // ---- the add-client checks, a server refusal (stays open) and code 1000
    @Test
    public void addClientChecks() {
        AddClientActivity a = addScreen();
        // Each step fixes the previous complaint so the next check fires: name, then phone
        // present, then phone format ("123" is rejected), then gender. Each row is {name, phone,
        // expected toast}.
        String[][] steps = {{"", "", "请输入客户名字"}, {"Sun", "", "请输入客户手机号"}, {"Sun", "123", "请输入正确的手机号"}, {"Sun", "13912345678", "请选择性别"}};
        for (String[] s : steps) {
            a.nameEdit.setText(s[0]);
            a.phoneEdit.setText(s[1]);
            click(a.submitButton);
            assertEquals(s[2], ShadowToast.getTextOfLatestToast());
        }
        // Gender and an ID number are now given but no document type, which must be the next
        // complaint.
        a.femaleRadio.setChecked(true);
        a.idCardEdit.setText("X123");
        click(a.submitButton);
        assertEquals("请选择证件类型", ShadowToast.getTextOfLatestToast());
        // None of the refused submits may have reached the server.
        api.idleUntilSettled();
        assertNull(api.request("/app/salerUser/addSalerUser"));

        // With a type chosen the form submits; a code 900 reply must toast its message and leave
        // the screen open.
        a.passportRadio.setChecked(true);
        api.answer("/app/salerUser/addSalerUser", "{\"code\":900,\"message\":\"客户已存在\"}");
        click(a.submitButton);
        ApiServer.idleUntil(() -> "客户已存在".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(a.isFinishing());
        // A code 1000 reply on the same screen must send the user to LoginActivity.
        api.answer("/app/salerUser/addSalerUser", "{\"code\":1000,\"message\":\"登录过期\"}");
        click(a.submitButton);
        VisitReminderTest.assertStarted(a, LoginActivity.class);
    }

    @Test
    public void failedAddClientSaysSo() {
        AddClientActivity a = addScreen();
        a.nameEdit.setText("Sun");
        a.phoneEdit.setText("13912345678");
        // No ID number or document type is set here, and the request must still be sent.
        a.maleRadio.setChecked(true);
        // addSalerUser is not answered: the stand-in server says 404
        click(a.submitButton);
        ApiServer.idleUntil(() -> api.request("/app/salerUser/addSalerUser") != null);
        api.idleUntilSettled();
        assertEquals("添加客户失败", ShadowToast.getTextOfLatestToast());
        // A failed request must keep the screen open so the input is not lost.
        assertFalse(a.isFinishing());
    }

    // ---- picking a client in MyClientListActivity hands the client back to the caller
    @Test
    public void pickClient() {
        api.answer("/app/saler/selectSalerUser", CLIENTS);
        // Unlike the client tab, this list is not tapped into view; it loads CLIENTS on setup.
        Activity a = Robolectric.buildActivity(MyClientListActivity.class).setup().get();
        RecyclerView rv = ((MyClientListActivity) a).clientList;
        ApiServer.idleUntil(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() >= 2);
        // Position 0 here is Zhao, whose phone ends in its id 1, so this list keeps the server's
        // order.
        click(rowView(rv, 0).findViewById(R.id.select));
        assertTrue(a.isFinishing());
        Intent result = shadowOf(a).getResultIntent();
        assertEquals("13800000001", result.getStringExtra("phone"));
        // The result code is 200, a value this app uses, not Activity.RESULT_OK.
        assertEquals(200, shadowOf(a).getResultCode());
    }
    // ---- a client's detail — tags (add, delete), note, star, rights & reports, gift-card benefits, share chain
    @Test
    public void clientDetail() {
        // A code 200 reply with no data, so the label list starts empty and hidden.
        api.answer("/app/user/selectUserLabel", "{\"code\":200}");
        api.answer("/app/article/recommendedArticle", "{\"code\":200,\"data\":{\"columns\":{\"pageInfo\":{\"total\":1,\"list\":[{\"articleId\":3,\"title\":\"保障入门\"}]}}}}");
        api.answer("/app/product/recommendedProduct", "{\"code\":200,\"data\":{\"sortListProduct\":[{\"productList\":[{\"id\":8,\"basePrice\":99,\"platformPreferentialPrice\":89,\"sales\":3,\"productCms\":{\"productTitle\":\"枕头\"}}]}]}}");
        // The client opened by clientScreen supplies the values checked below: salerUserId 55,
        // name Wang Li, record id 31, user code UC1 and number S9.
        MyClientActivity a = VisitReminderTest.clientScreen().get();
        RecommendedArticlesFragment articles = VisitReminderTest.fragment(a, RecommendedArticlesFragment.class);
        PickOfTheWeekFragment products = VisitReminderTest.fragment(a, PickOfTheWeekFragment.class);
        ApiServer.idleUntil(() -> articles.recyclerView.getAdapter() != null && products.recyclerView.getAdapter() != null);
        assertEquals(1, articles.recyclerView.getAdapter().getItemCount());
        assertEquals(1, products.recyclerView.getAdapter().getItemCount());
        // The recommendations are fetched for the opened client, salerUserId 55.
        assertTrue(api.request("/app/product/recommendedProduct").getRequestUrl().query().contains("salerUserId=55"));
        View info = VisitReminderTest.fragment(a, com.wd.kuibuapp.view.fragment.MyClientBasicinformationFragment.class).getView();
        // the activity and this fragment each ask for the labels: wait until the fragment has shown its own (empty) answer
        ApiServer.idleUntil(() -> api.request("/app/user/selectUserLabel") != null
                && info.findViewById(R.id.fragment_client_label_listview).getVisibility() == View.GONE);
        assertEquals("Wang Li", text(info, R.id.client_basicinformation_name));
        assertEquals("13800000001", text(info, R.id.client_basicinformation_phone));
        assertTrue(api.requests.stream().filter(r -> r.getPath().startsWith("/app/user/selectUserLabel"))
                .allMatch(r -> r.getRequestUrl().query().contains("salerUserId=55")));

        // The add-tag popup must refuse an empty name with a toast.
        click(info.findViewById(R.id.addTagButton));
        View popup = shadowOf(app).getLatestPopupWindow().getContentView();
        click(popup.findViewById(R.id.fragment_client_popuwindow_add_tag_confirm));
        assertEquals("输入的内容是空的", ShadowToast.getTextOfLatestToast());
        ((TextView) popup.findViewById(R.id.fragment_client_popuwindow_add_tag_edittext)).setText("老客户");
        // Set before the confirm: the add succeeds and the label reload then returns one label, id
        // 4, so a non-null adapter means the list was refreshed.
        api.answer("/app/user/addUserLabel", "{\"code\":200,\"message\":\"成功\"}");
        api.answer("/app/user/selectUserLabel", "{\"code\":200,\"data\":{\"labelList\":[{\"id\":4,\"labelName\":\"老客户\"}]}}");
        click(popup.findViewById(R.id.fragment_client_popuwindow_add_tag_confirm));
        RecyclerView labels = info.findViewById(R.id.fragment_client_label_listview);
        ApiServer.idleUntil(() -> labels.getAdapter() != null);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        // The new label's name travels in the query string as labelName.
        assertTrue(api.request("/app/user/addUserLabel").getRequestUrl().query().contains("labelName=老客户"));
        View label = rowView(labels, 0);
        assertEquals("老客户", text(label, R.id.tv_biaoqian));
        ApiServer.allowNextClick();
        label.performLongClick();
        // The long press opens an AndroidX AlertDialog asking whether to delete the label.
        androidx.appcompat.app.AlertDialog d = (androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertEquals("是否删除此标签", ((TextView) d.findViewById(android.R.id.message)).getText().toString());
        api.answer("/app/user/delUserLabel", "{\"code\":200,\"message\":\"成功\"}");
        d.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        ApiServer.idleUntil(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        // The delete sends labelId=4, the id from the reloaded label list.
        assertTrue(api.request("/app/user/delUserLabel").getRequestUrl().query().contains("labelId=4"));

        // The note popup saves through updateNote and must write the new text into the note field
        // without a reload.
        click(info.findViewById(R.id.editiconnote));
        View note = shadowOf(app).getLatestPopupWindow().getContentView();
        ((TextView) note.findViewById(R.id.fragment_popuwindow_for_note_edittext)).setText("周末联系");
        api.answer("/app/saler/updateNote", "{\"code\":200,\"message\":\"成功\"}");
        click(note.findViewById(R.id.fragment_popuwindow_for_note_confirm));
        ApiServer.idleUntil(() -> "周末联系".equals(text(info, R.id.client_basicinformation_note)));
        assertEquals("周末联系", text(info, R.id.client_basicinformation_note));
        // The note update is keyed by the record id 31, not by salerUserId 55.
        assertTrue(api.request("/app/saler/updateNote").getRequestUrl().query().contains("id=31"));

        api.answer("/app/saler/updateStar", "{\"code\":200,\"message\":\"成功\"}");
        ((android.widget.RatingBar) info.findViewById(R.id.client_basicinformation_ratingbar)).setRating(5);
        ApiServer.idleUntil(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(api.request("/app/saler/updateStar").getRequestUrl().query().contains("star=5"));

        click(info.findViewById(R.id.cardView));
        // The card opens a screen with the client's salerUserId "55" as the string extra "id".
        assertEquals("55", shadowOf(a).getNextStartedActivity().getStringExtra("id"));
        click(info.findViewById(R.id.rights));
        Intent rights = shadowOf(a).getNextStartedActivity();
        assertEquals(RightsActivity.class.getName(), rights.getComponent().getClassName());
        api.answer("/app/service/selUserReportBySalerNum", "{\"code\":200,\"data\":{\"list\":[{\"mealName\":\"体检套餐\",\"userName\":\"Wang Li\",\"lastUpdateTime\":1700000000000,\"pdfPath\":\"https://x.example/r.pdf\"}]}}");
        // Built from the intent MyClientActivity started, so the reports screen gets that intent's
        // extras.
        RightsActivity r = Robolectric.buildActivity(RightsActivity.class, rights).setup().get();
        CustomerreportFragment reports = VisitReminderTest.fragment(r, CustomerreportFragment.class);
        ApiServer.idleUntil(() -> reports.list.size() == 1);
        // The reports are fetched for the same client, salerUserId 55.
        assertTrue(api.request("/app/service/selUserReportBySalerNum").getRequestUrl().query().contains("salerUserId=55"));
        View report = rowView(reports.recyclerView, 0);
        assertEquals("体检套餐", text(report, R.id.meal_name));
        click(report.findViewById(R.id.detail_button));
        Intent pdf = shadowOf(r).getNextStartedActivity();
        // The detail button opens a viewer with type "3" and the report's pdfPath as "appurl".
        assertEquals("3", pdf.getStringExtra("type"));
        assertEquals("https://x.example/r.pdf", pdf.getStringExtra("appurl"));

        api.answer("/app/saler/selectShareRecord", "{\"code\":200,\"data\":{\"list\":[{\"userName\":\"Zhou\",\"phone\":\"13700000000\"}]}}");
        click(a.shareImage);
        Intent share = shadowOf(a).getNextStartedActivity();
        // The share image passes the client's user code as "UserCode".
        assertEquals("UC1", share.getStringExtra("UserCode"));
        FengXiangLainLuActivity chain = Robolectric.buildActivity(FengXiangLainLuActivity.class, share).setup().get();
        ApiServer.idleUntil(() -> chain.recyclerView.getAdapter() != null);
        assertEquals("Zhou", text(rowView(chain.recyclerView, 0), R.id.divider_top));
        // The share chain is fetched by salerNum; each entry's userName is shown in the
        // divider_top view.
        assertTrue(api.request("/app/saler/selectShareRecord").getRequestUrl().query().contains("salerNum=S9"));
    }

    @Test
    public void clientRecommendationsKeepTheClientAcrossRecreation() {
        api.answer("/app/article/recommendedArticle", "{\"code\":200,\"data\":{\"columns\":{\"pageInfo\":{\"total\":1,\"list\":[{\"articleId\":3,\"title\":\"保障入门\"}]}}}}");
        api.answer("/app/product/recommendedProduct", "{\"code\":200,\"data\":{\"sortListProduct\":[{\"productList\":[{\"id\":8,\"basePrice\":99,\"platformPreferentialPrice\":89,\"sales\":3,\"productCms\":{\"productTitle\":\"枕头\"}}]}]}}");
        org.robolectric.android.controller.ActivityController<MyClientActivity> c = VisitReminderTest.clientScreen();
        // Lets the first recommendation request finish before recreation, so it is counted below.
        api.idleUntilSettled();
        // recreate destroys and rebuilds the activity, and with it the fragments, which must still
        // know their client afterwards.
        c.recreate();
        RecommendedArticlesFragment articles = VisitReminderTest.fragment(c.get(), RecommendedArticlesFragment.class);
        PickOfTheWeekFragment products = VisitReminderTest.fragment(c.get(), PickOfTheWeekFragment.class);
        ApiServer.idleUntil(() -> articles.recyclerView.getAdapter() != null && products.recyclerView.getAdapter() != null);
        assertEquals("55", articles.categoryId);
        assertEquals("55", products.categoryId);
        // Exactly two product requests for client 55, one before and one after recreation. The
        // trailing "?" in the prefix keeps only requests that carry a query string.
        assertEquals(2, api.requests.stream().filter(r -> r.getPath().startsWith("/app/product/recommendedProduct?") && r.getPath().contains("salerUserId=55")).count());
    }

    @Test
    public void clientWithNoProductGroupsShowsNoProducts() {
        // An empty sortListProduct means there are no product groups at all.
        api.answer("/app/product/recommendedProduct", "{\"code\":200,\"data\":{\"sortListProduct\":[]}}");
        MyClientActivity a = VisitReminderTest.clientScreen().get();
        PickOfTheWeekFragment products = VisitReminderTest.fragment(a, PickOfTheWeekFragment.class);
        ApiServer.idleUntil(() -> api.request("/app/product/recommendedProduct") != null);
        api.idleUntilSettled();
        assertEquals(View.VISIBLE, products.emptyText.getVisibility());
        // With no groups, the empty text is shown and no adapter is ever set on the list.
        assertNull(products.recyclerView.getAdapter());
    }

    // ---- the first grant of the tab's own contacts request imports them
    @Test
    public void importContactsOnTheFirstGrant() {
        // READ_CONTACTS is not granted yet, so the tap must ask for it and the import must run
        // from the permission result.
        ClientFragment f = clientTab();
        Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
        api.answer("/app/salerUser/addSalerUserList", "{\"code\":200,\"message\":\"导入成功\"}");
        click(f.importContactsItem);
        // The request code and permissions the activity asked with are read back so the result
        // below matches them.
        ShadowActivity.PermissionsRequest asked = shadowOf(f.getActivity()).getLastRequestedPermission();
        // Granted before the result is delivered, so any later permission check in the import also
        // passes.
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS);
        // Robolectric does not answer permission requests itself, so the result is handed to the
        // activity directly.
        f.getActivity().onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        ApiServer.idleUntil(() -> "导入成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("导入成功", ShadowToast.getTextOfLatestToast());
    }

    // ---- holding a client row down opens the delete popup only, not also the client's page on release
    @Test
    public void holdingAClientRowOnlyOffersTheDelete() {
        ClientFragment f = clientTab();
        View row = rowView(f.clientList, 1);
        // Needed before the long press, as in clientDetail.
        ApiServer.allowNextClick();
        // The DOWN and UP events share this down time, making them one gesture.
        long down = android.os.SystemClock.uptimeMillis();
        row.dispatchTouchEvent(android.view.MotionEvent.obtain(down, down, android.view.MotionEvent.ACTION_DOWN, 10, 10, 0));
        // Advancing the looper clock past the long-press timeout (plus 100 ms) lets the long press
        // fire while the finger is still down.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(android.view.ViewConfiguration.getLongPressTimeout() + 100));
        assertTrue(f.deletePopup.isShowing());
        row.dispatchTouchEvent(android.view.MotionEvent.obtain(down, android.os.SystemClock.uptimeMillis(), android.view.MotionEvent.ACTION_UP, 10, 10, 0));
        shadowOf(Looper.getMainLooper()).idle();
        // Releasing after the long press must not also count as a tap that opens the client page.
        assertNull(shadowOf(f.getActivity()).getNextStartedActivity());
    }

    // ---- leaving the ID field with the ID-card type and a short number, or a letter at the gender digit, keeps the chosen gender
    @Test
    public void idCardFocusKeepsChosenGender() {
        AddClientActivity a = addScreen();
        a.femaleRadio.setChecked(true);
        a.idCardRadio.setChecked(true);
        // "1101" is too short to read a gender from. The second value has 18 characters with a
        // letter as the 17th, where the gender digit sits. In both cases the chosen female must
        // stay checked.
        for (String id : new String[]{"1101", "1101011990010112X4"}) {
            a.idCardEdit.setText(id);
            // Focusing the ID field and then the name field makes the ID field lose focus, which
            // is when its value is read.
            a.idCardEdit.requestFocus();
            a.nameEdit.requestFocus();
            assertTrue(id, a.femaleRadio.isChecked());
        }
    }
}
