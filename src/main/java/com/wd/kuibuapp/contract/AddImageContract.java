/*
 * Declares a contract whose presenter takes a list of files in one call and comment data in
 * another, reporting back through AddImageBean, CommentMessageBean or erroe.
 */
package com.wd.kuibuapp.contract;

import android.content.Context;

import com.wd.kuibuapp.modle.bean.AddImageBean;
import com.wd.kuibuapp.modle.bean.CommentInfo;
import com.wd.kuibuapp.modle.bean.CommentMessageBean;
import com.wd.kuibuapp.view.interfaces.IBaseView;

import java.io.File;
import java.util.List;

public class AddImageContract {

    public interface IMainPresenter {
        /**
         * context is the Android Context, while context1 is a separate String argument; sessionId
         * comes after the file list here, not second.
         */
        void loadData(Context context, List<File> list, String sessionId, String context1, String commentImg);

        void loadData2(Context context, String sessionId, int page, CommentInfo commentInfo, String size, String orderId);
    }

    public interface IMainView extends IBaseView {
        void erroe();

        void success(AddImageBean addImageBean);

        void success2(CommentMessageBean commentMessageBean);
    }
}
