/*
 * Runs the self-service entrustment agreement signing as a two-step form: card and identity data
 * are submitted to request an SMS code, then the code is confirmed together with the protocol
 * number that came back. On start it asks the presenter whether the user is already authorized,
 * and showAuthorization shows or hides the authorization section. A card picked in
 * XiYiBankActivity fills bankData and the four text views. The submit handler picks its request
 * from the visibility of the code and authorization sections, and the callbacks switch those
 * sections and forward to ConfirmOrderActivity.
 */
package com.wd.kuibuapp.view.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.Spanned;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.wd.kuibuapp.R;
import com.wd.kuibuapp.modle.bean.QuaryBankBean;
import com.wd.kuibuapp.modle.bean.ShenfQingXiYiBean;
import com.wd.kuibuapp.modle.bean.ShoppingCartBean;
import com.wd.kuibuapp.modle.bean.ShouQuanBean;
import com.wd.kuibuapp.modle.bean.TongMessageBean;

import app.callback.AuthorizationCallback;
import app.presenter.AuthorizationPresenter;
import app.ui.util.ClickUtils;
import app.ui.util.ToastUtils;
import app.ui.util.ViewUtils;

//用户进行协议签约（自助办理委托协议）
public class UserXiYiActivity extends BaseActivity<AuthorizationPresenter> implements AuthorizationCallback {
    public TextView userNameView;
    public TextView phoneView;
    public TextView idCardView;
    public TextView bankCardView;
    public Button submitButton;
    public ImageView backIcon;
    public LinearLayout codeLayout;
    public EditText codeInput;
    public TextView agreementLink;
    public CheckBox agreeCheckBox;
    public LinearLayout authLayout;
    public EditText addressInput;

    /**
     * Card chosen on XiYiBankActivity; set only in onActivityResult and read by the first-step
     * submit to fill ShenfQingXiYiBean.
     */
    public QuaryBankBean.DataBean bankData;
    /**
     * Cart passed in by the previous screen under "ShoppingBean"; the skuId of its first list item
     * goes into the code confirmation, and the whole bean is forwarded to ConfirmOrderActivity.
     */
    public ShoppingCartBean shoppingBean;
    /**
     * Protocol number saved by showTongMessageResult on code 200; it is sent back with the SMS
     * code and forwarded as "outprotocolNum".
     */
    public String protocolNum;

    /**
     * Filled in initData; its versionName is sent with every presenter request made here.
     */
    public PackageInfo packageInfo = null;

