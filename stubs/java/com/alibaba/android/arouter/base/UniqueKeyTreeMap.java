// Stand-in for ARouter (com.alibaba:arouter-api): not the library; the map e/a/a/a/b/d_2.java creates.
package com.alibaba.android.arouter.base;

import java.util.TreeMap;

/**
 * A TreeMap that refuses a key it already holds, with the message given to its constructor.
 */
public class UniqueKeyTreeMap<K, V> extends TreeMap<K, V> {
    private final String tipText;

    public UniqueKeyTreeMap(String exceptionText) {
        super();
        tipText = exceptionText;
    }

    @Override
    public V put(K key, V value) {
        if (containsKey(key)) {
            throw new RuntimeException(String.format(tipText, key));
        }
        return super.put(key, value);
    }
}
