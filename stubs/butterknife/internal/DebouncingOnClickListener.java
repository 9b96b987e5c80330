// Stand-in for ButterKnife (butterknife.internal.DebouncingOnClickListener): after a click, further clicks are
// dropped until the re-enabling post on the main looper has run, so one tap cannot fire twice.
package butterknife.internal;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

public abstract class DebouncingOnClickListener implements View.OnClickListener {
    private static final Runnable ENABLE_AGAIN = () -> { };
    private static Handler handler;

    @Override
    public final void onClick(View v) {
        // Disabled exactly while the re-enable post is still queued.
        if (handler != null && handler.hasCallbacks(ENABLE_AGAIN)) return;
        handler = new Handler(Looper.getMainLooper());
        handler.post(ENABLE_AGAIN);
        doClick(v);
    }

    public abstract void doClick(View v);
}
