/*
 * Shows one order's details, looked up by the "ordernum" extra. initData reads the app version,
 * the token and the user id, asks the presenter for the order, and wires a shopping button and an
 * upload button. The response arrives in showOrderDetails, which fills the views only when the
 * code is 200 and data is present. Only the first entry of getOrderDtos supplies the product
 * fields. The trainee list is built as a non-scrolling nested RecyclerView. onResume and onPause
 * bracket page-view analytics under one page name.
 */
package com.wd.kuibuapp.view.activity;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.jiguang.analytics.android.api.JAnalyticsInterface;

import com.wd.kuibuapp.R;
import com.wd.kuibuapp.modle.bean.OrderDetailsBean;
import com.makeramen.roundedimageview.RoundedImageView;

import com.bumptech.glide.Glide;
import app.callback.OrderDetailsCallback;
import app.presenter.OrderDetailsPresenter;
import app.ui.adapter.TraineeAdapter;
import app.ui.util.ClickUtils;
import app.ui.util.ToastUtils;

import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.List;

public class OrderdetailsActivity extends BaseActivity<OrderDetailsPresenter> implements OrderDetailsCallback {

    public ImageView backButton;
    public TextView orderNumberText;
    public ImageView copyButton;
    public TextView createTimeText;
    public RoundedImageView productImage;
    public TextView productNameText;
    public TextView skuNameText;
    public ImageView refundArrow;
    public TextView refundText;
    public TextView priceText;
    public TextView countText;
    public RecyclerView traineeList;
    public TextView amountPayText;
    public TextView preferentialText;
    public TextView uploadButton;
    public TextView shoppingButton;


