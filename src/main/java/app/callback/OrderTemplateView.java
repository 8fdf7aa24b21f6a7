/*
 * Two callbacks: one receives an InstOrderByTemplateBean, and the other receives a SelMsgByIdBean.
 */
package app.callback;

import com.wd.kuibuapp.modle.bean.InstOrderByTemplateBean;
import com.wd.kuibuapp.modle.bean.SelMsgByIdBean;

import app.core.mvp.base.view.BaseView;

public interface OrderTemplateView extends BaseView {

    void showOrderTemplate(InstOrderByTemplateBean instOrderByTemplateBean);

    void showMessageById(SelMsgByIdBean selMsgByIdBean);

}
