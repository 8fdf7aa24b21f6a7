/*
 * Shows one offer message, with its text and a relative timestamp taken from the intent, and lets
 * the user pay for it. initView inflates a bottom pop-up holding two payment rows. The pay
 * button's PayButtonListener shows the pop-up and dims the window; each row's listener dismisses
 * it and asks the presenter for an order of that payment type. showOrderTemplate receives the
 * order and opens the matching payment screen with its serial number, amount, body and title, or
 * shows the server message on failure. setWindowAlpha is the shared hook the pop-up listeners use
 * to dim and restore the window.
 */
package com.wd.kuibuapp.view.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.wd.kuibuapp.R;

import com.wd.kuibuapp.modle.bean.InstOrderByTemplateBean;
import com.wd.kuibuapp.modle.bean.SelMsgByIdBean;

import app.callback.OrderTemplateView;
import app.presenter.MessagePresenter;
import app.ui.util.ToastUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 最新优惠详情
 */
public class NewSpecialParticularsActivity extends BaseActivity<MessagePresenter> implements OrderTemplateView {
    public TextView timeView,contentView;
    public Button payButton;
    public ImageView backButton;
    public PopupWindow popupWindow;
    public View popupView;
    public LinearLayout alipayLayout, weixinLayout;
    /**
     * Filled in initData; the payment row listeners read its versionName when they request an
     * order.
     */
    public PackageInfo packageInfo = null;

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(2130772016, 2130772017);
    }

    @Override
    public void initData() {

        //获取版本号和版本名
        PackageManager manager = this.getPackageManager();

        try {
            packageInfo = manager.getPackageInfo(this.getPackageName(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String account = getSharedPreferences("accountTokenverification", Context.MODE_PRIVATE).getString("accountToken", "");
        String userId = getSharedPreferences("userId", Context.MODE_PRIVATE).getString("userId", "");

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NewSpecialParticularsActivity.this.finish();
            }
        });

        // Missing extras fall back to -1 for the id and the time, and to null for the content.
        int id = getIntent().getIntExtra("id",-1);
        String content = getIntent().getStringExtra("content");
        long time = getIntent().getLongExtra("time",-1);
        contentView.setText(content);
        // Picks a label by day: today and yesterday show 今天 or 昨天 plus HH:mm, and anything else
        // shows the full date and time. A missing time of -1 falls in a past year, so it takes the
        // full-date branch.
        if (isToday(Long.valueOf(time))){
            SimpleDateFormat ft = new SimpleDateFormat ("HH:mm");
            timeView.setText("今天 "+ft.format(new Date(time)));
        }else if (isYesterday(Long.valueOf(time))){
            SimpleDateFormat ft = new SimpleDateFormat ("HH:mm");
            timeView.setText("昨天 "+ft.format(new Date(time)));
        }else {
            SimpleDateFormat ft = new SimpleDateFormat ("yyyy-MM-dd HH:mm");
            timeView.setText(ft.format(new Date(time)));
        }

        // The listener keeps the token, message id and user ID so the payment rows can send them
        // with the order request.
        payButton.setOnClickListener(new PayButtonListener(this,account,id,userId));
    }

    @Override
    public int getLayoutId() {
        overridePendingTransition(2130772005, 2130772016);
        return 2131427447;
    }

    @Override
    public void initView() {
        backButton = findViewById(2131230919);
        TextView textView = findViewById(2131231348);
        timeView = findViewById(R.id.time);
        contentView = findViewById(com.wd.kuibuapp.R.id.content);
        payButton = findViewById(2131230976);
        Window window = getWindow();
        //设置状态栏颜色
        window.setStatusBarColor(getResources().getColor(com.wd.kuibuapp.R.color.white));
        //设置状态栏字体颜色
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        // The pop-up is built once here and reused: PayButtonListener shows it and the payment row
        // listeners dismiss it.
        popupView = LayoutInflater.from(this).inflate(2131427858, null);
        // Full width and content height; the pay button's listener places it at the bottom.
        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        //支付宝
        alipayLayout = popupView.findViewById(2131232817);
        //微信
        weixinLayout = popupView.findViewById(2131232695);
    }

    /*
     * 判断时间是否在今天
     */
    public static boolean isToday(Long date) {
        Calendar now = Calendar.getInstance();
        Calendar pre = Calendar.getInstance();
        pre.setTimeInMillis(date);
        // Same calendar year and same day of year means today. For example, a time on day 100
        // checked on day 100 gives diffDay 0 and true.
        if (pre.get(Calendar.YEAR) == (now.get(Calendar.YEAR))) {
            int diffDay = now.get(Calendar.DAY_OF_YEAR) - pre.get(Calendar.DAY_OF_YEAR);
            if (diffDay != 0) {
                return false;
            }
            return true;
        }
        return false;
    }

    /*
     * 判断时间是否在昨天
     */
    public static boolean isYesterday(Long date) {
        Calendar now = Calendar.getInstance();
        Calendar pre = Calendar.getInstance();
        pre.setTimeInMillis(date);
        // Yesterday means the same calendar year with a day of year one less. Checked on day 100,
        // a time on day 99 gives diffDay 1 and true, while day 98 gives 2 and false.
        if (pre.get(Calendar.YEAR) == (now.get(Calendar.YEAR))) {
            int diffDay = now.get(Calendar.DAY_OF_YEAR) - pre.get(Calendar.DAY_OF_YEAR);
            if (diffDay != 1) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public MessagePresenter createPresenter() {
        return new MessagePresenter();
    }

    @Override
    public void showMessageById(SelMsgByIdBean bean) {

    }

    @Override
    public void showOrderTemplate(InstOrderByTemplateBean bean) {
        // Only code 200 carries order data; any other code just shows the server's message as a
        // toast.
        if (bean.getCode() == 200) {
            // A payment type of "weixin" opens WeiXinPayActivity; every other type, including
            // "alipay", opens ZhiFuBaoPayActivity.
            if (bean.getData().getPaymentType().equals("weixin")) {
                Intent intent = new Intent(this, WeiXinPayActivity.class);
                intent.putExtra("serialNumber", bean.getData().getSerialNumber());
                intent.putExtra("totalAmount", bean.getData().getTotalAmount() + "");                        //支付的商品价格
                intent.putExtra("body", bean.getData().getBody());                                          //支付商品描述
                intent.putExtra("OrderTitle", bean.getData().getOrderTitle());
                /**
                 * 本地保存一个标志
                 */
                getSharedPreferences("order", Context.MODE_PRIVATE).edit().putString("order", "101112").commit();
                // commit writes the flag synchronously, so it is already stored when the payment
                // screen starts.
                startActivity(intent);
            } else {
                Intent intent = new Intent(this, ZhiFuBaoPayActivity.class);
                intent.putExtra("serialNumber", bean.getData().getSerialNumber());
                intent.putExtra("totalAmount", bean.getData().getTotalAmount() + "");                        //支付的商品价格
                intent.putExtra("body", bean.getData().getBody());                                          //支付商品描述
                intent.putExtra("OrderTitle", bean.getData().getOrderTitle());
                /**
                 * 本地保存一个标志
                 */
                getSharedPreferences("order", Context.MODE_PRIVATE).edit().putString("order", "101112").commit();
                startActivity(intent);
            }
        } else {
            ToastUtils.show(bean.getMessage());
        }
    }

    /**
     * 设置添加屏幕的背景透明度
     */
    public void setWindowAlpha(float bgAlpha) {
        // The alpha applies to the whole window: 0.7 dims it while the pop-up is open, and 1
        // restores it on dismiss.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }
}
