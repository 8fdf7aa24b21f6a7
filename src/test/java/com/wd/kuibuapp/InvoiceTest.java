/*
 * Robolectric tests drive the invoice screens and the proof-upload screen against the ApiServer
 * rule, each starting from the login that OrdersTest.login1 stores and using OrdersTest's click,
 * row and next helpers. invoiceEntry builds an order list holding one completed order with a
 * chosen isInvoice flag, taps through the row's popup and returns the Intent it starts. apply then
 * opens ApplyforinvoicingActivity with a chosen price answer and waits until the screen has
 * reacted. The tests check the order of the form's validation toasts, the JSON bodies sent to
 * makeInvoice and proofUpload, the codes 900 and 1000, and the countdown on the confirmation
 * popup.
 */
package com.wd.kuibuapp;

import static com.wd.kuibuapp.AfterSalesTest.toast;
import static com.wd.kuibuapp.OrdersTest.click;
import static com.wd.kuibuapp.OrdersTest.next;
import static com.wd.kuibuapp.OrdersTest.order;
import static com.wd.kuibuapp.OrdersTest.orders;
import static com.wd.kuibuapp.OrdersTest.row;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.wd.kuibuapp.view.activity.ApplyforinvoicingActivity;
import com.wd.kuibuapp.view.activity.CredentialuploadActivity;
import com.wd.kuibuapp.view.activity.LoginActivity;
import com.wd.kuibuapp.view.activity.MyOrderActivity;
import com.wd.kuibuapp.view.activity.QuaryApplyforinvoicingActivity;
import com.wd.kuibuapp.view.fragment.WholeFragment;

import java.time.Duration;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Invoices and payment credentials. */
@RunWith(RobolectricTestRunner.class)
public class InvoiceTest {
    /**
     * JUnit builds a new test instance for each test method, so every test gets its own ApiServer.
     */
    @Rule public ApiServer api = new ApiServer();

    /**
     * Runs before every test, so every screen opens with the same logged-in state that OrdersTest
     * sets up.
     */
    @Before
    public void login() {
        OrdersTest.login1();
    }

    /** Opens the order list with one completed order and taps its invoice entry; returns the Intent it starts. */
    Intent invoiceEntry(int isInvoice, String label) {
        // The order JSON is rewritten by string replacement: "isRevealInvoice":1 becomes 0 and
        // isInvoice is appended after it. For example, isInvoice 1 gives
        // "isRevealInvoice":0,"isInvoice":1. If order stops emitting exactly "isRevealInvoice":1,
        // the replace changes nothing and the order keeps its original flags.
        api.answer("/app/order/allPageOrder", orders(1, order("SN1", "completion", "EXNORDER", "").replace("\"isRevealInvoice\":1", "\"isRevealInvoice\":0,\"isInvoice\":" + isInvoice)));
        MyOrderActivity screen = Robolectric.buildActivity(MyOrderActivity.class, new Intent()).setup().get();
        // The cast assumes that the first entry in fragments is a WholeFragment, which here is the
        // list holding the answered order.
        WholeFragment whole = (WholeFragment) screen.fragments.get(0);
        // Waits until the list answer has been parsed into exactly one order, so that row 0 exists
        // before it is tapped.
        ApiServer.idleUntil(() -> whole.orderList.size() == 1);
        click(row(whole.xRecyclerView, 0).findViewById(R.id.applyforinvoicing_text));
        // The popup is taken as the latest one shown anywhere in the application. The label check
        // then proves which entry isInvoice produced: 0 gives 申请开票 and 1 gives 查看发票 in these
        // tests.
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        TextView entry = menu.getContentView().findViewById(R.id.popwindow_text);
        assertEquals(label, entry.getText().toString());
        click(entry);
        // Returns the Intent that the tap started, so callers can check its target and reuse it
        // with its extras.
        return next(screen);
    }

    /**
     * Before building the screen, the recorded requests and toasts are cleared. Later request()
     * and toast() calls then see only what this screen produced, which matters because
     * companyInvoiceChecksAndErrorCodes calls apply three times.
     */
    ApplyforinvoicingActivity apply(Intent i, String price) {
        api.answer("/mp/invoice/getInvoicePrice", price);
        api.requests.clear();
        org.robolectric.shadows.ShadowToast.reset();
        ApplyforinvoicingActivity a = Robolectric.buildActivity(ApplyforinvoicingActivity.class, i).setup().get();
        // The wait ends once the price request has been made and one of three outcomes has
        // happened: priceStatus became 1, a toast appeared, or another activity was started.
        // Waiting on priceStatus alone could not end for answers that lead to login instead.
        ApiServer.idleUntil(() -> api.request("/mp/invoice/getInvoicePrice") != null && (a.priceStatus == 1 || toast() != null || shadowOf(a).peekNextStartedActivity() != null));
        return a;
    }

