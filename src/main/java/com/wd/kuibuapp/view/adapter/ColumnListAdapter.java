/*
 * Lists columns as rows, each with a name and a Glide-loaded image, and passes each row tap to
 * ONclick with the position the row was bound at.
 */
package com.wd.kuibuapp.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.wd.kuibuapp.R;
import com.wd.kuibuapp.modle.bean.SelHomeResourcesBean;

import java.util.List;

public class ColumnListAdapter extends RecyclerView.Adapter<ColumnListAdapter.KnowLadgeSelnameCartHolder> {
    private List<SelHomeResourcesBean.DataBean.ColumnListBean> list;
    private Context context;

    /**
     * Row-tap callback; pos is the adapter position captured when the row was bound.
     */
    public interface ONclick {
        public void onclick(int pos);
    }

    private ONclick onclick;

    public void setOnclick(ONclick onclick) {
        this.onclick = onclick;
    }

    public ColumnListAdapter(Context context, List<SelHomeResourcesBean.DataBean.ColumnListBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public KnowLadgeSelnameCartHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against the parent with attachToRoot false, so the item root's layout_*
        // attributes take effect and RecyclerView attaches the view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.coulmname_item, parent,false);
        KnowLadgeSelnameCartHolder iemViewHoder = new KnowLadgeSelnameCartHolder(view);
        return iemViewHoder;
    }

    @Override
    public void onBindViewHolder(@NonNull KnowLadgeSelnameCartHolder holder, int position) {
        holder.selname_text.setText(list.get(position).getName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing debounces taps here, so rapid taps each call through, and setOnclick
                // must be called before any row can be tapped.
                onclick.onclick(position);
            }
        });
        // Loaded on every bind, so a recycled row gets a new load request for its current item's
        // image.
        Glide.with(context).load(list.get(position).getImg()).into(holder.selname_image);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class KnowLadgeSelnameCartHolder extends RecyclerView.ViewHolder {
        private RoundedImageView selname_image;
        private TextView selname_text;

        public KnowLadgeSelnameCartHolder(@NonNull View itemView) {
            super(itemView);
            selname_image = itemView.findViewById(R.id.selname_image);
            selname_text = itemView.findViewById(R.id.selname_text);
        }
    }
}
