/*
 * Shows a user's gift cards in a RecyclerView, one row per list entry, with amount, name, scope,
 * expiry date, card number and a masked password. onBindViewHolder fills each row from the entry
 * at its position and picks a colour theme from the card's colour code. It hands three kinds of
 * tap to the caller as the bound position, through the ONclick, ONclick2 and ONclick3 listeners,
 * and handles the password toggle and the card-number copy itself. The click handlers call the
 * listeners directly, so those must be set through their setters before rows are tapped. The
 * password-visibility state is kept on each list entry through isFalg/setFalg, so it is shared
 * with whoever owns the list.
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

import androidx.recyclerview.widget.RecyclerView;

import com.wd.kuibuapp.R;
import com.wd.kuibuapp.modle.bean.SelGiftCardByUserIdBean;
import app.ui.util.ToastUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class MyGiftCardVaildadapter extends RecyclerView.Adapter<MyGiftCardVaildadapter.ViewHolder> {

    private Context context;
    /**
     * Holds the caller's list by reference. getItemCount and every bind read it directly, so
     * changes made by its owner appear only after the owner notifies the adapter.
     */
    private List<SelGiftCardByUserIdBean.DataBean.ListBean> list;

    public MyGiftCardVaildadapter.ONclick2 getoNclick2() {
        return oNclick2;
    }

    public void setoNclick2(MyGiftCardVaildadapter.ONclick2 oNclick2) {
        this.oNclick2 = oNclick2;
    }

    private ONclick onclick;

    public void setOnclick(ONclick onclick) {
        this.onclick = onclick;
    }

    private ONclick3 oNclick3;

    public MyGiftCardVaildadapter.ONclick3 getoNclick3() {
        return oNclick3;
    }

    public void setoNclick3(MyGiftCardVaildadapter.ONclick3 oNclick3) {
        this.oNclick3 = oNclick3;
    }
    private ONclick2 oNclick2;
    public MyGiftCardVaildadapter(Context context,List<SelGiftCardByUserIdBean.DataBean.ListBean> list) {
        this.context=context;
        this.list=list;
    }

    @Override
    public MyGiftCardVaildadapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates the row without a parent view group, so the row gets its layout params from the
        // RecyclerView when it is attached.
        return new MyGiftCardVaildadapter.ViewHolder(View.inflate(context, R.layout.mygiftcardvaild_item,null));
    }

    @Override
    public void onBindViewHolder(MyGiftCardVaildadapter.ViewHolder holder, final int position) {
        // The total amount is turned into text by string concatenation, so this row shows the face
        // value rather than a remaining balance.
        holder.mygiftcaard_money.setText(list.get(position).getTotalAmount()+"");
        holder.mygiftcard_name.setText(list.get(position).getCardName());
        holder.mygiftcard_identificationcode.setText(list.get(position).getScope());
        // The pattern keeps a trailing space, which lands before the 到期 suffix. validTime is read
        // as milliseconds since the epoch and formatted in the device's default time zone.
        SimpleDateFormat simpleDateFormats = new SimpleDateFormat("yyyy-MM-dd ");
        String timeStamp = simpleDateFormats.format(new Date(list.get(position).getValidTime() ));
        holder.mygiftcard_validity.setText("有效期："+timeStamp+"到期");
        holder.card_code.setText(list.get(position).getCardNum());
        holder.card_password.setText(list.get(position).getPassword());
        // The colour code sets the background, the send-button text colour, the gift icon and the
        // dashed divider together. Only 3, 2 and 1 are handled; any other code changes none of
        // these views, so a recycled row keeps the theme from its previous bind.
        if (list.get(position).getCardColor()==3){
            //红色
            holder.mygitcard_ground.setBackgroundResource(R.mipmap.colorfirdt);
            holder.mygiftcard_send.setTextColor(Color.parseColor("#FF4558"));
            holder.giftimage.setBackgroundResource(R.mipmap.redgift);
            holder.line_text.setBackgroundResource(R.drawable.dashed_linered);
        }else if (list.get(position).getCardColor()==2){
            //黄色
            holder.mygitcard_ground.setBackgroundResource(R.mipmap.colortwo);
            holder.mygiftcard_send.setTextColor(Color.parseColor("#F9BA43"));
            holder.giftimage.setBackgroundResource(R.mipmap.yellogift);
            holder.line_text.setBackgroundResource(R.drawable.dashed_lineyellow);
        }else if(list.get(position).getCardColor()==1){
            //蓝色
            holder.mygitcard_ground.setBackgroundResource(R.mipmap.colorthree);
            holder.mygiftcard_send.setTextColor(Color.parseColor("#5197EC"));
            holder.giftimage.setBackgroundResource(R.mipmap.colorbiaoshi);
            holder.line_text.setBackgroundResource(R.drawable.dashed_lineblue);
        }
        // Each listener captures the position passed to this bind and reports that index, rather
        // than re-reading the holder's current adapter position.
        holder.mygiftcard_onepieceforfree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onclick.onclick(position);
            }
        });
        //去分享的监听
        holder.mygiftcard_send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                oNclick2.onclick(position);
            }
        });
        // Every bind starts with the password masked, whatever the entry's flag says; the flag
        // only decides which way the next tap flips it.
        holder.card_password.setTransformationMethod(PasswordTransformationMethod.getInstance());
        // Toggle trace: with isFalg true, a tap switches to plain text, stores false and shows the
        // open icon. The next tap masks the password again, stores true and shows the closed icon.
        holder.passeord_linaralyout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (list.get(position).isFalg()){
                    holder.card_password.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    list.get(position).setFalg(false);
                    holder.passwoed_open.setImageResource(R.mipmap.copyopen);
                }else {
                    holder.card_password.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    list.get(position).setFalg(true);
                    holder.passwoed_open.setImageResource(R.mipmap.copyclose);
                }
            }
        });
        // Tapping the card-number area copies the card number, not the password, to the system
        // clipboard and confirms with a toast.
        holder.card_linearlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                //将文本内容放到系统剪贴板里。
                cmb.setText(list.get(position).getCardNum());
                ToastUtils.show("复制成功");
            }
        });
        // Gift-icon taps go to the ONclick3 listener with the bound position.
        holder.giftimage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                oNclick3.onclick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends  RecyclerView.ViewHolder{

        /**
         * Views are looked up once per holder in the constructor and reused across binds.
         */
        private TextView mygiftcaard_money,mygiftcard_onepieceforfree,mygiftcard_send,mygiftcard_name,mygiftcard_identificationcode,mygiftcard_validity;
        private RelativeLayout mygitcard_ground;
        private ImageView giftimage;
        private TextView line_text,card_code,copy_code;
        private TextView card_password;
        private ImageView passwoed_open;
        private LinearLayout passeord_linaralyout,card_linearlayout;
        public ViewHolder(View view) {
            super(view);
            mygiftcaard_money=view.findViewById(R.id.mygiftcaard_money);
            mygiftcard_onepieceforfree=view.findViewById(R.id.mygiftcard_onepieceforfree);
            mygiftcard_send=view.findViewById(R.id.mygiftcard_send);
            mygiftcard_name=view.findViewById(R.id.mygiftcard_name);
            mygiftcard_identificationcode=view.findViewById(R.id.mygiftcard_identificationcode);
            mygiftcard_validity=view.findViewById(R.id.mygiftcard_validity);
            mygitcard_ground=view.findViewById(R.id.mygitcard_ground);
            giftimage=view.findViewById(R.id.giftimage);
            line_text=view.findViewById(R.id.line_text);
            card_code=view.findViewById(R.id.card_code);
            copy_code=view.findViewById(R.id.copy_code);
            card_password=view.findViewById(R.id.card_password);
            passwoed_open=view.findViewById(R.id.passwoed_open);
            passeord_linaralyout=view.findViewById(R.id.passeord_linaralyout);
            card_linearlayout=view.findViewById(R.id.card_linearlayout);
        }

    }
    /**
     * Each callback interface receives only the list position; the caller looks up the entry in
     * its own list.
     */
    public  interface  ONclick{
        void onclick(int position);
    }
    public  interface  ONclick2{
        void onclick(int position);
    }
    public  interface  ONclick3{
        void onclick(int position);
    }

}
