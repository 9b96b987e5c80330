/*
 * Binding adapter that sets a RecyclerView's adapter straight from a bound value.
 */
package com.obbetia.work.mvvm.databinding;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 类描述:DataBinding适配器
 *
 */
public class RecyclerViewBindingAdapter {

    public static void setAdapter(RecyclerView recyclerView, RecyclerView.Adapter adapter) {
        recyclerView.setAdapter(adapter);
    }
	
}
