/*
 * Lists user reports with meal name, user name and last-update date, and each row has a detail
 * button that opens Report2Activity. The button picks one document path per report, preferring a
 * PDF, then an H5 page, then an image. It passes that path and a type code to the activity as
 * extras.
 */
package app.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.wd.kuibuapp.R;
import com.wd.kuibuapp.modle.bean.SelUserReportBySalerNumBean;
import com.wd.kuibuapp.view.activity.Report2Activity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class ReportAdapter extends RecyclerView.Adapter<ReportAdapter.ReportViewHolder> {
    private List<SelUserReportBySalerNumBean.DataBean.ListBean> items;
    private Context context;
    public ReportAdapter(Context context, List<SelUserReportBySalerNumBean.DataBean.ListBean> items) {
        this.context = context;
        this.items = items;
    }
    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public ReportViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = View.inflate(context, R.layout.item_report, null);
        return new ReportViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull ReportViewHolder holder, final int position) {
        holder.mealName.setText(items.get(position).getMealName());
        holder.userName.setText(items.get(position).getUserName());
        // Date(long) reads getLastUpdateTime as epoch milliseconds, and the row shows only
        // year-month-day in the device's default time zone.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        holder.time.setText(sdf.format(new Date(items.get(position).getLastUpdateTime())));

        holder.detailButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Paths are tried in a fixed order and the first one that is neither null nor
                // empty wins, so a report with both a PDF and an image opens the PDF with type
                // "3". If all three are missing or empty, the tap does nothing.
                if (items.get(position).getPdfPath() != null && !"".equals(items.get(position).getPdfPath()) ){
                    Intent intent = new Intent(context, Report2Activity.class);
                    // The path goes in the "appurl" extra and the kind in "type": "3" for PDF, "2"
                    // for H5, "1" for image.
                    intent.putExtra("appurl", items.get(position).getPdfPath());
                    intent.putExtra("type", "3");
                    context.startActivity(intent);
                }else if (items.get(position).getH5Path() != null && !"".equals(items.get(position).getH5Path()) ){
                    Intent intent = new Intent(context, Report2Activity.class);
                    intent.putExtra("appurl", items.get(position).getH5Path());
                    intent.putExtra("type", "2");
                    context.startActivity(intent);
                }else if (items.get(position).getImgPath() != null && !"".equals(items.get(position).getImgPath()) ) {
                    Intent intent = new Intent(context, Report2Activity.class);
                    intent.putExtra("appurl", items.get(position).getImgPath());
                    intent.putExtra("type", "1");
                    context.startActivity(intent);
                }

            }
        });
    }

    /**
     * Views are found once per inflated row, and detailButton is a TextView that serves as the tap
     * target.
     */
    public class ReportViewHolder extends RecyclerView.ViewHolder {
        private TextView mealName;
        private TextView userName;
        private TextView time;
        private TextView detailButton;
        public ReportViewHolder(View itemView) {
            super(itemView);
            mealName = itemView.findViewById(R.id.meal_name);
            userName = itemView.findViewById(R.id.user_name);
            time = itemView.findViewById(R.id.time);
            detailButton = itemView.findViewById(R.id.detail_button);
        }
    }
}
