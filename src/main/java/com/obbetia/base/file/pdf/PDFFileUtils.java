/*
 * Downloads a PDF over HTTP or HTTPS into the cwgf folder of external storage, opens a local PDF
 * in another app, and reads page counts with PdfRenderer. The two download methods share one body
 * and differ only in which BaseEventBusTag fields they fill before posting the tag on the default
 * EventBus, so results reach subscribers through the event rather than a return value. HTTPS
 * connections are set up through useDefaultTrustManagers, the shared hostname verifier and
 * SSLSocketClient's factory. getInstance must run before openPDF, since it stores the static
 * Context that openPDF uses; pdfPages and getPdfBitmap share the mPageCount field.
 */
package com.obbetia.base.file.pdf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.pdf.PdfRenderer;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.util.Log;

import androidx.core.content.FileProvider;

import com.obbetia.base.BaseInit;
import com.obbetia.base.constants.BaseEventBusTag;
import com.obbetia.base.network.SSLSocketClient;
import com.obbetia.base.ui.toast.WorkToastUtils;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;

import org.greenrobot.eventbus.EventBus;

public class PDFFileUtils {

    /**
     * Holds the most recent instance from getInstance; each call replaces it with a new object.
     */
    private static PDFFileUtils pdfFileUtils;
    private Bitmap mBitmap;
    /**
     * Page count last read by pdfPages or getPdfBitmap; set to 0 when reading fails with an
     * IOException.
     */
    private int mPageCount;
    /**
     * Static, so the Context from the latest getInstance call is shared by every instance and is
     * the one openPDF uses.
     */
    private static Context mContext;

    /**
     * Creates a fresh instance on every call rather than reusing pdfFileUtils, so per-instance
     * state such as mPageCount starts at 0 each time.
     */
    public static PDFFileUtils getInstance(Context mContext)
    {
        pdfFileUtils=new PDFFileUtils();
        PDFFileUtils.mContext=mContext;
        return pdfFileUtils;
    }

    /**
     * Blocking download that saves the body as fileName.pdf and posts one BaseEventBusTag:
     * PDF_DOWNLOAD_RESULT_HOME "true" plus PDF_PATH_HOME on success, "error" on a non-200 reply or
     * any exception. Because it does network I/O, Android requires it to run off the main thread.
     */
    public void downFileHome(String path, final String fileName)
    {
        BaseEventBusTag baseEventBusTag=new BaseEventBusTag();

        try {

            // Token sent as the accessToken request header on every download.
            String str1 = BaseInit.baseInterface.providerToken();
            URL url = new URL(path);
            HttpURLConnection urlConn = null;
            // 使用HttpURLConnection打开连接
            if (path.startsWith("https")){
                HttpsURLConnection https = (HttpsURLConnection) url.openConnection();
                useDefaultTrustManagers(https);
                https.setHostnameVerifier(HOSTNAME_VERIFIER);
                // This replaces the factory useDefaultTrustManagers just installed, so this call decides
                // which factory the connection uses.
                https.setSSLSocketFactory(SSLSocketClient.getSSLSocketFactory());
                urlConn = https;
            } else {
                HttpURLConnection http = (HttpURLConnection) url.openConnection();
                urlConn = http;
            }
            urlConn.setRequestMethod("GET");//设置请求方式，也可以设置POST
            urlConn.setDoInput(true);//设置输入、输出，如果是post请求，参数要放在http正文内，因此需要设为true
            urlConn.setRequestProperty("accessToken", str1);//传入参数
            urlConn.setUseCaches(false);
            // Connect and read each time out after 60000 ms, that is 60 seconds; a timeout lands
            // in the catch below and reports "error".
            urlConn.setConnectTimeout(60000);
            urlConn.setReadTimeout(60000);
            urlConn.connect();//连接，上面对urlConn的所有配置必须要在connect之前完成，
            if (urlConn.getResponseCode() == HttpURLConnection.HTTP_OK) {
                //获取输入流
                InputStream is = urlConn.getInputStream();
                try {

                // With a one-byte buffer, read returns 1 per byte and -1 at end of stream, so the
                // loop stops only at end of stream and each write copies exactly the byte just
                // read.
                byte buffer[] = new byte[1];
                int hasRead;
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                BufferedOutputStream bos = new BufferedOutputStream(byteArrayOutputStream);

                hasRead=is.read(buffer);
                while(hasRead>0){
                    bos.write(buffer);
                    hasRead=is.read(buffer);
                }

                // Closing flushes the BufferedOutputStream's internal buffer into
                // byteArrayOutputStream; without it toByteArray below could miss the last bytes.
                bos.close();
                // Files go to the external storage root plus /cwgf/, created with parents if
                // absent; if mkdirs fails, FileOutputStream throws when opening the file and the
                // call reports "error".
                String path1=Environment.getExternalStorageDirectory()+"/cwgf/";
                File dir;
                dir=new File(path1);
                if (!dir.exists()) {
                    dir.mkdirs();
                }
                // For fileName "report" the file is .../cwgf/report.pdf; FileOutputStream
                // truncates any existing file of that name.
                String pathone=path1+fileName+".pdf";
                File file=new File(pathone);
                FileOutputStream fileOutputStream=new FileOutputStream(file);
                try {
                    fileOutputStream.write(byteArrayOutputStream.toByteArray());//将字节数组写入到文件中
                } finally {
                    fileOutputStream.close();
                }

                Log.d("下载完成", "下载完成" );

                // Set only after the whole file has been written and closed.
                baseEventBusTag.PDF_DOWNLOAD_RESULT_HOME="true";
                baseEventBusTag.PDF_PATH_HOME=pathone;
                } finally {
                    // Runs whether the copy succeeded or threw, releasing the stream and the
                    // connection before the outer catch sees any exception.
                    is.close();
                    urlConn.disconnect();
                }

            }else{
                baseEventBusTag.PDF_DOWNLOAD_RESULT_HOME="error";
                // getResponseCode returns the status already read above, so logging it makes no
                // second request.
                Log.d("下载失败", "下载失败---" + urlConn.getResponseCode() );
                urlConn.disconnect();
            }
        }catch (Exception e)
        {
            // Any failure, from a malformed URL to a disk error, is reduced to "error";
            // String.valueOf turns a null message into the text "null".
            Log.d("下载失败", String.valueOf(e.getMessage()) );
            baseEventBusTag.PDF_DOWNLOAD_RESULT_HOME="error";
        }
        // Posted once per call after the try/catch, on success and on any caught exception alike.
        EventBus.getDefault().post(baseEventBusTag);
    }

