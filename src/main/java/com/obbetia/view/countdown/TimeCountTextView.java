/*
 * Counts down on a TextView: each tick disables it and shows the whole seconds left with an s
 * suffix. On finish it re-enables the view with a resend label and white text. Both callbacks
 * apply a background, which is either the drawable given to the five-argument constructor or a
 * default drawable.
 */
package com.obbetia.view.countdown;

import android.content.Context;
import android.os.CountDownTimer;
import android.widget.TextView;

import com.obbetia.view.R;

import java.lang.ref.WeakReference;
import java.util.Locale;

public class TimeCountTextView extends CountDownTimer {
    WeakReference<TextView> textView;
    /**
     * -1 means no custom background. The four-argument constructor keeps it, so both callbacks
     * fall back to R.drawable.btn_background_new.
     */
    private int bgRes = -1;
    /**
     * The context is held strongly for resource lookups in each callback, unlike the view, which
     * is held weakly.
     */
    private Context context;

    public TimeCountTextView(Context context, final long timeMS, long ts, TextView tvView) {
        super(timeMS, ts);
        textView = new WeakReference<>(tvView);
        this.context = context;
    }

    public TimeCountTextView(Context context, final long timeMS, long ts, TextView tvView, int bgRes) {
        super(timeMS, ts);
        textView = new WeakReference<>(tvView);
        this.context = context;
        this.bgRes = bgRes;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if (textView != null && textView.get() != null) {
            textView.get().setEnabled(false);
            // The background is set again on every tick, not only once, so a drawable change
            // elsewhere is overwritten each second.
            if (bgRes == -1) {
                textView.get().setBackground(context.getResources().getDrawable(R.drawable.btn_background_new));
            } else {
                textView.get().setBackground(context.getResources().getDrawable(bgRes));
            }
            // 7400 ms left shows 7s.
            textView.get().setText(String.format(Locale.getDefault(),
                    "%ds", millisUntilFinished / 1000));
        }
    }

    @Override
    public void onFinish() {
        if (textView != null && textView.get() != null) {
            textView.get().setText("重新发送");
            textView.get().setEnabled(true);
            if (bgRes == -1) {
                textView.get().setBackground(context.getResources().getDrawable(R.drawable.btn_background_new));
            } else {
                textView.get().setBackground(context.getResources().getDrawable(bgRes));
            }
            // The text color is set only at finish, never during ticks.
            textView.get().setTextColor(context.getResources().getColor(R.color.white));
        }
    }
}
