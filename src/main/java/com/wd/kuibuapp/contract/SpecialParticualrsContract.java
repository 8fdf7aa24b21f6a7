/*
 * Declares a presenter with a paged load and a second load, and a view that reports
 * SelMsgByIdBean, InstOrderByTemplateBean or the erroe failure.
 */
package com.wd.kuibuapp.contract;

import android.content.Context;

import com.wd.kuibuapp.modle.bean.InstOrderByTemplateBean;
import com.wd.kuibuapp.modle.bean.SelMsgByIdBean;
import com.wd.kuibuapp.view.interfaces.IBaseView;

/**
 * 专项档期
 */
public class SpecialParticualrsContract {

    public interface IMainPresenter {
        void loadData(Context context, String companyId, int pageSize, int page, String sig, String nonce);
        /**
         * firstMonthDay is a string, so its date format is set by the implementation, not by this
         * signature; adUserId is an int.
         */
        void loadData2(Context context, String companyId, int pageSize, String firstMonthDay, int adUserId, String sig, String nonce);
    }

    public interface IMainView extends IBaseView {
        void erroe();

        void success(SelMsgByIdBean bean);
        void success2(InstOrderByTemplateBean bean);
    }
}
