/*
 * Loads a paged checkup list and submits a user meal booking, passing each server reply to the
 * CheckupCallback view. Both requests run on the io scheduler and report back on the main thread.
 * The list load drops errors without telling the user or the view, while a failed booking shows a
 * toast. The two calls share no state, so a booking can be sent before or after the list has
 * loaded.
 */
package app.presenter;

import android.content.Context;
import android.widget.Toast;

import com.wd.kuibuapp.modle.bean.AddUserMealBean;
import com.wd.kuibuapp.modle.bean.SelMcCheckupListBean;
import com.wd.kuibuapp.modle.bean.TongMessageBean;
import com.wd.kuibuapp.modle.utils.RetrofitManager;

import app.callback.CheckupCallback;
import app.callback.CheckupContract;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class CheckupPresenter extends BasePresenter<CheckupCallback> implements CheckupContract {

    public void loadCheckupList(Context context,String token, String userId, int currPage, String sign, String nonce) {
        // The service expects sign and nonce first, then token, page number and userId. currPage
        // is forwarded unchanged, so the caller and server decide which number is the first page.
        RetrofitManager.getInstance().getIapiService().getSelMcCheckupListBean(sign,nonce,token,currPage,userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SelMcCheckupListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(SelMcCheckupListBean selMcCheckupListBean) {
                        getView().showMcCheckupList(selMcCheckupListBean);
                    }

                    // An error here ends the request with no toast and no view call, so the screen
                    // keeps whatever it showed before.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * context is declared final so the anonymous Observer can read it in onError. The booking body
     * travels between nonce and token in the service call, with currPage last.
     */
    public void addUserMeal(final Context context,String token, AddUserMealBean addUserMealBean, int currPage, String sign, String nonce) {
        RetrofitManager.getInstance().getIapiService().getAddUserMeal(sign,nonce,addUserMealBean,token,currPage)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<TongMessageBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(TongMessageBean tongMessageBean) {
                        // The reply message is passed on as it came, and the view reads from its
                        // contents whether the booking went through.
                        getView().showTongMessage(tongMessageBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only a failed request or an unreadable reply lands here; a reply whose
                        // content reports a refusal still goes through onNext.
                        Toast.makeText(context, "预约失败，请重试", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
