package com.wd.kuibuapp.view.activity;

import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.stx.xhb.xbanner.XBanner;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.wd.kuibuapp.modle.bean.AddShoppingCartBean;
import com.wd.kuibuapp.modle.bean.FenXiangBean;
import com.wd.kuibuapp.modle.bean.ProductDetailsBean;
import com.wd.kuibuapp.modle.bean.SelMarkingByTypeBean;
import com.wd.kuibuapp.modle.bean.TongMessageBean;
import com.wd.kuibuapp.modle.bean.UpdateProductCollectionBean;

import app.callback.ProductDetailCallback;
import app.presenter.ProductPresenter;
import app.ui.adapter.MarkingAdapter;
import app.lib.core.ui.util.ToastUtils;
import app.lib.core.ui.util.BitmapUtils;
import app.wxapi.WxApiHolder;

import java.io.IOException;
import java.net.URL;
import java.util.List;

public class ProductDetailsActivity extends BaseActivity<ProductPresenter> implements ProductDetailCallback {

    public String[] tabTitles =  new String[]{"详情","评价","推荐文章"};
    public TextView discountText;
    public TextView titleView;
    public XBanner banner;
    public RecyclerView listRecyclerView;
    public PopupWindow popupWindow;
    public ProductDetailsBean.DataBean.ProductBean product;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public ProductPresenter createPresenter() {
        return new ProductPresenter();
    }

    @Override
    public void showTongMessage(final TongMessageBean bean) {

    }

    @Override
    public void showProductCollectionUpdate(UpdateProductCollectionBean bean) {

    }

    @Override
    public void showShare(FenXiangBean bean) {
        if (bean.getData() != null) {
            // The API handle is recreated and stored in the shared holder on every share.
            // registerApp has to run before sendReq is called on it.
            WxApiHolder.wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
            WxApiHolder.wxApi.registerApp("YOUR_WECHAT_APP_ID");


            WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
            // 兼容低版本的网页链接
            miniProgramObj.webpageUrl = "http://www.qq.com";
            // Only types 0, 1 and 2 are copied. Any other value leaves miniprogramType at the
            // object's default.
            if (bean.getData().getShareInfo().getMiniprogramType() == 0) {
                miniProgramObj.miniprogramType = 0;
            } else if (bean.getData().getShareInfo().getMiniprogramType() == 1) {
                miniProgramObj.miniprogramType = 1;
            } else if (bean.getData().getShareInfo().getMiniprogramType() == 2) {
                miniProgramObj.miniprogramType = 2;
            }
            miniProgramObj.userName = bean.getData().getShareInfo().getUserName();// 小程序原始id
            miniProgramObj.path = bean.getData().getShareInfo().getPath();//小程序页面路径；
            WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
            // The product field must already be set before a share result arrives. The background
            // thread reads it again for the thumbnail URL.
            msg.title = product.getProductCms().getProductTitle();// 小程序消息title
            msg.description = "this is miniProgram's description";// 小程序消息desc

            // Network I/O cannot run on Android's main thread, so the thumbnail is fetched here
            // and the share request is sent from this thread only after it is ready. If the
            // download throws an IOException, nothing is sent to WeChat.
            new Thread(){
                @Override
                public void run() {
                    super.run();
                    try {
                        URL url = new URL(product.getProductCms().getProductThumbnailImg());
                        Bitmap image = BitmapFactory.decodeStream(url.openStream());
                        // The thumbnail is scaled to a fixed 300x240 whatever the source's aspect
                        // ratio. The full-size source is recycled right after, because only the
                        // scaled copy is used.
                        Bitmap bmp = Bitmap.createScaledBitmap(image, 300, 240, true);
                        image.recycle();
                        msg.thumbData = BitmapUtils.bmpToByteArray(bmp, true);

                        SendMessageToWX.Req req = new SendMessageToWX.Req();
                        req.transaction = "";
                        req.scene = SendMessageToWX.Req.WXSceneSession;  // 发送到会话
                        req.message = msg;
                        WxApiHolder.wxApi.sendReq(req);
                    } catch (IOException e1) {
                        e1.printStackTrace();
                    }
                }
            }.start();


        }
    }

