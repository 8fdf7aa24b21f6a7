/*
 * Shows the details of one booked service record. initData gathers the saved token and user id,
 * the record id and the service type from the Intent, plus the app version, and hands them to
 * HeartPresenter. The presenter's success callback then fills the status, name, phone, ID-number,
 * appointment-time and address views from the response's data object. back_image is set in
 * initView and used in initData, so initView must come first. The screen slides in with from_right
 * / no_slide and leaves with no_slide / out_left.
 */
package com.wd.kuibuapp.view.activity;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.wd.kuibuapp.R;
import com.wd.kuibuapp.contract.HeartContract;
import com.wd.kuibuapp.modle.bean.HEARTBean;
import com.wd.kuibuapp.presenter.HeartPresenter;

public class HEARTActivity extends BaseActivity<HeartPresenter> implements HeartContract.IMainView {

    private ImageView back_image;
    private TextView zhuangtai_text,retmr_name,retmr_phone,retmr_sfznum,retmr_date_tian,retmr_date_time,retmr_jiancedidian;
    @Override
    public void initView() {
        back_image = findViewById(R.id.back_image);
        zhuangtai_text = findViewById(R.id.zhuangtai_text);
        retmr_name = findViewById(R.id.retmr_name);
        retmr_phone = findViewById(R.id.retmr_phone);
        retmr_sfznum = findViewById(R.id.retmr_sfznum);
        retmr_date_tian = findViewById(R.id.retmr_date_tian);
        retmr_date_time = findViewById(R.id.retmr_date_time);
        retmr_jiancedidian = findViewById(R.id.retmr_jiancedidian);
        Window window = getWindow();
        window.setStatusBarColor(getResources().getColor(R.color.white));
        View decorView = getWindow().getDecorView();
        int option =View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        // Pairs the white status bar with dark icons. The call overwrites any other system UI
        // visibility flags.
        decorView.setSystemUiVisibility(option);
    }

    @Override
    public int getLayoutId() {
        // Sets the entry transition while handing back the layout id.
        overridePendingTransition(R.anim.from_right, R.anim.no_slide);
        return R.layout.activity_heart;
    }
    @Override
    public void finish() {
        super.finish();
        // Must come right after super.finish(), because overridePendingTransition applies to the
        // transition that finish just started.
        overridePendingTransition(R.anim.no_slide, R.anim.out_left);
    }

    @Override
    public HeartPresenter createPresenter() {
        return new HeartPresenter();
    }

    /**
     * Filled from PackageManager in initData and used only there, for versionName.
     */
    public PackageInfo packageInfo = null;

    @Override
    protected void initData() {
        PackageManager packageManager = getPackageManager();
        try {
            packageInfo = packageManager.getPackageInfo(getPackageName(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        back_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        SharedPreferences sp = getSharedPreferences("accountTokenverification", Context.MODE_PRIVATE);
        // An empty string is returned if no token was ever saved.
        String accountToken = sp.getString("accountToken", "");

        SharedPreferences spt = getSharedPreferences("userId", MODE_PRIVATE);
        // Parsed with Integer.parseInt in the loadData call, so a stored value that is empty or
        // not numeric throws there.
        String string = spt.getString("userId", "");

        Intent intent = getIntent();
        // Falls back to -1 without an "id" extra; getStringExtra returns null for a missing
        // servicetype.
        int id = intent.getIntExtra("id", -1);
        String servicetype = intent.getStringExtra("servicetype");
        getPresenter().loadData(HEARTActivity.this, accountToken,id, servicetype, Integer.parseInt(string), packageInfo.versionName, "android");
    }

    @Override
    public void success(HEARTBean heartBean) {
        // Fields are written only when the response carries a data object; otherwise nothing on
        // screen changes.
        if (heartBean.getData()!=null) {
            zhuangtai_text.setText(heartBean.getData().getProcessName());
            retmr_name.setText(heartBean.getData().getUserName());
            retmr_phone.setText(heartBean.getData().getPhone());
            retmr_sfznum.setText(heartBean.getData().getIdCardNum());
            retmr_date_tian.setText(heartBean.getData().getBeforeAppointmentTime());
            retmr_date_time.setText(heartBean.getData().getBeforeAppointmentTime());
            retmr_jiancedidian.setText(heartBean.getData().getLaboratoryAddress());
        }
    }

    @Override
    public void erroe() {

    }
}
