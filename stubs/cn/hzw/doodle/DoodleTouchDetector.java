// Stand-in for Doodle's DoodleTouchDetector (cn.hzw.doodle): ties the gesture listener to the view; no touch drawing.
package cn.hzw.doodle;

import android.content.Context;

public class DoodleTouchDetector {
    final DoodleOnTouchGestureListener listener;

    public DoodleTouchDetector(Context context, DoodleOnTouchGestureListener listener) {
        this.listener = listener;
    }
}
