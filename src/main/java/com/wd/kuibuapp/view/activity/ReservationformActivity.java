/*
 * Shows an installation appointment form for one order, filled from the server and then submitted
 * either as a new appointment or as an edit of an existing one. initData reads the order number
 * from the launching intent, asks the presenter for that order's appointment data, and wires up
 * the date picker, the address picker and the submit button. The presenter answers through the
 * AppointmentCallback methods. showUserIdList stores project, content, blocked dates, series
 * number, install text and any existing appointment id in fields that the submit handler reads
 * later. It also sets the submit button label, and the submit handler uses that label to choose
 * between creating and updating. Picking an address starts MyAddressActivity for a result and then
 * reloads the address list, so showAllAddress can fill the address field from the chosen index.
 */
package com.wd.kuibuapp.view.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.callback.AppointmentCallback;
import app.presenter.AppointmentPresenter;
import app.ui.util.ClickUtils;
import app.ui.util.ToastUtils;
import app.widget.dialog.AlertDialogBuilder;
import com.bigkoo.pickerview.TimePickerView;
import com.wd.kuibuapp.R;
import com.wd.kuibuapp.modle.bean.AllAddressBean;
import com.wd.kuibuapp.modle.bean.ListAppointmentRecordsBean;
import com.wd.kuibuapp.modle.bean.QeryUserIdListBean;
import com.wd.kuibuapp.modle.bean.SubmitAppointmentInstallationFormBean;
import com.wd.kuibuapp.modle.bean.TongMessageBean;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class ReservationformActivity extends BaseActivity<AppointmentPresenter> implements AppointmentCallback {
    public ImageView backButton;
    public TextView projectView;
    public TextView contentView;
    public TextView dateView;
    public EditText userNameInput;
    public EditText phoneInput;
    public TextView addressView;
    /**
     * Address list from the latest successful showAllAddress reply; selectedAddressIndex points
     * into it.
     */
    public List<AllAddressBean.DataBean.LogisticsAddressBean> logisticsAddresses;
    /**
     * Position returned by MyAddressActivity; -1 means nothing has been chosen, and showAllAddress
     * then leaves the address field unchanged.
     */
    public int selectedAddressIndex = -1;
    public Button recordButton;
    /**
     * Starts as the "OrderSerialNumber" intent extra and is replaced by the order number in the
     * showUserIdList reply, which is the value submitted.
     */
    public String orderNumber;
    public Button submitButton;
    public PackageInfo packageInfo = null;
    /**
     * Id of an existing appointment, set only when showUserIdList receives a nonzero id; only the
     * update path sends it.
     */
    public Integer appointmentId;
    /**
     * Blocked days as yyyy-MM-dd strings; while it is null, before showUserIdList runs, the picker
     * accepts every day in its range.
     */
    public List<String> unavailableDates;
    public String seriesNum;
    /**
     * Text shown in the confirmation dialog before a new appointment is submitted.
     */
    public String installText;


    @Override
    public int getLayoutId() {
        // Sets the enter transition, then returns the layout resource id.
        overridePendingTransition(2130772005, 2130772016);
        return 2131427467;
    }

    @Override
    public AppointmentPresenter createPresenter() {
        return new AppointmentPresenter();
    }

    @Override
    public void finish() {
        super.finish();
        // Because the exit transition is set here, every close uses it, including the back button
        // and successful server replies.
        overridePendingTransition(2130772016, 2130772017);
    }

    @Override
    public void initView() {
        backButton = findViewById(R.id.activity_demo_title_back);
        projectView = findViewById(R.id.activity_reservationformactivity_projectname);
        contentView = findViewById(R.id.activity_reservationformactivity_contentnane);
        dateView = findViewById(R.id.activity_demo_title_submission_time_text);
        userNameInput = findViewById(R.id.activity_demo_title_submission_username_input);
        phoneInput = findViewById(R.id.activity_demo_title_submission_phone_input);
        addressView = findViewById(R.id.activity_demo_title_submission_address_input);
        recordButton = findViewById(R.id.record_button);
        submitButton = findViewById(R.id.submit_button);
        Window window = getWindow();
        //改变系统栏颜色
        window.setStatusBarColor(getResources().getColor(R.color.white));
        //使状态栏图标和文字显示为深色
        View decorView = window.getDecorView();
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 100 matches the startActivityForResult call on the address field, and
        // result code 200 is the only result handled; the chosen position arrives in the "data2"
        // extra.
        if (requestCode == 100 && resultCode == 200) {
            int positionListData = data.getIntExtra("data2", -1);
            // -1 is the default when the extra is missing, so in that case the current selection
            // is kept.
            if (positionListData != -1) {
                selectedAddressIndex = positionListData;
                //获取缓存
                SharedPreferences mRefs = getSharedPreferences("accountTokenverification", MODE_PRIVATE);
                String accountToken = mRefs.getString("accountToken", "");
                SharedPreferences pref = getSharedPreferences("userId", MODE_PRIVATE);
                String userId = pref.getString("userId", "");
                // Without a stored token the list is not reloaded, so the address text stays as it
                // was even though selectedAddressIndex has already changed.
                if (!accountToken.equals("")) {
                    // The address text is written later by showAllAddress, which reads the
                    // selectedAddressIndex set above.
                    getPresenter().loadAddresses(ReservationformActivity.this, accountToken, userId, packageInfo.versionName, "android");
                }
            }
        }
    }

    @Override
    public void initData() {
        orderNumber = getIntent().getStringExtra("OrderSerialNumber");
        PackageManager packageManager = getPackageManager();
        try {
            // packageInfo supplies the versionName that every presenter request in this activity
            // sends.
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
        //获取缓存
        SharedPreferences mRefs = getSharedPreferences("accountTokenverification", MODE_PRIVATE);
        String accountToken = mRefs.getString("accountToken", "");
        SharedPreferences pref = getSharedPreferences("userId", MODE_PRIVATE);
        String userId = pref.getString("userId", "");
        // Asks for the order's appointment data; the reply is handled in showUserIdList, which
        // fills the form and sets the button mode.
        getPresenter().loadUserIds(ReservationformActivity.this, accountToken, Integer.parseInt(userId), packageInfo.versionName, "android", orderNumber);

        // The picker opens seven days ahead of today, and earliestDate applies the same offset as
        // the lower bound, so the nearest day the user can pick is today plus seven.
        Calendar nowTime = Calendar.getInstance();
        nowTime.add(Calendar.DAY_OF_YEAR, 7);
        Calendar earliestDate = Calendar.getInstance();
        earliestDate.add(Calendar.DAY_OF_YEAR, 7);
        Calendar latestDate = Calendar.getInstance();
        // Upper bound of the picker range; the user cannot pick any day after it.
        latestDate.set(2055, Calendar.DECEMBER, 31);

        //日期选择器，只选年月日
        TimePickerView pvTime = new TimePickerView.Builder(ReservationformActivity.this, new TimePickerView.OnTimeSelectListener() {

            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // The picked day is formatted as yyyy-MM-dd so it can be compared with the strings
                // in unavailableDates.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                String selectedDate = sdf.format(date);
                // A blocked day only triggers a toast, and dateView keeps its previous text.
                if (unavailableDates != null && unavailableDates.contains(selectedDate)) {
                    ToastUtils.show("该日期不可选择");
                } else {
                    // This pattern adds a trailing space to the text; the submit handler parses it
                    // with "yyyy-MM-dd", which reads the date from the start of the text and
                    // ignores what follows.
                    SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd ");
                    dateView.setText(sdf2.format(date));
                }
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确定")//确认按钮文字
                .isCyclic(false)//是否循环滚动
                .setDate(nowTime)
                .setRangDate(earliestDate, latestDate)//设置日期范围
                .setLabel("年", "月", "日", "", "", "")//设置空字符串以隐藏单位提示   hide label
                .setOutSideCancelable(false)//是否可以取消window
                .build();
        dateView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the keyboard left open by the name or phone input before the picker
                // appears.
                if (getCurrentFocus() != null) {
                    //隐藏键盘
                    ((InputMethodManager) (getSystemService(Context.INPUT_METHOD_SERVICE))).hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

                }
                // Taps that ClickUtils.isFastClick reports as too quick are ignored, here and in
                // the other click handlers.
                if (ClickUtils.isFastClick()) {
                    return;
                }
                pvTime.show();
            }
        });
        addressView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastClick()) {
                    return;
                }
                // Request code 100 is the code that onActivityResult checks when the address
                // screen returns.
                startActivityForResult(new Intent(ReservationformActivity.this, MyAddressActivity.class), 100);
            }
        });
        submitButton.setOnClickListener(new View.OnClickListener() {
            // Reservation time in epoch milliseconds, taken from the parsed date text and sent as
            // the reservation date on both paths.
            public long reservationTime;

            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastClick()) {
                    return;
                }
                // The label set by showUserIdList picks the mode: "提交预约单" creates a new
                // appointment, and any other label takes the update path.
                if (submitButton.getText().toString().equals("提交预约单")) {
                    // Fields are checked in this order: date, contact name, phone, address. The
                    // first empty one shows its toast and nothing is sent.
                    if (!dateView.getText().toString().equals("")) {
                        if (!userNameInput.getText().toString().equals("")) {
                            if (!phoneInput.getText().toString().equals("")) {
                                if (!addressView.getText().toString().equals("")) {
                                    SubmitAppointmentInstallationFormBean formBean = new SubmitAppointmentInstallationFormBean();
                                    formBean.setOrderNumber(orderNumber);
                                    formBean.setAppointmentAddress(addressView.getText().toString());
                                    formBean.setAppointmentProject(projectView.getText().toString());
                                    formBean.setAppointmentContent(contentView.getText().toString());
                                    // Both paths send the same fixed right type.
                                    formBean.setRightType("YYAZ");
                                    formBean.setPhone(phoneInput.getText().toString());
                                    formBean.setUserName(userNameInput.getText().toString());
                                    formBean.setSeriesNum(seriesNum);

                                    String mDateTime = dateView.getText().toString();
                                    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                                    Date mDate = null;
                                    try {
                                        // The parsed value is the start of the chosen day in the
                                        // device's default time zone, so getTime gives that day's
                                        // midnight in epoch milliseconds.
                                        mDate = format.parse(mDateTime);
                                    } catch (ParseException e) {
                                        e.printStackTrace();
                                    }
                                    if (mDate != null) {
                                        reservationTime = mDate.getTime();
                                    }
                                    formBean.setReservationDate(reservationTime);

                                    //获取缓存
                                    SharedPreferences mRefs = getSharedPreferences("accountTokenverification", MODE_PRIVATE);
                                    String accountToken = mRefs.getString("accountToken", "");
                                    SharedPreferences pref = getSharedPreferences("userId", MODE_PRIVATE);
                                    String userId = pref.getString("userId", "");
                                    // No request goes out until the user presses the dialog's
                                    // confirm button; the token and user id read above are
                                    // captured by that listener.
                                    AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(ReservationformActivity.this);
                                    alertDialogBuilder.builder();
                                    alertDialogBuilder.setCancelable(false);
                                    alertDialogBuilder.setTitle("温馨提示");
                                    // installText comes from the showUserIdList reply.
                                    alertDialogBuilder.setMsg(installText);
                                    alertDialogBuilder.
                                            setPositiveButton("确认", new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    // Sends the new appointment; a successful reply
                                                    // closes the form through the callback methods.
                                                    getPresenter().submitAppointment(ReservationformActivity.this, accountToken, Integer.parseInt(userId), packageInfo.versionName, "android", formBean);
                                                }
                                            });

                                    alertDialogBuilder.show();


                                } else {
                                    ToastUtils.show("请选择安装地址");
                                }
                            } else {
                                ToastUtils.show("请填写联系电话");
                            }
                        } else {
                            ToastUtils.show("请填写联系人");
                        }
                    } else {
                        ToastUtils.show("请选择拜访时间");
                    }
                } else {
                    if (!dateView.getText().toString().equals("")) {
                        if (!userNameInput.getText().toString().equals("")) {
                            if (!phoneInput.getText().toString().equals("")) {
                                if (!addressView.getText().toString().equals("")) {
                                    SubmitAppointmentInstallationFormBean formBean = new SubmitAppointmentInstallationFormBean();
                                    // The update carries the appointmentId saved by
                                    // showUserIdList, which names the record being changed;
                                    // otherwise the form is built exactly as on the create path.
                                    formBean.setId(appointmentId);
                                    formBean.setOrderNumber(orderNumber);
                                    formBean.setAppointmentAddress(addressView.getText().toString());
                                    formBean.setAppointmentProject(projectView.getText().toString());
                                    formBean.setAppointmentContent(contentView.getText().toString());
                                    formBean.setRightType("YYAZ");
                                    formBean.setPhone(phoneInput.getText().toString());
                                    formBean.setUserName(userNameInput.getText().toString());
                                    formBean.setSeriesNum(seriesNum);

                                    String mDateTime = dateView.getText().toString();
                                    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                                    Date mDate = null;
                                    try {
                                        mDate = format.parse(mDateTime);
                                    } catch (ParseException e) {
                                        e.printStackTrace();
                                    }
                                    if (mDate != null) {
                                        reservationTime = mDate.getTime();
                                    }
                                    formBean.setReservationDate(reservationTime);

                                    //获取缓存
                                    SharedPreferences mRefs = getSharedPreferences("accountTokenverification", MODE_PRIVATE);
                                    String accountToken = mRefs.getString("accountToken", "");
                                    SharedPreferences pref = getSharedPreferences("userId", MODE_PRIVATE);
                                    String userId = pref.getString("userId", "");
                                    AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(ReservationformActivity.this);
                                    alertDialogBuilder.builder();
                                    alertDialogBuilder.setCancelable(false);
                                    alertDialogBuilder.setTitle("温馨提示");
                                    // This path uses a fixed prompt instead of installText, asking
                                    // whether to go on changing an appointment that has already
                                    // been submitted.
                                    alertDialogBuilder.setMsg("预约单信息已提交处理，是否继续修改");
                                    alertDialogBuilder.
                                            setPositiveButton("确认", new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    // Sends the changed appointment instead of creating
                                                    // a new one.
                                                    getPresenter().updateAppointmentRecord(ReservationformActivity.this, accountToken, Integer.parseInt(userId), packageInfo.versionName, "android", formBean);
                                                }
                                            });

                                    alertDialogBuilder.show();

                                } else {
                                    ToastUtils.show("请选择安装地址");
                                }
                            } else {
                                ToastUtils.show("请填写联系电话");
                            }
                        } else {
                            ToastUtils.show("请填写联系人");
                        }
                    } else {
                        ToastUtils.show("请选择拜访时间");
                    }
                }

            }
        });
        recordButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastClick()) {
                    return;
                }
                // Opens the service records screen and closes this form, so pressing back from
                // there does not return here.
                startActivity(new Intent(ReservationformActivity.this, ServiceRecordActivity.class));
                finish();
            }
        });
    }

    @Override
    public void showTongMessage(TongMessageBean bean) {
        // On code 200 the server message is shown and the form closes; any other code shows the
        // message and leaves the form open so the user can retry.
        if (bean.getCode() == 200) {
            ToastUtils.show(bean.getMessage());
            finish();
        } else {
            ToastUtils.show(bean.getMessage());
        }
    }

    @Override
    public void showAppointmentRecords(ListAppointmentRecordsBean bean) {
    }

    @Override
    public void showUserIdList(QeryUserIdListBean bean) {
        // Any code other than 200 only shows the server message, and the form keeps its layout
        // defaults.
        if (bean.getCode() == 200) {
            projectView.setText(bean.getData().getAppointmentProject());
            contentView.setText(bean.getData().getAppointmentContent());
            // Blocked days used by the picker's selection callback.
            unavailableDates = bean.getData().getStringList();//不可选日期集合
            orderNumber = bean.getData().getOrderNumber();
            seriesNum = bean.getData().getSeriesNum();
            installText = bean.getData().getInstallText();
            // An id of 0 means no appointment exists for this order. A nonzero id fills the form
            // from the saved appointment and switches the button to the update label.
            if (bean.getData().getId() == 0) {
                submitButton.setText("提交预约单");
            } else {
                submitButton.setText("修改预约单");
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd ", Locale.getDefault());
                // The saved reservation date is in epoch milliseconds and is formatted with the
                // same trailing-space pattern the picker writes.
                Date date = new Date(bean.getData().getReservationDate());
                String format = simpleDateFormat.format(date);
                dateView.setText(format);
                userNameInput.setText(bean.getData().getUserName());
                phoneInput.setText(bean.getData().getPhone());
                addressView.setText(bean.getData().getAppointmentAddress());
                appointmentId = bean.getData().getId();
            }
        } else {
            ToastUtils.show(bean.getMessage());
        }
    }

    @Override
    public void showTongMessageDetail(TongMessageBean bean) {
        // Same handling as showTongMessage: success shows the message and closes the form, and
        // failure only shows the message.
        if (bean.getCode() == 200) {
            ToastUtils.show(bean.getMessage());
            finish();
        } else {
            ToastUtils.show(bean.getMessage());
        }
    }

    @Override
    public void showAllAddress(AllAddressBean bean) {
        if (bean.getCode() == 200) {
            // A failed reply or a null address list leaves the field and the cached list
            // unchanged.
            if (bean.getData().getLogisticsAddress() != null) {
                logisticsAddresses = bean.getData().getLogisticsAddress();
                if (selectedAddressIndex != -1) {
                    // The displayed address is the region followed directly by the street address,
                    // with no separator between them.
                    addressView.setText(logisticsAddresses.get(selectedAddressIndex).getRegion() + logisticsAddresses.get(selectedAddressIndex).getAddress());
                }
            }
        }
    }

    @Override
    public void showTongMessageSummary(TongMessageBean bean) {
    }

}
