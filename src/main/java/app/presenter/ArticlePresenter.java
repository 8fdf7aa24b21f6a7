/*
 * Drives the article detail screen: it loads the article, its share and view records, and its
 * comments and sub-comments, and it posts comments, replies and likes. Every method builds one
 * request on the shared Retrofit service, runs it on an RxJava I/O thread and delivers the single
 * result to the attached ShareCommentCallback on the Android main thread. Several endpoints share
 * a reply type, so the view learns which request answered from the callback method named in
 * onNext, not from the type. Six requests reply with TongMessageBean and two with FenXiangBean. A
 * failure is logged under the tag "ArticlePresenter" with the method's name and never reaches the
 * view.
 */
package app.presenter;

import android.content.Context;
import android.util.Log;

import com.wd.kuibuapp.modle.bean.FenXiangBean;
import com.wd.kuibuapp.modle.bean.FindCommentBean;
import com.wd.kuibuapp.modle.bean.FindSonCommentBean;
import com.wd.kuibuapp.modle.bean.InsertCommentBean;
import com.wd.kuibuapp.modle.bean.TongMessageBean;
import com.wd.kuibuapp.modle.bean.WenZhangXiangQingBean;
import com.wd.kuibuapp.modle.utils.RetrofitManager;

import app.callback.ShareCommentContract;
import app.callback.ShareCommentCallback;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 文章P
 */
public class ArticlePresenter extends BasePresenter<ShareCommentCallback> implements ShareCommentContract {


