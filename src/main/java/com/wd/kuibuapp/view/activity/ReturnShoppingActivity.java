/*
 * Lets the user choose items from one order for a refund or exchange, add a note and up to four
 * photos, see the refund total, and submit the request. initData reads the stored token and user
 * id and asks the presenter for the order's returnable items. showReturnShopping then sets up the
 * type picker, the deduction fields, the photo list and the item adapter, and that data drives
 * updateTotal and the submit handler. Photos go from a permission check to a choice popup, then to
 * PictureSelector and onActivityResult, which uploads them all in one multipart call and keeps the
 * returned URLs for submission. The presenter reports results through showMessage, which on code
 * 902 triggers an app-update check that ends in showAppUpdate.
 */
package com.wd.kuibuapp.view.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.jiguang.analytics.android.api.JAnalyticsInterface;

import com.bigkoo.pickerview.OptionsPickerView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.permissions.Permission;
import com.luck.picture.lib.permissions.RxPermissions;
import com.wd.kuibuapp.R;
import com.wd.kuibuapp.modle.bean.AddImageBean;
import com.wd.kuibuapp.modle.bean.AppUpdataBean;
import com.wd.kuibuapp.modle.bean.QuaryReturnShoppingBean;
import com.wd.kuibuapp.modle.bean.ReturnBean;
import com.wd.kuibuapp.modle.bean.ReturnOrderInfoBean;
import com.wd.kuibuapp.modle.bean.TongMessageBean;
import com.wd.kuibuapp.modle.utils.RetrofitManagerImage;

import app.callback.UpdateReturnView;
import app.presenter.ReturnOrderPresenter;
import app.ui.adapter.MediaUploadGridAdapter;
import app.ui.adapter.ImagePreviewAdapter;
import app.ui.adapter.ShoppingItemAdapter;
import app.ui.util.FileUtils;
import app.ui.util.ToastUtils;
import app.ui.util.ClickUtils;

