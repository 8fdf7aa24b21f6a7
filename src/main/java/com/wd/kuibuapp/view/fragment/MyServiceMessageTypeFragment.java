/*
 * Shows the user's messages as a paged RecyclerView list with pull-to-refresh and load-more, and
 * opens a matching screen when a message is tapped. initData reads the account token and user id
 * from SharedPreferences, asks MainPresenter for page 1, and wires the adapter and refresh
 * listeners. onResume, pull-to-refresh and a code-200 showMessageThree all reset pageNum to 1 and
 * request again. showMessageListPage then clears or appends to messageList depending on pageNum,
 * stores total for the load-more stop check, and sets the tap and long-press listeners. pageNum,
 * total and messageList are state shared by all of these paths.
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.wd.kuibuapp.R;
import app.callback.HomeView;
import com.wd.kuibuapp.modle.bean.AppUpdataBean;
import com.wd.kuibuapp.modle.bean.FindLoginActionBean;
import com.wd.kuibuapp.modle.bean.FindSalerDataBean;
import com.wd.kuibuapp.modle.bean.MessageListBean;
import com.wd.kuibuapp.modle.bean.SelHomeButtonBean;
import com.wd.kuibuapp.modle.bean.SelHomeResourcesBean;
import com.wd.kuibuapp.modle.bean.SelMsgQueuingTitleBean;
import com.wd.kuibuapp.modle.bean.TongMessageBean;
import com.wd.kuibuapp.modle.bean.UserPointsBean;
import app.presenter.MainPresenter;
import com.wd.kuibuapp.view.activity.ActivitiesActivity;
import com.wd.kuibuapp.view.activity.KnowledgeBaseDetailsActivity;
import com.wd.kuibuapp.view.activity.MainActivity;
import com.wd.kuibuapp.view.activity.MyOrderActivity;
import com.wd.kuibuapp.view.activity.MyPointsActivity;
import com.wd.kuibuapp.view.activity.ProductDetailsActivity;
import com.wd.kuibuapp.view.activity.ServiceListActivity;
import com.wd.kuibuapp.view.activity.WenZhangXiangQingActivity;
import app.ui.adapter.OrderServiceMessageAdapter;
import app.ui.util.ClickUtils;
import app.ui.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import com.zalnozo.iosdialog.IOSDialog;

public class MyServiceMessageTypeFragment extends BaseFragment<MainPresenter> implements HomeView {
    /**
     * The adapter is built on this same list instance, so clear/addAll followed by
     * notifyDataSetChanged is how new data reaches the screen. The position i in the click
     * callbacks indexes into it.
     */
    public List<MessageListBean.PageInfoBean.ListBean> messageList = new ArrayList<>();
    public RecyclerView recyclerView;
    public OrderServiceMessageAdapter adapter;
    public ImageView emptyImage;
    public TextView emptyText;
    /**
     * 1-based page of the most recent request. showMessageListPage reads it to choose between
     * replacing and appending, so it reflects the last page asked for, not the page a response
     * came from.
     */
    public int pageNum = 1;
    public SmartRefreshLayout refreshLayout;
    /**
     * Total item count from the last code-200 response. It stays 0 until one arrives, and
     * load-more compares it with messageList.size().
     */
    public int total;
    //包信息
    public PackageInfo packageInfo=null;
    /**
     * initData dereferences recyclerView and refreshLayout, so these lookups must already have
     * run.
     */
    @Override
    public void initView(View view) {
        recyclerView=view.findViewById(R.id.rv_recycler_service);
        emptyImage = view.findViewById(R.id.iv_msg_empty);
        emptyText = view.findViewById(R.id.tv_msg_empty);
        refreshLayout=view.findViewById(R.id.refreshLayout_recycler_service);
    }

    @Override
    public MainPresenter createPresenter() {
        return new MainPresenter();
    }

    @Override
    public void initData() {
        // versionName from this PackageInfo is sent with every presenter request in this class.
        PackageManager packageManager=getActivity().getPackageManager();
        try {
            packageInfo=packageManager.getPackageInfo(getActivity().getPackageName(),0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Both values default to "" when the key is missing. Integer.parseInt("") throws
        // NumberFormatException, so every request below needs a stored numeric userId.
        String accountToken=getActivity().getSharedPreferences("accountTokenverification", Context.MODE_PRIVATE).getString("accountToken","");
        String userId=getActivity().getSharedPreferences("userId",Context.MODE_PRIVATE).getString("userId","");
        // Only showMessageListPage fills messageList; this call just requests the first page.
        getPresenter().loadMessageList(getActivity(),accountToken,Integer.parseInt(userId),15,pageNum,3,packageInfo.versionName,"android");
        //布局
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        //适配器
        adapter = new OrderServiceMessageAdapter(getContext(),messageList);
        //绑定
        recyclerView.setAdapter(adapter);
        //布局样式。默认便是
        recyclerView.setLayoutManager(manager);
        // Both flags disable touches on the list while a refresh or load-more is running, so no
        // row is tapped while its data is being replaced.
        refreshLayout.setDisableContentWhenRefresh(true);
        refreshLayout.setDisableContentWhenLoading(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout1) {
                // Resetting to 1 makes showMessageListPage clear the list instead of appending the
                // reloaded first page.
                pageNum=1;
                getPresenter().loadMessageList(getActivity(),accountToken,Integer.parseInt(userId),15,pageNum,3,packageInfo.versionName,"android");
                // Ends the refresh animation after a 500 ms delay, whether or not a response has
                // arrived.
                refreshLayout1.finishRefresh(500);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout1) {
                // Stops paging once the list holds every item the server reported. For example,
                // with total 30 and 30 items loaded, no request is sent. Before any response,
                // total is 0 and the list is empty, so this branch is taken.
                if (total==messageList.size()){
                    refreshLayout.finishLoadMore();
                    // Marks the footer as having no more data, so later pull-ups do not start
                    // loading again.
                    refreshLayout.finishLoadMoreWithNoMoreData();

                }else {
                    // Any pageNum above 1 makes showMessageListPage append rather than replace.
                    pageNum++;
                    getPresenter().loadMessageList(getActivity(),accountToken,Integer.parseInt(userId),15,pageNum,3,packageInfo.versionName,"android");

                }
                // Runs in both branches and ends the load-more animation after 500 ms.
                refreshLayout1.finishLoadMore(500);

            }
        });
    }

    /**
     * Apart from showMessageThree and showMessageListPage, the HomeView callbacks in this class do
     * nothing.
     */
    @Override
    public void showUpdateInfo(AppUpdataBean data) {

    }

    @Override
    public void showLoginAction(FindLoginActionBean findLoginActionBean) {

    }

    @Override
    public void showMessageList(MessageListBean messageListBean) {

    }

    @Override
    public void showHomeButtons(SelHomeButtonBean homeButtonBean) {

    }

    @Override
    public void showHomeResourceList(SelHomeResourcesBean selHomeResourcesBean) {

    }

    @Override
    public void showQueuingTitle(SelMsgQueuingTitleBean selMsgQueuingTitleBean) {

    }

    @Override
    public void showSalerSummary(FindSalerDataBean data) {

    }

    @Override
    public void showPointsSummary(UserPointsBean data) {

    }

    @Override
    public void showMessageOne(TongMessageBean tongMsgQueuingBean) {

    }

    @Override
    public void showMessageTwo(TongMessageBean tongMsgQueuingBean) {

    }

    @Override
    public void showMessageThree(TongMessageBean tongMsgQueuingBean) {
        // On code 200 a success toast is shown and page 1 is reloaded, so the list is rebuilt from
        // the server. Any other code shows the server's message and leaves the list as it is.
        if (tongMsgQueuingBean.getCode()==200){
            ToastUtils.show("删除成功");
            String accountToken=getActivity().getSharedPreferences("accountTokenverification", Context.MODE_PRIVATE).getString("accountToken","");
            String userId=getActivity().getSharedPreferences("userId",Context.MODE_PRIVATE).getString("userId","");
            pageNum=1;
            getPresenter().loadMessageList(getActivity(),accountToken,Integer.parseInt(userId),15,pageNum,3,packageInfo.versionName,"android");
        }else {
            ToastUtils.show(tongMsgQueuingBean.getMessage());
        }
    }

    @Override
    public void showMessageFour(TongMessageBean tongMsgQueuingBean) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_service;
    }
    @Override
    public void onResume() {
        super.onResume();
        // PackageInfo is fetched again on every resume, so packageInfo is set even if onResume
        // runs before a later initData.
        PackageManager packageManager=getActivity().getPackageManager();
        try {
            packageInfo=packageManager.getPackageInfo(getActivity().getPackageName(),0);
        } catch (Exception e) {
            e.printStackTrace();
        }
            // Skips the reload when the fragment is hidden, or when its user-visible hint is
            // false, as a pager sets for off-screen pages.
            if (isVisible()&&getUserVisibleHint()) {
                String accountToken=getActivity().getSharedPreferences("accountTokenverification", Context.MODE_PRIVATE).getString("accountToken","");
                String userId=getActivity().getSharedPreferences("userId",Context.MODE_PRIVATE).getString("userId","");
                pageNum=1;
                getPresenter().loadMessageList(getActivity(),accountToken,Integer.parseInt(userId),15,pageNum,3,packageInfo.versionName,"android");
            }

    }
    @Override
    public void showMessageListPage(MessageListBean messageListBean) {
        // The empty view is only toggled for page 1. A later page with no items therefore never
        // hides rows that are already loaded. Codes other than 200 and 201 leave visibility
        // unchanged.
        if (pageNum==1){
            if (messageListBean.getCode()==201) {

                recyclerView.setVisibility(View.GONE);
                emptyImage.setVisibility(View.VISIBLE);
                emptyText.setVisibility(View.VISIBLE);
            } else if (messageListBean.getCode()==200){
                recyclerView.setVisibility(View.VISIBLE);
                emptyImage.setVisibility(View.GONE);
                emptyText.setVisibility(View.GONE);
            }
        }

        // Only code-200 responses change total and messageList.
        if (messageListBean.getCode()==200&&messageListBean!=null){
            total=messageListBean.getPageInfo().getTotal();

            // Page 1 replaces the contents and later pages append. For example, 10 items from page
            // 1 followed by 10 from page 2 leaves 20 rows, and a refresh brings it back to 10.
            if (pageNum==1){
                //刷新，数据清空，再重新加载
                messageList.clear();
                //把后台数据接收到的全部添加到集合
                messageList.addAll(messageListBean.getPageInfo().getList());
                //数据改变
                adapter.notifyDataSetChanged();
            }else {
                //加载,不用清空之前数据
                //把后台数据接收到的全部添加到集合
                messageList.addAll(messageListBean.getPageInfo().getList());
                //数据改变
                adapter.notifyDataSetChanged();
            }
        }
        // Both listeners are set again on every response, replacing the previous ones. They read
        // messageList when the click happens, not when they are set.
        adapter.setClickListener(new OrderServiceMessageAdapter.MessageClickListener() {
            @Override
            public void onItemClick(int i) {
                // ClickUtils.isFastClick drops rapid repeated taps, so one tap does not send
                // duplicate requests or open several screens.
                if (ClickUtils.isFastClick()) {
                    return;
                }
                String accountToken=getActivity().getSharedPreferences("accountTokenverification", Context.MODE_PRIVATE).getString("accountToken","");
                String userId=getActivity().getSharedPreferences("userId",Context.MODE_PRIVATE).getString("userId","");
                // updateMessage is sent for the tapped message's id before navigating. The
                // navigation below does not wait for its result.
                getPresenter().updateMessage(getActivity(),accountToken,messageList.get(i).getId(),Integer.parseInt(userId),packageInfo.versionName,"android");


                // Routes on substrings of appUrl. Only the first matching branch runs, so order
                // matters: FindIntegralRecord is tested before FindIntegral, and AddMyBank and
                // UserBankInfo before MyBank, because those URLs also contain the shorter text.
                // contains is case-sensitive, and a URL that matches nothing only triggers the
                // updateMessage call.
                if (messageList.get(i).getAppUrl()!=null){
                    String appUrl=messageList.get(i).getAppUrl();
                    if (appUrl.contains("GoodsDetails")) {
                        Uri uri = Uri.parse(appUrl);
                        // getQueryParameter returns the URL-decoded value. It returns null when
                        // the parameter is absent, and Integer.parseInt then throws.
                        String productId = uri.getQueryParameter("productId");
                        Intent intent = new Intent(getActivity(), ProductDetailsActivity.class);
                        intent.putExtra("productId", Integer.parseInt(productId));
                        startActivity(intent);
                    }else if (appUrl.contains("ArticleDetails")) {
                        Uri uri = Uri.parse(appUrl);
                        // Unlike getQueryParameter, these helpers cut raw text out of the URL, so
                        // articleId and image are passed on without URL-decoding.
                        String articleId = parseArticleId(uri.toString());
                        String image = parseImageUrl(uri.toString());
                        Intent intent = new Intent(getActivity(), WenZhangXiangQingActivity.class);
                        intent.putExtra("articleId", Integer.parseInt(articleId));
                        intent.putExtra("index","banner");
                        intent.putExtra("image",image);
                        startActivity(intent);
                    }else if (appUrl.contains("SelectUserInfo")) {
                        ARouter.getInstance().build("/app/personalinformationactivity").navigation();
                    }else if (appUrl.contains("FindBusiness")) {
                        ARouter.getInstance().build("/app/mainbusinessactivity").navigation();
                    }else if (appUrl.contains("DataBoard")) {
                        ARouter.getInstance().build("/app/databoardactivity").navigation();
                    }else if (appUrl.contains("SelSalerDesc")) {
                        ARouter.getInstance().build("/app/rankinglistactivity").navigation();
                    }else if (appUrl.contains("UserAllOrder")) {
                        ARouter.getInstance().build("/app/morderactivity").navigation();
                    }else if (appUrl.contains("SelGoldCoins")) {
                        ARouter.getInstance().build("/app/mymoneyactivity").navigation();
                    }else if (appUrl.contains("PointExchange")) {
                        ARouter.getInstance().build("/app/pointexchangeactivity").navigation();
                    }else if (appUrl.contains("FindIntegralRecord")) {
                        ARouter.getInstance().build("/app/embodiedrecords").navigation();
                    }else if (appUrl.contains("FindIntegral")) {
                        ARouter.getInstance().build("/app/mypointsactivity").navigation();
                    }else if (appUrl.contains("IntegralWithdrawal")) {
                        ARouter.getInstance().build("/app/integralwithdrawalactivity").navigation();
                    }else if (appUrl.contains("UserBankInfo")) {
                        ARouter.getInstance().build("/app/mybankactivity").navigation();
                    }else if (appUrl.contains("UserCollect")) {
                        ARouter.getInstance().build("/app/mycollectionactivity").navigation();
                    }else if (appUrl.contains("SelCardByUserId")) {
                        ARouter.getInstance().build("/app/servicecardlistactivity").navigation();
                    }else if (appUrl.contains("ActivationCard")) {
                        ARouter.getInstance().build("/app/cardactivitionactivity").navigation();
                    }else if (appUrl.contains("GoldCoinExchange")) {
                        ARouter.getInstance().build("/app/goldcoinexchnageactivity").navigation();
                    }else if (appUrl.contains("SelMsgQueuing")) {
                        ARouter.getInstance().build("/app/mymessageactivity").navigation();
                    }else if (appUrl.contains("GetUserConversion")) {
                        ARouter.getInstance().build("/app/myexchangecodeActivity").navigation();
                    }else if (appUrl.contains("FindCartList")) {
                        ARouter.getInstance().build("/app/shoppingcartactivity").navigation();
                    }else if (appUrl.contains("SelUserCouponsList")) {
                        ARouter.getInstance().build("/app/mycodeactivity").navigation();
                    }else if (appUrl.contains("KnowledgeDetails")) {
                        // Concatenating with "" turns a missing knowledgeId into the text "null"
                        // rather than a null extra.
                        String knowledgeId = Uri.parse(appUrl).getQueryParameter("knowledgeId");
                        Intent intent = new Intent(getActivity(), KnowledgeBaseDetailsActivity.class);
                        intent.putExtra("id", "" + knowledgeId);
                        startActivity(intent);
                    }else if (appUrl.contains("shopping")) {
                        String shoppingName = Uri.parse(appUrl).getQueryParameter("shoppingName");
                        Intent intent = new Intent(getActivity(), MainActivity.class);
                        // commit writes synchronously, so all three shopping flags are stored
                        // before MainActivity starts.
                        getActivity().getSharedPreferences("shopping", Context.MODE_PRIVATE).edit().putString("shopping","123").commit();
                        getActivity().getSharedPreferences("shoppingactivities", Context.MODE_PRIVATE).edit().putString("shoppingactivities","123").commit();
                        getActivity().getSharedPreferences("shoppingname", Context.MODE_PRIVATE).edit().putString("shoppingname",shoppingName).commit();
                        startActivity(intent);
                    }else if (appUrl.contains("activation")) {
                        // Lowercase "activation" is a separate case from the earlier
                        // "ActivationCard" test, because contains is case-sensitive.
                        ARouter.getInstance().build("/app/servicecardlistactivity").navigation();
                    }else if (appUrl.contains("MyGiftCardList")) {
                        ARouter.getInstance().build("/app/mygiftcardactivity").navigation();
                    }else if (appUrl.contains("Activities")) {
                        Uri uri = Uri.parse(appUrl);
                        // parseLinkUrl stops at the first '&' after "linkUrl=". For
                        // "linkUrl=a?x=1&y=2" it yields "a?x=1", so keep linkUrl last or encode
                        // it.
                        String markingId = parseMarkingId(uri.toString());
                        String linkUrl = parseLinkUrl(uri.toString());
                        Intent intent = new Intent(getActivity(), ActivitiesActivity.class);
                        intent.putExtra("linkUrl",linkUrl);
                        // The parse-then-concatenate round trip normalises the number, for example
                        // "007" becomes "7". It throws NumberFormatException when markingId is
                        // null or not an integer.
                        intent.putExtra("markingId","" + Integer.parseInt(markingId));
                        startActivity(intent);
                    }else if (appUrl.contains("AccountManagerCertification")) {
                        ARouter.getInstance().build("/app/accountmangercertificationactivity").navigation();
                    }else if (appUrl.contains("AddAdress")) {
                        ARouter.getInstance().build("/app/addadressactivity").navigation();
                    }else if (appUrl.contains("AddBusiness")) {
                        ARouter.getInstance().build("/app/addbusinessactivity").navigation();
                    }else if (appUrl.contains("AddClient")) {
                        ARouter.getInstance().build("/app/addclientactivity").navigation();
                    }else if (appUrl.contains("AddMyBank")) {
                        ARouter.getInstance().build("/app/addmybankactivity").navigation();
                    }else if (appUrl.contains("Admissionfee")) {
                        ARouter.getInstance().build("/app/admissionfeeactivity").navigation();
                    }else if (appUrl.contains("AgentHomePage")) {
                        ARouter.getInstance().build("/app/agenthomepageactivity").navigation();
                    }else if (appUrl.contains("Agreement")) {
                        ARouter.getInstance().build("/app/agreementactivity").navigation();
                    }else if (appUrl.contains("Artifial")) {
                        ARouter.getInstance().build("/app/artifialactivity").navigation();
                    }else if (appUrl.contains("Collecttheredemptioncode")) {
                        ARouter.getInstance().build("/app/collecttheredemptioncodeActivity").navigation();
                    }else if (appUrl.contains("CourseArea")) {
                        ARouter.getInstance().build("/app/courseareaactivity").navigation();
                    }else if (appUrl.contains("FuzzyQueryCommodity")) {
                        ARouter.getInstance().build("/app/fuzzyquerycommodityactivity").navigation();
                    }else if (appUrl.contains("Giftcarddataanalytics")) {
                        ARouter.getInstance().build("/app/giftcarddataanalyticsactivity").navigation();
                    }else if (appUrl.contains("LearningRecord")) {
                        ARouter.getInstance().build("/app/learningrecordactivity").navigation();
                    }else if (appUrl.contains("MyAddress")) {
                        ARouter.getInstance().build("/app/myadressactivity").navigation();
                    }else if (appUrl.contains("MyBank")) {
                        ARouter.getInstance().build("/app/mybankactivity").navigation();
                    }else if (appUrl.contains("RevenueAnalysis")) {
                        ARouter.getInstance().build("/app/revenueanalysisactivity").navigation();
                    }
                }else {
                    // With no appUrl, msgType decides the target. It must not be null here, and an
                    // unknown type does nothing beyond the updateMessage call.
                    if (messageList.get(i).getMsgType().equals("USER")){
                        Intent intent = new Intent(getActivity(), MainActivity.class);
                        // Stores the value "clent" under key "clent" in the "type" preferences
                        // before MainActivity opens.
                        getActivity().getSharedPreferences("type", Context.MODE_PRIVATE).edit().putString("clent","clent").commit();
                        startActivity(intent);
                    }else if (messageList.get(i).getMsgType().equals("SCORCE")){
                        Intent intent = new Intent(getActivity(), MyPointsActivity.class);
                        startActivity(intent);
                    }else if (messageList.get(i).getMsgType().equals("ORDER")){
                        Intent intent = new Intent(getActivity(), MyOrderActivity.class);
                        startActivity(intent);
                    }else if (messageList.get(i).getMsgType().equals("SERVICE")){
                        Intent intent = new Intent(getActivity(), ServiceListActivity.class);
                        startActivity(intent);
                    }
                }


            }
        });
        adapter.setLongClickListener(new OrderServiceMessageAdapter.MessageLongClickListener() {
            @Override
            public void onItemLongClick(int i) {
                IOSDialog alertDialogBuilder=new IOSDialog(getActivity());
                alertDialogBuilder.builder();
                // The dialog cannot be dismissed by back or an outside tap, so the user has to
                // press confirm or cancel.
                alertDialogBuilder.setCancelable(false);
                alertDialogBuilder.setTitle("提示");
                alertDialogBuilder.setMsg("确认删除此消息？");
                alertDialogBuilder.setPositiveButton("确认", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (ClickUtils.isFastClick()) {
                            return;
                        }
                        String accountToken=getActivity().getSharedPreferences("accountTokenverification", Context.MODE_PRIVATE).getString("accountToken","");
                        String userId=getActivity().getSharedPreferences("userId",Context.MODE_PRIVATE).getString("userId","");
                        // Deletes the message at the long-pressed position. A code-200 reply
                        // handled by showMessageThree reloads page 1.
                        getPresenter().deleteMessage(getActivity(),accountToken,Integer.parseInt(userId),messageList.get(i).getId(),packageInfo.versionName,"android");

                    }
                });
                // Cancel has no action of its own; pressing it only closes the dialog.
                alertDialogBuilder.setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
                alertDialogBuilder.show();
            }
        });
    }
    /*
    * 解析articleId
    * */
    public static String parseArticleId(String url) {
        // Takes the text after the first "articleId=" up to the next '&', or to the end of the
        // string. For "x?articleId=12&image=a.png" the start lands just after '=' and the result
        // is "12". Without "articleId=" it returns null.
        String articleIdFlag = "articleId=";
        int articleIdIndex = url.indexOf(articleIdFlag);
        if (articleIdIndex != -1) {
            int startIndex = articleIdIndex + articleIdFlag.length();
            int endIndex = url.indexOf("&", startIndex);
            if (endIndex != -1) {
                return url.substring(startIndex, endIndex);
            } else {
                return url.substring(startIndex);
            }
        }

        return null;
    }
    /**
     * 解析image参数
     */
    public static String parseImageUrl(String url) {
        // Same scan as parseArticleId with the "image=" key. For "x?articleId=12&image=a.png" no
        // '&' follows, so substring(startIndex) returns "a.png". The value is returned as it
        // appears in the URL.
        String imageFlag = "image=";
        int imageIndex = url.indexOf(imageFlag);
        if (imageIndex != -1) {
            int startIndex = imageIndex + imageFlag.length();
            int endIndex = url.indexOf("&", startIndex);
            if (endIndex != -1) {
                return url.substring(startIndex, endIndex);
            } else {
                return url.substring(startIndex);
            }
        }
        return null;
    }
    /**
     * 解析markingId参数
     */
    public static String parseMarkingId(String url) {
        // Same scan with "markingId=". For "x?markingId=5&linkUrl=y" the result is "5", and it
        // returns null when the key is missing.
        String markingIdFlag = "markingId=";
        int markingIdIndex = url.indexOf(markingIdFlag);
        if (markingIdIndex != -1) {
            int startIndex = markingIdIndex + markingIdFlag.length();
            int endIndex = url.indexOf("&", startIndex);
            if (endIndex != -1) {
                return url.substring(startIndex, endIndex);
            } else {
                return url.substring(startIndex);
            }
        }
        return null;
    }
    /**
     * 解析linkUrl参数
     */
    public static String parseLinkUrl(String url) {
        // Same scan with "linkUrl=". Because it stops at the first '&', a link carrying its own
        // query parameters is cut short unless it is last and has no '&' of its own.
        String linkUrlFlag = "linkUrl=";
        int linkUrlIndex = url.indexOf(linkUrlFlag);
        if (linkUrlIndex != -1) {
            int startIndex = linkUrlIndex + linkUrlFlag.length();
            int endIndex = url.indexOf("&", startIndex);
            if (endIndex != -1) {
                return url.substring(startIndex, endIndex);
            } else {
                return url.substring(startIndex);
            }
        }
        return null;
    }
}
