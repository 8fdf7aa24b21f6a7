/*
 * Receives the banner images and the sort-by-name category page, each as its own bean.
 */
package app.callback;

import com.wd.kuibuapp.modle.bean.BannerBean;
import com.wd.kuibuapp.modle.bean.SelSortByNameBean;
import app.core.mvp.base.view.BaseView;

public interface BannerCallback extends BaseView {

    /* 轮播图 */
    void showBanner(BannerBean bannerBean);

    /* 分类页面 */
    void showSortByName(SelSortByNameBean selSortByNameBean);

}
