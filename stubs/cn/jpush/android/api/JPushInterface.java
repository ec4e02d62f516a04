// Stand-in for JPush (cn.jpush.android; needs JPush's servers): an alias request is only logged, since no JPush
// server is reachable here.
package cn.jpush.android.api;

import android.content.Context;
import android.util.Log;

public final class JPushInterface {
    private JPushInterface() {
    }

    public static void setAlias(Context context, int sequence, String alias) {
        Log.i("JPushInterface", "no JPush server: alias \"" + alias + "\" (sequence " + sequence + ") not set");
    }
}
