/*
 * Fetches grouped consult lists and recommended articles from the shared Retrofit service. Both
 * come back as the same bean type but go to different view methods. Requests run on an IO thread
 * and results arrive on the main thread. The two methods handle failure differently: a failed
 * group load is ignored, while a failed recommendation load asks the view to refresh.
 */
package app.presenter;

import android.content.Context;

import com.wd.kuibuapp.modle.bean.ZiXunFenZuBean;
import com.wd.kuibuapp.modle.utils.RetrofitManager;

import app.callback.ConsultGroupCallback;
import app.callback.ConsultGroupContract;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class FenZuPresenter extends BasePresenter<ConsultGroupCallback> implements ConsultGroupContract {

    public void getFenZu(Context context, String categoryId,String caption,int page, int count,int rid,String userid, String sessionid) {
        // Paging arrives as page and count but is sent as count, rid, page after caption and
        // categoryId. The service signature decides the order, not this method.
        RetrofitManager.getInstance().getIapiService().getZiXunFenZuBean(userid,sessionid,caption,categoryId, count,rid,page)
                .subscribeOn(Schedulers.io())//上游调度器
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ZiXunFenZuBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ZiXunFenZuBean s) {
                        getView().showConsultGroup(s);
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
     * Takes only a caption and paging, with no categoryId or rid, and sends page ahead of caption
     * and count.
     */
    public void getTuiJianWenZhang(Context context, String caption, int page, int count,
                                   String userid, String sessionid) {
        RetrofitManager.getInstance().getIapiService().getTuiJianWenzhang(userid,sessionid,page,caption,count)
                .subscribeOn(Schedulers.io())//上游调度器
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ZiXunFenZuBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ZiXunFenZuBean s) {
                        getView().showConsultGroupDetail(s);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed recommendation request calls refreshConsultGroup, so the view
                        // still gets a callback instead of none.
                        getView().refreshConsultGroup();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


}
