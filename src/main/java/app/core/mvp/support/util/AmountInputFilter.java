/*
 * Judges each edit by the whole text it would produce, so pastes and deletions are checked as well
 * as typing.
 */
package app.core.mvp.support.util;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * 金额输入框的过滤器：只收数字和一个小数点，小数点后最多两位，不能以小数点开头。
 */
public class AmountInputFilter implements InputFilter {

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end) + dest.subSequence(dend, dest.length());
        // The outer group is optional, so clearing the field passes; with 12.3, typing 4 gives
        // 12.34 and is kept, typing 45 gives 12.345 and the empty return drops it.
        if (result.matches("(\\d+(\\.\\d{0,2})?)?")) {
            return null;
        }
        return "";
    }
}
