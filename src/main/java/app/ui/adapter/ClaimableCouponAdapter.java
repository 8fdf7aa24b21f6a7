/*
 * Lists coupons from item_coupon, each showing its preferential price with trailing zeros removed,
 * its end time and its name. A tap on a row's use text builds a MessageCouponBean from the coupon
 * id and hands it to the default EventBus. Whichever subscriber is registered for that type
 * handles the choice. The adapter keeps no selection state of its own.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.wd.kuibuapp.R;
import com.wd.kuibuapp.modle.bean.ListCouponBean;
import com.wd.kuibuapp.modle.bean.MessageCouponBean;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Coupons list; the use button posts the chosen coupon as a message.
 */
public class ClaimableCouponAdapter extends RecyclerView.Adapter<ClaimableCouponAdapter.CouponViewHolder> {

    private Context context;
    /**
     * The caller's list is held by reference. Its size is the row count, and a null list fails in
     * getItemCount.
     */
    private List<ListCouponBean.DataBean.CouponsListBean> coupons;

    public ClaimableCouponAdapter(Context context, List<ListCouponBean.DataBean.CouponsListBean> coupons) {
        this.context = context;
        this.coupons = coupons;
    }

    @Override
    public int getItemCount() {
        return coupons.size();
    }

    @Override
    public void onBindViewHolder(@NonNull CouponViewHolder holder, int position) {
        // stripTrailingZeros plus toPlainString drops zero decimals without scientific notation.
        // For example, 10.50 shows as "¥10.5" and 20.00 as "¥20" rather than "¥2E+1".
        holder.priceView.setText("¥"+coupons.get(position).getPreferentialPrice().stripTrailingZeros().toPlainString());
        // getEndTime is concatenated as is, so the data decides its format, not this adapter.
        holder.endTimeView.setText("到期时间："+coupons.get(position).getEndTime());
        // Each bind sets a new listener that replaces the old one, so the coupon that gets posted
        // always matches the row's current data.
        holder.useButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The coupon id fills both of the first two arguments, and the last three are
                // empty strings.
                MessageCouponBean messageRecommendBean = new MessageCouponBean(coupons.get(position).getId(),
                        coupons.get(position).getId(),"","","");
                // Every tap builds and hands over a new bean; nothing here suppresses repeated
                // taps.
                EventBus.getDefault().post(messageRecommendBean);
            }
        });
        holder.nameView.setText(coupons.get(position).getCouponsName());
    }

    @NonNull
    @Override
    public CouponViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with a null parent, so item_coupon's root layout_ attributes are not applied.
        return new CouponViewHolder(View.inflate(context, R.layout.item_coupon, null));
    }

    /**
     * The use button is a TextView, so the layout's tv_use must be a TextView for the cast to
     * hold.
     */
    public class CouponViewHolder extends RecyclerView.ViewHolder {
        private TextView priceView,endTimeView,nameView,useButton;

        public CouponViewHolder(@NonNull View itemView) {
            super(itemView);
            priceView = (TextView) itemView.findViewById(R.id.tv_price);
            endTimeView = (TextView) itemView.findViewById(R.id.tv_endTime);
            nameView = (TextView) itemView.findViewById(R.id.tv_name);
            useButton = (TextView) itemView.findViewById(R.id.tv_use);
        }
    }
}
