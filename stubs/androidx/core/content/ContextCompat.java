// Stand-in for androidx.core.content.ContextCompat: the framework Context calls.
package androidx.core.content;

import android.content.Context;

/**
 * Calls the API 23 framework methods directly, where the library falls back to older calls below
 * that level.
 */
public class ContextCompat {
    protected ContextCompat() { }

    public static int getColor(Context context, int id) { return context.getColor(id); }

    public static int checkSelfPermission(Context context, String permission) { return context.checkSelfPermission(permission); }
}
