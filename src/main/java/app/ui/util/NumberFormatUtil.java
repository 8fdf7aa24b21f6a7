package app.ui.util;

/**
 * 就是 PriceFormatter。
 */
public class NumberFormatUtil extends PriceFormatter {
}
