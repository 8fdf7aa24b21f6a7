/*
 * Sends three network requests through the shared RetrofitManager service and passes each parsed
 * response to the attached view. Each method follows the same pattern: the request runs on the
 * RxJava io scheduler, results are observed on the Android main thread, and onNext hands the bean
 * to its own view callback. Two of the requests show a short Toast on error, while the
 * authorization request leaves the view without any callback when it fails.
 */
package app.presenter;

import android.content.Context;
import android.widget.Toast;

import app.callback.AuthorizationCallback;
import app.callback.AuthorizationContract;

import com.wd.kuibuapp.modle.bean.ShenfQingXiYiBean;
import com.wd.kuibuapp.modle.bean.ShouQuanBean;
import com.wd.kuibuapp.modle.bean.TongMessageBean;
import com.wd.kuibuapp.modle.utils.RetrofitManager;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class AuthorizationPresenter extends BasePresenter<AuthorizationCallback> implements AuthorizationContract {
    @Override
    public void loadAuthorization(Context context, String token,String uids, int state,String appid,String version) {
        // The service arguments are positional and go in the order appid, version, uids, token,
        // state, not in this method's parameter order; observeOn returns the callbacks to the main
        // thread for the view.
        RetrofitManager.getInstance().getIapiService().getShouQuanBean(appid, version, uids, token,state).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ShouQuanBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ShouQuanBean shouQuanBean) {
                        // Only a successful emission reaches the view, because onError below is
                        // empty.
                        getView().showAuthorization(shouQuanBean);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void loadAgreementStatus(Context context, String token,String userid, String opanid,String btype,String unionid,int customerid,String appid,String version) {
        // The arguments are reordered to match the service signature, so token comes before opanid
        // and userid, and customerid comes before unionid.
        RetrofitManager.getInstance().getIapiService().getIsXieYI(appid,version,token,opanid,userid,btype,customerid,unionid).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<TongMessageBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(TongMessageBean tongMessageBean) {
                        getView().showTongMessage(tongMessageBean);

                    }

                    @Override
                    public void onError(Throwable e) {
                        // The Context parameter is used only for this Toast, which runs on the
                        // main thread because of observeOn.
                        Toast.makeText(context, "提交失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    @Override
    public void loadIdentityAgreement(Context context, String token, ShenfQingXiYiBean shenfQingXiYiBean, int state, String apoid, String version) {
        // The ShenfQingXiYiBean is passed whole with state, and apoid fills the position the other
        // methods use for appid.
        RetrofitManager.getInstance().getIapiService().getShenfQingXiYi(apoid,version,token,state,shenfQingXiYiBean).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<TongMessageBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(TongMessageBean tongMessageBean) {
                        // This result goes to showTongMessageResult, separate from the
                        // showTongMessage call in loadAgreementStatus, although both receive a
                        // TongMessageBean.
                        getView().showTongMessageResult(tongMessageBean);

                    }

                    @Override
                    public void onError(Throwable e) {
                        Toast.makeText(context, "验证码发送失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

}
