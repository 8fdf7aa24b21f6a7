/*
 * Builds one shared Retrofit client whose OkHttp layer sends every logged request and response
 * line to a daily text file, and offers helpers for network and permission checks and for creating
 * log files. getInstance creates the single instance on first use. Its constructor wires a logging
 * interceptor into OkHttp, then OkHttp into Retrofit with Gson conversion and RxJava2 call
 * adapters. Each logged line goes through writeTxtToFile, which writes only when both storage
 * permissions in permissionsREAD are granted, and creates the folder and file through makeFilePath
 * and makeRootDirectory first. getIapiService caches the generated service interface on the
 * instance.
 */
package com.wd.kuibuapp.modle.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import androidx.core.content.ContextCompat;

import com.wd.kuibuapp.app.MyApplication;

import java.io.File;
import java.io.RandomAccessFile;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitManager {


    /**
     * Null until the first getInstance call fills it; every later call returns this same object.
     */
    public static RetrofitManager retrofitManager;
    public Retrofit retrofit;
    public OkHttpClient okHttpClient;
    public IAPIService iapiService;

    //申请手机获取存储文件的权限
    public static String[] permissionsREAD = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};



    public RetrofitManager() {

        // At BODY level the interceptor hands over headers and bodies of requests and responses
        // line by line, and every line is appended to the daily file instead of Logcat.
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
            @Override
            public void log(String message) {
                //记录日志并设置到本地
                writeTxtToFile(message);
            }
        });
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        // Connect and read each time out after 60 * 1000 ms, that is one minute.
        okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(60 * 1000, TimeUnit.MILLISECONDS)
                .readTimeout(60 * 1000, TimeUnit.MILLISECONDS)
                .addInterceptor(httpLoggingInterceptor)
                .build();

        // The base URL comes from the JVM system property kuibuapp.api.url when it is set,
        // otherwise from the built-in default; the RxJava2 adapter lets IAPIService methods return
        // Rx types next to plain Calls.
        retrofit = new Retrofit.Builder()
                .client(okHttpClient)
                .baseUrl(System.getProperty("kuibuapp.api.url", "https://api.example"))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    public static RetrofitManager getInstance() {

        // The outer check skips locking once the instance exists; the inner check stops two
        // threads that both passed the first test from building two instances.
        if (retrofitManager == null) {
            synchronized (RetrofitManager.class) {
                if (retrofitManager == null) {
                    retrofitManager = new RetrofitManager();
                }
            }
        }
        return retrofitManager;
    }





    // 获取ApiService
    public IAPIService getIapiService() {
        // Built once per RetrofitManager and reused by every later call.
        if (iapiService == null) {
            iapiService = retrofit.create(IAPIService.class);
        }
        return iapiService;
    }

    public boolean isconnectivity(Context c) {
        ConnectivityManager manager = (ConnectivityManager) c
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when no network is active, which counts as offline; a
        // non-null info must also report isAvailable.
        NetworkInfo info = manager.getActiveNetworkInfo();
        if (info != null && info.isAvailable()) {
            return true;
        }
        return false;
    }

    //返回参数 false 已有权限, true 缺少权限
    public static boolean lacksPermission(Context mContexts, String permission){
        // True only for PERMISSION_DENIED, so the result is the reverse of a grant check.
        return ContextCompat.checkSelfPermission(mContexts,permission) == PackageManager.PERMISSION_DENIED;
    }
    //判断是否缺少权限
    public static boolean lacksPermissions(Context mContexts, String[] permission){
        // Returns at the first missing permission; an empty array yields false.
        for (String permissions : permission) {
            if (lacksPermission(mContexts, permissions)){
                return true;
            }
        }
        return false;
    }






    //传入文件夹名字 和被创建文件的名字
    public static File makeFilePath(String filePath,String fileName){
        File file = null;
        //创建文件夹
        makeRootDirectory(filePath);
        try {
            // The two strings are joined without adding a separator, so filePath must end with
            // one, as the folder in writeTxtToFile does; a failed create is printed and the File
            // is still returned.
            file = new File(filePath+fileName);
            if (!file.exists()){
                file.createNewFile();
            }
        } catch (Exception e){
            e.printStackTrace();
        }
        return file;
    }


    //创建一个文件夹
    public static void makeRootDirectory(String filePath){
        File file = null;
        try {
            file=new File(filePath);
            if (!file.exists()){
                // mkdir creates only the last folder, so its parent must already exist.
                file.mkdir();
            }

        }catch (Exception e){
            Log.i("error:",e+"");
        }
    }


    //把日志内容追加写入本地按日期命名的文件
    public static void writeTxtToFile(String strcontent) {
        // When either storage permission is missing, the message is dropped and nothing is
        // written.
        if (lacksPermissions(MyApplication.c() ,permissionsREAD)){

        }else {
            SimpleDateFormat simpleDateFormat;
            // One file per day: the pattern ends with a space, so the name is the day's date, a
            // space, then .txt.
            simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd ");
            Date date = new Date(System.currentTimeMillis());
            final  String srr = simpleDateFormat.format(date)+".txt";
            //生成文件夹之后，再生成文件，不然会出错
            String filePath = MyApplication.c().getFilesDir().getAbsolutePath() + "/ATest/";
            String fileName = srr;
            makeFilePath(filePath, fileName);
            String strFilePath = filePath+fileName;
            // 每次写入时，都换行写
            String strContent = strcontent + "--" + "\r\n";
            try {
                File file = new File(strFilePath);
                if (!file.exists()) {
                    Log.d("TestFile", "Create the file:" + strFilePath);
                    file.getParentFile().mkdirs();
                    file.createNewFile();
                }
                // Mode rwd writes content to storage synchronously, and seeking to the current
                // length turns the write into an append.
                RandomAccessFile raf = new RandomAccessFile(file, "rwd");
                raf.seek(file.length());
                raf.write(strContent.getBytes("utf8"));
                raf.close();

            } catch (Exception e) {
                Log.e("TestFile", "Error on write File:" + e);
            }
        }

    }


}
