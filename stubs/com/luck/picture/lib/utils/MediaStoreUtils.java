// Stand-in for PictureSelector (com.luck.picture.lib.utils.MediaStoreUtils): a new MediaStore video entry to record into.
package com.luck.picture.lib.utils;

import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;

public final class MediaStoreUtils {
    public static Uri createVideoUri(Context context, String fileName, String mimeType) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Video.Media.DISPLAY_NAME, TextUtils.isEmpty(fileName) ? DateUtils.getCreateFileName("VID_") : fileName);
        values.put(MediaStore.Video.Media.MIME_TYPE, TextUtils.isEmpty(mimeType) ? "video/mp4" : mimeType);
        values.put(MediaStore.Video.Media.RELATIVE_PATH, Environment.DIRECTORY_MOVIES);
        return context.getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
    }
}
