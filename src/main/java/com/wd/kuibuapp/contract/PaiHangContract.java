/*
 * Two requests with paired callbacks: loadData returns a PaiHangBangBean to success, and loadData2
 * returns a UserRankBean to success2.
 */
package com.wd.kuibuapp.contract;

import android.content.Context;

import com.wd.kuibuapp.modle.bean.PaiHangBangBean;
import com.wd.kuibuapp.modle.bean.UserRankBean;
import com.wd.kuibuapp.view.interfaces.IBaseView;

public class PaiHangContract {
    /**
     * Both requests take userId as an int; loadData2 adds int pointRankLevel and pageSize, plus a
     * String deviceId.
     */
    public interface IMainPresenter {
        //查询排行榜
        void loadData(Context context, String sessionId, int userId, String clientId, String typeName, String dengJi);
        //查询用户排行
        void loadData2(Context context, String sessionId, int userId, int userMobile, int pointRankLevel, int pageSize, String deviceId);
    }

    public interface IMainView extends IBaseView {
        //查询排行榜
        void success(PaiHangBangBean paiHangBangBean);
        //查询用户排行
        void success2(UserRankBean userRankBean);
        /**
         * Shared by both requests and takes no argument.
         */
        void erroe();
    }
}
