/*
 * Shows one booked service record. initData reads the saved account token and user id, takes the
 * record id and service type from the launching Intent, and asks BloodPresenter to load the
 * record. The presenter's success callback then fills the status, name, phone, ID-number,
 * appointment-time and address views. initView must run before initData, because initData attaches
 * the back handler to back_image, which initView assigns.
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
import com.wd.kuibuapp.contract.BloodContract;
import com.wd.kuibuapp.modle.bean.BloodBean;
import com.wd.kuibuapp.presenter.BloodPresenter;

public class BLOODActivity extends BaseActivity<BloodPresenter> implements BloodContract.IMainView {
    private ImageView back_image;
    private TextView text_zhuangtai,retmr_name,retmr_phone,retmr_sfznum,retmr_date_tian,retmr_date_time,retmr_jiancedidian;
    @Override
    public void initView() {
        back_image = findViewById(R.id.back_image);
        text_zhuangtai = findViewById(R.id.text_zhuangtai);
        retmr_phone = findViewById(R.id.retmr_phone);
        retmr_name = findViewById(R.id.retmr_name);
        retmr_sfznum =findViewById(R.id.retmr_sfznum);
        retmr_date_tian = findViewById(R.id.retmr_date_tian);
        retmr_date_time =findViewById(R.id.retmr_date_time);
        retmr_jiancedidian = findViewById(R.id.retmr_jiancedidian);
        Window window = getWindow();
        window.setStatusBarColor(getResources().getColor(R.color.white));
        View decorView = getWindow().getDecorView();
        // The light-status-bar flag draws the status icons dark so they stay visible on the white
        // bar. setSystemUiVisibility replaces any system UI flags set before it rather than adding
        // to them.
        int option =View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        decorView.setSystemUiVisibility(option);
    }

    @Override
    public int getLayoutId() {
        // Supplying the layout also sets the entry animation pair from_right / no_slide as a side
        // effect.
        overridePendingTransition(R.anim.from_right, R.anim.no_slide);
        return R.layout.activity_blood;
    }
    @Override
    public void finish() {
        super.finish();
        // overridePendingTransition only affects the transition started just before it, so it has
        // to follow super.finish() to replace the default exit animation.
        overridePendingTransition(R.anim.no_slide, R.anim.out_left);
    }
    @Override
    public BloodPresenter createPresenter() {
        return new BloodPresenter();
    }

    /**
     * Assigned in initData and read a few lines later there, to supply the version name sent with
     * the request.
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
        // Comes back as an empty token when nothing was saved under this key.
        String accountToken = sp.getString("accountToken", "");

        SharedPreferences spt = getSharedPreferences("userId", MODE_PRIVATE);
        // The user id is stored as a string and parsed in the loadData call below.
        // Integer.parseInt throws if it is empty or not numeric.
        String string = spt.getString("userId", "");
        Intent intent = getIntent();
        // Is -1 when the launching Intent has no "id" extra; servicetype is null when its extra is
        // absent.
        int id = intent.getIntExtra("id", -1);
        String servicetype = intent.getStringExtra("servicetype");
        getPresenter().loadData(BLOODActivity.this, accountToken,id, servicetype, Integer.parseInt(string), packageInfo.versionName, "android");
    }

    @Override
    public void success(BloodBean bloodBean) {
        // A response with no data object leaves every text view as it was.
        if (bloodBean.getData()!=null) {
            text_zhuangtai.setText(bloodBean.getData().getProcessName());
            retmr_name.setText(bloodBean.getData().getUserName());
            retmr_phone.setText(bloodBean.getData().getPhone());
            retmr_sfznum.setText(bloodBean.getData().getIdCardNum());
            retmr_date_tian.setText(bloodBean.getData().getBeforeAppointmentTime());
            retmr_date_time.setText(bloodBean.getData().getBeforeAppointmentTime());
            retmr_jiancedidian.setText(bloodBean.getData().getLaboratoryAddress());
        }
    }

    @Override
    public void erroe() {

    }
}
