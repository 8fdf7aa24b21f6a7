/*
 * Feeds integral income records to an AdapterView through BaseAdapter, one row per record with a
 * time, a record count and a share amount. getView reuses convertView when one is offered. It
 * keeps the row's three TextViews in an IncomeViewHolder stored as the view's tag, so findViewById
 * runs only when a row is first inflated.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.wd.kuibuapp.R;
import com.wd.kuibuapp.modle.bean.IntegralIncomeListBean;

import java.util.List;

public class IncomeListAdapter extends BaseAdapter {
    public List<IntegralIncomeListBean.DataBean> items;
    public LayoutInflater inflater;

    public IncomeListAdapter(Context c, List<IntegralIncomeListBean.DataBean> d) {
        this.items = d;
        inflater = LayoutInflater.from(c);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so ids do not stay stable when the list changes.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        IncomeViewHolder holder = null;
        if (convertView == null) {
            holder = new IncomeViewHolder();
            // The row is inflated with a null parent. The holder is stored as the tag below, so
            // later calls that receive this view skip the lookups.
            convertView = inflater.inflate(R.layout.item_integral_income, null);
            holder.time = convertView.findViewById(R.id.tv_month);
            holder.count = convertView.findViewById(R.id.tv_buy_count);
            holder.share = convertView.findViewById(R.id.tv_integral);

            convertView.setTag(holder);
        } else
            holder = (IncomeViewHolder) convertView.getTag();

        holder.time.setText(items.get(position).getTime());
        // Concatenating with an empty string turns each value into a String before it is passed to
        // setText.
        holder.count.setText(items.get(position).getRecoreCount() + "");
        holder.share.setText(items.get(position).getShare() + "");
        return convertView;
    }


    public static class IncomeViewHolder {
        public TextView time;
        public TextView count;
        public TextView share;
    }
}
