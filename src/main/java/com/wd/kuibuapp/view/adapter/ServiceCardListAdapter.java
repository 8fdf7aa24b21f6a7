/*
 * Binds each service card record into a two-faced card item. The front shows the title, name, card
 * number, a date range and a progress bar of elapsed time, and the back shows the holder's name,
 * phone and ID text. The status string picks which pair of timestamps fills the range and what
 * label the action button gets. On a tap, that label decides whether the button opens a dialog
 * that launches a mini program with the card number and password, or starts ServiceListActivity.
 * Tapping the item flips between the faces with a chain of rotationY animations. A detail button
 * hands the position to the ONclick listener.
 */
package com.wd.kuibuapp.view.adapter;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zalnozo.iosdialog.IOSDialog;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.wd.kuibuapp.R;
import com.wd.kuibuapp.modle.bean.ServiceCardListBean;
import com.wd.kuibuapp.view.activity.ServiceListActivity;
import app.ui.util.ClickUtils;
import com.makeramen.roundedimageview.RoundedImageView;
import app.ui.util.ViewUtils;

import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.List;

public class ServiceCardListAdapter extends RecyclerView.Adapter<ServiceCardListAdapter.ViewHolder>  {

    private Context context;
    /**
     * The caller's list reference is kept as is, so getItemCount and every bind read whatever that
     * list holds at the time.
     */
    private List<ServiceCardListBean.DataBean.PageInfoBean.ListBean> list;
    /**
     * Called from the service_xiangqiang tap with no null check, so setOnclick has to run before
     * the user can tap that view.
     */
    private ONclick onclick;

    public void setOnclick(ONclick onclick) {
        this.onclick = onclick;
    }

    public ServiceCardListAdapter(Context context, List<ServiceCardListBean.DataBean.PageInfoBean.ListBean> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * One timestamp for the whole adapter, not one per item, so a flip on one card also blocks a
     * flip tap on any other card within FAST_CLICK_DELAY_TIME ms.
     */
    private long lastClickTime = 0;

    // 两次点击按钮之间的点击间隔不能少于500毫秒
    private static final int FAST_CLICK_DELAY_TIME = 500;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with no parent, so the layout_* attributes on the item's root view are not
        // applied from the RecyclerView.
        ViewHolder viewHolder = new ViewHolder(View.inflate(context, R.layout.servicecardlist_item, null));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Only "valid" and "used" set the button label, date range and progress; any other status
        // leaves those views with what they already show.
        if (list.get(position).getStatus().equals("valid")) {
            holder.service_jihuo.setText("激活");
            // The timestamps are in seconds and are multiplied by 1000L to get the milliseconds
            // that Date expects; the trailing space in the pattern pads the "start ~ end" text.
            Date date = new Date(list.get(position).getCreateTime() * 1000L);
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd ");
            String currentTime = sdf.format(date);

            Date datee = new Date(list.get(position).getValidTime() * 1000L);
            SimpleDateFormat sdff = new SimpleDateFormat("yyyy-MM-dd ");
            String currentTimee = sdff.format(datee);
            holder.services_time.setText("有效期:" + currentTime + "~" + currentTimee);
            // Progress is the fraction of the createTime..validTime span already elapsed, as a
            // percent. For example, create 1000 s, valid 2000 s and now 1 500 000 ms give
            // (1500000-1000000)/(2000000-1000000) = 0.5, which is 50; ProgressBar.setProgress
            // constrains the result to its own range.
            double chazhi = (double) (System.currentTimeMillis() - list.get(position).getCreateTime() * 1000) / (list.get(position).getValidTime() * 1000 - list.get(position).getCreateTime() * 1000);
            int i = (int) (chazhi * 100);
            holder.services_proressbar.setProgress(i);

        } else if (list.get(position).getStatus().equals("used")) {
            // Only "used" cards hide service_zengyu; the "valid" branch never sets its visibility,
            // so it keeps the layout's setting.
            holder.service_zengyu.setVisibility(View.INVISIBLE);
            holder.service_jihuo.setText("使用");
            Date value = new Date(list.get(position).getStartTime() * 1000L);
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd ");
            String currentTime = sdf.format(value);

            Date datee = new Date(list.get(position).getEndTime() * 1000L);
            SimpleDateFormat sdff = new SimpleDateFormat("yyyy-MM-dd ");
            String currentTimee = sdff.format(datee);
            holder.services_time.setText("有效期:" + currentTime + "~" + currentTimee);
            // Same percent formula as the "valid" case, but measured over startTime..endTime.
            double chazhi = (double) (System.currentTimeMillis() - list.get(position).getStartTime() * 1000) / (list.get(position).getEndTime() * 1000 - list.get(position).getStartTime() * 1000);
            int i = (int) (chazhi * 100);
            holder.services_proressbar.setProgress(i);
        }


        //会员卡标题
        if (list.get(position).getCardTitle() != null) {
            holder.servicecard_nametitle.setText(list.get(position).getCardTitle());
        }
        //会员卡名称
        holder.servicecard_name.setText(list.get(position).getCardName());
        holder.service_cardnum.setText("卡号：" + list.get(position).getCardNum());
        //进度条颜色
        holder.services_proressbar.setProgressTintList(ColorStateList.valueOf(-1));


        holder.service_zengyu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        ViewUtils.expandTouchArea(holder.service_jihuo, 50);//增加点击的区域
        holder.service_jihuo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastClick()) return;

