/*
 * Lists one kind of service record for the type passed in the "rigtype" extra, loaded through
 * ServiceRecordPresenter.loadData4. initData reads the app version, the stored account token and
 * the stored user id, then starts the request. The answer comes back in success4, which either
 * fills the RecyclerView or shows the no-data image and text. Tapping a row opens
 * MARJORILLNESSActivity with that row's id and the same record type. The screen slides in from the
 * right and slides out to the left when finished.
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
import com.wd.kuibuapp.view.adapter.ServiceRecordMARJORILLNESSAdapter;

/**
 * Implements every callback of ServiceRecordContract.IMainView, but of the eight success methods
 * only success4 does any work here.
 */
public class ServiceRecordMARJORILLNESSActivity extends BaseActivity<ServiceRecordPresenter> implements ServiceRecordContract.IMainView {
    private ImageView back_image,nodata_image;
    private RecyclerView servicerecord_relativelayout;
    /**
     * Kept in a field because the row click handler forwards it as the "servicetype" extra.
     */
    private String rigtype;
    private TextView nodata_text;

    @Override
    public void initView() {
        // These ids must exist in the layout returned by getLayoutId; findViewById returns null
        // for any that is missing.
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
     * Besides returning the layout, this requests the slide-in animation each time the layout id
     * is asked for.
     */
    @Override
    public int getLayoutId() {
        //设置从右向左的跳转
        overridePendingTransition(R.anim.from_right, R.anim.no_slide);
        return R.layout.activity_service_record_marl;
    }

    @Override
    public void finish() {
        // overridePendingTransition must come right after super.finish() so that it applies to
        // this closing transition.
        super.finish();
        //设置从左向右的跳转
        overridePendingTransition(R.anim.no_slide, R.anim.out_left);
    }

    @Override
    public ServiceRecordPresenter createPresenter() {
        return new ServiceRecordPresenter();
    }

    /**
     * Filled in initData; only its versionName is used, as a request argument.
     */
    public PackageInfo packageInfo = null;

    @Override
    protected void initData() {
        PackageManager packageManager = getPackageManager();
        try {
            // Flag 0 asks for no extra package details; any failure is only printed, and
            // packageInfo stays null.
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
        // Both reads fall back to an empty string when the preference was never written.
        String parameter2 = getSharedPreferences("accountTokenverification",MODE_PRIVATE).getString("accountToken", "");
        String parameter3 = getSharedPreferences("userId",MODE_PRIVATE).getString("userId", "");
        // Results for this request are handled in success4, the callback that takes
        // ServiceRecordMARJORILLNESSBean.
        getPresenter().loadData4(this, parameter2,rigtype,parameter3, packageInfo.versionName, "android");
    }

    /**
     * Callbacks for the other record types share this contract and are left empty here.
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
        // Only a null list counts as no data; an empty list still takes this branch and gives an
        // empty list with the placeholders hidden.
        if (serviceRecordMARJORILLNESSBean.getData() != null){
            servicerecord_relativelayout.setVisibility(View.VISIBLE);
            // A new adapter is built on every response, replacing whatever list was shown before.
            ServiceRecordMARJORILLNESSAdapter serviceRecordMARJORILLNESSAdapter = new ServiceRecordMARJORILLNESSAdapter(ServiceRecordMARJORILLNESSActivity.this,serviceRecordMARJORILLNESSBean.getData());
            servicerecord_relativelayout.setAdapter(serviceRecordMARJORILLNESSAdapter);
            serviceRecordMARJORILLNESSAdapter.setOnclick(new ServiceRecordMARJORILLNESSAdapter.ONclick() {
                @Override
                public void onclick(int position) {
                    Intent intent = new Intent(ServiceRecordMARJORILLNESSActivity.this,MARJORILLNESSActivity.class);
                    // position indexes the same list the adapter holds; tapping the third row
                    // sends getData().get(2).getId() as "id".
                    intent.putExtra("id", serviceRecordMARJORILLNESSBean.getData().get(position).getId());
                    intent.putExtra("servicetype",rigtype);
                    startActivity(intent);
                }
            });
            // Rows are laid out in a vertical list.
            servicerecord_relativelayout.setLayoutManager(new LinearLayoutManager(ServiceRecordMARJORILLNESSActivity.this));
            nodata_image.setVisibility(View.GONE);
            nodata_text.setVisibility(View.GONE);
        }else {
            // Swap to the placeholder state.
            servicerecord_relativelayout.setVisibility(View.GONE);
            nodata_image.setVisibility(View.VISIBLE);
            nodata_text.setVisibility(View.VISIBLE);
        }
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
     * Empty, so a failed load changes no view.
     */
    @Override
    public void erroe() {

    }
}
