/*
 * Lists redeem code entries with a name and a usage period built from two epoch timestamps, and
 * reports row taps by position to a listener. Each tap first passes through
 * ClickUtils.isFastClick. setClickListener must be called before any row is tapped, because the
 * click handler calls the listener without a null check.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.wd.kuibuapp.R;
import com.wd.kuibuapp.modle.bean.SelRedeemCodeListBean;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import app.ui.util.ClickUtils;

public class SearchHistoryAdapter extends RecyclerView.Adapter<SearchHistoryAdapter.RedeemPeriodViewHolder> {

    private Context context;
    private RedeemPeriodClickListener clickListener;

    private List<SelRedeemCodeListBean.DataBean.ListBean> codes;

    public SearchHistoryAdapter(Context context,List<SelRedeemCodeListBean.DataBean.ListBean> codes) {

        this.context = context;
        this.codes = codes;
    }

    @Override
    public int getItemCount() {

        return codes.size();
    }

    public void setClickListener(RedeemPeriodClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @NonNull
    @Override
    public RedeemPeriodViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        return new RedeemPeriodViewHolder(View.inflate(context,R.layout.item_redeemperiod,null));
    }

    @Override
    public void onBindViewHolder(@NonNull RedeemPeriodViewHolder holder, int position) {

        holder.getNameText().setText(codes.get(position).getRedemptionName());

        // The pattern gives year/month/day separated by slashes, followed by a trailing space, so
        // the period reads start date, space, hyphen, end date.
        SimpleDateFormat simple = new SimpleDateFormat("yyyy/MM/dd ");

        // Start time and validity are passed to Date(long), so they are read as milliseconds since
        // the epoch and formatted in the device's default time zone.
        String startDate = simple.format(new Date(codes.get(position).getStartTime()));

        String endDate = simple.format(new Date(codes.get(position).getValidity()));

        holder.getPeriodText().setText("使用期限："+startDate+"-"+endDate);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // When isFastClick() returns true, the tap is dropped and the listener is not
                // called.
                if (ClickUtils.isFastClick()) {
                    return;
                }

                // This passes the position captured at bind time, not the holder's current adapter
                // position.
                clickListener.onItemClick(position);

            }
        });

    }

    /**
     * Receives the tapped row's index into the codes list.
     */
    public interface RedeemPeriodClickListener {
        void onItemClick(int position);
    }

    public class RedeemPeriodViewHolder extends RecyclerView.ViewHolder {

        private TextView periodText, nameText;

        public RedeemPeriodViewHolder(@NonNull View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.period_name_text);
            periodText = itemView.findViewById(R.id.period_text);
        }

        public TextView getNameText() {
            return nameText;
        }

        public TextView getPeriodText() {
            return periodText;
        }
    }
}
