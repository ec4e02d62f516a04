// Stand-in for QRCode-Android's CaptureActivity (io.github.xudaojie.qrcodelib; camera decoding). No camera decoder
// is present here: the code is typed in instead, and "确定" (tag "submit") returns it as extra "result" with
// RESULT_OK; leaving returns RESULT_CANCELED.
package io.github.xudaojie.qrcodelib;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

public class CaptureActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        final EditText code = new EditText(this);
        code.setHint("扫描不可用，请输入码内容");
        code.setTag("code");
        root.addView(code);
        Button submit = new Button(this);
        submit.setText("确定");
        submit.setTag("submit");
        submit.setOnClickListener(v -> {
            if (code.getText().length() == 0) return;
            setResult(RESULT_OK, new Intent().putExtra("result", code.getText().toString()));
            finish();
        });
        root.addView(submit);
        setContentView(root);
        setResult(RESULT_CANCELED);
    }
}
