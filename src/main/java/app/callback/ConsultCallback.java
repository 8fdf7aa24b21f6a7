/*
 * A view interface with one method that receives consult data as a ZiXunBean.
 */
package app.callback;

import com.wd.kuibuapp.modle.bean.ZiXunBean;
import app.core.mvp.base.view.BaseView;

public interface ConsultCallback extends BaseView {

    void showConsult(ZiXunBean ziXunBean);

}
