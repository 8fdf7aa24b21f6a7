/*
 * Two requests: loadData is paged with page and pageSize, and loadData1 has no paging. Their
 * results reach success as a QuaryAllShoppingBean and success2 as a
 * QuarySeparatelyClassifiedGoodsBean.
 */
package com.wd.kuibuapp.contract;

import android.content.Context;

import com.wd.kuibuapp.modle.bean.QuaryAllShoppingBean;
import com.wd.kuibuapp.modle.bean.QuarySeparatelyClassifiedGoodsBean;
import com.wd.kuibuapp.view.interfaces.IBaseView;

public class QuaryAllShoppingContract {
    /**
     * The second request is named loadData1, while its callback is success2.
     */
    public interface IMainPresenter {
        //查询订单服务(所有分类信息）
        void loadData(Context context, String sessionId, String groupId, String userId, int page, int pageSize, String clientId, String name);
        //查询订单服务(按照分类信息查找）
        void loadData1(Context context, String sessionId, String groupId, String userId, String clientId, String name);
    }

    public interface IMainView extends IBaseView {
        //查询订单服务(所有分类信息）
        void success(QuaryAllShoppingBean quaryAllShoppingBean);
        //查询订单服务(按照分类信息查找）
        void success2(QuarySeparatelyClassifiedGoodsBean quarySeparatelyClassifiedGoodsBean);
        /**
         * This view has two argument-less methods, erroe and erroe2, and the interface does not
         * tie either one to a particular request.
         */
        void erroe();
        void erroe2();
    }
}
