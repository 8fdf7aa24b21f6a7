/*
 * Shows one service booking's status, the person's name, phone and ID number, and a reserve value.
 * initData reads the saved token and user id, takes id and servicetype from the launching Intent,
 * and passes them with the app version to MESPresenter.loadData. The presenter's success callback
 * fills the text views when the response has a data object. initView has to run before initData,
 * because the back handler is attached to the back_image it finds.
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
import com.wd.kuibuapp.contract.MESContract;
import com.wd.kuibuapp.modle.bean.MESBean;
import com.wd.kuibuapp.presenter.MESPresenter;

public class MESActivity extends BaseActivity<MESPresenter> implements MESContract.IMainView {

    private ImageView back_image;
    private TextView zhaungtai_text,huwaijixianyudong,huwaijixianyudong__name,huwaijixianyudong__phone,huwaijixianyudong__sfznum,huwaijixianyudong__date;
    @Override
    public void initView() {
        back_image = findViewById(R.id.back_image);
        zhaungtai_text = findViewById(R.id.zhaungtai_text);
        huwaijixianyudong = findViewById(R.id.huwaijixianyudong);
        huwaijixianyudong__name  = findViewById(R.id.huwaijixianyudong__name);
        huwaijixianyudong__phone  = findViewById(R.id.huwaijixianyudong__phone);
        huwaijixianyudong__sfznum  = findViewById(R.id.huwaijixianyudong__sfznum);
        huwaijixianyudong__date  = findViewById(R.id.huwaijixianyudong__date);
        Window window = getWindow();
        window.setStatusBarColor(getResources().getColor(R.color.white));
        View decorView = getWindow().getDecorView();
        int option =View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        // The light-status-bar flag gives dark icons against the white bar and replaces any
        // previously set visibility flags.
        decorView.setSystemUiVisibility(option);
    }

    @Override
    public int getLayoutId() {
        // Setting the from_right / no_slide entry animation happens as a side effect of returning
        // the layout.
        overridePendingTransition(R.anim.from_right, R.anim.no_slide);
        return R.layout.activity_mes;
    }
    @Override
    public void finish() {
        super.finish();
        // Must follow super.finish(), since overridePendingTransition only overrides the
        // transition that was just started.
        overridePendingTransition(R.anim.no_slide, R.anim.out_left);
    }
    @Override
    public MESPresenter createPresenter() {
        return new MESPresenter();
    }

    /**
     * Set in initData and used there to send the version name.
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
        // If no token was stored, this is the empty string.
        String accountToken = sp.getString("accountToken", "");

        SharedPreferences spt = getSharedPreferences("userId", MODE_PRIVATE);
        // Parsed by Integer.parseInt when loadData is called, so a stored value that is empty or
        // not numeric throws at that point.
        String string = spt.getString("userId", "");
        Intent intent = getIntent();
        // Defaults to -1 without an "id" extra; servicetype is null when not supplied.
        int id = intent.getIntExtra("id", -1);
        String servicetype = intent.getStringExtra("servicetype");
        getPresenter().loadData(MESActivity.this, accountToken,id, servicetype, Integer.parseInt(string), packageInfo.versionName, "android");
    }

    @Override
    public void success(MESBean mesBean) {
        // All fields are skipped when the response has no data object.
        if (mesBean.getData()!=null) {
            zhaungtai_text.setText(mesBean.getData().getProcessName());
            huwaijixianyudong__name.setText(mesBean.getData().getUserName());
            huwaijixianyudong__phone.setText(mesBean.getData().getPhone());
            huwaijixianyudong__sfznum.setText(mesBean.getData().getIdCardNum());
            // The date view shows the response's reserve value.
            huwaijixianyudong__date.setText(mesBean.getData().getReserve());
        }
    }

    @Override
    public void erroe() {

    }
}
