/*
 * Declares six requests around one client's tags and records, with view callbacks for a
 * BiaoQianBean, an AddBiaoBean, four TongMessageBean results and erroe.
 */
package com.wd.kuibuapp.contract;

import android.content.Context;

import com.wd.kuibuapp.modle.bean.AddBiaoBean;
import com.wd.kuibuapp.modle.bean.BiaoQianBean;
import com.wd.kuibuapp.modle.bean.TongMessageBean;
import com.wd.kuibuapp.view.interfaces.IBaseView;

public class MyClientXiangqingContract {
    public interface IMainPresenter {
      void loadData(Context context, String url, String keyword, String sessionId, String part, String sign);

        /**
         * clientId is a String here, while loadData3, loadData5 and loadData6 take it as an int,
         * so callers convert between the two.
         */
        void loadData2(Context context, String url, String tagName, String status, String clientId, String sessionId, String deviceCode);

        /**
         * tagName sits between the two int ids, userId and clientId.
         */
        void loadData3(Context context, String url, int userId, String tagName, int clientId, String sessionId, String deviceCode);

        /**
         * sessionId comes last, after sign, and terminalId is a String.
         */
        void loadData4(Context context, String url, int defaultTag, String terminalId, String part, String sign, String sessionId);

        void loadData5(Context context, String url, int clientId, int userId, String part, String sign);

        /**
         * This has the same parameters as loadData5, with pageNum inserted before part.
         */
        void loadData6(Context context, String url, int clientId, int userId, int pageNum, String part, String sign);
    }

    public interface IMainView extends IBaseView {
        void success(BiaoQianBean biaoQianBean);

        void success2(AddBiaoBean addBiaoBean);

        void success3(TongMessageBean messageBean);

        void success4(TongMessageBean messageBean);

        void success5(TongMessageBean messageBean);

        void success6(TongMessageBean messageBean);

        void erroe();

    }
}
