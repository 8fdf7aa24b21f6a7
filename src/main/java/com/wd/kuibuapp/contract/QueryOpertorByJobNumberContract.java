/*
 * A single request, loadData with an int userId and a String yongHuMing, answered by success with
 * a QuaryOperatorByJobNumberBean or by the argument-less erroe.
 */
package com.wd.kuibuapp.contract;

import android.content.Context;

import com.wd.kuibuapp.modle.bean.QuaryOperatorByJobNumberBean;
import com.wd.kuibuapp.view.interfaces.IBaseView;

public class QueryOpertorByJobNumberContract {
    public interface IMainPresenter {
        //根据工号查询业务员信息
        void loadData(Context context, String sessionId, int userId, String yongHuMing, String typeName, String name);
    }
    public interface IMainView extends IBaseView {
        //根据工号查询业务员信息
        void success(QuaryOperatorByJobNumberBean quaryOperatorByJobNumberBean);
        void erroe();
    }
}
