/*
 * Shows a product's spec options as tappable text chips and keeps at most one of them marked as
 * chosen. Each bind picks one of three looks. A white-text chip that only shows a stock toast is
 * used for every row when the adapter is not selectable, and for zero-stock rows when it is.
 * In-stock rows get either the chosen or the unchosen style, decided by selectedPosition. Tapping
 * an in-stock row updates selectedPosition, calls the OnSpecSelectListener, rebinds the whole list
 * and saves that row's id to SharedPreferences.
 */
package app.ui.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.wd.kuibuapp.R;
import com.wd.kuibuapp.modle.bean.ProductDetailsBean;

import app.ui.util.ToastUtils;

import java.util.List;

public class SpecListAdapter extends RecyclerView.Adapter<SpecListAdapter.SpecViewHolder> {
    public Context context;
    public List<ProductDetailsBean.DataBean.ProductBean.SkuListBean.SpuListBean> spuList;
    public OnSpecSelectListener listener;
    /**
     * -1 matches no position, so every in-stock row starts in the unchosen style.
     */
    public int selectedPosition = -1;//刚开始都是没有选中
    /**
     * Fixed at construction; when false, stock counts are never checked.
     */
    public boolean selectable;//商品是否可以进行选择

    public interface OnSpecSelectListener {
        void onSpecSelected(int position);
    }

    public SpecListAdapter(Context context, List<ProductDetailsBean.DataBean.ProductBean.SkuListBean.SpuListBean> spuList,boolean selectable) {
        this.context = context;
        this.spuList = spuList;
        this.selectable = selectable;
    }

    @NonNull
    @Override
    public SpecViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SpecViewHolder(View.inflate(context, R.layout.item_spec, null));
    }

    @Override
    public void onBindViewHolder(@NonNull SpecViewHolder holder, int position) {
        holder.specText.setText(spuList.get(position).getSpuName());

        if (selectable){//如果可以被选中
            // Only a quantity of exactly 0 counts as out of stock here; any other value takes the
            // in-stock branch.
            if (spuList.get(position).getSpuQuantity()==0){//如果库存等于0
                holder.specText.setBackgroundResource(R.drawable.conversionbutton);
                holder.specText.setTextColor(Color.parseColor("#ffffff"));
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                       ToastUtils.show("商品库存不足");
                    }
                });
            }else {//如果库存不等于0
                // The "button" drawable with white text marks the chosen row, while
                // "selectedbutton" with blue text marks the others.
                if (selectedPosition == position) {
                    holder.specText.setBackgroundResource(R.drawable.button);
                    holder.specText.setTextColor(Color.parseColor("#ffffff"));
                } else {
                    holder.specText.setBackgroundResource(R.drawable.selectedbutton);
                    holder.specText.setTextColor(Color.parseColor("#1890FF"));
                }
                // Example: with row 2 chosen, tapping row 0 sets selectedPosition to 0, and the
                // full rebind restyles row 0 as chosen and row 2 as unchosen. The listener is
                // called before that rebind and must already be set.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // 更新选中位置
                        selectedPosition = position;

                        // 通知点击事件
                        listener.onSpecSelected(position);

                        // 刷新列表
                        notifyDataSetChanged();

                        // 存储选中项的ID
                        SharedPreferences sharedPreferences=context.getSharedPreferences("productIdskuIdspuId", context.MODE_PRIVATE);
                        // Each tap overwrites the same spuId key in the "productIdskuIdspuId"
                        // preferences file, so only the latest choice is kept, stored as its
                        // string form.
                        SharedPreferences.Editor edit = sharedPreferences.edit();
                        edit.putString("spuId",spuList.get(position).getId()+"");
                        // commit writes synchronously, so the value is on disk before the click
                        // handler returns.
                        edit.commit();
                    }
                });
            }
        }else {
            // Not-selectable adapters style every row this way regardless of stock and answer a
            // tap only with the toast.
            holder.specText.setBackgroundResource(R.drawable.conversionbutton);
            holder.specText.setTextColor(Color.parseColor("#ffffff"));
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ToastUtils.show("商品库存不足");
                }
            });
        }


    }

    @Override
    public int getItemCount() {
        return spuList.size();
    }

    public void setListener(OnSpecSelectListener listener) {
        this.listener = listener;
    }

    public class SpecViewHolder extends RecyclerView.ViewHolder {
        public TextView specText;

        public SpecViewHolder(@NonNull View itemView) {
            super(itemView);
            specText = itemView.findViewById(R.id.tv_guige);
        }
    }
}
