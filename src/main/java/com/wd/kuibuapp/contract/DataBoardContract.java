/*
 * Declares a two-call contract whose view receives a ZheXianTuBean, a DataLookBean or erroe.
 */
package com.wd.kuibuapp.contract;

import android.content.Context;

import com.wd.kuibuapp.modle.bean.DataLookBean;
import com.wd.kuibuapp.modle.bean.ZheXianTuBean;
import com.wd.kuibuapp.view.interfaces.IBaseView;

public class DataBoardContract {

    public  interface IMainPresenter{

        /**
         * loadData and loadData2 both take a session id and three Strings, so only the method name
         * separates them.
         */
        void loadData(Context context,String sessionId,String alipayMessage,String alipayNo,String productno);

        void loadData2(Context context,String sessionId,String productno,String endTime,String startTime );
    }

    public  interface IMainView extends IBaseView{
        void erroe();

        void success(ZheXianTuBean zheXianTuBean);

        void  success2(DataLookBean dataLookBean);
    }
}
