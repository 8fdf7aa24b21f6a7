/*
 * Searches articles by name on the shared Retrofit service and passes the parsed result to the
 * attached view's showArticleByName. The request runs on an IO thread and the callback on the main
 * thread. Failures are dropped without notifying the view.
 */
package app.presenter;

import android.content.Context;

import com.wd.kuibuapp.modle.bean.FindArticleByNameBean;
import com.wd.kuibuapp.modle.utils.RetrofitManager;

import app.callback.ArticleCallback;
import app.callback.ArticleContract;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class SearchArticlePresenter extends BasePresenter<ArticleCallback> implements ArticleContract {

    public void getArticleByName(Context context, String auserid, String asessionid, int topicId,
                                 String topicText, String notices) {
        // topicText and notices come first and asessionid last, with auserid and the int topicId
        // in between. The service signature fixes this order, not the parameter list.
        RetrofitManager.getInstance().getIapiService().getFindArticleByNameBean(topicText,notices,auserid,topicId,asessionid)
                .subscribeOn(Schedulers.io())//上游调度器
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<FindArticleByNameBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(FindArticleByNameBean s) {
                        getView().showArticleByName(s);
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
