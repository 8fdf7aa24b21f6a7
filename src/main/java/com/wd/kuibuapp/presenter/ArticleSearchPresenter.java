/*
 * Searches articles by name one page at a time through the service from RetrofitManager, off the
 * main thread, and passes each FindArticleByNameBean to success on the main thread. Errors end
 * without any callback or toast.
 */
package com.wd.kuibuapp.presenter;

import android.content.Context;

import com.wd.kuibuapp.contract.ArticleSearchContract;
import com.wd.kuibuapp.modle.bean.FindArticleByNameBean;
import com.wd.kuibuapp.modle.utils.RetrofitManager;
import app.presenter.BasePresenter;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class ArticleSearchPresenter extends BasePresenter<ArticleSearchContract.IMainView> implements ArticleSearchContract.IMainPresenter{
    /**
     * TimeId and userId lead, then sessionId, page and name. Every call runs on its own, so two
     * quick searches can answer in either order, and whichever arrives last reaches success last.
     */
    @Override
    public void loadData(Context context, String sessionId, String name, int page, String TimeId, String userId) {
        RetrofitManager.getInstance().getIapiService().getFindArticleByNameBean(TimeId,userId,sessionId,page,name)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<FindArticleByNameBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(FindArticleByNameBean findArticleByNameBean) {
                        getView().success(findArticleByNameBean);

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }
}
