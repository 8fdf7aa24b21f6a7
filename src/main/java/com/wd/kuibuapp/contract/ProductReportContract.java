/*
 * A single paged request, loadData with page and pageSize, answered by success with a
 * SelWeeklyNewspaperInfoBean or by erroe.
 */
package com.wd.kuibuapp.contract;

import android.content.Context;

import com.wd.kuibuapp.modle.bean.SelWeeklyNewspaperInfoBean;
import com.wd.kuibuapp.view.interfaces.IBaseView;

public class ProductReportContract {
    public interface IMainPresenter {
        //查询商品信息（所有的）
        void loadData(Context context, String sessionId, int page, int pageSize, String userId, String typeName);

    }
    public interface IMainView extends IBaseView {
        //查询商品信息（所有的）
        void success(SelWeeklyNewspaperInfoBean selWeeklyNewspaperInfoBean);
        /**
         * Carries no detail.
         */
        void erroe();
    }
}
