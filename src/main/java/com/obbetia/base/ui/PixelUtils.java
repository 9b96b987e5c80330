package com.obbetia.base.ui;

import android.content.res.Resources;

public class PixelUtils {
    /**
     * dp to whole pixels at the screen density, rounded.
     */
    public static int dp2px(float dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
