package app.callback;

import com.wd.kuibuapp.modle.bean.SelUserFrozenBean;

import app.base.view.BaseView;

/**
 * Single callback on top of BaseView's members.
 */
public interface FrozenUserView extends BaseView {

    void showFrozenUser(SelUserFrozenBean selUserFrozenBean);

}
