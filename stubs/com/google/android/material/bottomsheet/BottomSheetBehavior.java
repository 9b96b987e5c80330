// Stand-in for com.google.android.material.bottomsheet.BottomSheetBehavior: the settings of a
// BottomSheetDialog's sheet. The sheet is shown at least at its peek height and never wider than
// the max width. No dragging.
package com.google.android.material.bottomsheet;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class BottomSheetBehavior<V extends View> {
    private final View sheet;
    private int maxWidth = -1;

    BottomSheetBehavior(View sheet) { this.sheet = sheet; }

    /** The sheet view of a BottomSheetDialog, carrying its behavior. */
    static class Sheet extends FrameLayout {
        final BottomSheetBehavior<Sheet> behavior = new BottomSheetBehavior<>(this);

        Sheet(Context context) { super(context); }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int max = behavior.maxWidth;
            if (max > 0 && MeasureSpec.getSize(widthMeasureSpec) > max) widthMeasureSpec = MeasureSpec.makeMeasureSpec(max, MeasureSpec.getMode(widthMeasureSpec));
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    @SuppressWarnings("unchecked")
    public static <V extends View> BottomSheetBehavior<V> from(V view) {
        if (!(view instanceof Sheet)) throw new IllegalArgumentException("The view is not a bottom sheet of a BottomSheetDialog");
        return (BottomSheetBehavior<V>) ((Sheet) view).behavior;
    }

    public void setPeekHeight(int peekHeight) { sheet.setMinimumHeight(Math.max(0, peekHeight)); }

    public void setMaxWidth(int maxWidth) {
        this.maxWidth = maxWidth;
        sheet.requestLayout();
    }
}
