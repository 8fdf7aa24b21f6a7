/*
 * Single callback that delivers a FindUserRemindBean result to the implementing view.
 */
package app.callback;

import com.wd.kuibuapp.modle.bean.FindUserRemindBean;

import app.core.mvp.base.view.BaseView;

public interface UserRemindView extends BaseView {

    void showUserRemind(FindUserRemindBean findUserRemindBean);

}
