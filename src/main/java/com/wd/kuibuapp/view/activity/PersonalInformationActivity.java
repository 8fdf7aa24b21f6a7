/*
 * Shows and edits the signed-in user's profile: a name, an ID card number, two introductions, an
 * avatar and a horizontal wall of up to nine images. initData reads a token and user id from
 * shared preferences, asks UserPresenter for the profile (delivered to showUserMessage), and wires
 * every click handler; it uses views looked up in initView, so initView must run first. Avatar and
 * wall images go through storage-permission checks and a picker, and are then uploaded as
 * multipart requests through RetrofitManagerImage. The returned server paths are stored in
 * gloryImagePaths, which stays index-aligned with viewInfoList and the adapter's list. Submit
 * joins those paths and sends the form through updateUser, whose reply reaches showCommentMessage.
 */
package com.wd.kuibuapp.view.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.text.InputFilter;
import android.text.Spanned;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import cn.jiguang.analytics.android.api.JAnalyticsInterface;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.permissions.Permission;
import com.luck.picture.lib.permissions.RxPermissions;
import com.wd.kuibuapp.R;
import com.wd.kuibuapp.modle.bean.AddImageBean;
import com.wd.kuibuapp.modle.bean.CommentMessageBean;
import com.wd.kuibuapp.modle.bean.UserInfo;
import com.wd.kuibuapp.modle.bean.UserMessageBean;
import com.wd.kuibuapp.modle.utils.RetrofitManagerImage;
import com.wd.kuibuapp.view.customview.StickyScrollView;
import com.wd.kuibuapp.view.customview.UserViewInfo;

import com.zalnozo.iosdialog.IOSDialog;
import app.callback.MessageCallback;
import app.presenter.UserPresenter;
import app.ui.adapter.MediaAdapter;
import app.ui.util.FileUtils;
import app.ui.util.ToastUtils;
import app.ui.util.ClickUtils;
import app.utils.LoadingDialog;
import app.ui.util.UriUtils;
import app.ui.util.ViewUtils;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import com.bumptech.glide.Glide;
import com.previewlibrary.GPreviewBuilder;

/**
 * 个人信息页
 */
@Route(path = "/app/personalinformationactivity")
public class PersonalInformationActivity extends BaseActivity<UserPresenter> implements MessageCallback {
    public ImageView avatarImage;
    public RelativeLayout businessLayout;
    public ImageView backButton;
    public EditText nameEdit;
    public TextView phoneText;
    public EditText introduceEdit;
    public EditText companyIntroduceEdit;
    public EditText idCardEdit;
    public Button submitButton;
    public RecyclerView imageRecyclerView;
    /**
     * Created in initRecyclerView; showUserMessage and uploadGloryImages later swap the list it
     * displays.
     */
    public MediaAdapter imageAdapter;
    /**
     * Created lazily by showLoadingDialog and reused for every later upload.
     */
    public LoadingDialog loadingDialog;
    public TextView agentText;
    /**
     * Shared with the adapter at setup. It is cleared when a batch pick returns and, after a
     * successful batch upload, refilled with every path in gloryImagePaths.
     */
    public List<LocalMedia> mediaList = new ArrayList<>();
    public PopupWindow popupWindow;
    /**
     * Items returned by the latest batch pick. Its size chooses which branch of uploadGloryImages
     * reads the server's file fields.
     */
    public List<LocalMedia> pickedMediaList = new ArrayList<>();
    /**
     * Set to 1 when a batch upload starts and back to 0 by the result paths; submit refuses to
     * send while it is 1. The avatar upload does not touch it.
     */
    public int uploadState = 0;
    /**
     * Server paths of the wall images in display order. On submit they are joined with commas, and
     * an adapter removal deletes the entry at the same index.
     */
    public List<String> gloryImagePaths = new ArrayList<>();
    /**
     * Preview data that runs parallel to gloryImagePaths. It starts empty and is replaced in
     * showUserMessage when the user message arrives.
     */
    public List<UserViewInfo> viewInfoList = new ArrayList<>();
    /**
     * Holds the images already on the server, parsed in showUserMessage and handed to the adapter
     * in place of mediaList.
     */
    public List<LocalMedia> selectedMediaList;
    public TextView scrollTitle;
    public StickyScrollView stickyScrollView;
    /**
     * Filled in initData; every request below reads versionName from it, so it has to be set
     * before any of them runs.
     */
    public PackageInfo packageInfo = null;
    /**
     * 上传荣誉墙相关数据
     */
    public AddImageBean imagesBean;
    /**
     * 上传头像相关数据
     */
    public AddImageBean avatarBean;
    /**
     * The exit transition is applied after super.finish() so it replaces the default close
     * animation.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.silence, R.anim.lefc);
    }
    /**
     * Besides returning the layout, this sets the enter transition as a side effect.
     */
    @Override
    public int getLayoutId() {
        //设置动画
        overridePendingTransition(R.anim.righc, R.anim.silence);
        return R.layout.personal_activity_information;
    }

