/*
 * Handles a WebView's fullscreen video and page-load callbacks for the article detail screen,
 * driving views owned by WenZhangXiangQingActivity through its static accessors. onShowCustomView
 * and onHideCustomView share the custom view and callback stored on the activity: showing stores
 * the view, places it in the fullscreen container and requests landscape, and hiding undoes each
 * step and requests portrait. When loading reaches 100, a delayed task uses the bean's relation
 * content and type to choose which bottom widgets to show. It then fills the click and like
 * counters from the activity's own article data.
 */
package com.wd.kuibuapp.view.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.ui.adapter.ProductAdapter;
import app.ui.util.ClickUtils;

import com.wd.kuibuapp.modle.bean.WenZhangXiangQingBean;

import com.bumptech.glide.Glide;

public class ArticleWebChromeClient extends WebChromeClient {


    /**
     * Owner of every view this client touches; all reads and writes go through the activity's
     * static getters and setters with this instance, so the client keeps no view state of its own.
     */
    private final WenZhangXiangQingActivity activity;
    /**
     * Article response whose relation content, type, button text, product list and sort image
     * decide the bottom layout once loading finishes; the two counters are not taken from it.
     */
    private final WenZhangXiangQingBean bean;

    public ArticleWebChromeClient(WenZhangXiangQingActivity activity, WenZhangXiangQingBean bean) {
        this.activity = activity;
        this.bean = bean;
    }

    @Override
    public void onShowCustomView(View view, CustomViewCallback callback) {
        super.onShowCustomView(view, callback);

        // If a custom view is already shown, the new request is refused at once by reporting its
        // callback as hidden, which leaves the existing fullscreen view and its stored callback in
        // place.
        if (WenZhangXiangQingActivity.getCustomView(activity) != null) {
            callback.onCustomViewHidden();
            return;
        }

        // The view is stored before the steps below because they fetch it back through
        // getCustomView instead of using the parameter, and onHideCustomView treats a non-null
        // stored view as the sign that something is showing.
        WenZhangXiangQingActivity.setCustomView(activity, view);
        WenZhangXiangQingActivity.getCustomView(activity).setVisibility(View.VISIBLE);
        // The callback is kept so onHideCustomView can notify it after the view has been removed.
        WenZhangXiangQingActivity.setCustomViewCallback(activity, callback);
        WenZhangXiangQingActivity.getFullscreenContainer(activity).addView(WenZhangXiangQingActivity.getCustomView(activity));
        WenZhangXiangQingActivity.getFullscreenContainer(activity).setVisibility(View.VISIBLE);
        // The input bar is hidden while the container covers the page; onHideCustomView makes it
        // visible again.
        WenZhangXiangQingActivity.getInputBarLayout(activity).setVisibility(View.GONE);
        WenZhangXiangQingActivity.getFullscreenContainer(activity).bringToFront();

        // Landscape is requested for as long as the custom view is up; onHideCustomView switches
        // back to portrait.
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }

    @Override
    public void onHideCustomView() {
        super.onHideCustomView();
        // With no stored view there is nothing to undo, so a hide without a prior show returns
        // before touching the container or the orientation.
        if (WenZhangXiangQingActivity.getCustomView(activity) == null) {
            return;
        }
        // Order matters: the view is taken out of the container while it is still stored, and only
        // then cleared, so that the next onShowCustomView passes its guard.
        WenZhangXiangQingActivity.getCustomView(activity).setVisibility(View.GONE);
        WenZhangXiangQingActivity.getFullscreenContainer(activity).removeView(WenZhangXiangQingActivity.getCustomView(activity));
        WenZhangXiangQingActivity.setCustomView(activity, null);
        WenZhangXiangQingActivity.getFullscreenContainer(activity).setVisibility(View.GONE);
        WenZhangXiangQingActivity.getInputBarLayout(activity).setVisibility(View.VISIBLE);
        // Any exception from notifying the stored callback is swallowed, so the portrait request
        // below still runs.
        try {
            WenZhangXiangQingActivity.getCustomViewCallback(activity).onCustomViewHidden();
        } catch (Exception e) {

        }
        //恢复竖屏
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {

        // Only a report of exactly 100 does anything, and each such report schedules its own pass,
        // so repeated reports rerun the whole setup.
        if (newProgress == 100){
            // The handler binds to the looper of the thread that delivers this callback, so the
            // view updates run on that thread 500 ms later.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The bottom layout is made visible in every case, before the relation content
                    // decides which of its parts show.
                    WenZhangXiangQingActivity.getBottomLayout(activity).setVisibility(View.VISIBLE);
                    /***********************************设置关联内容**********************************************/
                    if (bean.getData().getArticleInfoDto().getRelationContent() !=null){
                        if (bean.getData().getArticleInfoDto().getRelationContent().equals("info")){//关联内容是：账号信息类型(info)
                            //显示评论按钮栏，隐藏底部栏
                            WenZhangXiangQingActivity.getCommentContainer(activity).setVisibility(View.VISIBLE);
                            WenZhangXiangQingActivity.getBottomBarLayout(activity).setVisibility(View.GONE);
                            // For "info", the type picks what shows: "all" keeps the article and
                            // share layouts, "name" keeps only the article layout, and "phone"
                            // hides both. All three label the route button with the button text,
                            // and any other type changes none of these views.
                            if ("all".equals(bean.getData().getArticleInfoDto().getType())){
                                WenZhangXiangQingActivity.getArticleLayout(activity).setVisibility(View.VISIBLE);
                                WenZhangXiangQingActivity.getShareLayout(activity).setVisibility(View.VISIBLE);
                                WenZhangXiangQingActivity.getRouteButton(activity).setText(bean.getData().getArticleInfoDto().getButtonText());
                            }else if ("name".equals(bean.getData().getArticleInfoDto().getType())){
                                WenZhangXiangQingActivity.getArticleLayout(activity).setVisibility(View.VISIBLE);
                                WenZhangXiangQingActivity.getShareLayout(activity).setVisibility(View.GONE);
                                WenZhangXiangQingActivity.getRouteButton(activity).setText(bean.getData().getArticleInfoDto().getButtonText());
                            }else if ("phone".equals(bean.getData().getArticleInfoDto().getType())){
                                WenZhangXiangQingActivity.getArticleLayout(activity).setVisibility(View.GONE);
                                WenZhangXiangQingActivity.getShareLayout(activity).setVisibility(View.GONE);
                                WenZhangXiangQingActivity.getRouteButton(activity).setText(bean.getData().getArticleInfoDto().getButtonText());
                            }

                        }else if (bean.getData().getArticleInfoDto().getRelationContent().equals("product")){//关联内容是：商品类型(product)
                            if (bean.getData().getArticleInfoDto().getType() != null){//类型不为空
                                // A non-null type other than "route" leaves every view as it was,
                                // including the product list and the bottom bar.
                                if (bean.getData().getArticleInfoDto().getType().equals("route")){//类型为route：显示评论按钮栏，隐藏其余布局和底部栏
                                    WenZhangXiangQingActivity.getCommentContainer(activity).setVisibility(View.VISIBLE);
                                    WenZhangXiangQingActivity.getArticleLayout(activity).setVisibility(View.GONE);
                                    WenZhangXiangQingActivity.getShareLayout(activity).setVisibility(View.GONE);
                                    WenZhangXiangQingActivity.getWechatShareLayout(activity).setVisibility(View.GONE);
                                    WenZhangXiangQingActivity.getRouteButton(activity).setText(bean.getData().getArticleInfoDto().getButtonText());

                                    WenZhangXiangQingActivity.getBottomBarLayout(activity).setVisibility(View.GONE);
                                }
                            }else{//类型为空
                                // With no type, the comment container is hidden and the product
                                // list decides the bottom bar; for example, two products show the
                                // bar with two rows, while an empty list hides it.
                                WenZhangXiangQingActivity.getCommentContainer(activity).setVisibility(View.GONE);
                                if (bean.getData().getArticleInfoDto().getProductInfoVos().size() != 0){//关联商品id数量不为0
                                    WenZhangXiangQingActivity.getBottomBarLayout(activity).setVisibility(View.VISIBLE);
                                    WenZhangXiangQingActivity.getRelatedRecycler(activity).setLayoutManager(new LinearLayoutManager(activity));
                                    // The adapter gets the same list that the click handler
                                    // indexes, so a row position maps straight to the product
                                    // whose id goes into the extra.
                                    ProductAdapter adapter = new ProductAdapter(activity, bean.getData().getArticleInfoDto().getProductInfoVos());
                                    WenZhangXiangQingActivity.getRelatedRecycler(activity).setAdapter(adapter);
                                    WenZhangXiangQingActivity.getRelatedRecycler(activity).setNestedScrollingEnabled(false);
                                    //recyclerView点击事件监听
                                    adapter.setListener(new ProductAdapter.ItemClickListener() {
                                        @Override
                                        public void onItemClick(int position) {
                                            // A tap that ClickUtils.isFastClick flags is ignored,
                                            // so a flagged repeat tap does not open a second
                                            // detail screen.
                                            if (ClickUtils.isFastClick()) return;
                                            Intent intent = new Intent(activity, ProductDetailsActivity.class);
                                            // The list is read again from the bean at click time
                                            // and indexed by position, so it must still match what
                                            // the adapter shows.
                                            intent.putExtra("productId", bean.getData().getArticleInfoDto().getProductInfoVos().get(position).getProductCms().getProductId());
                                            activity.startActivity(intent);
                                        }
                                    });
                                }else{//关联商品id数量为0
                                    WenZhangXiangQingActivity.getBottomBarLayout(activity).setVisibility(View.GONE);
                                }
                            }

                        }else if (bean.getData().getArticleInfoDto().getRelationContent().equals("sort")){//关联内容是："分类应用类型(sort)"
                            // For "sort", the related layout is shown and one entry point is
                            // wired: the sort image when its URL is non-empty, otherwise a text
                            // button when button text exists. With neither, nothing inside the
                            // layout is set up.
                            WenZhangXiangQingActivity.getRelatedLayout(activity).setVisibility(View.VISIBLE);
                            if (!TextUtils.isEmpty(bean.getData().getArticleInfoDto().getSortImage())){//分类图标不为空
                                WenZhangXiangQingActivity.getSortImageView(activity).setVisibility(View.VISIBLE);
                                Glide.with(activity).load(bean.getData().getArticleInfoDto().getSortImage()).into(WenZhangXiangQingActivity.getSortImageView(activity));
                                WenZhangXiangQingActivity.getSortImageView(activity).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if (ClickUtils.isFastClick()) return;
                                        Intent intent = new Intent(activity, MainActivity.class);
                                        // Before MainActivity opens, two flags and the app sort
                                        // name are written to three preference files with commit,
                                        // which writes synchronously, so the values are on disk
                                        // before the activity starts.
                                        activity.getSharedPreferences("shopping",Context.MODE_PRIVATE).edit().putString("shopping","123").commit();
                                        activity.getSharedPreferences("shoppingactivities",Context.MODE_PRIVATE).edit().putString("shoppingactivities","123").commit();
                                        activity.getSharedPreferences("shoppingname",Context.MODE_PRIVATE).edit().putString("shoppingname",bean.getData().getArticleInfoDto().getAppSortName()).commit();
                                        activity.startActivity(intent);
                                    }
                                });
                            }else if (!TextUtils.isEmpty(bean.getData().getArticleInfoDto().getButtonText())){//分类图标为空，按钮文本不为空
                                // This button path has the same preference writes and target as
                                // the image path and differs only in which view takes the click.
                                WenZhangXiangQingActivity.getEmptyButton(activity).setVisibility(View.VISIBLE);
                                WenZhangXiangQingActivity.getEmptyButton(activity).setText(bean.getData().getArticleInfoDto().getButtonText());
                                WenZhangXiangQingActivity.getEmptyButton(activity).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if (ClickUtils.isFastClick()) return;

                                        Intent intent = new Intent(activity, MainActivity.class);
                                        activity.getSharedPreferences("shopping",Context.MODE_PRIVATE).edit().putString("shopping","123").commit();
                                        activity.getSharedPreferences("shoppingactivities",Context.MODE_PRIVATE).edit().putString("shoppingactivities","123").commit();
                                        activity.getSharedPreferences("shoppingname",Context.MODE_PRIVATE).edit().putString("shoppingname",bean.getData().getArticleInfoDto().getAppSortName()).commit();
                                        activity.startActivity(intent);
                                    }
                                });
                            }
                        }
                    }
                    // The counters come from getArticleData on the activity rather than from bean,
                    // and they are set for every relation content, including null or unmatched
                    // ones.
                    WenZhangXiangQingActivity.getShareCountText(activity).setText(WenZhangXiangQingActivity.getArticleData(activity).getArticleInfoDto().getClickQuantity() + "");

                    // The like count is first stored on the activity through setLikeNum and then
                    // read back for the label, so the label matches the activity's value.
                    WenZhangXiangQingActivity.setLikeNum(activity, WenZhangXiangQingActivity.getArticleData(activity).getArticleInfoDto().getLikeCount());
                    WenZhangXiangQingActivity.getLikeCountText(activity).setText("" + WenZhangXiangQingActivity.getLikeNum(activity));
                }
            },500);


        }
    }


}
