/*
 * Runs the screen for reviewing one order item: a star rating, text of up to 300 characters, an
 * anonymity toggle and up to three images. initData reads the order item from the intent and wires
 * the listeners. The add tile asks for storage permission and then opens a bottom popup that
 * launches the picture picker. Its result arrives in onActivityResult, which replaces the
 * selection, compresses the images and uploads them through Retrofit; the upload callback stores
 * the returned file URLs and clears the uploading flag. Submit joins those URLs into a CommentInfo
 * for the presenter, and a success message reopens the order list.
 */
package com.wd.kuibuapp.view.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.InputFilter;
import android.text.Spanned;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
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
import com.wd.kuibuapp.modle.bean.CommentInfo;
import com.wd.kuibuapp.modle.bean.CommentMessageBean;
import com.wd.kuibuapp.modle.bean.MyOrderBean.DataBean.OrderBean.ListBean.OrderDtosBean;
import com.wd.kuibuapp.modle.utils.RetrofitManagerImage;
import com.makeramen.roundedimageview.RoundedImageView;

import app.callback.CommentMessageView;
import app.presenter.PostCommentPresenter;
import app.ui.adapter.MediaUploadGridAdapter;
import app.ui.util.FileUtils;
import app.ui.util.ToastUtils;
import app.ui.util.ClickUtils;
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

@Route(path = "/app/fabiaopinglunactivity")
public class FaBiaoPingLunActivity extends BaseActivity<PostCommentPresenter> implements CommentMessageView {
    private ImageView fanhuiButton;
    private Button sendpingjia;
    private RoundedImageView productImage;
    private TextView productNameView, skuInfoView;
    private EditText contentEdit;
    private PopupWindow popupWindow;
    private RatingBar ratingBar;
    private RecyclerView imageList;
    //当前活动中的图片适配器
    private MediaUploadGridAdapter imageAdapter;
    //允许的图片最大选择数量
    private int maxImageCount = 3;
    //已选择的图片
    private List<LocalMedia> selectedMedia = new ArrayList<>();
    /**
     * Holds the last upload response body, assigned in onResponse before its null checks.
     */
    private AddImageBean addImageBean;
    /**
     * Set to 1 as soon as a picker result arrives. It goes back to 0 only in the upload response
     * or failure handler, and submit is refused while it is 1.
     */
    private int uploading = 0;
    /**
     * videoCount and pendingVideoCount are reset at the start of every picker result and
     * incremented together for each picked path containing "mp4".
     */
    private int videoCount = 0;
    private int pendingVideoCount = 0;
    //上传的图片列表
    private List<String> uploadedUrls = new ArrayList<>();
    /**
     * Filled in initData; its versionName is sent with both the image upload and the comment
     * submission, so both need the lookup to have succeeded.
     */
    private PackageInfo info = null;

