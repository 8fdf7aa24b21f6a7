/*
 * Renders the line items of one order into RecyclerView rows. Each item's correlationType picks
 * one of three link buttons, which open an exchange-code, service-card or gift-card screen. An
 * install section either opens a reservation screen or fetches share info from the server and
 * sends a WeChat mini-program message with a downloaded cover image. The constructor's type
 * chooses how the sku name and price are formatted, while exchangeStatus and orderSerialNumber
 * apply to every row alike. A tap on the whole row goes to the OnOrderClickListener given through
 * setListener.
 */
package app.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.wd.kuibuapp.R;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.wd.kuibuapp.modle.bean.FenXiangBean;
import com.wd.kuibuapp.modle.bean.MyOrderBean;
import com.wd.kuibuapp.modle.utils.RetrofitManager;
import com.wd.kuibuapp.view.activity.MyExchangeCodeActivity;
import com.wd.kuibuapp.view.activity.MyGiftCardActivity;
import com.wd.kuibuapp.view.activity.ReservationformActivity;
import com.wd.kuibuapp.view.activity.ServiceCardListActivity;
import com.makeramen.roundedimageview.RoundedImageView;

import app.wxapi.WxApiHolder;
import app.ui.utils.BitmapUtils;
import app.ui.util.ClickUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.List;
import com.bumptech.glide.Glide;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class OrderAdapter extends RecyclerView.Adapter<OrderAdapter.OrderViewHolder> {
    public Context context;
    public List<MyOrderBean.DataBean.OrderBean.ListBean.OrderDtosBean> orders;
    /**
     * Compared against "bed", "conversion" and "score"; any other value takes the default name and
     * price format. It must be non-null, since equals is called on it.
     */
    public String type;
    /**
     * "ExSuccess" and "Success" each select a message for items with a nonzero exchange count; any
     * other value hides that message. It is shared by all rows.
     */
    public String exchangeStatus;
    /**
     * Sent with every screen launch and server request from this adapter, whichever row starts it.
     */
    public String orderSerialNumber;
    public OnOrderClickListener listener;

    public OrderAdapter(Context context, List<MyOrderBean.DataBean.OrderBean.ListBean.OrderDtosBean> orders, String type,String exchangeStatus,String orderSerialNumber) {
        this.context = context;
        this.orders = orders;
        this.type = type;
        this.exchangeStatus=exchangeStatus;
        this.orderSerialNumber=orderSerialNumber;
    }

    @Override
    public int getItemCount() {
        return orders.size();
    }

    public void setListener(OnOrderClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public OrderViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflating with a null parent means the root's layout_* attributes are not applied from
        // the RecyclerView.
        return new OrderViewHolder(View.inflate(context, 2131427853, null));
    }

    @Override
    public void onBindViewHolder(@NonNull OrderViewHolder viewHolder, int i) {
        // Both optional sections start hidden because holders are recycled; the branches below
        // show them again only for items that qualify.
        viewHolder.codeLayout.setVisibility(View.GONE);
        viewHolder.installLayout.setVisibility(View.GONE);
        // The install check is nested inside this null check as well, so an item whose
        // correlationType is null never shows the install section.
        if (orders.get(i).getCorrelationType() != null) {
            // Only "1", "2" and "3" show the code section; any other value leaves it hidden.
            if (orders.get(i).getCorrelationType().equals("1")) {
                viewHolder.codeLayout.setVisibility(View.VISIBLE);
                viewHolder.codeIcon.setImageResource(2131558508);
                viewHolder.codeLabel.setText("查看兑换码");
                viewHolder.codeLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A true result from ClickUtils.isFastClick drops the tap, so quick
                        // repeated taps start only one screen.
                        if (ClickUtils.isFastClick()) {
                            return;
                        }
                        Intent intent = new Intent(context, MyExchangeCodeActivity.class);
                        intent.putExtra("OrderSerialNumber", orderSerialNumber);
                        // The item is read from the list when the tap happens, using the position
                        // captured at bind time.
                        intent.putExtra("SkuId", orders.get(i).getSkuId());
                        context.startActivity(intent);
                    }
                });
            } else if (orders.get(i).getCorrelationType().equals("2")) {
                viewHolder.codeLayout.setVisibility(View.VISIBLE);
                viewHolder.codeIcon.setImageResource(2131558437);
                viewHolder.codeLabel.setText("查看卡号");
                viewHolder.codeLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (ClickUtils.isFastClick()) {
                            return;
                        }
                        Intent intent = new Intent(context, ServiceCardListActivity.class);
                        intent.putExtra("OrderSerialNumber", orderSerialNumber);
                        intent.putExtra("SkuId", orders.get(i).getSkuId());
                        context.startActivity(intent);
                    }
                });
            } else if (orders.get(i).getCorrelationType().equals("3")) {
                viewHolder.codeLayout.setVisibility(View.VISIBLE);
                viewHolder.codeIcon.setImageResource(2131558437);
                viewHolder.codeLabel.setText("查看商城卡");
                viewHolder.codeLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (ClickUtils.isFastClick()) {
                            return;
                        }
                        // Unlike the other two targets, the gift card screen is started with no
                        // extras.
                        Intent intent = new Intent(context, MyGiftCardActivity.class);
                        context.startActivity(intent);
                    }
                });
            }

            // The install section is shown only when the flag is "yes"; it was hidden above.
            if (orders.get(i).getIsDisplayInstall() != null) {
                if (orders.get(i).getIsDisplayInstall().equals("yes")) {
                    viewHolder.installIcon.setImageResource(2131558678);
                    viewHolder.installLayout.setVisibility(View.VISIBLE);
                    //判断预约安装状态
                    if (orders.get(i).getInstallStatus() == 0) {
                        viewHolder.installLabel.setText("邀请预约安装");
                    } else {
                        viewHolder.installLabel.setText("预约安装");
                    }
                    viewHolder.installLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The tap branches on the label's current text, so this string must
                            // match the one set during bind exactly, or every tap takes the share
                            // path.
                            if (viewHolder.installLabel.getText().toString().equals("预约安装")) {
                                if (ClickUtils.isFastClick()) {
                                    return;
                                }
                                Intent intent = new Intent(context, ReservationformActivity.class);
                                intent.putExtra("OrderSerialNumber", orderSerialNumber);
                                context.startActivity(intent);
                            } else {
                                //获取包管理器
                                PackageManager pm = context.getPackageManager();
                                //获取包信息
                                try {
                                    // Reads the app's version name, which is sent with the share
                                    // request. A NameNotFoundException here lands in the outer
                                    // catch, and nothing is requested.
                                    PackageInfo packageInfo = pm.getPackageInfo(context.getPackageName(), 0);
                                    // Token and user id come from two separate preference files. A
                                    // missing entry becomes an empty string and is still sent.
                                    SharedPreferences preferences = context.getSharedPreferences("accountTokenverification", Context.MODE_PRIVATE);
                                    String accountToken = preferences.getString("accountToken", "");
                                    SharedPreferences preferences1 = context.getSharedPreferences("userId", Context.MODE_PRIVATE);
                                    String userId = preferences1.getString("userId", "");
                                    // The request runs on the io scheduler and delivers to the
                                    // main thread. onSubscribe, onError and onComplete are empty,
                                    // so a failed request shows nothing to the user.
                                    RetrofitManager.getInstance().getIapiService().getFenXiangBeanserialNumber(packageInfo.versionName, "android", orderSerialNumber, accountToken, userId)
                                            .subscribeOn(Schedulers.io())
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribe(new Observer<FenXiangBean>() {
                                                @Override
                                                public void onSubscribe(@NonNull Disposable d) {
                                                }

                                                @Override
                                                public void onNext(@NonNull FenXiangBean fenXiangBean) {
                                                    // A response with null data shares nothing.
                                                    if (fenXiangBean.getData() != null) {
                                                        // The WeChat API object is created and registered
                                                        // again on each response and stored in the shared
                                                        // WxApiHolder field, which the background thread
                                                        // below reads to send the request.
                                                        WxApiHolder.wxApi = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", true);
                                                        WxApiHolder.wxApi.registerApp("YOUR_WECHAT_APP_ID");

                                                        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
                                                        miniProgramObj.webpageUrl = "http://www.qq.com";
                                                        // Maps the server's type 0, 1 or 2 to the SDK's
                                                        // release, test or preview constant. Any other value
                                                        // leaves the object's default in place.
                                                        if (fenXiangBean.getData().getShareInfo().getMiniprogramType() == 0) {
                                                            miniProgramObj.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;// 正式版:0，测试版:1，体验版:2
                                                        } else if (fenXiangBean.getData().getShareInfo().getMiniprogramType() == 1) {
                                                            miniProgramObj.miniprogramType = WXMiniProgramObject.MINIPROGRAM_TYPE_TEST;
                                                        } else if (fenXiangBean.getData().getShareInfo().getMiniprogramType() == 2) {
                                                            miniProgramObj.miniprogramType = WXMiniProgramObject.MINIPROGRAM_TYPE_PREVIEW;
                                                        }
                                                        miniProgramObj.userName = fenXiangBean.getData().getShareInfo().getUserName();     // 小程序原始id
                                                        miniProgramObj.path = fenXiangBean.getData().getShareInfo().getPath();            //小程序页面路径；

                                                        WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
                                                        msg.title = fenXiangBean.getData().getShareInfo().getTitle();                    // 小程序消息title
                                                        msg.description = "this is miniProgram's description";
                                                        // The cover image is fetched on a new thread because
                                                        // Android forbids network access on the main thread.
                                                        // The message is also sent from that thread once the
                                                        // thumbnail is ready.
                                                        new Thread() {
                                                            public void run() {
                                                                super.run();
                                                                try {
                                                                    URL url = new URL(fenXiangBean.getData().getShareInfo().getHdImageData());
                                                                    InputStream inputStream = url.openStream();
                                                                    Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
                                                                    // If the stream does not decode to a bitmap, the
                                                                    // method returns and no message is sent.
                                                                    if (bitmap == null) {
                                                                        return;
                                                                    }
                                                                    // The image is scaled to 300x240 before encoding, to
                                                                    // keep thumbData small. The full-size bitmap is
                                                                    // released once a separate scaled copy exists.
                                                                    Bitmap thumBmp = Bitmap.createScaledBitmap(bitmap, 300, 240, true);
                                                                    if (thumBmp != bitmap) {
                                                                        bitmap.recycle();
                                                                    }
                                                                    msg.thumbData = BitmapUtils.toByteArray(thumBmp, true);                      // 小程序消息封面图片
                                                                    SendMessageToWX.Req req = new SendMessageToWX.Req();
                                                                    req.transaction = "";
                                                                    req.message = msg;
                                                                    req.scene = 0;
                                                                    WxApiHolder.wxApi.sendReq(req);
                                                                } catch (IOException e) {
                                                                    e.printStackTrace();
                                                                }
                                                            }
                                                        }.start();
                                                    }
                                                }

                                                @Override
                                                public void onError(@NonNull Throwable e) {
                                                }

                                                @Override
                                                public void onComplete() {
                                                }
                                            });
                                } catch (Exception e) {
                                    // This outer catch covers exceptions from the package lookup
                                    // and from building or subscribing the request, not errors
                                    // delivered later through onError.
                                    e.printStackTrace();
                                }
                            }
                        }
                    });
                } else {
                    // Reached when the flag is present but is not "yes".
                    viewHolder.installLayout.setVisibility(View.GONE);
                }
            }
        }

        // Glide loads the sku image into the recycled view on every bind, which replaces the
        // previous row's image.
        Glide.with(context)
                .load(orders.get(i).getSkuImg())
                .into(viewHolder.skuImage);
        viewHolder.productName.setText(orders.get(i).getProductName());
        // The row tap passes no position to the listener, and the listener must be set before any
        // row is tapped.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick();
            }
        });
        // Joins each spu entry as a "软硬度(sortName):spuName" line, separated by newlines with none
        // after the last. For example, entries (A, x) and (B, y) give skuName + "\n" +
        // "软硬度(A):x\n软硬度(B):y". An empty list leaves skuName followed by a bare newline.
        if (type.equals("bed")) {
            String str = "";
            for (int j = 0; j < orders.get(i).getSpuOrderInfoList().size(); j++) {
                if (j == orders.get(i).getSpuOrderInfoList().size() - 1) {
                    str = str + "软硬度(" + orders.get(i).getSpuOrderInfoList().get(j).getSortName() + "):" + orders.get(i).getSpuOrderInfoList().get(j).getSpuName();
                } else {
                    str = str + "软硬度(" + orders.get(i).getSpuOrderInfoList().get(j).getSortName() + "):" + orders.get(i).getSpuOrderInfoList().get(j).getSpuName() + "\n";
                }
            }
            viewHolder.skuName.setText(orders.get(i).getSkuName() + "\n" +
                    str);
        } else {
            // Outside the "bed" type, the sku name and spu name are joined with a full-width
            // comma.
            viewHolder.skuName.setText(orders.get(i).getSkuName() + "，" +
                    orders.get(i).getSpuName());
        }
        viewHolder.saleCount.setText("x" + orders.get(i).getSaleCount());
        // "yes" hides the refund text and icon, and any other non-null value shows them. A null
        // flag leaves both as the recycled holder last had them.
        if (orders.get(i).getIsRefundable() != null) {
            if (orders.get(i).getIsRefundable().equals("yes")) {
                viewHolder.refundText.setVisibility(View.GONE);
                viewHolder.refundIcon.setVisibility(View.GONE);
            } else {
                viewHolder.refundText.setVisibility(View.VISIBLE);
                viewHolder.refundIcon.setVisibility(View.VISIBLE);
            }
        }
        //退换货
        if (orders.get(i).getExCount() != 0) {
            if (exchangeStatus.equals("ExSuccess")) {
                viewHolder.exchangeText.setVisibility(View.VISIBLE);
                viewHolder.exchangeText.setText(orders.get(i).getExCount() + "件商品正在退换中");
            } else if (exchangeStatus.equals("Success")) {
                viewHolder.exchangeText.setVisibility(View.VISIBLE);
                viewHolder.exchangeText.setText(orders.get(i).getExCount() + "件商品退换已完成");
            } else {
                viewHolder.exchangeText.setVisibility(View.GONE);
            }
        } else {
            viewHolder.exchangeText.setVisibility(View.GONE);
        }
        // stripTrailingZeros followed by toPlainString drops needless decimals without scientific
        // notation: 12.50 shows as "12.5" and 100.00 as "100". "conversion" and "score" show an
        // icon with different images, and the default hides it and prefixes "¥".
        if (type.equals("conversion")) {
            viewHolder.priceIcon.setVisibility(View.VISIBLE);
            viewHolder.priceIcon.setImageResource(2131558646);
            viewHolder.actualPrice.setText("" + orders.get(i).getActualPrice().stripTrailingZeros().toPlainString());
        } else if (type.equals("score")) {
            viewHolder.priceIcon.setVisibility(View.VISIBLE);
            viewHolder.priceIcon.setImageResource(2131558565);
            viewHolder.actualPrice.setText(orders.get(i).getActualPrice().stripTrailingZeros().toPlainString() + "");
        } else {
            viewHolder.priceIcon.setVisibility(View.GONE);
            viewHolder.actualPrice.setText("¥" + orders.get(i).getActualPrice().stripTrailingZeros().toPlainString());
        }
    }

    /**
     * Looks up every child view once per holder, so binds only set data. priceIcon is the only
     * view looked up through the R class rather than a numeric id.
     */
    public class OrderViewHolder extends RecyclerView.ViewHolder {
        public RoundedImageView skuImage;
        public ImageView priceIcon, refundIcon, codeIcon, installIcon;
        public TextView productName, skuName, saleCount, actualPrice, refundText, codeLabel, installLabel, exchangeText;
        public RelativeLayout codeLayout, installLayout;

        public OrderViewHolder(@NonNull View itemView) {
            super(itemView);
            skuImage = (RoundedImageView) itemView.findViewById(2131232731);
            productName = (TextView) itemView.findViewById(2131232733);
            skuName = (TextView) itemView.findViewById(2131232730);
            saleCount = (TextView) itemView.findViewById(2131231911);
            actualPrice = (TextView) itemView.findViewById(2131232732);
            priceIcon = (ImageView) itemView.findViewById(R.id.image);
            exchangeText = (TextView) itemView.findViewById(2131232575);
            refundText = (TextView) itemView.findViewById(2131230975);
            refundIcon = (ImageView) itemView.findViewById(2131230974);
            codeLayout = (RelativeLayout) itemView.findViewById(2131231500);
            installLayout = (RelativeLayout) itemView.findViewById(2131231067);
            codeIcon = (ImageView) itemView.findViewById(2131231499);
            installIcon = (ImageView) itemView.findViewById(2131231059);
            codeLabel = (TextView) itemView.findViewById(2131231501);
            installLabel = (TextView) itemView.findViewById(2131231060);

        }
    }

    /**
     * Receives no position or item, so the handler cannot tell which row was tapped.
     */
    public interface OnOrderClickListener {
        void onItemClick();
    }
}
