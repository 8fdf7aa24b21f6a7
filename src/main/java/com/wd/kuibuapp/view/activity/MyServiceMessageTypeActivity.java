/*
 * Shows the user's service messages in a pull-to-refresh RecyclerView, fetched page by page
 * through MainPresenter, and opens a detail screen when an item is tapped. Requests are sent from
 * initData, onResume, pull-to-refresh, load-more and after a successful delete; each one carries
 * the stored account token, the stored user id, the current page and the app's versionName.
 * showMessageListPage merges a response into the shared messages list: page 1 replaces it and
 * later pages append to it. The page and total fields are shared between the scroll listeners and
 * that callback, so page must be set before each request goes out. A tap calls updateMessage and
 * then routes by service type; a long press asks for confirmation and then calls deleteMessage.
 */
package com.wd.kuibuapp.view.activity;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.wd.kuibuapp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.wd.kuibuapp.modle.bean.AppUpdataBean;
import com.wd.kuibuapp.modle.bean.FindLoginActionBean;
import com.wd.kuibuapp.modle.bean.FindSalerDataBean;
import com.wd.kuibuapp.modle.bean.MessageListBean;
import com.wd.kuibuapp.modle.bean.SelHomeButtonBean;
import com.wd.kuibuapp.modle.bean.SelHomeResourcesBean;
import com.wd.kuibuapp.modle.bean.SelMsgQueuingTitleBean;
import com.wd.kuibuapp.modle.bean.TongMessageBean;
import com.wd.kuibuapp.modle.bean.UserPointsBean;

