/*
 * Shows one list of messages and opens or deletes a message when its item is tapped or
 * long-pressed. initData, onResume, pull-to-refresh and load-more all call
 * MainPresenter.loadMessageList with a page size of 15 and the current page. The presenter answers
 * through showMessageListPage, which replaces or extends records and then sets the adapter's click
 * and long-click listeners again. A tap calls updateMessage and then navigates. A confirmed long
 * press calls deleteMessage, and its reply in showMessageThree reloads page 1. The token and user
 * id are read from SharedPreferences again for each request instead of being kept in fields.
 */
package com.wd.kuibuapp.view.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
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
import app.link.route.DeepLinkRouter;
import app.ui.adapter.OrderServiceMessageAdapter;
import app.ui.util.ClickUtils;
import app.ui.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists messages 15 per page with pull-to-refresh and load-more. `records` is the one list the
 * adapter shows. `page` is the last page loaded or being requested and `total` is the item count
 * from the latest successful response.
 */
public class MyOrderMessageTypeActivity extends BaseActivity<MainPresenter> implements HomeView {

    public RecyclerView recyclerView;
    public ImageView emptyImage;
    public TextView emptyText;
    /**
     * Built in initData over records; every change to records in showMessageListPage is followed
     * by notifyDataSetChanged on this adapter.
     */
    public OrderServiceMessageAdapter adapter;
    public List<MessageListBean.PageInfoBean.ListBean> records = new ArrayList<>();
    public int page = 1;
    public SmartRefreshLayout refreshLayout;
    public int total;
    public ImageView backButton;

