/*
 * Shows a list of service records of the kind named by the "rigtype" intent extra. initView binds
 * the views and styles the status bar. initData reads the stored account token and user id and
 * calls ServiceRecordPresenter.loadData8. The reply comes back through success8, which either
 * fills the RecyclerView with a ServiceRecordVAPAdapter or shows the no-data image and text. Of
 * the contract's result callbacks, only success8 does any work. initData uses back_image, which is
 * bound in initView, so initView must run first.
 */
package com.wd.kuibuapp.view.activity;

import android.content.SharedPreferences;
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
import com.wd.kuibuapp.view.adapter.ServiceRecordVAPAdapter;

public class ServiceRecordVAPActivity extends BaseActivity<ServiceRecordPresenter> implements ServiceRecordContract.IMainView {

    //基础
    private ImageView back_image;
    /**
     * Record type taken from the "rigtype" intent extra in initData and passed unchanged to the
     * presenter.
     */
    private String rigtype;
    //无数据图标
    private ImageView nodata_image;
    private TextView nodata_text;
    //容器
    private RecyclerView servicerecord_relativelayout;

    @Override
    public void initView() {
        //基础
        back_image = findViewById(R.id.back_image);
        //容器
        servicerecord_relativelayout = findViewById(R.id.servicerecord_relativelayout);
        // The no-data image and text are shown or hidden together by success8, always the opposite
        // of the list.
        nodata_image = findViewById(R.id.nodata_image);
        nodata_text = findViewById(R.id.nodata_text);

        //设置状态栏背景色
        Window window = getWindow();
        // The white status bar background goes with the light-status-bar flag below, which turns
        // the status bar icons and text dark so they stay readable on white.
        window.setStatusBarColor(getResources().getColor(R.color.white));
        //设置状态栏字体颜色
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    @Override
    public int getLayoutId() {
        // Sets the entry animation, in which this screen slides in from the right while the
        // previous one stays in place.
        overridePendingTransition(R.anim.from_right, R.anim.no_slide);
        return R.layout.activity_service_record_kcko;
    }

    @Override
    public void finish() {
        // overridePendingTransition must come after super.finish() to affect the closing
        // transition, which slides this screen out to the left.
        super.finish();
        overridePendingTransition(R.anim.no_slide, R.anim.out_left);
    }


    @Override
    public ServiceRecordPresenter createPresenter() {
        return new ServiceRecordPresenter();
    }

    /**
     * Filled in initData, where its versionName is sent with the request as the app version.
     */
    public PackageInfo packageInfo = null;

    @Override
    protected void initData() {
        // Looks up this app's own package info with flags 0 to read versionName; a failure is only
        // printed and leaves packageInfo null.
        PackageManager packageManager = getPackageManager();
        try {
            packageInfo = packageManager.getPackageInfo(getPackageName(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }

        //基础
        back_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        //获取intent传过来的值
        rigtype = getIntent().getStringExtra("rigtype");

        //获取本地token与userId
        SharedPreferences accountTokenverification = getSharedPreferences("accountTokenverification", MODE_PRIVATE);
        // If nothing is stored, both the token and the user id are read as empty strings and
        // passed on unchanged.
        String accountToken = accountTokenverification.getString("accountToken", "");
        SharedPreferences userIdverification = getSharedPreferences("userId", MODE_PRIVATE);
        String userId = userIdverification.getString("userId", "");

        // Sends the token, record type, user id, app version and the platform string "android";
        // the reply arrives in success8 or erroe.
        getPresenter().loadData8(this, accountToken, rigtype, userId, packageInfo.versionName, "android");
    }

    /**
     * This screen only requests loadData8, so success through success7 are empty overrides kept to
     * satisfy the contract.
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

    }

    /**
     * Only a null data field counts as no data; an empty but non-null list still takes the first
     * branch and shows an empty list.
     */
    @Override
    public void success8(ServiceRecordVAPBean serviceRecordBean) {

        //判断data是否为空
        if (serviceRecordBean.getData() != null) {
            //可用
            ServiceRecordVAPAdapter serviceRecordVAPAdapter = new ServiceRecordVAPAdapter(this, serviceRecordBean.getData());
            // Each call creates a new adapter and a new layout manager, replacing any earlier
            // ones.
            servicerecord_relativelayout.setAdapter(serviceRecordVAPAdapter);
            servicerecord_relativelayout.setLayoutManager(new LinearLayoutManager(this));
            servicerecord_relativelayout.setVisibility(View.VISIBLE);
            nodata_image.setVisibility(View.GONE);
            nodata_text.setVisibility(View.GONE);

        } else {
            //不可用
            servicerecord_relativelayout.setVisibility(View.GONE);
            nodata_image.setVisibility(View.VISIBLE);
            nodata_text.setVisibility(View.VISIBLE);
        }
    }

    /**
     * A failed request changes nothing, so the screen stays as initView left it.
     */
    @Override
    public void erroe() {

    }
}
