/*
 * Shows the user's service cards as a paged list, optionally narrowed to one order and SKU passed
 * in the launching Intent, and lets the user copy a card's number and password or request a
 * download file link. initView builds the list and three popups, initData wires the click handlers
 * and the paging listener, and onResume reloads page 1 each time the screen returns. Every load
 * goes through ServiceCardPresenter with the stored token and user id. Results arrive in
 * showServiceCardList or showServiceDownload, which share pageNum, totalCount and
 * orderSerialNumber as paging and filter state with the paging tasks. A response code of 1000
 * clears stored login data and restarts at LoginActivity.
 */
package com.wd.kuibuapp.view.activity;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.jiguang.analytics.android.api.JAnalyticsInterface;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.wd.kuibuapp.R;
import com.wd.kuibuapp.modle.bean.ServiceCardListBean;
import com.wd.kuibuapp.modle.bean.ServiceDownLoadBean;

import app.callback.ServiceCallback;
import app.presenter.ServiceCardPresenter;
import app.ui.adapter.MyServiceCardAdapter;
import app.ui.util.ClickUtils;
import app.ui.util.ToastUtils;
import app.ui.util.ViewUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Registered under this path with ARouter so other screens can open it by path; callers may pass
 * the OrderSerialNumber and SkuId extras.
 */
@Route(path = "/app/servicecardlistactivity")
public class ServiceCardListActivity extends BaseActivity<ServiceCardPresenter> implements ServiceCallback {

    public ImageView backButton;
    public XRecyclerView recyclerView;
    public ImageView emptyImage;
    public TextView emptyText;
    /**
     * Page currently requested; reset to 1 by resume, refresh and show-all, incremented by
     * LoadMoreTask, and read by showServiceCardList to choose between replacing and appending.
     */
    public int pageNum = 1;
    /**
     * Backing list shared with cardListAdapter; it is mutated in place, so the adapter sees
     * changes after notifyDataSetChanged.
     */
    public List<ServiceCardListBean.DataBean.PageInfoBean.ListBean> cardList = new ArrayList<>();
    public MyServiceCardAdapter cardListAdapter;
    /**
     * Total reported by the last successful response; load-more stops once cardList.size() equals
     * it.
     */
    public int totalCount;
    public TextView openCardButton;
    public View cardInfoView;
    public PopupWindow cardInfoPopup;
    public TextView cardNumText;
    public TextView passwordText;
    public TextView closeInfoButton;
    public TextView copyCardButton;
    /**
     * Content view of loadingPopup, also used as the anchor when showing it.
     */
    public View anchorView;
    public PopupWindow loadingPopup;
    public View fileView;
    public TextView copyFileButton;
    public PopupWindow filePopup;
    public TextView showAllButton;
    /**
     * Order filter from the Intent; a non-empty value restricts every load to that order and
     * SkuId, and the show-all button sets it to an empty string so later pages load unfiltered.
     */
    public String orderSerialNumber;
    /**
     * Looked up again in initData and onResume; its versionName is sent with every request.
     */
    public PackageInfo packageInfo = null;

