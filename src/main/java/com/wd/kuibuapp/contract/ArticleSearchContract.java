/*
 * Declares a one-call contract for FindArticleByNameBean results; loadData takes two separate
 * String parameters, name and name1, alongside an int page.
 */
package com.wd.kuibuapp.contract;

import android.content.Context;

import com.wd.kuibuapp.modle.bean.FindArticleByNameBean;
import com.wd.kuibuapp.view.interfaces.IBaseView;

public class ArticleSearchContract {

    public interface IMainPresenter {
        void loadData(Context context, String sessionId, String name, int page, String name1, String type);
    }

    public interface IMainView extends IBaseView {
        void erroe();

        void success(FindArticleByNameBean findArticleByNameBean);
    }
}
