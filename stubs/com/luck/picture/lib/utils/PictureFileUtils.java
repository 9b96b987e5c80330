// Stand-in for PictureSelector (com.luck.picture.lib.utils.PictureFileUtils): file helpers the app calls.
package com.luck.picture.lib.utils;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.luck.picture.lib.config.SelectMimeType;

import java.io.Closeable;
import java.io.File;

public final class PictureFileUtils {
    public static void close(Closeable c) {
        if (c == null) return;
        try { c.close(); } catch (Exception ignored) { }
    }

    /** A new file in the app's Movies (video) or Pictures directory, or in outDirectory when given. */
    public static File createCameraFile(Context context, int chooseMode, String fileName, String format, String outDirectory) {
        File dir = !TextUtils.isEmpty(outDirectory) ? new File(outDirectory)
                : context.getExternalFilesDir(chooseMode == SelectMimeType.ofVideo() ? Environment.DIRECTORY_MOVIES : Environment.DIRECTORY_PICTURES);
        if (dir == null) dir = context.getFilesDir();
        dir.mkdirs();
        String name = !TextUtils.isEmpty(fileName) ? fileName
                : DateUtils.getCreateFileName(chooseMode == SelectMimeType.ofVideo() ? "VID_" : "IMG_") + (TextUtils.isEmpty(format) ? ".jpg" : format);
        return new File(dir, name);
    }

    /** The file path behind a uri: a file uri's path, a content uri's MediaStore data column, else the text itself. */
    public static String getPath(Context context, Uri uri) {
        if (uri == null) return null;
        if ("content".equals(uri.getScheme())) {
            try (Cursor c = context.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
                if (c != null && c.moveToFirst()) return c.getString(0);
            } catch (Exception ignored) { }
            return null;
        }
        return uri.getPath() != null ? uri.getPath() : uri.toString();
    }
}
