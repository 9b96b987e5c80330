package com.obbetia.base.permission;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

/**
 * The "install unknown apps" permission, asked before an update package is installed or a file
 * is saved.
 */
public class CheckPermissionUtils {
    /** Request code under which the settings page returns to the activity. */
    public static final int REQUEST_CODE_INSTALL = 100;

    /**
     * True when this app may install packages (always true before Android 8).
     */
    public static boolean CheckInstallApk(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return true;
        }
        return context.getPackageManager().canRequestPackageInstalls();
    }

    /**
     * Opens this app's "install unknown apps" settings page; the activity hears back in
     * onActivityResult(100).
     */
    public static void OpenInstall(Activity activity) {
        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, Uri.parse("package:" + activity.getPackageName()));
        activity.startActivityForResult(intent, REQUEST_CODE_INSTALL);
    }
}
