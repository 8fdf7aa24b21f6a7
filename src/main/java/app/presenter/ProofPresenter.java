/*
 * Uploads a proof and looks one up by code. Each is a signed call on the RetrofitManager service
 * run on the IO scheduler, with results passed to SelProofCallback on the main thread. Only the
 * upload reacts to failure, by showing a toast built from the caller's Context.
 */
package app.presenter;

import android.content.Context;
import android.widget.Toast;

import app.callback.SelProofContract;
import app.callback.SelProofCallback;

import com.wd.kuibuapp.modle.bean.ProofUploadBean;
import com.wd.kuibuapp.modle.bean.SelProofBean;
import com.wd.kuibuapp.modle.bean.TongMessageBean;
import com.wd.kuibuapp.modle.utils.RetrofitManager;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class ProofPresenter extends BasePresenter<SelProofCallback> implements SelProofContract{
    /**
     * Sends the ProofUploadBean as the final argument, after userId and offset; a successful reply
     * goes to showTongMessage.
     */
    @Override
    public void uploadProof(Context context, String userId, ProofUploadBean proofUploadBean, int offset, String sign, String nonce) {
        RetrofitManager.getInstance().getIapiService().getProofUploadBean(sign, nonce, userId, offset, proofUploadBean)
                .subscribeOn(Schedulers.io())//被观察者，线程，主要进行网络请求
                .observeOn(AndroidSchedulers.mainThread())//观察者，主线程，主要刷新UI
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
                        // The toast runs on the main thread because observeOn also applies to
                        // onError; the view gets no callback on this path.
                        Toast.makeText(context, "凭证提交失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Finds a proof by proofCode, which is sent last after userId and offset; the result goes to
     * showSelProof.
     */
    @Override
    public void loadProof(Context context, String userId, String proofCode, int offset, String sign, String nonce) {
        RetrofitManager.getInstance().getIapiService().getSelProofBean(sign, nonce, userId, offset, proofCode)
                .subscribeOn(Schedulers.io())//被观察者，线程，主要进行网络请求
                .observeOn(AndroidSchedulers.mainThread())//观察者，主线程，主要刷新UI
                .subscribe(new Observer<SelProofBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(SelProofBean selProofBean) {
                        // The lookup bean is forwarded unchanged. An upload followed by a lookup
                        // makes two separate requests, and no order between them is enforced here.
                        getView().showSelProof(selProofBean);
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
