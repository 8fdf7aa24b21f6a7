/*
 * Converts 8 dp to pixels once in the constructor, then gives every item, the last one included,
 * that gap on its right or bottom edge.
 */
package com.wd.kuibuapp.ui.helper;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Gap between list items: orientation 0 puts it after each item horizontally, 1 vertically.
 */
public class SpacingDecoration extends RecyclerView.ItemDecoration {
    private final int orientation;
    private final int spacing;

    public SpacingDecoration(Context context, int orientation) {
        this.orientation = orientation;
        // The cast truncates: at density 1.75 the gap is 14 pixels, and at 2.625 it is 21.
        this.spacing = (int) (8 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Any orientation other than 0 gets the bottom gap.
        if (orientation == 0) {
            outRect.set(0, 0, spacing, 0);
        } else {
            outRect.set(0, 0, 0, spacing);
        }
    }
}