    /**
     * Same download as downFileHome, but it reports through PDF_DOWNLOAD_RESULT and PDF_PATH, so
     * subscribers can tell the two callers apart by which fields are set.
     */
    public void downFile(String path, final String fileName)
    {
        BaseEventBusTag baseEventBusTag=new BaseEventBusTag();

        try {

            String str1 = BaseInit.baseInterface.providerToken();
            URL url = new URL(path);
            HttpURLConnection urlConn = null;
            // 使用HttpURLConnection打开连接
            if (path.startsWith("https")){
                HttpsURLConnection https = (HttpsURLConnection) url.openConnection();
                useDefaultTrustManagers(https);
                https.setHostnameVerifier(HOSTNAME_VERIFIER);
                https.setSSLSocketFactory(SSLSocketClient.getSSLSocketFactory());
                urlConn = https;
            } else {
                HttpURLConnection http = (HttpURLConnection) url.openConnection();
                urlConn = http;
            }
            urlConn.setRequestMethod("GET");//设置请求方式，也可以设置POST
            urlConn.setDoInput(true);//设置输入、输出，如果是post请求，参数要放在http正文内，因此需要设为true
            urlConn.setRequestProperty("accessToken", str1);//传入参数
            urlConn.setUseCaches(false);
            urlConn.setConnectTimeout(60000);
            urlConn.setReadTimeout(60000);
            urlConn.connect();//连接，上面对urlConn的所有配置必须要在connect之前完成，
            if (urlConn.getResponseCode() == HttpURLConnection.HTTP_OK) {
                //获取输入流
                InputStream is = urlConn.getInputStream();
                try {

                byte buffer[] = new byte[1];
                int hasRead;
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                BufferedOutputStream bos = new BufferedOutputStream(byteArrayOutputStream);

                hasRead=is.read(buffer);
                while(hasRead>0){
                    bos.write(buffer);
                    hasRead=is.read(buffer);
                }

                bos.close();
                String path1=Environment.getExternalStorageDirectory()+"/cwgf/";
                File dir;
                dir=new File(path1);
                if (!dir.exists()) {
                    dir.mkdirs();
                }
                String pathone=path1+fileName+".pdf";
                File file=new File(pathone);
                FileOutputStream fileOutputStream=new FileOutputStream(file);
                try {
                    fileOutputStream.write(byteArrayOutputStream.toByteArray());//将字节数组写入到文件中
                } finally {
                    fileOutputStream.close();
                }

                Log.d("下载完成", "下载完成" );

                baseEventBusTag.PDF_DOWNLOAD_RESULT="true";
                baseEventBusTag.PDF_PATH=pathone;
                } finally {
                    is.close();
                    urlConn.disconnect();
                }

            }else{
                baseEventBusTag.PDF_DOWNLOAD_RESULT="error";
                Log.d("下载失败", "下载失败---" + urlConn.getResponseCode() );
                urlConn.disconnect();
            }
        }catch (Exception e)
        {
            Log.d("下载失败", String.valueOf(e.getMessage()) );
            baseEventBusTag.PDF_DOWNLOAD_RESULT="error";
        }
        EventBus.getDefault().post(baseEventBusTag);
    }


