/*
 * Shows the signed-in account's redeem codes as a paged list and lets the user claim one. initView
 * binds the views and builds one popup. initData then reads the stored token and user id, requests
 * page 1 through the presenter, and wires pull-to-refresh and load-more; it relies on views that
 * initView sets. The presenter answers through showRedeemCodes, which replaces or extends codeList
 * (the list the adapter draws), and through showRedeemCode, which fills the popup with a success
 * or failure message. The fields page, total and codeList carry the paging state between requests
 * and responses.
 */
package com.wd.kuibuapp.view.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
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

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.wd.kuibuapp.R;
import com.wd.kuibuapp.modle.bean.GetRedeemCodeByIdBean;
import com.wd.kuibuapp.modle.bean.SelRedeemCodeListBean;

import app.callback.RedeemCodeView;
import app.presenter.RedeemCodePresenter;
import app.ui.adapter.SearchHistoryAdapter;
import app.ui.util.ClickUtils;
import app.ui.util.ToastUtils;
import app.ui.util.ViewUtils;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/app/collecttheredemptioncodeActivity")
public class CollecttheredemptioncodeActivity extends BaseActivity<RedeemCodePresenter> implements RedeemCodeView {
    public ImageView backButton ;
    public XRecyclerView recyclerView ;
    public ImageView emptyImage ;
    public TextView emptyText ;
    /**
     * One-based page number. Refresh resets it to 1 and load-more raises it. showRedeemCodes reads
     * it to choose between replacing and appending.
     */
    public int page = 1 ;
    public SearchHistoryAdapter adapter ;
    /**
     * The adapter is built over this same list object, so changing it and then calling
     * notifyDataSetChanged updates the screen.
     */
    public List<SelRedeemCodeListBean.DataBean.ListBean> codeList = new ArrayList<>();
    /**
     * Total item count from the last successful list response; load-more compares codeList.size()
     * against it.
     */
    public int total ;
    public PopupWindow popupWindow;
    public View popupView;
    public TextView popupTitle, popupContent, popupStatus, confirmButton;
    public ImageView popupImage;
    /**
     * Its versionName is sent with every presenter request.
     */
    public PackageInfo packageInfo = null ;
    @Override
    public void finish() {
        // Plays the left_in/left_out animation whenever the activity closes, including from the
        // popup's confirm button.
        super.finish();
        overridePendingTransition(R.anim.left_in, R.anim.left_out);
    }

