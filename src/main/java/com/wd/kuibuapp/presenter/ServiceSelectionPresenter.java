/*
 * Loads a SelMcCheckupListBean page for a keyword and posts an AddUserMealBean, each through the
 * shared Retrofit service. Both requests do their network work on the io scheduler and deliver
 * results on the main thread. loadData reports to success and loadData2 reports to success2. On
 * failure each shows a short toast instead of calling the view.
 */
package com.wd.kuibuapp.presenter;

import android.content.Context;
import android.widget.Toast;

import com.wd.kuibuapp.contract.ServiceSelectionContract;
import com.wd.kuibuapp.modle.bean.AddUserMealBean;
import com.wd.kuibuapp.modle.bean.SelMcCheckupListBean;
import com.wd.kuibuapp.modle.bean.TongMessageBean;
import com.wd.kuibuapp.modle.utils.RetrofitManager;
import app.presenter.BasePresenter;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class ServiceSelectionPresenter extends BasePresenter<ServiceSelectionContract.IMainView> implements ServiceSelectionContract.IMainPresenter {
    @Override
    public void loadData(Context context, String token, String keyword, int page, String userId, String sessionId) {
        // Arguments go in the service's order (userId, sessionId, token, page, keyword), not
        // loadData's order, so any edit here must match the service signature.
        RetrofitManager.getInstance().getIapiService().getSelMcCheckupListBean(userId,sessionId,token,page,keyword)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SelMcCheckupListBean>() {
                    // The Disposable is not kept, so this presenter cannot cancel the request once
                    // it has started.
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(SelMcCheckupListBean selMcCheckupListBean) {
                        // This runs on the main thread because of observeOn. getView() is used
                        // without a check, so the view must still be attached when the reply
                        // arrives.
                        getView().success(selMcCheckupListBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Toast needs a thread with a Looper, which observeOn(mainThread)
                        // provides. The view gets no error callback, only this message.
                        Toast.makeText(context, "体检列表加载失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void loadData2(Context context, String t, AddUserMealBean addUserMealBean, int s, String userId, String sessionId) {
        // The service order is userId, sessionId, the bean, t, then s, which differs from
        // loadData2's parameter order.
        RetrofitManager.getInstance().getIapiService().getAddUserMeal(userId,sessionId,addUserMealBean,t,s)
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
                        Toast.makeText(context, "套餐添加失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
