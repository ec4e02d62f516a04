// Stand-in for YXing's ScanCodeConfig (com.yxing; camera decoding): opens a scanner activity for a result
// (request code QUESTCODE). Style and sound only concerned the camera screen.
package com.yxing;

import android.app.Activity;
import android.content.Intent;

public class ScanCodeConfig {
    public static final int QUESTCODE = 0x001;
    private final Activity activity;

    private ScanCodeConfig(Activity activity) {
        this.activity = activity;
    }

    public static ScanCodeConfig create(Activity activity) { return new ScanCodeConfig(activity); }

    public ScanCodeConfig setStyle(int style) { return this; }

    public ScanCodeConfig setPlayAudio(boolean playAudio) { return this; }

    public ScanCodeConfig buidler() { return this; }

    public void start(Class<? extends Activity> scanActivity) {
        activity.startActivityForResult(new Intent(activity, scanActivity), QUESTCODE);
    }
}
