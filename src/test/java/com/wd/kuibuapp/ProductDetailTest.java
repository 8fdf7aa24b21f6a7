package com.wd.kuibuapp;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.wd.kuibuapp.view.activity.ProductDetailsActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ProductDetailTest {
    @Rule public ApiServer api = new ApiServer();

    @Before
    public void login() {
        Context c = RuntimeEnvironment.getApplication();
        c.getSharedPreferences("accountTokenverification", Context.MODE_PRIVATE).edit().putString("accountToken", "tok").putString("isscare", "1").commit();
        c.getSharedPreferences("userId", Context.MODE_PRIVATE).edit().putString("userId", "7").commit();
    }

    static String product(int special, String specialType, int stock) {
        return "{\"code\":200,\"data\":{\"product\":{\"id\":5,\"productName\":\"Bed\",\"collect\":false,\"collectCount\":\"3\",\"isShare\":\"yes\",\"isShoppingCart\":\"yes\",\"isWindow\":\"yes\","
                + "\"special\":" + special + ",\"sales\":\"9\",\"basePrice\":200,\"platformPreferentialPrice\":150,\"scorePrice\":300,\"coinsRecordPrice\":40,\"productLogisticsType\":\"1\","
                + "\"isRefundable\":\"yes\",\"correlationType\":\"c\",\"status\":\"1\",\"productCms\":{\"productTitle\":\"Bed T\",\"productSubtitle\":\"Soft\",\"productDetailParatext\":\"<p>d</p>\","
                + "\"productScrollImg\":\"[{\\\"src\\\":\\\"http://127.0.0.1:1/a.png\\\"}]\",\"productThumbnailImg\":\"http://127.0.0.1:1/t.png\"},"
                + "\"skuList\":[{\"id\":6,\"productId\":5,\"skuName\":\"L\",\"skuQuantity\":" + stock + ",\"skuBasicPrice\":200,\"skuLowestPrice\":150,\"specialType\":\"" + specialType + "\",\"sales\":\"2\","
                + "\"purchaseSeparately\":\"yes\",\"spuList\":[{\"id\":7,\"spuName\":\"Red\",\"spuQuantity\":" + stock + "}]}],"
                + "\"sortKnowledgeDtoList\":[{\"sortName\":\"S\",\"columnName\":\"C\",\"count\":2,\"knowledgeList\":[{\"id\":\"11\"}]},{\"sortName\":\"S2\",\"columnName\":\"C2\",\"count\":1,\"knowledgeList\":[{\"id\":\"12\"}]}]}}}";
    }

    ProductDetailsActivity open(String point) {
        api.answer("/app/product/selRelationProduct", "{\"code\":200,\"data\":{\"sortListProduct\":[{\"productPageInfo\":{\"total\":1,\"list\":[{\"id\":9,\"basePrice\":3,\"platformPreferentialPrice\":2,\"productCms\":{\"productTitle\":\"Rec\"}}]}}]}}");
        api.answer("/app/marking/selMarkingByType", "{\"code\":201}");
        api.answer("/app/comment/selProductCommentByProductId", "{\"code\":201}");
        Intent i = new Intent().putExtra("productId", 5);
        if (point != null) i.putExtra("point", point);
        ProductDetailsActivity a = Robolectric.buildActivity(ProductDetailsActivity.class, i).setup().get();
        ApiServer.idleUntil(() -> a.product != null);
        return a;
    }

    @Test
    public void openProduct() {
        api.answer("/app/product/selProductByIdDetails", product(0, "0", 4));
        ProductDetailsActivity a = open(null);
        assertEquals("Bed T", a.titleView.getText().toString());
        assertEquals("¥150", a.clientCardText.getText().toString());
        assertEquals("¥200", a.originalPriceView.getText().toString());
        assertTrue(api.request("/app/product/selProductByIdDetails").getPath().contains("productId=5"));
        ApiServer.idleUntil(() -> a.productList.getAdapter().getItemCount() == 1);
        assertEquals(1, a.productList.getAdapter().getItemCount());
    }
}