    /**
     * Loads the article detail. The service call wants sign and timestamp first, then articleId,
     * userId and token, so the arguments below follow that order rather than the parameter list.
     */
    public void loadArticle(Context context, String userId,
                            int articleId, String token,
                            String sign, String timestamp) {

        // Nothing is sent until subscribe runs. subscribeOn moves that work to the I/O pool, and
        // observeOn brings every callback, errors included, back to the main thread.
        RetrofitManager.getInstance().getIapiService()
                .getWenZhangXiangQingBean(
                        sign, timestamp, articleId,
                        userId, token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<WenZhangXiangQingBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(WenZhangXiangQingBean wenZhangXiangQingBean) {
                        // Only a successful reply reaches the view, through showArticleDetails; a
                        // failure ends in the log entry below.
                        getView().showArticleDetails(wenZhangXiangQingBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The throwable is passed to Log.e so its stack trace is kept; the view is
                        // not told about the failure.
                        Log.e("ArticlePresenter", "loadArticle failed", e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Sends the like request for an article. nonce is declared fourth but goes last to the
     * service, after token and userId.
     */
    public void loadLikeMessages(Context context, String userId,
                                 int articleId, String token, String nonce,
                                 String sign, String timestamp) {

        RetrofitManager.getInstance().getIapiService()
                .getWZLikeTongMessageBean(
                        sign, timestamp, articleId, token, userId,
                        nonce)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<TongMessageBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(TongMessageBean tongMessageBean) {
                        // The reply goes to reportTongMessage, which keeps it apart from the five
                        // other TongMessageBean replies of this presenter.
                        getView().reportTongMessage(tongMessageBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("ArticlePresenter", "loadLikeMessages failed", e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }


    /**
     * Takes the same arguments in the same order as loadLikeMessages but calls
     * getWZTongMessageBean, so the two must not be swapped by copying one into the other.
     */
    public void loadWZMessages(Context context, String userId,
                               int articleId, String token, String nonce,
                               String sign, String timestamp) {

        RetrofitManager.getInstance().getIapiService()
                .getWZTongMessageBean(
                        sign, timestamp, articleId, token, userId,
                        nonce)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<TongMessageBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(TongMessageBean tongMessageBean) {

                        // This request alone uses showTongMessage in this presenter.
                        getView().showTongMessage(tongMessageBean);

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("ArticlePresenter", "loadWZMessages failed", e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Fetches share data for one article. It takes the same arguments, in the same order, as
     * loadArticle, but its FenXiangBean reply goes to showShareResult.
     */
    public void loadShareInfo(Context context, String userId,
                              int articleId, String token,
                              String sign, String timestamp) {

        RetrofitManager.getInstance().getIapiService()
                .getWenZhangFenXinagBean(
                        sign, timestamp, articleId,
                        userId, token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<FenXiangBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(FenXiangBean fenXiangBean) {
                        getView().showShareResult(fenXiangBean);

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("ArticlePresenter", "loadShareInfo failed", e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    public void loadShareTable(Context context, String userId,
                               int articleId, int page, String token,
                               String nonce, String sign) {

        // page is turned into a string by concatenation before it is sent, so page 3 goes out as
        // "3". This request has no timestamp, and sign takes the second slot after nonce.
        RetrofitManager.getInstance().getIapiService()
                .getSharetable(
                        nonce, sign, articleId,
                        token, userId, page + "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<FenXiangBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(FenXiangBean fenXiangBean) {
                        // This request shares the FenXiangBean type with loadShareInfo, so its
                        // reply goes to showShare rather than showShareResult.
                        getView().showShare(fenXiangBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("ArticlePresenter", "loadShareTable failed", e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Requests view records for one page. The service takes nonce, userId, page, articleId and
     * token in that order, and page stays an int here, unlike in loadShareTable.
     */
    public void loadViewRecords(Context context, String userId,
                                int articleId, int page, String token,
                                String nonce) {

        RetrofitManager.getInstance().getIapiService()
                .getLiuLan(
                        nonce, userId, page,
                        articleId, token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<TongMessageBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(TongMessageBean tongMessageBean) {
                        // The reply is reported through cancelTongMessage.
                        getView().cancelTongMessage(tongMessageBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("ArticlePresenter", "loadViewRecords failed", e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Paged comment query with three extra filters. timestamp and sign lead the service call,
     * followed by userId, articleId, nonce and page, and then berarticleId, status and leveltype
     * in the order received.
     */
    public void loadComments(Context context, String userId,
                             int articleId, int page, String nonce,
                             String timestamp, String sign, int berarticleId,
                             int status, int leveltype) {

        RetrofitManager.getInstance().getIapiService()
                .getFindCommentBean(
                        timestamp, sign, userId, articleId,
                        nonce, page, berarticleId, status, leveltype)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<FindCommentBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(FindCommentBean findCommentBean) {

                        // The whole FindCommentBean goes to showComment. The presenter keeps no
                        // page state, so any merging of pages is left to the view.
                        getView().showComment(findCommentBean);

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("ArticlePresenter", "loadComments failed", e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Posts a new comment whose body is the InsertCommentBean; token and nonce fill the first two
     * slots of getInsertComment.
     */
    public void postComment(Context context, String userId,
                            int articleId, InsertCommentBean postCommentBean,
                            String token, String nonce) {

        RetrofitManager.getInstance().getIapiService()
                .getInsertComment(
                        token, nonce, postCommentBean,
                        userId, articleId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<TongMessageBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(TongMessageBean tongMessageBean) {
                        // The post result goes to deleteTongMessage.
                        getView().deleteTongMessage(tongMessageBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("ArticlePresenter", "postComment failed", e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Calls the same getInsertComment endpoint as postComment, but fills its first two slots with
     * nonce and timestamp instead of token and nonce. Its reply goes to updateTongMessage, so the
     * two kinds of post reach the view through different methods.
     */
    public void postReply(Context context, String userId,
                          int articleId, InsertCommentBean postCommentBean,
                          String nonce, String timestamp) {

        RetrofitManager.getInstance().getIapiService()
                .getInsertComment(
                        nonce, timestamp, postCommentBean,
                        userId, articleId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<TongMessageBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(TongMessageBean tongMessageBean) {
                        // The reply result is delivered through updateTongMessage.
                        getView().updateTongMessage(tongMessageBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("ArticlePresenter", "postReply failed", e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Sends a comment like; page is passed as the last argument of getCommentLikeBean, after
     * userId and articleId.
     */
    public void likeComment(Context context, String userId,
                            int articleId, int page, String token,
                            String nonce) {

        RetrofitManager.getInstance().getIapiService()
                .getCommentLikeBean(
                        token, nonce, userId,
                        articleId, page
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<TongMessageBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(TongMessageBean tongMessageBean) {
                        // refreshTongMessage receives the like result.
                        getView().refreshTongMessage(tongMessageBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("ArticlePresenter", "likeComment failed", e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Loads the replies under a comment. status arrives as a String and goes before page, while
     * newStatus, an int, goes last after leveType.
     */
    public void loadSubComments(Context context, String userId,
                                int articleId, int page, String status,
                                String timestamp, String token, int leveType,
                                int newStatus) {

        RetrofitManager.getInstance().getIapiService()
                .getFindSonCommentBean(
                        timestamp, token, userId, articleId,
                        status, page, leveType, newStatus
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<FindSonCommentBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(FindSonCommentBean findSonCommentBean) {
                        // showSonComment gets the sub-comment page as returned.
                        getView().showSonComment(findSonCommentBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("ArticlePresenter", "loadSubComments failed", e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }
}
