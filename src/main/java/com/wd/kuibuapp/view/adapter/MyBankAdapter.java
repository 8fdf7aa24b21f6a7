/*
 * Binds saved bank card rows, each labelled with the bank info and a masked card number. Each row
 * has three tap targets. The row area goes to onclick, and the delete area goes to oNclickbank.
 * The edit icon opens MOdifityBankActivity with the row's bean. Both listeners share the ONclick
 * type and are set by separate setters.
 */
package com.wd.kuibuapp.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.wd.kuibuapp.R;
import com.wd.kuibuapp.modle.bean.QuaryBankBean;
import com.wd.kuibuapp.view.activity.MOdifityBankActivity;
import app.ui.util.ClickUtils;
import app.ui.util.BankCardFormatter;

import java.io.Serializable;
import java.util.List;

public class MyBankAdapter extends RecyclerView.Adapter<MyBankAdapter.ViewHolder> {

    private Context context;

    private List<QuaryBankBean.DataBean> list;
    private ONclick onclick;
    /**
     * Fired only by the delete area; setoNclickbank must be called before a delete can be tapped.
     */
    private ONclick oNclickbank;


    public void setoNclickbank(ONclick oNclickbank) {
        this.oNclickbank = oNclickbank;
    }

    public void setOnclick(ONclick onclick) {
        this.onclick = onclick;
    }

    public MyBankAdapter(Context context, List<QuaryBankBean.DataBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new ViewHolder(View.inflate(context, R.layout.mybnak_item, null));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // The label is the bank info followed by the output of BankCardFormatter.hideCardNo in
        // parentheses.
        holder.bank_name.setText(list.get(position).getBankInfo()+"("+BankCardFormatter.hideCardNo(list.get(position).getBankCardNumber())+")");

        // The row area and the delete area report the same position to different listeners, so the
        // caller tells the two actions apart by which listener fires.
        holder.linraetlayout_bank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Called without a null check, so setOnclick must be called before the row is
                // tapped.
                onclick.onclick(position);
            }
        });
        holder.item_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                oNclickbank.onclick(position);
            }
        });

        holder.address_xiugai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps for which ClickUtils.isFastClick returns true are dropped before any
                // screen is started.
                if (ClickUtils.isFastClick()) {
                    return;
                }
                Intent intent = new Intent(context, MOdifityBankActivity.class);
                // The cast chooses the Serializable overload of putExtra, under the key
                // "bankBean"; if the bean class does not implement Serializable, the cast throws
                // ClassCastException.
                intent.putExtra("bankBean", (Serializable) list.get(position));
                // The activity is started from the context passed to the constructor.
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // One row for each saved card.
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView bank_name;
        public LinearLayout item_del;
        public LinearLayout linraetlayout_bank;
        private ImageView address_xiugai;

        public ViewHolder(View itemView) {
            super(itemView);
            bank_name = (TextView) itemView.findViewById(R.id.bank_name);
            item_del = (LinearLayout) itemView.findViewById(R.id.item_del);
            linraetlayout_bank = (LinearLayout) itemView.findViewById(R.id.linraetlayout_bank);

            address_xiugai = (ImageView) itemView.findViewById(R.id.address_xiugai);
        }
    }

    public interface ONclick {
        void onclick(int position);
    }
}
