/*
 * Receives a knowledge item found by ID, plus two TongMessageBean results that differ only by
 * which method is called.
 */
package app.callback;

import com.wd.kuibuapp.modle.bean.SelKnowledgeByIdBean;
import com.wd.kuibuapp.modle.bean.TongMessageBean;
import app.core.mvp.base.view.BaseView;

public interface KnowledgeCallback extends BaseView {

    void showKnowledgeById(SelKnowledgeByIdBean selKnowledgeByIdBean);

    void showTongMessage(TongMessageBean tongMessageBean);

    void showTongMessageResult(TongMessageBean tongMessageBean);

}
