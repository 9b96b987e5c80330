// Stand-in for Jzvd (cn.jzvd): video player view without playback; keeps the source and a play state.
package cn.jzvd;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public abstract class Jzvd extends FrameLayout {
    public static final int STATE_NORMAL = 0, STATE_PLAYING = 5;
    /** The player that was started last, until released. */
    public static Jzvd CURRENT_JZVD;
    public String url, title;
    public int state = STATE_NORMAL;

    public Jzvd(Context context) {
        super(context);
    }

    public Jzvd(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setUp(String url, String title) {
        this.url = url;
        this.title = title;
        state = STATE_NORMAL;
    }

    public void startVideo() {
        if (CURRENT_JZVD != null && CURRENT_JZVD != this) CURRENT_JZVD.state = STATE_NORMAL;
        CURRENT_JZVD = this;
        state = STATE_PLAYING;
    }

    public static void releaseAllVideos() {
        if (CURRENT_JZVD != null) CURRENT_JZVD.state = STATE_NORMAL;
        CURRENT_JZVD = null;
    }

    /** True when the player used the back press (leaving fullscreen); there is no fullscreen here. */
    public static boolean backPress() {
        return false;
    }
}
