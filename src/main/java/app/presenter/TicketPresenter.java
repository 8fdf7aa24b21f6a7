/*
 * Loads a filtered page of tickets for a TicketView. The request runs on the io scheduler through
 * the shared Retrofit service. The SelTicketBean reaches the view on the main thread, and a
 * failure shows a short Toast through the caller's Context.
 */
package app.presenter;

import android.content.Context;
import android.widget.Toast;

import app.callback.TicketContract;
import app.callback.TicketView;

import com.wd.kuibuapp.modle.bean.SelTicketBean;
import com.wd.kuibuapp.modle.utils.RetrofitManager;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class TicketPresenter extends BasePresenter<TicketView> implements TicketContract {
    @Override
    public void loadTickets(Context context, String userId, int page,int showCount,String time,int status,String k, String sign) {
        // The service order is k, sign, userId, status, page, showCount, time, so status moves
        // ahead of the paging values.
        RetrofitManager.getInstance().getIapiService()
                .getSelTicketBean(k,sign,userId,status,page,showCount,time)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SelTicketBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(SelTicketBean selTicketBean) {
                        // getView() is not null-checked, so a view must be attached when the
                        // response arrives.
                        getView().showTicket(selTicketBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // observeOn runs this on the main thread, which Toast requires.
                        Toast.makeText(context, "加载失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
