/*
 * Declares a detail query by id and three article requests, with view callbacks for a
 * SelKnowledgeByIdBean, three TongMessageBean results and erroe.
 */
package com.wd.kuibuapp.contract;

import android.content.Context;

import com.wd.kuibuapp.modle.bean.SelKnowledgeByIdBean;
import com.wd.kuibuapp.modle.bean.TongMessageBean;
import com.wd.kuibuapp.view.interfaces.IBaseView;

public class KnowLadegbaseDetailsContract {
    public interface IMainPresenter {
      void loadData(Context context, String sessionId, int id, int userId, String merchantId, String sign);

        /**
         * articleId and kId are adjacent ints in loadData2 through loadData4, and point is passed
         * as a String.
         */
        void loadData2(Context context, String sessionId, int articleId, int kId, String point, String part, String sign);

        void loadData3(Context context, String sessionId, int articleId, int kId, String part, String sign, String isNotice);

        /**
         * status, articleId and commentType are three adjacent ints, so a swap still compiles.
         */
        void loadData4(Context context, String sessionId, int status, int articleId, int commentType, String part, String sign, String isNotice);

    }

    public interface IMainView extends IBaseView {
        void success(SelKnowledgeByIdBean selKnowledgeByIdBean);

        void success2(TongMessageBean messageBean);

        void success3(TongMessageBean messageBean);

        void success4(TongMessageBean messageBean);

        void erroe();

    }
}
