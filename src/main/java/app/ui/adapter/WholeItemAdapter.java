/*
 * Renders the item rows inside one order card. Each bind combines one element of the item list
 * with four order-level strings fixed at construction: product type picks the spec and price
 * format, exchange status drives the return-count line and the comment icon, and order status
 * gates the exchange and install entries. Taps leave in three ways: activity launches carrying the
 * serial number and the row's skuId, one no-argument OrderClickListener for the whole row, and an
 * install invite that turns an RxJava response into a WeChat mini-program share sent from a
 * background thread through the shared WxApiHolder.wxApi.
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

import com.bumptech.glide.Glide;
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

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.io.Serializable;
import java.net.URL;
import java.util.List;

/**
 * Lists the items of one order: picture, spec, price, refund and exchange state, comment entry,
 * and exchange or install actions.
 */
public class WholeItemAdapter extends RecyclerView.Adapter<WholeItemAdapter.OrderViewHolder>{
    /**
     * Used to inflate rows, load images through Glide, read SharedPreferences and the package
     * manager, and start every screen this adapter opens. None of the intents add
     * FLAG_ACTIVITY_NEW_TASK, which Android requires when an activity is started from a
     * non-Activity context, so this has to be an Activity for the taps to work.
     */
    public Context context;
    /**
     * Held by reference, not copied. Both the bind code and the click handlers index it with the
     * bind-time position, so a list changed without the matching notify call makes a later tap
     * read whatever item now sits at that index.
     */
    public List<MyOrderBean.DataBean.OrderBean.ListBean.OrderDtosBean> orderDtos;
    /**
     * Tested against "bed" for the multi-line spec, and against "conversion" and "score" for the
     * icon-style price. Any other value falls through to the one-line spec and the yen-prefixed
     * cash price. The order adapter in this document passes the order's type here, not its
     * productType.
     */
    public String productType;
    /**
     * Null until setListener runs. The whole-row click handler calls it without a check, so a tap
     * on a row before the owner sets it throws NullPointerException.
     */
    public OrderClickListener listener;
    /**
     * Only "ExSuccess" and "Success" are tested. Every other value, including an unknown one,
     * hides the return-count line and leaves the comment icon as the flag and comments checks
     * chose it.
     */
    public String exStatus;

    /**
     * A plain replace with no notify call. The order adapter may call this twice during one bind;
     * the last call wins, and rows already bound see the new listener because their handler reads
     * the field at tap time.
     */
    public void setListener(OrderClickListener listener) {
        this.listener = listener;
    }

    /**
     * Only "unpay" is tested against this. An unpaid order shows neither the exchange entry nor
     * the install entry on any of its rows, whatever the row beans say.
     */
    public String orderStatus;
    /**
     * Forwarded unchanged as the "OrderSerialNumber" extra to the exchange-code, card-list,
     * reservation and comment screens, and as the serial-number argument of the share request.
     */
    public String serialNumber;

    @Override
    public int getItemCount() {
        // orderDtos must be non-null. Each element is one item row of the order.
        return orderDtos.size();
    }

    /**
     * productType, exStatus and orderStatus are compared with equals on every bind, so they must
     * be non-null. They apply to every row alike.
     */
    public WholeItemAdapter(Context context, List<MyOrderBean.DataBean.OrderBean.ListBean.OrderDtosBean> orderDtos,
                         String productType, String exStatus, String orderStatus, String serialNumber) {
        this.context = context;
        this.orderDtos = orderDtos;
        this.productType = productType;
        this.exStatus = exStatus;
        this.orderStatus = orderStatus;
        this.serialNumber = serialNumber;

    }

