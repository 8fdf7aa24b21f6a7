/*
 * Binds a list of redemption-code records into RecyclerView rows that show the code, its name and
 * a valid or invalid tag. Tapping the code text copies that code to the system clipboard and shows
 * a toast.
 */
package com.wd.kuibuapp.view.adapter;

import android.annotation.SuppressLint;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.wd.kuibuapp.R;
import com.wd.kuibuapp.modle.bean.UserConversionBean;
import app.ui.util.ToastUtils;

import java.util.List;

public class MyExChangeCodeAdapter extends RecyclerView.Adapter<MyExChangeCodeAdapter.ViewHolder> {
    private Context context;
    /**
     * getItemCount returns this list's size and each bind reads from it by position, so changes to
     * it appear only after the adapter is notified.
     */
    private List<UserConversionBean.PageInfoBean.ListBean> list;

    public MyExChangeCodeAdapter(Context context, List<UserConversionBean.PageInfoBean.ListBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // View.inflate is given a null parent, so the row root's layout_ attributes are not
        // resolved against the RecyclerView.
        ViewHolder viewHolder = new ViewHolder(View.inflate(context, R.layout.myexchangecode_item, null));
        return viewHolder;
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int i) {
        // The clickable text shows the same code string that the listener below copies.
        holder.myexchangename_text.setText(list.get(i).getRedemptionCode());
        /**
         * 复制兑换码
         */
        holder.myexchangename_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //获取到剪帖板服务
                ClipboardManager cmb = (ClipboardManager)context.getSystemService(Context.CLIPBOARD_SERVICE);
                // The listener reads the entry at the position passed to this bind, not a copy of
                // the string.
                cmb.setText(list.get(i).getRedemptionCode());
                ToastUtils.show("复制成功");
            }
        });

        /**
         * 兑换码名字
         */
        holder.myexchange_name.setText(list.get(i).getRedemptionName());
        /**
         * 判断状态是否有效，设置对应的文字和背景
         */
        if (list.get(i).getStatus().equals("valid")){
            // Only the exact string "valid" gets the valid label and youxiao background, and any
            // other status falls to the else branch. Both branches set the text and the
            // background, so a recycled row never keeps the previous item's tag.
            holder.myexchange_isflag.setText("有效");
            holder.myexchange_isflag.setBackgroundResource(R.drawable.youxiao);
        }else {
            holder.myexchange_isflag.setText("失效");
            holder.myexchange_isflag.setBackgroundResource(R.drawable.wuxiao);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
    public class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView myexchange_image;
        private TextView myexchangename_text;
        private TextView myexchange_isflag;
        private TextView myexchange_name;
        public ViewHolder(@NonNull View view) {
            super(view);
            myexchange_image = view.findViewById(R.id.myexchange_image);
            myexchangename_text = view.findViewById(R.id.myexchangename_text);
            myexchange_isflag = view.findViewById(R.id.myexchange_isflag);
            myexchange_name = view.findViewById(R.id.myexchange_name);
        }
    }
    private ONclick onclick;

    public void setOnclick(ONclick onclick) {
        this.onclick = onclick;
    }

    public interface ONclick{
        void onclick(int i);
    }
}
