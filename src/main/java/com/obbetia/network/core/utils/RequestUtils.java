/*
 * Turns an OkHttp request into log text for the NetworkInterface that NetworkSDK returns.
 * getRequest builds the method and URL line and, as the NetworkSettings flags allow, adds the
 * headers and a body from bodyText, which either reads the body or gives a size summary. isJson
 * then chooses between one printLog call and a printLog of the head followed by printJson of the
 * body.
 */
package com.obbetia.network.core.utils;

import com.obbetia.network.NetworkSDK;
import com.obbetia.network.core.NetworkInterface;
import com.obbetia.network.settings.NetworkSettings;

import java.io.IOException;
import java.net.URLDecoder;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okio.Buffer;

public class RequestUtils {
    /** Bodies larger than this are not printed. */
    private static final long MAX_LOG_BODY = 64 * 1024;

    /**
     * Prints the request (method and URL, then headers and body as NetworkSettings says) through
     * the app's NetworkInterface and returns the printed text. A JSON body is printed through
     * printJson when the request body format flag is on; a form body is printed decoded.
     */
    public static String getRequest(Request request) {
        // May be null; then nothing is printed and bodyText skips form decoding, but the text is
        // still built and returned.
        NetworkInterface out = NetworkSDK.getNetworkInterface();
        StringBuilder sb = new StringBuilder();
        sb.append("--> ").append(request.method()).append(' ').append(request.url());
        if (NetworkSettings.IS_REQUEST_HEADERS_SHOW) {
            sb.append('\n').append(request.headers().toString().trim());
        }
        String head = sb.toString();
        String body = null;
        RequestBody requestBody = request.body();
        if (NetworkSettings.IS_REQUEST_BODY_SHOW && requestBody != null) {
            body = bodyText(requestBody, out);
            if (body != null) {
                sb.append('\n').append(body);
            }
        }
        String text = sb.toString();
        if (out != null) {
            if (body != null && NetworkSettings.IS_REQUEST_BODY_FORMAT && isJson(body)) {
                out.printLog(head);
                out.printJson(body);
            } else {
                out.printLog(text);
            }
        }
        return text;
    }

    private static String bodyText(RequestBody body, NetworkInterface out) {
        try {
            MediaType type = body.contentType();
            // Multipart bodies and bodies over 64 KiB get only a summary such as
            // "(multipart/form-data, 2048 bytes)". An unknown length of -1 passes the size test,
            // so that body is read.
            if (body.contentLength() > MAX_LOG_BODY || (type != null && "multipart".equals(type.type()))) {
                return "(" + (type == null ? "" : type + ", ") + body.contentLength() + " bytes)";
            }
            Buffer buffer = new Buffer();
            body.writeTo(buffer);
            String text = buffer.readUtf8();
            // Decodes only when the app's form content type starts with this body's type/subtype:
            // "application/x-www-form-urlencoded;charset=UTF-8" starts with
            // "application/x-www-form-urlencoded", so "a%3Db" prints as "a=b".
            if (out != null && type != null && out.provideParse() != null
                    && out.provideParse().startsWith(type.type() + "/" + type.subtype())) {
                text = URLDecoder.decode(text, "UTF-8");
            }
            return text;
        } catch (IOException | IllegalArgumentException e) {
            return "(body not readable: " + e + ")";
        }
    }

    /**
     * Checks only the first non-blank character, so "  [1,2]" counts as JSON without being parsed.
     */
    static boolean isJson(String text) {
        String t = text.trim();
        return t.startsWith("{") || t.startsWith("[");
    }
}
