/*
 * Two requests with identical parameter lists whose results differ only in type: loadData feeds
 * success a MyShareArticleBean, and loadData2 feeds success2 a ShareProductBean.
 */
package com.wd.kuibuapp.contract;

import android.content.Context;

import com.wd.kuibuapp.modle.bean.MyShareArticleBean;
import com.wd.kuibuapp.modle.bean.ShareProductBean;
import com.wd.kuibuapp.view.interfaces.IBaseView;

public class MyShareArticleContract {
    /**
     * The two methods share one signature and are declared in reverse numeric order, so only the
     * method name decides which bean comes back.
     */
    public interface IMainPresenter {
        //分享商品查询(返回所有分享商品的列表，数量、权重没有排序)
        void loadData2(Context context, String sessionId, int leiBie, String clientId, String userId, String zhongLeiName);
        //分享商品查询(返回所有分享商品的列表，数量、权重没有排序)
        void loadData(Context context, String sessionId, int leiBie, String clientId, String userId, String zhongLeiName);
    }

    public interface IMainView extends IBaseView {
        //分享商品查询(返回所有分享商品的列表，数量、权重没有排序)
        void success(MyShareArticleBean myShareArticleBean);
        //分享商品查询(返回所有分享商品的列表，数量、权重没有排序)
        void success2(ShareProductBean shareProductBean);
        /**
         * No argument; used for both requests.
         */
        void erroe();
    }
}
