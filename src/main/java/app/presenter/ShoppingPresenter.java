/*
 * Makes three requests on the shared Retrofit service: a paged weekly-pick list, an exchange
 * request returning GoldCoinExchangeBean, and a paged recommendation list. The two lists share the
 * PickOfTheWeekBean type but go to different view methods. All run on an IO thread with results on
 * the main thread. Only the exchange reports failure, by toasting the exception message.
 */
package app.presenter;

import android.content.Context;
import android.widget.Toast;

import com.wd.kuibuapp.modle.bean.GoldCoinExchangeBean;
import com.wd.kuibuapp.modle.bean.PickOfTheWeekBean;
import com.wd.kuibuapp.modle.utils.RetrofitManager;

import app.callback.GoldCoinCallback;
import app.callback.GoldCoinContract;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class ShoppingPresenter extends BasePresenter<GoldCoinCallback> implements GoldCoinContract {

    public void getPickOfTheWeek(Context context, String sender, String remark, String receiver,
                                 int page, int count, String userid, String sessionid) {
        // Only userid and sessionid move to the front; the remaining arguments keep their
        // parameter order.
        RetrofitManager.getInstance().getIapiService().getPickOfTheWeekBean(userid,sessionid,sender,remark,receiver,page, count)
                .subscribeOn(Schedulers.io())//上游调度器
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PickOfTheWeekBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(PickOfTheWeekBean s) {
                        getView().showPickOfTheWeekDetail(s);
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
     * remark precedes sender in the parameter list, but the service receives sender first, as in
     * getPickOfTheWeek.
     */
    public void getPickOfTheWeekGoldCoin(Context context, String remark, String sender,
                                         String receiver, String userid, String sessionid) {
        RetrofitManager.getInstance().getIapiService().getPickOfTheWeekBean2(userid,sessionid,sender,remark,receiver)
                .subscribeOn(Schedulers.io())//上游调度器
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<GoldCoinExchangeBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(GoldCoinExchangeBean s) {
                        getView().showGoldCoinExchange(s);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Concatenating with an empty string turns a null exception message into
                        // the text "null", so the toast always gets a string.
                        Toast.makeText(context,""+e.getMessage(),Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Unlike getPickOfTheWeek, this list takes only a caption and paging, and it sends page before
     * caption and count.
     */
    public void getTuiJianShopping2(Context context, String caption, int page,
                                    int count, String userid, String sessionid) {
        RetrofitManager.getInstance().getIapiService().getTuiJianShopping(userid,sessionid,page,caption,count)
                .subscribeOn(Schedulers.io())//上游调度器
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PickOfTheWeekBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(PickOfTheWeekBean s) {
                        // This list goes to showPickOfTheWeek while getPickOfTheWeek uses
                        // showPickOfTheWeekDetail, so the view can keep the two lists apart.
                        getView().showPickOfTheWeek(s);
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
