/*
 * Requests one page of evaluations for a commodity and passes the response to the EvaluateCallback
 * view. The request runs on the io scheduler and the result is delivered on the main thread. A
 * failed request is ignored, so the view gets no call and the user sees no message.
 */
package app.presenter;

import android.content.Context;

import com.wd.kuibuapp.modle.bean.EvaluateBean;
import com.wd.kuibuapp.modle.utils.RetrofitManager;

import app.callback.EvaluateCallback;
import app.callback.EvaluateContract;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class EvaluatePresenter extends BasePresenter<EvaluateCallback> implements EvaluateContract {
    public void loadEvaluate(Context context, String token, int salerNum, int pageSize, int commodityId, int commodityType, String handlerPerson, String sign) {
        // The service takes handlerPerson and sign first, then salerNum, token, commodityId,
        // commodityType and pageSize, unlike this method's order. salerNum, commodityId,
        // commodityType and pageSize are all ints, so swapping any of them still compiles.
        RetrofitManager.getInstance().getIapiService().getEvaluateBean(handlerPerson,sign,salerNum,token,commodityId,commodityType,pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<EvaluateBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(EvaluateBean evaluateBean) {
                        getView().showEvaluate(evaluateBean);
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
