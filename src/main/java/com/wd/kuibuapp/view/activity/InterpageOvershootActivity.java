/*
 * Shows a user home screen whose content comes from one presenter request, sent only when both an
 * account token and a user id are stored. On a code-200 reply, showHomeResources fills a banner, a
 * sort list, an optional article list and a paged service grid. It then calls setupPageIndicator,
 * so pageData must be built before it runs. The ViewPager2 page callback goes through
 * notifyPageSelected to setPageProgress, which moves progressBar, so that bar always reflects the
 * selected service page. A code-1000 reply, or the confirmed logout dialog, blanks the stored
 * login values and opens LoginActivity.
 */
package com.wd.kuibuapp.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.wd.kuibuapp.R;
import com.stx.xhb.xbanner.XBanner;
import com.wd.kuibuapp.app.MyApplication;
import com.wd.kuibuapp.modle.bean.NewSelHomeResourcesBean;
import com.wd.kuibuapp.modle.bean.SelHomeResources;
import com.wd.kuibuapp.modle.bean.ZiXunFenZuBean;

import app.callback.HomeResourcesView;
import app.presenter.HomeResourcesPresenter;
import app.ui.adapter.ArticleAdapter;
import app.ui.adapter.ServiceGroupAdapter;
import app.ui.adapter.InterpageSubVenueAdapter;
import app.ui.util.ClickUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.zalnozo.iosdialog.IOSDialog;

import java.util.ArrayList;
import java.util.List;

public class InterpageOvershootActivity extends BaseActivity<HomeResourcesPresenter> implements HomeResourcesView {
    /**
     * Static handle to the most recently created instance, assigned at the end of initView so
     * other code can reach the running screen.
     */
    public static Activity activityInstance=null;
    public LinearLayout logoutLayout;
    public LinearLayout otherLayout;

    public XBanner banner;

    public RecyclerView sortRecyclerView;
    public RecyclerView articleRecyclerView;
    public RelativeLayout articleLayout;
    public ViewPager2 pageViewPager; // ViewPager2 用于分页显示
    /**
     * One inner list per ViewPager2 page, each at most pageSize (10) services long. It is rebuilt
     * on every successful response and read by setupPageIndicator to size the progress bar.
     */
    public List<List<NewSelHomeResourcesBean.DataBean.CardSortDtoBean.ColumnsBeanX.ServiceDtoBean>> pageData; // 分页数据
    public PackageInfo packageInfo = null;
    public TextView icpText;
    public TextView accountView;
    public ProgressBar progressBar;

    /**
     * Static bridge used by the page-change callback; it simply forwards the selected position to
     * setPageProgress on the given instance.
     */
    public static void notifyPageSelected(InterpageOvershootActivity activity, int position) {
        activity.setPageProgress(position);
    }
    /**
     * Each page owns a 100-unit slice of the bar, whose maximum is pageCount*100, so the bar fills
     * up to the end of the selected page. With 3 pages, max is 300 and position 1 gives progress
     * 200, two thirds full.
     */
    public final void setPageProgress(int position) {
        progressBar.setProgress(100*(1+position));
    }

