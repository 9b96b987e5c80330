// Stand-in for AndroidPdfViewer's PDFView (com.github.barteksc.pdfviewer): a plain layout; the code only hides it, nothing is rendered.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class PDFView extends RelativeLayout {
    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
