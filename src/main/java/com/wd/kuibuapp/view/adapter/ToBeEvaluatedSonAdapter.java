/*
 * Binds the product lines of one order into RecyclerView rows, one OrderDtosBean per row. The
 * parent passes in the line list plus three values shared by every row. The order type picks the
 * spec text and price prefix. The exchange state picks the return message and can hide the rate
 * button. The serial number rides along as an Intent extra. onBindViewHolder reads the item at the
 * bound position and fills every view of the row; a tap on the row itself goes to the ONclick
 * given through setOnclick.
 */
package com.wd.kuibuapp.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.wd.kuibuapp.R;
import com.wd.kuibuapp.modle.bean.MyOrderBean;
import com.wd.kuibuapp.view.activity.FaBiaoPingLunActivity;
import com.wd.kuibuapp.view.activity.MyExchangeCodeActivity;
import com.wd.kuibuapp.view.activity.MyGiftCardActivity;
import com.wd.kuibuapp.view.activity.ServiceCardListActivity;
import app.ui.util.ClickUtils;
import com.makeramen.roundedimageview.RoundedImageView;
import app.ui.util.ViewUtils;

import java.io.Serializable;
import java.util.List;

public class ToBeEvaluatedSonAdapter extends RecyclerView.Adapter<ToBeEvaluatedSonAdapter.ViewHolder> {
    private Context context;
    /**
     * Held by reference, not copied: every bind and getItemCount read it directly, so a caller
     * that changes the list must notify the adapter.
     */
    private List<MyOrderBean.DataBean.OrderBean.ListBean.OrderDtosBean> list;
    /**
     * Compared with "bed", "conversion" and "score" on every bind, so it must not be null; one
     * value serves all rows.
     */
    private String ordertype;
    /**
     * Compared with "ExSuccess" and "Success" on every bind for the rate button, so it must not be
     * null.
     */
    private String exchangeState;
    /**
     * Sent as the "OrderSerialNumber" extra to the exchange code, service card and comment
     * screens.
     */
    private String OrderSerialNumber;

    /**
     * Receives row taps. The callback carries no position, so the listener cannot tell which line
     * was tapped.
     */
    private ONclick onclick;

    public void setOnclick(ONclick onclick) {
        this.onclick = onclick;
    }

    public interface ONclick {
        void onclick();
    }

