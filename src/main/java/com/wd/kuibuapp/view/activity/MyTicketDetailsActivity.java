/*
 * Ticket detail screen that loads one ticket by its "id" extra and lets the user bind it to a
 * client or unbind it. initData stores the id, token and user id in fields, wires up the client
 * list and both buttons, then calls loadTicketInfo. showTicketInfo shows either the bound customer
 * or the bind panel. In the unbound case it also requests the client list, whose reply arrives in
 * showClientInfo. A bind or unbind reply with code 200 reloads the ticket, which switches the
 * panels again. selectedPosition carries the tapped client from the adapter's listener to the bind
 * button.
 */
package com.wd.kuibuapp.view.activity;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.wd.kuibuapp.R;
import com.wd.kuibuapp.modle.bean.ClientBean;
import com.wd.kuibuapp.modle.bean.SlTicketInfo;
import com.wd.kuibuapp.modle.bean.TicketBoundCustomerBean;
import com.wd.kuibuapp.modle.bean.UnbindCustomerBean;

import app.callback.TicketBindView;
import app.presenter.TicketBindPresenter;
import app.ui.adapter.SelectableUserAdapter;
import app.ui.util.ClickUtils;
import app.ui.util.ToastUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 门票详情 of a ticket still to be used (extra "id"): its code or card number, and binding it to
 * one of my clients or unbinding it.
 */
public class MyTicketDetailsActivity extends BaseActivity<TicketBindPresenter> implements TicketBindView {

    public ImageView backButton;
    public ImageView ticketImage;
    public TextView nameText;
    public TextView dateText;
    public TextView codeText;
    public LinearLayout boundLayout;
    public TextView boundNameText;
    public Button unbindButton;
    public LinearLayout bindLayout;
    public RecyclerView clientRecyclerView;
    public Button bindButton;
    public List<ClientBean.DataBean.SalerUserListBean> clients = new ArrayList<>();
    public SelectableUserAdapter clientAdapter;
    /**
     * -1 means no client is picked. It is reset on every client-list reload, because an old
     * position could point at a different client.
     */
    public int selectedPosition = -1;
    public int ticketId;
    public String accountToken;
    public String userId;
    public PackageInfo packageInfo = null;

    @Override
    public TicketBindPresenter createPresenter() {
        return new TicketBindPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_ticket_details;
    }

    @Override
    public void initView() {
        backButton = findViewById(R.id.iv_back);
        ticketImage = findViewById(R.id.myticket_image);
        nameText = findViewById(R.id.myticketdetails_name);
        dateText = findViewById(R.id.mtticket_data);
        codeText = findViewById(R.id.myticket_lookcard);
        boundLayout = findViewById(R.id.myticketdetails_linearlayouyt_band);
        boundNameText = findViewById(R.id.myticket_band);
        unbindButton = findViewById(R.id.myticket_unbind);
        bindLayout = findViewById(R.id.mytickets_linearlayout);
        clientRecyclerView = findViewById(R.id.recycler_view);
        bindButton = findViewById(R.id.button_clientticket);
    }

