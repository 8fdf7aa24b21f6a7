/*
 * Runs a service-card activation form: the user enters or scans a card number, fills in holder
 * details, may confirm a new phone number with an SMS code, and submits. Focus-loss listeners and
 * clicks set up in initData send card, redeem-code, salesperson and SMS requests through
 * CardPresenter. The CardCallback methods then rewrite the form from the returned beans. Those
 * callbacks store what they learn in shared fields that later steps and the static accessors read:
 * card type, project codes, salesperson data, the exchange label's text and the cardVlid and saler
 * flags. A help popup opens on first window focus and from the help icon, and it can fill the
 * holder fields from a client list that returns through onActivityResult.
 */
package com.wd.kuibuapp.view.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.InputFilter;
import android.text.Spanned;
import android.util.TypedValue;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AlertDialog;
import androidx.core.widget.NestedScrollView;

import cn.jiguang.analytics.android.api.JAnalyticsInterface;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.wd.kuibuapp.R;
import com.wd.kuibuapp.modle.bean.CardJiHuoBean;
import com.wd.kuibuapp.modle.bean.CardYanZhengBean;
import com.wd.kuibuapp.modle.bean.QuaryOperatorByJobNumberBean;
import com.wd.kuibuapp.modle.bean.SelCardBean;
import com.wd.kuibuapp.modle.bean.SendVerificationCodeBean;
import com.wd.kuibuapp.modle.bean.TongMessageBean;

import com.bigkoo.pickerview.TimePickerView;
import com.zalnozo.iosdialog.IOSDialog;
import app.callback.CardCallback;
import app.presenter.CardPresenter;
import app.ui.util.ClickUtils;
import app.core.mvp.utils.common.PhoneUtils;
import app.ui.util.ToastUtils;
import app.ui.util.ViewUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Registered under this ARouter path; callers can pass the extras "kahao" and "password", which
 * initData reads to prefill and verify a card.
 */
