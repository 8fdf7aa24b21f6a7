/*
 * Covers four separate requests: a salesman certification check, an operator lookup by job number,
 * a scale submission carrying an AddScaleBean body, and a saler lookup by phone. Each call builds
 * its own request from the RetrofitManager service, so the calls share no state and can be issued
 * in any order. Each failure toast names the step that failed, so the user can tell which request
 * went wrong.
 */
package app.presenter;

import android.content.Context;
import android.widget.Toast;

import com.wd.kuibuapp.modle.bean.AddScaleBean;
import com.wd.kuibuapp.modle.bean.AddScaleMessageBean;
import com.wd.kuibuapp.modle.bean.FindSalerByPhoneBean;
import com.wd.kuibuapp.modle.bean.QuaryOperatorByJobNumberBean;
import com.wd.kuibuapp.modle.bean.SalesmanCertificationBean;
import com.wd.kuibuapp.modle.utils.RetrofitManager;

import app.callback.CertificationCallback;
import app.callback.CertificationContract;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Presenter for salesman certification and saler lookup. Results go to the CertificationCallback
 * view on the main thread, and failures show a toast but produce no view call.
 */
public class SalesmanPresenter extends BasePresenter<CertificationCallback> implements CertificationContract {
    /**
     * The service receives appId and secret first, then token, userId, sign and nonce, a different
     * order from this method's parameters. All six are Strings, so the compiler does not check
     * their positions.
     */
    public void loadSalesmanCertification(Context context,String token, String userId, String nonce, String sign, String appId, String secret) {
        RetrofitManager.getInstance().getIapiService().getSalesmanCertificationBean(appId,secret,token,userId,sign,nonce)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SalesmanCertificationBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(SalesmanCertificationBean salesmanCertificationBean) {
                       // The certification reply is passed on unchanged; the view reads from its
                       // contents whether certification passed.
                       getView().showSalesmanCertification(salesmanCertificationBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only a failed request or an unreadable reply reaches this toast; a reply
                        // that reports a refused certification arrives through onNext.
                        Toast.makeText(context, "认证失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void loadOperatorByJobNumber(Context context,String token, String signatrue, int currPage, String nonce, String sign) {
        // Both signatrue and sign are forwarded, in the order nonce, sign, currPage, signatrue,
        // token. currPage is the only int, so the String arguments can be swapped without a
        // compile error.
        RetrofitManager.getInstance().getIapiService().getQuaryOperatorByJobNumberBean(nonce,sign,currPage,signatrue,token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<QuaryOperatorByJobNumberBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(QuaryOperatorByJobNumberBean quaryOperatorByJobNumberBean) {
                        getView().showOperatorByJobNumber(quaryOperatorByJobNumberBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Toast.makeText(context, "工号查询失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * addScaleBean goes last, after appId, sign, token and shopType, and is passed to the service
     * exactly as received, with no checks in this method.
     */
    public void addScale(Context context,AddScaleBean addScaleBean, String token, int shopType, String appId, String sign) {
        RetrofitManager.getInstance().getIapiService().getAddScale(appId,sign,token,shopType,addScaleBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AddScaleMessageBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(AddScaleMessageBean addScaleMessageBean) {
                            // The submission reply goes to the view as-is, and a toast is shown
                            // only when the request itself fails.
                            getView().showAddScaleMessage(addScaleMessageBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Toast.makeText(context, "提交失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void findSalerByPhone(Context context,String token, int shopType, String nonce, String appId, String sign) {
        // nonce is sent last, after shopType, though this method declares it before appId and
        // sign.
        RetrofitManager.getInstance().getIapiService().getFindSalerByPhoneBean(appId,sign,token,shopType,nonce)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<FindSalerByPhoneBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(FindSalerByPhoneBean findSalerByPhoneBean) {
                        //findSalerByPhoneBean 通过查询商家信息类
                        getView().showSalerByPhone(findSalerByPhoneBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Toast.makeText(context, "数据加载失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
