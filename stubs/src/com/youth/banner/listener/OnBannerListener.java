// Stand-in for com.youth.banner.listener.OnBannerListener (Banner 1.4.x, not on Maven Central): told which
// page, counted from 0, was tapped.
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
