/*
 * Lists labels as text rows and adds one extra row after the last label, showing the add-label
 * prompt. A tap and a long press both hand the row's currently displayed text to a listener, so
 * the host tells the add row from a real label by that string rather than by position. The tap and
 * long-press listeners are separate fields, set with setClickListener and setLongClickListener,
 * and each must be set before its gesture occurs.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.wd.kuibuapp.R;
import com.wd.kuibuapp.modle.bean.BiaoQianBean;

import java.util.List;

public class LabelListAdapter extends RecyclerView.Adapter<LabelListAdapter.LabelViewHolder> {

    public Context context;
    public List<BiaoQianBean.DataBean.LabelListBean> labels;
    public OnLabelClickListener clickListener;
    public OnLabelClickListener longClickListener;


    public interface OnLabelClickListener {
        void onLabelSelected(String shoppingGuideName);
    }

    public LabelListAdapter(Context context, List<BiaoQianBean.DataBean.LabelListBean> labels) {
        this.context = context;
        this.labels = labels;

    }

    @Override
    public int getItemCount() {
        // One more than the label count, for the trailing add row; an empty list still shows that
        // single row at position 0.
        return labels.size() + 1;
    }

    @NonNull
    @Override
    public LabelListAdapter.LabelViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new LabelViewHolder(View.inflate(context, R.layout.item_label, null));
    }

    @Override
    public void onBindViewHolder(@NonNull LabelListAdapter.LabelViewHolder holder, int position) {
        // For the last real label, the holder is first bound as the add row through a recursive
        // call; the code below then runs for the original position, replaces the text with the
        // label's name and sets the listeners again.
        if (position==labels.size()-1){
            onBindViewHolder(holder,labels.size());
        }

        // Example: with three labels, positions 0 to 2 show names and position 3, equal to the
        // size, shows the prompt.
        if (position==labels.size()) {
            holder.labelText.setText("＋添加标签");
        }else {
            holder.labelText.setText(labels.get(position).getLabelName());
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends the text shown now rather than a label object, so the add row reports its
                // prompt string.
                clickListener.onLabelSelected(holder.labelText.getText().toString());
            }
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                longClickListener.onLabelSelected(holder.labelText.getText().toString());
                // Returning true consumes the long press, so the click listener does not also
                // fire when the finger lifts.
                return true;
            }
        });
    }
    public void setClickListener(OnLabelClickListener listener) {
        this.clickListener = listener;
    }
    public void setLongClickListener(OnLabelClickListener listener) {
        this.longClickListener = listener;
    }


    public class LabelViewHolder extends RecyclerView.ViewHolder {
        public TextView labelText;

        public LabelViewHolder(@NonNull View itemView) {
            super(itemView);
            labelText = itemView.findViewById(R.id.tv_biaoqian);
        }
    }
}
