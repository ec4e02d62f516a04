// Stand-in for GalleryPick's picker screen (com.yancy.gallerypick, not served): the image grid of the
// multi_image_selector stand-in, reporting to the GalleryPick config's callback instead of a result intent.
package com.yancy.gallerypick.activity;

import com.yancy.gallerypick.config.GalleryPick;
import com.yancy.gallerypick.inter.IHandlerCallBack;

import java.util.ArrayList;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

public class GalleryPickActivity extends MultiImageSelectorActivity {
    private IHandlerCallBack callBack() {
        return GalleryPick.getInstance().getGalleryConfig().callBack();
    }

    @Override
    protected void onSelected(ArrayList<String> paths) {
        callBack().onSuccess(new ArrayList<>(paths));
        callBack().onFinish();
        finish();
    }

    @Override
    protected void onCanceled() {
        callBack().onCancel();
        callBack().onFinish();
    }

    @Override
    protected void onDenied() {
        callBack().onError();
        callBack().onFinish();
        finish();
    }
}
