/*
 * Lists learning records, showing each course's cover image, name and title, and a line combining
 * course type with the last update time. A row tap passes the bound position to the
 * OnRecordClickListener set through setListener, which must be set before the first row tap.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.wd.kuibuapp.R;
import com.wd.kuibuapp.modle.bean.SelLearningRecordBean;
import com.makeramen.roundedimageview.RoundedImageView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import com.bumptech.glide.Glide;

/**
 * Learning records with course cover, name, title, type and last update time.
 */
public class LearningRecordAdapter extends RecyclerView.Adapter<LearningRecordAdapter.LearningRecordViewHolder> {

    private Context context;
    private List<SelLearningRecordBean.DataBean.ListBean> records;

    public LearningRecordAdapter(Context context, List<SelLearningRecordBean.DataBean.ListBean> records) {
        this.context = context;
        this.records = records;
    }

    @Override
    public int getItemCount() {
        return records.size();
    }

    @Override
    public void onBindViewHolder(@NonNull LearningRecordViewHolder holder, int position) {
        // Glide loads the cover from getCourseImg asynchronously into the rounded image view, tied
        // to this adapter's context.
        Glide.with(context).load(records.get(position).getCourseImg()).into(holder.coverImage);
        holder.nameView.setText(records.get(position).getCourseName());
        holder.titleView.setText(records.get(position).getCourseTitle());
        // The last update time is treated as epoch milliseconds and formatted in the device's
        // default time zone. A new formatter is built on each bind, and the pattern ends with a
        // space.
        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd HH:mm ");
        String time = sdf1.format(new Date(records.get(position).getLastUpdateTime()));
        // The text is the course type, then a vertical bar, then the formatted minute-precision
        // time with its trailing space.
        holder.timeView.setText(records.get(position).getCourseType()+"|"+time);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onRecordClick(position);
            }
        });
    }

    @NonNull
    @Override
    public LearningRecordViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new LearningRecordViewHolder(View.inflate(context, R.layout.item_learning_record, null));
    }

    public class LearningRecordViewHolder extends RecyclerView.ViewHolder {
        private RoundedImageView coverImage;
        private TextView nameView,titleView,timeView;

        public LearningRecordViewHolder(@NonNull View itemView) {
            super(itemView);
            coverImage = itemView.findViewById(R.id.iv_cover_image);
            nameView = itemView.findViewById(R.id.tv_course_name);
            titleView = itemView.findViewById(R.id.tv_title);
            timeView = itemView.findViewById(R.id.tv_time);
        }
    }

    private OnRecordClickListener listener;

    public void setListener(OnRecordClickListener listener) {
        this.listener = listener;
    }

    /**
     * Callback for row taps; position is the adapter position captured when the row was bound.
     */
    public interface OnRecordClickListener {
        void onRecordClick(int position);
    }
}
