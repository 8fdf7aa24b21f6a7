/*
 * Shows a single knowledge article: its id comes from the intent, KnowledgePresenter fetches it,
 * and showKnowledgeById renders the HTML body in a WebView and sets the like and collect icons.
 * The like icon and the collect icon and text switch their state on the screen at once and send
 * the new "true"/"false" flag to the presenter without waiting for a reply. knowledgeData, the
 * shared state, is stored on load and flipped by those handlers. The click, like and bottom-bar
 * views are filled only after the page reaches full progress. onResume and onPause time each
 * visible period and report it in seconds through addTimeRecord.
 */
package com.wd.kuibuapp.view.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.http.SslError;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.wd.kuibuapp.R;

import com.wd.kuibuapp.modle.bean.SelKnowledgeByIdBean;
import com.wd.kuibuapp.modle.bean.TongMessageBean;

import app.callback.KnowledgeCallback;
import app.presenter.KnowledgePresenter;
import app.ui.util.ClickUtils;
import app.ui.util.ToastUtils;

public class KnowledgeBaseDetailsActivity extends BaseActivity<KnowledgePresenter> implements KnowledgeCallback {

    public ImageView backButton;
    public TextView titleView;
    public WebView webView;
    public TextView clickCountView;
    public ImageView likeIcon;
    public TextView likeCountView;
    /**
     * Local copy of the like count: it is loaded from the server data once the page is loaded,
     * then moved up or down by one on each like tap.
     */
    public int likeCount;
    public TextView collectText;
    public ImageView collectIcon;
    /**
     * Null until showKnowledgeById receives a 200 response with data, and every click handler
     * below dereferences it.
     */
    public SelKnowledgeByIdBean.DataBean knowledgeData;
    public String knowledgeId;
    public LinearLayout bottomLayout;

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.Tounch_anim_3, R.anim.Tounch_anim_4);
    }
    @Override
    public void initData() {
        PackageManager packageManager = getPackageManager();
        try {
            packageInfo = packageManager.getPackageInfo(this.getPackageName(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }

        });
        // The "id" extra must hold a number, because it is parsed with Integer.parseInt here and
        // in every presenter call.
        knowledgeId = getIntent().getStringExtra("id");
        final String token = getSharedPreferences("accountTokenverification", MODE_PRIVATE).getString("accountToken", "");
        final String userId = getSharedPreferences("userId", MODE_PRIVATE).getString("userId", "");

        // userId must parse as an int here, so an empty or missing stored id throws
        // NumberFormatException before any request is sent.
        getPresenter().getKnowledgeById(this, token, Integer.parseInt(userId), Integer.parseInt(knowledgeId), packageInfo.versionName, "android");
        likeIcon.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("ResourceAsColor")
            @Override
            public void onClick(View v) {
                //  点赞  防抖
                if (ClickUtils.isFastClick()) {
                    return;
                }
                // Taps that ClickUtils.isFastClick flags as too fast are dropped just above.
                // Otherwise the new state is sent and the icon, count and flag change at once,
                // e.g. a liked article with 7 likes sends "false", shows the plain icon, shows 6
                // and marks itself unliked, so the next tap sends "true".
                if (knowledgeData.isLike()){
                    getPresenter().likeKnowledge(KnowledgeBaseDetailsActivity.this, token, Integer.parseInt(userId), Integer.parseInt(getKnowledgeId(KnowledgeBaseDetailsActivity.this)), "false", packageInfo.versionName, "android");
                    getLikeIcon(KnowledgeBaseDetailsActivity.this).setImageResource(R.drawable.like);
                    likeCount--;
                    getLikeCountView(KnowledgeBaseDetailsActivity.this).setText(getLikeCount2(KnowledgeBaseDetailsActivity.this) + "");
                    knowledgeData.setLike(false);

                }else{
                    getPresenter().likeKnowledge(KnowledgeBaseDetailsActivity.this, token, Integer.parseInt(userId), Integer.parseInt(getKnowledgeId(KnowledgeBaseDetailsActivity.this)), "true", packageInfo.versionName, "android");
                    getLikeIcon(KnowledgeBaseDetailsActivity.this).setImageResource(R.drawable.like_t);
                    likeCount++;
                    getLikeCountView(KnowledgeBaseDetailsActivity.this).setText(getLikeCount2(KnowledgeBaseDetailsActivity.this) + "");
                    knowledgeData.setLike(true);
                }
            }
        });
        // Collecting works like liking but has no count: it sends the opposite of the current
        // flag, swaps the icon, shows a toast and stores the new flag.
        collectIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastClick()) {
                    return;
                }
                if(knowledgeData.isCoollect()) {
                    getPresenter().collectKnowledge(KnowledgeBaseDetailsActivity.this, token, Integer.parseInt(userId), Integer.parseInt(getKnowledgeId(KnowledgeBaseDetailsActivity.this)), "false", packageInfo.versionName, "android");
                    getCollectIcon(KnowledgeBaseDetailsActivity.this).setImageResource(R.drawable.addcr);
                    ToastUtils.show("取消收藏");
                    knowledgeData.setCoollect(false);
                }else {
                    getPresenter().collectKnowledge(KnowledgeBaseDetailsActivity.this, token, Integer.parseInt(userId), Integer.parseInt(getKnowledgeId(KnowledgeBaseDetailsActivity.this)), "true", packageInfo.versionName, "android");
                    getCollectIcon(KnowledgeBaseDetailsActivity.this).setImageResource(R.drawable.addcr_t);
                    ToastUtils.show("收藏成功");
                    knowledgeData.setCoollect(true);
                }
            }
        });
        // The text label repeats the icon's handler exactly, so both read and flip the same
        // knowledgeData flag and stay in step.
        collectText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastClick()){
                    return;
                }
                if(knowledgeData.isCoollect()) {
                    getPresenter().collectKnowledge(KnowledgeBaseDetailsActivity.this, token, Integer.parseInt(userId), Integer.parseInt(getKnowledgeId(KnowledgeBaseDetailsActivity.this)), "false", packageInfo.versionName, "android");
                    getCollectIcon(KnowledgeBaseDetailsActivity.this).setImageResource(R.drawable.addcr);
                    ToastUtils.show("取消收藏");
                    knowledgeData.setCoollect(false);
                }else {
                    getPresenter().collectKnowledge(KnowledgeBaseDetailsActivity.this, token, Integer.parseInt(userId), Integer.parseInt(getKnowledgeId(KnowledgeBaseDetailsActivity.this)), "true", packageInfo.versionName, "android");
                    getCollectIcon(KnowledgeBaseDetailsActivity.this).setImageResource(R.drawable.addcr_t);
                    ToastUtils.show("收藏成功");
                    knowledgeData.setCoollect(true);
                }

            }
        });
    }

    /**
     * Static accessors that let the anonymous listeners and Runnable below reach fields through an
     * explicit activity instance.
     */
    public static ImageView getCollectIcon(KnowledgeBaseDetailsActivity knowledgeBaseDetailsActivity) {
        return knowledgeBaseDetailsActivity.collectIcon;
    }
    public static String getKnowledgeId(KnowledgeBaseDetailsActivity knowledgeBaseDetailsActivity){
        return knowledgeBaseDetailsActivity.knowledgeId;
    }

    public static SelKnowledgeByIdBean.DataBean getKnowledgeData(KnowledgeBaseDetailsActivity knowledgeBaseDetailsActivity){
        return knowledgeBaseDetailsActivity.knowledgeData;
    }
    /**
     * Writes the count into the field and returns the same value.
     */
    public static int setLikeCount(KnowledgeBaseDetailsActivity knowledgeBaseDetailsActivity,int count){
        knowledgeBaseDetailsActivity.likeCount = count;
        return knowledgeBaseDetailsActivity.likeCount = count;
    }
    public static int getLikeCount2(KnowledgeBaseDetailsActivity knowledgeBaseDetailsActivity){
        return knowledgeBaseDetailsActivity.likeCount;
    }
    public static TextView getLikeCountView(KnowledgeBaseDetailsActivity knowledgeBaseDetailsActivity){
        return knowledgeBaseDetailsActivity.likeCountView;
    }
    public static ImageView getLikeIcon(KnowledgeBaseDetailsActivity knowledgeBaseDetailsActivity){
        return knowledgeBaseDetailsActivity.likeIcon;
    }
    public static LinearLayout getBottomLayout(KnowledgeBaseDetailsActivity knowledgeBaseDetailsActivity){
        return knowledgeBaseDetailsActivity.bottomLayout;
    }
    public static TextView getClickCountView(KnowledgeBaseDetailsActivity knowledgeBaseDetailsActivity){
        return knowledgeBaseDetailsActivity.clickCountView;
    }

    public PackageInfo packageInfo = null;


    @Override
    public int getLayoutId() {
        // Runs while the layout is being set up, which attaches the entry slide animation to this
        // activity's opening.
        overridePendingTransition(R.anim.Tounch_anim_5, R.anim.Tounch_anim_3);
        return R.layout.activity_knowledge_base_details_es;
    }


    @Override
    public void initView() {
        // Only the views kept in fields are used later; the others are looked up here and used
        // nowhere else.
        backButton = findViewById(R.id.backButton);
        ImageView positionView = findViewById(R.id.location);
        TextView dateview = findViewById(R.id.date);
        titleView = findViewById(R.id.article_title);
        TextView HytipicView = findViewById(R.id.subject);
        TextView timeView = findViewById(R.id.time);
        LinearLayout titleLayout = findViewById(R.id.titleLayout);
        webView = findViewById(R.id.articleTextView);
        ImageView clickImg = findViewById(R.id.clickImg);
        clickCountView = findViewById(R.id.tvClickCount);
        ImageView comImg = findViewById(R.id.comImg);
        TextView tvComCount = findViewById(R.id.tvComCount);
        likeCountView = findViewById(R.id.likedCount);
        likeIcon = findViewById(R.id.likedIcon);
        collectText = findViewById(R.id.collectBtn);
        collectIcon = findViewById(R.id.collectIcon);
        RelativeLayout llStart = findViewById(R.id.llStart);
        bottomLayout = findViewById(R.id.bottomLayout);
        LinearLayout pllLike = findViewById(R.id.pllLike);


        // Gives the status bar a white background and dark icons to match the white title area.
        Window window = getWindow();
//设置状态栏颜色为白色
        window.setStatusBarColor(getResources().getColor(com.wd.kuibuapp.R.color.white));
//状态栏使用深色图标
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    @Override
    public KnowledgePresenter createPresenter() {
        return new KnowledgePresenter();
    }


    @Override
    public void showTongMessage(TongMessageBean bean) {
    }

    @Override
    public void showTongMessageResult(TongMessageBean bean) {
        // After a 200 result both timestamps are cleared, unless a newer visible period has started.
        if (bean.getCode() == 200) {
            // For example, with a resume at 4000 ms and a pause at 10000 ms, startTime is older
            // and is cleared, but if a resume at 12000 ms came first, startTime is newer than
            // endTime and is kept.
            if (startTime != null && endTime != null && startTime < endTime) {
                startTime = null;
            }
            endTime = null;
        }


    }


    @Override
    public void showKnowledgeById(SelKnowledgeByIdBean bean) {
        // Code 1000 is handled below; any other code leaves the screen as it is and knowledgeData
        // stays null.
        if (bean.getCode() == 200) {
            if (bean.getData() != null) {
                // Stored before any click can act on it, so the like and collect handlers work
                // from the server's flags.
                knowledgeData = bean.getData();
                titleView.setText(knowledgeData.getTitle());
                String title = knowledgeData.getTitle();
                String isWant = knowledgeData.getTitleDescribe();
                if (knowledgeData.isLike()){
                    likeIcon.setImageResource(R.drawable.like_t);
                }else{
                    likeIcon.setImageResource(R.drawable.like);
                }
                webView.setWebChromeClient(new WebChromeClient() {

                    @Override
                    public void onProgressChanged(WebView view, int newProgress) {
                        super.onProgressChanged(view, newProgress);

                    }
                });
                if(knowledgeData.isCoollect()){
                    collectIcon.setImageResource(R.drawable.addcr_t);
                }else{
                    collectIcon.setImageResource(R.drawable.addcr);
                }
                // JavaScript is turned on for the article HTML, and SINGLE_COLUMN layout fits the
                // content to the screen width.
                WebSettings webSettings = webView.getSettings();
                webSettings.setJavaScriptEnabled(true);
                webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
                webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
                // Any TLS error stops the load at once instead of going on to the resource.
                webView.setWebViewClient(new WebViewClient() {
                    @Override
                    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                        handler.cancel();
                    }
                });
                // The article is an HTML string and not a URL, so it is loaded with a null base
                // URL as UTF-8 text.
                webView.loadDataWithBaseURL(null, knowledgeData.getKnowledgeContent(), "text/html", "UTF-8", null);
                // Set after the load call, which is asynchronous, so progress events for this page
                // still reach this client.
                webView.setWebChromeClient(new WebChromeClient() {
                    @Override
                    public void onProgressChanged(WebView view, int newProgress) {
                        if (newProgress == 100) {
                            // At 100 percent, the bottom bar is shown and the click and like
                            // counts filled in 500 ms later on the main thread.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    getBottomLayout(KnowledgeBaseDetailsActivity.this).setVisibility(View.VISIBLE);
                                    getClickCountView(KnowledgeBaseDetailsActivity.this).setText(knowledgeData.getClickQuantity() + "");

                                    // Resets likeCount to the server's number, so any taps counted
                                    // before this point are overwritten by the loaded value.
                                    setLikeCount(KnowledgeBaseDetailsActivity.this,getKnowledgeData(KnowledgeBaseDetailsActivity.this).getLikeCount());
                                    getLikeCountView(KnowledgeBaseDetailsActivity.this).setText(getLikeCount2(KnowledgeBaseDetailsActivity.this) + "");

                                }
                            }, 500);

                        }
                    }
                });
            }

        }else if (bean.getCode()==1000){
            //token过期
            getSharedPreferences("accountTokenverification", MODE_PRIVATE).edit().putString("accountToken","").commit();
            // Code 1000 means the token has expired; with the token cleared above, these commits
            // wipe the saved ids, user id and login flags.
            getSharedPreferences("ID", MODE_PRIVATE).edit().putString("openId","").commit();
            getSharedPreferences("ID", MODE_PRIVATE).edit().putString("unionId","").commit();
            getSharedPreferences("userId", MODE_PRIVATE).edit().putString("userId","").commit();
            getSharedPreferences("accountTokenverification", MODE_PRIVATE).edit().putString("isscare","0").commit();
            getSharedPreferences("jigunaglogin",MODE_PRIVATE).edit().putString("success","").commit();
            // NEW_TASK with CLEAR_TASK empties the task, so after logging out the user cannot go
            // back to this article.
            Intent intent =new Intent(this, LoginActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            return;
        }

    }

    /**
     * Mark the start and end of the current visible period in milliseconds; showTongMessageResult
     * clears them after a 200 result.
     */
    public Long startTime;
    public Long endTime;

    @Override
    public void onPause() {
        super.onPause();     //暂停页面，提交停留时间
        // Set before the user-id check, so a pause is always timestamped even if nothing is sent.
        endTime = System.currentTimeMillis();
        final String token = getSharedPreferences("accountTokenverification", MODE_PRIVATE).getString("accountToken", "");
        final String userId = getSharedPreferences("userId", MODE_PRIVATE).getString("userId", "");
        // With no stored user id, as when logged out, nothing is sent and the empty string is
        // never parsed.
        if (userId.isEmpty()) {
            return;
        }
        // Whole seconds, truncated, e.g. resumed at 1000 ms and paused at 66400 ms gives 65400 ms
        // and so 65.
        int i = (int) ((endTime - startTime) / 1000);
        getPresenter().addTimeRecord(this, token, Integer.parseInt(userId), Integer.parseInt(knowledgeId), i, "knowledge", packageInfo.versionName, "android");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Starts a new visible period; the activity lifecycle always calls onResume before each
        // onPause, which reads this value.
        startTime = System.currentTimeMillis();
    }
}
