/*
 * Drives four requests on the shared Retrofit service: a lookup shown through showKnowledgeById, a
 * collect call, a like call and a time record call. Each runs on an IO thread and delivers its
 * parsed bean to the attached view on the main thread. Collect and like take the same arguments
 * and share the showTongMessage callback, so the view cannot tell their replies apart by method.
 * The time record reply goes to showTongMessageResult instead. Every error handler here is empty,
 * so a failed request leaves the view with no callback.
 */
package app.presenter;

import android.content.Context;

import com.wd.kuibuapp.modle.bean.SelKnowledgeByIdBean;
import com.wd.kuibuapp.modle.bean.TongMessageBean;
import com.wd.kuibuapp.modle.utils.RetrofitManager;

import app.callback.KnowledgeContract;
import app.callback.KnowledgeCallback;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class KnowledgePresenter extends BasePresenter<KnowledgeCallback> implements KnowledgeContract {

    public void getKnowledgeById(Context context, String code, int size, int count, String userid, String sessionid) {
        // code, size and count keep their relative order; only userid and sessionid move to the
        // front.
        RetrofitManager.getInstance().getIapiService().getSelKnowledgeByIdBean(userid,sessionid,code,size,count)
                .subscribeOn(Schedulers.io())//上游调度器
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SelKnowledgeByIdBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(SelKnowledgeByIdBean s) {
                        getView().showKnowledgeById(s);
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
     * status is sent unchanged between rid and notice. This presenter keeps no record of the
     * current state, so the caller must pass the value it wants.
     */
    public void collectKnowledge(Context context, String code, int rid, int status, String notice, String userid, String sessionid) {
        RetrofitManager.getInstance().getIapiService().getCollectKnowledge(userid,sessionid,code,rid,status,notice)
                .subscribeOn(Schedulers.io())//上游调度器
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<TongMessageBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(TongMessageBean s) {
                        getView().showTongMessage(s);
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
     * Takes exactly the same arguments as collectKnowledge but calls a separate service method.
     * Both replies land in showTongMessage.
     */
    public void likeKnowledge(Context context, String code, int rid, int status, String notice,
                              String userid, String sessionid) {
        RetrofitManager.getInstance().getIapiService().getLikeKnowledge(userid,sessionid,code,rid,status,notice)
                .subscribeOn(Schedulers.io())//上游调度器
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<TongMessageBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(TongMessageBean s) {
                        getView().showTongMessage(s);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void addTimeRecord(Context context, String code, int rid, int count,int size,
                              String notice, String userid, String sessionid) {
        // count is sent before size here, the reverse of getKnowledgeById, which sends size before
        // count.
        RetrofitManager.getInstance().getIapiService().getAddTimeRecord(userid,sessionid,
                code,rid,count,size,notice)
                .subscribeOn(Schedulers.io())//上游调度器
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<TongMessageBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(TongMessageBean s) {
                        // The reply is routed to showTongMessageResult rather than
                        // showTongMessage, so it does not pass through the handler used for
                        // collect and like.
                        getView().showTongMessageResult(s);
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
