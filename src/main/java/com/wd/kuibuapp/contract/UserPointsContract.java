/*
 * Declares a presenter with ten loads and a view with ten success callbacks plus erroe. Each
 * successN takes a different bean type, and only success8 takes TongMessageBean. The first seven
 * loads share Context, companyId, phone, sig and nonce; the last three switch to int ids and take
 * no nonce. Nothing here holds state or fixes a call order.
 */
package com.wd.kuibuapp.contract;

import android.content.Context;

import com.wd.kuibuapp.modle.bean.DataLookBean;
import com.wd.kuibuapp.modle.bean.FindSalerDataBean;
import com.wd.kuibuapp.modle.bean.IMBean;
import com.wd.kuibuapp.modle.bean.MyNumBean;
import com.wd.kuibuapp.modle.bean.OrderNumBean;
import com.wd.kuibuapp.modle.bean.QuarySalesmanBean;
import com.wd.kuibuapp.modle.bean.SelMyRankBean;
import com.wd.kuibuapp.modle.bean.TongMessageBean;
import com.wd.kuibuapp.modle.bean.UserMessageBean;
import com.wd.kuibuapp.modle.bean.UserPointsBean;
import com.wd.kuibuapp.view.interfaces.IBaseView;

/**
 * 用户积分
 */
public class UserPointsContract {
    public interface IMainPresenter {
        void loadData(Context context, String companyId, String phone, String sig, String nonce);
        void loadData2(Context context,String companyId, String phone, String sig, String nonce);
        void loadData3(Context context,String companyId, String phone, String sig, String nonce);
        /**
         * page, pageSize and type arrive as strings rather than ints, so any numeric checking is
         * left to the implementation.
         */
        void loadData4(Context context,String companyId, String phone, String sig, String nonce,String page,String pageSize,String type);
        void loadData5(Context context,String companyId, String phone, String sig, String nonce);
        void loadData6(Context context,String companyId, String phone, String sig, String nonce);
        void loadData7(Context context,String companyId, String phone, String sig, String nonce);
        /**
         * loadData8 through loadData10 put their int arguments before phone and take sig but no
         * nonce.
         */
        void loadData8(Context context,String companyId, int busId,String  phone, String sig);
        void loadData9(Context context,String companyId, int pageSize,int orgId, String phone, String sig);
        /**
         * userId is an int here, while the nonce-based loads in this interface take no userId at
         * all.
         */
        void loadData10(Context context,String companyId, int userId, String phone, String sig );
    }
    public interface IMainView extends IBaseView {
        void erroe();
        void success (UserPointsBean bean);
        void success2 (QuarySalesmanBean bean);
        void success3 (UserMessageBean bean);
        void success4 (IMBean bean);
        void success5(OrderNumBean bean);
        void success6(DataLookBean bean);
        void success7(MyNumBean bean);
        void success8(TongMessageBean bean);
        void success9(FindSalerDataBean bean);
        void success10(SelMyRankBean bean);
    }
}
