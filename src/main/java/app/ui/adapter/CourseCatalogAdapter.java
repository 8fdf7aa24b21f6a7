/*
 * Shows course cards in a RecyclerView: Glide loads each cover image, and the name, title and
 * learner count come from the bean at that position. A tap on a card goes to the
 * CourseItemClickListener given to setListener, as the position the holder was bound with.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.wd.kuibuapp.R;
import com.wd.kuibuapp.modle.bean.SelCourseBean;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

import com.bumptech.glide.Glide;

/**
 * RecyclerView adapter for course cards. The whole item view is clickable and reports the adapter
 * position.
 */
public class CourseCatalogAdapter extends RecyclerView.Adapter<CourseCatalogAdapter.CourseViewHolder> {
    /**
     * Held by reference, so additions or removals show only after the adapter is notified.
     */
    private List<SelCourseBean.DataBean.ListBean> courses;
    private Context context;
    /**
     * Null until setListener is called.
     */
    private CourseItemClickListener listener;
    /**
     * The same context serves inflation and Glide.with, so image requests are tied to that
     * context's lifecycle.
     */
    public CourseCatalogAdapter(Context context, List<SelCourseBean.DataBean.ListBean> courses) {
        this.context = context;
        this.courses = courses;
    }

    @Override
    public int getItemCount() {
        return courses.size();
    }

    public void setListener(CourseItemClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public CourseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // With a null root, the item layout's own layout_width and layout_height are not applied,
        // so RecyclerView's default item layout params are used.
        View inflate = View.inflate(context, R.layout.item_course, null);
        return new CourseViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull CourseViewHolder holder,  final int position) {
        // Loading into a recycled ImageView lets Glide replace the request made for that view's
        // previous course.
        Glide.with(context).load(courses.get(position).getCourseImg()).into(holder.image);
        holder.name.setText(courses.get(position).getCourseName());
        holder.title.setText(courses.get(position).getCourseTitle());
        // The student count gets a "人已学" suffix, e.g. 12 shows as "12人已学".
        holder.studentCount.setText(courses.get(position).getStudentNumber()+"人已学");

        // The listener is replaced on every bind, so each holder reports the position of its
        // latest course.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the position captured at bind time. setListener must be called before
                // the first tap, since there is no null check.
                listener.onItemClick(position);
            }
        });
    }

    /**
     * An inner class: its fields are private, but the enclosing adapter reads them directly.
     */
    public class CourseViewHolder extends RecyclerView.ViewHolder {
        private RoundedImageView image;
        private TextView name;
        private TextView title;
        private TextView studentCount;

        public CourseViewHolder( View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image);
            name = itemView.findViewById(R.id.name);
            title = itemView.findViewById(R.id.title);
            studentCount = itemView.findViewById(R.id.student_count);
        }
    }

    /**
     * Receives an index into the courses list as it was when the card was bound.
     */
    public interface CourseItemClickListener {
        void onItemClick(int position);
    }

}
