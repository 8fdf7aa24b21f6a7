/*
 * Shows a client's labels as rows followed by one extra row, so the item count is always one more
 * than the list size. A tap and a long press both report the text currently shown in the row, not
 * its position. Taps go to onclick and long presses to onclick2. Callers tell the extra entry
 * apart from a label only by comparing that text.
 */
package com.wd.kuibuapp.view.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.wd.kuibuapp.R;
import com.wd.kuibuapp.modle.bean.BiaoQianBean;

import java.util.List;

public class MyClientXiangQingAdapter extends RecyclerView.Adapter<MyClientXiangQingAdapter.ViewHolder> {

    private Context context;
    private List<BiaoQianBean.DataBean.LabelListBean> list;
    private ONclick onclick;
    /**
     * Uses the same ONclick type as the tap callback but receives long presses. It must be set
     * through setOnclick2 before any long press.
     */
    private ONclick onclick2;

    public void setOnclick2(ONclick onclick2) {
        this.onclick2 = onclick2;
    }

    public void setOnclick(ONclick onclick) {
        this.onclick = onclick;
    }

    public MyClientXiangQingAdapter(Context context, List<BiaoQianBean.DataBean.LabelListBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public MyClientXiangQingAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent is null, so the item root's layout_* attributes are not applied.
        View inflate = View.inflate(context, R.layout.myclientxiangqing_item, null);
        return new MyClientXiangQingAdapter.ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull MyClientXiangQingAdapter.ViewHolder holder, int position) {

        if (position == list.size() - 1) {
            onBindViewHolder(holder, list.size());
        }
        // the extra last item is the "add label" entry
        if (position == list.size()) {
            // With an empty label list, this entry is the only row and sits at position 0.
            holder.myclient_xiangqing_text.setText("＋添加标签");
        } else {
            holder.myclient_xiangqing_text.setText(list.get(position).getLabelName());
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads the text at tap time rather than a position, so the callback gets exactly
                // what the row shows.
                onclick.onclick(holder.myclient_xiangqing_text.getText().toString());
            }
        });


        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                onclick2.onclick(holder.myclient_xiangqing_text.getText().toString());
                // Returning false leaves the long press unconsumed, so lifting the finger
                // afterwards can also fire the tap listener.
                return false;
            }
        });
    }

    @Override
    public int getItemCount() {
        // One slot more than the labels, so an empty list still yields 1.
        return list.size() + 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView myclient_xiangqing_text;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            myclient_xiangqing_text = itemView.findViewById(R.id.myclient_xiangqing_text);
        }
    }

    public interface ONclick {
        void onclick(String string);
    }
}
