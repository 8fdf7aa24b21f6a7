/*
 * Builds an editable form with one row per customer in the list, each with name and ID-number
 * fields and two radio buttons for the ID type. Edits are written back into the matching bean as
 * they happen. The caller can therefore read the current form state from its own list without
 * asking the views. Each bind fills the widgets from the bean first, and only then attaches new
 * listeners tied to that bean, so refilling a reused row never writes into another row's data.
 */
package com.wd.kuibuapp.view.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.wd.kuibuapp.R;
import com.wd.kuibuapp.modle.bean.OrderInfoBean;

import java.util.List;

public class FormAdapter extends RecyclerView.Adapter<FormAdapter.FormViewHolder> {
    /**
     * The beans are edited in place by the row listeners, and the adapter never copies them.
     */
    private List<OrderInfoBean.CustomerDtoListBean> formDataList;

    public FormAdapter(List<OrderInfoBean.CustomerDtoListBean> formDataList) {
        this.formDataList = formDataList;
    }

    @NonNull
    @Override
    public FormViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating against the parent with attachToRoot false keeps the item root's XML layout
        // params without adding the view to the parent.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.itemclent_form, parent, false);
        return new FormViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull FormViewHolder holder, int position) {
        // At bind, the row's previous listeners are detached and the widgets are filled from the bean.
        OrderInfoBean.CustomerDtoListBean formData = formDataList.get(position);
        // Without removing them first, the setText and setChecked calls below would fire the
        // listeners from the previous bind and copy this row's values into the previous row's
        // bean.
        holder.user_name.removeTextChangedListener(holder.nameWatcher);
        holder.user_iscard.removeTextChangedListener(holder.cardWatcher);
        holder.user_sfz.setOnCheckedChangeListener(null);
        holder.user_huzhao.setOnCheckedChangeListener(null);
        holder.user_name.setText(formData.getUserName());
        holder.user_iscard.setText(formData.getIdCardNum());
        // An ID type that matches neither string leaves both buttons unchecked and the bean's type
        // unchanged.
        holder.user_sfz.setChecked("身份证".equals(formData.getIdCardType()));
        holder.user_huzhao.setChecked("护照或其他".equals(formData.getIdCardType()));
        // These two checks write back the same string that made the button checked, so the bean's
        // type is unchanged here.
        if (holder.user_sfz.isChecked()) {
            formData.setIdCardType("身份证");
        }
        if (holder.user_huzhao.isChecked()) {
            formData.setIdCardType("护照或其他");
        }

        // The watcher captures this bind's bean and is stored in the holder, so that the next bind
        // of this holder can remove it.
        holder.nameWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every keystroke stores the full current text, so the bean always matches the
                // field, including an empty string after clearing it.
                formData.setUserName(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        holder.user_name.addTextChangedListener(holder.nameWatcher);
        // Only changes to checked write to the bean. Unchecking is ignored, so the type follows
        // whichever button was checked last.
        holder.user_sfz.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    formData.setIdCardType("身份证");
                }
            }
        });
        holder.user_huzhao.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    formData.setIdCardType("护照或其他");
                }
            }
        });
        // The card watcher follows the same pattern as the name watcher, storing the whole
        // ID-number text on each change.
        holder.cardWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                formData.setIdCardNum(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        holder.user_iscard.addTextChangedListener(holder.cardWatcher);


    }

    @Override
    public int getItemCount() {
        return formDataList.size();
    }

    public static class FormViewHolder extends RecyclerView.ViewHolder {
        private EditText user_name;
        private EditText user_iscard;
        private RadioButton user_huzhao;
        private RadioButton user_sfz;
        /**
         * Both watchers are null until the holder's first bind.
         */
        private TextWatcher nameWatcher;
        private TextWatcher cardWatcher;

        public FormViewHolder(View itemView) {
            super(itemView);
            user_name = (EditText) itemView.findViewById(R.id.user_name);
            user_iscard = (EditText) itemView.findViewById(R.id.user_iscard);
            user_huzhao = (RadioButton) itemView.findViewById(R.id.user_huzhao);
            user_sfz = (RadioButton) itemView.findViewById(R.id.user_sfz);
        }
    }
}
