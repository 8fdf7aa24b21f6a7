/*
 * Single callback that passes a SelUserFrozenBean result to the implementing view.
 */
package app.callback;

import com.wd.kuibuapp.modle.bean.SelUserFrozenBean;

import app.core.mvp.base.view.BaseView;

public interface FrozenUserView extends BaseView {

    void showFrozenUser(SelUserFrozenBean selUserFrozenBean);

}
