// Stand-in for PictureSelector (com.luck.picture.lib.engine.ImageEngine): how the picker's screens load
// thumbnails; the stand-in picker has no screens, so it is only held.
package com.luck.picture.lib.engine;

import android.content.Context;
import android.widget.ImageView;

public interface ImageEngine {
    void loadImage(Context context, String url, ImageView imageView);
}