    @Override
    public void initData() {
        // Looks up this app's own package info so the version name can go with each request.
        PackageManager pm = getPackageManager();
        try {
            packageInfo = pm.getPackageInfo(getPackageName(),0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        ViewUtils.expandTouchArea(backButton,50);
        //返回按钮点击事件
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns early while ClickUtils.isFastClick() is true, so repeated taps do not
                // call finish again.
                if (ClickUtils.isFastClick()) {
                    return;
                }
                finish();
            }
        });
        // The token and user id are read once here and captured by the refresh and load-more
        // callbacks below.
        String accountToken = getSharedPreferences("accountTokenverification", Context.MODE_PRIVATE).getString("accountToken","");
        SharedPreferences sp = getSharedPreferences("userId", Context.MODE_PRIVATE);
        String accountId = sp.getString("userId", "");
        // First request, page 1, 15 items per page.
        getPresenter().loadRedeemCodeList(this,accountToken,Integer.parseInt(accountId),page,15,packageInfo.versionName,"android");
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setRefreshProgressStyle(25);
        recyclerView.setLoadingMoreProgressStyle(18);
        adapter = new SearchHistoryAdapter(this,codeList);
        recyclerView.setAdapter(adapter);
        recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // After a 500 ms delay, the list is reset to page 1 and requested again.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        page = 1 ;
                        getPresenter().loadRedeemCodeList(CollecttheredemptioncodeActivity.this,accountToken,Integer.parseInt(accountId),page,15,packageInfo.versionName,"android");
                        // refreshComplete runs as soon as the request is issued, not when its
                        // response arrives.
                        recyclerView.refreshComplete();
                        // Re-enables load-more, which the exhausted-list branch of onLoadMore may
                        // have switched off.
                        recyclerView.setLoadingMoreEnabled(true);
                    }
                }, 500);
            }

            @Override
            public void onLoadMore() {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Paging stops only on exact equality. For example, with total 32 and 15
                        // per page, the sizes go 15, 30, 32, and the fourth attempt shows the
                        // toast and disables load-more.
                        if (codeList.size() == total) {
                            ToastUtils.show("暂时没有数据了");
                            recyclerView.loadMoreComplete();
                            recyclerView.setLoadingMoreEnabled(false);
                            return;
                        }
                        // The page is raised before the request, so showRedeemCodes sees page > 1
                        // and appends instead of replacing.
                        page++ ;
                        recyclerView.loadMoreComplete();
                        getPresenter().loadRedeemCodeList(CollecttheredemptioncodeActivity.this,accountToken,Integer.parseInt(accountId),page,15,packageInfo.versionName,"android");
                    }
                }, 500);
            }
        });
    }

    @Override
    public int getLayoutId() {
        // Also sets the enter animation (bottom_in, left_in) at the point the layout id is asked
        // for.
        overridePendingTransition(R.anim.bottom_in, R.anim.left_in);
        return R.layout.activity_collecttheredemptioncode;
    }

    @Override
    public void initView() {
        backButton = findViewById(R.id.back_button);
        TextView historyTextView = findViewById(R.id.search_history);
        recyclerView = findViewById(R.id.search_history_list);
        // 初始化空提示
        emptyImage = findViewById(R.id.empty_image);
        emptyText = findViewById(R.id.empty_text);
        //设置白色状态栏
        Window window = this.getWindow();
        // White status bar; the light-status-bar flag below gives it dark icons so they stay
        // visible.
        window.setStatusBarColor(getResources().getColor(R.color.white));
        //以下代码为设置状态栏字体颜色为黑
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        // 初始化PopupWindow布局
        LayoutInflater inflater = LayoutInflater.from(this);
        // The popup view is inflated once and reused by both outcomes of showRedeemCode, which
        // rewrite its texts and image each time.
        popupView = inflater.inflate(R.layout.popup_layout_redeemed_reward_verification, null);
        popupTitle = popupView.findViewById(R.id.popup_title);
        popupContent = popupView.findViewById(R.id.popup_content);
        popupStatus = popupView.findViewById(R.id.popup_status);
        confirmButton = popupView.findViewById(R.id.confirm_button);
        popupImage = popupView.findViewById(com.wd.kuibuapp.R.id.image);
        // 初始化PopupWindow
        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public RedeemCodePresenter createPresenter() {
        return new RedeemCodePresenter();
    }

    @Override
    public void showRedeemCodes(SelRedeemCodeListBean bean) {
        // The empty state is toggled only for page 1. Code 201 hides the list and shows the empty
        // image and text, code 200 does the reverse, and any other code leaves visibility
        // unchanged.
        if (page == 1) {
            if (bean.getCode() == 201) {
                recyclerView.setVisibility(View.GONE);
                emptyImage.setVisibility(View.VISIBLE);
                emptyText.setVisibility(View.VISIBLE);
            }else if (bean.getCode() == 200) {
                recyclerView.setVisibility(View.VISIBLE);
                emptyImage.setVisibility(View.GONE);
                emptyText.setVisibility(View.GONE);
            }
        }
        if (bean != null && bean.getCode() == 200) {
            // total is refreshed on every successful page, so a server-side change in count moves
            // the stopping point of load-more.
            total = bean.getData().getTotal();
            if (page == 1) {
                // Page 1 replaces the whole list, so a refresh drops earlier pages instead of
                // duplicating them.
                codeList.clear();
                codeList.addAll(bean.getData().getList());
                adapter.notifyDataSetChanged();
            }else {
                codeList.addAll(bean.getData().getList());
                adapter.notifyDataSetChanged();
            }
            // The item listener is set again on every successful response. A tap reads the token
            // and user id fresh and requests the code whose id sits at that position in codeList.
            adapter.setClickListener(new SearchHistoryAdapter.RedeemPeriodClickListener() {
                @Override
                public void onItemClick(int position) {
                    String accountToken = getSharedPreferences("accountTokenverification", Context.MODE_PRIVATE).getString("accountToken","");
                    SharedPreferences sp = getSharedPreferences("userId", Context.MODE_PRIVATE);
                    String accountId = sp.getString("userId", "");
                    getPresenter().loadRedeemCodeById(CollecttheredemptioncodeActivity.this,accountToken,Integer.parseInt(accountId),codeList.get(position).getId(),packageInfo.versionName,"android");
                }
            });

        }
        // Code 1000 clears every stored login value (token, openId, unionId, userId, the isscare
        // flag, and the jigunaglogin success flag). It then opens LoginActivity with
        // NEW_TASK|CLEAR_TASK, so the existing back stack is dropped.
        if (bean.getCode() == 1000) {
            // 清除本地登录信息
            getSharedPreferences("accountTokenverification", Context.MODE_PRIVATE).edit().putString("accountToken", "").commit();
            getSharedPreferences("ID", Context.MODE_PRIVATE).edit().putString("openId", "").commit();
            getSharedPreferences("ID", Context.MODE_PRIVATE).edit().putString("unionId", "").commit();
            getSharedPreferences("userId", Context.MODE_PRIVATE).edit().putString("userId", "").commit();
            getSharedPreferences("accountTokenverification", Context.MODE_PRIVATE).edit().putString("isscare", "0").commit();
            // 清除极光登录信息
            getSharedPreferences("jigunaglogin", Context.MODE_PRIVATE).edit().putString("success", "").commit();
            Intent intent = new Intent(CollecttheredemptioncodeActivity.this, LoginActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }
    }

    @Override
    public void showRedeemCode(GetRedeemCodeByIdBean bean) {
        // Code 200 shows the success popup; every other code shows the failure popup.
        if (bean.getCode() == 200) {
            popupWindow.setFocusable(true);
            popupWindow.showAtLocation(popupView, Gravity.CENTER, 0, 0);
            // Dims this activity's window to 0.7 while the popup is up; the dismiss listener
            // restores it to 1.
            setBackgroundAlpha(0.7f);
            popupStatus.setText("领取成功");
            popupImage.setImageResource(R.drawable.warning_the_exchange_code_has_been_successfully_collected);
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(getResources().getColor(R.color.main_red));
            // The fixed prefix before "[" is 24 characters long, which is why the colour span
            // below starts at index 24.
            popupTitle.setText("尊敬的用户，您成功领取了一张兑换码！目前仍有剩余["+bean.getData()+"]张兑换码可供领取。");
            // 创建SpannableStringBuilder
            SpannableStringBuilder stringBuilder = new SpannableStringBuilder(popupTitle.getText().toString());
            // 设置颜色
            stringBuilder.setSpan(colorSpan, 24, 24+2+(bean.getData()+"").length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            popupTitle.setText(stringBuilder);
            popupContent.setText("为了确保您能尽早使用兑换码，建议您尽快兑换。请注意，兑换码可能具有有效期限，请在有效期内使用，以免失效。");
            confirmButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Confirming closes both the popup and the activity; the dismiss listener then
                    // restores the window alpha.
                    popupWindow.dismiss();
                    finish();
                }
            });
            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    setBackgroundAlpha(1f);
                }
            });
        }else {
            popupWindow.setFocusable(true);
            // The failure branch sets the warning image, so a popup shown earlier with the success
            // image does not keep it.
            popupImage.setImageResource(R.drawable.warning_sign);
            popupWindow.showAtLocation(popupView, Gravity.CENTER, 0, 0);
            setBackgroundAlpha(0.7f);
            popupStatus.setText("领取失败");
            popupTitle.setText("非常抱歉，领取兑换码失败。目前可领取的兑换码已经全部被领取完毕，没有剩余可供领取的兑换码。");
            popupContent.setText("如果您有任何疑问或需要进一步帮助，请联系我们的客服团队。我们将竭诚为您服务，并感谢您对我们的支持与关注！");
            confirmButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popupWindow.dismiss();
                    finish();
                }
            });
            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    setBackgroundAlpha(1f);
                }
            });
        }
        
    }

    /**
     * Changes the whole activity window's alpha through its layout attributes; both popup branches
     * use it to dim and restore the background.
     */
    public void setBackgroundAlpha(float alpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = alpha;
        getWindow().setAttributes(lp);
    }

    @Override
    public void onResume() {
        // The page-start and page-end calls use the same page name, so the analytics library
        // counts them as one page visit.
        JAnalyticsInterface.onPageStart(this, "领取兑换码页面");
        super.onResume();
    }

    @Override
    public void onPause() {
        JAnalyticsInterface.onPageEnd(this, "领取兑换码页面");
        super.onPause();
    }
}
