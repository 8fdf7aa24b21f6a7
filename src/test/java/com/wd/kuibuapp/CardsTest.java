/*
 * Drives the service-card, card-activation and gift-card screens under Robolectric against a local
 * API rule, checking the toasts, dialogs, next activities and recorded requests each flow
 * produces. Each test first registers canned JSON answers per endpoint path, then starts an
 * activity and clicks through it using the view, click, row and waitFor helpers shared from
 * PointsTest. The private helpers build a card-info answer, fill an EditText by id name, replay a
 * barcode scan result, read private fields by reflection, and submit the activation form.
 * Re-answering a path part-way through a test changes what later requests receive.
 */
package com.wd.kuibuapp;

import static com.wd.kuibuapp.PointsTest.assertLoggedOut;
import static com.wd.kuibuapp.PointsTest.click;
import static com.wd.kuibuapp.PointsTest.clickRow;
import static com.wd.kuibuapp.PointsTest.next;
import static com.wd.kuibuapp.PointsTest.row;
import static com.wd.kuibuapp.PointsTest.rows;
import static com.wd.kuibuapp.PointsTest.start;
import static com.wd.kuibuapp.PointsTest.toast;
import static com.wd.kuibuapp.PointsTest.view;
import static com.wd.kuibuapp.PointsTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.wd.kuibuapp.view.activity.CardActivationActivity;
import com.wd.kuibuapp.view.activity.CustomCaptureActivity;
import com.wd.kuibuapp.view.activity.GiftCardBenefitsDetailsActivity;
import com.wd.kuibuapp.view.activity.GiftcarddataanalyticsActivity;
import com.wd.kuibuapp.view.activity.MainGiftCardActivity;
import com.wd.kuibuapp.view.activity.MyGiftCardActivity;
import com.wd.kuibuapp.view.activity.ProductDetailsActivity;
import com.wd.kuibuapp.view.activity.ServiceCardListActivity;
import com.wd.kuibuapp.view.activity.ServiceListActivity;
import com.wd.kuibuapp.view.fragment.MygiftcardhasbeencancelledFragment;
import com.wd.kuibuapp.view.fragment.MygiftcardisnitactivatingFragment;

import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Service cards and card activation; gift cards. */
@RunWith(RobolectricTestRunner.class)
public class CardsTest {
    /**
     * A fresh rule for every test, so answers and recorded requests never carry over between
     * tests; api.request(path) and api.requests are how each test checks what the screens actually
     * sent.
     */
    @Rule public ApiServer api = new ApiServer();

    /**
     * Builds a code-200 card-info answer with fixed seller number S9 and password PW. The type and
     * status are pasted into the JSON unescaped, so they must not contain quotes. One test turns
     * projectNature "no" into "need" with a string replace to make the screen ask for a manager's
     * job number.
     */
    private static String card(String type, String status) {
        return "{\"code\":200,\"data\":{\"cardInfo\":{\"cardType\":\"" + type + "\",\"status\":\"" + status + "\",\"salerNum\":\"S9\",\"password\":\"PW\","
                + "\"baseProject\":{\"company\":\"健康\",\"companyCode\":\"JK\",\"exchange\":\"no\",\"projectNature\":\"no\"}}}}";
    }

    /**
     * The id is a resource name, looked up through PointsTest.view, not an R.id constant.
     */
    private static void type(Activity a, String id, String text) {
        ((EditText) view(a, id)).setText(text);
    }

    /** Opens the activation screen and scans {@code cardNum} (null: the scan is cancelled). */
    private CardActivationActivity scanned(String cardNum) {
        // Starts with no extras, so the card number can only come from the scan replayed below.
        CardActivationActivity a = start(CardActivationActivity.class, null);
        a.onScanBarcode(view(a, "clear_image2"));
        Intent scan = next(a);
        // Checks that the scan button launched the capture screen before feeding a result back, so
        // the result answers that exact intent.
        assertEquals(CustomCaptureActivity.class.getName(), scan.getComponent().getClassName());
        // A null card number replays a cancelled scan with no data; anything else comes back as
        // RESULT_OK with the number in SCAN_RESULT.
        shadowOf(a).receiveResult(scan, cardNum == null ? Activity.RESULT_CANCELED : Activity.RESULT_OK,
                cardNum == null ? null : new Intent().putExtra("SCAN_RESULT", cardNum));
        return a;
    }

