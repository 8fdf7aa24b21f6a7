/*
 * Shows one paged category of the user's messages and lets the user open or delete entries. The
 * list is fetched through MainPresenter.loadMessageList with page size 15 and a fixed type
 * argument of 2. initData, onResume, pull-to-refresh, load-more and a successful delete can each
 * send that request. The reply arrives in showMessageListPage, which reads the shared page field
 * to replace or append to messages and then rebinds the adapter's listeners. A tap reports the
 * message through updateMessage and opens a screen picked from its appUrl or, failing that, its
 * msgType. A long press asks for confirmation, then calls deleteMessage, which is answered in
 * showMessageThree.
 */
package com.wd.kuibuapp.view.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import app.callback.HomeView;
import app.presenter.MainPresenter;
import app.ui.adapter.OrderServiceMessageAdapter;
import app.ui.util.ClickUtils;
import app.ui.util.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import app.widget.dialog.AlertDialogBuilder;
import com.wd.kuibuapp.R;
import com.wd.kuibuapp.modle.bean.AppUpdataBean;
import com.wd.kuibuapp.modle.bean.FindLoginActionBean;
import com.wd.kuibuapp.modle.bean.FindSalerDataBean;
import com.wd.kuibuapp.modle.bean.MessageListBean;
import com.wd.kuibuapp.modle.bean.SelHomeButtonBean;
import com.wd.kuibuapp.modle.bean.SelHomeResourcesBean;
import com.wd.kuibuapp.modle.bean.SelMsgQueuingTitleBean;
import com.wd.kuibuapp.modle.bean.TongMessageBean;
import com.wd.kuibuapp.modle.bean.UserPointsBean;
import com.wd.kuibuapp.view.activity.ActivitiesActivity;
import com.wd.kuibuapp.view.activity.KnowledgeBaseDetailsActivity;
import com.wd.kuibuapp.view.activity.MainActivity;
import com.wd.kuibuapp.view.activity.MyOrderActivity;
import com.wd.kuibuapp.view.activity.MyPointsActivity;
import com.wd.kuibuapp.view.activity.ProductDetailsActivity;
import com.wd.kuibuapp.view.activity.ServiceListActivity;
import com.wd.kuibuapp.view.activity.WenZhangXiangQingActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Of the HomeView callbacks, only showMessageListPage and showMessageThree have bodies; the rest
 * are left empty here.
 */
public class MyOrderMessageTypeFragment extends BaseFragment<MainPresenter> implements HomeView {
    private RecyclerView recyclerView;
    private ImageView emptyImage;
    private TextView emptyText;
    private SmartRefreshLayout refreshLayout;
    /**
     * Rows behind the adapter. The list is changed only in place with clear and addAll and is
     * never reassigned, and its size drives the load-more page math.
     */
    private List<MessageListBean.PageInfoBean.ListBean> messages = new ArrayList<>();
    /**
     * 1-based page of the latest request. showMessageListPage reads it when the reply arrives, so
     * it must hold the requested page before the presenter is called: page 1 clears the list, and
     * any other page appends to it.
     */
    private int page = 1;
    /**
     * Stays null if the lookup below fails; every request reads versionName from it.
     */
    private PackageInfo packageInfo = null;
    /**
     * Item count the server reported in the last code-200 reply. It starts at 0 and is compared
     * with messages.size() to end paging.
     */
    private int total;
    private OrderServiceMessageAdapter adapter;
    @Override
    public MainPresenter createPresenter() {
        return new MainPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.msgorder_activity;
    }

    @Override
    public void initView(View view) {
        // Views must be bound here, because initData configures recyclerView and refreshLayout.
        recyclerView = view.findViewById(R.id.msgorder_rv);
        emptyImage = (ImageView) view.findViewById(R.id.empty_iv);
        emptyText = (TextView) view.findViewById(R.id.empty_tv);
        refreshLayout = view.findViewById(R.id.refreshLayout);
    }

