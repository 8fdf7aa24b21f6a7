/*
 * Picks plain, 万 or 亿 form by comparing an exact BigDecimal copy of the float against two
 * thresholds.
 */
package app.ui.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 数字显示：小于 1 万原样显示（去掉多余的 0，如 9999.5、12）；1 万到 1 亿以“万”为单位、
 * 1 亿及以上以“亿”为单位，保留两位小数（舍去，不进位）并去掉末尾的 0，如 25800 → 2.58万、10000 → 1万。
 * kBool：调用方都传 false。
 */
public class PriceFormatter {

    private static final BigDecimal TEN_THOUSAND = new BigDecimal("10000");
    private static final BigDecimal HUNDRED_MILLION = new BigDecimal("100000000");

    public static StringBuffer formatNum(float num, Boolean kBool) {
        StringBuffer sb = new StringBuffer();
        // Float.toString keeps the short decimal form, so 0.1f becomes 0.1, not its long binary
        // expansion.
        BigDecimal value = new BigDecimal(Float.toString(num));
        if (value.compareTo(TEN_THOUSAND) < 0) {
            sb.append(value.stripTrailingZeros().toPlainString());
        } else if (value.compareTo(HUNDRED_MILLION) < 0) {
            // 19999 gives 1.99万 after truncation; 100000 gives 10.00, which stripTrailingZeros
            // alone would print as 1E+1, so toPlainString is what yields 10万.
            sb.append(value.divide(TEN_THOUSAND, 2, RoundingMode.DOWN).stripTrailingZeros().toPlainString()).append("万");
        } else {
            sb.append(value.divide(HUNDRED_MILLION, 2, RoundingMode.DOWN).stripTrailingZeros().toPlainString()).append("亿");
        }
        return sb;
    }
}
