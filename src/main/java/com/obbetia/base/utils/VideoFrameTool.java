package com.obbetia.base.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.obbetia.base.BaseInit;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Takes a still frame out of a video, for the thumbnails shown next to recorded or uploaded
 * videos.
 */
public class VideoFrameTool {
    private static final VideoFrameTool INSTANCE = new VideoFrameTool();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Map<ImageView, Object> pendingLoads = Collections.synchronizedMap(new WeakHashMap<>());

    public static VideoFrameTool getInstance() {
        return INSTANCE;
    }

    /**
     * The first frame of a local video file, or null when the file can't be read.
     */
    public Bitmap getLocalVideoBitmap(String localPath) {
        if (TextUtils.isEmpty(localPath)) {
            return null;
        }
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(localPath);
            return retriever.getFrameAtTime();
        } catch (RuntimeException e) {
            LogUtils.e("VideoFrameTool", "getLocalVideoBitmap: " + e);
            return null;
        } finally {
            release(retriever);
        }
    }

    /**
     * Shows the frame at frameTimeMicros of a local or remote video in the ImageView. The frame is
     * read on a worker thread (a remote video is fetched with the access token) and handed to
     * Glide on the main thread; nothing is shown when no frame can be read or the activity is gone.
     */
    public void loadFirstWithGlide(final Context context, final String videoUrl, final ImageView imageView, final long frameTimeMicros) {
        if (context == null || imageView == null || TextUtils.isEmpty(videoUrl)) {
            return;
        }
        final Object loadToken = new Object();
        pendingLoads.put(imageView, loadToken);
        new Thread(() -> {
            Bitmap frame = null;
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                if (videoUrl.startsWith("http")) {
                    Map<String, String> headers = new HashMap<>();
                    if (BaseInit.baseInterface != null && BaseInit.baseInterface.providerToken() != null) {
                        headers.put("accessToken", BaseInit.baseInterface.providerToken());
                    }
                    retriever.setDataSource(videoUrl, headers);
                } else {
                    retriever.setDataSource(videoUrl);
                }
                frame = retriever.getFrameAtTime(frameTimeMicros, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
            } catch (RuntimeException e) {
                LogUtils.e("VideoFrameTool", "loadFirstWithGlide: " + e);
            } finally {
                release(retriever);
            }
            final Bitmap result = frame;
            if (result == null) {
                return;
            }
            mainHandler.post(() -> {
                if (context instanceof Activity && (((Activity) context).isFinishing() || ((Activity) context).isDestroyed())) {
                    return;
                }
                if (pendingLoads.get(imageView) != loadToken) {
                    return;
                }
                Glide.with(context).load(result).into(imageView);
            });
        }).start();
    }

    private static void release(MediaMetadataRetriever retriever) {
        try {
            retriever.release();
        } catch (Exception ignored) {
        }
    }
}