    /**
     * 判断touch事件传递
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // While the file-link popup is showing, returning false drops every touch on the activity
        // window, so the list and buttons underneath cannot be used until it is dismissed.
        if (filePopup != null && filePopup.isShowing()) {
            return false;
        } else {
            return super.dispatchTouchEvent(ev);
        }
    }
    /**
     * 销毁activity动画
     */
    @Override
    public void finish() {
        super.finish();
        // Applies the exit transition after finishing; ServiceListActivity uses the same pair of
        // animation resources.
        overridePendingTransition(2130772016, 2130772017);
    }
    /**
     * 销毁Toast
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels any pending toast from ToastUtils so it does not outlive this screen.
        ToastUtils.cancel();
    }

    @Override
    public void onPause() {
        // Ends the analytics page timer that onResume starts under the same page name.
        JAnalyticsInterface.onPageEnd(this, "卡列表");
        super.onPause();
    }

    @Override
    public void onResume() {
        // Starts the analytics page timer; the name must match the one in onPause for the pair to
        // be matched.
        JAnalyticsInterface.onPageStart(this, "卡列表");
        super.onResume();

        PackageManager mPackageManager = getPackageManager();
        try {
            packageInfo = mPackageManager.getPackageInfo(getPackageName(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }

        orderSerialNumber = getIntent().getStringExtra("OrderSerialNumber");
        int skuId = getIntent().getIntExtra("SkuId",0);
        SharedPreferences accountShared = getSharedPreferences("accountTokenverification", Context.MODE_PRIVATE);
        String accountToken = accountShared.getString("accountToken", "");
        SharedPreferences userIdShared = getSharedPreferences("userId", Context.MODE_PRIVATE);
        String userId = userIdShared.getString("userId", "");
        // Each return to the screen restarts at page 1, so showServiceCardList replaces the list
        // instead of appending to it.
        pageNum = 1;
        //获取Intent传值 判断
        if (orderSerialNumber != null && !orderSerialNumber.isEmpty()) {
            // Filtered load with page size 15, the Intent's order number and SkuId; the unfiltered
            // branch sends an empty order number and SkuId 0.
            getPresenter().loadMyServicesCard(this, accountToken, userId, 15, "", pageNum, packageInfo.versionName, "android",orderSerialNumber,skuId);
        } else {
            getPresenter().loadMyServicesCard(this, accountToken, userId, 15, "", pageNum, packageInfo.versionName, "android","",0);
        }
        // Ends any refresh indicator and re-enables load-more, which LoadMoreTask turns off after
        // the last page.
        recyclerView.refreshComplete();
        recyclerView.setLoadingMoreEnabled(true);
    }

    /**
     * 初始化数据
     */
    @Override
    public void initData() {

        // Only whether this Intent extra is non-empty decides if the show-all button starts
        // visible.
        orderSerialNumber = getIntent().getStringExtra("OrderSerialNumber");

        if (orderSerialNumber != null && !orderSerialNumber.isEmpty()) {
            showAllButton.setVisibility(View.VISIBLE);
        } else {
            showAllButton.setVisibility(View.GONE);
        }

        //获取跳转过来的SkuId
        int skuId = getIntent().getIntExtra("SkuId",0);

        PackageManager mPackageManager = getPackageManager();
        try {
            packageInfo = mPackageManager.getPackageInfo(getPackageName(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }

        SharedPreferences accountShared = getSharedPreferences("accountTokenverification", Context.MODE_PRIVATE);
        String accountToken = accountShared.getString("accountToken", "");
        SharedPreferences userIdShared = getSharedPreferences("userId", Context.MODE_PRIVATE);
        String userId = userIdShared.getString("userId", "");

        //点击下载卡列表文件
        openCardButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //设置背景色为暗色
                setWindowAlpha(0.7f);
                //显示在中间
                loadingPopup.showAtLocation(anchorView, Gravity.CENTER, 0, 0);
                //设置恢复背景
                loadingPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        //pop设置透明度消失后，恢复为原来的透明度
                        setWindowAlpha(1.0f);
                    }
                });
                // The stored userId string is parsed to int for this call; Integer.parseInt throws
                // NumberFormatException on an empty or non-numeric value.
                getPresenter().downloadExcel(ServiceCardListActivity.this, accountToken, Integer.parseInt(userId), packageInfo.versionName, "android");
            }
        });
        // Enlarges the back button's tap target by 50 through ViewUtils.
        ViewUtils.expandTouchArea(backButton, 50);
        //返回上一页
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 判断事件点击的类型
                if (ClickUtils.isFastClick()) {
                    // 快速点击
                    return;
                } else {
                    finish();
                }
            }
        });

        //关闭弹框
        closeInfoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 判断事件点击的类型
                if (ClickUtils.isFastClick()) {
                    // 快速点击
                    return;
                } else {
                    // Dismissing triggers the popup's listener, which restores the window alpha.
                    cardInfoPopup.dismiss();
                }
            }
        });
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(mLayoutManager);
        //设置刷新样式
        recyclerView.setRefreshProgressStyle(25);
        recyclerView.setLoadingMoreProgressStyle(18);
        //设置adapter
        cardListAdapter = new MyServiceCardAdapter(ServiceCardListActivity.this, cardList);
        recyclerView.setAdapter(cardListAdapter);
        //下拉刷新与上拉加载
        recyclerView.setLoadingListener(new PageLoadingListener(ServiceCardListActivity.this, accountToken, userId, skuId));

        //点击查看全部的按钮  查看所有未被激活的卡
        showAllButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 判断事件点击的类型
                if (ClickUtils.isFastClick()) {
                    // 快速点击
                    return;
                } else {
                    // Drops the order filter: restart at page 1, load unfiltered, hide the button,
                    // and blank orderSerialNumber so refresh and load-more also stay unfiltered.
                    pageNum = 1;
                    getPresenter().loadMyServicesCard(ServiceCardListActivity.this, accountToken, userId, 15, "", pageNum, packageInfo.versionName, "android","",0);
                    showAllButton.setVisibility(View.GONE);
                    orderSerialNumber = "";
                }
            }
        });

    }
    /**
     * 获取布局id
     */
    @Override
    public int getLayoutId() {
        //进入页面动画
        overridePendingTransition(2130772005, 2130772016);
        return 2131427473;
    }
    /**
     * 初始化View
     */
    @Override
    public void initView() {
        backButton = findViewById(2131230919);
        recyclerView = findViewById(2131232287);
        emptyImage = findViewById(2131231900);
        showAllButton = findViewById(2131232093);
        emptyText = findViewById(2131231901);

        openCardButton = findViewById(2131231587);
        /* 卡信息弹窗 */
        cardInfoView = LayoutInflater.from(ServiceCardListActivity.this).inflate(2131427855, null);
        //初始化popupwindow
        cardInfoPopup = new PopupWindow(cardInfoView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Card detail popup content: number and password text plus close and copy buttons, wired
        // in initData and showServiceCardList.
        cardNumText = cardInfoView.findViewById(2131231550);
        passwordText = cardInfoView.findViewById(2131231556);
        closeInfoButton = cardInfoView.findViewById(2131232109);
        copyCardButton = cardInfoView.findViewById(2131232104);

        /* 加载弹窗 */
        anchorView = LayoutInflater.from(ServiceCardListActivity.this).inflate(2131427612, null);
        // Loading popup with no controls; showServiceDownload dismisses it when the download
        // result arrives.
        loadingPopup = new PopupWindow(anchorView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        /* 文件链接弹窗 */
        fileView = LayoutInflater.from(ServiceCardListActivity.this).inflate(2131427546, null);
        copyFileButton = fileView.findViewById(2131231159);
        // File-link popup; while it shows, dispatchTouchEvent blocks the activity window and
        // copyFileButton dismisses it.
        filePopup = new PopupWindow(fileView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        //修改状态栏颜色
        Window window = this.getWindow();
        //设置状态栏颜色为白色
        window.setStatusBarColor(getResources().getColor(R.color.white));
        //状态栏使用深色图标
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    @Override
    public ServiceCardPresenter createPresenter() {
        return new ServiceCardPresenter();
    }

    /**
     * 设置添加屏幕的背景透明度
     *
     * @param bgAlpha the bg alpha
     */
    public void setWindowAlpha(float bgAlpha) {
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // 1.0 is fully opaque; popups set 0.7 to dim the screen and their dismiss listeners
        // restore 1.0.
        params.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(params);
    }


    @Override
    public void showServiceCardList(ServiceCardListBean serviceCardListBean) {
        // Empty-state handling applies only to the first page; a 201 code on a later page leaves
        // the existing list on screen.
        if (pageNum == 1) {
            // Code 201 is treated as no data: hide the list and show the empty image and text,
            // with the message chosen by whether an order filter is active.
            if (serviceCardListBean.getCode() == 201) {
                recyclerView.setVisibility(View.GONE);
                emptyImage.setVisibility(View.VISIBLE);
                emptyText.setVisibility(View.VISIBLE);
                if (orderSerialNumber != null && !orderSerialNumber.isEmpty()) {
                    emptyText.setText("该商品对应的卡或兑换码已全部激活，请更换其他商品或订单查看");
                } else {
                    emptyText.setText("暂无数据");
                    // Without a filter there is nothing wider to show, so the show-all button is
                    // hidden.
                    showAllButton.setVisibility(View.GONE);
                }
            } else if (serviceCardListBean.getCode() == 200) {
                recyclerView.setVisibility(View.VISIBLE);
                emptyImage.setVisibility(View.GONE);
                emptyText.setVisibility(View.GONE);

            }
        }

        int statusCode = serviceCardListBean.getCode();
        if (statusCode == 200) {
            //获取总条数
            totalCount = serviceCardListBean.getData().getPageInfo().getTotal();

            // Page 1 replaces the list and later pages append; with 15 per page and a total of 40,
            // page 3 brings the list to 40 and the next load-more stops.
            if (pageNum == 1) {
                cardList.clear();
                cardList.addAll(serviceCardListBean.getData().getPageInfo().getList());
                cardListAdapter.notifyDataSetChanged();
            } else {
                cardList.addAll(serviceCardListBean.getData().getPageInfo().getList());
                cardListAdapter.notifyDataSetChanged();
            }

        }
        // The click listener is set again on every response and reads cardList by position at
        // click time, so it reflects the current contents.
        cardListAdapter.setListener(new MyServiceCardAdapter.OnServiceCardClickListener() {
            @Override
            public void onServiceCardClick(final int position) {
                // Fills the popup from the tapped row; the copy button below is rebound with this
                // position on each open, so it always copies the card being shown.
                cardNumText.setText("卡号：" + cardList.get(position).getCardNum());
                passwordText.setText("卡密：" + cardList.get(position).getPassword());
                //弹窗可获取焦点
                cardInfoPopup.setFocusable(true);
                //设置背景色为暗色
                setWindowAlpha(0.7f);
                //显示在中间
                cardInfoPopup.showAtLocation(cardInfoView, Gravity.CENTER, 0, 0);
                //设置恢复背景
                cardInfoPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        //pop设置透明度消失后，恢复为原来的透明度
                        setWindowAlpha(1.0f);
                    }
                });
                //复制
                copyCardButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // 判断事件点击的类型
                        if (ClickUtils.isFastClick()) {
                            // 快速点击
                            return;
                        } else {
                            //剪贴板管理器
                            ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                            //拷贝数据到剪贴板
                            clipboardManager.setText(cardList.get(position).getCardNum() + "卡密" + cardList.get(position).getPassword());
                            // The copied text joins the card number, the label, and the password
                            // with no spaces.
                            ToastUtils.show("复制成功");
                            cardInfoPopup.dismiss();
                        }
                    }
                });
            }
        });

        // Code 1000 clears the saved token, openId, unionId and userId, resets the isscare flag to
        // "0" and the login success marker, then opens LoginActivity in a new cleared task so no
        // earlier screen stays on the back stack.
        if (serviceCardListBean.getCode() == 1000) {
            SharedPreferences sp = this.getSharedPreferences("accountTokenverification", MODE_PRIVATE);
            SharedPreferences.Editor editor = sp.edit();
            editor.putString("accountToken", "");
            // commit writes synchronously, so each value is cleared before the login screen
            // starts.
            editor.commit();
            SharedPreferences shared1 = this.getSharedPreferences("ID", MODE_PRIVATE);
            SharedPreferences.Editor editor1 = shared1.edit();
            editor1.putString("openId", "");
            editor1.commit();
            SharedPreferences shared2 = this.getSharedPreferences("ID", MODE_PRIVATE);
            SharedPreferences.Editor editor2 = shared2.edit();
            editor2.putString("unionId", "");
            editor2.commit();
            SharedPreferences userIdShared = this.getSharedPreferences("userId", Context.MODE_PRIVATE);
            SharedPreferences.Editor userIdShared2 = userIdShared.edit();
            userIdShared2.putString("userId", "");
            userIdShared2.commit();

            //修改isscare
            SharedPreferences token3 = this.getSharedPreferences("accountTokenverification", MODE_PRIVATE);
            SharedPreferences.Editor editorscare = token3.edit();
            editorscare.putString("isscare", "0");
            editorscare.commit();
            SharedPreferences sharedsuccess = this.getSharedPreferences("jigunaglogin", MODE_PRIVATE);
            SharedPreferences.Editor editorsuccess = sharedsuccess.edit();
            editorsuccess.putString("success", "");
            editorsuccess.commit();
            Intent intent = new Intent(this, LoginActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }
    }

    @Override
    public void showServiceDownload(final ServiceDownLoadBean serviceDownLoadBean) {
        // Success shows the file-link popup over a dimmed window; any other code shows the server
        // message as a toast.
        int statusCode = serviceDownLoadBean.getCode();
        if (statusCode == 200) {
            // The loading popup opened by the open-card click is closed first in both branches.
            loadingPopup.dismiss();
            //设置背景色为暗色
            setWindowAlpha(0.7f);
            //显示在中间
            filePopup.showAtLocation(fileView, Gravity.CENTER, 0, 0);
            //设置恢复背景
            filePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    //pop设置透明度消失后，恢复为原来的透明度
                    setWindowAlpha(1.0f);
                }
            });
            // Rebound on every result, so the copy uses this response's file1 link.
            copyFileButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //剪贴板管理器
                    ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    //拷贝数据到剪贴板
                    clipboardManager.setText(serviceDownLoadBean.getData().getFile1());
                    ToastUtils.show("复制成功");
                    filePopup.dismiss();
                }
            });
        } else {
            ToastUtils.show(serviceDownLoadBean.getMessage());
            loadingPopup.dismiss();
        }


    }

    /**
     * Recyclerview分页上拉加载，下拉刷新，即时与adapter绑定，完成上拉加载刷新页面内容的功能
     */
    private static class PageLoadingListener implements XRecyclerView.LoadingListener {
        /**
         * Static nested class holding an explicit activity reference; its tasks read and update
         * the activity's pageNum, cardList, totalCount and orderSerialNumber through it.
         */
        private final ServiceCardListActivity activity;
        private final String accountToken;
        private final String userId;
        private final int skuId;

        public PageLoadingListener(ServiceCardListActivity activity, String accountToken, String userId,int skuId) {
            this.activity = activity;
            this.accountToken = accountToken;
            this.userId = userId;
            this.skuId = skuId;
        }

        /**
         * Both callbacks post their task on a new Handler with a 500 ms delay; the Handler binds
         * to the calling thread's looper.
         */
        @Override
        public void onRefresh() {    //刷新
            //延时500毫秒后执行
            new Handler().postDelayed(new RefreshTask(this), 500);
        }

        //上拉加载
        @Override
        public void onLoadMore() {
            //延时500毫秒后执行
            new Handler().postDelayed(new LoadMoreTask(this), 500);
        }

        private static class LoadMoreTask implements Runnable {
            private final PageLoadingListener listener;

            public LoadMoreTask(PageLoadingListener listener) {
                this.listener = listener;
            }

            @Override
            public void run() {
                // Stops only on equality: once the list holds totalCount items, load-more is
                // disabled until a refresh or resume re-enables it; otherwise the next page is
                // requested.
                if (listener.activity.cardList.size() == listener.activity.totalCount) {
                    // 已加载全部数据，停止上拉加载
                    ToastUtils.show("暂时没有数据了");
                    listener.activity.recyclerView.loadMoreComplete();
                    listener.activity.recyclerView.setLoadingMoreEnabled(false);
                } else {
                    // pageNum is advanced before the request so showServiceCardList appends the
                    // result; the load-more spinner ends at once, not when data arrives.
                    listener.activity.pageNum++;
                    listener.activity.recyclerView.loadMoreComplete();
                    // Same filter rule as onResume: the order number and skuId are sent only while
                    // orderSerialNumber is non-empty.
                    if (listener.activity.orderSerialNumber != null && !listener.activity.orderSerialNumber.isEmpty()) {
                        listener.activity.getPresenter().loadMyServicesCard(listener.activity, listener.accountToken, listener.userId, 15, "", listener.activity.pageNum, listener.activity.packageInfo.versionName, "android",listener.activity.orderSerialNumber,listener.skuId);
                    } else {
                        listener.activity.getPresenter().loadMyServicesCard(listener.activity, listener.accountToken, listener.userId, 15, "", listener.activity.pageNum, listener.activity.packageInfo.versionName, "android","",0);
                    }
                }
            }
        }

        private static class RefreshTask implements Runnable {
            private final PageLoadingListener listener;

            public RefreshTask(PageLoadingListener listener) {
                this.listener = listener;
            }

            @Override
            public void run() {
                //刷新
                listener.activity.pageNum = 1;
                // Page 1 makes the response replace cardList instead of appending.
                if (listener.activity.orderSerialNumber != null && !listener.activity.orderSerialNumber.isEmpty()) {
                    listener.activity.getPresenter().loadMyServicesCard(listener.activity, listener.accountToken, listener.userId, 15, "", listener.activity.pageNum, listener.activity.packageInfo.versionName, "android",listener.activity.orderSerialNumber,listener.skuId);
                } else {
                    listener.activity.getPresenter().loadMyServicesCard(listener.activity, listener.accountToken, listener.userId, 15, "", listener.activity.pageNum, listener.activity.packageInfo.versionName, "android","",0);
                }
                // The refresh indicator ends right after the request is sent, and load-more is
                // re-enabled in case the last page had turned it off.
                listener.activity.recyclerView.refreshComplete();
                listener.activity.recyclerView.setLoadingMoreEnabled(true);
            }
        }
    }
}