    /**
     * Both ids are copied from the order item extra in initData and sent with the comment.
     */
    private int productId, itemId;
    private LinearLayout anonymousLayout;
    private CheckBox anonymousCheck;
    //权限监听
    private MediaUploadGridAdapter.AddClickListener permissionListener = new MediaUploadGridAdapter.AddClickListener() {
        @SuppressLint("CheckResult")
        @Override
        public void onAddClick() {
            new RxPermissions(FaBiaoPingLunActivity.this)
                    .requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(new Consumer<Permission>() {
                        @Override
                        public void accept(Permission permission) {
                            if (permission.granted) {
                                showImagePickPopup();
                            } else {
                                Toast.makeText(FaBiaoPingLunActivity.this, "拒绝", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
        }
    };

    /**
     * Every exit path, including the back button and a successful submit, slides out to the right,
     * mirroring the enter animation set in getLayoutId.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.no_anim, R.anim.push_out_to_right);
    }

    /**
     * Binds the views that initData and later callbacks dereference.
     */
    @Override
    public void initView() {
        fanhuiButton = (ImageView) findViewById(R.id.iv_back);
        anonymousLayout = findViewById(R.id.layout_anonymous);
        anonymousCheck = findViewById(R.id.check_anonymous);
        productImage = (RoundedImageView) findViewById(R.id.iv_image);
        productNameView = (TextView) findViewById(R.id.tv_name);
        skuInfoView = (TextView) findViewById(R.id.tv_sku);
        contentEdit = (EditText) findViewById(R.id.et_content);
        sendpingjia = findViewById(R.id.btn_submit);
        ratingBar = (RatingBar) findViewById(R.id.pingjia_title_items_pinfen1);
        imageList = (RecyclerView) findViewById(R.id.recyclerView_tianjiatupian);

        //白色状态栏，深色状态栏图标
        Window window = getWindow();
        // A white status bar with SYSTEM_UI_FLAG_LIGHT_STATUS_BAR so the status bar icons are
        // drawn dark and stay visible.
        window.setStatusBarColor(getResources().getColor(com.wd.kuibuapp.R.color.white));
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    /**
     * The enter transition is requested here, alongside returning the layout id.
     */
    @Override
    public int getLayoutId() {
        //入场动画
        overridePendingTransition(R.anim.push_in_from_right, R.anim.no_anim);
        return R.layout.activity_fabiaopinglun;
    }

    @Override
    public void initData() {
        // If the lookup throws, info stays null and the later uses of info.versionName would fail.
        PackageManager manager = this.getPackageManager();
        try {
            info = manager.getPackageInfo(this.getPackageName(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Makes the whole row tap target flip the checkbox, not only the box itself.
        anonymousLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (anonymousCheck.isChecked()) {
                    anonymousCheck.setChecked(false);
                } else {
                    anonymousCheck.setChecked(true);
                }
            }
        });
        // The rating bar height is set to the star bitmap's height so the bar is exactly one star
        // tall; the cast assumes the rating bar sits in a RelativeLayout.
        Bitmap src = BitmapFactory.decodeResource(getResources(), R.mipmap.pingjiaxingxing);
        int height = src.getHeight();
        // 获取 RelativeLayout.LayoutParams对象
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) ratingBar.getLayoutParams();
        // 修改宽高
        lp.width = RelativeLayout.LayoutParams.WRAP_CONTENT;
        lp.height = height;
        // 重新设置布局对象
        ratingBar.setLayoutParams(lp);
        // Enlarges the hit area of the small back icon and of the rating bar by 50.
        ViewUtils.expandTouchArea(fanhuiButton, 50);
        ViewUtils.expandTouchArea(ratingBar, 50);
        //限制输入长度
        setMaxLength(contentEdit, 300);
        //拦截回车键
        contentEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            // Returning true for Enter marks the editor action as handled; any other key code
            // returns false and keeps the default handling.
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                int keyCode = event.getKeyCode();
                boolean flag = keyCode == KeyEvent.KEYCODE_ENTER;
                return flag;
            }
        });
        fanhuiButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ClickUtils.isFastClick drops a rapid second tap so finish is not run twice.
                if (ClickUtils.isFastClick()) return;
                finish();
            }
        });
        // index must be non-null, because equals is called on it. Both branches read the same
        // OrderDtosBean extra and fill the same fields and views.
        String index = getIntent().getStringExtra("index");
        String OrderSerialNumber = getIntent().getStringExtra("OrderSerialNumber");
        OrderDtosBean fabiaopinglunset;
        if (index.equals("all")) {

            fabiaopinglunset = (OrderDtosBean) getIntent().getSerializableExtra("OrderDtosBean");
            productId = fabiaopinglunset.getProductId();

            Glide.with(FaBiaoPingLunActivity.this).load(fabiaopinglunset.getSkuImg()).into(productImage);
            productNameView.setText(fabiaopinglunset.getProductName());
            // Example: sku "Red", spu "XL", sale count 2 gives "Red,  XL  x2".
            skuInfoView.setText(fabiaopinglunset.getSkuName() + ",  " + fabiaopinglunset.getSpuName() + "  x" + fabiaopinglunset.getSaleCount());
            itemId = fabiaopinglunset.getItemId();
        } else {

            fabiaopinglunset = (OrderDtosBean) getIntent().getSerializableExtra("OrderDtosBean");
            productId = fabiaopinglunset.getProductId();

            Glide.with(FaBiaoPingLunActivity.this).load(fabiaopinglunset.getSkuImg()).into(productImage);
            productNameView.setText(fabiaopinglunset.getProductName());
            skuInfoView.setText(fabiaopinglunset.getSkuName() + ",  " + fabiaopinglunset.getSpuName() + "  x" + fabiaopinglunset.getSaleCount());
            itemId = fabiaopinglunset.getItemId();
        }
        //初始化图片编辑栏
        initRecyclerView();

