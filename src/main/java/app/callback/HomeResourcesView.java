/*
 * Single callback that delivers a NewSelHomeResourcesBean to the implementing view.
 */
package app.callback;

import com.wd.kuibuapp.modle.bean.NewSelHomeResourcesBean;

import app.core.mvp.base.view.BaseView;

public interface HomeResourcesView extends BaseView {
    void showHomeResources(NewSelHomeResourcesBean bean);
}