import app.widget.dialog.AlertDialogBuilder;
import app.callback.HomeView;
import app.presenter.MainPresenter;
import app.ui.adapter.OrderServiceMessageAdapter;
import app.ui.util.ClickUtils;
import app.ui.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class MyServiceMessageTypeActivity  extends BaseActivity<MainPresenter> implements HomeView {
    public ImageView backButton;
    public RecyclerView recyclerView;
    public ImageView emptyImage;
    public TextView emptyText;
    public SmartRefreshLayout refreshLayout;
    /**
     * Backing list given to the adapter when it is built. It is only cleared and refilled in
     * place, never reassigned, and notifyDataSetChanged follows each change. Click handlers index
     * into it by adapter position.
     */
    public List<MessageListBean.PageInfoBean.ListBean> messages = new ArrayList<>();
    public OrderServiceMessageAdapter adapter;
    /**
     * Page number of the latest request. It starts at 1 and is reset to 1 on refresh, on resume
     * and after a delete; only load-more increments it. showMessageListPage reads it to choose
     * between replacing and appending.
     */
    public int page = 1;
    /**
     * Total count from the last response with code 200. Load-more compares it with messages.size()
     * to decide whether another page exists.
     */
    public int total;
    /**
     * Set in initData and onResume; its versionName is sent with every presenter call on this
     * screen.
     */
    public PackageInfo packageInfo = null;

    /**
     * Returns the layout resource id and also sets the enter transition as a side effect.
     */
    @Override
    public int getLayoutId() {
        // 进入转场动画
        overridePendingTransition(2130772005, 2130772016);
        return 2131427583;

    }

    @Override
    public MainPresenter createPresenter() {
        return new MainPresenter();
    }

    @Override
    public void initView() {
        // initData attaches listeners and the adapter to these view fields, so they must be bound
        // before it runs.
        backButton = findViewById(R.id.back_btn_msg_info);
        recyclerView = findViewById(R.id.msg_info_list);
        emptyImage = findViewById(R.id.message_images);
        emptyText = findViewById(R.id.message_text);
        refreshLayout = findViewById(R.id.smart_refresh_layout_msg);
        Window window = getWindow();
        window.setStatusBarColor(getResources().getColor(R.color.white));
        View decorView = window.getDecorView();
        //浅色状态栏，状态栏图标显示为深色
        int option =  View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        decorView.setSystemUiVisibility(option);
    }


    @Override
    public void finish() {
        super.finish();
        // 退出转场动画
        overridePendingTransition(2130772016, 2130772017);
    }


    @Override
    public void initData() {
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back button goes through the overridden finish, so leaving this way also
                // plays the exit transition.
                finish();
            }
        });
        PackageManager packageManager = getPackageManager();
        // getPackageInfo declares a checked exception even when it looks up the app's own package,
        // so the call needs this try block.
        try {
            packageInfo = packageManager.getPackageInfo(getPackageName(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The user id is stored as a string and parsed to int for every request. The lambdas below
        // capture these locals, so later requests reuse the values read here.
        String token = getSharedPreferences("accountTokenverification", MODE_PRIVATE).getString("accountToken", "");
        String userId = getSharedPreferences("userId", MODE_PRIVATE).getString("userId", "");
        // Requests page 1. The adapter created just below starts out on the still-empty messages
        // list.
        getPresenter().loadMessageList(MyServiceMessageTypeActivity.this, token, Integer.parseInt(userId), 15, page, 3, packageInfo.versionName, "android");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(MyServiceMessageTypeActivity.this);
        adapter = new OrderServiceMessageAdapter(MyServiceMessageTypeActivity.this, messages);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(linearLayoutManager);
        // Blocks touches on the list while it refreshes or loads, so a tap cannot land on a row
        // while the list is being replaced.
        refreshLayout.setDisableContentWhenRefresh(true);
        refreshLayout.setDisableContentWhenLoading(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to page 1 makes the next response replace the list instead of
                // appending to it. finishRefresh(500) closes the header after a fixed delay and
                // does not wait for the response.
                page = 1;
                getPresenter().loadMessageList(MyServiceMessageTypeActivity.this, token, Integer.parseInt(userId), 15, page, 3, packageInfo.versionName, "android");
                refreshLayout.finishRefresh(500);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: with total 40 and 30 items shown, page goes up and another request is
                // sent. Once the list holds 40 items, the next pull only closes the footer and
                // marks it as having no more data.
                if (total == messages.size()) {
                    MyServiceMessageTypeActivity.this.refreshLayout.finishLoadMore();
                    MyServiceMessageTypeActivity.this.refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    page++;
                    getPresenter().loadMessageList(MyServiceMessageTypeActivity.this, token, Integer.parseInt(userId), 15, page, 3, packageInfo.versionName, "android");
                }
                // Runs on both paths, so the footer closes after the delay whether or not a
                // request was sent.
                refreshLayout.finishLoadMore(500);
            }
        });
    }

    @Override
    public void onResume() {
        // Reloads page 1 every time the screen resumes, so coming back from a detail screen shows
        // the list from the top. It reads the package info and the stored credentials again
        // instead of reusing initData's locals.
        super.onResume();
        PackageManager packageManager = getPackageManager();
        try {
            packageInfo = packageManager.getPackageInfo(getPackageName(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String token = getSharedPreferences("accountTokenverification", MODE_PRIVATE).getString("accountToken", "");
        String userId = getSharedPreferences("userId", MODE_PRIVATE).getString("userId", "");
        page = 1;
        getPresenter().loadMessageList(MyServiceMessageTypeActivity.this, token, Integer.parseInt(userId), 15, page, 3, packageInfo.versionName, "android");
    }

    /**
     * Only showMessageListPage and showMessageThree act on results here; the other HomeView
     * callbacks have empty bodies.
     */
    @Override
    public void showHomeButtons(SelHomeButtonBean button) {
    }

    @Override
    public void showHomeResourceList(SelHomeResourcesBean resourcesBean) {
    }

    @Override
    public void showMessageList(MessageListBean messageListBean) {
    }

    @Override
    public void showMessageOne(TongMessageBean messageBean) {
    }

    /**
     * Visibility is set only on page 1: code 201 shows the empty image and text, and code 200
     * shows the list. Any other code leaves visibility as it was, and responses for later pages
     * never switch to the empty view.
     */
    @Override
    public void showMessageListPage(MessageListBean messageListBeans) {
        if (page == 1) {
            if (messageListBeans.getCode() == 201) {
                recyclerView.setVisibility(View.GONE);
                emptyImage.setVisibility(View.VISIBLE);
                emptyText.setVisibility(View.VISIBLE);
            } else if (messageListBeans.getCode() == 200) {
                recyclerView.setVisibility(View.VISIBLE);
                emptyImage.setVisibility(View.GONE);
                emptyText.setVisibility(View.GONE);
            }
        }
        // On code 200, stores total and then either replaces the list (page 1) or appends to it.
        // Example: 15 items already shown plus a page-2 response with 15 items gives 30 rows.
        if (messageListBeans.getCode() == 200 && messageListBeans != null) {
            total = messageListBeans.getPageInfo().getTotal();
            if (page == 1) {
                messages.clear();
                List<MessageListBean.PageInfoBean.ListBean> list = messageListBeans.getPageInfo().getList();
                messages.addAll(list);
                adapter.notifyDataSetChanged();
            } else {
                messages.addAll(messageListBeans.getPageInfo().getList());
                adapter.notifyDataSetChanged();
            }
        }
        // Both listeners are registered again on every response, whatever its code. They read
        // messages and packageInfo at the moment of the click, so they always act on the current
        // list.
        adapter.setClickListener(new OrderServiceMessageAdapter.MessageClickListener() {
            @Override
            public void onItemClick(final int position) {
                // Repeated taps in quick succession are ignored before any request or navigation
                // happens.
                if (ClickUtils.isFastClick()){
                    return;
                }
                String token = getSharedPreferences("accountTokenverification", MODE_PRIVATE).getString("accountToken", "");
                String userId = getSharedPreferences("userId", MODE_PRIVATE).getString("userId", "");
                MainPresenter mPresenter = getPresenter();
                // Sent for the tapped item's id before any routing, so it is sent even when no
                // branch below matches.
                mPresenter.updateMessage(MyServiceMessageTypeActivity.this, token, messages.get(position).getId(), Integer.parseInt(userId), packageInfo.versionName, "android");
                // Routes by service type to SpecialParticularsActivity with a "type" extra:
                // STUDYCARD gives "1"; EyeCheck01 and REPORTH5 give "2"; SLJC, EyeCheck02 and
                // REPORTPDF give "3". This branch handles items that carry an appUrl.
                if (messages.get(position).getAppUrl() != null) {
                    String appurl = messages.get(position).getAppUrl();
                    if (messages.get(position).getServiceType().equals("STUDYCARD")) {
                        // STUDYCARD is the only type that sends no appurl extra.
                        Intent intent1 = new Intent(MyServiceMessageTypeActivity.this, SpecialParticularsActivity.class);
                        intent1.putExtra("id", messages.get(position).getId());
                        intent1.putExtra("content", messages.get(position).getContent());
                        intent1.putExtra("time", messages.get(position).getCreateTime());
                        intent1.putExtra("type", "1");
                        startActivity(intent1);
                    }else if (messages.get(position).getServiceType().equals("EyeCheck01")){
                        Intent intent1 = new Intent(MyServiceMessageTypeActivity.this, SpecialParticularsActivity.class);
                        intent1.putExtra("id", messages.get(position).getId());
                        intent1.putExtra("content", messages.get(position).getContent());
                        intent1.putExtra("time", messages.get(position).getCreateTime());
                        intent1.putExtra("appurl",messages.get(position).getAppUrl());
                        intent1.putExtra("type", "2");
                        startActivity(intent1);
                    }else if (messages.get(position).getServiceType().equals("SLJC")){
                        Intent intent1 = new Intent(MyServiceMessageTypeActivity.this, SpecialParticularsActivity.class);
                        intent1.putExtra("id", messages.get(position).getId());
                        intent1.putExtra("content", messages.get(position).getContent());
                        intent1.putExtra("time", messages.get(position).getCreateTime());
                        intent1.putExtra("appurl",messages.get(position).getAppUrl());
                        intent1.putExtra("type", "3");
                        startActivity(intent1);
                    }else if (messages.get(position).getServiceType().equals("EyeCheck02")){
                        Intent intent1 = new Intent(MyServiceMessageTypeActivity.this, SpecialParticularsActivity.class);
                        intent1.putExtra("id", messages.get(position).getId());
                        intent1.putExtra("content", messages.get(position).getContent());
                        intent1.putExtra("time", messages.get(position).getCreateTime());
                        intent1.putExtra("appurl",messages.get(position).getAppUrl());
                        intent1.putExtra("type", "3");
                        startActivity(intent1);
                    }else if (messages.get(position).getServiceType().equals("REPORTH5")){
                        Intent intent1 = new Intent(MyServiceMessageTypeActivity.this, SpecialParticularsActivity.class);
                        intent1.putExtra("id", messages.get(position).getId());
                        intent1.putExtra("content", messages.get(position).getContent());
                        intent1.putExtra("time", messages.get(position).getCreateTime());
                        intent1.putExtra("appurl",messages.get(position).getAppUrl());
                        intent1.putExtra("type", "2");
                        startActivity(intent1);
                    }else if (messages.get(position).getServiceType().equals("REPORTPDF")){
                        Intent intent1 = new Intent(MyServiceMessageTypeActivity.this, SpecialParticularsActivity.class);
                        intent1.putExtra("id", messages.get(position).getId());
                        intent1.putExtra("content", messages.get(position).getContent());
                        intent1.putExtra("time", messages.get(position).getCreateTime());
                        intent1.putExtra("appurl",messages.get(position).getAppUrl());
                        intent1.putExtra("type", "3");
                        startActivity(intent1);
                    }else if (appurl.contains("msgDetail")) {
                        Uri appUri = Uri.parse(appurl);
                        String time = appUri.getQueryParameter("createTime");
                        String content = appUri.getQueryParameter("content");
                        Intent intent1 = new Intent(MyServiceMessageTypeActivity.this, MessageParticularsActivityActivity.class);
                        intent1.putExtra("content", content);
                        intent1.putExtra("time", Long.parseLong(time));
                        startActivity(intent1);
                    }
                }else {
                    // Items without an appUrl use the same mapping except that SLJC and the
                    // msgDetail fallback are absent. Here the appurl extra is put with a null
                    // value.
                    if (messages.get(position).getServiceType().equals("STUDYCARD")) {
                        Intent intent1 = new Intent(MyServiceMessageTypeActivity.this, SpecialParticularsActivity.class);
                        intent1.putExtra("id", messages.get(position).getId());
                        intent1.putExtra("content", messages.get(position).getContent());
                        intent1.putExtra("time", messages.get(position).getCreateTime());
                        intent1.putExtra("type", "1");
                        startActivity(intent1);
                    }else if (messages.get(position).getServiceType().equals("EyeCheck01")){
                        Intent intent1 = new Intent(MyServiceMessageTypeActivity.this, SpecialParticularsActivity.class);
                        intent1.putExtra("id", messages.get(position).getId());
                        intent1.putExtra("content", messages.get(position).getContent());
                        intent1.putExtra("time", messages.get(position).getCreateTime());
                        intent1.putExtra("appurl",messages.get(position).getAppUrl());
                        intent1.putExtra("type", "2");
                        startActivity(intent1);
                    }else if (messages.get(position).getServiceType().equals("EyeCheck02")){
                        Intent intent1 = new Intent(MyServiceMessageTypeActivity.this, SpecialParticularsActivity.class);
                        intent1.putExtra("id", messages.get(position).getId());
                        intent1.putExtra("content", messages.get(position).getContent());
                        intent1.putExtra("time", messages.get(position).getCreateTime());
                        intent1.putExtra("appurl",messages.get(position).getAppUrl());
                        intent1.putExtra("type", "3");
                        startActivity(intent1);
                    }else if (messages.get(position).getServiceType().equals("REPORTH5")){
                        Intent intent1 = new Intent(MyServiceMessageTypeActivity.this, SpecialParticularsActivity.class);
                        intent1.putExtra("id", messages.get(position).getId());
                        intent1.putExtra("content", messages.get(position).getContent());
                        intent1.putExtra("time", messages.get(position).getCreateTime());
                        intent1.putExtra("appurl",messages.get(position).getAppUrl());
                        intent1.putExtra("type", "2");
                        startActivity(intent1);
                    }else if (messages.get(position).getServiceType().equals("REPORTPDF")){
                        Intent intent1 = new Intent(MyServiceMessageTypeActivity.this, SpecialParticularsActivity.class);
                        intent1.putExtra("id", messages.get(position).getId());
                        intent1.putExtra("content", messages.get(position).getContent());
                        intent1.putExtra("time", messages.get(position).getCreateTime());
                        intent1.putExtra("appurl",messages.get(position).getAppUrl());
                        intent1.putExtra("type", "3");
                        startActivity(intent1);
                    }
                }
            }
        });
        adapter.setLongClickListener(new OrderServiceMessageAdapter.MessageLongClickListener() {
            @Override
            public void onItemLongClick(final int position) {
                // Confirmation dialog for deleting the long-pressed item; setCancelable(false) is
                // applied before it is shown.
                final AlertDialogBuilder dialog = new AlertDialogBuilder(MyServiceMessageTypeActivity.this);
                dialog.builder();  //初始化Builder
                dialog.setCancelable(false);
                dialog.setTitle("提示");
                dialog.setMsg("确认删除此消息？");

                dialog.setPositiveButton("确认", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Repeated taps on confirm are ignored, so they do not send duplicate
                        // delete requests.
                        if (ClickUtils.isFastClick()) {
                            return;
                        }
                        // The id is read when confirm is tapped, using the position captured at
                        // the long press.
                        int id = messages.get(position).getId();
                        String token = getSharedPreferences("accountTokenverification", MODE_PRIVATE).getString("accountToken", "");
                        String userId = getSharedPreferences("userId", MODE_PRIVATE).getString("userId", "");
                        getPresenter().deleteMessage(MyServiceMessageTypeActivity.this, token, Integer.parseInt(userId), id, packageInfo.versionName, "android");
                    }
                });
                // Cancel adds no handling of its own and sends no request.
                dialog.setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
                dialog.show();
            }
        });

    }


    @Override
    public void showUpdateInfo(AppUpdataBean appUpdataBean) {

    }

    @Override
    public void showMessageTwo(TongMessageBean messageBean) {

    }

    @Override
    public void showMessageThree(TongMessageBean messageBean) {
        // On code 200, shows a deletion-success toast and reloads from page 1, so the list loses
        // the removed row and the page count starts again. Any other code shows the server's
        // message instead.
        if (messageBean.getCode() == 200) {
            ToastUtils.show("删除成功");
            String token = getSharedPreferences("accountTokenverification", MODE_PRIVATE).getString("accountToken", "");
            String userId = getSharedPreferences("userId", MODE_PRIVATE).getString("userId", "");
            page = 1;
            getPresenter().loadMessageList(MyServiceMessageTypeActivity.this, token, Integer.parseInt(userId), 15, page, 3, packageInfo.versionName, "android");
        } else {
            ToastUtils.show(messageBean.getMessage());
        }

    }

    @Override
    public void showLoginAction(FindLoginActionBean findLoginActionBean) {

    }

    @Override
    public void showQueuingTitle(SelMsgQueuingTitleBean queuingTitleBean) {

    }

    @Override
    public void showSalerSummary(FindSalerDataBean salerDataBean) {

    }

    @Override
    public void showPointsSummary(UserPointsBean userPointsBean) {

    }

    @Override
    public void showMessageFour(TongMessageBean messageBean) {

    }

}
