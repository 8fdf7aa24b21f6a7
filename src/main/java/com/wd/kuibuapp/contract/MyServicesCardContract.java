/*
 * Two requests with matching callbacks: loadData yields a ServiceCardListBean to success, and
 * loadData2 yields a ServiceDownLoadBean to success2.
 */
package com.wd.kuibuapp.contract;

import android.content.Context;

import com.wd.kuibuapp.modle.bean.ServiceCardListBean;
import com.wd.kuibuapp.modle.bean.ServiceDownLoadBean;
import com.wd.kuibuapp.view.interfaces.IBaseView;

/**
 * 我的服务卡契约接口
 */
public class MyServicesCardContract {
    /**
     * loadData takes ten arguments and mixes ints (ProductId, cardStatus, buy) with Strings, so
     * callers must keep the declared order exactly.
     */
    public interface IMainPresenter {
        //查询所有服务卡列表
        void loadData(Context context, String sessionId, String city, int ProductId, String typeName, int cardStatus, String ulm, String tokens,String explain,int buy);

        //优惠券下载
        void loadData2(Context context, String sessionId, int couponId, String userId, String typeName);
    }

    public interface IMainView extends IBaseView {
        //查询所有服务卡列表
        void success(ServiceCardListBean serviceCardListBean);

        //优惠券下载
        void success2(ServiceDownLoadBean serviceDownLoadBean);

        /**
         * Shared by both requests and takes no argument.
         */
        void erroe();
    }
}
