/*
 * Lists the line items of one order in a RecyclerView and attaches the actions each item allows.
 * onBindViewHolder first hides the action and install rows, then shows them according to the
 * item's correlation type and install flag. It fills the image, name, spec text, quantity, refund
 * marker, exchange status, comment button and price, each chosen from the bean and from the
 * adapter's fixed type and status strings. Taps open the exchange-code, card, gift-card,
 * reservation or comment screens, or start a share flow. The share flow fetches share data through
 * Retrofit, builds a WeChat mini-program message and sends it from a worker thread, while plain
 * row taps go to OrderActionListener.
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

import app.ui.utils.BitmapUtils;
import app.ui.util.ClickUtils;
import app.ui.util.ViewUtils;
import app.wxapi.WxApiHolder;

import com.wd.kuibuapp.R;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.wd.kuibuapp.modle.bean.FenXiangBean;
import com.wd.kuibuapp.modle.bean.MyOrderBean;
import com.wd.kuibuapp.modle.utils.RetrofitManager;
import com.wd.kuibuapp.view.activity.FaBiaoPingLunActivity;
import com.wd.kuibuapp.view.activity.MyExchangeCodeActivity;
import com.wd.kuibuapp.view.activity.MyGiftCardActivity;
import com.wd.kuibuapp.view.activity.ReservationformActivity;
import com.wd.kuibuapp.view.activity.ServiceCardListActivity;
import com.makeramen.roundedimageview.RoundedImageView;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.net.URL;
import java.util.List;
import com.bumptech.glide.Glide;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Binds order line items into rows inflated from image_tow_item. Three strings fixed at
 * construction drive each row: type picks the price style and the spec text layout, status picks
 * the exchange-status text and can hide the comment button, and serialNumber is the order number
 * passed to every screen opened from a row.
 */
public class ToBeEvaluatedItemAdapter extends RecyclerView.Adapter<ToBeEvaluatedItemAdapter.OrderViewHolder> {

    /**
     * Held by reference and indexed by adapter position in every bind and click handler, so it
     * must be non-null.
     */
    public List<MyOrderBean.DataBean.OrderBean.ListBean.OrderDtosBean> orderList;
    /**
     * Called on every row tap with no null check.
     */
    public OrderActionListener listener;
    public Context context;
    /**
     * Set only by the constructor; see its parameter mapping for which argument lands in which
     * field.
     */
    public String type, status, serialNumber;

    /**
     * Arguments land in fields under different names. The second parameter (status) becomes type,
     * the third (serialNumber) becomes status, and the fourth (orderSerialNumber) becomes
     * serialNumber, so callers must pass them in that order. type and status are later compared
     * with equals(), so neither may be null.
     */
    public ToBeEvaluatedItemAdapter(Context context, List<MyOrderBean.DataBean.OrderBean.ListBean.OrderDtosBean> orderList, String status, String serialNumber, String orderSerialNumber) {
        this.context = context;
        this.orderList = orderList;
        this.type = status;
        this.status = serialNumber;
        this.serialNumber = orderSerialNumber;

    }

    /**
     * Static accessors that read the adapter's fields from a given instance. They add no logic of
     * their own.
     */
    public static OrderActionListener getListener(ToBeEvaluatedItemAdapter adapter) {
        return adapter.listener;
    }

    /**
     * Returns the context used for inflation, Glide, preferences and starting screens.
     */
    public static Context getContext(ToBeEvaluatedItemAdapter adapter) {
        return adapter.context;
    }

    /**
     * Returns the order number that is passed to every screen opened from a row and sent with the
     * share request.
     */
    public static String getSerialNumber(ToBeEvaluatedItemAdapter adapter) {
        return adapter.serialNumber;
    }

    /**
     * Returns the same list instance the adapter binds from, not a copy.
     */
    public static List<MyOrderBean.DataBean.OrderBean.ListBean.OrderDtosBean> getOrderList(ToBeEvaluatedItemAdapter adapter) {
        return adapter.orderList;
    }


