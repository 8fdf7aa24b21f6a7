/*
 * Loads address region lists and saves a new address for a CityAddressView. Each method builds a
 * request on the shared Retrofit service and runs it on the RxJava io scheduler. It switches back
 * to the Android main thread before calling the view, so view methods and Toasts run on the UI
 * thread. The province load takes paging values; the city, area and town loads each take an int id
 * along with userId, sign, time and kk. Any failure shows a short Toast through the caller's
 * Context and never reaches the view.
 */
package app.presenter;

import android.content.Context;
import android.widget.Toast;

import app.callback.AreaView;
import app.callback.CityAddressView;

import com.wd.kuibuapp.modle.bean.AllAreaBean;
import com.wd.kuibuapp.modle.bean.AllCityBean;
import com.wd.kuibuapp.modle.bean.AllProvniceBean;
import com.wd.kuibuapp.modle.bean.GetTownBean;
import com.wd.kuibuapp.modle.bean.ModifyAdressBean;
import com.wd.kuibuapp.modle.utils.RetrofitManager;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.RequestBody;

public class AreaPresenter extends BasePresenter<CityAddressView> implements AreaView {
    @Override
    public void loadProvince(Context context, String page, int showCount) {
        // page and showCount go to the service unchanged, and onNext hands the parsed bean
        // straight to the view.
        RetrofitManager.getInstance().getIapiService()
                .getAllProvniceBean(page, showCount)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AllProvniceBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(AllProvniceBean allProvniceBean) {
                        // getView() is called without a null check, so a view must still be
                        // attached when the response arrives.
                        getView().showProvinces(allProvniceBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The anonymous Observer captures the Context and uses it only here.
                        // observeOn puts onError on the main thread, which Toast needs.
                        Toast.makeText(context, "省份加载失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void loadCity(Context context, String userId, String sign, String time, String kk, int id) {
        // The service takes sign, time, kk and id before userId, so the arguments are reordered
        // from this method's signature. Keep that order if either side changes.
        RetrofitManager.getInstance().getIapiService()
                .getAllCityBean(sign, time, kk, id, userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AllCityBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(AllCityBean allCityBean) {
                        getView().showCities(allCityBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Toast.makeText(context, "城市加载失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void loadAllArea(Context context, String userId, String sign, String time, String kk, int id) {
        // Same argument order as loadCity: sign, time, kk, id, then userId.
        RetrofitManager.getInstance().getIapiService()
                .getAllAreaBean(sign, time, kk, id, userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AllAreaBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(AllAreaBean allAreaBean) {
                        getView().showAreas(allAreaBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Toast.makeText(context, "区县加载失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void loadTown(Context context, String userId, String sign, String time, String kk, int id) {
        // Same argument order as loadCity and loadAllArea, with a GetTownBean result.
        RetrofitManager.getInstance().getIapiService()
                .getGetTownBean(sign, time, kk, id, userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<GetTownBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(GetTownBean getTownBean) {
                        getView().showTowns(getTownBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Toast.makeText(context, "乡镇加载失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void addAddress(Context context, String userId, RequestBody body, String time, String k, String s) {
        // The caller builds the RequestBody, and it is sent last. The service receives k, s,
        // userId, time, then body.
        RetrofitManager.getInstance().getIapiService()
                .getAddAdressbean(k,s,userId,time,body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ModifyAdressBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ModifyAdressBean modifyAdressBean) {
                        getView().showAddressModified(modifyAdressBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed save gets only this Toast, so the view is not told the address
                        // was rejected.
                        Toast.makeText(context, "地址保存失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
