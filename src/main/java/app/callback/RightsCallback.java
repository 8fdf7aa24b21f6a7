/*
 * A view interface with one method that receives rights data.
 */
package app.callback;

import com.wd.kuibuapp.modle.bean.QuanYIBean;
import app.core.mvp.base.view.BaseView;

public interface RightsCallback extends BaseView {

    /* 权益 */
    void showRights(QuanYIBean quanYIBean);

}
