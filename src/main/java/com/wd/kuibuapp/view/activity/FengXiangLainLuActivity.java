/*
 * Shows a list returned by ShareLinkPresenter for the signed-in user, or an empty-state image and
 * text when there is nothing to show. initView looks up the views. initData then reads the app
 * version, the stored token and user id, and the optional UserCode and SalerNum extras, and asks
 * the presenter to load. The result comes back through showFengXiangContact, which branches on the
 * response code: 200 fills the list, 201 shows the empty state, and 1000 wipes the stored login
 * and restarts the app at LoginActivity. onResume and onPause report page timing to JAnalytics
 * under one page name.
 */
package com.wd.kuibuapp.view.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.jiguang.analytics.android.api.JAnalyticsInterface;

import com.wd.kuibuapp.R;
import com.wd.kuibuapp.modle.bean.FengXiangLianXluBean;

import app.callback.FengXiangContactCallback;
import app.presenter.ShareLinkPresenter;
import app.ui.adapter.ContactAdapter;

import java.util.Collections;
import java.util.List;

public class FengXiangLainLuActivity extends BaseActivity<ShareLinkPresenter> implements FengXiangContactCallback {
    public ImageView backButton;
    public RecyclerView recyclerView;
    public ImageView emptyImage;
    public TextView emptyText;
    /**
     * Stays null when the package lookup in initData fails; its versionName is sent with the load
     * request.
     */
    public PackageInfo packageInfo = null;
    @Override
    public void showFengXiangContact(FengXiangLianXluBean fengXiangLianXluBean) {
        // Only codes 200, 201 and 1000 change anything; any other code leaves the screen as it
        // was.
        if (fengXiangLianXluBean.getCode()==200){
            emptyImage.setVisibility(View.GONE);
            emptyText.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            List<FengXiangLianXluBean.DataBean.ListBean> list = fengXiangLianXluBean.getData().getList();
            // Reverses the response list in place, so the adapter shows it in the opposite order:
            // a response of A, B, C is displayed as C, B, A.
            Collections.reverse(list);
            // A new adapter and layout manager are created on every 200 response rather than an
            // existing adapter being updated.
            recyclerView.setAdapter(new ContactAdapter(FengXiangLainLuActivity.this, list));
            recyclerView.setLayoutManager(new LinearLayoutManager(FengXiangLainLuActivity.this));
        }else if (fengXiangLianXluBean.getCode()==201){
            emptyImage.setVisibility(View.VISIBLE);
            emptyText.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }else if (fengXiangLianXluBean.getCode()==1000){
            // 清除登录信息并跳转登录页
            SharedPreferences sp = getSharedPreferences("accountTokenverification", Context.MODE_PRIVATE);
            // commit writes synchronously, so every cleared value is stored before LoginActivity
            // starts and reads it.
            sp.edit().putString("accountToken", "").commit();
            getSharedPreferences("ID",Context.MODE_PRIVATE).edit().putString("openId","").commit();
            getSharedPreferences("ID",Context.MODE_PRIVATE).edit().putString("unionId","").commit();
            getSharedPreferences("userId",Context.MODE_PRIVATE).edit().putString("userId","").commit();
            getSharedPreferences("accountTokenverification",Context.MODE_PRIVATE).edit().putString("isscare","0").commit();
            getSharedPreferences("jigunaglogin",Context.MODE_PRIVATE).edit().putString("success","").commit();
            Intent intent =new Intent(FengXiangLainLuActivity.this, LoginActivity.class);
            // NEW_TASK with CLEAR_TASK drops this screen and the rest of the back stack, so Back
            // from the login page does not return here.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            FengXiangLainLuActivity.this.startActivity(intent);
        }
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(2130772016,2130772017);
    }

    @Override
    public void initData() {
        PackageManager manager = this.getPackageManager();
        try {
            //获取包的信息
            packageInfo = manager.getPackageInfo(this.getPackageName(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FengXiangLainLuActivity.this.finish();
            }
        });
        Intent intent = getIntent();
        // UserCode may be absent; a null value is sent as an empty string below, while SalerNum is
        // passed on as it is.
        String userCode = intent.getStringExtra("UserCode");
        String saler = intent.getStringExtra("SalerNum");

        SharedPreferences sp = getSharedPreferences("accountTokenverification", Context.MODE_PRIVATE);
        String name1 = sp.getString("accountToken", "");
        SharedPreferences sp1 = getSharedPreferences("userId", Context.MODE_PRIVATE);
        String name2 = sp1.getString("userId", "");
        // Without a stored user id no request is made and the screen stays as laid out; this also
        // keeps Integer.parseInt from being given an empty string.
        if (name2.isEmpty()) {
            return;
        }
        if (userCode==null){
            getPresenter().loadFengXiangLianLu(FengXiangLainLuActivity.this,name1,"",saler,Integer.parseInt(name2),packageInfo.versionName,"android");
        }else {
            getPresenter().loadFengXiangLianLu(FengXiangLainLuActivity.this,name1,userCode,saler,Integer.parseInt(name2),packageInfo.versionName,"android");
        }
    }

    @Override
    public int getLayoutId() {
        // Besides returning the layout id, each call applies an activity transition.
        overridePendingTransition(2130772005,2130772016);
        return 2131427394;
    }

    @Override
    public void initView() {
        backButton=findViewById(R.id.back);
        //recyclerView
        recyclerView = findViewById(R.id.recyclerView);
        emptyImage = findViewById(R.id.emptyImage);
        emptyText = findViewById(R.id.emptyText);
        Window window = getWindow();
        // 实现状态栏图标和文字颜色为暗色
        window.setStatusBarColor(getResources().getColor(R.color.white));
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    @Override
    public ShareLinkPresenter createPresenter() {
        return new ShareLinkPresenter();
    }

    @Override
    public void onPause() {
        // onPause and onResume report the same page name, so JAnalytics can pair each end event
        // with its start.
        JAnalyticsInterface.onPageEnd(this,"分享链路");
        super.onPause();
    }

    @Override
    public void onResume() {
        JAnalyticsInterface.onPageStart(this,"分享链路");
        super.onResume();
    }
}
