package com.obbetia.base.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.obbetia.base.ui.toast.WorkToastUtils;

/**
 * Phone number helpers for the contact links on order cards.
 */
public class PhoneUtils {

    /**
     * Opens the dialer with the number filled in (the user still presses call, so no call
     * permission is needed). An empty number only shows a toast.
     */
    public static void dialWork(Context context, String phone) {
        if (context == null) {
            return;
        }
        if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(phone.trim())) {
            WorkToastUtils.showShort("暂无联系电话");
            return;
        }
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone.trim()));
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * The number as shown next to a name: "" for none, otherwise the number without spaces.
     */
    public static String getPhoneNum(String phone) {
        if (TextUtils.isEmpty(phone)) {
            return "";
        }
        return phone.replaceAll("\\s", "");
    }
}
