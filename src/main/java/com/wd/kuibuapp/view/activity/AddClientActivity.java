/*
 * Screen for adding a client: it collects name, phone, ID number, gender and ID type, checks them
 * in a fixed order, and passes an AddClientBean to ClientAddPresenter.addMyClient together with
 * the stored account token, user id and app version name. The presenter answers through
 * showMessageOffered. Code 200 closes the screen. Code 1000 clears the stored login values and
 * restarts at LoginActivity in a fresh task. When the ID field loses focus with the ID-card type
 * chosen, the gender is picked from the number. The listeners set in initData use the views looked
 * up in initView, so initView must run first.
 */
package com.wd.kuibuapp.view.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;

import cn.jiguang.analytics.android.api.JAnalyticsInterface;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.wd.kuibuapp.R;
import com.wd.kuibuapp.modle.bean.AddClientBean;
import com.wd.kuibuapp.modle.bean.TongMessageBean;

import app.callback.TongMessageView;
import app.presenter.ClientAddPresenter;
import app.ui.util.ToastUtils;
import app.ui.util.ClickUtils;
import app.core.mvp.utils.common.PhoneUtils;
import app.ui.util.ViewUtils;

/**
 * Registered under a route path, so the screen can also be opened by path through ARouter.
 */
@Route(path = "/app/addclientactivity")
public class AddClientActivity extends BaseActivity<ClientAddPresenter> implements TongMessageView {
    public ImageView backView;
    public EditText nameEdit,phoneEdit,idCardEdit;
    public Button submitButton;
    public RadioButton maleRadio,femaleRadio,idCardRadio,passportRadio;
    /**
     * Read from this app's own package in initData; its versionName goes with every add request.
     */
    public PackageInfo packageInfo = null;
    /**
     * Returns the numeric layout resource id. The exit animation id passed on the next line is
     * reused as the enter animation in finish.
     */
    @Override
    public int getLayoutId() {
//        去掉activity默认切换效果
        overridePendingTransition(2130772005, 2130772016);
        return 2131427361;
    }

    /**
     * Looks up every view field that the listeners in initData use. It then paints the status bar
     * white and sets only the light-status-bar flag, so the bar's icons are drawn dark and stay
     * visible.
     */
    @Override
    public void initView() {
        backView = findViewById(R.id.backView);
        nameEdit = findViewById(R.id.nameEdit);
        phoneEdit = findViewById(R.id.phoneEdit);
        submitButton = findViewById(R.id.submitButton);
        idCardEdit = findViewById(R.id.idCardEdit);
        maleRadio = findViewById(R.id.maleRadio);
        femaleRadio = findViewById(R.id.femaleRadio);
        idCardRadio = findViewById(R.id.idCardRadio);
        passportRadio = findViewById(R.id.passportRadio);

        Window window = this.getWindow();
        window.setStatusBarColor(this.getResources().getColor(R.color.white));
        int flag = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        window.getDecorView().setSystemUiVisibility(flag);
    }

