/*
 * Declares a three-call contract whose view receives a ClientRightBean, a
 * SelServiceUsersByIdTypeBean, a SelUserReportBySalerNumBean or erroe.
 */
package com.wd.kuibuapp.contract;

import android.content.Context;

import com.wd.kuibuapp.modle.bean.ClientRightBean;
import com.wd.kuibuapp.modle.bean.SelServiceUsersByIdTypeBean;
import com.wd.kuibuapp.modle.bean.SelUserReportBySalerNumBean;
import com.wd.kuibuapp.view.interfaces.IBaseView;

public class ClientRightContract {

    public  interface  IMainPresenter{

        void loadData(Context context,String sessionId,int page,int size,String productno,String phone);

        /**
         * loadData2 and loadData3 share one signature with three ints in a row, page, size and
         * size1, so swapping size and size1 compiles unnoticed.
         */
        void loadData2(Context context, String sessionId, int page, int size, int size1,int status, String isImport, String certificateNo);

        void loadData3(Context context, String sessionId, int page, int size, int size1,int status, String isImport, String certificateNo);
    }

    public  interface  IMainView extends IBaseView{

        void erroe();

        void  success(ClientRightBean clientRightBean);

        void success2(SelServiceUsersByIdTypeBean selServiceUsersByIdTypeBean);

        void success3(SelUserReportBySalerNumBean selUserReportBySalerNumBean);

    }
}
