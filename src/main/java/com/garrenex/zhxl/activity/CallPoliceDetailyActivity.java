/*
 * Shows one emergency record, fetched by its emeId, and lets the user open its images, video, map
 * location and a dial prompt. onCreate binds the views and calls initData, which posts emeId to
 * the EMERGENCYINFO endpoint. The callback fills in the address, phone and status, three yes/no
 * rows, and either an image grid or a video thumbnail. For type "jjd" records whose status is
 * "处理中", it also wires up the contact and dial actions. saveVideo downloads the video on a worker
 * thread into the DCIM folder, and the thumbnail is then drawn on the main thread through handler
 * and runnableUi. mJd, mWd and mAddress are set by the callback and read by the map click.
 */
package com.garrenex.zhxl.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrenex.zhxl.R;
import com.garrenex.zhxl.adapter.BaseRecyclerViewAdapter;
import com.garrenex.zhxl.adapter.FullyGridLayoutManager;
import com.garrenex.zhxl.adapter.ImageGridAdapter;
import com.garrenex.zhxl.adapter.MarginDecoration;
import com.garrenex.zhxl.constants.ServerAddress;
import com.garrenex.zhxl.entity.response.CallPoliceDetailyResponse;
import com.garrenex.zhxl.utils.HttpUtil;
import com.garrenex.zhxl.utils.ResultCallback;
import com.garrenex.zhxl.utils.SnackBarUtils;
import com.garrenex.zhxl.widget.CustomDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CallPoliceDetailyActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_address)
    TextView mTvAddress;
    @BindView(R.id.tv_status)
    TextView mTvStatus;
    @BindView(R.id.tv_hzbj)
    TextView mTvHzbj;
    @BindView(R.id.ll_hzbj)
    LinearLayout mLLHzbj;
    @BindView(R.id.tv_rybk)
    TextView mTvRybk;
    @BindView(R.id.ll_rybk)
    LinearLayout mLLRybk;
    @BindView(R.id.tv_mhyq)
    TextView mTvMhyq;
    @BindView(R.id.ll_mhyq)
    LinearLayout mLLMhyq;
    @BindView(R.id.tv_call)
    TextView mTvCall;
    @BindView(R.id.rv_images)
    RecyclerView mRvImages;
    private ImageGridAdapter mAdapter;
    @BindDimen(R.dimen.dimen_1dp)
    int mImageSpacing;
    private List<String> mImageList = new ArrayList<>();
    @BindView(R.id.tv_mobile)
    TextView mTvMobile;
    @BindView(R.id.iv_images)
    ImageView mIvImages;
    /**
     * Read from the launching intent in initData and sent as the only request parameter.
     */
    private String emeId = "";
    /**
     * Read from the intent; the callback compares it with "bjd" and "jjd" to decide whether the
     * call controls appear.
     */
    private String mType;
    /**
     * Coordinate strings from the response, passed to ResuceMapActivity under the keys "jd" and
     * "wd". They stay empty until the response arrives.
     */
    private String mJd = "";
    private String mWd = "";
    private String mAddress;
    private String videoPath = "";
    /**
     * Written by the download thread; read by runnableUi and by the thumbnail's click listener.
     */
    private String localVideoPath = "";
    /**
     * Created while the activity is constructed on the main thread, so runnables posted to it run
     * there.
     */
    private Handler handler = new Handler();

    /**
     * Posted after a download succeeds. It decodes the first frame of the saved file and shows it
     * in mIvImages.
     */
    Runnable runnableUi = new Runnable() {
        @Override
        public void run() {
            mIvImages.setImageBitmap(getVideoThumb(localVideoPath));
        }
    };

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_bjd_detaily;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        emeId = getIntent().getStringExtra("emeId");
        mType = getIntent().getStringExtra("type");
        // The loading dialog is hidden in every outcome: flag true, flag false, or network error.
        showDialog("正在加载");
        Map<String, String> params = new HashMap<String, String>();
        params.put("emeId", emeId);
        HttpUtil.post(this, ServerAddress.EMERGENCYINFO, params, new ResultCallback<CallPoliceDetailyResponse>() {
            @Override
            public void onDataReceived(CallPoliceDetailyResponse data) {
                // When flag is false, only the server message is shown and the views keep their
                // layout defaults.
                if (data.isFlag()) {
                    mJd = data.getData().getEmeJd();
                    mWd = data.getData().getEmeWd();
                    mAddress = data.getData().getEmeAddress();
                    mTvAddress.setText(data.getData().getEmeAddress());
                    mTvMobile.setText(data.getData().getCallPhone());
                    mTvStatus.setText(data.getData().getEmeStatus());
                    //是否户主报警
                    if ("是".equals(data.getData().getIfHz())) {
                        // Each of the three yes/no fields works the same way: "是" shows the row
                        // with the positive text, "否" shows it with the negative text, and empty
                        // or null hides it. Any other value leaves the row as the layout set it.
                        mLLHzbj.setVisibility(View.VISIBLE);
                        mTvHzbj.setText("是户主报警");
                    } else if ("否".equals(data.getData().getIfHz())) {
                        mLLHzbj.setVisibility(View.VISIBLE);
                        mTvHzbj.setText("不是户主报警");
                    } else if (TextUtils.isEmpty(data.getData().getIfHz())) {
                        mLLHzbj.setVisibility(View.GONE);
                    }
                    //是否有人员被困
                    if ("是".equals(data.getData().getIfRy())) {
                        mLLRybk.setVisibility(View.VISIBLE);
                        mTvRybk.setText("有人员被困");
                    } else if ("否".equals(data.getData().getIfRy())) {
                        mLLRybk.setVisibility(View.VISIBLE);
                        mTvRybk.setText("无人员被困");
                    } else if (TextUtils.isEmpty(data.getData().getIfRy())) {
                        mLLRybk.setVisibility(View.GONE);
                    }
                    //火情
                    if ("是".equals(data.getData().getIfYh())) {
                        mLLMhyq.setVisibility(View.VISIBLE);
                        mTvMhyq.setText("可见明火");
                    } else if ("否".equals(data.getData().getIfYh())) {
                        mLLMhyq.setVisibility(View.VISIBLE);
                        mTvMhyq.setText("不可见明火");
                    } else if (TextUtils.isEmpty(data.getData().getIfYh())) {
                        mLLMhyq.setVisibility(View.GONE);
                    }
                    // An empty file list hides both the grid and the video thumbnail.
                    if (data.getData().getListFile().size() == 0) {
                        mRvImages.setVisibility(View.GONE);
                        mIvImages.setVisibility(View.GONE);
                    } else {
                        // Reset for each response. They make the margin decoration be added once
                        // and only the first video be downloaded, even though the loop visits
                        // every file.
                        boolean decorationAdded = false;
                        boolean videoStarted = false;
                        // The last file decides which view stays visible. For files [a.jpg, b.mp4,
                        // c.png]: i=0 shows the grid with a and c; i=1 hides the grid, shows
                        // mIvImages and starts b's download; i=2 rebuilds the same grid and hides
                        // mIvImages again.
                        for (int i = 0; i < data.getData().getListFile().size(); i++) {
                            // The file type is compared exactly, so anything other than ".png",
                            // ".jpg" or ".jpeg" (including ".PNG") takes the video branch.
                            if (data.getData().getListFile().get(i).getFileType().equals(".png") || data.getData().getListFile().get(i).getFileType().equals(".jpg") || data.getData().getListFile().get(i).getFileType().equals(".jpeg")) {
                                mRvImages.setVisibility(View.VISIBLE);
                                mIvImages.setVisibility(View.GONE);
                                // Each image entry rebuilds the grid from every image file. Clearing
                                // first keeps each URL listed once.
                                mImageList.clear();
                                // A three-column grid with vertical scrolling disabled. Together
                                // with disabled nested scrolling below, the grid lays out at full
                                // height inside the outer scrolling layout.
                                GridLayoutManager layoutManager = new FullyGridLayoutManager(CallPoliceDetailyActivity.this, 3) {
                                    @Override
                                    public boolean canScrollVertically() {
                                        return false;
                                    }
                                };
                                mAdapter = new ImageGridAdapter(CallPoliceDetailyActivity.this);
                                for (int j = 0; j < data.getData().getListFile().size(); j++) {
                                    String fileType = data.getData().getListFile().get(j).getFileType();
                                    if (fileType.equals(".png") || fileType.equals(".jpg") || fileType.equals(".jpeg")) {
                                        mImageList.add(data.getData().getListFile().get(j).getFileUrl());
                                    }
                                }
                                mAdapter.setData(mImageList);
                                mRvImages.setLayoutManager(layoutManager);
                                mRvImages.setAdapter(mAdapter);
                                mAdapter.notifyDataSetChanged();
                                // Set after the manager is attached. Vertical is already the
                                // GridLayoutManager default, so this does not change the layout.
                                layoutManager.setOrientation(OrientationHelper.VERTICAL);
                                // Without this guard, each image entry would stack another
                                // MarginDecoration and the spacing would grow with the number of
                                // images.
                                if (!decorationAdded) {
                                    mRvImages.addItemDecoration(new MarginDecoration(mImageSpacing, mImageSpacing));
                                    decorationAdded = true;
                                }
                                mRvImages.setNestedScrollingEnabled(false);
                                // With one image, a tap opens DisplayImageActivity in "single"
                                // mode with that path. With several, the whole array and the
                                // tapped position are sent in "multiple" mode.
                                if (mImageList.size() == 1) {
                                    mAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
                                        @Override
                                        public void onItemClick(View view, int position) {
                                            Intent intent = new Intent(CallPoliceDetailyActivity.this, DisplayImageActivity.class);
                                            intent.putExtra("path", mImageList.get(0));
                                            intent.putExtra("type", "single");
                                            startActivity(intent);
                                        }
                                    });
                                } else if (mImageList.size() > 1) {
                                    // The copy fixes the paths the listener sends, even if a later
                                    // iteration clears and refills mImageList.
                                    final List<String> picList = new ArrayList<>();
                                    for (int k = 0; k < mImageList.size(); k++) {
                                        picList.add(mImageList.get(k));
                                    }
                                    mAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
                                        @Override
                                        public void onItemClick(View view, int position) {
                                            Intent intent = new Intent(CallPoliceDetailyActivity.this, DisplayImageActivity.class);
                                            intent.putExtra("paths[]", picList.toArray(new String[mImageList.size()]));
                                            intent.putExtra("type", "multiple");
                                            intent.putExtra("position", position);
                                            startActivity(intent);
                                        }
                                    });
                                }
                            } else {
                                mRvImages.setVisibility(View.GONE);
                                mIvImages.setVisibility(View.VISIBLE);
                                // The download runs off the main thread, where network access
                                // would throw. Only the first video file is downloaded.
                                if (videoStarted) {
                                    continue;
                                }
                                videoStarted = true;
                                // Stored in a final local because the anonymous Runnable reads it
                                // on another thread.
                                final String videoUrl = data.getData().getListFile().get(i).getFileUrl();
                                new Thread(new Runnable() {
                                    @Override
                                    public void run() {
                                        try {
                                            // saveVideo rethrows any failure unchecked. Catching
                                            // it here logs the error and skips both the thumbnail
                                            // and the click listener.
                                            localVideoPath = saveVideo(CallPoliceDetailyActivity.this, videoUrl);
                                        } catch (Exception e) {
                                            Log.e("DOWNLOAD", "download failed", e);
                                            return;
                                        }
                                        // Decoding and showing the frame touches a view, so it is
                                        // posted to the main-thread handler instead of running
                                        // here.
                                        handler.post(runnableUi);
                                        // A tap plays the downloaded local file in
                                        // VideoPlayerActivity.
                                        mIvImages.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                startActivity(new Intent(CallPoliceDetailyActivity.this, VideoPlayerActivity.class).putExtra("path", localVideoPath));
                                            }
                                        });
                                    }
                                }).start();
                            }

                        }
                    }
                    // "bjd" records never show the call button. "jjd" records show it, and make
                    // the phone number open the dial prompt, only while the status equals "处理中".
                    // Other types or statuses leave mTvCall as the layout set it.
                    if (mType.equals("bjd")) {
                        mTvCall.setVisibility(View.GONE);
                    } else if (mType.equals("jjd")) {
                        if (data.getData().getEmeStatus().equals("处理中")) {
                            mTvCall.setVisibility(View.VISIBLE);
                            mTvCall.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    startActivity(new Intent(CallPoliceDetailyActivity.this, SearchContactActivity.class));
                                }
                            });
                            mTvMobile.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    callDialog(data.getData().getCallPhone());
                                }
                            });
                        }
                    }
                } else {
                    // ivBack serves only as the anchor view the snackbar attaches to.
                    SnackBarUtils.showSnackBar(ivBack, data.getMsg());
                }
                hideDialog();
            }

            @Override
            public void onError(int errorCode) {
                hideDialog();
                SnackBarUtils.showSnackBar(ivBack, "网络连接失败");
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.iv_map})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_map:
                // Sends the coordinates and address from the last successful response. Before
                // that, jd and wd are empty and address is null.
                Intent intent = new Intent(CallPoliceDetailyActivity.this, ResuceMapActivity.class);
                intent.putExtra("jd", mJd);
                intent.putExtra("wd", mWd);
                intent.putExtra("address", mAddress);
                startActivity(intent);
                break;
        }
    }

    // 获取视频的缩略图
    private Bitmap createVideoThumbnail(String uri, int width, int height) {
        // Returns the first frame the retriever gives for the uri, or null if setDataSource or
        // frame extraction throws a RuntimeException.
        Bitmap bitmap = null;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            // From API 14 on, the overload taking a header map is used, here with an empty map;
            // older versions use the one-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH)
                retriever.setDataSource(uri, new HashMap<String, String>());
            else
                retriever.setDataSource(uri);
            bitmap = retriever.getFrameAtTime();
        } catch (RuntimeException e) {
        } finally {
            try {
                // Released in finally so the native retriever is freed whether extraction
                // succeeded or not.
                retriever.release();
            } catch (Exception e) {
                // Ignore failures while cleaning up.
            }
        }
        return bitmap;
    }

    // 下载视频到储存卡,返回视频的绝对路径
    public static String saveVideo(Context context, String url) {
        // Declared outside the try so the finally block can close whichever stream was opened.
        InputStream stream = null;
        FileOutputStream fos = null;
        try {
            //SD卡路径
            String savePath = Environment.getExternalStorageDirectory() + "/DCIM";
            long startTime = System.currentTimeMillis();
            Log.i("DOWNLOAD", "startTime=" + startTime);
            //文件名称
            String fileName = url.substring(url.lastIndexOf("/") + 1);
            //获取输入流
            URL file = new URL(url);
            URLConnection connection = file.openConnection();
            connection.connect();
            stream = connection.getInputStream();
            // getContentLength returns -1 when the header is absent. Both that case and a zero
            // length abort before any file is created.
            if (connection.getContentLength() <= 0) {
                throw new RuntimeException("无法获知文件大小 ");
            }
            if (stream == null) {
                throw new RuntimeException("stream is null");
            }
            File file1 = new File(savePath);
            // If the directory cannot be created, the FileOutputStream below throws, and that
            // exception is rethrown like any other.
            if (!file1.exists()) {
                file1.mkdirs();
            }
            //把数据存入路径+文件名
            fos = new FileOutputStream(savePath + "/" + fileName);
            // Copies up to 1024 bytes per read until read returns -1 at end of stream.
            byte buf[] = new byte[1024];
            int readLenth = 0;
            while ((readLenth = stream.read(buf)) != -1) {
                fos.write(buf, 0, readLenth);
            }
            Log.i("DOWNLOAD", "download success");
            Log.i("DOWNLOAD", "totalTime=" + (System.currentTimeMillis() - startTime));
            //写完记得关闭
            fos.close();
            stream.close();
            return savePath + "/" + fileName;

        } catch (Exception e) {
            // Every exception, checked or not, leaves unchanged through sneakyThrow, so callers
            // see the original type without a throws clause. The leading throw only tells Java
            // that the method ends here.
            throw CallPoliceDetailyActivity.<RuntimeException>sneakyThrow(e);
        } finally {
            // Each close has its own try, so a failure closing one stream still lets the other be
            // closed.
            try {
                if (fos != null) {
                    fos.close();
                }
            } catch (Exception e) {
                // Ignore failures while cleaning up.
            }
            try {
                if (stream != null) {
                    stream.close();
                }
            } catch (Exception e) {
                // Ignore failures while cleaning up.
            }
        }

    }

    // 获取视频的第一帧的bitmap对象
    public static Bitmap getVideoThumb(String path) {
        // Unlike createVideoThumbnail, exceptions from setDataSource or getFrameAtTime reach the
        // caller; release still runs in finally.
        MediaMetadataRetriever media = new MediaMetadataRetriever();
        try {
            media.setDataSource(path);
            return media.getFrameAtTime();
        } finally {
            try {
                media.release();
            } catch (Exception e) {
                // Ignore failures while cleaning up.
            }
        }
    }

    public void callDialog(final String tel) {
        // Reuses the generic confirm layout: the action label becomes "呼叫" and the title embeds
        // the number. Confirming dismisses the dialog and opens the dialer prefilled with
        // tel:<number>; ACTION_DIAL does not place the call itself.
        final CustomDialog dialog = new CustomDialog(this);
        dialog.setContentView(R.layout.dialog_confirm);
        dialog.show();
        TextView tvTitle = dialog.findViewById(R.id.tv_title);
        LinearLayout ok = dialog.findViewById(R.id.tv_ok);
        TextView tvCall = dialog.findViewById(R.id.tv_call);
        tvCall.setText("呼叫");
        LinearLayout cancel = dialog.findViewById(R.id.tv_cancel);
        tvTitle.setText("确定拨打电话" + tel + "吗?");
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + tel));
                // Starts the dialer in its own task.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown unchanged.
        // Callers pick T as RuntimeException, so no throws clause is required, and the declared
        // return value is never produced.
        throw (T) thrown;
    }
}
