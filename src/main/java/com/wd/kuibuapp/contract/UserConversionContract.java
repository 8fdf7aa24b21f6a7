/*
 * Declares one presenter load and a view with one success callback taking UserConversionBean and
 * one erroe callback.
 */
package com.wd.kuibuapp.contract;

import android.content.Context;

import com.wd.kuibuapp.modle.bean.UserConversionBean;
import com.wd.kuibuapp.view.interfaces.IBaseView;

/**
 * 用户转换
 */
public class UserConversionContract {

    public interface IMainPresenter {
        /**
         * userId is an int here, and the method takes timeStamp but no nonce.
         */
        void loadData(Context context, String companyId, String alpha, int integralPk, int minIntegral, String phone, String sig, String timeStamp, int userId);
    }
    public interface IMainView extends IBaseView {
        void erroe();
        void success (UserConversionBean bean);
    }
}
