/*
 * Declares a four-call contract returning GiftCardMonthDataBean, GiftCardYearDataBean,
 * SelGiftCardRecordBean or YearDataChartBean, with erroe for failure; each call starts with a
 * Context, a session id and an int page.
 */
package com.wd.kuibuapp.contract;

import android.content.Context;

import com.wd.kuibuapp.modle.bean.GiftCardMonthDataBean;
import com.wd.kuibuapp.modle.bean.GiftCardYearDataBean;
import com.wd.kuibuapp.modle.bean.SelGiftCardRecordBean;
import com.wd.kuibuapp.modle.bean.YearDataChartBean;
import com.wd.kuibuapp.view.interfaces.IBaseView;

public class CiftCardDataContract {

    public  interface  IMainPresenter{

      void  loadData(Context context,String sessionId,int page,String alipayNo,String productno, String alipayMessage,String bankNo);

      /**
       * loadData2 and loadData4 have identical signatures, so the compiler cannot catch a call to
       * the wrong one; loadData3 is the same list minus alipayMessage.
       */
      void loadData2(Context context,String sessionId,int page,String alipayNo,String productno,String alipayMessage);

      void loadData3(Context context,String sessionId,int page,String alipayNo,String productno);

      void loadData4(Context context,String sessionId,int page,String alipayNo,String productno,String alipayMessage);


    }

    public  interface  IMainView extends IBaseView{

        void erroe();

        void success(GiftCardMonthDataBean giftCardMonthDataBean);

        void success2(GiftCardYearDataBean giftCardYearDataBean);

        void success3(SelGiftCardRecordBean selGiftCardRecordBean);

        void success4(YearDataChartBean yearDataChartBean);

    }
}
