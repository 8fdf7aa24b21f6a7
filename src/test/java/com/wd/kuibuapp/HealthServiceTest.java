/*
 * Robolectric tests run the check-up package, service record and installation appointment screens
 * against JSON replies registered on the ApiServer rule. They act on views and dialogs, then check
 * toasts, started activities and the requests the app sent. The @Before method writes the session
 * values straight into shared preferences, so screens start signed in without a login screen.
 * Dialog buttons are pressed by their visible label, and the meals and form helpers open a screen
 * with a given reply and wait until its data has loaded.
 */
package com.wd.kuibuapp;

import static com.wd.kuibuapp.ProfileTest.click;
import static com.wd.kuibuapp.ProfileTest.row;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.wd.kuibuapp.view.activity.BLOODActivity;
import com.wd.kuibuapp.view.activity.LoginActivity;
import com.wd.kuibuapp.view.activity.MyAddressActivity;
import com.wd.kuibuapp.view.activity.ReservationformActivity;
import com.wd.kuibuapp.view.activity.ServiceRecordActivity;
import com.wd.kuibuapp.view.activity.ServiceRecordBLOODActivity;
import com.wd.kuibuapp.view.activity.ServiceSelectionActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Check-up packages and installation appointments. */
@RunWith(RobolectricTestRunner.class)
public class HealthServiceTest {
    /**
     * Per-test rule that replies to app requests with the JSON registered through answer and
     * records what the app sent.
     */
    @Rule public ApiServer api = new ApiServer();

    @Before
    public void login() {
        Context c = RuntimeEnvironment.getApplication();
        // commit writes synchronously, so the token and flag are stored before any activity reads
        // them.
        c.getSharedPreferences("accountTokenverification", Context.MODE_PRIVATE).edit().putString("accountToken", "tok").putString("isscare", "1").commit();
        c.getSharedPreferences("userId", Context.MODE_PRIVATE).edit().putString("userId", "7").commit();
    }

    /** Presses the button labelled {@code text} in the latest dialog. */
    static void press(String text) {
        // Fails the test, naming the label, when no clickable view with that text is found in the
        // latest dialog.
        assertTrue(text, press(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text));
    }