        // Rapid repeat taps are dropped. The stored userId string must parse as an int, because
        // Integer.parseInt runs on it, and an empty default would throw.
        sendpingjia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastClick()) return;
                SharedPreferences token = getSharedPreferences("accountTokenverification", Context.MODE_PRIVATE);
                String accountToken = token.getString("accountToken", "");
                SharedPreferences userId = getSharedPreferences("userId", Context.MODE_PRIVATE);
                String userIds = userId.getString("userId", "");
                CommentInfo commentInfo = new CommentInfo();
                // The article, parent and top ids are fixed at 0 for this comment type.
                commentInfo.setArticleId(0);
                commentInfo.setCommentType("product");
                commentInfo.setContent(contentEdit.getText().toString());
                commentInfo.setProductId(productId);
                commentInfo.setParentId(0);
                // The float rating is truncated, so 3.5 stars are sent as 3.
                commentInfo.setStar((int) ratingBar.getRating());
                commentInfo.setItemId(itemId);
                commentInfo.setTopId(0);
                if (anonymousCheck.isChecked()) {
                    commentInfo.setIsAnonymous("yes");
                } else {
                    commentInfo.setIsAnonymous("no");
                }
                commentInfo.setOrderNo(OrderSerialNumber);
                commentInfo.setPayAmount(fabiaopinglunset.getTotalPrice());
                // URLs are joined with a trailing comma: ["a","b"] becomes "a,b,", and an empty
                // list sends "".
                if (uploadedUrls.size() == 0) {
                    commentInfo.setUrl("");
                } else {
                    String url = "";
                    for (String a : uploadedUrls) {
                        url = url + a + ",";
                    }
                    commentInfo.setUrl(url);
                }
                // The CommentInfo is built first but only sent when no upload is pending; while
                // uploading is 1 the tap only shows a toast.
                if (uploading == 1) {
                    ToastUtils.show("图片正在上传");
                } else {
                    getPresenter().loadCommentVo(FaBiaoPingLunActivity.this, accountToken, Integer.parseInt(userIds), commentInfo, info.versionName, "android");
                    //判断是否上传的标识
                    SharedPreferences loding = getSharedPreferences("loding", Context.MODE_PRIVATE);
                    // Clears the "loding" flag to "" once the submission is handed to the
                    // presenter.
                    loding.edit().putString("loding", "").commit();
                }
            }
        });
    }

    /**
     * Lays the images out in a horizontal list. The adapter receives selectedMedia itself, so the
     * clear and addAll in onActivityResult reach it before notifyDataSetChanged.
     */
    private void initRecyclerView() {
        //创建布局管理
        LinearLayoutManager layoutManagers = new LinearLayoutManager(FaBiaoPingLunActivity.this);
        //设置布局管理器
        layoutManagers.setOrientation(RecyclerView.HORIZONTAL);
        layoutManagers.setSmoothScrollbarEnabled(true);
        imageList.setLayoutManager(layoutManagers);
        //设置适配器显示监听
        imageAdapter = new MediaUploadGridAdapter(this, permissionListener);
        // Removes the URL at the same position as the removed image, keeping uploadedUrls aligned
        // with selectedMedia. The bounds check covers removals made before the upload has returned
        // any URLs.
        imageAdapter.setRemoveListener(new MediaUploadGridAdapter.RemoveListener() {
            @Override
            public void onRemove(int index) {
                if (index < uploadedUrls.size()) {
                    uploadedUrls.remove(index);
                }
            }
        });
        imageAdapter.setMedia(selectedMedia);
        imageAdapter.setMaxCount(maxImageCount);
        imageList.setAdapter(imageAdapter);
        //点击查看大图
        imageAdapter.setItemClickListener(new MediaUploadGridAdapter.MediaItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                //控制重复点击
                if (ClickUtils.isFastClick()) return;
                // position indexes selectedMedia; the mapped type picks an image preview across
                // the whole list, or a single-file video or audio player.
                if (selectedMedia.size() > 0) {
                    LocalMedia media = selectedMedia.get(position);
                    int pictureType = PictureMimeType.pictureToVideo(media.getPictureType());
                    switch (pictureType) {
                        case 1:
                            //预览图片
                            PictureSelector.create(FaBiaoPingLunActivity.this).externalPicturePreview(position, selectedMedia);
                            break;
                        case 2:
                            //预览视频
                            PictureSelector.create(FaBiaoPingLunActivity.this).externalPictureVideo(media.getPath());
                            break;
                        case 3:
                            //预览音频
                            PictureSelector.create(FaBiaoPingLunActivity.this).externalPictureAudio(media.getPath());
                            break;
                    }
                }
            }
        });
    }

    /**
     * 展示图片选择弹窗
     */
    private void showImagePickPopup() {
        // Builds a full-width bottom popup with gallery, camera and cancel options.
        View popView = View.inflate(FaBiaoPingLunActivity.this, R.layout.dialog_tophoto, null);
        TextView tvPhoto = (TextView) popView.findViewById(R.id.tv_photo);
        TextView tvCamera = (TextView) popView.findViewById(R.id.tv_camera);
        TextView tvCancel = (TextView) popView.findViewById(R.id.tv_cancel);
        popupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A background drawable is what lets outside taps dismiss the popup.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);

        // Dims the activity window to 50% while the popup shows; onDismiss restores alpha 1.0 on
        // every dismissal path.
        final WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = 0.5f;
        getWindow().setAttributes(params);

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams params1 = getWindow().getAttributes();
                params1.alpha = 1.0f;
                getWindow().setAttributes(params1);
            }
        });
        popupWindow.setAnimationStyle(R.style.AnimBottom);
        popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        //点击监听
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.tv_photo:
                        // The picker opens preselected with selectedMedia and is capped at
                        // maxImageCount. Its result later replaces the list rather than being
                        // appended to it.
                        PictureSelector.create(FaBiaoPingLunActivity.this)
                                .openGallery(PictureMimeType.ofImage())
                                .maxSelectNum(maxImageCount)      // 最大图片选择数量 int
                                .minSelectNum(1)                  // 最小选择数量 int
                                .imageSpanCount(3)                // 每行显示个数 int
                                .imageFormat(".png")               // 拍照保存图片格式后缀,默认jpeg
                                .previewEggs(true)                // 预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中) true or false
                                .previewImage(true)             // 是否可预览图片 true or false
                                .selectionMode(PictureConfig.MULTIPLE) // 多选 or 单选 PictureConfig.MULTIPLE or PictureConfig.SINGLE
                                .selectionMedia(selectedMedia)   // 是否传入已选图片
                                .forResult(PictureConfig.CHOOSE_REQUEST);
                        break;
                    case R.id.tv_camera:
                        // The camera uses the same CHOOSE_REQUEST code, so a photo taken here goes
                        // through the same onActivityResult path as a gallery pick.
                        PictureSelector.create(FaBiaoPingLunActivity.this)
                                .openCamera(PictureMimeType.ofImage())
                                .forResult(PictureConfig.CHOOSE_REQUEST);
                        break;
                    case R.id.tv_cancel:
                        break;
                }
                // Runs after every option, including cancel, so each choice closes the popup.
                dismissPopup();
            }
        };
        tvPhoto.setOnClickListener(listener);
        tvCamera.setOnClickListener(listener);
        tvCancel.setOnClickListener(listener);
    }

    /**
     * 关闭正在显示的popupWindow
     */
    public void dismissPopup() {
        // Nulling the reference after dismissing makes repeated calls no-ops.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            popupWindow = null;
        }
    }

    /**
     * The video counters are reset even when the result is cancelled or carries another request
     * code.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //初始化视频计数器
        videoCount = 0;
        pendingVideoCount = 0;
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    //获取选择器选择的结果
                    List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);

                    // A new selection marks the upload as pending: "loding" becomes "" and
                    // uploading becomes 1, which blocks submit until the upload callback clears
                    // it.
                    SharedPreferences loding = getSharedPreferences("loding", Context.MODE_PRIVATE);
                    loding.edit().putString("loding", "").commit();
                    uploading = 1;
                    selectedMedia.clear();
                    // The old URLs are dropped because every picked image is uploaded again as one
                    // batch.
                    uploadedUrls.clear();
                    selectedMedia.addAll(result);
                    imageAdapter.setMedia(selectedMedia);
                    imageAdapter.notifyDataSetChanged();

                    List<MultipartBody.Part> parts = new ArrayList<>();
                    // Videos are detected by a plain substring test, so any path containing "mp4"
                    // anywhere, even in a folder name, counts as a video.
                    for (LocalMedia media : selectedMedia) {
                        if (media.getPath().contains("mp4")) {
                            videoCount++;
                            pendingVideoCount++;
                        }
                    }
                    //如果选择列表中没有视频，则上传图片
                    if (videoCount == 0) {
                        for (LocalMedia media : result) {
                            if (!media.getPath().contains("mp4")) {
                                String realPath = FileUtils.compressImage(media.getPath());
                                File file = new File(realPath);
                                RequestBody body = RequestBody.create(MediaType.parse("image/*"), file);
                                parts.add(MultipartBody.Part.createFormData("files", file.getName(),
                                        body));
                            }
                        }
                        //开始上传图片的任务
                        uploadImages(parts);
                    } else {
                        for (LocalMedia media : result) {
                            if (!media.getPath().contains("mp4")) {
                                String realPath = FileUtils.compressImage(media.getPath());
                                File file = new File(realPath);
                                RequestBody body = RequestBody.create(MediaType.parse("image/*"), file);
                                parts.add(MultipartBody.Part.createFormData("files", file.getName(),
                                        body));
                            }
                        }
                    }
                    break;
            }
        }
    }

    /**
     * Sets "loding" back to "true" and cancels any visible toast as the screen goes away.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        SharedPreferences loding = getSharedPreferences("loding", Context.MODE_PRIVATE);
        loding.edit().putString("loding", "true").commit();
        ToastUtils.cancel();
    }
    /**
     * Ends the analytics page that onResume starts, under the same page name "去评价".
     */
    @Override
    protected void onPause() {
        JAnalyticsInterface.onPageEnd(this,"去评价");
        super.onPause();
    }

    @Override
    protected void onResume() {
        JAnalyticsInterface.onPageStart(this,"去评价");
        super.onResume();
    }
    @Override
    public PostCommentPresenter createPresenter() {
        return new PostCommentPresenter();
    }

    /**
     * Every message is shown as a toast. Success is recognised only by the exact text "成功", and
     * then the static MyOrderActivity.currentActivity must be non-null. The old order list is
     * finished and reopened with myorder 4 before this screen closes.
     */
    @Override
    public void showCommentMessage(CommentMessageBean commentMessageBean) {
        ToastUtils.show(commentMessageBean.getMessage());
        if (commentMessageBean.getMessage().equals("成功")) {
            MyOrderActivity.currentActivity.finish();
            Intent intent = new Intent(FaBiaoPingLunActivity.this, MyOrderActivity.class);
            intent.putExtra("myorder", 4);
            startActivity(intent);
            finish();
        }
    }

    /**
     * 封装上传图片的任务
     *
     * @param parts 图片参数
     */
    public void uploadImages(List<MultipartBody.Part> parts) {
        SharedPreferences token = getSharedPreferences("accountTokenverification", Context.MODE_PRIVATE);
        String accountToken = token.getString("accountToken", "");
        SharedPreferences userId = getSharedPreferences("userId", Context.MODE_PRIVATE);
        String userIds = userId.getString("userId", "");
        Call<AddImageBean> dataByImagefile = RetrofitManagerImage.getInstance().getIapiService().getDataUserImagefile(info.versionName, "APP", accountToken, Integer.parseInt(userIds), parts);
        dataByImagefile.enqueue(new Callback<AddImageBean>() {
            @Override
            public void onResponse(Call<AddImageBean> call, Response<AddImageBean> response) {
                // response.body() is null for non-2xx responses. A missing body, data or msg ends
                // the upload as failed.
                addImageBean = response.body();
                // Here onResponse leaves through the same failure path as onFailure: uploading
                // goes back to 0 and a toast is shown.
                if (addImageBean == null || addImageBean.getData() == null || addImageBean.getData().getMsg() == null) {
                    uploading = 0;
                    ToastUtils.show("图片上传失败");
                    return;
                }
                String file1 = addImageBean.getData().getMsg().getFile1();
                String file2 = addImageBean.getData().getMsg().getFile2();
                String file3 = addImageBean.getData().getMsg().getFile3();
                // The number of file fields read follows the selection size. With 3 or more picks
                // all three must be non-null, with 2 file1 and file2, with 1 only file1. If any
                // required field is null, no URL is added and uploading stays 1.
                if (selectedMedia.size() >= 3) {
                    if (file1 != null && file2 != null && file3 != null) {
                        uploadedUrls.add(file1);
                        uploadedUrls.add(file2);
                        uploadedUrls.add(file3);
                        uploading = 0;
                        SharedPreferences loding = getSharedPreferences("loding", Context.MODE_PRIVATE);
                        loding.edit().putString("loding", "true").commit();
                        imageAdapter.notifyDataSetChanged();
                    }
                } else if (selectedMedia.size() == 2) {
                    if (file1 != null && file2 != null) {
                        uploading = 0;
                        uploadedUrls.add(file1);
                        uploadedUrls.add(file2);
                        SharedPreferences loding = getSharedPreferences("loding", Context.MODE_PRIVATE);
                        loding.edit().putString("loding", "true").commit();
                        imageAdapter.notifyDataSetChanged();
                    }
                } else if (selectedMedia.size() == 1) {
                    if (file1 != null) {
                        uploading = 0;
                        uploadedUrls.add(file1);
                        SharedPreferences loding = getSharedPreferences("loding", Context.MODE_PRIVATE);
                        loding.edit().putString("loding", "true").commit();
                        imageAdapter.notifyDataSetChanged();
                    }
                }
            }

            // Called for network or conversion errors. Resetting uploading lets the user submit
            // without images or pick again.
            @Override
            public void onFailure(Call<AddImageBean> call, Throwable t) {
                //上传失败
                uploading = 0;
                ToastUtils.show("图片上传失败");
            }
        });

    }

    /**
     * 禁止输入空格并控制最大长度
     *
     * @param editText 编辑框
     * @param maxLen   允许的长度
     */
    public static void setMaxLength(EditText editText, int maxLen) {
        editText.setFilters(new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                if (" ".equals(source) || " ".equals(source)) return "";
                return null;
            }
        }, new InputFilter.LengthFilter(maxLen)});
    }
}
