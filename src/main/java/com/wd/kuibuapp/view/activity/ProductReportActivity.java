/*
 * Displays one weekly or monthly product report and lets the user open the featured products or a
 * related visit report. initView binds every view field and turns the status bar white with dark
 * icons. initData uses those fields, so it must run after initView. initData reads the "type" and
 * "id" extras and the stored token and user id, then asks NewspaperPresenter for the report,
 * passing this activity as the NewspaperCallback. showWeeklyNewspaperInfo then either fills four
 * parallel blocks (purchase, client deals, shares, integral) from the response or, on code 1000,
 * clears stored login data and restarts at LoginActivity.
 */
package com.wd.kuibuapp.view.activity;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.wd.kuibuapp.R;
import com.wd.kuibuapp.modle.bean.SelWeeklyNewspaperInfoBean;
import com.makeramen.roundedimageview.RoundedImageView;

import app.callback.NewspaperCallback;
import app.presenter.NewspaperPresenter;
import app.ui.util.ClickUtils;
import app.ui.util.PriceFormatter;
import app.ui.util.ViewUtils;

/**
 * Extends BaseActivity typed with NewspaperPresenter, so getPresenter() is typed as
 * NewspaperPresenter. All view fields are public and are assigned only in initView.
 */
public class ProductReportActivity extends BaseActivity<NewspaperPresenter> implements NewspaperCallback {
   public ImageView backButton;
   public TextView titleText;

   /**
    * Lead-in labels whose wording initData switches between last-week and last-month phrasing,
    * based on the "type" extra.
    */
   public TextView purchaseLabel,clientLabel,shareLabel,integralLabel;

   public TextView visitReportButton;

   /**
    * Shows getProductSpecies() from a 200 response. It is written only inside the branch where a
    * top purchase product exists.
    */
   public TextView speciesCountText;

   /**
    * Shows getClient(). It is written only inside the client-deal branch.
    */
   public TextView clientCountText;

   /**
    * Shows getShare(). It is written only inside the share branch.
    */
   public TextView shareCountText;

   /**
    * Product thumbnails. Glide loads each one from its product's
    * getProductCms().getProductDisplayImg() value.
    */
   public RoundedImageView purchaseImage;
   public RoundedImageView clientImage;
   public RoundedImageView shareImage;
   public RoundedImageView integralImage;

   public TextView purchaseTitle;
   public TextView clientTitle;
   public TextView shareTitle;
   public TextView integralTitle;

   /**
    * Each one holds "skuName,spuName", built from the product's first SKU and that SKU's first
    * SPU.
    */
   public TextView purchaseSku;
   public TextView clientSku;
   public TextView shareSku;
   public TextView integralSku;

   /**
    * Each price text is "¥" followed by either the activity price or the platform preferential
    * price, chosen by the rule in showWeeklyNewspaperInfo.
    */
   public TextView purchasePrice;

   public TextView clientPrice;

   public TextView sharePrice;

   public TextView integralPrice;

   /**
    * Amount texts fed from getPurchaseMax, getWithClientMax and getShareMax. integralText and
    * integralMaxText show getIntegral and getIntegralMax.
    */
   public TextView purchaseMaxText;
   public TextView clientMaxText;
   public TextView shareMaxText;
   public TextView integralText;
   public TextView integralMaxText;


