/*
 * A view interface with one method that receives the operator looked up by job number.
 */
package app.callback;

import com.wd.kuibuapp.modle.bean.QuaryOperatorByJobNumberBean;
import app.core.mvp.base.view.BaseView;

public interface OperatorByJobNumberCallback extends BaseView {

    void showOperatorByJobNumber(QuaryOperatorByJobNumberBean quaryOperatorByJobNumberBean);

}
