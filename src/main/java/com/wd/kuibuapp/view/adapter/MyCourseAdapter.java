/*
 * Shows a user's courses as rows with a cover image and the course name. Row taps are reported to
 * one callback with the position from bind time. Glide loads each cover into the row's rounded
 * image view from the URL or path the record supplies. The list comes from the constructor and is
 * read directly on each bind and count.
 */
package com.wd.kuibuapp.view.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.wd.kuibuapp.R;
import com.wd.kuibuapp.modle.bean.SelUserCourseByUserIdBean;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class MyCourseAdapter extends RecyclerView.Adapter<MyCourseAdapter.ViewHolder> {

    private Context context;
    /**
     * Must be set through setOnclick before any row is tapped, because the listener calls it
     * without a null check.
     */
    private ONclick onclick;
    private List<SelUserCourseByUserIdBean.DataBean.ListBean> list;

    public void setOnclick(ONclick onclick) {
        this.onclick = onclick;
    }

    public MyCourseAdapter(Context context, List<SelUserCourseByUserIdBean.DataBean.ListBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public MyCourseAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // No parent is passed, so the item root's layout_* attributes are not applied.
        View inflate = View.inflate(context, R.layout.mycoures_item, null);
        return new MyCourseAdapter.ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull MyCourseAdapter.ViewHolder holder, int position) {
        // Glide is bound to the adapter's context and follows that context's lifecycle. Calling
        // into() on a recycled view cancels any load still pending for its previous course.
        Glide.with(context)
                .load(list.get(position).getCourseImg())
                .into(holder.mycoursearea_image);
        holder.mycourseareaname_text.setText(list.get(position).getCourseName());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the bind-time position, so items removed later need a rebind for the
                // index to stay correct.
                onclick.onclick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private RoundedImageView mycoursearea_image;
        private ProgressBar mycourse_progressbar;
        private TextView mycourse_jindu;
        private TextView mycourseareaname_text;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            mycoursearea_image = itemView.findViewById(R.id.mycoursearea_image);
            mycourseareaname_text = itemView.findViewById(R.id.mycourseareaname_text);
            mycourse_progressbar = itemView.findViewById(R.id.mycourse_progressbar);
            mycourse_jindu = itemView.findViewById(R.id.mycourse_jindu);
        }
    }

    public interface ONclick {
        void onclick(int i);
    }
}
