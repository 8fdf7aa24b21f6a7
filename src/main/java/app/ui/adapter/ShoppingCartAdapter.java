/*
 * Renders shopping-cart lines in one of three display modes set by the mode string, and shows each
 * line's image, name, specs, quantity and price. A second control group in each row manages
 * coupons. Lines whose special value is 2 get a date row that opens a year-month-day picker and
 * writes the chosen date back into the cart bean. Later binds, and anyone holding the list, then
 * see that date. The coupon button's label is set during bind and is read again in its click
 * handler to decide whether to open ClipCouponsActivity with the line's product, SKU, SPU,
 * position and quantity.
 */
package app.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.wd.kuibuapp.R;
import com.wd.kuibuapp.modle.bean.ShoppingCartBean;
import com.wd.kuibuapp.view.activity.ClipCouponsActivity;
import com.makeramen.roundedimageview.RoundedImageView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import app.ui.util.ClickUtils;
import app.ui.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bigkoo.pickerview.TimePickerView;

public class ShoppingCartAdapter extends RecyclerView.Adapter<ShoppingCartAdapter.CartViewHolder> {
    public Context context;
    public List<ShoppingCartBean.DataBean.ListBean> cartItems;
    /**
     * Must be non-null, because bind calls mode.equals directly. "point" and "money" select the
     * icon layout, and any other value, including "clientcard", selects the price-and-coupon
     * layout.
     */
    public String mode;

    public ShoppingCartAdapter(Context context, List<ShoppingCartBean.DataBean.ListBean> cartItems, String mode) {
        this.context = context;
        this.cartItems = cartItems;
        this.mode = mode;
    }

