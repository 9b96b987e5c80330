/*
 * Downloads a file over HTTP(S) with an access-token header, holds the whole body in memory,
 * writes it into a cwgf folder on external storage, then tries to open it in a viewer app.
 * downFile drives the flow: it falls back to getFileName when no name is given, checks the target
 * with isInsideDir, picks a MIME type with getFileTypeByFileName, and passes that to getFileIntent
 * for a FileProvider view intent. getInstance must run first, because every instance reads the
 * static Activity it stores. downFile blocks on the network, so it has to run off the main thread,
 * and it posts its toasts with runOnUiThread.
 */
package com.obbetia.base.download;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import com.obbetia.base.BaseInit;
import com.obbetia.base.network.SSLSocketClient;
import com.obbetia.base.ui.toast.TenantToastUtils;
import com.obbetia.base.utils.LogUtils;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import javax.net.ssl.HttpsURLConnection;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class DownloadFileUtils {
    private final String TAG = "DownloadFileUtils";
    private final String TYPE_PDF = "application/pdf";
    private final String TYPE_WORD = "application/msword";
    private final String TYPE_EXCEL = "application/vnd.ms-excel";
    private final String TYPE_PPT = "application/vnd.ms-powerpoint";
    private final String TYPE_TEXT = "text/plain";
    private final String TYPE_ZIP = "application/x-compress";
    private final String TYPE_PIC = "image/*";


    private static DownloadFileUtils downloadFileUtils = null;
    /**
     * Static Activity shared by all instances; it starts the viewer, supplies the package name for
     * the FileProvider authority and posts toasts.
     */
    private static Activity mContext;

    /**
     * Returns a new instance on every call instead of a cached one, and replaces the shared
     * Activity, so all instances use the most recent caller's Activity.
     */
    public static DownloadFileUtils getInstance(Activity mActivity){
        downloadFileUtils = new DownloadFileUtils();
        mContext = mActivity;
        return downloadFileUtils;
    }

    /**
     * A blank URL returns with no feedback. A blank name is replaced by getFileName, which makes
     * its own network request before the download starts.
     */
    public void downFile(final String fileUrl,String fileName){
        if(TextUtils.isEmpty(fileUrl)){
            return;
        }
        if(TextUtils.isEmpty(fileName)){
            fileName = getFileName(fileUrl);
        }
        LogUtils.e(TAG,"fileName:"+fileName);
        HttpURLConnection conn = null;
        try {
            // The token comes from the app-wide BaseInit interface and is sent as the accessToken
            // request header.
            String mToken = BaseInit.baseInterface.providerToken();
            URL url = new URL(fileUrl);
            conn = (HttpURLConnection) url.openConnection();
            // Only URLs starting with "https" are cast to HttpsURLConnection and given the socket
            // factory from SSLSocketClient; other URLs use the connection's defaults.
            if (fileUrl.startsWith("https")) {
                HttpsURLConnection https = (HttpsURLConnection) conn;
                https.setSSLSocketFactory(SSLSocketClient.getSSLSocketFactory());
            }
            conn.setRequestMethod("GET");
            conn.setDoInput(true);
            conn.setRequestProperty("accessToken", mToken);
            conn.setUseCaches(false);
            // Both connecting and reading wait up to 60 seconds (60 * 1000 ms) before throwing,
            // which ends in the outer catch.
            conn.setConnectTimeout(60 * 1000);
            conn.setReadTimeout(60 * 1000);
            conn.connect();
            if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
                InputStream input = conn.getInputStream();
                // Reads the body one byte per call into memory, so the whole file is held in
                // byteArrayOutputStream before any file is opened; a failed read leaves no partial
                // file on disk.
                byte[] buffer = new byte[1];
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                BufferedOutputStream out = new BufferedOutputStream(byteArrayOutputStream);
                while (input.read(buffer) > 0) {
                    out.write(buffer);
                }
                // Closing flushes the buffered bytes into byteArrayOutputStream, which has to
                // happen before toByteArray is read below.
                out.close();
                // The target folder is cwgf under the external storage root; mkdirs also creates
                // any missing parent folders.
                String dirPath = Environment.getExternalStorageDirectory()
                        + "/cwgf/";
                File dirs = new File(dirPath);
                if (!dirs.exists()) {
                    dirs.mkdirs(); // 不存在目录，即为首次下载--需要新建目录
                }
                String filePath = dirPath + fileName;
                File file = new File(filePath);
                // Rejects names that resolve outside the folder, such as "../x.pdf"; the
                // IOException reaches the outer catch and is only logged.
                if (!isInsideDir(dirs, file)) {
                    conn.disconnect();
                    throw new IOException("Invalid file name: " + fileName);
                }
                FileOutputStream stream = new FileOutputStream(file);
                try {
                    stream.write(byteArrayOutputStream.toByteArray());
                } finally {
                    // The stream and the connection are released even when the write throws.
                    stream.close();
                    conn.disconnect();
                }
                LogUtils.d(TAG,"\u4e0b\u8f7d\u5b8c\u6210");
                // A recognized extension tries a viewer app. An unrecognized one, or a viewer that
                // fails to start (for example, no app handles the type), only shows a toast posted
                // to the UI thread.
                if(!TextUtils.isEmpty(getFileTypeByFileName(fileName))){
                    try{
                        mContext.startActivity(getFileIntent(file, getFileTypeByFileName(fileName)));
                    }catch (Exception e){
                        e.printStackTrace();
                        mContext.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                TenantToastUtils.showToast("\u5df2\u4e0b\u8f7d\u9644\u4ef6\u5230\u672c\u5730\uff0c\u53ef\u524d\u5f80\u6587\u4ef6\u7ba1\u7406\u67e5\u770b");
                            }
                        });
                    }
                }else{
                    mContext.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            TenantToastUtils.showToast("\u5df2\u4e0b\u8f7d\u9644\u4ef6\u5230\u672c\u5730\uff0c\u53ef\u524d\u5f80\u6587\u4ef6\u7ba1\u7406\u67e5\u770b");
                        }
                    });
                }
            } else {
                // A non-200 status only logs the code; nothing is written and no toast is shown.
                LogUtils.d(TAG,"\u4e0b\u8f7d\u5931\u8d25---" + conn.getResponseCode());
            }
        }catch (Exception e){
            // Every exception in the download, including the isInsideDir rejection, ends here as a
            // log line.
            LogUtils.d(TAG,e.getMessage());
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }

    /**
     * Compares canonical paths, which resolve ".." and symbolic links. The trailing separator
     * stops a sibling such as "/storage/cwgf2/a" from matching the base "/storage/cwgf/".
     */
    private static boolean isInsideDir(File dir, File file) throws IOException {
        String base = dir.getCanonicalPath() + File.separator;
        return file.getCanonicalPath().startsWith(base);
    }

    private String getFileTypeByFileName(String fileName){
        String type = "";
        if(!TextUtils.isEmpty(fileName)){
            // The suffix is the text after the last dot, lowercased: "Report.PDF" gives "pdf" and
            // maps to application/pdf. With no dot, lastIndexOf returns -1 and the whole name is
            // used, so a name of just "pdf" also maps to PDF. Unmatched suffixes return "", which
            // downFile treats as having no viewer.
            String suffix = fileName.substring(fileName.lastIndexOf(".")+1).toLowerCase();
            if(!TextUtils.isEmpty(suffix)) {
                if (suffix.equals("pdf")) {
                    type = TYPE_PDF;
                } else if (suffix.equals("jpg") || suffix.equals("gif") || suffix.equals("png") || suffix.equals("jpeg") || suffix.equals("bmp")) {
                    type = TYPE_PIC;
                } else if (suffix.equals("xls") || suffix.equals("xlsx")) {
                    type = TYPE_EXCEL;
                }else if (suffix.equals("doc")||suffix.equals("docx")) {
                    type = TYPE_WORD;
                }else if(suffix.equals("ppt")){
                    type = TYPE_PPT;
                }
            }

        }
        return type;
    }

    private Intent getFileIntent(File file, String type){

        Intent intent = new Intent(Intent.ACTION_VIEW);
        // Grants the receiving app read access to the content URI, with NEW_TASK added on top.
        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        // getUriForFile needs a FileProvider registered as "<package>.fileProvider" whose paths
        // cover the file, and throws otherwise; downFile catches that and falls back to the toast.
        String authority = mContext.getPackageName() + ".fileProvider";
        Uri uri = FileProvider.getUriForFile(mContext, authority, file);
        intent.setDataAndType(uri, type);
        return intent;
    }


    /**
     * Sends a GET with a new OkHttpClient, which follows redirects by default, and reads the final
     * request URL, so a redirected link yields the real file's name. Returns null for an empty URL
     * or on an IOException.
     */
    public String getFileName(String url){
        String fileName = null;
        if(!TextUtils.isEmpty(url)){
            try {
                OkHttpClient client = new OkHttpClient();
                Request request = new Request.Builder().url(url)
                        .build();
                Call call = client.newCall(request);
                Response response = call.execute();
                String allHost = response.request().url().toString();
                response.close();
                if(!TextUtils.isEmpty(allHost)){
                    int start = allHost.lastIndexOf("/") + 1;
                    int end = allHost.lastIndexOf("?");
                    // 无查询参数时取到末尾
                    if (end < start) {
                        end = allHost.length();
                    }
                    fileName = allHost.substring(start, end);
                }
            } catch (IOException e) {
                e.printStackTrace();
                LogUtils.e(TAG,"Get File Name:error"+e);
            }
        }

        return fileName;
    }
}
