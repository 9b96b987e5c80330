package com.obbetia.work.utils;

import android.app.Activity;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.obbetia.base.ui.glide.GlideEngine;

/**
 * Takes or picks photos that get the site watermark (name, time, place; see
 * WatermarkOfPictureSelectorListener). The result comes back to onActivityResult under the given
 * request code; each LocalMedia carries the marked file in getWatermarkPath.
 */
public class PicUtils {

    public static void takeAPictureWithWatermark(Activity activity, int requestCode) {
        PictureSelector.create(activity)
                .openCamera(SelectMimeType.ofImage())
                .setAddBitmapWatermarkListener(new WatermarkOfPictureSelectorListener(activity))
                .forResult(requestCode);
    }

    public static void openGalleryWithWatermark(Activity activity, int maxSelectNum, int requestCode) {
        PictureSelector.create(activity)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setMaxSelectNum(maxSelectNum)
                .setAddBitmapWatermarkListener(new WatermarkOfPictureSelectorListener(activity))
                .forResult(requestCode);
    }
}
