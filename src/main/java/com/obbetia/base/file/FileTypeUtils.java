/*
 * Maps a path's extension, lowercased, to one of five int codes that callers compare with the
 * TYPE_ constants.
 */
package com.obbetia.base.file;

import android.text.TextUtils;

import java.util.Locale;

/**
 * Sorts a file by its extension.
 */
public class FileTypeUtils {
    public static final int TYPE_OTHER = 0;
    public static final int TYPE_IMAGE = 1;
    public static final int TYPE_AUDIO = 2;
    public static final int TYPE_VIDEO = 3;
    public static final int TYPE_DOCUMENT = 4;

    /**
     * 1 image, 2 audio, 3 video, 4 document (pdf/office/text), 0 anything else or no extension.
     */
    public static int fileToType(String path) {
        // A null or empty path, or one with no dot, has no extension and is TYPE_OTHER.
        if (TextUtils.isEmpty(path) || path.lastIndexOf('.') < 0) {
            return TYPE_OTHER;
        }
        // The extension is whatever follows the last dot, lowercased in Locale.ROOT so "A.JPG"
        // matches "jpg" under any device locale; "dir.v2/file" yields "v2/file", which matches no
        // case.
        String ext = path.substring(path.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
        switch (ext) {
            case "jpg": case "jpeg": case "png": case "gif": case "bmp": case "webp": case "heic":
                return TYPE_IMAGE;
            case "mp3": case "wav": case "amr": case "aac": case "m4a": case "ogg": case "flac":
                return TYPE_AUDIO;
            case "mp4": case "3gp": case "avi": case "mov": case "mkv": case "wmv": case "flv": case "m4v": case "webm": case "mpeg": case "mpg":
                return TYPE_VIDEO;
            case "pdf": case "doc": case "docx": case "xls": case "xlsx": case "ppt": case "pptx": case "txt":
                return TYPE_DOCUMENT;
            default:
                return TYPE_OTHER;
        }
    }
}
