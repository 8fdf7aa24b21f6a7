/*
 * Receives proof query results as a SelProofBean and a separate TongMessageBean result.
 */
package app.callback;

import com.wd.kuibuapp.modle.bean.SelProofBean;
import com.wd.kuibuapp.modle.bean.TongMessageBean;
import app.core.mvp.base.view.BaseView;

public interface SelProofCallback extends BaseView {

    void showSelProof(SelProofBean selProofBean);

    void showTongMessage(TongMessageBean tongMessageBean);

}
