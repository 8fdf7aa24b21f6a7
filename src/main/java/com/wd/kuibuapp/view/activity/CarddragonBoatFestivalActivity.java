/*
 * Shows a pager of images loaded for one id and lets the user save any page as a watermarked copy
 * in the device gallery. initData reads the id and stored credentials and asks the presenter for
 * the list. showMarkingImgList fills the text views, the pager, the page counter and the prev/next
 * buttons. It also stores dataBean and imgList, which the click handlers later read. Tapping a
 * page opens a confirm dialog, and saving requires storage permission. The image is then
 * downloaded on a background thread, stamped with company, salesperson and phone text on the main
 * thread, and written through a file path below Android 10 or through MediaStore from Android 10
 * on.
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
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.wd.kuibuapp.R;
import com.wd.kuibuapp.modle.bean.SelMarkingImgListBean;

import app.callback.MarkingImageCallback;
import app.presenter.MarkingImgPresenter;
import app.ui.adapter.ImagePagerAdapter;
import app.ui.util.ClickUtils;
import app.ui.util.ToastUtils;
import app.widget.dialog.AlertDialogBuilder;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

/**
 * Extends the app's presenter-based base activity. It receives the list result through
 * MarkingImageCallback and page taps through the adapter's OnPageClickListener.
 */
public class CarddragonBoatFestivalActivity extends BaseActivity<MarkingImgPresenter> implements MarkingImageCallback, ImagePagerAdapter.OnPageClickListener {
    /**
     * The view fields are bound in initView and must be bound before initData or
     * showMarkingImgList touches them.
     */
    public ViewPager viewPager;
    public TextView phoneView,companyView,salerNameView,pageIndexView;
    public ImagePagerAdapter adapter;
    public ImageView nextView;
    public ImageView prevView;
    /**
     * Null until a successful response reaches showMarkingImgList. After that it holds the pages
     * in pager order, so a pager position indexes straight into it.
     */
    public List<SelMarkingImgListBean.DataBean.ImgListBean> imgList;
    /**
     * Filled in initData. Its versionName is sent along with the list request.
     */
    public PackageInfo packageInfo=null;
    public ImageView backView;
    /**
     * Holds the salesperson info of the last successful response. The save dialog reads it again
     * when building the watermark.
     */
    public SelMarkingImgListBean.DataBean dataBean;

    /**
     * These static accessors take the activity as an argument, and the anonymous listeners below
     * use them to reach instance state. getImgList returns a raw List, which is why the caller at
     * the save step casts each element.
     */
    public   static List getImgList(CarddragonBoatFestivalActivity carddragonBoatFestivalActivity){
        return carddragonBoatFestivalActivity.imgList;
    }

    public static ViewPager getViewPager(CarddragonBoatFestivalActivity carddragonBoatFestivalActivity){
        return  carddragonBoatFestivalActivity.viewPager;
    }
    /**
     * Delegates to hasStoragePermission so the dialog's click handler can check the permission.
     */
    public static boolean isStoragePermissionGranted(CarddragonBoatFestivalActivity carddragonBoatFestivalActivity) {
        return carddragonBoatFestivalActivity.hasStoragePermission();
    }
    public static SelMarkingImgListBean.DataBean getDataBean(CarddragonBoatFestivalActivity carddragonBoatFestivalActivity){
        return carddragonBoatFestivalActivity.dataBean;
    }

    /**
     * Delegates to requestStoragePermission, whose result arrives in onRequestPermissionsResult
     * with request code 100.
     */
    public static void requestPermissionFrom(CarddragonBoatFestivalActivity carddragonBoatFestivalActivity) {
        carddragonBoatFestivalActivity.requestStoragePermission();
    }
    public static TextView getPageIndexView(CarddragonBoatFestivalActivity carddragonBoatFestivalActivity){
        return  carddragonBoatFestivalActivity.pageIndexView;
    }

    /**
     * Closes the screen with the zoom animation pair instead of the default transition.
     */
    @Override
    public void finish() {
        super.finish();
        // Called after super.finish(), so this pair applies to the closing transition of this
        // activity.
        overridePendingTransition(R.anim.zoom_enter, R.anim.zoom_exit);
    }