    /**
     * finish时添加了转场动画
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.dwelling, R.anim.not_dwelling);
    }

    /**
     * overridePendingTransition is called here, before the layout is returned, so the entering
     * transition applies as the screen appears.
     */
    @Override
    public int getLayoutId() {
        // 第二个界面进入，转场动画
        overridePendingTransition(R.anim.back_push_in, R.anim.dwelling);
        return R.layout.activity_interpage_overshoot;
    }
    @Override
    public void initData() {
        // Relies on initView having already assigned icpText and the other views; these listeners
        // would fail on null fields otherwise.
        icpText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String str="沪ICP备19044674号";
                String url = "https://beian.miit.gov.cn/?record=" + str;
                // ACTION_VIEW with an http(s) Uri hands the record lookup page to whatever browser
                // can handle it.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                startActivity(intent);
            }
        });
        //设置
        otherLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 防止误点
                if (ClickUtils.isFastClick()) {
                    return;
                }
                startActivity(new Intent(InterpageOvershootActivity.this, OtherActivity.class));
            }
        });
        //点击退出登录
        logoutLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 防止误点
                if (ClickUtils.isFastClick()) {
                    return;
                }
                // The dialog must be built before its title, message and buttons are set;
                // setCancelable(false) leaves the two buttons as the only way out.
                IOSDialog alertDialogBuilder = new IOSDialog(InterpageOvershootActivity.this);
                alertDialogBuilder.builder();
                alertDialogBuilder.setCancelable(false);

                alertDialogBuilder.setTitle("退出登录");
                alertDialogBuilder.setMsg("是否确认退出登录");
                alertDialogBuilder.setPositiveButton("退出", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Each commit() writes synchronously, so the cleared values are on disk
                        // before LoginActivity starts reading them. openId and unionId share the
                        // "ID" file, and isscare is reset to "0" rather than blanked.
                        getSharedPreferences("accountTokenverification",MODE_PRIVATE).edit().putString("accountToken", "").commit();
                        getSharedPreferences("ID",MODE_PRIVATE).edit().putString("openId", "").commit();
                        getSharedPreferences("ID",MODE_PRIVATE).edit().putString("unionId", "").commit();
                        getSharedPreferences("userId",MODE_PRIVATE).edit().putString("userId", "").commit();
                        getSharedPreferences("accountTokenverification",MODE_PRIVATE).edit().putString("isscare", "0").commit();
                        //退出极光登录
                        getSharedPreferences("jigunaglogin",MODE_PRIVATE).edit().putString("success2", "").commit();
                        // 跳转到登录界面
                        Intent intent = new Intent(InterpageOvershootActivity.this, LoginActivity.class);
                        startActivity(intent);
                        // finish() closes this screen after launching login, so Back from the
                        // login screen does not return to the signed-in home.
                        finish();
                    }
                });
                // The negative button has no action of its own; choosing it leaves the stored
                // login untouched.
                alertDialogBuilder.setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                    }
                });
                alertDialogBuilder.show();

            }
        });
        //信息接口获取

        PackageManager pm = getPackageManager();//包管理者
        // packageInfo supplies versionName for the request below; if lookup throws, the exception
        // is only printed and packageInfo stays null.
        try {
            // 获取包的信息
            packageInfo = pm.getPackageInfo(getPackageName(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String accountToken = getSharedPreferences("accountTokenverification",MODE_PRIVATE).getString("accountToken", "");
        String userId = getSharedPreferences("userId",MODE_PRIVATE).getString("userId", "");
        // Both values default to "" when absent, so this guard skips the request for a signed-out
        // user and keeps Integer.parseInt from seeing an empty string.
        if(!accountToken.equals("")&&!userId.equals("")){
            SelHomeResources selHomeResources = new SelHomeResources();
            selHomeResources.setArticleName("ARTICLE_USER");
            selHomeResources.setPageNum(1);
            selHomeResources.setPageSize(15);
            selHomeResources.setRotationChart("APP_USER_INDEX_BANNER");
            selHomeResources.setSortName("APP_USER_PRODUCT");
            // Asks for page 1 with 15 articles, the named banner and sort resources, plus the app
            // version and platform; the reply arrives in showHomeResources.
            getPresenter().loadNewSelHomeResources(this,accountToken,Integer.parseInt(userId),selHomeResources,packageInfo.versionName,"android");
        }

        //跳转到账号管理信息页面
        accountView.requestFocus();
        // The click is throttled by ClickUtils.isFastClick, as with the other entry points, so a
        // rapid double tap opens one screen.
        accountView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 防止误点
                if (ClickUtils.isFastClick()) {
                    return;
                }
                startActivity(new Intent(InterpageOvershootActivity.this, AccountManagerCertificationActivity.class));

            }
        });

    }

    @Override
    public void initView() {
        icpText=findViewById(R.id.icp_text);
        progressBar=findViewById(R.id.page_seekBar);
        logoutLayout=findViewById(R.id.logout_layout);
        otherLayout=findViewById(R.id.other_layout);
        banner=findViewById(R.id.mine_banner);
        LinearLayout layout= findViewById(R.id.discheck);
        RelativeLayout relativeLayout=findViewById(R.id.mine_layout_title);
        sortRecyclerView=findViewById(R.id.sortRecyclerView);
        articleRecyclerView=findViewById(R.id.articleRecyclerView);
        articleLayout=findViewById(R.id.articleLayout);
        pageViewPager = findViewById(R.id.view_pager_page); // 初始化 ViewPager2
        accountView=findViewById(R.id.accountText);
        //将状态栏改为白色
        Window window = getWindow();
        //设置状态栏颜色为白色
        window.setStatusBarColor(getResources().getColor(R.color.white));
        //状态栏文字和图标使用深色
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        // Set last, after every view lookup, so any code using activityInstance finds the views
        // already bound.
        activityInstance = this;
    }
    // 初始化页面指示器
    public final void setupPageIndicator() {
        // 设置 ProgressBar 的最大值为分页数量乘以100
        int pageCount = pageData.size();
        // Scales the bar to 100 units per page; see setPageProgress for how a position maps onto
        // it.
        progressBar.setMax(pageCount* 100);

        // 设置 ViewPager2 的监听器
        pageViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                notifyPageSelected(InterpageOvershootActivity.this, position);
            }
        });
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
    @Override
    public void onPause() {
        super.onPause();
        //停止轮播
        if (banner != null) {
            // Auto-play is stopped while the screen is not in the foreground and restarted in
            // onResume. The null check covers calls made before initView has bound the banner.
            banner.stopAutoPlay();
        }
    }
    @Override
    public void onResume() {
        super.onResume();

        if (banner != null) {
            //开始轮播
            banner.startAutoPlay();
        }
    }
    @Override
    public HomeResourcesPresenter createPresenter() {
        return new HomeResourcesPresenter();
    }

    @Override
    public void showHomeResources(NewSelHomeResourcesBean bean) {
        // Only code 200 populates the screen and code 1000 forces re-login; any other code leaves
        // the views as they were.
        if (bean.getCode()==200) {
            //获取banner资源
            List<NewSelHomeResourcesBean.DataBean.RotationChartBean> rotationChart = bean.getData().getRotationChart();

            //获取sortDto资源
            NewSelHomeResourcesBean.DataBean.ProductBean.ListBean.SortListBeanX sortListBeanX = bean.getData().getProduct().getList().getSortList().get(0);
            // Only the first entry of the product sort list is used, so that list is expected to
            // hold at least one entry. A null inner list simply skips the sort section.
            List<NewSelHomeResourcesBean.DataBean.ProductBean.ListBean.SortListBeanX.SortListBean> sortListBean = sortListBeanX.getSortList();
            if(sortListBean!=null){
                // Layout manager and adapter take the application context from MyApplication; item
                // clicks still start activities from this activity's context.
                LinearLayoutManager layoutManager = new LinearLayoutManager(MyApplication.getContext());
                // 禁用嵌套滑动
                sortRecyclerView.setNestedScrollingEnabled(false);
                sortRecyclerView.setLayoutManager(layoutManager);
                InterpageSubVenueAdapter sortAdapter = new InterpageSubVenueAdapter(MyApplication.getContext(),sortListBean);
                sortAdapter.setListener(new InterpageSubVenueAdapter.OnSortItemClickListener() {
                    @Override
                    public void onSortItemClick(int position) {

                        // 防止误点
                        if (ClickUtils.isFastClick()) {
                            return;
                        }
                        startActivity(new Intent(InterpageOvershootActivity.this, AccountManagerCertificationActivity.class));
                    }
                });
                sortRecyclerView.setAdapter(sortAdapter);
                sortRecyclerView.setNestedScrollingEnabled(false);
                sortRecyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
            }
            //设置Banner资源
            List<String> imageUrls= new ArrayList<>();
            // Collects the image URLs in the same order as rotationChart, so banner positions
            // index straight into imageUrls.
            for (NewSelHomeResourcesBean.DataBean.RotationChartBean rotationChartBean:rotationChart){
                imageUrls.add(rotationChartBean.getImg());
            }


            //banner显示
            banner.setData(imageUrls, null);
            //加载图片到ImageView
            banner.setmAdapter(new XBanner.XBannerAdapter() {
                @Override
                public void loadBanner(XBanner banner, Object model, View view, int position) {
                    // The position matches the order of imageUrls as passed to setData().
                    RequestBuilder<Drawable> load = Glide.with(InterpageOvershootActivity.this).load(imageUrls.get(position));
                    // RoundedCorners(10) rounds each banner image with a 10-pixel radius before
                    // Glide places it into the page's ImageView.
                    load.apply(new RequestOptions().transform(new Transformation[]{new RoundedCorners(10)}));
                    load.into((ImageView) view);
                }
            });
            //隐藏banner中的圆点
            banner.setPointsIsVisible(false);
            // Starts rotation as soon as data is in; onPause and onResume then stop and restart it
            // with the screen's visibility.
            banner.startAutoPlay();
            //banner的点击事件
            banner.setOnItemClickListener(new XBanner.OnItemClickListener() {
                @Override
                public void onItemClick(XBanner banner, Object model, View view, int position) {
                    // 防止误点
                    if (ClickUtils.isFastClick()) {
                        return;
                    }
                    startActivity(new Intent(InterpageOvershootActivity.this, AccountManagerCertificationActivity.class));
                }
            });
            //设置文章列表
            List<NewSelHomeResourcesBean.DataBean.ColumnsBean.ArticleDtosBean> articleDtos = bean.getData().getColumns().getArticleDtos();
            // The article section is hidden both for a null list and for an empty one, and shown
            // only when there is at least one article.
            if(articleDtos!=null){
                if(articleDtos.size()!=0){
                    articleLayout.setVisibility(View.VISIBLE);
                    //设置数据
                    final ArticleAdapter articleAdapter = new ArticleAdapter(MyApplication.getContext(), articleDtos);
                    articleRecyclerView.setAdapter(articleAdapter);
                    // 创建 LinearLayoutManager
                    LinearLayoutManager layoutManagers = new LinearLayoutManager(MyApplication.getContext());
                    articleRecyclerView.setLayoutManager(layoutManagers);
                    // 关闭嵌套滑动
                    articleRecyclerView.setNestedScrollingEnabled(false);
                    articleAdapter.setListener(new ArticleAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(int position) {
                            // 防止误点
                            if (ClickUtils.isFastClick()) {
                                return;
                            }
                            //跳转到文章详情页面
                            Intent intent =new Intent(InterpageOvershootActivity.this, WenZhangXiangQingActivity.class);
                            // The clicked article is copied field by field into a ZiXunFenZuBean
                            // ListBean and passed as the "ziXunBean" extra, with "index" set to
                            // "wenzhang". The position indexes articleDtos, the list given to the
                            // adapter.
                            ZiXunFenZuBean.DataBean.ColumnsBean.PageInfoBean.ListBean listBean = new ZiXunFenZuBean.DataBean.ColumnsBean.PageInfoBean.ListBean();
                            listBean.setArticleId(articleDtos.get(position).getArticleId());
                            listBean.setColumnId(articleDtos.get(position).getColumnId());
                            listBean.setTitle(articleDtos.get(position).getTitle());
                            listBean.setTitleDescribe(articleDtos.get(position).getTitleDescribe());
                            listBean.setArticleContent(articleDtos.get(position).getArticleContent());
                            listBean.setImageUrl(articleDtos.get(position).getImageUrl());
                            listBean.setDisplayObject(articleDtos.get(position).getDisplayObject());
                            listBean.setDisplayScope(articleDtos.get(position).getDisplayScope());
                            intent.putExtra("ziXunBean",listBean);
                            intent.putExtra("index","wenzhang");
                            startActivity(intent);
                        }
                    });
                }else {
                    articleLayout.setVisibility(View.GONE);
                }

            } else {
                articleLayout.setVisibility(View.GONE);
            }
            //设置全品服务（业务功能）资源
            List<NewSelHomeResourcesBean.DataBean.CardSortDtoBean.ColumnsBeanX> columns = bean.getData().getCardSortDto().getColumns();
            // Only the first card-sort column feeds the service grid, so columns must hold at
            // least one entry.
            NewSelHomeResourcesBean.DataBean.CardSortDtoBean.ColumnsBeanX servicedto = columns.get(0);
            List<NewSelHomeResourcesBean.DataBean.CardSortDtoBean.ColumnsBeanX.ServiceDtoBean> serviceDto = servicedto.getServiceDto();
            int pageSize =10; // 每页显示的项目数量
            pageData = new ArrayList<>();
            // Chunks the services 10 per page; subList returns views backed by serviceDto. For 23
            // services the pages hold items 0–9, 10–19 and 20–22. An empty list yields no pages
            // and a bar maximum of 0.
            for (int i = 0; i < serviceDto.size(); i += pageSize) {
                pageData.add(serviceDto.subList(i, Math.min(i + pageSize, serviceDto.size())));
            }
            // 设置适配器
            ServiceGroupAdapter adapter = new ServiceGroupAdapter(pageData,InterpageOvershootActivity.this);
            // The adapter must be in place before setupPageIndicator reads pageData.size() and
            // registers the page callback.
            pageViewPager.setAdapter(adapter);
            // 设置页面指示器
            setupPageIndicator();
        }else if (bean.getCode()==1000){
            //跳转到登录界面
            getSharedPreferences("accountTokenverification",MODE_PRIVATE).edit().putString("accountToken", "").commit();
            // Same clearing as manual logout, except the Jiguang flag key here is "success".
            // NEW_TASK with CLEAR_TASK then drops every activity in the task, so the user lands on
            // login with no back history.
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
}
