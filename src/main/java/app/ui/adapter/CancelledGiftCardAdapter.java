/*
 * Displays gift cards as two-faced flip cards. Each bind resets the card to face one, fills its
 * text, picks artwork by card color and chooses a status stamp from the remaining amount and the
 * validity time. A tap on the card runs a chain of ObjectAnimators: the showing face turns away,
 * the faces swap at the edge-on point, and the other face settles with a small wobble. The shared
 * lastClickTime throttles these taps. A tap on the logo goes separately to OnGiftCardClickListener
 * with the bound position.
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

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * Gift cards of the user; tapping a card flips it to its other face.
 */
public class CancelledGiftCardAdapter extends RecyclerView.Adapter<CancelledGiftCardAdapter.GiftCardViewHolder> {

    private Context context;
    /**
     * The caller's list, read by position on every bind and sized by getItemCount.
     */
    private List<SelGiftCardByUserIdBean.DataBean.ListBean> cards;
    /**
     * A single timestamp is shared by all cards, so a tap on any card within 500 ms of a tap on
     * another card is also ignored.
     */
    private long lastClickTime = 0;

    public CancelledGiftCardAdapter(Context context, List<SelGiftCardByUserIdBean.DataBean.ListBean> cards) {
        this.context = context;
        this.cards = cards;
    }

    @Override
    public int getItemCount() {
        return cards.size();
    }

