/*
 * Shows a knowledge-base screen built from two presenter requests sent in initData: one for sorted
 * columns and recommendations, one for banner images. showSortByName fills a horizontally paged
 * column list, a dot indicator with one dot per page and a vertical recommendation list.
 * PageSnapHelper reports page changes back through updatePageIndicator, which highlights the
 * matching dot. showBanner binds the banner and opens each item's route through DeepLinkRouter.
 * onResume and onPause pair Jiguang page-start and page-end events under one page name.
 */
package com.wd.kuibuapp.view.activity;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.jiguang.analytics.android.api.JAnalyticsInterface;

import com.wd.kuibuapp.R;
import com.stx.xhb.xbanner.XBanner;
import com.wd.kuibuapp.modle.bean.BannerBean;
import com.wd.kuibuapp.modle.bean.SelSortByNameBean;
import com.wd.kuibuapp.view.customview.HorizontalPageLayoutManager;

import app.callback.BannerCallback;
import app.presenter.BannerPresenter;
import app.link.route.DeepLinkRouter;
import com.wd.kuibuapp.view.adapter.SortKnowledgedapter;
import app.ui.adapter.SortAdapter;
import app.ui.util.ClickUtils;
import com.wd.kuibuapp.ui.helper.PageHelper;
import com.wd.kuibuapp.ui.helper.PageSnapHelper;
import com.wd.kuibuapp.ui.helper.SpacingDecoration;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class KnowLadgeBaseActivity extends BaseActivity<BannerPresenter> implements BannerCallback, PageSnapHelper.PageChangeListener {
    public ImageView backButton;
    public XBanner bannerView;
    public RecyclerView columnRecyclerView;
    public RecyclerView knowledgeRecyclerView;
    /**
     * Snaps the column list page by page and counts pages; it is attached and reset each time
     * column data arrives.
     */
    public PageSnapHelper pageHelper = new PageSnapHelper();
    /**
     * One dot per column page, built in showSortByName. updatePageIndicator indexes this array, so
     * it must exist before any page change is reported.
     */
    public ImageView[] indicatorViews;
    public LinearLayout indicatorLayout;
    /**
     * Remembers the decoration last added to columnRecyclerView so the next response can remove it
     * before adding again.
     */
    public RecyclerView.ItemDecoration itemDecoration = null;
    /**
     * Both helpers are created in initView, where the PageHelper decoration is bound to this
     * layout manager, so showSortByName can install them together.
     */
    public HorizontalPageLayoutManager pageLayoutManager = null;
    public PageHelper pagerSnapHelper = null;
    public PackageInfo packageInfo = null;
    @Override
    public void showSortByName(SelSortByNameBean bean) {
        // Only code 200 fills the lists and code 1000 forces re-login; other codes change nothing.
        // Everything else in this branch is skipped when the column list is null, including the
        // recommendations.
        if (bean.getCode()==200){
            //相关专栏
            List<SelSortByNameBean.DataBean.KnowledgeColumnSortListBean> knowledgeColumnSortList = bean.getData().getKnowledgeColumnSortList();
            //知识库推荐
            SelSortByNameBean.DataBean.SortKnowledgeDtoBean sortKnowledgeDto = bean.getData().getSortKnowledgeDto();

            if (knowledgeColumnSortList!=null){
                SortAdapter sortAdapter = new SortAdapter(this,knowledgeColumnSortList);
                // 设置适配器
                columnRecyclerView.setAdapter(sortAdapter);
                // Registering this activity as listener routes every snapped page change to
                // updatePageIndicator.
                pageHelper.attachToRecyclerView(columnRecyclerView);
                pageHelper.setPageChangeListener(this);
                // 设置水平布局管理器
                RecyclerView.LayoutManager layoutManager = pageLayoutManager;
                // This local shadows the itemDecoration field; the field is updated only after the
                // new decoration is in place.
                RecyclerView.ItemDecoration itemDecoration = pagerSnapHelper;
                columnRecyclerView.setLayoutManager(layoutManager);
                // Removing the previous decoration first keeps repeated responses from stacking
                // spacing on the list.
                columnRecyclerView.removeItemDecoration(this.itemDecoration);
                columnRecyclerView.addItemDecoration(itemDecoration);
                // 重置分页助手
                pageHelper.resetPages();
                pageHelper.setCurrentPage(0);
                // Stores the decoration just added so the next call's removeItemDecoration can
                // find it.
                this.itemDecoration = itemDecoration;

                // 添加水平滑动条
                columnRecyclerView.setHorizontalScrollBarEnabled(true);

                // 创建分页小圆点
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.setMargins(10, 0, 10, 0); // 设置指示符间的间隔
                // The array is sized from pageHelper.getPageCount() after the reset, one ImageView
                // per page.
                indicatorViews = new ImageView[pageHelper.getPageCount()];
                for (int i = 0; i < pageHelper.getPageCount(); i++) {
                    ImageView indicator = new ImageView(KnowLadgeBaseActivity.this);
                    indicator.setLayoutParams(params);
                    indicator.setImageResource(R.mipmap.byh_section_transition_old);
                    // Dot 0 starts selected with the "new" image to match setCurrentPage(0); all
                    // other dots keep the "old" image.
                    if (i == 0) {
                        indicator.setSelected(true);
                    } else {
                        indicator.setSelected(false);
                    }
                    indicatorViews[i] = indicator;
                    indicatorViews[0].setImageResource(R.mipmap.byh_section_transition_new);
                    indicatorLayout.addView(indicator);
                    //点击事件
                    sortAdapter.setClickListener(new SortAdapter.SortClickListener() {
                        @Override
                        public void onItemClick(int position) {
                            if (ClickUtils.isFastClick()) {
                                return;
                            }
                            Intent intent = new Intent(KnowLadgeBaseActivity.this, KnowLadgeBaseSonActivity.class);
                            intent.putExtra("ColumnName",bean.getData().getKnowledgeColumnSortList().get(position).getColumnName());
                            intent.putExtra("sortName",bean.getData().getKnowledgeColumnSortList().get(position).getSortName());
                            startActivity(intent);
                        }
                    });
                }
                //设置知识库推荐
                if (sortKnowledgeDto.getKnowledgeList()!=null){
                    // Recommendations get their own vertical LinearLayoutManager, independent of
                    // the paged column list.
                    SortKnowledgedapter adapter2 = new SortKnowledgedapter(this, sortKnowledgeDto.getKnowledgeList());
                    knowledgeRecyclerView.setAdapter(adapter2);
                    knowledgeRecyclerView.setLayoutManager(new LinearLayoutManager(this));
                }
            }
        }else if (bean.getCode()==1000){
            // Clears the stored login the same way the home screen does, then restarts at login in
            // a cleared task so Back cannot return here.
            getSharedPreferences("accountTokenverification",MODE_PRIVATE).edit().putString("accountToken", "").commit();
            getSharedPreferences("ID",MODE_PRIVATE).edit().putString("openId", "").commit();
            getSharedPreferences("ID",MODE_PRIVATE).edit().putString("unionId", "").commit();
            getSharedPreferences("userId",MODE_PRIVATE).edit().putString("userId", "").commit();
            getSharedPreferences("accountTokenverification",MODE_PRIVATE).edit().putString("isscare", "0").commit();
            //退出极光登录
            getSharedPreferences("jigunaglogin",MODE_PRIVATE).edit().putString("success", "").commit();
            Intent intent = new Intent(this, LoginActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }
    }
    @Override
    public void updatePageIndicator(int currentPage) {
        // Walks every dot and gives only the current page the selected state and "new" image. For
        // currentPage 2 of 4 dots, dot 2 turns "new" and dots 0, 1 and 3 "old".
        for (int i = 0; i < indicatorViews.length; i++) {
            if (currentPage == i) {
                indicatorViews[i].setSelected(true);
                indicatorViews[i].setImageResource(R.mipmap.byh_section_transition_new);
            } else {
                indicatorViews[i].setSelected(false);
                indicatorViews[i].setImageResource(R.mipmap.byh_section_transition_old);
            }
        }
    }
    /**
     * finish时添加了转场动画
     */
    @Override
    public void finish() {
        // overridePendingTransition right after super.finish() makes the closing animation apply
        // to this exit.
        super.finish();
        overridePendingTransition(R.anim.dwelling, R.anim.not_dwelling);
    }
    @Override
    public void initData() {
        PackageManager pm = getPackageManager();//包管理者
        try {
            // 获取包的信息
            packageInfo = pm.getPackageInfo(getPackageName(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                KnowLadgeBaseActivity.this.finish();
            }
        });
        //信息获取
        String accountToken = getSharedPreferences("accountTokenverification",MODE_PRIVATE).getString("accountToken", "");
        // Both requests reuse the stored token, userId and packageInfo.versionName. The sort
        // request parses userId as an int, while the banner request passes it as a string.
        String userId = getSharedPreferences("userId",MODE_PRIVATE).getString("userId", "");
        //知识库展示
        getPresenter().loadSortedByName(this,accountToken,Integer.parseInt(userId),"SORT_INDEX",packageInfo.versionName,"android");
        //获取banner轮播
        getPresenter().loadBanners(this,accountToken,userId,"KNOW_INDEX_BANNER",packageInfo.versionName,"android");
    }
    @Override
    public int getLayoutId() {
        // 第二个界面进入，转场动画
        overridePendingTransition(R.anim.back_push_in, R.anim.dwelling);
        return R.layout.activity_know_ladge_base;
    }
    @Override
    public void initView() {
         backButton = findViewById(R.id.byh_section_display_toolbar_BackImg);
         bannerView = findViewById(R.id.byh_section_display_top_XBanner);
         columnRecyclerView = findViewById(R.id.byh_section_display_top_Recycler);
         knowledgeRecyclerView = findViewById(R.id.byh_section_display_bottom_Recycler);
         indicatorLayout=findViewById(R.id.byh_section_transition_linearLayout);
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        SpacingDecoration itemDecoration=new SpacingDecoration(KnowLadgeBaseActivity.this,0);
        SpacingDecoration itemDecoration1=new SpacingDecoration(KnowLadgeBaseActivity.this,1);
        //纵向的线性布局recyclerView
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        // The PageHelper decoration is bound to this same layout manager instance, and
        // showSortByName installs both as a pair.
        pageLayoutManager = new HorizontalPageLayoutManager(1, 5);
        pagerSnapHelper = new PageHelper(this, pageLayoutManager);
        //将状态栏改为白色
        Window window = getWindow();
        //设置状态栏颜色为白色
        window.setStatusBarColor(getResources().getColor(R.color.white));
        //状态栏文字和图标使用深色
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    @Override
    public void onPause() {
        // Ends the analytics page before super.onPause, pairing with the onPageStart under the
        // same name in onResume.
        JAnalyticsInterface.onPageEnd(this,"知识库");
        super.onPause();
    }
    @Override
    public void onResume() {
        //极光统计
        JAnalyticsInterface.onPageStart(this,"知识库");
        super.onResume();

    }
    @Override
    public BannerPresenter createPresenter() {
        return new BannerPresenter();
}

    @Override
    public void showBanner(BannerBean bean) {
        if (bean.getCode()==200) {
            // The banner is left untouched on a null data list or a non-200 code.
            if (bean.getData() != null) {
                List<BannerBean.DataBean> data = bean.getData();
                // 显示banner
                bannerView.setData(bean.getData(), null);
                // 加载图片到ImageView
                bannerView.setmAdapter(new XBanner.XBannerAdapter() {
                    @Override
                    public void loadBanner(XBanner banner, Object model, View view, int position) {
                        RequestManager requestManager = Glide.with(KnowLadgeBaseActivity.this);
                        requestManager.setDefaultRequestOptions(
                                new RequestOptions()
                                        .fitCenter()
                        );
                        // The position indexes bean.getData(), the same list given to setData().
                        requestManager.load(bean.getData().get(position).getImg()).into(((ImageView) view));
                    }
                });

                //banner的点击事件
                bannerView.setOnItemClickListener(new XBanner.OnItemClickListener() {
                    @Override
                    public void onItemClick(XBanner banner, Object model, View view, int position) {
                        // 防止误点
                        if (ClickUtils.isFastClick()) {
                            return;
                        }
                        // The position indexes data, the same list given to setData. Its route
                        // string is handed to DeepLinkRouter to pick the destination.
                        String url = data.get(position).getRoute();
                        DeepLinkRouter.routeUrl(KnowLadgeBaseActivity.this, url);
                    }
                });
            }
        }
    }
}
