// Stand-in for GalleryPick (com.yancy.gallerypick, not served): the picker's progress, reported to the opener.
package com.yancy.gallerypick.inter;

import java.util.List;

public interface IHandlerCallBack {
    void onStart();

    void onSuccess(List<String> photoList);

    void onCancel();

    void onFinish();

    void onError();
}
