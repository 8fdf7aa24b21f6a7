/*
 * Declares a one-method presenter and a view that reports ZiXunBean through success or a failure
 * through erroe.
 */
package com.wd.kuibuapp.contract;

import android.content.Context;

import com.wd.kuibuapp.modle.bean.ZiXunBean;
import com.wd.kuibuapp.view.interfaces.IBaseView;

/**
 * 根据子主题查询资讯
 */
public class ZiXunContract {
    public interface IMainPresenter {
        /**
         * Every argument after Context is a String, including pageNo, and no sig or nonce is
         * passed.
         */
        void loadData(Context context, String companyId, String data,String pageNo, String subjectId);
    }
    public interface IMainView extends IBaseView {
        void erroe();
        void success(ZiXunBean bean);
    }
}
