/*
 * Finds the launcher activity by resolving a MAIN/LAUNCHER intent in the app's own package and
 * builds it under Robolectric. It waits for the dialog shown after the hash-key check returns code
 * 900. The dialog's title, message and button are printed. The check request must carry
 * scope=android, and pressing the confirm button must finish the activity.
 */
package com.wd.kuibuapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.widget.Button;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start: the manifest's launcher activity against the API stand-in, which refuses the integrity check.
 * Also the README's start command ({@code mvn -q test -Dtest=StartTest}): it prints what the first screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Rule
    public ApiServer api = new ApiServer();

    @Test
    public void launcherShowsTheServersRefusalOfTheIntegrityCheck() throws Exception {
        // Code 900 is queued before the activity is built, since the check is sent during setup.
        api.answer("/app/base/checkAppHashKey", "{\"code\":900,\"message\":\"应用校验失败，请到应用市场下载正版\"}");
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> launchers = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0);
        // The first matching activity is taken; if the manifest declared none, get(0) would throw.
        String launcher = launchers.get(0).activityInfo.name;
        // asSubclass throws ClassCastException at once if the resolved class is not an Activity.
        Class<? extends Activity> type = Class.forName(launcher).asSubclass(Activity.class);
        // The component is set on the same launch intent, so the activity starts exactly as the
        // launcher would start it.
        Activity activity = Robolectric.buildActivity(type, main.setComponent(new ComponentName(
                RuntimeEnvironment.getApplication(), launcher))).setup().get();

        // Waits until a dialog appears, since the check reply arrives after setup returns.
        ApiServer.idleUntil(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog shown", dialog);
        TextView title = dialog.findViewById(R.id.txt_title);
        TextView message = dialog.findViewById(R.id.txt_msg);
        Button confirm = dialog.findViewById(R.id.btn_pos);
        System.out.println("First screen: " + launcher);
        System.out.println("Dialog: " + title.getText() + " / " + message.getText() + " [" + confirm.getText() + "]");
        assertTrue(api.request("/app/base/checkAppHashKey").getPath().contains("scope=android"));
        assertEquals("温馨提示", title.getText().toString());
        assertEquals("应用校验失败，请到应用市场下载正版", message.getText().toString());

        confirm.performClick();
        assertTrue(activity.isFinishing());
    }
}
