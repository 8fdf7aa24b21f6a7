/*
 * ListView that lays out every row and reports its full height.
 */
package com.wd.kuibuapp.view.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

//按全部条目高度展开的listview
public class MyListView extends ListView {
    public MyListView(Context context) {
        super(context);
    }
    public MyListView(Context context, AttributeSet attrs) {
        super(context,attrs);
    }
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // AT_MOST with a huge size lets every row be measured; shifting right by 2 keeps the size
        // clear of the two mode bits.
        int heightSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE>>2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, heightSpec);
    }
}
