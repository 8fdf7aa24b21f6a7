/*
 * Binds a user's gift cards to activity_gift_card_item rows showing balance, name, scope, card
 * number and a password that can be shown or masked. onBindViewHolder styles each row by cardColor
 * and wires four tap targets: the status text goes to OnCardClickListener, the icon to
 * OnCardActionListener, the toggle row flips the password mask using the bean's falg, and the copy
 * row puts the card number on the clipboard and shows a toast. The two listeners are supplied
 * through separate setters after construction.
 */
package app.ui.adapter;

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

/**
 * Shows a user's gift cards. The list is kept by reference, and the password toggle writes its
 * state back into the list's beans, so the caller's list sees those changes.
 */
public class GiftCardGivingAdapter extends RecyclerView.Adapter<GiftCardGivingAdapter.GiftCardViewHolder> {
    /**
     * Read by index on every bind, and read again inside the click handlers when a tap happens.
     */
    private List<SelGiftCardByUserIdBean.DataBean.ListBean> cards;
    /**
     * Used to inflate rows and, at tap time, to fetch the clipboard service.
     */
    private Context context;
    /**
     * Called for taps on a card's status text. It is null until setClickListener runs.
     */
    private OnCardClickListener clickListener;
    /**
     * Called for taps on a card's icon. It is null until setActionListener runs.
     */
    private OnCardActionListener actionListener;

    public GiftCardGivingAdapter(Context context, List<SelGiftCardByUserIdBean.DataBean.ListBean> cards) {
        this.context = context;
        this.cards = cards;
    }


    @Override
    public int getItemCount() {
        // The list given to the constructor must be non-null, or this call throws.
        return cards.size();
    }



     //setter方法
    public void setClickListener(OnCardClickListener clickListener) {
        // Replaces any earlier listener. Rows already bound pick up the new one because their
        // handlers read this field at tap time.
        this.clickListener = clickListener;
    }

