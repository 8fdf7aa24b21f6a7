/*
 * Renders each cart entry of a shared list as a row with image, name, spec text, current and
 * struck-through original price, a quantity control and a check button. A tap on the check button
 * flips that entry's ischecked flag in the list itself, then tells the registered ONclick
 * listener, then posts a CartChangedEvent on the default EventBus. A tap on the delete area posts
 * a DeleteShoppingBean instead. The list is held by reference, so changes made by the caller or by
 * this adapter are visible to both.
 */
package com.wd.kuibuapp.view.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.wd.kuibuapp.R;
import com.wd.kuibuapp.modle.bean.DeleteShoppingBean;
import com.wd.kuibuapp.modle.bean.ShoppingCartBean;
import com.wd.kuibuapp.view.customview.AdderAndSubtractor;
import app.ui.util.CartChangedEvent;
import com.makeramen.roundedimageview.RoundedImageView;
import app.ui.util.ViewUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ShoppingCartAdapter extends RecyclerView.Adapter<ShoppingCartAdapter.ViewHolder> {
    private boolean flag=true;
    private Context context;
    private List<ShoppingCartBean.DataBean.ListBean> list;
    /**
     * Receives the position and the new checked state on each check-button tap; it must be set
     * before the first tap because it is called without a null check.
     */
    private ONclick onclick;
    public void setOnclick(ONclick onclick){
        this.onclick=onclick;
    }
    /**
     * Keeps the caller's list by reference and does not copy it.
     */
    public ShoppingCartAdapter(Context context,List<ShoppingCartBean.DataBean.ListBean> list){
        this.context=context;
        this.list=list;
    }


    @NonNull
    @Override
    public ShoppingCartAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with a null root means the layout's root layout params are not taken from the
        // RecyclerView parent.
        return new ViewHolder(View.inflate(context, R.layout.shopping_cart_item,null));
    }

    @Override
    public void onBindViewHolder(@NonNull ShoppingCartAdapter.ViewHolder holder, final int position) {
        Glide.with(context).load(list.get(position).getPicPath()).into(holder.shopping_cart_image);
        holder.shopping_cart_name.setText(list.get(position).getProductName());
        // Spec text: when spuInfo is present, its spuName values are joined with a full-width
        // comma and appended after skuName, e.g. sku "Red" with spus "A","B" gives "Red，A，B".
        if(list.get(position).getSpuInfo()!=null){
            String s="";
            for (int i = 0; i <list.get(position).getSpuInfo().size() ; i++) {
                // The last name gets no trailing separator.
                if(i==list.get(position).getSpuInfo().size()-1){
                    s=s+list.get(position).getSpuInfo().get(i).getSpuName();
                }else{
                    s=s+list.get(position).getSpuInfo().get(i).getSpuName()+"，";
                }
            }


            holder.shopping_cart_color.setText(list.get(position).getSkuName() +"，"+s);
        }else {
            // Without spuInfo the single spuName is used; string concatenation prints a null value
            // as "null".
            holder.shopping_cart_color.setText(list.get(position).getSkuName() +"，"+list.get(position).getSpuName());
        }

        // stripTrailingZeros plus toPlainString shows 12.50 as 12.5 and 100.00 as 100, never in
        // exponent form.
        holder.shopping_cart_phonenumber.setText("¥" + list.get(position).getCurrent().stripTrailingZeros().toPlainString());
        holder.shopping_cart_adderandsubtrator.getNum_text().setText("" + list.get(position).getNum());
        holder.shopping_cart_beformoney.setText("¥" + list.get(position).getPrice().stripTrailingZeros().toPlainString());
        // setFlags replaces the paint's flags instead of adding to them, so this text ends up with
        // only strike-through and anti-alias.
        holder.shopping_cart_beformoney.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);   //中划线
        ViewUtils.expandTouchArea(holder.shopping_cart_radiobutton,50);
        // The check state is reset from the bean on every bind; otherwise a recycled holder would
        // keep the previous row's state.
        if(list.get(position).isIschecked()){
            holder.shopping_cart_radiobutton.setChecked(true);
        }else{
            holder.shopping_cart_radiobutton.setChecked(false);
        }
        holder.item_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For special 20 the event carries the id of every spuInfo element as a list, so
                // spuInfo must be non-null here. Other entries carry their single spuId as a
                // string.
                if(list.get(position).getSpecial()==20){
                    //如果是赠品。
                    DeleteShoppingBean bean=new DeleteShoppingBean();
                    bean.setPid(list.get(position).getProductId());
                    bean.setSkuid(list.get(position).getSkuId());
                    List<Integer> list1=new ArrayList<>();
                    for(ShoppingCartBean.DataBean.ListBean.SpuInfoBean spuinfobean:list.get(position).getSpuInfo()){
                        list1.add(spuinfobean.getSpuId());
                    }
                    bean.setSpuidlist(list1);
                    bean.setSpecial(list.get(position).getSpecial());
                    // Removal happens in whatever subscribes to DeleteShoppingBean; this adapter
                    // does not drop the row itself.
                    EventBus.getDefault().post(bean);
                }else{
                    //如果不是赠品
                    DeleteShoppingBean bean=new DeleteShoppingBean();
                    bean.setPid(list.get(position).getProductId());
                    bean.setSkuid(list.get(position).getSkuId());
                    bean.setSpecial(list.get(position).getSpecial());
                    bean.setSpuid(""+list.get(position).getSpuId());

                    EventBus.getDefault().post(bean);
                }

            }
        });
        holder.shopping_cart_radiobutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toggle reads the bean's stored flag, not the button's state. The bean, the
                // button and the listener are updated together so all three agree.
                if(list.get(position).isIschecked()){
                    list.get(position).setIschecked(false);
                    holder.shopping_cart_radiobutton.setChecked(false);
                    onclick.onclick(position,false);
                }else{
                    list.get(position).setIschecked(true);
                    holder.shopping_cart_radiobutton.setChecked(true);
                    onclick.onclick(position,true);
                }
                // Posted after the listener call on both branches, so subscribers see the updated
                // flag.
                EventBus.getDefault().post(new CartChangedEvent());
            }
        });
        // The quantity control gets the live bean from the list, not a copy.
        holder.shopping_cart_adderandsubtrator.setListBean(list.get(position),context);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    /**
     * Looks up each row's views once, when the row is inflated.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private RadioButton shopping_cart_radiobutton;
        private RoundedImageView shopping_cart_image;
        private TextView shopping_cart_name;
        private TextView shopping_cart_color;
        private TextView shopping_cart_username;
        private TextView shopping_cart_phonenumber;
        private TextView shopping_cart_beformoney;
        private AdderAndSubtractor shopping_cart_adderandsubtrator;
        public LinearLayout item_del;
        public LinearLayout linraetlayout_shoppingcart;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            shopping_cart_radiobutton=itemView.findViewById(R.id.shopping_cart_radiobutton);
            shopping_cart_image=itemView.findViewById(R.id.shopping_cart_image);
            shopping_cart_name=itemView.findViewById(R.id.shopping_cart_name);
            shopping_cart_color=itemView.findViewById(R.id.shopping_cart_color);
            shopping_cart_username=itemView.findViewById(R.id.shopping_cart_username);
            shopping_cart_phonenumber=itemView.findViewById(R.id.shopping_cart_phonenumber);
            shopping_cart_beformoney=itemView.findViewById(R.id.shopping_cart_beformoney);
            shopping_cart_adderandsubtrator=itemView.findViewById(R.id.shopping_cart_adderandsubtrator);
            item_del=itemView.findViewById(R.id.item_del);
            linraetlayout_shoppingcart=itemView.findViewById(R.id.linraetlayout_shoppingcart);
        }
    }

    /**
     * Callback for check-button taps, passing the bound position and the new checked state.
     */
    public interface ONclick{
        void onclick(int position,boolean isChecked);
    }
}
