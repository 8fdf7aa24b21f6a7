package com.wd.kuibuapp.view.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.androidkun.xtablayout.XTabLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.stx.xhb.xbanner.XBanner;
import com.wd.kuibuapp.modle.bean.ImageBean;
import com.wd.kuibuapp.modle.bean.ProductDetailsBean;
import com.wd.kuibuapp.view.customview.AdderAndSubtractor;
import com.wd.kuibuapp.view.customview.AutoHeight2ViewPager;
import com.wd.kuibuapp.view.fragment.DetailsFragment;
import com.wd.kuibuapp.view.fragment.EvaluateFragment;
import com.wd.kuibuapp.view.fragment.ShoppingRecommendedArticlesFragment;

import app.callback.ProductDetailCallback;
import app.presenter.ProductPresenter;
import app.ui.adapter.ProductKnowledgeAdapter;
import app.ui.utils.ClickUtils;
import e.d.a.c_2;
import e.d.a.k;
import e.d.a.s.e_2;

import java.util.ArrayList;
import java.util.List;

public class ProductDetailsActivity extends BaseActivity<ProductPresenter> implements ProductDetailCallback {
    public PopupWindow popupWindow;
    public ImageView popupCloseView;
    public TextView popupOriginalPriceView;
    public TextView discountText;
    public TextView countText;
    public TextView maxPriceText;
    public TextView cartText;
    public TextView originalPriceView;
    public TextView titleView;
    public TextView brandText;
    public TextView clientCardText;
    public TextView collectCountView;
    public TextView collectImage;
    public XTabLayout tabLayout;
    public AutoHeight2ViewPager viewPager;
    public XBanner banner;
    public TextView bottomButton;
    public ImageView collectButton;
    public ImageView callImage;
    public ImageView cartImage;
    public XRecyclerView productList;
    public List<ImageBean> imageList = new ArrayList<>();
    public AdderAndSubtractor adderAndSubtractor;
    public RecyclerView popupSkuRecyclerView;
    public TextView stockText;
    public TextView originalPriceText;
    public ImageView closeIcon;
    public RecyclerView popupSpecRecyclerView;
    public EditText numberInput;
    public ImageView backIcon;
    public TextView addCartButton;
    public LinearLayout bottomBarLayout;
    public TextView buyNowButton;
    public TextView typeText;
    public View divider;
    public RecyclerView knowledgeRecyclerView;
    public RecyclerView listRecyclerView;
    public TextView titleBanner2;
    public ImageView iconImage;
    public ImageView arrowIcon;
    public PopupWindow specPopupWindow;
    public TextView cartIconView;
    public ProductDetailsBean.DataBean.ProductBean product;
    public TextView pointText;
    public String pointType;
    public int productId;
    public List<Fragment> fragmentList = new ArrayList<>();
    public int listCount;
    public PackageInfo packageInfo=null;
    @Override
    public int getLayoutId() {
        overridePendingTransition(2130772005, 2130772016);
        return 2131427457;
    }
    @Override
    public void initView() {
        titleView=findViewById(2131232073);
        brandText=findViewById(2131232072);
        clientCardText=findViewById(2131232074);
        originalPriceView=findViewById(2131232071);
        collectCountView=findViewById(2131232075);
        collectImage=findViewById(2131232076);
        titleBanner2=findViewById(2131232070);
        tabLayout=findViewById(2131232077);
        viewPager=findViewById(2131232078);
        banner=findViewById(2131232079);
        cartIconView=findViewById(2131230850);
        bottomButton=findViewById(2131231604);
        TextView extraText=findViewById(2131231348);
        collectButton=findViewById(2131232068);
        callImage=findViewById(2131232344);
        cartImage=findViewById(2131232342);
        productList=findViewById(2131232069);
        stockText=findViewById(2131231384);
        originalPriceText=findViewById(2131231538);
        numberInput=findViewById(2131232277);
        backIcon=findViewById(2131230919);
        bottomBarLayout=findViewById(2131232761);
        listRecyclerView=findViewById(2131231448);
        TextView cartTitleView=findViewById(2131232766);
        iconImage=findViewById(com.luozm.captcha.R.id.image);
        arrowIcon=findViewById(2131231350);
        TextView cartLabelView=findViewById(2131232765);
        NestedScrollView mainNestedScrollView=findViewById(2131231890);
        pointText=findViewById(2131231537);

        // Both popups are built here but shown elsewhere. The spec popup is full width, and the
        // knowledge popup sizes to its content.
        View popView = LayoutInflater.from(this).inflate(2131427791, null);
        popupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        divider = LayoutInflater.from(this).inflate(2131427609, null);
        knowledgeRecyclerView = (RecyclerView) divider.findViewById(2131231379);
        // divider is the content view of the knowledge popup and also the view it is positioned
        // against when shown.
        specPopupWindow = new PopupWindow(divider,ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        popupCloseView = (ImageView) popView.findViewById(2131232060);
        closeIcon = (ImageView) popView.findViewById(2131231021);
        typeText = (TextView) popView.findViewById(2131232064);
        popupOriginalPriceView = (TextView) popView.findViewById(2131232063);
        countText = (TextView) popView.findViewById(2131232061);
        discountText = (TextView) popView.findViewById(2131232062);
        maxPriceText = (TextView) popView.findViewById(2131232066);
        cartText = (TextView) popView.findViewById(2131232067);
        adderAndSubtractor = (AdderAndSubtractor) popView.findViewById(2131232056);
        popupSkuRecyclerView = (RecyclerView) popView.findViewById(2131232059);
        popupSpecRecyclerView = (RecyclerView) popView.findViewById(2131232065);
        addCartButton = (TextView) popView.findViewById(2131232057);
        buyNowButton = (TextView) popView.findViewById(2131232058);

        //设置颜色
        Window window = this.getWindow();
        // The status bar is white, and the light-status-bar flag draws its icons dark so they stay
        // readable.
        window.setStatusBarColor(getResources().getColor(com.luck.picture.lib.R.color.white));
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    @Override
    public void showProductDetails(ProductDetailsBean productDetails) {
        // Only code 200 fills the page and 1000 forces a logout. Any other code is ignored and the
        // screen stays as it is.
        if (productDetails.getCode() == 200) {
            // Nothing product-specific is drawn unless both data and product are present. The
            // check at the end of the 200 branch still runs without them.
            if (productDetails.getData() != null && productDetails.getData().getProduct() != null) {
                // The knowledge popup is shown only when isWindow is exactly "yes". Null, or any
                // other value, leaves it hidden.
                if (productDetails.getData().getProduct().getIsWindow() != null && productDetails.getData().getProduct().getIsWindow().equals("yes")){
                    specPopupWindow.showAtLocation(divider, Gravity.LEFT, 0,0);
                    List<ProductDetailsBean.DataBean.ProductBean.SortKnowledgeDtoListBean> sortKnowledgeList = productDetails.getData().getProduct().getSortKnowledgeDtoList();
                    ProductKnowledgeAdapter knowledgeAdapter = new ProductKnowledgeAdapter(ProductDetailsActivity.this, sortKnowledgeList);
                    knowledgeRecyclerView.setAdapter(knowledgeAdapter);
                    knowledgeRecyclerView.setLayoutManager(new LinearLayoutManager(ProductDetailsActivity.this));
                    knowledgeAdapter.setListener(new ProductKnowledgeAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(int position) {
                            // Returns early when ClickUtils reports a fast click, so a quick
                            // double tap does not open the target screen twice.
                            if (ClickUtils.isFastClick()){
                                return;
                            }
                            // An entry whose count is above 1 opens a listing by sort and column
                            // name. Otherwise its first knowledge item is opened directly, so that
                            // knowledge list must not be empty.
                            if (sortKnowledgeList.get(position).getCount()>1){
                                Intent intent = new Intent(ProductDetailsActivity.this, FloatingWindowsActivity.class);
                                intent.putExtra("sortname", sortKnowledgeList.get(position).getSortName());
                                intent.putExtra("columname", sortKnowledgeList.get(position).getColumnName());
                                startActivity(intent);
                            }else {
                                Intent intent = new Intent(ProductDetailsActivity.this,KnowledgeBaseDetailsActivity.class);
                                // The id is passed as a String. Appending "" turns the value into
                                // its decimal text.
                                intent.putExtra("id",sortKnowledgeList.get(position).getKnowledgeList().get(0).getId()+"");
                                startActivity(intent);
                            }

                        }
                    });
                }


                product = productDetails.getData().getProduct();
                productId = product.getId();
                // The special value drives both the request below and the popup label. 20 is the
                // one value that gets the "软硬度" label.
                listCount = product.getSpecial();
                //拿到token
                SharedPreferences sharedPreferences5 = ProductDetailsActivity.this.getSharedPreferences("accountTokenverification", Context.MODE_PRIVATE);
                String accountToken = sharedPreferences5.getString("accountToken", "");

                SharedPreferences sharedPreferencesemp = getSharedPreferences("userId", Context.MODE_PRIVATE);
                String employeeId = sharedPreferencesemp.getString("userId", "");
                ProductPresenter presenter = getPresenter();
                // The stored userId must be a decimal integer. An empty string, which is the
                // default here, makes parseInt throw NumberFormatException.
                presenter.loadBySpecial(ProductDetailsActivity.this,accountToken,Integer.parseInt(employeeId),listCount,packageInfo.versionName,"android");
                if (listCount==20){
                    typeText.setText("软硬度");
                }else {
                    typeText.setText("分类");
                }
                // A null pointType means normal pricing. These layout tweaks apply only then.
                if (pointType==null){
                    RelativeLayout.LayoutParams benner2f = new RelativeLayout.LayoutParams(clientCardText.getLayoutParams());
                    // applyDimension converts dp to pixels and the int cast truncates. For
                    // example, 12dp at density 2.75 gives 33px, and 109dp gives 299.75, which
                    // becomes 299px.
                    benner2f.setMargins(((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics())), ((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15, getResources().getDisplayMetrics())), 0, 0);
                    clientCardText.setLayoutParams(benner2f);
                    // isShare and isShoppingCart must be non-null, since equals is called on them.
                    // Each flag is matched against "yes" and "no" only. Any other value skips all
                    // four blocks and keeps the layout file's defaults.
                    if (product.getIsShare().equals("yes") && product.getIsShoppingCart().equals("yes")) {
                        ViewGroup.LayoutParams p = bottomButton.getLayoutParams();
                        p.width = ((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 109, getResources().getDisplayMetrics()));
                        p.height = ((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, getResources().getDisplayMetrics()));
                        bottomButton.setLayoutParams(p);
                        bottomButton.setBackgroundResource(2131165334);
                    }
                    // With sharing but no cart, the add-to-cart entry points are hidden and
                    // buy-now stretches across the popup width with 12dp side margins.
                    if (product.getIsShare().equals("yes") && product.getIsShoppingCart().equals("no")) {
                        ViewGroup.LayoutParams p = bottomButton.getLayoutParams();
                        p.width = ((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 109, getResources().getDisplayMetrics()));
                        p.height = ((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, getResources().getDisplayMetrics()));
                        bottomButton.setLayoutParams(p);
                        bottomButton.setBackgroundResource(2131165334);
                        titleBanner2.setVisibility(View.GONE);
                        cartImage.setVisibility(View.GONE);
                        addCartButton.setVisibility(View.GONE);
                        LinearLayout.LayoutParams pl = new LinearLayout.LayoutParams(buyNowButton.getLayoutParams());
                        pl.setMargins(((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics())), 0, ((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics())), 0);
                        pl.width = LinearLayout.LayoutParams.MATCH_PARENT;
                        pl.height = ((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, getResources().getDisplayMetrics()));
                        buyNowButton.setLayoutParams(pl);
                        buyNowButton.setBackgroundResource(2131165335);
                    }
                    // With a cart but no sharing, the arrow and cart icon are hidden. The input
                    // and bottom button are laid out again with fixed dp margins.
                    if (product.getIsShare().equals("no") && product.getIsShoppingCart().equals("yes")) {
                        arrowIcon.setVisibility(View.GONE);
                        cartIconView.setVisibility(View.GONE);
                        RelativeLayout.LayoutParams pl = new RelativeLayout.LayoutParams(numberInput.getLayoutParams());
                        pl.setMargins(((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, getResources().getDisplayMetrics())), ((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6, getResources().getDisplayMetrics())), ((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 41, getResources().getDisplayMetrics())), ((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6, getResources().getDisplayMetrics())));
                        pl.width = RelativeLayout.LayoutParams.MATCH_PARENT;
                        pl.height = ((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 33, getResources().getDisplayMetrics()));
                        numberInput.setLayoutParams(pl);
                        numberInput.setBackgroundResource(2131165636);
                        RelativeLayout.LayoutParams bp = new RelativeLayout.LayoutParams(bottomButton.getLayoutParams());
                        bp.setMargins(((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 109, getResources().getDisplayMetrics())), ((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, getResources().getDisplayMetrics())), ((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 13, getResources().getDisplayMetrics())), 0);
                        bp.width = RelativeLayout.LayoutParams.MATCH_PARENT;
                        bp.height = ((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, getResources().getDisplayMetrics()));
                        bottomButton.setLayoutParams(bp);
                        bottomButton.setBackgroundResource(2131165335);
                    }
                    // With neither flag, this combines the cart-hiding of the share-only case with
                    // the icon-hiding of the cart-only case. The bottom button gets a 49dp left
                    // margin instead of 109dp.
                    if (product.getIsShare().equals("no") && product.getIsShoppingCart().equals("no")) {
                        titleBanner2.setVisibility(View.GONE);
                        cartImage.setVisibility(View.GONE);
                        addCartButton.setVisibility(View.GONE);
                        LinearLayout.LayoutParams pl = new LinearLayout.LayoutParams(buyNowButton.getLayoutParams());
                        pl.setMargins(((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics())), 0, ((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics())), 0);
                        pl.width = LinearLayout.LayoutParams.MATCH_PARENT;
                        pl.height = ((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, getResources().getDisplayMetrics()));
                        buyNowButton.setLayoutParams(pl);
                        buyNowButton.setBackgroundResource(2131165335);
                        arrowIcon.setVisibility(View.GONE);
                        cartIconView.setVisibility(View.GONE);
                        RelativeLayout.LayoutParams pl2 = new RelativeLayout.LayoutParams(numberInput.getLayoutParams());
                        pl2.setMargins(((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, getResources().getDisplayMetrics())), ((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6, getResources().getDisplayMetrics())), ((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 41, getResources().getDisplayMetrics())), ((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6, getResources().getDisplayMetrics())));
                        pl2.width = RelativeLayout.LayoutParams.MATCH_PARENT;
                        pl2.height = ((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 33, getResources().getDisplayMetrics()));
                        numberInput.setLayoutParams(pl2);
                        numberInput.setBackgroundResource(2131165636);
                        RelativeLayout.LayoutParams bp = new RelativeLayout.LayoutParams(bottomButton.getLayoutParams());
                        bp.setMargins(((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 49, getResources().getDisplayMetrics())), ((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, getResources().getDisplayMetrics())), ((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 13, getResources().getDisplayMetrics())), 0);
                        bp.width = RelativeLayout.LayoutParams.MATCH_PARENT;
                        bp.height = ((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, getResources().getDisplayMetrics()));
                        bottomButton.setLayoutParams(bp);
                        bottomButton.setBackgroundResource(2131165335);
                    }
                }


                // Three pages are added in a fixed order: details at 0, evaluations at 1,
                // recommended articles at 2. The page listener below depends on that order.
                // productCms must be non-null here.
                fragmentList.add(new DetailsFragment(productDetails.getData().getProduct().getProductCms().getProductDetailParatext()));
                fragmentList.add(new EvaluateFragment(product.getId()));
                fragmentList.add(new ShoppingRecommendedArticlesFragment(productDetails));
                viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
                    @Override
                    public int getCount() {
                        // The page count is read from fragmentList each time, so it always matches
                        // what has been added to that list.
                        return ProductDetailsActivity.accessFragmentList(ProductDetailsActivity.this).size();
                    }

                    @NonNull
                    @Override
                    public Fragment getItem(int position) {
                        return (Fragment) ProductDetailsActivity.accessFragmentList(ProductDetailsActivity.this).get(position);
                    }

                    @Nullable
                    @Override
                    public CharSequence getPageTitle(int position) {
                        // The titles array must hold an entry for every page index, or this throws
                        // ArrayIndexOutOfBoundsException.
                        return ProductDetailsActivity.accessTabTitles(ProductDetailsActivity.this)[position];
                    }
                });
                // The tab layout takes its tabs from the adapter. It must be wired after
                // setAdapter, or there are no titles to build tabs from.
                tabLayout.setupWithViewPager(viewPager);
                viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    }

                    @Override
                    public void onPageSelected(int position) {
                        // Forces the pager to measure again so its height can follow the newly
                        // selected page.
                        ProductDetailsActivity.accessViewPager(ProductDetailsActivity.this).requestLayout();
                        // The hint is hidden on pages 0 and 2. Selecting page 1 leaves it
                        // unchanged.
                        if (position == 2 || position == 0) {
                            ProductDetailsActivity.accessTabHintText(ProductDetailsActivity.this).setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {
                    }
                });

                // With three pages, a limit of 2 keeps every page alive once created. From any
                // page, the other two are within two positions.
                viewPager.setOffscreenPageLimit(2);
                productDetails.getData().getProduct().getRecommendedProduct();
                productDetails.getData().getProduct().getRecommendedArticle();
                // The collect icon reflects isCollect at load time.
                if (product.isCollect() == true) {
                    collectButton.setImageResource(2131558751);
                } else {
                    collectButton.setImageResource(2131558750);
                }
                if (pointType == null) {
                    //正常

                    if (product.getActivitySDto() != null) {
                        // stripTrailingZeros plus toPlainString gives short, non-scientific text.
                        // For example, 12.50 becomes "12.5" and 100.00 becomes "100" rather than
                        // "1E+2".
                        clientCardText.setText("¥" + product.getActivitySDto().getPreferentialPrice().stripTrailingZeros().toPlainString());
                        originalPriceView.setText("¥" + product.getActivitySDto().getOriginPrice().stripTrailingZeros().toPlainString());
                        // Points are one per whole 100 of the preferential price. intValue drops
                        // the fraction and the division truncates, so 356.80 gives 3 and anything
                        // under 100 gives 0.
                        int pointNum = product.getActivitySDto().getPreferentialPrice().intValue() / 100;
                        // At zero points the line is hidden. Nothing in this method sets it
                        // visible again.
                        if (pointNum == 0) {
                            pointText.setVisibility(View.GONE);
                        } else {
                            pointText.setText("可获得" + pointNum + "积分");
                        }
                    } else {
                        clientCardText.setText("¥" + product.getPlatformPreferentialPrice().stripTrailingZeros().toPlainString());
                        originalPriceView.setText("¥" + product.getBasePrice().stripTrailingZeros().toPlainString());
                        int pointNum = product.getPlatformPreferentialPrice().intValue() / 100;
                        if (pointNum == 0) {
                            pointText.setVisibility(View.GONE);
                        } else {
                            pointText.setText("可获得" + pointNum + "积分");
                        }
                    }
                    // setFlags replaces all paint flags with strike-through plus anti-alias, so
                    // the original price is drawn crossed out.
                    originalPriceView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                } else {
                    //积分
                    if (pointType.equals("point")) {
                        // Point and money prices are shown without the ¥ sign and without an
                        // original price or points line.
                        clientCardText.setText("" + product.getScorePrice().stripTrailingZeros().toPlainString());
                    } else if (pointType.equals("money")) {
                        clientCardText.setText("" + product.getCoinsRecordPrice().stripTrailingZeros().toPlainString());
                    } else if (pointType.equals("clientcard")) {
                        if (product.getActivitySDto() != null) {
                            clientCardText.setText("¥" + product.getActivitySDto().getPreferentialPrice().stripTrailingZeros().toPlainString());
                            originalPriceView.setText("¥" + product.getActivitySDto().getOriginPrice().stripTrailingZeros().toPlainString());
                            int pointNum = product.getActivitySDto().getPreferentialPrice().intValue() / 100;
                            if (pointNum == 0) {
                                pointText.setVisibility(View.GONE);
                            } else {
                                pointText.setText("可获得" + pointNum + "积分");
                            }
                        } else {
                            clientCardText.setText("¥" + product.getPlatformPreferentialPrice().stripTrailingZeros().toPlainString());
                            originalPriceView.setText("¥" + product.getBasePrice().stripTrailingZeros().toPlainString());
                            int pointNum = product.getPlatformPreferentialPrice().intValue() / 100;
                            if (pointNum == 0) {
                                pointText.setVisibility(View.GONE);
                            } else {
                                pointText.setText("可获得" + pointNum + "积分");
                            }
                        }
                        originalPriceView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

                    }
                }
                collectImage.setText("已售" + product.getSales());
                ProductDetailsBean.DataBean.ProductBean.ProductCmsBean productCms = product.getProductCms();
                brandText.setText(productCms.getProductSubtitle());
                titleView.setText(productCms.getProductTitle());
                String productImage = productCms.getProductScrollImg();
                // productScrollImg must be a JSON array of ImageBean objects. A null or empty
                // string makes Gson return null here.
                imageList = new Gson().fromJson(productImage, new TypeToken<List<ImageBean>>() {
                }.getType());
                banner.b(imageList, null);
                /**
                 * 设置xbanner适配器，数据与item布局绑定
                 */
                banner.setmAdapter(new XBanner.d_2() {
                    @Override
                    public void a(XBanner banner, Object model, View view, int position) {
                        k  requestManager = c_2.a(ProductDetailsActivity.this);
                        requestManager.a(new e_2().d());
                        requestManager.a(((ImageBean) ProductDetailsActivity.accessImageList(ProductDetailsActivity.this).get(position)).getSrc())
                                .a((ImageView) view);
                    }
                });

                // The popup shows only the first SKU's prices, so skuList must hold at least one
                // entry. That also applies to the stock and sales lines below, which run for every
                // pointType.
                if (pointType == null) {
                    popupOriginalPriceView.setText("¥" + product.getSkuList().get(0).getSkuBasicPrice().stripTrailingZeros().toPlainString());
                    popupOriginalPriceView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                    if (product.getSkuList().get(0).getActivitySDtos() != null) {
                        // An SKU-level activity price takes priority over the SKU's lowest price.
                        discountText.setText("¥" + product.getSkuList().get(0).getActivitySDtos().getPreferentialPrice().stripTrailingZeros().toPlainString());
                    } else {
                        discountText.setText("¥" + product.getSkuList().get(0).getSkuLowestPrice().stripTrailingZeros().toPlainString());
                    }
                }
                cartText.setText("库存" + product.getSkuList().get(0).getSkuQuantity());
                maxPriceText.setText("已售" + product.getSkuList().get(0).getSales());
                collectCountView.setText(product.getCollectCount() + "人推荐");
                countText.setText(product.getProductCms().getProductTitle());
            }

