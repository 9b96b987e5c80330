// Stand-in for androidx.appcompat.content.res.AppCompatResources: the context's own drawables.
package androidx.appcompat.content.res;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * Unlike the library, which also inflates vector drawables through its own resource manager on old
 * platform versions, this only asks the context.
 */
public final class AppCompatResources {
    private AppCompatResources() { }

    public static Drawable getDrawable(Context context, int resId) { return context.getDrawable(resId); }
}
