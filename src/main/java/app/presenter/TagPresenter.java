/*
 * Runs five remote calls of the shared Retrofit API service keyed by custRemindId: loading and
 * adding tags, two status updates, and deleting a tag, each result going to its own TagView
 * method. Every call subscribes on the RxJava IO scheduler and observes on the Android main
 * thread. Failures go through showError, the only helper in the class, which toasts a fixed
 * message per call and skips the toast when no Context was passed. Three of the calls return
 * TongMessageBean, so the view tells them apart by which callback fires, not by type.
 */
package app.presenter;

import android.content.Context;
import android.widget.Toast;

import com.wd.kuibuapp.modle.bean.AddBiaoBean;
import com.wd.kuibuapp.modle.bean.BiaoQianBean;
import com.wd.kuibuapp.modle.bean.TongMessageBean;
import com.wd.kuibuapp.modle.utils.RetrofitManager;

import app.callback.TagContract;
import app.callback.TagView;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class TagPresenter extends BasePresenter<TagView> implements TagContract {
    /**
     * Shared by every onError below. The null check lets callers pass a null Context, in which
     * case a failure is dropped without any message.
     */
    private void showError(Context context, String message) {
        if (context != null) {
            // This runs on the main thread because each pipeline observes there, which Toast needs
            // in order to display.
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void loadTagList(final Context context, String custRemindId, String constType, String type, String userId, String sig) {
        // custRemindId, constType and type follow userId and sig, matching the parameter order
        // after the credentials.
        RetrofitManager.getInstance().getIapiService().getBiaoQianBean(userId, sig, custRemindId, constType,
                type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BiaoQianBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BiaoQianBean biaoQianBean) {
                        getView().showTags(biaoQianBean);
                    }

                    // onError shows a short message; it makes no view callback. The same holds
                    // for every method in this class.
                    @Override
                    public void onError(Throwable e) {
                        showError(context, "标签加载失败");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void addTag(final Context context, String custRemindId, String constType, String type, String sourceId, String userId, String sig) {
        // sourceId is the only extra argument compared with loadTagList, and it goes last.
        RetrofitManager.getInstance().getIapiService().getAddBiaoBean(userId, sig, custRemindId, constType,
                type, sourceId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AddBiaoBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(AddBiaoBean addBiaoBean) {
                        getView().showAddedTag(addBiaoBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        showError(context, "标签添加失败");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void startClientUpdate(final Context context, String custRemindId, int status, String modifiedBy, int type, String userId, String sig) {
        // modifiedBy moves ahead of the int status and type here, so the request order is
        // custRemindId, modifiedBy, status, type.
        RetrofitManager.getInstance().getIapiService().getUpdataClientStart(userId,
                sig,
                custRemindId, modifiedBy,
                status, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<TongMessageBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(TongMessageBean tongMessageBean) {
                        // The start-status response is routed to showMessageRead, so view code
                        // must look here to learn which call that callback answers.
                        getView().showMessageRead(tongMessageBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        showError(context, "状态更新失败");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void updateClientMessage(final Context context, String custRemindId, int status, String modifiedBy, String type, String userId, String sig) {
        // Same argument order as startClientUpdate, except that type is a String here instead of
        // an int, so the two service methods are not interchangeable.
        RetrofitManager.getInstance().getIapiService().getUpdataClientMessage(userId,
                sig,
                custRemindId, modifiedBy,
                status, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<TongMessageBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(TongMessageBean tongMessageBean) {
                        // Routed to showMessageSent. Both update calls return TongMessageBean, so
                        // the callback name is what tells them apart.
                        getView().showMessageSent(tongMessageBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        showError(context, "信息更新失败");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void deleteClientTag(final Context context, String custRemindId, int status, int tagId, int type, String userId, String sig) {
        // Here status precedes tagId and type, and there is no modifiedBy, unlike the two update
        // calls.
        RetrofitManager.getInstance().getIapiService().getDeleteClientBiaoQian(userId,
                sig,
                custRemindId, status,
                tagId, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<TongMessageBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(TongMessageBean tongMessageBean) {
                        // Sent to showMessageRemoved, the third TongMessageBean callback in this
                        // class.
                        getView().showMessageRemoved(tongMessageBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The fixed message differs per method, so the toast tells the user which
                        // of the five calls failed.
                        showError(context, "标签删除失败");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
