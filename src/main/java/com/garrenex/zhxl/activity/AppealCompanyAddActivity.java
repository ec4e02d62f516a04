/*
 * Collects nine company registration details and submits them to the server, with an option to
 * fill the fields in from a photographed or chosen picture. Tapping the upload image opens a
 * bottom popup; the camera path goes through PhotoSelectedHelper and the gallery path through
 * MultiImageSelectorActivity, and both results come back in onActivityResult, which hands the file
 * path to savePic. savePic previews the picture, then on a worker thread halves, JPEG-encodes and
 * Base64-encodes it, posts it, and writes the nine returned values into the form. The visibility
 * of mIvDelete works as the shared flag for whether a picture is present. Submit checks every
 * field for emptiness and only then calls save, which posts the form.
 */
package com.garrenex.zhxl.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Base64;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrenex.zhxl.utils.SetImageUtil;
import com.garrenex.zhxl.R;
import com.garrenex.zhxl.constants.ServerAddress;
import com.garrenex.zhxl.entity.response.NewModuleBean;
import com.garrenex.zhxl.utils.HttpUtil;
import com.garrenex.zhxl.utils.PhotoSelectedHelper;
import com.garrenex.zhxl.utils.ResultCallback;
import com.garrenex.zhxl.utils.SPUtil;
import com.garrenex.zhxl.utils.SnackBarUtils;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;
import me.nereo.multi_image_selector.bean.Image;

public class AppealCompanyAddActivity extends BaseActivity{

    @BindView(R.id.back)
    ImageView ivBack;
    @BindView(R.id.iv_upload)
    ImageView mIvUpload;
    //企业名称
    @BindView(R.id.et_qymc)
    EditText mEtQymc;
    //统一社会信用代码
    @BindView(R.id.et_tyshxydm)
    EditText mEtTyshxydm;
    //企业法人
    @BindView(R.id.et_qyfr)
    EditText mEtQyfr;
    //注册资本
    @BindView(R.id.et_zczb)
    EditText mEtZczb;
    //成立日期
    @BindView(R.id.et_clrq)
    EditText mEtClrq;
    //类型
    @BindView(R.id.et_lx)
    EditText mEtLx;
    //经营范围
    @BindView(R.id.et_jyfw)
    EditText mEtJyfw;
    //有效期
    @BindView(R.id.et_yxq)
    EditText mEtYxq;
    //地址
    @BindView(R.id.et_dz)
    EditText mEtDz;
    @BindView(R.id.tv_num)
    TextView mTvNum;
    @BindView(R.id.tv_num1)
    TextView mTvNum1;
    /**
     * One limit shared by the business scope and address watchers; the counter text hardcodes
     * "/200", so changing this number leaves the displayed maximum stale.
     */
    private int wordLimitNum = 200;//最大字数限制
    @BindView(R.id.tv_submit)
    TextView mTvSubmit;

    @BindView(R.id.iv_delete)
    ImageView mIvDelete;


    /**
     * Launches the camera and keeps the capture Uri that onActivityResult reads back under
     * TAKE_PHOTO.
     */
    private PhotoSelectedHelper mPhotoSelectedHelper;
    /**
     * Paths returned by the gallery picker; passed back to it as the preselected list and emptied
     * when the picture is deleted.
     */
    private ArrayList<String> mSelectAvatarPath = new ArrayList<>();
    /**
     * Request code that marks a gallery picker result in onActivityResult.
     */
    private static final int REQUEST_AVATAR = 4;
    /**
     * Request code that marks a camera result in onActivityResult.
     */
    public static final int TAKE_PHOTO = 2000;

    private PopupWindow mPwChangeAvatar;

