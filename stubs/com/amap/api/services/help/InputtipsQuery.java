// Stand-in for the AMap search SDK (com.amap.api.services; needs AMap's key and servers): what was typed, where
// (every place of the stand-in's map lies in the app's one city, so the city does not narrow it).
package com.amap.api.services.help;

public class InputtipsQuery {
    final String keyword;

    public InputtipsQuery(String keyword, String city) {
        this.keyword = keyword;
    }

    public void setCityLimit(boolean cityLimit) {
    }
}
