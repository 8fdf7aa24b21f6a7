/*
 * Single callback that receives the TongMessageBean result for the implementing view.
 */
package app.callback;

import com.wd.kuibuapp.modle.bean.TongMessageBean;

import app.core.mvp.base.view.BaseView;

public interface TongMessageView extends BaseView {

    void showMessageOffered(TongMessageBean tongMessageBean);

}
