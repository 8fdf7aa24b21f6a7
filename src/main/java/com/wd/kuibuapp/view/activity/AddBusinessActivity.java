/*
 * Screen for adding a main business entry: the user types a description of up to 200 characters
 * and picks a cover image, which is uploaded at once, then submits both. initData reads the app
 * version, sets the input limits and click listeners; tapping the cover or the picker icon asks
 * for storage permission and opens the system picker with request code 100. onActivityResult
 * compresses the chosen image, uploads it as multipart and previews it, keeping the upload
 * response in uploadedImage, which submit needs before it calls the presenter's addMainBusiness.
 * showTongMessage handles the presenter's reply, closing on success or clearing the stored login
 * and opening LoginActivity when the code is 1000.
 */
package com.wd.kuibuapp.view.activity;

import android.Manifest;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.InputFilter;
import android.text.Spanned;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.jiguang.analytics.android.api.JAnalyticsInterface;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.luck.picture.lib.permissions.Permission;
import com.luck.picture.lib.permissions.RxPermissions;
import com.wd.kuibuapp.R;
import com.wd.kuibuapp.modle.bean.AddImageBean;
import com.wd.kuibuapp.modle.bean.TongMessageBean;
import com.wd.kuibuapp.modle.utils.RetrofitManagerImage;
import com.makeramen.roundedimageview.RoundedImageView;

import app.callback.MainBusinessView;
import app.presenter.MainBusinessPresenter;

import app.widget.dialog.AlertDialogBuilder;
import app.ui.util.FileUtils;
import app.ui.util.ToastUtils;
import app.ui.util.ClickUtils;
import app.ui.util.UriUtils;
import app.ui.util.ViewUtils;

import io.reactivex.functions.Consumer;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@Route(path = "/app/addbusinessactivity")
public class AddBusinessActivity extends BaseActivity<MainBusinessPresenter> implements MainBusinessView {
    public EditText descriptionEdit;
    public ImageView backView;
    public RoundedImageView coverImage;
    public ImageView pickImageView;
    public Button submitButton;
    /**
     * Filled in initData; its versionName is sent with both the upload and the submit request, and
     * it stays null if the lookup fails.
     */
    public PackageInfo packageInfo = null;
    /**
     * Set from the upload response in onActivityResult; submit is refused while it is null.
     */
    public AddImageBean uploadedImage;

    /**
     * Called by the base class to get the layout, and also swaps in R.anim.st and R.anim.sd as the
     * enter transition.
     */
    @Override
    public int getLayoutId() {
        //去掉Activity切换默认动画
        overridePendingTransition(R.anim.st, R.anim.sd);
        return R.layout.activity_main_business_add;
    }

