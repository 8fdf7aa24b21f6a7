/*
 * Lets the user pick coupons for one product and reports the picks as a list of YouHuiMoneyBean
 * over EventBus. Registering in onStart delivers the sticky QuaryCouponBean, and onResume filters
 * its coupons down to those that apply to this product and hands them to CouponPickerAdapter.
 * MoneyCouponBean events keep a running count and discount total on screen. Confirm posts the
 * selected coupons as a sticky list. Leaving any other way, or confirming too many, makes
 * onDestroy post a single zero-discount entry for the product.
 */
package com.wd.kuibuapp.view.activity;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.jiguang.analytics.android.api.JAnalyticsInterface;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.wd.kuibuapp.R;
import com.wd.kuibuapp.modle.bean.MoneyCouponBean;
import com.wd.kuibuapp.modle.bean.QuaryCouponBean;
import com.wd.kuibuapp.modle.bean.YouHuiMoneyBean;
import com.wd.kuibuapp.modle.bean.YouHuiMoneyBean2;

import app.ui.adapter.CouponPickerAdapter;
import app.ui.util.ToastUtils;
import app.ui.util.ClickUtils;
import app.ui.util.ViewUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/app/clipcouponsactivity")
public class ClipCouponsActivity extends AppCompatActivity{

    public ImageView ivBack;
    public TextView tvDiscount,tvCancel,tvConfirm,tvEmpty,tvTip;
    public QuaryCouponBean.DataBean couponData;
    public int productId;
    public int skuId;
    public int spuId;
    public int position;
    public RecyclerView rvCoupons;
    /**
     * Rebuilt on each onResume and shared with the adapter, so selection flags set there are read
     * here on confirm.
     */
    public List<QuaryCouponBean.DataBean.CouponsUsersBean>coupons = new ArrayList<>();
    public CouponPickerAdapter adapter;
    public int couponNum;//商品可选优惠券数量
    /**
     * Both change only through EvenbusMonry and feed the confirm button label and the discount
     * text.
     */
    public int selectedCount = 0;
    public int totalPrice = 0;
    /**
     * Starts true and is cleared only by the confirm button, so back, cancel or any other exit
     * makes onDestroy post a zero-discount entry.
     */
    public boolean pendingEmpty = true;
    /**
     * Set false only when confirm finds more selected coupons than couponNum; onDestroy then posts
     * zero and clears every selection flag.
     */
    public boolean confirmed = true;
    public final void initViews() {
        ivBack = findViewById(R.id.iv_back);
        tvDiscount = findViewById(R.id.tv_discount);
        rvCoupons = findViewById(R.id.rv_coupons);
        tvCancel = findViewById(R.id.tv_cancel);
        tvConfirm = findViewById(R.id.tv_confirm);
        tvEmpty = findViewById(R.id.tv_empty);
        tvTip = findViewById(R.id.tv_tip);
        Window window = getWindow();
        // White status bar with the light-status-bar flag so its icons draw dark on it.
        window.setStatusBarColor(getResources().getColor(R.color.white));
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
    /**
     * finish时关闭动画
     */
    @Override
    public void finish() {
        super.finish();
        // Applied right after super.finish() so the slide-out is used for this exit.
        overridePendingTransition(R.anim.anim_no,R.anim.slide_out_left);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The enter animation is set before the layout is built, mirroring the exit one in finish.
        overridePendingTransition(R.anim.slide_in_left,R.anim.anim_no);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_clipcoupons);
        initViews();
        ViewUtils.expandTouchArea(ivBack,50);
        //返回按钮
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(ClickUtils.isFastClick()){
                    return;
                }
                // Back posts a non-sticky one-item list with zero discount and coupon id 0. Since
                // pendingEmpty is still true, onDestroy posts a second such entry.
                List<YouHuiMoneyBean> list = new ArrayList<>();
                BigDecimal monry = new BigDecimal(0);
                monry = BigDecimal.valueOf(0);
                list.add(new YouHuiMoneyBean(productId, monry, 0, position));
                EventBus.getDefault().post(list);
                finish();
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(ClickUtils.isFastClick()){
                    return;
                }
                finish();
            }
        });
        // Missing extras fall back to -1, so a missing "num" makes the tip read -1 and no
        // non-empty selection can pass confirm.
        productId = getIntent().getIntExtra("productIds",-1);
        skuId  = getIntent().getIntExtra("skuid",-1);
        spuId = getIntent().getIntExtra("spuid", -1);
        position = getIntent().getIntExtra("position", -1);//商品位置
        couponNum = getIntent().getIntExtra("num",-1);
        tvTip.setText("本商品可选"+couponNum+"张");
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(ClickUtils.isFastClick()){
                    return;
                }
                pendingEmpty = false;
                List<YouHuiMoneyBean> list = new ArrayList<>();
                //单个商品可能不止选中一张
                for (QuaryCouponBean.DataBean.CouponsUsersBean bean : coupons) {
                    if (bean.isBiaoshi()) {
                        // psid was set to this product's position in onResume, which is what makes
                        // the parse succeed.
                        list.add(new YouHuiMoneyBean(bean.getProductId(), bean.getPreferentialPrice(), bean.getId(), Integer.parseInt(bean.getPsid())));
                        // Tags the coupon with this product's key, e.g. productId 12, skuId 3,
                        // spuId 45 gives "12345". onResume uses it to keep the coupon out of other
                        // products' lists.
                        bean.setZifu("" + productId + skuId + spuId);
                    }
                }
                // With couponNum 2: two picks take this branch, one pick the next, none the zero
                // branch, three the toast. With couponNum 0 and no picks, this branch posts an
                // empty list.
                if (list.size() == getNum(ClipCouponsActivity.this)) {
                    confirmed = true;
                    EventBus.getDefault().postSticky(list);
                    finish();
                } else if (list.size() < getNum(ClipCouponsActivity.this) && list.size() != 0) {
                    confirmed = true;
                    EventBus.getDefault().postSticky(list);
                    finish();
                } else if (list.size() == 0) {
                    // Nothing picked still sends one zero-discount entry so the receiver gets the
                    // product id and position.
                    BigDecimal monry = new BigDecimal(0);
                    list.add(new YouHuiMoneyBean(getProductId(ClipCouponsActivity.this), monry, 0, getPosition(ClipCouponsActivity.this)));
                    EventBus.getDefault().postSticky(list);
                    finish();
                } else {
                    ToastUtils.show("只能选择"+couponNum+"张优惠券");
                    // The activity stays open; resetting zifu to "1" undoes the tags set in the
                    // loop above.
                    confirmed = false;
                    for (QuaryCouponBean.DataBean.CouponsUsersBean bean : coupons) {
                        if (bean.isBiaoshi()) {
                            bean.setZifu("1");
                        }
                    }
                }

            }
        });
    }
    /**
     * Static accessors used by the confirm handler to read this instance's extras.
     */
    public static int getProductId(ClipCouponsActivity caff) {
        return caff.productId;
    }
    public static int getPosition(ClipCouponsActivity caff) {
        return caff.position;
    }
    public static List getCoupons(ClipCouponsActivity caff) {
        return caff.coupons;
    }
    public static int getSkuId(ClipCouponsActivity caff) {
        return caff.skuId;
    }
    public static int getSpuId(ClipCouponsActivity caff) {
        return caff.spuId;
    }
    public static int getNum(ClipCouponsActivity caff) {
        return caff.couponNum;
    }
    public static boolean setPendingEmpty(ClipCouponsActivity caff,boolean state){
        return caff.pendingEmpty = state;
    }
    public static boolean setConfirmed(ClipCouponsActivity caff,boolean state){
        return caff.confirmed = state;
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        ToastUtils.cancel();
        // True here unless confirm ran, so this covers back, cancel and system-driven exits.
        if(pendingEmpty){
            List<YouHuiMoneyBean> list = new ArrayList<>();
            BigDecimal monry = new BigDecimal(0);
            list.add(new YouHuiMoneyBean(productId, monry, 0, position));
            EventBus.getDefault().post(list);
            finish();
        }
        if(!confirmed){
            List<YouHuiMoneyBean> list = new ArrayList<>();
            BigDecimal monry = new BigDecimal(0);
            list.add(new YouHuiMoneyBean(productId, monry, 0, position));
            EventBus.getDefault().post(list);
            finish();
            for(QuaryCouponBean.DataBean.CouponsUsersBean bean:coupons){
                bean.setBiaoshi(false);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void YouHui(YouHuiMoneyBean2 bean){

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EvenbusMonry(MoneyCouponBean bean) {
        if (bean != null) {
            if (bean.getNum() == 1) {
                // getNum() == 1 means a coupon was selected; any other value is treated as a
                // deselect. intValue() drops any fraction, so a price of 5.9 adds 5.
                totalPrice += bean.getPrices().intValue();
                selectedCount++;
                tvConfirm.setText("确认(" + selectedCount + ")");
                tvDiscount.setText("-￥" + totalPrice);
            } else {
                selectedCount--;
                totalPrice -= bean.getPrices().intValue();
                tvConfirm.setText("确认(" + selectedCount + ")");
                tvDiscount.setText("-￥" + totalPrice);
            }
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void Eventbus(QuaryCouponBean bean) {
        // Being sticky, this arrives during register() in onStart, before onResume reads
        // couponData.
        couponData = bean.getData();
    }


    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }
    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onPause() {
        JAnalyticsInterface.onPageEnd(this,"优惠卷页面");
        super.onPause();
    }
    @Override
    public void onResume() {
        JAnalyticsInterface.onPageStart(this, "优惠卷页面");
        super.onResume();
        // Without a received QuaryCouponBean no list or adapter is built.
        if (couponData != null) {
            // onResume runs on every return to the foreground, so the list is cleared first to
            // avoid duplicates.
            coupons.clear();
            for (QuaryCouponBean.DataBean.CouponsUsersBean bean : couponData.getCouponsUsers()) {
                // A coupon applies if its scope text lists this product id as a whole number, or is
                // exactly "all".
                if (Arrays.asList(bean.getScope().split("\\D+")).contains(productId + "") || bean.getScope().equals("all")) {
                    // "1" marks a coupon not tagged by any product. Its psid is set to this
                    // position for the confirm handler.
                    if (bean.getZifu().equals("1")) {
                        bean.setPsid(position+"");
                        coupons.add(bean);
                    } else if (bean.getZifu().equals("" + productId + skuId + spuId)) {
                        bean.setBiaoshi(false);
                        bean.setZifu("1");
                        coupons.add(bean);
                    }
                }
            }
            // The empty-state text shows only when no coupon applies to this product.
            if (coupons.size() == 0) {
                tvEmpty.setVisibility(View.VISIBLE);
            } else {
                tvEmpty.setVisibility(View.GONE);
            }
            adapter = new CouponPickerAdapter(this, coupons,couponNum);
            rvCoupons.setAdapter(adapter);
            rvCoupons.setLayoutManager(new LinearLayoutManager(this));
        }
    }
}
