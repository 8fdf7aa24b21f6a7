/*
 * Shows one past event's page in a WebView, loading the URL passed in the "linkurl" extra, with a
 * back button that closes the screen. onCreate inflates the layout, binds views through initViews
 * and styles the status bar. It then loads the page and shows a toast saying the event has ended.
 */
package com.wd.kuibuapp.view.activity;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import cn.jiguang.analytics.android.api.JAnalyticsInterface;

import com.wd.kuibuapp.R;

import app.ui.util.ClickUtils;
import app.ui.util.ToastUtils;

/**
 * 历史活动详情
 * */
public class HistoricalEventDetailsActivity extends AppCompatActivity {
    public WebView webView;
    public ImageView backButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //进入动画效果
        overridePendingTransition(2130772005, 2130772016);
        setContentView(2131427405);
        // Must come after setContentView, since findViewById only finds views in the inflated
        // layout.
        initViews();
        Window window = getWindow();
        int colorBg = getResources().getColor(R.color.white);
        window.setStatusBarColor(colorBg);
        //改成状态栏白底黑字
        View view = window.getDecorView();
        view.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastClick()) {
                    return;
                }
                finish();
            }
        });
        String linkurl = getIntent().getStringExtra("linkurl");
        // JavaScript is switched on before loadUrl so the page runs its scripts from the start.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl(linkurl);
        // The toast appears on every open, without any check of the event itself.
        ToastUtils.show("活动已到期");
    }

    @Override
    public void onResume() {
        //页面统计
        JAnalyticsInterface.onPageStart(this, "历史活动详情");
        super.onResume();
    }

    @Override
    public void onPause() {
        //页面统计
        JAnalyticsInterface.onPageEnd(this, "历史活动详情");
        super.onPause();
    }

    @Override
    public void finish() {
        super.finish();
        //关闭动画效果
        overridePendingTransition(2130772016, 2130772017);
    }

    public final void initViews() {
        backButton = (ImageView) findViewById(2131230919);
        webView = (WebView) findViewById(2131232686);
    }
}
