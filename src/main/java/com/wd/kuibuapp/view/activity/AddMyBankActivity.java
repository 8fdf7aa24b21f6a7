/*
 * Collects a bank card's details, checks them in a fixed order and sends one AddBankBean through
 * BankPresenter.addBank. initView must run before initData, because initData wires click listeners
 * and pickers onto the views that initView binds. initData also asks the presenter for the bank
 * list and the address tree. Those results come back through showBankMessage and showAddresses,
 * which build the bank picker and fill addressList for the three-level address picker. The
 * server's reply to the submission arrives in showMessageNotice, which either closes the screen or
 * clears the stored login and opens LoginActivity.
 */
package com.wd.kuibuapp.view.activity;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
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

import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.hms.mlplugin.card.bcr.MLBcrCapture;
import com.huawei.hms.mlplugin.card.bcr.MLBcrCaptureResult;
import com.wd.kuibuapp.R;
import com.wd.kuibuapp.modle.bean.AddBankBean;
import com.wd.kuibuapp.modle.bean.BankMesageBean;
import com.wd.kuibuapp.modle.bean.SelAllAddressBean;
import com.wd.kuibuapp.modle.bean.TongMessageBean;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;
import app.callback.AddressBankView;
import app.presenter.BankPresenter;
import app.ui.util.ToastUtils;
import app.core.mvp.utils.common.BankCardUtils;
import app.ui.util.ClickUtils;
import app.core.mvp.utils.common.IdCardUtils;
import app.core.mvp.utils.common.PhoneUtils;
import app.ui.util.ViewUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

//添加银行卡界面
@Route(path = "/app/addmybankactivity")
public class AddMyBankActivity extends BaseActivity<BankPresenter> implements AddressBankView {

    /**
     * Holds the chosen location as three district names joined by single spaces. Submit requires
     * it to be non-empty, so the address picker must have been used first.
     */
    public TextView addressView;
    public EditText holderNameInput;
    public EditText bankNameInput;
    public EditText phoneInput;
    /**
     * Three-level tree of districts. It stays null until showAddresses receives a response with
     * code 200, and showAddressPicker returns early while it is null.
     */
    public List<SelAllAddressBean.DataBean> addressList;

    public EditText idCardInput;
    public EditText cardNumberInput;
    public TextView bankNameView;
    public Button submitButton;
    /**
     * Filled in initData. Its versionName is passed to every presenter call made from this screen.
     */
    public PackageInfo packageInfo = null;
    public TextView cardTypeView;
    public TextView accountTypeView;
    public EditText creditCvvInput;
    public TextView creditExpireView;
    public TextView creditHintView;
    public LinearLayout creditLayout;
    public LinearLayout creditExtraLayout;
    public LinearLayout tipLayout;
    public ImageView closeButton;
    public TextView creditLabelView;
    public ImageView captureImageView;

    public AddMyBankActivity() {
        //银行卡识别回调
        new MLBcrCapture.Callback() {
            @Override
            public void onSuccess(MLBcrCaptureResult result) {
                cardNumberInput.setText(result.getNumber());
            }

            @Override
            public void onCanceled() {
            }

            @Override
            public void onDenied() {
            }

            @Override
            public void onFailure(int retCode, Bitmap bitmap) {
            }
        };
    }

    @Override
    public void finish() {
        // The animation pair is applied right after super.finish, so every path that closes the
        // screen plays the same exit transition.
        super.finish();
        //新页面接入 退出动画
        overridePendingTransition(2130772016, 2130772017);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        //清空toast栈
        ToastUtils.cancel();
    }

    @Override
    public void onPause() {
        //极光页面统计
        JAnalyticsInterface.onPageEnd(this, "添加银行卡");
        // Ends the page with the same name that onResume starts, so each start and end event
        // refers to one page.
        super.onPause();
    }

    @Override
    public void onResume() {
        //极光页面统计
        JAnalyticsInterface.onPageStart(this, "添加银行卡");
        super.onResume();
    }


    @Override
    public int getLayoutId() {
        //新页面接入 进入动画
        overridePendingTransition(2130772005, 2130772016);
        // Besides returning the raw layout resource id, this sets the entry transition, which
        // pairs with the exit transition set in finish.
        return 2131427362;
    }

