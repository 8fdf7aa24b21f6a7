/*
 * Shows a web page named by the launching intent in a WebView, appending the stored user id and
 * the intent's markingId, source and scene as query parameters. JavaScript is enabled, and the
 * page can call Android.showToast, which passes its argument to DeepLinkRouter instead of showing
 * a toast. The back button finishes with the shared exit animation.
 */
package com.wd.kuibuapp.view.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import cn.jiguang.analytics.android.api.JAnalyticsInterface;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.wd.kuibuapp.R;

import app.link.route.DeepLinkRouter;
import app.ui.util.ClickUtils;

@Route(path = "/app/activitiesactivity")
public class ActivitiesActivity extends AppCompatActivity {
    public ImageView backButton;
    public String markingId;

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.stable, R.anim.alpha_out);
    }

    public final void initViews() {
        backButton = findViewById(R.id.back_button);
        WebView webView = (WebView) findViewById(R.id.wbv_web_view);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This entry animation pairs with the exit animation set in the finish() override.
        overridePendingTransition(R.anim.activity_in, R.anim.stable);
        setContentView(R.layout.activity_activities);
        initViews();
        Window window = this.getWindow();
        window.setStatusBarColor(getResources().getColor(R.color.white));
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                /**
                 * 防止重复点击事件
                 */
                if (ClickUtils.isFastClick()) return;
                finish();
            }
        });

        // linkUrl must be present because contains is called on it. Missing scene, source or
        // markingId extras are concatenated as the text null.
        Intent intent = getIntent();
        String topUrl = intent.getStringExtra("linkUrl");
        String scene = intent.getStringExtra("scene");
        String source = intent.getStringExtra("source");
        markingId = intent.getStringExtra("markingId");
        WebView webView = (WebView) findViewById(R.id.wbv_web_view);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        SharedPreferences shared = getSharedPreferences("userId", MODE_PRIVATE);
        String userId = shared.getString("userId", "");
        // Picks the separator by whether the URL already has a query: page?x=1 gets &userId=...,
        // and page gets ?userId=.... Values are appended without URL encoding.
        if (topUrl.contains("?")) {
            webView.loadUrl(topUrl + "&userId=" + userId + "&markingId=" + markingId + "&source=" + source + "&scene=" + scene);
        } else {
            webView.loadUrl(topUrl + "?userId=" + userId + "&markingId=" + markingId + "&source=" + source + "&scene=" + scene);
        }
        // Exposes the bridge object to page JavaScript under the name Android.
        webView.addJavascriptInterface(new AndroidBridge(), "Android");
    }

    @Override
    public void onPause() {
        // The page timing here pairs with onPageStart in onResume under the same page name.
        JAnalyticsInterface.onPageEnd(this, "活动页面");
        super.onPause();
    }

    @Override
    public void onResume() {
        JAnalyticsInterface.onPageStart(this, "活动页面");
        super.onResume();
    }

    public class AndroidBridge {
        /**
         * Called from page JavaScript. Despite its name, it routes the given string as a link
         * through DeepLinkRouter, and isFastClick drops rapid repeat calls.
         */
        @JavascriptInterface
        public void showToast(String message) {
            if (ClickUtils.isFastClick()) return;
            DeepLinkRouter.routeUrl(ActivitiesActivity.this, message);
        }
    }
}
