/*
 * Reacts to connectivity-change broadcasts by checking the mobile and Wi-Fi network state. For
 * each connected network it posts an EventBusTag whose NETWORK field is "GPRS" or "wifi" to the
 * default EventBus and shows a matching toast. If both are connected, both events fire in the same
 * call. When neither is connected it posts "error" and shows a toast asking the user to check the
 * connection.
 */
package com.obbetia.work.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.obbetia.base.ui.toast.WorkToastUtils;
import com.obbetia.work.utils.EventBusTag;

import org.greenrobot.eventbus.EventBus;

public class NetworkListener extends BroadcastReceiver {
    boolean isShow = true;

    @Override
    public void onReceive(Context context, Intent intent) {
        ConnectivityManager conn = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo mobile = conn.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        NetworkInfo wifi = conn.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        // Broadcasts with any other action are ignored, although both network states have already
        // been queried.
        if (intent.getAction().equals("android.net.conn.CONNECTIVITY_CHANGE")) {
            if (mobile != null && mobile.isConnected()) {
                EventBusTag tag = new EventBusTag();
                tag.NETWORK = "GPRS";
                EventBus.getDefault().post(tag);
                WorkToastUtils.showShort("GPRS");
            }
            if (wifi.isConnected()) {
                EventBusTag tag = new EventBusTag();
                tag.NETWORK = "wifi";
                EventBus.getDefault().post(tag);
                WorkToastUtils.showShort("wifi");
            }
            // The "error" event fires only when neither network counts as connected. A null mobile
            // entry is treated as disconnected.
            if ((mobile == null || !mobile.isConnected()) && !wifi.isConnected()) {
                EventBusTag tag = new EventBusTag();
                tag.NETWORK = "error";
                EventBus.getDefault().post(tag);
                WorkToastUtils.showShort("网络未连接，请检查网络连接状态");
            }
        }
    }
}
