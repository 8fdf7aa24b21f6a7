/*
 * Shows one editable form per learner and writes every edit straight back into the bean list
 * passed in, so the caller reads the typed values from that same list afterwards. Binding a row
 * first fits input filters, then removes the watchers left by the row's previous binding, fills
 * the fields from the bean, and only then attaches fresh watchers. Each EditText's tag holds its
 * current watcher, which is the state dropWatcher and keepWatcher share. The order matters:
 * setting text while an old watcher is attached would copy this row's values into the bean the
 * recycled view showed before.
 */
package com.wd.kuibuapp.view.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.wd.kuibuapp.R;
import com.wd.kuibuapp.modle.bean.LearerinformationBean;

import java.util.List;

public class LearnerinformationAdapter extends RecyclerView.Adapter<LearnerinformationAdapter.ViewHolder> {
    /**
     * Held by reference: the watchers below change these beans in place, and getItemCount reads
     * the size live, so the caller must notify the adapter after adding or removing entries.
     */
    private List<LearerinformationBean>list;
    private Context context;

    public LearnerinformationAdapter(Context context, List<LearerinformationBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflating with a null parent means the root's layout_width and layout_height are not
        // resolved against the RecyclerView.
        View view = View.inflate(context, R.layout.learnerinformation_item, null);
        LearnerinformationAdapter.ViewHolder viewHolder=new LearnerinformationAdapter.ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
       // Labels count from one, so position 0 shows "学员1" here and "学员1：" in the second label.
       viewHolder.ranking_text.setText("学员"+(i+1));
       viewHolder.rankingname_text.setText("学员"+(i+1)+"：");
        // Length caps are phone 11, name 10, contacts 10 and ID card 18; each call replaces the
        // filters already on the field, so rebinding does not stack them.
        setEditTextInhibitInputSpace( viewHolder.phone_edittext  ,11);
        setEditTextInhibitInputSpace(viewHolder.name_edittext  ,10);
        setEditTextInhibitInputSpace(viewHolder.content_edittext   ,10);
        setEditTextInhibitInputSpace(viewHolder.card_edittext   ,18);
        // Must run before the setText calls below, otherwise the watcher from the holder's
        // previous binding would fire on them and overwrite that earlier position's bean with this
        // row's values.
        dropWatcher(viewHolder.name_edittext);
        dropWatcher(viewHolder.content_edittext);
        dropWatcher(viewHolder.card_edittext);
        dropWatcher(viewHolder.phone_edittext);
        // No watcher is attached at this point, so these assignments only display the bean's
        // values and write nothing back.
        viewHolder.name_edittext.setText(list.get(i).getName());
        viewHolder.content_edittext.setText(list.get(i).getContacts());
        viewHolder.card_edittext.setText(list.get(i).getIdCardInfo());
        viewHolder.phone_edittext.setText(list.get(i).getPhone());
        // keepWatcher stores the new watcher in the view's tag so the next bind of this holder can
        // find and remove it through dropWatcher.
        viewHolder.name_edittext.addTextChangedListener(keepWatcher(viewHolder.name_edittext, new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Fires after every change and copies the whole field text into the bean at the
                // position captured when this row was bound.
                list.get(i).setName(viewHolder.name_edittext.getText().toString());
            }
        }));
        viewHolder.card_edittext.addTextChangedListener(keepWatcher(viewHolder.card_edittext, new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                list.get(i).setIdCardInfo(viewHolder.card_edittext.getText().toString());

            }
        }));
        viewHolder.content_edittext.addTextChangedListener(keepWatcher(viewHolder.content_edittext, new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                list.get(i).setContacts(viewHolder.content_edittext.getText().toString());
            }
        }));
        viewHolder.phone_edittext.addTextChangedListener(keepWatcher(viewHolder.phone_edittext, new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                list.get(i).setPhone(viewHolder.phone_edittext.getText().toString());

            }
        }));
    }

    /**
     * The instanceof test also covers a null tag on a freshly created holder, so on the first bind
     * nothing is removed.
     */
    private static void dropWatcher(EditText editText) {
        if (editText.getTag() instanceof TextWatcher) {
            editText.removeTextChangedListener((TextWatcher) editText.getTag());
        }
    }

    /**
     * Records the watcher in the tag and returns it unchanged so it can be passed straight to
     * addTextChangedListener; this overwrites whatever tag the view held.
     */
    private static TextWatcher keepWatcher(EditText editText, TextWatcher watcher) {
        editText.setTag(watcher);
        return watcher;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private final TextView ranking_text;
        private final TextView rankingname_text;
        private final EditText name_edittext;
        private final EditText card_edittext;
        private final EditText content_edittext;
        private final EditText phone_edittext;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ranking_text = itemView.findViewById(R.id.ranking_text);
            rankingname_text = itemView.findViewById(R.id.rankingname_text);
            name_edittext = itemView.findViewById(R.id.name_edittext);
            card_edittext = itemView.findViewById(R.id.card_edittext);
            content_edittext = itemView.findViewById(R.id.content_edittext);
            phone_edittext = itemView.findViewById(R.id.phone_edittext);
        }
    }
    /**
     * Installs two filters that replace the field's existing ones: the first returns an empty
     * string, rejecting the insertion, when the inserted text equals the space literal exactly,
     * and returns null to accept the text as is otherwise. Pasted text that contains spaces among
     * other characters does not equal the literal and is accepted.
     */
    public static void setEditTextInhibitInputSpace(EditText editText, int length) {
        InputFilter filter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

                if (" "
                        .equals(source) || " ".equals(source))
                    return "";
                else
                    return null;
            }
        };

        // The space filter runs first, then LengthFilter caps the total; with length 11, a twelfth
        // typed digit is dropped.
        editText.setFilters(new InputFilter[]{filter, new InputFilter.LengthFilter(length)});

    }
}
