/*
 * Fetches a user's points balance and a page of points records and passes each to the
 * PointsCallback view on the main thread. The two loads are independent, each running its own
 * request on the io scheduler. Errors are dropped in both, so on failure the view keeps its
 * previous contents and the user is told nothing.
 */
package app.presenter;

import android.content.Context;

import com.wd.kuibuapp.modle.bean.PointsRecordBean;
import com.wd.kuibuapp.modle.bean.UserPointsBean;
import com.wd.kuibuapp.modle.utils.RetrofitManager;

import app.callback.PointsContract;
import app.callback.PointsCallback;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class PointsPresenter extends BasePresenter<PointsCallback> implements PointsContract {
    public void loadUserPoints(Context context, String token, String userId, String appId, String sign) {
        // appId and sign lead, followed by token and userId.
        RetrofitManager.getInstance().getIapiService().getUserPoints(appId,sign,token,userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<UserPointsBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(UserPointsBean userPointsBean) {
                        getView().showUserPoints(userPointsBean); //将请求数据传出

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void loadPointsRecord(Context context, String token, String userId, int currPage, int comments, String appId, String sign) {
        // currPage and comments are both ints and sit between token and userId in the service
        // call. The order must stay as written, since swapping them would still compile.
        RetrofitManager.getInstance().getIapiService().getPointsRecordBean(appId,sign,token,currPage,comments,userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PointsRecordBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(PointsRecordBean pointsRecordBean) {
                        getView().showPointsRecord(pointsRecordBean);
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
