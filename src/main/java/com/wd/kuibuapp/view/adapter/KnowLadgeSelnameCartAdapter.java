/*
 * Shows knowledge column categories as knowselname_item rows, each with an icon loaded by Glide
 * and the column name. Tapping a row passes its bound position to the ONclick listener set through
 * setOnclick.
 */
package com.wd.kuibuapp.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.wd.kuibuapp.R;
import com.wd.kuibuapp.modle.bean.SelSortByNameBean;

import java.util.List;

public class KnowLadgeSelnameCartAdapter extends RecyclerView.Adapter<KnowLadgeSelnameCartAdapter.KnowLadgeSelnameCartHolder> {
    private Context context;
    private List<SelSortByNameBean.DataBean.KnowledgeColumnSortListBean> list;

    public KnowLadgeSelnameCartAdapter(Context context, List<SelSortByNameBean.DataBean.KnowledgeColumnSortListBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public KnowLadgeSelnameCartHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent with attachToRoot false keeps the XML root's layout params,
        // and RecyclerView adds the view to the list itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.knowselname_item,parent,false);
        return new KnowLadgeSelnameCartHolder(view);
    }

    @Override
    public void onBindViewHolder(KnowLadgeSelnameCartHolder holder, int position) {

        holder.selname_text.setText(list.get(position).getColumnName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the position captured at bind time, so the listener maps it back to the
                // entry in the same list.
                onclick.onclick(position);
            }
        });
        // The icon URL goes to Glide, which loads it into the row's ImageView.
        Glide.with(context).load(list.get(position).getColumnIcon()).into(holder.selname_image);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class KnowLadgeSelnameCartHolder extends RecyclerView.ViewHolder{

        /**
         * Filled once in the constructor from the inflated row, then reused on every bind.
         */
        private  ImageView selname_image;
        private TextView selname_text;

        public KnowLadgeSelnameCartHolder( View itemView) {
            super(itemView);
            selname_image = ((ImageView) itemView.findViewById(R.id.selname_image));
            selname_text = ((TextView) itemView.findViewById(R.id.selname_text));

        }
    }

    private KnowLadgeSelnameCartAdapter.ONclick onclick;
    public interface ONclick {
        void onclick(int p);
    }
    public void setOnclick(KnowLadgeSelnameCartAdapter.ONclick onclick) {
        this.onclick = onclick;
    }
}
