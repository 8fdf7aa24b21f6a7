/*
 * Outer list of service groups. Each item holds a nested RecyclerView that shows one inner list of
 * services in a five-column grid. Tapping any service in any group opens
 * AccountManagerCertificationActivity. The constructor takes the groups first and the context
 * second.
 */
package app.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.wd.kuibuapp.R;
import com.wd.kuibuapp.modle.bean.NewSelHomeResourcesBean;
import com.wd.kuibuapp.view.activity.AccountManagerCertificationActivity;

import java.util.List;

import app.ui.util.ClickUtils;

public class ServiceGroupAdapter extends RecyclerView.Adapter<ServiceGroupAdapter.ServiceGroupViewHolder> {
    private Context context;
    private List<List<NewSelHomeResourcesBean.DataBean.CardSortDtoBean.ColumnsBeanX.ServiceDtoBean>> columnGroups;

    @Override
    public ServiceGroupViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent and attachToRoot false resolves the row's XML layout params
        // while leaving it to RecyclerView to attach the view.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_service_group, parent, false);
        return new ServiceGroupViewHolder(view);
    }

    public ServiceGroupAdapter(List<List<NewSelHomeResourcesBean.DataBean.CardSortDtoBean.ColumnsBeanX.ServiceDtoBean>> columnGroups, Context context) {
        this.columnGroups = columnGroups;
        this.context = context;
    }

    @Override
    public void onBindViewHolder(ServiceGroupViewHolder holder, int position) {
        RecyclerView serviceRecycler = holder.recyclerView;
        // A new GridLayoutManager with span count 5 and a new InterpageServiceAdapter are created on every
        // bind.
        serviceRecycler.setLayoutManager(new GridLayoutManager(serviceRecycler.getContext(), 5));

        // Create a new InterpageServiceAdapter for the group at the current position

        InterpageServiceAdapter serviceAdapter = new InterpageServiceAdapter(columnGroups.get(position));
        // The callback's position parameter hides the outer group position, and it is not read:
        // every service opens the same screen.
        serviceAdapter.setListener(new InterpageServiceAdapter.OnServiceClickListener() {
            @Override
            public void onServiceClick(int position) {
                // Returns early, starting nothing, when ClickUtils.isFastClick() is true.
                if (ClickUtils.isFastClick()) return;
                // Uses the constructor context rather than the parent's, so it must be an Activity
                // for startActivity to work without FLAG_ACTIVITY_NEW_TASK.
                context.startActivity(new Intent(context, AccountManagerCertificationActivity.class));
            }
        });
        // Replaces whatever adapter this recycled nested list showed for its earlier group.
        holder.recyclerView.setAdapter(serviceAdapter);
    }

    @Override
    public int getItemCount() {
        return columnGroups.size();
    }

    /**
     * Static, so holders keep no reference to the adapter.
     */
    public static class ServiceGroupViewHolder extends RecyclerView.ViewHolder {
        private RecyclerView recyclerView;

        public ServiceGroupViewHolder(View itemView) {
            super(itemView);
            recyclerView = itemView.findViewById(R.id.servicerecycler);
        }
    }
}
