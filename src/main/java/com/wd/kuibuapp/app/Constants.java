/*
 * Holds the WeChat app id and a shared, mutable IWXAPI handle.
 */
package com.wd.kuibuapp.app;

import com.tencent.mm.opensdk.openapi.IWXAPI;

public class Constants {
    public static final String APP_ID = "YOUR_WECHAT_APP_ID";
    public static  IWXAPI wx_api;
}
