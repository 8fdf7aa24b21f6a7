package com.wd.kuibuapp.view.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.CheckBox;
import android.widget.Toast;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.wd.kuibuapp.modle.bean.CreateOrederBean;

import app.callback.OrderCouponView;
import app.presenter.OrderPresenter;
import lib.mvp.core.support.util.ClickUtils;
import lib.mvp.core.support.util.ToastUtils;
import lib.widget.dialog.loading.LoadingDialog;
import java.math.BigDecimal;

@Route(path = "/app/confirmoderactivity")
public class ConfirmOrderActivity extends BaseActivity<OrderPresenter> implements OrderCouponView {

    public RecyclerView recyclerView;
    public BigDecimal currentPrice;
    public int freight;
    public CheckBox alipayCheckBox;
    public CheckBox balanceCheckBox;
    //支付类型
    public String payType;
    public BigDecimal payPrice;
    public LoadingDialog progressDialog;
    public int freightType;

    /**
     * Handles the order-creation result. Nothing proceeds unless the code is 200 and the message
     * is exactly "成功". A 200 response with any other message leaves the screen as it is, and the
     * loading dialog is already hidden.
     */
    @Override
    public void showOrderCreated(CreateOrederBean createOrederBean) {
        // Hide the loading dialog first so it is gone on every path, including server errors and
        // the early returns below.
        progressDialog.hideLoading();
        int code = createOrederBean.getCode();
        if (code == 200) {
            String message = createOrederBean.getMessage();
            if (message.equals("成功")) {
                // A non-null payType takes the branches keyed by "point", "money" and
                // "clientcard". Any other non-null value matches none of them and does nothing. A
                // null payType falls through to the freightType branches further down.
                if (payType!=null) {
                    if (payType.equals("point")){
                        // A freight of 0 means no payment screen is opened. The user goes straight
                        // to MainActivity instead.
                        if (freight!=0){
                            String serialNumber = createOrederBean.getData().getBody().getSerialNumber();
                            // Alipay is checked before WeChat, so it wins if both boxes are
                            // checked. If neither is checked, nothing happens and no toast is
                            // shown here.
                            if (alipayCheckBox.isChecked()) {
                                //支付宝支付
                                Intent intent = new Intent(ConfirmOrderActivity.this, ZhiFuBaoPayActivity.class);
                                intent.putExtra("serialNumber", serialNumber);
                                // totalAmount is passed as a String built by concatenation, so
                                // both payment screens receive text rather than a number.
                                intent.putExtra("totalAmount", ""+createOrederBean.getData().getBody().getTotalAmount());
                                intent.putExtra("body", createOrederBean.getData().getBody().getBody());
                                intent.putExtra("OrderTitle", createOrederBean.getData().getBody().getOrderTitle());
                                startActivity(intent);
                                // finish() removes this screen from the back stack, so returning
                                // from payment does not land on the confirm page again.
                                finish();
                            } else if (balanceCheckBox.isChecked()) {
                                //微信支付
                                Intent intent = new Intent(ConfirmOrderActivity.this, WeiXinPayActivity.class);
                                intent.putExtra("serialNumber", serialNumber);
                                intent.putExtra("body", createOrederBean.getData().getBody().getBody());
                                intent.putExtra("OrderTitle", createOrederBean.getData().getBody().getOrderTitle());
                                intent.putExtra("totalAmount", ""+createOrederBean.getData().getBody().getTotalAmount());
                                startActivity(intent);
                                finish();
                            }
                        }else {
                            Intent intentToMain = new Intent(ConfirmOrderActivity.this, MainActivity.class);
                            // Mode 0 is Context.MODE_PRIVATE. The "order" key holds "123" for
                            // point/money orders with zero freight, "456" for clientcard and "789"
                            // for freightType 6.
                            SharedPreferences sp = getSharedPreferences("order", 0);
                            // commit() writes synchronously, so the value is stored before the
                            // next activity is started.
                            sp.edit().putString("order","123").commit();
                            startActivity(intentToMain);
                        }
                    }else if (payType.equals("money")){
                        if (freight!=0){
                            String serialNumber = createOrederBean.getData().getBody().getSerialNumber();
                            if (alipayCheckBox.isChecked()) {
                                //支付宝支付
                                Intent intent = new Intent(ConfirmOrderActivity.this, ZhiFuBaoPayActivity.class);
                                intent.putExtra("serialNumber", serialNumber);
                                intent.putExtra("totalAmount", ""+createOrederBean.getData().getBody().getTotalAmount());
                                intent.putExtra("body", createOrederBean.getData().getBody().getBody());
                                intent.putExtra("OrderTitle", createOrederBean.getData().getBody().getOrderTitle());
                                startActivity(intent);
                                finish();
                            } else if (balanceCheckBox.isChecked()) {
                                //微信支付
                                Intent intent = new Intent(ConfirmOrderActivity.this, WeiXinPayActivity.class);
                                intent.putExtra("serialNumber", serialNumber);
                                intent.putExtra("body", createOrederBean.getData().getBody().getBody());
                                intent.putExtra("OrderTitle", createOrederBean.getData().getBody().getOrderTitle());
                                intent.putExtra("totalAmount", ""+createOrederBean.getData().getBody().getTotalAmount());
                                startActivity(intent);
                                finish();
                            }
                        }else {
                            Intent intentToMain = new Intent(ConfirmOrderActivity.this, MainActivity.class);
                            SharedPreferences sp = getSharedPreferences("order", 0);
                            sp.edit().putString("order","123").commit();
                            startActivity(intentToMain);
                        }
                    }else if (payType.equals("clientcard")){
                        String serialNumber = createOrederBean.getData().getBody().getSerialNumber();
                        if (alipayCheckBox.isChecked()) {
                            //支付宝支付
                            Intent intent = new Intent(ConfirmOrderActivity.this, ZhiFuBaoPayActivity.class);
                            intent.putExtra("serialNumber", serialNumber);
                            intent.putExtra("totalAmount", ""+createOrederBean.getData().getBody().getTotalAmount());
                            intent.putExtra("body", createOrederBean.getData().getBody().getBody());
                            intent.putExtra("OrderTitle", createOrederBean.getData().getBody().getOrderTitle());
                            // Write the marker before startActivity so it is already stored when
                            // the payment screen opens.
                            SharedPreferences sp = getSharedPreferences("order", 0);
                            sp.edit().putString("order","456").commit();
                            startActivity(intent);
                            finish();
                        } else if (balanceCheckBox.isChecked()) {
                            //微信支付
                            Intent intent = new Intent(ConfirmOrderActivity.this, WeiXinPayActivity.class);
                            intent.putExtra("serialNumber", serialNumber);
                            intent.putExtra("body", createOrederBean.getData().getBody().getBody());
                            intent.putExtra("OrderTitle", createOrederBean.getData().getBody().getOrderTitle());
                            intent.putExtra("totalAmount", ""+createOrederBean.getData().getBody().getTotalAmount());
                            SharedPreferences sp = getSharedPreferences("order", 0);
                            sp.edit().putString("order","456").commit();
                            startActivity(intent);
                            finish();
                        }else {
                            Toast.makeText(this, "请选择支付方式", Toast.LENGTH_SHORT).show();
                        }
                    }

                }else {
                    // freightType 6 is the only case that also stores the serial number under
                    // "ordernum". The else branch performs the same routing without writing any
                    // preferences.
                    if (freightType==6){

                        // A non-null msg in the response body means the user must accept the
                        // no-return notice before payment starts.
                        if (createOrederBean.getData().getBody().getMsg()!=null){
                            AlertDialog.Builder builder = new AlertDialog.Builder(ConfirmOrderActivity.this);
                            builder.setMessage("此订单包含不可退换商品,一经售出概不退换");
                            // The dialog is not cancelable, so only the two buttons can close it.
                            // Tapping outside or pressing back does not dismiss it.
                            builder.setCancelable(false);
                            // Cancel only closes the dialog. The created order stays on this
                            // screen with no payment started.
                            builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {

                                }
                            });
                            builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Guards against a double tap on confirm, which would
                                    // otherwise start two payment activities.
                                    if (ClickUtils.isFastClick()){
                                        return;
                                    }
                                    String serialNumber = createOrederBean.getData().getBody().getSerialNumber();
                                   // Inside the dialog, the checkboxes come from
                                   // getCouponCheckBox/getBalanceCheckBox instead of the
                                   // alipayCheckBox/balanceCheckBox fields. Coupon routes to
                                   // Alipay and balance routes to WeChat.
                                   if (getCouponCheckBox(ConfirmOrderActivity.this).isChecked()){
                                       Intent intent = new Intent(ConfirmOrderActivity.this, ZhiFuBaoPayActivity.class);
                                       intent.putExtra("serialNumber", serialNumber);
                                       intent.putExtra("totalAmount", ""+createOrederBean.getData().getBody().getTotalAmount());
                                       intent.putExtra("body", createOrederBean.getData().getBody().getBody());
                                       intent.putExtra("OrderTitle", createOrederBean.getData().getBody().getOrderTitle());
                                       SharedPreferences sp = getSharedPreferences("order", 0);
                                       sp.edit().putString("order","789").commit();
                                       // "ordernum" keeps the serial number of this order
                                       // alongside the "789" marker in "order".
                                       SharedPreferences spNum = getSharedPreferences("ordernum", 0);
                                       spNum.edit().putString("ordernum",serialNumber).commit();

                                       startActivity(intent);
                                       finish();
                                   }else if (getBalanceCheckBox(ConfirmOrderActivity.this).isChecked()){
                                       Intent intent = new Intent(ConfirmOrderActivity.this, WeiXinPayActivity.class);
                                       intent.putExtra("serialNumber", serialNumber);
                                       intent.putExtra("body", createOrederBean.getData().getBody().getBody());
                                       intent.putExtra("OrderTitle", createOrederBean.getData().getBody().getOrderTitle());
                                       intent.putExtra("totalAmount", ""+createOrederBean.getData().getBody().getTotalAmount());
                                       SharedPreferences sp = getSharedPreferences("order", 0);
                                       sp.edit().putString("order","789").commit();
                                       SharedPreferences spNum = getSharedPreferences("ordernum", 0);
                                       spNum.edit().putString("ordernum",serialNumber).commit();
                                       startActivity(intent);
                                       finish();
                                   }else {
                                       Toast.makeText(ConfirmOrderActivity.this, "请选择支付方式", Toast.LENGTH_SHORT).show();
                                   }

                                }
                            });
                            builder.show();
                        }else {
                            // No notice is needed, so route straight to payment from the field
                            // checkboxes. Alipay takes precedence over WeChat.
                            String serialNumber = createOrederBean.getData().getBody().getSerialNumber();
                            if (alipayCheckBox.isChecked()) {
                                //支付宝支付
                                Intent intent = new Intent(ConfirmOrderActivity.this, ZhiFuBaoPayActivity.class);
                                intent.putExtra("serialNumber", serialNumber);
                                intent.putExtra("totalAmount", ""+createOrederBean.getData().getBody().getTotalAmount());
                                intent.putExtra("body", createOrederBean.getData().getBody().getBody());
                                intent.putExtra("OrderTitle", createOrederBean.getData().getBody().getOrderTitle());
                                SharedPreferences sp = getSharedPreferences("order", 0);
                                sp.edit().putString("order","789").commit();
                                SharedPreferences spNum = getSharedPreferences("ordernum", 0);
                                spNum.edit().putString("ordernum",serialNumber).commit();
                                startActivity(intent);
                                finish();
                            } else if (balanceCheckBox.isChecked()) {
                                //微信支付
                                Intent intent = new Intent(ConfirmOrderActivity.this, WeiXinPayActivity.class);
                                intent.putExtra("serialNumber", serialNumber);
                                intent.putExtra("body", createOrederBean.getData().getBody().getBody());
                                intent.putExtra("OrderTitle", createOrederBean.getData().getBody().getOrderTitle());
                                intent.putExtra("totalAmount", ""+createOrederBean.getData().getBody().getTotalAmount());
                                SharedPreferences sp = getSharedPreferences("order", 0);
                                sp.edit().putString("order","789").commit();
                                SharedPreferences spNum = getSharedPreferences("ordernum", 0);
                                spNum.edit().putString("ordernum",serialNumber).commit();
                                startActivity(intent);
                                finish();
                            }else {
                                Toast.makeText(this, "请选择支付方式", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }else {
                        // This branch applies to any freightType other than 6. Its flow matches
                        // the freightType 6 branch, but it writes nothing to "order" or
                        // "ordernum".
                        if (createOrederBean.getData().getBody().getMsg()!=null){
                            AlertDialog.Builder builder = new AlertDialog.Builder(ConfirmOrderActivity.this);
                            builder.setMessage("此订单包含不可退换商品,一经售出概不退换");
                            builder.setCancelable(false);
                            builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {

                                }
                            });
                            builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    if (ClickUtils.isFastClick()){
                                        return;
                                    }
                                    String serialNumber = createOrederBean.getData().getBody().getSerialNumber();
                                    if (getCouponCheckBox(ConfirmOrderActivity.this).isChecked()){
                                        Intent intent = new Intent(ConfirmOrderActivity.this, ZhiFuBaoPayActivity.class);
                                        intent.putExtra("serialNumber", serialNumber);
                                        intent.putExtra("totalAmount", ""+createOrederBean.getData().getBody().getTotalAmount());
                                        intent.putExtra("body", createOrederBean.getData().getBody().getBody());
                                        intent.putExtra("OrderTitle", createOrederBean.getData().getBody().getOrderTitle());
                                        startActivity(intent);
                                        finish();
                                    }else if (getBalanceCheckBox(ConfirmOrderActivity.this).isChecked()){
                                        Intent intent = new Intent(ConfirmOrderActivity.this, WeiXinPayActivity.class);
                                        intent.putExtra("serialNumber", serialNumber);
                                        intent.putExtra("body", createOrederBean.getData().getBody().getBody());
                                        intent.putExtra("OrderTitle", createOrederBean.getData().getBody().getOrderTitle());
                                        intent.putExtra("totalAmount", ""+createOrederBean.getData().getBody().getTotalAmount());
                                        startActivity(intent);
                                        finish();
                                    }else {
                                        Toast.makeText(ConfirmOrderActivity.this, "请选择支付方式", Toast.LENGTH_SHORT).show();
                                    }

                                }
                            });
                            builder.show();
                        }else {
                            String serialNumber = createOrederBean.getData().getBody().getSerialNumber();
                            if (alipayCheckBox.isChecked()) {
                                //支付宝支付
                                Intent intent = new Intent(ConfirmOrderActivity.this, ZhiFuBaoPayActivity.class);
                                intent.putExtra("serialNumber", serialNumber);
                                intent.putExtra("totalAmount", ""+createOrederBean.getData().getBody().getTotalAmount());
                                intent.putExtra("body", createOrederBean.getData().getBody().getBody());
                                intent.putExtra("OrderTitle", createOrederBean.getData().getBody().getOrderTitle());
                                startActivity(intent);
                                finish();
                            } else if (balanceCheckBox.isChecked()) {
                                //微信支付
                                Intent intent = new Intent(ConfirmOrderActivity.this, WeiXinPayActivity.class);
                                intent.putExtra("serialNumber", serialNumber);
                                intent.putExtra("body", createOrederBean.getData().getBody().getBody());
                                intent.putExtra("OrderTitle", createOrederBean.getData().getBody().getOrderTitle());
                                intent.putExtra("totalAmount", ""+createOrederBean.getData().getBody().getTotalAmount());
                                startActivity(intent);
                                finish();
                            }else {
                                Toast.makeText(this, "请选择支付方式", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                }

            }
        }else {
            // Any non-200 code shows the server's message as returned and stays on this screen.
            ToastUtils.show(createOrederBean.getMessage());
        }

    }
}
