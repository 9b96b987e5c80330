// Stand-in for PictureSelector (com.luck.picture.lib.interfaces.OnBitmapWatermarkEventListener): the app's watermark hook, called for each picked file.
package com.luck.picture.lib.interfaces;

import android.content.Context;

public interface OnBitmapWatermarkEventListener {
    void onAddBitmapWatermark(Context context, String srcPath, String mimeType, OnKeyValueResultCallbackListener call);
}
