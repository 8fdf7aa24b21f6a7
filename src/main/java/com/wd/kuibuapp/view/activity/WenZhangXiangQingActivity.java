/*
 * Shows one article's detail screen: the HTML body in a WebView, like and collect toggles, a paged
 * list of top-level comments, a bottom sheet with the paged replies to one comment, and WeChat
 * sharing. initData reads the intent to pick the article source, then asks ArticlePresenter for
 * the article and the first comment page. Results come back through the ShareCommentCallback
 * methods, which fill the views and the two comment lists. The token and user id are read from
 * SharedPreferences at each action, and Integer.parseInt on the stored user id assumes it holds a
 * number. Page counters and the index fields replyIndex, sonReplyIndex, replyToSonIndex and
 * refreshFlag decide which list is reloaded after a post succeeds, and static accessors at the end
 * expose these fields to outside code.
 */
package com.wd.kuibuapp.view.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.PersistableBundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.jiguang.analytics.android.api.BrowseEvent;
import cn.jiguang.analytics.android.api.JAnalyticsInterface;

import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.wd.kuibuapp.modle.bean.FenXiangBean;
import com.wd.kuibuapp.modle.bean.FindCommentBean;
import com.wd.kuibuapp.modle.bean.FindSonCommentBean;
import com.wd.kuibuapp.modle.bean.InsertCommentBean;
import com.wd.kuibuapp.modle.bean.ProductDetailsBean;
import com.wd.kuibuapp.modle.bean.TongMessageBean;
import com.wd.kuibuapp.modle.bean.WenZhangXiangQingBean;
import com.wd.kuibuapp.modle.bean.ZiXunFenZuBean;

import app.callback.ShareCommentCallback;
import app.presenter.ArticlePresenter;
import app.ui.adapter.TopLevelCommentAdapter;
import app.ui.adapter.SubCommentAdapter;
import app.link.route.DeepLinkRouter;
import app.ui.utils.BitmapUtils;
import app.ui.util.ClickUtils;
import lib.app.core.ui.util.CommentDialog;
import app.ui.util.ToastUtils;
import app.ui.util.ViewUtils;
import app.wxapi.WxApiHolder;

import java.io.IOException;
import java.net.URL;
import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Generic on ArticlePresenter so getPresenter() returns that type; as a ShareCommentCallback it
 * receives each presenter result in the show* and *TongMessage methods below.
 */
public class WenZhangXiangQingActivity extends BaseActivity<ArticlePresenter> implements ShareCommentCallback {

    public ImageView backButton;

    public TextView titleText;
    public RelativeLayout inputBarLayout;
    public RelativeLayout articleLayout;
    public FrameLayout fullscreenContainer;

    public RecyclerView replyRecycler, relatedRecycler;
    public SmartRefreshLayout replyRefresh, commentRefresh;
    public ImageView replyLikeImage;
    /**
     * Null until showArticleDetails receives data; the like, collect and route click handlers
     * dereference it, so they only work once the article has loaded.
     */
    public WenZhangXiangQingBean.DataBean articleData;
    public RelativeLayout replyLayout;

    public LinearLayout rootContainer;
    public LinearLayout commentContainer;
    public RelativeLayout relatedLayout;
    public Button emptyButton;
    public ImageView emptyImage;
    public TextView replyUserNameText, replyContentText, replyDateText, replyLikeCountText, commentCountText, timeText, authorText, nextReplyPage;

    public BottomSheetDialog replySheet;
    public WebView contentWebView;
    public ImageView shareImage, shareIcon, likeImage, collectImage;
    public TextView shareCountText, likeCountText;
    public RecyclerView commentRecycler;

    public TextView shareWechatText;
    public RelativeLayout detailContainer;
    public LinearLayout bottomLayout;
    /**
     * Set only when sourceType is 1, and columnArticle only when it is 2; the other stays null,
     * which is why every id lookup branches on sourceType first.
     */
    public ProductDetailsBean.DataBean.ProductBean.RecommendedArticleBean recommendedArticle;
    public ZiXunFenZuBean.DataBean.ColumnsBean.PageInfoBean.ListBean columnArticle;
    public RadioGroup sortRadioGroup;

    public View sharePopupView;
    public PopupWindow sharePopup;
    public LinearLayout wechatLayout, momentsLayout;
    public TextView shareCancelText;
    /**
     * Stays null if getPackageInfo throws; versionName from it is passed with every presenter
     * request.
     */
    public PackageInfo packageInfo = null;
    /**
     * Single article id for all three sources, filled in initData, used by comment loading and
     * posting regardless of source.
     */
    public int articleId;
    // 1: recommended article, 2: column article, 3: banner
    public int sourceType = 0;
    public View customView;
    public WebChromeClient.CustomViewCallback customViewCallback;

    /**
     * One-based page numbers; page 1 replaces the matching list in showComment or showSonComment,
     * and any higher page appends to it.
     */
    public int commentPage = 1, replyPage = 1;
    /**
     * Owned here and handed to the adapters, which see later clear/addAll changes once
     * notifyDataSetChanged is called.
     */
    public List<FindCommentBean.DataBean.ListBean> commentList = new ArrayList<>();
    public List<FindSonCommentBean.DataBean.ListBean> sonCommentList = new ArrayList<>();
    public TopLevelCommentAdapter commentAdapter;
    public SubCommentAdapter replyAdapter;
    /**
     * 0 or 1, chosen by sortRadioGroup and sent with every comment request; starts at 0.
     */
    public int sortType;

    /**
     * replyIndex of -1 means the comment dialog posts a new top-level comment, otherwise it is the
     * commentList position being replied to; the totals are the server counts that stop paging
     * once a list reaches them.
     */
    public int replyIndex = -1, commentTotal, replyTotal;

    public Long resumeTimeMillis; // 记录页面开始时间
    public Long pauseTimeMillis; // 记录页面暂停时间

    /**
     * Last offset reported by the bottom sheet's onSlide; negative while dragged below its peek
     * position, and checked against -0.28 when the sheet settles.
     */
    public float sheetSlideOffset = 0.0f;
    public RelativeLayout shareLayout;
    public RelativeLayout bottomBarLayout;

    /**
     * Id of the top-level comment whose replies fill the sheet; -1 until a comment's replies are
     * opened, and used as parent for every sub-reply.
     */
    public int parentCommentId = -1;
    /**
     * sonReplyIndex of -1 means a sub-reply targets the parent comment, otherwise a sonCommentList
     * position; replyToSonIndex stays -1 until some comment's reply sheet is opened, and
     * deleteTongMessage only reloads replies once it is set.
     */
    public int sonReplyIndex = -1, replyToSonIndex = -1;
    public RelativeLayout resetReplyLayout, commentEntryLayout, wechatShareLayout;
    public LinearLayout commentLikeLayout, replyCloseLayout;
    public ImageView replyCollectImage;
    public TextView shareMiniProgramText, shareMomentsText, replyCountText;
    public FindCommentBean.DataBean.ListBean selectedComment; // 用于存储当前选中的评论
    public CommentDialog commentDialog, sonCommentDialog;
    /**
     * Pixel distances the lists were scrolled when a dialog opened from an anchor view, kept so
     * the dialog's dismiss can scroll back by the same amount.
     */
    public int commentScrollTop, sonScrollTop;
    public Button routeButton;

    public TextView shareFriendText;
    /**
     * Like count shown in likeCountText; each like toggle moves it by one and rewrites the text.
     */
    public int likeNum;

    /**
     * Filled from the loaded article; the banner source uses these for its share title and
     * description since it has no list bean.
     */
    public String articleTitle, bannerImageUrl, articleDescription;
    /**
     * Read from the "articleId" intent extra, -1 when the extra is absent.
     */
    public int bannerArticleId;

    /**
     * -1 when idle; the bottom reply bar sets it to 1 so that the next successful
     * updateTongMessage reloads page 1 once and clears it.
     */
    public int refreshFlag = -1;

    // Records a view of the article after one minute on the page
    public CountDownTimer viewTimer = new CountDownTimer(60000L, 1000L) {
        @Override
        public void onTick(long millisUntilFinished) {

        }

        @Override
        public void onFinish() {
            // Reads the token and user id the same way as every request here; parseInt needs the
            // stored id to be numeric.
            SharedPreferences userid = WenZhangXiangQingActivity.this.getSharedPreferences("accountTokenverification", MODE_PRIVATE);
            String accountToken = userid.getString("accountToken", "");
            SharedPreferences accountTokenverificationID = WenZhangXiangQingActivity.this.getSharedPreferences("userId", MODE_PRIVATE);
            String userId = accountTokenverificationID.getString("userId", "");

            // Picks the article id by source; with sourceType still 0 no view record is sent.
            if (sourceType == 1) {
                getPresenter().loadViewRecords(WenZhangXiangQingActivity.this, accountToken, recommendedArticle.getArticleId(), Integer.parseInt(userId), "article", packageInfo.versionName);
            } else if (sourceType == 2) {
                getPresenter().loadViewRecords(WenZhangXiangQingActivity.this, accountToken, columnArticle.getArticleId(), Integer.parseInt(userId), "article", packageInfo.versionName);
            } else if (sourceType == 3) {
                getPresenter().loadViewRecords(WenZhangXiangQingActivity.this, accountToken, bannerArticleId, Integer.parseInt(userId), "article", packageInfo.versionName);
            }
        }
    };

    @Override
    public int getLayoutId() {
        // Sets the enter transition before the layout is inflated; the returned value is the
        // layout resource id.
        overridePendingTransition(2130772005, 2130772016);
        return 2131427485;
    }

