/*
 * A view interface with one method that receives the user rank.
 */
package app.callback;

import com.wd.kuibuapp.modle.bean.UserRankBean;
import app.core.mvp.base.view.BaseView;

public interface UserRankCallback extends BaseView {

    void showUserRank(UserRankBean userRankBean);

}
