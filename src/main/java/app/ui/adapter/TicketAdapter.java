/*
 * Lists usable tickets with a Glide-loaded image, a name, a binding status icon, a price, a
 * validity date and a label whose wording depends on the ticket type. Both that label and the
 * detail button open MyTicketDetailsActivity with the ticket id and a flag of 1, each after
 * passing through ClickUtils.isFastClick. The detail button is shown for unbound tickets and
 * hidden for bound ones.
 */
package app.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.wd.kuibuapp.R;
import com.wd.kuibuapp.modle.bean.SelTicketBean;
import com.wd.kuibuapp.view.activity.MyTicketDetailsActivity;
import com.makeramen.roundedimageview.RoundedImageView;

import app.ui.util.ClickUtils;

import java.text.SimpleDateFormat;
import java.util.List;
import com.bumptech.glide.Glide;

public class TicketAdapter extends RecyclerView.Adapter<TicketAdapter.TicketViewHolder> {
    private Context context;
    /**
     * Held as given, and binding only reads from it.
     */
    private List<SelTicketBean.DataBean.ListBean> tickets;

    public TicketAdapter(Context context, List<SelTicketBean.DataBean.ListBean> tickets) {
        this.context = context;
        this.tickets = tickets;
    }

    @NonNull
    @Override
    public TicketViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated with no parent view.
        return new TicketViewHolder(View.inflate(context, R.layout.use_ticket_item, null));

    }

    @Override
    public void onBindViewHolder(@NonNull final TicketViewHolder holder, final int position) {

        Glide.with(context).load(tickets.get(position).getImgUrl())
                .into(holder.ticketImage);
        holder.nameText.setText(tickets.get(position).getTicketName());
        // isBind is a string. "0" shows the unbound icon and the detail button, and "1" shows the
        // bound icon with the button hidden. Null or any other value leaves both as the holder
        // last showed them.
        if (tickets.get(position).getIsBind() != null) {
            if (tickets.get(position).getIsBind().equals("0")) {
                // 未绑定
                holder.statusIcon.setImageResource(R.drawable.unbound_icon);
                holder.detailButton.setVisibility(View.VISIBLE);
            } else if (tickets.get(position).getIsBind().equals("1")) {
                // 已绑定
                holder.statusIcon.setImageResource(R.drawable.bound_icon);
                holder.detailButton.setVisibility(View.GONE);
            }
        }
        // Example: an amount of 8.00 shows as "¥8" and 8.50 as "¥8.5", and toPlainString avoids
        // forms such as "1E+2" for 100.
        holder.amountText.setText("¥" + tickets.get(position).getAmountPay().stripTrailingZeros().toPlainString());
        // The valid time is read as epoch milliseconds and printed as a day only, in the device's
        // default time zone.
        java.sql.Date data = new java.sql.Date(tickets.get(position).getValidTime());
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        holder.dateText.setText(format.format(data));
        // A null or unknown type leaves the label text from the previous bind. The click listener
        // below is attached either way.
        if (tickets.get(position).getTicketType() != null) {
            // conversion:兑换码 card:卡号
            if (tickets.get(position).getTicketType().equals("conversion")) {
                holder.codeText.setText("查看兑换码");
            } else if (tickets.get(position).getTicketType().equals("card")) {
                holder.codeText.setText("查看卡号");
            }
        }

        // Tapping the label and tapping the detail button start the same screen with the same
        // extras.
        holder.codeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap that ClickUtils.isFastClick reports as fast is ignored.
                if (ClickUtils.isFastClick()) {
                    return;
                }
                Intent intent = new Intent(context, MyTicketDetailsActivity.class);
                intent.putExtra("id", tickets.get(position).getId());
                intent.putExtra("flag", 1);
                context.startActivity(intent);
            }
        });

        holder.detailButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (ClickUtils.isFastClick()) {
                    // 防止双击
                    return;
                }
                Intent intent = new Intent(context, MyTicketDetailsActivity.class);
                intent.putExtra("id", tickets.get(position).getId());
                intent.putExtra("flag", 1);
                context.startActivity(intent);
            }
        });

    }

    @Override
    public int getItemCount() {
        return tickets.size();
    }

    /**
     * Holds the views of one row. statusIcon is an ImageView, while the other fields besides the
     * image are text views.
     */
    public class TicketViewHolder extends RecyclerView.ViewHolder {

        private RoundedImageView ticketImage;
        private TextView nameText, amountText, dateText, codeText, detailButton;
        private ImageView statusIcon;

        public TicketViewHolder(@NonNull View itemView) {
            super(itemView);
            ticketImage = itemView.findViewById(R.id.ticket_image);
            nameText = itemView.findViewById(R.id.name_text);
            statusIcon = itemView.findViewById(R.id.status_icon);
            LinearLayout linearLayout = itemView.findViewById(R.id.ticket_layout);
            amountText = itemView.findViewById(R.id.amount_text);
            dateText = itemView.findViewById(R.id.date_text);
            codeText = itemView.findViewById(R.id.code_text);
            detailButton = itemView.findViewById(R.id.detail_button);
        }
    }
}
