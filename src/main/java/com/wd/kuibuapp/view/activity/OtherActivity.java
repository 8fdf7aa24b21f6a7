/*
 * Settings-style screen with an About entry, a persisted switch, a debug row and an underlined
 * record link. The switch state is stored as the string "true" or "false" in the "swith"
 * preference file and restored in onCreate. Each toggle shows a progress dialog and posts a step
 * on the shared handler that, 2 seconds later, dismisses the dialog, reapplies the state and saves
 * it. pendingRunnable holds that waiting step so onDestroy can run it early. The debug row appears
 * only for one fixed stored user id.
 */
package com.wd.kuibuapp.view.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.wd.kuibuapp.R;

import app.ui.util.ClickUtils;

public class OtherActivity extends AppCompatActivity {

    public ImageView backButton;
    public RelativeLayout aboutLayout;
    public Switch settingSwitch;
    public RelativeLayout debugLayout;
    public TextView recordText;
    /**
     * Created when the activity is constructed, so posted steps run on that thread's looper.
     */
    private final Handler handler = new Handler();
    /**
     * The save step waiting on the handler, or null when none is waiting. The step clears this
     * field itself.
     */
    private Runnable pendingRunnable;


    /**
     * Static accessor the delayed steps use to reach the switch.
     */
    public static Switch getSettingSwitch(OtherActivity otherActivity) {
        return otherActivity.settingSwitch;
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(2130772016, 2130772017);
    }

    @Override
    protected void onDestroy() {
        // A waiting save is cancelled on the handler and run immediately, so the chosen state is
        // written and the dialog dismissed before teardown.
        if (pendingRunnable != null) {
            handler.removeCallbacks(pendingRunnable);
            pendingRunnable.run();
        }
        super.onDestroy();
    }

    public final void initViews() {
        backButton = findViewById(R.id.back);
        aboutLayout = findViewById(R.id.about_layout);
        recordText = findViewById(R.id.record_text);
        settingSwitch = findViewById(R.id.setting_switch);
        Window window = getWindow();
        window.setStatusBarColor(getResources().getColor(R.color.white));
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        debugLayout = findViewById(R.id.debug_layout);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The transition is set before the content view, at the start of onCreate.
        overridePendingTransition(2130772005, 2130772016);
        setContentView(2131427450);
        initViews();

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        aboutLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastClick()) {
                    return;
                }
                Intent intent = new Intent(OtherActivity.this, LegalActivity.class);
                startActivity(intent);
            }
        });


        SharedPreferences swith = getSharedPreferences("swith", MODE_PRIVATE);
        String Switch = swith.getString("swith", "");
        // Any stored value other than "true", including the empty default, leaves the switch off.
        if (Switch.equals("true")) {
            settingSwitch.setChecked(true);
        } else {
            settingSwitch.setChecked(false);
        }

        SharedPreferences user = getSharedPreferences("userId", MODE_PRIVATE);
        String userId = user.getString("userId", "");
        // The debug row is shown only when the stored id equals this one fixed value. Otherwise it
        // is removed from the layout.
        if (userId.equals("138615")) {
            debugLayout.setVisibility(View.VISIBLE);
        } else {
            debugLayout.setVisibility(View.GONE);
        }

        settingSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // The two branches differ only in the state they apply and store. The dialog has
                // an empty title and an indeterminate spinner.
                if (b) {
                    final ProgressDialog progressDialog = ProgressDialog.show(OtherActivity.this, "", "正在加载.....", true);
                    pendingRunnable = new Runnable() {
                        public void run() {
                            // The field is cleared first, so onDestroy will not run this step a
                            // second time.
                            pendingRunnable = null;
                            progressDialog.dismiss();
                            // Setting the switch to the state it already has triggers no change
                            // notification, so this listener does not fire again.
                            getSettingSwitch(OtherActivity.this).setChecked(true);
                            SharedPreferences swith = getSharedPreferences("swith", MODE_PRIVATE);
                            // commit writes synchronously, so the choice is saved before the step
                            // returns.
                            swith.edit().putString("swith", "true").commit();
                        }
                    };
                    handler.postDelayed(pendingRunnable, 2000);

                } else {
                    final ProgressDialog progressDialog = ProgressDialog.show(OtherActivity.this, "", "正在加载.....", true);
                    pendingRunnable = new Runnable() {
                        public void run() {
                            pendingRunnable = null;
                            progressDialog.dismiss();
                            getSettingSwitch(OtherActivity.this).setChecked(false);
                            SharedPreferences swith = getSharedPreferences("swith", MODE_PRIVATE);
                            swith.edit().putString("swith", "false").commit();
                        }
                    };
                    handler.postDelayed(pendingRunnable, 2000);
                }
            }
        });

        // setFlags replaces the paint's flags with the underline flag, which makes the record text
        // look like a link.
        recordText.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        recordText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String shareUrl = "https://beian.miit.gov.cn/?record=" + "沪ICP备19044674号";
                // Opens the built address in whichever app handles ACTION_VIEW for it.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(shareUrl));
                startActivity(intent);
            }
        });
    }

}
