/*
 * Builds one note row showing the note's content and modify time, with modify and delete buttons.
 * A button click is passed to its optional listener together with the row position. The owner sets
 * the listeners through the setters; if a listener is absent, clicks on that button do nothing.
 */
package com.caldedex.android.daliandong.functions.main.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldedex.android.daliandong.R;
import com.garrenex.zhxl.constants.AdapterItem;
import com.caldedex.android.daliandong.network.vo.NoteListBean;

public class NoteListItem implements AdapterItem<NoteListBean.PagerBean.ResultBean> {
    @BindView(R.id.contentTv)
    TextView contentTv;

    @BindView(R.id.dateTv)
    TextView dateTv;

    @BindView(R.id.modifyTv)
    TextView modifyTv;

    @BindView(R.id.deleteTv)
    TextView deleteTv;

    /**
     * Both stay null until the owner calls the matching setter, which is why each click is
     * null-checked.
     */
    private OnModifyClickListener mModifyClickListener;
    private OnDeleteClickListener mDeleteClickListener;

    @Override
    public int getLayoutResId() {
        return R.layout.item_note;
    }

    @Override
    public void bindViews(View itemView) {
        ButterKnife.bind(this,itemView);
    }

    @Override
    public void setViews() {

    }


    public void setModifyClickListener(OnModifyClickListener modifyClickListener) {
        this.mModifyClickListener = modifyClickListener;
    }

    public void setDeleteClickListener(OnDeleteClickListener deleteClickListener) {
        this.mDeleteClickListener = deleteClickListener;
    }

    /**
     * The click handlers are replaced on every bind so they capture this bind's position; a
     * recycled view never reports the position of the row it showed before.
     */
    @Override
    public void handleData(NoteListBean.PagerBean.ResultBean resultBean, final int position) {
        contentTv.setText(resultBean.getContent());
        dateTv.setText("日期："+resultBean.getModifyTime());
        modifyTv.setOnClickListener(view -> {
            if (mModifyClickListener != null) {
                mModifyClickListener.onItemClick(view, position);
            }
        });

        deleteTv.setOnClickListener(view -> {
            if (mDeleteClickListener != null) {
                mDeleteClickListener.onItemClick(view, position);
            }
        });
    }

    /**
     * Both interfaces share a signature, but being separate types lets the owner register modify
     * and delete handlers independently.
     */
    public interface OnModifyClickListener {
        void onItemClick(View view, int position);
    }

    public interface OnDeleteClickListener {
        void onItemClick(View view, int position);
    }
}
