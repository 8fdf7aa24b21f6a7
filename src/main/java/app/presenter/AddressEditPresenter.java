/*
 * Sends the address screen's requests through the shared service from RetrofitManager: province,
 * city, area and town lookups, plus editing and deleting an address. Each method builds one RxJava
 * request and runs it on the io scheduler. It then switches to the Android main thread and passes
 * the response to the matching show method of the AreaCallback view returned by getView(). The
 * lookups are independent calls, and nothing here chains them, so the caller picks the drill-down
 * order. Methods return at once and results arrive later. Only deleteAddress reports a failure to
 * the user.
 */
package app.presenter;

import android.content.Context;
import android.widget.Toast;

import com.wd.kuibuapp.modle.bean.AllAreaBean;
import com.wd.kuibuapp.modle.bean.AllCityBean;
import com.wd.kuibuapp.modle.bean.AllProvniceBean;
import com.wd.kuibuapp.modle.bean.GetTownBean;
import com.wd.kuibuapp.modle.bean.ModifyAdressBean;
import com.wd.kuibuapp.modle.utils.RetrofitManager;

import app.callback.AreaCallback;
import app.callback.AreaContract;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import okhttp3.RequestBody;

public class AddressEditPresenter extends BasePresenter<AreaCallback> implements AreaContract {

    /**
     * Passes ReqSign and AppId to the service in the order they are received. AppId is an int
     * here, while every other lookup in this class takes it as a String. The context argument is
     * not used.
     */
    @Override
    public void loadProvinces(Context context, String ReqSign, int AppId) {
        // subscribeOn(io) keeps the request work off the main thread. observeOn(mainThread) is
        // required because onNext touches the view. The Disposable given to onSubscribe is not
        // kept, so nothing in this class can cancel a request once it has started.
        RetrofitManager.getInstance().getIapiService().getAllProvniceBean(ReqSign, AppId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<AllProvniceBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(AllProvniceBean allProvniceBean) {
                // No view method is called on error or completion, so the screen changes only when
                // a response arrives.
                getView().showAllProvince(allProvniceBean);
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
    public void loadAreas(Context context, String AppId, String ApkVersionName, String IntImei, String IntPhone, int areaId) {
        // The service expects the arguments in a different order from this method's parameters.
        // For example, loadAreas(ctx, "7", "v1", "imei", "phone", 42) calls getAllAreaBean("v1",
        // "imei", "phone", 42, "7"), which moves AppId to last place. Keep this order in step with
        // the service method when editing either one.
        RetrofitManager.getInstance().getIapiService().getAllAreaBean( ApkVersionName,IntImei,IntPhone,areaId,AppId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<AllAreaBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(AllAreaBean allAreaBean) {
                getView().showAllArea(allAreaBean);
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
    public void loadTowns(Context context, String AppId, String ApkVersionName, String IntImei, String IntPhone, int scale) {
        // Uses the same reordering as loadAreas: scale goes fourth and AppId goes last.
        RetrofitManager.getInstance().getIapiService().getGetTownBean(ApkVersionName,IntImei,IntPhone,scale,AppId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<GetTownBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(GetTownBean getTownBean) {
                getView().showTown(getTownBean);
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
    public void loadCities(Context context, String AppId, String ApkVersionName, String IntImei, String IntPhone, int provinceId) {
        // provinceId takes the fourth slot and AppId the last, matching the area and town lookups.
        RetrofitManager.getInstance().getIapiService().getAllCityBean(ApkVersionName,IntImei,IntPhone,provinceId,AppId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<AllCityBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(AllCityBean allCityBean) {
                getView().showAllCity(allCityBean);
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
    public void modifyAddress(Context context, String UserId, String ReqSign, String AppId, RequestBody body, String ApkVersionName, String IntImei) {
        // The body is sent last, and ReqSign comes before UserId and AppId. For example,
        // modifyAddress(ctx, "u", "s", "a", body, "v", "i") calls getModifyAdressBean("v", "i",
        // "s", "u", "a", body).
        RetrofitManager.getInstance().getIapiService().getModifyAdressBean(ApkVersionName, IntImei,ReqSign,UserId,AppId,body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ModifyAdressBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ModifyAdressBean modifyAdressBean) {
                // A successful edit goes to showModifyAddress. The delete reply has the same bean
                // type but goes to showModifyAddressResult, which lets the view tell the two
                // operations apart.
                getView().showModifyAddress(modifyAdressBean);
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
    public void deleteAddress(Context context, String userId, int addressId, String appId, String reqSign, String apkId) {
        // Deletion reuses ModifyAdressBean as its response type. reqSign and apkId come first, and
        // addressId comes before userId and appId.
        RetrofitManager.getInstance().getIapiService().getDeleteAdress(reqSign, apkId,addressId,userId,appId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ModifyAdressBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ModifyAdressBean modifyAdressBean) {
                getView().showModifyAddressResult(modifyAdressBean);
            }

            @Override
            public void onError(Throwable e) {
                // Context is captured only for this toast. The toast runs on the main thread
                // because of observeOn, and it is the one failure in this presenter that the user
                // sees.
                Toast.makeText(context, "地址删除失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onComplete() {

            }
        });

    }
}
