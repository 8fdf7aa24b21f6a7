/*
 * Requests a page of share-link data for a user and passes the response to the
 * FengXiangContactCallback view. The request runs on the io scheduler and the result is delivered
 * on the main thread. When the request fails the error is dropped, so the view is not called and
 * the user sees no message.
 */
package app.presenter;

import android.content.Context;

import com.wd.kuibuapp.modle.bean.FengXiangLianXluBean;
import com.wd.kuibuapp.modle.utils.RetrofitManager;

import app.callback.FengXiangContactCallback;
import app.callback.FengXiangContactContract;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class ShareLinkPresenter extends BasePresenter<FengXiangContactCallback> implements FengXiangContactContract {
    public void loadFengXiangLianLu(Context context,String token, String userId, String sign, int pageSize, String nonce, String appId) {
        // pageSize, the only int, sits fourth between token and userId, and sign goes last. The
        // String arguments can be reordered by mistake without a compile error.
        RetrofitManager.getInstance().getIapiService().getFengXiangLianLu(nonce,appId,token,pageSize,userId,sign)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<FengXiangLianXluBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(FengXiangLianXluBean fengXiangLianXluBean) {
                        getView().showFengXiangContact(fengXiangLianXluBean);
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
