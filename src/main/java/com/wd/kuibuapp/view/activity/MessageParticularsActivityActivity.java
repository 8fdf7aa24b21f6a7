/*
 * Shows one message's text and the time it was sent, both taken from the launching Intent, with
 * the time written relative to the current day. initView binds the views and tints the status bar
 * white with dark icons. initData reads those same fields, so it must run after initView. The
 * presenter callbacks are left empty, so nothing fetched from the network changes what is shown.
 */
package com.wd.kuibuapp.view.activity;

import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.wd.kuibuapp.R;

import com.wd.kuibuapp.modle.bean.InstOrderByTemplateBean;
import com.wd.kuibuapp.modle.bean.SelMsgByIdBean;

import app.callback.OrderTemplateView;
import app.presenter.MessagePresenter;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class MessageParticularsActivityActivity extends BaseActivity<MessagePresenter> implements OrderTemplateView {

    public ImageView backImage;

    public TextView timeText,contentText;

    public long time;
    public String content;

    public LinearLayout contentLayout;

    /**
     * 判断时间是否是今天
     *
     * @param time 毫秒时间戳
     * @return 是今天返回 true
     */
    public static boolean isToday(Long time) {
        // Compares the calendar year and day-of-year against now in the default time zone, not
        // elapsed hours, so 00:01 and 23:59 of the current date both count as today.
        boolean b = false;
        Calendar nowCalender = Calendar.getInstance();
        Calendar inputCalendar = Calendar.getInstance();
        inputCalendar.setTimeInMillis(time);
        if (inputCalendar.get(Calendar.YEAR) == nowCalender.get(Calendar.YEAR)) {
            int day = nowCalender.get(Calendar.DAY_OF_YEAR) - inputCalendar.get(Calendar.DAY_OF_YEAR);
            if (day == 0) {
                b = true;
            }
        }
        return b;
    }

    /**
     * 判断时间点是否为昨天
     * @param date 毫秒时间戳
     * @return 是昨天返回 true
     */
    public static boolean isYesterday(Long date ) {
        // True only for a day-of-year difference of exactly 1 within the same year. For example,
        // now at day 100 and input at day 99 gives 1, so true. When today is 1 January, a time on
        // 31 December has a different year and is not reported as yesterday.
        boolean res = false;
        Calendar nowCalender = Calendar.getInstance();
        Calendar inputCalendar = Calendar.getInstance();
        inputCalendar.setTimeInMillis(date);
        if (inputCalendar.get(Calendar.YEAR) == nowCalender.get(Calendar.YEAR)) {
            int day = nowCalender.get(Calendar.DAY_OF_YEAR) - inputCalendar.get(Calendar.DAY_OF_YEAR);
            if (day == 1) {
                res = true;
            }
        }
        return res;
    }

    @Override
    public void finish() {
        super.finish();
        // Plays the same exit animation pair the other screens here use when they close.
        overridePendingTransition(2130772016, 2130772017);
    }



    @Override
    public void initData() {

        backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        content = getIntent().getStringExtra("content");
        // Without a "time" extra this is -1, which is neither today nor yesterday, so it falls
        // through to the full-date branch.
        time = getIntent().getLongExtra("time",-1);

        contentLayout.setVisibility(View.VISIBLE);
        timeText.setVisibility(View.VISIBLE);
        contentText.setText(content);

        // Today is tested before yesterday. Any other time gets year, month and day, including a
        // future one in this year, where now at day 100 and input at day 102 gives -2.
        if (isToday(time)){
            SimpleDateFormat format = new SimpleDateFormat("HH:mm");
            String times = format.format(new Date(time));
            timeText.setText("今天 " + times);
        }else if (isYesterday(time)){
            SimpleDateFormat format = new SimpleDateFormat("HH:mm");
            String times = format.format(new Date(time));
            timeText.setText("昨天 " + times);
        }else {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            String times = format.format(new Date(time));
            timeText.setText(times);
        }

    }

    @Override
    public int getLayoutId() {
        // The enter animation is started here, when the layout id is requested.
        overridePendingTransition(2130772005, 2130772016);
        return 2131427423;
    }

    @Override
    public void initView() {

        backImage = findViewById(2131230919);

        timeText = findViewById(R.id.time);
        contentText = findViewById(com.wd.kuibuapp.R.id.content);
        contentLayout = findViewById(2131231149);

        Window window = getWindow();
        // 设置状态栏颜色
        window.setStatusBarColor(getResources().getColor(com.wd.kuibuapp.R.color.white));
        // 状态栏使用深色图标
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

    }

    @Override
    public MessagePresenter createPresenter() {
        return new MessagePresenter();
    }

    @Override
    public void showOrderTemplate(InstOrderByTemplateBean instOrderByTemplateBean) {

    }

    @Override
    public void showMessageById(SelMsgByIdBean selMsgByIdBean) {



    }

}
