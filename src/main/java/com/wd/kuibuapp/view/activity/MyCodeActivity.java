/*
 * Shows the signed-in user's coupons in a paged, pull-to-refresh list and lets the user give a
 * coupon to one of their clients through a bottom popup. initData reads the stored token and user
 * id, asks the presenter for page 1 and wires the list, popup and button listeners. The presenter
 * answers through showMyCode, showClient and showMessageRead. pageIndex, totalCount and codeItems
 * are shared by the loading tasks and showMyCode, which replace or append pages of 15. Tapping a
 * coupon's detail records its id, loads clients and opens the popup; picking a client stores that
 * client's id, and the bind button sends both ids to sendCoupons, after which page 1 is reloaded.
 */
package com.wd.kuibuapp.view.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.jiguang.analytics.android.api.JAnalyticsInterface;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.wd.kuibuapp.R;
import com.wd.kuibuapp.modle.bean.ClientBean;
import com.wd.kuibuapp.modle.bean.MyCodeBean;
import com.wd.kuibuapp.modle.bean.TongMessageBean;

import app.callback.ClientCodeView;
import app.presenter.ClientCodePresenter;
import app.ui.adapter.CouponAdapter;
import app.ui.adapter.SelectableUserAdapter;
import app.ui.util.ClickUtils;
import app.ui.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Registered under this path so ARouter can open the screen by path as well as by class.
 */
@Route(path = "/app/mycodeactivity")
public class MyCodeActivity extends BaseActivity<ClientCodePresenter> implements ClientCodeView {

    public ImageView backButton;
    public XRecyclerView codeList;
    public ImageView emptyImage;
    public TextView emptyText;

    /**
     * Server-reported total number of coupons, set from each 200 response; LoadMoreTask compares
     * it with codeItems.size() to decide whether another page exists.
     */
    public int totalCount;
    public CouponAdapter codeAdapter;

    /**
     * 1-based page number of the last request; showMyCode replaces the list when it is 1 and
     * appends when it is greater.
     */
    public int pageIndex = 1;
    /**
     * Backing list handed to codeAdapter; it is only cleared and refilled in place, followed by
     * notifyDataSetChanged.
     */
    public List<MyCodeBean.DataBean.ListBean> codeItems = new ArrayList<>();

    /**
     * Holds the id of the coupon whose detail button was last tapped (set in onDetailClick), and
     * is sent as the coupon argument of sendCoupons.
     */
    public int selectedUserId;
    /**
     * Holds the user id of the client picked in the popup list; -1 means nothing is picked, which
     * the bind button checks, and it goes back to -1 on dismiss, on add-client and after a
     * successful send.
     */
    public int selectedCodeId = -1;
    public PopupWindow popupWindow;
    public View popupView;
    public EditText inputEdit;
    public ImageView clearButton;
    public TextView submitButton;
    public TextView bindButton;
    public TextView addClientButton;
    public RecyclerView clientList;
    public ImageView popupEmptyImage;
    public TextView popupEmptyText;

    /**
     * 获取当前app的版本号
     */
    public PackageInfo packageInfo = null;

    @Override
    public ClientCodePresenter createPresenter() {
        return new ClientCodePresenter();
    }

    @Override
    public int getLayoutId() {
        // Sets the enter transition while the layout id is being returned; finish applies its own
        // exit transition.
        overridePendingTransition(2130772005, 2130772016);
        return 2131427430;
    }

    @Override
    public void initView() {
        backButton = findViewById(2131230919);
        codeList = findViewById(2131231821);
        emptyImage = findViewById(2131231900);
        emptyText = findViewById(2131231901);

        // The popup view is inflated once with no parent and reused for every opening, so its
        // children are looked up on popupView rather than on the activity.
        popupView = LayoutInflater.from(this).inflate(2131427728, null);
        //设置页面内容填充状态栏
        popupView.setFitsSystemWindows(true);
        inputEdit = popupView.findViewById(2131232397);
        popupEmptyImage = popupView.findViewById(2131231900);
        popupEmptyText = popupView.findViewById(2131231901);
        clearButton = popupView.findViewById(2131231051);
        submitButton = popupView.findViewById(2131232398);
        bindButton = popupView.findViewById(2131230978);
        addClientButton = popupView.findViewById(2131230849);
        clientList = popupView.findViewById(2131231064);



        //设置PopupWindow参数
        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // A transparent background, together with setOutsideTouchable, lets a touch outside the
        // focusable popup dismiss it.
        ColorDrawable dw = new ColorDrawable(Color.TRANSPARENT);
        popupWindow.setBackgroundDrawable(dw);


        popupWindow.setOutsideTouchable(true);
        // ADJUST_NOTHING stops the popup from being resized or moved when the keyboard opens, and
        // INPUT_METHOD_NEEDED still lets the search field inside it receive the keyboard.
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        popupWindow.setAnimationStyle(2131820818);


        //沉浸式状态栏的方法
        Window window = getWindow();
        window.setStatusBarColor(getResources().getColor(R.color.white));
        // A light-status-bar flag draws dark icons, so they stay visible on the white status bar.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);


    }

