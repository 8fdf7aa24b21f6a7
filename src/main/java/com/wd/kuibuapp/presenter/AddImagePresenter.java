/*
 * Sends two kinds of request: a multipart upload that turns each File into one form part, and a
 * comment post that carries a CommentInfo body. Both use the service from RetrofitManager, run on
 * the io scheduler and reply on the main thread, to success and success2. Upload failures only
 * show a toast, while comment failures show a toast and, if getView() is non-null, call erroe.
 */
package com.wd.kuibuapp.presenter;

import android.content.Context;
import android.widget.Toast;

import com.wd.kuibuapp.contract.AddImageContract;
import com.wd.kuibuapp.modle.bean.AddImageBean;
import com.wd.kuibuapp.modle.bean.CommentInfo;
import com.wd.kuibuapp.modle.bean.CommentMessageBean;
import com.wd.kuibuapp.modle.utils.RetrofitManager;
import app.presenter.BasePresenter;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class AddImagePresenter extends BasePresenter<AddImageContract.IMainView> implements AddImageContract.IMainPresenter{
    /**
     * Uploads all files in a single request. The service receives userId, sign, files and then
     * token, so token travels last even though it is third here. Each file goes as a "files" part,
     * without any size or emptiness check.
     */
    @Override
    public void loadData(Context context, List<File> files, String token, String userId, String sign) {
        // Parts keep the order of files. An empty list yields a request with no file parts, and a
        // list that holds the same File twice sends it twice under the same name.
        List<MultipartBody.Part> parts = new ArrayList<>();
        for (File file : files) {
            // RequestBody.create with a File reads the file when the body is written on the io
            // thread, not here. So a missing or unreadable file reaches onError and does not throw
            // from this method.
            parts.add(MultipartBody.Part.createFormData("files", file.getName(), RequestBody.create(MediaType.parse("image/*"), file)));
        }
        RetrofitManager.getInstance().getIapiService().getAddImageBean(userId,sign,parts,token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AddImageBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(AddImageBean addImageBean) {
                        getView().success(addImageBean);

                    }

                    @Override
                    public void onError(Throwable e) {
                        Toast.makeText(context, "图片上传失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void loadData2(Context context, String sessionId, int deviceType, CommentInfo commentInfo, String userId, String sign) {
        // The CommentInfo body goes last, after sessionId and deviceType, with userId and sign in
        // the first two slots.
        RetrofitManager.getInstance().getIapiService().getCommentVo(userId,sign,sessionId,deviceType,commentInfo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CommentMessageBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CommentMessageBean commentMessageBean) {
                        getView().success2(commentMessageBean);

                    }

                    @Override
                    public void onError(Throwable e) {
                        Toast.makeText(context, "评论发表失败", Toast.LENGTH_SHORT).show();
                        // erroe runs after the toast and only when getView() is non-null.
                        if (getView() != null) {
                            getView().erroe();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
