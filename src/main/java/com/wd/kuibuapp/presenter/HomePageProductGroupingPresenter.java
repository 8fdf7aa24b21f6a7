/*
 * Drives the home screen through independent queries: product grouping, news, service columns,
 * messages, data overview, banner, wallet, consult grouping, update check, store promotion,
 * salesperson data, user points, home resources, queue titles and click counting. Each loadDataN
 * sends one request and forwards the response to successN on the view. The exception is the two
 * loadData15 overloads, which both report through success15 with different bean types. No method
 * waits for another, so results arrive in whatever order the requests finish. Requests run on the
 * io scheduler and results come back on the Android main thread. Every method takes a Context but
 * never reads it.
 */
package com.wd.kuibuapp.presenter;

import android.content.Context;
import android.util.Log;

import com.wd.kuibuapp.contract.HomePageProductGroupingContract;
import com.wd.kuibuapp.modle.bean.AppUpdataBean;
import com.wd.kuibuapp.modle.bean.BannerBean;
import com.wd.kuibuapp.modle.bean.DataLookBean;
import com.wd.kuibuapp.modle.bean.FindLoginActionBean;
import com.wd.kuibuapp.modle.bean.FindSalerDataBean;
import com.wd.kuibuapp.modle.bean.HomePageProductGroupingBean;
import com.wd.kuibuapp.modle.bean.MessageListBean;
import com.wd.kuibuapp.modle.bean.SelHomeResources;
import com.wd.kuibuapp.modle.bean.SelHomeResourcesBean;
import com.wd.kuibuapp.modle.bean.SelMsgQueuingTitleBean;
import com.wd.kuibuapp.modle.bean.ServiceListLanMuBean;
import com.wd.kuibuapp.modle.bean.TongMessageBean;
import com.wd.kuibuapp.modle.bean.UserPointsBean;
import com.wd.kuibuapp.modle.bean.ZiXunBean;
import com.wd.kuibuapp.modle.bean.ZiXunFenZuBean;
import com.wd.kuibuapp.modle.utils.RetrofitManager;
import app.presenter.BasePresenter;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

//产品组网
public class HomePageProductGroupingPresenter extends BasePresenter<HomePageProductGroupingContract.IMainView> implements HomePageProductGroupingContract.IMainPresenter {
    /**
     * Product grouping. The service order is key, userId, sign, laug, appId. loadData3 and
     * loadData6 use the same five-string order, while loadData2 and loadData5 send appId, key,
     * sign, laug.
     */
    @Override
    public void loadData(Context context, String sign, String laug, String appId, String key,String userId) {
        RetrofitManager.getInstance().getIapiService().getHomePageProductGroupingBean(key,userId,sign,laug,appId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<HomePageProductGroupingBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(HomePageProductGroupingBean homePageProductGroupingBean) {
                getView().success(homePageProductGroupingBean);
            }

            @Override
            public void onError(Throwable e) {
// This is the only onError in the class with a body. String.valueOf turns a null message into the
// text "null", so Log.i always receives a non-null string.
Log.i("TAG",String.valueOf(e.getLocalizedMessage()));
            }

            @Override
            public void onComplete() {

            }
        });
    }
    // 最新资讯
    @Override
    public void loadData2(Context context, String sign, String laug, String appId, String key) {
        // Latest news. The response is a ZiXunBean, even though the onNext parameter is named
        // homePageProductGroupingBean, and it goes to success2.
        RetrofitManager.getInstance().getIapiService().getZiXunBean(appId,key,sign,laug).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ZiXunBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ZiXunBean homePageProductGroupingBean) {
                getView().success2(homePageProductGroupingBean);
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
    public void loadData3(Context context, String sign, String laug, String appId, String key, String userId) {
        // Service columns. The argument order matches loadData and the result goes to success3.
        RetrofitManager.getInstance().getIapiService().getServiceListLanMuBean(key,userId,sign,laug,appId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ServiceListLanMuBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ServiceListLanMuBean serviceListLanMuBean) {
getView().success3(serviceListLanMuBean);
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });

    }
    //信息
    @Override
    public void loadData4(Context context, String sign, int pageType, int page, int type, int pageCount, String id, String token) {
// Message list. The method receives pageType, page, type, pageCount, but the service takes type,
// page, pageCount, pageType after id, token and sign. All four are ints, so a misplaced one would
// compile silently.
RetrofitManager.getInstance().getIapiService().getMessageListBean(id,token,sign,type,page,pageCount,pageType).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<MessageListBean>() {
    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(MessageListBean messageListBean) {
getView().success4(messageListBean);
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }
});
    }

    // 查看已读信息
    @Override
    public void loadData15(Context context, String sign, int pageCount, int page, int type, String id, String token) {
// Read messages. This overload differs from the later loadData15 only by the extra int type, so
// the number of arguments decides which one runs. It yields a MessageListBean, which means the
// view's success15 must accept this type as well as TongMessageBean.
RetrofitManager.getInstance().getIapiService().getLookOldMeassage(id,token,sign,type,page,pageCount).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<MessageListBean>() {
    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(MessageListBean messageListBean) {
getView().success15(messageListBean);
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
    public void loadData5(Context context, String sign, String laug, String appId, String key) {
        // Data overview. The appId, key, sign, laug order is the same as loadData2, and the result
        // goes to success5.
        RetrofitManager.getInstance().getIapiService().getDataLookBean(appId,key,sign,laug).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<DataLookBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(DataLookBean dataLookBean) {
getView().success5(dataLookBean);
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });

    }
    // banner轮播图
    @Override
    public void loadData6(Context context, String sign, String laug, String appId, String key,String userId) {
RetrofitManager.getInstance().getIapiService().getBannerBean(key,userId,sign,laug,appId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<BannerBean>() {
    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(BannerBean bannerBean) {
getView().success6(bannerBean);
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }
});
    }

    // 我的钱包
    @Override
    public void loadData7(Context context, String sign, int page, String user_id, String appId) {
// Wallet query sent as user_id, appId, sign, page. The response is a TongMessageBean, the same
// type returned by loadData9, the second loadData15 and loadData17.
RetrofitManager.getInstance().getIapiService().getMyMoneycoins(user_id,appId,sign,page).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<TongMessageBean>() {
    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(TongMessageBean tongMessageBean) {
getView().success7(tongMessageBean);
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }
});
    }
    // 咨询分组
    @Override
    public void loadData8(Context context, String uuid, String token, int pageCount, int page,int typeId, String appId, String userId) {
// Consult grouping. The service takes appId, userId, token, uuid, page, typeId, pageCount, so uuid
// moves from the first parameter to the fourth argument.
RetrofitManager.getInstance().getIapiService().getZiXunFenZuBean(appId,userId,token,uuid,page,typeId,pageCount).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ZiXunFenZuBean>() {
    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(ZiXunFenZuBean ziXunFenZuBean) {
getView().success8(ziXunFenZuBean);
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }
});

    }
    // 修改消息为已读
    @Override
    public void loadData9(Context context, String token, int page, int pageCount,String userId,String appId) {
// Marks messages as read. pageCount is sent before page, the reverse of this method's parameter
// order.
RetrofitManager.getInstance().getIapiService().getUpDataMessage(userId,appId,token,pageCount,page).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<TongMessageBean>() {
    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(TongMessageBean tongMessageBean) {
getView().success9(tongMessageBean);
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }
});
    }
    // 升级
    @Override
    public void loadData10(Context context, String token, String appId) {
        // Update check, sent with only token and appId. The result goes to success10.
        RetrofitManager.getInstance().getIapiService().getAppUpdata(token, appId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<AppUpdataBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(AppUpdataBean appUpdataBean) {
                getView().success10(appUpdataBean);
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });

    }
