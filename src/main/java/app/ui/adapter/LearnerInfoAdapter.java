/*
 * Shows one editable form row per learner and writes every edit straight back into the learner
 * list it was given, so that list holds the current form contents. Each bind numbers the row and
 * installs filters that reject spaces and limit length. It then detaches the text watchers left
 * from the row's previous binding, fills the fields from the bean, and attaches fresh watchers
 * bound to the new position. Each view holder keeps its four watchers so the next bind can remove
 * them.
 */
package app.ui.adapter;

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

/**
 * Editable form rows for the learners' name, contacts, ID card and phone.
 */
public class LearnerInfoAdapter extends RecyclerView.Adapter<LearnerInfoAdapter.LearnerViewHolder> {

    private Context context;
    private List<LearerinformationBean> learners;

    public LearnerInfoAdapter(Context context, List<LearerinformationBean> learners) {
        this.context = context;
        this.learners = learners;
    }

    @Override
    public int getItemCount() {
        return learners.size();
    }

    @Override
    public void onBindViewHolder(@NonNull LearnerViewHolder holder, int position) {
        // Row numbers are one-based: position 0 shows 学员1 in the title, and 学员1 followed by a
        // full-width colon in the label.
        holder.titleView.setText("学员" + (position + 1));
        holder.labelView.setText("学员" + (position + 1) + "：");
        // Rejects space input
        InputFilter inputFilter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence s, int start, int end, Spanned dest, int dstart, int dend) {
                // Returning empty text discards an insertion whose source equals either space
                // string; returning null keeps the typed text. Only an insertion that is exactly
                // one such string is caught, so a space inside pasted text is kept.
                if (" ".equals(s) || " ".equals(s)) {
                    return "";
                }
                return null;
            }
        };
        // The space filter runs before the length limit. The caps are 11 characters for phone, 10
        // for name and contacts, and 18 for ID card. A new filter object is built on each bind.
        holder.phoneEdit.setFilters(new InputFilter[]{inputFilter, new InputFilter.LengthFilter(11)});
        holder.nameEdit.setFilters(new InputFilter[]{inputFilter, new InputFilter.LengthFilter(10)});
        holder.contactsEdit.setFilters(new InputFilter[]{inputFilter, new InputFilter.LengthFilter(10)});
        holder.idCardEdit.setFilters(new InputFilter[]{inputFilter, new InputFilter.LengthFilter(18)});
        // Watchers must come off before the setText calls below. A recycled holder still carries
        // the previous row's watchers, and setText would fire them and overwrite that other
        // learner's fields with this learner's values.
        holder.nameEdit.removeTextChangedListener(holder.nameWatcher);
        holder.contactsEdit.removeTextChangedListener(holder.contactsWatcher);
        holder.idCardEdit.removeTextChangedListener(holder.idCardWatcher);
        holder.phoneEdit.removeTextChangedListener(holder.phoneWatcher);
        // Fields are filled while no watcher is attached, so loading a bean does not write back
        // into the list.
        holder.nameEdit.setText(learners.get(position).getName());
        holder.contactsEdit.setText(learners.get(position).getContacts());
        holder.idCardEdit.setText(learners.get(position).getIdCardInfo());
        holder.phoneEdit.setText(learners.get(position).getPhone());
        holder.nameEdit.addTextChangedListener(holder.nameWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Copies the whole current text into the learner at the bound position on every
                // change, including deletions down to empty.
                learners.get(position).setName(holder.nameEdit.getText().toString());
            }
        });
        // The ID card, contacts and phone watchers follow the same pattern, and each is stored in
        // the holder so the next bind can remove it.
        holder.idCardEdit.addTextChangedListener(holder.idCardWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                learners.get(position).setIdCardInfo(holder.idCardEdit.getText().toString());
            }
        });
        holder.contactsEdit.addTextChangedListener(holder.contactsWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                learners.get(position).setContacts(holder.contactsEdit.getText().toString());
            }
        });
        holder.phoneEdit.addTextChangedListener(holder.phoneWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                learners.get(position).setPhone(holder.phoneEdit.getText().toString());
            }
        });
    }

    @NonNull
    @Override
    public LearnerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new LearnerViewHolder(View.inflate(context, R.layout.item_user, null));
    }

    /**
     * Holds the row's views plus the watchers currently attached to them; the watcher fields are
     * null until the first bind.
     */
    public class LearnerViewHolder extends RecyclerView.ViewHolder {
        private TextView titleView;
        private TextView labelView;
        private EditText nameEdit;
        private EditText idCardEdit;
        private EditText phoneEdit;
        private EditText contactsEdit;
        private TextWatcher nameWatcher;
        private TextWatcher idCardWatcher;
        private TextWatcher phoneWatcher;
        private TextWatcher contactsWatcher;

        public LearnerViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_student);
            labelView = itemView.findViewById(R.id.tv_student_label);
            nameEdit = itemView.findViewById(R.id.edit_name);
            idCardEdit = itemView.findViewById(R.id.edit_idCard);
            contactsEdit = itemView.findViewById(R.id.edit_contacts);
            phoneEdit = itemView.findViewById(R.id.edit_phone);
        }
    }
}
