/*
 * Lists learning records, each showing the course image, name and title plus a line joining course
 * type and last-update time, and forwards taps on a row to the ONclick listener registered through
 * setOnclick. The click handler calls that listener directly, so it has to be set before any row
 * can be tapped.
 */
package com.wd.kuibuapp.view.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.wd.kuibuapp.R;
import com.wd.kuibuapp.modle.bean.SelLearningRecordBean;
import com.makeramen.roundedimageview.RoundedImageView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class LearningRecordAdapter extends RecyclerView.Adapter<LearningRecordAdapter.ViewHolder> {
    private Context context;
    private List<SelLearningRecordBean.DataBean.ListBean>list;
    /**
     * Stays null until setOnclick is called; receives the position of a tapped row.
     */
    private ONclick onclick;

    public void setOnclick(ONclick onclick) {
        this.onclick = onclick;
    }

    public LearningRecordAdapter(Context context, List<SelLearningRecordBean.DataBean.ListBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = View.inflate(context, R.layout.learningrecord_item, null);
       ViewHolder viewHolder=new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        // Glide loads the image asynchronously and into the rounded view, tied to the lifecycle of
        // the given context.
        Glide.with(context).load(list.get(i).getCourseImg()).into(viewHolder.learningrecord_image);
        viewHolder.learningrecordname_text.setText(list.get(i).getCourseName());
        viewHolder.learningrecordcount_text.setText(list.get(i).getCourseTitle());
        // Treated as epoch milliseconds by the Date constructor below, formatted in the device's
        // default time zone.
        long time = list.get(i).getLastUpdateTime();
        // The pattern ends with a space, so the line reads course type, a bar, then the
        // minute-precision time followed by one trailing space.
        SimpleDateFormat simpleDateFormat= new SimpleDateFormat("yyyy-MM-dd HH:mm ");
        String dateString = simpleDateFormat.format(new Date(time)); // 传入毫秒级时间戳
         viewHolder.learningrecord_text.setText(list.get(i).getCourseType()+"|"+dateString);
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the position captured when this row was bound, an index into the
                // constructor's list.
                onclick.onclick(i);
            }
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private final RoundedImageView learningrecord_image;
        private final TextView learningrecordname_text;
        private final TextView learningrecordcount_text;
        private final TextView learningrecord_text;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            learningrecord_image = itemView.findViewById(R.id.learningrecord_image);
            learningrecordname_text = itemView.findViewById(R.id.learningrecordname_text);
            learningrecordcount_text = itemView.findViewById(R.id.learningrecordcount_text);
            learningrecord_text = itemView.findViewById(R.id.learningrecord_text);
        }
    }
    /**
     * Callback for row taps; the argument indexes the list given to the constructor.
     */
    public interface ONclick{
        void onclick(int  i);
    }
}
