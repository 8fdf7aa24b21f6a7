/*
 * Callbacks that receive a page of the user's shared articles and a page of shared products.
 */
package app.callback;

import com.wd.kuibuapp.modle.bean.MyShareArticleBean;
import com.wd.kuibuapp.modle.bean.ShareProductBean;

import app.core.mvp.base.view.BaseView;

public interface ShareView extends BaseView {
    void showMyShareArticles(MyShareArticleBean myShareArticleBean);
    void showShareProducts(ShareProductBean shareProductBean);
}