    @Override
    public void showAddShoppingCart(AddShoppingCartBean bean) {

        if (bean.getData() != null) {
            ToastUtils.show(bean.getMessage());
            // The selection state is cleared only when the server message is exactly "成功". Any
            // other message is only toasted.
            if(bean.getMessage().equals("成功")){
                ToastUtils.show("加入购物车成功!");

                popupWindow.dismiss();

                // These lines clear the current selection keys. Each commit() writes to disk
                // synchronously before the next line runs.
                getSharedPreferences("productIdskuIdspuId", MODE_PRIVATE).edit().putString("productId", "").commit();
                getSharedPreferences("productIdskuIdspuId", MODE_PRIVATE).edit().putString("skuId", "").commit();
                getSharedPreferences("productIdskuIdspuId", MODE_PRIVATE).edit().putString("spuId", "").commit();

                getSharedPreferences("productIdskuIdspuId", MODE_PRIVATE).edit().putString("activic", "").commit();
                getSharedPreferences("productIdskuIdspuId", MODE_PRIVATE).edit().putString("skuBase", "").commit();
                getSharedPreferences("productIdskuIdspuId", MODE_PRIVATE).edit().putString("end", "").commit();

                // The per-index count is stored as a string in its own file. Empty means there are
                // no indexed files to clear, and a non-numeric value throws NumberFormatException.
                String productIdskuIdspuIdsize = getSharedPreferences("productIdskuIdspuIdsize", MODE_PRIVATE).getString("productIdskuIdspuIdsize", "");
                if(!"".equals(productIdskuIdspuIdsize)){
                    int sizes = Integer.parseInt(productIdskuIdspuIdsize);
                    for (int i = 0 ; i < sizes ; i++){
                        getSharedPreferences("productIdskuIdspuId"+i, MODE_PRIVATE).edit().putString("spuId", "").commit();
                        getSharedPreferences("productIdskuIdspuIdname"+i, MODE_PRIVATE).edit().putString("productIdskuIdspuIdname", "").commit();
                        getSharedPreferences("productIdskuIdspuIdspuname"+i, MODE_PRIVATE).edit().putString("productIdskuIdspuIdspuname", "").commit();

                    }
                }
                // The count is reset only after the loop, because the loop needs it. Afterwards
                // the next cleanup skips the indexed files.
                getSharedPreferences("productIdskuIdspuIdsize", MODE_PRIVATE).edit().putString("productIdskuIdspuIdsize", "").commit();



            }
        }

    }


    @Override
    public void showMarkingByType(SelMarkingByTypeBean bean) {
        // The list is shown only for code 200. On any other code the RecyclerView's visibility and
        // adapter stay unchanged.
        if (bean.getCode() == 200) {
            listRecyclerView.setVisibility(View.VISIBLE);
            List<SelMarkingByTypeBean.DataBean> dataBeanList = bean.getData();
            listRecyclerView.setAdapter(new MarkingAdapter(this, dataBeanList));
            listRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        }
    }






    /**
     * 设置添加屏幕的背景透明度
     * @param alpha 背景的透明度
     */
    public void setWindowAlpha(float alpha) {
        // Besides dimming the window, every call clears the same stored selection state, including
        // calls that restore alpha to 1.0.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = alpha;//0.0-1.0
        getWindow().setAttributes(lp);


        getSharedPreferences("productIdskuIdspuId", MODE_PRIVATE).edit().putString("productId", "").commit();
        getSharedPreferences("productIdskuIdspuId", MODE_PRIVATE).edit().putString("skuId", "").commit();
        getSharedPreferences("productIdskuIdspuId", MODE_PRIVATE).edit().putString("spuId", "").commit();

        getSharedPreferences("productIdskuIdspuId", MODE_PRIVATE).edit().putString("activict", "").commit();
        getSharedPreferences("productIdskuIdspuId", MODE_PRIVATE).edit().putString("skuBase", "").commit();
        getSharedPreferences("productIdskuIdspuId", MODE_PRIVATE).edit().putString("end", "").commit();

        String productIdskuIdspuIdsize = getSharedPreferences("productIdskuIdspuIdsize", MODE_PRIVATE).getString("productIdskuIdspuIdsize", "");
        if(!"".equals(productIdskuIdspuIdsize)){
            int sizes = Integer.parseInt(productIdskuIdspuIdsize);
            for (int i = 0 ; i < sizes ; i++){
                getSharedPreferences("productIdskuIdspuId"+i, MODE_PRIVATE).edit().putString("spuId", "").commit();
                getSharedPreferences("productIdskuIdspuIdname"+i, MODE_PRIVATE).edit().putString("productIdskuIdspuIdname", "").commit();
                getSharedPreferences("productIdskuIdspuIdspuname"+i, MODE_PRIVATE).edit().putString("productIdskuIdspuIdspuname", "").commit();

            }
        }
        getSharedPreferences("productIdskuIdspuIdsize", MODE_PRIVATE).edit().putString("productIdskuIdspuIdsize", "").commit();



    }

    /**
     * 申请权限
     * @param permission 权限
     * @param permissionRequestCode 权限申请时的请求码
     * @return true 已授权，false 未授权并已发起申请
     */
    public boolean requestPermission(String permission, int permissionRequestCode) {
        int hasSelfPermission = ContextCompat.checkSelfPermission(this, permission);
        if (hasSelfPermission == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        // The outcome arrives asynchronously in onRequestPermissionsResult with
        // permissionRequestCode. A false return does not mean the permission was denied.
        ActivityCompat.requestPermissions(this, new String[]{permission}, permissionRequestCode);
        return false;
    }

}
