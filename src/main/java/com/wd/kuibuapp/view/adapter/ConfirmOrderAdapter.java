/*
 * Shows the items of an order being confirmed, one row per cart entry with image, name, spec text,
 * quantity and price. A mode string passed at construction sets the layout. In "point" and "money"
 * mode a points or money icon and the bare current price are shown and the coupon controls are
 * hidden. In any other mode the coupon controls are shown along with a discounted price when one
 * exists. Rows marked special get a ship-date picker that writes the chosen date back into the
 * list item. A coupon button opens ClipCouponsActivity, and its label doubles as the state that
 * the click handler reads.
 */
package com.wd.kuibuapp.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.TimePickerView;
import com.bumptech.glide.Glide;
import com.wd.kuibuapp.R;
import com.wd.kuibuapp.modle.bean.ShoppingCartBean;
import com.wd.kuibuapp.view.activity.ClipCouponsActivity;
import app.ui.util.ClickUtils;
import com.makeramen.roundedimageview.RoundedImageView;
import app.ui.util.ToastUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class ConfirmOrderAdapter extends RecyclerView.Adapter<ConfirmOrderAdapter.ViewHolder> {

    private Context context;
    /**
     * Held by reference, so dates stored by the ship-date picker land in the caller's list
     * objects.
     */
    private List<ShoppingCartBean.DataBean.ListBean> list;
    /**
     * Display mode. "point" and "money" share one layout, while "clientcard" and any other value
     * share the other. It is compared with equals, so it must not be null.
     */
    private String flag;





    public ConfirmOrderAdapter(Context context, List<ShoppingCartBean.DataBean.ListBean> list, String flag) {
        this.context = context;
        this.list = list;
        this.flag = flag;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(View.inflate(context, R.layout.confirm_order_item, null));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Points/money mode: the icon is shown and the coupon label, arrow and button are hidden.
        if (flag.equals("point") || flag.equals("money")) {
            holder.image.setVisibility(View.VISIBLE);
            holder.youhuijian_text.setVisibility(View.GONE);
            holder.youhijian_image.setVisibility(View.GONE);
            holder.confirm_order_youhuijian.setVisibility(View.GONE);
            // The divider under the last row is removed here with GONE. The other modes use
            // INVISIBLE, which keeps its space.
            if (position == list.size() - 1) {
                holder.lintext_text.setVisibility(View.GONE);
            } else {
                holder.lintext_text.setVisibility(View.VISIBLE);
            }
            if (flag.equals("point")) {
                holder.image.setImageResource(R.mipmap.ji);
            } else if (flag.equals("money")) {
                holder.image.setImageResource(R.mipmap.qian);
            }
            // In this mode the price has no "¥" prefix. The empty string only forces string
            // concatenation. For example, a current value of 20.00 shows as "20".
            holder.confirm_order_money.setText("" + list.get(position).getCurrent().stripTrailingZeros().toPlainString());
        } else if (flag.equals("clientcard")) {
            holder.image.setVisibility(View.GONE);
            holder.youhuijian_text.setVisibility(View.VISIBLE);
            holder.youhijian_image.setVisibility(View.VISIBLE);
            holder.confirm_order_youhuijian.setVisibility(View.VISIBLE);
            if (position == list.size() - 1) {
                holder.lintext_text.setVisibility(View.INVISIBLE);
            } else {
                holder.lintext_text.setVisibility(View.VISIBLE);
            }
            // A non-null getXianjia() means a discount applies: the saved amount and the
            // discounted price are shown. Otherwise the discount line is hidden and the current
            // price is shown.
            if (list.get(position).getXianjia() != null) {
                holder.confirm_order_youhui.setVisibility(View.VISIBLE);
                holder.confirm_order_youhui.setText("已优惠：¥" + list.get(position).getYouhuimoney().stripTrailingZeros().toPlainString());
                holder.confirm_order_money.setText("¥" + list.get(position).getXianjia().stripTrailingZeros().toPlainString());
            } else {
                holder.confirm_order_youhui.setVisibility(View.GONE);
                holder.confirm_order_money.setText("¥" + list.get(position).getCurrent().stripTrailingZeros().toPlainString());
            }

        } else {
            holder.image.setVisibility(View.GONE);
            holder.youhuijian_text.setVisibility(View.VISIBLE);
            holder.youhijian_image.setVisibility(View.VISIBLE);
            holder.confirm_order_youhuijian.setVisibility(View.VISIBLE);
            if (position == list.size() - 1) {
                holder.lintext_text.setVisibility(View.INVISIBLE);
            } else {
                holder.lintext_text.setVisibility(View.VISIBLE);
            }
            if (list.get(position).getXianjia() != null) {
                holder.confirm_order_youhui.setVisibility(View.VISIBLE);
                holder.confirm_order_youhui.setText("已优惠：¥" + list.get(position).getYouhuimoney().stripTrailingZeros().toPlainString());
                holder.confirm_order_money.setText("¥" + list.get(position).getXianjia().stripTrailingZeros().toPlainString());
            } else {
                holder.confirm_order_youhui.setVisibility(View.GONE);
                holder.confirm_order_money.setText("¥" + list.get(position).getCurrent().stripTrailingZeros().toPlainString());
            }
        }

        // These fields are bound the same way in every mode.
        Glide.with(context).load(list.get(position).getPicPath()).into(holder.conform_order_image);
        holder.confirm_order_name.setText(list.get(position).getProductName());
        // When SPU entries exist, their names are joined with "，" after the SKU name. A SKU "红色"
        // with SPUs "S" and "M" gives "红色，S，M". Without SPU entries the single getSpuName() is
        // used instead.
        if (list.get(position).getSpuInfo() != null) {
            String name = "";
            for (int i = 0; i < list.get(position).getSpuInfo().size(); i++) {
                if (i == list.get(position).getSpuInfo().size() - 1) {
                    name = name + list.get(position).getSpuInfo().get(i).getSpuName();
                } else {
                    name = name + list.get(position).getSpuInfo().get(i).getSpuName() + "，";
                }

            }
            holder.confirm_order_colorandsize.setText(list.get(position).getSkuName() + "，" + name);
        } else {
            holder.confirm_order_colorandsize.setText(list.get(position).getSkuName() + "，" + list.get(position).getSpuName());
        }
        // Quantity is shown with an "x" prefix, such as "x2".
        holder.conform_order_num.setText("x" + list.get(position).getNum());


        //判断是不是特殊商品
        if (list.get(position).getSpecial() == 2) {
            //显示发货日期
            holder.send_relativelayout.setVisibility(View.VISIBLE);
            // The picker is rebuilt on every tap, so its range always starts from the current day.
            holder.sendtime_textview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //弹时间选择器

                    Calendar selectedDate = Calendar.getInstance();
                    Calendar startDate = Calendar.getInstance();
                    Calendar endDate = Calendar.getInstance();

                    // Today's year, month and day are read as text and parsed back to numbers.
                    // "MM" is 1-based, so month - 1 is the matching 0-based Calendar month.
                    long time = System.currentTimeMillis();
                    String year = new SimpleDateFormat("yyyy").format(new Date(time));
                    String month = new SimpleDateFormat("MM").format(new Date(time));
                    String day = new SimpleDateFormat("dd").format(new Date(time));
                    startDate.set(Integer.parseInt(year), Integer.parseInt(month) - 1, Integer.parseInt(day));
                    // month + 3 as a 0-based Calendar month lands four months after today. The
                    // selection callback still rejects anything beyond 30 days.
                    endDate.set(Integer.parseInt(year), Integer.parseInt(month) + 3, Integer.parseInt(day));
                    selectedDate.set(Integer.parseInt(year), Integer.parseInt(month) - 1, Integer.parseInt(day));
                    //时间选择器
                    TimePickerView pvTime = new TimePickerView.Builder(context, new TimePickerView.OnTimeSelectListener() {
                        @Override
                        public void onTimeSelect(Date date, View v) {
                            //选中事件回调
                            long time = System.currentTimeMillis();
                            long l = date.getTime();
                            // The difference is counted in whole days from epoch milliseconds
                            // divided by 86,400,000. Picking a date 31 days ahead gives 31, which
                            // shows the toast and stores nothing.
                            long day = l / (60 * 60 * 24 * 1000) - time / (60 * 60 * 24 * 1000);
                            if (day <= 30) {
                                holder.sendtime_textview.setText(new SimpleDateFormat("yyyy-MM-dd").format(date));
                                // The picked date is stored on the list item as "yyyy-MM-dd", as
                                // well as in the view.
                                list.get(position).setDatatime(new SimpleDateFormat("yyyy-MM-dd").format(date));
                            } else {
                                ToastUtils.show("发货日期应在30天内");
                            }
                        }
                    })
                            .setType(new boolean[]{true, true, true, false, false, false})//分别对应年月日时分秒，默认全部显示
                            .setCancelText("取消")//取消按钮文字
                            .setSubmitText("确定")//确认按钮文字
                            .isCyclic(false)//是否循环滚动，默认开启无限循环滚动
                            .setDate(selectedDate)//默认选中时间
                            .setRangDate(startDate, endDate)//时间范围
                            .setLabel("年", "月", "日", "", "", "")
                            .isCenterLabel(false)//是否设置为标签显示，是则每个单位采用对应标签，否则只显示在末尾
                            .build();
                    // The picker shows year, month and day only, without looping, and labels its
                    // columns 年/月/日.
                    pvTime.show();
                }
            });
        } else {
            holder.send_relativelayout.setVisibility(View.GONE);
        }

        //优惠卷的显示
        if (list.get(position).isIsfo()) {
            // With a coupon available the button reads "可用优惠券" in white. It stays hidden in
            // points/money mode.
            holder.confirm_order_youhuijian.setVisibility(flag.equals("point") || flag.equals("money") ? View.GONE : View.VISIBLE);
            holder.confirm_order_youhuijian.setText("可用优惠券");
            holder.confirm_order_youhuijian.setTextColor(Color.parseColor("#ffffffff"));
            holder.confirm_order_youhuijian.setBackgroundResource(R.drawable.bgcolor27);
        } else {
            // The "no coupon" look changes only text, colour and background. Visibility stays as
            // the mode block set it.
            holder.confirm_order_youhuijian.setTextColor(Color.parseColor("#ffcacaca"));
            holder.confirm_order_youhuijian.setText("暂无可用优惠券");
            holder.confirm_order_youhuijian.setBackgroundResource(R.drawable.morenyouhuijian);
        }
        // A non-zero getYouhuimoney1() overrides both cases above. The button is made visible even
        // in points/money mode and reads "重新选择优惠券".
        if (list.get(position).getYouhuimoney1() != 0) {
            holder.confirm_order_youhuijian.setTextColor(Color.parseColor("#ffffffff"));
            holder.confirm_order_youhuijian.setVisibility(View.VISIBLE);
            holder.confirm_order_youhuijian.setText("重新选择优惠券");
            holder.confirm_order_youhuijian.setBackgroundResource(R.drawable.bgcolor30);
        }
        //优惠券点击
        holder.confirm_order_youhuijian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastClick()) {
                    return;
                }
                // The handler decides by the button's text, so the labels set above must match
                // these strings exactly. Any other text only shows a toast.
                if (holder.confirm_order_youhuijian.getText().toString().equals("可用优惠券") || holder.confirm_order_youhuijian.getText().toString().equals("重新选择优惠券")) {
                    Intent intent = new Intent(v.getContext(), ClipCouponsActivity.class);
                    // The product, SKU and SPU ids, the row position and the quantity are all
                    // handed to ClipCouponsActivity.
                    intent.putExtra("productIds", list.get(position).getProductId());
                    intent.putExtra("skuid", list.get(position).getSkuId());
                    intent.putExtra("spuid", list.get(position).getSpuId());
                    intent.putExtra("position", position);
                    intent.putExtra("num", list.get(position).getNum());
                    v.getContext().startActivity(intent);
                } else {
                    ToastUtils.show("暂无优惠券使用");
                }
            }
        });


    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Caches every view of a row once per inflation. Among them are the optional mode icon, the
     * coupon label, arrow and button, and the ship-date row.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private RoundedImageView conform_order_image;
        private TextView confirm_order_name;
        private TextView confirm_order_colorandsize;
        private TextView conform_order_num;
        private TextView confirm_order_money;
        private TextView confirm_order_youhui;
        private TextView confirm_order_youhuijian;
        private TextView lintext_text;
        private TextView youhuijian_text;
        private ImageView youhijian_image;
        private ImageView image;
        private RelativeLayout send_relativelayout;
        private TextView sendtime_textview;


        public ViewHolder(View itemView) {
            super(itemView);
            conform_order_image = (RoundedImageView) itemView.findViewById(R.id.conform_order_image);
            confirm_order_name = (TextView) itemView.findViewById(R.id.confirm_order_name);
            confirm_order_colorandsize = (TextView) itemView.findViewById(R.id.confirm_order_colorandsize);
            conform_order_num = (TextView) itemView.findViewById(R.id.conform_order_num);
            confirm_order_money = (TextView) itemView.findViewById(R.id.confirm_order_money);
            confirm_order_youhui = (TextView) itemView.findViewById(R.id.confirm_order_youhui);
            confirm_order_youhuijian = (TextView) itemView.findViewById(R.id.confirm_order_youhuijian);
            lintext_text = (TextView) itemView.findViewById(R.id.lintext_text);
            youhuijian_text = (TextView) itemView.findViewById(R.id.youhuijian_text);
            youhijian_image = (ImageView) itemView.findViewById(R.id.youhijian_image);
            image = (ImageView) itemView.findViewById(R.id.image);
            send_relativelayout = (RelativeLayout) itemView.findViewById(R.id.send_relativelayout);
            sendtime_textview = (TextView) itemView.findViewById(R.id.sendtime_textview);
        }
    }

}
