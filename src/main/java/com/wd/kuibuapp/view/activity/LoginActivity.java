/*
 * Drives the sign-in screen, which offers two routes: phone number plus SMS code, and WeChat
 * authorization. For the phone route, a tap on the login button first checks the input and then
 * shows a slider check in a popup. Only a full slide sends the request through LoginPresenter,
 * whose results come back through the show* callbacks. For the WeChat route, an auth request goes
 * out through the static WxApiHolder, and isLogin later turns the posted IsLoginBean into openId
 * and unionId and then into an account lookup. On success, the token, userId, phone and isSaler
 * flag go into SharedPreferences, and the "isscare" value picks MainActivity ("1") or
 * InterpageOvershootActivity ("0"). initData reads the same keys at startup, so a saved session
 * skips this screen.
 */
package com.wd.kuibuapp.view.activity;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.AppOpsManager;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.wd.kuibuapp.R;
import com.wd.kuibuapp.modle.bean.IsLoginBean;
import com.wd.kuibuapp.modle.bean.MobileNumberLoginBean;
import com.wd.kuibuapp.modle.bean.ObtainOpenIDBean;
import com.wd.kuibuapp.modle.bean.SendVerificationCodeBean;
import com.wd.kuibuapp.modle.bean.VerificationUnionIdBean;
import com.wd.kuibuapp.modle.utils.RetrofitManager;
import com.wd.kuibuapp.view.customview.VerificationSeekBar;

import app.wxapi.WxApiHolder;
import app.callback.LoginCallback;
import app.presenter.LoginPresenter;
import app.ui.util.ToastUtils;
import app.ui.util.ClickUtils;
import app.core.mvp.utils.common.PhoneUtils;
import app.utils.LoadingDialog;
import app.ui.util.ViewUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements LoginCallback so the presenter can return results through showVerificationCode,
 * showMobileNumberLogin and showMobileNumberLoginResult. The listeners set in initData use the
 * view fields that initView fills, so initView must have run before any of them fire.
 */
public class LoginActivity extends BaseActivity<LoginPresenter> implements LoginCallback{
    /**
     * Loaded from the "accountTokenverification" prefs in initData; an empty string there means
     * there is no saved session.
     */
    public String accountToken;
    public EditText phoneEdit;//获取手机号
    public Button loginButton;//登录按钮
    public Button sendCodeButton;//发送验证码
    public TextView privacyPolicyView;//隐私政策
    public TextView userAgreementView;//用户协议
    public Button wechatLoginButton;//微信登陆
    /**
     * phone and verificationCode are set when a button is clicked and read again later by the
     * slider callback, so the number sent at login is the one present when the login button was
     * pressed.
     */
    public String phone;
    public String verificationCode;
    public EditText codeEdit;
    public CheckBox agreeCheckBox;//同意用户协议
    /**
     * A new popup is built on every login tap that passes the checks; the field keeps only the
     * latest one, which the slider's release handler dismisses.
     */
    public PopupWindow verifyPopup; //人机验证框
    public LoadingDialog loadingDialog;
    //读秒
    public CountDownTimer countDownTimer = new CountDownTimer(60000, 100) {//60000毫秒总时长，100毫秒间隔
        @Override
        public void onTick(long millisUntilFinished) {
            sendCodeButton.setText(millisUntilFinished/1000 + "秒");//millisUntilFinished转秒的单位
            sendCodeButton.setEnabled(false);//setEnabled为false，表示不可用，不是隐藏，倒计时过程中按钮不能点击
        }

        @Override
        public void onFinish() {
            sendCodeButton.setEnabled(true);
            sendCodeButton.setText("发送验证码");
        }
    };
    /**
     * Stays null until initData loads it; every request in this class reads versionName from it.
     */
    public PackageInfo packageInfo =null;

    @Override
    public void onStart() {
        super.onStart();
        // Registers in onStart and unregisters in onStop. The WeChat answer is a sticky event, so
        // one posted while this screen was stopped arrives when it registers again. EventBus
        // refuses to register the same subscriber twice, so the two calls must stay paired.
        EventBus.getDefault().register(this);//注册EventBus
    }

