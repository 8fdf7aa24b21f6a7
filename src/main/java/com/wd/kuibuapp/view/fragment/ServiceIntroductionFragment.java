/*
 * Shows a rights type's service description as HTML in a WebView. initData takes rightType from
 * the hosting activity's intent, reads the app version and the stored credentials, and asks
 * QuanYiPresenter for the rights data only when rightType is present. showRights sets up the
 * WebView and loads the returned HTML directly instead of a URL.
 */
package com.wd.kuibuapp.view.fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.wd.kuibuapp.R;
import com.wd.kuibuapp.modle.bean.QuanYIBean;

import app.callback.RightsCallback;
import app.presenter.QuanYiPresenter;

public class ServiceIntroductionFragment extends BaseFragment<QuanYiPresenter> implements RightsCallback {

    public WebView webView;
    public PackageInfo packageInfo = null;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_service_introduction;
    }

    @Override
    public void initView(View view) {
        webView = view.findViewById(R.id.web_view);
    }

    @Override
    public void initData() {
        PackageManager packageManager = getActivity().getPackageManager();
        try {
            packageInfo = packageManager.getPackageInfo(getActivity().getPackageName(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Read from the activity's intent, not from fragment arguments, so every instance of this
        // fragment in that activity uses the same value.
        String rightType = getActivity().getIntent().getStringExtra("rightType");
        SharedPreferences sh = getActivity().getSharedPreferences("accountTokenverification", Context.MODE_PRIVATE);
        String accountToken = sh.getString("accountToken", "");
        SharedPreferences sh2 = getActivity().getSharedPreferences("userId", Context.MODE_PRIVATE);
        String userId = sh2.getString("userId", "");
        // Without rightType no request is sent.
        if (rightType != null) {
            // userId is passed as a string here, so it is not parsed.
            getPresenter().loadQuanYi(getActivity(), accountToken, rightType, userId, packageInfo.versionName, "android");
        }
    }

    @Override
    public void showRights(QuanYIBean quanYIBean) {
        if (quanYIBean.getData() != null) {
            // Both clients only call super. Setting a WebViewClient keeps link navigation inside
            // this WebView instead of handing it to another app.
            webView.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onProgressChanged(WebView view, int newProgress) {
                    super.onProgressChanged(view, newProgress);
                }
            });
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                }

                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    super.onPageStarted(view, url, favicon);
                }
            });
            WebSettings webSettings = webView.getSettings();
            webSettings.setJavaScriptEnabled(true);
            //设置滚动条的样式。值可以是0，表示滚动条不占用空间，直接覆盖在网页上
            webView.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
            // SINGLE_COLUMN fits the content to the width of the view.
            webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
            // A null base URL leaves relative links in the HTML without a base. Only null data is
            // checked, so each nested getter must return a value.
            webView.loadDataWithBaseURL(null, quanYIBean.getData().getServiceDtoList().getCardSortServiceCms().getServiceContent(), "text/html", "UTF-8", null);
        }
    }

    @Override
    public QuanYiPresenter createPresenter() {
        return new QuanYiPresenter();
    }
}
