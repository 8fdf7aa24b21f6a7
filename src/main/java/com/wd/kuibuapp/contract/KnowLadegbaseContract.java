/*
 * Declares a paged list request and a request taking language and source, with view callbacks for
 * a SelSortByNameBean, a BannerBean and erroe.
 */
package com.wd.kuibuapp.contract;

import android.content.Context;

import com.wd.kuibuapp.modle.bean.BannerBean;
import com.wd.kuibuapp.modle.bean.SelSortByNameBean;
import com.wd.kuibuapp.view.interfaces.IBaseView;

public class KnowLadegbaseContract {
    public interface IMainPresenter {
        /**
         * isNotice is a String that comes after sign.
         */
        void loadData(Context context, String url, int page, String part, String sign, String isNotice);

        void loadData2(Context context, String url, String language, String part, String sessionId, String source);
    }

    public interface IMainView extends IBaseView {
        void success(SelSortByNameBean acticeBean);

        void success2(BannerBean bannerBean);

        void erroe();
    }
}
