/*
 * Shows the user's appointment records in a pull-to-refresh, load-more list. initData reads the
 * token and user id from SharedPreferences, asks the presenter for page 1, and wires the adapter's
 * three row listeners plus a ServiceRecordLoadListener that gets the same credentials.
 * showAppointmentRecords fills records, the list shared with the adapter and the cancel listeners,
 * which index into it by position. A 200 reply in showTongMessageSummary resets page to 1 and
 * reloads, and code 1000 wipes stored login data and opens the login screen.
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
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.wd.kuibuapp.R;
import com.wd.kuibuapp.modle.bean.AllAddressBean;
import com.wd.kuibuapp.modle.bean.ListAppointmentRecordsBean;
import com.wd.kuibuapp.modle.bean.QeryUserIdListBean;
import com.wd.kuibuapp.modle.bean.TongMessageBean;

import app.callback.AppointmentCallback;
import app.presenter.AppointmentPresenter;
import app.ui.adapter.AppointmentAdapter;
import app.ui.util.ClickUtils;
import app.ui.util.ToastUtils;
import app.widget.dialog.AlertDialogBuilder;

import java.util.ArrayList;
import java.util.List;

/**
 * 预约服务记录界面
 */
public class ServiceRecordActivity extends BaseActivity <AppointmentPresenter> implements AppointmentCallback {
    public ImageView backButton;
    public XRecyclerView recyclerView;
    public ImageView emptyImage;
    public TextView emptyText;
    /**
     * When page is 1, showAppointmentRecords replaces the list and updates the empty view; any
     * other value appends. It is public so listeners given this activity can reach it.
     */
    public int page=1;
    /**
     * Holds data.getTotal() from the latest 200 response.
     */
    public int total;
    public AppointmentAdapter adapter;
    /**
     * This same list instance goes to the adapter, so it is changed in place with clear and addAll
     * and never reassigned. Row listeners read it by adapter position.
     */
    public List<ListAppointmentRecordsBean.DataBean.ListBean> records=new ArrayList<>();
    /**
     * Stays null if the package lookup fails; every request reads versionName from it.
     */
    public PackageInfo packageInfo=null;
    @Override
    public void finish() {
        super.finish();
        // Plays the exit transition after the activity finishes.
        overridePendingTransition(2130772016,2130772017);
    }
    @Override
    public void initData() {
        //获取版本号的方法，
        PackageManager mPackageManager = getPackageManager();
        // The version name is fetched first because each request below, and the cancel request,
        // sends packageInfo.versionName.
        try {
            packageInfo = mPackageManager.getPackageInfo(this.getPackageName(), 0);
            //获取版本号
        } catch (Exception e) {
            e.printStackTrace();
        }
        backButton.setOnClickListener(v -> {
            finish();
        });

        // Both values fall back to an empty string when missing, and Integer.parseInt on an empty
        // user id throws NumberFormatException.
        SharedPreferences sp = getSharedPreferences("accountTokenverification", Context.MODE_PRIVATE);
        String accountToken = sp.getString("accountToken", "");
        SharedPreferences sp02 = getSharedPreferences("userId", Context.MODE_PRIVATE);
        String userId = sp02.getString("userId", "");
        // page is still 1 here, so the response takes the first-page path in
        // showAppointmentRecords.
        getPresenter().loadAppointmentRecords(this,accountToken,Integer.parseInt(userId),packageInfo.versionName,"android",15,page,"YYAZ");
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        //设置刷新样式
        recyclerView.setRefreshProgressStyle(25);
        recyclerView.setLoadingMoreProgressStyle(18);
        //初始化适配器
        adapter = new AppointmentAdapter(this,records);
        recyclerView.setAdapter(adapter);
        //设置监听
        recyclerView.setLoadingListener(new ServiceRecordLoadListener(this,accountToken,userId));
        //条目点击接口
        adapter.setProcessListener(position -> {
            if (ClickUtils.isFastClick()) {
                return;
            }
            AlertDialogBuilder alert = new AlertDialogBuilder(ServiceRecordActivity.this);
            alert.builder();
            alert.setCancelable(false);
            //设置标题
            alert.setTitle("温馨提示");
            //设置提示内容
            alert.setMsg(records.get(position).getAppointmentProject());
            //确认
            alert.setPositiveButton("确认", v -> {

            });
            //显示
            alert.show();
        });
        //主按钮点击事件
        adapter.setPrimaryListener(new CancelAppointmentListener(this,accountToken,userId));
        //条目点击事件接口
        adapter.setSecondaryListener(position -> {
            if (ClickUtils.isFastClick()) {
                return;
            }

            Intent i = new Intent(ServiceRecordActivity.this, ReservationformActivity.class);
            i.putExtra("OrderSerialNumber",records.get(position).getOrderNumber());
                startActivity(i);
                finish();
        });


    }
    @Override
    public int getLayoutId() {
        // Besides returning the layout resource, this plays the enter transition.
        overridePendingTransition(2130772005,2130772016);
        return 2131427475;
    }
    @Override
    public void initView() {
        // initData uses backButton and recyclerView, so these lookups must already have run.
        backButton = findViewById(R.id.billing_detail_back);
        recyclerView = findViewById(R.id.Reservation_record_recyclerView);
        emptyImage = findViewById(R.id.Reservation_record_empty_image);
        emptyText = findViewById(R.id.Reservation_record_empty_text);
        //设置状态栏颜色
        Window window = this.getWindow();
        // A white status bar needs the light-status-bar flag so its icons show dark.
        // setSystemUiVisibility replaces every other UI flag with this one.
        window.setStatusBarColor(getResources().getColor(R.color.white));
        //设置状态栏图标样式
        int mFlag=View. SYSTEM_UI_FLAG_LIGHT_STATUS_BAR ;//设置浅色状态栏
        window.getDecorView().setSystemUiVisibility(mFlag);
    }
    @Override
    public void showAllAddress(AllAddressBean allAddressBean) {

    }

