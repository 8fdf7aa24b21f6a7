/*
 * Three requests with paired callbacks. loadData and loadData3 both resolve to a
 * PickOfTheWeekBean, through success and success3. loadData2 resolves to a GoldCoinExchangeBean
 * through success2.
 */
package com.wd.kuibuapp.contract;

import android.content.Context;

import com.wd.kuibuapp.modle.bean.GoldCoinExchangeBean;
import com.wd.kuibuapp.modle.bean.PickOfTheWeekBean;
import com.wd.kuibuapp.view.interfaces.IBaseView;

public class PickOfTheWeekContract {
    /**
     * loadData pages with page and pageSize, while loadData3 takes int ids and a weekNum String in
     * their place.
     */
    public interface IMainPresenter {
        //查询周报消息
        void loadData(Context context, String sessionId, String userId, String clientId, int page, int pageSize, String weekNum, String typeName);

        //根据周报id查询商品信息
        void loadData2(Context context, String sessionId, String userId, String clientId, String typeName, String goodsName);
        //根据周报id查询商品信息
        void loadData3(Context context, String sessionId, int zhouBaoMesg, int userId, String weekNum, String typeName);

    }
    public interface IMainView extends IBaseView {
        //查询周报消息
        void success(PickOfTheWeekBean pickOfTheWeekBean);

        //根据周报id查询商品信息
        void success2(GoldCoinExchangeBean goldCoinExchangeBean);
        //根据周报id查询商品信息
        void success3(PickOfTheWeekBean pickOfTheWeekBean);
        /**
         * Covers all three requests without saying which one it concerns.
         */
        void erroe();
    }
}
