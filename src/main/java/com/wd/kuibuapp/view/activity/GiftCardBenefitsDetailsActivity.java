/*
 * Shows a paged list of benefit entries for one gift card, whose id arrives as the "id" intent
 * extra. initData reads the stored account token and user id and asks UserGiftCardPresenter for
 * page 1 with a page size of 15. Pull-to-refresh and load-more repeat that request. The presenter
 * answers through showUserGiftCard, which replaces or extends dataList according to the shared
 * page field. Tapping an item dims the window and shows a centered popup that either button
 * closes, and a reply code of 1000 wipes the stored login data and restarts at the login screen.
 */
package com.wd.kuibuapp.view.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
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
import com.wd.kuibuapp.modle.bean.SelUserGiftCardBean;

import app.callback.UserGiftCardCallback;
import app.presenter.UserGiftCardPresenter;
import app.ui.adapter.GiftCardBenefitsAdapter;
import app.ui.util.ClickUtils;
import app.ui.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class GiftCardBenefitsDetailsActivity extends BaseActivity<UserGiftCardPresenter> implements UserGiftCardCallback {

    public XRecyclerView recyclerView;
    public ImageView emptyImage;
    public TextView emptyText;
    /**
     * Current 1-based page number; showUserGiftCard reads it to decide between replacing and
     * appending, so it must be set before each request is sent.
     */
    public int page = 1;
    /**
     * Handed to the adapter once and afterwards only cleared or appended to, never reassigned.
     */
    public List<SelUserGiftCardBean.DataBean.ListBean> dataList = new ArrayList<>();
    public GiftCardBenefitsAdapter adapter;
    public ImageView backButton;
    public PopupWindow popupWindow;
    public View popupView;
    public TextView popupCancel, popupConfirm;
    /**
     * Item count from the last reply with code 200; onLoadMore compares dataList.size() against it
     * to know when paging is done.
     */
    public int total;
    //版本号
    public PackageInfo packageInfo = null;

    @Override
    public void finish() {
        super.finish();
        // The exit animation is applied right after finishing so it replaces the default
        // transition.
        overridePendingTransition(2130772016, 2130772017);
    }

    @Override
    public UserGiftCardPresenter createPresenter() {
        return new UserGiftCardPresenter();
    }

    @Override
    public int getLayoutId() {
        // Sets the enter animation as a side effect of supplying the layout.
        overridePendingTransition(2130772005, 2130772016);
        return R.layout.gift_card_benefits_details_activity;
    }

    @Override
    public void initData() {
        PackageManager packageManager = this.getPackageManager();
        try {
            packageInfo = packageManager.getPackageInfo(this.getPackageName(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Ignores a tap that isFastClick treats as too soon after the previous one.
                if (ClickUtils.isFastClick()) return;
                finish();
            }
        });

        /*跳转到详情过来的id*/
        String id = getIntent().getStringExtra("id");
        /*认证standtoken*/
        SharedPreferences sharedPreferences = getSharedPreferences("accountTokenverification", MODE_PRIVATE);
        // Token and user id read as empty strings when nothing is stored.
        String accountToken = sharedPreferences.getString("accountToken", "");

        /*用户id*/
        SharedPreferences sharedPreferences7 = getSharedPreferences("userId", MODE_PRIVATE);
        String userId = sharedPreferences7.getString("userId", "");

        // First load: page 1, 15 items per page, this card's id, app version and platform; the
        // reply arrives in showUserGiftCard.
        getPresenter().getGiftCard(this,
                accountToken,
                Integer.parseInt(userId),
                page,
                15,
                Integer.parseInt(id),
                packageInfo.versionName,
                "android"
        );

        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        recyclerView.setRefreshProgressStyle(25);//设置下拉刷新的样式
        recyclerView.setLoadingMoreProgressStyle(18);//设置上拉的样式

        adapter = new GiftCardBenefitsAdapter(GiftCardBenefitsDetailsActivity.this, dataList);
        recyclerView.setAdapter(adapter);
        // The tapped position is not used, so every item opens the same popup.
        adapter.setItemClickListener(new GiftCardBenefitsAdapter.GiftCardClickListener() {
            @Override
            public void onItemClick(int position) {
                // Focusable so the popup takes key input such as Back while shown.
                popupWindow.setFocusable(true); // 设置PopupWindow可获得焦点
                setBackgroundAlpha(0.7f);
                popupWindow.showAtLocation(popupView, Gravity.CENTER, 0, 0);
                // Restores full opacity however the popup is closed, by either button or by
                // dismissal.
                popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        setBackgroundAlpha(1f);
                    }
                });
                // Re-registered on each item tap; like cancel, it only closes the popup.
                popupConfirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (ClickUtils.isFastClick()) return;
                        popupWindow.dismiss();
                    }
                });
            }
        });

        popupCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ClickUtils.isFastClick()) return;
                popupWindow.dismiss();
            }
        });

        //刷新和加载
        recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {

                // Runs 500 ms later; resetting page to 1 makes the reply replace the list instead
                // of extending it.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        page = 1;
                        getPresenter().getGiftCard(GiftCardBenefitsDetailsActivity.this,
                                accountToken,
                                Integer.parseInt(userId),
                                page,
                                15,
                                Integer.parseInt(id),
                                packageInfo.versionName,
                                "android"
                        );
                        // The spinner is stopped as soon as the request is issued, not when the
                        // reply arrives.
                        recyclerView.refreshComplete();
                        // Re-enables paging that onLoadMore turns off once every item is loaded.
                        recyclerView.setLoadingMoreEnabled(true);
                    }
                }, 500);    //refresh data here
            }

            @Override
            public void onLoadMore() {

                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        // For example with total 32, after pages of 15, 15 and 2 the list holds 32
                        // items, so a toast is shown and load-more is switched off.
                        if (dataList.size() == total) {
                            ToastUtils.show("暂时没有数据了");
                            recyclerView.loadMoreComplete();
                            recyclerView.setLoadingMoreEnabled(false);
                        } else {
                            // page is worked out from the items already held before the request,
                            // so the reply (page > 1) is appended to the list.
                            page = dataList.size() / 15 + 1;
                            recyclerView.loadMoreComplete();
                            getPresenter().getGiftCard(GiftCardBenefitsDetailsActivity.this,
                                    accountToken,
                                    Integer.parseInt(userId),
                                    page,
                                    15,
                                    Integer.parseInt(id),
                                    packageInfo.versionName,
                                    "android"
                            );
                        }
                    }
                }, 500);    //refresh data here
            }
        });
    }

    @Override
    public void initView() {

        recyclerView = findViewById(R.id.coupon_recyclerview);

        emptyImage = findViewById(R.id.item_emptyimage);
        emptyText = findViewById(R.id.item_emptytext);

        backButton = findViewById(R.id.coupon_back);

        // Inflated once without a parent and reused for every item tap.
        popupView = LayoutInflater.from(this).inflate(R.layout.popupwindow_item, null);
        // 创建一个PopupWindow
        // 参数1：contentView 指定PopupWindow的内容
        // 参数2：width 指定PopupWindow的width
        // 参数3：height 指定PopupWindow的height
        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Looked up inside the popup's own view, not the activity layout.
        popupCancel = popupView.findViewById(R.id.popup_cancel);
        popupConfirm = popupView.findViewById(R.id.popup_confirm);

        //更改文字颜色
        Window window = this.getWindow();
        //设置状态栏的颜色
        window.setStatusBarColor(this.getResources().getColor(R.color.white));
        //设置状态栏字体的颜色为灰色
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    @Override
    public void onPause() {
        // Ends the analytics page timing before the activity pauses.
        JAnalyticsInterface.onPageEnd(GiftCardBenefitsDetailsActivity.this, "商城卡详情");
        super.onPause();
    }

    @Override
    public void onResume() {
        // Starts the analytics page timing; paired with onPageEnd in onPause.
        JAnalyticsInterface.onPageStart(GiftCardBenefitsDetailsActivity.this, "商城卡详情");
        super.onResume();
    }

    /**
     * 加载商城卡
     *
     * @param selUserGiftCardBean
     */
    @Override
    public void showUserGiftCard(SelUserGiftCardBean selUserGiftCardBean) {
        // The empty view is toggled only for page 1: code 201 shows it, 200 hides it, and other
        // codes leave visibility unchanged.
        if (page == 1) {
            if (selUserGiftCardBean.getCode() == 201) {
                recyclerView.setVisibility(View.GONE);
                emptyImage.setVisibility(View.VISIBLE);
                emptyText.setVisibility(View.VISIBLE);
            } else if (selUserGiftCardBean.getCode() == 200) {
                recyclerView.setVisibility(View.VISIBLE);
                emptyImage.setVisibility(View.GONE);
                emptyText.setVisibility(View.GONE);
            }
        }


        if (selUserGiftCardBean.getCode() == 200 && selUserGiftCardBean != null) {
            // total is refreshed on every successful reply so the load-more check uses the latest
            // count.
            total = selUserGiftCardBean.getData().getTotal();
            if (page == 1) {
                // Page 1 replaces the list; any later page is appended after the items already
                // held.
                dataList.clear();
                dataList.addAll(selUserGiftCardBean.getData().getList());
                adapter.notifyDataSetChanged();
            } else {
                dataList.addAll(selUserGiftCardBean.getData().getList());
                adapter.notifyDataSetChanged();
            }
        }

        // Code 1000 clears the token, openId, unionId and user id, sets isscare to "0", clears the
        // success flag and opens LoginActivity in a new task, with CLEAR_TASK removing the
        // activities already in it.
        if (selUserGiftCardBean.getCode() == 1000) {
            SharedPreferences sharedPreferences1 = getSharedPreferences("accountTokenverification", MODE_PRIVATE);
            sharedPreferences1.edit().putString("accountToken", "").commit();

            SharedPreferences ID = getSharedPreferences("ID", MODE_PRIVATE);
            ID.edit().putString("openId", "").commit();
            SharedPreferences ID1 = getSharedPreferences("ID", MODE_PRIVATE);
            ID1.edit().putString("unionId", "").commit();

            SharedPreferences userId = getSharedPreferences("userId", MODE_PRIVATE);
            userId.edit().putString("userId", "").commit();

            SharedPreferences sharedPreferences5 = getSharedPreferences("accountTokenverification", MODE_PRIVATE);
            sharedPreferences5.edit().putString("isscare", "0").commit();

            SharedPreferences sharedPreferences6 = getSharedPreferences("jigunaglogin", MODE_PRIVATE);
            sharedPreferences6.edit().putString("success", "").commit();
            Intent intent = new Intent(this, LoginActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }
    }

    /**
     * 弹窗
     *
     * @param bgAlpha
     */
    public void setBackgroundAlpha(float bgAlpha) {
        // Changes the whole window's alpha: 0.7 while the popup is shown, 1 after it closes.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }
}
