/*
 * Declares four gift-card requests with view callbacks for a SelGiftCardByUserIdBean, two
 * TongMessageBean results, a ClientBean and erroe.
 */
package com.wd.kuibuapp.contract;

import android.content.Context;

import com.wd.kuibuapp.modle.bean.ClientBean;
import com.wd.kuibuapp.modle.bean.SelGiftCardByUserIdBean;
import com.wd.kuibuapp.modle.bean.TongMessageBean;
import com.wd.kuibuapp.view.interfaces.IBaseView;

public class MyGiftCardContract {
    public interface IMainPresenter {
      /**
       * batchId, secretType, page and limitStatus are four adjacent ints, so keep this order,
       * because a swap still compiles.
       */
      void loadData(Context context, String url, int batchId, int secretType, int page, int limitStatus, String part, String sign);

        void loadData2(Context context, String url, int auth, int type, String part, String sign);

        /**
         * This is the only request here that takes a sessionId and a deviceCode.
         */
        void loadData3(Context context, String url, int item, String sessionId, String deviceCode, String part, String sign);

        /**
         * auth comes first, as in loadData2, followed by the indexId and userId ints.
         */
        void loadData4(Context context, String url, int auth, int indexId, int userId, String part, String sign);

    }

    public interface IMainView extends IBaseView {
        void success(SelGiftCardByUserIdBean selGiftCardByUserIdBean);

        void success2(TongMessageBean bean);

        void success3(ClientBean clientBean);

        void success4(TongMessageBean bean);

        void erroe();

    }
}
