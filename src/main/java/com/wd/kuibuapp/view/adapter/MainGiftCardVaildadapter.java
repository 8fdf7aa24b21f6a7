/*
 * Renders the user's usable gift cards with remaining balance, name, scope, card number and
 * password, and wires four interactions per row. The send button and gift icon report the row
 * position to ONclick2 and ONclick3, the password row toggles masking, and the card-number row
 * copies the number to the clipboard. Whether the password shows is tracked in each bean's falg
 * flag, while every bind resets the field to masked. Both listeners are called without null
 * checks, so they must be set before those controls can be tapped.
 */
package com.wd.kuibuapp.view.adapter;

import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.wd.kuibuapp.R;
import com.wd.kuibuapp.modle.bean.SelGiftCardByUserIdBean;
import app.ui.util.ToastUtils;

import java.util.List;

public class MainGiftCardVaildadapter extends RecyclerView.Adapter<MainGiftCardVaildadapter.ViewHolder> {
    private Context context;
    private List<SelGiftCardByUserIdBean.DataBean.ListBean>list;
    /**
     * Receives taps on the send button.
     */
    private ONclick2 oNclick2;
    /**
     * Receives taps on the gift icon.
     */
    private ONclick3 oNclick3;

    public ONclick2 getoNclick2() {
        return oNclick2;
    }

    public void setoNclick2(ONclick2 oNclick2) {
        this.oNclick2 = oNclick2;
    }

    public ONclick3 getoNclick3() {
        return oNclick3;
    }

    public void setoNclick3(ONclick3 oNclick3) {
        this.oNclick3 = oNclick3;
    }

    public MainGiftCardVaildadapter(Context context, List<SelGiftCardByUserIdBean.DataBean.ListBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = View.inflate(context, R.layout.maingiftcardvaild_item, null);
        MainGiftCardVaildadapter.ViewHolder viewHolder=new MainGiftCardVaildadapter.ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull MainGiftCardVaildadapter.ViewHolder viewHolder, int i) {
        // This list shows the remaining balance, where MainGiftCardDetailsadapter shows the total
        // amount.
        viewHolder.mygiftcaard_money.setText(list.get(i).getResidueAmount()+"");
        viewHolder.mygiftcard_name.setText(list.get(i).getCardName());
        viewHolder.mygiftcard_identificationcode.setText(list.get(i).getScope());
        viewHolder.card_code.setText(list.get(i).getCardNum());
        viewHolder.card_password.setText(list.get(i).getPassword());
        viewHolder.card_code.setText(list.get(i).getCardNum());
        viewHolder.card_password.setText(list.get(i).getPassword());
        // Same color-code mapping as the details list, also tinting the send button text; codes
        // other than 1 to 3 set none of these.
        if (list.get(i).getCardColor()==3){
            viewHolder.mygitcard_ground.setBackgroundResource(R.mipmap.colorfirdt);
            viewHolder.mygiftcard_send.setTextColor(Color.parseColor("#FF4558"));
            viewHolder.giftimage.setBackgroundResource(R.mipmap.redgift);
            viewHolder.line_text.setBackgroundResource(R.drawable.dashed_linered);
        }else if ( list.get(i).getCardColor()==2){
            viewHolder.mygitcard_ground.setBackgroundResource(R.mipmap.colortwo);
            viewHolder.mygiftcard_send.setTextColor(Color.parseColor("#F9BA43"));
            viewHolder.giftimage.setBackgroundResource(R.mipmap.yellogift);
            viewHolder.line_text.setBackgroundResource(R.drawable.dashed_lineyellow);
        }else if (list.get(i).getCardColor()==1){
            viewHolder.mygitcard_ground.setBackgroundResource(R.mipmap.colorthree);
            viewHolder.mygiftcard_send.setTextColor(Color.parseColor("#5197EC"));
            viewHolder.giftimage.setBackgroundResource(R.mipmap.colorbiaoshi);
            viewHolder.line_text.setBackgroundResource(R.drawable.dashed_lineblue);
        }
        viewHolder.mygiftcard_send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                oNclick2.onclick(i);
            }
        });
        // Every bind starts the password masked, before the toggle listener is attached.
        viewHolder.card_password.setTransformationMethod(PasswordTransformationMethod.getInstance());
        viewHolder.passeord_linaralyout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A true flag makes the tap reveal: plain text through
                // HideReturnsTransformationMethod, flag cleared, open icon. A false flag masks
                // through PasswordTransformationMethod, sets the flag and shows the closed icon.
                if (list.get(i).isFalg()){
                    viewHolder.card_password.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    list.get(i).setFalg(false);
                    viewHolder.passwoed_open.setImageResource(R.mipmap.copyopen);
                }else {
                    viewHolder.card_password.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    list.get(i).setFalg(true);
                    viewHolder.passwoed_open.setImageResource(R.mipmap.copyclose);
                }
            }
        });
        viewHolder.card_linearlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // CLIPBOARD_SERVICE is read through the context instance but is the static Context
                // constant; the cast is to android.content.ClipboardManager, whose setText stores
                // the card number as plain text.
                ClipboardManager cm = (ClipboardManager) context.getSystemService(context.CLIPBOARD_SERVICE);
                // 将文本内容放到系统剪贴板里。
                cm.setText(list.get(i).getCardNum());
                // Shown after every tap on the card-number row.
                ToastUtils.show("复制成功");
            }
        });
        viewHolder.giftimage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the bind-time position to the gift icon listener.
                oNclick3.onclick(i);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {


        private final TextView mygiftcaard_money;
        private final TextView mygiftcard_send;
        private final TextView mygiftcard_name;
        private final TextView mygiftcard_identificationcode;
        private final TextView mygiftcard_validity;
        private final RelativeLayout mygitcard_ground;
        private final ImageView giftimage;
        private final TextView line_text;
        private final TextView card_code;
        private final TextView copy_code;
        private final TextView card_password;
        private final ImageView passwoed_open;
        private final LinearLayout passeord_linaralyout;
        private final LinearLayout card_linearlayout;

        /**
         * Looks every child view up once per holder so binding does not search the view tree
         * again.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            mygiftcaard_money = itemView.findViewById(R.id.mygiftcaard_money);
            mygiftcard_send = itemView.findViewById(R.id.mygiftcard_send);
            mygiftcard_name = itemView.findViewById(R.id.mygiftcard_name);
            mygiftcard_identificationcode = itemView.findViewById(R.id.mygiftcard_identificationcode);
            mygiftcard_validity = itemView.findViewById(R.id.mygiftcard_validity);
            mygitcard_ground = itemView.findViewById(R.id.mygitcard_ground);
            giftimage = itemView.findViewById(R.id.giftimage);
            line_text = itemView.findViewById(R.id.line_text);
            card_code = itemView.findViewById(R.id.card_code);
            copy_code = itemView.findViewById(R.id.copy_code);
            card_password = itemView.findViewById(R.id.card_password);
            passwoed_open = itemView.findViewById(R.id.passwoed_open);
            passeord_linaralyout = itemView.findViewById(R.id.passeord_linaralyout);
            card_linearlayout= itemView.findViewById(R.id.card_linearlayout);
        }
    }
    /**
     * The separate types let the send button and the gift icon take different handlers, though
     * both receive the same bind-time position.
     */
    public interface  ONclick2{
        void onclick(int  i);
    }
    public interface ONclick3{
        void onclick(int  i);
    }
}
