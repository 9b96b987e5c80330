// Stand-in for PictureSelector (com.luck.picture.lib.basic.PictureSelectionModel): the option chain
// of a gallery/camera request. forResult takes the files of the PictureSelector.pickedFiles setting
// that fit the request (images/videos; the camera takes one, the gallery up to maxSelectNum), makes
// LocalMedia of them (path, real path, mime type by extension, size, image bounds), runs the
// watermark hook and then the compress engine on each, as the real library does, and hands them back
// on the main looper: to the callback's onResult, or as the caller's onActivityResult(requestCode,
// RESULT_OK, data) read by PictureSelector.obtainSelectorList. With the crop option (isEnableCrop) an
// image keeps its whole area as its crop: its cut path is the picture. No fitting file = onCancel /
// RESULT_CANCELED.
package com.luck.picture.lib.basic;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnBitmapWatermarkEventListener;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

public class PictureSelectionModel {
    private static long nextId = 1;
    private final PictureSelector selector;
    private final int mimeType;
    private final boolean camera;
    private int maxSelectNum = 9, selectMaxDurationSecond, videoQuality;
    private boolean crop; // the crop step keeps the whole picture as the crop area
    private ImageEngine imageEngine;
    private CompressFileEngine compressEngine;
    private OnBitmapWatermarkEventListener watermarkListener;

    PictureSelectionModel(PictureSelector selector, int mimeType, boolean camera) { this.selector = selector; this.mimeType = mimeType; this.camera = camera; }

    public PictureSelectionModel setMaxSelectNum(int n) { maxSelectNum = n; return this; }
    public PictureSelectionModel setImageEngine(ImageEngine e) { imageEngine = e; return this; }
    public PictureSelectionModel setSelectMaxDurationSecond(int s) { selectMaxDurationSecond = s; return this; }
    public PictureSelectionModel setVideoQuality(int q) { videoQuality = q; return this; }
    public PictureSelectionModel setCompressEngine(CompressFileEngine e) { compressEngine = e; return this; }
    public PictureSelectionModel isEnableCrop(boolean c) { crop = c; return this; }
    public PictureSelectionModel setAddBitmapWatermarkListener(OnBitmapWatermarkEventListener l) { watermarkListener = l; return this; }

    public void forResult(int requestCode) {
        pick(list -> deliverActivityResult(requestCode, list));
    }

    public void forResult(OnResultCallbackListener<LocalMedia> listener) {
        pick(list -> { if (list.isEmpty()) listener.onCancel(); else listener.onResult(list); });
    }

    private interface Done { void run(ArrayList<LocalMedia> list); }

    private void pick(Done done) {
        new Handler(Looper.getMainLooper()).post(() -> {
            ArrayList<LocalMedia> list = new ArrayList<>();
            int max = camera ? 1 : Math.max(1, maxSelectNum);
            for (String path : PictureSelector.pickedFiles) {
                if (list.size() >= max) break;
                File f = new File(path);
                String mime = PictureMimeType.getMimeTypeFromPath(path);
                boolean image = PictureMimeType.isHasImage(mime), video = PictureMimeType.isHasVideo(mime);
                if (!f.isFile() || (mimeType == SelectMimeType.TYPE_IMAGE && !image) || (mimeType == SelectMimeType.TYPE_VIDEO && !video)
                        || (mimeType == SelectMimeType.TYPE_ALL && !image && !video)) continue;
                LocalMedia m = new LocalMedia();
                m.setId(nextId++);
                m.setPath(f.getAbsolutePath());
                m.setRealPath(f.getAbsolutePath());
                m.setFileName(f.getName());
                m.setMimeType(mime);
                m.setSize(f.length());
                if (image) {
                    BitmapFactory.Options o = new BitmapFactory.Options();
                    o.inJustDecodeBounds = true;
                    BitmapFactory.decodeFile(path, o);
                    m.setWidth(Math.max(o.outWidth, 0));
                    m.setHeight(Math.max(o.outHeight, 0));
                }
                if (crop && image) m.setCutPath(m.getPath());
                list.add(m);
            }
            if (list.isEmpty()) done.run(list);
            else watermark(list, 0, () -> compress(list, () -> done.run(list)));
        });
    }

    /** Calls the watermark hook on each file in turn; its answer becomes the file's watermark path. */
    private void watermark(ArrayList<LocalMedia> list, int i, Runnable next) {
        if (watermarkListener == null || i >= list.size()) { next.run(); return; }
        LocalMedia m = list.get(i);
        boolean[] answered = {false};
        watermarkListener.onAddBitmapWatermark(selector.context, m.getPath(), m.getMimeType(), (src, result) -> {
            if (answered[0]) return;
            answered[0] = true;
            m.setWatermarkPath(result);
            watermark(list, i + 1, next);
        });
    }

    /** Hands the images (watermarked copy where there is one) to the compress engine; its answers become compress paths. */
    private void compress(ArrayList<LocalMedia> list, Runnable next) {
        ArrayList<Uri> sources = new ArrayList<>();
        ArrayList<LocalMedia> images = new ArrayList<>();
        for (LocalMedia m : list) {
            if (!PictureMimeType.isHasImage(m.getMimeType())) continue;
            images.add(m);
            sources.add(Uri.fromFile(new File(m.getAvailablePath())));
        }
        if (compressEngine == null || images.isEmpty()) { next.run(); return; }
        int[] left = {images.size()};
        compressEngine.onStartCompress(selector.context, sources, (src, result) -> {
            for (int i = 0; i < images.size(); i++) {
                Uri u = sources.get(i);
                if (u == null || !(u.toString().equals(src) || u.getPath().equals(src))) continue;
                sources.set(i, null);
                LocalMedia m = images.get(i);
                m.setCompressed(result != null && !result.isEmpty());
                m.setCompressPath(result);
                if (--left[0] == 0) next.run();
                return;
            }
        });
    }

    /** Delivers the result to the caller's onActivityResult, as the picker activity's result would arrive. */
    private void deliverActivityResult(int requestCode, ArrayList<LocalMedia> list) {
        Intent data = null;
        int resultCode = Activity.RESULT_CANCELED;
        if (!list.isEmpty()) {
            data = new Intent().putParcelableArrayListExtra(PictureConfig.EXTRA_RESULT_SELECTION, list);
            resultCode = Activity.RESULT_OK;
        }
        Object target = selector.resultTarget;
        for (Class<?> c = target.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Method m = c.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
                m.setAccessible(true);
                m.invoke(target, requestCode, resultCode, data);
                return;
            } catch (NoSuchMethodException ignored) {
            } catch (InvocationTargetException e) {
                if (e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause();
                if (e.getCause() instanceof Error) throw (Error) e.getCause();
                throw new RuntimeException(e.getCause());
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            }
        }
    }
}
