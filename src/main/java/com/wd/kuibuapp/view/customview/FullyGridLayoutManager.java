/*
 * A GridLayoutManager with only the four-argument constructor, which passes span count,
 * orientation and reverse flag straight through; all measuring and layout are GridLayoutManager's
 * own.
 */
package com.wd.kuibuapp.view.customview;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

//网格布局，列表随全部条目展开(RecyclerView 自动测量)
public class FullyGridLayoutManager extends GridLayoutManager {
    public FullyGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }
}
