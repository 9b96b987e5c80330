/*
 * Counts down to a logoff and writes the whole seconds left into a TextView on each tick. On
 * finish it writes a closing message and calls the optional endListener. The view is held weakly,
 * so the timer never keeps it alive. setEndListener must be called before the countdown ends for
 * the callback to reach anyone.
 */
package com.obbetia.view.countdown;

import android.content.Context;
import android.os.CountDownTimer;
import android.widget.TextView;

import java.lang.ref.WeakReference;
import java.util.Locale;

public class LogoffTimer extends CountDownTimer {
    /**
     * Every use checks get() for null, because the view may already have been collected.
     */
    WeakReference<TextView> textView;
    private Context context;

    public LogoffTimer(Context context, final long timeMS, long interval, TextView tvView){
        super(timeMS, interval);
        textView = new WeakReference<>(tvView);
        this.context = context;
    }

    private endListener endListener;

    public void setEndListener(com.obbetia.view.countdown.LogoffTimer.endListener endListener) {
        this.endListener = endListener;
    }

    @Override
    public void onTick(long millisUntilFinished){
        if (textView != null && textView.get() != null) {
            // Integer division truncates, so 4999 ms left shows 4 and the final tick can show 0.
            textView.get().setText(String.format(Locale.getDefault(),
                    "已完成账号注销，%d秒后将退出登录", millisUntilFinished / 1000));
        }

    }

    @Override
    public void onFinish(){
        // The listener is called only while the view is still reachable; if it was collected,
        // onFinish does nothing at all.
        if (textView != null && textView.get() != null){
            textView.get().setText("已完成账号注销，即将退出登录");
            if (endListener!=null)
            {
                endListener.onEndClick();
            }
        }
    }

    public interface endListener{
        void onEndClick();
    }
}
