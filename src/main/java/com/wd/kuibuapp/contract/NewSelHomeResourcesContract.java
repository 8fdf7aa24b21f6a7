/*
 * One request, loadData, paired with success, which receives a NewSelHomeResourcesBean, and with
 * the argument-less erroe.
 */
package com.wd.kuibuapp.contract;

import android.content.Context;

import com.wd.kuibuapp.modle.bean.NewSelHomeResourcesBean;
import com.wd.kuibuapp.modle.bean.SelHomeResources;
import com.wd.kuibuapp.view.interfaces.IBaseView;

public class NewSelHomeResourcesContract {
    /**
     * The fourth parameter is typed as a whole SelHomeResources object, not as a plain id.
     */
    public interface IMainPresenter {
        //SelHomeResources
        void loadData(Context context, String sessionId, int userId, SelHomeResources designTypeId, String typeName, String mainResources);
    }

    public interface IMainView extends IBaseView {
        //SelHomeResources
        void success(NewSelHomeResourcesBean newSelHomeResourcesBean);
        void erroe();
    }
}