    /**
     * View.setOnScrollChangeListener exists only from API 23, hence the annotation.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void initData() {
        // Reads this app's own package info; only versionName is used, as a request parameter.
        PackageManager manager = this.getPackageManager();
        try {
            packageInfo = manager.getPackageInfo(this.getPackageName(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        stickyScrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // 12dp converted to pixels for the current screen. At density 3.0 this is 36, so
                // the title stays hidden while scrollY is at most 36 and appears from 37.
                int number = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
                // The first two branches both hide the title, so together they mean "hide at or
                // below the threshold".
                if (scrollY <= 0) {
                    scrollTitle.setVisibility(View.GONE);
                } else if (scrollY > 0 && scrollY <= number) {
                    scrollTitle.setVisibility(View.GONE);
                } else {
                    scrollTitle.setVisibility(View.VISIBLE);
                }
            }
        });
        ViewUtils.expandTouchArea(backButton, 50);
        ViewUtils.expandTouchArea(agentText, 50);
        ViewUtils.expandTouchArea(avatarImage, 50);
        // Name is capped at 8 characters, and a typed single space is dropped.
        limitEditLength(nameEdit, 8);
        // Returning true for an Enter key event marks the editor action handled, so Enter does not
        // go on to the default action for this field.
        introduceEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                    return true;
                }
                return false;
            }
        });
        companyIntroduceEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                    return true;
                }
                return false;
            }
        });
        // While a finger is down or moving on this multi-line field, the parent is told not to
        // intercept, so drags scroll the field's text rather than the outer scroll view. UP hands
        // control back. Returning false lets the EditText still handle the touch for focus and
        // cursor.
        introduceEdit.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    v.getParent().requestDisallowInterceptTouchEvent(false);
                }
                return false;
            }
        });

        // Same touch handling as the personal introduction field.
        companyIntroduceEdit.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    v.getParent().requestDisallowInterceptTouchEvent(false);
                }
                return false;
            }
        });
        // Both introduction fields are limited to 200 characters.
        limitEditLength(introduceEdit, 200);
        limitEditLength(companyIntroduceEdit, 200);
        //Token验证
        SharedPreferences read = getSharedPreferences("accountTokenverification", MODE_PRIVATE);
        // Empty string when nothing is stored. The submit listener below captures these same two
        // locals, so it sends the values read here.
        String accountToken = read.getString("accountToken", "");
        SharedPreferences userIdRead = getSharedPreferences("userId", MODE_PRIVATE);
        String userId = userIdRead.getString("userId", "");
        //获取用户信息
        getPresenter().loadUserMessage(this, accountToken, userId,packageInfo.versionName,"android");
        agentText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap arriving too soon after the previous one, as judged by ClickUtils, is
                // ignored.
                if (ClickUtils.isFastClick()) {
                    return;
                }
                startActivity(new Intent(PersonalInformationActivity.this, AgentHomePageActivity.class));
            }
        });
        // Creates imageAdapter, which showUserMessage and the upload callbacks write to.
        initRecyclerView();
        avatarImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ClickUtils.isFastClick()) {
                    return;
                }
                //检查是否打开相册存储权限
                if (ContextCompat.checkSelfPermission(PersonalInformationActivity.this,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED) {
                    //没有权限,readString为空则提示是否开启相册存储权限
                    SharedPreferences readString = getSharedPreferences("imagecall", MODE_PRIVATE);
                    String currentstring = readString.getString("imageqx","");
                    if(currentstring.equals("")){
                        //读取相册权限
                        IOSDialog builder=new IOSDialog(PersonalInformationActivity.this);
                        builder.builder();
                        builder.setCancelable(false);
                        builder.setTitle("提交");
                        builder.setMsg("上传头像需要访问您的相册存储权限,您确认是否还要继续");
                        builder.setPositiveButton("确认",new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // requestEach emits one Permission per requested name, here just
                                // one. When granted, the system content picker opens for images
                                // with request code 100, which onActivityResult treats as the
                                // avatar.
                                new RxPermissions(PersonalInformationActivity.this).requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                        .subscribe(new Consumer<Permission>() {
                                            @Override
                                            public void accept(Permission permission) {
                                                if (permission.granted) {
                                                    Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                                                    intent.setType("image/*");
                                                    startActivityForResult(intent, 100);
                                                } else {
                                                    ToastUtils.show("用户拒绝访问,请您手动打开存储权限后再试");
                                                    // Records the denial so later taps go straight to
                                                    // the toast instead of asking again.
                                                    getSharedPreferences("imagecall", MODE_PRIVATE).edit().putString("imageqx", "yes").commit();
                                                }
                                            }
                                        });
                            }});
                        // Cancel leaves permissions and preferences unchanged.
                        builder.setNegativeButton("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {

                            }});
                        builder.show();
                    }else{
                        ToastUtils.show("用户拒绝访问,请您手动打开存储权限后再试");
                    }
                } else {
                    //有权限
                    new RxPermissions(PersonalInformationActivity.this).requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            .subscribe(new Consumer<Permission>() {
                                @Override
                                public void accept(Permission permission) {
                                    if (permission.granted) {
                                        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                                        intent.setType("image/*");
                                        startActivityForResult(intent, 100);
                                    } else {
                                        ToastUtils.show("用户拒绝访问,请您手动打开存储权限后再试");
                                        getSharedPreferences("imagecall", MODE_PRIVATE).edit().putString("imageqx", "yes").commit();
                                    }
                                }
                            });
                }
            }
        });

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ClickUtils.isFastClick()) {
                    return;
                }
                PersonalInformationActivity.this.finish();
            }
        });

        businessLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ClickUtils.isFastClick()) {
                    return;
                }
                startActivity(new Intent(PersonalInformationActivity.this, MainBusinessActivity.class));
            }
        });

        // Builds a UserInfo from the current fields and sends it through updateUser, unless the
        // name is empty or a batch upload is still running.
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ClickUtils.isFastClick()) {
                    return;
                }
                String name = nameEdit.getText().toString();
                if (!name.equals("")) {
                    UserInfo userInfo = new UserInfo();
                    // avatarBean is set only when an avatar upload has answered. Without one,
                    // setAvatarImg is not called for this request.
                    if(avatarBean!=null){
                        userInfo.setAvatarImg(avatarBean.getData().getMsg().getFile1());
                    }
                    userInfo.setIdCardNum(idCardEdit.getText().toString());
                    userInfo.setIntroduce(introduceEdit.getText().toString());
                    userInfo.setName(nameEdit.getText().toString());
                    userInfo.setCompanyIntroduce(companyIntroduceEdit.getText().toString());
                    // Paths are joined with commas and no trailing comma. For example,
                    // ["a","b","c"] gives "a,b,c", one path gives just that path, and an empty
                    // list sends "".
                    String gloryImages = "";
                    if(gloryImagePaths.size()==0){
                        userInfo.setGloryImg("");
                    }else{
                        for (int i = 0; i < gloryImagePaths.size(); i++) {
                            if (i == gloryImagePaths.size() - 1) {
                                gloryImages += gloryImagePaths.get(i);
                            } else {
                                gloryImages += gloryImagePaths.get(i);
                                gloryImages += ",";
                            }
                        }
                        userInfo.setGloryImg(gloryImages);
                    }
                    // While the wall upload is in progress, only a toast is shown; the user has to
                    // tap submit again once it finishes.
                    if (uploadState == 1) {
                        ToastUtils.show("图片正在上传中");
                    } else {
                        // The reply reaches showCommentMessage.
                        getPresenter().updateUser(PersonalInformationActivity.this, accountToken, userId, userInfo,packageInfo.versionName,"android");
                    }
                } else {
                    ToastUtils.show("请输入昵称");
                }
            }
        });
    }

    @Override
    public void initView() {
        // Every view that initData uses is looked up here.
        avatarImage = findViewById(R.id.personal_information_avatar_image);
        businessLayout = findViewById(R.id.personal_information_business_layout);
        backButton = findViewById(R.id.personal_information_back_button);
        nameEdit = findViewById(R.id.personal_information_name_edit);
        phoneText = findViewById(R.id.personal_information_phone_text);
        idCardEdit = findViewById(R.id.personal_information_id_card_edit);
        introduceEdit = findViewById(R.id.personal_information_introduce_edit);
        companyIntroduceEdit = findViewById(R.id.personal_information_company_introduce_edit);
        submitButton = findViewById(R.id.personal_information_submit_button);
        imageRecyclerView = findViewById(R.id.personal_information_image_layout);
        TextView titleText = findViewById(R.id.pickers_title_text);
        TextView cancelText = findViewById(R.id.pickers_cancel_text);
        imageRecyclerView = findViewById(R.id.personal_information_image_layout);
        agentText = findViewById(R.id.personal_information_agent_text);
        scrollTitle = findViewById(R.id.personal_information_scroll_title);
        stickyScrollView = findViewById(R.id.personal_information_scroll_view);
        // A white status bar with SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, which draws the status bar
        // icons dark so they stay visible.
        Window window = getWindow();
        window.setStatusBarColor(getResources().getColor(R.color.white));
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    @Override
    public UserPresenter createPresenter() {
        return new UserPresenter();
    }

    @Override
    public void showUserMessage(UserMessageBean userMessage) {
        if (userMessage.getData() != null) {
            nameEdit.setText(userMessage.getData().getUserInfo().getName());
            phoneText.setText(userMessage.getData().getUserInfo().getPhone());
            // Glide loads the avatar only when the URL is non-empty; otherwise the layout's
            // default image stays.
            if (!userMessage.getData().getUserInfo().getAvatarImg().equals("")) {
                Glide.with(this).load(userMessage.getData().getUserInfo().getAvatarImg()).into(avatarImage);
            }
            idCardEdit.setText(userMessage.getData().getUserInfo().getIdCardNum());
            introduceEdit.setText(userMessage.getData().getUserInfo().getIntroduce());
            companyIntroduceEdit.setText(userMessage.getData().getUserInfo().getCompanyIntroduce());
            if (userMessage.getData().getUserInfo().getGloryImg() != null) {
                if (!userMessage.getData().getUserInfo().getGloryImg().equals("")) {
                    // A string with commas is split into several paths. For example, "p1,p2" gives
                    // two entries in gloryImagePaths, selectedMediaList and viewInfoList, in the
                    // same order. String.split drops trailing empty pieces, so "p1,p2," also gives
                    // two.
                    if (userMessage.getData().getUserInfo().getGloryImg().contains(",")) {
                        String[] imageArray = userMessage.getData().getUserInfo().getGloryImg().split(",");
                        // The preview and adapter lists are replaced, but gloryImagePaths is
                        // appended to, so it keeps any paths it already holds.
                        selectedMediaList = new ArrayList<>();
                        viewInfoList = new ArrayList<>();
                        for (String imagePath : imageArray) {
                            gloryImagePaths.add(imagePath);
                            LocalMedia media = new LocalMedia();
                            media.setPath(imagePath);
                            selectedMediaList.add(media);
                            viewInfoList.add(new UserViewInfo("",imagePath));
                        }
                        // From here the adapter shows selectedMediaList instead of mediaList.
                        imageAdapter.setList(selectedMediaList);
                        imageAdapter.notifyDataSetChanged();
                    } else {
                        // A single path without a comma fills each list with exactly one entry.
                        selectedMediaList = new ArrayList<>();
                        viewInfoList = new ArrayList<>();
                        gloryImagePaths.add(userMessage.getData().getUserInfo().getGloryImg());
                        LocalMedia mediaPath = new LocalMedia();
                        mediaPath.setPath(userMessage.getData().getUserInfo().getGloryImg());
                        selectedMediaList.add(mediaPath);
                        viewInfoList.add(new UserViewInfo("", userMessage.getData().getUserInfo().getGloryImg()));
                        imageAdapter.setList(selectedMediaList);
                        imageAdapter.notifyDataSetChanged();
                    }
                }else{
                    // An empty or null wall string leaves no preview data.
                    viewInfoList = new ArrayList<>();
                }
            }else{
                viewInfoList = new ArrayList<>();
            }
        }
    }
    //MARK&每一条数据都是图片对应的路径
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Two results are handled here: the batch wall pick (CHOOSE_REQUEST) and the avatar pick
        // (100).
        super.onActivityResult(requestCode, resultCode, data);
        // CHOOSE_REQUEST is the request code used by the PictureSelector calls in
        // showPickerPopup. The 100 branch below is the avatar pick, and it checks only that data
        // is non-null, not resultCode.
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {          //荣誉墙
            // PictureSelector returns the chosen items in selection order.
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            // Both lists are cleared before the upload, so only the new picks count and mediaList
            // can be rebuilt from scratch when the server answers.
            mediaList.clear();
            pickedMediaList.clear();
            uploadState = 1;//正在上传
            pickedMediaList.addAll(selectList);
            // "loding2" is set to "" while the upload runs; each finishing path of
            // uploadGloryImages writes "true" back.
            getSharedPreferences("loding2", MODE_PRIVATE).edit().putString("loding2", "").commit();
            showLoadingDialog("提示", "图片正在上传.....");
            //批量上传
            List<MultipartBody.Part> parts = new ArrayList<>();
            // Paths containing "mp4" are skipped. Each image is compressed through FileUtils and
            // sent as a part named "files" with the compressed file's name.
            for (LocalMedia media : pickedMediaList) {
                if (!media.getPath().contains("mp4")) {
                    String selectPath = FileUtils.compressImage(media.getPath());
                    File file = new File(selectPath);
                    RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), file);
                    MultipartBody.Part part = MultipartBody.Part.createFormData("files", file.getName(), requestBody);
                    parts.add(part);
                }
            }
            //批量上传方法
            uploadGloryImages(parts);
        }
        // Avatar branch. It checks only that data is non-null.
        if (requestCode == 100) {
            ContentResolver resolver = getContentResolver();
            if (data != null) {
                showLoadingDialog("提示", "图片正在上传.....");
                Uri originalUri = data.getData();
                // UriUtils converts the picked content URI, and its string form is handed to the
                // compressor.
                Uri photoUri = UriUtils.getImageUri(this, originalUri);
                String picturePaths = String.valueOf(photoUri);
                String picturePath = FileUtils.compressImage(picturePaths);
                File file = new File(picturePath);
                //创建RequestBody
                RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), file);
                //file1头像
                //文件封装为MultipartBody.Part
                MultipartBody.Part part = MultipartBody.Part.createFormData("files", file.getName(), requestBody);
                //Token验证
                SharedPreferences read = getSharedPreferences("accountTokenverification", MODE_PRIVATE);
                String accountToken = read.getString("accountToken", "");
                SharedPreferences userIdRead = getSharedPreferences("userId", MODE_PRIVATE);
                String userId = userIdRead.getString("userId", "");
                // Integer.parseInt throws NumberFormatException when the stored userId is empty or
                // not a number, and the request is then never sent.
                RetrofitManagerImage.getInstance().getIapiService().getUserImage(packageInfo.versionName,"APP",accountToken, Integer.parseInt(userId), part)
                        .enqueue(new Callback<AddImageBean>() {
                            @Override
                            public void onResponse(Call<AddImageBean> call, Response<AddImageBean> response) {
                                dismissLoading();
                                // body() is null when the response is not successful, so
                                // avatarBean can end up null and submit will then leave the avatar
                                // out.
                                avatarBean = response.body();
                            }
                            @Override
                            public void onFailure(Call<AddImageBean> call, Throwable t) {
                                dismissLoading();
                                Toast.makeText(PersonalInformationActivity.this, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
                                Log.i("TAG", "" + t.getMessage());
                            }
                        });
                // The local bitmap is decoded straight from the picked URI and shown at once,
                // independently of the upload result. A decoding failure is only logged.
                try {
                    Bitmap bitmap = BitmapFactory.decodeStream(resolver.openInputStream(data.getData()));
                    avatarImage.setImageBitmap(bitmap);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Sets "loding2" to "true", builds a horizontal image strip, and connects adapter removals and
     * taps to the shared path and preview lists.
     */
    public final void initRecyclerView() {
        getSharedPreferences("loding2", MODE_PRIVATE).edit().putString("loding2", "true").commit();
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(OrientationHelper.HORIZONTAL);
        manager.setSmoothScrollbarEnabled(true);
        imageRecyclerView.setLayoutManager(manager);
        imageAdapter = new MediaAdapter(PersonalInformationActivity.this, addImageCallback);
        //删除图片时同步删除路径和预览数据
        imageAdapter.setOnItemRemovedListener(new MediaAdapter.OnItemRemovedListener() {
            @Override
            public void onItemRemoved(int position) {
                gloryImagePaths.remove(position);
                viewInfoList.remove(position);
            }
        });
        // The adapter starts on mediaList, which is still empty at this point.
        imageAdapter.setList(mediaList);
        if (gloryImagePaths != null) {
            // The limit is computed once, here. With gloryImagePaths still empty it gives 9; with
            // 4 paths it would give 5.
            imageAdapter.setSelectMax(9 - gloryImagePaths.size());
        } else {
            imageAdapter.setSelectMax(9);
        }
        imageRecyclerView.setAdapter(imageAdapter);

        // Opens a preview of viewInfoList starting at the tapped position, which relies on
        // viewInfoList matching the adapter order.
        imageAdapter.setOnMediaClickListener(new MediaAdapter.OnMediaClickListener() {
            @Override
            public void onMediaClick(int position, View rootView) {
                GPreviewBuilder builder = GPreviewBuilder.from(PersonalInformationActivity.this);
                builder.setData(viewInfoList);
                builder.setCurrentIndex(position);
                builder.setSingleFling(true);
                builder.setDrag(true);
                builder.setType(GPreviewBuilder.IndicatorType.Dot);
                builder.start();
            }

        });
    }

