/*
 * Posts one comment through the shared service from RetrofitManager and forwards the server's
 * reply to the view. loadCommentVo sends the session, sign, user, tenant and CommentInfo body on
 * the IO scheduler and delivers on the main thread. No state is kept, so every call posts again.
 */
package app.presenter;

import android.content.Context;
import android.widget.Toast;

import com.wd.kuibuapp.modle.bean.CommentInfo;
import com.wd.kuibuapp.modle.bean.CommentMessageBean;
import com.wd.kuibuapp.modle.utils.RetrofitManager;

import app.callback.CommentMessageContract;
import app.callback.CommentMessageView;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Submits a CommentInfo and shows the server's CommentMessageBean in the CommentMessageView.
 */
public class PostCommentPresenter extends BasePresenter<CommentMessageView> implements CommentMessageContract {
    /**
     * sessionId and sign lead the service call although they trail here. The CommentInfo body goes
     * last.
     */
    @Override
    public void loadCommentVo(final Context context, String userId, int commercialTenantId, CommentInfo commentInfo, String sessionId, String sign) {
        // The commentInfo object is handed to the service as given; the presenter never reads or
        // changes it.
        RetrofitManager.getInstance().getIapiService().getCommentVo(sessionId, sign,userId,commercialTenantId,commentInfo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CommentMessageBean>() {
                    // The Disposable is dropped, so a post in flight cannot be cancelled from
                    // here.
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    // Runs on the main thread. On failure onError shows a short toast, and the view
                    // gets no call.
                    @Override
                    public void onNext(CommentMessageBean commentMessageBean) {
                        getView().showCommentMessage(commentMessageBean);

                    }

                    @Override
                    public void onError(Throwable e) {
                        // The toast uses the captured context, which is why the parameter is
                        // final. The thrown error itself is neither shown nor logged.
                        Toast.makeText(context, "评论发表失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