    /**
     * The cast to T is unchecked, so a wrong expected type only fails at the caller.
     */
    @SuppressWarnings("unchecked")
    private static <T> T field(Object o, String name) {
        try {
            // getDeclaredField looks only at the runtime class itself, not its superclasses, so
            // the name must be declared directly on the activity or fragment passed in.
            java.lang.reflect.Field f = o.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return (T) f.get(o);
        } catch (ReflectiveOperationException e) {
            // Reflection failures become a test failure instead of a checked exception every
            // caller would have to handle.
            throw new AssertionError(e);
        }
    }

    private static void submit(CardActivationActivity a) {
        click(view(a, "submit_btn"));
        // After the click, idleMainLooper moves the main looper's clock forward by 400 ms, running
        // any tasks posted with delays up to that long, so a toast raised after a short delay is
        // in place when the caller reads it.
        PointsTest.waitFor(() -> true);
        org.robolectric.shadows.ShadowLooper.idleMainLooper(400, java.util.concurrent.TimeUnit.MILLISECONDS);
    }

    @Test
    public void activateAScannedServiceCard() {
        // All four answers are registered before the activity starts, because the scan triggers
        // the card lookup right away.
        api.answer("/app/service/selInformations", card("HEALTH", "unused"));
        api.answer("/app/sms/sendCode", "{\"data\":{\"msg\":\"验证码已发送\"}}");
        api.answer("/app/service/selCard", "{\"code\":200}");
        api.answer("/app/service/activationCard", "{\"code\":200,\"message\":\"成功\"}");
        CardActivationActivity a = scanned("C1001");
        waitFor(() -> api.request("/app/service/selInformations") != null);
        // The scanned number must travel as the cardNum query parameter, not in a body.
        assertTrue(api.request("/app/service/selInformations").getPath().contains("cardNum=C1001"));
        assertEquals("C1001", ((EditText) view(a, "kahao_edit_three")).getText().toString());
        // The field is read as the condition's result, so the wait lasts until the activity has
        // stored its own verdict on the card.
        waitFor(() -> field(a, "cardVlid")); // the card check's answer is taken (the label reads 卡密： before it too)
        waitFor(() -> "卡密：".equals(((TextView) view(a, "exchange_label")).getText().toString()));
        type(a, "redeem_edit", "PW");
        type(a, "username_edit", "王五");
        type(a, "phone_edit", "13812345678");
        // The verification-code toast text is taken from data.msg of the sendCode answer.
        click(view(a, "send_code_view"));
        waitFor(() -> "验证码已发送".equals(toast()));
        type(a, "verify_code_edit", "1234");
        ((RadioButton) view(a, "id_card_radio")).setChecked(true);
        type(a, "id_card_edit", "11010519491231002X");
        // The form passes every check here, so instead of a toast submit leads to the confirmation
        // dialog.
        submit(a);
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("是否要激活卡", ((TextView) d.findViewById(android.R.id.message)).getText().toString());
        click(d.getButton(DialogInterface.BUTTON_POSITIVE));
        waitFor(() -> "成功".equals(toast()));
        String body = api.request("/app/service/activationCard").getBody().readUtf8();
        // The activation body has to carry the scanned number, the ID number and the typed code;
        // the body is passed as the assertion message so a failure shows what was actually sent.
        assertTrue(body, body.contains("C1001") && body.contains("11010519491231002X") && body.contains("1234"));
        PointsTest.assertNext(a, ServiceCardListActivity.class);
    }

