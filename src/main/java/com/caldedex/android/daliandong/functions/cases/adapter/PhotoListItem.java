/*
 * Row for one photo given as a local file path. handleData loads that file into the image view
 * with Glide and wires the delete text to report the row's position to the listener.
 */
package com.caldedex.android.daliandong.functions.cases.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.caldedex.android.daliandong.R;
import com.garrenex.zhxl.constants.AdapterItem;

import java.io.File;

/** Row of an uploaded photo (its file path) with a delete button reported to the listener. */
public class PhotoListItem implements AdapterItem<String> {
    @BindView(R.id.iv_photo)
    ImageView photoIv;
    @BindView(R.id.tv_delete)
    TextView deleteTv;

    private OnDeleteClickListener listener;

    public interface OnDeleteClickListener {
        void onDeleteClick(int position);
    }

    /**
     * Without a listener, delete taps do nothing.
     */
    public void setOnDeleteClickListener(OnDeleteClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_case_photo;
    }

    @Override
    public void bindViews(View view) {
        ButterKnife.bind(this, view);
    }

    @Override
    public void setViews() {
    }

    @Override
    public void handleData(String path, int position) {
        // The path is read as a file on the device, not as a web address.
        Glide.with(photoIv.getContext()).load(new File(path)).into(photoIv);
        deleteTv.setOnClickListener(v -> {
            if (listener != null) {
                // The position is the one captured when the row was last bound, not looked up at
                // tap time.
                listener.onDeleteClick(position);
            }
        });
    }
}
