/*
 * Feeds a list view with integral income rows, each showing a time, a record count and a share
 * value. getView recycles rows and keeps a ViewHolder in each row's tag, so findViewById runs only
 * when a row is first inflated.
 */
package com.wd.kuibuapp.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.wd.kuibuapp.R;
import com.wd.kuibuapp.modle.bean.IntegralIncomeListBean;

import java.util.List;

public class TableRevenueAnalysisAdapter extends BaseAdapter {

    private List<IntegralIncomeListBean.DataBean> list;
    private LayoutInflater inflater;
    /**
     * Builds the inflater once from the context; the list is kept by reference.
     */
    public TableRevenueAnalysisAdapter(Context context, List<IntegralIncomeListBean.DataBean> list){
        this.list=list;
        inflater=LayoutInflater.from(context);
    }
    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids change whenever the list order changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        // A null convertView means no row is available to recycle, so a new one is inflated and
        // its holder is stored as the tag; otherwise the holder is read back from the tag.
        if (convertView==null){
            holder=new ViewHolder();
            convertView=inflater.inflate(R.layout.listtable_item,null);
            holder.day_text=convertView.findViewById(R.id.day_text);
            holder.pointcount_text=convertView.findViewById(R.id.pointcount_text);
            holder.shopping_id_text=convertView.findViewById(R.id.shopping_id_text);
            convertView.setTag(holder);
        }else {
            holder= (ViewHolder) convertView.getTag();
        }
        holder.day_text.setText(list.get(position).getTime());
        // The "" prefix converts the numbers to text, which avoids setText's int resource-id
        // overload.
        holder.pointcount_text.setText(""+list.get(position).getRecoreCount());
        holder.shopping_id_text.setText(""+list.get(position).getShare());
        return convertView;
    }
    public static class ViewHolder{
        public TextView day_text;
        public TextView pointcount_text;
        public TextView shopping_id_text;
    }
}
