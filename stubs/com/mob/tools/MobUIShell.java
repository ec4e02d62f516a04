// Stand-in for MobSDK's MobUIShell (com.mob.tools, not served): the activity hosting ShareSDK's screens.
package com.mob.tools;

import android.app.Activity;

public class MobUIShell extends Activity {
}
