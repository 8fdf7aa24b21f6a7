/*
 * Shows a list of logistics addresses, binding contact, phone, region and address text into each
 * item_address row. The edit icon opens ModifyAddressActivity with the row's bean passed as an
 * extra. A tap on the row itself goes to the listener given through setListener, which must be set
 * before the first row tap. The list is kept by reference, so changes to it show once the adapter
 * is notified.
 */
package app.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.wd.kuibuapp.R;
import com.wd.kuibuapp.modle.bean.AllAddressBean;
import com.wd.kuibuapp.view.activity.ModifyAddressActivity;

import java.io.Serializable;
import java.util.List;

import app.ui.util.ClickUtils;

/**
 * Logistics addresses of the user, each with an edit button.
 */
public class AddressAdapter extends RecyclerView.Adapter<AddressAdapter.AddressViewHolder> {

    private Context context;
    private List<AllAddressBean.DataBean.LogisticsAddressBean> addresses;

    public AddressAdapter(Context context, List<AllAddressBean.DataBean.LogisticsAddressBean> addresses) {
        this.context = context;
        this.addresses = addresses;
    }

    @Override
    public int getItemCount() {
        return addresses.size();
    }

    @Override
    public void onBindViewHolder(@NonNull AddressViewHolder holder, int position) {
        // Each of the four fields is read from the bean at the bind position. The click handlers
        // below also capture this position, so they act on the row as it was when bound.
        holder.contactView.setText(addresses.get(position).getContact());
        holder.phoneView.setText(addresses.get(position).getPhone());
        holder.regionView.setText(addresses.get(position).getRegion());
        holder.addressView.setText(addresses.get(position).getAddress());
        holder.editButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps that ClickUtils.isFastClick flags are dropped, so a quick repeat tap does
                // not start the edit screen again.
                if (ClickUtils.isFastClick()){return;}
                Intent intent = new Intent(context, ModifyAddressActivity.class);
                // The cast requires the bean to be Serializable, otherwise it throws
                // ClassCastException at tap time; the extra key is LogisticsAddressBean.
                intent.putExtra("LogisticsAddressBean", (Serializable) addresses.get(position));
                context.startActivity(intent);
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(position);
            }
        });
    }

    @NonNull
    @Override
    public AddressViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with no parent, so the row view is returned unattached and RecyclerView adds it
        // to the list itself.
        return new AddressViewHolder(View.inflate(context, R.layout.item_address, null));
    }

    public class AddressViewHolder extends RecyclerView.ViewHolder {
        private TextView contactView, phoneView, regionView, addressView;
        private ImageView editButton;

        public AddressViewHolder(@NonNull View itemView) {
            super(itemView);
            contactView = itemView.findViewById(R.id.tv_contact);
            phoneView = itemView.findViewById(R.id.tv_phone);
            regionView = itemView.findViewById(R.id.tv_region);
            addressView = itemView.findViewById(R.id.tv_address);
            editButton = itemView.findViewById(R.id.iv_edit);
        }
    }

    /**
     * Reuses FuzzyQueryProductAdapter's listener type; onItemClick receives the row position.
     */
    private FuzzyQueryProductAdapter.ProductItemClickListener listener;

    public void setListener(FuzzyQueryProductAdapter.ProductItemClickListener listener) {
        this.listener = listener;
    }
}
