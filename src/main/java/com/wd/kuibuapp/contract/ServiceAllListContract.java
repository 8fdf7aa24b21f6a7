/*
 * One request, loadData, with only String parameters; success receives a ServicesListAllBean, or
 * the view gets the argument-less erroe.
 */
package com.wd.kuibuapp.contract;

import android.content.Context;

import com.wd.kuibuapp.modle.bean.ServicesListAllBean;
import com.wd.kuibuapp.view.interfaces.IBaseView;

public class ServiceAllListContract {
    public interface IMainPresenter {
        //查询所有服务列表
        void loadData(Context context, String sessionId, String userId, String clientId, String serviceName, String name);
    }
    public interface IMainView extends IBaseView {
        //查询所有服务列表
        void success(ServicesListAllBean servicesListAllBean);
        void erroe();
    }
}
