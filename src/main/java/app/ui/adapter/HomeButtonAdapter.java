/*
 * Binds a list of home-screen buttons to item_home_button rows and reports taps to a listener set
 * by the caller. Each row shows an image loaded with Glide and a button name. The list is held by
 * reference, so the count always matches its current size.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.wd.kuibuapp.R;
import com.wd.kuibuapp.modle.bean.SelHomeButtonBean;

import java.util.List;
import com.bumptech.glide.Glide;

public class HomeButtonAdapter extends RecyclerView.Adapter<HomeButtonAdapter.HomeButtonViewHolder> {

    private Context context;
    private List<SelHomeButtonBean.DataBean> dataList;

    public HomeButtonAdapter(Context context, List<SelHomeButtonBean.DataBean> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @NonNull
    @Override
    public HomeButtonViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new HomeButtonViewHolder(View.inflate(context, R.layout.item_home_button, null));
    }

    @Override
    public void onBindViewHolder(@NonNull HomeButtonViewHolder holder, final int position) {
        Glide.with(context).load(dataList.get(position).getButtonImg()).into(holder.icon);
        holder.name.setText(dataList.get(position).getButtonName());
        // The handler captures the position from the last bind and reports that index. A listener
        // must be set through setItemClickListener before any tap, because it is called without a
        // null check.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClickListener.onItemClick(position);
            }
        });
    }

    /**
     * Holds a single listener; calling the setter again replaces the previous one.
     */
    private HomeButtonClickListener itemClickListener;
    public void setItemClickListener(HomeButtonClickListener listener) {
        itemClickListener = listener;
    }
    public interface HomeButtonClickListener {
        void onItemClick(int position);
    }

    public class HomeButtonViewHolder extends RecyclerView.ViewHolder {

        private ImageView icon;
        private TextView name;

        public HomeButtonViewHolder(@NonNull View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.icon_image_view);
            name = itemView.findViewById(R.id.name_text_view);
            LinearLayout layout = itemView.findViewById(R.id.layout_button_container);
        }
    }
}
