// Stand-in for PictureSelector (com.luck.picture.lib.utils.SdkVersionUtils).
package com.luck.picture.lib.utils;

import android.os.Build;

public final class SdkVersionUtils {
    public static boolean isQ() { return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q; }
}
