/*
 * Fetches one page of the user's articles from the shared Retrofit service on an IO thread and
 * hands the reply to the MyArticleCallback view on the main thread. A failed request shows a short
 * toast instead, so the view gets no callback for it.
 */
package app.presenter;

import android.content.Context;
import android.widget.Toast;

import com.wd.kuibuapp.modle.bean.MyArticeBean;
import com.wd.kuibuapp.modle.utils.RetrofitManager;

import app.callback.MyArticleContract;
import app.callback.MyArticleCallback;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Loads the user's own articles page by page.
 */
public class ArticleCollectionPresenter extends BasePresenter<MyArticleCallback> implements MyArticleContract {

    @Override
    public void loadArticles(Context context, String userId, String AppId, int PageNumber, int PageSize, String ReqSign, String ApkVersionName) {
        // ReqSign leads the service call, and PageNumber is passed before PageSize.
        RetrofitManager.getInstance().getIapiService().getMyArticeBeann( ReqSign,ApkVersionName,userId,AppId,PageNumber,PageSize).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<MyArticeBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(MyArticeBean myArticeBean) {
                // The view is read from the base class when the reply arrives, not when the
                // request starts. The subscription is never disposed, so a late reply still
                // reaches getView().
                getView().showMyArticle(myArticeBean);
            }

            @Override
            public void onError(Throwable e) {
                // The toast uses the context passed to loadArticles, which the anonymous observer
                // captures.
                Toast.makeText(context, "文章加载失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onComplete() {

            }
        });

    }
}
