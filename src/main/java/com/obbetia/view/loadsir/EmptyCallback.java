/*
 * LoadSir callback that shows the layout_empty layout as its empty-state page.
 */
package com.obbetia.view.loadsir;

import com.kingja.loadsir.callback.Callback;
import com.obbetia.view.R;

public class EmptyCallback extends Callback {

    @Override
    protected int onCreateView() {
        return R.layout.layout_empty;
    }

}
