// Stand-in for the ZXing scanner library (com.yzq.zxinglibrary.android.CaptureActivity): there is
// no camera here; the code "scanned" is a setting (scannedCode, set by a test or the start command).
// The activity finishes at once: RESULT_OK with the code in the "codedContent" extra, or
// RESULT_CANCELED when no code is set (the user backed out).
package com.yzq.zxinglibrary.android;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class CaptureActivity extends Activity {
    /** Setting: the code the camera sees; null means nothing is scanned. */
    public static volatile String scannedCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String code = scannedCode;
        if (code == null) setResult(RESULT_CANCELED);
        else setResult(RESULT_OK, new Intent().putExtra("codedContent", code));
        finish();
    }
}
