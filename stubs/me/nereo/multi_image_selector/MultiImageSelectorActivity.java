// Stand-in for MultiImageSelector's MultiImageSelectorActivity (me.nereo.multi_image_selector, not served): a grid
// of the device's images (MediaStore), newest first, optionally led by a camera cell; tapping toggles up to
// EXTRA_SELECT_COUNT images and "完成" (tag "submit") returns their paths in EXTRA_RESULT with RESULT_OK.
package me.nereo.multi_image_selector;

import android.Manifest;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;

public class MultiImageSelectorActivity extends Activity {
    public static final String EXTRA_SELECT_COUNT = "max_select_count";
    /**
     * Never read in this stub, and only MODE_MULTI is declared: selection is always multiple,
     * whereas the library's single mode returns the first tapped image at once.
     */
    public static final String EXTRA_SELECT_MODE = "select_count_mode";
    public static final String EXTRA_SHOW_CAMERA = "show_camera";
    public static final String EXTRA_RESULT = "select_result";
    public static final String EXTRA_DEFAULT_SELECTED_LIST = "default_list";
    public static final int MODE_MULTI = 1;
    private static final int REQUEST_CAMERA = 100, REQUEST_PERMISSION = 101;

    private final ArrayList<String> images = new ArrayList<>();
    private ArrayList<String> selected = new ArrayList<>();
    private int max;
    private boolean showCamera;
    private Uri cameraUri;
    private Button submit;
    private BaseAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        max = getIntent().getIntExtra(EXTRA_SELECT_COUNT, 9);
        showCamera = getIntent().getBooleanExtra(EXTRA_SHOW_CAMERA, true);
        ArrayList<String> preset = getIntent().getStringArrayListExtra(EXTRA_DEFAULT_SELECTED_LIST);
        if (preset != null) selected = new ArrayList<>(preset);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        submit = new Button(this);
        submit.setTag("submit");
        submit.setOnClickListener(v -> {
            if (!selected.isEmpty()) onSelected(selected);
        });
        root.addView(submit);
        GridView grid = new GridView(this);
        grid.setNumColumns(3);
        adapter = new GridAdapter();
        grid.setAdapter(adapter);
        grid.setOnItemClickListener((parent, view, position, id) -> onCellClick(position));
        root.addView(grid, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
        updateSubmit();
        if (Build.VERSION.SDK_INT >= 23
                && checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, REQUEST_PERMISSION);
        } else {
            loadImages();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != REQUEST_PERMISSION) return;
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) loadImages();
        else onDenied();
    }

    /** Reading images was not allowed. */
    protected void onDenied() {
        onCanceled();
        finish();
    }

    /**
     * All images go into one list, newest first; the library also groups them by folder and offers
     * a folder picker.
     */
    private void loadImages() {
        images.clear();
        try (Cursor c = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA}, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            while (c != null && c.moveToNext()) {
                String path = c.getString(0);
                if (path != null && new File(path).isFile()) images.add(path);
            }
        }
        adapter.notifyDataSetChanged();
    }

    private void onCellClick(int position) {
        if (showCamera && position == 0) {
            openCamera();
            return;
        }
        String path = images.get(showCamera ? position - 1 : position);
        if (selected.contains(path)) selected.remove(path);
        else if (selected.size() < max) selected.add(path);
        updateSubmit();
        adapter.notifyDataSetChanged();
    }

    private void updateSubmit() {
        submit.setText("完成(" + selected.size() + "/" + max + ")");
        submit.setEnabled(!selected.isEmpty());
    }

    private void openCamera() {
        if (selected.size() >= max) return;
        cameraUri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new ContentValues());
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, cameraUri);
        if (cameraUri != null && intent.resolveActivity(getPackageManager()) != null) {
            startActivityForResult(intent, REQUEST_CAMERA);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_CAMERA || cameraUri == null) return;
        String path = null;
        if (resultCode == RESULT_OK) {
            try (Cursor c = getContentResolver().query(cameraUri, new String[]{MediaStore.Images.Media.DATA}, null, null, null)) {
                if (c != null && c.moveToFirst()) path = c.getString(0);
            }
        }
        if (path == null) {
            getContentResolver().delete(cameraUri, null, null);
            return;
        }
        selected.add(path);
        onSelected(selected);
    }

    @Override
    public void onBackPressed() {
        onCanceled();
        super.onBackPressed();
    }

    /** The user confirmed these paths. */
    protected void onSelected(ArrayList<String> paths) {
        setResult(RESULT_OK, new Intent().putStringArrayListExtra(EXTRA_RESULT, paths));
        finish();
    }

    /** The user left without confirming. */
    protected void onCanceled() {
        setResult(RESULT_CANCELED);
    }

    private class GridAdapter extends BaseAdapter {
        @Override
        public int getCount() { return images.size() + (showCamera ? 1 : 0); }

        @Override
        public Object getItem(int position) { return null; }

        @Override
        public long getItemId(int position) { return position; }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ImageView cell = new ImageView(MultiImageSelectorActivity.this);
            int size = parent.getWidth() > 0 ? parent.getWidth() / 3 : 240;
            cell.setLayoutParams(new AbsListView.LayoutParams(size, size));
            cell.setScaleType(ImageView.ScaleType.CENTER_CROP);
            if (showCamera && position == 0) {
                cell.setImageResource(android.R.drawable.ic_menu_camera);
                return cell;
            }
            String path = images.get(showCamera ? position - 1 : position);
            cell.setPadding(8, 8, 8, 8);
            cell.setBackgroundColor(selected.contains(path) ? Color.rgb(0x2e, 0x9f, 0xff) : Color.TRANSPARENT);
            Picasso.with(MultiImageSelectorActivity.this).load(new File(path)).resize(size, size).centerCrop().into(cell);
            return cell;
        }
    }
}
