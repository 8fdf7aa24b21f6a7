/*
 * Fetches reply comments, liked comments and watched articles, posts a new comment, and likes a
 * comment for a CommentView. The three list loads have the same shape: sign, time, userId, page,
 * type and count are forwarded in that order, and the result bean goes to a matching view method.
 * Every request runs on the io scheduler and reports on the main thread, and getView() is called
 * without a null check. Only a failed comment post shows a Toast; all other failures are dropped.
 */
package app.presenter;

import android.content.Context;
import android.widget.Toast;

import app.callback.CommentContract;
import app.callback.CommentView;

import com.wd.kuibuapp.modle.bean.FindLikeCommentBean;
import com.wd.kuibuapp.modle.bean.FndReplyCommentBean;
import com.wd.kuibuapp.modle.bean.FndWatchArticleBean;
import com.wd.kuibuapp.modle.bean.InsertCommentBean;
import com.wd.kuibuapp.modle.bean.TongMessageBean;
import com.wd.kuibuapp.modle.utils.RetrofitManager;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class CommentPresenter extends BasePresenter<CommentView> implements CommentContract {
    @Override
    public void loadReplyComments(Context context, String userId, int page, String sign, String time, int type, int count) {
        // sign and time lead, followed by userId, page, type and count. The caller's signature
        // puts userId first.
        RetrofitManager.getInstance().getIapiService()
                .getFndReplyCommentBean(sign,time,userId,page,type,count)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<FndReplyCommentBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(FndReplyCommentBean fndReplyCommentBean) {
                        getView().showReplies(fndReplyCommentBean);
                    }

                    // A failed reply load gives the view no callback.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void loadLikeComments(Context context, String userId, int page, String sign, String time, int type, int count) {
        // Same argument order as loadReplyComments, with a FindLikeCommentBean result.
        RetrofitManager.getInstance().getIapiService()
                .getFindLikeCommentBean(sign, time,userId, page, type, count)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<FindLikeCommentBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(FindLikeCommentBean findLikeCommentBean) {
                        getView().showLikedComments(findLikeCommentBean);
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
    public void loadWatchArticles(Context context, String userId, int page, String sign, String time, int type, int count) {
        // Same argument order as the other two list loads; only the endpoint and bean type differ.
        RetrofitManager.getInstance().getIapiService()
                .getFndWatchArticleBean(sign,time,userId,page,type,count)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<FndWatchArticleBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(FndWatchArticleBean fndWatchArticleBean) {
                        getView().showWatchedArticles(fndWatchArticleBean);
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
    public void insertComment(Context context, String userId, int page, InsertCommentBean insertCommentBean, String sign, String time) {
        // The InsertCommentBean is sent as the payload between time and userId, and page goes
        // last.
        RetrofitManager.getInstance().getIapiService()
                .getInsertComment(sign, time,insertCommentBean,userId, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<TongMessageBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(TongMessageBean tongMessageBean) {
                        // Posting reports through showMessageUpdated and liking reports through
                        // showMessageNew, though both carry a TongMessageBean.
                        getView().showMessageUpdated(tongMessageBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // observeOn runs this on the main thread, which Toast requires.
                        Toast.makeText(context, "评论发表失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void likeComment(Context context, String userId, int page, int subId, String sign, String time) {
        // subId is sent last, after page.
        RetrofitManager.getInstance().getIapiService()
                .getCommentLikeBean(sign,time,userId,page,subId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<TongMessageBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(TongMessageBean tongMessageBean) {
                        getView().showMessageNew(tongMessageBean);
                    }

                    // A failed like gives the view no callback and shows no Toast.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
