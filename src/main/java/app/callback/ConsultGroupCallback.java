/*
 * Receives consult group data and its details as beans; refreshConsultGroup carries no data.
 */
package app.callback;

import com.wd.kuibuapp.modle.bean.ZiXunFenZuBean;
import app.core.mvp.base.view.BaseView;

public interface ConsultGroupCallback extends BaseView {

    void refreshConsultGroup();

    /* 咨询分组 */
    void showConsultGroup(ZiXunFenZuBean ziXunFenZuBean);

    void showConsultGroupDetail(ZiXunFenZuBean ziXunFenZuBean);

}
