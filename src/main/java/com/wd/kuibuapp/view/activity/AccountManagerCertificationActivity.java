/*
 * Walks the user through service-manager certification using three panels that are shown one at a
 * time: one to enter a job number, one that shows the operator found for that number, and a manual
 * form used when the number is unknown. initData shows only the job-number panel and asks the
 * presenter to look the user up by phone. The show* callbacks from CertificationCallback then
 * switch panels according to the response code. The submit and reset handlers check which panel is
 * visible to decide what to do, so panel visibility is the screen's only step state. A confirmed
 * certification opens MainActivity, while a submitted form just closes the screen.
 */
package com.wd.kuibuapp.view.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.InputFilter;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.jiguang.analytics.android.api.JAnalyticsInterface;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.wd.kuibuapp.R;
import com.wd.kuibuapp.modle.bean.AddScaleBean;
import com.wd.kuibuapp.modle.bean.AddScaleMessageBean;
import com.wd.kuibuapp.modle.bean.FindSalerByPhoneBean;
import com.wd.kuibuapp.modle.bean.QuaryOperatorByJobNumberBean;
import com.wd.kuibuapp.modle.bean.SalesmanCertificationBean;

import app.ui.util.ClickUtils;
import app.core.mvp.utils.common.IdCardUtils;
import app.ui.util.ToastUtils;
import app.ui.util.ViewUtils;
import app.callback.CertificationCallback;
import app.presenter.SalesmanPresenter;
import com.bigkoo.pickerview.OptionsPickerView;

import java.util.ArrayList;

@Route(path = "/app/accountmangercertificationactivity")
public class AccountManagerCertificationActivity extends BaseActivity<SalesmanPresenter> implements CertificationCallback {
    /**
     * jobNumberInput belongs to the first panel; the other inputs belong to the manual form, and
     * reset clears them together.
     */
    public EditText jobNumberInput, salerNameInput, idCardInput, professionInput, certificationInput, subCompanyInput, cityCompanyInput, provinceCompanyInput, companyInput;
    /**
     * salerNumView receives the job number copied in when the lookup answers 201. The *Label views
     * show the found operator. professionStatusView is filled only by the status picker.
     */
    public TextView resetButton, submitButton, salerNumView, jobNumberLabel, nameLabel, subCompanyLabel, cityCompanyLabel, provinceCompanyLabel, companyLabel, professionStatusView;
    /**
     * After initData, exactly one of these three panels is VISIBLE at a time, and the reset and
     * submit handlers branch on which one it is.
     */
    public LinearLayout operatorInfoLayout, jobNumberLayout, certificationFormLayout;
    public View popupView;
    public ImageView backButton;
    /**
     * Filled in initData; its versionName is sent with every presenter request, and it stays null
     * if the package lookup throws.
     */
    public PackageInfo packageInfo = null;

    @Override
    public int getLayoutId() {
        // This entry animation pairs with the exit animation set in the finish() override.
        overridePendingTransition(R.anim.activity_in, R.anim.stable);
        return R.layout.activity_certification;
    }

