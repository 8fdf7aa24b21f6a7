/*
 * Shows one editable row per order customer: a name, an ID number and a choice between two ID
 * types. Every edit and radio choice is written straight into the customer bean bound to that row,
 * so the list passed in ends up holding what was entered. Each holder remembers the text watchers
 * it attached last. The next bind can then detach them, refill the fields from a different
 * customer and attach new listeners for that customer.
 */
package app.ui.adapter;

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

/**
 *  订单客户信息
 */
public class CustomerInfoAdapter extends RecyclerView.Adapter<CustomerInfoAdapter.CustomerViewHolder> {
    /**
     * Kept by reference, and its beans are changed in place as the user types.
     */
    private List<OrderInfoBean.CustomerDtoListBean> customers;


    public CustomerInfoAdapter(List<OrderInfoBean.CustomerDtoListBean> customers){
        this.customers = customers;
    }

    @NonNull
    @Override
    public CustomerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against the parent with attachToRoot false, so the row takes layout params from
        // the RecyclerView while the RecyclerView itself adds the view.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.customer_info_item, parent, false);
        CustomerViewHolder holder = new CustomerViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull CustomerViewHolder holder, final int position) {
        // The holder's previous listeners are detached first, then the fields show this customer's
        // stored entries, so these updates do not write into any customer.
        final OrderInfoBean.CustomerDtoListBean customer = customers.get(position);
        holder.nameEdit.removeTextChangedListener(holder.nameWatcher);
        holder.idCardEdit.removeTextChangedListener(holder.idCardWatcher);
        holder.idCardRadio.setOnCheckedChangeListener(null);
        holder.passportRadio.setOnCheckedChangeListener(null);
        holder.nameEdit.setText(customer.getUserName());
        holder.idCardEdit.setText(customer.getIdCardNum());
        // If the customer has no known ID type, neither radio button is checked.
        holder.idCardRadio.setChecked("身份证".equals(customer.getIdCardType()));
        // The labels compared here are the same strings the radio listeners write back, so a
        // stored type maps back to the matching button.
        holder.passportRadio.setChecked("护照或其他".equals(customer.getIdCardType()));

        // The watcher is stored in the holder in the same expression that attaches it. The remove
        // call above uses this reference on the next bind.
        holder.nameEdit.addTextChangedListener(holder.nameWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Each change stores the whole current text: typing "Li" stores "L" and then "Li",
                // and clearing the field stores an empty string.
                customer.setUserName(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Only a newly checked button writes. Being unchecked writes nothing, so the bean keeps
        // the type of whichever button was checked last.
        holder.idCardRadio.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (isChecked) {
                    customer.setIdCardType("身份证");
                }
            }
        });
        holder.passportRadio.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (isChecked) {
                    customer.setIdCardType("护照或其他");
                }
            }
        });
        // Uses the same pattern as the name field, but writes the ID number.
        holder.idCardEdit.addTextChangedListener(holder.idCardWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                customer.setIdCardNum(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {


            }
        });

    }

    @Override
    public int getItemCount() {
        return customers.size();
    }

    public static class CustomerViewHolder extends RecyclerView.ViewHolder {

        private EditText nameEdit;
        private EditText idCardEdit;
        private RadioButton passportRadio, idCardRadio;
        /**
         * These are the watchers attached by the last bind. The radio buttons need no such fields
         * because their listeners are cleared by passing null.
         */
        private TextWatcher nameWatcher, idCardWatcher;

        public CustomerViewHolder(@NonNull View itemView) {
            super(itemView);
            nameEdit = itemView.findViewById(R.id.name_edit);
            idCardEdit = itemView.findViewById(R.id.id_card_edit);
            passportRadio = itemView.findViewById(R.id.passport_radio);
            idCardRadio = itemView.findViewById(R.id.id_card_radio);

        }
    }
}
