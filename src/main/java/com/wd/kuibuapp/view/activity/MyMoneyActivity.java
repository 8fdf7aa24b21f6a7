/*
 * Wallet screen that shows the coin balance and a list of balance records. BaseActivity takes the
 * presenter from createPresenter and the layout from getLayoutId. initData relies on the views
 * found in initView, so initView must run first. initData sends two requests, one for the balance
 * and one for the first page of records. The presenter answers through the MoneyCallback methods
 * showMoneyNum and showMoneyMessage, which update the views.
 */
package com.wd.kuibuapp.view.activity;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.wd.kuibuapp.R;
import com.wd.kuibuapp.modle.bean.MoneyMessageBean;
import com.wd.kuibuapp.modle.bean.MoneyNumBean;

import app.callback.MoneyCallback;
import app.presenter.MoneyPresenter;
import app.ui.adapter.MoneyRecordAdapter;
import app.ui.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的钱包: the gold-coin balance and its records.
 */
@Route(path = "/app/mymoneyactivity")
public class MyMoneyActivity extends BaseActivity<MoneyPresenter> implements MoneyCallback {

    public ImageView backButton;
    public TextView balanceText;
    public RecyclerView recyclerView;
    public ImageView emptyImage;
    public TextView emptyText;
    /**
     * The adapter holds this same list object, so replies refill it in place rather than replacing
     * it.
     */
    public List<MoneyMessageBean.PageInfoBean.ListBean> records = new ArrayList<>();
    public MoneyRecordAdapter adapter;
    /**
     * Stays null if the package lookup throws. Its versionName is sent with every request.
     */
    public PackageInfo packageInfo = null;

    @Override
    public MoneyPresenter createPresenter() {
        return new MoneyPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_money;
    }

    @Override
    public void initView() {
        backButton = findViewById(R.id.iv_back);
        balanceText = findViewById(R.id.money_text);
        recyclerView = findViewById(R.id.mymoney_recycleivew);
        emptyImage = findViewById(R.id.empty_image);
        emptyText = findViewById(R.id.empty_text);
    }

    @Override
    public void initData() {
        PackageManager packageManager = getPackageManager();
        try {
            packageInfo = packageManager.getPackageInfo(getPackageName(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Token and user id are read from two separate preference files, and each is an empty
        // string when never stored.
        String accountToken = getSharedPreferences("accountTokenverification", MODE_PRIVATE).getString("accountToken", "");
        String userId = getSharedPreferences("userId", MODE_PRIVATE).getString("userId", "");

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MoneyRecordAdapter(this, records);
        recyclerView.setAdapter(adapter);

        getPresenter().loadMoneyNum(this, accountToken, Integer.parseInt(userId), packageInfo.versionName, "android");
        // Loads only page 1 with 15 records. Nothing on this screen asks for further pages.
        getPresenter().loadMoneyMessage(this, accountToken, Integer.parseInt(userId), 1, 15, packageInfo.versionName, "android");
    }

    @Override
    public void showMoneyNum(MoneyNumBean moneyNumBean) {
        // 200 is the success code. Any other code shows the server's message and leaves the
        // balance text unchanged.
        if (moneyNumBean.getCode() == 200) {
            balanceText.setText(moneyNumBean.getData() + "");
        } else {
            ToastUtils.show(moneyNumBean.getMessage());
        }
    }

    @Override
    public void showMoneyMessage(MoneyMessageBean moneyMessageBean) {
        // The empty state is shown when the code is not 200, pageInfo is null or the list is
        // empty. A 200 reply with an empty list therefore shows the empty image. In that branch
        // records and the adapter are left as they were, only hidden.
        if (moneyMessageBean.getCode() == 200 && moneyMessageBean.getPageInfo() != null
                && moneyMessageBean.getPageInfo().getList().size() != 0) {
            recyclerView.setVisibility(View.VISIBLE);
            emptyImage.setVisibility(View.GONE);
            emptyText.setVisibility(View.GONE);
            records.clear();
            records.addAll(moneyMessageBean.getPageInfo().getList());
            adapter.notifyDataSetChanged();
        } else {
            recyclerView.setVisibility(View.GONE);
            emptyImage.setVisibility(View.VISIBLE);
            emptyText.setVisibility(View.VISIBLE);
        }
    }
}
