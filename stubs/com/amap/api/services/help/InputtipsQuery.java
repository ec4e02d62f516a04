// Stand-in for the AMap search SDK (com.amap.api.services; needs AMap's key and servers): what was typed, where.
package com.amap.api.services.help;

public class InputtipsQuery {
    public InputtipsQuery(String keyword, String city) {
    }

    public void setCityLimit(boolean cityLimit) {
    }
}