    @Test
    public void renewalSendsTheOldCard() {
        api.answer("/app/service/selInformations", card("HEALTH", "unused"));
        // When selCard returns a msg and oldCardNum, the confirmation dialog shows that msg
        // instead of the plain activation question.
        api.answer("/app/service/selCard", "{\"code\":200,\"data\":{\"msg\":\"是否续期旧卡\",\"oldCardNum\":\"C0999\"}}");
        api.answer("/app/service/activationCard", "{\"code\":200,\"message\":\"成功\"}");
        CardActivationActivity a = startWithPickedHolder();
        // The holder fields are filled from the picked client, so this test types nothing before
        // submitting.
        assertEquals("王五", ((EditText) view(a, "username_edit")).getText().toString());
        submit(a);
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("是否续期旧卡", ((TextView) d.findViewById(android.R.id.message)).getText().toString());
        click(d.getButton(DialogInterface.BUTTON_POSITIVE));
        waitFor(() -> "成功".equals(toast()));
        String body = api.request("/app/service/activationCard").getBody().readUtf8();
        // Confirming the renewal dialog sends the old card number with isRenewal set to yes, and
        // the activity then closes itself rather than opening the card list.
        assertTrue(body, body.contains("C0999") && body.contains("\"isRenewal\":\"yes\""));
        assertTrue(a.isFinishing());
    }

    /** Opens card C1001 and picks its holder from the client list (help popup → MyClientListActivity, result 200). */
    CardActivationActivity startWithPickedHolder() {
        // Passing kahao and password as extras skips the scan; the card is still checked against
        // the server, hence the waits below.
        CardActivationActivity a = start(CardActivationActivity.class,
                new Intent().putExtra("kahao", "C1001").putExtra("password", "PW"));
        waitFor(() -> field(a, "cardVlid"));
        waitFor(() -> "卡密：".equals(((TextView) view(a, "exchange_label")).getText().toString()));
        // scanButton is a private field, so it is fetched by reflection rather than by id.
        click(field(a, "scanButton"));
        // Result code 200 is the value the activity expects from the client list, not RESULT_OK;
        // the extras supply name, phone, ID number and ID type.
        shadowOf(a).receiveResult(next(a), 200, new Intent().putExtra("name", "王五").putExtra("phone", "13812345678")
                .putExtra("iscard", "11010519491231002X").putExtra("cardType", "身份证"));
        return a;
    }

    @Test
    public void failedActivationRequestSaysSo() {
        api.answer("/app/service/selInformations", card("HEALTH", "unused"));
        api.answer("/app/service/selCard", "{\"code\":200}");
        // activationCard is not answered: the stand-in server says 404
        CardActivationActivity a = startWithPickedHolder();
        // The holder is complete, so the only failure left is the activation request itself.
        submit(a);
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        api.idleUntilSettled();
        assertEquals("激活失败", toast());
    }

