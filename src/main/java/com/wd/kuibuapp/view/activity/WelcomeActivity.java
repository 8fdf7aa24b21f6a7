/*
 * Splash screen that gates start-up on a server check of the APK hash and on a one-time privacy
 * consent, then routes by stored login state. onCreate hashes the installed APK with SHA-256 and
 * sends the Base64 digest and the version name to getCheckAppHashKey. On code 200 it either
 * schedules the jump at once, if consent was saved as "yes", or shows a privacy popup whose agree
 * button saves consent and opens GuiDeActivity. scheduleJump posts message 1001 to handler, which
 * picks MainActivity, InterpageOvershootActivity or LoginActivity from the accountToken and
 * isscare preferences. Code 900 shows a dialog that closes the screen, and other codes only show a
 * toast.
 */
package com.wd.kuibuapp.view.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Base64;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import cn.jiguang.api.utils.JCollectionAuth;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.wd.kuibuapp.R;
import com.wd.kuibuapp.modle.bean.CheckAPPBean;
import com.wd.kuibuapp.modle.utils.RetrofitManager;

import app.widget.dialog.AlertDialogBuilder;
import modules.app.core.common.util.SpUtils;
import app.ui.util.ToastUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.security.DigestInputStream;
import java.security.MessageDigest;
import io.reactivex.schedulers.Schedulers;

@Route(path = "/app/welcomeactivity")
public class WelcomeActivity extends AppCompatActivity {

