/*
 * Feeds a ListView with numbered question rows from the chat data, so the first row reads 1、
 * followed by that question's text. Tapping a row's text passes that question's description to the
 * ONclick listener. isEnabled returns false, which turns off the ListView's own item clicks and
 * selection for every row.
 */
package com.wd.kuibuapp.view.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.wd.kuibuapp.R;
import com.wd.kuibuapp.modle.bean.PersonChatBean;

import java.util.List;

public class QusertionAdapter extends BaseAdapter {
    private Context context;
    private List<PersonChatBean.DataBean.QuestionBean> list;

    public QusertionAdapter(Context context, List<PersonChatBean.DataBean.QuestionBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }


    @Override
    public long getItemId(int position) {
        // The row position also serves as the item id.
        return position;
    }

    class HolderView {
        TextView qusition_text;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Each call inflates and binds a new row, so the result never depends on what convertView
        // held before.
        HolderView holder = new HolderView();
        convertView = View.inflate(context, R.layout.chat_dialog_qusition, null);
        holder.qusition_text = (TextView) convertView.findViewById(R.id.qusition_text);
        holder.qusition_text.setText((position + 1) + "、" + list.get(position).getQuestionDescribe());
        convertView.setTag(holder);

        holder.qusition_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The description is read from the list at tap time, and onclick must have been
                // set by then.
                onclick.onclick(list.get(position).getQuestionDescribe());
            }
        });

        return convertView;
    }

    @Override
    public boolean isEnabled(int position) {
        return false;
    }


    private ONclick onclick;

    public void setOnclick(ONclick onclick) {
        this.onclick = onclick;
    }

    public interface ONclick {
        void onclick(String describe);
    }
}
