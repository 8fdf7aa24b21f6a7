/*
 * Shows the details of one return-visit record, in the same way as the reminder detail screen but
 * with an extra visit-type field. initData takes the record id from the intent and the token and
 * user id from shared preferences, then calls the presenter. The presenter answers through
 * showVisitRecord, which fills the six text views or shows a toast. initView has to bind the views
 * first, because both later steps write to them.
 */
package com.wd.kuibuapp.view.activity;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.wd.kuibuapp.R;
import com.wd.kuibuapp.modle.bean.FindVisitRecordBean;

import app.callback.VisitRecordSingleView;
import app.presenter.VisitRecordDetailsPresenter;
import app.ui.util.ToastUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 回访记录详情 of the record whose id comes in the "id" extra (a String).
 */
public class QuaryVisitRecordsActivity extends BaseActivity<VisitRecordDetailsPresenter> implements VisitRecordSingleView {

    public ImageView backButton;
    public TextView nameText;
    public TextView starText;
    public TextView timeText;
    public TextView visitTypeText;
    public TextView contentText;
    public TextView noteText;
    /**
     * Filled in initData; only its versionName is used, and it is sent with the load request.
     */
    public PackageInfo packageInfo = null;

    @Override
    public VisitRecordDetailsPresenter createPresenter() {
        return new VisitRecordDetailsPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_quary_visit_records;
    }

    @Override
    public void initView() {
        backButton = findViewById(R.id.iv_back);
        nameText = findViewById(R.id.addvisitrecords_clientname);
        starText = findViewById(R.id.addvisitrecords_clientstart);
        timeText = findViewById(R.id.addvisitrecords_clienttime);
        visitTypeText = findViewById(R.id.addvisitrecords_clientvisit);
        contentText = findViewById(R.id.addvisitrecords_clientcontent);
        noteText = findViewById(R.id.addvisitrecords_clientaddress);
    }

    @Override
    public void initData() {
        PackageManager packageManager = getPackageManager();
        try {
            // Looks up this app's own package with flags 0, only to read versionName.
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
        // The record id arrives as a String extra and, like userId, must parse as an int, or
        // Integer.parseInt throws.
        String id = getIntent().getStringExtra("id");
        String accountToken = getSharedPreferences("accountTokenverification", MODE_PRIVATE).getString("accountToken", "");
        String userId = getSharedPreferences("userId", MODE_PRIVATE).getString("userId", "");
        getPresenter().loadVisitRecords(this, accountToken, Integer.parseInt(id), Integer.parseInt(userId), packageInfo.versionName, "android");
    }

    @Override
    public void showVisitRecord(FindVisitRecordBean visitRecordBean) {
        // Fields are written only for code 200 with non-null data; otherwise the server message is
        // shown and the views keep their earlier text.
        if (visitRecordBean.getCode() == 200 && visitRecordBean.getData() != null) {
            FindVisitRecordBean.DataBean data = visitRecordBean.getData();
            nameText.setText(data.getUserName());
            // Appending "" makes the star value a string, so a number is not taken as a resource
            // id by setText.
            starText.setText(data.getUserStar() + "");
            // visitTime is read as epoch milliseconds and formatted in the default time zone to
            // the minute; for example, 60000 in UTC gives 1970-01-01 00:01.
            timeText.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(data.getVisitTime())));
            visitTypeText.setText(data.getVisitType());
            contentText.setText(data.getContent());
            noteText.setText(data.getNote());
        } else {
            ToastUtils.show(visitRecordBean.getMessage());
        }
    }
}
