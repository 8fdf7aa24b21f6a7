/*
 * Lets the user attach two groups of proof images to an order, the live voucher group and the
 * travel certificate group, upload them and submit both together. initData asks the presenter for
 * the stored proof, and showSelProof sets the per-group image limit and builds both grids from it.
 * Adding an image goes through a storage-permission request, a bottom popup and PictureSelector,
 * whose result returns to onActivityResult under request code 1212 or 1213. There the picks are
 * compressed and sent as one multipart upload, and the returned server paths are appended to the
 * group's path list, grid list and preview list, which must stay index-aligned. Submit joins each
 * path list with commas and hands both to the presenter, and a reply with code 200 closes the host
 * activity.
 */
package com.wd.kuibuapp.view.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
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

import com.previewlibrary.GPreviewBuilder;
import app.callback.SelProofCallback;
import app.presenter.ProofPresenter;
import app.ui.adapter.MediaUploadGridAdapter;
import app.ui.util.FileUtils;
import app.ui.util.ToastUtils;
import app.ui.util.ClickUtils;
import app.utils.LoadingDialog;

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

/**
 * Bound to ProofPresenter through BaseFragment, and receives the presenter's replies through the
 * SelProofCallback methods showSelProof and showTongMessage. The two image groups run the same
 * steps twice, each with its own fields, adapter, popup, request code and upload method, so a
 * change to one group usually has to be made in the other as well.
 */
public class PublictransportFragment extends BaseFragment<ProofPresenter> implements SelProofCallback {

    /**
     * Grid for the live voucher images; it gets no layout manager or adapter until showSelProof
     * calls initLiveVoucherGrid.
     */
    public RecyclerView liveVoucherRecycler;//入住证明
    public RecyclerView travelCertificateRecycler;//  公交证明
    public ImageView helpImageView;
    public Button submitButton;//提交
    /**
     * Holds the upload popup that is currently open; both show methods overwrite it and
     * dismissPopup nulls it, so only the most recently shown popup can be closed through this
     * field.
     */
    public PopupWindow popupWindow;
    /**
     * One adapter per group, created anew each time initTravelCertificateGrid or
     * initLiveVoucherGrid runs; listeners and lists set on an earlier instance are dropped with
     * it.
     */
    public MediaUploadGridAdapter travelCertificateAdapter, liveVoucherAdapter;
    /**
     * Created lazily by showLoading on first use and reused after that; dismissLoading only hides
     * it and never clears the field.
     */
    public LoadingDialog loadingDialog;
    //公交证明的图片地址
    public List<String> travelCertificateImages = new ArrayList<>();
    //公交证明已上传的图片
    public List<LocalMedia> travelCertificateList;
    //公交证明选择或拍照后的图片
    public List<LocalMedia> travelCertificateMediaSelected2 = new ArrayList<>();
    /**
     * Shows uploaded count over limit, e.g. 3 paths with a limit of 9 reads "3/9"; refreshed after
     * the stored proof loads, after each upload reply and after each removal.
     */
    public TextView travelCertificateCountText;//公交证明的图片数量
    //入住证明的图片地址
    public List<String> liveVoucherImages = new ArrayList<>();
    //入住证明已上传的图片
    public List<LocalMedia> liveVoucherList;
    //入住证明选择或拍照后的图片
    public List<LocalMedia> liveVoucherMediaSelected2 = new ArrayList<>();
    /**
     * Same "count/limit" text for the live voucher group, updated at the same points as the travel
     * certificate one.
     */
    public TextView liveVoucherCountText;//入住证明的图片数量
    /**
     * Per-group upper bound, taken from the server's size field in showSelProof. It is set before
     * either grid is built, because the grids and both pickers subtract a group's stored path
     * count from it to get the number of images still allowed.
     */
    public int maxImageCount;
    //公交证明适配器显示的图片
    public List<LocalMedia> travelCertificateMediaSelected = new ArrayList<>();
    //公交证明上传多张图片的返回结果
    public AddImageBean travelCertificateBean;
    //入住证明适配器显示的图片
    public List<LocalMedia> liveVoucherMediaSelected = new ArrayList<>();
    //入住证明上传多张图片的返回结果
    public AddImageBean liveVoucherBean;

    /**
     * Preview entries for the travel certificate grid, passed to GPreviewBuilder on item click.
     * Entry i must describe the same image as travelCertificateImages entry i and grid position i,
     * because the remove listener deletes the same index from both lists and the previewer opens
     * at the tapped position.
     */
    public List<UserViewInfo> travelCertificatePreviews = new ArrayList<>();
    /**
     * Preview entries for the live voucher grid, kept index-aligned with liveVoucherImages in the
     * same way.
     */
    public List<UserViewInfo> liveVoucherPreviews = new ArrayList<>();
    /**
     * Filled once in initData; its versionName is sent with the proof lookup, the submit call and
     * both image upload requests.
     */
    public PackageInfo packageInfo = null;
    @Override
    public int getLayoutId() {
        return R.layout.fragment_publictransport;
    }

    /**
     * Supplies the presenter that BaseFragment exposes through getPresenter(); both loadProof and
     * uploadProof go through this instance.
     */
    @Override
    public ProofPresenter createPresenter() {
        return new ProofPresenter();
    }

    /**
     * Only looks up views; the recyclers get layout managers and adapters later, in showSelProof,
     * so neither grid shows anything until the stored proof has arrived.
     */
    @Override
    public void initView(View view) {
        liveVoucherRecycler = view.findViewById(R.id.live_voucher_Recycler);
        travelCertificateRecycler = view.findViewById(R.id.travel_certificate_Recycler);
        helpImageView = view.findViewById(R.id.help_imageView);
        submitButton = view.findViewById(R.id.submit_button);
        travelCertificateCountText = view.findViewById(R.id.travel_certificate_Text);
        liveVoucherCountText = view.findViewById(R.id.live_voucher_Text);

    }