    @Override
    public void initData() {
        //获取版本信息
        PackageManager manager = getPackageManager();
        // A lookup failure is only logged, leaving packageInfo null.
        try {
            packageInfo = manager.getPackageInfo(getPackageName(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }

        ViewUtils.expandTouchArea(agreeCheckBox, 50);
        // Address field: single-space input rejected, at most 200 characters.
        limitInput(addressInput, 200);
        addressInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returning true only for an Enter key event consumes it, so Enter never inserts a
                // line break in the address; IME actions that come with a null event pass through.
                return event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER;  //回车键时消费该事件
            }
        });
        // SMS code field: at most 6 characters, single-space input rejected.
        limitInput(codeInput, 6);
        //获取当前的token和userId,并发起调取授权的查询接口
        String token = getSharedPreferences("accountTokenverification", Context.MODE_PRIVATE).getString("accountToken", "");
        String userid = getSharedPreferences("userId", MODE_PRIVATE).getString("userId", "");
        // Authorization query with action "confirm"; showAuthorization decides from its code
        // whether authLayout is shown, and that in turn decides whether submit requires the
        // agreement checkbox.
        getPresenter().loadAuthorization(this, token, "confirm", Integer.parseInt(userid), packageInfo.versionName, "android");
        agreementLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastClick()) {
                    return;
                }
                Intent intent = new Intent(UserXiYiActivity.this, AgreementActivity.class);
                // AgreementActivity receives an "index" extra; this screen always passes "3".
                intent.putExtra("index","3");
                startActivity(intent);
            }
        });

        //接收上页面的参数
        shoppingBean = (ShoppingCartBean) getIntent().getSerializableExtra("ShoppingBean");

        backIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastClick()) {
                    return;
                }
                finish();
            }
        });
        //跳转到选择银行卡的页面
        bankCardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastClick()) {
                    return;
                }
                // Request code 1000 is matched in onActivityResult together with result code 2000.
                startActivityForResult(new Intent(UserXiYiActivity.this, XiYiBankActivity.class), 1000);
            }
        });
        //提交按钮的点击事件
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastClick()) {
                    return;
                }
                int codeState = codeLayout.getVisibility();//获取短信验证码是否显示，0为可见，8为不可见
                int authState = authLayout.getVisibility();//获取授权是否显示，0为可见，8为不可见
                // Four cases: authLayout decides whether agreeCheckBox must be ticked, and
                // codeLayout decides the step; visible means a code was sent, so it is confirmed
                // with loadAgreementStatus, and gone means card data is submitted with
                // loadIdentityAgreement to request one. INVISIBLE matches neither branch, so
                // nothing is sent.
                if (authState == View.VISIBLE) {//授权的布局展示了
                    if (codeState == View.VISIBLE) {//短信验证码的布局展示了
                        if (!codeInput.getText().toString().equals("")) {//用户输入了短信验证码
                            if (agreeCheckBox.isChecked()) {//用户同意协议了
                                // The cart must hold at least one item, since get(0) is read, and
                                // protocolNum is expected to hold the number from an earlier
                                // successful code send.
                                getPresenter().loadAgreementStatus(
                                        UserXiYiActivity.this,
                                        getSharedPreferences("accountTokenverification", Context.MODE_PRIVATE).getString("accountToken", ""),
                                        codeInput.getText().toString(),
                                        getSharedPreferences("userId", MODE_PRIVATE).getString("userId", ""),
                                        "",
                                        protocolNum,//委托协议编号
                                        shoppingBean.getData().getList().get(0).getSkuId(),
                                        packageInfo.versionName, "android");
                            } else {
                                ToastUtils.show("请仔细阅读协议");
                            }
                        } else {
                            ToastUtils.show("请填写验证码");
                        }
                    } else if (codeState == View.GONE) {
                        // A non-empty card label shows a card was picked, which is when
                        // onActivityResult also sets bankData.
                        if (!bankCardView.getText().toString().equals("")) {
                            if (agreeCheckBox.isChecked()) {
                                ShenfQingXiYiBean xiYiBean = new ShenfQingXiYiBean();
                                xiYiBean.setAccountType(bankData.getAccountType());
                                xiYiBean.setCardHoldName(bankData.getUserName());
                                xiYiBean.setCardNo(bankData.getBankCardNumber());
                                xiYiBean.setCertNo(bankData.getIdCardNumber());
                                xiYiBean.setCertType("0");
                                xiYiBean.setAddress(addressInput.getText().toString());
                                xiYiBean.setCardType(bankData.getCardType());
                                xiYiBean.setCreditCvv(bankData.getCreditCvv());
                                xiYiBean.setCreditExpire(bankData.getCreditExpire());
                                xiYiBean.setMobileNo(bankData.getPhone());
                                // The numeric id is sent as a string built by concatenation, e.g.
                                // 15 becomes "15".
                                xiYiBean.setBankId(bankData.getId() + "");
                                String token = getSharedPreferences("accountTokenverification", Context.MODE_PRIVATE).getString("accountToken", "");
                                String userid = getSharedPreferences("userId", MODE_PRIVATE).getString("userId", "");
                                // userid is parsed to an int here, while loadAgreementStatus
                                // receives it as the raw string.
                                getPresenter().loadIdentityAgreement(UserXiYiActivity.this, token, xiYiBean, Integer.parseInt(userid), packageInfo.versionName, "android");
                            } else {
                                ToastUtils.show("请仔细阅读协议");
                            }
                        } else {
                            ToastUtils.show("请选择银行卡");
                        }
                    }
                } else if (authState == View.GONE) {//授权的布局不展示
                    if (codeState == View.VISIBLE) {//短信验证码的布局展示了
                        if (!codeInput.getText().toString().equals("")) {//用户输入了短信验证码
                            getPresenter().loadAgreementStatus(
                                    UserXiYiActivity.this,
                                    getSharedPreferences("accountTokenverification", Context.MODE_PRIVATE).getString("accountToken", ""),
                                    codeInput.getText().toString(),
                                    getSharedPreferences("userId", MODE_PRIVATE).getString("userId", ""),
                                    "",
                                    protocolNum,//委托协议编号
                                    shoppingBean.getData().getList().get(0).getSkuId(),
                                    packageInfo.versionName, "android");
                        } else {
                            ToastUtils.show("请填写验证码");
                        }
                    } else if (codeState == View.GONE) {
                        if (!bankCardView.getText().toString().equals("")) {
                            // Same fields as the authorized branch, only set in a different order.
                            ShenfQingXiYiBean xiYiBean = new ShenfQingXiYiBean();
                            xiYiBean.setAccountType(bankData.getAccountType());
                            xiYiBean.setCardHoldName(bankData.getUserName());
                            xiYiBean.setCardNo(bankData.getBankCardNumber());
                            xiYiBean.setCertType("0");
                            xiYiBean.setAddress(addressInput.getText().toString());
                            xiYiBean.setCertNo(bankData.getIdCardNumber());
                            xiYiBean.setCardType(bankData.getCardType());
                            xiYiBean.setCreditCvv(bankData.getCreditCvv());
                            xiYiBean.setCreditExpire(bankData.getCreditExpire());
                            xiYiBean.setMobileNo(bankData.getPhone());
                            xiYiBean.setBankId(bankData.getId() + "");
                            String token = getSharedPreferences("accountTokenverification", Context.MODE_PRIVATE).getString("accountToken", "");
                            String userid = getSharedPreferences("userId", MODE_PRIVATE).getString("userId", "");
                            getPresenter().loadIdentityAgreement(UserXiYiActivity.this, token, xiYiBean, Integer.parseInt(userid), packageInfo.versionName, "android");
                        } else {
                            ToastUtils.show("请选择银行卡");
                        }
                    }
                }
            }
        });
    }

    @Override
    public AuthorizationPresenter createPresenter() {
        return new AuthorizationPresenter();
    }

    @Override
    public void showAuthorization(ShouQuanBean shouQuanBean) {
        // Code 200 means already authorized and hides the section; any other code shows it, which
        // makes the agreement checkbox mandatory on submit.
        if (shouQuanBean.getCode() == 200) {
            //已授权
            authLayout.setVisibility(View.GONE);
        } else {
            //未授权，显示出授权布局
            authLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showTongMessage(TongMessageBean pushMsgBean) {
        // 200 forwards the cart and protocol number to ConfirmOrderActivity and closes this
        // screen.
        if (pushMsgBean.getCode() == 200) {
            Intent intent = new Intent(UserXiYiActivity.this, ConfirmOrderActivity.class);
            intent.putExtra("ShoppingBean", shoppingBean);
            intent.putExtra("outprotocolNum", protocolNum);
            startActivity(intent);
            finish();
        } else if (pushMsgBean.getCode() == 901) {
            // 901 shows the server message and resets the form to the first step: the code section
            // is hidden, the agreement unticked and every field cleared, so a card must be picked
            // again; bankData itself keeps its last value.
            Toast.makeText(UserXiYiActivity.this, pushMsgBean.getMessage() + "", Toast.LENGTH_SHORT).show();
            codeLayout.setVisibility(View.GONE);
            agreeCheckBox.setChecked(false);
            codeInput.setText("");
            bankCardView.setText("");
            userNameView.setText("");
            phoneView.setText("");
            idCardView.setText("");
            addressInput.setText("");
        } else {
            // Other codes only show the message; the form stays as it is so the user can submit
            // again.
            Toast.makeText(UserXiYiActivity.this, pushMsgBean.getMessage() + "", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showTongMessageResult(TongMessageBean fasongBean) {
        if (fasongBean.getCode() == 200) {
            //发送成功并将委托协议编号存下来
            protocolNum = fasongBean.getData();
            ToastUtils.show("验证码发送成功");
            codeLayout.setVisibility(View.VISIBLE);
        } else {
            // On failure the code section stays hidden, so the next submit repeats the card-data
            // request.
            codeLayout.setVisibility(View.GONE);
            Toast.makeText(UserXiYiActivity.this, fasongBean.getMessage() + "", Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public int getLayoutId() {
        // Sets the enter transition while the base class asks for the layout.
        overridePendingTransition(2130772005, 2130772016);
        return 2131427481;
    }

    @Override
    public void initView() {
        backIcon = (ImageView) findViewById(2131230919);
        userNameView = (TextView) findViewById(2131231996);
        phoneView = (TextView) findViewById(2131231997);
        idCardView = (TextView) findViewById(2131231992);
        bankCardView = (TextView) findViewById(2131232773);
        submitButton = (Button) findViewById(2131230976);
        codeInput = (EditText) findViewById(2131231993);
        codeLayout = (LinearLayout) findViewById(2131231115);
        agreeCheckBox = (CheckBox) findViewById(2131232656);
        agreementLink = (TextView) findViewById(2131232760);
        authLayout = (LinearLayout) findViewById(2131232769);
        addressInput = (EditText) findViewById(2131232810);
        //白色状态栏，深色状态栏图标
        Window window = getWindow();
        window.setStatusBarColor(getResources().getColor(R.color.white));
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    //页面跳转事件的接收(例如选择银行卡的页面)
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 1000 returning result 2000 is handled; the chosen card arrives serialized
        // under "data4" and fills both bankData and the visible labels.
        if (requestCode == 1000 && resultCode == 2000) {
            bankData = (QuaryBankBean.DataBean) data.getSerializableExtra("data4");
            userNameView.setText(bankData.getUserName());
            phoneView.setText(bankData.getPhone());
            idCardView.setText(bankData.getIdCardNumber());
            bankCardView.setText(bankData.getBankCardNumber());
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Applies the exit transition on every finish call made from this class, including the
        // back icon and a successful confirmation.
        overridePendingTransition(2130772016, 2130772017);
    }

    /**
     * Replaces any filters already on et with a space filter followed by a length limit of num
     * characters.
     */
    public static void limitInput(EditText et, int num) {
        InputFilter filter1 = new InputFilter() {  //禁止输入空格
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // An insertion is dropped only when the whole inserted text equals one of the
                // compared strings; returning null keeps the input as typed, so a paste that
                // merely contains a space is kept.
                if (" ".equals(source) || " ".equals(source)) {
                    return "";
                }
                return null;
            }
        };
        InputFilter filter2 = new InputFilter.LengthFilter(num); //限制输入的字数
        et.setFilters(new InputFilter[]{filter1, filter2});
    }
}
