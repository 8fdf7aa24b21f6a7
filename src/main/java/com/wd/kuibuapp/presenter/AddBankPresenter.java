/*
 * Wraps four requests on the service from RetrofitManager: add a bank card, query by a string key,
 * update a card, and list addresses. Each runs on the io scheduler and reports on the main thread
 * to its own view callback. The add and update paths also show a toast and call erroe on failure,
 * while the two reads drop errors. No state is kept between calls.
 */
package com.wd.kuibuapp.presenter;

import android.content.Context;
import android.widget.Toast;

import com.wd.kuibuapp.contract.AddBankContract;
import com.wd.kuibuapp.modle.bean.AddBankBean;
import com.wd.kuibuapp.modle.bean.BankMesageBean;
import com.wd.kuibuapp.modle.bean.SelAllAddressBean;
import com.wd.kuibuapp.modle.bean.TongMessageBean;
import com.wd.kuibuapp.modle.utils.RetrofitManager;
import app.presenter.BasePresenter;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class AddBankPresenter extends BasePresenter<AddBankContract.IMainView> implements AddBankContract.IMainPresenter{
    /**
     * Overloaded with the next loadData, and Java picks by the static type of the third argument:
     * an AddBankBean posts a new card and a String runs the query. A bare null there matches both
     * and does not compile unless cast.
     */
    @Override
    public void loadData(Context context, String sessionId, AddBankBean addBankBean, String id, String appId, String appKey) {
        RetrofitManager.getInstance().getIapiService().getAddBank(appId,appKey,sessionId,id,addBankBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<TongMessageBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(TongMessageBean tongMessageBean) {
                        getView().success(tongMessageBean);

                    }

                    @Override
                    public void onError(Throwable e) {
                        // The toast shows first even when getView() returns null; erroe is then
                        // called only for a non-null view.
                        Toast.makeText(context, "添加银行卡失败", Toast.LENGTH_SHORT).show();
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
    public void loadData(Context context, String sessionId, String string, String id, String appId, String appKey) {
        // The String goes last, after id, in the same slot where the add call passes its body.
        RetrofitManager.getInstance().getIapiService().getQuarBankAll(appId,appKey,sessionId,id,string)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BankMesageBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BankMesageBean bankMesageBean) {
                        getView().success2(bankMesageBean);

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
     * Takes the same body type as the add overload but calls a different service method, with
     * deviceType in the slot where add passes id. Results go to success3, not success.
     */
    @Override
    public void loadData3(Context context, String sessionId, AddBankBean addBankBean, int deviceType, String appId, String appKey) {
        RetrofitManager.getInstance().getIapiService().getUpDataBank(appId,appKey,sessionId,deviceType,addBankBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<TongMessageBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(TongMessageBean tongMessageBean) {
                        getView().success3(tongMessageBean);

                    }

                    @Override
                    public void onError(Throwable e) {
                        Toast.makeText(context, "修改银行卡失败", Toast.LENGTH_SHORT).show();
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
    public void loadData4(Context context, String sessionId, int deviceType, String appId, String appKey) {
        // Takes no body or id; only appId, appKey, sessionId and deviceType reach the service, and
        // context is unused.
        RetrofitManager.getInstance().getIapiService().getSelAllAddress(appId,appKey,sessionId,deviceType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SelAllAddressBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(SelAllAddressBean selAllAddressBean) {
                        getView().success4(selAllAddressBean);

                    }

                    // Failures end here without a toast or callback, so success4 simply never
                    // fires.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }


}