    /**
     * Set at the start of initData. Its versionName is sent with the detail request.
     */
    public PackageInfo packageInfo = null;    //版本信息

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(2130772016, 2130772017);
    }

    @Override
    public OrderDetailsPresenter createPresenter() {
        return new OrderDetailsPresenter();
    }

    @Override
    public int getLayoutId() {
        overridePendingTransition(2130772005, 2130772016);
        return 2131427449;
    }

    @Override
    public void initView() {
        backButton = findViewById(R.id.back);
        TextView subtitle = findViewById(R.id.subtitle);
        orderNumberText = findViewById(R.id.ordernum);
        copyButton = findViewById(R.id.copy);
        createTimeText = findViewById(R.id.createtime);
        productImage = findViewById(R.id.product_image);
        productNameText = findViewById(R.id.product_name);
        skuNameText = findViewById(R.id.sku_name);
        refundArrow = findViewById(R.id.refundarrow);
        refundText = findViewById(R.id.refundtext);
        ImageView xuhao = findViewById(R.id.image);
        priceText = findViewById(R.id.product_price);
        countText = findViewById(R.id.orderdetails_count);
        ImageView trainee = findViewById(R.id.trainee);
        TextView traineeText = findViewById(R.id.trainee_text);
        ImageView orderinfo = findViewById(R.id.orderinfo);
        TextView orderInfoText = findViewById(R.id.orderinfo_text);
        RelativeLayout orderinfoLayout = findViewById(R.id.orderinfo_layout);
        RelativeLayout orderContentLayout = findViewById(R.id.ordercontent_layout);
        traineeList = findViewById(R.id.trainee_recyclerview);
        amountPayText = findViewById(R.id.amountpay);
        preferentialText = findViewById(R.id.preferential);
        ImageView youhuiquan = findViewById(R.id.youhuiquan);
        uploadButton = findViewById(R.id.upload);
        shoppingButton = findViewById(R.id.orderdetails_shopping);
        RelativeLayout shoppingLayout = findViewById(R.id.orderdetails_shopping_layout);
        Window window = getWindow();
        // White status bar with the light-status-bar flag, so the icons are drawn dark.
        window.setStatusBarColor(getResources().getColor(com.wd.kuibuapp.R.color.white));
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    @Override
    public void initData() {
        PackageManager pm = this.getPackageManager();
        try {
            packageInfo = pm.getPackageInfo(getPackageName(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        Intent intent = getIntent();
        // The order number drives both the detail request and the upload screen opened below.
        String orderNumber = intent.getStringExtra("ordernum");

        SharedPreferences token = getSharedPreferences("accountTokenverification", MODE_PRIVATE);
        String accounttoken = token.getString("accountToken", "");
        SharedPreferences user = getSharedPreferences("userId", MODE_PRIVATE);
        // Both values fall back to an empty string when nothing is stored.
        String userId = user.getString("userId", "");

        // The activity is the OrderDetailsCallback, so the result arrives in showOrderDetails.
        getPresenter().loadOrderDetails(this, accounttoken, orderNumber, Integer.parseInt(userId), packageInfo.versionName, "android");

        shoppingButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ClickUtils.isFastClick()) {
                    return;
                }
                // commit writes synchronously, so the "shopping" value is stored before
                // MainActivity is started.
                SharedPreferences shopping = getSharedPreferences("shopping", MODE_PRIVATE);
                shopping.edit().putString("shopping", "123").commit();
                Intent mainintent = new Intent(OrderdetailsActivity.this, MainActivity.class);
                startActivity(mainintent);
            }
        });

        uploadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ClickUtils.isFastClick()) {
                    return;
                }
                Intent intent = new Intent(OrderdetailsActivity.this, CredentialuploadActivity.class);
                // The same order number is forwarded, so the upload screen works on this order.
                intent.putExtra("ordernum", orderNumber);
                startActivity(intent);
            }
        });
    }

    /**
     * 显示订单详情
     */
    @Override
    public void showOrderDetails(final OrderDetailsBean orderDetailsBean) {
        // Any other code, or missing data, leaves every view at its layout default and binds no
        // copy action.
        if (orderDetailsBean.getCode() == 200 && orderDetailsBean.getData() != null) {

            orderNumberText.setText(orderDetailsBean.getData().getOrderSerialNumber());
            // The copy action is bound only after a successful load, so the button does nothing
            // before that.
            copyButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //获取剪贴板管理器：
                    ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    // Puts the serial number on the clipboard as plain text, then confirms with a
                    // toast.
                    cm.setText(orderDetailsBean.getData().getOrderSerialNumber());
                    ToastUtils.show("复制成功");
                }
            });

            //时间格式化
            Date date = new Date(orderDetailsBean.getData().getCreateTime());
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            final String time = dateFormat.format(date);
            createTimeText.setText(time);

            // stripTrailingZeros turns 199.00 into 199 and 12.50 into 12.5. toPlainString avoids
            // the exponent form, so 100.00 shows as 100, not 1E+2.
            priceText.setText(orderDetailsBean.getData().getOrderDtos().get(0).getTotalPrice().stripTrailingZeros().toPlainString());
            // The amount paid is printed as returned, after a yuan sign. The discount line below
            // gets the same trailing-zero stripping as the price.
            amountPayText.setText("¥" + orderDetailsBean.getData().getAmountPay());
            preferentialText.setText("已优惠：¥" + orderDetailsBean.getData().getPreferential().stripTrailingZeros().toPlainString());

            // Glide loads the first entry's SKU image into the rounded view, tied to this
            // activity's lifecycle.
            Glide.with(OrderdetailsActivity.this).load(orderDetailsBean.getData().getOrderDtos().get(0).getSkuImg()).into(productImage);
            productNameText.setText(orderDetailsBean.getData().getOrderDtos().get(0).getProductName());
            skuNameText.setText(orderDetailsBean.getData().getOrderDtos().get(0).getSkuName() + "，" +
                    orderDetailsBean.getData().getOrderDtos().get(0).getSpuName());
            countText.setText("x" + orderDetailsBean.getData().getOrderDtos().get(0).getSaleCount());

            // "yes" hides the refund arrow and text, any other non-null value shows them, and null
            // leaves the layout default.
            if (orderDetailsBean.getData().getIsRefundable() != null) {
                if (orderDetailsBean.getData().getIsRefundable().equals("yes")) {
                    refundArrow.setVisibility(View.GONE);
                    refundText.setVisibility(View.GONE);
                } else {
                    refundArrow.setVisibility(View.VISIBLE);
                    refundText.setVisibility(View.VISIBLE);
                }
            }

            // Trainees come from the order data, with one adapter row each.
            List<OrderDetailsBean.DataBean.TraineeInfoVoListBean> trainee = orderDetailsBean.getData().getTraineeInfoVoList();
            TraineeAdapter traineeAdapter = new TraineeAdapter(OrderdetailsActivity.this, trainee);
            traineeList.setAdapter(traineeAdapter);
            traineeList.setLayoutManager(new LinearLayoutManager(OrderdetailsActivity.this));

            // Nested scrolling is off, so the trainee rows scroll with the enclosing page instead
            // of on their own.
            traineeList.setNestedScrollingEnabled(false);
        }
    }


    @Override
    public void onPause() {
        // Uses the same page name as onPageStart, so each visit is recorded as one start and end
        // pair.
        JAnalyticsInterface.onPageEnd(this, "订单详情");
        super.onPause();
    }

    @Override
    public void onResume() {
        JAnalyticsInterface.onPageStart(this, "订单详情");
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
