/*
 * Lists knowledge-base articles, showing a cover image, a title, a column name and a click count
 * for each article. KnowledgeViewHolder caches the four views once per row, and the static getters
 * hand them to onBindViewHolder. Tapping a row opens KnowledgeBaseDetailsActivity with the
 * article's id passed as a String extra.
 */
package app.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.wd.kuibuapp.R;
import com.wd.kuibuapp.modle.bean.SelSortBean;
import com.wd.kuibuapp.view.activity.KnowledgeBaseDetailsActivity;
import com.makeramen.roundedimageview.RoundedImageView;

import app.ui.util.ClickUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

/**
 * Description 知识库
 */
public class KnowledgeAdapter extends RecyclerView.Adapter<KnowledgeAdapter.KnowledgeViewHolder> {
    public Context context;
    /**
     * The article entries, stored without copying and read both at bind time and inside the row
     * click listener.
     */
    public List<SelSortBean.DataBean.KnowledgePageInfoBean.ListBean> items;

    public KnowledgeAdapter(Context context, List<SelSortBean.DataBean.KnowledgePageInfoBean.ListBean> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull KnowledgeViewHolder holder, final int position) {
        // The fitCenter options are set on the request manager before the load, so the cover image
        // is scaled to fit inside its view.
        RequestManager loader = Glide.with(context);
        loader.setDefaultRequestOptions(new RequestOptions().fitCenter());
        loader.load(items.get(position).getImageUrl()).into(getCoverImage(holder));
        getTitleText(holder).setText(items.get(position).getTitle());
        getColumnNameText(holder).setText(items.get(position).getColumnName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap does nothing when ClickUtils.isFastClick() reports true. The id is turned
                // into a String by concatenation, so an id of 42 travels as "42" under the key id.
                if (ClickUtils.isFastClick()) return;
                Intent knowledge = new Intent(context, KnowledgeBaseDetailsActivity.class);
                knowledge.putExtra("id", "" + items.get(position).getId());
                context.startActivity(knowledge);
            }
        });
        // The count is concatenated into a String because TextView.setText(int) would treat a bare
        // number as a string resource id rather than as text.
        getClickQuantityText(holder).setText("" + items.get(position).getClickQuantity());
    }

    @NonNull
    @Override
    public KnowledgeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated without a parent, so the root attributes of knowledge_item are not resolved
        // against the RecyclerView.
        View view = View.inflate(context, R.layout.knowledge_item, null);
        return new KnowledgeViewHolder(view);
    }

    public class KnowledgeViewHolder extends RecyclerView.ViewHolder {
        public RoundedImageView cover;
        public TextView title;
        public TextView columnName;
        public TextView clickQuantity;

        public KnowledgeViewHolder(@NonNull View itemView) {
            super(itemView);
            cover = itemView.findViewById(R.id.knowledge_cover);
            title = itemView.findViewById(R.id.knowledge_title);
            columnName = itemView.findViewById(R.id.column_name);
            clickQuantity = itemView.findViewById(R.id.click_quantity);
        }
    }

    /**
     * Static accessors that return the holder's cached views unchanged for onBindViewHolder.
     */
    public static RoundedImageView getCoverImage(KnowledgeViewHolder holder) {
        return holder.cover;
    }

    public static TextView getTitleText(KnowledgeViewHolder holder) {
        return holder.title;
    }

    public static TextView getColumnNameText(KnowledgeViewHolder holder) {
        return holder.columnName;
    }

    public static TextView getClickQuantityText(KnowledgeViewHolder holder) {
        return holder.clickQuantity;
    }


}
