/*
 * Declares a query by level and a paged query by id and pid, with view callbacks for a
 * SelSubSortByNameBean, a SelSortBean and erroe.
 */
package com.wd.kuibuapp.contract;

import android.content.Context;

import com.wd.kuibuapp.modle.bean.SelSortBean;
import com.wd.kuibuapp.modle.bean.SelSubSortByNameBean;
import com.wd.kuibuapp.view.interfaces.IBaseView;

public class KnowLadegbaseSonContract {
    public interface IMainPresenter {
      void loadData(Context context, String sessionId, int level, String hideCount, String part, String sign);

        /**
         * id is an int but pid is a String, and pageNum with limit sets the page slice.
         */
        void loadData2(Context context, String sessionId, int id, String pid, int pageNum, int limit, String part, String sign);

    }

    public interface IMainView extends IBaseView {
        void success(SelSubSortByNameBean filterBean);

        void success2(SelSortBean selSortBean);

        void erroe();

    }
}
