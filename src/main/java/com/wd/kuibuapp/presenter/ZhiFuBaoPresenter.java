/*
 * Submits a payment request built from a ZhiFuBean, along with the user id and token. On the main
 * thread it either passes the ZhiFuBaoBean reply to the view or handles the failure.
 */
package com.wd.kuibuapp.presenter;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.wd.kuibuapp.contract.ZhiFuBaoContract;
import com.wd.kuibuapp.modle.bean.ZhiFuBaoBean;
import com.wd.kuibuapp.modle.bean.ZhiFuBean;
import com.wd.kuibuapp.modle.utils.RetrofitManager;
import app.presenter.BasePresenter;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class ZhiFuBaoPresenter extends BasePresenter<ZhiFuBaoContract.IMainView> implements ZhiFuBaoContract.IMainPresenter{
    @Override
    public void loadData(Context context, ZhiFuBean zhiFuBean, String userid, String token) {
        // The request bean is passed through unchanged after userid and token. Observing on the
        // main thread lets both the Toast and the view calls below run on that thread.
        RetrofitManager.getInstance().getIapiService().getZhiFuBaoBean(userid,token,zhiFuBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ZhiFuBaoBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ZhiFuBaoBean value) {
                        getView().success(value);

                    }

                    // A failure is written to the log at info level under the tag "TAG", shown to
                    // the user and passed to the view's erroe.
                    @Override
                    public void onError(Throwable e) {
                        // String.valueOf turns a null localized message into the text "null"
                        // before it is logged.
                        Log.i("TAG",String.valueOf(e.getLocalizedMessage()));
                        // Uses the context parameter captured from loadData, so the Toast depends
                        // on the context passed in for this call.
                        Toast.makeText(context, "支付失败", Toast.LENGTH_SHORT).show();
                        // erroe is called only when a view is still attached.
                        if (getView() != null) {
                            getView().erroe();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

}
