/*
 * Callbacks for the tag screen. The tag list and an added tag have their own beans, while three
 * TongMessageBean results are told apart only by method.
 */
package app.callback;

import com.wd.kuibuapp.modle.bean.AddBiaoBean;
import com.wd.kuibuapp.modle.bean.BiaoQianBean;
import com.wd.kuibuapp.modle.bean.TongMessageBean;

import app.core.mvp.base.view.BaseView;

public interface TagView extends BaseView {

    void showTags(BiaoQianBean biaoQianBean);

    void showAddedTag(AddBiaoBean addBiaoBean);

    void showMessageSent(TongMessageBean tongMessageBean);

    void showMessageRead(TongMessageBean tongMessageBean);

    void showMessageRemoved(TongMessageBean tongMessageBean);

}
