/*
 * Four requests and four callbacks, matched by their shared comments: loadData to success,
 * loadData3 to success3, loadData4 to success4, and loadData6 to success5. The suffix numbers
 * alone therefore do not pair the last two.
 */
package com.wd.kuibuapp.contract;

import android.content.Context;

import com.wd.kuibuapp.modle.bean.MobileNumberLoginBean;
import com.wd.kuibuapp.modle.bean.SendVerificationCodeBean;
import com.wd.kuibuapp.modle.bean.TongMessageBean;
import com.wd.kuibuapp.view.interfaces.IBaseView;

public class PhoneLoginContract {
    /**
     * loadData3 and loadData4 share their first five parameters; loadData3 adds deviceId and rid.
     */
    public interface IMainPresenter {
        //获取验证码
        void loadData(Context context, String sessionId, String mobile, String verificationCodeId);
        //验证码登陆
        void loadData3(Context context, String sessionId, String groupIdStr, String loginWayVerificationCode, String mobile, String deviceId, String rid);
        //fasong
        void loadData4(Context context, String sessionId, String groupIdStr, String loginWayVerificationCode, String mobile);

        //修改绑定一卡通
        void loadData6(Context context, String sessionId, int userId, String loginName, String typeName);



    }
    /**
     * success3 and success4 both take MobileNumberLoginBean, so which request finished is known
     * only from the method called.
     */
    public interface IMainView extends IBaseView {
        //获取验证码;
        void success(SendVerificationCodeBean sendVerificationCodeBean);
        //模块化登录
        void success3(MobileNumberLoginBean mobileNumberLoginBean);
        //模块化登录
        void success4(MobileNumberLoginBean mobileNumberLoginBean);
        //修改绑定一卡通
        void success5(TongMessageBean tongMessageBean);
        /**
         * No argument; all four requests share it.
         */
        void erroe();
    }
}
