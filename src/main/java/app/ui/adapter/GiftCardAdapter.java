/*
 * Binds gift-card records to reusable rows that each hold a front and a back face, and flips a row
 * between its faces when it is tapped. Binding fills the text fields from the record, picks
 * background resources from the colour code and lock status, and turns the row front-up again
 * because rows are recycled. A tap on the row runs a chain of rotation animators, each started
 * from the end listener of the one before. A tap on the toggle view is passed to the
 * OnCardClickListener registered through setListener, along with the bound position.
 */
package app.ui.adapter;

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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.wd.kuibuapp.R;
import com.wd.kuibuapp.modle.bean.SelGiftCardByUserIdBean;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class GiftCardAdapter extends RecyclerView.Adapter<GiftCardAdapter.CardViewHolder> {

    public Context context;
    /**
     * Read by position on every bind; the constructor keeps the list it is given, so changes to it
     * appear only after the adapter is notified.
     */
    public List<SelGiftCardByUserIdBean.DataBean.ListBean> cards;
    public OnCardClickListener listener;

    /**
     * Time in milliseconds of the last accepted row tap. There is one value for the whole adapter,
     * so a tap on any card within 500 ms of an accepted tap on another card is ignored as well.
     */
    public long lastClickTime = 0;

    public void setListener(OnCardClickListener listener) {
        this.listener = listener;
    }

    // 定义接口回调
    public interface OnCardClickListener {
        /**
         * Receives the adapter position captured when the row holding the tapped toggle view was
         * bound.
         */
        void onCardClick(int position);
    }

    public GiftCardAdapter(Context context, List<SelGiftCardByUserIdBean.DataBean.ListBean> cards) {
        this.context = context;
        this.cards = cards;
    }

    @Override
    public int getItemCount() {
        return cards.size();
    }

    @NonNull
    @Override
    public CardViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {


        // Inflated with no parent, so layout parameters on the layout's root are not resolved
        // against the RecyclerView here.
        View view = View.inflate(context, 2131427722, null);


        return new CardViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CardViewHolder holder, int position) {
        // A recycled holder may arrive showing its back face or rotated by an earlier flip, so
        // both faces go back to zero rotation with only the front visible.
        holder.frontCardBg.setRotationY(0f);
        holder.backCardBg.setRotationY(0f);
        holder.frontCardBg.setVisibility(View.VISIBLE);
        holder.backCardBg.setVisibility(View.GONE);
        // Appending "" turns the amount into text; an int passed straight to setText would be read
        // as a string resource id.
        holder.residueAmountText.setText(cards.get(position).getResidueAmount() + "");
        holder.cardNameText.setText(cards.get(position).getCardName());
        holder.scopeText.setText(cards.get(position).getScope());
        // The pattern ends with a space, which separates the date from the expiry suffix added
        // below.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd ");

        // The value is taken as milliseconds since the epoch and formatted in the device's default
        // time zone.
        Date date = new Date(cards.get(position).getValidTime());
        String vTime = sdf.format(date);
        holder.validTimeText.setText("有效期：" + vTime + "到期");
        holder.cardNumberText.setText(cards.get(position).getCardNum());
        holder.passwordText.setText(cards.get(position).getPassword());
        // Colour codes 1, 2 and 3 each choose one background shared by both faces, plus a matching
        // toggle image and badge.
        if (cards.get(position).getCardColor() == 3) {
            holder.frontCardBg.setBackgroundResource(2131558464);
            holder.backCardBg.setBackgroundResource(2131558464);
            holder.toggleView.setBackgroundResource(2131558654);
            holder.colorBadge.setBackgroundResource(2131165393);
        } else if (cards.get(position).getCardColor() == 2) {
            holder.frontCardBg.setBackgroundResource(2131558468);
            holder.backCardBg.setBackgroundResource(2131558468);
            holder.toggleView.setBackgroundResource(2131558762);
            holder.colorBadge.setBackgroundResource(2131165394);
        } else if (cards.get(position).getCardColor() == 1) {
            holder.frontCardBg.setBackgroundResource(2131558466);
            holder.backCardBg.setBackgroundResource(2131558466);
            holder.toggleView.setBackgroundResource(2131558463);
            holder.colorBadge.setBackgroundResource(2131165390);
        }
        holder.faceValueText.setText("面值：" + cards.get(position).getTotalAmount() + "");
        // A status of "lock" shows the lock icon and text and switches both faces to the locked
        // background of the same colour, keeping the toggle and badge resources of the unlocked
        // case. Any other non-null status hides the lock views.
        if (cards.get(position).getStatus() != null) {
            if (cards.get(position).getStatus().equals("lock")) {
                holder.lockIcon.setVisibility(View.VISIBLE);
                holder.lockText.setVisibility(View.VISIBLE);
                if (cards.get(position).getCardColor() == 3) {
                    holder.frontCardBg.setBackgroundResource(2131558465);
                    holder.backCardBg.setBackgroundResource(2131558465);
                    holder.toggleView.setBackgroundResource(2131558654);
                    holder.colorBadge.setBackgroundResource(2131165393);
                } else if (cards.get(position).getCardColor() == 2) {
                    holder.frontCardBg.setBackgroundResource(2131558469);
                    holder.backCardBg.setBackgroundResource(2131558469);
                    holder.toggleView.setBackgroundResource(2131558762);
                    holder.colorBadge.setBackgroundResource(2131165394);
                } else if (cards.get(position).getCardColor() == 1) {
                    holder.frontCardBg.setBackgroundResource(2131558467);
                    holder.backCardBg.setBackgroundResource(2131558467);
                    holder.toggleView.setBackgroundResource(2131558463);
                    holder.colorBadge.setBackgroundResource(2131165390);
                }
            } else {
                holder.lockIcon.setVisibility(View.GONE);
                holder.lockText.setVisibility(View.GONE);
            }
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Taps less than 500 ms after the last accepted one are dropped. For reference,
                // the whole flip chain lasts 300 + 100 + 200 + 200 + 200 = 1000 ms.
                if (System.currentTimeMillis() - lastClickTime < 500) {
                    return;
                }
                lastClickTime = System.currentTimeMillis();

                // frontLayout and backLayout are pointed at the face now shown and the hidden one
                // on every tap, so the same animation code flips back-to-front as well as
                // front-to-back.
                if (holder.frontCardBg.getVisibility() == View.GONE) {

                    holder.frontLayout = holder.backCardBg;
                    holder.backLayout = holder.frontCardBg;
                } else {
                    holder.backLayout = holder.backCardBg;
                    holder.frontLayout = holder.frontCardBg;
                }
                // 获取屏幕密度
                float scale = context.getResources().getDisplayMetrics().density;
                // 设置摄像头距离
                holder.frontLayout.setCameraDistance(10000 * scale);
                // Both faces get the same camera distance, scaled by screen density (density 3
                // gives 30000), so the Y rotation has similar perspective on every screen; a short
                // distance makes a rotating view look strongly stretched.
                holder.backLayout.setCameraDistance(10000 * scale);

                // 为正面布局创建旋转动画（从0度到90度），并设置加速插值器
                final ObjectAnimator frontAnimator = ObjectAnimator.ofFloat(holder.frontLayout, "rotationY", 0f, 90f);
                // The visible face turns edge-on in 300 ms. The hidden face is swapped in only at
                // 90 degrees, when the card has no visible width.
                frontAnimator.setDuration(300);
                frontAnimator.setInterpolator(new AccelerateInterpolator());
                frontAnimator.start();

                // 为背面布局创建旋转动画（从-90度到5度），并设置加速插值器
                final ObjectAnimator backAnimator = ObjectAnimator.ofFloat(holder.backLayout, "rotationY", -90f, 5f);

                // After the back face overshoots to 5 degrees, it swings from 5 to -5, then from
                // -5 to 5, and finally settles from 5 to 0. Each of these three steps lasts 200 ms
                // and together they give a short wobble.
                final ObjectAnimator backAnimatorToRight = ObjectAnimator.ofFloat(holder.backLayout, "rotationY", 5f, -5f);

                final ObjectAnimator righAnimatorHaoToLeft = ObjectAnimator.ofFloat(holder.backLayout, "rotationY", -5f, 5f);

                final ObjectAnimator backAnimatorToTiaoZhen = ObjectAnimator.ofFloat(holder.backLayout, "rotationY", 5f, 0f);

                backAnimator.setDuration(100);
                backAnimator.setInterpolator(new AccelerateInterpolator());

                backAnimatorToRight.setDuration(200);
                backAnimatorToRight.setInterpolator(new AccelerateInterpolator());

                righAnimatorHaoToLeft.setDuration(200);
                righAnimatorHaoToLeft.setInterpolator(new AccelerateInterpolator());

                backAnimatorToTiaoZhen.setDuration(200);
                backAnimatorToTiaoZhen.setInterpolator(new AccelerateInterpolator());
                // 设置正面布局动画结束时执行背面布局旋转动画和状态切换
                frontAnimator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // The face that was hidden stays at 90 degrees. Each ofFloat call here
                        // sets an explicit start value, and binding resets the rotation to 0, so
                        // that leftover angle is overwritten.
                        super.onAnimationEnd(animation);
                        // 切换布局显示状态：正面隐藏，背面显示
                        holder.frontLayout.setVisibility(View.GONE);
                        holder.backLayout.setVisibility(View.VISIBLE);
                        // 开始执行背面布局旋转动画
                        backAnimator.start();
                        // Each stage starts only from the previous animator's end listener, so the
                        // stages run strictly one after another. Adding the listener just after
                        // start still catches the end, because the end arrives on a later
                        // animation frame.
                        backAnimator.addListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                super.onAnimationEnd(animation);
                                // 背面布局旋转动画结束后，执行摇晃动画

                                backAnimatorToRight.start();
                                backAnimatorToRight.addListener(new AnimatorListenerAdapter() {
                                    @Override
                                    public void onAnimationEnd(Animator animation) {

                                        super.onAnimationEnd(animation);

                                        righAnimatorHaoToLeft.start();
                                        righAnimatorHaoToLeft.addListener(new AnimatorListenerAdapter() {
                                            @Override
                                            public void onAnimationEnd(Animator animation) {
                                                super.onAnimationEnd(animation);
                                                // The last step rests at 0 degrees, the same angle
                                                // that binding sets.
                                                backAnimatorToTiaoZhen.start();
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
        // The toggle view does not flip the card. It only reports the position that was current
        // when this row was bound.
        holder.toggleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                listener.onCardClick(position);
            }
        });
    }


    /**
     * Holds one row's views. frontLayout and backLayout are not set here and point at frontCardBg
     * or backCardBg only after the row's tap handler has run.
     */
    public class CardViewHolder extends RecyclerView.ViewHolder {

        public RelativeLayout frontLayout;
        public RelativeLayout backLayout;
        public RelativeLayout frontCardBg;
        public RelativeLayout backCardBg;

        public ImageView toggleView;
        public TextView colorBadge;
        public TextView residueAmountText;
        public TextView cardNameText;
        public TextView scopeText;
        public TextView validTimeText;
        public TextView cardNumberText;
        public TextView passwordText;
        public TextView faceValueText;
        public ImageView lockIcon;
        public TextView lockText;


        public CardViewHolder(@NonNull View itemView) {
            super(itemView);
            // Each view is looked up once per holder, so later binds only change content.
            residueAmountText = itemView.findViewById(R.id.residue_amount_text);
            cardNameText = itemView.findViewById(R.id.card_name_text);
            scopeText = itemView.findViewById(R.id.scope_text);
            validTimeText = itemView.findViewById(R.id.valid_time_text);
            frontCardBg = itemView.findViewById(R.id.front);
            faceValueText = itemView.findViewById(R.id.face_value_text);
            toggleView = itemView.findViewById(R.id.toggle_view);
            colorBadge = itemView.findViewById(R.id.color_badge);
            lockText = itemView.findViewById(R.id.lock_text);
            lockIcon = itemView.findViewById(R.id.lock_icon);
            backCardBg = itemView.findViewById(R.id.back);
            cardNumberText = itemView.findViewById(R.id.card_number_text);
            passwordText = itemView.findViewById(R.id.password_text);
        }
    }
}
