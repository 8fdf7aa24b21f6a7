/*
 * Single callback that hands the product comment result, a SelProductCommentByUserIdBean, to the
 * view.
 */
package app.callback;

import com.wd.kuibuapp.modle.bean.SelProductCommentByUserIdBean;

import app.core.mvp.base.view.BaseView;

public interface ProductCommentView extends BaseView {

    void showProductComments(SelProductCommentByUserIdBean selProductCommentByUserIdBean);

}
