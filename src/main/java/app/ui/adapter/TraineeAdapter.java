/*
 * Shows one block per trainee of an order: a numbered heading, then name, phone, ID card info and
 * contact text from the matching list entry. Rows are display-only and have no click handling. The
 * list is held by reference, so changes to it show only after the caller notifies the adapter.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.wd.kuibuapp.R;
import com.wd.kuibuapp.modle.bean.OrderDetailsBean;

import java.util.List;

public class TraineeAdapter extends RecyclerView.Adapter<TraineeAdapter.TraineeViewHolder> {

    private Context context;
    private List<OrderDetailsBean.DataBean.TraineeInfoVoListBean> trainees ;

    public TraineeAdapter(Context context, List<OrderDetailsBean.DataBean.TraineeInfoVoListBean> trainees) {
        this.context = context;
        this.trainees = trainees;
    }

    @Override
    public void onBindViewHolder(@NonNull TraineeViewHolder holder, int position) {

        // Headings are numbered from 1: position 0 shows 学员1： and position 2 shows 学员3：. The
        // full-width colon is part of the label.
        holder.getTitleText().setText("学员"+(position+1)+"：");
        // Each field is copied as-is from the entry, with no formatting or masking.
        holder.getNameText().setText(trainees.get(position).getName());
        holder.getPhoneText().setText(trainees.get(position).getPhone());
        holder.getIdCardText().setText(trainees.get(position).getIdCardInfo());
        holder.getContactsText().setText(trainees.get(position).getContacts());
    }

    @Override
    public int getItemCount() {

        return trainees.size();
    }

    @NonNull
    @Override
    public TraineeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // A null parent means the root's layout_* attributes from the XML are not applied by the
        // RecyclerView.
        return new TraineeViewHolder(View.inflate(context, R.layout.item_trainee,null));
    }

   /**
    * Looks up the five TextViews once when the row is inflated, and binding reuses them through
    * the getters.
    */
   public class TraineeViewHolder extends RecyclerView.ViewHolder{

        private TextView nameText,phoneText,titleText,idCardText,contactsText;

        public TraineeViewHolder(@NonNull View itemView) {
            super(itemView);
            titleText = itemView.findViewById(R.id.trainee_title_text);
            nameText = itemView.findViewById(R.id.trainee_name_text);
            idCardText= itemView.findViewById(R.id.idcard_text);
            contactsText= itemView.findViewById(R.id.name_contacts);
            phoneText= itemView.findViewById(R.id.phone_text);
        }

        public TextView getTitleText() {
            return titleText;
        }

        public TextView getNameText() {
            return nameText;
        }

        public TextView getPhoneText() {
            return phoneText;
        }

        public TextView getIdCardText() {
            return idCardText;
        }

        public TextView getContactsText() {
            return contactsText;
        }
    }
}
