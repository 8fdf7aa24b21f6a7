/*
 * Lists redeem codes with their name and a status badge, and copies a code to the system clipboard
 * when its text is tapped. Each row's code, name, badge label and badge background come from the
 * matching entry of the list passed in, which the adapter holds by reference.
 */
package app.ui.adapter;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.wd.kuibuapp.R;
import com.wd.kuibuapp.modle.bean.UserConversionBean;

import java.util.List;

import app.ui.util.ToastUtils;

public class RedeemCodeAdapter extends RecyclerView.Adapter<RedeemCodeAdapter.RedeemCodeViewHolder> {

    private Context context;
    private List<UserConversionBean.PageInfoBean.ListBean> codes;

    public RedeemCodeAdapter(Context context, List<UserConversionBean.PageInfoBean.ListBean> codes) {
        this.context = context;
        this.codes = codes;
    }

    @Override
    public int getItemCount() {

        return codes.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RedeemCodeViewHolder holder, final int position) {

        // The same code string is shown here and copied on tap.
        holder.getCodeText().setText(codes.get(position).getRedemptionCode());

        holder.getCodeText().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE); //获取系统剪贴板
                // The entry is read again at tap time, using the position captured at bind, so the
                // copied text is whatever sits at that index when the user taps.
                cmb.setText(codes.get(position).getRedemptionCode());
                ToastUtils.show("复制成功");
            }
        });

        holder.getNameText().setText(codes.get(position).getRedemptionName());
        // Only the exact, case-sensitive string "valid" counts as valid; any other status shows
        // the expired label. getStatus() must be non-null, because equals is called on it.
        if (codes.get(position).getStatus().equals("valid")) {

            holder.getStatusText().setText("有效");

            // Both branches set the label and the background, so a recycled holder never keeps the
            // previous row's badge.
            holder.getStatusText().setBackgroundResource(R.drawable.greenradius);
        } else {

            holder.getStatusText().setText("失效");
            holder.getStatusText().setBackgroundResource(R.drawable.yellowgreenradius);
        }
    }

    @NonNull
    @Override
    public RedeemCodeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // A null parent means the RecyclerView does not apply the root's layout_* attributes.
        return new RedeemCodeViewHolder(View.inflate(context, R.layout.item_redeemcode, null));
    }

    public class RedeemCodeViewHolder extends RecyclerView.ViewHolder {
        private TextView codeText, statusText,nameText;

        public RedeemCodeViewHolder(@NonNull View itemView) {
            super(itemView);
            ImageView codeIcon = itemView.findViewById(R.id.code_icon);
            codeText = itemView.findViewById(R.id.code_text);
            statusText = itemView.findViewById(R.id.status_text);
            nameText = itemView.findViewById(R.id.code_name_text);
        }
        public TextView getCodeText() {
            return codeText;
        }

        public TextView getNameText() {
            return nameText;
        }

        public TextView getStatusText() {

            return statusText;
        }
    }
}
