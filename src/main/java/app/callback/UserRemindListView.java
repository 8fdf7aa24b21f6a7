/*
 * Extends BaseView, which declares nothing, with two callbacks, so an implementing view must
 * handle both a FindUserRemindListBean and a TongMessageBean.
 */
package app.callback;

import com.wd.kuibuapp.modle.bean.FindUserRemindListBean;
import com.wd.kuibuapp.modle.bean.TongMessageBean;

import app.core.mvp.base.view.BaseView;

/**
 * Receives the user remind list and the reply to a remind deletion.
 */
public interface UserRemindListView extends BaseView {
    void showUserRemindList(FindUserRemindListBean findUserRemindListBean);
    void showTongMessage(TongMessageBean tongMessageBean);
}
