package com.wd.kuibuapp;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.wd.kuibuapp.view.activity.MyOrderActivity;
import com.wd.kuibuapp.view.fragment.WholeFragment;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OrdersTest {
    @Rule public ApiServer api = new ApiServer();

    @Before
    public void login() {
        Context c = RuntimeEnvironment.getApplication();
        c.getSharedPreferences("accountTokenverification", Context.MODE_PRIVATE).edit().putString("accountToken", "tok").putString("isscare", "1").commit();
        c.getSharedPreferences("userId", Context.MODE_PRIVATE).edit().putString("userId", "7").commit();
    }

    static String order(String sn, String state, String exchange) {
        return "{\"mainId\":1,\"orderSerialNumber\":\"" + sn + "\",\"orderState\":\"" + state + "\",\"orderType\":\"ordinary\",\"exchangeState\":\"" + exchange
                + "\",\"productType\":\"yes\",\"isRefundable\":\"yes\",\"isProof\":\"no\",\"amountPay\":\"99\",\"preferential\":0,\"createTime\":0,"
                + "\"paymentExpireTime\":" + (System.currentTimeMillis() + 600000) + ",\"name\":\"Li\",\"phone\":\"13800000000\",\"address\":\"Road 1\",\"orderTitle\":\"T\",\"body\":\"B\","
                + "\"orderDtos\":[{\"itemId\":3,\"productId\":5,\"skuId\":6,\"productName\":\"Bed\",\"skuName\":\"L\",\"saleCount\":1,\"exCount\":0,\"isRefundable\":\"yes\",\"actualPrice\":99,\"totalPrice\":99,\"isDisplayInstall\":\"no\"}]}";
    }

    static String orders(int total, String... rows) {
        return "{\"code\":200,\"data\":{\"order\":{\"total\":" + total + ",\"list\":[" + String.join(",", rows) + "]}}}";
    }

    @Test
    public void listOrders() {
        api.answer("/app/order/allPageOrder", orders(1, order("SN1", "unpay", "EXNORDER")));
        api.answer("/app/product/recommendedProduct", "{\"code\":200,\"data\":{\"sortListProduct\":[{\"productList\":[{\"id\":9,\"productName\":\"P\"}]}]}}");
        MyOrderActivity a = Robolectric.buildActivity(MyOrderActivity.class, new Intent()).setup().get();
        WholeFragment f = (WholeFragment) a.fragments.get(0);
        ApiServer.idleUntil(() -> f.productRecyclerView.getAdapter() != null);
        assertEquals(1, f.xRecyclerView.getAdapter().getItemCount());
        assertEquals(1, f.productRecyclerView.getAdapter().getItemCount());
        assertTrue(api.request("/app/order/allPageOrder").getPath().contains("orderState=all&pageNum=1&pageSize=15"));
    }
}