    /**
     * Every row uses the same layout, so viewType is ignored and any holder can show any item of
     * the order.
     */
    @NonNull
    @Override
    public OrderViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // A new holder is made only when RecyclerView has none to reuse; all view lookups happen
        // once in the holder constructor, and onBindViewHolder only writes to the views it found.
        return new OrderViewHolder(View.inflate(context, R.layout.orderitemlayout5, null));
    }

    /**
     * Binding runs top to bottom: reset both entries, the paid-only exchange and install section,
     * then image, name, spec, quantity, refund button, return count, comment icon and price, and
     * last the whole-row click. Later steps that touch the same view overwrite earlier ones.
     */
    @Override
    public void onBindViewHolder(@NonNull OrderViewHolder holder, final int position) {
        /**
         * 兑换码图标切换
         */
        holder.getProductImage().setVisibility(View.GONE);
        // Both entries are hidden before any check because holders are reused. The branches below
        // only ever turn them on, so a row that matches none of them cannot keep a previous row's
        // exchange or install entry.
        holder.getInstallLayout().setVisibility(View.GONE);
        // A null correlationType skips the install check too, since both checks sit inside this
        // block. Example: a paid row with correlationType null and isDisplayInstall "yes" still
        // shows no install entry.
        if (!orderStatus.equals("unpay") && orderDtos.get(position).getCorrelationType()!=null){
            // Values other than "1", "2" and "3" leave the exchange entry hidden from the reset
            // above. A click listener set by an earlier row stays attached to the hidden layout,
            // but it cannot be tapped while hidden.
            if (orderDtos.get(position).getCorrelationType().equals("1")){
                holder.getProductImage().setVisibility(View.VISIBLE);
                // Icon and label are written on every bind because a reused holder may still carry
                // another branch's icon and text.
                holder.getExchangeIcon().setImageResource(R.drawable.chakanduihuanma);
                holder.getExchangeText().setText("查看兑换码");
                holder.getProductImage().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Repeated taps within ClickUtils' fast-click window are ignored, so a
                        // double tap does not open the screen twice.
                        if (ClickUtils.isFastClick()) {
                            return;
                        }
                        Intent intent = new Intent(context, MyExchangeCodeActivity.class);
                        intent.putExtra("OrderSerialNumber",serialNumber);
                        // Both the order serial number and this row's skuId are passed, so the
                        // exchange code screen can show codes for one item of the order.
                        intent.putExtra("SkuId",orderDtos.get(position).getSkuId());
                        context.startActivity(intent);
                    }
                });
            }else if (orderDtos.get(position).getCorrelationType().equals("2")){
                // The card branch mirrors the exchange-code branch with a different icon, label
                // and target screen; the same serial number and skuId extras go along.
                holder.getProductImage().setVisibility(View.VISIBLE);
                holder.getExchangeIcon().setImageResource(R.drawable.chakankahao);
                holder.getExchangeText().setText("查看卡号");
                holder.getProductImage().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (ClickUtils.isFastClick()) {
                            return;
                        }
                        Intent intent = new Intent(context, ServiceCardListActivity.class);
                        intent.putExtra("OrderSerialNumber",serialNumber);
                        intent.putExtra("SkuId",orderDtos.get(position).getSkuId());
                        context.startActivity(intent);
                    }
                });
            }else if (orderDtos.get(position).getCorrelationType().equals("3")){//礼品卡
                // Gift cards reuse the card-number icon but get their own label, and their screen
                // lists cards without being tied to this order.
                holder.getProductImage().setVisibility(View.VISIBLE);
                holder.getExchangeIcon().setImageResource(R.drawable.chakankahao);
                holder.getExchangeText().setText("查看商城卡");
                holder.getProductImage().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (ClickUtils.isFastClick()) {
                            return;
                        }
                        // The gift card screen is opened with no extras, unlike the other two
                        // exchange types.
                        Intent intent = new Intent(context, MyGiftCardActivity.class);
                        context.startActivity(intent);
                    }
                });
            }
            /**
             * 预约安装
             */
            if (orderDtos.get(position).getIsDisplayInstall()!=null) {
                if (orderDtos.get(position).getIsDisplayInstall().equals("yes")){
                    holder.getInstallIcon().setImageResource(R.drawable.installation);
                    holder.getInstallLayout().setVisibility(View.VISIBLE);
                    // An installStatus of 0 gets the invite label. Any other value gets the
                    // reservation label, which the click handler below tests for.
                    if (orderDtos.get(position).getInstallStatus()==0){//未预约安装
                        holder.getInstallText().setText("邀请预约安装");
                    }else {//已预约安装
                        holder.getInstallText().setText("预约安装");
                    }

                    // A fresh listener replaces the previous row's on each bind that shows the
                    // entry. Because it reads the label from the holder when tapped, the action
                    // always follows the latest text written into that holder.
                    holder.getInstallLayout().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The action depends on the label set above: "预约安装" opens the
                            // reservation form, and any other text starts the invite share.
                            // Changing either label string changes which branch runs.
                            if (holder.getInstallText().getText().toString().equals("预约安装")){//预约安装
                                // Only the reservation branch has the fast-click check. In the
                                // invite branch every tap starts its own request and, on success,
                                // its own share.
                                if (ClickUtils.isFastClick()) {
                                    return;
                                }
                                Intent intent = new Intent(context, ReservationformActivity.class);
                                // The reservation form receives the order's serial number only,
                                // not the row's skuId, so it works on the whole order.
                                intent.putExtra("OrderSerialNumber",serialNumber);
                                context.startActivity(intent);
                            }else {//邀请预约安装

                                // getPackageInfo can throw NameNotFoundException. That exception,
                                // and any other thrown while building the request, is caught
                                // below. The versionName is sent as the first request argument.
                                PackageManager manager = context.getPackageManager();
                                PackageInfo info = null;
                                try {
                                    info = manager.getPackageInfo(context.getPackageName(), 0);
                                    // Missing preferences give empty strings, which are sent as
                                    // they are.
                                    String accountTokens = context.getSharedPreferences("accountTokenverification", Context.MODE_PRIVATE).getString("accountToken", "");
                                    String userId = context.getSharedPreferences("userId", Context.MODE_PRIVATE).getString("userId", "");
                                    // The request runs on the io scheduler and its callbacks on
                                    // the main thread. The Disposable handed to onSubscribe is not
                                    // kept, so nothing here cancels the request if the screen
                                    // closes before it answers.
                                    RetrofitManager.getInstance().getIapiService()
                                            .getFenXiangBeanserialNumber(info.versionName,"android",serialNumber,accountTokens,userId)
                                            .subscribeOn(Schedulers.io())
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribe(new Observer<FenXiangBean>() {
                                                @Override
                                                public void onSubscribe(Disposable d) {
                                                }
                                                @Override
                                                public void onNext(final FenXiangBean fenXiangBean) {
                                                    // The share starts only when the response carries
                                                    // data. onError is empty, so a failed request shows
                                                    // nothing.
                                                    if (fenXiangBean.getData()!=null){
                                                        // WxApiHolder.wxApi is replaced on every non-null
                                                        // share response. The download thread reads the
                                                        // shared field when it sends.
                                                        WxApiHolder.wxApi = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID",true);
                                                        WxApiHolder.wxApi.registerApp("YOUR_WECHAT_APP_ID");

                                                        // webpageUrl is fixed in code; only the program
                                                        // type, userName, path, title and image come from
                                                        // the response.
                                                        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
                                                        miniProgramObj.webpageUrl = "http://www.qq.com";
                                                        // miniprogramType 0, 1 and 2 map to release, test
                                                        // and preview. Any other value leaves the object's
                                                        // default.
                                                        if (fenXiangBean.getData().getShareInfo().getMiniprogramType() == 0) {
                                                            miniProgramObj.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;// 正式版:0，测试版:1，体验版:2
                                                        } else if (fenXiangBean.getData().getShareInfo().getMiniprogramType() == 1) {
                                                            miniProgramObj.miniprogramType = WXMiniProgramObject.MINIPROGRAM_TYPE_TEST;
                                                        } else if (fenXiangBean.getData().getShareInfo().getMiniprogramType() == 2) {
                                                            miniProgramObj.miniprogramType = WXMiniProgramObject.MINIPROGRAM_TYPE_PREVIEW;// 正式版:0，测试版:1，体验版:2
                                                        }

                                                        miniProgramObj.userName = fenXiangBean.getData().getShareInfo().getUserName();     // 小程序原始id
                                                        miniProgramObj.path = fenXiangBean.getData().getShareInfo().getPath();            //小程序页面路径

                                                        // msg is final so the download thread can fill in
                                                        // thumbData after this callback returns.
                                                        final WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
                                                        // The title comes from the share response while the
                                                        // description is a fixed string.
                                                        msg.title = fenXiangBean.getData().getShareInfo().getTitle();                    // 小程序消息title
                                                        msg.description = "this is miniProgram's description";               // 小程序消息desc
                                                        // The thumbnail is fetched on a separate thread
                                                        // because Android does not allow network I/O on the
                                                        // main thread. The request is then sent from that
                                                        // thread once thumbData is set.
                                                        Thread thread = new Thread() {
                                                            @Override
                                                            public void run() {
                                                                super.run();
                                                                try {
                                                                    // hdImageData is used directly as a URL string. A
                                                                    // malformed value throws MalformedURLException,
                                                                    // which is an IOException and is caught below; other
                                                                    // exceptions are not caught on this thread.
                                                                    URL url = new URL(fenXiangBean.getData().getShareInfo().getHdImageData());
                                                                    // decodeStream returns null when the bytes are not a
                                                                    // decodable image, and the null check below then
                                                                    // ends the thread without sending.
                                                                    Bitmap bmp = BitmapFactory.decodeStream(url.openStream());
                                                                    if (bmp == null) {
                                                                        return;
                                                                    }
                                                                    // The image is scaled to 300x240 for the thumbnail.
                                                                    // The full-size source is recycled only after
                                                                    // scaling, since scaling reads from it, and only when
                                                                    // scaling made a separate copy.
                                                                    Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, 300, 240, true);
                                                                    if (thumbBmp != bmp) {
                                                                        bmp.recycle();
                                                                    }
                                                                    msg.thumbData = BitmapUtils.toByteArray(thumbBmp, true);
                                                                    SendMessageToWX.Req req = new SendMessageToWX.Req();
                                                                    req.transaction = "";
                                                                    // The scene is given as the literal 0 rather than a
                                                                    // named constant of SendMessageToWX.Req.
                                                                    req.scene = 0;
                                                                    req.message = msg;
                                                                    WxApiHolder.wxApi.sendReq(req);
                                                                } catch (IOException e) {
                                                                    e.printStackTrace();
                                                                }

                                                            }
                                                        };
                                                        // The thread is started and not kept; nothing joins
                                                        // or interrupts it. It ends after sendReq or at the
                                                        // first failure.
                                                        thread.start();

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
                }else {
                    // Values other than "yes" hide the layout explicitly, although the reset at
                    // the top of the method already did.
                    holder.getInstallLayout().setVisibility(View.GONE);
                }
            }
        }

        // Glide loads the sku image on every bind. A new load into the same view replaces the
        // view's earlier request, so a reused holder does not end up showing the previous row's
        // picture.
        Glide.with(context).load(orderDtos.get(position).getSkuImg()).into(holder.getProductImageView());
        holder.getProductName5().setText(orderDtos.get(position).getProductName());
        // Only the exact string "bed" gets the multi-line spec with softness lines; every other
        // type, including null-free unknown ones, gets the one-line form.
        if (productType.equals("bed")){
            // Starts empty and collects one line per spu entry; getSpuOrderInfoList must be
            // non-null for bed rows.
            String soonson="";


            // Each spu entry becomes "软硬度(sortName):spuName", joined by newlines with none after
            // the last. Two entries A/x and B/y give "软硬度(A):x\n软硬度(B):y". An empty list leaves
            // the spec as skuName followed by a newline.
            for (int i=0; i<orderDtos.get(position).getSpuOrderInfoList().size(); i++){
                // Checked on every pass so that only the last entry is left without a trailing
                // newline.
                if (i==orderDtos.get(position).getSpuOrderInfoList().size()-1){
                    soonson=soonson+"软硬度("+orderDtos.get(position).getSpuOrderInfoList().get(i).getSortName()+
                            "):"+orderDtos.get(position).getSpuOrderInfoList().get(i).getSpuName();
                }else {
                    soonson=soonson+"软硬度("+orderDtos.get(position).getSpuOrderInfoList().get(i).getSortName()+
                            "):"+orderDtos.get(position).getSpuOrderInfoList().get(i).getSpuName() +"\n";
                }
            }
            // The sku name is always followed by a newline, so the spu lines start on the second
            // line of the spec view.
            holder.getSpecText().setText(orderDtos.get(position).getSkuName()+"\n"+soonson);
        }else {
            // Non-bed products show "skuName，spuName" on one line.
            holder.getSpecText().setText(orderDtos.get(position).getSkuName() + "，" + orderDtos.get(position).getSpuName());
        }

        // Example: a sale count of 3 shows "x3".
        holder.getQuantityText().setText("x" + orderDtos.get(position).getSaleCount());

        //退款中以后，不能再申请已完成，退换货按钮
        if (orderDtos.get(position).getIsRefundable()!=null){
            // "yes" hides the refund button and icon, and any other non-null value shows them. A
            // null value leaves both as they were.
            if (orderDtos.get(position).getIsRefundable().equals("yes")) {//是否可以再次申请
                holder.getRefundButton().setVisibility(View.GONE);
                holder.getRefundIcon().setVisibility(View.GONE);
            }else {
                holder.getRefundButton().setVisibility(View.VISIBLE);
                holder.getRefundIcon().setVisibility(View.VISIBLE);
            }
        }


        // A non-zero exCount shows the count only for "ExSuccess" or "Success". For example, 2
        // with "ExSuccess" gives "2件商品正在退换中".
        if (orderDtos.get(position).getExCount()!=0){
            if (exStatus.equals("ExSuccess")){
                holder.getRefundStatusText().setVisibility(View.VISIBLE);
                holder.getRefundStatusText().setText(orderDtos.get(position).getExCount()+"件商品正在退换中");
            }else if (exStatus.equals("Success")){//已完成
                holder.getRefundStatusText().setVisibility(View.VISIBLE);
                holder.getRefundStatusText().setText(orderDtos.get(position).getExCount()+"件商品退换已完成");
            }else {
                // Exchange statuses other than these two hide the line even when exCount is
                // non-zero, so the count only appears for open or finished returns.
                holder.getRefundStatusText().setVisibility(View.GONE);
            }
        }else {
            holder.getRefundStatusText().setVisibility(View.GONE);
        }


        // The comment icon shows only when flag is true and comments is false. Both other
        // combinations hide it.
        if (orderDtos.get(position).isFlag()) {//判断是否已经评论
            if (orderDtos.get(position).isComments()){
                holder.getCommentIcon().setVisibility(View.GONE);
            }else {
                holder.getCommentIcon().setVisibility(View.VISIBLE);
                ViewUtils.expandTouchArea(holder.getCommentIcon(), 50);
                holder.getCommentIcon().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (ClickUtils.isFastClick()) {
                            return;
                        }
                        Intent intent = new Intent(context, FaBiaoPingLunActivity.class);
                        // The row bean is passed as a Serializable extra, so its class must
                        // implement Serializable.
                        intent.putExtra("OrderDtosBean", (Serializable) orderDtos.get(position));
                        // The comment screen also receives "all" under "index", along with the row
                        // bean and the serial number.
                        intent.putExtra("index","all");
                        intent.putExtra("OrderSerialNumber", serialNumber );
                        context.startActivity(intent);
                    }
                });
            }
        }else {
            holder.getCommentIcon().setVisibility(View.GONE);
        }

        // This must run after the comment-icon block above. It hides the icon for "ExSuccess" and
        // "Success" orders even when the row is not yet commented.
        if (exStatus.equals("ExSuccess")||exStatus.equals("Success")){
            holder.getCommentIcon().setVisibility(View.GONE);//隐藏评论图标
        }



        if (productType.equals("conversion")) {
            holder.getPriceIcon().setVisibility(View.VISIBLE);
            holder.getPriceIcon().setImageResource(R.drawable.huafei);
            // stripTrailingZeros plus toPlainString gives 12.50 as "12.5" and 100.00 as "100".
            // This avoids the "1E+2" form toString would give.
            holder.getPriceText().setText(""+orderDtos.get(position).getActualPrice().stripTrailingZeros().toPlainString());
        }else if (productType.equals("score")){
            holder.getPriceIcon().setVisibility(View.VISIBLE);
            holder.getPriceIcon().setImageResource(R.drawable.kuibujifen);
            holder.getPriceText().setText(""+orderDtos.get(position).getActualPrice().stripTrailingZeros().toPlainString());
        }else {
            // Cash products hide the icon explicitly because a reused holder may still show a
            // conversion or score icon.
            holder.getPriceIcon().setVisibility(View.GONE);
            // Cash products get a "¥" prefix and no icon. Conversion and score products use an
            // icon instead.
            holder.getPriceText().setText("\u00A5"+orderDtos.get(position).getActualPrice().stripTrailingZeros().toPlainString());
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener must be set through setListener before any row is clicked. The
                // callback does not receive the position.
                listener.onOrderClick();
            }
        });

    }

    /**
     * Holds the views of one item row. Getter names do not always match the field they return.
     */
    public class OrderViewHolder extends RecyclerView.ViewHolder{
        /**
         * Fields are public but the bind code reads them through getters. getProductImage returns
         * the exchange layout, while the image view itself is reached through getProductImageView.
         */
        public RoundedImageView productImage;
        public TextView productName,specText, priceText,quantityText,refundStatusText;
        public ImageView priceIcon,refundIcon,commentIcon;
        public TextView refundButton;
        public RelativeLayout exchangeLayout,installLayout;
        public ImageView exchangeIcon,installIcon;
        public TextView exchangeText,installText;

        /**
         * Each id must exist in the inflated layout; a missing one yields null here and a
         * NullPointerException the first time bind touches it.
         */
        public OrderViewHolder(@NonNull View itemView) {
            super(itemView);
            productImage = itemView.findViewById(R.id.image_product);
            productName = itemView.findViewById(R.id.product_name);
            specText = itemView.findViewById(R.id.spec_text);
            priceText = itemView.findViewById(R.id.price_text);
            commentIcon = itemView.findViewById(R.id.comment_icon);
            quantityText = itemView.findViewById(R.id.quantity_text);
            priceIcon = itemView.findViewById(R.id.image);
            refundStatusText = itemView.findViewById(R.id.refund_status_text);
            refundButton = itemView.findViewById(R.id.refund_button);
            refundIcon = itemView.findViewById(R.id.refund_icon);
            exchangeLayout = itemView.findViewById(R.id.exchange_layout);
            installLayout = itemView.findViewById(R.id.install_layout);
            exchangeIcon = itemView.findViewById(R.id.exchange_icon);
            installIcon = itemView.findViewById(R.id.install_icon);
            exchangeText = itemView.findViewById(R.id.exchange_text);
            installText = itemView.findViewById(R.id.install_text);
        }

        public TextView getRefundButton() {
            return refundButton;
        }

        public ImageView getRefundIcon() {
            return refundIcon;
        }

        public TextView getRefundStatusText() {
            return refundStatusText;
        }

        public TextView getQuantityText() {
            return quantityText;
        }

        /**
         * This is the Glide target for the sku picture.
         */
        public RoundedImageView getProductImageView() {
            return productImage;
        }

        public TextView getProductName5() {
            return productName;
        }

        public TextView getSpecText() {
            return specText;
        }

        public TextView getPriceText() {
            return priceText;
        }

        public ImageView getCommentIcon() {
            return commentIcon;
        }

        public ImageView getPriceIcon() {
            return priceIcon;
        }

        /**
         * Returns the exchange layout, not the product image. onBindViewHolder uses it to show the
         * exchange entry and to attach its click handler.
         */
        public RelativeLayout getProductImage() {
            return exchangeLayout;
        }

        public ImageView getExchangeIcon() {
            return exchangeIcon;
        }

        public TextView getExchangeText() {
            return exchangeText;
        }

        public RelativeLayout getInstallLayout() {
            return installLayout;
        }

        public ImageView getInstallIcon() {
            return installIcon;
        }

        public TextView getInstallText() {
            return installText;
        }
    }

    /**
     * The callback carries no position or item, so an implementer that needs the order has to
     * capture it when building the listener, as the order adapter's listeners capture their row
     * position.
     */
    public interface OrderClickListener{
        void onOrderClick();
    }
}