    @Override
    public void initData() {
        PackageManager packageManager = getPackageManager();
        try {
            // Flags of 0 request only the basic package info, which includes versionName. If the
            // lookup throws, the stack trace is printed and packageInfo stays null.
            packageInfo = packageManager.getPackageInfo(getPackageName(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // GONE rather than INVISIBLE, so the tip banner also gives up its space in the
                // layout.
                tipLayout.setVisibility(View.GONE);
            }
        });
        // 输入框输入最大长度
        limitInputLength(phoneInput, 11);
        // Maximum lengths: 11 characters for the phone, 18 for the ID number, 16 for the holder
        // name, 3 for the CVV and 30 for the card number. Each field also drops a typed single
        // space.
        limitInputLength(idCardInput, 18);
        limitInputLength(holderNameInput, 16);
        limitInputLength(creditCvvInput, 3);
        limitInputLength(cardNumberInput, 30);
        //增强按钮可点击区域
        ViewUtils.expandTouchArea(captureImageView, 50);

        //初始化时间选择器
        Calendar selectedDate = Calendar.getInstance();
        // All three calendars start at now and are then set to today's date. The end date keeps
        // today's month and day but moves to the year 2045.
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        long currentTime = System.currentTimeMillis();
        String yearStr = new SimpleDateFormat("yyyy").format(new Date(currentTime));
        String monthStr = new SimpleDateFormat("MM").format(new Date(currentTime));
        String dayStr = new SimpleDateFormat("dd").format(new Date(currentTime));
        // Month strings from the "MM" pattern run from 1 to 12, while Calendar months run from 0
        // to 11. A formatted "03" parses to 3 and is passed as 2, which keeps the picker on the
        // current month.
        startDate.set(Integer.parseInt(yearStr), Integer.parseInt(monthStr) - 1, Integer.parseInt(dayStr));
        endDate.set(2045, Integer.parseInt(monthStr) - 1, Integer.parseInt(dayStr));
        selectedDate.set(Integer.parseInt(yearStr), Integer.parseInt(monthStr) - 1, Integer.parseInt(dayStr));
        TimePickerView.Builder timePickerBuilder = new TimePickerView.Builder(AddMyBankActivity.this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date selectedTimeDate, View v) {
                // The expiry is stored as text in the "yyyy-MM" pattern. That text is what the
                // credit-card branch of submit checks for emptiness and sends as creditExpire.
                creditExpireView.setText(new SimpleDateFormat("yyyy-MM").format(selectedTimeDate));
            }
        });
        // The six flags stand for year, month, day, hour, minute and second, so only the year and
        // month wheels are shown.
        timePickerBuilder.setType(new boolean[]{true, true, false, false, false, false});
        timePickerBuilder.setCancelText("取消");
        timePickerBuilder.setSubmitText("确定");
        timePickerBuilder.isCyclic(false);
        timePickerBuilder.setDate(selectedDate);
        // Limits the wheels to the span from today to the 2045 end date, so an expiry earlier than
        // today cannot be picked.
        timePickerBuilder.setRangDate(startDate, endDate);
        timePickerBuilder.setLabel("年", "月", "", "", "", "");
        timePickerBuilder.isCenterLabel(false);
        TimePickerView pvTime = timePickerBuilder.build();
        creditExpireView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Hides the soft keyboard of whichever view holds focus before the picker opens.
                // The null check matters because getCurrentFocus can return null when nothing has
                // focus.
                if (getCurrentFocus() != null) {
                    ((InputMethodManager) getSystemService("input_method")).hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
                // The picker opens only when ClickUtils.isFastClick returns false. The same guard
                // is used on every picker trigger and on submit.
                if (ClickUtils.isFastClick()) return;
                pvTime.show();
            }
        });

        captureImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping this image closes the screen through finish, which also plays the exit
                // transition.
                if (ClickUtils.isFastClick()) return;
                finish();
            }
        });

        //账户类型选择器
        List<String> accountOptions = new ArrayList<>();
        // Only one option exists, so options1 is always 0 and the submit mapping always yields
        // account type "1" once this picker has been used.
        accountOptions.add("对私账户");
        OptionsPickerView accountTypePicker = new OptionsPickerView<>(new OptionsPickerView.Builder(AddMyBankActivity.this, new OptionsPickerView.OnOptionsSelectListener() {
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // options1 is the index of the selected row in accountOptions.
                accountTypeView.setText(accountOptions.get(options1));
            }
        }));
        accountTypePicker.setPicker(accountOptions);
        accountTypeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getCurrentFocus() != null) {
                    ((InputMethodManager) getSystemService("input_method")).hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
                if (ClickUtils.isFastClick()) return;
                accountTypePicker.show();
            }
        });

        //银行卡类型选择器
        List<String> cardTypeOptions = new ArrayList<>();
        cardTypeOptions.add("借记卡(储蓄卡)");
        cardTypeOptions.add("贷记卡(信用卡)");
        // Besides showing the choice, selecting a card type switches the credit-only fields on or
        // off.
        OptionsPickerView cardTypePicker = new OptionsPickerView<>(new OptionsPickerView.Builder(AddMyBankActivity.this, new OptionsPickerView.OnOptionsSelectListener() {
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                cardTypeView.setText(cardTypeOptions.get(options1));
                if (cardTypeOptions.get(options1).equals("借记卡(储蓄卡)")) {
                    creditLayout.setVisibility(View.GONE);
                    creditLabelView.setVisibility(View.GONE);
                    // The hint uses INVISIBLE while the other credit views use GONE, so the hint
                    // keeps its space in the layout when a debit card is chosen.
                    creditHintView.setVisibility(View.INVISIBLE);
                    creditExtraLayout.setVisibility(View.GONE);
                } else if (cardTypeOptions.get(options1).equals("贷记卡(信用卡)")) {
                    // Picking a credit card shows the expiry and CVV fields, which submit then
                    // requires for that card type.
                    creditLayout.setVisibility(View.VISIBLE);
                    creditLabelView.setVisibility(View.VISIBLE);
                    creditExtraLayout.setVisibility(View.VISIBLE);
                    creditHintView.setVisibility(View.VISIBLE);
                }
            }
        }));
        cardTypePicker.setPicker(cardTypeOptions);
        cardTypeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getCurrentFocus() != null) {
                    ((InputMethodManager) getSystemService("input_method")).hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
                if (ClickUtils.isFastClick()) return;
                cardTypePicker.show();
            }
        });
        //开户行所在地
        addressView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getCurrentFocus() != null) {
                    ((InputMethodManager) getSystemService("input_method")).hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
                if (ClickUtils.isFastClick()) return;
                // showAddressPicker does nothing until the address list has loaded, so an early
                // tap has no visible effect.
                showAddressPicker();
            }
        });
        //提交按钮
        submitButton.setOnClickListener(new View.OnClickListener()  {
            @Override
            public void onClick(View view) {
                // Checks run in a fixed order: holder name, phone, ID number, bank, location,
                // branch, account type, card type and then the card-type-specific fields. The
                // first failure shows its own toast and stops, so only one message is shown per
                // tap.
                if (ClickUtils.isFastClick()) return;
                //判断空值和正确性
                if (!holderNameInput.getText().toString().equals("")) {
                    // Non-empty and length checks are separate, so each gets its own message. A
                    // one-character name passes the first check but fails this one.
                    if (holderNameInput.getText().toString().length() >= 2) {
                        if (!phoneInput.getText().toString().equals("")) {
                            if (PhoneUtils.isPhoneNumber(phoneInput.getText().toString())) {
                                if (!idCardInput.getText().toString().equals("")) {
                                    if (IdCardUtils.isIdCard(idCardInput.getText().toString())) {
                                        if (!bankNameView.getText().toString().equals("")) {
                                            if (!addressView.getText().toString().equals("")) {
                                                if (!bankNameInput.getText().toString().equals("")) {
                                                    if (!accountTypeView.getText().toString().equals("")) {
                                                        if (!cardTypeView.getText().toString().equals("")) {
                                                            // The branch follows the card type text. Text that
                                                            // matches neither option falls through both
                                                            // branches, shows no toast and sends nothing.
                                                            if (cardTypeView.getText().toString().equals("借记卡(储蓄卡)")) {
                                                                if (!cardNumberInput.getText().toString().equals("")) {
                                                                    if (BankCardUtils.isBankCard(cardNumberInput.getText().toString())) {
                                                                        AddBankBean addBankBean = new AddBankBean();
                                                                        // The token and user id are read from shared
                                                                        // preferences, with an empty string as the default
                                                                        // when nothing is stored.
                                                                        String accountToken = getSharedPreferences("accountTokenverification", MODE_PRIVATE).getString("accountToken", "");
                                                                        String userId = getSharedPreferences("userId", MODE_PRIVATE).getString("userId", "");
                                                                        addBankBean.setUserName(holderNameInput.getText().toString());
                                                                        addBankBean.setBankCardNumber(cardNumberInput.getText().toString());
                                                                        addBankBean.setBankName(bankNameInput.getText().toString());
                                                                        addBankBean.setBankInfo(bankNameView.getText().toString());
                                                                        addBankBean.setIdCardNumber(idCardInput.getText().toString());
                                                                        addBankBean.setPhone(phoneInput.getText().toString());
                                                                        addBankBean.setStatus("valid");
                                                                        addBankBean.setAddress(addressView.getText().toString());
                                                                        // Account type code: "对私账户" maps to "1" and any
                                                                        // other text maps to "0".
                                                                        if (accountTypeView.getText().toString().equals("对私账户")) {
                                                                            addBankBean.setAccountType("1");
                                                                        } else {
                                                                            addBankBean.setAccountType("0");
                                                                        }
                                                                        // Inside the debit branch this test always holds, so
                                                                        // the card type code sent here is always "0".
                                                                        if (cardTypeView.getText().toString().equals("借记卡(储蓄卡)")) {
                                                                            addBankBean.setCardType("0");
                                                                        } else {
                                                                            addBankBean.setCardType("1");
                                                                        }
                                                                        // The request is passed along with the app version
                                                                        // name and a fixed platform string. The result comes
                                                                        // back through showMessageNotice.
                                                                        getPresenter().addBank(AddMyBankActivity.this, accountToken, addBankBean, userId, packageInfo.versionName, "android");
                                                                    } else {
                                                                        ToastUtils.show("请输入正确的银行卡号");
                                                                    }
                                                                } else {
                                                                    ToastUtils.show("请输入银行卡号");
                                                                }
                                                            } else if (cardTypeView.getText().toString().equals("贷记卡(信用卡)")) {
                                                                // The credit branch repeats the card-number checks
                                                                // and then also requires an expiry and a CVV.
                                                                if (!cardNumberInput.getText().toString().equals("")) {
                                                                    if (BankCardUtils.isBankCard(cardNumberInput.getText().toString())) {
                                                                        if (!creditExpireView.getText().toString().equals("")) {
                                                                            if (!creditCvvInput.getText().toString().equals("")) {
                                                                                AddBankBean addBankBean = new AddBankBean();
                                                                                String accountToken = getSharedPreferences("accountTokenverification", MODE_PRIVATE).getString("accountToken", "");
                                                                                String userId = getSharedPreferences("userId", MODE_PRIVATE).getString("userId", "");
                                                                                addBankBean.setUserName(holderNameInput.getText().toString());
                                                                                addBankBean.setBankCardNumber(cardNumberInput.getText().toString());
                                                                                addBankBean.setBankName(bankNameInput.getText().toString());
                                                                                addBankBean.setBankInfo(bankNameView.getText().toString());
                                                                                addBankBean.setIdCardNumber(idCardInput.getText().toString());
                                                                                addBankBean.setPhone(phoneInput.getText().toString());
                                                                                addBankBean.setAddress(addressView.getText().toString());
                                                                                addBankBean.setStatus("valid");
                                                                                if (accountTypeView.getText().toString().equals("对私账户")) {
                                                                                    addBankBean.setAccountType("1");
                                                                                } else {
                                                                                    addBankBean.setAccountType("0");
                                                                                }
                                                                                // Inside the credit branch this test never holds, so
                                                                                // the card type code sent here is always "1".
                                                                                if (cardTypeView.getText().toString().equals("借记卡(储蓄卡)")) {
                                                                                    addBankBean.setCardType("0");
                                                                                } else {
                                                                                    addBankBean.setCardType("1");
                                                                                }
                                                                                // Only the credit branch sets CVV and expiry on the
                                                                                // bean. The debit request leaves them unset.
                                                                                addBankBean.setCreditCvv(creditCvvInput.getText().toString());
                                                                                addBankBean.setCreditExpire(creditExpireView.getText().toString());
                                                                                getPresenter().addBank(AddMyBankActivity.this, accountToken, addBankBean, userId, packageInfo.versionName, "android");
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
                                        ToastUtils.show("请输入正确的身份证号");
                                    }
                                } else {
                                    ToastUtils.show("请输入身份证号");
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

        //初始化银行list
        String accountToken = getSharedPreferences("accountTokenverification", MODE_PRIVATE).getString("accountToken", "");
        String userId = getSharedPreferences("userId", MODE_PRIVATE).getString("userId", "");
        // Both loads run once per initData call. Their results are handled by showBankMessage and
        // showAddresses, and until they arrive the bank and location pickers cannot open.
        getPresenter().loadBankList(this, accountToken, "valid", userId, packageInfo.versionName, "android");
        //初始化地址list
        getPresenter().loadAddressList(this, accountToken, Integer.parseInt(userId), packageInfo.versionName, "android");
    }

    @Override
    public void initView() {
        // Binds every view that initData and the callbacks use, so this must run before initData.
        captureImageView = findViewById(2131230919);
        addressView = (TextView) findViewById(2131230864);
        holderNameInput = (EditText) findViewById(2131231996);
        phoneInput = (EditText) findViewById(2131231997);
        idCardInput = (EditText) findViewById(2131231992);
        cardNumberInput = (EditText) findViewById(2131230935);
        bankNameView = (TextView) findViewById(2131231551);
        submitButton = (Button) findViewById(2131230976);
        accountTypeView = (TextView) findViewById(2131232810);
        cardTypeView = (TextView) findViewById(2131232790);
        creditCvvInput = (EditText) findViewById(2131231192);
        creditLayout = (LinearLayout) findViewById(2131231191);
        creditLabelView = (TextView) findViewById(2131231190);
        creditExpireView = (TextView) findViewById(2131231194);
        creditExtraLayout = (LinearLayout) findViewById(2131231193);
        bankNameInput = (EditText) findViewById(2131231552);
        creditHintView = (TextView) findViewById(2131231549);
        closeButton = findViewById(2131231241);
        tipLayout = findViewById(2131232551);
        Window window = getWindow();
        window.setStatusBarColor(getResources().getColor(R.color.white));
        // The light-status-bar flag draws dark status bar icons, which keeps them visible on the
        // white status bar set above.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    /**
     * Does nothing until addressList has been set by showAddresses. It stays null until a response
     * with code 200 arrives.
     */
    public void showAddressPicker() {
        if (addressList == null) {
            return;
        }
        OptionsPickerView addressPicker = new OptionsPickerView<>(new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // The three indices walk the tree level by level. Picking index 0 at every level
                // with district names A, B and C produces the text "A B C".
                String address1 = addressList.get(options1).getDistrictName();
                String address2 = addressList.get(options1).getAddressInfoList().get(options2).getDistrictName();
                String address3 = addressList.get(options1).getAddressInfoList().get(options2).getAddressInfoList().get(options3).getDistrictName();
                String finalAddress = address1 + " " + address2 + " " + address3;
                addressView.setText(finalAddress);
            }
        }));
        // The picker needs three parallel structures whose indices line up: addressList for level
        // one, one child list per level-one entry, and one list of child lists per level-one
        // entry.
        List<List<SelAllAddressBean.DataBean.AddressInfoListBeanX>> twoLevelList = buildTwoLevelAddressList(addressList);
        List<List<List<SelAllAddressBean.DataBean.AddressInfoListBeanX.AddressInfoListBean>>> threeLevelList = buildThreeLevelAddressList(addressList);
        addressPicker.setPicker(addressList, twoLevelList, threeLevelList);
        addressPicker.show();
    }


    @Override
    public void showAddresses(SelAllAddressBean data) {
        // Any other code leaves addressList unchanged, so a failed load keeps the address picker
        // disabled.
        if (data.getCode() == 200) {
            addressList = data.getData();
        }
    }

    @Override
    public void showBankMessage(BankMesageBean data) {
        // The bank picker and its click listener are created only when data is present. Until
        // then, tapping the bank field does nothing.
        if (data.getData() != null) {
            List<String> bankNames = new ArrayList<>();
            for (BankMesageBean.DataBean bankBean : data.getData()) {
                // bankNames keeps the server's order, so options1 in the listener indexes the same
                // entry.
                bankNames.add(bankBean.getBankName());
            }
            OptionsPickerView bankPicker = new OptionsPickerView<>(new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    bankNameView.setText(bankNames.get(options1));
                }
            }));
            bankPicker.setPicker(bankNames);
            // Each call replaces the previous click listener, so the most recently loaded list is
            // the one shown.
            bankNameView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    bankPicker.show();
                }
            });
        }
    }

    @Override
    public void showMessageAlert(TongMessageBean data) {
    }

    @Override
    public void showMessageNotice(TongMessageBean data) {
        // Code 200 shows the server message and closes the screen. Every other code shows the
        // message and keeps the screen open, except code 1000, which also logs the user out.
        if (data.getCode() == 200) {
            ToastUtils.show(data.getMessage());
            finish();
        } else {
            ToastUtils.show(data.getMessage());
            if (data.getCode() == 1000) {
                //删除本地的登录凭证
                getSharedPreferences("accountTokenverification", MODE_PRIVATE)
                        .edit().putString("accountToken", "").commit();
                // commit writes each value synchronously, so the cleared token, ids and flags are
                // stored before the login screen starts.
                getSharedPreferences("ID", MODE_PRIVATE)
                        .edit().putString("openId", "").commit();
                getSharedPreferences("ID", MODE_PRIVATE)
                        .edit().putString("unionId", "").commit();
                getSharedPreferences("userId", MODE_PRIVATE)
                        .edit().putString("userId", "").commit();
                getSharedPreferences("accountTokenverification", MODE_PRIVATE)
                        .edit().putString("isscare", "0").commit();
                getSharedPreferences("jigunaglogin", MODE_PRIVATE)
                        .edit().putString("success", "").commit();
                //跳转登录页面
                Intent intent = new Intent(AddMyBankActivity.this, LoginActivity.class);
                // 为Intent设置FLAG_ACTIVITY_NEW_TASK和FLAG_ACTIVITY_CLEAR_TASK标志
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                //跳转到登录页面并清除栈内其他Activity
                startActivity(intent);
            }
        }
    }

    @Override
    public BankPresenter createPresenter() {
        return new BankPresenter();
    }

    //手动将地址数据分类为两级组合和三级组合。
    public final List<List<SelAllAddressBean.DataBean.AddressInfoListBeanX>> buildTwoLevelAddressList
            (List<SelAllAddressBean.DataBean> addressList) {
        // Produces one child list per level-one entry, in the same order. Two provinces with 3 and
        // 5 cities give a list of two lists, sized 3 and 5.
        List<List<SelAllAddressBean.DataBean.AddressInfoListBeanX>> twoLevelList = new ArrayList<>();
        for (SelAllAddressBean.DataBean bean : addressList) {
            twoLevelList.add(bean.getAddressInfoList());
        }
        return twoLevelList;
    }

    public final List<List<List<SelAllAddressBean.DataBean.AddressInfoListBeanX.AddressInfoListBean>>>
    buildThreeLevelAddressList(List<SelAllAddressBean.DataBean> addressList) {
        List<List<List<SelAllAddressBean.DataBean.AddressInfoListBeanX.AddressInfoListBean>>>
                threeLevelList = new ArrayList<>();

        // For each level-one entry, this collects the third-level list of each of its second-level
        // entries. A province with cities X and Y gives one element holding [districts of X,
        // districts of Y].
        for (SelAllAddressBean.DataBean bean : addressList) {
            List<List<SelAllAddressBean.DataBean.AddressInfoListBeanX.AddressInfoListBean>>
                    twoLevelList = new ArrayList<>();
            for (SelAllAddressBean.DataBean.AddressInfoListBeanX secondLevel : bean.getAddressInfoList()) {
                twoLevelList.add(secondLevel.getAddressInfoList());
            }
            threeLevelList.add(twoLevelList);
        }
        return threeLevelList;
    }

    //过滤空格并限制最大长度
    public static void limitInputLength(EditText editText, final int maxLength) {
        // setFilters replaces any filters already on the field. The space filter runs first and
        // the length cap second.
        editText.setFilters(new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(
                    CharSequence source,
                    int start,
                    int end,
                    Spanned dest,
                    int dstart,
                    int dend)
            {
                // Returning "" drops the inserted text and returning null keeps it. The test
                // compares the whole inserted chunk, so only a lone typed space is dropped, while
                // pasted text that contains spaces is kept.
                if (" ".equals(source) || " ".equals(source)) {
                    return "";
                }
                return null;
            }
        }, new InputFilter.LengthFilter(maxLength)});
    }
}
