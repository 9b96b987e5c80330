/*
 * Adds margins around each RecyclerView item, either one value on three sides or four separate
 * values, and can clear the top margin of the item at adapter position 0.
 */
package com.obbetia.view.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * <p>功能描述: RecyclerView 装饰器<br>*/

public class SpacesItemDecoration extends RecyclerView.ItemDecoration {

    private int left;
    private int top;
    private int right;
    private int bottom;
    private int space;
    private boolean showFirst = true; //第一个是否显示

    public SpacesItemDecoration(int space) {
        this.space = space;
    }

    public SpacesItemDecoration(int left, int top, int right, int bottom, boolean showFirst) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.showFirst = showFirst;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // A zero space selects the four explicit values; with the one-argument constructor and
        // space 8, left, right and bottom become 8 while top keeps whatever outRect already held.
        if (space == 0){
            outRect.left = left;
            outRect.right = right;
            outRect.bottom = bottom;
            outRect.top = top;
        }else {
            outRect.left = space;
            outRect.right = space;
            outRect.bottom = space;
        }

        if (!showFirst) {
            if (parent.getChildPosition(view) == 0)
                outRect.top = 0;
        }

    }
}
