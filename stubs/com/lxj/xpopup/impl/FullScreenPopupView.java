// Stand-in for XPopup (com.lxj.xpopup.impl.FullScreenPopupView): a popup filling the whole screen.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BasePopupView;

public class FullScreenPopupView extends BasePopupView {
    public FullScreenPopupView(@NonNull Context context) {
        super(context, Gravity.FILL, ViewGroup.LayoutParams.MATCH_PARENT);
    }
}