// 查询店面营销推广
    @Override
    public void loadData11(Context context, int Type,String userID,String sign,String Token) {
        // Store promotion lookup. Arguments are sent as Token, userID, sign, Type, so the int Type
        // moves from the first parameter to the last argument.
        RetrofitManager.getInstance().getIapiService().getFindLoginActionBean(Token,userID,sign,Type).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<FindLoginActionBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(FindLoginActionBean findLoginActionBean) {
                getView().success11(findLoginActionBean);
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }
    // 查询店面营销推广
    @Override
    public void loadData12(Context context, String token, int pageType, int page,String userId,String Code) {
// Salesperson data, sent as userId, Code, token, pageType, page. The onNext parameter holds a
// FindSalerDataBean despite its name.
RetrofitManager.getInstance().getIapiService().getFindSalerDataBean(userId,Code,token,pageType,page).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<FindSalerDataBean>() {
    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(FindSalerDataBean findLoginActionBean) {
    getView().success12(findLoginActionBean);
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }
});
    }
    // 获取用户积分
    @Override
    public void loadData13(Context context, String sign, String token,String user_id,String Appid) {
// User points. The service receives user_id, Appid, sign and token, in that order.
RetrofitManager.getInstance().getIapiService().getUserPoints(user_id,Appid,sign,token).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<UserPointsBean>() {
    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(UserPointsBean userPointsBean) {
getView().success13(userPointsBean);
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
    public void loadData14(Context context, String sign, int page,SelHomeResources Key,String userID,String Id) {
// Home resources. The SelHomeResources argument is handed on as the last service argument, after
// userID, Id, sign and page.
RetrofitManager.getInstance().getIapiService().getSelHomeResourcesBean(userID,Id,sign,page,Key).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<SelHomeResourcesBean>() {
    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(SelHomeResourcesBean selHomeResourcesBean) {
getView().success14(selHomeResourcesBean);
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }
});


    }
    // 清空全部 消息
    @Override
    public void loadData15(Context context, String sign, int pageCount, int page, String id, String token) {
// Clears all messages. This overload is chosen when the caller leaves out the int type argument,
// and it reports a TongMessageBean through success15.
RetrofitManager.getInstance().getIapiService().getDeleteMessage(id,token,sign,pageCount,page).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<TongMessageBean>() {
    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(TongMessageBean tongMessageBean) {
getView().success15(tongMessageBean);
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }
});
    }
    // 消息排队标题
    @Override
    public void loadData16(Context context, String sign,int page,String userId,String appId) {
        // Queue titles, requested with userId, appId, sign and page. The result goes to success16.
        RetrofitManager.getInstance().getIapiService().getSelMsgQueuingTitleBean(userId, appId, sign, page).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<SelMsgQueuingTitleBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(SelMsgQueuingTitleBean selMsgQueuingTitleBean) {
                getView().success16(selMsgQueuingTitleBean);
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }
    //点击量
    @Override
    public void loadData17(Context context, String sign,int page,String id,String token,int pageCount) {
        // Click counting. The service takes id, token, sign, page, pageCount. Each call subscribes
        // a new observer, so calling this twice sends two requests and success17 runs once per
        // response.
        RetrofitManager.getInstance().getIapiService().getAddClickQuantity(id, token, sign, page, pageCount).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<TongMessageBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(TongMessageBean tongMessageBean) {
                getView().success17(tongMessageBean);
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
