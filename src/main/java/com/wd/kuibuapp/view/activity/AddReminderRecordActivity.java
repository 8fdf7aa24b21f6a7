/*
 * Screen for adding a reminder record for a customer. The customer id, name and star rating arrive
 * as Intent extras and prefill the form. The user then picks a star rating and a reminder time
 * from wheel pickers and types the content and an optional note. On submit the form is validated
 * in a fixed order and turned into a ReminderRecordBean, which is kept in fields. A calendar event
 * is written and the record is sent through ReminderPresenter, either at once or after the
 * calendar permission dialog returns. The presenter's reply arrives in showTongMessage, which
 * either closes the screen or clears the stored session and restarts at login.
 */
package com.wd.kuibuapp.view.activity;

import android.Manifest;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import cn.jiguang.analytics.android.api.JAnalyticsInterface;

import com.wd.kuibuapp.R;
import com.wd.kuibuapp.modle.bean.ReminderRecordBean;
import com.wd.kuibuapp.modle.bean.TongMessageBean;
import com.wd.kuibuapp.view.customview.StickyScrollView;

import app.callback.ReminderView;
import app.presenter.ReminderPresenter;
import app.core.mvp.utils.common.CalendarReminderUtils;
import app.ui.util.ClickUtils;
import app.core.mvp.utils.common.DateUtils;
import app.ui.util.ToastUtils;
import app.ui.util.ViewUtils;
import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * describe : 新增提醒记录页面
 */
public class AddReminderRecordActivity extends BaseActivity<ReminderPresenter> implements ReminderView {

    public ImageView backButton;
    public EditText contentInput;
    public EditText noteInput;
    public EditText nameInput;
    public TextView scrollTitleView;
    public TextView starView;
    public TextView timeView;
    public Button submitButton;
    /**
     * Built on submit and kept on the activity so onRequestPermissionsResult can send the same
     * record after the permission dialog closes; it stays null until the first valid submit.
     */
    public ReminderRecordBean record;
    public StickyScrollView scrollView;
    /**
     * Timestamp parsed from the time label on submit, shared by the immediate path and the
     * permission-result path for the calendar event.
     */
    public long remindTime;
    /**
     * Stays null if the package lookup in initData fails; its versionName is passed to every
     * addUserRemind call.
     */
    public PackageInfo packageInfo = null;
    /**
     * Shows "length/300" for the content box; noteCountView does the same for the note box.
     */
    public TextView contentCountView;
    public TextView noteCountView;


    /**
     * Sets the entry transition and then returns the layout this activity inflates.
     */
    @Override
    public int getLayoutId() {
        overridePendingTransition(R.anim.add_album_to, R.anim.alpha_bitmap1);
        return R.layout.activity_add_reminder_record;
    }


    /**
     * The exit transition is set after super.finish() so it applies to this activity's closing.
     */
    @Override
    public void finish() {
        super.finish();
        //关闭窗口动画效果
        overridePendingTransition(R.anim.alpha_bitmap1, R.anim.alpha_bitmap2);
    }

    @Override
    public void initView() {
        // Binds every view field; initData reads these fields, so this binding has to happen
        // before it.
        backButton = findViewById(R.id.iv_back);

        scrollTitleView = findViewById(R.id.scroll_title);
        nameInput = findViewById(R.id.add_record_et_name);
        starView = findViewById(R.id.add_record_tv_star);
        timeView = findViewById(R.id.add_record_tv_time);
        contentInput = findViewById(R.id.add_record_et_content);
        noteInput = findViewById(R.id.add_record_et_note);
        scrollView = findViewById(R.id.root);
        submitButton = findViewById(R.id.bt_submit);
        contentCountView = findViewById(R.id.tv_edit_content_number);
        noteCountView = findViewById(R.id.tv_edit_note_number);

        //修改状态栏和状态栏字体颜色
        Window window = this.getWindow();
        // Sets a white status bar; the next line asks for dark status bar icons so they stay
        // readable on the white background.
        window.setStatusBarColor(getResources().getColor(R.color.white));
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

    }

