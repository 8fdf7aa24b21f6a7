/*
 * Declares Retrofit calls that POST multipart bodies to upload/uploadFile, sending version, scope,
 * accountToken and userId as request headers and parsing the response into an AddImageBean. The
 * service is obtained from RetrofitManagerImage, which supplies the base URL and the Gson
 * converter these calls rely on.
 */
package com.wd.kuibuapp.modle.utils;

import com.wd.kuibuapp.modle.bean.AddImageBean;

import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * 图片上传服务
 */
public interface IAPIServiceImage {

    /**
     * Sends one file part; the part's form name and filename come from how the caller builds the
     * MultipartBody.Part, and the int userId is sent as its decimal text.
     */
    @Multipart
    @POST("upload/uploadFile")
    Call<AddImageBean> getUserImage(@Header("version") String version,
                                    @Header("scope") String scope,
                                    @Header("accountToken") String accountToken,
                                    @Header("userId") int userId,
                                    @Part MultipartBody.Part file);

    /**
     * Same endpoint and headers, but each element of the list is added as a separate part, so
     * several files travel in a single request.
     */
    @Multipart
    @POST("upload/uploadFile")
    Call<AddImageBean> getDataUserImagefile(@Header("version") String version,
                                            @Header("scope") String scope,
                                            @Header("accountToken") String accountToken,
                                            @Header("userId") int userId,
                                            @Part List<MultipartBody.Part> file);
}
