/*
 * Declares a two-request presenter and a view whose success callbacks carry SelMcCheckupListBean
 * and TongMessageBean respectively, with erroe as the shared failure callback.
 */
package com.wd.kuibuapp.contract;

import android.content.Context;

import com.wd.kuibuapp.modle.bean.AddUserMealBean;
import com.wd.kuibuapp.modle.bean.SelMcCheckupListBean;
import com.wd.kuibuapp.modle.bean.TongMessageBean;
import com.wd.kuibuapp.view.interfaces.IBaseView;

/**
 * 医卡服务选择
 */
public class ServiceSelectionContract {
    public interface IMainPresenter {
        void loadData(Context context, String companyId, String phone, int pageSize, String sig, String nonce );
        /**
         * Takes an AddUserMealBean in place of phone, while still passing pageSize, sig and nonce.
         */
        void loadData2(Context context, String companyId, AddUserMealBean bean,int pageSize, String sig, String nonce);
    }
    public interface IMainView extends IBaseView {
        void erroe();
        void success(SelMcCheckupListBean bean);
        void success2(TongMessageBean bean);
    }

}
