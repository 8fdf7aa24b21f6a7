/*
 * Receives login results: the sent verification code and the phone login, which has two methods
 * taking the same bean; dismissLoadingDialog carries no data.
 */
package app.callback;

import com.wd.kuibuapp.modle.bean.MobileNumberLoginBean;
import com.wd.kuibuapp.modle.bean.SendVerificationCodeBean;
import app.core.mvp.base.view.BaseView;

public interface LoginCallback extends BaseView {

    /* 发送验证码 */
    void showVerificationCode(SendVerificationCodeBean sendVerificationCodeBean);

    /* 手机号码登录 */
    void showMobileNumberLogin(MobileNumberLoginBean mobileNumberLoginBean);

    void showMobileNumberLoginResult(MobileNumberLoginBean mobileNumberLoginBean);

    /* 登录失败时关闭加载框 */
    void dismissLoadingDialog();

}
