/*
 * A single paged request, loadData, answered by success with a SelTicketBean, or by the
 * argument-less erroe.
 */
package com.wd.kuibuapp.contract;

import android.content.Context;

import com.wd.kuibuapp.modle.bean.SelTicketBean;
import com.wd.kuibuapp.view.interfaces.IBaseView;

public class MyTicketsContract {
    /**
     * status is an int filter, and orderNo is passed as a String beside it.
     */
    public interface IMainPresenter {
        //获取优惠券列表
        void loadData(Context context, String sessionId, int page, int pageSize, String orderNo, int status, String userId, String clientId);
    }
    public interface IMainView extends IBaseView {
        //获取优惠券列表
        void success(SelTicketBean selTicketBean);
        void erroe();
    }
}
