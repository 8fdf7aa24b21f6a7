/*
 * Declares the presenter and view halves of a screen contract. The presenter lists nine load
 * requests; the view lists one erroe callback plus nine success callbacks whose numeric suffixes
 * match the load methods. The first two loads pass only credential and timing strings, while loads
 * three through nine each carry a request bean of a distinct type. The contract holds no state and
 * sets no call order; implementing classes decide how requests map to callbacks.
 */
package com.wd.kuibuapp.contract;

import android.content.Context;

import com.wd.kuibuapp.modle.bean.HourQuanYiBean;
import com.wd.kuibuapp.modle.bean.HuWaiBean;
import com.wd.kuibuapp.modle.bean.JianKangJianCeBean;
import com.wd.kuibuapp.modle.bean.MDTServiceUserBean;
import com.wd.kuibuapp.modle.bean.PETMRBean;
import com.wd.kuibuapp.modle.bean.QuanYIBean;
import com.wd.kuibuapp.modle.bean.ServiceEquityBean;
import com.wd.kuibuapp.modle.bean.TongMessageBean;
import com.wd.kuibuapp.modle.bean.XueYeServiceBean;
import com.wd.kuibuapp.modle.bean.ZhongJiBean;
import com.wd.kuibuapp.view.interfaces.IBaseView;

/**
 * 服务权益
 */
public class ServiceEquityContract {
    /**
     * Every method takes an Android Context first and companyId second. Only loadData takes both a
     * token and a userId, and loadData2 takes a token and timestamp but no nonce.
     */
    public interface IMainPresenter {
        void loadData(Context context, String companyId, String phone, String sig, String token, String timestamp, String nonce, String userId);
        void loadData2(Context context, String companyId, String phone, String sig, String token, String timestamp);
        /**
         * From here on, each method takes phone, then one request bean of its own type, then sig
         * and nonce, with no token or timestamp.
         */
        void loadData3(Context context, String companyId, String phone, XueYeServiceBean xueYeServiceBean, String sig, String nonce);
        void loadData4(Context context, String companyId, String phone, PETMRBean petmrBean, String sig, String nonce);
        void loadData5(Context context, String companyId, String phone, HuWaiBean huWaiBean, String sig, String nonce);
        void loadData6(Context context, String companyId, String phone, ZhongJiBean zhongJiBean, String sig, String nonce);
        void loadData7(Context context, String companyId, String phone, MDTServiceUserBean mdtServiceUserBean, String sig, String nonce);
        void loadData8(Context context, String companyId, String phone, HourQuanYiBean hourQuanYiBean, String sig, String nonce);
        void loadData9(Context context, String companyId, String phone, JianKangJianCeBean jianKangJianCeBean, String sig, String nonce);
    }

    public interface IMainView extends IBaseView {
        void erroe();

        void success(ServiceEquityBean serviceEquityBean);

        void success2(QuanYIBean quanYIBean);

        void success3(TongMessageBean tongMessageBean);

        /**
         * success3 through success9 all receive TongMessageBean, so a view that must tell these
         * replies apart can rely only on which callback was invoked, not on the parameter type.
         */
        void success4(TongMessageBean tongMessageBean);

        void success5(TongMessageBean tongMessageBean);

        void success6(TongMessageBean tongMessageBean);

        void success7(TongMessageBean tongMessageBean);

        void success8(TongMessageBean tongMessageBean);

        void success9(TongMessageBean tongMessageBean);
    }
}
