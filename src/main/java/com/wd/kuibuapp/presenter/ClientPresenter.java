/*
 * Manages a customer list: it fetches customers, updates one customer's status, adds a batch and
 * deletes one, each as a service call on the io scheduler whose reply reaches the main thread. The
 * fetch hands ClientBean to success, and the three changes return TongMessageBean to success2,
 * success3 and success4 so the view can tell them apart. The fetch is silent on failure, while
 * each change method shows a short Toast instead of calling the view.
 */
package com.wd.kuibuapp.presenter;

import android.content.Context;
import android.widget.Toast;

import com.wd.kuibuapp.contract.MyClientContract;
import com.wd.kuibuapp.modle.bean.AddClientBean;
import com.wd.kuibuapp.modle.bean.ClientBean;
import com.wd.kuibuapp.modle.bean.TongMessageBean;
import com.wd.kuibuapp.modle.utils.RetrofitManager;
import app.presenter.BasePresenter;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class ClientPresenter extends BasePresenter<MyClientContract.IMainView> implements MyClientContract.IMainPresenter {
    /**
     * The service order is jobNumber, token, type, customStatus, userId, keyword, so the int type
     * and String customStatus come before userId although they follow it in the parameters.
     */
    @Override
    public void loadData(Context context, String userId, int type, String keyword, String customStatus, String jobNumber, String token) {
    RetrofitManager.getInstance().getIapiService().getClientBean(jobNumber,token,type,customStatus,userId,keyword)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Observer<ClientBean>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(ClientBean clientBean) {
                    getView().success(clientBean);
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
     * context is final because the anonymous Observer reads it in onError. customName is sent
     * before customId.
     */
    @Override
    public void loadData2(final Context context, String userId, int customId, String customName, int customStatus, String jobNumber, String token) {
    RetrofitManager.getInstance().getIapiService().getUpdataClientStart(jobNumber,token,userId,customName,customId,customStatus)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Observer<TongMessageBean>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(TongMessageBean tongMessageBean) {
                getView().success2(tongMessageBean);
                }

                // Shows "customer update failed" on the main thread because of observeOn. success2
                // is not called, so the view gets no callback for this outcome.
                @Override
                public void onError(Throwable e) {
                    Toast.makeText(context, "客户更新失败", Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onComplete() {

                }
            });
    }

    /**
     * The whole mlist goes in one request, with one customStatus applied to every entry, placed
     * ahead of the list.
     */
    @Override
    public void loadData3(final Context context, String userId, List<AddClientBean> mlist, int customStatus, String jobNumber, String token) {
        RetrofitManager.getInstance().getIapiService().getAddMoreClient(jobNumber,token,userId,customStatus,mlist)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<TongMessageBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(TongMessageBean tongMessageBean) {
                    getView().success3(tongMessageBean);
                    }

                    // Shows "customer add failed"; the exception's own text is not shown.
                    @Override
                    public void onError(Throwable e) {
                        Toast.makeText(context, "客户添加失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * The service takes customId before userId, with type last.
     */
    @Override
    public void loadData4(final Context context, String userId, int customId, int type, String jobNumber, String token) {
    RetrofitManager.getInstance().getIapiService().getDeleteClinet(jobNumber,token,customId,userId,type)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Observer<TongMessageBean>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(TongMessageBean tongMessageBean) {
                    getView().success4(tongMessageBean);
                }

                // Shows "customer delete failed" instead of the exception message.
                @Override
                public void onError(Throwable e) {
                    Toast.makeText(context, "客户删除失败", Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onComplete() {

                }
            });
    }
}
