/*
 * Declares a four-call contract: results come back as AllAddressBean, QuaryCouponBean,
 * CalculatePriceBean or CreateOrederBean, and failure as erroe without detail. The presenter
 * methods are declared as loadData, loadData4, loadData2, loadData3, so the suffix does not follow
 * declaration order. loadData3 is the only call taking a list, one JiSuanMoneyBean per entry.
 */
package com.wd.kuibuapp.contract;

import android.content.Context;

import com.wd.kuibuapp.modle.bean.AllAddressBean;
import com.wd.kuibuapp.modle.bean.CalculatePriceBean;
import com.wd.kuibuapp.modle.bean.CreateOrederBean;
import com.wd.kuibuapp.modle.bean.JiSuanMoneyBean;
import com.wd.kuibuapp.modle.bean.OrderInfoBean;
import com.wd.kuibuapp.modle.bean.QuaryCouponBean;
import com.wd.kuibuapp.view.interfaces.IBaseView;

import java.util.List;

public class ConfrimOrderContract {

    public  interface  IMainPresenter{

        void loadData(Context context,String sessionId,String certificateNo,String userId,String addressId);

        /**
         * loadData4 carries a whole OrderInfoBean rather than its separate fields.
         */
        void loadData4(Context context,String sessionId,OrderInfoBean orderInfoBean,String alipayNo,String alipayMessage,String bankNo);

        void loadData2(Context context,String sessionId,String alipayMessage,String alipayTitle,String alipayNo,String bankNo);

        void loadData3(Context context,String sessionId,List<JiSuanMoneyBean> jiSuanMoneyBean,String alipayNo,String alipayMessage,String bankNo);

    }

    public  interface  IMainView extends IBaseView{

        void erroe();

        void success(AllAddressBean allAddressBean);

        void success2(QuaryCouponBean quaryCouponBean);

        void success3(CalculatePriceBean calculatePriceBean);

        void success4(CreateOrederBean createOrederBean);
    }
}
