/*
 * Looks up a service manager by the job number the user types and shows the manager's details.
 * initData wires the back button and the submit button. Submit drops taps that ClickUtils reports
 * as fast and refuses empty input, then sends the job number with the stored user id, token and
 * app version to the presenter. The presenter answers through showOperatorByJobNumber, which
 * reveals and fills the info block, or shows a toast for the codes it handles.
 */
package com.wd.kuibuapp.view.activity;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.wd.kuibuapp.R;
import com.wd.kuibuapp.modle.bean.QuaryOperatorByJobNumberBean;

import app.callback.OperatorByJobNumberCallback;
import app.presenter.OperatorPresenter;
import app.ui.util.ClickUtils;
import app.ui.util.ToastUtils;

/**
 * 工号认证: looks up a service manager by job number and shows who it is.
 */
public class QueryOpertorByJobNumberActivity extends BaseActivity<OperatorPresenter> implements OperatorByJobNumberCallback {

    public ImageView backButton;
    public EditText jobNumberInput;
    public Button submitButton;
    public LinearLayout operatorInfoLayout;
    public TextView jobNumberText;
    public TextView nameText;
    public TextView subCompanyText;
    public TextView cityCompanyText;
    public TextView provinceCompanyText;
    public TextView companyText;
    /**
     * Set in initData; versionName is read on every submit.
     */
    public PackageInfo packageInfo = null;

    @Override
    public OperatorPresenter createPresenter() {
        return new OperatorPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_query_opertor_by_job_number;
    }

    @Override
    public void initView() {
        backButton = findViewById(R.id.iv_back);
        jobNumberInput = findViewById(R.id.renzheng_edit_jobnumber);
        submitButton = findViewById(R.id.bt_submit);
        operatorInfoLayout = findViewById(R.id.operator_info_layout_certification);
        jobNumberText = findViewById(R.id.queryopertorbyjobnumber_jobnumber);
        nameText = findViewById(R.id.queryopertorbyjobnumber_nmae);
        subCompanyText = findViewById(R.id.queryopertorbyjobnumber_branchcompany);
        cityCompanyText = findViewById(R.id.queryopertorbyjobnumber_citycompany);
        provinceCompanyText = findViewById(R.id.queryopertorbyjobnumber_provincialcompany);
        companyText = findViewById(R.id.queryopertorbyjobnumber_headquarters);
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
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When isFastClick reports true, the tap is dropped before any input is read.
                if (ClickUtils.isFastClick()) {
                    return;
                }
                // The text is used exactly as typed. Only a fully empty string is rejected, so
                // input made only of spaces is still sent.
                String jobNumber = jobNumberInput.getText().toString();
                if (jobNumber.equals("")) {
                    ToastUtils.show("请输入服务经理工号");
                    return;
                }
                // The token and user id are read again on every tap rather than once. userId must
                // parse as an int.
                String accountToken = getSharedPreferences("accountTokenverification", MODE_PRIVATE).getString("accountToken", "");
                String userId = getSharedPreferences("userId", MODE_PRIVATE).getString("userId", "");
                // The argument order differs from the detail screens: job number, then user id,
                // then token.
                getPresenter().loadOperator(QueryOpertorByJobNumberActivity.this, jobNumber, Integer.parseInt(userId), accountToken, packageInfo.versionName, "android");
            }
        });
    }

    @Override
    public void showOperatorByJobNumber(QuaryOperatorByJobNumberBean quaryOperatorByJobNumberBean) {
        if (quaryOperatorByJobNumberBean.getCode() == 200) {
            // The block is only ever made visible, never hidden here, so a later 201 or 900 reply
            // leaves the earlier result on screen.
            operatorInfoLayout.setVisibility(View.VISIBLE);
            // getData() and getSalerInfo() are used without null checks, so a 200 reply must carry
            // both.
            QuaryOperatorByJobNumberBean.DataBean.SalerInfoBean salerInfoBean = quaryOperatorByJobNumberBean.getData().getSalerInfo();
            jobNumberText.setText("服务经理工号：" + salerInfoBean.getSalerNum());
            nameText.setText("姓名：" + salerInfoBean.getSalerName());
            subCompanyText.setText("支公司：" + salerInfoBean.getSubCompany());
            cityCompanyText.setText("市公司：" + salerInfoBean.getCityCompany());
            provinceCompanyText.setText("省公司：" + salerInfoBean.getProvinceCompany());
            companyText.setText("总公司：" + salerInfoBean.getCompany());
        } else if (quaryOperatorByJobNumberBean.getCode() == 201) {
            ToastUtils.show("您输入的工号不存在");
        } else if (quaryOperatorByJobNumberBean.getCode() == 900) {
            ToastUtils.show(quaryOperatorByJobNumberBean.getMessage());
        }
    }
}
