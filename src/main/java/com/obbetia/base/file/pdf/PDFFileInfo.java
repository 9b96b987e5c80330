/*
 * Plain serializable holder for one PDF file's name, path, size and time string, whose toString
 * prints all four as name='value' pairs.
 */
package com.obbetia.base.file.pdf;

import java.io.Serializable;

public class PDFFileInfo implements Serializable {

    public String fileName;
    public String filePath;
    public long fileSize;
    public String time;

    @Override
    public String toString() {
        return "PDFFileInfo{" +
                "fileName='" + fileName + '\'' +
                ", filePath='" + filePath + '\'' +
                ", fileSize=" + fileSize +
                ", time='" + time + '\'' +
                '}';
    }
}