            // This runs for every code-200 response, after the flag-based layout. For that one
            // stored userId, with normal pricing, it sets the bottom button to the same geometry
            // the cart-only case uses and overrides any earlier block.
            SharedPreferences sharedPreferences6 = getSharedPreferences("userId", Context.MODE_PRIVATE);
            String employeeUserId = sharedPreferences6.getString("userId", "");
            // The match is against the exact text, so an empty or differently formatted userId
            // never matches.
            String toyeeId="138615";
            if (employeeUserId.equals(toyeeId) && pointType == null) {
                RelativeLayout.LayoutParams p = new RelativeLayout.LayoutParams(bottomButton.getLayoutParams());
                p.setMargins(((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 109, getResources().getDisplayMetrics())), ((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, getResources().getDisplayMetrics())), ((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 13, getResources().getDisplayMetrics())), 0);
                p.width = RelativeLayout.LayoutParams.MATCH_PARENT;
                p.height = ((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, getResources().getDisplayMetrics()));
                bottomButton.setLayoutParams(p);
                bottomButton.setBackgroundResource(2131165335);
            }
        }
        else if (productDetails.getCode()==1000){
            // Code 1000 wipes the stored login state: token, openId, unionId and userId. It also
            // resets "isscare" to "0" and clears "success".
            SharedPreferences sharedPreferences3 = getSharedPreferences("accountTokenverification", Context.MODE_PRIVATE);
            // commit writes synchronously, so every value is cleared before the login screen
            // starts and reads them.
            sharedPreferences3.edit().putString("accountToken", "").commit();
            SharedPreferences sharedPreferencesID5 = getSharedPreferences("ID", Context.MODE_PRIVATE);
            sharedPreferencesID5.edit().putString("openId", "").commit();
            SharedPreferences sharedPreferencesID6 = getSharedPreferences("ID", Context.MODE_PRIVATE);
            sharedPreferencesID6.edit().putString("unionId", "").commit();
            SharedPreferences sharedPreferencesID7 = getSharedPreferences("userId", Context.MODE_PRIVATE);
            sharedPreferencesID7.edit().putString("userId","").commit();
            SharedPreferences sharedPreferencesID8 = getSharedPreferences("accountTokenverification", Context.MODE_PRIVATE);
            sharedPreferencesID8.edit().putString("isscare", "0").commit();
            SharedPreferences sharedPreferencesID9 = getSharedPreferences("jigunaglogin", Context.MODE_PRIVATE);
            sharedPreferencesID9.edit().putString("success", "").commit();

            Intent intent = new Intent(this, LoginActivity.class);
            // NEW_TASK with CLEAR_TASK removes this screen and the rest of the task, so back
            // cannot return to a page that needs the old session.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }
    }


}
