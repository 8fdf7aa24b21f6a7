/*
 * Binds service cards that have a front face (image, title, number, validity dates, progress,
 * status button) and a back face (holder name, phone, ID info), and flips between them with
 * chained rotationY animations. Binding picks the period by status: createTime to validTime for
 * "valid", startTime to endTime for "used". It derives a progress percentage from the current
 * clock. The status button either shows a confirm dialog that launches a mini program with the
 * card's number and password, or starts ServiceListActivity. The detail view reports the bound
 * position to OnServiceCardClickListener. Flip state lives in each holder's views, which is why
 * holders are made non-recyclable.
 */
package app.ui.adapter;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.wd.kuibuapp.R;
import com.wd.kuibuapp.modle.bean.ServiceCardListBean;
import com.wd.kuibuapp.view.activity.ServiceListActivity;
import com.makeramen.roundedimageview.RoundedImageView;

import app.widget.dialog.AlertDialogBuilder;
import app.ui.util.ClickUtils;
import app.ui.util.ViewUtils;

import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.List;

/**
 * Shows service cards that flip between a front and a back face on tap. Times from the beans are
 * epoch seconds and are multiplied by 1000L to get milliseconds.
 */
public class MyServiceCardAdapter extends RecyclerView.Adapter<MyServiceCardAdapter.ServiceCardViewHolder> {
    /**
     * Used to inflate rows, load images, build the confirm dialog, create the mini-program API and
     * start ServiceListActivity.
     */
    private Context context;
    /**
     * Kept by reference. Click listeners index it with the position captured at bind time.
     */
    private List<ServiceCardListBean.DataBean.PageInfoBean.ListBean> cards;
    /**
     * Read only when the detail view is tapped.
     */
    private OnServiceCardClickListener listener;
    /**
     * There is one timestamp for the whole adapter, so the 500 ms flip guard also blocks a tap on
     * a different card within that window.
     */
    private long lastClickTime = 0L;

    public MyServiceCardAdapter(Context context, List<ServiceCardListBean.DataBean.PageInfoBean.ListBean> cards) {
        this.context = context;
        this.cards = cards;
    }

