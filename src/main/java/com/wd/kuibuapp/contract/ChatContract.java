/*
 * Declares a two-call contract whose view receives a PersonChatBean, a SelAnswerBean or erroe.
 */
package com.wd.kuibuapp.contract;

import android.content.Context;

import com.wd.kuibuapp.modle.bean.PersonChatBean;
import com.wd.kuibuapp.modle.bean.SelAnswerBean;
import com.wd.kuibuapp.view.interfaces.IBaseView;

public class ChatContract {

    public  interface  IMainPresenter{

        void  loadData(Context context,String sessionId,int page,String alipayNo,String productno);

        /**
         * loadData2 repeats loadData's parameters in the same order and appends two more Strings,
         * alipayMessage and bankNo.
         */
        void loadData2(Context context, String sessionId, int page, String alipayNo, String productno, String alipayMessage, String bankNo);

    }

    public  interface  IMainView extends IBaseView{

        void erroe();

        void  success(PersonChatBean personChatBean);

        void success2(SelAnswerBean selAnswerBean);

    }
}
