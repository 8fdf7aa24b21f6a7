/*
 * Declares a two-call contract: loadData sends a ProofUploadBean plus an int and two Strings, and
 * the view receives a TongMessageBean, a SelProofBean or erroe.
 */
package com.wd.kuibuapp.contract;

import android.content.Context;

import com.wd.kuibuapp.modle.bean.ProofUploadBean;
import com.wd.kuibuapp.modle.bean.SelProofBean;
import com.wd.kuibuapp.modle.bean.TongMessageBean;
import com.wd.kuibuapp.view.interfaces.IBaseView;

public class CredentialuploadContract {

    public  interface  IMainPresenter{

        void loadData(Context context,String sessionId,ProofUploadBean proofUploadBean,int certificateKind,String petalsCount,String numberOfSoldServiceCards);

        /**
         * page is an int but size is a String here, so a numeric size must be converted by the
         * caller.
         */
        void loadData2(Context context,String sessionId,String userId,int page,String size,String id);

    }

    public  interface  IMainView extends IBaseView{

        void erroe();

        void  success(TongMessageBean tongMessageBean);

        void success2(SelProofBean selProofBean);
    }
}