    /**
     * Requests the stored proof for the order named by the host activity's "ordernum" intent
     * extra, then wires the help and submit buttons. The account token and user id are read from
     * two private preference files; the user id must hold a decimal integer string because
     * Integer.parseInt is applied to it before the request is made.
     */
    @Override
    public void initData() {
        // The package's version name is needed by every request this fragment sends, so the lookup
        // runs before the first one.
        PackageManager packageManager = getActivity().getPackageManager();
        try {
            packageInfo = packageManager.getPackageInfo(getActivity().getPackageName(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String ordernum = getActivity().getIntent().getStringExtra("ordernum");
        SharedPreferences sp_user = getActivity().getSharedPreferences("accountTokenverification", Context.MODE_PRIVATE);
        String accountToken = sp_user.getString("accountToken", "");
        SharedPreferences sp_userId = getActivity().getSharedPreferences("userId", Context.MODE_PRIVATE);
        String userId = sp_userId.getString("userId", "");
        // The reply is delivered to showSelProof, which builds both grids; until it arrives there
        // is no add tile to tap.
        getPresenter().loadProof(getActivity(), accountToken, ordernum, Integer.parseInt(userId) , packageInfo.versionName, "android");

        // Shows the bundled R.drawable.info image in the same previewer the grids use;
        // resourceIdToUri turns the resource id into a string URI because UserViewInfo is built
        // here from a string path.
        helpImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<UserViewInfo> userViewInfos = new ArrayList<>();
                UserViewInfo info = new UserViewInfo("", resourceIdToUri(R.drawable.info));
                userViewInfos.add(info);
                GPreviewBuilder activityImageViewer = GPreviewBuilder.from(getActivity());
                activityImageViewer.setData(userViewInfos);
                activityImageViewer.setCurrentIndex(0);
                activityImageViewer.setSingleFling(true);
                activityImageViewer.setDrag(true);
                activityImageViewer.setType(GPreviewBuilder.IndicatorType.Dot);
                activityImageViewer.start();
            }
        });
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps that ClickUtils counts as too quick are dropped, so a double tap does not
                // send two uploadProof requests.
                if(ClickUtils.isFastClick()) return;

                    // The live voucher group is checked first, so when both groups are empty only
                    // the live voucher toast appears; the travel certificate toast shows only when
                    // live vouchers exist but travel certificates do not.
                    if (liveVoucherImages.size() != 0) {
                        if (travelCertificateImages.size() != 0) {
                            String travelCertificateType2 = "";
                           // Joins the paths with commas and no trailing comma: ["a","b","c"]
                           // becomes "a,b,c", and a single path is sent unchanged. This is the
                           // same format showSelProof splits when the proof is loaded again.
                           for (int i = 0; i < travelCertificateImages.size(); i++) {
                              if (i == travelCertificateImages.size()-1) {
                                 travelCertificateType2 = travelCertificateType2 + travelCertificateImages.get(i);
                              }else {
                                 travelCertificateType2 = travelCertificateType2 + travelCertificateImages.get(i)+",";
                               }
                            }
                            String liveVoucher1 ="";
                            // Same comma join for the live voucher paths.
                            for (int i = 0; i < liveVoucherImages.size(); i++) {
                                if (i == liveVoucherImages.size()-1){
                                    liveVoucher1 = liveVoucher1 + liveVoucherImages.get(i);
                                }else {
                                    liveVoucher1 = liveVoucher1 + liveVoucherImages.get(i)+",";
                                }
                            }
                            // The request carries the order number from initData, both joined path
                            // strings and a fixed travel certificate type of 2.
                            ProofUploadBean datasubmitBean = new ProofUploadBean();
                            datasubmitBean.setSerialNumber(ordernum);
                            datasubmitBean.setTravelCertificateType(2);
                            datasubmitBean.setLiveVoucher(liveVoucher1);
                            datasubmitBean.setTravelCertificate(travelCertificateType2);
                            // The credentials are read again at click time rather than taken from
                            // the initData locals, so a value stored after the screen opened is
                            // used.
                            SharedPreferences sp_user = getActivity().getSharedPreferences("accountTokenverification", Context.MODE_PRIVATE);
                            String accountToken = sp_user.getString("accountToken", "");
                            SharedPreferences sp_userId = getActivity().getSharedPreferences("userId", Context.MODE_PRIVATE);
                            String userId = sp_userId.getString("userId", "");
                            // The server's answer to this call is delivered to showTongMessage.
                            getPresenter().uploadProof(getActivity(), accountToken, datasubmitBean, Integer.parseInt(userId)  , packageInfo.versionName, "android");
                        } else {
                            ToastUtils.show("请先上传公交交通在提交");
                        }

                    } else {
                        ToastUtils.show("请先上传入住凭证在提交");
                    }


            }
        });
    }

    /**
     * Handles the stored-proof reply; nothing happens unless the code is 200 and data is present.
     * Each group's field is a comma-separated path string: null or empty leaves the grid empty and
     * shows "0/limit", otherwise each part becomes one stored path, one grid item and one preview
     * entry, in the string's order.
     */
    @Override
    public void showSelProof(SelProofBean selProofBean) {

        if (selProofBean.getCode() == 200) {
            if (selProofBean.getData() != null) {
                //图片的最大上传数量
                maxImageCount = selProofBean.getData().getSize();
                // Both grids are rebuilt after maxImageCount is set and before any stored path is
                // added, so the setMaxCount call inside each sees the path lists as they are at
                // this moment; on the first reply they are empty and each adapter is given the
                // full limit.
                initTravelCertificateGrid();
                initLiveVoucherGrid();
                if (selProofBean.getData().getTravelCertificate() != null) {
                    if (!selProofBean.getData().getTravelCertificate().equals("")){
                    // A string containing a comma is split into parts, e.g. "a.jpg,b.jpg" gives
                    // two items; without a comma the whole string is one path. Java's split drops
                    // trailing empty strings, so "a.jpg," yields a single part.
                    if (selProofBean.getData().getTravelCertificate().contains(",")) {
                        String[] parts = selProofBean.getData().getTravelCertificate().split(",");
                        //公交交通选择让Imageiew显示图片
                        travelCertificateList = new ArrayList<>();
                        // Previews are cleared here, while travelCertificateImages is appended to
                        // without being cleared first.
                        travelCertificatePreviews.clear();
                        for (String part : parts) {
                            travelCertificateImages.add(part);
                            LocalMedia localMedia = new LocalMedia();
                            localMedia.setPath(part);
                            travelCertificateList.add(localMedia);
                            UserViewInfo userViewInfo = new UserViewInfo("", part);
                            travelCertificatePreviews.add(userViewInfo);
                        }
                        // The adapter's list is swapped for the list built just above, so the grid
                        // shows the stored paths in their original order.
                        travelCertificateAdapter.setMedia(travelCertificateList);
                        travelCertificateAdapter.notifyDataSetChanged();
                    } else {
                        //公交交通选择让Imageiew显示图片
                        travelCertificateList = new ArrayList<>();
                        travelCertificatePreviews.clear();
                        // Single-path case: the same three additions as one loop pass, done on the
                        // whole string.
                        travelCertificateImages.add(selProofBean.getData().getTravelCertificate());
                        LocalMedia localMedia = new LocalMedia();
                        localMedia.setPath(selProofBean.getData().getTravelCertificate());
                        travelCertificateList.add(localMedia);
                        UserViewInfo userViewInfo = new UserViewInfo("", selProofBean.getData().getTravelCertificate());
                        travelCertificatePreviews.add(userViewInfo);
                        travelCertificateAdapter.setMedia(travelCertificateList);
                        travelCertificateAdapter.notifyDataSetChanged();
                    }
                    // The count comes from the paths list, e.g. 2 stored images with a limit of 9
                    // shows "2/9".
                    travelCertificateCountText.setText(travelCertificateImages.size() + "/" + maxImageCount);
                     }else {
                        // An empty string is handled like null: no item, no preview, and a count
                        // of zero.
                        travelCertificatePreviews.clear();
                        travelCertificateCountText.setText(0 + "/" + maxImageCount);
                    }
                }else {
                    travelCertificatePreviews.clear();
                    travelCertificateCountText.setText(0 + "/" + maxImageCount);
                }

                // The live voucher string is parsed with exactly the same rules as the travel
                // certificate string above.
                if (selProofBean.getData().getLiveVoucher() != null) {
                    if (!selProofBean.getData().getLiveVoucher().equals("")){
                    if (selProofBean.getData().getLiveVoucher().contains(",")) {

                        // Split into parts, each becoming a stored path, a grid item and a preview
                        // entry for the live voucher group.
                        String[] parts = selProofBean.getData().getLiveVoucher().split(",");
                        //入住证明选择让Imageiew显示图片
                        liveVoucherList = new ArrayList<>();
                        liveVoucherPreviews.clear();
                        for (String part : parts) {
                            liveVoucherImages.add(part);
                            LocalMedia localMedia = new LocalMedia();
                            localMedia.setPath(part);
                            liveVoucherList.add(localMedia);
                            UserViewInfo userViewInfo = new UserViewInfo("", part);
                            liveVoucherPreviews.add(userViewInfo);
                        }
                        liveVoucherAdapter.setMedia(liveVoucherList);
                        liveVoucherAdapter.notifyDataSetChanged();
                    } else {
                        //入住证明选择让Imageiew显示图片
                        liveVoucherList = new ArrayList<>();
                        liveVoucherPreviews.clear();
                        // One live voucher path, treated as a one-part split.
                        liveVoucherImages.add(selProofBean.getData().getLiveVoucher());
                        LocalMedia localMedia = new LocalMedia();
                        localMedia.setPath(selProofBean.getData().getLiveVoucher());
                        liveVoucherList.add(localMedia);
                        UserViewInfo userViewInfo = new UserViewInfo("", selProofBean.getData().getLiveVoucher());
                        liveVoucherPreviews.add(userViewInfo);
                        liveVoucherAdapter.setMedia(liveVoucherList);
                        liveVoucherAdapter.notifyDataSetChanged();
                    }
                    // Live voucher count, e.g. 1 stored path with a limit of 9 shows "1/9".
                    liveVoucherCountText.setText(liveVoucherImages.size() + "/" + maxImageCount);
                    }else {
                        liveVoucherPreviews.clear();
                        liveVoucherCountText.setText(0 + "/" + maxImageCount);
                    }
                }else {
                    liveVoucherPreviews.clear();
                    liveVoucherCountText.setText(0 + "/" + maxImageCount);
                }

            }
        }

    }

    /**
     * Shows the server message of the submit call whatever its code; only code 200 closes the
     * screen. The host is cast to CredentialuploadActivity, so this fragment has to be attached to
     * that activity for the cast to succeed.
     */
    @Override
    public void showTongMessage(TongMessageBean tongMessageBean) {
        ToastUtils.show(tongMessageBean.getMessage());
        if (tongMessageBean.getCode() == 200) {
            ((CredentialuploadActivity) getActivity()).finish();

        }
    }

    /**
     * Builds a fresh three-column grid and adapter for the travel certificate group and attaches
     * the remove, add and item-click handlers. The add tile calls travelCertificateAddCallback,
     * which starts the permission and picker flow ending in onActivityResult.
     */
    public final void initTravelCertificateGrid() {
        // Three columns, vertical; nested scrolling is turned off so the recycler does not take
        // part in the scrolling of an enclosing scroll container.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(getActivity(), 3, GridLayoutManager.VERTICAL, false);
        travelCertificateRecycler.setLayoutManager(manager);
        travelCertificateRecycler.setNestedScrollingEnabled(false);
        travelCertificateAdapter = new MediaUploadGridAdapter(getActivity(), travelCertificateAddCallback);
        travelCertificateAdapter.setRemoveListener(new MediaUploadGridAdapter.RemoveListener() {
            @Override
            public void onRemove(final int position) {
                travelCertificateImages.remove(position);
                travelCertificatePreviews.remove(position);
                //更新数据
                travelCertificateCountText.setText(travelCertificateImages.size() + "/" + maxImageCount);
            }
        });

        // The adapter starts on travelCertificateMediaSelected, the list that onActivityResult
        // clears and the upload callback refills before handing it back through setMedia.
        travelCertificateAdapter.setMedia(travelCertificateMediaSelected);
        if (travelCertificateImages != null) {
            // Remaining room passed to the adapter: a limit of 9 with 2 stored paths gives 7.
            travelCertificateAdapter.setMaxCount(maxImageCount - travelCertificateImages.size());
        } else {
            travelCertificateAdapter.setMaxCount(maxImageCount);
        }

        travelCertificateRecycler.setAdapter(travelCertificateAdapter);
        // Tapping a tile opens the previewer at that index over travelCertificatePreviews, which
        // is why that list must follow the grid order exactly.
        travelCertificateAdapter.setItemClickListener(new MediaUploadGridAdapter.MediaItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                if(ClickUtils.isFastClick()) return;
                GPreviewBuilder activityImageViewer = GPreviewBuilder.from(getActivity());
                activityImageViewer.setData(travelCertificatePreviews);
                activityImageViewer.setCurrentIndex(position);
                activityImageViewer.setSingleFling(true);
                activityImageViewer.setDrag(true);
                activityImageViewer.setType(GPreviewBuilder.IndicatorType.Dot);
                activityImageViewer.start();
            }
        });
    }

    /**
     * Same construction for the live voucher group, using its own lists, count text and
     * liveVoucherAddCallback.
     */
    public final void initLiveVoucherGrid() {
        FullyGridLayoutManager manager = new FullyGridLayoutManager(getActivity(), 3, GridLayoutManager.VERTICAL, false);
        liveVoucherRecycler.setLayoutManager(manager);
        liveVoucherRecycler.setNestedScrollingEnabled(false);
        liveVoucherAdapter = new MediaUploadGridAdapter(getActivity(), liveVoucherAddCallback);
        liveVoucherAdapter.setRemoveListener(new MediaUploadGridAdapter.RemoveListener() {
            @Override
            public void onRemove(final int position) {
                // Removes the same index from the live voucher paths and previews and refreshes
                // the count, keeping both aligned with the grid.
                liveVoucherImages.remove(position);
                liveVoucherPreviews.remove(position);
                //更新数据
                liveVoucherCountText.setText(liveVoucherImages.size() + "/" + maxImageCount);
            }
        });

        // Starts on liveVoucherMediaSelected, the list cleared in onActivityResult and rebuilt by
        // the live voucher upload callback.
        liveVoucherAdapter.setMedia(liveVoucherMediaSelected);
        if (liveVoucherImages != null) {
            // Remaining room for the live voucher adapter, e.g. a limit of 9 with 4 stored paths
            // gives 5.
            liveVoucherAdapter.setMaxCount(maxImageCount - liveVoucherImages.size());
        } else {
            liveVoucherAdapter.setMaxCount(maxImageCount);
        }

        liveVoucherRecycler.setAdapter(liveVoucherAdapter);
        // Opens the previewer at the tapped index over liveVoucherPreviews, which must match the
        // grid order.
        liveVoucherAdapter.setItemClickListener(new MediaUploadGridAdapter.MediaItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                if(ClickUtils.isFastClick()) return;
                GPreviewBuilder activityImageViewer = GPreviewBuilder.from(getActivity());
                activityImageViewer.setData(liveVoucherPreviews);
                activityImageViewer.setCurrentIndex(position);
                activityImageViewer.setSingleFling(true);
                activityImageViewer.setDrag(true);
                activityImageViewer.setType(GPreviewBuilder.IndicatorType.Dot);
                activityImageViewer.start();
            }
        });
    }


    /**
     * Runs when the travel certificate grid's add tile is tapped: it asks for
     * WRITE_EXTERNAL_STORAGE through RxPermissions and opens the picker popup only when granted; a
     * denial shows a toast and nothing else. As a field initialiser it already exists when
     * initTravelCertificateGrid passes it to the adapter.
     */
    public MediaUploadGridAdapter.AddClickListener travelCertificateAddCallback = new MediaUploadGridAdapter.AddClickListener() {
        @SuppressLint("CheckResult")
        @Override
        public void onAddClick() {
            // A new RxPermissions is built on each tap from the current activity; requestEach
            // emits one Permission per requested name, and here only one name is requested.
            RxPermissions rxPermissions = new RxPermissions(getActivity());
            rxPermissions
                    .requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(new Consumer<Permission>() {
                        @Override
                        public void accept(Permission permission) {
                            if (permission.granted) {
                                //用户已经同意该权限
                                showTravelCertificatePopup();
                            } else {
                                //用户拒绝了该权限，提醒用户手动打开权限
                                ToastUtils.show("用户已拒绝访问请手动打开应用存储权限");
                            }
                        }
                    });

        }
    };


    /**
     * Same permission flow for the live voucher grid's add tile, ending in showLiveVoucherPopup.
     */
    public MediaUploadGridAdapter.AddClickListener liveVoucherAddCallback = new MediaUploadGridAdapter.AddClickListener() {
        @SuppressLint("CheckResult")
        @Override
        public void onAddClick() {
            // Requests the same storage permission as the travel certificate callback, one
            // Permission emitted for the one name.
            RxPermissions rxPermissions = new RxPermissions(getActivity());
            rxPermissions
                    .requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(new Consumer<Permission>() {
                        @Override
                        public void accept(Permission permission) {
                            if (permission.granted) {
                                //用户已经同意该权限
                                showLiveVoucherPopup();
                            } else {
                                //用户拒绝了该权限，提醒用户手动打开权限
                                ToastUtils.show("用户已拒绝访问请手动打开应用存储权限");
                            }
                        }
                    });
        }
    };


    /**
     * 公交证明上拉弹出选择框
     */
    public final void showTravelCertificatePopup() {
        // Shows a bottom sheet with gallery, camera and cancel entries; request code 1212 tells
        // onActivityResult that the picked images belong to the travel certificate group.
        View contentView = View.inflate(getActivity(), R.layout.window2_upload, null);
        TextView photo = contentView.findViewById(R.id.photo);
        TextView take_pictures = contentView.findViewById(R.id.take_pictures);
        TextView cancel = contentView.findViewById(R.id.cancel);
        // Full width and content height; the transparent background together with
        // outside-touchable and focusable lets a tap outside or the back key close the popup,
        // which also fires the dismiss listener below.
        popupWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        // Dims the whole activity window to half opacity while the popup is open; the dismiss
        // listener sets alpha back to 1, so every way of closing the popup must go through dismiss
        // for the dim to be undone.
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = 0.5f;
        getActivity().getWindow().setAttributes(lp);
        // 设置PopupWindow退出监听
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
                lp.alpha = 1f;
                getActivity().getWindow().setAttributes(lp);
            }
        });
        popupWindow.setAnimationStyle(R.style.CustomPopWindowStyle);
        // Anchored to the decor view at the bottom of the screen, with the custom animation style
        // applied for showing and hiding.
        popupWindow.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);

        View.OnClickListener itemOnClick = (new View.OnClickListener() {
            public void onClick(View v) {
                // The cancel entry matches no case and only reaches dismissPopup.
                switch (v.getId()) {
                    // Gallery in multi-select mode, images only, three per row, at least one pick
                    // and at most what is left of the limit: a limit of 9 with 4 stored paths
                    // allows up to 5.
                    case R.id.photo:
                        //相册
                        PictureSelector.create(getActivity())
                                .openGallery(PictureMimeType.ofImage())
                                .maxSelectNum(maxImageCount - travelCertificateImages.size()) // 可选择
                                .minSelectNum(1)// 最小选择数量
                                .imageSpanCount(3)// 每行显示个数
                                .imageFormat(".png")
                                .previewEggs(true)
                                .previewImage(true)
                                .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选
                                .forResult(1212);
                        break;
                    // A camera shot returns under the same request code, so onActivityResult
                    // treats it like a gallery pick of one image.
                    case R.id.take_pictures:
                        PictureSelector.create(getActivity())
                                .openCamera(PictureMimeType.ofImage())
                                .forResult(1212);
                        break;
                }
                // Runs after every entry, cancel included, so the popup closes and the window dim
                // is lifted whichever entry was chosen.
                dismissPopup();
            }
        });
        photo.setOnClickListener(itemOnClick);
        take_pictures.setOnClickListener(itemOnClick);
        cancel.setOnClickListener(itemOnClick);
    }

    /**
     * 入住证明上拉弹出选择框
     */
    public final void showLiveVoucherPopup() {
        // Same popup for the live voucher group; its picks return under request code 1213.
        View contentView = View.inflate(getActivity(), R.layout.window2_upload, null);
        TextView photo = contentView.findViewById(R.id.photo);
        TextView take_pictures = contentView.findViewById(R.id.take_pictures);
        TextView cancel = contentView.findViewById(R.id.cancel);
        popupWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        // Dims the window while the popup is open; the dismiss listener below restores full
        // opacity.
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = 0.5f;
        getActivity().getWindow().setAttributes(lp);
        // 设置PopupWindow退出监听
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
                lp.alpha = 1f;
                getActivity().getWindow().setAttributes(lp);
            }
        });
        popupWindow.setAnimationStyle(R.style.CustomPopWindowStyle);
        popupWindow.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);

        View.OnClickListener itemOnClick = (new View.OnClickListener() {
            public void onClick(View v) {
                switch (v.getId()) {
                    // Live voucher gallery pick, limited to maxImageCount minus the live voucher
                    // paths already stored.
                    case R.id.photo:
                        //相册
                        PictureSelector.create(getActivity())
                                .openGallery(PictureMimeType.ofImage())
                                .maxSelectNum(maxImageCount - liveVoucherImages.size()) // 可选择
                                .minSelectNum(1)// 最小选择数量
                                .imageSpanCount(3)// 每行显示个数
                                .imageFormat(".png")
                                .previewEggs(true)
                                .previewImage(true)
                                .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选
                                .forResult(1213);
                        break;
                    // Camera shot for the live voucher group, returned under code 1213 like a
                    // one-image gallery pick.
                    case R.id.take_pictures:
                        PictureSelector.create(getActivity())
                                .openCamera(PictureMimeType.ofImage())
                                .forResult(1213);
                        break;
                }
                // Closes the popup after any entry, including cancel.
                dismissPopup();
            }
        });
        photo.setOnClickListener(itemOnClick);
        take_pictures.setOnClickListener(itemOnClick);
        cancel.setOnClickListener(itemOnClick);
    }

    /**
     * Does nothing when no popup is open; after dismissing it clears the field so a later call
     * cannot reach a closed window.
     */
    public void dismissPopup() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            popupWindow = null;
        }
    }

    /**
     * Routes picker results by request code: 1212 to the travel certificate upload, 1213 to the
     * live voucher one. Each route clears the group's displayed list, stores the new selection in
     * its second selection list, shows the loading dialog, builds the multipart parts and starts
     * the upload.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled, so cancelled picks change nothing.
        if (requestCode == 1212 && resultCode == Activity.RESULT_OK) {
            List<LocalMedia> mediaSelected;
            // obtainMultipleResult gives one entry for a camera shot and one entry per image for a
            // gallery pick.
            mediaSelected = PictureSelector.obtainMultipleResult(data);
            // Emptying the displayed list lets the upload callback rebuild it from every stored
            // path without listing earlier ones twice; onUploadFailed refills it if the upload
            // does not succeed.
            travelCertificateMediaSelected.clear();
            // The selection is kept in travelCertificateMediaSelected2 because the upload callback
            // chooses its branch by this list's size.
            travelCertificateMediaSelected2.clear();
            travelCertificateMediaSelected2.addAll(mediaSelected);
            showLoading("提示","图片正在上传.....");

            List<MultipartBody.Part> multipartList = new ArrayList<>();
            for (LocalMedia localMedia : travelCertificateMediaSelected2) {
                // A path containing "mp4" gets no part; every other path is compressed and
                // attached.
                if (localMedia.getPath().contains("mp4")) {


                } else {

                    // FileUtils.compressImage receives the picked path and returns the path that
                    // is actually uploaded, under that file's own name.
                    File file = new File(FileUtils.compressImage(localMedia.getPath()));

                    RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), file);
                    MultipartBody.Part multipartBody = MultipartBody.Part.createFormData
                            ("files", file.getName(), requestBody);
                    multipartList.add(multipartBody);
                }
            }
            // Starts the upload; the reply is handled in the Callback inside
            // getTravelCertificateImageList.
            getTravelCertificateImageList(multipartList);
        }

        if (requestCode == 1213 && resultCode == Activity.RESULT_OK) {
            List<LocalMedia> mediaSelected;
            mediaSelected = PictureSelector.obtainMultipleResult(data);
            // Empties the live voucher grid list so the upload callback or onUploadFailed can
            // rebuild it from the stored paths.
            liveVoucherMediaSelected.clear();
            liveVoucherMediaSelected2.clear();
            // The live voucher selection count decides which branch the live voucher upload
            // callback takes.
            liveVoucherMediaSelected2.addAll(mediaSelected);
            showLoading("提示","图片正在上传.....");

            List<MultipartBody.Part> multipartList = new ArrayList<>();
            for (LocalMedia localMedia : liveVoucherMediaSelected2) {
                // Paths containing "mp4" are skipped for the live voucher upload as well.
                if (localMedia.getPath().contains("mp4")) {


                } else {

                    // The compressed copy, not the picked original, is what is sent.
                    File file = new File(FileUtils.compressImage(localMedia.getPath()));

                    RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), file);
                    MultipartBody.Part multipartBody = MultipartBody.Part.createFormData
                            ("files", file.getName(), requestBody);
                    multipartList.add(multipartBody);
                }
            }
            // Starts the live voucher upload; its reply is handled in getLiveVoucherImageList.
            getLiveVoucherImageList(multipartList);

        }

    }

    /**
     * Shows the shared upload dialog. On the first call it creates the dialog with a fixed message
     * and the title and msg arguments are not applied; on later calls they are applied only if the
     * dialog is already showing. show is called in both cases.
     */
    public void showLoading(String tittle, String msg) {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(getActivity());
            // The instance from the constructor is replaced straight away by the one returned from
            // LoadingDialog.create.
            loadingDialog = LoadingDialog.create(getActivity());
            loadingDialog.setMessage("图片正在上传中.....");
        } else {
            if (loadingDialog.isShowing()) {
                loadingDialog.setTitle(tittle);
                loadingDialog.setMessage(msg);
            }
        }
        loadingDialog.show();
    }

    // 入住证明多个文件上传
    public void getLiveVoucherImageList(List<MultipartBody.Part> files) {
        // Credentials come from the same preference files as in initData, read through
        // getContext().
        SharedPreferences sp_user = getContext().getSharedPreferences("accountTokenverification", Context.MODE_PRIVATE);
        String accountToken = sp_user.getString("accountToken", "");
        SharedPreferences sp_userId = getContext().getSharedPreferences("userId", Context.MODE_PRIVATE);
        String userId = sp_userId.getString("userId", "");
        // Posts the parts with the app version, the "APP" marker, the token and the numeric user
        // id. Retrofit's enqueue runs the call in the background and on Android delivers
        // onResponse and onFailure on the main thread, so the view updates inside them run on the
        // UI thread.
        RetrofitManagerImage.getInstance().getIapiService().getDataUserImagefile(packageInfo.versionName,"APP",accountToken, Integer.parseInt(userId)  , files).enqueue(new Callback<AddImageBean>() {
            @Override
            public void onResponse(Call<AddImageBean> call, Response<AddImageBean> response) {
                // A missing body, data or msg counts as a failed upload and restores the grid
                // through onUploadFailed.
                liveVoucherBean = response.body();
                if (liveVoucherBean == null || liveVoucherBean.getData() == null || liveVoucherBean.getData().getMsg() == null) {
                    onUploadFailed(liveVoucherImages, liveVoucherMediaSelected, liveVoucherAdapter);
                    return;
                }
                // The reply carries up to nine path fields, file1 to file9, one per uploaded
                // image.
                String file1 = liveVoucherBean.getData().getMsg().getFile1();
                String file2 = liveVoucherBean.getData().getMsg().getFile2();
                String file3 = liveVoucherBean.getData().getMsg().getFile3();
                String file4 = liveVoucherBean.getData().getMsg().getFile4();
                String file5 = liveVoucherBean.getData().getMsg().getFile5();
                String file6 = liveVoucherBean.getData().getMsg().getFile6();
                String file7 = liveVoucherBean.getData().getMsg().getFile7();
                String file8 = liveVoucherBean.getData().getMsg().getFile8();
                String file9 = liveVoucherBean.getData().getMsg().getFile9();
                // The branch is chosen by how many images were picked: with n picked, file1 to
                // fileN must all be non-null, and then they are appended to liveVoucherImages in
                // order. With 9 or more picked, only file1 to file9 are taken.
                if (liveVoucherMediaSelected2.size() >= 9) {
                    if (file1 != null && file2 != null && file3 != null && file4 != null && file5 != null && file6 != null
                            && file7 != null && file8 != null && file9 != null) {
                        liveVoucherImages.add(file1);
                        liveVoucherImages.add(file2);
                        liveVoucherImages.add(file3);
                        liveVoucherImages.add(file4);
                        liveVoucherImages.add(file5);
                        liveVoucherImages.add(file6);
                        liveVoucherImages.add(file7);
                        liveVoucherImages.add(file8);
                        liveVoucherImages.add(file9);
                        dismissLoading();
                        // The grid list was emptied in onActivityResult, so it is rebuilt from
                        // every stored path, old and new: 2 earlier paths plus 3 new ones give 5
                        // grid items.
                        for (String uri : liveVoucherImages) {
                            LocalMedia localMedia = new LocalMedia();
                            localMedia.setPath(uri);
                            liveVoucherMediaSelected.add(localMedia);
                        }
                        // Previews were not cleared, so only the new paths are appended, which
                        // keeps them aligned with liveVoucherImages.
                        UserViewInfo userViewInfo = new UserViewInfo("", file1);
                        liveVoucherPreviews.add(userViewInfo);
                        UserViewInfo userViewInfo2 = new UserViewInfo("", file2);
                        liveVoucherPreviews.add(userViewInfo2);
                        UserViewInfo userViewInfo3 = new UserViewInfo("", file3);
                        liveVoucherPreviews.add(userViewInfo3);
                        UserViewInfo userViewInfo4 = new UserViewInfo("", file4);
                        liveVoucherPreviews.add(userViewInfo4);
                        UserViewInfo userViewInfo5 = new UserViewInfo("", file5);
                        liveVoucherPreviews.add(userViewInfo5);
                        UserViewInfo userViewInfo6 = new UserViewInfo("", file6);
                        liveVoucherPreviews.add(userViewInfo6);
                        UserViewInfo userViewInfo7 = new UserViewInfo("", file7);
                        liveVoucherPreviews.add(userViewInfo7);
                        UserViewInfo userViewInfo8 = new UserViewInfo("", file8);
                        liveVoucherPreviews.add(userViewInfo8);
                        UserViewInfo userViewInfo9 = new UserViewInfo("", file9);
                        liveVoucherPreviews.add(userViewInfo9);
                        //更新数据,
                        liveVoucherAdapter.setMedia(liveVoucherMediaSelected);
                        liveVoucherAdapter.notifyDataSetChanged();
                    }
                } else if (liveVoucherMediaSelected2.size() == 8) {
                    if (file1 != null && file2 != null && file3 != null && file4 != null && file5 != null && file6 != null
                            && file7 != null && file8 != null) {
                        liveVoucherImages.add(file1);
                        liveVoucherImages.add(file2);
                        liveVoucherImages.add(file3);
                        liveVoucherImages.add(file4);
                        liveVoucherImages.add(file5);
                        liveVoucherImages.add(file6);
                        liveVoucherImages.add(file7);
                        liveVoucherImages.add(file8);
                        dismissLoading();
                        for (String uri : liveVoucherImages) {
                            LocalMedia localMedia = new LocalMedia();
                            localMedia.setPath(uri);
                            liveVoucherMediaSelected.add(localMedia);
                        }
                        UserViewInfo userViewInfo = new UserViewInfo("", file1);
                        liveVoucherPreviews.add(userViewInfo);
                        UserViewInfo userViewInfo2 = new UserViewInfo("", file2);
                        liveVoucherPreviews.add(userViewInfo2);
                        UserViewInfo userViewInfo3 = new UserViewInfo("", file3);
                        liveVoucherPreviews.add(userViewInfo3);
                        UserViewInfo userViewInfo4 = new UserViewInfo("", file4);
                        liveVoucherPreviews.add(userViewInfo4);
                        UserViewInfo userViewInfo5 = new UserViewInfo("", file5);
                        liveVoucherPreviews.add(userViewInfo5);
                        UserViewInfo userViewInfo6 = new UserViewInfo("", file6);
                        liveVoucherPreviews.add(userViewInfo6);
                        UserViewInfo userViewInfo7 = new UserViewInfo("", file7);
                        liveVoucherPreviews.add(userViewInfo7);
                        UserViewInfo userViewInfo8 = new UserViewInfo("", file8);
                        liveVoucherPreviews.add(userViewInfo8);
                        //更新数据,
                        liveVoucherAdapter.setMedia(liveVoucherMediaSelected);
                        liveVoucherAdapter.notifyDataSetChanged();
                    }
                } else if (liveVoucherMediaSelected2.size() == 7) {
                    if (file1 != null && file2 != null && file3 != null && file4 != null && file5 != null && file6 != null
                            && file7 != null) {
                        liveVoucherImages.add(file1);
                        liveVoucherImages.add(file2);
                        liveVoucherImages.add(file3);
                        liveVoucherImages.add(file4);
                        liveVoucherImages.add(file5);
                        liveVoucherImages.add(file6);
                        liveVoucherImages.add(file7);
                        for (String uri : liveVoucherImages) {
                            LocalMedia localMedia = new LocalMedia();
                            localMedia.setPath(uri);
                            liveVoucherMediaSelected.add(localMedia);
                        }
                        UserViewInfo userViewInfo = new UserViewInfo("", file1);
                        liveVoucherPreviews.add(userViewInfo);
                        UserViewInfo userViewInfo2 = new UserViewInfo("", file2);
                        liveVoucherPreviews.add(userViewInfo2);
                        UserViewInfo userViewInfo3 = new UserViewInfo("", file3);
                        liveVoucherPreviews.add(userViewInfo3);
                        UserViewInfo userViewInfo4 = new UserViewInfo("", file4);
                        liveVoucherPreviews.add(userViewInfo4);
                        UserViewInfo userViewInfo5 = new UserViewInfo("", file5);
                        liveVoucherPreviews.add(userViewInfo5);
                        UserViewInfo userViewInfo6 = new UserViewInfo("", file6);
                        liveVoucherPreviews.add(userViewInfo6);
                        UserViewInfo userViewInfo7 = new UserViewInfo("", file7);
                        liveVoucherPreviews.add(userViewInfo7);
                        //更新数据,
                        liveVoucherAdapter.setMedia(liveVoucherMediaSelected);
                        dismissLoading();
                        liveVoucherAdapter.notifyDataSetChanged();
                    }
                } else if (liveVoucherMediaSelected2.size() == 6) {
                    if (file1 != null && file2 != null && file3 != null && file4 != null && file5 != null && file6 != null) {
                        liveVoucherImages.add(file1);
                        liveVoucherImages.add(file2);
                        liveVoucherImages.add(file3);
                        liveVoucherImages.add(file4);
                        liveVoucherImages.add(file5);
                        liveVoucherImages.add(file6);
                        dismissLoading();
                        for (String uri : liveVoucherImages) {
                            LocalMedia localMedia = new LocalMedia();
                            localMedia.setPath(uri);
                            liveVoucherMediaSelected.add(localMedia);
                        }
                        UserViewInfo userViewInfo = new UserViewInfo("", file1);
                        liveVoucherPreviews.add(userViewInfo);
                        UserViewInfo userViewInfo2 = new UserViewInfo("", file2);
                        liveVoucherPreviews.add(userViewInfo2);
                        UserViewInfo userViewInfo3 = new UserViewInfo("", file3);
                        liveVoucherPreviews.add(userViewInfo3);
                        UserViewInfo userViewInfo4 = new UserViewInfo("", file4);
                        liveVoucherPreviews.add(userViewInfo4);
                        UserViewInfo userViewInfo5 = new UserViewInfo("", file5);
                        liveVoucherPreviews.add(userViewInfo5);
                        UserViewInfo userViewInfo6 = new UserViewInfo("", file6);
                        liveVoucherPreviews.add(userViewInfo6);
                        //更新数据,
                        liveVoucherAdapter.setMedia(liveVoucherMediaSelected);
                        liveVoucherAdapter.notifyDataSetChanged();
                    }
                } else if (liveVoucherMediaSelected2.size() == 5) {
                    if (file1 != null && file2 != null && file3 != null && file4 != null && file5 != null) {
                        liveVoucherImages.add(file1);
                        liveVoucherImages.add(file2);
                        liveVoucherImages.add(file3);
                        liveVoucherImages.add(file4);
                        liveVoucherImages.add(file5);
                        dismissLoading();
                        for (String uri : liveVoucherImages) {
                            LocalMedia localMedia = new LocalMedia();
                            localMedia.setPath(uri);
                            liveVoucherMediaSelected.add(localMedia);
                        }
                        UserViewInfo userViewInfo = new UserViewInfo("", file1);
                        liveVoucherPreviews.add(userViewInfo);
                        UserViewInfo userViewInfo2 = new UserViewInfo("", file2);
                        liveVoucherPreviews.add(userViewInfo2);
                        UserViewInfo userViewInfo3 = new UserViewInfo("", file3);
                        liveVoucherPreviews.add(userViewInfo3);
                        UserViewInfo userViewInfo4 = new UserViewInfo("", file4);
                        liveVoucherPreviews.add(userViewInfo4);
                        UserViewInfo userViewInfo5 = new UserViewInfo("", file5);
                        liveVoucherPreviews.add(userViewInfo5);
                        //更新数据,
                        liveVoucherAdapter.setMedia(liveVoucherMediaSelected);
                        liveVoucherAdapter.notifyDataSetChanged();
                    }
                } else if (liveVoucherMediaSelected2.size() == 4) {
                    if (file1 != null && file2 != null && file3 != null && file4 != null) {
                        liveVoucherImages.add(file1);
                        liveVoucherImages.add(file2);
                        liveVoucherImages.add(file3);
                        liveVoucherImages.add(file4);
                        dismissLoading();
                        for (String uri : liveVoucherImages) {
                            LocalMedia localMedia = new LocalMedia();
                            localMedia.setPath(uri);
                            liveVoucherMediaSelected.add(localMedia);
                        }
                        UserViewInfo userViewInfo = new UserViewInfo("", file1);
                        liveVoucherPreviews.add(userViewInfo);
                        UserViewInfo userViewInfo2 = new UserViewInfo("", file2);
                        liveVoucherPreviews.add(userViewInfo2);
                        UserViewInfo userViewInfo3 = new UserViewInfo("", file3);
                        liveVoucherPreviews.add(userViewInfo3);
                        UserViewInfo userViewInfo4 = new UserViewInfo("", file4);
                        liveVoucherPreviews.add(userViewInfo4);
                        //更新数据,
                        liveVoucherAdapter.setMedia(liveVoucherMediaSelected);
                        liveVoucherAdapter.notifyDataSetChanged();
                    }
                } else if (liveVoucherMediaSelected2.size() == 3) {
                    if (file1 != null && file2 != null && file3 != null) {
                        liveVoucherImages.add(file1);
                        liveVoucherImages.add(file2);
                        liveVoucherImages.add(file3);
                        dismissLoading();
                        for (String uri : liveVoucherImages) {
                            LocalMedia localMedia = new LocalMedia();
                            localMedia.setPath(uri);
                            liveVoucherMediaSelected.add(localMedia);
                        }
                        UserViewInfo userViewInfo = new UserViewInfo("", file1);
                        liveVoucherPreviews.add(userViewInfo);
                        UserViewInfo userViewInfo2 = new UserViewInfo("", file2);
                        liveVoucherPreviews.add(userViewInfo2);
                        UserViewInfo userViewInfo3 = new UserViewInfo("", file3);
                        liveVoucherPreviews.add(userViewInfo3);
                        //更新数据,
                        liveVoucherAdapter.setMedia(liveVoucherMediaSelected);
                        liveVoucherAdapter.notifyDataSetChanged();
                    }
                } else if (liveVoucherMediaSelected2.size() == 2) {
                    if (file1 != null && file2 != null) {
                        liveVoucherImages.add(file1);
                        liveVoucherImages.add(file2);
                        for (String uri : liveVoucherImages) {
                            LocalMedia localMedia = new LocalMedia();
                            localMedia.setPath(uri);
                            liveVoucherMediaSelected.add(localMedia);
                        }
                        dismissLoading();
                        UserViewInfo userViewInfo = new UserViewInfo("", file1);
                        liveVoucherPreviews.add(userViewInfo);
                        UserViewInfo userViewInfo2 = new UserViewInfo("", file2);
                        liveVoucherPreviews.add(userViewInfo2);
                        //更新数据,
                        liveVoucherAdapter.setMedia(liveVoucherMediaSelected);
                        liveVoucherAdapter.notifyDataSetChanged();
                    }
                } else if (liveVoucherMediaSelected2.size() == 1) {
                    if (file1 != null) {
                        liveVoucherImages.add(file1);
                        for (String uri : liveVoucherImages) {
                            LocalMedia localMedia = new LocalMedia();
                            localMedia.setPath(uri);
                            liveVoucherMediaSelected.add(localMedia);
                        }
                        UserViewInfo userViewInfo = new UserViewInfo("", file1);
                        liveVoucherPreviews.add(userViewInfo);
                        dismissLoading();
                        //更新数据,
                        liveVoucherAdapter.setMedia(liveVoucherMediaSelected);
                        liveVoucherAdapter.notifyDataSetChanged();
                    }
                }
                // Refreshes the count from the paths list, e.g. 2 earlier and 3 new paths with a
                // limit of 9 show "5/9".
                liveVoucherCountText.setText(liveVoucherImages.size() + "/" + maxImageCount);
            }

            // A network or conversion failure refills the live voucher grid from the paths already
            // stored and shows a retry toast.
            @Override
            public void onFailure(Call<AddImageBean> call, Throwable t) {
                onUploadFailed(liveVoucherImages, liveVoucherMediaSelected, liveVoucherAdapter);
            }
        });

    }
    // 公交证明多个文件上传
    public void getTravelCertificateImageList(List<MultipartBody.Part> files) {
        // Credentials for the travel certificate upload, read the same way as for the live voucher
        // upload.
        SharedPreferences sp_user = getContext().getSharedPreferences("accountTokenverification", Context.MODE_PRIVATE);
        String accountToken = sp_user.getString("accountToken", "");
        SharedPreferences sp_userId = getContext().getSharedPreferences("userId", Context.MODE_PRIVATE);
        String userId = sp_userId.getString("userId", "");

        // Same endpoint and arguments as the live voucher upload; only the parts and the state
        // updated by the callback differ.
        RetrofitManagerImage.getInstance().getIapiService().getDataUserImagefile(packageInfo.versionName,"APP" ,accountToken, Integer.parseInt(userId)  , files).enqueue(new Callback<AddImageBean>() {
            @Override
            public void onResponse(Call<AddImageBean> call, Response<AddImageBean> response) {
                // The reply is stored in travelCertificateBean; a missing body, data or msg goes
                // to onUploadFailed with the travel certificate lists and adapter.
                travelCertificateBean = response.body();
                if (travelCertificateBean == null || travelCertificateBean.getData() == null || travelCertificateBean.getData().getMsg() == null) {
                    onUploadFailed(travelCertificateImages, travelCertificateMediaSelected, travelCertificateAdapter);
                    return;
                }
                // Up to nine returned paths, file1 to file9, in the order the images were sent.
                String file1 = travelCertificateBean.getData().getMsg().getFile1();
                String file2 = travelCertificateBean.getData().getMsg().getFile2();
                String file3 = travelCertificateBean.getData().getMsg().getFile3();
                String file4 = travelCertificateBean.getData().getMsg().getFile4();
                String file5 = travelCertificateBean.getData().getMsg().getFile5();
                String file6 = travelCertificateBean.getData().getMsg().getFile6();
                String file7 = travelCertificateBean.getData().getMsg().getFile7();
                String file8 = travelCertificateBean.getData().getMsg().getFile8();
                String file9 = travelCertificateBean.getData().getMsg().getFile9();
                // Branch on travelCertificateMediaSelected2's size: with n picked, file1 to fileN
                // must all be non-null before they are appended; with 9 or more picked only nine
                // are taken.
                if (travelCertificateMediaSelected2.size() >= 9) {
                    if (file1 != null && file2 != null && file3 != null && file4 != null && file5 != null && file6 != null
                            && file7 != null && file8 != null && file9 != null) {
                        travelCertificateImages.add(file1);
                        travelCertificateImages.add(file2);
                        travelCertificateImages.add(file3);
                        travelCertificateImages.add(file4);
                        travelCertificateImages.add(file5);
                        travelCertificateImages.add(file6);
                        travelCertificateImages.add(file7);
                        travelCertificateImages.add(file8);
                        travelCertificateImages.add(file9);
                        dismissLoading();
                        // Rebuilds the emptied grid list from all stored paths, e.g. 1 earlier and
                        // 9 new ones give 10 items.
                        for (String uri : travelCertificateImages) {
                            LocalMedia localMedia = new LocalMedia();
                            localMedia.setPath(uri);
                            travelCertificateMediaSelected.add(localMedia);
                        }
                        // Only the new paths are added to the previews, keeping them aligned with
                        // travelCertificateImages.
                        UserViewInfo userViewInfo = new UserViewInfo("", file1);
                        travelCertificatePreviews.add(userViewInfo);
                        UserViewInfo userViewInfo2 = new UserViewInfo("", file2);
                        travelCertificatePreviews.add(userViewInfo2);
                        UserViewInfo userViewInfo3 = new UserViewInfo("", file3);
                        travelCertificatePreviews.add(userViewInfo3);
                        UserViewInfo userViewInfo4 = new UserViewInfo("", file4);
                        travelCertificatePreviews.add(userViewInfo4);
                        UserViewInfo userViewInfo5 = new UserViewInfo("", file5);
                        travelCertificatePreviews.add(userViewInfo5);
                        UserViewInfo userViewInfo6 = new UserViewInfo("", file6);
                        travelCertificatePreviews.add(userViewInfo6);
                        UserViewInfo userViewInfo7 = new UserViewInfo("", file7);
                        travelCertificatePreviews.add(userViewInfo7);
                        UserViewInfo userViewInfo8 = new UserViewInfo("", file8);
                        travelCertificatePreviews.add(userViewInfo8);
                        UserViewInfo userViewInfo9 = new UserViewInfo("", file9);
                        travelCertificatePreviews.add(userViewInfo9);
                        //更新数据,
                        travelCertificateAdapter.setMedia(travelCertificateMediaSelected);
                        travelCertificateAdapter.notifyDataSetChanged();
                    }
                } else if (travelCertificateMediaSelected2.size() == 8) {
                    if (file1 != null && file2 != null && file3 != null && file4 != null && file5 != null && file6 != null
                            && file7 != null && file8 != null) {
                        travelCertificateImages.add(file1);
                        travelCertificateImages.add(file2);
                        travelCertificateImages.add(file3);
                        travelCertificateImages.add(file4);
                        travelCertificateImages.add(file5);
                        travelCertificateImages.add(file6);
                        travelCertificateImages.add(file7);
                        travelCertificateImages.add(file8);
                        dismissLoading();
                        for (String uri : travelCertificateImages) {
                            LocalMedia localMedia = new LocalMedia();
                            localMedia.setPath(uri);
                            travelCertificateMediaSelected.add(localMedia);
                        }
                        UserViewInfo userViewInfo = new UserViewInfo("", file1);
                        travelCertificatePreviews.add(userViewInfo);
                        UserViewInfo userViewInfo2 = new UserViewInfo("", file2);
                        travelCertificatePreviews.add(userViewInfo2);
                        UserViewInfo userViewInfo3 = new UserViewInfo("", file3);
                        travelCertificatePreviews.add(userViewInfo3);
                        UserViewInfo userViewInfo4 = new UserViewInfo("", file4);
                        travelCertificatePreviews.add(userViewInfo4);
                        UserViewInfo userViewInfo5 = new UserViewInfo("", file5);
                        travelCertificatePreviews.add(userViewInfo5);
                        UserViewInfo userViewInfo6 = new UserViewInfo("", file6);
                        travelCertificatePreviews.add(userViewInfo6);
                        UserViewInfo userViewInfo7 = new UserViewInfo("", file7);
                        travelCertificatePreviews.add(userViewInfo7);
                        UserViewInfo userViewInfo8 = new UserViewInfo("", file8);
                        travelCertificatePreviews.add(userViewInfo8);
                        //更新数据,
                        travelCertificateAdapter.setMedia(travelCertificateMediaSelected);
                        travelCertificateAdapter.notifyDataSetChanged();
                    }
                } else if (travelCertificateMediaSelected2.size() == 7) {
                    if (file1 != null && file2 != null && file3 != null && file4 != null && file5 != null && file6 != null
                            && file7 != null) {
                        travelCertificateImages.add(file1);
                        travelCertificateImages.add(file2);
                        travelCertificateImages.add(file3);
                        travelCertificateImages.add(file4);
                        travelCertificateImages.add(file5);
                        travelCertificateImages.add(file6);
                        travelCertificateImages.add(file7);
                        for (String uri : travelCertificateImages) {
                            LocalMedia localMedia = new LocalMedia();
                            localMedia.setPath(uri);
                            travelCertificateMediaSelected.add(localMedia);
                        }
                        UserViewInfo userViewInfo = new UserViewInfo("", file1);
                        travelCertificatePreviews.add(userViewInfo);
                        UserViewInfo userViewInfo2 = new UserViewInfo("", file2);
                        travelCertificatePreviews.add(userViewInfo2);
                        UserViewInfo userViewInfo3 = new UserViewInfo("", file3);
                        travelCertificatePreviews.add(userViewInfo3);
                        UserViewInfo userViewInfo4 = new UserViewInfo("", file4);
                        travelCertificatePreviews.add(userViewInfo4);
                        UserViewInfo userViewInfo5 = new UserViewInfo("", file5);
                        travelCertificatePreviews.add(userViewInfo5);
                        UserViewInfo userViewInfo6 = new UserViewInfo("", file6);
                        travelCertificatePreviews.add(userViewInfo6);
                        UserViewInfo userViewInfo7 = new UserViewInfo("", file7);
                        travelCertificatePreviews.add(userViewInfo7);
                        //更新数据,
                        travelCertificateAdapter.setMedia(travelCertificateMediaSelected);
                        dismissLoading();
                        travelCertificateAdapter.notifyDataSetChanged();
                    }
                } else if (travelCertificateMediaSelected2.size() == 6) {
                    if (file1 != null && file2 != null && file3 != null && file4 != null && file5 != null && file6 != null) {
                        travelCertificateImages.add(file1);
                        travelCertificateImages.add(file2);
                        travelCertificateImages.add(file3);
                        travelCertificateImages.add(file4);
                        travelCertificateImages.add(file5);
                        travelCertificateImages.add(file6);
                        dismissLoading();
                        for (String uri : travelCertificateImages) {
                            LocalMedia localMedia = new LocalMedia();
                            localMedia.setPath(uri);
                            travelCertificateMediaSelected.add(localMedia);
                        }
                        UserViewInfo userViewInfo = new UserViewInfo("", file1);
                        travelCertificatePreviews.add(userViewInfo);
                        UserViewInfo userViewInfo2 = new UserViewInfo("", file2);
                        travelCertificatePreviews.add(userViewInfo2);
                        UserViewInfo userViewInfo3 = new UserViewInfo("", file3);
                        travelCertificatePreviews.add(userViewInfo3);
                        UserViewInfo userViewInfo4 = new UserViewInfo("", file4);
                        travelCertificatePreviews.add(userViewInfo4);
                        UserViewInfo userViewInfo5 = new UserViewInfo("", file5);
                        travelCertificatePreviews.add(userViewInfo5);
                        UserViewInfo userViewInfo6 = new UserViewInfo("", file6);
                        travelCertificatePreviews.add(userViewInfo6);
                        //更新数据,
                        travelCertificateAdapter.setMedia(travelCertificateMediaSelected);
                        travelCertificateAdapter.notifyDataSetChanged();
                    }
                } else if (travelCertificateMediaSelected2.size() == 5) {
                    if (file1 != null && file2 != null && file3 != null && file4 != null && file5 != null) {
                        travelCertificateImages.add(file1);
                        travelCertificateImages.add(file2);
                        travelCertificateImages.add(file3);
                        travelCertificateImages.add(file4);
                        travelCertificateImages.add(file5);
                        dismissLoading();
                        for (String uri : travelCertificateImages) {
                            LocalMedia localMedia = new LocalMedia();
                            localMedia.setPath(uri);
                            travelCertificateMediaSelected.add(localMedia);
                        }
                        UserViewInfo userViewInfo = new UserViewInfo("", file1);
                        travelCertificatePreviews.add(userViewInfo);
                        UserViewInfo userViewInfo2 = new UserViewInfo("", file2);
                        travelCertificatePreviews.add(userViewInfo2);
                        UserViewInfo userViewInfo3 = new UserViewInfo("", file3);
                        travelCertificatePreviews.add(userViewInfo3);
                        UserViewInfo userViewInfo4 = new UserViewInfo("", file4);
                        travelCertificatePreviews.add(userViewInfo4);
                        UserViewInfo userViewInfo5 = new UserViewInfo("", file5);
                        travelCertificatePreviews.add(userViewInfo5);
                        //更新数据,
                        travelCertificateAdapter.setMedia(travelCertificateMediaSelected);
                        travelCertificateAdapter.notifyDataSetChanged();
                    }
                } else if (travelCertificateMediaSelected2.size() == 4) {
                    if (file1 != null && file2 != null && file3 != null && file4 != null) {
                        travelCertificateImages.add(file1);
                        travelCertificateImages.add(file2);
                        travelCertificateImages.add(file3);
                        travelCertificateImages.add(file4);
                        dismissLoading();
                        for (String uri : travelCertificateImages) {
                            LocalMedia localMedia = new LocalMedia();
                            localMedia.setPath(uri);
                            travelCertificateMediaSelected.add(localMedia);
                        }
                        UserViewInfo userViewInfo = new UserViewInfo("", file1);
                        travelCertificatePreviews.add(userViewInfo);
                        UserViewInfo userViewInfo2 = new UserViewInfo("", file2);
                        travelCertificatePreviews.add(userViewInfo2);
                        UserViewInfo userViewInfo3 = new UserViewInfo("", file3);
                        travelCertificatePreviews.add(userViewInfo3);
                        UserViewInfo userViewInfo4 = new UserViewInfo("", file4);
                        travelCertificatePreviews.add(userViewInfo4);
                        //更新数据,
                        travelCertificateAdapter.setMedia(travelCertificateMediaSelected);
                        travelCertificateAdapter.notifyDataSetChanged();
                    }
                } else if (travelCertificateMediaSelected2.size() == 3) {
                    if (file1 != null && file2 != null && file3 != null) {
                        travelCertificateImages.add(file1);
                        travelCertificateImages.add(file2);
                        travelCertificateImages.add(file3);
                        dismissLoading();
                        for (String uri : travelCertificateImages) {
                            LocalMedia localMedia = new LocalMedia();
                            localMedia.setPath(uri);
                            travelCertificateMediaSelected.add(localMedia);
                        }
                        UserViewInfo userViewInfo = new UserViewInfo("", file1);
                        travelCertificatePreviews.add(userViewInfo);
                        UserViewInfo userViewInfo2 = new UserViewInfo("", file2);
                        travelCertificatePreviews.add(userViewInfo2);
                        UserViewInfo userViewInfo3 = new UserViewInfo("", file3);
                        travelCertificatePreviews.add(userViewInfo3);
                        //更新数据,
                        travelCertificateAdapter.setMedia(travelCertificateMediaSelected);
                        travelCertificateAdapter.notifyDataSetChanged();
                    }
                } else if (travelCertificateMediaSelected2.size() == 2) {
                    if (file1 != null && file2 != null) {
                        travelCertificateImages.add(file1);
                        travelCertificateImages.add(file2);
                        for (String uri : travelCertificateImages) {
                            LocalMedia localMedia = new LocalMedia();
                            localMedia.setPath(uri);
                            travelCertificateMediaSelected.add(localMedia);
                        }
                        dismissLoading();
                        UserViewInfo userViewInfo = new UserViewInfo("", file1);
                        travelCertificatePreviews.add(userViewInfo);
                        UserViewInfo userViewInfo2 = new UserViewInfo("", file2);
                        travelCertificatePreviews.add(userViewInfo2);
                        //更新数据,
                        travelCertificateAdapter.setMedia(travelCertificateMediaSelected);
                        travelCertificateAdapter.notifyDataSetChanged();
                    }
                } else if (travelCertificateMediaSelected2.size() == 1) {
                    if (file1 != null) {
                        travelCertificateImages.add(file1);
                        for (String uri : travelCertificateImages) {
                            LocalMedia localMedia = new LocalMedia();
                            localMedia.setPath(uri);
                            travelCertificateMediaSelected.add(localMedia);
                        }
                        UserViewInfo userViewInfo = new UserViewInfo("", file1);
                        travelCertificatePreviews.add(userViewInfo);
                        dismissLoading();

                        //更新数据,
                        travelCertificateAdapter.setMedia(travelCertificateMediaSelected);
                        travelCertificateAdapter.notifyDataSetChanged();
                    }
                }
                // Travel certificate count from the paths list, e.g. 4 paths with a limit of 9
                // show "4/9".
                travelCertificateCountText.setText(travelCertificateImages.size() + "/" + maxImageCount);
            }

            // A network or conversion failure refills the travel certificate grid from its stored
            // paths and shows the retry toast.
            @Override
            public void onFailure(Call<AddImageBean> call, Throwable t) {
                onUploadFailed(travelCertificateImages, travelCertificateMediaSelected, travelCertificateAdapter);
            }
        });

    }


    // A failed upload shows the group's earlier images again, since onActivityResult emptied the
    // grid's list for the callback to rebuild.
    private void onUploadFailed(List<String> images, List<LocalMedia> media, MediaUploadGridAdapter adapter) {
        // Shared by both groups; the caller must pass the paths list, grid list and adapter of one
        // and the same group, e.g. 3 stored paths give 3 tiles again.
        dismissLoading();
        media.clear();
        for (String uri : images) {
            LocalMedia localMedia = new LocalMedia();
            localMedia.setPath(uri);
            media.add(localMedia);
        }
        adapter.setMedia(media);
        adapter.notifyDataSetChanged();
        ToastUtils.show("图片上传失败，请重试");
    }

    /**
     * Does nothing when the dialog was never created or is already hidden; the instance is kept
     * for showLoading to reuse.
     */
    public void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    public final String resourceIdToUri(int resourceId) {
        Resources res = getResources();
        return Uri.parse("android.resource://" +
                res.getResourcePackageName(resourceId) + "/" +
                res.getResourceTypeName(resourceId) + "/" +
                res.getResourceEntryName(resourceId)
        ).toString();
    }

}
