package com.obbetia.work.mvvm.databinding;

import android.view.View;

/**
 * 类描述:DataBinding适配器
 */
public class ViewBindingAdapter {

    /**
     * true hides the view (GONE), false shows it.
     */
    public static void isGone(View view, boolean gone) {
        view.setVisibility(gone ? View.GONE : View.VISIBLE);
    }

    public static void isSelected(View view, boolean selected) {
        view.setSelected(selected);
    }
}
