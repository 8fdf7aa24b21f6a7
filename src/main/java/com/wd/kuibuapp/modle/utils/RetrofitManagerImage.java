/*
 * Builds one shared Retrofit client for image uploads and hands out the IAPIServiceImage proxy
 * made from it, plus a helper that checks whether a network is available. Callers go through
 * getInstance, whose first call runs the constructor to set up logging, timeouts, the base URL,
 * Gson conversion and call adapters, and then through getIapiService, which creates the proxy on
 * first use and returns the same one afterwards.
 */
package com.wd.kuibuapp.modle.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitManagerImage {
    /**
     * Set by getInstance; the nested null checks mean only the first caller to reach the lock
     * constructs it.
     */
    public static RetrofitManagerImage retrofitManager;
    /**
     * Configured with 60-second connect and read timeouts (60 * 1000 ms) and body-level logging of
     * each request and response.
     */
    public OkHttpClient okHttpClient;
    /**
     * Built once in the constructor; its base URL comes from the system property
     * kuibuapp.upload.url, with a fixed default used when that property is unset.
     */
    public Retrofit retrofit;
    public IAPIServiceImage iapiService;

    /**
     * 初始化
     */
    public RetrofitManagerImage() {
        //日志拦截器
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY);
        //不在日志中输出令牌
        httpLoggingInterceptor.redactHeader("accountToken");

        //添加OkHttpClient
        okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(60 * 1000, TimeUnit.MILLISECONDS)//连接超时
                .readTimeout(60 * 1000, TimeUnit.MILLISECONDS)//读取数据超时
                .addInterceptor(httpLoggingInterceptor)//添加拦截器
                .build();

        // Gson turns response bodies into beans such as AddImageBean. The RxJava2 factory also
        // permits Observable return types, though IAPIServiceImage declares only Call. Call
        // callbacks run on the main thread, as Retrofit does on a device.
        retrofit = new Retrofit.Builder()
                .client(okHttpClient)
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .baseUrl(System.getProperty("kuibuapp.upload.url", "https://upload.example"))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    /**
     * 单例获取RetrofitManager
     */
    public static RetrofitManagerImage getInstance() {
        if (retrofitManager == null) {
            // Threads that both saw null queue on the class lock, and the second check stops the
            // later one from building another instance.
            synchronized (RetrofitManagerImage.class) {
                if (retrofitManager == null) {
                    retrofitManager = new RetrofitManagerImage();
                }
            }
        }
        return retrofitManager;
    }

    /**
     * 获取图片上传API
     */
    public IAPIServiceImage getIapiService() {
        if (iapiService == null) {
            // The proxy is created on the first call for this instance and returned unchanged on
            // every later call.
            iapiService = retrofit.create(IAPIServiceImage.class);
        }
        return iapiService;
    }

    /**
     * 判断网络加载情况
     */
    public boolean isconnectivity(Context context) {
        // Returns true only when an active network exists and reports itself available; if there
        // is no active network, getActiveNetworkInfo returns null and the method returns false.
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo infomation = manager.getActiveNetworkInfo();
        if (infomation != null && infomation.isAvailable()) {
            return true;
        } else {
            return false;
        }
    }
}
