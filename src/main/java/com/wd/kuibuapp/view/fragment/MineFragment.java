/*
 * Drives the user's own tab. initView binds the fragment layout and a customer-service popup into
 * fields. initData then attaches click handlers, most of which open other activities, and asks
 * UserInfoPresenter for points, salesman status, profile, order counts, sales data and rank, using
 * the token and userId stored in SharedPreferences. The results come back through the
 * SalerDataView show* methods, each of which fills its own group of views. onResume repeats the
 * presenter loads while the tab is visible and always queries the message list through Retrofit to
 * toggle the unread dot. Exit login, response code 1000 and a successful cancellation each clear
 * the stored token, openId, unionId and userId before opening LoginActivity.
 */
package com.wd.kuibuapp.view.fragment;

import android.Manifest;
import android.content.Context;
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
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.wd.kuibuapp.R;
import com.wd.kuibuapp.modle.bean.FindSalerDataBean;
import com.wd.kuibuapp.modle.bean.MessageListBean;
import com.wd.kuibuapp.modle.bean.OrderNumBean;
import com.wd.kuibuapp.modle.bean.QuarySalesmanBean;
import com.wd.kuibuapp.modle.bean.SelMyRankBean;
import com.wd.kuibuapp.modle.bean.TongMessageBean;
import com.wd.kuibuapp.modle.bean.UserMessageBean;
import com.wd.kuibuapp.modle.bean.UserPointsBean;
import com.wd.kuibuapp.modle.utils.RetrofitManager;
import com.wd.kuibuapp.view.activity.ArtifialActivity;
import com.wd.kuibuapp.view.activity.CardActivationActivity;
import com.wd.kuibuapp.view.activity.DataAnalysisActivity;
import com.wd.kuibuapp.view.activity.GiftcarddataanalyticsActivity;
import com.wd.kuibuapp.view.activity.LoginActivity;
import com.wd.kuibuapp.view.activity.MainActivity;
import com.wd.kuibuapp.view.activity.MyCodeActivity;
import com.wd.kuibuapp.view.activity.MyCollectionActivity;
import com.wd.kuibuapp.view.activity.MyExchangeCodeActivity;
import com.wd.kuibuapp.view.activity.MyGiftCardActivity;
import com.wd.kuibuapp.view.activity.MyMessageActivity;
import com.wd.kuibuapp.view.activity.MyMoneyActivity;
import com.wd.kuibuapp.view.activity.MyOrderActivity;
import com.wd.kuibuapp.view.activity.MyPointsActivity;
import com.wd.kuibuapp.view.activity.MyTicketsActivity;
import com.wd.kuibuapp.view.activity.MycontentActivity;
import com.wd.kuibuapp.view.activity.OtherActivity;
import com.wd.kuibuapp.view.activity.PersonalInformationActivity;
import com.wd.kuibuapp.view.activity.QueryOpertorByJobNumberActivity;
import com.wd.kuibuapp.view.activity.RankinglistUserActivity;
import com.wd.kuibuapp.view.activity.RevenueAnalysisActivity;
import com.wd.kuibuapp.view.activity.ServiceCardListActivity;
import com.wd.kuibuapp.view.activity.ServiceRecordActivity;
import com.wd.kuibuapp.view.activity.ShoppingCartActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import app.widget.dialog.AlertDialogBuilder;
import app.callback.SalerDataView;
import app.presenter.UserInfoPresenter;
import app.ui.util.ClickUtils;
import app.ui.util.ToastUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;

/**
 * 我的
 * */
public class MineFragment extends BaseFragment<UserInfoPresenter> implements SalerDataView {

    /**
     * Time of the last accepted tap, shared by every listener that uses the 1000 ms guard. A tap
     * on one such entry therefore also blocks taps on any other such entry for the next second.
     * Example: a tap accepted at t=5000 makes a tap elsewhere at t=5800 return early, while one at
     * t=6000 goes through and stores 6000.
     */
    public long lastClickTime = 0L;
    public ImageView avatarImage;
    public TextView userNameText;
    public TextView authenticationText;
    public RelativeLayout pointsLayout;
    public RelativeLayout obligationLayout;
    public RelativeLayout sendLayout;
    public RelativeLayout receiptLayout;
    public RelativeLayout overLayout;
    public RelativeLayout allOrdersLayout;
    public LinearLayout collectionLayout;
    public LinearLayout exitLoginLayout;
    public LinearLayout cartLayout;
    public LinearLayout serviceCardLayout;
    public LinearLayout exchangeCodeLayout;
    /**
     * Wallet figures written by showUserPoints: all four are filled on code 200, and the first
     * three are reset to "0" on code 201.
     */
    public TextView deductibleText;
    public TextView integralText;
    public TextView withdrawableText;
    /**
     * Order counters written by showOrderNum: orderCountText always gets the total, while the four
     * per-state badges are hidden whenever their count is zero.
     */
    public TextView orderCountText;
    public TextView unpaidCountText;
    public TextView unsendCountText;
    public TextView sendCountText;
    public TextView finishCountText;
    /**
     * Sales figures written by showSalerData: the daily texts show " ---" when their value is
     * zero, and the totals carry a unit suffix such as "人" or "次".
     */
    public TextView todayUserText;
    public TextView userCountText;
    public TextView todayTradeText;
    public TextView tradeCountText;
    public TextView todayScoreText;
    public TextView scoreText;
    public TextView todayGiftCardText;
    public TextView totalGiftCardText;
    /**
     * Rank texts that showMyRank sets from the userRank and tradeRank values of a successful
     * response.
     */
    public TextView userRankText;
    public TextView tradeRankText;
    public TextView frozenText;
    public LinearLayout userRankLayout;
    public LinearLayout tradeRankLayout;
    public LinearLayout revenueLayout;
    public LinearLayout tradeChartLayout;
    public LinearLayout userChartLayout;
    public LinearLayout giftCardLayout;
    public LinearLayout giftCardAnalyticsLayout;
    public LinearLayout contentLayout;
    public LinearLayout serviceRecordLayout;
    public LinearLayout customerServiceLayout;
    public LinearLayout messageLayout;
    public LinearLayout otherLayout;
    public LinearLayout ticketsLayout;
    /**
     * Red dot on the message entry; onResume shows it when the fetched message list holds at least
     * one item whose status is "unread".
     */
    public TextView unreadText;
    public LinearLayout walletLayout;
    public TextView cancelAccountText;
    public RelativeLayout personalInfoLayout;
    public LinearLayout myCodeLayout;
    /**
     * Customer-service popup, created once in initView around the inflated popup layout and shown
     * at the bottom of the screen when customerServiceLayout is tapped.
     */
    public PopupWindow popupWindow;
    /**
     * Root of the inflated popup layout, in which the popup's button and rows are looked up.
     * initView's parameter has the same name and hides this field, which is why the popup lookups
     * there go through this.view.
     */
    public View view;
    public Button cancelButton;
    public LinearLayout artificialLayout;
    public LinearLayout popupCallLayout;
    public LinearLayout cardActivationLayout;
    /**
     * App package info, read in initData and again in onResume. Its versionName is sent with every
     * request here, together with the platform string "android". It stays null if getPackageInfo
     * throws, since the exception is only printed.
     */
    public PackageInfo packinfo = null;

