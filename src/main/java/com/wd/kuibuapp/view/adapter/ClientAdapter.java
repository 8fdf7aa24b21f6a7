/*
 * Shows one row per customer entry with name, creation date, star rating, note and phone. For
 * entries whose status is "valid" it also shows trade count, trade amount, score and last update
 * date. A tap reports the row position through ONclick and a long press through ONclick2. The
 * gift-card button starts MainGiftCardActivity with the customer's id and name. getIndex returns
 * the first position whose letter matches, so a letter index can scroll straight to that group.
 */
package com.wd.kuibuapp.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.wd.kuibuapp.R;
import com.wd.kuibuapp.modle.bean.ClientBean;
import com.wd.kuibuapp.view.activity.MainGiftCardActivity;
import app.ui.util.ClickUtils;

import java.util.List;

public class ClientAdapter extends RecyclerView.Adapter<ClientAdapter.ViewHolder> {
    private Context context;
    private List<ClientBean.DataBean.SalerUserListBean> list;
    /**
     * The tap listener. It must be set through setOnclick before a row is tapped, or the click
     * throws NullPointerException.
     */
    private ONclick onclick;
    private ONclick2 oNclick2;
    public ONclick2 getoNclick2() {
        return oNclick2;
    }

    public void setoNclick2(ONclick2 oNclick2) {
        this.oNclick2 = oNclick2;
    }

    public void setOnclick(ONclick onclick) {
        this.onclick = onclick;
    }

    /**
     * Scans in list order and returns the position of the first entry whose letter equals the
     * argument, or -1 when none does. For letters A, A, B, asking for "B" gives 2. An entry with a
     * null letter throws NullPointerException.
     */
    public int getIndex(String lettrtd) {
        for (ClientBean.DataBean.SalerUserListBean salerUserListBean : list) {
            if (salerUserListBean.getLetter().equals(lettrtd)) {
                return list.indexOf(salerUserListBean);
            }
        }
        return -1;
    }

