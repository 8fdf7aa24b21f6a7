package com.wd.kuibuapp.view.adapter;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnozo.iosdialog.IOSDialog;
import com.wd.kuibuapp.R;
import com.wd.kuibuapp.modle.bean.MyOrderBean;
import com.wd.kuibuapp.view.activity.ApplyforinvoicingActivity;
import com.wd.kuibuapp.view.activity.CredentialuploadActivity;
import com.wd.kuibuapp.view.activity.MyGiftCardActivity;
import com.wd.kuibuapp.view.activity.QuaryApplyforinvoicingActivity;
import com.wd.kuibuapp.view.activity.ReturnShoppingActivity;
import app.ui.util.ClickUtils;
import app.ui.util.ToastUtils;

import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.List;

/**
 * 我的订单的适配器
 */
public class ToBeEvaluatedAdapter extends RecyclerView.Adapter<ToBeEvaluatedAdapter.ViewHolder> {

    /**
     * Order entries backing the rows; the reference passed to the constructor is kept as is, so
     * later changes the caller makes to that list are what getItemCount and every bind read.
     */
    private List<MyOrderBean.DataBean.OrderBean.ListBean> list;
    /**
     * Receives the row position when the bottom button is tapped while it reads 申请售后; it must be
     * set through setOnclick before such a tap, otherwise the call throws NullPointerException.
     */
    private ONclick onclick;
    /**
     * Receives the row position when the cancel-exchange text is tapped and ClickUtils.isFastClick
     * does not flag the tap; it must be set through setoNclick4 first, otherwise that tap throws
     * NullPointerException.
     */
    private ONclick4 oNclick4;
    /**
     * Receives the row position for taps on an Activity order that is not unpaid, from both
     * all_linearlayout and the order's item list; it must be set through setoNclick5 before such a
     * tap.
     */
    private ONclick5 oNclick5;
    /**
     * Used to inflate rows and popups, build dialogs and child adapters, look up the clipboard
     * service and start every activity launched from this adapter.
     */
    private Context context;

    /**
     * The handlers read this field only when tapped, so it may be registered before or after rows
     * are bound.
     */
    public void setoNclick5(ONclick5 oNclick5) {
        this.oNclick5 = oNclick5;
    }

    /**
     * Registers the after-sales listener; like the other setters it may be called after binding
     * because handlers read the field at tap time.
     */
    public void setOnclick(ONclick onclick) {
        this.onclick = onclick;
    }

    /**
     * Registers the cancel-exchange listener read by the quxiaotuihuan_text handler at tap time.
     */
    public void setoNclick4(ONclick4 oNclick4) {
        this.oNclick4 = oNclick4;
    }


    /**
     * Stores the context and the order list as given; no row is bound until the RecyclerView asks
     * for one.
     */
    public ToBeEvaluatedAdapter(Context context, List<MyOrderBean.DataBean.OrderBean.ListBean> orderBeans) {
        this.context = context;
        this.list = orderBeans;
    }

