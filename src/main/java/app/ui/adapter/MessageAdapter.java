/*
 * Renders a chat transcript in a RecyclerView, using seven row layouts chosen from each message's
 * type string and sender flag. getItemViewType maps a message to a number from 0 to 6,
 * onCreateViewHolder inflates the matching layout and holder, and onBindViewHolder fills the
 * holder after checking its class. Template messages embed a ListView of suggested questions whose
 * taps are relayed as question text to the OnQuestionPickListener set through setListener. Image
 * messages open a one-image full-screen preview when tapped, which needs the context to be an
 * Activity.
 */
package app.ui.adapter;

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

import com.wd.kuibuapp.R;
import com.wd.kuibuapp.modle.bean.PersonChatBean;
import com.wd.kuibuapp.view.customview.UserViewInfo;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import com.bumptech.glide.Glide;
import com.previewlibrary.GPreviewBuilder;

public class MessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<PersonChatBean.DataBean> messages;

    /**
     * Receives the text of a tapped suggested question; it is called without a null check, so it
     * must be set before any template row can be tapped.
     */
    private OnQuestionPickListener listener;

    public MessageAdapter(Context context, List<PersonChatBean.DataBean> messages) {
        this.context = context;
        this.messages = messages;
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    @Override
    public int getItemViewType(int position) {
        // getMsgType must be non-null because equals is called on it, and matching is exact and
        // case-sensitive.
        if (messages.get(position).getMsgType().equals("welcome")) {
            return 0;           //欢迎语
        } else if (messages.get(position).getMsgType().equals("time")) {
            return 1;          //时间
        } else if (messages.get(position).getMsgType().equals("template")) {
            return 2;         //模板消息
        } else if (messages.get(position).getMsgType().equals("text")) {
            // A msgObject of 1 marks the user's own message and any other value is treated as the
            // agent's; for example, type "img" with msgObject 2 yields 6, an agent image row.
            if (messages.get(position).getMsgObject() == 1) {
                return 3;        //用户文字
            } else {
                return 4;       //客服文字
            }
        } else if (messages.get(position).getMsgType().equals("img")) {
            if (messages.get(position).getMsgObject() == 1) {
                return 5;       //用户图片
            } else {
                return 6;      //客服图片
            }
        }
        // Any unrecognised type string, for example "video", lands here and is drawn with the
        // welcome layout, its content shown as plain text.
        return 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The branches test the holder's class, not the view type; each class is produced by
        // exactly one case in onCreateViewHolder, which keeps the two in step.
        if (holder instanceof WelcomeViewHolder) {
            ((WelcomeViewHolder) holder).getTextView().setText(messages.get(position).getContent());
        } else if (holder instanceof TimeViewHolder) {
            SimpleDateFormat format = new SimpleDateFormat("HH:mm");
            // The content of a time message must be a decimal string of epoch milliseconds; new
            // Long parses it and throws NumberFormatException for anything else. For example, "0"
            // is shown as the epoch's hour and minute in the device time zone, after the fixed
            // prefix.
            long lt = new Long(messages.get(position).getContent());
            Date date = new Date(lt);
            ((TimeViewHolder) holder).getTimeView().setText("今天" + format.format(date));
        } else if (holder instanceof TemplateViewHolder) {
            ((TemplateViewHolder) holder).getHeadView().setText(messages.get(position).getHead());
            ((TemplateViewHolder) holder).getFootView().setText(messages.get(position).getFoot());
            List<PersonChatBean.DataBean.QuestionBean> question = messages.get(position).getQuestionList();
            // When the question list is null, the embedded ListView's adapter is left as it was.
            if (question != null) {
                // A new QuestionAdapter is built on every bind, and its click callback forwards
                // the tapped question text to this adapter's listener.
                QuestionAdapter questionAdapter = new QuestionAdapter(context, question);
                ((TemplateViewHolder) holder).getListView().setAdapter(questionAdapter);
                questionAdapter.setListener(new QuestionAdapter.QuestionClickListener() {
                    @Override
                    public void onQuestionClick(String question) {
                        listener.onQuestionPick(question);
                    }
                });
            }
        } else if (holder instanceof SelfTextViewHolder) {
            ((SelfTextViewHolder) holder).getTextView().setText(messages.get(position).getContent());
        } else if (holder instanceof OtherTextViewHolder) {
            ((OtherTextViewHolder) holder).getTextView().setText(messages.get(position).getContent());
        } else if (holder instanceof SelfImageViewHolder) {
            Glide.with(context)
                    .load(messages.get(position).getContent())
                    .into(((SelfImageViewHolder) holder).getImageView());
            // The preview data holds only this one image, which is why the current index is always
            // 0.
            List<UserViewInfo> userViewInfos = new ArrayList<>();
            userViewInfos.add(new UserViewInfo("", messages.get(position).getContent()));
            ((SelfImageViewHolder) holder).getImageView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The cast needs the context to be an Activity; any other Context type throws
                    // ClassCastException when the image is tapped.
                    GPreviewBuilder previewBuilder = GPreviewBuilder.from((Activity)context);
                    previewBuilder.setData(userViewInfos);
                    previewBuilder.setCurrentIndex(0);
                    previewBuilder.setSingleFling(true);
                    previewBuilder.setDrag(true);
                    previewBuilder.setType(GPreviewBuilder.IndicatorType.Dot);
                    previewBuilder.start();
                }
            });
        } else if (holder instanceof OtherImageViewHolder) {
            Glide.with(context)
                    .load(messages.get(position).getContent())
                    .into(((OtherImageViewHolder) holder).getImageView());
            // Agent images use the same single-image preview as the user's own images.
            List<UserViewInfo> userViewInfos = new ArrayList<>();
            userViewInfos.add(new UserViewInfo("", messages.get(position).getContent()));
            ((OtherImageViewHolder) holder).getImageView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    GPreviewBuilder previewBuilder = GPreviewBuilder.from((Activity)context);
                    previewBuilder.setData(userViewInfos);
                    previewBuilder.setCurrentIndex(0);
                    previewBuilder.setSingleFling(true);
                    previewBuilder.setDrag(true);
                    previewBuilder.setType(GPreviewBuilder.IndicatorType.Dot);
                    previewBuilder.start();
                }
            });
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The case values must match the numbers returned by getItemViewType.
        switch (viewType){
            case 0:
                // The welcome and time rows are inflated against the parent with attachToRoot
                // false; the remaining rows are inflated with a null parent, so the layout params
                // of their root views are not applied.
                View v0= LayoutInflater.from(context).inflate(R.layout.item_welcome,parent,false);
                return new WelcomeViewHolder(v0);
            case 1:
                View v1= LayoutInflater.from(context).inflate(R.layout.item_time,parent,false);
                return new TimeViewHolder(v1);
            case 2:
                return new TemplateViewHolder(View.inflate(context, R.layout.item_template,null));
            case 3:
                return new SelfTextViewHolder(View.inflate(context, R.layout.item_self_text,null));
            case 4:
                return new OtherTextViewHolder(View.inflate(context, R.layout.item_other_text,null));
            case 5:
                return new SelfImageViewHolder(View.inflate(context,R.layout.item_self_img,null));
            case 6:
                return new OtherImageViewHolder(View.inflate(context,R.layout.item_other_img,null));
            // Not reached through getItemViewType, which returns only values from 0 to 6.
            default: return null;
        }
    }

    public void setListener(OnQuestionPickListener listener) {
        this.listener = listener;
    }

    public class WelcomeViewHolder extends RecyclerView.ViewHolder{

        private TextView textView;

        public WelcomeViewHolder(@NonNull View itemView) {
            super(itemView);
            // The view is looked up by a fixed numeric id, not an R constant; if no view in the
            // inflated layout has that id, textView is null.
            textView=itemView.findViewById(2131232691);
        }

        public TextView getTextView() {
            return textView;
        }
    }

    public class TimeViewHolder extends RecyclerView.ViewHolder{

        private TextView timeView;

        public TimeViewHolder(@NonNull View itemView) {
            super(itemView);
            timeView=itemView.findViewById(R.id.time_tv);
        }

        public TextView getTimeView() {
            return timeView;
        }
    }

    public class TemplateViewHolder extends RecyclerView.ViewHolder{

        private TextView headView;
        private TextView footView;
        private ListView listView;

        public TemplateViewHolder(@NonNull View itemView) {
            super(itemView);
            headView=itemView.findViewById(R.id.tv_head);
            footView=itemView.findViewById(R.id.tv_foot);
            listView=itemView.findViewById(R.id.lv_question);
        }

        public TextView getHeadView() {
            return headView;
        }

        public TextView getFootView() {
            return footView;
        }

        public ListView getListView() {
            return listView;
        }
    }

    public class SelfTextViewHolder extends RecyclerView.ViewHolder{

        private TextView textView;

        public SelfTextViewHolder(@NonNull View itemView) {
            super(itemView);
            // Looked up by a fixed numeric id, the same way as in WelcomeViewHolder.
            textView=itemView.findViewById(2131232587);
        }

        public TextView getTextView() {
            return textView;
        }
    }

    public class OtherTextViewHolder extends RecyclerView.ViewHolder{

        private TextView textView;

        public OtherTextViewHolder(@NonNull View itemView) {
            super(itemView);
            // Looked up by a fixed numeric id, the same way as in WelcomeViewHolder.
            textView=itemView.findViewById(2131232619);
        }

        public TextView getTextView() {
            return textView;
        }
    }

    public class SelfImageViewHolder extends RecyclerView.ViewHolder{

        private ImageView imageView;

        public SelfImageViewHolder(@NonNull View itemView) {
            super(itemView);
            // Looked up by a fixed numeric id; if no view has that id, the Glide load and the
            // click setup in onBindViewHolder receive null.
            imageView=itemView.findViewById(2131232204);
        }

        public ImageView getImageView() {
            return imageView;
        }
    }

    public class OtherImageViewHolder extends RecyclerView.ViewHolder{
        private ImageView imageView;

        public OtherImageViewHolder(@NonNull View itemView) {
            super(itemView);
            // Looked up by a fixed numeric id, like SelfImageViewHolder.
            imageView=itemView.findViewById(2131231598);
        }

        public ImageView getImageView() {
            return imageView;
        }
    }

    /**
     * Implemented by the host to react to a suggested question chosen in a template row.
     */
    public interface OnQuestionPickListener{
        void onQuestionPick(String question);
    }
}
