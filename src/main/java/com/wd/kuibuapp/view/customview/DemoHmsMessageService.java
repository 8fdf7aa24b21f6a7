/*
 * Push message service that inherits all behavior from HmsMessageService unchanged.
 */
package com.wd.kuibuapp.view.customview;

import com.huawei.hms.push.HmsMessageService;

public class DemoHmsMessageService extends HmsMessageService {

}
