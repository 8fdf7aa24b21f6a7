/*
 * Lists the user's bank cards, loading them on every resume through BankWithdrawPresenter with the
 * stored token and user id. The adapter reports two kinds of tap. The one wired through
 * setDeleteListener hands the card's position back with setResult(2000) and closes. The one wired
 * through setEditListener sends deleteBank for that card's id. A success reply to that request
 * arrives in showMessageRead, which loads the list again. Code 201 shows the empty placeholder,
 * and code 1000 wipes the stored login and restarts at the login screen.
 */
package com.wd.kuibuapp.view.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.jiguang.analytics.android.api.JAnalyticsInterface;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.wd.kuibuapp.R;
import com.wd.kuibuapp.modle.bean.PointDeductBean;
import com.wd.kuibuapp.modle.bean.QuaryBankBean;
import com.wd.kuibuapp.modle.bean.ShouQuanBean;
import com.wd.kuibuapp.modle.bean.TongMessageBean;
import com.wd.kuibuapp.view.customview.CustomRecyclerBankView;

import app.callback.BankWithdrawView;
import app.presenter.BankWithdrawPresenter;
import app.ui.adapter.BankCardAdapter;
import app.ui.util.ClickUtils;
import app.ui.util.ViewUtils;

/**
 * 银行卡管理
 */
@Route(path = "/app/mybankactivity")
public class MyBankActivity extends BaseActivity<BankWithdrawPresenter> implements BankWithdrawView {

    public ImageView backImage;
    public ImageView addImage;
    public CustomRecyclerBankView recyclerView;

    /**
     * Replaced with a new adapter on each list response.
     */
    public BankCardAdapter bankAdapter;

    public ImageView emptyImage;
    public TextView emptyText;

    /**
     * Set in both initData and onResume; its versionName is sent with every request.
     */
    public PackageInfo packageInfo = null;


    @Override
    public void showPointDeduct(PointDeductBean pointDeductBean) {

    }

    @Override
    public void showAuthorization(ShouQuanBean shouQuanBean) {

    }