    // 创建ViewHolder
    public static class OrderViewHolder extends RecyclerView.ViewHolder {
        /**
         * Looks up sixteen child views of image_tow_item once per inflated row. Bind reaches them
         * through the static getters below.
         */
        public OrderViewHolder(@NonNull View itemView) {
            super(itemView);
            actionIcon=itemView.findViewById(R.id.imagePz);
            actionText=itemView.findViewById(R.id.textNameBond);
            productImage = itemView.findViewById(R.id.iv_order_image);
            productName = itemView.findViewById(R.id.tv_order_title);
            specDescription = itemView.findViewById(R.id.tv_order_free);
            saleCountText = itemView.findViewById(R.id.tv_order_num);
            refundIcon= itemView.findViewById(R.id.tv_order_ins);
            refundLabel=itemView.findViewById(R.id.tv_order_ins2);
            commentButton= itemView.findViewById(R.id.tv_order_fb);
            typeIcon=itemView.findViewById(R.id.image);
            priceText=itemView.findViewById(R.id.tv_order_free2);
            exchangeStatus=itemView.findViewById(R.id.two_tv_order_tt);
            installLayout=itemView.findViewById(R.id.layoutBond);
            installIcon=itemView.findViewById(R.id.imageBond);
            installText=itemView.findViewById(R.id.textTextNameBond);
            installText2=itemView.findViewById(R.id.layoutTexTextNameBond);

        }
        /**
         * Each static getter takes the holder explicitly, which is why bind calls them as
         * holder.getX(holder).
         */
        public static RoundedImageView getProductImage(OrderViewHolder orderViewHolder) {
            return orderViewHolder.productImage;
        }

        public static TextView getProductName(OrderViewHolder orderViewHolder) {
            return orderViewHolder.productName;
        }

        public static TextView getSpecDescription(OrderViewHolder orderViewHolder) {
            return orderViewHolder.specDescription;
        }

        public static TextView getSaleCountText(OrderViewHolder orderViewHolder) {
            return orderViewHolder.saleCountText;
        }

        public static TextView getRefundLabel(OrderViewHolder orderViewHolder) {
            return orderViewHolder.refundLabel;
        }

        public static ImageView getRefundIcon(OrderViewHolder orderViewHolder) {
            return orderViewHolder.refundIcon;
        }

        public static TextView getExchangeStatus(OrderViewHolder orderViewHolder) {
            return orderViewHolder.exchangeStatus;
        }

        public static ImageView getCommentButton(OrderViewHolder orderViewHolder) {
            return orderViewHolder.commentButton;
        }

        public static ImageView getTypeIcon(OrderViewHolder orderViewHolder) {
            return orderViewHolder.typeIcon;
        }

        public static TextView getPriceText(OrderViewHolder orderViewHolder) {
            return orderViewHolder.priceText;
        }

        public static ImageView getActionIcon(OrderViewHolder orderViewHolder) {
            return orderViewHolder.actionIcon;
        }

        public static TextView getActionText(OrderViewHolder orderViewHolder) {
            return orderViewHolder.actionText;
        }

        /**
         * Returns installLayout (layoutBond), which the correlation-type branches use as the
         * action row. getInstallLayout below returns installText2 instead.
         */
        public static RelativeLayout getActionLayout(OrderViewHolder orderViewHolder) {
            return orderViewHolder.installLayout;
        }

        /**
         * Returns installText2 (layoutTexTextNameBond), the row that isDisplayInstall shows or
         * hides.
         */
        public static RelativeLayout getInstallLayout(OrderViewHolder orderViewHolder) {
            return orderViewHolder.installText2;
        }

        public static ImageView getInstallIcon(OrderViewHolder orderViewHolder) {
            return orderViewHolder.installIcon;
        }

        public static TextView getInstallText(OrderViewHolder orderViewHolder) {
            return orderViewHolder.installText;
        }



        // 视图组件
        public RoundedImageView productImage;
        public TextView productName;
        public TextView specDescription;
        public TextView saleCountText;
        public TextView priceText;
        public TextView refundLabel;
        public ImageView refundIcon;
        public TextView exchangeStatus;
        public ImageView commentButton;
        public ImageView typeIcon;
        public ImageView actionIcon;
        public TextView actionText;
        public RelativeLayout installLayout;
        public RelativeLayout installText2;
        public ImageView installIcon;
        public TextView installText;
    }

