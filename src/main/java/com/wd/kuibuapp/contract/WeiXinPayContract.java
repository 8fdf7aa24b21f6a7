/*
 * Declares a one-method presenter and a view that receives WeiXinPayBean on success or erroe on
 * failure.
 */
package com.wd.kuibuapp.contract;

import android.content.Context;

import com.wd.kuibuapp.modle.bean.WeiXinPayBean;
import com.wd.kuibuapp.modle.bean.ZhiFuBean;
import com.wd.kuibuapp.view.interfaces.IBaseView;

public class WeiXinPayContract {
    public interface IMainPresenter {
        /**
         * Unlike most contracts here, the request bean comes before companyId, and no nonce is
         * taken.
         */
        void loadData(Context context, ZhiFuBean zhiFuBean, String companyId, String sig);
    }
    public interface IMainView extends IBaseView {
        void erroe();
        void success(WeiXinPayBean bean);
    }
}
