/*
 * Stand-in for the UMeng social SDK (not served by any registry): an image attached to a share.
 */
package com.umeng.socialize.media;

import android.content.Context;

/** An image from a drawable resource. */
public class UMImage {

    private final int resId;

    public UMImage(Context context, int resId) {
        this.resId = resId;
    }

    public int getResId() {
        return resId;
    }
}
