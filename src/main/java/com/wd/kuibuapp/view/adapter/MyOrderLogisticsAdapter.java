/*
 * Shows the steps of an order's logistics trace in a RecyclerView, with one row per step holding
 * its description, time and message text. Phone-number-like text inside the message is turned into
 * tel: links. The first row gets a highlight color and hides head_text, and the last row hides
 * foot_text. Both branches reset these styles so recycled rows stay consistent. A tap callback can
 * be registered through setOnclick.
 */
package com.wd.kuibuapp.view.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.util.Linkify;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.wd.kuibuapp.R;
import com.wd.kuibuapp.modle.bean.MyLogisticsBean;

import java.util.List;
import java.util.regex.Pattern;

/*
订单物流信息适配器
 */
public class MyOrderLogisticsAdapter extends RecyclerView.Adapter<MyOrderLogisticsAdapter.ViewHolder> {
    private ONclick onclick;
    private Context context;
    public void setOnclick(ONclick onclick) {
        this.onclick = onclick;
    }

    /**
     * Held by reference; every bind and getItemCount read this list directly.
     */
    private List<MyLogisticsBean.DataBean.DetailBean>list;

    public MyOrderLogisticsAdapter(Context context, List<MyLogisticsBean.DataBean.DetailBean>list) {
        this.context = context;
        this.list=list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates one row per holder; holders are reused, so each bind resets colors and
        // visibility.
        View v= View.inflate(context, R.layout.myorderlogistics_item,null);
        ViewHolder holder=new ViewHolder(v);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Each DetailBean supplies one step: getOpDesc fills nmae, getOpTime fills time and
        // getOpMessage fills textcont.
        holder.nmae.setText(list.get(position).getOpDesc());
        holder.time.setText(list.get(position).getOpTime());
        holder.textcont.setText(list.get(position).getOpMessage());
        // 将物流信息中的电话号码变为可拨打的链接
        Pattern compile = Pattern.compile("(^0(10|2[0-5789]-|\\\\d{3})-?\\\\d{7,8}$?)|(0\\d{3}-\\d{7,8}(-\\d{1,4})?)|\\d{11}");
        // Linkify scans textcont with the pattern above and turns each match into a link whose
        // target is "tel:" plus the matched text. The second alternative matches 0, three digits,
        // a dash, then 7 or 8 digits with an optional dash and an extension of up to 4 digits. The
        // third matches any run of 11 digits.
        Linkify.addLinks(holder.textcont,compile,"tel:");
        // Colors the link spans Linkify just added with the app's colorPrimary.
        holder.textcont.setLinkTextColor(context.getResources().getColor(R.color.colorPrimary));
        // Position 0 gets the highlight color for nmae and time and hides head_text. The else
        // branch restores the other colors and visibility, so a recycled first row does not pass
        // its style on.
        if(position==0){
            holder.head_text.setVisibility(View.INVISIBLE);
            holder.nmae.setTextColor(Color.parseColor("#ff0775ff"));
            holder.time.setTextColor(Color.parseColor("#ff0775ff"));
        }else {
            holder.head_text.setVisibility(View.VISIBLE);
            holder.nmae.setTextColor(Color.parseColor("#333333"));
            holder.time.setTextColor(Color.parseColor("#666666"));
        }
        // Hides foot_text only on the last row; with a single step, position 0 is both first and
        // last, so head_text and foot_text are both hidden.
        if(position==list.size()-1){
            holder.foot_text.setVisibility(View.INVISIBLE);
        }else {
            holder.foot_text.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Caches the row's views at creation so binding avoids repeated lookups.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView head_text;
        private TextView circle;
        private TextView foot_text;
        private TextView nmae;
        private TextView time;
        private TextView textcont;
        public ViewHolder( @NonNull View view) {
            super(view);
            head_text=view.findViewById(R.id.head_text);
            circle=view.findViewById(R.id.circle);
            foot_text=view.findViewById(R.id.foot_text);
            nmae=view.findViewById(R.id.nmae);
            time=view.findViewById(R.id.time);
            textcont=view.findViewById(R.id.textcont);

        }
    }

    /**
     * Callback type accepted by setOnclick; its argument is a row position.
     */
    public interface  ONclick {
        public void onclick(int position);
    }
}
