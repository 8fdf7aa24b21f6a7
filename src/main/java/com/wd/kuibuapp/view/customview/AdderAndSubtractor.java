/*
 * Plus/minus quantity widget for a shopping-cart row: it inflates a layout with add and reduce
 * buttons around a count text, and each tap changes the shown count by one. When a cart item has
 * been bound through setListBean, the tap also writes the new count into that item, posts a
 * CartChangedEvent on EventBus, and sends an update-cart request built from the item's product,
 * SKU and SPU ids. setLimit supplies the stock ceiling and the mode that gates the add button. The
 * count text is the working value and is parsed again on every tap.
 */
package com.wd.kuibuapp.view.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.wd.kuibuapp.R;
import com.wd.kuibuapp.modle.bean.ShoppingCartBean;
import com.wd.kuibuapp.modle.bean.TongMessageBean;
import com.wd.kuibuapp.modle.bean.UpdateCartBean;
import com.wd.kuibuapp.modle.utils.RetrofitManager;

import app.ui.util.CartChangedEvent;
import app.ui.util.ToastUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import io.reactivex.android.schedulers.AndroidSchedulers;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;
import io.reactivex.schedulers.Schedulers;

/**
 * 加减器
 */
public class AdderAndSubtractor extends RelativeLayout implements View.OnClickListener {

    /**
     * The count text holds the current value; every handler reads it back with Integer.parseInt,
     * so it must always contain a plain integer.
     */
    public TextView add_button, reduce_button,num_text;

    /**
     * Only the values 0 and 1 let the add button act; with any other mode, add taps do nothing.
     */
    public int mode;

    /**
     * Ceiling for the add button, set through setLimit; a negative value blocks adding altogether.
     */
    public int maxNum;

    /**
     * Cart item this widget edits; while it is null, taps only change the shown count and send
     * nothing.
     */
    public ShoppingCartBean.DataBean.ListBean listBean=null;
    /**
     * Used to read the stored token and user id; it is set together with listBean, so it is
     * present whenever listBean is.
     */
    public Context context;

    public AdderAndSubtractor(Context context, AttributeSet attrs) {
        super(context, attrs);

        inflate(context, R.layout.layout_adder_subtraction, this);
        add_button = findViewById(R.id.add_button);
        num_text = findViewById(R.id.num_text);
        reduce_button = findViewById(R.id.reduce_button);


        add_button.setOnClickListener(this);
        reduce_button.setOnClickListener(this);

    }

    /**
     * Binds the item and context and must be called before taps are expected to update the cart.
     * Rebinding the widget to another item changes which item later taps and rollbacks touch.
     */
    public void setListBean(ShoppingCartBean.DataBean.ListBean listBean,Context context){
        this.listBean=listBean;
        this.context=context;
    }

    public TextView getAdd_button() {
        return add_button;
    }

    public TextView getNum_text() {
        return num_text;
    }

