// Stand-in for the AMap search SDK (com.amap.api.services; needs AMap's key and servers): input suggestions;
// answered through SearchAnswer (success, no suggestions).
package com.amap.api.services.help;

import android.content.Context;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.SearchAnswer;

import java.util.ArrayList;
import java.util.List;

public class Inputtips {
    public interface InputtipsListener {
        void onGetInputtips(List<Tip> tips, int rCode);
    }

    private InputtipsListener listener;

    public Inputtips(Context context, InputtipsQuery query) {
    }

    public void setInputtipsListener(InputtipsListener listener) { this.listener = listener; }

    public void requestInputtipsAsyn() {
        final InputtipsListener l = listener;
        if (l != null) SearchAnswer.post(() -> l.onGetInputtips(new ArrayList<Tip>(), AMapException.CODE_AMAP_SUCCESS));
    }
}
