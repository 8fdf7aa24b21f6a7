/*
 * Displays visit records as rows that show the creation time and visit time in "yyyy-MM-dd HH:mm"
 * form, along with the user name, visit type and content. Taps are reported by position through
 * two separate callbacks: a tap on the row goes to OnItemClickListener, and a tap on the inner
 * item_layout container goes to OnDetailClickListener. Both listeners are read when the tap
 * happens and are called without null checks, so each must be set before its area can be tapped.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.wd.kuibuapp.R;
import com.wd.kuibuapp.modle.bean.FindVisitRecordListBean;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class VisitRecordAdapter extends RecyclerView.Adapter<VisitRecordAdapter.VisitRecordViewHolder> {

    private Context context;
    private List<FindVisitRecordListBean.DataBean.ListBean> records;

    private OnItemClickListener itemClickListener;
    private OnDetailClickListener detailClickListener;

    public VisitRecordAdapter(Context context, List<FindVisitRecordListBean.DataBean.ListBean> records) {
        this.context = context;
        this.records = records;
    }

    @Override
    public int getItemCount() {
        return records.size();
    }

    @NonNull
    @Override
    public VisitRecordViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with a null parent, so the layout params on the root view of item_visit_record
        // are not applied.
        return new VisitRecordViewHolder(View.inflate(context, R.layout.item_visit_record,null));
    }

    @Override
    public void onBindViewHolder(@NonNull VisitRecordViewHolder holder, int position) {
        // A new formatter is created on every bind; it uses the device's default time zone and
        // locale.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        // createTime and visitTime are read as epoch milliseconds; for example, 86400000 is shown
        // as "1970-01-02 00:00" when the device zone is UTC.
        Date carveTime = new Date(records.get(position).getCreateTime());
        String carveTimeStr = format.format(carveTime);
        holder.getCreateTimeView().setText(carveTimeStr);
        holder.getUserNameView().setText(records.get(position).getUserName());
        Date visitTime = new Date(records.get(position).getVisitTime());
        String visitTimeStr = format.format(visitTime);
        holder.getVisitTimeView().setText(visitTimeStr);
        holder.getVisitTypeView().setText(records.get(position).getVisitType());
        holder.getContentView().setText(records.get(position).getContent());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the position this row had when it was last bound.
                itemClickListener.onItemClick(position);
            }
        });

        // The inner layout has its own click listener, so taps inside it are handled there and
        // reach the detail listener, not the row listener.
        holder.getDetailLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                detailClickListener.onDetailClick(position);
            }
        });
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setDetailClickListener(OnDetailClickListener detailClickListener) {
        this.detailClickListener = detailClickListener;
    }

    public class VisitRecordViewHolder extends RecyclerView.ViewHolder{

        private TextView createTimeView;
        private TextView userNameView;
        private TextView contentView;
        private TextView visitTimeView;
        private TextView visitTypeView;
        /**
         * The container whose taps go to the detail callback instead of the row callback.
         */
        private LinearLayout detailLayout;

        public VisitRecordViewHolder(@NonNull View itemView) {
            super(itemView);
            createTimeView=itemView.findViewById(R.id.visit_date_tv);
            userNameView=itemView.findViewById(R.id.visit_doctor_tv);
            visitTimeView=itemView.findViewById(R.id.visit_time_tv);
            visitTypeView=itemView.findViewById(R.id.visit_type_tv);
            contentView=itemView.findViewById(R.id.visit_content_tv);
            detailLayout=itemView.findViewById(R.id.item_layout);
        }

        public TextView getCreateTimeView() {
            return createTimeView;
        }

        public TextView getUserNameView() {
            return userNameView;
        }

        public TextView getVisitTimeView() {
            return visitTimeView;
        }

        public TextView getVisitTypeView() {
            return visitTypeView;
        }

        public TextView getContentView() {
            return contentView;
        }

        public LinearLayout getDetailLayout() {
            return detailLayout;
        }
    }

    /**
     * Implemented by the host to react to a tap on the row outside the detail area.
     */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    /**
     * Implemented by the host to react to a tap on a row's detail area.
     */
    public interface OnDetailClickListener {
        void onDetailClick(int position);
    }
}
