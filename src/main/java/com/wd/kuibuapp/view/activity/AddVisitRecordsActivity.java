package com.wd.kuibuapp.view.activity;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.TimePicker;

import com.wd.kuibuapp.R;
import com.wd.kuibuapp.modle.bean.AddVisitRecordsBean;
import com.wd.kuibuapp.modle.bean.TongMessageBean;

import app.callback.TongMessageNotifier;
import app.presenter.VisitRecordPresenter2;
import app.ui.util.ClickUtils;
import app.ui.util.ToastUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * 添加回访记录 for the client passed in the "id", "name" and "star" extras.
 */
public class AddVisitRecordsActivity extends BaseActivity<VisitRecordPresenter2> implements TongMessageNotifier {

    public ImageView backButton;
    public EditText nameInput;
    public TextView starView;
    public TextView timeView;
    public EditText visitTypeInput;
    public EditText contentInput;
    public EditText noteInput;
    public Button submitButton;
    public PackageInfo packageInfo = null;

    @Override
    public VisitRecordPresenter2 createPresenter() {
        return new VisitRecordPresenter2();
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
        final String id = getIntent().getStringExtra("id");
        nameInput.setText(getIntent().getStringExtra("name"));
        starView.setText(getIntent().getStringExtra("star"));

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // 选择回访时间: date first, then time, shown as yyyy-MM-dd HH:mm.
        timeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastClick()) {
                    return;
                }
                final Calendar calendar = Calendar.getInstance();
                new DatePickerDialog(AddVisitRecordsActivity.this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        calendar.set(year, month, dayOfMonth);
                        new TimePickerDialog(AddVisitRecordsActivity.this, new TimePickerDialog.OnTimeSetListener() {
                            @Override
                            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                                calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
                                calendar.set(Calendar.MINUTE, minute);
                                timeView.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm").format(calendar.getTime()));
                            }
                        }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true).show();
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
            }
        });

        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastClick()) {
                    return;
                }
                if (nameInput.getText().toString().equals("")) {
                    ToastUtils.show("请输入客户姓名");
                } else if (starView.getText().toString().equals("")) {
                    ToastUtils.show("请输入客户星级");
                } else if (timeView.getText().toString().equals("")) {
                    ToastUtils.show("请选择回访时间");
                } else if (visitTypeInput.getText().toString().equals("")) {
                    ToastUtils.show("请输入回访方式");
                } else if (contentInput.getText().toString().equals("")) {
                    ToastUtils.show("请输入回访内容");
                } else {
                    AddVisitRecordsBean bean = new AddVisitRecordsBean();
                    bean.setUserId(Integer.parseInt(id));
                    bean.setUserName(nameInput.getText().toString());
                    bean.setUserStar(Integer.parseInt(starView.getText().toString()));
                    try {
                        bean.setVisitTime(new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(timeView.getText().toString()).getTime());
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    bean.setVisitType(visitTypeInput.getText().toString());
                    bean.setContent(contentInput.getText().toString());
                    bean.setNote(noteInput.getText().toString());
                    String accountToken = getSharedPreferences("accountTokenverification", MODE_PRIVATE).getString("accountToken", "");
                    String userId = getSharedPreferences("userId", MODE_PRIVATE).getString("userId", "");
                    getPresenter().addVisitRecord(AddVisitRecordsActivity.this, accountToken, bean, Integer.parseInt(userId), packageInfo.versionName, "android");
                }
            }
        });
    }

    @Override
    public void showTongMessage(TongMessageBean tongMessageBean) {
        ToastUtils.show(tongMessageBean.getMessage());
        if (tongMessageBean.getCode() == 200) {
            finish();
        }
    }
}
