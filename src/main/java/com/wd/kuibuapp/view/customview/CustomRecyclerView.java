/*
 * A CustompullRecyclerView subclass with only the Context and AttributeSet constructor used for
 * XML inflation; it adds no behaviour of its own.
 */
package com.wd.kuibuapp.view.customview;

import android.content.Context;
import android.util.AttributeSet;

//item 左滑展开删除区域的列表
public class CustomRecyclerView extends CustompullRecyclerView {
    public CustomRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
