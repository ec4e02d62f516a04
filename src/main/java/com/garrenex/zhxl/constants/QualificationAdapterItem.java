/*
 * Fills one enterprise qualification row with the validity period as start and end times and with
 * the first certificate picture. When its layout is tapped, that picture opens enlarged through
 * ViewLargerImgUtils. bindViews must run before handleData so that the Context and the ButterKnife
 * fields exist.
 */
package com.garrenex.zhxl.constants;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.garrenex.zhxl.R;
import com.garrenex.zhxl.entity.EnterprisequaListBean;
import com.garrenex.zhxl.utils.ViewLargerImgUtils;

public class QualificationAdapterItem implements AdapterItem<EnterprisequaListBean> {


    @BindView(R.id.cerPhotoImg)
    ImageView cerPhotoImg;
    @BindView(R.id.cerPhotoLl)
    LinearLayout cerPhotoLl;
    private Context context;
    @BindView(R.id.comCerValTimeTv)
    TextView comCerValTimeTv;

    public void bindViews(View root) {

        context = root.getContext();
        ButterKnife.bind(this, root);
    }

    public void setViews() {

    }


    public void handleData(EnterprisequaListBean enterprisequaListBean, int position) {

        // With START_TIME "a" and END_TIME "b" the text reads "a - b"; a null time prints as
        // "null".
        comCerValTimeTv.setText(String.format("%s - %s", enterprisequaListBean.getSTART_TIME(), enterprisequaListBean.getEND_TIME()));
        // Only the first certificate is shown and opened. With a null or empty list, the default
        // image is shown and a tap opens nothing.
        if (enterprisequaListBean.getZsList() != null && enterprisequaListBean.getZsList().size() > 0) {
            Glide.with(context).load(enterprisequaListBean.getZsList().get(0).getZS_PIC()).placeholder(R.mipmap.aio_image_default_round).into(cerPhotoImg);
            cerPhotoLl.setOnClickListener(v -> ViewLargerImgUtils.showLargerImg(context, enterprisequaListBean.getZsList().get(0).getZS_PIC()));
        } else {
            Glide.with(context).load(R.mipmap.aio_image_default_round).into(cerPhotoImg);
            // Each call either sets or clears the listener, so a view that is bound again never
            // keeps the handler of an earlier item.
            cerPhotoLl.setOnClickListener(null);
        }
    }

    public int getLayoutResId() {

        return R.layout.item_qualification;
    }
}
