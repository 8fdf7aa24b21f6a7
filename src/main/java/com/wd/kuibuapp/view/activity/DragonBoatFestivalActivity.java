/*
 * Shows a swipeable set of images for one saler and lets the user save any of them with a text
 * overlay. initData reads a token and user id from shared preferences and an id from the launching
 * intent, then asks the presenter to load the list. showMarkingImgList receives the result, fills
 * the saler's name, company and phone, and wires up the ViewPager, the page counter and the
 * previous/next buttons. Tapping a page opens a confirm dialog; once write-storage permission is
 * held, it starts a WatermarkTask that downloads the image off the main thread, draws company,
 * name and phone over it on a translucent rounded box, and writes it to shared storage. The fields
 * salerData and imgList are filled by the load callback and read later by the save flow, so a page
 * click depends on an earlier successful load.
 */
package com.wd.kuibuapp.view.activity;

import android.Manifest;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.format.DateUtils;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.wd.kuibuapp.R;
import com.wd.kuibuapp.modle.bean.SelMarkingImgListBean;

import app.widget.dialog.AlertDialogBuilder;
import app.callback.MarkingImageCallback;
import app.presenter.MarkingImgPresenter;
import app.ui.adapter.BannerPagerAdapter;
import app.ui.util.ToastUtils;
import app.ui.util.ClickUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

/**
 * Acts as the view for MarkingImgPresenter. It receives the loaded list through showMarkingImgList
 * and handles page taps through the adapter's OnPageClickListener.
 */
public class DragonBoatFestivalActivity extends BaseActivity<MarkingImgPresenter>implements MarkingImageCallback, BannerPagerAdapter.OnPageClickListener {
    /**
     * Created anew on each successful load, with this activity registered as its page-click
     * listener.
     */
    public BannerPagerAdapter adapter;
    /**
     * Images from the last successful load. The page counter, the next button and the save flow
     * all index into it, so it is null until showMarkingImgList has run with code 200.
     */
    public List<SelMarkingImgListBean.DataBean.ImgListBean> imgList;
    public ViewPager viewPager;
    public TextView pageIndicator;
    public ImageView closeButton;
    /**
     * Filled in initData; its versionName is sent with the load request.
     */
    public PackageInfo packageInfo = null;
    public ImageView nextButton;
    public ImageView previousButton;
    public TextView companyView;
    public TextView phoneView;
    /**
     * Data from the last successful load. The save dialog reads the saler's company, phone and
     * name from it.
     */
    public SelMarkingImgListBean.DataBean salerData;
    public TextView salerNameView;

    @Override
    public void finish() {
        super.finish();
        // Called right after super.finish() so the given transition pair applies to this activity
        // closing.
        overridePendingTransition(2130772016, 2130772017);
    }

    @Override
    public void initData() {
        // 获得包管理器
        android.content.pm.PackageManager pm = getPackageManager();
        try {
            // Flags value 0 requests only the basic package info; versionName is the only part
            // used.
            packageInfo = pm.getPackageInfo(getPackageName(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignores the tap whenever ClickUtils.isFastClick() reports true, so repeated taps
                // don't each call finish().
                if (ClickUtils.isFastClick()) return;
                finish();
            }
        });
        // 从 Intent 中获取 makingid 参数
        String makingid = getIntent().getStringExtra("makingid");
        // The token and the user id are kept in two separate preference files. Both default to an
        // empty string when nothing has been stored.
        SharedPreferences sharedPreferences = getSharedPreferences("accountTokenverification", MODE_PRIVATE);
        String accountToken = sharedPreferences.getString("accountToken", "");
        SharedPreferences sharedPreferencesuserid = getSharedPreferences("userId", MODE_PRIVATE);
        String userId = sharedPreferencesuserid.getString("userId", "");

        // Both ids arrive as strings and are parsed here, so each must hold a decimal integer or
        // Integer.parseInt throws. The presenter delivers its result to showMarkingImgList.
        getPresenter().loadMarkingImgList(this, accountToken, Integer.parseInt(makingid), Integer.parseInt(userId), packageInfo.versionName, "android");
    }

    @Override
    public int getLayoutId() {
        // Applies a pending transition as a side effect of the base class asking for the layout,
        // then returns the layout as a raw resource id.
        overridePendingTransition(2130772005, 2130772016);
        return 2131427389;

    }