    public ClientAdapter(Context context, List<ClientBean.DataBean.SalerUserListBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder viewHolder = new ViewHolder(View.inflate(context, R.layout.client_item, null));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // setoNclick2 must be called before a long press. Returning true consumes the press,
        // so on release the item's click listener does not also run.
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                oNclick2.onclick(position);
                return true;
            }
        });
        // The separator line is hidden on the first row.
        if (position == 0) {
            holder.xian_text.setVisibility(View.GONE);
        } else {
            holder.xian_text.setVisibility(View.VISIBLE);
        }
        holder.client_name_textview.setText(list.get(position).getUserName());
        // Keeps the first 10 characters of createTime and swaps dashes for slashes, so a value
        // beginning yyyy-MM-dd is shown as yyyy/MM/dd.
        String substring = list.get(position).getCreateTime().substring(0, 10);
        holder.client_time.setText(substring.replace("-", "/"));
        // Decodes the star bitmap on every bind only to read its pixel height, then gives the
        // rating bar that height. The cast requires the rating bar's parent to be a
        // RelativeLayout.
        int height = BitmapFactory.decodeResource(context.getResources(), R.mipmap.startselete).getHeight();
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder.client_ratingbar.getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.height = height;
        holder.client_ratingbar.setLayoutParams(layoutParams);
        // Compared exactly with "valid". Any other status, including a different case, takes the
        // other branch, and a null status throws NullPointerException.
        if (list.get(position).getStatus().equals("valid")) {
            holder.youxiao_text.setText("有效客户");
            holder.youxiao_text.setBackgroundResource(R.drawable.bgcolor36);
            String substring1 = list.get(position).getLastUpdateTime().substring(0, 10);
            holder.client_citime.setText(substring1.replace("-", "/"));
            holder.client_cj.setText(list.get(position).getTradeNum() + "笔");
            // 1200.00 strips to 1.2E+3, and toPlainString prints it as "1200", so the amount never
            // shows in exponent form.
            holder.client_cjcount.setText("¥" + list.get(position).getTradeAmount().stripTrailingZeros().toPlainString());
            holder.client_jf.setText(list.get(position).getScores() + "");
            holder.jifen_text.setVisibility(View.VISIBLE);
            holder.client_citime2.setVisibility(View.VISIBLE);
            holder.client_cj2.setVisibility(View.VISIBLE);
            holder.client_time2.setVisibility(View.VISIBLE);
            holder.zonge_text2.setVisibility(View.VISIBLE);
        } else {
            // Hides the labels and clears the values so a recycled row does not keep an earlier
            // valid customer's figures.
            holder.jifen_text.setVisibility(View.GONE);
            holder.client_citime2.setVisibility(View.INVISIBLE);
            holder.client_cj2.setVisibility(View.GONE);
            holder.zonge_text2.setVisibility(View.INVISIBLE);

            holder.youxiao_text.setText("待开发");
            holder.youxiao_text.setBackgroundResource(R.drawable.bgcolor34);
            holder.client_citime.setText("");
            holder.client_cj.setText("");
            holder.client_cjcount.setText("");
            holder.client_jf.setText("");
        }
        // Note and phone are joined with three spaces. A null value is printed as "null" by string
        // concatenation.
        holder.client_personmessage_textview.setText(list.get(position).getNote() + "   " + list.get(position).getPhone());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onclick.onclick(position);

            }
        });
        // getUserStar supplies the rating shown in the bar.
        holder.client_ratingbar.setRating(list.get(position).getUserStar());
        holder.client_songcard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When ClickUtils.isFastClick returns true the tap is dropped, so fast repeated
                // taps start the activity only once.
                if (ClickUtils.isFastClick()) return;
                Intent intent = new Intent(context, MainGiftCardActivity.class);
                // Both extras are passed as strings by appending "".
                intent.putExtra("id", list.get(position).getUserId() + "");
                intent.putExtra("name", list.get(position).getUserName() + "");
                context.startActivity(intent);

            }
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView client_name_textview;  //客户姓名文字
        private TextView client_personmessage_textview; //备注标记 手机号
        private TextView client_time;
        private TextView client_cj;       //成交笔数
        private TextView client_citime;
        private TextView client_cjcount;  //成交金额
        private TextView client_jf;    //积分
        private RatingBar client_ratingbar; //评级
        private ImageView client_image;
        private TextView youxiao_text; //有效客户
        private TextView jifen_text; //积分
        private TextView client_time2;
        private TextView client_cj2;
        private TextView client_citime2;
        private TextView zonge_text2;
        private TextView client_xinagqing;
        private TextView xian_text;
        private TextView client_songcard;

        public ViewHolder(View itemView) {
            super(itemView);
            client_name_textview = (TextView) itemView.findViewById(R.id.client_name_textview);
            client_personmessage_textview = (TextView) itemView.findViewById(R.id.client_personmessage_textview);
            client_time = (TextView) itemView.findViewById(R.id.client_time);
            client_cj = (TextView) itemView.findViewById(R.id.client_cj);
            client_citime = (TextView) itemView.findViewById(R.id.client_citime);
            client_cjcount = (TextView) itemView.findViewById(R.id.client_cjcount);
            client_jf = (TextView) itemView.findViewById(R.id.client_jf);
            client_ratingbar = (RatingBar) itemView.findViewById(R.id.client_ratingbar);
            client_image = (ImageView) itemView.findViewById(R.id.client_image);
            youxiao_text = (TextView) itemView.findViewById(R.id.youxiao_text);
            jifen_text = (TextView) itemView.findViewById(R.id.jifen_text);
            client_time2 = (TextView) itemView.findViewById(R.id.client_time2);
            client_cj2 = (TextView) itemView.findViewById(R.id.client_cj2);
            client_citime2 = (TextView) itemView.findViewById(R.id.client_citime2);
            zonge_text2 = (TextView) itemView.findViewById(R.id.zonge_text2);
            client_xinagqing = (TextView) itemView.findViewById(R.id.client_xinagqing);
            xian_text = (TextView) itemView.findViewById(R.id.xian_text);
            client_songcard = (TextView) itemView.findViewById(R.id.client_songcard);
        }
    }

    /**
     * Tap callback, given the adapter position that was bound to the row.
     */
    public interface ONclick {
        void onclick(int index);
    }

    //长按
    public interface ONclick2 {
        /**
         * Long-press callback, given the row's position. It must be set through setoNclick2 before
         * any long press.
         */
        void onclick(int index);
    }
}
