/*
 * Single callback that hands a UserConversionBean result to the implementing view.
 */
package app.callback;

import com.wd.kuibuapp.modle.bean.UserConversionBean;

import app.core.mvp.base.view.BaseView;

public interface UserConversionView extends BaseView {

    void showConversion(UserConversionBean userConversionBean);

}
