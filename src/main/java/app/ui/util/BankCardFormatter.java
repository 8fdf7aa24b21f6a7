/*
 * Masks a card number one character at a time.
 */
package app.ui.util;

/**
 * 银行卡号脱敏：保留前 4 位和后 4 位，中间每一位换成 *，例如 6222021234567890 → 6222********7890。
 */
public class BankCardFormatter {

    public static String hideCardNo(String cardNo) {
        int length = cardNo.length();
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < length; i++) {
            // An index is kept when it is in the first 4 or the last 4, so a number of 8
            // characters or fewer comes back unchanged.
            if (i < 4 || i >= length - 4) {
                sb.append(cardNo.charAt(i));
            } else {
                sb.append('*');
            }
        }
        return sb.toString();
    }
}
