/*
 * Lists the SPU options of one SKU as tappable chips in a RecyclerView. A chip is active only when
 * the adapter was built as selectable and that SPU's quantity is not 0; otherwise it gets the
 * disabled background, and a tap only shows a stock-shortage toast. Tapping an active chip stores
 * its index in selectedPosition, notifies OnSpuSelectListener, and rebinds every row so only that
 * chip is highlighted. It also writes the SPU's id and name to SharedPreferences files whose names
 * end with skuId.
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

/**
 * Description：SPU列表的Adapter
 */
public class SpuAdapter extends RecyclerView.Adapter<SpuAdapter.SpuViewHolder> {

    public Context context;// 上下文

    public List<ProductDetailsBean.DataBean.ProductBean.SkuListBean.SpuSortDtoListBean.SpuListBean> spuList;// SPU组合列表

    /**
     * Compared with each bound position; -1 matches no row, so every active chip starts
     * unhighlighted.
     */
    public int selectedPosition = -1; // 选中的位置，默认为-1表示未选中

    /**
     * When false, every row gets the disabled look and the toast, whatever its quantity.
     */
    public boolean selectable; // 是否可选的标志，true表示可选，false表示不可选

    /**
     * Used only as a suffix on the two SharedPreferences file names, so each SKU keeps its own
     * saved choice.
     */
    public int skuId = 0; // SKU ID，默认为0

    public SpuAdapter(Context context, List<ProductDetailsBean.DataBean.ProductBean.SkuListBean.SpuSortDtoListBean.SpuListBean> spuList, boolean selectable, int skuId) {
        this.context = context;
        this.spuList = spuList;
        this.selectable = selectable;
        this.skuId = skuId;
    }

    @Override
    public int getItemCount() {
        return spuList.size();
    }

    @NonNull
    @Override
    public SpuAdapter.SpuViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SpuViewHolder(View.inflate(context, R.layout.item_spu,null));
    }

    public OnSpuSelectListener spuSelectListener; // SPU选择监听器

    // 设置SPU选择监听器
    public void setSpuSelectListener(OnSpuSelectListener listener) {
        this.spuSelectListener = listener;
    }


    @Override
    public void onBindViewHolder(@NonNull SpuAdapter.SpuViewHolder holder, int position) {

        // 设置名称文本的文本内容
        holder.nameText.setText(spuList.get(position).getSpuName());

        //true表示可以点击，false表示不能点击
        if (selectable){
            // A quantity of exactly 0 disables the chip even when selectable is true, and even if
            // selectedPosition points at this row.
            if (spuList.get(position).getSpuQuantity() == 0){
                holder.nameText.setBackgroundResource(R.drawable.bg_spu_false);
                holder.nameText.setTextColor(Color.parseColor("#ffffff"));
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ToastUtils.show("商品库存不足");
                    }
                });
            }else {
                // Both styles are set on every bind, so a recycled holder drops any highlight left
                // over from the row it showed before.
                if (selectedPosition == position){
                    holder.nameText.setBackgroundResource(R.drawable.bg_spu_true);
                    holder.nameText.setTextColor(Color.parseColor("#ffffff"));
                }else {
                    holder.nameText.setBackgroundResource(R.drawable.bg_spu);
                    holder.nameText.setTextColor(Color.parseColor("#1890FF"));
                }
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // spuSelectListener is called without a null check, so it must be set
                        // before an active chip can be tapped. notifyDataSetChanged then rebinds
                        // all rows, which removes the highlight from the chip chosen before.
                        selectedPosition = position;
                        // 触发选择事件
                        spuSelectListener.onSpuSelected(position);
                        // 更新数据
                        notifyDataSetChanged();

                        //将当前选择好的spuId，存起来
                        SharedPreferences sharedPreferences = context.getSharedPreferences("productIdskuIdspuId"+skuId, Context.MODE_PRIVATE);
                        //获取编辑器
                        SharedPreferences.Editor edit = sharedPreferences.edit();
                        //存储键值对
                        edit.putString("spuId", spuList.get(position).getId()+"").commit();

                        //将当前选择好的spu名称，存起来
                        SharedPreferences sharedPreferences2 = context.getSharedPreferences("productIdskuIdspuIdspuname"+skuId, Context.MODE_PRIVATE);
                        //获取编辑器
                        SharedPreferences.Editor edit2 = sharedPreferences2.edit();
                        //存储键值对
                        edit2.putString("productIdskuIdspuIdspuname", spuList.get(position).getSpuName()+"").commit();
                    }
                });
            }
        }else {
            holder.nameText.setBackgroundResource(R.drawable.bg_spu_false);
            holder.nameText.setTextColor(Color.parseColor("#ffffff"));
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ToastUtils.show("商品库存不足");
                }
            });
        }

    }

    // SPU ViewHolder 类，用于持有 RecyclerView 中每个项的视图
    public class SpuViewHolder extends RecyclerView.ViewHolder {

        public TextView nameText; // 名称文本视图

        // 构造函数，从给定的视图中初始化 ViewHolder
        public SpuViewHolder(@NonNull View itemView) {
            super(itemView);
            //初始化名称文本视图
            nameText = itemView.findViewById(R.id.tv_spu_name);
        }
    }

    // SPU选择监听器接口
    public interface OnSpuSelectListener {
        // 当 SPU 选择时触发回调方法
        void onSpuSelected(int position);
    }
}