    @NonNull
    @Override
    public ServiceCardViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // With a null root, the card layout's root layout_ attributes are not applied, and
        // RecyclerView supplies default layout params.
        View view = View.inflate(context, R.layout.activity_service_card_item_2, null);
        ServiceCardViewHolder holder = new ServiceCardViewHolder(view);
        return holder;
    }


    @Override
    public int getItemCount() {
        return cards.size();
    }

    /**
     * Can also be set after binding, because the detail click reads this field when tapped, not
     * when bound.
     */
    public void setListener(OnServiceCardClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull ServiceCardViewHolder holder, int position) {
        // Only "valid" and "used" set the status label. Other statuses keep the layout's text, and
        // a null status throws.
        if (cards.get(position).getStatus().equals("valid")) {
            holder.statusText.setText("激活");

            Date date = new Date(cards.get(position).getCreateTime() * 1000L);
            // The pattern ends with a space, so each formatted date carries a trailing space,
            // including the one before the tilde.
            SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd ");
            String stingTime = sdf1.format(date);
            Date date2 = new Date(cards.get(position).getValidTime() * 1000L);
            String stingTime2 = sdf1.format(date2);
            holder.validityText.setText("有效期:" + stingTime + "~" + stingTime2);

            // This is the fraction of the period already elapsed. For example, createTime 1000 s,
            // validTime 2000 s and now 1500 s give 0.5, shown as 50. Before the start or after the
            // end the value leaves 0..1, and ProgressBar clamps it to its range.
            double progress = (System.currentTimeMillis() - cards.get(position).getCreateTime() * 1000L) / (double) (cards.get(position).getValidTime() * 1000L - cards.get(position).getCreateTime() * 1000L);
            // The int cast truncates, so 0.999 shows as 99 and -0.004 as 0. If both times are
            // equal, the division is by 0.0, and the resulting NaN casts to 0 while an infinity
            // casts to Integer.MAX_VALUE or MIN_VALUE.
            holder.progressBar.setProgress((int) (progress * 100));

        } else if (cards.get(position).getStatus().equals("used")) {
            // For used cards the stamp is hidden but keeps its space. For valid cards its
            // visibility is whatever the layout declares.
            holder.statusStamp.setVisibility(View.INVISIBLE);
            holder.statusText.setText("使用");
            Date date = new Date(cards.get(position).getStartTime() * 1000L);
            SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd ");
            String stingTime = sdf1.format(date);
            Date date2 = new Date(cards.get(position).getEndTime() * 1000L);
            String stingTime2 = sdf1.format(date2);
            holder.validityText.setText("有效期:" + stingTime + "~" + stingTime2);

            // Same formula as for valid cards, but over startTime to endTime. For example, start 0
            // s, end 400 s and now 100 s give 25.
            double progress = (System.currentTimeMillis() - cards.get(position).getStartTime() * 1000L) / (double) (cards.get(position).getEndTime() * 1000L - cards.get(position).getStartTime() * 1000L);
            holder.progressBar.setProgress((int) (progress * 100));
        }
        // A null title keeps whatever the layout shows.
        if (cards.get(position).getCardTitle() != null) {
            holder.cardTitle.setText(cards.get(position).getCardTitle());
        }


        holder.cardName.setText(cards.get(position).getCardName());
        // String concatenation turns a null card number into the text "null" after the label.
        holder.cardNumText.setText("卡号：" + cards.get(position).getCardNum());

        //进度条颜色
        holder.progressBar.setProgressTintList(ColorStateList.valueOf(Color.WHITE));

        // The empty listener still makes the stamp clickable, so taps on it are consumed and do
        // not flip the card.
        holder.statusStamp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        ViewUtils.expandTouchArea(holder.statusText, 50);
        //"激活"和"使用"按钮
        holder.statusText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastClick()) return;
                // The action is chosen from the label text set during bind, so these literals must
                // match the ones set above exactly.
                if (holder.statusText.getText().toString().equals("激活")) {
                    // The dialog shows a prompt and two buttons. Only the positive one does work:
                    // it builds and sends the mini-program launch request.
                    AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(context);
                    alertDialogBuilder.builder();
                    alertDialogBuilder.setCancelable(false);
                    alertDialogBuilder.setTitle("提示");
                    alertDialogBuilder.setMsg("请前往示例小程序使用卡激活，是否继续进行操作？");
                    alertDialogBuilder.setPositiveButton("确认", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //打开微信小程序
                            IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");
                            // The app is registered under the same id given to createWXAPI before
                            // the request is sent.
                            api.registerApp("YOUR_WECHAT_APP_ID");
                            // The request carries the target mini program's id, a page path with
                            // query parameters, and which build to open.
                            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                            req.userName = "YOUR_MINI_PROGRAM_ID"; // 小程序原始ID
                            // The path opens the activation page with the bound card's number and
                            // password appended as cardNum and password query parameters, e.g.
                            // cardNum=A1&password=B2.
                            req.path = "pages_my/zoom/firstactiva/firstactiva?cardNum=" + cards.get(position).getCardNum() + "&password=" + cards.get(position).getPassword();
                            // The release type opens the published build of the mini program.
                            req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
                            // sendReq hands the request to the WeChat app. Its result is not
                            // checked here.
                            api.sendReq(req);
                        }
                    });

                    alertDialogBuilder.setNegativeButton("取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    });
                    alertDialogBuilder.show();
                } else if (holder.statusText.getText().toString().equals("使用")) {
                    // No extras are added, so the activity starts without any data about which
                    // card was tapped.
                    Intent intent = new Intent(context, ServiceListActivity.class);
                    context.startActivity(intent);
                }
            }
        });


        // getCardCms() must be non-null for every card.
        Glide.with(context).load(cards.get(position).getCardCms().getCardImg()).into(holder.cardImage);
        // The back image goes into the back face, so it shows only after a flip.
        Glide.with(context).load(cards.get(position).getCardCms().getCardBackImg()).into(holder.cardBackImage);

        //点击卡片详情
        holder.detailView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastClick()) return;
                // listener must be set before the detail view is tapped, because this call has no
                // null check.
                listener.onServiceCardClick(position);
            }
        });

        //翻牌子
        holder.setIsRecyclable(false);

        // The holder is marked non-recyclable just above because a flip leaves rotation and
        // visibility on its views. A reused holder would otherwise show another card's flipped
        // face.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //防止快速重复点击 因为动画太快了容易翻过去
                if (System.currentTimeMillis() - lastClickTime < 500) {
                    return;
                }
                // Only accepted taps update the timestamp. For example, taps at 0, 400 and 800 ms
                // start flips at 0 and 800 ms, and the one at 400 is dropped.
                lastClickTime = System.currentTimeMillis();

                // Whichever face is currently visible becomes flipFront, so the same code flips in
                // both directions.
                if (holder.frontFace.getVisibility() == View.GONE) {
                    //如果正面不可见（即背面正可见），交换
                    holder.flipFront = holder.backFace;
                    holder.flipBack = holder.frontFace;
                } else {
                    //否则（即正面可见）不交换
                    holder.flipBack = holder.backFace;
                    holder.flipFront = holder.frontFace;
                }

                //从此处起，holder.flipFront等于需要隐藏的布局，holder.flipBack等于需要显示的布局

                float scale = context.getResources().getDisplayMetrics().density;
                // Camera distance is scaled by screen density so the perspective looks alike on
                // every screen. A small distance distorts the face while it rotates.
                holder.flipFront.setCameraDistance(scale * 10000);
                // With density 3.0, both faces get a camera distance of 30000.
                holder.flipBack.setCameraDistance(scale * 10000);

                // The visible face turns edge-on over 300 ms. Only then are the faces swapped, so
                // the hidden face never shows mid-turn.
                ObjectAnimator oa1 = ObjectAnimator.ofFloat(holder.flipFront, "rotationY", 0, 90);
                // oa1 starts at once. The new face's stages start only from oa1's end callback, so
                // the two faces never turn at the same time.
                oa1.setDuration(300);
                oa1.setInterpolator(new AccelerateInterpolator());
                oa1.start();

                //翻转回来
                final ObjectAnimator oa2 = ObjectAnimator.ofFloat(holder.flipBack, "rotationY", -90, 5);
                // oa2 begins at -90, edge-on like the old face's final 90, so the swap at the end
                // of oa1 shows no jump. These three stages then settle the face back to 0.
                final ObjectAnimator oa2_1 = ObjectAnimator.ofFloat(holder.flipBack, "rotationY", 5, -5);
                final ObjectAnimator oa2_2 = ObjectAnimator.ofFloat(holder.flipBack, "rotationY", -5, 5);
                final ObjectAnimator oa2_3 = ObjectAnimator.ofFloat(holder.flipBack, "rotationY", 5, 0);
                // The new face swings from -90 to 5 degrees in 100 ms, then wobbles 5 to -5, -5 to
                // 5 and 5 to 0 at 200 ms each. A full flip takes 300 + 100 + 600 = 1000 ms.
                oa2.setDuration(100);
                oa2.setInterpolator(new AccelerateInterpolator());
                oa2_1.setDuration(200);
                oa2_1.setInterpolator(new AccelerateInterpolator());
                oa2_2.setDuration(200);
                oa2_2.setInterpolator(new AccelerateInterpolator());
                oa2_3.setDuration(200);
                oa2_3.setInterpolator(new AccelerateInterpolator());

                oa1.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);

                        // The hidden face keeps rotationY at 90. On the next flip it becomes the
                        // face to show, and oa2 starts it from -90 anyway. GONE also drives the
                        // frontFace check on the next tap.
                        holder.flipFront.setVisibility(View.GONE);//隐藏前面
                        holder.flipBack.setVisibility(View.VISIBLE);//显示后面

                        // Each stage starts the next one from its end callback. Listeners added
                        // right after start() still fire, since an animation with a nonzero
                        // duration ends on a later frame.
                        oa2.start();

                        oa2.addListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                super.onAnimationEnd(animation);
                                oa2_1.start();
                                oa2_1.addListener(new AnimatorListenerAdapter() {
                                    @Override
                                    public void onAnimationEnd(Animator animation) {
                                        super.onAnimationEnd(animation);
                                        oa2_2.start();
                                        oa2_2.addListener(new AnimatorListenerAdapter() {
                                            @Override
                                            public void onAnimationEnd(Animator animation) {
                                                super.onAnimationEnd(animation);
                                                // The last stage ends at 0, leaving the new face
                                                // flat until the next tap.
                                                oa2_3.start();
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
        // These back-face fields are bound on every bind, even while the front face is showing.
        holder.nameInfo.setText(cards.get(position).getNameInfo());
        holder.phone.setText(cards.get(position).getPhone());
        holder.idCardInfo.setText(cards.get(position).getIdCardInfo());
        // The name tag shows the same nameInfo value as the name field.
        holder.nameTag.setText(cards.get(position).getNameInfo());
    }

    public class ServiceCardViewHolder extends RecyclerView.ViewHolder {
        private TextView cardName; // 卡片名字
        private TextView cardTitle; // 卡片标题
        private TextView validityText; // 有效期/使用期
        private ProgressBar progressBar; // 进度条
        private RoundedImageView cardImage; // 卡片图片
        private TextView cardNumText; // 卡号
        private TextView statusText; // 状态（使用/激活）
        private TextView detailView;
        private TextView statusStamp; // 状态印章
        private LinearLayout frontFace; // 翻转之前的视图
        private LinearLayout backFace;// 翻转后的视图
        private RoundedImageView cardBackImage;

        /**
         * Reassigned on every accepted tap. The animation callbacks read these fields rather than
         * captured locals, so they always see the pair chosen by the latest flip.
         */
        public LinearLayout flipFront; // 本次翻转要隐藏的视图
        public LinearLayout flipBack; // 本次翻转要显示的视图

        private TextView nameInfo; // 本人信息 姓名一栏
        private TextView phone;
        private TextView idCardInfo;
        private TextView nameTag;

        public ServiceCardViewHolder(@NonNull View itemView) {
            super(itemView);
            cardName = (TextView) itemView.findViewById(R.id.card_name);
            cardTitle = (TextView) itemView.findViewById(R.id.card_title);
            progressBar = (ProgressBar) itemView.findViewById(R.id.designated_time_progress);
            validityText = (TextView) itemView.findViewById(R.id.designated_time_text);
            cardNumText = (TextView) itemView.findViewById(R.id.card_num_text);
            statusStamp = (TextView) itemView.findViewById(R.id.card_status_stamp);
            statusText = (TextView) itemView.findViewById(R.id.card_status_text);
            frontFace = (LinearLayout) itemView.findViewById(R.id.firstside);
            backFace = (LinearLayout) itemView.findViewById(R.id.lastside);
            cardImage = (RoundedImageView) itemView.findViewById(R.id.ss);
            cardBackImage = (RoundedImageView) itemView.findViewById(R.id.card_image_back);
            nameInfo = (TextView) itemView.findViewById(R.id.name_text);
            phone = (TextView) itemView.findViewById(R.id.phone_text);
            idCardInfo = (TextView) itemView.findViewById(R.id.id_card_info_text);
            detailView = (TextView) itemView.findViewById(R.id.card_status_nodel);
            nameTag = (TextView) itemView.findViewById(R.id.etuserxm);
        }
    }

    /**
     * Receives the position captured when the card was bound, not a position read at click time.
     */
    public interface OnServiceCardClickListener {
        void onServiceCardClick(int position);
    }
}
