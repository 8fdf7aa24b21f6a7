/*
 * Loads the message screen's paged lists (comment replies, likes and a watched-article list) and
 * sends two write requests: posting a comment and liking a comment. All five go through the shared
 * RetrofitManager service. Each method builds one request, runs it on the RxJava io scheduler,
 * switches to the Android main thread, and hands the single parsed response to its own view
 * callback: success, success2, success3, success10 or success11. The presenter keeps no fields, so
 * the methods can be called in any order, and each call starts an independent request.
 */
package com.wd.kuibuapp.presenter;

import android.content.Context;
import android.widget.Toast;

import com.wd.kuibuapp.contract.MymessagelistContract;
import com.wd.kuibuapp.modle.bean.FindLikeCommentBean;
import com.wd.kuibuapp.modle.bean.FndReplyCommentBean;
import com.wd.kuibuapp.modle.bean.FndWatchArticleBean;
import com.wd.kuibuapp.modle.bean.InsertCommentBean;
import com.wd.kuibuapp.modle.bean.TongMessageBean;
import com.wd.kuibuapp.modle.utils.RetrofitManager;
import app.presenter.BasePresenter;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class MymessagelistPresenter extends BasePresenter<MymessagelistContract.IMainView> implements MymessagelistContract.IMainPresenter {

    /**
     * Fetches one page of comment replies. The service receives appKey and s first, then
     * sessionId, page, count and type, which is not the order of this method's parameters, so
     * callers must follow the presenter signature.
     */
    @Override
    public void loadData(Context context, String sessionId, int page, String appKey, String s, int count, int type) {
        RetrofitManager.getInstance().getIapiService()
                .getFndReplyCommentBean(appKey,s,sessionId,page,count,type)              //评论到达接口
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<FndReplyCommentBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                    @Override
                    public void onNext(FndReplyCommentBean fndReplyCommentBean) {
                        // The response is forwarded unchanged; interpreting the bean's contents is
                        // left to the view.
                        getView().success(fndReplyCommentBean);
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
     * Uses the same pipeline and argument order as loadData, against the like-list endpoint. The
     * result goes to success2 rather than success, so the view can tell the two lists apart.
     */
    @Override
    public void loadData2(Context context, String sessionId, int page, String appKey, String s, int count, int type) {
        RetrofitManager.getInstance().getIapiService()
                .getFindLikeCommentBean(appKey,s,sessionId,page,count,type)            //点赞接口
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<FindLikeCommentBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(FindLikeCommentBean findLikeCommentBean) {
                        getView().success2(findLikeCommentBean);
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
    public void loadData3(Context context, String sessionId, int page, String appKey, String s, int count, int type) {
        // Third list request, with the same argument order as loadData, reported through success3.
        RetrofitManager.getInstance().getIapiService()
                .getFndWatchArticleBean(appKey,s,sessionId,page,count,type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<FndWatchArticleBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(FndWatchArticleBean fndWatchArticleBean) {
                        getView().success3(fndWatchArticleBean);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    //发表评论
    @Override
    public void loadData10(final Context context, String sessionId, int userId, InsertCommentBean insertCommentBean, String appKey, String s) {
        // Sends insertCommentBean as-is together with sessionId and userId; appKey and s lead the
        // argument list as in the other calls.
        RetrofitManager.getInstance().getIapiService()
                .getInsertComment(appKey,s,insertCommentBean,sessionId,userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<TongMessageBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(TongMessageBean tongMessageBean) {
                        // success10 receives the generic TongMessageBean reply, the same bean type
                        // that loadData11 delivers to success11.
                        getView().success10(tongMessageBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // context is declared final so this anonymous observer can capture it. A
                        // failed post shows a short toast saying the comment could not be
                        // published, and the view is not called.
                        Toast.makeText(context, "评论发表失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    //评论点赞
    @Override
    public void loadData11(Context context, String sessionId, int count, int page, String appKey, String s) {
        // Calls the comment-like endpoint, passing count before page exactly as this method's
        // parameters list them. The reply goes to success11.
        RetrofitManager.getInstance().getIapiService()
                .getCommentLikeBean(appKey,s,sessionId,count,page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<TongMessageBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(TongMessageBean tongMessageBean) {
                        getView().success11(tongMessageBean);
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
