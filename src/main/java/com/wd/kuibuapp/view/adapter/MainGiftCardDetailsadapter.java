/*
 * Renders a user's gift cards with total amount, name, scope and expiry, picks a theme from the
 * card's color code, and sets a status stamp from remaining balance, expiry time and status
 * string. Taps on the gift icon go to the ONclick3 listener with the row position. Status checks
 * run in a fixed priority order, and a zero valid time afterwards overrides whichever stamp they
 * chose.
 */
package com.wd.kuibuapp.view.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.wd.kuibuapp.R;
import com.wd.kuibuapp.modle.bean.SelUserGiftCardBean;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class MainGiftCardDetailsadapter extends RecyclerView.Adapter<MainGiftCardDetailsadapter.ViewHolder> {
    private Context context;
    private List<SelUserGiftCardBean.DataBean.ListBean>list;
    /**
     * Null until setoNclick3 is called; the gift icon's click handler calls it directly.
     */
    private ONclick3 oNclick3;

    public ONclick3 getoNclick3() {
        return oNclick3;
    }

    public void setoNclick3(ONclick3 oNclick3) {
        this.oNclick3 = oNclick3;
    }

    public MainGiftCardDetailsadapter(Context context,  List<SelUserGiftCardBean.DataBean.ListBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = View.inflate(context, R.layout.maingiftcarddetails_item, null);
        MainGiftCardDetailsadapter.ViewHolder viewHolder=new MainGiftCardDetailsadapter.ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        // Appending an empty string turns the total amount into text whatever its numeric type.
        viewHolder.mygiftcaard_money.setText(list.get(i).getTotalAmount()+"");
        viewHolder.mygiftcard_name.setText(list.get(i).getCardName());
        viewHolder.mygiftcard_identificationcode.setText(list.get(i).getScope());
        // Codes 3, 2 and 1 select the red, yellow and blue background, gift icon and dashed line
        // resources; any other code sets none of them here.
        if (list.get(i).getCardColor()==3){
            viewHolder.mygitcard_ground.setBackgroundResource(R.mipmap.colorfirdtone);
            viewHolder.giftimage.setBackgroundResource(R.mipmap.redgift);
            viewHolder.line_text.setBackgroundResource(R.drawable.dashed_linered);
        }else if ( list.get(i).getCardColor()==2){
            viewHolder.mygitcard_ground.setBackgroundResource(R.mipmap.colortwotwo);
            viewHolder.giftimage.setBackgroundResource(R.mipmap.yellogift);
            viewHolder.line_text.setBackgroundResource(R.drawable.dashed_lineyellow);
        }else if (list.get(i).getCardColor()==1){
            viewHolder.mygitcard_ground.setBackgroundResource(R.mipmap.colorthreethree);
            viewHolder.giftimage.setBackgroundResource(R.mipmap.colorbiaoshi);
            viewHolder.line_text.setBackgroundResource(R.drawable.dashed_lineblue);
        }
        // The first matching branch wins: zero balance, then a valid time earlier than now, then
        // status "wait", else the in-use stamp. For example, a card with balance 0 and a past
        // expiry shows the run-out stamp, not the expired one.
        BigDecimal bigDecimal = new BigDecimal(list.get(i).getResidueAmount());
        if (bigDecimal.doubleValue()==0){
            viewHolder.mygiftcard_image.setBackgroundResource(R.mipmap.runout);
        }else if(System.currentTimeMillis() >(list.get(i).getValidTime())){
            viewHolder.mygiftcard_image.setBackgroundResource(R.mipmap.expired);
        }else if(list.get(i).getStatus().equals("wait")){
            viewHolder.mygiftcard_image.setBackgroundResource(R.mipmap.invaild);
        }else {
            viewHolder.mygiftcard_image.setBackgroundResource(R.mipmap.innuse);
        }
        // Runs after the stamp choice and overrides it. For example, balance 5 and valid time 0
        // first picks the expired stamp, since now is greater than 0, then this branch replaces it
        // with the invaild stamp and hides the expiry text; INVISIBLE keeps its space in the
        // layout.
        if (list.get(i).getValidTime()==0){
            viewHolder.mygiftcard_image.setBackgroundResource(R.mipmap.invaild);
            viewHolder.mygiftcard_validity.setVisibility( View.INVISIBLE);
        }else {
            long time =  list.get(i).getValidTime();
            // Date only, with a trailing space, so the text reads "有效期：", the date, a space, then
            // "到期".
            SimpleDateFormat simpleDateFormat= new SimpleDateFormat("yyyy-MM-dd ");
            String dateString = simpleDateFormat.format(new Date(time)); // 传入毫秒级时间戳
            viewHolder.mygiftcard_validity.setText("有效期："+dateString+"到期");
            viewHolder.mygiftcard_validity.setVisibility( View.VISIBLE);
        }
        viewHolder.giftimage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the position captured at bind time, an index into the constructor's
                // list.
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
        private final TextView mygiftcard_name;
        private final TextView mygiftcard_identificationcode;
        private final TextView mygiftcard_validity;
        private final RelativeLayout mygitcard_ground;
        private final ImageView mygiftcard_image;
        private final ImageView giftimage;
        private final TextView line_text;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            mygiftcaard_money = itemView.findViewById(R.id.mygiftcaard_money);
            mygiftcard_name = itemView.findViewById(R.id.mygiftcard_name);
            mygiftcard_identificationcode = itemView.findViewById(R.id.mygiftcard_identificationcode);
            mygiftcard_validity = itemView.findViewById(R.id.mygiftcard_validity);
            mygitcard_ground = itemView.findViewById(R.id.mygitcard_ground);
            mygiftcard_image = itemView.findViewById(R.id.mygiftcard_image);
            giftimage = itemView.findViewById(R.id.giftimage);
            line_text = itemView.findViewById(R.id.line_text);
        }
    }
    /**
     * Callback for gift icon taps; the argument indexes the adapter's list.
     */
    public interface  ONclick3{
        void onclick(int  i);
    }
}
