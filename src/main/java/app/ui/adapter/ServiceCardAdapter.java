/*
 * Binds service cards into RecyclerView rows, each of which can flip between an info face and a
 * back face that shows the owner's name, phone and ID number. Each bind resets the row to its info
 * face, formats the validity range, computes elapsed-time progress, loads the front and back
 * images with Glide, and wires up the buttons. Taps on renew or details report the position to
 * OnCardClickListener, taps on the more button go to OnCardDetailClickListener, and a tap on the
 * row runs a flip animation. The caller sets both listeners after construction, and they are
 * called without a null check, so they must be set before any tap.
 */
package app.ui.adapter;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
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
import com.wd.kuibuapp.R;
import com.wd.kuibuapp.modle.bean.ServiceCardListBean;
import com.makeramen.roundedimageview.RoundedImageView;

import app.ui.util.ClickUtils;
import app.ui.util.ViewUtils;

import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.List;

/**
 * Description：服务卡的Adapter
 */
public class ServiceCardAdapter extends RecyclerView.Adapter<ServiceCardAdapter.CardViewHolder> {

    public Context context;// 上下文

    public List<ServiceCardListBean.DataBean.PageInfoBean.ListBean> cards;// 服务卡列表

    /**
     * One timestamp covers the whole adapter, so a tap on any card within 500 ms of a flip on
     * another card is also ignored.
     */
    public long lastClickTime = 0; // 上次点击时间，用于防止重复点击

    // 构造方法
    public ServiceCardAdapter(Context context, List<ServiceCardListBean.DataBean.PageInfoBean.ListBean> cards) {
        this.context = context;
        this.cards = cards;
    }

    @Override
    public int getItemCount() {
        return cards.size();
    }