    private Uri captureUri;
    //上传的图片
    private String mSelectPath = "";

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_appeal_company;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before initView, which reads the bound views.
        ButterKnife.bind(this);
        initView();
    }


    private void initView() {

        // Starts with no picture: the delete icon is hidden, which also lets a tap on the upload
        // image open the popup.
        mIvDelete.setVisibility(View.GONE);
        Picasso.with(this).load(R.drawable.ic_upload_pic).error(R.drawable.ic_upload_pic).networkPolicy(NetworkPolicy.NO_CACHE).placeholder(R.drawable.ic_upload_pic).resize(800, 600).into(mIvUpload);
        mPhotoSelectedHelper = new PhotoSelectedHelper(this);
        View contentView = LayoutInflater.from(this).inflate(R.layout.pw_avatar, null);
        // Built with focus off, then made focusable with a transparent background and
        // outside-touchable so a tap outside the popup dismisses it.
        mPwChangeAvatar = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
        mPwChangeAvatar.setFocusable(true);
        mPwChangeAvatar.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mPwChangeAvatar.setOutsideTouchable(true);
        mPwChangeAvatar.setAnimationStyle(R.style.timepopwindow_anim_style);

        mPwChangeAvatar.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Every way of closing the popup, including an outside tap, ends here and restores
                // full window opacity.
                setWindowAlpha(1);
            }
        });
        //拍照
        TextView tvCamera = (TextView) contentView.findViewById(R.id.tv_camera);
        tvCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPwChangeAvatar.dismiss();
                // The popup is dismissed first so it is gone before the camera screen opens.
                mPhotoSelectedHelper.imageSelection(SPUtil.getString("nickname") + "0", "take");
            }
        });
        //图库选择
        TextView tvPhoto = (TextView) contentView.findViewById(R.id.tv_photo);
        tvPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPwChangeAvatar.dismiss();
                callAvatarSelector();
            }
        });
        //取消
        TextView tvCancel = (TextView) contentView.findViewById(R.id.tv_cancel);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPwChangeAvatar.dismiss();
            }
        });

        // Keeps the business scope text at or below wordLimitNum characters and shows the current
        // length in mTvNum.
        mEtJyfw.addTextChangedListener(new TextWatcher() {
            private CharSequence enterWords;
            private int selectionStart;
            private int selectionEnd;
            private int enteredWords;

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                enterWords = s;
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {


            }

            @Override
            public void afterTextChanged(Editable s) {
                // enteredWords is limit minus length, so the counter value limit minus
                // enteredWords is just the length: 150 characters shows "150/200".
                enteredWords = wordLimitNum - s.length();
                mTvNum.setText((wordLimitNum-enteredWords) + "/200");
                selectionStart = mEtJyfw.getSelectionStart();
                selectionEnd = mEtJyfw.getSelectionEnd();

                // Typing a 201st character at the end gives selection 201..201, so delete(200,
                // 201) removes it; setText then fires the watcher again with 200 characters, which
                // no longer exceeds the limit, so the loop stops.
                if (enterWords.length() > wordLimitNum) {//大于总数的时候要删除
                    s.delete(selectionStart - 1, selectionEnd);
                    int tempSelection = selectionEnd;
                    mEtJyfw.setText(s);
                    // The text is one character shorter than before, so the caret goes back to the
                    // saved end position in the shortened text.
                    mEtJyfw.setSelection(tempSelection);
                }
            }
        });


        // Same limit handling as the business scope watcher, for the address field, with its
        // counter in mTvNum1.
        mEtDz.addTextChangedListener(new TextWatcher() {
            private CharSequence enterWords;
            private int selectionStart;
            private int selectionEnd;
            private int enteredWords;

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                enterWords = s;
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                enteredWords = wordLimitNum - s.length();
                mTvNum1.setText((wordLimitNum-enteredWords) + "/200");
                selectionStart = mEtDz.getSelectionStart();
                selectionEnd = mEtDz.getSelectionEnd();

                if (enterWords.length() > wordLimitNum) {//大于总数的时候要删除
                    s.delete(selectionStart - 1, selectionEnd);
                    int tempSelection = selectionEnd;
                    mEtDz.setText(s);
                    mEtDz.setSelection(tempSelection);
                }
            }
        });

    }

    @OnClick({R.id.back, R.id.iv_upload, R.id.tv_submit, R.id.iv_delete})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
               finish();
                break;
            case R.id.iv_upload:
                // While a picture is shown the delete icon is visible and the popup is not
                // offered; the user must delete the picture before choosing another.
                if (mIvDelete.getVisibility()==View.GONE){
                    mPwChangeAvatar.showAtLocation(v, Gravity.BOTTOM, 0, 0);
                }
                break;
            case R.id.tv_submit:

                // Checks run in form order and stop at the first empty field, so only one message
                // shows per tap; a field holding only spaces counts as filled.
                if (TextUtils.isEmpty(mEtQymc.getText().toString())){
                    SnackBarUtils.showSnackBar(mIvDelete, "企业名称不能为空");
                    break;
                }
                if (TextUtils.isEmpty(mEtTyshxydm.getText().toString())){
                    SnackBarUtils.showSnackBar(mIvDelete, "统一社会信用代码不能为空");
                    break;
                }
                if (TextUtils.isEmpty(mEtQyfr.getText().toString())){
                    SnackBarUtils.showSnackBar(mIvDelete, "企业法人不能为空");
                    break;
                }
                if (TextUtils.isEmpty(mEtZczb.getText().toString())){
                    SnackBarUtils.showSnackBar(mIvDelete, "注册资本不能为空");
                    break;
                }
                if (TextUtils.isEmpty(mEtClrq.getText().toString())){
                    SnackBarUtils.showSnackBar(mIvDelete, "成立日期不能为空");
                    break;
                }
                if (TextUtils.isEmpty(mEtLx.getText().toString())){
                    SnackBarUtils.showSnackBar(mIvDelete, "类型不能为空");
                    break;
                }
                if (TextUtils.isEmpty(mEtJyfw.getText().toString())){
                    SnackBarUtils.showSnackBar(mIvDelete, "经营范围不能为空");
                    break;
                }
                if (TextUtils.isEmpty(mEtYxq.getText().toString())){
                    SnackBarUtils.showSnackBar(mIvDelete, "有效期不能为空");
                    break;
                }
                if (TextUtils.isEmpty(mEtDz.getText().toString())){
                    SnackBarUtils.showSnackBar(mIvDelete, "地址不能为空");
                    break;
                }
                // Reached only when all nine fields are non-empty.
                save();
                break;
            case R.id.iv_delete:
                //清空图片
                mSelectAvatarPath.clear();
                Picasso.with(this).load(R.drawable.ic_upload_pic).error(R.drawable.ic_upload_pic).networkPolicy(NetworkPolicy.NO_CACHE).placeholder(R.drawable.ic_upload_pic).resize(800, 600).into(mIvUpload);
                mIvDelete.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    private void save() {
        // The dialog is hidden in both callbacks, and the form stays open whatever the result.
        showDialog("正在提交");
        Map<String,String> params = new HashMap<>();
        params.put("NAME",""+mEtQymc.getText().toString());
        params.put("SHXYDM",""+mEtTyshxydm.getText().toString());
        params.put("FR",""+mEtQyfr.getText().toString());
        params.put("ZCZB",""+mEtZczb.getText().toString());
        params.put("CLRQ",""+mEtClrq.getText().toString());
        params.put("LX",""+mEtLx.getText().toString());
        params.put("JYFM",""+mEtJyfw.getText().toString());
        params.put("YXQ",""+mEtYxq.getText().toString());
        params.put("DZ",""+mEtDz.getText().toString());
        // Links the record to the user id kept in SPUtil.
        params.put("XLY_ID", SPUtil.getString("userId"));
        HttpUtil.post(this, ServerAddress.INSERT_ENTERPRISE_NEW,params, new ResultCallback<NewModuleBean>() {
            @Override
            public void onDataReceived(NewModuleBean data) {
                hideDialog();
                // A status of 200 shows the server's body message; any other status shows its
                // exception text.
                if (data.getStatus() == 200) {
                    Toast.makeText(AppealCompanyAddActivity.this,""+data.getBody().getMessage(),Toast.LENGTH_SHORT).show();
                }else{
                    Toast.makeText(AppealCompanyAddActivity.this,""+data.getException(),Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(int status) {
                super.onError(status);
                hideDialog();
                Toast.makeText(AppealCompanyAddActivity.this, "数据错误", Toast.LENGTH_SHORT).show();
            }
        });
    }


    /**
     * 头像选择
     */
    private void callAvatarSelector() {
        // Limits the picker to one image and, when a previous choice exists, passes it as
        // default_list so it opens preselected.
        Intent multiImageIntent = new Intent(this, MultiImageSelectorActivity.class);

        multiImageIntent.putExtra("show_camera", true);
        multiImageIntent.putExtra("max_select_count", 1);
        multiImageIntent.putExtra("select_count_mode", MultiImageSelectorActivity.MODE_MULTI);
        if (mSelectAvatarPath != null && mSelectAvatarPath.size() > 0) {
            multiImageIntent.putExtra("default_list", mSelectAvatarPath);
        }
        startActivityForResult(multiImageIntent, REQUEST_AVATAR);
    }

    /**
     * Wraps each path in an Image with only its path set, keeping the list order.
     */
    private List<Image> toImages(ArrayList<String> pathList) {
        List<Image> images = new ArrayList<>();
        for (int i = 0; i < pathList.size(); i++) {
            Image image = new Image();
            image.path = pathList.get(i);
            images.add(image);
        }
        return images;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled results are ignored. The camera branch comes before the data null check
        // because it reads the photo from the helper's capture Uri rather than from the intent.
        if (resultCode != RESULT_OK) return;
        if (requestCode == TAKE_PHOTO) {
            if (mPhotoSelectedHelper.getCaptureUri() != null) {
                mSelectPath = SetImageUtil.getPath(this, mPhotoSelectedHelper.getCaptureUri());
                Log.e("capture", " 拍照 返回路径 ： path = " + mSelectPath);
                savePic(mSelectPath);
            }
        }
        if (data == null) {
            return;
        }
        if (requestCode == REQUEST_AVATAR) {
            mSelectAvatarPath = data.getStringArrayListExtra("select_result");
            // With max_select_count set to 1, only the first returned path is used.
            savePic(mSelectAvatarPath.get(0));


        }
    }

    private void savePic(String filePath) {
        // Showing the delete icon marks a picture as present, which blocks the popup until it is
        // deleted.
        mIvDelete.setVisibility(View.VISIBLE);
        Picasso.with(this).load(new File(filePath)).error(R.drawable.ic_upload_pic).networkPolicy(NetworkPolicy.NO_CACHE).placeholder(R.drawable.ic_upload_pic).resize(800, 600).into(mIvUpload);
        showDialog("正在提交");
        // Decoding and encoding a full-size photo runs off the main thread; the request is started
        // from the worker thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                String base64Result = bitmapToBase64(compressImage(filePath));
                Map<String, String> params = new HashMap<>();
                // The encoded image is sent as a data URI under the key filePath.
                params.put("filePath","data:image/png;base64,"+base64Result);
                HttpUtil.post(this, ServerAddress.GET_ENTERPRISEINFO, params, new ResultCallback<NewModuleBean>() {
                    @Override
                    public void onDataReceived(NewModuleBean data) {
                        hideDialog();
                        // Each returned value overwrites its field; the "" + concatenation writes
                        // a missing value as the text "null".
                        mEtZczb.setText(""+data.getZCZB());
                        mEtTyshxydm.setText(""+data.getSHXYDM());
                        mEtQymc.setText(""+data.getDWMC());
                        mEtQyfr.setText(""+data.getFR());
                        mEtClrq.setText(""+data.getCLRQ());
                        mEtDz.setText(""+data.getDZ());
                        mEtYxq.setText(""+data.getYXQ());
                        mEtJyfw.setText(""+data.getJYFW());
                        mEtLx.setText(""+data.getLX());
                    }

                    @Override
                    public void onError(int status) {
                        super.onError(status);
                        hideDialog();
                        Toast.makeText(AppealCompanyAddActivity.this, "数据错误", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        }).start();
    }

    /**
     * 根据filePath 缩放图片
     */
    public static Bitmap compressImage(String filePath) {

        // Decodes the full-size file, then scales width and height by 0.5 with filtering; a
        // 4000x3000 photo becomes 2000x1500, a quarter of the pixels.
        Bitmap bitmap = BitmapFactory.decodeFile(filePath);


        Matrix matrix = new Matrix();
        float scale = 0.5f;

        matrix.postScale(scale, scale); //长和宽放大缩小的比例
        bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);

        return bitmap;
    }

    //Bitmap转Base64编码
    private static String bitmapToBase64(Bitmap bitmap) {
        // Compresses to JPEG at quality 50 and Base64-encodes with NO_WRAP, so the result is one
        // line with no newlines; returns null for a null bitmap or when an IOException is caught.
        String result = null;
        ByteArrayOutputStream baos = null;
        try {
            if (bitmap != null) {
                baos = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.JPEG, 50, baos);
                baos.flush();
                baos.close();
                byte[] bitmapBytes = baos.toByteArray();
                result = Base64.encodeToString(bitmapBytes, Base64.NO_WRAP);
            }
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            try {
                if (baos != null) {
                    baos.flush();
                    baos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * Bitmap压缩为PNG并转Base64编码
     */
    public String encodeImage(Bitmap bitmap) {
        // PNG is lossless, so Android ignores the quality value 40 here; the bytes are
        // Base64-encoded on one line.
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG,40, stream);
        byte[] bytes = stream.toByteArray();
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }


    //图片转Base64编码
    public static String imageToBase64(String path){
        // Decodes the file at full size, encodes it as PNG, then Base64-encodes the bytes; Base64
        // output is ASCII, so building a String from it with the default charset keeps it intact.
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        ByteArrayOutputStream byos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 40, byos);

        byte[] encode = Base64.encode(byos.toByteArray(), Base64.NO_WRAP);
        String base64Result = new String(encode);
        Log.i("base64Result",""+base64Result);
        return base64Result;
    }
}
