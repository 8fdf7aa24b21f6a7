/*
 * Four requests with callbacks matched by number: loadData to success (SalesmanCertificationBean),
 * loadData2 to success2 (QuaryOperatorByJobNumberBean), loadData3 to success3
 * (AddScaleMessageBean), and loadData4 to success4 (FindSalerByPhoneBean). loadData3 sends an
 * AddScaleBean before the session id.
 */
package com.wd.kuibuapp.contract;

import android.content.Context;

import com.wd.kuibuapp.modle.bean.AddScaleBean;
import com.wd.kuibuapp.modle.bean.AddScaleMessageBean;
import com.wd.kuibuapp.modle.bean.FindSalerByPhoneBean;
import com.wd.kuibuapp.modle.bean.QuaryOperatorByJobNumberBean;
import com.wd.kuibuapp.modle.bean.SalesmanCertificationBean;
import com.wd.kuibuapp.view.interfaces.IBaseView;

public class SalesmanCertificationContract {
    /**
     * userId is a String in loadData but an int in loadData2 and loadData4, so callers convert
     * accordingly.
     */
    public interface IMainPresenter {
        //通过电话号码查询申请人
        void loadData(Context context, String sessionId, String groupId, String userId, String clientId, String name,String phone);
        //通过工号查询申请人
        void loadData2(Context context, String sessionId, String groupId, int userId, String clientId, String name);
        //查询地推用户成标数量(添加标签)
        void loadData3(Context context, AddScaleBean addScaleBean, String sessionId, int safe, String groupId, String typeName);
        //查询地推用户新增标签
        void loadData4(Context context, String sessionId, int userId, String userType, String unit, String markId);
    }

    /**
     * success2 takes the same bean type as the view in QueryOpertorByJobNumberContract.
     */
    public interface IMainView extends IBaseView {
        //通过电话号码查询申请人
        void success(SalesmanCertificationBean salesmanCertificationBean);
        //通过工号查询申请人
        void success2(QuaryOperatorByJobNumberBean quaryOperatorByJobNumberBean);
        //查询地推用户成标数量(添加标签)
        void success3(AddScaleMessageBean addScaleMessageBean);
        //查询地推用户新增标签
        void success4(FindSalerByPhoneBean findSalerByPhoneBean);
        /**
         * One argument-less method for all four requests.
         */
        void erroe();
    }
}
