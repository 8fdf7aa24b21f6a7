/*
 * Serves the article detail screen. Each loadData method sends one request through the
 * RetrofitManager singleton's service and hands the parsed bean to one matching callback on the
 * attached view, so loadDataN pairs with successN. Every request is subscribed on the RxJava IO
 * scheduler and observed on the Android main thread, which lets the view touch widgets directly
 * inside its success callbacks. The presenter keeps no fields of its own, so the methods are
 * independent and can be called in any order or repeated. Each reply arrives whenever its request
 * finishes, not in call order.
 */
package com.wd.kuibuapp.presenter;

import android.content.Context;

import com.wd.kuibuapp.contract.WenZhangXiangQingContract;
import com.wd.kuibuapp.modle.bean.FenXiangBean;
import com.wd.kuibuapp.modle.bean.FindCommentBean;
import com.wd.kuibuapp.modle.bean.FindSonCommentBean;
import com.wd.kuibuapp.modle.bean.InsertCommentBean;
import com.wd.kuibuapp.modle.bean.LingQuBean;
import com.wd.kuibuapp.modle.bean.TongMessageBean;
import com.wd.kuibuapp.modle.bean.WenZhangXiangQingBean;
import com.wd.kuibuapp.modle.utils.RetrofitManager;
import app.presenter.BasePresenter;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * The view type is the contract's IMainView. Every onNext below calls getView(), inherited from
 * BasePresenter, directly, so the callbacks rely on a view still being attached when a reply comes
 * back.
 */
