/*
 * Shows the detail of one message passed in through Intent extras, and the "type" extra decides
 * what happens. For type "1" it shows a loading dialog, reads the stored account token and user id
 * from SharedPreferences and asks MessagePresenter to load the message by id. The presenter
 * answers through showMessageById, which either forwards to NewSpecialParticularsActivity or fills
 * in the text and time. For types "2" and "3" the content and time appear at once, and a report
 * button opens Report2Activity. The content and createTime fields carry the Intent values from
 * initData to that later callback.
 */
package com.wd.kuibuapp.view.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.wd.kuibuapp.R;
import com.wd.kuibuapp.modle.bean.InstOrderByTemplateBean;
import com.wd.kuibuapp.modle.bean.SelMsgByIdBean;

import app.callback.OrderTemplateView;
import app.presenter.MessagePresenter;
import app.ui.util.ClickUtils;
import app.utils.LoadingDialog;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class SpecialParticularsActivity extends BaseActivity<MessagePresenter> implements OrderTemplateView {

    public ImageView backButton;
    public ImageView reportButton;//举报图片按钮
    public TextView timeView;
    public TextView contentView;
    public String content;
    public long createTime;
    public LoadingDialog loadingDialog;
    public LinearLayout infoLayout;
    public PackageInfo packageInfo=null;//app版本信息


    /**
     * Reads the epoch milliseconds in the default time zone and returns true only when the time
     * falls in the current year and on the same day of that year as now.
     */
    public static boolean isToday(Long time) {//time为时间（毫秒）
        Calendar pre = Calendar.getInstance();
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(time);
        if (cal.get(Calendar.YEAR) == (pre.get(Calendar.YEAR))) {
            int diffDay = pre.get(Calendar.DAY_OF_YEAR) - cal.get(Calendar.DAY_OF_YEAR);
            return diffDay == 0;
        }
        return false;
    }

    /**
     * Uses the same calendar test as isToday, but returns true when the time's day of year is
     * exactly one less than today's within the same year; for example, a time on day 45 when today
     * is day 46.
     */
    public static boolean isYesterday(Long time) {//time为时间（毫秒）
        Calendar pre = Calendar.getInstance();
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(time);
        if (cal.get(Calendar.YEAR) == (pre.get(Calendar.YEAR))) {
            int diffDay = pre.get(Calendar.DAY_OF_YEAR) - cal.get(Calendar.DAY_OF_YEAR);
            return diffDay == 1;
        }
        return false;
    }

    @Override
    public int getLayoutId() {
        // Starts the enter transition before the layout id goes back to the base class.
        overridePendingTransition(2130772005, 2130772016);
        return R.layout.activity_specialparticulars_message;
    }

    @Override
    public void initView() {
        backButton =findViewById(2131230919);
        TextView titleView = findViewById(R.id.tvname);
        timeView = findViewById(R.id.time);
        contentView = findViewById(R.id.content);
        Button specialGoButton = findViewById(R.id.btn_go);
        infoLayout = findViewById(R.id.ll_info);
        reportButton = findViewById(R.id.reportbutton);

        //设置状态栏的字体颜色：黑色
        Window window = this.getWindow();
        // Paints the status bar white; the light-status-bar flag then switches its icons and text
        // to dark so they stay readable.
        window.setStatusBarColor(getResources().getColor(R.color.white));
        View decor = getWindow().getDecorView();
        decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

    }


    @Override
    public void initData() {
        backButton.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SpecialParticularsActivity.this.finish();
                    }
                }
        );

        //得到版本信息
        PackageManager packageManager=this.getPackageManager();
        // If the package lookup fails, the exception is only printed and packageInfo keeps its
        // null default.
        try {
            packageInfo =packageManager.getPackageInfo(getPackageName(),0);
        }catch (Exception e){
            e.printStackTrace();
        }


        // When the extras are absent, id and time default to -1 and content stays null.
        int id = getIntent().getIntExtra("id", -1);
        String type = getIntent().getStringExtra("type");
        // content and createTime are kept in fields because showMessageById reads them after the
        // network reply.
        content = getIntent().getStringExtra("content");
        createTime = getIntent().getLongExtra("time", -1);


        // Type "1" waits for a server check before anything is shown, so the dialog stays up until
        // showMessageById dismisses it.
        if(type.equals("1")){
            loadingDialog = new LoadingDialog(SpecialParticularsActivity.this);
            loadingDialog.setMessage("数据加载中...");
            loadingDialog.show();

            //通过id得到点击消息的有效性
            SharedPreferences accountTokenSp = this.getSharedPreferences("accountTokenverification", MODE_PRIVATE);
            String accountToken = accountTokenSp.getString("accountToken", "");
            SharedPreferences sp = this.getSharedPreferences("userId", MODE_PRIVATE);
            String userId = sp.getString("userId", "");
            // userId is stored as a string and is parsed to int here; the app version name and the
            // "android" platform string go along with the token.
            getPresenter().loadMessageById(this, accountToken, id, Integer.parseInt(userId), packageInfo.versionName,"android");
        } else if(type.equals("2")||type.equals("3")){
            infoLayout.setVisibility(View.VISIBLE);
            timeView.setVisibility(View.VISIBLE);
            reportButton.setVisibility(View.VISIBLE);
            contentView.setText(content);
            // The label is "今天 HH:mm" for today, "昨天 HH:mm" for yesterday and "yyyy-MM-dd HH:mm"
            // otherwise; a message sent at 09:05 today shows "今天 09:05".
            if(isToday(createTime)){
                SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
                timeView.setText("今天 "+sdf.format(new Date(createTime)));
            } else if(isYesterday(createTime)){
                SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
                timeView.setText("昨天 "+sdf.format(new Date(createTime)));
            } else{
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                timeView.setText(sdf.format(new Date(createTime)));
            }

            //跳转举报
            reportButton.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // Returns early whenever ClickUtils reports a fast click, so a burst
                            // of taps does not stack report screens.
                            if (ClickUtils.isFastClick()) {
                                return;
                            }

                            // The "appurl" extra is read when the button is clicked and is passed
                            // on to the report screen together with the message type.
                            String appUrl = getIntent().getStringExtra("appurl");
                            Intent intent = new Intent(SpecialParticularsActivity.this, Report2Activity.class);// 前往举报的activity
                            intent.putExtra("appurl", appUrl);
                            intent.putExtra("type",type);
                            SpecialParticularsActivity.this.startActivity(intent);

                        }
                    }
            );

        }


    }


    @Override
    public MessagePresenter createPresenter() {
        return new MessagePresenter();
    }

    @Override
    public void showMessageById(SelMsgByIdBean selMsgByIdBean) {
        loadingDialog.dismiss();
        // Code 200 acts only when the returned app URL contains "studyCardDetail"; any other 200
        // reply just leaves the screen as it is once the dialog has closed.
        if(selMsgByIdBean.getCode()==200){
            if(selMsgByIdBean.getData().getAppUrl()!=null&&selMsgByIdBean.getData().getAppUrl().contains("studyCardDetail")){
                //跳转到NewSpecialParticularsActivity
                Uri uri = Uri.parse(selMsgByIdBean.getData().getAppUrl());
                String id = uri.getQueryParameter("id");
                String content = uri.getQueryParameter("content");
                String createTime = uri.getQueryParameter("createTime");
                Intent intent = new Intent(this,NewSpecialParticularsActivity.class);
                intent.putExtra("id",Integer.parseInt(id));
                intent.putExtra("content",content);
                intent.putExtra("time",Long.parseLong(createTime));
                startActivity(intent);
                // Finishes this screen so that going back skips it.
                finish();
            }

        } else if(selMsgByIdBean.getCode()==201) {
            infoLayout.setVisibility(View.VISIBLE);
            timeView.setVisibility(View.VISIBLE);
            contentView.setText(content);
            if(isToday(createTime)){
                SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
                timeView.setText("今天 "+sdf.format(new Date(createTime)));
            } else if(isYesterday(createTime)){
                SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
                timeView.setText("昨天 "+sdf.format(new Date(createTime)));
            } else{
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                timeView.setText(sdf.format(new Date(createTime)));
            }
        }
    }


    /**
     * OrderTemplateView requires this method; this screen does nothing with order templates.
     */
    @Override
    public void showOrderTemplate(InstOrderByTemplateBean instOrderByTemplateBean) {
    }

    @Override
    public void finish() {
        super.finish();
        // Runs the exit transition after finishing, whether the back button closes the screen or
        // the forward in showMessageById does.
        overridePendingTransition(2130772016, 2130772017);
    }


}