    @Override
    public void onBindViewHolder(@NonNull GiftCardViewHolder holder, int position) {
        // A recycled holder may arrive rotated or showing face two. Rotation and visibility are
        // reset before binding, so every fresh bind starts with face one in front.
        holder.faceOneLayout.setRotationY(0f);
        holder.faceTwoLayout.setRotationY(0f);
        holder.faceOneLayout.setVisibility(View.VISIBLE);
        holder.faceTwoLayout.setVisibility(View.GONE);
        // The residue amount is turned into text here, and the same value must also parse as a
        // BigDecimal further down.
        holder.residueAmountView.setText(cards.get(position).getResidueAmount() + "");
        holder.cardNameView.setText(cards.get(position).getCardName());
        holder.scopeView.setText(cards.get(position).getScope());
        // validTime is read as epoch milliseconds and shown in the device's default time zone. The
        // pattern's trailing space puts a gap before "到期".
        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd ");
        // A new SimpleDateFormat is made on each bind, so no formatter instance is shared between
        // rows.
        String time = sdf1.format(new Date(cards.get(position).getValidTime()));
        holder.validityView.setText("有效期：" + time + "到期");
        holder.cardNumView.setText(cards.get(position).getCardNum());
        holder.passwordView.setText(cards.get(position).getPassword());
        // Only colors 1, 2 and 3 set the backgrounds, logo and badge. For any other value, the
        // views keep whatever a recycled holder last showed.
        if (cards.get(position).getCardColor() == 3) {
            holder.faceOneLayout.setBackgroundResource(R.mipmap.bg_gift_card_3);
            holder.faceTwoLayout.setBackgroundResource(R.mipmap.bg_gift_card_3);
            holder.logoView.setBackgroundResource(R.mipmap.ic_logo);
            holder.badgeView.setBackgroundResource(R.drawable.ic_p);
        }  else if (cards.get(position).getCardColor() == 2) {
            holder.faceOneLayout.setBackgroundResource(R.mipmap.bg_gift_card_2);
            holder.faceTwoLayout.setBackgroundResource(R.mipmap.bg_gift_card_2);
            holder.logoView.setBackgroundResource(R.mipmap.ic_logo_2);
            holder.badgeView.setBackgroundResource(R.drawable.ic_s);
        } else if (cards.get(position).getCardColor() == 1) {
            holder.faceOneLayout.setBackgroundResource(R.mipmap.bg_gift_card_1);
            holder.faceTwoLayout.setBackgroundResource(R.mipmap.bg_gift_card_1);
            holder.logoView.setBackgroundResource(R.mipmap.ic_logo_1);
            holder.badgeView.setBackgroundResource(R.drawable.ic_n);
        }
        // getTotalAmount is concatenated as is, so its own string form decides the digits shown.
        holder.totalAmountView.setText("面值：" + cards.get(position).getTotalAmount());
        // The check goes through BigDecimal, so "0", "0.0" and "0.00" all count as used. A used
        // card gets the used stamp even when it is also past its validity time.
        if (new BigDecimal(cards.get(position).getResidueAmount()).doubleValue() == 0) {
            holder.statusStampView.setBackgroundResource(R.mipmap.ic_used);
        } else if (System.currentTimeMillis() > cards.get(position).getValidTime()) {
            // Valid time is compared with the device clock at bind time. A card that passes its
            // validity time while on screen gets no stamp until it is bound again.
            holder.statusStampView.setBackgroundResource(R.mipmap.ic_expired);
        } else {
            // Resource 0 clears the background, so a recycled holder does not carry a used or
            // expired stamp onto a card that is still valid.
            holder.statusStampView.setBackgroundResource(0);
        }
        // The listener captures this holder and the adapter's fields. It is set again on every
        // bind, replacing the previous one.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignore clicks within 500 ms of the previous one
                if ((System.currentTimeMillis() - lastClickTime) < 500) {
                    return;
                }
                // The time is recorded before the flip starts. The full flip lasts 1000 ms, so a
                // tap 600 ms after the last one passes the check and starts a new sequence on the
                // same faces.
                lastClickTime = System.currentTimeMillis();
                // Whichever face is currently showing rotates out. If face one is GONE, face two
                // is in front, so the roles swap.
                if (holder.faceOneLayout.getVisibility() == View.GONE) {
                    holder.frontLayout = holder.faceTwoLayout;
                    holder.backLayout = holder.faceOneLayout;
                } else {
                    holder.backLayout = holder.faceTwoLayout;
                    holder.frontLayout = holder.faceOneLayout;
                }
                // The camera distance scales with screen density so the card looks alike across
                // screens. For example, density 3 gives 30000. A large distance keeps the rotated
                // card from stretching toward the viewer.
                float distance = context.getResources().getDisplayMetrics().density * 10000;
                holder.frontLayout.setCameraDistance(distance);
                holder.backLayout.setCameraDistance(distance);
                // Flip sequence: the front turns 0→90° over 300 ms. The back then turns -90→5°
                // over 100 ms and wobbles 5→-5, -5→5 and 5→0° at 200 ms each. That is 1000 ms in
                // total.
                ObjectAnimator oa1 = ObjectAnimator.ofFloat(holder.frontLayout, "rotationY", 0, 90);
                // The back face starts at -90°, edge-on from the other side, so once made visible
                // it seems to continue the front's turn.
                ObjectAnimator oa2 = ObjectAnimator.ofFloat(holder.backLayout, "rotationY", -90, 5);
                ObjectAnimator oa3 = ObjectAnimator.ofFloat(holder.backLayout, "rotationY", 5, -5);
                ObjectAnimator oa4 = ObjectAnimator.ofFloat(holder.backLayout, "rotationY", -5, 5);
                ObjectAnimator oa5 = ObjectAnimator.ofFloat(holder.backLayout, "rotationY", 5, 0);
                // AccelerateInterpolator makes every segment start slowly and speed up toward its
                // end angle.
                oa1.setDuration(300);
                oa1.setInterpolator(new AccelerateInterpolator());
                // Only the first animator is started here; each later one starts from the previous
                // one's end listener.
                oa1.start();
                // oa2 to oa5 are configured after oa1.start(). This still takes effect because
                // they are only started from later end callbacks.
                oa2.setDuration(100);
                oa2.setInterpolator(new AccelerateInterpolator());
                oa3.setDuration(200);
                oa3.setInterpolator(new AccelerateInterpolator());
                oa4.setDuration(200);
                oa4.setInterpolator(new AccelerateInterpolator());
                oa5.setDuration(200);
                oa5.setInterpolator(new AccelerateInterpolator());
                // Every tap creates new animator objects, and each listener is attached to an
                // animator made for this tap only. Listeners never pile up across taps.
                oa1.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        // The faces are swapped at 90°, when the front is edge-on, so the swap
                        // itself is not visible.
                        holder.frontLayout.setVisibility(View.GONE);
                        holder.backLayout.setVisibility(View.VISIBLE);
                        oa2.start();
                        // A listener added just after start still sees the end, because the
                        // animation finishes on a later frame.
                        oa2.addListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                super.onAnimationEnd(animation);
                                oa3.start();
                                oa3.addListener(new AnimatorListenerAdapter() {
                                    @Override
                                    public void onAnimationEnd(Animator animation) {
                                        super.onAnimationEnd(animation);
                                        oa4.start();
                                        oa4.addListener(new AnimatorListenerAdapter() {
                                            @Override
                                            public void onAnimationEnd(Animator animation) {
                                                super.onAnimationEnd(animation);
                                                // oa5 ends at 0°, so the face now in front is
                                                // unrotated and the next tap can start its turn from
                                                // 0.
                                                oa5.start();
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
        // setOnClickListener makes the logo clickable, so it consumes its own taps. A logo tap
        // reaches this listener and does not flip the card.
        holder.logoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // setListener must be called before any logo tap, since the listener is invoked
                // without a null check.
                listener.onCardClick(position);
            }
        });
    }

    @NonNull
    @Override
    public GiftCardViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Rows are inflated from item_get_card with no parent view.
        return new GiftCardViewHolder(View.inflate(context, R.layout.item_get_card, null));
    }

    /**
     * An inner class, which lets the adapter's click code reach its private fields directly.
     */
    public class GiftCardViewHolder extends RecyclerView.ViewHolder {
        private TextView residueAmountView,cardNameView,scopeView,cardNumView,
                validityView,totalAmountView,passwordView,badgeView;
        private ImageView statusStampView,logoView;
        /**
         * frontLayout and backLayout are not looked up from the layout. They point at face one or
         * face two and are reassigned on every tap.
         */
        private RelativeLayout frontLayout,backLayout,faceOneLayout,faceTwoLayout;

        /**
         * item_get_card must hold every id used here. layout_face_1 and layout_face_2 must be
         * RelativeLayouts, iv_status_stamp and iv_logo ImageViews, and the rest TextViews.
         */
        public GiftCardViewHolder(@NonNull View itemView) {
            super(itemView);
            residueAmountView = itemView.findViewById(R.id.tv_residueAmount);
            cardNameView = itemView.findViewById(R.id.tv_cardName);
            scopeView = itemView.findViewById(R.id.tv_Scope);
            validityView = itemView.findViewById(R.id.tv_validity);
            faceOneLayout = itemView.findViewById(R.id.layout_face_1);
            totalAmountView = itemView.findViewById(R.id.tv_totalAmount);
            statusStampView = itemView.findViewById(R.id.iv_status_stamp);
            logoView = itemView.findViewById(R.id.iv_logo);
            badgeView = itemView.findViewById(R.id.tv_badge);
            faceTwoLayout = itemView.findViewById(R.id.layout_face_2);
            cardNumView = itemView.findViewById(R.id.tv_cardNum);
            passwordView = itemView.findViewById(R.id.tv_password);
        }
    }

    /**
     * Receives logo taps with the bound position; stays null until setListener is called.
     */
    private OnGiftCardClickListener listener;

    /**
     * May be called at any time. Rows that are already bound read the field at tap time, so the
     * new listener applies to them at once.
     */
    public void setListener(OnGiftCardClickListener listener) {
        this.listener = listener;
    }

    /**
     * position is the index into cards as it stood when the row was bound.
     */
    public interface OnGiftCardClickListener {
        void onCardClick(int position);
    }
}
