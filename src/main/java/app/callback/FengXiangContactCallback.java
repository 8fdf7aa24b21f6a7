/*
 * A view interface with one method that receives the shared contacts as a bean.
 */
package app.callback;

import com.wd.kuibuapp.modle.bean.FengXiangLianXluBean;
import app.core.mvp.base.view.BaseView;

public interface FengXiangContactCallback extends BaseView {

    /* 分享联系人 */
    void showFengXiangContact(FengXiangLianXluBean fengXiangLianXluBean);

}
