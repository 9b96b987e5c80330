/*
 * Starts a 3-second countdown that ticks each second on a plain TextView, then advances the paused
 * main looper by hand to check the text and enabled state partway through and after the finish.
 */
package com.obbetia.view.countdown;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** The send-code countdown (A3, A4, A5): disabled with the seconds left, then "resend". */
@RunWith(RobolectricTestRunner.class)
public class TimeCountTest {
    @Test
    public void countsDownThenOffersResend() {
        TextView send = new TextView(RuntimeEnvironment.getApplication());
        new TimeCount(3000, 1000, send).start();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        assertFalse(send.isEnabled());
        // Either 1 or 2 is accepted, so the check does not depend on which tick has landed by 1.1
        // s.
        assertTrue(send.getText().toString().matches("（[12]）"));
        // This brings the total to 4.1 s, past the 3 s finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals("重新发送", send.getText().toString());
        assertTrue(send.isEnabled());
    }
}
