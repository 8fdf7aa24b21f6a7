/*
 * Lists bank cards, one item_bank_card row per bean, each showing the bank info and the card
 * number passed through BankCardFormatter.hideCardNo. Each row has three tap targets. The delete
 * area and the content area report the bound position to two separately registered
 * BankCardClickListener instances. The edit icon instead starts MOdifityBankActivity itself, with
 * the card bean attached. Both listeners are called without checks, so they must be set before the
 * list is shown.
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

import app.ui.util.BankCardFormatter;
import app.ui.util.ClickUtils;

import com.wd.kuibuapp.R;
import com.wd.kuibuapp.modle.bean.QuaryBankBean;
import com.wd.kuibuapp.view.activity.MOdifityBankActivity;

import java.io.Serializable;
import java.util.List;

public class BankCardAdapter extends RecyclerView.Adapter<BankCardAdapter.BankCardViewHolder> {

    private Context context;
    private List<QuaryBankBean.DataBean> items;
    /**
     * Both fields use the same interface, and which one fires depends only on whether the delete
     * area or the content area was tapped.
     */
    private BankCardClickListener deleteListener;
    private BankCardClickListener editListener;

    public BankCardAdapter(Context context, List<QuaryBankBean.DataBean> items) {
        this.context = context;
        this.items = items;
    }

    public void setDeleteListener(BankCardClickListener deleteListener) {
        this.deleteListener = deleteListener;
    }

    public void setEditListener(BankCardClickListener editListener) {
        this.editListener = editListener;
    }

    @NonNull
    @Override
    public BankCardViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BankCardViewHolder(View.inflate(context, R.layout.item_bank_card, null));
    }

    @Override
    public void onBindViewHolder(@NonNull BankCardViewHolder holder, final int position) {
        // Builds the label from the bank info followed by the masked number in parentheses; for
        // example, info X and masked number M give X(M).
        holder.bankNameView.setText(items.get(position).getBankInfo() + "(" + BankCardFormatter.hideCardNo(items.get(position).getBankCardNumber()) + ")");
        holder.deleteLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteListener.onItemClick(position);
            }
        });

        holder.contentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editListener.onItemClick(position);
            }
        });


        holder.editIconView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When ClickUtils.isFastClick() returns true, the tap is dropped and no screen is
                // started.
                if (ClickUtils.isFastClick()) {
                    return;
                }
                Intent paramsIntent = new Intent(context, MOdifityBankActivity.class);
                // The cast requires the bean to implement Serializable, or it throws
                // ClassCastException at tap time; the key bankBean must match what the started
                // screen reads.
                paramsIntent.putExtra("bankBean", (Serializable) items.get(position));
                // Starts from the adapter's context, which should be an Activity, because starting
                // an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK.
                context.startActivity(paramsIntent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class BankCardViewHolder extends RecyclerView.ViewHolder {
        private TextView bankNameView;
        public LinearLayout contentLayout;
        public LinearLayout deleteLayout;
        private ImageView editIconView;

        public BankCardViewHolder(@NonNull View itemView) {
            super(itemView);
            bankNameView = itemView.findViewById(R.id.bankNameView);
            contentLayout = itemView.findViewById(R.id.contentLayout);
            deleteLayout = itemView.findViewById(R.id.deleteLayout);
            editIconView = itemView.findViewById(R.id.editIconView);
        }
    }

    public interface BankCardClickListener {
        void onItemClick(int position);
    }
}
