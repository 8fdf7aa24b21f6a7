/*
 * Fills each row of a gift card list from a shared list of card beans: amount, name, scope,
 * validity date, card number and a masked password, plus a background, title colour, icon and
 * status background chosen by the card colour. onBindViewHolder reads the bean at the bound
 * position and reaches the views through the static getters at the end, which only return the
 * views the holder looked up once. Taps on the action button, the title and the icon go out as
 * positions to three listeners, and all three must be set before the list can be tapped. The
 * password toggle and the copy area act on their own: one flips the bean's flag and the masking,
 * and the other copies the card number.
 */
package app.ui.adapter;

import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.wd.kuibuapp.R;
import com.wd.kuibuapp.modle.bean.SelGiftCardByUserIdBean;

import app.ui.util.ToastUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * Description 礼品卡分界面
 */
public class NotActivatedGiftCardAdapter extends RecyclerView.Adapter<NotActivatedGiftCardAdapter.GiftCardViewHolder> {
    /**
     * The cards are held by reference, and the password toggle writes its flag back into these
     * beans.
     */
    public Context context;
    /**
     * Must not be null, because getItemCount and every bind read it directly. The positions handed
     * to listeners index this list as it stood when the row was bound.
     */
    public List<SelGiftCardByUserIdBean.DataBean.ListBean> cards;
    /**
     * Each listener field is read when the tap happens, not at bind time. A setter called after
     * rows are bound therefore still takes effect for rows already on screen.
     */
    public OnCardActionListener cardActionListener;
    public OnButtonClickListener buttonClickListener;
    public OnAmountClickListener amountClickListener;

    /**
     * Both arguments are stored as given. The context is used to inflate rows and to reach the
     * clipboard service.
     */
    public NotActivatedGiftCardAdapter(Context context, List<SelGiftCardByUserIdBean.DataBean.ListBean> cards) {
        this.context = context;
        this.cards = cards;
    }

    @Override
    public int getItemCount() {
        // The row count is the list size at the moment RecyclerView asks for it.
        return cards.size();
    }

    /**
     * Each setter replaces the previous listener; only one of each kind is kept.
     */
    public void setAmountClickListener(OnAmountClickListener listener) {
        this.amountClickListener = listener;
    }

    public void setCardActionListener(OnCardActionListener l) {
        cardActionListener = l;
    }

    public void setButtonClickListener(OnButtonClickListener listener) {
        buttonClickListener = listener;
    }