public class WenZhangXiangQingPresenter extends BasePresenter<WenZhangXiangQingContract.IMainView> implements WenZhangXiangQingContract.IMainPresenter{
    /**
     * Forwards userId, appId, articleId, token and s in that order, which differs from this
     * method's own parameter order. Java arguments are positional, so the order must follow
     * getWenZhangXiangQingBean's declaration; swapping them would send values under the wrong
     * names.
     */
    @Override
    public void loadData(Context context, String token, int articleId, String s, String userId, String appId) {
        //主页文章详情
        RetrofitManager.getInstance().getIapiService().getWenZhangXiangQingBean(userId, appId, articleId, token, s)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<WenZhangXiangQingBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(WenZhangXiangQingBean value) {
                        // Runs on the main thread because of observeOn above. The article bean
                        // goes to the view unchanged.
                        getView().success(value);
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
     * Here likeState is an int and articleId is a String, and a sign value travels with appId. The
     * service arguments start appId, sign rather than userId, appId as in loadData.
     */
    @Override
    public void loadData2(Context context, String token, int likeState, String articleId, String userId, String appId, String sign) {
        //点赞
        RetrofitManager.getInstance().getIapiService().getWZTongMessageBean(appId,sign,likeState,articleId,token,userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<TongMessageBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(TongMessageBean value) {
                        getView().success2(value);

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
     * Same shape as loadData2, but it calls the collection endpoint with collectionState, and the
     * token arrives as sessionId. Both replies are TongMessageBean, so sending this one to
     * success3 instead of success2 is what lets the view tell them apart.
     */
    @Override
    public void loadData3(Context mContext, String sessionId, int collectionState, String articleId, String userId, String appId, String sign) {
        //收藏
        RetrofitManager.getInstance().getIapiService().getWZLikeTongMessageBean(appId,sign,collectionState,articleId,sessionId,userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<TongMessageBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(TongMessageBean value) {
                        getView().success3(value);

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
     * Sends the same five values, in the same order as loadData, but to getWenZhangFenXinagBean,
     * and delivers a FenXiangBean to success4.
     */
    @Override
    public void loadData4(Context context, String token, int articleId, String s, String userId, String appId) {
        //分享
        RetrofitManager.getInstance().getIapiService().getWenZhangFenXinagBean(userId, appId, articleId, token, s)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<FenXiangBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(FenXiangBean value) {
                        getView().success4(value);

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
     * sessionId goes third and activationCode goes last, after cardId and userId, which is a
     * different order from the method's parameters. The LingQuBean reply goes to success5.
     */
    @Override
    public void loadData5(Context context, String sessionId, int activationCode, String cardId, String userId, String appId, String sign) {
        //领取
        RetrofitManager.getInstance().getIapiService().getLingFuWuKaBean(appId,sign,sessionId,cardId,userId,activationCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<LingQuBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(LingQuBean value) {
                        getView().success5(value);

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
    public void loadData6(Context context, String sessionId, int page, int isLookUp, String userId, String appId) {
        // isLookUp is passed before page, the reverse of this method's parameters. No sign value
        // is sent on this request, unlike loadData5 and loadData7.
        RetrofitManager.getInstance().getIapiService().getLiuLan(appId,sessionId,isLookUp,page,userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<TongMessageBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(TongMessageBean value) {
                        getView().success6(value);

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
     * Reports to success7 even though loadData4 also yields a FenXiangBean, so the view can
     * separate the two replies.
     */
    @Override
    public void loadData7(Context context, String token, int articleId, int shareType, String userId, String appId, String sign) {
        // shareType+"" turns the int into its decimal text before sending, so 2 becomes "2", while
        // articleId is passed as an int.
        RetrofitManager.getInstance().getIapiService().getSharetable(appId,sign,articleId,userId,token,shareType+"")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<FenXiangBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(FenXiangBean value) {
                        getView().success7(value);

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
    public void loadData8(Context context, String sessionId, int uid, int second, int articleId, String userId, String appId, String sign) {
        // Passes uid, second and articleId as ints, with the session and signing values ahead of
        // them and userId at the end. The reply goes to success8.
        RetrofitManager.getInstance().getIapiService().getAddTimeRecord(appId,sign,sessionId,uid,second,articleId,userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<TongMessageBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(TongMessageBean value) {
                        getView().success8(value);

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
    public void loadData9(Context context, String sessionId, int beCommentedId, int type, String userId, String appId, String sign, int page, int size, int page1) {
        // Forwards both page and page1 together with size, in the order page, size, page1, after
        // type. Keep this order when changing the parameters, because the arguments are matched by
        // position.
        RetrofitManager.getInstance().getIapiService().getFindCommentBean(appId,sign,sessionId,beCommentedId,userId,type,page,size,page1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<FindCommentBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(FindCommentBean value) {
                        getView().success9(value);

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
    public void loadData10(Context context, String sessionId, int userId, InsertCommentBean insertCommentBean, String userId1, String appId) {
        // Sends insertCommentBean inside the request with two user ids: the String userId1 goes
        // first and the int userId goes last, after sessionId.
        RetrofitManager.getInstance().getIapiService().getInsertComment(userId1,appId,insertCommentBean,sessionId,userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<TongMessageBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(TongMessageBean value) {
                        getView().success10(value);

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
    public void loadData11(Context mContext, String sessionId, int likeState, int beCommentId, String userId, String appId) {
        // Puts userId and appId first, as loadData does, then the session, likeState and
        // beCommentId. No sign value is passed.
        RetrofitManager.getInstance().getIapiService().getCommentLikeBean(userId,appId,sessionId,likeState,beCommentId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<TongMessageBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(TongMessageBean value) {
                        getView().success11(value);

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
    public void loadData12(Context context, String sessionId, int type, int articleId, String userId, String appId, String sign, int page, int size) {
        // type comes before userId and articleId, followed by page and size. The
        // FindSonCommentBean reply goes to success12.
        RetrofitManager.getInstance().getIapiService().getFindSonCommentBean(appId,sign,sessionId,type,userId,articleId,page,size)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<FindSonCommentBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(FindSonCommentBean value) {
                        getView().success12(value);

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
    public void loadData13(Context context, String sessionId, int userId, InsertCommentBean insertCommentBean, String userId1, String appId) {
        // Makes the same getInsertComment call as loadData10, argument for argument. Only the
        // callback differs, success13 instead of success10, so a caller chooses this method by
        // which view callback should receive the reply.
        RetrofitManager.getInstance().getIapiService().getInsertComment(userId1,appId,insertCommentBean,sessionId,userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<TongMessageBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(TongMessageBean value) {
                        getView().success13(value);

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
