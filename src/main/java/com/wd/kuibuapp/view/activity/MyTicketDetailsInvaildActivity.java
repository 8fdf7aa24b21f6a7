/*
 * Read-only ticket detail screen. It loads the ticket once from initData and fills in the image,
 * name, valid date, code and bound customer in showTicketInfo. It implements TicketBindView only
 * to share TicketBindPresenter, and the other three callbacks are empty. This screen calls only
 * loadSlTicketInfo, so no bind, unbind or client-list request is ever sent from here.
 */
package com.wd.kuibuapp.view.activity;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.wd.kuibuapp.R;
import com.wd.kuibuapp.modle.bean.ClientBean;
import com.wd.kuibuapp.modle.bean.SlTicketInfo;
import com.wd.kuibuapp.modle.bean.TicketBoundCustomerBean;
import com.wd.kuibuapp.modle.bean.UnbindCustomerBean;

import app.callback.TicketBindView;
import app.presenter.TicketBindPresenter;
import app.ui.util.ToastUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 门票详情 of a used or expired ticket (extra "id"), read only.
 */
public class MyTicketDetailsInvaildActivity extends BaseActivity<TicketBindPresenter> implements TicketBindView {

    public ImageView backButton;
    public ImageView ticketImage;
    public TextView nameText;
    public TextView dateText;
    public TextView codeText;
    public TextView boundNameText;
    public PackageInfo packageInfo = null;

    @Override
    public TicketBindPresenter createPresenter() {
        return new TicketBindPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_ticket_details_invaild;
    }

    @Override
    public void initView() {
        backButton = findViewById(R.id.iv_back);
        ticketImage = findViewById(R.id.myticket_image);
        nameText = findViewById(R.id.myticketdetails_name);
        dateText = findViewById(R.id.mtticket_data);
        codeText = findViewById(R.id.myticket_lookcard);
        boundNameText = findViewById(R.id.myticket_band);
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
        // The id arrives as a String extra and is parsed. The token and user id are read from the
        // same two preference files as on the other ticket screen.
        int ticketId = Integer.parseInt(getIntent().getStringExtra("id"));
        String accountToken = getSharedPreferences("accountTokenverification", MODE_PRIVATE).getString("accountToken", "");
        String userId = getSharedPreferences("userId", MODE_PRIVATE).getString("userId", "");
        // This is the only request here, and nothing reloads the ticket afterwards.
        getPresenter().loadSlTicketInfo(this, accountToken, ticketId, Integer.parseInt(userId), packageInfo.versionName, "android");
    }

    @Override
    public void showTicketInfo(SlTicketInfo slTicketInfo) {
        if (slTicketInfo.getCode() == 200 && slTicketInfo.getData() != null) {
            SlTicketInfo.DataBean data = slTicketInfo.getData();
            Glide.with(this).load(data.getImgUrl()).into(ticketImage);
            nameText.setText(data.getTicketName());
            // Epoch milliseconds are shown as a date in the device's default time zone, in the
            // same format as the active-ticket screen.
            dateText.setText(new SimpleDateFormat("yyyy-MM-dd").format(new Date(data.getValidTime())));
            // The "card" type gets the card-number label. Every other value, including null, gets
            // the exchange-code label.
            if ("card".equals(data.getTicketType())) {
                codeText.setText("卡号：" + data.getTicketCode());
            } else {
                codeText.setText("兑换码：" + data.getTicketCode());
            }
            // The bound name is written only when isBind is "1". Otherwise the text view keeps
            // whatever the layout gives it.
            if ("1".equals(data.getIsBind())) {
                boundNameText.setText(data.getCustomerName());
            }
        } else {
            // On failure only the server message is shown, and all views keep their layout
            // defaults.
            ToastUtils.show(slTicketInfo.getMessage());
        }
    }

    /**
     * Empty because TicketBindView requires it and no request from this screen leads to it.
     */
    @Override
    public void showClientInfo(ClientBean clientBean) {
    }

    @Override
    public void showBoundCustomer(TicketBoundCustomerBean ticketBoundCustomerBean) {
    }

    @Override
    public void showUnbindCustomer(UnbindCustomerBean unbindCustomerBean) {
    }
}
