/*
 * The constructor takes a context and a HorizontalPageLayoutManager but keeps neither, and nothing
 * is overridden from ItemDecoration, so every instance behaves the same.
 */
package com.wd.kuibuapp.ui.helper;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.wd.kuibuapp.view.customview.HorizontalPageLayoutManager;

/**
 * Item decoration kept with a paged list's HorizontalPageLayoutManager. The pages already lay
 * their items out in equal cells, so it adds no offsets of its own.
 */
public class PageHelper extends RecyclerView.ItemDecoration {
    public PageHelper(Context context, HorizontalPageLayoutManager layoutManager) {
    }
}
