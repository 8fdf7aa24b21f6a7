/*
 * Fills the product lines shown inside one order card: each bind sets the image, name, spec or SKU
 * text, quantity, price and exchange-count text from one line item, and may show an action row and
 * an install row whose taps start other screens. Order-wide values given to the constructor (goods
 * type, exchange status, serial number) steer the branching for every row alike. The install row
 * either starts the reservation screen or requests share data over the network. On a share, onNext
 * builds a mini-program message on the main thread, and a background thread then downloads the
 * thumbnail and sends the message through the API object kept in WxApiHolder. Whole-row taps go to
 * the listener given by setListener, so the host must set one before rows can be tapped.
 */
package app.ui.adapter;

import android.content.Context;
import android.content.Intent;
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

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.wd.kuibuapp.R;
import com.wd.kuibuapp.modle.bean.FenXiangBean;
import com.wd.kuibuapp.modle.bean.MyOrderBean;
import com.wd.kuibuapp.modle.utils.RetrofitManager;
import com.wd.kuibuapp.view.activity.MyExchangeCodeActivity;
import com.wd.kuibuapp.view.activity.MyGiftCardActivity;
import com.wd.kuibuapp.view.activity.ReservationformActivity;
import com.wd.kuibuapp.view.activity.ServiceCardListActivity;
import com.makeramen.roundedimageview.RoundedImageView;

import io.reactivex.android.schedulers.AndroidSchedulers;

import app.wxapi.WxApiHolder;
import app.ui.utils.BitmapUtils;
import app.ui.util.ClickUtils;

import java.io.IOException;
import java.net.URL;
import java.util.List;
import com.bumptech.glide.Glide;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Binds the product lines of one order. goodsType, status and serialNumber belong to the whole
 * order and apply to every row; only the values read from orders vary per row.
 */
public class ToBeShippedItemAdapter extends RecyclerView.Adapter<ToBeShippedItemAdapter.OrderViewHolder> {
    /**
     * Used to inflate rows, load images, read preferences, query the package manager and start
     * activities. Intents are started from it without extra flags, so it must be a context that
     * can launch activities directly.
     */
    public Context context;
    /**
     * Held by reference, not copied: getItemCount and every bind read this list directly, and
     * click handlers read it again when tapped.
     */
    public List<MyOrderBean.DataBean.OrderBean.ListBean.OrderDtosBean> orders;
    /**
     * Compared with equals during every bind, so it must not be null. "bed" selects the multi-line
     * spec text, and "conversion" and "score" select the icon-plus-bare-number price.
     */
    public String goodsType;
    /**
     * Passed to the code, card and reservation screens as the OrderSerialNumber extra and sent
     * with the share request; it is the same for every row.
     */
    public String serialNumber;
    /**
     * Read only for lines whose exCount is non-zero, so a null status is tolerated on lines with
     * nothing exchanged but throws on the others.
     */
    public String status;
    /**
     * Stays null until setListener is called; every whole-row tap calls it directly.
     */
    public OnOrderActionListener listener;

    /**
     * The callback carries neither a position nor an item, so an implementation must already know
     * which order it stands for. The order adapter does this by capturing its own row position
     * when it builds the listener.
     */
    public interface OnOrderActionListener {
        void onActionClick();
    }

    /**
     * The fourth argument is the status and the fifth the serial number, which is not the order
     * the fields are declared in. Both are strings, so swapping them at a call site still
     * compiles.
     */
    public ToBeShippedItemAdapter(Context context, List<MyOrderBean.DataBean.OrderBean.ListBean.OrderDtosBean> orders, String goodsType, String status, String serialNumber) {
        this.context = context;
        this.orders = orders;
        this.goodsType = goodsType;
        this.status = status;
        this.serialNumber = serialNumber;
    }