    public ToBeEvaluatedSonAdapter(Context context, List<MyOrderBean.DataBean.OrderBean.ListBean.OrderDtosBean> list, String ordertype, String exchangeState, String OrderSerialNumber) {
        this.context = context;
        this.list = list;
        this.ordertype = ordertype;
        this.exchangeState = exchangeState;
        this.OrderSerialNumber = OrderSerialNumber;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated with no parent, so the root's XML layout params are not applied and the
        // RecyclerView's layout manager supplies default ones.
        return new ViewHolder(View.inflate(context, R.layout.whole_son_item, null));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onclick.onclick();
            }
        });

        // Codes "1", "2" and "3" pick the link row's icon, label and target screen; a null or
        // other code sets nothing on the link row here.
        if (list.get(position).getCorrelationType() != null) {
            if (list.get(position).getCorrelationType().equals("1")) {
                holder.inten_relativielayout.setVisibility(View.VISIBLE);
                holder.inten_image.setImageResource(R.mipmap.duiintent);
                holder.inten_text.setText("查看兑换码");
                holder.inten_relativielayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // isFastClick drops a second tap that comes too soon, so one tap
                        // opens one screen; the other links use the same guard.
                        if (ClickUtils.isFastClick()) {
                            return;
                        }
                        // The exchange code screen gets the order serial number and this line's
                        // SkuId, read at click time from the list at the bound position.
                        Intent intent = new Intent(context, MyExchangeCodeActivity.class);
                        intent.putExtra("OrderSerialNumber", OrderSerialNumber);
                        intent.putExtra("SkuId", list.get(position).getSkuId());
                        context.startActivity(intent);
                    }
                });
            } else if (list.get(position).getCorrelationType().equals("2")) {
                holder.inten_relativielayout.setVisibility(View.VISIBLE);
                holder.inten_image.setImageResource(R.mipmap.cardinten);
                holder.inten_text.setText("查看卡号");
                holder.inten_relativielayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (ClickUtils.isFastClick()) {
                            return;
                        }
                        // Same extras as the exchange code link, sent to the service card list
                        // instead.
                        Intent intent = new Intent(context, ServiceCardListActivity.class);
                        intent.putExtra("OrderSerialNumber", OrderSerialNumber);
                        intent.putExtra("SkuId", list.get(position).getSkuId());
                        context.startActivity(intent);
                    }
                });
            } else if (list.get(position).getCorrelationType().equals("3")) {
                holder.inten_relativielayout.setVisibility(View.VISIBLE);
                holder.inten_image.setImageResource(R.mipmap.cardinten);
                holder.inten_text.setText("查看商城卡");
                holder.inten_relativielayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (ClickUtils.isFastClick()) {
                            return;
                        }
                        // Code "3" opens the gift card screen with no extras, so that screen is
                        // not told which order or SKU was tapped.
                        Intent intent = new Intent(context, MyGiftCardActivity.class);
                        context.startActivity(intent);
                    }
                });
            }
        }

        Glide.with(context).load(list.get(position).getSkuImg()).into(holder.wholeson_image);
        holder.wholeson_name.setText(list.get(position).getProductName());
        // For "bed" orders each spuOrderInfoList entry becomes "软硬度(sortName):spuName", joined by
        // newlines with none after the last. Two entries A/X and B/Y give skuName, a newline, then
        // "软硬度(A):X\n软硬度(B):Y"; an empty list leaves skuName plus a trailing newline.
        if (ordertype.equals("bed")) {
            String nihaoma = "";
            for (int i = 0; i < list.get(position).getSpuOrderInfoList().size(); i++) {
                if (i == list.get(position).getSpuOrderInfoList().size() - 1) {
                    nihaoma = nihaoma + "软硬度(" + list.get(position).getSpuOrderInfoList().get(i).getSortName() + "):" + list.get(position).getSpuOrderInfoList().get(i).getSpuName();
                } else {
                    nihaoma = nihaoma + "软硬度(" + list.get(position).getSpuOrderInfoList().get(i).getSortName() + "):" + list.get(position).getSpuOrderInfoList().get(i).getSpuName() + "\n";
                }
            }
            holder.wholeson_colorandsize.setText(list.get(position).getSkuName() + "\n" + nihaoma);
        } else {
            // Other orders show skuName and spuName joined by a full-width comma.
            holder.wholeson_colorandsize.setText(list.get(position).getSkuName() + "，" + list.get(position).getSpuName());
        }

        // Sale count with an "x" prefix, so 2 reads "x2".
        holder.num_text.setText("x" + list.get(position).getSaleCount());
        // isRefundable "yes" hides the non-returnable label and icon, and any other non-null value
        // shows them; null leaves both as they were.
        if (list.get(position).getIsRefundable() != null) {
            if (list.get(position).getIsRefundable().equals("yes")) {
                holder.buketuihuan_text.setVisibility(View.GONE);
                holder.buketuihuan_image.setVisibility(View.GONE);
            } else {
                holder.buketuihuan_text.setVisibility(View.VISIBLE);
                holder.buketuihuan_image.setVisibility(View.VISIBLE);
            }
        }
        // A nonzero exCount is prefixed to a message chosen by exchangeState. "ExSuccess" gives
        // the in-progress text, "Success" the completed text, and anything else hides it; exCount
        // 3 with "Success" reads "3件商品退换已完成".
        if (list.get(position).getExCount() != 0) {
            if (exchangeState.equals("ExSuccess")) {
                holder.tuihuan_text.setVisibility(View.VISIBLE);
                holder.tuihuan_text.setText(list.get(position).getExCount() + "件商品正在退换中");

            } else if (exchangeState.equals("Success")) {
                holder.tuihuan_text.setVisibility(View.VISIBLE);
                holder.tuihuan_text.setText(list.get(position).getExCount() + "件商品退换已完成");
            } else {
                holder.tuihuan_text.setVisibility(View.GONE);
            }
        } else {
            holder.tuihuan_text.setVisibility(View.GONE);
        }
        // Lines already commented hide the rate button. Others show it, widen its touch area by 50
        // through ViewUtils, and open the comment screen on tap.
        if (list.get(position).isComments() == true) {
            holder.qupingjia_text.setVisibility(View.GONE);
        } else {
            holder.qupingjia_text.setVisibility(View.VISIBLE);
            ViewUtils.expandTouchArea(holder.qupingjia_text, 50);

            holder.qupingjia_text.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (ClickUtils.isFastClick()) {
                        return;
                    }
                    Intent intent = new Intent(context, FaBiaoPingLunActivity.class);
                    // The whole line bean goes in as a Serializable extra, so the cast needs
                    // OrderDtosBean to implement Serializable or it throws ClassCastException.
                    intent.putExtra("OrderDtosBean", (Serializable) list.get(position));
                    intent.putExtra("index", "pingjia");
                    intent.putExtra("OrderSerialNumber", OrderSerialNumber);
                    context.startActivity(intent);

                }
            });
        }

        // Placed after the isComments branch so it wins: an order in either exchange state hides
        // the rate button even on an uncommented line. Moved above that branch, the else path
        // would show the button again.
        if (exchangeState.equals("ExSuccess") || exchangeState.equals("Success") ) {
            holder.qupingjia_text.setVisibility(View.GONE);
        }


        // The price is trimmed with stripTrailingZeros and printed with toPlainString, so 12.50
        // shows "12.5" and 100.00 shows "100" rather than "1E+2". "conversion" and "score" show an
        // icon beside the bare number; other types prefix "¥" and hide the icon.
        if (ordertype.equals("conversion")) {
            holder.image.setVisibility(View.VISIBLE);
            holder.image.setImageResource(R.mipmap.qian);
            holder.wholeson_money.setText("" + list.get(position).getActualPrice().stripTrailingZeros().toPlainString());
        } else if (ordertype.equals("score")) {
            holder.image.setVisibility(View.VISIBLE);
            holder.image.setImageResource(R.mipmap.ji);
            holder.wholeson_money.setText("" + list.get(position).getActualPrice().stripTrailingZeros().toPlainString());
        } else {
            holder.image.setVisibility(View.GONE);
            holder.wholeson_money.setText("¥" + list.get(position).getActualPrice().stripTrailingZeros().toPlainString());
        }


    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Looks up every row view once when the row is inflated, so later binds reuse the references.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private RoundedImageView wholeson_image;
        private TextView wholeson_name;
        private TextView wholeson_colorandsize;
        private TextView num_text;
        private TextView wholeson_money;
        private ImageView qupingjia_text;
        private ImageView image;
        private TextView tuihuan_text;//退换
        private TextView buketuihuan_text;//不可退换
        private ImageView buketuihuan_image;
        private RelativeLayout inten_relativielayout;
        private ImageView inten_image;
        private TextView inten_text;

        public ViewHolder(View itemView) {
            super(itemView);

            wholeson_image = itemView.findViewById(R.id.wholeson_image);
            wholeson_name = itemView.findViewById(R.id.wholeson_name);
            wholeson_colorandsize = itemView.findViewById(R.id.wholeson_colorandsize);
            num_text = itemView.findViewById(R.id.num_text);
            wholeson_money = itemView.findViewById(R.id.wholeson_money);
            qupingjia_text = itemView.findViewById(R.id.qupingjia_text);
            image = itemView.findViewById(R.id.image);
            tuihuan_text = itemView.findViewById(R.id.tuihuan_text);
            buketuihuan_text = itemView.findViewById(R.id.buketuihuan_text);
            buketuihuan_image = itemView.findViewById(R.id.buketuihuan_image);
            inten_relativielayout = itemView.findViewById(R.id.inten_relativielayout);
            inten_image = itemView.findViewById(R.id.inten_image);
            inten_text = itemView.findViewById(R.id.inten_text);

        }
    }
}
