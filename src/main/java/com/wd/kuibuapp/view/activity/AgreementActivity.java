/*
 * Shows one of four fixed web pages in a WebView, chosen by the "index" string extra, with a back
 * icon that closes the screen. JavaScript and DOM storage are enabled and pages are laid out in a
 * single column. Any certificate error cancels the load. Analytics page start and end are reported
 * on resume and pause under one shared page name.
 */
package com.wd.kuibuapp.view.activity;

import android.net.http.SslError;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import cn.jiguang.analytics.android.api.JAnalyticsInterface;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.wd.kuibuapp.R;

import app.ui.util.ViewUtils;

@Route(path = "/app/agreementactivity")
public class AgreementActivity extends AppCompatActivity {

    public ImageView backView;
    public WebView webView;
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(2130772016, 2130772017);
    }
    /**
     * Must run after setContentView, because both lookups search the content view set there.
     */
    public final void initViews() {
        backView = findViewById(R.id.backView);
        webView = (WebView) findViewById(R.id.webView);
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
//去掉activity默认切换效果
        overridePendingTransition(2130772005, 2130772016);

        setContentView(2131427367);
        initViews();
        // Read early but used only at the end to pick the page. Values "1" to "4" each map to one
        // address, and any other value loads nothing, so the WebView stays blank.
        String index = getIntent().getStringExtra("index");
        ViewUtils.expandTouchArea(backView, 50);
        Window window = this.getWindow();
        window.setStatusBarColor(this.getResources().getColor(R.color.white));
        int flag = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        window.getDecorView().setSystemUiVisibility(flag);

        backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AgreementActivity.this.finish();
            }
        });
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // Draws scrollbars inside the content area over the page, so they take no extra layout
        // width.
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Cancelling the handler stops the load on any certificate problem, so such a page
                // shows nothing instead of loading.
                handler.cancel();
            }
        });
        if(index.equals("1")){
            webView.loadUrl("https://portal.example/withdrawal.html");
        }else if (index.equals("2")){
            webView.loadUrl("https://portal.example/agreement.html");
        }else if (index.equals("3")){
            webView.loadUrl("https://static.example/html/payment.html");
        }else if (index.equals("4")){
            webView.loadUrl("https://portal.example/privacy.html");
        }
    }
    @Override
    public void onPause() {
        JAnalyticsInterface.onPageEnd(this, "隐私协议页面");
        super.onPause();
    }

    @Override
    public void onResume() {
        JAnalyticsInterface.onPageStart(this, "隐私协议页面");
        super.onResume();
    }
}
