/*
 * Binds a service-record list screen that shares view ids and the ServiceRecordPresenter with the
 * other record screens but inflates its own layout. initView binds the back icon, the RecyclerView
 * and the empty-state image and text, then styles the status bar. initData wires the back icon to
 * close the screen and reads the rigtype extra plus the stored account token and user id into
 * locals. It implements the same eight-callback record contract as the other record screens.
 */
package com.wd.kuibuapp.view.activity;

import android.content.SharedPreferences;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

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

public class ServiceRecordGENTLEActivity extends BaseActivity<ServiceRecordPresenter> implements ServiceRecordContract.IMainView {
    private ImageView back_image;
    /**
     * List and empty-state views share ids with the other record screens, so their layouts must
     * define the same ids.
     */
    private RecyclerView servicerecord_relativelayout;
    private ImageView nodata_image;
    private TextView nodata_text;


    @Override
    public void initView() {
        back_image = (ImageView) findViewById(R.id.back_image);
        servicerecord_relativelayout = (RecyclerView) findViewById(R.id.servicerecord_relativelayout);
        nodata_image = (ImageView) findViewById(R.id.nodata_image);
        nodata_text = (TextView) findViewById(R.id.nodata_text);


        Window window = getWindow();
        // A white status bar is paired with the light flag so the system icons are drawn dark and
        // stay visible.
        window.setStatusBarColor(getResources().getColor(R.color.white));
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    @Override
    public int getLayoutId() {
        // Slide-in transition for this screen; finish plays the matching slide-out.
        overridePendingTransition(R.anim.from_right,R.anim.no_slide);
        // This screen's own layout, unlike the shared record layout the BLOOD and HEART screens
        // use.
        return R.layout.activity_service_record_gentle;
    }
    @Override
    public void finish() {
        super.finish();
        // Set after super.finish() so it replaces the default close animation.
        overridePendingTransition(R.anim.no_slide, R.anim.out_left);
    }

    @Override
    public ServiceRecordPresenter createPresenter() {
        // The same presenter type the other record screens use; this one is created fresh for each
        // screen.
        return new ServiceRecordPresenter();
    }

    @Override
    protected void initData() {
        back_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The back icon only closes the screen, so the slide-out from finish plays.
                finish();

            }
        });

        /*接收上一个页面传递的数据*/
        String rigtype = getIntent().getStringExtra("rigtype");
        /*先获取本地存储的accountToken*/
        SharedPreferences userSharedPreferences = getSharedPreferences("accountTokenverification", MODE_PRIVATE);
        // Token from the shared-preferences file the other screens also read; empty when none is
        // stored.
        String accountToken = userSharedPreferences.getString("accountToken","");
        /*先获取本地存储的userID*/
        SharedPreferences shiBeiSharedPreferences = getSharedPreferences("userId", MODE_PRIVATE);
        // Stored user id as a string, empty when none is stored.
        String userid = shiBeiSharedPreferences.getString("userId","");
    }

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

    @Override
    public void success8(ServiceRecordVAPBean serviceRecordVAPBean) {

    }

    @Override
    public void erroe() {

    }
}
