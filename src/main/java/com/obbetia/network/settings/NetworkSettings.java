/*
 * Six process-wide static flags that choose which parts of a network request and response are
 * shown and whether bodies are reformatted; NetworkSettingsActivity loads them into checkboxes and
 * writes them back on save.
 */
package com.obbetia.network.settings;

public class NetworkSettings {
    /**
     * 是否显示请求头信息
     */
    public static boolean IS_REQUEST_HEADERS_SHOW = false;
    /**
     * 是否显示请求体信息
     */
    public static boolean IS_REQUEST_BODY_SHOW = true;
    /**
     * 是否显示返回头信息
     */
    public static boolean IS_RESPONSE_HEADERS_SHOW = false;
    /**
     * 是否显示返回体信息
     */
    public static boolean IS_RESPONSE_BODY_SHOW = true;
    /**
     * 是否美化请求体内容
     */
    public static boolean IS_REQUEST_BODY_FORMAT = false;
    /**
     * 是否美化返回体内容
     */
    public static boolean IS_RESPONSE_BODY_FORMAT = true;
}