    public TextView getReduce_button() {
        return reduce_button;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.add_button:
                if (mode==1||mode==0) {
                    // Adding goes ahead while the count differs from maxNum and maxNum is not
                    // negative. With maxNum 5, a count of 4 becomes 5, and the next tap at 5 shows
                    // the stock toast instead.
                    if ((Integer.parseInt(num_text.getText().toString()) != maxNum) && (maxNum >= 0)) {
                        final int l = Integer.parseInt(num_text.getText().toString()) + 1;
                        // Captures the item now, so the failure handler rolls back the item this
                        // tap changed even if the widget is rebound in the meantime.
                        final ShoppingCartBean.DataBean.ListBean bean = listBean;
                        num_text.setText("" + l);
                        if(listBean!=null){
                            listBean.setNum(l);
                            EventBus.getDefault().post(new CartChangedEvent());
                           // Both values come from private SharedPreferences; the user id is
                           // stored as text and parsed to an int for the request.
                           String accountToken = context.getSharedPreferences("accountTokenverification", Context.MODE_PRIVATE).getString("accountToken", "");
                           String userId = context.getSharedPreferences("userId", Context.MODE_PRIVATE).getString("userId", "");
                            UpdateCartBean upCart=new UpdateCartBean();
                            upCart.setNum(l);
                            upCart.setProductId(listBean.getProductId());
                            upCart.setSkuId(listBean.getSkuId());
                            // Items whose special value is 20 send the SPU ids of all their
                            // spuInfo entries as a list; any other item sends its single SPU id.
                            if(listBean.getSpecial()==20) {
                                List<Integer> list = new ArrayList<>();
                                for (ShoppingCartBean.DataBean.ListBean.SpuInfoBean spu : listBean.getSpuInfo()) {
                                    list.add(spu.getSpuId());
                                }
                                upCart.setSpuList(list);
                            }else {
                                upCart.setSpuId(listBean.getSpuId());
                            }

                            // The shown count and the bean are already changed before this
                            // request. They are rolled back if the request fails.
                            RetrofitManager.getInstance().getIapiService().getUpdateCart
                                    (upCart, accountToken, Integer.parseInt(userId))
                                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new Observer<TongMessageBean>() {
                                        @Override
                                        public void onSubscribe(Disposable d) {

                                        }

                                        @Override
                                        public void onNext(TongMessageBean tongMessageBean) {
                                        }

                                        @Override
                                        public void onError(Throwable e) {
                                            // Rolls back only if the item still holds this tap's
                                            // value, so a later tap that already moved the count
                                            // is not overwritten. For example, two quick taps from
                                            // 3 give 4 and then 5; if the first request fails, the
                                            // item holds 5, not 4, and is left alone.
                                            if (bean.getNum() == l) {
                                                bean.setNum(l - 1);
                                                // The text is restored only while the widget still
                                                // shows the same item.
                                                if (bean == listBean) {
                                                    num_text.setText("" + (l - 1));
                                                }
                                                EventBus.getDefault().post(new CartChangedEvent());
                                            }
                                            ToastUtils.show("更新购物车失败");
                                        }

                                        @Override
                                        public void onComplete() {

                                        }
                                    });
                        }
                        } else {
                        ToastUtils.show("商品库存不足");
                    }
                }
                break;
            case R.id.reduce_button:
                int i= Integer.parseInt(num_text.getText().toString());
                // Reduce acts only at 2 or above, so the count never drops below 1; a tap at 1
                // does nothing.
                if (i>=2) {
                   final int l= Integer.parseInt(num_text.getText().toString()) - 1;
                   final ShoppingCartBean.DataBean.ListBean bean = listBean;
                    num_text.setText((l) +"");

                    if(listBean!=null){
                        listBean.setNum(l);
                        EventBus.getDefault().post(new CartChangedEvent());

                        String accountToken = context.getSharedPreferences("accountTokenverification", Context.MODE_PRIVATE).getString("accountToken", "");
                        String userId = context.getSharedPreferences("userId", Context.MODE_PRIVATE).getString("userId", "");
                        UpdateCartBean upCart=new UpdateCartBean();
                        upCart.setNum(l);
                        upCart.setProductId(listBean.getProductId());
                        upCart.setSkuId(listBean.getSkuId());
                        if(listBean.getSpecial()==20) {
                            List<Integer> list = new ArrayList<>();
                            for (ShoppingCartBean.DataBean.ListBean.SpuInfoBean spu : listBean.getSpuInfo()) {
                                list.add(spu.getSpuId());
                            }
                            upCart.setSpuList(list);
                        }else {
                            upCart.setSpuId(listBean.getSpuId());
                        }

                        // Same request as the add path. On failure the item goes back up by one,
                        // again only if no later tap has changed it.
                        RetrofitManager.getInstance().getIapiService().getUpdateCart
                                (upCart, accountToken, Integer.parseInt(userId))
                                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new Observer<TongMessageBean>() {
                                    @Override
                                    public void onSubscribe(Disposable d) {

                                    }

                                    @Override
                                    public void onNext(TongMessageBean tongMessageBean) {
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        if (bean.getNum() == l) {
                                            bean.setNum(l + 1);
                                            if (bean == listBean) {
                                                num_text.setText((l + 1) + "");
                                            }
                                            EventBus.getDefault().post(new CartChangedEvent());
                                        }
                                        ToastUtils.show("更新购物车失败");
                                    }

                                    @Override
                                    public void onComplete() {

                                    }
                                });
                    }
                }
                break;
        }
    }

    /**
     * Stores the ceiling and mode, then corrects the shown count: a ceiling of 0 or less shows 0,
     * and a count above the ceiling falls back to 1. With maxNum 3 and count 5 the text becomes 1;
     * with maxNum 0 it becomes 0.
     */
    public void setLimit(int maxNum, int mode) {
        this.maxNum = maxNum;
        this.mode = mode;
        if (this.maxNum == 0||this.maxNum<0) {
            num_text.setText("0");
        }
        if (Integer.parseInt(num_text.getText().toString()) > this.maxNum) {
            num_text.setText("1");
        }
    }
}