    @Override
    public void initData() {
        //获取当前应用的版本信息
        PackageManager packageManager = getActivity().getPackageManager();
        try {
            // Flag 0 asks for the basic package data only, which includes the versionName sent
            // with every request.
            packageInfo = packageManager.getPackageInfo(getActivity().getPackageName(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String token = getActivity().getSharedPreferences("accountTokenverification", Context.MODE_PRIVATE).getString("accountToken", "");
        // userId is stored as text and parsed with Integer.parseInt on every request, so it must
        // hold a decimal integer.
        String userId = getActivity().getSharedPreferences("userId", Context.MODE_PRIVATE).getString("userId", "");
        // The first load uses page's starting value of 1 with page size 15; the reply is handled
        // in showMessageListPage.
        getPresenter().loadMessageList(getActivity(), token, Integer.parseInt(userId), 15, page, 2, packageInfo.versionName, "android");
        final LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        // The adapter is given the messages list once, so later replies only change that list and
        // notify the adapter.
        adapter = new OrderServiceMessageAdapter(getContext(), messages);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(manager);
        // Content is disabled during refresh and load-more so rows cannot be tapped while the list
        // is being replaced or extended.
        refreshLayout.setDisableContentWhenRefresh(true);
        refreshLayout.setDisableContentWhenLoading(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resetting to 1 makes showMessageListPage clear and replace the list instead of
                // appending to it.
                page = 1;
                getPresenter().loadMessageList(getActivity(), token, Integer.parseInt(userId), 15, page, 2, packageInfo.versionName, "android");
                // The refresh indicator closes after a 500 ms delay, whether or not the reply has
                // arrived by then.
                refreshlayout.finishRefresh(500);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Paging ends when the loaded count matches the server total; for example, total
                // 30 with 30 rows stops here. Before any reply both values are 0, so this branch
                // is also taken.
                if (total == messages.size()) {
                    refreshLayout.finishLoadMore();
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }else {
                    // The page number is taken from the loaded count before the request, so the
                    // response is appended as that page. A failed request is asked for again.
                    page = messages.size() / 15 + 1;
                    // For example, 30 rows loaded gives 30 / 15 + 1 = 3, so page 3 is requested
                    // with the same size of 15.
                    getPresenter().loadMessageList(getActivity(), token, Integer.parseInt(userId), 15, page, 2, packageInfo.versionName, "android");
                }
                // This runs in both branches, so load-more always finishes 500 ms after the pull.
                refreshlayout.finishLoadMore(500);
            }
        });
    }
    @Override
    public void onResume() {
        // Reloads page 1 when the fragment resumes while it is visible, re-reading the version
        // info first.
        super.onResume();
        //获取当前应用的版本信息
        PackageManager packageManager = getActivity().getPackageManager();
        try {
            packageInfo = packageManager.getPackageInfo(getActivity().getPackageName(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Both checks must pass; a fragment that is not visible, or whose user-visible hint is
        // false, does not reload.
        if(isVisible() && getUserVisibleHint()) {
            String token = getActivity().getSharedPreferences("accountTokenverification", Context.MODE_PRIVATE).getString("accountToken", "");
            String userId = getActivity().getSharedPreferences("userId", Context.MODE_PRIVATE).getString("userId", "");
            // The page is reset so the reply replaces the list rather than appending to it.
            page = 1;
            getPresenter().loadMessageList(getActivity(), token, Integer.parseInt(userId), 15, page, 2, packageInfo.versionName, "android");
        }
    }

    @Override
    public void showLoginAction(FindLoginActionBean findLoginActionBean) {

    }

    @Override
    public void showMessageOne(TongMessageBean tongMessageBean) {

    }

    @Override
    public void showMessageTwo(TongMessageBean tongMessageBean) {

    }

    @Override
    public void showMessageThree(TongMessageBean tongMessageBean) {
        // Result of deleteMessage from the long-press dialog. Code 200 shows a success toast and
        // reloads page 1; any other code shows the server's message.
        if (tongMessageBean.getCode() == 200) {
            ToastUtils.show("删除成功");
            String token = getActivity().getSharedPreferences("accountTokenverification", Context.MODE_PRIVATE).getString("accountToken", "");
            String userId = getActivity().getSharedPreferences("userId", Context.MODE_PRIVATE).getString("userId", "");
            page = 1;
            getPresenter().loadMessageList(getActivity(), token, Integer.parseInt(userId), 15, page, 2, packageInfo.versionName, "android");
        }else {
            ToastUtils.show(tongMessageBean.getMessage());
        }
    }

    @Override
    public void showMessageFour(TongMessageBean tongMessageBean) {

    }

    @Override
    public void showMessageList(MessageListBean messageListBean) {

    }

    @Override
    public void showMessageListPage(MessageListBean listPageBean) {
        // Empty-state toggling happens only on page 1: code 201 shows the empty view and code 200
        // shows the list. Other codes leave the views as they were, so a later page never hides
        // rows already shown.
        if (page == 1) {
            if (listPageBean.getCode() == 201) {
                recyclerView.setVisibility(View.GONE);
                emptyImage.setVisibility(View.VISIBLE);
                emptyText.setVisibility(View.VISIBLE);
            }else if (listPageBean.getCode() == 200) {
                recyclerView.setVisibility(View.VISIBLE);
                emptyImage.setVisibility(View.GONE);
                emptyText.setVisibility(View.GONE);
            }
        }
        if (listPageBean.getCode() == 200) {
            if (listPageBean != null) {
                // total is refreshed from each successful reply, so a changed server count moves
                // the point where load-more stops.
                total = listPageBean.getPageInfo().getTotal();
                if (page == 1) {
                    // Page 1 replaces the rows; clearing first keeps a refresh from duplicating
                    // rows already shown.
                    messages.clear();
                    messages.addAll(listPageBean.getPageInfo().getList());
                    adapter.notifyDataSetChanged();
                }else {
                    // Later pages are appended after the existing rows in the order the server
                    // sent them.
                    messages.addAll(listPageBean.getPageInfo().getList());
                    adapter.notifyDataSetChanged();
                }
            }
        }
        // Listeners are set again on every reply, whatever its code. They look up messages by
        // position at click time, so they see the list as it is then.
        adapter.setClickListener(new OrderServiceMessageAdapter.MessageClickListener() {
            @Override
            public void onItemClick(int position) {
                // Ignores a tap that ClickUtils.isFastClick reports as too soon after the previous
                // one.
                if (ClickUtils.isFastClick()) return;
                String token = getActivity().getSharedPreferences("accountTokenverification", Context.MODE_PRIVATE).getString("accountToken", "");
                String userId = getActivity().getSharedPreferences("userId", Context.MODE_PRIVATE).getString("userId", "");
                // Sent on every tap, before routing, whether or not a screen is found for the
                // message.
                getPresenter().updateMessage(getActivity(), token, messages.get(position).getId(), Integer.parseInt(userId), packageInfo.versionName, "android");
                if (messages.get(position).getAppUrl() != null) {
                    // Routing uses substring matches in this order and the first match wins, so
                    // longer keys must stay ahead of keys they contain: "FindIntegralRecord" comes
                    // before "FindIntegral", and "AddMyBank" before "MyBank". contains is case
                    // sensitive, so "ActivationCard" does not match "activation". An appUrl that
                    // matches no key opens nothing.
                    String appurl = messages.get(position).getAppUrl();
                    //商品详情
                    if (appurl.contains("GoodsDetails")) {
                        Uri uri = Uri.parse(appurl);
                        // productId is read as a decoded query parameter and parsed as an int, so
                        // it must be numeric.
                        String productId = uri.getQueryParameter("productId");
                        Intent intent2 = new Intent(getActivity(), ProductDetailsActivity.class);
                        intent2.putExtra("productId", Integer.parseInt(productId));
                        startActivity(intent2);
                    }else if (appurl.contains("ArticleDetails")) {
                        //文章详情
                        Uri uri = Uri.parse(appurl);
                        // Unlike getQueryParameter, these helpers cut the raw string without
                        // decoding; for example, "?articleId=12&image=a.png" gives "12" and
                        // "a.png".
                        String articleId = parseArticleId(uri.toString());
                        String image = parseImage(uri.toString());
                        Intent intent3 = new Intent(getActivity(), WenZhangXiangQingActivity.class);
                        intent3.putExtra("articleId", Integer.parseInt(articleId));
                        // index is always "banner" on this route.
                        intent3.putExtra("index", "banner");
                        intent3.putExtra("image", image);
                        startActivity(intent3);
                    }else if (appurl.contains("SelectUserInfo")) {
                        //个人信息
                        ARouter.getInstance().build("/app/personalinformationactivity").navigation();
                    }else if (appurl.contains("FindBusiness")) {
                        //主营业务
                        ARouter.getInstance().build("/app/mainbusinessactivity").navigation();
                    }else if (appurl.contains("DataBoard")) {
                        //数据看板
                        ARouter.getInstance().build("/app/databoardactivity").navigation();
                    }else if (appurl.contains("SelSalerDesc")) {
                        //领跑版
                        ARouter.getInstance().build("/app/rankinglistactivity").navigation();
                    }else if (appurl.contains("UserAllOrder")) {
                        //我的订单
                        ARouter.getInstance().build("/app/morderactivity").navigation();
                    }else if (appurl.contains("SelGoldCoins")) {
                        //我的金币
                        ARouter.getInstance().build("/app/mymoneyactivity").navigation();
                    }else if (appurl.contains("PointExchange")) {
                        //积分兑换
                        ARouter.getInstance().build("/app/pointexchangeactivity").navigation();
                    }else if (appurl.contains("FindIntegralRecord")) {
                        //提现记录
                        ARouter.getInstance().build("/app/embodiedrecords").navigation();
                    }else if (appurl.contains("FindIntegral")) {
                        //我的积分
                        ARouter.getInstance().build("/app/mypointsactivity").navigation();
                    }else if (appurl.contains("IntegralWithdrawal")) {
                        //积分提现
                        ARouter.getInstance().build("/app/integralwithdrawalactivity").navigation();
                    }else if (appurl.contains("UserBankInfo")) {
                        //我的银行
                        ARouter.getInstance().build("/app/mybankactivity").navigation();
                    }else if (appurl.contains("UserCollect")) {
                        //我的收藏
                        ARouter.getInstance().build("/app/mycollectionactivity").navigation();
                    }else if (appurl.contains("SelCardByUserId")) {
                        //我的服务卡
                        ARouter.getInstance().build("/app/servicecardlistactivity").navigation();
                    }else if (appurl.contains("ActivationCard")) {
                        //激活码
                        ARouter.getInstance().build("/app/cardactivitionactivity").navigation();
                    }else if (appurl.contains("GoldCoinExchange")) {
                        //金币兑换
                        ARouter.getInstance().build("/app/goldcoinexchnageactivity").navigation();
                    }else if (appurl.contains("SelMsgQueuing")) {
                        //消息队列
                        ARouter.getInstance().build("/app/mymessageactivity").navigation();
                    }else if (appurl.contains("GetUserConversion")) {
                        //兑换码
                        ARouter.getInstance().build("/app/myexchangecodeActivity").navigation();
                    }else if (appurl.contains("FindCartList")) {
                        //购物车
                        ARouter.getInstance().build("/app/shoppingcartactivity").navigation();
                    }else if (appurl.contains("SelUserCouponsList")) {
                        //优惠券
                        ARouter.getInstance().build("/app/mycodeactivity").navigation();
                    }else if (appurl.contains("KnowledgeDetails")) {
                        Uri uri = Uri.parse(appurl);
                        // A missing knowledgeId becomes the text "null" through the + ""
                        // concatenation below.
                        String knowledgeId = uri.getQueryParameter("knowledgeId");
                        Intent intent1 = new Intent(getActivity(), KnowledgeBaseDetailsActivity.class);
                        intent1.putExtra("id", knowledgeId + "");
                        startActivity(intent1);
                    }else if (appurl.contains("shopping")) {
                        Uri uri = Uri.parse(appurl);
                        String shoppingname = uri.getQueryParameter("shoppingName");
                        Intent intent = new Intent(getActivity(), MainActivity.class);
                        // The three flags are written with commit, which is synchronous, so they
                        // are stored before MainActivity starts and can read them.
                        getActivity().getSharedPreferences("shopping", Context.MODE_PRIVATE).edit().putString("shopping", "123").commit();
                        getActivity().getSharedPreferences("shoppingactivities", Context.MODE_PRIVATE).edit().putString("shoppingactivities", "123").commit();
                        getActivity().getSharedPreferences("shoppingname", Context.MODE_PRIVATE).edit().putString("shoppingname", shoppingname).commit();
                        startActivity(intent);
                    }else if (appurl.contains("activation")) {
                        //服务权益
                        ARouter.getInstance().build("/app/servicecardlistactivity").navigation();
                    }else if (appurl.contains("MyGiftCardList")) {
                        //我的礼品卡
                        ARouter.getInstance().build("/app/mygiftcardactivity").navigation();
                    }else if (appurl.contains("Activities")) {
                        //活动体验
                        Uri uri = Uri.parse(appurl);
                        // markingId and linkUrl are cut from the raw string. linkUrl ends at the
                        // first "&", so "linkUrl=page?a=1&b=2" yields "page?a=1".
                        String markingId = parseMarkingId(uri.toString());
                        String linkUrl = parseActivityLink(uri.toString());
                        Intent intent6 = new Intent(getActivity(), ActivitiesActivity.class);
                        intent6.putExtra("linkUrl", linkUrl);
                        // Parsing and re-appending normalizes the id, so "007" becomes "7";
                        // non-numeric text throws NumberFormatException.
                        intent6.putExtra("markingId", Integer.parseInt(markingId) + "");
                        startActivity(intent6);
                    }else if (appurl.contains("AccountManagerCertification")) {
                        //实名认证
                        ARouter.getInstance().build("/app/accountmangercertificationactivity").navigation();
                    }else if (appurl.contains("AddAdress")) {
                        //地址管理
                        ARouter.getInstance().build("/app/addadressactivity").navigation();
                    }else if (appurl.contains("AddBusiness")) {
                        //添加业务
                        ARouter.getInstance().build("/app/addbusinessactivity").navigation();
                    }else if (appurl.contains("AddClient")) {
                        //添加客户
                        ARouter.getInstance().build("/app/addclientactivity").navigation();
                    }else if (appurl.contains("AddMyBank")) {
                        //添加银行卡
                        ARouter.getInstance().build("/app/addmybankactivity").navigation();
                    }else if (appurl.contains("Admissionfee")) {
                        //入驻费用
                        ARouter.getInstance().build("/app/admissionfeeactivity").navigation();
                    }else if (appurl.contains("AgentHomePage")) {
                        //代理商首页
                        ARouter.getInstance().build("/app/agenthomepageactivity").navigation();
                    }else if (appurl.contains("Agreement")) {
                        //协议
                        ARouter.getInstance().build("/app/agreementactivity").navigation();
                    }else if (appurl.contains("Artifial")) {
                        ARouter.getInstance().build("/app/artifialactivity").navigation();
                    }else if (appurl.contains("Collecttheredemptioncode")) {
                        //领取兑换码
                        ARouter.getInstance().build("/app/collecttheredemptioncodeActivity").navigation();
                    }else if (appurl.contains("CourseArea")) {
                        //课程专区
                        ARouter.getInstance().build("/app/courseareaactivity").navigation();
                    }else if (appurl.contains("FuzzyQueryCommodity")) {
                        //搜索商品
                        ARouter.getInstance().build("/app/fuzzyquerycommodityactivity").navigation();
                    }else if (appurl.contains("Giftcarddataanalytics")) {
                        //礼品卡数据分析
                        ARouter.getInstance().build("/app/giftcarddataanalyticsactivity").navigation();
                    }else if (appurl.contains("LearningRecord")) {
                        //学习记录
                        ARouter.getInstance().build("/app/learningrecordactivity").navigation();
                    }else if (appurl.contains("MyAddress")) {
                        //我的地址
                        ARouter.getInstance().build("/app/myadressactivity").navigation();
                    }else if (appurl.contains("MyBank")) {
                        //获取我的银行
                        ARouter.getInstance().build("/app/mybankactivity").navigation();
                    }else if (appurl.contains("RevenueAnalysis")) {
                        //客户收入分析
                        ARouter.getInstance().build("/app/revenueanalysisactivity").navigation();
                    }
                }else {
                    // Without an appUrl, msgType picks the screen; a type matching none of the
                    // four opens nothing.
                    if (messages.get(position).getMsgType().equals("USER")) {
                        Intent intent0 = new Intent(getActivity(), MainActivity.class);
                        // This flag is committed before MainActivity is started.
                        getActivity().getSharedPreferences("type", Context.MODE_PRIVATE).edit().putString("clent", "clent").commit();
                        startActivity(intent0);
                    }else if (messages.get(position).getMsgType().equals("SCORCE")) {
                        Intent intent4 = new Intent(getActivity(), MyPointsActivity.class);
                        startActivity(intent4);
                    }else if (messages.get(position).getMsgType().equals("ORDER")) {
                        Intent intent5 = new Intent(getActivity(), MyOrderActivity.class);
                        startActivity(intent5);
                    }else if (messages.get(position).getMsgType().equals("SERVICE")) {
                        Intent intent6 = new Intent(getActivity(), ServiceListActivity.class);
                        startActivity(intent6);
                    }
                }
            }
        });
        adapter.setLongClickListener(new OrderServiceMessageAdapter.MessageLongClickListener() {
            @Override
            public void onItemLongClick(int position) {
                // Deletion needs confirmation; its result comes back through showMessageThree,
                // which reloads page 1 on success.
                AlertDialogBuilder alertDialog = new AlertDialogBuilder(getActivity());
                alertDialog.builder();
                alertDialog.setCancelable(false);
                alertDialog.setTitle("提示");
                alertDialog.setMsg("确认删除此消息？");
                alertDialog.setPositiveButton("确认", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (ClickUtils.isFastClick()) return;
                        String token = getActivity().getSharedPreferences("accountTokenverification", Context.MODE_PRIVATE).getString("accountToken", "");
                        String userId = getActivity().getSharedPreferences("userId", Context.MODE_PRIVATE).getString("userId", "");
                        // position is captured from the long press and indexes messages as they
                        // are when the confirm button is tapped.
                        getPresenter().deleteMessage(getActivity(), token, Integer.parseInt(userId), messages.get(position).getId(), packageInfo.versionName, "android");
                    }
                });
                alertDialog.setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //取消，不做什么
                    }
                });
                alertDialog.show();
            }
        });

    }

    @Override
    public void showHomeButtons(SelHomeButtonBean buttonsBean) {

    }

    @Override
    public void showHomeResourceList(SelHomeResourcesBean resourceBean) {

    }

    @Override
    public void showQueuingTitle(SelMsgQueuingTitleBean queuingTitleBean) {

    }

    @Override
    public void showSalerSummary(FindSalerDataBean salerData) {

    }

    @Override
    public void showPointsSummary(UserPointsBean pointData) {

    }

    @Override
    public void showUpdateInfo(AppUpdataBean updateInfo) {

    }
    //此方法是截取ArticleId
    private static String parseArticleId(String url) {
        // Returns the text after the first "articleId=" up to the next "&" or the end of the
        // string, or null when the key is absent. For example, "a?x=1&articleId=9" gives "9".
        String key = "articleId=";
        int startIndex = url.indexOf(key);
        if (startIndex != -1) {
            int valueStartIndex = startIndex + key.length();
            // The search for "&" starts at the value, so an "&" earlier in the URL cannot cut it
            // short.
            int endIndex = url.indexOf("&", valueStartIndex);
            if (endIndex != -1) {
                return url.substring(valueStartIndex, endIndex);
            } else {
                return url.substring(valueStartIndex);
            }
        }
        return null;
    }
    //此方法是截取Image
    private static String parseImage(String url) {
        // Same cut as parseArticleId with the key "image="; the value is returned undecoded.
        String key = "image=";
        int startIndex = url.indexOf(key);
        if (startIndex != -1) {
            int valueStartIndex = startIndex + key.length();
            int endIndex = url.indexOf("&", valueStartIndex);
            if (endIndex != -1) {
                return url.substring(valueStartIndex, endIndex);
            } else {
                return url.substring(valueStartIndex);
            }
        }
        return null;
    }
    //此方法是截取markingId
    private static String parseMarkingId(String url) {
        // Same cut with the key "markingId="; the caller parses the result as an int.
        String key = "markingId=";
        int startIndex = url.indexOf(key);
        if (startIndex != -1) {
            int valueStartIndex = startIndex + key.length();
            int endIndex = url.indexOf("&", valueStartIndex);
            if (endIndex != -1) {
                return url.substring(valueStartIndex, endIndex);
            } else {
                return url.substring(valueStartIndex);
            }
        }
        return null;
    }
    //此方法是截取LinkUrl 的值
    private static String parseActivityLink(String url) {
        // Same cut with the key "linkUrl="; an "&" inside the link itself ends the value early.
        String key = "linkUrl=";
        int startIndex = url.indexOf(key);
        if (startIndex != -1) {
            int valueStartIndex = startIndex + key.length();
            int endIndex = url.indexOf("&", valueStartIndex);
            if (endIndex != -1) {
                return url.substring(valueStartIndex, endIndex);
            } else {
                return url.substring(valueStartIndex);
            }
        }
        return null;
    }
}
