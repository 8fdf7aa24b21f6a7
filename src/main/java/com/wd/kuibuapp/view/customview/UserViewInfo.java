/*
 * Wraps one image address as an IThumbViewInfo for the preview library; the constructor drops its
 * first argument, so getUrl always returns the second.
 */
package com.wd.kuibuapp.view.customview;

import com.previewlibrary.enitity.IThumbViewInfo;

//图片预览的一张图；第一个参数为视频地址，预览只用图片地址
public class UserViewInfo implements IThumbViewInfo {
    private String url;

    public UserViewInfo(String videoUrl, String url) {
        this.url = url;
    }

    @Override
    public String getUrl() {
        return url;
    }
}
