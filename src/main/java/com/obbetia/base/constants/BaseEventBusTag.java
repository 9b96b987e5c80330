/*
 * Holds four public, non-static String fields for PDF download result and path tags, plus their
 * home variants.
 */
package com.obbetia.base.constants;

public class BaseEventBusTag {

    /**
     * 下载结果:pdf
     */
    public String PDF_DOWNLOAD_RESULT;
    public String PDF_PATH;
    public String PDF_DOWNLOAD_RESULT_HOME;
    public String PDF_PATH_HOME;

}
