/*
 * Binds gift card beans to item_gift_card rows, reading every field straight from a list held by
 * reference. onCreateViewHolder inflates a row and the holder looks its eight views up once.
 * onBindViewHolder then fills the amount, name and scope, picks a colour set from cardColor, picks
 * a status stamp from the remaining balance, validTime and status, and formats or hides the expiry
 * line. Taps on the card image go, with the row position, to the single GiftCardClickListener
 * given through setItemClickListener.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.wd.kuibuapp.R;
import com.wd.kuibuapp.modle.bean.SelUserGiftCardBean;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * Gift card list. The card colour, status stamp and expiry line are all chosen again on each bind.
 */
public class GiftCardBenefitsAdapter extends RecyclerView.Adapter<GiftCardBenefitsAdapter.GiftCardViewHolder> {

    /**
     * Used only to inflate rows in onCreateViewHolder.
     */
    private Context context;
    /**
     * Kept by reference: getItemCount and every bind index into the caller's list, so edits to it
     * appear once RecyclerView is notified.
     */
    private List<SelUserGiftCardBean.DataBean.ListBean> dataList;

    public GiftCardBenefitsAdapter(Context context, List<SelUserGiftCardBean.DataBean.ListBean> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    @Override
    public int getItemCount() {
        // A null list given to the constructor makes this call throw.
        return dataList.size();
    }

    @NonNull
    @Override
    public GiftCardViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Makes a fresh holder on each call. RecyclerView reuses it for other positions, which is
        // why each bind sets every view it styles.
        return new GiftCardViewHolder(View.inflate(context, R.layout.item_gift_card, null));
    }

    @Override
    public void onBindViewHolder(@NonNull GiftCardViewHolder holder, final int position) {
        // Joined to "" so the amount is set as text rather than as a resource id.
        holder.amount.setText(""+dataList.get(position).getTotalAmount());
        holder.cardName.setText(dataList.get(position).getCardName());
        holder.scope.setText(dataList.get(position).getScope());

        // Only cardColor 1, 2 and 3 set backgrounds. Any other value leaves whatever a recycled
        // holder showed before.
        if (dataList.get(position).getCardColor() == 3) {
            holder.cardLayout.setBackgroundResource(R.mipmap.common_card_bg_black);
            holder.cardBackground.setBackgroundResource(R.mipmap.common_card_icon_black);
            holder.actionButton.setBackgroundResource(R.drawable.btn_gift_card_black);
        } else if (dataList.get(position).getCardColor() == 2) {
            holder.cardLayout.setBackgroundResource(R.mipmap.common_card_bg_gold);
            holder.cardBackground.setBackgroundResource(R.mipmap.common_card_icon_gold);
            holder.actionButton.setBackgroundResource(R.drawable.btn_gift_card_gold);
        } else if (dataList.get(position).getCardColor() == 1) {
            holder.cardLayout.setBackgroundResource(R.mipmap.common_card_bg_red);
            holder.cardBackground.setBackgroundResource(R.mipmap.common_card_icon_red);
            holder.actionButton.setBackgroundResource(R.drawable.btn_gift_card_red);
        }

        // The stamps are checked in order: a zero balance wins over expiry, and expiry wins over
        // "wait". Going through BigDecimal makes any zero form, such as 0.00, compare equal to 0.
        if (new BigDecimal(dataList.get(position).getResidueAmount()).doubleValue() == 0) {
            holder.statusIcon.setBackgroundResource(R.mipmap.ykz);
        } else if (dataList.get(position).getValidTime() != 0 && System.currentTimeMillis() > dataList.get(position).getValidTime()) {
            holder.statusIcon.setBackgroundResource(R.mipmap.yjq);
        } else if(dataList.get(position).getStatus().equals("wait")) {
            holder.statusIcon.setBackgroundResource(R.mipmap.sxj);
        } else {
            holder.statusIcon.setBackgroundResource(R.mipmap.sxj_2);
        }

        // A validTime of 0 hides the expiry text, and the expiry check above skips it. INVISIBLE
        // keeps the text's space in the layout.
        if (dataList.get(position).getValidTime() == 0) {
            holder.validTimeText.setVisibility(View.INVISIBLE);
        } else {
            // The pattern ends in a space, so the date is followed by a space before the suffix
            // text.
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd ");
            // validTime is read as epoch milliseconds and formatted in the device's default time
            // zone, so the shown day can differ between zones for the same value.
            String validTime = formatter.format(new Date(dataList.get(position).getValidTime()));
            // The text is the fixed prefix, then the formatted date with its trailing space, then
            // the fixed suffix.
            holder.validTimeText.setText("有效期：" + validTime + "到期");
            // Set VISIBLE again because a recycled holder may have been made INVISIBLE for a card
            // with a validTime of 0.
            holder.validTimeText.setVisibility(View.VISIBLE);
        }

        // Each bind attaches a new listener that replaces the one a recycled holder carried, so
        // the tap reports this bind's position.
        holder.cardBackground.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the background image view takes taps. setItemClickListener must be called
                // before any tap.
                itemClickListener.onItemClick(position);
            }
        });

    }

    /**
     * Null until setItemClickListener runs. A later call replaces it, and rows already bound see
     * the change because the field is read at tap time.
     */
    private GiftCardClickListener itemClickListener;
    public void setItemClickListener(GiftCardClickListener listener) {
        itemClickListener = listener;
    }
    /**
     * Gets the adapter position of the tapped card, which the caller maps back to its own list.
     */
    public interface GiftCardClickListener {
        void onItemClick(int position);
    }

    public class GiftCardViewHolder extends RecyclerView.ViewHolder {

        private TextView amount;
        private TextView cardName;
        private TextView scope;
        private TextView validTimeText;
        private RelativeLayout cardLayout;
        private ImageView statusIcon;
        private ImageView cardBackground;
        private TextView actionButton;

        /**
         * Finds all views once per holder. A missing id in item_gift_card leaves that field null,
         * and the first bind that touches it throws.
         */
        public GiftCardViewHolder(@NonNull View itemView) {
            super(itemView);
            amount = itemView.findViewById(R.id.gift_card_amount);
            cardName = itemView.findViewById(R.id.gift_card_name);
            scope = itemView.findViewById(R.id.gift_card_scope);
            validTimeText = itemView.findViewById(R.id.valid_time_text);
            cardLayout = itemView.findViewById(R.id.layout_gift_card);
            statusIcon = itemView.findViewById(R.id.gift_card_status);
            cardBackground = itemView.findViewById(R.id.gift_card_background_view);
            actionButton = itemView.findViewById(R.id.gift_card_action);
        }
    }
}
