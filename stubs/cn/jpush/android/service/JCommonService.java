// Stand-in for JPush (cn.jpush.android.service.JCommonService): the push service the app subclasses; no binding, no work.
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {
    @Override
    public IBinder onBind(Intent intent) { return null; }
}
