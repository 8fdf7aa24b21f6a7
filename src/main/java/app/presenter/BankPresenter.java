/*
 * Loads a user's address list and bank card list, and adds or updates a bank card, for an
 * AddressBankView. Each call goes through the shared Retrofit service on the io scheduler and
 * delivers its bean to the view on the main thread, without a null check on getView(). Only a
 * failed card update shows a Toast; the other three calls drop errors without telling the view.
 * Adding and updating both return a TongMessageBean but report it through different view
 * callbacks.
 */
package app.presenter;

import android.content.Context;
import android.widget.Toast;

import app.callback.AddressBankView;
import app.callback.AddressBankContract;

import com.wd.kuibuapp.modle.bean.AddBankBean;
import com.wd.kuibuapp.modle.bean.BankMesageBean;
import com.wd.kuibuapp.modle.bean.SelAllAddressBean;
import com.wd.kuibuapp.modle.bean.TongMessageBean;
import com.wd.kuibuapp.modle.utils.RetrofitManager;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class BankPresenter extends BasePresenter<AddressBankView> implements AddressBankContract {
    @Override
    public void loadAddressList(Context context, String userId, int page, String k, String sign) {
        // Arguments are passed as k, sign, userId, page, which differs from the method's parameter
        // order.
        RetrofitManager.getInstance().getIapiService()
                .getSelAllAddress(k,sign,userId,page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SelAllAddressBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(SelAllAddressBean selAllAddressBean) {
                        getView().showAddresses(selAllAddressBean);
                    }

                    // A failed address load ends the stream with no view callback and no Toast.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void loadBankList(Context context, String userId, String status, String time, String k, String s) {
        // status is passed as a String and sent last, after time.
        RetrofitManager.getInstance().getIapiService()
                .getQuarBankAll(k,s,userId,time,status)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BankMesageBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BankMesageBean bankMesageBean) {
                        getView().showBankMessage(bankMesageBean);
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
    public void addBank(Context context, String userId, AddBankBean addBankBean, String time, String k, String s) {
        // The AddBankBean is sent as the request payload. The service receives k, s, userId and
        // time before it.
        RetrofitManager.getInstance().getIapiService()
                .getAddBank(k,s,userId,time,addBankBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<TongMessageBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(TongMessageBean tongMessageBean) {
                        // Add reports through showMessageNotice while update reports through
                        // showMessageAlert, so the view can tell the two results apart.
                        getView().showMessageNotice(tongMessageBean);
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
    public void updateBank(Context context, String userId, AddBankBean addBankBean, int id,String k, String s) {
        // Unlike addBank, the update sends an int id in the place where addBank sends time.
        RetrofitManager.getInstance().getIapiService()
                .getUpDataBank(k,s, userId,id,addBankBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<TongMessageBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(TongMessageBean tongMessageBean) {
                        getView().showMessageAlert(tongMessageBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // This is the only Toast in this presenter. observeOn puts it on the main
                        // thread.
                        Toast.makeText(context, "修改银行卡失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
