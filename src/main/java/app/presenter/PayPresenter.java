/*
 * Sends a ZhiFuBean payment request with an api value and token and hands the WeiXinPayBean reply
 * to WeiXinPayCallback. The call runs on the IO scheduler and the reply is delivered on the main
 * thread; loadWeiXinPay returns before the reply arrives.
 */
package app.presenter;

import android.content.Context;

import com.wd.kuibuapp.modle.bean.WeiXinPayBean;
import com.wd.kuibuapp.modle.bean.ZhiFuBean;
import com.wd.kuibuapp.modle.utils.RetrofitManager;

import app.callback.PayContract;
import app.callback.WeiXinPayCallback;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class PayPresenter extends BasePresenter<WeiXinPayCallback> implements PayContract {

    public void loadWeiXinPay(Context mContext, ZhiFuBean zhiFuBean, String api, String token) {
        // The service receives only api, token and the bean, in that order. It gets no userId or
        // commercialTenantId.
        RetrofitManager.getInstance().getIapiService().getWeiXinPayBean(api, token, zhiFuBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<WeiXinPayBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(WeiXinPayBean weiXinPayBean) {
                        // Only a successful reply reaches the callback.
                        getView().showWeiXinPay(weiXinPayBean);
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
