/*
 * Four requests and their callbacks, paired by number. Details come back as SlTicketInfo, the
 * phone lookup as ClientBean, binding as TicketBoundCustomerBean, and clearing as
 * UnbindCustomerBean. Binding and clearing both key on an int ticketId plus an int customer id.
 */
package com.wd.kuibuapp.contract;

import android.content.Context;

import com.wd.kuibuapp.modle.bean.ClientBean;
import com.wd.kuibuapp.modle.bean.SlTicketInfo;
import com.wd.kuibuapp.modle.bean.TicketBoundCustomerBean;
import com.wd.kuibuapp.modle.bean.UnbindCustomerBean;
import com.wd.kuibuapp.view.interfaces.IBaseView;

public class MytivketDetailsContract {
    /**
     * loadData2 is the only request without a ticketId; loadData3 also takes residueNumber, an int
     * placed before the customer id.
     */
    public interface IMainPresenter {
        //获取优惠券详情
        void loadData(Context context, String sessionId, int ticketId, int userType, String userId, String clientId);
        //获取手机号相关信息
        void loadData2(Context context, String sessionId, int page, String phoneNumber, String login, String typeName, String otmShouYeJieMianName);
        //绑定顾客
        void loadData3(Context context, String sessionId, int ticketId, int residueNumber, int customerId, String loginName, String otmShouYeJieMianName);
        //清退顾客
        void loadData4(Context context, String sessionId, int ticketId, int couponCustomerId, String loginName, String otmShouYeJieMianName);
    }

    public interface IMainView extends IBaseView {
        //获取优惠券详情
        void success(SlTicketInfo slTicketInfo);
        //获取手机号相关信息
        void success2(ClientBean clientBean);
        //绑定顾客
        void success3(TicketBoundCustomerBean ticketBoundCustomerBean);
        //清退顾客
        void success4(UnbindCustomerBean unbindCustomerBean);
        /**
         * No argument, so the view cannot distinguish which of the four requests it concerns.
         */
        void erroe();
    }
}
