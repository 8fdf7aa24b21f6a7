/*
 * Collects whether the customer already has a bed and, if so, five measurements, then forwards
 * them with the cart object to the order confirmation screen. Tapping the bed-type text opens a
 * two-entry picker that sets that text and shows or hides the measurement layout. Submit checks
 * that a choice was made, dims the window and shows a notice popup with a 6-second countdown. Only
 * after the countdown ends does the popup's acknowledge text accept taps, which build a
 * SmartBedInfoBean and start ConfirmOrderActivity. The text of bedTypeText is the state that all
 * three handlers read.
 */
package com.wd.kuibuapp.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import cn.jiguang.analytics.android.api.JAnalyticsInterface;

import com.wd.kuibuapp.R;
import com.wd.kuibuapp.modle.bean.ShoppingCartBean;
import com.wd.kuibuapp.modle.bean.SmartBedInfoBean;

import app.ui.util.ClickUtils;
import app.ui.util.ToastUtils;

import com.bigkoo.pickerview.OptionsPickerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 现有床信息页面
 */

public class AvailablebedinformationActivity extends AppCompatActivity {

    // 返回图标
    public ImageView backView;

    // 是否有床文本
    public TextView bedTypeText;
    // 现有床信息内部布局
    public LinearLayout bedDetailLayout;

    // 床内径编辑框
    public EditText insideDiameterEdit;
    // 床外径编辑框
    public EditText outsideDiameterEdit;
    // 床顶部编辑框
    public EditText topEdgeEdit;
    // 床离地高度编辑框
    public EditText groundLiftEdit;
    // 床整体高度编辑框
    public EditText wholeBedHeightEdit;

    // 确认提交按钮
    public Button submitButton;

    // 提示弹框布局
    public View popupView;
    // 提示弹框
    public PopupWindow popupWindow;

    // 我已知晓
    public TextView knownText;

    // 弹框6秒计时器
    public CountDownTimer countDownTimer = new CountDownTimer(6000, 1000) {
        @Override
        public void onFinish() {
            // Runs once the 6000 ms have elapsed; writing back the exact plain label is what lets
            // the knownText click handler proceed, since that handler compares against this
            // string.
            knownText.setText("我已知晓");
            knownText.setBackgroundResource(2131165603);
        }

        @Override
        public void onTick(long l) {
            // l is the milliseconds left, integer-divided to whole seconds, so 4987 ms shows （4s）;
            // while this suffix is present the text differs from the plain label and taps on it do
            // nothing.
            knownText.setText("我已知晓" + "（" + l / 1000 + "s"+ "）");
        }
    };

    // 从上一页面获取的商城购物车对象
    public ShoppingCartBean shoppingBean;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overridePendingTransition(2130772005, 2130772016);
        setContentView(2131427373);

        // 初始化控件
        initViews();

        // 创建弹框数据源
        List<String> options = new ArrayList<>();
        // The picker and every listener below dereference fields set by initViews, so it has to
        // run before them. The listener matches on these option strings, so they must stay
        // identical to the ones compared in the submit and acknowledge handlers.
        options.add("有床");
        options.add("无床");

