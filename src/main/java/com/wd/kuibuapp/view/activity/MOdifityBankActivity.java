/*
 * Screen for editing an existing bank card record: the record arrives as a serialized
 * QuaryBankBean.DataBean under the intent extra "bankBean", is copied into the form, and is sent
 * back through BankPresenter.updateBank after local validation. initData wires everything in one
 * pass: it reads the stored token and userId, requests the bank list, sets input limits and
 * pickers, fills the form, and finally requests the address list. The bank list and address list
 * arrive later in showBankMessage and showAddresses, which enable the bank picker and feed the
 * address picker. The result of an update arrives in showMessageAlert, which either closes the
 * screen or, on code 1000, clears the stored login data and restarts at LoginActivity.
 */
package com.wd.kuibuapp.view.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.InputFilter;
import android.text.Spanned;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.jiguang.analytics.android.api.JAnalyticsInterface;

import com.wd.kuibuapp.R;
import com.wd.kuibuapp.modle.bean.AddBankBean;
import com.wd.kuibuapp.modle.bean.BankMesageBean;
import com.wd.kuibuapp.modle.bean.QuaryBankBean;
import com.wd.kuibuapp.modle.bean.SelAllAddressBean;
import com.wd.kuibuapp.modle.bean.TongMessageBean;

import app.callback.AddressBankView;
import app.presenter.BankPresenter;
import app.core.mvp.utils.common.BankCardUtils;
import app.ui.util.ClickUtils;
import app.core.mvp.utils.common.IdCardUtils;
import app.core.mvp.utils.common.PhoneUtils;
import app.ui.util.ToastUtils;
import app.ui.util.ViewUtils;
import com.bigkoo.pickerview.OptionsPickerView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import com.bigkoo.pickerview.TimePickerView;

/**
 * Activity that acts as the AddressBankView for BankPresenter; form state lives only in the views,
 * and nothing is saved locally until the presenter reports a result.
 */
public class MOdifityBankActivity extends BaseActivity<BankPresenter> implements AddressBankView {

