/*
 * Receives region picker and address edit results: provinces, cities, areas and towns, each in its
 * own bean, plus two ModifyAdressBean results.
 */
package app.callback;

import com.wd.kuibuapp.modle.bean.AllAreaBean;
import com.wd.kuibuapp.modle.bean.AllCityBean;
import com.wd.kuibuapp.modle.bean.AllProvniceBean;
import com.wd.kuibuapp.modle.bean.GetTownBean;
import com.wd.kuibuapp.modle.bean.ModifyAdressBean;
import app.core.mvp.base.view.BaseView;

public interface AreaCallback extends BaseView {

    /* 所有省份 */
    void showAllProvince(AllProvniceBean allProvniceBean);

    /* 选择区/县 */
    void showAllArea(AllAreaBean allAreaBean);

    /* 选择镇 */
    void showTown(GetTownBean getTownBean);

    /* 选择市 */
    void showAllCity(AllCityBean allCityBean);

    /**
     * Both modify methods take the same ModifyAdressBean; which one is called is the only
     * difference.
     */
    void showModifyAddressResult(ModifyAdressBean modifyAdressBean);

    void showModifyAddress(ModifyAdressBean modifyAdressBean);

}
