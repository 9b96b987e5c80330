/*
 * Asks for external storage read and write permission, then downloads a file on a background
 * thread into the cwgf folder on external storage and tries to open it. requestPermission wraps
 * PermissionX and, once every permission is granted, starts a thread running downFile. downFile
 * builds the target name from fileName and an optional fileSuffix, writes the bytes, and picks a
 * MIME type from the suffix if one was passed, or from the name otherwise. The cached singleton
 * reads a static Context that each getInstance call replaces. That Context must be a
 * FragmentActivity, for the permission request and the UI-thread toasts.
 */
package com.obbetia.base.download;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;

import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.RequestCallback;
import com.obbetia.base.BaseInit;
import com.obbetia.base.network.SSLSocketClient;
import com.obbetia.base.ui.toast.WorkToastUtils;
import com.obbetia.base.utils.LogUtils;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

import javax.net.ssl.HttpsURLConnection;

public class DownloadFileUtilsClient {
    private final String TYPE_PDF = "application/pdf";
    private final String TYPE_WORD = "application/msword";
    private final String TYPE_EXCEL = "application/vnd.ms-excel";
    private final String TYPE_PPT = "application/vnd.ms-powerpoint";
    private final String TYPE_TEXT = "text/plain";
    private final String TYPE_ZIP = "application/x-compress";
    private final String TYPE_PIC = "image/*";


    private static DownloadFileUtilsClient mDownloadFileUtils = null;
    /**
     * The Context is cast to FragmentActivity for PermissionX and to Activity for runOnUiThread,
     * so a Context that is not an Activity makes those casts throw.
     */
    private static Context mContext;

    /**
     * Creates the instance once and keeps it, but replaces the shared Context on every call, so
     * later downloads use the last caller's Activity.
     */
    public static DownloadFileUtilsClient getInstance(Context context) {
        mContext = context;
        if (mDownloadFileUtils == null) {
            mDownloadFileUtils = new DownloadFileUtilsClient();
        }
        return mDownloadFileUtils;
    }

    /**
     * 申请文件读写权限
     * @param fileUrl
     * @param fileName
     */
    public void requestPermission(String fileUrl, String fileName) {
        // Delegates with an empty suffix, so the MIME type is later taken from fileName.
        requestPermission(fileUrl, fileName, "");
    }

