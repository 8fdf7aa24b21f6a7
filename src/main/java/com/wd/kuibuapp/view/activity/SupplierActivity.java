/*
 * Opens a supplier benefit page in a WebView. initData reads the stored token and user id and
 * picks one of three presenter requests by the "type" intent extra. "GENTLENO" calls loadData with
 * only the user data, "GENTLEYES" packs nine intent extras into a UseSupplierSpecialBean for
 * loadData3, and "UNITENO" sends combo and supplierId through loadData2. Any other type sends no
 * request, so the page stays blank. The reply's URL is loaded by one of the success callbacks,
 * which use the WebView bound in initView, so initView must run first.
 */
package com.wd.kuibuapp.view.activity;

import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;

import com.wd.kuibuapp.R;
import com.wd.kuibuapp.contract.SupplierContract;
import com.wd.kuibuapp.modle.bean.SuppilerBean;
import com.wd.kuibuapp.modle.bean.UseSupplierSpecialBean;
import com.wd.kuibuapp.presenter.SupplierPresenter;
import app.ui.util.ClickUtils;

//服务商用户权益使用
public class SupplierActivity extends BaseActivity<SupplierPresenter> implements SupplierContract.IMainView {
    
    //基础
    private ImageView back_image;
    //WebView
    private WebView wenzhang_webview;

    @Override
    public void initView() {
        //WebView
        wenzhang_webview = findViewById(R.id.wenzhang_webview);
        //基础
        back_image = findViewById(R.id.back_image);

        //设置状态栏背景色
        Window window = getWindow();
        // The white status bar background goes with the light-status-bar flag below, which keeps
        // the status bar icons dark and readable.
        window.setStatusBarColor(getResources().getColor(R.color.white));
        //设置状态栏字体颜色
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

    }

    @Override
    public int getLayoutId() {
        // Sets the entry animation, in which this screen slides in from the right while the
        // previous one stays in place.
        overridePendingTransition(R.anim.from_right, R.anim.no_slide);
        return R.layout.activity_supplier;
    }

    @Override
    public void finish() {
        // The exit animation must be set after super.finish() to apply; it slides this screen out
        // to the left.
        super.finish();
        overridePendingTransition(R.anim.no_slide, R.anim.out_left);
    }

    @Override
    public SupplierPresenter createPresenter() {
        return new SupplierPresenter();
    }

    /**
     * Filled in initData; its versionName is sent with every request as the app version.
     */
    public PackageInfo packageInfo = null;

    @Override
    protected void initData() {
        PackageManager packageManager = getPackageManager();
        try {
            // A failure is only printed and leaves packageInfo null.
            packageInfo = packageManager.getPackageInfo(getPackageName(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }

        //基础
        back_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When ClickUtils.isFastClick() reports a fast repeat, the tap is ignored,
                // so finish() is not called twice.
                if (ClickUtils.isFastClick()) {
                    return;
                }
                finish();
            }
        });

        // Token and user id default to empty strings when not stored; every branch parses userId
        // with Integer.parseInt, which throws NumberFormatException unless the value is a decimal
        // integer.
        SharedPreferences accountTokenverification = getSharedPreferences("accountTokenverification", MODE_PRIVATE);
        String accountToken = accountTokenverification.getString("accountToken", "");
        SharedPreferences userIdverification = getSharedPreferences("userId", MODE_PRIVATE);
        String userId = userIdverification.getString("userId", "");

        // The type string is compared with equals, so this extra must be present for any branch to
        // run.
        String type = getIntent().getStringExtra("type");

