/*
 * Renders a chat conversation in a RecyclerView, turning each PersonChatBean.DataBean into one of
 * seven row kinds chosen from its msgType and, for text and image messages, its msgObject.
 * getItemViewType maps a message to a number from 0 to 6, onCreateViewHolder inflates the layout
 * and holder for that number, and onBindViewHolder checks the holder's class to decide how to fill
 * it. Template rows put a QusertionAdapter inside a ListView and pass the string it reports to the
 * single ONclick given through setOnclick. Image rows load the picture with Glide and open a
 * full-screen GPreviewBuilder preview when tapped.
 */
package com.wd.kuibuapp.view.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.previewlibrary.GPreviewBuilder;
import com.wd.kuibuapp.R;
import com.wd.kuibuapp.modle.bean.PersonChatBean;
import com.wd.kuibuapp.view.customview.UserViewInfo;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ChatArtifialAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * The list passed to the constructor is kept as is and read on every call, so the caller must
     * notify the adapter after changing it.
     */
    private List<PersonChatBean.DataBean> list;
    /**
     * Receives strings clicked in template rows. It stays null until setOnclick is called, so it
     * must be set before any such row is tapped.
     */
    private ONclick onclick;
    public void setOnclick(ONclick onclick){
        this.onclick=onclick;
    }
    public ChatArtifialAdapter(Context context, List<PersonChatBean.DataBean> list) {
        this.context = context;
        this.list = list;
    }
    @Override
    public int getItemViewType(int position) {
        // The mapping is welcome 0, time 1, template 2, text 3 or 4, and img 5 or 6. Each branch
        // calls equals on getMsgType(), so a message with a null type throws NullPointerException.
        if(list.get(position).getMsgType().equals("welcome")){
            return 0;
        }else if(list.get(position).getMsgType().equals("time")){
            return 1;
        }else if(list.get(position).getMsgType().equals("template")){
            return 2;
        }else if(list.get(position).getMsgType().equals("text")){
            //type
            if(list.get(position).getMsgObject()==1){
                //自己的
                return 3;
            }else{
                return 4;
            }
        }else if(list.get(position).getMsgType().equals("img")){
            if(list.get(position).getMsgObject()==1){
                //自己的
                return 5;
            }else{
                return 6;
            }
        }
        // An unknown msgType falls through to 0, so the row is drawn as a welcome row showing its
        // content.
        return 0;
    }
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The case numbers must match those returned by getItemViewType. Cases 0 and 1 inflate
        // against the parent without attaching, so the layout's root layout_ attributes are kept.
        // Cases 2 to 6 use View.inflate with a null root, which drops those attributes.
        switch (viewType) {
            case 0:
                View inflate = LayoutInflater.from(context).inflate(R.layout.chat_dialog_welocme, parent, false);
                ViewHolder itempv = new ViewHolder(inflate);
                return itempv;
            case 1:
                View inflate2 = LayoutInflater.from(context).inflate(R.layout.chat_dialog_time, parent, false);
                ViewHolder2 itempv2 = new ViewHolder2(inflate2);
                return itempv2;
            case 2:
                View inflate3 = View.inflate(context, R.layout.chat_dialog_list, null);
                ViewHolder3 itempv3 = new ViewHolder3(inflate3);
                return itempv3;
            case 3 :
                View inflate4 = View.inflate(context, R.layout.chat_dialog_right_item, null);
                ViewHolder4 itempv4 = new ViewHolder4(inflate4);
                return itempv4;
            case 4 :
                View inflate5 = View.inflate(context, R.layout.chat_dialog_left_item, null);
                ViewHolder5 itempv5 = new ViewHolder5(inflate5);
                return itempv5;
            case 5 :
                View inflate6 = View.inflate(context, R.layout.chat_dialog_right_image_item, null);
                ViewHolder6 itempv6 = new ViewHolder6(inflate6);
                return itempv6;
            case 6 :
                View inflate7 = View.inflate(context, R.layout.chat_dialog_leftimage_item, null);
                ViewHolder7 itempv7 = new ViewHolder7(inflate7);
                return itempv7;
        }
        // Only reached for a number that getItemViewType never returns.
        return null;
    }
    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        // Each holder class belongs to exactly one view type, so testing the class picks the same
        // branch as the type would. For time rows, content must be epoch milliseconds written as a
        // decimal string. It is shown as HH:mm in the device's time zone after the fixed prefix
        // 今天, whatever day it falls on, and non-numeric content throws NumberFormatException.
        if (holder instanceof ViewHolder) {
            ((ViewHolder) holder).weclome_text.setText(list.get(position).getContent());
        }else if(holder instanceof ViewHolder2){
            ((ViewHolder2) holder).time_text.setText("今天"+new SimpleDateFormat("HH:mm").format(new Date(new Long(list.get(position).getContent()))));
        }else if(holder instanceof ViewHolder3){
            ((ViewHolder3) holder).list_name.setText(list.get(position).getHead());
            ((ViewHolder3) holder).qustion_text.setText(list.get(position).getFoot());
             // On each bind a new QusertionAdapter is built and set on the ListView. When
             // questionList is null this step is skipped entirely.
             List<PersonChatBean.DataBean.QuestionBean> questionBeans = list.get(position).getQuestionList();
             if(questionBeans!=null){
                 QusertionAdapter qusertionadapter = new QusertionAdapter(context,questionBeans);
                 ((ViewHolder3) holder).list_list.setAdapter(qusertionadapter);
                 // The nested adapter reports a clicked question here, and the click is passed
                 // straight on to this adapter's own listener.
                 qusertionadapter.setOnclick(new QusertionAdapter.ONclick() {
                     @Override
                     public void onclick(String s) {
                         // Throws NullPointerException if setOnclick was never called.
                         onclick.onclick(s);
                     }
                 });
             }
        }else if(holder instanceof ViewHolder4){
            ((ViewHolder4) holder).tv_chat_me_message.setText(list.get(position).getContent());
        }else if(holder instanceof ViewHolder5){
            ((ViewHolder5) holder).tvname.setText(list.get(position).getContent());
        }else if(holder instanceof ViewHolder6){
            //图片
            Glide.with(context).load(list.get(position).getContent()).into(((ViewHolder6) holder).right_image);
            // The preview gets a list with one entry holding the image content, which is why the
            // current index below is 0.
            final List<UserViewInfo> userViewInfos = new ArrayList<>();
            userViewInfos.add(new UserViewInfo("", list.get(position).getContent()));
            ((ViewHolder6) holder).right_image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Casting the context to Activity needs the adapter to have been built with an
                    // Activity. Any other Context throws ClassCastException when the image is
                    // tapped.
                    GPreviewBuilder.from((Activity) context)
                            .setData(userViewInfos)
                            .setCurrentIndex(0)
                            .setSingleFling(true)
                            .setDrag(true)
                            .setType(GPreviewBuilder.IndicatorType.Dot)
                            .start();
                }
            });
        }else if(holder instanceof ViewHolder7){
            //图片
            Glide.with(context).load(list.get(position).getContent()).into(((ViewHolder7) holder).left_image);
            // Same one-entry preview list as in the right-hand image branch, here for images in
            // the left-hand layout.
            final List<UserViewInfo> userViewInfos2 = new ArrayList<>();
            userViewInfos2.add(new UserViewInfo("", list.get(position).getContent()));
            ((ViewHolder7) holder).left_image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    GPreviewBuilder.from((Activity) context)
                            .setData(userViewInfos2)
                            .setCurrentIndex(0)
                            .setSingleFling(true)
                            .setDrag(true)
                            .setType(GPreviewBuilder.IndicatorType.Dot)
                            .start();
                }
            });
        }
    }
    @Override
    public int getItemCount() {
        // The count is read from the shared list on each call, so it follows whatever the caller
        // has put in it.
        return list.size();
    }
    /**
     * Holds the text view of welcome rows (type 0).
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView weclome_text;

        public ViewHolder(View itemView) {
            super(itemView);
            weclome_text = (TextView) itemView.findViewById(R.id.weclome_text);
        }
    }
    /**
     * Holds the text view of time rows (type 1).
     */
    public class ViewHolder2 extends RecyclerView.ViewHolder {

        private TextView time_text;

        public ViewHolder2(View itemView) {
            super(itemView);
            time_text = (TextView) itemView.findViewById(R.id.time_text);
        }
    }
    /**
     * Holds the header, footer and question ListView of template rows (type 2).
     */
    public class ViewHolder3 extends RecyclerView.ViewHolder {

        private TextView list_name;
        private TextView qustion_text;
        private ListView  list_list;
        public ViewHolder3(View itemView) {
            super(itemView);
            list_name = (TextView) itemView.findViewById(R.id.list_name);
            qustion_text = (TextView) itemView.findViewById(R.id.qustion_text);
            list_list = (ListView) itemView.findViewById(R.id.list_list);
        }
    }
    /**
     * Holds the message text of right-hand text rows (type 3).
     */
    public class ViewHolder4 extends RecyclerView.ViewHolder {

        private TextView tv_chat_me_message;
        public ViewHolder4(View itemView) {
            super(itemView);
            tv_chat_me_message = (TextView) itemView.findViewById(R.id.tv_chat_me_message);
        }
    }
    /**
     * Holds the message text of left-hand text rows (type 4).
     */
    public class ViewHolder5 extends RecyclerView.ViewHolder {

        private TextView tvname;
        public ViewHolder5(View itemView) {
            super(itemView);
            tvname = (TextView) itemView.findViewById(R.id.tvname);
        }
    }
    /**
     * Holds the image of right-hand image rows (type 5).
     */
    public class ViewHolder6 extends RecyclerView.ViewHolder {

        private ImageView right_image;
        public ViewHolder6(View itemView) {
            super(itemView);
            right_image = (ImageView) itemView.findViewById(R.id.right_image);
        }
    }
    /**
     * Holds the image of left-hand image rows (type 6).
     */
    public class ViewHolder7 extends RecyclerView.ViewHolder {

        private ImageView left_image;
        public ViewHolder7(View itemView) {
            super(itemView);
            left_image = (ImageView) itemView.findViewById(R.id.left_image);
        }
    }
    /**
     * Callback that receives the string a template row reports when one of its questions is
     * clicked.
     */
    public interface ONclick{
        void onclick(String s);
    }
}
