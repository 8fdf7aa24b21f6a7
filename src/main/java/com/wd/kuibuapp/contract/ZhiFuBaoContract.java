/*
 * Declares a one-method presenter and a view that receives ZhiFuBaoBean on success or erroe on
 * failure.
 */
package com.wd.kuibuapp.contract;

import android.content.Context;

import com.wd.kuibuapp.modle.bean.ZhiFuBaoBean;
import com.wd.kuibuapp.modle.bean.ZhiFuBean;
import com.wd.kuibuapp.view.interfaces.IBaseView;

public class ZhiFuBaoContract {
    public interface IMainPresenter {
        /**
         * Uses exactly the same parameter list as loadData in WeiXinPayContract: a ZhiFuBean,
         * companyId and sig.
         */
        void loadData(Context context, ZhiFuBean zhiFuBean, String companyId, String sig);
    }
    public interface IMainView extends IBaseView {
        void erroe();
        void success(ZhiFuBaoBean bean);
    }
}
