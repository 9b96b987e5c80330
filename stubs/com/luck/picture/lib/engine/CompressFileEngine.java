// Stand-in for PictureSelector (com.luck.picture.lib.engine.CompressFileEngine): the app's image
// compressor; it answers call.onCallback(source uri string, compressed file path) for each source.
package com.luck.picture.lib.engine;

import android.content.Context;
import android.net.Uri;

import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;

import java.util.ArrayList;

public interface CompressFileEngine {
    void onStartCompress(Context context, ArrayList<Uri> source, OnKeyValueResultCallbackListener call);
}
