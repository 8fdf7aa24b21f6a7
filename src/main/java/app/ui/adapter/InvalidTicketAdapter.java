/*
 * Lists tickets that can no longer be used, each with a Glide-loaded image, a name, a price, a
 * validity date and a status label. Tapping a row opens the invalid-ticket detail screen for that
 * ticket. Binding reads every field from the bean at the row's position. Taps pass through
 * ClickUtils.isFastClick first and then start the activity with the ticket id.
 */
package app.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.wd.kuibuapp.R;
import com.wd.kuibuapp.modle.bean.SelTicketBean;
import com.wd.kuibuapp.view.activity.MyTicketDetailsInvaildActivity;
import com.makeramen.roundedimageview.RoundedImageView;

import app.ui.util.ClickUtils;

import java.text.SimpleDateFormat;
import java.util.List;
import com.bumptech.glide.Glide;

public class InvalidTicketAdapter extends RecyclerView.Adapter<InvalidTicketAdapter.InvalidTicketViewHolder> {

    private Context context;
    private List<SelTicketBean.DataBean.ListBean> items;

    public InvalidTicketAdapter(Context context, List<SelTicketBean.DataBean.ListBean> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public InvalidTicketViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new InvalidTicketViewHolder(View.inflate(context, R.layout.invalid_ticket_item, null));
    }

    @Override
    public void onBindViewHolder(@NonNull InvalidTicketViewHolder holder, final int position) {

        Glide.with(context).load(items.get(position).getImgUrl())
                .into(holder.ticketImage);
        holder.nameText.setText(items.get(position).getTicketName());
        // stripTrailingZeros followed by toPlainString drops trailing zeros without scientific
        // notation: 12.50 shows as "¥12.5", and 100.00 as "¥100" rather than "1E+2".
        holder.amountText.setText("¥" + items.get(position).getAmountPay().stripTrailingZeros().toPlainString());
        // The valid time is taken as epoch milliseconds. java.sql.Date extends java.util.Date, so
        // SimpleDateFormat accepts it and prints only the day, in the device's default time zone.
        java.sql.Date data = new java.sql.Date(items.get(position).getValidTime());
        // A new formatter is built on each bind, because SimpleDateFormat instances keep mutable
        // state.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        holder.dateText.setText(format.format(data));
        // A null status, or any value other than "used" and "invalid", leaves the label as this
        // holder last showed it.
        if (items.get(position).getStatus() != null) {
            if (items.get(position).getStatus().equals("used")) {
                // 已使用
                holder.statusText.setText("已使用");
                holder.statusText.setTextColor(Color.parseColor("#fff45e5e"));
            } else if (items.get(position).getStatus().equals("invalid")) {
                // 已过期
                holder.statusText.setText("已过期");
                holder.statusText.setTextColor(Color.parseColor("#ff999999"));
            }
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When ClickUtils.isFastClick reports a fast tap, the tap is dropped and no screen
                // is started.
                if (ClickUtils.isFastClick()) {
                    return;
                }
                Intent intent = new Intent(context, MyTicketDetailsInvaildActivity.class);
                // The id is read from the list at tap time, using the position captured when the
                // row was bound.
                intent.putExtra("id", items.get(position).getId());
                context.startActivity(intent);
            }
        });

    }

    public class InvalidTicketViewHolder extends RecyclerView.ViewHolder {

        private RoundedImageView ticketImage;
        private TextView nameText, amountText, dateText, statusText;

        public InvalidTicketViewHolder(@NonNull View itemView) {
            super(itemView);

            statusText = itemView.findViewById(R.id.status_icon);
            ticketImage = itemView.findViewById(R.id.ticket_image);
            nameText = itemView.findViewById(R.id.name_text);
            LinearLayout linearLayout = itemView.findViewById(R.id.ticket_layout);
            amountText = itemView.findViewById(R.id.amount_text);
            dateText = itemView.findViewById(R.id.date_text);

        }
    }
}