    @NonNull
    @Override
    public ServiceCardAdapter.CardViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CardViewHolder(View.inflate(context, R.layout.item_card, null));
    }


    /**
     * Shared by the renew and details buttons; both pass the position captured at bind time.
     */
    public OnCardClickListener cardListener; // 卡卡监听器

    // 设置卡卡单击监听器
    public void setCardListener(OnCardClickListener listener) {
        this.cardListener = listener;
    }

    public OnCardDetailClickListener detailListener;// 卡卡详情监听器

    // 设置卡卡详情单击监听器
    public void setDetailListener(OnCardDetailClickListener listener) {
        this.detailListener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull ServiceCardAdapter.CardViewHolder holder, int position) {

        // 设置详情按钮的可见性
        holder.detailButton.setVisibility(View.INVISIBLE);

        // 复用时恢复为正面显示
        holder.infoLayout.setVisibility(View.VISIBLE);
        holder.infoLayout.setRotationY(0);
        holder.expandLayout.setVisibility(View.GONE);
        holder.expandLayout.setRotationY(0);

        // 设置续期按钮的文本
        holder.renewButton.setText("续期");


        //需求： 有效期 开始日期 ~ 结束日期
        // 转换开始时间为日期
        Date startDate = new Date(cards.get(position).getStartTime() * 1000);

        // 创建日期格式化对象
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd ");

        // 格式化开始日期
        String starttime = sdf.format(startDate);
        // 转换结束时间为日期
        Date endDate = new Date(cards.get(position).getEndTime() * 1000);

        // 格式化结束日期

        String endtime = sdf.format(endDate);

        // 设置日期范围的文本
        holder.dateRangeText.setText(starttime + "~" + endtime);

        // 计算进度条百分比
        //需求----对应的进度条显示的% = (当前时间 - 开始时间) / (结束时间 - 开始时间)
        double v = (System.currentTimeMillis()-cards.get(position).getStartTime()* 1000)/
                (((cards.get(position).getEndTime() * 1000)-cards.get(position).getStartTime()* 1000)*1.0);

        // 设置进度条的进度
        holder.progressBar.setProgress((int) (100 * v));

        // 设置服务卡卡片名称
        holder.cardNameText.setText(cards.get(position).getCardName());

        // 设置服务卡卡号
        holder.cardNumberText.setText("卡号：" + cards.get(position).getCardNum());

        // 设置进度条的颜色为白色
        holder.progressBar.setProgressTintList(ColorStateList.valueOf(Color.WHITE));

        // 设置详情按钮的点击事件
        holder.detailButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cardListener.onCardClick(position);
            }
        });

        ViewUtils.expandTouchArea(holder.renewButton,50);

        // 设置续期按钮的点击事件
        holder.renewButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cardListener.onCardClick(position);
            }
        });


        // 使用Glide加载服务卡卡面图片
        Glide.with(context).load(cards.get(position).getCardCms().getCardImg()).into(holder.cardImage);
        // 使用Glide加载服务卡卡背面图片
        Glide.with(context).load(cards.get(position).getCardCms().getCardBackImg()).into(holder.cardBackImage);

        // 设置更多按钮的点击事件
        holder.moreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap rejected by isFastClick never reaches detailListener.
                if (ClickUtils.isFastClick()) {
                    return;
                }
                detailListener.onCardDetailClick(position);
            }
        });

        // 设置卡卡布局的点击事件
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 防止500毫秒内重复点击
                if (System.currentTimeMillis() - lastClickTime < 500) {
                    return;
                }
                lastClickTime = System.currentTimeMillis();

                // 根据扩展布局是否隐藏，决定翻转的前后两面
                if (holder.expandLayout.getVisibility() == View.GONE) {
                    holder.frontLayout = holder.infoLayout;
                    holder.backLayout = holder.expandLayout;
                } else {
                    holder.backLayout = holder.infoLayout;
                    holder.frontLayout = holder.expandLayout;
                }

                // 获取屏幕的密度
                float scale = context.getResources().getDisplayMetrics().density;

                // 设置前后两面布局的相机距离
                holder.frontLayout.setCameraDistance(scale * 10000);
                holder.backLayout.setCameraDistance(scale * 10000);

                // 创建一个从0度旋转到90度的ObjectAnimator动画，用于旋转前半部分布局
                ObjectAnimator animatorL = ObjectAnimator.ofFloat(holder.frontLayout, "rotationY", 0, 90);
                animatorL.setDuration(300);// 动画持续时间为300毫秒
                animatorL.setInterpolator(new AccelerateInterpolator());// 设置加速插值器
                animatorL.start();// 开始动画

                // 创建一个从-90度旋转到5度的ObjectAnimator动画，用于后半部分布局的旋转
                final ObjectAnimator animatorR1 = ObjectAnimator.ofFloat(holder.backLayout, "rotationY", -90, 5);
                // 创建一个从5度旋转到-5度的ObjectAnimator动画，用于进一步旋转后半部分布局
                final ObjectAnimator animatorR2 = ObjectAnimator.ofFloat(holder.backLayout, "rotationY", 5, -5);
                // 创建一个从-5度旋转到5度的ObjectAnimator动画，用于进一步旋转后半部分布局
                final ObjectAnimator animatorR3 = ObjectAnimator.ofFloat(holder.backLayout, "rotationY", -5, 5);
                // 创建一个从5度旋转到0度的ObjectAnimator动画，将后半部分布局恢复到原始位置
                final ObjectAnimator animatorR4 = ObjectAnimator.ofFloat(holder.backLayout, "rotationY", 5, 0);

                animatorR1.setDuration(100); // 设置动画持续时间为100毫秒
                animatorR1.setInterpolator(new AccelerateInterpolator()); // 设置加速插值器
                animatorR2.setDuration(200); // 设置动画持续时间为200毫秒
                animatorR2.setInterpolator(new AccelerateInterpolator()); // 设置加速插值器
                animatorR3.setDuration(200); // 设置动画持续时间为200毫秒
                animatorR3.setInterpolator(new AccelerateInterpolator()); // 设置加速插值器
                animatorR4.setDuration(200); // 设置动画持续时间为200毫秒
                animatorR4.setInterpolator(new AccelerateInterpolator()); // 设置加速插值器

                // 添加动画结束监听器，确保动画结束后执行后续代码
                animatorL.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation); // 调用父类方法

                        // The outgoing face is left at 90 degrees. The next flip restarts it from
                        // -90 as the incoming face, and the next bind resets it to 0.
                        holder.frontLayout.setVisibility(View.GONE); // 隐藏前半部分布局
                        holder.backLayout.setVisibility(View.VISIBLE); // 显示后半部分布局

                        // Each animator is started before its end listener is attached. Fresh
                        // animators are built on every tap, so listeners from earlier flips never
                        // stay attached to these ones.
                        animatorR1.start(); // 开始动画R1，将后半部分布局旋转到5度
                        // 为animatorR1添加动画结束监听器，确保动画结束后启动animatorR2动画
                        animatorR1.addListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                super.onAnimationEnd(animation);
                                animatorR2.start(); // 开始动画R2，将后半部分布局旋转到-5度
                                // 为animatorR2添加动画结束监听器，确保动画结束后启动animatorR3动画
                                animatorR2.addListener(new AnimatorListenerAdapter() {
                                    @Override
                                    public void onAnimationEnd(Animator animation) {
                                        super.onAnimationEnd(animation);
                                        animatorR3.start(); // 开始动画R3，将后半部分布局旋转到5度
                                        // 为animatorR3添加动画结束监听器，确保动画结束后启动animatorR4动画
                                        animatorR3.addListener(new AnimatorListenerAdapter() {
                                            @Override
                                            public void onAnimationEnd(Animator animation) {
                                                super.onAnimationEnd(animation);
                                                animatorR4.start(); // 开始动画R4，将后半部分布局旋转到0度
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

        // 设置所有者姓名文本的文本为服务卡的姓名信息
        holder.nameText.setText(cards.get(position).getNameInfo());
        // 设置手机号文本的文本为服务卡的手机信息
        holder.phoneText.setText(cards.get(position).getPhone());
        // 设置身份证号文本的文本为服务卡的身份证信息
        holder.idCardText.setText(cards.get(position).getIdCardInfo());
        // 设置所有者姓名文本的文本为服务卡的姓名信息
        holder.ownerText.setText(cards.get(position).getNameInfo());

    }

    // 服务卡视图持有者内部类
    public class CardViewHolder extends RecyclerView.ViewHolder {
        public TextView cardNameText; // 服务卡名称文本
        public TextView cardNumberText; // 服务卡卡号文本
        public TextView dateRangeText; // 服务卡日期范围文本
        public RoundedImageView cardImage; // 服务卡卡面图片
        public RoundedImageView cardBackImage; // 服务卡卡背面图片
        public ProgressBar progressBar; // 进度条

        /**
         * Holds the back face (id back_layout). Whether it is GONE is the test for which face is
         * currently showing.
         */
        public LinearLayout expandLayout; // 扩展布局
        /**
         * frontLayout and backLayout are not looked up in the layout. Each tap sets them to
         * infoLayout or expandLayout, and only that flip's animators use them.
         */
        public LinearLayout frontLayout; // 前半部分布局
        public LinearLayout backLayout; // 后半部分布局

        public TextView detailButton; // 详情按钮
        public TextView moreButton; // 底部更多按钮
        public TextView renewButton; // 续期按钮
        public TextView nameText; // 所有者姓名文本
        public TextView phoneText; // 手机号文本
        public TextView idCardText; // 身份证号文本
        public TextView ownerText; // 所有者姓名文本

        public LinearLayout infoLayout; // 信息布局

        public CardViewHolder(@NonNull View itemView) {
            super(itemView);
            // 初始化服务卡名称文本
            cardNameText = itemView.findViewById(R.id.tv_card_name);
            // 初始化进度条
            progressBar = itemView.findViewById(R.id.pb_progress);
            // 初始化日期范围文本
            dateRangeText = itemView.findViewById(R.id.tv_vip_date);
            // 初始化服务卡卡号文本
            cardNumberText = itemView.findViewById(R.id.tv_card_number);
            // 初始化详情按钮
            detailButton = itemView.findViewById(R.id.tv_details);
            // 初始化续期按钮
            renewButton = itemView.findViewById(R.id.tv_renew_now);

            // 初始化扩展布局
            expandLayout = itemView.findViewById(R.id.back_layout);

            // 初始化信息布局
            infoLayout = itemView.findViewById(R.id.ll_info);

            // 初始化服务卡卡面图片
            cardImage = itemView.findViewById(R.id.riv_card);
            // 初始化服务卡卡背面图片
            cardBackImage = itemView.findViewById(R.id.riv_card2);

            // 初始化所有者姓名文本
            nameText = itemView.findViewById(R.id.tv_name);
            // 初始化手机号文本
            phoneText = itemView.findViewById(R.id.tv_phone);
            // 初始化身份证号文本
            idCardText = itemView.findViewById(R.id.tv_id_card);
            // 初始化底部更多按钮
            moreButton = itemView.findViewById(R.id.tv_more);
            ownerText = itemView.findViewById(R.id.tv_name_reference);
        }
    }

    // 卡卡单击监听器接口
    public interface OnCardClickListener {
        /**
         * Receives the adapter position captured when the row was last bound.
         */
        void onCardClick(int position);
    }

    // 卡卡详情单击监听器接口
    public interface OnCardDetailClickListener {
        void onCardDetailClick(int position);
    }
}
