/*
 * Shows the signed-in user's service cards in a paged XRecyclerView and lets the user view a
 * card's number and password or renew with a card. The page number in pageNum, the shared cardList
 * and total are the state that onResume, the PagingListener tasks and showServiceCardList work on
 * together: each request sets pageNum first, and the response replaces the list when pageNum is 1
 * and appends to it otherwise. Static accessors expose these fields to LoadMoreTask and
 * RefreshTask. Renewal sends a CardJiHuoBean built from the intent's customer details and the
 * tapped card through RetrofitManager, and a list response with code 1000 wipes stored login data
 * and opens LoginActivity.
 */
package com.wd.kuibuapp.view.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.jiguang.analytics.android.api.JAnalyticsInterface;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.wd.kuibuapp.R;
import com.wd.kuibuapp.modle.bean.CardJiHuoBean;
import com.wd.kuibuapp.modle.bean.ServiceCardListBean;
import com.wd.kuibuapp.modle.bean.ServiceDownLoadBean;
import com.wd.kuibuapp.modle.bean.TongMessageBean;
import com.wd.kuibuapp.modle.utils.RetrofitManager;

import app.callback.ServiceCallback;
import app.presenter.ServiceCardPresenter;
import app.ui.adapter.ServiceCardAdapter;
import app.ui.util.ClickUtils;
import app.ui.util.ToastUtils;
import app.ui.util.ViewUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;
import io.reactivex.schedulers.Schedulers;

@Route(path = "/app/clientcardactivity")
public class ClientCardActivity extends BaseActivity<ServiceCardPresenter> implements ServiceCallback {

    public ImageView backButton;
    public XRecyclerView recyclerView;
    public TextView productButton;
    public RelativeLayout emptyView;
    public View firstContentView;
    public PopupWindow cardPopup;
    public TextView cardNumText;
    public TextView passwordText;
    public TextView cardPopupCloseButton;
    public TextView cardPopupCancelButton;
    public View secondContentView;
    public PopupWindow secondPopup;
    public TextView closeButton;
    public TextView renewButton;
    /**
     * One-based page counter; the value 1 tells showServiceCardList to replace the list and switch
     * between the list and the empty view.
     */
    public int pageNum = 1;
    /**
     * The same instance is handed to ServiceCardAdapter, so it is only cleared and refilled in
     * place; assigning a new list would leave the adapter showing the old one.
     */
    public List<ServiceCardListBean.DataBean.PageInfoBean.ListBean> cardList = new ArrayList<>();
    public ServiceCardAdapter cardAdapter;
    /**
     * Entry count reported by the last code-200 response; LoadMoreTask stops paging once
     * cardList.size() equals it.
     */
    public int total;
    /**
     * Read from the "CardType" extra in onResume, and reused by the paging tasks for every later
     * page.
     */
    public String cardType;
    /**
     * Comes from the "ProductId" extra, with -1 when the extra is absent, and is forwarded
     * unchanged to ProductDetailsActivity.
     */
    public int productId;
    /**
     * This field and the seven below it hold intent extras read in initData; they are copied into
     * the renewal request body.
     */
    public String idCardType;
    public String oldCardNum;
    public String userName;
    public String phone;
    public String idCardNum;
    public String gender;
    public String birthday;
    public String staffNum;
    /**
     * Filled in onResume and initData; its versionName is sent with every card-list and renewal
     * request.
     */
    public PackageInfo packageInfo = null;

    /**
     * These static accessors give LoadMoreTask, RefreshTask and PagingListener's tasks access to
     * the activity's fields from outside the class.
     */
    public static PopupWindow getCardPopup(ClientCardActivity activity) {
        return activity.cardPopup;
    }

    public static List<ServiceCardListBean.DataBean.PageInfoBean.ListBean> getCardList(ClientCardActivity activity) {
        return activity.cardList;
    }

    public static PopupWindow getSecondPopup(ClientCardActivity activity) {
        return activity.secondPopup;
    }

    public static View getSecondContentView(ClientCardActivity activity) {
        return activity.secondContentView;
    }

    public static TextView getCloseButton(ClientCardActivity activity) {
        return activity.closeButton;
    }

    public static String getIdCardType(ClientCardActivity activity) {
        return activity.idCardType;
    }

    public static String getBirthday(ClientCardActivity activity) {
        return activity.birthday;
    }

    public static String getUserName(ClientCardActivity activity) {
        return activity.userName;
    }

    public static String getPhone(ClientCardActivity activity) {
        return activity.phone;
    }

    public static String getIdCardNum(ClientCardActivity activity) {
        return activity.idCardNum;
    }

    public static String getGender(ClientCardActivity activity) {
        return activity.gender;
    }

    public static String getStaffNum(ClientCardActivity activity) {
        return activity.staffNum;
    }

