/*
 * Pairs two requests with their callbacks: loadData answers through success with a UserPointsBean,
 * and loadData2 answers through success2 with a PointsRecordBean.
 */
package com.wd.kuibuapp.contract;

import android.content.Context;

import com.wd.kuibuapp.modle.bean.PointsRecordBean;
import com.wd.kuibuapp.modle.bean.UserPointsBean;
import com.wd.kuibuapp.view.interfaces.IBaseView;

public class MyPointsContract {

    /**
     * loadData2 is the paged request; page and pageSize are ints, while the record type is a
     * String.
     */
    public interface IMainPresenter {
        //查询用户积分信息
        void loadData(Context context, String sessionId, String mobile, String clientId, String userId);
        //分页查询积分记录
        void loadData2(Context context, String sessionId, String mobile, int page, int pageSize, String userId, String type);
    }

    public interface IMainView extends IBaseView {
        //查询用户积分信息
        void success(UserPointsBean userPointsBean);

        //分页查询积分记录
        void success2(PointsRecordBean pointsRecordBean);
        /**
         * One argument-less method shared by both requests.
         */
        void erroe();
    }
}
