/*
 * Fills one ListView row for each sales-user entry, showing the name, creation date, note with
 * phone, star rating and a gender icon. getView reuses convertView and keeps a ViewHolder in its
 * tag, so findViewById runs only once per inflated row. Entries whose status is "valid" also show
 * the last update date, trade count, trade amount and scores. Other entries clear these fields and
 * hide their labels. Only getCount and getView read the list.
 */
package com.wd.kuibuapp.view.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.wd.kuibuapp.R;
import com.wd.kuibuapp.modle.bean.ClientBean;

import java.util.List;

public class RefreshClientAdapter extends BaseAdapter {

    private List<ClientBean.DataBean.SalerUserListBean> list;
    private Context context;

    public RefreshClientAdapter(List<ClientBean.DataBean.SalerUserListBean> list, Context context) {
        this.list = list;
        this.context = context;

    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewholder = null;
        // A new row is inflated only when the ListView has no view to recycle; otherwise the
        // cached holder is taken from the tag.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.client_item, null);
            viewholder = new ViewHolder();
            viewholder.client_name_textview = convertView.findViewById(R.id.client_name_textview);
            viewholder.client_personmessage_textview = convertView.findViewById(R.id.client_personmessage_textview);
            viewholder.client_time = convertView.findViewById(R.id.client_time);

            viewholder.client_cj = convertView.findViewById(R.id.client_cj);
            viewholder.client_citime = convertView.findViewById(R.id.client_citime);
            viewholder.client_cjcount = convertView.findViewById(R.id.client_cjcount);
            viewholder.client_jf = convertView.findViewById(R.id.client_jf);
            viewholder.client_ratingbar = convertView.findViewById(R.id.client_ratingbar);
            viewholder.client_image = convertView.findViewById(R.id.client_image);
            viewholder.youxiao_text = convertView.findViewById(R.id.youxiao_text);
            viewholder.jifen_text = convertView.findViewById(R.id.jifen_text);
            viewholder.client_time2 = convertView.findViewById(R.id.client_time2);
            viewholder.client_cj2 = convertView.findViewById(R.id.client_cj2);
            viewholder.client_citime2 = convertView.findViewById(R.id.client_citime2);
            viewholder.zonge_text2 = convertView.findViewById(R.id.zonge_text2);

            // The holder is stored on the view so the else branch can get it back when this view
            // is recycled.
            convertView.setTag(viewholder);
        } else {
            viewholder = (ViewHolder) convertView.getTag();
        }
        viewholder.client_name_textview.setText(list.get(position).getUserName());
        // Keeps the first ten characters, so "yyyy-MM-dd HH:mm:ss" becomes "yyyy-MM-dd". A
        // createTime shorter than ten characters throws StringIndexOutOfBoundsException.
        String substring = list.get(position).getCreateTime().substring(0, 10);
        viewholder.client_time.setText(substring);
        //有效客户
        if (list.get(position).getStatus().equals("valid")) {
            viewholder.youxiao_text.setText("有效客户");
            viewholder.youxiao_text.setBackgroundResource(R.drawable.bgcolor36);
            // lastUpdateTime is cut the same way as createTime and needs at least ten characters.
            String substring1 = list.get(position).getLastUpdateTime().substring(0, 10);

            viewholder.client_citime.setText(substring1);
            viewholder.client_cj.setText(list.get(position).getTradeNum() + "笔");
            // Removes trailing zeros from the BigDecimal and prints it without exponent: 120.50
            // shows as "¥120.5", and 100.00 shows as "¥100" instead of "¥1E+2".
            viewholder.client_cjcount.setText("¥" + list.get(position).getTradeAmount().stripTrailingZeros().toPlainString());
            // Concatenating with an empty string turns the score into text before it is set.
            viewholder.client_jf.setText(list.get(position).getScores() + "");
            viewholder.jifen_text.setVisibility(View.VISIBLE);
            viewholder.client_citime2.setVisibility(View.VISIBLE);
            viewholder.client_cj2.setVisibility(View.VISIBLE);
            viewholder.client_time2.setVisibility(View.VISIBLE);
            viewholder.zonge_text2.setVisibility(View.VISIBLE);

        } else {
            // Every field the valid branch fills is reset here, because a recycled view may still
            // show values from a valid row. INVISIBLE keeps the view's space in the layout, while
            // GONE removes it.
            viewholder.jifen_text.setVisibility(View.GONE);
            viewholder.client_citime2.setVisibility(View.INVISIBLE);
            viewholder.client_cj2.setVisibility(View.GONE);
            viewholder.zonge_text2.setVisibility(View.INVISIBLE);
            //待开发
            viewholder.youxiao_text.setText("待开发");
            viewholder.youxiao_text.setBackgroundResource(R.drawable.bgcolor34);
            viewholder.client_citime.setText("");
            viewholder.client_cj.setText("");
            viewholder.client_cjcount.setText("");
            viewholder.client_jf.setText("");
        }
        // Note and phone are joined with no separator.
        viewholder.client_personmessage_textview.setText(list.get(position).getNote() + list.get(position).getPhone());
        viewholder.client_ratingbar.setRating(list.get(position).getUserStar());
        // The boy icon is used only for an exact "男". Any other value gets the girl icon, and
        // userSex must be non-null.
        if (list.get(position).getUserSex().equals("男")) {
            viewholder.client_image.setImageResource(R.mipmap.boy);
        } else {
            viewholder.client_image.setImageResource(R.mipmap.girl);
        }


        return convertView;
    }

    /**
     * Caches the row's child views; it is created once per inflated row and kept in the view's
     * tag.
     */
    class ViewHolder {
        private TextView client_name_textview;
        private TextView client_personmessage_textview;
        private TextView client_time;

        private TextView client_cj;
        private TextView client_citime;
        private TextView client_cjcount;
        private TextView client_jf;
        private RatingBar client_ratingbar;
        private ImageView client_image;
        private TextView youxiao_text;
        private TextView jifen_text;
        private TextView client_time2;
        private TextView client_cj2;
        private TextView client_citime2;
        private TextView zonge_text2;


    }
}
