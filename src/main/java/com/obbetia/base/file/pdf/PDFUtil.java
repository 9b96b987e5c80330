package com.obbetia.base.file.pdf;

import java.text.DecimalFormat;

public class PDFUtil {

    /**
     * A byte count as text: "0B" for zero, then B, KB, MB or GB with two decimals (e.g. 1536 gives
     * "1.50KB").
     */
    public static String FormetFileSize(long fileSize) {
        DecimalFormat df = new DecimalFormat("0.00");
        if (fileSize <= 0) {
            return "0B";
        } else if (fileSize < 1024) {
            return df.format((double) fileSize) + "B";
        } else if (fileSize < 1048576) {
            return df.format((double) fileSize / 1024) + "KB";
        } else if (fileSize < 1073741824) {
            return df.format((double) fileSize / 1048576) + "MB";
        } else {
            return df.format((double) fileSize / 1073741824) + "GB";
        }
    }
}
