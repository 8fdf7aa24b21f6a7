/*
 * Callbacks for picking a province, city, area and town, and for the result of modifying an
 * address. Each level arrives through its own method and its own bean type.
 */
package app.callback;

import com.wd.kuibuapp.modle.bean.AllAreaBean;
import com.wd.kuibuapp.modle.bean.AllCityBean;
import com.wd.kuibuapp.modle.bean.AllProvniceBean;
import com.wd.kuibuapp.modle.bean.GetTownBean;
import com.wd.kuibuapp.modle.bean.ModifyAdressBean;

import app.core.mvp.base.view.BaseView;

public interface CityAddressView extends BaseView {
    void showCities(AllCityBean allCityBean);

    void showAreas(AllAreaBean allAreaBean);

    void showProvinces(AllProvniceBean allProviceBean);

    void showTowns(GetTownBean getTownBean);

    void showAddressModified(ModifyAdressBean modifyAdressBean);

}