    @NonNull
    @Override
    public OrderViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // No parent is passed to inflate, so the layout_width and layout_height of the layout's
        // root are not applied from the XML.
        return new OrderViewHolder(View.inflate(context, R.layout.item_order_product4, null));
    }

    @Override
    public void onBindViewHolder(@NonNull OrderViewHolder holder, int position) {
        // 处理不同的业务逻辑（兑换、服务卡、商城卡）
        holder.actionContainer.setVisibility(View.GONE);
        // Together with the line above, this resets both optional rows because holders are
        // recycled. The branches below only ever reveal them, so without the reset a row could
        // keep the action or install button of an item bound earlier.
        holder.installContainer.setVisibility(View.GONE);
        // A null correlation type skips the action row and the whole install section too. In that
        // case the install row stays hidden even when isDisplayInstall is "yes".
        if (orders.get(position).getCorrelationType() != null) {
            // Type 1 opens exchange codes, 2 service cards and 3 mall cards. Types 1 and 2 pass
            // the order serial number and this row's SKU id, while 3 passes no extras.
            if (orders.get(position).getCorrelationType().equals("1")) {
                holder.actionContainer.setVisibility(View.VISIBLE);
                holder.actionIcon.setImageResource(R.mipmap.shangpindingdanchakanduiehuanmadekaixindekaixin);
                holder.actionText.setText("查看兑换码");

                // Each bind installs a fresh listener on the container, replacing the one left by
                // the previous item bound to this holder.
                holder.actionContainer.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // isFastClick returning true means the tap came too soon after the
                        // previous one, and it is dropped.
                        if (ClickUtils.isFastClick()){

                        }else {
                            Intent intent = new Intent(context, MyExchangeCodeActivity.class);
                            intent.putExtra("OrderSerialNumber",serialNumber);
                            // The SKU id is read from orders when the tap happens, not when the
                            // row is bound.
                            intent.putExtra("SkuId",orders.get(position).getSkuId());
                            context.startActivity(intent);
                        }

                    }
                });
            } else if (orders.get(position).getCorrelationType().equals("2")) {
                holder.actionContainer.setVisibility(View.VISIBLE);
                holder.actionIcon.setImageResource(R.mipmap.dizhip);
                holder.actionText.setText("查看卡号");
                holder.actionContainer.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (ClickUtils.isFastClick()){

                        }else {
                            Intent intent = new Intent(context, ServiceCardListActivity.class);
                            intent.putExtra("OrderSerialNumber",serialNumber);
                            intent.putExtra("SkuId",orders.get(position).getSkuId());
                            context.startActivity(intent);
                        }

                    }
                });
            } else if (orders.get(position).getCorrelationType().equals("3")) {
                holder.actionContainer.setVisibility(View.VISIBLE);
                holder.actionIcon.setImageResource(R.mipmap.dizhip);
                holder.actionText.setText("查看商城卡");
                holder.actionContainer.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (ClickUtils.isFastClick()){

                        }else {
                            // Unlike types 1 and 2, the gift card screen is opened with no extras.
                            Intent intent = new Intent(context, MyGiftCardActivity.class);
                            context.startActivity(intent);
                        }

                    }
                });
            }

            // 安装和分享处理
            if (orders.get(position).getIsDisplayInstall() != null) {
                // The install row is shown only when isDisplayInstall is exactly "yes"; any other
                // non-null value hides it.
                if (orders.get(position).getIsDisplayInstall().equals("yes")) {
                    holder.installIcon.setImageResource(R.mipmap.anzhuang);
                    holder.installContainer.setVisibility(View.VISIBLE);
                    // Status 0 shows the invite label, which the click handler routes to sharing;
                    // any other status shows the reservation label.
                    if (orders.get(position).getInstallStatus() == 0) {
                        holder.installText.setText("邀请预约安装");
                    } else {
                        holder.installText.setText("预约安装");
                    }

                    // The listener is attached only when the row is shown. Because the text it
                    // tests is set just above in the same bind, the label always matches this
                    // row's install status.
                    holder.installContainer.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The branch is chosen by the label text, not by the order data, so
                            // this literal must stay identical to the one set for a non-zero
                            // install status; any other text, including the invite label, takes
                            // the share path.
                            if (holder.installText.getText().toString().equals("预约安装")) {
                                if (ClickUtils.isFastClick()){

                                }else {
                                    // The reservation screen receives only the order serial
                                    // number, with no SKU id, so every product line of one order
                                    // opens it identically.
                                    Intent intent = new Intent(context, ReservationformActivity.class);
                                    intent.putExtra("OrderSerialNumber", serialNumber);
                                    context.startActivity(intent);
                                }
                            } else {
                                // Share path: the share info is requested with the app's
                                // versionName, the fixed platform "android", this order's serial
                                // number and the stored token and user id. A missing preference
                                // falls back to the default given to getString.
                                PackageManager manager = context.getPackageManager();
                                // info stays null if getPackageInfo throws. The request is built
                                // only after that call returns, so info.versionName is read only
                                // on success.
                                PackageInfo info = null;
                                try {
                                    // getPackageInfo can throw NameNotFoundException; it and any
                                    // other exception raised while building the request are caught
                                    // below and only printed.
                                    info = manager.getPackageInfo(context.getPackageName(), 0);
                                    // The token and the user id live in two separate preference
                                    // files, each under its own key. Both must be written under
                                    // exactly these file and key names elsewhere for the request
                                    // to carry them.
                                    String accountToken = context.getSharedPreferences("accountTokenverification", context.MODE_PRIVATE).getString("accountToken", "");
                                    String userId = context.getSharedPreferences("userId", context.MODE_PRIVATE).getString("userId", "");

                                    // The request runs on the scheduler given to subscribeOn and
                                    // delivers on the main thread, so onNext may use the context.
                                    // Errors and completion are ignored, so a failed request shows
                                    // nothing.
                                    RetrofitManager.getInstance().getIapiService()
                                            .getFenXiangBeanserialNumber(info.versionName, "android", serialNumber, accountToken, userId)
                                            .subscribeOn(Schedulers.io())
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribe(new Observer<FenXiangBean>() {
                                                // The Disposable is not kept, so nothing in this
                                                // adapter disposes the request once it has started.
                                                @Override
                                                public void onSubscribe(Disposable d) {
                                                }

                                                @Override
                                                public void onNext(FenXiangBean fenXiangBean) {
                                                    // A response without data shares nothing.
                                                    if (fenXiangBean.getData() != null) {
                                                        // A new API object is created and registered on
                                                        // every share and stored in WxApiHolder.wxApi,
                                                        // replacing any earlier one; the background thread
                                                        // below reads it from there.
                                                        WxApiHolder.wxApi = WXAPIFactory.createWXAPI(context, "YOUR_WX_APP_ID", true);
                                                        // The same id string is used to create the API
                                                        // object and to register it.
                                                        WxApiHolder.wxApi.registerApp("YOUR_WX_APP_ID");
                                                        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
                                                        // The webpage URL is a fixed string; it is not taken
                                                        // from the response.
                                                        miniProgramObj.webpageUrl = "http://www.qq.com";
                                                        // Only types 0, 1 and 2 are mapped; any other value
                                                        // from the server leaves the field at the SDK
                                                        // object's default.
                                                        if (fenXiangBean.getData().getShareInfo().getMiniprogramType() == 0) {
                                                            // Type 0 uses the SDK's release constant, while 1
                                                            // and 2 are written as the same literal numbers the
                                                            // server sent.
                                                            miniProgramObj.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;
                                                        } else if (fenXiangBean.getData().getShareInfo().getMiniprogramType() == 1) {
                                                            miniProgramObj.miniprogramType = 1;
                                                        } else if (fenXiangBean.getData().getShareInfo().getMiniprogramType() == 2) {
                                                            miniProgramObj.miniprogramType = 2;
                                                        }
                                                        // getData and getShareInfo are read again for each
                                                        // field, and getShareInfo must return non-null
                                                        // whenever data is present. The user name and path
                                                        // come straight from the response.
                                                        miniProgramObj.userName = fenXiangBean.getData().getShareInfo().getUserName();
                                                        miniProgramObj.path = fenXiangBean.getData().getShareInfo().getPath();
                                                        // msg is final so that the anonymous thread below
                                                        // can capture it. Its title and description are
                                                        // filled here, and its thumbnail is added later on
                                                        // that thread, just before sending.
                                                        final WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
                                                        msg.title = fenXiangBean.getData().getShareInfo().getTitle();
                                                        // The description is a fixed string, unlike the
                                                        // title, which comes from the response.
                                                        msg.description = "this is miniProgram's description";
                                                        // The thumbnail is fetched over the network, which
                                                        // Android forbids on the main thread, so the
                                                        // download, scaling and send run on a plain
                                                        // background thread after onNext has built the
                                                        // message on the UI thread.
                                                        new Thread() {
                                                            @Override
                                                            public void run() {
                                                                // The thread was created without a Runnable, so
                                                                // super.run() does nothing, and the work follows in
                                                                // this method.
                                                                super.run();
                                                                try {
                                                                    // The image field is treated as a URL string. A
                                                                    // malformed value throws MalformedURLException,
                                                                    // which is an IOException and is caught below.
                                                                    // openStream blocks this thread until the response
                                                                    // starts arriving.
                                                                    Bitmap bitmap = BitmapFactory.decodeStream(new URL(fenXiangBean.getData().getShareInfo().getHdImageData()).openStream());
                                                                    // decodeStream returns null when the bytes are not a
                                                                    // decodable image. In that case the share ends
                                                                    // silently and no message is sent.
                                                                    if (bitmap == null) {
                                                                        return;
                                                                    }
                                                                    // The image is scaled to exactly 300 by 240 pixels
                                                                    // whatever its aspect ratio, and the full-size
                                                                    // source is recycled once a separate scaled copy exists.
                                                                    Bitmap thumbBmp = Bitmap.createScaledBitmap(bitmap, 300, 240, true);
                                                                    // createScaledBitmap may hand back the very same
                                                                    // object when the source is already 300 by 240.
                                                                    // Recycling it in that case would destroy the
                                                                    // thumbnail, so the source is recycled only when the
                                                                    // two objects differ.
                                                                    if (thumbBmp != bitmap) {
                                                                        bitmap.recycle();
                                                                    }
                                                                    // The thumbnail bytes are attached only here on the
                                                                    // background thread. This happens after onNext has
                                                                    // returned, so msg is not complete until just before
                                                                    // sendReq.
                                                                    msg.thumbData = BitmapUtils.toByteArray(thumbBmp, true);
                                                                    SendMessageToWX.Req req = new SendMessageToWX.Req();
                                                                    req.transaction = "";
                                                                    // WXSceneSession sends to a chat session rather than
                                                                    // to the timeline or favourites.
                                                                    req.scene = SendMessageToWX.Req.WXSceneSession;
                                                                    req.message = msg;
                                                                    // The API object is read from the static holder when
                                                                    // the thread reaches this line. If another share has
                                                                    // replaced wxApi in the meantime, the newer object
                                                                    // sends this request.
                                                                    WxApiHolder.wxApi.sendReq(req);
                                                                } catch (IOException e) {
                                                                    e.printStackTrace();
                                                                }
                                                            }
                                                        }
                                                                .start();
                                                    }
                                                }

                                                @Override
                                                public void onError(Throwable e) {

                                                }

                                                @Override
                                                public void onComplete() {

                                                }
                                            });

                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    });
                } else {
                    // A non-null value other than "yes" hides the row explicitly; a null value
                    // leaves it as the reset at the top of this method set it.
                    holder.installContainer.setVisibility(View.GONE);
                }
            }
        }

        // 商品信息设置
        Glide.with(context).load(orders.get(position).getSkuImg()).into(holder.productImage);
        // productNameText shows the product name, while productName below receives the SKU-based
        // text. The two similarly named fields map to different views.
        holder.productNameText.setText(orders.get(position).getProductName());

        // Each spec entry becomes 软硬度(sortName):spuName, joined by newlines with none after the
        // last. For example, two entries give "软硬度(A):X\n软硬度(B):Y" under the SKU name, and an
        // empty list leaves the SKU name followed by one newline.
        if (goodsType.equals("bed")) {
            // The spec text is built by repeated string concatenation. For bed orders
            // getSpuOrderInfoList must be non-null, since its size is read on every loop pass.
            String minggecanshu = "";
            for (int i = 0; i < orders.get(position).getSpuOrderInfoList().size(); i++) {
                if (i == orders.get(position).getSpuOrderInfoList().size() - 1) {
                    minggecanshu = minggecanshu + "软硬度(" + orders.get(position).getSpuOrderInfoList().get(i).getSortName() + "):" + orders.get(position).getSpuOrderInfoList().get(i).getSpuName();
                } else {
                    minggecanshu = minggecanshu + "软硬度(" + orders.get(position).getSpuOrderInfoList().get(i).getSortName() + "):" + orders.get(position).getSpuOrderInfoList().get(i).getSpuName() + "\n";
                }
            }
            holder.productName.setText(orders.get(position).getSkuName() + "\n" + minggecanshu);
        } else {
            // Other goods types join the SKU and SPU names with a full-width comma; for example,
            // "A" and "B" give "A，B", and a null name prints as "null".
            holder.productName.setText(orders.get(position).getSkuName() + "，" + orders.get(position).getSpuName());
        }

        // Set on every bind whatever the goods type. Whether a tap does anything depends only on
        // the listener the order adapter passed in.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // setListener must be called before a row is tapped, since the listener is called
                // without a null check; it receives no position.
                listener.onActionClick();
            }
        });

        // For example, a sale count of 2 shows "x2".
        holder.quantityText.setText("x" + orders.get(position).getSaleCount());

        // 处理退货按钮显示
        if (orders.get(position).getIsRefundable() != null) {
            // A non-null isRefundable of "yes" hides the refund button and icon, and any other
            // value shows them; null leaves them as the recycled holder had them.
            if (orders.get(position).getIsRefundable().equals("yes")) {
                holder.refundButton.setVisibility(View.GONE);
                holder.refundIcon.setVisibility(View.GONE);
            } else {
                holder.refundButton.setVisibility(View.VISIBLE);
                holder.refundIcon.setVisibility(View.VISIBLE);
            }
        }

        // 处理商品退换状态
        if (orders.get(position).getExCount() != 0) {
            if (status.equals("ExSuccess")) {
                holder.exchangeStatusText.setVisibility(View.VISIBLE);
                // For example, an exCount of 2 with status "ExSuccess" shows "2件商品正在退换中".
                holder.exchangeStatusText.setText(orders.get(position).getExCount() + "件商品正在退换中");
            } else if (status.equals("Success")) {
                holder.exchangeStatusText.setVisibility(View.VISIBLE);
                holder.exchangeStatusText.setText(orders.get(position).getExCount() + "件商品退换已完成");
            } else {
                holder.exchangeStatusText.setVisibility(View.GONE);
            }
        } else {
            holder.exchangeStatusText.setVisibility(View.GONE);
        }

        // 价格和类型图标设置
        if (goodsType.equals("conversion")) {
            // getActualPrice must return a non-null BigDecimal on every path below, since
            // stripTrailingZeros is called on it directly.
            holder.conversionIcon.setVisibility(View.VISIBLE);
            holder.conversionIcon.setImageResource(R.mipmap.duihuandingdan);
            // stripTrailingZeros drops trailing fraction zeros and toPlainString keeps the result
            // out of exponent form: 12.50 shows as 12.5, and 100.00 as 100 rather than 1E+2.
            // Conversion and score orders show the bare number next to their icon, and every other
            // type gets a ¥ prefix.
            holder.priceText.setText("" + orders.get(position).getActualPrice().stripTrailingZeros().toPlainString());
        } else if (goodsType.equals("score")) {
            holder.conversionIcon.setVisibility(View.VISIBLE);
            holder.conversionIcon.setImageResource(R.mipmap.jifen);
            holder.priceText.setText("" + orders.get(position).getActualPrice().stripTrailingZeros().toPlainString());
        } else {
            holder.conversionIcon.setVisibility(View.GONE);
            // For example, 99.90 is shown as "¥99.9".
            holder.priceText.setText("¥" + orders.get(position).getActualPrice().stripTrailingZeros().toPlainString());
        }
    }

    @Override
    public int getItemCount() {
        // orders must be non-null; its size is the row count.
        return orders.size();
    }


    /**
     * Replaces the whole-row tap listener. The order adapter calls this during its own bind, right
     * after creating this adapter, so that rows can be tapped only afterwards.
     */
    public void setListener(OnOrderActionListener listener) {
        this.listener = listener;
    }

    /**
     * The fields are public so that the enclosing adapter reads them directly. Each view is looked
     * up once, when the row is inflated.
     */
    public class OrderViewHolder extends RecyclerView.ViewHolder {
        public RoundedImageView productImage;
        public TextView productNameText;    // 对应 product_four
        public TextView productName;        // 对应 sku_1
        public TextView quantityText;       // 对应 x1
        public TextView priceText;          // 对应 sku_2
        public ImageView conversionIcon;    // 对应 image (兑换图标)
        public TextView exchangeStatusText; // 对应 tv_exchangestatus
        public TextView refundButton;       // 对应 tv_th
        public ImageView refundIcon;        // 对应 shouhou
        public RelativeLayout actionContainer;  // 对应 btn_exchange_code
        public RelativeLayout installContainer; // 对应 btnyyaz
        public ImageView actionIcon;        // 对应 fenxiang3
        public ImageView installIcon;       // 对应 shouhoub
        public TextView actionText;         // 对应 fenxiang4
        public TextView installText;        // 对应 tvyyaz

        public OrderViewHolder(@NonNull View itemView) {
            super(itemView);
            productImage = itemView.findViewById(R.id.product_image4);
            productNameText = itemView.findViewById(R.id.product_four);
            productName = itemView.findViewById(R.id.sku_1);
            quantityText = itemView.findViewById(R.id.x1);
            priceText = itemView.findViewById(R.id.sku_2);
            // This uses the fully qualified R class, which is the same class imported at the top
            // of the file.
            conversionIcon = itemView.findViewById(com.wd.kuibuapp.R.id.image);
            exchangeStatusText = itemView.findViewById(R.id.tv_exchangestatus);
            refundButton = itemView.findViewById(R.id.tv_th);
            refundIcon = itemView.findViewById(R.id.shouhou);
            actionContainer = itemView.findViewById(R.id.btn_exchange_code);
            installContainer = itemView.findViewById(R.id.btnyyaz);
            actionIcon = itemView.findViewById(R.id.fenxiang3);
            installIcon = itemView.findViewById(R.id.shouhoub);
            actionText = itemView.findViewById(R.id.fenxiang4);
            installText = itemView.findViewById(R.id.tvyyaz);
        }
    }
}
