/*
 * Stand-in for the UMeng social SDK (not served by any registry). A share service is not rebuilt
 * here: a share is recorded (readable by tests) and reported as done.
 */
package com.umeng.socialize;

import android.app.Activity;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

/** One share of a web link to a platform. */
public class ShareAction {

    private static ShareAction lastShare;
    private SHARE_MEDIA platform;
    private UMWeb media;
    private UMShareListener callback;

    public ShareAction(Activity activity) {
    }

    /** For tests: the last share made, or null. */
    public static ShareAction getLastShare() {
        return lastShare;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public SHARE_MEDIA getPlatform() {
        return platform;
    }

    public ShareAction withMedia(UMWeb media) {
        this.media = media;
        return this;
    }

    /** The shared link with its title and description. */
    public UMWeb getMedia() {
        return media;
    }

    public ShareAction setCallback(UMShareListener callback) {
        this.callback = callback;
        return this;
    }

    public void share() {
        lastShare = this;
        callback.onStart(platform);
        callback.onResult(platform);
    }
}
