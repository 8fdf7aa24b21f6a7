/*
 * A view interface with one method that receives statement data.
 */
package app.callback;

import com.wd.kuibuapp.modle.bean.SelStatementBean;
import app.core.mvp.base.view.BaseView;

public interface StatementCallback extends BaseView {

    void showStatement(SelStatementBean selStatementBean);

}