    /**
     * Request code passed with the CALL_PHONE permission request; onRequestPermissionsResult acts
     * only when it receives this code.
     */
    private static final int REQUSET_CODE_PERMISSION_CAMERA = 10111;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_kuibu;
    }

    /**
     * Resolves the fragment layout's views into the fields and builds the popup. initData
     * dereferences these fields when it attaches listeners, so they must be bound first.
     */
    @Override
    public void initView(View view) {
        avatarImage = (ImageView) view.findViewById(R.id.iv_user_icon);
        serviceRecordLayout = (LinearLayout) view.findViewById(R.id.service_shops_layout);
        contentLayout = (LinearLayout) view.findViewById(R.id.content_layout);
        customerServiceLayout = (LinearLayout) view.findViewById(R.id.integral_layout);
        messageLayout = (LinearLayout) view.findViewById(R.id.message_layout);
        otherLayout = (LinearLayout) view.findViewById(R.id.obligation_other_layout);


        // These two gift-card texts are bound to the todayuser and todayorders ids and receive the
        // gift-card total and daily figures in showSalerData.
        totalGiftCardText = (TextView) view.findViewById(R.id.todayuser);
        todayGiftCardText = (TextView) view.findViewById(R.id.todayorders);
        giftCardLayout = (LinearLayout) view.findViewById(R.id.giftcard_everyday);
        giftCardAnalyticsLayout = (LinearLayout) view.findViewById(R.id.data_everyday);
        frozenText = (TextView) view.findViewById(R.id.forzen);
        //两个排行榜
        userRankLayout = (LinearLayout) view.findViewById(R.id.total_layout);
        tradeRankLayout = (LinearLayout) view.findViewById(R.id.deal_layout);

        userRankText = (TextView) view.findViewById(R.id.total_ranklist);
        tradeRankText = (TextView) view.findViewById(R.id.deal_ranklist);

        userChartLayout = (LinearLayout) view.findViewById(R.id.chart_layout);

        todayUserText = (TextView) view.findViewById(R.id.today_qudao);//今日渠道总数量
        userCountText = (TextView) view.findViewById(R.id.all_qudao);//历史渠道总数量
        todayTradeText = (TextView) view.findViewById(R.id.today_dealcount);//今日交易总数量
        tradeCountText = (TextView) view.findViewById(R.id.all_dealcount);//历史交易总数量
        todayScoreText = (TextView) view.findViewById(R.id.today_score);//今日交易总积分
        scoreText = (TextView) view.findViewById(R.id.all_score);//历史交易总积分

        userNameText = (TextView) view.findViewById(2131231719);
        authenticationText = (TextView) view.findViewById(R.id.tv_authentication);

        pointsLayout = (RelativeLayout) view.findViewById(R.id.integral);
        collectionLayout = (LinearLayout) view.findViewById(R.id.postcard_everyday);
        obligationLayout = (RelativeLayout) view.findViewById(R.id.obligation);
        sendLayout = (RelativeLayout) view.findViewById(R.id.send);
        receiptLayout = (RelativeLayout) view.findViewById(R.id.receipt);
        overLayout = (RelativeLayout) view.findViewById(R.id.over);
        allOrdersLayout = (RelativeLayout) view.findViewById(R.id.all);
        exitLoginLayout = (LinearLayout) view.findViewById(R.id.exitLogin);
        cartLayout = (LinearLayout) view.findViewById(R.id.cart);

        deductibleText = (TextView) view.findViewById(R.id.tv_deductible);
        exchangeCodeLayout = (LinearLayout) view.findViewById(R.id.Mycode);
        integralText = (TextView) view.findViewById(R.id.tv_integral);
        withdrawableText = (TextView) view.findViewById(R.id.tv_withdrawable);
        orderCountText = (TextView) view.findViewById(R.id.tv_myorder);
        unpaidCountText = (TextView) view.findViewById(R.id.tv_for_receipt);
        unsendCountText = (TextView) view.findViewById(R.id.tv_for_ship);
        sendCountText = (TextView) view.findViewById(R.id.tv_to_be_sent);
        finishCountText = (TextView) view.findViewById(R.id.tv_completed);
        serviceCardLayout = (LinearLayout) view.findViewById(R.id.myMessage);

        cardActivationLayout = (LinearLayout) view.findViewById(R.id.status_change);
        revenueLayout = (LinearLayout) view.findViewById(R.id.revenue_total);
        tradeChartLayout = (LinearLayout) view.findViewById(R.id.chart_zhexian);

        // 注销账户
        cancelAccountText = (TextView) view.findViewById(R.id.login_out_account);

        ticketsLayout = (LinearLayout) view.findViewById(R.id.data_analysis);
        personalInfoLayout = (RelativeLayout) view.findViewById(R.id.layout_popup_call);
        myCodeLayout = (LinearLayout) view.findViewById(R.id.temporary_number);
        walletLayout = (LinearLayout) view.findViewById(R.id.temporary_qb);

        // 客服弹窗
        this.view = LayoutInflater.from(getContext()).inflate(R.layout.item_popupwindow, null);
        cancelButton = (Button) this.view.findViewById(R.id.btn_cancel);
        artificialLayout = (LinearLayout) this.view.findViewById(R.id.layout_artificial);
        popupCallLayout = (LinearLayout) this.view.findViewById(R.id.layout_call);
        // Full width and wrap-content height, so the popup spans the width of the screen and is
        // only as tall as its rows.
        popupWindow = new PopupWindow(this.view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Uses the method parameter, the fragment layout, because the unread dot lives there and
        // not in the popup layout.
        unreadText = view.findViewById(R.id.unread);


    }

    /**
     * Reads the package info first, because its versionName is needed by the presenter loads at
     * the end. It then attaches every click handler and finally starts the first round of loads.
     */
    @Override
    public void initData() {
        // Looks up this app's own package with flags 0; only versionName is used afterwards.
        PackageManager manager = getActivity().getPackageManager();

        try {
            packinfo = manager.getPackageInfo(getActivity().getPackageName(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The entries down to the cart use ClickUtils.isFastClick, whose timing is kept inside
        // ClickUtils and is independent of the lastClickTime field used by the later entries.
        serviceRecordLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastClick()) {
                    return;
                }
                Intent intent2 = new Intent(getActivity(), ServiceRecordActivity.class);//点击跳转到我的售后页面
                startActivity(intent2);
            }
        });
        contentLayout.setOnClickListener(new View.OnClickListener() {//我的推荐
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastClick()) {
                    return;
                }
                Intent intent4 = new Intent(getActivity(), MycontentActivity.class);//点击跳转到我的推荐页面
                startActivity(intent4);
            }
        });
        messageLayout.setOnClickListener(new View.OnClickListener() {//我的消息
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastClick()) {
                    return;
                }
                Intent intent4 = new Intent(getActivity(), MyMessageActivity.class);//点击跳转到我的消息页面
                startActivity(intent4);
            }
        });
        giftCardAnalyticsLayout.setOnClickListener(new View.OnClickListener() {//个人页面的礼品卡投放看板
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastClick()) {
                    return;
                }
                Intent intent5 = new Intent(getActivity(), GiftcarddataanalyticsActivity.class);//点击跳转到礼品卡投放统计
                startActivity(intent5);
            }
        });
        giftCardLayout.setOnClickListener(new View.OnClickListener() {//我的礼品卡
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastClick()) {
                    return;
                }
                Intent intent51 = new Intent(getActivity(), MyGiftCardActivity.class);
                startActivity(intent51);
            }
        });
        userRankLayout.setOnClickListener(new View.OnClickListener() {//总榜单
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastClick()) {
                    return;
                }

                Intent intentlist = new Intent(getActivity(), RankinglistUserActivity.class);//点击跳转到日常榜单

                // Both rank entries open RankinglistUserActivity and differ only in the "index"
                // extra: "one" for this entry and "two" for the trade entry below.
                intentlist.putExtra("index", "one");
                startActivity(intentlist);
            }
        });
        tradeRankLayout.setOnClickListener(new View.OnClickListener() {//交易榜单
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastClick()) {
                    return;
                }

                Intent intentlist = new Intent(getActivity(), RankinglistUserActivity.class);//点击跳转到日常榜单
                intentlist.putExtra("index", "two");
                startActivity(intentlist);
            }
        });
        // 点击柱状分别跳转对应的图表页面
        tradeChartLayout.setOnClickListener(new View.OnClickListener() {//个人页面的数据分析-交易
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastClick()) {
                    return;
                }
                // Both chart entries start DataAnalysisActivity with no extras, so nothing in the
                // Intent tells the trade tap from the user tap.
                startActivity(new Intent(getContext(), DataAnalysisActivity.class));
            }
        });
        userChartLayout.setOnClickListener(new View.OnClickListener() {//个人页面的数据分析-用户
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastClick()) {
                    return;
                }
                startActivity(new Intent(getContext(), DataAnalysisActivity.class));
            }
        });

        revenueLayout.setOnClickListener(new View.OnClickListener() {//个人页面的收益分析
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getContext(), RevenueAnalysisActivity.class));
            }
        });

        ticketsLayout.setOnClickListener(new View.OnClickListener() {//跳转到我的票券页面
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastClick()) {
                    return;
                }

                Intent intentget = new Intent(getActivity(), MyTicketsActivity.class);
                startActivity(intentget);
            }
        });

        otherLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastClick()) {
                    return;
                }
                Intent intent3 = new Intent (getActivity(), OtherActivity.class);
                startActivity(intent3);
            }
        });
        cartLayout.setOnClickListener(new View.OnClickListener() {//点击对应的按钮,跳转到对应的购物车页面
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastClick()) {
                    return;
                }

                Intent intentgeshui = new Intent(getActivity(), ShoppingCartActivity.class);
                startActivity(intentgeshui);
            }
        });

        // Token and userId fall back to "" when nothing is stored. userId is passed to
        // Integer.parseInt below, so it must hold a decimal integer string; any other value makes
        // parseInt throw NumberFormatException.
        String accountToken = getActivity().getSharedPreferences("accountTokenverification", Context.MODE_PRIVATE).getString("accountToken", "");
        String userId = getActivity().getSharedPreferences("userId", Context.MODE_PRIVATE).getString("userId", "");

        // The six presenter calls are issued one after another with no dependency between them,
        // and each matching show* method below updates its own separate views.
        getPresenter().loadUserPoints(getContext(), accountToken, userId, packinfo.versionName, "android");
        getPresenter().loadQuarySalesman(getContext(), accountToken, userId, packinfo.versionName, "android");
        getPresenter().loadUserMessage(getContext(), accountToken, userId, packinfo.versionName, "android");//获取用户名称和头像
        //告诉p层加载并且显示用户相关订单的数据
        getPresenter().loadOrderNum(getContext(), accountToken, userId, packinfo.versionName, "android");
        //查询销售相关数据
        getPresenter().loadFindSalerData(getContext(), accountToken, Integer.parseInt(userId), 1, packinfo.versionName, "android");
        getPresenter().loadSelMyRank(getActivity(), accountToken, Integer.parseInt(userId), packinfo.versionName, "android");

        // The cancel-account entry is visible only when the stored userId equals this one literal
        // value; for every other account it is GONE. Its listener is attached either way.
        if (userId.equals("138615")) {
            cancelAccountText.setVisibility(View.VISIBLE);
        } else {
            cancelAccountText.setVisibility(View.GONE);
        }
        // The listener keeps the token and userId strings read above. A later change to them in
        // SharedPreferences does not reach it until initData runs again.
        cancelAccountText.setOnClickListener(new CancelAccountClickListener(this, accountToken, userId));

        // From this entry on, the handlers use the shared lastClickTime guard instead of
        // ClickUtils. Each accepted tap stores the current time before starting the next screen.
        walletLayout.setOnClickListener(new View.OnClickListener() {//这里点击跳转到钱包界面
            @Override
            public void onClick(View v) {
                // 防止重复点击
                if (System.currentTimeMillis() - lastClickTime < 1000) {
                    return;
                }
                lastClickTime = System.currentTimeMillis();

                Intent intent = new Intent(getActivity(), MyMoneyActivity.class);//点击跳转到我的钱包
                startActivity(intent);
            }
        });
        customerServiceLayout.setOnClickListener(new View.OnClickListener() {//这里点击跳转到联系客服的弹窗上
            @Override
            public void onClick(View v) {
                // 防止重复点击
                if (System.currentTimeMillis() - lastClickTime < 1000) {
                    return;
                }
                lastClickTime = System.currentTimeMillis();

                // The popup is made focusable so it takes input, and it is shown at the bottom of
                // the window that holds the tapped view. The activity window is then dimmed to 70%
                // opacity while the popup is open.
                popupWindow.setFocusable(true);
                popupWindow.showAtLocation(v, Gravity.BOTTOM, 0, 0);
                setWindowAlpha(0.7f);

                // Restores full opacity on every dismissal, whether it comes from the cancel
                // button, from a call that was started or from the artificial-service entry.
                popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        setWindowAlpha(1f);
                    }
                });

                // The popup's listeners are set again on each opening, which replaces the ones
                // from the previous opening.
                cancelButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popupWindow.dismiss();
                    }
                });
                popupCallLayout.setOnClickListener(new View.OnClickListener() {//客服电话设置的弹出框
                    @Override
                    public void onClick(View v) {
                        if (ClickUtils.isFastClick()) {
                            return;
                        }
                        // Two keys in the "callphone" preferences steer this flow: "phone" becomes
                        // "yes" after a granted request, and "call" becomes "yes" after a denied
                        // or empty one. Both default to "".
                        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                            String call = getActivity().getSharedPreferences("callphone", Context.MODE_PRIVATE).getString("phone", "");
                            if (call.equals("")) {//有值的话就是强制拒绝授予权限了

                                // The explanation dialog is made non-cancelable, so the user has
                                // to choose confirm or cancel; the cancel handler is empty.
                                AlertDialogBuilder dialogPlus = new AlertDialogBuilder(getContext());

                                dialogPlus.builder();
                                dialogPlus.setCancelable(false);
                                dialogPlus.setTitle("提交");
                                dialogPlus.setMsg("客服通话需要获取您的电话权限,您确认是否还要继续");
                                dialogPlus.setPositiveButton("确认", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // On confirm, an empty "call" means no denial has been
                                        // recorded, so requestPermission shows the system prompt
                                        // and returns false. If the permission is granted, the
                                        // call then starts in onRequestPermissionsResult. A
                                        // recorded denial only produces a toast.
                                        String callvalue = getActivity().getSharedPreferences("callphone", Context.MODE_PRIVATE).getString("call", "");
                                        if (callvalue.equals("")) {
                                            if (requestPermission(Manifest.permission.CALL_PHONE, REQUSET_CODE_PERMISSION_CAMERA)) {
                                                // 拨打指定电话
                                                Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + "400-555-0100"));
                                                startActivity(intent);
                                                // The popup is closed only when the call starts
                                                // right here. While a system prompt is pending, it
                                                // stays open.
                                                popupWindow.dismiss();
                                            }
                                        } else {
                                            Toast.makeText(getActivity(), "请允许拨号权限后再试", Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                });
                                dialogPlus.setNegativeButton("取消", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {

                                    }
                                });
                                dialogPlus.show();
                            } else {
                                // Reached when the permission is missing although "phone" records
                                // an earlier grant. No request is made; only this toast is shown.
                                ToastUtils.show("用户拒绝访问,请您手动打开存储权限后再试");
                            }
                        } else {
                            // With the permission granted, a denial recorded earlier under
                            // "call" is cleared before the check, so the call goes ahead.
                            getActivity().getSharedPreferences("callphone", Context.MODE_PRIVATE).edit().putString("call", "").commit();
                            String callvalue = getActivity().getSharedPreferences("callphone", Context.MODE_PRIVATE).getString("call", "");
                            if (callvalue.equals("")) {
                                // With the permission already held, requestPermission returns true
                                // at once, so the call starts here without any system prompt.
                                if (requestPermission(Manifest.permission.CALL_PHONE, REQUSET_CODE_PERMISSION_CAMERA)) {
                                    // 拨打指定电话
                                    Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + "400-555-0100"));
                                    startActivity(intent);
                                    popupWindow.dismiss();
                                }
                            } else {
                                Toast.makeText(getActivity(), "请允许拨号权限后再试", Toast.LENGTH_SHORT).show();
                            }

                        }
                    }
                });
                // 跳转人工客服界面
                artificialLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // This entry has no click guard. It starts the activity first and closes
                        // the popup afterwards.
                        startActivity(new Intent(getActivity(), ArtifialActivity.class));
                        popupWindow.dismiss();
                    }
                });
            }
        });

        myCodeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 防止重复点击
                if (System.currentTimeMillis() - lastClickTime < 1000) {
                    return;
                }
                lastClickTime = System.currentTimeMillis();
                Intent intent = new Intent(getActivity(), MyCodeActivity.class);
                startActivity(intent);
            }
        });

        exchangeCodeLayout.setOnClickListener(new View.OnClickListener() {//这里点击跳转到我的兑换码
            @Override
            public void onClick(View v) {
                // 防止重复点击
                if (System.currentTimeMillis() - lastClickTime < 1000) {
                    return;
                }
                lastClickTime = System.currentTimeMillis();

                Intent intent = new Intent(getActivity(), MyExchangeCodeActivity.class);//点击跳转到我的兑换码
                startActivity(intent);
            }
        });

        pointsLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 防止重复点击
                if (System.currentTimeMillis() - lastClickTime < 1000) {
                    return;
                }
                lastClickTime = System.currentTimeMillis();
                Intent intent = new Intent(getContext(), MyPointsActivity.class);//点击跳转到我的积分
                startActivity(intent);
            }
        });

        collectionLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 防止重复点击
                if (System.currentTimeMillis() - lastClickTime < 1000) {
                    return;
                }
                lastClickTime = System.currentTimeMillis();
                Intent intent = new Intent(getContext(), MyCollectionActivity.class);//点击跳转到我的收藏
                startActivity(intent);
            }
        });
        // One Intent is shared by the five order entries, and each handler overwrites the
        // "myorder" extra before starting it. The values are 0 for obligationLayout, 1 for
        // sendLayout, 2 for receiptLayout, 3 for overLayout and 4 for allOrdersLayout. Example:
        // tapping receiptLayout stores 2, replacing whatever an earlier tap had stored.
        final Intent intent = new Intent(getContext(), MyOrderActivity.class);//点击跳转到我的订单
        obligationLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 防止重复点击
                if (System.currentTimeMillis() - lastClickTime < 1000) {
                    return;
                }
                lastClickTime = System.currentTimeMillis();
                intent.putExtra("myorder", 0);
                startActivity(intent);
            }
        });
        sendLayout.setOnClickListener(new View.OnClickListener() {//待发货
            @Override
            public void onClick(View v) {
                // 防止重复点击
                if (System.currentTimeMillis() - lastClickTime < 1000) {
                    return;
                }
                lastClickTime = System.currentTimeMillis();
                intent.putExtra("myorder", 1);
                startActivity(intent);
            }
        });
        receiptLayout.setOnClickListener(new View.OnClickListener() {//待收货
            @Override
            public void onClick(View v) {
                // 防止重复点击
                if (System.currentTimeMillis() - lastClickTime < 1000) {
                    return;
                }
                lastClickTime = System.currentTimeMillis();
                intent.putExtra("myorder", 2);
                startActivity(intent);
            }
        });
        overLayout.setOnClickListener(new View.OnClickListener() {//已完成
            @Override
            public void onClick(View v) {
                // 防止重复点击
                if (System.currentTimeMillis() - lastClickTime < 1000) {
                    return;
                }
                lastClickTime = System.currentTimeMillis();
                intent.putExtra("myorder", 3);
                startActivity(intent);
            }
        });
        allOrdersLayout.setOnClickListener(new View.OnClickListener() {//全部
            @Override
            public void onClick(View v) {
                // 防止重复点击
                if (System.currentTimeMillis() - lastClickTime < 1000) {
                    return;
                }
                lastClickTime = System.currentTimeMillis();
                intent.putExtra("myorder", 4);
                startActivity(intent);
            }
        });
        personalInfoLayout.setOnClickListener(new View.OnClickListener() {//点击跳转到个人信息页面
            @Override
            public void onClick(View v) {
                // 防止重复点击
                if (System.currentTimeMillis() - lastClickTime < 1000) {
                    return;
                }
                lastClickTime = System.currentTimeMillis();
                Intent intent = new Intent(getContext(), PersonalInformationActivity.class);//点击跳转到个人信息页面
                startActivity(intent);
            }
        });
        // Logout has no click guard. Its confirmation dialog is non-cancelable, so it closes only
        // through one of the two buttons.
        exitLoginLayout.setOnClickListener(new View.OnClickListener() {//退出当前登录的账号
            @Override
            public void onClick(View v) {

                AlertDialogBuilder dialogPlus = new AlertDialogBuilder(getContext());

                dialogPlus.builder();
                dialogPlus.setCancelable(false);
                dialogPlus.setTitle("退出登录");
                dialogPlus.setMsg("是否确认退出登录");
                dialogPlus.setPositiveButton("退出", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Each commit() writes synchronously, so the stored session is cleared
                        // before LoginActivity starts. The token, openId, unionId and userId are
                        // emptied, "isscare" is reset to "0" and "success2" is emptied.
                        getActivity().getSharedPreferences("accountTokenverification", Context.MODE_PRIVATE).edit().putString("accountToken", "").commit();
                        getActivity().getSharedPreferences("ID", Context.MODE_PRIVATE).edit().putString("openId", "").commit();
                        getActivity().getSharedPreferences("ID", Context.MODE_PRIVATE).edit().putString("unionId", "").commit();
                        getActivity().getSharedPreferences("userId", Context.MODE_PRIVATE).edit().putString("userId", "").commit();
                        getActivity().getSharedPreferences("accountTokenverification", Context.MODE_PRIVATE).edit().putString("isscare", "0").commit();
                        getActivity().getSharedPreferences("jigunaglogin", Context.MODE_PRIVATE).edit().putString("success2", "").commit();//退出时,把跳转页面赋值为空
                        Intent intent = new Intent(getActivity(), LoginActivity.class);
                        startActivity(intent);

                        // Ends MainActivity through its static activityInstance once LoginActivity
                        // has been started.
                        MainActivity.activityInstance.finish();

                    }
                });
                dialogPlus.setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
                dialogPlus.show();

            }
        });
        // Opens the job-number screen whatever the current authentication text says, under the
        // shared 1000 ms guard.
        authenticationText.setOnClickListener(new View.OnClickListener() {              //工号认证
            @Override
            public void onClick(View v) {
                // 防止重复点击
                if (System.currentTimeMillis() - lastClickTime < 1000) {
                    return;
                }
                lastClickTime = System.currentTimeMillis();
                Intent intent = new Intent(getContext(), QueryOpertorByJobNumberActivity.class);//跳转到工号认证
                startActivity(intent);
            }
        });

        serviceCardLayout.setOnClickListener(new View.OnClickListener() {//售后卡片列表
            @Override
            public void onClick(View v) {
                // 防止重复点击
                if (System.currentTimeMillis() - lastClickTime < 1000) {
                    return;
                }
                lastClickTime = System.currentTimeMillis();
                startActivity(new Intent(getActivity(), ServiceCardListActivity.class));
            }
        });


        cardActivationLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {// 防止重复点击
                if (System.currentTimeMillis() - lastClickTime < 1000) {
                    return;
                }
                lastClickTime = System.currentTimeMillis();
                Intent intent = new Intent(getActivity(), CardActivationActivity.class);//跳转到卡券激活
                getActivity().startActivity(intent);
            }
        });

    }

    /**
     * Creates the UserInfoPresenter that getPresenter() hands to every load call and to
     * ConfirmCancelListener.
     */
    @Override
    public UserInfoPresenter createPresenter() {
        return new UserInfoPresenter();
    }

    /**
     * The name is set whenever data is present. The avatar is loaded only for a non-empty address,
     * so an empty one leaves the current image in place. Glide applies CircleCrop so the image is
     * drawn as a circle.
     */
    @Override
    public void showUserMessage(UserMessageBean bean) {
        if (bean.getData() != null) {
            //解析数据
            userNameText.setText(bean.getData().getUserInfo().getName());
            if (!bean.getData().getUserInfo().getAvatarImg().equals("")) {
                RequestBuilder<Drawable> requestBuilder = Glide.with(getActivity())
                        .load(bean.getData().getUserInfo().getAvatarImg());
                requestBuilder.apply(RequestOptions.bitmapTransform(new CircleCrop()));
                requestBuilder.into(avatarImage);
            }

        }

    }

    /**
     * Branches on the response code. 200 fills the four wallet texts when data is present. 201
     * writes "0" into three of them and leaves frozenText as it was. 1000 ends the session. Any
     * other code changes nothing.
     */
    @Override
    public void showUserPoints(UserPointsBean bean) {
        if (bean.getCode() == 200) {
            if (bean.getData() != null) {
                // Prefixing "" turns each value into a String, so the CharSequence overload of
                // setText is used.
                withdrawableText.setText("" + bean.getData().getItemcent().getWithdrawalIntegral());
                integralText.setText("" + bean.getData().getItemcent().getScore());
                deductibleText.setText("" + bean.getData().getItemcent().getDeductible());
                frozenText.setText("" + bean.getData().getItemcent().getFrozen());
            }
        } else if (bean.getCode() == 201) {
            withdrawableText.setText("0");
            integralText.setText("0");
            deductibleText.setText("0");
        } else if (bean.getCode() == 1000) {
            // Clears the stored session the same way as the logout dialog, except that it empties
            // "success" rather than "success2". It then opens LoginActivity and finishes
            // MainActivity.
            getActivity().getSharedPreferences("accountTokenverification", Context.MODE_PRIVATE).edit().putString("accountToken", "").commit();
            getActivity().getSharedPreferences("ID", Context.MODE_PRIVATE).edit().putString("openId", "").commit();
            getActivity().getSharedPreferences("ID", Context.MODE_PRIVATE).edit().putString("unionId", "").commit();
            getActivity().getSharedPreferences("userId", Context.MODE_PRIVATE).edit().putString("userId", "").commit();
            getActivity().getSharedPreferences("accountTokenverification", Context.MODE_PRIVATE).edit().putString("isscare", "0").commit();
            getActivity().getSharedPreferences("jigunaglogin", Context.MODE_PRIVATE).edit().putString("success", "").commit();
            Intent intent = new Intent(getActivity(), LoginActivity.class);
            startActivity(intent);
            MainActivity.activityInstance.finish();

        }
    }

    @Override
    public void showSalesman(QuarySalesmanBean bean) {
        // The two checks are independent. Code 200 sets the text to authenticated, and any other
        // code leaves the text as it was. Any response that carries data has its salesman number
        // saved under "salerNum".
        if (bean.getCode() == 200) {
            //有返回值,就表示认证了,没值表示没认证
            authenticationText.setText("已认证");
        }

        if (bean.getData() != null) {
            SharedPreferences.Editor editor = getActivity().getSharedPreferences("salerNum", Context.MODE_PRIVATE).edit();
            String salernum = bean.getData().getSalerInfo().getSalerNum();
            editor.putString("salerNum", salernum).commit();
        }
    }

    @Override
    public void showOrderNum(OrderNumBean bean) {
        // Example: unpay=0 and unsend=3 hide unpaidCountText and show "3" on unsendCountText,
        // while the total is written in every case.
        if (bean.getData() != null) {
            orderCountText.setText("" + bean.getData().getCollect().getAll());
            if (bean.getData().getCollect().getUnpay() == 0) {
                unpaidCountText.setVisibility(View.GONE);//待支付

            } else {
                unpaidCountText.setVisibility(View.VISIBLE);//待支付
                unpaidCountText.setText(bean.getData().getCollect().getUnpay() + "");
            }
            if (bean.getData().getCollect().getUnsend() == 0) {
                unsendCountText.setVisibility(View.GONE);//待发货
            } else {
                unsendCountText.setVisibility(View.VISIBLE);//待发货
                unsendCountText.setText(bean.getData().getCollect().getUnsend() + "");
            }
            if (bean.getData().getCollect().getSend() == 0) {
                sendCountText.setVisibility(View.GONE);//待收货

            } else {
                sendCountText.setVisibility(View.VISIBLE);//待收货
                sendCountText.setText(bean.getData().getCollect().getSend() + "");
            }
            if (bean.getData().getCollect().getFinish() == 0) {
                finishCountText.setVisibility(View.GONE);//已完成

            } else {
                finishCountText.setVisibility(View.VISIBLE);//已完成
                finishCountText.setText(bean.getData().getCollect().getFinish() + "");
            }
        }
    }

    @Override
    public void showSalerData(FindSalerDataBean bean) {
        // The board is updated only for code 200 with data. Daily values of zero show " ---"
        // instead of "+0". Example: lastDayUser 5 shows "+5", and userCount 120 shows "120人".
        if (bean.getCode() == 200 && bean.getData() != null) {
            // 销售员工号数据处理
            if (bean.getData().getLastDayUser() == 0){
                todayUserText.setText(" ---");
            }else{
                todayUserText.setText("+"+bean.getData().getLastDayUser());
            }
            userCountText.setText(bean.getData().getUserCount() + "人");
            if (bean.getData().getLastDayTradeNum() == 0){
                todayTradeText.setText(" ---");
            }else {
                todayTradeText.setText("+"+ bean.getData().getLastDayTradeNum());
            }
            tradeCountText.setText(bean.getData().getTradeNum() + "次");
            if (bean.getData().getLastDayScore() == 0){
                todayScoreText.setText(" ---");
            }else {
                todayScoreText.setText("+" + bean.getData().getLastDayScore());
            }
            scoreText.setText(bean.getData().getScore() + "");
            // 卡券投放统计
            if (bean.getData().getLastDayGiftCard().doubleValue() == 0.00){
                todayGiftCardText.setText(" ---");
            }else {
                todayGiftCardText.setText(bean.getData().getLastDayGiftCard().stripTrailingZeros().toPlainString());
            }
            // The total gets a "W" suffix after the same trimming. Example: 3.00 shows "3W", and a
            // null total leaves the text unchanged.
            if (bean.getData().getTotalGiftCard() != null){
                totalGiftCardText.setText(bean.getData().getTotalGiftCard().stripTrailingZeros().toPlainString()+"W");
            }
        }
    }

    @Override
    public void showMyRank(SelMyRankBean bean) {
            // Both rank values are passed to setText exactly as the response returns them; any
            // other code, or missing data, leaves the texts unchanged.
            if (bean.getCode()==200 && bean.getData() != null){
                userRankText.setText(bean.getData().getUserRank());
                tradeRankText.setText(bean.getData().getTradeRank());
            }
    }
    /**
     * Returns true when the permission is already held. Otherwise it starts the fragment's system
     * permission request and returns false, so callers must finish their work in
     * onRequestPermissionsResult, which receives the same requestCode.
     */
    public boolean requestPermission(String permission, int requestCode) {

        int isHasPermission = ContextCompat.checkSelfPermission(getActivity(), permission);
        if (isHasPermission != PackageManager.PERMISSION_GRANTED) {
            // 不具备权限
            requestPermissions(new String[]{permission}, requestCode);
            return false;
        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {

        switch (requestCode) {

            // On a grant, the call starts and "phone" is set to "yes". This later lets the call
            // entry tell a permission revoked after a grant apart from one that was never asked
            // for.
            case REQUSET_CODE_PERMISSION_CAMERA:

                // A denial, or an empty result from an interrupted request, is recorded under
                // "call", so later taps on the call entry show a message and don't request again.
                if (grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(getActivity(), "请允许拨号权限后再试", Toast.LENGTH_SHORT).show();
                    getActivity().getSharedPreferences("callphone", Context.MODE_PRIVATE).edit().putString("call", "yes").commit();
                } else {
                    // Permission Granted
                    // 拨打指定电话
                    Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + "400-555-0100"));
                    startActivity(intent);
                    getActivity().getSharedPreferences("callphone", Context.MODE_PRIVATE).edit().putString("phone", "yes").commit();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Changes the alpha of the hosting activity's whole window: 0.7f dims it behind the popup and
     * 1f restores it. The attributes are written back with setAttributes because changing the
     * returned object alone does not update the window.
     */
    public void setWindowAlpha(float alpha) {
        Window window = getActivity().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.alpha = alpha;
        getActivity().getWindow().setAttributes(params);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Refreshes the package info, then fetches the message list on every resume to update the
     * unread dot. The presenter data is reloaded only when the fragment is visible and its
     * user-visible hint is set.
     */
    @Override
    public void onResume() {
        super.onResume();
        PackageManager manager = getActivity().getPackageManager();

        try {
            packinfo = manager.getPackageInfo(getActivity().getPackageName(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String accountToken = getActivity().getSharedPreferences("accountTokenverification", Context.MODE_PRIVATE).getString("accountToken", "");
        String userId = getActivity().getSharedPreferences("userId", Context.MODE_PRIVATE).getString("userId", "");
        //这里用接口的方式进行请求,获取未读消息的数量
        RetrofitManager.getInstance().getIapiService().getLookOldMeassage(packinfo.versionName, "android",
                accountToken, 1, 15
                , Integer.parseInt(userId)
        )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MessageListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(MessageListBean bean) {

                        // The request is built with the literal arguments 1 and 15, and only the
                        // list in this one response is inspected. The dot shows if any item's
                        // status equals "unread". A non-200 code hides the dot, while a failed
                        // request reaches the empty onError and leaves the dot as it was.
                        if (bean.getCode() == 200) {
                            List<MessageListBean.PageInfoBean.ListBean> list = bean.getPageInfo().getList();
                            // Matching items are collected only so they can be counted; their
                            // content is not used.
                            List unread = new ArrayList();
                            for (MessageListBean.PageInfoBean.ListBean listBean : list) {


                                if (listBean.getStatus().equals("unread")) {
                                    unread.add(listBean);
                                }
                            }
                            //如果大小不为0就显示小红点,如果为0就隐藏小红点
                            if (unread.size() != 0) {

                                unreadText.setVisibility(View.VISIBLE);

                            } else {
                                unreadText.setVisibility(View.GONE);

                            }


                        } else {
                            unreadText.setVisibility(View.GONE);

                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {

                    }
                });

        // 仅在当前页可见时刷新数据
        if (isVisible() && getUserVisibleHint()) {
            // When the fragment is hidden, the views keep the values from the last load until a
            // later resume finds it visible.
            getPresenter().loadUserPoints(getContext(), accountToken, userId, packinfo.versionName, "android");
            getPresenter().loadQuarySalesman(getContext(), accountToken, userId, packinfo.versionName, "android");
            getPresenter().loadUserMessage(getContext(), accountToken, userId, packinfo.versionName, "android");//获取用户名称和头像
            //告诉p层加载并且显示用户相关订单的数据
            getPresenter().loadOrderNum(getContext(), accountToken, userId, packinfo.versionName, "android");
            //查询销售相关数据
            getPresenter().loadFindSalerData(getContext(), accountToken, Integer.parseInt(userId), 1, packinfo.versionName, "android");
            //加载我的排行
            getPresenter().loadSelMyRank(getActivity(), accountToken, Integer.parseInt(userId), packinfo.versionName, "android");


        }

    }

    /**
     * On code 200, clears the token, openId, unionId and userId and resets "isscare", leaving the
     * "jigunaglogin" keys untouched. NEW_TASK together with CLEAR_TASK starts LoginActivity in a
     * fresh task and finishes the activities already in that task, so no finish() call is made
     * here. Other codes do nothing.
     */
    @Override
    public void showMessageAnnounced(TongMessageBean bean) {
        if (bean.getCode() == 200) {
            ToastUtils.show("注销成功");
            getActivity().getSharedPreferences("accountTokenverification", Context.MODE_PRIVATE).edit().putString("accountToken", "").commit();
            getActivity().getSharedPreferences("ID", Context.MODE_PRIVATE).edit().putString("openId", "").commit();
            getActivity().getSharedPreferences("ID", Context.MODE_PRIVATE).edit().putString("unionId", "").commit();
            getActivity().getSharedPreferences("userId", Context.MODE_PRIVATE).edit().putString("userId", "").commit();
            getActivity().getSharedPreferences("accountTokenverification", Context.MODE_PRIVATE).edit().putString("isscare", "0").commit();
            Intent intent = new Intent(getActivity(), LoginActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }
    }
}
