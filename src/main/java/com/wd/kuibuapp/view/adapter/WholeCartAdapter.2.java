package com.wd.kuibuapp.view.adapter;

import android.os.CountDownTimer;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.wd.kuibuapp.R;
import com.wd.kuibuapp.modle.bean.MyOrderBean;
import java.util.List;

/**
 * Binds order entries from MyOrderBean to order cards. The countDownMap timers keep running
 * independently of the views, so cancelAllTimers must be called when the screen goes away.
 */
public class WholeCartAdapter extends RecyclerView.Adapter<WholeCartAdapter.ViewHolder>{

    private List<MyOrderBean.DataBean.OrderBean.ListBean> list;
    private ONclick onclick;
    
    // 当前有效的倒计时器
    private SparseArray<CountDownTimer> countDownMap;
    
    /**
     * The five callback interfaces share one signature but are separate types, so each action can
     * get its own listener.
     */
    public interface ONclick {
        void onclick(int position);
    }
    
    public interface ONclick2 {
        void onclick(int position);
    }

    public interface ONclick3 {
        void onclick(int position);
    }

    public interface ONclick4 {
        void onclick(int position);
    }

    public interface ONclick5 {
        void onclick(int position);
    }

    @Override
    public int getItemCount() {
        // The list must be set before RecyclerView asks for the count, or this throws.
        return list.size();
    }

    /**
     * 取消所有倒计时器
     */
    public void cancelAllTimers() {
        // Nothing to cancel until the map has been created, so a call before any timer was
        // registered just returns.
        if (countDownMap == null) return;
        
        for (int i = 0; i < countDownMap.size(); i++) {
            // SparseArray is indexed by position here, so each key is read with keyAt and then
            // looked up to get its timer.
            CountDownTimer timer = countDownMap.get(countDownMap.keyAt(i));
            // Null entries are skipped. Cancelled timers are not removed from the map, so calling
            // this again just cancels them again.
            if (timer != null) {
                timer.cancel();
            }
        }
    }

    //初始化item控件
    public class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView image;
        private RecyclerView whole_recycleview;
        private TextView bed_textleft,bed_text,bed_textright,zhunagtai_text,
                whole_youhui,whole_phone,whole_quzhifu,whole_countmoney,whole_xiugaidizhi,
                whole_zhuzhi,whole_usernameandphone,
                ordernum_text,order_datatime_text,ordercretetime_text,quxiaotuihuan_text,daojishi2_text,
                activity_button,applyforinvoicing_text;
        private TextView pingzhneg_text;
        private LinearLayout xiyitext_linearlayout;
        private TextView xiyitext_text;//洗衣标识
        private RelativeLayout bed_realativielayout;
        private RelativeLayout unpay_realativielayout;
        private RelativeLayout money_relativelayout;

        private RecyclerView staty_recycleview;
        private ImageView fuzhi_image;

        private TextView daojishi_text;//倒计时
        private LinearLayout zhifu_red_linearlayout;//付款后的红色

        /**
         * Timer tied to this holder, separate from the adapter-wide countDownMap.
         */
        private CountDownTimer countDownTimer;

        private LinearLayout all_linearlayout;


        private RelativeLayout exchange_zhunagtai_relativelayout;
        private TextView exchange_zhunagtai_text;

        private LinearLayout isexchange_linearlayout;
        private TextView exchange_money;
        private TextView exchange_line;
        private TextView whole_tuihuanhuo;

        /**
         * All child views are looked up once here, so binding a recycled holder does not call
         * findViewById again. Any id missing from the item layout leaves its field null.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            whole_recycleview = itemView.findViewById(R.id.whole_recycleview);
            bed_textleft = itemView.findViewById(R.id.bed_textleft);
            bed_text = itemView.findViewById(R.id.bed_text);
            bed_textright = itemView.findViewById(R.id.bed_textright);
            bed_realativielayout = itemView.findViewById(R.id.bed_realativielayout);
            whole_usernameandphone = itemView.findViewById(R.id.whole_usernameandphone);
            whole_zhuzhi = itemView.findViewById(R.id.whole_zhuzhi);
            whole_countmoney = itemView.findViewById(R.id.whole_countmoney);
            whole_xiugaidizhi = itemView.findViewById(R.id.whole_xiugaidizhi);
            whole_quzhifu = itemView.findViewById(R.id.whole_quzhifu);
            zhunagtai_text = itemView.findViewById(R.id.zhunagtai_text);
            whole_youhui = itemView.findViewById(R.id.whole_youhui);
            whole_phone = itemView.findViewById(R.id.whole_phone);
            ordernum_text = itemView.findViewById(R.id.ordernum_text);
            ordercretetime_text = itemView.findViewById(R.id.ordercretetime_text);
            daojishi_text = itemView.findViewById(R.id.daojishi_text);
            daojishi2_text = itemView.findViewById(R.id.daojishi2_text);
            unpay_realativielayout = itemView.findViewById(R.id.unpay_realativielayout);
            fuzhi_image = itemView.findViewById(R.id.fuzhi_image);
            quxiaotuihuan_text = itemView.findViewById(R.id.quxiaotuihuan_text);
            exchange_money = itemView.findViewById(R.id.exchange_money);
            exchange_line = itemView.findViewById(R.id.exchange_line);

            exchange_zhunagtai_text = itemView.findViewById(R.id.exchange_zhunagtai_text);
            exchange_zhunagtai_relativelayout = itemView.findViewById(R.id.exchange_zhunagtai_relativelayout);

            isexchange_linearlayout = itemView.findViewById(R.id.isexchange_linearlayout);


            xiyitext_linearlayout = itemView.findViewById(R.id.xiyitext_linearlayout);
            xiyitext_text = itemView.findViewById(R.id.xiyitext_text);

            whole_tuihuanhuo = itemView.findViewById(R.id.whole_tuihuanhuo);
            money_relativelayout = itemView.findViewById(R.id.money_relativelayout);
            order_datatime_text = itemView.findViewById(R.id.order_datatime_text);
            zhifu_red_linearlayout = itemView.findViewById(R.id.zhifu_red_linearlayout);
            pingzhneg_text = itemView.findViewById(R.id.pingzhneg_text);
            image = itemView.findViewById(R.id.image);

            staty_recycleview = itemView.findViewById(R.id.staty_recycleview);

            all_linearlayout = itemView.findViewById(R.id.all_linearlayout);
            activity_button = itemView.findViewById(R.id.activity_button);
        
            applyforinvoicing_text = itemView.findViewById(R.id.applyforinvoicing_text);
        }
    }

}