    /**
     * Defers to the default verifier HttpsURLConnection holds at the moment of each check, not the
     * one present when this constant was created.
     */
    private static final HostnameVerifier HOSTNAME_VERIFIER = new HostnameVerifier() {
        public boolean verify(String hostname, SSLSession session) {
            return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
        }
    };

    /**
     * Installs a TLS socket factory backed by the platform's default trust managers
     * and returns the connection's previous factory.
     */
    private static SSLSocketFactory useDefaultTrustManagers(HttpsURLConnection connection) {
        // Captured before any replacement, so the caller receives the factory the connection had
        // on entry.
        SSLSocketFactory oldFactory = connection.getSSLSocketFactory();
        try {

            final SSLContext sc = SSLContext.getInstance("TLS");
            // Null key and trust managers make SSLContext use the platform defaults; if
            // getInstance or init throws, the exception is printed and the connection keeps its
            // old factory.
            sc.init(null, null, new java.security.SecureRandom());
            connection.setSSLSocketFactory(sc.getSocketFactory());
        } catch (Exception e){
            e.printStackTrace();
        }

        return oldFactory;
    }

    /**
     * Does nothing if the file is missing. The authority is the package name plus ".fileProvider",
     * e.g. a.b.fileProvider for package a.b, and must match the declared FileProvider, or
     * getUriForFile throws IllegalArgumentException.
     */
    public void openPDF(File file) {
        if (file.exists()) {
            Uri uri = FileProvider.getUriForFile(mContext, mContext.getPackageName() + ".fileProvider", file);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(uri, "application/pdf");
            // FLAG_GRANT_READ_URI_PERMISSION lets the receiving viewer read the content URI;
            // setFlags replaces any flags already on the intent.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            try {
                mContext.startActivity(intent);
            } catch (Exception e) {
                WorkToastUtils.showShort("没有找到打开该文件的应用");
            }
        }
    }

    /**
     * Reads the count by opening the file read-only in PdfRenderer; on IOException it returns 0,
     * and for a missing file it returns whatever mPageCount already held, 0 on a new instance.
     */
    public int pdfPages(File file) {
        try {
            if (file.exists()) {
                ParcelFileDescriptor parcelFileDescriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
                // The renderer takes ownership of the descriptor, so closing the renderer also
                // closes it.
                PdfRenderer pdfRenderer = new PdfRenderer(parcelFileDescriptor);
                mPageCount = pdfRenderer.getPageCount();
                pdfRenderer.close();

            }
        } catch (IOException e) {
            mPageCount=0;
        }
        return mPageCount;
    }

    /**
     * Refreshes mPageCount as a side effect and returns the mBitmap field.
     */
    public Bitmap getPdfBitmap(File file) {

        try {
            if (file.exists()) {
                ParcelFileDescriptor parcelFileDescriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
                PdfRenderer pdfRenderer = new PdfRenderer(parcelFileDescriptor);
                mPageCount = pdfRenderer.getPageCount();

                // PdfRenderer allows only one open page at a time, and the page must be closed
                // before the renderer itself is closed.
                pdfRenderer.openPage(0).close();
                pdfRenderer.close();
            }
        } catch (IOException e) {
            mPageCount=0;
        }
        return mBitmap;
    }

}