    @Test
    public void requestPersonalInvoiceThenConfirmAfterCountdown() {
        Intent i = invoiceEntry(0, "申请开票");
        assertEquals(ApplyforinvoicingActivity.class.getName(), i.getComponent().getClassName());
        // The data value 88.5 must appear in priceText exactly as "88.5".
        ApplyforinvoicingActivity a = apply(i, "{\"code\":200,\"data\":88.5}");
        assertEquals("88.5", a.priceText.getText().toString());
        // Validation runs in a fixed order for a personal invoice: the title first, then the
        // email. Each failed submit shows only the first missing field.
        click(a.submitButton);
        assertEquals("请填写个人抬头名称", toast());
        a.invoiceTitleEdit.setText("Li");
        click(a.submitButton);
        assertEquals("请填写收票人电子邮箱", toast());
        a.personalEmailEdit.setText("li@example.com");
        api.answer("/mp/invoice/makeInvoice", "{\"code\":200,\"message\":\"ok\"}");
        click(a.submitButton);
        // The confirmation popup appears only after makeInvoice answers code 200. The body must
        // carry the typed title, the order number SN1 taken from the order list, and invoiceType
        // 0.
        ApiServer.idleUntil(() -> a.popupWindow.isShowing());
        String body = api.request("/mp/invoice/makeInvoice").getBody().readUtf8();
        assertTrue(body, body.contains("\"invoiceTitle\":\"Li\"") && body.contains("\"orderNumber\":\"SN1\"") && body.contains("\"invoiceType\":0"));
        // This first tap comes before the popup's countdown ends and must not close the screen.
        click(a.popupConfirmText);
        assertFalse(a.isFinishing());
        // Advancing the main looper 7 seconds lets the countdown finish, which changes the text to
        // 我已知晓 and makes the next tap finish the activity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7));
        assertEquals("我已知晓", a.popupConfirmText.getText().toString());
        click(a.popupConfirmText);
        assertTrue(a.isFinishing());
        // Closing the popup opens the next screen with the myorder extra set to 0. The default -1
        // makes a missing extra fail the check.
        assertEquals(0, next(a).getIntExtra("myorder", -1));
    }

    @Test
    public void companyInvoiceChecksAndErrorCodes() {
        // The Intent is built by hand with OrderSerialNumber, so this test does not depend on the
        // order list.
        Intent i = new Intent().putExtra("OrderSerialNumber", "SN1");
        ApplyforinvoicingActivity a = apply(i, "{\"code\":200,\"data\":10}");
        // Choosing the company type changes the required fields to unit name, then taxpayer id,
        // then the company email, checked in that order.
        click(a.findViewById(R.id.invoice_type_company));
        click(a.submitButton);
        assertEquals("请填写单位名称", toast());
        a.unitNameEdit.setText("ACME");
        click(a.submitButton);
        assertEquals("请填写纳税人识别号", toast());
        a.taxpayerIdEdit.setText("91X");
        click(a.submitButton);
        assertEquals("请填写收票人电子邮箱", toast());
        a.companyEmailEdit.setText("a@example.com");
        // A makeInvoice answer with code 900 shows its message as a toast, and the request that
        // was sent still carried the taxpayer id.
        api.answer("/mp/invoice/makeInvoice", "{\"code\":900,\"message\":\"重复开票\"}");
        click(a.submitButton);
        ApiServer.idleUntil(() -> "重复开票".equals(toast()));
        assertTrue(api.request("/mp/invoice/makeInvoice").getBody().readUtf8().contains("\"taxpayerIdentificationNum\":\"91X\""));
        // On a new screen whose price lookup answered 900, submitting an empty form shows the
        // fixed not-supported toast rather than a field message.
        ApplyforinvoicingActivity b = apply(i, "{\"code\":900,\"message\":\"no\"}");
        click(b.submitButton);
        assertEquals("该订单不支持开票请联系客服", toast());
        // A price answer with code 1000 leads to LoginActivity.
        ApplyforinvoicingActivity c = apply(i, "{\"code\":1000,\"message\":\"expired\"}");
        assertEquals(LoginActivity.class.getName(), next(c).getComponent().getClassName());
    }

