/*
 * A view interface with one method receiving an EmbodiedRecordsBean.
 */
package app.callback;

import com.wd.kuibuapp.modle.bean.EmbodiedRecordsBean;
import app.core.mvp.base.view.BaseView;

public interface EmbodiedRecordsCallback extends BaseView {

    void showEmbodiedRecords(EmbodiedRecordsBean embodiedRecordsBean);

}
