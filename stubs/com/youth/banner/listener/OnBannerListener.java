// Stand-in for youth Banner 1.4.x (com.youth.banner, not served): a tap on the banner image at this position.
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
