/*
 * Checks the length before compiling the pattern, then requires the whole string to match.
 */
package app.core.mvp.utils.common;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 手机号校验：11 位，号段为下面列出的大陆手机号段（与 ServiceEquityFragment.isPhone 同一规则）。
 */
public class PhoneUtils {

    public static boolean isPhoneNumber(String phone) {
        // Each alternative fixes exactly three leading digits and \d{8} supplies the rest, so the
        // pattern and the length check agree on 11.
        String regex = "^((13[0-9])|(14[5,7,9])|(15([0-3]|[5-9]))|(166)|(17[0,1,3,5,6,7,8])|(18[0-9])|(19[8|9]))\\d{8}$";
        if (phone.length() != 11) {
            return false;
        } else {
            Pattern p = Pattern.compile(regex);
            Matcher m = p.matcher(phone);
            return m.matches();
        }
    }
}
