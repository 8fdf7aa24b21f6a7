/*
 * Requests home-page resources for a user and commercial tenant and hands the
 * NewSelHomeResourcesBean reply to HomeResourcesView. A SelHomeResources object is sent as the
 * request payload. The call is made on the IO scheduler and the result is delivered on the main
 * thread; loadNewSelHomeResources returns before the result arrives.
 */
package app.presenter;

import android.content.Context;

import com.wd.kuibuapp.modle.bean.NewSelHomeResourcesBean;
import com.wd.kuibuapp.modle.bean.SelHomeResources;
import com.wd.kuibuapp.modle.utils.RetrofitManager;

import app.callback.HomeResourcesContract;
import app.callback.HomeResourcesView;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class HomeResourcesPresenter extends BasePresenter<HomeResourcesView> implements HomeResourcesContract {
    @Override
    public void loadNewSelHomeResources(Context context, String userId,int commercialTenantId, SelHomeResources selHomeResources, String sessionId, String sign) {
        // The service expects sessionId and sign ahead of userId, with the SelHomeResources object
        // last. Keep the positions matched if either signature changes.
        RetrofitManager.getInstance().getIapiService().getNewSelHomeResourcesBean(sessionId,sign,userId,commercialTenantId,selHomeResources)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<NewSelHomeResourcesBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(NewSelHomeResourcesBean newSelHomeResourcesBean) {
                        // A failed request produces no call to the view.
                        getView().showHomeResources(newSelHomeResourcesBean);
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
