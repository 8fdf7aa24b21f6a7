/*
 * Lists the coupons for the product named by the "productId" extra and lets the user claim one.
 * initData asks CouponPresenter.loadCoupons for the list, and showCouponList binds it to the
 * RecyclerView through ClaimableCouponAdapter. A claim arrives as a MessageCouponBean on EventBus,
 * which this screen receives only while registered, from onStart to onStop. The handler builds a
 * JSON body and calls receiveCoupons, and showReceivedCoupons closes the screen when the server
 * message equals "成功".
 */
package com.wd.kuibuapp.view.activity;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.wd.kuibuapp.R;
import com.wd.kuibuapp.modle.bean.ListCouponBean;
import com.wd.kuibuapp.modle.bean.MessageCouponBean;
import com.wd.kuibuapp.modle.bean.ReceiveCouponsBean;

import app.callback.CouponView;
import app.presenter.CouponPresenter;
import app.ui.adapter.ClaimableCouponAdapter;
import app.ui.util.ToastUtils;
import app.ui.util.ClickUtils;
import app.ui.util.ViewUtils;

import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class CouponActivity extends BaseActivity<CouponPresenter> implements CouponView {
    public ImageView backView;
    public RecyclerView couponRecycler;
    /**
     * Its versionName is sent with both the list request and each claim request.
     */
    public PackageInfo packageInfo = null;
    @Override
    public int getLayoutId() {
        //去掉activity默认切换效果
        overridePendingTransition(2130772005, 2130772016);
        return 2131427381;
    }

    @Override
    public void initView() {
        backView = findViewById(R.id.backView);
        couponRecycler = findViewById(R.id.couponRecycler);
        Window window = this.getWindow();
        window.setStatusBarColor(this.getResources().getColor(R.color.white));
        int flag = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        window.getDecorView().setSystemUiVisibility(flag);
    }

    @Override
    public void initData() {
        PackageManager pm = this.getPackageManager();
        try {
            // If this throws, the exception is only printed and packageInfo keeps its initial
            // null.
            packageInfo = pm.getPackageInfo(this.getPackageName(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }

        ViewUtils.expandTouchArea(backView, 50);
        String productId = getIntent().getStringExtra("productId");
        // The list request starts here, after packageInfo has been read, because the version name
        // goes with it.
        getPresenter().loadCoupons(this, productId, packageInfo.versionName, "android");
        backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ClickUtils.isFastClick()) {
                    return;
                }
                finish();
            }
        });
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(2130772016, 2130772017);
    }
    @Override
    public void showCouponList(ListCouponBean listCouponBean) {
        // When data is null nothing is bound, so the list stays empty and no message is shown.
        if(listCouponBean.getData()!=null){
            List<ListCouponBean.DataBean.CouponsListBean> couponsList = listCouponBean.getData().getCouponsList();
            ClaimableCouponAdapter couponAdapter = new ClaimableCouponAdapter(this, couponsList);
            couponRecycler.setAdapter(couponAdapter);
            couponRecycler.setLayoutManager(new LinearLayoutManager(this));
        }
    }

    @Override
    public void showReceivedCoupons(ReceiveCouponsBean receiveCouponsBean) {
        ToastUtils.show(receiveCouponsBean.getMessage());
        // Success is judged only by the exact message text "成功", not by a code. Any other message
        // is shown and the list stays open, so another coupon can be chosen.
        if(receiveCouponsBean.getMessage().equals("成功")){
            this.finish();
        }
    }

    @Override
    public CouponPresenter createPresenter() {
        return new CouponPresenter();
    }
    /**
     * Runs on the main thread, whatever thread posted the event. Without a stored account token
     * the claim is dropped without any message.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Eventbus(MessageCouponBean messageCouponBean) {
        //运行在UI线程
        String accountToken = getSharedPreferences("accountTokenverification", Context.MODE_PRIVATE).getString("accountToken", "");
        String userId = getSharedPreferences("userId", Context.MODE_PRIVATE).getString("userId", "");
        if (!accountToken.equals("")) {
            HashMap<String, Object> maps = new HashMap<>();
            maps.put("id", messageCouponBean.getId());
            maps.put("productId", messageCouponBean.getProductId());
            maps.put("serialNumber", "");
            maps.put("source","" );
            maps.put("sourceNum","" );
            // The body carries only the coupon id and product id. serialNumber, source and
            // sourceNum are empty and userId is 0, while the stored user id string goes to
            // receiveCoupons as a separate argument.
            maps.put("userId",0 );
            JSONObject jsonObject = new JSONObject(maps);
            // The map is serialized as a JSON object and sent as the raw request body with a UTF-8
            // JSON content type.
            RequestBody jsonBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), jsonObject.toString());
            getPresenter().receiveCoupons(CouponActivity.this, accountToken, jsonBody, userId, packageInfo.versionName, "android");

        }
    }
    @Override
    public void onStart() {
        super.onStart();
        // Paired with the EventBus.getDefault().unregister(this) calls in onStop and onDestroy.
        EventBus.getDefault().register(this);
    }
    @Override
    public void onStop() {
        super.onStop();
        // Because of this unregister, claim events posted while the screen is stopped are not
        // delivered here.
        EventBus.getDefault().unregister(this);
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        ToastUtils.cancel();
    }
}
