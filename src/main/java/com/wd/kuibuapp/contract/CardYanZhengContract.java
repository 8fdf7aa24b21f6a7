/*
 * Declares the largest contract here: seven presenter calls, each starting with a Context and
 * session id, and seven success callbacks plus erroe on the view. Six bean types come back, and
 * TongMessageBean is shared by two callbacks. Most parameters are plain Strings, so their order is
 * checked only by position, not by type.
 */
package com.wd.kuibuapp.contract;

import android.content.Context;

import com.wd.kuibuapp.modle.bean.CardJiHuoBean;
import com.wd.kuibuapp.modle.bean.CardYanZhengBean;
import com.wd.kuibuapp.modle.bean.QuaryOperatorByJobNumberBean;
import com.wd.kuibuapp.modle.bean.SelCardBean;
import com.wd.kuibuapp.modle.bean.SendVerificationCodeBean;
import com.wd.kuibuapp.modle.bean.ShouQuanBean;
import com.wd.kuibuapp.modle.bean.TongMessageBean;
import com.wd.kuibuapp.view.interfaces.IBaseView;

public class CardYanZhengContract {
    public  interface  IMainPresenter{
        void  loadData(Context context,String sessionId,String alipayAccountName,String productno,String bankNo,String phone);

        void loadData2(Context context,String sessionId,String id,int key,String productno,String bankNo);

        void loadData3(Context context,String sessionId,String alipayMessage,String alipayNo);

        void loadData4(Context context,String sessionId,String id,CardJiHuoBean cardJiHuoBean,String productno,String bankNo);

        /**
         * loadData5 passes eight Strings after the Context, so two swapped values, such as code
         * and time, still compile.
         */
        void loadData5(Context context,String sessionId,String id,String productno,String bankNo,String phone,String code,String time,String bankName);

        void loadData6(Context context,String sessionId,String id, int status ,String productno,String name);

        void loadData7(Context context,String sessionId,String id, String basicUrl,String time ,int status,String cardNo,String cardMessage);
    }


    public  interface  IMainView extends IBaseView{
      void erroe();

      void success(CardYanZhengBean cardYanZhengBean);

      void success2(QuaryOperatorByJobNumberBean quaryOperatorByJobNumberBean);

      void success3(SendVerificationCodeBean sendVerificationCodeBean);

      /**
       * success4 and success7 both take a TongMessageBean; the callback name, not the type, tells
       * the view which request finished.
       */
      void  success4(TongMessageBean tongMessageBean);

      void  success5(SelCardBean selCardBean);

      void  success6(ShouQuanBean shouQuanBean);

      void  success7(TongMessageBean tongMessageBean);
    }
}
