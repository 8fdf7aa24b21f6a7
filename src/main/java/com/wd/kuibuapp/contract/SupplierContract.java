/*
 * Declares three presenter loads and a view whose three success callbacks all take SuppilerBean,
 * with erroe for failure.
 */
package com.wd.kuibuapp.contract;

import android.content.Context;

import com.wd.kuibuapp.modle.bean.SuppilerBean;
import com.wd.kuibuapp.modle.bean.UseSupplierSpecialBean;
import com.wd.kuibuapp.view.interfaces.IBaseView;

/**
 * 供应商
 */
public class SupplierContract {
    public interface IMainPresenter {
        void loadData(Context context, String companyId, int pageSize, String sig, String nonce);

        /**
         * Identifies the target by the two int ids busId and supId and a startCurrDay string, and
         * takes no pageSize.
         */
        void loadData2(Context context, String companyId, String startCurrDay, int busId, int supId, String sig, String nonce);
        void loadData3(Context context, String companyId, UseSupplierSpecialBean useSupplierSpecialBean, int pageSize,String sig, String nonce);
    }

    public interface IMainView extends IBaseView {
        void erroe();
        /**
         * Since success, success2 and success3 share one parameter type, only the method name
         * tells the view which load a bean came from.
         */
        void success(SuppilerBean bean);
        void success2(SuppilerBean bean);
        void success3(SuppilerBean bean);
    }
}
