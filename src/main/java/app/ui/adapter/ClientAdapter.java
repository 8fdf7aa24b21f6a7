/*
 * Binds a list of client records to RecyclerView rows, each showing the name, creation date, note
 * with phone, a star rating and a status badge. Records whose status is "valid" also show trade
 * count, trade amount, last update date and score, and all other records clear those fields. Row
 * taps and long presses are passed by position to listeners the host sets. A tap on the gift card
 * area opens MainGiftCardActivity with the client's id and name. The list is kept by reference, so
 * the host must call the adapter's notify methods after changing it.
 */
package app.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.wd.kuibuapp.R;
import com.wd.kuibuapp.modle.bean.ClientBean;
import com.wd.kuibuapp.view.activity.MainGiftCardActivity;

import java.util.List;

import app.ui.util.ClickUtils;

public class ClientAdapter extends RecyclerView.Adapter<ClientAdapter.ClientViewHolder> {


    /**
     * Backing list, read on every bind and by findPositionByLetter; an adapter position is used
     * directly as an index into it.
     */
    private List<ClientBean.DataBean.SalerUserListBean> clients;
    private Context context;

    public ClientAdapter(Context context, List<ClientBean.DataBean.SalerUserListBean> clients) {
        this.context = context;
        this.clients = clients;
    }

    /**
     * Long-press callback, given the position the row had when it was bound.
     */
    private ClientLongClickListener longClickListener;
    @Override
    public int getItemCount() {
        return clients.size();
    }

    public void setLongClickListener(ClientLongClickListener longClickListener) {
        this.longClickListener = longClickListener;
    }


