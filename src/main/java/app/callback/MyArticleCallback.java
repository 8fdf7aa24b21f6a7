/*
 * A view interface with one method that receives the user's articles.
 */
package app.callback;

import com.wd.kuibuapp.modle.bean.MyArticeBean;
import app.core.mvp.base.view.BaseView;

public interface MyArticleCallback extends BaseView {

    /* 文章 */
    void showMyArticle(MyArticeBean myArticeBean);

}
