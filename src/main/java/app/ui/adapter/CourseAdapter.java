/*
 * Shows a user's courses as rows, each with a course image loaded through Glide and the course
 * name. Row taps are passed by position to the listener set with setItemClickListener. The list is
 * kept by reference and is indexed by position on each bind.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.wd.kuibuapp.R;
import com.wd.kuibuapp.modle.bean.SelUserCourseByUserIdBean;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;
import com.bumptech.glide.Glide;

public class CourseAdapter extends RecyclerView.Adapter<CourseAdapter.CourseViewHolder> {
    //上下文
    private  Context context;
    //需要展示的数据
    private List<SelUserCourseByUserIdBean.DataBean.ListBean> courses;

    public CourseAdapter(Context context, List<SelUserCourseByUserIdBean.DataBean.ListBean> courses) {
        this.context = context;
        this.courses = courses;
    }

    //获取列表长度的方法
    @Override
    public int getItemCount() {
        return courses.size();
    }

    //创建列表item View时调用的方法
    @NonNull
    @Override
    public CourseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // With a null parent, the row root's layout attributes are not resolved against the
        // RecyclerView, and the layout manager supplies default params.
        return new CourseViewHolder(View.inflate(context, R.layout.course_item, null));
    }

    /**
     * Called from every row tap, so it must be set before the rows can be tapped.
     */
    private CourseClickListener itemClickListener;

    @Override
    public void onBindViewHolder(@NonNull CourseViewHolder holder, int position) {
        // Glide ties the load to the context's lifecycle and, when the holder is reused, cancels
        // any earlier request on the same view, so a recycled row does not get a stale image.
        Glide.with(context).load(courses.get(position).getCourseImg()).into(holder.image);
        holder.name.setText(courses.get(position).getCourseName());
        // The captured position is the one at bind time, so the list must be rebound after
        // structural changes.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClickListener.onItemClick(position);
            }
        });

    }
    public void setItemClickListener(CourseClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
    public interface CourseClickListener {
        void onItemClick(int position);
    }

    //定义一个内部类,列表中的每一个item布局,使用的是圆角的control
    public class CourseViewHolder extends RecyclerView.ViewHolder {
        private RoundedImageView image;
        private TextView name;
        /**
         * Stores the image and name views once so each bind can reuse them.
         */
        public CourseViewHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.imageCO);
            name = itemView.findViewById(R.id.nameCO);
            ProgressBar progressBar1 =itemView.findViewById(R.id.progressBar1);
            TextView fenzhi1 =itemView.findViewById(R.id.fenzhi1);
        }
    }

}
