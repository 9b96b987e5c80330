// Stand-in for PictureSelector (com.luck.picture.lib.utils.SandboxTransformUtils): copies a file or
// content uri into the app's own storage and returns the copy's path (null when it cannot be read).
package com.luck.picture.lib.utils;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;

import com.luck.picture.lib.config.PictureMimeType;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public final class SandboxTransformUtils {
    public static String copyPathToSandbox(Context context, String url, String mimeType, String customFileName) {
        if (TextUtils.isEmpty(url)) return null;
        boolean video = PictureMimeType.isHasVideo(mimeType);
        File dir = context.getExternalFilesDir(video ? Environment.DIRECTORY_MOVIES : Environment.DIRECTORY_PICTURES);
        if (dir == null) dir = context.getFilesDir();
        dir.mkdirs();
        String ext = url.lastIndexOf('.') > url.lastIndexOf('/') ? url.substring(url.lastIndexOf('.')) : (video ? ".mp4" : ".jpg");
        File out = new File(dir, TextUtils.isEmpty(customFileName) ? DateUtils.getCreateFileName("CopyFile_") + ext : customFileName);
        try (InputStream in = url.startsWith("content://") || url.startsWith("file://") ? context.getContentResolver().openInputStream(Uri.parse(url)) : new FileInputStream(url);
             OutputStream os = new FileOutputStream(out)) {
            if (in == null) return null;
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) != -1; ) os.write(buf, 0, n);
            return out.getAbsolutePath();
        } catch (Exception e) {
            return null;
        }
    }
}
