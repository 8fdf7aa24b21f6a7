/*
 * Shows a user's gift cards as flippable cards. The front carries the balance, name, scope, face
 * value, expiry and a status stamp, and the back carries the card number and password.
 * onBindViewHolder fills both faces from the list entry, chooses a colour theme, stamps the card
 * as used up or expired, and resets the card to its front. A tap on the row then runs a chain of
 * ObjectAnimator rotations that swaps the faces: each step's end listener starts the next, and the
 * current pair of faces is kept on the holder. A single lastClickTime field on the adapter
 * throttles taps across all rows, and gift-icon taps go to the ONclick3 listener.
 */
package com.wd.kuibuapp.view.adapter;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.wd.kuibuapp.R;
import com.wd.kuibuapp.modle.bean.SelGiftCardByUserIdBean;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class MyGiftCardisnltactingadapter extends RecyclerView.Adapter<MyGiftCardisnltactingadapter.ViewHolder> {

    private Context context;
    private List<SelGiftCardByUserIdBean.DataBean.ListBean> list;
    private ONclick2 oNclick2;
    private ONclick onclick;
    private ONclick3 oNclick3;
    /**
     * Shared by every row, so a tap on one card that comes within the delay of an accepted tap on
     * any other card is also ignored.
     */
    private long lastClickTime=0;
    /**
     * Minimum gap, in milliseconds, between two accepted row taps.
     */
    private static final int FAST_CLICK_DELAY_TIME=500;//快速点击间隔
    public MyGiftCardisnltactingadapter(Context context,List<SelGiftCardByUserIdBean.DataBean.ListBean> list) {
        this.context=context;
        this.list=list;
    }

    public MyGiftCardisnltactingadapter.ONclick2 getoNclick2() {
        return oNclick2;
    }

    public void setoNclick2(MyGiftCardisnltactingadapter.ONclick2 oNclick2) {
        this.oNclick2 = oNclick2;
    }

    public void setOnclick(ONclick onclick) {
        this.onclick = onclick;
    }

    public MyGiftCardisnltactingadapter.ONclick3 getoNclick3() {
        return oNclick3;
    }

    public void setoNclick3(MyGiftCardisnltactingadapter.ONclick3 oNclick3) {
        this.oNclick3 = oNclick3;
    }



    @Override
    public MyGiftCardisnltactingadapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without a parent; the RecyclerView assigns layout params when the row is
        // attached.
        return new MyGiftCardisnltactingadapter.ViewHolder(View.inflate(context, R.layout.mygiftcardisnltacting_item,null));
    }

    @Override
    public void onBindViewHolder(MyGiftCardisnltactingadapter.ViewHolder holder, final int position) {
        // The large amount is the remaining balance; the face value goes into a separate field
        // further down with its 面值 label.
        holder.mygiftcaard_money.setText(list.get(position).getResidueAmount()+"");
        holder.mygiftcard_name.setText(list.get(position).getCardName());
        holder.mygiftcard_identificationcode.setText(list.get(position).getScope());
        // The trailing space in the pattern falls before 到期. validTime is epoch milliseconds
        // formatted in the default time zone, and the same value is compared with the current time
        // for the expired stamp below.
        SimpleDateFormat simpleDateFormats = new SimpleDateFormat("yyyy-MM-dd ");
        String timeStamp = simpleDateFormats.format(new Date(list.get(position).getValidTime() ));
        holder.mygiftcard_validity.setText("有效期："+timeStamp+"到期");
        holder.code_num.setText(list.get(position).getCardNum());
        holder.password_code.setText(list.get(position).getPassword());
        // Front and back get the same image, so both faces match after a flip. Only codes 3, 2 and
        // 1 are handled; any other code leaves the previous theme on a recycled row.
        if (list.get(position).getCardColor()==3){
            holder.mygitcard_ground.setBackgroundResource(R.mipmap.colorfirdtone);
          //背面图片
            holder.mygitcardpassword_ground.setBackgroundResource(R.mipmap.colorfirdtone);
            holder.giftimage.setBackgroundResource(R.mipmap.redgift);
            holder.line_text.setBackgroundResource(R.drawable.dashed_linered);
        }else if (list.get(position).getCardColor()==2){
            holder.mygitcard_ground.setBackgroundResource(R.mipmap.colortwotwo);
            //背面图片
            holder.mygitcardpassword_ground.setBackgroundResource(R.mipmap.colortwotwo);
            holder.giftimage.setBackgroundResource(R.mipmap.yellogift);
            holder.line_text.setBackgroundResource(R.drawable.dashed_lineyellow);
        }else if(list.get(position).getCardColor()==1){
            holder.mygitcard_ground.setBackgroundResource(R.mipmap.colorthreethree);
            //背面图片
            holder.mygitcardpassword_ground.setBackgroundResource(R.mipmap.colorthreethree);
            holder.giftimage.setBackgroundResource(R.mipmap.colorbiaoshi);
            holder.line_text.setBackgroundResource(R.drawable.dashed_lineblue);
        }
        holder.mycardgiftfacevalue.setText("面值："+list.get(position).getTotalAmount()+"");
        //如果是0的话是用完
        BigDecimal numberBigDecimal=new BigDecimal(list.get(position).getResidueAmount());
        double number =numberBigDecimal.doubleValue();
        if (number==0){
            holder.mygiftcard_image.setBackgroundResource(R.mipmap.runout);
        }else if (System.currentTimeMillis()>list.get(position).getValidTime()){
            //过期了
            holder.mygiftcard_image.setBackgroundResource(R.mipmap.expired);
        }else {
            // Resource id 0 removes the background, clearing a runout or expired stamp left by an
            // earlier bind of this holder.
            holder.mygiftcard_image.setBackgroundResource(0);
        }
        // 复用时恢复到正面
        holder.mygitcard_ground.setVisibility(View.VISIBLE);
        // Rotation is reset as well as visibility, because a face that was flipped away is left
        // GONE at 90 degrees by the animation chain.
        holder.mygitcard_ground.setRotationY(0f);
        holder.mygitcardpassword_ground.setVisibility(View.GONE);
        holder.mygitcardpassword_ground.setRotationY(0f);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: an accepted tap at 1000 ms blocks a tap at 1300 ms, while a tap at 1600
                // ms goes through, since 600 is not below 500. Rejected taps do not move
                // lastClickTime.
                if(System.currentTimeMillis()-lastClickTime<FAST_CLICK_DELAY_TIME){//解决快速点击的问题
                    return;
                }
                lastClickTime=System.currentTimeMillis();
                // The face currently shown is the one to rotate away; a GONE front means the back
                // is showing.
                if (holder.mygitcard_ground.getVisibility()==View.GONE){
                    // The pair is stored on the holder rather than in locals, so the end
                    // listeners, which read these fields when they fire, act on the faces chosen
                    // by this tap.
                    holder.visibletext=holder.mygitcardpassword_ground;
                    holder.invisibletext=holder.mygitcard_ground;
                }else {
                    holder.   invisibletext  =holder.mygitcardpassword_ground;
                    holder.  visibletext =holder.mygitcard_ground;
                }
                // Camera distance is density times 10000, for example 30000 on a density-3 screen.
                // This pushes the virtual camera far back so the Y rotation does not stretch the
                // card toward the viewer.
                float scale = context.getResources().getDisplayMetrics().density * 10000;
                holder.visibletext.setCameraDistance(scale);
                holder.invisibletext.setCameraDistance(scale);
                // First half: the shown face turns from 0 to 90 degrees in 300 ms and ends
                // edge-on, so the visibility swap that follows is not seen.
                final ObjectAnimator visToInvis = ObjectAnimator.ofFloat( holder.visibletext, "rotationY", 0f, 90f);
                visToInvis.setDuration(300);
                visToInvis.setInterpolator(new AccelerateInterpolator());
                visToInvis.start();
                //翻转动画
                final ObjectAnimator visToInvis4 = ObjectAnimator.ofFloat( holder.invisibletext, "rotationY", -90f, 5f);
                final ObjectAnimator visToInvis5 = ObjectAnimator.ofFloat(holder.invisibletext, "rotationY", 5f, -5f);
                final ObjectAnimator visToInvis6 = ObjectAnimator.ofFloat(holder.invisibletext, "rotationY", -5f, 5f);
                final ObjectAnimator visToInvis7 = ObjectAnimator.ofFloat(holder.invisibletext, "rotationY", 5f, 0f);
                visToInvis4.setDuration(100);
                visToInvis4.setInterpolator(new AccelerateInterpolator());
                visToInvis5.setDuration(200);
                visToInvis5.setInterpolator(new AccelerateInterpolator());
                visToInvis6.setDuration(200);
                visToInvis6.setInterpolator(new AccelerateInterpolator());
                visToInvis7.setDuration(200);
                visToInvis7.setInterpolator(new AccelerateInterpolator());
                //前一个动画完成后启动后一个动画，使翻转后有来回振动的效果
                visToInvis.addListener(new AnimatorListenerAdapter() {
                    // When the first half ends, the faces swap visibility and the old face stays
                    // GONE at 90 degrees. Each later step is started from the end listener of the
                    // step before, so the steps run strictly one after another.
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        holder. visibletext.setVisibility(View.GONE);
                        holder.  invisibletext.setVisibility(View.VISIBLE);
                        visToInvis4.start();
                        visToInvis4.addListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                super.onAnimationEnd(animation);
                                visToInvis5.start();
                                visToInvis5.addListener(new AnimatorListenerAdapter() {
                                    @Override
                                    public void onAnimationEnd(Animator animation) {
                                        super.onAnimationEnd(animation);
                                        visToInvis6.start();
                                        visToInvis6.addListener(new AnimatorListenerAdapter() {
                                            @Override
                                            public void onAnimationEnd(Animator animation) {
                                                super.onAnimationEnd(animation);
                                                visToInvis7.start();
                                            }
                                        });
                                    }
                                });
                            }
                        });
                    }});
            }
        });
        // Gift-icon taps go to the ONclick3 listener with the position captured at this bind.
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

    public class  ViewHolder extends  RecyclerView.ViewHolder{
        private TextView  line_text;
        private TextView mygiftcaard_money,mygiftcard_name,mygiftcard_identificationcode,mygiftcard_validity,mycardgiftfacevalue;
        private RelativeLayout  mygitcard_ground,mygitcardpassword_ground;
        /**
         * Set on each accepted tap: visibletext to the face being hidden, invisibletext to the
         * face being revealed. Both are null until the first tap.
         */
        private RelativeLayout visibletext, invisibletext;
        private ImageView mygiftcard_image,giftimage;
        private TextView code_num,password_code;
        public ViewHolder(View view) {
            super(view);
            mygiftcaard_money=view.findViewById(R.id.mygiftcaard_money);
            mygiftcard_name=view.findViewById(R.id.mygiftcard_name);
            mygiftcard_identificationcode=view.findViewById(R.id.mygiftcard_identificationcode);
            mygiftcard_validity=view.findViewById(R.id.mygiftcard_validity);
            mygitcard_ground=view.findViewById(R.id.mygitcard_ground);
            mycardgiftfacevalue=view.findViewById(R.id.mycardgiftfacevalue);
            mygiftcard_image=view.findViewById(R.id.mygiftcard_image);
            giftimage=view.findViewById(R.id.giftimage);
            line_text=view.findViewById(R.id.line_text);
            mygitcardpassword_ground=view.findViewById(R.id.mygitcardpassword_ground);
            code_num=view.findViewById(R.id.code_num);
            password_code=view.findViewById(R.id.password_code);
        }
    }
    /**
     * Each callback receives only the list position of the tapped row.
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