    @Override
    public void showUserIdList(QeryUserIdListBean qeryUserIdListBean) {

    }

    @Override
    public void showAppointmentRecords(ListAppointmentRecordsBean listAppointmentRecordsBean) {
        // Only the first page switches the empty view: 201 hides the list and shows the empty
        // image and text, 200 does the reverse, and other codes leave it as it was.
        if (page==1){
            if (listAppointmentRecordsBean.getCode()==201){
                recyclerView.setVisibility(View.GONE);
                emptyImage.setVisibility(View.VISIBLE);
                emptyText.setVisibility(View.VISIBLE);

            }else if (listAppointmentRecordsBean.getCode()==200){
                recyclerView.setVisibility(View.VISIBLE);
                emptyImage.setVisibility(View.GONE);
                emptyText.setVisibility(View.GONE);

            }

        }

        // On 200, page 1 swaps the whole list, and later pages append. For example, 15 loaded
        // records plus a page-2 reply of 5 leave 20 in records.
        if (listAppointmentRecordsBean.getCode()==200&&listAppointmentRecordsBean!=null){
            total = listAppointmentRecordsBean.getData().getTotal();
            if (page==1){
                records.clear();
                records.addAll(listAppointmentRecordsBean.getData().getList());
                adapter.notifyDataSetChanged();
            }else {
                records.addAll(listAppointmentRecordsBean.getData().getList());
                adapter.notifyDataSetChanged();
            }
        }
        // Code 1000 blanks the stored token, openId, unionId, user id and the "success" flag, and
        // sets "isscare" to "0" in the token file. It then starts LoginActivity with NEW_TASK and
        // CLEAR_TASK, so every activity in the task, this one included, is removed.
        if (listAppointmentRecordsBean.getCode()==1000){
            SharedPreferences sp02 = getSharedPreferences("accountTokenverification", Context.MODE_PRIVATE);
            sp02.edit().putString("accountToken","").commit();
            SharedPreferences sp03 = getSharedPreferences("ID", Context.MODE_PRIVATE);
            sp03.edit().putString("openId","").commit();
            SharedPreferences sp04 = getSharedPreferences("ID", Context.MODE_PRIVATE);
            sp04.edit().putString("unionId","").commit();
            SharedPreferences sp05 = getSharedPreferences("userId", Context.MODE_PRIVATE);
            sp05.edit().putString("userId","").commit();
            sp02.edit().putString("isscare","0").commit();
            SharedPreferences sp06 = getSharedPreferences("jigunaglogin", Context.MODE_PRIVATE);
            sp06.edit().putString("success","").commit();
            Intent intent = new Intent(this, LoginActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK); //clear栈里面其他的Activity
            startActivity(intent);
        }
    }

    @Override
    public void showTongMessage(TongMessageBean tongMessageBean) {

    }

    @Override
    public void showTongMessageDetail(TongMessageBean tongMessageBean) {

    }

    @Override
    public void showTongMessageSummary(TongMessageBean tongMessageBean) {
        // The message is shown for every code; only 200 triggers the reload below.
        ToastUtils.show(tongMessageBean.getMessage());
        if (tongMessageBean.getCode()==200){
            // Resetting page before the request makes the reply replace records instead of
            // appending duplicates.
            page=1;
            SharedPreferences sp = getSharedPreferences("accountTokenverification", Context.MODE_PRIVATE);
            // Credentials are read again from SharedPreferences rather than kept from initData.
            String accountToken = sp.getString("accountToken", "");
            SharedPreferences sp02 = getSharedPreferences("userId", Context.MODE_PRIVATE);
            String userId = sp02.getString("userId", "");
            getPresenter().loadAppointmentRecords(this,accountToken,Integer.parseInt(userId),packageInfo.versionName,"android",15,page,"YYAZ");
        }
    }

    @Override
    public AppointmentPresenter createPresenter() {
        return new AppointmentPresenter();
    }
}