import io.reactivex.functions.Consumer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ReturnShoppingActivity extends BaseActivity<ReturnOrderPresenter> implements UpdateReturnView {


    private ImageView backButton;
    /**
     * Six-second countdown with one-second ticks that locks the tip popup. While it runs, the know
     * button shows the seconds left. Integer division floors the value, so a tick at 5999 ms shows
     * 5.
     */
    private CountDownTimer countDownTimer = new CountDownTimer(6000, 1000) {
        @Override
        public void onTick(long l) {
            knowButton.setText("我已知晓（" + (l / 1000) + "s）");


        }

        @Override
        public void onFinish() {
            // This plain label is exactly the text the know-button listener compares against. The
            // popup can therefore only be dismissed after the countdown has finished.
            knowButton.setText("我已知晓");
            knowButton.setBackgroundResource(2131165603);

        }
    };
    /**
     * Shows the order's items. Its adapter and data are set only in showReturnShopping on a
     * code-200 response.
     */
    private RecyclerView orderItemList;
    private ShoppingItemAdapter orderItemAdapter;
    /**
     * Stays null until a successful load. The select-all, layout and submit listeners return early
     * while it is null. updateTotal has no such check, so it must not run before the load.
     */
    private List<QuaryReturnShoppingBean.DataBean.OrderItemInfoVoListBean> orderItems;
    /**
     * Tapping this opens the refund/exchange picker. No click listener is set unless refundType is
     * 0, 1 or 2.
     */
    private RelativeLayout typeLayout;
    private EditText noteEdit;
    private RecyclerView pictureList;
    private MediaUploadGridAdapter pictureAdapter;
    /**
     * One cap used in two places: as the gallery's maxSelectNum and as the adapter's max count.
     */
    private int maxPictureCount = 4;
    /**
     * Request code that onActivityResult matches for both the gallery result and the camera
     * result.
     */
    private static final int REQUEST_SELECT_PICTURE = 188;
    /**
     * The same list object is handed to the adapter and passed back to the gallery as the
     * preselection. Each new result replaces its contents.
     */
    private List<LocalMedia> selectedMedia = new ArrayList<>();
    private PopupWindow pictureChoicePopup;
    private CheckBox selectAllCheckBox;
    /**
     * Tells what the next select-all click does: true checks every item, false unchecks every
     * item. Each click of the checkbox or of its row flips it.
     */
    private boolean selectAllFlag = true;
    private TextView totalPriceText;
    private TextView submitButton;
    private TextView typeText;
    /**
     * Taken from the launching intent. "EXNORDER" selects the submit path that requires a chosen
     * type and sends pictures and a status.
     */
    private String exchangeState;
    private TextView exchangeNoteText;
    private TextView ruleButton;
    private PopupWindow tipPopup;
    private View tipView;
    private TextView tipContentText;
    private TextView knowButton;
    /**
     * Set only when the response carries a non-null deduction. When it is "yes", updateTotal
     * subtracts freight and liquidated damages.
     */
    private String deduction;
    /**
     * Server value that picks the picker options: 1 offers refund only, 2 offers exchange only,
     * and 0 offers both.
     */
    private int refundType;
    private TextView liquidatedDamagesText;
    /**
     * Plain decimal text, set only when deduction is "yes". It is parsed into a BigDecimal again
     * in updateTotal and in the submit handler.
     */
    private String liquidatedDamages;
    private TextView freightText;
    /**
     * Plain decimal text filled in the same case as liquidatedDamages. It is also shown in
     * freightText.
     */
    private String freight;
    private LinearLayout deductionLayout;
    private LinearLayout selectAllLayout;

    /**
     * Runs when the adapter's add slot is tapped. It asks for storage permission on every tap and
     * opens the photo-choice popup only once the permission is granted.
     */
    private MediaUploadGridAdapter.AddClickListener addClickListener = new MediaUploadGridAdapter.AddClickListener() {
        @SuppressLint("CheckResult")
        @Override
        public void onAddClick() {

            RxPermissions rxPermission = new RxPermissions(ReturnShoppingActivity.this);
            rxPermission
                    .requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(new Consumer<Permission>() {
                        @Override
                        public void accept(Permission permission) {
                            // requestEach emits one Permission per requested name. Only one
                            // permission is requested here, so this runs once per tap.
                            if (permission.granted) {
                                showPictureSelector();

                            } else {
                                Toast.makeText(ReturnShoppingActivity.this, "拒绝", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
        }
    };
    /**
     * Server URLs of the uploaded photos, in the order file1 to file4. Each new selection clears
     * the list, and a removal in the adapter drops an entry by position. On submit the entries are
     * joined with commas.
     */
    private List<String> uploadedPictureUrls = new ArrayList<>();
    /**
     * Holds the most recent upload response body, which may be null.
     */
    private AddImageBean addImageBean;

    private int uploadIndex;

    /**
     * While the tip popup shows, returning false drops every touch meant for the activity's own
     * views, so the screen behind cannot be used. The popup has its own window, so its know button
     * still gets touches.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (tipPopup != null) {
            if (tipPopup.isShowing()) {
                return false;
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void finish() {
        // Overriding finish means every exit path gets the same exit transition: the back button,
        // the success path in showMessage, and any other caller.
        super.finish();
        overridePendingTransition(2130772016, R.anim.out_to_right);
    }

    /**
     * Delivered on the main thread while the activity is registered between onStart and onStop.
     * Each ReturnBean event only recomputes the total, so orderItems must already be loaded.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventbus(ReturnBean response) {
        updateTotal();
    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any other request code, or a cancelled picker, leaves the current photos and URLs
        // unchanged.
        super.onActivityResult(requestCode, resultCode, data);
        // 图片选择结果回调
        if (resultCode == RESULT_OK && requestCode == REQUEST_SELECT_PICTURE) {
            List<LocalMedia> newSelectedMedia = PictureSelector.obtainMultipleResult(data);
            // The "loding" flag is cleared here while an upload is pending. It is set back to
            // "true" when the upload succeeds and in onDestroy.
            SharedPreferences preferences4_1 = getSharedPreferences("loding",
                    Context.MODE_PRIVATE);
            preferences4_1.edit().putString("loding", "").commit();

            // Both lists are cleared because the gallery gets the current selection as
            // preselection and returns the full set. Replacing the contents avoids duplicate
            // photos, and no URL from an earlier upload can outlive its photo.
            selectedMedia.clear();
            uploadedPictureUrls.clear();
            selectedMedia.addAll(newSelectedMedia);
            // The list reference is re-set and redrawn so the thumbnails appear before the upload
            // finishes.
            pictureAdapter.setMedia(selectedMedia);
            pictureAdapter.notifyDataSetChanged();

            // 构造 MultipartBody.Part 列表
            List<MultipartBody.Part> parts = new ArrayList<>();
            for (LocalMedia localMedia : selectedMedia) {
                // Each photo is compressed to a new path first. All parts share the form field
                // "files" and go out in one request, not one request per photo.
                String imagePath = FileUtils.compressImage(localMedia.getPath());
                File imageFile = new File(imagePath);

                RequestBody body = RequestBody.create(MediaType.parse("image/*"), imageFile);
                MultipartBody.Part part = MultipartBody.Part.createFormData(
                        "files", // 上传字段名
                        imageFile.getName(),  // 图片文件名
                        body
                );
                parts.add(part);
            }

            // 调用上传方法
            uploadImages(parts);

        }
    }

    /**
     * Leaves the "loding" flag at "true" even if an upload was still pending. It also cancels
     * toasts and the countdown. The timer is set to null so no later tick can touch a view that is
     * being torn down.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        SharedPreferences preferences4_1 = getSharedPreferences("loding",
                Context.MODE_PRIVATE);
        preferences4_1.edit().putString("loding", "true").commit();
        ToastUtils.cancel();
        EventBus.getDefault().unregister(this);
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        countDownTimer = null;
    }


    @Override
    protected void onPause() {

        // This page-end call pairs with onPageStart in onResume by the same page name, so the
        // analytics record time spent on this screen.
        JAnalyticsInterface.onPageEnd(this, "退换商品页面");

        super.onPause();

    }


    @Override
    protected void onResume() {

        // Starts the analytics page timer each time the screen becomes visible again.
        JAnalyticsInterface.onPageStart(this, "退换商品页面");

        super.onResume();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registering in onStart and unregistering in onStop means ReturnBean events are received
        // only while the screen is visible.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initData() {
        /**
         *返回
         */
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        /**
         * 备注最多输入三行
         */
        noteEdit.addTextChangedListener(new TextWatcher() {
            // Holds the text as it was before the current edit. It is restored when the edit makes
            // the note reach a fourth line.
            private CharSequence text = null;
            private int lineCount;

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {


            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Removes the characters just inserted: i is the start and i2 is the inserted
                // count. For example, typing "c" into "ab" gives i=2 and i2=1, so delete(2,3)
                // restores "ab".
                text = new StringBuilder(charSequence).delete(i, i + i2).toString();
                lineCount = noteEdit.getLineCount();
                // The line count comes from the EditText's layout, so a soft wrap counts as well
                // as a newline. Four or more lines triggers the revert.
                if (lineCount >= 4) {
                    ToastUtils.show("最多只能输入三行");
                    int selEndIndex = text.length();
                    // setText fires this watcher again with the whole text as the insertion, which
                    // leaves the saved text empty for that pass. The cursor is then moved to the
                    // end of the restored text.
                    noteEdit.setText(text.toString());
                    //设置新的光标所在位置
                    noteEdit.setSelection(selEndIndex);
                }


            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // The order serial number is sent with the load request and is copied into every
        // submission.
        String orderSerialNumber = getIntent().getStringExtra("OrderSerialNumber");
        exchangeState = getIntent().getStringExtra("ExchangeState");

        SharedPreferences preferences3 = getSharedPreferences("accountTokenverification",
                Context.MODE_PRIVATE);
        // Both values default to "". An empty user id makes Integer.parseInt throw in the try
        // below, and the catch only prints it, so nothing is loaded.
        String accountToken = preferences3.getString("accountToken", "");
        SharedPreferences preferences4 = getSharedPreferences("userId",
                Context.MODE_PRIVATE);
        String loginUserId = preferences4.getString("userId", "");

        PackageManager packageManager = this.getPackageManager();
        PackageInfo packageInfo;
        try {
            packageInfo = packageManager.getPackageInfo(this.getPackageName(), 0);
            // Passes the installed version name and the platform string "android" with the load
            // request. The reply arrives in showReturnShopping.
            getPresenter().loadReturnShopping(this, accountToken, orderSerialNumber, Integer.parseInt(loginUserId), packageInfo.versionName, "android");

        } catch (Exception e) {
            e.printStackTrace();
        }

        /**
         *全选
         */
        selectAllCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (orderItems == null) {
                    return;
                }
                if (selectAllFlag) {
                    for (QuaryReturnShoppingBean.DataBean.OrderItemInfoVoListBean item : orderItems) {
                        item.setIschecked(true);
                    }
                    orderItemAdapter.notifyDataSetChanged();
                    selectAllFlag = !selectAllFlag;
                    updateTotal();
                    selectAllCheckBox.setChecked(true);
                } else {
                    for (QuaryReturnShoppingBean.DataBean.OrderItemInfoVoListBean item : orderItems) {
                        item.setIschecked(false);
                    }
                    orderItemAdapter.notifyDataSetChanged();
                    selectAllFlag = !selectAllFlag;
                    updateTotal();
                    selectAllCheckBox.setChecked(false);
                }
            }
        });
        /**
         * 点击全选
         */
        selectAllLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (orderItems == null) {
                    return;
                }
                if (selectAllFlag) {
                    for (QuaryReturnShoppingBean.DataBean.OrderItemInfoVoListBean item : orderItems) {
                        item.setIschecked(true);
                    }
                    orderItemAdapter.notifyDataSetChanged();
                    selectAllFlag = !selectAllFlag;
                    updateTotal();
                    selectAllCheckBox.setChecked(true);
                } else {
                    for (QuaryReturnShoppingBean.DataBean.OrderItemInfoVoListBean item : orderItems) {
                        item.setIschecked(false);
                    }
                    orderItemAdapter.notifyDataSetChanged();
                    selectAllFlag = !selectAllFlag;
                    updateTotal();
                    selectAllCheckBox.setChecked(false);
                }
            }
        });
        /**
         * 提交
         */
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Ignores rapid repeat taps and taps made before the item list has loaded.
                if (ClickUtils.isFastClick() || orderItems == null) {
                    return;
                }
                // At least one checked item is required. Checked items with a count of 0 are
                // rejected further down.
                boolean hasChecked = false;
                for (QuaryReturnShoppingBean.DataBean.OrderItemInfoVoListBean item : orderItems) {
                    if (item.isIschecked()) {
                        hasChecked = true;
                    }
                }
                if (!hasChecked) {
                    ToastUtils.show("请选择要退换的商品");
                    return;
                }
                //判断订单退换状态
                if (exchangeState.equals("EXNORDER")) {
                    // typeText holds one of these two labels only after a picker selection, so the
                    // layout's placeholder text falls through to the prompt below.
                    if (typeText.getText().toString().equals("我要退款") || typeText.getText().toString().equals("我要换货")) {
                        //传值：退款金额，快递费，违约金，订单编号，备注，退货图片，退货或者换货商品信息(商品id，sku名称，sku图片，sku id，数量，商品名称，商品id，商品单价)
                        ReturnOrderInfoBean returnOrderInfoBean = new ReturnOrderInfoBean();
                        // The amount sent is whatever updateTotal last showed, with the currency
                        // sign removed. For example, "¥149" becomes 149, so the deductions are
                        // already included.
                        String priceString = totalPriceText.getText().toString().replace("¥", "");
                        BigDecimal amountPrice = new BigDecimal(priceString);
                        returnOrderInfoBean.setAmountPrice(amountPrice);
                        // Freight and liquidated damages are set only when deduction was "yes".
                        // Otherwise these fields stay unset on the request.
                        if (freight != null) {
                            BigDecimal freightwb = new BigDecimal(freight);
                            returnOrderInfoBean.setFreight(freightwb);
                        }
                        if (liquidatedDamages != null) {
                            BigDecimal liquidatedDamagei = new BigDecimal(liquidatedDamages);
                            returnOrderInfoBean.setLiquidatedDamages(liquidatedDamagei);
                        }

                        if (!noteEdit.getText().toString().equals("")) {
                            returnOrderInfoBean.setNote(noteEdit.getText().toString());
                        }
                        returnOrderInfoBean.setOrderSerialNumber(orderSerialNumber);


                        // Joins with commas and no trailing comma. For example, ["a","b","c"]
                        // gives "a,b,c". If no upload has succeeded, the picture field is left
                        // unset.
                        if (uploadedPictureUrls.size() > 0) {
                            String picture = "";
                            for (int i = 0; i < uploadedPictureUrls.size(); i++) {
                                if (i == uploadedPictureUrls.size() - 1) {
                                    picture += uploadedPictureUrls.get(i);
                                } else {
                                    picture += (uploadedPictureUrls.get(i) + ",");
                                }
                            }
                            returnOrderInfoBean.setPicture(picture);
                        }

                        List<ReturnOrderInfoBean.ReplacementSkuInfoListBean> replacementSkuInfoListBeans = new ArrayList<>();


                        // Checked items with a positive count are copied. Any checked item with a
                        // count of exactly 0 blocks the whole submission with a toast.
                        int zeroCount = 0;
                        for (QuaryReturnShoppingBean.DataBean.OrderItemInfoVoListBean item : orderItems) {
                            if (item.isIschecked() && item.getNum() > 0) {
                                ReturnOrderInfoBean.ReplacementSkuInfoListBean replacementSkuInfoListBean = new ReturnOrderInfoBean.ReplacementSkuInfoListBean();
                                replacementSkuInfoListBean.setAmountPay(item.getActualPrice());
                                replacementSkuInfoListBean.setItemId(item.getItemId());
                                replacementSkuInfoListBean.setNumber(item.getNum());
                                replacementSkuInfoListBean.setProductId(item.getProductId());
                                replacementSkuInfoListBean.setProductName(item.getProductName());
                                replacementSkuInfoListBean.setSkuId(item.getSkuId());
                                replacementSkuInfoListBean.setSkuImg(item.getSkuImg());
                                replacementSkuInfoListBean.setSkuName(item.getSkuName());
                                replacementSkuInfoListBean.setSpuId(item.getSpuId());
                                replacementSkuInfoListBean.setSpuName(item.getSpuName());
                                replacementSkuInfoListBeans.add(replacementSkuInfoListBean);
                            } else if (item.isIschecked() && item.getNum() == 0) {
                                zeroCount = zeroCount + 1;
                            }
                        }
                        if (zeroCount != 0) {
                            ToastUtils.show("选中的退换货商品数量不能为0");
                            return;
                        }
                        returnOrderInfoBean.setReplacementSkuInfoList(replacementSkuInfoListBeans);
                        // Any label other than the refund label reaching this point is the
                        // exchange label, because of the check above.
                        if (typeText.getText().toString().equals("我要退款")) {
                            returnOrderInfoBean.setStatus("refund");
                        } else {
                            returnOrderInfoBean.setStatus("exchange");
                        }

                        PackageManager packageManager = ReturnShoppingActivity.this.getPackageManager();
                        PackageInfo packageInfo;

                        try {
                            packageInfo = packageManager.getPackageInfo(ReturnShoppingActivity.this.getPackageName(), 0);
                            // This call sends "ANDROID" in upper case, while the load sends
                            // "android". The result comes back through showMessage.
                            getPresenter().checkReturnOrder(ReturnShoppingActivity.this, accountToken, packageInfo.versionName, "ANDROID", returnOrderInfoBean, Integer.parseInt(loginUserId));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    } else {
                        ToastUtils.show("请先选择退货或者换货");
                        return;
                    }


                } else {
                    //传值：退款金额，快递费，违约金，订单编号，备注，退货或者换货商品信息(商品id，sku名称，sku图片，sku id，数量，商品名称，商品id，商品单价)
                    ReturnOrderInfoBean returnOrderInfoBean = new ReturnOrderInfoBean();
                    // Same construction as the EXNORDER path, but with no type check, no pictures
                    // and no status.
                    String priceString = totalPriceText.getText().toString().replace("¥", "");
                    BigDecimal amountPrice = new BigDecimal(priceString);
                    returnOrderInfoBean.setAmountPrice(amountPrice);
                    if (freight != null) {
                        BigDecimal freightwb = new BigDecimal(freight);
                        returnOrderInfoBean.setFreight(freightwb);
                    }
                    if (liquidatedDamages != null) {

                        BigDecimal liquidatedDamagei = new BigDecimal(liquidatedDamages);
                        returnOrderInfoBean.setLiquidatedDamages(liquidatedDamagei);


                    }

                    if (!noteEdit.getText().toString().equals("")) {
                        returnOrderInfoBean.setNote(noteEdit.getText().toString());
                    }
                    returnOrderInfoBean.setOrderSerialNumber(orderSerialNumber);


                    List<ReturnOrderInfoBean.ReplacementSkuInfoListBean> replacementSkuInfoListBeans = new ArrayList<>();


                    // Same rule as above: a checked item with a count of 0 stops the submission.
                    int zeroCount = 0;
                    for (QuaryReturnShoppingBean.DataBean.OrderItemInfoVoListBean item : orderItems) {
                        if (item.isIschecked() && item.getNum() > 0) {
                            ReturnOrderInfoBean.ReplacementSkuInfoListBean replacementSkuInfoListBean = new ReturnOrderInfoBean.ReplacementSkuInfoListBean();
                            replacementSkuInfoListBean.setAmountPay(item.getActualPrice());
                            replacementSkuInfoListBean.setItemId(item.getItemId());
                            replacementSkuInfoListBean.setNumber(item.getNum());
                            replacementSkuInfoListBean.setProductId(item.getProductId());
                            replacementSkuInfoListBean.setProductName(item.getProductName());
                            replacementSkuInfoListBean.setSkuId(item.getSkuId());
                            replacementSkuInfoListBean.setSkuImg(item.getSkuImg());
                            replacementSkuInfoListBean.setSkuName(item.getSkuName());
                            replacementSkuInfoListBean.setSpuId(item.getSpuId());
                            replacementSkuInfoListBean.setSpuName(item.getSpuName());
                            replacementSkuInfoListBeans.add(replacementSkuInfoListBean);
                        } else if (item.isIschecked() && item.getNum() == 0) {
                            zeroCount = zeroCount + 1;
                        }
                    }
                    if (zeroCount != 0) {
                        ToastUtils.show("选中的退换货商品数量不能为0");
                        return;
                    }
                    returnOrderInfoBean.setReplacementSkuInfoList(replacementSkuInfoListBeans);


                    PackageManager packageManager = ReturnShoppingActivity.this.getPackageManager();
                    PackageInfo packageInfo;

                    try {
                        packageInfo = packageManager.getPackageInfo(ReturnShoppingActivity.this.getPackageName(), 0);
                        // As above, an empty stored user id makes parseInt throw, and the catch
                        // only prints it, so no request is made.
                        getPresenter().checkReturnOrder(ReturnShoppingActivity.this, accountToken, packageInfo.versionName, "ANDROID", returnOrderInfoBean, Integer.parseInt(loginUserId));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }


            }
        });


        ruleButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The rule text is set again every time the button is pressed, just before the
                // popup is shown.
                tipContentText.setText("1、由于该商品为定制产品，我们设置了15天的冷静期，您可在此期间内申请线上退款需扣除手续费100元；下单15-30天内申请退款且没有拆封包装则需扣除往返物流、生产、包装等费用1500元；下单30天以后或已拆开外包装不予退。\n2、为了确保您的安装服务顺利进行，我们需要您在付款前选择期望的上门安装日期。请注意，为了您的购买体验与服务质量，安装日期须与当前下单时间间隔至少30天。\n3、请确保您的收货信息正确完整且能够联系到您，后续安装师傅将通过此联系方式与您获得联系，并沟通上门安装细节。\n4、若您有其他疑问，可随时致电客服中心400-123-4567，我们将竭诚为您解答。");
                // The popup is centered over the tip view and the window is dimmed to 0.7.
                // Starting the countdown sets the button back to its counting label, which locks
                // dismissal again for six seconds.
                tipPopup.showAtLocation(tipView, Gravity.CENTER, 0, 0);
                setWindowAlpha(0.7f);
                countDownTimer.start();
            }
        });


        knowButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Dismisses only when the label is the plain text set by onFinish, so taps during
                // the countdown do nothing.
                if (knowButton.getText().toString().equals("我已知晓")) {
                    tipPopup.dismiss();

                }
            }
        });

        tipPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Undoes the 0.7 dim from the rule button, however the popup was closed.
                setWindowAlpha(1f);
            }
        });


    }

    @Override
    public int getLayoutId() {
        // The enter transition is set here together with returning the layout, so it applies
        // whenever the layout is requested.
        overridePendingTransition(R.anim.in_right, 2130772016);
        return R.layout.aty_return_shopping;
    }

    @Override
    public void initView() {
        // Binds the views by their layout ids. selectAllcs and textView329 are looked up but not
        // stored in fields.
        backButton = findViewById(R.id.imageView13);
        orderItemList = findViewById(R.id.shoppingItemList);
        typeLayout = findViewById(R.id.type_Layout);
        noteEdit = findViewById(R.id.descriptionEdit);
        pictureList = findViewById(R.id.recyclerViewPicture);
        selectAllCheckBox = findViewById(R.id.selectAllCheckBox);
        TextView selectAllcs = findViewById(R.id.textView255);
        selectAllLayout = findViewById(R.id.selectAllLayout);
        totalPriceText = findViewById(R.id.textView101);
        submitButton = findViewById(R.id.submitButton);
        typeText = findViewById(R.id.typeText);
        ruleButton = findViewById(R.id.ruleButton);
        liquidatedDamagesText = findViewById(R.id.liquidatedDamagesText);
        TextView textView329 = findViewById(R.id.textView329);
        freightText = findViewById(R.id.freightText);
        deductionLayout = findViewById(R.id.deductionLayout);
        exchangeNoteText = findViewById(R.id.exchangeNoteText);

        Window window = getWindow();
        // Gives a white status bar with dark icons, so the icons stay readable on the light
        // background.
        window.setStatusBarColor(getResources().getColor(R.color.white));
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);


        // The tip popup is built once and reused by every press of the rule button. It is not set
        // focusable or outside-touchable, so taps outside it do not close it.
        tipView = LayoutInflater.from(this).inflate(R.layout.view_return_tips, null);
        tipContentText = tipView.findViewById(R.id.textView330);
        knowButton = tipView.findViewById(R.id.knowButton);
        tipPopup = new PopupWindow(tipView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

    }

    public void updateTotal() {
        // Sums count × actual price over the checked items as a double. Unchecked items only clear
        // the all-checked flag. orderItems and orderItemAdapter must already be set.
        double totalPrice = 0;
        boolean allChecked = true;
        for (QuaryReturnShoppingBean.DataBean.OrderItemInfoVoListBean item : orderItems) {
            if (item.isIschecked()) {

                // The price goes through its plain string form into a double. For example, 2 ×
                // 99.5 plus 1 × 100 gives 299.0, while 0.1 + 0.2 gives 0.30000000000000004.
                totalPrice = totalPrice + item.getNum() * Double.parseDouble(item.getActualPrice().stripTrailingZeros().toPlainString());
            } else {
                allChecked = false;
            }
        }
        // Double.toString yields the shortest decimal text, so 299.0 becomes BigDecimal 299.0
        // rather than a long binary expansion.
        BigDecimal bigDecimal = new BigDecimal(Double.toString(totalPrice));
        boolean isWhole = isWholeNumber(bigDecimal);

        if (deduction != null) {
            // With deduction "yes" and both amounts known, a non-zero total has freight and
            // damages subtracted and is clamped at zero. For example, 299 − 50 − 100 shows "¥149",
            // and 120 − 50 − 100 shows "¥0".
            if (deduction.equals("yes")) {
                // If either freight or liquidatedDamages is null here, the total text is left
                // unchanged.
                if (freight != null && liquidatedDamages != null) {
                    // A zero total (nothing checked) is shown as is, so deductions never produce a
                    // figure for an empty selection.
                    if (totalPrice != 0) {
                        if (isWhole) {
                            BigDecimal freightwb = new BigDecimal(freight);
                            BigDecimal liquidatedDamagei = new BigDecimal(liquidatedDamages);
                            BigDecimal sum = bigDecimal.subtract(freightwb).subtract(liquidatedDamagei).max(BigDecimal.ZERO);
                            totalPriceText.setText("¥" + sum.stripTrailingZeros().toPlainString());
                        } else {
                            BigDecimal freightwb = new BigDecimal(freight);
                            BigDecimal liquidatedDamagei = new BigDecimal(liquidatedDamages);
                            BigDecimal sum = bigDecimal.subtract(freightwb).subtract(liquidatedDamagei).max(BigDecimal.ZERO);
                            // A non-whole result is rounded half-up to two places. For example,
                            // 12.345 shows as "¥12.35", and 0.30000000000000004 shows as "¥0.30".
                            totalPriceText.setText("¥" + sum.setScale(2, BigDecimal.ROUND_HALF_UP));
                        }
                    } else {
                        if (isWhole) {

                            totalPriceText.setText("¥" + bigDecimal.stripTrailingZeros().toPlainString());
                        } else {
                            totalPriceText.setText("¥" + bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP));
                        }
                    }
                }
            } else {
                if (isWhole) {
                    totalPriceText.setText("¥" + bigDecimal.stripTrailingZeros().toPlainString());
                } else {
                    totalPriceText.setText("¥" + bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP));
                }
            }
        } else {
            if (isWhole) {
                totalPriceText.setText("¥" + bigDecimal.stripTrailingZeros().toPlainString());
            } else {
                totalPriceText.setText("¥" + bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP));
            }
        }


        // The box mirrors whether every item is checked. An empty item list leaves allChecked
        // true.
        selectAllCheckBox.setChecked(allChecked);
        orderItemAdapter.notifyDataSetChanged();
    }

    public void dismissPictureSelector() {
        // The popup field is set to null after dismissal, so each opening builds a new one.
        if (pictureChoicePopup != null && pictureChoicePopup.isShowing()) {
            pictureChoicePopup.dismiss();
            pictureChoicePopup = null;
        }
    }

    /**
     * Used only when the order is not in the ExSuccess state. It gives a horizontal list of the
     * selected media, with add, remove and preview handlers.
     */
    private void initPictureList() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        // 设置是否启用平滑滚动
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        pictureList.setLayoutManager(linearLayoutManager);
        pictureAdapter = new MediaUploadGridAdapter(this, addClickListener);
        pictureAdapter.setRemoveListener(new MediaUploadGridAdapter.RemoveListener() {
            @Override
            public void onRemove(int position) {
                // Removes the URL at the same index when it exists. If the upload has not returned
                // yet, the list is shorter and nothing is removed.
                if (position < uploadedPictureUrls.size()) {
                    uploadedPictureUrls.remove(position);
                }
            }
        });
        pictureAdapter.setMedia(selectedMedia);
        // Limits how many thumbnails the adapter allows, using the same cap as the gallery.
        pictureAdapter.setMaxCount(maxPictureCount);
        pictureList.setAdapter(pictureAdapter);
        pictureAdapter.setItemClickListener(new MediaUploadGridAdapter.MediaItemClickListener() {
            @Override
            public void onItemClick(int position, View view) {
                if (ClickUtils.isFastClick()) {
                    return;
                }
                // The previewer chosen depends on the media type: 1 opens the image gallery
                // preview at this position, 2 plays a video and 3 plays audio. Any other value
                // does nothing.
                if (selectedMedia.size() > 0) {
                    LocalMedia media = selectedMedia.get(position);
                    String mediaType = media.getPictureType();
                    int mediaWeight = PictureMimeType.pictureToVideo(mediaType);
                    switch (mediaWeight) {
                        case 1:
                            PictureSelector.create(ReturnShoppingActivity.this).externalPicturePreview(position, selectedMedia);
                            break;
                        case 2:
                            PictureSelector.create(ReturnShoppingActivity.this).externalPictureVideo(media.getPath());
                            break;
                        case 3:
                            PictureSelector.create(ReturnShoppingActivity.this).externalPictureAudio(media.getPath());
                            break;
                        default:
                            break;
                    }
                }
            }
        });
    }

    /**
     * 展示图片选择弹窗（相册、拍照、取消）
     */
    private void showPictureSelector() {

        // The popup fills the width at the bottom, and the window behind is dimmed to 0.5 until it
        // closes. The transparent background, outside-touchable and focusable settings let a tap
        // outside close it, which runs the alpha restore.
        View view = View.inflate(this, R.layout.view_picture_choice, null);
        TextView selectPictureButton = view.findViewById(R.id.picture_photo);
        TextView takePictureButton = view.findViewById(R.id.picture_camera);
        TextView cancelButton = view.findViewById(R.id.picture_cancel);
        pictureChoicePopup = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        pictureChoicePopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        pictureChoicePopup.setOutsideTouchable(true);
        pictureChoicePopup.setFocusable(true);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = .5f;
        getWindow().setAttributes(params);
        pictureChoicePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams params = getWindow().getAttributes();
                params.alpha = 1f;
                getWindow().setAttributes(params);
            }
        });
        pictureChoicePopup.setAnimationStyle(R.style.AnimationPreviewFade);
        pictureChoicePopup.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The gallery, camera and cancel buttons all reach dismissPictureSelector after
                // their launch, so the popup never stays open behind the picker.
                switch (v.getId()) {
                    // 进入手机相册，多选，最多选四张
                    case R.id.picture_photo:
                        // Images only, between 1 and maxPictureCount of them, with the current
                        // photos preselected. The result replaces selectedMedia in
                        // onActivityResult.
                        PictureSelector.create(ReturnShoppingActivity.this)
                                .openGallery(PictureMimeType.ofImage())
                                .maxSelectNum(maxPictureCount)
                                .minSelectNum(1)
                                .imageSpanCount(4)
                                .imageFormat(PictureMimeType.PNG)
                                .previewEggs(true)
                                .previewImage(true)
                                .selectionMode(PictureConfig.MULTIPLE)
                                .selectionMedia(selectedMedia)
                                .forResult(REQUEST_SELECT_PICTURE);
                        break;
                    case R.id.picture_camera:
                        // The camera result arrives with the same request code. onActivityResult
                        // clears selectedMedia and then adds what this returns.
                        PictureSelector.create(ReturnShoppingActivity.this)
                                .openCamera(PictureMimeType.ofImage())
                                .forResult(REQUEST_SELECT_PICTURE);
                        break;
                    default:
                        break;
                }
                dismissPictureSelector();
            }
        };
        selectPictureButton.setOnClickListener(clickListener);
        takePictureButton.setOnClickListener(clickListener);
        cancelButton.setOnClickListener(clickListener);
    }


    @Override
    public ReturnOrderPresenter createPresenter() {
        return new ReturnOrderPresenter();
    }

    @Override
    public void showReturnShopping(QuaryReturnShoppingBean response) {
        // Code 200 builds the page, 900 and any other unknown code show the server message, and
        // 1000 ends the session.
        if (response.getCode() == 200) {
            refundType = response.getData().getRefundType();
            // Each refund type gets its own picker whose chosen label is written to typeText. For
            // any other value no picker is attached.
            if (refundType == 1) {
                final List<String> options = new ArrayList<>();
                options.add("我要退款");
                final OptionsPickerView<String> pvOptions = new OptionsPickerView<>(new OptionsPickerView.Builder(ReturnShoppingActivity.this,
                        new OptionsPickerView.OnOptionsSelectListener() {
                            @Override
                            public void onOptionsSelect(int option1, int options2, int options3, View v) {
                                typeText.setText(options.get(option1));
                            }
                        }));
                pvOptions.setPicker(options);
                typeLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (ClickUtils.isFastClick()) {
                            return;
                        }
                        pvOptions.show();
                    }
                });
            } else if (refundType == 2) {
                final List<String> options = new ArrayList<>();
                options.add("我要换货");
                final OptionsPickerView<String> pvOptions = new OptionsPickerView<>(new OptionsPickerView.Builder(ReturnShoppingActivity.this,
                        new OptionsPickerView.OnOptionsSelectListener() {
                            @Override
                            public void onOptionsSelect(int option1, int options2, int options3, View v) {
                                typeText.setText(options.get(option1));
                            }
                        }));
                pvOptions.setPicker(options);
                typeLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (ClickUtils.isFastClick()) {
                            return;
                        }
                        pvOptions.show();
                    }
                });
            } else if (refundType == 0) {
                final List<String> options = new ArrayList<>();
                options.add("我要退款");
                options.add("我要换货");
                final OptionsPickerView<String> pvOptions = new OptionsPickerView<>(new OptionsPickerView.Builder(ReturnShoppingActivity.this,
                        new OptionsPickerView.OnOptionsSelectListener() {
                            @Override
                            public void onOptionsSelect(int option1, int options2, int options3, View v) {
                                typeText.setText(options.get(option1));
                            }
                        }));
                pvOptions.setPicker(options);
                typeLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (ClickUtils.isFastClick()) {
                            return;
                        }
                        pvOptions.show();
                    }
                });
            }

            if (response.getData().getDeduction() != null) {
                deduction = response.getData().getDeduction();
                // With "yes", the deduction row and the rule button are shown. freight and
                // liquidatedDamages are filled from their stripped plain forms, so 50.00 becomes
                // "50".
                if (response.getData().getDeduction().equals("yes")) {
                    deductionLayout.setVisibility(View.VISIBLE);
                    ruleButton.setVisibility(View.VISIBLE);
                    freightText.setText(response.getData().getFreight().stripTrailingZeros().toPlainString());
                    liquidatedDamages = response.getData().getTotalLiquidatedDamages().stripTrailingZeros().toPlainString();
                    freight = response.getData().getFreight().stripTrailingZeros().toPlainString();
                    liquidatedDamagesText.setText("¥" + liquidatedDamages);
                } else {
                    // A value other than "yes" hides the deduction row but leaves the rule
                    // button's visibility as the layout set it.
                    deductionLayout.setVisibility(View.GONE);

                }
            } else {
                deductionLayout.setVisibility(View.GONE);

                ruleButton.setVisibility(View.GONE);
            }

            // "ExSuccess" turns the page read-only. The server's note replaces the edit box, the
            // type row is hidden and the server pictures are shown. initPictureList is skipped, so
            // pictureAdapter stays null.
            if (response.getData().getExchangeState().equals("ExSuccess")) {
                noteEdit.setVisibility(View.GONE);
                exchangeNoteText.setVisibility(View.VISIBLE);
                exchangeNoteText.setText(response.getData().getExchangeNote());
                typeLayout.setVisibility(View.GONE);


                String pictureUrl = response.getData().getExchangePicture();
                if (pictureUrl != null) {
                    List<String> pictureUrls = new ArrayList<>();
                    // The stored picture value may hold several URLs separated by commas. Each
                    // piece becomes one preview item, in order.
                    if (pictureUrl.contains(",")) {
                        String[] parts = pictureUrl.split(",");
                        for (String part : parts) {
                            pictureUrls.add(part);
                        }
                    } else {
                        String part = pictureUrl;
                        pictureUrls.add(part);
                    }
                    ImagePreviewAdapter imgAdapter = new ImagePreviewAdapter(this, pictureUrls);
                    pictureList.setAdapter(imgAdapter);
                    // 使用"基本布局管理器"
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
                    //设置列表水平滑动
                    linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                    // 设置是否启用平滑滚动
                    linearLayoutManager.setSmoothScrollbarEnabled(true);
                    pictureList.setLayoutManager(linearLayoutManager);
                }

            } else {
                initPictureList();
            }
            // orderItems and the adapter share the same list, so check and count changes made in
            // the adapter are seen by updateTotal and the submit handler.
            orderItems = response.getData().getOrderItemInfoVoList();
            orderItemAdapter = new ShoppingItemAdapter(this, response.getData().getOrderItemInfoVoList(), response.getData().getOrderType());
            orderItemList.setAdapter(orderItemAdapter);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            orderItemList.setLayoutManager(linearLayoutManager);
        } else if (response.getCode() == 900) {
            ToastUtils.show(response.getMessage());
        } else if (response.getCode() == 1000) {
            SharedPreferences preferences3 = getSharedPreferences("accountTokenverification",
                    Context.MODE_PRIVATE);
            // Code 1000 clears the stored token, the openId and unionId, the user id and the login
            // flag, then opens the login screen.
            preferences3.edit().putString("accountToken", "").commit();
            SharedPreferences preferences1 = getSharedPreferences("ID",
                    Context.MODE_PRIVATE);
            preferences1.edit().putString("openId", "").commit();
            preferences1.edit().putString("unionId", "").commit();

            SharedPreferences preferences2 = getSharedPreferences("userId",
                    Context.MODE_PRIVATE);
            preferences2.edit().putString("userId", "").commit();
            SharedPreferences preferences3_1 = getSharedPreferences("accountTokenverification",
                    Context.MODE_PRIVATE);
            preferences3_1.edit().putString("isscare", "0").commit();
            SharedPreferences preferences4_1 = getSharedPreferences("jigunaglogin",
                    Context.MODE_PRIVATE);
            preferences4_1.edit().putString("success", "").commit();
            Intent intent = new Intent(this, LoginActivity.class);
            // NEW_TASK with CLEAR_TASK removes this and every other activity in the task, so back
            // does not return here after a forced logout.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        } else {
            ToastUtils.show(response.getMessage());
        }

    }

    @Override
    public void showMessage(TongMessageBean response) {
        // On success the order list screen held in MyOrderActivity.currentActivity is finished and
        // a fresh one is opened on tab 0, then this screen closes. currentActivity must not be
        // null.
        if (response.getCode() == 200) {
            ToastUtils.show("申请成功");
            MyOrderActivity.currentActivity.finish();
            Intent intent = new Intent(this, MyOrderActivity.class);
            intent.putExtra("myorder", 0);
            startActivity(intent);
            finish();

        } else if (response.getCode() == 902) {
            // Code 902 triggers an app-update check instead of showing a message. The reply goes
            // to showAppUpdate.
            PackageManager packageManager = this.getPackageManager();
            PackageInfo packageInfo;
            try {
                packageInfo = packageManager.getPackageInfo(this.getPackageName(), 0);
                getPresenter().loadAppUpdate(this, packageInfo.versionName, "android");
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            ToastUtils.show(response.getMessage());
        }
    }

    @Override
    public void showAppUpdate(AppUpdataBean appUpdataBean) {
        if (appUpdataBean.getCode() == 200) {
            SharedPreferences preferences2 = getSharedPreferences("userId",
                    Context.MODE_PRIVATE);
            String userId = preferences2.getString("userId", "");
            // The prompt is skipped for one stored user id. For every other id, code 200 shows the
            // update dialog.
            if (!userId.equals("138615")) {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setMessage("检测到您有新的版本可下载!");
                builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // User cancelled the dialog
                    }
                });
                builder.setPositiveButton("去更新", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        if (ClickUtils.isFastClick()) {
                            return;
                        }
                        // Opens the URI from the response data with whatever app handles
                        // ACTION_VIEW for it.
                        Uri uri = Uri.parse(appUpdataBean.getData());
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        startActivity(intent);
                    }
                });
                builder.show();
            }
        }
    }


    /**
     * 是否是整数数字
     */
    public static boolean isWholeNumber(BigDecimal number) {
        // A null argument returns false.
        if ("".equals(number) || number == null) {
            return false;
        }
        // intValue drops the fraction, and compareTo ignores scale. So 299.0 compares equal to 299
        // and gives true, while 12.35 against 12 gives false.
        BigDecimal decimal = new BigDecimal(number.intValue());
        int i = decimal.compareTo(number);
        return i == 0;
    }

    /**
     * @param v 窗口透明度
     */
    public void setWindowAlpha(float v) {
        // Changes the whole activity window's alpha. It is used to dim behind the tip popup and to
        // restore full opacity on dismiss.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = v;
        getWindow().setAttributes(params);
    }

    public void uploadImages(List<MultipartBody.Part> files) {
        // 获取用户的令牌和用户ID等信息
        SharedPreferences preferences3 = getSharedPreferences("accountTokenverification",
                Context.MODE_PRIVATE);
        String accountToken = preferences3.getString("accountToken", "");
        SharedPreferences preferences4 = getSharedPreferences("userId",
                Context.MODE_PRIVATE);
        // The stored user id is parsed to an int for the request, so it must be numeric here.
        String loginUserId = preferences4.getString("userId", "");

        // 发送上传请求
        RetrofitManagerImage.getInstance().getIapiService().getDataUserImagefile("", "APP", accountToken, Integer.parseInt(loginUserId), files).enqueue(new Callback<AddImageBean>() {
            @Override
            public void onResponse(Call<AddImageBean> call, Response<AddImageBean> response) {
                // body() is null for a non-success response. A missing body, data or msg ends the
                // upload as failed: no URLs are stored and "loding" stays "".
                addImageBean = response.body();
                if (addImageBean == null || addImageBean.getData() == null || addImageBean.getData().getMsg() == null) {
                    ToastUtils.show("图片上传失败");
                    return;
                }
                // The server returns up to four URLs in fixed slots. Only the first n slots are
                // read, where n is the number of selected photos.
                String url1 = addImageBean.getData().getMsg().getFile1();
                String url2 = addImageBean.getData().getMsg().getFile2();
                String url3 = addImageBean.getData().getMsg().getFile3();
                String url4 = addImageBean.getData().getMsg().getFile4();

                // Every required slot must be non-null, or nothing is stored and no message is
                // shown. In that case "loding" stays "". For example, with three photos and file3
                // null, no URL is added at all.
                if (selectedMedia.size() >= 4) {
                    if (url1 != null && url2 != null && url3 != null && url4 != null) {
                        uploadedPictureUrls.add(url1);
                        uploadedPictureUrls.add(url2);
                        uploadedPictureUrls.add(url3);
                        uploadedPictureUrls.add(url4);
                        uploadIndex = 0;
                        SharedPreferences preferences4_1 = getSharedPreferences("loding",
                                Context.MODE_PRIVATE);
                        // Marks the upload as finished. This is the counterpart of the "" written
                        // in onActivityResult.
                        preferences4_1.edit().putString("loding", "true").commit();
                        pictureAdapter.notifyDataSetChanged();
                    }
                }else if(selectedMedia.size() >= 3){
                    if (url1 != null && url2 != null && url3 != null ) {
                        uploadedPictureUrls.add(url1);
                        uploadedPictureUrls.add(url2);
                        uploadedPictureUrls.add(url3);
                        uploadIndex = 0;
                        SharedPreferences preferences4_1 = getSharedPreferences("loding",
                                Context.MODE_PRIVATE);
                        preferences4_1.edit().putString("loding", "true").commit();
                        pictureAdapter.notifyDataSetChanged();
                    }
                } else if (selectedMedia.size() == 2) {
                    if (url1 != null && url2 != null) {
                        uploadIndex = 0;
                        uploadedPictureUrls.add(url1);
                        uploadedPictureUrls.add(url2);
                        SharedPreferences preferences4_1 = getSharedPreferences("loding",
                                Context.MODE_PRIVATE);
                        preferences4_1.edit().putString("loding", "true").commit();
                        pictureAdapter.notifyDataSetChanged();
                    }

                }else if (selectedMedia.size()==1){
                    if(url1!=null){
                        uploadIndex = 0;
                        uploadedPictureUrls.add(url1);
                        SharedPreferences preferences4_1 = getSharedPreferences("loding",
                                Context.MODE_PRIVATE);
                        preferences4_1.edit().putString("loding", "true").commit();
                        pictureAdapter.notifyDataSetChanged();
                    }
                }


            }

            @Override
            public void onFailure(Call<AddImageBean> call, Throwable t) {
                // A network-level failure leaves uploadedPictureUrls empty and "loding" at "", so
                // a submission made now sends no pictures.
                ToastUtils.show("图片上传失败");
            }
        });
    }
}
