/*
 * Lets the user choose checkup meals for one person and submit them. initData takes type, name and
 * idcard from the launching Intent, shows the name and id, and requests the meal list for that
 * type. showMcCheckupList fills dataList and hasMeal, which ConfirmMealListener reads through
 * SubmitClickListener when the user confirms. A 200 reply in showTongMessage closes the screen.
 */
package com.wd.kuibuapp.view.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.wd.kuibuapp.R;
import com.wd.kuibuapp.modle.bean.SelMcCheckupListBean;
import com.wd.kuibuapp.modle.bean.TongMessageBean;

import app.callback.CheckupCallback;
import app.presenter.CheckupPresenter;
import app.ui.adapter.CheckupMealAdapter;
import app.ui.util.ToastUtils;

import java.util.List;

//预约服务选择套餐套餐界面
public class ServiceSelectionActivity extends BaseActivity <CheckupPresenter> implements CheckupCallback {
    public ImageView backButton;
    public TextView nameText;
    public TextView idCardText;
    public RecyclerView recyclerView;
    public TextView submitButton;
    /**
     * Null until a 200 meal-list response arrives.
     */
    public List<SelMcCheckupListBean.DataBean> dataList;
    /**
     * Starts true and becomes false only on a 201 meal-list response; any other code leaves it
     * unchanged.
     */
    public boolean hasMeal=true;
    public ImageView emptyImage;
    public TextView emptyText;
    /**
     * Stays null if the package lookup fails; requests read versionName from it.
     */
    public PackageInfo packageInfo=null;
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(2130772016,2130772017);
    }
    @Override
    public void initData() {

        //获取版本号的方法，
        PackageManager mPackageManager = getPackageManager();
        try {
            packageInfo = mPackageManager.getPackageInfo(this.getPackageName(), 0);
            //获取版本号
        } catch (Exception e) {
            e.printStackTrace();
        }
        backButton.setOnClickListener(v -> {
            finish();
        });

        // The launching activity must supply the "idcard" extra, since its length is read without
        // a null check.
        Intent intent = getIntent();
        String type = intent.getStringExtra("type");
        String name = intent.getStringExtra("name");
        String idCard = intent.getStringExtra("idcard");

        nameText.setText(name);

        // An 18-character id shows only its last six characters (substring 12 to 18). Ids of any
        // other length are shown in full.
        if (idCard.length()==18){
            idCardText.setText(idCard.substring(12,18));
        }else {
            idCardText.setText(idCard);
        }

        SharedPreferences sp = getSharedPreferences("accountTokenverification", Context.MODE_PRIVATE);
        String accountToken = sp.getString("accountToken", "");
        SharedPreferences sp02 = getSharedPreferences("userId", Context.MODE_PRIVATE);
        String userId = sp02.getString("userId", "");
        //加载套餐数据
        getPresenter().loadCheckupList(this,accountToken,type,Integer.parseInt(userId),packageInfo.versionName,"android");

        //提交跳转
        submitButton.setOnClickListener(new SubmitClickListener(this,idCard,name,accountToken,userId));

    }
    @Override
    public int getLayoutId() {
        overridePendingTransition(2130772005,2130772016);
        return 2131427476;
    }
    @Override
    public void initView() {
        backButton = findViewById(R.id.billing_detail_back);
        TextView detailTitle = findViewById(R.id.billing_detail_title);
        nameText = findViewById(R.id.Reservation_record_phoneName);
        idCardText = findViewById(R.id.idCard_text);
        LinearLayout linearLayout = findViewById(R.id.checkup_No_label_ly);
        recyclerView = findViewById(R.id.meal_Selected_recycler_view);
        submitButton = findViewById(R.id.Set_Meal_Submit_Button);
        emptyImage = findViewById(R.id.Reservation_record_empty_image);
        emptyText = findViewById(R.id.Reservation_record_empty_text);
        //设置状态栏颜色
        Window window = this.getWindow();
        // A white status bar needs the light-status-bar flag so its icons show dark.
        // setSystemUiVisibility replaces every other UI flag with this one.
        window.setStatusBarColor(getResources().getColor(R.color.white));
        //设置状态栏图标样式
        int mFlag=View. SYSTEM_UI_FLAG_LIGHT_STATUS_BAR ;//设置浅色状态栏
        window.getDecorView().setSystemUiVisibility(mFlag);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels any current toast through ToastUtils when the screen is destroyed.
        ToastUtils.cancel();
    }

    @Override
    public void showTongMessage(TongMessageBean tongMessageBean) {
        // The server message is shown either way; only code 200 closes the screen.
        if (tongMessageBean.getCode()==200){
            ToastUtils.show(tongMessageBean.getMessage());
            finish();
        }else {
            ToastUtils.show(tongMessageBean.getMessage());
        }
    }

    @Override
    public void showMcCheckupList(SelMcCheckupListBean selMcCheckupListBean) {
        if (selMcCheckupListBean.getCode()==200){
            hasMeal=true;
            emptyText.setVisibility(View.GONE);
            emptyImage.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);

            // Each 200 reply replaces dataList and builds a new adapter over it, so earlier
            // selections are not kept.
            dataList = selMcCheckupListBean.getData();

            CheckupMealAdapter adapter = new CheckupMealAdapter(this, dataList);
            recyclerView.setAdapter(adapter);
            recyclerView.setLayoutManager(new LinearLayoutManager(this));

        }else if (selMcCheckupListBean.getCode()==201){
            hasMeal=false;
            emptyText.setVisibility(View.VISIBLE);
            emptyImage.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }else {
            // Codes other than 200 and 201 only show the message; the views and hasMeal keep their
            // previous state.
            ToastUtils.show(selMcCheckupListBean.getMessage());
        }
    }

    @Override
    public CheckupPresenter createPresenter() {
        return new CheckupPresenter();
    }
}
