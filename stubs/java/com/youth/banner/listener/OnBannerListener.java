/*
 * Stand-in for the Banner library (not served by any registry): the tap listener of banner pages.
 */
package com.youth.banner.listener;

/** Told the position of a tapped banner page. */
public interface OnBannerListener {
    void OnBannerClick(int position);
}