    /**
     * Acts only on message 1001, which is posted by scheduleJump.
     */
    public Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            if (msg.what == 1001) {
                // isFirstLaunch is called here for its side effect of clearing the isFirst flag.
                // Both branches then read the same preferences and route the same way.
                if (isFirstLaunch()) {
                    // accountToken is kept in a field because the delayed Runnable reads it later.
                    // isScare is a final local so the inner class can capture it.
                    accountToken = getSharedPreferences("accountTokenverification", MODE_PRIVATE).getString("accountToken", "");
                    userId = getSharedPreferences("userId", MODE_PRIVATE).getString("userId", "");
                    final String isScare = getSharedPreferences("accountTokenverification", MODE_PRIVATE).getString("isscare", "");
                    // The navigation runs 500 ms after the message, which itself was delayed 500
                    // ms, so the splash shows for about one second after a passed check.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // A stored token with isscare "1" opens MainActivity, and a stored
                            // token with "0" opens InterpageOvershootActivity. Anything else, such
                            // as no token or a token with no isscare entry, opens LoginActivity.
                            // Every path finishes the splash.
                            if (!accountToken.equals("") && isScare.equals("1")) {
                                startActivity(new Intent(WelcomeActivity.this, MainActivity.class));

                                WelcomeActivity.this.finish();
                            } else if (!accountToken.equals("") && isScare.equals("0")) {
                                startActivity(new Intent(WelcomeActivity.this, InterpageOvershootActivity.class));

                                WelcomeActivity.this.finish();
                            } else {
                                startActivity(new Intent(WelcomeActivity.this, LoginActivity.class));
                                WelcomeActivity.this.finish();
                            }
                        }
                    }, 500);
                } else {
                    accountToken = getSharedPreferences("accountTokenverification", MODE_PRIVATE).getString("accountToken", "");
                    userId = getSharedPreferences("userId", MODE_PRIVATE).getString("userId", "");
                    final String isScare = getSharedPreferences("accountTokenverification", MODE_PRIVATE).getString("isscare", "");
                    // Same routing and delay as the first-launch branch above.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (!accountToken.equals("") && isScare.equals("1")) {
                                startActivity(new Intent(WelcomeActivity.this, MainActivity.class));
                                WelcomeActivity.this.finish();
                            } else if (!accountToken.equals("") && isScare.equals("0")) {
                                startActivity(new Intent(WelcomeActivity.this, InterpageOvershootActivity.class));

                                WelcomeActivity.this.finish();
                            } else {
                                startActivity(new Intent(WelcomeActivity.this, LoginActivity.class));
                                WelcomeActivity.this.finish();
                            }
                        }
                    }, 500);
                }
            }
            // Returning false lets the Handler go on to its own handleMessage after this callback.
            return false;
        }
    });
    /**
     * Base64 SHA-256 of the APK. It stays null when hashing fails, and then the server check and
     * all navigation are skipped.
     */
    public String appHash;
    public String accountToken;
    public String userId;
    /**
     * Stays null if the package lookup throws.
     */
    public PackageInfo packageInfo = null;
    public TextView exitButton;
    public TextView agreeButton;
    public TextView privacyLink;
    public TextView agreementLink;
    /**
     * Created only when consent is missing, inside the delayed Runnable. The exit and agree
     * buttons dismiss it.
     */
    public PopupWindow privacyPopup;
    public View popupView;

    public final void scheduleJump() {
        // Sends 1001 after 500 ms. handleMessage then posts the navigation after another 500 ms.
        handler.sendEmptyMessageDelayed(1001, 500);
    }

    /**
     * Reads and clears the isFirst flag in one call. It returns true only the first time ever,
     * because an absent flag defaults to true, and false on every later call.
     */
    public final boolean isFirstLaunch() {
        if (SpUtils.getBoolean(this, "isFirst", true)) {
            SpUtils.putBoolean(this, "isFirst", false);
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Applied after super.finish so the custom exit animation replaces the default one.
        overridePendingTransition(R.anim.activity_funk, R.anim.activity_scale);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // Sets the custom enter transition before the layout is inflated.
        overridePendingTransition(R.anim.activity_enter, R.anim.activity_funk);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
        Window window = getWindow();
        window.setStatusBarColor(getResources().getColor(com.wd.kuibuapp.R.color.white));
        View decor = window.getDecorView();
        decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        // The JCollectionAuth flag is set to false for this context before any other start-up
        // work.
        JCollectionAuth.setAuth(WelcomeActivity.this, false);
        PackageManager packageManager = this.getPackageManager();

        try {
            packageInfo = packageManager.getPackageInfo(this.getPackageName(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // SHA-256 of the installed APK, checked by the server below
        try {
            // getPackageCodePath gives the installed APK file, so the digest covers the whole
            // package as installed.
            String filepath = this.getPackageCodePath();
            File file = new File(filepath);
            MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
            try (InputStream inputStream = new FileInputStream(file);
                 DigestInputStream dis = new DigestInputStream(inputStream, messageDigest)) {
                byte[] buffer = new byte[8192];
                // Reading to end of stream is enough: DigestInputStream feeds every byte read into
                // messageDigest, and the buffer contents are thrown away.
                while (dis.read(buffer) != -1) { }
            }
            // Called after try-with-resources has closed both streams. SHA-256 yields 32 bytes,
            // which NO_WRAP encodes as a single 44-character string with no trailing newline.
            byte[] digest = messageDigest.digest();
            appHash = Base64.encodeToString(digest,Base64.NO_WRAP);
        } catch (Exception e) {
            // appHash stays null and the check is skipped
        }
        if (appHash!=null){
            // The request runs on the io scheduler and the callbacks run on the main thread, which
            // the popup, dialog and startActivity calls below need.
            RetrofitManager.getInstance().getIapiService().getCheckAppHashKey(packageInfo.versionName, "android", appHash).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<CheckAPPBean>() {
                @Override
                public void onSubscribe(@NonNull Disposable d) {

                }

                @Override
                public void onNext(@NonNull CheckAPPBean checkAPPBean) {
                    // Only code 200 moves on toward consent or navigation.
                    if (checkAPPBean.getCode() == 200) {

                        SharedPreferences agreement = getSharedPreferences("agreement", Context.MODE_PRIVATE);
                        String yesorno = agreement.getString("yesorno", "");
                        // The agree button below stores the exact string "yes". Any other value,
                        // including a missing entry, shows the popup.
                        if (yesorno.equals("yes")) {
                            scheduleJump();
                        } else {
                            // The popup is built after 200 ms and is anchored at the screen centre
                            // on its own root view.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    popupView = LayoutInflater.from(WelcomeActivity.this).inflate(R.layout.pop_window, null);
                                    privacyPopup = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                    // The popup does not take input focus.
                                    privacyPopup.setFocusable(false);
                                    privacyPopup.showAtLocation(popupView, Gravity.CENTER, 0, 0);
                                    exitButton = popupView.findViewById(R.id.exit_button);
                                    agreeButton = popupView.findViewById(R.id.agree_button);
                                    privacyLink = popupView.findViewById(R.id.privacy_link);
                                    agreementLink = popupView.findViewById(R.id.agreement_link);

                                    // 为隐私政策链接设置点击事件监听器
                                    privacyLink.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            Uri uri = Uri.parse("https://portal.example/privacy.html");
                                            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                            startActivity(intent);
                                        }
                                    });
                                    // 为用户协议链接设置点击事件监听器
                                    agreementLink.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            // 打开用户协议网页
                                            Uri uri = Uri.parse("https://portal.example/agreement.html");
                                            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                            startActivity(intent);
                                        }
                                    });

                                    // 为退出按钮设置点击事件监听器
                                    exitButton.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            // Exit closes the screen without saving consent, so
                                            // the popup appears again on the next launch.
                                            WelcomeActivity.this.finish();
                                            privacyPopup.dismiss();
                                        }
                                    });

                                    // 为同意按钮设置点击事件监听器
                                    agreeButton.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            // Agree goes straight to GuiDeActivity instead of
                                            // through scheduleJump, so this launch skips the
                                            // login-state routing and leaves the isFirst flag set.
                                            Intent intent = new Intent(WelcomeActivity.this, GuiDeActivity.class);
                                            startActivity(intent);
                                            WelcomeActivity.this.finish();
                                            privacyPopup.dismiss();
                                            SharedPreferences agreement = getSharedPreferences("agreement", Context.MODE_PRIVATE);
                                            // commit writes synchronously, so later launches read
                                            // "yes" and go straight to scheduleJump.
                                            agreement.edit().putString("yesorno", "yes").commit();
                                        }
                                    });
                                }
                            }, 200);


                        }
                    } else if (checkAPPBean.getCode() == 900) {
                        AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(WelcomeActivity.this);
                        alertDialogBuilder.init();
                        // Cancelling is turned off on the builder, and the only button finishes
                        // the activity, so start-up goes no further.
                        alertDialogBuilder.setCancelable(false);
                        alertDialogBuilder.setTitle("温馨提示");
                        alertDialogBuilder.setMessage(checkAPPBean.getMessage());

                        alertDialogBuilder.setPositiveButton("确认", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                WelcomeActivity.this.finish();
                            }
                        });
                        alertDialogBuilder.show();
                    } else {
                        // Any other code only shows the message and leaves the splash screen open
                        // with no navigation.
                        ToastUtils.showToast(checkAPPBean.getMessage());
                    }
                }

                @Override
                public void onError(@NonNull Throwable e) {

                }

                @Override
                public void onComplete() {

                }
            });
        }

    }



}
