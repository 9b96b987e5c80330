package com.obbetia.work.loadsircallback;

import com.kingja.loadsir.callback.Callback;
import com.obbetia.work.R;

/**
 * LoadSir loading-state view, inflated from layout_loading.
 */
public class LoadingCallback extends Callback {

    @Override
    protected int onCreateView() {
        return R.layout.layout_loading;
    }
}