        //按type选择请求
        if (type.equals("GENTLENO")) {
            // "GENTLENO" needs only the token, the numeric user id and the app version.
            getPresenter().loadData(this, accountToken, Integer.parseInt(userId), packageInfo.versionName, "android");
        } else if (type.equals("GENTLEYES")) {
            // All nine fields arrive as string extras, and any missing one is read as null.
            String birthday = getIntent().getStringExtra("birthday");
            String cardNum = getIntent().getStringExtra("cardNum");
            String combo = getIntent().getStringExtra("combo");
            String gender = getIntent().getStringExtra("gender");
            String rightUserId = getIntent().getStringExtra("rightUserId");
            String scope = getIntent().getStringExtra("scope");
            String serviceNum = getIntent().getStringExtra("serviceNum");
            String supplierId = getIntent().getStringExtra("supplierId");
            String upgrade = getIntent().getStringExtra("upgrade");

            UseSupplierSpecialBean useSupplierSpecialBean = new UseSupplierSpecialBean();
            useSupplierSpecialBean.setBirthday(birthday);
            useSupplierSpecialBean.setCardNum(cardNum);
            useSupplierSpecialBean.setCombo(combo);
            useSupplierSpecialBean.setGender(gender);
            // rightUserId and supplierId are converted to int, so both extras must be decimal
            // integers; for example, "12" becomes 12.
            useSupplierSpecialBean.setRightUserId(Integer.parseInt(rightUserId));
            useSupplierSpecialBean.setScope(scope);
            useSupplierSpecialBean.setServiceNum(serviceNum);
            useSupplierSpecialBean.setSupplierId(Integer.parseInt(supplierId));
            useSupplierSpecialBean.setUpgrade(upgrade);

            // Logs the assembled bean under the tag "TAG" before sending it.
            Log.i("TAG", useSupplierSpecialBean.toString());
            getPresenter().loadData3(this, accountToken, useSupplierSpecialBean,Integer.parseInt(userId), packageInfo.versionName, "android");
        } else if (type.equals("UNITENO")) {

            String combo = getIntent().getStringExtra("combo");
            String supplierId = getIntent().getStringExtra("supplierId");

            // For "UNITENO", combo is sent as a string while supplierId and userId are parsed to
            // int.
            getPresenter().loadData2(this, accountToken, combo, Integer.parseInt(supplierId), Integer.parseInt(userId), packageInfo.versionName, "android");
        }
    }

    @Override
    public void success(SuppilerBean suppilerBean) {
        // Nothing is loaded when data is null, so the WebView keeps whatever it showed before.
        if (suppilerBean.getData() != null) {
            WebSettings webSettings = wenzhang_webview.getSettings();
            // JavaScript is enabled before loadUrl so the page's scripts run on the first load.
            webSettings.setJavaScriptEnabled(true);

            wenzhang_webview.loadUrl(suppilerBean.getData().getUrl());
            wenzhang_webview.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
            webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        }
    }

    @Override
    public void success2(SuppilerBean suppilerBean) {
        if (suppilerBean.getData() != null) {
            WebSettings webSettings = wenzhang_webview.getSettings();
            webSettings.setJavaScriptEnabled(true);
            // Removes every U+FEFF (byte order mark) character from the URL before loading;
            // replaceAll treats its argument as a regex, but this single character only matches
            // itself.
            final String url = suppilerBean.getData().getUrl().replaceAll("\uFEFF", "");
            wenzhang_webview.loadUrl(url);
            // Unlike success, this path also enables DOM storage, which pages that use
            // localStorage need.
            wenzhang_webview.getSettings().setDomStorageEnabled(true);
            wenzhang_webview.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
            webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        }
    }

    @Override
    public void success3(SuppilerBean suppilerBean) {
        if (suppilerBean.getData() != null) {
            WebSettings webSettings = wenzhang_webview.getSettings();
            webSettings.setJavaScriptEnabled(true);
            // Same steps as success2: strip U+FEFF, load the URL and enable DOM storage.
            final String url = suppilerBean.getData().getUrl().replaceAll("\uFEFF", "");
            wenzhang_webview.loadUrl(url);
            wenzhang_webview.getSettings().setDomStorageEnabled(true);
            wenzhang_webview.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
            webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        }

    }

    /**
     * Request errors are ignored, and the WebView stays blank.
     */
    @Override
    public void erroe() {

    }
}
