/*
 * Robolectric tests for the after-sales screens: the return or exchange request, parcel tracking
 * and the product review. Login and the click, field, next and row helpers come from OrdersTest.
 * Each test answers API paths on the ApiServer rule, builds the activity with the extras it reads,
 * and waits for the response. It then drives the views and checks toasts, started intents and
 * recorded request bodies. A picked photo is simulated by writing a small temp file and calling
 * onActivityResult reflectively, and private state such as the uploaded URL list is read through
 * field().
 */
package com.wd.kuibuapp;

import static com.wd.kuibuapp.OrdersTest.click;
import static com.wd.kuibuapp.OrdersTest.field;
import static com.wd.kuibuapp.OrdersTest.next;
import static com.wd.kuibuapp.OrdersTest.row;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.wd.kuibuapp.modle.bean.MyOrderBean;
import com.wd.kuibuapp.view.activity.FaBiaoPingLunActivity;
import com.wd.kuibuapp.view.activity.LoginActivity;
import com.wd.kuibuapp.view.activity.LogisticsActivity;
import com.wd.kuibuapp.view.activity.LogisticsandActivity;
import com.wd.kuibuapp.view.activity.MyOrderActivity;
import com.wd.kuibuapp.view.activity.ReturnShoppingActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** After-sales jobs: return/exchange, parcel tracking, product review. */
@RunWith(RobolectricTestRunner.class)
public class AfterSalesTest {
    @Rule public ApiServer api = new ApiServer();

