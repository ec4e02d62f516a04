/*
 * SignView collects all touch strokes into one Path. Save checks that something was drawn, renders
 * the path onto a white bitmap the size of the view, writes it as a PNG in the app's files
 * directory, and passes its absolute path on. back rebuilds an intent to the form with the six
 * string extras in FORM, the "PersonInfo" extra and, if given, the signature path. The back icon,
 * the system back key and a successful save all leave through back.
 */
package com.garrenex.zhxl.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrenex.zhxl.R;
import com.garrenex.zhxl.utils.SnackBarUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The recipient signs the 穆斯林副食补贴 receipt with a finger; "save" writes the signature as a PNG and
 * reopens UnitedFrontAddEightActivity with the form's extras and the image's path as "result".
 */
public class SignatureActivity extends BaseActivity {
    /**
     * Keys copied unchanged from the incoming intent to the form; a missing key is passed on as a
     * null string.
     */
    private static final String[] FORM = {"name", "sex", "phone", "money", "idNum", "deptId"};
    @BindView(R.id.fl_sign)
    FrameLayout mFlSign;
    private SignView mSign;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_signature;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        mSign = new SignView(this);
        mFlSign.addView(mSign, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
    }

    @OnClick({R.id.iv_back, R.id.tv_clear, R.id.tv_save})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                back(null);
                break;
            case R.id.tv_clear:
                mSign.clear();
                break;
            case R.id.tv_save:
                if (mSign.isEmpty()) {
                    SnackBarUtils.showSnackBar(mFlSign, "请签名");
                    return;
                }
                // A timestamped name gives each save its own file.
                File file = new File(getFilesDir(), "sign_" + System.currentTimeMillis() + ".png");
                // try-with-resources closes the stream; on an IOException a message is shown and
                // the screen stays open.
                try (FileOutputStream out = new FileOutputStream(file)) {
                    mSign.image().compress(Bitmap.CompressFormat.PNG, 100, out);
                } catch (IOException e) {
                    SnackBarUtils.showSnackBar(mFlSign, "签名保存失败");
                    return;
                }
                back(file.getAbsolutePath());
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Going back reopens the form without a signature instead of simply finishing.
        back(null);
    }

    /** Returns to the form (it closed itself when it opened this screen) with what was typed and the signature, if any. */
    private void back(String signature) {
        Intent intent = new Intent(this, UnitedFrontAddEightActivity.class);
        for (String key : FORM) intent.putExtra(key, getIntent().getStringExtra(key));
        intent.putExtra("PersonInfo", getIntent().getSerializableExtra("PersonInfo"));
        // Without a signature the "result" key is left out entirely.
        if (signature != null) intent.putExtra("result", signature);
        startActivity(intent);
        finish();
    }

    /** A white pad recording the finger's strokes. */
    static class SignView extends View {
        private final Path path = new Path();
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        /**
         * True until a move or up event. A single tap (down then up) adds a zero-length segment
         * and already counts as signed.
         */
        private boolean empty = true;

        SignView(Context context) {
            super(context);
            setBackgroundColor(Color.WHITE);
            paint.setColor(Color.BLACK);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(6);
        }

        @Override
        public boolean onTouchEvent(MotionEvent e) {
            if (e.getAction() == MotionEvent.ACTION_DOWN) {
                // Each down starts a new sub-path, so separate strokes are not joined.
                path.moveTo(e.getX(), e.getY());
            } else if (e.getAction() == MotionEvent.ACTION_MOVE || e.getAction() == MotionEvent.ACTION_UP) {
                path.lineTo(e.getX(), e.getY());
                empty = false;
            }
            invalidate();
            // Returning true keeps the view receiving the rest of the gesture's move and up
            // events.
            return true;
        }

        @Override
        protected void onDraw(Canvas canvas) {
            canvas.drawPath(path, paint);
        }

        boolean isEmpty() { return empty; }

        void clear() {
            // Resets the stored strokes; the bitmap is drawn from the path each time image() is
            // called.
            path.reset();
            empty = true;
            invalidate();
        }

        Bitmap image() {
            // The size is at least 1×1 because createBitmap rejects a zero width or height, as a
            // view has before layout.
            Bitmap bitmap = Bitmap.createBitmap(Math.max(1, getWidth()), Math.max(1, getHeight()), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            // White is painted first so the PNG gets a white background rather than a transparent
            // one.
            canvas.drawColor(Color.WHITE);
            canvas.drawPath(path, paint);
            return bitmap;
        }
    }
}