        // 定义变量接收弹框对象
        OptionsPickerView options1Items = new OptionsPickerView<>(new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // 判断item点击的是哪一个
                if (options.get(options1).equals("有床")) {
                    // 显示布局
                    bedDetailLayout.setVisibility(View.VISIBLE);
                } else {
                    // 隐藏布局
                    bedDetailLayout.setVisibility(View.GONE);
                }
                // The chosen label is written back to bedTypeText, which is the only record of the
                // selection that the submit and acknowledge handlers read later.
                bedTypeText.setText(options.get(options1));
            }
        }));
        options1Items.setPicker(options);

        // 是否有床文本点击事件
        bedTypeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The soft keyboard of any focused edit field is hidden first, so it does not stay
                // up while the picker is shown.
                if (getCurrentFocus() != null) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }

                // Returns before showing the picker whenever ClickUtils.isFastClick reports true.
                if (ClickUtils.isFastClick()) {
                    return;
                }

                options1Items.show();
            }
        });

        // 返回图标点击事件
        backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastClick()) {
                    return;
                }

                finish();
            }
        });

        // 确认提交按钮点击事件
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any text other than 请选择 counts as a choice, since the picker only writes 有床 or
                // 无床. Both choices show the same popup, dim the window to 0.7 and restart the
                // countdown; which bean gets built is decided later, when the acknowledge text is
                // tapped.
                if (ClickUtils.isFastClick()) {
                    return;
                }

                // 判断是否选择有床还是无床
                if (!bedTypeText.getText().toString().equals("请选择")) {
                    // 判断选中的是有床还是无床
                    if (bedTypeText.getText().toString().equals("有床")) {
                        // 展示弹框
                        popupWindow.showAtLocation(popupView, Gravity.CENTER, 0, 0);
                        // 设置背景透明
                        setWindowAlpha(0.7f);
                        // 开始计时器
                        countDownTimer.start();
                    } else {
                        // 展示弹框
                        popupWindow.showAtLocation(popupView, Gravity.CENTER, 0, 0);
                        // 设置背景透明
                        setWindowAlpha(0.7f);
                        // 开始计时器
                        countDownTimer.start();
                    }
                } else {
                    // Reached while the text still reads 请选择, that is, before any picker selection
                    // has been made.
                    ToastUtils.show("请选择是否有床");
                }
            }
        });

        // 弹框消失事件
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            // Runs on every dismissal, including the one in the acknowledge handler, and brings
            // the window back to full opacity.
            @Override
            public void onDismiss() {
                // 弹框取消时背景显示亮
                setWindowAlpha(1);
            }
        });

        // 弹框里我已知晓文本点击事件
        knownText.setOnClickListener(new View.OnClickListener() {
            // Taps are ignored while the countdown suffix is shown; only the plain label written
            // by onFinish passes this check.
            @Override
            public void onClick(View v) {
                // 判断按钮文本是否是我已知晓
                if (knownText.getText().toString().equals("我已知晓")) {
                    // 判断是否有床还是无床
                    if (bedTypeText.getText().toString().equals("有床")) {
                        // 拿到智能床参数对象
                        SmartBedInfoBean smartBedInfoBean = new SmartBedInfoBean();

                        // 添加属性
                        smartBedInfoBean.setExistingBed("有床");
                        // The five measurements are passed as raw strings, with no parsing or
                        // emptiness check here.
                        smartBedInfoBean.setInsideDiameter(insideDiameterEdit.getText().toString());
                        smartBedInfoBean.setOutsideDiameter(outsideDiameterEdit.getText().toString());
                        smartBedInfoBean.setTopEdge(topEdgeEdit.getText().toString());
                        smartBedInfoBean.setGroundLift(groundLiftEdit.getText().toString());
                        smartBedInfoBean.setWholeBedHeight(wholeBedHeightEdit.getText().toString());

                        // 跳转到确认订单界面
                        Intent intent = new Intent(AvailablebedinformationActivity.this, ConfirmOrderActivity.class);
                        intent.putExtra("ShoppingBean", shoppingBean);
                        intent.putExtra("SmartBedInfoBean", smartBedInfoBean);
                        startActivity(intent);
                        // Dismissing fires the dismiss listener above, which resets the window
                        // alpha to 1 before the activity finishes.
                        popupWindow.dismiss();
                        finish();
                    } else {
                        // 拿到智能床参数对象
                        SmartBedInfoBean smartBedInfoBean = new SmartBedInfoBean();

                        // 添加属性
                        smartBedInfoBean.setExistingBed("无床");

                        // 跳转到确认订单界面
                        Intent intent = new Intent(AvailablebedinformationActivity.this, ConfirmOrderActivity.class);
                        // The no-bed bean carries only the existing-bed flag; the measurement
                        // fields stay unset even if they were filled in before switching to 无床.
                        intent.putExtra("ShoppingBean", shoppingBean);
                        intent.putExtra("SmartBedInfoBean", smartBedInfoBean);
                        startActivity(intent);
                        popupWindow.dismiss();
                        finish();
                    }
                }
            }
        });

        // 从上一页面获取商城购物车对象
        shoppingBean = (ShoppingCartBean) getIntent().getSerializableExtra("ShoppingBean");
    }

    /**
     * 弹框显示时拦截触摸事件
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // While the popup is showing, every touch to the activity is dropped by returning false,
        // so the dimmed screen underneath cannot be used.
        if (popupWindow != null && popupWindow.isShowing()) {
            return false;
        }

        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void finish() {
        super.finish();
        // Applied after super.finish, so every finish path, including the back icon and the
        // acknowledge handler, uses this exit transition.
        overridePendingTransition(2130772016, 2130772017);
    }

    @Override
    public void onPause() {
        // 页面统计结束
        JAnalyticsInterface.onPageEnd(this, "现有床信息页面");
        super.onPause();
    }

    @Override
    public void onResume() {
        // 页面统计开始
        JAnalyticsInterface.onPageStart(this, "现有床信息页面");
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        ToastUtils.cancel();

        if (countDownTimer != null) {
            // Cancelling stops pending onTick and onFinish callbacks that would otherwise write to
            // knownText after the activity is gone; the field is then nulled, so this instance
            // cannot restart the timer.
            countDownTimer.cancel();
        }
        countDownTimer = null;
    }

    /**
     * 设置窗口透明度，弹窗展示时背景变暗
     */
    public void setWindowAlpha(float alpha) {
        // Alpha applies to the whole activity window: 0.7 while the popup shows, and 1 after it is
        // dismissed.
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.alpha = alpha;
        getWindow().setAttributes(layoutParams);
    }

    /**
     * 初始化控件
     */
    public final void initViews() {
        // 返回图标
        backView = (ImageView) findViewById(R.id.back_image_view);
        // 是否有床文本
        bedTypeText = (TextView) findViewById(R.id.is_there_bed_text);
        // 床内径
        insideDiameterEdit = (EditText) findViewById(R.id.inside_diameter_edit);
        // 床外径
        outsideDiameterEdit = (EditText) findViewById(R.id.outside_diameter_edit);
        // 床顶部
        topEdgeEdit = (EditText) findViewById(R.id.top_edge_edit);
        // 床离地高度
        groundLiftEdit = (EditText) findViewById(R.id.ground_lift_edit);
        // 床整体高度
        wholeBedHeightEdit = (EditText) findViewById(R.id.whole_bed_height_edit);

        // 现有床信息内部布局
        bedDetailLayout = (LinearLayout) findViewById(R.id.bed_detail_layout);
        // 确认提交按钮
        submitButton = (Button) findViewById(R.id.submit_button);

        // 提示弹框布局
        popupView = LayoutInflater.from(this).inflate(2131427494, null);
        // 提示弹框
        popupWindow = new PopupWindow((popupView),
                WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);

        // 改变状态栏的颜色
        Window window = getWindow();
        // A white status bar combined with the light-status-bar flag makes the status bar icons
        // draw dark, so they stay visible.
        window.setStatusBarColor(getResources().getColor(R.color.white));
        int option = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        window.getDecorView().setSystemUiVisibility(option);

        // 提示框内容
        TextView contentText = (TextView) popupView.findViewById(R.id.Option_one_text);
        // 我已知晓
        knownText = (TextView) popupView.findViewById(R.id.Option_three_text);
    }
}