    /**
     * Depth-first search of v's tree for a TextView, buttons included, whose text equals text and
     * that has a click listener. It clicks the first match and returns true, or returns false when
     * none matches. Views with equal text but no listener are skipped.
     */
    static boolean press(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString()) && v.hasOnClickListeners()) {
            click(v);
            return true;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (press(((ViewGroup) v).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    static String dialogMessage() {
        // The latest dialog must use a layout with txt_msg; otherwise this throws.
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.txt_msg)).getText().toString();
    }

    /**
     * Opens the package screen for a WASH service with the given list reply. The load ends either
     * with a list (dataList set) or with no packages (hasMeal false), so the wait accepts both.
     */
    ServiceSelectionActivity meals(String json) {
        api.answer("/app/serviceUse/selMcCheckupList", json);
        Intent i = new Intent().putExtra("type", "WASH").putExtra("name", "Bob").putExtra("idcard", "110101199001011234");
        ServiceSelectionActivity a = Robolectric.buildActivity(ServiceSelectionActivity.class, i).setup().get();
        ApiServer.idleUntil(() -> a.dataList != null || !a.hasMeal);
        return a;
    }

    /**
     * Package 1 has state 1 and package 2 state 0; chooseCheckupPackage shows the state-1 package
     * counts as chosen without a tap.
     */
    static final String MEALS = "{\"code\":200,\"data\":[{\"id\":1,\"mealName\":\"Base\",\"state\":1},{\"id\":2,\"mealName\":\"Extra\",\"state\":0}]}";

    @Test
    public void chooseCheckupPackage() {
        api.answer("/app/serviceUse/addUserMeal", "{\"code\":200,\"message\":\"提交成功\"}");
        ServiceSelectionActivity a = meals(MEALS);
        assertEquals("Bob", a.nameText.getText().toString());
        // Only the last six characters of the ID number are shown.
        assertEquals("011234", a.idCardText.getText().toString());
        // The type extra "WASH" travels in the request path.
        assertTrue(api.request("/app/serviceUse/selMcCheckupList").getPath().contains("WASH"));
        // Ticks package 2 (state 0) at position 1; package 1 is never tapped.
        click(row(a.recyclerView, 1).findViewById(R.id.check_box));
        click(a.submitButton);
        assertEquals("确认套餐后，信息将同步至客户，且无法修改已选择套餐内容，请核查无误后点击确认按钮。", dialogMessage());
        press("确认");
        ApiServer.idleUntil(a::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        String sent = api.request("/app/serviceUse/addUserMeal").getBody().readUtf8();
        // The ids sent are [1,2], so the state-1 package is included with the ticked one, and the
        // full ID number is sent although only six characters are shown.
        assertTrue(sent, sent.contains("[1,2]") && sent.contains("110101199001011234"));
    }

    @Test
    public void packageChecks() {
        // The only package has state 0 and nothing is ticked, so confirming must refuse.
        ServiceSelectionActivity a = meals("{\"code\":200,\"data\":[{\"id\":2,\"mealName\":\"Extra\",\"state\":0}]}");
        click(a.submitButton);
        press("确认");
        assertEquals("请选择套餐", ShadowToast.getTextOfLatestToast());
        // A non-200 code leaves no packages; confirming then toasts that none are available.
        ServiceSelectionActivity none = meals("{\"code\":201}");
        click(none.submitButton);
        press("确认");
        assertEquals("暂无套餐选择", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void serviceRecordsOpenFromTheirLabel() {
        api.answer("/app/service/getUserService", "{\"code\":200,\"data\":{\"userServiceDtos\":[]}}");
        // The fragment reads these extras from its host activity's intent, so a bare
        // FragmentActivity carrying them is enough as host.
        Intent right = new Intent().putExtra("oriType", "O1").putExtra("rightType", "R1").putExtra("serviceType", "BLOOD");
        androidx.fragment.app.FragmentActivity host = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class, right).setup().get();
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new com.wd.kuibuapp.view.fragment.ServiceEquityFragment()).commitNow();
        ApiServer.idleUntil(() -> api.request("/app/service/getUserService") != null);
        TextView label = host.findViewById(R.id.servicerecord_text);
        // The label must show even when the service list is empty.
        assertTrue(label.isShown());
        assertEquals("我的服务记录", label.getText().toString());
        click(label);
        Intent records = shadowOf(host).getNextStartedActivity();
        assertEquals(com.wd.kuibuapp.view.activity.ServiceRecordBLOODActivity.class.getName(), records.getComponent().getClassName());
        // serviceType BLOOD picks the BLOOD record screen and is passed on as "rigtype".
        assertEquals("BLOOD", records.getStringExtra("rigtype"));
    }

    /**
     * One appointment with order number S1; ServiceRecordActivity must load it on its own.
     */
    static final String RECORDS = "{\"code\":200,\"data\":{\"total\":1,\"list\":[{\"id\":9,\"orderNumber\":\"S1\",\"processName\":\"待处理\",\"appointmentProject\":\"Install\","
            + "\"appointmentContent\":\"Bed\",\"reservationDate\":0,\"userName\":\"Bob\",\"phone\":\"138\",\"appointmentAddress\":\"Road 1\"}]}}";

    @Test
    public void cancelAppointment() {
        // answer returns the rule, so replies can be chained.
        api.answer("/app/service/listAppointmentRecords", RECORDS).answer("/app/service/cancelRecord", "{\"code\":200,\"message\":\"取消成功\"}");
        ServiceRecordActivity a = Robolectric.buildActivity(ServiceRecordActivity.class).setup().get();
        ApiServer.idleUntil(() -> a.adapter.getItemCount() == 1);
        // The list is requested with the YYAZ type in the path.
        assertTrue(api.request("/app/service/listAppointmentRecords").getPath().contains("YYAZ"));
        // Row 1 is used only if the RecyclerView's adapter holds more than one item; with the
        // single record here it is row 0.
        int pos = a.recyclerView.getAdapter().getItemCount() > 1 ? 1 : 0;
        click(row(a.recyclerView, pos).findViewById(R.id.primary_button));
        assertEquals("是否确定取消预约", dialogMessage());
        press("确认");
        ApiServer.idleUntil(() -> "取消成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("取消成功", ShadowToast.getTextOfLatestToast());
        assertNotNull(api.request("/app/service/cancelRecord"));
        // The second button opens the booking form for that order, passing "S1" as
        // OrderSerialNumber.
        click(row(a.recyclerView, pos).findViewById(R.id.secondary_button));
        Intent modify = shadowOf(a).getNextStartedActivity();
        assertEquals(ReservationformActivity.class.getName(), modify.getComponent().getClassName());
        assertEquals("S1", modify.getStringExtra("OrderSerialNumber"));
    }

    @Test
    public void appointmentsSessionExpired() {
        api.answer("/app/service/listAppointmentRecords", "{\"code\":1000}");
        ServiceRecordActivity a = Robolectric.buildActivity(ServiceRecordActivity.class).setup().get();
        // peek leaves the intent in place so the next line can take it.
        ApiServer.idleUntil(() -> shadowOf(a).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void serviceRecordOpensTheTappedRecordsDetails() {
        api.answer("/app/service/serviceRecord/selAllServiceRecord", "{\"code\":200,\"data\":[{\"id\":15,\"rightName\":\"血液检测\",\"processName\":\"已预约\",\"createTime\":0}]}");
        api.answer("/app/service/serviceRecord/selServiceRecordDetails", "{\"code\":200,\"data\":{\"processName\":\"已预约\",\"userName\":\"Bob\",\"phone\":\"138\"}}");
        ServiceRecordBLOODActivity a = Robolectric.buildActivity(ServiceRecordBLOODActivity.class, new Intent().putExtra("rigtype", "BLOOD")).setup().get();
        RecyclerView list = a.findViewById(R.id.servicerecord_relativelayout);
        ApiServer.idleUntil(() -> list.getAdapter() != null);
        // Tapping the row opens BLOODActivity, which fetches that record's details.
        click(row(list, 0));
        Intent detail = shadowOf(a).getNextStartedActivity();
        assertEquals(BLOODActivity.class.getName(), detail.getComponent().getClassName());
        BLOODActivity d = Robolectric.buildActivity(BLOODActivity.class, detail).setup().get();
        TextView name = d.findViewById(R.id.retmr_name);
        ApiServer.idleUntil(() -> "Bob".equals(name.getText().toString()));
        assertEquals("Bob", name.getText().toString());
        String query = api.request("/app/service/serviceRecord/selServiceRecordDetails").getRequestUrl().query();
        // The details request combines the tapped row's id (15) with the screen's rigtype (BLOOD).
        assertTrue(query, query.contains("id=15") && query.contains("serviceType=BLOOD"));
    }

    /**
     * The date seven days after today in the default time zone, as yyyy-MM-dd. The date picker's
     * default day must equal it, and appointmentChecks blocks exactly this day.
     */
    static String firstDay() {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_YEAR, 7);
        return new SimpleDateFormat("yyyy-MM-dd").format(c.getTime());
    }

    /**
     * Opens the booking form for order S1 with one blocked day in stringList. id 0 makes it a new
     * booking, while a non-zero id (9 in modifyAppointment) makes it an edit of an existing one.
     * The wait ends when the blocked dates have been read.
     */
    ReservationformActivity form(String blocked, int id) {
        api.answer("/app/service/queryUserIdList", "{\"code\":200,\"data\":{\"id\":" + id + ",\"orderNumber\":\"S1\",\"appointmentProject\":\"Install\",\"appointmentContent\":\"Bed\","
                + "\"seriesNum\":\"N1\",\"installText\":\"请确认安装信息\",\"reservationDate\":0,\"userName\":\"Bob\",\"phone\":\"138\",\"appointmentAddress\":\"Road 1\","
                + "\"stringList\":[\"" + blocked + "\"]}}");
        ReservationformActivity a = Robolectric.buildActivity(ReservationformActivity.class, new Intent().putExtra("OrderSerialNumber", "S1")).setup().get();
        ApiServer.idleUntil(() -> a.unavailableDates != null);
        return a;
    }

    @Test
    public void bookAppointment() {
        api.answer("/app/logistics/getAddressByUser", "{\"code\":200,\"data\":{\"logisticsAddress\":[{\"id\":1,\"region\":\"Beijing \",\"address\":\"Road 2\"}]}}");
        api.answer("/app/service/submitAppointmentInstallationForm", "{\"code\":200,\"message\":\"预约成功\"}");
        // A blocked day long past, so the default first day stays selectable.
        ReservationformActivity a = form("2000-01-01", 0);
        assertEquals("Install", a.projectView.getText().toString());
        click(a.dateView);
        press("确定");
        // trim because the date view holds a trailing space after the date.
        assertEquals(firstDay(), a.dateView.getText().toString().trim());
        a.userNameInput.setText("Bob");
        a.phoneInput.setText("138");
        click(a.addressView);
        Intent pick = shadowOf(a).getNextStartedActivity();
        assertEquals(MyAddressActivity.class.getName(), pick.getComponent().getClassName());
        // Result code 200 with data2 = 0 selects the first address in the getAddressByUser reply.
        shadowOf(a).receiveResult(pick, 200, new Intent().putExtra("data2", 0));
        ApiServer.idleUntil(() -> a.addressView.getText().length() > 0);
        // region and address are joined as they are; the single space comes from the trailing
        // space in region.
        assertEquals("Beijing Road 2", a.addressView.getText().toString());
        click(a.submitButton);
        // The confirm dialog shows the installText sent with the order.
        assertEquals("请确认安装信息", dialogMessage());
        press("确认");
        ApiServer.idleUntil(a::isFinishing);
        assertEquals("预约成功", ShadowToast.getTextOfLatestToast());
        String sent = api.request("/app/service/submitAppointmentInstallationForm").getBody().readUtf8();
        // The submit body carries the joined address, the order number and the YYAZ type.
        assertTrue(sent, sent.contains("Beijing Road 2") && sent.contains("\"orderNumber\":\"S1\"") && sent.contains("YYAZ"));
    }

    @Test
    public void modifyAppointment() {
        api.answer("/app/service/updateRecord", "{\"code\":200,\"message\":\"修改成功\"}");
        // id 9 marks an existing booking: the form is prefilled from the reply, and submitting
        // goes to updateRecord with a different confirm message.
        ReservationformActivity a = form("2000-01-01", 9);
        assertEquals("Bob", a.userNameInput.getText().toString());
        click(a.submitButton);
        assertEquals("预约单信息已提交处理，是否继续修改", dialogMessage());
        press("确认");
        ApiServer.idleUntil(a::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void appointmentChecks() {
        // The only blocked day is the picker's default, so accepting it must be refused.
        ReservationformActivity a = form(firstDay(), 0);
        click(a.dateView);
        press("确定");
        assertEquals("该日期不可选择", ShadowToast.getTextOfLatestToast());
        click(a.submitButton);
        assertEquals("请选择拜访时间", ShadowToast.getTextOfLatestToast());
        // Set directly, skipping the picker, with the same trailing space the picker writes.
        a.dateView.setText("2030-01-02 ");
        click(a.submitButton);
        assertEquals("请填写联系人", ShadowToast.getTextOfLatestToast());
        a.userNameInput.setText("Bob");
        click(a.submitButton);
        assertEquals("请填写联系电话", ShadowToast.getTextOfLatestToast());
        a.phoneInput.setText("138");
        click(a.submitButton);
        assertEquals("请选择安装地址", ShadowToast.getTextOfLatestToast());
        // None of the refused submits may have sent the form.
        api.idleUntilSettled();
        assertNull(api.request("/app/service/submitAppointmentInstallationForm"));
    }

    // ---- the service screen pages the rights under 服务权益 and the introduction under 服务介绍
    @Test
    public void serviceScreenHasRightsAndIntroduction() {
        // The service name is the only extra this screen gets.
        com.wd.kuibuapp.view.activity.UserServicesActivity a = Robolectric.buildActivity(com.wd.kuibuapp.view.activity.UserServicesActivity.class,
                new Intent().putExtra("serviceName", "血液检测")).setup().get();
        assertEquals(2, a.tabLayout.getTabCount());
        assertNotNull(a.findViewById(R.id.serviceequity_recycleview));
        // Paging to the second tab must show the introduction fragment.
        a.viewPager.setCurrentItem(1);
        assertTrue(a.fragments.get(1) instanceof com.wd.kuibuapp.view.fragment.ServiceIntroductionFragment);
    }
}
