/*
 * Stand-in for the UMeng social SDK (not served by any registry). A sign-in service is not rebuilt
 * here: no platform client is present, so a sign-in fails unless a test has set the data the next
 * one returns.
 */
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

/** Signs in with a platform and hands back its user data. */
public class UMShareAPI {

    private static final UMShareAPI INSTANCE = new UMShareAPI();
    private static Map<String, String> nextAuthData;

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    /** For tests: the user data the next sign-in completes with (keys such as access_token, iconurl). */
    public static void setNextAuthData(Map<String, String> data) {
        nextAuthData = data;
    }

    /** Every sign-in here asks anew, as isNeedAuthOnGetUserInfo(true) requests; nothing to keep. */
    public void setShareConfig(UMShareConfig config) {
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        listener.onStart(platform);
        Map<String, String> data = nextAuthData;
        nextAuthData = null;
        if (data != null) {
            listener.onComplete(platform, 0, data);
        } else {
            listener.onError(platform, 0, new Throwable("no platform client"));
        }
    }

    /** Platform clients answer through the activity result; there are none here. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