    @Override
    public void initData() {

        // The versionName from this lookup is sent with every presenter request as the app
        // version, next to the fixed "android" platform value.
        PackageManager packageManager = this.getPackageManager();
        try {
            // 获取当前app的包信息
            packageInfo = packageManager.getPackageInfo(getPackageName(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // 返回
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // 获取登录成功后的凭证
        SharedPreferences sharedPreferenced = getSharedPreferences("accountTokenverification", MODE_PRIVATE);
        String accountToken = sharedPreferenced.getString("accountToken", "");
//        获取用户的id
        SharedPreferences sharedPreferences = getSharedPreferences("userId", MODE_PRIVATE);
        // The stored user id must be a numeric string: it goes through Integer.parseInt here, in
        // the bind handler, in showMessageRead and in both loading tasks, and parseInt throws on
        // the empty default.
        String userId = sharedPreferences.getString("userId", "");
        // 请求我的优惠券数据 得到优惠券数据之后 给适配器来进行数据填充
        getPresenter().loadMyCode(this, accountToken, pageIndex, 15, Integer.parseInt(userId), packageInfo.versionName, "android");

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);


        codeList.setLayoutManager(linearLayoutManager);
        codeList.setRefreshProgressStyle(25);
        codeList.setLoadingMoreProgressStyle(18);



        // 优惠券适配器数据设置 数据适配
        codeAdapter = new CouponAdapter(this, codeItems);
        codeAdapter.setUseListener(new CouponAdapter.OnUseClickListener() {
            @Override
            public void onUseClick(final int position) {
                // scope含"all" 记录状态后关闭 含"," 去适用商品列表 否则scope是商品id 去商品详情页
                String scope = codeItems.get(position).getScope();
                if (scope.contains("all")) {
                    // commit writes synchronously, so the value is stored before finish below
                    // closes the screen.
                    getSharedPreferences("shopping", MODE_PRIVATE).edit().putString("shopping", "123").commit();
                } else if (scope.contains(",")) {
                    //跳转到适用商品列表
                    if (ClickUtils.isFastClick()) {
                        return;
                    }
                    Intent intent = new Intent(MyCodeActivity.this, MyCodeShoppingActivity.class);
                    intent.putExtra("scope", scope);
                    startActivity(intent);

                } else {
                    if (ClickUtils.isFastClick()) {
                        return;
                    }
                    int scopeInt = Integer.parseInt(scope);

                    //跳转到商品详情页 并且得传参
                    Intent intent = new Intent(MyCodeActivity.this, ProductDetailsActivity.class);
                    intent.putExtra("productId", scopeInt);
                    startActivity(intent);

                }
                // Reached by every branch that did not return early, so using a coupon always
                // closes this screen.
                finish();
            }

        });
        codeAdapter.setDetailListener(new CouponAdapter.OnDetailClickListener() {
            @Override
            public void onDetailClick(int position) {

                selectedUserId = codeItems.get(position).getId();
                // An empty keyword asks for the full client list; the answer arrives in showClient
                // and fills the popup.
                getPresenter().loadClient(MyCodeActivity.this, accountToken, 0, userId, "", packageInfo.versionName, "android");
                popupWindow.showAtLocation(popupView, Gravity.BOTTOM, 0, 0);
                setBackgroundAlpha(0.7f);
                // Set again on every detail tap, replacing the previous listener; dismissing
                // clears the client choice and undoes the 0.7 dimming.
                popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        selectedCodeId = -1;
                        setBackgroundAlpha(1f);
                    }
                });
            }
        });

        inputEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Concatenating with "" turns the Editable into a String. getPopupEmptyImage
                // returns clearButton, so it is the clear control that hides for empty text and
                // shows otherwise.
                if (("" + s).equals("")) {
                    getPopupEmptyImage(MyCodeActivity.this).setVisibility(View.GONE);
                } else {
                    getPopupEmptyImage(MyCodeActivity.this).setVisibility(View.VISIBLE);
                }
            }
        });


        // Typed single spaces are dropped from the search field.
        disableSpaceInput(inputEdit);

        //键盘提交
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (ClickUtils.isFastClick()) {
                    return;
                }
                // Empty input only shows a toast; there is no request.
                String inputEditcontent = getInputEdit(MyCodeActivity.this).getText().toString();
                if (inputEditcontent.equals("")) {
                    ToastUtils.show("输入的内容是空的");
                } else {
                    //隐藏键盘
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    // Uses the button's window token, which belongs to the popup window holding
                    // the keyboard.
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);

                    SharedPreferences sharedPreferenced = getSharedPreferences("accountTokenverification", MODE_PRIVATE);
                    String accountToken = sharedPreferenced.getString("accountToken", "");
//        获取用户的id
                    SharedPreferences sharedPreferences = getSharedPreferences("userId", MODE_PRIVATE);
                    String userId = sharedPreferences.getString("userId", "");
                    // Same request as on opening, but with the typed text as the search keyword.
                    getPresenter().loadClient(MyCodeActivity.this, accountToken, 0, userId, inputEditcontent, packageInfo.versionName, "android");

                }

            }
        });

        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastClick()) {
                    return;
                }
                getInputEdit(MyCodeActivity.this).clearFocus();
                //清除操作
                getInputEdit(MyCodeActivity.this).setText("");
                SharedPreferences sharedPreferenced = getSharedPreferences("accountTokenverification", MODE_PRIVATE);
                String accountToken = sharedPreferenced.getString("accountToken", "");
