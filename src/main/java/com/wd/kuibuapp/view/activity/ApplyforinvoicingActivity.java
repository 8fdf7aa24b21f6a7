/*
 * Lets the user request an electronic invoice for the order whose serial number arrives in the
 * OrderSerialNumber intent extra. initData reads the stored token and user id and asks
 * InvoicePresenter for the amount that can be invoiced. The InvoiceCallback methods below take the
 * response beans. showInvoicePrice fills priceText and sets priceStatus, which gates the submit
 * button. Submit checks the personal or company fields picked by the radio group and sends a
 * MkeInvoiceBean through makeInvoice. A code-200 reply in showTongMessage opens a dimmed notice
 * popup whose confirm button unlocks after a six-second countdown and then returns to a fresh
 * MyOrderActivity.
 */
package com.wd.kuibuapp.view.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import cn.jiguang.analytics.android.api.JAnalyticsInterface;

import com.wd.kuibuapp.R;
import com.wd.kuibuapp.modle.bean.GetInvoicePriceBean;
import com.wd.kuibuapp.modle.bean.MkeInvoiceBean;
import com.wd.kuibuapp.modle.bean.SelInvoiceBean;
import com.wd.kuibuapp.modle.bean.TongMessageBean;

import app.callback.InvoiceCallback;
import app.presenter.InvoicePresenter;
import app.ui.util.ClickUtils;
import app.ui.util.ToastUtils;
import app.ui.util.ViewUtils;

public class ApplyforinvoicingActivity extends BaseActivity<InvoicePresenter> implements InvoiceCallback {

    public ImageView backButton;
    public LinearLayout companyLayout, personalLayout;
    public TextView priceText;      //发票金额
    /**
     * Decides which form is shown and validated. The bean sent to the server uses different
     * values, 0 for personal and 1 for company, mapped in the submit handler.
     */
    public int invoiceType = 1;         //1-个人、2-单位
    public RadioGroup invoiceTypeGroup;
    //单位
    public EditText unitNameEdit, taxpayerIdEdit, companyEmailEdit,    //单位名称、纳税人识别号、单位邮箱
            registeredAddressEdit, registeredPhoneEdit, bankEdit, openAccountEdit;          //注册地址、注册电话、银行、开户账号
    //个人
    public EditText invoiceTitleEdit, personalEmailEdit;               //发票抬头、收票人电子邮箱
    public TextView submitButton;                                      //提交

    /**
     * Built once in initView and shown by showTongMessage. While it is showing, dispatchTouchEvent
     * drops every touch aimed at the activity window.
     */
    public PopupWindow popupWindow;
    public View popupView;
    public TextView popupConfirmText;   //弹窗确定按钮
    /**
     * Only showInvoicePrice sets this to 1, and only on a code-200 reply. Until then the submit
     * handler builds no request and shows the not-invoicable toast.
     */
    public int priceStatus = 0;  //0代表发票金额未获取到，1代表发票金额已获取

    /**
     * Counts down 6000 ms in 1000 ms ticks, and each tick writes the remaining whole seconds into
     * the confirm text, so 4300 ms left shows 4s. The confirm click only acts on the exact text
     * set by onFinish, so the button does nothing while the suffixed countdown text is shown.
     */
    public CountDownTimer countDownTimer = new CountDownTimer(6000, 1000) {

        @Override
        public void onFinish() {
            // Plain label without the seconds suffix. The confirm click compares against exactly
            // this string, so both must stay identical.
            popupConfirmText.setText("我已知晓");
            popupConfirmText.setBackgroundResource(R.drawable.bg_popup_join);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            popupConfirmText.setText("我已知晓（" + (millisUntilFinished / 1000) + "s）");
        }

    };

    public PackageInfo packageInfo = null;


    //弹窗显示时屏蔽界面的触摸事件
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Returning false without calling super discards the event for the whole activity window.
        // The popup has a window of its own, so its confirm button still gets taps.
        if(popupWindow!=null){

            if(popupWindow.isShowing()){

                return false;

            }

        }

