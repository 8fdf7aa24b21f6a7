/*
 * Lists service records of the kind named by the intent's rigtype extra and opens HEARTActivity
 * for a tapped one. initData reads the app version, stored token and user id, then calls the
 * presenter's loadData2, and the presenter replies through success2. success2 fills the
 * RecyclerView with a ServiceRecordHEARTAdapter or, on null data, shows the empty-state image and
 * text instead. The view contract has eight success callbacks; this screen fills in only success2,
 * the others do nothing here. The shared record layout is reused, so the view ids match the BLOOD
 * screen.
 */
package com.wd.kuibuapp.view.activity;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.SharedPreferences;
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
import com.wd.kuibuapp.view.adapter.ServiceRecordHEARTAdapter;

public class ServiceRecordHEARTActivity extends BaseActivity<ServiceRecordPresenter> implements ServiceRecordContract.IMainView {
    private ImageView back_image;
    private RecyclerView servicerecord_relativelayout;
    private ImageView nodata_image;
    private TextView nodata_text;

    /**
     * Kept as a field so the click listener built in success2 can forward it to the detail screen.
     */
    private String rigtype;

    @Override
    public void initView() {
        back_image = (ImageView) findViewById(R.id.back_image);
        servicerecord_relativelayout = (RecyclerView) findViewById(R.id.servicerecord_relativelayout);
        nodata_image = (ImageView) findViewById(R.id.nodata_image);
        nodata_text = (TextView) findViewById(R.id.nodata_text);

        Window window = getWindow();
        // A white status bar is paired with the light flag so the system icons are drawn dark.
        window.setStatusBarColor(getResources().getColor(R.color.white));
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    @Override
    public int getLayoutId() {
        // Slide-in transition for this screen; finish plays the matching slide-out.
        overridePendingTransition(R.anim.from_right,R.anim.no_slide);
        // Shared with the BLOOD screen, so both find the same view ids.
        return R.layout.activity_service_record;
    }

    @Override
    public void finish() {
        super.finish();
        // Set after super.finish() so it replaces the default close animation.
        overridePendingTransition(R.anim.no_slide, R.anim.out_left);
    }

    @Override
    public ServiceRecordPresenter createPresenter() {
        return new ServiceRecordPresenter();
    }

    /**
     * Filled in initData; its versionName goes out with the request.
     */
    public PackageInfo packageInfo = null;

    @Override
    protected void initData() {
        PackageManager packageManager = getPackageManager();
        try {
            // Looks up this app's own package; flags 0 is enough to read versionName.
            packageInfo = packageManager.getPackageInfo(getPackageName(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        back_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        /*接收上一个页面传递的数据*/
        rigtype = getIntent().getStringExtra("rigtype");
        /*先获取本地存储的accountToken*/
        SharedPreferences userSharedPreferences = getSharedPreferences("accountTokenverification", MODE_PRIVATE);
        String accountToken = userSharedPreferences.getString("accountToken","");
        /*先获取本地存储的userID*/
        SharedPreferences shiBeiSharedPreferences = getSharedPreferences("userId", MODE_PRIVATE);
        // Passed on as the raw stored string, empty when no user id has been stored.
        String userid = shiBeiSharedPreferences.getString("userId","");
        // loadData2 pairs with success2; the BLOOD screen pairs loadData with success.
        getPresenter().loadData2(ServiceRecordHEARTActivity.this,accountToken,rigtype,userid, packageInfo.versionName, "android");
    }

    @Override
    public void success(ServiceRecordBLOODBean serviceRecordBean) {

    }

    @Override
    public void success2(ServiceRecordHEARTBean serviceRecordHEARTBean) {
        // Non-null data shows the list and hides the empty state; null does the reverse, so
        // exactly one of the two is visible.
        if(serviceRecordHEARTBean.getData()!=null){
            servicerecord_relativelayout.setVisibility(View.VISIBLE);
            // The adapter gets the same list that the click handler indexes, so row i and
            // getData().get(i) are the same record.
            ServiceRecordHEARTAdapter serviceRecordHEARTAdapter = new ServiceRecordHEARTAdapter(ServiceRecordHEARTActivity.this, serviceRecordHEARTBean.getData());
            servicerecord_relativelayout.setAdapter(serviceRecordHEARTAdapter);
            serviceRecordHEARTAdapter.setOnclick(new ServiceRecordHEARTAdapter.ONclick() {
                @Override
                public void onclick(int i) {
                    Intent intent = new Intent(ServiceRecordHEARTActivity.this, HEARTActivity.class);
                    // The tapped record's id and the unchanged rigtype go out under the keys id
                    // and servicetype.
                    intent.putExtra("id",serviceRecordHEARTBean.getData().get(i).getId());
                    intent.putExtra("servicetype",rigtype);
                    startActivity(intent);
                }
            });
            // The default LinearLayoutManager stacks the rows vertically.
            servicerecord_relativelayout.setLayoutManager(new LinearLayoutManager(ServiceRecordHEARTActivity.this));
            nodata_image.setVisibility(View.GONE);
            nodata_text.setVisibility(View.GONE);
        } else {
            // Null data hides the list and shows the placeholder image and text.
            servicerecord_relativelayout.setVisibility(View.GONE);
            nodata_image.setVisibility(View.VISIBLE);
            nodata_text.setVisibility(View.VISIBLE);
        }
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

    @Override
    public void success8(ServiceRecordVAPBean serviceRecordVAPBean) {

    }

    @Override
    public void erroe() {

    }
}