    /**
     * Wires all listeners and pickers and prefills the form; it also holds the whole submit path.
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void initData() {
        PackageManager packageManager = getPackageManager();

        // Reads this app's own package info so its versionName can go along with the request; on
        // failure the stack trace is printed and packageInfo keeps its null value.
        try {
            //获取Manifest文件中的版本信息
            packageInfo = packageManager.getPackageInfo(getPackageName(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }

        //文本输入框监听
        contentInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Updates the counter after every edit, for example 12 characters gives "12/300".
                // The length filter set later stops input at 300, so the toast appears once the
                // box is full.
                contentCountView.setText(String.valueOf(s.length()) + "/300");
                if (s.length() >= 300) {
                    ToastUtils.show("最多输入300字");
                }
            }
        });

        noteInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                noteCountView.setText(String.valueOf(s.length()) + "/300");
                if (s.length() >= 300) {
                    ToastUtils.show("最多输入300字");
                }
            }
        });

        // Passes the back button and 50 to ViewUtils.expandTouchArea to widen its tap target.
        ViewUtils.expandTouchArea(backButton, 50);
        //获得用户的信息
        Intent intent = getIntent();
        // The id must be a numeric string, because submit converts it with Integer.parseInt for
        // the record's userId.
        final String id = intent.getStringExtra("id");
        String name = intent.getStringExtra("name");
        String star = intent.getStringExtra("star");

        // Name and star are prefilled from the extras; the user can still edit the name and
        // re-pick the star.
        nameInput.setText(name);
        starView.setText("" + star);

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        //设置输入框输入最大数量
        limitInputLength(contentInput, 300);
        // The note gets the same 300-character cap as the content above, and the name is capped at
        // 8. Each call replaces the box's filters with a blank-rejecting filter plus a length
        // filter.
        limitInputLength(noteInput, 300);
        limitInputLength(nameInput, 8);
        //解决软键盘和EditText的滑动冲突
        contentInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returns true only when the event's key is Enter, which swallows that editor
                // action; any other key leaves the action to default handling.
                if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                    return true;
                } else {
                    return false;
                }
            }
        });

        contentInput.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // On DOWN and MOVE the parent is told not to intercept touches, so a drag scrolls
                // the text inside this box instead of the outer StickyScrollView. On UP the parent
                // gets interception back.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    v.getParent().requestDisallowInterceptTouchEvent(false);
                }
                // Returning false lets the EditText still handle the touch itself, for focus, the
                // cursor and its own scrolling.
                return false;
            }
        });

        // The note box gets the same Enter handling and touch hand-off as the content box.
        noteInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                    return true;
                } else {
                    return false;
                }
            }
        });

        noteInput.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    v.getParent().requestDisallowInterceptTouchEvent(false);
                }
                return false;
            }
        });

        //和标题同步
        scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                //dp转px
                int i = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
                // The title is hidden until the content has scrolled past 12dp. For example, at a
                // density of 3 the threshold is 36 px, so a scrollY of 20 keeps it hidden and 40
                // shows it.
                if (scrollY <= 0) {
                    getScrollTitleView().setVisibility(View.GONE);
                } else if (scrollY > 0 && scrollY <= i) {
                    getScrollTitleView().setVisibility(View.GONE);
                } else {
                    getScrollTitleView().setVisibility(View.VISIBLE);
                }

            }
        });
        //五星打分

        final List<String> items = new ArrayList<>();
        // Ratings 0 to 5 as strings; the picker's selected index maps straight to its label.
        items.add("0");
        items.add("1");
        items.add("2");
        items.add("3");
        items.add("4");
        items.add("5");
        final OptionsPickerView pvOptions = new OptionsPickerView<>(new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // options1 is the index into items, so picking the fourth row writes "3" into the
                // star field, which submit later parses as an int.
                getStarView().setText(items.get(options1));
            }
        }));


        pvOptions.setPicker(items);
        starView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the soft keyboard first so it does not cover the bottom picker; this is
                // only done when some view has focus, since its window token is needed.
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                if (getCurrentFocus() != null)
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                // Returns early when ClickUtils flags a rapid repeat tap, so the picker is not
                // shown twice.
                if (ClickUtils.isFastClick()) {
                    return;
                }
                pvOptions.show();

            }
        });

        //日期选择
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        //当前系统时间
        long line = System.currentTimeMillis();


        //格式化日期
        String year = new SimpleDateFormat("yyyy").format(new Date(line));
        String month = new SimpleDateFormat("MM").format(new Date(line));
        String day = new SimpleDateFormat("dd").format(new Date(line));
        String hour = new SimpleDateFormat("HH").format(new Date(line));
        String minute = new SimpleDateFormat("mm").format(new Date(line));
        //设置开始的日期
        startDate.set(Integer.parseInt(year), Integer.parseInt(month) - 1, Integer.parseInt(day), Integer.parseInt(hour), Integer.parseInt(minute));
        //设置结束的日期
        endDate.set(2045, Integer.parseInt(month) - 1, Integer.parseInt(day));
        // Above, startDate is set to the current year, month, day, hour and minute, and endDate to
        // the same month and day in a fixed far-off year. Months get minus one because Calendar
        // months are zero-based, so "05" becomes 4. selectedDate only has its date fields set, so
        // its hour and minute stay at their current values.
        selectedDate.set(Integer.parseInt(year), Integer.parseInt(month) - 1, Integer.parseInt(day));

        TimePickerView.Builder timeBuilder = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                getTimeView().setText(new SimpleDateFormat("yyyy-MM-dd HH:mm").format(date));
            }
        });
        // Shows year, month, day, hour and minute wheels but no seconds, matching the "yyyy-MM-dd
        // HH:mm" text written into timeView.
        timeBuilder.setType(new boolean[]{true, true, true, true, true, false});
        timeBuilder.setCancelText("取消");
        timeBuilder.setSubmitText("确定");
        timeBuilder.isCyclic(false);
        timeBuilder.setDate(selectedDate);
        // Limits picking to the range from now to endDate, so a time earlier than the moment this
        // screen was set up cannot be chosen.
        timeBuilder.setRangDate(startDate, endDate);
        timeBuilder.setLabel("年", "月", "日", "", "", "");
        timeBuilder.isCenterLabel(false);
        final TimePickerView timePicker = timeBuilder.build();

        timeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                if (getCurrentFocus() != null)
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                if (ClickUtils.isFastClick()) {
                    return;
                }
                timePicker.show();
            }
        });

        //最后数据回填以及提交
        submitButton.setOnClickListener(new View.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.N)
            @Override
            public void onClick(View v) {
                // Drops rapid repeat taps so a double tap does not send two records.
                if (ClickUtils.isFastClick()) {
                    return;
                }
                // Checks are made in order: name, star, time, then content, and only the first
                // empty one is reported by a toast. The note is optional.
                if (!getNameInput().getText().toString().equals("")) {
                    if (!getStarView().getText().toString().equals("")) {
                        String time = getTimeView().getText().toString();
                        if (!getTimeView().getText().toString().equals("")) {
                            if (!getContentInput().getText().toString().equals("")) {
                                // Starts a fresh record on each valid submit and fills it from the
                                // current form values.
                                setRecord(new ReminderRecordBean());
                                getRecord().setNote(getNoteInput().getText().toString());
                                getRecord().setRemindContent(getContentInput().getText().toString());
                                // The time text from the picker is turned into the stored
                                // timestamp, which is used for the record and for the calendar
                                // event.
                                long l = DateUtils.toTimestamp(time);
                                setRemindTime2(l);
                                getRecord().setRemindTime(getRemindTime());
                                // Both the Intent id and the star label are parsed as ints here.
                                getRecord().setUserId(Integer.parseInt(id));
                                getRecord().setUserName(getNameInput().getText().toString());

                                getRecord().setUserStar(Integer.parseInt(getStarView().getText().toString()));
                                //通讯token
                                SharedPreferences tokensp = getSharedPreferences("accountTokenverification", MODE_PRIVATE);
                                // An empty string is used when no token is stored.
                                String token = tokensp.getString("accountToken", "");

                                //获取当前用户的ID
                                SharedPreferences userID = getSharedPreferences("userId", MODE_PRIVATE);
                                String currentID = userID.getString("userId", "");

                                // From API 23 calendar access is a runtime permission. Below that
                                // it is granted at install, so the else branch writes the event
                                // and sends at once.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                    // The calendar event is written before the record is sent, and
                                    // both READ and WRITE must already be granted.
                                    if (ContextCompat.checkSelfPermission(AddReminderRecordActivity.this, Manifest.permission.READ_CALENDAR) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(AddReminderRecordActivity.this, Manifest.permission.WRITE_CALENDAR) == PackageManager.PERMISSION_GRANTED) {
                                        CalendarReminderUtils.addCalendarEvent(AddReminderRecordActivity.this, getContentInput().getText().toString(), getNoteInput().getText().toString(), getRemindTime(), 0);
                                        getPresenter().addUserRemind(AddReminderRecordActivity.this, token, getRecord(), Integer.parseInt(currentID), packageInfo.versionName, "android");
                                    } else {
                                        // Request code 1024 is matched in
                                        // onRequestPermissionsResult, which finishes the same
                                        // calendar and send steps using the record saved in the
                                        // field.
                                        ActivityCompat.requestPermissions(AddReminderRecordActivity.this, new String[]{Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR}, 1024);
                                    }

                                } else {
                                    CalendarReminderUtils.addCalendarEvent(AddReminderRecordActivity.this, getContentInput().getText().toString(), getNoteInput().getText().toString(), getRemindTime(), 0);
                                    getPresenter().addUserRemind(AddReminderRecordActivity.this, token, getRecord(), Integer.parseInt(currentID), packageInfo.versionName, "android");
                                }


                            } else {
                                ToastUtils.show("请输入提醒事项");
                            }
                        } else {
                            ToastUtils.show("请选择提醒时间");
                        }
                    } else {
                        ToastUtils.show("请输入客户星级");
                    }
                } else {
                    ToastUtils.show("请输入客户姓名");
                }
            }
        });
    }

    /**
     * Cancels any pending toast so it does not stay on screen after this activity is gone.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        ToastUtils.cancel();
    }

    /**
     * onPause ends and onResume starts the analytics page with the same page name, so each visit
     * is tracked as one start and end pair.
     */
    @Override
    public void onPause() {
        JAnalyticsInterface.onPageEnd(this, "客户新增提醒记录");
        super.onPause();
    }

