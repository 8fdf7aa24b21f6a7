/*
 * Lets the user turn points into a bank withdrawal. initView binds the views and builds a help
 * popup. initData reads the app version, asks the presenter whether the agreement row must be
 * shown, and wires every click listener. onResume reloads the bank cards each time, and showBanks
 * picks the card to show from position. The withdraw button checks the amount against the limit
 * passed in the Intent, then calls deductPoints. showPointDeduct asks the user to confirm before
 * withdraw is sent, and showMessage closes the screen on success.
 */
package com.wd.kuibuapp.view.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.InputFilter;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import cn.jiguang.analytics.android.api.JAnalyticsInterface;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.wd.kuibuapp.R;
import com.wd.kuibuapp.modle.bean.PointDeductBean;
import com.wd.kuibuapp.modle.bean.QuaryBankBean;
import com.wd.kuibuapp.modle.bean.ShouQuanBean;
import com.wd.kuibuapp.modle.bean.TongMessageBean;
import com.wd.kuibuapp.modle.bean.UserTiXIanBean;

import app.callback.BankWithdrawView;
import app.presenter.BankWithdrawPresenter;
import app.core.mvp.support.util.AmountInputFilter;
import app.ui.util.BankCardFormatter;
import app.ui.util.ClickUtils;
import app.ui.util.ToastUtils;
import app.ui.util.ViewUtils;

import java.util.List;

/**
 * Path the router uses to open this screen; the caller is expected to pass the point limit as the
 * "IntegralWithdrawal" int extra.
 */
@Route(path = "/app/integralwithdrawalactivity")
public class IntegralWithdrawalActivity extends BaseActivity<BankWithdrawPresenter> implements BankWithdrawView {
    public ImageView back,records,manage,more;
    public TextView account,limit;
    public EditText withdrawalAmount;
    public Button withdrawal;
    public CheckBox checkBox;
    public TextView textView;
    /**
     * Index into bankPositionListData of the card shown in account; the confirm dialog reads the
     * card details from this index.
     */
    public int bankPosition;
    /**
     * Stays null until showBanks gets code 200 with data, and the withdraw button treats null as
     * "no card bound".
     */
    public List<QuaryBankBean.DataBean> bankPositionListData;
    public LinearLayout linearLayout1,linearLayout2;
    /**
     * Response code from the authorization check; 200 hides the agreement row, and any other code
     * shows it and makes the checkbox required.
     */
    public int auth;
    public RelativeLayout rl_bank;
    /**
     * Card index chosen in MyBankActivity; it starts at 0 and showBanks resets it to 0 when the
     * list has shrunk below it.
     */
    public int position;
    /**
     * Filled in initData, and every presenter call in this class reads its versionName.
     */
    public PackageInfo packageInfo = null;
    /**
     * Built once in initView and reused each time the more button is pressed; iv_cancel and
     * popup_tv_cancel inside popupView close it.
     */
    public PopupWindow popupWindow;
    public ImageView iv_cancel;
    public View popupView;
    public TextView popup_tv_cancel;

    @Override
    public BankWithdrawPresenter createPresenter() {
        return new BankWithdrawPresenter();
    }

    @Override
    public int getLayoutId() {
        // Sets the enter transition whenever the layout id is requested; finish sets the matching
        // exit pair.
        overridePendingTransition(2130772005, 2130772016);
        return 2131427408;
    }

