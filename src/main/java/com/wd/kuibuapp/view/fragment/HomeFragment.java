/*
 * Builds the home screen from presenter replies and sends the user from it to other screens.
 * initView binds the views and inflates the update and customer-service popups once. initData
 * wires the click handlers, starts the version check and requests points, coins, home resources
 * and buttons, provided a token and a user id are stored. Each reply arrives in a HomeView
 * callback that renders it when the code is 200. showUpdateInfo leads to findLoginAction, then to
 * showLoginAction and enqueueLoginActions. showNextLoginPopup then shows queued promotion popups
 * one at a time, chained through each popup's dismiss listener and limited per day by counters in
 * SharedPreferences.
 */
package com.wd.kuibuapp.view.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.stx.xhb.xbanner.XBanner;
import com.wd.kuibuapp.R;
import com.wd.kuibuapp.modle.bean.AppUpdataBean;
import com.wd.kuibuapp.modle.bean.FindLoginActionBean;
import com.wd.kuibuapp.modle.bean.FindSalerDataBean;
import com.wd.kuibuapp.modle.bean.MessageListBean;
import com.wd.kuibuapp.modle.bean.SelHomeButtonBean;
import com.wd.kuibuapp.modle.bean.SelHomeResources;
import com.wd.kuibuapp.modle.bean.SelHomeResourcesBean;
import com.wd.kuibuapp.modle.bean.SelMsgQueuingTitleBean;
import com.wd.kuibuapp.modle.bean.TongMessageBean;
import com.wd.kuibuapp.modle.bean.UserPointsBean;
import com.wd.kuibuapp.modle.bean.ZiXunFenZuBean;
import com.wd.kuibuapp.view.activity.ActivitiesActivity;
import com.wd.kuibuapp.view.activity.AdmissionfeeActivity;
import com.wd.kuibuapp.view.activity.ArtifialActivity;
import com.wd.kuibuapp.view.activity.DataAnalysisActivity;
import com.wd.kuibuapp.view.activity.HistoricalActivity;
import com.wd.kuibuapp.view.activity.IntegralWithdrawalActivity;
import com.wd.kuibuapp.view.activity.KnowLadgeBaseActivity;
import com.wd.kuibuapp.view.activity.LoginActivity;
import com.wd.kuibuapp.view.activity.MainActivity;
import com.wd.kuibuapp.view.activity.MyMessageActivity;
import com.wd.kuibuapp.view.activity.MyPointsActivity;
import com.wd.kuibuapp.view.activity.OnlineproductionsaidyesActivity;
import com.wd.kuibuapp.view.activity.RevenueAnalysisActivity;
import com.wd.kuibuapp.view.activity.ServiceListActivity;
import com.wd.kuibuapp.view.activity.ServiceSelectionActivity;
import com.wd.kuibuapp.view.activity.WenZhangXiangQingActivity;

import app.callback.HomeView;
import app.presenter.MainPresenter;
import app.ui.adapter.ColumnAdapter;
import app.ui.adapter.HomeArticleAdapter;
import app.ui.adapter.HomeButtonAdapter;
import app.ui.adapter.HomeProductAdapter;
import app.ui.adapter.HomeResourcesAdapter;
import app.ui.adapter.HomeUnreadMessageAdapter;
import app.ui.adapter.RecomAdapter;
import app.link.route.DeepLinkRouter;
import app.ui.util.ClickUtils;
import app.utils.LoadingDialog;
import app.ui.util.ToastUtils;
import app.widget.dialog.AlertDialogBuilder;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Queue;

/**
 * The credentials come from the SharedPreferences files "accountTokenverification" (accountToken)
 * and "userId" (userId). Every presenter request also carries packageInfo.versionName and the
 * platform string "android", so packageInfo must be loaded before any request is sent.
 */
public class HomeFragment extends BaseFragment<MainPresenter> implements HomeView {

    public LinearLayout column_list_layout;
    public RelativeLayout column_section;
    public RelativeLayout article_section;
    public RelativeLayout column_list_section;
    public XBanner bannerView;
    public RecyclerView columnRecycler;
    public RecyclerView homeArticleRecycler;
    public RecyclerView columnListRecycler;
    public LinearLayout historyLayout;
    public LinearLayout withdrawLayout;
    public LinearLayout knowledgeLayout;
    public RecyclerView recomRecycler;
    public LinearLayout messageLayout;
    public LinearLayout pointsEntryLayout;
    public LinearLayout callServiceLayout;
    public LinearLayout pointsLayout;
    public TextView pointsText;
    /**
     * Set in initData and refreshed in onResume. It stays null until the first getPackageInfo
     * succeeds, and every presenter call dereferences it for versionName.
     */
    public PackageInfo packageInfo = null;
    public RelativeLayout message_layout;
    public RecyclerView messageRecycler;
    public TextView messageTitleText;
    /**
     * The update popup's content view, inflated once in initView. Its three buttons get fresh
     * listeners each time showUpdateInfo shows the popup, and setOnClickListener replaces the old
     * ones rather than adding to them.
     */
    public View updatePopupView;
    public PopupWindow updatePopup;
    public TextView laterText;
    public TextView updateText;
    public TextView appStoreText;
    public LinearLayout clientTabLayout;
    public LinearLayout serviceListLayout;
    public TextView userCountText;
    public TextView tradeNumText;
    public TextView scoreText;
    /**
     * Null until showPointsSummary receives code 200. Both withdrawal click handlers return early
     * while it is null, so the withdrawal screen never opens without a withdrawable amount.
     */
    public UserPointsBean.DataBean pointsData;
    public TextView withdrawText;
    /**
     * Kept from the last successful saler summary. showSalerSummary only overwrites it when the
     * response has code 200 and non-null data.
     */
    public FindSalerDataBean.DataBean salerData;
    public LinearLayout serviceEntryLayout;
    public LinearLayout admissionLayout;//入职费用明细
    /**
     * Shown at the bottom of the screen at full width. Its dismiss, phone and manual-service
     * listeners are reassigned every time callServiceLayout is tapped.
     */
    public PopupWindow callPopup;//召唤客服的PopupWindow
    public View callPopupView;
    public Button callDismissButton;//取消客服通话
    public LinearLayout phoneLayout;//客服电话
    public LinearLayout artificialLayout;//客服人工服务
    public LinearLayout analysisLayout;//销售分析
    public LinearLayout analysisTwoLayout;//销售分析
    public LinearLayout revenueLayout;//营收明细
    public RecyclerView buttonRecycler;

    /** 待显示的活动登录弹窗 */
    public Queue<FindLoginActionBean.DataBean> pendingLoginActions = new LinkedList<>();
    /** 用户已点击弹窗跳转时为true，此时不再显示后续弹窗 */
    public boolean popupShowing = false;

