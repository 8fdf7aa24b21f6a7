/*
 * Binds a list of coupon entries into RecyclerView rows, each showing the discount price, the
 * coupon name and an expiry date cut from the entry's end time. A badge view is hidden on the
 * first row and shown on every other row. Taps on each row's two image buttons are forwarded, by
 * the row's position, to the listeners given through setUseListener and setDetailListener. Both
 * listeners must be set before a row can be tapped, because the click handlers call them directly.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.wd.kuibuapp.modle.bean.MyCodeBean;

import java.util.List;

public class CouponAdapter extends RecyclerView.Adapter<CouponAdapter.CouponViewHolder> {
    public Context context;
    /**
     * Backs every row and is read by position on each bind, so changes to it appear only after the
     * adapter is notified.
     */
    public List<MyCodeBean.DataBean.ListBean> coupons;
    public OnUseClickListener useListener;
    public OnDetailClickListener detailListener;

    public CouponAdapter(Context context, List<MyCodeBean.DataBean.ListBean> coupons) {
        this.context = context;
        this.coupons = coupons;
    }

    @Override
    public int getItemCount() {
        return coupons.size();
    }

    public void setUseListener(OnUseClickListener listener) {
        this.useListener = listener;
    }

    @NonNull
    @Override
    public CouponViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflating with a null parent means the root's layout_* attributes are not applied from
        // the RecyclerView.
        return new CouponViewHolder(View.inflate(context, 2131427509, null));
    }

    public void setDetailListener(OnDetailClickListener listener) {
        this.detailListener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull CouponViewHolder viewHolder, final int i) {
        // Both branches are needed because holders are recycled: a holder last bound at position 0
        // must get its badge back when reused further down.
        if (i == 0) {
            viewHolder.firstBadge.setVisibility(View.GONE);
        } else {
            viewHolder.firstBadge.setVisibility(View.VISIBLE);
        }
        viewHolder.priceText.setText(coupons.get(i).getPreferentialPrice() + "");
        // Keeps the first ten characters of the end time, so a value shaped like "yyyy-MM-dd
        // HH:mm:ss" shows just "yyyy-MM-dd". The end time must have at least ten characters, or
        // substring throws.
        String dateStr = coupons.get(i).getEndTime().substring(0, 10);
        viewHolder.expiryText.setText(dateStr + "到期");

        viewHolder.nameText.setText(coupons.get(i).getCouponsName());
        // The position is captured when the row is bound, so the listener receives the index the
        // row had at its last bind.
        viewHolder.useButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                useListener.onUseClick(i);
            }
        });
        viewHolder.detailButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                detailListener.onDetailClick(i);
            }
        });
    }

    public class CouponViewHolder extends RecyclerView.ViewHolder {
        public TextView priceText, nameText, expiryText, firstBadge;
        public ImageView useButton, detailButton;

        public CouponViewHolder(@NonNull View itemView) {
            super(itemView);
            priceText = (TextView) itemView.findViewById(2131231165);
            nameText = (TextView) itemView.findViewById(2131231167);
            expiryText = (TextView) itemView.findViewById(2131231163);
            useButton = (ImageView) itemView.findViewById(2131232658);
            firstBadge = (TextView) itemView.findViewById(2131231621);
            detailButton = (ImageView) itemView.findViewById(2131232659);
        }
    }

    public interface OnDetailClickListener {
        void onDetailClick(int position);
    }

    public interface OnUseClickListener {
        void onUseClick(int position);
    }
}
