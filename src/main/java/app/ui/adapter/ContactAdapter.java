/*
 * Lists contacts as rows of user name and phone, each row inflated from item_contact. Each bind
 * hides the top_line view on the first row and the bottom_line view on the last, so those lines
 * stop at both ends of the list. With a single contact, both are hidden.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.wd.kuibuapp.R;
import com.wd.kuibuapp.modle.bean.FengXiangLianXluBean;

import java.util.List;

public class ContactAdapter extends RecyclerView.Adapter<ContactAdapter.ContactViewHolder> {
    private Context context;
    private List<FengXiangLianXluBean.DataBean.ListBean> contacts;

    @Override
    public void onBindViewHolder(@NonNull ContactViewHolder holder, int position) {
        // The view under divider_top carries the user name, and the view under the time id carries
        // the phone.
        holder.dividerTop.setText(contacts.get(position).getUserName());
        holder.dividerBottom.setText(contacts.get(position).getPhone());

        //判断是否有上，下
        if (position==0){
            holder.nameView.setVisibility(View.GONE);
        }else {
            holder.nameView.setVisibility(View.VISIBLE);
        }
        if (position==contacts.size()-1){
            holder.phoneView.setVisibility(View.GONE);
        }else {
            holder.phoneView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return contacts.size();
    }

    public ContactAdapter(Context context, List<FengXiangLianXluBean.DataBean.ListBean> contacts) {
        this.context = context;
        this.contacts = contacts;
    }

    public class ContactViewHolder extends RecyclerView.ViewHolder{
        TextView nameView;
        TextView phoneView;
        TextView dividerTop;
        TextView dividerBottom;
        public ContactViewHolder(@NonNull View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.top_line);
            TextView cb = itemView.findViewById(R.id.cb);
            phoneView = itemView.findViewById(R.id.bottom_line);
            dividerTop = itemView.findViewById(R.id.divider_top);
            dividerBottom = itemView.findViewById(com.wd.kuibuapp.R.id.time);
        }
    }

    @NonNull
    @Override
    public ContactViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // View.inflate with a null parent gives the row no layout params from the RecyclerView at
        // inflation time.
        return new ContactViewHolder(View.inflate(context, R.layout.item_contact, null));
    }
}
