/*
 * A view interface with one method that receives the evaluation result.
 */
package app.callback;

import com.wd.kuibuapp.modle.bean.EvaluateBean;
import app.core.mvp.base.view.BaseView;

public interface EvaluateCallback extends BaseView {

    /* 评价 */
    void showEvaluate(EvaluateBean evaluateBean);

}