@Route(path = "/app/cardactivitionactivity")
public class CardActivationActivity extends BaseActivity<CardPresenter> implements CardCallback {
    /**
     * Row holding the SMS code input; the phone focus listener shows it only when the typed number
     * differs from both the account phone and the client-list phone.
     */
    private RelativeLayout mExchangeLayout;
    /**
     * Set from the "kahao" extra in initData; null means no preset card, and showTongMessage uses
     * this to choose between finishing and opening the service card list.
     */
    private String mCardUserId;//卡号
    private TextView mSendCodeView;
    private EditText mVerifyCodeEdit;
    private TextView mCardTypeLabel;
    private RadioGroup mCardTypeGroup;
    private RadioGroup mIdTypeGroup;
    private EditText mSalerCodeEdit;
    /**
     * Its text also acts as a mode flag: the literal "兑换码：" means redemption-code mode and is
     * compared in the redeem focus listener and in showCard, so those checks depend on this exact
     * string.
     */
    private TextView mExchangeLabel;
    private RelativeLayout mDetailLayoutTwo;
    private TextView mDetailTextView;
    /**
     * Built in initView around mPopupView; while it is showing, dispatchTouchEvent keeps touches
     * away from the activity's own views.
     */
    private PopupWindow mPopupWindow;
    private View mPopupView;
    private TextView mBirthdayView;
    private EditText mPhoneEdit;
    private EditText mIdCardEdit;
    private EditText mDiseaseEdit;
    private EditText mUserNameEdit;
    private EditText mEmailEdit;
    private EditText mPostCodeEdit;
    private EditText mAddressEdit;
    private EditText mUrgentNameEdit;
    private EditText mUrgentPhoneEdit;
    private EditText mRedeemEdit;
    private RadioButton mMaleRadio;
    private RadioButton mFemaleRadio;
    /**
     * Shown only when the verified card's project nature is "need"; hidden again when the saler
     * lookup matches a user.
     */
    private LinearLayout needSalerLayout;//该项目不需要salernum直接隐藏布局
    private RelativeLayout mDetailLayout;
    /**
     * Set true whenever verification returns data for a card that can be activated in the app,
     * including a card whose status is "used"; set false when the response has no data; read
     * through isCardInputed.
     */
    private boolean cardVlid = false;//卡号是否有效
    private EditText mCardNumberEdit;//卡号
    private TextView mSalerNumView;
    private TextView mSalerNameView;
    private TextView mCompanyView;
    private TextView mProvinceCompanyView;
    private TextView mCityCompanyView;
    private TextView mSubCompanyView;
    private NestedScrollView mScrollView;
    private TextView scanButton;//选择客户按钮
    private TextView mBackToTopView;//回到顶部
    /**
     * Filled in showCardVerification with the card's type, not a phone number, and sent as an
     * argument of loadIsCard when a redemption code loses focus.
     */
    private String phoneNumber;//套餐类型
    /**
     * Password taken from the card record in redemption-code mode; showCard submits it in place of
     * typed text.
     */
    private String password;//密码
    /**
     * Salesperson number from the card record; showCard uses it only when the project nature is
     * not "need".
     */
    private String salerNum;//业务员编号
    private RadioButton mIdCardRadio;//身份证
    private RadioButton mPassportRadio;//护照或其他
    private String projectCompany;//有效项目的名称
    private String projectCompanyCode;//有效项目的Code
    private LinearLayout salerInfoLayout;//业务员信息
    private TextView mHintView;//验证码提示
    private Button submitButton;//提交按钮
    /**
     * True once a job-number lookup returned data, false when it returned none; read through
     * isSalerInputed.
     */
    private boolean salerLoaded = false;//是否业务员编号已加载
    /**
     * True only when the looked-up salesperson has a non-zero user id; read through
     * isSalerActivated.
     */
    private boolean salerMatched = false;//是否已匹配
    /**
     * Runs 60,000 ms with a tick every 100 ms; integer division shows whole seconds, so 59,950 ms
     * left reads "59秒". Each tick keeps the view disabled until onFinish re-enables it and
     * restores its label.
     */
    private CountDownTimer mCountDownTimer = new CountDownTimer(60 * 1000, 100) {
        @Override
        public void onTick(long millisUntilFinished) {
            mSendCodeView.setText((millisUntilFinished / 1000) + "秒");
            mSendCodeView.setEnabled(false);
        }

        @Override
        public void onFinish() {
            mSendCodeView.setEnabled(true);
            mSendCodeView.setText("发送验证码");
        }
    };
    private String userId;
    private String accountToken;
    private String birthday;
    /**
     * Phone number of the client picked from the client list; starts as "" so the equals check in
     * the phone listener always has a value, and the clear and cancel buttons reset it to "".
     */
    private String phone = "";
    /**
     * Stays null if getPackageInfo throws; every presenter call reads packageInfo.versionName, so
     * those calls depend on this lookup succeeding.
     */
    public PackageInfo packageInfo = null;
    /**
     * Company code of the looked-up salesperson; showCard sends it as the company code of the
     * activation request.
     */
    private String companyCode;//所属公司
    /**
     * Set by showCardVerification; showCard dereferences it when building the request, so a card
     * must be verified before the confirm button is pressed.
     */
    private String projectNature;//项目类型need为需要业务员
    private String staffName;
    private String staffNum;
    private String subCompany;
    /**
     * One-shot counter for onWindowFocusChanged: the popup opens automatically only while this is
     * 1.
     */
    private int i = 1;
    private LinearLayout cartLayout;
    private ImageView backImage;
    private ImageView clearCardImage;
    private ImageView clearImage;//清除按钮
    private ImageView helpImage;//帮助按钮
    private TextView cancelPopupButton;//回退按钮

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void initData() {
        PackageManager manager = this.getPackageManager();
        try {
            // Flag 0 asks only for basic package data; versionName is sent as the app version with
            // every presenter request.
            packageInfo = manager.getPackageInfo(this.getPackageName(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        //帮助功能
        helpImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //展示popupWindow,设定展示控件的barway,并在中间弹出
                mPopupWindow.showAtLocation(mPopupView, Gravity.CENTER, 0, 0);
                //展示的时候是背景暗，点起来的时候恢复
                setWindowAlpha(0.7f);
                //监听点击空白处窗口关闭
                mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        //当window窗口消失是背景恢复
                        setWindowAlpha(1f);


                    }
                });
            }
        });
        //清除
        clearImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCardTypeGroup.clearCheck();
                mIdTypeGroup.clearCheck();
                mUserNameEdit.setText("");
                mPhoneEdit.setText("");
                mIdCardEdit.setText("");
                phone = "";
                mSendCodeView .setVisibility(View.GONE);
                mExchangeLayout .setVisibility(View.GONE);
                mHintView.setVisibility(View.GONE);
            }
        });

        //取消
        cancelPopupButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
                mCardTypeGroup.clearCheck();
                mIdTypeGroup.clearCheck();
                mUserNameEdit.setText("");
                mPhoneEdit.setText("");
                mIdCardEdit.setText("");
                phone = "";
                mSendCodeView .setVisibility(View.GONE);
                mExchangeLayout .setVisibility(View.GONE);
                mHintView.setVisibility(View.GONE);
            }
        });

        //从客户列表选择
        scanButton .setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastClick()) {
                    return;
                }

                Intent intent = new Intent(CardActivationActivity.this, MyClientListActivity.class);
                startActivityForResult(intent,100);
            }
        });
        //监听ScrollView的滚动事件
        mScrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The 12 dp threshold is converted to pixels; on a density 3.0 screen it is 36 px,
                // so scrollY 30 keeps the back-to-top view hidden and scrollY 40 shows it.
                int maxHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
                if (scrollY <= 0) {
                    //顶部
                    mBackToTopView.setVisibility(View.GONE);
                } else if (scrollY > 0 && scrollY <= maxHeight) {
                    mBackToTopView.setVisibility(View.GONE);
                } else {
                    mBackToTopView.setVisibility(View.VISIBLE);
                }

            }
        });
        backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastClick()) {
                    return;
                }
                finish();
            }
        });
        // Starts with every conditional section hidden; the verification and saler callbacks
        // reveal the parts the card and project require.
        salerInfoLayout .setVisibility(View.GONE);//业务员信息
        cartLayout .setVisibility(View.GONE);//星云卡
        mDetailLayout.setVisibility(View.GONE);
        mDetailLayoutTwo.setVisibility(View.GONE);
        mDetailTextView.setVisibility(View.GONE);

        needSalerLayout.setVisibility(View.GONE);//业务员编号
        mSendCodeView .setVisibility(View.GONE);//发送验证码
        mExchangeLayout .setVisibility(View.GONE);
        mHintView.setVisibility(View.GONE);//验证码提示

        // Widens the tap area of the small clear icon and the gender radios by 50 through
        // ViewUtils.
        ViewUtils.expandTouchArea(clearCardImage, 50);
        ViewUtils.expandTouchArea(mMaleRadio, 50);
        ViewUtils.expandTouchArea(mFemaleRadio, 50);

        //设置输入框长度
        setInputLimit(mSalerCodeEdit, 20);
        setInputLimit(mIdCardEdit, 18);
        setInputLimit(mUserNameEdit, 8);

        setInputLimit(mAddressEdit, 20);
        setInputLimit(mDiseaseEdit, 20);
        setInputLimit(mEmailEdit, 20);
        setInputLimit(mPostCodeEdit, 6);
        setInputLimit(mUrgentNameEdit, 20);
        setInputLimit(mUrgentPhoneEdit, 11);
        setInputLimit(mCardNumberEdit, 20);
        setInputLimit(mRedeemEdit, 20);
        setInputLimit(mPhoneEdit, 11);



        // Token and user id default to "" when absent; they are read again here although initView
        // already loaded them.
        SharedPreferences prefs2 = CardActivationActivity.this.getSharedPreferences("accountTokenverification", MODE_PRIVATE);
        accountToken = prefs2.getString("accountToken", "");
        SharedPreferences prefs3 = CardActivationActivity.this.getSharedPreferences("userId", MODE_PRIVATE);
        userId = prefs3.getString("userId", "");
        mCardUserId = getIntent().getStringExtra("kahao");
        String redeemCode = getIntent().getStringExtra("password");
        // Both extras must be present and the card number non-empty; then the fields are prefilled
        // and verification runs at once instead of waiting for the card field to lose focus.
        if (mCardUserId != null && redeemCode != null) {
            if (!mCardUserId.equals("")) {
                mCardNumberEdit.setText(mCardUserId);
                mRedeemEdit.setText(redeemCode);
                getPresenter().loadCardVerification(this, accountToken, mCardUserId, userId, packageInfo.versionName, "android");
            }
        }
        //选择了护照或其他
        mPassportRadio.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    mDetailLayout.setVisibility(View.VISIBLE);
                    mDetailLayoutTwo.setVisibility(View.VISIBLE);
                    mDetailTextView.setVisibility(View.VISIBLE);
                    mCardTypeLabel .setVisibility(View.VISIBLE);
                } else {
                    mDetailLayout.setVisibility(View.GONE);
                    mDetailLayoutTwo.setVisibility(View.GONE);
                    mDetailTextView.setVisibility(View.GONE);
                    mCardTypeLabel .setVisibility(View.INVISIBLE);
                }
            }
        });
        //卡号失去焦点后校验
        mCardNumberEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    getPresenter().loadCardVerification(CardActivationActivity.this, accountToken, mCardNumberEdit.getText().toString(), userId, packageInfo.versionName, "android");
                }
            }
        });
        //卡密
        mRedeemEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    if (mExchangeLabel.getText().toString().equals("兑换码：")) {
                        if (!mRedeemEdit.getText().toString().equals("")) {
                            // parseInt needs the stored user id to be numeric; an empty stored
                            // value would throw NumberFormatException.
                            getPresenter().loadIsCard(CardActivationActivity.this, accountToken, phoneNumber, mRedeemEdit.getText().toString(), "", Integer.parseInt(userId), packageInfo.versionName, "android");
                        }
                    }
                }
            }
        });

        //业务员编号
        mSalerCodeEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    // A non-numeric stored user id makes the parseInt call below throw
                    // NumberFormatException.
                    SharedPreferences prefs2 = CardActivationActivity.this.getSharedPreferences("accountTokenverification", MODE_PRIVATE);
                    String accountToken2 = prefs2.getString("accountToken", "");
                    SharedPreferences prefs3 = CardActivationActivity.this.getSharedPreferences("userId", MODE_PRIVATE);
                    String userId = prefs3.getString("userId", "");
                    getPresenter().loadOperatorByJobNumber(CardActivationActivity.this, mSalerCodeEdit.getText().toString(), accountToken2, Integer.parseInt(userId), packageInfo.versionName, "android");
                }
            }
        });

        //获取储存的手机号
        SharedPreferences prefs = CardActivationActivity.this.getSharedPreferences("accountTokenverification", MODE_PRIVATE);
        String phone2 = prefs.getString("phone", "");
        //联系方式
        mPhoneEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    //清空验证码
                    mVerifyCodeEdit.setText("");
                    if (PhoneUtils.isPhoneNumber(mPhoneEdit.getText().toString())) {
                        if (!phone2.equals(mPhoneEdit.getText().toString()) && !phone.equals(mPhoneEdit.getText().toString())) {
                            mSendCodeView .setVisibility(View.VISIBLE);//发送验证码
                            mExchangeLayout .setVisibility(View.VISIBLE);
                            mHintView.setVisibility(View.VISIBLE);//验证码提示
                        } else {
                            mSendCodeView .setVisibility(View.GONE);//发送验证码
                            mExchangeLayout .setVisibility(View.GONE);
                            mHintView.setVisibility(View.GONE);//验证码提示
                        }
                    } else {
                        ToastUtils.show("请输入正确的手机号");
                    }
                }
            }
        });
        //发送验证码
        mSendCodeView .setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastClick()) {
                    return;
                }
                if (PhoneUtils.isPhoneNumber(mPhoneEdit.getText().toString())) {
                    getPresenter().sendVerificationCode(CardActivationActivity.this, mPhoneEdit.getText().toString(), packageInfo.versionName, "android");
                    mCountDownTimer.start();
                } else {
                    ToastUtils.show("请输入正确的手机号");
                }
            }
        });
        //生日
        //定义显示的时间
        Calendar selectedDate = Calendar.getInstance();
        //开始时间
        Calendar startDate = Calendar.getInstance();
        //结束时间
        Calendar endDate = Calendar.getInstance();
        // Splits today into year, month and day strings; the month is reduced by 1 because
        // Calendar months are zero-based, e.g. "03" becomes 2, which is Calendar.MARCH.
        long time = System.currentTimeMillis();
        String date = new SimpleDateFormat("yyyy").format(new Date(time));
        String date1 = new SimpleDateFormat("MM").format(new Date(time));
        String date2 = new SimpleDateFormat("dd").format(new Date(time));
        //设置开始时间
        startDate.set(1940, Calendar.JANUARY, 1);
        //设置结束时间
        endDate.set(Integer.parseInt(date), Integer.parseInt(date1) - 1, Integer.parseInt(date2));
        selectedDate.set(Integer.parseInt(date), Integer.parseInt(date1) - 1, Integer.parseInt(date2));
        TimePickerView.Builder timePickerBuilder = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // Stores seconds since the epoch as a string, e.g. 86,400,000 ms gives "86400",
                // and shows the date as yyyy-MM-dd; showCard sends this string, which stays null
                // if the picker was never used.
                birthday = date.getTime() / 1000 + "";
                mBirthdayView.setText(new SimpleDateFormat("yyyy-MM-dd").format(date));
            }
        });
        //年、月、日、时、分、秒
        timePickerBuilder.setType(new boolean[]{true, true, true, false, false, false});
        //取消按钮字符串
        timePickerBuilder.setCancelText("取消");
        //确认按钮字符串
        timePickerBuilder.setSubmitText("确定");
        timePickerBuilder.isCyclic(false);
        //设置默认选中项
        timePickerBuilder.setDate(selectedDate);
        //设置起始和结束时间
        timePickerBuilder.setRangDate(startDate, endDate);
        //分别对应年月日时分秒的单位
        timePickerBuilder.setLabel("年", "月", "日", "", "", "");
        timePickerBuilder.isCenterLabel(false);
        TimePickerView pickerView = timePickerBuilder.build();
        mBirthdayView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Hides the soft keyboard so it does not cover the picker; getCurrentFocus is null
                // when no view has focus, hence the check. The keyboard is hidden even when the
                // fast-click guard then returns.
                if (getCurrentFocus() != null) {
                    /**
                     * 获取InputMethodManager，隐藏软键盘
                     */
                    InputMethodManager manager = ((InputMethodManager) CardActivationActivity.this
                            .getSystemService(Activity.INPUT_METHOD_SERVICE));
                    manager.hideSoftInputFromWindow(getCurrentFocus()
                            .getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
                if (ClickUtils.isFastClick()) {
                    return;
                }
                pickerView.show();
            }
        });
        //提交点击事件
        submitButton.setOnClickListener(new FocusClickListener(CardActivationActivity.this, phone2, accountToken, userId));
    }

    @Override
    public int getLayoutId() {
        //这个是设置过渡动画,有入场动画和出场动画
        overridePendingTransition(R.anim.right_in, R.anim.stay);
        return R.layout.card_activation_activity;
    }

    @Override
    public void initView() {
        // Binds the main form views; initData and the callbacks use these fields without null
        // checks.
        backImage = findViewById(R.id.activity_back_image);
        clearImage = findViewById(R.id.clear_image);
        helpImage = findViewById(R.id.help_image);
        mCardNumberEdit = findViewById(R.id.kahao_edit_three);//卡号
        clearCardImage = findViewById(R.id.clear_image2);
        mSalerNumView = findViewById(R.id.salernum_view);//业务员编号
        mSalerNameView = findViewById(R.id.saler_name_view);//业务员名字
        mCompanyView = findViewById(R.id.company_view);//所属公司
        mProvinceCompanyView = findViewById(R.id.province_company_view);//省公司
        mCityCompanyView = findViewById(R.id.city_company_view);//市公司
        mSubCompanyView = findViewById(R.id.sub_company_view);//包干单位
        salerInfoLayout = findViewById(R.id.saler_info_layout);//业务员信息
        submitButton = findViewById(R.id.submit_btn);//提交按钮
        mAddressEdit = findViewById(R.id.address_edit);//通讯地址
        mPostCodeEdit = findViewById(R.id.postcode);//邮编
        mEmailEdit = findViewById(R.id.email);//邮箱
        mUrgentNameEdit = findViewById(R.id.urgent_name_edit);//紧急联系人
        mUrgentPhoneEdit = findViewById(R.id.urgent_phone_edit);//紧急联系电话
        mRedeemEdit = findViewById(R.id.redeem_edit);//卡密
        mDiseaseEdit = findViewById(R.id.disease_edit);//疾病
        cartLayout = findViewById(R.id.cart_layout);//星云卡布局
        mUserNameEdit = findViewById(R.id.username_edit);//姓名
        mPhoneEdit = findViewById(R.id.phone_edit);//手机号
        mIdCardEdit = findViewById(R.id.id_card_edit);//身份证号
        mBirthdayView = findViewById(R.id.birthday_view);//生日
        mDetailLayout = findViewById(R.id.detail_layout);
        mMaleRadio = findViewById(R.id.male_radio);
        mFemaleRadio = findViewById(R.id.female_radio);
        mDetailLayoutTwo = findViewById(R.id.detail_layout2);
        mDetailTextView = findViewById(R.id.hint_two_view);
        mSalerCodeEdit = findViewById(R.id.saler_num_edit);//业务员编号
        mSendCodeView = findViewById(R.id.send_code_view);//获取验证码
        needSalerLayout = findViewById(R.id.need_saler_layout);
        mHintView = findViewById(R.id.verify_code_hint_view);//验证码提示
        mVerifyCodeEdit = findViewById(R.id.verify_code_edit);//验证码
        mCardTypeLabel = findViewById(R.id.card_type_label);

        mBackToTopView = findViewById(R.id.back_to_top_view);//回到头部
        mScrollView = findViewById(R.id.scroll_view);//滚动视图

        mIdCardRadio = findViewById(R.id.id_card_radio);
        mPassportRadio = findViewById(R.id.passport_radio);

        mExchangeLabel = findViewById(R.id.exchange_label);//卡密

        mIdTypeGroup = findViewById(R.id.id_type_group);
        mCardTypeGroup = findViewById(R.id.card_type_group);
        mExchangeLayout = findViewById(R.id.exchange_layout);

        // Loads the same token and user id that initData reads again later.
        SharedPreferences prefs2 = CardActivationActivity.this.getSharedPreferences("accountTokenverification", MODE_PRIVATE);
        accountToken = prefs2.getString("accountToken", "");
        SharedPreferences prefs3 = CardActivationActivity.this.getSharedPreferences("userId", MODE_PRIVATE);
        userId = prefs3.getString("userId", "");

        //获取view
        mPopupView = LayoutInflater.from(this).inflate(R.layout.activity_help_detail, null);
        //设置view关联的控件
        scanButton = mPopupView.findViewById(R.id.content_text_view_two);//选择客户按钮
        cancelPopupButton = mPopupView.findViewById(R.id.close_image);//取消按钮
        //创建一个popupWindow
        mPopupWindow = new PopupWindow(mPopupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        Window window = getWindow();
        //白色状态栏
        window.setStatusBarColor(getResources().getColor(R.color.white));
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    /**
     * 设置window透明度
     */
    public void setWindowAlpha(float alpha) {
        // Changes the alpha of the whole activity window; the popup code uses 0.7 to dim and 1 to
        // restore.
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.alpha = alpha;
        getWindow().setAttributes(layoutParams);
    }

    @Override
    public void showCardVerification(CardYanZhengBean cardYanZhengBean) {
        // Code 201 clears the card and redeem fields and hides the saler row; 900 shows the server
        // message. Either way processing continues to the data check below.
        if (cardYanZhengBean.getCode() == 201) {
            ToastUtils.show("该卡号不存在");
            mCardNumberEdit .setText("");
            mRedeemEdit.setText("");
            needSalerLayout.setVisibility(View.GONE);//业务员编号
        } else if (cardYanZhengBean.getCode() == 900) {
            ToastUtils.show(cardYanZhengBean.getMessage());
        }
        if (cardYanZhengBean.getData() != null) {
            // Cards of type PETMR-B or PETMR-C cannot be activated here; the dialog cannot be
            // dismissed by tapping outside, so the user must pick the mini program or cancel, and
            // both buttons finish this screen.
            if (cardYanZhengBean.getData().getCardInfo().getCardType().equals("PETMR-B") || cardYanZhengBean.getData().getCardInfo().getCardType().equals("PETMR-C")) {
                //如果是PETMR-B  PETMR-C这两种卡，不能在app激活
                mPopupWindow.dismiss();
                IOSDialog dialogBuilder = new IOSDialog(this);
                dialogBuilder.builder();
                //是否点击弹窗外取消
                dialogBuilder.setCancelable(false);
                dialogBuilder.setTitle("提示");
                dialogBuilder.setMsg("此卡无法在app激活");
                dialogBuilder.setPositiveButton("前往小程序激活", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //通过WXAPIfactory工厂获取IWXApI的示例
                        String appId = "YOUR_WECHAT_APP_ID";//填写你自己的appId
                        // Creates the WeChat API with the app id, registers it, then sends a
                        // launch request for the release build of the mini program page; the
                        // activity finishes right after sending.
                        IWXAPI api = WXAPIFactory.createWXAPI(CardActivationActivity.this, appId);
                        //将应用的appid注册到微信
                        api.registerApp(appId);
                        //启动小程序
                        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                        //跳转到小程序的原始id
                        req.userName = "YOUR_MINI_PROGRAM_ORIGINAL_ID";
                        //拉起小程序页面的可携带参数，具体与小程序约定
                        req.path = "pages_my/zoom/firstactiva/firstactiva";
                        //可选打开，开发版，体验版和正式版
                        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
                        api.sendReq(req);
                        finish();
                    }
                });
                dialogBuilder.setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
                dialogBuilder.show();
            } else {
                // Saves the project name and code, card type and salesperson number for the
                // activation request built in showCard.
                projectCompany = cardYanZhengBean.getData().getCardInfo().getBaseProject().getCompany();
                projectCompanyCode = cardYanZhengBean.getData().getCardInfo().getBaseProject().getCompanyCode();
                phoneNumber = cardYanZhengBean.getData().getCardInfo().getCardType();
                salerNum = cardYanZhengBean.getData().getCardInfo().getSalerNum();

                cardVlid = true;
                // A project with exchange "yes" turns the redeem field into a redemption-code
                // input: typed text is cleared and the card's own password is kept to submit in
                // its place.
                if (cardYanZhengBean.getData().getCardInfo().getBaseProject().getExchange().equals("yes")) {
                    mExchangeLabel.setText("兑换码：");
                    mRedeemEdit.setHint("请填写兑换码");
                    //填写兑换码的时候清空卡密
                    mRedeemEdit.setText("");
                    password = cardYanZhengBean.getData().getCardInfo().getPassword();
                } else {
                    mExchangeLabel.setText("卡密：");
                    mRedeemEdit.setHint("请填写卡密");
                }
                // A card already marked "used" has both fields cleared so the user must enter
                // another card.
                if (cardYanZhengBean.getData().getCardInfo().getStatus().equals("used")) {
                    ToastUtils.show("此卡已被激活请换一张卡激活");
                    mCardNumberEdit.setText("");
                    mRedeemEdit.setText("");
                } else {
                    // A fresh card hides the saler info and detail sections; a card type
                    // containing "CART" also shows the extra cart layout, whose address, disease,
                    // email, postcode and urgent contact fields showCard sends as cart info.
                    salerInfoLayout .setVisibility(View.GONE);//业务员信息
                    mDetailTextView.setVisibility(View.GONE);
                    mDetailLayout.setVisibility(View.GONE);
                    mDetailLayoutTwo.setVisibility(View.GONE);
                    if (cardYanZhengBean.getData().getCardInfo().getCardType().contains("CART")) {
                        cartLayout.setVisibility(View.VISIBLE);//星云卡
                    } else {
                        cartLayout.setVisibility(View.GONE);
                    }

                    // Project nature "need" shows the salesperson number input; any other value
                    // hides it.
                    projectNature = cardYanZhengBean.getData().getCardInfo().getBaseProject().getProjectNature();
                    if (projectNature.equals("need")) {
                        needSalerLayout.setVisibility(View.VISIBLE);//业务员编号
                    } else {
                        needSalerLayout.setVisibility(View.GONE);//业务员编号
                    }
                }
            }
        } else {
            // No card data means the card is not valid for the accessors.
            cardVlid = false;
        }
    }

    @Override
    public void showVerificationCode(SendVerificationCodeBean sendVerificationCodeBean) {
        //获取验证码
        ToastUtils.show(sendVerificationCodeBean.getData().getMsg());
    }

    @Override
    public void showOperatorByJobNumber(QuaryOperatorByJobNumberBean quaryOperatorByJobNumberBean) {
        // Data present marks the lookup as loaded; a non-zero user id marks the salesperson as
        // matched and hides the number input. A zero id keeps the input visible next to the info
        // so another number can be tried.
        if (quaryOperatorByJobNumberBean.getData() != null) {
            salerLoaded = true;
            if (quaryOperatorByJobNumberBean.getData().getSalerInfo().getUserId() != 0) {
                salerMatched = true;
                needSalerLayout.setVisibility(View.GONE);
                salerInfoLayout .setVisibility(View.VISIBLE);//业务员信息
            } else {
                salerMatched = false;
                needSalerLayout.setVisibility(View.VISIBLE);
                salerInfoLayout .setVisibility(View.VISIBLE);//业务员信息
            }
            // These values are kept for the activation request built in showCard; the labels below
            // only display them.
            companyCode = quaryOperatorByJobNumberBean.getData().getSalerInfo().getCompanyCode();
            staffName = quaryOperatorByJobNumberBean.getData().getSalerInfo().getStaffName();
            staffNum = quaryOperatorByJobNumberBean.getData().getSalerInfo().getStaffNum();
            subCompany = quaryOperatorByJobNumberBean.getData().getSalerInfo().getSubCompany();
            mSalerNumView.setText(quaryOperatorByJobNumberBean.getData().getSalerInfo().getSalerNum());//业务员编号
            mSalerNameView.setText(quaryOperatorByJobNumberBean.getData().getSalerInfo().getSalerName());//业务员姓名
            mCompanyView.setText(quaryOperatorByJobNumberBean.getData().getSalerInfo().getCompany());//公司
            mProvinceCompanyView.setText(quaryOperatorByJobNumberBean.getData().getSalerInfo().getProvinceCompany());//省公司
            mCityCompanyView.setText(quaryOperatorByJobNumberBean.getData().getSalerInfo().getCityCompany());//市公司
            mSubCompanyView.setText(quaryOperatorByJobNumberBean.getData().getSalerInfo().getSubCompany());//包干单位
        } else {
            salerLoaded = false;
        }

    }

    @Override
    public CardPresenter createPresenter() {
        return new CardPresenter();
    }

    @Override
    public void showCard(SelCardBean selCardBean) {
        // Code 200 opens a confirmation dialog whose text comes from the response data, or a
        // default question when data is null.
        if (selCardBean.getCode() == 200) {

            AlertDialog.Builder builder = new AlertDialog.Builder(CardActivationActivity.this);
            if (selCardBean.getData() != null) {
                builder.setMessage(selCardBean.getData().getMsg());//设置内容
            } else {
                builder.setMessage("是否要激活卡");//设置内容
            }
            builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // isFastClick drops a second rapid confirm tap so the activation request is
                    // not sent twice.
                    if (ClickUtils.isFastClick()) {
                        return;
                    }
                    CardJiHuoBean cardJiHuoBean = new CardJiHuoBean();
                    cardJiHuoBean.setBirthday(birthday);
                    // Marks the request as a renewal only when the server returned an old card
                    // number to renew.
                    if (selCardBean.getData() != null && selCardBean.getData().getOldCardNum() != null) {
                        cardJiHuoBean.setOldCardNum(selCardBean.getData().getOldCardNum());//需要续费的卡号(续费用)
                        cardJiHuoBean.setIsRenewal("yes");//是否需要续费
                    }
                    cardJiHuoBean.setCardNum(mCardNumberEdit.getText().toString());//卡号
                    CardJiHuoBean.CartInfoBean cartInfoBean = new CardJiHuoBean.CartInfoBean();
                    cartInfoBean.setCommAddress(mAddressEdit.getText().toString());//通讯地址
                    cartInfoBean.setDisease(mDiseaseEdit.getText().toString());//疾病
                    cartInfoBean.setEamil(mEmailEdit.getText().toString());//邮箱
                    cartInfoBean.setPostCode(mPostCodeEdit.getText().toString());//邮编
                    cartInfoBean.setUrgentName(mUrgentNameEdit.getText().toString());//紧急联系人
                    cartInfoBean.setUrgentPhone(mUrgentPhoneEdit.getText().toString());//紧急联系电话
                    cardJiHuoBean.setCartInfo(cartInfoBean);
                    // Redemption mode sends the typed code plus the password saved from
                    // verification; card-password mode sends an empty code and the typed password.
                    if (mExchangeLabel.getText().toString().equals("兑换码：")) {
                        cardJiHuoBean.setRedemptionCode(mRedeemEdit.getText().toString());
                        cardJiHuoBean.setPassword(password);
                    } else {
                        cardJiHuoBean.setRedemptionCode("");//兑换码
                        cardJiHuoBean.setPassword(mRedeemEdit.getText().toString());
                    }
                    //这里是验证
                    cardJiHuoBean.setCode(mVerifyCodeEdit.getText().toString());
                    cardJiHuoBean.setCompanyCode(companyCode);//公司Code(必填)
                    // Gender and ID type are only set when one of their radios is checked;
                    // otherwise those request fields stay unset.
                    if (mMaleRadio.isChecked()) {
                        cardJiHuoBean.setGender("男");
                    } else if (mFemaleRadio.isChecked()) {
                        cardJiHuoBean.setGender("女");
                    }
                    cardJiHuoBean.setIdCardNum(mIdCardEdit.getText().toString());//身份证号码

                    if (mIdCardRadio.isChecked()) { //身份证
                        cardJiHuoBean.setIdCardType("身份证");
                    } else if (mPassportRadio.isChecked()) {
                        cardJiHuoBean.setIdCardType("护照或其他");
                    }

                    cardJiHuoBean.setPhone(mPhoneEdit.getText().toString());//联系电话
                    // For "need" projects the salesperson comes from the matched lookup views;
                    // otherwise the card record's salerNum is used.
                    if (projectNature.equals("need")) {
                        cardJiHuoBean.setSalerName(mSalerNameView.getText().toString());//业务员姓名
                        cardJiHuoBean.setSalerNum(mSalerNumView.getText().toString());//业务员编号
                    } else {
                        cardJiHuoBean.setSalerNum(salerNum);//业务员编号
                    }

                    cardJiHuoBean.setProjectCompany(projectCompany);//有效的项目的名称
                    cardJiHuoBean.setProjectCompanyCode(projectCompanyCode);//有效项目的code

                    // Fixed source tag "DG" is sent with every activation.
                    cardJiHuoBean.setSource("DG");//来源
                    cardJiHuoBean.setStaffName(staffName);//工号名称
                    cardJiHuoBean.setStaffNum(staffNum);//工号
                    cardJiHuoBean.setSubCompany(subCompany);//包干单位
                    cardJiHuoBean.setUserName(mUserNameEdit.getText().toString());//姓名
                    getPresenter().activateCard(CardActivationActivity.this, accountToken, userId, cardJiHuoBean, packageInfo.versionName, "android");
                }
            });
            builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                }
            });
            // 创建对话框
            Dialog dialog = builder.create();
            dialog.show();
            //获得window窗口的属性
            Window window = dialog.getWindow();
            Display display = getWindowManager().getDefaultDisplay();
            //获得窗口属性
            WindowManager.LayoutParams wl = window.getAttributes();
            //设置窗口宽度为充满全屏的95%
            wl.width = (int) (display.getWidth() * 0.95);
            wl.gravity = Gravity.CENTER;
            window.setAttributes(wl);
        } else if (selCardBean.getCode() == 900) {
            AlertDialog.Builder builder = new AlertDialog.Builder(CardActivationActivity.this);
            builder.setMessage(selCardBean.getMessage());//设置内容
            builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                }
            });
            builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                }
            });
            // 创建对话框
            Dialog dialog = builder.create();
            dialog.show();
            //获得window窗口的属性
            Window window = dialog.getWindow();
            Display display = getWindowManager().getDefaultDisplay();
            //获得窗口属性
            WindowManager.LayoutParams wl = window.getAttributes();
            //设置窗口宽度为充满全屏的95%
            wl.width = (int) (display.getWidth() * 0.95);
            wl.gravity = Gravity.CENTER;
            window.setAttributes(wl);
        } else {
            // Any other code shows the server message as a toast.
            ToastUtils.show(selCardBean.getMessage());
        }
    }

    @Override
    public void showTongMessageFeedback(TongMessageBean tongMessageBean) {
        // A non-200 reply to the redemption-code check clears the redeem field so the rejected
        // code is not kept for submission.
        if (tongMessageBean.getCode() != 200) {
            ToastUtils.show(tongMessageBean.getMessage());
            mRedeemEdit.setText("");
        }
    }




    @Override
    public void showTongMessage(TongMessageBean tongMessageBean) {
        // Success is detected by the literal message "成功". A screen opened with a preset card
        // simply finishes; one opened with an empty preset stays open; with no preset it opens the
        // service card list and finishes.
        ToastUtils.show(tongMessageBean.getMessage());
        if (tongMessageBean.getMessage().equals("成功")) {
            if (mCardUserId != null) {
                if (!mCardUserId.equals("")) {
                    finish();
                }
            } else {
                //跳转到服务卡列表界面
                Intent intent = new Intent(CardActivationActivity.this, ServiceCardListActivity.class);
                startActivity(intent);
                finish();
            }
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        ToastUtils.cancel();
        // cancel stops the ticks but does not call onFinish, so onFinish is called directly to
        // restore the button's text and enabled state.
        mCountDownTimer.cancel();
        mCountDownTimer.onFinish();
    }

    @Override
    public void finish() {
        // Applies the slide-out exit transition after the activity finishes.
        super.finish();
        //设置回退动画
        overridePendingTransition(R.anim.stay, R.anim.right_out);
    }

    /**
     * 过滤空格并限制最多输入length个字符
     */
    public static void setInputLimit(final EditText editText, final int length) {
        // Filters run in array order: the first returns "" to drop input equal to a single space
        // and null to keep input unchanged, then LengthFilter caps the total length. setFilters
        // replaces any filters the field already had.
        editText.setFilters(new InputFilter[]{
                new InputFilter() {
                    @Override
                    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                        if (" ".equals(source) || " ".equals(source)) {
                            return "";
                        }
                        return null;
                    }
                },
                new InputFilter.LengthFilter(length)
        });
    }

    /**
     * 处理扫描结果（在界面上显示）
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // parseActivityResult returns null for request codes that are not the scanner's, so the
        // client-list result goes to super and is then handled by the check further down.
        IntentResult scanResult = IntentIntegrator.parseActivityResult(requestCode, resultCode, intent);
        if (scanResult != null) {
            // Null contents means the scan was cancelled; a scanned number is put into the card
            // field and verified at once.
            if (scanResult.getContents() == null) {
                ToastUtils.show("扫码取消");
            } else {
                mCardNumberEdit.setText(scanResult.getContents());
                getPresenter().loadCardVerification(CardActivationActivity.this, accountToken, scanResult.getContents(), userId, packageInfo.versionName, "android");
            }
        } else {
            // 如果不是扫码返回的，将结果往下传
            super.onActivityResult(requestCode, resultCode, intent);
        }

        // Result code 200 from the client list dismisses the popup, which restores window alpha,
        // shows the help and clear icons, and hides the SMS row. The client's phone is stored in
        // phone, so the phone listener later treats it as already trusted.
        if (requestCode == 100 && resultCode == 200) {
            mPopupWindow.dismiss();
            helpImage.setVisibility(View.VISIBLE);
            clearImage.setVisibility(View.VISIBLE);
            mSendCodeView .setVisibility(View.GONE);//发送验证码
            mExchangeLayout .setVisibility(View.GONE);
            mHintView.setVisibility(View.GONE);//验证码提示
            String stringExtra = intent.getStringExtra("name");
            phone = intent.getStringExtra("phone");
            String iscard = intent.getStringExtra("iscard");
            String cardType = intent.getStringExtra("cardType");
            String userSex = intent.getStringExtra("userSex");
            // "身份证" checks the ID card radio and hides the details; any other type checks passport
            // and shows them, and the gender is applied only in that branch.
            if (cardType != null) {
                if (cardType.equals("身份证")) {
                    mIdCardRadio.setChecked(true);
                    mDetailLayout.setVisibility(View.GONE);
                    mDetailLayoutTwo.setVisibility(View.GONE);
                    mDetailTextView.setVisibility(View.GONE);
                    mCardTypeLabel .setVisibility(View.INVISIBLE);
                } else {
                    mPassportRadio.setChecked(true);
                    mDetailLayout.setVisibility(View.VISIBLE);
                    mDetailLayoutTwo.setVisibility(View.VISIBLE);
                    mDetailTextView.setVisibility(View.VISIBLE);
                    mCardTypeLabel .setVisibility(View.VISIBLE);
                    if (userSex != null) {
                        if (userSex.equals("男")) {
                            mMaleRadio.setChecked(true);
                        } else {
                            mFemaleRadio.setChecked(true);
                        }
                    }
                }
            }
            // Name, phone and ID number are filled even when the client's card type is null.
            mUserNameEdit.setText(stringExtra);
            mPhoneEdit.setText(phone);
            mIdCardEdit.setText(iscard);

        }


    }

    @Override
    protected void onPause() {
        // Ends JAnalytics page timing for this screen under the same page name that onResume
        // starts it with.
        JAnalyticsInterface.onPageEnd(this, "卡激活");
        super.onPause();
    }

    @Override
    protected void onResume() {
        // Starts page timing on each resume; it is paired with the onPageEnd call in onPause.
        JAnalyticsInterface.onPageStart(this, "卡激活");
        super.onResume();
    }

    /**
     * 扫描条形码(直接启动拍照)
     */
    public void onScanBarcode(View view) {
        // Launches the scanner with the custom capture screen, one-dimensional barcode formats
        // only, camera 0 and no beep; the result arrives in onActivityResult.
        IntentIntegrator intentIntegrator = new IntentIntegrator(this);
        intentIntegrator.setCaptureActivity(CustomCaptureActivity.class);
        intentIntegrator.setDesiredBarcodeFormats(IntentIntegrator.ONE_D_CODE_TYPES);
        intentIntegrator.setPrompt("扫描条形码");
        intentIntegrator.setCameraId(0);//前置或者后置摄像头
        intentIntegrator.setBeepEnabled(false);//扫描成功的"哔哔"声
        intentIntegrator.initiateScan();

    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Returning false while the popup shows stops touches reaching the activity's views; the
        // popup receives input through its own window.
        if (mPopupWindow != null) {
            //如果弹窗展开了
            if (mPopupWindow.isShowing()) {
                return false;
            } else {
                return super.dispatchTouchEvent(ev);
            }
        }
        return super.dispatchTouchEvent(ev);
    }
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // Only the first time the window gains focus does the popup open, because the counter then
        // moves past 1; by then the activity window is attached, so showAtLocation has a parent to
        // show over.
        if (hasFocus) {
            if (i == 1) {
                i++;
                //展示popupWindow,设定展示控件的barway,并在中间弹出
                mPopupWindow.showAtLocation(mPopupView, Gravity.CENTER, 0, 0);
                //展示的时候是背景暗，点起来的时候恢复
                setWindowAlpha(0.7f);
                //监听点击空白处窗口关闭
                mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        //当window窗口消失是背景恢复
                        setWindowAlpha(1f);


                    }
                });
            }
        }
    }

    /**
     * Static accessors give same-package code read access to private fields; each returns exactly
     * the field named in its body, e.g. getAddressEdit returns mPostCodeEdit and getPhoneString
     * returns phoneNumber, so callers should go by the body rather than the method name.
     */
    static EditText getAddressEdit(CardActivationActivity activity) { return activity.mPostCodeEdit; }
    static EditText getAddressEditText(CardActivationActivity activity) { return activity.mAddressEdit; }
    static TextView getBirthdayView(CardActivationActivity activity) { return activity.mBirthdayView; }
    static EditText getCardNumberEdit(CardActivationActivity activity) { return activity.mCardNumberEdit; }
    static EditText getEmailEdit(CardActivationActivity activity) { return activity.mEmailEdit; }
    static TextView getExchangeLabel(CardActivationActivity activity) { return activity.mExchangeLabel; }
    static RadioButton getFemaleRadio(CardActivationActivity activity) { return activity.mFemaleRadio; }
    static EditText getIdCardEdit(CardActivationActivity activity) { return activity.mIdCardEdit; }
    static RadioButton getIdCardRadio(CardActivationActivity activity) { return activity.mIdCardRadio; }
    static RadioButton getMaleRadio(CardActivationActivity activity) { return activity.mMaleRadio; }
    static LinearLayout getNeedSalerLayout(CardActivationActivity activity) { return activity.needSalerLayout; }
    static RadioButton getPassportRadio(CardActivationActivity activity) { return activity.mPassportRadio; }
    static String getPhone(CardActivationActivity activity) { return activity.phone; }
    static EditText getPhoneEdit(CardActivationActivity activity) { return activity.mPhoneEdit; }
    static String getPhoneString(CardActivationActivity activity) { return activity.phoneNumber; }
    static EditText getRedeemEdit(CardActivationActivity activity) { return activity.mRedeemEdit; }
    static EditText getSalerCodeEdit(CardActivationActivity activity) { return activity.mSalerCodeEdit; }
    static EditText getUrgentNameEdit(CardActivationActivity activity) { return activity.mUrgentNameEdit; }
    static EditText getUrgentPhoneEdit(CardActivationActivity activity) { return activity.mUrgentPhoneEdit; }
    static EditText getUserNameEdit(CardActivationActivity activity) { return activity.mUserNameEdit; }
    static EditText getVerifyCodeEdit(CardActivationActivity activity) { return activity.mVerifyCodeEdit; }
    static boolean isCardInputed(CardActivationActivity activity) { return activity.cardVlid; }
    static boolean isSalerActivated(CardActivationActivity activity) { return activity.salerMatched; }
    static boolean isSalerInputed(CardActivationActivity activity) { return activity.salerLoaded; }
}
