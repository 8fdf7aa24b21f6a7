/*
 * Declares two presenter loads and a view with two failure callbacks, erroe and erroe2, alongside
 * success and success2, which both take ZiXunFenZuBean.
 */
package com.wd.kuibuapp.contract;

import android.content.Context;

import com.wd.kuibuapp.modle.bean.ZiXunFenZuBean;
import com.wd.kuibuapp.view.interfaces.IBaseView;

/**
 * 资讯一级分组，查询首页发现列表
 */
public class ZiXunFenZuContract {
    public interface IMainPresenter {
        void loadData(Context context,  String companyId, String deptId,int isRecomm, int pETMRId, int page, String searchChar, String phone);
        /**
         * Pages by currPage and pageSize as ints and signs with sig and nonce, unlike loadData,
         * which takes neither.
         */
        void loadData2(Context context,  String companyId,int currPage, int pageSize,  String sig, String nonce);
    }
    public interface IMainView extends IBaseView {
        void erroe();
        /**
         * A second failure callback gives the view a separate error entry point, because the two
         * success callbacks cannot be told apart by parameter type.
         */
        void erroe2();
        void success(ZiXunFenZuBean bean);
        void success2(ZiXunFenZuBean bean);
    }
}
