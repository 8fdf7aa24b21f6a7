/*
 * Lists the knowledge columns of a product by name and reports row taps to a listener by position.
 * The listener is set through setListener and is the only state besides the item list.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.wd.kuibuapp.R;
import com.wd.kuibuapp.modle.bean.ProductDetailsBean;

import java.util.List;

/**
 * @类名：ProductKnowledgeAdapter
 * @描述：产品知识点适配器
 */
public class ProductKnowledgeAdapter extends RecyclerView.Adapter<ProductKnowledgeAdapter.KnowledgeViewHolder> {

    private Context context;
    private List<ProductDetailsBean.DataBean.ProductBean.SortKnowledgeDtoListBean> items;
    /**
     * Null until setListener is called. The click handler uses it with no null check, so it must
     * be set before rows are tapped.
     */
    private OnItemClickListener listener;

    public ProductKnowledgeAdapter(Context context, List<ProductDetailsBean.DataBean.ProductBean.SortKnowledgeDtoListBean> items) {
        this.context = context;
        this.items = items;
    }

    // 条目点击事件接口
    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    // 设置条目点击事件监听器
    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public KnowledgeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated with no parent view.
        return new KnowledgeViewHolder(View.inflate(context, R.layout.product_knowledge_item, null));
    }

    @Override
    public void onBindViewHolder(@NonNull final KnowledgeViewHolder holder, final int position) {

        // Only the column name of each bean is shown.
        holder.nameText.setText(items.get(position).getColumnName());

        // A fresh listener is attached on each bind, so a reused row reports the position it now
        // shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(position);
            }
        });
    }

    /**
     * Holds the single name view, found once per holder.
     */
    public class KnowledgeViewHolder extends RecyclerView.ViewHolder {

        private TextView nameText;

        public KnowledgeViewHolder(@NonNull View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.knowledge_name_text);
        }
    }
}