    public static String getOldCardNum(ClientCardActivity activity) {
        return activity.oldCardNum;
    }

    public static TextView getRenewButton(ClientCardActivity activity) {
        return activity.renewButton;
    }

    public static XRecyclerView getRecyclerView(ClientCardActivity activity) {
        return activity.recyclerView;
    }

    public static int getPageNum(ClientCardActivity activity) {
        return activity.pageNum;
    }

    // 页码加一，返回加一前的值
    public static int takeNextPage(ClientCardActivity activity) {
        // LoadMoreTask ignores this return value and reads getPageNum afterwards, so when pageNum
        // is 2 the next request asks for page 3.
        return activity.pageNum++;
    }

    public static String getCardType(ClientCardActivity activity) {
        return activity.cardType;
    }

    public static int getProductId(ClientCardActivity activity) {
        return activity.productId;
    }

    public static TextView getCardNumText(ClientCardActivity activity) {
        return activity.cardNumText;
    }

    public static TextView getPasswordText(ClientCardActivity activity) {
        return activity.passwordText;
    }

    public static View getFirstContentView(ClientCardActivity activity) {
        return activity.firstContentView;
    }

    /**
     * Returns the value it was given, not the previous one.
     */
    public static int setPageNum(ClientCardActivity activity, int pageNum) {
        activity.pageNum = pageNum;
        return pageNum;
    }

    public static int getTotal(ClientCardActivity activity) {
        return activity.total;
    }

    @Override
    public void finish() {
        super.finish();
        // Plays the exit transition pair each time the page closes, whether from the back button
        // or elsewhere.
        overridePendingTransition(R.anim.activity_out_left_right, R.anim.activity_out_right);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ToastUtils.cancel();
    }

    @Override
    public void onPause() {
        // Paired with onPageStart in onResume under the same page name, so each visible stretch of
        // the page is recorded once.
        JAnalyticsInterface.onPageEnd(this, "卡列表");
        super.onPause();
    }

