/*
 * Declares a four-call contract returning FindSalerDataBean, SelSalerReadTimeBean,
 * SelTradeInfoBean or SelSalerUserBySalerNum, with erroe for failure.
 */
package com.wd.kuibuapp.contract;

import android.content.Context;

import com.wd.kuibuapp.modle.bean.FindSalerDataBean;
import com.wd.kuibuapp.modle.bean.SelSalerReadTimeBean;
import com.wd.kuibuapp.modle.bean.SelSalerUserBySalerNum;
import com.wd.kuibuapp.modle.bean.SelTradeInfoBean;
import com.wd.kuibuapp.view.interfaces.IBaseView;

public class DataAnalysisContract {

    public  interface  IMainPresenter{
        /**
         * All four load methods share one signature, two ints then two Strings, so the compiler
         * cannot catch a call to the wrong one or two swapped Strings; for loadData these are
         * currentTime and nextTime.
         */
        void loadData(Context context,String sessionId,int page,int size,String currentTime,String nextTime);

        void loadData2(Context context,String sessionId,int page,int size,String idType,String title);

        void loadData3(Context context,String sessionId,int page,int size,String inviter,String nation);

        void loadData4(Context context,String sessionId,int page,int size,String inviterPhone,String inviter);
    }

    public  interface  IMainView extends IBaseView{
        void erroe();

        void success(FindSalerDataBean findSalerDataBean);

        void  success2(SelSalerReadTimeBean selSalerReadTimeBean);

        void success3(SelTradeInfoBean selTradeInfoBean);

        void success4(SelSalerUserBySalerNum selSalerUserBySalerNum);
    }
}
