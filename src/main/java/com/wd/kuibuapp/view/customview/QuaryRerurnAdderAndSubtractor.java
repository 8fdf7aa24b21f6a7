/*
 * Plus/minus control for choosing how many units of an ordered item to return or exchange. Each
 * tap changes the shown count by one, writes it into the bound order item and posts a ReturnBean
 * on EventBus; no request is sent. The count stays between 1 and the item's sale count minus its
 * exchanged count, and a toast tells the user when a limit is hit.
 */
package com.wd.kuibuapp.view.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.wd.kuibuapp.R;
import com.wd.kuibuapp.modle.bean.QuaryReturnShoppingBean;
import com.wd.kuibuapp.modle.bean.ReturnBean;

import app.ui.util.ToastUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 加减器
 */
public class QuaryRerurnAdderAndSubtractor extends RelativeLayout implements View.OnClickListener {

    public TextView add_button, reduce_button,num_text;


    public QuaryReturnShoppingBean.DataBean.OrderItemInfoVoListBean orderItem=null;

    public QuaryRerurnAdderAndSubtractor(Context context, AttributeSet attrs) {
        super(context, attrs);

        inflate(context, R.layout.layout_adder_subtraction, this);
        add_button = findViewById(R.id.add_button);
        num_text = findViewById(R.id.num_text);
        reduce_button = findViewById(R.id.reduce_button);


        add_button.setOnClickListener(this);
        reduce_button.setOnClickListener(this);

    }

    /**
     * Must be called before any tap, since both handlers read the item.
     */
    public void setOrderItem(QuaryReturnShoppingBean.DataBean.OrderItemInfoVoListBean orderItem,Context context){
            this.orderItem=orderItem;
    }

    public TextView getNum_text() {
        return num_text;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.add_button:
                int i = Integer.parseInt(num_text.getText().toString());
                // The cap is the sale count minus the exchanged count, checked by equality: with 5
                // sold and 2 exchanged, a count of 3 shows the toast and a count of 2 becomes 3.
                if(i==(orderItem.getSaleCount()-orderItem.getExCount())){
                    ToastUtils.show("可退换商品数量最大为"+(orderItem.getSaleCount()-orderItem.getExCount()));
                }else {
                    int num_add = Integer.parseInt(num_text.getText().toString()) + 1;
                    num_text.setText((num_add) + "");
                    orderItem.setNum(num_add);
                    EventBus.getDefault().post(new ReturnBean());
                }
                break;
            case R.id.reduce_button:
                int r = Integer.parseInt(num_text.getText().toString());
                // At 1 the count stays put and a toast gives the floor.
                if (r == 1 ) {
                    ToastUtils.show("可退换商品数量最少为1");
                }else {
                    int num_reduce = Integer.parseInt(num_text.getText().toString()) - 1;
                    num_text.setText((num_reduce) + "");
                    orderItem.setNum(num_reduce);
                    EventBus.getDefault().post(new ReturnBean());
                }
                break;
        }
    }

}
