/*
 * Shows the logged-in user's gift cards in a paged XRecyclerView and lets the user give one to the
 * client whose id and name arrive in the launching intent. The page field is shared with
 * GiftCardLoadingListener and its tasks through the static accessors. Every response lands in
 * showGiftCardByUserId, which replaces cardList on page 1 and appends on later pages. A card tap
 * goes through GiftConfirmListener's dialog to GiftConfirmClickListener. A successful give in
 * showTongMessageResult resets to page 1 and reloads. A separate card action shows a centered
 * popup and dims the window until the popup is dismissed.
 */
package com.wd.kuibuapp.view.activity;

import android.content.Intent;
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
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.jiguang.analytics.android.api.JAnalyticsInterface;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.wd.kuibuapp.R;
import com.wd.kuibuapp.modle.bean.ClientBean;
import com.wd.kuibuapp.modle.bean.SelGiftCardByUserIdBean;
import com.wd.kuibuapp.modle.bean.TongMessageBean;

import app.callback.ClientCallback;
import app.presenter.GiftCardListPresenter;
import app.ui.adapter.GiftCardGivingAdapter;
import app.ui.util.ClickUtils;
import app.ui.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class MainGiftCardActivity extends BaseActivity<GiftCardListPresenter> implements ClientCallback {


    public XRecyclerView recyclerView;
    /**
     * Next page to request; it starts at 1, and a value of 1 means the response replaces the list
     * rather than extends it.
     */
    public int page = 1;
    public GiftCardGivingAdapter adapter;
    /**
     * Kept as one instance and changed only by clear and addAll, each followed by
     * notifyDataSetChanged; position values from the adapter and dialogs index into it.
     */
    public List<SelGiftCardByUserIdBean.DataBean.ListBean> cardList = new ArrayList<>();
    public ImageView backButton;
    /**
     * Total reported by the last successful response; other classes read it through getTotal.
     */
    public int total;
    public PackageInfo packageInfo = null;

    public PopupWindow popupWindow;
    public View popupView;
    public TextView cancelText;
    public TextView confirmText;
    public ImageView emptyImage;
    public TextView emptyText;

    /**
     * Static accessors let other classes in the package, such as GiftConfirmClickListener through
     * getCardList, read this activity's state.
     */
    public static PopupWindow getPopupWindow(MainGiftCardActivity activity) {
        return activity.popupWindow;
    }

    public static View getPopupView(MainGiftCardActivity activity) {
        return activity.popupView;
    }

    public static TextView getConfirmText(MainGiftCardActivity activity) {
        return activity.confirmText;
    }

    public static List<SelGiftCardByUserIdBean.DataBean.ListBean> getCardList(MainGiftCardActivity activity) {
        return activity.cardList;
    }

    public static int getTotal(MainGiftCardActivity activity) {
        return activity.total;
    }

    public static XRecyclerView getRecyclerView(MainGiftCardActivity activity) {
        return activity.recyclerView;
    }

    public static int getPage(MainGiftCardActivity activity) {
        return activity.page;
    }

    /**
     * 页码加一，返回加一前的页码
     */
    public static int nextPage(MainGiftCardActivity activity) {
        // Post-increment: with page at 2 this returns 2 and leaves page at 3.
        return activity.page++;
    }

    /**
     * Returns the value it stores, so a caller can set and use the page in one expression.
     */
    public static int setPage(MainGiftCardActivity activity, int page) {
        activity.page = page;
        return page;
    }

    @Override
    public void initData() {
        PackageManager manager = this.getPackageManager();
        try {
            // Every request takes its version name from this lookup; on failure only a stack trace
            // is printed and packageInfo stays null.
            packageInfo = manager.getPackageInfo(this.getPackageName(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ClickUtils.isFastClick())
                    return;
                finish();
            }
        });

        // The client who receives the card comes from the launching intent's id and name extras
        // and is passed on to the confirm dialog.
        final String clientId = getIntent().getStringExtra("id");
        final String clientName = getIntent().getStringExtra("name");

        final String accountToken = getSharedPreferences("accountTokenverification", MODE_PRIVATE).getString("accountToken", "");
        // userId is parsed to int for the first page request below, so it must hold digits.
        final String userId = getSharedPreferences("userId", MODE_PRIVATE).getString("userId", "");
        //加载商城卡列表
        getPresenter().loadGiftCards(this, accountToken, Integer.parseInt(userId), page, 15, 1, packageInfo.versionName, "android");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        recyclerView.setRefreshProgressStyle(25);

        recyclerView.setLoadingMoreProgressStyle(18);
        // The adapter is created before any data arrives and is filled later by
        // showGiftCardByUserId.
        adapter = new GiftCardGivingAdapter(this, cardList);
        recyclerView.setAdapter(adapter);
        adapter.setActionListener(new GiftCardGivingAdapter.OnCardActionListener() {
            @Override
            public void onCardAction(int position) {
                // Focusable lets the popup take touches and key events, so Back dismisses it; the
                // dismiss listener then restores full window opacity.
                popupWindow.setFocusable(true);
                // Dims the activity window to 0.7 alpha while the popup is up.
                setBackgroundAlpha(0.7f);
                popupWindow.showAtLocation(popupView, Gravity.CENTER, 0, 0);

                popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        setBackgroundAlpha(1f);
                    }
                });
                // Both listeners are set again on each card action; the confirm button only closes
                // the popup.
                confirmText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (ClickUtils.isFastClick())
                            return;
                        popupWindow.dismiss();
                    }
                });
            }
        });
        // Cancel is bound once, as it only closes the popup.
        cancelText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ClickUtils.isFastClick())
                    return;
                popupWindow.dismiss();
            }
        });
        // Tapping a card opens the give confirmation for this client with the credentials read
        // above.
        adapter.setClickListener(new GiftConfirmListener(this, clientName, accountToken, userId, clientId
        ));
        // Pull-to-refresh and load-more are handled by delayed tasks created from this listener.
        recyclerView.setLoadingListener(new GiftCardLoadingListener(this,accountToken,userId));
    }


    @Override
    public int getLayoutId() {
        //界面切换动画
        overridePendingTransition(R.anim.activity_right_in, R.anim.activity_left_in);

        return R.layout.activity_main_gift_card;
    }

    @Override
    public GiftCardListPresenter createPresenter() {
        return new GiftCardListPresenter();
    }

    @Override
    public void initView() {
        recyclerView = (XRecyclerView) findViewById(2131231849);
        emptyImage = findViewById(R.id.empty_image);
        emptyText = findViewById(R.id.empty_text);
        backButton = findViewById(R.id.back_button);
        //绑定布局
        popupView = LayoutInflater.from(MainGiftCardActivity.this).inflate(R.layout.xiaofeihuiyuan, null);
        //初始化popupWindow
        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // The popup's buttons are looked up in the inflated popup view, not in the activity
        // layout.
        cancelText = popupView.findViewById(R.id.cancel_text);
        confirmText = popupView.findViewById(R.id.confirm_text);
        //状态栏颜色设置为白色
        Window window = this.getWindow();
        window.setStatusBarColor(this.getResources().getColor(R.color.white));
        //状态栏字体颜色设置为黑色
        View decor = window.getDecorView();

        decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    @Override
    public void finish() {
        super.finish();
        //销毁时关闭动画
        overridePendingTransition(R.anim.activity_left_in, R.anim.stay);
    }

    @Override
    public void onPause() {
        JAnalyticsInterface.onPageEnd(this, "我的商城卡");
        super.onPause();
    }

    @Override
    public void onResume() {
        JAnalyticsInterface.onPageStart(this, "我的商城卡");
        super.onResume();
    }

    @Override
    public void showTongMessageResult(TongMessageBean tongMessageBean) {
        // After a successful give the list restarts from page 1, so the next response replaces
        // cardList instead of appending to it.
        if (tongMessageBean.getCode() == 200) {
            ToastUtils.show("赠送成功");
            page = 1;
            String accountToken = getSharedPreferences("accountTokenverification", MODE_PRIVATE).getString("accountToken", "");
            String userId = getSharedPreferences("userId", MODE_PRIVATE).getString("userId", "");
            getPresenter().loadGiftCards(this, accountToken, Integer.parseInt(userId), page, 15, 1, packageInfo.versionName, "android");
        } else {
            // Any other code shows the server's message.
            ToastUtils.show(tongMessageBean.getMessage());
        }

    }

    @Override
    public void showClient(ClientBean clientBean) {

    }

    @Override
    public void showGiftCardByUserId(SelGiftCardByUserIdBean selGiftCardByUserIdBean) {
        //缺省页
        if(page==1) {
            // Only the first page decides between the empty view (201) and the list (200); later
            // pages leave visibility as it is.
            if (selGiftCardByUserIdBean.getCode() == 201) {
                recyclerView.setVisibility(View.GONE);
                emptyImage.setVisibility(View.VISIBLE);
                emptyText.setVisibility(View.VISIBLE);
            } else if (selGiftCardByUserIdBean.getCode() == 200) {
                recyclerView.setVisibility(View.VISIBLE);
                emptyImage.setVisibility(View.GONE);
                emptyText.setVisibility(View.GONE);
            }
        }
        if (selGiftCardByUserIdBean.getCode() == 200) {
            if (selGiftCardByUserIdBean != null) {
                total = selGiftCardByUserIdBean.getData().getTotal();
                // Example: page 1 returning 10 items leaves cardList at 10 entries; page 2
                // returning 10 more appends them, making 20.
                if (page == 1) {
                    cardList.clear();
                    cardList.addAll(selGiftCardByUserIdBean.getData().getList());
                    adapter.notifyDataSetChanged();
                } else {
                    cardList.addAll(selGiftCardByUserIdBean.getData().getList());
                    adapter.notifyDataSetChanged();
                }
            }
        }

        // Code 1000 clears the stored login state the same way as the business screen and restarts
        // at login with a cleared task.
        if (selGiftCardByUserIdBean.getCode() == 1000) {
            getSharedPreferences("accountTokenverification",MODE_PRIVATE).edit().putString("accountToken","").commit();
            getSharedPreferences("ID",MODE_PRIVATE).edit().putString("openId","").commit();
            getSharedPreferences("ID",MODE_PRIVATE).edit().putString("unionId","").commit();

            getSharedPreferences("userId",MODE_PRIVATE).edit().putString("userId","").commit();
            getSharedPreferences("accountTokenverification",MODE_PRIVATE).edit().putString("isscare","0").commit();

            getSharedPreferences("jigunaglogin",MODE_PRIVATE).edit().putString("success","").commit();

            Intent intent = new Intent(MainGiftCardActivity.this, LoginActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }
    }

    @Override
    public void showTongMessage(TongMessageBean tongMessageBean) {
    }

    /**
     * 设置背景透明度
     *
     * @param alpha
     */
    public void setBackgroundAlpha(float alpha) {
        // Alpha on the window's layout params fades the whole activity window; 1f restores it
        // fully opaque.
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.alpha = alpha;
        getWindow().setAttributes(layoutParams);
    }

}
