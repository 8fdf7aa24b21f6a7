/*
 * Backs a ListView of suggested questions, numbering each from 1 and passing a tapped question's
 * text to a QuestionClickListener. The rows themselves are disabled, so only the text view's own
 * click handler reacts.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.wd.kuibuapp.R;
import com.wd.kuibuapp.modle.bean.PersonChatBean;

import java.util.List;

public class QuestionAdapter extends BaseAdapter {
    public class QuestionViewHolder {
        public TextView text;

    }

    public interface QuestionClickListener {
        void onQuestionClick(String data);

    }

    private List<PersonChatBean.DataBean.QuestionBean> questions;
    private Context context;
    private QuestionClickListener listener;
    public QuestionAdapter(Context context, List<PersonChatBean.DataBean.QuestionBean> questions) {
        this.context = context;
        this.questions = questions;
    }

    @Override
    public int getCount() {
        return questions.size();
    }

    @Override
    public Object getItem(int position) {
        return questions.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        QuestionViewHolder holder = new QuestionViewHolder();
        convertView = View.inflate(context, R.layout.item_qusetion, null);
        holder.text = convertView.findViewById(R.id.description);

        // Numbering is the position plus one, so position 0 renders as "1、" followed by the
        // question text.
        holder.text.setText(position+1+"、"+questions.get(position).getQuestionDescribe());
        convertView.setTag(holder);

        holder.text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener gets the question text, not its index, and it must be set through
                // setListener before a tap.
                listener.onQuestionClick(questions.get(position).getQuestionDescribe());
            }
        });

        return convertView;
    }

    @Override
    public boolean isEnabled(int position) {
        // Returning false for every position keeps the ListView from treating rows as selectable
        // or clickable, which leaves the text view's listener as the only tap path.
        return false;
    }

    public void setListener(QuestionClickListener listener) {
        this.listener = listener;
    }
}
