// Stand-in for the AMap search SDK (com.amap.api.services; needs AMap's key and servers): input suggestions;
// answered through SearchAnswer: the places whose name or address holds the typed text, then the bus stations
// whose name does (named as AMap names them, 中心医院(公交站), in the district of the place nearest to them).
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

    private final InputtipsQuery query;
    private InputtipsListener listener;

    public Inputtips(Context context, InputtipsQuery query) {
        this.query = query;
    }

    public void setInputtipsListener(InputtipsListener listener) { this.listener = listener; }

    public void requestInputtipsAsyn() {
        final InputtipsListener l = listener;
        final List<Tip> tips = new ArrayList<>();
        String q = query.keyword == null ? "" : query.keyword.trim();
        if (!q.isEmpty()) {
            for (SearchAnswer.Place p : SearchAnswer.places()) {
                if (p.name.contains(q) || p.address.contains(q)) tips.add(new Tip(p.name, p.district, p.point()));
            }
            for (SearchAnswer.Station s : SearchAnswer.stations()) {
                SearchAnswer.Place near = SearchAnswer.nearestPlace(s.point(), 1000);
                if (s.name.contains(q)) tips.add(new Tip(s.name + "(公交站)", near == null ? "" : near.district, s.point()));
            }
        }
        if (l != null) SearchAnswer.post(() -> l.onGetInputtips(tips, AMapException.CODE_AMAP_SUCCESS));
    }
}