    /**
     * Reloads from page 1 every time the page comes back to the foreground. The response
     * replaces the list only when pageNum is 1.
     */
    @Override
    public void onResume() {
        JAnalyticsInterface.onPageStart(this, "卡列表");
        super.onResume();
        // The version lookup is repeated here so versionName is present before the request below
        // uses it.
        PackageManager pm = this.getPackageManager();
        try {
            packageInfo = pm.getPackageInfo(getPackageName(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // cardType is refreshed on every resume, and the paging tasks read this field instead of
        // the intent.
        cardType = getIntent().getStringExtra("CardType");
        SharedPreferences sp = getSharedPreferences("accountTokenverification", Context.MODE_PRIVATE);
        // Both values default to an empty string when nothing has been stored.
        String accountToken = sp.getString("accountToken", "");
        SharedPreferences sp2 = getSharedPreferences("userId", Context.MODE_PRIVATE);
        String userId = sp2.getString("userId", "");
        // Setting pageNum before the request makes the response replace the list, so returning
        // from another page never appends duplicates.
        pageNum = 1;
        getPresenter().loadMyServicesCard(this, accountToken, userId, 15, cardType, pageNum, packageInfo.versionName, "android", "", 0);
        // Load-more is turned back on because LoadMoreTask switches it off once every card has
        // been loaded.
        recyclerView.setLoadingMoreEnabled(true);
    }

    @Override
    public void initData() {
        PackageManager pm = this.getPackageManager();
        try {
            packageInfo = pm.getPackageInfo(getPackageName(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        SharedPreferences sp = getSharedPreferences("accountTokenverification", Context.MODE_PRIVATE);
        String accountToken = sp.getString("accountToken", "");
        SharedPreferences sp2 = getSharedPreferences("userId", Context.MODE_PRIVATE);
        String userId = sp2.getString("userId", "");
        // Customer details for renewal are read once here; the card-type extra is read in onResume
        // instead.
        idCardType = getIntent().getStringExtra("idCardType");
        oldCardNum = getIntent().getStringExtra("oldCardNum");
        userName = getIntent().getStringExtra("userName");
        phone = getIntent().getStringExtra("phone");
        idCardNum = getIntent().getStringExtra("idCardNum");
        gender = getIntent().getStringExtra("gender");
        birthday = getIntent().getStringExtra("birthday");
        staffNum = getIntent().getStringExtra("staffNum");
        productId = getIntent().getIntExtra("ProductId", -1);

        // Enlarges the back button's hit area by 50 so the small icon is easier to tap.
        ViewUtils.expandTouchArea(backButton, 50);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // ClickUtils.isFastClick guards each button, so a tap it reports as too quick
                // after the last one is dropped.
                if (ClickUtils.isFastClick()) {
                    return;
                }
                finish();
            }
        });
        cardPopupCloseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ClickUtils.isFastClick()) {
                    return;
                }
                cardPopup.dismiss();
            }
        });
        // Despite its view id, this button only dismisses the card popup, just like the close
        // button.
        cardPopupCancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ClickUtils.isFastClick()) {
                    return;
                }
                cardPopup.dismiss();
            }
        });
        // initData calls methods on recyclerView and the popup buttons, so initView must have run
        // first.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setRefreshProgressStyle(25);
        recyclerView.setLoadingMoreProgressStyle(18);
        // 设置适配器数据
        cardAdapter = new ServiceCardAdapter(this, cardList);
        recyclerView.setAdapter(cardAdapter);
        // 刷新监听，加载
        recyclerView.setLoadingListener(new PagingListener(this, accountToken, userId));

        productButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ClickUtils.isFastClick()) {
                    return;
                }
                // If the intent carried no "ProductId", productId is -1 and that value is what
                // ProductDetailsActivity receives.
                Intent intent = new Intent(ClientCardActivity.this, ProductDetailsActivity.class);
                intent.putExtra("productId", productId);
                intent.putExtra("point", "clientcard");
                startActivity(intent);
            }
        });
    }

    @Override
    public int getLayoutId() {
        // The enter transition is applied here, while the layout id is being fetched.
        overridePendingTransition(R.anim.activity_on_left_right, R.anim.activity_out_left_right);
        return R.layout.activity_clientcard;
    }

    @Override
    public void initView() {
        backButton = findViewById(R.id.help_back_Button);
        recyclerView = findViewById(R.id.all_cards_recyclerView);
        productButton = findViewById(R.id.product_introduction_button);
        emptyView = findViewById(R.id.product_data_view);

        // Each popup is inflated once with no parent at WRAP_CONTENT size and reused for every
        // card tapped.
        firstContentView = LayoutInflater.from(this).inflate(R.layout.popup_cards_dialog, null);
        cardPopup = new PopupWindow(firstContentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        cardNumText = firstContentView.findViewById(R.id.popup_card_number_text);
        passwordText = firstContentView.findViewById(R.id.popup_password_number_text);
        cardPopupCloseButton = firstContentView.findViewById(R.id.popup_close_button);
        cardPopupCancelButton = firstContentView.findViewById(R.id.popup_card_renew_button);

        secondContentView = LayoutInflater.from(this).inflate(R.layout.popup_jihuo_dialog, null);
        secondPopup = new PopupWindow(secondContentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Both popup layouts use popup_close_button, so the lookup is scoped to secondContentView
        // to get this popup's own button.
        closeButton = secondContentView.findViewById(R.id.popup_close_button);
        renewButton = secondContentView.findViewById(R.id.popup_jihuo_button);

        Window window = getWindow();
        window.setStatusBarColor(getResources().getColor(R.color.white));
        //设置状态栏中字体及图标颜色为黑色
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    /**
     * Dims the whole window behind a popup: callers pass 0.7 before showing one and 1.0 when it is
     * dismissed.
     */
    public void setBackgroundAlpha(float f) {
        WindowManager.LayoutParams lp = this.getWindow().getAttributes();
        lp.alpha = f;
        this.getWindow().setAttributes(lp);
    }

    @Override
    public ServiceCardPresenter createPresenter() {
        return new ServiceCardPresenter();
    }

    @Override
    public void showServiceCardList(final ServiceCardListBean serviceCardList) {
        // 第一页时切换列表与空数据页面
        if (pageNum == 1) {
            if (serviceCardList.getCode() == 201) {
                recyclerView.setVisibility(View.GONE);
                emptyView.setVisibility(View.VISIBLE);
            } else if (serviceCardList.getCode() == 200) {
                recyclerView.setVisibility(View.VISIBLE);
                emptyView.setVisibility(View.GONE);
            }
        }
        // 数据显示
        if (serviceCardList.getCode() == 200 && serviceCardList != null) {
            // total is taken from every code-200 page, so the stop condition in LoadMoreTask
            // follows the most recent count.
            total = serviceCardList.getData().getPageInfo().getTotal();
            // For example, a pull-to-refresh while 30 cards are shown replaces them with the first
            // 15, while a load-more on page 3 appends up to 15 more.
            if (pageNum == 1) {
                cardList.clear();
                cardList.addAll(serviceCardList.getData().getPageInfo().getList());
                cardAdapter.notifyDataSetChanged();
            } else {
                cardList.addAll(serviceCardList.getData().getPageInfo().getList());
                cardAdapter.notifyDataSetChanged();
            }
        }

        // 详情按钮监听
        cardAdapter.setDetailListener(new ServiceCardAdapter.OnCardDetailClickListener() {
            @Override
            public void onCardDetailClick(int position) {
                cardNumText.setText("卡号：" + cardList.get(position).getCardNum());
                passwordText.setText("卡密：" + cardList.get(position).getPassword());

                // Focusability is set before showAtLocation because PopupWindow applies it when
                // the popup is shown, letting the popup take focus and close on an outside tap or
                // back.
                cardPopup.setFocusable(true);
                setBackgroundAlpha(0.7f);

                cardPopup.showAtLocation(firstContentView, Gravity.CENTER, 0, 0);
                cardPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        setBackgroundAlpha(1.0f);
                    }
                });
            }
        });

        // 激活
        cardAdapter.setCardListener(new ServiceCardAdapter.OnCardClickListener() {
            @Override
            public void onCardClick(final int position) {
                if (ClickUtils.isFastClick()) {
                    return;
                }
                secondPopup.setFocusable(true);
                setBackgroundAlpha(0.7f);

                secondPopup.showAtLocation(secondContentView, Gravity.CENTER, 0, 0);
                secondPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        setBackgroundAlpha(1.0f);
                    }
                });
                // 关闭
                closeButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        secondPopup.dismiss();
                    }
                });

                // 激活
                renewButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The card's own number and password are sent together with the customer
                        // details read from the intent in initData.
                        String passWord = cardList.get(position).getPassword();
                        String cardNum = cardList.get(position).getCardNum();
                        CardJiHuoBean bean = new CardJiHuoBean();
                        bean.setIdCardType(idCardType);
                        // When the ID type is exactly "身份证" the birthday is sent empty; any other
                        // type sends the birthday extra.
                        if (idCardType.equals("身份证")) {
                            bean.setBirthday("");
                        } else {
                            bean.setBirthday(birthday);
                        }
                        bean.setCardNum(cardNum);
                        bean.setUserName(userName);
                        bean.setPhone(phone);
                        bean.setIdCardNum(idCardNum);
                        bean.setGender(gender);
                        bean.setSalerNum(staffNum);
                        bean.setIsRenewal("yes");
                        bean.setOldCardNum(oldCardNum);
                        bean.setPassword(passWord);
                        // Unlike paging, the token and user id are read again from storage at tap
                        // time.
                        SharedPreferences sp = getSharedPreferences("accountTokenverification", Context.MODE_PRIVATE);
                        String accountToken = sp.getString("accountToken", "");
                        SharedPreferences sp2 = getSharedPreferences("userId", Context.MODE_PRIVATE);
                        String userId = sp2.getString("userId", "");
                        RetrofitManager.getInstance().getIapiService().getCardJiHuo(packageInfo.versionName, "android", accountToken, userId, bean)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new Observer<TongMessageBean>() {
                                    @Override
                                    public void onSubscribe(Disposable d) {

                                    }

                                    @Override
                                    public void onNext(TongMessageBean bean) {
                                        // The popup closes on every response; only code 200 shows
                                        // the success toast and opens OverActivity, and any other
                                        // code shows the failure toast.
                                        secondPopup.dismiss();
                                        if (bean.getCode() == 200) {
                                            ToastUtils.show("续期成功");
                                            startActivity(new Intent(ClientCardActivity.this, OverActivity.class));
                                        } else {
                                            ToastUtils.show("续期失败");
                                        }
                                    }

                                    @Override
                                    public void onError(Throwable e) {

                                    }

                                    @Override
                                    public void onComplete() {

                                    }
                                });
                    }
                });
            }
        });

        // 清除登录信息并跳转登录页
        if (serviceCardList.getCode() == 1000) {
            SharedPreferences sp = getSharedPreferences("accountTokenverification", Context.MODE_PRIVATE);
            sp.edit().putString("accountToken", "").commit();

            SharedPreferences sp1 = getSharedPreferences("ID", Context.MODE_PRIVATE);
            sp1.edit().putString("openId", "").commit();
            SharedPreferences sp2 = getSharedPreferences("ID", Context.MODE_PRIVATE);
            sp2.edit().putString("unionId", "").commit();

            SharedPreferences sp3 = getSharedPreferences("userId", Context.MODE_PRIVATE);
            sp3.edit().putString("userId", "").commit();

            SharedPreferences sp4 = getSharedPreferences("accountTokenverification", Context.MODE_PRIVATE);
            sp4.edit().putString("isscare", "0").commit();

            SharedPreferences sp5 = getSharedPreferences("jigunaglogin", Context.MODE_PRIVATE);
            sp5.edit().putString("success", "").commit();

            Intent intent = new Intent(ClientCardActivity.this, LoginActivity.class);
            // NEW_TASK together with CLEAR_TASK empties the back stack, so pressing back on the
            // login page cannot return to this list.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                    | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }
    }

    @Override
    public void showServiceDownload(ServiceDownLoadBean bean) {

    }
}
