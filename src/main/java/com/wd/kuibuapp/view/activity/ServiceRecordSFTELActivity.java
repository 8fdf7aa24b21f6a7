/*
 * Displays service records of the type named by the "rigtype" extra, requested with
 * ServiceRecordPresenter.loadData7. initData collects the app version name and the stored token
 * and user id before calling the presenter. success7 binds a ServiceRecordFLTELAdapter and shows
 * the list when data is present, or hides the list and shows the no-data views when it is null. A
 * row tap starts SFTELActivity with the row id and the record type. Slide animations run on entry
 * and on finish.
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
import com.wd.kuibuapp.view.adapter.ServiceRecordFLTELAdapter;

/**
 * Only success7 of the eight IMainView success callbacks has a body here.
 */
public class ServiceRecordSFTELActivity extends BaseActivity<ServiceRecordPresenter> implements ServiceRecordContract.IMainView {
    private ImageView back_image,nodata_image;
    private RecyclerView servicerecord_relativelayout;
    /**
     * The click handler reads this field to forward the type as "servicetype".
     */
    private String rigtype;
    private TextView nodata_text;

    @Override
    public void initView() {
        // The ids must exist in activity_service_record_sftel; otherwise the fields are null.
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
     * The enter slide is requested as a side effect of returning the layout id.
     */
    @Override
    public int getLayoutId() {
        //设置从右向左的跳转
        overridePendingTransition(R.anim.from_right, R.anim.no_slide);
        return R.layout.activity_service_record_sftel;
    }

    @Override
    public void finish() {
        // overridePendingTransition follows super.finish() so that the slide-out applies.
        super.finish();
        //设置从左向右的跳转
        overridePendingTransition(R.anim.no_slide, R.anim.out_left);
    }

    @Override
    public ServiceRecordPresenter createPresenter() {
        return new ServiceRecordPresenter();
    }

    /**
     * Populated in initData; versionName is passed to the presenter.
     */
    public PackageInfo packageInfo = null;

    @Override
    protected void initData() {
        PackageManager packageManager = getPackageManager();
        try {
            // Flag 0 asks for no extra details; an exception is printed and packageInfo stays
            // null.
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
        // Preferences never written produce an empty string.
        String parameter2 = getSharedPreferences("accountTokenverification",MODE_PRIVATE).getString("accountToken", "");
        String parameter3 = getSharedPreferences("userId",MODE_PRIVATE).getString("userId", "");
        // The reply arrives in success7, which takes ServiceRecordSFTELBean.
        getPresenter().loadData7(this, parameter2,rigtype,parameter3, packageInfo.versionName, "android");
    }

    /**
     * Other record types' callbacks, not used by this screen.
     */
    @Override
    public void success(ServiceRecordBLOODBean serviceRecordBean) {

    }

    @Override
    public void success2(ServiceRecordHEARTBean serviceRecordHEARTBean) {

    }

    @Override
    public void success3(ServiceRecordMESBean serviceRecordMESBean) {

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
        // A null list selects the placeholder branch; an empty list still binds and shows an empty
        // RecyclerView.
        if (serviceRecordSFTELBean.getData() != null){
            // A new adapter is built per response, replacing any earlier one.
            ServiceRecordFLTELAdapter serviceRecordFLTELAdapter = new ServiceRecordFLTELAdapter(ServiceRecordSFTELActivity.this,serviceRecordSFTELBean.getData());
            servicerecord_relativelayout.setAdapter(serviceRecordFLTELAdapter);
            serviceRecordFLTELAdapter.setOnclick(new ServiceRecordFLTELAdapter.ONclick() {
                @Override
                public void onclick(int position) {
                    Intent intent = new Intent(ServiceRecordSFTELActivity.this,SFTELActivity.class);
                    // The tapped position indexes the bean's list; position 2 sends the third
                    // record's id.
                    intent.putExtra("id", serviceRecordSFTELBean.getData().get(position).getId());
                    intent.putExtra("servicetype",rigtype);
                    startActivity(intent);
                }
            });
            servicerecord_relativelayout.setLayoutManager(new LinearLayoutManager(ServiceRecordSFTELActivity.this));
            // Here the list is made visible after the adapter and layout manager are set.
            servicerecord_relativelayout.setVisibility(View.VISIBLE);
            nodata_image.setVisibility(View.GONE);
            nodata_text.setVisibility(View.GONE);
        }else {
            // No data: hide the list, show the placeholders.
            servicerecord_relativelayout.setVisibility(View.GONE);
            nodata_image.setVisibility(View.VISIBLE);
            nodata_text.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void success8(ServiceRecordVAPBean serviceRecordVAPBean) {

    }


    /**
     * A failed load does nothing, leaving the views as they were.
     */
    @Override
    public void erroe() {

    }
}
