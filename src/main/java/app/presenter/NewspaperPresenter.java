/*
 * Requests one page of weekly newspaper entries for a user on the RxJava io scheduler, then hands
 * the response to the NewspaperCallback view on the Android main thread.
 */
package app.presenter;

import android.content.Context;

import com.wd.kuibuapp.modle.bean.SelWeeklyNewspaperInfoBean;
import com.wd.kuibuapp.modle.utils.RetrofitManager;

import app.callback.NewspaperContract;
import app.callback.NewspaperCallback;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class NewspaperPresenter extends BasePresenter<NewspaperCallback> implements NewspaperContract {

    @Override
    public void loadWeeklyNewspaper(Context context, String userId, int PageSize, int page, String ApkVersionName, String AppId) {
        // page is sent before PageSize, the reverse of the parameter order. For example,
        // loadWeeklyNewspaper(ctx, "u", 20, 2, "v", "a") calls the service with ("v", "a", "u", 2,
        // 20).
        RetrofitManager.getInstance().getIapiService().getSelWeeklyNewspaperInfoBean(ApkVersionName, AppId, userId, page, PageSize).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<SelWeeklyNewspaperInfoBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(SelWeeklyNewspaperInfoBean selWeeklyNewspaperInfoBean) {
                getView().showWeeklyNewspaperInfo(selWeeklyNewspaperInfoBean);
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