    //修改用户信息结果
    @Override
    public void showCommentMessage(CommentMessageBean commentMessage) {
        ToastUtils.show(commentMessage.getMessage());
        if (commentMessage.getMessage().equals("成功")) {
            finish();
        }
    }

    //MARK&上传照片时候的回调事件
    public MediaAdapter.OnAddClickListener addImageCallback = new MediaAdapter.OnAddClickListener() {
        @SuppressLint("CheckResult")
        @Override
        public void onAddClick() {
            //检查是否打开相册存储权限
            if (ContextCompat.checkSelfPermission(PersonalInformationActivity.this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {
                //没有权限,readString为空则提示是否开启相册存储权限
                SharedPreferences readString = getSharedPreferences("imagecall", MODE_PRIVATE);
                String currentstring = readString.getString("imageqx","");
                if(currentstring.equals("")){
                    //读取相册权限
                    IOSDialog builder=new IOSDialog(PersonalInformationActivity.this);
                    builder.builder();
                    builder.setCancelable(false);
                    builder.setTitle("提交");
                    builder.setMsg("上传荣誉墙需要访问您的相册存储权限,您确认是否还要继续");
                    builder.setPositiveButton("确认",new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            new RxPermissions(PersonalInformationActivity.this).requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                    .subscribe(new Consumer<Permission>() {
                                        @Override
                                        public void accept(Permission permission) {
                                            if (permission.granted) {
                                                showPickerPopup();
                                            } else {
                                                ToastUtils.show("用户拒绝访问，请您手动打开存储权限后再试");
                                                // The stored denial makes later taps show only the
                                                // toast.
                                                getSharedPreferences("imagecall", MODE_PRIVATE).edit().putString("imageqx", "yes").commit();
                                            }
                                        }
                                    });
                        }});
                    builder.setNegativeButton("取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                        }});
                    builder.show();
                }else{
                    ToastUtils.show("用户拒绝访问，请您手动打开存储权限后再试");
                }
            }else{
                //有权限
                new RxPermissions(PersonalInformationActivity.this).requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                    .subscribe(new Consumer<Permission>() {
                                        @Override
                                        public void accept(Permission permission) {
                                            if (permission.granted) {
                                                showPickerPopup();
                                            } else {
                                                ToastUtils.show("用户拒绝访问，请您手动打开存储权限后再试");
                                                getSharedPreferences("imagecall", MODE_PRIVATE).edit().putString("imageqx", "yes").commit();
                                            }
                                        }
                                    });
            }
        }
    };
    /**
     * Shows a bottom sheet for choosing gallery, camera or cancel. The activity window is dimmed
     * while the sheet is visible.
     */
    public final void showPickerPopup() {
        View popupView = View.inflate(this, R.layout.popup_picker, null);
        TextView albumText = popupView.findViewById(R.id.picker_album_text);
        TextView cameraText = popupView.findViewById(R.id.picker_camera_text);
        TextView cancelText = popupView.findViewById(R.id.picker_cancel_text);

        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A background drawable is set so that outside touches reach the popup and dismiss it.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        // Making the popup focusable lets it take back presses and outside touches, so it can be
        // dismissed without a choice.
        popupWindow.setFocusable(true);

        WindowManager.LayoutParams params = getWindow().getAttributes();
        // Dims the activity window to half opacity; the dismiss listener restores 1.0 however the
        // popup closes.
        params.alpha = 0.5f;
        getWindow().setAttributes(params);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams params = getWindow().getAttributes();
                params.alpha = 1.0f;
                getWindow().setAttributes(params);
            }
        });

        popupWindow.setAnimationStyle(R.style.PopupAnimation);
        // Anchored to the decor view so the sheet sits at the bottom of the whole window.
        popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);

        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.picker_album_text:            //相册
                        //按已有图片数量限制可选数量
                        if(gloryImagePaths!=null){
                            PictureSelector.create(PersonalInformationActivity.this)
                                    .openGallery(PictureMimeType.ofImage()).maxSelectNum(9-gloryImagePaths.size())
                                    .minSelectNum(1)
                                    .imageSpanCount(4)
                                    .previewImage(true)
                                    .selectionMode(PictureConfig.MULTIPLE)
                                    .imageSpanCount(3)
                                    .isCamera(false)
                                    .imageFormat(".png")
                                    .previewEggs(true)
                                    .forResult(PictureConfig.CHOOSE_REQUEST);
                        }else{
                            PictureSelector.create(PersonalInformationActivity.this)
                                    .openGallery(PictureMimeType.ofImage()).maxSelectNum(9)
                                    .minSelectNum(1)
                                    .imageSpanCount(4)
                                    .previewImage(true)
                                    .selectionMode(PictureConfig.MULTIPLE)
                                    .imageSpanCount(3)
                                    .isCamera(false)
                                    .imageFormat(".png")
                                    .previewEggs(true)
                                    .forResult(PictureConfig.CHOOSE_REQUEST);
                        }
                        break;
                    // The camera path returns through the same request code CHOOSE_REQUEST, so it
                    // follows the same batch upload as the gallery.
                    case R.id.picker_camera_text:           //相机
                        PictureSelector.create(PersonalInformationActivity.this)
                                .openCamera(PictureMimeType.ofImage())
                                .forResult(PictureConfig.CHOOSE_REQUEST);
                        break;
                    default:
                        break;
                }
                // Runs for all three options, including cancel, so the popup always closes and the
                // dim is cleared.
                dismissPopup();
            }
        };
        albumText.setOnClickListener(listener);
        cameraText.setOnClickListener(listener);
        cancelText.setOnClickListener(listener);
    }
    /**
     * 上传荣誉墙
     */
    public void uploadGloryImages(List<MultipartBody.Part> parts) {
        //Token验证
        SharedPreferences read = getSharedPreferences("accountTokenverification", MODE_PRIVATE);
        String accountToken = read.getString("accountToken", "");
        SharedPreferences userIdRead = getSharedPreferences("userId", MODE_PRIVATE);
        String userId = userIdRead.getString("userId", "");
        // The same token, user id and versionName as the avatar upload; here the whole list of
        // parts goes in one call.
        RetrofitManagerImage.getInstance().getIapiService().getDataUserImagefile(packageInfo.versionName,"APP",accountToken,Integer.parseInt(userId),parts)
                .enqueue(new Callback<AddImageBean>() {
                    @Override
                    public void onResponse(Call<AddImageBean> call, Response<AddImageBean> response) {
                        imagesBean = response.body();
                        // An empty or unsuccessful response resets the upload state, closes the
                        // dialog and restores "loding2", leaving every list unchanged.
                        if (imagesBean == null) {
                            uploadState = 0;
                            dismissLoading();
                            getSharedPreferences("loding2", MODE_PRIVATE).edit().putString("loding2", "true").commit();
                            return;
                        }
                        // The reply carries up to nine path fields, file1 to file9. Only as many
                        // are read as images were picked.
                        String file1 = imagesBean.getData().getMsg().getFile1();
                        String file2 = imagesBean.getData().getMsg().getFile2();
                        String file3 = imagesBean.getData().getMsg().getFile3();
                        String file4 = imagesBean.getData().getMsg().getFile4();
                        String file5 = imagesBean.getData().getMsg().getFile5();
                        String file6 = imagesBean.getData().getMsg().getFile6();
                        String file7 = imagesBean.getData().getMsg().getFile7();
                        String file8 = imagesBean.getData().getMsg().getFile8();
                        String file9 = imagesBean.getData().getMsg().getFile9();
                        // The number of picks chooses the branch, and nine or more read all nine
                        // fields. Each branch requires every needed field to be non-null before it
                        // appends them in order. For example, three picks need file1 to file3.
                        if (pickedMediaList.size() >= 9) {
                            if (file1 != null && file2 != null && file3 != null &&
                                    file4 != null && file5 != null &&
                                    file6 != null && file7 != null &&
                                    file8 != null && file9 != null) {
                                gloryImagePaths.add(file1);
                                gloryImagePaths.add(file2);
                                gloryImagePaths.add(file3);
                                gloryImagePaths.add(file4);
                                gloryImagePaths.add(file5);
                                gloryImagePaths.add(file6);
                                gloryImagePaths.add(file7);
                                gloryImagePaths.add(file8);
                                gloryImagePaths.add(file9);
                                uploadState = 0;
                                dismissLoading();
                                // mediaList was cleared when the pick returned, so this rebuilds
                                // it from every stored path, old and new. For example, 2 earlier
                                // paths plus 3 uploads give 5 entries.
                                for (String filePath : gloryImagePaths) {
                                    LocalMedia media = new LocalMedia();
                                    media.setPath(filePath);
                                    mediaList.add(media);
                                }
                                // viewInfoList already holds the earlier previews, so only the new
                                // paths are added. This keeps it the same length as
                                // gloryImagePaths.
                                viewInfoList.add(new UserViewInfo("", file1));
                                viewInfoList.add(new UserViewInfo("", file2));
                                viewInfoList.add(new UserViewInfo("", file3));
                                viewInfoList.add(new UserViewInfo("", file4));
                                viewInfoList.add(new UserViewInfo("", file5));
                                viewInfoList.add(new UserViewInfo("", file6));
                                viewInfoList.add(new UserViewInfo("", file7));
                                viewInfoList.add(new UserViewInfo("", file8));
                                viewInfoList.add(new UserViewInfo("", file9));
                                // The adapter is switched to mediaList, which now shows the full
                                // wall.
                                imageAdapter.setList(mediaList);
                                getSharedPreferences("loding2", MODE_PRIVATE).edit().putString("loding2", "true").commit();
                                imageAdapter.notifyDataSetChanged();
                            }
                        }else if(pickedMediaList.size()==8){
                            if (file1 != null && file2 != null && file3 != null &&
                                    file4 != null && file5 != null &&
                                    file6 != null && file7 != null &&
                                    file8 != null) {
                                gloryImagePaths.add(file1);
                                gloryImagePaths.add(file2);
                                gloryImagePaths.add(file3);
                                gloryImagePaths.add(file4);
                                gloryImagePaths.add(file5);
                                gloryImagePaths.add(file6);
                                gloryImagePaths.add(file7);
                                gloryImagePaths.add(file8);
                                uploadState = 0;
                                dismissLoading();
                                for (String filePath : gloryImagePaths) {
                                    LocalMedia media = new LocalMedia();
                                    media.setPath(filePath);
                                    mediaList.add(media);
                                }
                                viewInfoList.add(new UserViewInfo("", file1));
                                viewInfoList.add(new UserViewInfo("", file2));
                                viewInfoList.add(new UserViewInfo("", file3));
                                viewInfoList.add(new UserViewInfo("", file4));
                                viewInfoList.add(new UserViewInfo("", file5));
                                viewInfoList.add(new UserViewInfo("", file6));
                                viewInfoList.add(new UserViewInfo("", file7));
                                viewInfoList.add(new UserViewInfo("", file8));
                                imageAdapter.setList(mediaList);
                                getSharedPreferences("loding2", MODE_PRIVATE).edit().putString("loding2", "true").commit();
                                imageAdapter.notifyDataSetChanged();
                            }
                        }else if(pickedMediaList.size()==7){
                            if (file1 != null && file2 != null && file3 != null &&
                                    file4 != null && file5 != null &&
                                    file6 != null && file7 != null) {
                                gloryImagePaths.add(file1);
                                gloryImagePaths.add(file2);
                                gloryImagePaths.add(file3);
                                gloryImagePaths.add(file4);
                                gloryImagePaths.add(file5);
                                gloryImagePaths.add(file6);
                                gloryImagePaths.add(file7);
                                for (String filePath : gloryImagePaths) {
                                    LocalMedia media = new LocalMedia();
                                    media.setPath(filePath);
                                    mediaList.add(media);
                                }
                                viewInfoList.add(new UserViewInfo("", file1));
                                viewInfoList.add(new UserViewInfo("", file2));
                                viewInfoList.add(new UserViewInfo("", file3));
                                viewInfoList.add(new UserViewInfo("", file4));
                                viewInfoList.add(new UserViewInfo("", file5));
                                viewInfoList.add(new UserViewInfo("", file6));
                                viewInfoList.add(new UserViewInfo("", file7));
                                imageAdapter.setList(mediaList);
                                dismissLoading();
                                getSharedPreferences("loding2", MODE_PRIVATE).edit().putString("loding2", "true").commit();
                                imageAdapter.notifyDataSetChanged();
                                uploadState = 0;
                            }
                        }else if(pickedMediaList.size()==6){
                            if (file1 != null && file2 != null && file3 != null &&
                                    file4 != null && file5 != null &&
                                    file6 != null) {
                                gloryImagePaths.add(file1);
                                gloryImagePaths.add(file2);
                                gloryImagePaths.add(file3);
                                gloryImagePaths.add(file4);
                                gloryImagePaths.add(file5);
                                gloryImagePaths.add(file6);
                                dismissLoading();
                                for (String filePath : gloryImagePaths) {
                                    LocalMedia media = new LocalMedia();
                                    media.setPath(filePath);
                                    mediaList.add(media);
                                }
                                viewInfoList.add(new UserViewInfo("", file1));
                                viewInfoList.add(new UserViewInfo("", file2));
                                viewInfoList.add(new UserViewInfo("", file3));
                                viewInfoList.add(new UserViewInfo("", file4));
                                viewInfoList.add(new UserViewInfo("", file5));
                                viewInfoList.add(new UserViewInfo("", file6));
                                imageAdapter.setList(mediaList);
                                getSharedPreferences("loding2", MODE_PRIVATE).edit().putString("loding2", "true").commit();
                                imageAdapter.notifyDataSetChanged();
                                uploadState = 0;
                            }
                        }else if(pickedMediaList.size()==5){
                            if (file1 != null && file2 != null && file3 != null &&
                                    file4 != null && file5 != null) {
                                gloryImagePaths.add(file1);
                                gloryImagePaths.add(file2);
                                gloryImagePaths.add(file3);
                                gloryImagePaths.add(file4);
                                gloryImagePaths.add(file5);
                                dismissLoading();
                                for (String filePath : gloryImagePaths) {
                                    LocalMedia media = new LocalMedia();
                                    media.setPath(filePath);
                                    mediaList.add(media);
                                }
                                viewInfoList.add(new UserViewInfo("", file1));
                                viewInfoList.add(new UserViewInfo("", file2));
                                viewInfoList.add(new UserViewInfo("", file3));
                                viewInfoList.add(new UserViewInfo("", file4));
                                viewInfoList.add(new UserViewInfo("", file5));
                                imageAdapter.setList(mediaList);
                                getSharedPreferences("loding2", MODE_PRIVATE).edit().putString("loding2", "true").commit();
                                imageAdapter.notifyDataSetChanged();
                                uploadState = 0;
                            }
                        }else if(pickedMediaList.size()==4){
                            if (file1 != null && file2 != null && file3 != null &&
                                    file4 != null) {
                                gloryImagePaths.add(file1);
                                gloryImagePaths.add(file2);
                                gloryImagePaths.add(file3);
                                gloryImagePaths.add(file4);
                                dismissLoading();
                                for (String filePath : gloryImagePaths) {
                                    LocalMedia media = new LocalMedia();
                                    media.setPath(filePath);
                                    mediaList.add(media);
                                }
                                viewInfoList.add(new UserViewInfo("", file1));
                                viewInfoList.add(new UserViewInfo("", file2));
                                viewInfoList.add(new UserViewInfo("", file3));
                                viewInfoList.add(new UserViewInfo("", file4));
                                imageAdapter.setList(mediaList);
                                getSharedPreferences("loding2", MODE_PRIVATE).edit().putString("loding2", "true").commit();
                                imageAdapter.notifyDataSetChanged();
                                uploadState = 0;
                            }
                        }else if(pickedMediaList.size()==3){
                            if (file1 != null && file2 != null && file3 != null) {
                                gloryImagePaths.add(file1);
                                gloryImagePaths.add(file2);
                                gloryImagePaths.add(file3);
                                dismissLoading();
                                for (String filePath : gloryImagePaths) {
                                    LocalMedia media = new LocalMedia();
                                    media.setPath(filePath);
                                    mediaList.add(media);
                                }
                                viewInfoList.add(new UserViewInfo("", file1));
                                viewInfoList.add(new UserViewInfo("", file2));
                                viewInfoList.add(new UserViewInfo("", file3));
                                imageAdapter.setList(mediaList);
                                getSharedPreferences("loding2", MODE_PRIVATE).edit().putString("loding2", "true").commit();
                                imageAdapter.notifyDataSetChanged();
                                uploadState = 0;
                            }
                        }else if(pickedMediaList.size()==2){
                            if (file1 != null && file2 != null) {
                                gloryImagePaths.add(file1);
                                gloryImagePaths.add(file2);
                                for (String filePath : gloryImagePaths) {
                                    LocalMedia media = new LocalMedia();
                                    media.setPath(filePath);
                                    mediaList.add(media);
                                }
                                dismissLoading();
                                viewInfoList.add(new UserViewInfo("", file1));
                                viewInfoList.add(new UserViewInfo("", file2));
                                imageAdapter.setList(mediaList);
                                getSharedPreferences("loding2", MODE_PRIVATE).edit().putString("loding2", "true").commit();
                                imageAdapter.notifyDataSetChanged();
                                uploadState = 0;
                            }
                        }else if(pickedMediaList.size()==1){
                            if (file1 != null) {
                                gloryImagePaths.add(file1);
                                for (String filePath : gloryImagePaths) {
                                    LocalMedia media = new LocalMedia();
                                    media.setPath(filePath);
                                    mediaList.add(media);
                                }
                                viewInfoList.add(new UserViewInfo("", file1));
                                dismissLoading();
                                imageAdapter.setList(mediaList);
                                getSharedPreferences("loding2", MODE_PRIVATE).edit().putString("loding2", "true").commit();
                                imageAdapter.notifyDataSetChanged();
                                uploadState = 0;
                            }
                        }
                    }
                    @Override
                    public void onFailure(Call<AddImageBean> call, Throwable t) {
                        uploadState = 0;
                        dismissLoading();
                        getSharedPreferences("loding2", MODE_PRIVATE).edit().putString("loding2", "true").commit();
                        ToastUtils.show("" + t.getMessage());
                    }
                });
    }

    /**
     * Clearing the field after dismissing makes the next showPickerPopup build a new window.
     * Calling this when nothing is showing does nothing.
     */
    public void dismissPopup() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            popupWindow = null;
        }
    }

    @Override
    public void onResume() {
        // Page start and end are reported under the same page name, so each visit is timed from
        // onResume to onPause.
        JAnalyticsInterface.onPageStart(this, "个人信息");
        super.onResume();
    }

    @Override
    public void onPause() {
        JAnalyticsInterface.onPageEnd(this, "个人信息");
        super.onPause();
    }

    /**
     * 显示图片上传
     */
    public void showLoadingDialog(String title, String message) {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
            loadingDialog = LoadingDialog.create(this);
            loadingDialog.setMessage("图片正在上传中.....");
        } else if (loadingDialog.isShowing()) {
            loadingDialog.setTitle(title);
            loadingDialog.setMessage(message);
        }
        loadingDialog.show();
    }

    public void dismissLoading() {
        // Safe to call when no dialog exists or it is already hidden; it then does nothing.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * 过滤空格并设置EditText可输入的最大长度
     */
    public static void limitEditLength(EditText editText, int length) {
        InputFilter filter1 = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest,
                                       int dstart, int dend) {
                if (" ".equals(source) || " ".equals(source)) {
                    return "";
                }
                return null;
            }
        };
        InputFilter filter2 = new InputFilter.LengthFilter(length);
        editText.setFilters(new InputFilter[]{filter1, filter2});
    }

    @Override
    public void onDestroy() {
        // Cancels any pending toast and sets "loding2" back to "true", so the value stays "true"
        // after the page closes even if an upload was still running.
        super.onDestroy();
        ToastUtils.cancel();
        getSharedPreferences("loding2", MODE_PRIVATE).edit().putString("loding2", "true").commit();
    }
}
