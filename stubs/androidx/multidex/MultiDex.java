// Stand-in for androidx.multidex.MultiDex: on the JVM every class is already on the class path,
// so there are no secondary dex files to install.
package androidx.multidex;

import android.content.Context;

public final class MultiDex {
    private MultiDex() { }

    public static void install(Context context) { }
}