    @Override
    public void onResume() {
        JAnalyticsInterface.onPageStart(this, "客户新增提醒记录");
        super.onResume();
    }

    /**
     * Runs after the dialog started from submit closes. It checks the permission state again
     * instead of relying on grantResults.
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1024) {
            if (ContextCompat.checkSelfPermission(AddReminderRecordActivity.this, Manifest.permission.READ_CALENDAR) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(AddReminderRecordActivity.this, Manifest.permission.WRITE_CALENDAR) == PackageManager.PERMISSION_GRANTED) {
                // The event text is read again from the inputs at this point, while the time and
                // the record come from the fields saved on submit.
                CalendarReminderUtils.addCalendarEvent(AddReminderRecordActivity.this, getContentInput().getText().toString(), getNoteInput().getText().toString(), getRemindTime(), 0);
                //通讯token
                SharedPreferences spToken = getSharedPreferences("accountTokenverification", MODE_PRIVATE);
                String token = spToken.getString("accountToken", "");

                //获取当前用户的ID
                SharedPreferences userID = getSharedPreferences("userId", MODE_PRIVATE);
                String currentID = userID.getString("userId", "");
                // The token and user id are read again here, with the same defaults as in the
                // submit path.
                getPresenter().addUserRemind(AddReminderRecordActivity.this, token, getRecord(), Integer.parseInt(currentID), packageInfo.versionName, "android");
            } else {
                // If either permission was refused, the record is not sent and the user is asked
                // to turn on calendar access and submit again.
                ToastUtils.show("请打开应用日历权限再重新提交");
            }
        }
    }

    /**
     * 请求的数据
     */
    @Override
    public void showTongMessage(TongMessageBean bean) {
        // The server message is always shown. Code 200 closes the screen, code 1000 resets the
        // session, and any other code leaves the form open.
        ToastUtils.show(bean.getMessage());
        if (bean.getCode() == 200) {
            finish();
        } else if (bean.getCode() == 1000) {
            // The stored token, openId, unionId and userId are blanked. commit() writes
            // synchronously, so the values are cleared before the login screen starts.
            SharedPreferences spAccount = getSharedPreferences("accountTokenverification", MODE_PRIVATE);
            spAccount.edit().putString("accountToken", "").commit();

            SharedPreferences spID = getSharedPreferences("ID", MODE_PRIVATE);
            spID.edit().putString("openId", "").commit();
            spID.edit().putString("unionId", "").commit();

            SharedPreferences spUserID = getSharedPreferences("userId", MODE_PRIVATE);
            spUserID.edit().putString("userId", "").commit();

            // This preference file is the same one as the token file, so this writes the "isscare"
            // key next to the blanked token.
            SharedPreferences spIsCare = getSharedPreferences("accountTokenverification", MODE_PRIVATE);
            spIsCare.edit().putString("isscare", "0").commit();

            SharedPreferences spJiguange = getSharedPreferences("jigunaglogin", MODE_PRIVATE);
            spJiguange.edit().putString("success", "").commit();
            // NEW_TASK together with CLEAR_TASK removes this activity and the rest of the task, so
            // back from login cannot return to it.
            Intent intent = new Intent(AddReminderRecordActivity.this, LoginActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }

    }

    @Override
    public ReminderPresenter createPresenter() {
        return new ReminderPresenter();
    }

    /**
     * The anonymous listeners in initData read the views and the record through these accessors.
     */
    public TextView getScrollTitleView() {
        return scrollTitleView;
    }

    public EditText getNameInput() {
        return nameInput;
    }

    public TextView getStarView() {
        return starView;
    }

    public TextView getTimeView() {
        return timeView;
    }

    public EditText getContentInput() {
        return contentInput;
    }

    public EditText getNoteInput() {
        return noteInput;
    }

    public ReminderRecordBean getRecord() {
        return record;
    }

    public void setRecord(ReminderRecordBean record) {
        this.record = record;
    }

    public long getRemindTime() {
        return remindTime;
    }

    /**
     * The only setter for remindTime; submit calls it before the record's time is filled in.
     */
    public void setRemindTime2(long remindTime) {
        this.remindTime = remindTime;
    }

    /**
     * 限制输入框文本长度
     *
     * @param editText  输入框对象
     * @param maxLength 文本最大长度
     */
    public static void limitInputLength(EditText editText, final int maxLength) {
        //当前输入框的过滤器和最大长度过滤器
        editText.setFilters(new InputFilter[]{new InputFilter() {
            // Returning "" drops the incoming text, while returning null keeps it. The
            // LengthFilter that follows then truncates anything past maxLength.
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // Only an insertion whose whole text equals one of these literal blank strings is
                // rejected; a longer paste that contains blanks passes through.
                if (" ".equals(source) || " ".equals(source)) {
                    return "";
                }
                return null;
            }
        }, new InputFilter.LengthFilter(maxLength)});
    }
}
