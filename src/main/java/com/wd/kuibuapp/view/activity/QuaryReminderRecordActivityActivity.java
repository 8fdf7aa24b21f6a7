/*
 * Shows the details of one reminder record. initData reads the record id from the launching intent
 * and the token and user id from shared preferences, then asks the presenter to load the record.
 * The presenter answers through showUserRemind, which either fills the text views or shows the
 * server message. The views bound in initView are used by both initData and showUserRemind, so
 * binding has to happen before either runs.
 */
package com.wd.kuibuapp.view.activity;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.wd.kuibuapp.R;
import com.wd.kuibuapp.modle.bean.FindUserRemindBean;

import app.callback.UserRemindView;
import app.presenter.UserRemindDetailsPresenter;
import app.ui.util.ToastUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 提醒记录详情 of the record whose id comes in the "id" extra (a String).
 */
public class QuaryReminderRecordActivityActivity extends BaseActivity<UserRemindDetailsPresenter> implements UserRemindView {

    public ImageView backButton;
    public TextView nameText;
    public TextView starText;
    public TextView timeText;
    public TextView contentText;
    public TextView noteText;
    /**
     * Set in initData from this app's own package; its versionName goes out with the request.
     */
    public PackageInfo packageInfo = null;

    @Override
    public UserRemindDetailsPresenter createPresenter() {
        return new UserRemindDetailsPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_quary_reminder_record;
    }

    @Override
    public void initView() {
        backButton = findViewById(R.id.iv_back);
        nameText = findViewById(R.id.addreminderrecord_clientname);
        starText = findViewById(R.id.addreminderrecord_clientstart);
        timeText = findViewById(R.id.addreminderrecord_clienttime);
        contentText = findViewById(R.id.addreminderrecord_clientcontent);
        noteText = findViewById(R.id.addreminderrecord_clientaddress);
    }

    @Override
    public void initData() {
        PackageManager packageManager = getPackageManager();
        try {
            // Flags 0 asks for no extra package data, since only versionName is read.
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
        // id and userId are parsed with Integer.parseInt below, so both must hold decimal integers
        // or a NumberFormatException is thrown.
        String id = getIntent().getStringExtra("id");
        String accountToken = getSharedPreferences("accountTokenverification", MODE_PRIVATE).getString("accountToken", "");
        String userId = getSharedPreferences("userId", MODE_PRIVATE).getString("userId", "");
        getPresenter().loadUserRemind(this, accountToken, Integer.parseInt(id), Integer.parseInt(userId), packageInfo.versionName, "android");
    }

    @Override
    public void showUserRemind(FindUserRemindBean findUserRemindBean) {
        // Only code 200 with non-null data fills the views; any other response shows the server
        // message as a toast and leaves the views unchanged.
        if (findUserRemindBean.getCode() == 200 && findUserRemindBean.getData() != null) {
            FindUserRemindBean.DataBean data = findUserRemindBean.getData();
            nameText.setText(data.getUserName());
            // Appending "" turns the star value into text, so a numeric value never reaches the
            // setText overload that takes a resource id.
            starText.setText(data.getUserStar() + "");
            // The time is read as epoch milliseconds and shown in the device's default time zone
            // without seconds; for example, 90000 in UTC shows as 1970-01-01 00:01.
            timeText.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(data.getRemindTime())));
            contentText.setText(data.getRemindContent());
            noteText.setText(data.getNote());
        } else {
            ToastUtils.show(findUserRemindBean.getMessage());
        }
    }
}
