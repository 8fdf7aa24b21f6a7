/*
 * Fetches course data for the course screens. Each method issues one signed request through the
 * RetrofitManager service, moves the network work to the IO scheduler, and delivers the resulting
 * bean to the CourseView on the main thread via getView(). Three of the four requests take the
 * same userId, teachingAidId and time range, while the course URL request takes no teaching aid.
 * No fields are held here, so the calls may be made in any order, and each result lands in its own
 * show method.
 */
package app.presenter;

import android.content.Context;

import app.callback.CourseView;
import app.callback.CourseContract;

import com.wd.kuibuapp.modle.bean.GetCourseUrlBean;
import com.wd.kuibuapp.modle.bean.SelCourseBean;
import com.wd.kuibuapp.modle.bean.SelLearningRecordBean;
import com.wd.kuibuapp.modle.bean.SelUserCourseByUserIdBean;
import com.wd.kuibuapp.modle.utils.RetrofitManager;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class CoursePresenter extends BasePresenter<CourseView> implements CourseContract {
    /**
     * Queries courses for a user and teaching aid over a time range. The service takes endTime
     * before startTime, the reverse of this signature, so a range with startTime 100 and endTime
     * 200 is sent as 200, then 100, by position.
     */
    @Override
    public void loadCourses(Context context, String userId, int endTime, int startTime, int teachingAidId, String sign, String nonce) {
        RetrofitManager.getInstance().getIapiService().getSelCourseBean(sign, nonce, userId, teachingAidId, endTime, startTime)
                .subscribeOn(Schedulers.io())//被观察者，线程，主要进行网络请求
                .observeOn(AndroidSchedulers.mainThread())//观察者，主线程，主要刷新UI
                .subscribe(new Observer<SelCourseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(SelCourseBean selCourseBean) {
                        // Results are shown as received; no caching or merging with earlier
                        // results happens here.
                        getView().showCourse(selCourseBean);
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
     * Takes the same arguments as loadCourses but calls the per-user course endpoint; its bean
     * goes to showUserCourses.
     */
    @Override
    public void loadUserCourses(Context context, String userId, int endTime, int startTime, int teachingAidId, String sign, String nonce) {
        RetrofitManager.getInstance().getIapiService().getSelUserCourseByUserIdBean(sign, nonce, userId, teachingAidId, endTime, startTime)
                .subscribeOn(Schedulers.io())//被观察者，线程，主要进行网络请求
                .observeOn(AndroidSchedulers.mainThread())//观察者，主线程，主要刷新UI
                .subscribe(new Observer<SelUserCourseByUserIdBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(SelUserCourseByUserIdBean selUserCourseByUserIdBean) {
                        getView().showUserCourses(selUserCourseByUserIdBean);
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
     * Loads learning records with the same parameters as the two queries above, and also sends
     * endTime before startTime.
     */
    @Override
    public void loadLearningRecords(Context context, String userId, int endTime, int startTime, int teachingAidId, String sign, String nonce) {
        RetrofitManager.getInstance().getIapiService().getSelLearningRecordBean(sign, nonce, userId, teachingAidId, endTime, startTime)
                .subscribeOn(Schedulers.io())//被观察者，线程，主要进行网络请求
                .observeOn(AndroidSchedulers.mainThread())//观察者，主线程，主要刷新UI
                .subscribe(new Observer<SelLearningRecordBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(SelLearningRecordBean selLearningRecordBean) {
                        getView().showLearningRecord(selLearningRecordBean);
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
     * Requests the course URL for a time range only. Unlike the other three methods, this call
     * sends startTime before endTime, so the argument orders in this class are not
     * interchangeable.
     */
    @Override
    public void loadCourseUrl(Context context, String userId, int endTime, int startTime, String sign, String nonce) {
        RetrofitManager.getInstance().getIapiService().getGetCourseUrlBean(sign, nonce, userId, startTime, endTime)
                .subscribeOn(Schedulers.io())//被观察者，线程，主要进行网络请求
                .observeOn(AndroidSchedulers.mainThread())//观察者，主线程，主要刷新UI
                .subscribe(new Observer<GetCourseUrlBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(GetCourseUrlBean getCourseUrlBean) {
                        // The view receives the full GetCourseUrlBean; reading the link out of it
                        // is the view's job.
                        getView().showCourseUrl(getCourseUrlBean);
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