    /**
     * Uses backView, so initView must already have run. This method starts the one network request
     * that later feeds showMarkingImgList.
     */
    @Override
    public void initData() {
        PackageManager packageManager = getPackageManager();
        try{
            // Flag 0 asks for basic package data only. On failure the exception is printed and
            // packageInfo stays null.
            packageInfo = packageManager.getPackageInfo(getPackageName(), 0);
        }catch (Exception e){
            e.printStackTrace();
        }

        // The back button only closes the screen.
        backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isFastClick debounces the button, so a quick repeated tap returns without
                // calling finish a second time.
                if(ClickUtils.isFastClick()){
                    return;
                }
                finish();
            }
        });
        // The id comes as a string extra. The token and user id come from two separate private
        // preference files, each defaulting to an empty string.
        String makingid = getIntent().getStringExtra("makingid");
        SharedPreferences sp = getSharedPreferences("accountTokenverification", Context.MODE_PRIVATE);
        String accountToken = sp.getString("accountToken", "");
        SharedPreferences sp1 = getSharedPreferences("userId", Context.MODE_PRIVATE);
        String userId = sp1.getString("userId", "");
        // makingid and userId must be decimal integer strings. Integer.parseInt throws
        // NumberFormatException for anything else, including the empty default. The platform
        // string "android" is passed as the last argument.
        getPresenter().loadMarkingImgList(this, accountToken, Integer.parseInt(makingid),Integer.parseInt(userId),packageInfo.versionName,"android");


    }

    /**
     * Besides returning the layout resource, this starts the zoom-in entry animation whenever the
     * base class asks for the layout.
     */
    @Override
    public int getLayoutId() {
        // Passes zoom_in as the enter animation and zoom_enter as the exit animation of the
        // transition into this screen.
        overridePendingTransition(R.anim.zoom_in, R.anim.zoom_enter);
        return R.layout.activity_markingimg;
    }

    /**
     * Binds every view field used later and switches the status bar to white with dark icons. The
     * light-status-bar flag is what keeps the icons readable on the white background.
     */
    @Override
    public void initView() {
        viewPager = findViewById(R.id.view_pager);
        phoneView = findViewById(R.id.tv_phone);
        companyView = findViewById(R.id.tv_company);
        salerNameView = findViewById(R.id.tv_salername);
        nextView = findViewById(R.id.img_next);
        prevView = findViewById(R.id.img_last);
        backView = findViewById(R.id.img_back);
        pageIndexView = findViewById(R.id.tv_index);
        // 获取当前的 Activity 窗口
        Window window = getWindow();
        // 设置状态栏颜色为白色
        window.setStatusBarColor(getResources().getColor(R.color.white));
        // 设置状态栏文本颜色为黑色
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
    // 在Activity中调用此方法来检查WRITE_EXTERNAL_STORAGE权限
    public final boolean hasStoragePermission() {
        // Checks only WRITE_EXTERNAL_STORAGE against the application context. It returns true only
        // for PERMISSION_GRANTED.
        return ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED;
    }

    // 处理存储权限请求结果
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only request code 100 is handled, which matches requestStoragePermission. Results for
        // any other code are left to the superclass.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A grant does not resume the save. The toast asks the user to tap the save button again,
        // and the next tap passes the permission check.
        if (requestCode == 100) {
            // An empty grantResults array, which the system delivers when the request is
            // interrupted, is treated the same as a denial.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // 权限已授予
                ToastUtils.show("权限已打开请再次点击下载图片");
            } else {
                // 权限被拒绝
                ToastUtils.show("请先打开存储权限");
            }
        }
    }


    /**
     * Uses request code 100, which onRequestPermissionsResult matches to pick the toast.
     */
    public final void requestStoragePermission() {
        // 请求读写存储权限
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 100);
    }
    /**
     * A thin alias around loadBitmapFromUrl, used from DownloadTask.doInBackground on the worker
     * thread.
     */
    public static Bitmap downloadBitmap(String urlString) {
        return loadBitmapFromUrl(urlString); // 用于从URL下载位图的方法
    }

    // 用于从URL加载位图的方法
    public static Bitmap loadBitmapFromUrl(String urlString) {
        // Returns null if the URL is malformed, the connection or read throws an IOException, or
        // BitmapFactory cannot decode the bytes. DownloadTask turns that null into a "cannot
        // download" toast.
        Bitmap bitmap = null;
        HttpURLConnection urlConnection = null;
        // A blocking network call. It must run off the main thread, which DownloadTask guarantees.
        try {
            URL url = new URL(urlString);
            urlConnection = (HttpURLConnection) url.openConnection();
            urlConnection.setDoInput(true);
            urlConnection.connect();
            InputStream inputStream = urlConnection.getInputStream();
            // decodeStream reads the whole response body and returns null rather than throwing
            // when the data is not a decodable image.
            bitmap = BitmapFactory.decodeStream(inputStream);
            inputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // The finally block disconnects the connection on both the success and the failure
            // path.
            if (urlConnection != null) {
                urlConnection.disconnect();
            }
        }
        return bitmap;
    }


    @Override
    public void showMarkingImgList(SelMarkingImgListBean markingImgListBean) {
        // Any response code other than 200 returns before dataBean, imgList or the adapter are
        // set. The pager then stays empty, and onPageClick can never fire on that path.
        if(markingImgListBean.getCode()!=200){
            return;
        }
         // Must be assigned before the adapter is installed, because page taps read dataBean
         // through getDataBean.
         dataBean = markingImgListBean.getData();
        salerNameView.setText(dataBean.getSalerInfo().getSalerName());
        // Maps the company code to a display name by exact string match. A code that matches no
        // branch leaves companyView with whatever text it already had.
        if(dataBean.getSalerInfo().getCompany().equals("02738611")){
            companyView.setText("示例企业01");
        }else if(dataBean.getSalerInfo().getCompany().equals("07934039")){
            companyView.setText("示例企业02");
        }else if(dataBean.getSalerInfo().getCompany().equals("07167951")){
            companyView.setText("示例企业03");
        }else if(dataBean.getSalerInfo().getCompany().equals("04447753")){
            companyView.setText("示例企业04");
        }else if(dataBean.getSalerInfo().getCompany().equals("01318499")){
            companyView.setText("示例企业05");
        }else if(dataBean.getSalerInfo().getCompany().equals("02565243")){
            companyView.setText("示例企业06");
        }else if(dataBean.getSalerInfo().getCompany().equals("02689849")){
            companyView.setText("示例企业07");
        }else if(dataBean.getSalerInfo().getCompany().equals("03977463")){
            companyView.setText("示例企业08");
        }else if(dataBean.getSalerInfo().getCompany().equals("03951821")){
            companyView.setText("示例企业09");
        }else if(dataBean.getSalerInfo().getCompany().equals("03495662")){
            companyView.setText("示例企业10");
        }else if(dataBean.getSalerInfo().getCompany().equals("01817998")){
            companyView.setText("示例企业11");
        }else if(dataBean.getSalerInfo().getCompany().equals("03007265")){
            companyView.setText("示例企业12");
        }else if(dataBean.getSalerInfo().getCompany().equals("05696926")){
            companyView.setText("示例企业13");
        }else if(dataBean.getSalerInfo().getCompany().equals("03934021")){
            companyView.setText("示例企业14");
        }else if(dataBean.getSalerInfo().getCompany().equals("01403926")){
            companyView.setText("示例企业15");
        }else if(dataBean.getSalerInfo().getCompany().equals("09537521")){
            companyView.setText("示例企业16");
        }else if(dataBean.getSalerInfo().getCompany().equals("02843406")){
            companyView.setText("示例企业17");
        }else if(dataBean.getSalerInfo().getCompany().equals("00505534")){
            companyView.setText("示例企业18");
        }else if(dataBean.getSalerInfo().getCompany().equals("08197849")){
            companyView.setText("示例企业19");
        }else if(dataBean.getSalerInfo().getCompany().equals("03185928")){
            companyView.setText("示例企业20");
        }else if(dataBean.getSalerInfo().getCompany().equals("08781284")){
            companyView.setText("示例企业21");
        }else if(dataBean.getSalerInfo().getCompany().equals("07918946")){
            companyView.setText("示例企业22");
        }else if(dataBean.getSalerInfo().getCompany().equals("03841454")){
            companyView.setText("示例企业23");
        }else if(dataBean.getSalerInfo().getCompany().equals("00169853")){
            companyView.setText("示例企业24");
        }else if(dataBean.getSalerInfo().getCompany().equals("09086299")){
            companyView.setText("示例企业25");
        }else if(dataBean.getSalerInfo().getCompany().equals("08351605")){
            companyView.setText("示例企业26");
        }else if(dataBean.getSalerInfo().getCompany().equals("07272751")){
            companyView.setText("示例企业27");
        }else if(dataBean.getSalerInfo().getCompany().equals("07271321")){
            companyView.setText("示例企业28");
        }else if(dataBean.getSalerInfo().getCompany().equals("07283721")){
            companyView.setText("示例企业29");
        }else if(dataBean.getSalerInfo().getCompany().equals("06271927")){
            companyView.setText("示例企业30");
        }
        // The phone is shown as received, and the same value is later drawn into the watermark.
        phoneView.setText(dataBean.getSalerInfo().getPhone());
        // Stored in the field so the page listener, the next button and the save handler all index
        // the same list that the adapter shows.
        imgList = markingImgListBean.getData().getImgList();


        // Registering this activity as the adapter's listener routes page taps to onPageClick.
        adapter = new ImagePagerAdapter(this, imgList);
        adapter.setListener(this);
        viewPager.setAdapter(adapter);
        // The pager starts at position 0, so the counter starts at 1. With 5 images it reads
        // "1/5".
        pageIndexView.setText("1/"+imgList.size());
        // 添加页面切换监听器
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            // Converts the zero-based position to a one-based label. Position 4 of 5 images shows
            // "5/5".
            @Override
            public void onPageSelected(int position) {
                // 页面切换时更新TextView内容
                getPageIndexView(CarddragonBoatFestivalActivity.this).setText((position + 1) + "/" + getImgList(CarddragonBoatFestivalActivity.this).size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });



        //切换上一张
        prevView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Reads the pager position at click time instead of caching it, so swipes and
                // button taps stay in step.
                int currentposition = getViewPager(CarddragonBoatFestivalActivity.this).getCurrentItem();
                // At position 0 the tap does nothing, so the pager never receives -1.
                if(currentposition!=0){
                    getViewPager(CarddragonBoatFestivalActivity.this).setCurrentItem(currentposition-1);
                }

            }
        });
        //切换下一张
        nextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Re-reads the current item and the list size each time.
                int currentposition = getViewPager(CarddragonBoatFestivalActivity.this).getCurrentItem();
                // The last index is size - 1. With 5 images a tap at position 4 does nothing, and
                // at position 3 it moves to 4.
                if(currentposition!=(getImgList(CarddragonBoatFestivalActivity.this).size()-1)){
                    getViewPager(CarddragonBoatFestivalActivity.this).setCurrentItem(currentposition+1);
                }
            }
        });

    }
    /**
     * Supplies the presenter that the base class holds and that getPresenter returns in initData.
     */
    @Override
    public MarkingImgPresenter createPresenter() {
        return new MarkingImgPresenter();
    }

    // 使用MediaStore保存更新位图到系统相册
    public static boolean saveImageToMediaStore(Context context, Bitmap bitmap,String fileName) {
        // Called only from Android 10 on. It writes a PNG under Pictures/MyApp/, the path returned
        // by PicturePathHolder, and returns whether the compress step finished.
        long dateTaken = System.currentTimeMillis();
        ContentValues values = new ContentValues();
        // RELATIVE_PATH places the file under the shared Pictures directory in the MyApp
        // subfolder. Environment.DIRECTORY_PICTURES supplies the "Pictures" part.
        values.put(MediaStore.Images.Media.RELATIVE_PATH, PicturePathHolder.INSTANCE.getRelativePath());
        values.put(MediaStore.Images.Media.DISPLAY_NAME, fileName);
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
        values.put(MediaStore.Images.Media.DATE_ADDED, dateTaken / 1000);
        values.put(MediaStore.Images.Media.DATE_MODIFIED, dateTaken / 1000);
        // The expiry is set one day ahead in seconds. For example, dateTaken = 1000000 ms gives
        // (1000000 + 86400000) / 1000 = 87400. A pending row left unfinished is then allowed to
        // expire.
        values.put(MediaStore.Images.Media.DATE_EXPIRES, (dateTaken + 24 * 60 * 60 * 1000) / 1000);
        // IS_PENDING = 1 keeps the new row hidden from other apps until the bytes are written. The
        // update below clears it.
        values.put(MediaStore.Images.Media.IS_PENDING, 1);
        ContentResolver resolver = context.getContentResolver();
        // Creates the gallery row first. The output stream is then opened on the returned content
        // URI.
        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        try {
            // try-with-resources closes the stream before the row is published, even when compress
            // fails.
            try (OutputStream outputStream = resolver.openOutputStream(uri)) {
                // A false from compress returns right away. The pending row is not updated and no
                // toast is shown.
                if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)) {
                    return false;
                }
            }
            // Reuses the same ContentValues and clears it first, so the update changes only the
            // pending flag and the expiry.
            values.clear();
            values.put(MediaStore.Images.Media.IS_PENDING, 0);
            values.putNull(MediaStore.Images.Media.DATE_EXPIRES);
            // Setting IS_PENDING to 0 and clearing DATE_EXPIRES publishes the image and keeps it
            // from expiring.
            resolver.update(uri, values, null, null);
            // 发送消息告诉用户保存成功
            ToastUtils.show("图片保存成功");
            return true;
        } catch (Exception e) {
// 发生异常，删除URI并提示保存失败
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                // The cleanup delete runs only on Android 11 and later. On Android 10 the failed
                // row is left in place.
                resolver.delete(uri, null);
            }
            // Any exception in the write, for example from openOutputStream or the update, ends
            // here with a failure toast and a false result.
            ToastUtils.show("图片保存失败");
            return false;
        }
    }

    // 定义一个对象来持有路径
    public static class PicturePathHolder {
        // 单例对象
        public static final PicturePathHolder INSTANCE = new PicturePathHolder();
        // 获取图片的相对路径
        public String getRelativePath() {
            // 返回相对路径
            return Environment.DIRECTORY_PICTURES + "/MyApp/";
        }
    }

    /**
     * Fired by the adapter for the tapped page. The position is kept and used to pick the image
     * URL if the user confirms.
     */
    @Override
    public void onPageClick(int position) {
        // builder() is called before the setters, which configure the built dialog.
        // setCancelable(false) means only the two buttons close it.
        AlertDialogBuilder alertDialog=new AlertDialogBuilder(CarddragonBoatFestivalActivity.this);
        alertDialog.builder();
        alertDialog.setCancelable(false);
        alertDialog.setTitle("提示");
        alertDialog.setMsg("是否保存当前图片，是否继续进行操作？");
        // Confirm first debounces, then checks storage permission. Without permission it only
        // requests it and returns, and the user must tap the save button again after granting.
        alertDialog.setPositiveButton("确认", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //防止重复点击
                if(ClickUtils.isFastClick()){
                    // A second tap within the fast-click window is dropped, so one confirmation
                    // starts at most one download.
                    return;
                }
                //判断权限
                if(isStoragePermissionGranted(CarddragonBoatFestivalActivity.this)){
                    //调用方法保存图片
                    String company="";
                    // Same code-to-name mapping as in showMarkingImgList. An unmatched code leaves
                    // company as an empty string, so the company line of the watermark is drawn
                    // blank.
                    if(getDataBean(CarddragonBoatFestivalActivity.this).getSalerInfo().getCompany().equals("02738611")){
                        company="示例企业01";
                    }else if(getDataBean(CarddragonBoatFestivalActivity.this).getSalerInfo().getCompany().equals("07934039")){
                        company="示例企业02";
                    }else if(getDataBean(CarddragonBoatFestivalActivity.this).getSalerInfo().getCompany().equals("07167951")){
                        company="示例企业03";
                    }else if(getDataBean(CarddragonBoatFestivalActivity.this).getSalerInfo().getCompany().equals("04447753")){
                        company="示例企业04";
                    }else if(getDataBean(CarddragonBoatFestivalActivity.this).getSalerInfo().getCompany().equals("01318499")){
                        company="示例企业05";
                    }else if(getDataBean(CarddragonBoatFestivalActivity.this).getSalerInfo().getCompany().equals("02565243")){
                        company="示例企业06";
                    }else if(getDataBean(CarddragonBoatFestivalActivity.this).getSalerInfo().getCompany().equals("02689849")){
                        company="示例企业07";
                    }else if(getDataBean(CarddragonBoatFestivalActivity.this).getSalerInfo().getCompany().equals("03977463")){
                        company="示例企业08";
                    }else if(getDataBean(CarddragonBoatFestivalActivity.this).getSalerInfo().getCompany().equals("03951821")){
                        company="示例企业09";
                    }else if(getDataBean(CarddragonBoatFestivalActivity.this).getSalerInfo().getCompany().equals("03495662")){
                        company="示例企业10";
                    }else if(getDataBean(CarddragonBoatFestivalActivity.this).getSalerInfo().getCompany().equals("01817998")){
                        company="示例企业11";
                    }else if(getDataBean(CarddragonBoatFestivalActivity.this).getSalerInfo().getCompany().equals("03007265")){
                        company="示例企业12";
                    }else if(getDataBean(CarddragonBoatFestivalActivity.this).getSalerInfo().getCompany().equals("05696926")){
                        company="示例企业13";
                    }else if(getDataBean(CarddragonBoatFestivalActivity.this).getSalerInfo().getCompany().equals("03934021")){
                        company="示例企业14";
                    }else if(getDataBean(CarddragonBoatFestivalActivity.this).getSalerInfo().getCompany().equals("01403926")){
                        company="示例企业15";
                    }else if(getDataBean(CarddragonBoatFestivalActivity.this).getSalerInfo().getCompany().equals("09537521")){
                        company="示例企业16";
                    }else if(getDataBean(CarddragonBoatFestivalActivity.this).getSalerInfo().getCompany().equals("02843406")){
                        company="示例企业17";
                    }else if(getDataBean(CarddragonBoatFestivalActivity.this).getSalerInfo().getCompany().equals("00505534")){
                        company="示例企业18";
                    }else if(getDataBean(CarddragonBoatFestivalActivity.this).getSalerInfo().getCompany().equals("08197849")){
                        company="示例企业19";
                    }else if(getDataBean(CarddragonBoatFestivalActivity.this).getSalerInfo().getCompany().equals("03185928")){
                        company="示例企业20";
                    }else if(getDataBean(CarddragonBoatFestivalActivity.this).getSalerInfo().getCompany().equals("08781284")){
                        company="示例企业21";
                    }else if(getDataBean(CarddragonBoatFestivalActivity.this).getSalerInfo().getCompany().equals("07918946")){
                        company="示例企业22";
                    }else if(getDataBean(CarddragonBoatFestivalActivity.this).getSalerInfo().getCompany().equals("03841454")){
                        company="示例企业23";
                    }else if(getDataBean(CarddragonBoatFestivalActivity.this).getSalerInfo().getCompany().equals("00169853")){
                        company="示例企业24";
                    }else if(getDataBean(CarddragonBoatFestivalActivity.this).getSalerInfo().getCompany().equals("09086299")){
                        company="示例企业25";
                    }else if(getDataBean(CarddragonBoatFestivalActivity.this).getSalerInfo().getCompany().equals("08351605")){
                        company="示例企业26";
                    }else if(getDataBean(CarddragonBoatFestivalActivity.this).getSalerInfo().getCompany().equals("07272751")){
                        company="示例企业27";
                    }else if(getDataBean(CarddragonBoatFestivalActivity.this).getSalerInfo().getCompany().equals("07271321")){
                        company="示例企业28";
                    }else if(getDataBean(CarddragonBoatFestivalActivity.this).getSalerInfo().getCompany().equals("07283721")){
                        company="示例企业29";
                    }else if(getDataBean(CarddragonBoatFestivalActivity.this).getSalerInfo().getCompany().equals("06271927")){
                        company="示例企业30";
                    }
                    // Phone and salesperson name come from dataBean, which was set before the
                    // pager had any pages.
                    String phone =getDataBean(CarddragonBoatFestivalActivity.this).getSalerInfo().getPhone();
                    String salerName = getDataBean(CarddragonBoatFestivalActivity.this).getSalerInfo().getSalerName();
                    // The cast is needed because getImgList returns a raw List. The position comes
                    // from the adapter, so it is within imgList.
                    String imgUrl = ((SelMarkingImgListBean.DataBean.ImgListBean) getImgList(CarddragonBoatFestivalActivity.this).get(position)).getImgUrl();
                    // The file name gets the current time in milliseconds so that repeated saves
                    // get distinct names. The application context is passed because the task
                    // outlives the dialog.
                    downloadAndSave(getApplicationContext(), imgUrl, company, phone,salerName,"watermarked_image"+System.currentTimeMillis());
                }else{
                    //没有权限
                    requestPermissionFrom(CarddragonBoatFestivalActivity.this);
                }
            }
        });
        // Cancel has an empty handler, so tapping it does nothing beyond closing the dialog.
        alertDialog.setNegativeButton("取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        // Nothing is downloaded until the user confirms.
        alertDialog.show();
    }

    // 异步任务来下载图片
    public static class DownloadTask extends AsyncTask<Void, Void, Bitmap> {
        /**
         * The six fields are copied from the constructor and read later on both the worker and the
         * main thread.
         */
        public Context context;
        public String url;
        public String companyName;
        public String phone;
        public String salerName;
        public String fileName;

        /**
         * Captures everything the watermark and the save need, so the task does not touch the
         * activity.
         */
        public DownloadTask(Context context, String url, String companyName, String phone, String salerName, String fileName) {
            this.context = context;
            this.url = url;
            this.companyName = companyName;
            this.phone=phone;
            this.salerName =salerName;
            this.fileName =fileName;
        }
        /**
         * Runs on the AsyncTask worker thread and may return null on any download or decode
         * failure.
         */
        @Override
        public Bitmap doInBackground(Void... voids) {
            // 下载图片
            return downloadBitmap(url);
        }

        /**
         * Runs on the main thread. Drawing, saving and every toast in the save path therefore
         * happen on the UI thread.
         */
        @Override
        public void onPostExecute(Bitmap bitmap) {
            // A null bitmap means the download or decode failed, and the user only sees a short
            // toast.
            if (bitmap != null) {
                // 绘制水印并保存图片
                drawWatermarkAndSave(context, bitmap, companyName, phone,salerName,fileName);
            } else {
                // 处理下载失败的情况
                Toast.makeText(context, "无法下载图片", Toast.LENGTH_SHORT).show();
            }
        }
    }
    // 启动异步任务来下载并处理图片
    public static void downloadAndSave(Context context, String url, String companyName, String phone, String salerName,String fileName) {
        // A new task is built for each save, because an AsyncTask instance can be executed only
        // once.
        DownloadTask downloadTask = new DownloadTask(context, url, companyName, phone,salerName,fileName);
        // execute() with no executor uses the default serial executor, so overlapping saves run
        // one after another.
        downloadTask.execute();
    }

    // 绘制水印并保存图片到系统相册
    public static void drawWatermarkAndSave(Context context,  Bitmap bitmap, String companyName, String phone,String salerName, String fileName) {
        // 创建一个新的Bitmap以便在它上面绘制水印
        Bitmap watermarkedBitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        // Decoded bitmaps are immutable, so the method draws on a mutable ARGB_8888 copy. A Canvas
        // cannot wrap an immutable bitmap.
        Canvas canvas = new Canvas(watermarkedBitmap);
        // 配置画笔
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // White bold text at 18 px, a raw pixel size that does not scale with screen density.
        paint.setColor(Color.WHITE); // 设置字体颜色为白色
        paint.setTextSize(18); // 设置字体大小
        paint.setTypeface(Typeface.DEFAULT_BOLD); // 设置字体为粗体
        // 水印文本
        String subCompanyName = companyName; // 公司名
        String watermarkText = phone;
        // 设置背景色和透明度
        Paint rectPaint = new Paint();
        // Alpha 128 out of 255 makes the grey background about half transparent, so the image
        // still shows through behind the text.
        rectPaint.setColor(Color.argb(128, 77, 77, 77)); // 设置背景颜色，透明度为50%
        rectPaint.setStyle(Paint.Style.FILL);
        // 计算字体距离底部的距离
        int bottomMargin = 50;
        // 计算水印文本的Y坐标基准
        float companyY = watermarkedBitmap.getHeight() - bottomMargin;
        // Two text rows are laid out upward from the bottom. With a 1000 px tall bitmap, companyY
        // = 950 is the lower baseline. saleY, the upper baseline, sits 20 px plus the font's
        // bottom extent above it.
        float saleY = companyY - 20 - paint.getFontMetrics().bottom;
        // textY lies one descent below the company baseline and marks where the background box
        // should end.
        float textY = companyY + paint.getFontMetrics().bottom;
        // 计算文本的宽度
        float textWidth = paint.measureText(watermarkText);
        // 设置默认左右间距为50
        float startX = watermarkedBitmap.getWidth() - textWidth - 50;
        // The box top is the upper row's baseline plus the font's top metric, which is negative,
        // minus 10 px of headroom above the tallest glyphs.
        float startY = saleY + paint.getFontMetrics().top - 10;
        float padding = 10; // 上下间距
        // 设置圆角半径
        float cornerRadius = context.getResources().getDisplayMetrics().density * 5;
        // 绘制带圆角的背景
        canvas.drawRoundRect(new RectF(35, startY, startX + textWidth + 15, textY + padding), cornerRadius, cornerRadius, rectPaint);
        // 在底部左侧绘制公司名称
        float companyStartX = 50;
        // The background was drawn first so that the text is painted over it. The company name
        // takes the lower row and starts 50 px from the left edge.
        canvas.drawText(subCompanyName, companyStartX, companyY, paint);
        // 在底部左侧绘制业务员名称
        canvas.drawText(salerName, companyStartX, saleY, paint);
        // 在底部右侧绘制电话号码
        canvas.drawText(watermarkText, startX, saleY, paint);

        // 保存图片到系统相册
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            // Below Android 10 the file path route is used. From Android 10 on, MediaStore with
            // IS_PENDING is used instead. Only the MediaStore path reports its result, through the
            // ignored boolean.
            saveImageToLegacyStorage(context, watermarkedBitmap,fileName);
        } else {
            // The result of saveImageToMediaStore is not checked here, because that method shows
            // its own success or failure toast.
            saveImageToMediaStore(context, watermarkedBitmap,fileName);
        }
    }
    // 用于Android 10以下版本的存储方法
    public static void saveImageToLegacyStorage(Context context, Bitmap bitmap, String fileName) {
        // Builds the full path from the external storage root, which is why this route needs
        // WRITE_EXTERNAL_STORAGE.
        String path = Environment.getExternalStorageDirectory().toString();
        // The file goes into the Pictures directory with a .jpg extension added to the given name.
        File file = new File(path + "/Pictures/" + fileName + ".jpg");

        try {
            // The Pictures directory is not created here. If it is missing or unwritable, the
            // FileOutputStream constructor throws and the failure toast is shown.
            OutputStream outputStream = new FileOutputStream(file);
            // JPEG at quality 100. The boolean result is ignored, so a failed compress still goes
            // on to the gallery insert.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
            outputStream.flush();
            outputStream.close();

            // Registers the written file with MediaStore so it shows up in the gallery. DATA
            // points the new row at the absolute file path.
            ContentValues contentValues = new ContentValues();
            contentValues.put(MediaStore.Images.Media.TITLE, fileName);
            contentValues.put(MediaStore.Images.Media.DESCRIPTION, "Image saved by ImageUtils");
            contentValues.put(MediaStore.Images.Media.DATE_TAKEN, System.currentTimeMillis());
            contentValues.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
            // The same path string as the file above. The two must match for the gallery row to
            // refer to the written file.
            contentValues.put(MediaStore.Images.ImageColumns.DATA, path + "/Pictures/" + fileName + ".jpg");

            ContentResolver contentResolver = context.getContentResolver();
            // The returned URI is not kept. The row only needs to exist for the gallery to list
            // the image.
            contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);

            // 发送消息告诉用户保存成功
            ToastUtils.show("图片保存成功");
        } catch (Exception e) {
            // Any exception from the write or the insert is printed, and the user gets a failure
            // toast. A file already written is not removed.
            e.printStackTrace();
            // 处理异常
            ToastUtils.show("图片保存失败");
        }
    }
}
