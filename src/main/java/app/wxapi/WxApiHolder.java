/*
 * Holds one process-wide IWXAPI reference in a static field, which stays null until something
 * assigns it.
 */
package app.wxapi;

import com.tencent.mm.opensdk.openapi.IWXAPI;

/**
 * 微信SDK相关参数
 */
public class WxApiHolder {

    public static IWXAPI wxApi; //微信Api

}