    /**
     * Gives the local calendar day as "yyyy-MM-dd" in the default locale. The popup counters store
     * this as "time", and a stored value that differs from today means the day's count starts
     * again from zero.
     */
    public final String getTodayDate() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
    }

    /**
     * Takes the head of pendingLoginActions and shows it, then records one more display for that
     * item in its own preferences file. For example, with item.getTime() = 2 and a stored count of
     * 1 dated today, the count is written as 2. The next enqueueLoginActions call then rejects the
     * item until the date changes. Only one popup is open at a time, because the next one is
     * pulled from the dismiss listener in showLoginPopup.
     */
    public final void showNextLoginPopup() {
        // Stops the chain when nothing is queued, or once the user has tapped through a popup
        // (popupShowing). onResume and setUserVisibleHint clear popupShowing to let the rest of
        // the queue continue.
        if (pendingLoginActions.isEmpty() || popupShowing) return;

        // poll removes the item, so a popup is never shown twice from the same queue, even if the
        // counter write below is skipped.
        FindLoginActionBean.DataBean item = pendingLoginActions.poll();

        LayoutInflater inflater = (LayoutInflater) requireContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View popupView = inflater.inflate(R.layout.popuwindow_login_action, null);
        PopupWindow popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        showLoginPopup(popupWindow, item, popupView);

        // The preferences file name joins the rule type and the marking id. Each promotion
        // therefore keeps its own markingId, count and time keys.
        SharedPreferences preferences = getActivity().getSharedPreferences(item.getRuleType() + item.getMarkingId(), Context.MODE_PRIVATE);
        int id = preferences.getInt("markingId", -1);
        int count = preferences.getInt("count", 0);
        String localDate = preferences.getString("time", "");
        // A new day, or a file that has never been written (markingId -1), resets the working
        // count to 0. This makes item.getTime() a daily limit rather than a lifetime one.
        if (!getTodayDate().equals(localDate) || id == -1) {
            count = 0;
        }
        // Writes only for a first-ever display, or when the stored id matches and the daily count
        // is still under the limit. The pre-increment stores the count including this display, so
        // it goes from 0 to 1 on the first showing of the day.
        if (id == -1 || (id == item.getMarkingId() && count < item.getTime())) {
            SharedPreferences.Editor editor = preferences.edit();
            editor.putString("time", getTodayDate());
            editor.putInt("markingId", item.getMarkingId());
            editor.putInt("count", ++count);
            editor.apply();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LoadingDialog.setCurrent(null);
    }

    @Override
    public void onPause() {
        super.onPause();
        // bannerView is assigned in initView. The null check covers a pause that comes before the
        // view is bound. Autoplay is resumed in onResume.
        if (bannerView != null){
            bannerView.stopAutoPlay();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // 10111 is the request code that the phone-call handlers pass to requestPermission for
        // CALL_PHONE.
        switch (requestCode) {
            case 10111:
                // An empty result array (the request was interrupted) counts as a denial. Storing
                // call = "yes" makes the confirmation dialog's positive button only show a toast
                // from then on, without asking for the permission again.
                if (grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(getActivity(), "请允许拨号权限后再试", Toast.LENGTH_SHORT).show();
                    SharedPreferences callType = getActivity().getSharedPreferences("callphone", Context.MODE_PRIVATE);
                    callType.edit().putString("call", "yes").commit();
                } else {
                    //权限请求成功
                    //准备打电话
                    Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:400-000-0000"));//Uri是一个电话号码或filePath
                    startActivity(intent);
                    SharedPreferences callType = getActivity().getSharedPreferences("callphone", Context.MODE_PRIVATE);
                    callType.edit().putString("phone", "yes").commit();
                }
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Login popups resume only when "shoppingindex" holds "1". popupShowing is cleared because
        // it was set when the user tapped a popup and left the screen, and leaving it set would
        // block the rest of the queue.
        SharedPreferences home = getActivity().getSharedPreferences("shoppingindex", Context.MODE_PRIVATE);
        String index = home.getString("shoppingindex", "");
        if (index.equals("1")) {
            popupShowing = false;
            showNextLoginPopup();
        }
        // Refreshes packageInfo before the requests below read versionName. On failure the
        // previous value is kept.
        PackageManager pm = getActivity().getPackageManager();
        try {
            packageInfo = pm.getPackageInfo(getActivity().getPackageName(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        SharedPreferences sp2 = getActivity().getSharedPreferences("accountTokenverification", Context.MODE_PRIVATE);
        String token = sp2.getString("accountToken", "");
        SharedPreferences spId = getActivity().getSharedPreferences("userId", Context.MODE_PRIVATE);
        String userId = spId.getString("userId", "");
        // Only the user id is checked here, not the token, so requests may go out with an empty
        // token. Integer.parseInt expects the stored id to be numeric.
        if (!userId.equals("")) {
            //客服管理者消息摘要
            getPresenter().findSalers(getContext(), token, Integer.parseInt(userId), 1, packageInfo.versionName, "android");
            //查看客户管理者的消息
            getPresenter().loadOldMessages(getContext(), token, Integer.parseInt(userId), 15, 1, packageInfo.versionName, "android");
            //查询用户积分
            getPresenter().loadUserPoints(getContext(), token, userId, packageInfo.versionName, "android");
        }
        // Restarts the banner rotation that onPause stopped.
        if (bannerView != null){
            bannerView.startAutoPlay();
        }
    }

    /**
     * 页面可见时继续显示登录弹窗
     * @param isVisibleToUser
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Used when the fragment becomes visible in a pager while already resumed. If it is not
        // yet resumed, onResume performs the same "shoppingindex" check, so the popup logic is not
        // run twice.
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && isResumed()) {
            SharedPreferences home = getActivity().getSharedPreferences("shoppingindex", Context.MODE_PRIVATE);
            String index = home.getString("shoppingindex", "");
            if (index.equals("1")) {
                popupShowing = false;
                showNextLoginPopup();
            }
        }
    }

    /**
     * Applies the same daily-limit rule as showNextLoginPopup but writes nothing, and queues every
     * item still allowed today. The check happens only here at enqueue time. showNextLoginPopup
     * shows whatever was queued and guards only the counter write. If the data holds the same item
     * twice, both copies are queued. An empty data list leaves the queue empty, and the final call
     * returns at once.
     */
    public final void enqueueLoginActions(FindLoginActionBean bean) {
        for (FindLoginActionBean.DataBean item : bean.getData()) {
            // The file is keyed exactly as in showNextLoginPopup, so both methods read the same
            // counter.
            SharedPreferences preferences = getActivity().getSharedPreferences(item.getRuleType() + item.getMarkingId(), Context.MODE_PRIVATE);
            int count = preferences.getInt("count", 0);
            int id = preferences.getInt("markingId", -1);
            String localDate = preferences.getString("time", "");
            if (!getTodayDate().equals(localDate) || id == -1) {
                count = 0;
            }
            if (id == -1 || (id == item.getMarkingId() && count < item.getTime())) {
                pendingLoginActions.add(item);
            }
        }
        showNextLoginPopup();
    }

    /**
     * 动态权限申请,权限判断
     *
     * @param permission
     */
    public boolean requestPermission(String permission, int requestCode) {
        // Returns true only if the permission is already granted. Otherwise it starts the
        // fragment's permission request and returns false, and the outcome arrives later in
        // onRequestPermissionsResult with the same requestCode.
        boolean openCameraResult = true;

        int result = ContextCompat.checkSelfPermission(getActivity(), permission);
        if (result != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{permission}, requestCode);

            openCameraResult = false;
        }
        return openCameraResult;
    }

    @Override
    public void showMessageList(MessageListBean strClientSummaryBean) {
        // Renders only the messages whose status is "unread". If there are none, or the response
        // code is not 200, the title, section and list are all hidden.
        if (strClientSummaryBean.getCode() == 200) {
            List<MessageListBean.PageInfoBean.ListBean> list = strClientSummaryBean.getPageInfo().getList();
            List<MessageListBean.PageInfoBean.ListBean> newlist = new ArrayList<>();
            // Builds a separate list that the adapter and the click handler both index by
            // position. Position n therefore always refers to the nth unread message, not the nth
            // message in the page.
            for (MessageListBean.PageInfoBean.ListBean listBean : list) {
                if (listBean.getStatus().equals("unread")) {
                    newlist.add(listBean);
                }
            }
            if (newlist.size() != 0) {
                messageTitleText.setVisibility(View.VISIBLE);
                message_layout.setVisibility(View.VISIBLE);
                messageRecycler.setVisibility(View.VISIBLE);
                // A new adapter and layout manager are set on every reply, replacing the previous
                // list.
                HomeUnreadMessageAdapter unreadMessageAdapter = new HomeUnreadMessageAdapter(getActivity(), newlist);
                messageRecycler.setAdapter(unreadMessageAdapter);
                messageRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
                unreadMessageAdapter.setListener(new HomeUnreadMessageAdapter.MessageItemListener() {
                    @Override
                    public void onItemClick(final int position) {
                        // ClickUtils.isFastClick rejects taps that arrive in quick succession,
                        // which guards against opening the same screen twice.
                        if (ClickUtils.isFastClick()) {
                            return;
                        }
                        // WASH and APOE messages are first marked read through updateMessage, then
                        // open ServiceSelectionActivity with the message type, customer name and
                        // customer number. The two branches differ only in the "type" extra. Any
                        // other type opens the full message list instead. The tapped message stays
                        // in this list until the next showMessageList reply.
                        if (newlist.get(position).getMsgType().equals("WASH")) {
                            //客服管理者更新某一条消息 已读
                            SharedPreferences sp2 = getActivity().getSharedPreferences("accountTokenverification", Context.MODE_PRIVATE);
                            String token = sp2.getString("accountToken", "");
                            SharedPreferences spId = getActivity().getSharedPreferences("userId", Context.MODE_PRIVATE);
                            String userId = spId.getString("userId", "");
                            getPresenter().updateMessage(getContext(), token, newlist.get(position).getId(), Integer.parseInt(userId), packageInfo.versionName, "android");
                            Intent intent8 = new Intent(getContext(), ServiceSelectionActivity.class);
                            intent8.putExtra("type", "WASH");
                            intent8.putExtra("name", newlist.get(position).getCustomerName());
                            intent8.putExtra("idcard", newlist.get(position).getCustomerNum());
                            startActivity(intent8);
                        } else if (newlist.get(position).getMsgType().equals("APOE")) {
                            SharedPreferences sp2 = getActivity().getSharedPreferences("accountTokenverification", Context.MODE_PRIVATE);
                            String token = sp2.getString("accountToken", "");
                            SharedPreferences spId = getActivity().getSharedPreferences("userId", Context.MODE_PRIVATE);
                            String userId = spId.getString("userId", "");
                            getPresenter().updateMessage(getContext(), token, newlist.get(position).getId(), Integer.parseInt(userId), packageInfo.versionName, "android");
                            Intent intent8 = new Intent(getContext(), ServiceSelectionActivity.class);
                            intent8.putExtra("type", "APOE");
                            intent8.putExtra("name", newlist.get(position).getCustomerName());
                            intent8.putExtra("idcard", newlist.get(position).getCustomerNum());
                            startActivity(intent8);
                        } else {
                            startActivity(new Intent(getActivity(), MyMessageActivity.class));
                        }
                    }
                });
            }else {
                messageTitleText.setVisibility(View.GONE);
                message_layout.setVisibility(View.GONE);
                messageRecycler.setVisibility(View.GONE);
            }
        } else {
            message_layout.setVisibility(View.GONE);
            messageRecycler.setVisibility(View.GONE);
            messageTitleText.setVisibility(View.GONE);
        }
    }

    @Override
    public void showSalerSummary(FindSalerDataBean findSalerDataBean) {
        // Code 200 with data fills the user count, trade count and score texts. Code 1000 signs
        // the user out. Any other code changes nothing.
        if (findSalerDataBean.getCode() == 200) {
            if (findSalerDataBean.getData() != null) {
                salerData = findSalerDataBean.getData();
                // String concatenation turns each value into text before it reaches setText.
                userCountText.setText(salerData.getUserCount() + "");
                tradeNumText.setText(salerData.getTradeNum() + "");
                scoreText.setText(salerData.getScore() + "");
            }
        } else if (findSalerDataBean.getCode() == 1000) {
            // For code 1000 it empties the token, openId, unionId and userId, sets isscare to "0"
            // and clears the "success" flag. It then opens LoginActivity and finishes MainActivity
            // through its static instance. commit writes synchronously, so the values are cleared
            // before LoginActivity starts.
            SharedPreferences sp2 = getActivity().getSharedPreferences("accountTokenverification", Context.MODE_PRIVATE);
            sp2.edit().putString("accountToken", "").commit();
            SharedPreferences sp3 = getActivity().getSharedPreferences("ID", Context.MODE_PRIVATE);
            sp3.edit().putString("openId", "").commit();
            SharedPreferences sp4 = getActivity().getSharedPreferences("ID", Context.MODE_PRIVATE);
            sp4.edit().putString("unionId", "").commit();
            SharedPreferences spId = getActivity().getSharedPreferences("userId", Context.MODE_PRIVATE);
            spId.edit().putString("userId", "").commit();
            SharedPreferences spcare = getActivity().getSharedPreferences("accountTokenverification", Context.MODE_PRIVATE);
            spcare.edit().putString("isscare", "0").commit();
            SharedPreferences wie = getActivity().getSharedPreferences("jigunaglogin", Context.MODE_PRIVATE);
            wie.edit().putString("success", "").commit();
            startActivity(new Intent(getActivity(), LoginActivity.class));
            MainActivity.activityInstance.finish();
        }
    }


    @Override
    public void showPointsSummary(UserPointsBean userPointsBean) {
        // A non-200 reply leaves both pointsData and the displayed score as they were.
        if (userPointsBean.getCode() == 200) {
            pointsData = userPointsBean.getData();
            pointsText.setText(pointsData.getItemcent().getScore() + "");
        }
    }

    @Override
    public void showUpdateInfo(AppUpdataBean appUpdataBean) {
        if (appUpdataBean.getCode() == 200) {
            SharedPreferences preferences = getActivity().getSharedPreferences("userId", Context.MODE_PRIVATE);
            String userId = preferences.getString("userId", "");
            if (!userId.equals("138615")) {
                // Making the popup focusable lets it receive touches and the back key. The
                // activity window drops to 0.7 alpha while it is open, and the dismiss listener
                // restores it to 1.0.
                updatePopup.setFocusable(true);
                updatePopup.showAtLocation(updatePopupView, Gravity.CENTER, 0, 0);
                setWindowAlpha(0.7f);
                updatePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        setWindowAlpha(1.0f);
                    }
                });

                //不进行更新
                laterText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        updatePopup.dismiss();
                        //查找活动页面
                        SharedPreferences sp = getActivity().getSharedPreferences("accountTokenverification", Context.MODE_PRIVATE);
                        String token = sp.getString("accountToken", "");
                        SharedPreferences preferences = getActivity().getSharedPreferences("userId", Context.MODE_PRIVATE);
                        String userId = preferences.getString("userId", "");
                        getPresenter().findLoginAction(getContext(), Integer.parseInt(userId), "APP", token, packageInfo.versionName);
                    }
                });
                //应用宝更新
                appStoreText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (ClickUtils.isFastClick()) {
                            return;
                        }
                        // The popup is dismissed only when the market package is installed.
                        // Otherwise it stays open and a toast asks the user to install it. This
                        // path does not request login actions.
                        boolean appInstalled = isAppInstalled(getActivity(), "com.tencent.android.qqdownloader");
                        if (appInstalled) {
                            openAppMarket(getActivity(), "com.tencent.android.qqdownloader");
                            updatePopup.dismiss();
                        } else {
                            ToastUtils.show("请下载应用宝进行应用更新");
                        }
                    }
                });

                //更新
                updateText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (ClickUtils.isFastClick()) {
                            return;
                        }
                        // The response's data field is used as a URL and opened with ACTION_VIEW.
                        // After that the popup is closed and login actions are requested, just as
                        // for "later".
                        Uri uri = Uri.parse(appUpdataBean.getData());
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        startActivity(intent);
                        updatePopup.dismiss();
                        //查找活动页面
                        SharedPreferences sp = getActivity().getSharedPreferences("accountTokenverification", Context.MODE_PRIVATE);
                        String token = sp.getString("accountToken", "");
                        SharedPreferences preferences = getActivity().getSharedPreferences("userId", Context.MODE_PRIVATE);
                        String userId = preferences.getString("userId", "");
                        getPresenter().findLoginAction(getContext(), Integer.parseInt(userId), "APP", token, packageInfo.versionName);
                    }
                });
            }
        } else {
            // Without an update there is no popup to wait for, so login actions are requested at
            // once, unless the user id is empty or the hard-coded "138615".
            SharedPreferences preferences = getActivity().getSharedPreferences("userId", Context.MODE_PRIVATE);
            String userId = preferences.getString("userId", "");
            if (!userId.equals("138615") && !userId.equals("")) {
                SharedPreferences sp = getActivity().getSharedPreferences("accountTokenverification", Context.MODE_PRIVATE);
                String token = sp.getString("accountToken", "");
                //查找活动页面
                getPresenter().findLoginAction(getContext(), Integer.parseInt(userId), "APP", token, packageInfo.versionName);
            }
        }
    }

    /**
     * 判断手机是否安装了某应用
     *
     * @param context
     * @param packagename
     * @return
     */
    public static boolean isAppInstalled(Context context, String packagename) {
        // Delegates to isPackageInstalled. It is kept as a separate entry point that the update
        // popup calls.
        return isPackageInstalled(context, packagename);
    }

    /**
     * 调用系统应用打开应用
     */
    public static void openAppMarket(Context context, String marketPkg) {
        // Delegates to launchMarket with the market's package name.
        launchMarket(context, marketPkg);
    }

    /**
     * 判断是否安装目标应用
     */
    public static boolean isPackageInstalled(Context context, String packageName) {
        // getApplicationInfo throws when the package is not found. Any exception is reported as
        // not installed, so the method returns false rather than throwing.
        PackageManager pm = context.getPackageManager();
        boolean installed = false;
        try {
            pm.getApplicationInfo(packageName, 0);
            installed = true;
        } catch (Exception e) {
            installed = false;
        }

        return installed;
    }

    /**
     * The URI always points at this app's own details page ("com.wd.kuibuapp"). pkg only chooses
     * which installed market handles it, through setPackage. If no activity can take the intent,
     * the exception is caught and a toast is shown instead of crashing.
     */
    public static void launchMarket(Context mContext, String pkg) {
        try {
            Uri uri = Uri.parse("market://details?id=" + "com.wd.kuibuapp");
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.setPackage(pkg);//设置应用市场的包名，防止出现选择提示框
            mContext.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.show("无法打开应用宝应用市场，请检查是否安装该应用市场");
        }
    }

    @Override
    public void showLoginAction(FindLoginActionBean findLoginActionBean) {
        if (findLoginActionBean.getCode() == 200) {
            //每次登录弹窗
            pendingLoginActions = new LinkedList<>();
            enqueueLoginActions(findLoginActionBean);
        }
    }

    /**
     * Loads the promotion image, wires close and tap, and shows the popup centred with the window
     * dimmed to 0.7. Closing, tapping an item without a link, or any other dismissal fires the
     * dismiss listener. That listener restores the alpha and pulls the next queued item.
     */
    public final void showLoginPopup(PopupWindow popupWindow, FindLoginActionBean.DataBean item, View popupLayout) {
        ImageView closeImageView = popupLayout.findViewById(R.id.close1);
        ImageView loginImageView = popupLayout.findViewById(R.id.login_image);
        Glide.with(getActivity()).load(item.getImgUrl()).into(loginImageView);
        //点击关闭弹窗
        closeImageView.setOnClickListener(v -> popupWindow.dismiss());
        // An item with a link opens it, through DeepLinkRouter when actionType is "page" and
        // otherwise in ActivitiesActivity with linkUrl and markingId (as a string). popupShowing
        // is set before dismiss so that the dismiss listener's call to showNextLoginPopup returns
        // early. The remaining popups wait until the user comes back.
        loginImageView.setOnClickListener(v -> {
            if (!ClickUtils.isFastClick()) {
                if (item.getLinkUrl() != null) {
                    if (item.getActionType().equals("page")) {
                        DeepLinkRouter.routeUrl(getContext(), item.getLinkUrl());
                    } else {
                        Intent intent = new Intent(getContext(), ActivitiesActivity.class);
                        intent.putExtra("linkUrl", item.getLinkUrl());
                        intent.putExtra("markingId", item.getMarkingId() + "");
                        startActivity(intent);
                    }
                    //关闭弹窗
                    popupShowing = true;
                    popupWindow.dismiss();
                }else {
                    popupWindow.dismiss();
                }
            }
        });

        // Focus lets the popup take the back key. Dismissing it that way also runs the listener
        // below and moves on to the next item.
        popupWindow.setFocusable(true);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlpha(1.0f);
                showNextLoginPopup();
            }
        });
        popupWindow.showAtLocation(popupLayout, Gravity.CENTER, 0, 0);
        setWindowAlpha(0.7f);
    }

    @SuppressLint("WrongConstant")
    @Override
    public void showHomeResourceList(SelHomeResourcesBean selHomeResourcesBean) {
        // This sits before the code check, so the LoadingDialog dismiss call runs for every reply,
        // including failures.
        LoadingDialog.create(getActivity().getApplicationContext()).dismiss();
        if (selHomeResourcesBean.getCode() == 200) {
            // More than one recommended item uses a horizontal RecomAdapter. Exactly one uses a
            // vertical HomeProductAdapter. Zero items, or a null list, leave recomRecycler as it
            // was.
            final List<SelHomeResourcesBean.DataBean.RecomIndexBean> recomIndex = selHomeResourcesBean.getData().getRecomIndex();
            if (recomIndex != null) {
                //首页板块数据
                if (recomIndex.size() > 1) {
                    //横向滚动
                    LinearLayoutManager layout = new LinearLayoutManager(getContext());
                    layout.setOrientation(LinearLayoutManager.HORIZONTAL);//设置为横向滚动
                    layout.setSmoothScrollbarEnabled(true);
                    recomRecycler.setNestedScrollingEnabled(false);
                    recomRecycler.setLayoutManager(layout);
                    SharedPreferences userId1 = getActivity().getSharedPreferences("userId", Context.MODE_PRIVATE);
                    String userId = userId1.getString("userId", "");
                    // For the hard-coded user id "138615" the items are shown in reverse order.
                    // For example, [A, B, C] is copied from the last index down as [C, B, A]. The
                    // original list is not modified.
                    if (userId.equals("138615")) {
                        List<SelHomeResourcesBean.DataBean.RecomIndexBean> list = new ArrayList<>();
                        for (int i = recomIndex.size() - 1; i >= 0; i--) {
                            list.add(recomIndex.get(i));
                        }
                        RecomAdapter adapter = new RecomAdapter(getContext(), list);
                        recomRecycler.setAdapter(adapter);
                        recomRecycler.setNestedScrollingEnabled(false);
                        recomRecycler.setOverScrollMode(View.OVER_SCROLL_NEVER);
                    } else {
                        RecomAdapter adapter = new RecomAdapter(getContext(), recomIndex);
                        recomRecycler.setAdapter(adapter);
                        recomRecycler.setNestedScrollingEnabled(false);
                        recomRecycler.setOverScrollMode(View.OVER_SCROLL_NEVER);
                    }
                } else if (recomIndex.size() == 1) {
                    LinearLayoutManager lm = new LinearLayoutManager(getContext());
                    recomRecycler.setNestedScrollingEnabled(false);
                    recomRecycler.setLayoutManager(lm);
                    SharedPreferences userId1 = getActivity().getSharedPreferences("userId", Context.MODE_PRIVATE);
                    String userId = userId1.getString("userId", "");
                    // Same reversal as above. For a single-item list the copy holds the same one
                    // element.
                    if (userId.equals("138615")) {
                        List<SelHomeResourcesBean.DataBean.RecomIndexBean> list1 = new ArrayList<>();
                        for (int i = recomIndex.size() - 1; i >= 0; i--) {
                            list1.add(recomIndex.get(i));
                        }
                        HomeProductAdapter productAdapter = new HomeProductAdapter(getContext(), list1);
                        recomRecycler.setAdapter(productAdapter);
                        recomRecycler.setNestedScrollingEnabled(false);
                        recomRecycler.setOverScrollMode(View.OVER_SCROLL_NEVER);
                    } else {
                        HomeProductAdapter productAdapter = new HomeProductAdapter(getContext(), recomIndex);
                        recomRecycler.setAdapter(productAdapter);
                        recomRecycler.setNestedScrollingEnabled(false);
                        recomRecycler.setOverScrollMode(View.OVER_SCROLL_NEVER);
                    }

                }
            }
            //轮播图
            final List<SelHomeResourcesBean.DataBean.RotationChartBean> rotationChart = selHomeResourcesBean.getData().getRotationChart();
            // Collects one image URL per rotation-chart entry. setData receives the URLs with no
            // tip texts, and loadBanner looks up the URL by the same position.
            List<String> imageUrls = new ArrayList<>();
            for (SelHomeResourcesBean.DataBean.RotationChartBean rotationChartBean : rotationChart) {
                imageUrls.add(rotationChartBean.getImg());
            }
            bannerView.setData(imageUrls, null);
            bannerView.setmAdapter(new XBanner.XBannerAdapter() {
                @Override
                public void loadBanner(XBanner banner, Object model, View view, int position) {
                    RequestBuilder<Drawable> requestBuilder = Glide.with(getActivity()).load(imageUrls.get(position));
                    // Each banner image gets 10-pixel rounded corners through a Glide
                    // RoundedCorners transformation.
                    requestBuilder.apply(new RequestOptions().transform(new Transformation[]{new RoundedCorners(10)}));
                    requestBuilder.into((ImageView) view);
                }
            });
            //设置小圆点是否显示
            bannerView.setPointsIsVisible(false);
            //开始轮播
            bannerView.startAutoPlay();
            bannerView.setOnItemClickListener(new XBanner.OnItemClickListener() {
                @Override
                public void onItemClick(XBanner banner, Object model, View view, int position) {
                    if (ClickUtils.isFastClick()) {
                        return;
                    }
                    // Only entries with an appUrl react to taps. The click is first reported
                    // through addClickQuantity with the entry's id, then the URL is routed.
                    if (rotationChart.get(position).getAppUrl() != null) {
                        SharedPreferences sp2 = getActivity().getSharedPreferences("accountTokenverification", Context.MODE_PRIVATE);
                        String token = sp2.getString("accountToken", "");
                        SharedPreferences spId = getActivity().getSharedPreferences("userId", Context.MODE_PRIVATE);
                        String userId = spId.getString("userId", "");
                        getPresenter().addClickQuantity(getContext(), token, Integer.parseInt(userId), packageInfo.versionName, "android", rotationChart.get(position).getId());
                        DeepLinkRouter.routeUrl(getContext(), rotationChart.get(position).getAppUrl());
                    }
                }
            });

            //专栏
            final SelHomeResourcesBean.DataBean.ColumnsBean columns = selHomeResourcesBean.getData().getColumns();
            // A null columns object hides the column section. Otherwise its page list feeds a
            // horizontal HomeResourcesAdapter.
            if (columns != null) {
                column_section.setVisibility(View.VISIBLE);
                LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
                layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);//设置为横向滚动
                layoutManager.setSmoothScrollbarEnabled(true);
                columnRecycler.setLayoutManager(layoutManager);
                HomeResourcesAdapter resourceAdapter = new HomeResourcesAdapter(getContext(), columns.getPageInfo().getList());
                columnRecycler.setAdapter(resourceAdapter);
                columnRecycler.setNestedScrollingEnabled(false);
                columnRecycler.setOverScrollMode(View.OVER_SCROLL_NEVER);
                resourceAdapter.setListener(new HomeResourcesAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        if (ClickUtils.isFastClick()) {
                            return;
                        }
                        Intent intent = new Intent(getActivity(), WenZhangXiangQingActivity.class);
                        // Copies eight fields of the tapped item into a ZiXunFenZuBean list item,
                        // the type the detail screen receives as "ziXunBean". The "index" extra
                        // "wenzhang" tells that screen it was opened from an article.
                        ZiXunFenZuBean.DataBean.ColumnsBean.PageInfoBean.ListBean ziXunBean = new ZiXunFenZuBean.DataBean.ColumnsBean.PageInfoBean.ListBean();
                        ziXunBean.setArticleId(columns.getPageInfo().getList().get(position).getArticleId());
                        ziXunBean.setColumnId(columns.getPageInfo().getList().get(position).getColumnId());
                        ziXunBean.setTitle(columns.getPageInfo().getList().get(position).getTitle());
                        ziXunBean.setTitleDescribe(columns.getPageInfo().getList().get(position).getTitleDescribe());
                        ziXunBean.setArticleContent(columns.getPageInfo().getList().get(position).getArticleContent());
                        ziXunBean.setImageUrl(columns.getPageInfo().getList().get(position).getImageUrl());
                        ziXunBean.setDisplayObject(columns.getPageInfo().getList().get(position).getDisplayObject());
                        ziXunBean.setDisplayScope(columns.getPageInfo().getList().get(position).getDisplayScope());
                        intent.putExtra("ziXunBean", ziXunBean);
                        //从文章跳转过来
                        intent.putExtra("index", "wenzhang");
                        startActivity(intent);
                    }
                });
            } else {
                column_section.setVisibility(View.GONE);
            }
            //文章
            final List<SelHomeResourcesBean.DataBean.HomeArticleBean> homeArticle = selHomeResourcesBean.getData().getHomeArticle();
            // Articles are shown only for a non-null, non-empty list. Both the null and the empty
            // case hide article_section.
            if (homeArticle != null) {
                if (homeArticle.size() != 0) {
                    article_section.setVisibility(View.VISIBLE);
                    HomeArticleAdapter homeArticleAdapter = new HomeArticleAdapter(getContext(), homeArticle);
                    homeArticleRecycler.setAdapter(homeArticleAdapter);
                    homeArticleRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
                    homeArticleRecycler.setNestedScrollingEnabled(false);
                    homeArticleAdapter.setListener(new HomeArticleAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(int position) {
                            if (ClickUtils.isFastClick()) {
                                return;
                            }
                            Intent intent = new Intent(getActivity(), WenZhangXiangQingActivity.class);
                            ZiXunFenZuBean.DataBean.ColumnsBean.PageInfoBean.ListBean ziXunBean = new ZiXunFenZuBean.DataBean.ColumnsBean.PageInfoBean.ListBean();
                            // The article id comes from getId here, whereas the column branch
                            // above uses getArticleId.
                            ziXunBean.setArticleId(homeArticle.get(position).getId());
                            ziXunBean.setColumnId(homeArticle.get(position).getColumnId());
                            ziXunBean.setTitle(homeArticle.get(position).getTitle());
                            ziXunBean.setTitleDescribe(homeArticle.get(position).getTitleDescribe());
                            ziXunBean.setArticleContent(homeArticle.get(position).getArticleContent());
                            ziXunBean.setImageUrl(homeArticle.get(position).getImageUrl());
                            ziXunBean.setDisplayObject(homeArticle.get(position).getDisplayObject());
                            ziXunBean.setDisplayScope(homeArticle.get(position).getDisplayScope());
                            intent.putExtra("ziXunBean", ziXunBean);
                            //从文章跳转过来
                            intent.putExtra("index", "wenzhang");
                            startActivity(intent);
                        }
                    });
                } else {
                    article_section.setVisibility(View.GONE);
                }
            } else {
                article_section.setVisibility(View.GONE);
            }
            final List<SelHomeResourcesBean.DataBean.ColumnListBean> columnList = selHomeResourcesBean.getData().getColumnList();
            // Both column-list containers are hidden when the list is null or empty, and shown
            // together otherwise.
            if (columnList != null) {
                if (columnList.size() != 0) {
                    column_list_layout.setVisibility(View.VISIBLE);
                    column_list_section.setVisibility(View.VISIBLE);
                    ColumnAdapter columnadapter = new ColumnAdapter(getActivity(), columnList);
                    columnListRecycler.setAdapter(columnadapter);
                    columnListRecycler.setItemAnimator(new DefaultItemAnimator());
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
                    linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                    columnListRecycler.setLayoutManager(linearLayoutManager);
                    columnadapter.setClickListener(new ColumnAdapter.ColumnClickListener() {
                        @Override
                        public void onItemClick(int position) {
                            if (ClickUtils.isFastClick()) {
                                return;
                            }
                            //列表
                            Intent intent = new Intent(getActivity(), OnlineproductionsaidyesActivity.class);
                            // Reads name and sortName from the same response list that feeds the
                            // adapter, by the tapped position.
                            intent.putExtra("name", selHomeResourcesBean.getData().getColumnList().get(position).getName());
                            intent.putExtra("sortname", selHomeResourcesBean.getData().getColumnList().get(position).getSortName());
                            getActivity().startActivity(intent);
                        }
                    });
                } else {
                    column_list_layout.setVisibility(View.GONE);
                    column_list_section.setVisibility(View.GONE);
                }
            } else {
                column_list_layout.setVisibility(View.GONE);
                column_list_section.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void showHomeButtons(SelHomeButtonBean selHomeButtonBean) {
        // Lays the buttons out in a five-column grid. A tap routes that button's URL through
        // DeepLinkRouter. Non-200 replies leave the previous buttons in place.
        if (selHomeButtonBean.getCode() == 200) {
            HomeButtonAdapter buttonAdapter = new HomeButtonAdapter(getActivity(), selHomeButtonBean.getData());
            buttonRecycler.setAdapter(buttonAdapter);
            buttonRecycler.setItemAnimator(new DefaultItemAnimator());
            GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 5);
            buttonRecycler.setLayoutManager(layoutManager);
            buttonAdapter.setItemClickListener(new HomeButtonAdapter.HomeButtonClickListener() {
                @Override
                public void onItemClick(int position) {
                    if (ClickUtils.isFastClick()) {
                        return;
                    }
                    DeepLinkRouter.routeUrl(getContext(), selHomeButtonBean.getData().get(position).getButtonUrl());
                }
            });
        }
    }

    /**
     * 设置屏幕背景透明度
     * <p>
     * 0.0f为完全透明，1.0f为完全不透明
     *
     * @param alpha
     */
    public void setWindowAlpha(float alpha) {
        // Changes the alpha of the whole activity window. Popups call it with 0.7 when they open
        // and 1.0 when they are dismissed, so every path that shows a popup must also set a
        // dismiss listener that restores the alpha.
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = alpha; // 0.0-1.0
        getActivity().getWindow().setAttributes(lp);
    }

    /**
     * Queue titles, paged message lists and the four TongMessageBean callbacks are not rendered by
     * this screen.
     */
    @Override
    public void showQueuingTitle(SelMsgQueuingTitleBean selMsgQueuingTitleBean) {

    }

    @Override
    public void showMessageListPage(MessageListBean messageListBean) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    public void initView(View view) {
        // Only binds views and builds the two popups. Click handlers and data requests are added
        // in initData, which reads these fields.
        historyLayout = view.findViewById(R.id.historyLayout3);
        messageTitleText = view.findViewById(R.id.x11);
        bannerView = view.findViewById(com.wd.kuibuapp.R.id.banner);
        column_section = view.findViewById(R.id.column_section);
        article_section = view.findViewById(R.id.article_section);
        homeArticleRecycler = view.findViewById(R.id.home_article);
        //我的积分LinearLayout
        pointsEntryLayout = view.findViewById(R.id.pointsEntryLayout3);
        //客户分析LinearLayout
        analysisLayout = view.findViewById(R.id.cohortAnalysisLayout);
        analysisTwoLayout = view.findViewById(R.id.cohortAnalysisLayout1);
        //营收明细
        revenueLayout = view.findViewById(R.id.comparisionLayout3);
        //专栏列表
        column_list_layout = view.findViewById(R.id.column_list_layout);
        column_list_section = view.findViewById(R.id.column_list_Section);
        columnListRecycler = view.findViewById(R.id.column_list);
        messageLayout = view.findViewById(R.id.callLayout3);
        callServiceLayout = view.findViewById(R.id.call_layout);
        withdrawLayout = view.findViewById(R.id.gotoCoinLayout3);
        knowledgeLayout = view.findViewById(R.id.knowLedgeLayout3);
        recomRecycler = view.findViewById(R.id.recom_recyc);
        pointsLayout = view.findViewById(R.id.pointsLayout3);
        pointsText = view.findViewById(R.id.pointsText3);
        ImageView callImg = view.findViewById(R.id.imgCall2);
        userCountText = view.findViewById(R.id.userCountText3);
        admissionLayout = view.findViewById(R.id.admission_fee_detail_layout);
        //专栏推荐RecyclerView
        columnRecycler = view.findViewById(R.id.column_recyc);
        tradeNumText = view.findViewById(R.id.tradeNumText);
        scoreText = view.findViewById(R.id.gonghaoText);

        //可提现
        withdrawText = view.findViewById(R.id.ktx_text_btn);
        //消息
        message_layout = view.findViewById(R.id.message_section);
        //客服服务列表
        serviceListLayout = view.findViewById(R.id.my_leader_layout);
        //转化成咨询服务管理界面
        clientTabLayout = view.findViewById(R.id.toInformationTab);
        //消息列表
        messageRecycler = view.findViewById(R.id.messageRecycler3);
        LoadingDialog.create(getContext());
        //拓展服务
        serviceEntryLayout = view.findViewById(R.id.expansionService3);
        //更新弹窗
        updatePopupView = LayoutInflater.from(getActivity()).inflate(R.layout.data_update_popup, null);
        // Inflated without a parent and wrapped in a PopupWindow once. showUpdateInfo only shows
        // it and attaches listeners.
        updatePopup = new PopupWindow(updatePopupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        //是否立即更新
        //取消更新
        laterText = updatePopupView.findViewById(R.id.later_button);
        //立即更新
        updateText = updatePopupView.findViewById(R.id.update_button);
        //应用宝更新
        appStoreText = updatePopupView.findViewById(R.id.toAppStore);
        //拨打客服电话
        callPopupView = LayoutInflater.from(getContext()).inflate(R.layout.popuwindow_call, null);
        //解除客服拨打
        callDismissButton = callPopupView.findViewById(R.id.call_Dismiss);
        //人工客服
        artificialLayout = callPopupView.findViewById(R.id.artificial_Service);
        //客服电话
        phoneLayout = callPopupView.findViewById(R.id.call_phone_Layout);
        //选择入口列表
        buttonRecycler = view.findViewById(R.id.buttonRecycler);
        // Full width and wrap height, so the call popup can be shown as a bottom sheet anchored to
        // the tapped view.
        callPopup = new PopupWindow(callPopupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void initData() {
        // Loads packageInfo first, because the update check and every later request read
        // versionName. If getPackageInfo throws, the update check is skipped along with it.
        PackageManager pm = getActivity().getPackageManager();
        try {
            packageInfo = pm.getPackageInfo(getActivity().getPackageName(), 0);
            //版本更新
            getPresenter().checkAppUpdate(getActivity(), packageInfo.versionName, "android");
        } catch (Exception e) {
            e.printStackTrace();
        }
        //我的拓展服务
        serviceEntryLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastClick()) {
                    return;
                }
                ((MainActivity) getActivity()).resetInformationTab();
            }
        });

        // Shows a loading dialog while the home data loads. showHomeResourceList calls dismiss
        // through LoadingDialog when the reply arrives.
        LoadingDialog.create(getActivity()).show();
        //点击客户历史分析
        historyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ClickUtils.isFastClick()) {
                    return;
                }
                Intent intent = new Intent(getActivity(), HistoricalActivity.class);
                startActivity(intent);
            }
        });

        //积分提现
        withdrawText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ClickUtils.isFastClick()) {
                    return;
                }
                // Ignores taps until points have loaded. The withdrawal screen receives the
                // withdrawable integral from pointsData.
                if (pointsData == null) {
                    return;
                }
                Intent intent = new Intent(getActivity(), IntegralWithdrawalActivity.class);
                intent.putExtra("IntegralWithdrawal", pointsData.getItemcent().getWithdrawalIntegral());
                startActivity(intent);
            }
        });

        //点击知识库布局
        knowledgeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ClickUtils.isFastClick()) {
                    return;
                }
                Intent intent = new Intent(getActivity(), KnowLadgeBaseActivity.class);
                startActivity(intent);
            }
        });
        //点击提现
        withdrawLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ClickUtils.isFastClick()) {
                    return;
                }
                // Same guard and extra as withdrawText: both entries lead to the same withdrawal
                // screen.
                if (pointsData == null) {
                    return;
                }
                Intent intent = new Intent(getActivity(), IntegralWithdrawalActivity.class);
                intent.putExtra("IntegralWithdrawal", pointsData.getItemcent().getWithdrawalIntegral());
                startActivity(intent);
            }
        });
        //点击消息布局
        messageLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ClickUtils.isFastClick()) {
                    return;
                }
                //消息列表
                startActivity(new Intent(getActivity(), MyMessageActivity.class));
            }
        });
        //电话客服
        callServiceLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ClickUtils.isFastClick()) {
                    return;
                }
                //电话客服
                callPopup.setFocusable(true);
                callPopup.showAtLocation(view, Gravity.BOTTOM, 0, 0);
                setWindowAlpha(0.7f);
                callPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        setWindowAlpha(1.0f);
                    }
                });
                callDismissButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        //客服弹窗解除
                        callPopup.dismiss();
                    }
                });

                phoneLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (ClickUtils.isFastClick()) {
                            return;
                        }
                        // The flow depends on two flags in "callphone". Without the permission and
                        // with "phone" empty, a confirmation dialog comes first. Without the
                        // permission but with "phone" set, the permission was granted once, so
                        // only a toast is shown. With the permission, the "call" flag is cleared
                        // and the call goes ahead.
                        int hasPermission = ContextCompat.checkSelfPermission(getContext(),
                                Manifest.permission.CALL_PHONE);
                        if (hasPermission != PackageManager.PERMISSION_GRANTED) {
                            SharedPreferences phone = getActivity().getSharedPreferences("callphone", Context.MODE_PRIVATE);
                            String phoneNum = phone.getString("phone", "");
                            if (phoneNum.equals("")) {
                                AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(getContext());
                                alertDialogBuilder.builder();
                                alertDialogBuilder.setCancelable(false);
                                alertDialogBuilder.setTitle("提交");
                                alertDialogBuilder.setMsg("客服通话需要获取您的电话权限,您确认是否还要继续");
                                alertDialogBuilder.setPositiveButton("确认", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // A "call" flag of "yes", written by a denial in
                                        // onRequestPermissionsResult, turns this button into a
                                        // toast only. The permission request then stays blocked
                                        // until a later grant clears the flag.
                                        SharedPreferences spCall = getActivity().getSharedPreferences("callphone", Context.MODE_PRIVATE);
                                        String canCall = spCall.getString("call", "");
                                        if (canCall.equals("")) {
                                            // If the permission is missing, requestPermission
                                            // returns false and the popup stays open. The call
                                            // then starts from onRequestPermissionsResult once the
                                            // permission is granted.
                                            boolean openCameraResult = requestPermission(Manifest.permission.CALL_PHONE, 10111);
                                            if (openCameraResult) {
                                                Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:400-000-0000"));//Uri是一个电话号码或filePath
                                                startActivity(intent);
                                                callPopup.dismiss();
                                            }
                                        } else {
                                            Toast.makeText(getActivity(), "请允许拨号权限后再试", Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                });
                                alertDialogBuilder.setNegativeButton("取消", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                    }
                                });

                                alertDialogBuilder.show();
                            } else {
                                ToastUtils.show("用户拒绝访问,请您手动打开存储权限后再试");
                                return;
                            }
                        } else {
                            SharedPreferences callType = getActivity().getSharedPreferences("callphone", Context.MODE_PRIVATE);
                            // With the permission held, the "call" flag is reset here, so
                            // requestPermission returns true and the call starts at once, followed
                            // by the popup's dismissal.
                            callType.edit().putString("call", "").commit();
                            String call = callType.getString("call", "");
                            if (call.equals("")) {
                                boolean openCameraResult = requestPermission(Manifest.permission.CALL_PHONE, 10111);
                                if (openCameraResult) {
                                    Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:400-000-0000"));//Uri是一个电话号码或filePath
                                    startActivity(intent);
                                    callPopup.dismiss();
                                }
                            } else {
                                Toast.makeText(getActivity(), "请允许拨号权限后再试", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                });
                // Opens manual service and closes the popup. Unlike the phone entry, it needs no
                // permission.
                artificialLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        //点击客服人工服务
                        startActivity(new Intent(getActivity(), ArtifialActivity.class));
                        callPopup.dismiss();
                    }
                });
            }
        });

        message_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ClickUtils.isFastClick()) {
                    return;
                }
                //消息列表
                startActivity(new Intent(getActivity(), MyMessageActivity.class));
            }
        });

        pointsLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ClickUtils.isFastClick()) {
                    return;
                }
                startActivity(new Intent(getActivity(), MyPointsActivity.class));
            }
        });

        pointsEntryLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ClickUtils.isFastClick()) {
                    return;
                }
                startActivity(new Intent(getActivity(), MyPointsActivity.class));
            }
        });

        //销售分析
        analysisTwoLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ClickUtils.isFastClick()) {
                    return;
                }
                Intent intent = new Intent(getActivity(), DataAnalysisActivity.class);
                // The "index" extra "two" distinguishes this entry from analysisLayout, which
                // opens the same activity without extras.
                intent.putExtra("index", "two");
                startActivity(intent);
            }
        });

        //销售分析
        analysisLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ClickUtils.isFastClick()) {
                    return;
                }
                startActivity(new Intent(getContext(), DataAnalysisActivity.class));
            }
        });

        revenueLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getContext(), RevenueAnalysisActivity.class));
            }
        });

        //入职费用明细
        admissionLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ClickUtils.isFastClick()) {
                    return;
                }
                startActivity(new Intent(getActivity(), AdmissionfeeActivity.class));
            }
        });

        clientTabLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //转成咨询服务管理界面
                ((MainActivity) getActivity()).showClientTab();
            }
        });

        SharedPreferences sp = getActivity().getSharedPreferences("userId", Context.MODE_PRIVATE);
        String userId = sp.getString("userId", "");
        // For the hard-coded user id "138615" the withdraw button is made INVISIBLE, which keeps
        // its space, while the service-list and admission-fee entries are removed with GONE.
        if (userId.equals("138615")) {
            withdrawText.setVisibility(View.INVISIBLE);
            //我的客服列表
            serviceListLayout.setVisibility(View.GONE);
            //入职申请费用
            admissionLayout.setVisibility(View.GONE);
        }

        serviceListLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastClick()) {
                    return;
                }
                // userId was read once when initData ran, and this listener keeps that value. For
                // "138615" the dialog's buttons do nothing beyond closing it.
                if (userId.equals("138615")) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setMessage("请前往示例小程序使用服务");
                    builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    });
                    builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    });
                    builder.show();
                } else {
                    startActivity(new Intent(getActivity(), ServiceListActivity.class));
                }
            }
        });
        SharedPreferences sp2 = getActivity().getSharedPreferences("accountTokenverification", Context.MODE_PRIVATE);
        String token = sp2.getString("accountToken", "");
        // Loads home data only when both the token and the user id are present. With either
        // missing the screen keeps its layout defaults, and the loading dialog shown above is not
        // dismissed by a resource reply.
        if (!token.equals("") && !userId.equals("")) {
            //查询用户积分
            getPresenter().loadUserPoints(getContext(), token, userId, packageInfo.versionName, "android");
            getPresenter().loadMyCoins(getContext(), token, Integer.parseInt(userId), packageInfo.versionName, "android");
            //获取首页资源
            SelHomeResources selHomeResources = new SelHomeResources();
            selHomeResources.setArticleName("ARTICLE_B_A");
            selHomeResources.setPageNum(1);
            selHomeResources.setPageSize(15);
            selHomeResources.setRotationChart("INDEX_BANNER");
            selHomeResources.setSortName("PRO_INDEX");
            getPresenter().loadHomeResources(getContext(), token, Integer.parseInt(userId), selHomeResources, packageInfo.versionName, "android");
            //获取首页按钮
            getPresenter().loadHomeButtons(getContext(), token, Integer.parseInt(userId), packageInfo.versionName, "android");
        }
    }

    @Override
    public MainPresenter createPresenter() {
        // BaseFragment obtains the presenter through this factory, and getPresenter returns it for
        // every request above.
        return new MainPresenter();
    }

    @Override
    public void showMessageOne(TongMessageBean tongMessageBean) {
    }

    @Override
    public void showMessageTwo(TongMessageBean tongMessageBean) {

    }

    @Override
    public void showMessageThree(TongMessageBean tongMessageBean) {

    }

    @Override
    public void showMessageFour(TongMessageBean tongMessageBean) {

    }
}
