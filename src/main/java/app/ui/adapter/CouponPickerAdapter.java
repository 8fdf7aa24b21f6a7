/*
 * Shows the user's coupons in a RecyclerView and keeps each row's tick in a map keyed by adapter
 * position, so the state outlives view recycling. Each bind fills price, expiry and name, attaches
 * a fresh checkbox listener and only then restores the box from the map. A user tap updates the
 * map and recounts every true entry. If the count passes maxSelectable, the tick is reverted with
 * a toast. Otherwise the coupon bean is flagged with setBiaoshi and a MoneyCouponBean carrying 1
 * or 0 and that coupon's preferential price is posted on the default EventBus.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.wd.kuibuapp.R;
import com.wd.kuibuapp.modle.bean.MoneyCouponBean;
import com.wd.kuibuapp.modle.bean.QuaryCouponBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.ui.util.ToastUtils;
import org.greenrobot.eventbus.EventBus;

/**
 * Lists the user's coupons, each with a checkbox, and never lets more than maxSelectable stay
 * ticked at once.
 */
public class CouponPickerAdapter extends RecyclerView.Adapter<CouponPickerAdapter.CouponViewHolder> {

    /**
     * Held by reference, and the listener writes setBiaoshi flags straight into these beans, so
     * any code holding the same list sees them.
     */
    private List<QuaryCouponBean.DataBean.CouponsUsersBean> coupons;
    /**
     * Used only to inflate the row layout.
     */
    private Context context;
    /**
     * Checked state is kept per adapter position, not in the recycled CheckBox. It stays correct
     * only while the coupon list keeps its order.
     */
    private Map<Integer, Boolean> checkedStates = new HashMap<>();
    /**
     * Compared against the count of true entries in checkedStates; with 0 or less, every tick is
     * reverted.
     */
    private int maxSelectable;

    public CouponPickerAdapter(Context context, List<QuaryCouponBean.DataBean.CouponsUsersBean> coupons, int maxSelectable) {
        this.context = context;
        this.coupons = coupons;
        this.maxSelectable = maxSelectable;
        initCheckedStates();
    }

    @Override
    public int getItemCount() {
        return coupons.size();
    }

    /**
     * Every position starts unchecked. Positions added later are set to false on their first bind.
     */
    private void initCheckedStates() {
        for (int i = 0; i < coupons.size(); i++) {
            checkedStates.put(i, false);
        }
    }

    @NonNull
    @Override
    public CouponViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with a null parent, so the row root's layout_ attributes are not applied.
        return new CouponViewHolder(View.inflate(context, 2131427508, null));
    }

    public class CouponViewHolder extends RecyclerView.ViewHolder {
        TextView priceView, nameView;
        TextView expiryView, firstTagView;
        CheckBox checkBox;

        public CouponViewHolder(@NonNull View itemView) {
            super(itemView);
            priceView = itemView.findViewById(R.id.price);
            nameView = itemView.findViewById(2131231167);
            expiryView = itemView.findViewById(R.id.expiry);
            checkBox = itemView.findViewById(R.id.cb_save);
            firstTagView = itemView.findViewById(2131231621);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull CouponViewHolder holder, int position) {
        // Only the first row hides firstTagView. Every later row shows it.
        if (position == 0) {
            // Set in both branches because a recycled holder keeps whatever visibility its last
            // position gave it.
            holder.firstTagView.setVisibility(View.GONE);
        } else {
            holder.firstTagView.setVisibility(View.VISIBLE);
        }
        // Drops trailing zeros without scientific notation. For example, 10.00 shows as "10" and
        // 9.50 shows as "9.5".
        holder.priceView.setText("" + coupons.get(position).getPreferentialPrice().stripTrailingZeros().toPlainString());
        // Keeps the first 10 characters, the yyyy-MM-dd part of the end time. A shorter string
        // throws StringIndexOutOfBoundsException.
        String substring = coupons.get(position).getEndTime().substring(0, 10);
        holder.expiryView.setText(substring+"到期");
        holder.nameView.setText(coupons.get(position).getCouponsName());
        // The listener is attached before the state is restored below. Restoring fires it whenever
        // the recycled box held a different value, and it ignores a value equal to the stored state.
        holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Bind restores the box from this same map, so a setChecked call made there always
                // equals the stored value and returns here. Only taps, and the revert below, get
                // past this line. A null entry never equals and counts as a change.
                if (Boolean.valueOf(isChecked).equals(checkedStates.get(position))) {
                    return;
                }
                // The new state is stored first so the count below includes this tick.
                checkedStates.put(position, isChecked);
                // Counts true entries across the whole map, including rows scrolled off screen.
                // With maxSelectable 2 and rows 0 and 3 already ticked, ticking row 5 makes the
                // count 3, so the tick is reverted.
                int selectedCount = 0;
                for (Boolean bo : checkedStates.values()) {
                    if (bo != null && bo) {
                        selectedCount++;
                    }
                }

                // Over the limit, the tick is undone both on screen and in the map, and a toast
                // names the limit.
                if (maxSelectable < selectedCount) {
                    // setChecked(false) re-enters this listener before the next line runs. The map
                    // still holds true, so the nested call stores false, counts under the limit
                    // and posts a MoneyCouponBean with 0 for this coupon.
                    buttonView.setChecked(false); // 取消选择
                    checkedStates.put(position, false);
                    ToastUtils.show("只能选择" + maxSelectable + "张优惠券");
                }else {
                    // Marks the coupon and posts a MoneyCouponBean carrying its price, with 1 when
                    // ticked and 0 when unticked.
                    if (isChecked) {
                        // The flag is set on the bean itself, so it is visible to any code holding
                        // the same bean, independently of this adapter's map.
                        coupons.get(position).setBiaoshi(true);
                        MoneyCouponBean wxPayBean = new MoneyCouponBean(1,coupons.get(position).getPreferentialPrice());
                        EventBus.getDefault().post(wxPayBean);
                    }else {
                        coupons.get(position).setBiaoshi(false);
                        MoneyCouponBean wxPayBean = new MoneyCouponBean(0,coupons.get(position).getPreferentialPrice());
                        EventBus.getDefault().post(wxPayBean);
                    }
                }
            }
        });
        // Set the CheckBox state based on the map
        if (checkedStates.get(position) == null) {
            // Guards the unboxing in setChecked against positions that have no entry yet.
            checkedStates.put(position, false);
        }
        holder.checkBox.setChecked(checkedStates.get(position));
    }
}
