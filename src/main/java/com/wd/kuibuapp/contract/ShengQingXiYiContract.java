/*
 * Declares three presenter loads numbered 1, 6 and 2, view callbacks with the same numbers, and
 * the shared erroe callback. success and success2 both take TongMessageBean, while success6 takes
 * ShouQuanBean.
 */
package com.wd.kuibuapp.contract;

import android.content.Context;

import com.wd.kuibuapp.modle.bean.ShenfQingXiYiBean;
import com.wd.kuibuapp.modle.bean.ShouQuanBean;
import com.wd.kuibuapp.modle.bean.TongMessageBean;
import com.wd.kuibuapp.view.interfaces.IBaseView;

public class ShengQingXiYiContract {
    public interface IMainPresenter {
        void loadData(Context context, String companyId, ShenfQingXiYiBean shenfQingXiYiBean, int pageSize, String sig, String nonce);
        void loadData6(Context context, String companyId, String phone, int pageSize, String sig, String nonce);

        /**
         * The only method here that carries password, code and timeStamp; it passes nonce as well,
         * all as plain strings.
         */
        void loadData2(Context context, String companyId, String phone, String password, String code, String sig, String nonce, String timeStamp);
    }

    public interface IMainView extends IBaseView {
        void erroe();

        void success(TongMessageBean bean);
        void success6(ShouQuanBean bean);
        void success2(TongMessageBean bean);


    }
}
