/*
 * Runs a countdown on either a TextView or a Button, chosen by the constructor used. Each tick
 * disables the target and shows the whole seconds left. Finish re-enables it with its resting
 * label.
 */
package com.obbetia.view.countdown;

import android.os.CountDownTimer;
import android.widget.Button;
import android.widget.TextView;

import java.lang.ref.WeakReference;
import java.util.Locale;

public class TimeCount extends CountDownTimer {
    /**
     * Exactly one of textView and btn is set, by the constructor called; the other stays null, so
     * onTick and onFinish reach only one branch.
     */
    WeakReference<TextView> textView;
    WeakReference<Button> btn;
    public TimeCount(long millisInFuture, long countDownInterval, TextView tvView){
        super(millisInFuture, countDownInterval);
        textView = new WeakReference<>(tvView);
    }
    public TimeCount(long millisInFuture, long countDownInterval, Button view) {
        super(millisInFuture, countDownInterval);
        btn = new WeakReference<>(view);
    }

    @Override
    public void onTick(long millisUntilFinished){
        if (textView != null && textView.get() != null) {
            textView.get().setEnabled(false);
            // Seconds are truncated: 12500 ms left shows 12.
            textView.get().setText(String.format(Locale.getDefault(),
                    "（%d）", millisUntilFinished / 1000));
        } else if (btn != null && btn.get() != null) {
            btn.get().setEnabled(false);
            // The selected state is cleared on each tick and set again in onFinish, so it is true
            // only when the countdown is not running.
            btn.get().setSelected(false);
            btn.get().setText(String.format(Locale.getDefault(),
                    "下一步（%d）", millisUntilFinished / 1000));
        }
    }

    @Override
    public void onFinish(){
        // If the held view was collected, finishing leaves nothing to restore and the call is a
        // no-op.
        if (textView != null && textView.get() != null){
            textView.get().setText("重新发送");
            textView.get().setEnabled(true);
        } else if (btn != null && btn.get() != null) {
            btn.get().setText("下一步");
            btn.get().setSelected(true);
            btn.get().setEnabled(true);
        }
    }
}
