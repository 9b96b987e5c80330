// Stand-in for JPush (cn.jpush.android.api.JPushInterface): no push service here; the calls are no-ops.
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {
    public static void init(Context context) { }
    public static void stopPush(Context context) { }
    public static void resumePush(Context context) { }
    public static void setAlias(Context context, int sequence, String alias) { }
}
