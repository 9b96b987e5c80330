package com.obbetia.base.ui.photo;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.engine.CompressFileEngine;
import com.obbetia.base.ui.glide.GlideEngine;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Opens the picture selector for photos. The result arrives in the activity's
 * onActivityResult(requestCode), read with PictureSelector.obtainSelectorList; every picture
 * carries a compressed copy (getCompressPath), which the screens upload.
 */
public class PhotoUtils {
    /** Longest side of a compressed picture, in pixels. */
    private static final int MAX_SIDE = 1600;
    private static final int JPEG_QUALITY = 80;

    /**
     * Gallery, images only, up to maxCount pictures.
     */
    public static void openGallery(Activity activity, int maxCount, int requestCode) {
        PictureSelector.create(activity)
                .openGallery(SelectMimeType.ofImage())
                .setMaxSelectNum(maxCount)
                .setImageEngine(GlideEngine.createGlideEngine())
                .setCompressEngine(COMPRESS)
                .forResult(requestCode);
    }

    /**
     * Gallery for the identity pictures of the electronic-signature (SSQ) verification: each
     * picture goes through the crop step, and the callers upload its crop (getCutPath).
     */
    public static void openGallerySSQ(Activity activity, int maxCount, int requestCode) {
        PictureSelector.create(activity)
                .openGallery(SelectMimeType.ofImage())
                .setMaxSelectNum(maxCount)
                .setImageEngine(GlideEngine.createGlideEngine())
                .isEnableCrop(true)
                .setCompressEngine(COMPRESS)
                .forResult(requestCode);
    }

    /**
     * Camera, one photo.
     */
    public static void takeAPicture(Activity activity, int requestCode) {
        PictureSelector.create(activity)
                .openCamera(SelectMimeType.ofImage())
                .setCompressEngine(COMPRESS)
                .forResult(requestCode);
    }

    /**
     * Scales each picture down to MAX_SIDE and writes it as JPEG into the app's cache folder
     * "compress"; a picture that can't be decoded or written keeps its own path.
     */
    private static final CompressFileEngine COMPRESS = (context, source, call) -> {
        for (Uri uri : source) {
            call.onCallback(uri.toString(), compress(context, uri));
        }
    };

    private static String compress(Context context, Uri uri) {
        String path = "file".equals(uri.getScheme()) || uri.getScheme() == null ? uri.getPath() : uri.toString();
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        decode(context, uri, path, bounds);
        int sample = 1;
        while (Math.max(bounds.outWidth, bounds.outHeight) / (sample * 2) >= MAX_SIDE) {
            sample *= 2;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        Bitmap bitmap = decode(context, uri, path, options);
        if (bitmap == null) {
            return path;
        }
        File dir = new File(context.getCacheDir(), "compress");
        dir.mkdirs();
        File out = new File(dir, "IMG_" + System.currentTimeMillis() + "_" + Math.abs(path.hashCode()) + ".jpg");
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, stream);
            return out.getAbsolutePath();
        } catch (IOException e) {
            return path;
        } finally {
            bitmap.recycle();
        }
    }

    private static Bitmap decode(Context context, Uri uri, String path, BitmapFactory.Options options) {
        if (!"content".equals(uri.getScheme())) {
            return BitmapFactory.decodeFile(path, options);
        }
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            return BitmapFactory.decodeStream(in, null, options);
        } catch (IOException e) {
            return null;
        }
    }
}
