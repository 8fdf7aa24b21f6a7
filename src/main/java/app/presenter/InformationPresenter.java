/*
 * Loads consult information for a topic from the shared Retrofit service. The request runs on an
 * IO thread, and the parsed bean goes to the attached view's showConsult on the main thread.
 * Errors are swallowed, so the view gets no callback when the request fails.
 */
package app.presenter;

import android.content.Context;

import com.wd.kuibuapp.modle.bean.ZiXunBean;
import com.wd.kuibuapp.modle.utils.RetrofitManager;

import app.callback.ConsultCallback;
import app.callback.ConsultContract;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class InformationPresenter extends BasePresenter<ConsultCallback> implements ConsultContract {

    public void getZiXun(Context context, String userid, String sessionid, String topicId, String topicText) {
        // topicId and topicText are sent before userid and sessionid, the reverse of the parameter
        // order.
        RetrofitManager.getInstance().getIapiService().getZiXunBean(topicId,topicText,userid,sessionid)
                .subscribeOn(Schedulers.io())//上游调度器
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ZiXunBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ZiXunBean s) {
                        getView().showConsult(s);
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
