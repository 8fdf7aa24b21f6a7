/*
 * Robolectric tests for the message tabs, service-message routing, paying for a message offer, app
 * links in messages and push notifications, and the customer-service chat. Each test builds real
 * activities that talk to the ApiServer rule, whose per-path canned JSON the tests swap mid-test
 * to steer the next request. The helpers msg and msgs assemble message rows and the paged reply
 * that wraps them; the tab screens then read pageInfo.list and open targets by appUrl, msgType and
 * serviceType. Row lookups, clicks, counts and idling come from ArticlesTest, and login() before
 * every test stores the token and user id that the screens' requests depend on.
 */
package com.wd.kuibuapp;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.wd.kuibuapp.view.activity.ArtifialActivity;
import com.wd.kuibuapp.view.activity.EmbodiedRecordsActivity;
import com.wd.kuibuapp.view.activity.AddBusinessActivity;
import com.wd.kuibuapp.view.activity.LoginActivity;
import com.wd.kuibuapp.view.activity.MessageParticularsActivityActivity;
import com.wd.kuibuapp.view.activity.MyMessageActivity;
import com.wd.kuibuapp.view.activity.MyOrderActivity;
import com.wd.kuibuapp.view.activity.MyOrderMessageTypeActivity;
import com.wd.kuibuapp.view.activity.MyServiceMessageTypeActivity;
import com.wd.kuibuapp.view.activity.NewSpecialParticularsActivity;
import com.wd.kuibuapp.view.activity.Report2Activity;
import com.wd.kuibuapp.view.activity.RouterActivity;
import com.wd.kuibuapp.view.activity.SpecialParticularsActivity;
import com.wd.kuibuapp.view.activity.WeiXinPayActivity;
import com.wd.kuibuapp.view.activity.WenZhangXiangQingActivity;
import com.wd.kuibuapp.view.activity.ZhiFuBaoPayActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Messages, message offers and customer-service chat. */
@RunWith(RobolectricTestRunner.class)
public class MessagesTest {
    /**
     * A fresh rule per test method, so canned answers and recorded requests never carry over
     * between tests.
     */
    @Rule public ApiServer api = new ApiServer();

    /**
     * commit() writes at once, so screens built later in the test find the token and user id "7".
     */
    @Before
    public void login() {
        Context c = RuntimeEnvironment.getApplication();
        c.getSharedPreferences("accountTokenverification", Context.MODE_PRIVATE).edit().putString("accountToken", "tok").putString("isscare", "1").commit();
        c.getSharedPreferences("userId", Context.MODE_PRIVATE).edit().putString("userId", "7").commit();
    }

    /**
     * An explicit Intent on the application context, used to start a screen directly with test
     * extras.
     */
    static Intent intent(Class<?> c) {
        return new Intent(RuntimeEnvironment.getApplication(), c);
    }

    /**
     * A null appUrl is written as JSON null rather than the text "null"; for example msg(2,
     * "ORDER", "", null) ends in "appUrl":null} with title "T2" and content "C2".
     */
    static String msg(int id, String msgType, String serviceType, String appUrl) {
        return "{\"id\":" + id + ",\"title\":\"T" + id + "\",\"content\":\"C" + id + "\",\"introduction\":\"i\",\"createTime\":0,\"status\":\"unread\",\"msgType\":\"" + msgType
                + "\",\"serviceType\":\"" + serviceType + "\",\"appUrl\":" + (appUrl == null ? "null" : "\"" + appUrl + "\"") + "}";
    }

    /**
     * total is the row count, so tests that need a further page patch it afterwards; 15 rows give
     * "total":15, which the paging test rewrites to 16.
     */
    static String msgs(String... rows) {
        return "{\"code\":200,\"pageInfo\":{\"total\":" + rows.length + ",\"list\":[" + String.join(",", rows) + "]}}";
    }

    /**
     * Pops the next started Intent; the failure message names the expected screen when nothing was
     * started.
     */
    static void assertStarted(Activity a, Class<?> c) {
        Intent i = shadowOf(a).getNextStartedActivity();
        assertNotNull("nothing started, expected " + c.getSimpleName(), i);
        assertEquals(c.getName(), i.getComponent().getClassName());
    }

    /**
     * Both answers are registered before the activity is built so its first loads receive them;
     * because answers go by path, every tab is served the same rows.
     */
    MyMessageActivity messages(String... rows) {
        api.answer("/app/msgQueuing/selMsgByType", msgs(rows));
        api.answer("/app/msgQueuing/updateMsgStatus", "{\"code\":200}");
        MyMessageActivity a = Robolectric.buildActivity(MyMessageActivity.class).setup().get();
        return a;
    }

