/*
 * Shows one or more images full screen with pinch-zoom. onCreate reads the intent extras "type",
 * "path", "paths[]" and "position". For "multiple" it builds a ViewPager whose pages each load one
 * entry of paths with Picasso, and a "n/total" counter tracks the page. For "single" it loads
 * mPath into one ImageView, choosing a network URL, a local file or the placeholder drawable. Each
 * successful load wraps its ImageView in a PhotoViewAttacher, so zoom is only enabled once a
 * bitmap has arrived, and setStatusBar runs before any layout is set.
 */
package com.garrenex.zhxl.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.garrenex.zhxl.R;
import com.garrenex.zhxl.widget.ViewPagerFixed;
import com.squareup.picasso.Callback;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

import java.io.File;

import uk.co.senab.photoview.PhotoViewAttacher;

public class DisplayImageActivity extends AppCompatActivity {
    ImageView mIv;
    ImageView mBack1, mBack2;
    TextView mTvText;
    ViewPagerFixed mViewPager;
    /**
     * Holds the attacher of the most recently loaded image; in multiple mode every page load
     * replaces it.
     */
    PhotoViewAttacher mAttacher;

    String mType;//类型single：单张,multiple：多张
    String mPath;//图片路径（网络地址或本地文件）
    /**
     * Image sources for multiple mode, one pager page per entry, in array order.
     */
    String[] paths;
    /**
     * Page index opened first in multiple mode; defaults to 0 when the extra is absent.
     */
    int mPosition = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-title feature has to be requested before setContentView, which is why this comes
        // before either layout is inflated.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        setStatusBar(this);
        Intent intent = getIntent();
        mType = intent.getStringExtra("type");
        mPath = intent.getStringExtra("path");
        paths = intent.getStringArrayExtra("paths[]");
        mPosition = intent.getIntExtra("position", 0);
        // mType alone selects the layout; a value other than "multiple" or "single" inflates no
        // content view at all.
        if (mType.equals("multiple")) {
            setContentView(R.layout.activity_display_image);
            // The dot indicator is hidden because the text counter below shows the position
            // instead.
            findViewById(R.id.ll_dot).setVisibility(View.GONE);
            mViewPager = findViewById(R.id.vp);
            mTvText = findViewById(R.id.tv_text);
            mTvText.setVisibility(View.VISIBLE);
            mTvText.setText("1/" + paths.length);
            mViewPager.setAdapter(new PagerAdapter() {
                @Override
                public int getCount() {
                    // The page count is exactly the number of paths, so positions run from 0 to
                    // paths.length - 1.
                    return paths.length;
                }

                @Override
                public boolean isViewFromObject(View view, Object object) {
                    // Each page's key object is the ImageView returned by instantiateItem, so
                    // identity comparison is enough.
                    return view.equals(object);
                }

                @Override
                public void destroyItem(ViewGroup container, int position, Object object) {
                    // Pages that the pager drops are removed from the container, so only pages
                    // near the current one stay attached.
                    container.removeView((View) object);
                }

                @Override
                public Object instantiateItem(ViewGroup container, int position) {
                    final ImageView imageView = new ImageView(DisplayImageActivity.this);
                    // NO_CACHE makes the request skip Picasso's disk cache, and the same drawable
                    // serves as both the placeholder and the error image.
                    Picasso.with(DisplayImageActivity.this)
                            .load(paths[position])
                            .networkPolicy(NetworkPolicy.NO_CACHE)
                            .placeholder(R.drawable.aio_image_default_round)
                            .error(R.drawable.aio_image_default_round)
                            .into(imageView, new Callback() {
                                @Override
                                public void onSuccess() {
                                    // The attacher is created only after the bitmap is set, so
                                    // zoom works on the loaded image; a failed load leaves the
                                    // page without zoom.
                                    mAttacher = new PhotoViewAttacher(imageView);
                                }

                                @Override
                                public void onError() {

                                }
                            });
                    // The view must be added to the container and also returned, because that
                    // return value is the key isViewFromObject compares against.
                    container.addView(imageView);
                    return imageView;
                }
            });
            mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // Positions are zero-based, so with five paths, selecting index 2 shows "3/5".
                    mTvText.setText(position + 1 + "/" + paths.length);
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
            // Jumps to the page the caller asked for; the counter set above still starts from
            // "1/".
            mViewPager.setCurrentItem(mPosition);
            // Both layouts use the id back, and in either mode tapping it finishes the activity.
            mBack1 = findViewById(R.id.back);
            mBack1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        } else if (mType.equals("single")) {
            setContentView(R.layout.activity_display_one_image);
            mIv = findViewById(R.id.iv);
            mBack2 = findViewById(R.id.back);
            mBack2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
            // A null or empty path loads the placeholder drawable itself, still with a zoom
            // attacher on success.
            if (TextUtils.isEmpty(mPath)) {
                Picasso.with(this).load(R.drawable.aio_image_default_round)
                        .networkPolicy(NetworkPolicy.NO_CACHE)
                        .placeholder(R.drawable.aio_image_default_round)
                        .error(R.drawable.aio_image_default_round)
                        .into(mIv, new Callback() {
                            @Override
                            public void onSuccess() {
                                mAttacher = new PhotoViewAttacher(mIv);
                            }

                            @Override
                            public void onError() {

                            }
                        });
            } else {
                // A path starting with "http" (https included) is loaded as a URL; any other path,
                // e.g. "/sdcard/a.jpg", is wrapped in a File.
                if (mPath.startsWith("http")) {
                    Picasso.with(this).load(mPath)
                            .networkPolicy(NetworkPolicy.NO_CACHE)
                            .placeholder(R.drawable.aio_image_default_round)
                            .error(R.drawable.aio_image_default_round)
                            .into(mIv, new Callback() {
                                @Override
                                public void onSuccess() {
                                    mAttacher = new PhotoViewAttacher(mIv);
                                }

                                @Override
                                public void onError() {

                                }
                            });
                } else {
                    Picasso.with(this).load(new File(mPath))
                            .networkPolicy(NetworkPolicy.NO_CACHE)
                            .placeholder(R.drawable.aio_image_default_round)
                            .error(R.drawable.aio_image_default_round)
                            .into(mIv, new Callback() {
                                @Override
                                public void onSuccess() {
                                    mAttacher = new PhotoViewAttacher(mIv);
                                }

                                @Override
                                public void onError() {

                                }
                            });
                }

            }
        }
    }

    // 通用的设置状态栏的方法
    public static void setStatusBar(Activity activity) {
        // 5.0以上可以直接改变状态栏的颜色
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // On Lollipop and later, LAYOUT_FULLSCREEN lets content draw under the status bar and
            // LAYOUT_STABLE keeps the insets fixed, then the bar itself is made transparent.
            View decorView = activity.getWindow().getDecorView();
            int option = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            decorView.setSystemUiVisibility(option);
            activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) { // 19以上5.0以下的版本来实现状态栏的改变
            // From KitKat up to before Lollipop, the translucent-status flag is OR'd into the
            // existing window flags, keeping the others.
            WindowManager.LayoutParams localLayoutParams = activity.getWindow().getAttributes();
            localLayoutParams.flags = (WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | localLayoutParams.flags);
        }
    }
}