    @Override
    public void initView() {
        backView = (ImageView) findViewById(R.id.main_add_cancel_imageview);
        //封面图片
        coverImage = (RoundedImageView) findViewById(R.id.main_edit_cancel_imageview);
        //业务简介
        descriptionEdit = (EditText) findViewById(R.id.main_add_setting_edit);
        //选图图片
        pickImageView = (ImageView) findViewById(R.id.main_add_setting_imageview);
        //提交按钮
        submitButton = (Button) findViewById(R.id.main_add_submit_button);

        // White status bar plus the light-status-bar flag, so the status icons draw dark and stay
        // visible.
        Window window = getWindow();
        window.setStatusBarColor(getResources().getColor(com.wd.kuibuapp.R.color.white));
        View decorView = window.getDecorView();
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    //接收选择图片的结果
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 100 is the request code that every picker launch in initData uses.
        if (requestCode == 100) {
            final ContentResolver resolver = getContentResolver();
            // A cancelled pick delivers null data and is ignored.
            if (data != null) {
                // The picked Uri is turned into a file path and compressed; the compressed file is
                // what gets uploaded, under the multipart field name files and labelled image/png.
                String path = FileUtils.compressImage(String.valueOf(UriUtils.getPath(this, data.getData())));
                final File file = new File(path);
                RequestBody requestBody = RequestBody.create(MediaType.parse("image/png"), file);
                final MultipartBody.Part bodyFile = MultipartBody.Part.createFormData("files", file.getName(), requestBody);
                // Token and user id are read from the preferences written at login; parseInt
                // throws NumberFormatException when the stored user id is empty.
                String token = getSharedPreferences("accountTokenverification", MODE_PRIVATE).getString("accountToken", "");
                String userId = getSharedPreferences("userId", MODE_PRIVATE).getString("userId", "");
                // The upload runs asynchronously and the preview below does not wait for it, so a
                // submit tap before the response arrives still sees the previous uploadedImage.
                RetrofitManagerImage.getInstance().getIapiService().getUserImage(packageInfo.versionName, "APP", token, Integer.parseInt(userId),bodyFile).enqueue(new Callback<AddImageBean>() {
                    @Override
                    public void onResponse(Call<AddImageBean> call, Response<AddImageBean> response) {
                        // body() is null for a non-2xx response, which resets uploadedImage to
                        // null and blocks submit again.
                        uploadedImage = response.body();
                    }

                    // On a network failure uploadedImage keeps its previous value.
                    @Override
                    public void onFailure(Call<AddImageBean> call, Throwable t) {

                    }
                });
                // The preview decodes the original picked image at full size, not the compressed
                // copy that was uploaded.
                try {
                    // 获得图片的bitmap对象，这里需要注意图片可能很大，解析bitmap对象的时候可能会发生内存溢出
                    Bitmap bitmap = BitmapFactory.decodeStream(resolver
                            .openInputStream(data.getData()));
                    coverImage.setImageBitmap(bitmap);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }
    }

    @Override
    public void showTongMessage(TongMessageBean bitmaps) {
        ToastUtils.show(bitmaps.getMessage());
        if (bitmaps.getCode() == 200) {
            if (bitmaps.getMessage().equals("成功")) {
                finish();
            }
        } else if (bitmaps.getCode() == 1000) {
            // Clears the token, openId, unionId, userId and the login success flag and resets
            // isscare to 0, committing each synchronously before the login screen starts.
            getSharedPreferences("accountTokenverification", MODE_PRIVATE).edit().putString("accountToken", "").commit();
            getSharedPreferences("ID", MODE_PRIVATE).edit().putString("openId", "").commit();
            getSharedPreferences("ID", MODE_PRIVATE).edit().putString("unionId", "").commit();
            getSharedPreferences("userId", MODE_PRIVATE).edit().putString("userId", "").commit();
            getSharedPreferences("accountTokenverification", MODE_PRIVATE).edit().putString("isscare", "0").commit();
            getSharedPreferences("jigunaglogin", MODE_PRIVATE).edit().putString("success", "").commit();
            //清理完成后就跳转登录页面
            Intent aincentStreetBetweenIntent = new Intent(this, LoginActivity.class);
            // NEW_TASK together with CLEAR_TASK removes every activity in the task, so Back cannot
            // return to this screen.
            aincentStreetBetweenIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(aincentStreetBetweenIntent);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ToastUtils.cancel();

    }

    @Override
    public void onPause() {
        // The page end here and the page start in onResume use the same name, so JAnalytics times
        // how long this screen is visible.
        JAnalyticsInterface.onPageEnd(this, "主营业务");
        super.onPause();
    }

    @Override
    public void onResume() {
        JAnalyticsInterface.onPageStart(this, "主营业务");
        super.onResume();
    }

    @Override
    public void initData() {
        PackageManager pm = getPackageManager();
        try {
            // Flag 0 asks for no extra package data; only versionName is used.
            packageInfo = pm.getPackageInfo(getPackageName(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        //给文字进入的长度做限定
        limitInput(descriptionEdit, 200);
        // Returns true, consuming the action, only for an Enter key event; action-button presses
        // from the soft keyboard with a null event fall through to default handling.
        descriptionEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // 软键盘动作按钮传入的event可能为null
                return event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER;
            }
        });
        // Enlarges the tap area of the back and picker icons with argument 50.
        ViewUtils.expandTouchArea(backView, 50);
        ViewUtils.expandTouchArea(pickImageView,50);
        backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // isFastClick filters repeated taps, so a double tap cannot finish or open the
                // picker twice.
                if (ClickUtils.isFastClick()) {
                    return;
                }
                finish();
            }
        });
        coverImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastClick()) {
                    return;
                }
                // Without the permission, the explanatory dialog appears only while
                // imagecall/imageqx is empty; after a recorded denial it holds yes and only a
                // toast asking the user to enable the permission manually is shown.
                if (ContextCompat.checkSelfPermission(AddBusinessActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED) {
                    //用户没有给权限
                    if (getSharedPreferences("imagecall", Context.MODE_PRIVATE).getString("imageqx", "").equals("")) {
                        final AlertDialogBuilder builder = new AlertDialogBuilder(AddBusinessActivity.this);
                        builder.builder();
                        builder.setCancelable(false);
                        builder.setTitle("提交");
                        builder.setMsg("上传业务缩率图需要访问您的相册存储权限,您确认是否还要继续");
                        builder.setPositiveButton("确认", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // RxPermissions emits one Permission for the single requested
                                // name: granted opens the picker, and a denial stores imageqx=yes
                                // so the dialog is not offered again.
                                final RxPermissions rxPermissions = new RxPermissions(AddBusinessActivity.this);
                                rxPermissions.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                        .subscribe(new Consumer<Permission>() {
                                            @Override
                                            public void accept(Permission permission) {
                                                if (permission.granted) {
                                                    // 用户已经同意该权限
                                                    Intent photoIntent = new Intent(Intent.ACTION_GET_CONTENT);
                                                    photoIntent.setType("image/*");
                                                    startActivityForResult(photoIntent, 100);
                                                } else {
                                                    // 用户拒绝了该权限
                                                    ToastUtils.show("用户拒绝访问,请您手动打开存储权限后再试");
                                                    getSharedPreferences("imagecall", Context.MODE_PRIVATE).edit().putString("imageqx", "yes").commit();
                                                }
                                            }
                                        });
                            }
                        });
                        // Cancel writes nothing to imageqx, so the dialog can appear again on the
                        // next tap.
                        builder.setNegativeButton("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                            }
                        });
                        builder.show();
                    } else {
                        ToastUtils.show("用户拒绝访问,请您手动打开存储权限后再试");
                    }

                } else { //用户给权限了
                    // The permission is already granted here, so requestEach emits granted without
                    // prompting and the picker opens.
                    final RxPermissions rxPermissions = new RxPermissions(AddBusinessActivity.this);
                    rxPermissions.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            .subscribe(new Consumer<Permission>() {
                                @Override
                                public void accept(Permission permission) {
                                    if (permission.granted) {
                                        // 用户已经同意该权限
                                        Intent photoIntent = new Intent(Intent.ACTION_GET_CONTENT);
                                        photoIntent.setType("image/*");
                                        startActivityForResult(photoIntent, 100);
                                    } else {
                                        // 用户拒绝了该权限
                                        ToastUtils.show("用户拒绝访问,请您手动打开存储权限后再试");
                                        getSharedPreferences("imagecall", Context.MODE_PRIVATE).edit().putString("imageqx", "yes").commit();
                                    }
                                }
                            });
                }
            }
        });
        // Unlike the cover image, this path never shows the dialog and never records a denial in
        // imageqx.
        pickImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastClick()) {
                    return;
                }
                final RxPermissions rxPermissions = new RxPermissions(AddBusinessActivity.this);
                rxPermissions.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(new Consumer<Permission>() {
                            @Override
                            public void accept(Permission permission) {
                                if (permission.granted) {
                                    // 用户已经同意该权限
                                    Intent photoIntent = new Intent(Intent.ACTION_GET_CONTENT);
                                    photoIntent.setType("image/*");
                                    startActivityForResult(photoIntent, 100);
                                } else {
                                    // 用户拒绝了该权限
                                    ToastUtils.show("用户拒绝访问");
                                }
                            }
                        });
            }
        });
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastClick()) {
                    return;
                }
                // Checks run in order: an empty description first, then a missing upload;
                // limitInput has already capped the description at 200 characters.
                String description = descriptionEdit.getText().toString();
                if (description.equals("")) {
                    ToastUtils.show("请先输入业务介绍");
                } else if (uploadedImage != null) {
                    String token = getSharedPreferences("accountTokenverification", MODE_PRIVATE).getString("accountToken", "");
                    String userId = getSharedPreferences("userId", MODE_PRIVATE).getString("userId", "");
                    // Sends the uploaded file name from the upload response (data, msg, file1)
                    // with the description, app version and platform android; the reply comes back
                    // through showTongMessage.
                    getPresenter().addMainBusiness(AddBusinessActivity.this, token, userId, uploadedImage.getData().getMsg().getFile1(), description,packageInfo.versionName,"android");
                } else {
                    ToastUtils.show("请先添加业务缩略图");
                }
            }
        });
    }

    /**
     * Two filters run in order: the first rejects inserted text equal to a single space by
     * returning an empty replacement, while returning null keeps any other input; the second caps
     * the total length at maxLength.
     */
    public static void limitInput(EditText edittext, int maxLength) {
        edittext.setFilters(new InputFilter[]{
                new InputFilter() {
                    @Override
                    public CharSequence filter(CharSequence charSequence, int i, int i1, Spanned spanned, int i2, int i3) {
                        if (" ".equals(charSequence) || " ".equals(charSequence)) {
                            return "";
                        }
                        return null;
                    }
                },
                new InputFilter.LengthFilter(maxLength),
        });
    }

    @Override
    public MainBusinessPresenter createPresenter() {
        // Supplies the presenter that getPresenter returns in the submit handler.
        return new MainBusinessPresenter();
    }

    @Override
    public void finish() {
        super.finish();
        //去掉Activity切换默认动画
        overridePendingTransition(R.anim.sd, R.anim.ss);
    }

}