    @NonNull
    @Override
    public OrderViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // With a null root, the layout_ attributes on the item XML's root view are not applied
        // when inflating.
        return new OrderViewHolder(View.inflate(context, R.layout.image_tow_item, null));

    }

    // 具体数据
    @Override
    public void onBindViewHolder(@NonNull OrderViewHolder holder, int position) {
        // 点击条目回调
        holder.itemView.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                // listener is not null-checked here, so setListener must run before any row can be
                // tapped.
                listener.onAction();


            }
        });

        // The action row is hidden first, and only correlation types "1", "2" and "3" show and
        // configure it.
        // The install block below is nested inside this null check, so a null correlation type
        // skips it too.
        holder.getActionLayout(holder).setVisibility(View.GONE);
        holder.getInstallLayout(holder).setVisibility(View.GONE);
        // The correlation type is compared as a string. Any value other than "1", "2" or "3"
        // leaves the action row hidden but still reaches the install check.
        if (orderList.get(position).getCorrelationType()!=null){
            // "1" shows the QR-code icon and the exchange-code label, and a tap opens the
            // exchange-code screen.
            if (orderList.get(position).getCorrelationType().equals("1")){
                holder.getActionLayout(holder).setVisibility(View.VISIBLE);
                // The icon and label are set on every bind of a matching row, overwriting whatever
                // the recycled holder showed last.
                holder.getActionIcon(holder).setImageResource(R.mipmap.qrcode);
                holder.getActionText(holder).setText("查看兑换码");

                // The click handler reads orderList at the bind-time position, so the SKU id it
                // sends is whichever entry sits at that index when tapped.
                holder.getActionLayout(holder).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A tap that ClickUtils.isFastClick reports as too quick returns without
                        // opening anything. The same guard sits before every screen launch in this
                        // adapter.
                        if (ClickUtils.isFastClick()) {
                            return;
                        }
                        Intent intent=new Intent(context, MyExchangeCodeActivity.class);
                        // Passes the adapter's order number and this item's SKU id under the
                        // OrderSerialNumber and SkuId keys.
                        intent.putExtra("OrderSerialNumber",serialNumber);
                        intent.putExtra("SkuId",orderList.get(position).getSkuId());
                        context.startActivity(intent);
                    }
                });

            }else if (orderList.get(position).getCorrelationType().equals("2")){
                holder.getActionLayout(holder).setVisibility(View.VISIBLE);
                holder.getActionIcon(holder).setImageResource(R.mipmap.kameng);
                holder.getActionText(holder).setText("查看卡号");
                holder.getActionLayout(holder).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (ClickUtils.isFastClick()) {
                            return;
                        }
                        Intent intent=new Intent(context,ServiceCardListActivity.class);
                        intent.putExtra("OrderSerialNumber",serialNumber);
                        intent.putExtra("SkuId",orderList.get(position).getSkuId());
                        context.startActivity(intent);
                    }
                });
            }else if (orderList.get(position).getCorrelationType().equals("3")){
                holder.getActionLayout(holder).setVisibility(View.VISIBLE);
                holder.getActionIcon(holder).setImageResource(R.mipmap.kameng);
                holder.getActionText(holder).setText("查看商城卡");
                holder.getActionLayout(holder).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (ClickUtils.isFastClick()) {
                            return;
                        }
                        // Unlike types "1" and "2", no order number or SKU is passed to this
                        // screen.
                        Intent intent=new Intent(context, MyGiftCardActivity.class);
                        context.startActivity(intent);
                    }
                });

            }
        // The install row was hidden above; only "yes" shows it.
        if (orderList.get(position).getIsDisplayInstall()!=null){

            // The install flag is compared as a string, and only "yes" reveals the row; anything
            // else goes to the else branch below.
            if (orderList.get(position).getIsDisplayInstall().equals("yes")){
                    // The arrow icon and visibility are set before the label, so a recycled row
                    // always shows the arrow when the flag is "yes".
                    holder.getInstallIcon(holder).setImageResource(R.mipmap.arrow_rightt);
                    holder.getInstallLayout(holder).setVisibility(View.VISIBLE);

                    // installStatus 0 selects the invitation label, and every other value selects
                    // "预约安装".
                    if (orderList.get(position).getInstallStatus() ==0){
                        // Example: installStatus 0 gives the invitation label, and a tap starts
                        // the share flow. Values 1 or 2 give the plain label, and a tap opens the
                        // reservation form.
                        holder.getInstallText(holder).setText("邀请预约安装");
                    }else {
                        holder.getInstallText(holder).setText("预约安装");}
                // The handler is re-registered on each bind, replacing the one set for the row's
                // previous item.
                holder.getInstallLayout(holder).setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // The click branch is chosen from the label set above, so the two strings
                        // must stay identical. "预约安装" opens the reservation form, and any other
                        // label starts the share flow.
                        if (holder.getInstallText(holder).getText().toString().equals("预约安装")){
                            if (ClickUtils.isFastClick()) {
                                return;
                            }
                            // The reservation screen receives only the order number.
                            Intent intent=new Intent(context, ReservationformActivity.class);
                            intent.putExtra("OrderSerialNumber",serialNumber);
                            context.startActivity(intent);
                        }else {

                            // This branch runs for the invitation label, which means installStatus
                            // was 0 at bind time.
                            PackageManager manager = context.getPackageManager();

                            // getPackageInfo can throw PackageManager.NameNotFoundException. That,
                            // and anything else thrown while building the request, lands in the
                            // catch below. Failures of the request itself go to onError, which
                            // ignores them.
                            try {
                                PackageInfo info = manager.getPackageInfo(context.getPackageName(), 0);
                                // The account token and user id come from two private preference
                                // files. A missing entry is sent as an empty string.
                                String m = context.getSharedPreferences("accountTokenverification", Context.MODE_PRIVATE).getString("accountToken", "");
                                String userId=context.getSharedPreferences("userId", Context.MODE_PRIVATE).getString("userId", "");


                                // The request carries the app versionName, the literal "android",
                                // the order number, the stored account token and the stored user
                                // id.
                                RetrofitManager.getInstance().getIapiService().getFenXiangBeanserialNumber(
                                        info.versionName,"android",serialNumber,m,userId

                                ).subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(new Observer<FenXiangBean>() {
                                            // The Disposable is not stored, so nothing in this
                                            // adapter disposes the request once it is subscribed.
                                            @Override
                                            public void onSubscribe(Disposable d) {

                                            }

                                            @Override
                                            public void onNext(FenXiangBean fenXiangBean) {
                                                // observeOn delivers this on the main thread, which
                                                // is why the image download below gets its own
                                                // thread. Nothing is shared when getData() is null.
                                                if (fenXiangBean.getData()!=null){

                                                    // The WeChat API handle is recreated and
                                                    // re-registered on every share. It is kept in
                                                    // WxApiHolder.wxApi, which the worker thread reads
                                                    // when sending.
                                                    WxApiHolder.wxApi = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID",true);
                                                    // registerApp is called with the same app id string
                                                    // that was passed to createWXAPI.
                                                    WxApiHolder.wxApi.registerApp("YOUR_WECHAT_APP_ID");
                                                    // The card's type, user name and path come from the
                                                    // response's share info, so getShareInfo() must be
                                                    // non-null whenever getData() is.
                                                    WXMiniProgramObject miniProgramObject = new WXMiniProgramObject();
                                                    miniProgramObject.webpageUrl="http://www.qq.com";
                                                    // Only types 0, 1 and 2 are copied; any other value
                                                    // leaves the field at its default.
                                                    if (fenXiangBean.getData().getShareInfo().getMiniprogramType()==0){
                                                        miniProgramObject.miniprogramType=0;
                                                    }else if (fenXiangBean.getData().getShareInfo().getMiniprogramType()==1){
                                                        miniProgramObject.miniprogramType=1;
                                                    }else if (fenXiangBean.getData().getShareInfo().getMiniprogramType()==2){
                                                        miniProgramObject.miniprogramType=2;
                                                    }
                                                    miniProgramObject.userName=fenXiangBean.getData().getShareInfo().getUserName();
                                                    miniProgramObject.path=fenXiangBean.getData().getShareInfo().getPath();

                                                    // The message wraps the mini-program object. Its
                                                    // thumbnail is filled in later on the worker thread,
                                                    // just before sending.
                                                    WXMediaMessage mediaMessage = new WXMediaMessage(miniProgramObject);
                                                    mediaMessage.title=fenXiangBean.getData().getShareInfo().getTitle();
                                                    // The title comes from the server response, but the
                                                    // description is a fixed string.
                                                    mediaMessage.description = "this is miniProgram's description";

                                                    // URL.openStream blocks, so fetching the thumbnail
                                                    // runs off the main thread.
                                                    new Thread(){
                                                        // The anonymous Thread captures mediaMessage, so the
                                                        // title and object set above travel with it to the
                                                        // worker.
                                                        @Override
                                                        public void run() {
                                                            // This Thread has no Runnable target, so super.run()
                                                            // does nothing.
                                                            super.run();
                                                            try {
                                                                // The thumbnail source is the share info's
                                                                // hdImageData, opened as a URL. A malformed value
                                                                // throws MalformedURLException, an IOException,
                                                                // which lands in the catch below.
                                                                URL url = new URL(fenXiangBean.getData().getShareInfo().getHdImageData());
                                                                InputStream is = url.openStream();
                                                                Bitmap bmp = BitmapFactory.decodeStream(is);//图片
                                                                // An undecodable image ends the thread without
                                                                // sending anything.
                                                                if (bmp == null) {
                                                                    return;
                                                                }
                                                                // The thumbnail is always 300×240, whatever the
                                                                // source's aspect ratio. The full-size bitmap is
                                                                // recycled once a separate scaled copy exists.
                                                                Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, 300, 240, true);
                                                                if (thumbBmp != bmp) {
                                                                    bmp.recycle();
                                                                }
                                                                // The scaled bitmap is turned into bytes by
                                                                // BitmapUtils.toByteArray, with true as its second
                                                                // argument, before the request is built.
                                                                mediaMessage.thumbData = BitmapUtils.toByteArray(thumbBmp, true);
                                                                SendMessageToWX.Req req = new SendMessageToWX.Req();
                                                                req.transaction ="";
                                                                // WXSceneSession sends the card into a chat rather
                                                                // than to Moments or favorites.
                                                                req.scene = SendMessageToWX.Req.WXSceneSession;
                                                                req.message = mediaMessage;
                                                                // The request is sent from the worker thread through
                                                                // the handle stored in WxApiHolder.wxApi.
                                                                WxApiHolder.wxApi.sendReq(req);
                                                            } catch (IOException e) {
                                                                e.printStackTrace();
                                                            }
                                                        }
                                                    }.start();
                                                }
                                            }

                                            @Override
                                            public void onError(Throwable e) {

                                            }

                                            // Nothing runs on completion, and the share flow never
                                            // changes the row's UI.
                                            @Override
                                            public void onComplete() {

                                            }
                                        });




                            } catch (Exception e) {
                                // Failures while reading package info or building the request are
                                // only logged, so the tap has no visible effect.
                                e.printStackTrace();
                            }
                        }
                    }
                });
                }else {
                // Any flag other than "yes" keeps the install row hidden; it was already set to
                // GONE at the start of bind.
                holder.getInstallLayout(holder).setVisibility(View.GONE);
            }}

        }


        // Glide loads the SKU image asynchronously into the rounded view.
        Glide.with(context)
                .load(orderList.get(position).getSkuImg())
                .into(holder.getProductImage(holder));

        // The product name is set directly, and a null name shows as empty text.
        holder.getProductName(holder).setText(orderList.get(position).getProductName());
        // For "bed", each spu entry gets its own line with no trailing newline, under the SKU
        // name. Example: entries (A, soft) and (B, firm) give "sku\n软硬度(A):soft\n软硬度(B):firm". An
        // empty list gives just "sku\n".
        if (type.equals("bed")){
            // s collects the firmness lines, so getSpuOrderInfoList must be non-null for "bed"
            // orders.
            String s="";
        // The size is re-read from the bean on every pass, and the last index skips the newline.
        for (int i=0;i<orderList.get(position).getSpuOrderInfoList().size();i++){
            if (i==orderList.get(position).getSpuOrderInfoList().size()-1){
                s+="软硬度("+orderList.get(position).getSpuOrderInfoList().get(i).getSortName()+"):"+orderList.get(position).getSpuOrderInfoList().get(i).getSpuName();
            }else {
                s+="软硬度("+orderList.get(position).getSpuOrderInfoList().get(i).getSortName()+"):"+orderList.get(position).getSpuOrderInfoList().get(i).getSpuName()+"\n";
            }
            
        }
            holder.getSpecDescription(holder).setText(orderList.get(position).getSkuName()+"\n"+s);
        }else {
            // Other types show both names on one line, joined by a full-width comma, e.g.
            // "sku，spu".
            holder.getSpecDescription(holder).setText(
                    orderList.get(position).getSkuName() +"，"+orderList.get(position).getSpuName()
            );

        }
        // A sale count of 2 shows "x2".
        holder.getSaleCountText(holder).setText("x"+orderList.get(position).getSaleCount());


        // 根据商品状态设置不同样式
        if (orderList.get(position).getIsRefundable()!=null){
            // "yes" hides the refund label and icon, and any other non-null value shows them. A
            // null value leaves them as the recycled holder had them.
            if (orderList.get(position).getIsRefundable().equals("yes")){
                holder.getRefundLabel(holder).setVisibility(View.GONE);
                holder.getRefundIcon(holder).setVisibility(View.GONE);

            }else {
                holder.getRefundLabel(holder).setVisibility(View.VISIBLE);
                holder.getRefundIcon(holder).setVisibility(View.VISIBLE);
            }
        }


        // 根据ExCount显示退换货状态
        if (orderList.get(position).getExCount() != 0) {
            // status here is the constructor's third argument. Example: ExCount 2 with "ExSuccess"
            // shows "2件商品正在退换中". Any status other than the two below hides the text.
            if (status.equals("ExSuccess")  ){
                // Visibility is set explicitly because a recycled holder may have had the text
                // hidden.
                holder.getExchangeStatus(holder).setVisibility(View.VISIBLE);
                holder.getExchangeStatus(holder).setText(orderList.get(position).getExCount() + "件商品正在退换中");
            }else  if (status.equals("Success") ){
                holder.getExchangeStatus(holder).setVisibility(View.VISIBLE);
                holder.getExchangeStatus(holder).setText(orderList.get(position).getExCount() + "件商品退换已完成");
            }else{
                // Example: status "Unpaid" with ExCount 3 still hides the text.
                holder.getExchangeStatus(holder).setVisibility(View.GONE);

            }
        } else {
            // An ExCount of 0 always hides the status text, whatever status is.
            holder.getExchangeStatus(holder).setVisibility(View.GONE);
        }


        // When isComments is true the button is hidden. Otherwise it is shown, its touch area is
        // widened with 50, and a fresh click handler is set.
        if (orderList.get(position).isComments()) {
            holder.getCommentButton(holder).setVisibility(View.GONE);
        } else {
            holder.getCommentButton(holder).setVisibility(View.VISIBLE);
            // The touch area is widened again on every bind where the button is shown.
            ViewUtils.expandTouchArea(holder.getCommentButton(holder),50);
            holder.getCommentButton(holder).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (ClickUtils.isFastClick()) {
                        return;
                    }
                    // The comment screen receives the whole bean, the fixed index value "pingjia"
                    // and the order number.
                    Intent intent = new Intent(context, FaBiaoPingLunActivity.class);
                    // OrderDtosBean must implement Serializable, or this cast throws
                    // ClassCastException when the button is tapped.
                    intent.putExtra("OrderDtosBean", (Serializable) orderList.get(position));
                    intent.putExtra("index", "pingjia");
                    // The order number uses the same OrderSerialNumber key as the other screens
                    // opened from this adapter.
                    intent.putExtra("OrderSerialNumber",serialNumber);

                    context.startActivity(intent);


                }
            });
        }
        // Runs after the isComments branch and overrides it. In the "ExSuccess" and "Success"
        // states the button stays hidden even for items without a comment.
        if (status.equals("ExSuccess") ||status.equals("Success") ){
            holder.getCommentButton(holder).setVisibility(View.GONE);
        }

        // getActualPrice() must be non-null. stripTrailingZeros().toPlainString() turns 12.50 into
        // "12.5" and 100.00 into "100", never into scientific notation. Conversion and score
        // orders show the bare number next to an icon, and all other types get a "¥" prefix, e.g.
        // "¥12.5".
        if (type.equals("conversion")){
            // Conversion orders show the conversion icon beside the bare amount.
            holder.getTypeIcon(holder).setVisibility(View.VISIBLE);
            holder.getTypeIcon(holder).setImageResource(R.mipmap.conversionn);
            // Concatenating with an empty string adds nothing, since toPlainString already returns
            // a String.
            holder.getPriceText(holder).setText(""+orderList.get(position).getActualPrice().stripTrailingZeros().toPlainString());

        }else if (type.equals("score")){
            // Score orders show the points icon beside the bare amount.
            holder.getTypeIcon(holder).setVisibility(View.VISIBLE);
            holder.getTypeIcon(holder).setImageResource(R.mipmap.pointss);
            holder.getPriceText(holder).setText(""+orderList.get(position).getActualPrice().stripTrailingZeros().toPlainString());
        }else {
            // Every other type hides the icon, which a recycled row may have shown, and prefixes
            // the amount with ¥.
            holder.getTypeIcon(holder).setVisibility(View.GONE);
            holder.getPriceText(holder).setText("¥"+orderList.get(position).getActualPrice().stripTrailingZeros().toPlainString());
        }

    }


    // 返回商品信息数据长度
    @Override
    public int getItemCount() {
        // orderList must be non-null; its size is the row count.
        return orderList.size();
    }



    // 传递参数
    public void setListener(OrderActionListener listener) {
        // Replaces any earlier listener, and all rows share this one instance.
        this.listener = listener;
    }

    // 点击事件
    public interface OrderActionListener {
        /**
         * Carries no position or item, so the receiver cannot tell from this call alone which row
         * was tapped.
         */
        void onAction();
    }


}
