/*
 * Pairs a presenter request for a paged list, set by page and count, with a view that receives a
 * SelMarkingImgListBean or a bare erroe call.
 */
package com.wd.kuibuapp.contract;

import android.content.Context;

import com.wd.kuibuapp.modle.bean.SelMarkingImgListBean;
import com.wd.kuibuapp.view.interfaces.IBaseView;

public class DragonBoatFestivalContract {
    public interface IMainPresenter {
      void loadData(Context context, String url, int page, int count, String part, String sign);
    }

    public interface IMainView extends IBaseView {
        void success(SelMarkingImgListBean acticeBean);

        void erroe();

    }
}