    @NonNull
    @Override
    public GiftCardViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Inflating with a null parent means the root layout params in the item layout are not
        // applied.
        View view = View.inflate(context, R.layout.activity_gift_card_item, null);
        GiftCardViewHolder holder = new GiftCardViewHolder(view);
        return holder;
    }


    public void setActionListener(OnCardActionListener actionListener) {
        // Works like setClickListener: the field is read when the icon is tapped, not when the row
        // is bound.
        this.actionListener = actionListener;
    }

    @Override
    public void onBindViewHolder(@NonNull GiftCardViewHolder holder, int position) {
        // Appending "" turns the number into text; passing an int to setText would be read as a
        // string resource id.
        holder.residueAmount.setText(cards.get(position).getResidueAmount()+"");
        holder.cardName.setText(cards.get(position).getCardName());
        holder.scope.setText(cards.get(position).getScope());
        // The number and password are stored as plain text. Masking comes only from the
        // transformation method set further down.
        holder.cardNum.setText(cards.get(position).getCardNum());
        holder.password.setText(cards.get(position).getPassword());

        holder.cardNum.setText(cards.get(position).getCardNum());
        holder.password.setText(cards.get(position).getPassword());





        // Only card colours 1, 2 and 3 are styled. Any other value leaves the background, status
        // colour, icon and badge as the layout or an earlier bound card set them.
        if (cards.get(position).getCardColor()==3) {
            // Each styled branch sets the same four views, so rows of colours 1 to 3 never keep
            // parts of another colour set.
            holder.cardLayout.setBackgroundResource(R.mipmap.qr_blue_bg);
            holder.cardStatus.setTextColor(Color.parseColor("#FF4558"));
            holder.cardIcon.setBackgroundResource(R.mipmap.btn_jianshen);
           holder.badge.setBackgroundResource(R.drawable.lable_blue);

        }else  if (cards.get(position).getCardColor()==2){
            holder.cardLayout.setBackgroundResource(R.mipmap.qr_yellow_bg);
            holder.cardStatus.setTextColor(Color.parseColor("#F9BA43"));
            holder.cardIcon.setBackgroundResource(R.mipmap.btn_autz);
            holder.badge.setBackgroundResource(R.drawable.lable_yellow);

        }else  if (cards.get(position).getCardColor()==1){
            holder.cardLayout.setBackgroundResource(R.mipmap.qr_darkblue_bg);
            holder.cardStatus.setTextColor(Color.parseColor("#5197EC"));
            holder.cardIcon.setBackgroundResource(R.mipmap.btn_aoqz);
            holder.badge.setBackgroundResource(R.drawable.lable_darkblue);
        }


        // The position is captured at bind time. Both listeners must be set before the user taps,
        // since these clicks call them without a null check.
        holder.cardStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickListener.onCardClick(position);
            }
        });

        // Every bind starts with the password masked, whatever the bean's falg holds.
        holder.password.setTransformationMethod(PasswordTransformationMethod.getInstance());
        // Each tap flips the bean's falg and switches the mask and the eye icon together, so the
        // icon always matches the current mask.
        holder.toggleLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // falg true means this tap reveals the password. The flag is then inverted so the
                // next tap masks it again. The state is kept per card bean, not per row view.
                if (cards.get(position).isFalg()) {
              // HideReturnsTransformationMethod displays the password characters unmasked.
              holder.password.setTransformationMethod(HideReturnsTransformationMethod.getInstance());


                    //改变值  显示密码
                    cards.get(position).setFalg(false);
                    // btn_cz marks the unmasked state and btn_cz_kj marks the masked one.
                    holder.eyeIcon.setImageResource(R.mipmap.btn_cz);
                } else {
                    //改变值 隐藏密码
                   holder.password.setTransformationMethod(PasswordTransformationMethod.getInstance());

                    cards.get(position).setFalg(true);
                    holder.eyeIcon.setImageResource(R.mipmap.btn_cz_kj);
                }
            }
        });

        // The clipboard service is looked up through the Context on each tap rather than kept in a
        // field.
        holder.copyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //先拿到剪贴板 系统服务
                ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies only the card number, never the password.
                clipboardManager.setText(cards.get(position).getCardNum());
                ToastUtils.show("复制成功");
            }
        });


        holder.cardIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the bind-time position to actionListener, which is read from the field
                // at tap time.
                actionListener.onCardAction(position);
            }
        });


    }
    /**
     * An inner class, so each holder holds a reference to the adapter.
     */
    public class GiftCardViewHolder extends RecyclerView.ViewHolder {

        private TextView cardName; // 卡片名字
        private TextView residueAmount; // 卡片剩余次数（剩余金额）
        private TextView cardStatus; // 卡片状态
        private ImageView cardIcon; // 卡片图标
        private TextView scope; // 卡片可使用范围
        private ImageView eyeIcon; // 眼睛图标
        private TextView cardNum; // 卡号
        private TextView password; // 密码
        private LinearLayout toggleLayout; // 密码显示切换布局
        private LinearLayout copyLayout; // 卡号复制布局
        private RelativeLayout cardLayout; // 卡片背景布局
        private TextView badge; // 角标

        public GiftCardViewHolder(@NonNull View itemView) {
            super(itemView);
            // The explicit casts throw ClassCastException if a view under one of these ids has a
            // different type.
            residueAmount = (TextView) itemView.findViewById(R.id.residue_amount);
            cardStatus = (TextView) itemView.findViewById(R.id.card_status);
            cardName = (TextView) itemView.findViewById(R.id.card_name);
            scope = (TextView) itemView.findViewById(R.id.scope);
            TextView cardType = (TextView) itemView.findViewById(R.id.card_type);
            cardLayout = (RelativeLayout) itemView.findViewById(R.id.layout_card);
            cardIcon = (ImageView) itemView.findViewById(R.id.item_card_icon);
            badge = (TextView) itemView.findViewById(R.id.item_card_badge);
            cardNum = (TextView) itemView.findViewById(R.id.card_num);
            TextView passText = (TextView) itemView.findViewById(R.id.pass_text);
            password = (TextView) itemView.findViewById(R.id.password);

            eyeIcon = (ImageView) itemView.findViewById(R.id.eye_open_close);

            // These two rows are the tap targets for showing the password and copying the number;
            // the eye icon and the number text are not.
            toggleLayout = (LinearLayout) itemView.findViewById(R.id.password_toggle);
            copyLayout = (LinearLayout) itemView.findViewById(R.id.card_num_copy);
        }
    }

    // 点击回调接口
    public interface OnCardClickListener {
        /**
         * Gets the adapter position of the row whose status text was tapped.
         */
        void onCardClick(int position);
    }

    // icon回调
    public interface OnCardActionListener {

        /**
         * Gets the adapter position of the row whose icon was tapped.
         */
        void onCardAction(int position);
    }


}