    @Override
    public void showBanks(QuaryBankBean quaryBankBean) {

        // Codes other than 200, 201 and 1000 leave the screen as it was.
        if (quaryBankBean.getCode() == 200) {
            // A null data field changes nothing. A non-null but empty list shows an empty list
            // with the placeholder still hidden, because only code 201 reveals it.
            if (quaryBankBean.getData() != null) {
                recyclerView.setVisibility(View.VISIBLE);
                emptyImage.setVisibility(View.GONE);
                emptyText.setVisibility(View.GONE);
                bankAdapter = new BankCardAdapter(this, quaryBankBean.getData());
                recyclerView.setAdapter(bankAdapter);
                recyclerView.setLayoutManager(new LinearLayoutManager(this));

                // position indexes the card list of the response that built this adapter.
                bankAdapter.setDeleteListener(position -> {
                    if (ClickUtils.isFastClick()) return;
                    Intent intent = new Intent();
                    intent.putExtra("data3", position);
                    // Only the position goes back, so the caller must map it onto its own copy of
                    // the cards.
                    setResult(2000, intent);
                    finish();
                });


                bankAdapter.setEditListener(position -> {

                    if (ClickUtils.isFastClick()) return;

                    SharedPreferences doneSp = getSharedPreferences("accountTokenverification", MODE_PRIVATE);
                    String accountToken = doneSp.getString("accountToken", "");

                    SharedPreferences sp2 = getSharedPreferences("userId", MODE_PRIVATE);
                    String userId = sp2.getString("userId", "");

                    // Uses the card id at that position in the same response. userId must hold a
                    // decimal integer, or Integer.parseInt throws.
                    getPresenter().deleteBank(MyBankActivity.this,
                            accountToken, quaryBankBean.getData().get(position).getId(), Integer.parseInt(userId), packageInfo.versionName, "android");

                });
            }

        } else if (quaryBankBean.getCode() == 1000) {
            // Blanks the token, openId, unionId, userId and login-success values and resets
            // isscare to "0", each written synchronously with commit.
            getSharedPreferences("accountTokenverification", (Context.MODE_PRIVATE)).edit().putString("accountToken", "").commit();
            getSharedPreferences("ID", (Context.MODE_PRIVATE)).edit().putString("openId", "").commit();
            getSharedPreferences("ID", (Context.MODE_PRIVATE)).edit().putString("unionId", "").commit();
            getSharedPreferences("userId", (Context.MODE_PRIVATE)).edit().putString("userId", "").commit();
            getSharedPreferences("accountTokenverification", (Context.MODE_PRIVATE)).edit().putString("isscare", "0").commit();
            getSharedPreferences("jigunaglogin", (Context.MODE_PRIVATE)).edit().putString("success", "").commit();
            Intent in = new Intent(this, LoginActivity.class);
            // Clears the whole task, so back cannot lead to this screen again.
            in.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(in);
        } else if (quaryBankBean.getCode() == 201) {
            // 201 is treated as an empty card list: the list is hidden and the placeholder shown.
            recyclerView.setVisibility(View.GONE);
            emptyImage.setVisibility(View.VISIBLE);
            emptyText.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void showMessage(TongMessageBean tongMessageBean) {

    }

    @Override
    public void showMessageRead(TongMessageBean tongMessageBean) {
        // Only a 200 reply triggers the reload; other replies are not reported to the user.
        if (tongMessageBean.getCode() == 200) {
            //请求银行列表展示
            SharedPreferences doneSp = getSharedPreferences("accountTokenverification", MODE_PRIVATE);
            String accountToken = doneSp.getString("accountToken", "");

            SharedPreferences sp2 = getSharedPreferences("userId", MODE_PRIVATE);
            String userId = sp2.getString("userId", "");
            getPresenter().loadBankList(MyBankActivity.this, accountToken, userId, packageInfo.versionName, "android");
        }
    }


    @Override
    public void finish() {
        super.finish();
        // Closes with the same exit animation pair as the other screens here.
        overridePendingTransition(2130772016, 2130772017);
    }

    @Override
    public void initData() {
        PackageManager manager = getPackageManager();
        try {
            packageInfo = manager.getPackageInfo(getPackageName(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }

        ViewUtils.expandTouchArea(backImage, 50);
        // Both icons get a widened tap area through ViewUtils.
        ViewUtils.expandTouchArea(addImage, 50);

        addImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastClick()) return;
                // No result is awaited; onResume reloads the list on return.
                startActivity(new Intent(MyBankActivity.this, AddMyBankActivity.class));
            }
        });

        backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastClick()) return;
                finish();
            }
        });

    }

    @Override
    public int getLayoutId() {
        // The enter animation starts when the layout id is requested.
        overridePendingTransition(2130772005, 2130772016);
        return 2131427427;
    }

    @Override
    public void initView() {

        backImage = findViewById(2131230919);
        addImage = findViewById(2131230846);
        Button addButton = findViewById(2131230926);
        recyclerView = findViewById(2131231794);
        emptyImage = findViewById(2131231900);
        emptyText = findViewById(2131231901);

        Window window = getWindow();
        // 设置状态栏颜色
        window.setStatusBarColor(getResources().getColor(R.color.white));
        // 状态栏使用深色图标
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

    }

    @Override
    public BankWithdrawPresenter createPresenter() {
        return new BankWithdrawPresenter();
    }

    @Override
    public void onPause() {
        JAnalyticsInterface.onPageEnd(this, "选择银行卡");
        super.onPause();
    }

    @Override
    public void onResume() {
        JAnalyticsInterface.onPageStart(this, "选择银行卡");
        super.onResume();

        // Package info is looked up again here, before the request that needs its versionName.
        PackageManager manager = getPackageManager();
        try {
            packageInfo = manager.getPackageInfo(getPackageName(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }

        SharedPreferences doneSp = getSharedPreferences("accountTokenverification", MODE_PRIVATE);
        String accountToken = doneSp.getString("accountToken", "");

        SharedPreferences sp2 = getSharedPreferences("userId", MODE_PRIVATE);
        String userId = sp2.getString("userId", "");

        // Unlike the address screen, the list is requested even when the stored token is empty.
        getPresenter().loadBankList(MyBankActivity.this, accountToken, userId, packageInfo.versionName, "android");
    }

}
