/*
 * Declares thirteen presenter loads and a view with thirteen success callbacks plus erroe. Most
 * loads take an int id with phone, sig and nonce. loadData and loadData12 take no sig, and
 * loadData6 and loadData11 take no nonce. Several callbacks share TongMessageBean, and
 * FenXiangBean serves both success4 and success7.
 */
package com.wd.kuibuapp.contract;

import android.content.Context;

import com.wd.kuibuapp.modle.bean.FenXiangBean;
import com.wd.kuibuapp.modle.bean.FindCommentBean;
import com.wd.kuibuapp.modle.bean.FindSonCommentBean;
import com.wd.kuibuapp.modle.bean.InsertCommentBean;
import com.wd.kuibuapp.modle.bean.LingQuBean;
import com.wd.kuibuapp.modle.bean.TongMessageBean;
import com.wd.kuibuapp.modle.bean.WenZhangXiangQingBean;
import com.wd.kuibuapp.view.interfaces.IBaseView;

/**
 * 文章详情
 */
public class WenZhangXiangQingContract {

    public interface IMainPresenter {
        /**
         * The only load that carries comment text, as commentBody and commentTitle, along with an
         * int commentTypeId; it takes neither sig nor nonce.
         */
        void loadData(Context context, String companyId, int commentTypeId, String commentBody, String commentTitle, String phone);

        void loadData2(Context context, String companyId, int id, String phone, String sig, String nonce, String userId);
        void loadData3(Context context, String companyId, int id, String phone, String sig, String nonce, String userId);
        void loadData4(Context context, String companyId, int id, String phone, String sig, String nonce);
        void loadData5(Context context, String companyId, int id, String picAdd, String phone, String sig, String nonce);
        void loadData6(Context context, String companyId, int id, int sourceTypeId, String phone, String sig);
        void loadData7(Context context, String companyId, int id, int sourceTypeId, String phone, String sig, String nonce);
        void loadData8(Context context, String companyId, int id, int sourceTypeId, int type, String phone, String sig, String nonce);
        /**
         * Takes both pageNo and page, plus pageSize and orderType, all as ints alongside the id.
         */
        void loadData9(Context context, String companyId, int id, int pageNo, String phone, String sig, String nonce, int orderType, int page, int pageSize);
        /**
         * loadData10 and loadData13 have identical signatures, so the method chosen, not the
         * arguments, distinguishes the two requests.
         */
        void loadData10(Context context, String companyId, int type, InsertCommentBean insertCommentBean, String sig, String nonce);

        void loadData11(Context context, String companyId, int pageSize, int id, String phone, String sig);
        /**
         * manageId, dtId and miId are strings while id and flag are ints; this load takes neither
         * phone nor sig.
         */
        void loadData12(Context context, String companyId, int pageSize, int subjusectId, String manageId, String dtId, String miId, int id, int flag);
        void loadData13(Context context, String companyId, int type, InsertCommentBean insertCommentBean, String sig, String nonce);
    }

    /**
     * success2, success3, success6, success8, success10, success11 and success13 all take
     * TongMessageBean, so their parameter type cannot tell them apart.
     */
    public interface IMainView extends IBaseView {
        void erroe();

        void success(WenZhangXiangQingBean bean);

        void success2(TongMessageBean bean);

        void success3(TongMessageBean bean);

        void success4(FenXiangBean bean);

        void success5(LingQuBean bean);

        void success6(TongMessageBean bean);

        void success7(FenXiangBean bean);

        void success8(TongMessageBean bean);

        void success9(FindCommentBean bean);

        void success10(TongMessageBean bean);

        void success11(TongMessageBean bean);

        void success12(FindSonCommentBean bean);

        void success13(TongMessageBean bean);
    }
}
