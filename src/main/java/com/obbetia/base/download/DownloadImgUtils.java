/*
 * Saves a picture into the shared Pictures/obbetia folder. download rejects an empty URL on the
 * calling thread, then a new thread runs save, which fetches over HTTP(S) with the access token or
 * copies a local file. The outcome returns to the activity's UI thread, which sends a media-scan
 * broadcast and shows a toast. Each getInstance call builds a new helper bound to one activity.
 */
package com.obbetia.base.download;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;

import com.obbetia.base.BaseInit;
import com.obbetia.base.network.SSLSocketClient;
import com.obbetia.base.ui.toast.WorkToastUtils;
import com.obbetia.base.utils.LogUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import javax.net.ssl.HttpsURLConnection;

/**
 * Saves a picture shown on a preview screen (long press) into the gallery folder
 * Pictures/obbetia. The download runs on its own thread with the stored access token; the result
 * is shown as a toast.
 */
public class DownloadImgUtils {
    private static final String TAG = "DownloadImgUtils";
    /**
     * Used after the worker thread ends, to reach the UI thread and to send the scan broadcast.
     */
    private final Activity mActivity;

    private DownloadImgUtils(Activity activity) {
        mActivity = activity;
    }

    public static DownloadImgUtils getInstance(Activity activity) {
        return new DownloadImgUtils(activity);
    }

    /**
     * Downloads the picture at the URL (a local path is copied) and tells the media scanner about
     * the new file. An empty URL only shows a toast.
     */
    public void download(final String imgUrl) {
        if (TextUtils.isEmpty(imgUrl)) {
            WorkToastUtils.showShort("图片地址为空");
            return;
        }
        new Thread(() -> {
            // save gives null for every failure, so null alone picks the failure toast.
            File saved = save(imgUrl);
            mActivity.runOnUiThread(() -> {
                if (saved != null) {
                    mActivity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(saved)));
                    WorkToastUtils.showShort("图片已保存到相册");
                } else {
                    WorkToastUtils.showShort("图片保存失败");
                }
            });
        }).start();
    }

    /**
     * Returns the written file, or null when the folder can't be made, the server answers other
     * than 200, or any exception is thrown; finally disconnects on every path.
     */
    private File save(String imgUrl) {
        HttpURLConnection conn = null;
        try {
            File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "obbetia");
            if (!dir.exists() && !dir.mkdirs()) {
                return null;
            }
            // Named from the current time and an extension taken from the URL, e.g.
            // ".../a.PNG?x=1" gives IMG_<millis>.png.
            File file = new File(dir, "IMG_" + System.currentTimeMillis() + extensionOf(imgUrl));
            InputStream in;
            if (imgUrl.startsWith("http")) {
                conn = (HttpURLConnection) new URL(imgUrl).openConnection();
                if (conn instanceof HttpsURLConnection) {
                    ((HttpsURLConnection) conn).setSSLSocketFactory(SSLSocketClient.getSSLSocketFactory());
                }
                // The header is set only when the app registered a provider and it returns a
                // token; providerToken is called once to check and again to send.
                if (BaseInit.baseInterface != null && BaseInit.baseInterface.providerToken() != null) {
                    conn.setRequestProperty("accessToken", BaseInit.baseInterface.providerToken());
                }
                conn.setConnectTimeout(30 * 1000);
                conn.setReadTimeout(30 * 1000);
                if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    LogUtils.e(TAG, "download failed: " + conn.getResponseCode());
                    return null;
                }
                in = conn.getInputStream();
            } else {
                in = new java.io.FileInputStream(imgUrl.startsWith("file://") ? Uri.parse(imgUrl).getPath() : imgUrl);
            }
            try (InputStream input = in; OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = input.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                }
            }
            return file;
        } catch (Exception e) {
            LogUtils.e(TAG, "download: " + e);
            return null;
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }

    /** ".png"/".gif"/".webp" when the URL path ends so, otherwise ".jpg". */
    private static String extensionOf(String url) {
        // getPath leaves out the query, so "a.png?size=2" still ends in .png; no path at all gives
        // "" and so .jpg.
        String path = Uri.parse(url).getPath();
        String lower = path == null ? "" : path.toLowerCase();
        for (String ext : new String[]{".png", ".gif", ".webp", ".jpeg"}) {
            if (lower.endsWith(ext)) {
                return ext;
            }
        }
        return ".jpg";
    }
}
