/*
 * Lists service-usage records, one item_shopcard_service_user row each, with a header label shown
 * only above the first row. Each row shows the source name and the creation time as a full date
 * and time. Card-type records also show a card number. The source name's text color distinguishes
 * card records from all other types.
 */
package app.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.wd.kuibuapp.R;
import com.wd.kuibuapp.modle.bean.SelServiceUsersByIdTypeBean;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class ServiceUserAdapter extends RecyclerView.Adapter<ServiceUserAdapter.ServiceUserViewHolder> {

    private Context context;
    private List<SelServiceUsersByIdTypeBean.DataBean.ListBean> dataList;

    public ServiceUserAdapter(Context context, List<SelServiceUsersByIdTypeBean.DataBean.ListBean> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @NonNull
    @Override
    public ServiceUserViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ServiceUserViewHolder(View.inflate(context, R.layout.item_shopcard_service_user, null));
    }

    @Override
    public void onBindViewHolder(@NonNull ServiceUserViewHolder holder, int position) {
        // The header is set both ways because holders are recycled. For example, a holder first
        // bound at row 0 and later reused for row 5 must hide the header again.
        if (position == 0) {
            holder.headerLabel.setVisibility(View.VISIBLE);
        } else {
            holder.headerLabel.setVisibility(View.GONE);
        }
        holder.sourceName.setText(dataList.get(position).getSourceName());

        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Creation time is treated as milliseconds since the epoch and shown in the device's
        // default time zone.
        holder.time.setText(format.format(new Date(dataList.get(position).getCreateTime())));

        // The type must be non-null, since equals is called on it. Only the exact value "card"
        // makes the card number visible, with a fixed label prefix. Any other type hides the card
        // number and gets a different name color. Both branches set the same icon resource.
        if (dataList.get(position).getType().equals("card")) {
            holder.icon.setImageResource(R.mipmap.userbg_gold_icon);
            holder.sourceName.setTextColor(Color.parseColor("#BC7127"));
            holder.cardNumber.setVisibility(View.VISIBLE);
            holder.cardNumber.setText("卡号：" + dataList.get(position).getSourceCode());
        } else {
            holder.cardNumber.setVisibility(View.GONE);
            holder.icon.setImageResource(R.mipmap.userbg_gold_icon);
            holder.sourceName.setTextColor(Color.parseColor("#0775FF"));
        }
    }

    public class ServiceUserViewHolder extends RecyclerView.ViewHolder {

        private TextView headerLabel;
        private TextView sourceName;
        private TextView time;
        private ImageView icon;
        private TextView cardNumber;

        public ServiceUserViewHolder(@NonNull View itemView) {
            super(itemView);
            headerLabel = itemView.findViewById(R.id.header_label);
            sourceName = itemView.findViewById(R.id.text);
            time = itemView.findViewById(R.id.time);
            icon = itemView.findViewById(R.id.image);
            cardNumber = itemView.findViewById(R.id.card_number);
            RelativeLayout layout = itemView.findViewById(R.id.layout_record_item);
        }
    }
}