    /**
     * Uses backButton, recyclerView and refreshLayout, so initView must already have assigned
     * them.
     */
    @Override
    public void initData() {
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //获取版本名称
        PackageManager manager = getPackageManager();
        try {
            // Every request sends packageInfo.versionName; if this lookup throws, the exception is
            // only printed and packageInfo keeps whatever value it had.
            packageInfo = manager.getPackageInfo(getPackageName(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }

        SharedPreferences accountTokenverification = getSharedPreferences("accountTokenverification", Context.MODE_PRIVATE);
        // A missing token or user id reads as an empty string; user_Id is turned into an int with
        // Integer.parseInt at each call.
        String accountToken = accountTokenverification.getString("accountToken", "");
        SharedPreferences userId = getSharedPreferences("userId", Context.MODE_PRIVATE);
        String user_Id = userId.getString("userId", "");

        //获取消息类型的消息列表
        getPresenter().loadMessageList(this,accountToken, Integer.parseInt(user_Id),15,page,2
                ,packageInfo.versionName,"android");

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // The adapter is given the records list itself, the same list that showMessageListPage
        // clears and fills.
        adapter = new OrderServiceMessageAdapter(this, records);
        recyclerView.setAdapter(adapter);
        //创建默认的线性LayoutManager
        recyclerView.setLayoutManager(layoutManager);

        //下拉刷新
        refreshLayout.setDisableContentWhenRefresh(true);
        // Content cannot be touched while a refresh or load-more is running.
        refreshLayout.setDisableContentWhenLoading(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Going back to page 1 makes showMessageListPage clear records and not append to
                // them.
                page = 1;
                getPresenter().loadMessageList(MyOrderMessageTypeActivity.this,accountToken
                        ,Integer.parseInt(user_Id),15,page,2,packageInfo.versionName,"android");
                // The refresh indicator closes after a fixed 500 ms, whether or not the response
                // has arrived.
                refreshLayout.finishRefresh(500);
            }
        });

        //上拉加载
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // When every item is loaded, no request is sent. For example, with total 32, pages
                // of 15, 15 and 2 give 32 records, so the next pull shows no-more-data.
                if (total == records.size()) {
                    MyOrderMessageTypeActivity.this.refreshLayout.finishLoadMore();
                    MyOrderMessageTypeActivity.this.refreshLayout.finishLoadMoreWithNoMoreData();
                }else {
                    // page goes up before the request so the reply is seen as page > 1 and is
                    // appended; a reply other than 200 moves page back down.
                    page++;
                    getPresenter().loadMessageList(MyOrderMessageTypeActivity.this,accountToken
                            ,Integer.parseInt(user_Id),15,page,2,packageInfo.versionName,"android");
                }
                // Runs in both branches, so the footer closes 500 ms after each pull.
                refreshLayout.finishLoadMore(500);
            }
        });
    }

    @Override
    public MainPresenter createPresenter() {
        return new MainPresenter();
    }

    @Override
    public int getLayoutId() {
        // Starts the enter transition while the layout id is fetched; finish uses the matching
        // exit transition.
        overridePendingTransition(2130772005, 2130772016);
        return 2131427581;
    }

    @Override
    public void initView() {
        recyclerView = findViewById(R.id.recycler_view_messageorder);
        emptyImage = findViewById(R.id.empty_image);
        emptyText = findViewById(R.id.empty_text);
        refreshLayout = findViewById(R.id.refresh_layout_messageorder);
        backButton = findViewById(R.id.back_button);

        Window window = getWindow();
        // A white status bar with the dark-icon flag keeps the status icons visible.
        window.setStatusBarColor(getResources().getColor(R.color.white));
        View decorView = window.getDecorView();
        //状态栏使用深色图标
        int option = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        decorView.setSystemUiVisibility(option);
    }

    //当此页面重新回到前台时候刷新消息列表
    @Override
    public void onResume() {
        // Each return to the foreground reloads from page 1, so records are replaced with fresh
        // data instead of being appended to.
        super.onResume();

        //获取版本名称
        PackageManager manager = getPackageManager();
        try {
            packageInfo = manager.getPackageInfo(getPackageName(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }

        SharedPreferences accountTokenverification = getSharedPreferences("accountTokenverification", Context.MODE_PRIVATE);
        String accountToken = accountTokenverification.getString("accountToken", "");
        SharedPreferences userId = getSharedPreferences("userId", Context.MODE_PRIVATE);
        String user_Id = userId.getString("userId", "");

        // Must be 1 so the response replaces records.
        page = 1;
        //获取消息类型的消息列表
        getPresenter().loadMessageList(this,accountToken, Integer.parseInt(user_Id),15,page,2
                ,packageInfo.versionName,"android");
    }

    @Override
    public void showMessageListPage(MessageListBean listBean) {
        // The empty state changes only on a page-1 reply: 201 shows the empty image and text, 200
        // shows the list, and any other code leaves visibility as it was.
        if (page == 1){
            if (listBean.getCode() == 201){
                recyclerView.setVisibility(View.GONE);
                emptyImage.setVisibility(View.VISIBLE);
                emptyText.setVisibility(View.VISIBLE);
            }else if (listBean.getCode() == 200){
                recyclerView.setVisibility(View.VISIBLE);
                emptyImage.setVisibility(View.GONE);
                emptyText.setVisibility(View.GONE);
            }
        }
        if (listBean.getCode() == 200) {
            if (listBean != null) {
                // The load-more listener compares this total with records.size() to decide whether
                // to ask for more.
                total = listBean.getPageInfo().getTotal();
                if (page == 1) {
                    // Clearing first means a refresh replaces the list.
                    records.clear();
                    records.addAll(listBean.getPageInfo().getList());
                    adapter.notifyDataSetChanged();
                }else {
                    // A page after the first is appended at the end, in the order the server
                    // returned it.
                    records.addAll(listBean.getPageInfo().getList());
                    adapter.notifyDataSetChanged();
                }
            }
        } else if (page > 1) {
            // The requested page was not loaded, so the next load-more asks for it again.
            page--;
        }

        //点击事件
        adapter.setClickListener(new OrderServiceMessageAdapter.MessageClickListener() {
            // Both listeners are set again on every response. They look up records when clicked,
            // so a position refers to whatever records holds at that moment.
            @Override
            public void onItemClick(int position) {

                //防止点击过快
                if (ClickUtils.isFastClick()){
                    // Drops a tap that ClickUtils says came too soon after the previous one.
                    return;
                }

                SharedPreferences accountTokenverification = getSharedPreferences("accountTokenverification", Context.MODE_PRIVATE);
                String accountToken = accountTokenverification.getString("accountToken", "");
                SharedPreferences userId = getSharedPreferences("userId", Context.MODE_PRIVATE);
                String user_Id = userId.getString("userId", "");

                // updateMessage is sent with the tapped record's id, and navigation below follows
                // at once without waiting for its reply.
                getPresenter().updateMessage(MyOrderMessageTypeActivity.this,accountToken,records.get(position).getId()
                        ,Integer.parseInt(user_Id),packageInfo.versionName,"android");

                // A non-null appUrl wins and goes to DeepLinkRouter. Only without one is msgType
                // matched against the four values below; any other type opens nothing.
                if (records.get(position).getAppUrl() != null){
                    String appUrl = records.get(position).getAppUrl();
                    DeepLinkRouter.routeUrl(MyOrderMessageTypeActivity.this, appUrl);
                }else {
                    if (records.get(position).getMsgType().equals("USER")){
                        Intent intent = new Intent(MyOrderMessageTypeActivity.this,MainActivity.class);
                        SharedPreferences type = getSharedPreferences("type", Context.MODE_PRIVATE);
                        // commit writes synchronously, so the marker is saved before MainActivity
                        // starts.
                        type.edit().putString("clent","clent").commit();
                        startActivity(intent);
                    }else if (records.get(position).getMsgType().equals("SCORCE")){
                        Intent intent = new Intent(MyOrderMessageTypeActivity.this,MyPointsActivity.class);
                        startActivity(intent);
                    }else if (records.get(position).getMsgType().equals("ORDER")){
                        Intent intent = new Intent(MyOrderMessageTypeActivity.this,MyOrderActivity.class);
                        startActivity(intent);
                    }else if (records.get(position).getMsgType().equals("SERVICE")){
                        Intent intent = new Intent(MyOrderMessageTypeActivity.this,ServiceListActivity.class);
                        startActivity(intent);
                    }
                }
            }
        });

        //长按事件
        adapter.setLongClickListener(new OrderServiceMessageAdapter.MessageLongClickListener() {
            @Override
            public void onItemLongClick(int position) {
                AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(MyOrderMessageTypeActivity.this);
                // builder() is called before any setter on the dialog.
                alertDialogBuilder.builder();
                alertDialogBuilder.setCancelable(false);
                alertDialogBuilder.setTitle("提示");
                alertDialogBuilder.setMsg("确认删除此消息？");

                alertDialogBuilder.setPositiveButton("确认", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //防止点击过快
                        if (ClickUtils.isFastClick()){
                            return;
                        }

                        SharedPreferences accountTokenverification = getSharedPreferences("accountTokenverification", Context.MODE_PRIVATE);
                        String accountToken = accountTokenverification.getString("accountToken", "");
                        SharedPreferences userId = getSharedPreferences("userId", Context.MODE_PRIVATE);
                        String user_Id = userId.getString("userId", "");
                        // The delete reply arrives in showMessageThree, which reloads page 1 on
                        // success.
                        getPresenter().deleteMessage(MyOrderMessageTypeActivity.this,accountToken,Integer.parseInt(user_Id)
                                ,records.get(position).getId(),packageInfo.versionName,"android");
                    }
                });
                // Cancel has no action of its own.
                alertDialogBuilder.setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });

                alertDialogBuilder.show();
            }
        });

    }

    @Override
    public void showMessageList(MessageListBean messageListBean) {

    }

    /**
     * Null until the PackageManager lookup in initData or onResume succeeds; versionName is read
     * from it for every request.
     */
    public PackageInfo packageInfo = null;

    @Override
    public void finish() {
        super.finish();
        // Applied after super.finish so the exit animation replaces the default one.
        overridePendingTransition(2130772016, 2130772017);
    }

    @Override
    public void showMessageOne(TongMessageBean messageBean) {

    }

    @Override
    public void showMessageTwo(TongMessageBean tongMessageBean) {

    }

    @Override
    public void showMessageThree(TongMessageBean messageBean) {
        // On success the list is reloaded from page 1, so the deleted item drops out and total is
        // updated. Otherwise the server's message is shown and the list stays as it is.
        if (messageBean.getCode() == 200){
            ToastUtils.show("删除成功");
            SharedPreferences accountTokenverification = getSharedPreferences("accountTokenverification", Context.MODE_PRIVATE);
            String accountToken = accountTokenverification.getString("accountToken", "");
            SharedPreferences userId = getSharedPreferences("userId", Context.MODE_PRIVATE);
            String user_Id = userId.getString("userId", "");
            page = 1;
            //获取消息类型的消息列表
            getPresenter().loadMessageList(MyOrderMessageTypeActivity.this,accountToken, Integer.parseInt(user_Id),15,page,2
                    ,packageInfo.versionName,"android");
        }else {
            ToastUtils.show(messageBean.getMessage());
        }
    }

    @Override
    public void showMessageFour(TongMessageBean tongMessageBean) {

    }

    @Override
    public void showQueuingTitle(SelMsgQueuingTitleBean selMsgQueuingTitleBean) {

    }

    @Override
    public void showLoginAction(FindLoginActionBean loginActionBean) {

    }

    @Override
    public void showUpdateInfo(AppUpdataBean appUpdataBean) {

    }

    @Override
    public void showHomeResourceList(SelHomeResourcesBean selHomeResourcesBean) {

    }

    @Override
    public void showHomeButtons(SelHomeButtonBean selHomeButtonBean) {

    }

    @Override
    public void showSalerSummary(FindSalerDataBean dataBean) {

    }

    @Override
    public void showPointsSummary(UserPointsBean userPointsBean) {

    }
}
