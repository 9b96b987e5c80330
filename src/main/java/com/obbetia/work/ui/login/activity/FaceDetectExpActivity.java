package com.obbetia.work.ui.login.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.baidu.idl.face.platform.FaceSDKManager;
import com.baidu.idl.face.platform.IInitCallback;
import com.obbetia.base.ui.toast.WorkToastUtils;
import com.obbetia.work.R;
import com.obbetia.work.utils.EventBusTag;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;

/**
 * Face check screen opened by VertifyIdentityActivity (after it set the FaceConfig). It starts the
 * Baidu face SDK with the app's licence; only a licensed SDK may capture a face, whose images then
 * reach VertifyIdentityActivity as EventBusTag.base64ImageMap. When the licence check refuses, the
 * refusal is shown and the screen closes, leaving the identity form without a face capture.
 */
public class FaceDetectExpActivity extends Activity {

    private TextView tvFaceTips;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_face_detect_exp);
        tvFaceTips = findViewById(R.id.tv_face_tips);
        FaceSDKManager.getInstance().initialize(this, "YOUR_FACE_LICENSE_ID", "idl-license.face-android", new IInitCallback() {
            @Override
            public void initSuccess() {
                runOnUiThread(() -> tvFaceTips.setText("请将脸部置于框内"));
            }

            @Override
            public void initFailure(int errCode, String errMsg) {
                runOnUiThread(() -> {
                    tvFaceTips.setText("人脸识别授权失败");
                    WorkToastUtils.showShort("人脸识别授权失败：" + errMsg);
                    finish();
                });
            }
        });
    }

    /**
     * The licensed SDK's finished detection: hands the captured images to VertifyIdentityActivity
     * and closes.
     */
    public void onDetectCompletion(HashMap<String, String> base64ImageMap) {
        EventBusTag eventBusTag = new EventBusTag();
        eventBusTag.base64ImageMap = base64ImageMap;
        EventBus.getDefault().post(eventBusTag);
        finish();
    }
}
