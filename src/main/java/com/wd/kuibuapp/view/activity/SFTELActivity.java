/*
 * Loads one record by id and shows its fields in ten text views. initView binds the views and
 * styles the status bar. initData reads the app version, the stored account token and user id, and
 * the intent's id and servicetype, then asks the presenter to load the record. The presenter
 * replies through success, which copies each field of the returned data into its view and formats
 * the callback time. No request is sent when the stored user id is not a number.
 */
package com.wd.kuibuapp.view.activity;

import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.wd.kuibuapp.R;
import com.wd.kuibuapp.contract.SFTELContract;
import com.wd.kuibuapp.modle.bean.SFTELBean;
import com.wd.kuibuapp.presenter.SFTELPresenter;

import java.text.SimpleDateFormat;

public class SFTELActivity extends BaseActivity<SFTELPresenter> implements SFTELContract.IMainView {
    private ImageView back_image;

    private TextView hour24_name;


    private TextView hour24_phone;
    private TextView hour24_sfznum;
    private TextView hour24_wentimiaoshu;
    private TextView hour24_shifoufuyao;
    private TextView hour24_guomingshi;
    private TextView hour24_jiwangshi;
    private TextView hour24_jiazushi;
    private TextView hour24_huiboshijian;
    private TextView hour24_shifoujiuzheng;

    @Override
    public void initView() {
        back_image = (ImageView) findViewById(R.id.back_image);
        hour24_name = (TextView) findViewById(R.id.hour24_name);
        hour24_phone = (TextView) findViewById(R.id.hour24_phone);
        hour24_sfznum = (TextView) findViewById(R.id.hour24_sfznum);
        hour24_wentimiaoshu = (TextView) findViewById(R.id.hour24_wentimiaoshu);
        hour24_shifoufuyao = (TextView) findViewById(R.id.hour24_shifoufuyao);
        hour24_guomingshi = (TextView) findViewById(R.id.hour24_guomingshi);
        hour24_jiwangshi = (TextView) findViewById(R.id.hour24_jiwangshi);
        hour24_jiazushi = (TextView) findViewById(R.id.hour24_jiazushi);
        hour24_huiboshijian = (TextView) findViewById(R.id.hour24_huiboshijian);
        hour24_shifoujiuzheng = (TextView) findViewById(R.id.hour24_shifoujiuzheng);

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
        return R.layout.activity_sftel;
    }
    @Override
    public void finish() {
        super.finish();
        // Set after super.finish() so it replaces the default close animation.
        overridePendingTransition(R.anim.no_slide, R.anim.out_left);
    }

    @Override
    public SFTELPresenter createPresenter() {
        return new SFTELPresenter();
    }

    /**
     * Filled in initData; its versionName goes out with the load request.
     */
    public PackageInfo packageInfo = null;

    @Override
    protected void initData() {
        PackageManager packageManager = getPackageManager();
        try {
            // Looks up this app's own package with no extra flags, which is enough to read
            // versionName.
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

        /*先获取本地存储的accountToken*/
        SharedPreferences userSharedPreferences = getSharedPreferences("accountTokenverification", MODE_PRIVATE);
        // Empty when no token has been stored; the request is still sent with it.
        String accountToken = userSharedPreferences.getString("accountToken","");
        /*先获取本地存储的userID*/
        SharedPreferences shiBeiSharedPreferences = getSharedPreferences("userId", MODE_PRIVATE);
        String userid = shiBeiSharedPreferences.getString("userId","");

        /*加载数据*/
        int id = getIntent().getIntExtra("id", -1);
        // Null when the caller passed no servicetype extra; the id on the line above defaults to
        // -1 the same way.
        String servicetype = getIntent().getStringExtra("servicetype");
        // The stored userId defaults to an empty string. Integer.parseInt throws
        // NumberFormatException on that or on any non-numeric value; then no request is sent.
        int userIdValue;
        try {
            userIdValue = Integer.parseInt(userid);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return;
        }
        // Sends the token, record id, servicetype, numeric user id, version name and the fixed
        // platform string "android".
        getPresenter().loadData(SFTELActivity.this,accountToken,id,servicetype,userIdValue, packageInfo.versionName, "android");

    }
    @Override
    public void success(SFTELBean sftelBean) {
        // Null data leaves every text view as laid out.
        if(sftelBean.getData()!=null){

            hour24_guomingshi.setText(sftelBean.getData().getAllergy());
            // The pattern gives year/month/day with two-digit month and day, then hour on a
            // 24-hour clock and minute, in the device's default time zone.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm");
            String format = simpleDateFormat.format(sftelBean.getData().getCallbackTime());
            hour24_huiboshijian.setText(format);

            hour24_jiazushi.setText(sftelBean.getData().getFamily());
            hour24_jiwangshi.setText(sftelBean.getData().getHistory());
            hour24_sfznum.setText(sftelBean.getData().getIdCardNum());
            hour24_shifoufuyao.setText(sftelBean.getData().getIfDrugs());
            hour24_shifoujiuzheng.setText(sftelBean.getData().getIfExams());
            hour24_phone.setText(sftelBean.getData().getPhone());
            hour24_wentimiaoshu.setText(sftelBean.getData().getQuestion());
            hour24_name.setText(sftelBean.getData().getUserName());

        }
    }

    @Override
    public void erroe() {

    }
}