    @Test
    public void cardActivationChecksAndServerAnswers() {
        // Any card lookup in this test gets code 201 until it is re-answered; the scan of C404
        // below relies on that to produce the unknown-card toast.
        api.answer("/app/service/selInformations", "{\"code\":201}");
        CardActivationActivity a = start(CardActivationActivity.class, null);
        submit(a);
        // An empty card number is rejected before any request is made.
        assertEquals("请输入卡号", toast());
        type(a, "kahao_edit_three", "C1");
        submit(a);
        // A two-character number fails the format check even though it is not empty.
        assertEquals("请输入正确的卡号", toast());
        // scan cancelled; unknown card
        a = scanned(null);
        assertEquals("扫码取消", toast());
        a = scanned("C404");
        waitFor(() -> "该卡号不存在".equals(toast()));
        // Re-answering the same path replaces the earlier answer, so from here lookups report the
        // card as already used.
        api.answer("/app/service/selInformations", card("HEALTH", "used"));
        a = scanned("C1001");
        waitFor(() -> "此卡已被激活请换一张卡激活".equals(toast()));
        // a valid card: the fields in the code's order
        api.answer("/app/service/selInformations", card("HEALTH", "unused"));
        CardActivationActivity b = scanned("C1001");
        // The card lookup finishes asynchronously, so submit is repeated until the password prompt
        // shows the card has been accepted.
        waitFor(() -> {
            submit(b);
            return "请输入卡密".equals(toast());
        });
        // Each row lists a field id, the text to type and the toast expected after submitting; an
        // empty id means submit without typing. Each row fills exactly the field the previous
        // toast asked for, so the table follows the screen's own check order, and phone 123 shows
        // that a short number is rejected before a valid one gets through.
        String[][] steps = {{"", "", "请输入卡密"}, {"redeem_edit", "PW", "请输入持卡人姓名"}, {"username_edit", "王五", "请输入手机号"},
                {"phone_edit", "123", "请输入正确的手机号"}, {"phone_edit", "13812345678", "请输入验证码"},
                {"verify_code_edit", "1234", "请选择证件类型"}};
        for (String[] s : steps) {
            if (!s[0].isEmpty()) {
                type(b, s[0], s[1]);
            }
            submit(b);
            assertEquals(s[2], toast());
        }
        ((RadioButton) view(b, "id_card_radio")).setChecked(true);
        // This ID number differs from the one accepted in the first test only in its last
        // character and is rejected.
        type(b, "id_card_edit", "110105194912310021");
        submit(b);
        assertEquals("请输入正确的证件号", toast());
        ((RadioButton) view(b, "id_card_radio")).setChecked(false);
        ((RadioButton) view(b, "passport_radio")).setChecked(true);
        // With the passport option the number is accepted as typed, and the checks move on to
        // birth date and then gender.
        type(b, "id_card_edit", "E1234567");
        submit(b);
        assertEquals("请输入出生日期", toast());
        ((TextView) view(b, "birthday_view")).setText("1990-01-01");
        submit(b);
        assertEquals("请选择性别", toast());
        // a project that needs the manager's job number
        api.answer("/app/service/selInformations", card("CART-A", "unused").replace("\"projectNature\":\"no\"", "\"projectNature\":\"need\""));
        CardActivationActivity c = scanned("C1002");
        waitFor(() -> view(c, "need_saler_layout").getVisibility() == android.view.View.VISIBLE);
        type(c, "redeem_edit", "PW");
        submit(c);
        assertEquals("请输入客户经理工号", toast());
        type(c, "saler_num_edit", "S1");
        submit(c);
        // The one-character job number S1 fails the format check, unlike the S9 that card()
        // returns.
        assertEquals("请输入正确的客户经理工号", toast());
    }

    @Test
    public void petCardsGoToTheMiniProgram() {
        // The PETMR-B card type is refused in the app; the screen shows its own dialog built from
        // txt_msg and btn_pos instead of an AlertDialog.
        api.answer("/app/service/selInformations", card("PETMR-B", "unused"));
        CardActivationActivity a = scanned("P1");
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog d = ShadowDialog.getLatestDialog();
        assertEquals("此卡无法在app激活", ((TextView) d.findViewById(R.id.txt_msg)).getText().toString());
        assertEquals("前往小程序激活", ((TextView) d.findViewById(R.id.btn_pos)).getText().toString());
        click(d.findViewById(R.id.btn_pos));
        // The positive button closes the activation screen.
        assertTrue(a.isFinishing());
    }

    /**
     * One valid card; the empty image URLs keep the row from loading any picture.
     */
    private static final String SERVICE_CARDS = "{\"code\":200,\"data\":{\"pageInfo\":{\"total\":1,\"list\":[{\"cardNum\":\"C1001\",\"password\":\"PW\","
            + "\"cardName\":\"健康卡\",\"cardTitle\":\"健康\",\"status\":\"valid\",\"createTime\":1700000000000,\"startTime\":1700000000000,"
            + "\"endTime\":1900000000000,\"validTime\":1900000000000,\"cardCms\":{\"cardImg\":\"\",\"cardBackImg\":\"\"}}]}}}";

