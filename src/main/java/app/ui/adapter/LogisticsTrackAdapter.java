/*
 * Renders tracking detail beans as a vertical timeline, one item_logistics row per entry, in list
 * order. onBindViewHolder fills the description, time and message texts from the bean at the bound
 * position. It turns number runs in the message into tap-to-dial links, then styles the row by
 * where it sits in the list. The list is held by reference, and the adapter never sends change
 * notifications itself.
 */
package app.ui.adapter;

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

/**
 * Tracking timeline. The first row is highlighted and has no top line, and the last row has no
 * bottom line.
 */
public class LogisticsTrackAdapter extends RecyclerView.Adapter<LogisticsTrackAdapter.LogisticsViewHolder> {

    /**
     * Used to inflate rows and to read the link colour resource.
     */
    private Context context;
    /**
     * Kept as passed in. getItemCount calls size() on it directly, so a null list throws there.
     */
    private List<MyLogisticsBean.DataBean.DetailBean> dataList;

    public LogisticsTrackAdapter(Context context, List<MyLogisticsBean.DataBean.DetailBean> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @NonNull
    @Override
    public LogisticsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // With a null root, the layout_ attributes on the item's root element are not applied, and
        // RecyclerView supplies its own default layout params for the row.
        return new LogisticsViewHolder(View.inflate(context, R.layout.item_logistics, null));
    }

    @Override
    public void onBindViewHolder(@NonNull LogisticsViewHolder holder, int position) {
        holder.description.setText(dataList.get(position).getOpDesc());
        // getOpTime is shown as it comes, without any parsing.
        holder.time.setText(dataList.get(position).getOpTime());
        // The message is linked in the next steps. Among the pattern's alternatives are a
        // 0-prefixed four-digit area code with 7 or 8 digits and an optional 1 to 4 digit
        // extension, as in 0123-4567890-12, and any run of 11 digits, as in 12345678901.
        holder.message.setText(dataList.get(position).getOpMessage());
        // Make phone numbers in the message dialable
        Pattern numberPattern = Pattern.compile("(^0(10|2[0-5789]-|\\\\d{3})-?\\\\d{7,8}$?)|(0\\d{3}-\\d{7,8}(-\\d{1,4})?)|\\d{11}");
        // Linkify puts "tel:" in front of each match, so tapping a number opens a dial intent.
        Linkify.addLinks(holder.message, numberPattern, "tel:");
        // Only the linked spans take this colour. The rest of the message keeps the text view's
        // own colour.
        holder.message.setLinkTextColor(context.getResources().getColor(R.color.blue_text));

        // The else branch resets the colours and line, because a recycled first row would
        // otherwise keep the highlight.
        if (position == 0) {
            // INVISIBLE rather than GONE, so the line still takes its space and the row keeps the
            // same size as rows that show it.
            holder.topLine.setVisibility(View.INVISIBLE);
            holder.description.setTextColor(Color.parseColor("#ff0775ff"));
            holder.time.setTextColor(Color.parseColor("#ff0775ff"));
        } else {
            holder.topLine.setVisibility(View.VISIBLE);
            holder.description.setTextColor(Color.parseColor("#333333"));
            holder.time.setTextColor(Color.parseColor("#666666"));
        }

        // In a one-item list, position 0 is also the last, so both lines are hidden.
        if (position == dataList.size() - 1) {
            holder.bottomLine.setVisibility(View.INVISIBLE);
        } else {
            holder.bottomLine.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Looks up the row's text views once per inflated row, so binding does not search the view
     * tree again.
     */
    public class LogisticsViewHolder extends RecyclerView.ViewHolder {

        private TextView topLine;
        private TextView bottomLine;
        private TextView description;
        private TextView time;
        private TextView message;

        public LogisticsViewHolder(@NonNull View itemView) {
            super(itemView);
            topLine = itemView.findViewById(R.id.top_line);
            TextView icon = itemView.findViewById(R.id.icon);
            bottomLine = itemView.findViewById(R.id.bottom_line);
            description = itemView.findViewById(R.id.logistics_description);
            time = itemView.findViewById(R.id.time);
            message = itemView.findViewById(R.id.message);
        }
    }
}
