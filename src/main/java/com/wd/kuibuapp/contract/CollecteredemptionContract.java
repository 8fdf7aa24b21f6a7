/*
 * Declares a two-call contract whose view receives a SelRedeemCodeListBean, a
 * GetRedeemCodeByIdBean or erroe.
 */
package com.wd.kuibuapp.contract;

import android.content.Context;

import com.wd.kuibuapp.modle.bean.GetRedeemCodeByIdBean;
import com.wd.kuibuapp.modle.bean.SelRedeemCodeListBean;
import com.wd.kuibuapp.view.interfaces.IBaseView;

public class CollecteredemptionContract {
    public  interface  IMainPresenter{

        /**
         * loadData takes the same parameters as loadData2 plus an int id between size and
         * isImport.
         */
        void loadData(Context context,String sessionId,int page,int size,int id,String isImport,String certificateNo);

        void loadData2(Context context,String sessionId,int page,int size,String isImport,String certificateNo);

    }

    public  interface  IMainView extends IBaseView{

        void erroe();

        void success(SelRedeemCodeListBean selRedeemCodeListBean);

        void  success2(GetRedeemCodeByIdBean getRedeemCodeByIdBean);

    }
}
