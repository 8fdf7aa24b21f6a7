/*
 * Declares a request by type and a paged per-user request, with view callbacks for a MoneyNumBean,
 * a MoneyMessageBean and erroe.
 */
package com.wd.kuibuapp.contract;

import android.content.Context;

import com.wd.kuibuapp.modle.bean.MoneyMessageBean;
import com.wd.kuibuapp.modle.bean.MoneyNumBean;
import com.wd.kuibuapp.view.interfaces.IBaseView;

public class MyMoneyContract {
    public interface IMainPresenter {
      void loadData(Context context, String url, int type, String part, String sign);

        /**
         * active, pageNum and userId are adjacent ints, so a swap still compiles.
         */
        void loadData2(Context context, String url, int active, int pageNum, int userId, String part, String sign);
    }

    public interface IMainView extends IBaseView {
        void success(MoneyNumBean moneyNumBean);

        void success2(MoneyMessageBean moneyMessageBean);

        void erroe();

    }
}