    RecyclerView orderList(MyMessageActivity a) {
        // Tab 0's list is read from the first fragment's view, which exists only after setup() has
        // attached the fragments.
        RecyclerView rv = a.fragments.get(0).getView().findViewById(R.id.msgorder_rv);
        ApiServer.idleUntil(() -> ArticlesTest.count(rv) == 2);
        return rv;
    }

    @Test
    public void readMyMessagesOpensTargets() {
        MyMessageActivity a = messages(msg(1, "ORDER", "", "app://x/ArticleDetails?articleId=12&image=a.png"), msg(2, "ORDER", "", null));
        // The screen shows three tabs.
        assertEquals(3, a.tabLayout.getTabCount());
        RecyclerView rv = orderList(a);
        // A list request with msgType=2 proves the tabs ask for messages by type code.
        assertNotNull(api.request("/app/msgQueuing/selMsgByType", "msgType=2"));
        RecyclerView service = a.fragments.get(1).getView().findViewById(R.id.rv_recycler_service);
        // The second tab gets the same two rows from the shared answer.
        ApiServer.idleUntil(() -> ArticlesTest.count(service) == 2);
        ArticlesTest.click(ArticlesTest.row(rv, 0));
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(WenZhangXiangQingActivity.class.getName(), i.getComponent().getClassName());
        // The row's ArticleDetails link opens WenZhangXiangQingActivity, and articleId=12 from its
        // query arrives as an int extra, not a string.
        assertEquals(12, i.getIntExtra("articleId", 0));
        ApiServer.idleUntil(() -> api.request("/app/msgQueuing/updateMsgStatus") != null);
        // Opening a message marks it read asynchronously with its id, here id=1, so the request is
        // awaited first.
        assertTrue(api.request("/app/msgQueuing/updateMsgStatus").getPath().contains("id=1"));
        ArticlesTest.click(ArticlesTest.row(rv, 1));
        // A row with no appUrl falls back to MyOrderActivity.
        assertStarted(a, MyOrderActivity.class);
    }

    @Test
    public void deleteMessageAfterConfirmation() {
        MyMessageActivity a = messages(msg(1, "ORDER", "", null), msg(2, "ORDER", "", null));
        api.answer("/app/msgQueuing/updateMsgState", "{\"code\":200}");
        RecyclerView rv = orderList(a);
        // A long press, not a click, brings up the delete confirmation.
        ArticlesTest.row(rv, 1).performLongClick();
        Dialog d = ShadowDialog.getLatestDialog();
        assertEquals("确认删除此消息？", ((TextView) d.findViewById(R.id.txt_msg)).getText().toString());
        // Swapping the list answer before confirming means the reload that follows deletion
        // returns one row.
        api.answer("/app/msgQueuing/selMsgByType", msgs(msg(1, "ORDER", "", null)));
        ArticlesTest.click(d.findViewById(R.id.btn_pos));
        ApiServer.idleUntil(() -> ArticlesTest.count(rv) == 1);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        // Deletion goes to updateMsgState, not the updateMsgStatus used for marking read, and
        // carries the deleted row's id=2.
        assertTrue(api.request("/app/msgQueuing/updateMsgState").getPath().contains("id=2"));
    }

