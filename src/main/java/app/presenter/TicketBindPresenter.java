/*
 * Backs ticket binding with four independent requests: ticket info, unbinding a customer,
 * searching clients by name and mobile, and listing bound customers for an order. Each method
 * subscribes on the IO scheduler, switches to the main thread and passes its bean to one
 * TicketBindView method. Three of them show a short toast on failure; unbindCustomer shows
 * nothing. Replies arrive in whatever order the server answers, so a screen issuing several calls
 * must not rely on their order.
 */
package app.presenter;

import android.content.Context;
import android.widget.Toast;

import com.wd.kuibuapp.modle.bean.ClientBean;
import com.wd.kuibuapp.modle.bean.SlTicketInfo;
import com.wd.kuibuapp.modle.bean.TicketBoundCustomerBean;
import com.wd.kuibuapp.modle.bean.UnbindCustomerBean;
import com.wd.kuibuapp.modle.utils.RetrofitManager;

import app.callback.TicketBindView;
import app.callback.TicketBindContract;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class TicketBindPresenter extends BasePresenter<TicketBindView> implements TicketBindContract {

    public void loadSlTicketInfo(Context mContext, String userId, int size, int commercialTenantId, String sign, String sessionId) {
        // The service takes commercialTenantId before size, while this method lists size first.
        // Both are ints, so a swap would compile silently.
        RetrofitManager.getInstance().getIapiService().getSlTicketInfo(sign,sessionId,userId,commercialTenantId,size)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SlTicketInfo>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(SlTicketInfo slTicketInfo) {
                        getView().showTicketInfo(slTicketInfo);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Toast.makeText(mContext, "票券加载失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void unbindCustomer(Context mContext, String userId, int size, int commercialTenantId, String sign, String sessionId) {
        // This service call takes size before commercialTenantId, the opposite of getSlTicketInfo,
        // even though both wrappers share the same parameter list.
        RetrofitManager.getInstance().getIapiService().getUnbindCustomer(sign,sessionId,userId,size,commercialTenantId)
        .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<UnbindCustomerBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(UnbindCustomerBean unbindCustomerBean) {
                        // This is the only outcome reported for an unbind; a failed request calls
                        // nothing.
                        getView().showUnbindCustomer(unbindCustomerBean);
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
     * No commercialTenantId is sent for the client search; the query carries clientName and mobile
     * instead.
     */
    public void loadClientBean(final Context mContext, String userId, int size, String sign, String sessionId, String clientName, String mobile) {
        // The argument order is clientName, mobile, size, sessionId, userId, sign, almost the
        // reverse of the parameters.
        RetrofitManager.getInstance().getIapiService().getClientBean(clientName,mobile,size,sessionId,userId,sign)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ClientBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ClientBean clientBean) {
                        // Search results go to showClientInfo, separate from the bound-customer
                        // list delivered by showBoundCustomer.
                        getView().showClientInfo(clientBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Toast.makeText(mContext, "客户查询失败", Toast.LENGTH_SHORT).show();

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void loadTicketBoundCustomer(Context mContext, String userId, int size, int orderId, int commercialTenantId, String sign, String sessionId) {
        // orderId is passed between userId and commercialTenantId, with size last.
        RetrofitManager.getInstance().getIapiService().getTicketBoundCustomer(sign,sessionId,userId,orderId,commercialTenantId,size)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<TicketBoundCustomerBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(TicketBoundCustomerBean ticketBoundCustomerBean) {
                        getView().showBoundCustomer(ticketBoundCustomerBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Toast.makeText(mContext, "客户绑定失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