    @Override
    public void initView() {
        // Binds every view field that initData and the presenter callbacks later dereference, so
        // this must run before those.
        backButton = (ImageView) findViewById(2131230919);
        inputBarLayout = (RelativeLayout) findViewById(2131232529);
        articleLayout = (RelativeLayout) findViewById(2131232705);
        relatedLayout = (RelativeLayout) findViewById(2131232391);
        emptyImage = (ImageView) findViewById(2131232392);
        emptyButton = (Button) findViewById(2131232390);
        relatedRecycler = (RecyclerView) findViewById(2131230901);
        commentCountText = (TextView) findViewById(2131231321);
        commentEntryLayout = (RelativeLayout) findViewById(2131231322);
        RadioButton bigButton = (RadioButton) findViewById(2131231088);
        RadioButton smallButton = (RadioButton) findViewById(2131231087);
        sortRadioGroup = (RadioGroup) findViewById(2131231089);
        commentRefresh = (SmartRefreshLayout) findViewById(2131230900);
        replyLayout = (RelativeLayout) findViewById(2131232210);
        shareLayout = (RelativeLayout) findViewById(2131232701);
        titleText = (TextView) findViewById(2131232709);
        shareImage = (ImageView) findViewById(2131232702);
        contentWebView = (WebView) findViewById(2131232710);
        shareCountText = (TextView) findViewById(2131231641);
        likeCountText = (TextView) findViewById(2131231260);
        commentRecycler = (RecyclerView) findViewById(2131232708);
        likeImage = (ImageView) findViewById(2131231606);
        collectImage = (ImageView) findViewById(2131232363);
        ImageView image = (ImageView) findViewById(2131232711);
        TextView label = (TextView) findViewById(2131232693);
        TextView subLabel = (TextView) findViewById(2131232714);
        TextView caption = (TextView) findViewById(2131232715);
        detailContainer = (RelativeLayout) findViewById(2131232717);
        bottomBarLayout = (RelativeLayout) findViewById(2131232716);
        bottomLayout = (LinearLayout) findViewById(2131231627);
        shareIcon = (ImageView) findViewById(2131231351);
        shareFriendText = (TextView) findViewById(2131232706);
        routeButton = (Button) findViewById(2131232712);
        wechatShareLayout = (RelativeLayout) findViewById(2131232707);
        shareWechatText = (TextView) findViewById(2131231353);
        shareMiniProgramText = (TextView) findViewById(2131232704);
        shareMomentsText = (TextView) findViewById(2131232700);
        rootContainer = (LinearLayout) findViewById(2131232703);
        commentContainer = (LinearLayout) findViewById(2131232718);
        TextView footnote = (TextView) findViewById(2131231659);
        nextReplyPage = (TextView) findViewById(2131232364);
        authorText = (TextView) findViewById(2131231875);
        timeText = (TextView) findViewById(com.wd.kuibuapp.R.id.time);
        NestedScrollView scrollView = (NestedScrollView) findViewById(2131231890);

        // Inflated with no parent; its child views are looked up inside this popup view, not in
        // the activity layout.
        sharePopupView = LayoutInflater.from(this).inflate(2131427851, null);
        wechatLayout = (LinearLayout) sharePopupView.findViewById(2131232689);
        momentsLayout = (LinearLayout) sharePopupView.findViewById(2131232690);

        shareCancelText = (TextView) sharePopupView.findViewById(2131232688);

        // 初始化弹窗
        sharePopup = new PopupWindow(sharePopupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        fullscreenContainer = (FrameLayout) findViewById(2131231368);
        Window window = this.getWindow();

        // 设置状态栏颜色
        window.setStatusBarColor(getResources().getColor(com.wd.kuibuapp.R.color.white));
        // A white status bar needs the light-status flag so the status icons are drawn dark and
        // stay visible.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        WindowManager.LayoutParams params = window.getAttributes();
        // Replaces the window's UI flags with immersive plus hidden navigation, overriding the
        // light-status flag set on the decor view just above only at the window-attribute level.
        params.systemUiVisibility = View.SYSTEM_UI_FLAG_IMMERSIVE | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        window.setAttributes(params);
    }

    @Override
    public void onPause() {
        // Closes the analytics page span opened by onPageStart in onResume.
        JAnalyticsInterface.onPageEnd(this, "文章详情");
        super.onPause();
        // Stops the one-minute view timer; since the field is then null and only onCreate starts
        // it, returning from the pause does not restart the count.
        if (viewTimer != null) {
            viewTimer.cancel();
        }
        viewTimer = null;
        pauseTimeMillis = System.currentTimeMillis();
        SharedPreferences userid = getSharedPreferences("accountTokenverification", MODE_PRIVATE);
        String accountToken = userid.getString("accountToken", "");
        SharedPreferences accountTokenverificationID = getSharedPreferences("userId", MODE_PRIVATE);
        String userId = accountTokenverificationID.getString("userId", "");

        // 计算浏览时长
        long durationInSeconds = (pauseTimeMillis - resumeTimeMillis) / 1000;
    }

    @Override
    public void onResume() {
        JAnalyticsInterface.onPageStart(this, "文章详情");
        super.onResume();
        // Start time read by onPause for the duration calculation.
        resumeTimeMillis = System.currentTimeMillis();
    }

    @Override
    public void finish() {
        super.finish();
        // Applied after super.finish so the exit animation replaces the default one.
        overridePendingTransition(2130772016, 2130772017);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The minute is counted from creation, not from each resume.
        viewTimer.start();
        // Only intents launched with a data URI show this toast.
        if (getIntent().getData() != null) {
            ToastUtils.show("hahhah");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ToastUtils.cancel();
        // Cookies are cleared through CookieManager and synced before the WebView is torn down.
        CookieSyncManager.createInstance(this);
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.removeAllCookie();
        CookieSyncManager.getInstance().sync();
        // Detaching both clients and turning JavaScript off before destroy stops callbacks from
        // reaching a finished activity.
        contentWebView.setWebChromeClient(null);
        contentWebView.setWebViewClient(null);
        contentWebView.getSettings().setJavaScriptEnabled(false);
        contentWebView.clearCache(true);
        contentWebView.destroy();
        if (viewTimer != null) {
            viewTimer.cancel();
        }
        viewTimer = null;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // 检测屏幕的方向：纵向或横向
        int orientation = newConfig.orientation;
        // Portrait swaps FLAG_FULLSCREEN for FLAG_FORCE_NOT_FULLSCREEN and landscape does the
        // reverse; clearing one before adding the other keeps the two flags from being set
        // together.
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
        } else if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    /**
     * Resets the stored slide offset so a value left from an earlier drag cannot trigger the
     * dismiss check at the next settle; replySheet must already exist, so showCommentListSheet has
     * to run first.
     */
    public void show(View view) {
        sheetSlideOffset = 0.0f;
        replySheet.show();
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void initData() {

        PackageManager packageManager = getPackageManager();
        try {
            // On failure packageInfo stays null and the versionName reads below fail.
            packageInfo = packageManager.getPackageInfo(getPackageName(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        SharedPreferences userid2 = getSharedPreferences("userId", MODE_PRIVATE);
        String pppId = userid2.getString("userId", "");
        // For this one stored user id the share, like and comment entry controls are hidden.
        if (pppId.equals("138615")) {
            shareImage.setVisibility(View.GONE);
            shareIcon.setVisibility(View.GONE);
            shareWechatText.setVisibility(View.GONE);
            likeImage.setVisibility(View.GONE);
            likeCountText.setVisibility(View.GONE);
            replyLayout.setVisibility(View.GONE);
            commentEntryLayout.setVisibility(View.GONE);
        }

        // Recomputes on every layout pass: keyboard height is root height minus the visible
        // frame's bottom, e.g. 2340 - 1500 = 840 px, above 100 so the keyboard counts as open.
        rootContainer.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect rect = new Rect();
                rootContainer.getWindowVisibleDisplayFrame(rect);

                int keyboardHeight = rootContainer.getRootView().getHeight() - rect.bottom;
                if (keyboardHeight > 100) { // 键盘打开
                    // 获取commentContainer的屏幕坐标
                    int[] commentContainerLocation = new int[2];
                    commentContainer.getLocationOnScreen(commentContainerLocation);

                    // 计算需要滚动的距离
                    int scrollY = commentContainerLocation[1] + commentContainer.getHeight() - rect.bottom;

                    // A second, density-based check with a 120 dp threshold decides whether to
                    // apply the scroll or reset it.
                    if (isKeyboardVisible(rootContainer)) { // 检查键盘是否打开
                        rootContainer.scrollTo(0, scrollY);
                    } else {
                        rootContainer.scrollTo(0, 0);
                    }
                } else { // 键盘关闭
                    rootContainer.scrollTo(0, 0); // 键盘关闭时恢复滚动位置
                }
            }
        });
        // Enlarges the hit areas of the small icons through ViewUtils by 50.
        ViewUtils.expandTouchArea(backButton, 50);
        ViewUtils.expandTouchArea(shareImage, 50);
        ViewUtils.expandTouchArea(shareIcon, 50);
        ViewUtils.expandTouchArea(likeImage, 50);
        ViewUtils.expandTouchArea(collectImage, 50);
        ViewUtils.expandTouchArea(nextReplyPage, 50);
        bottomLayout.setVisibility(View.GONE);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Debounce: a click arriving too soon after the previous one is dropped.
                if (ClickUtils.isFastClick()) {
                    return;
                }
                WenZhangXiangQingActivity.this.finish();
            }
        });
        // The "index" extra chooses the source; a missing extra makes equals throw, and any other
        // value leaves sourceType at 0 with no article request and no like or collect handlers.
        String name = getIntent().getStringExtra("index");
        if (name.equals("tuijian")) {
            sourceType = 1;
            // The "ziXunBean" Serializable extra holds a different bean type per source, so the
            // cast must match the index value.
            recommendedArticle = (ProductDetailsBean.DataBean.ProductBean.RecommendedArticleBean) getIntent().getSerializableExtra("ziXunBean");
            articleId = recommendedArticle.getArticleId();
            SharedPreferences accountTokenverification = getSharedPreferences("accountTokenverification", MODE_PRIVATE);
            String accountToken = accountTokenverification.getString("accountToken", "");
            SharedPreferences userId = getSharedPreferences("userId", MODE_PRIVATE);
            String userID = userId.getString("userId", "");
            // The article arrives later in showArticleDetails, which fills articleData.
            getPresenter().loadArticle(WenZhangXiangQingActivity.this, accountToken, recommendedArticle.getArticleId(), userID, packageInfo.versionName, "android");
            // Optimistic toggle: the request carries the new state as "true" or "false", and the
            // icon, likeNum and the local flag change at once without waiting for the server.
            likeImage.setOnClickListener(new View.OnClickListener() {
                @SuppressLint("ResourceAsColor")
                @Override
                public void onClick(View v) {
                    if (ClickUtils.isFastClick()) {
                        return;
                    }
                    if (articleData.getArticleInfoDto().isLike()) {
                        getPresenter().loadLikeMessages(WenZhangXiangQingActivity.this, accountToken, recommendedArticle.getArticleId(), "false", userID, packageInfo.versionName, "android");
                        likeImage.setImageResource(2131558498);
                        likeNum--;
                        likeCountText.setText(likeNum + "");
                        articleData.getArticleInfoDto().setLike(false);
                    } else {
                        getPresenter().loadLikeMessages(WenZhangXiangQingActivity.this, accountToken, recommendedArticle.getArticleId(), "true", userID, packageInfo.versionName, "android");
                        likeImage.setImageResource(2131558499);
                        likeNum++;
                        likeCountText.setText(likeNum + "");
                        articleData.getArticleInfoDto().setLike(true);
                    }
                }
            });

            // Same optimistic pattern as the like toggle, with a toast for each direction.
            collectImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (ClickUtils.isFastClick()) {
                        return;
                    }
                    if (articleData.getArticleInfoDto().isCollect()) {
                        getPresenter().loadWZMessages(WenZhangXiangQingActivity.this, accountToken, recommendedArticle.getArticleId(), "false", userID, packageInfo.versionName, "android");
                        collectImage.setImageResource(2131558698);
                        ToastUtils.show("取消收藏");
                        articleData.getArticleInfoDto().setCollect(false);
                    } else {
                        getPresenter().loadWZMessages(WenZhangXiangQingActivity.this, accountToken, recommendedArticle.getArticleId(), "true", userID, packageInfo.versionName, "android");
                        collectImage.setImageResource(2131558751);
                        ToastUtils.show("收藏成功");
                        articleData.getArticleInfoDto().setCollect(true);
                    }
                }
            });

            // Clicking this view runs exactly the collect toggle bound to collectImage above.
            nextReplyPage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (ClickUtils.isFastClick()) {
                        return;
                    }
                    if (articleData.getArticleInfoDto().isCollect()) {
                        getPresenter().loadWZMessages(WenZhangXiangQingActivity.this, accountToken, recommendedArticle.getArticleId(), "false", userID, packageInfo.versionName, "android");
                        collectImage.setImageResource(2131558698);
                        ToastUtils.show("取消收藏");
                        articleData.getArticleInfoDto().setCollect(false);
                    } else {
                        getPresenter().loadWZMessages(WenZhangXiangQingActivity.this, accountToken, recommendedArticle.getArticleId(), "true", userID, packageInfo.versionName, "android");
                        collectImage.setImageResource(2131558751);
                        ToastUtils.show("收藏成功");
                        articleData.getArticleInfoDto().setCollect(true);
                    }
                }
            });

        } else if (name.equals("wenzhang")) {

            // Column source: same handlers as the recommended branch, with ids read from
            // columnArticle.
            sourceType = 2;
            columnArticle = (ZiXunFenZuBean.DataBean.ColumnsBean.PageInfoBean.ListBean) getIntent().getSerializableExtra("ziXunBean");
            articleId = columnArticle.getArticleId();
            SharedPreferences accountTokenverification = getSharedPreferences("accountTokenverification", MODE_PRIVATE);
            String accountToken = accountTokenverification.getString("accountToken", "");
            SharedPreferences userId = getSharedPreferences("userId", MODE_PRIVATE);
            String userID = userId.getString("userId", "");
            getPresenter().loadArticle(WenZhangXiangQingActivity.this, accountToken, columnArticle.getArticleId(), userID, packageInfo.versionName, "android");
            likeImage.setOnClickListener(new View.OnClickListener() {
                @SuppressLint("ResourceAsColor")
                @Override
                public void onClick(View v) {
                    if (ClickUtils.isFastClick()) {
                        return;
                    }
                    if (articleData.getArticleInfoDto().isLike()) {
                        getPresenter().loadLikeMessages(WenZhangXiangQingActivity.this, accountToken, columnArticle.getArticleId(), "false", userID, packageInfo.versionName, "android");
                        likeImage.setImageResource(2131558498);
                        likeNum--;
                        likeCountText.setText(likeNum + "");
                        articleData.getArticleInfoDto().setLike(false);
                    } else {
                        getPresenter().loadLikeMessages(WenZhangXiangQingActivity.this, accountToken, columnArticle.getArticleId(), "true", userID, packageInfo.versionName, "android");
                        likeImage.setImageResource(2131558499);
                        likeNum++;
                        likeCountText.setText(likeNum + "");
                        articleData.getArticleInfoDto().setLike(true);
                    }
                }
            });

            collectImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (ClickUtils.isFastClick()) {
                        return;
                    }
                    if (articleData.getArticleInfoDto().isCollect()) {
                        getPresenter().loadWZMessages(WenZhangXiangQingActivity.this, accountToken, columnArticle.getArticleId(), "false", userID, packageInfo.versionName, "android");
                        collectImage.setImageResource(2131558698);
                        ToastUtils.show("取消收藏");
                        articleData.getArticleInfoDto().setCollect(false);
                    } else {
                        getPresenter().loadWZMessages(WenZhangXiangQingActivity.this, accountToken, columnArticle.getArticleId(), "true", userID, packageInfo.versionName, "android");
                        collectImage.setImageResource(2131558751);
                        ToastUtils.show("收藏成功");
                        articleData.getArticleInfoDto().setCollect(true);
                    }
                }
            });

            nextReplyPage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (ClickUtils.isFastClick()) {
                        return;
                    }
                    if (articleData.getArticleInfoDto().isCollect()) {
                        getPresenter().loadWZMessages(WenZhangXiangQingActivity.this, accountToken, columnArticle.getArticleId(), "false", userID, packageInfo.versionName, "android");
                        collectImage.setImageResource(2131558698);
                        ToastUtils.show("取消收藏");
                        articleData.getArticleInfoDto().setCollect(false);
                    } else {
                        getPresenter().loadWZMessages(WenZhangXiangQingActivity.this, accountToken, columnArticle.getArticleId(), "true", userID, packageInfo.versionName, "android");
                        collectImage.setImageResource(2131558751);
                        ToastUtils.show("收藏成功");
                        articleData.getArticleInfoDto().setCollect(true);
                    }
                }
            });

        } else if (name.equals("banner")) {

            // Banner source: the id comes from an int extra, defaulting to -1, and the "image"
            // extra is kept as the share thumbnail URL.
            sourceType = 3;
            bannerArticleId = getIntent().getIntExtra("articleId", -1);
            articleId = bannerArticleId;
            bannerImageUrl = getIntent().getStringExtra("image");
            SharedPreferences accountTokenverification = getSharedPreferences("accountTokenverification", MODE_PRIVATE);
            String accountToken = accountTokenverification.getString("accountToken", "");
            SharedPreferences userId = getSharedPreferences("userId", MODE_PRIVATE);
            String userID = userId.getString("userId", "");
            getPresenter().loadArticle(WenZhangXiangQingActivity.this, accountToken, bannerArticleId, userID, packageInfo.versionName, "android");
            likeImage.setOnClickListener(new View.OnClickListener() {
                @SuppressLint("ResourceAsColor")
                @Override
                public void onClick(View v) {
                    if (ClickUtils.isFastClick()) {
                        return;
                    }
                    if (articleData.getArticleInfoDto().isLike()) {
                        getPresenter().loadLikeMessages(WenZhangXiangQingActivity.this, accountToken, bannerArticleId, "false", userID, packageInfo.versionName, "android");
                        likeImage.setImageResource(2131558498);
                        likeNum--;
                        likeCountText.setText(likeNum + "");
                        articleData.getArticleInfoDto().setLike(false);
                    } else {
                        getPresenter().loadLikeMessages(WenZhangXiangQingActivity.this, accountToken, bannerArticleId, "true", userID, packageInfo.versionName, "android");
                        likeImage.setImageResource(2131558499);
                        likeNum++;
                        likeCountText.setText(likeNum + "");
                        articleData.getArticleInfoDto().setLike(true);
                    }
                }
            });

            collectImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (ClickUtils.isFastClick()) {
                        return;
                    }
                    if (articleData.getArticleInfoDto().isCollect()) {
                        getPresenter().loadWZMessages(WenZhangXiangQingActivity.this, accountToken, bannerArticleId, "false", userID, packageInfo.versionName, "android");
                        collectImage.setImageResource(2131558698);
                        ToastUtils.show("取消收藏");
                        articleData.getArticleInfoDto().setCollect(false);
                    } else {
                        getPresenter().loadWZMessages(WenZhangXiangQingActivity.this, accountToken, bannerArticleId, "true", userID, packageInfo.versionName, "android");
                        collectImage.setImageResource(2131558751);
                        ToastUtils.show("收藏成功");
                        articleData.getArticleInfoDto().setCollect(true);
                    }
                }
            });

            nextReplyPage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (ClickUtils.isFastClick()) {
                        return;
                    }
                    if (articleData.getArticleInfoDto().isCollect()) {
                        getPresenter().loadWZMessages(WenZhangXiangQingActivity.this, accountToken, bannerArticleId, "false", userID, packageInfo.versionName, "android");
                        collectImage.setImageResource(2131558698);
                        ToastUtils.show("取消收藏");
                        articleData.getArticleInfoDto().setCollect(false);
                    } else {
                        getPresenter().loadWZMessages(WenZhangXiangQingActivity.this, accountToken, bannerArticleId, "true", userID, packageInfo.versionName, "android");
                        collectImage.setImageResource(2131558751);
                        ToastUtils.show("收藏成功");
                        articleData.getArticleInfoDto().setCollect(true);
                    }
                }
            });

        }

        // The share icon, the second icon and the WeChat text all open the same share popup.
        shareImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ClickUtils.isFastClick()) {
                    return;
                }
                showSharePopup(view);
            }
        });

        shareIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ClickUtils.isFastClick()) {
                    return;
                }
                showSharePopup(view);
            }
        });

        shareWechatText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastClick()) {
                    return;
                }
                showSharePopup(v);
            }
        });

        // These three entries only show a toast.
        shareMiniProgramText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastClick()) {
                    return;
                }
                ToastUtils.show("请分享到微信小程序领取");
            }
        });

        shareFriendText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastClick()) {
                    return;
                }
                ToastUtils.show("请分享到微信小程序领取");
            }
        });

        shareMomentsText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastClick()) {
                    return;
                }
                ToastUtils.show("请分享到微信小程序领取");
            }
        });

        routeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastClick()) {
                    return;
                }
                // Only articles whose type equals "route" open their appUrl through
                // DeepLinkRouter; a null or other type shows the toast.
                if (articleData.getArticleInfoDto().getType() != null) {
                    if (articleData.getArticleInfoDto().getType().equals("route")) {
                        String appUrl = articleData.getArticleInfoDto().getAppUrl();
                        DeepLinkRouter.routeUrl(WenZhangXiangQingActivity.this, appUrl);
                    } else {
                        ToastUtils.show("请分享到微信小程序领取");
                    }
                } else {
                    ToastUtils.show("请分享到微信小程序领取");
                }
            }
        });

        replyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Marks that a fresh top-level comment is pending so updateTongMessage reloads the
                // first comment page after it succeeds.
                refreshFlag = 1;
                openCommentDialog(null, false, null, -1);
            }
        });

        SharedPreferences userid = getSharedPreferences("accountTokenverification", MODE_PRIVATE);
        String accountToken = userid.getString("accountToken", "");
        SharedPreferences accountTokenverificationID = getSharedPreferences("userId", MODE_PRIVATE);
        String userId = accountTokenverificationID.getString("userId", "");
        // Requests page 1 with 15 items in the current sort order; the response lands in
        // showComment.
        getPresenter().loadComments(this, accountToken, Integer.parseInt(userId), articleId, "article", packageInfo.versionName, "android", commentPage, 15, sortType);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        commentAdapter = new TopLevelCommentAdapter(this, commentList);
        commentRecycler.setAdapter(commentAdapter);
        commentRecycler.setLayoutManager(linearLayoutManager);

        // Pull-to-refresh is off and content is blocked while loading, so only load-more at the
        // bottom pages the list.
        commentRefresh.setDisableContentWhenLoading(true);
        commentRefresh.setEnableRefresh(false);
        commentRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Stops when every comment is loaded, e.g. total 32 arrives as 15 + 15 + 2, and
                // the next pull after the list reaches 32 ends with no more data.
                if (commentTotal == commentList.size()) {
                    commentRefresh.finishLoadMore();
                    commentRefresh.finishLoadMoreWithNoMoreData();
                } else {
                    // The page is advanced before the request so showComment sees a page above 1
                    // and appends.
                    commentPage++;
                    getPresenter().loadComments(WenZhangXiangQingActivity.this, accountToken, Integer.parseInt(userId), articleId, "article", packageInfo.versionName, "android", commentPage, 15, sortType);
                }
                // Closes the loading indicator after 500 ms whether or not a response has arrived.
                refreshLayout.finishLoadMore(500);
            }
        });

        sortRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                // Each button sets its sort value and resets to page 1, so showComment replaces
                // the list; resetting the no-more-data state lets load-more run again after an
                // earlier end.
                switch (checkedId) {
                    case 2131231087:
                        sortType = 1;
                        commentPage = 1;  // 重置评论页数
                        commentRefresh.resetNoMoreData();
                        commentRefresh.setNoMoreData(false);

                        getPresenter().loadComments(WenZhangXiangQingActivity.this, accountToken, Integer.parseInt(userId), articleId, "article", packageInfo.versionName, "android", commentPage, 15, sortType);
                        break;
                    case 2131231088:
                        sortType = 0;
                        commentPage = 1;  // 重置评论页数
                        commentRefresh.resetNoMoreData();
                        commentRefresh.setNoMoreData(false);

                        getPresenter().loadComments(WenZhangXiangQingActivity.this, accountToken, Integer.parseInt(userId), articleId, "article", packageInfo.versionName, "android", commentPage, 15, sortType);
                        break;
                    default:
                        break;
                }
            }
        });

    }

    // Shows the share popup and wires its WeChat, moments and cancel actions
    private void showSharePopup(View anchor) {
        // Focusable so taps outside and the back key dismiss the popup; the window is dimmed to
        // 0.7 and restored to 1.0 by the dismiss listener.
        sharePopup.setFocusable(true);
        sharePopup.showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
        setWindowAlpha(0.7f);

        sharePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlpha(1.0f);
            }
        });

        // 取消按钮点击事件
        shareCancelText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sharePopup.dismiss();
            }
        });

        // 微信图标点击事件
        wechatLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Asks for share data for the current source's article; the actual send happens in
                // the callback that receives the FenXiangBean.
                SharedPreferences userid = getSharedPreferences("accountTokenverification", MODE_PRIVATE);
                String accountToken = userid.getString("accountToken", "");
                SharedPreferences accountTokenverificationID = getSharedPreferences("userId", MODE_PRIVATE);
                String userId = accountTokenverificationID.getString("userId", "");

                if (sourceType == 1) {
                    getPresenter().loadShareInfo(WenZhangXiangQingActivity.this, accountToken, recommendedArticle.getArticleId(), userId, packageInfo.versionName, "android");
                } else if (sourceType == 2) {
                    getPresenter().loadShareInfo(WenZhangXiangQingActivity.this, accountToken, columnArticle.getArticleId(), userId, packageInfo.versionName, "android");
                } else if (sourceType == 3) {
                    getPresenter().loadShareInfo(WenZhangXiangQingActivity.this, accountToken, bannerArticleId, userId, packageInfo.versionName, "android");
                }
            }
        });

        // 朋友圈图标点击事件
        momentsLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Like the WeChat entry but parses the user id to int and tags the request "pyq".
                SharedPreferences userid = getSharedPreferences("accountTokenverification", MODE_PRIVATE);
                String accountToken = userid.getString("accountToken", "");
                SharedPreferences accountTokenverificationID = getSharedPreferences("userId", MODE_PRIVATE);
                String userId = accountTokenverificationID.getString("userId", "");

                if (sourceType == 1) {
                    getPresenter().loadShareTable(WenZhangXiangQingActivity.this, accountToken, recommendedArticle.getArticleId(), Integer.parseInt(userId), "pyq", packageInfo.versionName, "android");
                } else if (sourceType == 2) {
                    getPresenter().loadShareTable(WenZhangXiangQingActivity.this, accountToken, columnArticle.getArticleId(), Integer.parseInt(userId), "pyq", packageInfo.versionName, "android");
                } else if (sourceType == 3) {
                    getPresenter().loadShareTable(WenZhangXiangQingActivity.this, accountToken, bannerArticleId, Integer.parseInt(userId), "pyq", packageInfo.versionName, "android");
                }
            }
        });
    }

    public void setWindowAlpha(float alpha) {
        // Alpha applies to the whole window: 0.7 dims it behind the popup, 1.0 restores it.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = alpha; // 0.0f 完全透明，1.0f 完全不透明
        getWindow().setAttributes(lp);
    }

    @Override
    public ArticlePresenter createPresenter() {
        return new ArticlePresenter();
    }

    /**
     * Builds the reply sheet once and reuses it; the reply header views and replyRecycler stay
     * null until the first call, so callers must invoke this before filling them.
     */
    public final void showCommentListSheet() {
        if (replySheet != null) {
            replySheet.show();
            return;
        }
        View view = View.inflate(this, 2131427543, null);
        ImageView closeImage = (ImageView) view.findViewById(2131232386);
        replyRecycler = (RecyclerView) view.findViewById(2131232389);
        replyRefresh = (SmartRefreshLayout) view.findViewById(2131232385);
        resetReplyLayout = (RelativeLayout) view.findViewById(2131232388);
        replyCountText = (TextView) view.findViewById(2131232387);
        replyLikeImage = (ImageView) view.findViewById(2131232524);
        replyUserNameText = (TextView) view.findViewById(2131232535);
        replyContentText = (TextView) view.findViewById(2131232533);
        replyDateText = (TextView) view.findViewById(2131232534);
        commentLikeLayout = (LinearLayout) view.findViewById(2131232523);
        replyCloseLayout = (LinearLayout) view.findViewById(2131232520);
        replyCollectImage = (ImageView) view.findViewById(2131232522);
        replyLikeCountText = (TextView) view.findViewById(2131232521);

        commentLikeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Optimistic toggle on selectedComment: the flag, count and icon flip locally, and
                // both branches send the same likeComment request.
                if (selectedComment.isLike()) {
                    replyCollectImage.setImageResource(2131558400);
                    selectedComment.setLike(false);
                    selectedComment.setLikeNum(selectedComment.getLikeNum() - 1);
                    replyLikeCountText.setText(selectedComment.getLikeNum() + "");
                    SharedPreferences userid = getSharedPreferences("accountTokenverification", MODE_PRIVATE);
                    String accountToken = userid.getString("accountToken", "");
                    SharedPreferences accountTokenverificationID = getSharedPreferences("userId", MODE_PRIVATE);
                    String accountTokenverificationidstring = accountTokenverificationID.getString("userId", "");
                    getPresenter().likeComment(WenZhangXiangQingActivity.this, accountToken, Integer.parseInt(accountTokenverificationidstring), selectedComment.getId(), packageInfo.versionName, "android");
                } else {
                    replyCollectImage.setImageResource(2131558401);
                    selectedComment.setLike(true);
                    selectedComment.setLikeNum(selectedComment.getLikeNum() + 1);
                    replyLikeCountText.setText(selectedComment.getLikeNum() + "");
                    SharedPreferences userid = getSharedPreferences("accountTokenverification", MODE_PRIVATE);
                    String accountToken = userid.getString("accountToken", "");
                    SharedPreferences accountTokenverificationID = getSharedPreferences("userId", MODE_PRIVATE);
                    String accountTokenverificationidstring = accountTokenverificationID.getString("userId", "");
                    getPresenter().likeComment(WenZhangXiangQingActivity.this, accountToken, Integer.parseInt(accountTokenverificationidstring), selectedComment.getId(), packageInfo.versionName, "android");
                }
            }
        });
        replyCloseLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resetting to -1 makes postSonComment reply to the parent comment rather than a
                // sub-reply.
                sonReplyIndex = -1;
                openSonCommentDialog(null, false, null, -1);
            }
        });

        closeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                replySheet.dismiss();
            }
        });
        resetReplyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same reset as the close layout: the new reply targets the parent comment.
                sonReplyIndex = -1;
                openSonCommentDialog(null, false, null, -1);
            }
        });

        replyAdapter = new SubCommentAdapter(this, sonCommentList);

        replyRecycler.setLayoutManager(new LinearLayoutManager(this));
        replyRecycler.setAdapter(replyAdapter);

        // The dialog is cancelled by a tap outside its content.
        replySheet = new BottomSheetDialog(this, 2131821296);
        replySheet.setContentView(view);
        replySheet.setCanceledOnTouchOutside(true);

        replyRefresh.setDisableContentWhenLoading(true);
        replyRefresh.setEnableRefresh(false);
        replyRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Same stop rule as the comment list, paging replies of parentCommentId 15 at a
                // time.
                if (replyTotal == sonCommentList.size()) {
                    replyRefresh.finishLoadMore();
                    replyRefresh.finishLoadMoreWithNoMoreData();
                } else {
                    replyPage++;
                    SharedPreferences userid = getSharedPreferences("accountTokenverification", MODE_PRIVATE);
                    String accountToken = userid.getString("accountToken", "");
                    SharedPreferences accountTokenverificationID = getSharedPreferences("userId", MODE_PRIVATE);
                    String accountTokenverificationidstring = accountTokenverificationID.getString("userId", "");
                    getPresenter().loadSubComments(WenZhangXiangQingActivity.this, accountToken, Integer.parseInt(accountTokenverificationidstring), parentCommentId, "article", packageInfo.versionName, "android", replyPage, 15);
                }
                refreshLayout.finishLoadMore(500);
            }
        });

        // The behavior is looked up on the content view's parent, which exists only after
        // setContentView; peek height equals the screen height so the sheet opens at full height.
        BottomSheetBehavior<View> behavior = BottomSheetBehavior.from((View) view.getParent());
        behavior.setPeekHeight(getScreenHeight()); // 设置初始高度为屏幕高度
        behavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // A hidden state is forced back to collapsed so a swipe cannot hide the sheet
                // without dismissing it; settling after a drag at or below -0.28, e.g. released at
                // -0.3, dismisses the dialog.
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                } else if (newState == BottomSheetBehavior.STATE_SETTLING && sheetSlideOffset <= -0.28) {
                    // 当用户下滑一定程度时关闭dialog
                    replySheet.dismiss();
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                sheetSlideOffset = slideOffset;
            }
        });
    }

    public final int getScreenHeight() {
        // Height in pixels of the current display metrics.
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        return displayMetrics.heightPixels;
    }

    @Override
    public void showArticleDetails(WenZhangXiangQingBean bean) {
        // Code 1000 clears the stored token, open id, union id, user id and login markers, then
        // starts LoginActivity; the data branch below still runs for the same response.
        if (bean.getCode() == 1000) {
            SharedPreferences initUser = getSharedPreferences("accountTokenverification", MODE_PRIVATE);
            SharedPreferences.Editor editor = initUser.edit();
            editor.putString("accountToken", "").commit();

            SharedPreferences mOpenId2 = getSharedPreferences("ID", MODE_PRIVATE);
            SharedPreferences.Editor editorOpenID = mOpenId2.edit();
            editorOpenID.putString("openId", "").commit();

            SharedPreferences initunionId = getSharedPreferences("ID", MODE_PRIVATE);
            SharedPreferences.Editor unionId = initunionId.edit();
            unionId.putString("unionId", "").commit();

            SharedPreferences mUserId = getSharedPreferences("userId", MODE_PRIVATE);
            SharedPreferences.Editor editoruserId = mUserId.edit();
            editoruserId.putString("userId", "").commit();
            SharedPreferences initiscare = getSharedPreferences("accountTokenverification", MODE_PRIVATE);
            SharedPreferences.Editor initiscareeditor = initiscare.edit();
            initiscareeditor.putString("isscare", "0").commit();

            SharedPreferences jigunag22 = getSharedPreferences("jigunaglogin", MODE_PRIVATE);
            SharedPreferences.Editor jigunalog2 = jigunag22.edit();
            jigunalog2.putString("success", "").commit();
            Intent intent = new Intent(WenZhangXiangQingActivity.this, LoginActivity.class);
            // NEW_TASK with CLEAR_TASK removes this activity and every other one from the task.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }
        if (bean.getData() != null) {
            articleData = bean.getData();
            titleText.setText(articleData.getArticleInfoDto().getTitle());
            articleTitle = articleData.getArticleInfoDto().getTitle();
            articleDescription = articleData.getArticleInfoDto().getTitleDescribe();
            // Records a browse event with the article id as text, its title, a category label and
            // a fixed 30.0 value, choosing the id by source.
            if (sourceType == 1) {
                JAnalyticsInterface.onEvent(this, new BrowseEvent(recommendedArticle.getArticleId() + "", articleData.getArticleInfoDto().getTitle(), "文章", 30.0f));
            } else if (sourceType == 2) {
                JAnalyticsInterface.onEvent(this, new BrowseEvent(columnArticle.getArticleId() + "", articleData.getArticleInfoDto().getTitle(), "文章", 30.0f));
            } else if (sourceType == 3) {
                JAnalyticsInterface.onEvent(this, new BrowseEvent(bannerArticleId + "", articleData.getArticleInfoDto().getTitle(), "文章", 30.0f));
            }

            if (articleData.getArticleInfoDto().isLike()) {
                likeImage.setImageResource(2131558499);
            } else {
                likeImage.setImageResource(2131558498);
            }
            contentWebView.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onProgressChanged(WebView view, int newProgress) {
                    super.onProgressChanged(view, newProgress);
                }
            });

            if (articleData.getArticleInfoDto().isCollect()) {
                collectImage.setImageResource(2131558751);
            } else {
                collectImage.setImageResource(2131558698);
            }
            WebSettings webSettings = contentWebView.getSettings();

            // The article body is HTML that may run scripts, so JavaScript is turned on for this
            // WebView.
            webSettings.setJavaScriptEnabled(true);

            contentWebView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
            // SINGLE_COLUMN fits content to the view width to avoid horizontal scrolling.
            webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

            // This client replaces any chrome client set earlier and is given the activity and the
            // bean.
            contentWebView.setWebChromeClient(new ArticleWebChromeClient(this, bean));
            // With a null base URL the HTML string loads as text/html in UTF-8.
            contentWebView.loadDataWithBaseURL(null, articleData.getArticleInfoDto().getArticleContent(), "text/html", "UTF-8", null);
            contentWebView.setWebViewClient(new WebViewClient() {

                @Override
                public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                    // Any SSL error cancels that load instead of proceeding.
                    handler.cancel();
                }
            });
            authorText.setText("作者：" + bean.getData().getArticleInfoDto().getAuthorName());
            // Keeps the first ten characters, e.g. the date part of a "yyyy-MM-dd HH:mm:ss"
            // string; a shorter createTime makes substring throw.
            timeText.setText(bean.getData().getArticleInfoDto().getCreateTime().substring(0, 10));
        }
    }

    // Shares the article to a WeChat chat as a mini program card
    @Override
    public void showShareResult(FenXiangBean bean) {
        if (bean.getData() != null) {
            // The popup closes as soon as share data exists; the API instance is created and
            // registered anew on every share.
            sharePopup.dismiss();
            // 通过WXAPIFactory工厂，获取IWXAPI的实例
            WxApiHolder.wxApi = WXAPIFactory.createWXAPI(WenZhangXiangQingActivity.this, "YOUR_WECHAT_APP_ID", true);
            WxApiHolder.wxApi.registerApp("YOUR_WECHAT_APP_ID");
            if (sourceType == 1) {
                WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
                miniProgramObj.webpageUrl = "http://www.qq.com";

                // Only types 0, 1 and 2 are copied; any other value leaves the object's default
                // type.
                if (bean.getData().getShareInfo().getMiniprogramType() == 0) {
                    miniProgramObj.miniprogramType = 0;
                } else if (bean.getData().getShareInfo().getMiniprogramType() == 1) {
                    miniProgramObj.miniprogramType = 1;
                } else if (bean.getData().getShareInfo().getMiniprogramType() == 2) {
                    miniProgramObj.miniprogramType = 2;
                }

                miniProgramObj.userName = bean.getData().getShareInfo().getUserName();
                miniProgramObj.path = bean.getData().getShareInfo().getPath();
                WXMediaMessage msg = new WXMediaMessage(miniProgramObj);

                msg.title = recommendedArticle.getTitle();
                msg.description = "this is miniProgram's description";

                // The thumbnail is fetched on a background thread because network I/O on the main
                // thread throws on Android.
                new Thread() {
                    @Override
                    public void run() {
                        super.run();
                        try {
                            Bitmap bmp = BitmapFactory.decodeStream(new URL(recommendedArticle.getImageUrl()).openStream());
                            // An undecodable image returns silently and nothing is shared.
                            if (bmp == null) {
                                return;
                            }
                            // 用createScaledBitmap重新创建一个符合要求大小的bitmap
                            Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, 300, 240, true);
                            if (thumbBmp != bmp) {
                                bmp.recycle();
                            }
                            msg.thumbData = BitmapUtils.toByteArray(thumbBmp, true);

                            // 使用微信SDK发送请求
                            SendMessageToWX.Req req = new SendMessageToWX.Req();
                            req.transaction = "";
                            // Session scene sends the card to a chat; an IOException in the fetch
                            // is only logged and no request is sent.
                            req.scene = SendMessageToWX.Req.WXSceneSession;
                            req.message = msg;
                            WxApiHolder.wxApi.sendReq(req);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }.start();
            } else if (sourceType == 2) {
                WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
                miniProgramObj.webpageUrl = "http://www.qq.com";

                if (bean.getData().getShareInfo().getMiniprogramType() == 0) {
                    miniProgramObj.miniprogramType = 0;
                } else if (bean.getData().getShareInfo().getMiniprogramType() == 1) {
                    miniProgramObj.miniprogramType = 1;
                } else if (bean.getData().getShareInfo().getMiniprogramType() == 2) {
                    miniProgramObj.miniprogramType = 2;
                }

                miniProgramObj.userName = bean.getData().getShareInfo().getUserName();
                miniProgramObj.path = bean.getData().getShareInfo().getPath();
                WXMediaMessage msg = new WXMediaMessage(miniProgramObj);

                // Column source takes title and thumbnail from columnArticle.
                msg.title = columnArticle.getTitle();
                msg.description = "this is miniProgram's description";

                new Thread() {
                    @Override
                    public void run() {
                        super.run();
                        try {
                            Bitmap bmp = BitmapFactory.decodeStream(new URL(columnArticle.getImageUrl()).openStream());
                            if (bmp == null) {
                                return;
                            }
                            // 用createScaledBitmap重新创建一个符合要求大小的bitmap
                            Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, 300, 240, true);
                            if (thumbBmp != bmp) {
                                bmp.recycle();
                            }
                            msg.thumbData = BitmapUtils.toByteArray(thumbBmp, true);

                            // 使用微信SDK发送请求
                            SendMessageToWX.Req req = new SendMessageToWX.Req();
                            req.transaction = "";
                            req.scene = SendMessageToWX.Req.WXSceneSession;
                            req.message = msg;
                            WxApiHolder.wxApi.sendReq(req);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }.start();
            } else if (sourceType == 3) {
                WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
                miniProgramObj.webpageUrl = "http://www.qq.com";

                if (bean.getData().getShareInfo().getMiniprogramType() == 0) {
                    miniProgramObj.miniprogramType = 0;
                } else if (bean.getData().getShareInfo().getMiniprogramType() == 1) {
                    miniProgramObj.miniprogramType = 1;
                } else if (bean.getData().getShareInfo().getMiniprogramType() == 2) {
                    miniProgramObj.miniprogramType = 2;
                }

                miniProgramObj.userName = bean.getData().getShareInfo().getUserName();
                miniProgramObj.path = bean.getData().getShareInfo().getPath();
                WXMediaMessage msg = new WXMediaMessage(miniProgramObj);

                // Banner source uses the title from the loaded article and the image URL from the
                // launching intent.
                msg.title = articleTitle;
                msg.description = "this is miniProgram's description";

                new Thread() {
                    @Override
                    public void run() {
                        super.run();
                        try {
                            Bitmap bmp = BitmapFactory.decodeStream(new URL(bannerImageUrl).openStream());
                            if (bmp == null) {
                                return;
                            }
                            // 用createScaledBitmap重新创建一个符合要求大小的bitmap
                            Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, 300, 240, true);
                            if (thumbBmp != bmp) {
                                bmp.recycle();
                            }
                            msg.thumbData = BitmapUtils.toByteArray(thumbBmp, true);

                            // 使用微信SDK发送请求
                            SendMessageToWX.Req req = new SendMessageToWX.Req();
                            req.transaction = "";
                            req.scene = SendMessageToWX.Req.WXSceneSession;
                            req.message = msg;
                            WxApiHolder.wxApi.sendReq(req);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }.start();
            }
        }
    }

    // Shares the article page to WeChat moments
    @Override
    public void showShare(FenXiangBean bean) {
        // Same flow as showShareResult but with a web page object and the timeline scene.
        if (bean.getData() != null) {
            sharePopup.dismiss();
            // 通过WXAPIFactory工厂，获取IWXAPI的实例
            WxApiHolder.wxApi = WXAPIFactory.createWXAPI(WenZhangXiangQingActivity.this, "YOUR_WECHAT_APP_ID", true);
            WxApiHolder.wxApi.registerApp("YOUR_WECHAT_APP_ID");
            if (sourceType == 1) {
                WXWebpageObject webpage = new WXWebpageObject();
                webpage.webpageUrl = bean.getData().getShareInfo().getWebpageUrl();

                WXMediaMessage msg = new WXMediaMessage(webpage);

                msg.title = recommendedArticle.getTitle();  // 给分享起个标题
                // The recommended source shares an empty description; the column source uses its
                // bean's titleDescribe and the banner source the loaded article's description.
                msg.description = "";  // 分享描述

                new Thread() {
                    @Override
                    public void run() {
                        super.run();
                        try {
                            Bitmap bmp = BitmapFactory.decodeStream(new URL(recommendedArticle.getImageUrl()).openStream());
                            if (bmp == null) {
                                return;
                            }
                            // 用createScaledBitmap重新创建一个符合要求大小的bitmap
                            Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, 300, 240, true);
                            if (thumbBmp != bmp) {
                                bmp.recycle();
                            }
                            msg.thumbData = BitmapUtils.toByteArray(thumbBmp, true);

                            SendMessageToWX.Req req = new SendMessageToWX.Req();
                            req.transaction = "";
                            req.message = msg;
                            req.scene = SendMessageToWX.Req.WXSceneTimeline;
                            WxApiHolder.wxApi.sendReq(req);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }.start();
            } else if (sourceType == 2) {
                WXWebpageObject webpage = new WXWebpageObject();
                webpage.webpageUrl = bean.getData().getShareInfo().getWebpageUrl();

                WXMediaMessage msg = new WXMediaMessage(webpage);

                msg.title = columnArticle.getTitle();  // 给分享起个标题
                msg.description = columnArticle.getTitleDescribe();  // 分享描述

                new Thread() {
                    @Override
                    public void run() {
                        super.run();
                        try {
                            Bitmap bmp = BitmapFactory.decodeStream(new URL(columnArticle.getImageUrl()).openStream());
                            if (bmp == null) {
                                return;
                            }
                            // 用createScaledBitmap重新创建一个符合要求大小的bitmap
                            Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, 300, 240, true);
                            if (thumbBmp != bmp) {
                                bmp.recycle();
                            }
                            msg.thumbData = BitmapUtils.toByteArray(thumbBmp, true);

                            SendMessageToWX.Req req = new SendMessageToWX.Req();
                            req.transaction = "";
                            req.message = msg;
                            req.scene = SendMessageToWX.Req.WXSceneTimeline;
                            WxApiHolder.wxApi.sendReq(req);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }.start();
            } else if (sourceType == 3) {
                WXWebpageObject webpage = new WXWebpageObject();
                webpage.webpageUrl = bean.getData().getShareInfo().getWebpageUrl();

                WXMediaMessage msg = new WXMediaMessage(webpage);

                msg.title = articleTitle;  // 给分享起个标题
                msg.description = articleDescription;  // 分享描述

                new Thread() {
                    @Override
                    public void run() {
                        super.run();
                        try {
                            Bitmap bmp = BitmapFactory.decodeStream(new URL(bannerImageUrl).openStream());
                            if (bmp == null) {
                                return;
                            }
                            // 用createScaledBitmap重新创建一个符合要求大小的bitmap
                            Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, 300, 240, true);
                            if (thumbBmp != bmp) {
                                bmp.recycle();
                            }
                            msg.thumbData = BitmapUtils.toByteArray(thumbBmp, true);

                            SendMessageToWX.Req req = new SendMessageToWX.Req();
                            req.transaction = "";
                            req.message = msg;
                            req.scene = SendMessageToWX.Req.WXSceneTimeline;
                            WxApiHolder.wxApi.sendReq(req);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }.start();
            }
        }
    }

    @Override
    public void showComment(FindCommentBean bean) {
        // On page 1, code 201 hides the list and sets the count to zero, and code 200 shows it
        // again.
        if (commentPage == 1) {
            if (bean.getCode() == 201) {
                commentRecycler.setVisibility(View.GONE);
                commentCountText.setText("评论0");
            } else if (bean.getCode() == 200) {
                commentRecycler.setVisibility(View.VISIBLE);
            }
        }
        // Only code 200 changes the list: page 1 clears and refills, later pages append, and the
        // total drives both the label and the load-more stop.
        if (bean.getCode() == 200) {
            if (bean != null) {
                commentTotal = bean.getData().getTotal();
                commentCountText.setText("评论" + commentTotal);
                if (commentPage == 1) {
                    commentList.clear();
                    commentList.addAll(bean.getData().getList());
                    commentAdapter.notifyDataSetChanged();
                } else {
                    commentList.addAll(bean.getData().getList());
                    commentAdapter.notifyDataSetChanged();
                }
            }
        }
        // The three adapter listeners are reattached on every response.
        commentAdapter.setLikeListener(new TopLevelCommentAdapter.CommentLikeListener() {
            @Override
            public void onLikeClick(int position) {
                SharedPreferences userid = getSharedPreferences("accountTokenverification", MODE_PRIVATE);
                String accountToken = userid.getString("accountToken", "");
                SharedPreferences accountTokenverificationID = getSharedPreferences("userId", MODE_PRIVATE);
                String accountTokenverificationidstring = accountTokenverificationID.getString("userId", "");
                // Sends the like request for that comment only; this callback changes no local
                // state.
                getPresenter().likeComment(WenZhangXiangQingActivity.this, accountToken, Integer.parseInt(accountTokenverificationidstring), commentList.get(position).getId(), packageInfo.versionName, "android");
            }
        });

        commentAdapter.setReplyListener(new TopLevelCommentAdapter.CommentReplyListener() {
            @Override
            public void onReplyClick(int position) {
                // Setting replyIndex makes postComment attach the parent id and name from this
                // position; the hint is set after opening because openCommentDialog creates a new
                // dialog each time.
                replyIndex = position;
                openCommentDialog(null, false, null, position);
                commentDialog.setHint("回复  " + commentList.get(position).getUserName());
            }
        });
        commentAdapter.setMoreListener(new TopLevelCommentAdapter.CommentMoreListener() {
            @Override
            public void onMoreClick(int position) {
                // Marks a reply sheet as open, selects the comment, restarts replies at page 1 and
                // remembers its id for paging and posting.
                replyToSonIndex = position;
                selectedComment = commentList.get(position);
                replyPage = 1;
                SharedPreferences userid = getSharedPreferences("accountTokenverification", MODE_PRIVATE);
                String accountToken = userid.getString("accountToken", "");
                SharedPreferences accountTokenverificationID = getSharedPreferences("userId", MODE_PRIVATE);
                String accountTokenverificationidstring = accountTokenverificationID.getString("userId", "");
                parentCommentId = commentList.get(position).getId();
                getPresenter().loadSubComments(WenZhangXiangQingActivity.this, accountToken, Integer.parseInt(accountTokenverificationidstring), parentCommentId, "article", packageInfo.versionName, "android", replyPage, 15);
                // The sheet is built here before its header views are filled just below, since
                // those fields are null until it exists.
                showCommentListSheet();
                Glide.with(WenZhangXiangQingActivity.this)
                        .load(commentList.get(position).getUserImage())
                        .into(replyLikeImage);

                replyContentText.setText(commentList.get(position).getContent());
                // commentTime is epoch milliseconds, formatted as yyyy-MM-dd in the device's
                // default time zone.
                Date date = new Date(commentList.get(position).getCommentTime().longValue());
                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
                String formattedDate = formatter.format(date);
                replyDateText.setText(formattedDate);
                replyUserNameText.setText(commentList.get(position).getUserName());
                // Header like icon and count mirror the selected comment's current like state.
                if (selectedComment.isLike()) {
                    replyCollectImage.setImageResource(2131558401);
                } else {
                    replyCollectImage.setImageResource(2131558400);
                }
                replyLikeCountText.setText(selectedComment.getLikeNum() + "");
            }
        });

    }

    @Override
    public void showSonComment(FindSonCommentBean bean) {

        if (bean.getCode() == 200) {
            if (bean != null) {
                // Same replace-or-append rule as showComment, keyed on replyPage; replyCountText
                // exists only once the sheet has been built.
                replyTotal = bean.getData().getTotal();
                replyCountText.setText("回复" + replyTotal);

                if (replyPage == 1) {
                    sonCommentList.clear();
                    sonCommentList.addAll(bean.getData().getList());
                    replyAdapter.notifyDataSetChanged();
                } else {
                    sonCommentList.addAll(bean.getData().getList());
                    replyAdapter.notifyDataSetChanged();
                }
            }
        }
        replyAdapter.setLikeListener(new SubCommentAdapter.SubCommentLikeListener() {
            @Override
            public void onLikeClick(int position) {
                // Recording the position sends deleteTongMessage down its first branch, which
                // clears it before reloading.
                sonReplyIndex = position;
                SharedPreferences userid = getSharedPreferences("accountTokenverification", MODE_PRIVATE);
                String accountToken = userid.getString("accountToken", "");
                SharedPreferences accountTokenverificationID = getSharedPreferences("userId", MODE_PRIVATE);
                String accountTokenverificationidstring = accountTokenverificationID.getString("userId", "");
                getPresenter().likeComment(WenZhangXiangQingActivity.this, accountToken, Integer.parseInt(accountTokenverificationidstring), sonCommentList.get(position).getId(), packageInfo.versionName, "android");
            }
        });
        replyAdapter.setReplyListener(new SubCommentAdapter.SubCommentReplyListener() {
            @Override
            public void onReplyClick(int position) {
                // sonReplyIndex is set after the dialog opens, which still precedes any send, so
                // postSonComment reads the right position.
                openSonCommentDialog(null, false, null, position);
                sonCommentDialog.setHint("回复  " + sonCommentList.get(position).getUserName());
                sonReplyIndex = position;
            }
        });

    }

    @Override
    public void showTongMessage(TongMessageBean bean) {

    }

    @Override
    public void refreshTongMessage(TongMessageBean bean) {
        // Only failures are reported, using the server's message.
        if (bean.getCode() != 200) {
            ToastUtils.show(bean.getMessage());
        }
    }

    @Override
    public void updateTongMessage(TongMessageBean bean) {
        // On success, a top-level post reloads page 1 only when refreshFlag marked it and clears
        // the flag; a reply clears replyIndex and reloads page 1; failures toast the message.
        if (bean.getCode() == 200) {
            if (replyIndex == -1) {
                if (refreshFlag != -1) {
                    refreshFlag = -1;
                    SharedPreferences userid = getSharedPreferences("accountTokenverification", MODE_PRIVATE);
                    String accountToken = userid.getString("accountToken", "");
                    SharedPreferences accountTokenverificationID = getSharedPreferences("userId", MODE_PRIVATE);
                    String userId = accountTokenverificationID.getString("userId", "");

                    commentPage = 1;

                    commentRefresh.resetNoMoreData();
                    commentRefresh.setNoMoreData(false);
                    getPresenter().loadComments(WenZhangXiangQingActivity.this, accountToken, Integer.parseInt(userId), articleId, "article", packageInfo.versionName, "android", commentPage, 15, sortType);
                }
            } else {
                replyIndex = -1;
                SharedPreferences userid = getSharedPreferences("accountTokenverification", MODE_PRIVATE);
                String accountToken = userid.getString("accountToken", "");
                SharedPreferences accountTokenverificationID = getSharedPreferences("userId", MODE_PRIVATE);
                String userId = accountTokenverificationID.getString("userId", "");

                commentPage = 1;

                commentRefresh.resetNoMoreData();
                commentRefresh.setNoMoreData(false);
                getPresenter().loadComments(WenZhangXiangQingActivity.this, accountToken, Integer.parseInt(userId), articleId, "article", packageInfo.versionName, "android", commentPage, 15, sortType);
            }
        } else {
            ToastUtils.show(bean.getMessage());
        }

    }

    @Override
    public void deleteTongMessage(TongMessageBean bean) {

        // Runs only after a reply sheet was opened; both branches restart replies at page 1 and
        // reset load-more, the first also clearing sonReplyIndex.
        if (bean.getCode() == 200) {
            if (replyToSonIndex != -1) {
                if (sonReplyIndex != -1) {
                    sonReplyIndex = -1;
                    replyPage = 1;
                    replyRefresh.resetNoMoreData();
                    replyRefresh.setNoMoreData(false);
                    SharedPreferences userid = getSharedPreferences("accountTokenverification", MODE_PRIVATE);
                    String accountToken = userid.getString("accountToken", "");
                    SharedPreferences accountTokenverificationID = getSharedPreferences("userId", MODE_PRIVATE);
                    String accountTokenverificationidstring = accountTokenverificationID.getString("userId", "");
                    getPresenter().loadSubComments(WenZhangXiangQingActivity.this, accountToken, Integer.parseInt(accountTokenverificationidstring), parentCommentId, "article", packageInfo.versionName, "android", replyPage, 15);
                } else {
                    replyPage = 1;
                    replyRefresh.resetNoMoreData();
                    replyRefresh.setNoMoreData(false);
                    SharedPreferences userid = getSharedPreferences("accountTokenverification", MODE_PRIVATE);
                    String accountToken = userid.getString("accountToken", "");
                    SharedPreferences accountTokenverificationID = getSharedPreferences("userId", MODE_PRIVATE);
                    String accountTokenverificationidstring = accountTokenverificationID.getString("userId", "");
                    getPresenter().loadSubComments(WenZhangXiangQingActivity.this, accountToken, Integer.parseInt(accountTokenverificationidstring), parentCommentId, "article", packageInfo.versionName, "android", replyPage, 15);
                }
            }
        } else {
            ToastUtils.show(bean.getMessage());
        }
    }

    @Override
    public void cancelTongMessage(TongMessageBean bean) {

    }

    @Override
    public void reportTongMessage(TongMessageBean bean) {

    }

    public final void openCommentDialog(View anchorView, boolean isReply, String replyName, int itemIndex) {
        // Any existing dialog is dismissed and discarded first, so a new one is always built with
        // a listener that captures this call's arguments.
        dismissCommentDialog();

        // With an anchor the list scrolls by the anchor's top offset, and the dialog's dismiss
        // callback scrolls back by the negative of the same value.
        if (anchorView != null) {
            commentScrollTop = anchorView.getTop();
            scrollCommentBy(commentScrollTop);
        }

        if (commentDialog == null) {
            commentDialog = new CommentDialog(this, 2131821296);
            commentDialog.setListener(new CommentDialog.CommentDialogListener() {
                @Override
                public void onSend(String content) {
                    postComment(isReply, replyName, itemIndex, content);
                }

                @Override
                public void dismiss() {
                    scrollCommentBy(-commentScrollTop);
                }
            });
        }
        showCommentDialog();
    }

    public final void openSonCommentDialog(View anchorView, boolean isReply, String replyName, int itemIndex) {
        // Same discard-and-rebuild flow for the reply sheet's dialog, scrolling replyRecycler
        // instead.
        dismissSonCommentDialog();

        if (anchorView != null) {
            sonScrollTop = anchorView.getTop();
            scrollReplyBy(sonScrollTop);
        }

        if (sonCommentDialog == null) {
            sonCommentDialog = new CommentDialog(this, 2131821296);
            sonCommentDialog.setListener(new CommentDialog.CommentDialogListener() {
                @Override
                public void onSend(String content) {
                    postSonComment(isReply, replyName, itemIndex, content);
                }

                @Override
                public void dismiss() {
                    scrollReplyBy(-sonScrollTop);
                }
            });
        }
        showSonCommentDialog();
    }

    public final void dismissCommentDialog() {
        // Dismisses a visible dialog, cancels it and drops the reference so the next open creates
        // a fresh one.
        if (commentDialog != null) {
            if (commentDialog.isShowing()) {
                commentDialog.dismiss();
            }
            commentDialog.cancel();
            commentDialog = null;
        }
    }

    public final void dismissSonCommentDialog() {
        if (sonCommentDialog != null) {
            if (sonCommentDialog.isShowing()) {
                sonCommentDialog.dismiss();
            }
            sonCommentDialog.cancel();
            sonCommentDialog = null;
        }
    }

    public final void showCommentDialog() {
        // Requires commentDialog to be non-null, which openCommentDialog guarantees just before
        // calling this.
        commentDialog.show();
    }

    public final void showSonCommentDialog() {
        sonCommentDialog.show();
    }

    public void scrollCommentBy(int offset) {
        // Any exception from the scroll is logged rather than thrown.
        try {
            commentRecycler.smoothScrollBy(0, offset);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void scrollReplyBy(int offset) {
        // replyRecycler is null until showCommentListSheet runs; the catch logs that case instead
        // of crashing.
        try {
            replyRecycler.smoothScrollBy(0, offset);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 判断键盘是否打开
     *
     * @param view 当前 Activity 的根视图
     * @return 如果键盘打开则返回 true，否则返回 false
     */
    public static boolean isKeyboardVisible(View view) {
        boolean isOpen = false;
        try {
            Rect rect = new Rect();
            view.getWindowVisibleDisplayFrame(rect); // 获取当前视口的大小
            DisplayMetrics metrics = view.getResources().getDisplayMetrics();
            // 真实高度减去可视高度大于 120dp 即认为键盘打开了
            if (view.getBottom() - rect.bottom > (metrics.density * 120)) {
                isOpen = true;
            }
        } catch (Exception e) {

        }
        return isOpen;
    }

    public final void postComment(boolean isReply, String replyName, int index, String content) {
        // The branch follows replyIndex, not the isReply flag; a top-level post carries no parent
        // id.
        if (replyIndex == -1) {
            SharedPreferences userid = getSharedPreferences("accountTokenverification", MODE_PRIVATE);
            String accountToken = userid.getString("accountToken", "");
            SharedPreferences accountTokenverificationID = getSharedPreferences("userId", MODE_PRIVATE);
            String userId = accountTokenverificationID.getString("userId", "");
            InsertCommentBean insertCommentBean = new InsertCommentBean();
            insertCommentBean.setArticleId(articleId);
            insertCommentBean.setCommentType("article");
            insertCommentBean.setContent(content);
            getPresenter().postReply(this, accountToken, Integer.parseInt(userId), insertCommentBean, packageInfo.versionName, "android");

        } else {
            SharedPreferences userid = getSharedPreferences("accountTokenverification", MODE_PRIVATE);
            String accountToken = userid.getString("accountToken", "");
            SharedPreferences accountTokenverificationID = getSharedPreferences("userId", MODE_PRIVATE);
            String userId = accountTokenverificationID.getString("userId", "");
            InsertCommentBean insertCommentBean = new InsertCommentBean();
            insertCommentBean.setArticleId(articleId);
            insertCommentBean.setCommentType("article");
            insertCommentBean.setContent(content);
            // index is the position captured when the dialog was opened; the parent id and reply
            // name come from that comment.
            insertCommentBean.setParentId(commentList.get(index).getId());
            insertCommentBean.setReplyName(commentList.get(index).getUserName());
            getPresenter().postReply(this, accountToken, Integer.parseInt(userId), insertCommentBean, packageInfo.versionName, "android");
        }
    }

    public final void postSonComment(boolean isReply, String replyName, int index, String content) {
        // Every sub-reply uses parentCommentId as parent; only replies to a sub-reply add that
        // reply's user name.
        if (sonReplyIndex == -1) {
            SharedPreferences userid = getSharedPreferences("accountTokenverification", MODE_PRIVATE);
            String accountToken = userid.getString("accountToken", "");
            SharedPreferences accountTokenverificationID = getSharedPreferences("userId", MODE_PRIVATE);
            String userId = accountTokenverificationID.getString("userId", "");
            InsertCommentBean insertCommentBean = new InsertCommentBean();
            insertCommentBean.setArticleId(articleId);
            insertCommentBean.setCommentType("article");
            insertCommentBean.setContent(content);
            insertCommentBean.setParentId(parentCommentId);
            getPresenter().postComment(this, accountToken, Integer.parseInt(userId), insertCommentBean, packageInfo.versionName, "android");

        } else {
            SharedPreferences userid = getSharedPreferences("accountTokenverification", MODE_PRIVATE);
            String accountToken = userid.getString("accountToken", "");
            SharedPreferences accountTokenverificationID = getSharedPreferences("userId", MODE_PRIVATE);
            String userId = accountTokenverificationID.getString("userId", "");
            InsertCommentBean insertCommentBean = new InsertCommentBean();
            insertCommentBean.setArticleId(articleId);
            insertCommentBean.setCommentType("article");
            insertCommentBean.setContent(content);
            insertCommentBean.setParentId(parentCommentId);
            insertCommentBean.setReplyName(sonCommentList.get(index).getUserName());
            getPresenter().postComment(this, accountToken, Integer.parseInt(userId), insertCommentBean, packageInfo.versionName, "android");
        }
    }

    /**
     * Static forwarders and accessors below let outside code call these methods and read or write
     * the fields of a given activity.
     */
    public static void postCommentFor(WenZhangXiangQingActivity ac, boolean b, String userName, int position, String content) {
        ac.postComment(b, userName, position, content);
    }

    public static void postSonCommentFor(WenZhangXiangQingActivity ac, boolean b, String userName, int position, String content) {
        ac.postSonComment(b, userName, position, content);
    }

    public static void openCommentDialogFor(WenZhangXiangQingActivity ac, View v, boolean b, String userName, int position) {
        ac.openCommentDialog(v, b, userName, position);
    }

    public static void openSonCommentDialogFor(WenZhangXiangQingActivity ac, View view, boolean b, String userName, int position) {
        ac.openSonCommentDialog(view, b, userName, position);
    }

    public static void showCommentListSheetFor(WenZhangXiangQingActivity ac) {
        ac.showCommentListSheet();
    }

    public static FindCommentBean.DataBean.ListBean setSelectedComment(WenZhangXiangQingActivity ac, FindCommentBean.DataBean.ListBean selectedComment) {
        ac.selectedComment = selectedComment;
        return selectedComment;
    }

    public static FindCommentBean.DataBean.ListBean getSelectedComment(WenZhangXiangQingActivity ac) {
        return ac.selectedComment;
    }

    public static ZiXunFenZuBean.DataBean.ColumnsBean.PageInfoBean.ListBean getColumnArticle(WenZhangXiangQingActivity ac) {
        return ac.columnArticle;
    }

    public static ProductDetailsBean.DataBean.ProductBean.RecommendedArticleBean getRecommendedArticle(WenZhangXiangQingActivity ac) {
        return ac.recommendedArticle;
    }

    public static int getSourceType(WenZhangXiangQingActivity ac) {
        return ac.sourceType;
    }

    public static int getArticleId(WenZhangXiangQingActivity ac) {
        return ac.articleId;
    }

    public static TextView getLikeCountText(WenZhangXiangQingActivity ac) {
        return ac.likeCountText;
    }

    public static ImageView getLikeImage(WenZhangXiangQingActivity ac) {
        return ac.likeImage;
    }

    public static int getLikeNum(WenZhangXiangQingActivity ac) {
        return ac.likeNum;
    }

    /**
     * Setters return the value they store so callers can use them inside expressions.
     */
    public static int setLikeNum(WenZhangXiangQingActivity ac, int likeNum) {
        ac.likeNum = likeNum;
        return likeNum;
    }

    public static WenZhangXiangQingBean.DataBean getArticleData(WenZhangXiangQingActivity ac) {
        return ac.articleData;
    }

    public static ImageView getCollectImage(WenZhangXiangQingActivity ac) {
        return ac.collectImage;
    }

    public static int getCommentPage(WenZhangXiangQingActivity ac) {
        return ac.commentPage;
    }

    public static int setCommentPage(WenZhangXiangQingActivity ac, int content) {
        ac.commentPage = content;
        return content;
    }

    /**
     * Post-increment: returns the current page and then advances it, e.g. 2 is returned and the
     * field becomes 3.
     */
    public static int nextCommentPage(WenZhangXiangQingActivity ac) {
        return ac.commentPage++;
    }

    public static int getSortType(WenZhangXiangQingActivity ac) {
        return ac.sortType;
    }

    public static int setSortType(WenZhangXiangQingActivity ac, int sortType) {
        ac.sortType = sortType;
        return sortType;
    }

    public static int getCommentTotal(WenZhangXiangQingActivity ac) {
        return ac.commentTotal;
    }

    public static List<FindCommentBean.DataBean.ListBean> getCommentList(WenZhangXiangQingActivity ac) {
        return ac.commentList;
    }

    public static SmartRefreshLayout getCommentRefresh(WenZhangXiangQingActivity ac) {
        return ac.commentRefresh;
    }

    public static int getCommentScrollTop(WenZhangXiangQingActivity ac) {
        return ac.commentScrollTop;
    }

    public static int getSonScrollTop(WenZhangXiangQingActivity ac) {
        return ac.sonScrollTop;
    }

    public static CommentDialog getCommentDialog(WenZhangXiangQingActivity ac) {
        return ac.commentDialog;
    }

    public static CommentDialog getSonCommentDialog(WenZhangXiangQingActivity ac) {
        return ac.sonCommentDialog;
    }

    public static ImageView getReplyLikeImage(WenZhangXiangQingActivity ac) {
        return ac.replyLikeImage;
    }

    public static TextView getReplyContentText(WenZhangXiangQingActivity ac) {
        return ac.replyContentText;
    }

    public static TextView getReplyDateText(WenZhangXiangQingActivity ac) {
        return ac.replyDateText;
    }

    public static TextView getReplyUserNameText(WenZhangXiangQingActivity ac) {
        return ac.replyUserNameText;
    }

    public static ImageView getReplyCollectImage(WenZhangXiangQingActivity ac) {
        return ac.replyCollectImage;
    }

    public static TextView getReplyLikeCountText(WenZhangXiangQingActivity ac) {
        return ac.replyLikeCountText;
    }

    public static int getBannerArticleId(WenZhangXiangQingActivity ac) {
        return ac.bannerArticleId;
    }

    public static String getBannerImageUrl(WenZhangXiangQingActivity ac) {
        return ac.bannerImageUrl;
    }

    public static TextView getShareCountText(WenZhangXiangQingActivity ac) {
        return ac.shareCountText;
    }

    public static LinearLayout getBottomLayout(WenZhangXiangQingActivity ac) {
        return ac.bottomLayout;
    }

    public static LinearLayout getRootContainer(WenZhangXiangQingActivity ac) {
        return ac.rootContainer;
    }

    public static LinearLayout getCommentContainer(WenZhangXiangQingActivity ac) {
        return ac.commentContainer;
    }

    public static RelativeLayout getDetailContainer(WenZhangXiangQingActivity ac) {
        return ac.detailContainer;
    }

    public static RelativeLayout getRelatedLayout(WenZhangXiangQingActivity ac) {
        return ac.relatedLayout;
    }

    public static ImageView getEmptyImage(WenZhangXiangQingActivity ac) {
        return ac.emptyImage;
    }

    /**
     * Returns the same field as getEmptyImage.
     */
    public static ImageView getSortImageView(WenZhangXiangQingActivity ac) {
        return ac.emptyImage;
    }

    public static RelativeLayout getBottomBarLayout(WenZhangXiangQingActivity ac) {
        return ac.bottomBarLayout;
    }

    public static Button getEmptyButton(WenZhangXiangQingActivity ac) {
        return ac.emptyButton;
    }

    public static RecyclerView getRelatedRecycler(WenZhangXiangQingActivity ac) {
        return ac.relatedRecycler;
    }

    public static RelativeLayout getShareLayout(WenZhangXiangQingActivity ac) {
        return ac.shareLayout;
    }

    public static Button getRouteButton(WenZhangXiangQingActivity ac) {
        return ac.routeButton;
    }

    public static RelativeLayout getWechatShareLayout(WenZhangXiangQingActivity ac) {
        return ac.wechatShareLayout;
    }

    /**
     * Custom view and its callback are stored here for outside code to retrieve later through the
     * matching getters.
     */
    public static View setCustomView(WenZhangXiangQingActivity ac, View v) {
        ac.customView = v;
        return v;
    }

    public static View getCustomView(WenZhangXiangQingActivity ac) {
        return ac.customView;
    }

    public static WebChromeClient.CustomViewCallback setCustomViewCallback(WenZhangXiangQingActivity ac, WebChromeClient.CustomViewCallback callback) {
        ac.customViewCallback = callback;
        return callback;
    }

    public static WebChromeClient.CustomViewCallback getCustomViewCallback(WenZhangXiangQingActivity ac) {
        return ac.customViewCallback;
    }

    public static FrameLayout getFullscreenContainer(WenZhangXiangQingActivity ac) {
        return ac.fullscreenContainer;
    }

    public static RelativeLayout getArticleLayout(WenZhangXiangQingActivity ac) {
        return ac.articleLayout;
    }

    public static RelativeLayout getInputBarLayout(WenZhangXiangQingActivity ac) {
        return ac.inputBarLayout;
    }

    public static SmartRefreshLayout getReplyRefresh(WenZhangXiangQingActivity ac) {
        return ac.replyRefresh;
    }

    public static List<FindSonCommentBean.DataBean.ListBean> getSonCommentList(WenZhangXiangQingActivity ac) {
        return ac.sonCommentList;
    }

    public static int getReplyTotal(WenZhangXiangQingActivity ac) {
        return ac.replyTotal;
    }

    public static int getReplyPage(WenZhangXiangQingActivity ac) {
        return ac.replyPage;
    }

    public static int setReplyPage(WenZhangXiangQingActivity ac, int page) {
        ac.replyPage = page;
        return page;
    }

    /**
     * Same post-increment as nextCommentPage, applied to replyPage.
     */
    public static int nextReplyPage(WenZhangXiangQingActivity ac) {
        return ac.replyPage++;
    }

    public static int getParentCommentId(WenZhangXiangQingActivity ac) {
        return ac.parentCommentId;
    }

    public static int setParentCommentId(WenZhangXiangQingActivity ac, int parentCommentId) {
        ac.parentCommentId = parentCommentId;
        return parentCommentId;
    }

    public static float getSheetSlideOffset(WenZhangXiangQingActivity ac) {
        return ac.sheetSlideOffset;
    }

    public static float setSheetSlideOffset(WenZhangXiangQingActivity ac, float sheetSlideOffset) {
        ac.sheetSlideOffset = sheetSlideOffset;
        return sheetSlideOffset;
    }

    public static BottomSheetDialog getReplySheet(WenZhangXiangQingActivity ac) {
        return ac.replySheet;
    }

    public static LinearLayout getWechatLayout(WenZhangXiangQingActivity ac) {
        return ac.wechatLayout;
    }

    public static TextView getCancelText(WenZhangXiangQingActivity ac) {
        return ac.shareCancelText;
    }

    public static LinearLayout getMomentsLayout(WenZhangXiangQingActivity ac) {
        return ac.momentsLayout;
    }

    public static PopupWindow getSharePopup(WenZhangXiangQingActivity ac) {
        return ac.sharePopup;
    }

    /**
     * These index setters drive the branches of postComment, postSonComment, updateTongMessage and
     * deleteTongMessage, with -1 meaning no target.
     */
    public static int setSonReplyIndex(WenZhangXiangQingActivity ac, int sonReplyIndex) {
        ac.sonReplyIndex = sonReplyIndex;
        return sonReplyIndex;
    }

    public static int setReplyIndex(WenZhangXiangQingActivity ac, int position) {
        ac.replyIndex = position;
        return position;
    }

    public static int setReplyToSonIndex(WenZhangXiangQingActivity ac, int position) {
        ac.replyToSonIndex = position;
        return position;
    }

    /**
     * Setting a value other than -1 makes the next successful top-level post reload the first
     * comment page.
     */
    public static int setRefreshFlag(WenZhangXiangQingActivity ac, int refreshFlag) {
        ac.refreshFlag = refreshFlag;
        return refreshFlag;
    }
}
