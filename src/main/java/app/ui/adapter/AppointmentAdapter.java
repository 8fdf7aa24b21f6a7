/*
 * Binds appointment records to the rows of a RecyclerView list, one row per element of the list it
 * is given. onCreateViewHolder inflates the item layout, and the holder looks up its views once.
 * onBindViewHolder then fills those views from the record at that position. It picks the status
 * color and action-button visibility from the process name, and wires three buttons to three
 * listener callbacks that receive the row position. The list is read on every bind, so the caller
 * and the adapter share it, and the listeners must be set before rows can be tapped.
 */
package app.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.wd.kuibuapp.R;
import com.wd.kuibuapp.modle.bean.ListAppointmentRecordsBean;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class AppointmentAdapter extends RecyclerView.Adapter<AppointmentAdapter.AppointmentViewHolder> {

    public Context context;
    /**
     * Held by reference, not copied. getItemCount and every bind read it directly, so later
     * changes to it show once the adapter is notified.
     */
    public List<ListAppointmentRecordsBean.DataBean.ListBean> appointments;
    /**
     * Each of the three listeners is called from a click handler with no null check, so tapping a
     * button before its matching setter has run throws a NullPointerException.
     */
    public ProcessActionListener processListener;
    public PrimaryActionListener primaryListener;
    public SecondaryActionListener secondaryListener;

    /**
     * Receives the adapter position of the row whose process icon was tapped.
     */
    public interface ProcessActionListener {
        void onItemClick(int position);
    }

    /**
     * Receives the row position for the primary button, which is made visible only for pending and
     * in-progress records.
     */
    public interface PrimaryActionListener {
        void onItemClick(int position);
    }

    /**
     * Receives the row position for the secondary button, which has the same visibility rules as
     * the primary one.
     */
    public interface SecondaryActionListener {
        void onItemClick(int position);
    }

    public AppointmentAdapter(Context context, List<ListAppointmentRecordsBean.DataBean.ListBean> appointments) {
        this.context = context;
        this.appointments = appointments;
    }

    @Override
    public int getItemCount() {
        // An empty list gives zero rows, while a null list throws here.
        return appointments.size();
    }

    public void  setProcessListener(AppointmentAdapter.ProcessActionListener processListener) {
        this.processListener = processListener;
    }

    public void  setPrimaryListener(AppointmentAdapter.PrimaryActionListener primaryListener) {
        this.primaryListener = primaryListener;
    }

    public void  setSecondaryListener(AppointmentAdapter.SecondaryActionListener secondaryListener) {
        this.secondaryListener = secondaryListener;
    }

    @NonNull
    @Override
    public AppointmentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with no parent view group, so the view is not attached here; the RecyclerView
        // attaches it itself when it lays out the row.
        return new AppointmentViewHolder(View.inflate(context, R.layout.item_consult, null));
    }

    @Override
    public void onBindViewHolder(@NonNull AppointmentViewHolder holder, final int position) {
        // setText runs before the null check, so a null process name shows as an empty status and
        // leaves the color and buttons as they were.
        AppointmentViewHolder.getStatus(holder).setText(appointments.get(position).getProcessName());
        if (appointments.get(position).getProcessName() != null) {
            // Only the four known statuses change the color and the buttons. Pending (待处理) and in
            // progress (进行中) show both action buttons, while cancelled (已取消) and completed (已完成)
            // hide them. Any other name keeps whatever color and visibility a recycled holder had
            // from its previous row.
            if (appointments.get(position).getProcessName().equals("待处理")) {
                AppointmentViewHolder.getStatus(holder).setTextColor(Color.parseColor("#0DAA89"));
                AppointmentViewHolder.getPrimaryButton(holder).setVisibility(View.VISIBLE);
                AppointmentViewHolder.getSecondaryButton(holder).setVisibility(View.VISIBLE);
            } else if (appointments.get(position).getProcessName().equals("已取消")) {
                AppointmentViewHolder.getStatus(holder).setTextColor(Color.parseColor("#F83632"));
                // GONE also removes the buttons' space from the layout, unlike INVISIBLE.
                AppointmentViewHolder.getPrimaryButton(holder).setVisibility(View.GONE);
                AppointmentViewHolder.getSecondaryButton(holder).setVisibility(View.GONE);
            } else if (appointments.get(position).getProcessName().equals("进行中")){
                AppointmentViewHolder.getStatus(holder).setTextColor(Color.parseColor("#0675FF"));
                AppointmentViewHolder.getPrimaryButton(holder).setVisibility(View.VISIBLE);
                AppointmentViewHolder.getSecondaryButton(holder).setVisibility(View.VISIBLE);
            } else if (appointments.get(position).getProcessName().equals("已完成")){
                AppointmentViewHolder.getStatus(holder).setTextColor(Color.parseColor("#0DAA89"));
                AppointmentViewHolder.getPrimaryButton(holder).setVisibility(View.GONE);
                AppointmentViewHolder.getSecondaryButton(holder).setVisibility(View.GONE);
            }
        }

        AppointmentViewHolder.getOrderNumber(holder).setText(appointments.get(position).getOrderNumber());
        AppointmentViewHolder.getProject(holder).setText(appointments.get(position).getAppointmentProject());
        AppointmentViewHolder.getContent(holder).setText(appointments.get(position).getAppointmentContent());

        // Formats as a four-digit year with zero-padded month and day, so the fifth day of the
        // third month ends in -03-05. Formatting uses the device's default locale and time zone.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        Date curDate = new Date(appointments.get(position).getReservationDate());
        AppointmentViewHolder.getDate(holder).setText(sdf.format(curDate));
        AppointmentViewHolder.getUserName(holder).setText(appointments.get(position).getUserName());
        AppointmentViewHolder.getPhone(holder).setText(appointments.get(position).getPhone());
        AppointmentViewHolder.getAddress(holder).setText(appointments.get(position).getAppointmentAddress());

        // Each bind replaces the listeners left on the recycled views. Each handler reports the
        // position captured at this bind, not one looked up at tap time.
        AppointmentViewHolder.getProcessButton(holder).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                processListener.onItemClick(position);
            }
        });

        AppointmentViewHolder.getPrimaryButton(holder).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                primaryListener.onItemClick(position);
            }
        });

        AppointmentViewHolder.getSecondaryButton(holder).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                secondaryListener.onItemClick(position);
            }
        });
    }

    public class AppointmentViewHolder extends RecyclerView.ViewHolder {
        /**
         * These fields are filled once in the constructor and reused on every later bind of this
         * recycled holder.
         */
        public TextView statusText;  //状态
        public TextView orderNumberText; //订单号
        public TextView projectText; //项目
        public ImageView processButton; //进度条
        public TextView contentText;  //预约内容
        public TextView dateText; //日期
        public TextView userNameText;  //用户名
        public TextView phoneText; //用户手机号
        public TextView addressText; //用户地址
        public TextView primaryButton; //主要按钮
        public TextView secondaryButton; //次要按钮

        /**
         * Each lookup returns null if the inflated item layout has no view with that id.
         */
        public AppointmentViewHolder(@NonNull View view) {
            super(view);
            statusText = view.findViewById(R.id.status_text);
            orderNumberText = view.findViewById(R.id.order_number_text);
            projectText = view.findViewById(R.id.project_text);
            processButton = view.findViewById(R.id.process_button);
            contentText = view.findViewById(R.id.content_text);
            dateText = view.findViewById(R.id.date_text);
            userNameText = view.findViewById(R.id.user_name_text);
            phoneText = view.findViewById(R.id.phone_text);
            addressText = view.findViewById(R.id.address_text);
            primaryButton = view.findViewById(R.id.primary_button);
            secondaryButton = view.findViewById(R.id.secondary_button);
        }

        /**
         * These static getters take the holder explicitly and return its field as is;
         * onBindViewHolder reaches every view through them.
         */
        public static TextView getStatus(AppointmentViewHolder holder) {
            return holder.statusText;
        }

        public static TextView getPrimaryButton(AppointmentViewHolder holder) {
            return holder.primaryButton;
        }

        public static ImageView getProcessButton(AppointmentViewHolder holder) {
            return holder.processButton;
        }

        public static TextView getSecondaryButton(AppointmentViewHolder holder) {
            return holder.secondaryButton;
        }

        public static TextView getOrderNumber(AppointmentViewHolder holder) {
            return holder.orderNumberText;
        }

        public static TextView getProject(AppointmentViewHolder holder) {
            return holder.projectText;
        }

        public static TextView getContent(AppointmentViewHolder holder) {
            return holder.contentText;
        }

        public static TextView getDate(AppointmentViewHolder holder) {
            return holder.dateText;
        }

        public static TextView getUserName(AppointmentViewHolder holder) {
            return holder.userNameText;
        }

        public static TextView getPhone(AppointmentViewHolder holder) {
            return holder.phoneText;
        }

        public static TextView getAddress(AppointmentViewHolder holder) {
            return holder.addressText;
        }
    }
}
