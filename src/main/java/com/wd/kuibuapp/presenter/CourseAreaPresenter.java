/*
 * Fetches course-area data through four independent requests: a user's courses, a course's
 * chapters, a chapter's records and a video playback URL. Each method builds a call on the shared
 * Retrofit service singleton and runs it on RxJava's IO scheduler. Delivery then switches to the
 * Android main thread, where the decoded bean goes to the view's success, success2, success3 or
 * success4 callback. The methods share no state beyond the view held by BasePresenter, so they can
 * be called in any order. A failed request produces no view callback.
 */
package com.wd.kuibuapp.presenter;

import android.content.Context;

import com.wd.kuibuapp.contract.CourseAreaContract;
import com.wd.kuibuapp.modle.bean.GetCourseUrlBean;
import com.wd.kuibuapp.modle.bean.SelCourseBean;
import com.wd.kuibuapp.modle.bean.SelLearningRecordBean;
import com.wd.kuibuapp.modle.bean.SelUserCourseByUserIdBean;
import com.wd.kuibuapp.modle.utils.RetrofitManager;
import app.presenter.BasePresenter;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

//课程区域可获取
public class CourseAreaPresenter extends BasePresenter<CourseAreaContract.IMainView> implements CourseAreaContract.IMainPresenter {
    //根据userId查询用户所有课程
    @Override
    public void loadData(Context context, String sessionId, int page, int count, int userId, String appId, String signature) {
        // The service gets its arguments in the order appId, signature, sessionId, userId, page,
        // count, which differs from this method's parameter order, so match positions to the
        // service signature when editing. subscribeOn moves the network work off the main thread,
        // and observeOn brings the result back to it so the view can be updated.
        RetrofitManager.getInstance().getIapiService().getSelCourseBean(appId, signature, sessionId, userId, page, count)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SelCourseBean>() {
                    // The Disposable is not stored, so this presenter has no handle to cancel the
                    // request; it runs until the stream ends.
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(SelCourseBean bean) {
                        // This runs on the main thread because of observeOn, and the bean is
                        // handed to the view unchanged.
                        getView().success(bean);
                    }

                    // An error ends the stream here with no view callback, so the view keeps
                    // whatever it last showed.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    //根据课程ID查询课程含有多少个章节详情
    @Override
    public void loadData2(Context context, String sessionID, int page, int count, int courseId, String appId, String signature) {
        // This uses the same pipeline as loadData, but it is keyed by courseId in the fourth slot
        // and its result is routed to success2.
        RetrofitManager.getInstance().getIapiService().getSelUserCourseByUserIdBean(appId, signature, sessionID, courseId, page, count)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SelUserCourseByUserIdBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(SelUserCourseByUserIdBean bean) {
                        getView().success2(bean);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    //根据课程章节ID获取章节课程视频
    @Override
    public void loadData3(Context context, String sessionId, int page, int count, int id, String appId, String signature) {
        // The chapter id goes in the fourth slot, ahead of page and count, and the result is
        // routed to success3.
        RetrofitManager.getInstance().getIapiService().getSelLearningRecordBean(appId, signature, sessionId, id, page, count)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SelLearningRecordBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(SelLearningRecordBean bean) {
                        getView().success3(bean);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    //获取视频播放链接
    @Override
    public void loadData4(Context context, String sessionId, int courseId, int typeId, String appId, String signature) {
        // This request has no paging, and the service receives typeId before courseId, the reverse
        // of this method's parameters, so swapping them at the call site changes the request.
        RetrofitManager.getInstance().getIapiService().getGetCourseUrlBean(appId, signature, sessionId, typeId, courseId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<GetCourseUrlBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(GetCourseUrlBean urlBean) {
                        // The URL bean reaches success4 on the main thread.
                        getView().success4(urlBean);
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
