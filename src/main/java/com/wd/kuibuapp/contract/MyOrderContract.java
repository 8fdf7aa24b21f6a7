/*
 * Holds the two sides of a request-and-callback pair. IMainPresenter declares six requests and
 * IMainView declares a callback for each, matched by suffix number and by shared comment: loadData
 * with success, then loadData5 with success5, up to loadData9 with success9. Each request takes an
 * Android Context and a session id first, followed by mixed String and int identifiers. The view
 * also gets one argument-less erroe, the only such method here.
 */
package com.wd.kuibuapp.contract;

import android.content.Context;

import com.wd.kuibuapp.modle.bean.MyOrderBean;
import com.wd.kuibuapp.modle.bean.OrderNumBean;
import com.wd.kuibuapp.modle.bean.PickOfTheWeekBean;
import com.wd.kuibuapp.modle.bean.SelMarkingActivityBean;
import com.wd.kuibuapp.modle.bean.TongMessageBean;
import com.wd.kuibuapp.view.interfaces.IBaseView;

/**
 * A namespace only; it has no members of its own beyond the two nested interfaces.
 */
public class MyOrderContract {
    /**
     * The suffixes jump from loadData to loadData5, so a new method should keep the same suffix as
     * its successN partner.
     */
    public interface IMainPresenter {
        //获取订单列表
        void loadData(Context context, String sessionId, int page, String keyWord, int statusId, int pageSize, String userId, String clientId);
        //增加沟通记录
        void loadData5(Context context, String sessionId, String userId, String userType, String questionId);
        //查询周报个人销量
        void loadData6(Context context, String sessionId, int userId, int userType, String startDate, String endDate);
        //查询沟通记录
        void loadData7(Context context, String sessionId, int questionId, int questionType, String userId, String userType);
        //订单服务
        void loadData8(Context context, String sessionId, String onlineUserId, int userType, String orderNo, String questionId);
        //查询个人标记
        void loadData9(Context context, String sessionId, int userId, int userType, String mark, String markId);
    }
    /**
     * success7 and success8 both take TongMessageBean, so an implementation tells those two
     * results apart by which method runs, not by the type.
     */
    public interface IMainView extends IBaseView {
        //获取订单列表
        void success(MyOrderBean myOrderBean);

        //增加沟通记录
        void success5(OrderNumBean orderNumBean);
        //查询周报个人销量
        void success6(PickOfTheWeekBean pickOfTheWeekBean);
        //查询沟通记录
        void success7(TongMessageBean tongMessageBean);
        //订单服务
        void success8(TongMessageBean tongMessageBean);
        //查询个人标记
        void success9(SelMarkingActivityBean selMarkingActivityBean);

        /**
         * Takes no argument, so the view cannot tell which of the six requests it concerns.
         */
        void erroe();
    }
}
