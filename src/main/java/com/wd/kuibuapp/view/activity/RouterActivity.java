/*
 * Handles a notification tap by reading a JSON string from the "notificationExtras" extra and
 * passing its "router" URL to DeepLinkRouter, then closing. If the extra is missing, nothing is
 * routed and the screen stays open.
 */
package com.wd.kuibuapp.view.activity;

import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;

import app.link.route.DeepLinkRouter;
import com.wd.kuibuapp.R;

import org.json.JSONException;
import org.json.JSONObject;

public class RouterActivity extends AppCompatActivity {
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(2130772016, 2130772017);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        overridePendingTransition(2130772005, 2130772016);
        super.onCreate(savedInstanceState);
        setContentView(2131427471);
        Window window = getWindow();
        //改变系统栏颜色
        window.setStatusBarColor(getResources().getColor(R.color.white));
        //使状态栏图标和文字显示为深色
        View decorView = window.getDecorView();
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        String activityName = getIntent().getStringExtra("notificationExtras");
        // finish only marks the activity to close; the code keeps running, so text containing
        // "type" is still parsed and routed below when it has a "router" field.
        if (activityName != null && activityName.contains("type")){
            finish();
        }
        if (activityName != null) {
            try {
                // Malformed JSON or a missing "router" key throws JSONException, which is only
                // logged, and the routing and the finish call are skipped.
                JSONObject notify = new JSONObject(activityName);
                String url = notify.getString("router");
                DeepLinkRouter.routeUrl(this, url);
                finish();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

    }

}