    @Override
    public void initData() {
        PackageManager packageManager = getPackageManager();
        try {
            packageInfo = packageManager.getPackageInfo(getPackageName(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The id arrives as a String extra and is parsed once. Every later request reuses
        // ticketId.
        ticketId = Integer.parseInt(getIntent().getStringExtra("id"));
        accountToken = getSharedPreferences("accountTokenverification", MODE_PRIVATE).getString("accountToken", "");
        userId = getSharedPreferences("userId", MODE_PRIVATE).getString("userId", "");

        clientRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        clientAdapter = new SelectableUserAdapter(this, clients);
        clientAdapter.setClickListener(new SelectableUserAdapter.UserClickListener() {
            @Override
            public void onItemClick(int position) {
                // Only the index is stored here. The bind button reads
                // clients.get(selectedPosition), which is the same list the adapter shows.
                selectedPosition = position;
            }
        });
        clientRecyclerView.setAdapter(clientAdapter);

        bindButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastClick()) {
                    return;
                }
                // Stops before any request when nothing is picked, and shows a prompt to choose a
                // client.
                if (selectedPosition == -1) {
                    ToastUtils.show("请选择要绑定的客户");
                    return;
                }
                // The bean keeps the client's user id as a String, so it is parsed here. The
                // argument order is token, client id, own user id, ticket id.
                int customerId = Integer.parseInt(clients.get(selectedPosition).getUserId());
                getPresenter().loadTicketBoundCustomer(MyTicketDetailsActivity.this, accountToken, customerId, Integer.parseInt(userId), ticketId, packageInfo.versionName, "android");
            }
        });
        unbindButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastClick()) {
                    return;
                }
                // Unbinding needs no client, only the own user id and the ticket id.
                getPresenter().unbindCustomer(MyTicketDetailsActivity.this, accountToken, Integer.parseInt(userId), ticketId, packageInfo.versionName, "android");
            }
        });

        loadTicketInfo();
    }

    /**
     * Shared by initData and both success callbacks, so the panels always reflect the server's
     * latest state.
     */
    public void loadTicketInfo() {
        getPresenter().loadSlTicketInfo(this, accountToken, ticketId, Integer.parseInt(userId), packageInfo.versionName, "android");
    }

    @Override
    public void showTicketInfo(SlTicketInfo slTicketInfo) {
        if (slTicketInfo.getCode() == 200 && slTicketInfo.getData() != null) {
            SlTicketInfo.DataBean data = slTicketInfo.getData();
            Glide.with(this).load(data.getImgUrl()).into(ticketImage);
            nameText.setText(data.getTicketName());
            // getValidTime is read as epoch milliseconds and shown as a date only, in the device's
            // default time zone.
            dateText.setText(new SimpleDateFormat("yyyy-MM-dd").format(new Date(data.getValidTime())));
            // conversion:兑换码 card:卡号
            if ("card".equals(data.getTicketType())) {
                codeText.setText("卡号：" + data.getTicketCode());
            } else {
                codeText.setText("兑换码：" + data.getTicketCode());
            }
            // isBind is compared as the string "1". Any other value, including null, shows the
            // bind panel.
            if ("1".equals(data.getIsBind())) {
                // 已绑定
                boundLayout.setVisibility(View.VISIBLE);
                bindLayout.setVisibility(View.GONE);
                boundNameText.setText(data.getCustomerName());
            } else {
                // 未绑定: pick one of my clients
                boundLayout.setVisibility(View.GONE);
                bindLayout.setVisibility(View.VISIBLE);
                // The client list is requested only when the ticket is unbound, so a bound ticket
                // never fills the recycler.
                getPresenter().loadClientBean(this, accountToken, 0, userId, "", packageInfo.versionName, "android");
            }
        } else {
            ToastUtils.show(slTicketInfo.getMessage());
        }
    }

    @Override
    public void showClientInfo(ClientBean clientBean) {
        // Non-200 replies are ignored silently, which keeps the previous list and selection.
        if (clientBean.getCode() == 200 && clientBean.getData() != null) {
            selectedPosition = -1;
            clients.clear();
            clients.addAll(clientBean.getData().getSalerUserList());
            clientAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showBoundCustomer(TicketBoundCustomerBean ticketBoundCustomerBean) {
        // The server message is shown on both success and failure.
        ToastUtils.show(ticketBoundCustomerBean.getMessage());
        if (ticketBoundCustomerBean.getCode() == 200) {
            // On success the reload runs the isBind branch again, so the panels flip between bind
            // and bound.
            loadTicketInfo();
        }
    }

    @Override
    public void showUnbindCustomer(UnbindCustomerBean unbindCustomerBean) {
        ToastUtils.show(unbindCustomerBean.getMessage());
        if (unbindCustomerBean.getCode() == 200) {
            loadTicketInfo();
        }
    }
}
