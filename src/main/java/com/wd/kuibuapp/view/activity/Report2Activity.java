/*
 * Shows one document chosen by intent extras. "type" picks PDF ("3"), web page ("2") or image
 * ("1"), and "appurl" is loaded into the matching viewer while the other two are hidden. initViews
 * binds the three viewers and the back button before onCreate routes the URL. PDFs are downloaded
 * by loadPdf, web pages go to the WebView and images to Glide.
 */
package com.wd.kuibuapp.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.github.barteksc.pdfviewer.PDFView;
import com.wd.kuibuapp.R;

import com.bumptech.glide.Glide;

import java.io.BufferedInputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 报告界面
 */
public class Report2Activity extends AppCompatActivity {

    public ImageView backButton;

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(2130772016, 2130772017);
    }

    public final void initViews() {
        backButton = findViewById(R.id.id_iv_back_action);
        // 设置状态栏样式
        Window window = getWindow();
        window.setStatusBarColor(getResources().getColor(R.color.white)); // 设置状态栏颜色为白色
        View decorView = window.getDecorView();
        decorView.setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR // 设置状态栏图标为深色
        );

        // All three viewers live in one layout, and onCreate switches their visibility so that
        // only one shows.
        webView = findViewById(R.id.id_wv_web_view_container);
        pdfView = findViewById(R.id.id_pv_document_viewer);
        imageView = findViewById(R.id.id_iv_photo_view);
    }

    /**
     * Downloads the file on a background thread and hands it to the viewer on the main thread. Only
     * an HTTP 200 response reaches the viewer, and any other code or an exception leaves it empty.
     */
    public final void loadPdf(final String pdf) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    URL url = new URL(pdf);
                    HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
                    // getResponseCode opens the connection and waits for the status here, on the
                    // background thread.
                    if (urlConnection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                        final BufferedInputStream inputStream = new BufferedInputStream(urlConnection.getInputStream());
                        // The open stream is passed to the main thread because PDFView, like every
                        // view, must be updated there.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                pdfView.fromStream(inputStream).load();
                            }
                        });
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * These fields are assigned in initViews and stay null until it runs.
     */
    public PDFView pdfView;
    public WebView webView;
    public ImageView imageView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overridePendingTransition(2130772005, 2130772016); // 设置页面切换动画

        setContentView(2131427356); // 设置页面布局

        initViews(); // 初始化视图

        // 获取传递过来的参数
        Intent intent = getIntent();
        // A type other than "1", "2" or "3" touches no viewer and leaves each one at its layout
        // visibility.
        String appUrl = intent.getStringExtra("appurl");
        String appType = intent.getStringExtra("type");

        // 根据type值显示对应的内容
        if (appType.equals("3")) { // PDF格式
            webView.setVisibility(View.GONE);
            pdfView.setVisibility(View.VISIBLE);
            imageView.setVisibility(View.GONE);
            loadPdf(appUrl); // 加载PDF文件
        } else if (appType.equals("2")) { // 网页格式
            webView.setVisibility(View.VISIBLE);
            pdfView.setVisibility(View.GONE);
            imageView.setVisibility(View.GONE);
            // JavaScript and DOM storage are on for pages that need scripts and local storage.
            // Pinch zoom works, but the on-screen zoom buttons are hidden.
            webView.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setBuiltInZoomControls(true);
            webView.getSettings().setDisplayZoomControls(false);
            webView.getSettings().setDomStorageEnabled(true);
            webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
            webView.getSettings().setSupportZoom(true);
            webView.loadUrl(appUrl); // 加载网页内容
        } else if (appType.equals("1")) { // 图片格式
            webView.setVisibility(View.GONE);
            pdfView.setVisibility(View.GONE);
            imageView.setVisibility(View.VISIBLE);
            // Glide ties the image request to this activity's lifecycle.
            Glide
                    .with(this)
                    .load(appUrl)
                    .into(imageView); // 加载图片
        }

        // 返回按钮点击事件
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
}
