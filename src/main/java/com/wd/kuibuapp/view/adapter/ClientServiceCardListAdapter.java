/*
 * Binds each service card in the list to a two-sided row: the front shows name, card number,
 * validity range and an elapsed-time progress bar, and the back shows the holder's name, phone and
 * ID details. Taps on the action text and the add-value text go to the ONclick2 callback, and the
 * details text goes to ONclick, each reporting the position captured at bind time. Tapping the row
 * flips it in stages: the showing face turns away, the two faces swap visibility, then the other
 * face turns in with a small wobble. Both callbacks must be set before a user can tap, since they
 * are called without null checks.
 */
package com.wd.kuibuapp.view.adapter;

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
import app.ui.util.ClickUtils;
import com.makeramen.roundedimageview.RoundedImageView;
import app.ui.util.ViewUtils;

import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.List;

public class ClientServiceCardListAdapter extends RecyclerView.Adapter<ClientServiceCardListAdapter.ViewHolder> {
    private Context context;
    private List<ServiceCardListBean.DataBean.PageInfoBean.ListBean> list;
    /**
     * Time of the last accepted row tap, in ms. It is one field for the whole adapter, so a tap on
     * any row within FAST_CLICK_DELAY_TIME of an accepted tap on another row is also ignored.
     */
    private long lastClickTime = 0;
    private static final int FAST_CLICK_DELAY_TIME = 500;
    //快速点击关闭

    public ClientServiceCardListAdapter(Context context, List<ServiceCardListBean.DataBean.PageInfoBean.ListBean> list) {
        this.context = context;
        this.list = list;
    }

    //   接口回调
    public interface ONclick {
        public void onclick(int pos);
    }

    private ONclick onclick;

    public void setOnclick(ONclick onclick) {
        this.onclick = onclick;
    }

    //增值
    public interface ONclick2 {
        public void onclick(int pos);
    }

    private ONclick2 oNclick2;

    public void setoNclick2(ONclick2 oNclick2) {
        this.oNclick2 = oNclick2;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with no parent, so the layout_* attributes on the item root are not resolved
        // against the RecyclerView.
        ViewHolder holder = new ViewHolder(View.inflate(context, R.layout.servicecardlist_item, null));
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // Set on every bind because holders are recycled: the add-value text is always invisible
        // and the action text always gets the same label.
        holder.service_zengyu.setVisibility(View.INVISIBLE);
        holder.service_jihuo.setText("续期");
        long timeStamp1 = list.get(position).getStartTime();
        // Start and end times arrive in seconds and are scaled to milliseconds for Date; the
        // trailing space in the pattern ends up before the '~' and at the end of the text.
        java.util.Date date1 = new Date(timeStamp1 * 1000);
        //小写的mm表示的是分钟
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd ");
        String start = sdf.format(date1);
        long timeStamp2 = list.get(position).getEndTime();
        java.util.Date date2 = new Date(timeStamp2 * 1000);
        String end = sdf.format(date2);
        holder.services_time.setText(start + "~" + end);

        // Progress is the elapsed share of the validity period, as a percentage. Example: start
        // 1,000,000 s and end 1,000,100 s give a 100,000 ms span; at a current time of
        // 1,000,050,000 ms, 50,000 / 100,000 = 0.5, so progress is 50. Before the start the value
        // is negative and after the end it exceeds 100, and ProgressBar clamps both to its range.
        // If end equals start, the span is zero and the double division yields NaN or infinity
        // rather than throwing.
        long starttimeStamp = list.get(position).getStartTime() * 1000;
        long endtimeStamp = list.get(position).getEndTime() * 1000;
        long currentTimeMillis = System.currentTimeMillis();
        double shijianchai = currentTimeMillis - starttimeStamp;
        double biaojian = endtimeStamp - starttimeStamp;
        double ss = shijianchai / biaojian;
        int s = (int) (ss * 100);
        holder.services_proressbar.setProgress(s);
        holder.servicecard_name.setText(list.get(position).getCardName());
        holder.service_cardnum.setText("卡号：" + list.get(position).getCardNum());
        holder.services_proressbar.setProgressTintList(ColorStateList.valueOf(Color.WHITE));
        holder.service_zengyu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                oNclick2.onclick(position);
            }
        });
        //扩大有效点击区域 增值 不显示
        ViewUtils.expandTouchArea(holder.service_jihuo, 50);
        holder.service_jihuo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                oNclick2.onclick(position);
            }
        });
        // Both the front and back images come from getCardCms(), which must be non-null for every
        // item.
        Glide.with(context).load(list.get(position).getCardCms().getCardImg()).into(holder.zhnegmian_image);
        Glide.with(context).load(list.get(position).getCardCms().getCardBackImg()).into(holder.fanmian_image);
