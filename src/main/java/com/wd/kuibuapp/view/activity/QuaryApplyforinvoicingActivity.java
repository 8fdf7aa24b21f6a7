/*
 * Invoice screen for one order. initData reads the order serial from the intent, along with the
 * token and user id, and asks InvoicePresenter.getSelInvoice for that order's invoice. showInvoice
 * fills in the title, type, content and creation time when the code is 200 and data is present.
 * Otherwise it shows the server message. The other two InvoiceCallback methods are empty, since
 * this screen calls only getSelInvoice.
 */
package com.wd.kuibuapp.view.activity;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.wd.kuibuapp.R;
import com.wd.kuibuapp.modle.bean.GetInvoicePriceBean;
import com.wd.kuibuapp.modle.bean.SelInvoiceBean;
import com.wd.kuibuapp.modle.bean.TongMessageBean;

import app.callback.InvoiceCallback;
import app.presenter.InvoicePresenter;
import app.ui.util.ToastUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 查看发票: the invoice issued for the order whose serial comes in the "OrderSerialNumber" extra.
 */
public class QuaryApplyforinvoicingActivity extends BaseActivity<InvoicePresenter> implements InvoiceCallback {

    public ImageView backButton;
    public TextView titleText;
    public TextView typeText;
    public TextView contentText;
    public TextView timeText;
    public PackageInfo packageInfo = null;

    @Override
    public InvoicePresenter createPresenter() {
        return new InvoicePresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_quary_applyforinvoicing;
    }

    @Override
    public void initView() {
        backButton = findViewById(R.id.iv_back);
        titleText = findViewById(R.id.invoiceTitle);
        typeText = findViewById(R.id.invoicetype);
        contentText = findViewById(R.id.invoicecontent);
        timeText = findViewById(R.id.invoicetime);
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
        // getStringExtra returns null when the extra is absent, and the value is passed on
        // unchanged.
        String orderSerialNumber = getIntent().getStringExtra("OrderSerialNumber");
        String accountToken = getSharedPreferences("accountTokenverification", MODE_PRIVATE).getString("accountToken", "");
        String userId = getSharedPreferences("userId", MODE_PRIVATE).getString("userId", "");
        // Unlike the other requests on these screens, the serial comes last, after the version
        // name and "android".
        getPresenter().getSelInvoice(this, accountToken, Integer.parseInt(userId), packageInfo.versionName, "android", orderSerialNumber);
    }

    @Override
    public void showInvoice(SelInvoiceBean selInvoiceBean) {
        // Both conditions are needed. A 200 reply with null data still goes to the message toast.
        if (selInvoiceBean.getCode() == 200 && selInvoiceBean.getData() != null) {
            SelInvoiceBean.DataBean data = selInvoiceBean.getData();
            titleText.setText(data.getInvoiceTitle());
            typeText.setText(data.getInvoiceType());
            contentText.setText(data.getInvoiceContent());
            // createTime is treated as epoch milliseconds and shown to the minute in the device's
            // default time zone.
            timeText.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(data.getCreateTime())));
        } else {
            ToastUtils.show(selInvoiceBean.getMessage());
        }
    }

    /**
     * Empty because no request from this screen leads to it. It exists only to satisfy
     * InvoiceCallback.
     */
    @Override
    public void showTongMessage(TongMessageBean tongMessageBean) {
    }

    @Override
    public void showInvoicePrice(GetInvoicePriceBean getInvoicePriceBean) {
    }
}
