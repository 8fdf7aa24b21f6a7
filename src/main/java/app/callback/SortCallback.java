/*
 * Receives the category lists for the sort screen, SelSortBean and SelSubSortByNameBean, each
 * through its own method.
 */
package app.callback;

import com.wd.kuibuapp.modle.bean.SelSortBean;
import com.wd.kuibuapp.modle.bean.SelSubSortByNameBean;
import app.core.mvp.base.view.BaseView;

public interface SortCallback extends BaseView {

    /* 加载一级分类 */
    void showSort(SelSortBean selSortBean);

    /* 加载二级分类 */
    void showSubSortByName(SelSubSortByNameBean selSubSortByNameBean);

}
