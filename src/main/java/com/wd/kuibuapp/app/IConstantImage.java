/*
 * Holds a separate upload host and its file upload path.
 */
package com.wd.kuibuapp.app;

/**
 * 描述: 接口的URL
 */

public interface IConstantImage {
    String BASE_URL = "http://upload.example";
    //文件上传
    String AddFile = "upload/uploadFile";


}
