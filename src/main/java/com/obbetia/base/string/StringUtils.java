package com.obbetia.base.string;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;

import com.obbetia.base.ui.toast.WorkToastUtils;

public class StringUtils {

    /**
     * Drops every whitespace character (spaces, tabs, line breaks), so text made only of blanks
     * becomes "". Null gives "".
     */
    public static String cleanString(String text) {
        if (text == null) {
            return "";
        }
        return text.replaceAll("\\s", "");
    }

    /**
     * Puts the text on the clipboard and shows the given toast; empty text is not copied.
     */
    public static void copy(Context context, String text, String toast) {
        if (context == null || TextUtils.isEmpty(text)) {
            return;
        }
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (cm == null) {
            return;
        }
        cm.setPrimaryClip(ClipData.newPlainText("text", text));
        if (!TextUtils.isEmpty(toast)) {
            WorkToastUtils.showShort(toast);
        }
    }
}