    @Override
    public void initView() {
        jobNumberInput = (EditText) findViewById(R.id.job_number_input_certification);
        resetButton = (TextView) findViewById(R.id.text_reset_certification);
        submitButton = (TextView) findViewById(R.id.text_submit_certification);
        jobNumberLabel = (TextView) findViewById(R.id.job_number_label_certification);
        nameLabel = (TextView) findViewById(R.id.name_label_certification);
        subCompanyLabel = (TextView) findViewById(R.id.sub_company_label_certification);
        provinceCompanyLabel = (TextView) findViewById(R.id.province_company_label_certification);
        companyLabel = (TextView) findViewById(R.id.company_label_certification);
        cityCompanyLabel = (TextView) findViewById(R.id.city_company_label_certification);
        operatorInfoLayout = findViewById(R.id.operator_info_layout_certification);
        jobNumberLayout = findViewById(R.id.layout_job_number_certification);
        salerNumView = findViewById(R.id.layout_job_number_saler_num_certification);
        salerNameInput = findViewById(R.id.layout_job_number_saler_name_certification);
        idCardInput = findViewById(R.id.layout_job_number_saler_id_card_num_certification);
        professionInput = findViewById(R.id.layout_job_number_saler_profession_certification);
        certificationInput = findViewById(R.id.layout_job_number_saler_certification_certification);
        subCompanyInput = findViewById(R.id.layout_job_number_saler_sub_company_certification);
        cityCompanyInput = findViewById(R.id.layout_job_number_saler_city_company_certification);
        provinceCompanyInput = findViewById(R.id.layout_job_number_saler_province_company_certification);
        companyInput = findViewById(R.id.layout_job_number_saler_company_certification);
        professionStatusView = findViewById(R.id.layout_job_number_saler_profession_status_certification);
        certificationFormLayout = findViewById(R.id.layout_certification_certification);
        popupView = LayoutInflater.from(this).inflate(R.layout.layout_popup_window, null);
        TextView popupTextTitle = popupView.findViewById(R.id.popup_title);
        TextView popupTextContent = popupView.findViewById(R.id.popup_content);
        new PopupWindow(popupView, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        backButton = findViewById(R.id.back_button);

        // Gives a white status bar; SYSTEM_UI_FLAG_LIGHT_STATUS_BAR switches the status icons to
        // dark so they stay readable on white.
        Window window = this.getWindow();
        window.setStatusBarColor(getResources().getColor(R.color.white));
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    @Override
    public void initData() {
        PackageManager manager = this.getPackageManager();
        try {
            // Flags of 0 request only basic package data, and versionName is the only part this
            // screen reads.
            packageInfo = manager.getPackageInfo(this.getPackageName(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Start on the job-number panel; the operator and form panels appear only after a
        // job-number lookup answers.
        operatorInfoLayout.setVisibility(View.GONE);
        certificationFormLayout.setVisibility(View.GONE);
        jobNumberLayout.setVisibility(View.VISIBLE);
        /**
         * 添加点击触摸范围
         */
        ViewUtils.expandTouchArea(backButton, 50);
        ViewUtils.expandTouchArea(submitButton, 50);
        // Job numbers are capped at 20 characters, and typed spaces are dropped by limitInput.
        limitInput(jobNumberInput, 20);
        // The phone read here is also captured by the submit handler's operator-panel branch, so
        // that request uses the value stored when the screen opened.
        SharedPreferences sharedPreferences = getSharedPreferences("accountTokenverification", MODE_PRIVATE);
        String phone = sharedPreferences.getString("phone", "");          //获取手机号
        String accountToken = sharedPreferences.getString("accountToken", "");    //获取账户token
        SharedPreferences sharedPreferencesUserId = getSharedPreferences("userId", MODE_PRIVATE);
        String userID = sharedPreferencesUserId.getString("userId", "");
        // Asks for the user's existing job number; the reply goes to showSalerByPhone, which
        // prefills jobNumberInput. The stored userId must parse as an int for this call.
        getPresenter().findSalerByPhone(this, accountToken, Integer.parseInt(userID), phone, packageInfo.versionName, "android");

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                /**
                 * 防止重复点击事件
                 */
                if (ClickUtils.isFastClick()) return;
                // finish() also plays the exit animation from the override below.
                finish();
            }
        });
        resetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastClick()) return;
                // Clears only the visible panel: the lookup field, or every form field including
                // the picked status. On the operator panel the same button closes the screen
                // instead.
                int formVisible = certificationFormLayout.getVisibility();
                int jobVisible = jobNumberLayout.getVisibility();
                int operatorVisible = operatorInfoLayout.getVisibility();
                if (jobVisible == View.VISIBLE) {
                    jobNumberInput.setText("");
                } else if (formVisible == View.VISIBLE) {
                    salerNameInput.setText("");
                    idCardInput.setText("");
                    professionInput.setText("");
                    certificationInput.setText("");
                    subCompanyInput.setText("");
                    cityCompanyInput.setText("");
                    provinceCompanyInput.setText("");
                    companyInput.setText("");
                    professionStatusView.setText("");
                } else if (operatorVisible == View.VISIBLE) {
                    finish();
                }
            }
        });
        // The two employment-status choices. The picker maps its selected index back to one of
        // these strings, so professionStatusView holds one of them or stays empty.
        final ArrayList<String> statusList = new ArrayList<>();
        statusList.add("在职");
        statusList.add("离职");
        final OptionsPickerView<String> pickerView = new OptionsPickerView<>(new OptionsPickerView.Builder(AccountManagerCertificationActivity.this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // setPicker receives a single list, so only options1 matters; it indexes
                // statusList directly.
                professionStatusView.setText(statusList.get(options1));
            }
        }));
        pickerView.setPicker(statusList);
        professionStatusView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ClickUtils.isFastClick()) return;
                pickerView.show();
            }
        });
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ClickUtils.isFastClick()) return;
                // Each panel submits a different request: the operator panel confirms
                // certification, the job panel looks the number up, and the form panel adds a new
                // record. Token and userId are read again on each click rather than cached.
                int operatorVisible = operatorInfoLayout.getVisibility();
                int formVisible = certificationFormLayout.getVisibility();
                int jobVisible = jobNumberLayout.getVisibility();
                String accountToken = getSharedPreferences("accountTokenverification", MODE_PRIVATE).getString("accountToken", "");
                String userId = getSharedPreferences("userId", MODE_PRIVATE).getString("userId", "");

                if (operatorVisible == View.VISIBLE) {
                    String jobNumMessage = jobNumberInput.getText().toString();
                    // Confirms the found operator with the job number still held in
                    // jobNumberInput; showSalesmanCertification handles the reply.
                    getPresenter().loadSalesmanCertification(AccountManagerCertificationActivity.this, phone, jobNumMessage,
                            accountToken, userId, packageInfo.versionName, "android");
                } else if (jobVisible == View.VISIBLE) {
                    String jobNumMessage = jobNumberInput.getText().toString();
                    // An empty number is rejected locally with a toast, and no request is sent.
                    if (!jobNumMessage.equals("")) {
                        // The reply goes to showOperatorByJobNumber, which switches to the
                        // operator panel on 200 or to the form on 201.
                        getPresenter().loadOperatorByJobNumber(AccountManagerCertificationActivity.this, jobNumMessage, accountToken, Integer.parseInt(userId), packageInfo.versionName, "android");
                    } else {
                        ToastUtils.show("请输入服务经理工号");
                    }
                } else if (formVisible == View.VISIBLE) {
                    // Fields are checked in form order, and only the first failing one is
                    // reported. For example, an empty name together with an empty ID card shows
                    // only the name toast.
                    String jobNum = salerNumView.getText().toString();
                    if (!jobNum.equals("")) {
                        String salerNameMessage = salerNameInput.getText().toString();
                        if (!salerNameMessage.equals("")) {
                            String idCardInputMessage = idCardInput.getText().toString();
                            if (!idCardInputMessage.equals("")) {
                                // Non-empty ID card text must also pass IdCardUtils.isIdCard
                                // before the remaining fields are checked.
                                boolean validity = IdCardUtils.isIdCard(idCardInput.getText().toString());
                                if (validity) {
                                    String professionInputMessage = professionInput.getText().toString();
                                    if (!professionInputMessage.equals("")) {
                                        String certificationInputMessage = certificationInput.getText().toString();
                                        if (!certificationInputMessage.equals("")) {
                                            String subCompanyInputMessage = subCompanyInput.getText().toString();
                                            if (!subCompanyInputMessage.equals("")) {
                                                String cityCompanyInputMessage = cityCompanyInput.getText().toString();
                                                if (!cityCompanyInputMessage.equals("")) {
                                                    String provinceCompanyInputMessage = provinceCompanyInput.getText().toString();
                                                    if (!provinceCompanyInputMessage.equals("")) {
                                                        String companyInputMessage = companyInput.getText().toString();
                                                        if (!companyInputMessage.equals("")) {
                                                            String professionStatus = professionStatusView.getText().toString();
                                                            if (!professionStatus.equals("")) {
                                                                // Every field is non-empty at this point, so the
                                                                // bean is filled straight from the views; the
                                                                // addScale reply goes to showAddScaleMessage.
                                                                AddScaleBean addScaleBean = new AddScaleBean();
                                                                addScaleBean.setCertification(certificationInput.getText().toString());
                                                                addScaleBean.setCityCompany(cityCompanyInput.getText().toString());
                                                                addScaleBean.setCompany(companyInput.getText().toString());
                                                                addScaleBean.setIdCardNum(idCardInput.getText().toString());
                                                                addScaleBean.setProfession(professionInput.getText().toString());
                                                                addScaleBean.setProfessionStatus(professionStatusView.getText().toString());
                                                                addScaleBean.setProvinceCompany(provinceCompanyInput.getText().toString());
                                                                addScaleBean.setSalerName(salerNameInput.getText().toString());
                                                                addScaleBean.setSalerNum(salerNumView.getText().toString());
                                                                addScaleBean.setSubCompany(subCompanyInput.getText().toString());
                                                                getPresenter().addScale(AccountManagerCertificationActivity.this, addScaleBean, accountToken, Integer.parseInt(userId), packageInfo.versionName, "android");
                                                            } else {
                                                                ToastUtils.show("请选择在职状态");
                                                            }
                                                        } else {
                                                            ToastUtils.show("请输入所属公司");
                                                        }
                                                    } else {
                                                        ToastUtils.show("请输入所属省公司");
                                                    }
                                                } else {
                                                    ToastUtils.show("请输入所属市公司");
                                                }
                                            } else {
                                                ToastUtils.show("请输入所属支公司");
                                            }
                                        } else {
                                            ToastUtils.show("请输入资格证编号");
                                        }
                                    } else {
                                        ToastUtils.show("请输入执业证编号");
                                    }
                                } else {
                                    ToastUtils.show("请输入正确的身份证");
                                }
                            } else {
                                ToastUtils.show("请输入身份证");
                            }
                        } else {
                            ToastUtils.show("请输入姓名");
                        }
                    } else {
                        ToastUtils.show("请输入工号");
                    }
                }
            }
        });

    }

    //拦截空格
    public static void limitInput(EditText editText, int maxLength) {
        // The space filter runs before the length cap. Returning "" discards the inserted text,
        // and returning null keeps it unchanged.
        editText.setFilters(new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // A match needs the whole inserted source to equal the space string, so inserted
                // text that contains other characters alongside spaces passes through.
                if (" ".equals(source) || " ".equals(source)) {
                    return "";
                } else {
                    return null;
                }
            }
        }, new InputFilter.LengthFilter(maxLength)});
    }

    @Override
    public void showAddScaleMessage(AddScaleMessageBean addScaleMessageBean) {
        // Code 900 shows the top-level server message and keeps the form open. Code 200 shows the
        // message inside data and closes the screen. Any other code does nothing.
        if (addScaleMessageBean.getCode() == 900) {
            ToastUtils.show(addScaleMessageBean.getMessage());
        } else if (addScaleMessageBean.getCode() == 200) {
            ToastUtils.show(addScaleMessageBean.getData().getMessage());
            finish();
        }
    }

    @Override
    public void showSalesmanCertification(SalesmanCertificationBean salesmanCertificationBean) {
        if (salesmanCertificationBean.getCode() == 200) {
            // On success, opens the main screen, stores isscare as "1", and finishes both
            // InterpageOvershootActivity and this screen.
            // InterpageOvershootActivity.activityInstance must already be set at that point.
            Intent intent = new Intent(AccountManagerCertificationActivity.this, MainActivity.class);
            startActivity(intent);
            SharedPreferences sharedPreferences = getSharedPreferences("accountTokenverification", MODE_PRIVATE);
            // commit() writes synchronously, so the flag is stored before the screens close.
            sharedPreferences.edit().putString("isscare", "1").commit();
            InterpageOvershootActivity.activityInstance.finish();
            finish();
        } else {
            // On any non-200 code the screen stays on the operator panel, so submit can be tried
            // again.
            ToastUtils.show(salesmanCertificationBean.getMessage());
        }
    }

    @Override
    public void showOperatorByJobNumber(QuaryOperatorByJobNumberBean quaryOperatorByJobNumberBean) {
        // Code 200 shows the found operator read-only; the job number stays in jobNumberInput for
        // the confirm request.
        if (quaryOperatorByJobNumberBean.getCode() == 200) {
            operatorInfoLayout.setVisibility(View.VISIBLE);
            jobNumberLayout.setVisibility(View.GONE);
            certificationFormLayout.setVisibility(View.GONE);
            QuaryOperatorByJobNumberBean.DataBean.SalerInfoBean salerInfoBean = quaryOperatorByJobNumberBean.getData().getSalerInfo();
            jobNumberLabel.setText("服务经理工号：" + salerInfoBean.getSalerNum());
            nameLabel.setText("姓名：" + salerInfoBean.getSalerName());
            subCompanyLabel.setText("支公司：" + salerInfoBean.getSubCompany());
            cityCompanyLabel.setText("市公司：" + salerInfoBean.getCityCompany());
            provinceCompanyLabel.setText("省公司：" + salerInfoBean.getProvinceCompany());
            companyLabel.setText("总公司：" + salerInfoBean.getCompany());
        } else if (quaryOperatorByJobNumberBean.getCode() == 201) {
            ToastUtils.show("您输入的工号不存在");
            certificationFormLayout.setVisibility(View.VISIBLE);
            jobNumberLayout.setVisibility(View.GONE);
            operatorInfoLayout.setVisibility(View.GONE);
            salerNumView.setText(jobNumberInput.getText().toString());
        } else if (quaryOperatorByJobNumberBean.getCode() == 900) {
            // Code 900 shows the server message and stays on the job-number panel; any other code
            // changes nothing.
            ToastUtils.show(quaryOperatorByJobNumberBean.getMessage());
        }
    }

    @Override
    public SalesmanPresenter createPresenter() {
        return new SalesmanPresenter();
    }

    @Override
    public void finish() {
        super.finish();
        // Runs on every finish, including the back button, reset and successful replies, so all
        // exits use the same animation.
        overridePendingTransition(R.anim.stable, R.anim.alpha_out);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels any toast raised through ToastUtils when the screen is destroyed.
        ToastUtils.cancel();
    }

    @Override
    public void onPause() {
        // The page timing here pairs with onPageStart in onResume under the same page name.
        JAnalyticsInterface.onPageEnd(this, "认证信息");
        super.onPause();
    }

    @Override
    public void onResume() {
        JAnalyticsInterface.onPageStart(this, "认证信息");
        super.onResume();
    }

    @Override
    public void showSalerByPhone(FindSalerByPhoneBean findSalerByPhoneBean) {
        // Only a 200 reply prefills the job number; otherwise the field keeps whatever was typed,
        // which is empty at start.
        if (findSalerByPhoneBean.getCode() == 200) {
            jobNumberInput.setText(findSalerByPhoneBean.getData().getSalerInfo().getSalerNum());
        }
    }
}