    @Test
    public void myServiceCardsCopyAndExport() {
        api.answer("/app/service/selCardByUserId", SERVICE_CARDS);
        api.answer("/app/service/uploadExcle", "{\"code\":200,\"data\":{\"file1\":\"http://files.example/cards.xlsx\"}}");
        // The order serial number limits the list to that order's cards and has to appear in the
        // request path.
        ServiceCardListActivity a = start(ServiceCardListActivity.class, new Intent().putExtra("OrderSerialNumber", "SN1"));
        waitFor(() -> rows(a.recyclerView) == 1);
        assertTrue(api.request("/app/service/selCardByUserId").getPath().contains("SN1"));
        ClipboardManager clip = (ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE);
        // copy number and password
        click(row(a.recyclerView, 0).findViewById(R.id.card_status_nodel));
        assertEquals("卡号：C1001", a.cardNumText.getText().toString());
        click(a.copyCardButton);
        assertEquals("复制成功", toast());
        // The clipboard text is the number, the literal 卡密 and the password joined with no
        // separator.
        assertEquals("C1001卡密PW", clip.getText().toString());
        // export and copy the file link
        click(a.openCardButton);
        waitFor(() -> a.filePopup.isShowing());
        click(a.copyFileButton);
        // The copy button puts the file1 link from the export answer onto the clipboard.
        assertEquals("http://files.example/cards.xlsx", clip.getText().toString());
        // A code other than 200 makes the screen show the server's message as a toast.
        api.answer("/app/service/uploadExcle", "{\"code\":900,\"message\":\"导出失败\"}");
        click(a.openCardButton);
        waitFor(() -> "导出失败".equals(toast()));
        // all cards, not only the order's
        click(a.showAllButton);
        // Show-all sends a new list request without the serial number.
        waitFor(() -> api.requests.stream().anyMatch(r -> r.getPath().contains("selCardByUserId") && !r.getPath().contains("SN1")));
    }

