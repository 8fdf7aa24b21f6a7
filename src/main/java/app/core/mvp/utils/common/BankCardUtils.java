/*
 * Checks the format by regex first, so the digit loop only ever sees ASCII digits.
 */
package app.core.mvp.utils.common;

/**
 * 银行卡号校验：16 到 19 位数字，末位为 Luhn 校验位。
 */
public class BankCardUtils {

    public static boolean isBankCard(String cardId) {
        if (!cardId.matches("\\d{16,19}")) {
            return false;
        }
        int sum = 0;
        // j counts from the rightmost digit, so odd j doubles every second digit; subtracting 9
        // equals summing the product's digits, e.g. 7 gives 14 and then 5.
        for (int i = cardId.length() - 1, j = 0; i >= 0; i--, j++) {
            int k = cardId.charAt(i) - '0';
            if (j % 2 == 1) {
                k *= 2;
                if (k > 9) {
                    k -= 9;
                }
            }
            sum += k;
        }
        return sum % 10 == 0;
    }
}
