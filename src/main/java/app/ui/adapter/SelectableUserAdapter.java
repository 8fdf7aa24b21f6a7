/*
 * Shows a single-choice list of users, with a check mark on the chosen row. selectedPosition holds
 * the choice. A tap stores it, tells the UserClickListener and redraws the whole list. Each bind
 * then shows the check only where its position equals selectedPosition, which clears the previous
 * choice.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.wd.kuibuapp.R;
import com.wd.kuibuapp.modle.bean.ClientBean;

import java.util.List;

public class SelectableUserAdapter extends RecyclerView.Adapter<SelectableUserAdapter.UserViewHolder> {

    private Context context;
    private List<ClientBean.DataBean.SalerUserListBean> items;

    private UserClickListener clickListener;
    /**
     * -1 matches no row, so nothing is checked until the first tap.
     */
    private int selectedPosition = -1;

    public SelectableUserAdapter(Context context, List<ClientBean.DataBean.SalerUserListBean> items) {
        this.context = context;
        this.items = items;
    }

    public void setClickListener(UserClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @NonNull
    @Override
    public UserViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new UserViewHolder(View.inflate(context, R.layout.item_select_user, null));
    }

    @Override
    public void onBindViewHolder(@NonNull final UserViewHolder holder, final int position) {
        holder.nameView.setText(items.get(position).getUserName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the holder's current adapter position, which is RecyclerView.NO_POSITION
                // (also -1) when the holder has none, leaving no row checked.
                selectedPosition = holder.getAdapterPosition();
                clickListener.onItemClick(position);
                holder.checkView.setVisibility(View.VISIBLE);
                // The full rebind is what unchecks the old row: after picking row 2 and then row
                // 5, row 2 is rebound with 2 != 5 and its check turns invisible.
                notifyDataSetChanged();
            }
        });

        // Only the selected item shows its check mark
        if (position == selectedPosition) {
            holder.checkView.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the check's space, so names stay aligned across
            // rows.
            holder.checkView.setVisibility(View.INVISIBLE);
        }


    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class UserViewHolder extends RecyclerView.ViewHolder {
        private TextView nameView;
        private ImageView checkView;

        public UserViewHolder(@NonNull View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.nameView);
            checkView = itemView.findViewById(R.id.checkView);
        }
    }

    public interface UserClickListener {
        void onItemClick(int position);
    }
}
