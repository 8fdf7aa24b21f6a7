/*
 * Declares a presenter with three loads and a view with three typed success callbacks plus one
 * erroe callback. The first two loads take token and userId, while the third takes sig and nonce.
 */
package com.wd.kuibuapp.contract;

import android.content.Context;

import com.wd.kuibuapp.modle.bean.DeleteShoppingCart2Bean;
import com.wd.kuibuapp.modle.bean.DeleteShoppingCartBean;
import com.wd.kuibuapp.modle.bean.PickOfTheWeekBean;
import com.wd.kuibuapp.modle.bean.ShoppingCartBean;
import com.wd.kuibuapp.view.interfaces.IBaseView;

import java.util.List;

/**
 * 购物车
 */
public class ShoppingCartContract {
    public interface IMainPresenter {
        /**
         * Takes token and userId instead of sig and nonce, and all identifiers are strings.
         */
        void loadData(Context context, String companyId, String phone, String token, String userId);

        void loadData2(Context context, String companyId, List<DeleteShoppingCart2Bean> list, String phone, String token, String userId);

        /**
         * Paging uses both pageSize and page as ints, and there is no phone argument.
         */
        void loadData3(Context context, String companyId, int pageSize, int page, String sig, String nonce);
    }

    public interface IMainView extends IBaseView {
        void erroe();

        void success(ShoppingCartBean bean);

        void success2(DeleteShoppingCartBean bean);

        void success3(PickOfTheWeekBean bean);
    }


}
