/*
 * Shows the service records of one type, given by the "rigtype" extra, loaded via
 * ServiceRecordPresenter.loadData3. initData reads the app version, the stored token and the
 * stored user id, and wires the back icon. success3 handles the reply, binding a
 * ServiceRecordMESAdapter when data is present or switching to the no-data image and text when it
 * is null. Tapping a row opens MESActivity with that row's id and the record type as
 * "servicetype". Opening and closing use slide animations.
 */
package com.wd.kuibuapp.view.activity;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.wd.kuibuapp.R;
import com.wd.kuibuapp.contract.ServiceRecordContract;
import com.wd.kuibuapp.modle.bean.ServiceRecordBLOODBean;
import com.wd.kuibuapp.modle.bean.ServiceRecordGENTLEBean;
import com.wd.kuibuapp.modle.bean.ServiceRecordHEARTBean;
import com.wd.kuibuapp.modle.bean.ServiceRecordMARJORILLNESSBean;
import com.wd.kuibuapp.modle.bean.ServiceRecordMDTBean;
import com.wd.kuibuapp.modle.bean.ServiceRecordMESBean;
import com.wd.kuibuapp.modle.bean.ServiceRecordSFTELBean;
import com.wd.kuibuapp.modle.bean.ServiceRecordVAPBean;
import com.wd.kuibuapp.presenter.ServiceRecordPresenter;
import com.wd.kuibuapp.view.adapter.ServiceRecordMESAdapter;

/**
 * Among the eight success callbacks of IMainView, success3 is the only one with a body.
 */
public class ServiceRecordMESActivity extends BaseActivity<ServiceRecordPresenter> implements ServiceRecordContract.IMainView {
    private ImageView back_image,nodata_image;
    private RecyclerView servicerecord_relativelayout;
    /**
     * Stored so that the row click handler can pass the same type on.
     */
    private String rigtype;
    private TextView nodata_text;

    @Override
    public void initView() {
        // The ids must be in activity_service_record_ems; findViewById yields null for a missing
        // one.
        back_image = findViewById(R.id.back_image);
        servicerecord_relativelayout = findViewById(R.id.servicerecord_relativelayout);
        nodata_image = findViewById(R.id.nodata_image);
        nodata_text = findViewById(R.id.nodata_text);
        //修改沉浸式状态栏
        Window window = getWindow();
        // 设置状态栏底色颜色
        window.setStatusBarColor(getResources().getColor(R.color.white));
        // 设置状态栏字体颜色（黑色）
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    /**
     * Requests the enter slide while returning the layout id.
     */
    @Override
    public int getLayoutId() {
        //设置从右向左的跳转
        overridePendingTransition(R.anim.from_right, R.anim.no_slide);
        return R.layout.activity_service_record_ems;
    }

    @Override
    public void finish() {
        // The exit slide is set after super.finish() so that it applies to this closing
        // transition.
        super.finish();
        //设置从左向右的跳转
        overridePendingTransition(R.anim.no_slide, R.anim.out_left);
    }

    @Override
    public ServiceRecordPresenter createPresenter() {
        return new ServiceRecordPresenter();
    }

    /**
     * Set in initData; its versionName is one of the request arguments.
     */
    public PackageInfo packageInfo = null;

    @Override
    protected void initData() {
        PackageManager packageManager = getPackageManager();
        try {
            // With flag 0 no extra details are fetched; an exception is only printed, leaving
            // packageInfo null.
            packageInfo = packageManager.getPackageInfo(getPackageName(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        //点击返回图标
        back_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        rigtype = getIntent().getStringExtra("rigtype");
        // An unset token or user id is read as an empty string.
        String parameter2 = getSharedPreferences("accountTokenverification",MODE_PRIVATE).getString("accountToken", "");
        String parameter3 = getSharedPreferences("userId",MODE_PRIVATE).getString("userId", "");
        // The reply for this call is handled by success3, which takes ServiceRecordMESBean.
        getPresenter().loadData3(this, parameter2,rigtype,parameter3, packageInfo.versionName, "android");
    }

    /**
     * Empty callbacks for record types this screen does not show.
     */
    @Override
    public void success(ServiceRecordBLOODBean serviceRecordBean) {

    }

    @Override
    public void success2(ServiceRecordHEARTBean serviceRecordHEARTBean) {

    }

    @Override
    public void success3(ServiceRecordMESBean serviceRecordMESBean) {
        // Null data means nothing to show; an empty list still binds an adapter and hides the
        // placeholders.
        if (serviceRecordMESBean.getData() != null){
            servicerecord_relativelayout.setVisibility(View.VISIBLE);
            // Each response builds a fresh adapter that replaces the previous one.
            ServiceRecordMESAdapter serviceRecordMESAdapter = new ServiceRecordMESAdapter(ServiceRecordMESActivity.this,serviceRecordMESBean.getData());
            servicerecord_relativelayout.setAdapter(serviceRecordMESAdapter);
            serviceRecordMESAdapter.setOnclick(new ServiceRecordMESAdapter.ONclick() {
                @Override
                public void onclick(int position) {
                    Intent intent = new Intent(ServiceRecordMESActivity.this,MESActivity.class);
                    // position refers to the bean's list; a tap on row 1 sends
                    // getData().get(1).getId().
                    intent.putExtra("id", serviceRecordMESBean.getData().get(position).getId());
                    intent.putExtra("servicetype",rigtype);
                    startActivity(intent);
                }
            });
            // Vertical list.
            servicerecord_relativelayout.setLayoutManager(new LinearLayoutManager(ServiceRecordMESActivity.this));
            nodata_image.setVisibility(View.GONE);
            nodata_text.setVisibility(View.GONE);
        }else {
            // Switch to the no-data state.
            servicerecord_relativelayout.setVisibility(View.GONE);
            nodata_image.setVisibility(View.VISIBLE);
            nodata_text.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void success4(ServiceRecordMARJORILLNESSBean serviceRecordMARJORILLNESSBean) {

    }

    @Override
    public void success5(ServiceRecordGENTLEBean serviceRecordGENTLEBean) {

    }

    @Override
    public void success6(ServiceRecordMDTBean serviceRecordMDTBean) {

    }

    @Override
    public void success7(ServiceRecordSFTELBean serviceRecordSFTELBean) {

    }

    @Override
    public void success8(ServiceRecordVAPBean serviceRecordVAPBean) {

    }


    /**
     * Left empty, so an error leaves the screen unchanged.
     */
    @Override
    public void erroe() {

    }
}
