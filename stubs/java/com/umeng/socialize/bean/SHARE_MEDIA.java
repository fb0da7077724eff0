/*
 * Stand-in for the UMeng social SDK (not served by any registry): the sign-in and share platforms.
 */
package com.umeng.socialize.bean;

/** Platforms the app signs in with or shares to. */
public enum SHARE_MEDIA {
    QQ, QZONE, WEIXIN, WEIXIN_CIRCLE
}
