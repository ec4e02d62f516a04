// Stand-in for GalleryPick (com.yancy.gallerypick, not served): what to pick and whom to tell.
package com.yancy.gallerypick.config;

import com.yancy.gallerypick.inter.IHandlerCallBack;

import java.util.ArrayList;
import java.util.List;

public class GalleryConfig {
    final IHandlerCallBack callBack;
    final int maxSize;
    final boolean showCamera;
    final ArrayList<String> pathList;

    private GalleryConfig(Builder b) {
        callBack = b.callBack;
        maxSize = b.multiSelect ? b.maxSize : 1;
        showCamera = b.showCamera;
        pathList = b.pathList;
    }

    public IHandlerCallBack callBack() { return callBack; }

    public static class Builder {
        private IHandlerCallBack callBack;
        private boolean multiSelect, showCamera = true;
        private int maxSize = 9;
        private final ArrayList<String> pathList = new ArrayList<>();

        public Builder iHandlerCallBack(IHandlerCallBack callBack) { this.callBack = callBack; return this; }

        public Builder multiSelect(boolean multiSelect, int maxSize) {
            this.multiSelect = multiSelect;
            this.maxSize = maxSize;
            return this;
        }

        public Builder isShowCamera(boolean showCamera) { this.showCamera = showCamera; return this; }

        /** Images shown as already picked. */
        public Builder pathList(List<String> paths) {
            pathList.clear();
            if (paths != null) pathList.addAll(paths);
            return this;
        }

        public GalleryConfig build() { return new GalleryConfig(this); }
    }
}
