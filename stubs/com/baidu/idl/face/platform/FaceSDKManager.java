// Stand-in for Baidu face SDK (com.baidu.idl.face.platform.FaceSDKManager): holds the face config;
// there is no licence here, so initialize's licence check always refuses (the callback, when given,
// reports failure and the SDK stays uninitialised), and the app's refusal path runs.
package com.baidu.idl.face.platform;

import android.content.Context;

public class FaceSDKManager {
    public static final int LICENSE_ERROR = -1;
    private static final FaceSDKManager INSTANCE = new FaceSDKManager();
    private FaceConfig faceConfig = new FaceConfig();

    public static FaceSDKManager getInstance() { return INSTANCE; }

    public void initialize(Context context, String licenseId, String licenseFileName) { initialize(context, licenseId, licenseFileName, null); }

    public void initialize(Context context, String licenseId, String licenseFileName, IInitCallback callback) {
        if (callback != null) callback.initFailure(LICENSE_ERROR, "licence check failed: no valid face licence");
    }

    public FaceConfig getFaceConfig() { return faceConfig; }
    public void setFaceConfig(FaceConfig config) { faceConfig = config; }
}
