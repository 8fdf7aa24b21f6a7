/*
 * Lists the trainees attached to an order, one row per trainee with a numbered heading, name,
 * phone, ID card info and contact. Any row tap is forwarded to a TraineeClickListener that
 * receives no position. RecyclerView inflates item_trainee per holder and onBindViewHolder fills
 * it from the trainees list. setClickListener must run before a row is tapped, because the
 * listener is called without a null check.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.wd.kuibuapp.R;
import com.wd.kuibuapp.modle.bean.MyOrderBean;

import java.util.List;

public class TraineeInfoAdapter extends RecyclerView.Adapter<TraineeInfoAdapter.TraineeViewHolder> {
    public TraineeClickListener clickListener;
    public Context context;
    public List<MyOrderBean.DataBean.OrderBean.ListBean.TraineeInfoVoListBean> trainees;


    public TraineeInfoAdapter(Context context, List<MyOrderBean.DataBean.OrderBean.ListBean.TraineeInfoVoListBean> trainees) {
        this.context = context;
        this.trainees = trainees;
    }

    @Override
    public int getItemCount() {
        return trainees.size();
    }

    public void setClickListener(TraineeClickListener listener) {
        clickListener = listener;
    }

    @NonNull
    @Override
    public TraineeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with no parent, so the row gets RecyclerView's default layout params instead of
        // its XML root's.
        TraineeViewHolder viewHolder = new TraineeViewHolder(View.inflate(context, R.layout.item_trainee, null));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull TraineeViewHolder holder, int position) {
        // Numbering is one-based from the adapter position: position 0 shows "学员1：" and position 2
        // shows "学员3：". The label follows the bound position, so after an insert or a removal the
        // numbers change only when rows are rebound.
        TraineeViewHolder.getTitleView(holder).setText("学员" + (position + 1) + "：");
        TraineeViewHolder.getNameView(holder).setText(trainees.get(position).getName());
        TraineeViewHolder.getPhoneView(holder).setText(trainees.get(position).getPhone());
        TraineeViewHolder.getIdCardView(holder).setText(trainees.get(position).getIdCardInfo());
        TraineeViewHolder.getContactsView(holder).setText(trainees.get(position).getContacts());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener gets neither a position nor a trainee, so a tap on any row reaches
                // the caller as the same call.
                TraineeInfoAdapter.getClickListener(TraineeInfoAdapter.this).onItemClick();
            }
        });

    }

    public class TraineeViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public TextView nameView;
        public TextView phoneView;
        public TextView idCardView;
        public TextView contactsView;

        public TraineeViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.trainee_title);
            nameView = itemView.findViewById(R.id.trainee_name);
            idCardView = itemView.findViewById(R.id.trainee_id_card);
            contactsView = itemView.findViewById(R.id.trainee_contacts);
            phoneView = itemView.findViewById(R.id.trainee_phone);
        }

        public static TextView getTitleView(TraineeViewHolder holder) {
            return holder.titleView;
        }

        public static TextView getNameView(TraineeViewHolder holder) {
            return holder.nameView;
        }

        public static TextView getPhoneView(TraineeViewHolder holder) {
            return holder.phoneView;
        }

        public static TextView getIdCardView(TraineeViewHolder holder) {
            return holder.idCardView;
        }

        public static TextView getContactsView(TraineeViewHolder holder) {
            return holder.contactsView;
        }
    }

    public interface TraineeClickListener {
        void onItemClick();
    }
    public static TraineeClickListener getClickListener(TraineeInfoAdapter adapter){
        return adapter.clickListener;
    }
}
