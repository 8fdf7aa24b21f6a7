/*
 * A single request, loadData, whose OrderDetailsBean result reaches success; it passes pageSize
 * without a page number.
 */
package com.wd.kuibuapp.contract;

import android.content.Context;

import com.wd.kuibuapp.modle.bean.OrderDetailsBean;
import com.wd.kuibuapp.view.interfaces.IBaseView;

public class OrderDetailsContract {
    public interface IMainPresenter {
        //订单服务
        void loadData(Context context, String sessionId, String clientId, int pageSize, String userNo, String login);
    }
    public interface IMainView extends IBaseView {
        //订单服务
        void success(OrderDetailsBean orderDetailsBean);
        /**
         * The only other callback, with no arguments.
         */
        void erroe();
    }
}
