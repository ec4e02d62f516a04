// Stand-in for JPush's JCommonService (cn.jpush.android; needs JPush's servers): the service JPush binds to; with
// no JPush core here it offers no binder.
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
