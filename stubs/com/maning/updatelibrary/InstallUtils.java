// Stand-in for the update library (com.maning.updatelibrary.InstallUtils): downloads the APK for real
// with OkHttp into the app's cache dir, reporting start/progress/complete or failure on the main
// looper; installAPK is a plain stand-in (nothing can be installed here): it only checks the file.
package com.maning.updatelibrary;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class InstallUtils {
    public interface DownloadCallBack {
        void onStart();
        void onComplete(String path);
        void onLoading(long total, long current);
        void onFail(Exception e);
        void cancle();
    }

    public interface InstallCallBack {
        void onSuccess();
        void onFail(Exception e);
    }

    public interface InstallPermissionCallBack {
        void onGranted();
        void onDenied();
    }

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private final Context context;
    private String apkUrl;
    private DownloadCallBack callBack;

    private InstallUtils(Context context) { this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context; }

    public static InstallUtils with(Context context) { return new InstallUtils(context); }
    public InstallUtils setApkUrl(String url) { apkUrl = url; return this; }
    public InstallUtils setCallBack(DownloadCallBack cb) { callBack = cb; return this; }

    public void startDownload() {
        final DownloadCallBack cb = callBack;
        final String url = apkUrl;
        if (cb != null) cb.onStart();
        new Thread(() -> {
            try {
                File dir = new File(context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir(), "update");
                if (!dir.exists() && !dir.mkdirs()) throw new IOException("cannot create " + dir);
                File apk = new File(dir, "update.apk");
                try (Response resp = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
                    if (!resp.isSuccessful() || resp.body() == null) throw new IOException("download failed: HTTP " + resp.code());
                    long total = resp.body().contentLength(), current = 0;
                    byte[] buf = new byte[8192];
                    try (InputStream in = resp.body().byteStream(); OutputStream out = new FileOutputStream(apk)) {
                        for (int n; (n = in.read(buf)) != -1; ) {
                            out.write(buf, 0, n);
                            current += n;
                            final long t = total, c = current;
                            if (cb != null) MAIN.post(() -> cb.onLoading(t, c));
                        }
                    }
                }
                if (cb != null) MAIN.post(() -> cb.onComplete(apk.getAbsolutePath()));
            } catch (Exception e) {
                if (cb != null) MAIN.post(() -> cb.onFail(e));
            }
        }).start();
    }

    /** Nothing can be installed here: succeeds when the downloaded file exists, fails otherwise. */
    public static void installAPK(Activity activity, String path, InstallCallBack cb) {
        if (cb == null) return;
        // Unlike the update library's installAPK, which hands the APK to the system package
        // installer, this opens no installer, so onSuccess only means the file at path exists.
        if (path != null && new File(path).isFile()) cb.onSuccess();
        else cb.onFail(new FileNotFoundException(String.valueOf(path)));
    }

    /** Answers from the package manager's "install unknown apps" state for this app. */
    public static void checkInstallPermission(Activity activity, InstallPermissionCallBack cb) {
        if (activity.getPackageManager().canRequestPackageInstalls()) cb.onGranted();
        else cb.onDenied();
    }
}
