/*
 * Holds one adapter row's position and data item as public fields for a binding to read.
 */
package com.obbetia.view.adapter;

import androidx.lifecycle.ViewModel;

public abstract class BaseAdapterViewModel<T> extends ViewModel {
    public int mPosition;
    public T mData;

    public BaseAdapterViewModel(int position, T data) {
        mPosition = position;
        mData = data;
    }
}
