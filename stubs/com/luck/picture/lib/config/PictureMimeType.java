// Stand-in for PictureSelector (com.luck.picture.lib.config.PictureMimeType): mime type tests, and the
// mime type of a local file by its extension.
package com.luck.picture.lib.config;

import java.util.Locale;

public final class PictureMimeType {
    public static boolean isHasHttp(String path) { return path != null && (path.startsWith("http://") || path.startsWith("https://")); }
    public static boolean isHasVideo(String mimeType) { return mimeType != null && mimeType.startsWith("video"); }
    public static boolean isHasImage(String mimeType) { return mimeType != null && mimeType.startsWith("image"); }

    public static String getMimeTypeFromPath(String path) {
        String ext = path == null || path.lastIndexOf('.') < 0 ? "" : path.substring(path.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
        switch (ext) {
            case "jpg": case "jpeg": return "image/jpeg";
            case "png": return "image/png";
            case "webp": return "image/webp";
            case "gif": return "image/gif";
            case "bmp": return "image/bmp";
            case "mp4": return "video/mp4";
            case "3gp": return "video/3gpp";
            case "mov": return "video/quicktime";
            case "avi": return "video/avi";
            case "mkv": return "video/x-matroska";
            case "mp3": return "audio/mpeg";
            case "amr": return "audio/amr";
            case "pdf": return "application/pdf";
            default: return "application/octet-stream";
        }
    }
}