        return super.dispatchTouchEvent(ev);

    }


    @Override
    public void finish() {
        super.finish();
        // Exit animation applied after every finish, including the back button and the popup
        // confirm.
        overridePendingTransition(R.anim.no_alpha, R.anim.finsh_alpha);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ToastUtils.cancel();
        //当界面销毁时关闭定时器
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        countDownTimer = null;
    }
    @Override
    public void onPause() {
        // Start and end use the same page name so the analytics library can pair them.
        JAnalyticsInterface.onPageEnd(this, "申请发票");
        super.onPause();
    }

    @Override
    public void onResume() {
        JAnalyticsInterface.onPageStart(this, "申请发票");
        super.onResume();
    }
    @Override
    public void initData() {


        // The version name from this package info goes into every presenter request on this
        // screen. If the lookup throws, the exception is only printed and packageInfo stays null.
        PackageManager packageManager = getPackageManager();
        try {
//获取包的信息
            packageInfo = packageManager.getPackageInfo(getPackageName(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }

        ViewUtils.expandTouchArea(backButton, 50);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps that ClickUtils reports as a fast repeat are ignored.
                if (ClickUtils.isFastClick()) {
                    return;
                }

                finish();

            }

        });

        // Order to invoice, captured by both listeners below and sent as the order number.
        String orderSerialNumber = getIntent().getStringExtra("OrderSerialNumber");//得到上一个界面的订单编号

        // Credentials are read once here with empty-string defaults. userId is parsed as an int
        // for each request, so a numeric id must be stored.
        SharedPreferences sharedPreferences = getSharedPreferences("accountTokenverification", MODE_PRIVATE);
        String accountToken = sharedPreferences.getString("accountToken", "");
        SharedPreferences sharedPreferences1 = getSharedPreferences("userId", MODE_PRIVATE);
        String userId = sharedPreferences1.getString("userId", "");
        // Asks for the invoicable amount of this order with source self. The reply sets
        // priceStatus through showInvoicePrice.
        getPresenter().getInvoicePrice(this,accountToken,Integer.parseInt(userId),packageInfo.versionName,"android",orderSerialNumber,"self");

        // Switching type only swaps which form is visible. Text typed into the hidden form stays
        // in its fields but is not sent.
        invoiceTypeGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int id) {
                switch (id) {
                    case R.id.invoice_type_personal:    //个人
                        invoiceType = 1;
                        personalLayout.setVisibility(View.VISIBLE);
                        companyLayout.setVisibility(View.GONE);
                        break;
                    case R.id.invoice_type_company:     //单位
                        invoiceType = 2;
                        personalLayout.setVisibility(View.GONE);
                        companyLayout.setVisibility(View.VISIBLE);
                        break;
                }
            }
        });

        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastClick()) {
                    return;
                }
                // An amount is required first, and it is read back from priceText: text 12.5
                // parses to 12.5f.
                if (priceStatus == 1) {      //获取到发票金额
                    // Personal invoice needs a non-empty title and email. Text made only of spaces
                    // still counts as filled.
                    if (invoiceType==1){        //个人
                        if (!invoiceTitleEdit.getText().toString().equals("")) {
                            if (!personalEmailEdit.getText().toString().equals("")) {
                                MkeInvoiceBean mkeInvoiceBean=new MkeInvoiceBean();
                                mkeInvoiceBean.setInvoicePrice(Float.parseFloat(priceText.getText().toString()));
                                // Server-side type 0 means personal, while the local invoiceType
                                // value for personal is 1.
                                mkeInvoiceBean.setInvoiceType(0);
                                mkeInvoiceBean.setInvoiceTitle(invoiceTitleEdit.getText().toString());
                                mkeInvoiceBean.setEmail(personalEmailEdit.getText().toString());
                                mkeInvoiceBean.setOrderNumber(orderSerialNumber);
                                mkeInvoiceBean.setOrderSource("self");
                                    // Hides the soft keyboard from the focused view before the
                                    // request goes out. Skipped when nothing has focus.
                                    if (getCurrentFocus() != null) {
                                        ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                                    }
                                getPresenter().makeInvoice(ApplyforinvoicingActivity.this,accountToken,Integer.parseInt(userId),packageInfo.versionName,"android",mkeInvoiceBean);
                            } else {
                                ToastUtils.show("请填写收票人电子邮箱");
                            }
                        } else {
                            ToastUtils.show("请填写个人抬头名称");
                        }

                    } else {    //单位
                        // Company invoice checks only name, taxpayer number and email. Address,
                        // phone, bank and account are sent even when empty.
                        if (!unitNameEdit.getText().toString().equals("")) {
                            if (!taxpayerIdEdit.getText().toString().equals("")) {
                                if (!companyEmailEdit.getText().toString().equals("")) {
                                    MkeInvoiceBean mkeInvoiceBean=new MkeInvoiceBean();
                                    mkeInvoiceBean.setInvoicePrice(Float.parseFloat(priceText.getText().toString()));
                                    // Server-side type 1 means company.
                                    mkeInvoiceBean.setInvoiceType(1);
                                    mkeInvoiceBean.setUnitName(unitNameEdit.getText().toString());
                                    mkeInvoiceBean.setTaxpayerIdentificationNum(taxpayerIdEdit.getText().toString());
                                    mkeInvoiceBean.setEmail(companyEmailEdit.getText().toString());
                                    mkeInvoiceBean.setRegisteredAddress(registeredAddressEdit.getText().toString());
                                    mkeInvoiceBean.setRegisteredPhone(registeredPhoneEdit.getText().toString());
                                    mkeInvoiceBean.setBankOfDeposit(bankEdit.getText().toString());
                                    mkeInvoiceBean.setOpenAnAccount(openAccountEdit.getText().toString());
                                    mkeInvoiceBean.setOrderNumber(orderSerialNumber);
                                    mkeInvoiceBean.setOrderSource("self");
                                    if (getCurrentFocus() != null) {
                                        ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                                    }
                                    getPresenter().makeInvoice(ApplyforinvoicingActivity.this,accountToken,Integer.parseInt(userId),packageInfo.versionName,"android",mkeInvoiceBean);
                                } else {
                                    ToastUtils.show("请填写收票人电子邮箱");
                                }
                            } else {
                                ToastUtils.show("请填写纳税人识别号");
                            }
                        } else {
                            ToastUtils.show("请填写单位名称");
                        }
                    }
                } else {
                    // Reached whenever no successful price reply has arrived, including while the
                    // request is still pending.
                    ToastUtils.show("该订单不支持开票请联系客服");
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        // Sets the enter animation as a side effect each time the layout id is requested.
        overridePendingTransition(R.anim.add_alpha, R.anim.no_alpha);
        return R.layout.activity_applyforinvoicing;
    }

    @Override
    public void initView() {

        backButton = findViewById(R.id.article_back);
        companyLayout = findViewById(R.id.layout_single_return);   //单位
        personalLayout = findViewById(R.id.layout_personnel);       //个人
        priceText = findViewById(R.id.tv_apply_invoice_money);      //价格
        RadioButton invoiceTypePersonal = findViewById(R.id.invoice_type_personal);
        RadioButton invoiceTypeCompany = findViewById(R.id.invoice_type_company);
        invoiceTypeGroup = findViewById(R.id.invoice_type);     //个人单位

        //单位
        unitNameEdit = findViewById(R.id.et_single_unit);   //单位名称输入框
        taxpayerIdEdit = findViewById(R.id.et_single_taxpayer);   //纳税人识别号输入框
        companyEmailEdit = findViewById(R.id.et_single_email);   //单位邮箱输入框
        registeredAddressEdit = findViewById(R.id.et_single_site);   //注册地点输入框
        registeredPhoneEdit = findViewById(R.id.et_single_phone);   //注册电话输入框
        bankEdit = findViewById(R.id.et_single_bank);   //开户银行输入框
        openAccountEdit = findViewById(R.id.et_single_account);   //开户账号输入框

        //个人
        invoiceTitleEdit = findViewById(R.id.et_personnel_administrator);       //个人抬头名称
        personalEmailEdit = findViewById(R.id.et_peronnel_email);       //个人邮箱地址

        submitButton = findViewById(R.id.btn_opendemand);        //提交

        Window window = getWindow();
        //设置状态栏
        window.setStatusBarColor(getResources().getColor(R.color.white));
        // White status bar with the light-status-bar flag, so its icons are drawn dark and stay
        // visible.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        // 创建popupWindow的View
        popupView = LayoutInflater.from(this).inflate(R.layout.layout_popup_invoicing, null);
        // 创建popupWindow
        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        TextView popupTitle = popupView.findViewById(R.id.tv_invoicing_title);
        // Confirm button whose text the countdown rewrites and whose click handler showTongMessage
        // sets.
        popupConfirmText = popupView.findViewById(R.id.tv_invoicing_confim);
    }

    /**
     * 降低界面透明
     *
     * @param bgAlpha 界面透明度
     */
    public void setWindowAlpha(float bgAlpha) {
        // Changes the alpha of the whole activity window through its layout params.
        // showTongMessage passes 0.7 to dim the page behind the popup.
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.alpha = bgAlpha;
        getWindow().setAttributes(layoutParams);
    }

    @Override
    public InvoicePresenter createPresenter() {
        return new InvoicePresenter();
    }

    @Override
    public void showInvoicePrice(GetInvoicePriceBean getInvoicePriceBean) {
        // Any code other than 200 marks the amount unavailable and toasts the server message. A
        // code-1000 reply therefore toasts first and then runs the logout block below.
        if (getInvoicePriceBean.getCode()==200){
            priceStatus = 1;
            priceText.setText(getInvoicePriceBean.getData()+"");
        }else {
            priceStatus = 0;
            ToastUtils.show(getInvoicePriceBean.getMessage());
        }
        // Code 1000 clears the stored token, openId, unionId, userId and login flag, and resets
        // isscare to 0. It then opens LoginActivity in a cleared task, so no earlier screen
        // remains on the back stack.
        if (getInvoicePriceBean.getCode() == 1000){
            SharedPreferences sharedPreferences3 = getSharedPreferences("accountTokenverification", MODE_PRIVATE);
            sharedPreferences3.edit().putString("accountToken", "").commit();

            SharedPreferences sharedPreferences = getSharedPreferences("ID", MODE_PRIVATE);
            sharedPreferences.edit().putString("openId", "").commit();

            SharedPreferences sharedPreferences2 = getSharedPreferences("ID", MODE_PRIVATE);
            sharedPreferences2.edit().putString("unionId", "").commit();

            SharedPreferences sharedPreferences6 = getSharedPreferences("userId", MODE_PRIVATE);
            sharedPreferences6.edit().putString("userId", "").commit();

            SharedPreferences sharedPreferences7 = getSharedPreferences("accountTokenverification", MODE_PRIVATE);
            sharedPreferences7.edit().putString("isscare", "0").commit();

            SharedPreferences sharedPreferences4 = getSharedPreferences("jigunaglogin", MODE_PRIVATE);
            sharedPreferences4.edit().putString("success", "").commit();
            Intent intent = new Intent(ApplyforinvoicingActivity.this, LoginActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }
    }

    /**
     * Empty; this screen does nothing with a SelInvoiceBean.
     */
    @Override
    public void showInvoice(SelInvoiceBean selInvoiceBean) {
    }

    @Override
    public void showTongMessage(TongMessageBean tongMessageBean) {
        // Code 200 centres the popup, dims the page and starts the countdown. Any other code only
        // toasts the message.
        if (tongMessageBean.getCode()==200){
            popupWindow.showAtLocation(popupView, Gravity.CENTER, 0, 0);//设置popupWindow的显示位置
            //设置界面透明度
            setWindowAlpha(0.7f);
            //开启定时器
            countDownTimer.start();

            // A listener is set each time a code-200 reply arrives. It ignores taps until the
            // countdown's final text is shown.
            popupConfirmText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (popupConfirmText.getText().toString().equals("我已知晓")) {
                        // Finishes the order screen held in MyOrderActivity.currentActivity and
                        // starts a new one with myorder set to 0. Then it dismisses the popup and
                        // closes this screen.
                        MyOrderActivity.currentActivity.finish();
                        Intent intent = new Intent(ApplyforinvoicingActivity.this,MyOrderActivity.class);
                        intent.putExtra("myorder",0);
                        startActivity(intent);
                        finish();
                        popupWindow.dismiss();
                        finish();
                    }
                }
            });
        }else {
            ToastUtils.show(tongMessageBean.getMessage());
        }

    }

}