    public EditText userNameInput, phoneInput, idCardInput, bankNameInput, bankCardInput, creditCvvInput;
    public TextView addressView, bankInfoView, accountTypeView, cardTypeView, creditNoteView, creditExpireView,expireLabelView;
    public Button submitButton;
    public LinearLayout cvvLayout, expireLayout;
    /**
     * Stays null until initData reads this app's own package info; its versionName is passed with
     * every presenter request made here.
     */
    public PackageInfo packageInfo = null;
    public ImageView bankLogo;
    /**
     * Province list from the last successful address response; it stays null until showAddresses
     * sees code 200, and showAddressPicker does nothing while it is null.
     */
    public List<SelAllAddressBean.DataBean> addressList;

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(2130772016, 2130772017);
    }

    @Override
    public void onPause() {
        JAnalyticsInterface.onPageEnd(this,"编辑银行卡");
        super.onPause();
    }

    @Override
    public void onResume() {
        JAnalyticsInterface.onPageStart(this,"编辑银行卡");
        super.onResume();
    }

    /**
     * Replaces any filters already on the field with two: one that drops a space, and a length cap
     * of num characters. For example, with num = 11, a twelfth typed digit is rejected by
     * LengthFilter.
     */
    public static void setInputFilter(EditText editText, int num) {
        InputFilter filter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // The whole inserted chunk is compared, so a single typed space is dropped by
                // returning an empty string, while pasted text that only contains spaces among
                // other characters is kept; returning null accepts the input unchanged.
                if (" ".equals(source) || " ".equals(source)) {
                    return "";
                }
                return null;
            }
        };
        // Order in the array does not matter for the result here: both filters must accept the
        // change for it to be kept.
        editText.setFilters(new InputFilter[]{filter, new InputFilter.LengthFilter(num)});
    }

    /**
     * Besides returning the layout id, this sets the pending entry transition as a side effect
     * each time it is called.
     */
    @Override
    public int getLayoutId() {
        overridePendingTransition(2130772005, 2130772016);
        return 2131427424;
    }

    @Override
    public void initView() {
        bankLogo = findViewById(R.id.bankLogo);
        addressView = findViewById(R.id.address);
        userNameInput = findViewById(R.id.userName);
        phoneInput = findViewById(R.id.phone);
        idCardInput = findViewById(R.id.idcard);
        bankInfoView = findViewById(R.id.bank_info);
        ImageView nextImage = findViewById(R.id.id_next_image);
        accountTypeView = findViewById(R.id.accountType);
        cardTypeView = findViewById(R.id.CardType);
        TextView bankText = findViewById(R.id.bankText);
        bankCardInput = findViewById(R.id.bankCardNumber);
        creditCvvInput = findViewById(R.id.credit_Cvv);
        cvvLayout = findViewById(R.id.credit_cvv_layout);
        creditExpireView = findViewById(R.id.credit_expire);
        expireLabelView = findViewById(R.id.lab_credit_expire);
        expireLayout = findViewById(R.id.credit_expire_layout);
        submitButton = findViewById(R.id.nextButton);
        creditNoteView = findViewById(R.id.credit_note);
        bankNameInput = findViewById(R.id.bank);

        // 设置状态栏为白色
        Window window = getWindow();
        // A white status bar needs the light-status-bar flag set below so that its icons are drawn
        // dark and stay readable.
        window.setStatusBarColor(getResources().getColor(R.color.white));
        // 设置状态栏字体颜色为深色
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }


    /**
     * 初始化按钮布局，拿到token及user id，以及获取apk版本号
     */
    @Override
    public void initData() {
        //获取当前版本号
        PackageManager packageManager = getPackageManager();
        // If the lookup throws, the exception is only printed and packageInfo keeps its earlier
        // value.
        try {
            //返回了包含与包名相关的所有信息的一个对象
            packageInfo = packageManager.getPackageInfo(getPackageName(), 0);

        } catch (Exception e) {
            e.printStackTrace();
        }


        // A missing token reads as an empty string and is still passed to
        // the presenter.
        SharedPreferences tokenFile = getSharedPreferences("accountTokenverification", MODE_PRIVATE);
        String token = tokenFile.getString("accountToken", "");


        SharedPreferences perfGainuserId = getSharedPreferences("userId", MODE_PRIVATE);
        // Read as a string; the address and update requests later convert it with
        // Integer.parseInt, while loadBankList receives it as text.
        String userId = perfGainuserId.getString("userId", "");

        // First network request of the screen; its answer is handled in showBankMessage, which is
        // the only place the bank picker is attached to bankInfoView.
        getPresenter().loadBankList(this, token, "valid", userId, packageInfo.versionName, "android");

        //编辑框中控制数字及字符长度
        setInputFilter(phoneInput, 11);
        // Caps: phone 11, ID card 18, CVV 3, card number 19 and holder name 16 characters; these
        // limit length only, and the format checks happen on submit.
        setInputFilter(idCardInput, 18);
        setInputFilter(creditCvvInput, 3);
        setInputFilter(bankCardInput, 19);
        setInputFilter(userNameInput, 16);

        ViewUtils.expandTouchArea(bankLogo, 50);

        //初始化日期选择框
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();

        long timeMi = System.currentTimeMillis();
        Date date = new Date(timeMi);

        // Each date part is formatted on its own; "MM" yields 1 to 12, which is why one is
        // subtracted when it is fed to Calendar below.
        String sysYear = new SimpleDateFormat("yyyy").format(date);
        String sysMonth = new SimpleDateFormat("MM").format(date);
        String sysDay = new SimpleDateFormat("dd").format(date);

        // Calendar months start at 0, so March ("03") becomes 3 - 1 = 2, which is Calendar.MARCH;
        // the earliest selectable date is today, so a past expiry cannot be picked.
        startDate.set(Integer.parseInt(sysYear), Integer.parseInt(sysMonth) - 1, Integer.parseInt(sysDay));
        // The latest selectable date is the same month and day in the year 2045; the preselected
        // date set next is today.
        endDate.set(2045, Integer.parseInt(sysMonth) - 1, Integer.parseInt(sysDay));
        selectedDate.set(Integer.parseInt(sysYear), Integer.parseInt(sysMonth) - 1, Integer.parseInt(sysDay));

        // The chosen date is shown as year and month only, e.g. a date in July 2030 becomes
        // "2030-07"; that text is what is submitted as the credit card expiry.
        TimePickerView.Builder pickerBuilder = new TimePickerView.Builder(this,
                new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        SimpleDateFormat formatDate = new SimpleDateFormat("yyyy-MM");
                        String formatDateText = formatDate.format(date);
                        creditExpireView.setText(formatDateText);
                    }
                });

        // The six flags select which wheels are shown in the order year, month, day, hour, minute,
        // second, so only year and month wheels appear, labelled 年 and 月.
        pickerBuilder.setType(new boolean[]{true, true, false,false,false,false}).setCancelText("取消").setSubmitText("确定")
                                .isCyclic(false).setDate(selectedDate)
                                .setRangDate(startDate, endDate)
                                .setLabel("年", "月", "", "", "", "")
                                .isCenterLabel(false);

        TimePickerView pickerView = pickerBuilder.build();
        // The picker is built once here and reused on every tap of the expiry field.
        creditExpireView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The keyboard is hidden first so it does not cover the picker; getCurrentFocus()
                // can be null when no view holds focus, and then there is no window token to pass.
                if (getCurrentFocus() != null) {
                    ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }

                // When ClickUtils.isFastClick() returns true the tap is ignored and the picker is
                // not shown.
                if (ClickUtils.isFastClick()) {
                    return;
                }
                pickerView.show();
            }
        });

        // The bank logo view serves as the back control here: a tap that passes the fast-click
        // check closes the screen through finish().
        bankLogo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastClick()) {
                    return;
                }
                // 返回
                finish();
            }
        });

        //选择账户
        List<String> accountTypes = new ArrayList<>();
        // Only the private-account option can be picked, though a record with account type "0" is
        // still shown as 对公账户 when the form is filled below.
        accountTypes.add("对私账户");
        OptionsPickerView<String> accountOptionsPickerView = new OptionsPickerView<String>(new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // options1 indexes accountTypes directly; with a single entry it is always 0.
                accountTypeView.setText(accountTypes.get(options1));
            }
        }));

        accountOptionsPickerView.setPicker(accountTypes);
        accountTypeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (getCurrentFocus() != null) {
                    ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }

                if (ClickUtils.isFastClick()) {
                    return;
                }
                accountOptionsPickerView.show();
            }
        });

        //选择卡类型
        List<String> cardTypes = new ArrayList<>();
        cardTypes.add("借记卡(储蓄卡)");
        cardTypes.add("贷记卡(信用卡)");
        // Card type picker; the chosen text is later matched exactly against these two strings,
        // both for showing credit fields and for deciding which validation branch runs on submit.
        OptionsPickerView<String> cartTypeOptionsPickerView = new OptionsPickerView<String>(new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                cardTypeView.setText(cardTypes.get(options1));
                // Debit cards hide CVV and expiry; the note is made INVISIBLE rather than GONE, so
                // it keeps its space in the layout, while a credit card shows all four views.
                if (cardTypes.get(options1).equals("借记卡(储蓄卡)")) {
                    cvvLayout.setVisibility(View.GONE);
                    expireLabelView.setVisibility(View.GONE);
                    expireLayout.setVisibility(View.GONE);
                    creditNoteView.setVisibility(View.INVISIBLE);
                } else if (cardTypes.get(options1).equals("贷记卡(信用卡)")) {
                    cvvLayout.setVisibility(View.VISIBLE);
                    expireLabelView.setVisibility(View.VISIBLE);
                    expireLayout.setVisibility(View.VISIBLE);
                    creditNoteView.setVisibility(View.VISIBLE);
                }
            }
        }));
        cartTypeOptionsPickerView.setPicker(cardTypes);
        cardTypeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (getCurrentFocus() != null) {
                    ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }

                if (ClickUtils.isFastClick()) {
                    return;
                }
                cartTypeOptionsPickerView.show();
            }
        });
        // The record being edited; its id is copied into the update request, so the same entry on
        // the server is changed rather than a new one added.
        QuaryBankBean.DataBean bankBean = (QuaryBankBean.DataBean) getIntent().getSerializableExtra("bankBean");
        userNameInput.setText(bankBean.getUserName());
        phoneInput.setText(bankBean.getPhone());
        idCardInput.setText(bankBean.getIdCardNumber());
        bankNameInput.setText(bankBean.getBankName());
        bankInfoView.setText(bankBean.getBankInfo());
        addressView.setText(bankBean.getAddress());

        // Account type codes map "0" to 对公账户 and "1" to 对私账户; any other value or null leaves the
        // view's layout text in place.
        if (bankBean.getAccountType() != null) {
            if (bankBean.getAccountType().equals("0")) {
                accountTypeView.setText("对公账户");
            } else if (bankBean.getAccountType().equals("1")) {
                accountTypeView.setText("对私账户");
            }
        }
        // Card type codes map "0" to debit and "1" to credit, and the same codes drive which
        // credit-only views are visible when the screen opens.
        if (bankBean.getCardType() != null) {
            if (bankBean.getCardType().equals("0")) {
                cardTypeView.setText("借记卡(储蓄卡)");
            } else if (bankBean.getCardType().equals("1")) {
                cardTypeView.setText("贷记卡(信用卡)");
            }
            // CVV and expiry are only copied into the form for a credit card ("1"); for a debit
            // card they stay empty and hidden.
            if (bankBean.getCardType().equals("0")) {
                cvvLayout.setVisibility(View.GONE);
                expireLabelView.setVisibility(View.GONE);
                expireLayout.setVisibility(View.GONE);
                creditNoteView.setVisibility(View.INVISIBLE);
            } else if (bankBean.getCardType().equals("1")) {
                cvvLayout.setVisibility(View.VISIBLE);
                expireLabelView.setVisibility(View.VISIBLE);
                expireLayout.setVisibility(View.VISIBLE);
                creditNoteView.setVisibility(View.VISIBLE);
                creditCvvInput.setText(bankBean.getCreditCvv());
                creditExpireView.setText(bankBean.getCreditExpire());
            }
        }

        // The address picker needs addressList, which is filled only after the address response
        // arrives; a tap before that is ignored inside showAddressPicker.
        addressView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getCurrentFocus() != null) {
                    ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
                if (ClickUtils.isFastClick()) {
                    return;
                }
                showAddressPicker();
            }
        });
        // The card number is filled in after the address listener is set; it is plain text and is
        // checked only on submit.
        bankCardInput.setText(bankBean.getBankCardNumber());
        // Validation runs top to bottom and stops at the first failure with one toast: name
        // present, name at least 2 characters, phone present and valid, ID present and valid,
        // bank, address, branch name, account type and card type present, then checks per card
        // type.
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (ClickUtils.isFastClick()) {
                    return;
                }
                // Each check reads the current view text, so fields edited or filled by pickers
                // after the screen opened are what get validated and sent.
                if (!userNameInput.getText().toString().equals("")) {

                        //持卡人姓名
                        if (userNameInput.getText().toString().length() >= 2) {

                                if (!phoneInput.getText().toString().equals("")) {

                                        //手机号校验
                                        if (PhoneUtils.isPhoneNumber(phoneInput.getText().toString())) {
                                            if (!idCardInput.getText().toString().equals("")) {
                                                if (IdCardUtils.isIdCard(idCardInput.getText().toString())) {
                                                    if (!bankInfoView.getText().toString().equals("")) {
                                                        if (!addressView.getText().toString().equals("")) {
                                                            if (!bankNameInput.getText().toString().equals("")) {
                                                                if (!accountTypeView.getText().toString().equals("")) {
                                                                    if (!cardTypeView.getText().toString().equals("")) {
                                                                        //储蓄卡的操作
                                                                        if (cardTypeView.getText().toString().equals("借记卡(储蓄卡)")) {

                                                                            // Debit branch: only the card number is checked
                                                                            // here, because CVV and expiry do not apply to a
                                                                            // debit card.
                                                                            if (!bankCardInput.getText().toString().equals("")) {

                                                                                //验证银行卡
                                                                                if (BankCardUtils.isBankCard(bankCardInput.getText().toString())) {
                                                                                    // Token and userId are read again at submit time, so
                                                                                    // the request uses whatever is stored now rather
                                                                                    // than the values read in initData.
                                                                                    AddBankBean addBankBean = new AddBankBean();
                                                                                    //获得token值
                                                                                    SharedPreferences tokenFile = getSharedPreferences("accountTokenverification", MODE_PRIVATE);
                                                                                    String token = tokenFile.getString("accountToken", "");


                                                                                    //获得userId
                                                                                    SharedPreferences perfGainuserId = getSharedPreferences("userId", MODE_PRIVATE);
                                                                                    String userId = perfGainuserId.getString("userId", "");

                                                                                    addBankBean.setUserName(userNameInput.getText().toString());
                                                                                    addBankBean.setBankCardNumber(bankCardInput.getText().toString());
                                                                                    addBankBean.setBankInfo(bankInfoView.getText().toString());
                                                                                    addBankBean.setIdCardNumber(idCardInput.getText().toString());
                                                                                    addBankBean.setPhone(phoneInput.getText().toString());
                                                                                    addBankBean.setStatus("valid");
                                                                                    // Copying the id from the original record is what
                                                                                    // makes this request an update of that record.
                                                                                    addBankBean.setId(bankBean.getId());
                                                                                    addBankBean.setBankName(bankNameInput.getText().toString());
                                                                                    addBankBean.setAddress(addressView.getText().toString());
                                                                                    // Any account text other than 对私账户, including 对公账户
                                                                                    // shown from the existing record, is sent as "0".
                                                                                    if (accountTypeView.getText().toString().equals("对私账户")) {
                                                                                        addBankBean.setAccountType("1");
                                                                                    } else {
                                                                                        addBankBean.setAccountType("0");
                                                                                    }

                                                                                    if (cardTypeView.getText().toString().equals("借记卡(储蓄卡)")) {
                                                                                        addBankBean.setCardType("0");
                                                                                    } else {
                                                                                        addBankBean.setCardType("1");
                                                                                    }

                                                                                    // The outcome comes back in showMessageAlert, which
                                                                                    // closes the screen on success.
                                                                                    getPresenter().updateBank(MOdifityBankActivity.this, token, addBankBean, Integer.parseInt(userId), packageInfo.versionName, "android");
                                                                                } else {
                                                                                    ToastUtils.show("请输入正确的银行卡号");
                                                                                }


                                                                            } else {
                                                                                ToastUtils.show("请输入银行卡号");
                                                                            }


                                                                        } else if (cardTypeView.getText().toString().equals("贷记卡(信用卡)")) {

                                                                            // Credit branch: after the card number passes
                                                                            // BankCardUtils, the expiry must be picked and the
                                                                            // CVV entered, in that order, before a request is
                                                                            // built.
                                                                            if (!bankCardInput.getText().toString().equals("")) {
                                                                                //银行卡验证
                                                                                if (BankCardUtils.isBankCard(bankCardInput.getText().toString())) {
                                                                                    //贷记卡有效期
                                                                                    if (!creditExpireView.getText().toString().equals("")) {

                                                                                        //贷记卡cvv
                                                                                        if (!creditCvvInput.getText().toString().equals("")) {
                                                                                            // Built the same way as the debit request, plus the
                                                                                            // CVV and the "yyyy-MM" expiry text from the date
                                                                                            // picker.
                                                                                            AddBankBean addBankBean = new AddBankBean();
                                                                                            //获得token值
                                                                                            SharedPreferences tokenFile = getSharedPreferences("accountTokenverification", MODE_PRIVATE);
                                                                                            String token = tokenFile.getString("accountToken", "");


                                                                                            //获得userId
                                                                                            SharedPreferences perfGainuserId = getSharedPreferences("userId", MODE_PRIVATE);
                                                                                            String userId = perfGainuserId.getString("userId", "");
                                                                                            addBankBean.setUserName(userNameInput.getText().toString());
                                                                                            addBankBean.setBankCardNumber(bankCardInput.getText().toString());
                                                                                            addBankBean.setBankInfo(bankInfoView.getText().toString());
                                                                                            addBankBean.setId(bankBean.getId());

                                                                                            addBankBean.setIdCardNumber(idCardInput.getText().toString());
                                                                                            addBankBean.setPhone(phoneInput.getText().toString());
                                                                                            addBankBean.setStatus("valid");
                                                                                            addBankBean.setBankName(bankNameInput.getText().toString());
                                                                                            addBankBean.setAddress(addressView.getText().toString());
                                                                                            if (accountTypeView.getText().toString().equals("对私账户")) {
                                                                                                addBankBean.setAccountType("1");
                                                                                            } else {
                                                                                                addBankBean.setAccountType("0");
                                                                                            }
                                                                                            if (cardTypeView.getText().toString().equals("借记卡(储蓄卡)")) {
                                                                                                addBankBean.setCardType("0");
                                                                                            } else {
                                                                                                addBankBean.setCardType("1");
                                                                                            }
                                                                                            addBankBean.setCreditCvv(creditCvvInput.getText().toString());
                                                                                            addBankBean.setCreditExpire(creditExpireView.getText().toString());
                                                                                            // Same call as the debit path; only the contents of
                                                                                            // addBankBean differ.
                                                                                            getPresenter().updateBank(MOdifityBankActivity.this, token, addBankBean, Integer.parseInt(userId), packageInfo.versionName, "android");
                                                                                        } else {
                                                                                            ToastUtils.show("请输入贷记卡校验值");
                                                                                        }
                                                                                    } else {
                                                                                        ToastUtils.show("请输入贷记卡有效期");
                                                                                    }
                                                                                } else {
                                                                                    ToastUtils.show("请输入正确的银行卡号");
                                                                                }


                                                                            } else {
                                                                                ToastUtils.show("请输入银行卡号");
                                                                            }


                                                                        }


                                                                    } else {
                                                                        // Card type text that matches neither of the two
                                                                        // known options runs no branch above, so such a form
                                                                        // sends nothing and shows no toast.
                                                                        ToastUtils.show("请选择银行卡类型");
                                                                    }
                                                                } else {
                                                                    ToastUtils.show("请选择账户类型");
                                                                }
                                                            } else {
                                                                ToastUtils.show("请填写开户行");
                                                            }
                                                        } else {
                                                            ToastUtils.show("请选择银行所在地");
                                                        }
                                                    } else {
                                                        ToastUtils.show("请选择银行");
                                                    }
                                                } else {
                                                    ToastUtils.show("请输入正确的身份证");
                                                }
                                            } else {
                                                ToastUtils.show("请输入身份证");
                                            }
                                        } else {
                                            ToastUtils.show("请输入正确的手机号");
                                        }
                                } else {
                                    ToastUtils.show("请输入银行预留手机号");
                                }

                        } else {
                            ToastUtils.show("请输入正确的持卡人姓名");
                        }
                } else {
                    ToastUtils.show("请输入持卡人姓名");
                }
            }
        });

        // Second request, sent after all listeners exist; it uses the token and userId read at the
        // start of initData, and its answer is handled in showAddresses.
        getPresenter().loadAddressList(this, token, Integer.parseInt(userId), packageInfo.versionName, "android");
    }


    /**
     * No behaviour on this screen; the method only satisfies the AddressBankView contract.
     */
    @Override
    public void showMessageNotice(TongMessageBean bean) {

    }


    @Override
    public BankPresenter createPresenter() {
        return new BankPresenter();
    }



    /**
     * 提交修改成功后失败后调用
     */
    @Override
    public void showMessageAlert(TongMessageBean messageBean) {

        // Code 200 means the update was accepted: a toast is shown and the screen closes; any
        // other code shows the server message.
        if (messageBean.getCode() == 200) {
            ToastUtils.show("修改成功");
            finish();
        } else {
            ToastUtils.show(messageBean.getMessage());
            // Code 1000 clears the stored login state and sends the user to the login screen.
            if (messageBean.getCode() == 1000) {

                SharedPreferences accountTokenSharedPreferences = MOdifityBankActivity.this.getSharedPreferences("accountTokenverification", MODE_PRIVATE);
                SharedPreferences.Editor et1 = accountTokenSharedPreferences.edit();
                // commit() writes each change to disk synchronously before the next line runs, so
                // all values are cleared before LoginActivity starts.
                et1.putString("accountToken", "").commit();
                SharedPreferences openID = MOdifityBankActivity.this.getSharedPreferences("ID", MODE_PRIVATE);
                SharedPreferences.Editor et2 = openID.edit();
                et2.putString("openId", "").commit();
                // openId and unionId live in the same "ID" preferences file and are cleared
                // through two separate editors, each committed on its own.
                SharedPreferences unionID = MOdifityBankActivity.this.getSharedPreferences("ID", MODE_PRIVATE);
                SharedPreferences.Editor et3 = unionID.edit();
                et3.putString("unionId", "").commit();
                SharedPreferences idSharedPreferences = MOdifityBankActivity.this.getSharedPreferences("userId", MODE_PRIVATE);
                SharedPreferences.Editor et4 = idSharedPreferences.edit();
                et4.putString("userId", "").commit();
                SharedPreferences isscareSharedPreferences = MOdifityBankActivity.this.getSharedPreferences("accountTokenverification", MODE_PRIVATE);
                SharedPreferences.Editor et5 = isscareSharedPreferences.edit();
                et5.putString("isscare", "0").commit();
                // 极光是否登录
                SharedPreferences jiguangSharedPreferences = MOdifityBankActivity.this.getSharedPreferences("jigunaglogin", MODE_PRIVATE);
                SharedPreferences.Editor jiguang = jiguangSharedPreferences.edit();
                jiguang.putString("success","").commit();
                Intent i = new Intent(MOdifityBankActivity.this, LoginActivity.class);
                // NEW_TASK together with CLEAR_TASK removes every existing activity in the task,
                // so the back button cannot return to this screen after logging in again.
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(i);
            }
        }

    }

    /**
     * 获取银行选择器
     */
    @Override
    public void showBankMessage(BankMesageBean messageBean) {


        // With null data the picker is never set up, so tapping bankInfoView does not open a bank
        // list.
        if (messageBean.getData() != null) {

            // Bank names are copied in response order, so a picker index maps straight back to
            // this list; for example option 2 shows the third bank's name.
            List<String> bankMessages = new ArrayList<>();
            for (BankMesageBean.DataBean dataBean : messageBean.getData()) {
                bankMessages.add(dataBean.getBankName());
            }

            //选择银行
            OptionsPickerView<String> optionsPickerView = new OptionsPickerView<String>(new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    bankInfoView.setText(bankMessages.get(options1));
                }
            }));

            optionsPickerView.setPicker(bankMessages);
            // The click listener is attached here rather than in initData, so the bank picker
            // becomes usable only after the list has arrived.
            bankInfoView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (ClickUtils.isFastClick()) {
                        return;
                    }
                    optionsPickerView.show();
                }
            });

        }

    }

    @Override
    public void showAddresses(SelAllAddressBean selAllAddressBean) {

        // Other codes leave addressList as it was, null at first, so the address picker stays
        // unavailable until a successful response.
        if (selAllAddressBean.getCode() == 200) {
            addressList = selAllAddressBean.getData();
        }

    }

    /**
     * Builds a new three-level picker on each call from the current addressList and shows it
     * immediately.
     */
    public void showAddressPicker() {
        // 地址数据尚未加载
        if (addressList == null) {
            // Returning here is the only handling for the case where the address response has not
            // arrived or was not successful.
            return;
        }
        OptionsPickerView<SelAllAddressBean.DataBean> pickerView = new OptionsPickerView<>(new OptionsPickerView.Builder(
                this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // The three picker indices walk the same nested lists used to build the picker,
                // e.g. indices 0, 1, 2 give "province0 city1 district2" joined by single spaces,
                // and that text is what is submitted as the address.
                String address = addressList.get(options1).getDistrictName() + " " +
                        addressList.get(options1).getAddressInfoList().get(option2).getDistrictName() + " " +
                        addressList.get(options1).getAddressInfoList().get(option2).getAddressInfoList().get(options3).getDistrictName();
                addressView.setText(address);

            }
        })
        );
        // Second and third levels are built from the same addressList, so index i in the first
        // level lines up with list i at the lower levels.
        pickerView.setPicker(addressList, buildSecondLevelLists(addressList), buildAddressTree(addressList));
        pickerView.show();
    }

    /**
     * 构建地址三级关联数据（省市区）
     *
     * @param data 原始地址数据
     * @return 嵌套三层的List结构
     */
    public final List<List<List<SelAllAddressBean.DataBean.AddressInfoListBeanX.AddressInfoListBean>>> buildAddressTree(List<SelAllAddressBean.DataBean> data) {
        // Builds the third wheel's data: tree.get(i).get(j) is the district list of city j in
        // province i; with two provinces of 3 and 1 cities the result is two lists holding 3 and 1
        // district lists.
        List<List<List<SelAllAddressBean.DataBean.AddressInfoListBeanX.AddressInfoListBean>>> tree = new ArrayList<>();
        // Province order is kept exactly, so indices here match those used by showAddressPicker
        // when it reads the selection.
        for (SelAllAddressBean.DataBean province : data) {
            List<List<SelAllAddressBean.DataBean.AddressInfoListBeanX.AddressInfoListBean>> cityList = new ArrayList<>();
            for (SelAllAddressBean.DataBean.AddressInfoListBeanX city : province.getAddressInfoList()) {
                cityList.add(city.getAddressInfoList());
            }
            tree.add(cityList);
        }
        return tree;
    }

    /**
     * 构建地址二级数据（市）
     *
     * @param data 原始地址数据
     * @return 嵌套两层的List结构
     */
    public final List<List<SelAllAddressBean.DataBean.AddressInfoListBeanX>> buildSecondLevelLists(List<SelAllAddressBean.DataBean> data) {
        // One entry per province holding that province's city list as returned; for two provinces
        // the result has size 2, and index i matches addressList.get(i).
        List<List<SelAllAddressBean.DataBean.AddressInfoListBeanX>> secondLevel = new ArrayList<>();
        for (SelAllAddressBean.DataBean province : data) {
            secondLevel.add(province.getAddressInfoList());
        }
        return secondLevel;
    }
}
