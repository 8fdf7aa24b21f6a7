/*
 * Lists the user's bank cards and lets one be picked or removed, with the presenter loading the
 * data and calling back into the view methods. onResume reads the package version, the stored
 * token and the user id, then asks the presenter for the list. showBanks either fills the recycler
 * with card rows or shows the empty state. Picking a card through the delete listener returns it
 * to the caller with result code 2000, while the edit listener asks the presenter to delete that
 * card. A code-200 reply to showMessageRead requests the list again with the same arguments as
 * onResume.
 */
package com.wd.kuibuapp.view.activity;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.callback.BankWithdrawView;
import app.presenter.BankWithdrawPresenter;
import app.ui.adapter.BankCardAdapter;
import app.ui.util.ClickUtils;
import app.ui.util.ViewUtils;

import com.wd.kuibuapp.R;
import com.wd.kuibuapp.modle.bean.PointDeductBean;
import com.wd.kuibuapp.modle.bean.QuaryBankBean;
import com.wd.kuibuapp.modle.bean.ShouQuanBean;
import com.wd.kuibuapp.modle.bean.TongMessageBean;
import com.wd.kuibuapp.view.customview.CustomRecyclerBankView;

import java.io.Serializable;

public class XiYiBankActivity extends BaseActivity<BankWithdrawPresenter> implements BankWithdrawView {

    public ImageView backButton;
    public ImageView addButton;
    /**
     * Filled in onResume and read for versionName by each presenter call in this class, so those
     * calls depend on onResume having run first.
     */
    public PackageInfo packageInfo = null;
    public BankCardAdapter bankCardAdapter;
    public CustomRecyclerBankView bankRecyclerView;
    public ImageView emptyImage;
    public TextView emptyText;


    @Override
    public void showBanks(QuaryBankBean bean) {
        // Only a null list gives the empty state; a non-null but empty list takes this branch and
        // shows a visible recycler with no rows.
        if (bean.getData() != null) {
            bankRecyclerView.setVisibility(View.VISIBLE);
            emptyImage.setVisibility(View.GONE);
            emptyText.setVisibility(View.GONE);
            // Each reply builds a new adapter and new listeners over the latest list, so a reload
            // replaces the earlier rows completely.
            bankCardAdapter = new BankCardAdapter(this, bean.getData());
            bankRecyclerView.setAdapter(bankCardAdapter);
            bankRecyclerView.setLayoutManager(new LinearLayoutManager(this));
            bankCardAdapter.setDeleteListener(new BankCardAdapter.BankCardClickListener() {
                @Override
                public void onItemClick(int position) {
                    if (ClickUtils.isFastClick()) return;
                    Intent intent = new Intent();
                    // The chosen card goes back under "data4"; the cast requires the element to be
                    // Serializable, otherwise a ClassCastException is thrown here.
                    intent.putExtra("data4", (Serializable) bean.getData().get(position));
                    // The starting activity receives result code 2000 together with this intent,
                    // and finish then plays the exit animation.
                    XiYiBankActivity.this.setResult(2000, intent);
                    XiYiBankActivity.this.finish();
                }
            });
            bankCardAdapter.setEditListener(new BankCardAdapter.BankCardClickListener() {
                @Override
                public void onItemClick(int position) {
                    if (ClickUtils.isFastClick()) return;
                    // The token and user id are read again from their preference files on each
                    // tap, and each defaults to an empty string when missing.
                    String accountToken = getSharedPreferences("accountTokenverification", MODE_PRIVATE).getString("accountToken", "");
                    String userIdstr = getSharedPreferences("userId", MODE_PRIVATE).getString("userId", "");
                    // The "userId" preference must hold an integer string here, while
                    // loadBankList takes it unparsed.
                    getPresenter().deleteBank(XiYiBankActivity.this, accountToken, bean.getData().get(position).getId(), Integer.parseInt(userIdstr), XiYiBankActivity.this.packageInfo.versionName, "android");
                }
            });

        } else {
            bankRecyclerView.setVisibility(View.GONE);
            emptyImage.setVisibility(View.VISIBLE);
            emptyText.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public BankWithdrawPresenter createPresenter() {
        return new BankWithdrawPresenter();
    }

    /**
     * This callback and the two after it are empty, so this screen reacts only to the bank list
     * and to showMessageRead.
     */
    @Override
    public void showMessage(TongMessageBean bean) {

    }

    @Override
    public void showAuthorization(ShouQuanBean bean) {

    }

    @Override
    public void showPointDeduct(PointDeductBean bean) {

    }

    @Override
    public void showMessageRead(TongMessageBean bean) {
        // Only a reply with code 200 triggers a reload; any other code leaves the current list on
        // screen.
        if (bean.getCode() == 200) {
            String accountToken = getSharedPreferences("accountTokenverification", MODE_PRIVATE).getString("accountToken", "");
            String userIdstr = getSharedPreferences("userId", MODE_PRIVATE).getString("userId", "");
            getPresenter().loadBankList(this, accountToken, userIdstr, packageInfo.versionName, "android");
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Because finish is overridden, every close path here, both the back button and picking a
        // card, gets this exit animation right after super.finish.
        overridePendingTransition(2130772016, 2130772017);
    }

    /**
     * Enlarges both touch targets by 50 and wires the add and back clicks; loading the list is
     * left to onResume.
     */
    @Override
    public void initData() {
        //扩大点击区域
        ViewUtils.expandTouchArea(backButton, 50);
        ViewUtils.expandTouchArea(addButton, 50);

        /****************添加银行卡点击**********************/
        addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastClick()) return;

                // The add screen is started without asking for a result; the list still refreshes
                // on return because onResume runs again.
                startActivity(new Intent(XiYiBankActivity.this, AddMyBankActivity.class));
            }
        });

        /****************点击事件**********************/
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ClickUtils.isFastClick()) return;
                finish();
            }
        });
    }

    /**
     * The enter animation is applied whenever the layout id is requested, and the raw id is
     * returned unchanged.
     */
    @Override
    public int getLayoutId() {
        //进入动画
        overridePendingTransition(2130772005, 2130772016);
        return 2131427486;
    }

    @Override
    public void initView() {
        /**************************************获取页面id************************************************/
        backButton = findViewById(R.id.close_back_picture);

        addButton = findViewById(R.id.add_myatm);//添加银行卡按钮
        Button bt_tianjia = findViewById(R.id.bt_tianjia);
        bankRecyclerView = findViewById(R.id.rl_bank_card);//银行卡列表
        emptyImage = findViewById(R.id.empty_image);//空状态图片
        emptyText = findViewById(R.id.empty_text);//空状态文本

        //***************设置状态栏背景以及字体颜色*****************
        Window window = getWindow();
        // A white status bar combined with SYSTEM_UI_FLAG_LIGHT_STATUS_BAR switches the status
        // icons to dark so they stay readable.
        window.setStatusBarColor(getResources().getColor(R.color.white));
        View decorView = window.getDecorView();
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

    }


    //跳到此界面就刷新数据
    @Override
    public void onResume() {
        super.onResume();
        // This runs on every resume, so coming back from the add-card screen also reloads the
        // list.
        PackageManager packageManager = getPackageManager();
        try {
            packageInfo = packageManager.getPackageInfo(getPackageName(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String accountToken = getSharedPreferences("accountTokenverification", MODE_PRIVATE).getString("accountToken", "");
        String userIdstr = getSharedPreferences("userId", MODE_PRIVATE).getString("userId", "");
        getPresenter().loadBankList(this, accountToken, userIdstr, packageInfo.versionName, "android");
    }
}