                // The branch is chosen by the label set earlier in this bind, not by re-reading
                // the status, so a label change above also changes what the tap does.
                if (holder.service_jihuo.getText().toString().equals("激活")) {

                    // Not cancelable, so the dialog closes only through its two buttons; the
                    // negative button does nothing else.
                    new IOSDialog(context)
                            .builder()
                            .setCancelable(false)
                            .setTitle("提示")
                            .setMsg("请前往示例小程序使用卡激活，是否继续进行操作？")
                            .setPositiveButton("确认", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // A new API object is created and registered on each confirm,
                                    // and then the launch request is sent with the release mini
                                    // program type.
                                    IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");
                                    api.registerApp("YOUR_WECHAT_APP_ID");
                                    WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                                    req.userName = "YOUR_MINIPROGRAM_ID"; // 填小程序原始id
                                    // The card number and password of the bound position go into
                                    // the page path as query parameters.
                                    req.path = "pages_my/zoom/firstactiva/firstactiva?cardNum=" + list.get(position).getCardNum() + "&password=" + list.get(position).getPassword();                  //拉起小程序页面的带参路径
                                    req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 这里填跳转正式版
                                    api.sendReq(req);
                                }
                            })
                            .setNegativeButton("取消", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                }
                            })
                            .show();


                } else if (holder.service_jihuo.getText().toString().equals("使用")) {

                    // Opens the list screen with no extras, so nothing about this card reaches it
                    // through the intent.
                    Intent i_getvalue = new Intent(context, ServiceListActivity.class);
                    context.startActivity(i_getvalue);

                }
            }
        });

        // The front and back images are loaded from the card's getCardCms URLs; getCardCms must
        // not be null here.
        Glide.with(context).load(list.get(position).getCardCms().getCardImg()).into(holder.zhnegmian_image);
        Glide.with(context).load(list.get(position).getCardCms().getCardBackImg()).into(holder.fanmian_image);

        holder.service_xiangqiang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (ClickUtils.isFastClick())
                {
                    return;
                }
                // Passes the position captured at bind time.
                onclick.onclick(position);
            }
        });
        //不复用该item
        holder.setIsRecyclable(false);


        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps closer than FAST_CLICK_DELAY_TIME ms to the previous accepted flip on any
                // item are dropped.
                if (System.currentTimeMillis() - lastClickTime < FAST_CLICK_DELAY_TIME) {
                    return;
                }
                lastClickTime = System.currentTimeMillis();

                // A front face that is GONE means the back is showing, so the back is rotated out
                // and the front rotated in; otherwise it is the other way round.
                if (holder.zhengmian_linearlayout.getVisibility() == View.GONE) {
                    holder.visibletext = holder.fanmian_linearlayout;
                    holder.invisibletext = holder.zhengmian_linearlayout;
                } else {
                    holder.invisibletext = holder.fanmian_linearlayout;
                    holder.visibletext = holder.zhengmian_linearlayout;
                }

                // A camera distance scaled by screen density keeps the perspective of the
                // rotationY turn alike across densities and stops the face from looking stretched
                // near the screen during the turn.
                final float scale = context.getResources().getDisplayMetrics().density;

                holder.visibletext.setCameraDistance(10000 * scale);
                holder.invisibletext.setCameraDistance(10000 * scale);

                // Phase one turns the showing face from 0 to 90 degrees, edge-on to the viewer,
                // over 300 ms with acceleration.
                final ObjectAnimator visToInvis = ObjectAnimator.ofFloat(holder.visibletext, "rotationY", 0f, 90f);
                visToInvis.setDuration(300);



                visToInvis.setInterpolator(new AccelerateInterpolator());
                visToInvis.start();
                // 第二段旋转动画
                final ObjectAnimator visToInvis4 = ObjectAnimator.ofFloat(holder.invisibletext, "rotationY", -90f, 5f);
                final ObjectAnimator visToInvis5 = ObjectAnimator.ofFloat(holder.invisibletext, "rotationY", 5f, -5f);
                final ObjectAnimator visToInvis6 = ObjectAnimator.ofFloat(holder.invisibletext, "rotationY", -5f, 5f);
                final ObjectAnimator visToInvis7 = ObjectAnimator.ofFloat(holder.invisibletext, "rotationY", 5f, 0f);

                // The hidden face then goes -90→5, 5→-5, -5→5 and 5→0 over 100+200+200+200 ms.
                // This is a small wobble that settles flat, so a whole flip takes 300+700 = 1000
                // ms.
                visToInvis4.setDuration(100);
                visToInvis4.setInterpolator(new AccelerateInterpolator());
                visToInvis5.setDuration(200);
                visToInvis5.setInterpolator(new AccelerateInterpolator());
                visToInvis6.setDuration(200);
                visToInvis6.setInterpolator(new AccelerateInterpolator());
                visToInvis7.setDuration(200);
                visToInvis7.setInterpolator(new AccelerateInterpolator());


                // The faces are swapped only at the end of phase one, when the old face is
                // edge-on, so the switch can't be seen. Each later animator starts from the
                // previous one's end listener. Those listeners are added right after start() but
                // before the animation can end, so they still fire. Each tap builds new animators,
                // so listeners don't pile up across flips.
                visToInvis.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        // 第一段动画结束后隐藏第一段view，显示另一段view
                        holder.visibletext.setVisibility(View.GONE);
                        holder.invisibletext.setVisibility(View.VISIBLE);

                        // 第二段开始旋转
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
                    }
                });
            }
        });
        // The back face reads its text from the same bean; cardname_text gets the same getNameInfo
        // value as fanmian_name.
        holder.fanmian_name.setText(list.get(position).getNameInfo());
        holder.fanmian_phonenumber.setText(list.get(position).getPhone());
        holder.fanmian_card.setText(list.get(position).getIdCardInfo());
        holder.cardname_text.setText(list.get(position).getNameInfo());


    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * visibletext and invisibletext have no fixed view. They are set again on every flip tap to
     * whichever face is showing or hidden, while the other fields are looked up once here.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout invisibletext;
        LinearLayout visibletext;
        private TextView servicecard_name;
        private TextView servicecard_nametitle;
        private ProgressBar services_proressbar;
        private TextView services_time;
        private TextView service_cardnum;
        private TextView service_zengyu;
        private TextView service_jihuo;
        private LinearLayout zhengmian_linearlayout;
        private LinearLayout fanmian_linearlayout;
        private RoundedImageView zhnegmian_image;
        private RoundedImageView fanmian_image;
        private TextView fanmian_name;
        private TextView fanmian_phonenumber;
        private TextView fanmian_card;
        private TextView service_xiangqiang;
        private TextView cardname_text;

        public ViewHolder(View itemView) {
            super(itemView);
            servicecard_name = itemView.findViewById(R.id.servicecard_name);
            servicecard_nametitle = itemView.findViewById(R.id.servicecard_nametitle);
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

    /**
     * Receives the adapter position of the item whose detail view was tapped.
     */
    public interface ONclick {
        void onclick(int i);
    }

}
