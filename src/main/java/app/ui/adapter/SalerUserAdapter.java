/*
 * Lists sales users in item_saleruser rows showing name and phone. Each row's select button
 * reports its position to the listener given to setListener. The divider is hidden on the first
 * row and shown on all others.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.wd.kuibuapp.R;
import com.wd.kuibuapp.modle.bean.ClientBean;

import java.util.List;

public class SalerUserAdapter extends RecyclerView.Adapter<SalerUserAdapter.SalerViewHolder> {
    private Context context;
    private List<ClientBean.DataBean.SalerUserListBean> users;
    private OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public SalerUserAdapter(Context context, List<ClientBean.DataBean.SalerUserListBean> users) {
        this.context = context;
        this.users = users;
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return users.size();
    }

    @NonNull
    @Override
    public SalerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with a null parent means the row gets no layout params from the RecyclerView
        // at inflation time.
        return new SalerViewHolder(View.inflate(context, R.layout.item_saleruser,null));
    }

    @Override
    public void onBindViewHolder(@NonNull SalerViewHolder holder, int position) {
        // The handler captures the position at bind time, so it reports the index the row had when
        // it was last bound. setListener must be called before any select tap reaches this
        // handler.
        holder.selectButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(position);
            }
        });
        // Both branches are set because a recycled holder keeps the divider visibility left by its
        // previous row.
        if(position==0){
            holder.divider.setVisibility(View.GONE);
        }else{
            holder.divider.setVisibility(View.VISIBLE);
        }
        holder.nameView.setText(users.get(position).getUserName());
        holder.phoneView.setText(users.get(position).getPhone());
    }

    public class SalerViewHolder extends RecyclerView.ViewHolder {
        TextView nameView;
        TextView phoneView;
        TextView selectButton;
        TextView divider;
        public SalerViewHolder(@NonNull View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.name);
            phoneView = itemView.findViewById(R.id.phone);
            selectButton = itemView.findViewById(R.id.select);
            divider = itemView.findViewById(R.id.divider);
        }
    }
}
