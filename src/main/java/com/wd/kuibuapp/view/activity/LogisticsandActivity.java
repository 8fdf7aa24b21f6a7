/*
 * Lists the logistics entries of one order and opens LogisticsActivity for a tapped entry.
 * initData reads the order serial number from the Intent and calls
 * LogisticsPresenter.loadOrderLogistics. The presenter answers through showOrderLogistics, which
 * takes one of three paths: on code 200 it binds the list to a LogisticsAdapter, on code 1000 it
 * clears the stored login data and restarts at LoginActivity, and on any other code it shows the
 * server message.
 */
package com.wd.kuibuapp.view.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.LogisticsCallback;
import app.presenter.LogisticsPresenter;
import app.ui.adapter.LogisticsAdapter;
import app.ui.util.ClickUtils;
import app.ui.util.ToastUtils;
import com.wd.kuibuapp.R;
import com.wd.kuibuapp.modle.bean.MyLogisticsBean;
import com.wd.kuibuapp.modle.bean.SelOrderLogisticsBean;

public class LogisticsandActivity extends BaseActivity<LogisticsPresenter> implements LogisticsCallback {
    public RecyclerView orderList;
    public ImageView backButton;
    /**
     * Stays null if the package lookup in initData throws; its versionName is sent with the
     * request.
     */
    public PackageInfo packageInfo = null;


    @Override
    public int getLayoutId() {
        // Sets the enter transition while the layout id is fetched; finish sets the close
        // animation.
        overridePendingTransition(2130772005, 2130772016);
        return 2131427418;
    }

    @Override
    public void initView() {
        backButton = findViewById(R.id.back_imgbtn);
        orderList = findViewById(R.id.order_list);
        // The white status bar is paired with the light-status-bar flag so the system icons stay
        // visible on it.
        Window window = this.getWindow();
        window.setStatusBarColor(this.getResources().getColor(R.color.white));
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    @Override
    public void initData() {
        PackageManager packageManager = this.getPackageManager();
        try {
            packageInfo = packageManager.getPackageInfo(this.getPackageName(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastClick()) {
                    return;
                }
                finish();
            }
        });
        Intent intent = getIntent();
        // Only the serial number is needed here; each entry's id comes from the server data when a
        // row is tapped.
        String OrderSerialNumber = intent.getStringExtra("OrderSerialNumber");

        // The response arrives in showOrderLogistics; showMyLogistics stays empty on this screen.
        getPresenter().loadOrderLogistics(this, OrderSerialNumber, packageInfo.versionName, "android");
    }

    @Override
    public LogisticsPresenter createPresenter() {
        return new LogisticsPresenter();
    }

    @Override
    public void showMyLogistics(MyLogisticsBean myLogisticsBean) {

    }

    @Override
    public void showOrderLogistics(final SelOrderLogisticsBean selOrderLogisticsBean) {
        if (selOrderLogisticsBean.getCode() == 200) {
            // A new adapter and layout manager are set on each successful response, replacing any
            // list shown before.
            LogisticsAdapter adapter = new LogisticsAdapter(this, selOrderLogisticsBean.getData());
            orderList.setAdapter(adapter);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            orderList.setLayoutManager(linearLayoutManager);
            // The listener receives a row position and looks the entry up in the same data list
            // the adapter was built from, so positions match the rows shown.
            adapter.setListener(new LogisticsAdapter.OnLogisticsClickListener() {
                @Override
                public void onLogisticsClick(int position) {
                    if (ClickUtils.isFastClick()) {
                        return;
                    }
                    Intent intent = new Intent(LogisticsandActivity.this, LogisticsActivity.class);
                    // The entry's order reference and id become the OrderSerialNumber and id
                    // extras that LogisticsActivity reads in its initData.
                    intent.putExtra("OrderSerialNumber", selOrderLogisticsBean.getData().get(position).getOrderReference());
                    intent.putExtra("id", selOrderLogisticsBean.getData().get(position).getId());
                    startActivity(intent);
                }
            });
        } else if (selOrderLogisticsBean.getCode() == 1000) {
            // Code 1000 clears the token, openId, unionId, userId and success marker and sets
            // isscare to 0, then restarts at LoginActivity in a cleared task, the same steps
            // LogisticsActivity takes for code 1000.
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
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        } else {
            // Any other code shows the server's message as a toast and leaves the list unchanged.
            ToastUtils.show(selOrderLogisticsBean.getMessage());
        }

    }

    @Override
    public void finish() {
        super.finish();
        // The close animation is set right after super.finish so it replaces the default exit
        // transition.
        overridePendingTransition(2130772016, 2130772017);
    }
}
