package app.presenter;

import android.content.Context;

import com.wd.kuibuapp.modle.bean.QuanYIBean;
import com.wd.kuibuapp.modle.utils.RetrofitManager;

import app.callback.IQuanYiPresenter;
import app.callback.RightsCallback;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * Presenter for the rights screen. Each result goes to the RightsCallback view on the main thread,
 * and failures are not reported.
 */
public class QuanYiPresenter extends BasePresenter<RightsCallback> implements IQuanYiPresenter {
    /**
     * The service order is nonce, appId, token, sign, userId, not the parameter order.
     */
    public void loadQuanYi(Context context,String token, String userId, String sign, String nonce, String appId) {
        RetrofitManager.getInstance().getIapiService().getQuanYIBean(nonce,appId,token,sign,userId)
                .subscribeOn(f.a.f0.b.b())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<QuanYIBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(QuanYIBean quanYIBean) {
                        getView().showRights(quanYIBean);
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
