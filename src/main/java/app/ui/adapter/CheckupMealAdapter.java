/*
 * Renders checkup meals as rows of a checkbox and a name, and keeps each row's choice in the meal
 * bean itself, so the caller's list holds the selection. Meals whose state is 1 show as checked
 * and locked. Any other meal flips its bean's selected flag on click, and then the whole list is
 * rebound so the checkbox is redrawn from the bean. The divider is hidden under the last row only.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.wd.kuibuapp.R;
import com.wd.kuibuapp.modle.bean.SelMcCheckupListBean;

import java.util.List;

// 体检套餐选择适配器
public class CheckupMealAdapter extends RecyclerView.Adapter<CheckupMealAdapter.MealViewHolder> {

    private Context context;
    /**
     * Held as given, not copied, so clicks change the beans in the caller's list directly.
     */
    private List<SelMcCheckupListBean.DataBean> meals;

    public CheckupMealAdapter(Context context, List<SelMcCheckupListBean.DataBean> meals) {
        this.context = context;
        this.meals = meals;
    }

    @Override
    public int getItemCount() {
        return meals.size();
    }

    @NonNull
    @Override
    public MealViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MealViewHolder(View.inflate(context, R.layout.checkup_meal_selection_item, null));
    }

    @Override
    public void onBindViewHolder(@NonNull final MealViewHolder holder, final int position) {

        // 设置checkbox选中状态
        if (meals.get(position).getState() == 1) {
            // 默认勾选,不可点击
            holder.checkBox.setChecked(true);
            // A locked meal shows as checked whatever its selected flag holds.
            holder.checkBox.setClickable(false);
        } else {
            // 根据当前条目的选中状态设置是否勾选
            holder.checkBox.setChecked(meals.get(position).isSelected());
        }


        holder.nameText.setText(meals.get(position).getMealName());

        // Each bind replaces the previous listener. The listener toggles the bean, and
        // notifyDataSetChanged then rebinds every row, so the checkbox always shows the bean's
        // state rather than the raw click.
        holder.checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 根据当前条目的选中状态设置选中和未选效果
                if (meals.get(position).isSelected()) {
                    // 已经选中，取消选中
                    meals.get(position).setSelected(false);
                } else {
                    // 未选中，设置为选中
                    meals.get(position).setSelected(true);
                }
                // 刷新适配器
                notifyDataSetChanged();
            }
        });
        // This must come after setOnClickListener, because setting a click listener makes a view
        // clickable again. It runs for every row because holders are reused, so a holder that last
        // showed a locked meal becomes clickable for a normal one.
        holder.checkBox.setClickable(meals.get(position).getState() != 1);

        // Example: with 4 meals only position 3 hides its divider, and the else branch restores
        // the divider on a recycled holder.
        if (position == meals.size() - 1) {
            holder.divider.setVisibility(View.GONE);
        } else {
            holder.divider.setVisibility(View.VISIBLE);
        }

    }

    public class MealViewHolder extends RecyclerView.ViewHolder {

        private CheckBox checkBox;
        private TextView nameText, divider;

        public MealViewHolder(@NonNull View itemView) {
            super(itemView);
            checkBox = itemView.findViewById(R.id.check_box);
            nameText = itemView.findViewById(R.id.meal_name_text);
            divider = itemView.findViewById(R.id.divider);
        }
    }
}
