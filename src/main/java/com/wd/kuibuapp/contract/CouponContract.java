/*
 * Declares a two-call contract returning a ListCouponBean, a ReceiveCouponsBean or erroe.
 */
package com.wd.kuibuapp.contract;

import android.content.Context;

import com.wd.kuibuapp.modle.bean.ListCouponBean;
import com.wd.kuibuapp.modle.bean.ReceiveCouponsBean;
import com.wd.kuibuapp.view.interfaces.IBaseView;

import okhttp3.RequestBody;

public class CouponContract {

    public  interface  IMainPresenter {
        void loadData(Context context,String sessionId,String alipayMessage,String alipayNo);

        /**
         * loadData2 takes a prebuilt OkHttp RequestBody next to three Strings; building that body
         * is the caller's job.
         */
        void loadData2(Context context,String sessionId, RequestBody body,String key,String content,String bankNo);

    }

    public  interface IMainView extends IBaseView{
        void erroe();

        void success(ListCouponBean listCouponBean);

        void success2(ReceiveCouponsBean receiveCouponsBean);
    }
}
