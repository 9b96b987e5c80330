package com.obbetia.work.utils;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

/**
 * Media type of a picked file, for the upload's content type.
 */
public class PickUtils {

    /**
     * The type the content provider reports, else the one its file extension implies, else
     * "application/octet-stream".
     */
    public static String getFileMediaType(Context context, Uri uri) {
        String type = null;
        if ("content".equals(uri.getScheme())) {
            type = context.getContentResolver().getType(uri);
        }
        if (TextUtils.isEmpty(type)) {
            String extension = MimeTypeMap.getFileExtensionFromUrl(uri.toString());
            if (!TextUtils.isEmpty(extension)) {
                type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.toLowerCase());
            }
        }
        return TextUtils.isEmpty(type) ? "application/octet-stream" : type;
    }
}
