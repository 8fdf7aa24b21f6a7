/*
 * Lets the user attach up to nine proof images to an order, upload them, and submit the server
 * paths they come back with. initData asks the presenter for any proof already on file, and
 * showSelProof then sets the image limit, builds the grid through setupRecycler and fills it with
 * the stored paths. A gallery or camera pick comes back to onActivityResult, which compresses each
 * image and sends them all in one multipart request through uploadImages; its reply appends the
 * returned paths. imagePaths, viewInfos and the adapter's media list are kept in the same index
 * order, so removing and previewing an image line up, and the submit button joins imagePaths with
 * commas for uploadProof.
 */
package com.wd.kuibuapp.view.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.permissions.Permission;
import com.luck.picture.lib.permissions.RxPermissions;
import com.wd.kuibuapp.R;
import com.wd.kuibuapp.modle.bean.AddImageBean;
import com.wd.kuibuapp.modle.bean.ProofUploadBean;
import com.wd.kuibuapp.modle.bean.SelProofBean;
import com.wd.kuibuapp.modle.bean.TongMessageBean;
import com.wd.kuibuapp.modle.utils.RetrofitManagerImage;
import com.wd.kuibuapp.view.activity.CredentialuploadActivity;
import com.wd.kuibuapp.view.customview.FullyGridLayoutManager;
import com.wd.kuibuapp.view.customview.UserViewInfo;

import app.callback.SelProofCallback;
import app.presenter.ProofPresenter;
import app.ui.adapter.MediaUploadGridAdapter;
import app.ui.util.ClickUtils;
import app.ui.util.FileUtils;
import app.utils.LoadingDialog;
import app.ui.util.ToastUtils;

import com.previewlibrary.GPreviewBuilder;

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

public class TravelbycarFragment extends BaseFragment<ProofPresenter> implements SelProofCallback {

    /**
     * Grid of image tiles; it has no adapter until setupRecycler runs from showSelProof.
     */
    public RecyclerView recyclerView;
    public ImageView exampleImage;
    public Button submitButton;
    /**
     * Shows "current/max", for example "3/9", and is refreshed after every load, upload and
     * removal.
     */
    public TextView countText;
    /**
     * Server paths of the images accepted so far. Submit joins this list, and the picker's
     * remaining-slot count is taken from its size.
     */
    public List<String> imagePaths = new ArrayList<>();
    public PopupWindow pickPopup;
    public MediaUploadGridAdapter imageAdapter;
    /**
     * Set only in showSelProof, capped at 9, and stays 0 until that reply arrives.
     */
    public int maxCount; // 最大上传数量
    /**
     * Cleared before each upload and rebuilt from the whole of imagePaths once the reply or
     * failure comes back.
     */
    public List<LocalMedia> adapterMedia = new ArrayList<>(); // 适配器的源数据
    public List<UserViewInfo> viewInfos = new ArrayList<>(); //点击浏览
    /**
     * Replaced by each picker result; its size chooses which branch of the upload reply is read.
     */
    public List<LocalMedia> selectedMedia = new ArrayList<>(); // PictureSelector返回的源数据

    /**
     * Created on first use in showLoading and reused after that.
     */
    public LoadingDialog loadingDialog;
    /**
     * Filled in initData; its versionName is sent with every request, so initData must run before
     * any upload or submit.
     */
    public PackageInfo packageInfo = null;
    /**
     * Body of the last upload reply; it is null when Retrofit gave no body.
     */
    public AddImageBean imageBean;

    /**
     * Rebuilt from scratch on each showSelProof and handed to the adapter as its media.
     */
    public List<LocalMedia> mediaItems; //接收入住凭证 然后展示图片用的

