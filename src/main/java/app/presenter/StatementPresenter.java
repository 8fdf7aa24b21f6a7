/*
 * Loads a statement from the shared Retrofit service. The request runs on an IO thread, and the
 * parsed bean goes to the attached view's showStatement on the main thread. A failure shows a
 * short toast using the caller's context.
 */
package app.presenter;

import android.content.Context;
import android.widget.Toast;

import com.wd.kuibuapp.modle.bean.SelStatementBean;
import com.wd.kuibuapp.modle.utils.RetrofitManager;

import app.callback.StatementContract;
import app.callback.StatementCallback;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class StatementPresenter extends BasePresenter<StatementCallback> implements StatementContract {

    public void getStatement(Context context, String csId, int csText, int crId, String cText,
                             String rId) {
        // csText and crId are ints here, unlike the string csText in BusinessPresenter. The
        // service receives cText, rId and csId first, then crId and finally csText.
        RetrofitManager.getInstance().getIapiService().getSelStatementBean(cText,rId,csId,crId,csText)
                .subscribeOn(Schedulers.io())//上游调度器
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SelStatementBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(SelStatementBean s) {
                        getView().showStatement(s);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Toast.makeText(context, "报告加载失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

}