    /**
     * Every viewType gets the same whole_item layout, inflated without a parent; the ViewHolder
     * then looks up all child views once instead of on each bind.
     */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = View.inflate(context, R.layout.whole_item, null);
        return new ViewHolder(inflate);
    }

    /**
     * Fills one row in a fixed order: invoice popup, bed notice, serial number and copy button,
     * creation time, item list, recipient block, amount, the type- and state-dependent status
     * area, and finally the handlers for the bottom buttons and the whole row. Later steps may
     * overwrite earlier ones for the same view, e.g. a non-ticket order first gets an empty
     * item-list callback, which an Activity order that is not unpaid then replaces with one
     * calling oNclick5.
     */
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        //可以开票并且是MYXB类型的订单
        if (list.get(position).getIsRevealInvoice() == 0 && list.get(position).getOrderType().equals("MYXB")) {
            // isRevealInvoice 0 with type MYXB: the invoice text is shown and opens a popup
            // offering both the invoice action and the notice dialog. A new popup and content view
            // are inflated on every bind and are reachable only through the listeners attached
            // below.
            holder.applyforinvoicing_text.setVisibility(View.VISIBLE);
            //获取popwindowsize的布局布局
            final View contentView = LayoutInflater.from(context).inflate(R.layout.popuwindowsieze_items, null);
            //吧PopuWindow吧创立并且将popupwindowsize布局放进去
            final PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            //获取申请开票的控件
            final TextView popwindow_text = (TextView) contentView.findViewById(R.id.popwindow_text);
            final TextView popwindow_textxuzhi = (TextView) contentView.findViewById(R.id.popwindow_textxuzhi);
            //申请发票点击事件
            holder.applyforinvoicing_text.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Focus is set before showAsDropDown so the popup takes focus while open; it
                    // is anchored under the tapped invoice text with zero offsets.
                    popupWindow.setFocusable(true);
                    popupWindow.showAsDropDown(v, 0, 0, Gravity.BOTTOM);
                }
            });
            //申请发票需知的点击事件
            popwindow_textxuzhi.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The builder gets setCancelable(false) and a confirm listener with an empty
                    // body, so the dialog only presents the three notice lines.
                    new IOSDialog(context).builder()
                            .setCancelable(false)
                            .setTitle("温馨提示")
                            .setMsg("1、请联系客户将旧证书寄回以下地址：示例公司，13000000000，示例市示例区示例路1号\n" +
                                    "2、将电子卡密发送客户激活，用于后续服务。\n" +
                                    "3、如需帮助可拨打客服热线：4000000000。"
                            )
                            .setPositiveButton("确认", new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                }
                            }).show();
                }
            });
            // isInvoice 1 makes the popup entry read 查看发票 and open QuaryApplyforinvoicingActivity;
            // any other value gives 申请开票 and ApplyforinvoicingActivity. Both pass the serial
            // number under the key OrderSerialNumber.
            if (list.get(position).getIsInvoice() == 1) {
                popwindow_text.setText("查看发票");
                popwindow_text.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The popup is dismissed right after the activity is started, so it is
                        // gone when the user comes back to this list.
                        Intent intent = new Intent(context, QuaryApplyforinvoicingActivity.class);
                        intent.putExtra("OrderSerialNumber", list.get(position).getOrderSerialNumber());
                        context.startActivity(intent);
                        popupWindow.dismiss();
                    }
                });
            } else {
                popwindow_text.setText("申请开票");
                popwindow_text.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, ApplyforinvoicingActivity.class);
                        intent.putExtra("OrderSerialNumber", list.get(position).getOrderSerialNumber());
                        context.startActivity(intent);
                        popupWindow.dismiss();
                    }
                });
            }

        } else if (list.get(position).getIsRevealInvoice() == 0 && !list.get(position).getOrderType().equals("MYXB")) {//可以开票并且不是MYXB类型的订单
            // isRevealInvoice 0 with any other type: the same invoice popup as above, but the
            // notice entry is hidden so only the invoice action can be chosen.
            holder.applyforinvoicing_text.setVisibility(View.VISIBLE);
            //获取popwindowsize的布局布局
            final View contentView = LayoutInflater.from(context).inflate(R.layout.popuwindowsieze_items, null);
            //吧PopuWindow吧创立并且将popupwindowsize布局放进去
            final PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            //获取申请开票的控件
            final TextView popwindow_text = (TextView) contentView.findViewById(R.id.popwindow_text);
            final TextView popwindow_textxuzhi = (TextView) contentView.findViewById(R.id.popwindow_textxuzhi);
            popwindow_textxuzhi.setVisibility(View.GONE);
            holder.applyforinvoicing_text.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popupWindow.setFocusable(true);
                    popupWindow.showAsDropDown(v, 0, 0, Gravity.BOTTOM);
                }
            });

            if (list.get(position).getIsInvoice() == 1) {
                popwindow_text.setText("查看发票");
                popwindow_text.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, QuaryApplyforinvoicingActivity.class);
                        intent.putExtra("OrderSerialNumber", list.get(position).getOrderSerialNumber());
                        context.startActivity(intent);
                        popupWindow.dismiss();
                    }
                });
            } else {
                popwindow_text.setText("申请开票");
                popwindow_text.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, ApplyforinvoicingActivity.class);
                        intent.putExtra("OrderSerialNumber", list.get(position).getOrderSerialNumber());
                        context.startActivity(intent);
                        popupWindow.dismiss();
                    }
                });
            }


        } else if (list.get(position).getIsRevealInvoice() != 0 && list.get(position).getOrderType().equals("MYXB")) {//不可以开票并且是MYXB类型的订单
            // isRevealInvoice not 0 with type MYXB: the invoice text still opens the popup, but
            // the invoice action is hidden, leaving only the notice dialog entry.
            holder.applyforinvoicing_text.setVisibility(View.VISIBLE);
            //获取popwindowsize的布局布局
            final View contentView = LayoutInflater.from(context).inflate(R.layout.popuwindowsieze_items, null);
            //吧PopuWindow吧创立并且将popupwindowsize布局放进去
            final PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            //获取申请开票的控件
            final TextView popwindow_text = (TextView) contentView.findViewById(R.id.popwindow_text);
            final TextView popwindow_textxuzhi = (TextView) contentView.findViewById(R.id.popwindow_textxuzhi);
            popwindow_text.setVisibility(View.GONE);
            holder.applyforinvoicing_text.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popupWindow.setFocusable(true);
                    popupWindow.showAsDropDown(v, 0, 0, Gravity.BOTTOM);
                }
            });
            popwindow_textxuzhi.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    new IOSDialog(context).builder()
                            .setCancelable(false)
                            .setTitle("温馨提示")
                            .setMsg("1、请联系客户将旧证书寄回以下地址：示例公司，13000000000，示例市示例区示例路1号\n" +
                                    "2、将电子卡密发送客户激活，用于后续服务。\n" +
                                    "3、如需帮助可拨打客服热线：4000000000。"
                            )
                            .setPositiveButton("确认", new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                }
                            }).show();
                }
            });


        } else {
            // Remaining case, isRevealInvoice not 0 and type not MYXB: the invoice entry is hidden
            // and no popup is built for this bind.
            holder.applyforinvoicing_text.setVisibility(View.GONE);
        }
        //如果是bed类型的订单显示安装提示
        if (list.get(position).getOrderType().equals("bed")) {
            //显示安装提示的布局
            holder.bed_realativielayout.setVisibility(View.VISIBLE);
            // Bed orders get the bluebed background and a fixed
            // delivered-and-awaiting-installation message in the left text, with the middle and
            // right texts hidden.
            holder.bed_realativielayout.setBackgroundResource(R.mipmap.bluebed);
            holder.bed_textleft.setText("已送达，正安排上门安装，请保持您的手机通畅");
            holder.bed_text.setVisibility(View.GONE);
            holder.bed_textright.setVisibility(View.GONE);

        } else {
            // Non-bed orders hide the notice so a holder last used for a bed order does not keep
            // showing it.
            holder.bed_realativielayout.setVisibility(View.GONE);
        }
        //订单号
        holder.ordernum_text.setText(list.get(position).getOrderSerialNumber());
        //复制订单号的图片控件
        holder.fuzhi_image.setOnClickListener(new View.OnClickListener() {
            // Copies this row's serial number through ClipboardManager's plain-text setText and
            // confirms with a toast; the position read is the one captured when the row was bound.
            @Override
            public void onClick(View v) {
                //获取剪贴板管理器：
                ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                //将订单号设置到剪贴板
                cm.setText(list.get(position).getOrderSerialNumber());
                //显示吐司
                ToastUtils.show("复制成功");
            }
        });
        //将时间戳转换成yyyy-MM-dd HH:mm:ss  的时间
        Date date = new Date(list.get(position).getCreateTime());
        // createTime is a millisecond timestamp formatted in the device's default time zone; for
        // example 0 with a UTC default zone gives 1970-01-01 00:00:00, and 86400000 gives
        // 1970-01-02 00:00:00.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        final String time = format.format(date);
        //显示订单的创建时间
        holder.ordercretetime_text.setText(time);
        //获取订单数据中的里面的数据
        List<MyOrderBean.DataBean.OrderBean.ListBean.OrderDtosBean> orderDtos = list.get(position).getOrderDtos();
        //创建子的适配器
        final ToBeEvaluatedSonAdapter toBeEvaluatedSonAdapter = new ToBeEvaluatedSonAdapter(context, orderDtos, list.get(position).getOrderType(), list.get(position).getExchangeState(), list.get(position).getOrderSerialNumber());
        //将适配器添加到子的布局
        holder.whole_recycleview.setAdapter(toBeEvaluatedSonAdapter);
        //判断订单类型是不是学车
        if (list.get(position).getOrderType().equals("ticket")) {
            //判断是不是未付款
            if (!list.get(position).getOrderState().equals("unpay")) {
                //学车的接口
                toBeEvaluatedSonAdapter.setOnclick(new ToBeEvaluatedSonAdapter.ONclick() {
                    // Ticket orders that are not unpaid get an item-list callback that opens
                    // credential upload; unpaid ticket orders receive an empty callback later in
                    // the non-Activity step.
                    @Override
                    public void onclick() {
                        //点击的回调
                        if (ClickUtils.isFastClick()) {
                            return;
                        }
                        // Reached only when isFastClick does not flag the tap as a repeat,
                        // so a quick double tap opens one upload screen.
                        Intent intent = new Intent(context, CredentialuploadActivity.class);
                        // The serial number travels under the key ordernum, the same key the
                        // trainee-row and whole-row handlers use for CredentialuploadActivity.
                        intent.putExtra("ordernum", list.get(position).getOrderSerialNumber());
                        context.startActivity(intent);
                    }
                });
            }
        } else {
            //其他类型的接口
            toBeEvaluatedSonAdapter.setOnclick(new ToBeEvaluatedSonAdapter.ONclick() {
                // All other types start with an empty callback, which Activity orders that are not
                // unpaid later replace with one calling oNclick5.
                @Override
                public void onclick() {
                }
            });
        }


        //设置布局的化管理器
        holder.whole_recycleview.setLayoutManager(new LinearLayoutManager(context));
        //判断是否是虚拟产品
        if (list.get(position).getProductType().equals("no")) {
            //隐藏收件人的控件
            holder.whole_usernameandphone.setVisibility(View.GONE);
            // productType no hides the name, phone and address lines together.
            holder.whole_phone.setVisibility(View.GONE);
            holder.whole_zhuzhi.setVisibility(View.GONE);
        } else {
            //显示收件人的控件
            holder.whole_usernameandphone.setVisibility(View.VISIBLE);
            // Any other productType shows the recipient block, each line prefixed with its label.
            holder.whole_phone.setVisibility(View.VISIBLE);
            holder.whole_zhuzhi.setVisibility(View.VISIBLE);
            //设置收件人的名字
            holder.whole_usernameandphone.setText("收件人：" + list.get(position).getName());
            //设置收件人的电话
            holder.whole_phone.setText("收件人电话：" + list.get(position).getPhone());
            //设置 收件地址
            holder.whole_zhuzhi.setText("收件地址：" + list.get(position).getAddress());
        }
        //将金额贴进去
        holder.whole_countmoney.setText("￥" + list.get(position).getAmountPay());
        // The delivery-date line is hidden by default and shown again only for refundTicket orders
        // whose deliveryDate is non-null.
        holder.order_datatime_text.setVisibility(View.GONE);
        //订单类型不是转换积分和积分兑换
        if (!list.get(position).getOrderType().equals("conversion") && !list.get(position).getOrderType().equals("score")) {
            //判断是否是bed类型的订单
            if (list.get(position).getOrderType().equals("bed")) {
                holder.bed_realativielayout.setVisibility(View.VISIBLE);
                holder.bed_realativielayout.setBackgroundResource(R.mipmap.bluebed);
                holder.bed_textleft.setText("已送达，正安排上门安装，请保持您的手机通畅");
                holder.bed_text.setVisibility(View.GONE);
                holder.bed_textright.setVisibility(View.GONE);

            } else {
                holder.bed_realativielayout.setVisibility(View.GONE);
            }
            //判断订单类型是不是学车
            if (list.get(position).getOrderType().equals("ticket")) {
                //显示下边的适配器布局
                holder.staty_recycleview.setVisibility(View.VISIBLE);
                //判断是不是学员开启
                if (list.get(position).getIsProof().equals("yes")) {
                    // 不显示未付款的布局
                    holder.unpay_realativielayout.setVisibility(View.GONE);
                    //获取下边适配器类容
                    if (list.get(position).getTraineeInfoVoList() != null) {
                        // isProof yes on a ticket order: the unpaid banner is hidden and, only
                        // when the trainee list is non-null, trainee rows get a callback that
                        // opens credential upload, skipping taps flagged by
                        // ClickUtils.isFastClick.
                        final List<MyOrderBean.DataBean.OrderBean.ListBean.TraineeInfoVoListBean> traineeInfoVoList = list.get(position).getTraineeInfoVoList();
                        //获取下边的适配器
                        QuaryOrderLearnerinformationAdapter qureyOrederLearnerinformatinAdapter = new QuaryOrderLearnerinformationAdapter(context, traineeInfoVoList);
                        //将适配器添加到布局
                        holder.staty_recycleview.setAdapter(qureyOrederLearnerinformatinAdapter);
                        //设置适配器的管理器
                        holder.staty_recycleview.setLayoutManager(new LinearLayoutManager(context));
                        //接口点击事件
                        qureyOrederLearnerinformatinAdapter.setOnclick(new QuaryOrderLearnerinformationAdapter.ONclick() {
                            @Override
                            public void onclick() {
                                //点击事件
                                if (ClickUtils.isFastClick()) {
                                    return;
                                }
                                Intent intent = new Intent(context, CredentialuploadActivity.class);
                                intent.putExtra("ordernum", list.get(position).getOrderSerialNumber());
                                context.startActivity(intent);
                            }
                        });
                    }
                } else {
                    //显示未付款的布局
                    holder.unpay_realativielayout.setVisibility(View.VISIBLE);
                    //判断订单状态是不是未付款
                    if (list.get(position).getOrderState().equals("unpay")) {
                        //隐藏凭证提示
                        holder.pingzhneg_text.setVisibility(View.GONE);
                        //显示付款中
                        holder.zhifu_red_linearlayout.setVisibility(View.VISIBLE);
                        //图片赋值
                        holder.image.setImageResource(R.mipmap.zhong);
                        //显示下面适配器的类容
                        if (list.get(position).getTraineeInfoVoList() != null) {
                            // Unpaid ticket orders without proof show the in-payment layout with
                            // the zhong image and hide the proof hint; their trainee adapter is
                            // given no callback.
                            final List<MyOrderBean.DataBean.OrderBean.ListBean.TraineeInfoVoListBean> traineeInfoVoList = list.get(position).getTraineeInfoVoList();
                            QuaryOrderLearnerinformationAdapter qureyOrederLearnerinformatinAdapter = new QuaryOrderLearnerinformationAdapter(context, traineeInfoVoList);
                            holder.staty_recycleview.setAdapter(qureyOrederLearnerinformatinAdapter);
                            holder.staty_recycleview.setLayoutManager(new LinearLayoutManager(context));
                        }
                    } else {
                        //隐藏付款中
                        holder.pingzhneg_text.setVisibility(View.VISIBLE);
                        // Ticket orders without proof that are past unpaid show the proof hint and
                        // the shanchuzhneg image instead, and their trainee rows open credential
                        // upload with the serial number.
                        holder.zhifu_red_linearlayout.setVisibility(View.GONE);
                        //图片赋值
                        holder.image.setImageResource(R.mipmap.shanchuzhneg);
                        if (list.get(position).getTraineeInfoVoList() != null) {
                            final List<MyOrderBean.DataBean.OrderBean.ListBean.TraineeInfoVoListBean> traineeInfoVoList = list.get(position).getTraineeInfoVoList();
                            QuaryOrderLearnerinformationAdapter qureyOrederLearnerinformatinAdapter = new QuaryOrderLearnerinformationAdapter(context, traineeInfoVoList);
                            holder.staty_recycleview.setAdapter(qureyOrederLearnerinformatinAdapter);
                            qureyOrederLearnerinformatinAdapter.setOnclick(new QuaryOrderLearnerinformationAdapter.ONclick() {
                                @Override
                                public void onclick() {
                                    if (ClickUtils.isFastClick()) {
                                        return;
                                    }
                                    Intent intent = new Intent(context, CredentialuploadActivity.class);
                                    intent.putExtra("ordernum", list.get(position).getOrderSerialNumber());
                                    context.startActivity(intent);
                                }
                            });
                            holder.staty_recycleview.setLayoutManager(new LinearLayoutManager(context));
                        }
                    }
                }
            } else if (list.get(position).getOrderType().equals("refundTicket")) {
                //显示下面的适配器
                holder.staty_recycleview.setVisibility(View.VISIBLE);
                // The delivery date is concatenated after the 发货日期 label exactly as the getter
                // returns it.
                if (list.get(position).getDeliveryDate() != null) {
                    holder.order_datatime_text.setVisibility(View.VISIBLE);
                    holder.order_datatime_text.setText("发货日期：" + list.get(position).getDeliveryDate());
                } else {
                    holder.order_datatime_text.setVisibility(View.GONE);
                }
                // refundTicket follows the ticket rules for isProof and orderState, but every
                // trainee callback registered here has an empty body, so no trainee tap reaches
                // credential upload from these branches.
                if (list.get(position).getIsProof().equals("yes")) {
                    holder.unpay_realativielayout.setVisibility(View.GONE);
                    //获取下边适配器类容
                    if (list.get(position).getTraineeInfoVoList() != null) {
                        final List<MyOrderBean.DataBean.OrderBean.ListBean.TraineeInfoVoListBean> traineeInfoVoList = list.get(position).getTraineeInfoVoList();
                        //获取下边的适配器
                        QuaryOrderLearnerinformationAdapter qureyOrederLearnerinformatinAdapter = new QuaryOrderLearnerinformationAdapter(context, traineeInfoVoList);
                        //将适配器添加到布局
                        holder.staty_recycleview.setAdapter(qureyOrederLearnerinformatinAdapter);
                        //设置适配器的管理器
                        holder.staty_recycleview.setLayoutManager(new LinearLayoutManager(context));
                        //接口点击事件
                        qureyOrederLearnerinformatinAdapter.setOnclick(new QuaryOrderLearnerinformationAdapter.ONclick() {
                            @Override
                            public void onclick() {
                            }
                        });
                    }
                } else {
                    //显示未付款的布局
                    holder.unpay_realativielayout.setVisibility(View.VISIBLE);
                    //判断订单状态是不是未付款
                    if (list.get(position).getOrderState().equals("unpay")) {
                        //隐藏凭证提示
                        holder.pingzhneg_text.setVisibility(View.GONE);
                        //显示付款中
                        holder.zhifu_red_linearlayout.setVisibility(View.VISIBLE);
                        //图片赋值
                        holder.image.setImageResource(R.mipmap.zhong);
                        //显示下面适配器的类容
                        if (list.get(position).getTraineeInfoVoList() != null) {
                            final List<MyOrderBean.DataBean.OrderBean.ListBean.TraineeInfoVoListBean> traineeInfoVoList = list.get(position).getTraineeInfoVoList();
                            QuaryOrderLearnerinformationAdapter qureyOrederLearnerinformatinAdapter = new QuaryOrderLearnerinformationAdapter(context, traineeInfoVoList);
                            holder.staty_recycleview.setAdapter(qureyOrederLearnerinformatinAdapter);
                            holder.staty_recycleview.setLayoutManager(new LinearLayoutManager(context));
                        }
                    } else {
                        //隐藏付款中
                        holder.pingzhneg_text.setVisibility(View.VISIBLE);
                        holder.zhifu_red_linearlayout.setVisibility(View.GONE);
                        //图片赋值
                        holder.image.setImageResource(R.mipmap.shanchuzhneg);
                        if (list.get(position).getTraineeInfoVoList() != null) {
                            final List<MyOrderBean.DataBean.OrderBean.ListBean.TraineeInfoVoListBean> traineeInfoVoList = list.get(position).getTraineeInfoVoList();
                            QuaryOrderLearnerinformationAdapter qureyOrederLearnerinformatinAdapter = new QuaryOrderLearnerinformationAdapter(context, traineeInfoVoList);
                            holder.staty_recycleview.setAdapter(qureyOrederLearnerinformatinAdapter);
                            qureyOrederLearnerinformatinAdapter.setOnclick(new QuaryOrderLearnerinformationAdapter.ONclick() {
                                @Override
                                public void onclick() {
                                }
                            });
                            holder.staty_recycleview.setLayoutManager(new LinearLayoutManager(context));
                        }
                    }
                }
            } else {
                //隐藏下边的类容
                holder.staty_recycleview.setVisibility(View.GONE);
                //判断订单状态是不是待付款
                if (!list.get(position).getOrderState().equals("unpay")) {
                    //不显示下面布局
                    holder.unpay_realativielayout.setVisibility(View.GONE);
                } else {
                    //显示下面布局
                    holder.unpay_realativielayout.setVisibility(View.VISIBLE);
                    //隐藏凭证提示
                    holder.pingzhneg_text.setVisibility(View.GONE);
                    //显示付款中
                    holder.zhifu_red_linearlayout.setVisibility(View.VISIBLE);
                    // Other types hide the trainee list; the unpaid banner appears only for
                    // orderState unpay, with the zhong image and the proof hint hidden.
                    holder.image.setImageResource(R.mipmap.zhong);
                }
            }
            //订单优惠的金额显示
            holder.whole_youhui.setVisibility(View.VISIBLE);
            //赋值优惠金额
            holder.whole_youhui.setText("已优惠：¥" + list.get(position).getPreferential().stripTrailingZeros().toPlainString());
            //判断是不是允许退换货
            if (list.get(position).getIsRefundable().equals("yes")) {

                //获取订单的状态
                String orderState = list.get(position).getOrderState();
                // Refundable orders that are not finished hide the exchange block and
                // cancel-exchange text; their status labels then come from the unpay, unsend and
                // send cases below.
                if (!orderState.equals("finish")) {
                    holder.isexchange_linearlayout.setVisibility(View.GONE);
                    holder.quxiaotuihuan_text.setVisibility(View.GONE);
                }
                //判断订单的状态
                if (orderState.equals("finish")) {//已完成
                    //循环遍历订单信息的状态，是否有全部都已评价
                    int i = 0;
                    // Counts items whose isComments is true; the count is later compared with the
                    // item total to pick 评论完成 or 交易成功, so an order with no items counts as fully
                    // commented (0 equals 0).
                    for (MyOrderBean.DataBean.OrderBean.ListBean.OrderDtosBean orderDtosBean : list.get(position).getOrderDtos()) {
                        if (orderDtosBean.isComments()) {
                            i++;
                        }
                    }
                    //判断退换货的状态
                    if (list.get(position).getExchangeState().equals("EXNORDER")) {

                        //隐藏款项布局
                        holder.isexchange_linearlayout.setVisibility(View.GONE);
                        //隐藏取消退换货的申请的按钮
                        holder.quxiaotuihuan_text.setVisibility(View.GONE);
                        //判断评论数是否与子布局的数据相等
                        if (i == list.get(position).getOrderDtos().size()) {
                            // EXNORDER has no exchange under way, so the status depends only on
                            // comments, e.g. 3 items with 2 commented gives 交易成功 and all 3 gives
                            // 评论完成; the status is green and 退换商品 is offered.
                            holder.zhunagtai_text.setText("评论完成");
                        } else {
                            //不是赋值交易成功
                            holder.zhunagtai_text.setText("交易成功");

                        }
                        //将订单状态的颜色换成绿色
                        holder.zhunagtai_text.setTextColor(Color.parseColor("#ff00af58"));
                        //最下面布局显示退换货按钮
                        holder.whole_xiugaidizhi.setVisibility(View.VISIBLE);
                        //退换货按钮赋值
                        holder.whole_xiugaidizhi.setText("退换商品");
                        //隐藏退货按钮
                        holder.whole_tuihuanhuo.setVisibility(View.GONE);
                        //申请售后按钮修改背景
                        holder.whole_quzhifu.setBackgroundResource(R.drawable.bgcolor13);
                        //赋值申请售后
                        holder.whole_quzhifu.setText("申请售后");
                        //申请售后修改颜色
                        holder.whole_quzhifu.setTextColor(Color.parseColor("#ff0775ff"));
                    } else if (list.get(position).getExchangeState().equals("ExSuccess")) {//退换中

                        //判断可退换的商品是否都已全部申请退换
                        boolean shifoushizhu = true;
                        // ExSuccess keeps 退换商品 visible only while some refundable item has exCount
                        // different from saleCount; e.g. saleCount 2 with exCount 1 clears the
                        // flag and shows the button, while an order with no refundable items keeps
                        // it true and hides the button.
                        for (MyOrderBean.DataBean.OrderBean.ListBean.OrderDtosBean orderDtosBean : list.get(position).getOrderDtos()) {
                            //可退换的商品退换数量不等于购买数量
                            if (orderDtosBean.getIsRefundable().equals("yes") && orderDtosBean.getExCount() != orderDtosBean.getSaleCount()) {
                                shifoushizhu = false;
                                // The first refundable item not fully exchanged settles the
                                // answer, so the loop stops there.
                                break;
                            }
                        }
                        if (shifoushizhu) {
                            //全部都已申请退换，隐藏退换按钮
                            holder.whole_xiugaidizhi.setVisibility(View.GONE);
                        } else {
                            //还有可退换的商品，显示退换按钮
                            holder.whole_xiugaidizhi.setVisibility(View.VISIBLE);
                        }

                        // A null replacementStatus skips this block; refund shows the amount
                        // without the status row and reason, exchange hides the whole exchange
                        // block.
                        if (list.get(position).getReplacementStatus() != null) {
                            //判断退换货的类型
                            if (list.get(position).getReplacementStatus().equals("refund")) {
                                //隐藏线条
                                holder.exchange_line.setVisibility(View.GONE);
                                holder.exchange_zhunagtai_relativelayout.setVisibility(View.GONE);
                                //隐藏自己的理由
                                holder.xiyitext_linearlayout.setVisibility(View.GONE);
                                //显示款项
                                holder.isexchange_linearlayout.setVisibility(View.VISIBLE);
                                holder.money_relativelayout.setVisibility(View.VISIBLE);
                                // stripTrailingZeros followed by toPlainString drops trailing
                                // decimal zeros without exponent notation, e.g. 12.50 becomes
                                // ¥12.5 and 100.00 becomes ¥100 rather than ¥1E+2; the discount
                                // line uses the same formatting.
                                holder.exchange_money.setText("¥" + list.get(position).getExchangePrice().stripTrailingZeros().toPlainString());


                            } else if (list.get(position).getReplacementStatus().equals("exchange")) {
                                holder.isexchange_linearlayout.setVisibility(View.GONE);
                            }
                        }
                        // Exchange in progress: red status, the cancel-exchange text shown, and
                        // the bottom button labelled 申请售后, the only label its handler forwards to
                        // onclick.
                        holder.zhunagtai_text.setText("退换中");
                        holder.zhunagtai_text.setTextColor(Color.parseColor("#fffd5a5a"));
                        holder.quxiaotuihuan_text.setVisibility(View.VISIBLE);
                        //退换货按钮赋值
                        holder.whole_xiugaidizhi.setText("退换商品");
                        holder.whole_quzhifu.setBackgroundResource(R.drawable.bgcolor13);
                        holder.whole_quzhifu.setText("申请售后");
                        holder.whole_quzhifu.setTextColor(Color.parseColor("#ff0775ff"));
                        holder.whole_tuihuanhuo.setVisibility(View.GONE);
                    } else if (list.get(position).getExchangeState().equals("Success")) {//退换成功
                        // Success with refund shows amount, divider and status row without the
                        // reason; with exchange it shows the status row only; in both the status
                        // row reads 退换已完成.
                        if (list.get(position).getReplacementStatus() != null) {
                            //判断退换货的类型
                            if (list.get(position).getReplacementStatus().equals("refund")) {
                                //显示款项
                                holder.isexchange_linearlayout.setVisibility(View.VISIBLE);
                                holder.money_relativelayout.setVisibility(View.VISIBLE);
                                holder.exchange_money.setText("¥" + list.get(position).getExchangePrice().stripTrailingZeros().toPlainString());
                                //隐藏自己的理由，显示线条
                                holder.xiyitext_linearlayout.setVisibility(View.GONE);
                                holder.exchange_line.setVisibility(View.VISIBLE);
                                holder.exchange_zhunagtai_relativelayout.setVisibility(View.VISIBLE);


                            } else if (list.get(position).getReplacementStatus().equals("exchange")) {
                                //显示款项
                                holder.isexchange_linearlayout.setVisibility(View.VISIBLE);
                                //隐藏自己的理由，隐藏线条
                                holder.money_relativelayout.setVisibility(View.GONE);
                                holder.exchange_line.setVisibility(View.GONE);
                                holder.exchange_zhunagtai_relativelayout.setVisibility(View.VISIBLE);
                                holder.xiyitext_linearlayout.setVisibility(View.GONE);
                            }
                        }
                        holder.exchange_zhunagtai_text.setText("退换已完成");
                        holder.zhunagtai_text.setText("退换已完成");
                        holder.zhunagtai_text.setTextColor(Color.parseColor("#fffd5a5a"));
                        // A completed exchange hides the cancel-exchange text and the 退换商品 button
                        // while keeping 申请售后 active.
                        holder.quxiaotuihuan_text.setVisibility(View.GONE);
                        //隐藏按钮
                        holder.whole_xiugaidizhi.setVisibility(View.GONE);
                        holder.whole_quzhifu.setBackgroundResource(R.drawable.bgcolor13);
                        holder.whole_quzhifu.setText("申请售后");
                        holder.whole_quzhifu.setTextColor(Color.parseColor("#ff0775ff"));
                        holder.whole_tuihuanhuo.setVisibility(View.GONE);
                    } else if (list.get(position).getExchangeState().equals("Rejected")) {

                        // Rejected shows 已驳回 and the getAuditInfo text in the reason row for both
                        // refund and exchange; refund additionally shows the amount and divider.
                        if (list.get(position).getReplacementStatus() != null) {
                            //判断退换货的类型
                            if (list.get(position).getReplacementStatus().equals("refund")) {
                                //显示款项
                                holder.isexchange_linearlayout.setVisibility(View.VISIBLE);
                                holder.money_relativelayout.setVisibility(View.VISIBLE);
                                //赋值退换金额
                                holder.exchange_money.setText("¥" + list.get(position).getExchangePrice().stripTrailingZeros().toPlainString());
                                //显示线段
                                holder.exchange_line.setVisibility(View.VISIBLE);
                                //显示已驳回
                                holder.exchange_zhunagtai_relativelayout.setVisibility(View.VISIBLE);
                                holder.exchange_zhunagtai_text.setText("已驳回");
                                //显示退换
                                holder.xiyitext_linearlayout.setVisibility(View.VISIBLE);
                                holder.xiyitext_text.setText(list.get(position).getAuditInfo());
                            } else if (list.get(position).getReplacementStatus().equals("exchange")) {
                                //显示款项
                                holder.isexchange_linearlayout.setVisibility(View.VISIBLE);
                                holder.money_relativelayout.setVisibility(View.GONE);
                                //隐藏线段
                                holder.exchange_line.setVisibility(View.GONE);
                                //显示已驳回
                                holder.exchange_zhunagtai_relativelayout.setVisibility(View.VISIBLE);
                                holder.exchange_zhunagtai_text.setText("已驳回");
                                //显示退换
                                holder.xiyitext_linearlayout.setVisibility(View.VISIBLE);
                                holder.xiyitext_text.setText(list.get(position).getAuditInfo());
                            }
                        }
                        //隐藏按钮取消退换货的按钮
                        holder.quxiaotuihuan_text.setVisibility(View.GONE);
                        //判断评论数是否与子布局的数据相等
                        if (i == list.get(position).getOrderDtos().size()) {
                            // After a rejection the main status falls back to the comment-based
                            // green label, as for EXNORDER, and 退换商品 is offered again.
                            holder.zhunagtai_text.setText("评论完成");
                        } else {
                            //不是赋值交易成功
                            holder.zhunagtai_text.setText("交易成功");

                        }
                        //将订单状态的颜色换成绿色
                        holder.zhunagtai_text.setTextColor(Color.parseColor("#ff00af58"));
                        //最下面布局显示退换货按钮
                        holder.whole_xiugaidizhi.setVisibility(View.VISIBLE);
                        //退换货按钮赋值
                        holder.whole_xiugaidizhi.setText("退换商品");
                        holder.whole_quzhifu.setBackgroundResource(R.drawable.bgcolor13);
                        holder.whole_quzhifu.setText("申请售后");
                        holder.whole_quzhifu.setTextColor(Color.parseColor("#ff0775ff"));
                        holder.whole_tuihuanhuo.setVisibility(View.GONE);
                    }

                } else if (orderState.equals("unpay")) {//未付款
                    // Unpaid refundable orders read 待付款 in red with 去付款 on the bottom button; the
                    // bottom-button handler forwards only 申请售后, so this label triggers no callback
                    // from this adapter.
                    holder.zhunagtai_text.setText("待付款");
                    holder.whole_quzhifu.setText("去付款");
                    holder.zhunagtai_text.setTextColor(Color.parseColor("#fffd5a5a"));

                } else if (orderState.equals("unsend")) {//待发货
                    // 待发货 hides the 退换商品 button and relabels the bottom button 修改地址 in blue, a
                    // label the bottom-button handler also passes over.
                    holder.zhunagtai_text.setText("待发货");
                    //隐藏申请售后
                    holder.whole_xiugaidizhi.setVisibility(View.GONE);
                    //换成修改地址
                    holder.whole_quzhifu.setText("修改地址");
                    holder.zhunagtai_text.setTextColor(Color.parseColor("#ff0775ff"));
                    holder.whole_quzhifu.setBackgroundResource(R.drawable.bgcolor13);
                    holder.whole_quzhifu.setTextColor(Color.parseColor("#ff0775ff"));
                } else if (orderState.equals("send")) {//待收货
                    // 待收货 shows in orange with 确认收货 and 查看物流; 查看物流 does not match 退换商品, so that
                    // button starts nothing from this adapter.
                    holder.zhunagtai_text.setText("待收货");
                    holder.whole_quzhifu.setText("确认收货");
                    holder.zhunagtai_text.setTextColor(Color.parseColor("#fff6a739"));
                    holder.whole_xiugaidizhi.setText("查看物流");
                }
            } else {//不允许退换货的
                //隐藏退换货的款项
                holder.isexchange_linearlayout.setVisibility(View.GONE);
                //隐藏取消退换货的申请的按钮
                holder.quxiaotuihuan_text.setVisibility(View.GONE);
                //赋值循环判断评论的数量相等
                int i = 0;
                // Non-refundable orders hide every exchange control and show only the
                // comment-based status, counted the same way as for finished refundable orders.
                for (MyOrderBean.DataBean.OrderBean.ListBean.OrderDtosBean orderDtosBean : list.get(position).getOrderDtos()) {
                    if (orderDtosBean.isComments()) {
                        i++;
                    }
                }
                if (i == list.get(position).getOrderDtos().size()) {
                    holder.zhunagtai_text.setText("评论完成");
                } else {
                    holder.zhunagtai_text.setText("交易成功");

                }
                holder.zhunagtai_text.setTextColor(Color.parseColor("#ff00af58"));
                //将退换货修改地址的按钮都隐藏
                holder.whole_xiugaidizhi.setVisibility(View.GONE);
                // The text is set even while the button is hidden, keeping it equal to the label
                // the whole_xiugaidizhi handler compares against.
                holder.whole_xiugaidizhi.setText("退换商品");
                holder.whole_tuihuanhuo.setVisibility(View.GONE);
                holder.whole_quzhifu.setBackgroundResource(R.drawable.bgcolor13);
                holder.whole_quzhifu.setText("申请售后");
                holder.whole_quzhifu.setTextColor(Color.parseColor("#ff0775ff"));
            }
            //判断是不是活动
            if (list.get(position).getOrderType().equals("Activity")) {
                //显示未付款的标题
                holder.unpay_realativielayout.setVisibility(View.VISIBLE);
                //显示活动信息标题
                holder.pingzhneg_text.setText(list.get(position).getActivityName());
                //显示活动信息按钮
                holder.activity_button.setVisibility(View.VISIBLE);
                //判断订单是不是未付款
                if (list.get(position).getOrderState().equals("unpay")) {
                    // Unpaid Activity orders show the zhong image and clear both the row and
                    // activity-button listeners, so neither oNclick5 nor the gift-card screen is
                    // reachable in this state.
                    holder.image.setImageResource(R.mipmap.zhong);
                    holder.all_linearlayout.setOnClickListener(null);
                    holder.activity_button.setOnClickListener(null);

                } else {
                    // Activity orders past unpaid show the activitymessage image; taps on
                    // all_linearlayout and on the item list both hand this position to oNclick5,
                    // replacing the item-list callback set earlier.
                    holder.image.setImageResource(R.mipmap.activitymessage);
                    holder.all_linearlayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            oNclick5.onclick(position);
                        }
                    });
                    toBeEvaluatedSonAdapter.setOnclick(new ToBeEvaluatedSonAdapter.ONclick() {
                        @Override
                        public void onclick() {
                            oNclick5.onclick(position);
                        }
                    });
                    // The activity button opens MyGiftCardActivity without extras, skipping taps
                    // flagged by ClickUtils.isFastClick.
                    holder.activity_button.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //点击事件
                            //判断是不是快速点击
                            if (ClickUtils.isFastClick()) {
                                return;
                            }
                            Intent intent = new Intent(context, MyGiftCardActivity.class);
                            context.startActivity(intent);
                        }
                    });
                }
            } else {
                holder.activity_button.setVisibility(View.GONE);
                // Non-Activity orders restore the proof hint captured from the layout, since an
                // Activity bind of this same holder may have written an activity name into
                // pingzhneg_text.
                holder.pingzhneg_text.setText(holder.pingzhneg_hint);
                // An empty listener rather than null keeps all_linearlayout clickable, so taps on
                // it are consumed there without reaching oNclick5.
                holder.all_linearlayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
                // Clears the item-list callback except for ticket orders that are not unpaid,
                // which keep the credential-upload callback set near the top of this method.
                if (!list.get(position).getOrderType().equals("ticket") || list.get(position).getOrderState().equals("unpay")) {
                    toBeEvaluatedSonAdapter.setOnclick(new ToBeEvaluatedSonAdapter.ONclick() {
                        @Override
                        public void onclick() {
                        }
                    });
                }
            }
        } else {
            //积分类的订单隐藏优惠和退换布局
            holder.whole_youhui.setVisibility(View.GONE);
            // conversion and score orders hide the discount, activity button, exchange block and
            // cancel text, and detach the all_linearlayout listener.
            holder.activity_button.setVisibility(View.GONE);
            holder.all_linearlayout.setOnClickListener(null);
            holder.isexchange_linearlayout.setVisibility(View.GONE);
            holder.quxiaotuihuan_text.setVisibility(View.GONE);
            //循环遍历数据是不是全部评论完成
            int i = 0;
            for (MyOrderBean.DataBean.OrderBean.ListBean.OrderDtosBean orderDtosBean : list.get(position).getOrderDtos()) {
                if (orderDtosBean.isComments()) {
                    i++;
                }
            }
            // Same comment-count rule as above: every item commented, or no items at all, gives
            // 评论完成.
            if (i == list.get(position).getOrderDtos().size()) {
                holder.zhunagtai_text.setText("评论完成");
            } else {
                holder.zhunagtai_text.setText("交易成功");

            }
            holder.zhunagtai_text.setTextColor(Color.parseColor("#ff00af58"));
            //隐藏按钮
            holder.whole_xiugaidizhi.setVisibility(View.GONE);
            // The hidden button still gets 退换商品 so its label stays consistent with the handler's
            // comparison.
            holder.whole_xiugaidizhi.setText("退换商品");
            holder.whole_tuihuanhuo.setVisibility(View.GONE);
            holder.whole_quzhifu.setBackgroundResource(R.drawable.bgcolor13);
            holder.whole_quzhifu.setText("申请售后");
            holder.whole_quzhifu.setTextColor(Color.parseColor("#ff0775ff"));

        }
        //申请售后的点击事件
        holder.whole_quzhifu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Forwards to onclick only while the label reads 申请售后; labels such as 去付款, 修改地址
                // and 确认收货 are passed over, so a changed label string must be changed here too.
                if (holder.whole_quzhifu.getText().toString().equals("申请售后")) {
                    onclick.onclick(position);
                }
            }
        });
        //退换货的点击事件
        holder.whole_xiugaidizhi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //判断快速点击
                if (ClickUtils.isFastClick()) {
                    return;
                }
                // Only the 退换商品 label opens ReturnShoppingActivity, passing the serial number and
                // current exchangeState under OrderSerialNumber and ExchangeState.
                if (holder.whole_xiugaidizhi.getText().toString().equals("退换商品")) {
                    Intent intent = new Intent(context, ReturnShoppingActivity.class);
                    intent.putExtra("OrderSerialNumber", list.get(position).getOrderSerialNumber());
                    intent.putExtra("ExchangeState", list.get(position).getExchangeState());
                    context.startActivity(intent);
                }
            }
        });
        //取消退换的点击事件
        holder.quxiaotuihuan_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastClick()) {
                    return;
                }
                // Cancel-exchange taps reach oNclick4 with the bound position after the fast-click
                // check.
                oNclick4.onclick(position);
            }
        });
        //整个订单的点击事件
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastClick()) {
                    return;
                }

                // The whole row opens credential upload only for ticket orders whose exchangeState
                // is not Success and whose orderState is not unpay; every other combination leaves
                // the tap without effect.
                if (!list.get(position).getOrderType().equals("ticket")) {

                } else {
                    //退换货成功的订单不跳转
                    if (list.get(position).getExchangeState().equals("Success")) {

                    } else {
                        //判断状态是不是待付款
                        if (list.get(position).getOrderState().equals("unpay")) {

                        } else {
                            if (list.get(position).getOrderType().equals("ticket")) {
                                //跳转凭证上传
                                Intent intent = new Intent(context, CredentialuploadActivity.class);
                                intent.putExtra("ordernum", list.get(position).getOrderSerialNumber());
                                context.startActivity(intent);
                            }
                        }
                    }
                }

            }
        });

    }

    /**
     * The row count follows the current size of the shared list.
     */
    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * 申请售后的点击事件
     */
    public interface ONclick {
        /**
         * Called with the position bound to the row whose bottom button read 申请售后 when tapped.
         */
        void onclick(int Position);
    }

    /**
     * 取消退换货的点击事件
     */
    public interface ONclick4 {
        /**
         * Called with the position bound to the row whose cancel-exchange text was tapped.
         */
        void onclick(int Position);
    }

    /**
     * 活动订单的点击事件
     */
    public interface ONclick5 {
        /**
         * Called with the position bound to an Activity row, from its all_linearlayout or
         * item-list taps.
         */
        void onclick(int Position);
    }

    /**
     * Holds the row's child views, found once in the constructor so that each bind only sets their
     * state; each field matches the view id of the same name in whole_item.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private RecyclerView whole_recycleview;
        private TextView activity_button;
        private TextView applyforinvoicing_text;
        private TextView bed_textleft;
        private TextView bed_text;
        private TextView bed_textright;
        private RelativeLayout bed_realativielayout;
        private TextView whole_usernameandphone;
        private TextView whole_zhuzhi;
        private TextView whole_countmoney;
        private TextView whole_xiugaidizhi;
        private TextView whole_quzhifu;
        private TextView zhunagtai_text;
        private TextView whole_youhui;
        private TextView whole_phone;
        private TextView ordernum_text;
        private TextView ordercretetime_text;
        private ImageView fuzhi_image;
        private TextView quxiaotuihuan_text;
        private TextView exchange_money;
        private TextView exchange_line;
        private TextView exchange_zhunagtai_text;
        private RelativeLayout exchange_zhunagtai_relativelayout;
        private LinearLayout isexchange_linearlayout;
        private LinearLayout xiyitext_linearlayout;
        private TextView xiyitext_text;
        private RelativeLayout money_relativelayout;
        private TextView whole_tuihuanhuo;
        private TextView order_datatime_text;
        private LinearLayout zhifu_red_linearlayout;
        private TextView pingzhneg_text;
        /**
         * Original text of pingzhneg_text from the layout, kept so non-Activity binds can put it
         * back after an Activity bind replaced it.
         */
        private CharSequence pingzhneg_hint;
        private ImageView image;
        private RecyclerView staty_recycleview;
        private LinearLayout all_linearlayout;
        private RelativeLayout unpay_realativielayout;


        /**
         * Runs once per created holder; every lookup targets the inflated whole_item tree.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            whole_recycleview = itemView.findViewById(R.id.whole_recycleview);
            activity_button = itemView.findViewById(R.id.activity_button);
            applyforinvoicing_text = itemView.findViewById(R.id.applyforinvoicing_text);
            bed_textleft = itemView.findViewById(R.id.bed_textleft);
            bed_text = itemView.findViewById(R.id.bed_text);
            bed_textright = itemView.findViewById(R.id.bed_textright);
            bed_realativielayout = itemView.findViewById(R.id.bed_realativielayout);
            whole_usernameandphone = itemView.findViewById(R.id.whole_usernameandphone);
            whole_zhuzhi = itemView.findViewById(R.id.whole_zhuzhi);
            whole_countmoney = itemView.findViewById(R.id.whole_countmoney);
            whole_xiugaidizhi = itemView.findViewById(R.id.whole_xiugaidizhi);
            whole_quzhifu = itemView.findViewById(R.id.whole_quzhifu);
            zhunagtai_text = itemView.findViewById(R.id.zhunagtai_text);
            whole_youhui = itemView.findViewById(R.id.whole_youhui);
            whole_phone = itemView.findViewById(R.id.whole_phone);
            ordernum_text = itemView.findViewById(R.id.ordernum_text);
            ordercretetime_text = itemView.findViewById(R.id.ordercretetime_text);
            fuzhi_image = itemView.findViewById(R.id.fuzhi_image);
            quxiaotuihuan_text = itemView.findViewById(R.id.quxiaotuihuan_text);
            exchange_money = itemView.findViewById(R.id.exchange_money);
            exchange_line = itemView.findViewById(R.id.exchange_line);
            exchange_zhunagtai_text = itemView.findViewById(R.id.exchange_zhunagtai_text);
            exchange_zhunagtai_relativelayout = itemView.findViewById(R.id.exchange_zhunagtai_relativelayout);
            isexchange_linearlayout = itemView.findViewById(R.id.isexchange_linearlayout);
            xiyitext_linearlayout = itemView.findViewById(R.id.xiyitext_linearlayout);
            xiyitext_text = itemView.findViewById(R.id.xiyitext_text);
            money_relativelayout = itemView.findViewById(R.id.money_relativelayout);
            whole_tuihuanhuo = itemView.findViewById(R.id.whole_tuihuanhuo);
            order_datatime_text = itemView.findViewById(R.id.order_datatime_text);
            zhifu_red_linearlayout = itemView.findViewById(R.id.zhifu_red_linearlayout);
            pingzhneg_text = itemView.findViewById(R.id.pingzhneg_text);
            // Read right after the lookup and before any bind writes to the view, so it holds the
            // layout's own text.
            pingzhneg_hint = pingzhneg_text.getText();
            image = itemView.findViewById(R.id.image);
            staty_recycleview = itemView.findViewById(R.id.staty_recycleview);
            all_linearlayout = itemView.findViewById(R.id.all_linearlayout);
            unpay_realativielayout = itemView.findViewById(R.id.unpay_realativielayout);
        }
    }
}
