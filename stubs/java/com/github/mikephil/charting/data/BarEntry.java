// Stand-in for MPAndroidChart 3.0.x (com.github.mikephil.charting): not the library, a small replacement that keeps what is set and draws nothing.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.highlight.Range;

/** A bar; the app's bars hold one value each, so none is stacked. */
public class BarEntry extends Entry {
    public BarEntry(float x, float y) {
        super(x, y);
    }

    public boolean isStacked() {
        return false;
    }

    public float getPositiveSum() {
        return Math.max(getY(), 0f);
    }

    public float getNegativeSum() {
        return Math.max(-getY(), 0f);
    }

    public Range[] getRanges() {
        // The library returns null for a bar without stacked values; this gives one range from 0
        // to y.
        return new Range[]{new Range(0f, getY())};
    }
}
