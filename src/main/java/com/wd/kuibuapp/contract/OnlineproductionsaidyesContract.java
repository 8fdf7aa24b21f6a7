/*
 * One request keyed by an int channelId, answered through success with a SelColumnsBean or through
 * erroe.
 */
package com.wd.kuibuapp.contract;

import android.content.Context;

import com.wd.kuibuapp.modle.bean.SelColumnsBean;
import com.wd.kuibuapp.view.interfaces.IBaseView;

public class OnlineproductionsaidyesContract {
    public interface IMainPresenter {
        //获取分类
        void loadData(Context context, String sessionId, int channelId, String userId, String typeName);
    }

    public interface IMainView extends IBaseView {
        //获取分类
        void success(SelColumnsBean selColumnsBean);
        /**
         * Gives the view no detail.
         */
        void erroe();
    }
}
