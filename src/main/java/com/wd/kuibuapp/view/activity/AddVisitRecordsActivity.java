/*
 * Shows a form prefilled from intent extras, lets the user pick a visit time, and submits the
 * record through AddVisitRecordPresenter, which answers through showTongMessage. initData relies
 * on the views that initView found, so initView runs first. On submit, the handler parses the
 * client id, the star text and the chosen time, reads the stored token and user id, and sends them
 * with the app version name. The reply either closes the form or, for code 1000, clears the stored
 * login data and restarts at LoginActivity.
 */
package com.wd.kuibuapp.view.activity;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.wd.kuibuapp.R;
import com.wd.kuibuapp.modle.bean.AddVisitRecordsBean;
import com.wd.kuibuapp.modle.bean.TongMessageBean;

import app.callback.AddVisitRecordView;
import app.presenter.AddVisitRecordPresenter;
import app.ui.util.ClickUtils;
import app.ui.util.ToastUtils;
import com.bigkoo.pickerview.TimePickerView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 添加回访记录 for the client passed in the "id", "name" and "star" extras.
 */
public class AddVisitRecordsActivity extends BaseActivity<AddVisitRecordPresenter> implements AddVisitRecordView {

    public ImageView backButton;
    public EditText nameInput;
    public TextView starView;
    public TextView timeView;
    public EditText visitTypeInput;
    public EditText contentInput;
    public EditText noteInput;
    public Button submitButton;
    /**
     * This is filled in initData and used only for its versionName at submit; it stays null if the
     * lookup throws.
     */
    public PackageInfo packageInfo = null;

    @Override
    public AddVisitRecordPresenter createPresenter() {
        return new AddVisitRecordPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_visit_records;
    }

    @Override
    public void initView() {
        backButton = findViewById(R.id.iv_back);
        nameInput = findViewById(R.id.addvisitrecords_clientname);
        starView = findViewById(R.id.addvisitrecords_clientstart);
        timeView = findViewById(R.id.addvisitrecords_clienttime);
        visitTypeInput = findViewById(R.id.addvisitrecords_clientvisit);
        contentInput = findViewById(R.id.addvisitrecords_clientcontent);
        noteInput = findViewById(R.id.addvisitrecords_clientaddress);
        submitButton = findViewById(R.id.bt_submit);
    }

    @Override
    public void initData() {
        PackageManager packageManager = getPackageManager();
        try {
            packageInfo = packageManager.getPackageInfo(getPackageName(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The id is kept as text until submit, where it is parsed as an int.
        final String id = getIntent().getStringExtra("id");
        nameInput.setText(getIntent().getStringExtra("name"));
        // Submit reads this view back and parses it as an int, so the star extra must hold digits.
        starView.setText(getIntent().getStringExtra("star"));

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // 选择回访时间, shown as yyyy-MM-dd HH:mm (the picker AddReminderRecordActivity uses)
        TimePickerView.Builder timeBuilder = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Submit parses the time with this same pattern, so what is shown and what is read
                // back stay in step.
                timeView.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm").format(date));
            }
        });
        // Shows year, month, day, hour and minute columns, and hides seconds to match the display
        // format.
        timeBuilder.setType(new boolean[]{true, true, true, true, true, false});
        timeBuilder.setCancelText("取消");
        timeBuilder.setSubmitText("确定");
        // Only the three date columns get unit labels.
        timeBuilder.setLabel("年", "月", "日", "", "", "");
        final TimePickerView timePicker = timeBuilder.build();
        timeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When isFastClick reports a rapid tap, the picker is not shown again.
                if (ClickUtils.isFastClick()) {
                    return;
                }
                timePicker.show();
            }
        });

        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same guard: when isFastClick reports a rapid tap, nothing is sent.
                if (ClickUtils.isFastClick()) {
                    return;
                }
                AddVisitRecordsBean bean = new AddVisitRecordsBean();
                bean.setUserId(Integer.parseInt(id));
                bean.setUserName(nameInput.getText().toString());
                bean.setUserStar(Integer.parseInt(starView.getText().toString()));
                // A time that fails to parse, such as an empty field, is only logged, and the
                // record is sent without setVisitTime having been called.
                try {
                    bean.setVisitTime(new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(timeView.getText().toString()).getTime());
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                bean.setVisitType(visitTypeInput.getText().toString());
                bean.setContent(contentInput.getText().toString());
                bean.setNote(noteInput.getText().toString());
                // The token and user id come from the same preference files that showTongMessage
                // blanks on code 1000.
                String accountToken = getSharedPreferences("accountTokenverification", MODE_PRIVATE).getString("accountToken", "");
                String userId = getSharedPreferences("userId", MODE_PRIVATE).getString("userId", "");
                getPresenter().addVisitRecord(AddVisitRecordsActivity.this, accountToken, bean, Integer.parseInt(userId), packageInfo.versionName, "android");
            }
        });
    }

    @Override
    public void showTongMessage(TongMessageBean tongMessageBean) {
        ToastUtils.show(tongMessageBean.getMessage());
        // Code 200 closes the form. Any other code except 1000 leaves it open after the toast.
        if (tongMessageBean.getCode() == 200) {
            finish();
        } else if (tongMessageBean.getCode() == 1000) {
            // Blanks the token and related values in four preference files using commit, so the
            // writes finish before LoginActivity starts.
            getSharedPreferences("accountTokenverification", MODE_PRIVATE).edit().putString("accountToken", "").putString("isscare", "0").commit();
            getSharedPreferences("ID", MODE_PRIVATE).edit().putString("openId", "").putString("unionId", "").commit();
            getSharedPreferences("userId", MODE_PRIVATE).edit().putString("userId", "").commit();
            getSharedPreferences("jigunaglogin", MODE_PRIVATE).edit().putString("success", "").commit();
            Intent intent = new Intent(AddVisitRecordsActivity.this, LoginActivity.class);
            // NEW_TASK together with CLEAR_TASK removes every activity in the task, so Back cannot
            // return to this form.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }
    }
}
