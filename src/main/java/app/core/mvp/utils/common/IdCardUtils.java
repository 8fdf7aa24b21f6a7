/*
 * Multiplies each of the first 17 digits by its weight and uses the sum mod 11 as an index into
 * CHECK_CODES.
 */
package app.core.mvp.utils.common;

/**
 * 18 位居民身份证号校验：前 17 位数字，第 18 位为按加权求和得出的校验码（0-9 或 X）。
 */
public class IdCardUtils {

    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final char[] CHECK_CODES = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};

    public static boolean isIdCard(String idCard) {
        if (!idCard.matches("\\d{17}[0-9Xx]")) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (idCard.charAt(i) - '0') * WEIGHTS[i];
        }
        // Seventeen 1s sum to 100, and 100 % 11 = 1, so the last character must be '0';
        // upper-casing lets a lowercase x match 'X'.
        return CHECK_CODES[sum % 11] == Character.toUpperCase(idCard.charAt(17));
    }
}