//查看详情
        holder.service_xiangqiang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Debounced by the shared ClickUtils check, separate from the row's own
                // lastClickTime timer.
                if (ClickUtils.isFastClick()) {
                    return;
                }
                onclick.onclick(position);
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps within 500 ms of the last accepted one are dropped; the timestamp is
                // updated only for taps that get through.
                if (System.currentTimeMillis() - lastClickTime < FAST_CLICK_DELAY_TIME) {
                    return;
                }
                lastClickTime = System.currentTimeMillis();
                //   首先要做个判断，如果哪个显示哪个就翻转，如果正面显示翻转正面，如果反面显示翻转反面
                if (holder.zhengmian_linearlayout.getVisibility() == View.GONE) {
                    holder.visibletext = holder.fanmian_linearlayout;
                    holder.invisibletext = holder.zhengmian_linearlayout;
                } else {
                    holder.invisibletext = holder.fanmian_linearlayout;
                    holder.visibletext = holder.zhengmian_linearlayout;
                }
                //第一阶段图片旋转
                float scale = context.getResources().getDisplayMetrics().density;
                holder.visibletext.setCameraDistance(10000 * scale);
                holder.invisibletext.setCameraDistance(10000 * scale);
                ObjectAnimator visToInvis = ObjectAnimator.ofFloat(holder.visibletext, "rotationY", 0f, 90f);
                visToInvis.setDuration(300);
                visToInvis.setInterpolator(new AccelerateInterpolator());
                visToInvis.start();
                //第二阶段图片旋转-翻转回弹效果
                final ObjectAnimator visToInvis4 = ObjectAnimator.ofFloat(holder.invisibletext, "rotationY", -90f, 5f);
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
                visToInvis.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        // The faces swap only when the first stage ends at 90 degrees, where the
                        // outgoing face is edge-on, so the change is not visible. The outgoing
                        // face keeps rotationY 90 while GONE, and the next flip starts it from 0
                        // again.
                        holder.visibletext.setVisibility(View.GONE);
                        holder.invisibletext.setVisibility(View.VISIBLE);
                        visToInvis4.start();
                        // Each listener is attached right after start(), which works because
                        // onAnimationEnd fires later; every listener starts the next stage, which
                        // keeps them in order.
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
                    }
                });
            }
        });
        //反面服务卡信息
        holder.fanmian_name.setText(list.get(position).getNameInfo());
        holder.fanmian_phonenumber.setText(list.get(position).getPhone());
        holder.fanmian_card.setText(list.get(position).getIdCardInfo());
        holder.cardname_text.setText(list.get(position).getNameInfo());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView servicecard_name;
        private ProgressBar services_proressbar;
        private TextView services_time;
        private TextView service_cardnum;
        private TextView service_zengyu;
        private TextView service_jihuo;
        private TextView service_xiangqiang;
        private LinearLayout zhengmian_linearlayout;
        private LinearLayout fanmian_linearlayout;
        private RoundedImageView zhnegmian_image;
        private RoundedImageView fanmian_image;
        private TextView fanmian_name;
        private TextView fanmian_phonenumber;
        private TextView fanmian_card;
        private TextView cardname_text;
        /**
         * These two are not looked up from the layout. Each row tap sets them to the showing face
         * and the hidden face, and the animation callbacks read them.
         */
        private LinearLayout visibletext;
        private LinearLayout invisibletext;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            servicecard_name = itemView.findViewById(R.id.servicecard_name);
            services_proressbar = itemView.findViewById(R.id.services_proressbar);
            services_time = itemView.findViewById(R.id.services_time);
            service_cardnum = itemView.findViewById(R.id.service_cardnum);
            service_zengyu = itemView.findViewById(R.id.service_zengyu);
            service_jihuo = itemView.findViewById(R.id.service_jihuo);
            zhengmian_linearlayout = itemView.findViewById(R.id.zhengmian_linearlayout);
            fanmian_linearlayout = itemView.findViewById(R.id.fanmian_linearlayout);
            zhnegmian_image = itemView.findViewById(R.id.zhnegmian_image);
            fanmian_image = itemView.findViewById(R.id.fanmian_image);
            fanmian_name = itemView.findViewById(R.id.fanmian_name);
            fanmian_phonenumber = itemView.findViewById(R.id.fanmian_phonenumber);
            fanmian_card = itemView.findViewById(R.id.fanmian_card);
            service_xiangqiang = itemView.findViewById(R.id.service_xiangqiang);
            cardname_text = itemView.findViewById(R.id.cardname_text);
        }
    }
}
