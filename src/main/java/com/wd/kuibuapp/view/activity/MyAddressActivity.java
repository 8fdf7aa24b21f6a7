/*
 * Lists the user's saved shipping addresses, reloading them on every resume through
 * AddressPresenter with the token and user id kept in SharedPreferences. The Intent's
 * "serialNumber" picks the mode. When it is present, tapping an address opens a confirmation popup
 * whose confirm button asks the presenter to move that order to the tapped address, and
 * showTongMessage handles the reply. When it is absent, the tapped position is handed back with
 * setResult(200). A response code of 1000 wipes the stored login and restarts at the login screen.
 */
package com.wd.kuibuapp.view.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.jiguang.analytics.android.api.JAnalyticsInterface;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.wd.kuibuapp.R;
import com.wd.kuibuapp.modle.bean.AllAddressBean;
import com.wd.kuibuapp.modle.bean.TongMessageBean;

import app.callback.AddressCallback;
import app.presenter.AddressPresenter;
import app.ui.adapter.AddressAdapter;
import app.ui.util.ToastUtils;
import app.ui.util.ClickUtils;
import app.ui.util.ViewUtils;

import java.util.List;

/**
 * 地址管理界面
 */
@Route(path = "/app/myadressactivity")
public class MyAddressActivity extends BaseActivity<AddressPresenter> implements AddressCallback {


    public TextView addButton;
    public RecyclerView recyclerView;
    public ImageView backImage;
    public TextView emptyText;
    public ImageView emptyImage;

    /**
     * Null when the launcher passes no "serialNumber", which selects the return-a-position mode.
     */
    public String serialNumber;

    public PopupWindow popupWindow;

    public View popupView;

    public TextView cancelText,confirmText;

