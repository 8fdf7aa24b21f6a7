/*
 * Lists the logistics entries of an order, binding the company name and tracking number into each
 * item_logistics row. Only the action view gets a click handler here. Tapping it passes the bound
 * position to the OnLogisticsClickListener given through setListener, which must be set before any
 * tap.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.wd.kuibuapp.R;
import com.wd.kuibuapp.modle.bean.SelOrderLogisticsBean;

import java.util.List;

/**
 * Logistics entries of an order with company and tracking number.
 */
public class LogisticsAdapter extends RecyclerView.Adapter<LogisticsAdapter.LogisticsViewHolder> {

    private Context context;
    private List<SelOrderLogisticsBean.DataBean> logistics;

    public LogisticsAdapter(Context context, List<SelOrderLogisticsBean.DataBean> logistics) {
        this.context = context;
        this.logistics = logistics;
    }

    @Override
    public int getItemCount() {
        return logistics.size();
    }

    @Override
    public void onBindViewHolder(@NonNull LogisticsViewHolder holder, int position) {
        holder.companyView.setText(logistics.get(position).getLogisticsCompany());
        holder.numberView.setText(logistics.get(position).getLogisticsNumber());
        // The position is captured at bind time, so the callback receives the row index as it was
        // when this holder was last bound.
        holder.actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onLogisticsClick(position);
            }
        });
    }

    @NonNull
    @Override
    public LogisticsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated without a parent; RecyclerView attaches the returned view to the list.
        return new LogisticsViewHolder(View.inflate(context, R.layout.item_logistics, null));
    }

    public class LogisticsViewHolder extends RecyclerView.ViewHolder {
        /**
         * The action is declared and cast as a TextView, so the layout's tv_action must be a
         * TextView or a subclass of it.
         */
        private TextView companyView, numberView, actionButton;

        public LogisticsViewHolder(@NonNull View itemView) {
            super(itemView);
            companyView = (TextView) itemView.findViewById(R.id.tv_company);
            numberView = (TextView) itemView.findViewById(R.id.tv_number);
            actionButton = (TextView) itemView.findViewById(R.id.tv_action);
        }
    }

    private OnLogisticsClickListener listener;

    public void setListener(OnLogisticsClickListener listener) {
        this.listener = listener;
    }

    public interface OnLogisticsClickListener {
        void onLogisticsClick(int position);
    }
}
