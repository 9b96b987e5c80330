package com.obbetia.work.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.obbetia.work.constant.AppData;

/**
 * Hears the close-system-dialogs broadcast; when its reason is the home key, marks the app as
 * sent to the background and notes the time (AppData.isHome, AppData.HOME_TIME).
 */
public class HomeKeyEventBroadCastReceiver extends BroadcastReceiver {

    private static final String SYSTEM_REASON = "reason";
    private static final String SYSTEM_HOME_KEY = "homekey";

    @Override
    public void onReceive(Context context, Intent intent) {
        if (Intent.ACTION_CLOSE_SYSTEM_DIALOGS.equals(intent.getAction())
                && SYSTEM_HOME_KEY.equals(intent.getStringExtra(SYSTEM_REASON))) {
            AppData.isHome = true;
            AppData.HOME_TIME = System.currentTimeMillis();
        }
    }
}
