/*
 * Loads the user's product list through the shared service and passes the reply to the view.
 * loadMyProducts runs the request on the IO scheduler and hands its single MyProductBean to
 * showMyProduct. On failure it shows the exception's message as a toast instead.
 */
package app.presenter;

import android.content.Context;
import android.widget.Toast;

import com.wd.kuibuapp.modle.bean.MyProductBean;
import com.wd.kuibuapp.modle.utils.RetrofitManager;

import app.callback.ProductContract;
import app.callback.ProductCallback;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Presenter for the product list. Results go to the ProductCallback view on the main thread.
 */
public class ProductCollectionPresenter extends BasePresenter<ProductCallback> implements ProductContract {

    public void loadMyProducts(Context context, String token, String userId, int currPage, int comments, String appId, String sign) {
        // The call order is appId, sign, token, userId, currPage, comments. currPage and comments
        // are both ints, so swapping them still compiles.
        RetrofitManager.getInstance().getIapiService().getMyProductBean(appId,sign,token,userId,currPage,comments)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MyProductBean>() {
                    // No Disposable is kept, so the request cannot be cancelled from here.
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(MyProductBean myProductBean) {
                        // The bean goes to whatever view getView() returns when the reply arrives.
                        getView().showMyProduct(myProductBean);
                    }

                    // This runs on the main thread because of observeOn, so the toast is shown
                    // directly. The empty-string prefix turns a null message into the text "null".
                    @Override
                    public void onError(Throwable e) {
                        Toast.makeText(context, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


}
