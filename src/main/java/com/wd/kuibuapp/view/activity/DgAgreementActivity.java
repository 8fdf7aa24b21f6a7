/*
 * Shows an agreement page in a WebView and keeps the agree button disabled until the surrounding
 * NestedScrollView has been scrolled to its end; agreeing returns result code 300 to the caller
 * and closes the screen.
 */
package com.wd.kuibuapp.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;

import com.wd.kuibuapp.R;

import app.ui.util.ClickUtils;

public class DgAgreementActivity extends AppCompatActivity {
    public ImageView backIcon;
    public WebView webView;
    public TextView agreeButton;
    public NestedScrollView scrollView;

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(2130772016, 2130772017);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overridePendingTransition(2130772005, 2130772016);
        setContentView(2131427388);
        initViews();

        // The button starts disabled with one background; both are switched once the bottom is
        // reached.
        agreeButton.setEnabled(false);
        agreeButton.setBackgroundResource(2131165336);

        backIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void  onClick(View v) {
                if (ClickUtils.isFastClick()) {
                    return;
                }
                finish();
            }
        });

        // 启用 WebView 的 JavaScript 支持
        WebSettings webSettings = webView.getSettings();
        // JavaScript is on for the loaded page, and the plain WebViewClient keeps link loads
        // inside this WebView.
        webSettings.setJavaScriptEnabled(true);

        // 设置 WebViewClient 和 WebChromeClient
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient());

        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Space still left to scroll is the total range minus the offset and the visible
                // extent, e.g. 3000 − (2200 + 800) = 0 at the bottom.
                int maxScrollY = v.computeVerticalScrollRange() -
                        (v.computeVerticalScrollOffset() + v.computeVerticalScrollExtent());
                // 检测是否滚动到底部
                if (maxScrollY <= 0) {
                    agreeButton.setEnabled(true);
                    agreeButton.setBackgroundResource(2131165335);
                    // Set again on each scroll event at the bottom; the button stays enabled after
                    // scrolling back up.
                    agreeButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent();
                            // Result code 300 with an empty intent is what the caller receives on
                            // acceptance.
                            setResult(300, intent);
                            finish();
                        }
                    });
                }
            }
        });

        // 加载远程网址
        String url = "https://agreement.example/rule/gcrule.html";
        webView.loadUrl(url);
    }

    public final void initViews(){
        backIcon = findViewById(R.id.backIcon);
        TextView titleText = findViewById(R.id.title_text);
        webView = findViewById(R.id.wv_agreement);
        agreeButton = findViewById(R.id.agree_button);
        scrollView = findViewById(R.id.nested_scroll_view);

        //设置沉浸式
        Window window = getWindow();
        // White status bar with dark icons, as on the data board.
        int color = getResources().getColor(R.color.white);
        window.setStatusBarColor(color);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

    }
}
