// Stand-in for WeChat SDK (com.tencent.mm.opensdk.openapi.WXAPIFactory): WeChat is not installed
// here, so no intent ever carries a WeChat request or response: handleIntent finds none, calls no
// handler and returns false.
package com.tencent.mm.opensdk.openapi;

import android.content.Context;

public class WXAPIFactory {
    public static IWXAPI createWXAPI(Context context, String appId) { return createWXAPI(context, appId, false); }
    public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) { return (intent, handler) -> false; }
}
