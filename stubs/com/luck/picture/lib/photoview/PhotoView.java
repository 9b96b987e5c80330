// Stand-in for PictureSelector's PhotoView (com.luck.picture.lib.photoview.PhotoView): an ImageView;
// pinch zoom is not modelled, the zoom limit is only kept.
package com.luck.picture.lib.photoview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class PhotoView extends ImageView {
    private float maximumScale = 3f;

    public PhotoView(Context context) { super(context); }
    public PhotoView(Context context, AttributeSet attrs) { super(context, attrs); }

    public void setMaximumScale(float scale) { maximumScale = scale; }
}
