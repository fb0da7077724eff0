/*
 * Stand-in for the UMeng social SDK (not served by any registry): sign-in options.
 */
package com.umeng.socialize;

/** Whether getting user info authorizes again first. */
public class UMShareConfig {

    private boolean needAuthOnGetUserInfo;

    public void isNeedAuthOnGetUserInfo(boolean need) {
        needAuthOnGetUserInfo = need;
    }

    public boolean isNeedAuthOnGetUserInfo() {
        return needAuthOnGetUserInfo;
    }
}