   //为空的状态
   public ImageView purchaseEmptyIcon;
   public ImageView clientEmptyIcon;
   public ImageView shareEmptyIcon;
   public ImageView integralEmptyIcon;
    /**
     * Clickable blocks that each open ProductDetailsActivity for their product. A block gets a
     * listener only when its product info is present in a 200 response.
     */
    public RelativeLayout integralContainer;
    public RelativeLayout shareContainer;
    public RelativeLayout clientContainer;
    /**
     * Assigned in initData. Only its versionName is read, and it is sent with the report request.
     */
    public PackageInfo packageInfo = null;
    public RelativeLayout purchaseContainer;
    /**
     * Points to the newest instance, set in onCreate. Nothing in this class resets it, so other
     * code can reach the most recently created report screen.
     */
    public static ProductReportActivity instance;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
    }

    /**
     * overridePendingTransition is called right after super.finish(), so the exit plays
     * time_push_in_to_left and fade_out instead of the default transition.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.time_push_in_to_left,R.anim.fade_out);
    }

    /**
     * Besides returning the report layout, this sets the enter transition to fade_in and
     * time_push_in_to_left as a side effect.
     */
    @Override
    public int getLayoutId() {
        overridePendingTransition(R.anim.fade_in,R.anim.time_push_in_to_left);
        return R.layout.activity_product_report;
    }

    @Override
    public NewspaperPresenter createPresenter() {
        return new NewspaperPresenter();
    }

    /**
     * Sends the report request and wires both buttons. Example: type "WEEK" gives the weekly title
     * and labels, while "MONTH" or any other value gives the monthly ones. A missing "id" extra
     * becomes 0.
     */
    @Override

    public void initData() {
        //获取版本name
        PackageManager packageManager = getPackageManager();
        try {
            // Flag 0 asks for no extra package details. Only versionName is used later.
            packageInfo = packageManager.getPackageInfo(getPackageName(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Widens the back icon's tap region by 50, so the small icon is easier to hit.
        ViewUtils.expandTouchArea(backButton,50);
        // type and id are final so the visit-report click listener below can capture them.
        final String type = getIntent().getStringExtra("type");
        final int id = getIntent().getIntExtra("id",0);
        // The comparison is exact and case-sensitive, so only the literal "WEEK" selects the
        // weekly wording.
        if (type.equals("WEEK")){
            titleText.setText("周报详情");
            purchaseLabel.setText("上周您共购买了");
            clientLabel.setText("上周您与客户共成交了");
            shareLabel.setText("上周您共分享了");
            integralLabel.setText("上周您通过商品获得了");
        }else {
            titleText.setText("月报详情");
            purchaseLabel.setText("上月您共购买了");
            clientLabel.setText("上月您与客户共成交了");
            shareLabel.setText("上月您共分享了");
            integralLabel.setText("上月您通过商品获得了");
        }


        // A missing token or userId is read as an empty string.
        String accountToken = getSharedPreferences("accountTokenverification", MODE_PRIVATE).getString("accountToken", "");
        String userId = getSharedPreferences("userId", MODE_PRIVATE).getString("userId", "");

        // Sends the stored token, the report id, the user id parsed to an int, the app version
        // name and the platform string "android". Passing this as the callback is how the reply
        // reaches showWeeklyNewspaperInfo.
        getPresenter().loadWeeklyNewspaper(this, accountToken, id, Integer.parseInt(userId), packageInfo.versionName, "android");


        //返回
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //访问报告
        visitReportButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When ClickUtils.isFastClick() returns true, the tap returns without starting any
                // activity.
                if (ClickUtils.isFastClick()){
                    return;
                }
                // Forwards the same type and id, so the visit report covers the same week or month
                // as this screen.
                Intent intent = new Intent(ProductReportActivity.this,VisitthereportActivity.class);
                intent.putExtra("type",type);
                intent.putExtra("id",id);
                startActivity(intent);
            }
        });
    }

    /**
     * Binds every field from activity_product_report. initData and showWeeklyNewspaperInfo touch
     * these views, so this must finish first. It also sets the status bar colours.
     */
    @Override
    public void initView() {
        backButton = (ImageView) findViewById(R.id.back_button);

        titleText = (TextView) findViewById(R.id.title_text);

        purchaseLabel = (TextView) findViewById(R.id.purchase_name);
        clientLabel = (TextView) findViewById(R.id.client_decide_name);
        shareLabel = (TextView) findViewById(R.id.share_name);
        integralLabel = (TextView) findViewById(R.id.integral_name);

        visitReportButton = (TextView) findViewById(R.id.visit_report_button);

        LinearLayout layout = (LinearLayout) findViewById(R.id.report_layout);

        speciesCountText = (TextView) findViewById(R.id.num_products_text);

        purchaseImage = (RoundedImageView) findViewById(R.id.purchase_img);
        purchaseTitle = (TextView) findViewById(R.id.purchase_title);
        purchaseSku = (TextView) findViewById(R.id.purchase_sku);

        purchasePrice = (TextView) findViewById(R.id.purchase_price);

        purchaseEmptyIcon = (ImageView) findViewById(R.id.purchase_empty_icon);
        purchaseContainer = (RelativeLayout) findViewById(R.id.purchase_container);

        purchaseMaxText = (TextView) findViewById(R.id.numpurchase_text);

        clientMaxText = (TextView) findViewById(R.id.clientdecision_maxcount);
        clientImage = (RoundedImageView) findViewById(R.id.clientdecision_maximg);
        clientTitle = (TextView) findViewById(R.id.clientdecision_maxtitle);
        clientSku = (TextView) findViewById(R.id.clientdecision_maxsku);
        clientPrice = (TextView) findViewById(R.id.clientdecision_maxprice);
        clientEmptyIcon = (ImageView) findViewById(R.id.clientdecision_emptyicon);
        clientContainer = (RelativeLayout) findViewById(R.id.client_max_layout);

        clientCountText = (TextView) findViewById(R.id.clientdecision_times);

        shareCountText = (TextView) findViewById(R.id.share_times);
        shareImage = (RoundedImageView) findViewById(R.id.share_maximg);
        shareTitle = (TextView) findViewById(R.id.share_maxtitle);
        shareSku = (TextView) findViewById(R.id.share_maxsku);
        sharePrice = (TextView) findViewById(R.id.share_maxprice);
        shareEmptyIcon = (ImageView) findViewById(R.id.share_emptyicon);
        shareContainer = (RelativeLayout) findViewById(R.id.lay_share_maxproduct);

        shareMaxText = (TextView) findViewById(R.id.share_max);

        integralText = (TextView) findViewById(R.id.integral_max);
        integralImage = (RoundedImageView) findViewById(R.id.integral_maximg);
        integralTitle = (TextView) findViewById(R.id.integral_maxtitle);
        integralSku = (TextView) findViewById(R.id.integral_maxsku);
        integralPrice = (TextView) findViewById(R.id.integral_maxprice);
        integralEmptyIcon = (ImageView) findViewById(R.id.integral_emptyicon);
        integralContainer = (RelativeLayout) findViewById(R.id.integral_max_container);

        integralMaxText = (TextView) findViewById(R.id.integral_maxcount);

        //修改状态栏背景为白底黑字
        Window window = getWindow();
        int color = getResources().getColor(com.wd.kuibuapp.R.color.white);
        //设置状态栏颜色
        window.setStatusBarColor(color);
        //设置状态栏内容为深色（即浅色背景下的模式）
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    /**
     * Branches on the response code: 200 fills the four blocks, 1000 logs the user out, and 201 or
     * any other code writes to no view. Each block follows one pattern. When its product info is
     * non-null, it shows the container, hides the empty icon, adds a click listener and fills
     * counts, image, title, spec and price. When it is null, it shows the container together with
     * the empty icon and sets no listener.
     */
    @Override
    public void showWeeklyNewspaperInfo(final SelWeeklyNewspaperInfoBean bean) {
        if (bean.getCode()==201){

        }else if (bean.getCode()==200){
            //最大购买金额产品
            if (bean.getData().getPurchaseMaxProductInfo()!=null){
                // The listener captures bean and reads it again when tapped, not when it is
                // attached.
                purchaseContainer.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (ClickUtils.isFastClick()){
                            return;
                        }
                        // A product id of 0 opens nothing, so a placeholder product is not
                        // clickable.
                        if (bean.getData().getPurchaseMaxProductInfo().getId()!=0)
                        {
                            Intent intent = new Intent(ProductReportActivity.this, ProductDetailsActivity.class);
                            // ProductDetailsActivity receives the id under the "productId" key.
                            intent.putExtra("productId",bean.getData().getPurchaseMaxProductInfo().getId());
                            startActivity(intent);
                        }
                        }
                });
                //显示内容，隐藏空白图标
                purchaseContainer.setVisibility(View.VISIBLE);
                purchaseEmptyIcon.setVisibility(View.GONE);
                //设置种类数
                speciesCountText.setText(""+bean.getData().getProductSpecies());
                //最大购买金额
                purchaseMaxText.setText(""+bean.getData().getPurchaseMax());
                //设置图片
                Glide.with(this)
                        .load(bean.getData().getPurchaseMaxProductInfo().getProductCms().getProductDisplayImg())
                        .into(purchaseImage);
                //设置标题和规格
                purchaseTitle.setText(bean.getData().getPurchaseMaxProductInfo().getProductCms().getProductTitle());
                // Joins element 0 of getSkuList() with element 0 of its getSpuList(). For example,
                // SKU "Red" with SPU "500ml" shows "Red,500ml".
                purchaseSku.setText(bean.getData().getPurchaseMaxProductInfo().getSkuList().get(0).getSkuName()+","+bean.getData().getPurchaseMaxProductInfo().getSkuList().get(0).getSpuList().get(0).getSpuName());
                  //将价格格式化
                if (bean.getData().getPurchaseMaxProductInfo().getActivitySDto()!=null){
                    // An activity DTO takes priority over the platform price. Because >=10000
                    // already implies >1, only prices of 10000 or more go through
                    // PriceFormatter.formatNum with false; smaller prices are printed directly.
                    if (bean.getData().getPurchaseMaxProductInfo().getActivitySDto().getPreferentialPrice().doubleValue()>1&&bean.getData().getPurchaseMaxProductInfo().getActivitySDto().getPreferentialPrice().doubleValue()>=10000){
                        // stripTrailingZeros().toPlainString() turns 12500.00 into "12500", and
                        // parseFloat converts that to the float that formatNum takes.
                        StringBuffer stringBuffer = PriceFormatter.formatNum(Float.parseFloat(bean.getData().getPurchaseMaxProductInfo().getActivitySDto().getPreferentialPrice().stripTrailingZeros().toPlainString()), false);

                        purchasePrice.setText("¥"+stringBuffer);
                    }else {
                  //设置活动价格
                    purchasePrice.setText("¥"+bean.getData().getPurchaseMaxProductInfo().getActivitySDto().getPreferentialPrice().stripTrailingZeros().toPlainString());
                }
                }else {
                    // With no activity DTO, the platform preferential price follows the same
                    // threshold. Below it, 99.90 prints as "¥99.9" and 100.00 as "¥100";
                    // toPlainString avoids the "1E+2" form that stripTrailingZeros alone would
                    // give.
                    if (bean.getData().getPurchaseMaxProductInfo().getPlatformPreferentialPrice().doubleValue()>1&&bean.getData().getPurchaseMaxProductInfo().getPlatformPreferentialPrice().doubleValue()>=10000){
                        StringBuffer stringBuffer = PriceFormatter.formatNum(Float.parseFloat(bean.getData().getPurchaseMaxProductInfo().getPlatformPreferentialPrice().stripTrailingZeros().toPlainString()), false);
                        purchasePrice.setText("¥"+stringBuffer);
                    }else {
                    //设置优惠价
                    purchasePrice.setText("¥"+bean.getData().getPurchaseMaxProductInfo().getPlatformPreferentialPrice().stripTrailingZeros().toPlainString());
                }
                }
            }else {
                // With no top purchase product, both the container and the empty icon are visible.
                // The species count, amount, image, title, spec and price are not written by this
                // call.
                purchaseContainer.setVisibility(View.VISIBLE);
                purchaseEmptyIcon.setVisibility(View.VISIBLE);
            }
            //与客户成交最多金额产品
            if (bean.getData().getWithClientMaxProductInfo()!=null){
                //显示内容，隐藏空白图标
                clientContainer.setVisibility(View.VISIBLE);
                // The client-deal block mirrors the purchase block, using getWithClientMax as the
                // amount and getClient as the deal count.
                clientEmptyIcon.setVisibility(View.GONE);
                clientContainer.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (ClickUtils.isFastClick()){
                            return;
                        }
                        // Same id-0 guard as the purchase block: a zero id leaves the tap without
                        // effect.
                        if (bean.getData().getWithClientMaxProductInfo().getId()!=0)
                        {
                            Intent intent = new Intent(ProductReportActivity.this, ProductDetailsActivity.class);
                            intent.putExtra("productId",bean.getData().getWithClientMaxProductInfo().getId());
                            startActivity(intent);
                        }
                    }
                });
                //与客户成交最大金额
                clientMaxText.setText(""+bean.getData().getWithClientMax());
                //成交数量
                clientCountText.setText(""+bean.getData().getClient());
                //设置图片
                Glide.with(this)
                        .load(bean.getData().getWithClientMaxProductInfo().getProductCms().getProductDisplayImg())
                        .into(clientImage);
                //设置标题和规格
                clientTitle.setText(bean.getData().getWithClientMaxProductInfo().getProductCms().getProductTitle());
                // Uses the same first-SKU and first-SPU text format as the purchase block.
                clientSku.setText(bean.getData().getWithClientMaxProductInfo().getSkuList().get(0).getSkuName()+","+bean.getData().getWithClientMaxProductInfo().getSkuList().get(0).getSpuList().get(0).getSpuName());
                  //将价格格式化
                    if (bean.getData().getWithClientMaxProductInfo().getActivitySDto()!=null){
                        //显示活动价
                        if (bean.getData().getWithClientMaxProductInfo().getActivitySDto().getPreferentialPrice().doubleValue()>1&&bean.getData().getWithClientMaxProductInfo().getActivitySDto().getPreferentialPrice().doubleValue()>=10000){
                            // Same rule as above: only activity prices of 10000 or more are passed
                            // to formatNum.
                            StringBuffer stringBuffer = PriceFormatter.formatNum(Float.parseFloat(bean.getData().getWithClientMaxProductInfo().getActivitySDto().getPreferentialPrice().stripTrailingZeros().toPlainString()), false);
                            clientPrice.setText("¥"+stringBuffer);
                        }else {
                            //设置活动价格
                            clientPrice.setText("¥"+bean.getData().getWithClientMaxProductInfo().getActivitySDto().getPreferentialPrice().stripTrailingZeros().toPlainString());
                        }
                    }else {
                        //显示优惠价
                        if (bean.getData().getWithClientMaxProductInfo().getPlatformPreferentialPrice().doubleValue()>1&&bean.getData().getWithClientMaxProductInfo().getPlatformPreferentialPrice().doubleValue()>=10000){
                            // Platform price path for the client product, with the same 10000
                            // threshold.
                            StringBuffer stringBuffer = PriceFormatter.formatNum(Float.parseFloat(bean.getData().getWithClientMaxProductInfo().getPlatformPreferentialPrice().stripTrailingZeros().toPlainString()), false);
                            clientPrice.setText("¥"+stringBuffer);
                        }else {
                            //设置优惠价
                            clientPrice.setText("¥"+bean.getData().getWithClientMaxProductInfo().getPlatformPreferentialPrice().stripTrailingZeros().toPlainString());
                        }
                }
            }else {
                // With no client product, both the container and the empty icon are visible.
                // clientMaxText and clientCountText are not written in this case.
                clientContainer.setVisibility(View.VISIBLE);
                clientEmptyIcon.setVisibility(View.VISIBLE);
            }
               //分享最大产品
            if (bean.getData().getShareMaxProductInfo()!=null){
                //显示内容，隐藏空白图标
                shareContainer.setVisibility(View.VISIBLE);
                // The share block fills getShare as the count and getShareMax as the amount,
                // otherwise matching the purchase block.
                shareEmptyIcon.setVisibility(View.GONE);
                shareContainer.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (ClickUtils.isFastClick()){
                            return;
                        }
                        if (bean.getData().getShareMaxProductInfo().getId()!=0)
                        {
                            Intent intent = new Intent(ProductReportActivity.this, ProductDetailsActivity.class);
                            intent.putExtra("productId",bean.getData().getShareMaxProductInfo().getId());
                            startActivity(intent);
                        }
                    }
                });

                //分享数量
                shareCountText.setText(""+bean.getData().getShare());
                //最大分享金额
                shareMaxText.setText(""+bean.getData().getShareMax());
                //设置图片
                Glide.with(this)
                        .load(bean.getData().getShareMaxProductInfo().getProductCms().getProductDisplayImg())
                        .into(shareImage);
                //设置标题和规格
                shareTitle.setText(bean.getData().getShareMaxProductInfo().getProductCms().getProductTitle());
                shareSku.setText(bean.getData().getShareMaxProductInfo().getSkuList().get(0).getSkuName()+","+bean.getData().getShareMaxProductInfo().getSkuList().get(0).getSpuList().get(0).getSpuName());

                  //将价格格式化
                   if (bean.getData().getShareMaxProductInfo().getActivitySDto()!=null){
                       // Same activity-over-platform choice and same 10000 threshold for the
                       // shared product's price.
                       if (bean.getData().getShareMaxProductInfo().getActivitySDto().getPreferentialPrice().doubleValue()>1&&bean.getData().getShareMaxProductInfo().getActivitySDto().getPreferentialPrice().doubleValue()>=10000){
                           StringBuffer stringBuffer = PriceFormatter.formatNum(Float.parseFloat(bean.getData().getShareMaxProductInfo().getActivitySDto().getPreferentialPrice().stripTrailingZeros().toPlainString()), false);
                           //设置活动价
                           sharePrice.setText("¥"+stringBuffer);
                       }else {
                           //设置活动价
                           sharePrice.setText("¥"+bean.getData().getShareMaxProductInfo().getActivitySDto().getPreferentialPrice().stripTrailingZeros().toPlainString());
                       }
                   }else {
                       if (bean.getData().getShareMaxProductInfo().getPlatformPreferentialPrice().doubleValue()>1&&bean.getData().getShareMaxProductInfo().getPlatformPreferentialPrice().doubleValue()>=10000 ){
                           StringBuffer stringBuffer = PriceFormatter.formatNum(Float.parseFloat(bean.getData().getShareMaxProductInfo().getPlatformPreferentialPrice().stripTrailingZeros().toPlainString()), false);
//设置优惠价
                           sharePrice.setText("¥"+stringBuffer);
                       }else {
                           //设置优惠价
                           sharePrice.setText("¥"+bean.getData().getShareMaxProductInfo().getPlatformPreferentialPrice().stripTrailingZeros().toPlainString());
                       }

                }
            }else {
                // With no top shared product, shareCountText and shareMaxText are not written;
                // only the empty icon is added.
                shareContainer.setVisibility(View.VISIBLE);
                shareEmptyIcon.setVisibility(View.VISIBLE);
            }

            //最大积分产品
            if (bean.getData().getIntegralMaxProductInfo()!=null){
                //显示内容
                integralContainer.setVisibility(View.VISIBLE);
                // Unlike the other blocks, this one shows the container first and hides the empty
                // icon after attaching the listener. Both happen within this call, so the user
                // never sees the intermediate state.
                integralContainer.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (ClickUtils.isFastClick()){
                            return;
                        }
                        if (bean.getData().getIntegralMaxProductInfo().getId()!=0)
                        {
                            Intent intent = new Intent(ProductReportActivity.this, ProductDetailsActivity.class);
                            intent.putExtra("productId",bean.getData().getIntegralMaxProductInfo().getId());
                            startActivity(intent);
                        }
                    }
                });
                integralEmptyIcon.setVisibility(View.GONE);
                //积分数
                integralText.setText(""+bean.getData().getIntegral());
                //最大积分数
                integralMaxText.setText(""+bean.getData().getIntegralMax());
                //设置图片
                Glide.with(this)
                        .load(bean.getData().getIntegralMaxProductInfo().getProductCms().getProductDisplayImg())
                        .into(integralImage);
                //设置标题和规格
                integralTitle.setText(bean.getData().getIntegralMaxProductInfo().getProductCms().getProductTitle());
                integralSku.setText(bean.getData().getIntegralMaxProductInfo().getSkuList().get(0).getSkuName()+","+bean.getData().getIntegralMaxProductInfo().getSkuList().get(0).getSpuList().get(0).getSpuName());

                  //将价格格式化
                   if (bean.getData().getIntegralMaxProductInfo().getActivitySDto()!=null){
                       // Same price selection for the integral product: activity price if the DTO
                       // exists, and formatNum only at 10000 or more.
                       if (bean.getData().getIntegralMaxProductInfo().getActivitySDto().getPreferentialPrice().doubleValue()>1&&bean.getData().getIntegralMaxProductInfo().getActivitySDto().getPreferentialPrice().doubleValue()>=10000){
                           StringBuffer stringBuffer = PriceFormatter.formatNum(Float.parseFloat(bean.getData().getIntegralMaxProductInfo().getActivitySDto().getPreferentialPrice().stripTrailingZeros().toPlainString()), false);
                           //设置活动价
                           integralPrice.setText("¥"+stringBuffer);
                       }else {
                           //设置活动价
                           integralPrice.setText("¥"+bean.getData().getIntegralMaxProductInfo().getActivitySDto().getPreferentialPrice().stripTrailingZeros().toPlainString());
                       }
                   }else {
                       if (bean.getData().getIntegralMaxProductInfo().getPlatformPreferentialPrice().doubleValue()>1&&bean.getData().getIntegralMaxProductInfo().getPlatformPreferentialPrice().doubleValue()>=10000){
                           StringBuffer stringBuffer = PriceFormatter.formatNum(Float.parseFloat(bean.getData().getIntegralMaxProductInfo().getPlatformPreferentialPrice().stripTrailingZeros().toPlainString()), false);
                           //设置优惠价
                           integralPrice.setText("¥"+stringBuffer);
                       }else {
                           //设置优惠价
                           integralPrice.setText("¥"+bean.getData().getIntegralMaxProductInfo().getPlatformPreferentialPrice().stripTrailingZeros().toPlainString());
                       }
                }
            }else {
                // With no integral product, integralText and integralMaxText are left unwritten
                // beside the visible empty icon.
                integralContainer.setVisibility(View.VISIBLE);
                integralEmptyIcon.setVisibility(View.VISIBLE);
            }
        } else if (bean.getCode()==1000) {
            //移除accountToken 跳转到登录界面
            getSharedPreferences("accountTokenverification",MODE_PRIVATE).edit().putString("accountToken","").commit();
            // Together with the token emptied above, openId, unionId, userId and "success" are set
            // to empty and "isscare" is set to "0". Each commit() blocks until it is written, so
            // LoginActivity sees the cleared values.
            getSharedPreferences("ID",MODE_PRIVATE).edit().putString("openId","").commit();
            getSharedPreferences("ID",MODE_PRIVATE).edit().putString("unionId","").commit();
            getSharedPreferences("userId",MODE_PRIVATE).edit().putString("userId","").commit();
            getSharedPreferences("accountTokenverification",MODE_PRIVATE).edit().putString("isscare","0").commit();
            getSharedPreferences("jigunaglogin",MODE_PRIVATE).edit().putString("success","").commit();

            Intent  intent = new Intent(this, LoginActivity.class);
            // NEW_TASK combined with CLEAR_TASK removes every activity in the task, including this
            // report, so Back from the login screen cannot return to a logged-out page.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);

        }
    }
}