    @NonNull
    @Override
    public CartViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // As with any View.inflate call given a null parent, the root's layout_* attributes are
        // dropped, and the RecyclerView supplies default params for the row.
        View itemView = View.inflate(context, R.layout.shoppingcar_item, null);
        return new CartViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull CartViewHolder holder, int position) {
        // 根据模式显示不同UI
        if (mode.equals("point") || mode.equals("money")) {
            // Icon mode hides the main price, the selection icon and the coupon button, and shows
            // a mode icon in their place.
            holder.productImage.setVisibility(View.VISIBLE);
            holder.mainPrice.setVisibility(View.GONE);
            holder.selectedIcon.setVisibility(View.GONE);
            holder.couponButton.setVisibility(View.GONE);

            // 设置分割线可见性
            if (position == cartItems.size() - 1) {
                // In icon mode the last row's divider is GONE and takes no space, while the other
                // modes use INVISIBLE, which keeps the divider's space under the last row.
                holder.divider.setVisibility(View.GONE);
            } else {
                holder.divider.setVisibility(View.VISIBLE);
            }

            // 根据模式设置图标
            if (mode.equals("point")) {
                // The icon is chosen again inside the branch, so a mode string outside these two
                // never reaches this point.
                holder.productImage.setImageResource(R.mipmap.pointicon);
            } else if (mode.equals("money")) {
                holder.productImage.setImageResource(R.mipmap.gift);
            }

            // 格式化显示当前价格
            holder.currentPrice.setText("" + cartItems.get(position).getCurrent().stripTrailingZeros().toPlainString());
        } else if (mode.equals("clientcard")) {
            // Price mode shows the main price, the selection icon and the coupon button, which a
            // holder last bound in icon mode may have hidden.
            holder.productImage.setVisibility(View.GONE);
            holder.mainPrice.setVisibility(View.VISIBLE);
            holder.selectedIcon.setVisibility(View.VISIBLE);
            holder.couponButton.setVisibility(View.VISIBLE);

            if (position == cartItems.size() - 1) {
                holder.divider.setVisibility(View.INVISIBLE);
            } else {
                holder.divider.setVisibility(View.VISIBLE);
            }

            // 显示优惠和价格信息
            if (cartItems.get(position).getXianjia() != null) {
                // A non-null getXianjia() means a discounted price exists. getYouhuimoney() must
                // then also be non-null, since its text is built without a check.
                holder.discountPrice.setVisibility(View.VISIBLE);
                holder.discountPrice.setText("已优惠：¥" + cartItems.get(position).getYouhuimoney().stripTrailingZeros().toPlainString());
                holder.currentPrice.setText("¥" + cartItems.get(position).getXianjia().stripTrailingZeros().toPlainString());
            } else {
                holder.discountPrice.setVisibility(View.GONE);
                holder.currentPrice.setText("¥" + cartItems.get(position).getCurrent().stripTrailingZeros().toPlainString());
            }
        } else {
            // Every mode string other than "point", "money" and "clientcard" takes this branch,
            // and its steps match the clientcard branch one for one.
            holder.productImage.setVisibility(View.GONE);
            holder.mainPrice.setVisibility(View.VISIBLE);
            holder.selectedIcon.setVisibility(View.VISIBLE);
            holder.couponButton.setVisibility(View.VISIBLE);

            if (position == cartItems.size() - 1) {
                holder.divider.setVisibility(View.INVISIBLE);
            } else {
                holder.divider.setVisibility(View.VISIBLE);
            }

            // 显示优惠和价格信息
            if (cartItems.get(position).getXianjia() != null) {
                holder.discountPrice.setVisibility(View.VISIBLE);
                holder.discountPrice.setText("已优惠：¥" + cartItems.get(position).getYouhuimoney().stripTrailingZeros().toPlainString());
                holder.currentPrice.setText("¥" + cartItems.get(position).getXianjia().stripTrailingZeros().toPlainString());
            } else {
                holder.discountPrice.setVisibility(View.GONE);
                holder.currentPrice.setText("¥" + cartItems.get(position).getCurrent().stripTrailingZeros().toPlainString());
            }
        }

        // 加载商品图片
        Glide.with(context).load(cartItems.get(position).getPicPath())
                .into(holder.goodsImage);

        // 设置商品基本信息
        holder.productName.setText(cartItems.get(position).getProductName());

        // 处理规格信息显示
        if (cartItems.get(position).getSpuInfo() != null) {
            // SPU names are joined with the full-width comma "，". For example, names ["Red", "L"]
            // with SKU name "Set" produce "Set，Red，L". An empty list yields "Set，".
            String spuInfo = "";
            for (int i = 0; i < cartItems.get(position).getSpuInfo().size(); i++) {
                if (i == cartItems.get(position).getSpuInfo().size() - 1) {
                    spuInfo += cartItems.get(position).getSpuInfo().get(i).getSpuName();
                } else {
                    spuInfo += cartItems.get(position).getSpuInfo().get(i).getSpuName() + "，";
                }
            }
            holder.specText.setText(cartItems.get(position).getSkuName() + "，" + spuInfo);
        } else {
            // Without an SPU list, the single SPU name is appended. A null name is concatenated as
            // the text "null".
            holder.specText.setText(cartItems.get(position).getSkuName() + "，" + cartItems.get(position).getSpuName());
        }

        // The quantity is shown as "x" followed by the count, for example "x3".
        holder.quantity.setText("x" + cartItems.get(position).getNum());

        // 处理特殊日期选择
        if (cartItems.get(position).getSpecial() == 2) {
            // Only special == 2 shows the date row. Every other value hides it, and that click
            // listener then stays attached but cannot be reached.
            holder.specialDateRow.setVisibility(View.VISIBLE);
            holder.dateText.setText(cartItems.get(position).getDatatime());
            holder.dateText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The three Calendars start as the current moment. Each set(year, month, day)
                    // call below changes only the date, so the current time of day stays.
                    Calendar calendar = Calendar.getInstance();
                    final Calendar startDate = Calendar.getInstance();
                    Calendar endDate = Calendar.getInstance();

                    long currentTime = System.currentTimeMillis();
                    SimpleDateFormat yearFormat = new SimpleDateFormat("yyyy");
                    SimpleDateFormat monthFormat = new SimpleDateFormat("MM");
                    SimpleDateFormat dayFormat = new SimpleDateFormat("dd");

                    String currentYear = yearFormat.format(new Date(currentTime));
                    String currentMonth = monthFormat.format(new Date(currentTime));
                    String currentDay = dayFormat.format(new Date(currentTime));

                    // The month string is 1-based, while Calendar months are 0-based. For month
                    // "05", the start and selected dates use index 4, and the end date uses 5 + 3
                    // = 8, four months later. Calendar rolls an index past 11 into the next year.
                    startDate.set(Integer.parseInt(currentYear), Integer.parseInt(currentMonth) - 1, Integer.parseInt(currentDay));
                    endDate.set(Integer.parseInt(currentYear), Integer.parseInt(currentMonth) + 3, Integer.parseInt(currentDay));
                    calendar.set(Integer.parseInt(currentYear), Integer.parseInt(currentMonth) - 1, Integer.parseInt(currentDay));

                    // The picker writes into this holder's dateText and into the bean at the
                    // position captured at bind time.
                    TimePickerView.Builder pickerBuilder = new TimePickerView.Builder(context, new TimePickerView.OnTimeSelectListener() {
                        @Override
                        public void onTimeSelect(Date date, View v) {
                            long time = System.currentTimeMillis();
                            // Both times are turned into whole days since the epoch with integer
                            // division by 86,400,000 ms. A date 30 days ahead gives 30 and is
                            // accepted, and 31 days ahead is rejected with a toast, even though
                            // the picker's range reaches further.
                            if (date.getTime() / (1000 * 60 * 60 * 24) - time / (1000 * 60 * 60 * 24) <= 30) {
                                holder.dateText.setText(new SimpleDateFormat("yyyy-MM-dd").format(date));
                                // The accepted date is stored on the cart bean as yyyy-MM-dd, so
                                // the next bind of this row shows it again through getDatatime().
                                cartItems.get(position).setDatatime(new SimpleDateFormat("yyyy-MM-dd").format(date));
                            } else {
                                ToastUtils.show("发货日期应在30天内");
                            }
                        }
                    });
                    // The flags show year, month and day and hide hour, minute and second, which
                    // matches the labels set below.
                    pickerBuilder.setType(new boolean[]{true, true, true, false, false, false});
                    pickerBuilder.setCancelText("取消");
                    pickerBuilder.setSubmitText("确定");
                    pickerBuilder.isCyclic(false);
                    pickerBuilder.setDate(calendar);
                    // The range starts today, so past dates cannot be chosen and the day
                    // difference is never negative.
                    pickerBuilder.setRangDate(startDate, endDate);
                    pickerBuilder.setLabel("年", "月", "日", "", "", "");
                    pickerBuilder.isCenterLabel(false);
                    pickerBuilder.build().show();
                }
            });
        } else {
            holder.specialDateRow.setVisibility(View.GONE);
        }

        // 处理优惠券按钮
        if (cartItems.get(position).isIsfo()) {
            // Making the button VISIBLE here overrides icon mode, which hid it, whenever the line
            // has coupons.
            holder.couponButton.setVisibility(View.VISIBLE);
            holder.couponButton.setText("可用优惠券");
            holder.couponButton.setTextColor(Color.parseColor("#ffffffff"));
            holder.couponButton.setBackgroundResource(R.drawable.yellow_button_bg);
        } else {
            // This branch leaves visibility unchanged, so the button stays hidden in icon mode and
            // stays visible in the other modes.
            holder.couponButton.setTextColor(Color.parseColor("#ffcacaca"));
            holder.couponButton.setText("暂无可用优惠券");
            holder.couponButton.setBackgroundResource(R.drawable.dialog_casheneedmoney_bg);
        }

        // 处理已使用优惠券状态
        if (cartItems.get(position).getYouhuimoney1() != 0) {
            // A non-zero getYouhuimoney1() replaces either label above with the reselect label,
            // because this check runs after them.
            holder.couponButton.setTextColor(Color.parseColor("#ffffffff"));
            holder.couponButton.setVisibility(View.VISIBLE);
            holder.couponButton.setText("重新选择优惠券");
            holder.couponButton.setBackgroundResource(R.drawable.blue_button_bg);
        }

        // 优惠券按钮点击事件
        holder.couponButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastClick()) {
                    return;
                }
                // The action is chosen by comparing the button's current text with the labels set
                // during bind, so any change to those strings must be made in both places. The
                // grey no-coupon label leads to the toast.
                if (holder.couponButton.getText().toString().equals("可用优惠券") || holder.couponButton.getText().toString().equals("重新选择优惠券")) {
                    Intent intent = new Intent(v.getContext(), ClipCouponsActivity.class);
                    // ClipCouponsActivity receives the line's IDs, its adapter position and its
                    // quantity under these extra keys, so a rename on either side breaks the
                    // lookup.
                    intent.putExtra("productIds", cartItems.get(position).getProductId());
                    intent.putExtra("skuid", cartItems.get(position).getSkuId());
                    intent.putExtra("spuid", cartItems.get(position).getSpuId());
                    intent.putExtra("position", position);
                    intent.putExtra("num", cartItems.get(position).getNum());
                    v.getContext().startActivity(intent);
                } else {
                    ToastUtils.show("暂无优惠券使用");
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // This is the same list that bind indexes and that the date picker writes into, so its
        // size bounds every position.
        return cartItems.size();
    }

    /**
     * Holds every row view looked up once by id. Some field names differ from their layout ids, so
     * use the ids to match fields to the layout.
     */
    public class CartViewHolder extends RecyclerView.ViewHolder {
        public RoundedImageView goodsImage;
        public TextView productName;
        public TextView specText;
        public TextView quantity;
        public TextView currentPrice;
        public TextView discountPrice;
        public TextView couponButton;
        public TextView divider;
        public TextView mainPrice;
        public ImageView selectedIcon;
        public ImageView productImage;
        public RelativeLayout specialDateRow;
        public TextView dateText;

        public CartViewHolder(@NonNull View itemView) {
            super(itemView);
            goodsImage = itemView.findViewById(R.id.guigeimage);
            productName = itemView.findViewById(R.id.miaoshabuy);
            specText = itemView.findViewById(R.id.rubylinearlayout);
            quantity = itemView.findViewById(R.id.productdiscount);
            currentPrice = itemView.findViewById(R.id.productxianjia);
            discountPrice = itemView.findViewById(R.id.imwillpay);
            couponButton = itemView.findViewById(R.id.procutquan);
            divider = itemView.findViewById(R.id.shopping_divider2);
            mainPrice = itemView.findViewById(R.id.totalprice);
            selectedIcon = itemView.findViewById(R.id.imageselcted);
            productImage = itemView.findViewById(com.wd.kuibuapp.R.id.image);
            specialDateRow = itemView.findViewById(R.id.special);
            dateText = itemView.findViewById(R.id.released_date);
        }
    }
}
