/*
 * Sends three independent requests for the ShengQingXiYi view. One posts a ShenfQingXiYiBean with
 * a type, one submits idCard, name, phone and remark, and one sends an id with a status. Each runs
 * on the io scheduler and reports on the main thread to success, success2 or success6. The first
 * two show a toast and call erroe on failure, while loadData6 drops failures.
 */
package com.wd.kuibuapp.presenter;

import android.content.Context;
import android.widget.Toast;

import com.wd.kuibuapp.contract.ShengQingXiYiContract;
import com.wd.kuibuapp.modle.bean.ShenfQingXiYiBean;
import com.wd.kuibuapp.modle.bean.ShouQuanBean;
import com.wd.kuibuapp.modle.bean.TongMessageBean;
import com.wd.kuibuapp.modle.utils.RetrofitManager;
import app.presenter.BasePresenter;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class ShengQingXiYiPresenter extends BasePresenter<ShengQingXiYiContract.IMainView> implements ShengQingXiYiContract.IMainPresenter {
    @Override
    public void loadData(Context context, String token, ShenfQingXiYiBean shenfQingXiYiBean, int type, String userId, String sessionId) {
        // The service takes userId, sessionId, token, type and then the bean, which is not the
        // order loadData declares them in.
        RetrofitManager.getInstance().getIapiService().getShenfQingXiYi(userId,sessionId,token,type,shenfQingXiYiBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<TongMessageBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(TongMessageBean tongMessageBean) {
                        // getView() is dereferenced here without the null check used in onError,
                        // so the view must still be attached when the reply arrives.
                        getView().success(tongMessageBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The toast uses the captured context and shows even if the view has gone.
                        // erroe is only called when getView() is non-null, which keeps a detached
                        // view from causing a null dereference.
                        Toast.makeText(context, "验证码发送失败", Toast.LENGTH_SHORT).show();
                        if (getView() != null) {
                            getView().erroe();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void loadData2(Context context, String t, String idCard, String name, String phone, String remark, String userId, String sessionId) {
        // The service takes name before idCard, the reverse of loadData2's parameters. Swapping
        // them here would put each value in the other's slot.
        RetrofitManager.getInstance().getIapiService().getIsXieYI(userId,sessionId,t,name,idCard,phone,remark)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<TongMessageBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(TongMessageBean tongMessageBean) {
                        getView().success2(tongMessageBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // This runs on the main thread, as Toast requires, and happens before
                        // erroe, so the message appears even when no view is attached.
                        Toast.makeText(context, "提交失败", Toast.LENGTH_SHORT).show();
                        if (getView() != null) {
                            getView().erroe();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }





    @Override
    public void loadData6(Context context, String token, String id, int status, String userId, String sessionId) {
        // id comes before token in this call, unlike the other two requests in this class, where
        // token follows the session values directly.
        RetrofitManager.getInstance().getIapiService().getShouQuanBean(userId,sessionId,id,token,status)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ShouQuanBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ShouQuanBean shouQuanBean) {
                        getView().success6(shouQuanBean);
                    }

                    // Failures are dropped here: neither success6 nor erroe is called and no toast
                    // appears.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
