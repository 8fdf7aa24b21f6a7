/*
 * Requests a list of marking images for a user and hands the response to the MarkingImageCallback
 * view. The call runs on the io scheduler and the result comes back on the main thread. When the
 * request fails nothing is shown and the view is not called.
 */
package app.presenter;

import android.content.Context;

import com.wd.kuibuapp.modle.bean.SelMarkingImgListBean;
import com.wd.kuibuapp.modle.utils.RetrofitManager;

import app.callback.MarkingImageContract;
import app.callback.MarkingImageCallback;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class MarkingImgPresenter extends BasePresenter<MarkingImageCallback> implements MarkingImageContract {

    public void loadMarkingImgList(Context context,String token, int comments, int likeExchangeState, String userId, String sign) {
        // userId and sign go first, then token, likeExchangeState and comments, so the last two
        // are in the reverse of this method's parameter order. Both are ints, so swapping them
        // here would still compile while sending each value as the other field.
        RetrofitManager.getInstance().getIapiService().getSelMarkingImgListBean(userId,sign,token,likeExchangeState,comments)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SelMarkingImgListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(SelMarkingImgListBean selMarkingImgListBean) {
                        getView().showMarkingImgList(selMarkingImgListBean);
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
