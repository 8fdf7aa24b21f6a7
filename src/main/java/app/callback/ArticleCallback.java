/*
 * A view interface with one method receiving articles found by name.
 */
package app.callback;

import com.wd.kuibuapp.modle.bean.FindArticleByNameBean;
import app.core.mvp.base.view.BaseView;

public interface ArticleCallback extends BaseView {

    /* 按名称查询文章 */
    void showArticleByName(FindArticleByNameBean findArticleByNameBean);

}