    @Override
    public void initView() {
        // Binds every view this activity uses. The listener that initData sets on closeButton
        // needs closeButton to be bound here first.
        viewPager = findViewById(R.id.viewPager);
        phoneView = findViewById(R.id.phone);
        companyView = findViewById(R.id.company);
        salerNameView = findViewById(R.id.saler_Name);
        nextButton = findViewById(R.id.nextButton);
        previousButton = findViewById(R.id.previousButton);
        closeButton = findViewById(R.id.closeButton);
        pageIndicator = findViewById(R.id.page_indicator);
        Window window = getWindow();
        // 将状态栏设置为白色
        window.setStatusBarColor(getResources().getColor(R.color.white));

        // 使状态栏图标和文字变为深色（仅在Android 6.0及以上有效）
        View decorView = window.getDecorView();
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    /**
     * Checks WRITE_EXTERNAL_STORAGE against the application context. The save dialog calls this
     * before starting any download.
     */
    public final boolean hasStoragePermission() {
        return ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 100 is the request code passed by requestStoragePermission, so only that request is
        // handled here.
        if (requestCode == 100) {
            // A grant does not resume the save. A toast asks the user to tap again, which goes
            // back through onPageClick.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                ToastUtils.show("权限已打开请再次点击下载图片");
            } else {
                ToastUtils.show("请先打开存储权限");
            }
        }
    }

