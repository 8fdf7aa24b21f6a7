/*
 * Lists information articles in a RecyclerView. Each row has a Glide image, a title, a description
 * and a badge, and a footer appears only under the last row. Taps reach an InfoItemClickListener
 * as the row position, and the caller maps that position back into the list it handed in.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.wd.kuibuapp.R;
import com.wd.kuibuapp.modle.bean.ZiXunFenZuBean;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

import com.bumptech.glide.Glide;

public class InfoAdapter extends RecyclerView.Adapter<InfoAdapter.InfoViewHolder> {
    private List<ZiXunFenZuBean.DataBean.ColumnsBean.PageInfoBean.ListBean> infos;
    private Context context;
    private InfoItemClickListener listener;
    public InfoAdapter(Context context, List<ZiXunFenZuBean.DataBean.ColumnsBean.PageInfoBean.ListBean> infos) {
        this.context = context;
        this.infos = infos;
    }
    @Override
    public int getItemCount() {
        return infos.size();
    }

    public void setListener(InfoItemClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public InfoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = View.inflate(context, R.layout.item_info, null);
        return new InfoViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull InfoViewHolder holder, final int position) {

        // The badge is made visible on every bind, whatever the item.
        holder.badge.setVisibility(View.VISIBLE);
        // Only the final row shows the footer: with five items, position 4 gets it and positions 0
        // to 3 do not. The GONE branch matters because holders are recycled, so a view that once
        // served the last row would otherwise keep its footer.
        if (position == infos.size()-1 ) {
            holder.footer.setVisibility(View.VISIBLE);
        }else {
            holder.footer.setVisibility(View.GONE);
        }
        Glide.with(context).load(infos.get(position).getImageUrl()).into(holder.image);
        holder.title.setText(infos.get(position).getTitle());
        holder.description.setText(infos.get(position).getTitleDescribe());
        // The whole row view is the tap target. The listener is called directly, so it must be set
        // through setListener before a tap.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(position);
            }
        });
    }

    public class InfoViewHolder extends RecyclerView.ViewHolder {
        private RoundedImageView image;
        private TextView title;
        private TextView description;
        private TextView badge;
        private TextView footer;
        public InfoViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image);
            title = itemView.findViewById(R.id.title);
            description = itemView.findViewById(R.id.description);
            badge = itemView.findViewById(R.id.badge);
            footer = itemView.findViewById(R.id.footer);
        }
    }

    public interface InfoItemClickListener {
        void onItemClick(int position);
    }
}