    /**
     * 申请文件读写权限
     */
    public void requestPermission(final String fileUrl, final String fileName, String fileSuffix) {
        // PermissionX reports back through onResult. The download starts only when allGranted is
        // true; a partial grant counts as a denial and shows a toast.
        PermissionX.init((FragmentActivity) mContext)
                .permissions(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
                .request(new RequestCallback() {
                    @Override
                    public void onResult(boolean allGranted, @NonNull List<String> grantedList, @NonNull List<String> deniedList) {
                        if (allGranted) {
                            //请求的所有权限全部授权成功
                            new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    // downFile runs on a new thread because it blocks on the
                                    // network; each grant starts its own thread, so repeated
                                    // requests download in parallel.
                                    downFile(fileUrl, fileName, fileSuffix);
                                }
                            }).start();
                        } else {
                            WorkToastUtils.showShort("\u62d2\u7edd\u6743\u9650\u5c06\u65e0\u6cd5\u8fdb\u884c\u6587\u4ef6\u64cd\u4f5c~");
                        }


                    }
                });
    }

    /**
     * Sends the same GET as DownloadFileUtils, with the accessToken header, the SSLSocketClient
     * factory for https URLs and 60-second timeouts. Unlike it, a blank URL and a non-200 status
     * show a toast.
     */
    private void downFile(final String fileUrl, String fileName, String fileSuffix) {
        HttpURLConnection conn = null;
        try {
            // This check sits inside the try, so the early return still runs finally, with conn
            // still null.
            if (TextUtils.isEmpty(fileUrl)) {
                ((Activity) mContext).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        WorkToastUtils.showToast("\u6587\u4ef6\u94fe\u63a5\u4e3a\u7a7a\uff0c\u8bf7\u91cd\u8bd5~");
                    }
                });
                return;
            }
            String mToken = BaseInit.baseInterface.providerToken();
            URL url = new URL(fileUrl);
            conn = (HttpURLConnection) url.openConnection();
            if (fileUrl.startsWith("https")) {
                HttpsURLConnection https = (HttpsURLConnection) conn;
                https.setSSLSocketFactory(SSLSocketClient.getSSLSocketFactory());
            }
            conn.setRequestMethod("GET");
            conn.setDoInput(true);
            conn.setRequestProperty("accessToken", mToken);
            conn.setUseCaches(false);
            conn.setConnectTimeout(60 * 1000);
            conn.setReadTimeout(60 * 1000);
            conn.connect();
            if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
                InputStream input = conn.getInputStream();
                // The whole body is read one byte per call into memory before the file is opened.
                // Closing the BufferedOutputStream flushes it, so toByteArray sees every byte.
                byte[] buffer = new byte[1];
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                BufferedOutputStream out = new BufferedOutputStream(byteArrayOutputStream);
                while (input.read(buffer) > 0) {
                    out.write(buffer);
                }
                out.close();
                String dirPath = Environment.getExternalStorageDirectory()
                        + "/cwgf/";
                File dirs = new File(dirPath);
                if (!dirs.exists()) {
                    dirs.mkdirs(); // 不存在目录，即为首次下载--需要新建目录
                }
                // Appends "." plus the suffix unless the suffix is empty or fileName already
                // contains it. "report" with "pdf" gives "report.pdf", and "report.pdf" with "pdf"
                // stays as it is. "pdfnotes" with "pdf" also stays unchanged, because contains
                // matches anywhere in the name.
                String filePath = dirPath + fileName + (TextUtils.isEmpty(fileSuffix) || fileName.contains(fileSuffix) ? "" : "." + fileSuffix);
                File file = new File(filePath);
                // The canonical-path check rejects names such as "../x" that leave the folder. The
                // IOException reaches the outer catch and is only logged, so no toast appears.
                if (!isInsideDir(dirs, file)) {
                    conn.disconnect();
                    throw new IOException("Invalid file name: " + fileName);
                }
                FileOutputStream stream = new FileOutputStream(file);
                try {
                    stream.write(byteArrayOutputStream.toByteArray());
                } finally {
                    stream.close();
                }
                conn.disconnect();
                LogUtils.e("kds", "\u4e0b\u8f7d\u5b8c\u6210");
                // When a suffix is given, it decides the MIME type and the viewer is always tried;
                // an unrecognized suffix passes an empty type to the intent. Without a suffix,
                // only a recognized extension in the file name tries the viewer; otherwise a toast
                // is shown.
                if (!TextUtils.isEmpty(fileSuffix)) {
                    try {
                        // Failures in startActivity, such as no app for the type or a FileProvider
                        // path error, are caught and turned into a toast on the UI thread.
                        mContext.startActivity(getFileIntent(file, getFileTypeBySuffix(fileSuffix)));
                    } catch (Exception e) {
                        e.printStackTrace();
                        ((Activity) mContext).runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                WorkToastUtils.showToast("\u5df2\u4e0b\u8f7d\u9644\u4ef6\u5230\u672c\u5730\uff0c\u53ef\u524d\u5f80\u6587\u4ef6\u7ba1\u7406\u67e5\u770b");
                            }
                        });
                    }
                } else {
                    if (!TextUtils.isEmpty(getFileTypeByFileName(fileName))) {
                        try {
                            mContext.startActivity(getFileIntent(file, getFileTypeByFileName(fileName)));
                        } catch (Exception e) {
                            e.printStackTrace();
                            ((Activity) mContext).runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    WorkToastUtils.showToast("\u5df2\u4e0b\u8f7d\u9644\u4ef6\u5230\u672c\u5730\uff0c\u53ef\u524d\u5f80\u6587\u4ef6\u7ba1\u7406\u67e5\u770b");
                                }
                            });
                        }
                    } else {
                        ((Activity) mContext).runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                WorkToastUtils.showToast("\u5df2\u4e0b\u8f7d\u9644\u4ef6\u5230\u672c\u5730\uff0c\u53ef\u524d\u5f80\u6587\u4ef6\u7ba1\u7406\u67e5\u770b");
                            }
                        });
                    }
                }

            } else {
                // The status is read into a final local so the UI-thread Runnable can use it.
                final int responseCode = conn.getResponseCode();
                ((Activity) mContext).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        WorkToastUtils.showToast("\u4e0b\u8f7d\u5931\u8d25" + responseCode);
                    }
                });
            }
        } catch (Exception e) {
            // Catches every exception, including the isInsideDir rejection and a failed Activity
            // cast, and only logs the message under the "kds" tag.
            LogUtils.e("kds", e.getMessage());
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }

    /**
     * Canonical paths resolve ".." and links. The trailing separator stops a sibling folder such
     * as "cwgf2" from passing as inside "cwgf".
     */
    private static boolean isInsideDir(File dir, File file) throws IOException {
        String base = dir.getCanonicalPath() + File.separator;
        return file.getCanonicalPath().startsWith(base);
    }

    private String getFileTypeByFileName(String fileName) {
        String type = "";
        if (!TextUtils.isEmpty(fileName)) {
            // Unlike DownloadFileUtils, a name with no dot returns "" here, so a bare "pdf" is not
            // treated as a PDF. "Report.PDF" lowercases to "pdf" and maps to application/pdf, and
            // unmatched suffixes return "".
            if (fileName.contains(".")) {
                String suffix = fileName.substring(fileName.lastIndexOf(".") + 1).toLowerCase();
                if (!TextUtils.isEmpty(suffix)) {
                    if (suffix.equals("pdf")) {
                        type = TYPE_PDF;
                    } else if (suffix.equals("jpg") || suffix.equals("gif") || suffix.equals("png") || suffix.equals("jpeg") || suffix.equals("bmp")) {
                        type = TYPE_PIC;
                    } else if (suffix.equals("xls") || suffix.equals("xlsx")) {
                        type = TYPE_EXCEL;
                    } else if (suffix.equals("doc") || suffix.equals("docx")) {
                        type = TYPE_WORD;
                    } else if (suffix.equals("ppt")) {
                        type = TYPE_PPT;
                    }
                }

            }

        }
        return type;
    }

    /**
     * Expects the bare suffix without a dot, and the comparison ignores case. "XLSX" maps to
     * application/vnd.ms-excel, while ".pdf" matches nothing and returns "".
     */
    private String getFileTypeBySuffix(String suffix) {
        String type = "";
        if (!TextUtils.isEmpty(suffix)) {
            String tempSuffix = suffix.toLowerCase();
            if (!TextUtils.isEmpty(tempSuffix)) {
                if (tempSuffix.equals("pdf")) {
                    type = TYPE_PDF;
                } else if (tempSuffix.equals("jpg") || tempSuffix.equals("gif") || tempSuffix.equals("png") || tempSuffix.equals("jpeg") || tempSuffix.equals("bmp")) {
                    type = TYPE_PIC;
                } else if (tempSuffix.equals("xls") || tempSuffix.equals("xlsx")) {
                    type = TYPE_EXCEL;
                } else if (tempSuffix.equals("doc") || tempSuffix.equals("docx")) {
                    type = TYPE_WORD;
                } else if (tempSuffix.equals("ppt")) {
                    type = TYPE_PPT;
                }
            }

        }
        return type;
    }

    /**
     * Read permission on the content URI lets the viewer app open the file. getUriForFile throws
     * unless a FileProvider is registered as "<package>.fileProvider" with paths covering the cwgf
     * folder, and downFile catches that.
     */
    private Intent getFileIntent(File file, String type) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        String authority = mContext.getPackageName() + ".fileProvider";
        Uri uri = FileProvider.getUriForFile(mContext, authority, file);
        intent.setDataAndType(uri, type);
        return intent;
    }


}