    @Override
    public void onPause()
    {
        super.onPause();
    }
    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);//解除EventBus
    }

    @Override
    public void onResume() {
        super.onResume();
        //loginis为hhh时关闭加载框
        SharedPreferences sharedPreferences = getSharedPreferences("islogin", MODE_PRIVATE);
        // Dismisses the loading dialog only when the "loginis" key in the "islogin" prefs holds
        // exactly "hhh"; onDestroy resets that key to empty.
        if (sharedPreferences.getString("loginis", "").equals("hhh")) {
            dismissLoadingDialog();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // cancel alone does not call onFinish, so onFinish is called directly to re-enable the
        // button and restore its label.
        countDownTimer.cancel();//释放
        countDownTimer.onFinish();
        ToastUtils.cancel();
        dismissLoadingDialog();
        SharedPreferences sharedPreferences1 = getSharedPreferences("islogin", MODE_PRIVATE);
        // Clears the flag so the check in onResume no longer matches for a later instance.
        sharedPreferences1.edit().putString("loginis","").commit();
    }

    /**
     * Runs on the main thread for each posted IsLoginBean, including one that was posted before
     * registration because it is sticky. The handler chains two requests: isflage is exchanged for
     * WeChat openId and unionId, and then unionId is checked against existing accounts.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void isLogin(IsLoginBean isLoginBean){
        if (isLoginBean!=null){
            // Removing the sticky event stops it from being delivered again when onStart registers
            // after a later stop and start, which would repeat the whole login chain.
            EventBus.getDefault().removeStickyEvent(isLoginBean);
            RetrofitManager.getInstance().getIapiService().getObtainOpenIDBean(packageInfo.versionName,"android",isLoginBean.getIsflage())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ObtainOpenIDBean>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onNext(ObtainOpenIDBean obtainOpenIDBean) {
                            // Both ids are captured by the inner observer; they are saved only
                            // when the account turns out not to be bound yet.
                            String openId = obtainOpenIDBean.getData().getWxLoginMap().getOpenId();
                            String unionId = obtainOpenIDBean.getData().getWxLoginMap().getUnionId();

                            // The thread only subscribes. The request itself runs on the io
                            // scheduler and the result arrives on the main thread, so the prefs
                            // writes and activity starts below happen on the main thread.
                            new Thread(){//内部类
                                @Override
                                public void run() {
                                    super.run();
                                    RetrofitManager.getInstance().getIapiService().getVerificationUnionIdBean(packageInfo.versionName,"app",obtainOpenIDBean.getData().getWxLoginMap().getUnionId())
                                            .subscribeOn(Schedulers.io())
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribe(new Observer<VerificationUnionIdBean>() {
                                                @Override
                                                public void onSubscribe(Disposable d) {
                                                }

                                                @Override
                                                public void onNext(VerificationUnionIdBean verificationUnionIdBean) {
                                                    // Code 201 means the WeChat identity has no phone
                                                    // number bound. The ids go into the "ID" prefs so
                                                    // that the next slider-verified phone login calls
                                                    // loginByMobile with them and binds the two.
                                                    if (verificationUnionIdBean.getCode() == 201){
                                                        ToastUtils.show("第一次微信登录需要绑定手机号,请输入手机号绑定");
                                                        SharedPreferences sharedPreferences = getSharedPreferences("ID", MODE_PRIVATE);
                                                        SharedPreferences.Editor edit = sharedPreferences.edit();
                                                        edit.putString("openId", openId);
                                                        edit.putString("unionId", unionId);
                                                        edit.commit();
                                                        dismissLoadingDialog();
                                                    }else {
                                                        // Any code other than 201 is treated as a known
                                                        // account: its token, userId, phone and isSaler are
                                                        // stored under the same keys that initData reads for
                                                        // auto-login.
                                                        String accountToken = verificationUnionIdBean.getData().getUserInfo().getAccountToken();
                                                        String id = verificationUnionIdBean.getData().getUserInfo().getUserId();
                                                        SharedPreferences userId1 = getSharedPreferences("userId", MODE_PRIVATE);
                                                        SharedPreferences.Editor edit1 = userId1.edit();
                                                        edit1.putString("userId",id).commit();

                                                        SharedPreferences mSharedPreference_App_User = getSharedPreferences("accountTokenverification", MODE_PRIVATE);
                                                        SharedPreferences.Editor editor = mSharedPreference_App_User.edit();
                                                        editor.putString("accountToken",accountToken).commit();
                                                        SharedPreferences haha = getSharedPreferences("accountTokenverification", MODE_PRIVATE);
                                                        SharedPreferences.Editor edi = haha.edit();
                                                        edi.putString("phone",verificationUnionIdBean.getData().getUserInfo().getPhone()).commit();
                                                        SharedPreferences phone = getSharedPreferences("accountTokenverification", MODE_PRIVATE);
                                                        SharedPreferences.Editor edi1 = phone.edit();
                                                        edi1.putString("isscare",verificationUnionIdBean.getData().getUserInfo().getIsSaler()).commit();
                                                        // A null isSaler shows a failure toast. "1" and "0"
                                                        // each navigate and finish. Any other value leaves
                                                        // the user on this screen with the loading dialog
                                                        // still shown.
                                                        if (verificationUnionIdBean.getData().getUserInfo().getIsSaler()!=null){
                                                            if (verificationUnionIdBean.getData().getUserInfo().getIsSaler().equals("1")){
                                                                startActivity(new Intent(LoginActivity.this,MainActivity.class));
                                                                finish();
                                                                ToastUtils.show("登录成功");
                                                            }else if (verificationUnionIdBean.getData().getUserInfo().getIsSaler().equals("0")){
                                                                startActivity(new Intent(LoginActivity.this, InterpageOvershootActivity.class));
                                                                finish();
                                                                ToastUtils.show("登录成功");
                                                            }
                                                        }else{
                                                            ToastUtils.show("登录失败");
                                                        }
                                                    }

                                                }

                                                @Override
                                                public void onError(Throwable e) {
                                                    dismissLoadingDialog();
                                                    ToastUtils.show("登录失败");
                                                }

                                                @Override
                                                public void onComplete() {
                                                }
                                            });
                                }
                            }.start();

                        }

                        @Override
                        public void onError(Throwable e) {
                            dismissLoadingDialog();
                            ToastUtils.show("登录失败");
                        }

                        @Override
                        public void onComplete() {
                        }

                    });
        }

    }

    public static class NotificationUtils {
        /**
         * 判断通知权限是否打开
         */
        //得到通知管理器NotificationManager---->NotificationManager对象位于android.app包下
        @TargetApi(Build.VERSION_CODES.KITKAT)
        public static boolean isNotificationEnabled(Context context)
        {
            // On Android O and later, an app-level importance of NONE means notifications are
            // blocked. Otherwise, and on older versions, the answer comes from the AppOps check
            // below.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationManager m = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                int imp = m.getImportance();
                if (imp == NotificationManager.IMPORTANCE_NONE) {//返回值表明通知被禁用
                    return false;
                }
            }
            AppOpsManager mAppOps = (AppOpsManager)context.getSystemService(Context.APP_OPS_SERVICE);//得到AppOps对象
            ApplicationInfo appInfo = context.getApplicationInfo();//取出ApplicationInfo，用于获取uid
            String pkg = context.getApplicationContext().getPackageName();
            int uid = appInfo.uid;
            Class appOpsClass = null;
            try {
                appOpsClass = Class.forName(AppOpsManager.class.getName());//通过反射获取AppOpsManager类
                // checkOpNoThrow and OP_POST_NOTIFICATION are reached by name through reflection.
                // Any lookup, access or invoke failure lands in the catch and the method returns
                // false.
                Method checkOpNoThrowMethod = appOpsClass.getMethod("checkOpNoThrow", Integer.TYPE, Integer.TYPE, String.class);
                Field opPostNotificationValue = appOpsClass.getDeclaredField("OP_POST_NOTIFICATION");
                // OP_POST_NOTIFICATION is static, so the object passed to get is ignored.
                int value = (int)opPostNotificationValue.get(Integer.class);
                //checkOpNoThrow返回0(MODE_ALLOWED)表示通知已允许
                return ((int)checkOpNoThrowMethod.invoke(mAppOps,value, uid, pkg)==0);//invoke()调用方法checkOpNoThrowMethod，参数为mAppOps，value,uid,pkg
            } catch (Exception e) {
                e.printStackTrace();
            }
            return false;
        }

    }

    @Override
    public void initData() {
        PackageManager pm = getPackageManager();
        try {
            // If the lookup throws, packageInfo stays null.
            packageInfo = pm.getPackageInfo(getPackageName(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        //隐私政策的跳转
        privacyPolicyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastClick()) {
                    return;
                }
                Intent intent = new Intent(LoginActivity.this,AgreementActivity.class);
                // Both text links open AgreementActivity and differ only in the "index" extra: "4"
                // here and "2" for the user agreement.
                intent.putExtra("index","4");
                startActivity(intent);
            }
        });
        userAgreementView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastClick()) {
                    return;
                }
                Intent intent = new Intent(LoginActivity.this,AgreementActivity.class);
                intent.putExtra("index","2");
                startActivity(intent);
            }
        });
        //checkbox扩大触摸区域
        ViewUtils.expandTouchArea(agreeCheckBox, 50);
        phoneEdit.addTextChangedListener(new TextWatcher() {//addTextChangedListener监听
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The whole field is re-validated on every change. A valid number gets the
                // blue-text style, and anything else gets the white-text style on the alternate
                // background. The button stays clickable either way, so its click handler checks
                // the number again.
                if (PhoneUtils.isPhoneNumber(phoneEdit.getText().toString())){
                    sendCodeButton.setBackgroundResource(R.drawable.bg_login_code_textview);
                    sendCodeButton.setTextColor(Color.parseColor("#0775FF"));
                }else{
                    sendCodeButton.setBackgroundResource(R.drawable.bg_login_code_textview2);
                    sendCodeButton.setTextColor(Color.parseColor("#ffffff"));
                }
            }
            @Override
            public void afterTextChanged(Editable s) {
            }
        });


        // Caps the phone field at 11 characters and the code field at 6, and blocks typed spaces
        // in both.
        setInputFilter(phoneEdit,11);
        setInputFilter( codeEdit,6);
        SharedPreferences sharedPreferences = getSharedPreferences("accountTokenverification", MODE_PRIVATE);
        accountToken = sharedPreferences.getString("accountToken", "");

        SharedPreferences userId = getSharedPreferences("userId", MODE_PRIVATE);
        String userId1 = userId.getString("userId", "");

        SharedPreferences IsSaler = getSharedPreferences("accountTokenverification", MODE_PRIVATE);
        String isscare = IsSaler.getString("isscare", "");

        // Auto-login: a saved token with isscare "1" goes to MainActivity and with "0" goes to
        // InterpageOvershootActivity. Any other isscare value, or an empty token, keeps the user
        // on this screen.
        if (!accountToken.equals("") && isscare.equals("1")){
            startActivity(new Intent(this,MainActivity.class));
            finish();
        }else if (!accountToken.equals("") && isscare.equals("0")){
            startActivity(new Intent(this,InterpageOvershootActivity.class));
            finish();
        }
        //发送验证码
        sendCodeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastClick()) {
                    return;
                }
                phone = phoneEdit.getText().toString().trim();
                boolean phoneNumber = PhoneUtils.isPhoneNumber(phone);
                // An empty field is checked before the format, so the user sees the "enter a
                // number" toast rather than the "wrong number" toast.
                if (!phone.equals("")){
                    if (phoneNumber){
                        //发送验证码
                        getPresenter().sendVerificationCode(LoginActivity.this,phone,packageInfo.versionName,"android");
                        // The countdown starts as soon as the request is issued, not when its
                        // result arrives, so the button is locked for 60 s even if sending fails.
                        countDownTimer.start();//调用start后countDownTimer一直在执行,直到结束
                    }else{
                        ToastUtils.show("请输入正确的手机号");
                    }
                }else{
                    ToastUtils.show("请先输入手机号");
                }
            }
        });
        //手机号验证码登录
        loginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastClick()) {
                    return;
                }
                phone = phoneEdit.getText().toString().trim();
                verificationCode = codeEdit.getText().toString().trim();
                boolean boo = PhoneUtils.isPhoneNumber(phone);
                if (!phone.equals("")) {
                    if (boo) {
                        if (!verificationCode.equals("")) {
                            // The checks run in order: phone present, phone valid, code present,
                            // agreement ticked. Only the first failing one is reported, and the
                            // slider appears only when all four pass.
                            if (agreeCheckBox.isChecked()) {//勾上了协议
                                //创建人机验证框----->加载人机拖拽布局----->LayoutInflater.from(this)获取布局加载器
                                View popupView = LayoutInflater.from(LoginActivity.this).inflate(R.layout.number_slider, null); // 加载number_slider.xml布局
                                TextView tipView =  popupView.findViewById(R.id.slider_tip);//id为slider_tip的控件为TextView
                                // 创建PopupWindow对象，宽度为WindowManager.LayoutParams.MATCH_PARENT，高度为WindowManager.LayoutParams.WRAP_CONTENT
                                verifyPopup = new PopupWindow(popupView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                                // 显示PopupWindow
                                verifyPopup.showAtLocation(popupView, Gravity.CENTER, 0, 0);
                                // 将背后的窗口设置为半透明，Alpha值的范围是0-1
                                setWindowAlpha(0.7f);
                                // 设置PopupWindow消失监听器，在PopupWindow消失时将窗口透明度设置回来
                                verifyPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                                    @Override
                                    public void onDismiss() {
                                        setWindowAlpha(1f);
                                    }
                                });
                                //id为slider的控件在popupView布局中为VerificationSeekBar
                                VerificationSeekBar seekBar =  popupView.findViewById(R.id.slider);
                                final TextView view = popupView.findViewById(2131232776);
                                // 滑动监听(监听进度条的进度)
                                seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                                    @SuppressLint("ResourceAsColor")
                                    @Override
                                    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                                        // Only reaching the bar's maximum counts as passing. Any
                                        // other progress resets the tip, the thumb icon and the
                                        // offset.
                                        if (seekBar.getProgress() == seekBar.getMax()) {//getMax()获取最大值
                                            tipView.setText("验证通过");
                                            tipView.setTextColor(Color.parseColor("#ffffff"));
                                            //更换滑块图标
                                            seekBar.setThumb(LoginActivity.this.getDrawable(R.drawable.icon_login_yes));//将getDrawable获得Drawable对象设置为Seekbar当前位置的图标
                                            int measuredWidth = seekBar.getMeasuredWidth();//width
                                            int width = seekBar.getProgressDrawable().getBounds().width();
                                            int paddingRight = seekBar.getPaddingRight();
                                            // The thumb offset is shifted by the gap between the
                                            // bar's measured width and its track width, plus right
                                            // padding and 6 px. For example, 600 − 540 + 30 + 6 =
                                            // 96.
                                            seekBar.setThumbOffset(measuredWidth - width + paddingRight + 6);//设置拖动的偏移量
                                        } else {
                                            tipView.setText("请按住滑块");
                                            tipView.setTextColor(R.color.grayF0F000);
                                            seekBar.setThumb(LoginActivity.this.getDrawable(R.drawable.icon_login_no));
                                            seekBar.setThumbOffset(0);
                                        }
                                    }

                                    @SuppressLint("ResourceAsColor")
                                    @Override
                                    public void onStopTrackingTouch(SeekBar seekBar) {//实现了OnSeekBarChangeListener接口，就必须重写这三个方法
                                        // Releasing before the end snaps the bar back to 0, so the
                                        // slide must be completed in one drag.
                                        if (seekBar.getProgress() != seekBar.getMax()) {//getProgress获取当前进度
                                            seekBar.setProgress(0);
                                        } else {
                                            // Disabling the bar stops a second release from
                                            // sending a second login request.
                                            seekBar.setEnabled(false);
                                            verifyPopup.dismiss();  //关闭验证框
                                            //人机验证结束

                                            verificationCode = codeEdit.getText().toString().trim();
                                            //请求接口
                                            SharedPreferences sharedPreferences = getSharedPreferences("ID", MODE_PRIVATE);
                                            String openId = sharedPreferences.getString("openId", "");
                                            String unionId = sharedPreferences.getString("unionId", "");
                                            // If either stored WeChat id is missing, a plain phone
                                            // login is made. Otherwise loginByMobile also sends
                                            // openId and unionId, so the phone is bound to the
                                            // pending WeChat identity.
                                            if (openId.equals("")||unionId.equals("")) {
                                                getPresenter().loginByMobileQuick(LoginActivity.this, verificationCode, phone, "app",packageInfo.versionName);
                                            } else {
                                                getPresenter().loginByMobile(LoginActivity.this, verificationCode, phone, "app", openId, unionId,packageInfo.versionName);
                                            }
                                            //显示加载框
                                            showLoadingDialog("提示", "正在登录中......");
                                        }
                                    }
                                    @Override
                                    public void onStartTrackingTouch(SeekBar seekBar) {
                                    } });
                            } else {
                                ToastUtils.show("请仔细阅读协议");
                            }
                        } else {
                            ToastUtils.show("请输入验证码");
                        }
                    } else {
                        ToastUtils.show("请输入正确的手机号");
                    }
                } else {
                    ToastUtils.show("请先输入手机号");
                }
            }
        });
        wechatLoginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastClick()) {
                    return;
                }
                // The agreement must be ticked before any WeChat request is sent; the loading
                // dialog stays up until isLogin's chain or onResume dismisses it.
                if (agreeCheckBox.isChecked()) {
                    SendAuth.Req req = new SendAuth.Req();  //创建一个请求对象,使用SendAuth.Req类,用于微信身份验证
                    req.scope = "snsapi_userinfo";//一次类似于网页授权
                    req.state = "diandi_wx_login";
                    // Uses the API instance that onCreate stores in WxApiHolder, so onCreate must
                    // have run before this click.
                    WxApiHolder.wxApi.sendReq(req);
                    showLoadingDialog("提示", "正在登录中......");
                } else {
                    ToastUtils.show("请仔细阅读协议");
                }
            }
        });
    }
    /**
     * 设置EditText的输入过滤器，限制输入长度和禁止输入空格
     * @param editText 要设置过滤器的EditText
     * @param length 最大输入长度
     */
    public static void setInputFilter(EditText editText, int length) {
        // The two filters run in array order: the space filter first, then the length cap.
        InputFilter[] filters = new InputFilter[2];// 创建一个输入过滤器数组
        filters[0] = new InputFilter() {// 创建一个输入过滤器，禁止输入空格
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // Only an insertion that is exactly one space is rejected. Returning "" drops it,
                // and returning null accepts the input unchanged, so pasted text that contains
                // spaces still passes.
                if (" ".equals(source) || " ".equals(source)) {// 判断输入的字符是否为空格
                    return "";
                }
                return null;
            }
        };
        filters[1] = new InputFilter.LengthFilter(length); // 创建一个输入过滤器，限制输入长度为length
        // setFilters replaces any filters already on the field, including one set from a layout
        // maxLength.
        editText.setFilters(filters);// 将输入过滤器应用到EditText上
    }

    /**
     * Dims this activity's whole window. The popup has its own window, so it stays fully opaque,
     * and its dismiss listener sets the alpha back to 1.
     */
    public void setWindowAlpha(float alpha) {//设置窗口透明度，Alpha值的范围是0-1
        WindowManager.LayoutParams params = getWindow().getAttributes();//WindowManager.LayoutParams:支持各种控制窗口参数的修改，包括窗口的宽、高、位置等。
        params.alpha = alpha;//设置透明度
        getWindow().setAttributes(params);//将修改后的params设置到窗口中
    }

    //获取layout xml文件
    @Override
    public int getLayoutId() {
        // The enter transition is applied as a side effect each time the layout id is requested.
        overridePendingTransition(R.anim.activity_out_enter, R.anim.activity_in_enter);
        return R.layout.activity_login;
    }

    @Override
    public void finish() {
        super.finish();
        // Called after super.finish so that the exit animation applies to this closing activity on
        // every finish path in the class, including auto-login.
        overridePendingTransition(R.anim.activity_in_enter, R.anim.activity_in_exit);
    }


    @Override
    public LoginPresenter createPresenter() {
        return new LoginPresenter();
    }
    //将layout文件中的组件实例化
    @Override
    public void initView() {
        phoneEdit = findViewById(R.id.phone);
        codeEdit = findViewById(R.id.verification_code);//验证码输入框
        loginButton = findViewById(R.id.login_button);
        wechatLoginButton = findViewById(R.id.wechat_login_button);
        sendCodeButton = findViewById(R.id.login_code_button);//发送验证码
        TextView view = findViewById(2131231653);
        privacyPolicyView = findViewById(R.id.privacy_policy);
        agreeCheckBox = findViewById(R.id.agreement_checkbox);
        userAgreementView = findViewById(R.id.user_agreement);

        //设置状态栏颜色为白色
        Window window = getWindow();
        // White status bar with the light-status-bar flag, so the status icons are drawn dark and
        // stay visible.
        window.setStatusBarColor(getResources().getColor(R.color.white));
        // 将状态栏文字图标颜色改为深色
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    //显示验证码
    @Override
    public void showVerificationCode(SendVerificationCodeBean sendVerification) {
        // Shows data.msg when data is present and falls back to the top-level message otherwise.
        // The "" + concatenation turns a null value into the literal text "null" rather than
        // throwing.
        if(sendVerification.getData()!=null){
            Toast.makeText(this,""+sendVerification.getData().getMsg(),Toast.LENGTH_SHORT).show();
        }else{
            Toast.makeText(this,""+sendVerification.getMessage(),Toast.LENGTH_SHORT).show();
        }
    }
    @Override
    public void showMobileNumberLogin(MobileNumberLoginBean login) {
        // Success is recognised only when message equals "成功". Any other message is shown as a
        // toast, and the dialog is dismissed so the user can try again.
        String message = login.getMessage();
        if(message.equals("成功")){
            ToastUtils.show("登录成功");
            dismissLoadingDialog();
            //根据isSaler跳转
            if (login.getData().getUserInfo().getIsSaler()!=null){
                if (login.getData().getUserInfo().getIsSaler().equals("1")){
                    startActivity(new Intent(this,MainActivity.class));
                    finish();
                }else if (login.getData().getUserInfo().getIsSaler().equals("0")){
                    startActivity(new Intent(this, InterpageOvershootActivity.class));
                    finish();
                }
            }else{
                ToastUtils.show("登录失败");
            }
            //将accountToken等写入sp中
            String accountToken = login.getData().getUserInfo().getAccountToken();
            String id = login.getData().getUserInfo().getUserId();
            SharedPreferences mSharedPreference_App_User = getSharedPreferences("accountTokenverification", MODE_PRIVATE);
            SharedPreferences.Editor editor = mSharedPreference_App_User.edit();
            editor.putString("accountToken",accountToken).commit();

            SharedPreferences userId = getSharedPreferences("userId", MODE_PRIVATE);
            SharedPreferences.Editor edi1 = userId.edit();
            edi1.putString("userId",id).commit();

            SharedPreferences haha = getSharedPreferences("accountTokenverification", MODE_PRIVATE);
            SharedPreferences.Editor edi = haha.edit();
            edi.putString("phone",login.getData().getUserInfo().getPhone()).commit();

            SharedPreferences phone = getSharedPreferences("accountTokenverification", MODE_PRIVATE);
            SharedPreferences.Editor edi2 = phone.edit();
            edi2.putString("isscare",login.getData().getUserInfo().getIsSaler()).commit();
        }else{
            Toast.makeText(this,""+message,Toast.LENGTH_SHORT).show();
            dismissLoadingDialog();
        }




    }
    @Override
    public void showMobileNumberLoginResult(MobileNumberLoginBean login) {
        // Same handling as showMobileNumberLogin, except that it does not dismiss the loading
        // dialog on success; it relies on onDestroy to do that after finish.
        String message = login.getMessage();
        if(message.equals("成功")){
            ToastUtils.show("登录成功");
            //根据isSaler跳转
            if (login.getData().getUserInfo().getIsSaler()!=null){
                if (login.getData().getUserInfo().getIsSaler().equals("1")){
                    startActivity(new Intent(this,MainActivity.class));
                    finish();
                }else if (login.getData().getUserInfo().getIsSaler().equals("0")){
                    startActivity(new Intent(this, InterpageOvershootActivity.class));
                    finish();
                }
            }else{
                ToastUtils.show("登录失败");
            }
            //将accountToken写入sp中
            String accountToken = login.getData().getUserInfo().getAccountToken();
            String id = login.getData().getUserInfo().getUserId();
            SharedPreferences mSharedPreference_App_User = getSharedPreferences("accountTokenverification", MODE_PRIVATE);
            SharedPreferences.Editor editor = mSharedPreference_App_User.edit();
            editor.putString("accountToken",accountToken).commit();

            SharedPreferences userId = getSharedPreferences("userId", MODE_PRIVATE);
            SharedPreferences.Editor edi1 = userId.edit();
            edi1.putString("userId",id).commit();


            SharedPreferences haha = getSharedPreferences("accountTokenverification", MODE_PRIVATE);
            SharedPreferences.Editor edi = haha.edit();
            edi.putString("phone",login.getData().getUserInfo().getPhone()).commit();

            SharedPreferences phone = getSharedPreferences("accountTokenverification", MODE_PRIVATE);
            SharedPreferences.Editor edi2 = phone.edit();
            edi2.putString("isscare",login.getData().getUserInfo().getIsSaler()).commit();
        }else{
            Toast.makeText(this,""+message,Toast.LENGTH_SHORT).show();
            dismissLoadingDialog();
        }
    }
    public void showLoadingDialog(String text, String loadHint) {
        // The first call builds the dialog through create, which replaces the instance from the
        // constructor line, and sets a fixed message that ignores text and loadHint. On later
        // calls, the title and message are updated only if the dialog is already showing, before
        // show is called.
        if (null == loadingDialog) {
            loadingDialog = new LoadingDialog(this);
            loadingDialog = LoadingDialog.create(this);//LoadingDialog在app.utils中有定义，自定义的类
            loadingDialog.setMessage("正在登录中......");

        } else if(loadingDialog.isShowing()){
            loadingDialog.setTitle(text);
            loadingDialog.setMessage(loadHint);
        }
        loadingDialog.show();
    }
    //取消加载提示
    public void dismissLoadingDialog() {
        // Safe to call before any dialog exists or after it has closed; in either case it does
        // nothing.
        if (null != loadingDialog &&loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Creates the WeChat API instance and registers the app id, storing it in the static
        // holder that the WeChat button reads.
        WxApiHolder.wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        WxApiHolder.wxApi.registerApp("YOUR_WECHAT_APP_ID");//Appid

    }
}
