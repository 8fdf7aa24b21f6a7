/*
 * One request and its callback: loadData sends a city, paging ints, a client id and a category
 * name, and success receives a MyProductBean.
 */
package com.wd.kuibuapp.contract;

import android.content.Context;

import com.wd.kuibuapp.modle.bean.MyProductBean;
import com.wd.kuibuapp.view.interfaces.IBaseView;

public class MyProductContract {
    public interface IMainPresenter {
        //以券换券或现金商品
        void loadData(Context context, String sessionId, String city, int page, int pageSize, String clientId, String zhongLeiName);
    }

    public interface IMainView extends IBaseView {
        //以券换券或现金商品
        void success(MyProductBean myProductBean);
        /**
         * Carries no detail and names no request.
         */
        void erroe();
    }
}
