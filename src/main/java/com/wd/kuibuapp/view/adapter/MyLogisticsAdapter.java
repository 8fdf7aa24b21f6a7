/*
 * Draws a vertical timeline of logistics steps, where each row only toggles its connector lines.
 * The first row hides the upper line and the last row hides the lower one, so the line starts and
 * ends at the dots. The adapter keeps the caller's list and reads its size both for the row count
 * and for the last-row test.
 */
package com.wd.kuibuapp.view.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.wd.kuibuapp.R;
import com.wd.kuibuapp.modle.bean.MyLogisticsBean;

import java.util.List;

//物流界面的适配器
public class MyLogisticsAdapter extends RecyclerView.Adapter<MyLogisticsAdapter.ViewHolder> {

    private Context context;
    private ONclick onclick;

    public void setOnclick(ONclick onclick) {
        this.onclick = onclick;
    }

    private List<MyLogisticsBean>  list;
    public  MyLogisticsAdapter(Context context,List<MyLogisticsBean>  list){
        this.context=context;
        this.list=list;
    }
    @Override
    public MyLogisticsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyLogisticsAdapter.ViewHolder(View.inflate(context, R.layout.mylogistics_item,null));
    }

    @Override
    public void onBindViewHolder(MyLogisticsAdapter.ViewHolder holder, int position) {
        // For three rows, row 0 hides its head, row 2 hides its foot and row 1 shows both; a
        // single row hides both. Both branches set visibility explicitly because recycled holders
        // keep the state of their last bind.
        if (position==0){
            holder.head_text.setVisibility(View.GONE);
        }else {
            holder.head_text.setVisibility(View.VISIBLE);
        }
        if (position==list.size()-1){
            holder.foot_text.setVisibility(View.GONE);
        }else {
            holder.foot_text.setVisibility(View.VISIBLE);
        }


    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class  ViewHolder extends  RecyclerView.ViewHolder{
        private TextView head_text,foot_text;
        private TextView circle;
        private TextView nmae,time;
        public ViewHolder(View view) {
            super(view);
            head_text=view.findViewById(R.id.head_text);
            circle=view.findViewById(R.id.circle);
            foot_text=view.findViewById(R.id.foot_text);
            nmae=view.findViewById(R.id.nmae);
            time=view.findViewById(R.id.time);
        }
    }
    public  interface  ONclick{
        void onclick(int position);
    }

}
