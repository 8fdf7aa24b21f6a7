/*
 * Shows the shipping track for one order item. initData reads an order serial number and an item
 * id from the launching Intent and asks LogisticsPresenter to load the logistics. The presenter
 * reports back through showMyLogistics, which takes one of three paths: it shows a message dialog,
 * or it fills the company view, the number view and a reverse-ordered track list, or on code 1000
 * it clears the stored login data and restarts at LoginActivity. initData sets a listener on
 * backButton, so initView has to bind the views before initData runs. JAnalytics page start and
 * end are reported from onResume and onPause.
 */
package com.wd.kuibuapp.view.activity;

import android.annotation.SuppressLint;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.jiguang.analytics.android.api.JAnalyticsInterface;

import app.callback.LogisticsCallback;
import app.presenter.LogisticsPresenter;
import app.ui.adapter.LogisticsTrackAdapter;
import app.ui.util.ClickUtils;
import app.ui.util.ToastUtils;
import com.wd.kuibuapp.R;
import com.wd.kuibuapp.modle.bean.MyLogisticsBean;
import com.wd.kuibuapp.modle.bean.SelOrderLogisticsBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class LogisticsActivity extends BaseActivity<LogisticsPresenter> implements LogisticsCallback {

    public ImageView backButton;
    public RecyclerView trackList;
    public TextView companyText, numberText, copyButton;
    public RelativeLayout detailLayout;
    /**
     * Stays null if the package lookup in initData throws; initData reads versionName from it to
     * send with the request.
     */
    public PackageInfo packageInfo = null;

    @Override
    public int getLayoutId() {
        // Sets the enter transition while the layout id is being fetched, which is before the
        // screen is drawn; finish applies its own pair of animations on close.
        overridePendingTransition(2130772005, 2130772016);
        return 2131427417;
    }

    @Override
    public void initView() {
        backButton = findViewById(R.id.back_imgbtn);
        trackList = findViewById(R.id.logistics_track_list);
        companyText = findViewById(R.id.logistics_track_company_tv_company);
        numberText = findViewById(R.id.logistics_track_company_tv_number);
        TextView contactbut = findViewById(R.id.detail_order_serve_tv_phone);
        copyButton = findViewById(R.id.copy_tv);
        TextView infoText = findViewById(2131231611);
        detailLayout = findViewById(R.id.invoice_information_rlayout);

        //设置状态栏颜色
        Window window = this.getWindow();
        // The white status bar is paired with the light-status-bar flag so the system icons are
        // drawn dark and stay visible on it.
        window.setStatusBarColor(this.getResources().getColor(R.color.white));
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    @Override
    public void initData() {
        PackageManager packageManager = this.getPackageManager();
        try {
            // Flags 0 asks only for the basic package data, which is enough for the versionName
            // used below.
            packageInfo = packageManager.getPackageInfo(this.getPackageName(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps that ClickUtils.isFastClick flags are ignored, so only a tap it lets
                // through closes the screen.
                if (ClickUtils.isFastClick()) {
                    return;
                }
                finish();
            }
        });
        Intent intent = getIntent();
        // LogisticsandActivity fills both extras from the tapped row, OrderSerialNumber from its
        // order reference and id from its id; the id defaults to 0 when absent.
        String OrderSerialNumber = intent.getStringExtra("OrderSerialNumber");
        int id = intent.getIntExtra("id", 0);
        // Sends the serial number, app version name, the platform string and the id; the response
        // comes back through showMyLogistics.
        getPresenter().loadLogistics(this, OrderSerialNumber, packageInfo.versionName, "android", id);
    }

    @Override
    public LogisticsPresenter createPresenter() {
        return new LogisticsPresenter();
    }

    @Override
    public void showOrderLogistics(SelOrderLogisticsBean selOrderLogisticsBean) {

    }

    @SuppressLint("MissingSuperCall")
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {

        // Only request code 10111 is handled. A grant dials the text currently in numberText with
        // ACTION_CALL; a denial or an empty results array shows a toast asking for the dial
        // permission.
        if (requestCode == 10111) {

            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + numberText.getText().toString()));
                startActivity(intent);
            } else {

                Toast.makeText(this, "请允许拨号权限后再试", Toast.LENGTH_SHORT).show();
            }
        }
    }


    @Override
    public void showMyLogistics(final MyLogisticsBean myLogisticsBean) {

        // Only codes 200 and 1000 change the screen; any other code leaves it as it was.
        if (myLogisticsBean.getCode() == 200) {
            // For logistics type 1 there is no track to draw: the detail layout and the list are
            // hidden, and the server's msg is shown in a dialog whose confirm button only
            // dismisses it.
            if (myLogisticsBean.getData().getLogisticsType() == 1) {

                detailLayout.setVisibility(View.GONE);
                trackList.setVisibility(View.GONE);
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setMessage(myLogisticsBean.getData().getMsg());
                builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
                builder.show();
            } else {
                detailLayout.setVisibility(View.VISIBLE);
                trackList.setVisibility(View.VISIBLE);
                companyText.setText(myLogisticsBean.getData().getLogisticsCompany());
                numberText.setText(myLogisticsBean.getData().getLogisticsNumber());
                // Two fixed local entries go in first, in the order "order placed" then "warehouse
                // shipped", ahead of the server's detail entries.
                List<MyLogisticsBean.DataBean.DetailBean> f = new ArrayList<>();
                MyLogisticsBean.DataBean.DetailBean od = new MyLogisticsBean.DataBean.DetailBean();
                od.setOpDesc("仓库已发货");
                od.setOpMessage("包裹正在等待揽收");
                MyLogisticsBean.DataBean.DetailBean ody = new MyLogisticsBean.DataBean.DetailBean();
                ody.setOpDesc("已下单");
                ody.setOpMessage("商品已经下单");
                f.add(ody);
                f.add(od);

                for (MyLogisticsBean.DataBean.DetailBean detail : myLogisticsBean.getData().getDetail()) {
                    f.add(detail);
                }
                // Reversing puts the last entry first. For example, with server details [A, B] the
                // list [placed, shipped, A, B] becomes [B, A, shipped, placed], so the two fixed
                // entries end up at the bottom.
                Collections.reverse(f);
                LogisticsTrackAdapter adapter = new LogisticsTrackAdapter(this, f);
                trackList.setAdapter(adapter);

                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
                trackList.setLayoutManager(linearLayoutManager);
                // The copy listener is attached only in this branch, so the copy view does nothing
                // until a successful non-type-1 response. It copies the number from the bean, not
                // from the TextView.
                copyButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //获取剪贴板管理器：
                        ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                        cm.setText(myLogisticsBean.getData().getLogisticsNumber());
                        ToastUtils.show("复制成功");
                    }
                });
            }
        } else if (myLogisticsBean.getCode() == 1000) {
            // Code 1000 wipes the stored login state. The account token, openId, unionId, userId
            // and the jigunaglogin success marker are set to empty strings and isscare to 0, each
            // with a synchronous commit, before LoginActivity starts.
            SharedPreferences sp = getSharedPreferences("accountTokenverification", Context.MODE_PRIVATE);
            sp.edit().putString("accountToken", "").commit();
            SharedPreferences sp1 = getSharedPreferences("ID", Context.MODE_PRIVATE);

            sp1.edit().putString("openId", "").commit();
            sp1.edit().putString("unionId", "").commit();

            SharedPreferences sp2 = getSharedPreferences("userId", Context.MODE_PRIVATE);
            sp2.edit().putString("userId", "").commit();
            SharedPreferences sp3 = getSharedPreferences("accountTokenverification", Context.MODE_PRIVATE);
            sp3.edit().putString("isscare", "0").commit();

            SharedPreferences sp4 = getSharedPreferences("jigunaglogin", Context.MODE_PRIVATE);
            sp4.edit().putString("success", "").commit();
            Intent intent = new Intent(this, LoginActivity.class);
            // NEW_TASK together with CLEAR_TASK removes the existing activities of the task, so
            // back navigation cannot return to this screen after the logout.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }
    }
    @Override
    public void onResume() {
        // The page name here must match the one passed to onPageEnd so that JAnalytics pairs the
        // start and end events.
        JAnalyticsInterface.onPageStart(this, "物流信息");
        super.onResume();
    }

    @Override
    public void onPause() {
        JAnalyticsInterface.onPageEnd(this, "物流信息");
        super.onPause();
    }


    @Override
    public void finish() {
        // The close animation is set right after super.finish so it replaces the default exit
        // transition.
        super.finish();
        overridePendingTransition(2130772016, 2130772017);
    }
}