//        获取用户的id
                SharedPreferences sharedPreferences = getSharedPreferences("userId", MODE_PRIVATE);
                String userId = sharedPreferences.getString("userId", "");
                getPresenter().loadClient(MyCodeActivity.this, accountToken, 0, userId, "", packageInfo.versionName, "android");

            }
        });

        addClientButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastClick()) {
                    return;
                }
                // Reset before dismiss; the dismiss listener resets it to -1 as well and restores
                // the background alpha.
                selectedCodeId = -1;
                getPopupWindow(MyCodeActivity.this).dismiss();
                //跳转添加客户
                startActivity(new Intent(MyCodeActivity.this, AddClientActivity.class));
            }
        });


        bindButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastClick()) {
                    return;
                }
                // A client must have been tapped in the popup list, which sets selectedCodeId to
                // that client's user id.
                if (selectedCodeId == -1) {
                    ToastUtils.show("请选择要绑定的客户");
                } else {
                    // Sends the token, the current user's id, the coupon id held in selectedUserId
                    // and the client id held in selectedCodeId; the result arrives in
                    // showMessageRead.
                    getPresenter().sendCoupons(MyCodeActivity.this, accountToken, Integer.parseInt(userId), getSelectedUserId(MyCodeActivity.this), getSelectedCodeId(MyCodeActivity.this), packageInfo.versionName, "android");
                }

            }
        });

        // 适配器
        codeList.setAdapter(codeAdapter);
        // 上拉加载 下拉刷新
        codeList.setLoadingListener(new LoadingListener(accountToken, userId));
    }




    /**
     * Changes the alpha of the whole activity window: 0.7 dims it behind the open popup, and 1f
     * restores it.
     */
    public void setBackgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    public static void disableSpaceInput(EditText editText) {
        InputFilter inputFilter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // Only a source exactly equal to " " is rejected by returning "". Pasted text such
                // as "a b" is a different source and is kept, while null accepts the input
                // unchanged.
                if (source.equals(" ")) {
                    return "";
                }
                return null;
            }
        };
        // setFilters replaces the field's whole filter array, so any earlier filters such as a
        // length limit are dropped.
        editText.setFilters(new InputFilter[]{inputFilter});
    }

    @Override
    public void finish() {
        super.finish();
        // Runs after super.finish so this exit transition applies to this activity's closing.
        overridePendingTransition(2130772016, 2130772017);
    }

    @Override
    public void onDestroy() {

        super.onDestroy();

        // Cancels any toast still showing so it does not outlive the screen.
        ToastUtils.cancel();
    }

    @Override
    public void onPause() {
        // onPageEnd pairs with onPageStart in onResume, so analytics times each visible stretch of
        // this page.
        JAnalyticsInterface.onPageEnd(this, "我的优惠券");
        super.onPause();

    }

    @Override
    public void onResume() {
        JAnalyticsInterface.onPageStart(this, "我的优惠券");
        super.onResume();
    }

    @Override
    public void showMyCode(MyCodeBean myCodeBean) {

        // The empty state is decided only for page 1; a 201 for a later page leaves the list as it
        // is.
        if (pageIndex == 1) {
            if (myCodeBean.getCode() == 201) {
                // 201状态码  隐藏当前列表  显示空图片以及文字
                codeList.setVisibility(View.GONE);
                emptyImage.setVisibility(View.VISIBLE);
                emptyText.setVisibility(View.VISIBLE);


            } else if (myCodeBean.getCode() == 200) {
                codeList.setVisibility(View.VISIBLE);
                emptyImage.setVisibility(View.GONE);
                emptyText.setVisibility(View.GONE);
            }
        }
        if (myCodeBean.getCode() == 200 && myCodeBean != null) {
            // Refreshed on every successful page, so a total that changes on the server is picked
            // up by the next load-more check.
            totalCount = myCodeBean.getData().getTotal();
            if (pageIndex == 1) {
                // Page 1 replaces everything, so a refresh or a reload after sending a coupon does
                // not duplicate items; later pages are appended.
                codeItems.clear();
                codeItems.addAll(myCodeBean.getData().getList());
                codeAdapter.notifyDataSetChanged();
            } else {
                codeItems.addAll(myCodeBean.getData().getList());
                codeAdapter.notifyDataSetChanged();
            }
        }
        // Code 1000 wipes the stored token, ids and login flags with synchronous commits, then
        // opens the login screen.
        if (myCodeBean.getCode() == 1000) {
            //请先清空之前存进去的token
            getSharedPreferences("accountTokenverification", MODE_PRIVATE).edit().putString("accountToken", "").commit();
            getSharedPreferences("ID", MODE_PRIVATE).edit().putString("openId", "").commit();
            getSharedPreferences("ID", MODE_PRIVATE).edit().putString("unionId", "").commit();
            getSharedPreferences("userId", MODE_PRIVATE).edit().putString("userId", "").commit();
            getSharedPreferences("accountTokenverification", MODE_PRIVATE).edit().putString("isscare", "0").commit();
            getSharedPreferences("jigunaglogin", MODE_PRIVATE).edit().putString("success", "").commit();
            //直接去登录页面
            Intent intent = new Intent(MyCodeActivity.this, LoginActivity.class);
            // NEW_TASK with CLEAR_TASK removes this activity and the rest of the task, so back
            // cannot return to the coupon list.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }

    }

    @Override
    public void showClient(ClientBean clientBean) {
        if (clientBean.getCode() == 200) {
            popupEmptyImage.setVisibility(View.GONE);
            popupEmptyText.setVisibility(View.GONE);
            clientList.setVisibility(View.VISIBLE);

            // A fresh adapter and layout manager are set for each response, so the list always
            // shows the latest search result.
            final List<ClientBean.DataBean.SalerUserListBean> userList = clientBean.getData().getSalerUserList();
            final SelectableUserAdapter userAdapter = new SelectableUserAdapter(this, userList);
            clientList.setAdapter(userAdapter);
            clientList.setLayoutManager(new LinearLayoutManager(this));

            userAdapter.setClickListener(new SelectableUserAdapter.UserClickListener() {
                @Override
                public void onItemClick(int position) {
                    // The client's userId string must be numeric; after parsing it becomes the
                    // selection checked by the bind button.
                    setSelectedCodeId(MyCodeActivity.this, Integer.parseInt(userList.get(position).getUserId()));
                }
            });
        } else if (clientBean.getCode() == 201) {
            // 201 means no clients matched, so the popup shows its empty image and text instead of
            // the list.
            popupEmptyImage.setVisibility(View.VISIBLE);
            popupEmptyText.setVisibility(View.VISIBLE);
            clientList.setVisibility(View.GONE);

        }
    }

    @Override
    public void showMessageRead(TongMessageBean tongMessageBean) {
        if (tongMessageBean.getCode() == 200) {
            ToastUtils.show("赠送成功");
            // Dismissing triggers the dismiss listener, which restores the window alpha, before
            // the list is reloaded from page 1.
            popupWindow.dismiss();
            selectedCodeId = -1;
            pageIndex = 1;
            SharedPreferences sharedPreferenced = getSharedPreferences("accountTokenverification", MODE_PRIVATE);
            String accountToken = sharedPreferenced.getString("accountToken", "");
//        获取用户的id
            SharedPreferences sharedPreferences = getSharedPreferences("userId", MODE_PRIVATE);
            String userId = sharedPreferences.getString("userId", "");
            // 重新请求我的优惠券数据 得到优惠券数据之后 给适配器来进行数据填充
            getPresenter().loadMyCode(MyCodeActivity.this, accountToken, pageIndex, 15, Integer.parseInt(userId), packageInfo.versionName, "android");
        } else {
            ToastUtils.show(tongMessageBean.getMessage());
        }
    }

    /**
     * Handles pull-to-refresh and load-more for codeList, using the token and user id captured in
     * initData.
     */
    public class LoadingListener implements XRecyclerView.LoadingListener {

        private String accountToken;
        private String userId;

        public LoadingListener(String accountToken, String userId) {
            this.accountToken = accountToken;
            this.userId = userId;
        }

        @Override
        public void onRefresh() {
            // 延时500毫秒后请求接口
            new Handler().postDelayed(new RefreshTask(), 500);
        }

        @Override
        public void onLoadMore() {
            // 延时500毫秒后请求接口
            new Handler().postDelayed(new LoadMoreTask(), 500);
        }


        private class RefreshTask implements Runnable {
            @Override
            public void run() {
                // 下拉刷新的过程
                pageIndex = 1;
                getPresenter().loadMyCode(MyCodeActivity.this, accountToken, pageIndex, 15, Integer.parseInt(userId), packageInfo.versionName, "android");

                // refreshComplete runs right after the request is issued, not on its response.
                // Load-more is re-enabled because LoadMoreTask may have turned it off.
                codeList.refreshComplete();
                codeList.setLoadingMoreEnabled(true);
            }
        }

        private class LoadMoreTask implements Runnable {
            @Override
            public void run() {

                // 加到网络请求数据上  总得数据和当前数据相等  则直接提示没有更多数据
                if (codeItems.size() == totalCount) {
                    ToastUtils.show("暂时没有数据了");
                    codeList.loadMoreComplete();
                    codeList.setLoadingMoreEnabled(false);
                } else {
                    // Incremented before the request, so showMyCode sees pageIndex > 1 and appends
                    // the result.
                    pageIndex++;
                    codeList.loadMoreComplete();
                    getPresenter().loadMyCode(MyCodeActivity.this, accountToken, pageIndex, 15, Integer.parseInt(userId), packageInfo.versionName, "android");

                }

            }
        }

    }

    /**
     * Static accessors, one per field, that read or write the given activity's fields; the
     * listeners above reach some state through them.
     */
    public static int getSelectedUserId(MyCodeActivity myCodeActivity) {
        return myCodeActivity.selectedUserId;
    }

    public static int getTotalCount(MyCodeActivity myCodeActivity) {
        return myCodeActivity.totalCount;
    }

    public static XRecyclerView getCodeList(MyCodeActivity myCodeActivity) {
        return myCodeActivity.codeList;
    }

    /**
     * Returns the raw List that backs codeAdapter, not a copy.
     */
    public static List getCodeItems(MyCodeActivity mycode) {
        return mycode.codeItems;
    }

    public static View getPopupView(MyCodeActivity myCodeActivity) {
        return myCodeActivity.popupView;
    }

    public static PopupWindow getPopupWindow(MyCodeActivity myCodeActivity) {

        return myCodeActivity.popupWindow;
    }

    public static int getSelectedCodeId(MyCodeActivity myCodeActivity) {
        return myCodeActivity.selectedCodeId;
    }

    /**
     * Returns clearButton, which the text watcher shows and hides.
     */
    public static ImageView getPopupEmptyImage(MyCodeActivity myCodeActivity) {
        return myCodeActivity.clearButton;
    }

    public static EditText getInputEdit(MyCodeActivity myCodeActivity) {
        return myCodeActivity.inputEdit;
    }


    public static int setSelectedUserId(MyCodeActivity myCodeActivity, int selectedUserId) {
        myCodeActivity.selectedUserId = selectedUserId;
        return selectedUserId;
    }

    /**
     * Returns the value just stored.
     */
    public static int setSelectedCodeId(MyCodeActivity myCodeActivity, int selectedCodeId) {
        myCodeActivity.selectedCodeId = selectedCodeId;
        return selectedCodeId;
    }

    public static int getPageIndex(MyCodeActivity myCodeActivity) {

        return myCodeActivity.pageIndex;
    }

    public static int setPageIndex(MyCodeActivity myCodeActivity, int pageIndex) {
        myCodeActivity.pageIndex = pageIndex;
        return pageIndex;
    }

    public static int incrementPageIndex(MyCodeActivity myCodeActivity) {
        // Post-increment returns the old value: with pageIndex 2 it returns 2 and leaves the field
        // at 3.
        return myCodeActivity.pageIndex++;
    }

}