    @Test
    public void serviceMessageOpensByType() {
        // One row per service type: STUDYCARD with no link, REPORTH5 with an H5 URL, and OTHER
        // with an app link whose query holds the text shown.
        api.answer("/app/msgQueuing/selMsgByType", msgs(msg(5, "SERVICE", "STUDYCARD", null), msg(6, "SERVICE", "REPORTH5", "https://r/h5"),
                msg(7, "SERVICE", "OTHER", "app://x/msgDetail?createTime=0&content=Hello")));
        api.answer("/app/msgQueuing/updateMsgStatus", "{\"code\":200}");
        MyServiceMessageTypeActivity a = Robolectric.buildActivity(MyServiceMessageTypeActivity.class).setup().get();
        ApiServer.idleUntil(() -> ArticlesTest.count(a.recyclerView) == 3);
        ArticlesTest.click(ArticlesTest.row(a.recyclerView, 0));
        Intent offer = shadowOf(a).getNextStartedActivity();
        // A STUDYCARD row opens the particulars screen with type "1".
        assertEquals("1", offer.getStringExtra("type"));
        ArticlesTest.click(ArticlesTest.row(a.recyclerView, 1));
        Intent report = shadowOf(a).getNextStartedActivity();
        assertEquals(SpecialParticularsActivity.class.getName(), report.getComponent().getClassName());
        // A REPORTH5 row opens SpecialParticularsActivity with type "2".
        assertEquals("2", report.getStringExtra("type"));
        ArticlesTest.click(ArticlesTest.row(a.recyclerView, 2));
        Intent text = shadowOf(a).getNextStartedActivity();
        assertEquals(MessageParticularsActivityActivity.class.getName(), text.getComponent().getClassName());
        MessageParticularsActivityActivity m = Robolectric.buildActivity(MessageParticularsActivityActivity.class, text).setup().get();
        // The detail screen shows the content taken from the link's query, "Hello".
        assertEquals("Hello", ((TextView) m.findViewById(R.id.content)).getText().toString());
        // the report message shows its report button
        SpecialParticularsActivity r = Robolectric.buildActivity(SpecialParticularsActivity.class, report).setup().get();
        ArticlesTest.click(r.reportButton);
        Intent i = shadowOf(r).getNextStartedActivity();
        assertEquals(Report2Activity.class.getName(), i.getComponent().getClassName());
        // The report button passes the message's H5 URL on under the lower-case key "appurl".
        assertEquals("https://r/h5", i.getStringExtra("appurl"));
        // the offer message loads its offer and moves on to it
        api.answer("/app/msgQueuing/selMsgById", "{\"code\":200,\"data\":{\"appUrl\":\"app://x/studyCardDetail?id=5&content=Offer&createTime=0\"}}");
        // For type "1", the screen first fetches the message by id, then follows its
        // studyCardDetail link; id=5 from that link arrives as an int extra.
        SpecialParticularsActivity o = Robolectric.buildActivity(SpecialParticularsActivity.class, offer).setup().get();
        ApiServer.idleUntil(() -> shadowOf(o).peekNextStartedActivity() != null);
        i = shadowOf(o).getNextStartedActivity();
        assertEquals(NewSpecialParticularsActivity.class.getName(), i.getComponent().getClassName());
        assertEquals(5, i.getIntExtra("id", 0));
    }

    // ---- an order-message load-more page that comes back with a non-200 code is asked for again, not skipped
    @Test
    public void orderMessagePageNotLoadedIsAskedAgain() {
        String[] page1 = new String[15];
        // Builds rows with ids 0 to 14; the reply's total is raised to 16 so a second page is
        // still due.
        for (int i = 0; i < 15; i++) page1[i] = msg(i, "ORDER", "", null);
        String path = "/app/msgQueuing/selMsgByType";
        api.answer(path, msgs(page1).replace("\"total\":15", "\"total\":16"));
        MyOrderMessageTypeActivity a = Robolectric.buildActivity(MyOrderMessageTypeActivity.class).setup().get();
        ApiServer.idleUntil(() -> a.records.size() == 15);
        // Waits until the first page's requests end so none of them meets the error answer.
        api.idleUntilSettled();
        api.answer(path, "{\"code\":500}");
        a.refreshLayout.autoLoadMore();
        // The '&' after the number keeps the match to page 2 exactly.
        ApiServer.idleUntil(() -> api.request(path, "pageNum=2&") != null);
        api.idleUntilSettled();
        // Runs main-thread tasks due within 600 ms, ending the failed load before load-more is
        // asked again.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        api.requests.clear();
        // One row gives "total":1, which is rewritten to 16; the single row then brings the list
        // to 16.
        api.answer(path, msgs(msg(15, "ORDER", "", null)).replace("\"total\":1", "\"total\":16"));
        a.refreshLayout.autoLoadMore();
        ApiServer.idleUntil(() -> a.records.size() == 16);
        // The retry asks for page 2 again, and nothing asks for page 3 once all 16 rows are in.
        assertNotNull(api.request(path, "pageNum=2&"));
        assertNull(api.request(path, "pageNum=3&"));
    }

