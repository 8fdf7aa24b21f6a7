/*
 * Hands out one lazily created shared instance, whose transliterator is built once and reused.
 */
package app.main.core.ui.util;

import android.icu.text.Transliterator;

/**
 * 汉字转拼音（不带声调，音节间以空格分隔），如“张三”→“zhang san”；非汉字原样保留。
 */
public class PinyinUtils {

    private static PinyinUtils instance;
    /**
     * The ICU chain first romanizes Han characters with tone marks, then Latin-ASCII reduces the
     * marked letters to plain ASCII.
     */
    private final Transliterator transliterator = Transliterator.getInstance("Han-Latin; Latin-ASCII");

    public static PinyinUtils getInstance() {
        if (instance == null) {
            instance = new PinyinUtils();
        }
        return instance;
    }

    public String getPinyin(String text) {
        return transliterator.transliterate(text);
    }
}
