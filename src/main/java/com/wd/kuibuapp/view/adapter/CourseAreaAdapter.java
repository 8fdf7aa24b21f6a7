/*
 * Shows the course area as a list, one row per course with image, name, title and learner count. A
 * tap on a row is passed as its position to a listener the caller registers through setOnclick.
 * The adapter itself starts no navigation.
 */
package com.wd.kuibuapp.view.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.wd.kuibuapp.R;
import com.wd.kuibuapp.modle.bean.SelCourseBean;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

/**
 * 课程专区的RecyclerView的数据类
 */
public class CourseAreaAdapter extends RecyclerView.Adapter<CourseAreaAdapter.ViewHolder> {

    private Context context;
    private List<SelCourseBean.DataBean.ListBean> list;

    /**
     * Row-tap callback. It must be set through setOnclick before any row is tapped, because the
     * click handler calls it without a null check.
     */
    private ONclick onclick;

    public void setOnclick(ONclick onclick) {
        this.onclick = onclick;
    }

    public CourseAreaAdapter(Context context, List<SelCourseBean.DataBean.ListBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(View.inflate(context, R.layout.couresarea_item, null));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        Glide.with(context).load(list.get(position).getCourseImg()).into(holder.coursearea_image);
        holder.courseareaname_text.setText(list.get(position).getCourseName());
        holder.courseareacount_text.setText(list.get(position).getCourseTitle());
        // The learner count is followed by "人已学", so 120 shows as "120人已学".
        holder.courseareastaty_text.setText(list.get(position).getStudentNumber() + "人已学");


        // The whole row is clickable, not just the image.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is the value captured when the row was bound, and the receiver
                // looks up the course from it.
                onclick.onclick(position);
            }
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private RoundedImageView coursearea_image;
        private TextView courseareaname_text;
        private TextView courseareacount_text;
        private TextView courseareastaty_text;

        public ViewHolder(View itemView) {
            super(itemView);
            coursearea_image = (RoundedImageView) itemView.findViewById(R.id.coursearea_image);
            courseareaname_text = (TextView) itemView.findViewById(R.id.courseareaname_text);
            courseareacount_text = (TextView) itemView.findViewById(R.id.courseareacount_text);
            courseareastaty_text = (TextView) itemView.findViewById(R.id.courseareastaty_text);
        }
    }

    /**
     * Callback that receives the adapter position of a tapped course row.
     */
    public interface ONclick {
        void onclick(int position);

    }


}