    public final void requestStoragePermission() {
        // The result comes back to onRequestPermissionsResult with request code 100.
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 100);
    }


    /**
     * Thin wrapper used by WatermarkTask's background step; it behaves exactly like
     * downloadBitmap.
     */
    public static Bitmap fetchBitmap(String urlString) {
        return downloadBitmap(urlString);
    }

    /**
     * Blocking download, so it must run off the main thread, as WatermarkTask does. It returns
     * null when the URL is malformed, when connecting or reading throws an IOException, or when
     * BitmapFactory cannot decode the bytes.
     */
    public static Bitmap downloadBitmap(String urlString) {
        HttpURLConnection connection = null;
        Bitmap bitmap = null;
        try {
            URL url = new URL(urlString);
            connection = (HttpURLConnection) url.openConnection();
            connection.setDoInput(true);
            connection.connect();
            InputStream inputStream = connection.getInputStream();
            bitmap = BitmapFactory.decodeStream(inputStream);
            inputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // The finally block disconnects the connection whether or not decoding succeeded.
            if (connection != null) {
                connection.disconnect();
            }
        }
        return bitmap;
    }

    @Override
    public void showMarkingImgList(SelMarkingImgListBean bean) {
        // Any code other than 200 leaves the screen untouched: no text is set and the pager gets
        // no adapter.
        if (bean.getCode() == 200) {
            salerData = bean.getData();
            salerNameView.setText(salerData.getSalerInfo().getSalerName());
            // Maps the company code to a display name by exact string match. A code that is not
            // listed leaves companyView showing whatever it already held. The company value must
            // be non-null, since equals is called on it.
            if (salerData.getSalerInfo().getCompany().equals("02738611")) {
                companyView.setText("百年人寿保险股份有限公司");
            } else if (salerData.getSalerInfo().getCompany().equals("07934039")) {
                companyView.setText("中国人寿保险股份有限公司");
            } else if (salerData.getSalerInfo().getCompany().equals("07167951")) {
                companyView.setText("中国人民人寿保险股份有限公司");
            } else if (salerData.getSalerInfo().getCompany().equals("04447753")) {
                companyView.setText("中国太平洋财产保险股份有限公司");
            } else if (salerData.getSalerInfo().getCompany().equals("01318499")) {
                companyView.setText("中国太平人寿保险股份有限公司");
            } else if (salerData.getSalerInfo().getCompany().equals("02565243")) {
                companyView.setText("中国太平洋人寿保险股份有限公司");
            } else if (salerData.getSalerInfo().getCompany().equals("02689849")) {
                companyView.setText("新华人寿保险股份有限公司");
            } else if (salerData.getSalerInfo().getCompany().equals("03977463")) {
                companyView.setText("工银安盛人寿保险有限公司");
            } else if (salerData.getSalerInfo().getCompany().equals("03951821")) {
                companyView.setText("国联人寿保险股份有限公司");
            } else if (salerData.getSalerInfo().getCompany().equals("03495662")) {
                companyView.setText("合众人寿保险股份有限公司");
            } else if (salerData.getSalerInfo().getCompany().equals("01817998")) {
                companyView.setText("横琴人寿保险有限公司");
            } else if (salerData.getSalerInfo().getCompany().equals("03007265")) {
                companyView.setText("华夏人寿保险股份有限公司");
            } else if (salerData.getSalerInfo().getCompany().equals("05696926")) {
                companyView.setText("交银康联人寿保险有限公司");
            } else if (salerData.getSalerInfo().getCompany().equals("03934021")) {
                companyView.setText("平安人寿");
            } else if (salerData.getSalerInfo().getCompany().equals("01403926")) {
                companyView.setText("泰康人寿保险股份有限公司");
            } else if (salerData.getSalerInfo().getCompany().equals("09537521")) {
                companyView.setText("阳光人寿保险股份有限公司");
            } else if (salerData.getSalerInfo().getCompany().equals("02843406")) {
                companyView.setText("中国人民财产保险股份有限公司");
            } else if (salerData.getSalerInfo().getCompany().equals("00505534")) {
                companyView.setText("中意人寿保险有限公司");
            } else if (salerData.getSalerInfo().getCompany().equals("08197849")) {
                companyView.setText("中邮人寿保险股份有限公司");
            } else if (salerData.getSalerInfo().getCompany().equals("03185928")) {
                companyView.setText("大庚信息科技");
            } else if (salerData.getSalerInfo().getCompany().equals("08781284")) {
                companyView.setText("东吴人寿保险股份有限公司");
            } else if (salerData.getSalerInfo().getCompany().equals("07918946")) {
                companyView.setText("永达理保险代理公司");
            } else if (salerData.getSalerInfo().getCompany().equals("03841454")) {
                companyView.setText("利安人寿");
            } else if (salerData.getSalerInfo().getCompany().equals("00169853")) {
                companyView.setText("壹心保险代理有限公司");
            } else if (salerData.getSalerInfo().getCompany().equals("09086299")) {
                companyView.setText("同方全球人寿保险有限公司");
            } else if (salerData.getSalerInfo().getCompany().equals("08351605")) {
                companyView.setText("天安人寿保险股份有限公司");
            } else if (salerData.getSalerInfo().getCompany().equals("07272751")) {
                companyView.setText("慧保教育");
            } else if (salerData.getSalerInfo().getCompany().equals("07271321")) {
                companyView.setText("上海赴夏教育科技有限公司");
            } else if (salerData.getSalerInfo().getCompany().equals("07283721")) {
                companyView.setText("信泰人寿保险股份有限公司");
            } else if (salerData.getSalerInfo().getCompany().equals("06271927")) {
                companyView.setText("瑞众");
            }
            phoneView.setText(salerData.getSalerInfo().getPhone());
            // imgList is the same list held in salerData. The adapter, the counter and the buttons
            // below all read this field.
            imgList = bean.getData().getImgList();
            adapter = new BannerPagerAdapter(this, imgList);
            adapter.setListener(this);
            viewPager.setAdapter(adapter);
            // The counter starts at page 1 because a newly set adapter shows position 0.
            pageIndicator.setText("1" + "/" + imgList.size());
            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageSelected(int position) {
                    // position is zero-based, so with five images, selecting index 2 shows 3/5.
                    pageIndicator.setText((position + 1) + "/" + imgList.size());
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }
            });
            previousButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int currentItem = viewPager.getCurrentItem();
                    // On the first page the tap does nothing, so the pager never moves below index
                    // 0.
                    if (currentItem != 0) {
                        viewPager.setCurrentItem(currentItem - 1); // 切换到上一张图片
                    }
                }
            });
            nextButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int currentItem = viewPager.getCurrentItem();
                    // On the last index (size minus one) the tap does nothing; with five images
                    // that is index 4.
                    if (currentItem != imgList.size() - 1) {
                        viewPager.setCurrentItem(currentItem + 1); // 切换到下一张图片
                    }
                }
            });
        }


    }

    @Override
    public MarkingImgPresenter createPresenter() {
        return new MarkingImgPresenter();
    }

    /**
     * Used on Android 10 and later, where RELATIVE_PATH and IS_PENDING exist. It inserts a pending
     * row, streams a PNG into it, then publishes the row. It returns true on success and false on
     * any failure.
     */
    public static boolean saveToMediaStore(Context context, Bitmap bitmap, String fileName) {
        long timestamp = System.currentTimeMillis();
        final ContentResolver resolver = context.getContentResolver();
        OutputStream fos = null;

        ContentValues contentValues = new ContentValues();
        // Places the image under the relative folder from SaveDirectory, inside shared storage.
        contentValues.put(MediaStore.Images.ImageColumns.RELATIVE_PATH, SaveDirectory.INSTANCE.getPictureDirectory());
        contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
        contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/png");
        // MediaStore dates are in seconds, so milliseconds are divided by 1000. A timestamp of
        // 5,000 ms becomes 5, and its expiry (5,000 + 86,400,000) / 1000 = 86,405, one day later.
        contentValues.put(MediaStore.Images.ImageColumns.DATE_ADDED, timestamp / 1000);
        contentValues.put(MediaStore.Images.ImageColumns.DATE_MODIFIED, timestamp / 1000);
        contentValues.put(MediaStore.Images.ImageColumns.DATE_EXPIRES, (timestamp + DateUtils.DAY_IN_MILLIS) / 1000);
        // IS_PENDING 1 keeps the row hidden from other apps while it is being written. The expiry
        // lets the system drop the row if it is never published.
        contentValues.put(MediaStore.Images.ImageColumns.IS_PENDING, 1);

        // insert returns the content Uri that the bytes are written to.
        Uri imageUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
        try {
            fos = resolver.openOutputStream(imageUri);
            // Quality 100 has no effect on PNG, which is lossless. A false return from compress
            // leaves the method without showing a toast.
            if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)) {
                // 保存失败
                return false;
            }
            fos.close();
            contentValues.clear();
            // Clearing IS_PENDING and nulling the expiry publishes the image and keeps it from
            // being cleaned up.
            contentValues.put(MediaStore.Images.ImageColumns.IS_PENDING, 0);
            contentValues.putNull(MediaStore.Images.ImageColumns.DATE_EXPIRES);
            resolver.update(imageUri, contentValues, null, null);
            ToastUtils.show("图片保存成功");
            return true;
        } catch (Exception e) {
            // 保存失败
            // 如果是Android R以上设备，处理MediaStore的异常机制
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                resolver.delete(imageUri, null);
            }
            ToastUtils.show("图片保存失败");
            return false;
        } finally {
            // Closes the stream on every exit path, including the early return after a failed
            // compress. An IOException here is ignored.
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    @Override
    public void onPageClick(int position) {
        // Builds a non-cancelable confirm dialog. Only the positive button does any work; the
        // negative button's listener is empty.
        AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(DragonBoatFestivalActivity.this);
        alertDialogBuilder.builder();
        alertDialogBuilder.setCancelable(false);
        alertDialogBuilder.setTitle("提示");
        alertDialogBuilder.setMsg("是否保存当前图片，是否继续进行操作？");
        alertDialogBuilder.setPositiveButton("确认", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastClick()) return;
                // With permission held, this gathers the company name, phone, name and the tapped
                // image's URL, then hands them to a background download. Without permission, it
                // asks for it and stops.
                if (checkStoragePermission(DragonBoatFestivalActivity.this)) {
                    // 已经获取了权限
                    // 可以开始下载保存图片的操作
                    String coomant = "";
                    // Same code-to-name table as in showMarkingImgList, except that an unlisted
                    // code yields an empty company line in the watermark. getSalerData returns
                    // salerData, which a successful load must already have filled.
                    if (getSalerData(DragonBoatFestivalActivity.this).getSalerInfo().getCompany().equals("02738611")) {
                        coomant = "百年人寿保险股份有限公司";
                    } else if (getSalerData(DragonBoatFestivalActivity.this).getSalerInfo().getCompany().equals("07934039")) {
                        coomant = "中国人寿保险股份有限公司";
                    } else if (getSalerData(DragonBoatFestivalActivity.this).getSalerInfo().getCompany().equals("07167951")) {
                        coomant = "中国人民人寿保险股份有限公司";
                    } else if (getSalerData(DragonBoatFestivalActivity.this).getSalerInfo().getCompany().equals("04447753")) {
                        coomant = "中国太平洋财产保险股份有限公司";
                    } else if (getSalerData(DragonBoatFestivalActivity.this).getSalerInfo().getCompany().equals("01318499")) {
                        coomant = "中国太平人寿保险股份有限公司";
                    } else if (getSalerData(DragonBoatFestivalActivity.this).getSalerInfo().getCompany().equals("02565243")) {
                        coomant = "中国太平洋人寿保险股份有限公司";
                    } else if (getSalerData(DragonBoatFestivalActivity.this).getSalerInfo().getCompany().equals("02689849")) {
                        coomant = "新华人寿保险股份有限公司";
                    } else if (getSalerData(DragonBoatFestivalActivity.this).getSalerInfo().getCompany().equals("03977463")) {
                        coomant = "工银安盛人寿保险有限公司";
                    } else if (getSalerData(DragonBoatFestivalActivity.this).getSalerInfo().getCompany().equals("03951821")) {
                        coomant = "国联人寿保险股份有限公司";
                    } else if (getSalerData(DragonBoatFestivalActivity.this).getSalerInfo().getCompany().equals("03495662")) {
                        coomant = "合众人寿保险股份有限公司";
                    } else if (getSalerData(DragonBoatFestivalActivity.this).getSalerInfo().getCompany().equals("01817998")) {
                        coomant = "横琴人寿保险有限公司";
                    } else if (getSalerData(DragonBoatFestivalActivity.this).getSalerInfo().getCompany().equals("03007265")) {
                        coomant = "华夏人寿保险股份有限公司";
                    } else if (getSalerData(DragonBoatFestivalActivity.this).getSalerInfo().getCompany().equals("05696926")) {
                        coomant = "交银康联人寿保险有限公司";
                    } else if (getSalerData(DragonBoatFestivalActivity.this).getSalerInfo().getCompany().equals("03934021")) {
                        coomant = "平安人寿";
                    } else if (getSalerData(DragonBoatFestivalActivity.this).getSalerInfo().getCompany().equals("01403926")) {
                        coomant = "泰康人寿保险股份有限公司";
                    } else if (getSalerData(DragonBoatFestivalActivity.this).getSalerInfo().getCompany().equals("09537521")) {
                        coomant = "阳光人寿保险股份有限公司";
                    } else if (getSalerData(DragonBoatFestivalActivity.this).getSalerInfo().getCompany().equals("02843406")) {
                        coomant = "中国人民财产保险股份有限公司";
                    } else if (getSalerData(DragonBoatFestivalActivity.this).getSalerInfo().getCompany().equals("00505534")) {
                        coomant = "中意人寿保险有限公司";
                    } else if (getSalerData(DragonBoatFestivalActivity.this).getSalerInfo().getCompany().equals("08197849")) {
                        coomant = "中邮人寿保险股份有限公司";
                    } else if (getSalerData(DragonBoatFestivalActivity.this).getSalerInfo().getCompany().equals("03185928")) {
                        coomant = "大庚信息科技";
                    } else if (getSalerData(DragonBoatFestivalActivity.this).getSalerInfo().getCompany().equals("08781284")) {
                        coomant = "东吴人寿保险股份有限公司";
                    } else if (getSalerData(DragonBoatFestivalActivity.this).getSalerInfo().getCompany().equals("07918946")) {
                        coomant = "永达理保险代理公司";
                    } else if (getSalerData(DragonBoatFestivalActivity.this).getSalerInfo().getCompany().equals("03841454")) {
                        coomant = "利安人寿";
                    } else if (getSalerData(DragonBoatFestivalActivity.this).getSalerInfo().getCompany().equals("00169853")) {
                        coomant = "壹心保险代理有限公司";
                    } else if (getSalerData(DragonBoatFestivalActivity.this).getSalerInfo().getCompany().equals("09086299")) {
                        coomant = "同方全球人寿保险有限公司";
                    } else if (getSalerData(DragonBoatFestivalActivity.this).getSalerInfo().getCompany().equals("08351605")) {
                        coomant = "天安人寿保险股份有限公司";
                    } else if (getSalerData(DragonBoatFestivalActivity.this).getSalerInfo().getCompany().equals("07272751")) {
                        coomant = "慧保教育";
                    } else if (getSalerData(DragonBoatFestivalActivity.this).getSalerInfo().getCompany().equals("07271321")) {
                        coomant = "上海赴夏教育科技有限公司";
                    } else if (getSalerData(DragonBoatFestivalActivity.this).getSalerInfo().getCompany().equals("07283721")) {
                        coomant = "信泰人寿保险股份有限公司";
                    } else if (getSalerData(DragonBoatFestivalActivity.this).getSalerInfo().getCompany().equals("06271927")) {
                        coomant = "瑞众";
                    } else {
                        coomant = "";
                    }
                    String phone = getSalerData(DragonBoatFestivalActivity.this).getSalerInfo().getPhone();
                    String salerName = getSalerData(DragonBoatFestivalActivity.this).getSalerInfo().getSalerName();
                    // position is the index of the tapped page, used directly on imgList.
                    String imageUrl = ((SelMarkingImgListBean.DataBean.ImgListBean) getImgList2(DragonBoatFestivalActivity.this).get(position)).getImgUrl();
                    // Passes the application context rather than the activity. The current-millis
                    // suffix makes each save's file name differ, e.g. watermarked_image5000.
                    startWatermarkTask(getApplicationContext(), imageUrl, coomant, phone, salerName, "watermarked_image" + System.currentTimeMillis());
                } else {
                    // 没有获取到权限，进行权限请求
                    requestStorage(DragonBoatFestivalActivity.this);
                }
            }
        });
        alertDialogBuilder.setNegativeButton("取消", v -> {
        });
        alertDialogBuilder.show();
    }

    /**
     * Static accessors that read or act on an instance's fields. The dialog's anonymous listener
     * uses these for the list, the saler data and the permission calls.
     */
    public static List getImgList2(DragonBoatFestivalActivity dragonBoatFestivalActivity) {
        return dragonBoatFestivalActivity.imgList;
    }

    public static SelMarkingImgListBean.DataBean getSalerData(DragonBoatFestivalActivity dragonBoatFestivalActivity) {
        return dragonBoatFestivalActivity.salerData;
    }

    public static void requestStorage(DragonBoatFestivalActivity dragonBoatFestivalActivity) {
        dragonBoatFestivalActivity.requestStoragePermission();
    }

    public static boolean checkStoragePermission(DragonBoatFestivalActivity dragonBoatFestivalActivity) {
        return dragonBoatFestivalActivity.hasStoragePermission();
    }

    public static TextView getPageIndicator(DragonBoatFestivalActivity dragonBoatFestivalActivity) {
        return dragonBoatFestivalActivity.pageIndicator;
    }

    public static ViewPager getViewPager(DragonBoatFestivalActivity dragonBoatFestivalActivity) {
        return dragonBoatFestivalActivity.viewPager;
    }

    /**
     * Downloads on a worker thread in doInBackground, then draws and saves on the main thread in
     * onPostExecute. A null bitmap only shows a toast.
     */
    public static class WatermarkTask extends AsyncTask<Void, Void, Bitmap> {
        /**
         * Copies of the arguments given to startWatermarkTask, read once the download finishes.
         */
        public Context context;
        public String imageUrl;
        public String company;
        public String phone;
        public String salerName;
        public String fileName;

        public WatermarkTask(Context context, String imageUrl, String company, String phone, String salerName, String fileName) {
            this.context = context;
            this.imageUrl = imageUrl;
            this.company = company;
            this.phone = phone;
            this.salerName = salerName;
            this.fileName = fileName;
        }

        @Override
        public Bitmap doInBackground(Void... voids) {
            // Runs on AsyncTask's background thread and may return null.
            return fetchBitmap(imageUrl);
        }

        @Override
        public void onPostExecute(Bitmap bitmap) {
            if (bitmap != null) {
                // drawWatermark both draws and saves, so both steps happen on the main thread
                // here.
                drawWatermark(context, bitmap, company, phone, salerName, fileName);
            } else {
                Toast.makeText(context, "无法下载图片", Toast.LENGTH_SHORT).show();
            }
        }
    }

    public static void startWatermarkTask(Context context, String imageUrl, String company, String phone, String salerName, String fileName) {
        WatermarkTask task = new WatermarkTask(context, imageUrl, company, phone, salerName, fileName);
        // execute() uses AsyncTask's default serial executor, so saves started in quick succession
        // download one after another.
        task.execute();
    }

    public static void drawWatermark(Context context, Bitmap originalBitmap, String company, String phone, String salerName, String fileName) {
        // Copies into a mutable ARGB_8888 bitmap because a Canvas needs a mutable target. The
        // downloaded bitmap itself is left unchanged.
        Bitmap bitmap = originalBitmap.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(bitmap);

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        // Text size 18 is in pixels, so the overlay takes up a smaller share of larger images.
        paint.setTextSize(18);
        paint.setTypeface(Typeface.DEFAULT_BOLD);

        // Calculate text positions
        float companyTextX = 50;
        // The company baseline sits 50 px above the bottom edge, with a 50 px left inset; for an
        // 800 px tall image that is y = 750.
        float companyTextY = bitmap.getHeight() - 50;

        float salerNameTextX = companyTextX;
        // The name line sits 20 px plus the font's bottom descent above the company line, on the
        // same left edge.
        float salerNameTextY = companyTextY - 20 - paint.getFontMetrics().bottom;

        float phoneTextWidth = paint.measureText(phone);
        // The phone text is right-aligned 50 px from the right edge, on the name line's baseline.
        // For a 1000 px wide image and text 120 px wide, x = 830.
        float phoneTextX = bitmap.getWidth() - phoneTextWidth - 50;
        float phoneTextY = salerNameTextY;

        // Draw one rounded background behind all three texts
        Paint backgroundPaint = new Paint();
        // Half-transparent grey (alpha 128), so the white text stays readable over any image.
        backgroundPaint.setColor(Color.argb(128, 77, 77, 77));
        backgroundPaint.setStyle(Paint.Style.FILL);
        // The box runs from 15 px left of the text to 15 px past the phone's end (width minus 35,
        // e.g. 965 for 1000 px). Vertically it runs from 10 px above the name line's ascent to 10
        // px below the company line's descent.
        float companyTextYBackground = companyTextY + paint.getFontMetrics().bottom;
        RectF backgroundRect = new RectF(salerNameTextX - 15, salerNameTextY + paint.getFontMetrics().top - 10,
                phoneTextWidth + phoneTextX + 15, companyTextYBackground + 10);
        // The corner radius is 5 dp converted to pixels, e.g. 15 px at density 3.
        float radius = 5 * context.getResources().getDisplayMetrics().density;
        canvas.drawRoundRect(backgroundRect, radius, radius, backgroundPaint);

        // Draw texts
        canvas.drawText(company, companyTextX, companyTextY, paint);
        canvas.drawText(salerName, salerNameTextX, salerNameTextY, paint);
        canvas.drawText(phone, phoneTextX, phoneTextY, paint);

        // Save the bitmap to Pictures directory
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.Q) {
            saveToPictures(context, bitmap, fileName);
        } else {
            saveToMediaStore(context, bitmap, fileName);
        }
    }


    /**
     * Pre-Android 10 path. It writes a full-quality JPEG to Pictures/<fileName>.jpg on external
     * storage, then inserts a MediaStore row that points at the file so galleries list it. Any
     * exception prints its trace and shows the failure toast.
     */
    public static void saveToPictures(Context context, Bitmap bitmap, String fileName) {
        String root = Environment.getExternalStorageDirectory().toString();
        String filepath = root + "/Pictures/" + fileName + ".jpg";
        File file = new File(filepath);
        try {
            OutputStream out = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
            out.close();

            // Content provider to refresh media library
            ContentValues values = new ContentValues();
            values.put(android.provider.MediaStore.Images.Media.TITLE, fileName);
            values.put(android.provider.MediaStore.Images.Media.DESCRIPTION, "Image saved by ImageUtils");
            values.put(android.provider.MediaStore.Images.Media.DATE_TAKEN, System.currentTimeMillis());
            values.put(android.provider.MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
            // DATA holds the absolute path, which ties the row to the file just written.
            values.put(android.provider.MediaStore.Images.Media.DATA, filepath);
            context.getContentResolver().insert(android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            ToastUtils.show("图片保存成功");
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.show("图片保存失败");
        }
    }

    /**
     * Holds the relative folder used by saveToMediaStore; INSTANCE is the single shared object.
     */
    public static class SaveDirectory {
        public static final SaveDirectory INSTANCE = new SaveDirectory();

        public String getPictureDirectory() {
            return "Pictures/MyApp/";  // 这是保存图片的相对路径
        }
    }
}