    @NonNull
    @Override
    public ClientViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with a null parent means the row root's layout_width and layout_height are not
        // resolved against the RecyclerView, so the layout manager applies its default params.
        return new ClientViewHolder(View.inflate(context, R.layout.client_item_row, null));
    }

    /**
     * Tap callback, given the position the row had when it was bound.
     */
    private ClientClickListener clickListener;

    public void setClickListener(ClientClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Scans in list order and returns the index of the first client whose letter equals the
     * argument, or -1 if there is none; for letters [A, A, B], "B" gives 2 and "C" gives -1. Each
     * client's letter must be non-null, because equals is called on it.
     */
    public int findPositionByLetter(String letter) {
        for (ClientBean.DataBean.SalerUserListBean client : clients) {

            if (client.getLetter().equals(letter)) {
                return clients.indexOf(client);
            }
        }
        return -1;
    }
    @Override
    public void onBindViewHolder(@NonNull ClientViewHolder holder, int position) {


        // Both row listeners are created again on every bind and capture the position at that
        // moment, so the list must be rebound through notify calls after items are inserted or
        // removed.
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Returning true consumes the long press, so the click listener set below does
                // not also fire when the finger lifts. The long-click listener must be set
                // before any long press.
                longClickListener.onItemLongClick(position);
                return true;
            }
        });
        // Only the first row hides the tag view. The else branch is needed because a recycled
        // holder keeps the visibility it was given for its previous position.
        if (position == 0) {
            holder.firstTagView.setVisibility(View.GONE);
        } else {
            holder.firstTagView.setVisibility(View.VISIBLE);
        }

        holder.nameView.setText(clients.get(position).getUserName());
        // Takes the first 10 characters of the creation time and turns dashes into slashes, so a
        // value beginning "YYYY-MM-DD" shows as "YYYY/MM/DD". A string shorter than 10 characters
        // makes substring throw.
        String substring = clients.get(position).getCreateTime().substring(0, 10);
        String replace = substring.replace("-", "/");
        holder.createDateView.setText(replace);
        // The jineng2 image is decoded on every bind only to read its density-scaled pixel height.
        // That height becomes the rating bar's height, and the width wraps the content.
        Bitmap bitmapcb = BitmapFactory.decodeResource(context.getResources(), R.mipmap.jineng2);
        int standardHeight = bitmapcb.getHeight();
        // The cast requires the rating bar's parent to be a RelativeLayout.
        RelativeLayout.LayoutParams layoutParams12 = (RelativeLayout.LayoutParams) holder.ratingBar.getLayoutParams();
        layoutParams12.width = RelativeLayout.LayoutParams.WRAP_CONTENT;
        layoutParams12.height = standardHeight;
        holder.ratingBar.setLayoutParams(layoutParams12);
        // Status must be non-null and is compared exactly, so any other value, including "Valid",
        // takes the pending branch.
        if (clients.get(position).getStatus().equals("valid")) {
            holder.statusView.setText("有效客户");
            holder.statusView.setBackgroundResource(R.drawable.radius9);
            // Same 10-character rule as the creation time, here applied to the last update time.
            String substring1 = clients.get(position).getLastUpdateTime().substring(0, 10);
            String replace2 = substring1.replace("-", "/");
            holder.lastUpdateView.setText(replace2);
            holder.tradeNumView.setText(clients.get(position).getTradeNum() + "笔");
            // stripTrailingZeros followed by toPlainString turns 120.50 into "120.5" and 100.00
            // into "100", where toString would give "1E+2".
            holder.tradeAmountView.setText("¥" + clients.get(position).getTradeAmount().stripTrailingZeros().toPlainString());
            holder.scoresView.setText("" + clients.get(position).getScores());
            // These sections are set visible again because the other branch hides them on holders
            // that may be recycled here.
            holder.validSectionView5.setVisibility(View.VISIBLE);
            holder.validSectionView3.setVisibility(View.VISIBLE);
            holder.validSectionView2.setVisibility(View.VISIBLE);
            holder.validSectionView.setVisibility(View.VISIBLE);
            holder.validSectionView4.setVisibility(View.VISIBLE);
        } else {
            // Sections 5 and 2 are GONE and give up their space, while 3 and 4 are INVISIBLE and
            // keep theirs, so the row layout stays aligned.
            holder.validSectionView5.setVisibility(View.GONE);
            holder.validSectionView3.setVisibility(View.INVISIBLE);
            holder.validSectionView2.setVisibility(View.GONE);
            holder.validSectionView4.setVisibility(View.INVISIBLE);
            holder.statusView.setText("待开发");
            holder.statusView.setBackgroundResource(R.drawable.radius7);
            // The value fields are cleared so a recycled holder shows no numbers left over from a
            // valid client.
            holder.lastUpdateView.setText("");
            holder.tradeNumView.setText("");
            holder.tradeAmountView.setText("");
            holder.scoresView.setText("");
        }
        // Note and phone are joined with three spaces; a null note prints as "null" through string
        // concatenation.
        holder.contactView.setText(clients.get(position).getNote() + "   " + clients.get(position).getPhone());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickListener.onItemClick(position);
            }
        });

        holder.ratingBar.setRating(clients.get(position).getUserStar());
        holder.giftCardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns early, and opens nothing for this tap, when ClickUtils.isFastClick() is
                // true.
                if (ClickUtils.isFastClick()) return;
                // context must be an Activity, because startActivity from a non-Activity context
                // without FLAG_ACTIVITY_NEW_TASK throws.
                Intent intent = new Intent(context, MainGiftCardActivity.class);
                // Both extras are built by concatenation with "", so they arrive as strings and
                // the receiver must read them with getStringExtra.
                intent.putExtra("id",""+clients.get(position).getUserId());
                intent.putExtra("name",""+clients.get(position).getUserName());
                context.startActivity(intent);
            }
        });

    }

    /**
     * Looks up the row's child views once per inflated row, so binds do not repeat the
     * findViewById calls.
     */
    public class ClientViewHolder extends RecyclerView.ViewHolder {
        TextView nameView;
        TextView contactView, createDateView;
        TextView validSectionView5, validSectionView, validSectionView2, validSectionView3, validSectionView4,lastUpdateView,giftCardView;
        TextView scoresView, tradeAmountView, tradeNumView, statusView;
        RatingBar ratingBar;
        TextView firstTagView;
        public ClientViewHolder(@NonNull View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.name);
            contactView = itemView.findViewById(R.id.mobile);
            createDateView = itemView.findViewById(R.id.create_date);
            tradeNumView = itemView.findViewById(R.id.trade_count_info);
            lastUpdateView = itemView.findViewById(R.id.lastUpdateTime);
            tradeAmountView = itemView.findViewById(R.id.trade_amount_info);
            scoresView = itemView.findViewById(R.id.trust_integral);
            ratingBar = itemView.findViewById(R.id.rating_bar);
            ImageView iv_arrow_right = itemView.findViewById(R.id.iv_arrow_right);
            statusView = itemView.findViewById(R.id.status);
            validSectionView5 = itemView.findViewById(R.id.valid_section_5);
            validSectionView = itemView.findViewById(R.id.valid_section);
            validSectionView2 = itemView.findViewById(R.id.valid_section_2);
            validSectionView3 = itemView.findViewById(R.id.valid_section_3);
            validSectionView4 = itemView.findViewById(R.id.valid_section_4);
            TextView vipView = itemView.findViewById(R.id.vip);
            firstTagView = itemView.findViewById(R.id.tag);
            giftCardView = itemView.findViewById(R.id.item_group);
        }
    }
    /**
     * The position passed is the one captured when the row was bound.
     */
    public interface ClientClickListener {
        void onItemClick(int position);
    }
    public interface ClientLongClickListener {
        void onItemLongClick(int position);
    }

}