    @Override
    public void initView() {
        // Views that listeners need later are kept in fields; add, cancel_tv and label are only
        // looked up here.
        back = findViewById(2131230919);
        ImageView add = findViewById(2131230933);
        account = findViewById(2131230931);
        TextView cancel_tv = findViewById(2131230928);
        withdrawalAmount = findViewById(2131231740);
        TextView label = findViewById(2131230927);
        withdrawal = findViewById(2131230926);
        manage = findViewById(2131230844);
        checkBox = findViewById(2131232656);
        textView = findViewById(2131232760);
        linearLayout1 = findViewById(2131232769);
        linearLayout2 = findViewById(2131231795);
        records = findViewById(2131230846);
        more = findViewById(2131231498);
        // White status bar with the light-status-bar flag, so its icons and text draw dark on the
        // white background.
        getWindow().setStatusBarColor(getResources().getColor(R.color.white)); //设置状态栏颜色
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR); //设置状态栏字体的颜色
        limit = findViewById(2131232509);
        rl_bank = findViewById(2131230845);
        // Inflated with no parent, so the popup's size comes only from the WRAP_CONTENT values
        // passed to the PopupWindow constructor.
        popupView = LayoutInflater.from(this).inflate(2131427625, null);
        iv_cancel = popupView.findViewById(2131232574);
        popup_tv_cancel = popupView.findViewById(2131232819);
        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

    }

    @Override
    public void initData() {
        PackageManager manager = getPackageManager();
        try {
            // The version name is sent with each request below and in onResume.
            packageInfo = manager.getPackageInfo(getPackageName(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isFastClick drops repeated taps so the popup is not shown twice.
                if (ClickUtils.isFastClick()) return;
                // The window is dimmed to 0.7 while the popup is open; the dismiss listener puts
                // it back to 1 however the popup closes.
                popupWindow.showAtLocation(popupView, Gravity.CENTER, 0, 0);
                setWindowAlpha(0.7f);
                popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        setWindowAlpha(1f);
                    }
                });
                // These listeners are set again on every open, and each call replaces the previous
                // listener, so only one stays active.
                iv_cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //关闭弹窗
                        popupWindow.dismiss();
                    }
                });
                popup_tv_cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //关闭弹窗
                        popupWindow.dismiss();
                    }
                });
            }
        });
        //设置editText边界
        InputFilter[] filters={new AmountInputFilter()};
        // AmountInputFilter limits what can be typed into the amount field.
        withdrawalAmount.setFilters(filters);
        // Token and user id come from preferences, with "" as the default; userId goes through
        // Integer.parseInt, so it must hold a number.
        SharedPreferences sharedPreferences = getSharedPreferences("accountTokenverification", MODE_PRIVATE);
        String userToken = sharedPreferences.getString("accountToken", "");
        SharedPreferences sharedPreferences1 = getSharedPreferences("userId", MODE_PRIVATE);
        String userId = sharedPreferences1.getString("userId", "");
        // Checks whether a "withdrawal" authorization exists; the answer comes back through
        // showAuthorization and sets the agreement row's visibility.
        getPresenter().loadAuthorization(this, userToken,"withdrawal",Integer.parseInt(userId),packageInfo.versionName,"android");
        //查看协议
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastClick()) return;
                Intent intent=new Intent(IntegralWithdrawalActivity.this,AgreementActivity.class);
                // Passes the string extra "index" = "1" to AgreementActivity.
                intent.putExtra("index","1");
                startActivity(intent);
            }
        });

        // Enlarges the touch area of the back arrow and the checkbox by 50 so they are easier to
        // hit.
        ViewUtils.expandTouchArea(back, 50);
        ViewUtils.expandTouchArea(checkBox, 50);
        Intent intent1 = getIntent();
        // The limit from the caller; -1 means none was passed, and the limit label then keeps its
        // layout text.
        int intExtra = intent1.getIntExtra("IntegralWithdrawal", -1);

        if (intExtra != -1){
            limit.setText("可提现积分上限： "+intExtra);
        }

        // Opens the card list for browsing only; no result is expected, unlike rl_bank below.
        linearLayout2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastClick()) return;
                //跳转我的银行卡界面
                Intent intent = new Intent(IntegralWithdrawalActivity.this, MyBankActivity.class);
                startActivity(intent);
            }
        });
        records.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastClick()) return;
                //跳转提现记录界面
                Intent intent=new Intent(IntegralWithdrawalActivity.this, EmbodiedRecordsActivity.class);
                startActivity(intent);
            }
        });

        // The account text decides the route: the exact placeholder set by showBanks leads to
        // AddMyBankActivity, and anything else opens MyBankActivity for a result with request code
        // 1000.
        rl_bank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastClick()) return;
                CharSequence text = account.getText();
                if (text.toString().equals("暂无银行卡信息，请选择添加")){
                    Intent intent = new Intent(IntegralWithdrawalActivity.this, AddMyBankActivity.class);
                    startActivity(intent);
                }else {
                    Intent intent = new Intent(IntegralWithdrawalActivity.this, MyBankActivity.class);
                    startActivityForResult(intent, 1000);
                }
            }
        });

        //跳转银行卡管理界面
        manage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastClick()) return;
                Intent intent = new Intent(IntegralWithdrawalActivity.this, MyBankActivity.class);
                startActivity(intent);
            }
        });
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastClick()) return;
                finish();
            }
        });
        // Checks run in this order: agreement ticked (only if the row is visible), cards loaded,
        // amount entered, amount <= limit, amount != 0, amount >= 100. With a limit of 500, typing
        // 600 shows the not-enough-points toast and typing 50 shows the under-100 toast. With
        // limit -1, any positive amount fails the limit check.
        withdrawal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastClick()) return;
                //协议栏隐藏时无需勾选协议
                if (linearLayout1.getVisibility() == View.GONE){
                    if (bankPositionListData != null) {
                        if (!withdrawalAmount.getText().toString().equals("")) {
                            int userintegal = Integer.parseInt(withdrawalAmount.getText().toString());

                            if (userintegal <= intExtra) {
                                if (userintegal != 0) {
                                    if (userintegal >= 100) {
                                        // Token and user id are read again at click time, so a
                                        // login change since initData is picked up.
                                        String currentToken = getSharedPreferences("accountTokenverification", MODE_PRIVATE).getString("accountToken", "");
                                        String currentUserId = getSharedPreferences("userId", MODE_PRIVATE).getString("userId", "");
                                        // This does not withdraw yet: the reply goes to
                                        // showPointDeduct, which asks for confirmation before
                                        // withdraw is called.
                                        getPresenter().deductPoints(IntegralWithdrawalActivity.this, currentToken, userintegal, Integer.parseInt(currentUserId), packageInfo.versionName, "android");

                                    } else {
                                        ToastUtils.show("提现金额不能小于100");
                                    }
                                } else {
                                    ToastUtils.show("提现金额不能为0");
                                }
                            } else {
                                ToastUtils.show("积分不足");
                            }
                        } else {
                            ToastUtils.show("请输入要提现的金额");
                        }
                    } else {
                        ToastUtils.show("你还没有绑定银行卡");
                    }
                }else {
                    // A visible row means authorization did not return 200, so the checkbox must
                    // be ticked before any other check runs.
                    if (checkBox.isChecked()) {
                        if (bankPositionListData != null) {
                            if (!withdrawalAmount.getText().toString().equals("")) {
                                int userintegal = Integer.parseInt(withdrawalAmount.getText().toString());

                                if (userintegal <= intExtra) {
                                    if (userintegal != 0) {
                                        if (userintegal >= 100) {
                                            String currentToken = getSharedPreferences("accountTokenverification", MODE_PRIVATE).getString("accountToken", "");
                                            String currentUserId = getSharedPreferences("userId", MODE_PRIVATE).getString("userId", "");
                                            getPresenter().deductPoints(IntegralWithdrawalActivity.this, currentToken, userintegal, Integer.parseInt(currentUserId), packageInfo.versionName, "android");

                                        } else {
                                            ToastUtils.show("提现金额不能小于100");
                                        }
                                    } else {
                                        ToastUtils.show("提现金额不能为0");
                                    }
                                } else {
                                    ToastUtils.show("积分不足");
                                }
                            } else {
                                ToastUtils.show("请输入要提现的金额");
                            }
                        } else {
                            ToastUtils.show("你还没有绑定银行卡");
                        }
                    } else {
                        ToastUtils.show("请仔细略读协议");
                    }
                }
            }
        });
    }

    @Override
    public void onResume() {
        // Starts analytics timing for this page; onPageEnd in onPause closes it under the same
        // page name.
        JAnalyticsInterface.onPageStart(this,"积分提现");
        super.onResume();
        SharedPreferences sharedPreferences = getSharedPreferences("accountTokenverification", MODE_PRIVATE);
        String userToken = sharedPreferences.getString("accountToken", "");
        SharedPreferences sharedPreferences1 = getSharedPreferences("userId", MODE_PRIVATE);
        String userId = sharedPreferences1.getString("userId", "");
        // Runs on every resume, so cards added or removed in other screens show up here;
        // onActivityResult runs before onResume, so a card index picked there is applied when this
        // list arrives.
        getPresenter().loadBankList(this,userToken,userId,packageInfo.versionName,"android");

    }

    @Override
    public void onPause() {
        JAnalyticsInterface.onPageEnd(this,"积分提现");
        super.onPause();
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels any shown toast so it does not stay on screen after this activity is gone.
        ToastUtils.cancel();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 2000 for request 1000 is accepted; "data3" holds the chosen card index,
        // and -1 keeps the current position.
        if (requestCode==1000&&resultCode==2000){
            int anInt = data.getIntExtra("data3", -1);
            if (anInt!=-1){
                position=anInt;
            }

        }
    }

    @Override
    public void showAuthorization(ShouQuanBean shouQuanBean) {
        // The code alone decides visibility; the rest of the response is not read.
        auth = shouQuanBean.getCode();
        if (auth==200){
            linearLayout1.setVisibility(View.GONE);
        }else {
            linearLayout1.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showBanks(QuaryBankBean quaryBankBean) {
        // Code 200 fills in the card; code 1000 clears the stored login and sends the user to the
        // login screen; any other code changes nothing.
        if (quaryBankBean.getCode() == 200) {
            if (quaryBankBean.getData() != null) {
                bankPositionListData = quaryBankBean.getData();
                // Clamps a stale index: with 3 cards, position 3 or 5 becomes 0, while position 2
                // is kept.
                if (position == quaryBankBean.getData().size()||position>quaryBankBean.getData().size()){
                    position=0;//防止银行卡被移除
                }
                if (position != -1) {
                    //有选中跳转过来根据position判断银行卡
                    bankPosition = position;
                    // Shows the bank info plus the card number masked by
                    // BankCardFormatter.hideCardNo.
                    account.setText(quaryBankBean.getData().get(position).getBankInfo()+"("+BankCardFormatter.hideCardNo(quaryBankBean.getData().get(position).getBankCardNumber())+")");
                } else {
                    bankPosition = 0;//记录位置、
                    account.setText(quaryBankBean.getData().get(0).getBankInfo()+"("+BankCardFormatter.hideCardNo(quaryBankBean.getData().get(0).getBankCardNumber())+")");
                }
            } else {
                // This text must match the string compared in the rl_bank listener exactly, or
                // tapping it will not lead to the add-card screen.
                account.setText("暂无银行卡信息，请选择添加");
            }
        } else if (quaryBankBean.getCode() == 1000) {
            // Clears the token, openId, unionId, userId and the "success" flag, and resets
            // "isscare" to "0". commit writes them at once, so LoginActivity starts with the
            // cleared values.
            SharedPreferences sharedPreferences = getSharedPreferences("accountTokenverification", MODE_PRIVATE);
            sharedPreferences.edit().putString("accountToken", "").commit();
            sharedPreferences = getSharedPreferences("ID", MODE_PRIVATE);
            sharedPreferences.edit().putString("openId", "").commit();
            sharedPreferences = getSharedPreferences("ID", MODE_PRIVATE);
            sharedPreferences.edit().putString("unionId", "").commit();
            sharedPreferences = getSharedPreferences("userId", MODE_PRIVATE);
            sharedPreferences.edit().putString("userId", "").commit();
            sharedPreferences = getSharedPreferences("accountTokenverification", MODE_PRIVATE);
            sharedPreferences.edit().putString("isscare", "0").commit();//是否关注置为未关注
            SharedPreferences sharedPreferences2 = getSharedPreferences("jigunaglogin", MODE_PRIVATE);
            sharedPreferences2.edit().putString("success", "").commit();//移动认证是否成功置为空
            Intent intent = new Intent(this, LoginActivity.class);
            // NEW_TASK with CLEAR_TASK empties the task's back stack, this screen included, so
            // Back cannot return here after logout.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }
    }

    @Override
    public void showMessage(TongMessageBean tongMessageBean) {
        // On success the server message is shown and the screen closes; on failure only the
        // message is shown and the user can try again.
        if (tongMessageBean.getCode() == 200) {
            ToastUtils.show(tongMessageBean.getMessage());
            IntegralWithdrawalActivity.this.finish();
        } else {
            ToastUtils.show(tongMessageBean.getMessage());
        }
    }

    @Override
    public void showPointDeduct(PointDeductBean pointDeductBean) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // The dialog text comes from the server's deduction reply.
        builder.setMessage(pointDeductBean.getData().getMessage());
        // Cancelling does nothing beyond the dialog's own dismissal; no request is sent.
        builder.setNegativeButton("取消提现",new android.content.DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
            }
        });
        builder.setPositiveButton("确认提现", new android.content.DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // Guards against a double tap sending two withdraw requests.
                if (ClickUtils.isFastClick()) return;
                SharedPreferences sharedPreferences = getSharedPreferences("accountTokenverification", MODE_PRIVATE);
                String userToken = sharedPreferences.getString("accountToken", "");
                SharedPreferences sharedPreferences1 = getSharedPreferences("userId", MODE_PRIVATE);
                String userId = sharedPreferences1.getString("userId", "");
                UserTiXIanBean userTiXIanBean = new UserTiXIanBean();
                // Card fields are read from bankPositionListData at bankPosition, the card
                // currently shown in account.
                userTiXIanBean.setBankCardNumber(bankPositionListData.get(bankPosition).getBankCardNumber());//银行卡号
                userTiXIanBean.setBankName(bankPositionListData.get(bankPosition).getBankInfo());//银行名称
                userTiXIanBean.setBankInfo(bankPositionListData.get(bankPosition).getBankName());//银行卡的名称
                // The raw text of the amount field goes into both the integral and the withdrawal
                // amount.
                userTiXIanBean.setIntegral(withdrawalAmount.getText().toString());//提现金额
                userTiXIanBean.setWithdrawalAmount(withdrawalAmount.getText().toString());//提现金额
                // The server reply comes back through showMessage, which closes the screen on code
                // 200.
                getPresenter().withdraw(IntegralWithdrawalActivity.this, userToken, userId, userTiXIanBean, packageInfo.versionName, "android");
            }
        });
        builder.show();

    }

    @Override
    public void showMessageRead(TongMessageBean tongMessageBean) {
        //啥也不干
    }

    /**
     * Changes the alpha of the whole activity window, which is how the screen behind the popup is
     * dimmed and later restored.
     */
    public void setWindowAlpha(float alpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = alpha;
        getWindow().setAttributes(lp);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // On ACTION_DOWN outside the focused EditText, hides the keyboard and clears focus. Other
        // actions skip super.dispatchTouchEvent and go straight to the window, then to
        // onTouchEvent.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();//获取当前焦点
            if (isOutsideEditText(v, event)) {//判断焦点是不是EditText,是的话进一步判断位置
                InputMethodManager im = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                if (im != null) {
//关闭键盘
                    FuzzyQueryCommodityActivity.KeyboardUtil.hideKeyboard(v);
                    if (withdrawalAmount != null) {
                        withdrawalAmount.clearFocus();
                    }
                }
            }
            // The touch is still passed on after hiding the keyboard, so the tapped view gets its
            // click.
            return super.dispatchTouchEvent(event);
        } else {
            return getWindow().superDispatchTouchEvent(event) || onTouchEvent(event);
        }

    }

    @Override
    public void finish() {
        super.finish();
        // Sets the exit transition after super.finish, so every close path, including back and
        // showMessage, uses the same animation.
        overridePendingTransition(2130772016, 2130772017);
    }

    /**
     * Returns true only when the focused view is an EditText and the touch is strictly outside its
     * window bounds. For example, with a field at left 40 and width 600 (right 640), a touch at x
     * 700 gives true. A null or non-EditText view gives false.
     */
    public boolean isOutsideEditText(View view, MotionEvent event) {
        boolean isInEt=false;
        if (view != null && view instanceof EditText) {
            // Puts the focused EditText into the withdrawalAmount field, which the amount checks
            // and the confirm dialog read.
            withdrawalAmount= (EditText) view; //获取当前的EditText
            //获取当前的View坐标
            int[] leftTop = { 0, 0 };
            //获取现在view的坐标，现在软件区域返回左上点为原点的坐标系
            view.getLocationInWindow(leftTop);
            //计算view的左，上右下的位置
            int left = leftTop[0], top = leftTop[1], bottom = top + view.getHeight(), right = left
                    + view.getWidth();
            //再判断event的位置是否在掌握EditText的右移上
            if (event.getX() > left && event.getX() < right && event.getY() > top
                    && event.getY() < bottom) {
                // 点击的是输入框区域，保留点击EditText的事件
                isInEt=true;
            }
            return !isInEt;
        }
        return false;
    }

}
