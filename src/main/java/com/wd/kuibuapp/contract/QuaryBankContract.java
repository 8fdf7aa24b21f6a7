/*
 * Five requests and their callbacks, matched by number: loadData/success, loadData2/success2,
 * loadData3/success3, loadData4/success4 and loadData6/success6; there is no fifth pair. loadData2
 * sends a UserTiXIanBean with paymentCode and isPay Strings. success2 and success4 both take
 * TongMessageBean.
 */
package com.wd.kuibuapp.contract;

import android.content.Context;

import com.wd.kuibuapp.modle.bean.PointDeductBean;
import com.wd.kuibuapp.modle.bean.QuaryBankBean;
import com.wd.kuibuapp.modle.bean.ShouQuanBean;
import com.wd.kuibuapp.modle.bean.TongMessageBean;
import com.wd.kuibuapp.modle.bean.UserTiXIanBean;
import com.wd.kuibuapp.view.interfaces.IBaseView;

public class QuaryBankContract {
    /**
     * loadData3 and loadData4 have the same signature, so only the method name picks the request.
     */
    public interface IMainPresenter {
        //顾客查询
        void loadData(Context context, String sessionId, String priceBid, String groupId, String condition);
        //提现（地推用户提现使用）
        void loadData2(Context context, String sessionId, String priceBid, UserTiXIanBean userTiXIanBean, String paymentCode, String isPay);
        //查询假期申请
        void loadData3(Context context, String sessionId, int securitId, int userId, String remainTime, String integralReason);
        //查询假期审核
        void loadData4(Context context, String sessionId, int securitId, int userId, String remainTime, String integralReason);
        //查询头像审核、昵称审核、生日审核、积分审核、评论状态
        void loadData6(Context context, String sessionId, String userId, int states, String clientId, String typeName);

    }
    /**
     * The two TongMessageBean callbacks need separate handling, since the type alone cannot say
     * which request answered.
     */
    public interface IMainView extends IBaseView {
        //顾客查询
        void success(QuaryBankBean quaryBankBean);
        //提现（地推用户提现使用）
        void success2(TongMessageBean tongMessageBean);
        //查询假期申请
        void success3(PointDeductBean pointDeductBean);
        //查询假期审核
        void success4(TongMessageBean tongMessageBean);
        //查询头像审核、昵称审核、生日审核、积分审核、评论状态
        void success6(ShouQuanBean shouQuanBean);
        /**
         * Shared by all five requests and takes no argument.
         */
        void erroe();
    }
}