    @Test
    public void useAServiceFromTheGrid() {
        api.answer("/app/service/selServiceList", "{\"code\":200,\"data\":{\"serviceDtoList\":[{\"serviceName\":\"问诊\",\"path\":\"pages/a\","
                + "\"cardSortServiceCms\":{\"serviceImg\":\"\"}},{\"serviceName\":\"体检\",\"path\":\"pages/b\",\"cardSortServiceCms\":{\"serviceImg\":\"\"}}]}}");
        ServiceListActivity a = start(ServiceListActivity.class, null);
        waitFor(() -> rows(a.serviceRecyclerView) == 2);
        // The service list request asks for valid services only, by including that word in its
        // path.
        assertTrue(api.request("/app/service/selServiceList").getPath().contains("valid"));
        clickRow(a.serviceRecyclerView, 1);
        // Tapping a service only shows a dialog pointing to the mini program; no activity is
        // started.
        AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("请前往示例小程序使用服务", ((TextView) d.findViewById(android.R.id.message)).getText().toString());
        click(d.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    /**
     * One unactivated gift card with id 51; that id is what activation and giving send.
     */
    private static final String GIFT_CARDS = "{\"code\":200,\"data\":{\"total\":1,\"list\":[{\"id\":51,\"cardName\":\"百货卡\",\"cardNum\":\"G1\","
            + "\"password\":\"GP\",\"cardColor\":1,\"residueAmount\":\"100\",\"totalAmount\":\"100\",\"scope\":\"全场\",\"status\":\"1\",\"validTime\":1900000000000}]}}";

    @Test
    public void myGiftCardsByStateActivateAndGive() {
        api.answer("/giftCard/selGiftCardByUserId", GIFT_CARDS);
        api.answer("/giftCard/updateGiftCardStatus", "{\"code\":200}");
        api.answer("/app/saler/selectSalerUser", "{\"code\":200,\"data\":{\"salerUserList\":[{\"id\":1,\"userId\":\"301\",\"userName\":\"张三\"}]}}");
        api.answer("/giftCard/sendGiftCard", "{\"code\":200}");
        MyGiftCardActivity a = start(MyGiftCardActivity.class, null);
        // Tab 0 is the not-yet-activated list, which asks for type=1.
        MygiftcardisnitactivatingFragment f = (MygiftcardisnitactivatingFragment) a.fragments.get(0);
        waitFor(() -> f.recyclerView != null && rows(f.recyclerView) == 1);
        assertNotNull(api.request("/giftCard/selGiftCardByUserId", "type=1"));
        // activate for myself
        click(row(f.recyclerView, 0).findViewById(R.id.button_text));
        Dialog d = ShadowDialog.getLatestDialog();
        assertEquals("激活后，该卡将自己使用，无法转赠和退款，是否继续进行操作？", ((TextView) d.findViewById(R.id.txt_msg)).getText().toString());
        click(d.findViewById(R.id.btn_pos));
        waitFor(() -> "激活成功".equals(toast()));
        // Activation puts the card id in the request path.
        assertTrue(api.request("/giftCard/updateGiftCardStatus").getPath().contains("51"));
        // give to a client
        click(row(f.recyclerView, 0).findViewById(R.id.card_title));
        waitFor(() -> f.giftPopup.isShowing() && rows(f.clientRecycler) == 1);
        click(f.bindButton);
        // Binding with no client chosen and searching with empty input both stop at a toast
        // without a request.
        assertEquals("请选择要绑定的客户", toast());
        click(f.searchButton);
        assertEquals("输入的内容是空的", toast());
        clickRow(f.clientRecycler, 0);
        click(f.bindButton);
        waitFor(() -> "赠送成功".equals(toast()));
        RecordedRequest r = api.request("/giftCard/sendGiftCard");
        // The give request carries the card id and the client's userId 301, not the list row's id
        // 1.
        assertTrue(r.getPath(), r.getPath().contains("51") && r.getPath().contains("301"));
        // the cancelled tab
        a.viewPager.setCurrentItem(2);
        waitFor(() -> api.requests.stream().anyMatch(q -> q.getPath().contains("selGiftCardByUserId") && q.getPath().contains("type=3")));
        // The cancelled fragment is not held in a field of the test, so it is found through the
        // fragment manager.
        for (Fragment g : a.getSupportFragmentManager().getFragments()) {
            if (g instanceof MygiftcardhasbeencancelledFragment) {
                waitFor(() -> rows(((MygiftcardhasbeencancelledFragment) g).recyclerView) == 1);
            }
        }
    }

    @Test
    public void giveACardFromTheClientList() {
        api.answer("/giftCard/selGiftCardByUserId", GIFT_CARDS);
        api.answer("/giftCard/sendGiftCard", "{\"code\":200}");
        // The id and name extras name the client; the name appears in the confirmation text.
        MainGiftCardActivity a = start(MainGiftCardActivity.class, new Intent().putExtra("id", "301").putExtra("name", "张三"));
        waitFor(() -> rows(a.recyclerView) == 1);
        click(row(a.recyclerView, 0).findViewById(R.id.card_status));
        Dialog d = ShadowDialog.getLatestDialog();
        assertEquals("是否将“百货卡”赠予张三客户，赠送后您将无法查看或使用这张商城卡！", ((TextView) d.findViewById(R.id.txt_msg)).getText().toString());
        click(d.findViewById(R.id.btn_pos));
        waitFor(() -> "赠送成功".equals(toast()));
        // The client id from the intent is what the give request sends.
        assertTrue(api.request("/giftCard/sendGiftCard").getPath().contains("301"));
    }

    @Test
    public void aClientsGiftCardsOfOneType() {
        api.answer("/giftCard/selUserGiftCard", "{\"code\":200,\"data\":{\"total\":2,\"list\":[{\"cardName\":\"百货卡\",\"cardColor\":1,\"residueAmount\":\"10\","
                + "\"totalAmount\":\"100\",\"scope\":\"全场\",\"status\":\"1\",\"validTime\":1900000000000},{\"cardName\":\"百货卡\",\"cardColor\":2,"
                + "\"residueAmount\":\"0\",\"totalAmount\":\"50\",\"scope\":\"全场\",\"status\":\"2\",\"validTime\":1900000000000}]}}");
        // Both returned cards, one spent and one not, are listed; the client id goes in the
        // request path.
        GiftCardBenefitsDetailsActivity a = start(GiftCardBenefitsDetailsActivity.class, new Intent().putExtra("id", "301"));
        waitFor(() -> rows(a.recyclerView) == 2);
        assertTrue(api.request("/giftCard/selUserGiftCard").getPath().contains("301"));
    }

    @Test
    public void giftCardDashboard() {
        api.answer("/giftCard/GiftCardMonthData", "{\"code\":200,\"data\":{\"give\":\"2\",\"activation\":\"3\",\"totalPay\":45.5}}");
        api.answer("/giftCard/GiftCardYearData", "{\"code\":200,\"data\":{\"giftCardNum\":\"12\",\"give\":\"4\",\"activation\":\"8\",\"totalPay\":300}}");
        api.answer("/giftCard/yearDataChart", "{\"data\":[{\"month\":\"1\",\"totalPay\":100},{\"month\":\"2\",\"totalPay\":200}]}");
        api.answer("/giftCard/selGiftCardRecord", "{\"code\":200,\"data\":[{\"id\":61,\"productName\":\"茶叶\",\"basePrice\":10,\"platformPreferentialPrice\":9,"
                + "\"sales\":1,\"productCms\":{\"productTitle\":\"茶叶\",\"productDisplayImg\":\"\"}}]}");
        GiftcarddataanalyticsActivity a = start(GiftcarddataanalyticsActivity.class, null);
        // Money is shown with two decimals: 45.5 becomes 45.50 and 300 becomes 300.00 with the 元
        // suffix. The card count gets a 张 suffix. All four answers have to arrive before the
        // checks.
        waitFor(() -> "12张".equals(a.yearCardNumText.getText().toString()) && "45.50".equals(a.monthPayText.getText().toString())
                && rows(a.recordList) == 1 && a.chart.getData() != null);
        assertEquals("300.00元", a.yearPayText.getText().toString());
        assertEquals("3", a.monthActivationText.getText().toString());
        clickRow(a.recordList, 0);
        Intent i = next(a);
        assertEquals(ProductDetailsActivity.class.getName(), i.getComponent().getClassName());
        // The record's id is passed on as an int productId extra.
        assertEquals(61, i.getIntExtra("productId", 0));
    }

    @Test
    public void expiredSessionOpensLogin() {
        // Code 1000 on each screen's first request sends the user to login.
        api.answer("/app/service/selCardByUserId", "{\"code\":1000}");
        assertLoggedOut(start(ServiceCardListActivity.class, null));
        api.answer("/app/service/selServiceList", "{\"code\":1000}");
        assertLoggedOut(start(ServiceListActivity.class, null));
        api.answer("/giftCard/GiftCardMonthData", "{\"code\":1000}");
        assertLoggedOut(start(GiftcarddataanalyticsActivity.class, null));
    }

    @Test
    public void failedGiftSaysSo() {
        api.answer("/giftCard/selGiftCardByUserId", GIFT_CARDS);
        // sendGiftCard is not answered: the stand-in server says 404
        MainGiftCardActivity a = start(MainGiftCardActivity.class, new Intent().putExtra("id", "301").putExtra("name", "张三"));
        waitFor(() -> rows(a.recyclerView) == 1);
        click(row(a.recyclerView, 0).findViewById(R.id.card_status));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_pos));
        // With no success toast to poll for, the test lets the pending request finish and then
        // reads the failure toast once.
        api.idleUntilSettled();
        assertEquals("赠送失败", toast());
    }

    @Test
    public void failedActivationSaysSo() {
        api.answer("/giftCard/selGiftCardByUserId", GIFT_CARDS);
        // updateGiftCardStatus is not answered: the stand-in server says 404
        MyGiftCardActivity a = start(MyGiftCardActivity.class, null);
        MygiftcardisnitactivatingFragment f = (MygiftcardisnitactivatingFragment) a.fragments.get(0);
        waitFor(() -> f.recyclerView != null && rows(f.recyclerView) == 1);
        click(row(f.recyclerView, 0).findViewById(R.id.button_text));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_pos));
        // Same wait as in failedGiftSaysSo, here on the activation request from the confirmation
        // dialog.
        api.idleUntilSettled();
        assertEquals("激活失败", toast());
    }
}
