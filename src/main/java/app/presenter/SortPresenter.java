/*
 * Loads category data from the shared Retrofit service: a paged category list and a sub-category
 * lookup by name, both keyed by category id, level and caption. Each request runs on an IO thread
 * and hands its parsed bean to the attached sort view on the main thread. Errors are ignored, so a
 * failed request leaves the view with no callback.
 */
package app.presenter;

import android.content.Context;

import com.wd.kuibuapp.modle.bean.SelSortBean;
import com.wd.kuibuapp.modle.bean.SelSubSortByNameBean;
import com.wd.kuibuapp.modle.utils.RetrofitManager;

import app.callback.SortContract;
import app.callback.SortCallback;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class SortPresenter extends BasePresenter<SortCallback> implements SortContract  {

    public void getSortList(Context context, String categoryid, int level, String caption, int page, int count,
                            String userid, String sessionid) {
        // count is passed before page, the reverse of this method's parameters. Callers and the
        // service must therefore not be matched by position alone.
        RetrofitManager.getInstance().getIapiService().getSelSortBean(userid, sessionid, categoryid, level, caption,count, page)
                .subscribeOn(Schedulers.io())//上游调度器
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SelSortBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(SelSortBean s) {
                getView().showSort(s);
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });

    }

    /**
     * Takes the same category id, level and caption as getSortList but no paging, and the result
     * goes to showSubSortByName.
     */
    public void getSubSortByName(final Context context, String categoryid, int level, String caption,
                                 String userid, String sessionid) {
        RetrofitManager.getInstance().getIapiService().getSelSubSortByNameBean(userid, sessionid, categoryid, level, caption)
                .subscribeOn(Schedulers.io())//上游调度器
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SelSubSortByNameBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(SelSubSortByNameBean s) {
                        getView().showSubSortByName(s);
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
