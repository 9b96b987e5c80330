// Stand-in for PictureSelector (com.luck.picture.lib.utils.DensityUtil): the real screen size.
package com.luck.picture.lib.utils;

import android.content.Context;
import android.graphics.Point;
import android.view.WindowManager;

public final class DensityUtil {
    public static int getRealScreenWidth(Context context) { return realSize(context).x; }
    public static int getRealScreenHeight(Context context) { return realSize(context).y; }

    private static Point realSize(Context context) {
        Point p = new Point();
        ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRealSize(p);
        return p;
    }
}