    @Test
    public void payForMessageOfferWithAlipayOrWechat() {
        // time is put as a long.
        Intent in = intent(NewSpecialParticularsActivity.class).putExtra("id", 5).putExtra("content", "Offer").putExtra("time", 0L);
        NewSpecialParticularsActivity a = Robolectric.buildActivity(NewSpecialParticularsActivity.class, in).setup().get();
        // paymentType is left as a format slot so one template serves both the Alipay and the
        // WeChat answers.
        String order = "{\"code\":200,\"data\":{\"serialNumber\":\"SN9\",\"totalAmount\":\"19.9\",\"body\":\"b\",\"orderTitle\":\"t\",\"paymentType\":\"%s\"}}";
        api.answer("/app/order/instOrderByTemplate", String.format(order, "alipay"));
        ArticlesTest.click(a.payButton);
        // The pay button opens a popup to choose how to pay; the order is created only after a
        // choice.
        assertTrue(a.popupWindow.isShowing());
        ArticlesTest.click(a.alipayLayout);
        ApiServer.idleUntil(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(ZhiFuBaoPayActivity.class.getName(), i.getComponent().getClassName());
        assertEquals("SN9", i.getStringExtra("serialNumber"));
        // The chosen method reaches the order request as paymentType=alipay, and the serial number
        // from the reply is passed on to the payment screen.
        assertTrue(api.request("/app/order/instOrderByTemplate").getPath().contains("paymentType=alipay"));
        assertEquals("101112", a.getSharedPreferences("order", 0).getString("order", ""));
        api.answer("/app/order/instOrderByTemplate", String.format(order, "weixin"));
        ArticlesTest.click(a.payButton);
        ArticlesTest.click(a.weixinLayout);
        // Order creation is asynchronous, so the payment screen is awaited before it is checked.
        ApiServer.idleUntil(() -> shadowOf(a).peekNextStartedActivity() != null);
        assertStarted(a, WeiXinPayActivity.class);
        // a refused order shows the server's message
        api.answer("/app/order/instOrderByTemplate", "{\"code\":900,\"message\":\"已失效\"}");
        ArticlesTest.click(a.payButton);
        ArticlesTest.click(a.alipayLayout);
        // A non-200 code shows the server's message as a toast and starts no payment screen.
        ApiServer.idleUntil(() -> "已失效".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void withdrawalRecordAndAddBusinessLinksOpenTheirScreens() {
        // FindIntegralRecord links open EmbodiedRecordsActivity and AddBusiness links open
        // AddBusinessActivity; the shared answer puts both rows in both tabs.
        MyMessageActivity a = messages(msg(1, "ORDER", "", "app://x/FindIntegralRecord"), msg(2, "ORDER", "", "app://x/AddBusiness"));
        RecyclerView order = orderList(a);
        RecyclerView service = a.fragments.get(1).getView().findViewById(R.id.rv_recycler_service);
        ApiServer.idleUntil(() -> ArticlesTest.count(service) == 2);
        // Runs the same two clicks on each tab's list, so both tabs must route the links the same
        // way.
        for (RecyclerView rv : new RecyclerView[]{order, service}) {
            ArticlesTest.click(ArticlesTest.row(rv, 0));
            assertStarted(a, EmbodiedRecordsActivity.class);
            ArticlesTest.click(ArticlesTest.row(rv, 1));
            assertStarted(a, AddBusinessActivity.class);
        }
        // the same link in a push notification
        Intent push = intent(RouterActivity.class).putExtra("notificationExtras", "{\"router\":\"app://x/AddBusiness\"}");
        // RouterActivity reads the link from the router field of the notificationExtras JSON and
        // opens the same screen a message row would.
        assertStarted(Robolectric.buildActivity(RouterActivity.class, push).setup().get(), AddBusinessActivity.class);
    }

    @Test
    public void longPressOnlyAsksToDelete() {
        MyMessageActivity a = messages(msg(1, "ORDER", "", null), msg(2, "ORDER", "", null));
        api.idleUntilSettled(); // the tab asks its first page twice: a late answer rebinds the row under the press
        View row = ArticlesTest.row(orderList(a), 0);
        ApiServer.allowNextClick();
        // The press is sent as raw touch events so that down and up share one down time, as a real
        // gesture does.
        long down = SystemClock.uptimeMillis();
        row.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 10, 10, 0));
        // Holding for a second passes the platform long-press timeout before the finger lifts.
        ArticlesTest.idle(Duration.ofSeconds(1));
        row.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 10, 10, 0));
        // Runs the posted work so any dialog or click the release causes takes effect before the
        // checks.
        ShadowLooper.idleMainLooper();
        assertEquals("确认删除此消息？", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.txt_msg)).getText().toString());
        // The release after a long press must not also count as a click, so no message screen
        // opens.
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    // ---- customer-service chat ----

    static final String HISTORY = "{\"code\":200,\"data\":[{\"msgObject\":1,\"msgType\":\"text\",\"content\":\"您好\",\"head\":\"\",\"foot\":\"\",\"questionList\":[]},"
            + "{\"msgObject\":2,\"msgType\":\"text\",\"content\":\"在吗\",\"head\":\"\",\"foot\":\"\",\"questionList\":[]}]}";

    /**
     * Two history records with msgObject 1 and 2 become the first two chat rows; the answer reply
     * carries only code 200.
     */
    ArtifialActivity chat() {
        api.answer("/chatRecord/selUserChatRecord", HISTORY);
        api.answer("/chatRecord/selAnswer", "{\"code\":200}");
        ArtifialActivity a = Robolectric.buildActivity(ArtifialActivity.class).setup().get();
        ApiServer.idleUntil(() -> ArticlesTest.count(a.rvRecord) == 2);
        return a;
    }

    @Test
    public void chatHistoryAndTextQuestion() {
        ArtifialActivity a = chat();
        a.edContent.setText("怎么退货");
        // The history answer gains a third record before sending, since the chat list grows to the
        // three rows the next wait expects; the replace targets the "}]}" at the very end, so the
        // new record is added as the list's last item.
        api.answer("/chatRecord/selUserChatRecord", HISTORY.replace("}]}", "},{\"msgObject\":2,\"msgType\":\"text\",\"content\":\"怎么退货\",\"head\":\"\",\"foot\":\"\",\"questionList\":[]}]}"));
        // The keyboard's send action, rather than a button, submits the text.
        a.edContent.onEditorAction(EditorInfo.IME_ACTION_SEND);
        ApiServer.idleUntil(() -> ArticlesTest.count(a.rvRecord) == 3);
        assertTrue(api.request("/chatRecord/selAnswer").getPath().contains("msgType=text"));
        // The input field is cleared once the text has been sent.
        assertEquals("", a.edContent.getText().toString());
    }

    @Test
    public void chatChecks() {
        ArtifialActivity a = chat();
        // An empty field only shows the empty-content toast.
        a.edContent.onEditorAction(EditorInfo.IME_ACTION_SEND);
        assertEquals("发送内容不能为空", ShadowToast.getTextOfLatestToast());
        // Waits out any request in flight so the null check below proves that no answer was asked
        // for.
        api.idleUntilSettled();
        assertNull(api.request("/chatRecord/selAnswer"));
        // storage refused: after the explanation the refusal is told
        shadowOf(a.getApplication()).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ArticlesTest.click(a.imageviewImg);
        ArticlesTest.click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_pos));
        assertEquals("用户已拒绝访问，需要手动打开相册存储权限再试", ShadowToast.getTextOfLatestToast());
        // code 1000 ends the session
        login();
        api.answer("/chatRecord/selUserChatRecord", "{\"code\":1000,\"message\":\"登录失效\"}");
        ArtifialActivity b = Robolectric.buildActivity(ArtifialActivity.class).setup().get();
        ApiServer.idleUntil(() -> shadowOf(b).peekNextStartedActivity() != null);
        assertStarted(b, LoginActivity.class);
        // The default here is null, so "" shows the user id was overwritten with an empty string,
        // not removed.
        assertEquals("", b.getSharedPreferences("userId", 0).getString("userId", null));
    }

    @Test
    public void sendPictureUploadsThenSends() throws Exception {
        ArtifialActivity a = chat();
        api.answer("/upload/uploadFile", "{\"data\":{\"msg\":{\"file1\":\"https://img/1.jpg\"}}}");
        // Storage is granted first, so the picture button opens the picker popup instead of the
        // explanation dialog.
        shadowOf(a.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ArticlesTest.click(a.imageviewImg);
        assertTrue(a.pickerPopup.isShowing());
        ArticlesTest.click(a.pickerPopup.getContentView().findViewById(R.id.btn_album));
        Intent pick = shadowOf(a).getNextStartedActivity();
        assertNotNull(pick);
        // A real three-byte file gives the upload an existing path to read and send.
        File f = File.createTempFile("pic", ".jpg");
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(new byte[]{1, 2, 3});
        }
        ArrayList<LocalMedia> chosen = new ArrayList<>();
        LocalMedia m = new LocalMedia();
        m.setPath(f.getPath());
        chosen.add(m);
        // Hands the picker's result back as the selected LocalMedia list under the picker
        // library's result key.
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra(PictureConfig.EXTRA_RESULT_SELECTION, chosen));
        // The picture is uploaded first, then sent as a chat message; waiting for selAnswer covers
        // both steps.
        ApiServer.idleUntil(() -> api.request("/chatRecord/selAnswer") != null);
        assertEquals("POST", api.request("/upload/uploadFile").getMethod());
        String p = api.request("/chatRecord/selAnswer").getPath();
        // The chat message has msgType=img and carries the URL from the upload reply's
        // data.msg.file1.
        assertTrue(p, p.contains("msgType=img") && p.contains("1.jpg"));
    }
}
