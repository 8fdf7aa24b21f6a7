package com.wd.kuibuapp.view.activity;

import android.view.View;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.wd.kuibuapp.R;
import com.wd.kuibuapp.modle.bean.JiSuanMoneyBean;
import com.wd.kuibuapp.modle.bean.QuaryCouponBean;
import app.callback.OrderCouponView;
import app.presenter.OrderPresenter;
import lib.widget.LoadingDialog;
import java.util.ArrayList;
import java.util.List;

/**
 * Order confirmation screen.
 */
@Route(path = "/app/confirmoderactivity")
public class ConfirmOrderActivity extends BaseActivity<OrderPresenter> implements OrderCouponView {
    public RelativeLayout couponRowLayout;
    public RelativeLayout balanceLayout;
    public RelativeLayout payDetailLayout;
    public RecyclerView learnerRecyclerView;
    public RelativeLayout couponLayout;
    public RelativeLayout addressLayout;
    public LinearLayout deliveryLayout;
    public TextView payTypeText;
    public TextView freightText2;
    public RelativeLayout discountLayout;
    public TextView freightView;
    public TextView couponCountText;
    public TextView couponHintText;
    public LinearLayout bottomBarLayout;
    public TextView deductionAmountView;
    public TextView payableText;
    public ImageView arrowImage;
    public TextView freightHintView;
    public TextView addressText;
    public NestedScrollView scrollContainer;
    public RecyclerView recyclerView;
    public TextView invoiceStatusText;
    public RelativeLayout remarkLayout;
    public RelativeLayout addressContainer;
    public ImageView backImage;
    public TextView addressNameText;
    public LoadingDialog progressDialog;
    public TextView phoneText;
    public TextView detailText;
    public TextView invoiceText;
    public RelativeLayout contactLayout;
    public EditText salerNameInput;
    public EditText salerPhoneInput;
    /**
     * Starts as null, unlike calculateItems, so readers must handle the unassigned case.
     */
    public List<QuaryCouponBean.DataBean.CouponsUsersBean> couponList;
    public LinearLayout addressEditLayout;
    public TextView couponAmountText;
    public EditText orderDescInput;
    public LinearLayout bottomTotalLayout;
    public TextView cashText;
    public TextView cardText;
    public CheckBox alipayCheckBox;
    public CheckBox balanceCheckBox;
    public TextView discountText;
    public CheckBox agreeCheckBox;
    public TextView agreementText;
    public TextView pointsLabel;
    public TextView pointsCountText;
    public TextView couponCountText2;
    public LinearLayout couponContainer;
    /**
     * Starts empty rather than null, so it can be iterated or appended to before any data arrives.
     */
    public List<JiSuanMoneyBean> calculateItems = new ArrayList<>();

    @Override
    public int getLayoutId() {
        // Runs as a side effect each time the layout id is requested. Both arguments are literal
        // animation resource ids, so they must match the ids generated for this build.
        overridePendingTransition(2130772005, 2130772016);
        // Literal layout resource id. It must match this build's generated value, or every lookup
        // in initView finds nothing.
        return 2131427379;
    }

    @Override
    public void initView() {
        // findViewById searches the current content view. Any id missing from that layout yields
        // null, and the field stays null.
        learnerRecyclerView = findViewById(R.id.activity_conderm_order_recycleview2);
        couponContainer = findViewById(R.id.coupon_layout);
        payDetailLayout = findViewById(R.id.pay_detil_layout);
        couponCountText2 = findViewById(R.id.coupon_text);
        recyclerView = findViewById(R.id.activity_conderm_order_recycleview);
        addressContainer = findViewById(R.id.bless_pay_addressmanagerdefault);
        backImage = findViewById(R.id.bless_pay_back);
        addressNameText = findViewById(R.id.item_addressinfo_name);
        ImageView iconImage = findViewById(R.id.address_icon_id4);
        pointsLabel = findViewById(R.id.coupon_pay_text);
        balanceLayout = findViewById(R.id.pay_layout_select2);
        pointsCountText = findViewById(R.id.coupon_pay_number);
        agreeCheckBox = findViewById(R.id.min_express_cb);
        agreementText = findViewById(R.id.min_express_text);
        LinearLayout agreementLayout = findViewById(R.id.yao_quan_yonghu_layout);
        couponRowLayout = findViewById(R.id.bless_pay_layout2);
        invoiceStatusText = findViewById(R.id.freight_money);
        remarkLayout = findViewById(R.id.freight_money_layout);
        phoneText = findViewById(R.id.item_addressinfo_mobile);
        detailText = findViewById(R.id.item_addressinfo_desc);
        couponCountText = findViewById(R.id.order_quan_pay_sig);
        couponHintText = findViewById(R.id.can_layout_hint);
        bottomBarLayout = findViewById(R.id.can_use_count_layout);
        couponAmountText = findViewById(R.id.bu_use_count_text);
        cashText = findViewById(R.id.order_pop_money);
        cardText = findViewById(R.id.card_pay);
        arrowImage = findViewById(R.id.can_use_count_arrow);
        alipayCheckBox = findViewById(R.id.min_express_btn);
        balanceCheckBox = findViewById(R.id.agreement_checkbox);
        deductionAmountView = findViewById(R.id.bless_pay_stripe);
        freightHintView = findViewById(R.id.erpress_hint);
        payableText = findViewById(R.id.bless_pay_stripe2);
        discountText = findViewById(R.id.cancel_balance_yes1);
        couponLayout = findViewById(R.id.order_use_pay_layout);
        deliveryLayout = findViewById(R.id.pay_type_select_layout);
        payTypeText = findViewById(R.id.order_use_pay);
        freightText2 = findViewById(R.id.bless_pay_freight);
        RelativeLayout payTypeLayout = findViewById(R.id.pay_moneiy_layout);
        discountLayout = findViewById(R.id.cancel_ticket_lyout2);
        freightView = findViewById(R.id.bless_pay_freight_hint);
        addressLayout = findViewById(R.id.order_pay_hopredev);
        addressText = findViewById(R.id.has_invoice);
        scrollContainer = findViewById(R.id.freight_money_scrollview);
        ImageView closeImage = findViewById(R.id.address_change_open);
        invoiceText = findViewById(R.id.bless_pay_layout4);
        contactLayout = findViewById(R.id.create_card_name_layout);
        salerNameInput = findViewById(R.id.saler_child_name);
        salerPhoneInput = findViewById(R.id.saler_child_name_phone);
        addressEditLayout = findViewById(R.id.vip_savadetails_layout_1);
        orderDescInput = findViewById(R.id.order_desc);
        bottomTotalLayout = findViewById(R.id.createOrderTotal);
        TextView totalText = findViewById(R.id.cod_pay_text);

        // White status bar with dark status bar icons
        Window window = getWindow();
        // The white color comes from the picture library's resources, not from this app's R class.
        window.setStatusBarColor(getResources().getColor(com.luck.picture.lib.R.color.white));
        // setSystemUiVisibility replaces the whole flag set, so any system UI flag set earlier on
        // the decor view is cleared here.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
}
