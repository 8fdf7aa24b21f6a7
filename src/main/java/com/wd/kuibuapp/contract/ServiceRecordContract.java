/*
 * Declares the contract between a presenter and a view for record requests. There are eight
 * presenter loads that share one parameter list, and the view has one erroe callback and eight
 * success callbacks, each taking its own record bean type. Because the loads have identical
 * signatures, a caller selects the record set purely by which method it calls. No state or call
 * order is imposed here.
 */
package com.wd.kuibuapp.contract;

import android.content.Context;

import com.wd.kuibuapp.modle.bean.ServiceRecordBLOODBean;
import com.wd.kuibuapp.modle.bean.ServiceRecordGENTLEBean;
import com.wd.kuibuapp.modle.bean.ServiceRecordHEARTBean;
import com.wd.kuibuapp.modle.bean.ServiceRecordMARJORILLNESSBean;
import com.wd.kuibuapp.modle.bean.ServiceRecordMDTBean;
import com.wd.kuibuapp.modle.bean.ServiceRecordMESBean;
import com.wd.kuibuapp.modle.bean.ServiceRecordSFTELBean;
import com.wd.kuibuapp.modle.bean.ServiceRecordVAPBean;
import com.wd.kuibuapp.view.interfaces.IBaseView;

/**
 * 医卡工作申请记录
 */
public class ServiceRecordContract {
    /**
     * All eight methods take Context, companyId, phone, sig, nonce and userId in that order.
     * Swapping two of these string arguments still compiles.
     */
    public interface IMainPresenter {
        void loadData(Context context, String companyId, String phone, String sig, String nonce, String userId);
        void loadData3(Context context, String companyId, String phone, String sig, String nonce, String userId);
        void loadData4(Context context, String companyId, String phone,  String sig, String nonce, String userId);
        void loadData5(Context context, String companyId, String phone,  String sig, String nonce, String userId);
        void loadData6(Context context, String companyId, String phone,  String sig, String nonce, String userId);
        void loadData7(Context context, String companyId, String phone,  String sig, String nonce, String userId);
        void loadData8(Context context, String companyId, String phone,  String sig, String nonce, String userId );
        /**
         * loadData2 is declared last rather than second; the order of declaration in an interface
         * has no effect on callers or implementers.
         */
        void loadData2(Context context, String companyId, String phone,  String sig, String nonce, String userId);
    }

    /**
     * Unlike the loads, each success callback takes a distinct ServiceRecord bean type, so the
     * compiler rejects passing one kind of record to the wrong callback.
     */
    public interface IMainView extends IBaseView {
        void erroe();
        void success(ServiceRecordBLOODBean serviceRecordBLOODBean);
        void success2(ServiceRecordHEARTBean serviceRecordHEARTBean);
        void success3(ServiceRecordMESBean serviceRecordMESBean);
        void success4(ServiceRecordMARJORILLNESSBean serviceRecordMARJORILLNESSBean);
        void success5(ServiceRecordGENTLEBean serviceRecordGENTLEBean);
        void success6(ServiceRecordMDTBean serviceRecordMDTBean);
        void success7(ServiceRecordSFTELBean serviceRecordSFTELBean);
        void success8(ServiceRecordVAPBean serviceRecordVAPBean);
    }


}
