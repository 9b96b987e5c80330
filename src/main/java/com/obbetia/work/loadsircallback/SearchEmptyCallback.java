/*
 * LoadSir callback state whose view is inflated from layout_search_empty.
 */
package com.obbetia.work.loadsircallback;

import com.kingja.loadsir.callback.Callback;
import com.obbetia.work.R;

public class SearchEmptyCallback extends Callback {
    @Override
    protected int onCreateView() {
        return R.layout.layout_search_empty;
    }
}
