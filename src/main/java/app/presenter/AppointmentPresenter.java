/*
 * Bridges the appointment screens to the remote API. Each public method builds one request through
 * the RetrofitManager service, runs it on the IO scheduler, and hands the decoded bean to the
 * attached AppointmentCallback on the main thread. The class holds no state of its own; the only
 * shared piece is the view reached through getView() inside each onNext. Every onNext calls a
 * method on getView() without a check, so that result must be non-null when a reply lands. Three
 * requests return TongMessageBean, and each routes it to a different show method so the view can
 * tell which action answered.
 */
package app.presenter;

import android.content.Context;

import app.callback.AppointmentCallback;
import app.callback.AppointmentContract;

import com.wd.kuibuapp.modle.bean.AllAddressBean;
import com.wd.kuibuapp.modle.bean.ListAppointmentRecordsBean;
import com.wd.kuibuapp.modle.bean.QeryUserIdListBean;
import com.wd.kuibuapp.modle.bean.SubmitAppointmentInstallationFormBean;
import com.wd.kuibuapp.modle.bean.TongMessageBean;
import com.wd.kuibuapp.modle.utils.RetrofitManager;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class AppointmentPresenter extends BasePresenter<AppointmentCallback> implements AppointmentContract {
    /**
     * Requests the address list for a user and job number. The service takes sign and nonce first,
     * then userId and jobNumber, which is its own positional order and not the order of this
     * signature.
     */
    @Override
    public void loadAddresses(Context context, String userId, String jobNumber, String sign, String nonce) {
        RetrofitManager.getInstance().getIapiService().getAllAddressBean(sign, nonce, userId, jobNumber)
                .subscribeOn(Schedulers.io())//被观察者，线程，主要进行网络请求
                .observeOn(AndroidSchedulers.mainThread())//观察者，主线程，主要刷新UI
                .subscribe(new Observer<AllAddressBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(AllAddressBean allAddressBean) {
                        // The whole AllAddressBean is passed through unchanged; any filtering or
                        // reading of its fields is left to the view.
                        getView().showAllAddress(allAddressBean);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Submits the form bean for one installation form. The body bean sits between nonce and the
     * identifiers in the service call, so a change to the service signature means updating this
     * call by position.
     */
    @Override
    public void submitAppointment(Context context, String userId, int installationFormId, String sign, String nonce, SubmitAppointmentInstallationFormBean submitAppointmentInstallationFormBean) {
        RetrofitManager.getInstance().getIapiService().getsubmitAppointmentInstallationForm(sign, nonce, submitAppointmentInstallationFormBean, userId, installationFormId)
                .subscribeOn(Schedulers.io())//被观察者，线程，主要进行网络请求
                .observeOn(AndroidSchedulers.mainThread())//观察者，主线程，主要刷新UI
                .subscribe(new Observer<TongMessageBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(TongMessageBean tongMessageBean) {
                        // Replies from a submit go to showTongMessageDetail, which keeps them
                        // apart from the update and cancel replies that share the same bean type.
                        getView().showTongMessageDetail(tongMessageBean);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Loads one page of appointment records. The service receives count before page, the reverse
     * of this method's parameters, so swapping them here would request the wrong slice: page 2
     * with count 10 would go out as page 10 with count 2.
     */
    @Override
    public void loadAppointmentRecords(Context context, String userId, int installationFormId, String sign, String nonce, int page, int count, String id) {
        RetrofitManager.getInstance().getIapiService().getListAppointmentRecordsBean(sign, nonce, count, page, id, userId, installationFormId)
                .subscribeOn(Schedulers.io())//被观察者，线程，主要进行网络请求
                .observeOn(AndroidSchedulers.mainThread())//观察者，主线程，主要刷新UI
                .subscribe(new Observer<ListAppointmentRecordsBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ListAppointmentRecordsBean listAppointmentRecordsBean) {
                        getView().showAppointmentRecords(listAppointmentRecordsBean);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Looks up the user id list for a job number within one installation form, passing jobNumber
     * ahead of userId and installationFormId.
     */
    @Override
    public void loadUserIds(Context context, String userId, int installationFormId, String sign, String nonce, String jobNumber) {
        RetrofitManager.getInstance().getIapiService().getQeryUserIdListBean(sign, nonce, jobNumber, userId, installationFormId)
                .subscribeOn(Schedulers.io())//被观察者，线程，主要进行网络请求
                .observeOn(AndroidSchedulers.mainThread())//观察者，主线程，主要刷新UI
                .subscribe(new Observer<QeryUserIdListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(QeryUserIdListBean qeryUserIdListBean) {
                        getView().showUserIdList(qeryUserIdListBean);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Updates an existing record identified by id and appointmentMainId, reusing the form bean
     * type from submitAppointment; its reply goes to showTongMessage.
     */
    @Override
    public void updateAppointmentRecord(Context context, String id, int appointmentMainId, String sign, String nonce, SubmitAppointmentInstallationFormBean submitAppointmentInstallationFormBean) {
        RetrofitManager.getInstance().getIapiService().getupdateRecord(sign, nonce, submitAppointmentInstallationFormBean, id, appointmentMainId)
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

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Cancels one appointment. appointmentId is sent right after nonce and before userId and
     * appointmentMainId, even though it is the last parameter here; the reply reaches the view
     * through showTongMessageSummary.
     */
    @Override
    public void cancelAppointment(Context context, String userId, int appointmentMainId, String sign, String nonce,int appointmentId) {
        RetrofitManager.getInstance().getIapiService().getcancelRecord(sign, nonce, appointmentId, userId, appointmentMainId)
                .subscribeOn(Schedulers.io())//被观察者，线程，主要进行网络请求
                .observeOn(AndroidSchedulers.mainThread())//观察者，主线程，主要刷新UI
                .subscribe(new Observer<TongMessageBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(TongMessageBean tongMessageBean) {
                        getView().showTongMessageSummary(tongMessageBean);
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
