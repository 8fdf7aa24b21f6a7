/*
 * Declares a three-call contract whose view receives a GetInvoicePriceBean, a TongMessageBean, a
 * SelInvoiceBean or erroe, with every call sent under a session id.
 */
package com.wd.kuibuapp.contract;

import android.content.Context;

import com.wd.kuibuapp.modle.bean.GetInvoicePriceBean;
import com.wd.kuibuapp.modle.bean.MkeInvoiceBean;
import com.wd.kuibuapp.modle.bean.SelInvoiceBean;
import com.wd.kuibuapp.modle.bean.TongMessageBean;
import com.wd.kuibuapp.view.interfaces.IBaseView;

public class ApplyContract {

    public interface IMainPresenter {
        void loadData(Context context, String sessionId, int type, String disciplineCode, String drivingSchoolTime, String email, String campusLocation);

        /**
         * loadData2 and loadData3 take the same leading parameters and differ only in the last
         * one, an MkeInvoiceBean versus a String.
         */
        void loadData2(Context context, String sessionId, int status, String companyMiles, String driverNumber, MkeInvoiceBean mkeInvoiceBean);

        void loadData3(Context context, String sessionId, int status, String companyMiles, String driverNumber, String totalKilometers);
    }

    public interface IMainView extends IBaseView {
        void erroe();

        void success(GetInvoicePriceBean getInvoicePriceBean);

        void success2(TongMessageBean tongMessageBean);

        void success3(SelInvoiceBean selInvoiceBean);
    }
}
