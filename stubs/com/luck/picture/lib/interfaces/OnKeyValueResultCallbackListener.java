// Stand-in for PictureSelector (com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener): source path -> produced path.
package com.luck.picture.lib.interfaces;

public interface OnKeyValueResultCallbackListener {
    void onCallback(String srcPath, String resultPath);
}