    @NonNull
    @Override
    public GiftCardViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every row uses the same layout, and viewType is ignored. Inflating with no parent drops
        // the root's layout_* attributes from gif_card_item2, so RecyclerView supplies default
        // layout params.
        View inflate = View.inflate(context, R.layout.gif_card_item2, null);
        return new GiftCardViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull GiftCardViewHolder holder, final int position) {

        // Joining with "" turns the amount into text. A bare int passed to setText would be looked
        // up as a string resource id.
        getTotalAmount2(holder).setText("" + cards.get(position).getTotalAmount());
        getCardName2(holder).setText(cards.get(position).getCardName());
        getScopeText(holder).setText(cards.get(position).getScope());
        // The pattern ends with a space, which separates the date from the 到期 suffix in the
        // validity text below. A new formatter is built on each bind and uses the device's default
        // time zone.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd ");
        // getValidTime is handed to Date as milliseconds since the epoch.
        String sdfValidTime = sdf.format(new Date(cards.get(position).getValidTime()));
        holder.validity.setText("有效期：" + sdfValidTime + "到期");
        getCardNumText(holder).setText(cards.get(position).getCardNum());
        // The plain password goes into the view. Only the transformation set further down hides it
        // on screen.
        getPasswordText(holder).setText(cards.get(position).getPassword());


        // Only colours 1, 2 and 3 set the background, title colour, icon and status background.
        // Any other value sets none of them, so a recycled holder keeps the look of the card it
        // showed before.
        if (cards.get(position).getCardColor() == 3) {
            getCardBackground(holder).setBackgroundResource(R.mipmap.wode_yellowtop_iv_bg);
            getTitleText(holder).setTextColor(Color.parseColor("#FF4558"));
            getIconImage(holder).setBackgroundResource(R.mipmap.baiquan_jinyuan_icon);
            getStatusText(holder).setBackgroundResource(R.drawable.shape_querenshouhuozhuangtai);
        } else if (cards.get(position).getCardColor() == 2) {
            getCardBackground(holder).setBackgroundResource(R.mipmap.wode_yellowtop_iv_bg1);
            getTitleText(holder).setTextColor(Color.parseColor("#F9BA43"));
            getIconImage(holder).setBackgroundResource(R.mipmap.baiquan_baiyin_icon);
            getStatusText(holder).setBackgroundResource(R.drawable.libao_kashouyilingqu_bg);
        } else if (cards.get(position).getCardColor() == 1) {
            getCardBackground(holder).setBackgroundResource(R.mipmap.wode_yellowtop_iv_bg2);
            getTitleText(holder).setTextColor(Color.parseColor("#5197EC"));
            getIconImage(holder).setBackgroundResource(R.mipmap.baiquan_bronze_icon);
            getStatusText(holder).setBackgroundResource(R.drawable.libao_kashilingqu_bg);
        }

        // A new listener is attached on every bind and replaces the one left from the holder's
        // previous card, so the captured position always matches the card now shown.
        getActionButton(holder).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // There is no null check here. setCardActionListener must be called before the
                // action button can be tapped. The same holds for setAmountClickListener with the
                // title tap and setButtonClickListener with the icon tap.
                cardActionListener.onCardAction(position);
            }
        });
        getTitleText(holder).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                amountClickListener.onAmountClick(position);
            }
        });
        //密码遮蔽
        getPasswordText(holder).setTransformationMethod(PasswordTransformationMethod.getInstance());
        //显示隐藏密码
        getToggleContainer(holder).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bean's falg flag holds the toggle state. When it is true, a tap shows the
                // password and sets it to false; when it is false, a tap masks it again and sets
                // it to true. The flag lives on the bean, so it belongs to the card and not to the
                // recycled holder.
                if (cards.get(position).isFalg()) {
                    // HideReturnsTransformationMethod shows the characters as they are and hides
                    // only carriage returns.
                    getPasswordText(holder).setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    cards.get(position).setFalg(false);
                    // The toggle image changes only inside this tap handler. The bind code above
                    // never sets it.
                    getPasswordToggle(holder).setImageResource(R.mipmap.mine_kaitongzhanghu_biyan);
                } else {
                    getPasswordText(holder).setTransformationMethod(PasswordTransformationMethod.getInstance());
                    cards.get(position).setFalg(true);
                    getPasswordToggle(holder).setImageResource(R.mipmap.mine_quxiaoguanbizhanghu_icon);
                }
            }
        });
        //复制卡号
        getCopyContainer(holder).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the card number is copied, never the password. The toast follows setText
                // with no check of the result.
                ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                cmb.setText(cards.get(position).getCardNum());
                ToastUtils.show("复制成功");

            }
        });
        // It is the card icon, not the action button, that reports to buttonClickListener. The
        // action button reports to cardActionListener.
        getIconImage(holder).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                buttonClickListener.onButtonClick(position);
            }
        });

    }


    /**
     * Each callback gets the position captured at bind time, which indexes the same cards list.
     */
    public interface OnCardActionListener {
        void onCardAction(int position);
    }
    public interface OnButtonClickListener {
        void onButtonClick(int position);
    }
    public interface OnAmountClickListener {
        void onAmountClick(int position);
    }



    /**
     * The holder is an inner class, so each one keeps a reference to the adapter. Views are looked
     * up once here and reused for every card the holder later shows. An id missing from
     * gif_card_item2 leaves its field null, and the first bind that touches that field throws.
     */
    public class GiftCardViewHolder extends RecyclerView.ViewHolder {

        public TextView totalAmount;
        public TextView actionButton;
        public TextView title;
        public TextView cardName;
        public TextView scope;
        public TextView validity;
        public RelativeLayout cardBackground;
        public ImageView icon;
        public TextView status;
        public TextView cardNumber;
        public TextView password;
        public ImageView passwordToggle;
        public LinearLayout toggleContainer;
        public LinearLayout copyContainer;

        public GiftCardViewHolder(@NonNull View itemView) {
            super(itemView);
            totalAmount = itemView.findViewById(R.id.total_amount2);
            actionButton = itemView.findViewById(R.id.button_text);
            title = itemView.findViewById(R.id.card_title);
            cardName = itemView.findViewById(R.id.card_name2);
            scope = itemView.findViewById(R.id.card_range);
            validity = itemView.findViewById(R.id.card_validity);
            cardBackground = itemView.findViewById(R.id.card_bg);
            icon = itemView.findViewById(R.id.card_icon);
            status = itemView.findViewById(R.id.card_status);
            cardNumber = itemView.findViewById(R.id.card_number);
            TextView copyNumber = itemView.findViewById(R.id.copy_number);
            password = itemView.findViewById(R.id.card_password);

            passwordToggle = itemView.findViewById(R.id.password_toggle);
            toggleContainer = itemView.findViewById(R.id.password_toggle_container);
            copyContainer = itemView.findViewById(R.id.copy_number_container);
        }
    }

    /**
     * These static getters only return holder fields. The bind code reaches every view except
     * validity through them, so renaming a holder field means changing the matching getter.
     */
    public static TextView getTotalAmount2(GiftCardViewHolder holder) {
        return holder.totalAmount;
    }

    public static TextView getCardName2(GiftCardViewHolder holder) {
        return holder.cardName;
    }

    public static TextView getActionButton(GiftCardViewHolder holder) {
        return holder.actionButton;
    }

    public static ImageView getPasswordToggle(GiftCardViewHolder holder) {
        return holder.passwordToggle;
    }

    public static LinearLayout getToggleContainer(GiftCardViewHolder holder) {
        return holder.toggleContainer;
    }

    public static LinearLayout getCopyContainer(GiftCardViewHolder holder) {
        return holder.copyContainer;
    }

    public static TextView getScopeText(GiftCardViewHolder holder) {
        return holder.scope;
    }

    public static TextView getCardNumText(GiftCardViewHolder holder) {
        return holder.cardNumber;
    }

    public static TextView getPasswordText(GiftCardViewHolder holder) {
        return holder.password;
    }

    public static RelativeLayout getCardBackground(GiftCardViewHolder holder) {
        return holder.cardBackground;
    }

    public static ImageView getIconImage(GiftCardViewHolder holder) {
        return holder.icon;
    }

    public static TextView getTitleText(GiftCardViewHolder holder) {
        return holder.title;
    }

    public static TextView getStatusText(GiftCardViewHolder holder) {
        return holder.status;
    }

}
