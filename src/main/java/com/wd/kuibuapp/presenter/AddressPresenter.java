/*
 * Reads all addresses for one customer and changes the status of one address. Each request goes
 * through the service from RetrofitManager on the io scheduler, with results on the main thread at
 * success and success2. Only the status change reports failure, with a toast; a failed read calls
 * nothing. The two calls share no state.
 */
package com.wd.kuibuapp.presenter;

import android.content.Context;
import android.widget.Toast;

import com.wd.kuibuapp.contract.AddressContract;
import com.wd.kuibuapp.modle.bean.AllAddressBean;
import com.wd.kuibuapp.modle.bean.TongMessageBean;
import com.wd.kuibuapp.modle.utils.RetrofitManager;
import app.presenter.BasePresenter;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class AddressPresenter extends BasePresenter<AddressContract.IMainView> implements AddressContract.IMainPresenter{

    /**
     * customerId is the last service argument, after userId, appId and sessionId; context is not
     * used in this method.
     */
    @Override
    public void loadData(Context context, String sessionId, String customerId, String userId, String appId) {
        RetrofitManager.getInstance().getIapiService().getAllAddressBean(userId,appId,sessionId,customerId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AllAddressBean>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(AllAddressBean allAddressBean) {
                        getView().success(allAddressBean);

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
     * Sends the address id and an int status as the last two arguments. The status value passes
     * through unchanged, with no range check here.
     */
    @Override
    public void loadData2(final Context context, String sessionId, int deviceType, String id, int status, String appId, String appKey) {
        RetrofitManager.getInstance().getIapiService().getUpdataoderAdress(appId,appKey,sessionId,deviceType,id,status)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<TongMessageBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(TongMessageBean modifyAdressBean) {
                        // The reply is a TongMessageBean, whatever the parameter name suggests.
                        getView().success2(modifyAdressBean);

                    }

                    @Override
                    public void onError(Throwable e) {
                        Toast.makeText(context, "地址状态修改失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

}
