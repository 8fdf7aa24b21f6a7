/*
 * Three requests paired by number with their callbacks: loadData gives success a
 * QuaryReturnShoppingBean, loadData2 gives success2 a TongMessageBean, and loadData10 gives
 * success10 an AppUpdataBean.
 */
package com.wd.kuibuapp.contract;

import android.content.Context;

import com.wd.kuibuapp.modle.bean.AppUpdataBean;
import com.wd.kuibuapp.modle.bean.QuaryReturnShoppingBean;
import com.wd.kuibuapp.modle.bean.ReturnOrderInfoBean;
import com.wd.kuibuapp.modle.bean.TongMessageBean;
import com.wd.kuibuapp.view.interfaces.IBaseView;

public class QuaryRetrurnShoppingContract {
    /**
     * clientId is an int in loadData but a String in loadData10.
     */
    public interface IMainPresenter {
        //查询订单服务
        void loadData(Context context, String sessionId, String groupId, int clientId, String typeName, String condition);
        /**
         * Sends a ReturnOrderInfoBean along with a String productId and an int selProductId.
         */
        void loadData2(Context context, String sessionId, String groupId, String productId, ReturnOrderInfoBean returnOrderInfoBean, int selProductId);
        //检测更新
        void loadData10(Context context, String sessionId, String clientId);

    }

    public interface IMainView extends IBaseView {
        //查询订单服务
        void success(QuaryReturnShoppingBean quaryReturnShoppingBean);
        /**
         * Receives the answer to loadData2.
         */
        void success2(TongMessageBean tongMessageBean);
        //检测更新
        void success10(AppUpdataBean appUpdataBean);
        /**
         * Shared by all three requests.
         */
        void erroe();
    }
}