    @Test
    public void viewInvoice() {
        // With isInvoice 1 the popup entry reads 查看发票 and opens the query screen instead of the
        // apply screen.
        Intent i = invoiceEntry(1, "查看发票");
        assertEquals(QuaryApplyforinvoicingActivity.class.getName(), i.getComponent().getClassName());
        api.answer("/mp/invoice/selInvoice", "{\"code\":200,\"data\":{\"invoiceTitle\":\"Li\",\"invoiceType\":\"电子普通发票\",\"invoiceContent\":\"商品明细\",\"createTime\":0}}");
        QuaryApplyforinvoicingActivity q = Robolectric.buildActivity(QuaryApplyforinvoicingActivity.class, i).setup().get();
        // The title is filled only from the selInvoice answer. The order number reaches that
        // request as the orderNumber query parameter.
        ApiServer.idleUntil(() -> q.titleText.getText().length() > 0);
        assertEquals("Li", q.titleText.getText().toString());
        assertEquals("商品明细", q.contentText.getText().toString());
        assertTrue(api.request("/mp/invoice/selInvoice").getPath().contains("orderNumber=SN1"));
    }

    @Test
    public void uploadTravelAndStayCredentials() throws Exception {
        // The credential screen asks selProof first. The travel fragment counts as ready once its
        // imageAdapter exists.
        api.answer("/app/user/selProof", "{\"code\":200,\"data\":{\"travelCertificateType\":1,\"size\":9}}");
        CredentialuploadActivity a = Robolectric.buildActivity(CredentialuploadActivity.class, new Intent().putExtra("ordernum", "SN1")).setup().get();
        ApiServer.idleUntil(() -> a.travelFragment.imageAdapter != null);
        // Submitting with no live voucher image is refused with a toast before any upload.
        click(a.travelFragment.submitButton);
        assertEquals("请先上传入住凭证在提交", toast());
        api.answer("/upload/uploadFile", AfterSalesTest.UPLOADED);
        // pick returns an image under request code 1211, which adds it to the travel fragment's
        // imagePaths once uploadFile answers. In this test 1213 fills the public-transport
        // liveVoucherImages and 1212 fills its travelCertificateImages.
        AfterSalesTest.pick(a, 1211);
        ApiServer.idleUntil(() -> a.travelFragment.imagePaths.size() == 1);
        api.answer("/app/order/proofUpload", "{\"code\":200,\"message\":\"上传成功\"}");
        click(a.travelFragment.submitButton);
        ApiServer.idleUntil(() -> "上传成功".equals(toast()));
        String body = api.request("/app/order/proofUpload").getBody().readUtf8();
        // liveVoucher must hold the URL from AfterSalesTest.UPLOADED, and serialNumber must hold
        // the ordernum extra SN1.
        assertTrue(body, body.contains("\"liveVoucher\":\"http://img/1.png\"") && body.contains("\"serialNumber\":\"SN1\""));
        // The public-transport radio button moves the pager to page 1.
        click(a.findViewById(R.id.rbtn_public_transport));
        assertEquals(1, a.viewPager.getCurrentItem());
        // The public-transport fragment checks its own two image lists in order: the live voucher
        // first, then the travel certificate.
        click(a.publicTransportFragment.submitButton);
        assertEquals("请先上传入住凭证在提交", toast());
        AfterSalesTest.pick(a, 1213);
        ApiServer.idleUntil(() -> a.publicTransportFragment.liveVoucherImages.size() == 1);
        click(a.publicTransportFragment.submitButton);
        assertEquals("请先上传公交交通在提交", toast());
        AfterSalesTest.pick(a, 1212);
        ApiServer.idleUntil(() -> a.publicTransportFragment.travelCertificateImages.size() == 1);
        api.answer("/app/order/proofUpload", "{\"code\":200,\"message\":\"已提交\"}");
        click(a.publicTransportFragment.submitButton);
        ApiServer.idleUntil(() -> "已提交".equals(toast()));
        // proofUpload was sent twice in this test, so the last recorded request is read to check
        // the second body.
        body = api.requests.get(api.requests.size() - 1).getBody().readUtf8();
        // The public-transport submit sends travelCertificateType 2 along with the uploaded travel
        // certificate URL.
        assertTrue(body, body.contains("\"travelCertificateType\":2") && body.contains("\"travelCertificate\":\"http://img/1.png\""));
    }

    @Test
    public void failedCredentialSubmitSaysSo() throws Exception {
        api.answer("/app/user/selProof", "{\"code\":200,\"data\":{\"travelCertificateType\":1,\"size\":9}}");
        api.answer("/upload/uploadFile", AfterSalesTest.UPLOADED);
        CredentialuploadActivity a = Robolectric.buildActivity(CredentialuploadActivity.class, new Intent().putExtra("ordernum", "SN1")).setup().get();
        ApiServer.idleUntil(() -> a.travelFragment.imageAdapter != null);
        AfterSalesTest.pick(a, 1211);
        ApiServer.idleUntil(() -> a.travelFragment.imagePaths.size() == 1);
        // proofUpload is not answered: the stand-in server says 404
        click(a.travelFragment.submitButton);
        // Lets the failed proofUpload call finish before the toast is read.
        api.idleUntilSettled();
        assertEquals("凭证提交失败", toast());
    }
}