    @Before
    public void login() {
        OrdersTest.login1();
        // Every test gets a live MyOrderActivity.currentActivity before any after-sales screen is
        // built.
        MyOrderActivity.currentActivity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** Hands the screen a picked photo as the picker's result would. */
    static void pick(Activity a, int requestCode) throws Exception {
        // A real 3-byte file is written so the upload has content to send; only its path goes into
        // the LocalMedia.
        File f = File.createTempFile("pic", ".png");
        try (FileOutputStream o = new FileOutputStream(f)) {
            o.write(new byte[]{1, 2, 3});
        }
        LocalMedia m = new LocalMedia();
        m.setPath(f.getPath());
        ArrayList<LocalMedia> list = new ArrayList<>();
        list.add(m);
        // onActivityResult is protected, so reflection calls it with the given request code,
        // RESULT_OK and the one-item selection list under PictureConfig.EXTRA_RESULT_SELECTION.
        java.lang.reflect.Method r = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
        r.setAccessible(true);
        r.invoke(a, requestCode, Activity.RESULT_OK, new Intent().putExtra(PictureConfig.EXTRA_RESULT_SELECTION, list));
    }

    /**
     * In this upload answer, the first file's URL sits at data.msg.file1. The return and review
     * bodies are later checked for this URL.
     */
    static final String UPLOADED = "{\"code\":200,\"data\":{\"msg\":{\"file1\":\"http://img/1.png\"}}}";

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * The line has saleCount sold and 1 already exchanged. So openReturn(3) leaves 2 to return and
     * openReturn(1) leaves 0, and the tests below depend on both. The wait ends once the private
     * item adapter has been set.
     */
    ReturnShoppingActivity openReturn(int saleCount) {
        api.answer("/app/order/getReplacementOrderInfo", "{\"code\":200,\"data\":{\"refundType\":0,\"deduction\":\"no\",\"exchangeState\":\"EXNORDER\",\"orderType\":\"ordinary\","
                + "\"orderItemInfoVoList\":[{\"itemId\":3,\"productId\":5,\"skuId\":6,\"productName\":\"Bed\",\"skuName\":\"L\",\"spuName\":\"S\",\"saleCount\":" + saleCount + ",\"exCount\":1,\"actualPrice\":10}]}}");
        ReturnShoppingActivity a = Robolectric.buildActivity(ReturnShoppingActivity.class,
                new Intent().putExtra("OrderSerialNumber", "SN1").putExtra("ExchangeState", "EXNORDER")).setup().get();
        ApiServer.idleUntil(() -> field(a, "orderItemAdapter") != null);
        return a;
    }

    @Test
    public void requestReturnWithPhotoAndNote() throws Exception {
        ReturnShoppingActivity a = openReturn(3);
        // Submit checks happen in order: first an item must be selected, then a return type must
        // be chosen.
        click(a.findViewById(R.id.submitButton));
        assertEquals("请选择要退换的商品", toast());
        click(row(a.findViewById(R.id.shoppingItemList), 0).findViewById(R.id.select_box));
        click(a.findViewById(R.id.submitButton));
        assertEquals("请先选择退货或者换货", toast());
        click(a.findViewById(R.id.type_Layout));
        Dialog d = ShadowDialog.getLatestDialog();
        ((NumberPicker) d.getWindow().getDecorView().findViewWithTag("column0")).setValue(0);
        click(d.getWindow().getDecorView().findViewWithTag("submit"));
        assertEquals("我要退款", ((TextView) a.findViewById(R.id.typeText)).getText().toString());
        ((TextView) a.findViewById(R.id.descriptionEdit)).setText("broken");
        api.answer("/upload/uploadFile", UPLOADED);
        // Feeding a pick with request code 188 starts the upload at once. The private URL list
        // fills only after the upload answer is handled.
        pick(a, 188);
        ApiServer.idleUntil(() -> !((java.util.List<?>) field(a, "uploadedPictureUrls")).isEmpty());
        api.answer("/app/order/checkOrder", "{\"code\":200,\"message\":\"ok\"}");
        click(a.findViewById(R.id.submitButton));
        ApiServer.idleUntil(() -> a.isFinishing());
        assertEquals("申请成功", toast());
        String body = api.request("/app/order/checkOrder").getBody().readUtf8();
        // The body must say refund, carry the uploaded URL and the note, and ask for 2 items: 3
        // sold minus 1 already exchanged.
        assertTrue(body, body.contains("\"status\":\"refund\"") && body.contains("http://img/1.png") && body.contains("broken") && body.contains("\"number\":2"));
        // On success the screen starts the orders list with "myorder" set to 0.
        assertEquals(0, next(a).getIntExtra("myorder", -1));
    }

    // ---- a return photo that is not uploaded is told: an answer without the file's address, then no server at all
    @Test
    public void returnPhotoUploadFailureIsTold() throws Exception {
        ReturnShoppingActivity a = openReturn(1);
        // The first failure is a 500 answer without a file URL. The second shuts the server down
        // so the request cannot connect. Both must give the same toast and leave the URL list
        // empty.
        api.answer("/upload/uploadFile", "{\"code\":500}");
        pick(a, 188);
        ApiServer.idleUntil(() -> "图片上传失败".equals(toast()));
        // Both failures show the same text, so the shown-toast count is what proves the second
        // failure produced its own toast.
        int shown = ShadowToast.shownToastCount();
        api.server.shutdown();
        pick(a, 188);
        ApiServer.idleUntil(() -> ShadowToast.shownToastCount() > shown);
        assertEquals("图片上传失败", toast());
        assertTrue(((java.util.List<?>) field(a, "uploadedPictureUrls")).isEmpty());
    }

    @Test
    public void returnTypeIsPickedOnTheRowThatShowsIt() {
        ReturnShoppingActivity a = openReturn(1);
        View row = a.findViewById(R.id.type_Layout);
        TextView type = a.findViewById(R.id.typeText);
        // The type text sits inside the tappable row and the row has height, so the visible text
        // belongs to the area whose listener opens the picker.
        assertSame(row, type.getParent());
        assertEquals("请先选择退货或者换货", type.getHint().toString());
        assertTrue(row.getHeight() > 0);
        click(row);
        Dialog d = ShadowDialog.getLatestDialog();
        ((NumberPicker) d.getWindow().getDecorView().findViewWithTag("column0")).setValue(1);
        click(d.getWindow().getDecorView().findViewWithTag("submit"));
        assertEquals("我要换货", type.getText().toString());
    }

    @Test
    public void returnChecksAndUpdatePrompt() {
        ReturnShoppingActivity a = openReturn(1);
        // With 1 sold and 1 exchanged, select-all picks a line with 0 left to return, which is
        // refused before any request is made.
        click(a.findViewById(R.id.selectAllCheckBox));
        ((TextView) a.findViewById(R.id.typeText)).setText("我要换货");
        click(a.findViewById(R.id.submitButton));
        assertEquals("选中的退换货商品数量不能为0", toast());
        ReturnShoppingActivity b = openReturn(3);
        click(b.findViewById(R.id.selectAllCheckBox));
        click(b.findViewById(R.id.type_Layout));
        // Confirming the picker untouched keeps its default choice.
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewWithTag("submit"));
        // Code 902 from checkOrder leads on to selBase, whose answer brings up an update
        // AlertDialog. The wait tests the dialog's type because the picker dialog came before it.
        api.answer("/app/order/checkOrder", "{\"code\":902,\"message\":\"old\"}");
        api.answer("/app/base/selBase", "{\"code\":200,\"data\":\"http://127.0.0.1/app.apk\"}");
        click(b.findViewById(R.id.submitButton));
        ApiServer.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof androidx.appcompat.app.AlertDialog);
        TextView msg = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals("检测到您有新的版本可下载!", msg.getText().toString());
        // A new screen whose info call returns 1000 sends the user to LoginActivity.
        api.answer("/app/order/getReplacementOrderInfo", "{\"code\":1000,\"message\":\"expired\"}");
        ReturnShoppingActivity c = Robolectric.buildActivity(ReturnShoppingActivity.class, new Intent().putExtra("OrderSerialNumber", "SN1").putExtra("ExchangeState", "EXNORDER")).setup().get();
        ApiServer.idleUntil(() -> shadowOf(c).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(), next(c).getComponent().getClassName());
    }

    @Test
    public void trackParcelCopyAndCallCourier() {
        api.answer("/app/logistics/selOrderLogistics", "{\"code\":200,\"data\":[{\"id\":12,\"logisticsCompany\":\"SF\",\"logisticsNumber\":\"SF100\",\"orderReference\":\"SN1\"}]}");
        LogisticsandActivity parcels = Robolectric.buildActivity(LogisticsandActivity.class, new Intent().putExtra("OrderSerialNumber", "SN1")).setup().get();
        ApiServer.idleUntil(() -> parcels.orderList.getAdapter() != null);
        // The row's action opens LogisticsActivity with the parcel id 12 taken from the list
        // answer.
        click(row(parcels.orderList, 0).findViewById(R.id.tv_action));
        Intent i = next(parcels);
        assertEquals(LogisticsActivity.class.getName(), i.getComponent().getClassName());
        assertEquals(12, i.getIntExtra("id", 0));
        api.answer("/app/logistics/followLogistics", "{\"code\":200,\"data\":{\"logisticsType\":2,\"logisticsCompany\":\"SF\",\"logisticsNumber\":\"SF100\",\"detail\":[{\"opDesc\":\"到达\",\"opMessage\":\"m\"}]}}");
        LogisticsActivity track = Robolectric.buildActivity(LogisticsActivity.class, i).setup().get();
        ApiServer.idleUntil(() -> track.trackList.getAdapter() != null);
        // The follow request path carries the order reference SN1.
        assertTrue(api.request("/app/logistics/followLogistics").getPath().contains("SN1"));
        assertEquals(3, track.trackList.getAdapter().getItemCount());
        click(track.copyButton);
        assertEquals("复制成功", toast());
        ClipboardManager cm = (ClipboardManager) track.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("SF100", cm.getText().toString());
        // Results for request code 10111: empty arrays and a denied CALL_PHONE both give the same
        // toast and start nothing. A grant starts an intent whose data is "tel:" plus the tracking
        // number.
        track.onRequestPermissionsResult(10111, new String[0], new int[0]);
        assertNull(shadowOf(track).getNextStartedActivity());
        assertEquals("请允许拨号权限后再试", toast());
        track.onRequestPermissionsResult(10111, new String[]{"android.permission.CALL_PHONE"}, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("请允许拨号权限后再试", toast());
        track.onRequestPermissionsResult(10111, new String[]{"android.permission.CALL_PHONE"}, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals("tel:SF100", next(track).getData().toString());
        api.answer("/app/logistics/followLogistics", "{\"code\":1000}");
        LogisticsActivity out = Robolectric.buildActivity(LogisticsActivity.class, i).setup().get();
        ApiServer.idleUntil(() -> shadowOf(out).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(), next(out).getComponent().getClassName());
    }

    @Test
    public void reviewProductWithTextAndImage() throws Exception {
        // A single order line parsed with Gson is the bean the review screen reads from the
        // "OrderDtosBean" extra.
        MyOrderBean.DataBean.OrderBean.ListBean.OrderDtosBean line = new Gson().fromJson(
                "{\"itemId\":3,\"productId\":5,\"productName\":\"Bed\",\"skuName\":\"L\",\"spuName\":\"S\",\"saleCount\":1,\"totalPrice\":99}",
                MyOrderBean.DataBean.OrderBean.ListBean.OrderDtosBean.class);
        FaBiaoPingLunActivity a = Robolectric.buildActivity(FaBiaoPingLunActivity.class, new Intent()
                .putExtra("OrderDtosBean", line).putExtra("index", "all").putExtra("OrderSerialNumber", "SN1")).setup().get();
        assertEquals("Bed", ((TextView) a.findViewById(R.id.tv_name)).getText().toString());
        ((TextView) a.findViewById(R.id.et_content)).setText("good bed");
        api.answer("/upload/uploadFile", UPLOADED);
        pick(a, PictureConfig.CHOOSE_REQUEST);
        // Submitting while the upload is still running is refused with a toast. The wait then
        // needs the upload request recorded and the private uploading counter back at 0 before
        // submitting again.
        click(a.findViewById(R.id.btn_submit));
        assertEquals("图片正在上传", toast());
        ApiServer.idleUntil(() -> api.request("/upload/uploadFile") != null && (int) field(a, "uploading") == 0);
        api.answer("/app/comment/insertComment", "{\"code\":200,\"message\":\"成功\"}");
        click(a.findViewById(R.id.btn_submit));
        ApiServer.idleUntil(() -> a.isFinishing());
        assertEquals("成功", toast());
        String body = api.request("/app/comment/insertComment").getBody().readUtf8();
        // The body holds the note, the order number, and the image URL followed by a comma. After
        // success the orders screen is started with "myorder" set to 4.
        assertTrue(body, body.contains("good bed") && body.contains("http://img/1.png,") && body.contains("SN1"));
        assertEquals(4, next(a).getIntExtra("myorder", -1));
    }

    @Test
    public void refundNeverGoesBelowZero() {
        api.answer("/app/order/getReplacementOrderInfo", "{\"code\":200,\"data\":{\"refundType\":1,\"deduction\":\"yes\",\"freight\":10,\"totalLiquidatedDamages\":100,"
                + "\"exchangeState\":\"EXNORDER\",\"orderType\":\"ordinary\",\"orderItemInfoVoList\":[{\"itemId\":3,\"productId\":5,\"skuId\":6,\"productName\":\"Bed\","
                + "\"skuName\":\"L\",\"spuName\":\"S\",\"saleCount\":2,\"exCount\":1,\"actualPrice\":10}]}}");
        ReturnShoppingActivity a = Robolectric.buildActivity(ReturnShoppingActivity.class,
                new Intent().putExtra("OrderSerialNumber", "SN1").putExtra("ExchangeState", "EXNORDER")).setup().get();
        ApiServer.idleUntil(() -> field(a, "orderItemAdapter") != null);
        // Selecting the only row moves one item into the refund sum that textView101 shows.
        click(row(a.findViewById(R.id.shoppingItemList), 0).findViewById(R.id.select_box));
        // 10 for the item, less 10 freight and 100 damages, refunds nothing rather than -100
        assertEquals("¥0", ((TextView) a.findViewById(R.id.textView101)).getText().toString());
    }
    @Test
    public void deletingFromAFullPhotoRowReportsTheAddTile() {
        ReturnShoppingActivity a = openReturn(1);
        // field() hands back the screen's own media list, so adding four paths and notifying fills
        // the photo row with four photos and no add tile.
        java.util.List<LocalMedia> media = field(a, "selectedMedia");
        for (int i = 0; i < 4; i++) {
            media.add(new LocalMedia());
            media.get(i).setPath("/p" + i);
        }
        RecyclerView list = a.findViewById(R.id.recyclerViewPicture);
        list.getAdapter().notifyDataSetChanged();
        // rows follows only removed and inserted notices. Starting at 4, deleting one photo must
        // be matched by inserting the add tile for the count to end at 4 again.
        int[] rows = {4};
        list.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override public void onItemRangeRemoved(int start, int n) { rows[0] -= n; }
            @Override public void onItemRangeInserted(int start, int n) { rows[0] += n; }
        });
        click(row(list, 0).findViewById(R.id.delete_container));
        // 3 photos and the add tile again
        assertEquals(4, list.getAdapter().getItemCount());
        assertEquals(4, rows[0]);
    }

    @Test
    public void eachStepperShowsItsOwnItemAfterTheListRebinds() {
        String items = "";
        // Seven lines, line i sold i times with nothing exchanged. Selecting the first row makes
        // the list rebind, and every row must still show its own line's count.
        for (int i = 1; i <= 7; i++) {
            items += (i > 1 ? "," : "") + "{\"itemId\":" + i + ",\"productName\":\"P" + i + "\",\"saleCount\":" + i + ",\"exCount\":0,\"actualPrice\":10}";
        }
        api.answer("/app/order/getReplacementOrderInfo", "{\"code\":200,\"data\":{\"refundType\":0,\"deduction\":\"no\",\"exchangeState\":\"EXNORDER\",\"orderType\":\"ordinary\",\"orderItemInfoVoList\":[" + items + "]}}");
        ReturnShoppingActivity a = Robolectric.buildActivity(ReturnShoppingActivity.class,
                new Intent().putExtra("OrderSerialNumber", "SN1").putExtra("ExchangeState", "EXNORDER")).setup().get();
        ApiServer.idleUntil(() -> field(a, "orderItemAdapter") != null);
        RecyclerView list = a.findViewById(R.id.shoppingItemList);
        click(row(list, 0).findViewById(R.id.select_box));
        for (int i = 0; i < 7; i++) {
            // Row i must show i + 1, the full count of its own line; for example, row 6 shows 7.
            assertEquals("row " + i, String.valueOf(i + 1), ((TextView) row(list, i).findViewById(R.id.num_text)).getText().toString());
        }
    }
}