    /**
     * Given to the adapter in setupRecycler and run when the user taps the grid's add tile, so the
     * picker menu only opens once storage access is granted.
     */
    public MediaUploadGridAdapter.AddClickListener permissionCallback = new MediaUploadGridAdapter.AddClickListener() {
        @SuppressLint("CheckResult")
        @Override
        public void onAddClick() {
            // requestEach emits one Permission for each name asked for. Only the storage-write
            // permission is requested here, so accept runs once per tap.
            new RxPermissions(getActivity()).requestEach("android.permission.WRITE_EXTERNAL_STORAGE")
                    .subscribe(new Consumer<Permission>() {
                        @Override
                        public void accept(Permission permission) {
                            if (permission.granted) {
                                showPickMenu();
                            } else {
                                ToastUtils.show("用户已拒绝访问请手动打开应用存储权限");
                            }
                        }
                    });
        }
    };

    /**
     * Builds a new bottom popup on each call, dims the activity window while it is open, and sends
     * the gallery and camera picks to the same request code that onActivityResult handles.
     */
    public final void showPickMenu() {
        View view = View.inflate(getActivity(), 2131427643, null);
        TextView chooseText = (TextView) view.findViewById(R.id.tv_choose);
        TextView takePhotoText = (TextView) view.findViewById(R.id.tv_take_photo);
        TextView cancelText = (TextView) view.findViewById(R.id.tv_cancel);
        // Full width and only as tall as its content.
        this.pickPopup = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The transparent background together with outside touch and focus lets a tap outside the
        // popup, or the back key, dismiss it.
        this.pickPopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        this.pickPopup.setOutsideTouchable(true);
        this.pickPopup.setFocusable(true);
        // Dims the whole window to half opacity while the popup is up; the dismiss listener below
        // puts it back to full.
        android.view.WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = 0.5f;
        getActivity().getWindow().setAttributes(lp);
        this.pickPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Runs on every kind of dismissal, by an option tap or an outside tap, so the
                // window never stays dimmed.
                WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
                lp.alpha = 1.0f;
                getActivity().getWindow().setAttributes(lp);
            }
        });
        this.pickPopup.setAnimationStyle(2131821301);
        // Anchored to the decor view at the bottom edge with no offset.
        this.pickPopup.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.tv_choose /*2131232584*/:
                        // The gallery only offers the slots that are left. For example, with
                        // maxCount 9 and 4 paths already stored, up to 5 images can be picked, and
                        // at least 1.
                        PictureSelector.create(getActivity())
                                .openGallery(PictureMimeType.ofImage())
                                .maxSelectNum(maxCount - imagePaths.size())
                                .minSelectNum(1)// 最小选择数量
                                .imageSpanCount(3)
                                .imageFormat(PictureMimeType.PNG)
                                .previewEggs(true)
                                .previewImage(true)
                                .selectionMode(PictureConfig.MULTIPLE)
                                .forResult(1211);
                        break;
                    case R.id.tv_take_photo /*2131232585*/:
                        // The camera returns one photo under the same request code 1211, so both
                        // sources end up in the same onActivityResult branch.
                        PictureSelector.create(getActivity())
                                .openCamera(PictureMimeType.ofImage())
                                .forResult(1211);
                        break;
                }
                // Runs for all three options after the switch, so cancel does nothing but close
                // the popup.
                dismissPickMenu();
            }
        };
        chooseText.setOnClickListener(clickListener);
        takePhotoText.setOnClickListener(clickListener);
        cancelText.setOnClickListener(clickListener);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1211 && resultCode == Activity.RESULT_OK) {
            List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
            // adapterMedia is emptied here because the upload reply and onUploadFailed both
            // rebuild it from the whole of imagePaths; they do not add to what was there.
            adapterMedia.clear();
            selectedMedia.clear();
            // Keeps a copy of the pick so that the reply handler knows how many returned file
            // fields to read.
            selectedMedia.addAll(result);
            showLoading("提示", "图片正在上传.....");
            //多图片上传
            List<MultipartBody.Part> imgUrls = new ArrayList<>();
            for (LocalMedia media : selectedMedia) {
                String img_path = media.getPath();
                // Paths containing "mp4" are skipped, so only image files go into the request.
                if (!img_path.contains("mp4")) {
                    // The compressed copy at the returned path is what gets sent, not the picked
                    // file itself.
                    String img_real_path = FileUtils.compressImage(img_path);
                    File file = new File(img_real_path);
                    //封装成RequestBody
                    RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), file);
                    // Every image goes under the same form field name "files", each carrying its
                    // own file name.
                    MultipartBody.Part part = MultipartBody.Part.createFormData("files", file.getName(), requestBody);
                    imgUrls.add(part);
                }
            }
            uploadImages(imgUrls);
        }
    }

    @Override
    public void initData() {
        PackageManager pm = getActivity().getPackageManager();
        //原始版本
        try {
            // Any lookup failure is only printed. packageInfo.versionName is read just below and
            // in every later request.
            packageInfo = pm.getPackageInfo(getActivity().getPackageName(),0);
        }catch (Exception e){
            e.printStackTrace();
        }

        //订单编号
        Intent intent = getActivity().getIntent();
        // The same order number is used for the query and, through the closure, for the later
        // submit.
        String orderNumber = intent.getStringExtra("ordernum");
        //查询
        SharedPreferences preferencesacct = getActivity().getSharedPreferences("accountTokenverification", Context.MODE_PRIVATE);
        String accountToken = preferencesacct.getString("accountToken", "");
        SharedPreferences preferencesUser = getActivity().getSharedPreferences("userId", Context.MODE_PRIVATE);
        String userId = preferencesUser.getString("userId","");
        // Integer.parseInt needs the stored userId to be a numeric string; an empty or non-numeric
        // value throws NumberFormatException.
        getPresenter().loadProof(getActivity(), accountToken, orderNumber, Integer.parseInt(userId), packageInfo.versionName,"android");

        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap that ClickUtils.isFastClick reports as too quick is ignored, so a double
                // tap sends only one submit.
                if (ClickUtils.isFastClick()) {
                    return;
                }
                // Joins the paths with commas and no trailing comma. For example, ["a","b","c"]
                // becomes "a,b,c", which is the same form showSelProof splits apart.
                if(imagePaths.size() != 0){
                    String temp = "";
                    for(int i=0;i<imagePaths.size();i++){
                        if(i == imagePaths.size() -1){
                            temp = temp+imagePaths.get(i);
                        }else{
                            temp = temp+imagePaths.get(i)+",";
                        }
                    }
                    ProofUploadBean proofUploadBean = new ProofUploadBean();
                    proofUploadBean.setSerialNumber(orderNumber);
                    // This screen always submits with certificate type 1.
                    proofUploadBean.setTravelCertificateType(1);
                    proofUploadBean.setLiveVoucher(temp);
                    //根据结果来执行上传功能
                    SharedPreferences preferencesacct = getActivity().getSharedPreferences("accountTokenverification", Context.MODE_PRIVATE);
                    String accountToken = preferencesacct.getString("accountToken", "");
                    SharedPreferences preferencesUser = getActivity().getSharedPreferences("userId", Context.MODE_PRIVATE);
                    String userId = preferencesUser.getString("userId","");
                    getPresenter().uploadProof(getActivity(), accountToken, proofUploadBean, Integer.parseInt(userId), packageInfo.versionName,"android");
                }else{
                    // With no image stored there is no request at all, only a toast.
                    ToastUtils.show("请先上传入住凭证在提交");
                }

            }
        });

        exampleImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<UserViewInfo> userViewInfo = new ArrayList<>();
                // Previews a single bundled sample image. getResourceUri turns its resource id
                // into a URI string that the preview builder can load.
                userViewInfo.add(new UserViewInfo("",getResourceUri(2131558496)));
                GPreviewBuilder builder = GPreviewBuilder.from(getActivity());
                //设置图片数据
                builder.setData(userViewInfo);
                //设置点击图片的下标
                builder.setCurrentIndex(0);
                // Same preview options as the grid's item preview: one image, draggable, with a
                // dot indicator.
                builder.setSingleFling(true);
                builder.setDrag(true);
                //设置滚动指示器UI
                builder.setType(GPreviewBuilder.IndicatorType.Dot);
                builder.start();

            }
        });



    }

    @Override
    public ProofPresenter createPresenter() {
        return new ProofPresenter();
    }

    @Override
    public int getLayoutId() {
        return 2131427605;
    }

    @Override
    public void initView(View view) {
        recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view_certificate);
        exampleImage = (ImageView) view.findViewById(R.id.credential_example);
        submitButton = (Button) view.findViewById(R.id.credential_submit);
        countText = (TextView) view.findViewById(R.id.tv_num);
    }

    //提交返回
    @Override
    public void showTongMessage(TongMessageBean tongMessageBean) {
        // The server message is always shown. A code of 200 closes the host activity, which must
        // be a CredentialuploadActivity for this cast to succeed.
        ToastUtils.show(tongMessageBean.getMessage());
        if(tongMessageBean.getCode() == 200){
            ((CredentialuploadActivity)getActivity()).finish();
        }
    }


    //查询入住凭证返回
    @Override
    public void showSelProof(SelProofBean proofBean) {
        // Nothing changes unless the reply has code 200 and data. If it does not, maxCount stays 0
        // and no adapter is built.
        if (proofBean.getCode() == 200 && proofBean.getData() != null) {
            // The limit is the server's size capped at 9. For example, a size of 12 gives 9, and a
            // size of 4 gives 4.
            if (proofBean.getData().getSize() > 9) {
                maxCount = 9;
            } else {
                // Converts the size to an int by going through its string form.
                maxCount = Integer.parseInt(proofBean.getData().getSize() + "");
            }
            // The adapter is built before this reply's paths are added, so its slot limit comes
            // from the imagePaths held before this call.
            setupRecycler();
            if(proofBean.getData().getLiveVoucher()!=null){
                if(!proofBean.getData().getLiveVoucher().equals("")){
                    // A voucher containing a comma is split into several paths, for example "a,b"
                    // into two tiles; a voucher without one is a single path.
                    if(proofBean.getData().getLiveVoucher().contains(",")){
                        String[] split = proofBean.getData().getLiveVoucher().split(",");

                        mediaItems = new ArrayList<>();
                        viewInfos.clear();
                        for (String s : split) {
                            // Each path goes into imagePaths, the adapter media and viewInfos at
                            // the same index, keeping the three lists aligned.
                            imagePaths.add(s);
                            LocalMedia localMedia = new LocalMedia();
                            localMedia.setPath(s);
                            mediaItems.add(localMedia);
                            viewInfos.add(new UserViewInfo("",s));
                        }
                        imageAdapter.setMedia(mediaItems);
                        imageAdapter.notifyDataSetChanged();
                    }else{
                        mediaItems = new ArrayList<>();
                        viewInfos.clear();
                        imagePaths.add(proofBean.getData().getLiveVoucher());
                        LocalMedia localMedia = new LocalMedia();
                        localMedia.setPath(proofBean.getData().getLiveVoucher());
                        mediaItems.add(localMedia);
                        viewInfos.add(new UserViewInfo("",proofBean.getData().getLiveVoucher()));
                        imageAdapter.setMedia(mediaItems);
                        imageAdapter.notifyDataSetChanged();
                    }
                    // For example, two stored paths with a limit of 9 show "2/9".
                    countText.setText(imagePaths.size() + "/" + maxCount);
                }else{
                    // An empty voucher shows "0/max" and loads no tiles.
                    viewInfos.clear();
                    countText.setText("0"  + "/" + maxCount);
                }
            }else{
                // A null voucher is handled the same way as an empty one.
                viewInfos.clear();
                countText.setText("0"  + "/" + maxCount);
            }
        }
    }

    /**
     * Makes a new adapter each time it is called, in a three-column grid, with adapterMedia as its
     * source. Removal and tap handlers use indexes into imagePaths and viewInfos, so those lists
     * must stay in grid order.
     */
    public final void setupRecycler() {
        FullyGridLayoutManager mLayoutManager = new FullyGridLayoutManager(getActivity(), 3, GridLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(mLayoutManager);
        // Nested scrolling is off, so the grid scrolls along with its parent instead of on its
        // own.
        recyclerView.setNestedScrollingEnabled(false);
        imageAdapter = new MediaUploadGridAdapter(getActivity(), permissionCallback);
        imageAdapter.setRemoveListener(new MediaUploadGridAdapter.RemoveListener() {
            @Override
            public void onRemove(int position) {
                // Removes the same index from both lists so that submit and preview still match
                // the grid.
                imagePaths.remove(position);
                viewInfos.remove(position);
                countText.setText(imagePaths.size() + "/" + maxCount);
            }
        });
        imageAdapter.setMedia(adapterMedia);
        // The adapter's limit is the number of free slots; for example, maxCount 9 with no stored
        // paths gives 9.
        if (imagePaths != null) {
            imageAdapter.setMaxCount(maxCount - imagePaths.size());
        } else {
            imageAdapter.setMaxCount(maxCount);
        }
        recyclerView.setAdapter(imageAdapter);
        imageAdapter.setItemClickListener(new MediaUploadGridAdapter.MediaItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // A tap that ClickUtils.isFastClick reports as too quick is ignored, so a double
                // tap opens only one preview.
                if (ClickUtils.isFastClick()) {
                    return;
                }
                GPreviewBuilder builder = GPreviewBuilder.from(getActivity());
                //设置图片数据
                builder.setData(viewInfos);
                //设置点击图片的下标
                builder.setCurrentIndex(position);
                builder.setSingleFling(true);
                builder.setDrag(true);
                //设置滚动指示器UI
                builder.setType(GPreviewBuilder.IndicatorType.Dot);
                builder.start();
            }
        });
    }



    public final String getResourceUri(int resourceId) {
        Resources resources = getResources();
        Uri resourceUri = Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE +
                "://" + resources.getResourcePackageName(resourceId)
                + '/' + resources.getResourceTypeName(resourceId) + '/'
                + resources.getResourceEntryName(resourceId));
        return resourceUri.toString();
    }



    //多图片上传时使用
    public void uploadImages(List<MultipartBody.Part> list_part) {
        // Sends all picked images in one call that also carries the app version, the "APP" tag,
        // the account token and the numeric user id.
        SharedPreferences preferences = getContext().getSharedPreferences("accountTokenverification", Context.MODE_PRIVATE);
        String accountToken = preferences.getString("accountToken", "");
        SharedPreferences preferencesUser = getContext().getSharedPreferences("userId", Context.MODE_PRIVATE);
        String userId = preferencesUser.getString("userId","");
        Call<AddImageBean> addImageBeanCall = RetrofitManagerImage.getInstance().getIapiService().
                getDataUserImagefile(packageInfo.versionName,"APP",accountToken,Integer.parseInt(userId),list_part);
        // enqueue runs the call asynchronously, and Retrofit on Android delivers onResponse and
        // onFailure on the main thread, so the views can be updated directly in them.
        addImageBeanCall.enqueue(new Callback<AddImageBean>() {
            @Override
            public void onResponse(Call<AddImageBean> call, Response<AddImageBean> response) {
                // A missing body, such as on a non-2xx reply, takes the same path as a network
                // failure.
                imageBean = response.body(); // 图片上传后服务器返回的数据 目前使用
                if (imageBean == null) {
                    onUploadFailed();
                    return;
                }

                //返回的图片存储在了九个属性中
                String file1 = imageBean.getData().getMsg().getFile1();
                String file2 = imageBean.getData().getMsg().getFile2();
                String file3 = imageBean.getData().getMsg().getFile3();
                String file4 = imageBean.getData().getMsg().getFile4();
                String file5 = imageBean.getData().getMsg().getFile5();
                String file6 = imageBean.getData().getMsg().getFile6();
                String file7 = imageBean.getData().getMsg().getFile7();
                String file8 = imageBean.getData().getMsg().getFile8();
                String file9 = imageBean.getData().getMsg().getFile9();

                // The branch is picked by how many images were sent; with n images, the first n
                // fields are read. All n must be non-null, or the lists stay as they were and only
                // the counter below is refreshed.
                if(selectedMedia.size() >= 9){
                    if(file1!=null&&file2!=null&&file3!=null&&file4!=null&&file5!=null&&file6!=null&&file7!=null&&file8!=null&&file9!=null){
                        imagePaths.add(file1);
                        imagePaths.add(file2);
                        imagePaths.add(file3);
                        imagePaths.add(file4);
                        imagePaths.add(file5);
                        imagePaths.add(file6);
                        imagePaths.add(file7);
                        imagePaths.add(file8);
                        imagePaths.add(file9);
                        dismissLoading();
                        // Because adapterMedia was cleared before the upload, looping over the
                        // whole of imagePaths shows old and new images together. For example, 2
                        // stored paths plus 3 new ones give 5 tiles.
                        for (String imgurl : imagePaths) {
                            LocalMedia localMedia = new LocalMedia();
                            localMedia.setPath(imgurl);
                            adapterMedia.add(localMedia);
                        }
                        // The new paths are added to viewInfos in the same order they went into
                        // imagePaths, keeping preview indexes matched to the grid.
                        viewInfos.add(new UserViewInfo("",file1));
                        viewInfos.add(new UserViewInfo("",file2));
                        viewInfos.add(new UserViewInfo("",file3));
                        viewInfos.add(new UserViewInfo("",file4));
                        viewInfos.add(new UserViewInfo("",file5));
                        viewInfos.add(new UserViewInfo("",file6));
                        viewInfos.add(new UserViewInfo("",file7));
                        viewInfos.add(new UserViewInfo("",file8));
                        viewInfos.add(new UserViewInfo("",file9));
                        imageAdapter.setMedia(adapterMedia);
                        imageAdapter.notifyDataSetChanged();
                    }
                }else if(selectedMedia.size() == 8){
                    // Eight images picked: all of the first eight fields must be present.
                    if(file1!=null&&file2!=null&&file3!=null&&file4!=null&&file5!=null&&file6!=null&&file7!=null&&file8!=null){
                        imagePaths.add(file1);
                        imagePaths.add(file2);
                        imagePaths.add(file3);
                        imagePaths.add(file4);
                        imagePaths.add(file5);
                        imagePaths.add(file6);
                        imagePaths.add(file7);
                        imagePaths.add(file8);
                        dismissLoading();
                        for (String imgurl : imagePaths) {
                            LocalMedia localMedia = new LocalMedia();
                            localMedia.setPath(imgurl);
                            adapterMedia.add(localMedia);
                        }
                        viewInfos.add(new UserViewInfo("",file1));
                        viewInfos.add(new UserViewInfo("",file2));
                        viewInfos.add(new UserViewInfo("",file3));
                        viewInfos.add(new UserViewInfo("",file4));
                        viewInfos.add(new UserViewInfo("",file5));
                        viewInfos.add(new UserViewInfo("",file6));
                        viewInfos.add(new UserViewInfo("",file7));
                        viewInfos.add(new UserViewInfo("",file8));
                        imageAdapter.setMedia(adapterMedia);
                        imageAdapter.notifyDataSetChanged();
                    }
                }else if(selectedMedia.size() == 7) {
                    // Seven images picked; the dialog is closed after the adapter gets its new
                    // media.
                    if(file1!=null&&file2!=null&&file3!=null&&file4!=null&&file5!=null&&file6!=null&&file7!=null){
                        imagePaths.add(file1);
                        imagePaths.add(file2);
                        imagePaths.add(file3);
                        imagePaths.add(file4);
                        imagePaths.add(file5);
                        imagePaths.add(file6);
                        imagePaths.add(file7);
                        for (String imgurl : imagePaths) {
                            LocalMedia localMedia = new LocalMedia();
                            localMedia.setPath(imgurl);
                            adapterMedia.add(localMedia);
                        }
                        viewInfos.add(new UserViewInfo("",file1));
                        viewInfos.add(new UserViewInfo("",file2));
                        viewInfos.add(new UserViewInfo("",file3));
                        viewInfos.add(new UserViewInfo("",file4));
                        viewInfos.add(new UserViewInfo("",file5));
                        viewInfos.add(new UserViewInfo("",file6));
                        viewInfos.add(new UserViewInfo("",file7));
                        imageAdapter.setMedia(adapterMedia);
                        dismissLoading();
                        imageAdapter.notifyDataSetChanged();
                    }
                }else if(selectedMedia.size() == 6) {
                    // Six images picked: all of the first six fields must be present.
                    if(file1!=null&&file2!=null&&file3!=null&&file4!=null&&file5!=null&&file6!=null){
                        imagePaths.add(file1);
                        imagePaths.add(file2);
                        imagePaths.add(file3);
                        imagePaths.add(file4);
                        imagePaths.add(file5);
                        imagePaths.add(file6);
                        dismissLoading();
                        for (String imgurl : imagePaths) {
                            LocalMedia localMedia = new LocalMedia();
                            localMedia.setPath(imgurl);
                            adapterMedia.add(localMedia);
                        }
                        viewInfos.add(new UserViewInfo("",file1));
                        viewInfos.add(new UserViewInfo("",file2));
                        viewInfos.add(new UserViewInfo("",file3));
                        viewInfos.add(new UserViewInfo("",file4));
                        viewInfos.add(new UserViewInfo("",file5));
                        viewInfos.add(new UserViewInfo("",file6));
                        imageAdapter.setMedia(adapterMedia);
                        imageAdapter.notifyDataSetChanged();
                    }
                }else if(selectedMedia.size() == 5) {
                    // Five images picked: all of the first five fields must be present.
                    if(file1!=null&&file2!=null&&file3!=null&&file4!=null&&file5!=null){
                        imagePaths.add(file1);
                        imagePaths.add(file2);
                        imagePaths.add(file3);
                        imagePaths.add(file4);
                        imagePaths.add(file5);
                        dismissLoading();
                        for (String imgurl : imagePaths) {
                            LocalMedia localMedia = new LocalMedia();
                            localMedia.setPath(imgurl);
                            adapterMedia.add(localMedia);
                        }
                        viewInfos.add(new UserViewInfo("",file1));
                        viewInfos.add(new UserViewInfo("",file2));
                        viewInfos.add(new UserViewInfo("",file3));
                        viewInfos.add(new UserViewInfo("",file4));
                        viewInfos.add(new UserViewInfo("",file5));
                        imageAdapter.setMedia(adapterMedia);
                        imageAdapter.notifyDataSetChanged();
                    }
                }else if (selectedMedia.size() == 4) {
                    // Four images picked: all of the first four fields must be present.
                    if(file1!=null&&file2!=null&&file3!=null&&file4!=null){
                        imagePaths.add(file1);
                        imagePaths.add(file2);
                        imagePaths.add(file3);
                        imagePaths.add(file4);
                        dismissLoading();
                        for (String imgurl : imagePaths) {
                            LocalMedia localMedia = new LocalMedia();
                            localMedia.setPath(imgurl);
                            adapterMedia.add(localMedia);
                        }
                        viewInfos.add(new UserViewInfo("",file1));
                        viewInfos.add(new UserViewInfo("",file2));
                        viewInfos.add(new UserViewInfo("",file3));
                        viewInfos.add(new UserViewInfo("",file4));
                        imageAdapter.setMedia(adapterMedia);
                        imageAdapter.notifyDataSetChanged();
                    }
                }else if (selectedMedia.size() == 3) {
                    // Three images picked: all of the first three fields must be present.
                    if(file1!=null&&file2!=null&&file3!=null){
                        imagePaths.add(file1);
                        imagePaths.add(file2);
                        imagePaths.add(file3);
                        dismissLoading();
                        for (String imgurl : imagePaths) {
                            LocalMedia localMedia = new LocalMedia();
                            localMedia.setPath(imgurl);
                            adapterMedia.add(localMedia);
                        }
                        viewInfos.add(new UserViewInfo("",file1));
                        viewInfos.add(new UserViewInfo("",file2));
                        viewInfos.add(new UserViewInfo("",file3));
                        imageAdapter.setMedia(adapterMedia);
                        imageAdapter.notifyDataSetChanged();
                    }
                }else if (selectedMedia.size() == 2) {
                    // Two images picked; the adapter media is rebuilt before the dialog closes.
                    if(file1!=null&&file2!=null){
                        imagePaths.add(file1);
                        imagePaths.add(file2);
                        for (String imgurl : imagePaths) {
                            LocalMedia localMedia = new LocalMedia();
                            localMedia.setPath(imgurl);
                            adapterMedia.add(localMedia);
                        }
                        dismissLoading();
                        viewInfos.add(new UserViewInfo("",file1));
                        viewInfos.add(new UserViewInfo("",file2));
                        imageAdapter.setMedia(adapterMedia);
                        imageAdapter.notifyDataSetChanged();

                    }
                }else if (selectedMedia.size() == 1) {
                    // One image picked, which is always the case for a camera photo.
                    if(file1!=null){
                        imagePaths.add(file1);
                        for (String imgurl : imagePaths) {
                            LocalMedia localMedia = new LocalMedia();
                            localMedia.setPath(imgurl);
                            adapterMedia.add(localMedia);
                        }
                        viewInfos.add(new UserViewInfo("",file1));
                        dismissLoading();
                        imageAdapter.setMedia(adapterMedia);
                        imageAdapter.notifyDataSetChanged();
                    }
                }
                // Runs after every branch, including the one where a null field blocked the
                // update. For example, 5 paths with a limit of 9 show "5/9".
                countText.setText(imagePaths.size() + "/" + maxCount);
            }
            @Override
            public void onFailure(Call<AddImageBean> call, Throwable t) {
                onUploadFailed();
            }
        });
    }

    /**
     * Closes the dialog and restores the grid from imagePaths, because onActivityResult emptied
     * adapterMedia before the upload started.
     */
    private void onUploadFailed() {
        dismissLoading();
        for (String imgurl : imagePaths) {
            LocalMedia localMedia = new LocalMedia();
            localMedia.setPath(imgurl);
            adapterMedia.add(localMedia);
        }
        imageAdapter.setMedia(adapterMedia);
        imageAdapter.notifyDataSetChanged();
        ToastUtils.show("图片上传失败，请重试");
    }



    /**
     * The first call creates the dialog with a fixed uploading message. Later calls change the
     * title and message only while the dialog is already showing, then show it.
     */
    public void showLoading(String title, String message) {
        if(loadingDialog == null){
            loadingDialog = new LoadingDialog(getActivity());
            loadingDialog = LoadingDialog.create(getActivity());
            loadingDialog.setMessage("图片正在上传中.....");
        }else{
            if(loadingDialog.isShowing()){
                loadingDialog.setTitle(title);
                loadingDialog.setMessage(message);
            }
        }
        loadingDialog.show();
    }

    /**
     * Does nothing when no dialog exists or it is already hidden.
     */
    public void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }


    /**
     * Clears the reference after dismissing so the next showPickMenu builds a fresh popup; does
     * nothing when no popup is showing.
     */
    public void dismissPickMenu() {
        if (this.pickPopup != null && this.pickPopup.isShowing()) {
            this.pickPopup.dismiss();
            this.pickPopup = null;
        }
    }
}
