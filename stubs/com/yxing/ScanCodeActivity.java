// Stand-in for YXing's ScanCodeActivity (com.yxing; camera decoding): the same typed-in code screen as the
// qrcodelib stand-in, the code returned as extra "result".
package com.yxing;

import io.github.xudaojie.qrcodelib.CaptureActivity;

public class ScanCodeActivity extends CaptureActivity {
}
