/*
 * Binds a user's gift cards into rows with two faces. The front face shows the balance, name,
 * scope, expiry date and face value, and the back face shows the card number and password. A
 * colour code from 1 to 3 picks the backgrounds, the gift icon and the dashed-line drawable. A
 * "lock" status shows an overlay and swaps in a second set of backgrounds. Tapping a row flips
 * between the faces through a chain of rotationY animators, rate-limited by one timestamp shared
 * by all rows. Tapping the gift icon passes the row position to the ONclick3 listener.
 */
package com.wd.kuibuapp.view.adapter;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.wd.kuibuapp.R;
import com.wd.kuibuapp.modle.bean.SelGiftCardByUserIdBean;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class MyGiftCardUsedadapter extends RecyclerView.Adapter<MyGiftCardUsedadapter.ViewHolder> {

    /**
     * A row tap is accepted only if at least 500 ms have passed since the last accepted tap.
     */
    private static final int FAST_CLICK_DELAY_TIME = 500;  // 快速点击间隔
    /**
     * This field belongs to the adapter, not the holder, so a tap on one card also blocks a tap on
     * any other card within the window.
     */
    private long lastClickTime = 0;
    //定义了上下文
    private Context context;
    //定义集合
    private List<SelGiftCardByUserIdBean.DataBean.ListBean> list;

    public MyGiftCardUsedadapter(Context context, List<SelGiftCardByUserIdBean.DataBean.ListBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // The row is inflated with a null parent, so the root's layout_ attributes are not applied
        // against the RecyclerView.
        ViewHolder viewHolder = new ViewHolder(View.inflate(context, R.layout.mygiftcardused_item, null));
        return viewHolder;
    }
    private ONclick2 oNclick2;

    public ONclick2 getoNclick2() {
        return oNclick2;
    }

    public void setoNclick2(ONclick2 oNclick2) {
        this.oNclick2 = oNclick2;
    }

    //定义接口
    public interface ONclick2{
        void onclick(int i);
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int i) {

        //金额
        holder.mygiftcaard_money.setText(""+list.get(i).getResidueAmount());
        //名字
        holder.mygiftcard_name.setText(list.get(i).getCardName());
        //使用范围
        holder.mygiftcard_identificationcode.setText(list.get(i).getScope());
        //有效期时间戳转时间
        Date date = new Date(list.get(i).getValidTime());
        //指定格式
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd ");
        // validTime is read as epoch milliseconds by java.util.Date and formatted in the default
        // time zone. The pattern ends with a space, which separates the date from the 到期 suffix.
        String time = simpleDateFormat.format(date);
        holder.mygiftcard_validity.setText("有效期："+time+"到期");

        //卡密  卡号
        holder.code_num.setText(list.get(i).getCardNum());
        // The card number and password go on views in the back face, which stays hidden until the
        // card is flipped.
        holder.password_code.setText(list.get(i).getPassword());
        /**
         * 判断颜色给出不同背景
         */
        if (list.get(i).getCardColor()==3){
            // Colour code 3 uses the colorfirdt and dashed_linered set, 2 uses colortwo and
            // dashed_lineyellow, and 1 uses colorthree and dashed_lineblue. Both faces get the
            // same background, so the flip shows matching colours.
            holder.mygitcard_ground.setBackgroundResource(R.mipmap.colorfirdt);
            holder.mygitcardpassword_ground.setBackgroundResource(R.mipmap.colorfirdt);
            holder.giftimage.setBackgroundResource(R.mipmap.redgift);
            //虚线
            holder.line_text.setBackgroundResource(R.drawable.dashed_linered);
        }else if (list.get(i).getCardColor()==2){
            holder.mygitcard_ground.setBackgroundResource(R.mipmap.colortwo);
            holder.mygitcardpassword_ground.setBackgroundResource(R.mipmap.colortwo);
            holder.giftimage.setBackgroundResource(R.mipmap.yellogift);
            holder.line_text.setBackgroundResource(R.drawable.dashed_lineyellow);
        }else if (list.get(i).getCardColor()==1) {
            holder.mygitcard_ground.setBackgroundResource(R.mipmap.colorthree);
            holder.mygitcardpassword_ground.setBackgroundResource(R.mipmap.colorthree);
            holder.giftimage.setBackgroundResource(R.mipmap.colorbiaoshi);
            holder.line_text.setBackgroundResource(R.drawable.dashed_lineblue);
        }
        //面值
        holder.mycardgiftfacevalue.setText("面值："+list.get(i).getTotalAmount());
        /**
         * 状态
         */
        if (list.get(i).getStatus()!=null){
            // For a locked card, the lock image and text become visible and the backgrounds set
            // above are replaced by the second set for the same colour code, such as colorfirdtone
            // for code 3.
            if (list.get(i).getStatus().equals("lock")){
                holder.mygiftcard_image.setVisibility(View.VISIBLE);
                holder.gift_text.setVisibility(View.VISIBLE);
                if (list.get(i).getCardColor()==3){
                    holder.mygitcard_ground.setBackgroundResource(R.mipmap.colorfirdtone);
                    holder.mygitcardpassword_ground.setBackgroundResource(R.mipmap.colorfirdtone);
                    holder.giftimage.setBackgroundResource(R.mipmap.redgift);
                    holder.line_text.setBackgroundResource(R.drawable.dashed_linered);
                }else if (list.get(i).getCardColor()==2){
                    holder.mygitcard_ground.setBackgroundResource(R.mipmap.colortwotwo);
                    holder.mygitcardpassword_ground.setBackgroundResource(R.mipmap.colortwotwo);
                    holder.giftimage.setBackgroundResource(R.mipmap.yellogift);
                    holder.line_text.setBackgroundResource(R.drawable.dashed_lineyellow);
                }else if (list.get(i).getCardColor()==1){
                    holder.mygitcard_ground.setBackgroundResource(R.mipmap.colorthreethree);
                    holder.mygitcardpassword_ground.setBackgroundResource(R.mipmap.colorthreethree);
                    holder.giftimage.setBackgroundResource(R.mipmap.colorbiaoshi);
                    holder.line_text.setBackgroundResource(R.drawable.dashed_lineblue);
                }
            }else {
                // Any other non-null status hides the lock image and text again, which clears an
                // overlay left by an earlier locked card on this recycled holder.
                holder.mygiftcard_image.setVisibility(View.GONE);
                holder.gift_text.setVisibility(View.GONE);
            }
        }

        // 复用时恢复到正面
        holder.mygitcard_ground.setVisibility(View.VISIBLE);
        // Rotation is reset along with visibility because a flip leaves the face it hid turned to
        // 90 degrees.
        holder.mygitcard_ground.setRotationY(0f);
        holder.mygitcardpassword_ground.setVisibility(View.GONE);
        holder.mygitcardpassword_ground.setRotationY(0f);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 快速点击不翻转
                if (System.currentTimeMillis() - lastClickTime < FAST_CLICK_DELAY_TIME) {
                    // For example, if the last accepted tap was at 1000 ms, a tap at 1400 ms gives
                    // 400, which is under 500, so it is ignored. A tap at 1500 ms gives 500,
                    // passes, and becomes the new lastClickTime.
                    return;
                }
                lastClickTime = System.currentTimeMillis();
                // 获取到可见的和不可见的布局
                if (holder.mygitcard_ground.getVisibility() == View.GONE) {
                    // The face that is currently GONE is the one to reveal. The choice is stored
                    // on the holder so the animation end listeners, which run later, act on the
                    // same pair of views.
                    holder.visibletext = holder.mygitcardpassword_ground;
                    holder.invisibletext = holder.mygitcard_ground;
                } else {
                    holder.invisibletext = holder.mygitcardpassword_ground;
                    holder.visibletext = holder.mygitcard_ground;
                }
                //根据手机分辨率从 DP 转成 PX
                float scale = context.getResources().getDisplayMetrics().density;
                // Camera distance is scaled by the screen density, so a density of 3.0 gives
                // 30000. The larger distance softens the perspective so the card doesn't bulge
                // toward the viewer near 90 degrees.
                holder.visibletext.setCameraDistance( 10000 * scale);
                holder.invisibletext.setCameraDistance( 10000 * scale);

                // 翻转卡片效果
                ObjectAnimator visToInvis = ObjectAnimator.ofFloat(holder.visibletext, "rotationY", 0f, 90f);
                // The first stage turns the shown face from flat to edge-on, 0 to 90 degrees, over
                // 300 ms with an accelerating curve.
                visToInvis.setDuration(300);
                visToInvis.setInterpolator(new AccelerateInterpolator());
                visToInvis.start();
                // 3d旋转动画
                final ObjectAnimator visToInvis4 = ObjectAnimator.ofFloat(holder.invisibletext, "rotationY", -90f, 5f);
                final ObjectAnimator visToInvis5 = ObjectAnimator.ofFloat(holder.invisibletext, "rotationY", 5f, -5f);
                final ObjectAnimator visToInvis6 = ObjectAnimator.ofFloat(holder.invisibletext, "rotationY", -5f, 5f);
                final ObjectAnimator visToInvis7 = ObjectAnimator.ofFloat(holder.invisibletext, "rotationY", 5f, 0f);
                // The revealed face then runs -90 to 5 in 100 ms, then 5 to -5, -5 to 5 and 5 to 0
                // at 200 ms each. This gives a small wobble before it settles, and the whole flip
                // lasts 300 + 100 + 600 = 1000 ms.
                visToInvis4.setDuration(100);
                visToInvis4.setInterpolator(new AccelerateInterpolator());
                visToInvis5.setDuration(200);
                visToInvis5.setInterpolator(new AccelerateInterpolator());
                visToInvis6.setDuration(200);
                visToInvis6.setInterpolator(new AccelerateInterpolator());
                visToInvis7.setDuration(200);
                visToInvis7.setInterpolator(new AccelerateInterpolator());

                // The faces are swapped only when the first stage ends with the old face edge-on
                // at 90 degrees, so the change of visibility is not seen.
                visToInvis.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);

                        holder.visibletext.setVisibility(View.GONE);
                        holder.invisibletext.setVisibility(View.VISIBLE);
                        visToInvis4.start();
                        // Each stage's listener is added just after start(), which still catches
                        // its end because the run finishes on a later frame. The four animators
                        // are created fresh on every tap, so listeners do not pile up across
                        // flips.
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

                                                // The last stage brings the revealed face back to 0
                                                // degrees, so it rests flat and matches the reset
                                                // done on rebind.
                                                visToInvis7.start();
                                            }
                                        });
                                    }
                                });
                            }
                        });
                    }
                });
            }
        });

        /**
         * 礼品图标点击事件
         */
        holder.giftimage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Passes the position of this bind. setoNclick3 must be called before a gift-icon
                // tap, since the listener is called here with no null check.
                oNclick3.onclick(i);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
    /**
     * Besides the views found once in the constructor, the holder keeps visibletext and
     * invisibletext, which each tap fills in.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{
        private TextView mygiftcaard_money;//金额
        private TextView mygiftcard_name;//名字
        private TextView mygiftcard_identificationcode;//使用范围
        private TextView mygiftcard_validity;//有效期
        private  RelativeLayout mygitcard_ground;//背景
        private TextView mycardgiftfacevalue;//面值
        private ImageView giftimage;
        private  TextView line_text;//虚线
        private  TextView gift_text;//状态
        private ImageView mygiftcard_image;//状态值

        /**
         * These are reassigned on each accepted tap to the face being hidden and the face being
         * revealed. The animator listeners read them back.
         */
        private RelativeLayout visibletext;
        private RelativeLayout invisibletext;
        private  RelativeLayout mygitcardpassword_ground;//反面的背景
        private TextView code_num;//卡号
        private TextView password_code;//密码
        public ViewHolder(@NonNull View view) {
            super(view);
            mygiftcaard_money = view.findViewById(R.id.mygiftcaard_money);
            mygiftcard_name = view.findViewById(R.id.mygiftcard_name);
            mygiftcard_identificationcode = view.findViewById(R.id.mygiftcard_identificationcode);
            mygiftcard_validity = view.findViewById(R.id.mygiftcard_validity);
            mygitcard_ground = view.findViewById(R.id.mygitcard_ground);
            mycardgiftfacevalue = view.findViewById(R.id.mycardgiftfacevalue);
            giftimage = view.findViewById(R.id.giftimage);
            line_text = view.findViewById(R.id.line_text);
            gift_text = view.findViewById(R.id.gift_text);
            mygiftcard_image = view.findViewById(R.id.mygiftcard_image);
            mygitcardpassword_ground = view.findViewById(R.id.mygitcardpassword_ground);
            code_num = view.findViewById(R.id.code_num);
            password_code = view.findViewById(R.id.password_code);
        }
    }

    private ONclick onclick;

    public void setOnclick(ONclick onclick) {
        this.onclick = onclick;
    }

    //定义一个接口
    public interface ONclick{
        void onclick(int i);
    }

    /**
     * This listener receives the position when a row's gift icon is tapped.
     */
    private ONclick3 oNclick3;

    public ONclick3 getoNclick3() {
        return oNclick3;
    }

    public void setoNclick3(ONclick3 oNclick3) {
        this.oNclick3 = oNclick3;
    }

    public interface ONclick3{
        void onclick(int i);
    }
}