    @Override
    public void initData() {
        PackageManager pm = this.getPackageManager();
        try {
            // If the lookup throws, the exception is only printed and packageInfo keeps its
            // initial null.
            packageInfo = pm.getPackageInfo(this.getPackageName(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AddClientActivity.this.finish();
            }
        });
        idCardEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // When the ID field loses focus with the ID-card type chosen, gender is set from
                // the number. A result of 0 (see getGenderFromIdCard) leaves the chosen gender.
                if (hasFocus == false) {
                    if(idCardRadio.isChecked()) {
                        int sex = getGenderFromIdCard(idCardEdit.getText().toString());
                        if(sex == 2) {
                            femaleRadio.setChecked(true);
                        }else if(sex == 1) {
                            maleRadio.setChecked(true);
                        }
                    }
                }
            }
        });

        // Enlarges the back icon's touch target by 50, in ViewUtils' units, so the small icon is
        // easier to hit.
        ViewUtils.expandTouchArea(backView, 50);

        // Each field gets the shared space filter and a length cap. The caps are 8 characters for
        // the name, 11 for the phone and 18 for the ID, which is the exact length
        // getGenderFromIdCard accepts.
        setInputLimit(nameEdit, 8);

        setInputLimit(phoneEdit, 11);

        setInputLimit(idCardEdit, 18);

        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignores taps that ClickUtils judges too close to the previous one, so a double
                // tap cannot send two add requests.
                if (ClickUtils.isFastClick()) {
                    return;
                }
                // Checks stop at the first failure and show a toast, in this order: name present,
                // phone present, phone format, a gender chosen, and an ID type chosen, which is
                // checked only when an ID number was typed.
                if(!nameEdit.getText().toString().equals("")){
                    if(!phoneEdit.getText().toString().equals("")){
                        if(PhoneUtils.isPhoneNumber(phoneEdit.getText().toString())){
                             // Both stored values are read on every submit and are an empty string
                             // when the key is missing.
                             String accountToken = getSharedPreferences("accountTokenverification", Context.MODE_PRIVATE).getString("accountToken", "");

                             String userId = getSharedPreferences("userId", Context.MODE_PRIVATE).getString("userId", "");
                            if(!maleRadio.isChecked()&&!femaleRadio.isChecked()){
                                ToastUtils.show("请选择性别");
                            }else {
                                // The female and male branches are identical except for the gender
                                // value, "女" or "男". For example, female with passport and a typed
                                // number builds the bean with "女" and "护照或其他".
                                if(femaleRadio.isChecked()){
                                    // When an ID number is typed, an ID type must also be chosen.
                                    if(!idCardEdit.getText().toString().equals("")){
                                        if(!idCardRadio.isChecked()&&!passportRadio.isChecked()){
                                            ToastUtils.show("请选择证件类型");
                                        }else {
                                            if(idCardRadio.isChecked()){
                                                AddClientBean bean =  new AddClientBean(nameEdit.getText().toString(),phoneEdit.getText().toString(), idCardEdit.getText().toString(),"女","身份证");
                                                // The stored user id string is parsed to an int
                                                // here. As in every request in this file, the
                                                // platform argument is "android".
                                                getPresenter().addMyClient(AddClientActivity.this, accountToken, bean, Integer.parseInt(userId),packageInfo.versionName, "android");
                                            }else if (passportRadio.isChecked()){
                                                AddClientBean bean =  new AddClientBean(nameEdit.getText().toString(),phoneEdit.getText().toString(), idCardEdit.getText().toString(),"女","护照或其他");
                                                getPresenter().addMyClient(AddClientActivity.this, accountToken, bean, Integer.parseInt(userId),packageInfo.versionName, "android");
                                            }
                                        }
                                    }else {
                                        // With no ID number, the type is optional: a checked type
                                        // is still sent along with the empty number.
                                        if(idCardRadio.isChecked()){
                                            AddClientBean bean =  new AddClientBean( nameEdit.getText().toString(),phoneEdit.getText().toString(), idCardEdit.getText().toString(),"女","身份证");
                                            getPresenter().addMyClient(AddClientActivity.this, accountToken, bean, Integer.parseInt(userId),packageInfo.versionName, "android");
                                        }else if (passportRadio.isChecked()){
                                            AddClientBean bean =  new AddClientBean(nameEdit.getText().toString(), phoneEdit.getText().toString(), idCardEdit.getText().toString(),"女","护照或其他");
                                            getPresenter().addMyClient(AddClientActivity.this, accountToken, bean, Integer.parseInt(userId),packageInfo.versionName, "android");
                                        }else {
                                            // Neither type checked and no number typed, so the
                                            // type is sent as an empty string.
                                            AddClientBean bean =  new AddClientBean( nameEdit.getText().toString(),phoneEdit.getText().toString(),idCardEdit.getText().toString(),"女","");
                                            getPresenter().addMyClient(AddClientActivity.this, accountToken, bean, Integer.parseInt(userId),packageInfo.versionName, "android");
                                        }
                                    }
                                }else if (maleRadio.isChecked()){
                                    if(!idCardEdit.getText().toString().equals("")){
                                        if(!idCardRadio.isChecked()&&!passportRadio.isChecked()){
                                            ToastUtils.show("请选择证件类型");
                                        }else {
                                            if(idCardRadio.isChecked()){
                                                AddClientBean bean =  new AddClientBean( nameEdit.getText().toString(),phoneEdit.getText().toString(), idCardEdit.getText().toString(),"男","身份证");
                                                getPresenter().addMyClient(AddClientActivity.this, accountToken, bean, Integer.parseInt(userId),packageInfo.versionName, "android");
                                            }else if (passportRadio.isChecked()){
                                                AddClientBean bean =  new AddClientBean( nameEdit.getText().toString(),phoneEdit.getText().toString(), idCardEdit.getText().toString(),"男","护照或其他");
                                                getPresenter().addMyClient(AddClientActivity.this, accountToken, bean, Integer.parseInt(userId),packageInfo.versionName, "android");
                                            }
                                        }
                                    }else {
                                        if(idCardRadio.isChecked()){
                                            AddClientBean bean =  new AddClientBean( nameEdit.getText().toString(),phoneEdit.getText().toString(), idCardEdit.getText().toString(),"男","身份证");
                                            getPresenter().addMyClient(AddClientActivity.this, accountToken, bean, Integer.parseInt(userId),packageInfo.versionName, "android");
                                        }else if (passportRadio.isChecked()){
                                            AddClientBean bean =  new AddClientBean(nameEdit.getText().toString(), phoneEdit.getText().toString(), idCardEdit.getText().toString(),"男","护照或其他");
                                            getPresenter().addMyClient(AddClientActivity.this, accountToken, bean, Integer.parseInt(userId),packageInfo.versionName, "android");
                                        }else {
                                            AddClientBean bean =  new AddClientBean( nameEdit.getText().toString() ,phoneEdit.getText().toString(),idCardEdit.getText().toString(),"男","");
                                            getPresenter().addMyClient(AddClientActivity.this, accountToken, bean, Integer.parseInt(userId),packageInfo.versionName, "android");
                                        }
                                    }
                                }
                            }
                        }else {
                            ToastUtils.show("请输入正确的手机号");
                        }
                    }else {
                        ToastUtils.show("请输入客户手机号");
                    }
                }else {
                    ToastUtils.show("请输入客户名字");
                }
            }
        });
    }

    /**
     * Overridden so every close path plays the custom transition, including the back icon, a
     * successful add and the call from the fast-click-guarded handlers.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(2130772016, 2130772017);
    }
    /**
     * 添加客户结果
     */
    @Override
    public void showMessageOffered(TongMessageBean bean) {
        // The server message is shown for every code. Codes other than 200 and 1000 leave the form
        // open so it can be corrected and submitted again.
        ToastUtils.show(bean.getMessage());
        if(bean.getCode()== 200){
            finish();
        }else if(bean.getCode()== 1000){
            // Code 1000 blanks the token, open and union ids, user id and login-success flag, and
            // sets isscare back to "0". Each write uses commit, so it is stored before
            // LoginActivity starts.
            getSharedPreferences("accountTokenverification", Context.MODE_PRIVATE).edit().putString("accountToken", "").commit();
            getSharedPreferences("ID", Context.MODE_PRIVATE).edit().putString("openId", "").commit();
            getSharedPreferences("ID", Context.MODE_PRIVATE).edit().putString("unionId", "").commit();
            getSharedPreferences("userId", Context.MODE_PRIVATE).edit().putString("userId", "").commit();
            getSharedPreferences("accountTokenverification", Context.MODE_PRIVATE).edit().putString("isscare", "0").commit();
            getSharedPreferences("jigunaglogin", Context.MODE_PRIVATE).edit().putString("success", "").commit();

            Intent intent = new Intent(AddClientActivity.this, LoginActivity.class);
            // NEW_TASK together with CLEAR_TASK removes every activity in the current task, so
            // pressing back on the login screen cannot return here.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }
    }

    /**
     * Analytics page timing: onPageEnd here and onPageStart in onResume use the same page name so
     * the two calls pair up. The name must change in both places together.
     */
    @Override
    public void onPause() {
        JAnalyticsInterface.onPageEnd(this, "新增用户");
        super.onPause();
    }

    @Override
    public void onResume() {
        JAnalyticsInterface.onPageStart(this, "新增用户");
        super.onResume();
    }
    /**
     * setFilters replaces any filters the field already had, including a maxLength from the
     * layout. The array holds two filters: the space filter, then a LengthFilter that caps the
     * total text at maxLength characters.
     */
    public static void setInputLimit(EditText editText, int maxLength) {
        editText.setFilters(new InputFilter[]{
                new InputFilter() {
                    @Override
                    public CharSequence filter(CharSequence source, int start, int end, Spanned dest,
                                               int dstart, int dend) {
                        // Returning "" discards the inserted text and returning null accepts it
                        // unchanged. Only an insertion exactly equal to one of the compared
                        // one-character strings is dropped, so pasted text with spaces among other
                        // characters still gets in.
                        return " ".equals(source) || " ".equals(source) ? "" : null;
                    }
                },
                new InputFilter.LengthFilter(maxLength)
        });
    }
    /**
     * Returns 0 for null, empty or non-18-character input, or a non-digit at index 16. Otherwise it
     * uses the parity of the character at index 16: '3' gives 1, '4' gives 2.
     */
    public static int getGenderFromIdCard(String idCard) {
        // For example, a 15-character number fails the length check, and the focus listener then
        // leaves both gender radios as they were.
        if (TextUtils.isEmpty(idCard) || idCard.length() != 18 || !Character.isDigit(idCard.charAt(16))) {
            return 0;
        }
        // Only index 16 is read, so a letter such as 'X' in the last position, index 17, does not
        // change the result.
        int gender = Integer.parseInt(idCard.substring(16, 17));
        return gender % 2 == 0? 2 : 1;
    }
    @Override
    public ClientAddPresenter createPresenter() {
        // Creates the presenter whose addMyClient the submit handler calls.
        return new ClientAddPresenter();
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        ToastUtils.cancel();
    }

}
