/*
 * Lists a product's SKUs as selectable chips. SKUs with a quantity of 0 are greyed out and only
 * show a toast when tapped, while the rest use a selected or a normal style depending on
 * selectedPosition. Tapping an in-stock SKU first notifies the listener, then moves the selection,
 * rebinds every row, and writes that SKU's product id, SKU id, base price, effective price and
 * activity end time into a private SharedPreferences file, also setting spuId there to an empty
 * string. While the selection is still at index 0, each bind of an in-stock row writes the first
 * SKU's values as the default, or removes them when the first SKU is out of stock.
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

public class SkuAdapter extends RecyclerView.Adapter<SkuAdapter.SkuViewHolder> {

    private Context context;
    private List<ProductDetailsBean.DataBean.ProductBean.SkuListBean> skuList;
    /**
     * Starts at 0, so the first SKU is drawn as selected until the user picks another; nothing
     * resets it.
     */
    private int selectedPosition=0;

    private OnSkuSelectedListener listener;

    public SkuAdapter(Context context, List<ProductDetailsBean.DataBean.ProductBean.SkuListBean> skuList) {
        this.context = context;
        this.skuList = skuList;
    }

    @Override
    public int getItemCount() {
        return skuList.size();
    }

    @NonNull
    @Override
    public SkuViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SkuViewHolder(View.inflate(context, R.layout.item_sku,null));
    }

    @Override
    public void onBindViewHolder(@NonNull SkuViewHolder holder, final int position) {
        // The stock check runs before the selection styling, so a sold-out SKU is never drawn as
        // selected, even when its index equals selectedPosition.
        if (skuList.get(position).getSkuQuantity() == 0){
            holder.getNameView().setBackgroundResource(R.drawable.sku_unenable_bg);
            holder.getNameView().setTextColor(Color.parseColor("#ffffff"));
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ToastUtils.show("商品库存不足");
                }
            });
        }else {
            if(selectedPosition==position){
                holder.getNameView().setBackgroundResource(R.drawable.sku_selected_bg);
                holder.getNameView().setTextColor(Color.parseColor("#ffffff"));
            }else {
                holder.getNameView().setBackgroundResource(R.drawable.sku_normal_bg);
                holder.getNameView().setTextColor(Color.parseColor("#1890FF"));
            }
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is called before the selection moves and has no null check, so
                    // it must be set first; notifyDataSetChanged rebinds every row so the old
                    // choice loses its highlight.
                    listener.onSkuSelected(position);
                    selectedPosition = position;
                    notifyDataSetChanged();

                    SharedPreferences.Editor editor = context.getSharedPreferences("productIdskuIdspuId", context.MODE_PRIVATE).edit();// 获取编辑器
                    editor.putString("productId", skuList.get(position).getProductId()+"");
                    editor.putString("skuId",skuList.get(position).getId()+"");
                    editor.putString("skuBase",skuList.get(position).getSkuBasicPrice()+"");
                    // With no activity data, activict stores the lowest price and end is empty;
                    // otherwise activict stores the preferential price and end stores the activity
                    // end time. The +"" turns each value into a string.
                    if(skuList.get(position).getActivitySDtos()==null){
                        editor.putString("activict",skuList.get(position).getSkuLowestPrice()+"");
                        editor.putString("end","");
                    }else{
                        editor.putString("activict",skuList.get(position).getActivitySDtos().getPreferentialPrice()+"");
                        editor.putString("end",skuList.get(position).getActivitySDtos().getEnd()+"");
                    }
                    // commit writes synchronously, so the values are stored before the click
                    // handler returns.
                    editor.commit();
                    // A second editor on the same file clears spuId in its own commit after the
                    // SKU values are saved.
                    SharedPreferences.Editor editor1 = context.getSharedPreferences("productIdskuIdspuId", context.MODE_PRIVATE).edit();// 获取编辑器
                    editor1.putString("spuId","");
                    editor1.commit();
                }
            });
            // This runs for every in-stock row bound while the selection is at 0; for example,
            // with three in-stock SKUs and no tap yet, all three binds write the first SKU's
            // values again.
            if(selectedPosition==0){
                if (skuList.get(0).getSkuQuantity()!=0){
                    /**默认保存第一个规格的商品Id、skuId*/
                    SharedPreferences.Editor editor = context.getSharedPreferences("productIdskuIdspuId", context.MODE_PRIVATE).edit();// 获取编辑器
                    editor.putString("productId", skuList.get(0).getProductId()+"");
                    editor.putString("skuId",skuList.get(0).getId()+"");
                    editor.putString("skuBase",skuList.get(0).getSkuBasicPrice()+"");
                    if(skuList.get(0).getActivitySDtos()==null){
                        editor.putString("activict",skuList.get(0).getSkuLowestPrice()+"");
                        editor.putString("end","");
                    }else{
                        editor.putString("activict",skuList.get(0).getActivitySDtos().getPreferentialPrice()+"");
                        editor.putString("end",skuList.get(0).getActivitySDtos().getEnd()+"");
                    }
                    editor.commit();
                }else {
                    SharedPreferences.Editor editor = context.getSharedPreferences("productIdskuIdspuId", context.MODE_PRIVATE).edit();// 获取编辑器
                    // When the first SKU is out of stock, the five keys are removed so no earlier
                    // choice stays stored; spuId is left as it is.
                    editor.remove("productId").remove("skuId").remove("skuBase").remove("activict").remove("end");
                    editor.commit();
                }
            }
        }
        // Both the sold-out and in-stock branches end up showing the SKU name here.
        holder.getNameView().setText(skuList.get(position).getSkuName());
    }

    public void setListener(OnSkuSelectedListener listener) {
        this.listener = listener;
    }

    public class SkuViewHolder extends RecyclerView.ViewHolder{

        private TextView nameView;

        public SkuViewHolder(@NonNull View itemView) {
            super(itemView);

            nameView=itemView.findViewById(R.id.tv_sku_name);
        }

        public TextView getNameView() {
            return nameView;
        }
    }

    /**
     * Implemented by the host; receives the index of the tapped in-stock SKU before the selection
     * is redrawn.
     */
    public interface OnSkuSelectedListener {
        void onSkuSelected(int position);
    }
}