    /**
     * Stays null if getPackageInfo throws; onResume and the confirm button both read versionName
     * from it, so it has to be set before either runs.
     */
    public PackageInfo packageInfo = null;

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(2130772016, 2130772017);
    }

    @Override
    public void initData() {

        PackageManager manager = getPackageManager();
        try {
            packageInfo = manager.getPackageInfo(getPackageName(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }

        serialNumber = getIntent().getStringExtra("serialNumber");

        ViewUtils.expandTouchArea(backImage,50);

        backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ClickUtils.isFastClick answers true for a tap that follows another too closely,
                // and such taps are dropped.
                if (ClickUtils.isFastClick()) return;
                finish();
            }
        });

        addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastClick()) return;
                // No result is awaited; onResume reloads the list when the user comes back from
                // adding an address.
                startActivity(new Intent(MyAddressActivity.this,AddAdressActivity.class));
            }
        });

    }

    @Override
    public int getLayoutId() {
        overridePendingTransition(2130772005, 2130772016);
        return 2131427426;
    }

    @Override
    public void initView() {

        addButton = findViewById(2131230874);
        recyclerView = findViewById(2131230863);
        backImage = findViewById(2131230919);
        emptyText = findViewById(2131231901);
        emptyImage = findViewById(2131231900);

        // Inflated once with no parent and reused by every tap, so its two buttons get fresh
        // listeners each time the popup opens.
        popupView = LayoutInflater.from(this).inflate(2131427856, null);//弹框的内容

        cancelText = popupView.findViewById(2131232109);
        confirmText = popupView.findViewById(2131232104);


        // Sized to its content rather than to the screen.
        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        Window window = getWindow();
        // 设置状态栏颜色
        window.setStatusBarColor(getResources().getColor(R.color.white));
        // 状态栏使用深色图标
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

    }

    @Override
    public AddressPresenter createPresenter() {
        return new AddressPresenter();
    }


    @Override
    public void onPause() {
        JAnalyticsInterface.onPageEnd(this, "地址管理");
        super.onPause();
    }

    @Override
    public void onResume() {
        JAnalyticsInterface.onPageStart(this, "地址管理");

        super.onResume();

        SharedPreferences doneSp = getSharedPreferences("accountTokenverification", MODE_PRIVATE);
        // Both values default to the empty string when nothing was stored.
        String accountToken = doneSp.getString("accountToken", "");

        SharedPreferences sp2 = getSharedPreferences("userId", MODE_PRIVATE);
        String userId = sp2.getString("userId", "");

        // With no token no request is sent, and the list keeps whatever it showed before.
        if (!accountToken.equals("")) {
            getPresenter().loadAddresses(this, accountToken, userId, packageInfo.versionName, "android");
        }
    }

    @Override
    public void showAllAddress(AllAddressBean allAddressBean) {

        // Only 200 and 1000 are handled; any other code leaves the screen untouched.
        if (allAddressBean.getCode() == 200) {

            if (allAddressBean.getData() != null) {

                List<AllAddressBean.DataBean.LogisticsAddressBean> logisticsAddress = allAddressBean.getData().getLogisticsAddress();

                // A new adapter is built on every response, so after each resume both the list and
                // its tap listener are replaced.
                AddressAdapter addressAdapter = new AddressAdapter(this, logisticsAddress);
                recyclerView.setAdapter(addressAdapter);
                recyclerView.setLayoutManager(new LinearLayoutManager(this));

                // i is the adapter position and is used as an index into the same logisticsAddress
                // list.
                addressAdapter.setListener(i -> {

                if (!ClickUtils.isFastClick()){
                    if (serialNumber != null) {

                        // Lets the popup take input focus while it is shown.
                        popupWindow.setFocusable(true);
                        // The whole window is dimmed to 0.7 opacity while the popup is up; the
                        // dismiss listener below sets it back to 1.
                        setBackgroundAlpha(0.7f);
                        //弹出页面
                        popupWindow.showAtLocation(popupView, Gravity.CENTER, 0, 0);
                        //关闭时恢复背景透明度
                        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                            @Override
                            public void onDismiss() {
                                setBackgroundAlpha(1f);
                            }
                        });

                        // Set again on each tap so that the confirm handler captures the latest
                        // position i.
                        cancelText.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                popupWindow.dismiss();
                            }
                        });

                        confirmText.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The token and user id are read again at confirm time rather than
                                // reused from onResume.
                                SharedPreferences sp1 = getSharedPreferences("accountTokenverification", MODE_PRIVATE);
                                String accountToken = sp1.getString("accountToken", "");

                                SharedPreferences sp2 = getSharedPreferences("userId", MODE_PRIVATE);
                                String userId = sp2.getString("userId", "");

                                // userId must hold a decimal integer, since Integer.parseInt
                                // throws NumberFormatException on an empty string. The address id
                                // is taken from the response at position i.
                                getPresenter().updateOrderAddress(MyAddressActivity.this,
                                        accountToken,Integer.parseInt(userId),serialNumber,allAddressBean.getData().getLogisticsAddress().get(i).getId(),packageInfo.versionName,"android");

                            }
                        });


                    } else {
                        // (A second isFastClick() here always answered true right after the one above, so no pick got through.)
                        Intent intent = new Intent();
                        // Only the position is returned, not the address, so the caller must
                        // resolve it against its own copy of the list.
                        intent.putExtra("data2", i);
                        setResult(200, intent);
                        finish();
                    }
                }
                });

                // An empty list shows the placeholder image and text; a non-empty one hides them.
                if (allAddressBean.getData().getLogisticsAddress().size() == 0) {
                    emptyText.setVisibility(View.VISIBLE);
                    emptyImage.setVisibility(View.VISIBLE);
                } else {
                    emptyText.setVisibility(View.GONE);
                    emptyImage.setVisibility(View.GONE);
                }
            }
        } else if (allAddressBean.getCode() == 1000) {
            // Blanks the token, openId, unionId, userId and login-success values and resets
            // isscare to "0". Each value is written synchronously with commit before the login
            // screen starts.
            getSharedPreferences("accountTokenverification", (Context.MODE_PRIVATE)).edit().putString("accountToken", "").commit();
            getSharedPreferences("ID", (Context.MODE_PRIVATE)).edit().putString("openId", "").commit();
            getSharedPreferences("ID", (Context.MODE_PRIVATE)).edit().putString("unionId", "").commit();
            getSharedPreferences("userId", (Context.MODE_PRIVATE)).edit().putString("userId", "").commit();
            getSharedPreferences("accountTokenverification", (Context.MODE_PRIVATE)).edit().putString("isscare", "0").commit();
            getSharedPreferences("jigunaglogin", (Context.MODE_PRIVATE)).edit().putString("success", "").commit();
            Intent in = new Intent(this, LoginActivity.class);
            // NEW_TASK with CLEAR_TASK removes this and every other activity in the task, so back
            // cannot return here.
            in.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(in);
        }

    }

    /**
     * Closes the screen without the fast-click check the back icon uses.
     */
    public void quxiao(View view) {
        finish();
    }

    /**
     * 设置窗口背景透明度
     */

    public void setBackgroundAlpha(float bgAlpha) {
        // Changes alpha on the whole window's attributes, which dims everything beneath the popup.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    @Override
    public void showTongMessage(TongMessageBean tongMessageBean) {

        // On success the popup is dismissed and the order screen held in
        // MyOrderActivity.currentActivity is finished. A fresh order screen is then opened with
        // "myorder" set to 2, and this screen finishes. currentActivity must be non-null here, or
        // the finish() call throws a NullPointerException.
        if (tongMessageBean.getCode() == 200) {
            ToastUtils.show("修改成功");
            popupWindow.dismiss();
            MyOrderActivity.currentActivity.finish();
            Intent intent = new Intent(MyAddressActivity.this,MyOrderActivity.class);
            intent.putExtra("myorder",2);
            startActivity(intent);
            finish();
        }else {
            // Any other code shows the server's message and leaves the popup open.
            ToastUtils.show(tongMessageBean.getMessage());
        }

    }
}
