// Stand-in for youth banner 1.4.x's listener.OnBannerListener (not served): told which page was tapped.
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
