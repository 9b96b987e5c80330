// Stand-in for androidx.core.view.MotionEventCompat: the framework MotionEvent call.
package androidx.core.view;

import android.view.MotionEvent;

public final class MotionEventCompat {
    private MotionEventCompat() { }

    public static int getActionMasked(MotionEvent event) { return event.getActionMasked(); }
}
