/*
 * Tests the profile editor, agent homepage and main-business screens under Robolectric. Each
 * server path is answered from the ApiServer rule, and the tests check toasts, whether the screen
 * finishes, and what request was sent. login() stores a token and userId and grants storage write
 * permission before each test. The helpers do the repeated work: click gets past the tap guard,
 * row lays out a list to reach a row view, pickImage writes a small PNG and returns it as the
 * gallery result, and profile() opens the editor once the name has loaded. pickImage must follow
 * the tap that started the gallery, because it consumes the next started intent.
 */
package com.wd.kuibuapp;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.wd.kuibuapp.view.activity.AddBusinessActivity;
import com.wd.kuibuapp.view.activity.AgentHomePageActivity;
import com.wd.kuibuapp.view.activity.LoginActivity;
import com.wd.kuibuapp.view.activity.MainBusinessActivity;
import com.wd.kuibuapp.view.activity.PersonalInformationActivity;
import com.wd.kuibuapp.view.fragment.HonorWallFragment;
import com.wd.kuibuapp.view.fragment.MainBusinessFragment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Profile, agent homepage, main business. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {
    @Rule public ApiServer api = new ApiServer();
    /**
     * Profile answer shared by the editor and the agent homepage. gloryImg is one comma-joined
     * string of two URLs. The editor splits it into two glory paths and rejoins them when saving.
     */
    static final String USER = "{\"code\":200,\"data\":{\"userInfo\":{\"name\":\"Ann\",\"phone\":\"138\",\"avatarImg\":\"\",\"company\":\"Co\",\"introduce\":\"Hi\","
            + "\"companyIntroduce\":\"We\",\"idCardNum\":\"1\",\"gloryImg\":\"http://127.0.0.1:1/g1.png,http://127.0.0.1:1/g2.png\"}}}";
    /**
     * Two businesses, the second with an empty image. The delete tests act on row 1, so its id 32
     * is what the delete request must carry.
     */
    static final String BUSINESS = "{\"code\":200,\"data\":{\"businessList\":[{\"id\":31,\"businessImg\":\"http://127.0.0.1:1/b.png\",\"businessIntroduce\":\"Beds\"},"
            + "{\"id\":32,\"businessImg\":\"\",\"businessIntroduce\":\"Tea\"}]}}";

    @Before
    public void login() {
        Context c = RuntimeEnvironment.getApplication();
        // commit writes the token and userId synchronously, so the activity sees them at creation.
        // The session-expired test later checks that accountToken was reset to empty.
        c.getSharedPreferences("accountTokenverification", Context.MODE_PRIVATE).edit().putString("accountToken", "tok").putString("isscare", "1").commit();
        c.getSharedPreferences("userId", Context.MODE_PRIVATE).edit().putString("userId", "7").commit();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    static void until(BooleanSupplier done) {
        ApiServer.idleUntil(done);
    }

    /** A user's tap, past the app's one-second double-tap guard. */
    static void click(View v) {
        ApiServer.allowNextClick();
        // performClick returns true only when a click listener ran, so a view without one fails
        // here.
        assertTrue(v.performClick());
    }

    /** The row view at {@code position} of a laid-out list. */
    static View row(RecyclerView list, int position) {
        // Measures the list into a fixed frame 1080 wide and at most 4000 tall, then lays it out
        // by hand so view holders exist. A row outside that height has no holder, and the itemView
        // lookup throws.
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Answers the gallery pick the screen started with a real image file. */
    static void pickImage(Activity a) throws Exception {
        // A 4×4 PNG is enough for the screens to decode and upload.
        File f = File.createTempFile("pick", ".png");
        try (FileOutputStream out = new FileOutputStream(f)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent started = shadowOf(a).getNextStartedActivity();
        // Fails unless the last tap opened a content picker.
        assertEquals(Intent.ACTION_GET_CONTENT, started.getAction());
        shadowOf(a).receiveResult(started, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(f)));
    }

    static String body(RecordedRequest r) {
        return r.getBody().readUtf8();
    }

    /**
     * Waits on the name field, because filling it shows the answer was parsed and displayed.
     */
    PersonalInformationActivity profile() {
        api.answer("/app/user/selectUserInfo", USER);
        PersonalInformationActivity a = Robolectric.buildActivity(PersonalInformationActivity.class).setup().get();
        until(() -> a.nameEdit.getText().toString().equals("Ann"));
        return a;
    }

    @Test
    public void editProfile() throws Exception {
        api.answer("/upload/uploadFile", "{\"data\":{\"msg\":{\"file1\":\"http://127.0.0.1:1/avatar.png\"}}}");
        api.answer("/app/user/updateUserInfo", "{\"message\":\"成功\"}");
        PersonalInformationActivity a = profile();
        assertEquals("138", a.phoneText.getText().toString());
        // The two comma-separated glory URLs become two paths.
        assertEquals(2, a.gloryImagePaths.size());
        click(a.avatarImage);
        pickImage(a);
        // The upload answer's file1 URL becomes avatarBean, and the save then sends that URL.
        until(() -> a.avatarBean != null);
        assertNotNull(api.request("/upload/uploadFile"));
        a.introduceEdit.setText("New intro");
        click(a.submitButton);
        // The screen finishes only after a successful save answer, so waiting on it orders the
        // checks below.
        until(a::isFinishing);
        assertTrue(a.isFinishing());
        assertEquals("成功", ShadowToast.getTextOfLatestToast());
        String sent = body(api.request("/app/user/updateUserInfo"));
        assertTrue(sent, sent.contains("avatar.png") && sent.contains("New intro") && sent.contains("g1.png,http://127.0.0.1:1/g2.png"));
    }

    @Test
    public void profileChecks() throws Exception {
        PersonalInformationActivity a = profile();
        // An empty nickname is refused before any request is made.
        a.nameEdit.setText("");
        click(a.submitButton);
        assertEquals("请输入昵称", ShadowToast.getTextOfLatestToast());
        // a glory picture picked from the gallery: submit is refused until its upload answers
        a.nameEdit.setText("Ann");
        api.answer("/upload/uploadFile", "{\"data\":{\"msg\":{\"file1\":\"http://127.0.0.1:1/g3.png\"}}}");
        RecyclerView list = a.imageRecyclerView;
        // The last image row is the add tile. Tapping it opens a popup whose album entry starts
        // the gallery.
        click(row(list, list.getAdapter().getItemCount() - 1).findViewById(R.id.ivPic));
        click(a.popupWindow.getContentView().findViewById(R.id.picker_album_text));
        pickImage(a);
        // Submit comes straight after the pick with no idle in between, so the upload has not yet
        // been handled.
        click(a.submitButton);
        assertEquals("图片正在上传中", ShadowToast.getTextOfLatestToast());
        // Even after everything settles, no update was sent: the refused submit is not retried on
        // its own.
        api.idleUntilSettled();
        assertNull(api.request("/app/user/updateUserInfo"));
    }

    @Test
    public void failedSaveSaysSo() {
        // updateUserInfo is not answered: the stand-in server says 404
        PersonalInformationActivity a = profile();
        // Submitting with no update answer leaves the screen open and toasts the failure.
        click(a.submitButton);
        api.idleUntilSettled();
        assertEquals("保存失败", ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
    }

    @Test
    public void honourWallUploadThenSubmit() throws Exception {
        api.answer("/upload/uploadFile", "{\"data\":{\"msg\":{\"file1\":\"http://127.0.0.1:1/g3.png\"}}}");
        api.answer("/app/user/updateUserInfo", "{\"message\":\"成功\"}");
        PersonalInformationActivity a = profile();
        RecyclerView list = a.imageRecyclerView;
        // Counted before the pick, so the wait can tell the uploaded image has been added.
        int shown = list.getAdapter().getItemCount();
        click(row(list, shown - 1).findViewById(R.id.ivPic));
        click(a.popupWindow.getContentView().findViewById(R.id.picker_album_text));
        pickImage(a);
        until(() -> list.getAdapter().getItemCount() == shown + 1);
        click(a.submitButton);
        until(a::isFinishing);
        assertEquals("成功", ShadowToast.getTextOfLatestToast());
        String sent = body(api.request("/app/user/updateUserInfo"));
        // The new URL is appended after the existing two in the joined string.
        assertTrue(sent, sent.contains("g2.png,http://127.0.0.1:1/g3.png"));
    }

    @Test
    public void agentHomePage() {
        api.answer("/app/user/selectUserInfo", USER).answer("/app/business/findBusiness", BUSINESS);
        AgentHomePageActivity a = Robolectric.buildActivity(AgentHomePageActivity.class).setup().get();
        until(() -> a.nameText.getText().length() > 0);
        // Name and phone are joined with two spaces.
        assertEquals("Ann  138", a.nameText.getText().toString());
        assertEquals("Co", a.companyText.getText().toString());
        // Fragment 0 is the business list and fragment 1 the honour wall; each fills from its own
        // request.
        MainBusinessFragment business = (MainBusinessFragment) a.fragments.get(0);
        HonorWallFragment wall = (HonorWallFragment) a.fragments.get(1);
        until(() -> business.recyclerView.getAdapter() != null && wall.recyclerView.getAdapter() != null);
        assertEquals(2, business.recyclerView.getAdapter().getItemCount());
        assertEquals(2, wall.recyclerView.getAdapter().getItemCount());
    }

    @Test
    public void agentHomePageSessionExpired() {
        // Only selectUserInfo carries code 1000. The redirect to login and the emptied token are
        // expected from that.
        api.answer("/app/user/selectUserInfo", "{\"code\":1000}").answer("/app/business/findBusiness", "{\"code\":201}");
        AgentHomePageActivity a = Robolectric.buildActivity(AgentHomePageActivity.class).setup().get();
        until(() -> shadowOf(a).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertEquals("", a.getSharedPreferences("accountTokenverification", Context.MODE_PRIVATE).getString("accountToken", null));
    }

    @Test
    public void listAndDeleteBusiness() {
        api.answer("/app/business/findBusiness", BUSINESS).answer("/app/business/deleteBusiness", "{\"code\":200,\"message\":\"成功\"}");
        MainBusinessActivity a = Robolectric.buildActivity(MainBusinessActivity.class).setup().get();
        until(() -> a.recyclerView.getAdapter() != null);
        assertEquals(2, a.recyclerView.getAdapter().getItemCount());
        // Tapping row 1's container deletes that business at once, with no confirmation step.
        click(row(a.recyclerView, 1).findViewById(R.id.container));
        until(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertTrue(api.request("/app/business/deleteBusiness").getPath().contains("id=32"));
    }

    @Test
    public void failedBusinessDeleteSaysSo() {
        // deleteBusiness is not answered: the stand-in server says 404
        api.answer("/app/business/findBusiness", BUSINESS);
        MainBusinessActivity a = Robolectric.buildActivity(MainBusinessActivity.class).setup().get();
        until(() -> a.recyclerView.getAdapter() != null);
        click(row(a.recyclerView, 1).findViewById(R.id.container));
        // Waits for the delete request to arrive, then for its failure to be handled, before
        // reading the toast.
        until(() -> api.request("/app/business/deleteBusiness") != null);
        api.idleUntilSettled();
        assertEquals("业务删除失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void businessSessionExpired() {
        api.answer("/app/business/findBusiness", "{\"code\":1000}");
        MainBusinessActivity a = Robolectric.buildActivity(MainBusinessActivity.class).setup().get();
        until(() -> shadowOf(a).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void addBusiness() throws Exception {
        api.answer("/upload/uploadFile", "{\"data\":{\"msg\":{\"file1\":\"http://127.0.0.1:1/thumb.png\"}}}");
        api.answer("/app/business/addBusiness", "{\"code\":200,\"message\":\"成功\"}");
        AddBusinessActivity a = Robolectric.buildActivity(AddBusinessActivity.class).setup().get();
        // Validation runs in order, description first and then thumbnail. Each check refuses with
        // its own toast before any request.
        click(a.submitButton);
        assertEquals("请先输入业务介绍", ShadowToast.getTextOfLatestToast());
        a.descriptionEdit.setText("Beds");
        click(a.submitButton);
        assertEquals("请先添加业务缩略图", ShadowToast.getTextOfLatestToast());
        click(a.pickImageView);
        pickImage(a);
        // Waiting for uploadedImage lets submit pass the thumbnail check and reach the add
        // request.
        until(() -> a.uploadedImage != null);
        click(a.submitButton);
        until(a::isFinishing);
        assertTrue(a.isFinishing());
        String path = api.request("/app/business/addBusiness").getPath();
        // addBusiness sends the introduction and the thumbnail URL as query parameters.
        assertTrue(path, path.contains("businessIntroduce=Beds") && path.contains("thumb.png"));
    }

    @Test
    public void failedAddBusinessSaysSo() throws Exception {
        // addBusiness is not answered: the stand-in server says 404
        api.answer("/upload/uploadFile", "{\"data\":{\"msg\":{\"file1\":\"http://127.0.0.1:1/thumb.png\"}}}");
        AddBusinessActivity a = Robolectric.buildActivity(AddBusinessActivity.class).setup().get();
        a.descriptionEdit.setText("Beds");
        click(a.pickImageView);
        pickImage(a);
        // Without the uploaded image, submit would stop at the thumbnail check and never reach the
        // add request.
        until(() -> a.uploadedImage != null);
        click(a.submitButton);
        until(() -> api.request("/app/business/addBusiness") != null);
        api.idleUntilSettled();
        assertEquals("业务添加失败", ShadowToast.getTextOfLatestToast());
        // A failed add keeps the screen open.
        assertFalse(a.isFinishing());
    }
}
